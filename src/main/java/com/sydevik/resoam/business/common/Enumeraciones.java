/*
 * Maps the numeric ids stored for users, agreements, claims, messages and requests to enum
 * constants, and maps back again through each constant's getId. Each getXPorId lookup is a switch
 * with hardcoded numbers that repeat the constructor arguments. For every constant, passing
 * getId() to the matching lookup returns that same constant. Ids that are not listed fall back to
 * the lookup's starting value instead of failing, and in several lookups that value is also a real
 * state. AutenticacionUsuarioEnum carries no id and has no lookup.
 */
package com.sydevik.resoam.business.common;

public final class Enumeraciones {

    /**
     * Ids 1 to 5 give a role. Any other int, including 0, yields UNAUTHORIZED, whose own id is 0.
     * For example, getRolPorId(3) returns INSPECTOR and getRolPorId(9) returns UNAUTHORIZED.
     */
    public static RolUsuarioEnum getRolPorId(int id) {
        RolUsuarioEnum aux = RolUsuarioEnum.UNAUTHORIZED;
        // The case numbers repeat the ids passed to the RolUsuarioEnum constructors, so changing
        // an id there without changing it here breaks the round trip.
        switch (id) {
        case 1:
            aux = RolUsuarioEnum.ADMINISTRADOR;
            break;
        case 2:
            aux = RolUsuarioEnum.GESTOR;
            break;
        case 3:
            aux = RolUsuarioEnum.INSPECTOR;
            break;
        case 4:
            aux = RolUsuarioEnum.VOLUNTARIO;
            break;
        case 5:
            aux = RolUsuarioEnum.DEMANDANTE;
            break;
        default:
            break;
        }
        return aux;
    }
    
    public static EstadoUsuarioEnum getEstadoUsuarioPorId(int id) {
        // The fallback is PENDIENTE_ACTIVACION, which is also the constant for id 1. So id 1 and
        // any unknown id, such as 0 or 99, give the same result and cannot be told apart.
        EstadoUsuarioEnum aux = EstadoUsuarioEnum.PENDIENTE_ACTIVACION;
        switch (id) {
        case 2:
            aux = EstadoUsuarioEnum.ACTIVO;
            break;
        case 3:
            aux = EstadoUsuarioEnum.BAJA;
            break;
        default:
            break;
        }
        return aux;
    }

    public static EstadoAcuerdoEnum getEstadoAcuerdoPorId(int id) {
        // NO_REALIZADO has id 1 and is the starting value, so no case 1 is needed. An unknown id
        // such as 8 also reads as NO_REALIZADO.
        EstadoAcuerdoEnum aux = EstadoAcuerdoEnum.NO_REALIZADO;
        switch (id) {
        case 2:
            aux = EstadoAcuerdoEnum.PENDIENTE;
            break;
        case 3:
            aux = EstadoAcuerdoEnum.CONFIRMADO;
            break;
        case 4:
            aux = EstadoAcuerdoEnum.RECLAMADO_VOLUNTARIO;
            break;
        case 5:
            aux = EstadoAcuerdoEnum.RECLAMADO_DEMANDANTE;
            break;
        case 6:
            aux = EstadoAcuerdoEnum.ANULADO;
            break;
        case 7:
            aux = EstadoAcuerdoEnum.RECLAMACION_NO_ACEPTADA;
            break;
       }
        return aux;
    }

    public static ModoAcuerdoEnum getModoAcuerdoPorId(int id) {
        // Unknown ids, including 0, give NO_DEFINIDO, whose own id is 0.
        ModoAcuerdoEnum aux = ModoAcuerdoEnum.NO_DEFINIDO;
        switch (id) {
        case 1:
            aux = ModoAcuerdoEnum.SOLICITADO_VOLUNTARIO;
            break;
        case 2:
            aux = ModoAcuerdoEnum.SOLICITADO_DEMANDANTE;
            break;
        }
        return aux;
    }

    /**
     * Ids 1 to 3 map to a claim type, and every other id maps to NO_DEFINIDO (id 0).
     */
    public static TipoReclamacionEnum getTipoReclamacionPorId(int id) {
        TipoReclamacionEnum aux = TipoReclamacionEnum.NO_DEFINIDO;
        switch (id) {
        case 1:
            aux = TipoReclamacionEnum.OTROS;
            break;
        case 2:
            aux = TipoReclamacionEnum.VOLUNTARIO_NO_PRESENTADO;
            break;
        case 3:
            aux = TipoReclamacionEnum.DEMANDANTE_AUSENTE;
            break;
        }
        return aux;
    }
    
