package com.sydevik.resoam.persistence.dao;

import com.sydevik.resoam.persistence.dao.base.IBaseDAO;
import com.sydevik.resoam.persistence.entities.Calendario;

/**
 * DAO for Calendario keyed by Integer, plus whole-year creation and removal.
 */
public interface ICalendarioDAO extends IBaseDAO<Calendario, Integer> {

    /***
     * Da de alta el calendario del año indicado
     *
     * @param año
     */
    public void altaCalendarioAnual(int año);

    /***
     * Da de baja el calendario del año indicado
     *
     * @param año
     */
    public void bajaCalendarioAnual(int año);

}
