import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The withdrawal jobs through bin/atm, each on its own start of the ATM and the host stand-in:
 * a withdrawal from an own account with the code's own screens for an amount over the limit, over
 * the balance and one the cassettes can't make up, and one in soles from a dollar account (job 2); a credit card cash advance in
 * instalments and without them (3, in both flows) after the code's screen for one under the bank's
 * minimum; the withdrawal insurance (4); fast cash on the
 * Tipo2 menu (5); repeating and deleting a saved withdrawal (6) and saving one (7); the reversal of
 * a withdrawal and its insurance whose card was not taken, and of a balance inquiry cancelled at its
 * commission screen, after which the ATM serves the next card (74); the deferred authorisation of a
 * coin ATM's partial dispense (75). Each checks what the host gave back: the authorisation in the
 * journal, the cash, and the balance the next receipt or session shows.
 */
public class RetiroTest {

	private static final String TARJETA = "CARD 4999010000130016=30121010000000000123";
	private static final String CORRIENTE = "CARD 4999010000000020=30121010000000000123";
	private static final String CREDITO = "CARD 4999020000000011=30121010000000000123";
	private static final String FRECUENTES = "CARD 4999010000000038=30121010000000000123";

	/** Inserts the card and types the PIN; waits for the screen that follows. */
	private static void entrar(Cajero cajero, String tarjeta, String pin, String pantalla) throws Exception {
		cajero.esperar("SCREEN Carrusel");
		cajero.entrar(tarjeta, pin, "SCREEN " + pantalla);
	}

	/** Sends the line once the screen is there. */
	private static void en(Cajero cajero, String pantalla, String linea) throws Exception {
		cajero.esperar("SCREEN " + pantalla);
		cajero.enviar(linea);
	}

	/**
	 * A withdrawal of the savings card (TARJETA) from the account of that key: each key once the
	 * amount screen is there, then F8.
	 */
	private static void retiroDeCuenta(Cajero cajero, String cuenta, String pantallaImporte, String... teclas)
			throws Exception {
		entrar(cajero, TARJETA, "8080", "Cliente_MenuPropias");
		cajero.enviar("F1");
		en(cajero, "Cliente_SeleccionCuentas_Nuevo", cuenta);
		en(cajero, "Cliente_SeleccionCuentas_Nuevo", "F8");
		importe(cajero, pantallaImporte, teclas);
	}

	/** A cash advance of the credit card: each key once the amount screen is there, then F8. */
	private static void avance(Cajero cajero, String... teclas) throws Exception {
		entrar(cajero, CREDITO, "1111", "Cliente_MenuPropias");
		cajero.enviar("F1");
		importe(cajero, "Cliente_Retiro_Funcion_MonedaImporte", teclas);
	}

	/** The amount: each key once the amount screen is there, then F8. */
	private static void importe(Cajero cajero, String pantalla, String... teclas) throws Exception {
		for (String tecla : teclas)
			en(cajero, pantalla, tecla);
		cajero.enviar("F8");
	}

	/**
	 * On the success screen: the balance the host gave (Ver saldo), then the receipt on paper, card
	 * and cash taken, and the end of the session.
	 */
	private static void conRecibo(Cajero cajero, String exito, String saldo) throws Exception {
		en(cajero, exito, "F3");
		cajero.esperar(saldo);
		cajero.enviar("F4");
		en(cajero, "Voucher_Menu", "ENTER");
		cajero.esperar("CARD ejected");
		cajero.enviar("TAKE");
		cajero.esperar("RECEIPT CUT");
		cajero.enviar("TAKE");
		cajero.esperar("CASH taken");
		fin(cajero);
	}

	/** Card and cash taken, the end of the session. */
	private static void tomar(Cajero cajero, String efectivo) throws Exception {
		cajero.esperar("CARD ejected");
		cajero.enviar("TAKE");
		cajero.esperar(efectivo);
		cajero.enviar("TAKE");
		cajero.esperar("CASH taken");
		fin(cajero);
	}

