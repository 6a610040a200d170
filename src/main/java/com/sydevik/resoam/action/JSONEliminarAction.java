package com.sydevik.resoam.action;

import com.sydevik.resoam.business.common.Enumeraciones;
import com.sydevik.resoam.business.facade.BusinessFacade;
import com.sydevik.resoam.common.JSONResponse;
import com.sydevik.resoam.forms.FrmJsonUtil;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

/**
 * 
 * @descripcion: Acciones JSON para eliminar entidades
 */
public class JSONEliminarAction extends JSONAction {

//Serial Version UID			
	private static final long serialVersionUID = 85L;

// Constantes
	private static Logger log = Logger.getLogger(JSONEliminarAction.class);
	
	/**
	 * Baja de un usuario.
	 * 
	 * @return null; el resultado se escribe como JSON en la respuesta
	 */
	public String bajaUsuario() {

		// Variables que definen los permisos de la acción
		ArrayList<Enumeraciones.RolUsuarioEnum> roles = new ArrayList<Enumeraciones.RolUsuarioEnum>();
		// Only administrators and managers may deactivate a user.
		roles.add(Enumeraciones.RolUsuarioEnum.ADMINISTRADOR);
		roles.add(Enumeraciones.RolUsuarioEnum.GESTOR);
		
		// Nos aseguramos de que la llamada ha sido de tipo POST
		lanzaExcepcionSiMetodoGet();

		// Si estamos autorizados
		if (!com.sydevik.resoam.common.Enumeraciones.ActionResultEnum.UNAUTHORIZED.toString().equals(super.estaAutorizado(roles))) {
			try {
				// Inicializamos la respuesta
				jsonResponse = new JSONResponse();
				// The facade is built per call with the caller's identity and the request locale's
				// language, and is released in the finally block below.
				businessFacade = new BusinessFacade(identificacionUsuario, this.getLocale().getLanguage());
				gson = new Gson();
				
				// The submitted form is read as JSON into FrmJsonUtil; a null result is reported
				// as a form error rather than thrown.
				FrmJsonUtil frm = gson.fromJson(requestFormToJSon(), FrmJsonUtil.class);
				
				if (frm != null) {
					// Integer.valueOf throws NumberFormatException for a missing or non-numeric
					// id, so the catch below turns it into an error in the JSON response.
					businessFacade.bajaUsuario(Integer.valueOf(frm.getIdUsuarioBaja()));
					jsonResponse.setResult(com.sydevik.resoam.common.Enumeraciones.JSONResponseResultEnum.OK);
				} else {
					jsonResponse.addError(ACTION_ERROR_RECUPERAR_FORMULARIO);
				}
			} catch (Exception e) {
				// The exception message is sent to the client as the error text.
				jsonResponse.addError(e.getMessage());
			} finally {
				// The facade is released whether the deletion succeeded or failed.
				if (businessFacade != null) {
					businessFacade.liberarRecursos();
				}
			}
		} else {
			jsonResponse.addError(ACTION_ERROR_NO_AUTORIZADO);
		}
		
		// The JSON body is written in every case, authorized or not, so the client always gets a
		// response.
		try {
			outputStream = response.getOutputStream();
			outputStream.print(jsonResponse.toString());
		} catch (IOException e) {
			log.error(e.getMessage());
		}

		// Returning null means no result view is rendered; the response body has already been
		// written.
		return null;
	}
	
	/**
	 * Baja de un acuerdo.
	 * 
	 * @return null; el resultado se escribe como JSON en la respuesta
	 */
	public String eliminarAcuerdo() {

		// Variables que definen los permisos de la acción
		ArrayList<Enumeraciones.RolUsuarioEnum> roles = new ArrayList<Enumeraciones.RolUsuarioEnum>();
		// Managers, volunteers and applicants may delete an agreement.
		roles.add(Enumeraciones.RolUsuarioEnum.GESTOR);
		roles.add(Enumeraciones.RolUsuarioEnum.VOLUNTARIO);
		roles.add(Enumeraciones.RolUsuarioEnum.DEMANDANTE);
		
		// Nos aseguramos de que la llamada ha sido de tipo POST
		lanzaExcepcionSiMetodoGet();

		// Si estamos autorizados
		if (!com.sydevik.resoam.common.Enumeraciones.ActionResultEnum.UNAUTHORIZED.toString().equals(super.estaAutorizado(roles))) {
			try {
				// Inicializamos la respuesta
				jsonResponse = new JSONResponse();
				businessFacade = new BusinessFacade(identificacionUsuario, this.getLocale().getLanguage());
				gson = new Gson();
				
				FrmJsonUtil frm = gson.fromJson(requestFormToJSon(), FrmJsonUtil.class);
				
				if (frm != null) {
					// A non-numeric or missing agreement id ends in the catch block, not in a
					// deletion.
					businessFacade.eliminarAcuerdo(Integer.valueOf(frm.getIdAcuerdo()));
					jsonResponse.setResult(com.sydevik.resoam.common.Enumeraciones.JSONResponseResultEnum.OK);
				} else {
					jsonResponse.addError(ACTION_ERROR_RECUPERAR_FORMULARIO);
				}
			} catch (Exception e) {
				jsonResponse.addError(e.getMessage());
			} finally {
				if (businessFacade != null) {
					businessFacade.liberarRecursos();
				}
			}
		} else {
			jsonResponse.addError(ACTION_ERROR_NO_AUTORIZADO);
		}
		
		try {
			outputStream = response.getOutputStream();
			outputStream.print(jsonResponse.toString());
		} catch (IOException e) {
			log.error(e.getMessage());
		}

		return null;
	}
	
