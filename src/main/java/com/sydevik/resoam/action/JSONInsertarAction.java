/*
 * Creates records from JSON request bodies and replies with a JSON status object written straight
 * to the HTTP response. Each public action follows the same path. It calls
 * lanzaExcepcionSiMetodoGet, checks the caller's role with estaAutorizado (except the two
 * applicant sign-up actions), and parses the body from requestFormToJSon into a form object with
 * Gson. It then copies the form fields into a business entity and hands that entity to a new
 * BusinessFacade. The outcome is recorded in jsonResponse, the facade is released in a finally
 * block, and the response text is printed to the output stream. The fields jsonResponse,
 * businessFacade, gson, outputStream, request and response are shared instance state reused by
 * every action, so setServletResponse must have run before any action can write its reply.
 */
package com.sydevik.resoam.action;

import com.sydevik.resoam.business.common.Enumeraciones;
import com.sydevik.resoam.business.entities.AcuerdoB;
import com.sydevik.resoam.business.entities.AdministradorB;
import com.sydevik.resoam.business.entities.CoordenadasB;
import com.sydevik.resoam.business.entities.DemandanteB;
import com.sydevik.resoam.business.entities.GestorB;
import com.sydevik.resoam.business.entities.InspeccionB;
import com.sydevik.resoam.business.entities.InspectorB;
import com.sydevik.resoam.business.entities.MensajeIndividualB;
import com.sydevik.resoam.business.entities.ReclamacionB;
import com.sydevik.resoam.business.entities.SolicitudDemandanteB;
import com.sydevik.resoam.business.entities.SolicitudVoluntarioB;
import com.sydevik.resoam.business.entities.UbicacionB;
import com.sydevik.resoam.business.entities.ValoracionB;
import com.sydevik.resoam.business.entities.VoluntarioB;
import com.sydevik.resoam.business.facade.BusinessFacade;
import com.sydevik.resoam.business.utils.Varios;
import com.sydevik.resoam.common.Enumeraciones.ActionResultEnum;
import com.sydevik.resoam.common.Enumeraciones.JSONResponseResultEnum;
import com.sydevik.resoam.common.JSONResponse;
import com.sydevik.resoam.forms.FrmDetalleAcuerdo;
import com.sydevik.resoam.forms.FrmDetalleInspeccion;
import com.sydevik.resoam.forms.FrmDetalleMensaje;
import com.sydevik.resoam.forms.FrmDetalleReclamacion;
import com.sydevik.resoam.forms.FrmDetalleUsuarioAdministrador;
import com.sydevik.resoam.forms.FrmDetalleUsuarioGestor;
import com.sydevik.resoam.forms.FrmDetalleUsuarioInspector;
import com.sydevik.resoam.forms.FrmJsonUtil;
import com.sydevik.resoam.forms.FrmSolicitudDemandante;
import com.sydevik.resoam.forms.FrmSolicitudVoluntario;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

/**
 * Declares none of the fields it uses (request, response, jsonResponse, businessFacade, gson,
 * outputStream, identificacionUsuario) and none of the helpers it calls; these all come from the
 * superclass chain. Every public action returns null after printing its own reply.
 */
public class JSONInsertarAction extends JSONAction {

    private static final long serialVersionUID = 385L;

    /**
     * Used only to record failures while writing the reply; business errors go into the JSON reply
     * instead.
     */
    private static Logger log = Logger.getLogger(JSONInsertarAction.class);

    public JSONInsertarAction() {
        super();
    }

    /* Métodos específicos para operaciones de alta */
    public String altaAdministrador() {
        // This call sits outside the try block, so anything it throws leaves the method at once
        // and no JSON reply is printed.
        lanzaExcepcionSiMetodoGet();
        // estaAutorizado returns a string; only an exact match with UNAUTHORIZED blocks the call,
        // and any other value lets it through. Only the ADMINISTRADOR role is checked here.
        if (!ActionResultEnum.UNAUTHORIZED.toString().equals(super.estaAutorizado(Enumeraciones.RolUsuarioEnum.ADMINISTRADOR))) {
            try {
                // A new JSONResponse is assigned on each authorized call, so errors kept in the
                // previous object do not appear in this reply.
                this.jsonResponse = new JSONResponse();
                // The facade is built from the session identity and the language code of the
                // request locale, for example "es". The finally block below releases it.
                this.businessFacade = new BusinessFacade(this.identificacionUsuario,
                        this.getLocale().getLanguage());
                this.gson = new Gson();
                // Gson returns null when the text to parse is null or empty, and the null check
                // below turns that case into the form-recovery error.
                FrmDetalleUsuarioAdministrador frm = this.gson.fromJson(this.requestFormToJSon(),
                        FrmDetalleUsuarioAdministrador.class);
                if (null != frm) {
                    // Unlike the gestor and inspector actions, no estado is set here, so the
                    // administrator keeps whatever default AdministradorB has.
                    AdministradorB administrador = new AdministradorB();
                    administrador.setCargo(frm.getFormulario_campo_administrador_cargo());
                    administrador.setEntidad(frm.getFormulario_campo_administrador_entidad());
                    administrador.setNombre(frm.getFormulario_campo_usuario_nombre());
                    administrador.setApellido1(frm.getFormulario_campo_usuario_apellido1());
                    administrador.setApellido2(frm.getFormulario_campo_usuario_apellido2());
                    administrador.setNif(frm.getFormulario_campo_usuario_nif());
                    administrador.setContrasena(frm.getFormulario_campo_usuario_contrasena());
                    administrador.setCorreoElectronico(frm.getFormulario_campo_usuario_email());
                    /*
                     * Delegar el alta y la validación en el objeto BusinessFacade.
                     * */
                    this.businessFacade.altaAdministrador(administrador);
                    // The result becomes OK only when the facade call returns normally. If the
                    // facade throws, the catch records the message and the result is not set to
                    // OK.
                    this.jsonResponse.setResult(JSONResponseResultEnum.OK);
                } else {
                    this.jsonResponse.addError(ACTION_ERROR_RECUPERAR_FORMULARIO);
                }
            } catch (Exception e) {
                // Any exception is caught here, including NumberFormatException from the numeric
                // conversions in other actions, and its message is added as the error text.
                this.jsonResponse.addError(e.getMessage());
            } finally {
                // The null guard covers the case where the facade constructor threw before the
                // field was assigned.
                if (null != this.businessFacade) {
                    this.businessFacade.liberarRecursos();
                }
            }
        } else {
            // This branch adds the error to whichever JSONResponse the field already holds,
            // because a new one is only created inside the authorized branch.
            this.jsonResponse.addError(ACTION_ERROR_NO_AUTORIZADO);
        }
        try {
            // The reply is written after both branches, so a body is printed whether the call was
            // authorized, rejected or failed.
            this.outputStream = this.response.getOutputStream();
            this.outputStream.print(this.jsonResponse.toString());
        } catch (IOException e) {
            // A write failure is only logged; the method still returns null and the client gets no
            // body.
            log.error(e.getMessage());
        }
        // Null is returned because the reply has already been printed to the response stream.
        return null;
    }

