/*
 * Models a gestor user, adding post, entity, area and department to the shared user data, and
 * renders the identity, email and login fields as JSON object pairs without braces. cargo,
 * entidad, area and departamento are not written to that output.
 */
package com.sydevik.resoam.business.entities;

import com.sydevik.resoam.business.common.Enumeraciones;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GestorB extends UsuarioB {

    private String cargo;
    private String entidad;
    private String area;
    private String departamento;

    /**
     * These are set after super(), so a new gestor starts with the GESTOR role in BAJA state,
     * whatever the parent constructor assigned.
     */
    public GestorB() {
        super();
        rol = Enumeraciones.RolUsuarioEnum.GESTOR;
        estado = Enumeraciones.EstadoUsuarioEnum.BAJA;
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
        res.append("\"email\":\"").append(AdministradorB.escaparJSON(this.getCorreoElectronico())).append("\",");
        res.append("\"intentosLogin\":\"").append(this.intentosLogin).append("\",");
        // If fechabaja is null, StringBuilder appends it as the text "null" inside the quotes.
        res.append("\"fechabaja\":\"").append(this.fechabaja).append("\",");

        String s = res.toString();

        // drop the trailing comma
        if (s.length() > 0)
            s = s.substring(0, s.length() - 1);

        return s;
    }
}
