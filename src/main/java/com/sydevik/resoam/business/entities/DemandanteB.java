/*
 * Models a demandante user with a photo, location, coordinates, phones, sex and birth date on top
 * of the shared user fields, and renders it as JSON object pairs without braces for a caller to
 * wrap. The constructor fixes the role and the starting state. toJSON reads the inherited fields
 * as well as the nested location and coordinate objects, and passes text values through
 * AdministradorB.escaparJSON.
 */
package com.sydevik.resoam.business.entities;

import com.sydevik.resoam.business.common.Enumeraciones;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Base64;
import java.util.Date;

/**
 * Lombok generates the accessors, and its equals and hashCode also compare the fields inherited
 * from UsuarioB.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DemandanteB extends UsuarioB {

    private byte[] foto;
    private UbicacionB ubicacion;
    private CoordenadasB coordenadas;
    private String telefono1;
    private String telefono2;
    private String sexo;
    private Date fechaNacimiento;


    /**
     * Role and state are set after super(), so they replace anything the parent constructor
     * assigned; a new demandante starts pending activation.
     */
    public DemandanteB() {
        super();
        rol = Enumeraciones.RolUsuarioEnum.DEMANDANTE;
        estado = Enumeraciones.EstadoUsuarioEnum.PENDIENTE_ACTIVACION;
    }

    @Override
    public boolean esValido() {
        boolean valido = true;

        return valido;
    }

    @Override
    public String toJSON() {
        StringBuilder res = new StringBuilder();

        res.append("\"id\":\"").append(this.idUsuario).append("\",");
        res.append("\"nombre\":\"").append(AdministradorB.escaparJSON(this.nombre)).append("\",");
        res.append("\"apellido1\":\"").append(AdministradorB.escaparJSON(this.apellido1)).append("\",");
        res.append("\"apellido2\":\"").append(AdministradorB.escaparJSON(this.apellido2)).append("\",");
        res.append("\"nif\":\"").append(AdministradorB.escaparJSON(this.nif)).append("\",");
        // A null photo comes out as the text null inside quotes, because StringBuilder appends a
        // null String as "null"; otherwise the bytes are written in standard Base64.
        res.append("\"foto\":\"").append(this.foto == null ? null : Base64.getEncoder().encodeToString(this.foto)).append("\",");
        // ubicacion and coordenadas are read here without checks, so both must be set before
        // toJSON is called, or it throws NullPointerException.
        res.append("\"direccion\":\"").append(AdministradorB.escaparJSON(this.ubicacion.getDireccion())).append("\",");
        res.append("\"localidad\":\"").append(AdministradorB.escaparJSON(this.ubicacion.getLocalidad())).append("\",");
        res.append("\"provincia\":\"").append(AdministradorB.escaparJSON(this.ubicacion.getProvincia())).append("\",");
        res.append("\"latitud\":\"").append(this.getCoordenadas().getLatitud()).append("\",");
        res.append("\"longitud\":\"").append(this.getCoordenadas().getLongitud()).append("\",");
        res.append("\"telefono1\":\"").append(AdministradorB.escaparJSON(this.telefono1)).append("\",");
        res.append("\"telefono2\":\"").append(AdministradorB.escaparJSON(this.telefono2)).append("\",");
        // The date is written in Date.toString form, not ISO, and a null date comes out as "null".
        res.append("\"fechaNacimiento\":\"").append(this.getFechaNacimiento()).append("\",");
        res.append("\"sexo\":\"").append(AdministradorB.escaparJSON(this.getSexo())).append("\",");
        res.append("\"cp\":\"").append(AdministradorB.escaparJSON(this.ubicacion.getCp())).append("\",");
        res.append("\"email\":\"").append(AdministradorB.escaparJSON(this.getCorreoElectronico())).append("\",");
        res.append("\"intentosLogin\":\"").append(this.intentosLogin).append("\",");
        res.append("\"fechabaja\":\"").append(this.fechabaja).append("\",");

        String s = res.toString();

        // drop the trailing comma
        if (s.length() > 0)
            s = s.substring(0, s.length() - 1);

        return s;
    }
}