    /**
     * Admin-only creation of a gestor account. Besides the common person fields, it copies cargo,
     * entidad, area and departamento from the form.
     */
    public String altaGestor() {
        lanzaExcepcionSiMetodoGet();
        if (!ActionResultEnum.UNAUTHORIZED.toString().equals(super.estaAutorizado(Enumeraciones.RolUsuarioEnum.ADMINISTRADOR))) {
            try {
                this.jsonResponse = new JSONResponse();
                this.businessFacade = new BusinessFacade(this.identificacionUsuario,
                        this.getLocale().getLanguage());
                this.gson = new Gson();
                FrmDetalleUsuarioGestor frm = this.gson.fromJson(this.requestFormToJSon(),
                        FrmDetalleUsuarioGestor.class);
                if (null != frm) {
                    GestorB gestor = new GestorB();
                    gestor.setApellido1(frm.getFormulario_campo_usuario_apellido1());
                    gestor.setApellido2(frm.getFormulario_campo_usuario_apellido2());
                    gestor.setNombre(frm.getFormulario_campo_usuario_nombre());
                    gestor.setNif(frm.getFormulario_campo_usuario_nif());
                    gestor.setContrasena(frm.getFormulario_campo_usuario_contrasena());
                    gestor.setCorreoElectronico(frm.getFormulario_campo_usuario_email());
                    gestor.setCargo(frm.getFormulario_campo_gestor_cargo());
                    gestor.setEntidad(frm.getFormulario_campo_gestor_entidad());
                    gestor.setArea(frm.getFormulario_campo_gestor_area());
                    gestor.setDepartamento(frm.getFormulario_campo_gestor_departamento());
                    // Accounts created by an administrator start as ACTIVO, while self-registered
                    // volunteers and applicants start as PENDIENTE_ACTIVACION.
                    gestor.setEstado(Enumeraciones.EstadoUsuarioEnum.ACTIVO);
                    /*
                     * Delegar el alta y la validación en el objeto BusinessFacade.
                     * */
                    this.businessFacade.altaGestor(gestor);
                    this.jsonResponse.setResult(JSONResponseResultEnum.OK);
                } else {
                    this.jsonResponse.addError(ACTION_ERROR_RECUPERAR_FORMULARIO);
                }
            } catch (Exception e) {
                this.jsonResponse.addError(e.getMessage());
            } finally {
                if (null != this.businessFacade) {
                    this.businessFacade.liberarRecursos();
                }
            }
        } else {
            this.jsonResponse.addError(ACTION_ERROR_NO_AUTORIZADO);
        }
        try {
            this.outputStream = this.response.getOutputStream();
            this.outputStream.print(this.jsonResponse.toString());
        } catch (IOException e) {
            log.error(e.getMessage());
        }
        return null;
    }

