/*
 * Adds Solicitud queries to the Integer-keyed IBaseDAO operations, all returning an ArrayList.
 * Only the user lookup takes an argument, an int id. The rest are fixed filters: indeterminate
 * state, pending valoración, pending inspection, approved and rejected, plus pending and approved
 * variants split into Demandante and Voluntario.
 */
package com.sydevik.resoam.persistence.dao;

import com.sydevik.resoam.persistence.dao.base.IBaseDAO;
import com.sydevik.resoam.persistence.entities.Solicitud;

import java.util.ArrayList;

public interface ISolicitudDAO extends IBaseDAO<Solicitud, Integer> {

    /**
     * Takes the id as a primitive int, so a null key cannot be passed here.
     */
    public ArrayList<Solicitud> recuperarPorIdUsuario(int idUsuario);

    public ArrayList<Solicitud> recuperarPorEstadoIndeterminado();

    public ArrayList<Solicitud> recuperarPendientesValoracion();

    public ArrayList<Solicitud> recuperarPendientesInspeccion();

    public ArrayList<Solicitud> recuperarAprobadas();

    public ArrayList<Solicitud> recuperarRechazadas();

    public ArrayList<Solicitud> recuperarPendientesValoracionDemandante();

    public ArrayList<Solicitud> recuperarPendientesValoracionVoluntario();

    public ArrayList<Solicitud> recuperarAprobadasDemandante();

    public ArrayList<Solicitud> recuperarAprobadasVoluntario();
}
