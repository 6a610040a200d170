package com.sydevik.resoam.persistence.dao.impl.hibernate;

import com.sydevik.resoam.persistence.dao.IEstadoSolicitudDAO;
import com.sydevik.resoam.persistence.entities.EstadoSolicitud;

/**
 * Objeto que representa el DAO de la tabla EstadoSolicitud .
 *
 */

public class EstadoSolicitudDAOImplHibernate extends BaseDAOImplHibernate <EstadoSolicitud, Integer> implements IEstadoSolicitudDAO {
	
}
