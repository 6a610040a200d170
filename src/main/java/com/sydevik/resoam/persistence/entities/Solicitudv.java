/*
 * Holds three free-text answers (titulacion, experiencia and objetivos) stored beside a Solicitud
 * and keyed by that request's id. Each answer can be up to 500 characters. The id comes from the
 * linked Solicitud, so the link must be in place before the row is saved.
 */
package com.sydevik.resoam.persistence.entities;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

/**
 * JPA entity for the solicitudv table, a one-to-one extension of Solicitud that shares its primary
 * key.
 */
@Entity
@Table(name = "solicitudv", catalog = "resoam")
public class Solicitudv implements java.io.Serializable {

	private int idSolicitud;
	private Solicitud solicitud;
	private String titulacion;
	private String experiencia;
	private String objetivos;

	/**
	 * This constructor leaves solicitud null, so it must be set before saving.
	 */
	public Solicitudv() {
	}

	/**
	 * The foreign generator copies the id from the solicitud property at save time, so that
	 * Solicitud must already have its id.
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
	 * Loaded lazily: the Solicitud is fetched only when first read, which needs an open session.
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
	 * The 500-character limit describes the column, and nothing in this class checks it.
	 */
	@Column(name = "titulacion", length = 500)
	public String getTitulacion() {
		return this.titulacion;
	}

	public void setTitulacion(String titulacion) {
		this.titulacion = titulacion;
	}

	@Column(name = "experiencia", length = 500)
	public String getExperiencia() {
		return this.experiencia;
	}

	public void setExperiencia(String experiencia) {
		this.experiencia = experiencia;
	}

	@Column(name = "objetivos", length = 500)
	public String getObjetivos() {
		return this.objetivos;
	}

	public void setObjetivos(String objetivos) {
		this.objetivos = objetivos;
	}

}
