/*
 * Reads Solicitud entities through the Hibernate session held by the base DAO and turns any
 * failure into ResoamPersistenceException carrying only the original message. One query picks
 * requests by the owning user's id. Every state-based lookup goes through the private
 * recuperarPorEstado, which queries by an EstadoSolicitud id and then drops the kinds of request
 * not asked for. The public state methods differ only in the state id and the pair of kind flags
 * they pass.
 */
package com.sydevik.resoam.persistence.dao.impl.hibernate;

import com.sydevik.resoam.persistence.dao.ISolicitudDAO;
import com.sydevik.resoam.persistence.entities.EstadoSolicitud;
import com.sydevik.resoam.persistence.entities.Solicitud;
import com.sydevik.resoam.persistence.exceptions.ResoamPersistenceException;

import java.util.ArrayList;

import org.hibernate.Query;

public class SolicitudDAOImplHibernate extends BaseDAOImplHibernate <Solicitud, Integer> implements ISolicitudDAO {


	//**************************************************************************************
	
	@SuppressWarnings("unchecked")
	@Override
	public ArrayList <Solicitud> recuperarPorIdUsuario (int idUsuario) {
		
		try {
			
			// The path solicitud.usuario.idUsuario matches on the owning user's id; a user with no
			// requests gives an empty list.
			Query query = this.session.createQuery ("from Solicitud as solicitud where " + 
		                                        "solicitud.usuario.idUsuario= :id");
		    query.setParameter("id", idUsuario);
		    ArrayList <Solicitud> registros = 
		    		                    (ArrayList<Solicitud>) query.list();
		    return registros;
		}
		catch (Exception e) {

			throw new ResoamPersistenceException(e.getMessage());
		}
	}

	@Override
	public ArrayList<Solicitud> recuperarPorEstadoIndeterminado() {
		// The boolean pair says which kinds of request recuperarPorEstado keeps: true, true keeps
		// both.
		return this.recuperarPorEstado(0, true, true);
	}

	@Override
	public ArrayList<Solicitud> recuperarPendientesValoracion() {
		return this.recuperarPorEstado(1, true, true);
	}

	@Override
	public ArrayList<Solicitud> recuperarPendientesInspeccion() {
		// Requests of both kinds can be sent to inspection.
		return this.recuperarPorEstado(2, true, true);
	}

	@Override
	public ArrayList<Solicitud> recuperarAprobadas() {
		return this.recuperarPorEstado(3, true, true);
	}

	@Override
	public ArrayList<Solicitud> recuperarRechazadas() {
		return this.recuperarPorEstado(4, true, true);
	}

	@Override
	public ArrayList<Solicitud> recuperarPendientesValoracionDemandante() {
		// Keeps only requests that have a Solicitudd part, because recuperarPorEstado removes the
		// others when esVoluntario is false.
		return this.recuperarPorEstado(1, true, false);
	}

	@Override
	public ArrayList<Solicitud> recuperarPendientesValoracionVoluntario() {
		// Keeps only requests without a Solicitudd part, because with esDemandante false those
		// that have one are removed.
		return this.recuperarPorEstado(1, false, true);
	}

	@Override
	public ArrayList<Solicitud> recuperarAprobadasDemandante() {
		return this.recuperarPorEstado(3, true, false);
	}

	@Override
	public ArrayList<Solicitud> recuperarAprobadasVoluntario() {
		return this.recuperarPorEstado(3, false, true);	}

	//*************************************************************************************
	
	@SuppressWarnings("unchecked")
	private ArrayList <Solicitud> recuperarPorEstado (int idEstado,
													  boolean esDemandante,
			                                          boolean esVoluntario) {
		
		Query query = null;
		try {
			// At least one flag must be true, and every caller here passes one. All three branches
			// build the same query, so narrowing by kind happens only in memory after loading,
			// below.
			if (esDemandante && esVoluntario) {
				query = this.session.createQuery ("from Solicitud as solicitud where " + 
                        "solicitud.estadoSolicitud= :id");
			}
			else if (esDemandante) {
				query = this.session.createQuery ("from Solicitud as solicitud where " + 
                        "solicitud.estadoSolicitud= :id");
			}
			else if (esVoluntario) {
				query = this.session.createQuery ("from Solicitud as solicitud where " + 
                        "solicitud.estadoSolicitud= :id");
			}
			// estadoSolicitud is an association, so the state it is compared with is bound as
			// an EstadoSolicitud reference with that (byte) id.
			query.setParameter("id", this.session.load(EstadoSolicitud.class, (byte) idEstado));
		    ArrayList <Solicitud> registros = 
		    		                    (ArrayList<Solicitud>) query.list();
		    // Only the asked kinds stay: an applicant's request has its solicitudd part.
		    registros.removeIf(solicitud -> solicitud.getSolicitudd() != null ? !esDemandante : !esVoluntario);
		    return registros;
		}
		catch (Exception e) {

			throw new ResoamPersistenceException(e.getMessage());
		}		
	}	

}
