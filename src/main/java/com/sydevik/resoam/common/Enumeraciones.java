/*
 * Groups the shared enums for languages, JSON response results and action outcomes, each carrying
 * an explicit integer id read through getId.
 */
package com.sydevik.resoam.common;

/*
 * Clase que almacena las enumeraciones usadas en todo el proyecto
 */

public final class Enumeraciones {

	public enum IdiomasEnum {
		CASTELLANO(1), CATALAN(2), EUSKERA(3), GALLEGO(4), INGLES(5);
		private int id;
		IdiomasEnum(int valor){
			this.id = valor;
		}
		public int getId(){
			return this.id;
		}
	};
	
	public enum JSONResponseResultEnum {
		ERROR(0), OK(1);
		private int id;
		JSONResponseResultEnum(int valor){
			this.id = valor;
		}
		public int getId(){
			return this.id;
		}
	};

	public enum ActionResultEnum {
		/**
		 * The ids run 0 to 7 in declaration order and mix user roles with plain outcomes, so
		 * callers must tell the two kinds apart by constant.
		 */
		UNAUTHORIZED(0), DEMANDANTE(1), VOLUNTARIO(2), INSPECTOR(3), GESTOR(4), ADMINISTRADOR(5), SUCCESS(6), ERROR(7);
		private int id;
		ActionResultEnum(int valor){
			this.id = valor;
		}
		public int getId(){
			return this.id;
		}
	};

}
