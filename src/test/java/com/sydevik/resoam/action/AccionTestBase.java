package com.sydevik.resoam.action;

import static org.junit.Assert.assertEquals;

import com.sydevik.resoam.utils.ManipuladorCadenas;

import java.io.StringReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import javax.servlet.http.HttpSession;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.Strictness;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.opensymphony.xwork2.ActionContext;

import org.apache.struts2.StrutsJUnit4TestCase;
import org.apache.struts2.dispatcher.Dispatcher;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

/**
 * Drives the actions through struts.xml, as a browser or a JSON client calls them, against the
 * database that .ci/run loads.
 */
public abstract class AccionTestBase extends StrutsJUnit4TestCase<Object> {

	/**
	 * These must match the administrator in the database that .ci/run loads.
	 */
	protected static final String ADMIN = "admin@resoam.example";
	protected static final String ADMIN_CONTRASENA = "Resoam2026";

	/** A new request in the same session, by POST or GET; pares are name, value, name, value... */
	protected String llamar(String metodo, String uri, String... pares) throws Exception {
		// The session is kept so that a login carries over to the next request.
		HttpSession sesion = request.getSession();
		// A fresh request and response, so parameters and the forwarded or redirected URL of the
		// previous call do not leak into this one.
		request = new MockHttpServletRequest(servletContext, metodo, uri);
		request.setSession(sesion);
		response = new MockHttpServletResponse();
		// pares must have an even length; an odd one throws on the last name.
		for (int i = 0; i < pares.length; i += 2) {
			request.addParameter(pares[i], pares[i + 1]);
		}
		// As the filter does after each request, so that the next action gets its own context.
		ActionContext.setContext(null);
		// Goes through the mapping for the URI, so the interceptors and results of struts.xml
		// apply.
		Dispatcher.getInstance().serviceAction(request, response, getActionMapping(request));
		return response.getContentAsString();
	}

	protected String post(String uri, String... pares) throws Exception {
		return llamar("POST", uri, pares);
	}

	/**
	 * A JSON handler called as its clients call it: jsonData is "name!Base64(value);..." in Base64.
	 * The reply must be well-formed JSON.
	 */
	protected String json(String uri, String... pares) throws Exception {
		StringBuilder datos = new StringBuilder();
		for (int i = 0; i < pares.length; i += 2) {
			// Only values are encoded. For example ("idAnio", "2029") gives "idAnio!" followed by
			// the encoded "2029", and pairs are joined by ";".
			datos.append(i > 0 ? ";" : "").append(pares[i]).append("!").append(ManipuladorCadenas.textoABase64(pares[i + 1]));
		}
		String respuesta = post(uri, "jsonData", ManipuladorCadenas.textoABase64(datos.toString()));
		JsonReader lector = new JsonReader(new StringReader(respuesta));
		// Strict, so replies with unquoted names, single quotes or other lenient forms fail.
		lector.setStrictness(Strictness.STRICT);
		new Gson().getAdapter(JsonElement.class).read(lector);
		// Nothing may follow the first value; the reply itself is the failure message.
		assertEquals(respuesta, JsonToken.END_DOCUMENT, lector.peek());
		return respuesta;
	}

	/** Logs in, in a new session; returns where the result sends the browser. */
	protected String login(String identificador, String contrasena) throws Exception {
		// The old session is dropped so that an earlier login cannot carry over.
		request.getSession().invalidate();
		request.setSession(new org.springframework.mock.web.MockHttpSession(servletContext));
		post("/Login", "identificador", identificador, "contrasena", contrasena);
		// A login that succeeds redirects; a login that fails forwards back to the login page.
		return response.getRedirectedUrl() != null ? response.getRedirectedUrl() : response.getForwardedUrl();
	}

	/**
	 * Applies as a volunteer ("v") or an applicant ("d") in a province; rangos are the ticked
	 * boxes, such as "R1L". Returns the reply.
	 */
	protected String solicitar(String tipo, String nif, String provincia, String latitud, String... rangos) throws Exception {
		// Any tipo other than "v" applies as an applicant.
		String perfil = tipo.equals("v") ? "voluntario" : "demandante";
		// The e-mail is derived from the NIF, so each new NIF also gives a new e-mail.
		java.util.List<String> pares = new java.util.ArrayList<String>(java.util.Arrays.asList(
				"formulario_campo_usuario_nombre", "Nombre", "formulario_campo_usuario_apellido1", "Uno",
				"formulario_campo_usuario_apellido2", "Dos", "formulario_campo_usuario_nif", nif,
				"formulario_campo_usuario_contrasena", "Clave1", "formulario_campo_usuario_email", nif + "@prueba.example",
				"formulario_campo_provincia", provincia, "formulario_campo_" + perfil + "_localidad", provincia,
				"formulario_campo_" + perfil + "_latitud", latitud, "formulario_campo_" + perfil + "_longitud", "-3.7",
				"formulario_campo_rango", "5", "formulario_campo_solicitud_observaciones", "Observaciones",
				"formulario_campo_solicitudd_motivo_solicitud", "Compañía", "formulario_campo_solicitudd_situacion", "Sola",
				"formulario_campo_solicitudv_experiencia", "Residencia", "fechaNacimiento", "1960/01/15"));
		pares.addAll(casillas(rangos));
		return json(tipo.equals("v") ? "/altaSolicitudVoluntario" : "/altaSolicitudDemandante", pares.toArray(new String[0]));
	}

	/** The ticked time range boxes of the request forms, such as "R1L": a browser leaves out the others. */
	protected static java.util.List<String> casillas(String... rangos) {
		java.util.List<String> pares = new java.util.ArrayList<String>();
		for (String rango : rangos) {
			// "R1L" becomes the parameter formulario_campo_chkR1L with value "true".
			pares.add("formulario_campo_chk" + rango);
			pares.add("true");
		}
		return pares;
	}

	protected static String idUsuario(String nif) throws Exception {
		return consultar("select id_usuario from usuario where nif='" + nif + "'");
	}

	protected static String idSolicitud(String nif) throws Exception {
		return consultar("select id_solicitud from solicitud join usuario using (id_usuario) where nif='" + nif + "'");
	}

	/** Creates a manager as the administrator and logs in as it. */
	protected void loginGestor(String nif) throws Exception {
		// Leaves the session logged in as the new manager, not as the administrator.
		login(ADMIN, ADMIN_CONTRASENA);
		json("/altaGestor", "formulario_campo_usuario_nombre", "Gestor", "formulario_campo_usuario_nif", nif,
				"formulario_campo_usuario_contrasena", "Clave1", "formulario_campo_usuario_email", nif + "@prueba.example");
		login(nif, "Clave1");
	}

	/** The first column of the first row of a query on the database. */
	protected static String consultar(String sql) throws Exception {
		// A new connection on each call, outside the application's transactions; an update sent
		// here needs no result row.
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/resoam", "root", "");
				ResultSet rs = c.createStatement().executeQuery(sql)) {
			// null when the query returns no row.
			return rs.next() ? rs.getString(1) : null;
		}
	}
}
