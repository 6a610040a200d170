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
	 * The subtype rows that the message has (collective, individual) are deleted before the base
	 * Mensaje row with the same id.
	 */
	public void eliminarMensaje(int idMen) throws ResoamPersistenceException {
		Mensaje mensaje = new MensajeDAOImplHibernate().recuperar(idMen);
		if (mensaje.getMensajec() != null)
			new MensajecDAOImplHibernate().borrar(idMen);
		if (mensaje.getMensajei() != null)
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

		// The collective is that of the user's role, so every user sharing a role receives the same
		// collective messages. Roles: 1 administrador, 2 gestor, 3 inspector, 4 voluntario, 5
		// demandante; collectives: 1 administradores, 2 gestores, 3 voluntarios, 4 demandantes, 5
		// inspectores.
		int[] colectivoPorRol = { 0, 1, 2, 5, 3, 4 };
		int rol = new UsuarioServiceImplHibernate().recuperarRolPorId(idUsuario);
		ArrayList<Mensaje> lstMc = menCDAO.recuperarPorColectivo(rol > 0 ? colectivoPorRol[rol] : 0);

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
