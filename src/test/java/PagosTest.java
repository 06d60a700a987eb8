import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The payments from an account of an own card's menu (function keys), one ATM for all, each job
 * from the idle screen with the card of Juan Perez (its savings accounts in soles and dollars) and
 * back to it: credit cards of the bank, another bank's card, loan instalments, phone bills, mobile
 * top-ups and collections; each with the host's answer, the change the next inquiry shows and the
 * mistake the code checks for.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PagosTest {

	static final String TARJETA = "CARD 4999010000000012=30121010000000000123";

	/**
	 * One ATM for all tests, run in name order. Each test starts from the idle screen and leaves
	 * it with the card taken.
	 */
	private static Cajero cajero;

	@BeforeClass
	public static void arrancar() throws Exception {
		// a BIN of fixed-fee credit cards (Juan Perez's 4999030000000018)
		cajero = Cajero.arrancar("pagos", "Config/BinesCongelados.properties:499903=1");
	}

	@AfterClass
	public static void terminar() throws Exception {
		// cajero stays null when arrancar failed.
		if (cajero != null)
			cajero.terminarYCerrar();
	}

	/** The PIN again after "another operation" on a chaining screen, to the main menu. */
	private static void otraOperacion(String pin) throws Exception {
		// After "another operation" the card stays in, but the PIN is asked for again.
		cajero.esperar("PINPAD enter PIN");
		cajero.enviar("PIN " + pin);
		cajero.esperar("SCREEN Cliente_MenuPropias");
	}

	/** Pay my card from an account: the card of that key, the soles account; its debt. */
	private static void deudaTarjetaPropia(String tarjeta) throws Exception {
		cajero.enviar("F2", "F1", "F5", "F8");
		// The host returns three cards; the key given as tarjeta picks one of them.
		cajero.esperar("TARJETAS RECIBIDAS: 3");
		cajero.enviar(tarjeta, "F1", "F8");
	}

	/** Confirms the operation on its confirmation screen; the host approves it and its success screen comes. */
	private static void confirmar(String exito) throws Exception {
		cajero.enviar("F8");
		// Fits only operations the host approves; the refusals in these tests are checked with
		// their own codes.
		cajero.esperar("AUTORIZADA CON CODIGO: 0000");
		cajero.esperar("SCREEN " + exito);
	}

	@Test
	public void j16a_tarjetaPropia() throws Exception {
		cajero.entrar(TARJETA, "1234", "SCREEN Cliente_MenuPropias");
		// Pay my card, from an account: card VISA ORO (F5), the soles account
		deudaTarjetaPropia("F5");
		cajero.esperar("SCREEN Cliente_PagoTarjeta_CgoCuenta_Deuda");
		cajero.esperar("S/ 2,310.40");
		// the minimum payment, confirmed, receipt
		cajero.enviar("F5", "F8");
		cajero.esperar("SCREEN Cliente_PagoTarjeta_CgoCuenta_ComisionTitular");
		confirmar("Cliente_PagoTarjeta_CgoCuenta_ExitoTitular");
		cajero.enviar("F4");
		cajero.esperar("RECEIPT Cliente_PagoTarjeta_MismaMonedaTitular");
		// The minimum payment, S/ 85.50.
		cajero.esperar("S/             85.50");
		// another operation: the same card owes 85.50 less; an amount over the balance is refused
		cajero.enviar("F4");
		otraOperacion("1234");
		deudaTarjetaPropia("F5");
		cajero.esperar("SCREEN Cliente_PagoTarjeta_CgoCuenta_Deuda");
		cajero.esperar("S/ 0.00");
		cajero.esperar("S/ 554.50");
		// The debt drops by the payment: 2,310.40 - 85.50 = 2,224.90.
		cajero.esperar("S/ 2,224.90");
		// 200000 is keyed in cents: S/ 2,000.00.
		cajero.enviar("200000", "F8");
		cajero.esperar("NO AUTORIZADA CON CODIGO: 0116");
		cajero.esperar("SCREEN Cliente_Mensaje_VerSaldo_MensajeSinSaldo");
		cajero.enviar("ESCAPE");
		cajero.retirarTarjeta();
	}

	@Test
	public void j16b_tarjetaTercero() throws Exception {
		cajero.entrar(TARJETA, "1234", "SCREEN Cliente_MenuPropias");
		// Another's card of this bank: a number the bank does not have, then Carlos Diaz's card
		cajero.enviar("F2", "F2", "F5", "F8");
		cajero.esperar("SCREEN Cliente_PagoTarjeta_Funcion_IngresaTarjeta");
		cajero.enviar("4999020000000099", "F1", "F8");
		// The refused number brings the number screen back for another try.
		cajero.esperar("NO AUTORIZADA CON CODIGO: 0111");
		cajero.esperar("SCREEN Cliente_PagoTarjeta_Funcion_IngresaTarjeta");
		cajero.enviar("4999020000000011", "F1");
		cajero.esperar("CARLOS DIAZ SOTO");
		cajero.enviar("F8");
		cajero.esperar("SCREEN Cliente_PagoTarjeta_CgoCuenta_DeudaTerceros");
		cajero.enviar("20000", "F8");
		cajero.esperar("SCREEN Cliente_PagoTarjeta_CgoCuenta_ComisionTitular");
		confirmar("Cliente_PagoTarjeta_CgoCuenta_ExitoTitular");
		cajero.enviar("F4");
		cajero.esperar("RECEIPT Cliente_PagoTarjeta_MismaMonedaTitular");
		// 20000 was keyed in cents: S/ 200.00.
		cajero.esperar("S/            200.00");
		cajero.esperar("SCREEN Cliente_Encadenamiento");
		cajero.enviar("F8");
		cajero.retirarTarjeta();
	}

	@Test
	public void j16c_tarjetaCuotaFija() throws Exception {
		cajero.entrar(TARJETA, "1234", "SCREEN Cliente_MenuPropias");
		// The fixed-fee card (F7): the signature (55293) and its debt (50313); pay the fixed fee
		deudaTarjetaPropia("F7");
		cajero.esperar("GENERACION DE HMAC");
		cajero.esperar("CONSULTA DE DEUDA TARJETA CUOTA FIJA");
		cajero.esperar("SCREEN Cliente_PagoTarjeta_CgoCuenta_Deuda_Fija");
		cajero.esperar("S/ 120.00");
		cajero.esperar("S/ 2,400.00");
		cajero.enviar("F2", "F8");
		cajero.esperar("SCREEN Cliente_PagoTarjeta_CgoCuenta_ComisionTitular");
		confirmar("Cliente_PagoTarjeta_CgoCuenta_ExitoTitular");
		// The fixed fee comes off the debt: 2,400.00 - 120.00 = 2,280.00.
		cajero.esperar("S/ 2,280.00");
		cajero.enviar("ESCAPE");
		cajero.retirarTarjeta();
	}

	@Test
	public void j18_tarjetaOtroBanco() throws Exception {
		cajero.entrar(TARJETA, "1234", "SCREEN Cliente_MenuPropias");
		// Another bank's card: BANCO DE PRUEBAS DOS, Ana Torres's card, from the soles account
		cajero.enviar("F2", "F3", "F5", "F8");
		cajero.esperar("SCREEN Cliente_PagoTarjeta_Funcion_TIN_BancoTJ");
		cajero.enviar("F1");
		cajero.esperar("BANCO SELECCIONADO: BANCO DE PRUEBAS DOS");
		cajero.enviar("4111222233334444", "F8");
		cajero.esperar("SCREEN Cliente_SeleccionCuentas");
		cajero.enviar("F1");
		cajero.esperar("SCREEN Cliente_PagoTarjeta_Funcion_TIN_Importe");
		// over the most another bank's card takes (Limites.properties), then S/ 150
		cajero.enviar("600000", "F8");
		// 600000 is S/ 6,000.00, over the S/ 5,000.00 limit; 15000 is S/ 150.00.
		cajero.esperar("El importe máximo es S/ 5,000.00");
		cajero.enviar("15000", "F8");
		cajero.esperar("SCREEN Cliente_PagoTarjeta_Funcion_TIN_DataOpcional");
		cajero.enviar("987654321", "F2", "F8");
		cajero.esperar("SCREEN Cliente_PagoTarjeta_TIN_CondicionesTarifario");
		// Both the conditions screen and the commission screen are confirmed with F8, so confirmar
		// runs twice.
		confirmar("Cliente_PagoTarjeta_TIN_Comision");
		cajero.esperar("ANA TORRES VEGA");
		confirmar("Cliente_PagoTarjeta_TIN_Exito");
		cajero.esperar("Abonado");
		cajero.enviar("F4");
		cajero.retirarTarjeta();
	}

	@Test
	public void j19_cuotaPrestamo() throws Exception {
		// Juan Perez's consumer loan from the soles account: instalment 7, then instalment 8 is due
		cajero.entrar(TARJETA, "1234", "SCREEN Cliente_MenuPropias");
		cajero.enviar("F3", "F2", "F1", "F5", "F8");
		cajero.esperar("SCREEN Cliente_PagoPrestamos_Cuenta_Funcion_SeleccionPrestamoCuenta");
		cajero.enviar("F5", "F1", "F8");
		cajero.esperar("SCREEN Cliente_PagoPrestamos_Cuenta_DetalleCuota");
		cajero.esperar("15/11/2026");
		// a partial payment over the instalment, then the whole instalment
		cajero.enviar("F7", "50000", "F8");
		// 50000 is S/ 500.00, over the S/ 371.00 instalment; F3 then pays the instalment whole.
		cajero.esperar("Ingresa un monto menor o igual a S/ 371.00");
		cajero.enviar("F3", "F8");
		cajero.esperar("SCREEN Cliente_PagoPrestamos_Cuenta_Confirmacion");
		confirmar("Cliente_PagoPrestamos_Cuenta_Exito");
		cajero.enviar("F8", "ENTER");
		cajero.esperar("RECEIPT Cliente_PagoPrestamos_Cuenta_MismaMoneda");
		cajero.esperar("S/            371.00");
		cajero.esperar("SCREEN Cliente_Encadenamiento");
		cajero.enviar("F4");
		otraOperacion("1234");
		cajero.enviar("F3", "F2", "F1", "F5", "F8");
		cajero.esperar("SCREEN Cliente_PagoPrestamos_Cuenta_Funcion_SeleccionPrestamoCuenta");
		cajero.enviar("F5", "F1", "F8");
		cajero.esperar("SCREEN Cliente_PagoPrestamos_Cuenta_DetalleCuota");
		// Paying instalment 7 moves the due date on a month, to instalment 8.
		cajero.esperar("15/12/2026");
		cajero.enviar("ESCAPE");
		cajero.retirarTarjeta();
	}

	@Test
	public void j21_recibosTelefoniaCable() throws Exception {
		cajero.entrar(TARJETA, "1234", "SCREEN Cliente_MenuPropias");
		// Payments, services, telephony, fixed line, Telefonica: 01 4441234 has two bills
		cajero.enviar("F3", "F1", "F1", "F1", "F1", "01", "F8", "4441234", "F8");
		cajero.esperar("SCREEN Cliente_PagoServicios_Funcion_SeleccionRecibos");
		cajero.esperar("Importe: S/ 89.90");
		cajero.esperar("Importe: S/ 92.40");
		// F1 F1 pays the first of the two bills, the S/ 89.90 one.
		cajero.enviar("F1", "F1");
		cajero.esperar("SCREEN Cliente_PagoServicios_Pagos_Comision");
		confirmar("Cliente_PagoServicios_Pagos_Exito");
		cajero.enviar("F4");
		cajero.esperar("RECEIPT Cliente_PagoServicios_Pago_MismaMoneda");
		cajero.esperar("0004512378");
		cajero.esperar("SCREEN Cliente_Encadenamiento");
		// the next inquiry shows the other bill only; a number with no bills
		cajero.enviar("F4");
		otraOperacion("1234");
		cajero.enviar("F3", "F1", "F1", "F1", "F1", "01", "F8", "4441234", "F8");
		cajero.esperar("SCREEN Cliente_PagoServicios_Funcion_SeleccionRecibos");
		// esperar gives back the line it found; the first Importe line must now be the unpaid
		// 92.40 bill.
		String recibo = cajero.esperar("Importe: S/");
		assertTrue(recibo, recibo.contains("92.40"));
		cajero.enviar("F4", "F4", "F4", "F1", "01", "F8", "4449999", "F8");
		// 4449999 has no bills; the journal line is written only after ESCAPE.
		cajero.esperar("SCREEN Cliente_MensajeOpciones");
		cajero.esperar("No pudimos obtener tus datos.");
		cajero.enviar("ESCAPE");
		cajero.esperar("ERROR AL EXTRAER DATOS DE RECIBOS PENDIENTES");
		cajero.retirarTarjeta();
		// TV and internet, Cable Magico: the bill of customer code 55001234
		cajero.entrar(TARJETA, "1234", "SCREEN Cliente_MenuPropias");
		cajero.enviar("F3", "F1", "F2", "F1", "55001234", "F8");
		cajero.esperar("NUMERO CLIENTE: 55001234");
		cajero.esperar("Importe: S/ 129.90");
		cajero.enviar("F1", "F1");
		cajero.esperar("SCREEN Cliente_PagoServicios_Pagos_Comision");
		confirmar("Cliente_PagoServicios_Pagos_Exito");
		cajero.enviar("ESCAPE");
		cajero.retirarTarjeta();
	}

	@Test
	public void j22_recargaCelular() throws Exception {
		cajero.entrar(TARJETA, "1234", "SCREEN Cliente_MenuPropias");
		// Top-up Movistar 01 987654321: an amount under the least, then S/ 20
		cajero.enviar("F3", "F1", "F1", "F6");
		cajero.esperar("CONSULTA DE OPERADORES");
		cajero.enviar("F1", "01", "F8", "987654321", "F8");
		cajero.esperar("SCREEN Cliente_PagoServicios_Funcion_ImporteRecarga");
		cajero.enviar("1", "F8");
		cajero.esperar("El importe está fuera de los límites permitidos.");
		cajero.enviar("F1", "F1", "F8");
		cajero.esperar("SCREEN Cliente_PagoServicios_Recarga_Comision");
		confirmar("Cliente_PagoServicios_Recarga_Exito");
		cajero.enviar("F4");
		cajero.esperar("RECEIPT Cliente_PagoServicios_RecargaTelefonica_MismaMoneda");
		cajero.esperar("987654321");
		cajero.esperar("S/             20.00");
		cajero.esperar("SCREEN Cliente_Encadenamiento");
		// Another operator from 30179, Entel 955555555, S/ 15: the host's lines make the receipt
		cajero.enviar("F4");
		otraOperacion("1234");
		cajero.enviar("F3", "F1", "F1", "F6", "F2", "955555555", "F8", "15", "F8", "F1", "F8");
		cajero.esperar("SCREEN Cliente_PagoServicios_Recarga_Comision");
		confirmar("Cliente_PagoServicios_Recarga_Exito");
		cajero.enviar("F4");
		cajero.esperar("RECEIPT Cliente_PagoServicios_Recarga_Lineas6_MismaMoneda");
		cajero.esperar("NRO. CELULAR                   955555555");
		cajero.esperar("SCREEN Cliente_Encadenamiento");
		cajero.enviar("F8");
		cajero.retirarTarjeta();
	}

	@Test
	public void j24_recaudos() throws Exception {
		cajero.entrar(TARJETA, "1234", "SCREEN Cliente_MenuPropias");
		// Institutions and companies, Municipalidad, search ATE: a bill and a fixed fee
		cajero.enviar("F3", "F5", "F1", teclado("ATE"), "F8");
		cajero.esperar("CRITERIO DE BUSQUEDA: ATE");
		cajero.esperar("SCREEN Cliente_PagoRecaudos_Funcion_MenuConveniosBusqueda");
		cajero.esperar("MUNICIPALIDAD DE ATE TASAS");
		// MUNICIPALIDAD DE ATE, taxpayer 10203040: the older bill from the soles account
		cajero.enviar("F1", "F1", "10203040", "F8", "F8");
		cajero.esperar("SCREEN Cliente_PagoRecaudos_Funcion_SeleccionRecibosCuenta");
		cajero.esperar("Monto: S/ 210.00");
		cajero.enviar("F5", "F1", "F8");
		cajero.esperar("SCREEN Cliente_PagoRecaudos_ConBBDD_Comision");
		cajero.esperar("PREDIAL 2026 CUOTA 3");
		confirmar("Cliente_PagoRecaudos_ConBBDD_Exito");
		cajero.enviar("F4", "ENTER");
		cajero.esperar("RECEIPT Cliente_PagoRecaudos_ConBBDD_MismaMoneda");
		cajero.esperar("SCREEN Cliente_Encadenamiento");
		// another operation: a taxpayer with no bills; then the fixed fees of MUNICIPALIDAD DE ATE TASAS
		cajero.enviar("F4");
		otraOperacion("1234");
		cajero.enviar("F3", "F5", "F1", teclado("ATE"), "F8");
		cajero.esperar("SCREEN Cliente_PagoRecaudos_Funcion_MenuConveniosBusqueda");
		// Taxpayer 99999999 has no bills in the host's data.
		cajero.enviar("F1", "F1", "99999999", "F8", "F8");
		cajero.esperar("No pudimos obtener tus datos.");
		cajero.enviar("F4");
		cajero.esperar("ERROR AL EXTRAER DATOS DE RECIBOS PENDIENTES");
		cajero.esperar("SCREEN Cliente_MenuPropias");
		cajero.enviar("F3", "F5", "F1", teclado("ATE"), "F8");
		cajero.esperar("SCREEN Cliente_PagoRecaudos_Funcion_MenuConveniosBusqueda");
		cajero.enviar("F2", "F1", "10203040", "F8", "F8");
		cajero.esperar("CONSULTA DE TASAS FIJAS");
		cajero.esperar("SCREEN Cliente_PagoRecaudos_Funcion_SeleccionServicio");
		cajero.esperar("Importe: S/ 38.50");
		cajero.enviar("F2", "F1");
		cajero.esperar("SCREEN Cliente_PagoRecaudos_Tasas_Comision");
		cajero.esperar("CERTIFICADO DE NUMERACION");
		confirmar("Cliente_PagoRecaudos_Tasas_Exito");
		cajero.enviar("ESCAPE");
		cajero.retirarTarjeta();
	}

	@Test
	public void j24b_recaudoDeudaAntigua() throws Exception {
		cajero.entrar(TARJETA, "1234", "SCREEN Cliente_MenuPropias");
		// UNIVERSIDAD CATOLICA pays the oldest bill first: the newer bill's key does nothing
		cajero.enviar("F3", "F5", "F3", teclado("CAT"), "F8");
		cajero.esperar("SCREEN Cliente_PagoRecaudos_Funcion_MenuConveniosBusqueda");
		cajero.enviar("F1", "F1", "20261234", "F8", "F8");
		cajero.esperar("SCREEN Cliente_PagoRecaudos_Funcion_SeleccionRecibosCuenta");
		cajero.enviar("F6");
		cajero.esperar("SCREEN F6 disabled");
		cajero.enviar("ESCAPE");
		cajero.retirarTarjeta();
	}

	/** The keys that type a word on the keyboard of function screens: the cursor moves with 4 and 6, 5 takes the key. */
	private static String teclado(String palabra) {
		// The keys in the order the cursor passes them. A word must be in upper case and use only
		// these characters; the cursor starts on "1" at every call.
		String teclas = "1234567890QWERTYUIOPASDFGHJKL-ZXCVBNM.";
		StringBuilder s = new StringBuilder();
		int cursor = 0;
		for (char c : palabra.toCharArray()) {
			int destino = teclas.indexOf(c);
			// The cursor wraps round a ring of 42 positions, so a move to the left shows up as a
			// large count to the right.
			int derecha = Math.floorMod(destino - cursor, 42);
			// Takes the shorter way: right (6) for up to 21 steps, so a tie goes right, else left
			// (4). For "ATE": A is 20 right of "1", giving twenty 6s and a 5; T is 6 left of A,
			// giving six 4s and a 5; E is 2 left of T, giving two 4s and a 5.
			s.append(derecha <= 21 ? "6".repeat(derecha) : "4".repeat(42 - derecha)).append('5');
			// The next character is counted from where the cursor stopped.
			cursor = destino;
		}
		return s.toString();
	}
}
