package com.sydevik.resoam.forms;

import lombok.Data;

@Data
public class FrmSolicitudDemandante extends FrmSolicitudBase{


    private String formulario_campo_usuario_nombre; //nombre del demandante registrado
    private String formulario_campo_usuario_apellido1; //apellido 1 demandante registrado
    private String formulario_campo_usuario_apellido2; //apellido 2 demandante registrado
    private String formulario_campo_usuario_nif; // dni del demandante registrado
    /**
     * Kept as plain strings, so toString prints both password fields as they are.
     */
    private String formulario_campo_usuario_contrasena; // contraseña en formulario demantante
    private String formulario_campo_usuario_contrasena2; // repetir contraseña  en formulario demantante
    private String formulario_campo_usuario_email; // email del demandante registrado
    private String formulario_campo_usuario_email2; // repetir email del demandante registrado

    /**
     * The photo travels as a String here, not as uploaded bytes.
     */
    private String formulario_campo_demandante_foto; // foto en formulario demantante
    private String formulario_campo_demandante_direccion; //direccion del demandante registrado
    private String formulario_campo_demandante_localidad; //localidad del demandante registrado
    private String formulario_campo_provincia; //provincia del demandante registrado
    private String formulario_campo_demandante_cp; // codigo postal del demandante registrado
    /**
     * Coordinates are bound as text, so a blank or non-numeric value is not rejected while
     * binding.
     */
    private String formulario_campo_demandante_latitud; // latitud de demandante
    private String formulario_campo_demandante_longitud; //longitud de demandante
    private String formulario_campo_demandante_telefono1; //telefono1 de demandante
    private String formulario_campo_demandante_telefono2; //telefono2 de demandante

    //solicitud
    private String formulario_campo_rango; //rango de la solicitud del demandante
    private String formulario_campo_solicitud_observaciones; //comentarios de la solicitud del demandante , aclaraciones
    /**
     * The doubled "solicitudd" is part of the generated accessor names, so renaming it renames
     * them too.
     */
    private String formulario_campo_solicitudd_motivo_solicitud; //motivo / necesidad de la solicitud
    private String formulario_campo_solicitudd_situacion; //situacion actual de necesidad en la que se encuentra
    private String fechaNacimiento; // fecha nacimiento del demandante
    private String formulario_campo_sexo;

}
