/*
 * Exposes the application's business operations as one facade. Each public method checks its
 * arguments, creates a Hibernate-backed persistence service, and converts entities to the
 * business-layer B objects, or back, through the private asignarDesde mappers. Reads call a
 * service directly. Writes sit between HibernateConnector.beginTran and commitTran on the static
 * connector whose session the constructors open. The identificacionUsuario field holds the
 * signed-in user; the methods without an id argument, the role-dependent listings and the messages
 * sent for the user read it, so they need the two-argument constructor. Callers finish with
 * liberarRecursos, which rolls back any transaction a failed call left open and then closes the
 * session.
 */
package com.sydevik.resoam.business.facade;

import com.sydevik.resoam.business.common.Constantes;
import com.sydevik.resoam.business.common.Enumeraciones;
import com.sydevik.resoam.business.entities.AcuerdoB;
import com.sydevik.resoam.business.entities.AdministradorB;
import com.sydevik.resoam.business.entities.CalendarioB;
import com.sydevik.resoam.business.entities.ConsumoHorasB;
import com.sydevik.resoam.business.entities.CoordenadasB;
import com.sydevik.resoam.business.entities.DemandanteB;
import com.sydevik.resoam.business.entities.DemandanteMapaB;
import com.sydevik.resoam.business.entities.GestorB;
import com.sydevik.resoam.business.entities.InspeccionB;
import com.sydevik.resoam.business.entities.InspectorB;
import com.sydevik.resoam.business.entities.IntervaloB;
import com.sydevik.resoam.business.entities.MensajeB;
import com.sydevik.resoam.business.entities.MensajeColectivoB;
import com.sydevik.resoam.business.entities.MensajeIndividualB;
import com.sydevik.resoam.business.entities.RangoB;
import com.sydevik.resoam.business.entities.ReclamacionB;
import com.sydevik.resoam.business.entities.RestriccionesB;
import com.sydevik.resoam.business.entities.SolicitudB;
import com.sydevik.resoam.business.entities.SolicitudDemandanteB;
import com.sydevik.resoam.business.entities.SolicitudVoluntarioB;
import com.sydevik.resoam.business.entities.UbicacionB;
import com.sydevik.resoam.business.entities.UsuarioB;
import com.sydevik.resoam.business.entities.ValoracionB;
import com.sydevik.resoam.business.entities.VoluntarioB;
import com.sydevik.resoam.business.entities.VoluntarioMapaB;
import com.sydevik.resoam.business.exceptions.ResoamBusinessException;
import com.sydevik.resoam.business.security.IdentificacionUsuario;
import com.sydevik.resoam.business.security.UsuarioYContrasena;
import com.sydevik.resoam.business.utils.Validaciones;
import com.sydevik.resoam.business.utils.Varios;
import com.sydevik.resoam.persistence.entities.Acuerdo;
import com.sydevik.resoam.persistence.entities.Administrador;
import com.sydevik.resoam.persistence.entities.Calendario;
import com.sydevik.resoam.persistence.entities.Colectivo;
import com.sydevik.resoam.persistence.entities.Dia;
import com.sydevik.resoam.persistence.entities.ProgramacionHoraria;
import com.sydevik.resoam.persistence.entities.ProgramacionHorariaId;
import com.sydevik.resoam.persistence.entities.Rango;
import com.sydevik.resoam.persistence.entities.Demandante;
import com.sydevik.resoam.persistence.entities.EstadoSolicitud;
import com.sydevik.resoam.persistence.entities.Gestor;
import com.sydevik.resoam.persistence.entities.Inspector;
import com.sydevik.resoam.persistence.entities.Mensaje;
import com.sydevik.resoam.persistence.entities.Mensajec;
import com.sydevik.resoam.persistence.entities.Mensajei;
import com.sydevik.resoam.persistence.entities.Reclamacion;
import com.sydevik.resoam.persistence.entities.Restriccion;
import com.sydevik.resoam.persistence.entities.Solicitud;
import com.sydevik.resoam.persistence.entities.SolicitudProgramacionHoraria;
import com.sydevik.resoam.persistence.entities.SolicitudProgramacionHorariaId;
import com.sydevik.resoam.persistence.entities.Solicitudd;
import com.sydevik.resoam.persistence.entities.Solicitudv;
import com.sydevik.resoam.persistence.entities.Usuario;
import com.sydevik.resoam.persistence.entities.Valoracion;
import com.sydevik.resoam.persistence.entities.Voluntario;
import com.sydevik.resoam.persistence.exceptions.ResoamPersistenceException;
import com.sydevik.resoam.persistence.services.IAcuerdoService;
import com.sydevik.resoam.persistence.services.IComunService;
import com.sydevik.resoam.persistence.services.IMensajeService;
import com.sydevik.resoam.persistence.services.ISolicitudService;
import com.sydevik.resoam.persistence.services.IUsuarioService;
import com.sydevik.resoam.persistence.services.impl.hibernate.AcuerdoServiceImplHibernate;
import com.sydevik.resoam.persistence.services.impl.hibernate.ComunServiceImplHibernate;
import com.sydevik.resoam.persistence.services.impl.hibernate.MensajeServiceImplHibernate;
import com.sydevik.resoam.persistence.services.impl.hibernate.SolicitudServiceImplHibernate;
import com.sydevik.resoam.persistence.services.impl.hibernate.UsuarioServiceImplHibernate;
import com.sydevik.resoam.persistence.utils.HibernateConnector;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Esta clase implementa la fachada de la capa de negocio. Ofrece el catalogo
 * de funcionalidades implementadas como un API de negocio.
 */
public class BusinessFacade {

    /**
     * Signed-in user whose id and role select the role-dependent listings and sign the messages
     * sent from this facade. It stays null after the one-argument constructor, so the methods that
     * read it need the two-argument constructor.
     */
    private IdentificacionUsuario identificacionUsuario;
    /**
     * Language code received from the caller; within this class it is only stored here and
     * returned by getLanguage.
     */
    private String language;

    /**
     * Contruye un nuevo objeto inicializando la sesion de acceso a datos
     *
     * @param language
     */
    public BusinessFacade(String language) {
        // Opens the data session on the static HibernateConnector. Every later service call and
        // every beginTran and commitTran made through this object works against that session, so
        // liberarRecursos must be called once the facade is no longer needed.
        setLanguage(language);
        HibernateConnector.createSession();
    }

    /**
     * Contruye un nuevo objeto inicializando la sesion de acceso a datos y la
     * variable de identificacion de usuario
     *
     * @param identificacionUsuario
     * @param language
     */
    public BusinessFacade(IdentificacionUsuario identificacionUsuario, String language) {
        this.identificacionUsuario = identificacionUsuario;
        setLanguage(language);
        // The identity is stored before the session is opened, so a failure while opening leaves
        // an object that already knows its user; otherwise this matches the one-argument
        // constructor.
        HibernateConnector.createSession();
    }

