package com.sydevik.resoam.business.entities;

import lombok.Data;

/**
 * Base de las entidades de negocio: su identificador, su salida JSON (IJsonOutput) y su
 * validación.
 */
@Data
public abstract class BaseEntity implements IJsonOutput {

    /**
     * Primitive, so an entity whose id was never set reports 0.
     */
    protected int id;

    public abstract boolean esValido();
}
