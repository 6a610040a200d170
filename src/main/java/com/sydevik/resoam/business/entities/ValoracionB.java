/*
 * Describes a valuation by name, description, enum id and list of restrictions. toJSON serializes
 * them as comma-separated JSON members with no outer braces, and wraps each nested restriction's
 * members in braces.
 */
package com.sydevik.resoam.business.entities;

import com.sydevik.resoam.business.common.Enumeraciones;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.ArrayList;

/**
 * Recoge las restricciones e información asociada a una valoración.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ValoracionB extends BaseEntity {
    private Enumeraciones.ValoracionSolicitudDemandanteEnum idValoracion;
    private String nombre;
    private String descripcion;
    /**
     * Not initialized, so it must be set before toJSON is called; otherwise that method's loop
     * throws NullPointerException.
     */
    private ArrayList<RestriccionesB> restricciones;
    /**
     * Devuelve siempre true.
     * @return true
     */
    @Override
    public boolean esValido() {
        boolean valido=true;
        return valido;
    }

    @Override
    public String toJSON() {
        StringBuilder res=new StringBuilder();
        res.append("\"id\":\""+id+"\",");
        res.append("\"descripcion\":\""+AdministradorB.escaparJSON(descripcion)+"\",");
        res.append("\"nombre\":\""+AdministradorB.escaparJSON(nombre)+"\",");
        res.append("\"idValoracion\":\""+idValoracion+"\",");
        // A comma goes before each restriction except the first, so an empty list gives [] and two
        // restrictions give [{...},{...}].
        Boolean primeraVez=true;
        res.append("\"restricciones\":[");
        for (RestriccionesB r:getRestricciones()) {
            if(primeraVez){
                primeraVez=false;
            }else{
                res.append(",");
            }
            res.append("{");
            res.append(r.toJSON());
            res.append("}");
        }

        res.append("],");
        String s=res.toString();
        // Drops the trailing comma.
        if(s.length()>0){
            s=s.substring(0,s.length()-1);
        }
        return s;
    }
}
