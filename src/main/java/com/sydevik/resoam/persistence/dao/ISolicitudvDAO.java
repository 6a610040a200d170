/*
 * Binds the generic IBaseDAO operations to Solicitudv entities keyed by Integer, adding nothing
 * else.
 */
package com.sydevik.resoam.persistence.dao;

import com.sydevik.resoam.persistence.dao.base.IBaseDAO;
import com.sydevik.resoam.persistence.entities.Solicitudv;

public interface ISolicitudvDAO extends IBaseDAO<Solicitudv, Integer> {

}
