package com.sydevik.resoam.persistence.dao.impl.hibernate;

import com.sydevik.resoam.persistence.dao.IDiaDAO;
import com.sydevik.resoam.persistence.entities.Dia;

/**
 * Objeto que representa el DAO de la tabla Dia.
 *
 */

public class DiaDAOImplHibernate extends BaseDAOImplHibernate <Dia, Integer> implements IDiaDAO {

}
