/*
 * Checks that the ATM and the host agree on the layout of each ISO 8583 message the jobs exchange.
 * The setup fills the static terminal, card, account, amount and totals state that the Trans_*
 * output methods read. sent() takes a request a job built, checks its four-digit length prefix,
 * and reads it back with the matching output layout. It then checks the message type and the
 * codes. takes() builds a declined answer with an input layout, frames it the same way, and hands
 * it to the job's input method. Requests need their Host_Envio.setDatos* call or
 * ISO8583_Transacciones.Transaccion set first, so each test keeps that order.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jsi.JamServiceSystem;

import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The host messages of the jobs, one test per family: each request a job's Trans_* method sends
 * is read back by the host with the same layout, with the type and the processing and function
 * codes the job set; each answer the host builds with the answer layout is taken by the job's
 * Trans_* method.
 */
public class HostMessagesTest {

	/**
	 * Used both as the card's track 2 PAN and as the PAN in every answer takes() builds, so
	 * requests and answers refer to the same card.
	 */
	private static final String PAN = "4557880012345678";
	/** A declined answer: the jobs read the common fields and leave their data alone. */
	private static final String DECLINED = "0100";

	/**
	 * Gives each test fresh files that JUnit deletes afterwards, so the global and insurance files
	 * the jobs write never touch real data.
	 */
	@Rule
	public TemporaryFolder files = new TemporaryFolder();

	/**
	 * Runs before every test and resets the static state that tests change. Examples are
	 * SinTarjeta in the cardless test, TarjetaPropia in the other-bank test and ValidarPropiaEMV
	 * in the inquiries test. Without this reset, the test order would change the layouts and codes
	 * the requests use.
	 */
	@Before
	public void terminalCardAndCounters() throws Exception {
		Peripheral.SystemService = new JamServiceSystem();
		// Padded to 16 characters; takes() and the sync answer put back the same padded value.
		JamFileGlobal.TerminalID = "ATM00001        ";
		JamFileGlobal.Oficina = "0011-0123      ";
		// Each setFileName gets its own new temporary file, so the two files never share a path.
		Global.FGlobal.setFileName(files.newFile().getPath());
		Global.FAnulacionSeguro.setFileName(files.newFile().getPath());
		Global.SinTarjeta = false;
		Global.OperacionEMV = false;
		Global.ValidarPropiaEMV = false;
		Global.TarjetaPropia = 0;
		Tarjeta_Pista2.Pan = PAN;
		Tarjeta_Pista2.Buffer = PAN + "=2512101";
		Trans_Cuentas.TipoCuentaSeleccionadaOrigen = "10";
		Trans_Cuentas.CuentaSeleccionadaOrigen = "00110123010001234567";
		Trans_Cuentas.TipoMonedaSeleccionadaOrigen = "604";
		// Sent as a 16-digit amount with two implied decimals: 200 appears as 0000000000020000 in
		// the withdrawal request.
		Trans_Retiro.Importe = 200;
		Trans_Retiro.CodMoneda = "604";
		// The totals file, which field 123 of the administrative and cash messages carries.
		String zero = "000000000000000";
		Dispensador.FTotalesSIA.PagadoSoles = zero;
		Dispensador.FTotalesSIA.DispensadoSoles = zero;
		Dispensador.FTotalesSIA.IngresadoSoles = zero;
		Dispensador.FTotalesSIA.MonedasSoles = zero;
		Dispensador.FTotalesSIA.PagadoDolares = zero;
		Dispensador.FTotalesSIA.DispensadoDolares = zero;
		Dispensador.FTotalesSIA.IngresadoDolares = zero;
		Dispensador.FTotalesSIA.MonedasDolares = zero;
	}

