package com.sydevik.resoam.business.entities;

public interface IJsonOutput {

    /**
     * UbicacionB and CoordenadasB return null, so callers must handle a null result.
     */
    String toJSON();

}
