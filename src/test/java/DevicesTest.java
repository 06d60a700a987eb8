import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.StringReader;

import org.junit.Before;
import org.junit.Test;

import com.dtg.jam.services.JamServiceScreen1024x768;
import com.dtg.jsi.JamServiceDispenserCashUnit;
import com.dtg.jsi.simulators.JamServiceCardSimulator;
import com.dtg.jsi.simulators.JamServiceDispenserSimulator;
import com.dtg.jsi.simulators.JamServiceNotesDepositSimulator;
import com.dtg.jsi.simulators.JamServicePinPadSimulator;
import com.dtg.jsi.simulators.JamServiceSystemSimulator;
import com.dtg.util.JamConsole;

/**
 * The simulated devices driven by the application's own walls: the card reader, the PIN pad with
 * the keys the host sends, the notes acceptor of the deposit job and the note dispenser of the
 * withdrawal job (the cassettes of the simulator's defaults: PEN 20, 50 and 100, USD 20, a reject
 * bin).
 */
public class DevicesTest {

	@Before
	public void setUp() {
		ConsoleCapture.reset();
		Peripheral.Model = "Simulator";
		Peripheral.Screen = new JamServiceScreen1024x768();
		Peripheral.SystemService = new JamServiceSystemSimulator();
	}

	private static void input(String lines) {
		JamConsole.setInput(new BufferedReader(new StringReader(lines)));
	}

	/** The idle loop's reader takes the card typed for it, the walls read track 2, eject the card and see it taken. */
	@Test
	public void cardInsertedIsReadEjectedAndTaken() {
		Peripheral.HasCard = true;
		Peripheral.Card = new JamServiceCardSimulator();
		input("CARD ;4999010000000012=25121011234567890123?\nTAKE\n");

		assertTrue(WallManejo_Tarjeta_Habilitar.execute());
		assertEquals(1, WallManejo_Tarjeta_CheckInsert.execute());
		assertTrue(WallManejo_Tarjeta_Leer.execute());
		assertEquals("4999010000000012", Tarjeta_Pista2.Pan);
		assertEquals("2512", Tarjeta_Pista2.FechaCaducidad);
		WallManejo_Tarjeta_Expulsar_Eject.execute("Cliente_RetireTarjeta");

		String out = ConsoleCapture.text();
		assertTrue(out, out.startsWith("CARD insert enabled\n"));
		assertTrue(out, out.contains("\nCARD ejected\nCARD taken\n"));
	}

	/**
	 * The KEK comes under the master key and the TPK under the KEK (their check values match the
	 * host's); the PIN typed on the PIN pad becomes the ISO 9564 format 0 block under the TPK.
	 */
	@Test
	public void pinEnteredBecomesTheBlockUnderTheHostsKey() {
		Peripheral.PinPad = new JamServicePinPadSimulator();
		ISO8583_Transacciones.B60_Key = "4230EF1CB268495597F4494DD23D8A72";
		ISO8583_Transacciones.B60_KCV = "EB7A8D";
		ISO8583_Transacciones.B61_Key = "FDFB55EF3BA27B4CAD75D56DA3427875";
		ISO8583_Transacciones.B61_KCV = "18EEFB";
		WallGeneral_Claves_SIA keys = new WallGeneral_Claves_SIA();
		assertEquals(WallGeneral_Claves_SIA.CMD_LOAD_KEK_OK8, keys.Load_KEK3());
		assertEquals(WallGeneral_Claves_SIA.CMD_LOAD_TPK_OK9, keys.Load_TPK5());

		Global.TarjetaPropia = 0;
		input("PIN 1234\n");
		assertTrue(WallGeneral_PeticionPIN.execute("4999010000000012"));
		assertEquals("10625C98CDF5F07B", Host_Envio.PinBlock);
	}

