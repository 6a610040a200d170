-- RESOAM: base de datos, tablas, tablas de consulta y la cuenta del administrador inicial.
-- Carga: mariadb -h 127.0.0.1 -u root < src/main/sql/resoam.sql (borra y crea de nuevo resoam)

DROP DATABASE IF EXISTS resoam;
CREATE DATABASE resoam CHARACTER SET utf8mb4 COLLATE utf8mb4_spanish_ci;
USE resoam;

CREATE TABLE usuario (
  id_usuario INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  nif VARCHAR(15) NOT NULL UNIQUE,
  nombre VARCHAR(45) NOT NULL,
  apellido1 VARCHAR(45),
  apellido2 VARCHAR(45),
  contrasena VARCHAR(100) NOT NULL,
  correo VARCHAR(100) UNIQUE,
  estado TINYINT NOT NULL
) ENGINE=InnoDB;

CREATE TABLE administrador (
  id_usuario INT NOT NULL PRIMARY KEY,
  entidad VARCHAR(100),
  cargo VARCHAR(100),
  FOREIGN KEY (id_usuario) REFERENCES usuario (id_usuario) ON DELETE CASCADE
) ENGINE=InnoDB;

CREATE TABLE gestor (
  id_usuario INT NOT NULL PRIMARY KEY,
  cargo VARCHAR(100),
  entidad VARCHAR(100),
  area VARCHAR(100),
  departamento VARCHAR(100),
  FOREIGN KEY (id_usuario) REFERENCES usuario (id_usuario) ON DELETE CASCADE
) ENGINE=InnoDB;

CREATE TABLE inspector (
  id_usuario INT NOT NULL PRIMARY KEY,
  pertenece_organismo BOOLEAN NOT NULL DEFAULT 0,
  organismo VARCHAR(100),
  FOREIGN KEY (id_usuario) REFERENCES usuario (id_usuario) ON DELETE CASCADE
) ENGINE=InnoDB;

CREATE TABLE voluntario (
  id_usuario INT NOT NULL PRIMARY KEY,
  antecedentes BOOLEAN NOT NULL DEFAULT 0,
  foto MEDIUMBLOB,
  direccion VARCHAR(200),
  localidad VARCHAR(100),
  provincia VARCHAR(100),
  cp VARCHAR(10),
  latitud DECIMAL(10,5),
  longitud DECIMAL(10,5),
  telefono1 VARCHAR(20),
  telefono2 VARCHAR(20),
  sexo VARCHAR(10),
  fecha_nacimiento DATE,
  FOREIGN KEY (id_usuario) REFERENCES usuario (id_usuario) ON DELETE CASCADE
) ENGINE=InnoDB;

CREATE TABLE demandante (
  id_usuario INT NOT NULL PRIMARY KEY,
  foto MEDIUMBLOB,
  direccion VARCHAR(200),
  localidad VARCHAR(100),
  provincia VARCHAR(100),
  cp VARCHAR(10),
  latitud DECIMAL(10,5),
  longitud DECIMAL(10,5),
  telefono1 VARCHAR(20),
  telefono2 VARCHAR(20),
  sexo VARCHAR(10),
  fecha_nacimiento DATE,
  FOREIGN KEY (id_usuario) REFERENCES usuario (id_usuario) ON DELETE CASCADE
) ENGINE=InnoDB;

CREATE TABLE estado_solicitud (
  id_estado_solicitud TINYINT NOT NULL PRIMARY KEY,
  nombre VARCHAR(30) NOT NULL
) ENGINE=InnoDB;

CREATE TABLE solicitud (
  id_solicitud INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  id_estado_solicitud TINYINT NOT NULL,
  id_usuario INT NOT NULL,
  observaciones VARCHAR(500),
  horas_concedidas INT,
  rango_busqueda DECIMAL(2,0) NOT NULL,
  FOREIGN KEY (id_estado_solicitud) REFERENCES estado_solicitud (id_estado_solicitud),
  FOREIGN KEY (id_usuario) REFERENCES usuario (id_usuario) ON DELETE CASCADE
) ENGINE=InnoDB;

CREATE TABLE solicitudv (
  id_solicitud INT NOT NULL PRIMARY KEY,
  titulacion VARCHAR(500),
  experiencia VARCHAR(500),
  objetivos VARCHAR(500),
  FOREIGN KEY (id_solicitud) REFERENCES solicitud (id_solicitud) ON DELETE CASCADE
) ENGINE=InnoDB;

