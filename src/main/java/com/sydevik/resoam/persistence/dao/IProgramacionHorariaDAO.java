/*
 * Binds the generic IBaseDAO operations to ProgramacionHoraria entities keyed by Integer, adding
 * nothing else.
 */
package com.sydevik.resoam.persistence.dao;

import com.sydevik.resoam.persistence.dao.base.IBaseDAO;
import com.sydevik.resoam.persistence.entities.ProgramacionHoraria;

public interface IProgramacionHorariaDAO extends IBaseDAO<ProgramacionHoraria, Integer> {
}
