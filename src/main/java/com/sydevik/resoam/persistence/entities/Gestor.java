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
 * JPA entity for the gestor table, a one-to-one extension of Usuario that shares its primary key.
 */
@Entity
@Table(name = "gestor", catalog = "resoam")
public class Gestor implements java.io.Serializable {

	/**
	 * Stays 0 until the generator copies the Usuario's id at save time.
	 */
	private int idUsuario;
	private Usuario usuario;
	/**
	 * All four role text columns are optional and capped at 100 characters.
	 */
	private String cargo;
	private String entidad;
	private String area;
	private String departamento;

	/**
	 * Starts with an empty Usuario, so the user's fields can be filled in before both are saved.
	 */
	public Gestor() {
		this.usuario = new Usuario();
	}

	/**
	 * The "foreign" strategy copies the id from the usuario property when the row is saved.
	 */
	@GenericGenerator(name = "generator", strategy = "foreign", parameters = @Parameter(name = "property", value = "usuario"))
	@Id
	@GeneratedValue(generator = "generator")
	@Column(name = "id_usuario", unique = true, nullable = false)
	public int getIdUsuario() {
		return this.idUsuario;
	}

	public void setIdUsuario(int idUsuario) {
		this.idUsuario = idUsuario;
	}

	/**
	 * Joined through the shared primary key, so gestor has no separate column pointing at usuario.
	 * It is loaded lazily.
	 */
	@OneToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn
	public Usuario getUsuario() {
		return this.usuario;
	}

	/**
	 * Replacing the Usuario built by the constructor changes which id the generator will copy.
	 */
	public void setUsuario(Usuario usuario) {
		this.usuario = usuario;
	}

	@Column(name = "cargo", length = 100)
	public String getCargo() {
		return this.cargo;
	}

	public void setCargo(String cargo) {
		this.cargo = cargo;
	}

	@Column(name = "entidad", length = 100)
	public String getEntidad() {
		return this.entidad;
	}

	public void setEntidad(String entidad) {
		this.entidad = entidad;
	}

	@Column(name = "area", length = 100)
	public String getArea() {
		return this.area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	@Column(name = "departamento", length = 100)
	public String getDepartamento() {
		return this.departamento;
	}

	public void setDepartamento(String departamento) {
		this.departamento = departamento;
	}

}