    /**
     * Autentica a un usuario del sistema
     *
     * @param identificador
     * @param contrasena
     * @return identificador
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public IdentificacionUsuario autenticarUsuario(String identificador, String contrasena) throws ResoamBusinessException, ResoamPersistenceException {
        // Null checks come first so the credential object is never built with a missing value;
        // empty strings are not rejected here and reach the authentication step unchanged.
        if (identificador == null) {
            throw new ResoamBusinessException("No ha proporcionado un identificador");
        }
        if (contrasena == null) {
            throw new ResoamBusinessException("No ha proporcionado una contrase\u00f1a");
        }

        // Credentials go into a UsuarioYContrasena, whose autenticar method does the check and
        // builds the identity; its result is returned as it is.
        UsuarioYContrasena userYContra = new UsuarioYContrasena();
        userYContra.setIdentificador(identificador);
        userYContra.setContrasena(contrasena);

        return userYContra.autenticar();
    }

    /**
     * Recupera los datos de un usuario concreto de tipo administrador, dado su
     * id
     *
     * @param idAdministrador
     * @return administrador
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public AdministradorB recuperarDatosAdministrador(int idAdministrador) throws ResoamBusinessException, ResoamPersistenceException {
        // Ids are positive, so zero and negative values are refused with a business exception
        // before any query is made.
        if (idAdministrador <= 0) {
            throw new ResoamBusinessException("El identificador proporcionado no es v\u00e1lido");
        }

        AdministradorB admin = null;
        Usuario usuario;
        IUsuarioService service = new UsuarioServiceImplHibernate();
        // A missing user yields null rather than an exception. The record's role is not checked
        // here: asignarDesdeUsuarioA reads its administrador part for the role-specific fields and
        // looks the role up again.
        usuario = service.recuperarUsuarioPorId(idAdministrador);
        if (usuario != null) {
            admin = asignarDesdeUsuarioA(usuario);
        }

        return admin;
    }

    /**
     * Recupera los datos de un usuario concreto de tipo inspector, dado su id
     *
     * @param idInspector
     * @return inspector
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public InspectorB recuperarDatosInspector(int idInspector) throws ResoamBusinessException, ResoamPersistenceException {
        // Same positive-id rule as the other lookups by id; a value such as 0 never reaches the
        // database.
        if (idInspector <= 0) {
            throw new ResoamBusinessException("El identificador proporcionado no es v\u00e1lido");
        }

        InspectorB inspector = null;
        Usuario usuario;
        IUsuarioService service = new UsuarioServiceImplHibernate();
        // Returns null for an unknown id; asignarDesdeUsuarioI reads the inspector part of the
        // found user for organisation data.
        usuario = service.recuperarUsuarioPorId(idInspector);
        if (usuario != null) {
            inspector = asignarDesdeUsuarioI(usuario);
        }

        return inspector;
    }

    /**
     * Recupera los datos de un usuario concreto de tipo gestor, dado su id
     *
     * @param idGestor
     * @return gestor
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public GestorB recuperarDatosGestor(int idGestor) throws ResoamBusinessException, ResoamPersistenceException {
        // Rejects non-positive ids before creating the service.
        if (idGestor <= 0) {
            throw new ResoamBusinessException("El identificador proporcionado no es v\u00e1lido");
        }

        GestorB gestor = null;
        Usuario usuario;
        IUsuarioService service = new UsuarioServiceImplHibernate();
        // Null when no user has this id; otherwise asignarDesdeUsuarioG copies area, cargo,
        // department and entity from the user's gestor part.
        usuario = service.recuperarUsuarioPorId(idGestor);
        if (usuario != null) {
            gestor = asignarDesdeUsuarioG(usuario);
        }

        return gestor;
    }

    /**
     * Recupera los datos de un usuario concreto de tipo voluntario, dado su id
     *
     * @param idVoluntario
     * @return voluntario
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public VoluntarioB recuperarDatosVoluntario(int idVoluntario) throws ResoamBusinessException, ResoamPersistenceException {
        // Rejects non-positive ids before creating the service.
        if (idVoluntario <= 0) {
            throw new ResoamBusinessException("El identificador proporcionado no es v\u00e1lido");
        }

        VoluntarioB voluntario = null;
        Usuario usuario;
        IUsuarioService service = new UsuarioServiceImplHibernate();
        // Null for an unknown id; the mapper reads the voluntario part for address, phones,
        // coordinates and birth date.
        usuario = service.recuperarUsuarioPorId(idVoluntario);
        if (usuario != null) {
            voluntario = asignarDesdeUsuarioV(usuario);
        }

        return voluntario;
    }

    /**
     * Recupera los datos de un usuario concreto de tipo demandante, dado su id
     *
     * @param idDemandante
     * @return demandante
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public DemandanteB recuperarDatosDemandante(int idDemandante) throws ResoamBusinessException, ResoamPersistenceException {
        // Rejects non-positive ids before creating the service.
        if (idDemandante <= 0) {
            throw new ResoamBusinessException("El identificador proporcionado no es v\u00e1lido");
        }

        DemandanteB demandante = null;
        Usuario usuario;
        IUsuarioService service = new UsuarioServiceImplHibernate();
        // Null for an unknown id; the mapper reads the demandante part for address, phones,
        // coordinates and birth date.
        usuario = service.recuperarUsuarioPorId(idDemandante);
        if (usuario != null) {
            demandante = asignarDesdeUsuarioD(usuario);
        }

        return demandante;
    }

    /**
     * Recupera un listado de mensajes colectivos
     *
     * @param idUsuario
     * @return mensajes
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public ArrayList<MensajeColectivoB> recuperarListadoMensajesColectivos(int idUsuario) throws ResoamBusinessException, ResoamPersistenceException {
        if (idUsuario <= 0) {
            throw new ResoamBusinessException("El identificador proporcionado no es v\u00e1lido");
        }

        ArrayList<MensajeColectivoB> mensajesB = null;
        ArrayList<Mensaje> mensajes = null;
        IMensajeService service = new MensajeServiceImplHibernate();
        // The service returns the user's messages of both kinds. A null result from the service is
        // passed on as null rather than as an empty list.
        mensajes = service.recuperarListadoMensajes(idUsuario);
        if (mensajes != null) {
            mensajesB = new ArrayList<MensajeColectivoB>();
            for (Mensaje mensaje : mensajes) {
                // Only messages with a collective part are kept, so an inbox of five messages of
                // which two are collective gives a list of two, in the service's order.
                if (mensaje.getMensajec() != null)
                    mensajesB.add(asignarDesdeMensajeColectivo(mensaje));
            }
        }

        return mensajesB;
    }

    /**
     * Recupera un listado de mensajes individuales
     *
     * @param idUsuario
     * @return mensajes
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public ArrayList<MensajeIndividualB> recuperarListadoMensajesIndividuales(int idUsuario) throws ResoamBusinessException, ResoamPersistenceException {
        if (idUsuario <= 0) {
            throw new ResoamBusinessException("El identificador proporcionado no es v\u00e1lido");
        }

        ArrayList<MensajeIndividualB> mensajesB = null;
        ArrayList<Mensaje> mensajes = null;
        IMensajeService service = new MensajeServiceImplHibernate();
        // Same query as the collective listing; the filter below keeps the other kind.
        mensajes = service.recuperarListadoMensajes(idUsuario);
        if (mensajes != null) {
            mensajesB = new ArrayList<MensajeIndividualB>();
            for (Mensaje mensaje : mensajes) {
                // Only messages with an individual part are kept; collective ones in the same
                // inbox are skipped.
                if (mensaje.getMensajei() != null)
                    mensajesB.add(asignarDesdeMensajeIndividual(mensaje));
            }
        }

        return mensajesB;
    }

    /**
     * Recupera un listado de mensajes del usuario con sesion iniciada
     *
     * @return mensajes
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public ArrayList<MensajeB> recuperarListadoMensajes() throws ResoamBusinessException, ResoamPersistenceException {
        ArrayList<MensajeB> mensajesB = null;
        ArrayList<Mensaje> mensajes = null;
        IMensajeService service = new MensajeServiceImplHibernate();
        // Reads the signed-in user's id, so identificacionUsuario must be set.
        mensajes = service.recuperarListadoMensajes(identificacionUsuario.getIdUsuario());
        if (mensajes != null) {
            mensajesB = new ArrayList<MensajeB>();
            for (Mensaje mensaje : mensajes) {
                // Each message goes to the mapper that matches it: anything with a collective part
                // becomes a MensajeColectivoB, and every other message is mapped as individual.
                // Both kinds end up mixed in the service's order.
                if (mensaje.getMensajec() != null)
                    mensajesB.add(asignarDesdeMensajeColectivo(mensaje));
                else
                    mensajesB.add(asignarDesdeMensajeIndividual(mensaje));
            }
        }

        return mensajesB;
    }

    /**
     * Recupera un listado de reclamaciones dependiendo del usuario
     *
     * @param idUsuario
     * @return reclamaciones
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public ArrayList<ReclamacionB> recuperarListadoReclamaciones(int idUsuario) throws ResoamBusinessException, ResoamPersistenceException {
        // The argument is only checked for being positive; the query below uses the signed-in
        // user's id and role instead.
        if (idUsuario <= 0) {
            throw new ResoamBusinessException("El identificador proporcionado no es v\u00e1lido");
        }

        ArrayList<ReclamacionB> reclamacionesB = null;
        ArrayList<Reclamacion> reclamaciones = null;
        IAcuerdoService service = new AcuerdoServiceImplHibernate();
        // Demandantes get the claims on their own agreements, voluntarios theirs, and gestores
        // every claim. Any other role leaves the list null, so the method then returns null.
        if (identificacionUsuario.getRol().equals(Enumeraciones.RolUsuarioEnum.DEMANDANTE)) {
            reclamaciones = service.recuperarListadoReclamacionesDemandante(identificacionUsuario.getIdUsuario());
        } else if (identificacionUsuario.getRol().equals(Enumeraciones.RolUsuarioEnum.VOLUNTARIO)) {
            reclamaciones = service.recuperarListadoReclamacionesVoluntario(identificacionUsuario.getIdUsuario());
        } else if (identificacionUsuario.getRol().equals(Enumeraciones.RolUsuarioEnum.GESTOR)) {
            reclamaciones = service.recuperarListadoReclamaciones();
        }
        if (reclamaciones != null) {
            reclamacionesB = new ArrayList<ReclamacionB>();
            for (Reclamacion reclamacion : reclamaciones) {
                // Each claim is converted with the names of both parties and who claims against
                // whom, as set by asignarDesdeReclamacion.
                reclamacionesB.add(asignarDesdeReclamacion(reclamacion));
            }
        }

        return reclamacionesB;
    }

    /**
     * Recupera un listado de reclamaciones dependiendo del usuario
     *
     * @return reclamaciones
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public ArrayList<ReclamacionB> recuperarListadoReclamaciones() throws ResoamBusinessException, ResoamPersistenceException {
        // Delegates with the signed-in user's id, which also passes the positive-id check of the
        // overload.
        return recuperarListadoReclamaciones(identificacionUsuario.getIdUsuario());
    }

    /**
     * Recupera un listado de inspecciones de un inspector
     *
     * @param idInspector
     * @return inspecciones
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public ArrayList<InspeccionB> recuperarListadoInspecciones(int idInspector) throws ResoamBusinessException, ResoamPersistenceException {
        // No id check is made here. The service's list is iterated directly, so it is expected to
        // be non-null, and each solicitud becomes an InspeccionB.
        ArrayList<InspeccionB> inspecciones = new ArrayList<InspeccionB>();
        ISolicitudService service = new SolicitudServiceImplHibernate();
        for (Solicitud solicitud : service.recuperarListadoInspecciones(idInspector)) {
            inspecciones.add(asignarDesdeSolicitudI(solicitud));
        }

        return inspecciones;
    }

    /**
     * Recupera un listado de inspecciones del usuario con sesion iniciada
     *
     * @return inspecciones
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public ArrayList<InspeccionB> recuperarListadoInspecciones() throws ResoamBusinessException, ResoamPersistenceException {
        // Uses the signed-in user's id as the inspector id.
        return recuperarListadoInspecciones(identificacionUsuario.getIdUsuario());
    }

    /**
     * Recupera un listado de los calendarios disponibles
     *
     * @return calendarios
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public int[] recuperarListadoCalendarios() throws ResoamBusinessException, ResoamPersistenceException {
        IComunService service = new ComunServiceImplHibernate();
        // Returns the service's array of calendar years unchanged.
        return service.recuperarListadoCalendarios();
    }

    /**
     * Recupera un listado de los calendarios disponibles
     *
     * @return calendarios
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public ArrayList<CalendarioB> recuperarListadoCalendariosB() throws ResoamBusinessException, ResoamPersistenceException {
        ArrayList<CalendarioB> calendarios = null;
        IComunService service = new ComunServiceImplHibernate();
        int[] anios = null;
        // A null array from the service gives a null list.
        anios = service.recuperarListadoCalendarios();
        if (anios != null) {
            calendarios = new ArrayList<CalendarioB>();
            for (int anio : anios) {
                CalendarioB cal = new CalendarioB();
                cal.setAnio(anio);
                // Each year costs a separate esCalendarioActivo query, so n years mean n + 1
                // queries in total.
                cal.setActivo(service.esCalendarioActivo(anio));
                calendarios.add(cal);
            }
        }

        return calendarios;
    }

    /**
     * Recupera un listado de acuerdos dependiendo del tipo de usuario
     *
     * @param idUsuario
     * @return acuerdos
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public ArrayList<AcuerdoB> recuperarListadoAcuerdos(int idUsuario) throws ResoamBusinessException, ResoamPersistenceException {
        // The argument is only checked for being positive; the role-specific queries below use the
        // signed-in user's id.
        if (idUsuario <= 0) {
            throw new ResoamBusinessException("El identificador proporcionado no es v\u00e1lido");
        }

        ArrayList<AcuerdoB> acuerdosB = null;
        ArrayList<Acuerdo> acuerdos = null;
        IAcuerdoService service = new AcuerdoServiceImplHibernate();
        // Demandantes see their own agreements, voluntarios theirs, and gestores all of them.
        // Other roles leave the list null and the method returns null.
        if (identificacionUsuario.getRol().equals(Enumeraciones.RolUsuarioEnum.DEMANDANTE)) {
            acuerdos = service.recuperarListadoAcuerdosDemandante(identificacionUsuario.getIdUsuario());
        } else if (identificacionUsuario.getRol().equals(Enumeraciones.RolUsuarioEnum.VOLUNTARIO)) {
            acuerdos = service.recuperarListadoAcuerdosVoluntario(identificacionUsuario.getIdUsuario());
        } else if (identificacionUsuario.getRol().equals(Enumeraciones.RolUsuarioEnum.GESTOR)) {
            acuerdos = service.recuperarListadoAcuerdos();
        }
        if (acuerdos != null) {
            acuerdosB = new ArrayList<AcuerdoB>();
            AcuerdoB acuerdoB;
            for (Acuerdo acuerdo : acuerdos) {
                // Each agreement carries its date, day, time range, state, mode and both parties'
                // full names once mapped.
                acuerdoB = asignarDesdeAcuerdo(acuerdo);
                acuerdosB.add(acuerdoB);
            }
        }

        return acuerdosB;
    }

    /**
     * Recupera los intervalos horarios de una fecha concreta para un usuario
     *
     * @param idUsuario
     * @param fecha
     * @return intervalos
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public ArrayList<IntervaloB> recuperarIntervalosHorariosUsuarioPorFecha(int idUsuario, Date fecha) throws ResoamBusinessException, ResoamPersistenceException {
        // Starts empty, so a user with no solicitud gets an empty list rather than null.
        ArrayList<IntervaloB> intervalos = new ArrayList<IntervaloB>();

        ISolicitudService sservice = new SolicitudServiceImplHibernate();

        // The intervals come from the user's single solicitud and its stored weekly schedule.
        Solicitud s = sservice.recuperarSolicitudPorIdUsuario(idUsuario);
        if (s != null) {
            int idSolicitud = s.getIdSolicitud();
            ArrayList<SolicitudProgramacionHoraria> progs = null;
            progs = sservice.recuperarProgramacionHorariaPorIdSolicitud(idSolicitud);

            //Averiguamos que dia de la semana es
            GregorianCalendar cal = new GregorianCalendar();
            // The weekday is taken in the JVM's default time zone and locale calendar, so the same
            // instant can fall on a different day under another zone.
            cal.setTime(fecha);
            int dia = cal.get(GregorianCalendar.DAY_OF_WEEK);
            String letraDia = "";
            // Maps Calendar's weekday constants to the one-letter day ids used by the schedule: L,
            // M, X, J, V, S, D. For example, a Wednesday gives X. DAY_OF_WEEK only yields these
            // seven values, so the default branch is not reached.
            switch (dia) {
                case GregorianCalendar.MONDAY:
                    letraDia = "L";
                    break;
                case GregorianCalendar.TUESDAY:
                    letraDia = "M";
                    break;
                case GregorianCalendar.WEDNESDAY:
                    letraDia = "X";
                    break;
                case GregorianCalendar.THURSDAY:
                    letraDia = "J";
                    break;
                case GregorianCalendar.FRIDAY:
                    letraDia = "V";
                    break;
                case GregorianCalendar.SATURDAY:
                    letraDia = "S";
                    break;
                case GregorianCalendar.SUNDAY:
                    letraDia = "D";
                    break;
                default:
                    break;
            }

            //Recorremos las programaciones horarias buscando las del dia de la semana
            for (SolicitudProgramacionHoraria p : progs) {
                // Only schedule rows whose composite key has that day letter are kept, and each is
                // reported as available with its range's name and id. A schedule with Monday
                // ranges 1 and 3, asked about a Monday, yields two intervals.
                if (p.getId().getIdDia().equals(letraDia)) {
                    IntervaloB interval = new IntervaloB();
                    interval.setDescripcion(p.getRango().getNombre());
                    interval.setId(p.getRango().getIdRango());
                    interval.setDisponible(true);
                    intervalos.add(interval);
                }
            }

        }

        return intervalos;
    }

    /**
     * Recupera un listado de acuerdos dependiendo del tipo de usuario
     *
     * @return acuerdos
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public ArrayList<AcuerdoB> recuperarListadoAcuerdos() throws ResoamBusinessException, ResoamPersistenceException {
        // Delegates with the signed-in user's id.
        return recuperarListadoAcuerdos(identificacionUsuario.getIdUsuario());
    }

    /**
     * Recupera un listado de usuarios administrativos en el sistema
     *
     * @return usuarios
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public ArrayList<UsuarioB> recuperarListadoUsuariosAdministrativos() throws ResoamBusinessException, ResoamPersistenceException {
        ArrayList<UsuarioB> usuariosB = null;
        IUsuarioService service = new UsuarioServiceImplHibernate();
        ArrayList<Usuario> usuarios = null;
        // A null list from the service is returned as null.
        usuarios = service.recuperarListadoUsuariosAdministrativos();
        if (usuarios != null) {
            usuariosB = new ArrayList<UsuarioB>();
            int rol;
            Enumeraciones.RolUsuarioEnum tipoRol;
            for (Usuario usuario : usuarios) {
                // The role id is fetched per user and turned into an enum to choose the mapper.
                // Each mapper queries the role again, so every user costs two role lookups. Roles
                // outside the five cases are left out of the result.
                rol = service.recuperarRolPorId(usuario.getIdUsuario());
                tipoRol = Enumeraciones.getRolPorId(rol);
                switch (tipoRol) {
                    case ADMINISTRADOR:
                        usuariosB.add(asignarDesdeUsuarioA(usuario));
                        break;
                    case GESTOR:
                        usuariosB.add(asignarDesdeUsuarioG(usuario));
                        break;
                    case INSPECTOR:
                        usuariosB.add(asignarDesdeUsuarioI(usuario));
                        break;
                    case VOLUNTARIO:
                        usuariosB.add(asignarDesdeUsuarioV(usuario));
                        break;
                    case DEMANDANTE:
                        usuariosB.add(asignarDesdeUsuarioD(usuario));
                        break;
                    default:
                        break;
                }
            }
        }

        return usuariosB;
    }

    /**
     * Recupera el listado de demandantes destinado a representarse en el mapa
     *
     * @return demandantes
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public ArrayList<DemandanteMapaB> recuperarDatosDemandanteMapa(int idVoluntario) throws ResoamBusinessException, ResoamPersistenceException {
        ArrayList<DemandanteMapaB> demandantes = null;

        IUsuarioService service = new UsuarioServiceImplHibernate();
        ISolicitudService sservice = new SolicitudServiceImplHibernate();

        // Returns null when the volunteer id matches no user. Otherwise the result lists the
        // demandantes in the volunteer's province, each with a distance band measured from the
        // volunteer.
        Usuario u = service.recuperarUsuarioPorId(idVoluntario);

        if (u != null) {
            // The province is read from the voluntario part, so the id must belong to a volunteer.
            ArrayList<Usuario> usuarios = service.recuperarDemandantesPorProvincia(u.getVoluntario().getProvincia());
            if (usuarios != null) {
                demandantes = new ArrayList<DemandanteMapaB>();
                for (Usuario usuario : usuarios) {
                    Demandante d = usuario.getDemandante();
                    DemandanteMapaB demMapa = new DemandanteMapaB();
                    demMapa.setId(usuario.getIdUsuario());
                    demMapa.setNombre(usuario.getNombre());
                    demMapa.setApellido1(usuario.getApellido1());
                    demMapa.setApellido2(usuario.getApellido2());
                    demMapa.setSexo(d.getSexo());
                    demMapa.setUbicacion(asignarUbicacion(d.getDireccion(), d.getLocalidad(), d.getProvincia(), d.getCp()));
                    // A missing latitude or longitude becomes 0, which places that coordinate at
                    // zero instead of failing; the distance below is then measured to that point.
                    demMapa.setCoordenadas(new CoordenadasB(d.getLatitud() == null ? 0 : d.getLatitud().doubleValue(), d.getLongitud() == null ? 0 : d.getLongitud().doubleValue()));

                    Solicitud s = sservice.recuperarSolicitudPorIdUsuario(usuario.getIdUsuario());
                    if (s != null) {
                        // Situation, reasons and observations come from the demandante's solicitud
                        // when one exists; the demandante part of that solicitud is read without a
                        // check.
                        demMapa.setSituacion(s.getSolicitudd().getSituacionActual());
                        demMapa.setMotivos(s.getSolicitudd().getMotivoSolicitud());
                        demMapa.setObservaciones(s.getObservaciones());
                    }

                    // The exact distance from Varios.calcularDistancia is replaced by its band
                    // before being stored. For example, a computed 730 is shown as 1000.
                    Double distancia = Varios.calcularDistancia(u.getVoluntario().getLatitud().doubleValue(), u.getVoluntario().getLongitud().doubleValue(), demMapa.getCoordenadas().getLatitud(), demMapa.getCoordenadas().getLongitud());
                    demMapa.setDistancia((double) bandaDistancia(distancia));

                    demandantes.add(demMapa);
                }
            }
        }

        return demandantes;
    }

    /**
     * Devuelve la banda de distancia (250, 500, 1000, 1500, 2000 o mas de 2000)
     * de una distancia
     *
     * @param distancia
     * @return banda
     */
    private int bandaDistancia(Double distancia) {
        // Each band is the upper limit of a range that includes its limit: 180 gives 250, 250
        // stays 250, 730 gives 1000 and 1600 gives 2000. Distances above 2000 become 2001, meaning
        // farther than 2000, and zero or negative distances keep the initial 0.
        int dist = 0;
        if (distancia > 0 && distancia <= 250)
            dist = 250;
        else if (distancia > 250 && distancia <= 500)
            dist = 500;
        else if (distancia > 500 && distancia <= 1000)
            dist = 1000;
        else if (distancia > 1000 && distancia <= 1500)
            dist = 1500;
        else if (distancia > 1500 && distancia < 2000)
            dist = 2000;
        else if (distancia > 2000)
            dist = 2001;

        return dist;
    }

