/*
 * Stores a restriction as a one-character type and a number of hours. toJSON quotes every value,
 * so id 3, horas 8 and tipo 'M' give "id":"3","horas":"8","tipo":"M" once the trailing comma is
 * cut.
 */
package com.sydevik.resoam.business.entities;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode (callSuper = true)
public class RestriccionesB extends BaseEntity {
    private char tipo;

    private short horas;

    @Override
    public boolean esValido() {
        boolean valido = true;
        return valido;
    }

    @Override
    public String toJSON() {
        StringBuilder res = new StringBuilder();
        res.append("\"id\":\"").append(this.id).append("\",");
        res.append("\"horas\":\"").append(this.horas).append("\",");
        res.append("\"tipo\":\"").append(this.tipo).append("\",");
        String s = res.toString();
        // Quitamos la última coma
        if (s.length() > 0) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }
}
