/*
 * Holds four address strings as a BaseEntity subclass; Lombok generates accessors, and
 * equals/hashCode also compare inherited BaseEntity state.
 */
package com.sydevik.resoam.business.entities;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UbicacionB extends BaseEntity {
    private String direccion;
    private String localidad;
    private String provincia;
    private String cp;

    /**
     * Reports every instance as valid, even when all four fields are null.
     */
    @Override
    public boolean esValido() {
        return true;
    }

    @Override
    public String toJSON() {
        return null;
    }
}
