/*
 * Declares the calendar operations: adding or removing a whole year, listing the years, checking
 * whether a year is active, and enabling, disabling or excluding days.
 */
package com.sydevik.resoam.persistence.services;

import com.sydevik.resoam.persistence.entities.Calendario;
import com.sydevik.resoam.persistence.exceptions.ResoamPersistenceException;

/**
 * 
 * Interfaz para publicar las distintas operaciones comunes del modelo
 * 
 */
public interface IComunService {
	
	public void altaCalendarioAnual(int anio) throws ResoamPersistenceException;

	public void bajaCalendarioAnual(int anio) throws ResoamPersistenceException;

	/**
	 * The Hibernate implementation returns each year once, ascending.
	 */
	public int[] recuperarListadoCalendarios() throws ResoamPersistenceException;
	public boolean esCalendarioActivo(int anio) throws ResoamPersistenceException;
	
	public void habilitarDiaCalendario(Calendario calendario) throws ResoamPersistenceException;
	
	public void deshabilitarDiaCalendario(Calendario calendario) throws ResoamPersistenceException;
	
	/**
	 * The implementation compares only the first character of dia with its weekday letters.
	 */
	public void excluirDiaDelCalendario(int anio,String dia) throws ResoamPersistenceException;
			
}
