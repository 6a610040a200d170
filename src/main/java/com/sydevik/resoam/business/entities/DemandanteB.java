package com.sydevik.resoam.business.entities;

import com.sydevik.resoam.business.common.Enumeraciones;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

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

        res.append(new StringBuilder("\"id\":\"").append(this.idUsuario).append("\","));
        res.append(new StringBuilder("\"nombre\":\"").append(this.nombre).append("\","));
        res.append(new StringBuilder("\"apellido1\":\"").append(this.apellido1).append("\","));
        res.append(new StringBuilder("\"apellido2\":\"").append(this.apellido2).append("\","));
        res.append(new StringBuilder("\"nif\":\"").append(this.nif).append("\","));
        res.append(new StringBuilder("\"foto\":\"").append(this.foto).append("\","));
        res.append(new StringBuilder("\"direccion\":\"").append(this.ubicacion.getDireccion()).append("\","));
        res.append(new StringBuilder("\"localidad\":\"").append(this.ubicacion.getLocalidad()).append("\","));
        res.append(new StringBuilder("\"provincia\":\"").append(this.ubicacion.getProvincia()).append("\","));
        res.append(new StringBuilder("\"latitud\":\"").append(this.getCoordenadas().getLatitud()).append("\","));
        res.append(new StringBuilder("\"longitud\":\"").append(this.getCoordenadas().getLongitud()).append("\","));
        res.append(new StringBuilder("\"telefono1\":\"").append(this.telefono1).append("\","));
        res.append(new StringBuilder("\"telefono2\":\"").append(this.telefono2).append("\","));
        res.append(new StringBuilder("\"fechaNacimiento\":\"").append(this.getFechaNacimiento()).append("\","));
        res.append(new StringBuilder("\"sexo\":\"").append(this.getSexo()).append("\","));
        res.append(new StringBuilder("\"cp\":\"").append(this.ubicacion.getCp()).append("\","));
        res.append(new StringBuilder("\"email\":\"").append(this.getCorreoElectronico()).append("\","));
        res.append(new StringBuilder("\"intentosLogin\":\"").append(this.intentosLogin).append("\","));
        res.append(new StringBuilder("\"fechabaja\":\"").append(this.fechabaja).append("\","));

        String s = res.toString();

        // drop the trailing comma
        if (s.length() > 0)
            s = s.substring(0, s.length() - 1);

        return s;
    }
}
