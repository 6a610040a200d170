/*
 * Adds one lookup to the Integer-keyed IBaseDAO operations for Valoracion, keyed by a byte code.
 */
package com.sydevik.resoam.persistence.dao;

import com.sydevik.resoam.persistence.dao.base.IBaseDAO;
import com.sydevik.resoam.persistence.entities.Valoracion;
import com.sydevik.resoam.persistence.exceptions.ResoamPersistenceException;

public interface IValoracionDAO extends IBaseDAO<Valoracion, Integer> {

    /**
     * Declares the checked ResoamPersistenceException, so callers must catch it or rethrow it.
     */
    public Valoracion recuperarVal(byte codigoVal) throws ResoamPersistenceException;
}
