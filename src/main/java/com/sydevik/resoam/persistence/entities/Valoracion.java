/*
 * Maps the valoracion lookup table, a manually keyed entity with a name and a description. It owns
 * the many-to-many link to Restriccion through the valoracion_restriccion join table. As the
 * inverse side, it also exposes the Solicitudd rows that reference it. Both collections start
 * empty and load lazily.
 */
package com.sydevik.resoam.persistence.entities;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "valoracion", catalog = "resoam")
public class Valoracion implements java.io.Serializable {

	/**
	 * Not generated, so each instance needs its id assigned before it is saved. The byte type
	 * limits keys to -128 through 127.
	 */
	private byte idValoracion;
	private String nombre;
	private String descripcion;
	private Set<Restriccion> restriccions = new HashSet<Restriccion>(0);
	private Set<Solicitudd> solicitudds = new HashSet<Solicitudd>(0);

	public Valoracion() {
	}

	public Valoracion(byte idValoracion, String nombre, String descripcion) {
		this.idValoracion = idValoracion;
		this.nombre = nombre;
		this.descripcion = descripcion;
	}

	public Valoracion(byte idValoracion, String nombre, String descripcion, Set<Restriccion> restriccions, Set<Solicitudd> solicitudds) {
		this.idValoracion = idValoracion;
		this.nombre = nombre;
		this.descripcion = descripcion;
		this.restriccions = restriccions;
		this.solicitudds = solicitudds;
	}

	@Id
	@Column(name = "id_valoracion", unique = true, nullable = false)
	public byte getIdValoracion() {
		return this.idValoracion;
	}

	public void setIdValoracion(byte idValoracion) {
		this.idValoracion = idValoracion;
	}

	@Column(name = "nombre", nullable = false, length = 30)
	public String getNombre() {
		return this.nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	@Column(name = "descripcion", nullable = false, length = 100)
	public String getDescripcion() {
		return this.descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	/**
	 * Owning side. The contents of this set are what the provider writes to
	 * valoracion_restriccion, one row per linked Restriccion, keyed by both ids.
	 */
	@ManyToMany(fetch = FetchType.LAZY)
    @JoinTable(name = "valoracion_restriccion", catalog = "resoam", joinColumns = { 
        @JoinColumn(name = "id_valoracion", nullable = false, updatable = false) }, inverseJoinColumns = { 
        @JoinColumn(name = "id_restriccion", nullable = false, updatable = false) })
	public Set<Restriccion> getRestriccions() {
		return this.restriccions;
	}

	public void setRestriccions(Set<Restriccion> restriccions) {
		this.restriccions = restriccions;
	}

	/**
	 * Read-only view of Solicitudd.valoracion. To link a request, set valoracion on the Solicitudd
	 * itself.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "valoracion")
	public Set<Solicitudd> getSolicitudds() {
		return this.solicitudds;
	}

	public void setSolicitudds(Set<Solicitudd> solicitudds) {
		this.solicitudds = solicitudds;
	}

}
