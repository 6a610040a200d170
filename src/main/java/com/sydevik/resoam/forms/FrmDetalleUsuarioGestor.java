/*
 * Holds a user's name, surname, password, email and manager-role values as plain strings, with no
 * checks of its own. Lombok's @Data generates getters, setters, equals, hashCode and toString from
 * these fields.
 */
package com.sydevik.resoam.forms;

import lombok.Data;

@Data //No utilizamos getters y setters, lanbok nos ofrecerá algunos granted methods
public class FrmDetalleUsuarioGestor {

	/**
	 * Every field starts as null until its setter is called, so code reading this object must
	 * handle missing values.
	 */
	private String formulario_campo_usuario_nombre;
	private String formulario_campo_usuario_apellido1;
	private String formulario_campo_usuario_apellido2;
	private String formulario_campo_usuario_nif;
	private String formulario_campo_usuario_contrasena;
	private String formulario_campo_usuario_contrasena2;
	private String formulario_campo_gestor_cargo;
	private String formulario_campo_gestor_entidad;
	private String formulario_campo_gestor_area;
	private String formulario_campo_gestor_departamento;
	private String formulario_campo_usuario_email;
	private String formulario_campo_usuario_email2;
	
	
}
