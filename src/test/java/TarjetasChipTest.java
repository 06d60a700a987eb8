import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Other banks' chip cards through bin/atm with EMV on (/EMV/EMVTerminal.properties): a card whose
 * track 2 says it has a chip (service code 201) but whose chip does not answer falls back to the
 * magnetic stripe and withdraws as job 40.
 */
public class TarjetasChipTest {

	private static final String EMV = "/EMV/EMVTerminal.properties:";

	@Test
	public void job42ChipQueFallaPasaABanda() throws Exception {
		// Each argument sets one key of the EMV terminal file, as path:key=value, for this program
		// only.
		try (Cajero cajero = new Cajero("chip", EMV + "AID=A000000003,A000000004", EMV + "9F1A=0604", EMV + "5F2A=0604",
				EMV + "5F36=02", EMV + "9F33=60C800", EMV + "9F35=14")) {
			cajero.esperar("TERMINAL CON SOPORTE EMV");
			cajero.esperar("SCREEN Carrusel");
			cajero.enviar("CARD 5412340000000019=30122010000000000123");
			// The ATR error comes first and the language screen follows, so the stripe fallback
			// goes on with the same card.
			cajero.esperar("*** ERROR ATR ***");
			cajero.esperar("SCREEN Cliente_SeleccionIdioma");
			cajero.enviar("F5", "PIN 5678", "ENTER", "F1", "F1", "F2", "F8");
			cajero.esperar("SOLICITUD DE TRANSACCION: COMISION RETIRO FORANEAS");
			cajero.esperar("SCREEN Cliente_RetiroAjenas_Comision_Nuevo");
			cajero.enviar("F8");
			cajero.autorizada("RETIRO");
			cajero.enviar("F8", "TAKE");
			cajero.esperar("CASH presented 1x20 PEN");
			cajero.enviar("TAKE");
			cajero.esperar("CASH taken");
			// Checks that the program ended because its input ran out.
			assertTrue("the program did not end with its input", cajero.terminar());
		}
	}
}
