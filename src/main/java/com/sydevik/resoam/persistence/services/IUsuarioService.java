/*
 * Declares user management: registering a base Usuario or one of the five role types, removing by
 * id, updating, and looking users up by id, NIF or email. It also lists users awaiting activation,
 * administrative users, and applicants or volunteers of a province, and reports a user's role
 * code. MensajeServiceImplHibernate turns that role code into a collective through a table indexed
 * 1 to 5, and any code of 0 or below gives collective 0.
 */
package com.sydevik.resoam.persistence.services;

import com.sydevik.resoam.persistence.entities.Administrador;
import com.sydevik.resoam.persistence.entities.Demandante;
import com.sydevik.resoam.persistence.entities.Gestor;
import com.sydevik.resoam.persistence.entities.Inspector;
import com.sydevik.resoam.persistence.entities.Usuario;
import com.sydevik.resoam.persistence.entities.Voluntario;
import com.sydevik.resoam.persistence.exceptions.ResoamPersistenceException;

import java.util.ArrayList;

/**
 * 
 * Interfaz para publicar las distintas operaciones relacionadas con usuarios
 * 
 */
public interface IUsuarioService {


	public void altaUsuario(Usuario usuario) throws ResoamPersistenceException;
	
	/**
	 * The five role-specific alta methods correspond to the five role codes listed on
	 * recuperarRolPorId.
	 */
	public void altaDemandante(Demandante demandante) throws ResoamPersistenceException;
	
	public void altaVoluntario(Voluntario voluntario) throws ResoamPersistenceException;
	public void altaAdministrador(Administrador administrador) throws ResoamPersistenceException;
	public void altaGestor(Gestor gestor) throws ResoamPersistenceException;
	public void altaInspector(Inspector inspector) throws ResoamPersistenceException;
	
	public void bajaUsuario(int idUsuario) throws ResoamPersistenceException;
	
	public void actualizarUsuario(Usuario usuario) throws ResoamPersistenceException;
	
	public void actualizarAdministrador(Administrador administrador) throws ResoamPersistenceException;
	
	public void actualizarGestor(Gestor gestor) throws ResoamPersistenceException;
	
	public void actualizarInspector(Inspector inspector) throws ResoamPersistenceException;
	
	public void actualizarVoluntario(Voluntario voluntario) throws ResoamPersistenceException; 
	
	public void actualizarDemandante(Demandante demandante) throws ResoamPersistenceException;
	
	/**
	 * Returns only the numeric id; recuperarUsuarioPorNIF returns the whole user for the same key.
	 */
	public int recuperarIdUsuarioPorNIF(String nif)throws ResoamPersistenceException;
	
	public int recuperarIdUsuarioPorCorreo(String correo)throws ResoamPersistenceException;
	
	public Usuario recuperarUsuarioPorNIF(String nif)throws ResoamPersistenceException;
	
	public Usuario recuperarUsuarioPorId(int idU)throws ResoamPersistenceException;
	
	public Usuario recuperarUsuarioPorCorreo(String correo)throws ResoamPersistenceException;
	
	/**
	 * The role is an int code (1 administrador to 5 demandante). MensajeServiceImplHibernate maps it
	 * to the message colectivo of that role.
	 */
	public int recuperarRolPorId(int idU)throws ResoamPersistenceException;
	
	public ArrayList<Usuario> recuperarPendientesActivacion()throws ResoamPersistenceException;
	
	public ArrayList<Usuario> recuperarListadoUsuariosAdministrativos()throws ResoamPersistenceException;
	
	/**
	 * Applicants and volunteers of a province come back typed as Usuario, not as Demandante or
	 * Voluntario.
	 */
	public ArrayList<Usuario> recuperarDemandantesPorProvincia(String provincia)throws ResoamPersistenceException;
	
	public ArrayList<Usuario> recuperarVoluntariosPorProvincia(String provincia)throws ResoamPersistenceException;
	
}
