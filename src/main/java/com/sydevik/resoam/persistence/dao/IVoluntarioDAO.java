/*
 * Adds to the Integer-keyed IBaseDAO operations for Voluntario three lookups returning ArrayList:
 * by localidad, by provincia, and within a distance of a point.
 */
package com.sydevik.resoam.persistence.dao;

import com.sydevik.resoam.persistence.dao.base.IBaseDAO;
import com.sydevik.resoam.persistence.entities.Voluntario;

import java.math.BigDecimal;
import java.util.ArrayList;

public interface IVoluntarioDAO extends IBaseDAO<Voluntario, Integer> {

    public ArrayList<Voluntario> recuperarPorLocalidad(String localidad);

    public ArrayList<Voluntario> recuperarPorProvincia(String provincia);

    /**
     * Takes the point as BigDecimal latitude and longitude but the distance as a float.
     */
    public ArrayList<Voluntario> recuperarPorDistanciaMaxima(BigDecimal latitud, BigDecimal longitud, float distancia);
}
