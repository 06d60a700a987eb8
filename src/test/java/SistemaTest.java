import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * The ATM's own jobs, each through bin/atm as the program joins it: the start (configuration,
 * counters, keys, sign-on), the host link, the host's synchronisation, the software update, the
 * migration, the device recovery, the restart and the other orders of the management console, the
 * monitoring events, the advertising and the CCTV overlay.
 */
public class SistemaTest {

	private static final String TARJETA = "CARD 4999010000000020=30121010000000000123";

	/** 69, 71, 72: the start prints its configuration and counters, loads the keys and signs on. */
	@Test
	public void arranque() throws Exception {
		try (Cajero cajero = new Cajero("arranque")) {
			cajero.esperar("FICHERO: TRANSACCIONES");
			cajero.esperar("CONTABILIDAD DE BILLETES");
			cajero.esperar("CLAVE KEK CARGADA OK");
			cajero.esperar("CLAVE TPK CARGADA OK");
			cajero.esperar("CLAVE TAK CARGADA OK");
			cajero.autorizada("PUESTA EN SERVICIO");
			cajero.esperar("SCREEN Carrusel");
		}
	}

	/** 69: with the management agent off, the start waits for it a little and goes on to sign on. */
	@Test
	public void arranqueSinAgente() throws Exception {
		try (Cajero cajero = new Cajero("sinagente", "Config/JamNMConfiguration.properties:START_JAMNM_AGENT=0",
				"Config/JamNMConfigurationBK.properties:START_JAMNM_AGENT=0")) {
			cajero.autorizada("PUESTA EN SERVICIO");
			cajero.esperar("SCREEN Carrusel");
		}
	}

	/** 69, 71: a key load whose result stays IN_PROGRESS ends as failed after its wait, it doesn't hang the start. */
	@Test
	public void cargaDeClavesSinResultado() throws Exception {
		try (Cajero cajero = new Cajero("rklencurso", "Config/ConfigRKL.ini:Result=IN_PROGRESS")) {
			cajero.esperar("INICIADO PROCESO RKL");
			cajero.esperar("FINALIZADO PROCESO RKL CON RESULTADO IN_PROGRESS");
		}
	}

	/** 69, 71: a key loader that writes much on its standard output ends, and the start goes on to sign on. */
	@Test
	public void cargadorDeClavesConMuchaSalida() throws Exception {
		File cargador = new File("target/cargador-rkl.sh");
		Files.writeString(cargador.toPath(), "#!/bin/sh\nseq 20000\n");
		cargador.setExecutable(true);
		try (Cajero cajero = new Cajero("rklsalida", "Config/AgenteMonitor.properties:Path_AgenteMonitor=" + cargador.getAbsolutePath())) {
			cajero.esperar("FINALIZADO PROCESO RKL CON RESULTADO OK");
			cajero.autorizada("PUESTA EN SERVICIO");
			cajero.esperar("SCREEN Carrusel");
		}
	}

	/** 70: the cable out, the operation fails and the ATM goes out of service; back, it signs on again. */
	@Test
	public void enlaceConElHost() throws Exception {
		try (Cajero cajero = Cajero.arrancar("enlace")) {
			cajero.enviar(TARJETA);
			cajero.esperar("PINPAD enter PIN");
			cajero.enviar("LINK DOWN");
			cajero.enviar("PIN 4321");
			cajero.esperar("HOST OFFLINE");
			cajero.esperar("SCREEN Cliente_Mensaje");
			cajero.enviar("TIMEOUT");
			cajero.esperar("CARD ejected");
			cajero.enviar("TAKE");
			cajero.esperar("SCREEN Cliente_Gracias");
			cajero.enviar("TIMEOUT");
			cajero.esperar("CAUSA : SIN CONEXIÓN CON HOST");
			cajero.enviar("LINK UP");
			cajero.esperar("CAUSA : PENDIENTE PUESTA EN SERVICIO");
			cajero.autorizada("PUESTA EN SERVICIO");
			cajero.esperar("SCREEN Carrusel");
		}
	}

