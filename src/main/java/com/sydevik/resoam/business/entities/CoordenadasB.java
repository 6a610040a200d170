package com.sydevik.resoam.business.entities;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CoordenadasB extends BaseEntity
{
    private double latitud;
    private double longitud;

    /**
     * Declaring this constructor means Lombok adds no no-argument one, so every instance needs
     * both values at creation.
     */
    public CoordenadasB(double latitud, double longitud) {
        this.latitud = latitud;
        this.longitud = longitud;
    }

    @Override
    public String toJSON() {
        return null;
    }

    @Override
    public boolean esValido() {
        return false;
    }
}
