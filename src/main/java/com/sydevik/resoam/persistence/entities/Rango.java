/*
 * Maps a rango row keyed by a byte id that the caller assigns, with a required name, two byte
 * bounds desde and hasta, and a required active flag. It is the inverse side of lazy one-to-many
 * links from SolicitudProgramacionHoraria and ProgramacionHoraria, both mapped by their rango
 * property. Those sets are filled from rows that reference id_rango and are not written from here.
 * Annotations on the getters give property access, and the boolean flag is read through isActivo,
 * following the JavaBeans is-prefix for primitive booleans.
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
@Table(name = "rango", catalog = "resoam")
public class Rango implements Serializable {

    /**
     * Not generated, so it must be set before persisting. As a Java byte it holds -128 to 127, and
     * the same value forms the idRango part of ProgramacionHorariaId.
     */
    private byte idRango;
    private String nombre;
    /**
     * desde and hasta are primitive bytes, limited to -128 to 127, and default to 0 until set.
     */
    private byte desde;
    private byte hasta;
    /**
     * A primitive boolean with a not-nullable column, unlike the nullable Boolean activo of Dia
     * and ProgramacionHoraria. It reads false until set.
     */
    private boolean activo;
    private Set<SolicitudProgramacionHoraria> solicitudProgramacionHorarias = new HashSet<SolicitudProgramacionHoraria>(0);
    private Set<ProgramacionHoraria> programacionHorarias = new HashSet<ProgramacionHoraria>(0);

    public Rango() {
    }

    /**
     * Sets only the key. nombre stays null and the numeric fields stay 0, so the other required
     * columns still need values before an insert.
     */
    public Rango(byte idRango) {
        this.idRango = idRango;
    }

    /**
     * Sets every not-nullable column and leaves both sets at their empty defaults.
     */
    public Rango(byte idRango, String nombre, byte desde, byte hasta, boolean activo) {
        this.idRango = idRango;
        this.nombre = nombre;
        this.desde = desde;
        this.hasta = hasta;
        this.activo = activo;
    }

    /**
     * Stores both sets as given, so a null argument replaces the empty default with null.
     */
    public Rango(byte idRango, String nombre, byte desde, byte hasta, boolean activo, Set<SolicitudProgramacionHoraria> solicitudProgramacionHorarias, Set<ProgramacionHoraria> programacionHorarias) {
        this.idRango = idRango;
        this.nombre = nombre;
        this.desde = desde;
        this.hasta = hasta;
        this.activo = activo;
        this.solicitudProgramacionHorarias = solicitudProgramacionHorarias;
        this.programacionHorarias = programacionHorarias;
    }

    @Id

    @Column(name = "id_rango", unique = true, nullable = false)
    public byte getIdRango() {
        return this.idRango;
    }

    public void setIdRango(byte idRango) {
        this.idRango = idRango;
    }

    @Column(name = "nombre", nullable = false, length = 45)
    public String getNombre() {
        return this.nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    @Column(name = "desde", nullable = false)
    public byte getDesde() {
        return this.desde;
    }

    public void setDesde(byte desde) {
        this.desde = desde;
    }

    @Column(name = "hasta", nullable = false)
    public byte getHasta() {
        return this.hasta;
    }

    public void setHasta(byte hasta) {
        this.hasta = hasta;
    }

    @Column(name = "activo", nullable = false)
    public boolean isActivo() {
        return this.activo;
    }

    public void setActivo(boolean activo) {
        this.activo = activo;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "rango")
    public Set<SolicitudProgramacionHoraria> getSolicitudProgramacionHorarias() {
        return this.solicitudProgramacionHorarias;
    }

    public void setSolicitudProgramacionHorarias(Set<SolicitudProgramacionHoraria> solicitudProgramacionHorarias) {
        this.solicitudProgramacionHorarias = solicitudProgramacionHorarias;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "rango")
    public Set<ProgramacionHoraria> getProgramacionHorarias() {
        return this.programacionHorarias;
    }

    public void setProgramacionHorarias(Set<ProgramacionHoraria> programacionHorarias) {
        this.programacionHorarias = programacionHorarias;
    }

}
