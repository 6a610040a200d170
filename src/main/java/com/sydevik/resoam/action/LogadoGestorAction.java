/*
 * Navigation entry points for the gestor area: each method hands the single GESTOR role to
 * estaAutorizado and returns its result name unchanged, doing nothing else. Unlike the list-based
 * role checks used by JSONEliminarAction, one role is passed here, so reaching these pages depends
 * on what estaAutorizado allows for GESTOR alone.
 */
package com.sydevik.resoam.action;

import com.sydevik.resoam.business.common.Enumeraciones;

public class LogadoGestorAction extends AutorizacionAction {
	
	private static final long serialVersionUID = 27L;
	
	public String irDatos() {
		return super.estaAutorizado(Enumeraciones.RolUsuarioEnum.GESTOR);
	}
	
	public String irDetalleSolicitudDemandante() {
		return super.estaAutorizado(Enumeraciones.RolUsuarioEnum.GESTOR);
	}

	public String irListadoSolicitudDemandante() {
		return super.estaAutorizado(Enumeraciones.RolUsuarioEnum.GESTOR);
	}
	
	public String irMensajes() {
		return super.estaAutorizado(Enumeraciones.RolUsuarioEnum.GESTOR);
	}
	
	public String irDetalleSolicitudVoluntario() {
		return super.estaAutorizado(Enumeraciones.RolUsuarioEnum.GESTOR);
	}
	
	public String irListadoSolicitudVoluntario() {
		return super.estaAutorizado(Enumeraciones.RolUsuarioEnum.GESTOR);
	}
	
	public String irDetalleReclamacion() {
		return super.estaAutorizado(Enumeraciones.RolUsuarioEnum.GESTOR);
	}
	
	public String irListadoReclamacion() {
		return super.estaAutorizado(Enumeraciones.RolUsuarioEnum.GESTOR);
	}
	
	public String irTablon() {
		return super.estaAutorizado(Enumeraciones.RolUsuarioEnum.GESTOR);		
	}
}
