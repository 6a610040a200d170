/*
 * Manages the stored calendar days (Calendario), each with a date and an active flag. Enabling or
 * disabling a day sets the flag on the caller's object and saves it; year-level queries load every
 * stored day and group them by the year of its date, read with Calendar in the JVM's default time
 * zone. Creating and removing a whole year go straight to the DAO.
 */
package com.sydevik.resoam.persistence.services.impl.hibernate;

import com.sydevik.resoam.persistence.dao.impl.hibernate.CalendarioDAOImplHibernate;
import com.sydevik.resoam.persistence.entities.Calendario;
import com.sydevik.resoam.persistence.exceptions.ResoamPersistenceException;
import com.sydevik.resoam.persistence.services.IComunService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TreeSet;

public class ComunServiceImplHibernate implements IComunService {

	public void habilitarDiaCalendario(Calendario calendario) throws ResoamPersistenceException {
		CalendarioDAOImplHibernate dao = new CalendarioDAOImplHibernate();
		// The flag is set on the passed object itself, so the caller's instance also holds the new
		// value after the call.
		calendario.setActivo(true);
		dao.guardar(calendario);
	}

	public void deshabilitarDiaCalendario(Calendario calendario) throws ResoamPersistenceException {
		CalendarioDAOImplHibernate dao = new CalendarioDAOImplHibernate();
		calendario.setActivo(false);
		dao.guardar(calendario);
	}

	public void altaCalendarioAnual(int anio) throws ResoamPersistenceException {
		CalendarioDAOImplHibernate dao = new CalendarioDAOImplHibernate();
		dao.altaCalendarioAnual(anio);
	}

	public void bajaCalendarioAnual(int anio) throws ResoamPersistenceException {
		CalendarioDAOImplHibernate dao = new CalendarioDAOImplHibernate();
		dao.bajaCalendarioAnual(anio);
	}

	/**
	 * The years that have days stored, in order.
	 */
	public int[] recuperarListadoCalendarios() throws ResoamPersistenceException {
		// TreeSet drops repeated years and keeps them ascending; for example, three days in one
		// year and two in the next give an array of two years, earlier first.
		TreeSet<Integer> anios = new TreeSet<Integer>();
		Calendar calendar = Calendar.getInstance();
		for (Calendario calendario : new CalendarioDAOImplHibernate().recuperarTodos()) {
			calendar.setTime(calendario.getFecha());
			anios.add(calendar.get(Calendar.YEAR));
		}
		return anios.stream().mapToInt(Integer::intValue).toArray();
	}

	/**
	 * A year is active while any of its days is.
	 */
	public boolean esCalendarioActivo(int anio) throws ResoamPersistenceException {
		// A year with no stored days gives an empty list, so the result is false.
		for (Calendario calendario : diasDelAnio(anio)) {
			if (calendario.isActivo()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Disables every day of the year that falls on the weekday given by its letter (L, M, X, J, V,
	 * S, D).
	 */
	public void excluirDiaDelCalendario(int idAnio, String dia) throws ResoamPersistenceException {
		Calendar calendar = Calendar.getInstance();
		for (Calendario calendario : diasDelAnio(idAnio)) {
			calendar.setTime(calendario.getFecha());
			// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday)
			if ("DLMXJVS".charAt(calendar.get(Calendar.DAY_OF_WEEK) - 1) == dia.charAt(0)) {
				// Each matching day is saved on its own through deshabilitarDiaCalendario.
				deshabilitarDiaCalendario(calendario);
			}
		}
	}

	/**
	 * The stored days of a year.
	 */
	private List<Calendario> diasDelAnio(int anio) throws ResoamPersistenceException {
		List<Calendario> dias = new ArrayList<Calendario>();
		Calendar calendar = Calendar.getInstance();
		// Every call reads all stored days and filters them by year in memory.
		for (Calendario calendario : new CalendarioDAOImplHibernate().recuperarTodos()) {
			calendar.setTime(calendario.getFecha());
			if (calendar.get(Calendar.YEAR) == anio) {
				dias.add(calendario);
			}
		}
		return dias;
	}
}