	/** The request a job's method built, read back by the host with the layout. */
	private static JamBufferISO8583Variables sent(String message, JamBufferISO8583BaseMessage layout, String type, String codes) {
		// The layout's class name labels every assertion, so a failure shows which message family
		// broke.
		String name = layout.getClass().getName();
		// The first four characters are the decimal length of the rest; a 120-character body would
		// start with 0120.
		assertEquals(name, message.length() - 4, Integer.parseInt(message.substring(0, 4)));
		// Packed header and packed variable lengths must be set before extract(), the same way
		// framed() sets them before build(). Otherwise the fields would be read at the wrong
		// offsets.
		layout.setPackedHeader(true);
		layout.setPackedVariableLength(true);
		JamBufferISO8583Variables request = new JamBufferISO8583Variables();
		JamBufferISO8583MessageData read = layout.extract(message.substring(4), request, null, true);
		// An empty error means the whole body matched the layout field by field.
		assertEquals(name, "", read.getError());
		// The first two body characters unpack to the four-digit type, for example 1804. Then come
		// the transaction type, the two account types and the function code, which unpack to 2, 2,
		// 2 and 4 digits. The sign-on, for example, gives 1804 followed by 91, 90, 00 and 0380.
		assertEquals(name, type + codes, Util_Translator.unPack(message.substring(4, 6))
				+ Util_Translator.unPack(request.getInputTransactionTypeCode(0) + request.getInputAccountTypeCode1(0)
						+ request.getInputAccountTypeCode2(0) + request.getInputFunctionCode(0)));
		return request;
	}

	/** A message the host builds with the layout, as the link hands it on: with its length. */
	private static String framed(JamBufferISO8583BaseMessage layout, JamBufferISO8583Variables host) {
		layout.setPackedHeader(true);
		layout.setPackedVariableLength(true);
		// The built body carries no length, so the next line adds the %04d prefix that sent() and
		// the jobs' input methods expect.
		JamBufferISO8583MessageData built = layout.build(host, false, true);
		assertEquals(layout.getClass().getName(), "", built.getError());
		return String.format("%04d", built.getMessage().length()) + built.getMessage();
	}

	/** The host's declined answer, built with the answer layout, is taken by the job's method. */
	private static void takes(JamBufferISO8583BaseMessage layout, Predicate<String> job) {
		// Only the fields the answer layouts share are filled; with a declined action code, the
		// jobs read these and leave their own data alone.
		JamBufferISO8583Variables host = new JamBufferISO8583Variables();
		host.setOutputPAN(PAN, 0);
		host.setOutputTransactionTypeCode(Util_Translator.pack("38"), 0);
		host.setOutputAccountTypeCode1(Util_Translator.pack("10"), 0);
		host.setOutputAccountTypeCode2(Util_Translator.pack("00"), 0);
		host.setOutputDateLocalTransaction(Util_Translator.pack("20240131"), 0);
		host.setOutputTimeLocalTransaction(Util_Translator.pack("093005"), 0);
		host.setOutputRetrievalReferenceNumber(Util_Translator.pack("000000001234"), 0);
		host.setOutputActionCode(Util_Translator.pack(DECLINED), 0);
		host.setOutputCardAcceptorTerminalIdentification("ATM00001        ", 0);
		host.setOutputCardAcceptorIdentificationCode("0011-0123      ", 0);
		// 209 letters then 600 zeros, 809 characters, which fills field 44 for the layouts that
		// carry it.
		host.setOutputField44Data("C".repeat(209) + "0".repeat(600), 0);
		host.setOutputField47Data("0".repeat(120), 0);
		// Cleared first, so the check after the call proves that the job's method itself stored
		// the action code.
		ISO8583_Transacciones.B39_ActionCode = "";
		// The job's method returns true when it accepted the framed answer.
		assertTrue(layout.getClass().getName(), job.test(framed(layout, host)));
		assertEquals(layout.getClass().getName(), DECLINED, ISO8583_Transacciones.B39_ActionCode);
	}