	/**
	 * Eliminación de un calendario.
	 * 
	 * @return null; el resultado se escribe como JSON en la respuesta
	 */
	public String eliminarCalendario() {

		// Nos aseguramos de que la llamada ha sido de tipo POST
		lanzaExcepcionSiMetodoGet();

		// Si estamos autorizados
		if (!com.sydevik.resoam.common.Enumeraciones.ActionResultEnum.UNAUTHORIZED.toString().equals(super.estaAutorizado(Enumeraciones.RolUsuarioEnum.ADMINISTRADOR))) {
			// Only administrators reach this block; any other role gets the ACTION_ERROR_NO_AUTORIZADO error.
			try {
				// Inicializamos la respuesta
				jsonResponse = new JSONResponse();
				businessFacade = new BusinessFacade(identificacionUsuario, this.getLocale().getLanguage());
				gson = new Gson();
				
				FrmJsonUtil frm = gson.fromJson(requestFormToJSon(), FrmJsonUtil.class);
				
				if (frm != null) {
					// The calendar id goes through the same Integer.valueOf conversion, so bad
					// input becomes a JSON error.
					businessFacade.eliminarCalendario(Integer.valueOf(frm.getIdCalendario()));
					jsonResponse.setResult(com.sydevik.resoam.common.Enumeraciones.JSONResponseResultEnum.OK);
				} else {
					jsonResponse.addError(ACTION_ERROR_RECUPERAR_FORMULARIO);
				}
			} catch (Exception e) {
				jsonResponse.addError(e.getMessage());
			} finally {
				if (businessFacade != null) {
					businessFacade.liberarRecursos();
				}
			}
		} else {
			jsonResponse.addError(ACTION_ERROR_NO_AUTORIZADO);
		}
		
		try {
			outputStream = response.getOutputStream();
			outputStream.print(jsonResponse.toString());
		} catch (IOException e) {
			log.error(e.getMessage());
		}

		return null;
	}
	
	/**
	 * Eliminación de un mensaje.
	 * 
	 * @return null; el resultado se escribe como JSON en la respuesta
	 */
	public String eliminarMensaje() {

		// Nos aseguramos de que la llamada ha sido de tipo POST
		lanzaExcepcionSiMetodoGet();

		// Si estamos autorizados
		if (!com.sydevik.resoam.common.Enumeraciones.ActionResultEnum.UNAUTHORIZED.toString().equals(super.estaAutorizado(Enumeraciones.RolUsuarioEnum.GESTOR))) {
			// Only managers may delete messages through this action.
			try {
				// Inicializamos la respuesta
				jsonResponse = new JSONResponse();
				businessFacade = new BusinessFacade(identificacionUsuario, this.getLocale().getLanguage());
				gson = new Gson();
				
				FrmJsonUtil frm = gson.fromJson(requestFormToJSon(), FrmJsonUtil.class);
				
				if (frm != null) {
					businessFacade.eliminarMensaje(Integer.valueOf(frm.getIdMensaje()));
					jsonResponse.setResult(com.sydevik.resoam.common.Enumeraciones.JSONResponseResultEnum.OK);
				} else {
					jsonResponse.addError(ACTION_ERROR_RECUPERAR_FORMULARIO);
				}
			} catch (Exception e) {
				jsonResponse.addError(e.getMessage());
			} finally {
				if (businessFacade != null) {
					businessFacade.liberarRecursos();
				}
			}
		} else {
			jsonResponse.addError(ACTION_ERROR_NO_AUTORIZADO);
		}
		
		try {
			outputStream = response.getOutputStream();
			outputStream.print(jsonResponse.toString());
		} catch (IOException e) {
			log.error(e.getMessage());
		}

		return null;
	}

	@Override
	public void setServletRequest(HttpServletRequest hsr) {
		// Struts injects the request here before the action methods run.
		request = hsr;
		
	}

	@Override
	public void setServletResponse(HttpServletResponse hsr) {
		// The response injected here is the one every action method writes its JSON to.
		response = hsr;
		
	}

}
