package com.sydevik.resoam.persistence.dao.impl.hibernate;

import com.sydevik.resoam.persistence.dao.IGestorDAO;
import com.sydevik.resoam.persistence.entities.Gestor;

/**
 * Objeto que representa el DAO de la tabla Gestor.
 *
 */

public class GestorDAOImplHibernate extends BaseDAOImplHibernate <Gestor, Integer> implements IGestorDAO {
	
}
