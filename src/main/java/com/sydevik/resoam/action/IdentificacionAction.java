/*
 * Handles login and logout. Login reads the identificador and contrasena parameters, cleans them
 * with ManipuladorCadenas, authenticates through a BusinessFacade built for the locale's language
 * and, on success, stores a SesionUsuario under "sesionUsuario", the attribute
 * AutorizacionAction.estaAutorizado reads. Its result name is the user's role, so each role can
 * lead to a different page; logout removes that attribute and invalidates the session.
 */
package com.sydevik.resoam.action;

import com.sydevik.resoam.business.common.Enumeraciones;
import com.sydevik.resoam.business.exceptions.ResoamBusinessException;
import com.sydevik.resoam.business.facade.BusinessFacade;
import com.sydevik.resoam.business.security.IdentificacionUsuario;
import com.sydevik.resoam.session.SesionUsuario;
import com.sydevik.resoam.utils.ManipuladorCadenas;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.apache.struts2.ServletActionContext;

public class IdentificacionAction extends AutorizacionAction
{
    private static final long serialVersionUID = 7L;
    private static Logger log = Logger.getLogger(IdentificacionAction.class);
    
    // Acciones
    
    public String Login()
    {
        // Stays "UNAUTHORIZED" on every failure path: a null identification, a state other than
        // AUTENTICADO, or any exception.
        Enumeraciones.RolUsuarioEnum result = Enumeraciones.RolUsuarioEnum.UNAUTHORIZED;
        HttpServletRequest request = ServletActionContext.getRequest();
        String identificador = request.getParameter("identificador");
        String contrasena = request.getParameter("contrasena");
        identificador = ManipuladorCadenas.limpiaParametroRequest(identificador);
        contrasena = ManipuladorCadenas.limpiaParametroRequest(contrasena);
        // Declared outside the try so the finally block can release it; it stays null if the
        // constructor throws, and then nothing is released.
        BusinessFacade businessFacade = null;
        try
        {
            // Obtenemos el BusinessFacade
            businessFacade = new BusinessFacade(getLocale().getLanguage());
            IdentificacionUsuario identificacion = businessFacade.autenticarUsuario(identificador, contrasena);
            if (identificacion != null)
            {
                if (identificacion.getAutenticado() == Enumeraciones.AutenticacionUsuarioEnum.AUTENTICADO)
                {
                    // Nos montamos una sesion de usuario, que guardaremos en sesion
                    SesionUsuario usuario = new SesionUsuario();
                    usuario.setIdUsuario(identificacion.getIdUsuario());
                    // Joins the three name parts with single spaces; a null part appears as the
                    // text "null".
                    usuario.setNombreCompleto(identificacion.getNombre() + " " + identificacion.getApellido1() + " " + identificacion.getApellido2());
                    usuario.setRol(identificacion.getRol());
                    usuario.setAutenticado(identificacion.getAutenticado());
                    usuario.setEstado(identificacion.getEstado());
                    // A session opened before the login gets a new id, so an id known before it is useless
                    if (request.getSession(false) != null)
                        request.changeSessionId();
                    request.getSession().setAttribute("sesionUsuario", usuario);
                    // The role's string becomes the result name, so the next page depends on the
                    // role.
                    result = usuario.getRol();
                    log.debug("Usuario autenticado " + usuario.getNombreCompleto());
                }
            }
        }
        catch(ResoamBusinessException re)
        {
            // Errors are only logged; result keeps its default, so the caller gets "UNAUTHORIZED".
            log.error(re.getMessage());
        }
        catch(Exception e)
        {
            log.error(e.getMessage());
        }
        finally
        {
            // Runs on success and failure alike, releasing the facade's resources.
            if (businessFacade != null)
                businessFacade.liberarRecursos();
        }
        return result.toString();
    }
    
    public String Logout()
    {
        HttpServletRequest request = ServletActionContext.getRequest();
        try
        {
            // getSession() creates a session if none exists, so invalidate always has one to end;
            // any exception is printed and the result is still SUCCESS.
            request.getSession().setAttribute("sesionUsuario", null);
            request.getSession().invalidate();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        log.debug("Usuario sale del sistema");
        return com.sydevik.resoam.common.Enumeraciones.ActionResultEnum.SUCCESS.toString();
    }
}
