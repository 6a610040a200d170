<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>Acceso</title></head><body>
<h1>Acceso</h1>
<form method="post" action="${pageContext.request.contextPath}/Login">
<p><label>Correo o NIF <input name="identificador"></label></p>
<p><label>Contraseña <input type="password" name="contrasena"></label></p>
<p><button type="submit">Entrar</button></p>
</form>
<form method="post" action="${pageContext.request.contextPath}/Language">
<p><select name="request_locale"><option value="es">Castellano</option><option value="ca">Català</option><option value="eu">Euskara</option><option value="gl">Galego</option><option value="en">English</option></select>
<button type="submit">Idioma</button></p>
</form>
<p><a href="${pageContext.request.contextPath}/irRecContrasena">Recuperar contraseña</a></p>
<p><a href="${pageContext.request.contextPath}/irInicio">Volver al inicio</a></p>
</body></html>
