/*
 * Holds an inspection's user id, observations and request state, and renders them as the
 * brace-less fragment of pairs that JSONResponse wraps in braces as one record.
 */
package com.sydevik.resoam.business.entities;

import com.sydevik.resoam.business.common.Enumeraciones;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Inspección: una solicitud en estado PENDIENTE_INSPECCION, vista desde el inspector. El id es el
 * de la solicitud.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class InspeccionB extends BaseEntity {
    private int idUsuario;
    private String observaciones;
    private Enumeraciones.EstadoSolicitudEnum estadoSolicitud;

    @Override
    public boolean esValido() {
        // Every instance passes validation, since no field is checked.
        return true;
    }

    @Override
    public String toJSON() {
        StringBuilder res = new StringBuilder();
        // Every value is written as a quoted string, numbers included, for example "id":"7".
        res.append("\"id\":\"").append(this.id).append("\",");
        res.append("\"idUsuario\":\"").append(this.idUsuario).append("\",");
        // observaciones is the only value passed through AdministradorB.escaparJSON before it is
        // quoted.
        res.append("\"observaciones\":\"").append(AdministradorB.escaparJSON(this.observaciones)).append("\",");
        // There is no trailing comma, and a null state prints as "null" inside the quotes.
        res.append("\"estadoSolicitud\":\"").append(this.estadoSolicitud).append("\"");
        return res.toString();
    }
}
