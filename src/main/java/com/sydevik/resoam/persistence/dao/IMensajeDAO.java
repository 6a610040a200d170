/*
 * Adds three Mensaje lookups to the Integer-keyed IBaseDAO operations, each taking an int and
 * returning an ArrayList: by remitente id, by tipo and by prioridad id.
 */
package com.sydevik.resoam.persistence.dao;

import com.sydevik.resoam.persistence.dao.base.IBaseDAO;
import com.sydevik.resoam.persistence.entities.Mensaje;

import java.util.ArrayList;

public interface IMensajeDAO extends IBaseDAO<Mensaje, Integer> {


    public ArrayList<Mensaje> recuperarPorRemitente(int idRemitente);

    public ArrayList<Mensaje> recuperarPorTipo(int tipo);

    public ArrayList<Mensaje> recuperarPorPrioridad(int idPrioridad);
}
