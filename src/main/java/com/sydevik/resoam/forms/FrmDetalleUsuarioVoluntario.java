/*
 * Holds a user and volunteer detail form's values as plain strings, with no parsing or validation,
 * reachable through accessors generated at compile time.
 */
package com.sydevik.resoam.forms;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field below, so a
 * new field joins them automatically.
 */
@Data
public class FrmDetalleUsuarioVoluntario {

    private String formulario_campo_usuario_nombre;
    private String formulario_campo_usuario_apellido1;
    private String formulario_campo_usuario_apellido2;
    private String formulario_campo_usuario_nif;
    private String formulario_campo_usuario_contrasena;
    /**
     * Paired with the field above; nothing here compares the two.
     */
    private String formulario_campo_usuario_contrasena2;
    private String formulario_campo_voluntario_foto;
    private String formulario_campo_voluntario_antecedentes;
    private String formulario_campo_voluntario_direccion;
    private String formulario_campo_voluntario_localidad;
    private String formulario_campo_provincia;
    private String formulario_campo_voluntario_cp;
    /**
     * Coordinates stay text; converting them happens elsewhere.
     */
    private String formulario_campo_voluntario_latitud;
    private String formulario_campo_voluntario_longitud;
    private String formulario_campo_voluntario_telefono1;
    private String formulario_campo_voluntario_telefono2;
    private String fechaNacimiento;
    private String formulario_campo_sexo;
    private String formulario_campo_usuario_email;
    private String formulario_campo_usuario_email2;

}
