package com.sydevik.resoam.persistence.services.impl.hibernate;

import com.sydevik.resoam.persistence.dao.impl.hibernate.SolicitudDAOImplHibernate;
import com.sydevik.resoam.persistence.dao.impl.hibernate.SolicitudProgramacionHorariaDAOImplHibernate;
import com.sydevik.resoam.persistence.dao.impl.hibernate.SolicituddDAOImplHibernate;
import com.sydevik.resoam.persistence.dao.impl.hibernate.SolicitudvDAOImplHibernate;
import com.sydevik.resoam.persistence.dao.impl.hibernate.ValoracionDAOImplHibernate;
import com.sydevik.resoam.persistence.entities.Solicitud;
import com.sydevik.resoam.persistence.entities.SolicitudProgramacionHoraria;
import com.sydevik.resoam.persistence.entities.Solicitudd;
import com.sydevik.resoam.persistence.entities.Solicitudv;
import com.sydevik.resoam.persistence.entities.Valoracion;
import com.sydevik.resoam.persistence.exceptions.ResoamPersistenceException;
import com.sydevik.resoam.persistence.services.ISolicitudService;

import java.util.ArrayList;

public class SolicitudServiceImplHibernate implements ISolicitudService {

	public void altaSolicitudDemandante(Solicitudd sol) throws ResoamPersistenceException {
		new SolicituddDAOImplHibernate().guardar(sol);
	}

	public void altaSolicitud(Solicitud solicitud) throws ResoamPersistenceException {
		new SolicitudDAOImplHibernate().guardar(solicitud);
	}

	public void altaSolicitudVoluntario(Solicitudv sol) throws ResoamPersistenceException {
		new SolicitudvDAOImplHibernate().guardar(sol);
	}

	public void altaSolicitudProgramacionHoraria(SolicitudProgramacionHoraria programacion)
		throws ResoamPersistenceException {
		new SolicitudProgramacionHorariaDAOImplHibernate().guardar(programacion);
	}

	public void bajaSolicitudProgramacionHoraria(SolicitudProgramacionHoraria programacion)
		throws ResoamPersistenceException {
		new SolicitudProgramacionHorariaDAOImplHibernate().borrar(programacion);
	}

	/**
	 * Creating and updating both call guardar, so one save serves both operations.
	 */
	public void actualizarSolicitudDemandante(Solicitudd sol) throws ResoamPersistenceException {
		new SolicituddDAOImplHibernate().guardar(sol);
	}

	public void actualizarSolicitudVoluntario(Solicitudv sol) throws ResoamPersistenceException {
		new SolicitudvDAOImplHibernate().guardar(sol);
	}

	/**
	 * The idInspector argument is not passed on. Every inspector receives the same
	 * pending-inspection list.
	 */
	public ArrayList<Solicitud> recuperarListadoInspecciones(int idInspector) throws ResoamPersistenceException {
		return new SolicitudDAOImplHibernate().recuperarPendientesInspeccion();
	}

	/**
	 * soloPendientes is not passed on. The result is always the list pending valoración.
	 */
	public ArrayList<Solicitud> recuperarListadoSolicitudesVoluntario(boolean soloPendientes)
		throws ResoamPersistenceException {
		return new SolicitudDAOImplHibernate().recuperarPendientesValoracion();
	}

	public ArrayList<Solicitud> recuperarListadoSolicitudesDemandante(boolean soloPendientes)
		throws ResoamPersistenceException {
		return null;
	}

	public ArrayList<SolicitudProgramacionHoraria> recuperarProgramacionHorariaPorIdSolicitud(int idSolicitud) {
		return new SolicitudProgramacionHorariaDAOImplHibernate().recuperarProgramacionHorariaPorIdSolicitud(idSolicitud);
	}

	/**
	 * Returns null when the user has no solicitud. With several, only the first in DAO order is
	 * returned.
	 */
	public Solicitud recuperarSolicitudPorIdUsuario(int idUsuario) throws ResoamPersistenceException {
		Solicitud s = null;
		ArrayList<Solicitud> solicitudes = new SolicitudDAOImplHibernate().recuperarPorIdUSuario(idUsuario);
		if (solicitudes != null && solicitudes.size() > 0) {
			s = solicitudes.get(0);
		}
		return s;
	}

	/**
	 * Precondition: the user must have at least one solicitud. An empty list makes get(0) throw
	 * IndexOutOfBoundsException instead of returning a value.
	 */
	public int recuperarIdSolicitudPorIdUsuario(int idUsuario) throws ResoamPersistenceException {
		return new SolicitudDAOImplHibernate().recuperarPorIdUSuario(idUsuario).get(0).getIdSolicitud();
	}

	public Solicitud recuperarSolicitudPorId(int idSolicitud) throws ResoamPersistenceException {
		return new SolicitudDAOImplHibernate().recuperar(idSolicitud);
	}

	public Valoracion recuperarValoracionPorId(int idValoracion) throws ResoamPersistenceException {
		// The byte cast keeps only the low 8 bits. Ids 0 to 127 pass unchanged, while 200 becomes
		// -56 and 256 becomes 0.
		return new ValoracionDAOImplHibernate().recuperarVal((byte) idValoracion);
	}

	/**
	 * Lookups by solicitud id go to the voluntario-specific DAO, so the id must belong to that
	 * variant.
	 */
	public Solicitudv recuperarSolicitudvPorId(int idSolicitud) throws ResoamPersistenceException {
		return new SolicitudvDAOImplHibernate().recuperar(idSolicitud);
	}

	/**
	 * Same id space as recuperarSolicitudvPorId, but this one reads through the
	 * demandante-specific DAO.
	 */
	public Solicitudd recuperarSolicituddPorId(int idSolicitud) throws ResoamPersistenceException {
		return new SolicituddDAOImplHibernate().recuperar(idSolicitud);
	}

	public int recuperarHorasConsumidasPorDemandante(int idDemandante) throws ResoamPersistenceException {
		return 0;
	}

	public int recuperarHorasConcedidasPorDemandante(int idDemandante) throws ResoamPersistenceException {
		return 0;
	}

}
