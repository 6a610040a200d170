/*
 * A message addressed to a group named by colectivo rather than to one user. toJSON writes its
 * fields as quoted pairs with no braces and tags them with esIndividual "0", which tells them
 * apart from an individual message.
 */
package com.sydevik.resoam.business.entities;

import com.sydevik.resoam.business.common.Enumeraciones;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper=true)
@Data
public class MensajeColectivoB extends MensajeB {

	protected Enumeraciones.ColectivoMensajeEnum colectivo;

	@Override
	public boolean esValido() {
		boolean valido = true;
		return valido;
	}

	@Override
	public String toJSON() {
		StringBuilder res = new StringBuilder();
		res.append ("\"id\":\""+ id + "\",");
		res.append ("\"asunto\":\""+ AdministradorB.escaparJSON(asunto) + "\",");
		res.append ("\"cuerpo\":\""+ AdministradorB.escaparJSON(cuerpo) + "\",");
		res.append ("\"idMensaje\":\""+ idMensaje + "\",");
		res.append ("\"idUsuarioRemitente\":\""+ idUsuarioRemitente + "\",");
		// Enums and the Date are joined by plain concatenation, so an unset one is written as the
		// text "null".
		res.append ("\"colectivo\":\""+ colectivo + "\",");
		res.append ("\"fechaEnvio\":\""+ fechaEnvio + "\",");
		res.append ("\"prioridad\":\""+ prioridad + "\",");
		res.append ("\"tipo\":\""+ tipo + "\",");
		res.append ("\"esIndividual\":\""+ "0" + "\",");
		res.append ("\"nombreApellidosRemitente\":\""+ AdministradorB.escaparJSON(nombreApellidosRemitente) + "\",");
		String s = res.toString();
		// Removes the trailing comma left by the last append.
		if (s.length() > 0) {
			s = s.substring(0, s.length() - 1);
		}
		return s;
	}
}
