package com.sydevik.resoam.persistence.entities;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * JPA entity for the calendario table: one row per day, keyed by its date, which acuerdo joins on.
 */
@Entity
@Table(name = "calendario", catalog = "resoam")
public class Calendario implements java.io.Serializable {

	private Date fecha;
	private boolean activo;

	public Calendario() {
	}

	/**
	 * Stored as a date only, so the time of day on the key is dropped and two instants of the same
	 * day are stored under the same key.
	 */
	@Id
	@Temporal(TemporalType.DATE)
	@Column(name = "fecha", unique = true, nullable = false, length = 10)
	public Date getFecha() {
		return this.fecha;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	@Column(name = "activo", nullable = false)
	public boolean isActivo() {
		return this.activo;
	}

	public void setActivo(boolean activo) {
		this.activo = activo;
	}

}
