/*
 * Both tests share one program started once with the "convenio" setup and closed after the class.
 * Each test feeds it keys and card events and waits for the screens, host requests and receipt
 * lines it should print. Methods run in name order, so job44's withdrawal and cash advance come
 * first, and job45's movements, balances and available credit are checked against what they left.
 */
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Partner banks' cards through bin/atm (BINs of binesConvenio.properties), the host stand-in
 * answering for the partners: a Mi Banco card withdraws from its soles account and a Saga card
 * takes a cash advance in 6 instalments (after asking for 1); then the Mi Banco receipts of the
 * movements and the global position, and the Saga balance, show what was taken.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TarjetasConvenioTest {

	private static final String MI_BANCO = "CARD 4557880000000016=30121010000000000123";
	private static final String SAGA = "CARD 5221770000000013=30121010000000000123";

	private static Cajero cajero;

	@BeforeClass
	public static void arrancar() throws Exception {
		// A single instance is kept for the whole class, so the accounts job45 reads are the ones
		// job44 changed; running job45 alone would not give its expected amounts.
		cajero = Cajero.arrancar("convenio");
	}

	@AfterClass
	public static void terminar() throws Exception {
		cajero.terminarYCerrar();
	}

	@Test
	public void job44RetiroMiBancoYAvanceSaga() throws Exception {
		// Card and PIN go in together with no language step; the partner-account lookup runs
		// before the Mi Banco menu appears.
		cajero.enviar(MI_BANCO, "PIN 2468");
		cajero.esperar("SOLICITUD DE TRANSACCION: CONSULTA CUENTAS CONVENIO");
		cajero.esperar("SCREEN Cliente_MenuConvenio_MiBanco");
		cajero.enviar("F1", "F1", "F8");
		cajero.esperar("SCREEN Cliente_Retiro_Funcion_MonedaImporte");
		// job45 later reads this withdrawal back as the S/ -100.00 movement, with S/ 750.00 left.
		cajero.enviar("F3", "F8");
		cajero.esperar("AUTORIZADA CON CODIGO: 0000");
		cajero.esperar("SCREEN Cliente_Retiro_Comision");
		cajero.enviar("F8", "TAKE");
		cajero.esperar("CARD taken");
		// the receipt prints while the cash is presented
		cajero.esperar("SALDO DISPONIBLE   S/  750.00");
		cajero.enviar("TAKE");
		cajero.esperar("CASH taken");
		cajero.esperar("SCREEN Cliente_Gracias");

		cajero.enviar(SAGA, "PIN 1357");
		cajero.esperar("SCREEN Cliente_MenuConvenio_Saga");
		cajero.enviar("F1", "F2");
		cajero.esperar("SCREEN Cliente_RetiroConvenio_Cuotas");
		// One instalment is below the allowed range, so the error names the limits; ENTER
		// dismisses it and 6 is typed instead.
		cajero.enviar("1", "F8");
		cajero.esperar("Mínimo de 02 y máximo de 36");
		cajero.enviar("ENTER", "6", "F8");
		cajero.esperar("AUTORIZADA CON CODIGO: 0000");
		cajero.esperar("SCREEN Cliente_RetiroConvenio_Comision");
		cajero.enviar("F8", "F8", "TAKE");
		// The advance comes out as a single 100-sol note, which the Saga balance in job45
		// reflects.
		cajero.esperar("CASH presented 1x100 PEN");
		cajero.enviar("TAKE");
		cajero.esperar("CASH taken");
		cajero.esperar("SCREEN Cliente_Gracias");
	}

	@Test
	public void job45ConsultasMiBancoYSaga() throws Exception {
		cajero.enviar(MI_BANCO, "PIN 2468");
		cajero.esperar("SCREEN Cliente_MenuConvenio_MiBanco");
		cajero.enviar("F2", "F2", "F1", "F8");
		cajero.esperar("SOLICITUD DE TRANSACCION: CONSULTA MOVIMIENTOS");
		cajero.enviar("F8");
		cajero.esperar("RECEIPT General_Lineas4");
		cajero.esperar("MI BANCO - ULTIMOS MOVIMIENTOS");
		cajero.esperar("S/ -100.00");
		cajero.esperar("SALDO DISPONIBLE S/ 750.00");
		cajero.enviar("F8", "TAKE");
		cajero.esperar("CARD taken");

		cajero.enviar(MI_BANCO, "PIN 2468");
		cajero.esperar("SCREEN Cliente_MenuConvenio_MiBanco");
		cajero.enviar("F2", "F5");
		cajero.esperar("SOLICITUD DE TRANSACCION: CONSULTA POSICION GLOBAL");
		// The inputs are queued together; the global position is awaited only after the card has
		// been taken.
		cajero.enviar("F8", "TAKE", "F4");
		cajero.esperar("MI BANCO - POSICION GLOBAL");
		cajero.esperar("00213456789012 S/ 750.00");
		cajero.esperar("00213456789029 US$ 240.00");
		cajero.enviar("F8");
		cajero.esperar("SCREEN Cliente_Gracias");

		cajero.enviar(SAGA, "PIN 1357");
		cajero.esperar("SCREEN Cliente_MenuConvenio_Saga");
		cajero.enviar("F2");
		cajero.esperar("SOLICITUD DE TRANSACCION: CONSULTA SALDO");
		cajero.enviar("F8");
		// The available credit read here is what remains after job44's cash advance.
		cajero.esperar("Crédito disponible            2,900.00");
		cajero.enviar("TAKE");
		cajero.esperar("CARD taken");
	}
}
