/*
 * Binds the generic IBaseDAO operations to Rango entities keyed by Integer.
 */
package com.sydevik.resoam.persistence.dao;

import com.sydevik.resoam.persistence.dao.base.IBaseDAO;
import com.sydevik.resoam.persistence.entities.Rango;

public interface IRangoDAO extends IBaseDAO<Rango, Integer> {
}
