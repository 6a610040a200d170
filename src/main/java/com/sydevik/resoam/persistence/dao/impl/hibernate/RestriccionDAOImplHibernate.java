package com.sydevik.resoam.persistence.dao.impl.hibernate;

import com.sydevik.resoam.persistence.dao.IRestriccionDAO;
import com.sydevik.resoam.persistence.entities.Restriccion;

/**
 * Objeto que representa el DAO de la tabla Restriccion.
 *
 */

public class RestriccionDAOImplHibernate extends BaseDAOImplHibernate <Restriccion, Integer> implements IRestriccionDAO {

}