	/** The thanks screen times out and the idle screen comes back. */
	private static void fin(Cajero cajero) throws Exception {
		en(cajero, "Cliente_Gracias", "TIMEOUT");
	}

	@Test
	public void retiroDeCuentaPropia() throws Exception {
		try (Cajero cajero = new Cajero("retiro")) {
			entrar(cajero, CORRIENTE, "4321", "Cliente_MenuPropias");
			cajero.enviar("F1");
			// the only account is taken; over the daily limit the host gives what is left
			for (String tecla : "2100".split(""))
				en(cajero, "Cliente_Retiro_Funcion_MonedaImporte", tecla);
			en(cajero, "Cliente_Retiro_Funcion_MonedaImporte", "F8");
			cajero.esperar("NO AUTORIZADA CON CODIGO: 0703");
			cajero.esperar("Te queda disponible por retirar hasta S/ 2,000.00");
			// over the balance: the code's screen, back to the amount
			cajero.enviar("900".split(""));
			cajero.enviar("F8");
			cajero.esperar("NO AUTORIZADA CON CODIGO: 0116");
			en(cajero, "Cliente_Mensaje_VerSaldo_MensajeSinSaldo", "F4");
			// an amount the cassettes can't make up
			en(cajero, "Cliente_Retiro_Funcion_MonedaImporte", "3");
			cajero.enviar("0", "F8");
			cajero.esperar("El cajero no puede entregar ese importe");
			cajero.enviar("ENTER");
			importe(cajero, "Cliente_Retiro_Funcion_MonedaImporte", "F3");
			cajero.esperar("CLIENTE NO APLICA RETIRO SEGURO");
			en(cajero, "Cliente_Retiro_Comision", "F8");
			cajero.autorizada("RETIRO");
			cajero.esperar("MEZCLA BILLETES: 00(20) 00(50) 01(100)");
			conRecibo(cajero, "Cliente_Retiro_Exito", "720.00");

			// soles from a dollar account: charged at the rate the bank buys dollars, 3.70
			retiroDeCuenta(cajero, "F2", "Cliente_Retiro_Funcion_MonedaImporte", "F1", "F3");
			en(cajero, "Cliente_Retiro_Seguro_Contrato", "F8");
			en(cajero, "Cliente_Retiro_ComisionCruzada", "F8");
			cajero.esperar("AUTORIZADA CON CODIGO: 0000");
			en(cajero, "Cliente_Retiro_ExitoCruzada", "F3");
			// 320.50 less 100 / 3.70
			cajero.esperar("293.47");
			cajero.enviar("F8");
			tomar(cajero, "CASH presented 1x100 PEN");
			assertTrue(cajero.terminar());
		}
	}

	/**
	 * Over the balance, F3 shows the balances of all the accounts (38185); the screen the customer
	 * leaves it by says why: ESCAPE on the first page, the wait timed out on the second (F7).
	 */
	private static void verSaldoGlobal(Cajero cajero) throws Exception {
		entrar(cajero, CORRIENTE, "4321", "Cliente_MenuPropias");
		cajero.enviar("F1");
		importe(cajero, "Cliente_Retiro_Funcion_MonedaImporte", "900".split(""));
		cajero.esperar("NO AUTORIZADA CON CODIGO: 0116");
		en(cajero, "Cliente_Mensaje_VerSaldo_MensajeSinSaldo", "F3");
		cajero.autorizada("CONSULTA POSICION GLOBAL");
	}

	@Test
	public void saldoGlobalCanceladoPorCliente() throws Exception {
		try (Cajero cajero = new Cajero("saldo-global-cancelado")) {
			verSaldoGlobal(cajero);
			en(cajero, "Cliente_Mensaje_VerSaldo_Global_exito", "ESCAPE");
			cajero.esperar("SCREEN Cliente_Cancelada_PorCliente");
			cajero.retirarTarjeta();
			assertTrue(cajero.terminar());
		}
	}

