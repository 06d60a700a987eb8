import static org.junit.Assert.assertTrue;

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
		cajero = new Cajero("convenio");
		cajero.esperar("SCREEN Carrusel");
	}

	@AfterClass
	public static void terminar() throws Exception {
		assertTrue("the program did not end with its input", cajero.terminar());
		cajero.close();
	}

	private static void enviar(String... lineas) throws Exception {
		for (String l : lineas)
			cajero.enviar(l);
	}

	@Test
	public void job44RetiroMiBancoYAvanceSaga() throws Exception {
		enviar(MI_BANCO, "PIN 2468");
		cajero.esperar("SOLICITUD DE TRANSACCION: CONSULTA CUENTAS CONVENIO");
		cajero.esperar("SCREEN Cliente_MenuConvenio_MiBanco");
		enviar("F1", "F1", "F8");
		cajero.esperar("SCREEN Cliente_Retiro_Funcion_MonedaImporte");
		enviar("F3", "F8");
		cajero.esperar("AUTORIZADA CON CODIGO: 0000");
		cajero.esperar("SCREEN Cliente_Retiro_Comision");
		enviar("F8", "TAKE");
		cajero.esperar("CARD taken");
		// the receipt prints while the cash is presented
		cajero.esperar("SALDO DISPONIBLE   S/  750.00");
		enviar("TAKE");
		cajero.esperar("CASH taken");
		cajero.esperar("SCREEN Cliente_Gracias");

		enviar(SAGA, "PIN 1357");
		cajero.esperar("SCREEN Cliente_MenuConvenio_Saga");
		enviar("F1", "F2");
		cajero.esperar("SCREEN Cliente_RetiroConvenio_Cuotas");
		enviar("1", "F8");
		cajero.esperar("Mínimo de 02 y máximo de 36");
		enviar("ENTER", "6", "F8");
		cajero.esperar("AUTORIZADA CON CODIGO: 0000");
		cajero.esperar("SCREEN Cliente_RetiroConvenio_Comision");
		enviar("F8", "F8", "TAKE");
		cajero.esperar("CASH presented 1x100 PEN");
		enviar("TAKE");
		cajero.esperar("CASH taken");
		cajero.esperar("SCREEN Cliente_Gracias");
	}

	@Test
	public void job45ConsultasMiBancoYSaga() throws Exception {
		enviar(MI_BANCO, "PIN 2468");
		cajero.esperar("SCREEN Cliente_MenuConvenio_MiBanco");
		enviar("F2", "F2", "F1", "F8");
		cajero.esperar("SOLICITUD DE TRANSACCION: CONSULTA MOVIMIENTOS");
		enviar("F8");
		cajero.esperar("RECEIPT General_Lineas4");
		cajero.esperar("MI BANCO - ULTIMOS MOVIMIENTOS");
		cajero.esperar("S/ -100.00");
		cajero.esperar("SALDO DISPONIBLE S/ 750.00");
		enviar("F8", "TAKE");
		cajero.esperar("CARD taken");

		enviar(MI_BANCO, "PIN 2468");
		cajero.esperar("SCREEN Cliente_MenuConvenio_MiBanco");
		enviar("F2", "F5");
		cajero.esperar("SOLICITUD DE TRANSACCION: CONSULTA POSICION GLOBAL");
		enviar("F8", "TAKE", "F4");
		cajero.esperar("MI BANCO - POSICION GLOBAL");
		cajero.esperar("00213456789012 S/ 750.00");
		cajero.esperar("00213456789029 US$ 240.00");
		enviar("F8");
		cajero.esperar("SCREEN Cliente_Gracias");

		enviar(SAGA, "PIN 1357");
		cajero.esperar("SCREEN Cliente_MenuConvenio_Saga");
		enviar("F2");
		cajero.esperar("SOLICITUD DE TRANSACCION: CONSULTA SALDO");
		enviar("F8");
		cajero.esperar("Crédito disponible            2,900.00");
		enviar("TAKE");
		cajero.esperar("CARD taken");
	}
}
