/*
 * Finds Solicitudd records by valuation id. Each public method passes a fixed id to the private
 * recuperarPorValoracion, which queries Solicitud entities and collects the Solicitudd attached to
 * each one. Failures are rethrown as ResoamPersistenceException with the original message.
 */
package com.sydevik.resoam.persistence.dao.impl.hibernate;

import com.sydevik.resoam.persistence.dao.ISolicituddDAO;
import com.sydevik.resoam.persistence.entities.Solicitud;
import com.sydevik.resoam.persistence.entities.Solicitudd;
import com.sydevik.resoam.persistence.exceptions.ResoamPersistenceException;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

public class SolicituddDAOImplHibernate extends BaseDAOImplHibernate <Solicitudd, Integer> implements ISolicituddDAO  {

	
	//******************************************************************************************
	
	@Override
	public ArrayList <Solicitudd> recuperarPorValoracionLeve() {
		
		return this.recuperarPorValoracion (1);
	}

	@Override
	public ArrayList <Solicitudd> recuperarPorValoracionNormal() {
		
		return this.recuperarPorValoracion (2);
	}

	@Override
	public ArrayList <Solicitudd> recuperarPorValoracionUrgente() {
		
		return this.recuperarPorValoracion (3);
	}

	@Override
	public ArrayList <Solicitudd> recuperarPorValoracionPreferente() {
		
		return this.recuperarPorValoracion (4);
	}

	//********************************************************************************************
	
	@SuppressWarnings("unchecked")
	private ArrayList <Solicitudd> recuperarPorValoracion (int idValoracion) {
		
		try {
			
			// The query selects Solicitud entities through the solicitudd association; each one
			// gives its Solicitudd.
			Query query = this.session.createQuery ("from Solicitud as solicitud where " + 
		                                        "solicitud.solicitudd.valoracion.idValoracion= :id");
		    // The (byte) narrowing keeps only the low eight bits, so only ids from -128 to 127
		    // reach the query unchanged; the callers here pass 1 to 4.
		    query.setParameter("id", (byte) idValoracion);
		    ArrayList <Solicitudd> registros = new ArrayList<Solicitudd>();
		    // The path through solicitudd in the where clause is an implicit inner join, so every
		    // Solicitud returned has a Solicitudd and the collected list holds no nulls. The list
		    // keeps the order of the query result.
		    for (Solicitud solicitud : (List<Solicitud>) query.list()) {
		    	registros.add(solicitud.getSolicitudd());
		    }
		    return registros;
		}
		catch (Exception e) {

			throw new ResoamPersistenceException(e.getMessage());
		}
	}	
}
