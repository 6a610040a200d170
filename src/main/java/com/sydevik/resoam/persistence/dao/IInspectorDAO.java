/*
 * Binds the generic IBaseDAO operations to Inspector entities keyed by Integer, adding nothing
 * else.
 */
package com.sydevik.resoam.persistence.dao;

import com.sydevik.resoam.persistence.dao.base.IBaseDAO;
import com.sydevik.resoam.persistence.entities.Inspector;

public interface IInspectorDAO extends IBaseDAO<Inspector, Integer> {
}
