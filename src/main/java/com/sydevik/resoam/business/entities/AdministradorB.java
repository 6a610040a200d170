/*
 * Holds an administrator's user data, adding organisation and position to the fields inherited
 * from UsuarioB, and writes them as comma-separated JSON pairs without braces. It also provides a
 * package-visible escaping helper for those values.
 */
package com.sydevik.resoam.business.entities;

import com.sydevik.resoam.business.common.Enumeraciones;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Recoge los datos de un usuario administrador.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class AdministradorB extends UsuarioB {
    private String entidad;
    private String cargo;

    public AdministradorB() {
        // super() runs first and then rol and estado are overwritten, so a new instance is always
        // an active administrator whatever UsuarioB set.
        super();
        rol = Enumeraciones.RolUsuarioEnum.ADMINISTRADOR;
        estado = Enumeraciones.EstadoUsuarioEnum.ACTIVO;
    }

    @Override
    public boolean esValido() {
        boolean valido = true;
        return valido;
    }

    /**
     * Devuelve los campos de este usuario como pares JSON en texto, sin llaves
     */
    @Override
    public String toJSON() {
        StringBuilder res = new StringBuilder();
        // The id goes out under the key id and the email comes from getCorreoElectronico, so the
        // JSON keys differ from the field names. intentosLogin and fechabaja also pass through the
        // escaper, so null values show as the text null.
        res.append("\"id\":\"" + idUsuario + "\",");
        res.append("\"nombre\":\"" + escaparJSON(nombre) + "\",");
        res.append("\"apellido1\":\"" + escaparJSON(apellido1) + "\",");
        res.append("\"apellido2\":\"" + escaparJSON(apellido2) + "\",");
        res.append("\"nif\":\"" + escaparJSON(nif) + "\",");
        res.append("\"email\":\"" + escaparJSON(getCorreoElectronico()) + "\",");
        res.append("\"entidad\":\"" + escaparJSON(entidad) + "\",");
        res.append("\"cargo\":\"" + escaparJSON(cargo) + "\",");
        res.append("\"estado\":\"" + escaparJSON(estado) + "\",");
        res.append("\"intentosLogin\":\"" + escaparJSON(intentosLogin) + "\",");
        res.append("\"fechabaja\":\"" + escaparJSON(fechabaja) + "\",");
        String s = res.toString();
        if (s.length() > 0) {
            // Drops the comma that follows the final pair.
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    /**
     * Escapes a value for a JSON string; the other business entities' toJSON use it too.
     */
    static String escaparJSON(Object valor) {
        String s = String.valueOf(valor);
        StringBuilder sb = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20 || c == '<' || c == '>' || c == '&' || c == '\u2028' || c == '\u2029') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
