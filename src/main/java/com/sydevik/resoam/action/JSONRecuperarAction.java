/*
 * Serves read-only JSON lookups: each public method checks the request method and the caller's
 * role, parses the posted form into a FrmJsonUtil with Gson, asks a BusinessFacade for one entity
 * or a list, and prints the resulting JSONResponse straight to the servlet response. The facade is
 * built for the current user identification and the locale's language code. All methods follow the
 * same sequence. They keep their working objects (jsonResponse, businessFacade, gson,
 * outputStream) in inherited fields rather than in locals. The facade is released in a finally
 * block before the body is written, and the two setters at the end provide the response every
 * method prints to.
 */
package com.sydevik.resoam.action;

import com.sydevik.resoam.business.common.Enumeraciones.RolUsuarioEnum;
import com.sydevik.resoam.business.entities.AcuerdoB;
import com.sydevik.resoam.business.entities.AdministradorB;
import com.sydevik.resoam.business.entities.CalendarioB;
import com.sydevik.resoam.business.entities.ConsumoHorasB;
import com.sydevik.resoam.business.entities.DemandanteB;
import com.sydevik.resoam.business.entities.DemandanteMapaB;
import com.sydevik.resoam.business.entities.GestorB;
import com.sydevik.resoam.business.entities.InspeccionB;
import com.sydevik.resoam.business.entities.InspectorB;
import com.sydevik.resoam.business.entities.IntervaloB;
import com.sydevik.resoam.business.entities.MensajeB;
import com.sydevik.resoam.business.entities.ReclamacionB;
import com.sydevik.resoam.business.entities.SolicitudDemandanteB;
import com.sydevik.resoam.business.entities.SolicitudVoluntarioB;
import com.sydevik.resoam.business.entities.UsuarioB;
import com.sydevik.resoam.business.entities.VoluntarioB;
import com.sydevik.resoam.business.entities.VoluntarioMapaB;
import com.sydevik.resoam.business.facade.BusinessFacade;
import com.sydevik.resoam.business.utils.Varios;
import com.sydevik.resoam.common.Enumeraciones.ActionResultEnum;
import com.sydevik.resoam.common.Enumeraciones.JSONResponseResultEnum;
import com.sydevik.resoam.common.JSONResponse;
import com.sydevik.resoam.forms.FrmJsonUtil;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

/**
 * Relies on JSONAction and its ancestors for the request, response and working fields, for the
 * authorization and form helpers, and for the error-message constants used in every method.
 */
public class JSONRecuperarAction extends JSONAction {
	/**
	 * Serialization version id for this class; changing it makes previously serialized instances
	 * incompatible.
	 */
	private static final long serialVersionUID = 385L;
	/**
	 * Only logs IOExceptions raised while printing the JSON body; failures inside a lookup are
	 * reported in the response instead.
	 */
	private static Logger log = Logger.getLogger(JSONRecuperarAction.class);
	
	/**
	 * Returns one AdministradorB, looked up by the form's idAdministrador, and only for
	 * ADMINISTRADOR callers. The method is the template all the others repeat: check the request
	 * method, authorize, parse the form, call the facade, add toJSON() output to registros, set
	 * OK, release the facade, then print the body. For example, a form carrying idAdministrador
	 * "7" reaches the facade as 7 and the response holds exactly one registro.
	 */
	public String recuperarDatosAdministrador(){
		// Runs first, before the role check and before any facade is opened.
		lanzaExcepcionSiMetodoGet();
		// estaAutorizado returns a string, and only an exact match with UNAUTHORIZED's name skips
		// the lookup; this overload takes a single role.
		if(!ActionResultEnum.UNAUTHORIZED.toString().equals(super.estaAutorizado(RolUsuarioEnum.ADMINISTRADOR))){
			try{
				// Replaces whatever the field held, so the records and errors of this call go into
				// a new response object.
				jsonResponse=new JSONResponse();
				// The facade is bound to the caller's identification and to the locale's language
				// code, for example "es" for a Spanish locale; the finally block below releases
				// it.
				businessFacade=new BusinessFacade(identificacionUsuario,getLocale().getLanguage());
				gson=new Gson();
				// requestFormToJSon() supplies the form as a JSON string that Gson maps onto
				// FrmJsonUtil. For a null or empty string Gson returns null, which is the case the
				// else branch reports.
				FrmJsonUtil frm=gson.fromJson(requestFormToJSon(),FrmJsonUtil.class);
				
				if(frm!=null){
					// Integer.valueOf turns the form's id into the facade's int argument. An id
					// that can't be converted throws, and the catch turns that into an error entry
					// instead of a record.
					AdministradorB administrador = businessFacade.recuperarDatosAdministrador(Integer.valueOf(frm.getIdAdministrador()));
					
					// The single administrator's toJSON() becomes the only registro; a null result
					// from the facade would throw here and end up in the catch.
					jsonResponse.getRegistros().add(administrador.toJSON());
					// OK is set only after the record is added, so an exception above leaves the
					// result untouched and only the error recorded.
					jsonResponse.setResult(JSONResponseResultEnum.OK);
					
				} else {
					// Reached when Gson produced no form. No facade call is made, but the facade
					// built above is still released by the finally block.
					jsonResponse.addError(ACTION_ERROR_RECUPERAR_FORMULARIO); 
				}
			}catch(Exception e){	
				jsonResponse.addError(e.getMessage()); 
			} finally {
				// Skipped only when the field is null; it runs on both the success and the error
				// path, and always before the body is printed.
				if(businessFacade!= null){
					businessFacade.liberarRecursos();
				}
			}
		}else {
			jsonResponse.addError(ACTION_ERROR_NO_AUTORIZADO); 
		}
		// Printing sits outside the authorization branch, so authorized and refused calls both
		// print a body. An IOException here is only logged, because the response can no longer
		// carry an error.
		try{
			outputStream = response.getOutputStream();
			outputStream.print(jsonResponse.toString());
		}catch (IOException e) {
			log.error(e.getMessage());
		}
		// Null is returned instead of a result name because the JSON body has already been written
		// directly to the response.
		return null;
	}
	
