import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The own-card session jobs through bin/atm with the bank's host stand-in: the menu of each look
 * (job 1) and the mistakes the session checks, the PIN change (30), the e-mail receipt (39), the
 * retained card (86), the CV3 written on the track (87) and the e-mail notices (88). One ATM with
 * the shipped settings serves the jobs in turn; the menu looks and the reader's write fault take
 * their own runs with the settings they need.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SesionTarjetaPropiaTest {

	private static final String TRANSACCIONES = "Config/Transacciones.properties:";
	private static final String MENU = "Config/MenuConfig.properties:";
	private static final String[] MENU_DINAMICO = { MENU + "PAL_1=RET", MENU + "PAL_2=CON", MENU + "PAL_3=MAS",
			MENU + "PAL_5=DEP", MENU + "MAS_1=CFG", MENU + "MAS_2=MOF" };

	private static final String TARJETA = "CARD 4999010000120075=30121010000000000123";
	/**
	 * PEDRO@GMAIL.COM on the e-mail keyboard of a function-key screen (WallManejo_Teclado_Funcion_NoExpulsa):
	 * 2, 4, 6 and 8 move over the keys, 5 takes one, F8 ends.
	 */
	private static final String CORREO_NUEVO = "8 4 8 5 6 6 6 2 5 8 5 6 2 5 6 6 6 6 6 5 8 8 6 5 F8";

	private static Cajero cajero;

	@BeforeClass
	public static void arrancar() throws Exception {
		cajero = Cajero.arrancar("tarjetapropia");
	}

	@AfterClass
	public static void parar() {
		cajero.close();
	}

	@Test
	public void job01MenuDeCadaAspecto() throws Exception {
		menu("SCREEN Cliente_MenuPropiasF_Aceptador", "F4", "SCREEN Cliente_MenuOtrasPropiasF_Aceptador");
		menu("SCREEN Cliente_MenuPropiasT_Aceptador", "LETRAJF", "SCREEN Cliente_MenuOtrasPropiasT_Aceptador",
				TRANSACCIONES + "HabilitarMenuTouch=1", TRANSACCIONES + "HabilitarTransaccionesTouch=1",
				"Config/General.properties:TipoPantalla=T");
		menu("SCREEN Cliente_MenuPropiasF_MenuTipo1", "F3", "SCREEN Cliente_MenuPropiasF_MasOperaciones",
				TRANSACCIONES + "HabilitarLookMenu=1");
		menu("SCREEN Cliente_MenuPropiasF_MenuTipo2", "F7", "SCREEN Cliente_MenuPropiasF_MasOperaciones",
				TRANSACCIONES + "HabilitarLookMenu=2");
		menu("SCREEN Cliente_MenuPropiasF_Dinamico", "F3", "SCREEN Cliente_MenuPropiasF_MasOperaciones_Dinamico",
				MENU_DINAMICO);
		String[] coronita = MENU_DINAMICO.clone();
		coronita[0] = TRANSACCIONES + "HabilitarTransaccionesCoronita=1";
		menu("SCREEN Cliente_Menu_Coronita_Propias", "F8", "SCREEN Cliente_MenuPropiasF_MasOperaciones_Dinamico",
				coronita);
	}

	/** A run of one menu look: the menu shows and the key leads to the next screen. */
	private static void menu(String pantalla, String tecla, String siguiente, String... ajustes) throws Exception {
		String nombre = pantalla.substring("SCREEN Cliente_".length());
		try (Cajero otro = Cajero.arrancar(nombre, ajustes)) {
			otro.enviar(TARJETA, "PIN 3579");
			otro.esperar(pantalla);
			otro.enviar(tecla);
			otro.esperar(siguiente);
			otro.cancelar();
			assertTrue(nombre + ": the program did not end with its input", otro.terminar());
		}
	}

	@Test
	public void job01MenuPagarAlVolver() throws Exception {
		// the dynamic menu's Pagar on a touch screen: back from the services and from the loans,
		// the menu's path is still the main menu's and its own
		try (Cajero otro = Cajero.arrancar("MenuPagar", MENU + "PAL_1=RET", MENU + "PAL_2=PAY", MENU + "PAL_3=MAS",
				TRANSACCIONES + "HabilitarMenuTouch=1", TRANSACCIONES + "HabilitarTransaccionesTouch=1",
				"Config/General.properties:TipoPantalla=T")) {
			otro.enviar(TARJETA, "PIN 3579");
			otro.esperar("SCREEN Cliente_MenuPropiasT_Dinamico");
			otro.enviar("F2");
			otro.esperar("SCREEN Cliente_MenuPropiasT_Pagar");
			otro.enviar("F5");
			otro.esperar("SCREEN Cliente_Pagos_Tactil_MenuServPublicos");
			otro.enviar("F4");
			otro.esperar("SCREEN Cliente_MenuPropiasT_Pagar");
			assertEquals("Menú principal > Pagar", otro.esperar("Menú principal").trim());
			otro.enviar("F2");
			otro.esperar("SCREEN Cliente_PagoPrestamos_MenuPago");
			otro.enviar("F4");
			otro.esperar("SCREEN Cliente_MenuPropiasT_Pagar");
			assertEquals("Menú principal > Pagar", otro.esperar("Menú principal").trim());
			otro.cancelar();
			assertTrue("the program did not end with its input", otro.terminar());
		}
	}

	@Test
	public void job01TarjetaCaducadaODesconocida() throws Exception {
		cajero.enviar("CARD 4999010000120075=20011010000000000123");
		cajero.esperar("SCREEN Cliente_Tarjeta_Caducada");
		cajero.enviar("TIMEOUT");
		cajero.esperar("TARJETA CADUCADA");
		cajero.esperar("CARD ejected");
		cajero.retirarTarjeta();
		cajero.enviar("CARD 4999010000120091=30121010000000000123", "PIN 1234");
		cajero.esperar("NO AUTORIZADA CON CODIGO: 0118");
		cajero.esperar("Tu tarjeta no está registrada en el banco.");
		cajero.retirarTarjeta();
	}

	@Test
	public void job01NombreCortoEnLaPista1() throws Exception {
		cajero.enviar(TARJETA + " B4999010000120075^PEREZ/JUAN^30121010000000000000", "PIN 3579");
		cajero.esperar(": Perez/juan");
		cajero.esperar("SCREEN Cliente_MenuPropias");
		cajero.enviar("ESCAPE");
		cajero.retirarTarjeta();
	}

	@Test
	public void job01PanDeQuinceDigitos() throws Exception {
		cajero.enviar("CARD 499901000012009=30121010000000000123");
		cajero.esperar("PINPAD enter PIN");
		cajero.enviar("PIN 1234");
		cajero.esperar("NO AUTORIZADA CON CODIGO: 0118");
		cajero.retirarTarjeta();
	}

	@Test
	public void job30CambioDePin() throws Exception {
		// forced by the profile answer, once
		String tarjeta = "CARD 4999010000120018=30121010000000000123";
		cajero.enviar(tarjeta, "PIN 2468");
		cajero.esperar("SCREEN Cliente_CambioPin_AvisoCambio");
		cajero.enviar("ENTER", "PIN 1470", "PIN 1470");
		cajero.autorizada("CAMBIO PIN");
		cajero.esperar("SCREEN Cliente_CambioPin_Exito");
		cajero.enviar("ESCAPE");
		cajero.retirarTarjeta();
		// then by the customer from Más operaciones; the two new PINs differ once
		cajero.enviar(tarjeta, "PIN 1470");
		cajero.esperar("SCREEN Cliente_MenuPropias");
		cajero.enviar("F4");
		cajero.esperar("SCREEN Cliente_MenuOtrasPropias");
		cajero.enviar("F2", "PIN 5678", "PIN 5679");
		cajero.esperar("SCREEN Cliente_CambioPin_Distintos");
		cajero.enviar("ENTER", "PIN 5678", "PIN 5678");
		cajero.esperar("SCREEN Cliente_CambioPin_Exito");
		cajero.enviar("ESCAPE");
		cajero.retirarTarjeta();
		// the old PIN no longer opens the card, the new one does
		cajero.enviar(tarjeta, "PIN 1470");
		cajero.esperar("NO AUTORIZADA CON CODIGO: 0117");
		cajero.enviar("ESCAPE");
		cajero.retirarTarjeta();
		cajero.enviar(tarjeta, "PIN 5678");
		cajero.esperar("SCREEN Cliente_MenuPropias");
		cajero.enviar("ESCAPE");
		cajero.retirarTarjeta();
	}

	@Test
	public void job30CambioDePinCancelado() throws Exception {
		// Tipo1's Más operaciones, Configurar, Cambio de PIN, cancelled at the new PIN: the menu
		// ends as the change did, not OK
		try (Cajero otro = Cajero.arrancar("CambioPinCancelado", TRANSACCIONES + "HabilitarLookMenu=1")) {
			otro.enviar(TARJETA, "PIN 3579");
			otro.esperar("SCREEN Cliente_MenuPropiasF_MenuTipo1");
			otro.enviar("F3", "F1", "F1");
			otro.esperar("CAMBIO DE PIN");
			otro.esperar("PINPAD enter PIN");
			otro.cancelar();
			otro.terminarYCerrar();
		}
		String log = new String(Files.readAllBytes(new File("target/run-CambioPinCancelado/Logs/Aplicacion.log").toPath()),
				StandardCharsets.ISO_8859_1);
		assertTrue("the menu did not end not OK", log.contains("WallPrincipal_TarjetaPropia_Menu_MasOperaciones - FIN NOK"));
	}

	@Test
	public void job39ReciboPorCorreo() throws Exception {
		// a balance inquiry of the soles account
		cajero.enviar(TARJETA, "PIN 3579");
		cajero.esperar("SCREEN Cliente_MenuPropias");
		cajero.enviar("F4");
		cajero.esperar("SCREEN Cliente_MenuOtrasPropias");
		cajero.enviar("F1");
		cajero.esperar("SCREEN Cliente_Consultas_Menu");
		cajero.enviar("F1");
		cajero.esperar("SCREEN Cliente_SeleccionCuentas");
		cajero.enviar("F1", "F8");
		cajero.esperar("SCREEN Cliente_Consultas_Saldo_Comision");
		cajero.enviar("F8");
		cajero.esperar("SCREEN Cliente_Consultas_Saldo_Exito");
		cajero.esperar("CARD ejected");
		cajero.enviar("TAKE");
		cajero.esperar("CARD taken");
		// the voucher by e-mail, to an address typed on the screen's keyboard first
		cajero.enviar("F4");
		cajero.esperar("SCREEN Voucher_Menu_ConEdicion");
		cajero.enviar("F5");
		cajero.esperar("SCREEN Cliente_Teclado_Funcion_Correo");
		cajero.enviar(CORREO_NUEVO.split(" "));
		cajero.esperar("CORREO EDITADO: **DRO@GMAIL.COM");
		cajero.enviar("F8");
		cajero.autorizada("ENVIO VOUCHER DIGITAL");
		cajero.esperar("SCREEN Cliente_Encadenamiento_ConRecibo_CorreoNuevo2");
		cajero.enviar("TIMEOUT");
		cajero.gracias();
		correo("a PEDRO@GMAIL.COM (PRI), plantilla CONSA001");
		correo("001101230200120075, 011 123 000200120075 73, S/, 820.00");
	}

	@Test
	public void job86TarjetaRetenida() throws Exception {
		// not taken in time: the bank is asked and orders it kept
		cajero.enviar(TARJETA, "PIN 3579");
		cajero.esperar("SCREEN Cliente_MenuPropias");
		cajero.enviar("ESCAPE", "TIMEOUT");
		cajero.esperar("CARD ejected");
		cajero.enviar("TIMEOUT", "TIMEOUT");
		cajero.esperar("SOLICITUD DE TRANSACCION: CONSULTA TRATAMIENTO TARJETAS");
		cajero.esperar("CASO: 2  CAPTURAR: S");
		cajero.esperar("CARD retained (1 in the bin)");
		cajero.esperar("SCREEN Cliente_MensajeFinalizarVoucher2");
		cajero.enviar("F8");
		cajero.gracias();
		// a restricted card the bank orders kept at once
		cajero.enviar("CARD 4999010000120059=30121010000000000123", "PIN 1234");
		cajero.esperar("NO AUTORIZADA CON CODIGO: 0204");
		cajero.esperar("SCREEN Cliente_Mensaje");
		cajero.enviar("TIMEOUT");
		cajero.esperar("CARD retained (2 in the bin)");
		cajero.esperar("SCREEN Tarjeta_Capturada");
		cajero.enviar("TIMEOUT");
		cajero.gracias();
		// a card the bank has for expired: asked, it orders it blocked and given back
		cajero.enviar("CARD 4999010000120042=30121010000000000123", "PIN 1234");
		cajero.esperar("NO AUTORIZADA CON CODIGO: 0201");
		cajero.esperar("CASO: 3  CAPTURAR: N   BLOQUEAR: S");
		cajero.esperar("SCREEN Cliente_MensajeFinalizarVoucher_Especial");
		cajero.enviar("F8");
		cajero.esperar("CARD ejected");
		cajero.retirarTarjeta();
		// wrong PINs until the bank blocks the card; the bank is asked and orders it kept
		for (int i = 1; i <= 4; i++) {
			cajero.enviar("CARD 4999010000120083=30121010000000000123", "PIN 1111");
			cajero.esperar("INTENTO INGRESO PIN: " + i);
			cajero.enviar("ESCAPE");
			cajero.retirarTarjeta();
		}
		cajero.enviar("CARD 4999010000120083=30121010000000000123", "PIN 1593");
		cajero.esperar("NO AUTORIZADA CON CODIGO: 0206");
		cajero.esperar("CASO: 1  CAPTURAR: S   BLOQUEAR: S  DIAS: 24");
		cajero.esperar("SCREEN Cliente_Mensaje");
		cajero.enviar("TIMEOUT");
		cajero.esperar("CARD retained (3 in the bin)");
		cajero.esperar("SCREEN Cliente_MensajeFinalizarVoucher2Nuevo");
		cajero.enviar("F8");
		cajero.gracias();
	}

	@Test
	public void job87Cv3EscritoEnLaPista() throws Exception {
		// given in the profile answer, written while the menu shows
		cajero.enviar("CARD 4999010000120026=30121010000000000123", "PIN 1357");
		cajero.esperar("RECIBIDOS DATOS VALIDOS DE CV3");
		cajero.esperar("CARD track 2 written");
		cajero.esperar("GRABACION DE CV3 CORRECTA");
		cajero.enviar("ESCAPE");
		cajero.retirarTarjeta();
		// the write fails: the CV3 asked for before the card goes back is reversed
		try (Cajero otro = Cajero.arrancar("cv3fallo", "Simulator.properties:Card.WriteFails=1")) {
			otro.enviar("CARD 4999010000120034=30121010000000000123", "PIN 8642");
			otro.esperar("SCREEN Cliente_MenuPropias");
			otro.enviar("ESCAPE");
			otro.esperar("SCREEN Cliente_Cancelada_PorCliente");
			otro.enviar("TIMEOUT");
			otro.esperar("SOLICITUD DE TRANSACCION: CONSULTA CV3");
			otro.esperar("CARD track 2 not written");
			otro.esperar("ACTUALIZACION DE CV3 NO REALIZADA");
			otro.enviar("TAKE");
			otro.esperar("CARD taken");
			otro.esperar("SCREEN Cliente_Gracias");
			otro.enviar("TIMEOUT");
			otro.esperar("ANULACION PENDIENTE");
			otro.esperar("ANULACION AUTORIZADA CON CODIGO: 0400");
			otro.esperar("CARD insert enabled");
			assertTrue("the program did not end with its input", otro.terminar());
		}
	}

	@Test
	public void job88Notificaciones() throws Exception {
		String esteMes = new SimpleDateFormat("yyMM").format(new Date());
		String tarjeta = "CARD 4999010000120075=" + esteMes + "1010000000000123";
		// a wrong PIN after the first one
		for (int i = 1; i <= 2; i++) {
			cajero.enviar(tarjeta, "PIN 9999");
			cajero.esperar("INTENTO INGRESO PIN: " + i);
			cajero.enviar("ESCAPE");
			cajero.retirarTarjeta();
		}
		// a card that expires this month, debit and credit
		cajero.enviar(tarjeta, "PIN 3579");
		cajero.esperar("ENVIO DE NOTIFICACIÓN EXITOSA");
		cajero.esperar("SCREEN Cliente_MenuPropias");
		cajero.enviar("ESCAPE");
		cajero.retirarTarjeta();
		cajero.enviar("CARD 4999020000120017=" + esteMes + "1010000000000123", "PIN 7531");
		cajero.esperar("ENVIO DE NOTIFICACIÓN EXITOSA");
		cajero.enviar("ESCAPE");
		cajero.retirarTarjeta();
		// to the address the e-mail receipt of job 39 updated
		correo("a PEDRO@GMAIL.COM (PRI), plantilla NOTAU001");
		correo("a PEDRO@GMAIL.COM (PRI), plantilla NOTAU002");
		correo("a jorge.vargas@example.com (PRI), plantilla NOTAU003");
	}

	/** The mail the host stand-in writes in its log that it would send. */
	private static void correo(String texto) throws Exception {
		File log = new File("target/run-tarjetapropia/Logs/Host.log");
		for (int i = 0; i < 50; i++) {
			if (new String(Files.readAllBytes(log.toPath()), StandardCharsets.ISO_8859_1).contains(texto))
				return;
			Thread.sleep(100);
		}
		assertTrue("no mail " + texto + " in the host's log", false);
	}
}
