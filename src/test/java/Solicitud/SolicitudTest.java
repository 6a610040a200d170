/*
 * JUnit tests that store a user, a Demandante or Voluntario profile, a Solicitud with its subtype
 * row and one schedule slot inside one Hibernate transaction, then roll it all back. The steps
 * must run in order: the user is reloaded by NIF to get its id, the request is reloaded by that id
 * to get its own id, and that id keys the slot. Each test opens HibernateConnector's session first
 * and closes it last.
 */
package Solicitud;

import com.sydevik.resoam.persistence.entities.Demandante;
import com.sydevik.resoam.persistence.entities.EstadoSolicitud;
import com.sydevik.resoam.persistence.entities.SolicitudProgramacionHoraria;
import com.sydevik.resoam.persistence.entities.SolicitudProgramacionHorariaId;
import com.sydevik.resoam.persistence.entities.Solicitud;
import com.sydevik.resoam.persistence.entities.Solicitudd;
import com.sydevik.resoam.persistence.entities.Solicitudv;
import com.sydevik.resoam.persistence.entities.Usuario;
import com.sydevik.resoam.persistence.entities.Voluntario;
import com.sydevik.resoam.persistence.services.ISolicitudService;
import com.sydevik.resoam.persistence.services.IUsuarioService;
import com.sydevik.resoam.persistence.services.impl.hibernate.SolicitudServiceImplHibernate;
import com.sydevik.resoam.persistence.services.impl.hibernate.UsuarioServiceImplHibernate;
import com.sydevik.resoam.persistence.utils.HibernateConnector;

import java.math.BigDecimal;

import org.junit.Test;

public class SolicitudTest {
	/**
	 * No assertions: the test passes when every insert and lookup completes without an exception.
	 */
	@Test
	public void AltaDemandantetest() {

		// The session must exist before the transaction is begun on it below.
		HibernateConnector.createSession();
		IUsuarioService uservice = new UsuarioServiceImplHibernate();
		 ISolicitudService sservice = new SolicitudServiceImplHibernate();

		HibernateConnector.getSession().beginTransaction();

		Usuario u = new Usuario();
		u.setApellido1("Pérez");
		u.setApellido2("López");
		u.setCorreo("correo@correo.example");
		u.setContrasena("12345AvB");
		u.setEstado((byte) 1);
		u.setNif("57678895M");
		u.setNombre("Susana");
		uservice.altaUsuario(u);
		// Reloaded so u holds the stored row with its id, which is needed to find the request
		// later.
		u=uservice.recuperarUsuarioPorNIF("57678895M");
		int idUsuario=u.getIdUsuario();

		Demandante d = new Demandante();
		d.setCp("11111");
		d.setDireccion("Calle Ejemplo, 1");
		d.setLatitud(new BigDecimal(0.0));
		d.setLongitud(new BigDecimal(0.0));
		d.setLocalidad("Madrid");
		d.setProvincia("Madrid");
		d.setTelefono1("910000000");
		d.setTelefono2("600000000");
		d.setUsuario(u);

		uservice.altaDemandante(d);

		Solicitud s = new Solicitud();
		s.setRangoBusqueda((byte)1);
		s.setObservaciones("estas son las observaciones");
		EstadoSolicitud es =new EstadoSolicitud();
		// Only the id of the state is set; no other field of that object is filled.
		es.setIdEstadoSolicitud((byte)1);
		s.setEstadoSolicitud(es);
		s.setUsuario(u);
		sservice.altaSolicitud(s);
		// The user was created in this transaction with just this one request, so the lookup by
		// user id finds it and yields its id.
		s=sservice.recuperarSolicitudPorIdUsuario(idUsuario);
		int idSolicitud=s.getIdSolicitud();
		
		Solicitudd sd=new Solicitudd();
		sd.setMotivoSolicitud("motivo de la solicitud");
		sd.setSituacionActual("la situación actual");
		sd.setSolicitud(s);
		sservice.altaSolicitudDemandante(sd);
		// The key is day "L", range 1 and the request id, the same day-and-range pair that
		// JSONAction.recuperarRangosHorarios builds as RangoB("L", 1).
		SolicitudProgramacionHorariaId spId=new SolicitudProgramacionHorariaId();
		spId.setIdDia("L");
		spId.setIdRango((byte)1);
		spId.setIdSolicitud(idSolicitud);
		SolicitudProgramacionHoraria sp=new SolicitudProgramacionHoraria();
		
		sp.setId(spId);
		sp.setSolicitud(s);
		sservice.altaSolicitudProgramacionHoraria(sp);

		// Rollback comes before close so nothing written here remains in the database.
		HibernateConnector.getSession().getTransaction().rollback();
		HibernateConnector.close();

	}

	/**
	 * Same sequence as the Demandante test, with a Voluntario profile, a Solicitudv row, and its
	 * own NIF and mail.
	 */
	@Test
	public void AltaVoluntariotest() {

		HibernateConnector.createSession();
		IUsuarioService uservice = new UsuarioServiceImplHibernate();
		 ISolicitudService sservice = new SolicitudServiceImplHibernate();

		HibernateConnector.getSession().beginTransaction();

		Usuario u = new Usuario();
		u.setApellido1("Pérez");
		u.setApellido2("López");
		u.setCorreo("micorreo@correo.example");
		u.setContrasena("37fdffdfdfdfdf7656B");
		u.setEstado((byte) 1);
		u.setNif("37897656B");
		u.setNombre("Susana");
		uservice.altaUsuario(u);
		u=uservice.recuperarUsuarioPorNIF("37897656B");
		int idUsuario=u.getIdUsuario();

		Voluntario v = new Voluntario();
		v.setCp("11111");
		v.setDireccion("Calle Ejemplo, 1");
		v.setLatitud(new BigDecimal(0.0));
		v.setLongitud(new BigDecimal(0.0));
		v.setLocalidad("Madrid");
		v.setProvincia("Madrid");
		v.setTelefono1("910000000");
		v.setTelefono2("600000000");
		v.setUsuario(u);

		uservice.altaVoluntario(v);

		Solicitud s = new Solicitud();
		s.setRangoBusqueda((byte)1);
		s.setObservaciones("estas son las observaciones");
		EstadoSolicitud es =new EstadoSolicitud();
		es.setIdEstadoSolicitud((byte)1);
		s.setEstadoSolicitud(es);
		s.setUsuario(u);
		sservice.altaSolicitud(s);
		s=sservice.recuperarSolicitudPorIdUsuario(idUsuario);
		int idSolicitud=s.getIdSolicitud();
		
		// Solicitudv holds the volunteer fields, experience, goals and qualification, tied to the
		// request s.
		Solicitudv sv=new Solicitudv();
		sv.setExperiencia("Trabajé 5 años en una residencia");
		sv.setObjetivos("Ayudar a los demás");
		sv.setTitulacion("Diplomado en ayuda social");
		sv.setSolicitud(s);
		sservice.altaSolicitudVoluntario(sv);
		SolicitudProgramacionHorariaId spId=new SolicitudProgramacionHorariaId();
		spId.setIdDia("L");
		spId.setIdRango((byte)1);
		spId.setIdSolicitud(idSolicitud);
		SolicitudProgramacionHoraria sp=new SolicitudProgramacionHoraria();
		
		sp.setId(spId);
		sp.setSolicitud(s);
		sservice.altaSolicitudProgramacionHoraria(sp);

		HibernateConnector.getSession().getTransaction().rollback();
		HibernateConnector.close();

	}

}
