/*
 * Pairs a login identifier with a password and checks them against a stored user. autenticar looks
 * the user up by email first, then by NIF. It then checks the password and that the account is not
 * BAJA. Each failed check throws ResoamBusinessException. On success it returns an
 * IdentificacionUsuario with the timestamp, names, status, the AUTENTICADO flag and the role from
 * a separate lookup by user id.
 */
package com.sydevik.resoam.business.security;

import com.sydevik.resoam.business.common.Enumeraciones;
import com.sydevik.resoam.business.exceptions.ResoamBusinessException;
import com.sydevik.resoam.business.utils.Validaciones;
import com.sydevik.resoam.persistence.entities.Usuario;
import com.sydevik.resoam.persistence.services.IUsuarioService;
import com.sydevik.resoam.persistence.services.impl.hibernate.UsuarioServiceImplHibernate;
import lombok.Data;

import java.util.Calendar;

@Data
public class UsuarioYContrasena implements ICredenciales {
    
    
    private String identificador;
    
    private String contrasena;
    
    
    @Override
    public IdentificacionUsuario autenticar() throws ResoamBusinessException{
        
        IdentificacionUsuario identificacion = new IdentificacionUsuario();
        
        IUsuarioService service = new UsuarioServiceImplHibernate();
        Calendar calendar = Calendar.getInstance();
        
        // El identificador puede ser el correo o el NIF
        Usuario usuario = service.recuperarUsuarioPorCorreo(identificador);
        
        // The NIF lookup runs only when no user matches the identifier as an email.
        if(usuario==null)
            usuario = service.recuperarUsuarioPorNIF(identificador);
        
        // The checks run in a fixed order: unknown user, then wrong password, then deregistered
        // account. A BAJA user with a wrong password gets the password error.
        if(usuario==null){
            throw new ResoamBusinessException("Usuario no encontrado");
        }
        else if(!Validaciones.esContrasenaValida(contrasena,usuario.getContrasena())){
            throw new ResoamBusinessException("La contraseña es incorrecta");
        }
        else if(Enumeraciones.getEstadoUsuarioPorId(usuario.getEstado())==Enumeraciones.EstadoUsuarioEnum.BAJA){
            throw new ResoamBusinessException("El usuario está de baja en el sistema");
        }
        
        // The recorded time is when the Calendar was created at the start of this call, not after
        // the checks.
        identificacion.setFechaHora(calendar.getTime());
        identificacion.setIdUsuario(usuario.getIdUsuario());
        identificacion.setNombre(usuario.getNombre());
        identificacion.setApellido1(usuario.getApellido1());
        identificacion.setApellido2(usuario.getApellido2());
        identificacion.setEstado(Enumeraciones.getEstadoUsuarioPorId(usuario.getEstado()));
        identificacion.setAutenticado(Enumeraciones.AutenticacionUsuarioEnum.AUTENTICADO);
        // The role comes from a second query keyed by the user id, and its numeric id is mapped to
        // the role enum.
        int rol =  service.recuperarRolPorId(usuario.getIdUsuario());
        identificacion.setRol(Enumeraciones.getRolPorId(rol));
        
        return identificacion;
    }
    
}
