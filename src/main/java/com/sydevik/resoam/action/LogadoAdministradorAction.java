/*
 * Navigation entry points for the administrator area: each method does no work of its own and
 * returns the result name from estaAutorizado for the single ADMINISTRADOR role, so that string
 * alone decides which result the framework follows.
 */
package com.sydevik.resoam.action;

import com.sydevik.resoam.business.common.Enumeraciones;

public class LogadoAdministradorAction extends AutorizacionAction{
	
	/**
	 * Shares its value with LogadoDemandanteAction.
	 */
	private static final long serialVersionUID = -2619837364532728227L;

	public String irDatos() {
		return super.estaAutorizado(Enumeraciones.RolUsuarioEnum.ADMINISTRADOR);
	}
	
	public String irCalendario() {
		return super.estaAutorizado(Enumeraciones.RolUsuarioEnum.ADMINISTRADOR);
	}

	public String irListadoUsuario() {
		return super.estaAutorizado(Enumeraciones.RolUsuarioEnum.ADMINISTRADOR);
	}

	public String irDetalleUsuario() {
		return super.estaAutorizado(Enumeraciones.RolUsuarioEnum.ADMINISTRADOR);
	}
	
	public String irListadoMensaje() {
		return super.estaAutorizado(Enumeraciones.RolUsuarioEnum.ADMINISTRADOR);
	}
	
	public String irTablon() {
		return super.estaAutorizado(Enumeraciones.RolUsuarioEnum.ADMINISTRADOR);		
	}
}
