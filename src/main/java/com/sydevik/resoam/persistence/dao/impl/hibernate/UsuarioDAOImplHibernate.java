/*
 * Looks up Usuario entities through the inherited Hibernate session. Single users are found by NIF
 * or email; lists are built by a numeric estado, or by the province of the linked demandante or
 * voluntario record. The estado methods pass fixed ids to the private recuperarPorEstado. Every
 * failure is rethrown as ResoamPersistenceException carrying only the original message.
 */
package com.sydevik.resoam.persistence.dao.impl.hibernate;

import com.sydevik.resoam.persistence.dao.IUsuarioDAO;
import com.sydevik.resoam.persistence.entities.Usuario;
import com.sydevik.resoam.persistence.exceptions.ResoamPersistenceException;

import java.util.ArrayList;

import org.hibernate.Query;

public class UsuarioDAOImplHibernate extends BaseDAOImplHibernate <Usuario, Integer>
                                     implements IUsuarioDAO {
	
	//*************************************************************************************

	@Override
	public Usuario recuperarPorNIF (String nif) throws ResoamPersistenceException {

	    Usuario registro =null;
		try {
			
			Query query = this.session.createQuery ("from Usuario where nif= :nif");
		    query.setParameter("nif", nif);
		    // Gives null when no user has this NIF. When several users share it, the result is
		    // whichever row the database returns first, since the query has no ordering.
		    if (!query.list().isEmpty()) {
		    	registro = (Usuario) query.list().get(0);
		    }
		    return registro;
		}
		catch (Exception e) {

			throw new ResoamPersistenceException(e.getMessage());
		}
	}
	
	//*************************************************************************************

	@Override
	public Usuario recuperarPorCorreo (String correo) throws ResoamPersistenceException {

	    Usuario registro = null;
		try {
			
			Query query = this.session.createQuery ("from Usuario where correo= :correo");
		    query.setParameter("correo", correo);
		    // Same lookup rule as recuperarPorNIF, applied to correo: null when absent, first row
		    // when duplicated.
		    if (!query.list().isEmpty()) {
		    	registro = (Usuario) query.list().get(0);
		    }
		    return registro;
		}
		catch (Exception e) {

			throw new ResoamPersistenceException(e.getMessage());
		}		
	}
	
	//**************************************************************************************

	@Override
	public ArrayList<Usuario> recuperarEnBaja() {
		
		return this.recuperarPorEstado (3);
	}

	@Override
	public ArrayList<Usuario> recuperarActivos() {
		
		return this.recuperarPorEstado (2);
	}

	@Override
	public ArrayList<Usuario> recuperarPendientesActivacion() {
		
		return this.recuperarPorEstado (1);
	}
	
	//**************************************************************************************

	@SuppressWarnings("unchecked")
	private ArrayList<Usuario> recuperarPorEstado (int idEstado) throws ResoamPersistenceException {
		
		try {
			
			Query query = this.session.createQuery ("from Usuario where estado= :id");
		    // estado is compared with a Byte parameter, so an int outside -128 to 127 would wrap
		    // when narrowed; the callers pass 1 to 3.
		    query.setParameter("id", (byte) idEstado);
		    ArrayList <Usuario> registros = 
		    		                    (ArrayList<Usuario>) query.list();
		    return registros;
		}
		catch (Exception e) {

			throw new ResoamPersistenceException(e.getMessage());
		}		
	}
	
	//**************************************************************************************
	
	@SuppressWarnings("unchecked")
	@Override
	public ArrayList <Usuario> recuperarDemandantesPorProvincia (String provincia) 
    																throws ResoamPersistenceException {
		
		try {
			
			// The path usuario.demandante.provincia is an implicit inner join, so users without a
			// demandante record never appear. A null provincia matches no row under SQL comparison
			// rules.
			Query query = this.session.createQuery 
					              ("from Usuario as usuario where usuario.demandante.provincia= :provincia");
		    query.setParameter("provincia", provincia);
		    ArrayList <Usuario> registros = 
		    		                    (ArrayList<Usuario>) query.list();
		    return registros;
		}
		catch (Exception e) {

			throw new ResoamPersistenceException(e.getMessage());
		}
		
	}
	
	//**************************************************************************************

	@SuppressWarnings("unchecked")
	@Override
	public ArrayList <Usuario> recuperarVoluntariosPorProvincia (String provincia) 
	    															throws ResoamPersistenceException {
		
		try {
			
			// Mirrors the demandante query on the voluntario record, so users that have no
			// voluntario record are left out in the same way.
			Query query = this.session.createQuery 
					              ("from Usuario as usuario where usuario.voluntario.provincia= :provincia");
		    query.setParameter("provincia", provincia);
		    ArrayList <Usuario> registros = 
		    		                    (ArrayList<Usuario>) query.list();
		    return registros;
		}
		catch (Exception e) {

			throw new ResoamPersistenceException(e.getMessage());
		}
		
	}

}
