import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.StringReader;

import org.junit.Before;
import org.junit.Test;

import com.dtg.jam.services.JamServiceScreen1024x768;
import com.dtg.util.JamConsole;

/**
 * The masks on the customer display (JamServiceScreen), shown by the walls and answered by the
 * input lines.
 */
public class ScreenTest {

	private static final String CARD = "CARD ;4000123456789012=2512?";

	@Before
	public void setUp() {
		ConsoleCapture.reset();
		Peripheral.Screen = new JamServiceScreen1024x768();
	}

	private static void input(String lines) {
		JamConsole.setInput(new BufferedReader(new StringReader(lines)));
	}

	/**
	 * The supervisor's currency menu on the display: the typed option goes into the mask's input
	 * field, ENTER ends the wait and the mask copies the field to Supervisor.EntradaOpcion.
	 */
	@Test
	public void supervisorMenuOnTheDisplayTakesTheTypedOption() {
		Supervisor.MostarPantalla = true;
		Supervisor.MostrarPor = Supervisor.CRT;
		input("2\nENTER\n" + CARD + "\n");

		String key = WallSupervisor_Pantalla.execute("Supervisor_ConfigCass_SeleccionMoneda");

		assertEquals("ENTER", key);
		assertEquals("2", Supervisor.EntradaOpcion);
		String out = ConsoleCapture.text();
		assertTrue(out, out.startsWith("SCREEN Supervisor_ConfigCass_SeleccionMoneda\n"));
		assertTrue(out, out.contains("\n  1. Soles\n  2. Dólares\n  Ingresa opción:\n  []\n  keys: ENTER ESCAPE CLEAR CLEARALL 1 2\n"));
	}

	/**
	 * A key the screen doesn't take is ignored; a device's line ends the wait as a time-out and stays
	 * for its device; a screen shown with time-out 0 (out of service, cash presented) takes no line.
	 */
	@Test
	public void waitsIgnoreDisabledKeysAndLeaveOtherLines() {
		input("F8\n" + CARD + "\nTIMEOUT\nESCAPE\n");
		assertEquals("TIMEOUT", WallManejo_Pantalla_ReturnString.execute("Cliente_CashOut_TelefonoClave2", 30));
		assertEquals(CARD, JamConsole.peek());

		input("ENTER\nTIMEOUT\n");
		WallManejo_Pantalla_Informar.execute("Sistema_CajeroFueraDeServicio", 0);
		assertEquals("ENTER", JamConsole.peek());
	}

	/**
	 * A text line whose text stands only in its look ("Key:Default:^font^...") shows the string
	 * table's text of the key, as an item's text does.
	 */
	@Test
	public void aTextInTheLookShowsItsStringTableText() {
		input("TIMEOUT\n");
		WallManejo_Pantalla_Informar.execute("Cliente_PagoPrestamos_Efectivo_Confirmacion", 30);
		String out = ConsoleCapture.text();
		assertTrue(out, out.contains("\n  Cuenta del vuelto a depositar:\n"));
	}

	/**
	 * The third page of the deposit's accounts: the currency beside each account is that account's.
	 */
	@Test
	public void depositAccountsThirdPageShowsEachAccountsCurrency() {
		Trans_DepositoEfectivo.CuentasDestinoMoneda[3] = "S/";
		Trans_DepositoEfectivo.CuentasDestinoMoneda[4] = "US$";
		Trans_DepositoEfectivo.CuentasDestinoMoneda[5] = "";
		input("TIMEOUT\n");
		WallManejo_Pantalla_Informar.execute("Cliente_DepositoEfectivo_Funcion_SeleccionarCuentaMoneda3", 30);
		String out = ConsoleCapture.text();
		assertTrue(out, out.contains("\n  S/\n  US$\n"));
	}

	/** The second page of the chip's applications lists the eighth to the fourteenth in turn. */
	@Test
	public void chipApplicationsSecondPageListsTheNextApplications() {
		EMV_Global.ScreenOp5 = "APP5";
		EMV_Global.ScreenOp8 = "APP8";
		EMV_Global.ScreenOp9 = "APP9";
		EMV_Global.ScreenOp10 = "APP10";
		EMV_Global.ScreenOp11 = "APP11";
		EMV_Global.ScreenOp12 = "APP12";
		EMV_Global.ScreenOp13 = "APP13";
		EMV_Global.ScreenOp14 = "APP14";
		input("TIMEOUT\n");
		WallManejo_Pantalla_Informar.execute("Cliente_EMV_ElegirAplicacion2", 30);
		String out = ConsoleCapture.text();
		assertTrue(out, out.contains("\n  APP8\n  APP9\n  APP10\n  APP11\n  APP12\n  APP13\n  APP14\n"));
	}

	/**
	 * The touch instalment withdrawal with insurance shows the TCEA, not the TEA, and the total to
	 * pay, not one instalment.
	 */
	@Test
	public void instalmentWithdrawalWithInsuranceShowsTheTceaAndTheTotalToPay() {
		Host_Recepcion.TAE = "7990";
		Host_Recepcion.cuotasTCEA = 95.5;
		Host_Recepcion.Monto1Cuota = "9856";
		Host_Recepcion.montoTotalAvanceCuotas = "59136";
		input("TIMEOUT\n");
		WallManejo_Pantalla_Informar.execute("Cliente_Retiro_Cuotas_Comision_Tactil_Seguro_Nuevo", 30);
		String out = ConsoleCapture.text();
		assertTrue(out, out.contains("\n  TCEA:\n  95.50 %\n"));
		assertTrue(out, out.contains("\n  59136\n"));
	}
}
