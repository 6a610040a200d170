/*
 * Binds the generic IBaseDAO operations to Gestor entities keyed by Integer.
 */
package com.sydevik.resoam.persistence.dao;

import com.sydevik.resoam.persistence.dao.base.IBaseDAO;
import com.sydevik.resoam.persistence.entities.Gestor;

public interface IGestorDAO extends IBaseDAO<Gestor, Integer> {
}
