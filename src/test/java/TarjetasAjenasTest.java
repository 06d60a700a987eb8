import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Other banks' cards through bin/atm, the host stand-in answering for their networks: a US Visa
 * card (its BIN offers DCC in dollars) withdraws S/ 100 charged in dollars at the quoted rate, then
 * asks too much; its balance then shows the charge; a Peruvian MasterCard with a wrong PIN is
 * refused.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TarjetasAjenasTest {

	/**
	 * Track 2 service code 101, so no chip is tried; job42 uses 201 to ask for one. Both tests use
	 * this one card.
	 */
	private static final String VISA = "CARD 4111110000000011=30121010000000000123";

	/**
	 * One program serves the whole class. job41's balance counts job40's withdrawal, so the name
	 * order set above must keep job40 first.
	 */
	private static Cajero cajero;

	@BeforeClass
	public static void arrancar() throws Exception {
		cajero = Cajero.arrancar("ajenas");
	}

	@AfterClass
	public static void terminar() throws Exception {
		cajero.terminarYCerrar();
	}

	/** Card, English, PIN and the foreign-card menu. */
	private static void entrar(String tarjeta, String pin) throws Exception {
		cajero.enviar(tarjeta);
		cajero.esperar("SCREEN Cliente_SeleccionIdioma");
		cajero.enviar("F1");
		cajero.esperar("PINPAD enter PIN");
		cajero.enviar("PIN " + pin, "ENTER");
	}

	@Test
	public void job40RetiroConDCCYExcesoDeImporte() throws Exception {
		entrar(VISA, "1234");
		cajero.esperar("SCREEN Cliente_MenuAjenas_Funcion");
		cajero.enviar("F1", "F1");
		cajero.esperar("SCREEN Cliente_RetiroAjenas_ImporteSoles_Nuevo");
		cajero.enviar("F6", "F8");
		cajero.esperar("SOLICITUD DE TRANSACCION: COTIZACION DE TIPO DE CAMBIO DCC");
		cajero.esperar("SCREEN Cliente_Ajenas_DCC_VISA_EN");
		cajero.enviar("F6", "F8");
		// The rate and the 30.92 dollar charge are the host's quote for S/ 100. The same 30.92 is
		// checked on the receipt and taken off job41's balance.
		cajero.esperar("DOLARES 1.00 = PEN 3.6231884");
		cajero.esperar("DOLARES 30.92");
		cajero.enviar("F8");
		cajero.autorizada("RETIRO CON DCC");
		cajero.esperar("LIQUIDACION DE RETIRO AUTORIZADO DCC");
		cajero.esperar("SCREEN Cliente_RetiroAjenas_Exito_VISA");
		cajero.enviar("F4");
		cajero.esperar("CARD ejected");
		cajero.enviar("TAKE");
		cajero.esperar("CARD taken");
		// the receipt prints while the cash is presented
		cajero.esperar("RECEIPT Cliente_Ajenas_Retiro_DCCVISA");
		// The receipt repeats the dollar charge, not the soles amount.
		cajero.esperar("DOLARES 30.92");
		cajero.enviar("TAKE");
		cajero.esperar("CASH taken");
		cajero.esperar("SCREEN Cliente_Gracias");

		// S/ 500 is over the limit of other banks' cards (Limites.properties)
		entrar(VISA, "1234");
		cajero.esperar("SCREEN Cliente_MenuAjenas_Funcion");
		cajero.enviar("F1", "F1");
		cajero.esperar("SCREEN Cliente_RetiroAjenas_ImporteSoles_Nuevo");
		cajero.enviar("5", "0", "0", "F8");
		// ENTER dismisses the limit message and goes back to the amount entry, so the session is
		// still open for the cancel.
		cajero.esperar("El importe máximo es:");
		cajero.enviar("ENTER");
		cajero.esperar("SCREEN Cliente_RetiroAjenas_ImporteSoles_Nuevo");
		cajero.cancelar();
		cajero.esperar("SCREEN Cliente_Gracias");
	}

	@Test
	public void job41ConsultaDeSaldoConComision() throws Exception {
		entrar(VISA, "1234");
		cajero.esperar("SCREEN Cliente_MenuAjenas_Funcion");
		cajero.enviar("F5", "F1");
		cajero.esperar("SOLICITUD DE TRANSACCION: COMISION CONSULTA SALDO FORANEAS");
		cajero.esperar("SCREEN Cliente_Consultas_SaldoAjenas_Comision");
		cajero.enviar("F8");
		cajero.esperar("SOLICITUD DE TRANSACCION: CONSULTA SALDO");
		// 1,200.00 less the dollars of the DCC withdrawal (30.92) and of the S/ 2.50 commission (0.67)
		cajero.esperar("USD         1,168.41");
		cajero.enviar("F3");
		cajero.esperar("RECEIPT Cliente_Ajenas_ConsultaSaldo");
		cajero.esperar("USD 1,168.41");
		cajero.enviar("TAKE");
		cajero.esperar("CARD taken");
		cajero.esperar("SCREEN Cliente_Gracias");

		// A wrong PIN: the card's bank refuses the commission inquiry
		entrar("CARD 5412340000000019=30121010000000000123", "9999");
		cajero.esperar("SCREEN Cliente_MenuAjenas_Funcion");
		cajero.enviar("F5", "F1");
		// The refusal code comes back on the commission inquiry, before any balance is asked for.
		cajero.esperar("NO AUTORIZADA CON CODIGO: 0117");
		// ENTER dismisses the refusal, and TAKE removes the returned card.
		cajero.enviar("ENTER", "TAKE");
		cajero.esperar("CARD taken");
	}
}
