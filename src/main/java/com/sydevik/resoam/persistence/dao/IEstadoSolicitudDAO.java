/*
 * Binds the generic IBaseDAO operations to EstadoSolicitud entities keyed by Integer, adding
 * nothing else.
 */
package com.sydevik.resoam.persistence.dao;

import com.sydevik.resoam.persistence.dao.base.IBaseDAO;
import com.sydevik.resoam.persistence.entities.EstadoSolicitud;

public interface IEstadoSolicitudDAO extends IBaseDAO<EstadoSolicitud, Integer> {
}
