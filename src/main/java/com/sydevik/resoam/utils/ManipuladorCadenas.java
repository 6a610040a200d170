package com.sydevik.resoam.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * 
 * Clase que implementa una serie de utilidades para manipular las cadenas que
 * se envían en las peticiones AJAX.
 *
 */
public final class ManipuladorCadenas {
	private static final String SEP_1 = "!";
	private static final String SEP_2 = ";";
	private static final String NULL_STRING = "null"; 
	
	/**
	 * Este método parsea una cadena recibida en una petición AJAX con el
	 * formato: key1!value1;key2!value2 hasta keyN!valueN en Base64, y la
	 * transforma en un JSON. Los valores de cada clave vienen también
	 * codificados en Base64 y se decodifican.
	 * 
	 * @param cad
	 *            Cadena de textos recibida por AJAX
	 * @return Cadena con formato JSON
	 */
	public static String parsearDeRequestAJson(String cad) {
		String aux = null;
		String primeraFase = null;
		String[] arrData1, arrData2;

		// Se comprueba que la cadena no sea nula
		if (cad != null) {
			// Decodificamos el texto
			primeraFase = base64ATexto(cad);

			// Comenzamos la trasformación
			aux = "";
			// The decoded text is split on ";" into pairs, and each pair on "!". A pair without
			// "!" makes arrData2[1] throw ArrayIndexOutOfBoundsException. Empty decoded text also
			// fails, because it yields one empty pair.
			arrData1 = primeraFase.split(SEP_2);
			for (String s : arrData1) {
				// Se divide en parejas clave/valor
				arrData2 = s.split(SEP_1);

				// Se formatea el valor
				aux += "\"" + escaparJson(arrData2[0]) + "\":";
				// A literal value of "null", in any case, becomes an empty JSON string, and that
				// value is not Base64-decoded.
				if (NULL_STRING.equalsIgnoreCase(arrData2[1])) {
					aux += "\"\",";
				} else {
					// The value is Base64-decoded, stripped by limpiaParametroRequest, then
					// escaped. For example, decoded input "a!YQ==" gives {"a":"a"}.
					aux += "\"" + escaparJson(limpiaParametroRequest(base64ATexto(arrData2[1]))) + "\","; 
				}				
			}

			// Se elimina la última coma
			aux = aux.substring(0, aux.length() - 1);

			// Se le ponen las llaves de apertura y cierre
			aux = "{" + aux + "}";
		}

		// Returns null when cad is null. Invalid Base64 makes the decoder throw
		// IllegalArgumentException instead.
		return aux;
	}

