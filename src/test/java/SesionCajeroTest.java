import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The start command (bin/atm) runs the ATM through WallInit, the key loading and the sign-on
 * with the bank's host stand-in, to the idle screen in service; an own card with its PIN reaches
 * the own-card menu, ESCAPE gives the card back and the idle screen comes again; a wrong PIN is
 * refused; the end of the input ends the program.
 */
public class SesionCajeroTest {

	@Test
	public void sesionConTarjetaPropia() throws Exception {
		// the idle carousel comes only in service: after the key loading and the sign-on
		try (Cajero cajero = Cajero.arrancar("sesion")) {
			cajero.entrar("CARD 4999010000000012=30121010000000000123", "1234", "SCREEN Cliente_MenuPropias");
			// ESCAPE gives the card back and gracias waits for the thanks screen, which leaves the
			// ATM idle for the next card.
			cajero.cancelar();
			cajero.gracias();

			// 9999 is a wrong PIN for this card; the host refuses it with 0117.
			cajero.entrar("CARD 4999010000000012=30121010000000000123", "9999", "NO AUTORIZADA CON CODIGO: 0117");
			cajero.esperar("SCREEN Cliente_Mensaje_Titulo");
			cajero.cancelar();

			assertTrue("the program did not end with its input", cajero.terminar());
		}
	}
}
