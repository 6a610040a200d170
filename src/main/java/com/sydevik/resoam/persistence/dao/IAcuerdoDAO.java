/*
 * Declares data access for Acuerdo entities on top of the Integer-keyed IBaseDAO operations. Every
 * added lookup returns an ArrayList. It filters by a Voluntario or Demandante int id, by a
 * java.util.Date, or by one of six no-argument state queries.
 */
package com.sydevik.resoam.persistence.dao;

import com.sydevik.resoam.persistence.dao.base.IBaseDAO;
import com.sydevik.resoam.persistence.entities.Acuerdo;

import java.util.ArrayList;
import java.util.Date;

public interface IAcuerdoDAO extends IBaseDAO<Acuerdo, Integer> {

    public ArrayList<Acuerdo> recuperarPorVoluntario(int idVoluntario);

    /**
     * Combines two filters, a Voluntario id plus a Date, where recuperarPorVoluntario takes the id
     * alone.
     */
    public ArrayList<Acuerdo> recuperarPorVoluntarioYFecha(int idVoluntario, Date fecha);

    public ArrayList<Acuerdo> recuperarPorDemandanteYFecha(int idDemandante, Date fecha);

    public ArrayList<Acuerdo> recuperarPorDemandante(int idDemandante);

    public ArrayList<Acuerdo> recuperarPorFecha(Date fecha);

    public ArrayList<Acuerdo> recuperarPorEstadoNoRealizado();

    public ArrayList<Acuerdo> recuperarPorEstadoPendiente();

    public ArrayList<Acuerdo> recuperarPorEstadoConfirmado();

    public ArrayList<Acuerdo> recuperarPorEstadoReclamadoVoluntario();

    public ArrayList<Acuerdo> recuperarPorEstadoReclamadoDemandante();

    public ArrayList<Acuerdo> recuperarPorEstadoAnulado();
}