	/**
	 * Returns one InspectorB, looked up by idInspector, for INSPECTOR or ADMINISTRADOR callers. It
	 * uses the list overload of estaAutorizado and otherwise the same check, parse, look up and
	 * print flow.
	 */
	public String recuperarDatosInspector(){
		// The allowed roles are rebuilt on every call; adding or removing an entry here changes
		// who may read inspector data.
		ArrayList<RolUsuarioEnum> roles=new ArrayList<RolUsuarioEnum>();
		roles.add(RolUsuarioEnum.INSPECTOR);
		roles.add(RolUsuarioEnum.ADMINISTRADOR);
		lanzaExcepcionSiMetodoGet();
		if(!ActionResultEnum.UNAUTHORIZED.toString().equals(super.estaAutorizado(roles))){
			try{
				jsonResponse=new JSONResponse();
				businessFacade=new BusinessFacade(identificacionUsuario,getLocale().getLanguage());
				gson=new Gson();
				FrmJsonUtil frm=gson.fromJson(requestFormToJSon(),FrmJsonUtil.class);
				
				if(frm != null){
					// Same conversion rule as the other detail lookups: an id that can't become an
					// int throws and is reported by the catch below.
					InspectorB inspector = businessFacade.recuperarDatosInspector(Integer.valueOf(frm.getIdInspector()));
					jsonResponse.getRegistros().add(inspector.toJSON());
					jsonResponse.setResult(JSONResponseResultEnum.OK);
					
				} else {
					jsonResponse.addError(ACTION_ERROR_RECUPERAR_FORMULARIO); 
				}
			}catch(Exception e){	
				jsonResponse.addError(e.getMessage()); 
			} finally {
				if(businessFacade!= null){
					businessFacade.liberarRecursos();
				}
			}
		} else {
			jsonResponse.addError(ACTION_ERROR_NO_AUTORIZADO); 
		}
		try{
			outputStream = response.getOutputStream();
			outputStream.print(jsonResponse.toString());
		}catch (IOException e) {
			log.error(e.getMessage());
		}
		return null;
	}
	
	/**
	 * Returns one GestorB by idGestor to GESTOR or ADMINISTRADOR callers, with the same flow and
	 * error handling as the inspector lookup.
	 */
	public String recuperarDatosGestor(){
		ArrayList<RolUsuarioEnum> roles=new ArrayList<RolUsuarioEnum>();
		roles.add(RolUsuarioEnum.GESTOR);
		roles.add(RolUsuarioEnum.ADMINISTRADOR);
		lanzaExcepcionSiMetodoGet();
		if(!ActionResultEnum.UNAUTHORIZED.toString().equals(super.estaAutorizado(roles))){
			try{
				jsonResponse=new JSONResponse();
				businessFacade=new BusinessFacade(identificacionUsuario,getLocale().getLanguage());
				gson=new Gson();
				FrmJsonUtil frm=gson.fromJson(requestFormToJSon(),FrmJsonUtil.class);
				
				if(frm != null){
					GestorB gestor = businessFacade.recuperarDatosGestor(Integer.valueOf(frm.getIdGestor()));
					jsonResponse.getRegistros().add(gestor.toJSON());
					jsonResponse.setResult(JSONResponseResultEnum.OK);
					
				} else {
					jsonResponse.addError(ACTION_ERROR_RECUPERAR_FORMULARIO); 
				}
			}catch(Exception e){	
				jsonResponse.addError(e.getMessage()); 
			} finally {
				if(businessFacade!= null){
					businessFacade.liberarRecursos();
				}
			}
		} else {
			jsonResponse.addError(ACTION_ERROR_NO_AUTORIZADO); 
		}
		try{
			outputStream = response.getOutputStream();
			outputStream.print(jsonResponse.toString());
		}catch (IOException e) {
			log.error(e.getMessage());
		}
		return null;
	}
	
	/**
	 * Returns one VoluntarioB by idVoluntario. INSPECTOR, GESTOR and VOLUNTARIO may call it;
	 * ADMINISTRADOR is not in this list, unlike the inspector and gestor lookups.
	 */
	public String recuperarDatosVoluntario(){
		ArrayList<RolUsuarioEnum> roles=new ArrayList<RolUsuarioEnum>();
		roles.add(RolUsuarioEnum.INSPECTOR);
		roles.add(RolUsuarioEnum.GESTOR);
		roles.add(RolUsuarioEnum.VOLUNTARIO);
		lanzaExcepcionSiMetodoGet();
		if(!ActionResultEnum.UNAUTHORIZED.toString().equals(super.estaAutorizado(roles))){
			try{
				jsonResponse=new JSONResponse();
				businessFacade=new BusinessFacade(identificacionUsuario,getLocale().getLanguage());
				gson=new Gson();
				FrmJsonUtil frm=gson.fromJson(requestFormToJSon(),FrmJsonUtil.class);
				
				if(frm != null){
					VoluntarioB voluntario = businessFacade.recuperarDatosVoluntario(Integer.valueOf(frm.getIdVoluntario()));
					jsonResponse.getRegistros().add(voluntario.toJSON());
					jsonResponse.setResult(JSONResponseResultEnum.OK);
					
				} else {
					jsonResponse.addError(ACTION_ERROR_RECUPERAR_FORMULARIO); 
				}
			}catch(Exception e){	
				jsonResponse.addError(e.getMessage()); 
			} finally {
				if(businessFacade!= null){
					businessFacade.liberarRecursos();
				}
			}
		} else {
			jsonResponse.addError(ACTION_ERROR_NO_AUTORIZADO); 
		}
		try{
			outputStream = response.getOutputStream();
			outputStream.print(jsonResponse.toString());
		}catch (IOException e) {
			log.error(e.getMessage());
		}
		return null;
	}
	
