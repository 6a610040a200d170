/*
 * Holds a year and an active flag for a calendar record, with Lombok generating accessors and an
 * equals/hashCode that also compare the superclass fields.
 */
package com.sydevik.resoam.business.entities;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CalendarioB extends BaseEntity
{
    int anio;
    boolean activo;

    @Override
    public String toJSON() {
        // Writes only the key-value pairs with no enclosing braces, so the caller must wrap them;
        // every value is quoted, e.g. anio 7 gives "anio":"7".
        StringBuilder res = new StringBuilder();
        res.append("\"id\":\"").append(this.id).append("\",");
        res.append("\"anio\":\"").append(this.anio).append("\",");
        res.append("\"activo\":\"").append(this.activo).append("\"");
        return res.toString();
    }

    @Override
    public boolean esValido() {
        return false;
    }
}
