/*
 * Rejects any request whose method is GET, ignoring case, by logging and throwing; every other
 * request gets the SUCCESS result name without further work.
 */
package com.sydevik.resoam.action;

import com.sydevik.resoam.common.Enumeraciones;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.apache.struts2.ServletActionContext;

public class LanguageAction extends AutorizacionAction {
	
	private static final long serialVersionUID = 27L;
	private static Logger log = Logger.getLogger(LanguageAction.class);
	
	public String execute() throws Exception {

        HttpServletRequest request = ServletActionContext.getRequest();

		// Los accesos por GET se rechazan
        if (request.getMethod().equalsIgnoreCase("GET")) {
        	log.error("Intento de acceso por GET");
        	// The message is empty, so only the log line records the reason.
        	throw new RuntimeException("");
        }

        return Enumeraciones.ActionResultEnum.SUCCESS.toString();
	}

}
