import java.io.File;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The supervisor menu on the operator panel (TTU) and the off-line queue, through bin/atm, one
 * test a job (jobs 53 to 68 and 76). The jobs of the shipped ATM share one run and follow one
 * another as an operator's visits would, each from the idle screen back to it: the cash load of
 * job 57 opens the remittance that the later jobs find, the withdrawals and the deposit are the
 * host's totals. The jobs that need another make-up of the ATM (remote access, coin dispenser,
 * vendor diagnostics) or end the program (restart) start their own.
 *
 * A session is written as the README's sessions, one input line a line, with the lines
 * "&gt; text" for the output the job must give before the next line goes in.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SupervisorTest {

	private static Cajero cajero;

	@BeforeClass
	public static void arrancar() throws Exception {
		cajero = Cajero.arrancar("supervisor");
	}

	@AfterClass
	public static void parar() {
		cajero.close();
	}

	/** Plays a session on the ATM: "> text" waits for that output, any other line is sent. */
	static void sesion(Cajero atm, String lineas) throws Exception {
		for (String l : lineas.split("\n")) {
			if (l.startsWith("> "))
				atm.esperar(l.substring(2));
			else if (!l.isBlank())
				atm.enviar(l.trim());
		}
	}

	private static void sesion(String lineas) throws Exception {
		sesion(cajero, lineas);
	}

	/** The operator switch from the idle screen: the entry journal and counters, the main menu. */
	private static final String ENTRAR = """
			OPERATOR
			> JOURNAL Supervisor_Entrada
			> TTU Supervisor_Principal_Menu
			""";
	/** The switch back from the main menu: the exit journal, the idle screen in service. */
	private static final String SALIR = """
			> TTU Supervisor_Principal_Menu
			OPERATOR
			> JOURNAL Supervisor_Salida
			> SCREEN Carrusel
			""";
	/** A cash load of the note cassettes from the main menu, up to the confirmation screen. */
	private static String carga(int... billetes) {
		StringBuilder s = new StringBuilder("""
				2
				ENTER
				> TTU Supervisor_Contabilidad_Menu
				1
				ENTER
				> TTU Supervisor_Contabilidad_Dispensador_Menu
				2
				ENTER
				> TTU Supervisor_Contabilidad_Dispensador_InicioCarga
				ENTER
				""");
		for (int b : billetes)
			s.append("> TTU Supervisor_Contabilidad_Dispensador_InicializarBilletes\n").append(b).append("\nENTER\n");
		return s.append("> TTU Supervisor_Contabilidad_Dispensador_ConfirmarCarga\n").toString();
	}
	/** After a load: the counters it shows, back to the main menu. */
	private static final String TRAS_CARGA = """
			> TTU Supervisor_Contabilidad_Dispensador_Contadores
			ENTER
			> TTU Supervisor_Contabilidad_Dispensador_Contadores
			ENTER
			> TTU Supervisor_Contabilidad_Dispensador_Menu
			9
			ENTER
			> TTU Supervisor_Contabilidad_Menu
			9
			ENTER
			""";
	/** The acceptor's accounting (2, 2) from the main menu: the option given. */
	private static String ingresador(int opcion) {
		return """
				2
				ENTER
				> TTU Supervisor_Contabilidad_Menu
				2
				ENTER
				> TTU Supervisor_Contabilidad_Ingresador_Menu
				""" + opcion + "\nENTER\n";
	}
	/** The acceptor's physical units, two pages. */
	private static final String FISICAS = """
			> TTU Supervisor_Contabilidad_Ingresador_Fisicas
			ENTER
			> TTU Supervisor_Contabilidad_Ingresador_Fisicas
			ENTER
			""";
	/** From the acceptor's accounting back to the main menu. */
	private static final String FIN_INGRESADOR = """
			> TTU Supervisor_Contabilidad_Ingresador_Menu
			9
			ENTER
			> TTU Supervisor_Contabilidad_Menu
			9
			ENTER
			""";
	/** A withdrawal in soles from the savings account of the debit card, the amount's keys given. */
	private static String retiro(String importe) {
		return """
				CARD 4999010000000012=30121010000000000123
				> PINPAD enter PIN
				PIN 1234
				> SCREEN Cliente_MenuPropias
				F1
				> SCREEN Cliente_SeleccionCuentas_Nuevo
				F1
				> SCREEN Cliente_SeleccionCuentas_Nuevo
				F8
				> SCREEN Cliente_Retiro_Funcion_MonedaImporte
				""" + importe + """

				F8
				> SCREEN Cliente_Retiro_Comision
				F8
				> SCREEN Cliente_Retiro_Exito
				F8
				> CARD ejected
				TAKE
				> CASH presented
				TAKE
				> SCREEN Cliente_Gracias
				TIMEOUT
				> SCREEN Carrusel
				""";
	}

	@Test
	public void j53_entrarYSalir() throws Exception {
		// option 5 takes the menus to the customer screen and back; option 9 stays while the
		// switch is on; the cabinet also enters and leaves
		sesion("""
				OPERATOR
				> JOURNAL Supervisor_Entrada
				> PRESENCIAL
				> CONTABILIDAD DE BILLETES
				> TTU Supervisor_Principal_Menu
				5
				ENTER
				> SCREEN Supervisor_Principal_Menu
				9
				ENTER
				> SCREEN Supervisor_Principal_Menu [9]
				> SCREEN Supervisor_Principal_Menu
				5
				ENTER
				""" + SALIR + """
				CABINET
				> SENSORS cabinet open
				> JOURNAL Supervisor_Entrada
				> TTU Supervisor_Principal_Menu
				CABINET
				> JOURNAL Supervisor_Salida
				> SCREEN Carrusel
				""");
	}

	@Test
	public void j54_dispositivos() throws Exception {
		sesion(ENTRAR + """
				1
				ENTER
				> TTU Supervisor_Mantenimiento_Menu
				1
				ENTER
				> TTU Supervisor_Mantenimiento_TestDispositivos_Menu
				1
				ENTER
				> LECTOR DE TARJETAS UNIDAD OPERATIVA
				ENTER
				> TTU Supervisor_Mantenimiento_TestDispositivos_Menu
				2
				ENTER
				> DISPENSADOR DE BILLETES UNIDAD OPERATIVA
				ENTER
				> TTU Supervisor_Mantenimiento_TestDispositivos_Menu
				3
				ENTER
				> RETIRE EL RECIBO
				ENTER
				> IMPRESORA DE RECIBOS OPERATIVA
				ENTER
				> TTU Supervisor_Mantenimiento_TestDispositivos_Menu
				5
				ENTER
				> ACEPTADOR DE BILLETES. UNIDAD OPERATIVA
				ENTER
				> TTU Supervisor_Mantenimiento_TestDispositivos_Menu
				9
				ENTER
				> TTU Supervisor_Mantenimiento_Menu
				2
				ENTER
				> TTU Supervisor_Mantenimiento_Dispositivos_Estado
				> DISPENSADOR BILLE OPERATIVO
				0
				ENTER
				> RETIRE EL RECIBO
				ENTER
				> JOURNAL RECIBO ENTREGADO
				> TTU Supervisor_Mantenimiento_Dispositivos_Estado
				ESCAPE
				> SALIDA ESTADO DISPOSITIVOS
				> TTU Supervisor_Mantenimiento_Menu
				9
				ENTER
				""" + SALIR);
	}

	@Test
	public void j54b_estadoConMonedas() throws Exception {
		// a coin ATM: the status pages go states, hoppers, note cassettes, acceptor cassettes
		try (Cajero monedas = Cajero.arrancar("supervisor-estado-monedas", "Peripheral.properties:HasCoinsDispenser=true")) {
			sesion(monedas, ENTRAR + """
					5
					ENTER
					> SCREEN Supervisor_Principal_Menu
					1
					ENTER
					> SCREEN Supervisor_Mantenimiento_Menu
					2
					ENTER
					> SCREEN Supervisor_Mantenimiento_Dispositivos_Estado
					F4
					> SCREEN Supervisor_Mantenimiento_Dispositivos_EstadoCaj
					> C5 S/  5
					F4
					> SCREEN Supervisor_Mantenimiento_Dispositivos_EstadoCaj
					> Cajetines Dispensador:
					F4
					> SCREEN Supervisor_Mantenimiento_Dispositivos_IngresadorCaj
					ESCAPE
					> SALIDA ESTADO DISPOSITIVOS
					> SCREEN Supervisor_Mantenimiento_Menu
					""");
		}
	}

	@Test
	public void j55_testCash() throws Exception {
		sesion(ENTRAR + """
				1
				ENTER
				> TTU Supervisor_Mantenimiento_Menu
				3
				ENTER
				> TEST CASH EN PROCESO
				TIMEOUT
				> CASH rejected 4 notes
				> TEST CASH EXITOSO
				ENTER
				> TTU Supervisor_Contabilidad_Dispensador_Contadores
				ENTER
				> CAS1  20:  500   499     1  BIEN
				> TTU Supervisor_Contabilidad_Dispensador_Contadores
				ENTER
				> TTU Supervisor_Mantenimiento_Menu
				9
				ENTER
				""" + SALIR);
	}

	@Test
	public void j56_contadores() throws Exception {
		sesion(ENTRAR + """
				2
				ENTER
				> TTU Supervisor_Contabilidad_Menu
				1
				ENTER
				> TTU Supervisor_Contabilidad_Dispensador_Menu
				1
				ENTER
				> TTU Supervisor_Contabilidad_Dispensador_Contadores
				0
				ENTER
				> RECEIPT Supervisor_Contadores
				> C1   20:      500          0      500
				> RETIRE EL RECIBO
				ENTER
				> TTU Supervisor_Contabilidad_Dispensador_Contadores
				0
				ENTER
				> CAS 1  20:   500     499       1   BIEN
				> RETIRE EL RECIBO
				ENTER
				> TTU Supervisor_Contabilidad_Dispensador_Menu
				9
				ENTER
				> TTU Supervisor_Contabilidad_Menu
				9
				ENTER
				""" + SALIR);
	}

	@Test
	public void j57_cargaYCierreDeRemesa() throws Exception {
		// a load with a wrong count, cancelled on the confirmation, then the right one: the
		// first load after the start only reports the cash (80800)
		sesion(ENTRAR + carga(1000, 800, 600, 40) + """
				ESCAPE
				> CARGA DE BILLETES CANCELADA POR OPERADOR
				ENTER
				> TTU Supervisor_Contabilidad_Dispensador_Menu
				9
				ENTER
				> TTU Supervisor_Contabilidad_Menu
				9
				ENTER
				> TTU Supervisor_Principal_Menu
				""" + carga(1000, 800, 600, 400) + """
				ENTER
				> ENVIANDO INFORMACION
				TIMEOUT
				> SOLICITUD DE TRANSACCION: INICIALIZACION EFECTIVO
				> AUTORIZADA CON CODIGO: 0000
				> TTU Supervisor_MensajeError
				ENTER
				> C1   20: 1,000        0    1,000
				""" + TRAS_CARGA + SALIR + retiro("F2") + ENTRAR + carga(900, 700, 500, 300) + """
				ENTER
				> INICIALIZANDO REMESA
				TIMEOUT
				> JOURNAL Supervisor_Contabilidad_Remesa
				>  20.00
				> SOLICITUD DE TRANSACCION: CIERRE REMESA
				> RECIBIDO REM: 0002
				> ENVIANDO INFORMACION
				TIMEOUT
				> SOLICITUD DE TRANSACCION: INICIALIZACION EFECTIVO
				> TTU Supervisor_MensajeError
				ENTER
				> C1   20:   900        0      900
				""" + TRAS_CARGA + SALIR);
	}

	@Test
	public void j58_monedas() throws Exception {
		// a coin ATM: its accounting menus are on the customer screen (option 5); a load, a
		// withdrawal of S/ 27 in coins, then a second load, which closes the remittance the first
		// opened and prints the coins paid
		String menu = """
				5
				ENTER
				> SCREEN Supervisor_Principal_Menu
				2
				ENTER
				> SCREEN Supervisor_Contabilidad_Menu
				6
				ENTER
				""";
		String carga = """
				> SCREEN Supervisor_Contabilidad_DispensadorMonedas_Menu
				2
				ENTER
				> SCREEN Supervisor_Contabilidad_DispensadorMonedas_InicioCarga
				ENTER
				""";
		String confirmar = """
				> SCREEN Supervisor_Contabilidad_DispensadorMonedas_ConfirmarCarga
				ENTER
				> SOLICITUD DE TRANSACCION: INICIALIZACION EFECTIVO
				> SCREEN Supervisor_MensajeError
				ENTER
				> CONTABILIDAD DE MONEDAS
				""";
		String contadores = """
				> SCREEN Supervisor_Contabilidad_Dispensador_Contadores
				ENTER
				> SCREEN Supervisor_Contabilidad_Dispensador_Contadores
				ENTER
				""";
		try (Cajero monedas = Cajero.arrancar("supervisor-monedas", "Peripheral.properties:HasCoinsDispenser=true")) {
			sesion(monedas, ENTRAR + menu + carga + cuenta(100, 200, 300, 400, 500) + confirmar + """
					> C5    5:   500        0      500
					""" + contadores + """
					> SCREEN Supervisor_Contabilidad_DispensadorMonedas_Menu
					9
					ENTER
					> SCREEN Supervisor_Contabilidad_Menu
					9
					ENTER
					> SCREEN Supervisor_Principal_Menu
					5
					ENTER
					""" + SALIR + retiro("27").replace("> CASH presented\nTAKE\n", "> COINS presented 1x2 5x5 PEN\nTIMEOUT\n")
					+ ENTRAR + menu + carga + cuenta(150, 250, 350, 450, 550) + """
					> SCREEN Supervisor_Contabilidad_DispensadorMonedas_ConfirmarCarga
					ENTER
					> JOURNAL Supervisor_Contabilidad_Remesa
					>  27.00
					> SOLICITUD DE TRANSACCION: CIERRE REMESA
					> RECIBIDO REM: 0002
					""" + confirmar.substring(confirmar.indexOf("> SOLICITUD")) + """
					> C5    5:   550        0      550
					""" + contadores + """
					> SCREEN Supervisor_Contabilidad_DispensadorMonedas_Menu
					""");
		}
	}

	/** The coins typed for each hopper of the coin load. */
	private static String cuenta(int... monedas) {
		StringBuilder s = new StringBuilder();
		for (int m : monedas)
			s.append("> SCREEN Supervisor_Contabilidad_DispensadorMonedas_Modificar\n").append(m).append("\nENTER\n");
		return s.toString();
	}

	@Test
	public void j58b_monedasDeFraccion() throws Exception {
		// without S/ 1 and S/ 2 coins, S/ 3 goes in coins of S/ 0.50: the counters show them paid
		try (Cajero monedas = Cajero.arrancar("supervisor-monedas-fraccion", "Peripheral.properties:HasCoinsDispenser=true",
				"Simulator.properties:CoinsDispenser.Unit3=COIN PEN 1 0", "Simulator.properties:CoinsDispenser.Unit4=COIN PEN 2 0")) {
			sesion(monedas, retiro("3").replace("> CASH presented\nTAKE\n", "> COINS presented 6x0.5 PEN\nTIMEOUT\n") + ENTRAR + """
					5
					ENTER
					> SCREEN Supervisor_Principal_Menu
					2
					ENTER
					> SCREEN Supervisor_Contabilidad_Menu
					6
					ENTER
					> SCREEN Supervisor_Contabilidad_DispensadorMonedas_Menu
					1
					ENTER
					> C2    1:   500        6      494
					""");
		}
	}

	@Test
	public void j59_billetesDepositados() throws Exception {
		// a deposit of US$ 90 to the dollar account, then its notes in the acceptor's accounting
		sesion("""
				CARD 4999010000000012=30121010000000000123
				> PINPAD enter PIN
				PIN 1234
				> SCREEN Cliente_MenuPropias
				F5
				> SCREEN Cliente_DepositoEfectivo_Tipo
				F1
				> SCREEN Cliente_DepositoEfectivo_Funcion_SeleccionarCuentaMoneda1
				F2
				> SCREEN Cliente_DepositoEfectivo_Funcion_SeleccionarCuentaMoneda1
				F8
				> NOTES insert enabled
				NOTES 2x20USD 1x50USD
				> SCREEN Cliente_DepositoEfectivo_Confirmar
				F8
				> SCREEN Cliente_DepositoEfectivo_Comision
				F8
				> NOTES stored 2x20 1x50 USD
				> CARD ejected
				TAKE
				> CARD taken
				TIMEOUT
				> SCREEN Cliente_Gracias
				TIMEOUT
				> SCREEN Carrusel
				""" + ENTRAR + ingresador(1) + """
				> TTU Supervisor_Contabilidad_Ingresador_Totales
				ENTER
				>    20          2         2
				>   TOT. DEPOSITADO US$        90
				> TTU Supervisor_Contabilidad_Ingresador_Totales
				0
				ENTER
				> RECEIPT Supervisor_Contabilidad_Ingresador_Totales
				> RETIRE EL RECIBO
				ENTER
				> USD         20        2
				""" + FISICAS + FIN_INGRESADOR + SALIR);
	}

	@Test
	public void j60_vaciarAceptador() throws Exception {
		sesion(ENTRAR + ingresador(2) + """
				> ENVIANDO TOTALES
				TIMEOUT
				> SOLICITUD DE TRANSACCION: CIERRE INGRESADOR
				> AUTORIZADA CON CODIGO: 0000
				> TTU Supervisor_Contabilidad_Ingresador_Totales
				ENTER
				> TTU Supervisor_Contabilidad_Ingresador_Totales
				ENTER
				""" + FISICAS + """
				> CONFIRME QUE LA INFORMACION
				ENTER
				> TTU Supervisor_Contabilidad_Ingresador_Extraer
				ENTER
				> INICIALIZANDO CONTADORES
				TIMEOUT
				> CONTADORES DE INGRESADOR DE BILLETES INICIALIZADOS
				> ENVIANDO INFORMACION
				TIMEOUT
				> SOLICITUD DE TRANSACCION: INICIALIZACION EFECTIVO
				> INICIALIZACION DE INGRESADOR
				ENTER
				> CONTADORES DE INGRESADOR DE
				ENTER
				> TTU Supervisor_Contabilidad_Ingresador_Totales
				ENTER
				>   TOT. DEPOSITADO US$         0
				> TTU Supervisor_Contabilidad_Ingresador_Totales
				ENTER
				""" + FISICAS + FIN_INGRESADOR + SALIR);
	}

	@Test
	public void j61_tarjetasCapturadas() throws Exception {
		// a card not taken in time, which the bank orders kept (38192, case 2), then the counter
		// seen and reset
		String ver = """
				> TTU Supervisor_Contabilidad_Tarjetas_Menu
				1
				ENTER
				> TARJETAS CAPTURADAS: %d
				> TTU Supervisor_Contabilidad_Tarjetas_Contador
				ENTER
				""";
		sesion("""
				CARD 4999010000000020=30121010000000000123
				> PINPAD enter PIN
				PIN 4321
				> SCREEN Cliente_MenuPropias
				ESCAPE
				> SCREEN Cliente_Cancelada_PorCliente
				TIMEOUT
				> CARD ejected
				TIMEOUT
				> NUEVO INTENTO
				TIMEOUT
				> CAPTURAR: S
				> CARD retained
				> SCREEN Cliente_MensajeFinalizarVoucher2
				TIMEOUT
				> SCREEN Cliente_Gracias
				TIMEOUT
				> SCREEN Carrusel
				""" + ENTRAR + """
				2
				ENTER
				> TTU Supervisor_Contabilidad_Menu
				4
				ENTER
				""" + ver.formatted(1) + """
				> TTU Supervisor_Contabilidad_Tarjetas_Menu
				2
				ENTER
				> CONTADOR DE TARJETAS CAPTURADAS INICIALIZADO
				> TTU Supervisor_Mensaje
				ENTER
				""" + ver.formatted(0) + """
				> TTU Supervisor_Contabilidad_Tarjetas_Menu
				9
				ENTER
				> TTU Supervisor_Contabilidad_Menu
				9
				ENTER
				""" + SALIR);
	}

	@Test
	public void j62_totalesHost() throws Exception {
		// after the remittance closed in job 57, a withdrawal of S/ 60 is what the host has;
		// the deposit of job 59 went with the acceptor's close of job 60
		sesion(retiro("60") + ENTRAR + """
				2
				ENTER
				> TTU Supervisor_Contabilidad_Menu
				5
				ENTER
				> TTU Supervisor_EnviandoMensaje
				TIMEOUT
				> SOLICITUD DE TRANSACCION: CONSULTA DE TOTALES
				> TTU Supervisor_Contabilidad_TotalesHost
				> Importe dispensa billetes HOST:
				>          60.00 SOLES
				> Importe ingresa billetes HOST:
				>           0.00 SOLES
				>           0.00 DOLARES
				> Importe dispens billetes CAJERO:
				>          60.00 SOLES
				0
				ENTER
				> RECEIPT Supervisor_Contabilidad_ConsultaTotalesHost
				> RETIRE EL RECIBO
				ENTER
				> TTU Supervisor_Contabilidad_Menu
				9
				ENTER
				""" + SALIR);
	}
	/** The counters synchronisation from the main menu: the host's counters of cassette 1 it shows. */
	private static String sincronizar(String cajetin1) {
		return """
				8
				ENTER
				> TTU Supervisor_ControlAcceso
				2012
				ENTER
				> ACCESO A CONFIGURACION ACEPTADA
				> TTU Supervisor_Config_Menu
				2
				ENTER
				> TTU Supervisor_Config_SincroContadores_AvisoInicial
				ENTER
				> TTU Supervisor_EnviandoMensaje
				TIMEOUT
				> TOTALES HOST:
				>   C1   20:""" + cajetin1 + """

				> TTU Supervisor_Config_SincroContadores_Contadores_Dispensador
				ENTER
				> TTU Supervisor_Config_SincroContadores_Contadores_Totales
				ENTER
				> TTU Supervisor_Config_SincroContadores_Confirmar
				ENTER
				> SINCRONIZACION CORRECTA
				ENTER
				> TTU Supervisor_Config_Menu
				9
				ENTER
				""";
	}

	@Test
	public void j64_sincronizarContadores() throws Exception {
		// the host's record is the last counters the ATM sent, here with the request: the 3
		// notes of 20 that the withdrawal of job 62 took stay out
		sesion(ENTRAR + sincronizar("   897   897     0     0") + SALIR
				+ ENTRAR.replace("> TTU", "> CAS1  20:  897   897     0  BIEN\n> TTU") + SALIR.substring(SALIR.indexOf("OPERATOR")));
	}

	@Test
	public void j64b_sincronizarSinCarga() throws Exception {
		// no cash load yet: the host answers with the counters the request brings
		try (Cajero sinCarga = Cajero.arrancar("supervisor-sincarga")) {
			sesion(sinCarga, ENTRAR + sincronizar("   500   500     0     0") + SALIR);
		}
	}

	@Test
	public void j65_diagnosticos() throws Exception {
		// the shipped simulated ATM has no vendor diagnostics; a vendor model with them
		sesion(ENTRAR + """
				4
				ENTER
				> DIAGNOSTICOS DE FABRICANTE NO DISPONIBLES
				> TTU Supervisor_MensajeError
				ENTER
				""" + SALIR);
		try (Cajero wincor = Cajero.arrancar("diagnosticos", "Peripheral.properties:Model=Wincor_DI",
				"Peripheral.properties:HasDiagnostics=true")) {
			sesion(wincor, ENTRAR + """
					4
					ENTER
					> TTU Supervisor_MensajeSinTO
					TIMEOUT
					> SALIDA DIAGNOSTICOS FABRICANTE
					""" + SALIR);
		}
	}

	@Test
	public void j66_versiones() throws Exception {
		sesion(ENTRAR + """
				3
				ENTER
				> TTU Supervisor_Utilidades_Menu
				1
				ENTER
				> TTU Supervisor_Utilidades_Version
				>     VERSION APLICACION:
				>   0100
				ENTER
				> TTU Supervisor_Utilidades_Menu
				9
				ENTER
				""" + SALIR);
	}

	/** A load while the network cable is out: the remittance close and the load are queued. */
	private static String cargaFueraDeLinea(int... billetes) {
		return "LINK DOWN\n" + ENTRAR + carga(billetes) + """
				ENTER
				> INICIALIZANDO REMESA
				TIMEOUT
				> SOLICITUD GRABADA EN OFF: CIERRE DE REMESA
				> ENVIANDO INFORMACION
				TIMEOUT
				> SOLICITUD GRABADA EN OFF: INICIALIZACION DE EFECTIVO
				""" + TRAS_CARGA;
	}

	@Test
	public void j67_inicializarFicheros() throws Exception {
		// the queued messages are dropped: the journal lists them
		sesion(cargaFueraDeLinea(800, 600, 400, 200) + """
				> TTU Supervisor_Principal_Menu
				3
				ENTER
				> TTU Supervisor_Utilidades_Menu
				2
				ENTER
				> TTU Supervisor_Utilidades_BorrarFicheros_Menu
				3
				ENTER
				> TTU Supervisor_Utilidades_BorrarFicheros_Aviso
				ENTER
				> FICHERO A BORRAR: FICHEROOFF.DAT
				> JOURNAL true95380
				> JOURNAL true80800
				> FICHERO INICIALIZADO
				ENTER
				> TTU Supervisor_Utilidades_BorrarFicheros_Menu
				9
				ENTER
				> TTU Supervisor_Utilidades_Menu
				9
				ENTER
				LINK UP
				""" + SALIR);
	}

	@Test
	public void j68_reinicio() throws Exception {
		try (Cajero reinicio = Cajero.arrancar("supervisor-reinicio")) {
			sesion(reinicio, ENTRAR + """
					7
					ENTER
					> REINICIO CAJERO: POR OPERADOR
					> REINICIANDO CAJERO
					> SYSTEM reboot
					""");
		}
	}

	@Test
	public void j76_colaFueraDeLinea() throws Exception {
		sesion(cargaFueraDeLinea(1000, 1000, 1000, 500) + """
				> TTU Supervisor_Principal_Menu
				OPERATOR
				> JOURNAL Supervisor_Salida
				LINK UP
				> ENVIO FICHERO DE OFF
				> ENVIADO MENSAJE OFF CIERRE DE REMESA
				> TRANSACCION OFF AUTORIZADA CON CODIGO: 0000
				> ENVIADO MENSAJE OFF INICIALIZACION DE EFECTIVO
				> TRANSACCION OFF AUTORIZADA CON CODIGO: 0000
				> NO HAY MAS MENSAJES EN OFF
				> SCREEN Carrusel
				""");
	}

	@Test
	public void j53b_supervisorRemoto() throws Exception {
		// the remote flag puts the ATM in supervisor with the menus on the customer screen; it
		// stays while the flag is there, and leaves once the remote side takes it away
		try (Cajero remoto = new Cajero("remoto", "../Ficheros/flag/SupervisorRemoto.dat:x=1")) {
			sesion(remoto, """
					> JOURNAL Supervisor_Entrada
					> SCREEN Supervisor_Principal_Menu
					9
					ENTER
					> SCREEN Supervisor_Principal_Menu [9]
					> SCREEN Supervisor_Principal_Menu
					""");
			new File("target/run-remoto/Ficheros/flag/SupervisorRemoto.dat").delete();
			sesion(remoto, """
					9
					ENTER
					> JOURNAL Supervisor_Salida
					> REMOTE ACCESS
					> SCREEN Carrusel
					""");
		}
	}

	@Test
	public void z63_configuracionCajetines() throws Exception {
		// last of this run: it ends with the ATM's restart. A wrong access key first; the
		// remittance the load of job 76 opened is closed; a denomination the code refuses
		sesion(ENTRAR + """
				8
				ENTER
				> TTU Supervisor_ControlAcceso
				1234
				ENTER
				> ACCESO A CONFIGURACION DENEGADA
				> CLAVE ERRONEA
				ENTER
				> TTU Supervisor_Principal_Menu
				8
				ENTER
				> TTU Supervisor_ControlAcceso
				2012
				ENTER
				> TTU Supervisor_Config_Menu
				1
				ENTER
				> TTU Supervisor_ConfigCass_AvisoInicial
				ENTER
				> EFECTUANDO CIERRE DE
				TIMEOUT
				> SOLICITUD DE TRANSACCION: CIERRE REMESA
				> RECIBIDO REM: 0004
				> TTU Supervisor_ConfigCass_Continuar
				ENTER
				> TTU Supervisor_ConfigCass_ConfiguracionActual
				ENTER
				> TTU Supervisor_ConfigCass_SeleccionMoneda
				1
				ENTER
				> TTU Supervisor_ConfigCass_SeleccionDenom
				30
				ENTER
				> TTU Supervisor_ConfigCass_SeleccionDenom
				20
				ENTER
				> Seleccion para CUnit SLT1: Moneda - PEN Value - 20
				> TTU Supervisor_ConfigCass_SeleccionMoneda
				1
				ENTER
				> TTU Supervisor_ConfigCass_SeleccionDenom
				50
				ENTER
				> TTU Supervisor_ConfigCass_SeleccionMoneda
				1
				ENTER
				> TTU Supervisor_ConfigCass_SeleccionDenom
				200
				ENTER
				> TTU Supervisor_ConfigCass_SeleccionMoneda
				2
				ENTER
				> TTU Supervisor_ConfigCass_SeleccionDenom
				100
				ENTER
				> TTU Supervisor_ConfigCass_ConfiguracionSeleccionada
				> 3         SLT3     PEN       200
				ENTER
				> CONFIGURACION FINAL
				> TTU Supervisor_ConfigCass_ConfiguracionActual
				ENTER
				> TTU Supervisor_ConfigCass_RecordatorioCargaReinicio
				ENTER
				> REINICIO CAJERO: POR CONFIGURACION DE CAJETINES
				> SYSTEM reboot
				""");
	}
}
