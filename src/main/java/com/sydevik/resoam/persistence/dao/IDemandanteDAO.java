/*
 * Adds to the Integer-keyed IBaseDAO operations for Demandante three lookups returning ArrayList:
 * by localidad string, by provincia string, and within a distance of a point.
 */
package com.sydevik.resoam.persistence.dao;

import com.sydevik.resoam.persistence.dao.base.IBaseDAO;
import com.sydevik.resoam.persistence.entities.Demandante;

import java.math.BigDecimal;
import java.util.ArrayList;

public interface IDemandanteDAO extends IBaseDAO<Demandante, Integer> {

    public ArrayList<Demandante> recuperarPorLocalidad(String localidad);

    public ArrayList<Demandante> recuperarPorProvincia(String provincia);

    /**
     * Takes the point as BigDecimal latitude and longitude but the distance as a float.
     */
    public ArrayList<Demandante> recuperarPorDistanciaMaxima(BigDecimal latitud, BigDecimal longitud, float distancia);
}
