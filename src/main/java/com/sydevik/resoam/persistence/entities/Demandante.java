/*
 * Maps an applicant's profile onto the demandante table: photo, address, coordinates, phones, sex
 * and birth date. The id_usuario column is both the key and the join to usuario. The mapping
 * annotations sit on the getters, so Hibernate reads and writes through these accessors rather
 * than the fields. Demandante and Usuario share one primary key value.
 */
package com.sydevik.resoam.persistence.entities;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

/**
 * JPA entity for the demandante table, a one-to-one extension of Usuario that shares its primary key.
 */
@Entity
@Table(name = "demandante", catalog = "resoam")
public class Demandante implements java.io.Serializable {

	private int idUsuario;
	private Usuario usuario;
	/**
	 * Maps to column foto with no length set here, and stays null until setFoto is called.
	 */
	private byte[] foto;
	private String direccion;
	private String localidad;
	private String provincia;
	/**
	 * Kept as text of up to 10 characters, so a code such as 08001 keeps its leading zero.
	 */
	private String cp;
	/**
	 * With precision 10 and scale 5, the column holds up to five digits before the point and five
	 * after, for example 40.41650.
	 */
	private BigDecimal latitud;
	private BigDecimal longitud;
	private String telefono1;
	private String telefono2;
	private String sexo;
	private Date fechaNacimiento;

	/**
	 * Unlike Administrador and Gestor, this constructor leaves usuario null.
	 */
	public Demandante() {
	}

	/**
	 * The "foreign" strategy copies the id from the usuario property, so usuario must be set and
	 * already have its id before the row is saved.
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
	 * With LAZY, the Usuario may be loaded only when it is first read, and that read needs its
	 * Hibernate session still open.
	 */
	@OneToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn
	public Usuario getUsuario() {
		return this.usuario;
	}

	public void setUsuario(Usuario usuario) {
		this.usuario = usuario;
	}

	@Column(name = "foto")
	public byte[] getFoto() {
		return this.foto;
	}

	public void setFoto(byte[] foto) {
		this.foto = foto;
	}

	@Column(name = "direccion", length = 200)
	public String getDireccion() {
		return this.direccion;
	}

	public void setDireccion(String direccion) {
		this.direccion = direccion;
	}

	@Column(name = "localidad", length = 100)
	public String getLocalidad() {
		return this.localidad;
	}

	public void setLocalidad(String localidad) {
		this.localidad = localidad;
	}

	@Column(name = "provincia", length = 100)
	public String getProvincia() {
		return this.provincia;
	}

	public void setProvincia(String provincia) {
		this.provincia = provincia;
	}

	@Column(name = "cp", length = 10)
	public String getCp() {
		return this.cp;
	}

	public void setCp(String cp) {
		this.cp = cp;
	}

	@Column(name = "latitud", precision = 10, scale = 5)
	public BigDecimal getLatitud() {
		return this.latitud;
	}

	public void setLatitud(BigDecimal latitud) {
		this.latitud = latitud;
	}

	@Column(name = "longitud", precision = 10, scale = 5)
	public BigDecimal getLongitud() {
		return this.longitud;
	}

	public void setLongitud(BigDecimal longitud) {
		this.longitud = longitud;
	}

	@Column(name = "telefono1", length = 20)
	public String getTelefono1() {
		return this.telefono1;
	}

	public void setTelefono1(String telefono1) {
		this.telefono1 = telefono1;
	}

	@Column(name = "telefono2", length = 20)
	public String getTelefono2() {
		return this.telefono2;
	}

	public void setTelefono2(String telefono2) {
		this.telefono2 = telefono2;
	}

	/**
	 * Free text of up to 10 characters, and no set of values is enforced in this class.
	 */
	@Column(name = "sexo", length = 10)
	public String getSexo() {
		return this.sexo;
	}

	public void setSexo(String sexo) {
		this.sexo = sexo;
	}

	/**
	 * DATE keeps only the day, so any time of day in the Date is lost when it is saved.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name = "fecha_nacimiento", length = 10)
	public Date getFechaNacimiento() {
		return this.fechaNacimiento;
	}

	public void setFechaNacimiento(Date fechaNacimiento) {
		this.fechaNacimiento = fechaNacimiento;
	}

}
