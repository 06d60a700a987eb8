import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The enrolment in scheduled payments (Mis Pagos), on an ATM with a touch screen and its
 * transactions on: the sectors and agreements the host offers, the supply number, the account
 * and the most to charge, the conditions; the host's signature, the confirmation and the log of
 * the enrolment. A most to charge of zero is refused on the ATM.
 */
public class MisPagosTest {

	@Test
	public void j25_afiliacionMisPagos() throws Exception {
		// The three settings turn on the touch screens and menus; the screens this test waits for
		// end in T or Tactil.
		try (Cajero cajero = Cajero.arrancar("mispagos", "Config/General.properties:TipoPantalla=T",
				"Config/Transacciones.properties:HabilitarTransaccionesTouch=1",
				"Config/Transacciones.properties:HabilitarMenuTouch=1")) {
			cajero.entrar(PagosTest.TARJETA, "1234", "SCREEN Cliente_MenuPropiasT");
			// Payments, schedule my payments: basic services, SEDAPAL
			cajero.enviar("LETRAGF", "LETRABF");
			cajero.esperar("SCREEN Cliente_MisPagos_Tactil_MenuRubros");
			cajero.esperar("SERVICIOS BASICOS");
			cajero.enviar("LETRAAF");
			cajero.esperar("SCREEN Cliente_MisPagos_Tactil_MenuConvenios");
			cajero.esperar("SEDAPAL");
			cajero.enviar("LETRAAF");
			cajero.esperar("Ingresa el NUMERO DE SUMINISTRO de SEDAPAL");
			// the supply number, the soles account, no amount, then at most S/ 150
			cajero.enviar("1234567", "F8");
			cajero.esperar("NUMERO DE SUMINISTRO: 1234567");
			cajero.enviar("0F", "LETRASF", "F8");
			cajero.esperar("SCREEN Cliente_MisPagos_Importe");
			// F8 with nothing keyed is an amount of zero.
			cajero.enviar("F8");
			cajero.esperar("Monto Erróneo.");
			// Amounts are keyed in cents: 15000 is the S/ 150.00 the next line shows.
			cajero.enviar("15000", "F8");
			cajero.esperar("MONTO MAXIMO DE CARGO: S/ 150.00");
			cajero.enviar("F8", "F8", "F8");
			cajero.esperar("SCREEN Cliente_MisPagos_Comision");
			cajero.enviar("F8");
			cajero.autorizada("GENERACION DE HMAC");
			cajero.autorizada("CONFIRMACION PROGRAMAR RECIBOS");
			cajero.autorizada("REGISTRO EN LOG");
			cajero.esperar("SCREEN Cliente_MisPagos_Exito");
			cajero.enviar("F4");
			cajero.esperar("RECEIPT Cliente_MisPagos_Importe");
			cajero.esperar("SEDAPAL");
			cajero.esperar("1234567");
			cajero.esperar("S/  150.00");
			cajero.esperar("SCREEN Cliente_MisPagos_Encadenar");
			// the card comes out; the flow goes back to the main menu, which times out
			cajero.enviar("F8", "TAKE");
			cajero.esperar("CARD taken");
			cajero.esperar("SCREEN Cliente_MenuPropiasT");
			// Taking the card leaves the main menu up; the first TIMEOUT cancels it, the second
			// ends the session.
			cajero.enviar("TIMEOUT");
			cajero.esperar("SCREEN Cliente_Cancelada_TimeOut");
			cajero.enviar("TIMEOUT");
			cajero.gracias();
			// terminar is true only when the program ended after taking all of the input sent to
			// it.
			assertTrue("the program did not end with its input", cajero.terminar());
		}
	}
}
