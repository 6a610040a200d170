/*
 * Looks up Mensaje rows by recipient from within the Mensajei DAO: the HQL follows
 * mensaje.mensajei.usuario and matches its idUsuario against the given id. The result is an
 * ArrayList that is empty when nothing matches.
 */
package com.sydevik.resoam.persistence.dao.impl.hibernate;

import com.sydevik.resoam.persistence.dao.IMensajeiDAO;
import com.sydevik.resoam.persistence.entities.Mensaje;
import com.sydevik.resoam.persistence.entities.Mensajei;
import com.sydevik.resoam.persistence.exceptions.ResoamPersistenceException;

import java.util.ArrayList;

import org.hibernate.Query;

/**
 * Objeto que representa el DAO de la tabla Mensajei.
 *
 */

public class MensajeiDAOImplHibernate extends BaseDAOImplHibernate <Mensajei, Integer> implements IMensajeiDAO  {

	@Override
	public ArrayList<Mensaje> recuperarPorDestinatario(int idUsuario) {
		try {
			//HQL
			Query query = session.createQuery("from Mensaje as mensaje where mensaje.mensajei.usuario.idUsuario= :id");
			query.setParameter("id", idUsuario);
			ArrayList<Mensaje> registros = (ArrayList<Mensaje>) query.list();
			return registros;			
		} catch (Exception e) {
			// Failures surface as ResoamPersistenceException carrying only the original message.
			throw new ResoamPersistenceException(e.getMessage());
		}
	}
	
}
