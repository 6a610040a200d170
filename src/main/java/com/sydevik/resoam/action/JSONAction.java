package com.sydevik.resoam.action;

import com.sydevik.resoam.business.facade.BusinessFacade;
import com.sydevik.resoam.common.JSONResponse;
import com.sydevik.resoam.utils.ManipuladorCadenas;
import com.google.gson.Gson;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.apache.struts2.interceptor.ServletRequestAware;
import org.apache.struts2.interceptor.ServletResponseAware;

/**
 * Base for actions that read form data as JSON and write a JSON reply to the output stream.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@ToString
public class JSONAction extends AutorizacionAction implements ServletRequestAware, ServletResponseAware
{
    private static final long serialVersionUID = 1L;
    
    // -- Comunicacion
    // Request
    protected HttpServletRequest request;
    // Response
    protected HttpServletResponse response;
    // Output Stream
    protected ServletOutputStream outputStream;
    // Objeto Gson para convertir objetos en JSon
    protected Gson gson;
    
    // -- Datos intercambiados
    // JSON con los parametros del formulario
    protected String jsonData;
    // Objeto JSONResponse que devolveremos al cliente
    protected JSONResponse jsonResponse = new JSONResponse();
    
    // -- Acceso a la logica de negocio
    protected BusinessFacade businessFacade;
    
    // idioma
    protected String language;

    /**
     * Converts the raw form string in jsonData into JSON, so jsonData must be set first.
     */
    protected String requestFormToJSon()
    {
        return ManipuladorCadenas.parsearDeRequestAJson(jsonData);
    }

    /**
     * The framework injects the request and response through these setters before the action runs.
     */
    @Override
    public void setServletRequest(HttpServletRequest hsr) {
        request = hsr;
    }

    @Override
    public void setServletResponse(HttpServletResponse hsr) {
        response = hsr;
    }
}
