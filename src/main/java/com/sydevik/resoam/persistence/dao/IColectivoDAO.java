/*
 * Binds the generic IBaseDAO operations to Colectivo entities keyed by Integer, adding nothing
 * else.
 */
package com.sydevik.resoam.persistence.dao;

import com.sydevik.resoam.persistence.dao.base.IBaseDAO;
import com.sydevik.resoam.persistence.entities.Colectivo;

public interface IColectivoDAO extends IBaseDAO<Colectivo, Integer> {

}