	@Test
	public void signOnAndSynchronism() {
		// WallMainLoop_EnServicio: the sign-on that puts the ATM in service
		ISO8583_Transacciones.Transaccion = "91380";
		// outputPuestaServicio reads this mode, so it must be set before the request is built.
		Trans_Administrativa.TipoPuestaServicio = Trans_Administrativa.PUESTA_SERVICIO;
		// The terminal field is checked separately, because it must match the padded TerminalID
		// from the setup.
		JamBufferISO8583Variables signOn = sent(Trans_Administrativa.outputPuestaServicio(),
				new JamBufferISO8583MessageOutput_Adm_SesionClaves(), "1804", "9190000380");
		assertEquals("ATM00001        ", signOn.getInputCardAcceptorTerminalIdentification(0));

		// WallGeneral_Sincronismo: the host's request (1804) gives the date, the answer echoes it
		JamBufferISO8583Variables host = new JamBufferISO8583Variables();
		// The host's sync request carries the date 20240131 and the time 093005. The answer built
		// later must echo them back.
		host.setOutputTransactionTypeCode(Util_Translator.pack("91"), 0);
		host.setOutputAccountTypeCode1(Util_Translator.pack("90"), 0);
		host.setOutputAccountTypeCode2(Util_Translator.pack("00"), 0);
		host.setOutputDateLocalTransaction(Util_Translator.pack("20240131"), 0);
		host.setOutputTimeLocalTransaction(Util_Translator.pack("093005"), 0);
		host.setOutputEntityTypeMerchant(Util_Translator.pack("6011"), 0);
		host.setOutputPoSData("211201213144", 0);
		host.setOutputFunctionCode(Util_Translator.pack("380"), 0);
		host.setOutputAcquiringInstitutionIdentificationCode("492112", 0);
		host.setOutputRetrievalReferenceNumber(Util_Translator.pack("000000004321"), 0);
		host.setOutputCardAcceptorTerminalIdentification("ATM00001        ", 0);
		host.setOutputCardAcceptorIdentificationCode("0011-0123      ", 0);
		// Field 48 is built from 17 characters, the address padded to 39, 8 digits and 5
		// characters, 69 in all.
		host.setOutputField48Data("06601      000000" + String.format("%-39s", "10.0.0.1") + "00076040" + "1.0  ", 0);
		// Must run before outputSincronismo, since the echo takes its date and time from this
		// request.
		assertTrue(Trans_Administrativa.inputSincronismo(framed(new JamBufferISO8583MessageInput_Adm_Sincronismo(), host)));
		JamBufferISO8583Variables echo = sent(Trans_Administrativa.outputSincronismo(),
				new JamBufferISO8583MessageOutput_Adm_Sincronismo(), "1814", "9190000380");
		// The unpacked date and time, joined together, must give exactly the request's 20240131
		// and 093005.
		assertEquals("20240131093005", Util_Translator.unPack(echo.getInputDateLocalTransaction(0) + echo.getInputTimeLocalTransaction(0)));
		assertEquals("0800", Util_Translator.unPack(echo.getInputActionCode(0)));
	}

	@Test
	public void cashLoadAndRemittanceClose() {
		// WallSupervisor_Contabilidad_Dispensador_CargaEnvio, on line and through the off-line queue
		Trans_Administrativa.DispCode = "86";
		// Transaccion holds the two-digit transaction type followed by the three-digit function
		// code. 80800 gives type 80 and function 0800; DispCode 86 shows as the first account
		// type, giving 8086000800.
		ISO8583_Transacciones.Transaccion = "80800";
		sent(Trans_Administrativa.outputCargaEfectivo(), new JamBufferISO8583MessageOutput_Adm_Billetaje(), "1804", "8086000800");
		// The off-line queue variant keeps the same codes, but its message type is 1824 instead of
		// the 1804 used on line.
		sent(Trans_Administrativa.outputCargaEfectivoOff(), new JamBufferISO8583MessageOutput_Adm_BilletajeOff(), "1824", "8086000800");
		ISO8583_Transacciones.Transaccion = "95380";
		JamBufferISO8583Variables close = sent(Trans_Administrativa.outputCierreRemesa(),
				new JamBufferISO8583MessageOutput_Adm_CierreRemesa(), "1804", "9590000380");
		// Only the end of field 123 is checked: the dollar part of the zeroed totals from the
		// setup.
		assertTrue(close.getInputField123Data(0).endsWith("840" + "0".repeat(60)));
		sent(Trans_Administrativa.outputCierreRemesaOff(), new JamBufferISO8583MessageOutput_Adm_CierreRemesaOff(), "1824", "9590000380");
		// WallSupervisor_Contabilidad_ConsultaTotalesHost
		ISO8583_Transacciones.Transaccion = "83800";
		// The totals inquiry reuses the remittance-close layout, with its own codes 8385000800.
		sent(Trans_Administrativa.outputConsultaTotales(), new JamBufferISO8583MessageOutput_Adm_CierreRemesa(), "1804", "8385000800");
	}

