/*
 * Maps a message row that holds a sender, subject, body, send timestamp, type and priority, with a
 * key generated by an identity column. The sender is a lazy many-to-one Usuario stored in
 * id_usuario_remitente. Mensajei and Mensajec are inverse one-to-one links mapped by their own
 * mensaje property, so those rows own the join. Mensajec also takes its primary key from this
 * entity's id. Annotations on the getters make the provider use property access throughout.
 */
package com.sydevik.resoam.persistence.entities;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "mensaje", catalog = "resoam")
public class Mensaje implements Serializable {

    /**
     * Null until the insert, when the database identity column supplies it. Mensajec copies this
     * value as its own key.
     */
    private Integer idMensaje;
    private Usuario usuario;
    private String asunto;
    private String cuerpo;
    /**
     * Mapped as TIMESTAMP, so both date and time of day are stored. The column length of 19 fits a
     * seconds-precision date-time text form.
     */
    private Date fechaEnvio;
    /**
     * tipo and prioridad are primitive bytes, so both read 0 until set, matching their
     * not-nullable columns.
     */
    private byte tipo;
    private byte prioridad;
    private Mensajei mensajei;
    private Mensajec mensajec;

    public Mensaje() {
    }

    /**
     * Sets every column declared not nullable. The id is left to the database, and both one-to-one
     * links stay null.
     */
    public Mensaje(Usuario usuario, String asunto, String cuerpo, Date fechaEnvio, byte tipo, byte prioridad) {
        this.usuario = usuario;
        this.asunto = asunto;
        this.cuerpo = cuerpo;
        this.fechaEnvio = fechaEnvio;
        this.tipo = tipo;
        this.prioridad = prioridad;
    }

    public Mensaje(Usuario usuario, String asunto, String cuerpo, Date fechaEnvio, byte tipo, byte prioridad, Mensajei mensajei, Mensajec mensajec) {
        this.usuario = usuario;
        this.asunto = asunto;
        this.cuerpo = cuerpo;
        this.fechaEnvio = fechaEnvio;
        this.tipo = tipo;
        this.prioridad = prioridad;
        this.mensajei = mensajei;
        this.mensajec = mensajec;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)

    @Column(name = "id_mensaje", unique = true, nullable = false)
    public Integer getIdMensaje() {
        return this.idMensaje;
    }

    public void setIdMensaje(Integer idMensaje) {
        this.idMensaje = idMensaje;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "id_usuario_remitente", nullable = false)
    public Usuario getUsuario() {
        return this.usuario;
    }

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

    @Column(name = "asunto", nullable = false, length = 200)
    public String getAsunto() {
        return this.asunto;
    }

    public void setAsunto(String asunto) {
        this.asunto = asunto;
    }

    @Column(name = "cuerpo", nullable = false, length = 4000)
    public String getCuerpo() {
        return this.cuerpo;
    }

    public void setCuerpo(String cuerpo) {
        this.cuerpo = cuerpo;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_envio", nullable = false, length = 19)
    public Date getFechaEnvio() {
        return this.fechaEnvio;
    }

    public void setFechaEnvio(Date fechaEnvio) {
        this.fechaEnvio = fechaEnvio;
    }

    @Column(name = "tipo", nullable = false)
    public byte getTipo() {
        return this.tipo;
    }

    public void setTipo(byte tipo) {
        this.tipo = tipo;
    }

    @Column(name = "prioridad", nullable = false)
    public byte getPrioridad() {
        return this.prioridad;
    }

    public void setPrioridad(byte prioridad) {
        this.prioridad = prioridad;
    }

    /**
     * Inverse side, so setting this field alone stores nothing. The Mensajei row must reference
     * this Mensaje through its own mensaje property, and the same holds for getMensajec below.
     */
    @OneToOne(fetch = FetchType.LAZY, mappedBy = "mensaje")
    public Mensajei getMensajei() {
        return this.mensajei;
    }

    public void setMensajei(Mensajei mensajei) {
        this.mensajei = mensajei;
    }

    @OneToOne(fetch = FetchType.LAZY, mappedBy = "mensaje")
    public Mensajec getMensajec() {
        return this.mensajec;
    }

    public void setMensajec(Mensajec mensajec) {
        this.mensajec = mensajec;
    }

}
