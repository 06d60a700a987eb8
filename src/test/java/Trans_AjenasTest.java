import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

import com.dtg.jam.JamApplGlobal;

/**
 * The other-bank card's receipt data: its texts come from the string table in the language the
 * cardholder chose (Spanish or English), its balance from the host in cents.
 */
public class Trans_AjenasTest {

	/**
	 * Language is a static global. Restoring Spanish keeps later tests from inheriting English.
	 */
	@After
	public void backToSpanish() {
		JamApplGlobal.Language = Global.CASTELLANO;
	}

	@Test
	public void receiptTitleFollowsTheCardholdersLanguage() {
		// Account type 10 is savings and 20 is checking, in either language.
		Trans_Cuentas.TipoCuentaSeleccionadaOrigen = "10";

		JamApplGlobal.Language = Global.CASTELLANO;
		Trans_Ajenas.fijarDatosReciboRetiro();
		assertEquals("RETIRO AHORROS", Trans_Ajenas.nombreOperacion);
		assertEquals("Cuenta Corriente", Trans_Ajenas.getLiteralCuenta("20"));

		JamApplGlobal.Language = Global.INGLES;
		Trans_Ajenas.fijarDatosReciboRetiro();
		assertEquals("WITHDRAWAL SAVINGS", Trans_Ajenas.nombreOperacion);
		assertEquals("Checking account", Trans_Ajenas.getLiteralCuenta("20"));
	}

	@Test
	public void balanceReceiptGroupsTheHostAmountInThousands() {
		Trans_Cuentas.TipoCuentaSeleccionadaOrigen = "20";
		SaldosCuenta saldo = new SaldosCuenta();
		// The host sends cents, so 000123456789 is 1,234,567.89. It is grouped and right-aligned
		// in 16 characters, and ISO 840 is shown as USD.
		saldo.Saldo = "000123456789";
		saldo.Iso = "840";
		Host_Recepcion.SaldoCuenta = new SaldosCuenta[] { saldo };

		Trans_Ajenas.fijarDatosReciboConsulta();

		assertEquals("CONSULTA CORRIENTE", Trans_Ajenas.nombreOperacion);
		assertEquals("    1,234,567.89", Trans_Ajenas.saldoDisponible);
		assertEquals("USD", Trans_Ajenas.monedaSaldo);
	}
}