	@Test
	public void ownCardWithdrawalWithInsurance() {
		// Fills the send data the commission inquiry reads; each later setDatos* call sets up the
		// request that follows it.
		Host_Envio.setDatosRetiroComision();
		sent(Trans_Retiro.outputConsultaRetiro(), new JamBufferISO8583MessageOutput_Retiro_Comision(), "9100", "3810000111");
		takes(new JamBufferISO8583MessageInput_Retiro_Comision(), Trans_Retiro::inputConsultaRetiro);
		// WallOperaciones_TarjetaPropia_Retiro_Seguro_Consulta / _Alta, with the offer taken
		ISO8583_Transacciones.Transaccion = "38112";
		sent(Trans_Retiro.outputConsultaSeguro(), new JamBufferISO8583MessageOutput_Seguro_Consulta(), "9100", "3810000112");
		takes(new JamBufferISO8583MessageInput_Seguro_Consulta(), Trans_Retiro::inputConsultaSeguro);
		// The insurance sign-up request reads the premium currency and the e-mail address, so both
		// are set before outputSeguro.
		Host_Recepcion.monedaPrima = "604";
		Host_Recepcion.correoCliente = "cliente@example.com";
		ISO8583_Transacciones.Transaccion = "48100";
		sent(Trans_Retiro.outputSeguro(), new JamBufferISO8583MessageOutput_Seguro_Alta(), "9100", "4810000100");
		takes(new JamBufferISO8583MessageInput_Seguro_Alta(), Trans_Retiro::inputSeguro);
		Host_Envio.setDatosRetiro();
		JamBufferISO8583Variables withdrawal = sent(Trans_Retiro.outputRetiro(),
				new JamBufferISO8583MessageOutput_Retiro_Autorizacion(), "1100", "0110000100");
		// The 200 soles from the setup, as 16 digits with two decimals.
		assertEquals("0000000000020000", Util_Translator.unPack(withdrawal.getInputValueAmountTransaction(0)));
		takes(new JamBufferISO8583MessageInput_Retiro_Autorizacion(), Trans_Retiro::inputRetiro);
	}

	@Test
	public void creditCardCashAdvanceInInstalments() {
		// With the credit account type 30 and instalment code 38, the requests that follow show 38
		// as their first account type, not the 10 of the own-card withdrawal.
		Trans_Cuentas.TipoCuentaSeleccionadaOrigen = "30";
		Trans_Retiro.CodigoTipoCuotas = "38";
		Host_Envio.setDatosConsultaCuotasDisponibles();
		sent(Trans_Retiro.outputConsultaCuotasDisponibles(), new JamBufferISO8583MessageOutput_Retiro_ConsultaCuotasDisp(), "9100", "3838000108");
		takes(new JamBufferISO8583MessageInput_Retiro_ConsultaCuotasDisp(), Trans_Retiro::inputConsultaCuotasDisponibles);
		Host_Envio.setDatosConsultaConditionsCuotas();
		sent(Trans_Retiro.outputConsultaConditiosCuotas(), new JamBufferISO8583MessageOutput_Retiro_Consulta_CondCuotas(), "8100", "4800000311");
		takes(new JamBufferISO8583MessageInput_Retiro_Consulta_CondCuotas(), Trans_Retiro::inputConsultaConditiosCuotas);
		Host_Envio.setDatosConsultaBonificacionCuotas();
		sent(Trans_Retiro.outputSimulacionCuotas(), new JamBufferISO8583MessageOutput_Retiro_Consulta_SimulacionCuotas(), "8100", "4800000500");
		takes(new JamBufferISO8583MessageInput_Retiro_Consulta_SimulacionCuotas(), Trans_Retiro::inputSimulacionCuotas);
		ISO8583_Transacciones.Transaccion = "38118";
		sent(Trans_Retiro.outputConsultaComisionCuotas(), new JamBufferISO8583MessageOutput_Retiro_Comision(), "9100", "3838000118");
		takes(new JamBufferISO8583MessageInput_Retiro_Comision(), Trans_Retiro::inputConsultaComisionCuotas);
		ISO8583_Transacciones.Transaccion = "01100";
		// Same layout and type as the plain withdrawal, but the first account type is 38 instead
		// of 10 (0138000100 against 0110000100).
		sent(Trans_Retiro.outputRetiroCuotasPropias(), new JamBufferISO8583MessageOutput_Retiro_Autorizacion(), "1100", "0138000100");
		takes(new JamBufferISO8583MessageInput_Retiro_Autorizacion(), Trans_Retiro::inputRetiroCuotasPropias);
	}

