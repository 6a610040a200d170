package com.sydevik.resoam.business.entities;

public interface IJsonOutput {

    /**
     * Implementations shown here all return null, so callers must handle a null result.
     */
    String toJSON();

}