	/**
	 * Escapa una cadena para incluirla como texto dentro de un literal JSON.
	 * 
	 * @param cad
	 *            Cadena a escapar
	 * @return Cadena escapada
	 */
	private static String escaparJson(String cad) {
		StringBuilder sb = new StringBuilder();
		for (char c : cad.toCharArray()) {
			// Quote and backslash must be escaped or they would end or corrupt the JSON string
			// literal.
			if (c == '"' || c == '\\') {
				sb.append('\\').append(c);
			} else if (c < 0x20 || c == '<' || c == '>' || c == '&' || c == '\u2028' || c == '\u2029') {
				sb.append(String.format("\\u%04x", (int) c));
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

        
        /**
         * Solo se hace un simple reemplazo de algunos caracteres especiales.
         * Aquí puede detectarse como BYPASS este sistema.
         * @param cad Cadena a limpiar
         * @return Cadena sin los caracteres especiales
         */
        public static String limpiaParametroRequest (String cad) {
            String aux = null;
            if (cad != null) {
                aux = cad;
                // replaceAll takes a regular expression, while replace is literal. "|" and "$" are
                // regex metacharacters, so they must use replace: with replaceAll, "$" would only
                // match an empty end position.
                aux = aux.replaceAll("\'", "");  
                aux = aux.replace("\"", "");
                aux = aux.replaceAll("&", "");
                aux = aux.replace("|", "");
                aux = aux.replaceAll("<", "");
                aux = aux.replaceAll(">", "");
                aux = aux.replace("$", "");
                aux = aux.replaceAll("#", "");
                aux = aux.replaceAll("%", "");
                aux = aux.replaceAll("&lt;", "");
                aux = aux.replaceAll("&gt;", "");  
            }            
            // Returns null for null input.
            return aux;
        }        
        
        
	/**
	 * Este método reemplaza todos los acentos, diéresis y eñes por su
	 * correspondiente cadena HTML para que sea interpretado de forma correcta
	 * por el navegador.
	 * 
	 * @param cad
	 *            Cadena recibida por AJAX
	 * @return Cadena transformada
	 */
	public static String reemplazarAcentosParaUTF8(String cad) {
		String aux = null;

		if (cad != null) {
			aux = cad;
			// Each replacement inserts only ASCII, so the order of these lines does not change the
			// result.
			aux = aux.replaceAll("á", "&aacute;");
			aux = aux.replaceAll("à", "&agrave;");
			aux = aux.replaceAll("ä", "&auml;");
			aux = aux.replaceAll("Á", "&Aacute;");
			aux = aux.replaceAll("À", "&Agrave;");
			aux = aux.replaceAll("Ä", "&Auml;");
			aux = aux.replaceAll("é", "&eacute;");
			aux = aux.replaceAll("è", "&egrave;");
			aux = aux.replaceAll("ë", "&euml;");
			aux = aux.replaceAll("É", "&Eacute;");
			aux = aux.replaceAll("È", "&Egrave;");
			aux = aux.replaceAll("Ë", "&Euml;");
			aux = aux.replaceAll("í", "&iacute;");
			aux = aux.replaceAll("ì", "&igrave;");
			aux = aux.replaceAll("ï", "&iuml;");
			aux = aux.replaceAll("Í", "&Iacute;");
			aux = aux.replaceAll("Ì", "&Igrave;");
			aux = aux.replaceAll("Ï", "&Iuml;");
			aux = aux.replaceAll("ó", "&oacute;");
			aux = aux.replaceAll("ò", "&ograve;");
			aux = aux.replaceAll("ö", "&ouml;");
			aux = aux.replaceAll("Ó", "&Oacute;");
			aux = aux.replaceAll("Ò", "&Ograve;");
			aux = aux.replaceAll("Ö", "&Ouml;");
			aux = aux.replaceAll("ú", "&uacute;");
			aux = aux.replaceAll("ù", "&ugrave;");
			aux = aux.replaceAll("ü", "&uuml;");
			aux = aux.replaceAll("Ú", "&Uacute;");
			aux = aux.replaceAll("Ù", "&Ugrave;");
			aux = aux.replaceAll("Ü", "&Uuml;");
			aux = aux.replaceAll("ç", "&ccedil;");
			aux = aux.replaceAll("Ç", "&Ccedil;");
			aux = aux.replaceAll("Ñ", "&Ntilde;");
			aux = aux.replaceAll("ñ", "&ntilde;");
		}

		return aux;
	}

	/**
	 * Este método recibe una cadena con un texto normal y la codifica en base64.
	 * 
	 * @param cad
	 *            Cadena a convertir
	 * @return Cadena codificada en base64
	 */
	public static String textoABase64(String cad) {
		Base64.Encoder encoder;
		String aux = null;

		if (cad != null) {
			encoder = Base64.getEncoder();
			// Text is encoded as UTF-8 so base64ATexto, which decodes as UTF-8, round-trips it.
			aux = encoder.encodeToString(cad.getBytes(StandardCharsets.UTF_8));
		}

		return aux;
	}

	/**
	 * Convierte un texto codificado en base64 a texto normal.
	 * 
	 * @param cad
	 *            Cadena de texto codificada con base64
	 * @return Cadena decodificada
	 */
	public static String base64ATexto(String cad) {
		Base64.Decoder decoder;
		byte[] byteData;
		String aux = null;

		if (cad != null) {
			decoder = Base64.getDecoder();
			// Throws IllegalArgumentException if cad is not valid standard Base64.
			byteData = decoder.decode(cad);
			aux = new String(byteData, StandardCharsets.UTF_8);
		}

		return aux;
	}
}
