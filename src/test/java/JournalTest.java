import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.GregorianCalendar;

import org.junit.Before;
import org.junit.Test;

import com.dtg.jam.services.misc.JamServiceUtilJournal;
import com.dtg.jsi.JamServiceJournalElectronicWosa;
import com.dtg.jsi.simulators.JamServiceSystemSimulator;

/**
 * Journal lines as the application writes them to the electronic journal.
 */
public class JournalTest {

	@Before
	public void setUp() {
		ConsoleCapture.reset();
		// Peripheral is static, so each test gets a fresh journal.
		Peripheral.JournalElectronic = new JamServiceJournalElectronicWosa();
	}

	/** The wall every part of the application uses to write a line with the date and time. */
	@Test
	public void journalWallWritesOneLineWithDateAndTime() {
		// Supplies the date and time stamped on the line; the pattern below accepts any value.
		Peripheral.SystemService = new JamServiceSystemSimulator();
		Global.LineaADiario = "CAMBIO ESTADO RECEIPT: ON LINE";

		WallManejo_Diario_Imprimir.execute("General_ConFecha");

		String out = ConsoleCapture.text();
		assertTrue(out, out.matches("JOURNAL \\d\\d/\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d CAMBIO ESTADO RECEIPT: ON LINE\n"));
	}

	/**
	 * This form sets two of its fields twice (the later value stays) and places an 18-character
	 * text at X539 (column 45) before an amount at X575 (column 48): the amount follows the text
	 * after one space instead of overwriting it. Its Y-1 line comes before its Y23 line.
	 */
	@Test
	public void fieldSetTwiceKeepsTheLastValueAndOverlappingFieldsStayReadable() {
		// Fixed date so that the stamp in the expected lines is known. Months count from zero, so
		// 5 is June.
		Global.FechaSistema = new GregorianCalendar(2024, 5, 15, 10, 11, 12).getTime();
		Host_Recepcion.LiteralDCC = "USD";
		Trans_Ajenas.literalTotalDCC = "TOTAL DCC";
		// Amounts carry two implied decimals: 99999999 prints as 999,999.99 and 999999 as
		// 9,999.99.
		Host_Recepcion.SubTotal = "99999999";
		Trans_Ajenas.reciboTipoCambio = "T.C. 3.750";
		Host_Recepcion.ComisionDCC = "999999";

		JamServiceUtilJournal.mask(Peripheral.JournalElectronic, "General_Comision_Convertido");

		// 28 spaces lie between the stamp and the text, where the form places it.
		String gap = "                            ";
		assertEquals("JOURNAL General_Comision_Convertido\n"
				+ "  15/06/24 10:11:12" + gap + "TOTAL DCC 999,999.99\n"
				+ "  15/06/24 10:11:12" + gap + "T.C. 3.750 9,999.99\n", ConsoleCapture.text());
	}
}
