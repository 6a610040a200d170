/*
 * Holds the data of a volunteer request as plain String fields, extending FrmSolicitudBase, with
 * Lombok generating accessors, equals, hashCode and toString.
 */
package com.sydevik.resoam.forms;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok keeps the underscore names in accessors, so the first field becomes
 * getFormulario_campo_usuario_nombre; callSuper = false leaves fields inherited from
 * FrmSolicitudBase out of equals and hashCode.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class FrmSolicitudVoluntario extends FrmSolicitudBase {
    
    //DATOS DEL USUARIO
    private String formulario_campo_usuario_nombre;
    private String formulario_campo_usuario_apellido1;
    private String formulario_campo_usuario_apellido2;
    private String formulario_campo_usuario_nif;
    
    //DATOS CONTRASEÑAS
    private String formulario_campo_usuario_contrasena;
    /**
     * A second copy of the password; this class never compares the two.
     */
    private String formulario_campo_usuario_contrasena2;
    
    //DATOS DEL VOLUNTARIO
    private String formulario_campo_voluntario_foto;
    private String formulario_campo_voluntario_antecedentes;
    private String formulario_campo_voluntario_direccion;
    private String formulario_campo_voluntario_localidad;
    private String formulario_campo_provincia;
    private String formulario_campo_voluntario_cp;
    /**
     * Coordinates are kept as text; nothing here parses or range-checks them.
     */
    private String formulario_campo_voluntario_latitud;
    private String formulario_campo_voluntario_longitud;
    private String formulario_campo_voluntario_telefono1;
    private String formulario_campo_voluntario_telefono2;
    private String formulario_campo_rango;
    
    //DATOS SOLICITUD DE VOLUNTARIO
    private String formulario_campo_solicitud_observaciones;

    private String formulario_campo_solicitudv_experiencia;
    private String formulario_campo_solicitudv_titulacion;
    private String formulario_campo_solicitudv_objetivos;

    //OTROS DATOS
    private String fechaNacimiento;
    private String formulario_campo_usuario_email;
    private String formulario_campo_usuario_email2;
    
    
    private String formulario_campo_sexo;

}