    /**
     * Admin-only creation of an inspector account, following the same steps as altaGestor but with
     * the organismo fields.
     */
    public String altaInspector() {
        lanzaExcepcionSiMetodoGet();
        if (!ActionResultEnum.UNAUTHORIZED.toString().equals(super.estaAutorizado(Enumeraciones.RolUsuarioEnum.ADMINISTRADOR))) {
            try {
                this.jsonResponse = new JSONResponse();
                this.businessFacade = new BusinessFacade(this.identificacionUsuario,
                        this.getLocale().getLanguage());
                this.gson = new Gson();
                FrmDetalleUsuarioInspector frm = this.gson.fromJson(this.requestFormToJSon(),
                        FrmDetalleUsuarioInspector.class);
                if (null != frm) {
                    InspectorB inspector = new InspectorB();
                    inspector.setApellido1(frm.getFormulario_campo_usuario_apellido1());
                    inspector.setApellido2(frm.getFormulario_campo_usuario_apellido2());
                    inspector.setNombre(frm.getFormulario_campo_usuario_nombre());
                    inspector.setNif(frm.getFormulario_campo_usuario_nif());
                    inspector.setContrasena(frm.getFormulario_campo_usuario_contrasena());
                    inspector.setCorreoElectronico(frm.getFormulario_campo_usuario_email());
                    inspector.setOrganismo(frm.getFormulario_campo_inspector_organismo());
                    // The form sends the flag as text. "true" or "TRUE" gives true, while null, ""
                    // or "1" give false.
                    inspector.setPerteneceOrganismo("true".equalsIgnoreCase(frm.getFormulario_campo_inspector_pertenece_organismo()));
                    inspector.setEstado(Enumeraciones.EstadoUsuarioEnum.ACTIVO);
                    /*
                     * Delegar el alta y la validación en el objeto BusinessFacade.
                     * */
                    this.businessFacade.altaInspector(inspector);
                    this.jsonResponse.setResult(JSONResponseResultEnum.OK);
                } else {
                    this.jsonResponse.addError(ACTION_ERROR_RECUPERAR_FORMULARIO);
                }
            } catch (Exception e) {
                this.jsonResponse.addError(e.getMessage());
            } finally {
                if (null != this.businessFacade) {
                    this.businessFacade.liberarRecursos();
                }
            }
        } else {
            this.jsonResponse.addError(ACTION_ERROR_NO_AUTORIZADO);
        }
        try {
            this.outputStream = this.response.getOutputStream();
            this.outputStream.print(this.jsonResponse.toString());
        } catch (IOException e) {
            log.error(e.getMessage());
        }
        return null;
    }

    /**
     * Requires the GESTOR role and passes the facade an InspeccionB that carries only an id.
     */
    public String altaInspeccion() {
        lanzaExcepcionSiMetodoGet();
        if (!ActionResultEnum.UNAUTHORIZED.toString().equals(super.estaAutorizado(Enumeraciones.RolUsuarioEnum.GESTOR))) {
            try {
                this.jsonResponse = new JSONResponse();
                this.businessFacade = new BusinessFacade(this.identificacionUsuario,
                        this.getLocale().getLanguage());
                this.gson = new Gson();
                FrmDetalleInspeccion frm = this.gson.fromJson(this.requestFormToJSon(),
                        FrmDetalleInspeccion.class);
                // The FrmDetalleInspeccion object is used only for this null check; none of its
                // fields are copied.
                if (null != frm) {
                    InspeccionB inspeccion = new InspeccionB();
                    // The same body is parsed a second time as FrmJsonUtil to read idInspeccion.
                    // Gson skips JSON members that the target class lacks, so one body can serve
                    // both parses. For example, idInspeccion 7 gives an inspection with id 7.
                    inspeccion.setId(Integer.valueOf(this.gson.fromJson(this.requestFormToJSon(), FrmJsonUtil.class).getIdInspeccion()));
                    /*
                     * Delegar el alta y la validación en el objeto BusinessFacade.
                     * */
                    this.businessFacade.altaInspeccion(inspeccion);
                    this.jsonResponse.setResult(JSONResponseResultEnum.OK);
                } else {
                    this.jsonResponse.addError(ACTION_ERROR_RECUPERAR_FORMULARIO);
                }
            } catch (Exception e) {
                this.jsonResponse.addError(e.getMessage());
            } finally {
                if (null != this.businessFacade) {
                    this.businessFacade.liberarRecursos();
                }
            }
        } else {
            this.jsonResponse.addError(ACTION_ERROR_NO_AUTORIZADO);
        }
        try {
            this.outputStream = this.response.getOutputStream();
            this.outputStream.print(this.jsonResponse.toString());
        } catch (IOException e) {
            log.error(e.getMessage());
        }
        return null;
    }

    /**
     * Admin-only. Reads just idAnio from the generic FrmJsonUtil form and lets the facade create
     * that year's calendar.
     */
    public String altaCalendario() {
        lanzaExcepcionSiMetodoGet();
        if (!ActionResultEnum.UNAUTHORIZED.toString().equals(super.estaAutorizado(Enumeraciones.RolUsuarioEnum.ADMINISTRADOR))) {
            try {
                this.jsonResponse = new JSONResponse();
                this.businessFacade = new BusinessFacade(this.identificacionUsuario,
                        this.getLocale().getLanguage());
                this.gson = new Gson();
                FrmJsonUtil frm = this.gson.fromJson(this.requestFormToJSon(), FrmJsonUtil.class);
                if (null != frm) {
                    // Integer.valueOf throws NumberFormatException for a missing or non-numeric
                    // value, and the catch reports that message as the error.
                    this.businessFacade.altaCalendario(Integer.valueOf(frm.getIdAnio()));
                    this.jsonResponse.setResult(JSONResponseResultEnum.OK);
                } else {
                    this.jsonResponse.addError(ACTION_ERROR_RECUPERAR_FORMULARIO);
                }
            } catch (Exception e) {
                this.jsonResponse.addError(e.getMessage());
            } finally {
                if (null != this.businessFacade) {
                    this.businessFacade.liberarRecursos();
                }
            }
        } else {
            this.jsonResponse.addError(ACTION_ERROR_NO_AUTORIZADO);
        }
        try {
            this.outputStream = this.response.getOutputStream();
            this.outputStream.print(this.jsonResponse.toString());
        } catch (IOException e) {
            log.error(e.getMessage());
        }
        return null;
    }

