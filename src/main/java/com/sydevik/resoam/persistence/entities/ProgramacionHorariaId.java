/*
 * Composite key of a ProgramacionHoraria, pairing a one-character day id with a byte range id. JPA
 * requires an embedded id class to define equals and hashCode, and both methods here compare the
 * two parts by value.
 */
package com.sydevik.resoam.persistence.entities;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class ProgramacionHorariaId implements Serializable {

    private String idDia;
    private byte idRango;

    public ProgramacionHorariaId() {
    }

    public ProgramacionHorariaId(String idDia, byte idRango) {
        this.idDia = idDia;
        this.idRango = idRango;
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

    @Override
    public boolean equals(Object other) {
        if ((this == other)) {
            return true;
        }
        if ((other == null)) {
            return false;
        }
        if (!(other instanceof ProgramacionHorariaId)) {
            return false;
        }
        ProgramacionHorariaId castOther = (ProgramacionHorariaId) other;

        // idDia matches when both are the same reference, including both null, or when both are
        // non-null and equal. idRango is a primitive and is compared with ==.
        return (this.getIdDia() == castOther.getIdDia() || (this.getIdDia() != null && castOther.getIdDia() != null && this.getIdDia().equals(castOther.getIdDia())))
                && (this.getIdRango() == castOther.getIdRango());
    }

    @Override
    public int hashCode() {
        // Both parts are mixed with 17 and 37. With idDia null and idRango 3, the result is
        // 37*17+0 = 629, then 37*629+3 = 23276. Equal keys give equal hashes because the same two
        // parts feed equals.
        int result = 17;

        result = 37 * result + (getIdDia() == null ? 0 : this.getIdDia().hashCode());
        result = 37 * result + this.getIdRango();
        return result;
    }

}
