package com.sydevik.resoam.forms;

import lombok.Data;

@Data
public class FrmSolicitudBase {
    /**
     * The values are kept as raw strings, not booleans, so any text can be stored. Only the
     * is...Checked methods turn a value into a flag, and only the exact text "true" yields true.
     */
    private String formulario_campo_chkR1L;
    private String formulario_campo_chkR1M;
    private String formulario_campo_chkR1X;
    private String formulario_campo_chkR1J;
    private String formulario_campo_chkR1V;
    private String formulario_campo_chkR1S;
    private String formulario_campo_chkR1D;
    /**
     * This row block, and each one after it, repeats the same seven suffixes in the same order as
     * R1.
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
    private String formulario_campo_chkR6L;
    private String formulario_campo_chkR6M;
    private String formulario_campo_chkR6X;
    private String formulario_campo_chkR6J;
    private String formulario_campo_chkR6V;
    private String formulario_campo_chkR6S;
    private String formulario_campo_chkR6D;



    /**
     * A field left null, for example one never bound from the request, makes this throw
     * NullPointerException instead of returning false. The match is exact and case-sensitive, so
     * "TRUE", "on" or " true" all count as unchecked.
     */
    public boolean isFormulario_campo_chkR1LChecked(){
        return this.formulario_campo_chkR1L.equals("true");
    }
    /**
     * This method and all the ones after it use the same rule as the R1L check: a null field
     * throws, and only the exact text "true" counts as checked.
     */
    public boolean isFormulario_campo_chkR1MChecked(){
        return this.formulario_campo_chkR1M.equals("true");
    }
    public boolean isFormulario_campo_chkR1XChecked(){
        return this.formulario_campo_chkR1X.equals("true");
    }
    public boolean isFormulario_campo_chkR1JChecked(){
        return this.formulario_campo_chkR1J.equals("true");
    }
    public boolean isFormulario_campo_chkR1VChecked(){
        return this.formulario_campo_chkR1V.equals("true");
    }
    public boolean isFormulario_campo_chkR1SChecked(){
        return this.formulario_campo_chkR1S.equals("true");
    }
    public boolean isFormulario_campo_chkR1DChecked(){
        return this.formulario_campo_chkR1D.equals("true");
    }
    public boolean isFormulario_campo_chkR2LChecked(){
        return this.formulario_campo_chkR2L.equals("true");
    }
    public boolean isFormulario_campo_chkR2MChecked(){
        return this.formulario_campo_chkR2M.equals("true");
    }
    public boolean isFormulario_campo_chkR2XChecked(){
        return this.formulario_campo_chkR2X.equals("true");
    }
    public boolean isFormulario_campo_chkR2JChecked(){
        return this.formulario_campo_chkR2J.equals("true");
    }
    public boolean isFormulario_campo_chkR2VChecked(){
        return this.formulario_campo_chkR2V.equals("true");
    }
    public boolean isFormulario_campo_chkR2SChecked(){
        return this.formulario_campo_chkR2S.equals("true");
    }
    public boolean isFormulario_campo_chkR2DChecked(){
        return this.formulario_campo_chkR2D.equals("true");
    }
    public boolean isFormulario_campo_chkR3LChecked(){
        return this.formulario_campo_chkR3L.equals("true");
    }
    public boolean isFormulario_campo_chkR3MChecked(){
        return this.formulario_campo_chkR3M.equals("true");
    }
    public boolean isFormulario_campo_chkR3XChecked(){
        return this.formulario_campo_chkR3X.equals("true");
    }
    public boolean isFormulario_campo_chkR3JChecked(){
        return this.formulario_campo_chkR3J.equals("true");
    }
    public boolean isFormulario_campo_chkR3VChecked(){
        return this.formulario_campo_chkR3V.equals("true");
    }
    public boolean isFormulario_campo_chkR3SChecked(){
        return this.formulario_campo_chkR3S.equals("true");
    }
    public boolean isFormulario_campo_chkR3DChecked(){
        return this.formulario_campo_chkR3D.equals("true");
    }
    public boolean isFormulario_campo_chkR4LChecked(){
        return this.formulario_campo_chkR4L.equals("true");
    }
    public boolean isFormulario_campo_chkR4MChecked(){
        return this.formulario_campo_chkR4M.equals("true");
    }
    public boolean isFormulario_campo_chkR4XChecked(){
        return this.formulario_campo_chkR4X.equals("true");
    }
    public boolean isFormulario_campo_chkR4JChecked(){
        return this.formulario_campo_chkR4J.equals("true");
    }
    public boolean isFormulario_campo_chkR4VChecked(){
        return this.formulario_campo_chkR4V.equals("true");
    }
    public boolean isFormulario_campo_chkR4SChecked(){
        return this.formulario_campo_chkR4S.equals("true");
    }
    public boolean isFormulario_campo_chkR4DChecked(){
        return this.formulario_campo_chkR4D.equals("true");
    }
    public boolean isFormulario_campo_chkR5LChecked(){
        return this.formulario_campo_chkR5L.equals("true");
    }
    public boolean isFormulario_campo_chkR5MChecked(){
        return this.formulario_campo_chkR5M.equals("true");
    }
    public boolean isFormulario_campo_chkR5XChecked(){
        return this.formulario_campo_chkR5X.equals("true");
    }
    public boolean isFormulario_campo_chkR5JChecked(){
        return this.formulario_campo_chkR5J.equals("true");
    }
    public boolean isFormulario_campo_chkR5VChecked(){
        return this.formulario_campo_chkR5V.equals("true");
    }
    public boolean isFormulario_campo_chkR5SChecked(){
        return this.formulario_campo_chkR5S.equals("true");
    }
    public boolean isFormulario_campo_chkR5DChecked(){
        return this.formulario_campo_chkR5D.equals("true");
    }
    public boolean isFormulario_campo_chkR6LChecked(){
        return this.formulario_campo_chkR6L.equals("true");
    }
    public boolean isFormulario_campo_chkR6MChecked(){
        return this.formulario_campo_chkR6M.equals("true");
    }
    public boolean isFormulario_campo_chkR6XChecked(){
        return this.formulario_campo_chkR6X.equals("true");
    }
    public boolean isFormulario_campo_chkR6JChecked(){
        return this.formulario_campo_chkR6J.equals("true");
    }
    public boolean isFormulario_campo_chkR6VChecked(){
        return this.formulario_campo_chkR6V.equals("true");
    }
    public boolean isFormulario_campo_chkR6SChecked(){
        return this.formulario_campo_chkR6S.equals("true");
    }
    public boolean isFormulario_campo_chkR6DChecked(){
        return this.formulario_campo_chkR6D.equals("true");
    }

}
