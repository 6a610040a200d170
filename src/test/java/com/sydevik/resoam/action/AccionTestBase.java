package com.sydevik.resoam.action;

import com.sydevik.resoam.utils.ManipuladorCadenas;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import javax.servlet.http.HttpSession;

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

	protected static final String ADMIN = "admin@resoam.example";
	protected static final String ADMIN_CONTRASENA = "Resoam2026";

	/** A new request in the same session, by POST or GET; pares are name, value, name, value... */
	protected String llamar(String metodo, String uri, String... pares) throws Exception {
		HttpSession sesion = request.getSession();
		request = new MockHttpServletRequest(servletContext, metodo, uri);
		request.setSession(sesion);
		response = new MockHttpServletResponse();
		for (int i = 0; i < pares.length; i += 2) {
			request.addParameter(pares[i], pares[i + 1]);
		}
		// As the filter does after each request, so that the next action gets its own context.
		ActionContext.setContext(null);
		Dispatcher.getInstance().serviceAction(request, response, getActionMapping(request));
		return response.getContentAsString();
	}

	protected String post(String uri, String... pares) throws Exception {
		return llamar("POST", uri, pares);
	}

	/** A JSON handler called as its clients call it: jsonData is "name!Base64(value);..." in Base64. */
	protected String json(String uri, String... pares) throws Exception {
		StringBuilder datos = new StringBuilder();
		for (int i = 0; i < pares.length; i += 2) {
			datos.append(i > 0 ? ";" : "").append(pares[i]).append("!").append(ManipuladorCadenas.textoABase64(pares[i + 1]));
		}
		return post(uri, "jsonData", ManipuladorCadenas.textoABase64(datos.toString()));
	}

	/** Logs in, in a new session; returns where the result sends the browser. */
	protected String login(String identificador, String contrasena) throws Exception {
		request.getSession().invalidate();
		request.setSession(new org.springframework.mock.web.MockHttpSession(servletContext));
		post("/Login", "identificador", identificador, "contrasena", contrasena);
		return response.getRedirectedUrl() != null ? response.getRedirectedUrl() : response.getForwardedUrl();
	}

	/** The first column of the first row of a query on the database. */
	protected static String consultar(String sql) throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/resoam", "root", "");
				ResultSet rs = c.createStatement().executeQuery(sql)) {
			return rs.next() ? rs.getString(1) : null;
		}
	}
}
