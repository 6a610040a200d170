/*
 * Holds a volunteer request: the shared request fields plus titulacion, experiencia, objetivos and
 * a list of time ranges. toJSON writes them as comma-separated JSON members without enclosing
 * braces, and wraps each nested range's members in braces itself.
 */
package com.sydevik.resoam.business.entities;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.ArrayList;

@Data
@EqualsAndHashCode(callSuper = true)
public class SolicitudVoluntarioB extends SolicitudB {
    protected String titulacion;
    protected String experiencia;
    protected String objetivos;
    /**
     * Starts as an empty list, so toJSON can loop over it without a null check; with no ranges the
     * member is written as "rangosHorarios":[].
     */
    protected ArrayList<RangoB> rangosHorarios=new ArrayList<>();

    @Override
    public String toJSON() {
        // Every value, numeric or enum ones included, is written inside quotes through string
        // concatenation.
        StringBuilder res=new StringBuilder();
        res.append("\"id\":\""+id+"\",");
        res.append("\"horasConcedidas\":\""+horasConcedidas+"\",");
        res.append("\"idUsuario\":\""+idUsuario+"\",");
        res.append("\"idSolicitud\":\""+idSolicitud+"\",");
        res.append("\"observaciones\":\""+AdministradorB.escaparJSON(observaciones)+"\",");
        res.append("\"rangoBusqueda\":\""+rangoBusqueda+"\",");
        res.append("\"estadoSolicitud\":\""+estadoSolicitud+"\",");
        res.append("\"titulacion\":\""+AdministradorB.escaparJSON(titulacion)+"\",");
        res.append("\"experiencia\":\""+AdministradorB.escaparJSON(experiencia)+"\",");
        res.append("\"objetivos\":\""+AdministradorB.escaparJSON(objetivos)+"\",");
        // The flag puts a comma before every range except the first, so two ranges give
        // [{...},{...}].
        Boolean primeraVez=true;
        res.append("\"rangosHorarios\":[");
        for (RangoB r:getRangosHorarios()) {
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

    @Override
    public boolean esValido() {
        return false;
    }
}