    /**
     * An agreement can be proposed by either party. The list holding both roles is given to
     * estaAutorizado, and it is built before the request-method check runs.
     */
    public String altaAcuerdo() {
        ArrayList<Enumeraciones.RolUsuarioEnum> roles = new ArrayList<Enumeraciones.RolUsuarioEnum>();
        roles.add(Enumeraciones.RolUsuarioEnum.VOLUNTARIO);
        roles.add(Enumeraciones.RolUsuarioEnum.DEMANDANTE);
        lanzaExcepcionSiMetodoGet();
        if (!ActionResultEnum.UNAUTHORIZED.toString().equals(super.estaAutorizado(roles))) {
            try {
                this.jsonResponse = new JSONResponse();
                this.businessFacade = new BusinessFacade(this.identificacionUsuario,
                        this.getLocale().getLanguage());
                this.gson = new Gson();
                FrmDetalleAcuerdo frm = this.gson.fromJson(this.requestFormToJSon(),
                        FrmDetalleAcuerdo.class);
                if (null != frm) {
                    AcuerdoB acuerdo = new AcuerdoB();
                    // The volunteer and applicant ids come from the form as text and go through
                    // Integer.valueOf, so "15" becomes 15 and an empty value fails the whole call.
                    acuerdo.setIdVoluntario(Integer.valueOf(frm.getFormulario_campo_acuerdo_id_usuario_voluntario()));
                    acuerdo.setIdDemandante(Integer.valueOf(frm.getFormulario_campo_acuerdo_id_usuario_demandante()));
                    // The date text is parsed by Varios.cadenaAFecha; any exception it throws ends
                    // up in the JSON reply.
                    acuerdo.setFecha(new Varios().cadenaAFecha(frm.getFormulario_campo_acuerdo_fecha()));
                    // idDia is passed through as received, with no numeric conversion, unlike
                    // idRango on the next line.
                    acuerdo.setIdDia(frm.getFormulario_campo_acuerdo_id_dia());
                    acuerdo.setIdRango(Integer.valueOf(frm.getFormulario_campo_acuerdo_id_rango()));
                    // The form sends the state as a numeric id, which
                    // Enumeraciones.getEstadoAcuerdoPorId maps to the enum.
                    acuerdo.setEstado(Enumeraciones.getEstadoAcuerdoPorId(Integer.valueOf(frm.getFormulario_campo_acuerdo_estado())));
                    acuerdo.setObservaciones(frm.getFormulario_campo_acuerdo_observaciones());
                    // Who proposes the agreement is who calls
                    acuerdo.setModo(this.identificacionUsuario.getRol() == Enumeraciones.RolUsuarioEnum.VOLUNTARIO
                            ? Enumeraciones.ModoAcuerdoEnum.SOLICITADO_VOLUNTARIO : Enumeraciones.ModoAcuerdoEnum.SOLICITADO_DEMANDANTE);
                    /*
                     * Delegar el alta y la validación en el objeto BusinessFacade.
                     * */
                    this.businessFacade.altaAcuerdo(acuerdo);
                    this.jsonResponse.setResult(JSONResponseResultEnum.OK);
                } else {
                    this.jsonResponse.addError(ACTION_ERROR_RECUPERAR_FORMULARIO);
                }
            } catch (Exception e) {
                this.jsonResponse.addError(e.getMessage());
            } finally {
                if (null != this.businessFacade) {
                    this.businessFacade.liberarRecursos();
                }
            }
        } else {
            this.jsonResponse.addError(ACTION_ERROR_NO_AUTORIZADO);
        }
        try {
            this.outputStream = this.response.getOutputStream();
            this.outputStream.print(this.jsonResponse.toString());
        } catch (IOException e) {
            log.error(e.getMessage());
        }
        return null;
    }

    /**
     * Voluntario or demandante callers open a claim against an agreement. The agreement id and
     * claim type come from the form, and the timestamp comes from the server.
     */
    public String altaReclamacion() {
        ArrayList<Enumeraciones.RolUsuarioEnum> roles = new ArrayList<Enumeraciones.RolUsuarioEnum>();
        roles.add(Enumeraciones.RolUsuarioEnum.VOLUNTARIO);
        roles.add(Enumeraciones.RolUsuarioEnum.DEMANDANTE);
        lanzaExcepcionSiMetodoGet();
        if (!ActionResultEnum.UNAUTHORIZED.toString().equals(super.estaAutorizado(roles))) {
            try {
                this.jsonResponse = new JSONResponse();
                this.businessFacade = new BusinessFacade(this.identificacionUsuario,
                        this.getLocale().getLanguage());
                this.gson = new Gson();
                FrmDetalleReclamacion frm = this.gson.fromJson(this.requestFormToJSon(),
                        FrmDetalleReclamacion.class);
                if (null != frm) {
                    ReclamacionB reclamacion = new ReclamacionB();
                    reclamacion.setIdAcuerdo(Integer.valueOf(frm.getFormulario_campo_reclamacion_id_acuerdo()));
                    // The claim type arrives as a numeric id and is mapped to the enum by
                    // Enumeraciones.getTipoReclamacionPorId.
                    reclamacion.setTipoReclamacion(Enumeraciones.getTipoReclamacionPorId(Integer.valueOf(frm.getFormulario_campo_reclamacion_tipo_reclamacion())));
                    // The caller is the first party of the claim
                    reclamacion.setObservacionesReclamante1(frm.getFormulario_campo_reclamacion_observaciones_reclamante1());
                    // The filing time is the server clock when the request is handled, not a value
                    // from the form.
                    reclamacion.setFechaReclamante1(new Date());
                    /*
                     * Delegar el alta y la validación en el objeto BusinessFacade.
                     * */
                    this.businessFacade.altaReclamacion(reclamacion);
                    this.jsonResponse.setResult(JSONResponseResultEnum.OK);
                } else {
                    this.jsonResponse.addError(ACTION_ERROR_RECUPERAR_FORMULARIO);
                }
            } catch (Exception e) {
                this.jsonResponse.addError(e.getMessage());
            } finally {
                if (null != this.businessFacade) {
                    this.businessFacade.liberarRecursos();
                }
            }
        } else {
            this.jsonResponse.addError(ACTION_ERROR_NO_AUTORIZADO);
        }
        try {
            this.outputStream = this.response.getOutputStream();
            this.outputStream.print(this.jsonResponse.toString());
        } catch (IOException e) {
            log.error(e.getMessage());
        }
        return null;
    }  

