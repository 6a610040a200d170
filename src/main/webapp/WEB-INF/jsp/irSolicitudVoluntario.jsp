<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>Solicitud de voluntario</title></head><body>
<h1>Solicitud de voluntario</h1>
<p><a href="irInicio">Volver al inicio</a></p>
</body></html>