	@Test
	public void saldoGlobalMasTimeOut() throws Exception {
		try (Cajero cajero = new Cajero("saldo-global-timeout")) {
			verSaldoGlobal(cajero);
			en(cajero, "Cliente_Mensaje_VerSaldo_Global_exito", "F7");
			en(cajero, "Cliente_Mensaje_VerSaldo_Global_exitoMas", "TIMEOUT");
			cajero.esperar("SCREEN Cliente_Cancelada_TimeOut");
			cajero.retirarTarjeta();
			assertTrue(cajero.terminar());
		}
	}

	@Test
	public void avanceEnCuotasYSinCuotas() throws Exception {
		try (Cajero cajero = new Cajero("avance")) {
			// under the bank's minimum, S/ 50: the code's screen, F4 back to the menu (the PIN again)
			avance(cajero, "40".split(""));
			en(cajero, "Cliente_Retiro_Cuotas_Condiciones", "F5");
			cajero.esperar("NO AUTORIZADA CON CODIGO: 0121");
			en(cajero, "Cliente_MensajeOpciones", "F4");
			cajero.esperar("PINPAD enter PIN");
			cajero.enviar("PIN 1111");
			en(cajero, "Cliente_MenuPropias", "F1");
			importe(cajero, "Cliente_Retiro_Funcion_MonedaImporte", "500".split(""));
			cajero.esperar("GENERACION DE HMAC");
			cajero.esperar("SOLICITUD DE CONDICIONES RETIRO CUOTAS");
			en(cajero, "Cliente_Retiro_Cuotas_Condiciones", "F1");
			en(cajero, "Cliente_Retiro_Cuotas_NumCuotas_Nuevo", "F2");
			en(cajero, "Cliente_Retiro_Cuotas_NumCuotas_Nuevo", "F8");
			cajero.esperar("CUOTAS: 6");
			cajero.esperar("SOLICITUD DE SIMULACION RETIRO CUOTAS");
			cajero.esperar("AUTORIZADA CON CODIGO: 0000");
			// declines the insurance; the simulation: 6 instalments of 98.56 at a TEA of 79.9%
			en(cajero, "Cliente_Retiro_Seguro_Contrato", "F8");
			cajero.esperar("SCREEN Cliente_Retiro_Cuotas_Comision_Nuevo");
			cajero.esperar("9856");
			cajero.enviar("F8");
			cajero.autorizada("RETIRO CUOTAS");
			en(cajero, "Cliente_Retiro_Cuotas_Exito_Nuevo", "F4");
			tomar(cajero, "CASH presented 5x100 PEN");

			avance(cajero, "F3");
			en(cajero, "Cliente_Retiro_Cuotas_Condiciones", "F5");
			cajero.esperar("SOLICITUD DE SIMULACION RETIRO CUOTAS");
			en(cajero, "Cliente_Retiro_Seguro_Contrato", "F8");
			en(cajero, "Cliente_Retiro_SinCuotas_Comision_Nuevo", "F8");
			cajero.esperar("SOLICITUD DE TRANSACCION: RETIRO");
			// the commission of the advance on the card's line
			cajero.esperar("S/     12.00");
			en(cajero, "Cliente_Retiro_SinCuotas_Exito_Nuevo", "F4");
			tomar(cajero, "CASH presented 1x100 PEN");
			assertTrue(cajero.terminar());
		}
	}

