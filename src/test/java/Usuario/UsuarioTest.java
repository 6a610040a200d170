package Usuario;

import com.sydevik.resoam.persistence.entities.Usuario;
import com.sydevik.resoam.persistence.entities.Voluntario;
import com.sydevik.resoam.persistence.services.IUsuarioService;
import com.sydevik.resoam.persistence.services.impl.hibernate.UsuarioServiceImplHibernate;
import com.sydevik.resoam.persistence.utils.HibernateConnector;

import java.math.BigDecimal;

import org.junit.Test;

/**
 * Inserts a user and a volunteer profile and rolls back both.
 */
public class UsuarioTest {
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
		
		// The volunteer is linked to the user read back by NIF within the same open transaction.
		voluntario.setUsuario(service.recuperarUsuarioPorNIF("57678895M"));

		service.altaVoluntario(voluntario);

		// Rollback discards both inserts, so the shared NIF and email can be reused by other
		// tests.
		HibernateConnector.getSession().getTransaction().rollback();
		HibernateConnector.close();

	}

}
