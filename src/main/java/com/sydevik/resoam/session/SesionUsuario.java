package com.sydevik.resoam.session;

import com.sydevik.resoam.business.common.Enumeraciones;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 
 * Este objeto será el usado para almacenar la información de sesión del usuario
 * del sistema en curso.
 *
 */
@Data
@ToString
@EqualsAndHashCode
public class SesionUsuario {

	/**
	 * Nombre completo del usuario.
	 */
	private String nombreCompleto;

	/**
	 * Rol del usuario.
	 */
	private Enumeraciones.RolUsuarioEnum rol;

	/**
	 * Estado del usuario.
	 */
	private Enumeraciones.EstadoUsuarioEnum estado;

	/**
	 * Identificador del usuario.
	 */
	private int idUsuario;

	/**
	 * Indica si un usuario está autenticado o no.
	 */
	private Enumeraciones.AutenticacionUsuarioEnum autenticado;
}
