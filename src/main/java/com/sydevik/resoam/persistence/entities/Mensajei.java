package com.sydevik.resoam.persistence.entities;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

/**
 * Entity for an individual message: the id of its Mensaje and the user it is addressed to.
 */
@Entity
@Table(name = "mensajei", catalog = "resoam")
public class Mensajei implements java.io.Serializable {

	/**
	 * Copied from the Mensaje at save time, so that Mensaje must already have its id.
	 */
	private int idMensaje;
	private Mensaje mensaje;
	private Usuario usuario;
	private boolean confirmacionLectura;
	private Date fechaLectura;

	/**
	 * Starts with an empty Mensaje (with an empty sender) and an empty recipient, so their fields
	 * can be filled in before the message is saved.
	 */
	public Mensajei() {
		this.mensaje = new Mensaje();
		this.mensaje.setUsuario(new Usuario());
		this.usuario = new Usuario();
	}

	// The id is taken from the associated Mensaje
	@GenericGenerator(name = "generator", strategy = "foreign", parameters = @Parameter(name = "property", value = "mensaje"))
	@Id
	@GeneratedValue(generator = "generator")
	@Column(name = "id_mensaje", unique = true, nullable = false)
	public int getIdMensaje() {
		return this.idMensaje;
	}

	public void setIdMensaje(int idMensaje) {
		this.idMensaje = idMensaje;
	}

	/**
	 * Shares the Mensaje's primary key, so each Mensaje has at most one Mensajei row.
	 */
	@OneToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn
	public Mensaje getMensaje() {
		return this.mensaje;
	}

	public void setMensaje(Mensaje mensaje) {
		this.mensaje = mensaje;
	}

	/**
	 * The recipient.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "id_usuario_destinatario", nullable = false)
	public Usuario getUsuario() {
		return this.usuario;
	}

	/**
	 * The sender is on the Mensaje, not here. This field is only the recipient, and its column
	 * cannot be null when saved.
	 */
	public void setUsuario(Usuario usuario) {
		this.usuario = usuario;
	}

	/**
	 * Required and primitive, so a new message starts as not read.
	 */
	@Column(name = "confirmacion_lectura", nullable = false)
	public boolean isConfirmacionLectura() {
		return this.confirmacionLectura;
	}

	public void setConfirmacionLectura(boolean confirmacionLectura) {
		this.confirmacionLectura = confirmacionLectura;
	}

	/**
	 * Length 19 matches yyyy-MM-dd HH:mm:ss. The column may be null, for a message not yet read.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "fecha_lectura", length = 19)
	public Date getFechaLectura() {
		return this.fechaLectura;
	}

	public void setFechaLectura(Date fechaLectura) {
		this.fechaLectura = fechaLectura;
	}

}