CREATE TABLE valoracion (
  id_valoracion TINYINT NOT NULL PRIMARY KEY,
  nombre VARCHAR(30) NOT NULL,
  descripcion VARCHAR(100) NOT NULL
) ENGINE=InnoDB;

CREATE TABLE restriccion (
  id_restriccion TINYINT NOT NULL PRIMARY KEY,
  tipo CHAR(1) NOT NULL,
  horas SMALLINT NOT NULL
) ENGINE=InnoDB;

CREATE TABLE valoracion_restriccion (
  id_valoracion TINYINT NOT NULL,
  id_restriccion TINYINT NOT NULL,
  PRIMARY KEY (id_valoracion, id_restriccion),
  FOREIGN KEY (id_valoracion) REFERENCES valoracion (id_valoracion),
  FOREIGN KEY (id_restriccion) REFERENCES restriccion (id_restriccion)
) ENGINE=InnoDB;

CREATE TABLE solicitudd (
  id_solicitud INT NOT NULL PRIMARY KEY,
  id_valoracion TINYINT,
  situacion_actual VARCHAR(500),
  motivo_solicitud VARCHAR(500),
  id_usuario_gestiona INT NOT NULL DEFAULT 0,
  FOREIGN KEY (id_solicitud) REFERENCES solicitud (id_solicitud) ON DELETE CASCADE,
  FOREIGN KEY (id_valoracion) REFERENCES valoracion (id_valoracion)
) ENGINE=InnoDB;

CREATE TABLE dia (
  id_dia CHAR(1) NOT NULL PRIMARY KEY,
  nombre VARCHAR(15),
  activo BOOLEAN
) ENGINE=InnoDB;

CREATE TABLE rango (
  id_rango TINYINT NOT NULL PRIMARY KEY,
  nombre VARCHAR(45) NOT NULL,
  desde TINYINT NOT NULL,
  hasta TINYINT NOT NULL,
  activo BOOLEAN NOT NULL
) ENGINE=InnoDB;

CREATE TABLE programacion_horaria (
  id_dia CHAR(1) NOT NULL,
  id_rango TINYINT NOT NULL,
  activo BOOLEAN,
  PRIMARY KEY (id_dia, id_rango),
  FOREIGN KEY (id_dia) REFERENCES dia (id_dia),
  FOREIGN KEY (id_rango) REFERENCES rango (id_rango)
) ENGINE=InnoDB;

CREATE TABLE solicitud_programacion_horaria (
  id_solicitud INT NOT NULL,
  id_dia CHAR(1) NOT NULL,
  id_rango TINYINT NOT NULL,
  PRIMARY KEY (id_solicitud, id_dia, id_rango),
  FOREIGN KEY (id_solicitud) REFERENCES solicitud (id_solicitud) ON DELETE CASCADE,
  FOREIGN KEY (id_dia) REFERENCES dia (id_dia),
  FOREIGN KEY (id_rango) REFERENCES rango (id_rango)
) ENGINE=InnoDB;

CREATE TABLE calendario (
  fecha DATE NOT NULL PRIMARY KEY,
  activo BOOLEAN NOT NULL
) ENGINE=InnoDB;

CREATE TABLE acuerdo (
  id_acuerdo INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  fecha DATE NOT NULL,
  id_usuario_demandante INT NOT NULL,
  id_dia CHAR(1) NOT NULL,
  id_rango TINYINT NOT NULL,
  id_usuario_voluntario INT NOT NULL,
  estado TINYINT NOT NULL,
  modo TINYINT,
  observaciones VARCHAR(2000),
  FOREIGN KEY (fecha) REFERENCES calendario (fecha),
  FOREIGN KEY (id_usuario_demandante) REFERENCES demandante (id_usuario) ON DELETE CASCADE,
  FOREIGN KEY (id_dia, id_rango) REFERENCES programacion_horaria (id_dia, id_rango),
  FOREIGN KEY (id_usuario_voluntario) REFERENCES voluntario (id_usuario) ON DELETE CASCADE
) ENGINE=InnoDB;

CREATE TABLE reclamacion (
  id_reclamacion INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  id_acuerdo INT NOT NULL,
  tipo_reclamacion TINYINT NOT NULL,
  fecha_reclamante1 DATETIME NOT NULL,
  fecha_reclamante2 DATETIME,
  observaciones_reclamante1 VARCHAR(1000) NOT NULL,
  observaciones_reclamante2 VARCHAR(1000),
  id_gestor_mediador INT,
  FOREIGN KEY (id_acuerdo) REFERENCES acuerdo (id_acuerdo) ON DELETE CASCADE
) ENGINE=InnoDB;

