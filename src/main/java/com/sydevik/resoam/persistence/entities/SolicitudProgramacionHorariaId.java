/*
 * Composite key embedded in SolicitudProgramacionHoraria, made of a request id, a one-character
 * day id and a range id. Its equals and hashCode compare by value, so the provider and hash-based
 * collections match keys by content.
 */
package com.sydevik.resoam.persistence.entities;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class SolicitudProgramacionHorariaId implements java.io.Serializable {

	private int idSolicitud;
	private String idDia;
	private byte idRango;

	public SolicitudProgramacionHorariaId() {
	}

	public SolicitudProgramacionHorariaId(int idSolicitud, String idDia, byte idRango) {
		this.idSolicitud = idSolicitud;
		this.idDia = idDia;
		this.idRango = idRango;
	}

	@Column(name = "id_solicitud", nullable = false)
	public int getIdSolicitud() {
		return this.idSolicitud;
	}

	public void setIdSolicitud(int idSolicitud) {
		this.idSolicitud = idSolicitud;
	}

	@Column(name = "id_dia", nullable = false, length = 1)
	public String getIdDia() {
		return this.idDia;
	}

	public void setIdDia(String idDia) {
		this.idDia = idDia;
	}

	@Column(name = "id_rango", nullable = false)
	public byte getIdRango() {
		return this.idRango;
	}

	public void setIdRango(byte idRango) {
		this.idRango = idRango;
	}

	/**
	 * Two keys are equal when all three parts match. idDia is compared null-safely, so two null
	 * days count as equal and a null day never equals a non-null one.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof SolicitudProgramacionHorariaId))
			return false;
		SolicitudProgramacionHorariaId castOther = (SolicitudProgramacionHorariaId) other;

		return (this.getIdSolicitud() == castOther.getIdSolicitud()) && ((this.getIdDia() == castOther.getIdDia())
				|| (this.getIdDia() != null && castOther.getIdDia() != null && this.getIdDia().equals(castOther.getIdDia())))
				&& (this.getIdRango() == castOther.getIdRango());
	}

	/**
	 * Combines the parts with the 17 and 37 scheme, consistent with equals. For idSolicitud 5, a
	 * null idDia and idRango 2, the steps give 634, then 23458, then 867946 + 2 = 867948.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + this.getIdSolicitud();
		result = 37 * result + (getIdDia() == null ? 0 : this.getIdDia().hashCode());
		result = 37 * result + this.getIdRango();
		return result;
	}

}
