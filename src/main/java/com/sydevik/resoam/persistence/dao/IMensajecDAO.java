/*
 * Manages Mensajec entities through IBaseDAO, yet its one added lookup, by Colectivo id, returns
 * an ArrayList of Mensaje rather than Mensajec.
 */
package com.sydevik.resoam.persistence.dao;

import com.sydevik.resoam.persistence.dao.base.IBaseDAO;
import com.sydevik.resoam.persistence.entities.Mensaje;
import com.sydevik.resoam.persistence.entities.Mensajec;

import java.util.ArrayList;

public interface IMensajecDAO extends IBaseDAO<Mensajec, Integer> {
    public ArrayList<Mensaje> recuperarPorColectivo(int idColectivo);
}
