/*
 * Maps solicitudd, an extension of a Solicitud that shares its primary key and adds an optional
 * Valoracion, free-text situation and reason fields, and a managing user id. The key is never set
 * directly. The foreign generator copies it from the associated Solicitud when this entity is
 * saved, so solicitud must be set before persisting.
 */
package com.sydevik.resoam.persistence.entities;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

@Entity
@Table(name = "solicitudd", catalog = "resoam")
public class Solicitudd implements java.io.Serializable {

	private int idSolicitud;
	private Solicitud solicitud;
	private Valoracion valoracion;
	private String situacionActual;
	private String motivoSolicitud;
	private int idUsuarioGestiona;

	public Solicitudd() {
	}

	public Solicitudd(Solicitud solicitud) {
		this.solicitud = solicitud;
	}

	public Solicitudd(Solicitud solicitud, Valoracion valoracion, String situacionActual, String motivoSolicitud, int idUsuarioGestiona) {
		this.solicitud = solicitud;
		this.valoracion = valoracion;
		this.situacionActual = situacionActual;
		this.motivoSolicitud = motivoSolicitud;
		this.idUsuarioGestiona = idUsuarioGestiona;
	}

	/**
	 * The foreign strategy reads the id of the object held in the solicitud property, so a
	 * Solicitudd with a null solicitud cannot get a key.
	 */
	@GenericGenerator(name = "generator", strategy = "foreign", parameters = @Parameter(name = "property", value = "solicitud"))
	@Id
    @GeneratedValue(generator = "generator")
	@Column(name = "id_solicitud", unique = true, nullable = false)
	public int getIdSolicitud() {
		return this.idSolicitud;
	}

	public void setIdSolicitud(int idSolicitud) {
		this.idSolicitud = idSolicitud;
	}

	/**
	 * Joined by primary key rather than by a separate foreign key column, so id_solicitud in both
	 * tables links the pair.
	 */
	@OneToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn
	public Solicitud getSolicitud() {
		return this.solicitud;
	}

	public void setSolicitud(Solicitud solicitud) {
		this.solicitud = solicitud;
	}

	/**
	 * Optional. A null here leaves id_valoracion null.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "id_valoracion")
	public Valoracion getValoracion() {
		return this.valoracion;
	}

	public void setValoracion(Valoracion valoracion) {
		this.valoracion = valoracion;
	}

	@Column(name = "situacion_actual", length = 500)
	public String getSituacionActual() {
		return this.situacionActual;
	}

	public void setSituacionActual(String situacionActual) {
		this.situacionActual = situacionActual;
	}

	@Column(name = "motivo_solicitud", length = 500)
	public String getMotivoSolicitud() {
		return this.motivoSolicitud;
	}

	public void setMotivoSolicitud(String motivoSolicitud) {
		this.motivoSolicitud = motivoSolicitud;
	}
	
	/**
	 * Primitive int, so an unset value is stored as 0 rather than null.
	 */
	@Column(name = "id_usuario_gestiona")
	public int getIdUsuarioGestiona() {
		return idUsuarioGestiona;
	}	
	
	public void setIdUsuarioGestiona (int idUsuario) {
		this.idUsuarioGestiona = idUsuario;
	}

}
