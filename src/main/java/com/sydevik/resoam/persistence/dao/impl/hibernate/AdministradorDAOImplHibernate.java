package com.sydevik.resoam.persistence.dao.impl.hibernate;

import com.sydevik.resoam.persistence.dao.IAdministradorDAO;
import com.sydevik.resoam.persistence.entities.Administrador;

/**
 * Objeto que representa el DAO de la tabla Administrador.
 *
 */
public class AdministradorDAOImplHibernate extends BaseDAOImplHibernate <Administrador, Integer> implements IAdministradorDAO {

}
