/*
 * Implements the agreement and claim service by delegating every call to a new
 * AcuerdoDAOImplHibernate or ReclamacionDAOImplHibernate made for that call, so the class keeps no
 * state between calls. Creating and updating an entity go through the same guardar call, and
 * deletion is by id. Full listings are copied into a new ArrayList, while filtered listings are
 * passed on as the DAO returns them.
 */
package com.sydevik.resoam.persistence.services.impl.hibernate;

import com.sydevik.resoam.persistence.dao.impl.hibernate.AcuerdoDAOImplHibernate;
import com.sydevik.resoam.persistence.dao.impl.hibernate.ReclamacionDAOImplHibernate;
import com.sydevik.resoam.persistence.entities.Acuerdo;
import com.sydevik.resoam.persistence.entities.Reclamacion;
import com.sydevik.resoam.persistence.exceptions.ResoamPersistenceException;
import com.sydevik.resoam.persistence.services.IAcuerdoService;

import java.util.ArrayList;
import java.util.Date;

public class AcuerdoServiceImplHibernate implements IAcuerdoService {

	public Acuerdo recuperarAcuerdo(int idAcuerdo) {
		return new AcuerdoDAOImplHibernate().recuperar(idAcuerdo);
	}

	/**
	 * Only the agreement DAO is called; claims are removed separately through eliminarReclamacion.
	 */
	public void eliminarAcuerdo(int idAcuerdo) {
		new AcuerdoDAOImplHibernate().borrar(idAcuerdo);
	}

	public void eliminarReclamacion(int idReclamacion) {
		new ReclamacionDAOImplHibernate().borrar(idReclamacion);
	}

	/**
	 * Same body as altaReclamacion: both pass the claim to guardar, so the DAO decides how an
	 * existing claim is written.
	 */
	public void actualizarReclamacion(Reclamacion reclamacion) throws ResoamPersistenceException {
		new ReclamacionDAOImplHibernate().guardar(reclamacion);
	}

	public void altaReclamacion(Reclamacion reclamacion) throws ResoamPersistenceException {
		new ReclamacionDAOImplHibernate().guardar(reclamacion);
	}

	public ArrayList<Acuerdo> recuperarListadoAcuerdos() throws ResoamPersistenceException {
		// The ArrayList constructor copies the DAO's collection, so the caller gets its own list.
		return new ArrayList<Acuerdo>(new AcuerdoDAOImplHibernate().recuperarTodos());
	}

	public ArrayList<Reclamacion> recuperarListadoReclamaciones() throws ResoamPersistenceException {
		return new ArrayList<Reclamacion>(new ReclamacionDAOImplHibernate().recuperarTodos());
	}

	public void altaAcuerdo(Acuerdo acuerdo) throws ResoamPersistenceException {
		new AcuerdoDAOImplHibernate().guardar(acuerdo);
	}

	public void actualizarAcuerdo(Acuerdo acuerdo) throws ResoamPersistenceException {
		new AcuerdoDAOImplHibernate().guardar(acuerdo);
	}

	public ArrayList<Acuerdo> recuperarListadoAcuerdosVoluntario(int idVoluntario) throws ResoamPersistenceException {
		// The filtered DAO methods already return ArrayList, so their result is returned without
		// copying.
		return new AcuerdoDAOImplHibernate().recuperarPorVoluntario(idVoluntario);
	}

	public ArrayList<Acuerdo> recuperarListadoAcuerdosPorVoluntarioYFecha(int idV, Date fecha)
		throws ResoamPersistenceException {
		// Declares ResoamPersistenceException although the interface method does not; because the
		// exception is unchecked, this still compiles.
		return new AcuerdoDAOImplHibernate().recuperarPorVoluntarioYFecha(idV, fecha);
	}

	public ArrayList<Acuerdo> recuperarListadoAcuerdosPorDemandanteYFecha(int idD, Date fecha) {
		return new AcuerdoDAOImplHibernate().recuperarPorDemandanteYFecha(idD, fecha);
	}

	public ArrayList<Acuerdo> recuperarListadoAcuerdosDemandante(int idDemandante) throws ResoamPersistenceException {
		return new AcuerdoDAOImplHibernate().recuperarPorDemandante(idDemandante);
	}

	public ArrayList<Reclamacion> recuperarListadoReclamacionesVoluntario(int idVoluntario)
		throws ResoamPersistenceException {
		return new ReclamacionDAOImplHibernate().recuperarPorIdVoluntario(idVoluntario);
	}

	public ArrayList<Reclamacion> recuperarListadoReclamacionesDemandante(int idDemandante)
		throws ResoamPersistenceException {
		return new ReclamacionDAOImplHibernate().recuperarPorIdDemandante(idDemandante);
	}

	public Reclamacion recuperarReclamacion(int idReclamacion) throws ResoamPersistenceException {
		return new ReclamacionDAOImplHibernate().recuperar(idReclamacion);
	}

	public Reclamacion recuperarReclamacionPorAcuerdo(int idAcuerdo) throws ResoamPersistenceException {
		return new ReclamacionDAOImplHibernate().recuperarPorIdAcuerdo(idAcuerdo);
	}
}
