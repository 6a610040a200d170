/*
 * Form bean that carries only a message id as text.
 */
package com.sydevik.resoam.forms;

import lombok.Data;

@Data
public class FrmDetalleInspeccion {
    private String formulario_campo_mensaje_id_mensaje;
}
