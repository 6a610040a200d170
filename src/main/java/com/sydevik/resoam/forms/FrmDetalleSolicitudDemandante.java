/*
 * Holds the text values of one request-detail form as String fields and turns a grid of 42
 * checkbox fields, six rows of seven, into booleans. Lombok supplies the getters and setters, so
 * whatever fills the form writes raw strings, and each is...Checked method reads its string back
 * as true or false when called. Nothing is cached, so a result always reflects the field's current
 * text, and no call order is required.
 */
package com.sydevik.resoam.forms;

import lombok.Data;

@Data
public class FrmDetalleSolicitudDemandante {
	/**
	 * All 45 fields are Strings: three free-text values, then 42 checkbox fields named by row R1
	 * to R6 and column letters L, M, X, J, V, S, D in that order. Checkbox state is kept as text
	 * and only interpreted by the matching method below.
	 */
	private String formulario_campo_solicitud_rango_busqueda,
			formulario_campo_solicitud_observaciones,
			formulario_campo_solicitudd_motivo_solicitud,formulario_campo_chkR1L,
			formulario_campo_chkR1M,formulario_campo_chkR1X,formulario_campo_chkR1J,
			formulario_campo_chkR1V,formulario_campo_chkR1S,formulario_campo_chkR1D,
			formulario_campo_chkR2L,formulario_campo_chkR2M,
			formulario_campo_chkR2X, formulario_campo_chkR2J,
			formulario_campo_chkR2V,formulario_campo_chkR2S,formulario_campo_chkR2D,
			formulario_campo_chkR3L,formulario_campo_chkR3M,formulario_campo_chkR3X,
			formulario_campo_chkR3J,formulario_campo_chkR3V,formulario_campo_chkR3S,
			formulario_campo_chkR3D,formulario_campo_chkR4L,formulario_campo_chkR4M,
			formulario_campo_chkR4X,formulario_campo_chkR4J,formulario_campo_chkR4V,
			formulario_campo_chkR4S,formulario_campo_chkR4D,formulario_campo_chkR5L,
			formulario_campo_chkR5M,formulario_campo_chkR5X,formulario_campo_chkR5J,
			formulario_campo_chkR5V,formulario_campo_chkR5S,formulario_campo_chkR5D,
			formulario_campo_chkR6L,formulario_campo_chkR6M,formulario_campo_chkR6X,
			formulario_campo_chkR6J,formulario_campo_chkR6V,formulario_campo_chkR6S,
			formulario_campo_chkR6D;
	//Funciones para indicar si el checkbox esta seleccionado o no
	public boolean isFormulario_campo_chkR1LChecked(){
		// The match is exact and case sensitive, so only the text "true" counts as checked.
		// "TRUE", "on", an empty string or a field never set all return false.
		return "true".equals(this.formulario_campo_chkR1L);
	}
	/**
	 * This follows the same rule as the R1L check. Only a value equal to "true" returns true.
	 */
	public boolean isFormulario_campo_chkR1MChecked(){
		return "true".equals(this.formulario_campo_chkR1M);
	}
	/**
	 * Putting the literal on the left of equals is what lets an unset field yield false instead of
	 * throwing a NullPointerException.
	 */
	public boolean isFormulario_campo_chkR1XChecked(){
		return "true".equals(this.formulario_campo_chkR1X);
	}
	/**
	 * Under JavaBeans naming each of these methods reads as a read-only boolean property ending in
	 * Checked, next to the String getter Lombok makes for the same field, such as
	 * getFormulario_campo_chkR1J.
	 */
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
	 * Row R2 keeps the exact-text rule, so a form that stores any other marker for a ticked box
	 * leaves all seven of these false.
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
	
	/**
	 * Row R3 follows the same per-column pattern.
	 */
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
	
	/**
	 * Row R4 follows the same per-column pattern.
	 */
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
	 * Row R5 follows the same per-column pattern.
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
	 * Row R6 closes the grid; nothing loops over rows or columns, so another row would need seven
	 * new String fields in the declaration and seven methods written out like these.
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
	public boolean isFormulario_campo_chkR6DChecked(){
		// With chkR6D set to "true" this returns true; set to "True" or left null it returns
		// false, because equals compares every character, including case.
		return "true".equals(this.formulario_campo_chkR6D);
	}
}