    /**
     * Construye la ubicacion de un voluntario o un demandante
     *
     * @return ubicacion
     */
    private UbicacionB asignarUbicacion(String direccion, String localidad, String provincia, String cp) {
        // Plain copy of the four address fields into a new UbicacionB, with no checks or
        // normalisation.
        UbicacionB ubi = new UbicacionB();
        ubi.setDireccion(direccion);
        ubi.setLocalidad(localidad);
        ubi.setProvincia(provincia);
        ubi.setCp(cp);
        return ubi;
    }

    /**
     * Recupera el listado de voluntarios destinado a representarse en el mapa
     *
     * @return voluntarios
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public ArrayList<VoluntarioMapaB> recuperarDatosVoluntarioMapa(int idDemandante) throws ResoamBusinessException, ResoamPersistenceException {
        ArrayList<VoluntarioMapaB> voluntarios = null;

        IUsuarioService service = new UsuarioServiceImplHibernate();
        ISolicitudService sservice = new SolicitudServiceImplHibernate();

        // Returns null when the demandante id matches no user; otherwise volunteers in the
        // demandante's province are listed with their distance band.
        Usuario u = service.recuperarUsuarioPorId(idDemandante);

        if (u != null) {
            ArrayList<Usuario> usuarios = null;
            // The province is read from the demandante part, so the id must belong to a
            // demandante.
            usuarios = service.recuperarVoluntariosPorProvincia(u.getDemandante().getProvincia());
            if (usuarios != null) {
                voluntarios = new ArrayList<VoluntarioMapaB>();
                for (Usuario usuario : usuarios) {
                    VoluntarioMapaB volMapa = new VoluntarioMapaB();
                    volMapa.setId(usuario.getIdUsuario());
                    volMapa.setApellido1(usuario.getApellido1());
                    volMapa.setApellido2(usuario.getApellido2());
                    volMapa.setNombre(usuario.getNombre());
                    // Sex is read from the voluntario part, as are the address and coordinates
                    // below.
                    volMapa.setSexo(usuario.getVoluntario().getSexo());

                    Voluntario v = usuario.getVoluntario();
                    volMapa.setUbicacion(asignarUbicacion(v.getDireccion(), v.getLocalidad(), v.getProvincia(), v.getCp()));

                    CoordenadasB coor = new CoordenadasB();
                    // Coordinates are taken only when both are present; otherwise both are set to
                    // 0, so a half-filled pair is never used.
                    if (usuario.getVoluntario().getLatitud() != null && usuario.getVoluntario().getLongitud() != null) {
                        coor.setLatitud(usuario.getVoluntario().getLatitud().doubleValue());
                        coor.setLongitud(usuario.getVoluntario().getLongitud().doubleValue());
                    } else {
                        coor.setLatitud(0);
                        coor.setLongitud(0);
                    }
                    volMapa.setCoordenadas(coor);


                    Solicitud s = sservice.recuperarSolicitudPorIdUsuario(usuario.getIdUsuario());
                    if (s != null) {
                        // Experience, goals, observations and degree come from the volunteer's
                        // solicitud when one exists; its voluntario part is read without a check.
                        volMapa.setExperiencia(s.getSolicitudv().getExperiencia());
                        volMapa.setObjetivos(s.getSolicitudv().getObjetivos());
                        volMapa.setObservaciones(s.getObservaciones());
                        volMapa.setTitulacion(s.getSolicitudv().getTitulacion());
                    }

                    // The distance is measured from the demandante's stored position to the
                    // volunteer's coordinates as filled above, then reduced to a band by
                    // bandaDistancia.
                    Double distancia = Varios.calcularDistancia(u.getDemandante().getLatitud().doubleValue(), u.getDemandante().getLongitud().doubleValue(), coor.getLatitud(), coor.getLongitud());
                    int dist = bandaDistancia(distancia);

                    System.out.println(volMapa.getNombre() + " " + volMapa.getApellido1() + "  " + dist + "  " + distancia + " ...." + u.getDemandante().getLatitud().doubleValue() + "  " + u.getDemandante().getLongitud().doubleValue() + " ----- " + coor.getLatitud() + "   " + coor.getLongitud());
                    // Only the band is stored in the result, not the exact distance.
                    volMapa.setDistancia(dist);

                    voluntarios.add(volMapa);
                }
            }
        }

        return voluntarios;
    }

    /**
     * Recupera el listado de solicitudes de tipo voluntario
     *
     * @return solicitudes
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public ArrayList<SolicitudVoluntarioB> recuperarListadoSolicitudesVoluntario(boolean soloPendientes) throws ResoamBusinessException, ResoamPersistenceException {
        ArrayList<SolicitudVoluntarioB> solicitudesB = null;
        ArrayList<Solicitudv> solicitudes = new ArrayList<Solicitudv>();
        ISolicitudService service = new SolicitudServiceImplHibernate();
        // The soloPendientes flag is passed to the service query unchanged. Entries without a
        // voluntario part are dropped and the others are unwrapped to their Solicitudv.
        for (Solicitud solicitud : service.recuperarListadoSolicitudesVoluntario(soloPendientes)) {
            if (solicitud.getSolicitudv() != null)
                solicitudes.add(solicitud.getSolicitudv());
        }
        if (solicitudes != null) {
            solicitudesB = new ArrayList<SolicitudVoluntarioB>();
            for (Solicitudv solicitud : solicitudes) {
                // Each mapped entry also carries its weekly time ranges, read through the parent
                // solicitud's schedule collection.
                solicitudesB.add(asignarDesdeSolicitudV(solicitud));
            }
        }

        return solicitudesB;
    }

    /**
     * Recupera el listado de solicitudes de tipo demandante
     *
     * @return solicitudes
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public ArrayList<SolicitudDemandanteB> recuperarListadoSolicitudesDemandante(boolean soloPendientes) throws ResoamBusinessException, ResoamPersistenceException {
        ArrayList<SolicitudDemandanteB> solicitudesB = null;
        ArrayList<Solicitudd> solicitudes = new ArrayList<Solicitudd>();
        ISolicitudService service = new SolicitudServiceImplHibernate();
        // The flag goes to the service query unchanged. Only entries with a demandante part are
        // kept, unwrapped to their Solicitudd.
        for (Solicitud solicitud : service.recuperarListadoSolicitudesDemandante(soloPendientes)) {
            if (solicitud.getSolicitudd() != null)
                solicitudes.add(solicitud.getSolicitudd());
        }
        if (solicitudes != null) {
            solicitudesB = new ArrayList<SolicitudDemandanteB>();
            for (Solicitudd solicitud : solicitudes) {
                // Weekly ranges are not copied for demandantes; see asignarDesdeSolicitudD.
                solicitudesB.add(asignarDesdeSolicitudD(solicitud));
            }
        }

        return solicitudesB;
    }

    /**
     * Recupera el detalle de una reclamacion
     *
     * @param idReclamacion
     * @return reclamacion
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public ReclamacionB recuperarDetalleReclamacion(int idReclamacion) throws ResoamBusinessException, ResoamPersistenceException {
        if (idReclamacion <= 0) {
            throw new ResoamBusinessException("El identificador proporcionado no es v\u00e1lido");
        }

        ReclamacionB reclamacionB = null;
        Reclamacion reclamacion = null;
        IAcuerdoService service = new AcuerdoServiceImplHibernate();
        // A missing claim gives null. Mapping a found claim reads its agreement and both parties'
        // user names.
        reclamacion = service.recuperarReclamacion(idReclamacion);
        if (reclamacion != null) {
            reclamacionB = asignarDesdeReclamacion(reclamacion);
        }

        return reclamacionB;
    }

    /**
     * Recupera el detalle de una inspeccion
     *
     * @param idInspeccion
     * @return inspeccion
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public InspeccionB recuperarDetalleInspeccion(int idInspeccion) throws ResoamBusinessException, ResoamPersistenceException {
        if (idInspeccion <= 0) {
            throw new ResoamBusinessException("El identificador proporcionado no es v\u00e1lido");
        }

        InspeccionB inspeccionB = null;
        ISolicitudService service = new SolicitudServiceImplHibernate();
        // An inspection is the solicitud with that id, mapped by asignarDesdeSolicitudI, so any
        // solicitud id is accepted whatever its current state.
        Solicitud solicitud = service.recuperarSolicitudPorId(idInspeccion);
        if (solicitud != null) {
            inspeccionB = asignarDesdeSolicitudI(solicitud);
        }

        return inspeccionB;
    }

    /**
     * Recupera el detalle de un acuerdo
     *
     * @param idAcuerdo
     * @return acuerdo
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public AcuerdoB recuperarDetalleAcuerdo(int idAcuerdo) throws ResoamBusinessException, ResoamPersistenceException {
        if (idAcuerdo <= 0) {
            throw new ResoamBusinessException("El identificador proporcionado no es v\u00e1lido");
        }

        AcuerdoB acuerdoB = null;
        IAcuerdoService service = new AcuerdoServiceImplHibernate();
        // Null for an unknown id; mapping reads the agreement's calendar day, schedule entry and
        // both parties.
        Acuerdo acuerdo = service.recuperarAcuerdo(idAcuerdo);
        if (acuerdo != null) {
            acuerdoB = asignarDesdeAcuerdo(acuerdo);
        }

        return acuerdoB;
    }

    /**
     * Recupera los datos de consumo de horas de un usuario
     *
     * @return datos consumo
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public ConsumoHorasB recuperarDatosConsumoHoras() throws ResoamBusinessException, ResoamPersistenceException {
        ISolicitudService service = new SolicitudServiceImplHibernate();
        ConsumoHorasB consumoB = new ConsumoHorasB();
        // Granted and consumed hours are two separate queries for the signed-in user's id; the
        // class neither compares nor subtracts them.
        consumoB.setHorasConcedidas(service.recuperarHorasConcedidasPorDemandante(identificacionUsuario.getIdUsuario()));
        consumoB.setHorasConsumidas(service.recuperarHorasConsumidasPorDemandante(identificacionUsuario.getIdUsuario()));

        return consumoB;
    }

    /**
     * Recupera el detalle de un mensaje individual
     *
     * @param idMensaje
     * @return mensaje individual
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public MensajeIndividualB recuperarDetalleMensajeIndividual(int idMensaje) throws ResoamBusinessException, ResoamPersistenceException {
        if (idMensaje <= 0) {
            throw new ResoamBusinessException("El identificador proporcionado no es v\u00e1lido");
        }

        MensajeIndividualB mensajeB = null;
        IMensajeService service = new MensajeServiceImplHibernate();
        // The message is looked up by id and mapped only when it has an individual part. A
        // collective message gives null, which recuperarDetalleMensaje uses to fall back.
        Mensaje mensaje = service.recuperarMensajePorId(idMensaje);
        if (mensaje.getMensajei() != null) {
            mensajeB = asignarDesdeMensajeIndividual(mensaje);
        }

        return mensajeB;
    }

    /**
     * Recupera el detalle de un mensaje colectivo
     *
     * @param idMensaje
     * @return mensaje colectivo
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public MensajeColectivoB recuperarDetalleMensajeColectivo(int idMensaje) throws ResoamBusinessException, ResoamPersistenceException {
        if (idMensaje <= 0) {
            throw new ResoamBusinessException("El identificador proporcionado no es v\u00e1lido");
        }

        MensajeColectivoB mensajeB = null;
        IMensajeService service = new MensajeServiceImplHibernate();
        // Mapped only when the message has a collective part; an individual message gives null.
        Mensaje mensaje = service.recuperarMensajePorId(idMensaje);
        if (mensaje.getMensajec() != null) {
            mensajeB = asignarDesdeMensajeColectivo(mensaje);
        }

        return mensajeB;
    }

    /**
     * Recupera el detalle de un mensaje
     *
     * @param idMensaje
     * @return mensaje
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public MensajeB recuperarDetalleMensaje(int idMensaje) throws ResoamBusinessException, ResoamPersistenceException {
        if (idMensaje <= 0) {
            throw new ResoamBusinessException("El identificador proporcionado no es v\u00e1lido");
        }

        // Tries the individual form first and, on null, the collective one, so one id can cost two
        // lookups of the same message. A message with neither part gives null.
        MensajeB mensaje = recuperarDetalleMensajeIndividual(idMensaje);
        if (mensaje == null) {
            mensaje = recuperarDetalleMensajeColectivo(idMensaje);
        }

        return mensaje;
    }

    /**
     * Recupera el detalle de una solicitud de demandante
     *
     * @param idSolicitud
     * @return solicitud
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public SolicitudDemandanteB recuperarDetalleSolicitudDemandante(int idSolicitud) throws ResoamBusinessException, ResoamPersistenceException {
        if (idSolicitud <= 0) {
            throw new ResoamBusinessException("El identificador proporcionado no es v\u00e1lido");
        }

        SolicitudDemandanteB solicitudB = null;
        ISolicitudService service = new SolicitudServiceImplHibernate();
        // Null for an unknown id. A found solicitud is expected to carry a demandante part, which
        // is what gets mapped.
        Solicitud solicitud = service.recuperarSolicitudPorId(idSolicitud);
        if (solicitud != null) {
            solicitudB = asignarDesdeSolicitudD(solicitud.getSolicitudd());
        }

        return solicitudB;
    }

    /**
     * Recupera el detalle de una solicitud de demandante por id del demandante
     *
     * @param idDemandante
     * @return solicitud
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public SolicitudDemandanteB recuperarDetalleSolicitudPorIdDemandante(int idDemandante) throws ResoamBusinessException, ResoamPersistenceException {
        if (idDemandante <= 0) {
            throw new ResoamBusinessException("El identificador proporcionado no es v\u00e1lido");
        }

        SolicitudDemandanteB solicitudB = null;
        ISolicitudService service = new SolicitudServiceImplHibernate();
        // Looks the solicitud up by its owner's user id rather than by solicitud id, then maps its
        // demandante part.
        Solicitud solicitud = service.recuperarSolicitudPorIdUsuario(idDemandante);
        if (solicitud != null) {
            solicitudB = asignarDesdeSolicitudD(solicitud.getSolicitudd());
        }

        return solicitudB;
    }

    /**
     * Recupera el detalle de una solicitud de voluntario por id del voluntario
     *
     * @param idVoluntario
     * @return solicitud
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public SolicitudVoluntarioB recuperarDetalleSolicitudPorIdVoluntario(int idVoluntario) throws ResoamBusinessException, ResoamPersistenceException {
        if (idVoluntario <= 0) {
            throw new ResoamBusinessException("El identificador proporcionado no es v\u00e1lido");
        }

        SolicitudVoluntarioB solicitudB = null;
        ISolicitudService service = new SolicitudServiceImplHibernate();
        // Looks the solicitud up by the volunteer's user id and maps its voluntario part, ranges
        // included.
        Solicitud solicitud = service.recuperarSolicitudPorIdUsuario(idVoluntario);
        if (solicitud != null) {
            solicitudB = asignarDesdeSolicitudV(solicitud.getSolicitudv());
        }

        return solicitudB;
    }

    /**
     * Recupera el detalle de una solicitud de voluntario
     *
     * @param idSolicitud
     * @return solicitud
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public SolicitudVoluntarioB recuperarDetalleSolicitudvoluntario(int idSolicitud) throws ResoamBusinessException, ResoamPersistenceException {
        if (idSolicitud <= 0) {
            throw new ResoamBusinessException("El identificador proporcionado no es v\u00e1lido");
        }

        SolicitudVoluntarioB solicitudB = null;
        ISolicitudService service = new SolicitudServiceImplHibernate();
        // Found by solicitud id; its voluntario part is mapped together with its weekly ranges.
        Solicitud solicitud = service.recuperarSolicitudPorId(idSolicitud);
        if (solicitud != null) {
            solicitudB = asignarDesdeSolicitudV(solicitud.getSolicitudv());
        }

        return solicitudB;
    }

    /**
     * Actualiza los datos de un usuario de tipo administrador
     *
     * @param administrador
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public void actualizarDatosAdministrador(AdministradorB administrador) throws ResoamBusinessException, ResoamPersistenceException {
        if (administrador == null) {
            throw new ResoamBusinessException("El objeto proporcionado no es v\u00e1lido");
        }

        IUsuarioService service = new UsuarioServiceImplHibernate();
        // The stored user is found by NIF, not by id, so the NIF in the object selects the record
        // and cannot itself be changed through this method.
        Usuario usuario = service.recuperarUsuarioPorNIF(administrador.getNif());

        if (usuario == null) {
            throw new ResoamBusinessException("No se ha podido recuperar el usuario");
        }

        usuario.setNombre(administrador.getNombre());
        usuario.setApellido1(administrador.getApellido1());
        usuario.setApellido2(administrador.getApellido2());
        // Role-specific fields go to the administrador part of the same loaded user and are saved
        // with it.
        usuario.getAdministrador().setCargo(administrador.getCargo());
        usuario.getAdministrador().setEntidad(administrador.getEntidad());
        usuario.setCorreo(administrador.getCorreoElectronico());
        // A new password is hashed with Varios.cifrarCadena. When
        // Validaciones.esContrasenaDeControl recognises the value as the control password, the
        // stored hash is kept.
        if (!Validaciones.esContrasenaDeControl(administrador.getContrasena()))
            usuario.setContrasena(Varios.cifrarCadena(administrador.getContrasena()));
        // Only the save runs inside the transaction; the lookup and field changes happen before
        // beginTran. If the save throws, the open transaction is rolled back later by
        // liberarRecursos.
        HibernateConnector.beginTran();
        service.actualizarUsuario(usuario);
        HibernateConnector.commitTran();
    }

    /**
     * Actualiza los datos de un usuario de tipo gestor
     *
     * @param gestor
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public void actualizarDatosGestor(GestorB gestor) throws ResoamBusinessException, ResoamPersistenceException {
        if (gestor == null) {
            throw new ResoamBusinessException("El objeto proporcionado no es v\u00e1lido");
        }

        IUsuarioService service = new UsuarioServiceImplHibernate();
        // Matched by NIF, so the NIF field identifies the record and is not updated.
        Usuario usuario = service.recuperarUsuarioPorNIF(gestor.getNif());

        if (usuario == null) {
            throw new ResoamBusinessException("No se ha podido recuperar el usuario");
        }

        usuario.setNombre(gestor.getNombre());
        usuario.setApellido1(gestor.getApellido1());
        usuario.setApellido2(gestor.getApellido2());
        // Cargo, area, entity and department are written to the user's gestor part.
        usuario.getGestor().setCargo(gestor.getCargo());
        usuario.getGestor().setArea(gestor.getArea());
        usuario.getGestor().setEntidad(gestor.getEntidad());
        usuario.getGestor().setDepartamento(gestor.getDepartamento());
        usuario.setCorreo(gestor.getCorreoElectronico());
        // Keeps the stored hash when the control password is received; any other value is hashed
        // and replaces it.
        if (!Validaciones.esContrasenaDeControl(gestor.getContrasena()))
            usuario.setContrasena(Varios.cifrarCadena(gestor.getContrasena()));
        // Same transaction pattern as the other updates: one actualizarUsuario call between
        // beginTran and commitTran.
        HibernateConnector.beginTran();
        service.actualizarUsuario(usuario);
        HibernateConnector.commitTran();
    }

    /**
     * Actualiza los datos de un usuario de tipo inspector
     *
     * @param inspector
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public void actualizarDatosInspector(InspectorB inspector) throws ResoamBusinessException, ResoamPersistenceException {
        if (inspector == null) {
            throw new ResoamBusinessException("El objeto proporcionado no es v\u00e1lido");
        }

        IUsuarioService service = new UsuarioServiceImplHibernate();
        // Matched by NIF; an unknown NIF is refused before any change is made.
        Usuario usuario = service.recuperarUsuarioPorNIF(inspector.getNif());

        if (usuario == null) {
            throw new ResoamBusinessException("No se ha podido recuperar el usuario");
        }

        usuario.setNombre(inspector.getNombre());
        usuario.setApellido1(inspector.getApellido1());
        usuario.setApellido2(inspector.getApellido2());
        // Organisation and membership flag live in the user's inspector part.
        usuario.getInspector().setOrganismo(inspector.getOrganismo());
        usuario.getInspector().setPerteneceOrganismo(inspector.isPerteneceOrganismo());
        usuario.setCorreo(inspector.getCorreoElectronico());
        // Password handling is the same as for the other roles: the control value leaves the hash
        // untouched.
        if (!Validaciones.esContrasenaDeControl(inspector.getContrasena()))
            usuario.setContrasena(Varios.cifrarCadena(inspector.getContrasena()));
        HibernateConnector.beginTran();
        service.actualizarUsuario(usuario);
        HibernateConnector.commitTran();
    }

    /**
     * Actualiza los datos de un usuario de tipo voluntario
     *
     * @param voluntario
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public void actualizarDatosVoluntario(VoluntarioB voluntario) throws ResoamBusinessException, ResoamPersistenceException {
        if (voluntario == null) {
            throw new ResoamBusinessException("El objeto proporcionado no es v\u00e1lido");
        }

        IUsuarioService service = new UsuarioServiceImplHibernate();
        // Matched by NIF; ubicacion and coordenadas in the object must not be null, since their
        // fields are read directly.
        Usuario usuario = service.recuperarUsuarioPorNIF(voluntario.getNif());

        if (usuario == null) {
            throw new ResoamBusinessException("No se ha podido recuperar el usuario");
        }

        usuario.setNombre(voluntario.getNombre());
        usuario.setApellido1(voluntario.getApellido1());
        usuario.setApellido2(voluntario.getApellido2());
        usuario.setCorreo(voluntario.getCorreoElectronico());
        // Address, phones, sex and birth date all go to the user's voluntario part.
        usuario.getVoluntario().setCp(voluntario.getUbicacion().getCp());
        usuario.getVoluntario().setDireccion(voluntario.getUbicacion().getDireccion());
        usuario.getVoluntario().setFechaNacimiento(voluntario.getFechaNacimiento());
        usuario.getVoluntario().setLocalidad(voluntario.getUbicacion().getLocalidad());
        usuario.getVoluntario().setProvincia(voluntario.getUbicacion().getProvincia());
        usuario.getVoluntario().setSexo(voluntario.getSexo());
        usuario.getVoluntario().setTelefono1(voluntario.getTelefono1());
        usuario.getVoluntario().setTelefono2(voluntario.getTelefono2());
        // Coordinates go through BigDecimal's double constructor, which keeps the double's full
        // binary expansion instead of rounding to five decimals as asignarDesdeVoluntarioB does at
        // registration.
        usuario.getVoluntario().setLatitud(new BigDecimal(voluntario.getCoordenadas().getLatitud()));
        usuario.getVoluntario().setLongitud(new BigDecimal(voluntario.getCoordenadas().getLongitud()));
        // The control password leaves the stored hash unchanged; any other value is hashed before
        // saving.
        if (!Validaciones.esContrasenaDeControl(voluntario.getContrasena()))
            usuario.setContrasena(Varios.cifrarCadena(voluntario.getContrasena()));
        HibernateConnector.beginTran();
        service.actualizarUsuario(usuario);
        HibernateConnector.commitTran();
    }

    /**
     * Actualiza los datos de un usuario de tipo demandante
     *
     * @param demandante
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public void actualizarDatosDemandante(DemandanteB demandante) throws ResoamBusinessException, ResoamPersistenceException {
        if (demandante == null) {
            throw new ResoamBusinessException("El objeto proporcionado no es v\u00e1lido");
        }

        IUsuarioService service = new UsuarioServiceImplHibernate();
        // Matched by NIF; ubicacion and coordenadas in the object are read directly.
        Usuario usuario = service.recuperarUsuarioPorNIF(demandante.getNif());

        if (usuario == null) {
            throw new ResoamBusinessException("No se ha podido recuperar el usuario");
        }

        usuario.setNombre(demandante.getNombre());
        usuario.setApellido1(demandante.getApellido1());
        usuario.setApellido2(demandante.getApellido2());
        usuario.setCorreo(demandante.getCorreoElectronico());
        // Address, phones, sex and birth date all go to the user's demandante part.
        usuario.getDemandante().setCp(demandante.getUbicacion().getCp());
        usuario.getDemandante().setDireccion(demandante.getUbicacion().getDireccion());
        usuario.getDemandante().setFechaNacimiento(demandante.getFechaNacimiento());
        usuario.getDemandante().setLocalidad(demandante.getUbicacion().getLocalidad());
        usuario.getDemandante().setProvincia(demandante.getUbicacion().getProvincia());
        usuario.getDemandante().setSexo(demandante.getSexo());
        usuario.getDemandante().setTelefono1(demandante.getTelefono1());
        usuario.getDemandante().setTelefono2(demandante.getTelefono2());
        // Double coordinates become BigDecimal through the double constructor, without rescaling.
        usuario.getDemandante().setLatitud(new BigDecimal(demandante.getCoordenadas().getLatitud()));
        usuario.getDemandante().setLongitud(new BigDecimal(demandante.getCoordenadas().getLongitud()));
        // The control password leaves the stored hash unchanged; any other value is hashed.
        if (!Validaciones.esContrasenaDeControl(demandante.getContrasena()))
            usuario.setContrasena(Varios.cifrarCadena(demandante.getContrasena()));
        HibernateConnector.beginTran();
        service.actualizarUsuario(usuario);
        HibernateConnector.commitTran();
    }

    /**
     * Actualiza los datos de una inspeccion
     *
     * @param inspeccion
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public void actualizarInspeccion(InspeccionB inspeccion) throws ResoamBusinessException, ResoamPersistenceException {
        if (inspeccion == null) {
            throw new ResoamBusinessException("El objeto proporcionado no es v\u00e1lido");
        }

        // Only the id and the state are taken from the object; the id is checked in
        // cambiarEstadoSolicitud.
        cambiarEstadoSolicitud(inspeccion.getId(), inspeccion.getEstadoSolicitud());
    }

    /**
     * Excluye un dia de la semana de un calendario determinado
     *
     * @param idAnio
     * @param dia letra del dia (L, M, X, J, V, S, D)
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public void excluirDiaDelCalendario(int idAnio, String dia) throws ResoamBusinessException, ResoamPersistenceException {
        // Years before 2017 are refused. The day only has to be one character long, so its letter
        // is not checked against L, M, X, J, V, S or D here.
        if (idAnio < 2017) {
            throw new ResoamBusinessException("El valor del a\u00f1o proporcionado no es v\u00e1lido");
        }
        if (dia.length() != 1) {
            throw new ResoamBusinessException("El valor de cadena para el d\u00eda debe ser L,M,X,J,V,S,D");
        }

        IComunService service = new ComunServiceImplHibernate();
        // The exclusion itself is done by the service inside this transaction.
        HibernateConnector.beginTran();
        service.excluirDiaDelCalendario(idAnio, dia);
        HibernateConnector.commitTran();
    }

    /**
     * Actualiza los datos de una solicitud de demandante
     *
     * @param solicitud
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public void actualizarSolicitudDemandante(SolicitudDemandanteB solicitud) throws ResoamBusinessException, ResoamPersistenceException {
        if (solicitud == null) {
            throw new ResoamBusinessException("El objeto proporcionado no es v\u00e1lido");
        }

        ISolicitudService service = new SolicitudServiceImplHibernate();
        // The solicitud must exist and carry a demandante part, otherwise the update is refused
        // before any transaction is opened.
        Solicitud s = service.recuperarSolicitudPorId(solicitud.getIdSolicitud());
        if (s == null || s.getSolicitudd() == null) {
            throw new ResoamBusinessException("No se ha podido recuperar la solicitud");
        }
        HibernateConnector.beginTran();
        // Inside one transaction, search range, observations and weekly ranges are replaced first,
        // then the reason is set and the demandante part is saved; everything commits together.
        actualizarSolicitud(service, s, solicitud, solicitud.getRangosHorarios());
        s.getSolicitudd().setMotivoSolicitud(solicitud.getMotivoSolicitud());
        service.actualizarSolicitudDemandante(s.getSolicitudd());
        HibernateConnector.commitTran();
    }

    /**
     * Actualiza los datos de una solicitud de voluntario
     *
     * @param solicitud
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public void actualizarSolicitudVoluntario(SolicitudVoluntarioB solicitud) throws ResoamBusinessException, ResoamPersistenceException {
        if (solicitud == null) {
            throw new ResoamBusinessException("El objeto proporcionado no es v\u00e1lido");
        }

        ISolicitudService service = new SolicitudServiceImplHibernate();
        Solicitud s = service.recuperarSolicitudPorId(solicitud.getIdSolicitud());
        // Refused unless the solicitud exists and has a voluntario part.
        if (s == null || s.getSolicitudv() == null) {
            throw new ResoamBusinessException("No se ha podido recuperar la solicitud");
        }
        HibernateConnector.beginTran();
        // Only the shared fields and the ranges change: experience, goals and degree in the stored
        // voluntario part are not copied from the object before it is saved.
        actualizarSolicitud(service, s, solicitud, solicitud.getRangosHorarios());
        service.actualizarSolicitudVoluntario(s.getSolicitudv());
        HibernateConnector.commitTran();
    }

    /**
     * Permite responder a una reclamacion
     *
     * @param idReclamacion
     * @param respuesta
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public void responderReclamacion(int idReclamacion, String respuesta) throws ResoamBusinessException, ResoamPersistenceException {
        if (idReclamacion <= 0) {
            throw new ResoamBusinessException("El identificador de reclamaci\u00f3n no es v\u00e1lido");
        }
        // The answer must pass Validaciones.esCadenaValida before the claim is loaded.
        if (!Validaciones.esCadenaValida(respuesta)) {
            throw new ResoamBusinessException("La respuesta proporcionada no es v\u00e1lida");
        }

        IAcuerdoService service = new AcuerdoServiceImplHibernate();
        Reclamacion reclamacion = service.recuperarReclamacion(idReclamacion);
        if (reclamacion == null) {
            throw new ResoamBusinessException("No se ha podido recuperar la reclamaci\u00f3n");
        }
        HibernateConnector.beginTran();
        // The answer fills the second party's observations, and its date is the server clock at
        // the time of the call; the first party's fields stay as stored.
        reclamacion.setObservacionesReclamante2(respuesta);
        reclamacion.setFechaReclamante2(Calendar.getInstance().getTime());
        service.actualizarReclamacion(reclamacion);
        HibernateConnector.commitTran();
    }

    /**
     * Almacena los datos de un nuevo usuario de tipo administrador
     *
     * @param administrador
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public void altaAdministrador(AdministradorB administrador) throws ResoamBusinessException, ResoamPersistenceException {
        if (administrador == null) {
            throw new ResoamBusinessException("El objeto proporcionado no es v\u00e1lido");
        }

        IUsuarioService service = new UsuarioServiceImplHibernate();
        // The mapper hashes the password and fills the user part; the user row is stored before
        // the administrador row that refers to it, in one transaction.
        Administrador administradorNuevo = asignarDesdeAdministradorB(administrador);
        HibernateConnector.beginTran();
        service.altaUsuario(administradorNuevo.getUsuario());
        service.altaAdministrador(administradorNuevo);
        HibernateConnector.commitTran();
    }

    /**
     * Almacena los datos de un nuevo usuario de tipo gestor
     *
     * @param gestor
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public void altaGestor(GestorB gestor) throws ResoamBusinessException, ResoamPersistenceException {
        if (gestor == null) {
            throw new ResoamBusinessException("El objeto proporcionado no es v\u00e1lido");
        }

        IUsuarioService service = new UsuarioServiceImplHibernate();
        // The user row is saved first, then the gestor row, both committed together.
        Gestor gestorNuevo = asignarDesdeGestorB(gestor);
        HibernateConnector.beginTran();
        service.altaUsuario(gestorNuevo.getUsuario());
        service.altaGestor(gestorNuevo);
        HibernateConnector.commitTran();
    }

    /**
     * Almacena los datos de un nuevo usuario de tipo inspector
     *
     * @param inspector
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public void altaInspector(InspectorB inspector) throws ResoamBusinessException, ResoamPersistenceException {
        if (inspector == null) {
            throw new ResoamBusinessException("El objeto proporcionado no es v\u00e1lido");
        }

        IUsuarioService service = new UsuarioServiceImplHibernate();
        // The user row is saved first, then the inspector row, both committed together.
        Inspector inspectorNuevo = asignarDesdeInspectorB(inspector);
        HibernateConnector.beginTran();
        service.altaUsuario(inspectorNuevo.getUsuario());
        service.altaInspector(inspectorNuevo);
        HibernateConnector.commitTran();
    }

    /**
     * Almacena un nuevo mensaje
     *
     * @param mensaje
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public void altaMensaje(MensajeB mensaje) throws ResoamBusinessException, ResoamPersistenceException {
        if (mensaje == null) {
            throw new ResoamBusinessException("El objeto proporcionado no es v\u00e1lido");
        }

        IMensajeService service = new MensajeServiceImplHibernate();
        HibernateConnector.beginTran();
        // Dispatches on the runtime type to the matching persistence mapper. A MensajeB of any
        // other subclass commits an empty transaction and stores nothing.
        if (mensaje instanceof MensajeColectivoB) {
            service.nuevoMensaje(asignarDesdeMensajeColectivoB((MensajeColectivoB) mensaje));
        } else if (mensaje instanceof MensajeIndividualB) {
            service.nuevoMensaje(asignarDesdeMensajeIndividualB((MensajeIndividualB) mensaje));
        }
        HibernateConnector.commitTran();
    }

    /**
     * Almacena una nueva inspeccion
     *
     * @param inspeccion
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public void altaInspeccion(InspeccionB inspeccion) throws ResoamBusinessException, ResoamPersistenceException {
        if (inspeccion == null) {
            throw new ResoamBusinessException("El objeto proporcionado no es v\u00e1lido");
        }

        // Registering an inspection moves an existing solicitud to PENDIENTE_INSPECCION; no new
        // record is created.
        cambiarEstadoSolicitud(inspeccion.getId(), Enumeraciones.EstadoSolicitudEnum.PENDIENTE_INSPECCION);
    }

    /**
     * Cambia el estado de una solicitud (una inspeccion es una solicitud
     * pendiente de inspeccion)
     *
     * @param idSolicitud
     * @param estado
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    private void cambiarEstadoSolicitud(int idSolicitud, Enumeraciones.EstadoSolicitudEnum estado) throws ResoamBusinessException, ResoamPersistenceException {
        // Shared by actualizarInspeccion and altaInspeccion, so their id check happens here.
        if (idSolicitud <= 0) {
            throw new ResoamBusinessException("El identificador proporcionado no es v\u00e1lido");
        }

        ISolicitudService service = new SolicitudServiceImplHibernate();
        Solicitud solicitud = service.recuperarSolicitudPorId(idSolicitud);
        if (solicitud == null) {
            throw new ResoamBusinessException("No se ha podido recuperar la solicitud");
        }
        // The state is attached as a new EstadoSolicitud carrying only its id, narrowed to a byte,
        // as a reference by key to the stored state row.
        EstadoSolicitud es = new EstadoSolicitud();
        es.setIdEstadoSolicitud((byte) estado.getId());
        // Only the loaded entity is changed between beginTran and commitTran; no service save is
        // called here.
        HibernateConnector.beginTran();
        solicitud.setEstadoSolicitud(es);
        HibernateConnector.commitTran();
    }

    /**
     * Este metodo permite transferir los atributos de un objeto Solicitud a un
     * objeto InspeccionB
     *
     * @param solicitud
     * @return inspeccionB
     */
    private InspeccionB asignarDesdeSolicitudI(Solicitud solicitud) {
        InspeccionB inspeccionB = new InspeccionB();
        inspeccionB.setId(solicitud.getIdSolicitud());
        inspeccionB.setIdUsuario(solicitud.getUsuario().getIdUsuario());
        inspeccionB.setObservaciones(solicitud.getObservaciones());
        // The stored numeric state is turned back into the enum; the solicitud's user and state
        // must both be loaded.
        inspeccionB.setEstadoSolicitud(Enumeraciones.getEstadoSolicitudPorId(solicitud.getEstadoSolicitud().getIdEstadoSolicitud()));

        return inspeccionB;
    }

