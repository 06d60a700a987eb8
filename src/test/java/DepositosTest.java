import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Cash deposits and donations through bin/atm (jobs 12, 27, 46, 50 of shared/jobs.md): the notes
 * go into the acceptor, the host takes the deposit into the account and the acceptor stacks them;
 * the mistakes the code checks (a note it does not know, an account the bank does not have, more
 * than the limit) let the customer go on; a deposit whose answer comes too late is asked for
 * again (30298).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class DepositosTest {

	static final String TARJETA = "CARD 4999010000000012=30121010000000000123";

	private static Cajero cajero;

	@BeforeClass
	public static void arrancar() throws Exception {
		cajero = new Cajero("depositos");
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

	static void enviar(Cajero cajero, String... lineas) throws Exception {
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

	/** Job 50, and the notes deposited so far on the supervisor's panel. */
	@Test
	public void d_donacionSinTarjeta() throws Exception {
		enviar(cajero, "F1", "F5", "F4", "F1", "F1", "NOTES 1x100", "F8", "F8");
		cajero.esperar("BENEFICIARIO: ASOCIACION TELETON");
		enviar(cajero, "ENTER", "F8", "TIMEOUT");
		cajero.esperar("RECEIPT Cliente_Donaciones_DepEfectivo");
		cajero.esperar("SCREEN Carrusel");

		enviar(cajero, "OPERATOR", "2", "ENTER", "2", "ENTER", "1", "ENTER");
		cajero.esperar("TTU Supervisor_Contabilidad_Ingresador_Totales");
		// what the deposits and donations above stacked
		cajero.esperar("   10          1         1");
		cajero.esperar("   20          2         2");
		cajero.esperar("   50          4         4");
		cajero.esperar("  100          3         3");
		cajero.esperar("TOT. DEPOSITADO S/        550");
	}

	/** Job 12 when the host answers late: the ATM asks for the deposit (30298) and stacks the notes. */
	@Test
	public void e_depositoRespuestaTardia() throws Exception {
		try (Cajero lento = new Cajero("deposito-lento", "../Host/Banco.properties:DemoraDeposito=4",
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
