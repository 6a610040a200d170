package com.sydevik.resoam.business.utils;

import com.sydevik.resoam.business.exceptions.ResoamBusinessException;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Métodos genéricos.
 */
public class Varios {

	/**
	 * Genera una fecha en base a una cadena.
	 * @param fechaTexto Cadena de texto que contiene la fecha en formato dia/mes/año.
	 * @return Fecha o null si sucede algún error.
	 */
	public Date cadenaAFecha(String fechaTexto)  {
		
		// SimpleDateFormat is lenient by default, so "32/01/2020" rolls over to 01/02/2020 instead
		// of failing.
		SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
		Date fecha = null;
		
		try {
			
			// Null or unparseable text ends in the empty catch and returns null.
			fecha = formato.parse(fechaTexto);
		}
		catch(Exception E) {
			
		}
		
		return fecha;
	}
	
	/**
	 * Genera una cadena en base a una fecha.
	 * @param fecha Fecha.
	 * @return Cadena que contiene la fecha en formato dia/mes/año o null si sucede algún error.
	 */
	public String fechaACadena(Date fecha)  {
		
		SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
		
		String fechaTexto = null;
		
		try {
			// A null date ends in the empty catch and returns null.
			fechaTexto = formato.format(fecha);
		}
		catch(Exception E) {
			
		}
		
		return fechaTexto;
	}
	
	/**
	 * Genera una cadena de números aleatorios.
	 * @param longitudCadena Longitud de la cadena de números aleatorios.
	 * @return Cadena de números aleatorios.
	 */
	public String cadenaNumericaAleatoria(int longitudCadena) {
		
		Random rnd = new SecureRandom();
		StringBuilder codigo = new StringBuilder();
		
		for (int i = 0; i < longitudCadena; i++) {
			
			// Each digit is 0-9, leading zeros kept; zero or negative length returns an empty
			// string.
			codigo.append(rnd.nextInt(10));
		}
		
		return codigo.toString();
	}
	
	/**
	 * Dada una cadena de texto la cifra con PBKDF2 y una sal aleatoria.
	 * @param cadena Cadena de texto.
	 * @return Sal y cifrado en Base64, separados por '$'.
	 * @throws ResoamBusinessException Para encapsular cualquier excepción del método.
	 */
	public static String cifrarCadena(String cadena) throws ResoamBusinessException {
		byte[] sal = new byte[16];
		new SecureRandom().nextBytes(sal);
		// A new salt each call makes equal inputs give different results; checking must reuse the
		// stored salt through the other overload.
		return cifrarCadena(cadena, sal);
	}

	/**
	 * Cifra una cadena con PBKDF2 y la sal dada.
	 * @param cadena Cadena de texto.
	 * @param sal Sal.
	 * @return Sal y cifrado en Base64, separados por '$'.
	 * @throws ResoamBusinessException Para encapsular cualquier excepción del método.
	 */
	static String cifrarCadena(String cadena, byte[] sal) throws ResoamBusinessException {
		try {
			// Checking a stored value needs the same salt, 600000 iterations and 256-bit length;
			// 256 bits give 32 bytes, so the result is 24 Base64 chars of salt, "$", then 44
			// chars.
			PBEKeySpec spec = new PBEKeySpec(cadena.toCharArray(), sal, 600000, 256);
			byte[] cifrado = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
			return Base64.getEncoder().encodeToString(sal) + "$" + Base64.getEncoder().encodeToString(cifrado);
		}
		catch(Exception E) {
			throw new ResoamBusinessException(E.getMessage());
		}
	}

	/**
	 * Cifrado MD5 en hexadecimal, sin sal, con el que se guardaban las contraseñas antes: solo
	 * sirve para comprobar las contraseñas guardadas así.
	 * @param cadena Cadena de texto.
	 * @return Cadena cifrada.
	 * @throws ResoamBusinessException Para encapsular cualquier excepción del método.
	 */
	static String cifrarCadenaMD5(String cadena) throws ResoamBusinessException {
				
		String cadenaCifrada = null;
		Map mHashTypes = new HashMap();
		
		try {
			
			mHashTypes.put("MD5", "32");

			byte[] bytesOrig = cadena.getBytes("UTF-8");
			
			MessageDigest msgDigest = MessageDigest.getInstance("MD5");
			
			msgDigest.reset();
			msgDigest.update(bytesOrig);
			byte[] digest = msgDigest.digest();
			
			// BigInteger drops leading zeros, so "%032x" pads the 16-byte MD5 digest back to its
			// full 32 hex digits and old stored values still compare equal.
			String strFormat = "%0" + (String)mHashTypes.get("MD5") + "x";
			cadenaCifrada = String.format(strFormat, new BigInteger(1, digest));
			
		} 
		catch(Exception E) {
			
			throw new ResoamBusinessException(E.getMessage());
		} 
		
		return cadenaCifrada;
	}

	/**
	 * Calcula la distancia entre dos puntos (fórmula del haversine).
	 * @param latitud1 Latitud del primer punto, en grados.
	 * @param longitud1 Longitud del primer punto, en grados.
	 * @param latitud2 Latitud del segundo punto, en grados.
	 * @param longitud2 Longitud del segundo punto, en grados.
	 * @return Distancia en metros.
	 */
	public static Double calcularDistancia(double latitud1, double longitud1, double latitud2, double longitud2) {
		double dLat = Math.toRadians(latitud2 - latitud1);
		double dLon = Math.toRadians(longitud2 - longitud1);
		double a = Math.pow(Math.sin(dLat / 2), 2)
				+ Math.cos(Math.toRadians(latitud1)) * Math.cos(Math.toRadians(latitud2)) * Math.pow(Math.sin(dLon / 2), 2);
		// 6371000 is the Earth radius in metres; one degree of latitude apart gives about 111195
		// m.
		return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	}
}