	/**
	 * 73: the host closes the ATM's remittance on its own after one operation; the next comes with
	 * the old one: 0704, the host's synchronisation, the ATM's reply, and the operation after it
	 * goes with the host's remittance.
	 */
	@Test
	public void sincronismo() throws Exception {
		try (Cajero cajero = Cajero.arrancar("sincronismo", "../Host/Banco.properties:Sincronismo.OperacionesPorRemesa=1")) {
			consultaSaldo(cajero);
			finConsulta(cajero);
			cajero.gracias();

			consultaSaldo(cajero);
			cajero.esperar("NO AUTORIZADA CON CODIGO: 0704");
			cajero.esperar("SCREEN Cliente_Mensaje");
			cajero.enviar("TIMEOUT");
			cajero.esperar("CARD ejected");
			cajero.enviar("TAKE");
			cajero.esperar("SCREEN Cliente_Gracias");
			cajero.enviar("TIMEOUT");
			cajero.esperar("CAUSA : SINCRONISMO PENDIENTE");
			cajero.esperar("RECIBIDO SINCRONISMO");
			cajero.esperar("ENVIO SINCRONISMO");

			cajero.esperar("SCREEN Carrusel");
			consultaSaldo(cajero);
			cajero.esperar("SOLICITUD DE TRANSACCION: CONSULTA SALDO");
			cajero.esperar("REMESA: 0002");
			cajero.esperar("SCREEN Cliente_Consultas_Saldo_Comision");
		}
	}

	/** 77: the update pending takes the ATM out of service; the updater's flag ends it in the restart. */
	@Test
	public void actualizacionDeSoftware() throws Exception {
		try (Cajero cajero = new Cajero("actualizacion", "../Ficheros/flag/ActualizacionPendiente.dat:x=1",
				"../Ficheros/flag/ReinicioAppl.dat:x=1")) {
			cajero.esperar("CAUSA: ACTUALIZACION PENDIENTE");
			cajero.esperar("SCREEN Sistema_CajeroFueraDeServicio");
			cajero.esperar("REINICIO CAJERO: POR ACTUALIZACIÓN DE SOFTWARE");
			cajero.esperar("SYSTEM reboot");
		}
	}

	/**
	 * 78: with cash loaded (an open remittance) and the migration pending, the ATM asks the totals,
	 * closes the remittance, unloads the dispenser and closes the acceptor, then restarts.
	 */
	@Test
	public void migracion() throws Exception {
		try (Cajero cajero = Cajero.arrancar("migracion", "../Ficheros/flag/MigracionPendiente.dat:x=1")) {
			cajero.enviar("OPERATOR");
			cajero.esperar("TTU Supervisor_Principal_Menu");
			for (String linea : new String[] { "2", "ENTER", "1", "ENTER", "2", "ENTER" })
				cajero.enviar(linea);
			cajero.esperar("TTU Supervisor_Contabilidad_Dispensador_InicioCarga");
			cajero.enviar("ENTER");
			for (int cajetin = 1; cajetin <= 4; cajetin++) {
				cajero.esperar("POSICION " + cajetin);
				cajero.enviar("100");
				cajero.enviar("ENTER");
			}
			cajero.esperar("CONFIRME DATOS");
			cajero.enviar("ENTER");
			cajero.esperar("ENVIANDO INFORMACION");
			cajero.enviar("TIMEOUT");
			cajero.esperar("TTU Supervisor_MensajeError");
			cajero.enviar("TIMEOUT");
			cajero.esperar("TTU Supervisor_Contabilidad_Dispensador_Contadores");
			cajero.enviar("ENTER");
			cajero.esperar("TTU Supervisor_Contabilidad_Dispensador_Contadores");
			cajero.enviar("ENTER");
			cajero.esperar("TTU Supervisor_Contabilidad_Dispensador_Menu");
			cajero.enviar("9");
			cajero.enviar("ENTER");
			cajero.esperar("TTU Supervisor_Contabilidad_Menu");
			cajero.enviar("9");
			cajero.enviar("ENTER");
			cajero.esperar("TTU Supervisor_Principal_Menu");
			cajero.enviar("OPERATOR");

			cajero.esperar("CAUSA : MIGRACION PENDIENTE");
			cajero.esperar("SOLICITUD DE TRANSACCION: CONSULTA DE TOTALES");
			cajero.autorizada("CIERRE REMESA");
			cajero.autorizada("INICIALIZACION EFECTIVO");
			cajero.esperar("SOLICITUD DE TRANSACCION: CIERRE INGRESADOR");
			cajero.esperar("INICIALIZACION DE INGRESADOR CORRECTA");
			cajero.esperar("REINICIO CAJERO: POR MIGRACION");
			cajero.esperar("SYSTEM reboot");
		}
	}

