/*
 * Lists Voluntario entities whose localidad or provincia equals the given value, through the
 * inherited Hibernate session, and rethrows any failure as ResoamPersistenceException with the
 * original message.
 */
package com.sydevik.resoam.persistence.dao.impl.hibernate;

import com.sydevik.resoam.persistence.dao.IVoluntarioDAO;
import com.sydevik.resoam.persistence.entities.Voluntario;
import com.sydevik.resoam.persistence.exceptions.ResoamPersistenceException;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.hibernate.Query;

public class VoluntarioDAOImplHibernate extends BaseDAOImplHibernate <Voluntario, Integer> implements IVoluntarioDAO {

	//*****************************************************************************************
	
	@SuppressWarnings("unchecked")
	@Override
	public ArrayList <Voluntario> recuperarPorLocalidad (String localidad) {
		
		try {
			
			// The database compares with =, so no partial or pattern matching is done. A null
			// argument matches no row, and no match gives an empty list.
			Query query = this.session.createQuery ("from Voluntario as voluntario where " + 
		                                        "voluntario.localidad= :localidad");
		    query.setParameter("localidad", localidad);
		    ArrayList <Voluntario> registros = 
		    		                    (ArrayList<Voluntario>) query.list();
		    return registros;
		}
		catch (Exception e) {

			throw new ResoamPersistenceException(e.getMessage());
		}		
	}

	//******************************************************************************************
	
	@SuppressWarnings("unchecked")
	@Override
	public ArrayList <Voluntario> recuperarPorProvincia (String provincia) {
		
		try {
			
			// Same rules as recuperarPorLocalidad, applied to the provincia property.
			Query query = this.session.createQuery ("from Voluntario as voluntario where " + 
		                                        "voluntario.provincia= :provincia");
		    query.setParameter("provincia", provincia);
		    ArrayList <Voluntario> registros = 
		    		                    (ArrayList<Voluntario>) query.list();
		    return registros;
		}
		catch (Exception e) {

			throw new ResoamPersistenceException(e.getMessage());
		}			
	}
	
	//******************************************************************************************

	@Override
	public ArrayList<Voluntario> recuperarPorDistanciaMaxima(BigDecimal latitud, BigDecimal longitud, float distancia) {
		
		return null;
	}

}
