<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>Tablón del administrador</title></head><body>
<h1>Tablón del administrador</h1>
<%@ include file="../sesion.jspf" %>
<ul>
<li><a href="irDatos">Mis datos</a></li>
<li><a href="irCalendario">Calendario</a></li>
<li><a href="irListadoUsuario">Usuarios</a></li>
<li><a href="irDetalleUsuario">Detalle de usuario</a></li>
<li><a href="irListadoMensaje">Mensajes</a></li>
</ul>
</body></html>
