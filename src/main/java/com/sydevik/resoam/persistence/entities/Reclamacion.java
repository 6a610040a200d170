/*
 * Maps one row of the reclamacion table to a JPA entity tied to a single Acuerdo. The mapping
 * annotations sit on the getters, so the persistence provider reads and writes state through these
 * getter and setter pairs rather than through the fields. The first reclamante's date and
 * observations are required. The second reclamante's date and observations and the mediator id may
 * stay null, so a record can be saved with only the first party's data and completed later.
 */
package com.sydevik.resoam.persistence.entities;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "reclamacion", catalog = "resoam")
public class Reclamacion implements java.io.Serializable {

	private int idReclamacion;
	private Acuerdo acuerdo;
	private byte tipoReclamacion;
	private Date fechaReclamante1;
	private Date fechaReclamante2;
	private String observacionesReclamante1;
	private String observacionesReclamante2;
	/**
	 * Boxed so that null maps to a null id_gestor_mediador column, which a primitive int could not
	 * represent.
	 */
	private Integer idGestorMediador;

	public Reclamacion() {
	}

	/**
	 * Fills exactly the properties whose columns are declared not null. The second reclamante's
	 * fields and the mediator id are left null.
	 */
	public Reclamacion(int idReclamacion, Acuerdo acuerdo, byte tipoReclamacion, Date fechaReclamante1, String observacionesReclamante1) {
		this.idReclamacion = idReclamacion;
		this.acuerdo = acuerdo;
		this.tipoReclamacion = tipoReclamacion;
		this.fechaReclamante1 = fechaReclamante1;
		this.observacionesReclamante1 = observacionesReclamante1;
	}

	public Reclamacion(int idReclamacion, Acuerdo acuerdo, byte tipoReclamacion, Date fechaReclamante1, Date fechaReclamante2,
			String observacionesReclamante1, String observacionesReclamante2, Integer idGestorMediador) {
		this.idReclamacion = idReclamacion;
		this.acuerdo = acuerdo;
		this.tipoReclamacion = tipoReclamacion;
		this.fechaReclamante1 = fechaReclamante1;
		this.fechaReclamante2 = fechaReclamante2;
		this.observacionesReclamante1 = observacionesReclamante1;
		this.observacionesReclamante2 = observacionesReclamante2;
		this.idGestorMediador = idGestorMediador;
	}

	/**
	 * The database assigns this key on insert through an identity column, so the value only means
	 * something once the entity has been persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id_reclamacion", unique = true, nullable = false)
	public int getIdReclamacion() {
		return this.idReclamacion;
	}

	public void setIdReclamacion(int idReclamacion) {
		this.idReclamacion = idReclamacion;
	}

	/**
	 * Lazy, so the returned Acuerdo may be an uninitialized proxy that loads on first access and
	 * needs an open persistence context to do so. The join column is required, so a Reclamacion
	 * cannot be saved without an Acuerdo.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "id_acuerdo", nullable = false)
	public Acuerdo getAcuerdo() {
		return this.acuerdo;
	}

	public void setAcuerdo(Acuerdo acuerdo) {
		this.acuerdo = acuerdo;
	}

	@Column(name = "tipo_reclamacion", nullable = false)
	public byte getTipoReclamacion() {
		return this.tipoReclamacion;
	}

	public void setTipoReclamacion(byte tipoReclamacion) {
		this.tipoReclamacion = tipoReclamacion;
	}

    /**
     * Stored with both date and time, and required, unlike the second reclamante's date below.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_reclamante1", nullable = false, length = 19)
	public Date getFechaReclamante1() {
		return this.fechaReclamante1;
	}

	public void setFechaReclamante1(Date fechaReclamante1) {
		this.fechaReclamante1 = fechaReclamante1;
	}

	@Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_reclamante2", length = 19)
	public Date getFechaReclamante2() {
		return this.fechaReclamante2;
	}

	public void setFechaReclamante2(Date fechaReclamante2) {
		this.fechaReclamante2 = fechaReclamante2;
	}

	@Column(name = "observaciones_reclamante1", nullable = false, length = 1000)
	public String getObservacionesReclamante1() {
		return this.observacionesReclamante1;
	}

	public void setObservacionesReclamante1(String observacionesReclamante1) {
		this.observacionesReclamante1 = observacionesReclamante1;
	}

	@Column(name = "observaciones_reclamante2", length = 1000)
	public String getObservacionesReclamante2() {
		return this.observacionesReclamante2;
	}

	public void setObservacionesReclamante2(String observacionesReclamante2) {
		this.observacionesReclamante2 = observacionesReclamante2;
	}

	@Column(name = "id_gestor_mediador")
	public Integer getIdGestorMediador() {
		return this.idGestorMediador;
	}

	public void setIdGestorMediador(Integer idGestorMediador) {
		this.idGestorMediador = idGestorMediador;
	}

}