    /**
     * Self-registration of a volunteer. There is no estaAutorizado call, so it runs for callers
     * with no role. lanzaExcepcionSiMetodoGet sits inside the try here, so anything it throws is
     * reported as a JSON error rather than escaping the method.
     */
    public String altaSolicitudVoluntario() {
        try {
            // Because this call is inside the try, the finally block still runs, but the
            // businessFacade field is not yet reassigned. Any facade already held by the field is
            // the one released.
            this.lanzaExcepcionSiMetodoGet();
            this.jsonResponse = new JSONResponse();
            this.businessFacade = new BusinessFacade(this.identificacionUsuario,
                    this.getLocale().getLanguage());
            this.gson = new Gson();
            FrmSolicitudVoluntario frm = this.gson.fromJson(this.requestFormToJSon(),
                                         FrmSolicitudVoluntario.class);
            if (null != frm) {
                /*
                 * Completar con todos los datos del voluntario, su ubicación,
                 * solicitudVoluntario y los rangos horarios (si fuera el caso)
                 */
                VoluntarioB v = new VoluntarioB();
                v.setApellido1(frm.getFormulario_campo_usuario_apellido1());
                v.setApellido2(frm.getFormulario_campo_usuario_apellido2());
                v.setContrasena(frm.getFormulario_campo_usuario_contrasena()); //password
                v.setNombre(frm.getFormulario_campo_usuario_nombre());
                v.setCorreoElectronico(frm.getFormulario_campo_usuario_email());
                // A new volunteer account starts as PENDIENTE_ACTIVACION, with its role set
                // explicitly to VOLUNTARIO.
                v.setEstado(Enumeraciones.EstadoUsuarioEnum.PENDIENTE_ACTIVACION);
                v.setNif(frm.getFormulario_campo_usuario_nif());
                v.setRol(Enumeraciones.RolUsuarioEnum.VOLUNTARIO);
                v.setTelefono1(frm.getFormulario_campo_voluntario_telefono1());
                v.setTelefono2(frm.getFormulario_campo_voluntario_telefono2());
                v.setSexo(frm.getFormulario_campo_sexo());
                // The date of birth is text parsed by the deprecated Date(String), e.g. 1960/01/15.
                v.setFechaNacimiento(new Date(frm.getFechaNacimiento()));
                // As for the applicant: an empty coordinate stores 0, and a decimal comma is accepted.
                double lat = "".equals(frm.getFormulario_campo_voluntario_latitud()) ? 0 : Double.parseDouble(frm.getFormulario_campo_voluntario_latitud().replace(",", "."));
                // Example: "-3,7038" becomes "-3.7038" and parses to -3.7038, while "" stores 0. A
                // null field fails on replace with a NullPointerException, which the catch
                // reports.
                double lon = "".equals(frm.getFormulario_campo_voluntario_longitud()) ? 0 : Double.parseDouble(frm.getFormulario_campo_voluntario_longitud().replace(",", "."));
                // Both coordinates are stored together, so one empty field still yields a point
                // with that axis set to 0.
                v.setCoordenadas(new CoordenadasB(lat, lon));

                //UBICACION
                UbicacionB ubic= new UbicacionB();
                ubic.setDireccion(frm.getFormulario_campo_voluntario_direccion());
                ubic.setCp(frm.getFormulario_campo_voluntario_cp());
                ubic.setLocalidad(frm.getFormulario_campo_voluntario_localidad());
                // The province comes from the shared form field formulario_campo_provincia, not
                // from a voluntario-prefixed one.
                ubic.setProvincia(frm.getFormulario_campo_provincia());
                v.setUbicacion(ubic);

                SolicitudVoluntarioB s = new SolicitudVoluntarioB();
                // Every new request starts as PENDIENTE_VALORACION with zero granted hours;
                // neither value is taken from the form.
                s.setEstadoSolicitud(Enumeraciones.EstadoSolicitudEnum.PENDIENTE_VALORACION);
                s.setHorasConcedidas(0);
                s.setObservaciones(frm.getFormulario_campo_solicitud_observaciones());
                s.setExperiencia(frm.getFormulario_campo_solicitudv_experiencia());
                s.setObjetivos(frm.getFormulario_campo_solicitudv_objetivos());
                s.setTitulacion(frm.getFormulario_campo_solicitudv_titulacion());
                
                // recuperarRangosHorarios is the same helper the applicant path uses to read the
                // time ranges from its form.
                s.setRangosHorarios(recuperarRangosHorarios(frm));

                // An empty search range stores 0. Otherwise the text is parsed as is, so "5" gives
                // 5.0, while "2,5" is not converted like the coordinates and fails with
                // NumberFormatException.
                if("".equals(frm.getFormulario_campo_rango())){
                    s.setRangoBusqueda(0);
                }else{
                    s.setRangoBusqueda(Double.parseDouble(frm.getFormulario_campo_rango()));
                }

                /*
                 * Delegar el alta y la validación en el objeto BusinessFacade.
                 */
                this.businessFacade.altaSolicitudVoluntario(s, v);
                this.jsonResponse.setResult(JSONResponseResultEnum.OK);
            } else {
                this.jsonResponse.addError(ACTION_ERROR_RECUPERAR_FORMULARIO);
            }
        } catch (Exception e) {
            this.jsonResponse.addError(e.getMessage());
        } finally {
            if (null != this.businessFacade) {
                this.businessFacade.liberarRecursos();
            }
        }
        try {
            this.outputStream = this.response.getOutputStream();
            this.outputStream.print(this.jsonResponse.toString());
        } catch (IOException e) {
            log.error(e.getMessage());
        }
        return null;
    }

