<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>Tablón del demandante</title></head><body>
<h1>Tablón del demandante</h1>
<%@ include file="../sesion.jspf" %>
<ul>
<li><a href="irDatos">Mis datos</a></li>
<li><a href="irSolicitud">Mi solicitud</a></li>
<li><a href="irConsumoHoras">Consumo de horas</a></li>
<li><a href="irBusqueda">Búsqueda</a></li>
<li><a href="irListadoAcuerdo">Acuerdos</a></li>
<li><a href="irDetalleAcuerdo">Detalle de acuerdo</a></li>
<li><a href="irListadoReclamacion">Reclamaciones</a></li>
<li><a href="irDetalleReclamacion">Detalle de reclamación</a></li>
<li><a href="irListadoMensaje">Mensajes</a></li>
</ul>
</body></html>
