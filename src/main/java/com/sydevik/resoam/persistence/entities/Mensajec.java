/*
 * Maps a mensajec row that extends one Mensaje by sharing its primary key, and adds an optional
 * lazy link to a Colectivo through id_colectivo. Hibernate's foreign generator reads the id from
 * the mensaje property, so that property must be set before the entity is saved.
 */
package com.sydevik.resoam.persistence.entities;

import java.io.Serializable;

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

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

@Entity
@Table(name = "mensajec", catalog = "resoam")
public class Mensajec implements Serializable {

    /**
     * Primitive int, so it reads 0 until the generator copies the Mensaje id during save.
     */
    private int idMensaje;
    private Colectivo colectivo;
    private Mensaje mensaje;

    public Mensajec() {
    }

    public Mensajec(Mensaje mensaje) {
        this.mensaje = mensaje;
    }

    public Mensajec(Colectivo colectivo, Mensaje mensaje) {
        this.colectivo = colectivo;
        this.mensaje = mensaje;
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
     * The id_colectivo column has no nullable=false, so a row may have no Colectivo.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "id_colectivo")
    public Colectivo getColectivo() {
        return this.colectivo;
    }

    public void setColectivo(Colectivo colectivo) {
        this.colectivo = colectivo;
    }

    /**
     * Joined on the primary key itself rather than on a separate foreign-key column, so this row
     * and its Mensaje share the value of id_mensaje.
     */
    @OneToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn
    public Mensaje getMensaje() {
        return this.mensaje;
    }

    public void setMensaje(Mensaje mensaje) {
        this.mensaje = mensaje;
    }

}
