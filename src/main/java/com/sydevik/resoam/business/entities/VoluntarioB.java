/*
 * Models a volunteer user with photo, background-check flag, location, coordinates, phones, sex
 * and birth date. toJSON renders these together with the inherited user fields as JSON members
 * without outer braces. The constructor fixes the role and initial state, and toJSON reads the
 * nested location and coordinates objects.
 */
package com.sydevik.resoam.business.entities;

import com.sydevik.resoam.business.common.Enumeraciones;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Base64;
import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = true)
public class VoluntarioB extends UsuarioB {

    private byte[] foto;
    private boolean antecedentes;
    private UbicacionB ubicacion;
    private CoordenadasB coordenadas;
    private String telefono1;
    private String telefono2;
    private String sexo;
    private Date fechaNacimiento;

   /**
    * Every new volunteer starts with the VOLUNTARIO role and the PENDIENTE_ACTIVACION state; the
    * generated setters can change both afterwards.
    */
   public VoluntarioB() {
       this.rol= Enumeraciones.RolUsuarioEnum.VOLUNTARIO;
       this.estado= Enumeraciones.EstadoUsuarioEnum.PENDIENTE_ACTIVACION;
   }

    @Override
    public boolean esValido() {
        boolean valido=true;

        return valido;
    }

    @Override
    public String toJSON() {
        StringBuilder res=new StringBuilder();
        // The "id" member is filled from idUsuario rather than from an inherited id field.
        res.append("\"id\":\""+this.idUsuario+"\",");
        res.append("\"nombre\":\""+AdministradorB.escaparJSON(this.nombre)+"\",");
        res.append("\"apellido1\":\""+AdministradorB.escaparJSON(this.apellido1)+"\",");
        res.append("\"apellido2\":\""+AdministradorB.escaparJSON(this.apellido2)+"\",");
        res.append("\"nif\":\""+AdministradorB.escaparJSON(this.nif)+"\",");
        // The photo is written in Base64.
        res.append("\"foto\":\""+(this.foto == null ? null : Base64.getEncoder().encodeToString(this.foto))+"\",");
        // ubicacion and coordenadas must be non-null here, or these calls throw
        // NullPointerException.
        res.append("\"direccion\":\""+AdministradorB.escaparJSON(this.ubicacion.getDireccion())+"\",");
        res.append("\"localidad\":\""+AdministradorB.escaparJSON(this.ubicacion.getLocalidad())+"\",");
        res.append("\"provincia\":\""+AdministradorB.escaparJSON(this.ubicacion.getProvincia())+"\",");
        res.append("\"latitud\":\""+this.getCoordenadas().getLatitud()+"\",");
        res.append("\"longitud\":\""+this.getCoordenadas().getLongitud()+"\",");
        res.append("\"telefono1\":\""+AdministradorB.escaparJSON(this.telefono1)+"\",");
        res.append("\"telefono2\":\""+AdministradorB.escaparJSON(this.telefono2)+"\",");
        // Dates are written in Date.toString form, and a null date appears as the text null.
        res.append("\"fechaNacimiento\":\""+this.getFechaNacimiento()+"\",");
        res.append("\"sexo\":\""+AdministradorB.escaparJSON(this.getSexo())+"\",");
        res.append("\"cp\":\""+AdministradorB.escaparJSON(this.ubicacion.getCp())+"\",");
        res.append("\"email\":\""+AdministradorB.escaparJSON(this.getCorreoElectronico())+"\",");
        res.append("\"intentosLogin\":\""+this.intentosLogin+"\",");
        res.append("\"fechabaja\":\""+this.fechabaja+"\",");
        String s=res.toString();
        // Removes the comma after the last member, fechabaja.
        if(s.length()>0){
            s=s.substring(0,s.length()-1);
        }
        return s;
    }


}
