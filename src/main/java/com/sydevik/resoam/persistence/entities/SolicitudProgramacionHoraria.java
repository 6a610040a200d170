/*
 * Maps solicitud_programacion_horaria, with one row per request, day and time range, identified by
 * a composite key of those three ids. The same three columns back both the embedded key and the
 * three many-to-one references. The references are read-only, so the key alone decides what is
 * written and the references serve only for navigation.
 */
package com.sydevik.resoam.persistence.entities;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "solicitud_programacion_horaria", catalog = "resoam")
public class SolicitudProgramacionHoraria implements java.io.Serializable {

	private SolicitudProgramacionHorariaId id;
	private Dia dia;
	private Rango rango;
	private Solicitud solicitud;

	public SolicitudProgramacionHoraria() {
	}

	public SolicitudProgramacionHoraria(SolicitudProgramacionHorariaId id, Dia dia, Rango rango, Solicitud solicitud) {
		this.id = id;
		this.dia = dia;
		this.rango = rango;
		this.solicitud = solicitud;
	}

	/**
	 * The overrides restate the column names the key class already declares, mapping idSolicitud,
	 * idDia and idRango onto the table's three key columns.
	 */
	@EmbeddedId

	@AttributeOverrides({ @AttributeOverride(name = "idSolicitud", column = @Column(name = "id_solicitud", nullable = false)),
			@AttributeOverride(name = "idDia", column = @Column(name = "id_dia", nullable = false, length = 1)),
			@AttributeOverride(name = "idRango", column = @Column(name = "id_rango", nullable = false)) })
	public SolicitudProgramacionHorariaId getId() {
		return this.id;
	}

	public void setId(SolicitudProgramacionHorariaId id) {
		this.id = id;
	}

	/**
	 * Not insertable or updatable because id_dia is already written through the key. Changing this
	 * reference without changing id.idDia leaves the stored day as it was.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "id_dia", nullable = false, insertable = false, updatable = false)
	public Dia getDia() {
		return this.dia;
	}

	public void setDia(Dia dia) {
		this.dia = dia;
	}

	@ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "id_rango", nullable = false, insertable = false, updatable = false)
	public Rango getRango() {
		return this.rango;
	}

	public void setRango(Rango rango) {
		this.rango = rango;
	}

	@ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "id_solicitud", nullable = false, insertable = false, updatable = false)
	public Solicitud getSolicitud() {
		return this.solicitud;
	}

	public void setSolicitud(Solicitud solicitud) {
		this.solicitud = solicitud;
	}

}
