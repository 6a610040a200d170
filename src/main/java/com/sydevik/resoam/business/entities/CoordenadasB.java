/*
 * Holds a latitude/longitude pair as doubles, with Lombok generating accessors, a no-argument
 * constructor and an equals/hashCode that also compare the superclass fields.
 */
package com.sydevik.resoam.business.entities;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class CoordenadasB extends BaseEntity
{
    private double latitud;
    private double longitud;

    /**
     * Sets only the two coordinates.
     */
    public CoordenadasB(double latitud, double longitud) {
        this.latitud = latitud;
        this.longitud = longitud;
    }

    /**
     * String.valueOf uses Double.toString, so 40.0 becomes "40.0" and 0.0001 becomes "1.0E-4".
     */
    public String getLatitudAsString() {
        return String.valueOf(latitud);
    }

    public String getLongitudAsString() {
        return String.valueOf(longitud);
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