CREATE TABLE colectivo (
  id_colectivo TINYINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  nombre VARCHAR(30) NOT NULL,
  desccripcion VARCHAR(150) NOT NULL
) ENGINE=InnoDB;

CREATE TABLE mensaje (
  id_mensaje INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  id_usuario_remitente INT NOT NULL,
  asunto VARCHAR(200) NOT NULL,
  cuerpo VARCHAR(4000) NOT NULL,
  fecha_envio DATETIME NOT NULL,
  tipo TINYINT NOT NULL,
  prioridad TINYINT NOT NULL,
  FOREIGN KEY (id_usuario_remitente) REFERENCES usuario (id_usuario) ON DELETE CASCADE
) ENGINE=InnoDB;

CREATE TABLE mensajec (
  id_mensaje INT NOT NULL PRIMARY KEY,
  id_colectivo TINYINT,
  FOREIGN KEY (id_mensaje) REFERENCES mensaje (id_mensaje) ON DELETE CASCADE,
  FOREIGN KEY (id_colectivo) REFERENCES colectivo (id_colectivo)
) ENGINE=InnoDB;

CREATE TABLE mensajei (
  id_mensaje INT NOT NULL PRIMARY KEY,
  id_usuario_destinatario INT NOT NULL,
  confirmacion_lectura BOOLEAN NOT NULL DEFAULT 0,
  fecha_lectura DATETIME,
  FOREIGN KEY (id_mensaje) REFERENCES mensaje (id_mensaje) ON DELETE CASCADE,
  FOREIGN KEY (id_usuario_destinatario) REFERENCES usuario (id_usuario) ON DELETE CASCADE
) ENGINE=InnoDB;

-- Tablas de consulta, con los ids que usa el código (business/common/Enumeraciones)
INSERT INTO estado_solicitud VALUES
  (1, 'PENDIENTE_VALORACION'), (2, 'PENDIENTE_INSPECCION'), (3, 'APROBADA'), (4, 'RECHAZADA');

INSERT INTO colectivo (id_colectivo, nombre, desccripcion) VALUES
  (1, 'ADMINISTRADORES', 'Administradores del sistema'),
  (2, 'GESTORES', 'Gestores de solicitudes, acuerdos y reclamaciones'),
  (3, 'VOLUNTARIOS', 'Voluntarios'),
  (4, 'DEMANDANTES', 'Demandantes de ayuda'),
  (5, 'INSPECTORES', 'Inspectores de solicitudes');

INSERT INTO dia VALUES
  ('L', 'Lunes', 1), ('M', 'Martes', 1), ('X', 'Miércoles', 1), ('J', 'Jueves', 1),
  ('V', 'Viernes', 1), ('S', 'Sábado', 1), ('D', 'Domingo', 1);

-- Los rangos 1 a 6 son las filas chkR1..chkR6 de los formularios
INSERT INTO rango VALUES
  (1, '08:00 - 10:00', 8, 10, 1), (2, '10:00 - 12:00', 10, 12, 1), (3, '12:00 - 14:00', 12, 14, 1),
  (4, '14:00 - 16:00', 14, 16, 1), (5, '16:00 - 18:00', 16, 18, 1), (6, '18:00 - 20:00', 18, 20, 1);

INSERT INTO programacion_horaria (id_dia, id_rango, activo)
  SELECT d.id_dia, r.id_rango, 1 FROM dia d CROSS JOIN rango r;

INSERT INTO valoracion VALUES
  (1, 'LEVE', 'Necesidad leve'), (2, 'NORMAL', 'Necesidad normal'),
  (3, 'URGENTE', 'Necesidad urgente'), (4, 'PREFERENTE', 'Necesidad preferente');

-- Horas semanales (tipo S) que admite cada valoración
INSERT INTO restriccion VALUES (1, 'S', 2), (2, 'S', 4), (3, 'S', 8), (4, 'S', 12);
INSERT INTO valoracion_restriccion VALUES (1, 1), (2, 2), (3, 3), (4, 4);

-- Administrador inicial (contraseña guardada como Varios.cifrarCadena: sal y PBKDF2 en Base64)
INSERT INTO usuario (nif, nombre, apellido1, apellido2, contrasena, correo, estado) VALUES
  ('00000000T', 'Administrador', 'RESOAM', '', 'Pd1Ie2E1P+6w1lg8IuEKnQ==$ppJ9MbhIbLM+jXvg8gLbykbKlk61Vr0TX24szeZMk+8=', 'admin@resoam.example', 2);
INSERT INTO administrador (id_usuario, entidad, cargo) VALUES (LAST_INSERT_ID(), 'RESOAM', 'Administrador');
