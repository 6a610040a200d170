/*
 * Lookup row that pairs a one-byte id with a name of up to 30 characters.
 */
package com.sydevik.resoam.persistence.entities;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * JPA entity for the estado_solicitud lookup table; its ids follow EstadoSolicitudEnum.
 */
@Entity
@Table(name = "estado_solicitud", catalog = "resoam")
public class EstadoSolicitud implements java.io.Serializable {

	/**
	 * Because the id is a byte, it ranges from -128 to 127.
	 */
	private byte idEstadoSolicitud;
	private String nombre;

	public EstadoSolicitud() {
	}

	/**
	 * There is no generator here, so each row is inserted with its id set explicitly.
	 */
	@Id
	@Column(name = "id_estado_solicitud", unique = true, nullable = false)
	public byte getIdEstadoSolicitud() {
		return this.idEstadoSolicitud;
	}

	public void setIdEstadoSolicitud(byte idEstadoSolicitud) {
		this.idEstadoSolicitud = idEstadoSolicitud;
	}

	@Column(name = "nombre", nullable = false, length = 30)
	public String getNombre() {
		return this.nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

}
