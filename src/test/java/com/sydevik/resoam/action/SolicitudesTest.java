package com.sydevik.resoam.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Requests: apply, list, read, update, time ranges, maps and corrections.
 */
public class SolicitudesTest extends AccionTestBase {

	@Test
	public void solicitudesDeVoluntarioYDemandanteConDosRangos() throws Exception {
		assertTrue(solicitar("v", "51000001V", "Cuenca", "40.07", "R1L", "R5X").contains("\"OK\""));
		assertTrue(solicitar("d", "51000002D", "Cuenca", "40.08", "R2L", "R2M").contains("\"OK\""));
		assertEquals("1", consultar("select estado from usuario where nif='51000001V'"));
		assertEquals("1", consultar("select estado from usuario where nif='51000002D'"));
		assertEquals("1 1", consultar("select concat(id_estado_solicitud, ' ', (select count(*) from solicitudv v where v.id_solicitud = s.id_solicitud)) from solicitud s where id_solicitud=" + idSolicitud("51000001V")));
		assertEquals("L1 X5", consultar("select group_concat(concat(id_dia, id_rango) order by id_rango separator ' ') from solicitud_programacion_horaria where id_solicitud=" + idSolicitud("51000001V")));
		assertEquals("L2 M2", consultar("select group_concat(concat(id_dia, id_rango) order by id_dia separator ' ') from solicitud_programacion_horaria where id_solicitud=" + idSolicitud("51000002D")));
		assertEquals("Compañía", consultar("select motivo_solicitud from solicitudd where id_solicitud=" + idSolicitud("51000002D")));
	}

	@Test
	public void nifYaRegistrado() throws Exception {
		solicitar("v", "51000003V", "Cuenca", "40.07", "R1L");
		String res = solicitar("d", "51000003V", "Cuenca", "40.07", "R1L");
		assertTrue(res, res.contains("El usuario ya existe en el sistema"));
		assertEquals("1", consultar("select count(*) from usuario where nif='51000003V'"));
	}

	@Test
	public void gestorListaLeeYActualizaSolicitudes() throws Exception {
		solicitar("v", "51000004V", "Teruel", "40.3", "R1L");
		solicitar("d", "51000005D", "Teruel", "40.3", "R1L");
		String idV = idSolicitud("51000004V"), idD = idSolicitud("51000005D");
		loginGestor("51000006G");

		String voluntarios = json("/recuperarListadoSolicitudesVoluntario", "soloSolicitudesVoluntarioPendientes", "true");
		String demandantes = json("/recuperarListadoSolicitudesDemandante", "soloSolicitudesDemandantePendientes", "true");
		assertTrue(voluntarios.contains("\"idSolicitud\":\"" + idV + "\"") && !voluntarios.contains("\"idSolicitud\":\"" + idD + "\""));
		assertTrue(demandantes.contains("\"idSolicitud\":\"" + idD + "\"") && !demandantes.contains("\"idSolicitud\":\"" + idV + "\""));

		List<String> pares = new ArrayList<String>(Arrays.asList("idSolicitudVoluntario", idV,
				"formulario_campo_solicitud_rango_busqueda", "7", "formulario_campo_solicitud_observaciones", "Solo mañanas"));
		pares.addAll(casillas("R2J", "R3J"));
		assertTrue(json("/actualizarSolicitudVoluntario", pares.toArray(new String[0])).contains("\"OK\""));
		String detalle = json("/recuperarDetalleSolicitudvoluntario", "idSolicitudVoluntario", idV);
		assertTrue(detalle, detalle.contains("\"observaciones\":\"Solo mañanas\"") && detalle.contains("\"rangoBusqueda\":\"7.0\"")
				&& detalle.contains("\"experiencia\":\"Residencia\"") && detalle.contains("{\"id\":\"0\",\"idDia\":\"J\",\"idRango\":\"2\"}")
				&& !detalle.contains("\"idDia\":\"L\""));

		pares = new ArrayList<String>(Arrays.asList("idSolicitudDemandante", idD, "formulario_campo_solicitud_rango_busqueda", "3",
				"formulario_campo_solicitud_observaciones", "Con su hija", "formulario_campo_solicitudd_motivo_solicitud", "Paseos"));
		pares.addAll(casillas("R6D"));
		assertTrue(json("/actualizarSolicitudDemandante", pares.toArray(new String[0])).contains("\"OK\""));
		detalle = json("/recuperarDetalleSolicitudDemandante", "idDemandante", idUsuario("51000005D"));
		assertTrue(detalle, detalle.contains("\"motivoSolicitud\":\"Paseos\"") && detalle.contains("\"situacionActual\":\"Sola\""));
		assertEquals("D6", consultar("select group_concat(concat(id_dia, id_rango)) from solicitud_programacion_horaria where id_solicitud=" + idD));
	}

