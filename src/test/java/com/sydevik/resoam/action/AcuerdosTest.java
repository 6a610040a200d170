/*
 * Tests the agreement and claim workflow through the JSON actions, with each test creating its own
 * volunteer and applicant under distinct NIFs in the shared database. The setup method guarantees
 * the 2029 calendar that the agreement date needs. acuerdo() leaves the volunteer logged in, so
 * later steps switch sessions with login or loginGestor before acting as another role. The main
 * test follows one agreement from proposal through a claim, the volunteer's reply and a manager's
 * decision, then checks the state, message and hours the decision leaves behind.
 */
package com.sydevik.resoam.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import com.sydevik.resoam.business.common.Constantes;

/**
 * Agreements and claims, and the hours of an applicant.
 */
public class AcuerdosTest extends AccionTestBase {

	/**
	 * Runs before every test, but creates the 2029 calendar only when the table has no day of that
	 * year yet, so repeated runs never request /altaCalendario for the same year twice.
	 */
	@Before
	public void calendario() throws Exception {
		if ("0".equals(consultar("select count(*) from calendario where year(fecha) = 2029"))) {
			login(ADMIN, ADMIN_CONTRASENA);
			json("/altaCalendario", "idAnio", "2029");
		}
	}

	/** A volunteer and an applicant, and an agreement that the volunteer proposes on a Monday. */
	private String acuerdo(String nifV, String nifD) throws Exception {
		// Both requests share province, latitude and range R1L, so volunteer and applicant meet
		// the same conditions.
		solicitar("v", nifV, "Cuenca", "40.07", "R1L");
		solicitar("d", nifD, "Cuenca", "40.07", "R1L");
		login(nifV, "Clave1");
		// Proposes range 3 on day L for 01/01/2029, which falls on a Monday, so the day code
		// matches the date; the assertion only checks the "OK" in the response.
		assertTrue(json("/altaAcuerdo", "formulario_campo_acuerdo_id_usuario_voluntario", idUsuario(nifV),
				"formulario_campo_acuerdo_id_usuario_demandante", idUsuario(nifD), "formulario_campo_acuerdo_fecha", "01/01/2029",
				"formulario_campo_acuerdo_id_dia", "L", "formulario_campo_acuerdo_id_rango", "3",
				"formulario_campo_acuerdo_estado", "2", "formulario_campo_acuerdo_observaciones", "Paseo").contains("\"OK\""));
		// Looks the agreement up by volunteer, which returns a single id only because each test
		// gives acuerdo() a fresh volunteer NIF.
		return consultar("select id_acuerdo from acuerdo where id_usuario_voluntario=" + idUsuario(nifV));
	}

