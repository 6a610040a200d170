package com.sydevik.resoam.persistence.dao.impl.hibernate;

import com.sydevik.resoam.persistence.dao.IProgramacionHorariaDAO;
import com.sydevik.resoam.persistence.entities.ProgramacionHoraria;

/**
 * Objeto que representa el DAO de la tabla ProgramacionHoraria.
 *
 */

public class ProgramacionHorariaDAOImplHibernate extends BaseDAOImplHibernate <ProgramacionHoraria, Integer> implements IProgramacionHorariaDAO {
	
}
