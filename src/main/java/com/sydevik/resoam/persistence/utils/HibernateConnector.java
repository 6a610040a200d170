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
	 * Sesión de Hibernate de cada hilo: cada petición trabaja con la suya.
	 */
	private static final ThreadLocal<Session> session = new ThreadLocal<Session>();
	
	/**
	 * Every member is static, so instances carry no state and this constructor does nothing.
	 */
	public HibernateConnector() throws HibernateException {
	}

	/**
	 * Crea una nueva sesión de Hibernate para el hilo actual
	 */
	public static synchronized void createSession() {
		// The SessionFactory is built once from the default configuration file and shared.
		if (sessionFactory == null) {
			Configuration configuration = new Configuration().configure();		
			sessionFactory = configuration.buildSessionFactory();
		}
		session.set(sessionFactory.openSession());			
	}

	/**
	 * Devuelve la sesión de Hibernate, creándola de nuevo si no es válida.
	 * 
	 * @return Sesión de Hibernate
	 */
	public static Session getSession() {
		// Se comprueba que la sesión no exista o tenga problemas
		if (session.get() == null || !session.get().isConnected() || !session.get().isOpen()) {
			createSession();
		}
		return session.get();
	}

	/**
	 * Cierra la sesión de Hibernate del hilo actual; la factoría sigue abierta para las demás.
	 */
	public static void close() {
		if (session.get() != null && session.get().isOpen()) {
			session.get().close();
		}
		session.remove();
	}
	
	/**
	 * Inicia una transacción de Hibernate
	 */
	public static void beginTran() {
		// The transaction helpers use the thread's session directly. They throw
		// NullPointerException if getSession or createSession has not run first on this thread.
		session.get().getTransaction().begin();		
	}
	
	/**
	 * Completa una transacción de Hibernate
	 */
	public static void commitTran() {
		session.get().getTransaction().commit();		
	}
	
	/**
	 * Realiza un rollback en la transacción de Hibernate
	 */
	public static void rollbackTran() {
		session.get().getTransaction().rollback();
	}
	
	/**
	 * Comprueba si la transacción está activa o no.
	 * @return true o false
	 */
	public static boolean isTranActive() {
	    return session.get().getTransaction().isActive();
	}
}
