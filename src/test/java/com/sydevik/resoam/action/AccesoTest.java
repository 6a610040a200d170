/*
 * Each test drives real actions through the AccionTestBase helpers. Those helpers reuse one mock
 * session across calls, so a login earlier in a test carries into the later requests until a
 * logout or a new login replaces it.
 */
package com.sydevik.resoam.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Pages, language, log in and out, role pages and the refusals every JSON handler shares.
 */
public class AccesoTest extends AccionTestBase {

	@Test
	public void paginaPublica() throws Exception {
		llamar("GET", "/irSolicitudVoluntario");
		assertEquals("/WEB-INF/jsp/irSolicitudVoluntario.jsp", response.getForwardedUrl());
	}

	@Test
	public void idiomaSoloPorPost() throws Exception {
		// A POST that carries a locale ends on the access page.
		post("/Language", "request_locale", "en");
		assertEquals("/WEB-INF/jsp/irAcceso.jsp", response.getForwardedUrl());
		// The test dispatcher only logs the refusal that a server sends as a 500: no page is shown.
		llamar("GET", "/Language");
		assertEquals(null, response.getForwardedUrl());
	}

	@Test
	public void administradorEntraEnSusPaginasYNoEnLasDelGestor() throws Exception {
		// Read before logging in, so the assertion below can show that login replaced the session.
		String antes = request.getSession().getId();
		post("/Login", "identificador", ADMIN, "contrasena", ADMIN_CONTRASENA);
		assertTrue(response.getRedirectedUrl().contains("/administrador/irTablon"));
		assertNotEquals("a new session id once logged in", antes, request.getSession().getId());
		llamar("GET", "/administrador/irDatos");
		assertEquals("/WEB-INF/jsp/administrador/irDatos.jsp", response.getForwardedUrl());
		llamar("GET", "/gestor/irTablon");
		// The administrator asking for the manager's board is sent to the access page instead.
		assertEquals("/WEB-INF/jsp/irAcceso.jsp", response.getForwardedUrl());

		post("/Logout");
		llamar("GET", "/administrador/irTablon");
		assertEquals("/WEB-INF/jsp/irAcceso.jsp", response.getForwardedUrl());
	}

	@Test
	public void contrasenaIncorrectaVuelveAlAcceso() throws Exception {
		// A failed login sets no redirect, so login() returns the forwarded page.
		assertEquals("/WEB-INF/jsp/irAcceso.jsp", login("00000000T", "otra"));
		assertEquals(null, request.getSession().getAttribute("sesionUsuario"));
	}

	@Test
	public void accionJsonSinSesionNoHaceNada() throws Exception {
		// The user count is compared as text before and after the call to show that no row was
		// added.
		String antes = consultar("select count(*) from usuario");
		String res = json("/altaGestor", "formulario_campo_usuario_nif", "11111111H");
		assertTrue(res, res.contains("\"errores\":[\"No autorizado\"]"));
		assertEquals(antes, consultar("select count(*) from usuario"));
	}

	@Test
	public void accionJsonPorGetSeRechaza() throws Exception {
		login(ADMIN, ADMIN_CONTRASENA);
		// An empty body means the refused GET wrote no JSON at all.
		assertEquals("", llamar("GET", "/recuperarListadoUsuariosAdministrativos"));
	}
}
