/*
 * Handles JSON update requests from the web client for user profiles, inspections, calendar days,
 * requests and complaint replies, and writes a JSONResponse straight to the servlet response.
 * Every public action method runs the same sequence. It calls lanzaExcepcionSiMetodoGet first,
 * checks the role through estaAutorizado, parses the request body with Gson into a form object,
 * validates fields, builds a business entity and passes it to a BusinessFacade method. Exceptions
 * raised during that work become error messages in the response instead of propagating. The
 * methods share the inherited jsonResponse, businessFacade, gson, outputStream and response
 * fields, so each call overwrites what the previous call left there, and the facade is released in
 * a finally block before the body is printed.
 */
package com.sydevik.resoam.action;

import com.sydevik.resoam.business.common.Enumeraciones.EstadoSolicitudEnum;
import com.sydevik.resoam.business.common.Enumeraciones.RolUsuarioEnum;
import com.sydevik.resoam.business.entities.AdministradorB;
import com.sydevik.resoam.business.entities.CoordenadasB;
import com.sydevik.resoam.business.entities.DemandanteB;
import com.sydevik.resoam.business.entities.GestorB;
import com.sydevik.resoam.business.entities.InspeccionB;
import com.sydevik.resoam.business.entities.InspectorB;
import com.sydevik.resoam.business.entities.SolicitudDemandanteB;
import com.sydevik.resoam.business.entities.SolicitudVoluntarioB;
import com.sydevik.resoam.business.entities.UbicacionB;
import com.sydevik.resoam.business.entities.VoluntarioB;
import com.sydevik.resoam.business.facade.BusinessFacade;
import com.sydevik.resoam.business.utils.Validaciones;
import com.sydevik.resoam.common.Enumeraciones.ActionResultEnum;
import com.sydevik.resoam.common.Enumeraciones.JSONResponseResultEnum;
import com.sydevik.resoam.common.JSONResponse;
import com.sydevik.resoam.forms.FrmDetalleInspeccion;
import com.sydevik.resoam.forms.FrmDetalleSolicitudDemandante;
import com.sydevik.resoam.forms.FrmDetalleSolicitudVoluntario;
import com.sydevik.resoam.forms.FrmDetalleUsuarioAdministrador;
import com.sydevik.resoam.forms.FrmDetalleUsuarioDemandante;
import com.sydevik.resoam.forms.FrmDetalleUsuarioGestor;
import com.sydevik.resoam.forms.FrmDetalleUsuarioInspector;
import com.sydevik.resoam.forms.FrmDetalleUsuarioVoluntario;
import com.sydevik.resoam.forms.FrmJsonUtil;
import com.sydevik.resoam.forms.FrmSolicitudBase;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

/**
 * One entry point per update operation. The two setters at the end store the request and response,
 * and response must be set before any action method is called, since each one ends by writing to
 * it.
 */
public class JSONActualizarAction extends JSONAction {

	private static final long serialVersionUID = 5L;

	/**
	 * Only used to record IOException messages when the JSON body cannot be written; every other
	 * failure goes into the response instead of the log.
	 */
	private static Logger log = Logger.getLogger(JSONActualizarAction.class);