    /**
     * Almacena un nuevo calendario
     *
     * @param anio
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public void altaCalendario(int anio) throws ResoamBusinessException, ResoamPersistenceException {
        // Accepts 2017 and later; the service builds the year's calendar inside the transaction.
        if (anio < 2017) {
            throw new ResoamBusinessException("El a\u00f1o indicado no es v\u00e1lido");
        }

        IComunService service = new ComunServiceImplHibernate();
        HibernateConnector.beginTran();
        service.altaCalendarioAnual(anio);
        HibernateConnector.commitTran();
    }

    /**
     * Almacena un nuevo acuerdo
     *
     * @param acuerdo
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public void altaAcuerdo(AcuerdoB acuerdo) throws ResoamBusinessException, ResoamPersistenceException {
        if (acuerdo == null) {
            throw new ResoamBusinessException("El objeto proporcionado no es v\u00e1lido");
        }

        IAcuerdoService service = new AcuerdoServiceImplHibernate();
        HibernateConnector.beginTran();
        // The agreement handed to the service refers to its day, time range, calendar date and
        // people only by key, as built by asignarDesdeAcuerdoB.
        service.altaAcuerdo(asignarDesdeAcuerdoB(acuerdo));
        HibernateConnector.commitTran();

    }

    /**
     * Almacena una nueva reclamacion
     *
     * @param reclamacion
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public void altaReclamacion(ReclamacionB reclamacion) throws ResoamBusinessException, ResoamPersistenceException {
        if (reclamacion == null) {
            throw new ResoamBusinessException("El objeto proporcionado no es v\u00e1lido");
        }

        IAcuerdoService service = new AcuerdoServiceImplHibernate();
        HibernateConnector.beginTran();
        // The claim is stored with an acuerdo object that carries only the agreement id, enough to
        // link the stored agreement.
        service.altaReclamacion(asignarDesdeReclamacionB(reclamacion));
        HibernateConnector.commitTran();
    }

    /**
     * Almacena una solicitud de voluntario
     *
     * @param solicitud
     * @param voluntario
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public void altaSolicitudVoluntario(SolicitudVoluntarioB solicitud, VoluntarioB voluntario) throws ResoamBusinessException, ResoamPersistenceException {
        // Both the solicitud and the volunteer's personal data are required, since one call
        // creates the user and the solicitud together.
        if (solicitud == null) {
            throw new ResoamBusinessException("El objeto proporcionado no es v\u00e1lido");
        }
        if (voluntario == null) {
            throw new ResoamBusinessException("El objeto proporcionado no es v\u00e1lido");
        }

        String exceptionMsg = null;
        ISolicitudService sservice = new SolicitudServiceImplHibernate();
        IUsuarioService uservice = new UsuarioServiceImplHibernate();

        try {
            // Duplicate NIFs are refused. This exception is caught below and rethrown with the
            // same message, before any transaction begins.
            Usuario aux = uservice.recuperarUsuarioPorNIF(voluntario.getNif());
            if (aux != null) {
                throw new ResoamBusinessException("El usuario ya existe en el sistema");
            } else {
                // All writes from here to commitTran form one transaction, so a failure at any
                // step rolls back the user, its voluntario row, the solicitud and its ranges
                // together.
                HibernateConnector.beginTran();

                Usuario u = new Usuario();
                u.setNif(voluntario.getNif());
                u.setNombre(voluntario.getNombre());
                u.setApellido1(voluntario.getApellido1());
                u.setApellido2(voluntario.getApellido2());
                // The password is stored only in hashed form.
                u.setContrasena(Varios.cifrarCadena(voluntario.getContrasena()));
                u.setCorreo(voluntario.getCorreoElectronico());
                u.setEstado((byte) voluntario.getEstado().getId());
                uservice.altaUsuario(u);
                // The id is read straight after altaUsuario, so the save must fill in the
                // generated key; it is used below to reload the solicitud.
                int idUsuario = u.getIdUsuario();

                Voluntario v = asignarDesdeVoluntarioB(voluntario);
                // The voluntario row is linked to the user object just saved.
                v.setUsuario(u);
                uservice.altaVoluntario(v);

                Solicitud s = new Solicitud();
                s.setRangoBusqueda((byte) solicitud.getRangoBusqueda());
                s.setObservaciones(solicitud.getObservaciones());
                s.setHorasConcedidas(solicitud.getHorasConcedidas());
                EstadoSolicitud es = new EstadoSolicitud();
                // The state comes from the received solicitud and is attached by id only.
                es.setIdEstadoSolicitud((byte) solicitud.getEstadoSolicitud().getId());
                s.setEstadoSolicitud(es);
                s.setUsuario(u);
                sservice.altaSolicitud(s);

                // The solicitud is reloaded by user id to get the stored instance and its
                // generated id, which both the subtype row and the time-range keys need.
                s = sservice.recuperarSolicitudPorIdUsuario(idUsuario);

                Solicitudv sv = asignarDesdeSolicitudVoluntarioB(solicitud);
                sv.setSolicitud(s);
                sservice.altaSolicitudVoluntario(sv);

                // One schedule row per received RangoB, keyed by day, range and this solicitud's
                // id.
                altaRangosHorarios(sservice, s, solicitud.getRangosHorarios());

                HibernateConnector.commitTran();
            }
        } catch (Exception e) {
            // Any exception is caught here, including the duplicate check and persistence errors.
            // A null message is replaced by Constantes.MENSAJES_ERROR_INESPERADO, so the caller
            // always gets text.
            exceptionMsg = (e.getMessage() == null ? Constantes.MENSAJES_ERROR_INESPERADO : e.getMessage());
            // Rollback happens only when a transaction is open, since the duplicate check fails
            // before beginTran.
            if (HibernateConnector.isTranActive()) {
                HibernateConnector.rollbackTran();
            }
        } finally {
            // The error is rethrown from finally as a ResoamBusinessException, so callers see that
            // type even for persistence failures; the original exception is not attached as its
            // cause.
            if (exceptionMsg != null) {
                throw new ResoamBusinessException(exceptionMsg);
            }
        }
    }

    /**
     * Almacena una solicitud de demandante
     *
     * @param solicitud
     * @param demandante
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public void altaSolicitudDemandante(SolicitudDemandanteB solicitud, DemandanteB demandante) throws ResoamBusinessException, ResoamPersistenceException {
        // Both objects are required because the user, the demandante row and the solicitud are
        // created in one call.
        if (solicitud == null) {
            throw new ResoamBusinessException("El objeto proporcionado no es v\u00e1lido");
        }
        if (demandante == null) {
            throw new ResoamBusinessException("El objeto proporcionado no es v\u00e1lido");
        }

        String exceptionMsg = null;
        ISolicitudService sservice = new SolicitudServiceImplHibernate();
        IUsuarioService uservice = new UsuarioServiceImplHibernate();

        try {
            // An existing NIF stops the registration before any transaction starts.
            Usuario aux = uservice.recuperarUsuarioPorNIF(demandante.getNif());
            if (aux != null) {
                throw new ResoamBusinessException("El usuario ya existe en el sistema");
            } else {
                // Everything up to commitTran is one transaction, so a failure undoes the user,
                // demandante row, solicitud and ranges together.
                HibernateConnector.beginTran();

                Usuario u = new Usuario();
                u.setNif(demandante.getNif());
                u.setNombre(demandante.getNombre());
                u.setApellido1(demandante.getApellido1());
                u.setApellido2(demandante.getApellido2());
                // The password is hashed before it reaches the Usuario entity.
                u.setContrasena(Varios.cifrarCadena(demandante.getContrasena()));
                u.setCorreo(demandante.getCorreoElectronico());
                u.setEstado((byte) demandante.getEstado().getId());
                uservice.altaUsuario(u);
                // Read right after the save, so it depends on the generated key being filled in;
                // it drives the reload below.
                int idUsuario = u.getIdUsuario();

                Demandante d = asignarDesdeDemandanteB(demandante);
                // Links the demandante row to the user just stored.
                d.setUsuario(u);
                uservice.altaDemandante(d);

                Solicitud s = new Solicitud();
                s.setRangoBusqueda((byte) solicitud.getRangoBusqueda());
                s.setObservaciones(solicitud.getObservaciones());
                s.setHorasConcedidas(solicitud.getHorasConcedidas());
                EstadoSolicitud es = new EstadoSolicitud();
                // The initial state is taken from the received solicitud and attached by id only.
                es.setIdEstadoSolicitud((byte) solicitud.getEstadoSolicitud().getId());
                s.setEstadoSolicitud(es);
                s.setUsuario(u);
                sservice.altaSolicitud(s);

                // Reloaded by user id to obtain the stored solicitud with its generated id.
                s = sservice.recuperarSolicitudPorIdUsuario(idUsuario);

                // The demandante part is built here from the reason and current situation, not
                // through asignarDesdeSolicitudDemandanteB, so no valoracion is stored at this
                // point.
                Solicitudd sd = new Solicitudd();
                sd.setMotivoSolicitud(solicitud.getMotivoSolicitud());
                sd.setSituacionActual(solicitud.getSituacionActual());
                sd.setSolicitud(s);
                sservice.altaSolicitudDemandante(sd);

                // Weekly ranges are keyed by day, range and the reloaded solicitud's id.
                altaRangosHorarios(sservice, s, solicitud.getRangosHorarios());

                HibernateConnector.commitTran();
            }
        } catch (Exception e) {
            // Any failure, including the duplicate NIF, ends here; a null message becomes
            // Constantes.MENSAJES_ERROR_INESPERADO.
            exceptionMsg = (e.getMessage() == null ? Constantes.MENSAJES_ERROR_INESPERADO : e.getMessage());
            // Only an open transaction is rolled back, because the NIF check runs before
            // beginTran.
            if (HibernateConnector.isTranActive()) {
                HibernateConnector.rollbackTran();
            }
        } finally {
            // Rethrown from finally as a ResoamBusinessException carrying only the message.
            if (exceptionMsg != null) {
                throw new ResoamBusinessException(exceptionMsg);
            }
        }
    }

    /**
     * Permite solicitar una correccion de datos personales
     *
     * @param descripcion
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public void solicitarCorreccionDatosPersonales(String descripcion) throws ResoamBusinessException, ResoamPersistenceException {
        // The text must pass Validaciones.esCadenaValida; it becomes the message body.
        if (!Validaciones.esCadenaValida(descripcion)) {
            throw new ResoamBusinessException("La descripci\u00f3n proporcionada no es v\u00e1lida");
        }

        // The request becomes a normal-priority management message to the GESTORES group, signed
        // by the session user and dated now; altaMensaje stores it in its own transaction.
        MensajeColectivoB mensaje = new MensajeColectivoB();
        mensaje.setAsunto(Constantes.MENSAJES_ASUNTO_CORRECCION_DATOS_PERSONALES);
        mensaje.setColectivo(Enumeraciones.ColectivoMensajeEnum.GESTORES);
        mensaje.setCuerpo(descripcion);
        mensaje.setFechaEnvio(Calendar.getInstance().getTime());
        mensaje.setIdUsuarioRemitente(identificacionUsuario.getIdUsuario());
        mensaje.setPrioridad(Enumeraciones.PrioridadMensajeEnum.NORMAL);
        mensaje.setTipo(Enumeraciones.TipoMensajeEnum.GESTION);
        altaMensaje(mensaje);
    }

    /**
     * Permite solicitar una correccion de datos de la solicitud
     *
     * @param descripcion
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public void solicitarCorreccionDatosSolicitud(String descripcion) throws ResoamBusinessException, ResoamPersistenceException {
        // The description must pass Validaciones.esCadenaValida before any message is built.
        if (!Validaciones.esCadenaValida(descripcion)) {
            throw new ResoamBusinessException("La descripci\u00f3n proporcionada no es v\u00e1lida");
        }

        // Built like the personal-data request but with the solicitud-correction subject; it is
        // sent to the GESTORES group from the session user.
        MensajeColectivoB mensaje = new MensajeColectivoB();
        mensaje.setAsunto(Constantes.MENSAJES_ASUNTO_CORRECCION_DATOS_SOLICITUD);
        mensaje.setColectivo(Enumeraciones.ColectivoMensajeEnum.GESTORES);
        mensaje.setCuerpo(descripcion);
        mensaje.setFechaEnvio(Calendar.getInstance().getTime());
        mensaje.setIdUsuarioRemitente(identificacionUsuario.getIdUsuario());
        mensaje.setPrioridad(Enumeraciones.PrioridadMensajeEnum.NORMAL);
        mensaje.setTipo(Enumeraciones.TipoMensajeEnum.GESTION);
        altaMensaje(mensaje);
    }

    /**
     * Permite resolver una reclamacion, indicando si anulamos el acuerdo
     *
     * @param idReclamacion
     * @param anularAcuerdo
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public void resolverReclamacion(int idReclamacion, boolean anularAcuerdo) throws ResoamBusinessException, ResoamPersistenceException {
        if (idReclamacion <= 0) {
            throw new ResoamBusinessException("El identificador de reclamaci\u00f3n proporcionado no es v\u00e1lido");
        }

        IAcuerdoService service = new AcuerdoServiceImplHibernate();
        // The claim must exist; its agreement is reached through it rather than loaded separately.
        Reclamacion reclamacion = service.recuperarReclamacion(idReclamacion);
        if (reclamacion == null) {
            throw new ResoamBusinessException("No se ha podido recuperar la reclamaci\u00f3n");
        }
        Acuerdo acuerdo = reclamacion.getAcuerdo();
        // An accepted claim annuls the agreement, whose hours stop counting
        acuerdo.setEstado((byte) (anularAcuerdo ? Enumeraciones.EstadoAcuerdoEnum.ANULADO : Enumeraciones.EstadoAcuerdoEnum.RECLAMACION_NO_ACEPTADA).getId());
        // The gestor resolving the claim is recorded as mediator, taken from the session user.
        reclamacion.setIdGestorMediador(identificacionUsuario.getIdUsuario());

        // The claimant is the volunteer when the applicant was absent, otherwise the applicant
        MensajeIndividualB mensaje = new MensajeIndividualB();
        // Sender is the resolving gestor and the message is filed under the RECLAMACIONES type.
        mensaje.setIdUsuarioDestinatario(Enumeraciones.getTipoReclamacionPorId(reclamacion.getTipoReclamacion()) == Enumeraciones.TipoReclamacionEnum.DEMANDANTE_AUSENTE
                ? acuerdo.getVoluntario().getIdUsuario() : acuerdo.getDemandante().getIdUsuario());
        mensaje.setAsunto(Constantes.MENSAJES_ASUNTO_RESOLUCION_RECLAMACION);
        // Subject and body come from Constantes; the body depends only on whether the agreement
        // was annulled.
        mensaje.setCuerpo(anularAcuerdo ? Constantes.MENSAJES_CUERPO_RECLAMACION_ACEPTADA : Constantes.MENSAJES_CUERPO_RECLAMACION_NO_ACEPTADA);
        mensaje.setFechaEnvio(Calendar.getInstance().getTime());
        mensaje.setIdUsuarioRemitente(identificacionUsuario.getIdUsuario());
        mensaje.setPrioridad(Enumeraciones.PrioridadMensajeEnum.NORMAL);
        mensaje.setTipo(Enumeraciones.TipoMensajeEnum.RECLAMACIONES);

        // Agreement state, claim and notification are written in one transaction, so the
        // notification is stored only when all three commit together.
        HibernateConnector.beginTran();
        service.actualizarAcuerdo(acuerdo);
        service.actualizarReclamacion(reclamacion);
        new MensajeServiceImplHibernate().nuevoMensaje(asignarDesdeMensajeIndividualB(mensaje));
        HibernateConnector.commitTran();
    }

    /**
     * Permite dar de baja a un usuario
     *
     * @param idUsuario
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public void bajaUsuario(int idUsuario) throws ResoamBusinessException, ResoamPersistenceException {
        if (idUsuario <= 0) {
            throw new ResoamBusinessException("El identificador de usuario proporcionado no es v\u00e1lido");
        }

        IUsuarioService service = new UsuarioServiceImplHibernate();
        // This method only checks the id and wraps the service's bajaUsuario call in a
        // transaction.
        HibernateConnector.beginTran();
        service.bajaUsuario(idUsuario);
        HibernateConnector.commitTran();
    }

    /**
     * Elimina un acuerdo entre un demandante y un voluntario
     *
     * @param idAcuerdo
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public void eliminarAcuerdo(int idAcuerdo) throws ResoamBusinessException, ResoamPersistenceException {
        if (idAcuerdo <= 0) {
            throw new ResoamBusinessException("El identificador de acuerdo proporcionado no es v\u00e1lido");
        }

        IAcuerdoService service = new AcuerdoServiceImplHibernate();
        HibernateConnector.beginTran();
        // The agreement is removed by id through the service inside a transaction; a positive id
        // is the only check.
        service.eliminarAcuerdo(idAcuerdo);
        HibernateConnector.commitTran();
    }

    /**
     * Elimina un calendario anual
     *
     * @param anio
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public void eliminarCalendario(int anio) throws ResoamBusinessException, ResoamPersistenceException {
        // Only years after 2017 pass this check.
        if (anio <= 2017) {
            throw new ResoamBusinessException("El identificador del a\u00f1o proporcionado no es v\u00e1lido");
        }
        IComunService service = new ComunServiceImplHibernate();
        HibernateConnector.beginTran();
        // The service removes the year's calendar inside the transaction.
        service.bajaCalendarioAnual(anio);
        HibernateConnector.commitTran();

    }

    /**
     * Elimina un mensaje
     *
     * @param idMensaje
     * @throws ResoamBusinessException
     * @throws ResoamPersistenceException
     */
    public void eliminarMensaje(int idMensaje) throws ResoamBusinessException, ResoamPersistenceException {
        if (idMensaje <= 0) {
            throw new ResoamBusinessException("El identificador del mensaje proporcionado no es v\u00e1lido");
        }

        IMensajeService service = new MensajeServiceImplHibernate();
        HibernateConnector.beginTran();
        // Deletes by id inside a transaction; no lookup is made first.
        service.eliminarMensaje(idMensaje);
        HibernateConnector.commitTran();

    }

