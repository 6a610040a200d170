/*
 * Contract for a credential source that produces an IdentificacionUsuario.
 */
package com.sydevik.resoam.business.security;

public interface ICredenciales {
    /**
     * Takes no arguments, so each implementation supplies its own credential data.
     */
    IdentificacionUsuario autenticar();
}