	@Test
	public void avanceEnCuotasFlujoAnterior() throws Exception {
		try (Cajero cajero = new Cajero("avance-anterior", "Config/Transacciones.properties:HabilitarNuevoFlujoCuotas=0")) {
			avance(cajero, "F3");
			en(cajero, "Cliente_Retiro_Funcion_ConCuotas", "F5");
			cajero.esperar("CONSULTA RETIRO CUOTAS");
			en(cajero, "Cliente_Retiro_Funcion_Cuotas_Tipo", "F1");
			// more instalments than the kind allows: the code's screen, then 6
			en(cajero, "Cliente_Retiro_Funcion_Cuotas_NumCuotas", "40");
			cajero.enviar("F8");
			en(cajero, "Cliente_Mensaje", "ENTER");
			en(cajero, "Cliente_Retiro_Funcion_Cuotas_NumCuotas", "CLEAR");
			cajero.enviar("CLEAR", "6", "F8");
			cajero.esperar("CONSULTA COMISION RETIRO CUOTAS");
			cajero.esperar("AUTORIZADA CON CODIGO: 0000");
			en(cajero, "Cliente_Retiro_Seguro_Contrato", "F8");
			cajero.esperar("SCREEN Cliente_Retiro_Cuotas_Comision");
			cajero.esperar("1971");
			cajero.enviar("F8");
			cajero.autorizada("RETIRO CUOTAS");
			en(cajero, "Cliente_Retiro_Cuotas_Exito", "F8");
			tomar(cajero, "CASH presented 1x100 PEN");
			assertTrue(cajero.terminar());
		}
	}

	@Test
	public void retiroConSeguro() throws Exception {
		try (Cajero cajero = new Cajero("seguro")) {
			retiroDeCuenta(cajero, "F1", "Cliente_Retiro_Funcion_MonedaImporte", "F3");
			cajero.esperar("SOLICITUD DE TRANSACCION: CONSULTA DE SEGURO");
			cajero.esperar("PRIMA: S/   5.00");
			en(cajero, "Cliente_Retiro_Seguro_Contrato", "F7");
			en(cajero, "Cliente_Retiro_Seguro_Funcion_Comision", "F8");
			cajero.autorizada("ALTA DE SEGURO");
			cajero.esperar("CERTIFICADO SEGURO: 0000-1002-3000000001");
			en(cajero, "Cliente_Retiro_Seguro_Exito", "F4");
			en(cajero, "Voucher_Menu", "ENTER");
			cajero.esperar("CARD ejected");
			cajero.enviar("TAKE");
			// the receipt: the certificate, the premium and the holder's document
			cajero.esperar("0000 1002 3000000001");
			cajero.esperar("S/            5.00");
			cajero.esperar("DNI                         41234567");
			cajero.enviar("TAKE");
			cajero.esperar("CASH taken");
			assertTrue(cajero.terminar());
		}
	}

	@Test
	public void importesDinamicosPerfil11() throws Exception {
		// notes of S/ 10, 50 and 100 make profile 11: the amounts of its line of the file
		try (Cajero cajero = new Cajero("perfil11", "Simulator.properties:Dispenser.Unit1=BILL PEN 10 500",
				"Config/ImportesMenu.properties:ImportesDinamicos=1",
				"Config/ImportesMenuDinamico.properties:PBPEN11=30,60,110,150,210,310")) {
			entrar(cajero, TARJETA, "8080", "Cliente_MenuPropias");
			cajero.enviar("F1");
			en(cajero, "Cliente_SeleccionCuentas_Nuevo", "F1");
			en(cajero, "Cliente_SeleccionCuentas_Nuevo", "F8");
			cajero.esperar("SCREEN Cliente_Retiro_Funcion_MonedaImporte");
			cajero.esperar("S/ 30");
			cajero.esperar("S/ 60");
			cajero.esperar("S/ 110");
			cajero.enviar("ESCAPE", "TAKE");
			fin(cajero);
			assertTrue(cajero.terminar());
		}
	}