    /**
     * Almacena un rango horario (dia y rango) de la solicitud por cada RangoB
     *
     * @param sservice
     * @param s
     * @param rangos
     */
    private void altaRangosHorarios(ISolicitudService sservice, Solicitud s, ArrayList<RangoB> rangos) {
        // Each RangoB becomes one schedule row whose composite key is the day letter, the range id
        // narrowed to a byte, and the solicitud id. An empty list stores nothing. The solicitud
        // must already have its id, so callers pass the stored instance.
        for (RangoB r : rangos) {
            SolicitudProgramacionHorariaId spId = new SolicitudProgramacionHorariaId();
            spId.setIdDia(r.getIdDia());
            spId.setIdRango((byte) r.getIdRango());
            spId.setIdSolicitud(s.getIdSolicitud());

            SolicitudProgramacionHoraria sp = new SolicitudProgramacionHoraria();
            sp.setId(spId);
            sp.setSolicitud(s);

            sservice.altaSolicitudProgramacionHoraria(sp);
        }
    }

    /**
     * Da a una solicitud almacenada el rango de busqueda, las observaciones y los
     * rangos horarios (que sustituyen a los anteriores) de la solicitud recibida
     *
     * @param service
     * @param s
     * @param solicitud
     * @param rangos
     */
    private void actualizarSolicitud(ISolicitudService service, Solicitud s, SolicitudB solicitud, ArrayList<RangoB> rangos) {
        // The caller must already have opened the transaction. Search range and observations are
        // overwritten, then the old schedule is deleted row by row before the received ranges are
        // inserted, so the result matches the incoming list exactly, even when it is empty.
        s.setRangoBusqueda((byte) solicitud.getRangoBusqueda());
        s.setObservaciones(solicitud.getObservaciones());
        for (SolicitudProgramacionHoraria sp : service.recuperarProgramacionHorariaPorIdSolicitud(s.getIdSolicitud())) {
            service.bajaSolicitudProgramacionHoraria(sp);
        }
        altaRangosHorarios(service, s, rangos);
    }

