import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The credit card's instalments, the SMS key, the data update, the salary advance, the instant
 * loan, the card protection insurance and the interactive ad, each driven through bin/atm on the
 * shipped make-up of the ATM, with the host stand-in serving them from its data. The instalment
 * tests run in order: the balance before the move of a purchase, then after it.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class OfertasCuotasTest {

	private static final String DEBITO = "CARD 4999010000000012=30121010000000000123";
	private static final String CREDITO = "CARD 4999020000000011=30121010000000000123";
	private static final String PUBLICIDAD = "CARD 4999010000170011=30121010000000000123";
	/**
	 * One ATM for the whole class, whose host data keeps what each test changes. NAME_ASCENDING
	 * fixes the order, so renaming a test can move it before the state it needs.
	 */
	private static Cajero cajero;

	@BeforeClass
	public static void arrancar() throws Exception {
		cajero = Cajero.arrancar("ofertas");
	}

	@AfterClass
	public static void terminar() throws Exception {
		cajero.terminarYCerrar();
	}

	@Test
	public void a_publicidadInteractiva() throws Exception {
		// The card's campaign after the profile: accepted, a phone of the wrong length, then a good one
		cajero.enviar(PUBLICIDAD, "PIN 2580", "F8", "F1", "01", "ENTER", "98765", "ENTER", "TIMEOUT", "987654321",
				"ENTER", "ESCAPE", "ESCAPE", "TAKE", "TIMEOUT");
		cajero.esperar("CODCAMP:TCORO2612");
		cajero.esperar("SCREEN Cliente_PubliInteractiva_Texto");
		cajero.esperar("REACCION CLIENTE: ACEPTO");
		// 98765 is refused for its length; 987654321 has nine digits.
		cajero.esperar("El número ingresado no es válido.");
		cajero.esperar("TLF: 987654321");
		cajero.autorizada("INTERACCION");
		cajero.esperar("SCREEN Cliente_PublicidadInteractiva_Exito");
		cajero.fin();
		// Answered: the next profile carries no campaign
		cajero.enviar(PUBLICIDAD, "PIN 2580", "ESCAPE", "TAKE", "TIMEOUT");
		// After the answer the profile carries campaign type 00, so the ad is not shown again.
		cajero.esperar("TIPO:00");
		cajero.fin();
	}

	@Test
	public void b_cuotasConsultas() throws Exception {
		// Simulation of a purchase of S/ 1,500.00: 48 instalments are out of the range, 6 are not
		cajero.enviar(CREDITO, "PIN 1111", "F4", "F3", "F1", "F1", "F1", "150000", "ENTER", "48", "ENTER", "TIMEOUT",
				"6", "ENTER", "F8", "TAKE", "F4", "F3", "TIMEOUT");
		// 150000 is keyed in cents: S/ 1,500.00.
		cajero.autorizada("SIMULACION CUOTAS CUOTAS");
		cajero.esperar("El número de cuotas no es válido.");
		cajero.autorizada("SIMULACION CUOTAS");
		cajero.esperar("SCREEN Cliente_Cuotas_Simulacion_Exito");
		cajero.esperar("39.90 %");
		cajero.esperar("CARD taken");
		cajero.esperar("RECEIPT Cliente_Cuotas_Simulacion");
		cajero.esperar("SCREEN Carrusel");
		// Balance and movements of the instalments
		cajero.enviar(CREDITO, "PIN 1111", "F4", "F3", "F2", "F8", "TAKE", "F4", "F3", "TIMEOUT");
		cajero.autorizada("CONSULTA SALDO CUOTAS");
		cajero.esperar("Crédito utilizado             3,000.00");
		cajero.esperar("Cuota del mes                   215.40");
		cajero.fin();
		cajero.enviar(CREDITO, "PIN 1111", "F4", "F3", "F6", "F8", "TAKE", "F4", "F3", "TIMEOUT");
		cajero.autorizada("CONSULTA MOVIMIENTOS CUOTAS");
		cajero.esperar("15/11   S/ -1,299.90 RIPLEY");
		cajero.fin();
	}

	@Test
	public void c_trasladoCuotas() throws Exception {
		// The second purchase (RIPLEY, S/ 1,299.90) to 6 instalments
		cajero.enviar(CREDITO, "PIN 1111", "F4", "F3", "F5", "F2", "6", "ENTER", "F8", "TAKE", "F4", "F3", "TIMEOUT");
		// c_ runs after b_, so b_ checked the balance before this move.
		cajero.esperar("SCREEN Cliente_Cuotas_Traslado_Seleccion");
		cajero.esperar("Ripley  11/26");
		cajero.autorizada("CONSULTA COMISION TRASLADO");
		cajero.autorizada("TRASLADO");
		cajero.esperar("SCREEN Cliente_Cuotas_Traslado_Exito");
		cajero.fin();
		// Its 6 instalments of S/ 238.67 are now in the debt and this month's instalment
		cajero.enviar(CREDITO, "PIN 1111", "F4", "F3", "F2", "F8", "TAKE", "F4", "F3", "TIMEOUT");
		cajero.autorizada("CONSULTA SALDO CUOTAS");
		cajero.esperar("Deuda en cobranza             3,155.22");
		// This month's instalment grows by one instalment of the moved purchase: 215.40 + 238.67 =
		// 454.07.
		cajero.esperar("Cuota del mes                   454.07");
		cajero.fin();
	}

	@Test
	public void d_claveSMS() throws Exception {
		// Movistar, a phone of 8 digits, then one of 9: commission and enrolment
		cajero.enviar(DEBITO, "PIN 1234", "F4", "F5", "F1", "98765432", "F8", "CLEARALL", "987654321", "F8", "F8", "F8",
				"TAKE", "TIMEOUT");
		// CLEARALL empties the field, so the nine-digit number replaces the eight-digit one.
		cajero.esperar("El número de celular debe tener 9 dígitos.");
		cajero.autorizada("COMISION CELULAR SEGURO/CLAVE SMS");
		cajero.autorizada("AFILIACION CELULAR SEGURO/CLAVE SMS");
		cajero.esperar("SCREEN Cliente_ClaveSMS_Exito");
		cajero.fin();
	}

	@Test
	public void e_actualizacionDatos() throws Exception {
		// New mobile and fixed phone, and the use of the data allowed
		cajero.enviar(DEBITO, "PIN 1234", "F4", "F7", "F8", "F1", "998877665", "F2", "01", "4771234", "F8", "F8", "F8",
				"ESCAPE", "TAKE", "TIMEOUT");
		// Phones show as stars and their last three digits: 998877665 comes back as ******665.
		cajero.esperar("NUMERO RECIBIDO: C ******321");
		cajero.esperar("ANTERIOR: ******321   NUEVO: ******665");
		cajero.autorizada("ACTUALIZACION DE DATOS");
		cajero.esperar("SCREEN Cliente_ActDatos_Telefono_Exito2");
		cajero.fin();
		// The next inquiry gives them
		cajero.enviar(DEBITO, "PIN 1234", "F4", "F7", "ESCAPE", "TAKE", "TIMEOUT");
		cajero.autorizada("CONSULTA ACTUALIZACION DE DATOS");
		cajero.esperar("NUMERO RECIBIDO: C ******665");
		// The fixed phone 01 4771234 comes back as ******234.
		cajero.esperar("NUMERO RECIBIDO: F ******234");
		cajero.esperar("INDICADOR AUTORIZACION RECIBIDA: S");
		cajero.fin();
	}

	@Test
	public void e_actualizacionDatosReciboPorCorreo() throws Exception {
		// Only the mobile updated (the use of the data allowed already), then a balance inquiry in the
		// same session: its voucher goes by e-mail to the card's address
		cajero.enviar(DEBITO, "PIN 1234", "F4", "F7", "F8", "F1", "998877664", "F8", "F8", "F4", "PIN 1234",
				"F4", "F1", "F1", "F1", "F8", "F8", "TAKE", "F4", "F8", "TIMEOUT");
		// Name order runs this after e_actualizacionDatos, and this session relies on the
		// permission given there.
		cajero.autorizada("ACTUALIZACION DE DATOS");
		cajero.esperar("SCREEN Cliente_ActDatos_Telefono_Exito2");
		cajero.esperar("SCREEN Cliente_Consultas_Saldo_Exito");
		cajero.esperar("SCREEN Voucher_Menu_ConEdicion");
		// The e-mail shows as stars and the last three characters of its local part: 7 + 3 for a
		// 10-character one.
		cajero.esperar("CORREO: *******rez@example.com");
		cajero.autorizada("ENVIO VOUCHER DIGITAL");
		cajero.gracias();
	}

	@Test
	public void e_actualizacionDatosEnterSinTelefono() throws Exception {
		// ENTER twice on the phones' menu before choosing a phone: the menu stays, a phone can still be edited
		cajero.enviar(DEBITO, "PIN 1234", "F4", "F7", "F8", "ENTER", "ENTER", "F1");
		cajero.esperar("SCREEN Cliente_ActDatos_MenuTelefonos_Editar_Celular_1");
		cajero.cancelar();
		cajero.gracias();
	}

	@Test
	public void f_adelantoSueldo() throws Exception {
		cajero.enviar(DEBITO, "PIN 1234", "F7", "F8", "F8", "F8", "F8", "TAKE", "TIMEOUT");
		cajero.esperar("ADELANTO SUELDO DISPONIBLE");
		cajero.esperar("CTA ABONO: 0011-0123-0200012345");
		cajero.autorizada("ADELANTO SUELDO");
		cajero.esperar("SCREEN Cliente_AdelantoSueldo_Exito");
		cajero.esperar("RECEIPT Cliente_AdelantoSueldo");
		cajero.esperar("S/            800.00");
		cajero.fin();
		// Taken already this month
		cajero.enviar(DEBITO, "PIN 1234", "F7", "F4", "ESCAPE", "TAKE", "TIMEOUT");
		cajero.esperar("ADELANTO SUELDO YA EFECTUADO");
		cajero.esperar("SCREEN Cliente_AdelantoSueldo_ConsultaNoOk");
		cajero.fin();
	}

	@Test
	public void g_prestamo() throws Exception {
		// S/ 9,000 is over the offer; S/ 3,000 in 12 instalments into the savings account in soles
		cajero.enviar(DEBITO, "PIN 1234", "F6", "F7", "9000", "ENTER", "3000", "ENTER", "F8", "F1", "F8", "F1", "F8",
				"F8", "ESCAPE", "TAKE", "TIMEOUT");
		// 9000 is over the offer's S/ 6,000, so the amount screen comes back holding 9000.
		cajero.esperar("PRESTAMO MÁXIMO: S/ 6,000");
		cajero.esperar("SCREEN Cliente_Prestamo_Monto [9000]");
		cajero.esperar("SCREEN Cliente_Prestamo_Monto");
		cajero.autorizada("SIMULACION DE PRESTAMO");
		cajero.esperar("12 CUOTAS DE S/ 283.52");
		cajero.esperar("CUENTA DESEMBOLSO: 0011 0123 0200012345");
		cajero.autorizada("DESEMBOLSO DE PRESTAMO");
		cajero.esperar("SALDO PRÉSTAMO: S/ 3,000.00");
		cajero.esperar("SCREEN Cliente_Prestamo_Exito");
		cajero.fin();
	}

	@Test
	public void g_prestamoOfertaCancelada() throws Exception {
		// The offer cancelled: the journal records the cancellation, not the e-mail again
		cajero.enviar(DEBITO, "PIN 1234", "F6", "ESCAPE", "TAKE", "TIMEOUT");
		cajero.esperar("CORREO: juan.perez@example.com");
		cajero.esperar("SCREEN Cliente_Cancelada_PorCliente");
		// Runs after g_prestamo, whose name is a prefix of this one.
		cajero.esperar("OFERTA DE PRESTAMO CANCELADA POR CLIENTE");
		cajero.fin();
	}

	@Test
	public void h_proteccionTarjetas() throws Exception {
		cajero.enviar(DEBITO, "PIN 1234", "F4", "F6", "F8", "F1", "F8", "F8", "ESCAPE", "ESCAPE", "TAKE", "TIMEOUT");
		cajero.autorizada("CONSULTA SEGURO PROTECCION DE TARJETAS");
		cajero.autorizada("AUTORIZACION SEGURO PROTECCION DE TARJ");
		cajero.esperar("PRIMA: S/ 9.90");
		cajero.esperar("SCREEN Cliente_ProteccionTarjeta_Exito");
		cajero.fin();
		// Insured already: not offered again
		cajero.enviar(DEBITO, "PIN 1234", "F4", "F6", "ESCAPE", "TAKE", "TIMEOUT");
		cajero.esperar("NO AUTORIZADA CON CODIGO: 0489");
		cajero.fin();
		// From a dollar account (the card with fast withdrawals, F4 to the menu): the premium in soles in dollars
		cajero.enviar("CARD 4999010000000038=30121010000000000123", "PIN 2468", "F4", "F4", "F6", "F8", "F2", "F8", "F8",
				"ESCAPE", "ESCAPE", "TAKE", "TIMEOUT");
		// The dollar premium is the soles one divided by 3.75: 9.90 / 3.75 = 2.64.
		cajero.esperar("PRIMA: US$ 2.64");
		cajero.fin();
	}
}
