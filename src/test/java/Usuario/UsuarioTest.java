/*
 * Tests user persistence and HibernateConnector's session handling. The first test inserts a user
 * and a Voluntario linked to it and rolls back; the second opens a session and transaction here,
 * lets a second thread open and close its own, and then checks that this thread's session object
 * and transaction are unchanged and still usable.
 */
package Usuario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sydevik.resoam.persistence.entities.Usuario;
import com.sydevik.resoam.persistence.entities.Voluntario;
import com.sydevik.resoam.persistence.services.IUsuarioService;
import com.sydevik.resoam.persistence.services.impl.hibernate.UsuarioServiceImplHibernate;
import com.sydevik.resoam.persistence.utils.HibernateConnector;

import java.math.BigDecimal;

import org.hibernate.Session;
import org.junit.Test;

/**
 * Inserts a user and a volunteer profile and rolls back both; one thread's session is not
 * another's.
 */
public class UsuarioTest {
	/**
	 * Passes when both inserts run without an exception; there are no assertions.
	 */
	@Test
	public void test() {

		HibernateConnector.createSession();
		IUsuarioService service = new UsuarioServiceImplHibernate();

		HibernateConnector.getSession().beginTransaction();

		Usuario usuario = new Usuario();
		usuario.setApellido1("Pérez");
		usuario.setApellido2("López");
		usuario.setCorreo("correo@correo.example");
		usuario.setContrasena("12345AvB");
		usuario.setEstado((byte) 1);
		usuario.setNif("57678895M");
		usuario.setNombre("Susana");
		service.altaUsuario(usuario);

		Voluntario voluntario = new Voluntario();
		voluntario.setCp("11111");
		voluntario.setDireccion("Calle Ejemplo, 1");
		voluntario.setAntecedentes(false);
		voluntario.setLatitud(new BigDecimal(0.0));
		voluntario.setLongitud(new BigDecimal(0.0));
		voluntario.setLocalidad("Madrid");
		voluntario.setProvincia("Madrid");
		voluntario.setTelefono1("910000000");
		voluntario.setTelefono2("600000000");
		
		// Links the profile to the user just inserted, reloaded by NIF within the same open
		// transaction.
		voluntario.setUsuario(service.recuperarUsuarioPorNIF("57678895M"));

		service.altaVoluntario(voluntario);

		HibernateConnector.getSession().getTransaction().rollback();
		HibernateConnector.close();

	}

	/** A request that ends on its own thread leaves the session and transaction of another alone. */
	@Test
	public void otraPeticionNoCierraLaSesion() throws Exception {
		HibernateConnector.createSession();
		Session sesion = HibernateConnector.getSession();
		IUsuarioService service = new UsuarioServiceImplHibernate();
		HibernateConnector.beginTran();

		// As a BusinessFacade opens and frees its session
		Thread otraPeticion = new Thread(() -> {
			HibernateConnector.createSession();
			new UsuarioServiceImplHibernate().recuperarUsuarioPorNIF("00000000T");
			HibernateConnector.close();
		});
		otraPeticion.start();
		// join makes the checks below run only after the other thread has closed its session.
		otraPeticion.join();

		// assertSame checks identity: the very same Session object is still current for this
		// thread.
		assertSame(sesion, HibernateConnector.getSession());
		assertTrue(HibernateConnector.isTranActive());
		// Expects the test database to hold a user with NIF 00000000T and this mail; the query
		// runs through the session that survived the other thread's close.
		assertEquals("admin@resoam.example", service.recuperarUsuarioPorNIF("00000000T").getCorreo());
		HibernateConnector.rollbackTran();
		HibernateConnector.close();
	}

}