	/**
	 * A deposit counts the notes of the operation's currency, refuses an unknown one and returns
	 * it; the counted notes are then returned from the escrow.
	 */
	@Test
	public void notesCountedInAndReturned() {
		Peripheral.HasNotesDeposit = true;
		Peripheral.NotesDeposit = new JamServiceNotesDepositSimulator();
		Global.IdOperacion = 7;
		Trans_DepositoEfectivo.CodIsoMoneda = "PEN";
		Trans_DepositoEfectivo.CodMoneda = "604";
		input("NOTES 2x50 1x100 1x7\nTAKE\nTAKE\n");

		assertEquals(0, WallOperaciones_TarjetaPropia_DepositoEfectivo_IngresarBilletes.execute());
		assertEquals(200, Trans_DepositoEfectivo.ImporteIngresadoBilletes);
		assertEquals(1, Trans_DepositoEfectivo.BilletesRechazados);
		assertTrue(WallManejo_Ingresador_ExpulsarStacker.execute());

		String out = ConsoleCapture.text();
		assertTrue(out, out.contains("\nNOTES counted 2x50 1x100 PEN, 1 refused\n"));
		assertTrue(out, out.contains("\nNOTES returned 1x7 PEN\nNOTES taken\n"));
		assertTrue(out, out.contains("\nNOTES returned 2x50 1x100 PEN\nNOTES taken\n"));
	}

	/**
	 * The fewest notes that make the amount, also where taking the biggest note first fails; no mix
	 * for an amount the cassettes can't make or that needs more notes than one dispense allows.
	 */
	@Test
	public void denominationFindsTheFewestNotes() {
		Peripheral.HasCoinsDispenser = false;
		Peripheral.Dispenser = new JamServiceDispenserSimulator();
		Global.AlgoritmoMezcla = 0;

		assertTrue(Dispensador.denominateCustom(60, "PEN"));
		assertMix(3, 0, 0, 0);
		assertTrue(Dispensador.denominateCustom(130, "PEN"));
		assertMix(4, 1, 0, 0);
		assertTrue(Dispensador.denominateCustom(820, "PEN"));
		assertMix(1, 0, 8, 0);
		assertTrue(Dispensador.denominateCustom(100, "USD"));
		assertMix(0, 0, 0, 5);
		assertFalse(Dispensador.denominateCustom(10, "PEN"));
		assertFalse(Dispensador.denominateCustom(4100, "PEN"));
		assertMix(0, 0, 0, 0);
	}

	/** Notes dispensed and then rejected leave their cassettes and are counted as rejected in the bin. */
	@Test
	public void dispenseAndRejectKeepTheCounters() {
		Peripheral.HasCoinsDispenser = false;
		Peripheral.Dispenser = new JamServiceDispenserSimulator();
		Global.AlgoritmoMezcla = 0;

		assertTrue(Dispensador.denominateCustom(170, "PEN"));
		assertTrue(WallManejo_Dispensador_Dispensar.execute());
		WallManejo_Dispensador_Reject.execute();

		JamServiceDispenserCashUnit[] units = Peripheral.Dispenser.getCashUnit();
		for (int i = 0; i < 3; i++) {
			assertEquals(499, units[i].getActual());
			assertEquals(1, units[i].getRejected());
		}
		assertEquals(500, units[3].getActual());
		assertEquals(3, units[4].getActual());
		assertTrue(ConsoleCapture.text().contains("CASH rejected 3 notes\n"));
	}

	@Test
	public void clearedPresentStateForgetsItsCodes() {
		Estados_Presentar estado = new Estados_Presentar("NCR");
		estado.setTCode("1234");
		estado.setMStatus("56");
		estado.limpiarPropiedades();
		assertEquals("", estado.getTCode());
		assertEquals("", estado.getMStatus());
	}

	/** Notes per cassette of the last mix: PEN 20, 50, 100 and USD 20. */
	private static void assertMix(int... notes) {
		for (int i = 0; i < notes.length; i++)
			assertEquals("cassette " + (i + 1), notes[i], Peripheral.Dispenser.getCashUnit(i).getDispense());
	}
}
