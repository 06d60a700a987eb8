package jamappl.host;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

/**
 * Stand-in for the bank's host (not a class of the real platform, nor of the bank): a small
 * server on this machine that the ATM's host link connects to. It takes the address and port
 * from the ATM's own link settings ({@code JamConfigureServiceTcpIpConfigurator.ini}), serves one
 * connection after another, and reads each message as the application frames it: a 4-digit length
 * and that many ISO-8859-1 characters of ISO 8583 body, answering in the same form.
 * What it answers is worked out by the transactions in {@link Despachador}, from the request and
 * the bank's data file.
 *
 * Usage: {@code HostBanco <link settings> <bank data file> <log settings>}
 */
public final class HostBanco {

	private static final Logger log = Logger.getLogger(HostBanco.class);

	/** Milliseconds between an answer and a message the host sends on its own after it. */
	private static final long PAUSA_AVISO = 500;

	private final Despachador despachador = new Despachador();

	HostBanco(Banco banco) {
		new Administrativas(banco).registrar(despachador);
		new Consultas(banco).registrar(despachador);
		PagosTarjeta.de(banco).registrar(despachador);
		new PagosPrestamo(banco).registrar(despachador);
		new PagosServicios(banco).registrar(despachador);
		new Retiros(banco).registrar(despachador);
		new Seguros(banco).registrar(despachador);
		new Avances(banco).registrar(despachador);
		new Hmac(banco).registrar(despachador);
		new ConsultasCuentas(banco).registrar(despachador);
		new Transferencias(banco).registrar(despachador);
		new Campanias(banco).registrar(despachador);
		new Cuotas(banco).registrar(despachador);
		new ClaveSMS(banco).registrar(despachador);
		new ActualizacionDatos(banco).registrar(despachador);
		new Adelanto(banco).registrar(despachador);
		new Prestamo(banco).registrar(despachador);
		new ProteccionTarjetas(banco).registrar(despachador);
		new Publicidad(banco).registrar(despachador);
		new SolicitudTC(banco).registrar(despachador);
		new Correos().registrar(despachador);
		new Tarjetas(banco).registrar(despachador);
		new Contabilidad(banco).registrar(despachador);
		new Ajenas(banco).registrar(despachador);
		new Convenios(banco).registrar(despachador);
		new Depositos(banco).registrar(despachador);
		new Donaciones(banco).registrar(despachador);
		new EfectivoMovil(banco).registrar(despachador);
		new Frecuentes(banco).registrar(despachador);
		new PagosRecaudos(banco).registrar(despachador);
		new MisPagos(banco).registrar(despachador);
		new Sincronismo(banco).registrar(despachador);
		new Anulaciones(banco).registrar(despachador);
	}

	public static void main(String[] args) throws Exception {
		PropertyConfigurator.configure(args[2]);
		Properties enlace = new Properties();
		try (InputStream in = new FileInputStream(args[0])) {
			enlace.load(in);
		}
		HostBanco host = new HostBanco(new Banco(args[1]));
		InetAddress direccion = InetAddress.getByName(enlace.getProperty("Address", "127.0.0.1").trim());
		int puerto = Integer.parseInt(enlace.getProperty("Port").trim());
		try (ServerSocket servidor = new ServerSocket(puerto, 1, direccion)) {
			log.info("Host a la escucha en " + direccion.getHostAddress() + ":" + puerto);
			while (true) {
				try (Socket conexion = servidor.accept()) {
					log.info("Conexion del cajero " + conexion.getRemoteSocketAddress());
					host.atender(conexion);
				} catch (IOException e) {
					log.warn("Conexion terminada: " + e);
				}
			}
		}
	}

	/** Serves the messages of one connection until the ATM closes it. */
	void atender(Socket conexion) throws IOException {
		DataInputStream entrada = new DataInputStream(new BufferedInputStream(conexion.getInputStream()));
		DataOutputStream salida = new DataOutputStream(conexion.getOutputStream());
		while (true) {
			byte[] largo = new byte[4];
			try {
				entrada.readFully(largo);
			} catch (EOFException e) {
				log.info("Conexion cerrada por el cajero");
				return;
			}
			String cabecera = new String(largo, StandardCharsets.ISO_8859_1);
			byte[] datos = new byte[Integer.parseInt(cabecera)];
			entrada.readFully(datos);
			String respuesta;
			try {
				respuesta = despachador.atender(cabecera + new String(datos, StandardCharsets.ISO_8859_1));
			} catch (Exception e) {
				log.error("Error atendiendo el mensaje", e);
				continue;
			}
			if (respuesta == null)
				continue;
			salida.write(respuesta.getBytes(StandardCharsets.ISO_8859_1));
			salida.flush();
			for (String aviso : despachador.avisos()) {
				// apart from the answer, as a message of its own
				try {
					Thread.sleep(PAUSA_AVISO);
				} catch (InterruptedException e) {
					return;
				}
				salida.write(aviso.getBytes(StandardCharsets.ISO_8859_1));
				salida.flush();
			}
		}
	}
}
