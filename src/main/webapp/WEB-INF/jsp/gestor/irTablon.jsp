<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>Tablón del gestor</title></head><body>
<h1>Tablón del gestor</h1>
<%@ include file="../sesion.jspf" %>
<ul>
<li><a href="irDatos">Mis datos</a></li>
<li><a href="irListadoSolicitudVoluntario">Solicitudes de voluntarios</a></li>
<li><a href="irDetalleSolicitudVoluntario">Detalle de solicitud de voluntario</a></li>
<li><a href="irListadoSolicitudDemandante">Solicitudes de demandantes</a></li>
<li><a href="irDetalleSolicitudDemandante">Detalle de solicitud de demandante</a></li>
<li><a href="irListadoReclamacion">Reclamaciones</a></li>
<li><a href="irDetalleReclamacion">Detalle de reclamación</a></li>
<li><a href="irMensajes">Mensajes</a></li>
</ul>
</body></html>
