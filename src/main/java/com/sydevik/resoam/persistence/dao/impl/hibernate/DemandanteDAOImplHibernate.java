/*
 * Hibernate DAO for Demandante rows that adds lookups by locality and by province to the inherited
 * generic CRUD. Each lookup runs HQL on the inherited session, binds the text for an exact
 * equality match and returns the rows as an ArrayList. Any failure is rethrown as
 * ResoamPersistenceException with the original message.
 */
package com.sydevik.resoam.persistence.dao.impl.hibernate;

import com.sydevik.resoam.persistence.dao.IDemandanteDAO;
import com.sydevik.resoam.persistence.entities.Demandante;
import com.sydevik.resoam.persistence.exceptions.ResoamPersistenceException;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.hibernate.Query;

/**
 * Objeto que representa el DAO de la tabla Demandante.
 *
 */

public class DemandanteDAOImplHibernate extends BaseDAOImplHibernate<Demandante, Integer> implements IDemandanteDAO {


	@Override
	public ArrayList<Demandante> recuperarPorLocalidad(String localidad) {
		try {
			//HQL
			Query query = session.createQuery("from Demandante as demandante where demandante.localidad= :localidad");
			// Matching is by equality, so "Madrid" finds "madrid" only if the database collation
			// ignores case. A null argument matches no rows, because SQL equality with null is
			// never true.
			query.setParameter("localidad", localidad);
			ArrayList<Demandante> registros = (ArrayList<Demandante>) query.list();
			return registros;			
		} catch (Exception e) {
			throw new ResoamPersistenceException(e.getMessage());
		}	
	}

	@Override
	public ArrayList<Demandante> recuperarPorProvincia(String provincia) {
		try {
			//HQL
			Query query = session.createQuery("from Demandante as demandante where demandante.provincia= :provincia");
			query.setParameter("provincia", provincia);
			ArrayList<Demandante> registros = (ArrayList<Demandante>) query.list();
			return registros;			
		} catch (Exception e) {
			throw new ResoamPersistenceException(e.getMessage());
		}	
	}
	
	@Override
	public ArrayList<Demandante> recuperarPorDistanciaMaxima(
			BigDecimal latitud, BigDecimal longitud, float distancia) {
		
		// Búsqueda por distancia sin implementar.
		return null;
	}

	
	
}
