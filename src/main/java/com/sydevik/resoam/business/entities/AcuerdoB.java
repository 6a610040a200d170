/*
 * Holds one agreement between a volunteer and a requester: the ids, date, slot, state, mode and
 * both parties' full names. It renders them as a comma-separated list of JSON pairs to embed in a
 * larger object. Lombok generates the accessors, and equals/hashCode also compare BaseEntity's
 * fields.
 */
package com.sydevik.resoam.business.entities;

import com.sydevik.resoam.business.common.Enumeraciones;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Recoge los datos de un acuerdo entre un voluntario y un demandante.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class AcuerdoB extends BaseEntity {
    private int idAcuerdo;
    private int idVoluntario;
    private int idDemandante;
    private Date fecha;
    private String idDia;
    private int idRango;
    private String rango;
    private Enumeraciones.EstadoAcuerdoEnum estado;
    private Enumeraciones.ModoAcuerdoEnum modo;
    private String observaciones;
    private String nombreApellidosDemandante;
    private String nombreApellidosVoluntario;

    @Override
    public boolean esValido() {
        // No field is checked, so every instance is reported as valid.
        boolean valido = true;
        return valido;
    }

    /**
     * Devuelve los campos de este acuerdo como pares JSON en texto, sin llaves
     */
    @Override
    public String toJSON() {
        StringBuilder res = new StringBuilder();
        // Every value, numbers included, is written as a JSON string. The int ids are not escaped
        // because they hold only digits and a minus sign.
        res.append("\"idAcuerdo\":\"" + idAcuerdo + "\",");
        res.append("\"idDemandante\":\"" + idDemandante + "\",");
        res.append("\"idVoluntario\":\"" + idVoluntario + "\",");
        res.append("\"idDia\":\"" + escaparJSON(idDia) + "\",");
        res.append("\"idRango\":\"" + idRango + "\",");
        res.append("\"observaciones\":\"" + escaparJSON(observaciones) + "\",");
        // Enums are written by constant name and the Date by its toString. A null field becomes
        // the text null inside quotes, via String.valueOf.
        res.append("\"estado\":\"" + escaparJSON(estado) + "\",");
        res.append("\"fecha\":\"" + escaparJSON(fecha) + "\",");
        res.append("\"modo\":\"" + escaparJSON(modo) + "\",");
        res.append("\"nombreApellidosDemandante\":\"" + escaparJSON(nombreApellidosDemandante) + "\",");
        res.append("\"nombreApellidosVoluntario\":\"" + escaparJSON(nombreApellidosVoluntario) + "\",");
        res.append("\"rango\":\"" + escaparJSON(rango) + "\",");
        String s = res.toString();
        // The builder is never empty here, so this always drops the trailing comma after the last
        // pair: "rango":"x", becomes "rango":"x".
        if (s.length() > 0) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    private static String escaparJSON(Object valor) {
        String s = String.valueOf(valor);
        StringBuilder sb = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20 || c == '<' || c == '>' || c == '&' || c == '\u2028' || c == '\u2029') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
