/*
 * Adds four no-argument queries to the Integer-keyed IBaseDAO operations for Solicitudd. Each
 * returns an ArrayList for one valoración level: leve, normal, urgente or preferente.
 */
package com.sydevik.resoam.persistence.dao;

import com.sydevik.resoam.persistence.dao.base.IBaseDAO;
import com.sydevik.resoam.persistence.entities.Solicitudd;

import java.util.ArrayList;

public interface ISolicituddDAO extends IBaseDAO<Solicitudd, Integer> {

    public ArrayList<Solicitudd> recuperarPorValoracionLeve();
    
    public ArrayList<Solicitudd> recuperarPorValoracionNormal();

    public ArrayList<Solicitudd> recuperarPorValoracionUrgente();

    public ArrayList<Solicitudd> recuperarPorValoracionPreferente();
}
