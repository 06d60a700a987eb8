/*
 * Each test sets static globals and compares a template string whose fields are cut or padded to
 * fixed widths and split by '|'. getCabecera takes its date, time and reference from the original
 * host message when IdOperacion is 0, and from the transaction's own date and voucher number when
 * it is 1.
 */
import static org.junit.Assert.assertEquals;

import java.util.GregorianCalendar;

import org.junit.Test;

/**
 * The digital voucher's templates, which the receiver splits by position: their fields keep the
 * widths, amount formats and dates of the pictures they are written with.
 */
public class Trans_VoucherDigitalTest {

	@Test
	public void depositTemplateKeepsItsColumnsAndAmounts() {
		// The label keeps its 18 characters, and the value after ':' is padded to 20.
		Global.MultiLineaARecibo[0] = "TITULAR           :JUAN PEREZ";
		Global.MultiLineaARecibo[1] = "DEPOSITO EN EFECTIVO A CUENTA";
		Global.MultiLineaARecibo[2] = "";
		Global.MultiLineaARecibo[3] = "";
		Global.MultiLineaARecibo[4] = "GLOSA            :ALQUILER";
		// The 18-digit account prints in groups of 4, 4 and 10.
		Trans_DepositoEfectivo.CuentaSeleccionadaDestino = "001102450100012345";
		Trans_DepositoEfectivo.SignoMoneda = "S/";
		// Whole soles, while ImporteCtaCargo "125000" and commission "350" are in cents, so they
		// print as 1,250.00 and 3.50.
		Trans_DepositoEfectivo.ImporteIngresadoBilletes = 1250;
		Global.MonedaComision = "S/";
		Host_Recepcion.Impuesto = "0";
		Host_Recepcion.MonedaCtaCargo = "S/";
		Host_Recepcion.ImporteCtaCargo = "125000";
		Host_Recepcion.importeComision = "350";

		assertEquals("TITULAR           |:|JUAN PEREZ          |"
				+ "0011 0245 0100012345|"
				+ "DEPOSITO EN EFECTIVO|"
				+ "                    |"
				+ "GLOSA            |:|ALQUILER              |"
				+ "S/ |  1,250.00|"
				+ "S/ |      0.00|"
				+ "S/ |  1,250.00|"
				+ "                 | |                      |"
				+ "S/ |    3.50|",
				Trans_VoucherDigital.getPlantillaDepositoEF());
	}

	@Test
	public void headerOfAHostReplayCarriesTheMessageDateAndTime() {
		Global.IdOperacion = 0;
		// Fourteen digits in yyyyMMddHHmmss order, rewritten as dd/MM/yyyy and HH:mm:ss; the
		// cashier id "42" is padded to 4.
		Trans_VoucherDigital.B12_Original = "20240305090702";
		Trans_VoucherDigital.B37_Original = "000123456789";
		Global.IdCajero = "42";

		assertEquals("05/03/2024|09:07:02|42  |000123456789|", Trans_VoucherDigital.getCabecera());
	}

	@Test
	public void headerOfATransactionCarriesItsDateAndTime() {
		Global.IdOperacion = 1;
		// Calendar months count from 0, so 11 is December; the voucher number is padded to 12.
		Global.FechaTransaccion = new GregorianCalendar(2024, 11, 31, 23, 59, 8).getTime();
		Global.OperacionVoucher = "4567";
		Global.IdCajero = "0042";

		assertEquals("31/12/2024|23:59:08|0042|4567        |", Trans_VoucherDigital.getCabecera());
	}
}
