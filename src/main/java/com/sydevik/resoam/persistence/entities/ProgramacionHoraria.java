/*
 * Maps a programacion_horaria row identified by a day id and a range id, both held in an embedded
 * ProgramacionHorariaId. The same two columns also back the lazy Dia and Rango links. Those links
 * are marked neither insertable nor updatable, so the embedded id writes the columns and the links
 * only read them. Acuerdo rows point at a slot through both columns, and this entity sees them
 * through the inverse acuerdos set.
 */
package com.sydevik.resoam.persistence.entities;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "programacion_horaria", catalog = "resoam")
public class ProgramacionHoraria implements Serializable {

    /**
     * Nothing generates this key, so it must be set before persisting. It carries the only values
     * written to id_dia and id_rango.
     */
    private ProgramacionHorariaId id;
    private Dia dia;
    private Rango rango;
    private Boolean activo;
    private Set<Acuerdo> acuerdos = new HashSet<Acuerdo>(0);

    public ProgramacionHoraria() {
    }

    /**
     * Takes the key and both links separately. Only the key is written, so the Dia and Rango
     * passed in should carry the same ids as the key.
     */
    public ProgramacionHoraria(ProgramacionHorariaId id, Dia dia, Rango rango) {
        this.id = id;
        this.dia = dia;
        this.rango = rango;
    }

    public ProgramacionHoraria(ProgramacionHorariaId id, Dia dia, Rango rango, Boolean activo, Set<Acuerdo> acuerdos) {
        this.id = id;
        this.dia = dia;
        this.rango = rango;
        this.activo = activo;
        this.acuerdos = acuerdos;
    }

    /**
     * The overrides repeat the column names, nullability and length declared inside
     * ProgramacionHorariaId. This keeps the key columns identical to the join columns used by
     * getDia and getRango.
     */
    @EmbeddedId

    @AttributeOverrides( {
        @AttributeOverride(name = "idDia", column = @Column(name = "id_dia", nullable = false, length = 1)),
        @AttributeOverride(name = "idRango", column = @Column(name = "id_rango", nullable = false))})
    public ProgramacionHorariaId getId() {
        return this.id;
    }

    public void setId(ProgramacionHorariaId id) {
        this.id = id;
    }

    /**
     * A read-only view of id_dia. Calling setDia does not change the stored key; only a new id
     * does. The same applies to getRango and id_rango below.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "id_dia", nullable = false, insertable = false, updatable = false)
    public Dia getDia() {
        return this.dia;
    }

    public void setDia(Dia dia) {
        this.dia = dia;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "id_rango", nullable = false, insertable = false, updatable = false)
    public Rango getRango() {
        return this.rango;
    }

    public void setRango(Rango rango) {
        this.rango = rango;
    }

    @Column(name = "activo")
    public Boolean getActivo() {
        return this.activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "programacionHoraria")
    public Set<Acuerdo> getAcuerdos() {
        return this.acuerdos;
    }

    public void setAcuerdos(Set<Acuerdo> acuerdos) {
        this.acuerdos = acuerdos;
    }

}