	@Test
	public void retiroRapidoMenuTipo2() throws Exception {
		try (Cajero cajero = new Cajero("rapido", "Config/Transacciones.properties:HabilitarLookMenu=2")) {
			entrar(cajero, TARJETA, "8080", "Cliente_MenuPropiasF_MenuTipo2");
			cajero.enviar("100", "F5");
			cajero.esperar("RETIRO RAPIDO DE EFECTIVO");
			cajero.esperar("SOLICITUD DE TRANSACCION: CONSULTA COMISION RETIRO");
			en(cajero, "Cliente_Retiro_Seguro_Contrato", "F8");
			en(cajero, "Cliente_Retiro_Comision", "F8");
			cajero.esperar("SOLICITUD DE TRANSACCION: RETIRO");
			conRecibo(cajero, "Cliente_Retiro_Exito", "1,400.00");
			assertTrue(cajero.terminar());
		}
	}

	@Test
	public void retirosFrecuentes() throws Exception {
		try (Cajero cajero = new Cajero("frecuentes")) {
			// repeats the first saved withdrawal, S/ 200
			entrar(cajero, FRECUENTES, "2468", "Cliente_Frecuentes_Retiro_Menu");
			cajero.esperar("[F3] Importe S/   100.00");
			cajero.enviar("F1");
			cajero.esperar("AFILIACION: 100001 IMPORTE: S/   200.00");
			cajero.autorizada("RETIRO");
			conRecibo(cajero, "Cliente_Retiro_Exito", "1,800.00");
			// deletes the third; the next session no longer shows it
			entrar(cajero, FRECUENTES, "2468", "Cliente_Frecuentes_Retiro_Menu");
			cajero.enviar("F8");
			en(cajero, "Cliente_Frecuentes_Retiro_MenuEliminar", "F3");
			cajero.autorizada("ELIMINAR FRECUENTE");
			en(cajero, "Cliente_Frecuentes_Retiro_ExitoEliminar", "F8");
			cajero.esperar("CARD ejected");
			cajero.enviar("TAKE");
			fin(cajero);
			entrar(cajero, FRECUENTES, "2468", "Cliente_Frecuentes_Retiro_Menu");
			cajero.esperar("[F2] Importe US$    40.00");
			cajero.esperar("keys: F1 F2 F4 F8 ESCAPE");
			cajero.cancelar();
			assertTrue(cajero.terminar());
		}
	}

	@Test
	public void guardarRetiroFrecuente() throws Exception {
		try (Cajero cajero = new Cajero("alta-frecuente")) {
			entrar(cajero, CORRIENTE, "4321", "Cliente_MenuPropias");
			cajero.enviar("F1");
			importe(cajero, "Cliente_Retiro_Funcion_MonedaImporte", "F2");
			en(cajero, "Cliente_Retiro_Comision", "F8");
			en(cajero, "Cliente_Retiro_Exito", "F2");
			en(cajero, "Cliente_Retiro_Exito", "F8");
			cajero.esperar("CARD ejected");
			cajero.enviar("TAKE");
			cajero.esperar("CASH presented 1x20 PEN");
			cajero.enviar("TAKE");
			cajero.autorizada("ALTA FRECUENTE");
			fin(cajero);
			entrar(cajero, CORRIENTE, "4321", "Cliente_Frecuentes_Retiro_Menu");
			cajero.esperar("[F1] Importe S/    20.00");
			cajero.cancelar();
			assertTrue(cajero.terminar());
		}
	}