    /**
     * Este metodo permite transferir los atributos de un objeto Solicitudv a un
     * objeto SolicitudVoluntarioB
     *
     * @param solicitud
     * @return solicitudB
     */
    private SolicitudVoluntarioB asignarDesdeSolicitudV(Solicitudv solicitud) {
        SolicitudVoluntarioB solicitudB = new SolicitudVoluntarioB();

        // Shared fields come from the parent Solicitud, and the state is turned back into its
        // enum.
        solicitudB.setEstadoSolicitud(Enumeraciones.getEstadoSolicitudPorId(solicitud.getSolicitud().getEstadoSolicitud().getIdEstadoSolicitud()));
        solicitudB.setExperiencia(solicitud.getExperiencia());
        solicitudB.setHorasConcedidas(solicitud.getSolicitud().getHorasConcedidas());
        // The same id is copied both as id and as idSolicitud.
        solicitudB.setId(solicitud.getIdSolicitud());
        solicitudB.setIdSolicitud(solicitud.getIdSolicitud());
        solicitudB.setIdUsuario(solicitud.getSolicitud().getUsuario().getIdUsuario());
        solicitudB.setObjetivos(solicitud.getObjetivos());
        solicitudB.setObservaciones(solicitud.getSolicitud().getObservaciones());
        solicitudB.setTitulacion(solicitud.getTitulacion());
        solicitudB.setRangoBusqueda(solicitud.getSolicitud().getRangoBusqueda());
        // Each stored schedule row is turned back into a RangoB of day letter and range id; the
        // target list must already exist in the new object.
        for (SolicitudProgramacionHoraria sp : solicitud.getSolicitud().getSolicitudProgramacionHorarias()) {
            solicitudB.getRangosHorarios().add(new RangoB(sp.getId().getIdDia(), sp.getId().getIdRango()));
        }

        return solicitudB;
    }

    /**
     * Este metodo permite transferir los atributos de un objeto
     * SolicitudVoluntarioB a un objeto Solicitudv
     *
     * @param solicitud
     * @return solicitudv
     */
    private Solicitudv asignarDesdeSolicitudVoluntarioB(SolicitudVoluntarioB solicitud) {
        // Only the volunteer-specific texts are copied; the link to the parent solicitud is set by
        // the caller.
        Solicitudv solicitudv = new Solicitudv();
        solicitudv.setExperiencia(solicitud.getExperiencia());
        solicitudv.setObjetivos(solicitud.getObjetivos());
        solicitudv.setTitulacion(solicitud.getTitulacion());

        return solicitudv;
    }

    /**
     * Este metodo permite transferir los atributos de un objeto Solicitudd a un
     * objeto SolicitudDemandanteB
     *
     * @param solicitud
     * @return solicitudB
     */
    private SolicitudDemandanteB asignarDesdeSolicitudD(Solicitudd solicitud) {
        SolicitudDemandanteB solicitudB = new SolicitudDemandanteB();

        // Unlike the volunteer mapper, no time ranges are copied for demandantes.
        solicitudB.setEstadoSolicitud(Enumeraciones.getEstadoSolicitudPorId(solicitud.getSolicitud().getEstadoSolicitud().getIdEstadoSolicitud()));
        solicitudB.setMotivoSolicitud(solicitud.getMotivoSolicitud());
        solicitudB.setId(solicitud.getIdSolicitud());
        solicitudB.setIdSolicitud(solicitud.getIdSolicitud());
        solicitudB.setIdUsuario(solicitud.getSolicitud().getUsuario().getIdUsuario());
        solicitudB.setSituacionActual(solicitud.getSituacionActual());
        solicitudB.setObservaciones(solicitud.getSolicitud().getObservaciones());
        solicitudB.setRangoBusqueda(solicitud.getSolicitud().getRangoBusqueda());
        // The managing user's id is copied as stored.
        solicitudB.setIdUsuarioGestiona(solicitud.getIdUsuarioGestiona());

        return solicitudB;
    }

    /**
     * Este metodo permite transferir los atributos de un objeto
     * SolicitudDemandanteB a un objeto Solicitudd
     *
     * @param solicitud
     * @return solicitudd
     */
    private Solicitudd asignarDesdeSolicitudDemandanteB(SolicitudDemandanteB solicitud) {
        Solicitudd solicitudd = new Solicitudd();
        solicitudd.setMotivoSolicitud(solicitud.getMotivoSolicitud());
        solicitudd.setIdSolicitud(solicitud.getIdSolicitud());
        solicitudd.setSituacionActual(solicitud.getSituacionActual());
        // The valoracion is converted as well, so the object must carry one.
        solicitudd.setValoracion(asignarDesdeValoracionB(solicitud.getValoracion()));
        solicitudd.setIdUsuarioGestiona(solicitud.getIdUsuarioGestiona());

        return solicitudd;
    }

