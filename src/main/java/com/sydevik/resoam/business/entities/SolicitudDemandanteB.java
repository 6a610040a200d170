/*
 * Applicant request that adds a valuation, the current situation, the reason, the managing user
 * and a list of time ranges to the shared request fields. toJSON writes the inherited and own
 * scalar fields as quoted strings and escapes the three free-text ones. It leaves valoracion and
 * rangosHorarios out, and esValido accepts every instance.
 */
package com.sydevik.resoam.business.entities;

import java.util.ArrayList;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode (callSuper = true)
public class SolicitudDemandanteB extends SolicitudB {
    protected ValoracionB valoracion;
    protected String situacionActual;
    protected String motivoSolicitud;
    protected int idUsuarioGestiona;
    // Starts as an empty list, so a new request has no time ranges rather than a null list.
    protected ArrayList<RangoB> rangosHorarios = new ArrayList<>();

    @Override
    public String toJSON() {
        StringBuilder res = new StringBuilder();
        res.append("\"id\":\"").append(this.id).append("\",");
        res.append("\"horasConcedidas\":\"").append(this.horasConcedidas).append("\",");
        res.append("\"idUsuario\":\"").append(this.idUsuario).append("\",");
        res.append("\"idSolicitud\":\"").append(this.idSolicitud).append("\",");
        res.append("\"idUsuarioGestiona\":\"").append(this.idUsuarioGestiona).append("\",");
        res.append("\"motivoSolicitud\":\"").append(AdministradorB.escaparJSON(this.motivoSolicitud)).append("\",");
        res.append("\"observaciones\":\"").append(AdministradorB.escaparJSON(this.observaciones)).append("\",");
        // The double keeps Java's decimal form, so a range of 5 is written as "5.0".
        res.append("\"rangoBusqueda\":\"").append(this.rangoBusqueda).append("\",");
        res.append("\"situacionActual\":\"").append(AdministradorB.escaparJSON(this.situacionActual)).append("\",");

        res.append("\"estadoSolicitud\":\"").append(this.estadoSolicitud).append("\",");

        String s = res.toString();
        // Quitamos la última coma
        if (s.length() > 0) { s = s.substring(0, s.length() - 1); }
        return s;
    }

    @Override
    public boolean esValido() {
        boolean valido = true;
        return valido;
    }
}
