package com.sydevik.resoam.persistence.dao.impl.hibernate;

import com.sydevik.resoam.persistence.dao.IRangoDAO;
import com.sydevik.resoam.persistence.entities.Rango;

/**
 * Objeto que representa el DAO de la tabla Rango.
 *
 */

public class RangoDAOImplHibernate extends BaseDAOImplHibernate<Rango, Integer> implements IRangoDAO {

}
