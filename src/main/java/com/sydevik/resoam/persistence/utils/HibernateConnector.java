package com.sydevik.resoam.persistence.utils;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

/**
 * 
 * Esta clase se encarga de proporcionar la sesión de Hibernate con la base de datos.
 *
 */
public final class HibernateConnector {

	/**
	 * Instancia de la factoría de sesiones. 
	 */
	private static SessionFactory sessionFactory;
	
	/**
	 * Sesión de Hibernate
	 */
	private static Session session;
	
	/**
	 * Every member is static, so instances carry no state and this constructor does nothing.
	 */
	public HibernateConnector() throws HibernateException {
	}

	/**
	 * Crea una nueva sesión de Hibernate
	 */
	public static void createSession() {
		// Each call builds a brand-new SessionFactory from the default configuration file and
		// replaces the previous static one. The replaced factory is not closed here.
		Configuration configuration = new Configuration().configure();		
		sessionFactory = configuration.buildSessionFactory();
		session = sessionFactory.openSession();			
	}

	/**
	 * Devuelve la sesión de Hibernate, creándola de nuevo si no es válida.
	 * 
	 * @return Sesión de Hibernate
	 */
	public static Session getSession() {
		// Se comprueba que la sesión no exista o tenga problemas
		if (session == null || !session.isConnected() || !session.isOpen()) {
			createSession();
		}
		return session;
	}

	/**
	 * Cierra la sesión de Hibernate y la factoría que la creó.
	 */
	public static void close() {
		if (session != null && session.isOpen()) {
			session.close();
		}
		if (sessionFactory != null && !sessionFactory.isClosed()) {
			sessionFactory.close();
		}
	}
	
	/**
	 * Inicia una transacción de Hibernate
	 */
	public static void beginTran() {
		// The transaction helpers use the static session directly. They throw NullPointerException
		// if getSession or createSession has not run first.
		session.getTransaction().begin();		
	}
	
	/**
	 * Completa una transacción de Hibernate
	 */
	public static void commitTran() {
		session.getTransaction().commit();		
	}
	
	/**
	 * Realiza un rollback en la transacción de Hibernate
	 */
	public static void rollbackTran() {
		session.getTransaction().rollback();
	}
	
	/**
	 * Comprueba si la transacción está activa o no.
	 * @return true o false
	 */
	public static boolean isTranActive() {
	    return session.getTransaction().isActive();
	}
}
