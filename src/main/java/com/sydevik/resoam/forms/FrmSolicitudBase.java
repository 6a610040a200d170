/*
 * Holds 42 text values laid out as six rows, R1 to R6, with seven letter suffixes each, L, M, X,
 * J, V, S and D. Each value has a matching boolean method that reports whether it is checked, and
 * only the exact text "true" counts. Lombok's @Data generates a getter and setter for every field,
 * plus equals, hashCode and toString over all of them. The fields are the only state, so values
 * must be set through the setters before the checks mean anything. Until then every check returns
 * false.
 */
package com.sydevik.resoam.forms;

import lombok.Data;

/**
 * The generated getters are named like getFormulario_campo_chkR1L, so they don't clash with the
 * hand-written isFormulario_campo_chkR1LChecked methods below. The generated equals compares the
 * raw strings, not the checked results. Two forms holding "false" and null in the same field are
 * therefore unequal, even though both report unchecked.
 */
@Data
public class FrmSolicitudBase {
    /**
     * The fields are kept as String rather than boolean, so whatever text arrives is stored
     * unchanged. Only the checked methods turn it into true or false. The names follow
     * chkR<row><letter>, and each letter appears once per row.
     */
    private String formulario_campo_chkR1L;
    private String formulario_campo_chkR1M;
    private String formulario_campo_chkR1X;
    private String formulario_campo_chkR1J;
    private String formulario_campo_chkR1V;
    private String formulario_campo_chkR1S;
    private String formulario_campo_chkR1D;
    /**
     * Row 2 repeats the same seven suffixes as row 1. Each row is a separate set of fields with no
     * shared storage.
     */
    private String formulario_campo_chkR2L;
    private String formulario_campo_chkR2M;
    private String formulario_campo_chkR2X;
    private String formulario_campo_chkR2J;
    private String formulario_campo_chkR2V;
    private String formulario_campo_chkR2S;
    private String formulario_campo_chkR2D;
    private String formulario_campo_chkR3L;
    private String formulario_campo_chkR3M;
    private String formulario_campo_chkR3X;
    private String formulario_campo_chkR3J;
    private String formulario_campo_chkR3V;
    private String formulario_campo_chkR3S;
    private String formulario_campo_chkR3D;
    private String formulario_campo_chkR4L;
    private String formulario_campo_chkR4M;
    private String formulario_campo_chkR4X;
    private String formulario_campo_chkR4J;
    private String formulario_campo_chkR4V;
    private String formulario_campo_chkR4S;
    private String formulario_campo_chkR4D;
    private String formulario_campo_chkR5L;
    private String formulario_campo_chkR5M;
    private String formulario_campo_chkR5X;
    private String formulario_campo_chkR5J;
    private String formulario_campo_chkR5V;
    private String formulario_campo_chkR5S;
    private String formulario_campo_chkR5D;
    /**
     * Row 6 is the last row. Nothing loops over the fields, so a new row or suffix needs its own
     * field and checked method added by hand.
     */
    private String formulario_campo_chkR6L;
    private String formulario_campo_chkR6M;
    private String formulario_campo_chkR6X;
    private String formulario_campo_chkR6J;
    private String formulario_campo_chkR6V;
    private String formulario_campo_chkR6S;
    private String formulario_campo_chkR6D;



