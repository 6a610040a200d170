<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>RESOAM</title></head><body>
<h1>RESOAM</h1>
<ul>
<li><a href="irSolicitudVoluntario">Quiero ser voluntario</a></li>
<li><a href="irSolicitudDemandante">Solicitar ayuda</a></li>
<li><a href="irAcceso">Acceso</a></li>
</ul>
</body></html>
