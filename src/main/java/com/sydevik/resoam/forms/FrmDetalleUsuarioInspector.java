/*
 * Holds a user's detail form data as plain strings, with Lombok's @Data generating getters,
 * setters, equals, hashCode and toString.
 */
package com.sydevik.resoam.forms;

import lombok.Data;

@Data
public class FrmDetalleUsuarioInspector {

    //Usuario
    private String formulario_campo_usuario_nombre;
    private String formulario_campo_usuario_apellido1;
    private String formulario_campo_usuario_apellido2;
    private String formulario_campo_usuario_nif;
    private String formulario_campo_usuario_contrasena;
    private String formulario_campo_usuario_contrasena2;

    /**
     * Like every field here, these store any string as given, null included, with no conversion or
     * checks.
     */
    private String formulario_campo_inspector_pertenece_organismo;
    private String formulario_campo_inspector_organismo;

    //Usuario
    private String formulario_campo_usuario_email;
    private String formulario_campo_usuario_email2;

}
