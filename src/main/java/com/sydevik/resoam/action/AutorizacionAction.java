/*
 * Gives Struts actions a role check against the SesionUsuario stored in the HTTP session under
 * "sesionUsuario", plus a guard that refuses GET requests. Both estaAutorizado overloads read that
 * attribute, copy the caller's id and role into identificacionUsuario when the role matches, log
 * the outcome and return the name of an ActionResultEnum value (SUCCESS or UNAUTHORIZED) to use as
 * the action result. Subclasses read identificacionUsuario after a successful check.
 */
package com.sydevik.resoam.action;

import com.sydevik.resoam.business.common.Enumeraciones;
import com.sydevik.resoam.business.security.IdentificacionUsuario;
import com.sydevik.resoam.session.SesionUsuario;
import com.opensymphony.xwork2.ActionSupport;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.apache.struts2.ServletActionContext;

public abstract class AutorizacionAction extends ActionSupport
{
    private static final long serialVersionUID = -2619837364532728227L;

    private static Logger log = Logger.getLogger(AutorizacionAction.class);

    protected static final String ACTION_ERROR_RECUPERAR_FORMULARIO = "Error al recuperar los datos del formulario";
    
    protected static final String ACTION_ERROR_NO_AUTORIZADO = "No autorizado";
    
    protected static final String ACTION_ERROR_NO_ESPERADO = "Se ha producido un error inesperado";

    /**
     * Null until a check succeeds; after that it keeps the last authorised id and role for this
     * action instance, even if a later check on the same instance fails.
     */
    protected IdentificacionUsuario identificacionUsuario;

    /**
     * Compares enum identity, so only the exact role passes; a missing session attribute or any
     * other role yields "UNAUTHORIZED".
     */
    protected String estaAutorizado(Enumeraciones.RolUsuarioEnum rol)
    {
        com.sydevik.resoam.common.Enumeraciones.ActionResultEnum result = com.sydevik.resoam.common.Enumeraciones.ActionResultEnum.UNAUTHORIZED;
        HttpServletRequest request = ServletActionContext.getRequest();
        // getSession() creates a session when none exists, so a first visit reaches the null
        // branch and is refused rather than failing.
        SesionUsuario usuario = (SesionUsuario)request.getSession().getAttribute("sesionUsuario");
        if (usuario != null)
        {
            if (usuario.getRol() == rol)
            {
                if (identificacionUsuario == null)
                {
                    // Created only once per instance; later successes overwrite its id and role in
                    // place.
                    identificacionUsuario = new IdentificacionUsuario();
                }
                identificacionUsuario.setIdUsuario(usuario.getIdUsuario());
                identificacionUsuario.setRol(usuario.getRol());
                result = com.sydevik.resoam.common.Enumeraciones.ActionResultEnum.SUCCESS;
            }
        }
        // The id and role logged can come from an earlier success, so a line ending in
        // UNAUTHORIZED may still show a user.
        if (identificacionUsuario != null)
            log.info(String.valueOf(identificacionUsuario.getIdUsuario()) + " " + identificacionUsuario.getRol().toString() + " " + result.toString());
        else
            log.info(result.toString());
        return result.toString();
    }

    /**
     * Same flow as the single-role check, but passes when the list contains the session role; an
     * empty list always yields "UNAUTHORIZED", and the list must not be null once a session user
     * exists.
     */
    protected String estaAutorizado(ArrayList<Enumeraciones.RolUsuarioEnum> roles)
    {
        com.sydevik.resoam.common.Enumeraciones.ActionResultEnum result = com.sydevik.resoam.common.Enumeraciones.ActionResultEnum.UNAUTHORIZED;
        HttpServletRequest request = ServletActionContext.getRequest();
        SesionUsuario usuario = (SesionUsuario)request.getSession().getAttribute("sesionUsuario");
        if (usuario != null)
        {
            if (roles.contains(usuario.getRol()))
            {
                if (identificacionUsuario == null)
                {
                    identificacionUsuario = new IdentificacionUsuario();
                }
                identificacionUsuario.setIdUsuario(usuario.getIdUsuario());
                identificacionUsuario.setRol(usuario.getRol());
                result = com.sydevik.resoam.common.Enumeraciones.ActionResultEnum.SUCCESS;
            }
        }
        if (identificacionUsuario != null)
            log.info(String.valueOf(identificacionUsuario.getIdUsuario()) + " " + identificacionUsuario.getRol().toString() + " " + result.toString());
        else
            log.info(result.toString());
        return result.toString();
    }
    
    // Si una accion es invocada por verbo http GET lanza excepcion
    protected void lanzaExcepcionSiMetodoGet()
    {
        HttpServletRequest request = ServletActionContext.getRequest();
        // The comparison ignores case, so "get" also matches; the RuntimeException carries "No
        // autorizado" and ends the action, so call this before any work that must not run on GET.
        if (request.getMethod().equalsIgnoreCase("GET"))
        {
            log.info("");
            throw new RuntimeException(ACTION_ERROR_NO_AUTORIZADO);
        }
    }
}
