/*
 * Manages Mensajei entities through IBaseDAO, yet its one added lookup, by destinatario id,
 * returns an ArrayList of Mensaje rather than Mensajei.
 */
package com.sydevik.resoam.persistence.dao;

import com.sydevik.resoam.persistence.dao.base.IBaseDAO;
import com.sydevik.resoam.persistence.entities.Mensaje;
import com.sydevik.resoam.persistence.entities.Mensajei;

import java.util.ArrayList;

public interface IMensajeiDAO extends IBaseDAO<Mensajei, Integer> {
    public ArrayList<Mensaje> recuperarPorDestinatario(int idDestinatario);
}
