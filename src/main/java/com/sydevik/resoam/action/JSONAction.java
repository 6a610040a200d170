/*
 * Base for actions that exchange JSON with the client. Struts hands in the request and response
 * through the two Aware setters, a posted form arrives as text in jsonData and is converted by
 * requestFormToJSon, and jsonResponse is ready to be filled and sent back. recuperarRangosHorarios
 * turns the 42 schedule checkboxes of a FrmSolicitudBase, six ranges by seven day letters, into a
 * list of RangoB day-and-range pairs.
 */
package com.sydevik.resoam.action;

import com.sydevik.resoam.business.entities.RangoB;
import com.sydevik.resoam.business.facade.BusinessFacade;
import com.sydevik.resoam.common.JSONResponse;
import com.sydevik.resoam.forms.FrmSolicitudBase;
import com.sydevik.resoam.utils.ManipuladorCadenas;
import com.google.gson.Gson;

import java.util.ArrayList;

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
 * Lombok writes public getters and setters for every field, including request and response, and
 * equals, hashCode and toString over them; callSuper = true folds the superclass's equals and
 * hashCode into the generated ones.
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
     * Returns ManipuladorCadenas.parsearDeRequestAJson applied to jsonData, so jsonData must be
     * set first, for example through the lombok setter that Struts parameter binding can call.
     */
    protected String requestFormToJSon()
    {
        return ManipuladorCadenas.parsearDeRequestAJson(jsonData);
    }

    /**
     * Struts calls this through the ServletRequestAware contract before the action method runs, so
     * request is set when subclasses use it.
     */
    @Override
    public void setServletRequest(HttpServletRequest hsr) {
        request = hsr;
    }

    /**
     * Set the same way as the request, before the action method runs.
     */
    @Override
    public void setServletResponse(HttpServletResponse hsr) {
        response = hsr;
    }

    /**
     * Checks the boxes range by range, 1 to 6, and within each range in the day order L, M, X, J,
     * V, S, D, adding one RangoB(day, range) for each checked box; the list keeps that order.
     * Example: only range 1 L and range 3 S checked gives [("L",1), ("S",3)]; none checked gives
     * an empty list. frm must not be null.
     */
    protected ArrayList<RangoB> recuperarRangosHorarios(FrmSolicitudBase frm) {
        // A new list on each call, so callers may keep or change it freely.
        ArrayList<RangoB> r = new ArrayList<RangoB>();
        if( frm.isFormulario_campo_chkR1LChecked()){
            r.add(new RangoB("L", 1));
        }
        if( frm.isFormulario_campo_chkR1MChecked()){
            r.add(new RangoB("M", 1));
        }
        if( frm.isFormulario_campo_chkR1XChecked()){
            r.add(new RangoB("X", 1));
        }
        if( frm.isFormulario_campo_chkR1JChecked()){
            r.add(new RangoB("J", 1));
        }
        if( frm.isFormulario_campo_chkR1VChecked()){
            r.add(new RangoB("V", 1));
        }
        if( frm.isFormulario_campo_chkR1SChecked()){
            r.add(new RangoB("S", 1));
        }
        if( frm.isFormulario_campo_chkR1DChecked()){
            r.add(new RangoB("D", 1));
        }
        // Range 2 reuses the same seven day letters, so a slot is told apart only by the pair of
        // letter and range number.
        if( frm.isFormulario_campo_chkR2LChecked()){
            r.add(new RangoB("L", 2));
        }
        if( frm.isFormulario_campo_chkR2MChecked()){
            r.add(new RangoB("M", 2));
        }
        if( frm.isFormulario_campo_chkR2XChecked()){
            r.add(new RangoB("X", 2));
        }
        if( frm.isFormulario_campo_chkR2JChecked()){
            r.add(new RangoB("J", 2));
        }
        if( frm.isFormulario_campo_chkR2VChecked()){
            r.add(new RangoB("V", 2));
        }
        if( frm.isFormulario_campo_chkR2SChecked()){
            r.add(new RangoB("S", 2));
        }
        if( frm.isFormulario_campo_chkR2DChecked()){
            r.add(new RangoB("D", 2));
        }
        if( frm.isFormulario_campo_chkR3LChecked()){
            r.add(new RangoB("L", 3));
        }
        if( frm.isFormulario_campo_chkR3MChecked()){
            r.add(new RangoB("M", 3));
        }
        if( frm.isFormulario_campo_chkR3XChecked()){
            r.add(new RangoB("X", 3));
        }
        if( frm.isFormulario_campo_chkR3JChecked()){
            r.add(new RangoB("J", 3));
        }
        if( frm.isFormulario_campo_chkR3VChecked()){
            r.add(new RangoB("V", 3));
        }
        if( frm.isFormulario_campo_chkR3SChecked()){
            r.add(new RangoB("S", 3));
        }
        if( frm.isFormulario_campo_chkR3DChecked()){
            r.add(new RangoB("D", 3));
        }
        if( frm.isFormulario_campo_chkR4LChecked()){
            r.add(new RangoB("L", 4));
        }
        if( frm.isFormulario_campo_chkR4MChecked()){
            r.add(new RangoB("M", 4));
        }
        if( frm.isFormulario_campo_chkR4XChecked()){
            r.add(new RangoB("X", 4));
        }
        if( frm.isFormulario_campo_chkR4JChecked()){
            r.add(new RangoB("J", 4));
        }
        if( frm.isFormulario_campo_chkR4VChecked()){
            r.add(new RangoB("V", 4));
        }
        if( frm.isFormulario_campo_chkR4SChecked()){
            r.add(new RangoB("S", 4));
        }
        if( frm.isFormulario_campo_chkR4DChecked()){
            r.add(new RangoB("D", 4));
        }
        if( frm.isFormulario_campo_chkR5LChecked()){
            r.add(new RangoB("L", 5));
        }
        if( frm.isFormulario_campo_chkR5MChecked()){
            r.add(new RangoB("M", 5));
        }
        if( frm.isFormulario_campo_chkR5XChecked()){
            r.add(new RangoB("X", 5));
        }
        if( frm.isFormulario_campo_chkR5JChecked()){
            r.add(new RangoB("J", 5));
        }
        if( frm.isFormulario_campo_chkR5VChecked()){
            r.add(new RangoB("V", 5));
        }
        if( frm.isFormulario_campo_chkR5SChecked()){
            r.add(new RangoB("S", 5));
        }
        if( frm.isFormulario_campo_chkR5DChecked()){
            r.add(new RangoB("D", 5));
        }
        // Range 6 is the last; a range above 6 has no checkbox here and is never produced.
        if( frm.isFormulario_campo_chkR6LChecked()){
            r.add(new RangoB("L", 6));
        }
        if( frm.isFormulario_campo_chkR6MChecked()){
            r.add(new RangoB("M", 6));
        }
        if( frm.isFormulario_campo_chkR6XChecked()){
            r.add(new RangoB("X", 6));
        }
        if( frm.isFormulario_campo_chkR6JChecked()){
            r.add(new RangoB("J", 6));
        }
        if( frm.isFormulario_campo_chkR6VChecked()){
            r.add(new RangoB("V", 6));
        }
        if( frm.isFormulario_campo_chkR6SChecked()){
            r.add(new RangoB("S", 6));
        }
        if( frm.isFormulario_campo_chkR6DChecked()){
            r.add(new RangoB("D", 6));
        }
        return r;
    }
}
