package com.sydevik.resoam.persistence.dao.impl.hibernate;

import com.sydevik.resoam.persistence.dao.IInspectorDAO;
import com.sydevik.resoam.persistence.entities.Inspector;

/**
 *  Objeto que representa el DAO de la tabla Inspector.
 *
 */

public class InspectorDAOImplHibernate extends BaseDAOImplHibernate <Inspector, Integer> implements IInspectorDAO {

}
