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
 * JPA entity for the inspector table, a one-to-one extension of Usuario that shares its primary key.
 */
@Entity
@Table(name = "inspector", catalog = "resoam")
public class Inspector implements java.io.Serializable {

	/**
	 * Stays 0 until the generator copies the Usuario's id at save time.
	 */
	private int idUsuario;
	private Usuario usuario;
	/**
	 * Primitive, so a new inspector starts as false and this value is never null in memory.
	 */
	private boolean perteneceOrganismo;
	private String organismo;

	/**
	 * Starts with an empty Usuario, so the user's fields can be filled in before both are saved.
	 */
	public Inspector() {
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
	 * Joined through the shared primary key, so inspector has no separate column pointing at
	 * usuario. It is loaded lazily.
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

	@Column(name = "pertenece_organismo")
	public boolean isPerteneceOrganismo() {
		return this.perteneceOrganismo;
	}

	public void setPerteneceOrganismo(boolean perteneceOrganismo) {
		this.perteneceOrganismo = perteneceOrganismo;
	}

	@Column(name = "organismo", length = 100)
	public String getOrganismo() {
		return this.organismo;
	}

	public void setOrganismo(String organismo) {
		this.organismo = organismo;
	}

}
