/*
 * Implements the request service by delegating each call to a DAO made for that call:
 * SolicitudDAOImplHibernate for base requests, SolicituddDAOImplHibernate and
 * SolicitudvDAOImplHibernate for the applicant and volunteer forms, plus schedule, valuation and
 * agreement DAOs. Creation goes through guardar, and updates of the two forms go through
 * actualizar. Lookups by user take the first request the DAO returns, and the granted-hours figure
 * reuses that lookup, while consumed hours are summed from the applicant's agreements.
 */
package com.sydevik.resoam.persistence.services.impl.hibernate;

import com.sydevik.resoam.persistence.dao.impl.hibernate.AcuerdoDAOImplHibernate;
import com.sydevik.resoam.persistence.dao.impl.hibernate.SolicitudDAOImplHibernate;
import com.sydevik.resoam.persistence.dao.impl.hibernate.SolicitudProgramacionHorariaDAOImplHibernate;
import com.sydevik.resoam.persistence.dao.impl.hibernate.SolicituddDAOImplHibernate;
import com.sydevik.resoam.persistence.dao.impl.hibernate.SolicitudvDAOImplHibernate;
import com.sydevik.resoam.persistence.dao.impl.hibernate.ValoracionDAOImplHibernate;
import com.sydevik.resoam.persistence.entities.Acuerdo;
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
		// Removal takes the whole schedule entity, not an id, and passes it to the DAO's borrar.
		new SolicitudProgramacionHorariaDAOImplHibernate().borrar(programacion);
	}

	public void actualizarSolicitudDemandante(Solicitudd sol) throws ResoamPersistenceException {
		new SolicituddDAOImplHibernate().actualizar(sol);
	}

	public void actualizarSolicitudVoluntario(Solicitudv sol) throws ResoamPersistenceException {
		new SolicitudvDAOImplHibernate().actualizar(sol);
	}

	public ArrayList<Solicitud> recuperarListadoInspecciones(int idInspector) throws ResoamPersistenceException {
		return new SolicitudDAOImplHibernate().recuperarPendientesInspeccion();
	}

	/**
	 * Only those pending valoración, or all. The caller keeps the requests of its kind.
	 */
	public ArrayList<Solicitud> recuperarListadoSolicitudesVoluntario(boolean soloPendientes)
		throws ResoamPersistenceException {
		SolicitudDAOImplHibernate dao = new SolicitudDAOImplHibernate();
		// With false, every stored request is copied into a new list, the same result
		// recuperarListadoSolicitudesDemandante gives for false; with true, the DAO's pending list
		// is returned as is.
		return soloPendientes ? dao.recuperarPendientesValoracionVoluntario() : new ArrayList<Solicitud>(dao.recuperarTodos());
	}

	public ArrayList<Solicitud> recuperarListadoSolicitudesDemandante(boolean soloPendientes)
		throws ResoamPersistenceException {
		SolicitudDAOImplHibernate dao = new SolicitudDAOImplHibernate();
		return soloPendientes ? dao.recuperarPendientesValoracionDemandante() : new ArrayList<Solicitud>(dao.recuperarTodos());
	}

	public ArrayList<SolicitudProgramacionHoraria> recuperarProgramacionHorariaPorIdSolicitud(int idSolicitud) {
		return new SolicitudProgramacionHorariaDAOImplHibernate().recuperarProgramacionHorariaPorIdSolicitud(idSolicitud);
	}

	public Solicitud recuperarSolicitudPorIdUsuario(int idUsuario) throws ResoamPersistenceException {
		Solicitud s = null;
		ArrayList<Solicitud> solicitudes = new SolicitudDAOImplHibernate().recuperarPorIdUsuario(idUsuario);
		// Both a null and an empty DAO result leave s null; when there are several requests, only
		// the first in DAO order is returned.
		if (solicitudes != null && solicitudes.size() > 0) {
			s = solicitudes.get(0);
		}
		return s;
	}

	public int recuperarIdSolicitudPorIdUsuario(int idUsuario) throws ResoamPersistenceException {
		// Callers must use this only for users who have a request; it returns the id of the first
		// one the DAO gives.
		return new SolicitudDAOImplHibernate().recuperarPorIdUsuario(idUsuario).get(0).getIdSolicitud();
	}

	public Solicitud recuperarSolicitudPorId(int idSolicitud) throws ResoamPersistenceException {
		return new SolicitudDAOImplHibernate().recuperar(idSolicitud);
	}

	public Valoracion recuperarValoracionPorId(int idValoracion) throws ResoamPersistenceException {
		// The id is narrowed to byte, so only values from -128 to 127 reach the DAO unchanged;
		// 300, for example, becomes 44.
		return new ValoracionDAOImplHibernate().recuperarVal((byte) idValoracion);
	}

	public Solicitudv recuperarSolicitudvPorId(int idSolicitud) throws ResoamPersistenceException {
		return new SolicitudvDAOImplHibernate().recuperar(idSolicitud);
	}

	public Solicitudd recuperarSolicituddPorId(int idSolicitud) throws ResoamPersistenceException {
		return new SolicituddDAOImplHibernate().recuperar(idSolicitud);
	}

	/**
	 * Hours of the applicant's agreements (their range's hasta - desde), but those annulled (estado
	 * 6) by an accepted claim.
	 */
	public int recuperarHorasConsumidasPorDemandante(int idDemandante) throws ResoamPersistenceException {
		int horas = 0;
		for (Acuerdo acuerdo : new AcuerdoDAOImplHibernate().recuperarPorDemandante(idDemandante)) {
			// Skipping estado 6 means an annulled agreement adds nothing: agreements of 9–11 and
			// 16–19 plus one annulled one give 2 + 3 = 5 hours. Every agreement counted must have
			// a schedule with a range, since both are dereferenced directly.
			if (acuerdo.getEstado() != 6) {
				horas += acuerdo.getProgramacionHoraria().getRango().getHasta() - acuerdo.getProgramacionHoraria().getRango().getDesde();
			}
		}
		return horas;
	}

	/**
	 * The hours granted to the applicant's request, 0 while none are.
	 */
	public int recuperarHorasConcedidasPorDemandante(int idDemandante) throws ResoamPersistenceException {
		// Uses the first request found for the applicant, so the figure matches the request
		// recuperarSolicitudPorIdUsuario returns.
		Solicitud s = recuperarSolicitudPorIdUsuario(idDemandante);
		// The granted hours are a nullable number; a missing request and a request with no figure
		// both give 0, and otherwise the value is unboxed.
		return (s == null || s.getHorasConcedidas() == null) ? 0 : s.getHorasConcedidas();
	}

}
