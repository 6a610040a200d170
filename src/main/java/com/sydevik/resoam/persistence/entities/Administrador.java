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
 * JPA entity for the administrador table, a one-to-one extension of Usuario that shares its primary key.
 */
@Entity
@Table(name = "administrador", catalog = "resoam")
public class Administrador implements java.io.Serializable {

	/**
	 * Stays 0 until the generator copies the Usuario's id at save time.
	 */
	private int idUsuario;
	private Usuario usuario;
	private String entidad;
	private String cargo;

	/**
	 * Starts with an empty Usuario, so the user's fields can be filled in before both are saved.
	 */
	public Administrador() {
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
	 * Joined through the shared primary key, so the administrador table has no separate column
	 * pointing at usuario.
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

	@Column(name = "entidad", length = 100)
	public String getEntidad() {
		return this.entidad;
	}

	public void setEntidad(String entidad) {
		this.entidad = entidad;
	}

	@Column(name = "cargo", length = 100)
	public String getCargo() {
		return this.cargo;
	}

	public void setCargo(String cargo) {
		this.cargo = cargo;
	}

}
