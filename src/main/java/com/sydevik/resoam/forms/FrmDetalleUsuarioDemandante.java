/*
 * Holds one user-and-applicant detail form as plain String fields, with Lombok supplying the
 * accessors, equality and toString.
 */
package com.sydevik.resoam.forms;

import lombok.Data;

@Data
public class FrmDetalleUsuarioDemandante {

    private String formulario_campo_usuario_nombre;
    private String formulario_campo_usuario_apellido1;
    private String formulario_campo_usuario_apellido2;
    private String formulario_campo_usuario_nif;
    private String formulario_campo_usuario_contrasena;
    private String formulario_campo_usuario_contrasena2;
    private String formulario_campo_demandante_foto;
    private String formulario_campo_demandante_direccion;
    private String formulario_campo_demandante_localidad;
    private String formulario_campo_provincia;
    private String formulario_campo_demandante_cp;
    /**
     * Coordinates stay as text, and this class does no number parsing or range checks on them.
     */
    private String formulario_campo_demandante_latitud;
    private String formulario_campo_demandante_longitud;
    private String formulario_campo_demandante_telefono1;
    private String formulario_campo_demandante_telefono2;
    private String formulario_campo_usuario_email;
    private String formulario_campo_usuario_email2;
    /**
     * The birth date is also a raw String, so its format is whatever the caller supplies.
     */
    private String fechaNacimiento;
    private String formulario_campo_sexo;

}
