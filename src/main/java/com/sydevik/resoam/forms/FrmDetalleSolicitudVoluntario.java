package com.sydevik.resoam.forms;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

/**
 * Esta clase representa el formulario del detalle de una nueva solicitud de voluntario.
 */

@Data
public class FrmDetalleSolicitudVoluntario {

    // <editor-fold desc="VARIABLES DEFINIDAS PARA EL FORMULARIO PRINCIPAL">
    //Aquí se van almacenar los datos que tiene el formulario principal.
    @Getter
    @Setter
    private String formulario_campo_solicitud_rango_busqueda;
    /**
     * Observations are kept as raw text with no length or content rule applied in this class.
     */
    @Getter
    @Setter
    private String formulario_campo_solicitud_observaciones;
    /**
     * The 42 checkbox fields form a grid of six groups, R1 to R6, each with the suffixes L, M, X,
     * J, V, S and D. Their values stay strings, and each has a matching is...Checked method below
     * that turns it into a boolean.
     */
    @Getter
    @Setter
    private String formulario_campo_chkR1L;
    @Getter
    @Setter
    private String formulario_campo_chkR1M;
    @Getter
    @Setter
    private String formulario_campo_chkR1X;
    @Getter
    @Setter
    private String formulario_campo_chkR1J;
    @Getter
    @Setter
    private String formulario_campo_chkR1V;
    @Getter
    @Setter
    private String formulario_campo_chkR1S;
    @Getter
    @Setter
    private String formulario_campo_chkR1D;

    /**
     * The second group repeats the same seven suffixes as the first. A new suffix has to be added
     * to all six groups, with its check method, to keep the grid complete.
     */
    @Getter
    @Setter
    private String formulario_campo_chkR2L;
    @Getter
    @Setter
    private String formulario_campo_chkR2M;
    @Getter
    @Setter
    private String formulario_campo_chkR2X;
    @Getter
    @Setter
    private String formulario_campo_chkR2J;
    @Getter
    @Setter
    private String formulario_campo_chkR2V;
    @Getter
    @Setter
    private String formulario_campo_chkR2S;
    @Getter
    @Setter
    private String formulario_campo_chkR2D;

    @Getter
    @Setter
    private String formulario_campo_chkR3L;
    @Getter
    @Setter
    private String formulario_campo_chkR3M;
    @Getter
    @Setter
    private String formulario_campo_chkR3X;
    @Getter
    @Setter
    private String formulario_campo_chkR3J;
    @Getter
    @Setter
    private String formulario_campo_chkR3V;
    @Getter
    @Setter
    private String formulario_campo_chkR3S;
    @Getter
    @Setter
    private String formulario_campo_chkR3D;

    @Getter
    @Setter
    private String formulario_campo_chkR4L;
    @Getter
    @Setter
    private String formulario_campo_chkR4M;
    @Getter
    @Setter
    private String formulario_campo_chkR4X;
    @Getter
    @Setter
    private String formulario_campo_chkR4J;
    @Getter
    @Setter
    private String formulario_campo_chkR4V;
    @Getter
    @Setter
    private String formulario_campo_chkR4S;
    @Getter
    @Setter
    private String formulario_campo_chkR4D;

    @Getter
    @Setter
    private String formulario_campo_chkR5L;
    @Getter
    @Setter
    private String formulario_campo_chkR5M;
    @Getter
    @Setter
    private String formulario_campo_chkR5X;
    @Getter
    @Setter
    private String formulario_campo_chkR5J;
    @Getter
    @Setter
    private String formulario_campo_chkR5V;
    @Getter
    @Setter
    private String formulario_campo_chkR5S;
    @Getter
    @Setter
    private String formulario_campo_chkR5D;

    @Getter
    @Setter
    private String formulario_campo_chkR6L;
    @Getter
    @Setter
    private String formulario_campo_chkR6M;
    @Getter
    @Setter
    private String formulario_campo_chkR6X;
    @Getter
    @Setter
    private String formulario_campo_chkR6J;
    @Getter
    @Setter
    private String formulario_campo_chkR6V;
    @Getter
    @Setter
    private String formulario_campo_chkR6S;
    @Getter
    @Setter
    private String formulario_campo_chkR6D;
    // </editor-fold desc="VARIABLES DEFINIDAS PARA EL FORMULARIO PRINCIPAL">

    /**
     * Indica si una casilla se encuentra marcada o no.
     * @return true si el checkbox se encuentra marcada; false para casilla desmarcada.
     */
    public boolean isFormulario_campo_chkR1LChecked() { return this.formulario_campo_chkR1L.equals("true"); }
    /**
     * Each of these checks calls equals on the stored field, so it throws a NullPointerException
     * if that field was never set, for example when the request did not include the checkbox.
     */
    public boolean isFormulario_campo_chkR1MChecked() { return this.formulario_campo_chkR1M.equals("true"); }
    public boolean isFormulario_campo_chkR1XChecked() { return this.formulario_campo_chkR1X.equals("true"); }
    public boolean isFormulario_campo_chkR1JChecked() { return this.formulario_campo_chkR1J.equals("true"); }
    public boolean isFormulario_campo_chkR1VChecked() { return this.formulario_campo_chkR1V.equals("true"); }
    public boolean isFormulario_campo_chkR1SChecked() { return this.formulario_campo_chkR1S.equals("true"); }
    public boolean isFormulario_campo_chkR1DChecked() { return this.formulario_campo_chkR1D.equals("true"); }

