/*
 * Fetches one Valoracion by its byte id through the inherited session, returning null when no row
 * has that id and turning any failure into ResoamPersistenceException.
 */
package com.sydevik.resoam.persistence.dao.impl.hibernate;

import com.sydevik.resoam.persistence.dao.IValoracionDAO;
import com.sydevik.resoam.persistence.entities.Valoracion;
import com.sydevik.resoam.persistence.exceptions.ResoamPersistenceException;

public class ValoracionDAOImplHibernate extends BaseDAOImplHibernate <Valoracion, Integer>
      						   implements IValoracionDAO {

	@Override
	public Valoracion recuperarVal(byte id) throws ResoamPersistenceException {
		
		Valoracion entity = null;
		// The shared errorToThrow field is reset first, so a message left by an earlier call does
		// not make this call throw from the finally block.
		this.errorToThrow = "";
		try {
			entity = session.get (Valoracion.class, id);
				
		} 
		catch (Exception e) {  
			
			this.errorToThrow = e.getMessage();
		}
		finally {

		    if (!"".equals(this.errorToThrow))  {
		    	throw new ResoamPersistenceException (errorToThrow);
		    }
		}
		return entity;
	}

}
