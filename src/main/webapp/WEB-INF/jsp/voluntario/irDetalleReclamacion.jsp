<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>Detalle de reclamación</title></head><body>
<h1>Detalle de reclamación</h1>
<%@ include file="../sesion.jspf" %>
<p><a href="irTablon">Volver al tablón</a></p>
</body></html>