	/**
	 * Lists DemandanteMapaB entries for the volunteer given by idVoluntario, for VOLUNTARIO
	 * callers only. Each entry becomes one registro in the order the facade returns them, and an
	 * empty list still yields OK with no registros.
	 */
	public String recuperarDatosDemandantesMapa(){
		lanzaExcepcionSiMetodoGet();
		if(!ActionResultEnum.UNAUTHORIZED.toString().equals(super.estaAutorizado(RolUsuarioEnum.VOLUNTARIO))){
			try{
				jsonResponse=new JSONResponse();
				businessFacade=new BusinessFacade(identificacionUsuario,getLocale().getLanguage());
				gson=new Gson();
				FrmJsonUtil frm=gson.fromJson(requestFormToJSon(),FrmJsonUtil.class);
				
				if(frm != null){
					// parseInt takes the form's String idVoluntario, so "12" becomes 12. An empty
					// or non-numeric value such as "abc" throws NumberFormatException, and the
					// catch reports it.
					ArrayList<DemandanteMapaB> demandantes = businessFacade.recuperarDatosDemandanteMapa(Integer.parseInt(frm.getIdVoluntario()));
					// One registro per element. An exception in a later element's toJSON() leaves
					// the earlier registros in the response next to the error.
					for (DemandanteMapaB dem : demandantes) {
						jsonResponse.getRegistros().add(dem.toJSON());
					}
					jsonResponse.setResult(JSONResponseResultEnum.OK);
					
				} else {
					jsonResponse.addError(ACTION_ERROR_RECUPERAR_FORMULARIO); 
				}
			}catch(Exception e){	
				jsonResponse.addError(e.getMessage()); 
			} finally {
				if(businessFacade!= null){
					businessFacade.liberarRecursos();
				}
			}
		}else {
			jsonResponse.addError(ACTION_ERROR_NO_AUTORIZADO); 
		}
		try{
			outputStream = response.getOutputStream();
			outputStream.print(jsonResponse.toString());
		}catch (IOException e) {
			log.error(e.getMessage());
		}
		return null;
	}
	
	/**
	 * Returns one DemandanteB by idDemandante for INSPECTOR, GESTOR or DEMANDANTE callers.
	 */
	public String recuperarDatosDemandante(){
		ArrayList<RolUsuarioEnum> roles=new ArrayList<RolUsuarioEnum>();
		roles.add(RolUsuarioEnum.INSPECTOR);
		roles.add(RolUsuarioEnum.GESTOR);
		roles.add(RolUsuarioEnum.DEMANDANTE);
		lanzaExcepcionSiMetodoGet();
		if(!ActionResultEnum.UNAUTHORIZED.toString().equals(super.estaAutorizado(roles))){
			try{
				jsonResponse=new JSONResponse();
				businessFacade=new BusinessFacade(identificacionUsuario,getLocale().getLanguage());
				gson=new Gson();
				FrmJsonUtil frm=gson.fromJson(requestFormToJSon(),FrmJsonUtil.class);
				
				if(frm != null){
					DemandanteB demandante = businessFacade.recuperarDatosDemandante(Integer.valueOf(frm.getIdDemandante()));
					jsonResponse.getRegistros().add(demandante.toJSON());
					jsonResponse.setResult(JSONResponseResultEnum.OK);
					
				} else {
					jsonResponse.addError(ACTION_ERROR_RECUPERAR_FORMULARIO); 
				}
			}catch(Exception e){	
				jsonResponse.addError(e.getMessage()); 
			} finally {
				if(businessFacade!= null){
					businessFacade.liberarRecursos();
				}
			}
		} else {
			jsonResponse.addError(ACTION_ERROR_NO_AUTORIZADO); 
		}
		try{
			outputStream = response.getOutputStream();
			outputStream.print(jsonResponse.toString());
		}catch (IOException e) {
			log.error(e.getMessage());
		}
		return null;
	}
	
	/**
	 * Lists MensajeB entries for any of the five roles. The form is parsed, but none of its fields
	 * reaches the facade, so a null form only blocks the lookup. The facade call takes no
	 * arguments, so any narrowing to the caller can only come from the identification the facade
	 * was built with.
	 */
	public String recuperarListadoMensajes(){
		ArrayList<RolUsuarioEnum> roles=new ArrayList<RolUsuarioEnum>();
		roles.add(RolUsuarioEnum.INSPECTOR);
		roles.add(RolUsuarioEnum.ADMINISTRADOR);
		roles.add(RolUsuarioEnum.GESTOR);
		roles.add(RolUsuarioEnum.VOLUNTARIO);
		roles.add(RolUsuarioEnum.DEMANDANTE);
		lanzaExcepcionSiMetodoGet();
		if(!ActionResultEnum.UNAUTHORIZED.toString().equals(super.estaAutorizado(roles))){	
			try{
				jsonResponse=new JSONResponse();
				businessFacade=new BusinessFacade(identificacionUsuario,getLocale().getLanguage());
				gson=new Gson();
				FrmJsonUtil frm=gson.fromJson(requestFormToJSon(),FrmJsonUtil.class);
				
				if(frm != null){
					ArrayList<MensajeB> mensajes = businessFacade.recuperarListadoMensajes();
					for (MensajeB mensaje:mensajes){
						jsonResponse.getRegistros().add(mensaje.toJSON());
					}
					jsonResponse.setResult(JSONResponseResultEnum.OK);
					
				} else {
					jsonResponse.addError(ACTION_ERROR_RECUPERAR_FORMULARIO); 
				}
			}catch(Exception e){	
				jsonResponse.addError(e.getMessage()); 
			} finally {
				if(businessFacade!= null){
					businessFacade.liberarRecursos();
				}
			}
		} else {
			jsonResponse.addError(ACTION_ERROR_NO_AUTORIZADO); 
		}
		try{
			outputStream = response.getOutputStream();
			outputStream.print(jsonResponse.toString());
		}catch (IOException e) {
			log.error(e.getMessage());
		}
		return null;
	}
	
