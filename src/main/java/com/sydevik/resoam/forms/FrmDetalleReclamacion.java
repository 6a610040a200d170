/*
 * Plain string holder for a claim detail form, with Lombok @Data generating getters, setters,
 * equals, hashCode and toString from these fields.
 */
package com.sydevik.resoam.forms;

import lombok.Data;

@Data
public class FrmDetalleReclamacion {
    private String formulario_campo_reclamacion_id_acuerdo;
    private String formulario_campo_reclamacion_tipo_reclamacion;

    /**
     * Dates and ids stay unparsed strings, so no format is checked here.
     */
    private String formulario_campo_reclamacion_fecha_reclamante1;
    private String formulario_campo_reclamacion_observaciones_reclamante1;

    private String formulario_campo_reclamacion_fecha_reclamante2;

    private String formulario_campo_reclamacion_observaciones_reclamante2;
    private String formulario_campo_reclamacion_id_gestor_mediador;

}
