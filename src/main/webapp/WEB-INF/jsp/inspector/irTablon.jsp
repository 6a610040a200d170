<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>Tablón del inspector</title></head><body>
<h1>Tablón del inspector</h1>
<%@ include file="../sesion.jspf" %>
<ul>
<li><a href="irDatos">Mis datos</a></li>
<li><a href="irListadoInspeccion">Inspecciones</a></li>
<li><a href="irDetalleInspeccion">Detalle de inspección</a></li>
<li><a href="irListadoMensaje">Mensajes</a></li>
</ul>
</body></html>