	/** 79: a card reader fault takes the ATM out of service; the main loop resets it and it is back. */
	@Test
	public void recuperacionDeDispositivos() throws Exception {
		try (Cajero cajero = Cajero.arrancar("recuperacion")) {
			cajero.enviar("FAULT Card");
			ciclo(cajero);
			cajero.esperar("INTENTO DE RECUPERACION: CARD- NUMERO DE INTENTO: 1/3");
			cajero.esperar("CAUSA DEL ESTADO: HW ERROR");
			cajero.esperar("RESULTADO RECUPERACION: ON LINE");
			cajero.esperar("CAMBIO ESTADO CARD: ON LINE");
			cajero.esperar("CARD insert enabled");
			cajero.esperar("SCREEN Carrusel");
		}
	}

	/** 80: the console's reset takes the ATM out of service and restarts it. */
	@Test
	public void reinicioPorOrden() throws Exception {
		try (Cajero cajero = Cajero.arrancar("reinicio")) {
			cajero.enviar("NM RESET");
			cajero.esperar("NM answer to reset from console: done, ok");
			// the idle loop's turn, both lines at once: the ATM may restart and end after the first
			cajero.enviar("TIMEOUT", "TIMEOUT");
			cajero.esperar("CAUSA : FUERA DE SERVICIO POR ORDEN DE RESET DESDE JAMNM");
			cajero.esperar("REINICIO CAJERO: POR ORDEN DE JAMNM");
			cajero.esperar("SYSTEM reboot");
		}
	}

	/** 81: the console's orders are obeyed and answered; an operation is reported. */
	@Test
	public void agenteDeGestion() throws Exception {
		try (Cajero cajero = Cajero.arrancar("agente")) {
			cajero.enviar("NM STATE 2");
			cajero.esperar("NM answer to state 2 from console: done, ok");
			ciclo(cajero);
			cajero.esperar("CAUSA : ORDEN DE FUERA DE SERVICIO POR JAMNM");
			cajero.esperar("SCREEN Sistema_CajeroFueraDeServicio");
			cajero.enviar("NM STATE 1");
			ciclo(cajero);
			cajero.esperar("SCREEN Carrusel");
			cajero.enviar("NM PROPERTY TimeOuts.properties TimeOuts.PantallaInfo 5");
			cajero.esperar("NM answer to property TimeOuts.PantallaInfo=5 of TimeOuts.properties from console: done, ok");
			cajero.enviar("NM FILE prueba.txt hola");
			cajero.esperar("NM answer to file update prueba.txt from console: done, ok");
			cajero.enviar("NM SENDFILE prueba.txt");
			cajero.esperar("NM answer to file request /JamAppl/prueba.txt from console: done, ok");
			cajero.enviar("NM RESETDEV 70");
			cajero.esperar("NM answer to device reset from console: taken");
			ciclo(cajero);
			cajero.esperar("CAUSA : FUERA DE SERVICIO POR RESET DE DISPOSITIVOS DESDE NM");
			cajero.esperar("RESET DE TARJETA: OK");
			cajero.esperar("NM answer to device reset from console: done, ok");
			consultaSaldo(cajero);
			cajero.esperar("NM transaction 302000000");
		}
	}