    /**
     * Este metodo permite transferir los atributos de un objeto Reclamacion a
     * un objeto ReclamacionB
     *
     * @param reclamacion
     * @return reclamacionB
     */
    private ReclamacionB asignarDesdeReclamacion(Reclamacion reclamacion) {
        ReclamacionB reclamacionB = new ReclamacionB();

        reclamacionB.setFechaReclamante1(reclamacion.getFechaReclamante1());
        reclamacionB.setFechaReclamante2(reclamacion.getFechaReclamante2());
        reclamacionB.setId(reclamacion.getIdReclamacion());
        reclamacionB.setIdAcuerdo(reclamacion.getAcuerdo().getIdAcuerdo());
        reclamacionB.setObservacionesReclamante1(reclamacion.getObservacionesReclamante1());
        reclamacionB.setObservacionesReclamante2(reclamacion.getObservacionesReclamante2());
        reclamacionB.setTipoReclamacion(Enumeraciones.getTipoReclamacionPorId(reclamacion.getTipoReclamacion()));
        // Full names are built as name, first surname and second surname joined by single spaces.
        String n1 = reclamacion.getAcuerdo().getDemandante().getUsuario().getNombre();
        n1 = n1 + " " + reclamacion.getAcuerdo().getDemandante().getUsuario().getApellido1();
        n1 = n1 + " " + reclamacion.getAcuerdo().getDemandante().getUsuario().getApellido2();
        reclamacionB.setNombreApellidosDemandante(n1);
        String n2 = reclamacion.getAcuerdo().getVoluntario().getUsuario().getNombre();
        n2 = n2 + " " + reclamacion.getAcuerdo().getVoluntario().getUsuario().getApellido1();
        n2 = n2 + " " + reclamacion.getAcuerdo().getVoluntario().getUsuario().getApellido2();
        reclamacionB.setNombreApellidosVoluntario(n2);

        // For DEMANDANTE_AUSENTE the volunteer is the claimant and the demandante the party
        // claimed against. VOLUNTARIO_NO_PRESENTADO swaps them, and any other type leaves both
        // unset.
        if (reclamacionB.getTipoReclamacion() == Enumeraciones.TipoReclamacionEnum.DEMANDANTE_AUSENTE) {
            reclamacionB.setReclamante(n2);
            reclamacionB.setReclamado(n1);
        } else if (reclamacionB.getTipoReclamacion() == Enumeraciones.TipoReclamacionEnum.VOLUNTARIO_NO_PRESENTADO) {
            reclamacionB.setReclamante(n1);
            reclamacionB.setReclamado(n2);

        }
        // The mediator is optional in storage and copied only when present, keeping the B object's
        // default otherwise.
        if (reclamacion.getIdGestorMediador() != null) {
            reclamacionB.setIdGestorMediador(reclamacion.getIdGestorMediador());
        }

        return reclamacionB;
    }

    /**
     * Este metodo permite transferir los atributos de un objeto ReclamacionB a
     * un objeto Reclamacion
     *
     * @param reclamacionB
     * @return reclamacion
     */
    private Reclamacion asignarDesdeReclamacionB(ReclamacionB reclamacionB) {
        Reclamacion reclamacion = new Reclamacion();
        // The acuerdo is a new object carrying only its id, which is enough to refer to the stored
        // agreement.
        reclamacion.setAcuerdo(new Acuerdo());

        reclamacion.setFechaReclamante1(reclamacionB.getFechaReclamante1());
        reclamacion.setFechaReclamante2(reclamacionB.getFechaReclamante2());
        reclamacion.setIdReclamacion(reclamacionB.getId());
        reclamacion.getAcuerdo().setIdAcuerdo(reclamacionB.getIdAcuerdo());
        reclamacion.setIdGestorMediador(reclamacionB.getIdGestorMediador());
        reclamacion.setObservacionesReclamante1(reclamacionB.getObservacionesReclamante1());
        reclamacion.setObservacionesReclamante2(reclamacionB.getObservacionesReclamante2());
        // The enum is stored as its numeric id, narrowed to a byte.
        reclamacion.setTipoReclamacion((byte) reclamacionB.getTipoReclamacion().getId());

        return reclamacion;
    }

    /**
     * Este metodo permite transferir los atributos de un objeto Mensaje
     * colectivo a un objeto MensajeColectivoB
     *
     * @param mensaje
     * @return mensajeB
     */
    private MensajeColectivoB asignarDesdeMensajeColectivo(Mensaje mensaje) {
        MensajeColectivoB mensajeB = new MensajeColectivoB();

        mensajeB.setAsunto(mensaje.getAsunto());
        // The collective is read from the message's collective part, so this mapper suits only
        // messages for which getMensajec is not null.
        mensajeB.setColectivo(Enumeraciones.getColectivoMensajePorId(mensaje.getMensajec().getColectivo().getIdColectivo()));
        mensajeB.setCuerpo(mensaje.getCuerpo());
        mensajeB.setFechaEnvio(mensaje.getFechaEnvio());
        mensajeB.setId(mensaje.getIdMensaje());
        mensajeB.setIdMensaje(mensaje.getIdMensaje());
        mensajeB.setIdUsuarioRemitente(mensaje.getUsuario().getIdUsuario());
        mensajeB.setPrioridad(Enumeraciones.getPrioridadMensajePorId(mensaje.getPrioridad()));
        mensajeB.setTipo(Enumeraciones.getTipoMensajePorId(mensaje.getTipo()));
        // The sender's full name is joined with single spaces for display.
        mensajeB.setNombreApellidosRemitente(mensaje.getUsuario().getNombre() + " " + mensaje.getUsuario().getApellido1() + " " + mensaje.getUsuario().getApellido2());

        return mensajeB;
    }

    /**
     * Este metodo permite transferir los atributos de un objeto
     * MensajeColectivoB a un objeto Mensajec
     *
     * @param mensaje
     * @return mensajec
     */
    private Mensajec asignarDesdeMensajeColectivoB(MensajeColectivoB mensaje) {
        // The collective, the base message and the sender are new objects filled only with ids,
        // used as references to stored rows.
        Mensajec mensajec = new Mensajec(new Colectivo(), new Mensaje());
        mensajec.getMensaje().setUsuario(new Usuario());

        mensajec.getMensaje().setAsunto(mensaje.getAsunto());
        mensajec.getColectivo().setIdColectivo((byte) mensaje.getColectivo().getId());
        mensajec.getMensaje().setCuerpo(mensaje.getCuerpo());
        mensajec.getMensaje().setFechaEnvio(mensaje.getFechaEnvio());
        mensajec.getMensaje().setIdMensaje(mensaje.getIdMensaje());
        // The id is set both on the Mensajec and on its base Mensaje so the two keys agree.
        mensajec.setIdMensaje(mensaje.getIdMensaje());
        mensajec.getMensaje().getUsuario().setIdUsuario(mensaje.getIdUsuarioRemitente());
        mensajec.getMensaje().setPrioridad((byte) mensaje.getPrioridad().getId());
        // Priority and type enums are stored as their numeric ids, narrowed to bytes.
        mensajec.getMensaje().setTipo((byte) mensaje.getTipo().getId());

        return mensajec;
    }

    /**
     * Este metodo permite transferir los atributos de un objeto Mensaje a un
     * objeto MensajeIndividualB
     *
     * @param mensaje
     * @return mensajeB
     */
    private MensajeIndividualB asignarDesdeMensajeIndividual(Mensaje mensaje) {
        MensajeIndividualB mensajeB = new MensajeIndividualB();

        mensajeB.setAsunto(mensaje.getAsunto());
        mensajeB.setCuerpo(mensaje.getCuerpo());
        mensajeB.setFechaEnvio(mensaje.getFechaEnvio());
        mensajeB.setId(mensaje.getIdMensaje());
        mensajeB.setIdMensaje(mensaje.getIdMensaje());
        mensajeB.setIdUsuarioRemitente(mensaje.getUsuario().getIdUsuario());
        mensajeB.setPrioridad(Enumeraciones.getPrioridadMensajePorId(mensaje.getPrioridad()));
        mensajeB.setTipo(Enumeraciones.getTipoMensajePorId(mensaje.getTipo()));
        // Read date, recipient and read-receipt flag come from the individual part, so the message
        // must have one.
        mensajeB.setFechaLectura(mensaje.getMensajei().getFechaLectura());
        mensajeB.setIdUsuarioDestinatario(mensaje.getMensajei().getUsuario().getIdUsuario());
        mensajeB.setConfirmacionLectura(mensaje.getMensajei().isConfirmacionLectura());
        mensajeB.setNombreApellidosRemitente(mensaje.getUsuario().getNombre() + " " + mensaje.getUsuario().getApellido1() + " " + mensaje.getUsuario().getApellido2());

        return mensajeB;
    }

    /**
     * Este metodo permite transferir los atributos de un objeto
     * MensajeIndividualB a un objeto Mensajei
     *
     * @param mensajeB
     * @return mensajei
     */
    private Mensajei asignarDesdeMensajeIndividualB(MensajeIndividualB mensajeB) {
        Mensajei mensajei = new Mensajei();

        // Fills the nested Mensaje and both users inside the new Mensajei by id only; sender and
        // recipient are references to existing users.
        mensajei.getMensaje().setAsunto(mensajeB.getAsunto().toString());
        mensajei.getMensaje().setCuerpo(mensajeB.getCuerpo());
        mensajei.getMensaje().setFechaEnvio(mensajeB.getFechaEnvio());
        mensajei.setIdMensaje(mensajeB.getIdMensaje());
        mensajei.getMensaje().setIdMensaje(mensajeB.getIdMensaje());
        mensajei.getMensaje().getUsuario().setIdUsuario(mensajeB.getIdUsuarioRemitente());
        mensajei.getMensaje().setPrioridad((byte) mensajeB.getPrioridad().getId());
        mensajei.getMensaje().setTipo((byte) mensajeB.getTipo().getId());
        mensajei.setFechaLectura(mensajeB.getFechaLectura());
        // The recipient is identified only by id, like the sender above.
        mensajei.getUsuario().setIdUsuario(mensajeB.getIdUsuarioDestinatario());
        mensajei.setConfirmacionLectura(mensajeB.isConfirmacionLectura());

        return mensajei;
    }

    /**
     * Este metodo permite transferir los atributos de un objeto Acuerdo a un
     * objeto AcuerdoB
     *
     * @param acuerdo
     * @return acuerdoB
     */
    private AcuerdoB asignarDesdeAcuerdo(Acuerdo acuerdo) {
        AcuerdoB acuerdoB = new AcuerdoB();

        // State and mode are turned into enums. Day and range come from the agreement's schedule
        // entry, and the date from its calendar row.
        acuerdoB.setEstado(Enumeraciones.getEstadoAcuerdoPorId(acuerdo.getEstado()));
        acuerdoB.setFecha(acuerdo.getCalendario().getFecha());
        acuerdoB.setId(acuerdo.getIdAcuerdo());
        acuerdoB.setIdDia(acuerdo.getProgramacionHoraria().getDia().getIdDia());
        acuerdoB.setIdRango(acuerdo.getProgramacionHoraria().getRango().getIdRango());
        acuerdoB.setIdAcuerdo(acuerdo.getIdAcuerdo());
        acuerdoB.setIdDemandante(acuerdo.getDemandante().getIdUsuario());
        acuerdoB.setIdVoluntario(acuerdo.getVoluntario().getIdUsuario());
        acuerdoB.setModo(Enumeraciones.getModoAcuerdoPorId(acuerdo.getModo()));
        acuerdoB.setObservaciones(acuerdo.getObservaciones());
        String n1 = acuerdo.getDemandante().getUsuario().getNombre();
        n1 = n1 + " " + acuerdo.getDemandante().getUsuario().getApellido1();
        n1 = n1 + " " + acuerdo.getDemandante().getUsuario().getApellido2();
        acuerdoB.setNombreApellidosDemandante(n1);
        String n2 = acuerdo.getVoluntario().getUsuario().getNombre();
        n2 = n2 + " " + acuerdo.getVoluntario().getUsuario().getApellido1();
        n2 = n2 + " " + acuerdo.getVoluntario().getUsuario().getApellido2();
        acuerdoB.setNombreApellidosVoluntario(n2);
        // The range's display name is copied next to its id.
        acuerdoB.setRango(acuerdo.getProgramacionHoraria().getRango().getNombre());

        return acuerdoB;
    }

    /**
     * Este metodo permite transferir los atributos de un objeto AcuerdoB a un
     * objeto Acuerdo
     *
     * @param acuerdoB
     * @return acuerdo
     */
    private Acuerdo asignarDesdeAcuerdoB(AcuerdoB acuerdoB) {
        // References to the stored day, time range and people; the time range by its key
        Acuerdo acuerdo = new Acuerdo(new Calendario(), new Demandante(), new ProgramacionHoraria(
                new ProgramacionHorariaId(acuerdoB.getIdDia(), (byte) acuerdoB.getIdRango()), new Dia(), new Rango()), new Voluntario(), (byte) 0);

        // State and mode enums are stored as their numeric ids, narrowed to bytes.
        acuerdo.setEstado((byte) acuerdoB.getEstado().getId());
        acuerdo.getCalendario().setFecha(acuerdoB.getFecha());
        acuerdo.setIdAcuerdo(acuerdoB.getIdAcuerdo());

        // Day and range ids are also put on the nested Dia and Rango objects so they match the
        // composite key given to the constructor.
        acuerdo.getProgramacionHoraria().getDia().setIdDia(acuerdoB.getIdDia());
        acuerdo.getProgramacionHoraria().getRango().setIdRango((byte) acuerdoB.getIdRango());
        acuerdo.setIdAcuerdo(acuerdo.getIdAcuerdo());

        // The parties are identified only by user id.
        acuerdo.getDemandante().setIdUsuario(acuerdoB.getIdDemandante());
        acuerdo.getVoluntario().setIdUsuario(acuerdoB.getIdVoluntario());
        acuerdo.setModo((byte) acuerdoB.getModo().getId());
        acuerdo.setObservaciones(acuerdoB.getObservaciones());

        return acuerdo;
    }

    /**
     * Converts a stored valoracion and its restricciones; when there are none the list stays null,
     * so readers must treat null as empty.
     */
    private ValoracionB asignarDesdeValoracion(Valoracion valoracion) {
        ValoracionB valoracionB = new ValoracionB();
        ArrayList<RestriccionesB> restriccionesB = null;

        valoracionB.setDescripcion(valoracion.getDescripcion());
        valoracionB.setId(valoracion.getIdValoracion());
        valoracionB.setNombre(valoracion.getNombre());

        if (valoracion.getRestriccions().size() > 0) {
            restriccionesB = new ArrayList<RestriccionesB>();
            for (Restriccion restriccion : valoracion.getRestriccions()) {
                restriccionesB.add(asignarDesdeRestriccion(restriccion));
            }
        }
        valoracionB.setRestricciones(restriccionesB);

        return valoracionB;
    }

    /**
     * Copies only description, id narrowed to a byte, and name; restricciones are not carried
     * across.
     */
    private Valoracion asignarDesdeValoracionB(ValoracionB valoracionB) {
        Valoracion valoracion = new Valoracion();

        valoracion.setDescripcion(valoracionB.getDescripcion());
        valoracion.setIdValoracion((byte) valoracionB.getId());
        valoracion.setNombre(valoracionB.getNombre());

        return valoracion;
    }

    /**
     * The stored type string is reduced to its first character.
     */
    private RestriccionesB asignarDesdeRestriccion(Restriccion restriccion) {
        RestriccionesB restriccionesB = new RestriccionesB();

        restriccionesB.setHoras(restriccion.getHoras());
        restriccionesB.setId(restriccion.getIdRestriccion());
        restriccionesB.setTipo(restriccion.getTipo().toCharArray()[0]);

        return restriccionesB;
    }

