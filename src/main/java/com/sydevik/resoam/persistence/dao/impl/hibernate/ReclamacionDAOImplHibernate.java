/*
 * Hibernate DAO for Reclamacion rows that adds lookups by agreement, by mediating manager, and by
 * the volunteer or requester of the related agreement. Each runs one HQL query on the inherited
 * session. The volunteer and requester queries walk reclamacion.acuerdo to the user association
 * and compare idUsuario. Failures are rethrown as ResoamPersistenceException with the original
 * message.
 */
package com.sydevik.resoam.persistence.dao.impl.hibernate;

import com.sydevik.resoam.persistence.dao.IReclamacionDAO;
import com.sydevik.resoam.persistence.entities.Reclamacion;
import com.sydevik.resoam.persistence.exceptions.ResoamPersistenceException;

import java.util.ArrayList;

import org.hibernate.Query;

/**
 * Objeto que representa el DAO de la tabla Reclamacion.
 *
 */

public class ReclamacionDAOImplHibernate extends BaseDAOImplHibernate <Reclamacion, Integer> implements IReclamacionDAO {

	@Override
	public Reclamacion recuperarPorIdAcuerdo(int idAcuerdo) {
		Reclamacion registro = null;
		try {
			//HQL
			Query query = session.createQuery("from Reclamacion as reclamacion where reclamacion.acuerdo.idAcuerdo= :id");
			query.setParameter("id", idAcuerdo);
			// The query is listed once to test for rows and again to read the first. With no
			// match, registro stays null and null is returned; with several matches, only the
			// first in list order is kept.
			if (!(query.list().isEmpty()))
				registro = (Reclamacion) query.list().get(0);			
			return registro;			
		} catch (Exception e) {
			throw new ResoamPersistenceException(e.getMessage());
		}
	}

	@Override
	public ArrayList<Reclamacion> recuperarPorIdGestor(int idGestor) {
		try {
			//HQL
			Query query = session.createQuery("from Reclamacion as reclamacion where reclamacion.idGestorMediador= :id");
			// idGestorMediador is compared as a plain property with the given int, with no
			// association join.
			query.setParameter("id", idGestor);
			ArrayList<Reclamacion> registros = (ArrayList<Reclamacion>) query.list();	
			return registros;			
		} catch (Exception e) {
			throw new ResoamPersistenceException(e.getMessage());
		}
	}

	@Override
	public ArrayList<Reclamacion> recuperarPorIdVoluntario(int idVoluntario) {
		try {
			//HQL
			Query query = session.createQuery("from Reclamacion as reclamacion where reclamacion.acuerdo.voluntario.idUsuario= :id");
			query.setParameter("id", idVoluntario);
			ArrayList<Reclamacion> registros = (ArrayList<Reclamacion>) query.list();	
			return registros;			
		} catch (Exception e) {
			throw new ResoamPersistenceException(e.getMessage());
		}
	}

	@Override
	public ArrayList<Reclamacion> recuperarPorIdDemandante(int idDemandante) {
		try {
			//HQL
			Query query = session.createQuery("from Reclamacion as reclamacion where reclamacion.acuerdo.demandante.idUsuario= :id");
			query.setParameter("id", idDemandante);
			ArrayList<Reclamacion> registros = (ArrayList<Reclamacion>) query.list();	
			return registros;			
		} catch (Exception e) {
			throw new ResoamPersistenceException(e.getMessage());
		}
	}

}
