/*
 * Holds request values as plain strings, mostly identifiers plus replies, corrections, province
 * and date, with Lombok generating the accessors; two methods turn the pending-only filter texts
 * into booleans.
 */
package com.sydevik.resoam.forms;

import lombok.Data;

/**
 * Lombok adds getters, setters, equals, hashCode and toString for every field.
 */
@Data
public class FrmJsonUtil {
    private String idAdministrador;
    private String idInspector;
    private String idGestor;
    private String idVoluntario;
    private String idDemandante;
    private String idReclamacion;
    private String idInspeccion;
    private String idAcuerdo;
    private String idMensaje;
    private String idSolicitudVoluntario;
    private String idSolicitudDemandante;
    /**
     * Raw filter text; the Lombok getter still returns the String, separate from the boolean
     * method below.
     */
    private String soloSolicitudesVoluntarioPendientes;
    private String soloSolicitudesDemandantePendientes;
    private String idUsuarioBaja;
    private String idCalendario;
    private String idAnio;
    private String DiaAsDateString;
    private String respuestaReclamacion;
    private String respuestaInspeccion;
    private String coreccionDatosPersonales;
    private String correccionDatosSolicitud;
    private String provincia;
    private String fecha;
    private String idUsuario;

    // Los filtros llegan como texto y se interpretan aquí como booleanos:
    public boolean soloSolicitudesVoluntarioPendientes(){ return "true".equalsIgnoreCase(soloSolicitudesVoluntarioPendientes); }
    /**
     * Null or anything but "true" in any case, such as "yes", gives false, while "TRUE" gives
     * true.
     */
    public boolean soloSolicitudesDemandantePendientes(){ return "true".equalsIgnoreCase(soloSolicitudesDemandantePendientes);}
}
