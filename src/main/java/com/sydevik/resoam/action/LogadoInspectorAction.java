/*
 * Navigation entry points for the inspector area: each method returns, unchanged, the result name
 * estaAutorizado gives for the INSPECTOR role, so authorisation is the only step before the
 * framework picks the result.
 */
package com.sydevik.resoam.action;

import com.sydevik.resoam.business.common.Enumeraciones;

public class LogadoInspectorAction extends AutorizacionAction {

	private static final long serialVersionUID = 27L;

	public String irDatos() {
		return super.estaAutorizado(Enumeraciones.RolUsuarioEnum.INSPECTOR);
	}
		
	public String irListadoInspeccion() {
		return super.estaAutorizado(Enumeraciones.RolUsuarioEnum.INSPECTOR);
	}
	
	public String irDetalleInspeccion() {
		return super.estaAutorizado(Enumeraciones.RolUsuarioEnum.INSPECTOR);
	}
	
	public String irListadoMensaje() {
		return super.estaAutorizado(Enumeraciones.RolUsuarioEnum.INSPECTOR);
	}
	
	public String irTablon() {
		return super.estaAutorizado(Enumeraciones.RolUsuarioEnum.INSPECTOR);		
	}
}