	@Test
	public void otherBankCard() {
		// Marks the card as another bank's; the Trans_Ajenas requests are then checked with their
		// own layouts.
		Global.TarjetaPropia = 2;
		Host_Envio.setDatosAjenasRetiroComision();
		sent(Trans_Ajenas.outputComisionRetiro(), new JamBufferISO8583MessageOutput_Ajenas_Retiro_Comision(), "9100", "3810000201");
		Host_Envio.setDatosAjenasRetiro();
		sent(Trans_Ajenas.outputRetiro(), new JamBufferISO8583MessageOutput_Ajenas_Retiro(), "1100", "0110000100");
		// The other-bank withdrawal answer is read with the same input layout as the own-card one.
		takes(new JamBufferISO8583MessageInput_Retiro_Autorizacion(), Trans_Ajenas::inputRetiro);
		Host_Envio.setDatosAjenasConsultaComision();
		sent(Trans_Ajenas.outputComisionConsultaSaldo(), new JamBufferISO8583MessageOutput_Ajenas_Consulta_Comision(), "9100", "3810000200");
		Host_Envio.setDatosAjenasConsultaSaldo();
		sent(Trans_Ajenas.outputConsultaSaldo(), new JamBufferISO8583MessageOutput_Ajenas_Consulta_Saldo(), "1100", "3010000000");
	}

	@Test
	public void inquiries() {
		// WallGeneral_ConsultaPerfil, with a stripe card and with a chip card
		ISO8583_Transacciones.Transaccion = "38190";
		sent(Trans_Consultas.outputConsultaPerfil(), new JamBufferISO8583MessageOutput_Consulta_Perfil(), "9100", "3800000190");
		// Turning on the own-card EMV check and setting an EMV block switches the profile request
		// to the EMV layout. The codes stay the same.
		Global.ValidarPropiaEMV = true;
		Host_Envio.BloqueEMV = "9F2608AABBCCDDEEFF0011";
		sent(Trans_Consultas.outputConsultaPerfil(), new JamBufferISO8583MessageOutput_Consulta_PerfilEMV(), "9100", "3800000190");
		Host_Envio.setDatosConsultaCta();
		sent(Trans_Consultas.outputConsultaSaldo(), new JamBufferISO8583MessageOutput_Consulta_Saldo(), "1100", "3010000000");
		Host_Envio.setDatosConsultaMovs();
		sent(Trans_Consultas.outputConsultaMovs(), new JamBufferISO8583MessageOutput_Consulta_UltimosMovs(), "1100", "3110000000");
		takes(new JamBufferISO8583MessageInput_Consulta_UltimosMovs(), Trans_Consultas::inputConsultaMovs);
		Host_Envio.setDatosPosGlobal();
		sent(Trans_Consultas.outputConsultaPosGlobal(), new JamBufferISO8583MessageOutput_Consulta_PosGlobal(), "1100", "3800000185");
		Host_Envio.setDatosTipoCambio();
		sent(Trans_Consultas.outputConsultaTipoCambio(), new JamBufferISO8583MessageOutput_Consulta_TipoCambio(), "1100", "3800000183");
		takes(new JamBufferISO8583MessageInput_Consulta_TipoCambio(), Trans_Consultas::inputConsultaTipoCambio);
		// Same inquiry codes as the exchange-rate request above, but message type 8100 instead of
		// 1100.
		sent(Trans_Consultas.outputHMACConsultaTipoCambio(), new JamBufferISO8583MessageOutput_Consulta_TipoCambioHM(), "8100", "3800000183");
		takes(new JamBufferISO8583MessageInput_Consulta_TipoCambioHM(), Trans_Consultas::inputHMACConsultaTipoCambio);
		Host_Envio.setDatosHMACTipoCambio();
		sent(Trans_Consultas.outputConsultaHMACTipoCambio(), new JamBufferISO8583MessageOutput_Consulta_TipoCambio_HMAC(), "9100", "5500000293");
		takes(new JamBufferISO8583MessageInput_Consulta_TipoCambio_HMAC(), Trans_Consultas::inputConsultaHMACTipoCambio);
		// WallOperaciones_TarjetaConvenio_ConsultaCuentas, WallGeneral_ConsultaGrabarCV3
		ISO8583_Transacciones.Transaccion = "32000";
		sent(Trans_Consultas.outputConsultaCuentasConvenio(), new JamBufferISO8583MessageOutput_Consulta_CuentasConvenio(), "1100", "3200000000");
		ISO8583_Transacciones.Transaccion = "38199";
		sent(Trans_Consultas.outputConsultaCV3(), new JamBufferISO8583MessageOutput_Consulta_GrabarCV3(), "9100", "3800000199");
	}

