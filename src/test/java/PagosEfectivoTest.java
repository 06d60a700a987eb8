import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Credit cards and loans paid in cash through bin/atm (jobs 17, 20, 48, 49 of shared/jobs.md):
 * the notes go into the acceptor, the host lowers the debt and the acceptor stacks them; what is
 * over a loan's instalment goes to the account the customer gives for the change.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PagosEfectivoTest {

	private static Cajero cajero;

	@BeforeClass
	public static void arrancar() throws Exception {
		cajero = new Cajero("pagos-efectivo");
		cajero.esperar("SCREEN Carrusel");
	}

	@AfterClass
	public static void terminar() throws Exception {
		try {
			assertTrue("the program did not end with its input", cajero.terminar());
		} finally {
			cajero.close();
		}
	}

	/** Job 17: the customer's VISA ORO, whose debt then shows S/ 70 less, and Carlos Diaz's card. */
	@Test
	public void a_pagoTarjetaConTarjeta() throws Exception {
		DepositosTest.enviar(cajero, DepositosTest.TARJETA, "PIN 1234", "F2", "F1", "F6", "F8", "F1", "F2");
		cajero.esperar("S/       2,310.40");
		DepositosTest.enviar(cajero, "NOTES 1x50 1x20", "F8", "F8");
		cajero.esperar("IMPORTE PAGADO: S/      70.00");
		cajero.esperar("NOTES stored 1x20 1x50 PEN");
		DepositosTest.enviar(cajero, "F8", "ENTER", "F8", "TAKE", "TIMEOUT");
		cajero.esperar("RECEIPT Cliente_PagoTarjeta_Efectivo_MismaMonedaTitular");
		cajero.esperar("SCREEN Carrusel");

		DepositosTest.enviar(cajero, DepositosTest.TARJETA, "PIN 1234", "F2", "F2", "F6", "F8", "4999020000000011", "F5", "F8",
				"NOTES 1x100", "F8", "F8");
		cajero.esperar("NOTES stored 1x100 PEN");
		cajero.esperar("BENEFICIARIO: CARLOS DIAZ SOTO");
		DepositosTest.enviar(cajero, "F8", "ENTER", "F8", "TAKE", "TIMEOUT");
		cajero.esperar("SCREEN Carrusel");

		DepositosTest.enviar(cajero, DepositosTest.TARJETA, "PIN 1234", "F2", "F1", "F6", "F8", "F1");
		cajero.esperar("S/       2,240.40");
		DepositosTest.enviar(cajero, "ESCAPE", "TAKE", "TIMEOUT");
		cajero.esperar("SCREEN Carrusel");
	}

	/** Job 20: the customer's loan, S/ 400 for S/ 371.00, the change to the savings account in soles. */
	@Test
	public void b_pagoPrestamoConTarjeta() throws Exception {
		DepositosTest.enviar(cajero, DepositosTest.TARJETA, "PIN 1234", "F3", "F2", "F1", "F6", "F8", "F1", "F1", "F8",
				"NOTES 4x100", "F8", "F8");
		cajero.esperar("NOTES stored 4x100 PEN");
		cajero.esperar("IMPORTE DE VUELTO: S/ 29.00");
		DepositosTest.enviar(cajero, "F8", "ENTER", "F8", "TAKE", "TIMEOUT");
		cajero.esperar("VUELTO A CUENTA    S/             29.00");
		cajero.esperar("SCREEN Carrusel");
	}

	/** Job 48: Carlos Diaz's card from the idle screen. */
	@Test
	public void c_pagoTarjetaSinTarjeta() throws Exception {
		DepositosTest.enviar(cajero, "F1", "F3", "4999020000000011", "F5", "F8", "NOTES 1x100 1x50", "F8", "F8");
		cajero.esperar("IMPORTE PAGADO: S/     150.00");
		cajero.esperar("NOTES stored 1x50 1x100 PEN");
		DepositosTest.enviar(cajero, "F4", "F8", "TIMEOUT");
		cajero.esperar("RECEIPT SinTarjeta_PagoTarjeta_EfectivoTitular");
		cajero.esperar("SCREEN Carrusel");
	}

	/** Job 49: Maria Lopez's loan from the idle screen, the change to her account. */
	@Test
	public void d_pagoPrestamoSinTarjeta() throws Exception {
		DepositosTest.enviar(cajero, "F1", "F4", "F8", "04569600876543", "F8", "04560100098765", "F8", "F8", "NOTES 5x100", "F8",
				"F8");
		cajero.esperar("BENEFICIARIO: MARIA LOPEZ RUIZ");
		cajero.esperar("IMPORTE DE VUELTO: S/ 34.50");
		DepositosTest.enviar(cajero, "F8", "F8", "TIMEOUT");
		cajero.esperar("RECEIPT SinTarjeta_PagoPrestamos_Efectivo");
		cajero.esperar("SCREEN Carrusel");
	}
}
