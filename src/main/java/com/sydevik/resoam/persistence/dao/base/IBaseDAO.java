package com.sydevik.resoam.persistence.dao.base;

import com.sydevik.resoam.persistence.exceptions.ResoamPersistenceException;

import java.io.Serializable;
import java.util.List;

/**
 * DAO genérico del que heredan todas las interfaces de los DAO individuales.
 *
 */
public interface IBaseDAO<T, ID extends Serializable> {

	/**
	 * Crea una nueva instancia entidad.
	 * 
	 */
	public T crear() throws ResoamPersistenceException;
	
	/**
	 * Recupera la entidad de la BD con el id solicitado.
	 * 
	 * @param id    		id de la entidad.
	 * @return corresponde con la entidad con el id de la BD o null si no existe.
	 */
	public T recuperar(ID id) throws ResoamPersistenceException;
	
	/**
	 * Recupera todas las entidades de la BD.
	 * 
	 * @return corresponde con todas las entidades de la BD
	 */
	public List<T> recuperarTodos() throws ResoamPersistenceException;
	
	/**
	 * Borra la entidad con el id pasado de la BD
	 * 
	 * @param id corresponde con el id de la entidad de la BD.
	 */
	public void borrar(ID id) throws ResoamPersistenceException;
	
	/**
	 * Borra del almacén de datos la entidad recibida.
	 * 
	 * @param entity es el objeto automapeado con datos.
	 */
	public void borrar(T entity) throws ResoamPersistenceException;
	
	/**
	 * Guarda en la BD una entidad.
	 * 
	 * @param entity es el objeto automapeado con datos.
	 */
	public void guardar(T entity) throws ResoamPersistenceException;
	
	/**
	 * Actualiza una entidad existente en la BD.
	 * 
	 * @param entity es el objeto automapeado con datos.
	 */
	public void actualizar(T entity) throws ResoamPersistenceException;
	
}
