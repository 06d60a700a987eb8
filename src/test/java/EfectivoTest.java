import static org.junit.Assert.assertTrue;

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
	/** The card's interactive ad (another job) would come before the menu. */
	private static final String SIN_PUBLICIDAD = "Config/Transacciones.properties:HabilitarPublicidadInteractiva=0";

	private static Cajero cajero;

	@BeforeClass
	public static void arrancar() throws Exception {
		cajero = new Cajero("efectivo", SIN_PUBLICIDAD);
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

	private static void enviar(Cajero cajero, String... lineas) throws Exception {
		for (String linea : lineas)
			cajero.enviar(linea);
	}

	/** Job 12: to the own savings account in soles, then to Maria Lopez's account. */
	@Test
	public void a_depositoConTarjeta() throws Exception {
		enviar(cajero, TARJETA, "PIN 1234", "F5", "F1", "F1", "F5", "F8", "NOTES 2x50 1x100 1x30");
		cajero.esperar("NOTES returned 1x30 PEN");
		enviar(cajero, "TAKE", "F8", "F8");
		cajero.esperar("BENEFICIARIO: JUAN PEREZ GARCIA");
		cajero.esperar("NOTES stored 2x50 1x100 PEN");
		enviar(cajero, "TAKE", "F8", "ENTER");
		cajero.esperar("RECEIPT Cliente_DepEfectivo");
		cajero.esperar("0011 0123 0200012345");
		cajero.esperar("S/            200.00");
		enviar(cajero, "F8", "TIMEOUT");
		cajero.esperar("SCREEN Carrusel");

		enviar(cajero, TARJETA, "PIN 1234", "F5", "F5", "F3", "04569999999999");
		cajero.esperar("NO AUTORIZADA CON CODIGO: 0114");
		enviar(cajero, "04560100098765", "F8", "NOTES 26x200");
		cajero.esperar("SCREEN Cliente_DepositoEfectivo_NoOkContinuar");
		enviar(cajero, "F8", "TAKE");
		cajero.esperar("NOTES returned 26x200 PEN");
		enviar(cajero, "NOTES 1x100 1x20", "F8", "F8");
		cajero.esperar("BENEFICIARIO: MARIA LOPEZ RUIZ");
		cajero.esperar("NOTES stored 1x20 1x100 PEN");
		enviar(cajero, "TAKE", "F8", "ENTER", "F8", "TIMEOUT");
		cajero.esperar("SCREEN Carrusel");
	}

	/** Job 27: to the campaign offered first, in cash and by transfer. */
	@Test
	public void b_donacionConTarjeta() throws Exception {
		enviar(cajero, TARJETA, "PIN 1234", "F4", "F8", "F1", "F4", "F1", "F1", "F1", "NOTES 1x20 1x50", "F8", "F8");
		cajero.esperar("BENEFICIARIO: ASOCIACION TELETON");
		cajero.esperar("NOTES stored 1x20 1x50 PEN");
		enviar(cajero, "ENTER", "F8", "TAKE", "TIMEOUT");
		cajero.esperar("RECEIPT Cliente_Donaciones_DepEfectivo");
		cajero.esperar("TELETON 2026!");
		cajero.esperar("SCREEN Carrusel");

		enviar(cajero, TARJETA, "PIN 1234", "F4", "F8", "F1", "F4", "F5", "F1", "F1", "F1", "2500", "ENTER", "F8");
		cajero.esperar("SOLICITUD DE TRANSACCION: CONFIRMACION TRANSFERENCIA");
		cajero.esperar("AUTORIZADA CON CODIGO: 0000");
		enviar(cajero, "F8", "TAKE", "F8", "TIMEOUT");
		cajero.esperar("SCREEN Carrusel");
	}

	/** Job 46: from the idle screen, to Maria Lopez's account, after more than the cardless limit. */
	@Test
	public void c_depositoSinTarjeta() throws Exception {
		enviar(cajero, "F1", "F1", "F3", "04560100098765", "F8", "NOTES 11x200");
		cajero.esperar("SCREEN Cliente_MenuSinTarjeta");
		cajero.esperar("SCREEN Cliente_DepositoEfectivo_NoOkContinuar");
		enviar(cajero, "F8", "TAKE", "NOTES 1x50 1x10", "F8", "F8");
		cajero.esperar("BENEFICIARIO: MARIA LOPEZ RUIZ");
		cajero.esperar("NOTES stored 1x10 1x50 PEN");
		enviar(cajero, "F8", "F8", "TIMEOUT");
		cajero.esperar("RECEIPT Cliente_DepEfectivo");
		cajero.esperar("S/             60.00");
		cajero.esperar("SCREEN Carrusel");
	}

	/** Job 50. */
	@Test
	public void d_donacionSinTarjeta() throws Exception {
		enviar(cajero, "F1", "F5", "F4", "F1", "F1", "NOTES 1x100", "F8", "F8");
		cajero.esperar("BENEFICIARIO: ASOCIACION TELETON");
		enviar(cajero, "ENTER", "F8", "TIMEOUT");
		cajero.esperar("RECEIPT Cliente_Donaciones_DepEfectivo");
		cajero.esperar("SCREEN Carrusel");
	}

	/** Job 17: the customer's VISA ORO, whose debt then shows S/ 70 less, and Carlos Diaz's card. */
	@Test
	public void e_pagoTarjetaConTarjeta() throws Exception {
		enviar(cajero, TARJETA, "PIN 1234", "F2", "F1", "F6", "F8", "F1", "F2");
		cajero.esperar("S/       2,310.40");
		enviar(cajero, "NOTES 1x50 1x20", "F8", "F8");
		cajero.esperar("IMPORTE PAGADO: S/      70.00");
		cajero.esperar("NOTES stored 1x20 1x50 PEN");
		enviar(cajero, "F8", "ENTER", "F8", "TAKE", "TIMEOUT");
		cajero.esperar("RECEIPT Cliente_PagoTarjeta_Efectivo_MismaMonedaTitular");
		cajero.esperar("SCREEN Carrusel");

		enviar(cajero, TARJETA, "PIN 1234", "F2", "F2", "F6", "F8", "4999020000000011", "F5", "F8", "NOTES 1x100", "F8", "F8");
		cajero.esperar("NOTES stored 1x100 PEN");
		cajero.esperar("BENEFICIARIO: CARLOS DIAZ SOTO");
		enviar(cajero, "F8", "ENTER", "F8", "TAKE", "TIMEOUT");
		cajero.esperar("SCREEN Carrusel");

		enviar(cajero, TARJETA, "PIN 1234", "F2", "F1", "F6", "F8", "F1");
		cajero.esperar("S/       2,240.40");
		enviar(cajero, "ESCAPE", "TAKE", "TIMEOUT");
		cajero.esperar("SCREEN Carrusel");
	}

	/** Job 20: the customer's loan, S/ 400 for S/ 371.00, the change to the savings account in soles. */
	@Test
	public void f_pagoPrestamoConTarjeta() throws Exception {
		enviar(cajero, TARJETA, "PIN 1234", "F3", "F2", "F1", "F6", "F8", "F1", "F1", "F8", "NOTES 4x100", "F8", "F8");
		cajero.esperar("NOTES stored 4x100 PEN");
		cajero.esperar("IMPORTE DE VUELTO: S/ 29.00");
		enviar(cajero, "F8", "ENTER", "F8", "TAKE", "TIMEOUT");
		cajero.esperar("VUELTO A CUENTA    S/             29.00");
		cajero.esperar("SCREEN Carrusel");
	}

	/** Job 48: Carlos Diaz's card from the idle screen. */
	@Test
	public void g_pagoTarjetaSinTarjeta() throws Exception {
		enviar(cajero, "F1", "F3", "4999020000000011", "F5", "F8", "NOTES 1x100 1x50", "F8", "F8");
		cajero.esperar("IMPORTE PAGADO: S/     150.00");
		cajero.esperar("NOTES stored 1x50 1x100 PEN");
		enviar(cajero, "F4", "F8", "TIMEOUT");
		cajero.esperar("RECEIPT SinTarjeta_PagoTarjeta_EfectivoTitular");
		cajero.esperar("SCREEN Carrusel");
	}

	/** Job 49: Maria Lopez's loan from the idle screen, the change to her account. */
	@Test
	public void h_pagoPrestamoSinTarjeta() throws Exception {
		enviar(cajero, "F1", "F4", "F8", "04569600876543", "F8", "04560100098765", "F8", "F8", "NOTES 5x100", "F8", "F8");
		cajero.esperar("BENEFICIARIO: MARIA LOPEZ RUIZ");
		cajero.esperar("IMPORTE DE VUELTO: S/ 34.50");
		enviar(cajero, "F8", "F8", "TIMEOUT");
		cajero.esperar("RECEIPT SinTarjeta_PagoPrestamos_Efectivo");
		cajero.esperar("SCREEN Carrusel");
	}

	/** Jobs 47 and 51: a wrong code, the Efectivo Móvil order paid, the same order again; a wallet withdrawal. */
	@Test
	public void i_efectivoMovilYWallet() throws Exception {
		efectivoMovil("9999");
		cajero.esperar("NO AUTORIZADA CON CODIGO: 0117");
		enviar(cajero, "TIMEOUT", "TIMEOUT");
		cajero.esperar("SCREEN Carrusel");

		efectivoMovil("4321");
		cajero.esperar("NOMBRE ORDENANTE: JUAN PEREZ GARCIA");
		enviar(cajero, "F8", "TAKE", "TIMEOUT");
		cajero.esperar("CASH presented 1x50 1x100 PEN");
		cajero.esperar("SCREEN Carrusel");

		efectivoMovil("4321");
		cajero.esperar("NO AUTORIZADA CON CODIGO: 0100");
		enviar(cajero, "TIMEOUT", "TIMEOUT");
		cajero.esperar("SCREEN Carrusel");

		enviar(cajero, "F1", "F6", "955555555", "2468", "60", "ENTER", "F8", "TAKE", "TIMEOUT");
		cajero.esperar("SOLICITUD DE TRANSACCION: RETIRO WALLET");
		cajero.esperar("CASH presented 3x20 PEN");
		cajero.esperar("SCREEN Carrusel");
	}

	/** The Efectivo Móvil order of 912345678, S/ 150, with this code, asked for (38205). */
	private static void efectivoMovil(String clave) throws Exception {
		enviar(cajero, "F1", "F2", "912345678", clave, "150", "ENTER");
		cajero.esperar("SOLICITUD DE TRANSACCION: CONSULTA EFECTIVO MOVIL");
	}

	/** The notes deposited and paid in above, on the supervisor's panel. */
	@Test
	public void j_contadoresAceptador() throws Exception {
		enviar(cajero, "OPERATOR", "2", "ENTER", "2", "ENTER", "1", "ENTER");
		cajero.esperar("TTU Supervisor_Contabilidad_Ingresador_Totales");
		cajero.esperar("   10          1         1");
		cajero.esperar("   20          3         3");
		cajero.esperar("   50          6         6");
		cajero.esperar("  100         14        14");
		cajero.esperar("TOT. DEPOSITADO S/      1,770");
	}

	/** Job 52 on a coin ATM: a wrong code, then S/ 25 in coins from the wallet. */
	@Test
	public void k_retiroBim() throws Exception {
		try (Cajero monedas = new Cajero("retiro-bim", "Peripheral.properties:HasCoinsDispenser=true")) {
			monedas.esperar("SCREEN Carrusel");
			enviar(monedas, "F1", "F7", "966666666", "9999", "25", "ENTER", "F8");
			monedas.esperar("NO AUTORIZADA CON CODIGO: 0117");
			enviar(monedas, "TIMEOUT", "TIMEOUT", "F1", "F7", "966666666", "1357", "25", "ENTER", "F8", "F7");
			monedas.esperar("AUTORIZADA CON CODIGO: 0000");
			monedas.esperar("COINS presented 5x5 PEN");
		}
	}

	/** Job 12 when the host answers late: the ATM asks for the deposit (30298) and stacks the notes. */
	@Test
	public void l_depositoRespuestaTardia() throws Exception {
		try (Cajero lento = new Cajero("deposito-lento", SIN_PUBLICIDAD, "../Host/Banco.properties:DemoraDeposito=4",
				"Config/TimeOuts.properties:RecepcionGeneral=2")) {
			lento.esperar("SCREEN Carrusel");
			enviar(lento, TARJETA, "PIN 1234", "F5", "F1", "F1", "F5", "F8", "NOTES 1x50", "F8", "F8");
			lento.esperar("TIMEOUT RECEPCION HOST");
			lento.esperar("SCREEN Sistema_EspereMensaje");
			// the host is done and the link is up again before the ATM asks
			Thread.sleep(4000);
			lento.enviar("TIMEOUT");
			lento.esperar("SOLICITUD DE TRANSACCION: CONSULTA AUTORIZACION DE TRANSACCION");
			lento.esperar("AUTORIZADA CON CODIGO: 0000");
			lento.esperar("BENEFICIARIO: JUAN PEREZ GARCIA");
			lento.esperar("NOTES stored 1x50 PEN");
		}
	}
}
