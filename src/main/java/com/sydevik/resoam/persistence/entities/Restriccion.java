/*
 * Maps the restriccion table, a small lookup entity with a one-character type code and a number of
 * hours, linked many-to-many to Valoracion. The key is not generated, so callers set idRestriccion
 * themselves before saving. The link rows are written only from the Valoracion side.
 */
package com.sydevik.resoam.persistence.entities;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

@Entity
@Table(name = "restriccion", catalog = "resoam")
public class Restriccion implements java.io.Serializable {

	private byte idRestriccion;
	private String tipo;
	private short horas;
	/**
	 * Starts as an empty set so callers can add to a freshly built instance without a null check.
	 */
	private Set<Valoracion> valoracions = new HashSet<Valoracion>(0);

	public Restriccion() {
	}

	public Restriccion(byte idRestriccion, String tipo, short horas) {
		this.idRestriccion = idRestriccion;
		this.tipo = tipo;
		this.horas = horas;
	}

	public Restriccion(byte idRestriccion, String tipo, short horas, Set<Valoracion> valoracions) {
		this.idRestriccion = idRestriccion;
		this.tipo = tipo;
		this.horas = horas;
		this.valoracions = valoracions;
	}

	@Id
	@Column(name = "id_restriccion", unique = true, nullable = false)
	public byte getIdRestriccion() {
		return this.idRestriccion;
	}

	public void setIdRestriccion(byte idRestriccion) {
		this.idRestriccion = idRestriccion;
	}

	@Column(name = "tipo", nullable = false, length = 1)
	public String getTipo() {
		return this.tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	@Column(name = "horas", nullable = false)
	public short getHoras() {
		return this.horas;
	}

	public void setHoras(short horas) {
		this.horas = horas;
	}

	/**
	 * Inverse side of Valoracion.restriccions. Adding or removing elements here alone writes
	 * nothing to the valoracion_restriccion join table.
	 */
	@ManyToMany(fetch = FetchType.LAZY, mappedBy = "restriccions")
	public Set<Valoracion> getValoracions() {
		return this.valoracions;
	}

	public void setValoracions(Set<Valoracion> valoracions) {
		this.valoracions = valoracions;
	}

}
