package com.sydevik.resoam.business.entities;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Intervalo horario (rango) de un día: su id, su descripción y si está disponible.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class IntervaloB extends BaseEntity {
    private String descripcion;
    private boolean disponible;

    @Override
    public boolean esValido() {
        return true;
    }

    @Override
    public String toJSON() {
        // This is the same brace-less fragment as the other entities. The boolean comes out
        // quoted, as "true" or "false", not as a JSON boolean.
        StringBuilder res = new StringBuilder();
        res.append("\"id\":\"").append(this.id).append("\",");
        res.append("\"descripcion\":\"").append(this.descripcion).append("\",");
        res.append("\"disponible\":\"").append(this.disponible).append("\"");
        return res.toString();
    }
}