	/**
	 * Lists ReclamacionB entries for GESTOR, VOLUNTARIO or DEMANDANTE callers. As with the message
	 * list, the parsed form only serves as a non-null gate and the facade call takes no arguments.
	 */
	public String recuperarListadoReclamaciones(){
		ArrayList<RolUsuarioEnum> roles=new ArrayList<RolUsuarioEnum>();
		roles.add(RolUsuarioEnum.GESTOR);
		roles.add(RolUsuarioEnum.VOLUNTARIO);
		roles.add(RolUsuarioEnum.DEMANDANTE);
		lanzaExcepcionSiMetodoGet();
		if(!ActionResultEnum.UNAUTHORIZED.toString().equals(super.estaAutorizado(roles))){
			try{
				jsonResponse=new JSONResponse();
				businessFacade=new BusinessFacade(identificacionUsuario,getLocale().getLanguage());
				gson=new Gson();
				FrmJsonUtil frm=gson.fromJson(requestFormToJSon(),FrmJsonUtil.class);
				
				if(frm != null){
					ArrayList<ReclamacionB> reclamaciones = businessFacade.recuperarListadoReclamaciones();
					for (ReclamacionB reclamacion:reclamaciones){
						jsonResponse.getRegistros().add(reclamacion.toJSON());
					}
					jsonResponse.setResult(JSONResponseResultEnum.OK);
					
				} else {
					jsonResponse.addError(ACTION_ERROR_RECUPERAR_FORMULARIO); 
				}
			}catch(Exception e){	
				jsonResponse.addError(e.getMessage()); 
			} finally {
				if(businessFacade!= null){
					businessFacade.liberarRecursos();
				}
			}
		} else {
			jsonResponse.addError(ACTION_ERROR_NO_AUTORIZADO); 
		}
		try{
			outputStream = response.getOutputStream();
			outputStream.print(jsonResponse.toString());
		}catch (IOException e) {
			log.error(e.getMessage());
		}
		return null;
	}
	
	/**
	 * Lists InspeccionB entries, for INSPECTOR callers only, one registro per inspection. The
	 * facade call takes no arguments, and an empty list still yields OK.
	 */
	public String recuperarListadoInspecciones(){
		lanzaExcepcionSiMetodoGet();
		if(!ActionResultEnum.UNAUTHORIZED.toString().equals(super.estaAutorizado(RolUsuarioEnum.INSPECTOR))){
			try{
				jsonResponse=new JSONResponse();
				businessFacade=new BusinessFacade(identificacionUsuario,getLocale().getLanguage());
				gson=new Gson();
				FrmJsonUtil frm=gson.fromJson(requestFormToJSon(),FrmJsonUtil.class);
				
				if(frm != null){
					ArrayList<InspeccionB> inspecciones = businessFacade.recuperarListadoInspecciones();
					for (InspeccionB inspeccion:inspecciones) {
						jsonResponse.getRegistros().add(inspeccion.toJSON());
					}
					jsonResponse.setResult(JSONResponseResultEnum.OK);
					
				} else {
					jsonResponse.addError(ACTION_ERROR_RECUPERAR_FORMULARIO); 
				}
			}catch(Exception e){	
				jsonResponse.addError(e.getMessage()); 
			} finally {
				if(businessFacade!= null){
					businessFacade.liberarRecursos();
				}
			}
		} else {
			jsonResponse.addError(ACTION_ERROR_NO_AUTORIZADO); 
		}
		try{
			outputStream = response.getOutputStream();
			outputStream.print(jsonResponse.toString());
		}catch (IOException e) {
			log.error(e.getMessage());
		}
		return null;
	}
		
	/**
	 * Lists CalendarioB entries through recuperarListadoCalendariosB, for ADMINISTRADOR callers
	 * only. The form must parse to a non-null object even though none of its fields is used.
	 */
	public String recuperarListadoCalendarios(){
		lanzaExcepcionSiMetodoGet();
		if(!ActionResultEnum.UNAUTHORIZED.toString().equals(super.estaAutorizado(RolUsuarioEnum.ADMINISTRADOR))){
			try{
				jsonResponse=new JSONResponse();
				businessFacade=new BusinessFacade(identificacionUsuario,getLocale().getLanguage());
				gson=new Gson();
				FrmJsonUtil frm=gson.fromJson(requestFormToJSon(),FrmJsonUtil.class);
				
				if(frm != null){
					ArrayList<CalendarioB> calendarios = businessFacade.recuperarListadoCalendariosB();
					for (CalendarioB calendario:calendarios) {
						jsonResponse.getRegistros().add(calendario.toJSON());
					}
					jsonResponse.setResult(JSONResponseResultEnum.OK);
					
				} else {
					jsonResponse.addError(ACTION_ERROR_RECUPERAR_FORMULARIO); 
				}
			}catch(Exception e){	
				jsonResponse.addError(e.getMessage()); 
			} finally {
				if(businessFacade!= null){
					businessFacade.liberarRecursos();
				}
			}
		} else {
			jsonResponse.addError(ACTION_ERROR_NO_AUTORIZADO); 
		}
		try{
			outputStream = response.getOutputStream();
			outputStream.print(jsonResponse.toString());
		}catch (IOException e) {
			log.error(e.getMessage());
		}
		return null;
	}
	
	/**
	 * Lists AcuerdoB entries for GESTOR, VOLUNTARIO or DEMANDANTE callers. The facade call takes
	 * no arguments, so which agreements come back depends on how the facade was built.
	 */
	public String recuperarListadoAcuerdos(){
		ArrayList<RolUsuarioEnum> roles=new ArrayList<RolUsuarioEnum>();
		roles.add(RolUsuarioEnum.GESTOR);
		roles.add(RolUsuarioEnum.VOLUNTARIO);
		roles.add(RolUsuarioEnum.DEMANDANTE);
		lanzaExcepcionSiMetodoGet();
		if(!ActionResultEnum.UNAUTHORIZED.toString().equals(super.estaAutorizado(roles))){
			try{
				jsonResponse=new JSONResponse();
				businessFacade=new BusinessFacade(identificacionUsuario,getLocale().getLanguage());
				gson=new Gson();
				FrmJsonUtil frm=gson.fromJson(requestFormToJSon(),FrmJsonUtil.class);
				
				if(frm != null){
					ArrayList<AcuerdoB> acuerdos = businessFacade.recuperarListadoAcuerdos();
					for (AcuerdoB acuerdo:acuerdos) {
						jsonResponse.getRegistros().add(acuerdo.toJSON());
					}
					jsonResponse.setResult(JSONResponseResultEnum.OK);
					
				} else {
					jsonResponse.addError(ACTION_ERROR_RECUPERAR_FORMULARIO); 
				}
			}catch(Exception e){	
				jsonResponse.addError(e.getMessage()); 
			} finally {
				if(businessFacade!= null){
					businessFacade.liberarRecursos();
				}
			}
		} else {
			jsonResponse.addError(ACTION_ERROR_NO_AUTORIZADO); 
		}
		try{
			outputStream = response.getOutputStream();
			outputStream.print(jsonResponse.toString());
		}catch (IOException e) {
			log.error(e.getMessage());
		}
		return null;
	}
	
