/*
 * Models an inspector user who may belong to an outside body, and renders its data as a
 * comma-separated list of quoted JSON pairs with no enclosing braces. Text fields pass through
 * AdministradorB.escaparJSON; the id, flag and withdrawal date are joined by plain concatenation.
 */
package com.sydevik.resoam.business.entities;

import com.sydevik.resoam.business.common.Enumeraciones;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper=true)
@Data
public class InspectorB extends UsuarioB{
	
	private boolean perteneceOrganismo;
	private String organismo;
	/**
	 * A new inspector starts with the inspector role and in the BAJA state.
	 */
	public InspectorB(){
		super();
		this.rol = Enumeraciones.RolUsuarioEnum.INSPECTOR;
		this.estado = Enumeraciones.EstadoUsuarioEnum.BAJA;
	}
	
	@Override
	public boolean esValido() {
		boolean valido = true;
		return valido;
	}

	@Override
	public String toJSON() {
		StringBuilder res = new StringBuilder();
		res.append ("\"id\":\""+ idUsuario + "\",");
		res.append ("\"nombre\":\""+ AdministradorB.escaparJSON(nombre) + "\",");
		res.append ("\"apellido1\":\""+ AdministradorB.escaparJSON(apellido1) + "\",");
		res.append ("\"apellido2\":\""+ AdministradorB.escaparJSON(apellido2) + "\",");
		res.append ("\"nif\":\""+ AdministradorB.escaparJSON(nif) + "\",");
		res.append ("\"email\":\""+ AdministradorB.escaparJSON(getCorreoElectronico()) + "\",");
		res.append ("\"organismo\":\""+ AdministradorB.escaparJSON(organismo) + "\",");
		// The boolean sits inside quotes, so it comes out as the string "true" or "false".
		res.append ("\"perteneceOrganismo\":\""+ isPerteneceOrganismo() + "\",");
		res.append ("\"fechabaja\":\""+ fechabaja + "\",");
		String s = res.toString();
		// The builder always holds text at this point, so this only drops the comma after the last
		// pair.
		if (s.length() > 0) {
			s = s.substring(0, s.length()-1);
		}
		return s;
	}

}
