package com.sydevik.resoam.persistence.services.impl.hibernate;

import com.sydevik.resoam.persistence.dao.impl.hibernate.MensajeDAOImplHibernate;
import com.sydevik.resoam.persistence.dao.impl.hibernate.MensajecDAOImplHibernate;
import com.sydevik.resoam.persistence.dao.impl.hibernate.MensajeiDAOImplHibernate;
import com.sydevik.resoam.persistence.entities.Mensaje;
import com.sydevik.resoam.persistence.entities.Mensajec;
import com.sydevik.resoam.persistence.entities.Mensajei;
import com.sydevik.resoam.persistence.exceptions.ResoamPersistenceException;
import com.sydevik.resoam.persistence.services.IMensajeService;

import java.util.ArrayList;

public class MensajeServiceImplHibernate implements IMensajeService {

	/**
	 * The Mensaje row is stored first; its Mensajec or Mensajei takes its id.
	 */
	public void nuevoMensaje(Mensajec entidad) throws ResoamPersistenceException {
		new MensajeDAOImplHibernate().guardar(entidad.getMensaje());
		new MensajecDAOImplHibernate().guardar(entidad);
	}

	public void nuevoMensaje(Mensajei entidad) throws ResoamPersistenceException {
		new MensajeDAOImplHibernate().guardar(entidad.getMensaje());
		new MensajeiDAOImplHibernate().guardar(entidad);
	}

	/**
	 * The two subtype tables are cleared before the base Mensaje row with the same id. This lets
	 * the base row outlive any subtype row that references it.
	 */
	public void eliminarMensaje(int idMen) throws ResoamPersistenceException {
		new MensajecDAOImplHibernate().borrar(idMen);
		new MensajeiDAOImplHibernate().borrar(idMen);
		new MensajeDAOImplHibernate().borrar(idMen);
	}

	public Mensaje recuperarMensajePorId(int idMen) throws ResoamPersistenceException {
		return new MensajeDAOImplHibernate().recuperar(idMen);
	}

	/**
	 * Always returns a non-null list, empty when nothing is found. A null from either DAO is
	 * treated as "no messages".
	 */
	public ArrayList<Mensaje> recuperarListadoMensajes(int idUsuario) throws ResoamPersistenceException {

		ArrayList<Mensaje> lstMensajes = new ArrayList<Mensaje>();

		MensajecDAOImplHibernate menCDAO = new MensajecDAOImplHibernate();
		MensajeiDAOImplHibernate menIDAO = new MensajeiDAOImplHibernate();

		// Messages addressed to the user individually come first, then those for the user's
		// collective.
		ArrayList<Mensaje> lstMi = menIDAO.recuperarPorDestinatario(idUsuario);
		if (lstMi != null) {
			for (Mensaje m : lstMi) {
				lstMensajes.add(m);
			}
		}

		// The collective is the user's role code, so every user sharing a role receives the same
		// collective messages.
		ArrayList<Mensaje> lstMc = menCDAO
			.recuperarPorColectivo(new UsuarioServiceImplHibernate().recuperarRolPorId(idUsuario));

		// Both branches return the same list. A null collective result leaves only the individual
		// messages.
		if (lstMc != null) {
			for (Mensaje m : lstMc) {
				lstMensajes.add(m);
			}
			return lstMensajes;
		} else {
			return lstMensajes;
		}
	}

}