	/**
	 * Lists UsuarioB entries from recuperarListadoUsuariosAdministrativos, for ADMINISTRADOR
	 * callers only, one registro per user.
	 */
	public String recuperarListadoUsuariosAdministrativos(){
		lanzaExcepcionSiMetodoGet();
		if(!ActionResultEnum.UNAUTHORIZED.toString().equals(super.estaAutorizado(RolUsuarioEnum.ADMINISTRADOR))){
			try{
				jsonResponse=new JSONResponse();
				businessFacade=new BusinessFacade(identificacionUsuario,getLocale().getLanguage());
				gson=new Gson();
				FrmJsonUtil frm=gson.fromJson(requestFormToJSon(),FrmJsonUtil.class);
				
				if(frm != null){
					ArrayList<UsuarioB> usuarios = businessFacade.recuperarListadoUsuariosAdministrativos();
					for (UsuarioB user:usuarios) {
						jsonResponse.getRegistros().add(user.toJSON());
					}
					jsonResponse.setResult(JSONResponseResultEnum.OK);
					
				} else {
					jsonResponse.addError(ACTION_ERROR_RECUPERAR_FORMULARIO); 
				}
			}catch(Exception e){	
				jsonResponse.addError(e.getMessage()); 
			} finally {
				if(businessFacade!= null){
					businessFacade.liberarRecursos();
				}
			}
		}else {
			jsonResponse.addError(ACTION_ERROR_NO_AUTORIZADO); 
		}
		try{
			outputStream = response.getOutputStream();
			outputStream.print(jsonResponse.toString());
		}catch (IOException e) {
			log.error(e.getMessage());
		}
		return null;
	}
	
	/**
	 * Lists SolicitudVoluntarioB entries for GESTOR callers, using the list overload with a single
	 * role. The facade's only argument is the form's soloSolicitudesVoluntarioPendientes() value.
	 */
	public String recuperarListadoSolicitudesVoluntario(){
		ArrayList<RolUsuarioEnum> roles=new ArrayList<RolUsuarioEnum>();
		roles.add(RolUsuarioEnum.GESTOR);
		lanzaExcepcionSiMetodoGet();
		if(!ActionResultEnum.UNAUTHORIZED.toString().equals(super.estaAutorizado(roles))){
			try{
				jsonResponse=new JSONResponse();
				businessFacade=new BusinessFacade(identificacionUsuario,getLocale().getLanguage());
				gson=new Gson();
				FrmJsonUtil frm=gson.fromJson(requestFormToJSon(),FrmJsonUtil.class);
				
				if(frm != null){
					ArrayList<SolicitudVoluntarioB> solicitudes = businessFacade.recuperarListadoSolicitudesVoluntario(frm.soloSolicitudesVoluntarioPendientes());
					for (SolicitudVoluntarioB solicitud:solicitudes) {
						jsonResponse.getRegistros().add(solicitud.toJSON());
					}
					jsonResponse.setResult(JSONResponseResultEnum.OK);
					
				} else {
					jsonResponse.addError(ACTION_ERROR_RECUPERAR_FORMULARIO); 
				}
			}catch(Exception e){	
				jsonResponse.addError(e.getMessage()); 
			} finally {
				if(businessFacade!= null){
					businessFacade.liberarRecursos();
				}
			}
		} else {
			jsonResponse.addError(ACTION_ERROR_NO_AUTORIZADO); 
		}
		try{
			outputStream = response.getOutputStream();
			outputStream.print(jsonResponse.toString());
		}catch (IOException e) {
			log.error(e.getMessage());
		}
		return null;
	}
	
	/**
	 * Lists IntervaloB entries for one user on one date, for GESTOR, VOLUNTARIO or DEMANDANTE
	 * callers. Both the user and the date come from the form.
	 */
	public String recuperarIntervalosHorariosUsuarioPorFecha(){
		ArrayList<RolUsuarioEnum> roles=new ArrayList<RolUsuarioEnum>();
		roles.add(RolUsuarioEnum.GESTOR);
		roles.add(RolUsuarioEnum.VOLUNTARIO);
		roles.add(RolUsuarioEnum.DEMANDANTE);
		lanzaExcepcionSiMetodoGet();
		if(!ActionResultEnum.UNAUTHORIZED.toString().equals(super.estaAutorizado(roles))){
			try{
				jsonResponse=new JSONResponse();
				businessFacade=new BusinessFacade(identificacionUsuario,getLocale().getLanguage());
				gson=new Gson();
				FrmJsonUtil frm=gson.fromJson(requestFormToJSon(),FrmJsonUtil.class);
				
				if(frm != null){
					// The user id is converted with Integer.valueOf and the date string with
					// Varios.cadenaAFecha before the facade is called. A failure in either
					// conversion is caught and reported, and the facade is never queried.
					ArrayList<IntervaloB> intervalos = businessFacade.recuperarIntervalosHorariosUsuarioPorFecha(Integer.valueOf(frm.getIdUsuario()), new Varios().cadenaAFecha(frm.getFecha()));
					for (IntervaloB intervalo:intervalos){
						jsonResponse.getRegistros().add(intervalo.toJSON());
					}
					jsonResponse.setResult(JSONResponseResultEnum.OK);
					
				} else {
					jsonResponse.addError(ACTION_ERROR_RECUPERAR_FORMULARIO); 
				}
			}catch(Exception e){	
				jsonResponse.addError(e.getMessage()); 
			} finally {
				if(businessFacade!= null){
					businessFacade.liberarRecursos();
				}
			}
		} else {
			jsonResponse.addError(ACTION_ERROR_NO_AUTORIZADO); 
		}
		try{
			outputStream = response.getOutputStream();
			outputStream.print(jsonResponse.toString());
		}catch (IOException e) {
			log.error(e.getMessage());
		}
		return null;
	}
	
