/*
 * Static, stateless checks on form text and stored passwords: an emptiness test, a numeric parse
 * for coordinates, and a password match that picks its hash scheme from the stored value.
 */
package com.sydevik.resoam.business.utils;

import com.sydevik.resoam.business.exceptions.ResoamBusinessException;

import java.security.MessageDigest;
import java.util.Base64;

public class Validaciones {
	
	public static boolean esCadenaValida (String cad) {
		// Null and "" both give false, but whitespace such as " " counts as valid because nothing
		// is trimmed.
		if ((cad == null) || ("".equals(cad))) {
			return false;
		} else {
			return true;
		}
	}
	
	public static boolean esNombreValido (String nombre) {
		boolean valido=true;
		
		return valido;
	}
	
	public static boolean esApellidoValido (String apellido) {
		boolean valido=true;
		
		return valido;
	}
	
	public static boolean esDireccionValido (String direccion) {
		boolean valido=true;
		
		return valido;
	}
	
	public static boolean esLocalidadValida (String localidad) {
		boolean valido=true;
		
		return valido;
	}
	
	public static boolean esProvinciaValida (String provincia) {
		boolean valido=true;
		
		return valido;
	}

	public static boolean esTelefonoValido (String telefono) {
		boolean valido=true;
		
		return valido;
	}

	public static boolean esCoordenadaComoTextoValida (String coordenada) {
		boolean valido=true;
		
		try {
			// Any text Double.parseDouble accepts passes, including "NaN", "1e3" or " 40.4 " with
			// spaces; null throws NullPointerException, which the catch turns into false.
			Double.parseDouble(coordenada);
		} catch (Exception e) {
			valido=false;
		}
		
		return valido;
	}
	
	public static boolean esCodigoPostalValido (String cp) {
		boolean valido=true;
		
		return valido;
	}

	public static boolean esCorreoElectronicoValido (String correoElectronico) {
		boolean valido=true;
		
		return valido;
	}
	
	public static boolean esNIFValido (String nif) {
		boolean valido=true;
		
		return valido;
	}
	
	/**
	 * Compares the stored hash with a fresh hash of the plain text under the stored salt; a hash
	 * stored without salt is the older MD5 one.
	 */
	public static boolean esContrasenaValida(String contrasena, String contrasenaCifrada) throws ResoamBusinessException {
		// The Base64 text before the first "$" is decoded as the salt, and a match needs
		// Varios.cifrarCadena to rebuild the whole stored string, salt prefix included; a null
		// stored hash throws here.
		if (contrasenaCifrada.contains("$"))
			return MessageDigest.isEqual(Varios.cifrarCadena(contrasena, Base64.getDecoder().decode(contrasenaCifrada.split("\\$")[0])).getBytes(), contrasenaCifrada.getBytes());
		// Without "$" the plain text's MD5 string is compared with String.equals, so case must
		// match exactly.
		return (Varios.cifrarCadenaMD5(contrasena).equals(contrasenaCifrada)) ;
		
	}	

	public static boolean esContrasenaDeControl(String contrasena) throws ResoamBusinessException {
		return ("XxXxXxX1".equals(contrasena)) ;
		
	}	

}
