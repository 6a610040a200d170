/*
 * Holds the result of a login attempt: user id, role, account status, authentication flag,
 * timestamp and the user's names.
 */
package com.sydevik.resoam.business.security;

import com.sydevik.resoam.business.common.Enumeraciones;
import lombok.Data;

import java.util.Date;

@Data
public class IdentificacionUsuario {
    
    
    private int idUsuario;
    
    private Enumeraciones.RolUsuarioEnum rol;

    private Enumeraciones.EstadoUsuarioEnum estado;
    
    private Enumeraciones.AutenticacionUsuarioEnum autenticado;
    
    private Date fechaHora;
    
    private String nombre;

    private String apellido1;

    private String apellido2;
   
    
    
    /**
     * A fresh instance starts as UNAUTHORIZED and NO_AUTENTICADO, so one left unfilled reads as
     * not logged in.
     */
    public IdentificacionUsuario(){
        rol =Enumeraciones.RolUsuarioEnum.UNAUTHORIZED;
        autenticado=Enumeraciones.AutenticacionUsuarioEnum.NO_AUTENTICADO;
    }
    
    /**
     * This constructor leaves estado, fechaHora and the name fields null.
     */
    public IdentificacionUsuario(int id_usuario,Enumeraciones.RolUsuarioEnum rol,
            Enumeraciones.AutenticacionUsuarioEnum autenticado) {
        this.idUsuario = id_usuario;
        this.rol = rol;
        this.autenticado = autenticado;
    }
}
