/*
 * Checks the inspection handoff: an inspector may not send a request to inspection, a manager may,
 * and once the inspector approves it the request moves from state 1 to 3 and leaves the inspection
 * list.
 */
package com.sydevik.resoam.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Inspections: a request a manager sends to inspection and an inspector approves.
 */
public class InspeccionesTest extends AccionTestBase {

	private void loginInspector(String nif) throws Exception {
		login(ADMIN, ADMIN_CONTRASENA);
		json("/altaInspector", "formulario_campo_usuario_nombre", "Inspector", "formulario_campo_usuario_nif", nif,
				"formulario_campo_usuario_contrasena", "Clave1", "formulario_campo_usuario_email", nif + "@prueba.example");
		login(nif, "Clave1");
	}

	@Test
	public void gestorEnviaAInspeccionEInspectorAprueba() throws Exception {
		solicitar("d", "54000001D", "Cuenca", "40.07", "R1L");
		String id = idSolicitud("54000001D");
		loginInspector("54000003I");
		// The refusal leaves the request in state 1.
		assertTrue(json("/altaInspeccion", "idInspeccion", id).contains("No autorizado"));
		assertEquals("1", consultar("select id_estado_solicitud from solicitud where id_solicitud=" + id));

		loginGestor("54000002G");
		assertTrue(json("/altaInspeccion", "idInspeccion", id).contains("\"OK\""));

		login("54000003I", "Clave1");
		// The exact record expected in both the list and the detail, carrying state
		// PENDIENTE_INSPECCION.
		String registro = "{\"id\":\"" + id + "\",\"idUsuario\":\"" + idUsuario("54000001D") + "\",\"observaciones\":\"Observaciones\",\"estadoSolicitud\":\"PENDIENTE_INSPECCION\"}";
		assertTrue(json("/recuperarListadoInspecciones", "idInspeccion", "0").contains(registro));
		assertTrue(json("/recuperarDetalleInspeccion", "idInspeccion", id).contains(registro));

		// Approval sets state 3, and the request drops off the inspector's list.
		assertTrue(json("/actualizarInspeccion", "idInspeccion", id, "respuestaInspeccion", "true").contains("\"OK\""));
		assertEquals("3", consultar("select id_estado_solicitud from solicitud where id_solicitud=" + id));
		assertFalse(json("/recuperarListadoInspecciones", "idInspeccion", "0").contains("{\"id\":\"" + id + "\""));
	}
}
