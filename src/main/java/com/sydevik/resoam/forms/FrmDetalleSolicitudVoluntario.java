/*
 * Holds the text submitted by one form as plain String fields: a range field, an observations
 * field, and 42 checkbox fields arranged in six groups, R1 to R6, each with the suffixes L, M, X,
 * J, V, S and D in that order. Lombok's @Data generates the accessors, equals, hashCode, toString
 * and a no-argument constructor, so every field starts as null until a setter or form binding
 * fills it. The hand-written Checked methods then read those strings and turn each checkbox into a
 * boolean. No call order is needed, because none of the methods changes any state.
 */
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
     * Like the range field above, this value is kept exactly as submitted. Nothing in this class
     * parses, trims or validates either of them, so any conversion or length rule has to be
     * applied wherever they are read.
     */
    @Getter
    @Setter
    private String formulario_campo_solicitud_observaciones;
    /**
     * The checkbox fields are Strings, not booleans, so the raw submitted text is kept as it is.
     * Only the matching isXxxChecked method below interprets it, and that method does not change
     * the stored value.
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
     * Group R2 repeats the seven suffixes of R1 in the same order. The same pattern runs through
     * R6, which gives six groups of seven checkbox fields, 42 in all.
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

    /**
     * R6 is the last group. Nothing loops over these fields by group or suffix, so adding a group
     * means writing seven fields here and seven matching Checked methods below by hand.
     */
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
    public boolean isFormulario_campo_chkR1LChecked() { return "true".equals(this.formulario_campo_chkR1L); }
    /**
     * Each of these checks gives false if the field was never set, for example when the request
     * did not include the checkbox.
     */
    public boolean isFormulario_campo_chkR1MChecked() { return "true".equals(this.formulario_campo_chkR1M); }
    /**
     * The comparison is exact and case-sensitive. "true" gives true, while "True", " true", "1" or
     * the common browser default "on" all give false.
     */
    public boolean isFormulario_campo_chkR1XChecked() { return "true".equals(this.formulario_campo_chkR1X); }
    public boolean isFormulario_campo_chkR1JChecked() { return "true".equals(this.formulario_campo_chkR1J); }
    public boolean isFormulario_campo_chkR1VChecked() { return "true".equals(this.formulario_campo_chkR1V); }
    public boolean isFormulario_campo_chkR1SChecked() { return "true".equals(this.formulario_campo_chkR1S); }
    public boolean isFormulario_campo_chkR1DChecked() { return "true".equals(this.formulario_campo_chkR1D); }

    /**
     * These checks are the same for the second group.
     */
    public boolean isFormulario_campo_chkR2LChecked() { return "true".equals(this.formulario_campo_chkR2L); }
    public boolean isFormulario_campo_chkR2MChecked() { return "true".equals(this.formulario_campo_chkR2M); }
    public boolean isFormulario_campo_chkR2XChecked() { return "true".equals(this.formulario_campo_chkR2X); }
    public boolean isFormulario_campo_chkR2JChecked() { return "true".equals(this.formulario_campo_chkR2J); }
    public boolean isFormulario_campo_chkR2VChecked() { return "true".equals(this.formulario_campo_chkR2V); }
    public boolean isFormulario_campo_chkR2SChecked() { return "true".equals(this.formulario_campo_chkR2S); }
    public boolean isFormulario_campo_chkR2DChecked() { return "true".equals(this.formulario_campo_chkR2D); }

    /**
     * The third group uses the same exact "true" comparison. A missing value here gives false just
     * as it does in the other groups.
     */
    public boolean isFormulario_campo_chkR3LChecked() { return "true".equals(this.formulario_campo_chkR3L); }
    public boolean isFormulario_campo_chkR3MChecked() { return "true".equals(this.formulario_campo_chkR3M); }
    public boolean isFormulario_campo_chkR3XChecked() { return "true".equals(this.formulario_campo_chkR3X); }
    public boolean isFormulario_campo_chkR3JChecked() { return "true".equals(this.formulario_campo_chkR3J); }
    public boolean isFormulario_campo_chkR3VChecked() { return "true".equals(this.formulario_campo_chkR3V); }
    public boolean isFormulario_campo_chkR3SChecked() { return "true".equals(this.formulario_campo_chkR3S); }
    public boolean isFormulario_campo_chkR3DChecked() { return "true".equals(this.formulario_campo_chkR3D); }

    /**
     * Group R4 follows the same rule. A setter called with "false", with "" or with null leaves
     * the box reading as unchecked, and only the exact string "true" counts as checked.
     */
    public boolean isFormulario_campo_chkR4LChecked() { return "true".equals(this.formulario_campo_chkR4L); }
    public boolean isFormulario_campo_chkR4MChecked() { return "true".equals(this.formulario_campo_chkR4M); }
    public boolean isFormulario_campo_chkR4XChecked() { return "true".equals(this.formulario_campo_chkR4X); }
    public boolean isFormulario_campo_chkR4JChecked() { return "true".equals(this.formulario_campo_chkR4J); }
    public boolean isFormulario_campo_chkR4VChecked() { return "true".equals(this.formulario_campo_chkR4V); }
    public boolean isFormulario_campo_chkR4SChecked() { return "true".equals(this.formulario_campo_chkR4S); }
    public boolean isFormulario_campo_chkR4DChecked() { return "true".equals(this.formulario_campo_chkR4D); }

    public boolean isFormulario_campo_chkR5LChecked() { return "true".equals(this.formulario_campo_chkR5L); }
    public boolean isFormulario_campo_chkR5MChecked() { return "true".equals(this.formulario_campo_chkR5M); }
    public boolean isFormulario_campo_chkR5XChecked() { return "true".equals(this.formulario_campo_chkR5X); }
    public boolean isFormulario_campo_chkR5JChecked() { return "true".equals(this.formulario_campo_chkR5J); }
    public boolean isFormulario_campo_chkR5VChecked() { return "true".equals(this.formulario_campo_chkR5V); }
    public boolean isFormulario_campo_chkR5SChecked() { return "true".equals(this.formulario_campo_chkR5S); }
    public boolean isFormulario_campo_chkR5DChecked() { return "true".equals(this.formulario_campo_chkR5D); }

    /**
     * The sixth group is the last one.
     */
    public boolean isFormulario_campo_chkR6LChecked() { return "true".equals(this.formulario_campo_chkR6L); }
    public boolean isFormulario_campo_chkR6MChecked() { return "true".equals(this.formulario_campo_chkR6M); }
    public boolean isFormulario_campo_chkR6XChecked() { return "true".equals(this.formulario_campo_chkR6X); }
    public boolean isFormulario_campo_chkR6JChecked() { return "true".equals(this.formulario_campo_chkR6J); }
    public boolean isFormulario_campo_chkR6VChecked() { return "true".equals(this.formulario_campo_chkR6V); }
    public boolean isFormulario_campo_chkR6SChecked() { return "true".equals(this.formulario_campo_chkR6S); }
    /**
     * This is the final check. None of these methods writes to a field, so calling them any number
     * of times or in any order always gives the same result for the same stored strings.
     */
    public boolean isFormulario_campo_chkR6DChecked() { return "true".equals(this.formulario_campo_chkR6D); }
}
