import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Cash through bin/atm (jobs 12, 17, 20, 27, 46 to 52 of shared/jobs.md): deposits, donations,
 * credit cards and loans paid in cash, with a card and without one, go into the acceptor; the host
 * takes them into the accounts, lowers the debts and pays the change, and the acceptor stacks the
 * notes, which its counters show; cash sent to a phone number is paid once, a wrong code refused.
 * The mistakes the code checks (a note the acceptor does not know, an account the bank does not
 * have, more than the limit) let the customer go on.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class EfectivoTest {

	private static final String TARJETA = "CARD 4999010000000012=30121010000000000123";

	/** Marks an expected output among the input lines of a session (no input line starts so). */
	private static final String VE = "=> ";

	/**
	 * One ATM serves every test of this class, and the tests run in name order, so each sees what
	 * the earlier ones left. The counters read by j_ count every note stored before it.
	 */
	private static Cajero cajero;

	@BeforeClass
	public static void arrancar() throws Exception {
		cajero = Cajero.arrancar("efectivo");
	}

	@AfterClass
	public static void terminar() throws Exception {
		cajero.terminarYCerrar();
	}

	/**
	 * A session: the input lines in turn, each {@link #ve} waiting, where it stands, for the next
	 * output line with its text.
	 */
	private static void sesion(Cajero cajero, String... pasos) throws Exception {
		// A step starting with VE is waited for and any other is sent as input, each where it
		// stands, so an expected line must come after the input that brings it.
		for (String paso : pasos)
			if (paso.startsWith(VE))
				cajero.esperar(paso.substring(VE.length()));
			else
				cajero.enviar(paso);
	}

	/** What the ATM must give at that point of a session. */
	private static String ve(String texto) {
		return VE + texto;
	}

	/** Job 12: to the own savings account in soles, then to Maria Lopez's account. */
	@Test
	public void a_depositoConTarjeta() throws Exception {
		// 2x50 + 1x100 is the S/ 200.00 on the receipt. 30 is no PEN note and goes back first.
		sesion(cajero, TARJETA, "PIN 1234", "F5", "F1", "F1", "F5", "F8", "NOTES 2x50 1x100 1x30", ve("NOTES returned 1x30 PEN"),
				"TAKE", "F8", "F8", ve("BENEFICIARIO: JUAN PEREZ GARCIA"), ve("NOTES stored 2x50 1x100 PEN"),
				"TAKE", "F8", "ENTER", ve("RECEIPT Cliente_DepEfectivo"), ve("0011 0123 0200012345"), ve("S/            200.00"),
				"F8", "TIMEOUT", ve("SCREEN Carrusel"));

		// 26x200 is S/ 5,200, over the deposit maximum. The notes come back and the customer
		// deposits 1x100 1x20 instead; the refused account typed before also lets the session go
		// on.
		sesion(cajero, TARJETA, "PIN 1234", "F5", "F5", "F3", "04569999999999", ve("NO AUTORIZADA CON CODIGO: 0114"),
				"04560100098765", "F8", "NOTES 26x200", ve("SCREEN Cliente_DepositoEfectivo_NoOkContinuar"),
				"F8", "TAKE", ve("NOTES returned 26x200 PEN"), "NOTES 1x100 1x20", "F8", "F8", ve("BENEFICIARIO: MARIA LOPEZ RUIZ"),
				ve("NOTES stored 1x20 1x100 PEN"), "TAKE", "F8", "ENTER", "F8", "TIMEOUT", ve("SCREEN Carrusel"));
	}

	/** Job 27: to the campaign offered first, in cash and by transfer. */
	@Test
	public void b_donacionConTarjeta() throws Exception {
		sesion(cajero, TARJETA, "PIN 1234", "F4", "F8", "F1", "F4", "F1", "F1", "F1", "NOTES 1x20 1x50", "F8", "F8",
				ve("BENEFICIARIO: ASOCIACION TELETON"), ve("NOTES stored 1x20 1x50 PEN"),
				"ENTER", "F8", "TAKE", "TIMEOUT", ve("RECEIPT Cliente_Donaciones_DepEfectivo"), ve("TELETON 2026!"),
				ve("SCREEN Carrusel"));

		sesion(cajero, TARJETA, "PIN 1234", "F4", "F8", "F1", "F4", "F5", "F1", "F1", "F1", "2500", "ENTER", "F8",
				ve("SOLICITUD DE TRANSACCION: CONFIRMACION TRANSFERENCIA"), ve("AUTORIZADA CON CODIGO: 0000"),
				"F8", "TAKE", "F8", "TIMEOUT", ve("SCREEN Carrusel"));
	}

	/** Job 46: from the idle screen, to Maria Lopez's account, after more than the cardless limit. */
	@Test
	public void c_depositoSinTarjeta() throws Exception {
		// 11x200, S/ 2,200, is over the cardless limit. The 1x50 1x10 deposited after it make the
		// S/ 60.00 on the receipt.
		sesion(cajero, "F1", "F1", "F3", "04560100098765", "F8", "NOTES 11x200", ve("SCREEN Cliente_MenuSinTarjeta"),
				ve("SCREEN Cliente_DepositoEfectivo_NoOkContinuar"), "F8", "TAKE", "NOTES 1x50 1x10", "F8", "F8",
				ve("BENEFICIARIO: MARIA LOPEZ RUIZ"), ve("NOTES stored 1x10 1x50 PEN"),
				"F8", "F8", "TIMEOUT", ve("RECEIPT Cliente_DepEfectivo"), ve("S/             60.00"), ve("SCREEN Carrusel"));
	}

	/** Job 50, after more than the maximum taken back. */
	@Test
	public void d_donacionSinTarjeta() throws Exception {
		// 26x200, S/ 5,200, is returned before 1x100 is given.
		sesion(cajero, "F1", "F5", "F4", "F1", "F1", "NOTES 26x200", ve("SCREEN Cliente_Donaciones_Deposito_NoOkContinuar"),
				"F8", "TAKE", "NOTES 1x100", "F8", "F8", ve("BENEFICIARIO: ASOCIACION TELETON"),
				"ENTER", "F8", "TIMEOUT", ve("RECEIPT Cliente_Donaciones_DepEfectivo"), ve("SCREEN Carrusel"));
	}

	/** Job 17: the customer's VISA ORO, whose debt then shows S/ 70 less, and Carlos Diaz's card. */
	@Test
	public void e_pagoTarjetaConTarjeta() throws Exception {
		sesion(cajero, TARJETA, "PIN 1234", "F2", "F1", "F6", "F8", "F1", "F2", ve("S/       2,310.40"),
				"NOTES 1x50 1x20", "F8", "F8", ve("IMPORTE PAGADO: S/      70.00"), ve("NOTES stored 1x20 1x50 PEN"),
				"F8", "ENTER", "F8", "TAKE", "TIMEOUT", ve("RECEIPT Cliente_PagoTarjeta_Efectivo_MismaMonedaTitular"),
				ve("SCREEN Carrusel"));

		sesion(cajero, TARJETA, "PIN 1234", "F2", "F2", "F6", "F8", "4999020000000011", "F5", "F8", "NOTES 1x100", "F8", "F8",
				ve("NOTES stored 1x100 PEN"), ve("BENEFICIARIO: CARLOS DIAZ SOTO"),
				"F8", "ENTER", "F8", "TAKE", "TIMEOUT", ve("SCREEN Carrusel"));

		// 2,310.40 less the 70.00 paid in the first session is 2,240.40.
		sesion(cajero, TARJETA, "PIN 1234", "F2", "F1", "F6", "F8", "F1", ve("S/       2,240.40"),
				"ESCAPE", "TAKE", "TIMEOUT", ve("SCREEN Carrusel"));
	}

	/** Job 20: the customer's loan, S/ 400 for S/ 371.00, the change to the savings account in soles. */
	@Test
	public void f_pagoPrestamoConTarjeta() throws Exception {
		// Four notes of 100 pay 371.00, and the 29.00 left over goes to the savings account.
		sesion(cajero, TARJETA, "PIN 1234", "F3", "F2", "F1", "F6", "F8", "F1", "F1", "F8", "NOTES 4x100", "F8", "F8",
				ve("NOTES stored 4x100 PEN"), ve("IMPORTE DE VUELTO: S/ 29.00"),
				"F8", "ENTER", "F8", "TAKE", "TIMEOUT", ve("VUELTO A CUENTA    S/             29.00"), ve("SCREEN Carrusel"));
	}

	/** Job 48: Carlos Diaz's card from the idle screen. */
	@Test
	public void g_pagoTarjetaSinTarjeta() throws Exception {
		sesion(cajero, "F1", "F3", "4999020000000011", "F5", "F8", "NOTES 1x100 1x50", "F8", "F8",
				ve("IMPORTE PAGADO: S/     150.00"), ve("NOTES stored 1x50 1x100 PEN"),
				"F4", "F8", "TIMEOUT", ve("RECEIPT SinTarjeta_PagoTarjeta_EfectivoTitular"), ve("SCREEN Carrusel"));
	}

	/** Job 49: Rosa Quispe's loan from the idle screen, the change to Maria Lopez's account. */
	@Test
	public void h_pagoPrestamoSinTarjeta() throws Exception {
		// 5x100 less the 34.50 change means 465.50 was due.
		sesion(cajero, "F1", "F4", "F8", "04569600876543", "F8", "04560100098765", "F8", "F8", "NOTES 5x100", "F8", "F8",
				ve("BENEFICIARIO: ROSA QUISPE MAMANI"), ve("IMPORTE DE VUELTO: S/ 34.50"),
				"F8", "F8", "TIMEOUT", ve("RECEIPT SinTarjeta_PagoPrestamos_Efectivo"), ve("SCREEN Carrusel"));
	}

	/** Jobs 47 and 51: a wrong code, the Efectivo Móvil order paid, the same order again; a wallet withdrawal. */
	@Test
	public void i_efectivoMovilYWallet() throws Exception {
		efectivoMovil("9999");
		sesion(cajero, ve("NO AUTORIZADA CON CODIGO: 0117"), "TIMEOUT", "TIMEOUT", ve("SCREEN Carrusel"));

		efectivoMovil("4321");
		// The S/ 150 of the order comes out as 1x50 1x100.
		sesion(cajero, ve("NOMBRE ORDENANTE: JUAN PEREZ GARCIA"), "F8", "TAKE", "TIMEOUT", ve("CASH presented 1x50 1x100 PEN"),
				ve("SCREEN Carrusel"));

		// The same order a second time is refused, as it is paid only once.
		efectivoMovil("4321");
		sesion(cajero, ve("NO AUTORIZADA CON CODIGO: 0100"), "TIMEOUT", "TIMEOUT", ve("SCREEN Carrusel"));

		// S/ 60 comes out as 3x20.
		sesion(cajero, "F1", "F6", "955555555", "2468", "60", "ENTER", "F8", "TAKE", "TIMEOUT",
				ve("SOLICITUD DE TRANSACCION: RETIRO WALLET"), ve("CASH presented 3x20 PEN"), ve("SCREEN Carrusel"));
	}

	/** The Efectivo Móvil order of 912345678, S/ 150, with this code, asked for (38205). */
	private static void efectivoMovil(String clave) throws Exception {
		sesion(cajero, "F1", "F2", "912345678", clave, "150", "ENTER", ve("SOLICITUD DE TRANSACCION: CONSULTA EFECTIVO MOVIL"));
	}

	/** The notes deposited and paid in above, on the supervisor's panel. */
	@Test
	public void j_contadoresAceptador() throws Exception {
		// Totals of every note stored by a_ to h_: 1x10 + 3x20 + 6x50 + 14x100 = 1,770. Notes
		// refused or returned to the customer are not counted.
		sesion(cajero, "OPERATOR", "2", "ENTER", "2", "ENTER", "1", "ENTER", ve("TTU Supervisor_Contabilidad_Ingresador_Totales"),
				ve("   10          1         1"), ve("   20          3         3"), ve("   50          6         6"),
				ve("  100         14        14"), ve("TOT. DEPOSITADO S/      1,770"));
	}

	/** Job 52 on a coin ATM: a wrong code, then S/ 25 in coins from the wallet. */
	@Test
	public void k_retiroBim() throws Exception {
		// A second ATM with coins, closed by the try block, so the class's ATM is left as it was;
		// S/ 25 comes out as 5x5.
		try (Cajero monedas = Cajero.arrancar("retiro-bim", "Peripheral.properties:HasCoinsDispenser=true")) {
			sesion(monedas, "F1", "F7", "966666666", "9999", "25", "ENTER", "F8",
					ve("NO AUTORIZADA CON CODIGO: 0117"), "TIMEOUT", "TIMEOUT", "F1", "F7", "966666666", "1357", "25", "ENTER", "F8", "F7",
					ve("AUTORIZADA CON CODIGO: 0000"), ve("COINS presented 5x5 PEN"));
		}
	}

	/** Job 12 when the host answers late: the ATM asks for the deposit (30298) and stacks the notes. */
	@Test
	public void l_depositoRespuestaTardia() throws Exception {
		// The host waits longer than the ATM's reception timeout, so the ATM gives up on the
		// answer while the host still books the deposit.
		try (Cajero lento = Cajero.arrancar("deposito-lento", "../Host/Banco.properties:DemoraDeposito=4",
				"Config/TimeOuts.properties:RecepcionGeneral=2")) {
			sesion(lento, TARJETA, "PIN 1234", "F5", "F1", "F1", "F5", "F8", "NOTES 1x50", "F8", "F8",
					ve("TIMEOUT RECEPCION HOST"), ve("SCREEN Sistema_EspereMensaje"));
			// the host is done and the link is up again before the ATM asks
			Thread.sleep(4000);
			// The TIMEOUT makes the ATM ask for the authorization. As the host booked it, the
			// notes are stored, not returned.
			sesion(lento, "TIMEOUT", ve("SOLICITUD DE TRANSACCION: CONSULTA AUTORIZACION DE TRANSACCION"),
					ve("AUTORIZADA CON CODIGO: 0000"), ve("BENEFICIARIO: JUAN PEREZ GARCIA"), ve("NOTES stored 1x50 PEN"));
		}
	}
}
