/*
 * Checks the calendar administration actions against the calendario table, using 2032 because its
 * counts are fixed: 366 days in a leap year, 52 Sundays and 52 Mondays.
 */
package com.sydevik.resoam.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Calendar: create a year, list, exclude a weekday, delete.
 */
public class CalendarioTest extends AccionTestBase {

	/**
	 * Appends a raw SQL condition after "and"; passing "true" counts every 2032 row.
	 */
	private static String dias(String condicion) throws Exception {
		return consultar("select count(*) from calendario where year(fecha) = 2032 and " + condicion);
	}

	@Test
	public void altaListadoExclusionYBaja() throws Exception {
		login(ADMIN, ADMIN_CONTRASENA);
		assertTrue(json("/altaCalendario", "idAnio", "2032").contains("\"OK\""));
		assertEquals("366", dias("activo"));
		assertTrue(json("/recuperarListadoCalendarios", "idAnio", "0").contains("{\"id\":\"0\",\"anio\":\"2032\",\"activo\":\"true\"}"));

		// "D" excludes Sundays; in dayofweek 1 is Sunday and 2 Monday, so Sundays become inactive
		// while Mondays stay active.
		assertTrue(json("/excluirDiaDelCalendario", "idAnio", "2032", "DiaAsDateString", "D").contains("\"OK\""));
		assertEquals("52", dias("dayofweek(fecha) = 1"));
		assertEquals("0", dias("dayofweek(fecha) = 1 and activo"));
		assertEquals("52", dias("dayofweek(fecha) = 2 and activo"));

		// The year itself is passed as idCalendario, and every 2032 row is removed.
		assertTrue(json("/eliminarCalendario", "idCalendario", "2032").contains("\"OK\""));
		assertEquals("0", dias("true"));
	}

	@Test
	public void anioAnteriorA2017() throws Exception {
		login(ADMIN, ADMIN_CONTRASENA);
		// Years before 2017 are refused and store no rows.
		String res = json("/altaCalendario", "idAnio", "2016");
		assertTrue(res, res.contains("El a\u00f1o indicado no es v\u00e1lido"));
		assertEquals("0", consultar("select count(*) from calendario where year(fecha) = 2016"));
	}
}
