/*
 * Plain string holder for an administrator user form, with Lombok @Data generating getters,
 * setters, equals, hashCode and toString from these fields.
 */
package com.sydevik.resoam.forms;

import lombok.Data;

@Data
public class FrmDetalleUsuarioAdministrador {
    private String formulario_campo_usuario_nombre;
    private String formulario_campo_usuario_apellido1;
    private String formulario_campo_usuario_apellido2;
    private String formulario_campo_usuario_nif;
    private String formulario_campo_usuario_contrasena;
    /**
     * Password and email each have a second field, but this class never compares the two values.
     */
    private String formulario_campo_usuario_contrasena2;
    private String formulario_campo_administrador_entidad;
    private String formulario_campo_administrador_cargo;
    private String formulario_campo_usuario_email;
    private String formulario_campo_usuario_email2;



}
