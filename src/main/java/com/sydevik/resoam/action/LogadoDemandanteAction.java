/*
 * Navigation entry points for the demandante area: every method returns the result name that
 * estaAutorizado produces for the DEMANDANTE role only, with no other checks or side effects, so
 * the returned string decides which result the framework follows. Several names here, such as
 * irTablon and irListadoMensaje, also appear in the other Logado classes, each checking its own
 * role.
 */
package com.sydevik.resoam.action;

import com.sydevik.resoam.business.common.Enumeraciones;

public class LogadoDemandanteAction extends AutorizacionAction{
	
	private static final long serialVersionUID = -2619837364532728227L;

	public String irDatos() {
		return super.estaAutorizado(Enumeraciones.RolUsuarioEnum.DEMANDANTE);
	}
	
	public String irConsumoHoras() {
		return super.estaAutorizado(Enumeraciones.RolUsuarioEnum.DEMANDANTE);
	}

	public String irDetalleReclamacion() {
		return super.estaAutorizado(Enumeraciones.RolUsuarioEnum.DEMANDANTE);
	}
	
	public String irListadoReclamacion() {
		return super.estaAutorizado(Enumeraciones.RolUsuarioEnum.DEMANDANTE);
	}
	
	public String irDetalleAcuerdo() {
		return super.estaAutorizado(Enumeraciones.RolUsuarioEnum.DEMANDANTE);
	}
	
	public String irListadoAcuerdo() {
		return super.estaAutorizado(Enumeraciones.RolUsuarioEnum.DEMANDANTE);
	}
	
	public String irBusqueda() {
		return super.estaAutorizado(Enumeraciones.RolUsuarioEnum.DEMANDANTE);
	}
	
	public String irSolicitud() {
		return super.estaAutorizado(Enumeraciones.RolUsuarioEnum.DEMANDANTE);
	}
	
	public String irTablon() {
		return super.estaAutorizado(Enumeraciones.RolUsuarioEnum.DEMANDANTE);		
	}
	
	public String irListadoMensaje() {
		return super.estaAutorizado(Enumeraciones.RolUsuarioEnum.DEMANDANTE);
	}

}
