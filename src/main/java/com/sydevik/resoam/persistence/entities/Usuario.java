/*
 * Holds a person's identifiers, name parts, password, e-mail and state, plus links to each role
 * row that reuses the same id. The database generates the id on insert. The role entities' foreign
 * generators then copy that id into their own keys. The role links on this side are read-only
 * mirrors, so the role entity's usuario property alone decides what gets stored.
 */
package com.sydevik.resoam.persistence.entities;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.Table;

/**
 * JPA entity for the usuario table. Each role table (administrador, gestor, inspector, voluntario,
 * demandante) shares this id; the role links are the inverse sides of their usuario property.
 */
@Entity
@Table(name = "usuario", catalog = "resoam")
public class Usuario implements java.io.Serializable {

	/**
	 * Null until the database assigns it through the IDENTITY column.
	 */
	private Integer idUsuario;
	/**
	 * Required and unique, so a second user with the same nif fails at the database on insert.
	 */
	private String nif;
	private String nombre;
	private String apellido1;
	private String apellido2;
	private String contrasena;
	/**
	 * Unique, but unlike nif it may be left null.
	 */
	private String correo;
	/**
	 * 1 pending activation, 2 active, 3 withdrawn.
	 */
	private byte estado;
	/**
	 * Each of these is null for any role this user has no row for.
	 */
	private Administrador administrador;
	private Gestor gestor;
	private Inspector inspector;
	private Voluntario voluntario;
	private Demandante demandante;

	public Usuario() {
	}

	/**
	 * IDENTITY leaves the value to the column's auto-increment, so the id is known only after the
	 * insert has run.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id_usuario", unique = true, nullable = false)
	public Integer getIdUsuario() {
		return this.idUsuario;
	}

	public void setIdUsuario(Integer idUsuario) {
		this.idUsuario = idUsuario;
	}

	@Column(name = "nif", unique = true, nullable = false, length = 15)
	public String getNif() {
		return this.nif;
	}

	public void setNif(String nif) {
		this.nif = nif;
	}

	@Column(name = "nombre", nullable = false, length = 45)
	public String getNombre() {
		return this.nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	@Column(name = "apellido1", length = 45)
	public String getApellido1() {
		return this.apellido1;
	}

	public void setApellido1(String apellido1) {
		this.apellido1 = apellido1;
	}

	@Column(name = "apellido2", length = 45)
	public String getApellido2() {
		return this.apellido2;
	}

	public void setApellido2(String apellido2) {
		this.apellido2 = apellido2;
	}

	@Column(name = "contrasena", nullable = false, length = 100)
	public String getContrasena() {
		return this.contrasena;
	}

	public void setContrasena(String contrasena) {
		this.contrasena = contrasena;
	}

	@Column(name = "correo", unique = true, length = 100)
	public String getCorreo() {
		return this.correo;
	}

	public void setCorreo(String correo) {
		this.correo = correo;
	}

	/**
	 * Kept as a raw byte code rather than an enum, so values outside 1 to 3 are not rejected here.
	 */
	@Column(name = "estado", nullable = false)
	public byte getEstado() {
		return this.estado;
	}

	public void setEstado(byte estado) {
		this.estado = estado;
	}

	/**
	 * mappedBy makes this the inverse side: calling setAdministrador alone writes nothing, because
	 * the link is saved through Administrador's usuario property. The same holds for the four
	 * getters below.
	 */
	@OneToOne(fetch = FetchType.LAZY, mappedBy = "usuario")
	public Administrador getAdministrador() {
		return this.administrador;
	}

	public void setAdministrador(Administrador administrador) {
		this.administrador = administrador;
	}

	@OneToOne(fetch = FetchType.LAZY, mappedBy = "usuario")
	public Gestor getGestor() {
		return this.gestor;
	}

	public void setGestor(Gestor gestor) {
		this.gestor = gestor;
	}

	@OneToOne(fetch = FetchType.LAZY, mappedBy = "usuario")
	public Inspector getInspector() {
		return this.inspector;
	}

	public void setInspector(Inspector inspector) {
		this.inspector = inspector;
	}

	@OneToOne(fetch = FetchType.LAZY, mappedBy = "usuario")
	public Voluntario getVoluntario() {
		return this.voluntario;
	}

	public void setVoluntario(Voluntario voluntario) {
		this.voluntario = voluntario;
	}

	@OneToOne(fetch = FetchType.LAZY, mappedBy = "usuario")
	public Demandante getDemandante() {
		return this.demandante;
	}

	public void setDemandante(Demandante demandante) {
		this.demandante = demandante;
	}

}
