/*
 * Creates and removes one Calendario row per day of a given year, using the session and guardar
 * inherited from BaseDAOImplHibernate. Both methods walk the same range, from 1 January to 31
 * December at local midnight.
 */
package com.sydevik.resoam.persistence.dao.impl.hibernate;

import com.sydevik.resoam.persistence.dao.ICalendarioDAO;
import com.sydevik.resoam.persistence.entities.Calendario;
import com.sydevik.resoam.persistence.exceptions.ResoamPersistenceException;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.hibernate.Query;

/**
 * Objeto que representa el DAO de la tabla Calendario.
 *
 */

public class CalendarioDAOImplHibernate extends BaseDAOImplHibernate <Calendario, Integer> implements ICalendarioDAO {

	@Override
	public void altaCalendarioAnual(int anio) {
		Calendar calendar = Calendar.getInstance();
		Calendar calendarfin = Calendar.getInstance();
		calendar =new GregorianCalendar(anio,0,1); //meses de 0 a 11
		calendarfin =new GregorianCalendar(anio,11,31); //meses de 0 a 11
		try {
			// The end bound is 31 December at midnight and the test is <=, so the last day is
			// included: 365 iterations for 2023 and 366 for 2024.
			while (calendar.getTimeInMillis() <= calendarfin.getTimeInMillis()) {
				// Every day of the year is stored, active.
				Calendario calendario = new Calendario();
				calendario.setFecha(calendar.getTime());
				calendario.setActivo(true);
				guardar(calendario);
				// Adding to DAY_OF_YEAR rolls the month and year over, so 31 January is followed
				// by 1 February.
				calendar.add(calendar.DAY_OF_YEAR, 1);
			}
		} catch (Exception e) {
			throw new ResoamPersistenceException(e.getMessage());
		}	
	}

	@Override
	public void bajaCalendarioAnual(int anio) {
		Calendar calendar = Calendar.getInstance();
		Calendar calendarfin = Calendar.getInstance();
		calendar =new GregorianCalendar(anio,0,1); //meses de 0 a 11
		calendarfin =new GregorianCalendar(anio,11,31); //meses de 0 a 11
		try {
			while (calendar.getTimeInMillis() <= calendarfin.getTimeInMillis()) {
				//HQL
				Query query = session.createQuery("delete from "+nombreEntidad()+" where fecha= :fecha");
				// One delete statement runs per day and removes every row whose fecha equals that
				// day's midnight. The affected-row count that executeUpdate returns is ignored.
				query.setParameter("fecha", calendar.getTime());
				query.executeUpdate(); //indica que es un delete
				calendar.add(calendar.DAY_OF_YEAR, 1);
			}
		} catch (Exception e) {
			throw new ResoamPersistenceException(e.getMessage());
		}	
	}
	
}