	@Test
	public void transfersAndPrepaidTopUp() {
		Trans_Transferencia.tipoTransferencia = Trans_Transferencia.A_TERCEROS;
		Trans_Transferencia.tipoCuentaSeleccionadaDestino = "20";
		Trans_Transferencia.cuentaSeleccionadaDestino = "00110123020006789012";
		// false builds the inquiry and true builds the confirmation; each call is made right
		// before its own output method.
		Host_Envio.setDatosTransferencia(false);
		sent(Trans_Transferencia.outputConsultaTransferencia(), new JamBufferISO8583MessageOutput_Transferencia_Consulta(), "9100", "3810200109");
		takes(new JamBufferISO8583MessageInput_Transferencia_Consulta(), Trans_Transferencia::inputConsultaTransferencia);
		Host_Envio.setDatosTransferencia(true);
		JamBufferISO8583Variables transfer = sent(Trans_Transferencia.outputConfirmacionTransferencia(),
				new JamBufferISO8583MessageOutput_Transferencia_Confirmacion(), "1100", "4010200100");
		// The destination account is left-justified and padded with spaces to 28 characters.
		assertEquals(String.format("%-28s", "00110123020006789012"), transfer.getInputAccountIdentification2(0));
		takes(new JamBufferISO8583MessageInput_Transferencia_Confirmacion(), Trans_Transferencia::inputConfirmacionTransferencia);

		// Unlike the withdrawal amount, the top-up amount is kept as a string.
		Trans_RecargaPrepago.Importe = "5000";
		Trans_RecargaPrepago.NumTarjetaPrepago = "4213550012345678";
		Trans_RecargaPrepago.CodMoneda = "604";
		Host_Envio.setDatosRecargaPrepago(false);
		sent(Trans_RecargaPrepago.outputConsultaRecargaPrepago(), new JamBufferISO8583MessageOutput_RecargaPrepago_Consulta(), "9100", "3810300110");
		takes(new JamBufferISO8583MessageInput_RecargaPrepago_Consulta(), Trans_RecargaPrepago::inputConsultaRecargaPrepago);
		Host_Envio.setDatosRecargaPrepago(true);
		sent(Trans_RecargaPrepago.outputConfirmacionRecargaPrepago(), new JamBufferISO8583MessageOutput_RecargaPrepago_Confirmacion(), "1100", "1910300100");
		takes(new JamBufferISO8583MessageInput_RecargaPrepago_Confirmacion(), Trans_RecargaPrepago::inputConfirmacionRecargaPrepago);
	}

