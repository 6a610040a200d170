/*
 * Fixed Spanish texts used as subjects and bodies of messages sent to users, plus a generic
 * unexpected-error text, all exposed as compile-time constants of a final class.
 */
package com.sydevik.resoam.business.common;

public final class Constantes {

    public static final String MENSAJES_ASUNTO_RESOLUCION_RECLAMACION = "Resolución de la reclamación";
    /**
     * This is the body used with the claim-resolution subject when the claim is accepted. The next
     * constant is the body used when it is rejected.
     */
    public static final String MENSAJES_CUERPO_RECLAMACION_ACEPTADA = "Su reclamación ha sido aceptada. Las horas correspondientes al acuerdo no se contabilizarán en los cálculos.";
    public static final String MENSAJES_CUERPO_RECLAMACION_NO_ACEPTADA = "Su reclamación ha sido rechazada.";

    public static final String MENSAJES_ASUNTO_CORRECCION_DATOS_PERSONALES = "Corrección de datos personales";
    public static final String MENSAJES_ASUNTO_CORRECCION_DATOS_SOLICITUD = "Corrección de datos de la solicitud";

    public static final String MENSAJES_ERROR_INESPERADO = "Error inesperado";
}
