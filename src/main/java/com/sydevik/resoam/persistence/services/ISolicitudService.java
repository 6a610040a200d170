/*
 * Declares the operations on requests: the base Solicitud, its applicant (Solicitudd) and
 * volunteer (Solicitudv) forms, their hour schedules, valuations, and the hours an applicant has
 * consumed and been granted. Read methods look requests up by request id or by user id, and the
 * listing methods choose between pending requests and all of them.
 */
package com.sydevik.resoam.persistence.services;

import com.sydevik.resoam.persistence.entities.Solicitud;
import com.sydevik.resoam.persistence.entities.SolicitudProgramacionHoraria;
import com.sydevik.resoam.persistence.entities.Solicitudd;
import com.sydevik.resoam.persistence.entities.Solicitudv;
import com.sydevik.resoam.persistence.entities.Valoracion;
import com.sydevik.resoam.persistence.exceptions.ResoamPersistenceException;

import java.util.ArrayList;

/**
 * 
 * Interfaz para publicar las distintas operaciones relacionadas con solicitudes.
 * 
 */
public interface ISolicitudService {

	
	public void altaSolicitud(Solicitud entidad) throws ResoamPersistenceException;
	
	public void altaSolicitudDemandante(Solicitudd sol) throws ResoamPersistenceException;
	
	public void altaSolicitudVoluntario(Solicitudv sol) throws ResoamPersistenceException;
	
	public void altaSolicitudProgramacionHoraria(SolicitudProgramacionHoraria sph) throws ResoamPersistenceException;
	
	public void bajaSolicitudProgramacionHoraria(SolicitudProgramacionHoraria sph) throws ResoamPersistenceException;
	
	public void actualizarSolicitudDemandante(Solicitudd sol) throws ResoamPersistenceException;
	
	public void actualizarSolicitudVoluntario(Solicitudv sol) throws ResoamPersistenceException;
	
	public ArrayList<Solicitud> recuperarListadoInspecciones(int idInspector) throws ResoamPersistenceException;
	
	/**
	 * With soloPendientes false, this and recuperarListadoSolicitudesDemandante return the same
	 * full list in the Hibernate implementation.
	 */
	public ArrayList<Solicitud> recuperarListadoSolicitudesVoluntario(boolean soloPendientes) throws ResoamPersistenceException;
	
	public ArrayList<Solicitud> recuperarListadoSolicitudesDemandante(boolean soloPendientes) throws ResoamPersistenceException;
	
	public ArrayList<SolicitudProgramacionHoraria> recuperarProgramacionHorariaPorIdSolicitud(int idSolicitud);
	
	/**
	 * Returns the user's first request, or null if there is none; recuperarIdSolicitudPorIdUsuario
	 * instead expects one to exist.
	 */
	public Solicitud recuperarSolicitudPorIdUsuario(int idUsuario) throws ResoamPersistenceException;
	
	public int recuperarIdSolicitudPorIdUsuario(int idUsuario) throws ResoamPersistenceException;
	
	public Solicitud recuperarSolicitudPorId(int idS)  throws ResoamPersistenceException;
	
	public Valoracion recuperarValoracionPorId(int idV) throws ResoamPersistenceException; 
	
	public Solicitudv recuperarSolicitudvPorId(int idSolicitud)  throws ResoamPersistenceException;
	
	public Solicitudd recuperarSolicituddPorId(int idSolicitud)  throws ResoamPersistenceException; 
	
	/**
	 * Counted from the applicant's agreements, whereas recuperarHorasConcedidasPorDemandante reads
	 * the figure stored on the applicant's request.
	 */
	public int recuperarHorasConsumidasPorDemandante(int idDemandante)  throws ResoamPersistenceException;
	
	public int recuperarHorasConcedidasPorDemandante(int idDemandante)  throws ResoamPersistenceException;
	
}
