/*
 * Maps a row of the dia table, keyed by a one-character string id, with an optional name and an
 * optional active flag. It is the inverse side of two lazy one-to-many links, from
 * ProgramacionHoraria and from SolicitudProgramacionHoraria rows that reference it through their
 * dia property. Those sets are filled from the other tables, and changes made only here are not
 * written.
 */
package com.sydevik.resoam.persistence.entities;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "dia", catalog = "resoam")
public class Dia implements Serializable {

    /**
     * Assigned by the caller, not generated. The id_dia column holds a single character, and the
     * same value forms the idDia part of ProgramacionHorariaId.
     */
    private String idDia;
    private String nombre;
    private Boolean activo;
    private Set<ProgramacionHoraria> programacionHorarias = new HashSet<ProgramacionHoraria>(0);
    private Set<SolicitudProgramacionHoraria> solicitudProgramacionHorarias = new HashSet<SolicitudProgramacionHoraria>(0);

    public Dia() {
    }

    /**
     * Sets only the key. nombre and activo stay null, and both sets keep their empty defaults.
     */
    public Dia(String idDia) {
        this.idDia = idDia;
    }

    /**
     * Stores both sets as given, so passing null replaces the empty default sets with null.
     */
    public Dia(String idDia, String nombre, Boolean activo, Set<ProgramacionHoraria> programacionHorarias, Set<SolicitudProgramacionHoraria> solicitudProgramacionHorarias) {
        this.idDia = idDia;
        this.nombre = nombre;
        this.activo = activo;
        this.programacionHorarias = programacionHorarias;
        this.solicitudProgramacionHorarias = solicitudProgramacionHorarias;
    }

    @Id
    @Column(name = "id_dia", unique = true, nullable = false, length = 1)
    public String getIdDia() {
        return this.idDia;
    }

    public void setIdDia(String idDia) {
        this.idDia = idDia;
    }

    @Column(name = "nombre", length = 15)
    public String getNombre() {
        return this.nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    @Column(name = "activo")
    public Boolean getActivo() {
        return this.activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "dia")
    public Set<ProgramacionHoraria> getProgramacionHorarias() {
        return this.programacionHorarias;
    }

    public void setProgramacionHorarias(Set<ProgramacionHoraria> programacionHorarias) {
        this.programacionHorarias = programacionHorarias;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "dia")
    public Set<SolicitudProgramacionHoraria> getSolicitudProgramacionHorarias() {
        return this.solicitudProgramacionHorarias;
    }

    public void setSolicitudProgramacionHorarias(Set<SolicitudProgramacionHoraria> solicitudProgramacionHorarias) {
        this.solicitudProgramacionHorarias = solicitudProgramacionHorarias;
    }

}
