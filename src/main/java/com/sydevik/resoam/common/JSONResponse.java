package com.sydevik.resoam.common;

import com.google.gson.Gson;
import com.sydevik.resoam.common.Enumeraciones.JSONResponseResultEnum;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;

/**
 * Respuesta que las acciones JSON escriben como cuerpo de la petición: el resultado, los errores y
 * los registros. Cada registro es el fragmento toJSON() de una entidad (pares sin llaves).
 */
@Getter
public class JSONResponse {

	/**
	 * Starts as ERROR, so a response counts as OK only when a caller sets it.
	 */
	@Setter
	private JSONResponseResultEnum result = JSONResponseResultEnum.ERROR;
	private ArrayList<String> errores = new ArrayList<String>();
	private ArrayList<String> registros = new ArrayList<String>();

	/**
	 * Añade un error; la respuesta pasa a ser ERROR.
	 */
	public void addError(String error) {
		result = JSONResponseResultEnum.ERROR;
		errores.add(error);
	}

	/**
	 * Devuelve la respuesta en JSON: {"result":"OK","errores":[...],"registros":[{...},...]}
	 */
	@Override
	public String toString() {
		StringBuilder res = new StringBuilder();
		res.append("{\"result\":\"").append(result).append("\",");
		// Gson serializes the error list, so its strings come out quoted and escaped. Records are
		// pasted in as they are.
		res.append("\"errores\":").append(new Gson().toJson(errores)).append(",");
		res.append("\"registros\":[");
		for (int i = 0; i < registros.size(); i++) {
			// With no records this loop writes nothing, giving "registros":[].
			res.append(i > 0 ? ",{" : "{").append(registros.get(i)).append("}");
		}
		return res.append("]}").toString();
	}
}
