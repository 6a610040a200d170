/*
 * Sends a message from a volunteer to a manager, then reads it and deletes it as that manager,
 * checking the list, the detail and the stored rows, and makes sure id 0 is refused by the detail
 * and delete actions.
 */
package com.sydevik.resoam.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Messages: send, list, read and delete.
 */
public class MensajesTest extends AccionTestBase {

	@Test
	public void voluntarioEscribeAlGestorQueLoLeeYLoBorra() throws Exception {
		// The manager is created first so that its user id can be used as the recipient.
		loginGestor("52000001G");
		String idGestor = idUsuario("52000001G");
		solicitar("v", "52000002V", "Cuenca", "40.07", "R1L");
		login("52000002V", "Clave1");
		// Priority "2" is shown as NORMAL in the detail checked below.
		assertTrue(json("/enviarMensaje", "formulario_campo_mensajei_id_usuario_destinatario", idGestor,
				"formulario_campo_mensaje_asunto", "Disponibilidad", "formulario_campo_mensaje_cuerpo", "Puedo los jueves",
				"formulario_campo_mensaje_tipo", "3", "formulario_campo_mensaje_prioridad", "2").contains("\"OK\""));
		// One message per fresh manager, so the query returns a single id.
		String id = consultar("select id_mensaje from mensajei where id_usuario_destinatario=" + idGestor);

		login("52000001G", "Clave1");
		assertTrue(json("/recuperarListadoMensajes", "idUsuario", "0").contains("\"idMensaje\":\"" + id + "\""));
		String detalle = json("/recuperarDetalleMensaje", "idMensaje", id);
		assertTrue(detalle, detalle.contains("\"cuerpo\":\"Puedo los jueves\"") && detalle.contains("\"idUsuarioRemitente\":\"" + idUsuario("52000002V") + "\"")
				&& detalle.contains("\"prioridad\":\"NORMAL\""));

		assertTrue(json("/eliminarMensaje", "idMensaje", id).contains("\"OK\""));
		// The deletion is checked in the mensaje table, while the id was read from mensajei.
		assertEquals("0", consultar("select count(*) from mensaje where id_mensaje=" + id));
	}

	@Test
	public void mensajeCero() throws Exception {
		loginGestor("52000003G");
		// Both the detail and the delete action reject id 0 with the same "no es válido" text.
		assertTrue(json("/recuperarDetalleMensaje", "idMensaje", "0").contains("no es v\u00e1lido"));
		assertTrue(json("/eliminarMensaje", "idMensaje", "0").contains("no es v\u00e1lido"));
	}
}
