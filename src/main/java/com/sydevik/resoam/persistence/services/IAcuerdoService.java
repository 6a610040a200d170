/*
 * Declares the contract for creating, updating, deleting and reading agreements (Acuerdo) and
 * claims (Reclamacion), by id or filtered by volunteer, applicant and date.
 * ResoamPersistenceException is unchecked, so the throws clauses here document failures rather
 * than force callers to catch them, and the two date-filtered methods that omit the clause belong
 * to the same contract.
 */
package com.sydevik.resoam.persistence.services;

import com.sydevik.resoam.persistence.entities.Acuerdo;
import com.sydevik.resoam.persistence.entities.Reclamacion;
import com.sydevik.resoam.persistence.exceptions.ResoamPersistenceException;

import java.util.ArrayList;
import java.util.Date;

/**
 * 
 * Interfaz para publicar las distintas operaciones relacionadas con acuerdos y reclamaciones
 * 
 */
public interface IAcuerdoService{
	
	/**
	 * In AcuerdoServiceImplHibernate, altaAcuerdo and actualizarAcuerdo both hand the entity to
	 * the same DAO guardar call, and the two claim methods do likewise.
	 */
	public void altaAcuerdo(Acuerdo acuerdo) throws ResoamPersistenceException;
	
	public void altaReclamacion(Reclamacion reclamacion) throws ResoamPersistenceException;
	
	public void eliminarAcuerdo(int idA) throws ResoamPersistenceException;
	
	public void eliminarReclamacion(int idR) throws ResoamPersistenceException;
	
	public void actualizarReclamacion(Reclamacion reclamacion) throws ResoamPersistenceException;
	
	public void actualizarAcuerdo(Acuerdo acuerdo) throws ResoamPersistenceException;
	
	public Acuerdo recuperarAcuerdo(int idA) throws ResoamPersistenceException;
	
	public ArrayList<Acuerdo> recuperarListadoAcuerdosPorVoluntarioYFecha(int idV, Date fechaAcuerdo);
	
	public ArrayList<Acuerdo> recuperarListadoAcuerdosPorDemandanteYFecha(int idD, Date fechaAcuerdo);
	
	public ArrayList<Acuerdo> recuperarListadoAcuerdosVoluntario(int idV) throws ResoamPersistenceException;
	
	public ArrayList<Acuerdo> recuperarListadoAcuerdosDemandante(int idD) throws ResoamPersistenceException;
	public ArrayList<Acuerdo> recuperarListadoAcuerdos() throws ResoamPersistenceException;
	public ArrayList<Reclamacion> recuperarListadoReclamaciones() throws ResoamPersistenceException;
	
	public ArrayList<Reclamacion> recuperarListadoReclamacionesVoluntario(int idV)throws ResoamPersistenceException;
	
	public ArrayList<Reclamacion> recuperarListadoReclamacionesDemandante(int idD)throws ResoamPersistenceException;
	
	public Reclamacion recuperarReclamacion(int idR) throws ResoamPersistenceException;
	
	/**
	 * Looks a claim up by its agreement's id, whereas recuperarReclamacion takes the claim's own
	 * id.
	 */
	public Reclamacion recuperarReclamacionPorAcuerdo(int idA) throws ResoamPersistenceException;
	
	
}
