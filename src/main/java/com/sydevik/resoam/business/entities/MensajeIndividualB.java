/*
 * A message sent to one user, which records whether and when that user read it. toJSON writes the
 * shared message fields plus the recipient and read data as quoted pairs with no braces, and tags
 * them with esIndividual "1".
 */
package com.sydevik.resoam.business.entities;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper=true)
@Data
public class MensajeIndividualB extends MensajeB {

	protected int idUsuarioDestinatario;
	protected boolean confirmacionLectura;
	protected Date fechaLectura;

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
		res.append ("\"idUsuarioDestinatario\":\""+ idUsuarioDestinatario + "\",");
		res.append ("\"fechaEnvio\":\""+ fechaEnvio + "\",");
		res.append ("\"prioridad\":\""+ prioridad + "\",");
		res.append ("\"tipo\":\""+ tipo + "\",");
		// confirmacionLectura comes out as "true" or "false". fechaLectura comes out as
		// Date.toString() text, or as "null" while it is unset.
		res.append ("\"confirmacionLectura\":\""+ confirmacionLectura + "\",");
		res.append ("\"fechaLectura\":\""+ fechaLectura + "\",");
		res.append ("\"esIndividual\":\""+ "1" + "\",");
		res.append ("\"nombreApellidosRemitente\":\""+ AdministradorB.escaparJSON(nombreApellidosRemitente) + "\",");
		String s = res.toString();
		// Strips the comma after the final pair, so the caller gets a list it can wrap or join.
		if (s.length() > 0) {
			s = s.substring(0, s.length() - 1);
		}
		return s;
	}

}
