/*
 * Plain data holder for one message and its recipient fields, every value kept as a String, with
 * Lombok's @Data generating getters, setters, equals, hashCode and toString.
 */
package com.sydevik.resoam.forms;

import lombok.Data;

@Data
public class FrmDetalleMensaje {

    private String formulario_campo_mensaje_id_mensaje;
    private String formulario_campo_mensaje_id_usuario_remitente;
    private String formulario_campo_mensaje_asunto;
    private String formulario_campo_mensaje_cuerpo;
    /**
     * Dates stay text, so nothing here parses or checks their format.
     */
    private String formulario_campo_mensaje_fecha_envio;
    private String formulario_campo_mensaje_tipo;
    private String formulario_campo_mensaje_prioridad;
    private String formulario_campo_mensajei_id_usuario_destinatario;
    private String formulario_campo_mensajei_confirmacion_lectura;
    private String formulario_campo_mensajei_fecha_lectura;

}
