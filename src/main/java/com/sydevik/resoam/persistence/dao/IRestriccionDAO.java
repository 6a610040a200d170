/*
 * Binds the generic IBaseDAO operations to Restriccion entities keyed by Integer, adding nothing
 * else.
 */
package com.sydevik.resoam.persistence.dao;

import com.sydevik.resoam.persistence.dao.base.IBaseDAO;
import com.sydevik.resoam.persistence.entities.Restriccion;

public interface IRestriccionDAO extends IBaseDAO<Restriccion, Integer> {

}
