/*
 * Maps the solicitud table, a request record that references its state and its user. Two
 * one-to-one extensions, Solicitudv and Solicitudd, point back to it, and so do its schedule rows.
 * Apart from the two many-to-one references, every relationship here is an inverse side, so those
 * links are stored by the other entities. These fields are filled only when loaded or set by the
 * caller. The key comes from an identity column.
 */
package com.sydevik.resoam.persistence.entities;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;

@Entity
@Table(name = "solicitud", catalog = "resoam")
public class Solicitud implements java.io.Serializable {

	/**
	 * Boxed so it stays null until the database assigns a value on insert, which tells a new
	 * instance apart from a stored one.
	 */
	private Integer idSolicitud;
	private EstadoSolicitud estadoSolicitud;
	private Usuario usuario;
	private String observaciones;
	/**
	 * Null maps to a null horas_concedidas column.
	 */
	private Integer horasConcedidas;
	private byte rangoBusqueda;
	private Solicitudv solicitudv;
	private Solicitudd solicitudd;
	private Set<SolicitudProgramacionHoraria> solicitudProgramacionHorarias = new HashSet<SolicitudProgramacionHoraria>(0);

	public Solicitud() {
	}

	/**
	 * Takes only the properties whose columns are not null. The id stays null for the database to
	 * generate.
	 */
	public Solicitud(EstadoSolicitud estadoSolicitud, Usuario usuario, byte rangoBusqueda) {
		this.estadoSolicitud = estadoSolicitud;
		this.usuario = usuario;
		this.rangoBusqueda = rangoBusqueda;
	}

	public Solicitud(EstadoSolicitud estadoSolicitud, Usuario usuario, String observaciones, Integer horasConcedidas, byte rangoBusqueda, Solicitudv solicitudv,
			Solicitudd solicitudd, Set<SolicitudProgramacionHoraria> solicitudProgramacionHorarias) {
		this.estadoSolicitud = estadoSolicitud;
		this.usuario = usuario;
		this.observaciones = observaciones;
		this.horasConcedidas = horasConcedidas;
		this.rangoBusqueda = rangoBusqueda;
		this.solicitudv = solicitudv;
		this.solicitudd = solicitudd;
		this.solicitudProgramacionHorarias = solicitudProgramacionHorarias;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id_solicitud", unique = true, nullable = false)
	public Integer getIdSolicitud() {
		return this.idSolicitud;
	}

	public void setIdSolicitud(Integer idSolicitud) {
		this.idSolicitud = idSolicitud;
	}

	@ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "id_estado_solicitud", nullable = false)
	public EstadoSolicitud getEstadoSolicitud() {
		return this.estadoSolicitud;
	}

	public void setEstadoSolicitud(EstadoSolicitud estadoSolicitud) {
		this.estadoSolicitud = estadoSolicitud;
	}

	@ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "id_usuario", nullable = false)
	public Usuario getUsuario() {
		return this.usuario;
	}

	public void setUsuario(Usuario usuario) {
		this.usuario = usuario;
	}

	@Column(name = "observaciones", length = 500)
	public String getObservaciones() {
		return this.observaciones;
	}

	public void setObservaciones(String observaciones) {
		this.observaciones = observaciones;
	}

	@Column(name = "horas_concedidas")
	public Integer getHorasConcedidas() {
		return this.horasConcedidas;
	}

	public void setHorasConcedidas(Integer horasConcedidas) {
		this.horasConcedidas = horasConcedidas;
	}

	/**
	 * The column holds a two-digit whole number, so values from -99 to 99 fit both the column and
	 * the byte type.
	 */
	@Column(name = "rango_busqueda", nullable = false, precision = 2, scale = 0)
	public byte getRangoBusqueda() {
		return this.rangoBusqueda;
	}

	public void setRangoBusqueda(byte rangoBusqueda) {
		this.rangoBusqueda = rangoBusqueda;
	}

	/**
	 * Inverse one-to-one owned by Solicitudv.solicitud. Setting it here does not by itself write
	 * anything.
	 */
	@OneToOne(fetch = FetchType.LAZY, mappedBy = "solicitud")
	public Solicitudv getSolicitudv() {
		return this.solicitudv;
	}

	public void setSolicitudv(Solicitudv solicitudv) {
		this.solicitudv = solicitudv;
	}

	/**
	 * Inverse of Solicitudd.solicitud. Solicitudd takes its primary key from this Solicitud
	 * through its foreign generator.
	 */
	@OneToOne(fetch = FetchType.LAZY, mappedBy = "solicitud")
	public Solicitudd getSolicitudd() {
		return this.solicitudd;
	}

	public void setSolicitudd(Solicitudd solicitudd) {
		this.solicitudd = solicitudd;
	}

	/**
	 * Inverse side. Each SolicitudProgramacionHoraria row carries this request's id in its
	 * composite key, and that key is what gets stored.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "solicitud")
	public Set<SolicitudProgramacionHoraria> getSolicitudProgramacionHorarias() {
		return this.solicitudProgramacionHorarias;
	}

	public void setSolicitudProgramacionHorarias(Set<SolicitudProgramacionHoraria> solicitudProgramacionHorarias) {
		this.solicitudProgramacionHorarias = solicitudProgramacionHorarias;
	}

}