	/**
	 * Lists VoluntarioMapaB entries for the demandante given by idDemandante, for DEMANDANTE
	 * callers only. It is the counterpart of recuperarDatosDemandantesMapa with the roles swapped.
	 */
	public String recuperarDatosVoluntariosMapa(){
		ArrayList<RolUsuarioEnum> roles=new ArrayList<RolUsuarioEnum>();
		roles.add(RolUsuarioEnum.DEMANDANTE);
		lanzaExcepcionSiMetodoGet();
		if(!ActionResultEnum.UNAUTHORIZED.toString().equals(super.estaAutorizado(roles))){
			try{
				jsonResponse=new JSONResponse();
				businessFacade=new BusinessFacade(identificacionUsuario,getLocale().getLanguage());
				gson=new Gson();
				FrmJsonUtil frm=gson.fromJson(requestFormToJSon(),FrmJsonUtil.class);
				
				if(frm != null){
					// parseInt on the String idDemandante, so "5" becomes 5. An empty or
					// non-numeric value throws, and the catch reports it.
					ArrayList<VoluntarioMapaB> voluntarios = businessFacade.recuperarDatosVoluntarioMapa(Integer.parseInt(frm.getIdDemandante()));
					for (VoluntarioMapaB vol : voluntarios) {
						jsonResponse.getRegistros().add(vol.toJSON());
					}
					jsonResponse.setResult(JSONResponseResultEnum.OK);
					
				} else {
					jsonResponse.addError(ACTION_ERROR_RECUPERAR_FORMULARIO); 
				}
			}catch(Exception e){	
				jsonResponse.addError(e.getMessage()); 
			} finally {
				if(businessFacade!= null){
					businessFacade.liberarRecursos();
				}
			}
		} else {
			jsonResponse.addError(ACTION_ERROR_NO_AUTORIZADO); 
		}
		try{
			outputStream = response.getOutputStream();
			outputStream.print(jsonResponse.toString());
		}catch (IOException e) {
			log.error(e.getMessage());
		}
		return null;
	}
	
	/**
	 * Lists SolicitudDemandanteB entries for any of the five roles. The form's
	 * soloSolicitudesDemandantePendientes() value is passed through unchanged, as in the
	 * volunteer-request list.
	 */
	public String recuperarListadoSolicitudesDemandante(){
		ArrayList<RolUsuarioEnum> roles=new ArrayList<RolUsuarioEnum>();
		roles.add(RolUsuarioEnum.INSPECTOR);
		roles.add(RolUsuarioEnum.ADMINISTRADOR);
		roles.add(RolUsuarioEnum.GESTOR);
		roles.add(RolUsuarioEnum.VOLUNTARIO);
		roles.add(RolUsuarioEnum.DEMANDANTE);
		lanzaExcepcionSiMetodoGet();
		if(!ActionResultEnum.UNAUTHORIZED.toString().equals(super.estaAutorizado(roles))){
			try{
				jsonResponse=new JSONResponse();
				businessFacade=new BusinessFacade(identificacionUsuario,getLocale().getLanguage());
				gson=new Gson();
				FrmJsonUtil frm=gson.fromJson(requestFormToJSon(),FrmJsonUtil.class);
				
				if(frm != null){
					ArrayList<SolicitudDemandanteB> solicitudes = businessFacade.recuperarListadoSolicitudesDemandante(frm.soloSolicitudesDemandantePendientes());
					for (SolicitudDemandanteB solicitud : solicitudes) {
						jsonResponse.getRegistros().add(solicitud.toJSON());
					}
					jsonResponse.setResult(JSONResponseResultEnum.OK);
					
				} else {
					jsonResponse.addError(ACTION_ERROR_RECUPERAR_FORMULARIO); 
				}
			}catch(Exception e){	
				jsonResponse.addError(e.getMessage()); 
			} finally {
				if(businessFacade!= null){
					businessFacade.liberarRecursos();
				}
			}
		} else {
			jsonResponse.addError(ACTION_ERROR_NO_AUTORIZADO); 
		}
		try{
			outputStream = response.getOutputStream();
			outputStream.print(jsonResponse.toString());
		}catch (IOException e) {
			log.error(e.getMessage());
		}
		return null;
	}
	
	/**
	 * Returns one ReclamacionB by idReclamacion for GESTOR, VOLUNTARIO or DEMANDANTE callers, as a
	 * single registro.
	 */
	public String recuperarDetalleReclamacion(){
		ArrayList<RolUsuarioEnum> roles=new ArrayList<RolUsuarioEnum>();
		roles.add(RolUsuarioEnum.GESTOR);
		roles.add(RolUsuarioEnum.VOLUNTARIO);
		roles.add(RolUsuarioEnum.DEMANDANTE);
		lanzaExcepcionSiMetodoGet();
		if(!ActionResultEnum.UNAUTHORIZED.toString().equals(super.estaAutorizado(roles))){
			try{
				jsonResponse=new JSONResponse();
				businessFacade=new BusinessFacade(identificacionUsuario,getLocale().getLanguage());
				gson=new Gson();
				FrmJsonUtil frm=gson.fromJson(requestFormToJSon(),FrmJsonUtil.class);
				
				if(frm != null){
					ReclamacionB reclamacion = businessFacade.recuperarDetalleReclamacion(Integer.valueOf(frm.getIdReclamacion()));
					jsonResponse.getRegistros().add(reclamacion.toJSON());
					jsonResponse.setResult(JSONResponseResultEnum.OK);
					
				} else {
					jsonResponse.addError(ACTION_ERROR_RECUPERAR_FORMULARIO); 
				}
			}catch(Exception e){	
				jsonResponse.addError(e.getMessage()); 
			} finally {
				if(businessFacade!= null){
					businessFacade.liberarRecursos();
				}
			}
		} else {
			jsonResponse.addError(ACTION_ERROR_NO_AUTORIZADO); 
		}
		try{
			outputStream = response.getOutputStream();
			outputStream.print(jsonResponse.toString());
		}catch (IOException e) {
			log.error(e.getMessage());
		}
		return null;
	}

