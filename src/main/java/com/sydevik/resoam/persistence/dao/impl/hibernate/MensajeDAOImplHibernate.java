/*
 * Hibernate DAO for Mensaje rows that adds lookups by sender, type and priority to the inherited
 * CRUD. Each runs one HQL query on the inherited session and returns the matches as an ArrayList,
 * wrapping any failure in ResoamPersistenceException.
 */
package com.sydevik.resoam.persistence.dao.impl.hibernate;

import com.sydevik.resoam.persistence.dao.IMensajeDAO;
import com.sydevik.resoam.persistence.entities.Mensaje;
import com.sydevik.resoam.persistence.exceptions.ResoamPersistenceException;

import java.util.ArrayList;

import org.hibernate.Query;

/**
 * Objeto que representa el DAO de la tabla Mensaje.
 *
 */

public class MensajeDAOImplHibernate extends BaseDAOImplHibernate <Mensaje, Integer> implements IMensajeDAO {
	
	
	@Override
	public ArrayList<Mensaje> recuperarPorRemitente(int idUsuario) {
		try {
			//HQL
			Query query = session.createQuery("from Mensaje as mensaje where mensaje.usuario.idUsuario= :id");
			// The sender is reached through the usuario association, so the query compares that
			// user's idUsuario with the given id.
			query.setParameter("id", idUsuario);
			ArrayList<Mensaje> registros = (ArrayList<Mensaje>) query.list();
			return registros;			
		} catch (Exception e) {
			throw new ResoamPersistenceException(e.getMessage());
		}
	}
	
	@Override
	public ArrayList<Mensaje> recuperarPorTipo(int idTipoMensaje) {
		try {
			//HQL
			Query query = session.createQuery("from Mensaje as mensaje where mensaje.tipo= :id");
			// Type and priority codes are narrowed to byte before binding. Values from -128 to 127
			// keep their value, while 200 would wrap to -56.
			query.setParameter("id", (byte) idTipoMensaje);
			ArrayList<Mensaje> registros = (ArrayList<Mensaje>) query.list();
			return registros;			
		} catch (Exception e) {
			throw new ResoamPersistenceException(e.getMessage());
		}
	}

	@Override
	public ArrayList<Mensaje> recuperarPorPrioridad(int idPrioridad) {
		try {
			//HQL
			Query query = session.createQuery("from Mensaje as mensaje where mensaje.prioridad= :id");
			query.setParameter("id", (byte) idPrioridad);
			ArrayList<Mensaje> registros = (ArrayList<Mensaje>) query.list();
			return registros;			
		} catch (Exception e) {
			throw new ResoamPersistenceException(e.getMessage());
		}
	}


}
