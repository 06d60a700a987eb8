import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.PipedReader;
import java.io.PipedWriter;
import java.io.StringReader;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;

import com.dtg.jsi.JamServiceTTU;
import com.dtg.jsi.simulators.JamServiceTTUSimulator;
import com.dtg.util.JamConsole;

/**
 * The supervisor menus on the operator panel (TTU), answered by the operator's input lines.
 */
public class OperatorPanelTest {

	private JamServiceTTU ttu;

	@Before
	public void setUp() {
		ConsoleCapture.reset();
		ttu = new JamServiceTTUSimulator();
		Peripheral.TTU = ttu;
	}

	private static void input(String lines) {
		JamConsole.setInput(new BufferedReader(new StringReader(lines)));
	}

	@Test
	public void mainMenuShownOnThePanelTakesTheTypedOption() {
		Supervisor.MostarPantalla = true;
		Supervisor.MostrarPor = Supervisor.TTU;
		input("1\nENTER\n");

		String key = WallSupervisor_Pantalla.execute("Supervisor_Principal_Menu");

		assertEquals("ENTER", key);
		assertEquals("1", Supervisor.EntradaOpcion);
		String out = ConsoleCapture.text();
		assertTrue(out, out.startsWith("TTU Supervisor_Principal_Menu\n"));
		assertTrue(out, out.contains("\n           MENU PRINCIPAL\n  \n   1. MANTENIMIENTO\n"));
	}

	/**
	 * Keys typed past the field's length are lost; a function key ends the input with what was
	 * typed; a line meant for another device times the input out at once and stays for its device.
	 */
	@Test
	public void accessCodeFieldTakesItsLengthAndLeavesOtherDevicesLines() {
		JamMaskTTUSupervisor_ControlAcceso mask = new JamMaskTTUSupervisor_ControlAcceso();
		input("12\n345\nENTER\n7\nF8\nCARD ;4000123456789012=2512?\n");

		assertEquals("ENTER", mask.getInputExtended(ttu, 0));
		assertEquals("1234", Supervisor.ClaveAcceso);
		assertEquals("F8", mask.getInputExtended(ttu, 0));
		assertEquals("7", Supervisor.ClaveAcceso);
		assertEquals("TIMEOUT", mask.getInputExtended(ttu, 0));
		assertEquals("CARD ;4000123456789012=2512?", JamConsole.peek());
	}

	/** An ATM without its terminal id or office has no access code: no fixed key opens the configuration. */
	@Test
	public void accessCodeNeedsTheTerminalAndOffice() {
		String cajero = Global.IdCajero, oficina = Global.Oficina;
		Global.IdCajero = "";
		Global.Oficina = "";
		Supervisor.ClaveAcceso = "2810";
		try {
			assertFalse(Supervisor.controlAcceso());
		} finally {
			Global.IdCajero = cajero;
			Global.Oficina = oficina;
		}
	}

	/**
	 * When the operator turns the switch back, the supervisor's watch thread cancels the panel's
	 * input (WallSupervisor_CheckExit): the input ends as ESCAPE, not as a time-out.
	 */
	@Test
	public void cancelledInputEndsAsEscape() throws Exception {
		PipedWriter operator = new PipedWriter();
		JamConsole.setInput(new BufferedReader(new PipedReader(operator)));
		JamMaskTTUSupervisor_Principal_Menu mask = new JamMaskTTUSupervisor_Principal_Menu();
		FutureTask<String> wait = new FutureTask<String>(() -> mask.getInputExtended(ttu, 0));
		Thread menu = new Thread(wait);
		menu.start();
		while (menu.getState() != Thread.State.TIMED_WAITING && menu.getState() != Thread.State.WAITING)
			Thread.sleep(10);

		ttu.cancelInput();
		operator.write("CARD ;4000123456789012=2512?\n");
		operator.flush();

		assertEquals("ESCAPE", wait.get(10, TimeUnit.SECONDS));
		assertEquals("CARD ;4000123456789012=2512?", JamConsole.peek());
	}
}
