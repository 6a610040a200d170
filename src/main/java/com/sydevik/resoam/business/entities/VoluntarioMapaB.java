/*
 * Holds a volunteer's location, coordinates, personal and profile data, and turns them into JSON
 * text through toJSON. toJSON writes each field as a quoted key and quoted string value, sends
 * every text value through escaparJson, and then drops the trailing comma. The result is the list
 * of object members with no surrounding braces.
 */
package com.sydevik.resoam.business.entities;

import lombok.Data;

@Data
public class VoluntarioMapaB implements IJsonOutput {
   
    private UbicacionB ubicacion;

    private CoordenadasB coordenadas;

    private String sexo;

    private String nombre;

    private String apellido1;

    private String apellido2;

    private String titulacion;

    private String experiencia;

    private String objetivos;

    private String observaciones;

    private int id;

    private int distancia;

    @Override
    public String toJSON() {
        StringBuilder res = new StringBuilder();
        res.append("\"id\":\"").append(id).append("\",");
        res.append("\"nombre\":\"").append(escaparJson(nombre)).append("\",");
        res.append("\"apellido1\":\"").append(escaparJson(apellido1)).append("\",");
        res.append("\"apellido2\":\"").append(escaparJson(apellido2)).append("\",");
        res.append("\"direccion\":\"").append(escaparJson(ubicacion.getDireccion())).append("\",");
        res.append("\"localidad\":\"").append(escaparJson(ubicacion.getLocalidad())).append("\",");
        res.append("\"provincia\":\"").append(escaparJson(ubicacion.getProvincia())).append("\",");
        res.append("\"latitud\":\"").append(escaparJson(getCoordenadas().getLatitud())).append("\",");
        res.append("\"longitud\":\"").append(escaparJson(getCoordenadas().getLongitud())).append("\",");
        res.append("\"sexo\":\"").append(escaparJson(getSexo())).append("\",");
        res.append("\"cp\":\"").append(escaparJson(ubicacion.getCp())).append("\",");
        res.append("\"distancia\":\"").append(distancia).append("\",");
        res.append("\"titulacion\":\"").append(escaparJson(titulacion)).append("\",");
        res.append("\"experiencia\":\"").append(escaparJson(experiencia)).append("\",");
        res.append("\"objetivos\":\"").append(escaparJson(objetivos)).append("\",");
        res.append("\"observaciones\":\"").append(escaparJson(observaciones)).append("\",");
        String s = res.toString();
        // Quita la coma final
        if(s.length()>0){
            // The builder always holds at least one member, so this always removes the comma left
            // by the last append.
            s=s.substring(0, s.length()-1);
        }
        return s;
    }

    private static String escaparJson(Object valor) {
        String texto = String.valueOf(valor);
        StringBuilder sb = new StringBuilder(texto.length());
        for (int i = 0; i < texto.length(); i++) {
            char c = texto.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                case '\b': sb.append("\\b"); break;
                case '\f': sb.append("\\f"); break;
                default:
                    if (c < 0x20 || c == '<' || c == '>' || c == '&' || c == '\'' || c == '\u2028' || c == '\u2029') {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }
}