	@Test
	public void acuerdoReclamacionRespuestaYResolucion() throws Exception {
		String id = acuerdo("53000001V", "53000002D");
		login("53000002D", "Clave1");
		assertTrue(json("/recuperarListadoAcuerdos", "idAcuerdo", "0").contains("\"idAcuerdo\":\"" + id + "\""));
		String detalle = json("/recuperarDetalleAcuerdo", "idAcuerdo", id);
		// The detail shows who proposed the agreement (the volunteer) and that it is still
		// pending.
		assertTrue(detalle, detalle.contains("\"idDia\":\"L\"") && detalle.contains("\"modo\":\"SOLICITADO_VOLUNTARIO\"")
				&& detalle.contains("\"estado\":\"PENDIENTE\""));
		assertTrue(json("/recuperarDatosConsumoHoras", "idUsuario", "0").contains("\"horasConsumidas\":\"2\""));

		// Filed while logged in as the applicant, so the text goes into observacionesReclamante1.
		assertTrue(json("/altaReclamacion", "formulario_campo_reclamacion_id_acuerdo", id, "formulario_campo_reclamacion_tipo_reclamacion", "2",
				"formulario_campo_reclamacion_observaciones_reclamante1", "No vino").contains("\"OK\""));
		String idReclamacion = consultar("select id_reclamacion from reclamacion where id_acuerdo=" + id);
		login("53000001V", "Clave1");
		// The volunteer's reply is stored as observacionesReclamante2, which the manager's detail
		// view checks below.
		assertTrue(json("/responderReclamacion", "idReclamacion", idReclamacion, "respuestaReclamacion", "Estuve enfermo").contains("\"OK\""));

		loginGestor("53000003G");
		assertTrue(json("/recuperarListadoReclamaciones", "idUsuario", "0").contains("\"idAcuerdo\":\"" + id + "\""));
		String reclamacion = json("/recuperarDetalleReclamacion", "idReclamacion", idReclamacion);
		assertTrue(reclamacion, reclamacion.contains("\"observacionesReclamante1\":\"No vino\"")
				&& reclamacion.contains("\"observacionesReclamante2\":\"Estuve enfermo\""));
		// "true" accepts the claim: the agreement becomes ANULADO and the applicant receives the
		// acceptance message.
		assertTrue(json("/resolverReclamacion", "idReclamacion", idReclamacion, "respuestaReclamacion", "true").contains("\"OK\""));

		login("53000002D", "Clave1");
		assertTrue(json("/recuperarDetalleAcuerdo", "idAcuerdo", id).contains("\"estado\":\"ANULADO\""));
		assertTrue(json("/recuperarListadoMensajes", "idUsuario", "0").contains("Su reclamaci\u00f3n ha sido aceptada"));
		assertTrue(json("/recuperarDatosConsumoHoras", "idUsuario", "0").contains("\"horasConsumidas\":\"0\""));
	}

	@Test
	public void reclamacionRechazada() throws Exception {
		String id = acuerdo("53000006V", "53000007D");
		// No login since acuerdo(), so the volunteer files this claim.
		assertTrue(json("/altaReclamacion", "formulario_campo_reclamacion_id_acuerdo", id, "formulario_campo_reclamacion_tipo_reclamacion", "3",
				"formulario_campo_reclamacion_observaciones_reclamante1", "No estaba").contains("\"OK\""));
		String idReclamacion = consultar("select id_reclamacion from reclamacion where id_acuerdo=" + id);
		loginGestor("53000008G");
		// "false" rejects the claim; the volunteer who filed it then sees RECLAMACION_NO_ACEPTADA
		// and the rejection message.
		assertTrue(json("/resolverReclamacion", "idReclamacion", idReclamacion, "respuestaReclamacion", "false").contains("\"OK\""));

		login("53000006V", "Clave1");
		assertTrue(json("/recuperarDetalleAcuerdo", "idAcuerdo", id).contains("\"estado\":\"RECLAMACION_NO_ACEPTADA\""));
		assertTrue(json("/recuperarListadoMensajes", "idUsuario", "0").contains(Constantes.MENSAJES_CUERPO_RECLAMACION_NO_ACEPTADA));
	}

	@Test
	public void bajaDeUnAcuerdoConReclamacion() throws Exception {
		String id = acuerdo("53000004V", "53000005D");
		// Not asserted; the claim only exists so the deletion below is tried on an agreement that
		// has one.
		json("/altaReclamacion", "formulario_campo_reclamacion_id_acuerdo", id, "formulario_campo_reclamacion_tipo_reclamacion", "3",
				"formulario_campo_reclamacion_observaciones_reclamante1", "No estaba");
		// Id 0 is rejected and the row count stays 1; the real id then deletes the agreement
		// despite its claim.
		assertTrue(json("/eliminarAcuerdo", "idAcuerdo", "0").contains("no es v\u00e1lido"));
		assertEquals("1", consultar("select count(*) from acuerdo where id_acuerdo=" + id));

		assertTrue(json("/eliminarAcuerdo", "idAcuerdo", id).contains("\"OK\""));
		assertEquals("0", consultar("select count(*) from acuerdo where id_acuerdo=" + id));
	}
}
