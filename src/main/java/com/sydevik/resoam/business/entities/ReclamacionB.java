/*
 * Holds one claim tied to an agreement and a mediating manager, with two dated remarks, the
 * applicant's and volunteer's names, and the claimant and claimed types. Lombok generates the
 * accessors, and its equals and hashCode also compare the inherited BaseEntity fields. toJSON
 * writes the fields as the inside of a JSON object, without braces, and esValido accepts every
 * instance.
 */
package com.sydevik.resoam.business.entities;

import com.sydevik.resoam.business.common.Enumeraciones;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode (callSuper = true)
public class ReclamacionB extends BaseEntity {
    private int idAcuerdo;
    private Enumeraciones.TipoReclamacionEnum tipoReclamacion;
    // Dates are written as Date.toString text, or as "null" inside quotes when unset.
    private Date fechaReclamante1;
    private Date fechaReclamante2;
    private String observacionesReclamante1;
    private String observacionesReclamante2;
    private int idGestorMediador;
    private String nombreApellidosDemandante;
    private String nombreApellidosVoluntario;
    private String reclamante; // Tipo de reclamante
    private String reclamado; // Tipo de reclamado

    @Override
    public boolean esValido() {
        boolean valido = true;
        return valido;
    }

    @Override
    public String toJSON() {
        StringBuilder res = new StringBuilder();
        // Every value is written as a quoted string followed by a comma, numbers included, so id 7
        // gives "id":"7",.
        res.append("\"id\":\"").append(this.id).append("\",");
        res.append("\"idAcuerdo\":\"").append(this.idAcuerdo).append("\",");
        res.append("\"idGestorMediador\":\"").append(this.idGestorMediador).append("\",");
        // Free-text values pass through AdministradorB.escaparJSON before they are quoted.
        res.append("\"observacionesReclamante1\":\"").append(AdministradorB.escaparJSON(this.observacionesReclamante1)).append("\",");
        res.append("\"observacionesReclamante2\":\"").append(AdministradorB.escaparJSON(this.observacionesReclamante2)).append("\",");
        res.append("\"fechaReclamante1\":\"").append(this.fechaReclamante1).append("\",");
        res.append("\"fechaReclamante2\":\"").append(this.fechaReclamante2).append("\",");
        res.append("\"tipoReclamacion\":\"").append(this.tipoReclamacion).append("\",");
        res.append("\"nombreApellidosDemandante\":\"").append(AdministradorB.escaparJSON(this.nombreApellidosDemandante)).append("\",");
        res.append("\"nombreApellidosVoluntario\":\"").append(AdministradorB.escaparJSON(this.nombreApellidosVoluntario)).append("\",");
        res.append("\"reclamante\":\"").append(this.reclamante).append("\",");
        res.append("\"reclamado\":\"").append(this.reclamado).append("\",");
        String s = res.toString();
        // Quitamos la última coma
        if (s.length() > 0) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

}