    /**
     * Self-registration of an applicant, mirroring altaSolicitudVoluntario with no role check. It
     * also attaches an initial valoracion to the request.
     */
    public String altaSolicitudDemandante() {
        try {
            this.lanzaExcepcionSiMetodoGet();
            this.jsonResponse = new JSONResponse();
            this.businessFacade = new BusinessFacade(this.identificacionUsuario,
                    this.getLocale().getLanguage());
            this.gson = new Gson();
            FrmSolicitudDemandante frm = this.gson.fromJson(this.requestFormToJSon(),
                        FrmSolicitudDemandante.class);
            if (null != frm) {
                /*
                 * Completar con todos los datos del usuario Delegar el alta y la
                 * validación en el objeto BusinessFacade.
                 */
                DemandanteB d = new DemandanteB();
                d.setApellido1(frm.getFormulario_campo_usuario_apellido1());
                d.setApellido2(frm.getFormulario_campo_usuario_apellido2());
                d.setContrasena(frm.getFormulario_campo_usuario_contrasena());
                d.setNombre(frm.getFormulario_campo_usuario_nombre());
                d.setCorreoElectronico(frm.getFormulario_campo_usuario_email());
                d.setEstado(Enumeraciones.EstadoUsuarioEnum.PENDIENTE_ACTIVACION);
                d.setNif(frm.getFormulario_campo_usuario_nif());
                d.setRol(Enumeraciones.RolUsuarioEnum.DEMANDANTE);
                d.setTelefono1(frm.getFormulario_campo_demandante_telefono1());
                d.setTelefono2(frm.getFormulario_campo_demandante_telefono2());
                d.setSexo(frm.getFormulario_campo_sexo());

                // Same conversion as for the volunteer.
                d.setFechaNacimiento(new Date(frm.getFechaNacimiento()));

                double lat;
                // equalsIgnoreCase("") works as a plain emptiness test. Called on a null field it
                // throws a NullPointerException before any parsing, and the catch below reports
                // it.
                if(frm.getFormulario_campo_demandante_latitud().equalsIgnoreCase("")){
                    lat = 0;
                }else{
                    lat = Double.parseDouble(frm.getFormulario_campo_demandante_latitud().replace(",", "."));
                }
                double lon;
                if(frm.getFormulario_campo_demandante_longitud().equalsIgnoreCase("")){
                    lon = 0;
                }else{
                    lon = Double.parseDouble(frm.getFormulario_campo_demandante_longitud().replace(",", "."));
                }
                d.setCoordenadas(new CoordenadasB(lat, lon));

                //UBICACION
                UbicacionB ubic= new UbicacionB();
                ubic.setDireccion(frm.getFormulario_campo_demandante_direccion());
                ubic.setCp(frm.getFormulario_campo_demandante_cp());
                ubic.setLocalidad(frm.getFormulario_campo_demandante_localidad());
                // The province is read from the same shared form field as in the volunteer path.
                ubic.setProvincia(frm.getFormulario_campo_provincia());
                d.setUbicacion(ubic);

                SolicitudDemandanteB s = new SolicitudDemandanteB();
                // The request starts as PENDIENTE_VALORACION with no hours granted, as for
                // volunteers.
                s.setEstadoSolicitud(Enumeraciones.EstadoSolicitudEnum.PENDIENTE_VALORACION);
                s.setHorasConcedidas(0);
                s.setMotivoSolicitud(frm.getFormulario_campo_solicitudd_motivo_solicitud());
                s.setObservaciones(frm.getFormulario_campo_solicitud_observaciones());
                s.setSituacionActual(frm.getFormulario_campo_solicitudd_situacion());
                s.setRangosHorarios(recuperarRangosHorarios(frm));

                // The same rule applies as in the volunteer path: empty stores 0, and other text
                // must parse with a dot as the decimal separator.
                if("".equals(frm.getFormulario_campo_rango())){
                    s.setRangoBusqueda(0);
                }else{
                    s.setRangoBusqueda(Double.parseDouble(frm.getFormulario_campo_rango()));
                }

                // A new applicant request carries a valoracion set to NO_DEFINIDO from the start;
                // the volunteer request gets none here.
                ValoracionB val = new ValoracionB(); 
                val.setIdValoracion(Enumeraciones.ValoracionSolicitudDemandanteEnum.NO_DEFINIDO);
                s.setValoracion(val);
                
                // Applicant request and applicant user are handed over together, request first.
                this.businessFacade.altaSolicitudDemandante(s, d);
                this.jsonResponse.setResult(JSONResponseResultEnum.OK);
            } else {
                this.jsonResponse.addError(ACTION_ERROR_RECUPERAR_FORMULARIO);
            }
        } catch (Exception e) { 
            // Unlike the other actions, the error text here is ACTION_ERROR_NO_ESPERADO followed
            // by a space and the exception message.
            this.jsonResponse.addError(ACTION_ERROR_NO_ESPERADO + " " + e.getMessage());
        } finally {
            if (null != this.businessFacade) {
                this.businessFacade.liberarRecursos();
            }
        }
        try {
            this.outputStream = this.response.getOutputStream();
            this.outputStream.print(this.jsonResponse.toString());
        } catch (IOException e) {
            log.error(e.getMessage());
        }
        return null;
    }

