/*
 * One numbered range within a day, keyed by a day id and a range number. For day "L" and range 3,
 * toJSON ends with "idDia":"L","idRango":"3" and no trailing comma.
 */
package com.sydevik.resoam.business.entities;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper=true)
@Data
public class RangoB extends BaseEntity{

	//idDia, numero de rango
	private int idRango;
	private String idDia;

	public RangoB(String dia, int rango) {
		this.idDia = dia;
		this.idRango = rango;
	}

	@Override
	public boolean esValido() {
		boolean valido = true;
		return valido;
	}

	@Override
	public String toJSON() {
		StringBuilder res = new StringBuilder();
		res.append ("\"id\":\""+ id + "\",");
		res.append ("\"idDia\":\""+ idDia + "\",");
		res.append ("\"idRango\":\""+ idRango + "\",");
		String s = res.toString();
		if (s.length() > 0) {
			s = s.substring(0, s.length() - 1);
		}
		return s;
	}
}