	/**
	 * Returns one InspeccionB by idInspeccion, for INSPECTOR callers only. It matches the
	 * inspection list's role check.
	 */
	public String recuperarDetalleInspeccion(){
		lanzaExcepcionSiMetodoGet();
		if(!ActionResultEnum.UNAUTHORIZED.toString().equals(super.estaAutorizado(RolUsuarioEnum.INSPECTOR))){
			try{
				jsonResponse=new JSONResponse();
				businessFacade=new BusinessFacade(identificacionUsuario,getLocale().getLanguage());
				gson=new Gson();
				FrmJsonUtil frm=gson.fromJson(requestFormToJSon(),FrmJsonUtil.class);
				
				if(frm != null){
					InspeccionB inspeccion = businessFacade.recuperarDetalleInspeccion(Integer.valueOf(frm.getIdInspeccion()));
					jsonResponse.getRegistros().add(inspeccion.toJSON());
					jsonResponse.setResult(JSONResponseResultEnum.OK);
					
				} else {
					jsonResponse.addError(ACTION_ERROR_RECUPERAR_FORMULARIO); 
				}
			}catch(Exception e){	
				jsonResponse.addError(e.getMessage()); 
			} finally {
				if(businessFacade != null){
					businessFacade.liberarRecursos();
				}
			}
		} else {
			jsonResponse.addError(ACTION_ERROR_NO_AUTORIZADO); 
		}
		try{
			outputStream = response.getOutputStream();
			outputStream.print(jsonResponse.toString());
		}catch (IOException e) {
			log.error(e.getMessage());
		}
		return null;
	}
	
	/**
	 * Returns one AcuerdoB by idAcuerdo for GESTOR, VOLUNTARIO or DEMANDANTE callers.
	 */
	public String recuperarDetalleAcuerdo(){
		ArrayList<RolUsuarioEnum> roles=new ArrayList<RolUsuarioEnum>();
		roles.add(RolUsuarioEnum.GESTOR);
		roles.add(RolUsuarioEnum.VOLUNTARIO);
		roles.add(RolUsuarioEnum.DEMANDANTE);
		lanzaExcepcionSiMetodoGet();
		if(!ActionResultEnum.UNAUTHORIZED.toString().equals(super.estaAutorizado(roles))){
			try{
				jsonResponse=new JSONResponse();
				businessFacade=new BusinessFacade(identificacionUsuario,getLocale().getLanguage());
				gson=new Gson();
				FrmJsonUtil frm=gson.fromJson(requestFormToJSon(),FrmJsonUtil.class);
				
				if(frm != null){
					AcuerdoB acuerdo = businessFacade.recuperarDetalleAcuerdo(Integer.valueOf(frm.getIdAcuerdo()));
					jsonResponse.getRegistros().add(acuerdo.toJSON());
					jsonResponse.setResult(JSONResponseResultEnum.OK);
					
				} else {
					jsonResponse.addError(ACTION_ERROR_RECUPERAR_FORMULARIO); 
				}
			}catch(Exception e){	
				jsonResponse.addError(e.getMessage()); 
			} finally {
				if(businessFacade!= null){
					businessFacade.liberarRecursos();
				}
			}
		} else {
			jsonResponse.addError(ACTION_ERROR_NO_AUTORIZADO); 
		}
		try{
			outputStream = response.getOutputStream();
			outputStream.print(jsonResponse.toString());
		}catch (IOException e) {
			log.error(e.getMessage());
		}
		return null;
	}
	
	/**
	 * Returns a single ConsumoHorasB for ADMINISTRADOR, GESTOR or DEMANDANTE callers. The facade
	 * call takes no arguments, so the form is only checked for null.
	 */
	public String recuperarDatosConsumoHoras(){
		ArrayList<RolUsuarioEnum> roles=new ArrayList<RolUsuarioEnum>();
		roles.add(RolUsuarioEnum.ADMINISTRADOR);
		roles.add(RolUsuarioEnum.GESTOR);
		roles.add(RolUsuarioEnum.DEMANDANTE);
		lanzaExcepcionSiMetodoGet();
		if(!ActionResultEnum.UNAUTHORIZED.toString().equals(super.estaAutorizado(roles))){
			try{
				jsonResponse=new JSONResponse();
				businessFacade=new BusinessFacade(identificacionUsuario,getLocale().getLanguage());
				gson=new Gson();
				FrmJsonUtil frm=gson.fromJson(requestFormToJSon(),FrmJsonUtil.class);
				
				if(frm != null){
					ConsumoHorasB consumo = businessFacade.recuperarDatosConsumoHoras();
					jsonResponse.getRegistros().add(consumo.toJSON());
					jsonResponse.setResult(JSONResponseResultEnum.OK);
					
				} else {
					jsonResponse.addError(ACTION_ERROR_RECUPERAR_FORMULARIO); 
				}
			}catch(Exception e){	
				jsonResponse.addError(e.getMessage()); 
			} finally {
				if(businessFacade!= null){
					businessFacade.liberarRecursos();
				}
			}
		} else {
			jsonResponse.addError(ACTION_ERROR_NO_AUTORIZADO); 
		}
		try{
			outputStream = response.getOutputStream();
			outputStream.print(jsonResponse.toString());
		}catch (IOException e) {
			log.error(e.getMessage());
		}
		return null;
	}
	
	/**
	 * Returns one MensajeB by idMensaje for any of the five roles. It can find the message with
	 * either of two facade lookups.
	 */
	public String recuperarDetalleMensaje(){
		ArrayList<RolUsuarioEnum> roles=new ArrayList<RolUsuarioEnum>();
		roles.add(RolUsuarioEnum.INSPECTOR);
		roles.add(RolUsuarioEnum.ADMINISTRADOR);
		roles.add(RolUsuarioEnum.GESTOR);
		roles.add(RolUsuarioEnum.VOLUNTARIO);
		roles.add(RolUsuarioEnum.DEMANDANTE);
		lanzaExcepcionSiMetodoGet();
		if(!ActionResultEnum.UNAUTHORIZED.toString().equals(super.estaAutorizado(roles))){	
			try{
				jsonResponse=new JSONResponse();
				businessFacade=new BusinessFacade(identificacionUsuario,getLocale().getLanguage());
				gson=new Gson();
				FrmJsonUtil frm=gson.fromJson(requestFormToJSon(),FrmJsonUtil.class);
				
				if(frm != null){
					// The individual lookup runs first, and only a null result falls through to
					// the collective lookup with the same id. For example, a message 30 found
					// individually never reaches the second query. If both return null, the
					// toJSON() call below throws and the catch reports it.
					MensajeB mensaje = businessFacade.recuperarDetalleMensajeIndividual(Integer.valueOf(frm.getIdMensaje()));
					if(null==mensaje) {
						mensaje = businessFacade.recuperarDetalleMensajeColectivo(Integer.valueOf(frm.getIdMensaje()));
					}
					jsonResponse.getRegistros().add(mensaje.toJSON());
					jsonResponse.setResult(JSONResponseResultEnum.OK);
					
				} else {
					jsonResponse.addError(ACTION_ERROR_RECUPERAR_FORMULARIO); 
				}
			}catch(Exception e){	
				jsonResponse.addError(e.getMessage()); 
			} finally {
				if(businessFacade!= null){
					businessFacade.liberarRecursos();
				}
			}
		} else {
			jsonResponse.addError(ACTION_ERROR_NO_AUTORIZADO); 
		}
		try{
			outputStream = response.getOutputStream();
			outputStream.print(jsonResponse.toString());
		}catch (IOException e) {
			log.error(e.getMessage());
		}
		return null;
	}
	
