package com.sydevik.resoam.persistence.dao.impl.hibernate;

import com.sydevik.resoam.persistence.dao.base.IBaseDAO;
import com.sydevik.resoam.persistence.exceptions.ResoamPersistenceException;
import com.sydevik.resoam.persistence.utils.HibernateConnector;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

/**
 * DAO BASE.
 * Clase que contiene la implementación de los métodos genéricos. 
 * Todos los objetos DAO Hibernate heredan de él.
 * 
 */

public class BaseDAOImplHibernate <T, ID extends Serializable> implements IBaseDAO<T, ID> {
	/**
	 * The session of the thread that built this DAO, obtained by the constructor.
	 */
	protected Session session;
	/**
	 * Set by a failure; each operation clears it first, so only its own failure is thrown.
	 */
	protected String errorToThrow = "";
	
	public BaseDAOImplHibernate() {
		session = HibernateConnector.getSession();
	}

	
	@Override
	public T crear() throws ResoamPersistenceException {
		T entity = null;
		errorToThrow = "";
		try {
			// Needs the entity class to have an accessible no-argument constructor; failures
			// surface as ResoamPersistenceException.
			entity = claseEntidad().newInstance();
		} catch (Exception e) {
			errorToThrow = e.getMessage();
		}
		finally {
			if (!"".equals(errorToThrow))
				throw new ResoamPersistenceException(errorToThrow);
		}
		return entity;
	}

	
	@Override
	public T recuperar(ID id) throws ResoamPersistenceException {
		T entity = null;
		errorToThrow = "";
		try {			
			// Returns null when no row has this id.
			entity = session.get(claseEntidad(), id);
		} catch (Exception e) {
			errorToThrow = e.getMessage();
		}
		finally {
			if (!"".equals(errorToThrow))
				throw new ResoamPersistenceException(errorToThrow);
		}
		return entity;
	}

	
	@SuppressWarnings("unchecked")
	@Override
	public List<T> recuperarTodos() throws ResoamPersistenceException {
		List<T> registros = null;
		errorToThrow = "";
		try {	
			// Uses the fully qualified class name as the HQL entity name.
			Query query = session.createQuery("from "+nombreEntidad());
			registros = (List<T>) query.list();
		} catch (Exception e) {
			errorToThrow = e.getMessage();
		}
		finally {
			if (!"".equals(errorToThrow))
				throw new ResoamPersistenceException(errorToThrow);
		}
		return registros;
	}

	
	@Override
	public void guardar(T entity) throws ResoamPersistenceException {
		errorToThrow = "";
		try {			
			session.save(entity);
		} catch (Exception e) {
			errorToThrow = e.getMessage();
		}
		finally {
			if (!"".equals(errorToThrow))
				throw new ResoamPersistenceException(errorToThrow);
		}	
	}

	
	@Override
	public void actualizar(T entity) throws ResoamPersistenceException {
		errorToThrow = "";
		try {			
			session.update(entity);
		} catch (Exception e) {
			errorToThrow = e.getMessage();
		}
		finally {
			if (!"".equals(errorToThrow))
				throw new ResoamPersistenceException(errorToThrow);
		}	
	}

	
	@Override
	public void borrar(T entity) throws ResoamPersistenceException {
		errorToThrow = "";
		try {			
			session.delete(entity);
		} catch (Exception e) {
			errorToThrow = e.getMessage();
		}
		finally {
			if (!"".equals(errorToThrow))
				throw new ResoamPersistenceException(errorToThrow);
		}	
	}

	
	@Override
	public void borrar(ID id) throws ResoamPersistenceException {
		errorToThrow = "";
		try {
			// If the id does not exist, recuperar returns null and the delete fails; the failure
			// is rethrown with its message.
			session.delete(recuperar(id));
		} catch (Exception e) {
			errorToThrow = e.getMessage();
		}
		finally {
			if (!"".equals(errorToThrow))
				throw new ResoamPersistenceException(errorToThrow);
		}
	}

	/**
	 * Devuelve el nombre de la entidad a través del tipo genérico.
	 * 
	 * @return String nombre de la entidad
	 */
	@SuppressWarnings("unchecked")
	protected String nombreEntidad() {
		// Works only when the runtime class directly extends BaseDAOImplHibernate with concrete
		// type arguments; a further subclass or raw use breaks the ParameterizedType cast.
		return ((Class<T>) ((ParameterizedType)this.getClass().getGenericSuperclass()).
				getActualTypeArguments()[0]).getName();
	}
	
	/**
	 * Devuelve la clase de la entidad a través del tipo genérico.
	 * 
	 * @return clase de la entidad
	 */
	@SuppressWarnings("unchecked")
	protected Class<T> claseEntidad() {
		// Same rule as nombreEntidad: the first type argument of the direct generic superclass.
		return (Class<T>) ((ParameterizedType)this.getClass().getGenericSuperclass()).
				getActualTypeArguments()[0];
	}
	
	
}
