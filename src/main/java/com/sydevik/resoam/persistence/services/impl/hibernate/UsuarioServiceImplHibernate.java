/*
 * Implements the user service by handing each call to a newly built Hibernate DAO, either the
 * Usuario DAO or the DAO of one role (Administrador, Gestor, Inspector, Voluntario, Demandante).
 * No fields are kept, so calls share nothing through the service itself. Two methods combine
 * several DAOs. The administrative listing joins the users of three role tables into one list. The
 * role lookup probes five role DAOs in a fixed order to map an id to a number from 1 to 5, or to
 * -1. Registering a user and registering each of its roles are separate calls.
 */
package com.sydevik.resoam.persistence.services.impl.hibernate;

import com.sydevik.resoam.persistence.dao.impl.hibernate.AdministradorDAOImplHibernate;
import com.sydevik.resoam.persistence.dao.impl.hibernate.DemandanteDAOImplHibernate;
import com.sydevik.resoam.persistence.dao.impl.hibernate.GestorDAOImplHibernate;
import com.sydevik.resoam.persistence.dao.impl.hibernate.InspectorDAOImplHibernate;
import com.sydevik.resoam.persistence.dao.impl.hibernate.UsuarioDAOImplHibernate;
import com.sydevik.resoam.persistence.dao.impl.hibernate.VoluntarioDAOImplHibernate;
import com.sydevik.resoam.persistence.entities.Administrador;
import com.sydevik.resoam.persistence.entities.Demandante;
import com.sydevik.resoam.persistence.entities.Gestor;
import com.sydevik.resoam.persistence.entities.Inspector;
import com.sydevik.resoam.persistence.entities.Usuario;
import com.sydevik.resoam.persistence.entities.Voluntario;
import com.sydevik.resoam.persistence.exceptions.ResoamPersistenceException;
import com.sydevik.resoam.persistence.services.IUsuarioService;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Implementación del servicio IUsuarioService con Hibernate.
 *
 */
public class UsuarioServiceImplHibernate implements IUsuarioService {

	@Override
	public Usuario recuperarUsuarioPorId(int id) throws ResoamPersistenceException {
		// Each method creates its own DAO when called, so the service holds no state between calls
		// and its methods can be used in any order.
		UsuarioDAOImplHibernate dao = new UsuarioDAOImplHibernate();
		return dao.recuperar(id);
	}

	@Override
	public Usuario recuperarUsuarioPorNIF(String nif) throws ResoamPersistenceException {
		UsuarioDAOImplHibernate dao = new UsuarioDAOImplHibernate();
		return dao.recuperarPorNIF(nif);
	}

	@Override
	public int recuperarIdUsuarioPorNIF(String nif) throws ResoamPersistenceException {
		UsuarioDAOImplHibernate dao = new UsuarioDAOImplHibernate();
		// The id is read from the full entity that the NIF lookup returns;
		// recuperarIdUsuarioPorCorreo does the same with the email lookup.
		return dao.recuperarPorNIF(nif).getIdUsuario();
	}

	@Override
	public int recuperarIdUsuarioPorCorreo(String correo) throws ResoamPersistenceException {
		UsuarioDAOImplHibernate dao = new UsuarioDAOImplHibernate();
		return dao.recuperarPorCorreo(correo).getIdUsuario();
	}

	@Override
	public Usuario recuperarUsuarioPorCorreo(String correo) throws ResoamPersistenceException {
		UsuarioDAOImplHibernate dao = new UsuarioDAOImplHibernate();
		return dao.recuperarPorCorreo(correo);
	}

	@Override
	public ArrayList<Usuario> recuperarPendientesActivacion() throws ResoamPersistenceException {
		UsuarioDAOImplHibernate dao = new UsuarioDAOImplHibernate();
		// The list comes straight from the DAO, with no filtering or sorting added here.
		return dao.recuperarPendientesActivacion();
	}