    /**
     * A field left null, for example one never bound from the request, counts as unchecked. The
     * match is exact and case-sensitive, so "TRUE", "on" or " true" all count as unchecked.
     */
    public boolean isFormulario_campo_chkR1LChecked(){
        // The literal is the receiver of equals, so a null field yields false here instead of
        // throwing a NullPointerException.
        return "true".equals(this.formulario_campo_chkR1L);
    }
    /**
     * This method and all the ones after it use the same rule as the R1L check: only the exact
     * text "true" counts as checked.
     */
    public boolean isFormulario_campo_chkR1MChecked(){
        return "true".equals(this.formulario_campo_chkR1M);
    }
    public boolean isFormulario_campo_chkR1XChecked(){
        return "true".equals(this.formulario_campo_chkR1X);
    }
    public boolean isFormulario_campo_chkR1JChecked(){
        return "true".equals(this.formulario_campo_chkR1J);
    }
    public boolean isFormulario_campo_chkR1VChecked(){
        return "true".equals(this.formulario_campo_chkR1V);
    }
    public boolean isFormulario_campo_chkR1SChecked(){
        return "true".equals(this.formulario_campo_chkR1S);
    }
    public boolean isFormulario_campo_chkR1DChecked(){
        return "true".equals(this.formulario_campo_chkR1D);
    }
    /**
     * The row 2 checks read only the row 2 fields. No check looks at another field, so each result
     * is independent of the others.
     */
    public boolean isFormulario_campo_chkR2LChecked(){
        return "true".equals(this.formulario_campo_chkR2L);
    }
    public boolean isFormulario_campo_chkR2MChecked(){
        return "true".equals(this.formulario_campo_chkR2M);
    }
    public boolean isFormulario_campo_chkR2XChecked(){
        return "true".equals(this.formulario_campo_chkR2X);
    }
    public boolean isFormulario_campo_chkR2JChecked(){
        return "true".equals(this.formulario_campo_chkR2J);
    }
    public boolean isFormulario_campo_chkR2VChecked(){
        return "true".equals(this.formulario_campo_chkR2V);
    }
    public boolean isFormulario_campo_chkR2SChecked(){
        return "true".equals(this.formulario_campo_chkR2S);
    }
    public boolean isFormulario_campo_chkR2DChecked(){
        return "true".equals(this.formulario_campo_chkR2D);
    }
    public boolean isFormulario_campo_chkR3LChecked(){
        return "true".equals(this.formulario_campo_chkR3L);
    }
    public boolean isFormulario_campo_chkR3MChecked(){
        return "true".equals(this.formulario_campo_chkR3M);
    }
    public boolean isFormulario_campo_chkR3XChecked(){
        return "true".equals(this.formulario_campo_chkR3X);
    }
    public boolean isFormulario_campo_chkR3JChecked(){
        return "true".equals(this.formulario_campo_chkR3J);
    }
    public boolean isFormulario_campo_chkR3VChecked(){
        return "true".equals(this.formulario_campo_chkR3V);
    }
    public boolean isFormulario_campo_chkR3SChecked(){
        return "true".equals(this.formulario_campo_chkR3S);
    }
    public boolean isFormulario_campo_chkR3DChecked(){
        return "true".equals(this.formulario_campo_chkR3D);
    }
    public boolean isFormulario_campo_chkR4LChecked(){
        return "true".equals(this.formulario_campo_chkR4L);
    }
    public boolean isFormulario_campo_chkR4MChecked(){
        return "true".equals(this.formulario_campo_chkR4M);
    }
    public boolean isFormulario_campo_chkR4XChecked(){
        return "true".equals(this.formulario_campo_chkR4X);
    }
    public boolean isFormulario_campo_chkR4JChecked(){
        return "true".equals(this.formulario_campo_chkR4J);
    }
    public boolean isFormulario_campo_chkR4VChecked(){
        return "true".equals(this.formulario_campo_chkR4V);
    }
    public boolean isFormulario_campo_chkR4SChecked(){
        return "true".equals(this.formulario_campo_chkR4S);
    }
    public boolean isFormulario_campo_chkR4DChecked(){
        return "true".equals(this.formulario_campo_chkR4D);
    }
    /**
     * Row 5 follows the same one-field-per-method pairing. Renaming a field means renaming its
     * checked method too, or the check no longer compiles.
     */
    public boolean isFormulario_campo_chkR5LChecked(){
        return "true".equals(this.formulario_campo_chkR5L);
    }
    public boolean isFormulario_campo_chkR5MChecked(){
        return "true".equals(this.formulario_campo_chkR5M);
    }
    public boolean isFormulario_campo_chkR5XChecked(){
        return "true".equals(this.formulario_campo_chkR5X);
    }
    public boolean isFormulario_campo_chkR5JChecked(){
        return "true".equals(this.formulario_campo_chkR5J);
    }
    public boolean isFormulario_campo_chkR5VChecked(){
        return "true".equals(this.formulario_campo_chkR5V);
    }
    public boolean isFormulario_campo_chkR5SChecked(){
        return "true".equals(this.formulario_campo_chkR5S);
    }
    public boolean isFormulario_campo_chkR5DChecked(){
        return "true".equals(this.formulario_campo_chkR5D);
    }
    /**
     * For example, if formulario_campo_chkR6L holds "true" this returns true, and if it holds "1"
     * or "yes" it returns false.
     */
    public boolean isFormulario_campo_chkR6LChecked(){
        return "true".equals(this.formulario_campo_chkR6L);
    }
    public boolean isFormulario_campo_chkR6MChecked(){
        return "true".equals(this.formulario_campo_chkR6M);
    }
    public boolean isFormulario_campo_chkR6XChecked(){
        return "true".equals(this.formulario_campo_chkR6X);
    }
    public boolean isFormulario_campo_chkR6JChecked(){
        return "true".equals(this.formulario_campo_chkR6J);
    }
    public boolean isFormulario_campo_chkR6VChecked(){
        return "true".equals(this.formulario_campo_chkR6V);
    }
    public boolean isFormulario_campo_chkR6SChecked(){
        return "true".equals(this.formulario_campo_chkR6S);
    }
    /**
     * This is the last of the 42 checks. The class has no method that combines them, so a caller
     * that needs a count or a whole row must read each check on its own.
     */
    public boolean isFormulario_campo_chkR6DChecked(){
        return "true".equals(this.formulario_campo_chkR6D);
    }

}
