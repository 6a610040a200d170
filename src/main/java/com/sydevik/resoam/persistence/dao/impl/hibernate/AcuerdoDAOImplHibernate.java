/*
 * Hibernate DAO for Acuerdo rows that adds filtered lookups to the generic CRUD inherited from
 * BaseDAOImplHibernate. Each lookup builds an HQL query on the session the base constructor took
 * from HibernateConnector, binds its named parameters and returns the matching rows as an
 * ArrayList, which is empty when nothing matches. The six estado methods differ only in the fixed
 * code they pass to the private recuperarPorEstado. Any exception raised while querying is
 * rethrown as ResoamPersistenceException carrying only the original message.
 */
package com.sydevik.resoam.persistence.dao.impl.hibernate;

import com.sydevik.resoam.persistence.dao.IAcuerdoDAO;
import com.sydevik.resoam.persistence.entities.Acuerdo;
import com.sydevik.resoam.persistence.exceptions.ResoamPersistenceException;

import java.util.ArrayList;
import java.util.Date;

import org.hibernate.Query;

/**
 * Objeto que representa el DAO de la tabla Acuerdo.
 *
 */

public class AcuerdoDAOImplHibernate extends BaseDAOImplHibernate <Acuerdo, Integer> implements IAcuerdoDAO {

	@Override
	public ArrayList<Acuerdo> recuperarPorVoluntario(int idVoluntario) {
		try {
			//HQL
			Query query = session.createQuery("from Acuerdo as acuerdo where acuerdo.voluntario.idUsuario= :id");
			// The voluntario path makes Hibernate join to the associated user and compare its
			// idUsuario, so only agreements linked to that user id are returned.
			query.setParameter("id", idVoluntario);
			ArrayList<Acuerdo> registros = (ArrayList<Acuerdo>) query.list();
			return registros;			
		} catch (Exception e) {
			// Only the message is passed on; the original exception and its stack trace are not
			// kept.
			throw new ResoamPersistenceException(e.getMessage());
		}	
	}

	@Override
	public ArrayList<Acuerdo> recuperarPorVoluntarioYFecha(int idVoluntario, Date fecha) {
		try {
			//HQL
			Query query = session.createQuery("from Acuerdo as acuerdo where acuerdo.voluntario.idUsuario= :id and fecha= :fecha");
			// Both conditions must hold: the user id must match and fecha must equal the bound
			// Date.
			query.setParameter("id", idVoluntario);
			query.setParameter("fecha", fecha);
			ArrayList<Acuerdo> registros = (ArrayList<Acuerdo>) query.list();
			return registros;			
		} catch (Exception e) {
			throw new ResoamPersistenceException(e.getMessage());
		}
	}

	@Override
	public ArrayList<Acuerdo> recuperarPorDemandanteYFecha(int idDemandante,
			Date fecha) {
		try {
			//HQL
			Query query = session.createQuery("from Acuerdo as acuerdo where acuerdo.demandante.idUsuario= :id and fecha= :fecha");
			query.setParameter("id", idDemandante);
			query.setParameter("fecha", fecha);
			ArrayList<Acuerdo> registros = (ArrayList<Acuerdo>) query.list();
			return registros;			
		} catch (Exception e) {
			throw new ResoamPersistenceException(e.getMessage());
		}
	}

	@Override
	public ArrayList<Acuerdo> recuperarPorDemandante(int idDemandante) {
		try {
			//HQL
			Query query = session.createQuery("from Acuerdo as acuerdo where acuerdo.demandante.idUsuario= :id");
			query.setParameter("id", idDemandante);
			ArrayList<Acuerdo> registros = (ArrayList<Acuerdo>) query.list();
			return registros;			
		} catch (Exception e) {
			throw new ResoamPersistenceException(e.getMessage());
		}
	}

	@Override
	public ArrayList<Acuerdo> recuperarPorFecha(Date fecha) {
		try {
			//HQL
			Query query = session.createQuery("from Acuerdo as acuerdo where acuerdo.fecha= :id");
			// The placeholder is named id although it carries the date; the name only has to match
			// the :id in the query.
			query.setParameter("id", fecha);
			ArrayList<Acuerdo> registros = (ArrayList<Acuerdo>) query.list();
			return registros;			
		} catch (Exception e) {
			throw new ResoamPersistenceException(e.getMessage());
		}
	}

	@Override
	public ArrayList<Acuerdo> recuperarPorEstadoNoRealizado() {
		// Each estado method passes a fixed code from 1 to 6; changing a code changes which rows
		// that public method returns.
		return recuperarPorEstado(1);
	}

	@Override
	public ArrayList<Acuerdo> recuperarPorEstadoPendiente() {
		return recuperarPorEstado(2);
	}

	@Override
	public ArrayList<Acuerdo> recuperarPorEstadoConfirmado() {
		return recuperarPorEstado(3);
	}

	@Override
	public ArrayList<Acuerdo> recuperarPorEstadoReclamadoVoluntario() {
		return recuperarPorEstado(4);
	}

	@Override
	public ArrayList<Acuerdo> recuperarPorEstadoReclamadoDemandante() {
		return recuperarPorEstado(5);
	}

	@Override
	public ArrayList<Acuerdo> recuperarPorEstadoAnulado() {
		return recuperarPorEstado(6);
	}
	
	/**
	 * Recupera Acuerdos por el estado.
	 *  
	 * @param idEstado id del estado
	 * @return lista de acuerdos.
	 */
	private ArrayList<Acuerdo> recuperarPorEstado(int idEstado) {
		try {
			//HQL
			Query query = session.createQuery("from Acuerdo as acuerdo where acuerdo.estado= :id");
			// The int code is narrowed to byte before binding; codes 1 to 6 keep their value, so
			// recuperarPorEstadoAnulado binds (byte) 6.
			query.setParameter("id", (byte) idEstado);
			ArrayList<Acuerdo> registros = (ArrayList<Acuerdo>) query.list();
			return registros;			
		} catch (Exception e) {
			throw new ResoamPersistenceException(e.getMessage());
		}
	}

}