    public static TipoMensajeEnum getTipoMensajePorId(int id) {
        // INDEFINIDO has id 1, so it is returned both for 1 and for every id outside 2 to 7.
        TipoMensajeEnum aux = TipoMensajeEnum.INDEFINIDO;
        switch (id) {
        case 2:
            aux = TipoMensajeEnum.SOLICITUD_DEMANDANTE;
            break;
        case 3:
            aux = TipoMensajeEnum.SOLICITUD_VOLUNTARIO;
            break;
        case 4:
            aux = TipoMensajeEnum.ACUERDOS;
            break;
        case 5:
            aux = TipoMensajeEnum.RECLAMACIONES;
            break;
        case 6:
            aux = TipoMensajeEnum.INSPECCION;
            break;
        case 7:
            aux =  TipoMensajeEnum.GESTION;
            break;
               }
        return aux;
    }
        
    public static PrioridadMensajeEnum getPrioridadMensajePorId(int id) {
        // Ids 1 to 3 map to increasing priority. Anything else, including negative values, gives
        // NO_DEFINIDO.
        PrioridadMensajeEnum aux = PrioridadMensajeEnum.NO_DEFINIDO;
        switch (id) {
        case 1:
            aux = PrioridadMensajeEnum.BAJA;
            break;
        case 2:
            aux = PrioridadMensajeEnum.NORMAL;
            break;
        case 3:
            aux = PrioridadMensajeEnum.ALTA;
            break;
        }
        return aux;
    }
    
    public static ColectivoMensajeEnum getColectivoMensajePorId(int id) {
        // The group numbering differs from RolUsuarioEnum: here 3 is VOLUNTARIOS and 5 is
        // INSPECTORES, while role 3 is INSPECTOR and role 5 is DEMANDANTE. A role id therefore
        // cannot be passed in directly.
        Enumeraciones.ColectivoMensajeEnum aux = ColectivoMensajeEnum.NO_DEFINIDO;
        switch (id) {
        case 1:
            aux = ColectivoMensajeEnum.ADMINISTRADORES;
            break;
        case 2:
            aux = ColectivoMensajeEnum.GESTORES;
            break;
        case 3:
            aux = ColectivoMensajeEnum.VOLUNTARIOS;
            break;
        case 4:
            aux = ColectivoMensajeEnum.DEMANDANTES;
            break;
        case 5:
            aux = ColectivoMensajeEnum.INSPECTORES;
            break;
        }
        return aux;
    }
    
    public static EstadoSolicitudEnum getEstadoSolicitudPorId(int id) {
        // Ids 1 to 4 follow a request from waiting for assessment to approved or rejected. Other
        // ids give INDETERMINADO (id 0).
        EstadoSolicitudEnum aux = EstadoSolicitudEnum.INDETERMINADO;
        switch (id) {
        case 1:
            aux = EstadoSolicitudEnum.PENDIENTE_VALORACION;
            break;
        case 2:
            aux = EstadoSolicitudEnum.PENDIENTE_INSPECCION;
            break;
        case 3:
            aux = EstadoSolicitudEnum.APROBADA;
            break;
        case 4:
            aux = EstadoSolicitudEnum.RECHAZADA;
            break;
        }
        return aux;
    }
    
    public static ValoracionSolicitudDemandanteEnum getValoracionSolicitudDemandantePorId(int id) {
        // Ids 1 to 4 map to an assessment level, and any other id gives NO_DEFINIDO (id 0).
        ValoracionSolicitudDemandanteEnum aux = ValoracionSolicitudDemandanteEnum.NO_DEFINIDO;
        switch (id) {
        case 1:
            aux = ValoracionSolicitudDemandanteEnum.LEVE;
            break;
        case 2:
            aux = ValoracionSolicitudDemandanteEnum.NORMAL;
            break;
        case 3:
            aux = ValoracionSolicitudDemandanteEnum.URGENTE;
            break;
        case 4:
            aux = ValoracionSolicitudDemandanteEnum.PREFERENTE;
            break;
        }
        return aux;
    }
    // Indica el estado autenticación del usuario
    public static enum AutenticacionUsuarioEnum {
        NO_AUTENTICADO,
        AUTENTICACION_INCORRECTA,
        AUTENTICADO
    }

