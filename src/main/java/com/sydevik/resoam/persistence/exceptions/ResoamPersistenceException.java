/*
 * Unchecked persistence error whose message is prefixed with "Resoam.persistence:" before the
 * given text.
 */
package com.sydevik.resoam.persistence.exceptions;

public class ResoamPersistenceException extends RuntimeException{

	private static final long serialVersionUID = 2L;
	
    public ResoamPersistenceException(String mensajeError) {
		super("Resoam.persistence:" + mensajeError);
	}
 
}