	/** 82: the monitoring tool's stand-in gets the ATM's events: the sign-on and an operation. */
	@Test
	public void monitoreo() throws Exception {
		try (Cajero cajero = new Cajero("monitoreo")) {
			cajero.esperar("MONITOR TRX from ATM 101: TRCODE=0910380");
			cajero.esperar("SCREEN Carrusel");
			consultaSaldo(cajero);
			finConsulta(cajero);
			cajero.esperar("MONITOR TRX from ATM 101: TRCODE=0300000");
		}
	}

	/** 83: notes taken out of two cassettes by hand: the next check of the counters raises the alarm. */
	@Test
	public void chequeoDeContadores() throws Exception {
		try (Cajero cajero = Cajero.arrancar("contadores", "Config/TimeOuts.properties:CheckContador=1")) {
			cajero.enviar("CASSETTE 1 450");
			cajero.enviar("CASSETTE 2 480");
			cajero.esperar("NM alarm property.157 = 1");
		}
	}

	/** 84: the idle carousel turns its local ads; the visit ends with the local thank-you ad. */
	@Test
	public void publicidad() throws Exception {
		try (Cajero cajero = new Cajero("publicidad", "Config/LocalPublicityConfiguration.properties:Momento_Carrusel_timer=1")) {
			cajero.esperar("SCREEN Carrusel_Anim1Local");
			Thread.sleep(1500);
			ciclo(cajero);
			cajero.esperar("SCREEN Carrusel_Anim2Local");
			cajero.enviar(TARJETA);
			cajero.enviar("PIN 4321");
			cajero.esperar("SCREEN Cliente_MenuPropias");
			cajero.cancelar();
			cajero.esperar("SCREEN Cliente_GraciasLocal");
		}
	}

	/** 85: with the CCTV overlay on, the control thread's keep-alive and an operation's frame. */
	@Test
	public void cctv() throws Exception {
		try (Cajero cajero = new Cajero("cctv", "Config/General.properties:TieneScati=1")) {
			cajero.esperar("TieneScati = 1");
			cajero.esperar("SCREEN Carrusel");
			consultaSaldo(cajero);
			cajero.esperar("SCREEN Cliente_Consultas_Saldo_Comision");
			cajero.enviar("F8");
			cajero.esperar("SCATI COM1 =====TIPOOP-300000 CODATM 0101 TARJETAOP *0020");
			cajero.esperar("SCATI COM1 =====TIPOEV-KEEPALIVE CODATM 0101");
		}
	}

	/** A balance inquiry of the current account of card ...0020, from the idle screen up to the host's answer. */
	private static void consultaSaldo(Cajero cajero) throws Exception {
		cajero.enviar(TARJETA);
		cajero.enviar("PIN 4321");
		cajero.esperar("SCREEN Cliente_MenuPropias");
		cajero.enviar("F4");
		cajero.enviar("F1");
		cajero.enviar("F1");
	}

	/** The approved inquiry to its last screen: the commission, the card, the balance. */
	private static void finConsulta(Cajero cajero) throws Exception {
		cajero.esperar("SCREEN Cliente_Consultas_Saldo_Comision");
		cajero.enviar("F8");
		cajero.esperar("CARD ejected");
		cajero.enviar("TAKE");
		cajero.esperar("SCREEN Cliente_Consultas_Saldo_Exito");
		cajero.enviar("F8");
	}

	/** Lets the idle loop turn once (its two waits time out), so that it looks at the state again. */
	private static void ciclo(Cajero cajero) throws Exception {
		cajero.enviar("TIMEOUT");
		Thread.sleep(1000);
		cajero.enviar("TIMEOUT");
	}
}
