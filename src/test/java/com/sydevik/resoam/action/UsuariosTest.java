/*
 * Covers administrative user accounts: the admin creates managers and inspectors, which then log
 * in to their own boards and appear in the listing. It also checks that an inspector can read and
 * update its own data, and that a password confirmation that does not match is refused by several
 * update actions without changing the stored row. Finally it checks that deregistering a manager
 * removes both its usuario and gestor rows. Creation and inspector updates both go through alta(),
 * which sends the same base form plus pairs for the role.
 */
package com.sydevik.resoam.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Administrative users: create, list, read, update and deregister.
 */
public class UsuariosTest extends AccionTestBase {

	/**
	 * Builds 16 base name/value entries and appends the role pairs; with two role strings the
	 * result has 18 entries, the role pair at indices 16 and 17.
	 */
	private String alta(String accion, String nif, String correo, String... rol) throws Exception {
		String[] usuario = { "formulario_campo_usuario_nombre", "Nombre", "formulario_campo_usuario_apellido1", "Uno",
				"formulario_campo_usuario_apellido2", "Dos", "formulario_campo_usuario_nif", nif,
				"formulario_campo_usuario_contrasena", "Clave1", "formulario_campo_usuario_contrasena2", "Clave1",
				"formulario_campo_usuario_email", correo, "formulario_campo_usuario_email2", correo };
		// copyOf pads the new tail with nulls, which the arraycopy below then fills with the role
		// pairs.
		String[] pares = java.util.Arrays.copyOf(usuario, usuario.length + rol.length);
		System.arraycopy(rol, 0, pares, usuario.length, rol.length);
		// The action is a parameter, so the same form serves both creation and
		// /actualizarDatosInspector.
		return json(accion, pares);
	}

	@Test
	public void altaDeGestorEInspectorQueEntranConSuRolYSalenEnElListado() throws Exception {
		login(ADMIN, ADMIN_CONTRASENA);
		assertTrue(alta("/altaGestor", "41000001A", "gestor1@prueba.example", "formulario_campo_gestor_area", "Mayores").contains("\"OK\""));
		assertTrue(alta("/altaInspector", "41000002A", "inspector1@prueba.example",
				"formulario_campo_inspector_pertenece_organismo", "true").contains("\"OK\""));
		String listado = json("/recuperarListadoUsuariosAdministrativos", "idUsuario", "0");
		assertTrue(listado, listado.contains("\"nif\":\"41000001A\"") && listado.contains("\"nif\":\"41000002A\""));

		// Login accepts a NIF or an email, and its response names the board path of the user's
		// role.
		assertTrue(login("41000001A", "Clave1").contains("/gestor/irTablon"));
		assertTrue(login("inspector1@prueba.example", "Clave1").contains("/inspector/irTablon"));
		// The same password is stored salted: two different values, neither the bare MD5.
		String contrasenas = "select count(distinct contrasena) from usuario where nif in ('41000001A','41000002A') and contrasena <> md5('Clave1')";
		assertEquals("2", consultar(contrasenas));
	}

	@Test
	public void inspectorLeeYActualizaSusDatos() throws Exception {
		login(ADMIN, ADMIN_CONTRASENA);
		alta("/altaInspector", "41000003A", "inspector2@prueba.example", "formulario_campo_inspector_organismo", "Junta");
		String id = idUsuario("41000003A");
		login("41000003A", "Clave1");
		assertTrue(json("/recuperarDatosInspector", "idInspector", id).contains("\"organismo\":\"Junta\""));

		// Sends the same NIF and email with a new organismo and perteneceOrganismo set to true,
		// both checked below.
		String res = alta("/actualizarDatosInspector", "41000003A", "inspector2@prueba.example",
				"formulario_campo_inspector_organismo", "Ministerio", "formulario_campo_inspector_pertenece_organismo", "true");
		assertTrue(res, res.contains("\"OK\""));
		String datos = json("/recuperarDatosInspector", "idInspector", id);
		assertTrue(datos, datos.contains("\"organismo\":\"Ministerio\"") && datos.contains("\"perteneceOrganismo\":\"true\""));
	}

	@Test
	public void contrasenaSinConfirmarNoCambiaNada() throws Exception {
		login(ADMIN, ADMIN_CONTRASENA);
		alta("/altaGestor", "41000004A", "gestor2@prueba.example", "formulario_campo_gestor_area", "Mayores");
		String res = json("/actualizarDatosGestor", "formulario_campo_usuario_nif", "41000004A",
				"formulario_campo_usuario_nombre", "Otro", "formulario_campo_usuario_contrasena", "Nueva1",
				"formulario_campo_usuario_contrasena2", "Nueva2", "formulario_campo_usuario_email", "gestor2@prueba.example",
				"formulario_campo_usuario_email2", "gestor2@prueba.example", "formulario_campo_gestor_area", "Otra");
		assertTrue(res, res.contains("La contrase\u00f1a y la confirmaci\u00f3n de la contrase\u00f1a no coinciden"));
		// The refused update leaves name and area as created.
		assertEquals("Nombre Mayores", consultar("select concat(nombre, ' ', area) from usuario join gestor using (id_usuario) where nif='41000004A'"));
		// Repeats the mismatch for four other update actions with the same pairs; from the
		// volunteer action on, the session is a manager's, and it stays so for the demandante
		// action.
		for (String accion : new String[] { "/actualizarDatosAdministrador", "/actualizarDatosInspector", "/actualizarDatosVoluntario", "/actualizarDatosDemandante" }) {
			if (accion.equals("/actualizarDatosVoluntario"))
				loginGestor("41000006A");
			res = json(accion, "formulario_campo_usuario_nif", "41000004A", "formulario_campo_usuario_contrasena", "Nueva1",
					"formulario_campo_usuario_contrasena2", "Nueva2", "formulario_campo_usuario_email", "gestor2@prueba.example",
					"formulario_campo_usuario_email2", "gestor2@prueba.example", "formulario_campo_voluntario_latitud", "40.1",
					"formulario_campo_voluntario_longitud", "-3.7", "formulario_campo_demandante_latitud", "40.1", "formulario_campo_demandante_longitud", "-3.7");
			assertTrue(accion + res, res.contains("La contrase\u00f1a y la confirmaci\u00f3n de la contrase\u00f1a no coinciden"));
		}
	}

	@Test
	public void bajaDeUnUsuario() throws Exception {
		login(ADMIN, ADMIN_CONTRASENA);
		// No role pairs are passed, so only the base form is sent.
		alta("/altaGestor", "41000005A", "gestor3@prueba.example");
		String id = idUsuario("41000005A");
		assertTrue(json("/bajaUsuario", "idUsuarioBaja", id).contains("\"OK\""));
		// Deregistration must remove the user row and its gestor row alike.
		assertEquals("0", consultar("select count(*) from usuario where id_usuario=" + id));
		assertEquals("0", consultar("select count(*) from gestor where id_usuario=" + id));
	}
}
