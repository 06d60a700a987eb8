import static org.junit.Assert.assertEquals;

import java.util.GregorianCalendar;

import org.junit.Before;
import org.junit.Test;

import com.dtg.jam.services.misc.JamServiceUtilReceipt;
import com.dtg.jsi.JamServiceReceipt;
import com.dtg.jsi.simulators.JamServiceReceiptSimulatorWosa;

/**
 * A receipt as the receipt wall prints it: the header form, then the body form, which asks for the
 * cut before it is printed.
 */
public class ReceiptPrintTest {

	@Before
	public void setUp() {
		// The assertion compares the whole captured text, so anything an earlier test printed has
		// to be cleared first.
		ConsoleCapture.reset();
	}

	@Test
	public void printsEachFormByFieldPositionAndCutsAfterTheBody() {
		// GregorianCalendar months count from 0, so 5 is June and the header shows 15/06/2024
		// 10:11:12.
		Global.FechaTransaccion = new GregorianCalendar(2024, 5, 15, 10, 11, 12).getTime();
		Global.IdCajero = "0042";
		Global.OperacionVoucher = "000000001234";
		Global.MultiLineaARecibo[0] = "AUTORIZACION DE DATOS PERSONALES";
		Global.LineaDespedida1 = "**   MUCHAS GRACIAS Y HASTA PRONTO   **";
		Global.LineaDespedida2 = "";
		JamServiceReceipt receipt = new JamServiceReceiptSimulatorWosa();

		// The header form goes first; only the body form asks for the cut, so "RECEIPT CUT" comes
		// last and only once.
		JamServiceUtilReceipt.mask(receipt, "Cabecera");
		JamServiceUtilReceipt.mask(receipt, "CLIENTE_PI_AUTORIZACIONDATOS");

		// Header fields of one line at X0, X158, X302, X388 (columns 0, 11, 21, 27 of 40).
		assertEquals("RECEIPT Cabecera\n"
				+ "  15/06/2024 10:11:12  0042  000000001234\n"
				+ "RECEIPT CLIENTE_PI_AUTORIZACIONDATOS\n"
				+ "  AUTORIZACION DE DATOS PERSONALES\n"
				+ "  **   MUCHAS GRACIAS Y HASTA PRONTO   **\n"
				+ "RECEIPT CUT\n", ConsoleCapture.text());
	}
}