	@Test
	public void offersAndApplications() {
		Host_Envio.setDatosConsultaActualizacionDatos();
		sent(Trans_ActualizacionDatos.outputConsultaActualizacionDatos(), new JamBufferISO8583MessageOutput_ActualizacionDatos_Consulta(), "9100", "3800000305");
		Host_Envio.setDatosActualizacionDatos();
		sent(Trans_ActualizacionDatos.outputConfirmacionActualizacionDatos(), new JamBufferISO8583MessageOutput_ActualizacionDatos_Confirmacion(), "1100", "3800000306");
		Host_Envio.setDatosConsultaAdelanto();
		sent(Trans_AdelantoSueldo.outputConsultaAdelanto(), new JamBufferISO8583MessageOutput_Adelanto_Consulta(), "9100", "3800000215");
		Host_Envio.setDatosAdelantoSueldo();
		sent(Trans_AdelantoSueldo.outputConfirmacionAdelanto(), new JamBufferISO8583MessageOutput_Adelanto_Confirmacion(), "9100", "3800000216");
		// Only the answer side of these loan messages is checked here; their requests are not
		// built in this test.
		takes(new JamBufferISO8583MessageInput_Prestamo_Consulta(), Trans_PrestamoAlToque::inputConsultaPrestamo);
		takes(new JamBufferISO8583MessageInput_Prestamo_Simulacion(), Trans_PrestamoAlToque::inputSimulacionPrestamo);
		takes(new JamBufferISO8583MessageInput_Prestamo_Desembolso(), Trans_PrestamoAlToque::inputDesembolsoPrestamo);
		// WallOperaciones_TarjetaPropia_ProteccionTarjetas
		ISO8583_Transacciones.Transaccion = "32400";
		sent(Trans_ProteccionTarjetas.outputConsultaProteccionTarjetas(), new JamBufferISO8583MessageOutput_ProteccionTarjetas_Consulta(), "9100", "3200000400");
		takes(new JamBufferISO8583MessageInput_ProteccionTarjetas_Consulta(), Trans_ProteccionTarjetas::inputConsultaProteccionTarjetas);
		// The confirmation answer is taken right after the inquiry answer; no confirmation request
		// is built.
		takes(new JamBufferISO8583MessageInput_ProteccionTarjetas_Confirmacion(), Trans_ProteccionTarjetas::inputConfirmacionProteccionTarjetas);
		Host_Envio.setDatosConsultaDatosCliente();
		sent(Trans_SolicitudTC.outputConsultaDatosCliente(), new JamBufferISO8583MessageOutput_SolicitudTC_ConsultaCliente(), "9100", "3300000800");
		takes(new JamBufferISO8583MessageInput_SolicitudTC_ConsultaCliente(), Trans_SolicitudTC::inputConsultaDatosCliente);
		// WallOperaciones_TarjetaPropia_SolicitudTC_Autorizacion
		ISO8583_Transacciones.Transaccion = "33801";
		sent(Trans_SolicitudTC.outputConfirmacionSolicitud(), new JamBufferISO8583MessageOutput_SolicitudTC_Confirmacion(), "9100", "3300000801");
		takes(new JamBufferISO8583MessageInput_SolicitudTC_Confirmacion(), Trans_SolicitudTC::inputConfirmacionSolicitud);
		Host_Envio.setDatosSolicitudTCEnvio();
		// Registering the client's operation has its own transaction type, 16, with function 0802.
		sent(Trans_SolicitudTC.outputRegistraOperacionCliente(), new JamBufferISO8583MessageOutput_SolicitudTC_RegistraOperacionCliente(), "9100", "1600000802");
		takes(new JamBufferISO8583MessageInput_SolicitudTC_RegistraOperacionCliente(), Trans_SolicitudTC::inputRegistraOperacionCliente);
		Host_Envio.setDatosPublicidadInteractiva();
		sent(Trans_PublicidadInteractiva.outputInteraccion(), new JamBufferISO8583MessageOutput_Publicidad_Interaccion(), "9100", "3800000301");
		takes(new JamBufferISO8583MessageInput_Publicidad_Interaccion(), Trans_PublicidadInteractiva::inputInteraccion);
	}

