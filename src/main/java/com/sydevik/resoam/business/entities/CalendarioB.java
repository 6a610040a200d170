package com.sydevik.resoam.business.entities;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper true, equality also compares the BaseEntity fields, not just anio and activo.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CalendarioB extends BaseEntity
{
    int anio;
    boolean activo;

    @Override
    public String toJSON() {
        return null;
    }

    @Override
    public boolean esValido() {
        return false;
    }
}
