package com.sydevik.resoam.persistence.dao.impl.hibernate;

import com.sydevik.resoam.persistence.dao.IColectivoDAO;
import com.sydevik.resoam.persistence.entities.Colectivo;

/**
 * Objeto que representa el DAO de la tabla Colectivo.
 *
 */

public class ColectivoDAOImplHibernate extends BaseDAOImplHibernate <Colectivo, Integer> implements IColectivoDAO {
	
}
