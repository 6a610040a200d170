/*
 * Looks up Mensaje rows by collective from within the Mensajec DAO: the HQL follows
 * mensaje.mensajec.colectivo and compares its idColectivo.
 */
package com.sydevik.resoam.persistence.dao.impl.hibernate;

import com.sydevik.resoam.persistence.dao.IMensajecDAO;
import com.sydevik.resoam.persistence.entities.Mensaje;
import com.sydevik.resoam.persistence.entities.Mensajec;
import com.sydevik.resoam.persistence.exceptions.ResoamPersistenceException;

import java.util.ArrayList;

import org.hibernate.Query;

/**
 * Objeto que representa el DAO de la tabla Mensajec.
 *
 */

public class MensajecDAOImplHibernate extends BaseDAOImplHibernate <Mensajec, Integer> implements IMensajecDAO {

	@Override
	public ArrayList<Mensaje> recuperarPorColectivo(int idColectivo) {
		try {
			//HQL
			Query query = session.createQuery("from Mensaje as mensaje where mensaje.mensajec.colectivo.idColectivo= :id");
			// The collective id is narrowed to byte before binding, so ids from 0 to 127 keep
			// their value and 130 would bind as -126.
			query.setParameter("id", (byte) idColectivo);
			ArrayList<Mensaje> registros = (ArrayList<Mensaje>) query.list();
			return registros;			
		} catch (Exception e) {
			throw new ResoamPersistenceException(e.getMessage());
		}
	}

}