	@Test
	public void mapasConDosPersonasDeLaProvincia() throws Exception {
		solicitar("v", "51000007V", "Soria", "41.7600", "R1L");
		solicitar("v", "51000008V", "Soria", "41.7700", "R1L");
		solicitar("d", "51000009D", "Soria", "41.7620", "R1L");
		solicitar("d", "51000010D", "Soria", "41.9000", "R1L");
		solicitar("d", "51000011D", "Zamora", "41.5", "R1L");

		login("51000009D", "Clave1");
		String voluntarios = json("/recuperarDatosVoluntariosMapa", "idDemandante", idUsuario("51000009D"));
		assertEquals(2, voluntarios.split("\"provincia\":\"Soria\"").length - 1);
		assertTrue(voluntarios, voluntarios.contains("\"distancia\":\"250\"") && voluntarios.contains("\"distancia\":\"1000\""));

		login("51000007V", "Clave1");
		String demandantes = json("/recuperarDatosDemandantesMapa", "idVoluntario", idUsuario("51000007V"));
		assertEquals(2, demandantes.split("\"provincia\":\"Soria\"").length - 1);
		assertFalse(demandantes.contains("Zamora"));
	}

	@Test
	public void rangosHorariosDeUnLunes() throws Exception {
		solicitar("v", "51000012V", "Cuenca", "40.07", "R1L", "R4L", "R2M");
		login("51000012V", "Clave1");
		String res = json("/recuperarIntervalosHorariosUsuarioPorFecha", "idUsuario", idUsuario("51000012V"), "fecha", "04/01/2027");
		assertTrue(res, res.contains("\"id\":\"1\"") && res.contains("\"id\":\"4\"") && !res.contains("\"id\":\"2\""));
	}

	@Test
	public void correccionDeDatosLlegaAlGestor() throws Exception {
		solicitar("d", "51000013D", "Cuenca", "40.07", "R1L");
		login("51000013D", "Clave1");
		assertTrue(json("/solicitarCorreccionDatosPersonales", "coreccionDatosPersonales", "Mi NIF lleva letra Z").contains("\"OK\""));
		assertTrue(post("/solicitarCorreccionDatosSolicitud", "jsonData", jsonNulo("correccionDatosSolicitud"))
				.contains("La descripci\u00f3n proporcionada no es v\u00e1lida"));

		for (String gestor : new String[] { "51000014G", "51000015G" }) {
			loginGestor(gestor);
			assertTrue(json("/recuperarListadoMensajes", "idUsuario", "0").contains("\"cuerpo\":\"Mi NIF lleva letra Z\""));
		}
	}

	@Test
	public void barraSaltoDeLineaYFotoEnLasRespuestas() throws Exception {
		solicitar("v", "51000016V", "Huesca", "42.1", "R1L");
		solicitar("d", "51000017D", "Huesca", "42.1", "R1L");
		String idV = idUsuario("51000016V"), idD = idUsuario("51000017D");
		// Stored as a user may type them; a photo only comes from the database (an update gives no row).
		consultar("update usuario set nombre='Eva\\\\Mar' where id_usuario in (" + idV + "," + idD + ")");
		consultar("update solicitudd set motivo_solicitud='Paseos\ny compras' where id_solicitud=" + idSolicitud("51000017D"));
		consultar("update voluntario set foto=x'89504e47' where id_usuario=" + idV);
		consultar("update demandante set foto=x'ffd8ff' where id_usuario=" + idD);

		login("51000016V", "Clave1");
		assertTrue(json("/recuperarDatosVoluntario", "idVoluntario", idV).contains("\"nombre\":\"Eva\\\\Mar\",\"apellido1\":\"Uno\",\"apellido2\":\"Dos\",\"nif\":\"51000016V\",\"foto\":\"iVBORw==\""));
		assertTrue(json("/recuperarDatosDemandantesMapa", "idVoluntario", idV).contains("\"motivos\":\"Paseos\\u000ay compras\""));
		assertTrue(json("/recuperarDetalleSolicitudvoluntario", "idVoluntario", idV).contains("\"experiencia\":\"Residencia\""));
		login("51000017D", "Clave1");
		assertTrue(json("/recuperarDatosDemandante", "idDemandante", idD).contains("\"foto\":\"/9j/\""));
	}

	/** A field sent empty: the protocol sends the literal null, not Base64. */
	private static String jsonNulo(String campo) {
		return com.sydevik.resoam.utils.ManipuladorCadenas.textoABase64(campo + "!null");
	}
}
