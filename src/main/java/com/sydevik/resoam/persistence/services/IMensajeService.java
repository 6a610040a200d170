/*
 * Declares storage for collective (Mensajec) and individual (Mensajei) messages, deletion by id,
 * and reading a user's messages or a single message.
 */
package com.sydevik.resoam.persistence.services;

import com.sydevik.resoam.persistence.entities.Mensaje;
import com.sydevik.resoam.persistence.entities.Mensajec;
import com.sydevik.resoam.persistence.entities.Mensajei;
import com.sydevik.resoam.persistence.exceptions.ResoamPersistenceException;

import java.util.ArrayList;

/**
 * 
 * Interfaz para publicar las distintas operaciones relacionadas con mensajes.
 * 
 */
public interface IMensajeService {

	
	public void nuevoMensaje(Mensajec entidad) throws ResoamPersistenceException;
	
	public void nuevoMensaje(Mensajei entidad) throws ResoamPersistenceException;
	
	public void eliminarMensaje(int idMen) throws ResoamPersistenceException;
	
	/**
	 * The list joins the individual messages addressed to the user with the collective messages of
	 * the user's role.
	 */
	public ArrayList<Mensaje> recuperarListadoMensajes(int idUsuario) throws ResoamPersistenceException;
	
	public Mensaje recuperarMensajePorId(int idMen) throws ResoamPersistenceException;
	
	
}