	/**
	 * Updates the administrator profile; only the ADMINISTRADOR role is accepted. The checks run
	 * in the order NIF, name, first surname, second surname, email confirmation, password
	 * confirmation, and the first failure ends the method with that single message. For example, a
	 * valid NIF with an invalid name reports only the name message. Unlike the volunteer and
	 * applicant updates, no address, phone or coordinate fields are checked here.
	 */
	public String actualizarDatosAdministrador() {
		this.lanzaExcepcionSiMetodoGet();
		// estaAutorizado returns a result string; only the exact UNAUTHORIZED text blocks the
		// request, so any other returned value lets the update proceed.
		if (!ActionResultEnum.UNAUTHORIZED.toString().equals(estaAutorizado(
				RolUsuarioEnum.ADMINISTRADOR))) {
			try {
				// A fresh JSONResponse is created inside the authorized branch, replacing whatever
				// the shared field held from an earlier call.
				jsonResponse = new JSONResponse();
				// A new facade is built per call from the caller's identification and the locale's
				// language code, and the finally block below calls liberarRecursos on it whether
				// the update succeeds or throws.
				businessFacade = new BusinessFacade(identificacionUsuario,this.getLocale().getLanguage());
				gson = new Gson();
				// The body returned by requestFormToJSon is mapped onto the form class; if Gson
				// yields null, as it does for an empty JSON string, the else branch reports the
				// form-retrieval error and nothing is updated.
				FrmDetalleUsuarioAdministrador frm = gson.fromJson(
						requestFormToJSon(), FrmDetalleUsuarioAdministrador.class);
				if (frm != null) {
					// Each failed check throws a plain Exception whose message is the user-facing
					// Spanish text; the catch below copies that message into the response.
					if (!Validaciones
							.esNIFValido(frm.getFormulario_campo_usuario_nif())) {
						throw new Exception("El NIF no es v\u00e1lido");
					}
					if (!Validaciones.esNombreValido(frm
							.getFormulario_campo_usuario_nombre())) {
						throw new Exception("El nombre no es v\u00e1lido");
					}
					if (!Validaciones.esApellidoValido(frm
							.getFormulario_campo_usuario_apellido1())) {
						throw new Exception(
								"El primer apellido no es v\u00e1lido");
					}
					if (!Validaciones.esApellidoValido(frm
							.getFormulario_campo_usuario_apellido2())) {
						throw new Exception(
								"El segundo apellido no es v\u00e1lido");
					}
					if (!frm.getFormulario_campo_usuario_email().equals(
							frm.getFormulario_campo_usuario_email2())) {
						throw new Exception(
								"El correo electr\u00f3nico y la confirmaci\u00f3n del mismo no coinciden");
					}
					if (!frm.getFormulario_campo_usuario_contrasena().equals(
							frm.getFormulario_campo_usuario_contrasena2())) {
						throw new Exception(
								"La contrase\u00f1a y la confirmaci\u00f3n de la contrase\u00f1a no coinciden");
					}
					// The entity is filled only after every check has passed, so the facade never
					// receives an administrator whose fields failed validation.
					AdministradorB administrador = new AdministradorB();
					administrador.setCargo(frm
							.getFormulario_campo_administrador_cargo());
					administrador.setApellido1(frm
							.getFormulario_campo_usuario_apellido1());
					administrador.setNombre(frm
							.getFormulario_campo_usuario_nombre());
					administrador.setApellido1(frm
							.getFormulario_campo_usuario_apellido1());
					administrador.setApellido2(frm
							.getFormulario_campo_usuario_apellido2());
					administrador.setNif(frm.getFormulario_campo_usuario_nif());
					administrador.setContrasena(frm
							.getFormulario_campo_usuario_contrasena());
					administrador.setCorreoElectronico(frm
							.getFormulario_campo_usuario_email());
					administrador.setCargo(frm
							.getFormulario_campo_administrador_cargo());
					administrador.setEntidad(frm
							.getFormulario_campo_administrador_entidad());
					// OK is set only after the facade call returns; if the facade throws, this
					// line is skipped and the catch adds the exception message instead.
					businessFacade.actualizarDatosAdministrador(administrador);
					jsonResponse.setResult(JSONResponseResultEnum.OK);
				} else {
					// Reached when the body could not be mapped to the form; no facade update is
					// attempted.
					jsonResponse
							.addError(ACTION_ERROR_RECUPERAR_FORMULARIO);
				}
			} catch (Exception e) {
				// Every exception from parsing, validation or the facade ends here; only its
				// message reaches the client, and nothing is written to the log.
				jsonResponse.addError(e.getMessage());
			} finally {
				// The null check covers a failure before the facade field was ever assigned;
				// liberarRecursos runs on success and on error alike.
				if (businessFacade != null) {
					businessFacade.liberarRecursos();
				}
			}	
		} else {
			// Role check failed: no form parsing or facade work happens, only the not-authorized
			// error is added.
			jsonResponse.addError(ACTION_ERROR_NO_AUTORIZADO);
		}
		// The response is written on every path, authorized or not, after the facade has been
		// released; if getting or printing to the stream throws IOException, the error is only
		// logged and the client receives no body.
		try {
			outputStream = response.getOutputStream();
			outputStream.print(jsonResponse.toString());
		} catch (IOException e) {
			log.error(e.getMessage());
		}
		// Null is returned because the JSON has already been printed to the response by this
		// method.
		return null;	
	}
	
