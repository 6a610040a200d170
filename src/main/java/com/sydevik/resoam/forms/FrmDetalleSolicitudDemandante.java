package com.sydevik.resoam.forms;

import lombok.Data;

/**
 * Lombok generates a getter and setter for every field, plus equals, hashCode and toString over
 * all of them. The accessor names come from the field names exactly as written, underscores
 * included, so renaming a field changes its property name.
 */
@Data
public class FrmDetalleSolicitudDemandante {
	/**
	 * All values are held as strings, including the check boxes. There are 42 check box fields:
	 * rows R1 to R6, each with the columns L, M, X, J, V, S and D. The methods below read each one
	 * back as a boolean.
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
		// "TRUE", "on" or an empty string all return false. The field must be set before this is
		// called, because calling equals on a null field throws NullPointerException.
		return this.formulario_campo_chkR1L.equals("true");
	}
	/**
	 * This follows the same rule as the R1L check. Only a non-null value equal to "true" returns
	 * true.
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
	
	/**
	 * Row R2 repeats the row R1 pattern, with one method per column in the same L to D order. A
	 * new column needs a field and a method added to every row.
	 */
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
	
	/**
	 * Row R3 follows the same per-column pattern and the same non-null requirement.
	 */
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
	
	/**
	 * Row R4 follows the same per-column pattern and the same non-null requirement.
	 */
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
	
	/**
	 * Row R5 follows the same per-column pattern and the same non-null requirement.
	 */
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
	
	/**
	 * Row R6 is the last row. A seventh row would need seven new fields and seven new methods.
	 */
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