	@Test
	public void anulacionDeRetiroYSeguro() throws Exception {
		// without asking the bank what to do with a card left in the ATM (86): the ATM keeps it
		try (Cajero cajero = new Cajero("anulacion", "Config/Transacciones.properties:ConsultaTratamientoTarjeta=0")) {
			retiroDeCuenta(cajero, "F1", "Cliente_Retiro_Funcion_MonedaImporte", "F3");
			en(cajero, "Cliente_Retiro_Seguro_Contrato", "F7");
			en(cajero, "Cliente_Retiro_Seguro_Funcion_Comision", "F8");
			cajero.esperar("CERTIFICADO SEGURO");
			en(cajero, "Cliente_Retiro_Seguro_Exito", "F8");
			// the card is not taken: it is kept, the notes rejected, the reversals sent
			cajero.esperar("CARD ejected");
			cajero.enviar("TIMEOUT");
			cajero.esperar("NO SE HA RETIRADO LA TARJETA");
			cajero.enviar("TIMEOUT");
			cajero.esperar("CARD retained");
			en(cajero, "Tarjeta_Capturada", "TIMEOUT");
			cajero.esperar("CASH rejected 1 notes");
			fin(cajero);
			cajero.esperar("CAUSA : ANULACION PENDIENTE");
			cajero.esperar("ENVIO ANULACION COD. PROCESO: 011000 - DESTINO SIA");
			cajero.esperar("ANULACION AUTORIZADA CON CODIGO: 0400");
			cajero.esperar("ENVIO ANULACION COD. PROCESO: 481000 - DESTINO HOST");
			cajero.esperar("ANULACION SEGURO AUTORIZADA CON CODIGO: 0400");
			// a balance inquiry cancelled at its commission screen: its reversal is acknowledged
			entrar(cajero, CORRIENTE, "4321", "Cliente_MenuPropias");
			cajero.enviar("F4");
			en(cajero, "Cliente_MenuOtrasPropias", "F1");
			en(cajero, "Cliente_Consultas_Menu", "F1");
			cajero.esperar("SCREEN Cliente_Consultas_Saldo_Comision");
			cajero.cancelar();
			fin(cajero);
			cajero.esperar("ENVIO ANULACION COD. PROCESO: 302000 - DESTINO SIA");
			cajero.esperar("ANULACION AUTORIZADA CON CODIGO: 0400");
			// back in service, the next card: the host gave back the withdrawal and the premium
			retiroDeCuenta(cajero, "F1", "Cliente_Retiro_Funcion_MonedaImporte", "F2");
			en(cajero, "Cliente_Retiro_Comision", "F8");
			conRecibo(cajero, "Cliente_Retiro_Exito", "1,480.00");
			assertTrue(cajero.terminar());
		}
	}

	@Test
	public void autorizacionPosteriorDeMonedas() throws Exception {
		try (Cajero cajero = new Cajero("monedas", "Peripheral.properties:HasCoinsDispenser=true",
				"Simulator.properties:CoinsDispenser.Unit5=COIN PEN 5 500 1", "Config/TimeOuts.properties:EsperaEnvioAutorizacionPos=1")) {
			retiroDeCuenta(cajero, "F1", "Cliente_Retiro_Funcion_MonedaImporteMonedero", "F3");
			en(cajero, "Cliente_Retiro_Comision", "F8");
			en(cajero, "Cliente_Retiro_Exito", "F8");
			cajero.esperar("CARD ejected");
			cajero.enviar("TAKE");
			// the hopper of S/ 5 runs dry after one coin: S/ 5 of 10
			cajero.esperar("COINS presented 1x5 PEN");
			cajero.esperar("DISPENSADO REAL: 00(00) 00(01) 00(01) 00(02) 01(05)");
			en(cajero, "Cliente_Mensaje_Lineas4", "TIMEOUT");
			fin(cajero);
			cajero.esperar("ENVIO ANULACION COD. PROCESO: 011000 - DESTINO SIA");
			cajero.esperar("ANULACION AUTORIZADA CON CODIGO: 0400");
			cajero.esperar("SOLICITUD DE TRANSACCION: RETIRO PENDIENTE");
			cajero.esperar("TRANSACCION AUTORIZADA CON CODIGO: 0000");
			// the balance: 1,500.00 less the S/ 5 delivered and the S/ 3 of a new withdrawal
			retiroDeCuenta(cajero, "F1", "Cliente_Retiro_Funcion_MonedaImporteMonedero", "3");
			en(cajero, "Cliente_Retiro_Comision", "F8");
			en(cajero, "Cliente_Retiro_Exito", "F3");
			cajero.esperar("1,492.00");
			assertTrue(cajero.terminar());
		}
	}
}
