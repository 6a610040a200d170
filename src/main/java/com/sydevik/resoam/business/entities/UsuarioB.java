/*
 * Abstract base for users holding identity, credentials, role, state, deactivation date and login
 * attempt count; Lombok generates accessors and an equality that includes the BaseEntity fields.
 */
package com.sydevik.resoam.business.entities;

import com.sydevik.resoam.business.common.Enumeraciones;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = true)
public abstract class UsuarioB extends BaseEntity {
    protected int idUsuario;
    protected String nif;
    protected String nombre;
    protected String apellido1;
    protected String apellido2;
    protected String contrasena;
    protected String correoElectronico;
    protected Enumeraciones.RolUsuarioEnum rol;
    protected Enumeraciones.EstadoUsuarioEnum estado;
    protected Date fechabaja;
    protected byte intentosLogin;
}