	@Override
	public ArrayList<Usuario> recuperarVoluntariosPorProvincia(String provincia) throws ResoamPersistenceException {
		UsuarioDAOImplHibernate dao = new UsuarioDAOImplHibernate();
		return dao.recuperarVoluntariosPorProvincia(provincia);
	}

	@Override
	public ArrayList<Usuario> recuperarDemandantesPorProvincia(String provincia) throws ResoamPersistenceException {
		UsuarioDAOImplHibernate dao = new UsuarioDAOImplHibernate();
		return dao.recuperarDemandantesPorProvincia(provincia);
	}

	@Override
	public ArrayList<Usuario> recuperarListadoUsuariosAdministrativos() throws ResoamPersistenceException {
		// The result holds every Administrador user first, then every Gestor, then every
		// Inspector, each in the order its DAO returns them. Nothing removes duplicates, so a
		// Usuario linked to two of these roles appears once per role. Voluntario and Demandante
		// users are not included.
		ArrayList<Usuario> lstUsuarios = new ArrayList<>();
		AdministradorDAOImplHibernate admDAO = new AdministradorDAOImplHibernate();
		GestorDAOImplHibernate gestorDAO = new GestorDAOImplHibernate();
		InspectorDAOImplHibernate inspectorDAO = new InspectorDAOImplHibernate();
		
		// Recuperamos los administradores
		List<Administrador> lstAdm = admDAO.recuperarTodos();
		// Each DAO result is checked for null. When a DAO returns null, its loop is skipped and
		// the list keeps what it already has, possibly staying empty.
		if (lstAdm != null) {
			for (Administrador adm : lstAdm) {
				// Se añade el usuario a la lista
				lstUsuarios.add(adm.getUsuario());
			}
		}

		// Recuperamos los gestores
		List<Gestor> lstGestor = gestorDAO.recuperarTodos();
		if (lstGestor != null) {
			for (Gestor gestor : lstGestor) {
				// Se añade el usuario a la lista
				lstUsuarios.add(gestor.getUsuario());
			}
		}

		// Recuperamos los inspectores
		List<Inspector> lstInspector = inspectorDAO.recuperarTodos();
		if (lstInspector != null) {
			for (Inspector inspector : lstInspector) {
				// Se añade el usuario a la lista
				lstUsuarios.add(inspector.getUsuario());
			}
			return lstUsuarios;
		}

		return lstUsuarios;
	}

	@Override
	public int recuperarRolPorId(int idUsuario) throws ResoamPersistenceException {
		// Lookups run in the order Administrador 1, Gestor 2, Inspector 3, Voluntario 4,
		// Demandante 5, and the first DAO that returns an entity fixes the number. For example, an
		// id found only by the Voluntario DAO passes three null results and yields 4. An id found
		// by both the Gestor and the Voluntario DAOs yields 2. An id that no lookup finds keeps
		// -1.
		int rol = -1;

		try {
			// Administrador - Rol 1
			AdministradorDAOImplHibernate administradorDAO = new AdministradorDAOImplHibernate();
			Administrador adm = administradorDAO.recuperar(idUsuario);
			if (adm != null) {
				rol = 1;
			}

			// Gestor - Rol 2
			if (rol == -1) {
				GestorDAOImplHibernate gestorDAO = new GestorDAOImplHibernate();
				Gestor ges = gestorDAO.recuperar(idUsuario);
				if (ges != null) {
					rol = 2;
				}
			}

			// Inspector - Rol 3
			if (rol == -1) {
				InspectorDAOImplHibernate inspectorDAO = new InspectorDAOImplHibernate();
				Inspector ins = inspectorDAO.recuperar(idUsuario);
				if (ins != null) {
					rol = 3;
				}
			}

			// Voluntario - Rol 4
			if (rol == -1) {
				VoluntarioDAOImplHibernate voluntarioDAO = new VoluntarioDAOImplHibernate();
				Voluntario vol = voluntarioDAO.recuperar(idUsuario);
				if (vol != null) {
					rol = 4;
				}
			}

			// Demandante - Rol 5
			if (rol == -1) {
				DemandanteDAOImplHibernate demandanteDAO = new DemandanteDAOImplHibernate();
				Demandante dem = demandanteDAO.recuperar(idUsuario);
				if (dem != null) {
					rol = 5;
				}
			}

			return rol;
		} catch (Exception e) {
			// Any exception from the lookups, checked or not, is rethrown as
			// ResoamPersistenceException carrying only the original message.
			throw new ResoamPersistenceException(e.getMessage());
		}
	}

