/*
 * Adds Usuario lookups to the Integer-keyed IBaseDAO operations. Two single-result lookups take a
 * NIF or a correo string. List queries cover users in baja, active and pending activation, plus
 * Demandante or Voluntario users per provincia.
 */
package com.sydevik.resoam.persistence.dao;

import com.sydevik.resoam.persistence.dao.base.IBaseDAO;
import com.sydevik.resoam.persistence.entities.Usuario;

import java.util.ArrayList;

public interface IUsuarioDAO extends IBaseDAO<Usuario, Integer> {

    /**
     * Returns one Usuario rather than a list.
     */
    public Usuario recuperarPorNIF(String nif);
    
    public Usuario recuperarPorCorreo(String correo);

    public ArrayList<Usuario> recuperarEnBaja();

    public ArrayList<Usuario> recuperarActivos();

    public ArrayList<Usuario> recuperarPendientesActivacion();

    public ArrayList<Usuario> recuperarDemandantesPorProvincia(String provincia);

    public ArrayList<Usuario> recuperarVoluntariosPorProvincia(String provincia);

}