    /**
     * The char type becomes a one-character string, the reverse of asignarDesdeRestriccion.
     */
    private Restriccion asignarDesdeRestriccionB(RestriccionesB restriccionB) {
        Restriccion restriccion = new Restriccion();

        restriccion.setHoras(restriccionB.getHoras());
        restriccion.setIdRestriccion((byte) restriccionB.getId());
        restriccion.setTipo(Character.toString(restriccionB.getTipo()));

        return restriccion;
    }

    /**
     * Este metodo permite transferir los atributos de un objeto AdministradorB
     * a un objeto Administrador
     *
     * @param usuario
     * @return administrador
     */
    private Administrador asignarDesdeAdministradorB(AdministradorB usuario) {
        Administrador admin = new Administrador();

        admin.getUsuario().setApellido1(usuario.getApellido1());
        admin.getUsuario().setApellido2(usuario.getApellido2());
        admin.setCargo(usuario.getCargo());
        // The password is hashed here, so callers pass the plain value.
        admin.getUsuario().setContrasena(Varios.cifrarCadena(usuario.getContrasena()));
        admin.getUsuario().setCorreo(usuario.getCorreoElectronico());
        admin.setEntidad(usuario.getEntidad());
        admin.getUsuario().setEstado((byte) usuario.getEstado().getId());
        // The id goes on the administrador object; the nested user gets its key when saved.
        admin.setIdUsuario(usuario.getIdUsuario());
        admin.getUsuario().setNif(usuario.getNif());
        admin.getUsuario().setNombre(usuario.getNombre());

        return admin;
    }

    /**
     * Este metodo permite transferir los atributos de un objeto Administrador a
     * un objeto AdministradorB
     *
     * @param usuario
     * @return administrador
     */
    private AdministradorB asignarDesdeUsuarioA(Usuario usuario) {
        AdministradorB admin = new AdministradorB();

        admin.setApellido1(usuario.getApellido1());
        admin.setApellido2(usuario.getApellido2());
        admin.setCargo(usuario.getAdministrador().getCargo());
        // The stored password hash is copied into the B object as it is.
        admin.setContrasena(usuario.getContrasena());
        admin.setCorreoElectronico(usuario.getCorreo());
        admin.setEntidad(usuario.getAdministrador().getEntidad());
        admin.setEstado(Enumeraciones.getEstadoUsuarioPorId(usuario.getEstado()));
        admin.setIdUsuario(usuario.getIdUsuario());
        admin.setNif(usuario.getNif());
        admin.setNombre(usuario.getNombre());
        // The role is queried separately by user id instead of being taken from the loaded entity.
        IUsuarioService service = new UsuarioServiceImplHibernate();
        int rol = service.recuperarRolPorId(usuario.getIdUsuario());
        admin.setRol(Enumeraciones.getRolPorId(rol));

        return admin;
    }

    /**
     * Este metodo permite transferir los atributos de un objeto GestorB a un
     * objeto Gestor
     *
     * @param usuario
     * @return gestor
     */
    private Gestor asignarDesdeGestorB(GestorB usuario) {
        Gestor gestor = new Gestor();

        gestor.getUsuario().setApellido1(usuario.getApellido1());
        gestor.getUsuario().setApellido2(usuario.getApellido2());
        // The plain password from the object is hashed before storage.
        gestor.getUsuario().setContrasena(Varios.cifrarCadena(usuario.getContrasena()));
        gestor.getUsuario().setCorreo(usuario.getCorreoElectronico());
        gestor.getUsuario().setEstado((byte) usuario.getEstado().getId());
        // The id goes on the nested user rather than on the gestor object.
        gestor.getUsuario().setIdUsuario(usuario.getIdUsuario());
        gestor.getUsuario().setNif(usuario.getNif());
        gestor.getUsuario().setNombre(usuario.getNombre());
        gestor.setArea(usuario.getArea());
        gestor.setCargo(usuario.getCargo());
        gestor.setDepartamento(usuario.getDepartamento());
        gestor.setEntidad(usuario.getEntidad());

        return gestor;
    }

    /**
     * Este metodo permite transferir los atributos de un objeto Gestor a un
     * objeto GestorB
     *
     * @param usuario
     * @return gestor
     */
    private GestorB asignarDesdeUsuarioG(Usuario usuario) {
        GestorB gestor = new GestorB();

        gestor.setApellido1(usuario.getApellido1());
        gestor.setApellido2(usuario.getApellido2());
        gestor.setContrasena(usuario.getContrasena());
        gestor.setCorreoElectronico(usuario.getCorreo());
        gestor.setEstado(Enumeraciones.getEstadoUsuarioPorId(usuario.getEstado()));
        gestor.setIdUsuario(usuario.getIdUsuario());
        gestor.setNif(usuario.getNif());
        gestor.setNombre(usuario.getNombre());
        gestor.setArea(usuario.getGestor().getArea());
        gestor.setCargo(usuario.getGestor().getCargo());
        gestor.setDepartamento(usuario.getGestor().getDepartamento());
        gestor.setEntidad(usuario.getGestor().getEntidad());
        // A separate role query by user id fills the enum.
        IUsuarioService service = new UsuarioServiceImplHibernate();
        int rol = service.recuperarRolPorId(usuario.getIdUsuario());
        gestor.setRol(Enumeraciones.getRolPorId(rol));
        return gestor;
    }

    /**
     * Este metodo permite transferir los atributos de un objeto InspectorB a un
     * objeto Inspector
     *
     * @param usuario
     * @return inspector
     */
    private Inspector asignarDesdeInspectorB(InspectorB usuario) {
        Inspector inspector = new Inspector();

        inspector.getUsuario().setApellido1(usuario.getApellido1());
        inspector.getUsuario().setApellido2(usuario.getApellido2());
        // Hashes the plain password received in the object.
        inspector.getUsuario().setContrasena(Varios.cifrarCadena(usuario.getContrasena()));
        inspector.getUsuario().setCorreo(usuario.getCorreoElectronico());
        inspector.getUsuario().setEstado((byte) usuario.getEstado().getId());
        // As for administradores, the id is set on the role object, not on its user.
        inspector.setIdUsuario(usuario.getIdUsuario());
        inspector.getUsuario().setNif(usuario.getNif());
        inspector.getUsuario().setNombre(usuario.getNombre());
        inspector.setPerteneceOrganismo(usuario.isPerteneceOrganismo());
        inspector.setOrganismo(usuario.getOrganismo());

        return inspector;
    }

    /**
     * Este metodo permite transferir los atributos de un objeto Inspector a un
     * objeto InspectorB
     *
     * @param usuario
     * @return inspector
     */
    private InspectorB asignarDesdeUsuarioI(Usuario usuario) {
        InspectorB inspector = new InspectorB();

        inspector.setApellido1(usuario.getApellido1());
        inspector.setApellido2(usuario.getApellido2());
        inspector.setContrasena(usuario.getContrasena());
        inspector.setCorreoElectronico(usuario.getCorreo());
        inspector.setEstado(Enumeraciones.getEstadoUsuarioPorId(usuario.getEstado()));
        inspector.setIdUsuario(usuario.getIdUsuario());
        inspector.setNif(usuario.getNif());
        inspector.setNombre(usuario.getNombre());
        inspector.setPerteneceOrganismo(usuario.getInspector().isPerteneceOrganismo());
        inspector.setOrganismo(usuario.getInspector().getOrganismo());
        // Role comes from a separate query by user id.
        IUsuarioService service = new UsuarioServiceImplHibernate();
        int rol = service.recuperarRolPorId(usuario.getIdUsuario());
        inspector.setRol(Enumeraciones.getRolPorId(rol));
        return inspector;
    }

    /**
     * Este metodo permite transferir los atributos de un objeto VoluntarioB a
     * un objeto Voluntario
     *
     * @param usuario
     * @return voluntario
     */
    private Voluntario asignarDesdeVoluntarioB(VoluntarioB usuario) {
        Voluntario voluntario = new Voluntario();

        voluntario.setAntecedentes(usuario.isAntecedentes());
        voluntario.setFoto(usuario.getFoto());
        voluntario.setTelefono1(usuario.getTelefono1());
        voluntario.setTelefono2(usuario.getTelefono2());
        // Coordinates are parsed from their string form and rounded to five decimals, half up; for
        // example 40.416775 is stored as 40.41678.
        voluntario.setLatitud(new BigDecimal(usuario.getCoordenadas().getLatitudAsString()).setScale(5, BigDecimal.ROUND_HALF_UP));
        voluntario.setLongitud(new BigDecimal(usuario.getCoordenadas().getLongitudAsString()).setScale(5, BigDecimal.ROUND_HALF_UP));
        voluntario.setDireccion(usuario.getUbicacion().getDireccion());
        voluntario.setCp(usuario.getUbicacion().getCp());
        voluntario.setLocalidad(usuario.getUbicacion().getLocalidad());
        voluntario.setProvincia(usuario.getUbicacion().getProvincia());
        voluntario.setSexo(usuario.getSexo());
        voluntario.setFechaNacimiento(usuario.getFechaNacimiento());

        return voluntario;
    }

    /**
     * Este metodo permite transferir los atributos de un objeto Voluntario a un
     * objeto VoluntarioB
     *
     * @param usuario
     * @return voluntario
     */
    private VoluntarioB asignarDesdeUsuarioV(Usuario usuario) {
        VoluntarioB voluntario = new VoluntarioB();

        voluntario.setApellido1(usuario.getApellido1());
        voluntario.setApellido2(usuario.getApellido2());
        voluntario.setContrasena(usuario.getContrasena());
        voluntario.setCorreoElectronico(usuario.getCorreo());
        voluntario.setEstado(Enumeraciones.getEstadoUsuarioPorId(usuario.getEstado()));
        voluntario.setIdUsuario(usuario.getIdUsuario());
        voluntario.setNif(usuario.getNif());
        voluntario.setNombre(usuario.getNombre());
        voluntario.setAntecedentes(usuario.getVoluntario().isAntecedentes());
        voluntario.setFoto(usuario.getVoluntario().getFoto());
        voluntario.setTelefono1(usuario.getVoluntario().getTelefono1());
        voluntario.setTelefono2(usuario.getVoluntario().getTelefono2());
        // Stored BigDecimal coordinates are turned into doubles for CoordenadasB.
        voluntario.setCoordenadas(new CoordenadasB(usuario.getVoluntario().getLatitud().doubleValue(), usuario.getVoluntario().getLongitud().doubleValue()));
        voluntario.setSexo(usuario.getVoluntario().getSexo());
        voluntario.setFechaNacimiento(usuario.getVoluntario().getFechaNacimiento());
        UbicacionB ubicacion = new UbicacionB();
        ubicacion.setDireccion(usuario.getVoluntario().getDireccion());
        ubicacion.setCp(usuario.getVoluntario().getCp());
        ubicacion.setLocalidad(usuario.getVoluntario().getLocalidad());
        ubicacion.setProvincia(usuario.getVoluntario().getProvincia());
        voluntario.setUbicacion(ubicacion);
        // Role comes from a separate query by user id.
        IUsuarioService service = new UsuarioServiceImplHibernate();
        int rol = service.recuperarRolPorId(usuario.getIdUsuario());
        voluntario.setRol(Enumeraciones.getRolPorId(rol));
        return voluntario;
    }

    /**
     * Este metodo permite transferir los atributos de un objeto DemandanteB a
     * un objeto Demandante
     *
     * @param usuario
     * @return demandante
     */
    private Demandante asignarDesdeDemandanteB(DemandanteB usuario) {
        Demandante demandante = new Demandante();

        // The user id is copied here, unlike the volunteer mapper; altaSolicitudDemandante links
        // the user object afterwards.
        demandante.setIdUsuario(usuario.getIdUsuario());
        demandante.setFoto(usuario.getFoto());
        demandante.setTelefono1(usuario.getTelefono1());
        demandante.setTelefono2(usuario.getTelefono2());
        // Coordinates go through BigDecimal's double constructor without rescaling, unlike the
        // five-decimal rounding of the volunteer mapper.
        demandante.setLatitud(new BigDecimal(usuario.getCoordenadas().getLatitud()));
        demandante.setLongitud(new BigDecimal(usuario.getCoordenadas().getLongitud()));
        demandante.setDireccion(usuario.getUbicacion().getDireccion());
        demandante.setCp(usuario.getUbicacion().getCp());
        demandante.setLocalidad(usuario.getUbicacion().getLocalidad());
        demandante.setProvincia(usuario.getUbicacion().getProvincia());
        demandante.setSexo(usuario.getSexo());
        demandante.setFechaNacimiento(usuario.getFechaNacimiento());

        return demandante;
    }

    /**
     * Este metodo permite transferir los atributos de un objeto Demandante a un
     * objeto DemandanteB
     *
     * @param usuario
     * @return demandante
     */
    private DemandanteB asignarDesdeUsuarioD(Usuario usuario) {
        DemandanteB demandante = new DemandanteB();

        demandante.setApellido1(usuario.getApellido1());
        demandante.setApellido2(usuario.getApellido2());
        demandante.setContrasena(usuario.getContrasena());
        demandante.setCorreoElectronico(usuario.getCorreo());
        demandante.setEstado(Enumeraciones.getEstadoUsuarioPorId(usuario.getEstado()));
        demandante.setIdUsuario(usuario.getIdUsuario());
        demandante.setNif(usuario.getNif());
        demandante.setNombre(usuario.getNombre());
        demandante.setFoto(usuario.getDemandante().getFoto());
        demandante.setTelefono1(usuario.getDemandante().getTelefono1());
        demandante.setTelefono2(usuario.getDemandante().getTelefono2());
        // Stored coordinates become doubles for CoordenadasB.
        demandante.setCoordenadas(new CoordenadasB(usuario.getDemandante().getLatitud().doubleValue(), usuario.getDemandante().getLongitud().doubleValue()));
        demandante.setSexo(usuario.getDemandante().getSexo());
        demandante.setFechaNacimiento(usuario.getDemandante().getFechaNacimiento());
        UbicacionB ubicacion = new UbicacionB();
        ubicacion.setDireccion(usuario.getDemandante().getDireccion());
        ubicacion.setCp(usuario.getDemandante().getCp());
        ubicacion.setLocalidad(usuario.getDemandante().getLocalidad());
        ubicacion.setProvincia(usuario.getDemandante().getProvincia());
        demandante.setUbicacion(ubicacion);
        // Role comes from a separate query by user id.
        IUsuarioService service = new UsuarioServiceImplHibernate();
        int rol = service.recuperarRolPorId(usuario.getIdUsuario());
        demandante.setRol(Enumeraciones.getRolPorId(rol));
        return demandante;
    }

    /**
     * Libera los recursos utilizados por el objeto, en este caso, cierra la
     * sesion con el gestor de persistencia
     */
    public void liberarRecursos() {
        // A transaction left open by a failed call is rolled back before the session closes, so
        // that half-done work is never committed.
        if (HibernateConnector.isTranActive()) {
            HibernateConnector.rollbackTran();
        }
        // Closes the session that the constructor opened; the facade should not be used after
        // this.
        HibernateConnector.close();
    }

    /**
     * @return the language
     */
    public String getLanguage() {
        return language;
    }

    /**
     * @param language the language to set
     */
    public void setLanguage(String language) {
        this.language = language;
    }
}