	@Override
	public void bajaUsuario(int idUsuario) throws ResoamPersistenceException {
		UsuarioDAOImplHibernate dao = new UsuarioDAOImplHibernate();
		// Only the user DAO is called; no role DAO takes part in this removal.
		dao.borrar(idUsuario);
	}

	@Override
	public void actualizarUsuario(Usuario usuario) throws ResoamPersistenceException {
		UsuarioDAOImplHibernate dao = new UsuarioDAOImplHibernate();
		// Updates go through the user DAO only; changes to a role entity need the matching
		// actualizar method below.
		dao.actualizar(usuario);
	}

	@Override
	public void actualizarAdministrador(Administrador administrador) throws ResoamPersistenceException {
		AdministradorDAOImplHibernate dao = new AdministradorDAOImplHibernate();
		dao.actualizar(administrador);	
	}

	@Override
	public void actualizarGestor(Gestor gestor) throws ResoamPersistenceException {
		GestorDAOImplHibernate dao = new GestorDAOImplHibernate();
		dao.actualizar(gestor);		
	}

	@Override
	public void actualizarInspector(Inspector inspector) throws ResoamPersistenceException {
		InspectorDAOImplHibernate dao = new InspectorDAOImplHibernate();
		dao.actualizar(inspector);		
	}

	@Override
	public void actualizarVoluntario(Voluntario voluntario) throws ResoamPersistenceException {
		VoluntarioDAOImplHibernate dao = new VoluntarioDAOImplHibernate();
		dao.actualizar(voluntario);		
	}

	@Override
	public void actualizarDemandante(Demandante demandante) throws ResoamPersistenceException {
		DemandanteDAOImplHibernate dao = new DemandanteDAOImplHibernate();
		dao.actualizar(demandante);		
	}

	@Override
	public void altaUsuario(Usuario usuario) throws ResoamPersistenceException {
		UsuarioDAOImplHibernate dao = new UsuarioDAOImplHibernate();
		// Saves only the Usuario. Role records are stored separately through their own alta
		// (altaAdministrador, altaGestor, altaInspector, altaVoluntario, altaDemandante).
		dao.guardar(usuario);		
	}

	@Override
	public void altaDemandante(Demandante demandante) throws ResoamPersistenceException {
		// Each role entity is saved through its own DAO, independently of altaUsuario.
		DemandanteDAOImplHibernate dao = new DemandanteDAOImplHibernate();
		dao.guardar(demandante);
	}

	@Override
	public void altaVoluntario(Voluntario voluntario) throws ResoamPersistenceException {
		VoluntarioDAOImplHibernate dao = new VoluntarioDAOImplHibernate();
		dao.guardar(voluntario);		
	}

	@Override
	public void altaAdministrador(Administrador administrador) throws ResoamPersistenceException {
		AdministradorDAOImplHibernate dao = new AdministradorDAOImplHibernate();
		dao.guardar(administrador);
	}

	@Override
	public void altaGestor(Gestor gestor) throws ResoamPersistenceException {
		GestorDAOImplHibernate dao = new GestorDAOImplHibernate();
		dao.guardar(gestor);
	}

	@Override
	public void altaInspector(Inspector inspector) throws ResoamPersistenceException {
		InspectorDAOImplHibernate dao = new InspectorDAOImplHibernate();
		dao.guardar(inspector);
	}
}