    /**
     * Voluntario or demandante callers ask for a correction of their personal data. The
     * coreccionDatosPersonales value from the generic form is forwarded to the facade without
     * change.
     */
    public String solicitarCorreccionDatosPersonales() {
        ArrayList<Enumeraciones.RolUsuarioEnum> roles = new ArrayList<Enumeraciones.RolUsuarioEnum>();
        roles.add(Enumeraciones.RolUsuarioEnum.VOLUNTARIO);
        roles.add(Enumeraciones.RolUsuarioEnum.DEMANDANTE);
        lanzaExcepcionSiMetodoGet();
        if (!ActionResultEnum.UNAUTHORIZED.toString().equals(super.estaAutorizado(roles))) {
            try {
                this.jsonResponse = new JSONResponse();
                this.businessFacade = new BusinessFacade(this.identificacionUsuario,
                        this.getLocale().getLanguage());
                this.gson = new Gson();
                FrmJsonUtil frm = this.gson.fromJson(this.requestFormToJSon(), FrmJsonUtil.class);
                if (null != frm) {
                    /*
                     * Delegar el alta y la validación en el objeto
                     * BusinessFacade.
                     */
                    this.businessFacade.solicitarCorreccionDatosPersonales(frm.getCoreccionDatosPersonales());
                    // OK means only that the facade accepted the request; this method does no
                    // other processing.
                    this.jsonResponse.setResult(JSONResponseResultEnum.OK);
                } else {
                    this.jsonResponse.addError(ACTION_ERROR_RECUPERAR_FORMULARIO);
                }
            } catch (Exception e) {
                this.jsonResponse.addError(e.getMessage());
            } finally {
                if (null != this.businessFacade) {
                    this.businessFacade.liberarRecursos();
                }
            }
        } else {
            this.jsonResponse.addError(ACTION_ERROR_NO_AUTORIZADO);
        }
        try {
            this.outputStream = this.response.getOutputStream();
            this.outputStream.print(this.jsonResponse.toString());
        } catch (IOException e) {
            log.error(e.getMessage());
        }
        return null;
    }

    /**
     * Same flow as solicitarCorreccionDatosPersonales, but it forwards correccionDatosSolicitud to
     * the matching facade method.
     */
    public String solicitarCorreccionDatosSolicitud() {
        ArrayList<Enumeraciones.RolUsuarioEnum> roles = new ArrayList<Enumeraciones.RolUsuarioEnum>();
        roles.add(Enumeraciones.RolUsuarioEnum.VOLUNTARIO);
        roles.add(Enumeraciones.RolUsuarioEnum.DEMANDANTE);
        lanzaExcepcionSiMetodoGet();
        if (!ActionResultEnum.UNAUTHORIZED.toString().equals(super.estaAutorizado(roles))) {
            try {
                this.jsonResponse = new JSONResponse();
                this.businessFacade = new BusinessFacade(this.identificacionUsuario,
                        this.getLocale().getLanguage());
                this.gson = new Gson();
                FrmJsonUtil frm = this.gson.fromJson(this.requestFormToJSon(), FrmJsonUtil.class);
                if (null != frm) {
                    /*
                     * Delegar el alta y la validación en el objeto
                     * BusinessFacade.
                     */
                    this.businessFacade.solicitarCorreccionDatosSolicitud(frm.getCorreccionDatosSolicitud());
                    // OK is set only after the facade call returns without throwing.
                    this.jsonResponse.setResult(JSONResponseResultEnum.OK);
                } else {
                    this.jsonResponse.addError(ACTION_ERROR_RECUPERAR_FORMULARIO);
                }
            } catch (Exception e) {
                this.jsonResponse.addError(e.getMessage());
            } finally {
                if (null != this.businessFacade) {
                    this.businessFacade.liberarRecursos();
                }
            }
        } else {
            this.jsonResponse.addError(ACTION_ERROR_NO_AUTORIZADO);
        }
        try {
            this.outputStream = this.response.getOutputStream();
            this.outputStream.print(this.jsonResponse.toString());
        } catch (IOException e) {
            log.error(e.getMessage());
        }
        return null;
    }

