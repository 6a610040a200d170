/*
 * Reads the schedule entries (SolicitudProgramacionHoraria) of one request, by the request's id,
 * through the inherited Hibernate session, and rethrows any failure as ResoamPersistenceException
 * with only the original message.
 */
package com.sydevik.resoam.persistence.dao.impl.hibernate;

import com.sydevik.resoam.persistence.dao.ISolicitudProgramacionHorariaDAO;
import com.sydevik.resoam.persistence.entities.SolicitudProgramacionHoraria;
import com.sydevik.resoam.persistence.exceptions.ResoamPersistenceException;

import java.util.ArrayList;

import org.hibernate.Query;

public class SolicitudProgramacionHorariaDAOImplHibernate extends BaseDAOImplHibernate <SolicitudProgramacionHoraria, Integer>
                                                          implements ISolicitudProgramacionHorariaDAO {

	
	//***************************************************************************************
	
	@SuppressWarnings("unchecked")
	@Override
	public ArrayList <SolicitudProgramacionHoraria> recuperarProgramacionHorariaPorIdSolicitud 
	                                                              (int idSolicitud) {
		
		try {
			
			// solicitud.idSolicitud has no alias prefix, so HQL resolves it against the queried
			// entity's own solicitud property and compares that request's id.
			Query query = this.session.createQuery ("from SolicitudProgramacionHoraria "
					                              + "as solicitudprogramacionHoraria where "
					                              + " solicitud.idSolicitud= :idSolicitud");
		    query.setParameter("idSolicitud", idSolicitud);
		    // An id with no schedule entries gives an empty list, not null.
		    ArrayList <SolicitudProgramacionHoraria> registros = 
		    		              (ArrayList<SolicitudProgramacionHoraria>) query.list();
		    return registros;
		}
		catch (Exception e) {

			throw new ResoamPersistenceException(e.getMessage());
		}
	}

}
