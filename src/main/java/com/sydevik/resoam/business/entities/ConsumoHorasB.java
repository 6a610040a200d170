/*
 * Holds a granted and a consumed hour count and writes them as the comma-separated "key":"value"
 * pairs of a JSON object body, without braces, quoting even the integers.
 */
package com.sydevik.resoam.business.entities;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ConsumoHorasB extends BaseEntity {

    int horasConcedidas;
    int horasConsumidas;

    @Override
    public String toJSON() {
        StringBuilder res = new StringBuilder();

        res.append("\"id\":\"").append(this.id).append("\",");
        res.append("\"horasConcedidas\":\"").append(this.horasConcedidas).append("\",");
        res.append("\"horasConsumidas\":\"").append(this.horasConsumidas).append("\",");

        // For id 5, 10 granted and 3 consumed, this yields
        // "id":"5","horasConcedidas":"10","horasConsumidas":"3" once the final comma is cut.
        String s = res.toString();

        // drop the trailing comma
        if (s.length() > 0)
            s = s.substring(0, s.length() - 1);

        return s;
    }

    @Override
    public boolean esValido() {
        return false;
    }
}