    public String resolverReclamacion() {
        lanzaExcepcionSiMetodoGet();
        // Resolving a complaint requires the GESTOR role.
        if (!ActionResultEnum.UNAUTHORIZED.toString().equals(super.estaAutorizado(Enumeraciones.RolUsuarioEnum.GESTOR))) {
            try {
                this.jsonResponse = new JSONResponse();
                this.businessFacade = new BusinessFacade(this.identificacionUsuario,
                        this.getLocale().getLanguage());
                this.gson = new Gson();
                FrmJsonUtil frm = this.gson.fromJson(this.requestFormToJSon(), FrmJsonUtil.class);
                // Example: idReclamacion "12" with respuestaReclamacion "TRUE" calls
                // resolverReclamacion(12, true). A missing respuesta gives false, while a missing
                // id fails in Integer.valueOf.
                if (null != frm) {
                    // "true" accepts the claim, as the form's other flags are read
                    this.businessFacade.resolverReclamacion(Integer.valueOf(frm.getIdReclamacion()),
                            "true".equalsIgnoreCase(frm.getRespuestaReclamacion()));
                    this.jsonResponse.setResult(JSONResponseResultEnum.OK);
                } else {
                    this.jsonResponse.addError(ACTION_ERROR_RECUPERAR_FORMULARIO);
                }
            } catch (Exception e) {
                this.jsonResponse.addError(e.getMessage());
            } finally {
                if (null != this.businessFacade) {
                    this.businessFacade.liberarRecursos();
                }
            }
        } else {
            this.jsonResponse.addError(ACTION_ERROR_NO_AUTORIZADO);
        }
        try {
            this.outputStream = this.response.getOutputStream();
            this.outputStream.print(this.jsonResponse.toString());
        } catch (IOException e) {
            log.error(e.getMessage());
        }
        return null;
    }

    /**
     * Any of the five roles may send an individual message.
     */
    public String enviarMensaje() {
        ArrayList<Enumeraciones.RolUsuarioEnum> roles = new ArrayList<Enumeraciones.RolUsuarioEnum>();
        roles.add(Enumeraciones.RolUsuarioEnum.INSPECTOR);
        roles.add(Enumeraciones.RolUsuarioEnum.ADMINISTRADOR);
        roles.add(Enumeraciones.RolUsuarioEnum.GESTOR);
        roles.add(Enumeraciones.RolUsuarioEnum.VOLUNTARIO);
        roles.add(Enumeraciones.RolUsuarioEnum.DEMANDANTE);
        lanzaExcepcionSiMetodoGet();
        if (!ActionResultEnum.UNAUTHORIZED.toString().equals(super.estaAutorizado(roles))) {
            try {
                this.jsonResponse = new JSONResponse();
                this.businessFacade = new BusinessFacade(this.identificacionUsuario,
                        this.getLocale().getLanguage());
                this.gson = new Gson();
                FrmDetalleMensaje frm = this.gson.fromJson(this.requestFormToJSon(),
                        FrmDetalleMensaje.class);
                if (null != frm) {
                    /*
                     * Delegar el alta y la validación en el objeto BusinessFacade.
                     * */
                    MensajeIndividualB mensaje = new MensajeIndividualB();
                    // The recipient id arrives as text and must be numeric; "42" becomes 42.
                    mensaje.setIdUsuarioDestinatario(Integer.valueOf(frm.getFormulario_campo_mensajei_id_usuario_destinatario()));
                    mensaje.setAsunto(frm.getFormulario_campo_mensaje_asunto());
                    mensaje.setCuerpo(frm.getFormulario_campo_mensaje_cuerpo());
                    // Type and priority arrive as numeric ids and are mapped to their enums
                    // through the Enumeraciones lookups.
                    mensaje.setTipo(Enumeraciones.getTipoMensajePorId(Integer.valueOf(frm.getFormulario_campo_mensaje_tipo())));
                    mensaje.setPrioridad(Enumeraciones.getPrioridadMensajePorId(Integer.valueOf(frm.getFormulario_campo_mensaje_prioridad())));
                    // The sender is taken from the session identity, so the request body cannot
                    // choose it.
                    mensaje.setIdUsuarioRemitente(this.identificacionUsuario.getIdUsuario());
                    // The send time is the server clock at handling time.
                    mensaje.setFechaEnvio(new Date());
                    this.businessFacade.altaMensaje(mensaje);
                    this.jsonResponse.setResult(JSONResponseResultEnum.OK);
                } else {
                    this.jsonResponse.addError(ACTION_ERROR_RECUPERAR_FORMULARIO);
                }
            } catch (Exception e) {
                this.jsonResponse.addError(e.getMessage());
            } finally {
                if (null != this.businessFacade) {
                    this.businessFacade.liberarRecursos();
                }
            }
        } else {
            this.jsonResponse.addError(ACTION_ERROR_NO_AUTORIZADO);
        }
        try {
            this.outputStream = this.response.getOutputStream();
            this.outputStream.print(this.jsonResponse.toString());
        } catch (IOException e) {
            log.error(e.getMessage());
        }
        return null;
    }


    /**
     * Keeps the request in the inherited request field.
     */
    @Override
    public void setServletRequest(HttpServletRequest hsr) {
        this.request = hsr;
    }

    /**
     * The response stored here is the one every action prints its JSON to, so it must be set
     * before any action runs.
     */
    @Override
    public void setServletResponse(HttpServletResponse hsr) {
        this.response = hsr;
    }

}
