package com.sydevik.resoam.persistence.dao.impl.hibernate;

import com.sydevik.resoam.persistence.dao.IValoracionDAO;
import com.sydevik.resoam.persistence.entities.Valoracion;
import com.sydevik.resoam.persistence.exceptions.ResoamPersistenceException;

/**
 * Hibernate DAO for Valoracion.
 */
public class ValoracionDAOImplHibernate extends BaseDAOImplHibernate <Valoracion, Integer>
      						   implements IValoracionDAO {

	@Override
	public Valoracion recuperarVal(byte id) throws ResoamPersistenceException {
		
		Valoracion entity = null;
		
		try {
			// Looks up by entity name "valoracion"; the lowercase name has to match the mapping or
			// get fails.
			entity = (Valoracion) session.get ("valoracion", id);
				
		} 
		catch (Exception e) {  
			
			this.errorToThrow = e.getMessage();
		}
		finally {

		    // The check compares references, not content, and errorToThrow is a field shared
		    // across calls on this DAO.
		    if (this.errorToThrow != "")  {
		    	throw new ResoamPersistenceException (errorToThrow);
		    }
		}
		return entity;
	}

}