	/**
	 * Updates a volunteer profile; accepted roles are GESTOR and VOLUNTARIO. Besides the identity
	 * and confirmation checks it validates address, locality, province, postal code, both phone
	 * numbers and both coordinates, all before any entity is built, and stops at the first failing
	 * one.
	 */
	public String actualizarDatosVoluntario() {
		// The list holds the roles accepted for this update and is handed to the list form of
		// estaAutorizado.
		ArrayList<RolUsuarioEnum> roles = new ArrayList<RolUsuarioEnum>(); 
		roles.add(RolUsuarioEnum.GESTOR);   
		roles.add(RolUsuarioEnum.VOLUNTARIO); 
		// lanzaExcepcionSiMetodoGet is called after the role list is built but before the role
		// check, so it runs even for callers who will then be refused.
		this.lanzaExcepcionSiMetodoGet();
		if (!ActionResultEnum.UNAUTHORIZED.toString().equals(estaAutorizado(roles))) {
			try {
				jsonResponse = new JSONResponse();
				businessFacade = new BusinessFacade(identificacionUsuario,this.getLocale().getLanguage());
				gson = new Gson();
				FrmDetalleUsuarioVoluntario frm = gson.fromJson(
						requestFormToJSon(), FrmDetalleUsuarioVoluntario.class);
				if (frm != null) {
					if (!Validaciones
							.esNIFValido(frm.getFormulario_campo_usuario_nif())) {
						throw new Exception("El NIF no es v\u00e1lido");
					}
					if (!Validaciones.esNombreValido(frm
							.getFormulario_campo_usuario_nombre())) {
						throw new Exception("El nombre no es v\u00e1lido");
					}
					if (!Validaciones.esApellidoValido(frm
							.getFormulario_campo_usuario_apellido1())) {
						throw new Exception(
								"El primer apellido no es v\u00e1lido");
					}
					if (!Validaciones.esApellidoValido(frm
							.getFormulario_campo_usuario_apellido2())) {
						throw new Exception(
								"El segundo apellido no es v\u00e1lido");
					}					
					if (!Validaciones.esDireccionValido(frm
							.getFormulario_campo_voluntario_direccion())) {
						throw new Exception(
								"La direcci\u00f3n no es v\u00e1lida");
					}					
					if (!Validaciones.esLocalidadValida(frm
							.getFormulario_campo_voluntario_localidad())) {
						throw new Exception(
								"La localidad no es v\u00e1lida");
					}					
					if (!Validaciones.esProvinciaValida(frm
							.getFormulario_campo_provincia())) {
						throw new Exception(
								"La provincia no es v\u00e1lida");
					}					
					if (!Validaciones.esCodigoPostalValido(frm
							.getFormulario_campo_voluntario_cp())) {
						throw new Exception(
								"El c\u00f3digo postal no es v\u00e1lido");
					}
					// telefono1 and telefono2 go through the same esTelefonoValido check; only the
					// error message tells the fixed line apart from the mobile one.
					if (!Validaciones.esTelefonoValido(frm
							.getFormulario_campo_voluntario_telefono1())) {
						throw new Exception(
								"El n\u00famero de tel\u00e9fono fijo no es v\u00e1lido");
					}					
					if (!Validaciones.esTelefonoValido(frm
							.getFormulario_campo_voluntario_telefono2())) {
						throw new Exception(
								"El n\u00famero de tel\u00e9fono m\u00f3vil no es v\u00e1lido");
					}					
					// Coordinates arrive as text and are checked as text here, so the
					// Double.parseDouble calls further down only receive values that
					// esCoordenadaComoTextoValida has accepted.
					if (!Validaciones.esCoordenadaComoTextoValida(frm
							.getFormulario_campo_voluntario_latitud())) {
						throw new Exception(
								"El valor para la latitud no es v\u00e1lido");
					}					
					if (!Validaciones.esCoordenadaComoTextoValida(frm
							.getFormulario_campo_voluntario_longitud())) {
						throw new Exception(
								"El valor para la longitud no es v\u00e1lido");
					}
					// The confirmation checks run after all the format checks, so a malformed
					// postal code is reported even when the passwords also differ.
					if (!frm.getFormulario_campo_usuario_email().equals(
							frm.getFormulario_campo_usuario_email2())) {
						throw new Exception(
								"El correo electr\u00f3nico y la confirmaci\u00f3n del mismo no coinciden");
					}
					if (!frm.getFormulario_campo_usuario_contrasena().equals(
							frm.getFormulario_campo_usuario_contrasena2())) {
						throw new Exception(
								"La contrase\u00f1a y la confirmaci\u00f3n de la contrase\u00f1a no coinciden");
					}

					VoluntarioB voluntario = new VoluntarioB();
					voluntario.setNombre(frm
							.getFormulario_campo_usuario_nombre());
					voluntario.setApellido1(frm
							.getFormulario_campo_usuario_apellido1());
					voluntario.setApellido2(frm
							.getFormulario_campo_usuario_apellido2());
					voluntario.setNif(frm.getFormulario_campo_usuario_nif());
					voluntario.setContrasena(frm
							.getFormulario_campo_usuario_contrasena());
					voluntario.setCorreoElectronico(frm
							.getFormulario_campo_usuario_email());	
					voluntario.setTelefono1(frm
							.getFormulario_campo_voluntario_telefono1());
					voluntario.setTelefono2(frm
							.getFormulario_campo_voluntario_telefono2());	
					voluntario.setSexo(frm
							.getFormulario_campo_sexo());	
					voluntario.setFechaNacimiento(new Date(frm.getFechaNacimiento()));	
					
					// Address parts go into a separate UbicacionB attached to the volunteer, taken
					// from the same fields validated above; the province getter has no volunteer
					// prefix, unlike the other address fields.
					UbicacionB ubicacion = new UbicacionB();
					ubicacion.setCp(frm.getFormulario_campo_voluntario_cp());
					ubicacion.setDireccion(frm.getFormulario_campo_voluntario_direccion());
					ubicacion.setLocalidad(frm.getFormulario_campo_voluntario_localidad());	
					ubicacion.setProvincia(frm.getFormulario_campo_provincia());		
					voluntario.setUbicacion(ubicacion);
					CoordenadasB coordenadas = new CoordenadasB();
					// Example: latitude text '40.4168' becomes the double 40.4168. If parsing
					// throws NumberFormatException, the catch reports it like any validation
					// error.
					coordenadas.setLatitud(Double.parseDouble(frm.getFormulario_campo_voluntario_latitud()));
					coordenadas.setLongitud(Double.parseDouble(frm.getFormulario_campo_voluntario_longitud()));
					voluntario.setCoordenadas(coordenadas);				
					
					// The facade receives the complete volunteer, with location and coordinates,
					// in one call.
					businessFacade.actualizarDatosVoluntario(voluntario);
					jsonResponse.setResult(JSONResponseResultEnum.OK);
				} else {
					jsonResponse
							.addError(ACTION_ERROR_RECUPERAR_FORMULARIO);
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
	 * Updates an applicant profile; accepted roles are GESTOR and DEMANDANTE. The validation order
	 * and entity building mirror actualizarDatosVoluntario field for field, reading the
	 * demandante-prefixed form fields instead and calling actualizarDatosDemandante on the facade.
	 */
	public String actualizarDatosDemandante() {
		ArrayList<RolUsuarioEnum> roles = new ArrayList<RolUsuarioEnum>(); 
		roles.add(RolUsuarioEnum.GESTOR);   
		roles.add(RolUsuarioEnum.DEMANDANTE); 
		this.lanzaExcepcionSiMetodoGet();
		if (!ActionResultEnum.UNAUTHORIZED.toString().equals(estaAutorizado(roles))) {
			try {
				jsonResponse = new JSONResponse();
				businessFacade = new BusinessFacade(identificacionUsuario,this.getLocale().getLanguage());
				gson = new Gson();
				FrmDetalleUsuarioDemandante frm = gson.fromJson(
						requestFormToJSon(), FrmDetalleUsuarioDemandante.class);
				if (frm != null) {
					if (!Validaciones
							.esNIFValido(frm.getFormulario_campo_usuario_nif())) {
						throw new Exception("El NIF no es v\u00e1lido");
					}
					if (!Validaciones.esNombreValido(frm
							.getFormulario_campo_usuario_nombre())) {
						throw new Exception("El nombre no es v\u00e1lido");
					}
					if (!Validaciones.esApellidoValido(frm
							.getFormulario_campo_usuario_apellido1())) {
						throw new Exception(
								"El primer apellido no es v\u00e1lido");
					}
					if (!Validaciones.esApellidoValido(frm
							.getFormulario_campo_usuario_apellido2())) {
						throw new Exception(
								"El segundo apellido no es v\u00e1lido");
					}					
					if (!Validaciones.esDireccionValido(frm
							.getFormulario_campo_demandante_direccion())) {
						throw new Exception(
								"La direcci\u00f3n no es v\u00e1lida");
					}					
					if (!Validaciones.esLocalidadValida(frm
							.getFormulario_campo_demandante_localidad())) {
						throw new Exception(
								"La localidad no es v\u00e1lida");
					}					
					if (!Validaciones.esProvinciaValida(frm
							.getFormulario_campo_provincia())) {
						throw new Exception(
								"La provincia no es v\u00e1lida");
					}					
					if (!Validaciones.esCodigoPostalValido(frm
							.getFormulario_campo_demandante_cp())) {
						throw new Exception(
								"El c\u00f3digo postal no es v\u00e1lido");
					}
					if (!Validaciones.esTelefonoValido(frm
							.getFormulario_campo_demandante_telefono1())) {
						throw new Exception(
								"El n\u00famero de tel\u00e9fono fijo no es v\u00e1lido");
					}					
					if (!Validaciones.esTelefonoValido(frm
							.getFormulario_campo_demandante_telefono2())) {
						throw new Exception(
								"El n\u00famero de tel\u00e9fono m\u00f3vil no es v\u00e1lido");
					}					
					if (!Validaciones.esCoordenadaComoTextoValida(frm
							.getFormulario_campo_demandante_latitud())) {
						throw new Exception(
								"El valor para la latitud no es v\u00e1lido");
					}					
					if (!Validaciones.esCoordenadaComoTextoValida(frm
							.getFormulario_campo_demandante_longitud())) {
						throw new Exception(
								"El valor para la longitud no es v\u00e1lido");
					}
					if (!frm.getFormulario_campo_usuario_email().equals(
							frm.getFormulario_campo_usuario_email2())) {
						throw new Exception(
								"El correo electr\u00f3nico y la confirmaci\u00f3n del mismo no coinciden");
					}
					if (!frm.getFormulario_campo_usuario_contrasena().equals(
							frm.getFormulario_campo_usuario_contrasena2())) {
						throw new Exception(
								"La contrase\u00f1a y la confirmaci\u00f3n de la contrase\u00f1a no coinciden");
					}

					DemandanteB demandante = new DemandanteB();
					demandante.setNombre(frm
							.getFormulario_campo_usuario_nombre());
					demandante.setApellido1(frm
							.getFormulario_campo_usuario_apellido1());
					demandante.setApellido2(frm
							.getFormulario_campo_usuario_apellido2());
					demandante.setNif(frm.getFormulario_campo_usuario_nif());
					demandante.setContrasena(frm
							.getFormulario_campo_usuario_contrasena());
					demandante.setCorreoElectronico(frm
							.getFormulario_campo_usuario_email());	
					demandante.setTelefono1(frm
							.getFormulario_campo_demandante_telefono1());
					demandante.setTelefono2(frm
							.getFormulario_campo_demandante_telefono2());	
					demandante.setSexo(frm
							.getFormulario_campo_sexo());	
					demandante.setFechaNacimiento(new Date(frm.getFechaNacimiento()));	
					
					// Location and coordinates are built the same way as for volunteers and
					// attached before the single facade call.
					UbicacionB ubicacion = new UbicacionB();
					ubicacion.setCp(frm.getFormulario_campo_demandante_cp());
					ubicacion.setDireccion(frm.getFormulario_campo_demandante_direccion());
					ubicacion.setLocalidad(frm.getFormulario_campo_demandante_localidad());	
					ubicacion.setProvincia(frm.getFormulario_campo_provincia());		
					demandante.setUbicacion(ubicacion);
					CoordenadasB coordenadas = new CoordenadasB();
					coordenadas.setLatitud(Double.parseDouble(frm.getFormulario_campo_demandante_latitud()));
					coordenadas.setLongitud(Double.parseDouble(frm.getFormulario_campo_demandante_longitud()));
					demandante.setCoordenadas(coordenadas);				
					businessFacade.actualizarDatosDemandante(demandante);
					jsonResponse.setResult(JSONResponseResultEnum.OK);
				} else {
					jsonResponse
							.addError(ACTION_ERROR_RECUPERAR_FORMULARIO);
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
	 * Updates a manager profile; accepted roles are ADMINISTRADOR and GESTOR. It runs only the
	 * identity and confirmation checks, then copies cargo, entidad, area and departamento into the
	 * GestorB as received, without checking them in this method.
	 */
	public String actualizarDatosGestor() {
		ArrayList<RolUsuarioEnum> roles = new ArrayList<RolUsuarioEnum>(); 
		roles.add(RolUsuarioEnum.ADMINISTRADOR);   
		roles.add(RolUsuarioEnum.GESTOR); 
		this.lanzaExcepcionSiMetodoGet();
		if (!ActionResultEnum.UNAUTHORIZED.toString().equals(estaAutorizado(roles))) {
			try {
				jsonResponse = new JSONResponse();
				businessFacade = new BusinessFacade(identificacionUsuario,this.getLocale().getLanguage());
				gson = new Gson();
				FrmDetalleUsuarioGestor frm = gson.fromJson(
						requestFormToJSon(), FrmDetalleUsuarioGestor.class);
				if (frm != null) {
					if (!Validaciones
							.esNIFValido(frm.getFormulario_campo_usuario_nif())) {
						throw new Exception("El NIF no es v\u00e1lido");
					}
					if (!Validaciones.esNombreValido(frm
							.getFormulario_campo_usuario_nombre())) {
						throw new Exception("El nombre no es v\u00e1lido");
					}
					if (!Validaciones.esApellidoValido(frm
							.getFormulario_campo_usuario_apellido1())) {
						throw new Exception(
								"El primer apellido no es v\u00e1lido");
					}
					if (!Validaciones.esApellidoValido(frm
							.getFormulario_campo_usuario_apellido2())) {
						throw new Exception(
								"El segundo apellido no es v\u00e1lido");
					}
					if (!frm.getFormulario_campo_usuario_email().equals(
							frm.getFormulario_campo_usuario_email2())) {
						throw new Exception(
								"El correo electr\u00f3nico y la confirmaci\u00f3n del mismo no coinciden");
					}
					if (!frm.getFormulario_campo_usuario_contrasena().equals(
							frm.getFormulario_campo_usuario_contrasena2())) {
						throw new Exception(
								"La contrase\u00f1a y la confirmaci\u00f3n de la contrase\u00f1a no coinciden");
					}
					GestorB gestor = new GestorB();
					gestor.setApellido1(frm
							.getFormulario_campo_usuario_apellido1());
					gestor.setNombre(frm
							.getFormulario_campo_usuario_nombre());
					gestor.setApellido1(frm
							.getFormulario_campo_usuario_apellido1());
					gestor.setApellido2(frm
							.getFormulario_campo_usuario_apellido2());
					gestor.setNif(frm.getFormulario_campo_usuario_nif());
					gestor.setContrasena(frm
							.getFormulario_campo_usuario_contrasena());
					gestor.setCorreoElectronico(frm
							.getFormulario_campo_usuario_email());
					gestor.setCargo(frm
							.getFormulario_campo_gestor_cargo());
					gestor.setEntidad(frm
							.getFormulario_campo_gestor_entidad());
					gestor.setArea(frm
							.getFormulario_campo_gestor_area());
					gestor.setDepartamento(frm
							.getFormulario_campo_gestor_departamento());					
					businessFacade.actualizarDatosGestor(gestor);
					jsonResponse.setResult(JSONResponseResultEnum.OK);
				} else {
					jsonResponse
							.addError(ACTION_ERROR_RECUPERAR_FORMULARIO);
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
	 * Updates an inspector profile; accepted roles are INSPECTOR and ADMINISTRADOR. After the
	 * identity and confirmation checks it copies the organisation name and derives the membership
	 * flag from text.
	 */
	public String actualizarDatosInspector() {
		ArrayList<RolUsuarioEnum> roles = new ArrayList<RolUsuarioEnum>(); 
		roles.add(RolUsuarioEnum.INSPECTOR);   
		roles.add(RolUsuarioEnum.ADMINISTRADOR); 
		this.lanzaExcepcionSiMetodoGet();
		if (!ActionResultEnum.UNAUTHORIZED.toString().equals(estaAutorizado(roles))) {
			try {
				jsonResponse = new JSONResponse();
				businessFacade = new BusinessFacade(identificacionUsuario,this.getLocale().getLanguage());
				gson = new Gson();
				FrmDetalleUsuarioInspector frm = gson.fromJson(
						requestFormToJSon(), FrmDetalleUsuarioInspector.class);
				if (frm != null) {
					if (!Validaciones
							.esNIFValido(frm.getFormulario_campo_usuario_nif())) {
						throw new Exception("El NIF no es v\u00e1lido");
					}
					if (!Validaciones.esNombreValido(frm
							.getFormulario_campo_usuario_nombre())) {
						throw new Exception("El nombre no es v\u00e1lido");
					}
					if (!Validaciones.esApellidoValido(frm
							.getFormulario_campo_usuario_apellido1())) {
						throw new Exception(
								"El primer apellido no es v\u00e1lido");
					}
					if (!Validaciones.esApellidoValido(frm
							.getFormulario_campo_usuario_apellido2())) {
						throw new Exception(
								"El segundo apellido no es v\u00e1lido");
					}
					if (!frm.getFormulario_campo_usuario_email().equals(
							frm.getFormulario_campo_usuario_email2())) {
						throw new Exception(
								"El correo electr\u00f3nico y la confirmaci\u00f3n del mismo no coinciden");
					}
					if (!frm.getFormulario_campo_usuario_contrasena().equals(
							frm.getFormulario_campo_usuario_contrasena2())) {
						throw new Exception(
								"La contrase\u00f1a y la confirmaci\u00f3n de la contrase\u00f1a no coinciden");
					}
					InspectorB inspector = new InspectorB();
					inspector.setNombre(frm.getFormulario_campo_usuario_nombre());
					inspector.setApellido1(frm.getFormulario_campo_usuario_apellido1());
					inspector.setApellido2(frm.getFormulario_campo_usuario_apellido2());
					inspector.setNif(frm.getFormulario_campo_usuario_nif());
					inspector.setContrasena(frm.getFormulario_campo_usuario_contrasena());
					inspector.setCorreoElectronico(frm.getFormulario_campo_usuario_email());
					inspector.setOrganismo(frm.getFormulario_campo_inspector_organismo());
					// The membership flag arrives as text: only 'true' in any letter case sets it,
					// so 'TRUE' gives true while 'yes', '1' or an empty string give false.
					boolean pertenece = false;
					if (frm.getFormulario_campo_inspector_pertenece_organismo().equalsIgnoreCase("true")){
						pertenece = true;
					}
					inspector.setPerteneceOrganismo(pertenece);
					businessFacade.actualizarDatosInspector(inspector);
					jsonResponse.setResult(JSONResponseResultEnum.OK);
				} else {
					jsonResponse
							.addError(ACTION_ERROR_RECUPERAR_FORMULARIO);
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
	 * Records an inspector's decision on an inspection; only INSPECTOR is accepted. The same
	 * request body is read twice. The FrmDetalleInspeccion read only decides whether a form was
	 * received, and the FrmJsonUtil read supplies the inspection id and the answer.
	 */
	public String actualizarInspeccion() {
		this.lanzaExcepcionSiMetodoGet();
		if (!ActionResultEnum.UNAUTHORIZED.toString().equals(estaAutorizado(
				RolUsuarioEnum.INSPECTOR))) {
			try {
				jsonResponse = new JSONResponse();
				businessFacade = new BusinessFacade(identificacionUsuario,this.getLocale().getLanguage());
				gson = new Gson();
				FrmDetalleInspeccion frm = gson.fromJson(
						requestFormToJSon(), FrmDetalleInspeccion.class);
				if (frm != null) {
					InspeccionB inspeccion = new InspeccionB();
					FrmJsonUtil datos = gson.fromJson(requestFormToJSon(), FrmJsonUtil.class);
					// Integer.valueOf throws NumberFormatException for a missing or non-numeric id
					// such as 'abc'; the catch turns that into an error response and the facade is
					// not called.
					inspeccion.setId(Integer.valueOf(datos.getIdInspeccion()));
					// "true" approves the request, as the form's other flags are read
					inspeccion.setEstadoSolicitud("true".equalsIgnoreCase(datos.getRespuestaInspeccion())
							? EstadoSolicitudEnum.APROBADA : EstadoSolicitudEnum.RECHAZADA);
					businessFacade.actualizarInspeccion(inspeccion);
					jsonResponse.setResult(JSONResponseResultEnum.OK);
				} else {
					jsonResponse
							.addError(ACTION_ERROR_RECUPERAR_FORMULARIO);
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
	 * Removes one day from a year's calendar; only ADMINISTRADOR is accepted. The year id is
	 * parsed as an Integer, and the day is passed on unchanged as the string returned by
	 * getDiaAsDateString.
	 */
	public String excluirDiaDelCalendario() {
		this.lanzaExcepcionSiMetodoGet();
		if (!ActionResultEnum.UNAUTHORIZED.toString().equals(estaAutorizado(
				RolUsuarioEnum.ADMINISTRADOR))) {
			try {
				jsonResponse = new JSONResponse();
				businessFacade = new BusinessFacade(identificacionUsuario,this.getLocale().getLanguage());
				gson = new Gson();
				FrmJsonUtil frm = gson.fromJson(
						requestFormToJSon(), FrmJsonUtil.class);
				if (frm != null) {
					// Example: idAnio '3' becomes Integer 3; a non-numeric year id fails here
					// before the facade is reached.
					businessFacade.excluirDiaDelCalendario(Integer.valueOf(frm.getIdAnio()), frm.getDiaAsDateString());
					jsonResponse.setResult(JSONResponseResultEnum.OK);
				} else {
					jsonResponse
							.addError(ACTION_ERROR_RECUPERAR_FORMULARIO);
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
	 * Updates an applicant's request; only GESTOR is accepted. The body is deserialized three
	 * times into different form classes. FrmDetalleSolicitudDemandante gives the editable fields,
	 * FrmJsonUtil gives the request id, and FrmSolicitudBase gives the time ranges that
	 * recuperarRangosHorarios converts.
	 */
	public String actualizarSolicitudDemandante() {
		this.lanzaExcepcionSiMetodoGet();
		if (!ActionResultEnum.UNAUTHORIZED.toString().equals(estaAutorizado(
				RolUsuarioEnum.GESTOR))) {
			try {
				jsonResponse = new JSONResponse();
				businessFacade = new BusinessFacade(identificacionUsuario,this.getLocale().getLanguage());
				gson = new Gson();
				FrmDetalleSolicitudDemandante frm = gson.fromJson(
						requestFormToJSon(), FrmDetalleSolicitudDemandante.class);
				if (frm != null) {
					SolicitudDemandanteB sol = new SolicitudDemandanteB();
					// The id comes from a separate FrmJsonUtil parse of the same body, not from
					// the detail form; a non-numeric id raises NumberFormatException and stops the
					// update.
					sol.setIdSolicitud(Integer.valueOf(gson.fromJson(requestFormToJSon(), FrmJsonUtil.class).getIdSolicitudDemandante()));
					// The search range is parsed from text with Double.parseDouble, so '2.5'
					// becomes 2.5; it is not passed through Validaciones first, so the message of
					// any parse exception becomes the error in the response.
					sol.setRangoBusqueda(Double.parseDouble(frm.getFormulario_campo_solicitud_rango_busqueda()));
					sol.setObservaciones(frm.getFormulario_campo_solicitud_observaciones());
					sol.setMotivoSolicitud(frm.getFormulario_campo_solicitudd_motivo_solicitud());
					// recuperarRangosHorarios is inherited; it receives the time-range view of the
					// body, and its result is set on the request as given.
					sol.setRangosHorarios(recuperarRangosHorarios(gson.fromJson(requestFormToJSon(), FrmSolicitudBase.class)));
					businessFacade.actualizarSolicitudDemandante(sol);
					jsonResponse.setResult(JSONResponseResultEnum.OK);
				} else {
					jsonResponse
							.addError(ACTION_ERROR_RECUPERAR_FORMULARIO);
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
	 * Same flow as actualizarSolicitudDemandante for a volunteer's request, also GESTOR only, but
	 * with no reason field; the id comes from getIdSolicitudVoluntario.
	 */
	public String actualizarSolicitudVoluntario() {
		this.lanzaExcepcionSiMetodoGet();
		if (!ActionResultEnum.UNAUTHORIZED.toString().equals(estaAutorizado(
				RolUsuarioEnum.GESTOR))) {
			try {
				jsonResponse = new JSONResponse();
				businessFacade = new BusinessFacade(identificacionUsuario,this.getLocale().getLanguage());
				gson = new Gson();
				FrmDetalleSolicitudVoluntario frm = gson.fromJson(
						requestFormToJSon(), FrmDetalleSolicitudVoluntario.class);
				if (frm != null) {
					SolicitudVoluntarioB sol = new SolicitudVoluntarioB();
					sol.setIdSolicitud(Integer.valueOf(gson.fromJson(requestFormToJSon(), FrmJsonUtil.class).getIdSolicitudVoluntario()));
					sol.setRangoBusqueda(Double.parseDouble(frm.getFormulario_campo_solicitud_rango_busqueda()));
					sol.setObservaciones(frm.getFormulario_campo_solicitud_observaciones());
					sol.setRangosHorarios(recuperarRangosHorarios(gson.fromJson(requestFormToJSon(), FrmSolicitudBase.class)));
					businessFacade.actualizarSolicitudVoluntario(sol);
					jsonResponse.setResult(JSONResponseResultEnum.OK);
				} else {
					jsonResponse
							.addError(ACTION_ERROR_RECUPERAR_FORMULARIO);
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
	 * Lets a VOLUNTARIO or DEMANDANTE answer a complaint. The complaint id is parsed as an
	 * Integer, and the reply text goes to the facade unchanged, with no validation in this method.
	 */
	public String responderReclamacion() {
		ArrayList<RolUsuarioEnum> roles = new ArrayList<RolUsuarioEnum>(); 
		roles.add(RolUsuarioEnum.VOLUNTARIO);
		roles.add(RolUsuarioEnum.DEMANDANTE);
		this.lanzaExcepcionSiMetodoGet();
		if (!ActionResultEnum.UNAUTHORIZED.toString().equals(estaAutorizado(
				roles))) {
			try {
				jsonResponse = new JSONResponse();
				businessFacade = new BusinessFacade(identificacionUsuario,this.getLocale().getLanguage());
				gson = new Gson();
				FrmJsonUtil frm = gson.fromJson(
						requestFormToJSon(), FrmJsonUtil.class);
				if (frm != null) {
					// Example: idReclamacion '12' with a reply text becomes
					// responderReclamacion(12, text); a non-numeric id throws before the facade
					// runs.
					businessFacade.responderReclamacion(Integer.valueOf(frm.getIdReclamacion()), frm.getRespuestaReclamacion());
					jsonResponse.setResult(JSONResponseResultEnum.OK);
				} else {
					jsonResponse
							.addError(ACTION_ERROR_RECUPERAR_FORMULARIO);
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
	 * Stores the incoming request in the inherited field; no method in this class reads request
	 * directly.
	 */
	@Override
	public void setServletRequest(HttpServletRequest servletRequest) {
		request=servletRequest;
	}

	/**
	 * Stores the response that every action method prints its JSON to; it must be set before any
	 * action runs, since response.getOutputStream() is called on every path.
	 */
	@Override
	public void setServletResponse(HttpServletResponse servletResponse) {
		response=servletResponse;
	}
}
