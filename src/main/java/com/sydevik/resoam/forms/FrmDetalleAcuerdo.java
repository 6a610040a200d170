/*
 * Form-backing bean for an agreement's details, where every field, dates and ids included, is kept
 * as raw String text.
 */
package com.sydevik.resoam.forms;

import lombok.Data;

/**
 * Lombok generates the accessors, equals, hashCode and toString, with getter names built from the
 * underscored field names.
 */
@Data
public class FrmDetalleAcuerdo {
    private String formulario_campo_acuerdo_id_acuerdo;
    private String formulario_campo_acuerdo_id_usuario_voluntario;
    private String formulario_campo_acuerdo_id_usuario_demandante;
    private String formulario_campo_acuerdo_fecha;
    private String formulario_campo_acuerdo_id_dia;
    private String formulario_campo_acuerdo_id_rango;
    private String formulario_campo_acuerdo_estado;
    private String formulario_campo_acuerdo_modo;
    private String formulario_campo_acuerdo_observaciones;
}
