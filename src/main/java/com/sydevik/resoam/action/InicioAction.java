/*
 * Navigation actions with no logic: every method returns "SUCCESS" and makes no role check, so
 * which page each one shows depends on how each action is mapped.
 */
package com.sydevik.resoam.action;

import com.sydevik.resoam.common.Enumeraciones;

public class InicioAction extends AutorizacionAction
{
    private static final long serialVersionUID = -2619837364532728227L;
    
    // Acciones
    
    public String irInicio()
    {
        // The result name comes from the enum in com.sydevik.resoam.common, not the business one.
        return Enumeraciones.ActionResultEnum.SUCCESS.toString();
    }
    
    public String irSolicitudVoluntario()
    {
        return Enumeraciones.ActionResultEnum.SUCCESS.toString();
    }
    
    public String irSolicitudDemandante()
    {
        return Enumeraciones.ActionResultEnum.SUCCESS.toString();
    }
    
    public String irAcceso()
    {
        return Enumeraciones.ActionResultEnum.SUCCESS.toString();
    }
    
    public String irRecContrasena()
    {
        return Enumeraciones.ActionResultEnum.SUCCESS.toString();
    }
    
    public String irSolicitudRealizada()
    {
        return Enumeraciones.ActionResultEnum.SUCCESS.toString();
    }
}