	/**
	 * Returns one SolicitudDemandanteB for INSPECTOR, GESTOR or DEMANDANTE callers, found either
	 * by the request's own id or by the demandante's id.
	 */
	public String recuperarDetalleSolicitudDemandante(){
		ArrayList<RolUsuarioEnum> roles=new ArrayList<RolUsuarioEnum>();
		roles.add(RolUsuarioEnum.INSPECTOR);
		roles.add(RolUsuarioEnum.GESTOR);
		roles.add(RolUsuarioEnum.DEMANDANTE);
		// Declared before the try only so both branches of the choice below can assign it; it is
		// used only inside the try.
		SolicitudDemandanteB solicitud = null;
		lanzaExcepcionSiMetodoGet();
		if(!ActionResultEnum.UNAUTHORIZED.toString().equals(super.estaAutorizado(roles))){
			try{
				jsonResponse=new JSONResponse();
				businessFacade=new BusinessFacade(identificacionUsuario,getLocale().getLanguage());
				gson=new Gson();
				FrmJsonUtil frm=gson.fromJson(requestFormToJSon(),FrmJsonUtil.class);
				if(frm != null) {
					// A null idSolicitudDemandante makes the lookup go by the demandante instead,
					// so {"idDemandante":"9"} ends up in
					// recuperarDetalleSolicitudPorIdDemandante(9). Any non-null request id takes
					// precedence, and idDemandante is then ignored.
					if(frm.getIdSolicitudDemandante()==null) {
						solicitud = businessFacade.recuperarDetalleSolicitudPorIdDemandante(Integer.valueOf(frm.getIdDemandante()));
					} else {
						solicitud = businessFacade.recuperarDetalleSolicitudDemandante(Integer.valueOf(frm.getIdSolicitudDemandante()));
					}
					jsonResponse.getRegistros().add(solicitud.toJSON());
					jsonResponse.setResult(JSONResponseResultEnum.OK);
				} else {
					jsonResponse.addError(ACTION_ERROR_RECUPERAR_FORMULARIO); 
				}
			}catch(Exception e){
				jsonResponse.addError(e.getMessage()); 
			} finally {
				if(businessFacade!= null){
					businessFacade.liberarRecursos();
				}
			}
		} else {
			jsonResponse.addError(ACTION_ERROR_NO_AUTORIZADO); 
		}
		try{
			outputStream = response.getOutputStream();
			outputStream.print(jsonResponse.toString());
		}catch (IOException e) {
			log.error(e.getMessage());
		}
		return null;
	}
	
	/**
	 * Returns one SolicitudVoluntarioB for VOLUNTARIO or GESTOR callers, choosing between two
	 * lookups the same way as the demandante request detail.
	 */
	public String recuperarDetalleSolicitudvoluntario(){
		ArrayList<RolUsuarioEnum> roles=new ArrayList<RolUsuarioEnum>();
		roles.add(RolUsuarioEnum.VOLUNTARIO);
		roles.add(RolUsuarioEnum.GESTOR);
		lanzaExcepcionSiMetodoGet();
		if(!ActionResultEnum.UNAUTHORIZED.toString().equals(super.estaAutorizado(roles))){
			try{
				jsonResponse=new JSONResponse();
				businessFacade=new BusinessFacade(identificacionUsuario,getLocale().getLanguage());
				gson=new Gson();
				FrmJsonUtil frm=gson.fromJson(requestFormToJSon(),FrmJsonUtil.class);
				
				if(frm != null){
					SolicitudVoluntarioB solicitud;
					// A null idSolicitudVoluntario means the lookup goes by idVoluntario;
					// otherwise the request id wins and idVoluntario is not read.
					if(frm.getIdSolicitudVoluntario()==null) {
						solicitud = businessFacade.recuperarDetalleSolicitudPorIdVoluntario(Integer.valueOf(frm.getIdVoluntario()));
					} else {
						solicitud = businessFacade.recuperarDetalleSolicitudvoluntario(Integer.valueOf(frm.getIdSolicitudVoluntario()));
					}
					jsonResponse.getRegistros().add(solicitud.toJSON());
					jsonResponse.setResult(JSONResponseResultEnum.OK);
					
				} else {
					jsonResponse.addError(ACTION_ERROR_RECUPERAR_FORMULARIO); 
				}
			}catch(Exception e){	
				jsonResponse.addError(e.getMessage()); 
			} finally {
				if(businessFacade!= null){
					businessFacade.liberarRecursos();
				}
			}
		} else {
			jsonResponse.addError(ACTION_ERROR_NO_AUTORIZADO); 
		}
		try{
			outputStream = response.getOutputStream();
			outputStream.print(jsonResponse.toString());
		}catch (IOException e) {
			log.error(e.getMessage());
		}
		return null;
	}
	
	/**
	 * Stores the servlet request in the inherited request field; none of this class's own methods
	 * read it directly.
	 */
	@Override
	public void setServletRequest(HttpServletRequest hsr) {
		request = hsr;
	}
	
	/**
	 * Stores the response that every lookup method prints its JSON to. If it were never set,
	 * getOutputStream() would throw a NullPointerException, which the IOException handler does not
	 * catch.
	 */
	@Override
	public void setServletResponse(HttpServletResponse hsr) {
		response = hsr;
	}
}
