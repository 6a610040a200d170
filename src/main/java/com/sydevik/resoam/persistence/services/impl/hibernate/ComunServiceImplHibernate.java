package com.sydevik.resoam.persistence.services.impl.hibernate;

import com.sydevik.resoam.persistence.dao.impl.hibernate.CalendarioDAOImplHibernate;
import com.sydevik.resoam.persistence.entities.Calendario;
import com.sydevik.resoam.persistence.exceptions.ResoamPersistenceException;
import com.sydevik.resoam.persistence.services.IComunService;

public class ComunServiceImplHibernate implements IComunService {

	/**
	 * The caller's Calendario object is changed in place before it is saved. The caller sees
	 * activo=true even if guardar fails.
	 */
	public void habilitarDiaCalendario(Calendario calendario) throws ResoamPersistenceException {
		CalendarioDAOImplHibernate calendar = new CalendarioDAOImplHibernate();
		calendario.setActivo(true);
		calendar.guardar(calendario);
	}

	/**
	 * Same as enabling: the flag on the caller's object is set to false before the save is
	 * attempted.
	 */
	public void deshabilitarDiaCalendario(Calendario calendario) throws ResoamPersistenceException {
		CalendarioDAOImplHibernate calendar = new CalendarioDAOImplHibernate();
		calendario.setActivo(false);
		calendar.guardar(calendario);
	}

	/**
	 * The whole year is created in the DAO. This service adds no check for an existing year.
	 */
	public void altaCalendarioAnual(int anio) throws ResoamPersistenceException {
		CalendarioDAOImplHibernate calendar = new CalendarioDAOImplHibernate();
		calendar.altaCalendarioAnual(anio);
	}

	public void bajaCalendarioAnual(int anio) throws ResoamPersistenceException {
		CalendarioDAOImplHibernate calendar = new CalendarioDAOImplHibernate();
		calendar.bajaCalendarioAnual(anio);
	}

	public int[] recuperarListadoCalendarios() throws ResoamPersistenceException {
		return null;
	}

	public void excluirDiaDelCalendario(int idAnio, String dia) throws ResoamPersistenceException {
	}
}
