/*
 * Carries a demandante shown on a map, with location, coordinates, distance and case notes, and
 * flattens it into the comma-separated "key":"value" pairs of a JSON object body. @Data supplies
 * the accessors, and toJSON is the only output, with every value quoted as a string.
 */
package com.sydevik.resoam.business.entities;

import lombok.Data;

@Data
public class DemandanteMapaB implements IJsonOutput{

    private UbicacionB ubicacion;
    private CoordenadasB coordenadas;
    /**
     * The field is boxed, so it can be unset; a null distance is written as "null" inside quotes.
     */
    private Double distancia;
    private String sexo;
    private String nombre;
    private String apellido1;
    private String apellido2;
    private String situacion;
    private String motivos;
    private String observaciones;
    private int id;

    @Override
    public String toJSON() {
        StringBuilder res = new StringBuilder();

        res.append("\"id\":\"").append(this.id).append("\",");
        res.append("\"nombre\":\"").append(AdministradorB.escaparJSON(this.nombre)).append("\",");
        res.append("\"apellido1\":\"").append(AdministradorB.escaparJSON(this.apellido1)).append("\",");
        res.append("\"apellido2\":\"").append(AdministradorB.escaparJSON(this.apellido2)).append("\",");
        // As with coordenadas below, ubicacion must be non-null here or toJSON throws
        // NullPointerException.
        res.append("\"direccion\":\"").append(AdministradorB.escaparJSON(this.ubicacion.getDireccion())).append("\",");
        res.append("\"localidad\":\"").append(AdministradorB.escaparJSON(this.ubicacion.getLocalidad())).append("\",");
        res.append("\"provincia\":\"").append(AdministradorB.escaparJSON(this.ubicacion.getProvincia())).append("\",");
        res.append("\"latitud\":\"").append(this.getCoordenadas().getLatitud()).append("\",");
        res.append("\"longitud\":\"").append(this.getCoordenadas().getLongitud()).append("\",");
        res.append("\"sexo\":\"").append(AdministradorB.escaparJSON(this.getSexo())).append("\",");
        res.append("\"cp\":\"").append(AdministradorB.escaparJSON(this.ubicacion.getCp())).append("\",");
        res.append("\"distancia\":\"").append(this.distancia).append("\",");
        res.append("\"situacion\":\"").append(AdministradorB.escaparJSON(this.situacion)).append("\",");
        res.append("\"motivos\":\"").append(AdministradorB.escaparJSON(this.motivos)).append("\",");
        res.append("\"observaciones\":\"").append(AdministradorB.escaparJSON(this.observaciones)).append("\",");

        // Every pair ends with a comma, so cutting the last character leaves a list that a caller
        // can wrap in braces, for example {"id":"7",...,"observaciones":"x"}.
        String s = res.toString();

        // drop the trailing comma
        if (s.length() > 0)
            s = s.substring(0, s.length() - 1);

        return s;
    }
}
