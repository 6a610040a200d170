/*
 * Abstract base that holds the request fields its subclasses share. It defines no toJSON or
 * esValido itself, and Lombok equality also covers the inherited BaseEntity fields.
 */
package com.sydevik.resoam.business.entities;

import com.sydevik.resoam.business.common.Enumeraciones;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode (callSuper = true)
public abstract class SolicitudB extends BaseEntity {
    protected int idSolicitud;
    protected int idUsuario;
    protected String observaciones;
    protected int horasConcedidas;
    protected double rangoBusqueda; // Rango máximo del algoritmo de búsqueda/emparejamiento
    protected Enumeraciones.EstadoSolicitudEnum estadoSolicitud;
}
