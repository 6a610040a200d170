/*
 * Binds the generic IBaseDAO operations to Dia entities keyed by Integer.
 */
package com.sydevik.resoam.persistence.dao;

import com.sydevik.resoam.persistence.dao.base.IBaseDAO;
import com.sydevik.resoam.persistence.entities.Dia;

public interface IDiaDAO extends IBaseDAO<Dia, Integer> {
}
