import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Cash taken out without a card with a phone number and a code, through bin/atm (jobs 47, 51,
 * 52 of shared/jobs.md): the host pays an order once, refuses a wrong code and a spent order, and
 * takes a BIM cash-out from the wallet's balance.
 */
public class EfectivoSinTarjetaTest {

	/** Jobs 47 and 51: a wrong code, the Efectivo Móvil order paid, the same order again; a wallet withdrawal. */
	@Test
	public void efectivoMovilYWallet() throws Exception {
		try (Cajero cajero = new Cajero("efectivo-movil")) {
			cajero.esperar("SCREEN Carrusel");
			DepositosTest.enviar(cajero, "F1", "F2", "912345678", "9999", "150", "ENTER");
			cajero.esperar("NO AUTORIZADA CON CODIGO: 0117");
			DepositosTest.enviar(cajero, "TIMEOUT", "TIMEOUT");
			cajero.esperar("SCREEN Carrusel");

			DepositosTest.enviar(cajero, "F1", "F2", "912345678", "4321", "150", "ENTER", "F8", "TAKE");
			cajero.esperar("NOMBRE ORDENANTE: JUAN PEREZ GARCIA");
			cajero.esperar("SOLICITUD DE TRANSACCION: EFECTIVO MOVIL");
			cajero.esperar("CASH presented 1x50 1x100 PEN");
			cajero.esperar("CASH taken");
			DepositosTest.enviar(cajero, "TIMEOUT");
			cajero.esperar("SCREEN Carrusel");

			DepositosTest.enviar(cajero, "F1", "F2", "912345678", "4321", "150", "ENTER");
			cajero.esperar("NO AUTORIZADA CON CODIGO: 0100");
			DepositosTest.enviar(cajero, "TIMEOUT", "TIMEOUT");
			cajero.esperar("SCREEN Carrusel");

			DepositosTest.enviar(cajero, "F1", "F6", "955555555", "2468", "60", "ENTER", "F8", "TAKE");
			cajero.esperar("SOLICITUD DE TRANSACCION: RETIRO WALLET");
			cajero.esperar("CASH presented 3x20 PEN");
			cajero.esperar("CASH taken");
			assertTrue("the program did not end with its input", cajero.terminar());
		}
	}

	/** Job 52 on a coin ATM: a wrong code, then S/ 25 in coins from the wallet. */
	@Test
	public void retiroBim() throws Exception {
		try (Cajero cajero = new Cajero("retiro-bim", "Peripheral.properties:HasCoinsDispenser=true")) {
			cajero.esperar("SCREEN Carrusel");
			DepositosTest.enviar(cajero, "F1", "F7", "966666666", "9999", "25", "ENTER", "F8");
			cajero.esperar("NO AUTORIZADA CON CODIGO: 0117");
			DepositosTest.enviar(cajero, "TIMEOUT", "TIMEOUT");
			cajero.esperar("SCREEN Carrusel");

			DepositosTest.enviar(cajero, "F1", "F7", "966666666", "1357", "25", "ENTER", "F8", "F7");
			cajero.esperar("SOLICITUD DE TRANSACCION: RETIRO BIM");
			cajero.esperar("AUTORIZADA CON CODIGO: 0000");
			cajero.esperar("COINS presented 5x5 PEN");
			assertTrue("the program did not end with its input", cajero.terminar());
		}
	}
}
