/*
 * Adds Reclamacion lookups to the Integer-keyed IBaseDAO operations. Each takes the int id of an
 * Acuerdo, a Gestor, a Voluntario or a Demandante.
 */
package com.sydevik.resoam.persistence.dao;

import com.sydevik.resoam.persistence.dao.base.IBaseDAO;
import com.sydevik.resoam.persistence.entities.Reclamacion;

import java.util.ArrayList;

public interface IReclamacionDAO extends IBaseDAO<Reclamacion, Integer> {
    /**
     * Returns one Reclamacion instead of a list, unlike the other three lookups here.
     */
    public Reclamacion recuperarPorIdAcuerdo(int idAcuerdo);

    public ArrayList<Reclamacion> recuperarPorIdGestor(int idGestor);

    public ArrayList<Reclamacion> recuperarPorIdVoluntario(int idVoluntario);

    public ArrayList<Reclamacion> recuperarPorIdDemandante(int idDemandante);
}
