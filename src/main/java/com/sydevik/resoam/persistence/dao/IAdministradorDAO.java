/*
 * Binds the generic IBaseDAO operations to Administrador entities keyed by Integer, adding nothing
 * else.
 */
package com.sydevik.resoam.persistence.dao;

import com.sydevik.resoam.persistence.dao.base.IBaseDAO;
import com.sydevik.resoam.persistence.entities.Administrador;

public interface IAdministradorDAO extends IBaseDAO<Administrador, Integer> {
}
