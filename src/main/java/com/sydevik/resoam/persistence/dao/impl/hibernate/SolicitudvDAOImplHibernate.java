/*
 * Gives Solicitudv entities, with Integer keys, the inherited base Hibernate DAO operations and
 * adds no queries.
 */
package com.sydevik.resoam.persistence.dao.impl.hibernate;

import com.sydevik.resoam.persistence.dao.ISolicitudvDAO;
import com.sydevik.resoam.persistence.entities.Solicitudv;

public class SolicitudvDAOImplHibernate extends BaseDAOImplHibernate<Solicitudv, Integer> 
								        implements ISolicitudvDAO {

}