	@Test
	public void answersOfInstalmentsFrequentsMisPagosLoanPaymentAndHmac() {
		// Answer side only: each input layout must be taken by its job and leave the declined
		// action code.
		takes(new JamBufferISO8583MessageInput_Cuotas_ConsultaCompras(), Trans_Cuotas::inputConsultaComprasTraslado);
		takes(new JamBufferISO8583MessageInput_Cuotas_Traslado(), Trans_Cuotas::inputTraslado);
		takes(new JamBufferISO8583MessageInput_Cuotas_ConsultaRangoSim(), Trans_Cuotas::inputConsultaRangoCuotas);
		takes(new JamBufferISO8583MessageInput_Cuotas_Simulacion(), Trans_Cuotas::inputSimulacion);
		takes(new JamBufferISO8583MessageInput_Cuotas_ConsultaSaldo(), Trans_Cuotas::inputSaldo);
		takes(new JamBufferISO8583MessageInput_Cuotas_ConsultaMovs(), Trans_Cuotas::inputMovs);
		takes(new JamBufferISO8583MessageInput_Frecuente_Consulta(), Trans_Frecuentes::inputConsultaFrecuente);
		takes(new JamBufferISO8583MessageInput_Frecuente_Detalle(), Trans_Frecuentes::inputDetalleFrecuente);
		takes(new JamBufferISO8583MessageInput_Frecuente_Baja(), Trans_Frecuentes::inputBajaFrecuente);
		takes(new JamBufferISO8583MessageInput_MisPagos_ConsultaRubros(), Trans_MisPagos::inputConsultaRubros);
		takes(new JamBufferISO8583MessageInput_MisPagos_ConsultaConvenios(), Trans_MisPagos::inputConsultaConvenios);
		takes(new JamBufferISO8583MessageInput_MisPagos_ConfirmacionAfiliacion(), Trans_MisPagos::inputConfirmacionAfiliacion);
		takes(new JamBufferISO8583MessageInput_PagoCuotaPrestamo_Consulta(), Trans_PagoPrestamos::inputConsultaPagoCuotaPrestamos);
		takes(new JamBufferISO8583MessageInput_PagoCuotaPrestamo_ConsultaDeudaPrestamo(), Trans_PagoPrestamos::inputConsultaDeudaPrestamos);
		takes(new JamBufferISO8583MessageInput_PagoCuotaPrestamo_Confirmacion(), Trans_PagoPrestamos::inputPagoCuotaPrestamos);
		takes(new JamBufferISO8583MessageInput_HMAC_Generar(), Trans_HMAC::inputGeneracionHMAC);
	}

	@Test
	public void cardlessCashOutCardTreatmentAndNotices() {
		// WallOperaciones_SinTarjeta_CashOut: no card fields
		Global.SinTarjeta = true;
		// With SinTarjeta true, the cash-out request is built without the card fields the setup
		// filled.
		Host_Envio.setDatosCashOut();
		JamBufferISO8583Variables cashOut = sent(Trans_CashOut.outputRetiroBIM(),
				new JamBufferISO8583MessageOutput_RetiroBIM_Autorizacion(), "1100", "4600000100");
		// The PAN field stays null once the request is read back, so the cardless message really
		// carries no PAN.
		assertNull(cashOut.InputPAN);
		takes(new JamBufferISO8583MessageInput_RetiroBIM_Autorizacion(), Trans_CashOut::inputRetiroBIM);
		// Reset here, because the card treatment and voucher requests that follow need the card
		// fields again.
		Global.SinTarjeta = false;
		Host_Envio.setDatosTratamientoTarjetas();
		sent(Trans_TratamientoMedia.outputConsultaTrataTarjetas(), new JamBufferISO8583MessageOutput_TratamientoTarjeta(), "9100", "3800000192");
		takes(new JamBufferISO8583MessageInput_TratamientoTarjeta(), Trans_TratamientoMedia::inputConsultaTrataTarjetas);
		Host_Envio.setDatosVoucherDigital();
		sent(Trans_VoucherDigital.outputVoucher(), new JamBufferISO8583MessageOutput_VoucherDigital(), "9100", "3600000802");
		takes(new JamBufferISO8583MessageInput_VoucherDigital(), Trans_VoucherDigital::inputVoucher);
		// WallManejo_RegistroLog, after the Mis Pagos confirmation
		Trans_RegistroLog.CodProceso = "381000";
		ISO8583_Transacciones.Transaccion = "16900";
		sent(Trans_RegistroLog.outputRegistroLog(), new JamBufferISO8583MessageOutput_RegistroLog(), "9100", "1600000900");
		takes(new JamBufferISO8583MessageInput_RegistroLog(), Trans_RegistroLog::inputRegistroLog);
	}
}