    /**
     * These checks are the same for the second group and depend on the same non-null rule.
     */
    public boolean isFormulario_campo_chkR2LChecked() { return this.formulario_campo_chkR2L.equals("true"); }
    public boolean isFormulario_campo_chkR2MChecked() { return this.formulario_campo_chkR2M.equals("true"); }
    public boolean isFormulario_campo_chkR2XChecked() { return this.formulario_campo_chkR2X.equals("true"); }
    public boolean isFormulario_campo_chkR2JChecked() { return this.formulario_campo_chkR2J.equals("true"); }
    public boolean isFormulario_campo_chkR2VChecked() { return this.formulario_campo_chkR2V.equals("true"); }
    public boolean isFormulario_campo_chkR2SChecked() { return this.formulario_campo_chkR2S.equals("true"); }
    public boolean isFormulario_campo_chkR2DChecked() { return this.formulario_campo_chkR2D.equals("true"); }

    /**
     * The third group uses the same exact "true" comparison. A missing value here throws just as
     * it does in the other groups.
     */
    public boolean isFormulario_campo_chkR3LChecked() { return this.formulario_campo_chkR3L.equals("true"); }
    public boolean isFormulario_campo_chkR3MChecked() { return this.formulario_campo_chkR3M.equals("true"); }
    public boolean isFormulario_campo_chkR3XChecked() { return this.formulario_campo_chkR3X.equals("true"); }
    public boolean isFormulario_campo_chkR3JChecked() { return this.formulario_campo_chkR3J.equals("true"); }
    public boolean isFormulario_campo_chkR3VChecked() { return this.formulario_campo_chkR3V.equals("true"); }
    public boolean isFormulario_campo_chkR3SChecked() { return this.formulario_campo_chkR3S.equals("true"); }
    public boolean isFormulario_campo_chkR3DChecked() { return this.formulario_campo_chkR3D.equals("true"); }

    /**
     * The fourth group follows the same rule, where any string other than "true" counts as
     * unchecked.
     */
    public boolean isFormulario_campo_chkR4LChecked() { return this.formulario_campo_chkR4L.equals("true"); }
    public boolean isFormulario_campo_chkR4MChecked() { return this.formulario_campo_chkR4M.equals("true"); }
    public boolean isFormulario_campo_chkR4XChecked() { return this.formulario_campo_chkR4X.equals("true"); }
    public boolean isFormulario_campo_chkR4JChecked() { return this.formulario_campo_chkR4J.equals("true"); }
    public boolean isFormulario_campo_chkR4VChecked() { return this.formulario_campo_chkR4V.equals("true"); }
    public boolean isFormulario_campo_chkR4SChecked() { return this.formulario_campo_chkR4S.equals("true"); }
    public boolean isFormulario_campo_chkR4DChecked() { return this.formulario_campo_chkR4D.equals("true"); }

    /**
     * The fifth group follows the same rule. A blank string gives false rather than an error.
     */
    public boolean isFormulario_campo_chkR5LChecked() { return this.formulario_campo_chkR5L.equals("true"); }
    public boolean isFormulario_campo_chkR5MChecked() { return this.formulario_campo_chkR5M.equals("true"); }
    public boolean isFormulario_campo_chkR5XChecked() { return this.formulario_campo_chkR5X.equals("true"); }
    public boolean isFormulario_campo_chkR5JChecked() { return this.formulario_campo_chkR5J.equals("true"); }
    public boolean isFormulario_campo_chkR5VChecked() { return this.formulario_campo_chkR5V.equals("true"); }
    public boolean isFormulario_campo_chkR5SChecked() { return this.formulario_campo_chkR5S.equals("true"); }
    public boolean isFormulario_campo_chkR5DChecked() { return this.formulario_campo_chkR5D.equals("true"); }

    /**
     * The sixth group is the last one. Callers reading the whole grid should make sure all 42
     * fields are set before calling any of these checks.
     */
    public boolean isFormulario_campo_chkR6LChecked() { return this.formulario_campo_chkR6L.equals("true"); }
    public boolean isFormulario_campo_chkR6MChecked() { return this.formulario_campo_chkR6M.equals("true"); }
    public boolean isFormulario_campo_chkR6XChecked() { return this.formulario_campo_chkR6X.equals("true"); }
    public boolean isFormulario_campo_chkR6JChecked() { return this.formulario_campo_chkR6J.equals("true"); }
    public boolean isFormulario_campo_chkR6VChecked() { return this.formulario_campo_chkR6V.equals("true"); }
    public boolean isFormulario_campo_chkR6SChecked() { return this.formulario_campo_chkR6S.equals("true"); }
    public boolean isFormulario_campo_chkR6DChecked() { return this.formulario_campo_chkR6D.equals("true"); }
}
