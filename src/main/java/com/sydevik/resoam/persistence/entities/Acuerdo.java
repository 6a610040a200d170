/*
 * Maps one row of the acuerdo table to a JPA entity that links a Calendario date, a Demandante, a
 * Voluntario and a ProgramacionHoraria slot, and adds a byte state, an optional mode and free-text
 * notes. All mapping annotations sit on the getters, so the provider reads and writes state
 * through the getter and setter pairs rather than the fields directly. The four links are lazy
 * many-to-one owning sides whose foreign keys are stored in this table. The Reclamacion set is the
 * inverse side and is filled from Reclamacion rows.
 */
package com.sydevik.resoam.persistence.entities;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "acuerdo", catalog = "resoam")
public class Acuerdo implements Serializable {

    /**
     * Stays null on new instances. The database assigns it through an identity column when the row
     * is inserted, and the provider then stores it through setIdAcuerdo.
     */
    private Integer idAcuerdo;
    private Calendario calendario;
    private Demandante demandante;
    private ProgramacionHoraria programacionHoraria;
    private Voluntario voluntario;
    /**
     * Primitive, so it reads 0 until set and can match its not-nullable column, whereas modo is a
     * wrapper and may stay null.
     */
    private byte estado;
    private Byte modo;
    private String observaciones;
    /**
     * Starts empty so callers can add to it on a fresh instance. The full constructor replaces it
     * with whatever set it is given, null included.
     */
    private Set<Reclamacion> reclamacions = new HashSet<Reclamacion>(0);

    public Acuerdo() {
    }

    /**
     * Fills exactly the columns declared not nullable, apart from the generated id, so an instance
     * built here leaves only the optional fields unset.
     */
    public Acuerdo(Calendario calendario, Demandante demandante, ProgramacionHoraria programacionHoraria, Voluntario voluntario, byte estado) {
        this.calendario = calendario;
        this.demandante = demandante;
        this.programacionHoraria = programacionHoraria;
        this.voluntario = voluntario;
        this.estado = estado;
    }

    public Acuerdo(Calendario calendario, Demandante demandante, ProgramacionHoraria programacionHoraria, Voluntario voluntario, byte estado, Byte modo, String observaciones, Set<Reclamacion> reclamacions) {
        this.calendario = calendario;
        this.demandante = demandante;
        this.programacionHoraria = programacionHoraria;
        this.voluntario = voluntario;
        this.estado = estado;
        this.modo = modo;
        this.observaciones = observaciones;
        this.reclamacions = reclamacions;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)

    @Column(name = "id_acuerdo", unique = true, nullable = false)
    public Integer getIdAcuerdo() {
        return this.idAcuerdo;
    }

    public void setIdAcuerdo(Integer idAcuerdo) {
        this.idAcuerdo = idAcuerdo;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "fecha", nullable = false)
    public Calendario getCalendario() {
        return this.calendario;
    }

    public void setCalendario(Calendario calendario) {
        this.calendario = calendario;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "id_usuario_demandante", nullable = false)
    public Demandante getDemandante() {
        return this.demandante;
    }

    public void setDemandante(Demandante demandante) {
        this.demandante = demandante;
    }

    /**
     * The slot is referenced by its two-part key, so id_dia and id_rango in this table must
     * together match one programacion_horaria row.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumns({
        @JoinColumn(name = "id_dia", referencedColumnName = "id_dia", nullable = false),
        @JoinColumn(name = "id_rango", referencedColumnName = "id_rango", nullable = false)})
    public ProgramacionHoraria getProgramacionHoraria() {
        return this.programacionHoraria;
    }

    public void setProgramacionHoraria(ProgramacionHoraria programacionHoraria) {
        this.programacionHoraria = programacionHoraria;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "id_usuario_voluntario", nullable = false)
    public Voluntario getVoluntario() {
        return this.voluntario;
    }

    public void setVoluntario(Voluntario voluntario) {
        this.voluntario = voluntario;
    }

    @Column(name = "estado", nullable = false)
    public byte getEstado() {
        return this.estado;
    }

    public void setEstado(byte estado) {
        this.estado = estado;
    }

    @Column(name = "modo")
    public Byte getModo() {
        return this.modo;
    }

    public void setModo(Byte modo) {
        this.modo = modo;
    }

    @Column(name = "observaciones", length = 2000)
    public String getObservaciones() {
        return this.observaciones;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    /**
     * Inverse side named by the acuerdo property of Reclamacion. Adding to this set alone writes
     * nothing; each Reclamacion must point at this Acuerdo.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "acuerdo")
    public Set<Reclamacion> getReclamacions() {
        return this.reclamacions;
    }

    public void setReclamacions(Set<Reclamacion> reclamacions) {
        this.reclamacions = reclamacions;
    }

}
