/*
 * Unchecked exception for business-rule failures; its message always starts with
 * "Resoam.business:".
 */
package com.sydevik.resoam.business.exceptions;

public class ResoamBusinessException extends RuntimeException {
    
    
    private static final long serialVersionUID = 2L;
    
    
    public ResoamBusinessException(String mensajeError) {
        super("Resoam.business:" + mensajeError);
    }
}
