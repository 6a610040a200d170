<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>Recuperar contraseña</title></head><body>
<h1>Recuperar contraseña</h1>
<p><a href="irInicio">Volver al inicio</a></p>
</body></html>