    // Indica los roles posibles de los usuarios
    public static enum RolUsuarioEnum {
        /**
         * Each role's numeric id is held in the constant's own field, the one getRolPorId reads
         * back. Do not rely on ordinal(), since getId() returns the value stored here.
         */
        UNAUTHORIZED(0),
        /**
         * Constants are declared in reverse id order, so ordinal() and getId() disagree.
         * DEMANDANTE has ordinal 1 but id 5, and ADMINISTRADOR has ordinal 5 but id 1.
         */
        DEMANDANTE(5),
        VOLUNTARIO(4),
        INSPECTOR(3),
        GESTOR(2),
        ADMINISTRADOR(1);
        /**
         * Set once by the constructor and never changed afterwards. It is the number that
         * getRolPorId expects.
         */
        private int id;

        public int getId() {
            return id;
        }

        private RolUsuarioEnum(int id) {
            this.id = id;
        }
    };

    public enum TipoMensajeEnum {
        /**
         * INDEFINIDO uses id 1 rather than 0, unlike the other undefined constants in this class.
         */
        INDEFINIDO(1),
        SOLICITUD_DEMANDANTE(2),
        SOLICITUD_VOLUNTARIO(3),
        ACUERDOS(4),
        RECLAMACIONES(5),
        INSPECCION(6),
        GESTION(7);

        private int id;

        public int getId() {
            return id;
        }
        private TipoMensajeEnum(int id) {
            this.id = id;
        }
    };

    // Tipos posibles de una reclamación.
    public enum TipoReclamacionEnum {
        NO_DEFINIDO(0),
        OTROS(1),
        VOLUNTARIO_NO_PRESENTADO(2),
        DEMANDANTE_AUSENTE(3);

        private int id;

        public int getId() {
            return id;
        }

        private TipoReclamacionEnum(int id) {
            this.id = id;
        }
    };

    public enum PrioridadMensajeEnum {
        NO_DEFINIDO(0),
        BAJA(1),
        NORMAL(2),
        ALTA(3);

        private int id;

        public int getId() {
            return id;
        }

        private PrioridadMensajeEnum(int id) {
            this.id = id;
        }
    };
    
    /**
     * Ids 1 to 5 name recipient groups for messages, and 0 marks no group.
     */
    public enum ColectivoMensajeEnum {
        NO_DEFINIDO(0),
        ADMINISTRADORES(1),
        GESTORES(2),
        VOLUNTARIOS(3),
        DEMANDANTES(4),
        INSPECTORES(5);

        private int id;

        public int getId() {
            return id;
        }

        private ColectivoMensajeEnum(int id) {
            this.id = id;
        }
    };
    
    // Modos posibles de un acuerdo.
    public enum ModoAcuerdoEnum {
        NO_DEFINIDO(0),
        SOLICITADO_VOLUNTARIO(1),
        SOLICITADO_DEMANDANTE(2);

        private int id;

        public int getId() {
            return id;
        }

        private ModoAcuerdoEnum(int id) {
            this.id = id;
        }
    };

    // Estados posibles de un acuerdo.
    public enum EstadoAcuerdoEnum {
        /**
         * Ids start at 1 with NO_REALIZADO and there is no id 0 constant, which is why
         * getEstadoAcuerdoPorId uses NO_REALIZADO as its fallback.
         */
        NO_REALIZADO(1),
        PENDIENTE(2),
        CONFIRMADO(3),
        RECLAMADO_VOLUNTARIO(4),
        RECLAMADO_DEMANDANTE(5),
        ANULADO(6),
        RECLAMACION_NO_ACEPTADA(7);

        private int id;

        public int getId() {
            return id;
        }

        private EstadoAcuerdoEnum(int id) {
            this.id = id;
        }
    };

    // Estados posibles de los usuarios
    public enum EstadoUsuarioEnum {
        /**
         * Ids start at 1 with no id 0 constant, so getEstadoUsuarioPorId falls back to
         * PENDIENTE_ACTIVACION.
         */
        PENDIENTE_ACTIVACION(1),
        ACTIVO(2),
        BAJA(3);

        private int id;

        public int getId() {
            return id;
        }

        private EstadoUsuarioEnum(int id) {
            this.id = id;
        }
    };

    public enum ValoracionSolicitudDemandanteEnum {
        NO_DEFINIDO(0),
        LEVE(1),
        NORMAL(2),
        URGENTE(3),
        PREFERENTE(4);

        private int id;

        public int getId() {
            return id;
        }

        private ValoracionSolicitudDemandanteEnum(int id) {
            this.id = id;
        }
    };

    public enum EstadoSolicitudEnum {
        INDETERMINADO(0),
        PENDIENTE_VALORACION(1),
        PENDIENTE_INSPECCION(2),
        APROBADA(3),
        RECHAZADA(4);

        private int id;

        public int getId() {
            return id;
        }

        private EstadoSolicitudEnum(int id) {
            this.id = id;
        }
    };

}
