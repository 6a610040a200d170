package com.sydevik.resoam.business.entities;

import lombok.Data;

@Data
public class DemandanteMapaB implements IJsonOutput{

    private UbicacionB ubicacion;
    private CoordenadasB coordenadas;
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

        res.append(new StringBuilder("\"id\":\"").append(this.id).append("\","));
        res.append(new StringBuilder("\"nombre\":\"").append(AdministradorB.escaparJSON(this.nombre)).append("\","));
        res.append(new StringBuilder("\"apellido1\":\"").append(AdministradorB.escaparJSON(this.apellido1)).append("\","));
        res.append(new StringBuilder("\"apellido2\":\"").append(AdministradorB.escaparJSON(this.apellido2)).append("\","));
        res.append(new StringBuilder("\"direccion\":\"").append(AdministradorB.escaparJSON(this.ubicacion.getDireccion())).append("\","));
        res.append(new StringBuilder("\"localidad\":\"").append(AdministradorB.escaparJSON(this.ubicacion.getLocalidad())).append("\","));
        res.append(new StringBuilder("\"provincia\":\"").append(AdministradorB.escaparJSON(this.ubicacion.getProvincia())).append("\","));
        res.append(new StringBuilder("\"latitud\":\"").append(this.getCoordenadas().getLatitud()).append("\","));
        res.append(new StringBuilder("\"longitud\":\"").append(this.getCoordenadas().getLongitud()).append("\","));
        res.append(new StringBuilder("\"sexo\":\"").append(AdministradorB.escaparJSON(this.getSexo())).append("\","));
        res.append(new StringBuilder("\"cp\":\"").append(AdministradorB.escaparJSON(this.ubicacion.getCp())).append("\","));
        res.append(new StringBuilder("\"distancia\":\"").append(this.distancia).append("\","));
        res.append(new StringBuilder("\"situacion\":\"").append(AdministradorB.escaparJSON(this.situacion)).append("\","));
        res.append(new StringBuilder("\"motivos\":\"").append(AdministradorB.escaparJSON(this.motivos)).append("\","));
        res.append(new StringBuilder("\"observaciones\":\"").append(AdministradorB.escaparJSON(this.observaciones)).append("\","));

        String s = res.toString();

        // drop the trailing comma
        if (s.length() > 0)
            s = s.substring(0, s.length() - 1);

        return s;
    }
}
