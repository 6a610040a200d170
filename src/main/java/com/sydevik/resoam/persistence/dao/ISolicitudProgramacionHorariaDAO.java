/*
 * Adds one lookup to the Integer-keyed IBaseDAO operations for SolicitudProgramacionHoraria. It
 * returns the ArrayList of entries linked to a given int Solicitud id.
 */
package com.sydevik.resoam.persistence.dao;

import com.sydevik.resoam.persistence.dao.base.IBaseDAO;
import com.sydevik.resoam.persistence.entities.SolicitudProgramacionHoraria;

import java.util.ArrayList;

public interface ISolicitudProgramacionHorariaDAO extends IBaseDAO<SolicitudProgramacionHoraria, Integer> {
   
    public ArrayList<SolicitudProgramacionHoraria> recuperarProgramacionHorariaPorIdSolicitud(int idSolicitud);

}
