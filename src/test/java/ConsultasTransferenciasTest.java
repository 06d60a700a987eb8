import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The inquiries, transfers, frequent transfers, prepaid top-up and campaign of an own card, run
 * through bin/atm against the host stand-in, one ATM for all of them in this order (the balances
 * the operations move are the ones the later inquiries show). The ATM has the campaign's image,
 * the exchange rate inquiry through the service (HMAC) and the credit card's BIN frozen (fixed
 * instalment); card 4999010000000012 starts with S/ 1,500.00 and US$ 320.50.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ConsultasTransferenciasTest {

	private static final String TARJETA = "CARD 4999010000000012=30121010000000000123";

	/**
	 * One ATM is shared by all tests, which run in name order. c_campaniaOtroCliente comes before
	 * c_transferenciaPropias, and renaming a test moves it among the balances the later ones
	 * check.
	 */
	private static Cajero cajero;

	@BeforeClass
	public static void arrancar() throws Exception {
		// These three settings apply only to this run folder.
		cajero = Cajero.arrancar("consultas", "Resources/Publicidad/ImagenModuloCampania.jpg:imagen=1",
				"Config/TransaccionesPaaS.properties:TipoCambio=1", "Config/BinesCongelados.properties:499902=1");
	}

	@AfterClass
	public static void terminar() throws Exception {
		cajero.terminarYCerrar();
	}

	/** Job 8: the balance of the soles account on screen and receipt, then the dollars account's. */
	@Test
	public void a_saldo() throws Exception {
		// The soles account is key F1 of the account list and the dollars account is F2, here and
		// below.
		entrar(TARJETA, "1234", "F4", "F1", "F1");
		elegirCuenta("F1");
		consulta("Cliente_Consultas_Saldo");
		cajero.esperar("S/          1,500.00");
		recibo("RECEIPT Cliente_Consulta_Saldo_Cuenta", "S/  1,500.00");
		salir();

		entrar(TARJETA, "1234", "F4", "F1", "F1");
		elegirCuenta("F2");
		consulta("Cliente_Consultas_Saldo");
		cajero.esperar("US$           320.50");
		// F8 goes straight to the thank-you screen, with no receipt.
		cajero.enviar("F8");
		cajero.gracias();
	}

	/** Job 11: buying and selling rates of the data, through the rate service with its HMAC. */
	@Test
	public void b_tipoCambio() throws Exception {
		entrar(TARJETA, "1234", "F4", "F1", "F6");
		cajero.esperar("GENERACION HMAC");
		cajero.esperar("CONSULTA TIPO CAMBIO SERVICIO");
		cajero.esperar("AUTORIZADA CON CODIGO: 0000");
		consulta("Cliente_Consultas_TipoCambio");
		// 3.80000 is the rate the transfers between currencies use below: US$ 50.00 × 3.80 = S/
		// 190.00.
		cajero.esperar("3.70000   3.80000");
		cajero.enviar("F8");
		cajero.gracias();
	}

	/**
	 * Job 38: the campaign is active on the host whoever asks first: a customer outside it gets the
	 * offer, and only the registration refuses her (0105); the card's customer later still gets it.
	 */
	@Test
	public void c_campaniaOtroCliente() throws Exception {
		// This is another card. Its session comes before every transfer of TARJETA, so it finds
		// the campaign already active.
		entrar("CARD 4999010000000020=30121010000000000123", "4321", "F8", "F2");
		oferta();
		cajero.esperar("SCREEN Cliente_Transferencia_IngresoCtaDestino");
		cajero.enviar("01230200054321", "F8");
		cajero.esperar("SCREEN Cliente_Transferencia_Importe");
		// Amounts are typed in cents: 15000 is S/ 150.00.
		cajero.enviar("15000", "F8");
		cajero.esperar("SCREEN Cliente_Transferencia_Comision");
		cajero.enviar("F8");
		cajero.esperar("REGISTRO CLIENTE CAMPAÑA");
		cajero.esperar("NO AUTORIZADA CON CODIGO: 0105");
		// The refused registration does not stop the transfer: the card still comes back and the
		// success screen follows.
		tomarTarjeta();
		cajero.esperar("SCREEN Cliente_Transferencia_Exito");
		cajero.enviar("F8");
		cajero.gracias();
	}

	/** Job 13: US$ 50.00 from the soles account to the dollars one at the selling rate, both balances move. */
	@Test
	public void c_transferenciaPropias() throws Exception {
		entrar(TARJETA, "1234", "F8", "F1");
		elegirCuenta("F1");
		cajero.esperar("SCREEN Cliente_Transferencia_CtaDestino");
		cajero.enviar("F1", "F8");
		cajero.esperar("SCREEN Cliente_Transferencia_Importe");
		// F7 before 5000 makes the amount US$ 50.00, which at 3.80 takes S/ 190.00 from the soles
		// account.
		cajero.enviar("F7", "5000", "F8");
		cajero.esperar("SCREEN Cliente_Transferencia_ComisionCruzada");
		cajero.enviar("F8");
		cajero.esperar("CONFIRMACION TRANSFERENCIA");
		cajero.esperar("AUTORIZADA CON CODIGO: 0000");
		tomarTarjeta();
		recibo("RECEIPT Cliente_Transferencia", "S/            190.00");
		cajero.esperar("US$            50.00");
		cajero.esperar("3.80000");
		// 1,500.00 − 190.00 = 1,310.00. In dollars, 320.50 + 50.00 = 370.50.
		cajero.esperar("S/         1,310.00");
		cajero.esperar("SALDO CUENTA ABONO: US$          370.50");
		salir();
	}

	/** Job 13, mistakes: an account the bank does not have, then an amount over the balance. */
	@Test
	public void d_transferenciaTercerosErrores() throws Exception {
		terceros("04560100099999", "12000");
		cajero.esperar("NO AUTORIZADA CON CODIGO: 0114");
		cajero.esperar("SCREEN Cliente_Mensaje");
		cajero.enviar("ENTER");
		cajero.esperar("CUENTA NO EXISTE");
		cajero.esperar("CARD ejected");
		cajero.retirarTarjeta();

		// 160000 is S/ 1,600.00, more than the 1,310.00 left. Neither attempt moves a balance.
		terceros("04560100098765", "160000");
		cajero.esperar("NO AUTORIZADA CON CODIGO: 0116");
		cajero.esperar("Saldo insuficiente.");
		cajero.enviar("ENTER");
		cajero.esperar("CARD ejected");
		cajero.retirarTarjeta();
	}

	/** Job 14: a CCI of the wrong length, then one of wrong check digits, then S/ 250.00 to an account of another bank. */
	@Test
	public void e_interbancaria() throws Exception {
		interbancaria();
		// 15 digits: refused on the screen, which stays open for another number.
		cajero.enviar("193001234567890", "F8");
		cajero.esperar("El número ingresado no es válido.");
		// 17 digits: accepted, so the flow goes on to the amount.
		cajero.enviar("19300123456789013", "F8");
		cajero.esperar("SCREEN Cliente_Transferencia_TIN_Importe");
		cajero.enviar("25000", "F8");
		cajero.esperar("SCREEN Cliente_Transferencia_TIN_DataOpcional");
		cajero.enviar("F2", "987654321", "F8");
		cajero.esperar("SCREEN Cliente_Transferencia_TIN_CondicionesTarifario");
		cajero.enviar("F8");
		cajero.esperar("SCREEN Cliente_Transferencia_TIN_Comision");
		cajero.esperar("ANA TORRES VEGA");
		cajero.esperar("BANCO DE PRUEBAS DOS");
		cajero.enviar("F8");
		cajero.esperar("SCREEN Cliente_Transferencia_TIN_Exito");
		cajero.enviar("F4");
		cajero.esperar("RECEIPT Cliente_Transferencia_TIN");
		cajero.esperar("S/               250.00");
		// The S/ 8.50 charge comes on top of the 250.00, so the soles account drops by 258.50, to
		// 1,051.50.
		cajero.esperar("S/          8.50");
		cajero.esperar("TRANSF. ABONADA.");
		cajero.esperar("SCREEN Cliente_Encadenamiento");
		cajero.enviar("F8");
		cajero.esperar("CARD ejected");
		cajero.retirarTarjeta();

		interbancaria();
		// This number passes the screen but the host refuses it (0114), so nothing is charged.
		cajero.enviar("19300123456789031", "F8");
		cajero.esperar("SCREEN Cliente_Transferencia_TIN_Importe");
		cajero.enviar("25000", "F8");
		cajero.esperar("SCREEN Cliente_Transferencia_TIN_DataOpcional");
		cajero.enviar("F8");
		cajero.esperar("SCREEN Cliente_Transferencia_TIN_CondicionesTarifario");
		cajero.enviar("F8");
		cajero.esperar("NO AUTORIZADA CON CODIGO: 0114");
		cajero.enviar("ENTER");
		cajero.esperar("CARD ejected");
		cajero.retirarTarjeta();
	}

	/**
	 * Job 15: the saved transfer of S/ 80.00 to the own dollars account; each saved transfer is
	 * listed once, however many sessions came before.
	 */
	@Test
	public void f_frecuente() throws Exception {
		entrar(TARJETA, "1234", "F4", "F8", "F3");
		cajero.esperar("SCREEN Cliente_Frecuentes_Otras_Menu1");
		cajero.esperar("A DOLARES");
		cajero.esperar("keys: F1 F2 F4 ESCAPE");
		cajero.enviar("F1");
		cajero.esperar("SCREEN Cliente_Transferencia_ComisionCruzada");
		cajero.enviar("F8");
		cajero.esperar("AUTORIZADA CON CODIGO: 0000");
		tomarTarjeta();
		recibo("RECEIPT Cliente_Transferencia", "S/             80.00");
		// S/ 80.00 / 3.80 = US$ 21.05, which brings the dollars to 370.50 + 21.05 = 391.55. Soles
		// drop to 971.50.
		cajero.esperar("US$            21.05");
		salir();
	}

	/** Job 15 on a touch screen: the Frecuentes button of Más operaciones (LETRAHF, ATM with acceptor) lists the saved transfers. */
	@Test
	public void f_frecuenteTactil() throws Exception {
		// A second ATM with its own run folder and ports, so the shared one and its balances are
		// untouched.
		try (Cajero tactil = Cajero.arrancar("consultas-tactil", "Config/General.properties:TipoPantalla=T",
				"Config/Transacciones.properties:HabilitarTransaccionesTouch=1", "Config/Transacciones.properties:HabilitarMenuTouch=1")) {
			tactil.entrar(TARJETA, "1234", "SCREEN Cliente_MenuPropiasT_Aceptador");
			tactil.enviar("LETRAJF");
			tactil.esperar("SCREEN Cliente_MenuOtrasPropiasT_Aceptador");
			tactil.enviar("LETRAHF");
			tactil.esperar("SCREEN Cliente_Frecuentes_Otras_Menu1");
			tactil.esperar("A DOLARES");
			tactil.cancelar();
			tactil.terminarYCerrar();
		}
	}

	/** Job 26: S/ 100.00 to a prepaid card, after a card number too short. */
	@Test
	public void g_recargaPrepago() throws Exception {
		recargaPrepago();
		// 8 digits, too short. After TIMEOUT the error screen returns to the card number screen.
		cajero.enviar("49990300", "F8");
		cajero.esperar("SCREEN Tarjeta_ErrorLongitud");
		cajero.enviar("TIMEOUT");
		cajero.esperar("SCREEN Cliente_RecargaPrepago_Tarjeta");
		// 10000 is S/ 100.00, which leaves 871.50.
		importePrepago("10000");
		cajero.esperar("SCREEN Cliente_RecargaPrepago_Comision");
		cajero.enviar("F8");
		cajero.esperar("AUTORIZACION T. PREPAGO");
		cajero.esperar("AUTORIZADA CON CODIGO: 0000");
		cajero.esperar("SCREEN Cliente_RecargaPrepago_Exito");
		cajero.enviar("F4");
		cajero.esperar("RECEIPT Cliente_RecargaPrepago_MismaMoneda");
		cajero.esperar("499903******0016");
		cajero.esperar("S/           100.00");
		cajero.esperar("SCREEN Cliente_Encadenamiento");
		cajero.enviar("F8");
		cajero.esperar("CARD ejected");
		cajero.retirarTarjeta();
	}

	/** Job 26 with eight accounts: F8 on the first page of accounts turns to the second, whose first key is the seventh account. */
	@Test
	public void g_recargaPrepagoSegundaPagina() throws Exception {
		String[] cuentas = new String[6];
		// Six more accounts, cuenta.3 to cuenta.8 of tarjeta.1, which with the card's two makes
		// eight. For i = 7 the number is 001101230200010007, shown as 0011-0123-0200010007.
		for (int i = 3; i <= 8; i++)
			cuentas[i - 3] = "../Host/Banco.properties:tarjeta.1.cuenta." + i + "=00110123020001000" + i + ",10,604,100.00";
		// No terminarYCerrar here: the session is left open and close kills the process.
		try (Cajero ocho = Cajero.arrancar("consultas-cuentas", cuentas)) {
			ocho.entrar(TARJETA, "1234", "SCREEN Cliente_MenuPropias");
			ocho.enviar("F4", "F8", "F2");
			ocho.esperar("SCREEN Cliente_SeleccionCuentas1");
			ocho.enviar("F8");
			ocho.esperar("SCREEN Cliente_SeleccionCuentas2");
			ocho.enviar("F1");
			ocho.esperar("0011-0123-0200010007");
			ocho.esperar("SCREEN Cliente_RecargaPrepago_Tarjeta");
		}
	}

	/** Job 38: the campaign offered at a third-party transfer: met with S/ 120.00 (registered), not with S/ 50.00. */
	@Test
	public void h_campania() throws Exception {
		// 12000 (S/ 120.00) meets the campaign and 5000 (S/ 50.00) does not. Both transfers go
		// through, leaving 751.50 and then 701.50.
		terceros("04560100098765", "12000");
		cajero.esperar("SCREEN Cliente_Transferencia_Comision");
		cajero.enviar("F8");
		cajero.esperar("CLIENTE REGISTRADO A LA CAMPAÑA");
		tomarTarjeta();
		recibo("RECEIPT Cliente_Transferencia", "MARIA LOPEZ RUIZ");
		cajero.esperar("PARTICIPAS EN EL SORTEO DE DICIEMBRE");
		salir();

		terceros("04560100098765", "5000");
		cajero.esperar("SCREEN Cliente_Transferencia_Comision");
		cajero.enviar("F8");
		cajero.esperar("CLIENTE NO CUMPLE CONDICIONES CAMPAÑA");
		tomarTarjeta();
		cajero.esperar("SCREEN Cliente_Transferencia_Exito");
		cajero.enviar("F8");
		cajero.gracias();
	}

	/** Job 9: the last movements of the soles account, the run's own first. */
	@Test
	public void i_movimientos() throws Exception {
		entrar(TARJETA, "1234", "F4", "F1", "F2");
		elegirCuenta("F1");
		consulta("Cliente_Consultas_Movimientos");
		// Newest first: h_campania's 50.00 and 120.00, then g_recargaPrepago's 100.00. The balance
		// is 1,500.00 − 190.00 − 258.50 − 80.00 − 100.00 − 120.00 − 50.00 = 701.50.
		cajero.esperar("S/   -50.00   TRANSFERENCIA A MAR");
		cajero.esperar("S/  -120.00   TRANSFERENCIA A MAR");
		cajero.esperar("S/  -100.00   RECARGA PREPAGO 001");
		cajero.esperar("S/           701.50");
		cajero.enviar("F8");
		cajero.gracias();
	}

	/** Job 10: every account of the card with its balance; the credit card's available credit and debts, its BIN frozen. */
	@Test
	public void j_posicionGlobal() throws Exception {
		entrar(TARJETA, "1234", "F4", "F1", "F5");
		consulta("Cliente_Consultas_Global");
		cajero.esperar("S/         701.50");
		// 320.50 + 50.00 + 21.05 = 391.55, since l_transferenciaDolares has not run yet.
		cajero.esperar("US$        391.55");
		cajero.enviar("F8");
		cajero.gracias();

		// This credit card has the frozen BIN 499902, so its debt inquiry goes to the host before
		// the screen.
		entrar("CARD 4999020000000011=30121010000000000123", "1111", "F4", "F1", "F5");
		cajero.esperar("CONSULTA DE DEUDA TARJETA CUOTA FIJA");
		cajero.esperar("AUTORIZADA CON CODIGO: 0000");
		consulta("Cliente_Consultas_Global");
		cajero.esperar("Crédito disponible            5,000.00");
		cajero.esperar("Pago mínimo                     120.00          15.00");
		cajero.esperar("Saldo total                   1,450.00          60.00");
		cajero.enviar("F8");
		cajero.gracias();
	}

	/** Jobs 13 and 26, the host's limits: a transfer over the profile's maximum, a top-up under its minimum. */
	@Test
	public void k_limites() throws Exception {
		// 600000 is S/ 6,000.00 and the later 2000 is S/ 20.00. Both are refused with 0121, so no
		// balance moves.
		terceros("04560100098765", "600000");
		cajero.esperar("NO AUTORIZADA CON CODIGO: 0121");
		cajero.esperar("SCREEN Cliente_Mensaje");
		cajero.enviar("ENTER");
		cajero.esperar("EXCEDE EL LIMITE DE IMPORTE");
		cajero.esperar("CARD ejected");
		cajero.retirarTarjeta();

		recargaPrepago();
		importePrepago("2000");
		cajero.esperar("NO AUTORIZADA CON CODIGO: 0121");
		cajero.esperar("SCREEN Cliente_Mensaje");
		cajero.enviar("ENTER");
		cajero.esperar("CARD ejected");
		cajero.retirarTarjeta();
	}

	/** Job 13: US$ 40.00 from the dollars account to a third party's dollars account, the amount in dollars. */
	@Test
	public void l_transferenciaDolares() throws Exception {
		entrar(TARJETA, "1234", "F8", "F2");
		oferta();
		elegirCuenta("F2");
		cajero.esperar("SCREEN Cliente_Transferencia_IngresoCtaDestino");
		cajero.enviar("01230200098765", "F8");
		cajero.esperar("SCREEN Cliente_Transferencia_Importe");
		cajero.enviar("F7", "4000", "F8");
		cajero.esperar("SCREEN Cliente_Transferencia_Comision");
		cajero.enviar("F8");
		cajero.esperar("CONFIRMACION TRANSFERENCIA");
		cajero.esperar("AUTORIZADA CON CODIGO: 0000");
		tomarTarjeta();
		recibo("RECEIPT Cliente_Transferencia", "ANA TORRES VEGA");
		cajero.esperar("US$            40.00");
		// 391.55 − 40.00 = 351.55.
		cajero.esperar("US$          351.55");
		salir();
	}

	/** Job 15, the amount changed (F3): the saved transfer to the own dollars account with S/ 60.00, the one to Maria with US$ 25.00. */
	@Test
	public void m_frecuenteOtroImporte() throws Exception {
		// S/ 60.00 / 3.80 = US$ 15.79, and US$ 25.00 × 3.80 = S/ 95.00.
		frecuenteOtroImporte("F1", "SCREEN Cliente_Transferencia_ComisionCruzada", "F1", "SCREEN Cliente_Transferencia_ImporteSoles", "6000");
		recibo("RECEIPT Cliente_Transferencia", "US$            15.79");
		salir();

		frecuenteOtroImporte("F2", "SCREEN Cliente_Transferencia_Comision", "F5", "SCREEN Cliente_Transferencia_ImporteDolares", "2500");
		recibo("RECEIPT Cliente_Transferencia", "S/             95.00");
		salir();
	}

	/** A third-party transfer from the soles account: type, the campaign's offer, account, amount, to the query. */
	private static void terceros(String cuenta, String importe) throws Exception {
		entrar(TARJETA, "1234", "F8", "F2");
		oferta();
		elegirCuenta("F1");
		cajero.esperar("SCREEN Cliente_Transferencia_IngresoCtaDestino");
		cajero.enviar(cuenta, "F8");
		cajero.esperar("SCREEN Cliente_Transferencia_Importe");
		cajero.enviar(importe, "F8");
		cajero.esperar("CONSULTA TRANSFERENCIA");
	}

	/** An interbank transfer from the soles account, the first bank, to the screen of the destination's CCI. */
	private static void interbancaria() throws Exception {
		entrar(TARJETA, "1234", "F8", "F5");
		oferta();
		elegirCuenta("F1");
		cajero.esperar("SCREEN Cliente_Transferencia_TIN_BcoDestino");
		cajero.enviar("F1");
		cajero.esperar("SCREEN Cliente_Transferencia_TIN_CtaDestino");
	}

	/** A saved transfer (its key, its confirmation screen) with the amount changed (F3) in a currency (its key, its screen), to the card taken. */
	private static void frecuenteOtroImporte(String frecuente, String confirmacion, String moneda, String pantalla, String importe)
			throws Exception {
		entrar(TARJETA, "1234", "F4", "F8", "F3");
		cajero.esperar("SCREEN Cliente_Frecuentes_Otras_Menu1");
		cajero.enviar(frecuente);
		cajero.esperar(confirmacion);
		cajero.enviar("F3");
		cajero.esperar("SCREEN Cliente_Transferencia_SeleccionMoneda");
		cajero.enviar(moneda);
		cajero.esperar(pantalla);
		cajero.enviar(importe, "F8");
		cajero.esperar("SCREEN Cliente_Transferencia_ComisionCruzada");
		cajero.enviar("F8");
		cajero.esperar("CONFIRMACION TRANSFERENCIA");
		cajero.esperar("AUTORIZADA CON CODIGO: 0000");
		tomarTarjeta();
	}

	/** A prepaid card top-up from the soles account, to the screen of the card's number. */
	private static void recargaPrepago() throws Exception {
		entrar(TARJETA, "1234", "F4", "F8", "F2");
		cajero.esperar("SCREEN Cliente_SeleccionCuentas");
		cajero.enviar("F1");
		cajero.esperar("SCREEN Cliente_RecargaPrepago_Tarjeta");
	}

	/** The prepaid card of the data, soles, the amount in cents. */
	private static void importePrepago(String importe) throws Exception {
		cajero.enviar("4999030000000016", "F8");
		cajero.esperar("SCREEN Cliente_RecargaPrepago_SeleccionMoneda");
		cajero.enviar("F1", importe, "F8");
	}

	/** Card, PIN (the interactive ad of the customer's first session passed with F4), then the menu keys. */
	private static void entrar(String tarjeta, String pin, String... teclas) throws Exception {
		cajero.enviar(tarjeta);
		cajero.esperar("PINPAD enter PIN");
		cajero.enviar("PIN " + pin);
		// Loops until the menu, passing any Cliente_ screens before it. The menu keys are sent
		// only after the menu appears.
		for (String pantalla = ""; !pantalla.contains("Cliente_MenuPropias");) {
			pantalla = cajero.esperar("SCREEN Cliente_");
			if (pantalla.contains("Cliente_PubliInteractiva"))
				cajero.enviar("F4");
		}
		cajero.enviar(teclas);
	}

	/**
	 * Every third-party and interbank transfer here meets the campaign's offer first; ENTER moves
	 * past it.
	 */
	private static void oferta() throws Exception {
		cajero.esperar("SCREEN Cliente_Campania_Oferta");
		cajero.enviar("ENTER");
	}

	private static void elegirCuenta(String tecla) throws Exception {
		cajero.esperar("SCREEN Cliente_SeleccionCuentas_Nuevo");
		cajero.enviar(tecla, "F8");
	}

	/** An inquiry's charge screen accepted, the card taken, its result screen. */
	private static void consulta(String pantalla) throws Exception {
		// The charge screen comes before the card is returned, and the result screen after.
		cajero.esperar("SCREEN " + pantalla + "_Comision");
		cajero.enviar("ENTER");
		tomarTarjeta();
		cajero.esperar("SCREEN " + pantalla + "_Exito");
	}

	private static void tomarTarjeta() throws Exception {
		// The card comes back before the result screen, and TAKE removes it.
		cajero.esperar("CARD ejected");
		cajero.enviar("TAKE");
		cajero.esperar("CARD taken");
	}

	/** F4 asks for the receipt, the voucher menu prints it; the receipt's form and a line of it. */
	private static void recibo(String formulario, String linea) throws Exception {
		cajero.enviar("F4");
		cajero.esperar("SCREEN Voucher_Menu");
		cajero.enviar("ENTER");
		cajero.esperar(formulario);
		cajero.esperar(linea);
	}

	/** Finish on the screen that offers another operation. */
	private static void salir() throws Exception {
		cajero.esperar("SCREEN Cliente_Encadenamiento");
		cajero.enviar("F8");
		cajero.gracias();
	}
}
