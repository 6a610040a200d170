/*
 * Holds the fields that individual and collective messages share: sender id and display name,
 * subject, body, send date, type and priority. The subclasses add recipients and build the JSON.
 */
package com.sydevik.resoam.business.entities;

import com.sydevik.resoam.business.common.Enumeraciones;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper=true)
@Data
public abstract class MensajeB extends BaseEntity {

	protected int idMensaje;
	protected int idUsuarioRemitente;
	protected String asunto;
	protected String cuerpo;
	protected Date fechaEnvio;
	protected Enumeraciones.TipoMensajeEnum tipo;
	protected Enumeraciones.PrioridadMensajeEnum prioridad;
	protected String nombreApellidosRemitente;

}
