/*
 * Navigation entry points for the voluntario area: each method returns the result name
 * estaAutorizado gives for the VOLUNTARIO role and does nothing else, so the returned string alone
 * decides which result follows.
 */
package com.sydevik.resoam.action;

import com.sydevik.resoam.business.common.Enumeraciones;

public class LogadoVoluntarioAction extends AutorizacionAction{
	
	private static final long serialVersionUID = 7L;
	
	public String irDatos() {
		return super.estaAutorizado(Enumeraciones.RolUsuarioEnum.VOLUNTARIO);
	} 

	public String irDetalleReclamacion() {
		return super.estaAutorizado(Enumeraciones.RolUsuarioEnum.VOLUNTARIO);
	}

	public String irListadoReclamacion() {
		return super.estaAutorizado(Enumeraciones.RolUsuarioEnum.VOLUNTARIO);
	}
	
	/**
	 * Acuerdo pages sit behind VOLUNTARIO only here, while eliminarAcuerdo in JSONEliminarAction
	 * accepts GESTOR, VOLUNTARIO or DEMANDANTE.
	 */
	public String irDetalleAcuerdo() {
		return super.estaAutorizado(Enumeraciones.RolUsuarioEnum.VOLUNTARIO);
	}
	
	public String irListadoAcuerdo() {
		return super.estaAutorizado(Enumeraciones.RolUsuarioEnum.VOLUNTARIO);
	}
	
	public String irBusqueda() {
		return super.estaAutorizado(Enumeraciones.RolUsuarioEnum.VOLUNTARIO);
	}
	
	public String irSolicitud() {
		return super.estaAutorizado(Enumeraciones.RolUsuarioEnum.VOLUNTARIO);
	}
	
	public String irTablon() {
		return super.estaAutorizado(Enumeraciones.RolUsuarioEnum.VOLUNTARIO);		
	}
	
	public String irListadoMensaje() {
		return super.estaAutorizado(Enumeraciones.RolUsuarioEnum.VOLUNTARIO);
	}
}
