/*
 * Turns the state of a finished ATM operation into pipe-separated text for email vouchers, notices
 * and alarms. It also builds the ISO 8583 request for the digital receipt, parses the host's reply
 * and sets up the print and email buttons on the receipt screen. getCuerpoMensaje picks the path
 * by TipoVoucher. For operations, getVoucherOperaciones turns Global.IdOperacion and the Trans_*
 * flags into a template code, and getVoucher wraps that template's body in getCabecera and getPie.
 * Notices go through getAviso and alarms through getAlarma. All state lives in public static
 * fields here and in other static holders, so calls must come in order: inicializar per session,
 * guardarDatosVoucher before a withdrawal header, and comprobarEstadoVoucherDigital before the
 * button methods.
 */
import org.apache.log4j.Logger;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BitMap;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import java.awt.Color;

/*
 * Builds the text lines of the digital voucher: the header, the footer and the
 * receipt templates for withdrawals, deposits and error cases.
 */
// Builds the voucher text templates for deposits, card payments and transfers,
// and for exchange-rate queries.
/*
 * Builders that assemble the text of digital voucher templates from the shared
 * receipt lines and host fields.
 */
// Builds the pipe-separated text templates for digital vouchers: the masked card number, account
// lines, amounts, rates and dates for several transaction types.
// Builds the pipe-separated receipt template strings for collection (recaudo) vouchers in their variants.
/**
 * Imprime avisos de la operacion
 */
public class Trans_VoucherDigital {
	/**
	 * Codes for CanalReceptor, the receiving channel. CanalReceptor starts as the email code, and
	 * inicializar never resets it, so a change made during one session stays for the next.
	 */
	public final static String CAN_RECEP_EMAIL = "001";
	public final static String CAN_RECEP_SMS = "002";
	/**
	 * Template identifiers. getVoucherOperaciones writes these codes into IdPlantilla as string
	 * literals, and getVoucher switches on the same literals, not on these constants. Each value
	 * here must therefore stay equal, character for character, to the literal used in those two
	 * methods, or a code will fall into getVoucher's default case.
	 */
	public final static String PTLLA_RETMM = "RETMM001";
	public final static String PTLLA_RETMMCTS = "RETMM002";
	public final static String PTLLA_RETMMSEG = "RETMM003";
	public final static String PTLLA_RETMC = "RETMC001";
	public final static String PTLLA_RETMCSEG = "RETMC002";
	public final static String PTLLA_RETCT = "RETCT001";
	public final static String PTLLA_RETCTSEG = "RETCT002";
	public final static String PTLLA_RETSC = "RETSC001";
	public final static String PTLLA_RETSCSEG = "RETSC002";
	public final static String PTLLA_RETCC = "RETCC001";
	public final static String PTLLA_RETCCSEG = "RETCC002";
	/**
	 * The three error templates have cases in getVoucher, but no branch of getVoucherOperaciones
	 * assigns them. They are produced only when a caller passes one of these codes to getVoucher
	 * directly.
	 */
	public final static String PTLLA_RETER = "RETER001";
	public final static String PTLLA_RETERBAN = "RETER002";
	public final static String PTLLA_RETEREMV = "RETER003";
	public final static String PTLLA_DEPEF = "DEPEF001";
	public final static String PTLLA_DEPEFGL = "DEPEF002";
	public final static String PTLLA_DEPEFER = "DEPER001";
	public final static String PTLLA_PAGTAEFMM = "PAGTA001";
	public final static String PTLLA_PAGTAEFMC = "PAGTA002";
	public final static String PTLLA_PAGTACTAMM = "PAGTA003";
	public final static String PTLLA_PAGTACTAMC = "PAGTA004";
	public final static String PTLLA_TRAPT = "TRAPT001";
	public final static String PTLLA_TRAPTCTS = "TRAPT002";
	/**
	 * Movement-query codes chosen by origin account type. CONMO003 is the starting value, CONMO001
	 * is used for a credit account and CONMO002 for a private debit account.
	 */
	public final static String PTLLA_CONMOCRED = "CONMO001";
	public final static String PTLLA_CONMOCTS = "CONMO002";
	public final static String PTLLA_CONMODEB = "CONMO003";
	public final static String PTLLA_CONTC = "CONTC001";

	/**
	 * Balance-query codes. CONSA001 is the starting value, CONSA002 is used for a private debit
	 * origin, and a credit origin gets CONSA003 or CONSA004 depending on whether the origin
	 * currency code is "840".
	 */
	public final static String PTLLA_CONSACTA = "CONSA001"; 
	public final static String PTLLA_CONSACTACTS = "CONSA002";
	public final static String PTLLA_CONSATD = "CONSA003";
	public final static String PTLLA_CONSATS="CONSA004";
	/**
	 * Global-query codes. CONGLO01 is kept unless Global.TipoTarjetaPropia is 1 or 2. In that case
	 * the card currency picks 02 or 03, and a zero Trans_Consultas.NumCuentasVble moves it on to
	 * 04 or 05.
	 */
	public final static String PTLLA_CONGLCTA="CONGLO01";
	public final static String PTLLA_CONGLCREDD="CONGLO02";
	public final static String PTLLA_CONGLCREDS="CONGLO03";
	public final static String PTLLA_CONGLCREDDSC="CONGLO04";
	public final static String PTLLA_CONGLCREDSSC="CONGLO05";
	
	
	/**
	 * Donation codes. They replace the transfer and cash-deposit codes when that transaction's
	 * donation flag is true, and each keeps the same account-type or Glosa split as the code it
	 * replaces.
	 */
	public final static String PTLLA_DON_TRAPT="DTRAPT01";
	public final static String PTLLA_DON_TRAPTCTS="DTRAPT02";
	public final static String PTLLA_DON_DEPEF="DDEPEF01";
	public final static String PTLLA_DON_DEPEFGL="DDEPEF02";
	
	/**
	 * Card-protection codes. SEGPRO01 covers the insurance on its own. The S* codes combine it
	 * with a withdrawal or with a card payment in cash or against an account, and the MC form is
	 * taken when the stored exchange-rate text is not "0".
	 */
	public final static String PTLLA_SEGPROTECTJ="SEGPRO01";
	public final static String PTLLA_SPT_RETMM="SRETMM01";
	public final static String PTLLA_SPT_RETMC="SRETMC01";
	public final static String PTLLA_SPT_PAGTAEFMM="SPEFMM01";
	public final static String PTLLA_SPT_PAGTAEFMC="SPEFMC01";
	public final static String PTLLA_SPT_PAGTACTAMM="SPCTMM01";
	public final static String PTLLA_SPT_PAGTACTAMC="SPCTMC01";
	//plantillas PAT
	public final static String PTLLA_PAT_NORMAL="PATNOR01";
	/**
	 * Chosen instead of PATNOR01 when Trans_PrestamoAlToque.montoSaldo is above zero. Its template
	 * appends a currency and balance pair after the commission.
	 */
	public final static String PTLLA_PAT_SIMULT="PATSIM01";

	/**
	 * Destination-type codes. TipoDest starts as DEST_EMAIL_PRI, and inicializar restores that
	 * value at every reset.
	 */
	public final static String DEST_EMAIL_PRI = "PRI";
	public final static String DEST_SMS_CLAR = "CLAR";
	public final static String DEST_SMS_TELE = "TELE";
	public final static String DEST_SMS_NEXT = "NEXT";
	public final static String DEST_SMS_BITE = "BITE";

	// PLANTILLAS
	public final static String PTLLA_REC_BDMM = "RECBD003";
	/**
	 * Collection codes for agreements other than TipoConvenio 1. BD is used when
	 * Trans_PagoRecaudos.ValBBDD is true and SBD when it is false. The 03 suffix is used when
	 * Host_Recepcion.tipoCambioCargo is exactly "0", and 04 otherwise.
	 */
	public final static String PTLLA_REC_BDMC = "RECBD004"; 
	public final static String PTLLA_REC_SBDMM = "RECSBD03";
	public final static String PTLLA_REC_SBDMC = "RECSBD04";
	/**
	 * Fixed-rate collection codes, used when TipoConvenio is 1. TFI is for claseConvenio 11 and
	 * TFN for every other class. The 01 forms have no exchange rate and the 02 forms carry one.
	 */
	public final static String PTLLA_REC_TFIMM = "RECTFI01";
	public final static String PTLLA_REC_TFIMC = "RECTFI02";
	public final static String PTLLA_REC_TFNMM = "RECTFN01";
	public final static String PTLLA_REC_TFNMC = "RECTFN02";
	
	/**
	 * Notification codes. getNotificacion reads one of them from TipoNotificacion and copies it
	 * into IdPlantilla.
	 */
	public final static String PTLLA_NOTI_PIN_INCO = "NOTAU001";
	public final static String PTLLA_NOTI_TJTA_DEB_VENCER = "NOTAU002";
	public final static String PTLLA_NOTI_TJTA_CRE_VENCER = "NOTAU003";

	/**
	 * Loan-payment codes. PRC is for an account charge and PRE for Trans_PagoPrestamos.tipoPago 2
	 * or 3. The 02 forms are chosen when the selected moratorium interest is above zero, and their
	 * templates add that amount.
	 */
	public final static String PTLLA_PCP_MM_CTA = "PAGPRC01";
	public final static String PTLLA_PCP_MM_CTA_IM = "PAGPRC02";

	public final static String PTLLA_PCP_MM_EFE = "PAGPRE01";
	public final static String PTLLA_PCP_MM_EFE_IM = "PAGPRE02";
	
	/**
	 * Notice codes. getAviso chooses one and getMensajeAviso dispatches it to a builder. BLOQ/CAP
	 * and 01/02 follow the blocked and captured flags read in getAviso.
	 */
	public final static String PTLLA_PIN_INCO_BLOQ = "CLAIN001";
	public final static String PTLLA_PIN_INCO_CAP = "CLAIN002";
	
	public final static String PTLLA_TJT_OLV_BLOQ = "TJTOLV01";
	public final static String PTLLA_TJT_OLV_CAP = "TJTOLV02";

	public final static String PTLLA_TJT_VENC_BLOQ = "TJTVEN01";
	public final static String PTLLA_TJT_VENC_CAP = "TJTVEN02";
	public final static String PTLLA_TJT_VENC_NOCAP = "TJTVEN03";

	/**
	 * Alarm codes. getAlarma and getEmailDest both switch on TipoAlarma, so a new alarm type needs
	 * a case in each.
	 */
	public final static String PTLLA_NM_CONTADORES = "NMCONT01";
	
	public final static String PTLLA_MIGRACION = "MIGRA001";
	
	
	/**
	 * TipoVoucher values. getCuerpoMensaje sends AVI to getAviso, ALM to getAlarma, and anything
	 * else to getVoucherOperaciones, including OPE and the reset value 0. inicializarReciboMenu
	 * also passes TIPOVOUCHER_AVI as a button style, where its value 2 selects the hidden-button
	 * style.
	 */
	public final static int TIPOVOUCHER_OPE = 1;
	public final static int TIPOVOUCHER_AVI = 2;
	public final static int TIPOVOUCHER_ALM = 3;
	/**
	 * Values for mostrarPantalla, which inicializar resets to MOSTRAR_PANTALLA.
	 */
	public final static boolean NO_MOSTRAR_PANTALLA = false;
	public final static boolean MOSTRAR_PANTALLA = true;
	
	private static Logger log = LogUser.getLogger();
	/**
	 * Greeting texts for the print-button screen. HabilitarBotonImprimir and OcultarBotonImprimir
	 * rebuild them from the holder's first name, and inicializar clears both.
	 */
	public static String Mensaje_Pantalla = "";
	public static String Mensaje_Pantalla_Cuota_Fija = "";
	
	/**
	 * Per-session message metadata. inicializar resets IdSesion, DOI, Destinatario and TipoDest
	 * but leaves CanalReceptor and Remitente as they are.
	 */
	public static String CanalReceptor = CAN_RECEP_EMAIL;
	/**
	 * Holds the last template or notice code chosen. getVoucherOperaciones, getNotificacion,
	 * getMensajeAviso and getAlarma set it. The loan-payment templates read it back to decide
	 * whether to add the moratorium interest line.
	 */
	public static String IdPlantilla = "";
	public static String IdSesion = "";
	public static String DOI = "";
	public static String Remitente = "procesos@bank.example";
	public static String Destinatario = "";
	public static String TipoDest = DEST_EMAIL_PRI;
	/**
	 * Built once when the class loads. inicializar does not rebuild it, so a change made at run
	 * time persists.
	 */
    //ASUNTO DE CORREO
	public static String Asunto = Util_Translator.reemplazarCaracterHtml("Banco Ejemplo - Constancia de Operaci\u00f3n - Cajero Autom\u00e1tico");
	public static String CuerpoMsj = "";
	/**
	 * Flags about the customer's stored address, both cleared by inicializar. In state 0,
	 * inicializarBotonImprimir enables printing only when SinCorreoOriginal is true.
	 */
	public static boolean CorreoEditado = false;
	public static boolean SinCorreoOriginal = false;
	public static String DescripcionRpta = "";
	public static String Voucher = "";
	public static String TipoNotificacion = "";
	public static String TipoAviso = "";
	public static String TipoAlarma = "";
	/**
	 * Selects the body builder in getCuerpoMensaje. inicializar sets it to 0, which
	 * getCuerpoMensaje treats like an operation voucher.
	 */
	public static int TipoVoucher = 0;
	/**
	 * Digital-receipt state set by comprobarEstadoVoucherDigital: -1 when there is no card, 2 when
	 * the feature flag is off, 0 when the customer's email is valid, and 1 when it is missing or
	 * invalid. The button methods act differently only for 0 and 1. inicializar sets it back to
	 * -1.
	 */
	public static int ReciboDigitalEstado = -1;
	
	/**
	 * Lines of the blocked-card notice, emitted in order by getAvisoPININCOBLO with a pipe after
	 * each. The empty lines still produce empty fields, so the notice always has nine fields after
	 * its header. The fields are public and not final, so they can be replaced before the notice
	 * is built.
	 */
	public static String CLAIN001_Linea01 = "CLAVE SECRETA INCORRECTA";
	public static String CLAIN001_Linea02 = "";
	public static String CLAIN001_Linea03 = "EXCEDISTE EL NÚMERO DE INTENTOS.";
	public static String CLAIN001_Linea04 = "POR TU SEGURIDAD, LA TARJETA HA SIDO";
	public static String CLAIN001_Linea05 = "BLOQUEADA.";
	public static String CLAIN001_Linea06 = "";
	public static String CLAIN001_Linea07 = "GENERA TU CLAVE EN NUESTRAS";
	public static String CLAIN001_Linea08 = "OFICINAS PARA DESBLOQUEARLA.";
	public static String CLAIN001_Linea09 = "";
	
	/**
	 * Unpacked copies of outgoing fields 12 and 37, saved by guardarDatosVoucher. getCabecera
	 * takes the withdrawal header's date, time and operation number from them. inicializar does
	 * not clear them, so they keep the last saved transaction's values.
	 */
	public static String B12_Original = "";
	public static String B37_Original = "";

	/**
	 * Read only by getAlarmaMigracion. EstadoMigracion follows the "Estado:" label, and
	 * DetalleError is appended as the last field. No method in this class assigns either one.
	 */
	public static String EstadoMigracion = "";
	public static String DetalleError = "";
	
	public static boolean mostrarPantalla = MOSTRAR_PANTALLA;
	
	public static int accionAdicionalCorreo = 0;
	
	public static String correoAdicional = "";

	/**
	 * Resets the per-transaction message state. The subject, sender, channel, alarm type, saved
	 * fields 12 and 37, migration texts and notice lines keep their values across calls, so
	 * anything that must start fresh among those needs its own assignment.
	 */
	public static void inicializar(){
		IdSesion = "";
		IdPlantilla = "";
		DOI = "";
		Destinatario = "";
		TipoDest = DEST_EMAIL_PRI;
		CuerpoMsj = "";
		DescripcionRpta = "";
		TipoNotificacion = "";
		TipoVoucher = 0;
		TipoAviso = "";		
		ReciboDigitalEstado = -1;
		Mensaje_Pantalla = "";
		Mensaje_Pantalla_Cuota_Fija = "";
		CorreoEditado = false;
		SinCorreoOriginal = false;
		mostrarPantalla = MOSTRAR_PANTALLA;
		accionAdicionalCorreo = 0;
		correoAdicional = "";
	}
	
	/**
	 * Saves the unpacked B12_Out and B37_Out of the current transaction. getCabecera uses these
	 * copies for operations 0 and 100 instead of Global.FechaTransaccion and
	 * Global.OperacionVoucher, so this must run while those outgoing fields still hold the
	 * withdrawal's values and before the header is built.
	 */
	public static void guardarDatosVoucher() {								
		B12_Original = Util_Translator.unPack(ISO8583_Transacciones.B12_Out);												
		B37_Original = Util_Translator.unPack(ISO8583_Transacciones.B37_Out);		
	}
	
	/**
	 * Decides whether the print button is offered. When Global.Digital_MostrarImprimirVoucher is
	 * "1", a working receipt printer enables it and a failing one leaves the screen untouched.
	 * Otherwise state 0 enables it only when SinCorreoOriginal is set and the printer is ok, and
	 * state 1 enables it when the printer is ok. Every other combination hides it with the given
	 * style. For example, state 0 with SinCorreoOriginal false hides the button even when the
	 * printer is fine.
	 */
	public static void inicializarBotonImprimir(int TipoMenu){		
		final String temp = Host_Recepcion.Titular;	
		// This configuration value makes the print button independent of ReciboDigitalEstado and
		// of the address flags.
		if(Global.Digital_MostrarImprimirVoucher.equals("1")){
			if (Peripheral.HasReceipt && Peripheral.Receipt.isOk()){
				HabilitarBotonImprimir();																						
			}		
		}
		else{
			if(ReciboDigitalEstado == 0){
				// In state 0 a valid address exists, so printing is offered only when
				// SinCorreoOriginal is also true and the printer is present and ok.
				if (SinCorreoOriginal && Peripheral.HasReceipt && Peripheral.Receipt.isOk()){
					HabilitarBotonImprimir();							
				}
				else{
					OcultarBotonImprimir(TipoMenu);
				}
			}		
			else if(ReciboDigitalEstado == 1 && Peripheral.HasReceipt && Peripheral.Receipt.isOk()){			
				HabilitarBotonImprimir();									
			}
			else {
				OcultarBotonImprimir(TipoMenu);
			}
		}
	}
	
	/**
	 * Only state 1, where there is no usable address, disables the send button. In every other
	 * state the button is left as the screen defined it.
	 */
	public static void inicializarBotonEnviar(int TipoMenu) {		
		if(ReciboDigitalEstado == 1){
			DeshabilitarBotonEnviarCorreo(TipoMenu);				
		}
	}
	
	/**
	 * Prepares the receipt screen. It hides the sending indicators and, for withdrawals
	 * (operations 0 and 100), sets the email legend according to whether a valid address was
	 * found. It then sets up both buttons with TIPOVOUCHER_AVI as the style.
	 */
	public static void inicializarReciboMenu(){		
		Peripheral.Screen.executeCommand("TextoEnviando", "Hide", null);
		Peripheral.Screen.executeCommand("TextoLoSentimos", "Hide", null);
		Peripheral.Screen.executeCommand("ImagenPuntosSuspensivos", "Hide", null);
		if (Global.IdOperacion == 0 || Global.IdOperacion == 100) {
			if(ReciboDigitalEstado == 0){
				// State 0 means an address was found, so the legend invites the user to update it;
				// any other state asks for an address.
				Peripheral.Screen.executeCommand("LeyendaCorreo", "SetText", "Si no es tu correo, actualizalo");		
			}
			else{
				Peripheral.Screen.executeCommand("LeyendaCorreo", "SetText", "Ingresa tu correo aqu\u00ed");
			}
		}		
		// TIPOVOUCHER_AVI is 2. When the button is hidden, OcultarBotonImprimir uses its style 2,
		// which hides the controls and disables F3. DeshabilitarBotonEnviarCorreo also uses style
		// 2, which switches to F8 only for withdrawals.
		inicializarBotonImprimir(Trans_VoucherDigital.TIPOVOUCHER_AVI);				
		inicializarBotonEnviar(Trans_VoucherDigital.TIPOVOUCHER_AVI);
	}
	
	/**
	 * Locks the classic-layout screen while a receipt is being sent. It greys the back, print and
	 * email buttons, disables F4, F5 and F6, and shows the sending text and the dots image.
	 */
	public static void enviandoReciboMenu() {				
		Peripheral.Screen.executeCommand("BotonRegresar", "SetImageName", "BT_IzquierdoPlomo_On.png");
		Peripheral.Screen.executeCommand("BotonTextoRegresar", "SetForeground", Menus.COLOR_OCULTAR);		
		Menus.deshabilitarTecla("F4");
		
		Peripheral.Screen.executeCommand("BotonImprimirVoucher", "SetImageName", "BT_FuncionPlomo.png");
		Peripheral.Screen.executeCommand("BotonTextoImprimirVoucher", "SetForeground", Menus.COLOR_BLANCO);
		Peripheral.Screen.executeCommand("BotonIconoImprimirVoucher", "SetImageName", "IC_B_ImprimirInactivoNuevo.png");
		Menus.deshabilitarTecla("F5");
		
		Peripheral.Screen.executeCommand("BotonCorreoElectronico", "SetImageName", "BT_FuncionPlomo.png");
		Peripheral.Screen.executeCommand("BotonTextoCorreoElectronico", "SetForeground", Menus.COLOR_BLANCO);
		Peripheral.Screen.executeCommand("BotonIconoCorreoElectronico", "SetImageName", "IC_B_EnviarCorreoInactivoNuevo.png");
		Menus.deshabilitarTecla("F6");

		Peripheral.Screen.executeCommand("TextoEnviando", "Show", null);
		Peripheral.Screen.executeCommand("TextoLoSentimos", "Hide", null);
		Peripheral.Screen.executeCommand("ImagenPuntosSuspensivos", "Show", null);
    }
	
	/**
	 * Locks the touch-layout screen while sending. The back and print controls are greyed and the
	 * email button is disabled in the given style. For withdrawals, the update-email button and F5
	 * are disabled and the print button is then evaluated again, so it can reappear while the send
	 * is in progress.
	 */
	public static void enviandoReciboMenuNuevo(int TipoMenu) {				
		Peripheral.Screen.executeCommand("BotonVolver", "SetImageName", "BT_FuncionPlomo.png");		
		Peripheral.Screen.executeCommand("TextoVolver", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
		Peripheral.Screen.executeCommand("IconoVolver", "SetImageName", "IC_B_FlechaIzquierdaInactivoNuevo.png");
		
		Peripheral.Screen.executeCommand("BotonImprimirVoucher", "SetImageName", "BT_FuncionPlomo.png");
		Peripheral.Screen.executeCommand("TextoImprimirVoucher", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
		Peripheral.Screen.executeCommand("IconoImprimirVoucher", "SetImageName", "IC_B_ImprimirInactivoNuevo.png");
		
		DeshabilitarBotonEnviarCorreo(TipoMenu);
		
		// The order matters. DeshabilitarBotonActualizarCorreo disables F5 first, and
		// inicializarBotonImprimir may then show the print controls again without enabling any
		// key.
		if (Global.IdOperacion == 0 || Global.IdOperacion == 100) {
			DeshabilitarBotonActualizarCorreo();
			inicializarBotonImprimir(TipoMenu);
		}

		Peripheral.Screen.executeCommand("TextoEnviando", "Show", null);
		Peripheral.Screen.executeCommand("TextoLoSentimos", "Hide", null);
		Peripheral.Screen.executeCommand("ImagenPuntosSuspensivos", "Show", null);
    }
	
	/**
	 * Classic-layout screen after a send attempt. It greys the email button, disables F6, hides
	 * the sending text, dots image, email legend and update hints, and shows the TextoLoSentimos
	 * element.
	 */
	public static void imprimirReciboMenu() {		
		Peripheral.Screen.executeCommand("BotonCorreoElectronico", "SetImageName", "BT_DerechoPlomo_On.png");		
		Peripheral.Screen.executeCommand("BotonTextoCorreoElectronico", "SetForeground", Menus.COLOR_OCULTAR);

		Menus.deshabilitarTecla("F6");
		Peripheral.Screen.executeCommand("TextoEnviando", "Hide", null);
		Peripheral.Screen.executeCommand("TextoLoSentimos", "Show", null);
		Peripheral.Screen.executeCommand("IconoActualiza", "Hide", null);
		Peripheral.Screen.executeCommand("LeyendaCorreo", "Hide", null);
		Peripheral.Screen.executeCommand("TextoActualiza", "Hide", null);
		Peripheral.Screen.executeCommand("ImagenPuntosSuspensivos", "Hide", null);
	}
	
	/**
	 * Touch-layout counterpart after a send attempt. It disables the email button in the given
	 * style and, for withdrawals, shows the print button without the printer checks that
	 * inicializarBotonImprimir applies.
	 */
	public static void imprimirReciboMenuNuevo(int TipoMenu) {		
		DeshabilitarBotonEnviarCorreo(TipoMenu);

		if (Global.IdOperacion == 0 || Global.IdOperacion == 100) {
			HabilitarBotonImprimir();
		}
		
		Peripheral.Screen.executeCommand("TextoEnviando", "Hide", null);
		Peripheral.Screen.executeCommand("TextoLoSentimos", "Show", null);
		Peripheral.Screen.executeCommand("IconoActualiza", "Hide", null);
		Peripheral.Screen.executeCommand("TextoActualiza", "Hide", null);
		Peripheral.Screen.executeCommand("LeyendaCorreo", "Hide", null);
		Peripheral.Screen.executeCommand("ImagenPuntosSuspensivos", "Hide", null);
	}
	
	/**
	 * Returns true only when Host_Recepcion.CorreoCliente has non-blank text that
	 * Util_Translator.ValidarCorreo accepts. A blank address and a rejected one both return false
	 * and differ only in the debug line written.
	 */
	public static boolean validarDatosEnvio(){
		boolean esValido = false;
		
		if (Host_Recepcion.CorreoCliente.trim().length() > 0){
			if(Util_Translator.ValidarCorreo(Host_Recepcion.CorreoCliente)){
				esValido = true;
			}else{
				log.debug("Correo no valido");
			}
		}else{
			log.debug("Correo no recibido");
		}		
		return esValido;
	}
	
	/**
	 * Returns the email body for the current message type. The builder it calls also sets
	 * IdPlantilla and usually Asunto as side effects, so the subject and template code should be
	 * read after this call, not before.
	 */
	public static String getCuerpoMensaje(){
		String msj = "";
		
		if(TipoVoucher == TIPOVOUCHER_AVI){
			msj = getAviso();
		}
		else if(TipoVoucher == TIPOVOUCHER_ALM){
			msj = getAlarma();
		}
		else{
			msj = getVoucherOperaciones();
		}		
		
		return msj;
	}

	//Retorna el voucher de la operacion realizada
	public static String getVoucherOperaciones()
	{
		// Prepares receipt data through the operation's setDatos call where there is one, maps
		// Global.IdOperacion and the transaction flags to a code in IdPlantilla, and returns
		// getVoucher for that code. Inside a branch, later assignments override earlier ones, so
		// the last matching condition decides. An operation without a branch keeps the previous
		// IdPlantilla, which is empty after inicializar, and getVoucher turns an empty code into a
		// footer-only message. The single | evaluates both comparisons but gives the same result
		// as ||.
		if(Global.IdOperacion==0 | Global.IdOperacion==100) //Retiro
		{
			// Runs before the code is chosen and before getVoucher reads the Trans_Retiro and
			// Global.MultiLineaARecibo fields that the withdrawal templates print.
			Trans_Retiro.setDatosARecibo();

			IdPlantilla = "RETMM001";
			// Example trace: no installments, TipoCambioVoucher "0", insurance accepted and an
			// ordinary account give RETMM003. With a non-zero TipoCambioVoucher the result becomes
			// RETMC002. A private debit origin account then overrides either one with RETMM002,
			// which has no insurance form.
			if (Trans_Retiro.aceptoSeguro) IdPlantilla = "RETMM003";
			if (!Trans_Retiro.RetiroCuotas && !Trans_Retiro.RetiroSinCuotasTC)
			{
				if(!Trans_Retiro.TipoCambioVoucher.equals("0"))
				{
					IdPlantilla = "RETMC001";
					if (Trans_Retiro.aceptoSeguro) IdPlantilla = "RETMC002";
				}
				if(Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA))
				{
					IdPlantilla = "RETMM002";
				}
			}
			else
			{
				// Installment branch, reached when RetiroCuotas or RetiroSinCuotasTC is true. With
				// the flag "1", RetiroSinCuotasTC is checked last and wins if both flags are set,
				// giving RETSC001, or RETSC002 with insurance. With any other flag value, the
				// RETCT001/RETCT002 pair is used whichever installment flag is set.
				if (Global.HabilitarNuevoFlujoCuotas.equals("1"))
				{
					if (!Trans_Retiro.RetiroSinCuotasTC)
						IdPlantilla = "RETCC001"; //Envio Voucher Digital Retiro Cuotas TC
					else
						IdPlantilla = "RETSC001"; //Envio Voucher Digital Retiro Sin Cuotas TC

					if (Trans_Retiro.RetiroCuotas)
					{
						IdPlantilla = "RETCC001"; //Envio Voucher Digital Retiro Cuotas TC
						if (Trans_Retiro.aceptoSeguro) IdPlantilla = "RETCC002"; //Con seguro aceptado
					}
					if (Trans_Retiro.RetiroSinCuotasTC)
					{
						IdPlantilla = "RETSC001"; //Envio Voucher Digital Retiro Sin Cuotas TC
						if (Trans_Retiro.aceptoSeguro) IdPlantilla = "RETSC002"; //Con seguro aceptado
					}
				}
				else
				{
					IdPlantilla = "RETCT001"; //Envio Voucher Digital Retiro Cuotas
					if (Trans_Retiro.aceptoSeguro) IdPlantilla = "RETCT002";
				}
			}
		}
		else if (Global.IdOperacion==7) //Deposito EF
		{
			// Example: a donation with a non-empty Glosa ends on DDEPEF02, and a donation without
			// one on DDEPEF01. A deposit that is not a donation gets DEPEF002 with a Glosa and
			// DEPEF001 without.
			Trans_DepositoEfectivo.setDatosRecibo();

			IdPlantilla = "DEPEF001";
			if (Trans_DepositoEfectivo.Donacion) IdPlantilla = "DDEPEF01";
			if (!Trans_DepositoEfectivo.Glosa.equals(""))
			{
				IdPlantilla = "DEPEF002";
				if (Trans_DepositoEfectivo.Donacion) IdPlantilla = "DDEPEF02";
			}
		}
		else if (Global.IdOperacion==22) //Pago Tarjeta con EF
		{
			Trans_PagoTarjetaEfectivo.setDatosRecibo();

			IdPlantilla = "PAGTA001";
			// tipoCambioCargo must parse as an int. Any value above zero selects the template with
			// exchange-rate fields, and text that does not parse throws NumberFormatException out
			// of this method.
			if (Integer.parseInt(Host_Recepcion.tipoCambioCargo)>0) IdPlantilla = "PAGTA002";
		}
		else if (Global.IdOperacion==12) //Pago Tarjeta con Cargo a Cuenta
		{
			Trans_PagoTarjeta.setDatosRecibo();

			IdPlantilla = "PAGTA003";
			// Same exchange-rate test as for cash card payments, applied to the account-charged
			// templates PAGTA003 and PAGTA004.
			if (Integer.parseInt(Host_Recepcion.tipoCambioCargo)>0) IdPlantilla = "PAGTA004";
		}
		else if (Global.IdOperacion==6) //Transferencias
		{
			Trans_Transferencia.setDatosRecibo();

			IdPlantilla = "TRAPT001";
			// The donation flag is checked before the account type, so a private debit origin
			// account takes the CTS pair, with DTRAPT02 for a donation.
			if (Trans_Transferencia.esDonacion) IdPlantilla = "DTRAPT01";
			if (Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA))
			{
				IdPlantilla = "TRAPT002";
				if (Trans_Transferencia.esDonacion) IdPlantilla = "DTRAPT02";
			}
		}
		else if (Global.IdOperacion==4)//Consulta TIPO CAMBIO
		{
			// checkTCtoShow runs before the template reads Global.MultiLineaARecibo[0] to [4],
			// which getPlantillaConsultaTC cuts into rate labels and values.
			Trans_Consultas.checkTCtoShow();
			IdPlantilla = "CONTC001";
		}
		else if (Global.IdOperacion==1)//Consulta Saldo
		{
			Trans_Consultas.setDatosPantallaConsSaldo();

			IdPlantilla = "CONSA001";
			if (Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA))
			{
				IdPlantilla = "CONSA002";
			}
			else if (Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_CREDITO))
			{
				// "840" is the ISO 4217 numeric code for US dollars, which matches the USD and PEN
				// names of the two templates chosen here.
				if (Trans_Cuentas.TipoMonedaSeleccionadaOrigen.equals("840"))
					IdPlantilla = "CONSA003";
				else
					IdPlantilla = "CONSA004";
			}
		}
		else if (Global.IdOperacion==2)//Consulta Movimientos Cuenta
		{
			IdPlantilla = "CONMO003";
			if (Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_CREDITO))
			{
				IdPlantilla = "CONMO001";
			}
			else if (Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA))
			{
				IdPlantilla = "CONMO002";
			}
		}
		else if (Global.IdOperacion==30) // Protección Tarjetas
		{
			IdPlantilla = "SEGPRO01";

			// Concatena 1 combines the insurance with a withdrawal. Concatena 2 combines it with a
			// card payment, but only when Trans_PagoTarjeta.imprimirVoucher is true. Any other
			// value, or a tipoPago outside 1 to 4, keeps SEGPRO01. tipoPago 2 or 4 selects the
			// cash forms and 1 or 3 the account forms.
			if (Trans_ProteccionTarjetas.Concatena == 1) // Retiro EF
			{
				IdPlantilla = "SRETMM01";
				if (!Trans_ProteccionTarjetas.TipoCambioRetiro.equals("0")) IdPlantilla = "SRETMC01";
			}
			else if (Trans_ProteccionTarjetas.Concatena == 2 && Trans_PagoTarjeta.imprimirVoucher)
			{
				if (Trans_PagoTarjeta.tipoPago == 2 || Trans_PagoTarjeta.tipoPago == 4)
				{
					IdPlantilla = "SPEFMM01";
					if (!Trans_ProteccionTarjetas.TipoCambioCargoPagoTJ.equals("0")) IdPlantilla = "SPEFMC01";
				}
				if (Trans_PagoTarjeta.tipoPago == 1 || Trans_PagoTarjeta.tipoPago == 3)
				{
					IdPlantilla = "SPCTMM01";
					if (!Trans_ProteccionTarjetas.TipoCambioCargoPagoTJ.equals("0")) IdPlantilla = "SPCTMC01";
				}
			}
		}
		else if (Global.IdOperacion==3)
		{
			IdPlantilla = "CONGLO01";

			// Example: TipoTarjetaPropia 1, card currency "840" and NumCuentasVble 0 first give
			// CONGLO02, which is then replaced by CONGLO04. Other card types keep CONGLO01.
			if (Global.TipoTarjetaPropia == 1 || Global.TipoTarjetaPropia == 2)
			{
				if (Host_Recepcion.MonedaTjtCredito.equals("840"))
					IdPlantilla = "CONGLO02";
				else
					IdPlantilla = "CONGLO03";

				if (Trans_Consultas.NumCuentasVble == 0)
				{
					if (Host_Recepcion.MonedaTjtCredito.equals("840"))
						IdPlantilla = "CONGLO04";
					else
						IdPlantilla = "CONGLO05";
				}
			}
		}
		else if (Global.IdOperacion==27) //Pago Recaudos
		{
			// Fixed-rate agreements (TipoConvenio 1) need claseConvenio as integer text, and class
			// 11 selects the TFI forms. This branch tests tipoCambioCargo by exact text: only "0"
			// counts as having no exchange rate.
			if (Trans_PagoRecaudos.TipoConvenio == 1)
			{
				int tempInt = Integer.parseInt(Trans_PagoRecaudos.claseConvenio);
				if (Host_Recepcion.tipoCambioCargo.equals("0"))
				{
					if (tempInt == 11)
						IdPlantilla = "RECTFI01";
					else
						IdPlantilla = "RECTFN01";
				}
				else
				{
					if (tempInt == 11)
						IdPlantilla = "RECTFI02";
					else
						IdPlantilla = "RECTFN02";
				}
			}
			else
			{
				if (Host_Recepcion.tipoCambioCargo.equals("0"))
				{
					if (Trans_PagoRecaudos.ValBBDD)
						IdPlantilla = "RECBD003"; //Envio Voucher Digital Recaudo con BD
					else
						IdPlantilla = "RECSBD03"; //Envio Voucher Digital Recaudo SIN BD
				}
				else
				{
					if (Trans_PagoRecaudos.ValBBDD)
						IdPlantilla = "RECBD004"; //Envio Voucher Digital Recaudo con BD
					else
						IdPlantilla = "RECSBD04"; //Envio Voucher Digital Recaudo SIN BD
				}
			}
		}
		else if (Global.IdOperacion==23) //Prestamo al Toque
		{
			IdPlantilla = "PATNOR01";
			if (Trans_PrestamoAlToque.montoSaldo > 0)
				IdPlantilla = "PATSIM01";
		}
		else if (Global.IdOperacion==38) //Pago de Prestamos
		{
			// MontoIntMoratorioSeleccionada must parse as a double, and a value above zero selects
			// the 02 codes. The loan templates detect those codes through IdPlantilla and add the
			// moratorium line. Example: "12.50" with tipoPago 3 gives PAGPRE02, and "0.00" with
			// tipoPago 1 gives PAGPRC01.
			double tmpDouble = Double.parseDouble(Trans_PagoPrestamos.MontoIntMoratorioSeleccionada);
			if (tmpDouble > 0)
			{
				IdPlantilla = "PAGPRC02";
				if (Trans_PagoPrestamos.tipoPago == 2 || Trans_PagoPrestamos.tipoPago == 3)
					IdPlantilla = "PAGPRE02";
			}
			else
			{
				IdPlantilla = "PAGPRC01";
				if (Trans_PagoPrestamos.tipoPago == 2 || Trans_PagoPrestamos.tipoPago == 3)
					IdPlantilla = "PAGPRE01";
			}
		}

		log.debug("IdPlantilla: "+IdPlantilla);
		// Esto da el voucher
		String msj = getVoucher(IdPlantilla);
		return msj;
	}

	/**
	 * Sets ReciboDigitalEstado before the receipt screen is drawn. Card-less operations get -1, a
	 * Global.HabilitarReciboDigital other than "1" gives 2, and otherwise validarDatosEnvio
	 * decides between 0 and 1.
	 */
	public static void comprobarEstadoVoucherDigital ()
	{
		if (!Global.SinTarjeta)
		{
			if (Global.HabilitarReciboDigital.equals("1"))
			{
				if (validarDatosEnvio()) ReciboDigitalEstado = 0;
				else ReciboDigitalEstado = 1;
			}
			else ReciboDigitalEstado = 2;
		}
		else ReciboDigitalEstado = -1;
	}

	//Envia al host la solicitud de envio de recibo digital
	public static String outputVoucher()
	{
		// Builds the request for the digital receipt, including a length prefix. Vars is replaced
		// with a new instance before any field is set, then the common client fields, the three
		// parts of field 3 and field 24 are filled. If any step throws, the exception is discarded
		// and aux is returned as it stood at that moment, which can be empty or the error text.
		String aux = "";
		try
		{
			// ISO8583_Transacciones.Vars is shared, so replacing it here also affects any later
			// reader of that holder until the next message replaces it again.
			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			JamBufferISO8583MessageOutput_VoucherDigital DataMsg = new JamBufferISO8583MessageOutput_VoucherDigital();

			ISO8583_Transacciones.setDatosComunesCliente();
			ISO8583_Transacciones.setB3("36", "00", "00");
			ISO8583_Transacciones.setB24("802");

			// The same two packing settings are applied to the reply parser in inputVoucher.
			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);

			log.debug("Build Message Before init.");

			JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);

			// Message contents are logged only after passing through enmascararTrack2.
			log.debug("Build Message Result : "+Tarjeta_Pista2.enmascararTrack2(Result.toString()));

			// A build error is only logged. The message text is still taken and returned below.
			aux = Result.getError();

			if (aux.length() > 0)
			{
				log.debug("*** ERROR '"+ Tarjeta_Pista2.enmascararTrack2(aux) + "' al construir mensaje de envío.");
			}

			log.debug("*** DATOS PARA EL MAC="+Result.getMACData()+".");

			aux = Result.getMessage();

			// aqui construyo los 4 digitos que indican el lenght del mensaje
			String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
			aux = header+aux;

			log.debug("*** Mensaje="+Tarjeta_Pista2.enmascararTrack2(aux)+". "
						+ "bitmap1 "+Result.getBitMap1().getBitMapString(false)
						+ ". bitmap2"+Result.getBitMap2().getBitMapString(false));
		}
		catch(Exception e)
		{
		}
		return aux;
	}


	// Procesa respuesta del host para imprimir recibo digital
	public static boolean inputVoucher(String Received)
	{
		// Parses a host reply. The first four characters, the length prefix, are dropped without
		// being checked, so Received must be at least four characters long or substring throws. A
		// parse counts as successful only when the error is empty and the message is "OK". In that
		// case the bitmaps and common client fields are stored, and voucher data are extracted
		// only if the reply is authorised. The return value reports parse success, not
		// authorisation.
		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
		JamBufferISO8583MessageInput_VoucherDigital DataMsg = new JamBufferISO8583MessageInput_VoucherDigital();

		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);

		log.debug("Mensaje recibido: "+Tarjeta_Pista2.enmascararTrack2(Received));
		/// quito los 4 primeros digitos que indican el lenght del mensaje
		Received = Received.substring(4);

		// Extracts into the Vars instance created just above, so the reply's fields never mix with
		// the request's fields.
		JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);

		log.debug("Extract Message Result : "+Tarjeta_Pista2.enmascararTrack2(ResultRet.toString()));
		log.debug("*** DATOS PARA EL MAC="+ResultRet.getMACData()+".");

		if (ResultRet.getError().length() <=0 && ResultRet.getMessage().equals("OK"))
		{
			ISO8583_Transacciones.MapaBits_Primario   = ResultRet.getBitMap1();
			ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
			// A reply without a secondary bitmap gets an empty one, so later readers of
			// MapaBits_Secundario, including the log lines below, never receive null on this path.
			if(ISO8583_Transacciones.MapaBits_Secundario==null){
				ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
			}
			log.debug("*** Mensaje recibido bitmap1 "+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
						+ ". bitmap2 "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			log.debug("*** Mensaje recibido bitmap1 generado"+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
						+ ". bitmap2 generado "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			// Reads the common client fields from the parsed reply before the authorisation check
			// uses them.
			ISO8583_Transacciones.getDatosComunesCliente();

			// A well-formed but unauthorised reply still returns true; only the extraction of
			// voucher data is skipped.
			if (ISO8583_Transacciones.validaAutorizada()) Host_Recepcion.extraerDatosVoucherDigital();
			return true;
		}
		else
		{
			log.debug("*** RESULT : "+ResultRet.getMessage()+" ERROR '"+ResultRet.getError()+"' al extraer el mensaje recibido.");
		}
		return false;
	}


	/**
	 * Assembles the header, body and footer for a template code. The header is always built first,
	 * and an unknown code discards it, so only the footer remains. For the card-payment codes and
	 * TRAPT001, a stored campaign voucher replaces the template when
	 * Trans_Campania.EnviarNotificacion is set.
	 */
	public static String getVoucher(String Tipo)
	{
		String msj = "";
		// The subject is reset on every call, so a campaign subject set by an earlier call does
		// not carry over to this message.
		Asunto = Util_Translator.reemplazarCaracterHtml("Banco Demo - Constancia de Operación - Cajero Automático");
		// The header is appended before the switch, which lets the default case discard it.
		msj += getCabecera();
		switch (Tipo)
		{
			case "RETMM001":
				msj += getPlantillaRetiroMM();
			break;
			case "RETMC001":
				msj += getPlantillaRetiroMC();
			break;
			case "RETMM002":
				msj += getPlantillaRetiroMMCTS();
				break;
			case "RETCT001":
				msj += getPlantillaRetiroCT();
			break;
			case "RETSC001":
				msj += getPlantillaRetiroSC();
			break;
			case "RETCC001":
				msj += getPlantillaRetiroCC();
			break;
			case "RETMM003":
				msj += getPlantillaRetiroMMSEG();
				break;
			case "RETMC002":
				msj += getPlantillaRetiroMCSEG();
				break;
			case "RETCT002":
				msj += getPlantillaRetiroCTSEG();
				break;
			case "RETSC002":
				msj += getPlantillaRetiroSCSEG();
			break;
			case "RETCC002":
				msj += getPlantillaRetiroCCSEG();
			break;
			case "DEPEF001":
				msj += getPlantillaDepositoEF();
				break;
			case "DEPEF002":
				msj += getPlantillaDepositoEFGL();
				break;
			case "PAGTA001":
				// VoucherData is the header-plus-body text saved by the campaign block at the end
				// of an earlier call to this method.
				if (Trans_Campania.EnviarNotificacion)
					msj += Trans_Campania.VoucherData;
				else
					msj += getPlantillaPagoTarjetaEFMM();
			break;
			case "PAGTA002":
				if (Trans_Campania.EnviarNotificacion)
					msj += Trans_Campania.VoucherData;
				else
					msj += getPlantillaPagoTarjetaEFMC();
			break;
			case "PAGTA003":
				if (Trans_Campania.EnviarNotificacion)
					msj += Trans_Campania.VoucherData;
				else
					msj += getPlantillaPagoTarjetaCTAMM();
			break;
			case "PAGTA004":
				if (Trans_Campania.EnviarNotificacion)
					msj += Trans_Campania.VoucherData;
				else
					msj += getPlantillaPagoTarjetaCTAMC();
			break;
			case "TRAPT001":
				if (Trans_Campania.EnviarNotificacion)
					msj += Trans_Campania.VoucherData;
				else
					msj += getPlantillaTransferenciaPT();
			break;
			case "TRAPT002":
				msj += getPlantillaTransferenciaPTCTS();
			break;
			case "RETER001":
				msj += getPlantillaRetiroError();
			break;
			case "RETER002":
				msj += getPlantillaRetiroErrorBAN();
			break;
			case "RETER003":
				msj += getPlantillaRetiroErrorEMV();
			break;
			case "CONTC001":
				msj += getPlantillaConsultaTC();
			break;
			case "DTRAPT01":
				msj += getPlantillaDonaTransferenciaPT();
			break;
			case "DTRAPT02":
				msj += getPlantillaDonaTransferenciaPTCTS();
			break;
			case "DDEPEF01":
				msj += getPlantillaDonaDepositoEF();
				break;
			case "DDEPEF02":
				msj += getPlantillaDonaDepositoEFGL();
				break;
			case "CONSA001":
				msj += getPlantillaConSaldoCta();
				break;
			case "CONSA002":
				msj += getPlantillaConSaldoCtaCTS();
				break;
			case "CONSA003":
				msj += getPlantillaConSaldoTjtaUSD();
				break;
			case "CONSA004":
				msj += getPlantillaConSaldoTjtaPEN();
				break;
			case "CONMO003":
				msj += getPlantillaConMovimientoDEB();
				break;
			case "CONMO001":
				msj += getPlantillaConMovimientoCRED();
				break;
			case "CONMO002":
				msj += getPlantillaConMovimientoCTS();
				break;
			case "SEGPRO01":
				msj += getPlantillaSegProteccTjs();
			break;
			case "SRETMM01":// Protección Tarjetas con Retiro
				msj += getPlantillaSegProteccTjsDeRetiroMM();
			break;
			case "SRETMC01":// Protección Tarjetas con Retiro
				msj += getPlantillaSegProteccTjsDeRetiroMC();
			break;
			case "SPEFMM01":// Protección Tarjetas con Pago Tarjeta en efectivo
				msj += getPlantillaSegProteccTjsPagoTJEFEMM();
			break;
			case "SPEFMC01":// Protección Tarjetas con Pago Tarjeta en efectivo
				msj += getPlantillaSegProteccTjsPagoTJEFEMC();
			break;
			case "SPCTMM01":// Protección Tarjetas con Pago Tarjeta con cargo a cuenta
				msj += getPlantillaSegProteccTjsPagoTJCTAMM();
			break;
			case "SPCTMC01":// Protección Tarjetas con Pago Tarjeta con cargo a cuenta
				msj += getPlantillaSegProteccTjsPagoTJCTAMC();
			break;
			case "PATNOR01":// Prestamo al Toque en Soles
				msj += getPlantillaPatNormalPEN();
			break;
			case "PATSIM01":// Prestamo al Toque en Soles
				msj += getPlantillaPatSimultaneoPEN();
			break;
			case "RECBD003":// Recaudo con BD
				msj += getPlantillaRecaudoBDMM();
			break;
			case "RECSBD03":// Recaudo sin BD
				msj += getPlantillaRecaudoSinBDMM();
			break;
			case "RECBD004":// Recaudo con BD
				msj += getPlantillaRecaudoBDMC();
			break;
			case "RECSBD04":// Recaudo sin BD
				msj += getPlantillaRecaudoSinBDMC();
			break;
			case "RECTFI01":// Recaudo tasa fija: sin tipo de cambio
				msj += getPlantillaRecaudoTasaFijaInterMM();
			break;
			case "RECTFI02":// Recaudo tasa fija: con tipo de cambio
				msj += getPlantillaRecaudoTasaFijaInterMC();
			break;
			case "RECTFN01":// Recaudo tasa fija: sin tipo de cambio
				msj += getPlantillaRecaudoTasaFijaNoInterMM();
			break;
			case "RECTFN02":// Recaudo tasa fija: con tipo de cambio
				msj += getPlantillaRecaudoTasaFijaNoInterMC();
			break;
			case "CONGLO02":// Consulta de Tarjeta
				msj += getPlantillaConGlobalCredDol();
			break;
			case "CONGLO04":// Consulta de Tarjeta
				msj += getPlantillaConGlobalCredDolSC();
			break;
			case "CONGLO03":// Consulta de Tarjeta : Solo tarjeta de propia
				msj += getPlantillaConGlobalCredSol();
			break;
			case "CONGLO05":// Consulta de Tarjeta : Solo tarjeta de propia sin cuentas
				msj += getPlantillaConGlobalCredSolSC();
			break;
			case "CONGLO01":// Consulta de Cuenta
				msj += getPlantillaConGlobalCuenta();
			break;
			case "PAGPRC01":// Pago de prestamo con cargo a cuenta
			// Both loan codes share one builder, which tells them apart by reading IdPlantilla
			// rather than Tipo.
			case "PAGPRC02": // Pago de prestamo con cargo a cuenta, con interes moratorio
				msj += getPlantillaPagoCuotaPrestamo();
			break;
			case "PAGPRE01":// Pago de prestamo en efectivo/TC
			case "PAGPRE02":// Pago de prestamo en efectivo/TC, con interes moratorio
				msj += getPlantillaPagoCuotaPrestamoEfectivo();
				break;
			// Resetting msj drops the header already appended, so an unrecognised code, an empty
			// one included, yields only the two footer lines.
			default:
				msj = "";
				break;
		}

		// When a campaign applies and RegistroCampaniaPos is set, the header and body built so far
		// are kept, without the footer, in Trans_Campania.VoucherData. The subject is then
		// replaced by a campaign-registration error subject.
		if (Trans_Campania.AplicaCampania)
			if (Trans_Campania.RegistroCampaniaPos)
			{
				Trans_Campania.VoucherData = msj;
				Asunto = Util_Translator.reemplazarCaracterHtml("ERROR EN REGISTRAR SIGUIENTE OPERACIÓN EN CAMPAÑA");
			}
		// The footer goes last and has no trailing pipe, so every operation message ends with the
		// second farewell line.
		msj +=getPie();
		log.debug("Mensaje voucher: " + msj);
		return msj;
	}
    /**
     * Builds the four header fields date, time, ATM and operation, each followed by a pipe.
     * Withdrawals (operations 0 and 100) take the date, time and operation number from
     * B12_Original and B37_Original, so guardarDatosVoucher must have run first. Every other
     * operation uses Global.FechaTransaccion and Global.OperacionVoucher. While a campaign is
     * being registered, the header is also kept in Trans_Campania.VoucherDataCabecera.
     */
    public static String getCabecera(){
        String msj="";
	
	if (    (Global.IdOperacion != 0) &&
		(Global.IdOperacion != 100) 
	){
        //Cabecera de Voucher Digital
		msj +=  new JamValidatorDate().getString(Global.FechaTransaccion, "DD/MM/YYYY")+"|"+
    			new JamValidatorDate().getString(Global.FechaTransaccion, "hh:mm:ss")+"|"+
    			new JamValidatorPicture().getString(Global.IdCajero, "####")+"|"+


			new JamValidatorPicture().getString(Global.OperacionVoucher, "############")+"|";
	} else {
			//Cabecera de Voucher Digital
		    msj +=  new JamValidatorDate().getString(B12_Original, "DD/MM/YYYY")+"|"+
				new JamValidatorDate().getString(B12_Original, "hh:mm:ss")+"|"+
				new JamValidatorPicture().getString(Global.IdCajero, "####")+"|"+


				new JamValidatorPicture().getString(B37_Original, "############")+"|";
	}
	
 
     // Saves the header under the same two campaign conditions that getVoucher uses to save the
     // body.
     if(Trans_Campania.AplicaCampania && Trans_Campania.RegistroCampaniaPos){
               Trans_Campania.VoucherDataCabecera = msj;               
            }
        log.debug("Cabecera de Voucher Digital: "+msj);
	    return msj;
    }
    
    /**
     * Returns the two farewell lines joined by one pipe, with no trailing pipe. The campaign lines
     * replace the configured ones whenever AplicaCampania is set, even when RegistroCampaniaPos is
     * not. Both lines pass through reemplazarCaracterHtml.
     */
    public static String getPie(){
        String msj="";
        
        String temp1 = Util_Translator.reemplazarCaracterHtml(Global.LineaDespedida1);
        String temp2 = Util_Translator.reemplazarCaracterHtml(Global.LineaDespedida2);
        
        if(Trans_Campania.AplicaCampania){
        	temp1=Util_Translator.reemplazarCaracterHtml(Trans_Campania.VoucherLinea1);
        	temp2=Util_Translator.reemplazarCaracterHtml(Trans_Campania.VoucherLinea2);
        }
        
        msj +=  temp1 +"|"+
				temp2;
	return msj;
    }
    
    /**
     * Body for a withdrawal in the account's own currency. Fields: masked PAN, account line [0],
     * currency and amount, currency and tax, the balance label, ':', currency line [2] and balance
     * line [3], then currency and commission.
     */
    public static String getPlantillaRetiroMM(){
    	int longi = Global.MultiLineaARecibo[1].length();
    	String NombreSaldoDisponible="";
    	// Example: a 25-character balance label is cut to its first 17 characters, and a
    	// 10-character label is kept whole.
    	if (longi>=17){
    		NombreSaldoDisponible = Global.MultiLineaARecibo[1].substring(0,17);
    	}else{
    		NombreSaldoDisponible = Global.MultiLineaARecibo[1];
    	}
        String msj="";
        msj += new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") +"|"; 
		msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[20]#") +"|"; 
		msj+= new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###")+"|"+
			new JamValidatorANumber().getString(Trans_Retiro.Importe,"9,990.00")+"|";
		msj += new JamValidatorPicture().getString(Trans_Retiro.MonedaComisionVoucher, "###")+"|"+
			new JamValidatorFNumber().getString(Trans_Retiro.ImpuestoVoucher,"999,990.00")+"|";			
		msj += new JamValidatorPicture().getString(NombreSaldoDisponible, "#[17]#")+ "|:|"+ 
			new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "###")+"|"+
			new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[16]#")+"|"; 
	
		msj+= new JamValidatorPicture().getString(Trans_Retiro.MonedaComisionVoucher, "###")+"|"+
			new JamValidatorFNumber().getString(Trans_Retiro.ImporteComisionVoucher,"9,990.00")+"|"; 
	    return msj;
    }
    
    /**
     * Private debit variant. There is no balance label; instead, two currency and balance pairs
     * from MultiLineaARecibo[2] to [5] sit between the tax and the commission.
     */
    public static String getPlantillaRetiroMMCTS(){
        String msj="";
        msj += new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") +"|"; 
		msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[20]#") +"|"; 
		msj+= new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###")+"|"+
		new JamValidatorANumber().getString(Trans_Retiro.Importe,"9,990.00")+"|";
		msj += new JamValidatorPicture().getString(Trans_Retiro.MonedaComisionVoucher, "###")+"|"+
		new JamValidatorFNumber().getString(Trans_Retiro.ImpuestoVoucher,"999,990.00")+"|";			
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "###")+"|"+
			new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[16]#")+"|"+
			new JamValidatorPicture().getString(Global.MultiLineaARecibo[4], "###")+"|"+
			new JamValidatorPicture().getString(Global.MultiLineaARecibo[5], "#[16]#")+"|"; 
		msj+= new JamValidatorPicture().getString(Trans_Retiro.MonedaComisionVoucher, "###")+"|"+
			new JamValidatorFNumber().getString(Trans_Retiro.ImporteComisionVoucher,"9,990.00")+"|"; 
	    return msj;
	    
    }
    
    /**
     * Insurance variant: the plain withdrawal body followed by certificate, premium currency,
     * premium amount, the document value and the DNI. The document value is appended without a
     * picture, so its length passes through unchanged. The other four *SEG methods append the same
     * five fields to their own base body.
     */
    public static String getPlantillaRetiroMMSEG(){
    	String msj = getPlantillaRetiroMM();
    	
    	msj+= new JamValidatorPicture().getString(Trans_Retiro.certificado, "#### #### ##########") + "|"+
    	new JamValidatorPicture().getString(Trans_Retiro.denominacionPrima, "###") + "|"+
    	new JamValidatorFNumber().getString(Host_Recepcion.importePrima, "990.00") +"|"+
    	Trans_Retiro.documento + "|"+
    	new JamValidatorPicture().getString(Host_Recepcion.dni, "#[11]#")+ "|"; 
    	return msj;
    }
    
    /**
     * Withdrawal with an exchange rate. After the amount come the rate with five decimals, the
     * charged currency (its picture has a leading space) and the charged amount. The balance label
     * is cut to 17 characters as in getPlantillaRetiroMM.
     */
    public static String getPlantillaRetiroMC(){
    	String NombreSaldoDisponible = Global.MultiLineaARecibo[1];
    	if (NombreSaldoDisponible.length()>=17){
    		NombreSaldoDisponible = NombreSaldoDisponible.substring(0,17);
    	}
        String msj="";
        msj += new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") +"|"; 
		msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[20]#") +"|"; 
        msj+= new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###")+"|"+
			new JamValidatorANumber().getString(Trans_Retiro.Importe, "9,990.00") +"|"; 
		msj+= new JamValidatorFNumber().getString(Trans_Retiro.TipoCambioVoucher, "9990.00000")+ "|"+  
			new JamValidatorPicture().getString(Trans_Retiro.MonedaCargoVoucher, " ###")+"|"+
			new JamValidatorFNumber().getString(Trans_Retiro.ImporteCargoVoucher, "999,990.00") +"|";
		msj+= new JamValidatorPicture().getString(Trans_Retiro.MonedaComisionVoucher, "###")+"|"+
			new JamValidatorFNumber().getString(Trans_Retiro.ImpuestoVoucher,"999,990.00") +"|";
		msj+= new JamValidatorPicture().getString(NombreSaldoDisponible, "#[17]#")+ "|:|"+
			new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "###")+"|"+
			new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[16]#")+"|";
		msj+= new JamValidatorPicture().getString(Trans_Retiro.MonedaComisionVoucher, "###")+"|"+				    
    		new JamValidatorFNumber().getString(Trans_Retiro.ImporteComisionVoucher, "9,990.00")+ "|"; 
    	return msj;
    }
    
    /**
     * The insurance fields are appended after the exchange-rate body and in the same order as in
     * getPlantillaRetiroMMSEG.
     */
    public static String getPlantillaRetiroMCSEG(){
    	String msj = getPlantillaRetiroMC();
	    msj+= new JamValidatorPicture().getString(Trans_Retiro.certificado, "#### #### ##########") + "|"+
	    	new JamValidatorPicture().getString(Trans_Retiro.denominacionPrima, "###") + "|"+
    		new JamValidatorFNumber().getString(Host_Recepcion.importePrima, "990.00") +"|"+
    		Trans_Retiro.documento + "|"+
    		new JamValidatorPicture().getString(Host_Recepcion.dni, "#[11]#")+ "|"; 
    	return msj;
    }
    
    /**
     * Installment withdrawal: operation name, PAN, amount, tax, then installment count, TEA, first
     * installment amount, due date and the origin balance in the charge currency. It reads nothing
     * from MultiLineaARecibo, only Trans_Retiro and Host_Recepcion fields.
     */
    public static String getPlantillaRetiroCT(){
    	String msj="";
    	msj+= new JamValidatorPicture().getString(Trans_Retiro.NombreOperacion, "#[36]#")+"|";
		msj+= new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#")+"|";
		msj+= new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###")+"|"+
			new JamValidatorANumber().getString(Trans_Retiro.Importe, "9,990.00") +"|";
		msj+= new JamValidatorPicture().getString(Trans_Retiro.MonedaComisionVoucher, "###")+"|"+
			new JamValidatorFNumber().getString(Trans_Retiro.ImpuestoVoucher, "999,990.00") +"|";
		msj+= new JamValidatorANumber().getString(Trans_Retiro.NumCuotas, "00")+"|"+
			new JamValidatorFNumber().getString(Host_Recepcion.voucherTEA, "990.00")+"|"+
			new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###")+"|"+
		new JamValidatorFNumber().getString(Host_Recepcion.Monto1Cuota, "99,990.00")+"|"+
		new JamValidatorPicture().getString(Trans_Retiro.Vencimiento, "#[25]#")+"|"+
		new JamValidatorPicture().getString(Trans_Retiro.MonedaCargoVoucher, "###")+"|"+
		new JamValidatorFNumber().getString(Trans_Retiro.SaldoCuentaOrigen, "9,999,990.00")+"|";				    
    	return msj;
    }
    
    /**
     * Credit-card installment withdrawal: amount, then installment count with the customer's
     * installment amount, ITF with due date, TEA and TCEA, total advance and the simulated
     * commission. Every amount is in Trans_Retiro.SignoMoneda.
     */
    public static String getPlantillaRetiroCC(){
    	String msj="";
    	msj+= new JamValidatorPicture().getString(Trans_Retiro.NombreOperacion, "#[36]#")+"|";
		 msj += new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") +"|"; 
		 msj += new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###")+"|"+
		new JamValidatorANumber().getString(Trans_Retiro.Importe, "9,990.00")+"|";
	msj += new JamValidatorANumber().getString(Trans_Retiro.NumCuotas, "00")+"|"+ 
    	new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###")+"|"+    		
    	new JamValidatorFNumber().getString(Host_Recepcion.montoCuotaCliente, "99,990.00")+"|";
	msj += new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###")+"|"+    		
    	new JamValidatorFNumber().getString(Host_Recepcion.voucherITF, "999,990.00")+"|"+ 
    	new JamValidatorPicture().getString(Trans_Retiro.Vencimiento, "#[25]#")+"|";				    
	msj += new JamValidatorFNumber().getString(Host_Recepcion.voucherTEA, "990.00")+"|"+ 
    	new JamValidatorFNumber().getString(Host_Recepcion.voucherTCEA, "990.00")+"|";
	msj += new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###")+"|"+    		
    	new JamValidatorFNumber().getString(Host_Recepcion.montoTotalAvanceCuotas, "990.00")+"|";				    
	msj += new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###")+"|"+    		
    	new JamValidatorFNumber().getString(Host_Recepcion.comisionSimulate, "9,990.00")+"|"; 
    	return msj;
    }
    
    /**
     * Credit-card withdrawal without installments. It has the fields of getPlantillaRetiroCC minus
     * the installment count, TCEA and total advance.
     */
    public static String getPlantillaRetiroSC(){
    	String msj="";
    	msj+= new JamValidatorPicture().getString(Trans_Retiro.NombreOperacion, "#[36]#")+"|";				   
        msj+= new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#")+"|";				    
	    msj+= new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###")+"|"+
	      		new JamValidatorANumber().getString(Trans_Retiro.Importe,"9,990.00")+"|";
	    msj+= new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###")+"|"+    		
                 new JamValidatorFNumber().getString(Host_Recepcion.voucherITF,"999,990.00")+"|"+ 
                 new JamValidatorPicture().getString(Trans_Retiro.Vencimiento, "#[25]#")+"|";				    
	    msj += new JamValidatorFNumber().getString(Host_Recepcion.voucherTEA,"990.00")+"|";				    
	    msj += new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###")+"|"+    		
                 new JamValidatorFNumber().getString(Host_Recepcion.comisionSimulate,"9,990.00")+"|";				    
	    return msj;
    }
    
    /**
     * Insurance fields appended after the installment body.
     */
    public static String getPlantillaRetiroCTSEG(){
    	String msj = getPlantillaRetiroCT();
    	msj+= new JamValidatorPicture().getString(Trans_Retiro.certificado, "#### #### ##########") + "|"+
	    	new JamValidatorPicture().getString(Trans_Retiro.denominacionPrima, "###") + "|"+
	    	new JamValidatorFNumber().getString(Host_Recepcion.importePrima, "990.00") +"|"+
	    	Trans_Retiro.documento + "|"+
	    	new JamValidatorPicture().getString(Host_Recepcion.dni, "#[11]#")+ "|"; 
    	return msj;
    }
    
    /**
     * Insurance fields appended after the no-installment body.
     */
    public static String getPlantillaRetiroSCSEG(){
    	String msj = getPlantillaRetiroSC();
    	msj+= new JamValidatorPicture().getString(Trans_Retiro.certificado, "#### #### ##########") + "|"+
    		new JamValidatorPicture().getString(Trans_Retiro.denominacionPrima, "###") + "|"+
    		new JamValidatorFNumber().getString(Host_Recepcion.importePrima, "990.00") +"|"+
    		Trans_Retiro.documento + "|"+
    		new JamValidatorPicture().getString(Host_Recepcion.dni, "#[11]#")+ "|"; 
    	return msj;
    }
    
    /**
     * Insurance fields appended after the credit-card installment body.
     */
    public static String getPlantillaRetiroCCSEG(){
    	String msj = getPlantillaRetiroCC();
	    msj+= new JamValidatorPicture().getString(Trans_Retiro.certificado, "#### #### ##########") + "|"+
	    	new JamValidatorPicture().getString(Trans_Retiro.denominacionPrima, "###") + "|"+
    		new JamValidatorFNumber().getString(Host_Recepcion.importePrima, "990.00") +"|"+
    		Trans_Retiro.documento + "|"+
    		new JamValidatorPicture().getString(Host_Recepcion.dni, "#[11]#")+ "|"; 
    	return msj;
    }
    
    /**
     * Withdrawal error voucher: PAN, account line, the requested amount and the withdrawal's own
     * commission, with no tax or balance.
     */
    public static String getPlantillaRetiroError(){
    	String msj="";
        msj += new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") +"|"; 
	msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[20]#") +"|";
	msj+= new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###")+"|"+
		new JamValidatorANumber().getString(Trans_Retiro.Importe,"9,990.00")+"|";
	msj += new JamValidatorPicture().getString(Trans_Retiro.MonedaComisionVoucher, "###")+"|"+
		new JamValidatorFNumber().getString(Trans_Retiro.ImporteComisionVoucher,"9,990.00")+"|";
    	return msj;
    }
    
    /**
     * Error variant without an account line. The commission comes from Global.MonedaComision and
     * Host_Recepcion.importeComision instead of Trans_Retiro.
     */
    public static String getPlantillaRetiroErrorBAN(){
    	String msj="";
        msj += new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") +"|"; 
	    msj += new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###")+"|"+
		new JamValidatorANumber().getString(Trans_Retiro.Importe,"9,990.00")+"|";
	    msj += new JamValidatorPicture().getString(Global.MonedaComision, "###")+"|"+
		new JamValidatorFNumber().getString(Host_Recepcion.importeComision,"9,990.00")+"|";
    	return msj;
    }
	
	/**
	 * Chip error variant. It adds the application name and AID from EMV_Global after the PAN, each
	 * formatted to the width of its picture.
	 */
	public static String getPlantillaRetiroErrorEMV(){
    	String msj="";
        msj += new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") +"|"; 
        msj += new JamValidatorPicture().getString(EMV_Global.AppName, "################") +"|";
		msj += new JamValidatorPicture().getString(EMV_Global.AID, "################################") +"|";
		msj += new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###")+"|"+
		new JamValidatorANumber().getString(Trans_Retiro.Importe,"9,990.00")+"|";
		msj += new JamValidatorPicture().getString(Global.MonedaComision, "###")+"|"+
		new JamValidatorFNumber().getString(Host_Recepcion.importeComision,"9,990.00")+"|";
    	return msj;
    }
	
	/**
	 * Cash deposit body. Some receipt lines are split into a label and a value. Line [0] rendered
	 * to 39 characters gives an 18-character label and the value at positions 19 to 38, skipping
	 * position 18. Lines [4] and [3] rendered to 40 give a 17-character label and the value from
	 * 18 to 39. Each substring needs the picture to return at least the stated length, otherwise
	 * StringIndexOutOfBoundsException is thrown.
	 */
	public static String getPlantillaDepositoEF(){
    	String msj="";
    	msj+= Util_Translator.reemplazarCaracterHtml(new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[18]#"))+ "|:|"+
		new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[39]#").substring(19,39)+"|";
    	// The picture groups the destination account as four, four and ten characters.
    	msj+= new JamValidatorPicture().getString(Trans_DepositoEfectivo.CuentaSeleccionadaDestino, "#### #### ##########")+"|";	
    	msj+= new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[20]#")+"|";
    	msj+= new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "#[20]#")+"|";
    	msj+= Util_Translator.reemplazarCaracterHtml( new JamValidatorPicture().getString(Global.MultiLineaARecibo[4], "#[17]#"))+ "|:|"+
    		new JamValidatorPicture().getString(Global.MultiLineaARecibo[4], "#[40]#").substring(18,40)+ "|";
    	// The deposited amount is shown in the deposit's own currency sign, while tax and
    	// commission use Global.MonedaComision.
    	msj+= new JamValidatorPicture().getString(Trans_DepositoEfectivo.SignoMoneda, "###")+ "|"+
			new JamValidatorANumber().getString(Trans_DepositoEfectivo.ImporteIngresadoBilletes, "999,990.00")+ "|";                    
	msj+= new JamValidatorPicture().getString(Global.MonedaComision, "###")+"|"+
		new JamValidatorFNumber().getString(Host_Recepcion.Impuesto, "999,990.00")+"|";
    msj+= new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo, "###")+"|"+
		new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00")+"|";                    		
    	
    	// When line [3] is empty, the separator field becomes a blank instead of ':'. The field
    	// count is therefore the same whether or not the line has text.
    	if(!Global.MultiLineaARecibo[3].equals("")){
    		msj+= new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[17]#")+"|:|"+ 		
			new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[40]#").substring(18,40)+"|";
    	}
    	else{
    		msj+= new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[17]#")+"| |"+
				new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[40]#").substring(18,40)+"|";
        	}
    	msj+= new JamValidatorPicture().getString(Global.MonedaComision, "###")+"|"+
		new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")+"|";                    		
    	return msj;
    }
	
	/**
	 * Same fields as getPlantillaDepositoEF, plus the Glosa text placed just before the commission
	 * pair.
	 */
	public static String getPlantillaDepositoEFGL () {
		String msj ="";

		msj+= Util_Translator.reemplazarCaracterHtml(new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[18]#"))+"|:|"+
			new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[39]#").substring(19, 39)+"|";

		msj+= new JamValidatorPicture().getString(Trans_DepositoEfectivo.CuentaSeleccionadaDestino, "#### #### ##########") +"|";

		msj+= new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[20]#")+"|";
		msj+= new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "#[20]#")+"|";

		msj+= Util_Translator.reemplazarCaracterHtml(new JamValidatorPicture().getString(Global.MultiLineaARecibo[4], "#[17]#"))+"|:|"+
			new JamValidatorPicture().getString(Global.MultiLineaARecibo[4], "#[40]#").substring(18, 40)+"|";
		msj+= new JamValidatorPicture().getString(Trans_DepositoEfectivo.SignoMoneda, "###")+"|"+
			new JamValidatorANumber().getString(Trans_DepositoEfectivo.ImporteIngresadoBilletes, "999,990.00")+"|";

		msj+= new JamValidatorPicture().getString(Global.MonedaComision,"###")+"|"+
			new JamValidatorFNumber().getString(Host_Recepcion.Impuesto, "999,990.00")+"|";

		msj+= new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo,"###")+"|"+
			new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00")+"|";


		// An empty line gets a blank instead of the ":" separator
		if (!Global.MultiLineaARecibo[3].equals("")) {

			msj+= new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[17]#")+"|:|"+
					new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[40]#").substring(18, 40)+"|";

		} else {

			msj+= new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[17]#")+"| |"+
					new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[40]#").substring(18, 40)+"|";

		}

		// getVoucherOperaciones picks this template only when Glosa is not "", so this field
		// always carries text in that flow.
		msj+= new JamValidatorPicture().getString(Trans_DepositoEfectivo.Glosa, "#[40]#")+"|";

		msj+= new JamValidatorPicture().getString(Global.MonedaComision,"###")+"|"+
			new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")+"|";

		return msj;

	}

	/**
	 * Card payment in cash, same currency: PAN, card paid, holder block, payment amount, amount
	 * without ITF, ITF and commission. Both holder branches emit three fields. The blank one is
	 * padded to the width of "NOMBRE DEL TITULAR" (18) and of a 20-character name, so the later
	 * fields keep their positions.
	 */
	public static String getPlantillaPagoTarjetaEFMM() {
		String msj ="";
		msj+= new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#")+"|";
		msj+= new JamValidatorPicture().getString(Trans_PagoTarjeta.numTarjetaPantalla, "################")+"|";

		// "0" means the holder query is disabled, so the three holder fields are filled with
		// blanks.
		if (Global.HabilitarConsultaTitular.equals("0")) {
			msj+= "                  | |                    |";
		}else
		{
			msj+= "NOMBRE DEL TITULAR"+"|:|"+new JamValidatorPicture().getString(Trans_PagoTarjeta.titular, "#[20]#")+"|";
		}
		msj+= new JamValidatorPicture().getString(Trans_PagoTarjeta.signoMoneda, "###")+"|"+
				new JamValidatorFNumber().getString(Trans_PagoTarjeta.importe, "999,990.00")+"|";
		msj+= new JamValidatorPicture().getString(Trans_PagoTarjeta.signoMoneda, "###")+"|"+
				new JamValidatorANumber().getString(Trans_PagoTarjetaEfectivo.importeSinITF, "9,990.00")+"|";
		msj+= new JamValidatorPicture().getString(Global.MonedaComision,"###")+"|"+
				new JamValidatorFNumber().getString(Host_Recepcion.Impuesto, "999,990.00")+"|";
		msj+= new JamValidatorPicture().getString(Global.MonedaComision,"###")+"|"+
				new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")+"|";
		return msj;
	}

	/**
	 * Cash card payment with an exchange rate. It adds the rate line from MultiLineaARecibo[1],
	 * split into a 17-character label and the value at positions 18 to 39, plus the charged
	 * currency and amount, before the commission.
	 */
	public static String getPlantillaPagoTarjetaEFMC() {
		String msj ="";
		msj+= new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#")+"|";
		msj+= new JamValidatorPicture().getString(Trans_PagoTarjeta.numTarjetaPantalla, "################")+"|";

		if (Global.HabilitarConsultaTitular.equals("0")) {
			msj+= "                  | |                    |";
		}else
		{
			msj+= "NOMBRE DEL TITULAR"+"|:|"+new JamValidatorPicture().getString(Trans_PagoTarjeta.titular, "#[20]#")+"|";
		}
		msj+= new JamValidatorPicture().getString(Trans_PagoTarjeta.signoMoneda, "###")+"|"+
				new JamValidatorFNumber().getString(Trans_PagoTarjeta.importe, "999,990.00")+"|";
		msj+= new JamValidatorPicture().getString(Trans_PagoTarjeta.signoMoneda, "###")+"|"+
				new JamValidatorANumber().getString(Trans_PagoTarjetaEfectivo.importeSinITF, "9,990.00")+"|";
		msj+= new JamValidatorPicture().getString(Global.MonedaComision,"###")+"|"+
				new JamValidatorFNumber().getString(Host_Recepcion.Impuesto, "999,990.00")+"|";
		msj+= new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[17]#")+"|:|"+
				new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[40]#").substring(18, 40)+"|";
		msj+= new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo,"###")+"|"+
				new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00")+"|";
		msj+= new JamValidatorPicture().getString(Global.MonedaComision,"###")+"|"+
				new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")+"|";
		return msj;
	}

	/**
	 * Card payment against an account. The holder is blanked only when the holder query is
	 * disabled and tipoPago is 3 or 4; types 1 and 2 always print the name. The origin account
	 * follows the holder block.
	 */
	public static String getPlantillaPagoTarjetaCTAMM(){
		String msj ="";
		msj+= new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#")+"|";
		msj+= new JamValidatorPicture().getString(Trans_PagoTarjeta.numTarjetaPantalla, "################")+"|";

		if (Global.HabilitarConsultaTitular.equals("0") && (Trans_PagoTarjeta.tipoPago == 3 || Trans_PagoTarjeta.tipoPago == 4)) {
			msj+= "                  | |                    |";
		}else
		{
			msj+= "NOMBRE DEL TITULAR"+"|:|"+new JamValidatorPicture().getString(Trans_PagoTarjeta.titular, "#[20]#")+"|";
		}
		msj+= new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########")+"|";
		msj+= new JamValidatorPicture().getString(Trans_PagoTarjeta.signoMoneda, "###")+"|"+
				new JamValidatorFNumber().getString(Trans_PagoTarjeta.importe, "999,990.00")+"|";
		msj+= new JamValidatorPicture().getString(Global.MonedaComision,"###")+"|"+
				new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")+"|";
		return msj;
	}

	/**
	 * Account-charged card payment with an exchange rate. It adds the rate line and the charged
	 * currency and amount between the payment amount and the commission.
	 */
	public static String getPlantillaPagoTarjetaCTAMC(){
		String msj ="";
		msj+= new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#")+"|";
		msj+= new JamValidatorPicture().getString(Trans_PagoTarjeta.numTarjetaPantalla, "################")+"|";

		if (Global.HabilitarConsultaTitular.equals("0") && (Trans_PagoTarjeta.tipoPago == 3 || Trans_PagoTarjeta.tipoPago == 4)) {
			msj+= "                  | |                    |";
		}else
		{
			msj+= "NOMBRE DEL TITULAR"+"|:|"+new JamValidatorPicture().getString(Trans_PagoTarjeta.titular, "#[20]#")+"|";
		}
		msj+= new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########")+"|";
		msj+= new JamValidatorPicture().getString(Trans_PagoTarjeta.signoMoneda, "###")+"|"+
				new JamValidatorFNumber().getString(Trans_PagoTarjeta.importe, "999,990.00")+"|";
		msj+= new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[17]#")+"|:|"+
				new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[40]#").substring(18, 40)+"|";
		msj+= new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo,"###")+"|"+
				new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00")+"|";
		msj+= new JamValidatorPicture().getString(Global.MonedaComision,"###")+"|"+
				new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")+"|";
		return msj;
	}

	/**
	 * Transfer body. When tipoCambioCargo is above zero, line [1] gives a rate label from
	 * characters 0 to 16 and a value from 20 to 38. Unless line [0] is a single space, it gives
	 * the credited balance's name (0 to 17), currency (20 to 22) and amount (24 to 38). In both
	 * cases the line must be at least 39 characters long.
	 */
	public static String getPlantillaTransferenciaPT(){

		String TipoCambio = "";
		String ValorTipoCambio = "";
		String NombreSaldoAbono = "";
		String MonedaSaldoAbono = "";
		String ImporteSaldoAbono = "";

		// tipoCambioCargo must parse as an int here as well. "0" leaves both rate strings empty.
		if (Integer.parseInt(Host_Recepcion.tipoCambioCargo) > 0) {
			TipoCambio = Global.MultiLineaARecibo[1].substring(0, 17);
			ValorTipoCambio = Global.MultiLineaARecibo[1].substring(20, 39);
		}

		// Here a single space, not an empty string, marks that the credited-balance line is
		// absent.
		if (!Global.MultiLineaARecibo[0].equals(" ")) {

			NombreSaldoAbono = Global.MultiLineaARecibo[0].substring(0, 18);
			MonedaSaldoAbono = Global.MultiLineaARecibo[0].substring(20, 23);
			ImporteSaldoAbono = Global.MultiLineaARecibo[0].substring(24, 39);

		}

		String msj = "";
		msj+= new JamValidatorPicture().getString(Trans_Transferencia.nombreOperacion, "#[39]#")+"|";
		msj+= new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#")+"|";
		msj+= new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########")+"|";
		msj+= new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo,"###")+"|"+
				new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00")+"|";
		msj+= new JamValidatorPicture().getString(Global.MonedaComision,"###")+"|"+
				new JamValidatorFNumber().getString(Host_Recepcion.Impuesto, "999,990.00")+"|";
		msj+= new JamValidatorPicture().getString(Trans_Transferencia.cuentaSeleccionadaDestino, "#### #### ##########")+"|";
		msj+= new JamValidatorPicture().getString(Global.MultiLineaARecibo[9], "#[20]#")+"|";
		msj+= new JamValidatorPicture().getString(Global.MultiLineaARecibo[10], "#[20]#")+"|";
		msj+= new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaAbono,"###")+"|"+
				new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaAbono, "999,990.00")+"|";
		// The ':' separator is written only when the label has text. Example: with no exchange
		// rate, this segment is the rendered empty label, an empty separator field and the
		// rendered empty value, still three fields.
		msj+= new JamValidatorPicture().getString(TipoCambio, "#[18]#")+"|"+(TipoCambio.equals("")?"":":")+"|"+new JamValidatorPicture().getString(ValorTipoCambio, "#[21]#")+"|";
		msj+= new JamValidatorPicture().getString(Host_Envio.MonedaCuentaOrigen,"###")+"|"+
				new JamValidatorFNumber().getString(Host_Recepcion.SaldoCtaCargo, "9,999,999,990.00")+"|";
		// Same rule for the credited balance: four fields every time, with ':' only when a name
		// was extracted.
		msj+= new JamValidatorPicture().getString(NombreSaldoAbono, "#[18]#")+"|"+(NombreSaldoAbono.equals("")?"":":")+"|"+
				new JamValidatorPicture().getString(MonedaSaldoAbono, "#[4]#")+"|"+new JamValidatorPicture().getString(ImporteSaldoAbono, "#[17]#")+"|";
		msj+= new JamValidatorPicture().getString(Global.MonedaComision,"###")+"|"+
				new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")+"|";

		log.debug(msj);

		return msj;
	}

	/**
	 * Variant for a private debit origin account. Its extraction and field order are the same as
	 * in getPlantillaTransferenciaPT.
	 */
	public static String getPlantillaTransferenciaPTCTS(){

		String TipoCambio = "";
		String ValorTipoCambio = "";
		String NombreSaldoAbono = "";
		String MonedaSaldoAbono = "";
		String ImporteSaldoAbono = "";

		if (Integer.parseInt(Host_Recepcion.tipoCambioCargo) > 0) {
			TipoCambio = Global.MultiLineaARecibo[1].substring(0, 17);
			ValorTipoCambio = Global.MultiLineaARecibo[1].substring(20, 39);
		}

		if (!Global.MultiLineaARecibo[0].equals(" ")) {

			NombreSaldoAbono = Global.MultiLineaARecibo[0].substring(0, 18);
			MonedaSaldoAbono = Global.MultiLineaARecibo[0].substring(20, 23);
			ImporteSaldoAbono = Global.MultiLineaARecibo[0].substring(24, 39);

		}

		String msj = "";
		msj+= new JamValidatorPicture().getString(Trans_Transferencia.nombreOperacion, "#[39]#")+"|";
		msj+= new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#")+"|";
		msj+= new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########")+"|";
		msj+= new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo,"###")+"|"+
				new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00")+"|";
		msj+= new JamValidatorPicture().getString(Global.MonedaComision,"###")+"|"+
				new JamValidatorFNumber().getString(Host_Recepcion.Impuesto, "999,990.00")+"|";
		msj+= new JamValidatorPicture().getString(Trans_Transferencia.cuentaSeleccionadaDestino, "#### #### ##########")+"|";
		msj+= new JamValidatorPicture().getString(Global.MultiLineaARecibo[9], "#[20]#")+"|";
		msj+= new JamValidatorPicture().getString(Global.MultiLineaARecibo[10], "#[20]#")+"|";
		msj+= new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaAbono,"###")+"|"+
				new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaAbono, "999,990.00")+"|";
		msj+= new JamValidatorPicture().getString(TipoCambio, "#[18]#")+"|"+(TipoCambio.equals("")?"":":")+"|"+new JamValidatorPicture().getString(ValorTipoCambio, "#[21]#")+"|";
		msj+= new JamValidatorPicture().getString(Host_Envio.MonedaCuentaOrigen,"###")+"|"+
				new JamValidatorFNumber().getString(Host_Recepcion.SaldoCtaCargo, "9,999,999,990.00")+"|";
		msj+= new JamValidatorPicture().getString(NombreSaldoAbono, "#[18]#")+"|"+(NombreSaldoAbono.equals("")?"":":")+"|"+
				new JamValidatorPicture().getString(MonedaSaldoAbono, "#[4]#")+"|"+new JamValidatorPicture().getString(ImporteSaldoAbono, "#[17]#")+"|";
		msj+= new JamValidatorPicture().getString(Global.MonedaComision,"###")+"|"+
				new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")+"|";

		return msj;
	}

	/**
	 * Exchange-rate query body. Receipt lines [0] to [4] are each cut into a label (characters 0
	 * to 16), a buy value (20 to 28) and a sell value (30 to 38). A line that is exactly "" leaves
	 * all three blank. Every non-empty line must be at least 39 characters long.
	 */
	public static String getPlantillaConsultaTC(){
		String Ventanilla = "";
		String VentanillaCompra = "";
		String VentanillaVenta = "";
		String Cajero = "";
		String CajeroCompra = "";
		String CajeroVenta = "";
		String CuentaVip = "";
		String CuentaVipCompra = "";
		String CuentaVipVenta = "";
		String CuentaLinea = "";
		String CuentaLineaCompra = "";
		String CuentaLineaVenta = "";
		String CuentaDeposito = "";
		String CuentaDepositoCompra = "";
		String CuentaDepositoVenta = "";

		// Example: for a 39-character line, characters 17 to 19, 29 and anything past 38 are
		// dropped, and the three kept pieces become three fields.
		if (!Global.MultiLineaARecibo[0].equals("")) {

			Cajero = Global.MultiLineaARecibo[0].substring(0, 17);
			CajeroCompra = Global.MultiLineaARecibo[0].substring(20, 29);
			CajeroVenta = Global.MultiLineaARecibo[0].substring(30, 39);

		}
		if (!Global.MultiLineaARecibo[1].equals("")) {

			Ventanilla = Global.MultiLineaARecibo[1].substring(0, 17);
			VentanillaCompra = Global.MultiLineaARecibo[1].substring(20, 29);
			VentanillaVenta = Global.MultiLineaARecibo[1].substring(30, 39);

		}
		if (!Global.MultiLineaARecibo[2].equals("")) {

			CuentaVip = Global.MultiLineaARecibo[2].substring(0, 17);
			CuentaVipCompra = Global.MultiLineaARecibo[2].substring(20, 29);
			CuentaVipVenta = Global.MultiLineaARecibo[2].substring(30, 39);

		}
		if (!Global.MultiLineaARecibo[3].equals("")) {

			CuentaLinea = Global.MultiLineaARecibo[3].substring(0, 17);
			CuentaLineaCompra = Global.MultiLineaARecibo[3].substring(20, 29);
			CuentaLineaVenta = Global.MultiLineaARecibo[3].substring(30, 39);

		}
		if (!Global.MultiLineaARecibo[4].equals("")) {

			CuentaDeposito = Global.MultiLineaARecibo[4].substring(0, 17);
			CuentaDepositoCompra = Global.MultiLineaARecibo[4].substring(20, 29);
			CuentaDepositoVenta = Global.MultiLineaARecibo[4].substring(30, 39);

		}
		String msj = "";
		msj+= new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[17]#")+"|";

		// Each of the five rows contributes three fields, 15 in all, whether the line was present
		// or not.
		msj+= new JamValidatorPicture().getString(Cajero, "#[18]#")+"|"+
				new JamValidatorPicture().getString(CajeroCompra, "#[10]#")+"|"+
				new JamValidatorPicture().getString(CajeroVenta, "#[10]#")+"|";

		msj+= new JamValidatorPicture().getString(Ventanilla, "#[18]#")+"|"+
				new JamValidatorPicture().getString(VentanillaCompra, "#[10]#")+"|"+
				new JamValidatorPicture().getString(VentanillaVenta, "#[10]#")+"|";

		msj+= new JamValidatorPicture().getString(CuentaVip, "#[18]#")+"|"+
				new JamValidatorPicture().getString(CuentaVipCompra, "#[10]#")+"|"+
				new JamValidatorPicture().getString(CuentaVipVenta, "#[10]#")+"|";

		msj+= new JamValidatorPicture().getString(CuentaLinea, "#[18]#")+"|"+
				new JamValidatorPicture().getString(CuentaLineaCompra, "#[10]#")+"|"+
				new JamValidatorPicture().getString(CuentaLineaVenta, "#[10]#")+"|";

		msj+= new JamValidatorPicture().getString(CuentaDeposito, "#[18]#")+"|"+
				new JamValidatorPicture().getString(CuentaDepositoCompra, "#[10]#")+"|"+
				new JamValidatorPicture().getString(CuentaDepositoVenta, "#[10]#")+"|";

		msj+= new JamValidatorPicture().getString(Global.MonedaComision,"###")+"|"+
				new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")+"|";

		return msj;
	}

    /******** PLANTILLA: DONACIONES TRANSFERENCIA **********/
    public static String getPlantillaDonaTransferenciaPT() {
        // Donation transfer. It uses the same extraction as getPlantillaTransferenciaPT, but the
        // body starts with MultiLineaARecibo[8] and puts the masked donation account after lines
        // [9] and [10], in place of the typed destination account.
        String TipoCambio = "";
        String ValorTipoCambio = "";
        String NombreSaldoAbono = "";
        String MonedaSaldoAbono = "";
        String ImporteSaldoAbono = "";
        //si hay tipo de cambio
        if (Integer.parseInt(Host_Recepcion.tipoCambioCargo) > 0) {
            //se extrae el tipo de cambio
            TipoCambio = Global.MultiLineaARecibo[1].substring(0, 17);
            ValorTipoCambio = Global.MultiLineaARecibo[1].substring(20, 39);
        }
        if (!Global.MultiLineaARecibo[0].equals(" ")) {
            NombreSaldoAbono = Global.MultiLineaARecibo[0].substring(0, 18);
            MonedaSaldoAbono = Global.MultiLineaARecibo[0].substring(20, 23);
            ImporteSaldoAbono = Global.MultiLineaARecibo[0].substring(24, 39);
        }
        String msj = "";
        msj += (new JamValidatorPicture().getString(Global.MultiLineaARecibo[8], "#[21]#")) + "|";//HORA
        msj += (new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#")) + "|";                                                                                                                      //TARJETA
        msj += (new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########")) + "|";                                                                                                          //CUENTACARGOFORMATEADA
        msj += (new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo, "###")) + "|" + (new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00")) + "|";            //IMPORTECTACARGO / MONEDA
        msj += (new JamValidatorPicture().getString(Global.MonedaComision, "###")) + "|" + (new JamValidatorFNumber().getString(Host_Recepcion.Impuesto, "999,990.00")) + "|";                                 //IMPUESTO
        msj += (new JamValidatorPicture().getString(Global.MultiLineaARecibo[9], "#[20]#")) + "|";
        msj += (new JamValidatorPicture().getString(Global.MultiLineaARecibo[10], "#[20]#")) + "|";
        msj += (new JamValidatorPicture().getString(Trans_Donaciones.cuentaSeleccionadaMasked, "#### #### ##########")) + "|";    //CUENTASELECCIONADAFORMATEADA
        msj += (new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaAbono, "###")) + "|" + (new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaAbono, "999,990.00")) + "|";            //IMPORTECTAABONO / MONEDA
        msj += (new JamValidatorPicture().getString(TipoCambio, "#[18]#")) + "|" + (TipoCambio.equals("") ? "" : ":") + "|" + (new JamValidatorPicture().getString(ValorTipoCambio, "#[21]#")) + "|";
        msj += (new JamValidatorPicture().getString(Host_Envio.MonedaCuentaOrigen, "###")) + "|" + (new JamValidatorFNumber().getString(Host_Recepcion.SaldoCtaCargo, "9,999,999,990.00")) + "|";
        msj += (new JamValidatorPicture().getString(NombreSaldoAbono, "#[18]#")) + "|" + (NombreSaldoAbono.equals("") ? "" : ":") + "|" + (new JamValidatorPicture().getString(MonedaSaldoAbono, "#[4]#")) + "|" + (new JamValidatorPicture().getString(ImporteSaldoAbono, "#[17]#")) + "|";
        msj += (new JamValidatorPicture().getString(Global.MonedaComision, "###")) + "|" + (new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")) + "|";                              //IMPORTE COMISION / MONEDA
        log.debug(msj);
        return msj;
    }

    /******** PLANTILLA: DONACIONES TRANSFERENCIA CTS **********/

    public static String getPlantillaDonaTransferenciaPTCTS() {
        // CTS donation transfer. Here the masked donation account comes before lines [9] and [10],
        // the reverse of getPlantillaDonaTransferenciaPT, so the two field orders differ.
        String TipoCambio = "";
        String ValorTipoCambio = "";
        String NombreSaldoAbono = "";
        String MonedaSaldoAbono = "";
        String ImporteSaldoAbono = "";
        //si hay tipo de cambio
        if (Integer.parseInt(Host_Recepcion.tipoCambioCargo) > 0) {
            //se extrae el tipo de cambio
            TipoCambio = Global.MultiLineaARecibo[1].substring(0, 17);
            ValorTipoCambio = Global.MultiLineaARecibo[1].substring(20, 39);
        }
        if (!Global.MultiLineaARecibo[0].equals(" ")) {
            NombreSaldoAbono = Global.MultiLineaARecibo[0].substring(0, 18);
            MonedaSaldoAbono = Global.MultiLineaARecibo[0].substring(20, 23);
            ImporteSaldoAbono = Global.MultiLineaARecibo[0].substring(24, 39);
        }
        String msj = "";
        msj += (new JamValidatorPicture().getString(Global.MultiLineaARecibo[8], "#[21]#")) + "|";
        msj += (new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#")) + "|";                                                                                                                    //TARJETA
        msj += (new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########")) + "|";                                                                                                       //CUENTACARGOFORMATEADA
        msj += (new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo, "###")) + "|" + (new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00")) + "|";          //IMPORTECTACARGO / MONEDA
        msj += (new JamValidatorPicture().getString(Global.MonedaComision, "###")) + "|" + (new JamValidatorFNumber().getString(Host_Recepcion.Impuesto, "999,990.00")) + "|";                               //IMPUESTO
        msj += (new JamValidatorPicture().getString(Trans_Donaciones.cuentaSeleccionadaMasked, "#### #### ##########")) + "|";  //CUENTASELECCIONADAFORMATEADA
        msj += (new JamValidatorPicture().getString(Global.MultiLineaARecibo[9], "#[20]#")) + "|";
        msj += (new JamValidatorPicture().getString(Global.MultiLineaARecibo[10], "#[20]#")) + "|";
        msj += (new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaAbono, "###")) + "|" + (new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaAbono, "999,990.00")) + "|";         //IMPTECTAABONO / MONEDA
        msj += (new JamValidatorPicture().getString(TipoCambio, "#[18]#")) + "|" + (TipoCambio.equals("") ? "" : ":") + "|" + (new JamValidatorPicture().getString(ValorTipoCambio, "#[21]#")) + "|";
        msj += (new JamValidatorPicture().getString(Host_Envio.MonedaCuentaOrigen, "###")) + "|" + (new JamValidatorFNumber().getString(Host_Recepcion.SaldoCtaCargo, "9,999,999,990.00")) + "|";
        msj += (new JamValidatorPicture().getString(NombreSaldoAbono, "#[18]#")) + "|" + (NombreSaldoAbono.equals("") ? "" : ":") + "|" + (new JamValidatorPicture().getString(MonedaSaldoAbono, "#[4]#")) + "|" + (new JamValidatorPicture().getString(ImporteSaldoAbono, "#[17]#")) + "|";
        msj += (new JamValidatorPicture().getString(Global.MonedaComision, "###")) + "|" + (new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")) + "|";                       //IMPORTE COMISION / MONEDA
        return msj;
    }

/******** PLANTILLA: DONACIONES DEPOSITO EFECTIVO **********/

    public static String getPlantillaDonaDepositoEF() {
        // Donation cash deposit: line [8] first, then the layout of getPlantillaDepositoEF with
        // the masked donation account in place of CuentaSeleccionadaDestino.
        String msj = "";
        msj += (new JamValidatorPicture().getString(Global.MultiLineaARecibo[8], "#[21]#")) + "|";//HORA
        msj += Util_Translator.reemplazarCaracterHtml(new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[18]#")) + "|:|" + (new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[39]#").substring(19, 39)) + "|"; //TITULAR
        msj += (new JamValidatorPicture().getString(Trans_Donaciones.cuentaSeleccionadaMasked, "#### #### ##########")) + "|";              //CUENTA
        msj += (new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[20]#")) + "|";//COMISION / EMISIONES
        msj += (new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "#[20]#")) + "|";//CANTIDAD DE CHEQUES
        msj += Util_Translator.reemplazarCaracterHtml(new JamValidatorPicture().getString(Global.MultiLineaARecibo[4], "#[17]#")) + "|:|" + (new JamValidatorPicture().getString(Global.MultiLineaARecibo[4], "#[40]#").substring(18, 40)) + "|";//IMPORTE DEPOSITO N° DOCUMENTO
        //Moneda del abono + billetes
        msj += (new JamValidatorPicture().getString(Trans_DepositoEfectivo.SignoMoneda, "###")) + "|" + (new JamValidatorANumber().getString(Trans_DepositoEfectivo.ImporteIngresadoBilletes, "999,990.00")) + "|";
        msj += (new JamValidatorPicture().getString(Global.MonedaComision, "###")) + "|" + (new JamValidatorFNumber().getString(Host_Recepcion.Impuesto, "999,990.00")) + "|";
        msj += (new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo, "###")) + "|" + (new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00")) + "|";
        // An empty line [3] gets a blank separator instead of ':', which keeps the field count
        // fixed.
        if (!Global.MultiLineaARecibo[3].equals("")) {
            msj += (new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[17]#")) + "|:|" + (new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[40]#").substring(18, 40)) + "|";
        } else {
            msj += (new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[17]#")) + "| |" + (new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[40]#").substring(18, 40)) + "|";
        }//NOMBRE BENEFICIARIO
        msj += (new JamValidatorPicture().getString(Global.MonedaComision, "###")) + "|" + (new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")) + "|";                                                                                        //IMPORTE COMISION / MONEDA
        return msj;
    }

/******** PLANTILLA: DONACIONES DEPOSITO EFECTIVO CON GLOSA **********/
    public static String getPlantillaDonaDepositoEFGL() {
        // Donation deposit with Glosa. It has the same fields as getPlantillaDonaDepositoEF, with
        // the Glosa inserted just before the commission.
        String msj = "";
        msj += (new JamValidatorPicture().getString(Global.MultiLineaARecibo[8], "#[21]#")) + "|";//HORA
        msj += Util_Translator.reemplazarCaracterHtml(new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[18]#")) + "|:|" + (new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[39]#").substring(19, 39)) + "|"; //TITULAR
        msj += (new JamValidatorPicture().getString(Trans_Donaciones.cuentaSeleccionadaMasked, "#### #### ##########")) + "|";//CUENTA
        msj += (new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[20]#")) + "|";//COMISION / EMISIONES
        msj += (new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "#[20]#")) + "|";//CANTIDAD DE CHEQUES
        msj += Util_Translator.reemplazarCaracterHtml(new JamValidatorPicture().getString(Global.MultiLineaARecibo[4], "#[17]#")) + "|:|" + (new JamValidatorPicture().getString(Global.MultiLineaARecibo[4], "#[40]#").substring(18, 40)) + "|";//IMPORTE DEPOSITO N° DOCUMENTO
        //Moneda del abono + billetes
        msj += (new JamValidatorPicture().getString(Trans_DepositoEfectivo.SignoMoneda, "###")) + "|" + (new JamValidatorANumber().getString(Trans_DepositoEfectivo.ImporteIngresadoBilletes, "999,990.00")) + "|";
        msj += (new JamValidatorPicture().getString(Global.MonedaComision, "###")) + "|" + (new JamValidatorFNumber().getString(Host_Recepcion.Impuesto, "999,990.00")) + "|";
        msj += (new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo, "###")) + "|" + (new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00")) + "|";
        if (!Global.MultiLineaARecibo[3].equals("")) {
            msj += (new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[17]#")) + "|:|" + (new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[40]#").substring(18, 40)) + "|";
        } else {
            msj += (new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[17]#")) + "| |" + (new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[40]#").substring(18, 40)) + "|";
        }//NOMBRE BENEFICIARIO
        msj += (new JamValidatorPicture().getString(Trans_DepositoEfectivo.Glosa, "#[40]#")) + "|";//GLOSA
        msj += (new JamValidatorPicture().getString(Global.MonedaComision, "###")) + "|" + (new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")) + "|";                                                                                        //IMPORTE COMISION / MONEDA
        return msj;
    }

    /******** PLANTILLA: CONSULTA SALDO CUENTA **********/
    public static String getPlantillaConSaldoCta() {
        // Account balance: PAN, origin account, CCI grouped as three, three, twelve and two
        // characters, one currency and balance pair from lines [0] and [1], then the commission.
        String msj = "";
        msj += (new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#")) + "|";
        msj += (new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#[20]#")) + "|";
        msj += (new JamValidatorPicture().getString(Trans_Cuentas.CuentaCCI, "### ### ############ ##")) + "|";
        msj += (new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "###")) + "|" + (new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[16]#")) + "|";
        msj += (new JamValidatorPicture().getString(Global.MonedaComision, "###")) + "|" + (new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")) + "|";
        return msj;
    }

    /******** PLANTILLA: CONSULTA SALDO CUENTA CTS **********/

    public static String getPlantillaConSaldoCtaCTS() {
        // Private debit balance. It adds a second currency and balance pair from lines [2] and
        // [3].
        String msj = "";
        msj += (new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#")) + "|";
        msj += (new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#[20]#")) + "|";
        msj += (new JamValidatorPicture().getString(Trans_Cuentas.CuentaCCI, "### ### ############ ##")) + "|";
        msj += (new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "###")) + "|" + (new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[16]#")) + "|";
        msj += (new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "###")) + "|" + (new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[16]#")) + "|";
        msj += (new JamValidatorPicture().getString(Global.MonedaComision, "###")) + "|" + (new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")) + "|";
        return msj;
    }

    public static String getPlantillaConSaldoTjtaUSD() {
        // Dollar credit-card balance. Lines [4] to [10] each pass through transformarCadena, which
        // turns ':' and the currency markers into field separators, and then through trimCampos,
        // which trims every field.
        String msj = "";
        msj += (new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#")) + "|";
        msj += trimCampos((transformarCadena(Global.MultiLineaARecibo[4])));
        msj += trimCampos(transformarCadena(Global.MultiLineaARecibo[5]));
        msj += trimCampos(transformarCadena(Global.MultiLineaARecibo[6]));
        msj += trimCampos(transformarCadena(Global.MultiLineaARecibo[7]));
        msj += trimCampos(transformarCadena(Global.MultiLineaARecibo[8]));
        msj += trimCampos(transformarCadena(Global.MultiLineaARecibo[9]));
        msj += trimCampos(transformarCadena(Global.MultiLineaARecibo[10]));
        msj += (new JamValidatorPicture().getString(Global.MonedaComision, "###")) + "|" + (new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")) + "|";
        return msj;
    }

    public static String getPlantillaConSaldoTjtaPEN() {
        // Soles credit-card balance. It uses every line from [0] to [10] with the same two
        // transformations.
        String msj = "";
        msj += (new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#")) + "|";
        msj += trimCampos(transformarCadena(Global.MultiLineaARecibo[0]));
        msj += trimCampos(transformarCadena(Global.MultiLineaARecibo[1]));
        msj += trimCampos(transformarCadena(Global.MultiLineaARecibo[2]));
        msj += trimCampos(transformarCadena(Global.MultiLineaARecibo[3]));
        msj += trimCampos(transformarCadena(Global.MultiLineaARecibo[4]));
        msj += trimCampos(transformarCadena(Global.MultiLineaARecibo[5]));
        msj += trimCampos(transformarCadena(Global.MultiLineaARecibo[6]));
        msj += trimCampos(transformarCadena(Global.MultiLineaARecibo[7]));
        msj += trimCampos(transformarCadena(Global.MultiLineaARecibo[8]));
        msj += trimCampos(transformarCadena(Global.MultiLineaARecibo[9]));
        msj += trimCampos(transformarCadena(Global.MultiLineaARecibo[10]));
        msj += (new JamValidatorPicture().getString(Global.MonedaComision, "###")) + "|" + (new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")) + "|";
        return msj;
    }

    /******** PLANTILLA CONSULTA CUENTA MOVIMIENTOS DEBITO ********* */

    public static String getPlantillaConMovimientoDEB() {
        // Debit movements. When the host returned no movements, line [0] is emitted as its own
        // field and then cleared; otherwise an empty field stands in its place. Ten movement lines
        // [0] to [9] follow, each replaced by "| |" when empty, and line [29] closes the list.
        // Because Global.MultiLineaAReciboDig[0] is modified, a second call can produce different
        // text.
        String msj = "";
        msj += (new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#")) + "|"; //NUMERO DE TARJETA
        msj += (new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#[20]#")) + "|"; //CUENTA DE ORIGEN

        if (Host_Recepcion.NumMovsRecibidos == 0) {
            msj += trimCampos(Global.MultiLineaAReciboDig[0] + "|");
            // Clearing it keeps line [0]'s message from also appearing as the first movement line,
            // which now renders as the placeholder.
            Global.MultiLineaAReciboDig[0] = "";
        } else {
            // When there are movements, the slot for the no-movements message stays as one empty
            // field, so the positions of the later fields do not change.
            msj += "" + "|";
        }
        // S.ANTERIOR DISPONIBLE + MONEDA
        msj += trimCampos((new JamValidatorPicture().getString(((!Global.MultiLineaAReciboDig[0].equals("")) ? Global.MultiLineaAReciboDig[0] : "| |"), "#[40]#")) + "|");
        //DETALLE DE MOVIMIENTOS
        msj += trimCampos((new JamValidatorPicture().getString(((!Global.MultiLineaAReciboDig[1].equals("")) ? Global.MultiLineaAReciboDig[1] : "| |"), "#[40]#")) + "|");
        msj += trimCampos((new JamValidatorPicture().getString(((!Global.MultiLineaAReciboDig[2].equals("")) ? Global.MultiLineaAReciboDig[2] : "| |"), "#[40]#")) + "|");
        msj += trimCampos((new JamValidatorPicture().getString(((!Global.MultiLineaAReciboDig[3].equals("")) ? Global.MultiLineaAReciboDig[3] : "| |"), "#[40]#")) + "|");
        msj += trimCampos((new JamValidatorPicture().getString(((!Global.MultiLineaAReciboDig[4].equals("")) ? Global.MultiLineaAReciboDig[4] : "| |"), "#[40]#")) + "|");
        msj += trimCampos((new JamValidatorPicture().getString(((!Global.MultiLineaAReciboDig[5].equals("")) ? Global.MultiLineaAReciboDig[5] : "| |"), "#[40]#")) + "|");
        msj += trimCampos((new JamValidatorPicture().getString(((!Global.MultiLineaAReciboDig[6].equals("")) ? Global.MultiLineaAReciboDig[6] : "| |"), "#[40]#")) + "|");
        msj += trimCampos((new JamValidatorPicture().getString(((!Global.MultiLineaAReciboDig[7].equals("")) ? Global.MultiLineaAReciboDig[7] : "| |"), "#[40]#")) + "|");
        msj += trimCampos((new JamValidatorPicture().getString(((!Global.MultiLineaAReciboDig[8].equals("")) ? Global.MultiLineaAReciboDig[8] : "| |"), "#[40]#")) + "|");
        msj += trimCampos((new JamValidatorPicture().getString(((!Global.MultiLineaAReciboDig[9].equals("")) ? Global.MultiLineaAReciboDig[9] : "| |"), "#[40]#")) + "|");
        //SALDO DESPUES DEL ULTIMO MOVIMIENTO
        msj += trimCampos((new JamValidatorPicture().getString(Global.MultiLineaAReciboDig[29], "#[20]#")) + "|");
        msj += (new JamValidatorPicture().getString(Global.MonedaComision, "###")) + "|" + (new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")) + "|";
        return msj;
    }

	/**
	 * Credit movements. The flow is the same as in getPlantillaConMovimientoDEB but without the
	 * origin account. Empty lines become "| | |", one separator more than the debit and CTS
	 * placeholders.
	 */
	public static String getPlantillaConMovimientoCRED() {
		String msj = "";
		msj += new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") + "|"; // m_PAN

		if (Host_Recepcion.NumMovsRecibidos == 0) {
			msj += trimCampos(Global.MultiLineaAReciboDig[0] + "|");
			// The same clearing of line [0] as in the debit template applies, with the same effect
			// on repeated calls.
			Global.MultiLineaAReciboDig[0] = "";
		} else
			msj += "|";

		msj += trimCampos(new JamValidatorPicture().getString(Global.MultiLineaAReciboDig[0].equals("")?"| | |" :Global.MultiLineaAReciboDig[0], "#[40]#") + "|"); // m_linea1

		msj += trimCampos(new JamValidatorPicture().getString(Global.MultiLineaAReciboDig[1].equals("")?"| | |" :Global.MultiLineaAReciboDig[1], "#[40]#") + "|"); // m_linea2
		msj += trimCampos(new JamValidatorPicture().getString(Global.MultiLineaAReciboDig[2].equals("")?"| | |" :Global.MultiLineaAReciboDig[2], "#[40]#") + "|"); // m_linea3
		msj += trimCampos(new JamValidatorPicture().getString(Global.MultiLineaAReciboDig[3].equals("")?"| | |" :Global.MultiLineaAReciboDig[3], "#[40]#") + "|"); // m_linea4
		msj += trimCampos(new JamValidatorPicture().getString(Global.MultiLineaAReciboDig[4].equals("")?"| | |" :Global.MultiLineaAReciboDig[4], "#[40]#") + "|"); // m_linea5
		msj += trimCampos(new JamValidatorPicture().getString(Global.MultiLineaAReciboDig[5].equals("")?"| | |" :Global.MultiLineaAReciboDig[5], "#[40]#") + "|"); // m_linea6
		msj += trimCampos(new JamValidatorPicture().getString(Global.MultiLineaAReciboDig[6].equals("")?"| | |" :Global.MultiLineaAReciboDig[6], "#[40]#") + "|"); // m_linea7
		msj += trimCampos(new JamValidatorPicture().getString(Global.MultiLineaAReciboDig[7].equals("")?"| | |" :Global.MultiLineaAReciboDig[7], "#[40]#") + "|"); // m_linea8
		msj += trimCampos(new JamValidatorPicture().getString(Global.MultiLineaAReciboDig[8].equals("")?"| | |" :Global.MultiLineaAReciboDig[8], "#[40]#") + "|"); // m_linea9
		msj += trimCampos(new JamValidatorPicture().getString(Global.MultiLineaAReciboDig[9].equals("")?"| | |" :Global.MultiLineaAReciboDig[9], "#[40]#") + "|"); // m_linea10

		// Line [29] is emitted whatever number of movements came back.
		msj += trimCampos(new JamValidatorPicture().getString(Global.MultiLineaAReciboDig[29], "#[20]#") + "|"); // m_nroOperacion

		msj += new JamValidatorPicture().getString(Global.MonedaComision, "###") + "|"; // m_SignoMoneda
		msj += new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00") + "|"; // m_importeCOmision
		return msj;
	}

	/**
	 * CTS movements: the debit layout with the origin account and "| |" placeholders.
	 */
	public static String getPlantillaConMovimientoCTS() {
		String msj = "";
		msj += new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") + "|"; // m_PAN
		msj += new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#[20]#") + "|"; // m_Cuenta

		if (Host_Recepcion.NumMovsRecibidos == 0) {
			msj += trimCampos(Global.MultiLineaAReciboDig[0] + "|");
			Global.MultiLineaAReciboDig[0] = "";
		} else
			msj += "|";
		
		msj += trimCampos(new JamValidatorPicture().getString(Global.MultiLineaAReciboDig[0].equals("")?"| |" :Global.MultiLineaAReciboDig[0], "#[40]#") + "|"); // m_linea1

		msj += trimCampos(new JamValidatorPicture().getString(Global.MultiLineaAReciboDig[1].equals("")?"| |" :Global.MultiLineaAReciboDig[1], "#[40]#") + "|"); // m_linea2
		msj += trimCampos(new JamValidatorPicture().getString(Global.MultiLineaAReciboDig[2].equals("")?"| |" :Global.MultiLineaAReciboDig[2], "#[40]#") + "|"); // m_linea3
		msj += trimCampos(new JamValidatorPicture().getString(Global.MultiLineaAReciboDig[3].equals("")?"| |" :Global.MultiLineaAReciboDig[3], "#[40]#") + "|"); // m_linea4
		msj += trimCampos(new JamValidatorPicture().getString(Global.MultiLineaAReciboDig[4].equals("")?"| |" :Global.MultiLineaAReciboDig[4], "#[40]#") + "|"); // m_linea5
		msj += trimCampos(new JamValidatorPicture().getString(Global.MultiLineaAReciboDig[5].equals("")?"| |" :Global.MultiLineaAReciboDig[5], "#[40]#") + "|"); // m_linea6
		msj += trimCampos(new JamValidatorPicture().getString(Global.MultiLineaAReciboDig[6].equals("")?"| |" :Global.MultiLineaAReciboDig[6], "#[40]#") + "|"); // m_linea7
		msj += trimCampos(new JamValidatorPicture().getString(Global.MultiLineaAReciboDig[7].equals("")?"| |" :Global.MultiLineaAReciboDig[7], "#[40]#") + "|"); // m_linea8
		msj += trimCampos(new JamValidatorPicture().getString(Global.MultiLineaAReciboDig[8].equals("")?"| |" :Global.MultiLineaAReciboDig[8], "#[40]#") + "|"); // m_linea9
		msj += trimCampos(new JamValidatorPicture().getString(Global.MultiLineaAReciboDig[9].equals("")?"| |" :Global.MultiLineaAReciboDig[9], "#[40]#") + "|"); // m_linea10

		msj += trimCampos(new JamValidatorPicture().getString(Global.MultiLineaAReciboDig[29], "#[20]#") + "|"); // m_nroOperacion

		msj += new JamValidatorPicture().getString(Global.MonedaComision, "###") + "|"; // m_SignoMoneda
		msj += new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00") + "|"; // m_importeCOmision

		return msj;
	}

	/**
	 * Card-protection insurance on its own: PAN, line [0], premium currency and amount,
	 * certificate, payment frequency and commission. Each step logs the text built so far.
	 */
	public static String getPlantillaSegProteccTjs() {
		String msj = "";
		msj += new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") + "|";
		log.debug("PAN : " + msj);

		msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[20]#") + "|";
		log.debug("Cuenta o Tarjeta : " + msj);

		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoMoneda, "###") + "|";
		msj += new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteSeguro, "990.00") + "|";
		log.debug("Prima : " + msj);

		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.NumCertificado, "#### #### ##########") + "|";
		log.debug("Certificado de Seguro : " + msj);

		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.VoucherFrecuenciaPago, "#[15]#") + "|";
		log.debug("recuencia de Pago : " + msj);

		msj += new JamValidatorPicture().getString(Global.MonedaComision, "###") + "|"; // m_SignoMoneda
		msj += new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00") + "|"; // m_importeCOmision

		return msj;
	}
	
	/**
	 * Insurance sold with a withdrawal. The withdrawal part (account, amount, ITF, balance,
	 * commission) is followed by its own date, time and operation number from FechaAux and OpAux,
	 * then the insurance part and the ATM commission.
	 */
	public static String getPlantillaSegProteccTjsDeRetiroMM(){
		String NombreSaldoDisponible = "";
		if (NombreSaldoDisponible.length() >= 17)
			NombreSaldoDisponible = Trans_ProteccionTarjetas.LiteralSaldoRetiro.substring(0, 17);
		else
			NombreSaldoDisponible = Trans_ProteccionTarjetas.LiteralSaldoRetiro;
		
		String msj = "";
		msj += new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") + "|";
		log.debug("PAN: " + msj);

		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.NumCuentaRetiro, "#[20]#") + "|";
		log.debug("Cuenta o Tarjeta de retiro: " + msj);

		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoMonedaRetiro, "###") + "|";
		msj += new JamValidatorANumber().getString(Trans_ProteccionTarjetas.ImporteRetiro, "9,990.00") + "|";
		log.debug("Importe Retiro: " + msj);

		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoComisionRetiro, "###") + "|";
		msj += new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteITFRetiro, "999,990.00") + "|";
		log.debug("ITF: " + msj);
		
		msj += new JamValidatorPicture().getString(NombreSaldoDisponible, "#[17]#") + "|:|";
		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoSaldoRetiro, "###")+"|";
		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.ImporteSaldoRetiro, "#[16]#")+"|";
		log.debug("Saldo: " + msj);
		
		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoComisionRetiro, "###") + "|";
		msj += new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteComisionRetiro, "9,990.00") + "|";
		log.debug("Cargo retiro: " + msj);
		
		// This second date, time and operation number come from Trans_ProteccionTarjetas, not from
		// the voucher header built by getCabecera.
		msj += new JamValidatorDate().getString(Trans_ProteccionTarjetas.FechaAux, "DD/MM/YYYY") + "|";
		msj += new JamValidatorDate().getString(Trans_ProteccionTarjetas.FechaAux, "hh:mm:ss") + "|";
		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.OpAux, "############") + "|";
		log.debug("Cabecera SPT: " + msj);
		
		msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[20]#") + "|";
		log.debug("Cuenta o Tarjeta de cargo: " + msj);
		
		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoMoneda, "###") + "|";
		msj += new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteSeguro, "990.00") + "|";
		log.debug("Importe y divisa de prima: " + msj);
		
		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.NumCertificado, "#### #### ##########") + "|";
		log.debug("Certificado de Seguro: " + msj);
		
		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.VoucherFrecuenciaPago, "#[15]#") + "|";
		log.debug("Frecuencia de Pago: " + msj);
		
		msj += new JamValidatorPicture().getString(Global.MonedaComision, "###") + "|";
		msj += new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00") + "|";
		
		return msj;
	}

	
	/**
	 * Exchange-rate form. It adds the rate with five decimals and the charged currency and amount
	 * after the withdrawal amount, and otherwise matches getPlantillaSegProteccTjsDeRetiroMM.
	 */
	public static String getPlantillaSegProteccTjsDeRetiroMC(){
		String NombreSaldoDisponible = "";
		if (NombreSaldoDisponible.length() >= 17)
			NombreSaldoDisponible = Trans_ProteccionTarjetas.LiteralSaldoRetiro.substring(0, 17);
		else
			NombreSaldoDisponible = Trans_ProteccionTarjetas.LiteralSaldoRetiro;
		
		String msj = "";
		msj += new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") + "|";
		log.debug("PAN: " + msj);

		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.NumCuentaRetiro, "#[20]#") + "|";
		log.debug("Cuenta o Tarjeta de retiro: " + msj);

		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoMonedaRetiro, "###") + "|";
		msj += new JamValidatorANumber().getString(Trans_ProteccionTarjetas.ImporteRetiro, "9,990.00") + "|";
		log.debug("Importe Retiro: " + msj);
		
		msj += new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.TipoCambioRetiro, "9990.00000") + "|";
		log.debug("Tipo de Cambio: " + msj);
		
		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoCargoRetiro, "###") + "|";
		msj += new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteCargadoRetiro, "999,990.00") + "|";
		log.debug("Importe Retiro: " + msj);
		
		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoComisionRetiro, "###") + "|";
		msj += new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteITFRetiro, "999,990.00") + "|";
		log.debug("ITF: " + msj);
		
		msj += new JamValidatorPicture().getString(NombreSaldoDisponible, "#[17]#") + "|:|";
		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoSaldoRetiro, "###")+"|";
		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.ImporteSaldoRetiro, "#[16]#")+"|";
		log.debug("Saldo: " + msj);
		
		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoComisionRetiro, "###") + "|";
		msj += new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteComisionRetiro, "9,990.00") + "|";
		log.debug("Cargo retiro: " + msj);
		
		msj += new JamValidatorDate().getString(Trans_ProteccionTarjetas.FechaAux, "DD/MM/YYYY") + "|";
		msj += new JamValidatorDate().getString(Trans_ProteccionTarjetas.FechaAux, "hh:mm:ss") + "|";
		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.OpAux, "############") + "|";
		log.debug("Cabecera SPT: " + msj);
		
		msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[20]#") + "|";
		log.debug("Cuenta o Tarjeta de cargo: " + msj);
		
		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoMoneda, "###") + "|";
		msj += new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteSeguro, "990.00") + "|";
		log.debug("Importe y divisa de prima: " + msj);
		
		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.NumCertificado, "#### #### ##########") + "|";
		log.debug("Certificado de Seguro: " + msj);
		
		msj += new JamValidatorPicture().getString(Trans_ProteccionTarjetas.VoucherFrecuenciaPago, "#[15]#") + "|";
		log.debug("Frecuencia de Pago: " + msj);
		
		msj += new JamValidatorPicture().getString(Global.MonedaComision, "###") + "|";
		msj += new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00") + "|";
		
		return msj;
	}
	
	/**
	 * Quick loan: PAN, credited account, amount and monthly installment in the loan currency, TEA
	 * and TCEA each followed by " %", contract, operation number, term, the fixed type SIMPLE,
	 * date and commission.
	 */
	public static String getPlantillaPatNormalPEN() {
		String msj = "";
		msj += new JamValidatorPicture().getString( Tarjeta_Pista2.PanMasked, "#[16]#") + "|"; // m_PAN
		msj += new JamValidatorPicture().getString(Trans_PrestamoAlToque.cuentaSeleccionada, "#### #### ##########") + "|"; // m_cuentaSeleccionada
		msj += new JamValidatorPicture().getString(Trans_PrestamoAlToque.signoMoneda, "###") + "|"; // m_signoMones
		msj += new JamValidatorANumber().getString(Trans_PrestamoAlToque.monto, "999,990.00") + "|"; // m_monto
		msj += new JamValidatorPicture().getString(Trans_PrestamoAlToque.signoMoneda, "###") + "|"; // m_signoMones
		msj += new JamValidatorFNumber().getString(Trans_PrestamoAlToque.cuotasMensual, "999,990.00") + "|"; // m_cuotasMensual
		msj += new JamValidatorFNumber().getString(Trans_PrestamoAlToque.teaSeleccioanda, "990.00") + " %|"; // m_teaSeleccionada
		msj += new JamValidatorFNumber().getString(Trans_PrestamoAlToque.tceaSeleccioanda, "990.00") + " %|"; // m_tceaSeleccionada
		msj += new JamValidatorPicture().getString(Trans_PrestamoAlToque.nroContrato, "#### #### ##########") + "|"; // m_nroContrato
		msj += new JamValidatorPicture().getString(Trans_PrestamoAlToque.nroOperacion, "#[10]#") + "|"; // m_numOperacion
		msj += new JamValidatorPicture().getString(Trans_PrestamoAlToque.plazosARecibo, "#[15]#") + "|"; // m_plazosARecibo
		msj += "SIMPLE|"; // m_tipoPrestamo
		msj += new JamValidatorPicture().getString(Trans_PrestamoAlToque.fechaARecibo, "#[15]#") + "|"; // m_fechaARecibo
		msj += new JamValidatorPicture().getString(Global.MonedaComision, "###") + "|"; // m_SignoMoneda
		msj += new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00") + "|"; // m_importeCOmision
		return msj;
	}
	
	/**
	 * Same fields as getPlantillaPatNormalPEN with the loan currency and montoSaldo appended at
	 * the end. It is chosen when montoSaldo is above zero, and its type field still reads SIMPLE.
	 */
	public static String getPlantillaPatSimultaneoPEN() {
		String msj = "";
		msj += new JamValidatorPicture().getString( Tarjeta_Pista2.PanMasked, "#[16]#") + "|"; // m_PAN
		msj += new JamValidatorPicture().getString(Trans_PrestamoAlToque.cuentaSeleccionada, "#### #### ##########") + "|"; // m_cuentaSeleccionada
		msj += new JamValidatorPicture().getString(Trans_PrestamoAlToque.signoMoneda, "###") + "|"; // m_signoMones
		msj += new JamValidatorANumber().getString(Trans_PrestamoAlToque.monto, "999,990.00") + "|"; // m_monto
		msj += new JamValidatorPicture().getString(Trans_PrestamoAlToque.signoMoneda, "###") + "|"; // m_signoMones
		msj += new JamValidatorFNumber().getString(Trans_PrestamoAlToque.cuotasMensual, "999,990.00") + "|"; // m_cuotasMensual
		msj += new JamValidatorFNumber().getString(Trans_PrestamoAlToque.teaSeleccioanda, "990.00") + " %|"; // m_teaSeleccionada
		msj += new JamValidatorFNumber().getString(Trans_PrestamoAlToque.tceaSeleccioanda, "990.00") + " %|"; // m_tceaSeleccionada
		msj += new JamValidatorPicture().getString(Trans_PrestamoAlToque.nroContrato, "#### #### ##########") + "|"; // m_nroContrato
		msj += new JamValidatorPicture().getString(Trans_PrestamoAlToque.nroOperacion, "#[10]#") + "|"; // m_numOperacion
		msj += new JamValidatorPicture().getString(Trans_PrestamoAlToque.plazosARecibo, "#[15]#") + "|"; // m_plazosARecibo
		msj += "SIMPLE|"; // m_tipoPrestamo
		msj += new JamValidatorPicture().getString(Trans_PrestamoAlToque.fechaARecibo, "#[15]#") + "|"; // m_fechaARecibo
		msj += new JamValidatorPicture().getString(Global.MonedaComision, "###") + "|"; // m_SignoMoneda
		msj += new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00") + "|"; // m_importeCOmision
		msj += new JamValidatorPicture().getString(Trans_PrestamoAlToque.signoMoneda, "###") + "|"; // m_siglasMoneda
		msj += new JamValidatorFNumber().getString(Trans_PrestamoAlToque.montoSaldo, "999,990.00") + "|"; // m_importeSaldo
		return msj;
	}
	
	/**
	 * Collection without BD in a single currency: PAN, lines [0], [2] and [3], movement number,
	 * line [1], amount, and the collection's own commission from Trans_PagoRecaudos.
	 */
	public static String getPlantillaRecaudoSinBDMM(){
		String msj="";
		msj+=new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#")+ "|"; 
		msj+=new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[20]#")+ "|"; 
		msj+=new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "#[20]#")+ "|"; 
		msj+=new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[20]#")+ "|"; 
		msj+=new JamValidatorPicture().getString(Trans_PagoRecaudos.NroMov, "#[9]#")+ "|";
		msj+=new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[20]#")+ "|"; 
		msj+=new JamValidatorPicture().getString(Trans_PagoRecaudos.SignoMoneda, "###")+ "|"; 
		msj+=new JamValidatorFNumber().getString(Trans_PagoRecaudos.Importe,"999,990.00")+"|";
		msj+=new JamValidatorPicture().getString(Global.MonedaComision, "###") + "|"; // m_Sigl3MonedaOperacion
		msj+=new JamValidatorFNumber().getString(Trans_PagoRecaudos.importeComision,"9,990.00")+"|"; // m_ImporteComision

		return msj;
	}

    /**
     * Collection with BD and an exchange rate. It adds the payer name, lines [4] and [5], the due
     * date, the rate from tipoCambioCargo with five decimals, and the charged currency and amount.
     */
    public static String getPlantillaRecaudoBDMC() {

        String msj = "";
        msj += new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Host_Recepcion.NombreOrdenante, "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.NroMov, "#[9]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[4], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[5], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.FechaVencimiento, "#[10]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.SignoMoneda, "###") + "|"
                + new JamValidatorFNumber().getString(Trans_PagoRecaudos.Importe, "999,990.00") + "|";
        // This template is chosen only when tipoCambioCargo is not exactly "0", so the rate field
        // always has that text to render.
        msj += new JamValidatorFNumber().getString(Host_Recepcion.tipoCambioCargo, "9990.00000") + "|";
        msj += new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo, "###") + "|"
                + new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00") + "|";

        msj += new JamValidatorPicture().getString(Global.MonedaComision, "###") + "|"
                + new JamValidatorFNumber().getString(Trans_PagoRecaudos.importeComision, "9,990.00") + "|";

        return (msj);
    }

    /**
     * Exchange-rate collection without BD. It leaves out the payer, lines [4] and [5] and the due
     * date.
     */
    public static String getPlantillaRecaudoSinBDMC() {

        String msj = "";
        msj += new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.NroMov, "#[9]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.SignoMoneda, "###") + "|"
                + new JamValidatorFNumber().getString(Trans_PagoRecaudos.Importe, "999,990.00") + "|";
        msj += new JamValidatorFNumber().getString(Host_Recepcion.tipoCambioCargo, "9990.00000") + "|";
        msj += new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo, "###") + "|"
                + new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00") + "|";

        msj += new JamValidatorPicture().getString(Global.MonedaComision, "###") + "|"
                + new JamValidatorFNumber().getString(Trans_PagoRecaudos.importeComision, "9,990.00") + "|";

        return (msj);
    }

    /**
     * Single-currency collection with BD: payer, lines [4] and [5] and due date, with no rate or
     * charged amount.
     */
    public static String getPlantillaRecaudoBDMM() {

        String msj = "";
        msj += new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Host_Recepcion.NombreOrdenante, "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.NroMov, "#[9]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[4], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[5], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.FechaVencimiento, "#[10]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.SignoMoneda, "###") + "|"
                + new JamValidatorFNumber().getString(Trans_PagoRecaudos.Importe, "999,990.00") + "|";
        msj += new JamValidatorPicture().getString(Global.MonedaComision, "###") + "|"
                + new JamValidatorFNumber().getString(Trans_PagoRecaudos.importeComision, "9,990.00") + "|";

        return (msj);
    }

    /**
     * Fixed-rate collection, class 11, without an exchange rate. Four label and value pairs follow
     * the movement number. The labels come from ParametrosRecibo in the order 0, 1, 3, 2, and the
     * values from lines [7], [8], [11] and [9]. Line [10] follows at 40 characters.
     */
    public static String getPlantillaRecaudoTasaFijaInterMM() {

        String msj = "";
        msj += new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.NroMov, "#[9]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[0], "#[17]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[7], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[1], "#[17]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[8], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[3], "#[17]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[11], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[2], "#[17]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[9], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[10], "#[40]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.SignoMoneda, "###") + "|"
                + new JamValidatorFNumber().getString(Trans_PagoRecaudos.Importe, "999,990.00") + "|";
        msj += new JamValidatorPicture().getString(Global.MonedaComision, "###") + "|"
                + new JamValidatorFNumber().getString(Trans_PagoRecaudos.importeComision, "9,990.00") + "|";

        return (msj);
    }

    /**
     * Same fields as getPlantillaRecaudoTasaFijaInterMM, plus the rate and the charged currency
     * and amount before the commission.
     */
    public static String getPlantillaRecaudoTasaFijaInterMC() {

        String msj = "";
        msj += new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.NroMov, "#[9]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[0], "#[17]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[7], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[1], "#[17]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[8], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[3], "#[17]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[11], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[2], "#[17]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[9], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[10], "#[40]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.SignoMoneda, "###") + "|"
                + new JamValidatorFNumber().getString(Trans_PagoRecaudos.Importe, "999,990.00") + "|";
        msj += new JamValidatorFNumber().getString(Host_Recepcion.tipoCambioCargo, "9990.00000") + "|";
        msj += new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo, "###") + "|"
                + new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00") + "|";

        msj += new JamValidatorPicture().getString(Global.MonedaComision, "###") + "|"
                + new JamValidatorFNumber().getString(Trans_PagoRecaudos.importeComision, "9,990.00") + "|";

        return (msj);
    }

    /**
     * Fixed-rate collection for other classes. After the commission come three more 40-character
     * lines, [12] to [14], so the commission is not the last field here.
     */
    public static String getPlantillaRecaudoTasaFijaNoInterMM() {

        String msj = "";
        msj += new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.NroMov, "#[9]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[0], "#[17]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[7], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[1], "#[17]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[8], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[3], "#[17]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[11], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[2], "#[17]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[9], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[10], "#[40]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.SignoMoneda, "###") + "|"
                + new JamValidatorFNumber().getString(Trans_PagoRecaudos.Importe, "999,990.00") + "|";
        msj += new JamValidatorPicture().getString(Global.MonedaComision, "###") + "|"
                + new JamValidatorFNumber().getString(Trans_PagoRecaudos.importeComision, "9,990.00") + "|";

        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[12], "#[40]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[13], "#[40]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[14], "#[40]#") + "|";

        return (msj);
    }

    /**
     * Exchange-rate form for other classes. The same three trailing lines follow the commission.
     */
    public static String getPlantillaRecaudoTasaFijaNoInterMC() {

        String msj = "";
        msj += new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.NroMov, "#[9]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[0], "#[17]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[7], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[1], "#[17]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[8], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[3], "#[17]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[11], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[2], "#[17]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[9], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[10], "#[40]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.SignoMoneda, "###") + "|"
                + new JamValidatorFNumber().getString(Trans_PagoRecaudos.Importe, "999,990.00") + "|";
        msj += new JamValidatorFNumber().getString(Host_Recepcion.tipoCambioCargo, "9990.00000") + "|";
        msj += new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo, "###") + "|"
                + new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00") + "|";
        msj += new JamValidatorPicture().getString(Global.MonedaComision, "###") + "|"
                + new JamValidatorFNumber().getString(Trans_PagoRecaudos.importeComision, "9,990.00") + "|";

        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[12], "#[40]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[13], "#[40]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[14], "#[40]#") + "|";

        return (msj);
    }

    /**
     * Global account query: PAN, the first five lines of MultiLineaAReciboDig each trimmed field
     * by field, then the commission.
     */
    public static String getPlantillaConGlobalCuenta() {

        String msj = "";
        msj += new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") + "|";

        // empty receipt lines are replaced by "|||" before formatting
        String recaudoLinea1 = !Global.MultiLineaAReciboDig[0].equals("") ? Global.MultiLineaAReciboDig[0] : "|||";
        msj += trimCampos(new JamValidatorPicture().getString(recaudoLinea1, "#[40]#") + "|");
        String recaudoLinea2 = !Global.MultiLineaAReciboDig[1].equals("") ? Global.MultiLineaAReciboDig[1] : "|||";
        msj += trimCampos(new JamValidatorPicture().getString(recaudoLinea2, "#[40]#") + "|");
        String recaudoLinea3 = !Global.MultiLineaAReciboDig[2].equals("") ? Global.MultiLineaAReciboDig[2] : "|||";
        msj += trimCampos(new JamValidatorPicture().getString(recaudoLinea3, "#[40]#") + "|");
        String recaudoLinea4 = !Global.MultiLineaAReciboDig[3].equals("") ? Global.MultiLineaAReciboDig[3] : "|||";
        msj += trimCampos(new JamValidatorPicture().getString(recaudoLinea4, "#[40]#") + "|");
        String recaudoLinea5 = !Global.MultiLineaAReciboDig[4].equals("") ? Global.MultiLineaAReciboDig[4] : "|||";
        msj += trimCampos(new JamValidatorPicture().getString(recaudoLinea5, "#[40]#") + "|");
        log.debug("rs" + Global.MultiLineaAReciboDig[4]);

        msj += new JamValidatorPicture().getString(Global.MonedaComision, "###") + "|"
                + new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00") + "|";

        return (msj);
    }

    /**
     * Global query for a soles card with accounts. Lines [0] to [4] are only trimmed. Lines [5] to
     * [15] first pass through transformarCadena, so their ':' and currency markers become separate
     * fields.
     */
    public static String getPlantillaConGlobalCredSol() {

        String msj = "";
        msj =
msj + new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") + "|";
        msj =
msj + trimCampos(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[0].equals("") ?
                                  Global.MultiLineaAReciboDig[0] : "|||"), "#[40]#") + "|");
        msj =
msj + trimCampos(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[1].equals("") ?
                                  Global.MultiLineaAReciboDig[1] : "|||"), "#[40]#") + "|");
        msj =
msj + trimCampos(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[2].equals("") ?
                                  Global.MultiLineaAReciboDig[2] : "|||"), "#[40]#") + "|");
        msj =
msj + trimCampos(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[3].equals("") ?
                                  Global.MultiLineaAReciboDig[3] : "|||"), "#[40]#") + "|");
        msj =
msj + trimCampos(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[4].equals("") ?
                                  Global.MultiLineaAReciboDig[4] : "|||"), "#[40]#") + "|");
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[5].equals("") ?
                                  Global.MultiLineaAReciboDig[5] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[6].equals("") ?
                                  Global.MultiLineaAReciboDig[6] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[7].equals("") ?
                                  Global.MultiLineaAReciboDig[7] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[8].equals("") ?
                                  Global.MultiLineaAReciboDig[8] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[9].equals("") ?
                                  Global.MultiLineaAReciboDig[9] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[10].equals("") ?
                                  Global.MultiLineaAReciboDig[10] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[11].equals("") ?
                                  Global.MultiLineaAReciboDig[11] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[12].equals("") ?
                                  Global.MultiLineaAReciboDig[12] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[13].equals("") ?
                                  Global.MultiLineaAReciboDig[13] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[14].equals("") ?
                                  Global.MultiLineaAReciboDig[14] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[15].equals("") ?
                                  Global.MultiLineaAReciboDig[15] : "|||"), "#[40]#") + "|"));
        msj =
msj + new JamValidatorPicture().getString(Global.MonedaComision,"###")+"|";
        msj =
msj + new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")+"|";

        return msj;

    }

    /**
     * Dollar card with accounts: lines [0] to [4] plain and lines [9] to [15] transformed. Lines
     * [5] to [8] are not emitted.
     */
    public static String getPlantillaConGlobalCredDol() {

        String msj = "";
        msj =
msj + new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") + "|";
        msj =
msj + trimCampos(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[0].equals("") ?
                                  Global.MultiLineaAReciboDig[0] : "|||"), "#[40]#") + "|");
        msj =
msj + trimCampos(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[1].equals("") ?
                                  Global.MultiLineaAReciboDig[1] : "|||"), "#[40]#") + "|");
        msj =
msj + trimCampos(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[2].equals("") ?
                                  Global.MultiLineaAReciboDig[2] : "|||"), "#[40]#") + "|");
        msj =
msj + trimCampos(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[3].equals("") ?
                                  Global.MultiLineaAReciboDig[3] : "|||"), "#[40]#") + "|");
        msj =
msj + trimCampos(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[4].equals("") ?
                                  Global.MultiLineaAReciboDig[4] : "|||"), "#[40]#") + "|");
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[9].equals("") ?
                                  Global.MultiLineaAReciboDig[9] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[10].equals("") ?
                                  Global.MultiLineaAReciboDig[10] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[11].equals("") ?
                                  Global.MultiLineaAReciboDig[11] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[12].equals("") ?
                                  Global.MultiLineaAReciboDig[12] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[13].equals("") ?
                                  Global.MultiLineaAReciboDig[13] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[14].equals("") ?
                                  Global.MultiLineaAReciboDig[14] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[15].equals("") ?
                                  Global.MultiLineaAReciboDig[15] : "|||"), "#[40]#") + "|"));
        msj =
msj + new JamValidatorPicture().getString(Global.MonedaComision,"###")+"|";
        msj =
msj + new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")+"|";

        return msj;
    }

    /**
     * Dollar card without accounts: only the transformed lines [9] to [15], then the commission.
     */
    public static String getPlantillaConGlobalCredDolSC() {

        String msj = "";
        msj =
msj + new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") + "|";

        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[9].equals("") ?
                                  Global.MultiLineaAReciboDig[9] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[10].equals("") ?
                                  Global.MultiLineaAReciboDig[10] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[11].equals("") ?
                                  Global.MultiLineaAReciboDig[11] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[12].equals("") ?
                                  Global.MultiLineaAReciboDig[12] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[13].equals("") ?
                                  Global.MultiLineaAReciboDig[13] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[14].equals("") ?
                                  Global.MultiLineaAReciboDig[14] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[15].equals("") ?
                                  Global.MultiLineaAReciboDig[15] : "|||"), "#[40]#") + "|"));
        msj =
msj + new JamValidatorPicture().getString(Global.MonedaComision,"###")+"|";
        msj =
msj + new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")+"|";

        return msj;
    }

    /**
     * Soles card without accounts: the transformed lines [5] to [15], then the commission.
     */
    public static String getPlantillaConGlobalCredSolSC() {

        String msj = "";
        msj =
msj + new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") + "|";

        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[5].equals("") ?
                                  Global.MultiLineaAReciboDig[5] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[6].equals("") ?
                                  Global.MultiLineaAReciboDig[6] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[7].equals("") ?
                                  Global.MultiLineaAReciboDig[7] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[8].equals("") ?
                                  Global.MultiLineaAReciboDig[8] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[9].equals("") ?
                                  Global.MultiLineaAReciboDig[9] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[10].equals("") ?
                                  Global.MultiLineaAReciboDig[10] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[11].equals("") ?
                                  Global.MultiLineaAReciboDig[11] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[12].equals("") ?
                                  Global.MultiLineaAReciboDig[12] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[13].equals("") ?
                                  Global.MultiLineaAReciboDig[13] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[14].equals("") ?
                                  Global.MultiLineaAReciboDig[14] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[15].equals("") ?
                                  Global.MultiLineaAReciboDig[15] : "|||"), "#[40]#") + "|"));
        msj =
msj + new JamValidatorPicture().getString(Global.MonedaComision,"###")+"|";
        msj =
msj + new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")+"|";

        return msj;
    }

    /**
     * Insurance sold with a cash card payment. The payment part (card paid, holder block, amount,
     * amount without ITF, ITF, commission) comes first. Then come the date, time and operation
     * number from FechaAux and OpAux, and the insurance part.
     */
    public static String getPlantillaSegProteccTjsPagoTJEFEMM() {
        String msj = "";
        msj =
msj + new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") + "|";
    log.debug("PAN: "+msj);
        msj =
msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.NumTarjetaPagoTJ,
                                  "################") + "|";
    log.debug("Tarjeta Pagada: "+msj);
        // El nombre del titular solo se muestra si la consulta está habilitada
        if( Global.HabilitarConsultaTitular.equals("0")) msj = msj + "                  | |                    |";
        else                                             msj = msj + "NOMBRE DEL TITULAR|:|"+new JamValidatorPicture().getString(Trans_ProteccionTarjetas.TitularPagoTJ,"#[20]#") + "|";
    log.debug("Nombre del titular: "+msj);
        msj =
msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoMonedaPagoTJ,
                                  "###") + "|";
        msj =
msj + new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImportePagoTJ,
                                   "999,990.00") + "|";
    log.debug("Importe Depósito: "+msj);
        msj =
msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoMonedaPagoTJ,
                                  "###") + "|";
        msj =
msj + new JamValidatorANumber().getString(Trans_ProteccionTarjetas.ImporteSinITFPagoTJ,
                                   "9,990.00") + "|";
    log.debug("Importe de Pago: "+msj);
        msj =
msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.MonedaComisionPagoTJ,
                                  "###") + "|";
        msj =
msj + new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImpuestoPagoTJ,
                                   "999,990.00") + "|";
    log.debug("ITF: "+msj);
        msj =
msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.MonedaComisionPagoTJ,
                                  "###") + "|";
        msj =
msj + new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteComisionPagoTJ,
                                   "9,990.00") + "|";
    log.debug("Cargo por operacion: "+msj);
        // Date, time and operation number from the protection transaction, separate from the
        // header built by getCabecera.
        msj =
msj + new JamValidatorDate().getString(Trans_ProteccionTarjetas.FechaAux, "DD/MM/YYYY") +
"|" + new JamValidatorDate().getString(Trans_ProteccionTarjetas.FechaAux,
                                       "hh:mm:ss") + "|" +
new JamValidatorPicture().getString(Trans_ProteccionTarjetas.OpAux, "############") + "|";
    log.debug("Cabecera SPT: "+msj);
        msj =
msj + new JamValidatorPicture().getString((Global.MultiLineaARecibo[0]), "#[20]#") + "|";
    log.debug("Cuenta o Tarjeta de cargo: "+msj);
        msj =
msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoMoneda, "###") +
"|";
        msj =
msj + new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteSeguro,
                                   "990.00") + "|";
    log.debug("Importe y divisa de prima: "+msj);
        msj =
msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.NumCertificado,
                                  "#### #### ##########") + "|";
    log.debug("Certificado de Seguro: "+msj);
        msj =
msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.VoucherFrecuenciaPago,
                                  "#[15]#") + "|";
    log.debug("Frecuencia de Pago: "+msj);
       msj = 
msj + new JamValidatorPicture().getString(Global.MonedaComision,"###")+"|";
        msj =
msj + new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")+"|";

        return msj;
    }


    /**
     * Exchange-rate form. It inserts the rate text, split into a 17-character label and the value
     * at positions 18 to 39, and the charged currency and amount after the ITF.
     */
    public static String getPlantillaSegProteccTjsPagoTJEFEMC() {
        String msj = "";
        msj =
msj + new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") + "|";
    log.debug("PAN: "+msj); 
        msj =
msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.NumTarjetaPagoTJ,
                                  "################") + "|";
    log.debug("Tarjeta Pagada: "+msj);
        // El nombre del titular solo se muestra si la consulta está habilitada
        if( Global.HabilitarConsultaTitular.equals("0")) msj = msj + "                  | |                    |";
        else                                             msj = msj + "NOMBRE DEL TITULAR|:|"+new JamValidatorPicture().getString(Trans_ProteccionTarjetas.TitularPagoTJ,"#[20]#") + "|";
    log.debug("Nombre del titular: "+msj);
        msj =
msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoMonedaPagoTJ,
                                  "###") + "|";
        msj =
msj + new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImportePagoTJ,
                                   "999,990.00") + "|";
    log.debug("Importe Depósito: "+msj);
        msj =
msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoMonedaPagoTJ,
                                  "###") + "|";
        msj =
msj + new JamValidatorANumber().getString(Trans_ProteccionTarjetas.ImporteSinITFPagoTJ,
                                   "9,990.00") + "|";
    log.debug("Importe de Pago: "+msj);
        msj =
msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.MonedaComisionPagoTJ,
                                  "###") + "|";
        msj =
msj + new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImpuestoPagoTJ,
                                   "999,990.00") + "|";
    log.debug("ITF: "+msj);
        // The substring needs the 40-character picture of LiteralTipoCambioPagoTJ to return at
        // least 40 characters.
        msj =
msj +new JamValidatorPicture().getString(Trans_ProteccionTarjetas.LiteralTipoCambioPagoTJ,
                                 "#[17]#") + "|:|" +
new JamValidatorPicture().getString(Trans_ProteccionTarjetas.LiteralTipoCambioPagoTJ,
                                    "#[40]#").substring(18, 40) + "|";
    log.debug("Tipo de cambio: "+msj);
        msj =
msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.MonedaCtaCargoPagoTJ,
                                  "###") + "|";
        msj =
msj + new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteCtaCargoPagoTJ,
                                   "999,990.00") + "|";
    log.debug("Importe Cargado: "+msj);
        msj =
msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.MonedaComisionPagoTJ,
                                  "###") + "|";
        msj =
msj + new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteComisionPagoTJ,
                                   "9,990.00") + "|";
    log.debug("Cargo por operacion: "+msj);
        msj =
msj + new JamValidatorDate().getString(Trans_ProteccionTarjetas.FechaAux, "DD/MM/YYYY") +
"|" + new JamValidatorDate().getString(Trans_ProteccionTarjetas.FechaAux,
                                       "hh:mm:ss") + "|" +
new JamValidatorPicture().getString(Trans_ProteccionTarjetas.OpAux, "############") + "|";
    log.debug("Cabecera SPT: "+msj);
        msj =
msj + new JamValidatorPicture().getString((Global.MultiLineaARecibo[0]), "#[20]#") + "|";
    log.debug("Cuenta o Tarjeta de cargp: "+msj);
        msj =
msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoMonedaPagoTJ,
                                  "###") + "|";
        msj =
msj + new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteSeguro,
                                   "990.00") + "|";
    log.debug("Importe y divisa de prima: "+msj);
        msj =
msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.NumCertificado,
                                  "#### #### ##########") + "|";
    log.debug("Certificado de Seguro: "+msj);
        msj =
msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.VoucherFrecuenciaPago,
                                  "#[15]#") + "|";
    log.debug("Frecuencia de Pago: "+msj);
       msj = 
msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.MonedaComisionPagoTJ,"###")+"|";
        msj =
msj + new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")+"|";

        return msj;
    }

    /**
     * Insurance sold with an account-charged card payment: holder block, charge account, payment
     * amount and commission, then the date, time and operation number and the insurance fields.
     */
    public static String getPlantillaSegProteccTjsPagoTJCTAMM() {
        String msj = "";
        msj = msj + new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") + "|";
        log.debug("PAN: " + msj);
        msj = msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.NumTarjetaPagoTJ, "################") + "|";
        log.debug("Tarjeta Pagada: " + msj);
        if (Global.HabilitarConsultaTitular.equals("0")) {
            msj = msj + "                  | |                    |";
        } else {
            msj = msj + "NOMBRE DEL TITULAR|:|" + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.TitularPagoTJ, "#[20]#") + "|";
        }
        log.debug("Nombre del titular: " + msj);
        msj = msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.CtaCargoPagoTJ, "#### #### ##########") + "|";
        log.debug("N\u00famero Cuenta: " + msj);
        msj = msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoMonedaPagoTJ, "###") + "|" + new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImportePagoTJ, "999,990.00") + "|";
        log.debug("Importe de Pago: " + msj);
        msj = msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.MonedaComisionPagoTJ, "###") + "|" + new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteComisionPagoTJ, "9,990.00") + "|";
        log.debug("Cargo por operacion: " + msj);
        msj = msj + new JamValidatorDate().getString(Trans_ProteccionTarjetas.FechaAux, "DD/MM/YYYY") + "|" + new JamValidatorDate().getString(Trans_ProteccionTarjetas.FechaAux, "hh:mm:ss") + "|" + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.OpAux, "############") + "|";
        log.debug("Cabecera SPT: " + msj);
        msj = msj + new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[20]#") + "|";
        log.debug("Cuenta o Tarjeta de cargo: " + msj);
        msj = msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoMoneda, "###") + "|" + new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteSeguro, "990.00") + "|";
        log.debug("Importe y divisa de prima: " + msj);
        msj = msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.NumCertificado, "#### #### ##########") + "|";
        log.debug("Certificado de Seguro: " + msj);
        msj = msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.VoucherFrecuenciaPago, "#[15]#") + "|";
        log.debug("Frecuencia de Pago: " + msj);
        msj = msj + new JamValidatorPicture().getString(Global.MonedaComision, "###") + "|" + new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00") + "|";
        return msj;
    }

    /**
     * Exchange-rate form. It adds the rate text and the charged currency and amount after the
     * payment amount.
     */
    public static String getPlantillaSegProteccTjsPagoTJCTAMC() {
        String msj = "";
        msj = msj + new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") + "|";
        log.debug("PAN: " + msj);
        msj = msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.NumTarjetaPagoTJ, "################") + "|";
        log.debug("Tarjeta Pagada: " + msj);
        if (Global.HabilitarConsultaTitular.equals("0")) {
            msj = msj + "                  | |                    |";
        } else {
            msj = msj + "NOMBRE DEL TITULAR|:|" + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.TitularPagoTJ, "#[20]#") + "|";
        }
        log.debug("Nombre del titular: " + msj);
        msj = msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.CtaCargoPagoTJ, "#### #### ##########") + "|";
        log.debug("Cuenta de cargo: " + msj);
        msj = msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoMonedaPagoTJ, "###") + "|" + new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImportePagoTJ, "999,990.00") + "|";
        log.debug("Importe de Pago: " + msj);
        msj = msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.LiteralTipoCambioPagoTJ, "#[17]#") + "|:|"
                + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.LiteralTipoCambioPagoTJ, "#[40]#").substring(18, 40) + "|";
        log.debug("Tipo de cambio: " + msj);
        msj = msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.MonedaCtaCargoPagoTJ, "###") + "|" + new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteCtaCargoPagoTJ, "999,990.00") + "|";
        log.debug("Importe Cargado: " + msj);
        msj = msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.MonedaComisionPagoTJ, "###") + "|" + new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteComisionPagoTJ, "9,990.00") + "|";
        log.debug("Cargo por operacion: " + msj);
        msj = msj + new JamValidatorDate().getString(Trans_ProteccionTarjetas.FechaAux, "DD/MM/YYYY") + "|" + new JamValidatorDate().getString(Trans_ProteccionTarjetas.FechaAux, "hh:mm:ss") + "|" + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.OpAux, "############") + "|";
        log.debug("Cabecera SPT: " + msj);
        msj = msj + new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[20]#") + "|";
        log.debug("Cuenta o Tarjeta de cargo: " + msj);
        msj = msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoMoneda, "###") + "|" + new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteSeguro, "990.00") + "|";
        log.debug("Importe y divisa de prima: " + msj);
        msj = msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.NumCertificado, "#### #### ##########") + "|";
        log.debug("Certificado de Seguro: " + msj);
        msj = msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.VoucherFrecuenciaPago, "#[15]#") + "|";
        log.debug("Frecuencia de Pago: " + msj);
        msj = msj + new JamValidatorPicture().getString(Global.MonedaComision, "###") + "|" + new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00") + "|";
        return msj;
    }

    /**
     * Loan installment paid from an account: loan number, lines [1] and [2], due date and
     * installment number. Currency and amount pairs follow for total, capital, interest,
     * commission and compensatory interest, then the moratorium pair for PAGPRC02 only, then
     * penalty, insurance, ITF and total paid. The origin account and the ATM commission close the
     * body.
     */
    public static String getPlantillaPagoCuotaPrestamo() {
        String msj = "";
        msj = msj + new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") + "|";
        msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.NumPrestamoSeleccionado, "#### #### ##########") + "|";
        msj = msj + new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "####################") + "|";
        msj = msj + new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "####################") + "|";
        msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.FechaVctoSeleccionada, "#[10]#") + "|";
        msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.NumCuotaRetornoExito, "990") + "|";
        msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###") + "|";
        msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoTotalSeleccionado, "99,990.00") + "|";
        msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###") + "|";
        msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoCapitalRetornoExito, "99,990.00") + "|";
        msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###") + "|";
        msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoInteresRetornoExito, "99,990.00") + "|";
        msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###") + "|";
        msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoComisionRetornoExito, "99,990.00") + "|";
        msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###") + "|";
        msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoIntCompensatRetornoExito, "99,990.00") + "|";
        // Depends on IdPlantilla as set by getVoucherOperaciones. Calling getVoucher("PAGPRC02")
        // while IdPlantilla holds another value leaves this pair out.
        if (IdPlantilla.equals("PAGPRC02")) {
            msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###") + "|";
            msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoIntMoratorioRetornoExito, "99,990.00") + "|";
        }
        msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###") + "|";
        msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoPenalidIncumRetornoExito, "99,990.00") + "|";
        msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###") + "|";
        msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoSeguroRetornoExito, "99,990.00") + "|";
        msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###") + "|";
        msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoITFRetornoExito, "99,990.00") + "|";
        msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###") + "|";
        msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoTotalRetornoExito, "99,990.00") + "|";
        msj = msj + new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########") + "|";
        msj = msj + new JamValidatorPicture().getString(Global.MonedaComision, "###") + "|";
        msj = msj + new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00") + "|";
        return msj;
    }

    /**
     * Cash or card loan payment. It has the same fields as getPlantillaPagoCuotaPrestamo, with the
     * moratorium pair keyed on PAGPRE02, then the amount handed in and ten change-related fields
     * in place of the origin account.
     */
    public static String getPlantillaPagoCuotaPrestamoEfectivo() {
        String msj = "";
        msj = msj + new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") + "|";
        msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.NumPrestamoSeleccionado, "#### #### ##########") + "|";
        msj = msj + new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "####################") + "|";
        msj = msj + new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "####################") + "|";
        msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.FechaVctoSeleccionada, "#[10]#") + "|";
        msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.NumCuotaRetornoExito, "990") + "|";
        msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###") + "|";
        msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoTotalSeleccionado, "99,990.00") + "|";
        msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###") + "|";
        msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoCapitalRetornoExito, "99,990.00") + "|";
        msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###") + "|";
        msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoInteresRetornoExito, "99,990.00") + "|";
        msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###") + "|";
        msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoComisionRetornoExito, "99,990.00") + "|";
        msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###") + "|";
        msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoIntCompensatRetornoExito, "99,990.00") + "|";
        // Keyed on IdPlantilla like the account version, so the moratorium pair appears only when
        // the code chosen earlier is PAGPRE02.
        if (IdPlantilla.equals("PAGPRE02")) {
            msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###") + "|";
            msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoIntMoratorioRetornoExito, "99,990.00") + "|";
        }
        msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###") + "|";
        msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoPenalidIncumRetornoExito, "99,990.00") + "|";
        msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###") + "|";
        msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoSeguroRetornoExito, "99,990.00") + "|";
        msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###") + "|";
        msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoITFRetornoExito, "99,990.00") + "|";
        msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###") + "|";
        msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoTotalRetornoExito, "99,990.00") + "|";
        msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###") + "|";
        // The amount handed in, shown in the loan currency.
        msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.Importe, "99,990.00") + "|";

        // Sin vuelto: los campos del vuelto se rellenan con espacios
        if (Trans_PagoPrestamos.MontoVueltoRetornoExito.equals("") || Trans_PagoPrestamos.MontoVueltoRetornoExito.equals("0")) {
            // Both branches emit ten fields, so the commission always sits in the same position.
            // Blanks of widths 17, 2, 21, 17, 2, 6, 15, 17, 2 and 21 stand in for the real fields.
            // Example: MontoVueltoRetornoExito "0" or "" takes this branch, and "5.00" takes the
            // other.
            msj += Util_Translator.formatString(" ", ' ', 17, 'L') + "|";
            msj += Util_Translator.formatString(" ", ' ', 2, 'L') + "|";
            msj += Util_Translator.formatString(" ", ' ', 21, 'L') + "|";
            msj += Util_Translator.formatString(" ", ' ', 17, 'L') + "|";
            msj += Util_Translator.formatString(" ", ' ', 2, 'L') + "|";
            msj += Util_Translator.formatString(" ", ' ', 6, 'L') + "|";
            msj += Util_Translator.formatString(" ", ' ', 15, 'R') + "|";
            msj += Util_Translator.formatString(" ", ' ', 17, 'L') + "|";
            msj += Util_Translator.formatString(" ", ' ', 2, 'L') + "|";
            msj += Util_Translator.formatString(" ", ' ', 21, 'L') + "|";
        } else {
            // Change fields: line [3], line [6], the holder of the change account, line [4], line
            // [6], currency and change amount, line [5], line [6], and the change account.
            msj = msj + new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[40]#") + "|";
            msj = msj + new JamValidatorPicture().getString(Global.MultiLineaARecibo[6], "#[40]#") + "|";
            msj = msj + new JamValidatorPicture().getString(Global_CuentaVuelto.Titular, "####################") + "|";
            msj = msj + new JamValidatorPicture().getString(Global.MultiLineaARecibo[4], "#[40]#") + "|";
            msj = msj + new JamValidatorPicture().getString(Global.MultiLineaARecibo[6], "#[40]#") + "|";
            msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###") + "|";
            msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoVueltoRetornoExito, "99,990.00") + "|";
            msj = msj + new JamValidatorPicture().getString(Global.MultiLineaARecibo[5], "#[40]#") + "|";
            msj = msj + new JamValidatorPicture().getString(Global.MultiLineaARecibo[6], "#[40]#") + "|";
            msj = msj + new JamValidatorPicture().getString(Global_CuentaVuelto.CuentaVuelto, "#### #### ##########") + "|";
        }
        msj = msj + new JamValidatorPicture().getString(Global.MonedaComision, "###") + "|";
        msj = msj + new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00") + "|";
        return msj;
    }

    /**
     *
     * Metodo que reemplaza cada ":" por "|:|" y agrega "|" tras "S/" y "US$"
     *
     * @param cadena
     * @return
     */
    public static String transformarCadena(String cadena) {
        // Example: "SALDO: S/ 100.00" becomes "SALDO|:| S/| 100.00", and trimCampos later removes
        // the spaces around each field. replaceAll treats ':' as a regular expression that matches
        // only itself. The two replace calls are literal, which matters for the '$' in "US$".
        String cadenaFinal = "";
        cadenaFinal = cadena.replaceAll(":", "|:|");
        cadenaFinal = cadenaFinal.replace("S/", "S/|");
        cadenaFinal = cadenaFinal.replace("US$", "US$|");
        return cadenaFinal;
    }

    public static String trimCampos(String cadena) {
        // Trims every pipe-delimited field and ends each with a pipe. String.split drops trailing
        // empty pieces, so " A | B |" gives "A|B|" and "A||" gives "A|". When every piece is
        // empty, as with "|||", the array is empty and the input is returned trimmed instead. An
        // empty input yields "|", because splitting "" returns one empty piece.
        String temp = "";
        for (String c : cadena.split("\\|")) {
            temp += c.trim() + "|";
        }
        if (temp.equals("")) {
            temp = cadena.trim();
        }
        return temp;
    }

    /**
     * Copies TipoNotificacion into IdPlantilla and builds the body of one of the three automatic
     * notifications; unknown codes give an empty body. No header or footer is added, unlike in
     * getVoucher.
     */
    public static String getNotificacion() {
        String msj = "";
        log.debug("Plantilla de Notificacion: " + TipoNotificacion);
        IdPlantilla = TipoNotificacion;
        switch (TipoNotificacion) {
            case "NOTAU001":
                msj = msj + getNotificacionPININCO();
                break;
            case "NOTAU002":
                msj = msj + getNotificacionTJTADEBVENCER();
                break;
            case "NOTAU003":
                msj = msj + getNotificacionTJTACREVENCER();
                break;
            default:
                msj = "";
                break;
        }
        log.debug("Mensaje Notificacion: " + msj);
        return msj;
    }

    //ASUNTO: BBVA-Clave secreta incorrecta-Cajero Autom\u00e1tico
    public static String getNotificacionPININCO() {
        // Sets the subject and returns PIN attempts, date, time and ATM id, each followed by a
        // pipe.
        Asunto = "BBVA-Clave secreta incorrecta-Cajero Autom\u00e1tico";
        Asunto = Util_Translator.reemplazarCaracterHtml(Asunto);
        String msj = "";
        msj = new JamValidatorPicture().getString(Trans_Consultas.IntentosPIN, "###") + "|"
                + new JamValidatorDate().getString(Global.FechaTransaccion, "DD/MM/YYYY") + "|"
                + new JamValidatorDate().getString(Global.FechaTransaccion, "hh:mm:ss") + "|"
                + new JamValidatorPicture().getString(Global.IdCajero, "####") + "|";
        return msj;
    }

    //Asunto: BBVA-Notificaci\u00f3n Autom\u00e1tica-Cajero Autom\u00e1tico
    public static String getNotificacionTJTADEBVENCER() {
        // Sets its subject and returns only date, time and ATM id.
        Asunto = "BBVA-Notificaci\u00f3n Autom\u00e1tica-Cajero Autom\u00e1tico";
        Asunto = Util_Translator.reemplazarCaracterHtml(Asunto);
        String msj = "";
        msj = new JamValidatorDate().getString(Global.FechaTransaccion, "DD/MM/YYYY") + "|"
                + new JamValidatorDate().getString(Global.FechaTransaccion, "hh:mm:ss") + "|"
                + new JamValidatorPicture().getString(Global.IdCajero, "####") + "|";
        return msj;
    }

    
    public static String getNotificacionTJTACREVENCER(){
        // Same body as the debit-card notice, with its own subject.
        Asunto = "Banco Ejemplo-Notificación Automática-Cajero Automático";
        Asunto = Util_Translator.reemplazarCaracterHtml(Asunto);
        String msj = "";
        msj = new JamValidatorDate().getString(Global.FechaTransaccion, "DD/MM/YYYY") + "|" +
              new JamValidatorDate().getString(Global.FechaTransaccion, "hh:mm:ss") + "|" +
              new JamValidatorPicture().getString(Global.IdCajero, "####") + "|";
        return msj;
    }

    /**
     * Chooses the notice code from Trans_TratamientoMedia. The capture flag "S" is checked before
     * the blocked flag "S", so a card that is both captured and blocked gets the capture notice.
     * If no condition matches, TipoAviso keeps its previous value (empty after inicializar), and
     * getMensajeAviso then returns an empty body. Each case also sets its own subject, whether or
     * not a code is chosen.
     */
    public static String getAviso(){
        /*Caso
        1 - Clave secreta incorrecta
        2 - Tarjeta olvidada
        3 - Tarjeta vencida*/
        if(Trans_TratamientoMedia.LectTjta_Caso.equals("1")){
            Asunto = Util_Translator.reemplazarCaracterHtml("Banco Ejemplo-Clave secreta incorrecta-Cajero Automático");
            if(Trans_TratamientoMedia.LectTjta_CapturarTjta.equals("S")){
                TipoAviso = "CLAIN002";
            }
            else if(Trans_TratamientoMedia.LectTjta_TjtaBloqueada.equals("S")){
                TipoAviso = "CLAIN001";
            }
            else if(Trans_TratamientoMedia.ExcedioIntentoExpulsion || Global.CapturaTarjetaHost){
                if(!Trans_TratamientoMedia.LectTjta_TjtaBloqueada.equals("S") && !Trans_TratamientoMedia.LectTjta_CapturarTjta.equals("S")){
                    TipoAviso = "CLAIN002";
                }
            }
        }
        else if(Trans_TratamientoMedia.LectTjta_Caso.equals("3")){
            Asunto = Util_Translator.reemplazarCaracterHtml("Banco Ejemplo-Tarjeta Vencida-Cajero Automático");
            if(Trans_TratamientoMedia.LectTjta_CapturarTjta.equals("S")){
                TipoAviso = "TJTVEN02";
            }
            else if(Trans_TratamientoMedia.LectTjta_TjtaBloqueada.equals("S")){
                TipoAviso = "TJTVEN01";
            }
            else if(Trans_TratamientoMedia.LectTjta_CapturarTjta.equals("N")){
                TipoAviso = "TJTVEN03";
            }
        }
        else if(Trans_TratamientoMedia.LectTjta_Caso.equals("2")){
            Asunto = Util_Translator.reemplazarCaracterHtml("Banco Ejemplo-Tarjeta Olvidada-Cajero Automático");
            if(Trans_TratamientoMedia.LectTjta_CapturarTjta.equals("S")){
                TipoAviso = "TJTOLV02";
            }
            else if(Trans_TratamientoMedia.LectTjta_TjtaBloqueada.equals("S")){
                TipoAviso = "TJTOLV01";
            }
        }

        String msj = "";

        log.debug("Plantilla de Aviso: " + TipoAviso);
        msj = getMensajeAviso(TipoAviso);
        
        log.debug("Mensaje Aviso: " + msj);

        return msj;
    }

    /**
     * Records the code in IdPlantilla and maps it to a builder. Anything unrecognised, including
     * an empty code, gives "".
     */
    public static String getMensajeAviso(String Tipo){
        String msj = "";

        IdPlantilla = Tipo;

        switch(Tipo){
            case "CLAIN001": msj += getAvisoPININCOBLO();       break;
            case "CLAIN002": msj += getAvisoPININCOCAP();       break;
            case "TJTOLV01": msj += getAvisoTJTOLVBLOQ();       break;
            case "TJTOLV02": msj += getAvisoTJTAOLVCAP();       break;
            case "TJTVEN01": msj += getAvisoTJTAVENCBLOQ();     break;
            case "TJTVEN02": msj += getAvisoTJTAVENCCAP();      break;
            case "TJTVEN03": msj += getAvisoTJTAVENC_NOCAP();   break;
            default: msj = ""; break;
        }

    	return msj;
    }

    /**
     * Office header followed by the nine CLAIN001 lines, each ending with a pipe.
     */
    public static String getAvisoPININCOBLO(){
        String msj = "";

        msj += getAvisoCabeceraOficina();
        msj += "";

        msj += CLAIN001_Linea01 + "|";
        msj += CLAIN001_Linea02 + "|";
        msj += CLAIN001_Linea03 + "|";
        msj += CLAIN001_Linea04 + "|";
        msj += CLAIN001_Linea05 + "|";
        msj += CLAIN001_Linea06 + "|";
        msj += CLAIN001_Linea07 + "|";
        msj += CLAIN001_Linea08 + "|";
        msj += CLAIN001_Linea09 + "|";

        Trans_TratamientoMedia.getRecibo();

        return msj;
    }

    /**
     * The captured-card and forgotten-card notices carry only the office header fields.
     */
    public static String getAvisoPININCOCAP(){
        String msj = "";
        msj += getAvisoCabeceraOficina();
        return msj;
    }

    public static String getAvisoTJTOLVBLOQ(){
        String msj = "";
        msj += getAvisoCabeceraOficina();
        return msj;
    }

    public static String getAvisoTJTAOLVCAP(){
        String msj = "";
        msj += getAvisoCabeceraOficina();
        return msj;
    }

    /**
     * getRecibo runs before MultiLineaARecibo[0] is read, so the appended line is whatever that
     * call leaves in Global. The line is formatted with a 25-character picture.
     */
    public static String getAvisoTJTAVENCBLOQ(){
        String msj = "";
        msj += getAvisoCabeceraOficina();
        Trans_TratamientoMedia.getRecibo();
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[25]#") + "|";
        return msj;
    }

    public static String getAvisoTJTAVENCCAP(){
        String msj = "";
        msj += getAvisoCabeceraOficina();
        Trans_TratamientoMedia.getRecibo();
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[25]#") + "|";
        return msj;
    }

    public static String getAvisoTJTAVENC_NOCAP(){
        String msj = "";
        msj += getAvisoCabeceraOficina();
        Trans_TratamientoMedia.getRecibo();
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[25]#") + "|";
        return msj;
    }

    /**
     * Date, time, ATM id and office id, each followed by a pipe. Every notice builder starts with
     * this header.
     */
    public static String getAvisoCabeceraOficina(){
        String msj = "";

        msj = new JamValidatorDate().getString(Global.FechaTransaccion, "DD/MM/YYYY") + "|" +
              new JamValidatorDate().getString(Global.FechaTransaccion, "hh:mm:ss") + "|" +
              new JamValidatorPicture().getString(Global.IdCajero, "####") + "|" +
              new JamValidatorPicture().getString(Global.OficinaVoucher, "####") + "|";

        return msj;
    }

    /**
     * Builds the greeting from the holder's first word when Host_Recepcion.Titular has more than
     * one non-blank character; otherwise it uses a generic text. Example: "ABC DEF" gives a
     * message that starts with the capitalised "ABC". Both greeting fields are set, and the print
     * button, its text and the ambient image and text are shown. No key is enabled here.
     */
    public static void HabilitarBotonImprimir() {
        String temp = Host_Recepcion.Titular;
        log.debug("Temp: " + temp);
        if (temp.trim().length() > 1) {
            // Solo el primer nombre del titular
            int espacio = temp.indexOf(" ");
            // Titular is not trimmed before the search, so a leading space makes the first word
            // empty.
            if (espacio >= 0) {
                temp = temp.substring(0, espacio);
            }

            // Two wordings are prepared, one for each screen element: TextoAmbiental gets the one
            // with a line break and TextoAmbiental2 the single-paragraph one.
            Mensaje_Pantalla = Util_Translator.capitalize(temp).trim()
                    + " sé parte del cambio, envía tu voucher\na tu correo electrónico. De esta manera cuidamos el planeta.";

            Mensaje_Pantalla_Cuota_Fija = Util_Translator.capitalize(temp).trim()
                    + ", ¡sé parte del cambio! Envía tu voucher a tu correo electrónico, de esta manera cuidamos nuestro planeta";
        } else {
            Mensaje_Pantalla = "Sé parte del cambio, envía tu voucher\na tu correo electrónico. De esta manera cuidamos el planeta.";

            Mensaje_Pantalla_Cuota_Fija = "¡Sé parte del cambio! Envía tu voucher a tu correo electrónico, de esta manera cuidamos nuestro planeta";
        }
        
		Peripheral.Screen.executeCommand("TextoAmbiental", "SetText", Mensaje_Pantalla);
        Peripheral.Screen.executeCommand("TextoAmbiental2", "SetText", Mensaje_Pantalla_Cuota_Fija);

        Peripheral.Screen.executeCommand("TextoImprimirVoucher", "Show", null);
        Peripheral.Screen.executeCommand("BotonImprimirVoucher", "Show", null);
    	Peripheral.Screen.executeCommand("ImagenAmbiental", "Show", null);
		Peripheral.Screen.executeCommand("TextoAmbiental", "Show", null);
        log.debug("TextoAmbiental: " + Mensaje_Pantalla);
    }

    /**
     * Hides or greys the print button by style. Styles 0 and 1 only change its image and disable
     * F5. Style 2 hides the button and its text, shows the ambient message and disables F3. Any
     * other value only disables F5. Mensaje_Pantalla is rebuilt as in HabilitarBotonImprimir, but
     * only style 2 displays it, and the generic text here starts with a space.
     */
    public static void OcultarBotonImprimir(int tipoEstilo) {
        String temp = Host_Recepcion.Titular;
        log.debug("Temp: " + temp);
        if (temp.trim().length() > 1) {
            // Solo el primer nombre del titular
            int espacio = temp.indexOf(" ");
            if (espacio >= 0) {
                temp = temp.substring(0, espacio);
            }

            Mensaje_Pantalla = Util_Translator.capitalize(temp).trim()
                    + " sé parte del cambio, envía tu voucher\na tu correo electrónico. De esta manera cuidamos el planeta.";
        } else {
            Mensaje_Pantalla = " Sé parte del cambio, envía tu voucher\na tu correo electrónico. De esta manera cuidamos el planeta.";
        }
        
        String tecla = "F5";
        if (tipoEstilo == 0) {
            tecla = "F5";
            Peripheral.Screen.executeCommand("BotonImprimirVoucher", "SetImageName", "BT_DerechoPlomo_On.png");
        } else if (tipoEstilo == 1) {
            tecla = "F5";
            Peripheral.Screen.executeCommand("BotonImprimirVoucher", "SetImageName", "BT_FuncionPlomo.png");
        } else if (tipoEstilo == 2) {
            tecla = "F3";

            Peripheral.Screen.executeCommand("TextoImprimirVoucher", "Hide", null);
            Peripheral.Screen.executeCommand("BotonImprimirVoucher", "Hide", null);

            Peripheral.Screen.executeCommand("TextoAmbiental", "SetText", Mensaje_Pantalla);
            Peripheral.Screen.executeCommand("ImagenAmbiental", "Show", null);
            Peripheral.Screen.executeCommand("TextoAmbiental", "Show", null);
        }
        Menus.deshabilitarTecla(tecla);
    }

    /**
     * Greys the update-email button and disables F5.
     */
    public static void DeshabilitarBotonActualizarCorreo() {
        Peripheral.Screen.executeCommand("TextoActualizarCorreo", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
        Peripheral.Screen.executeCommand("BotonActualizarCorreo", "SetImageName", "BT_FuncionPlomo.png");
        Menus.deshabilitarTecla("F5");
    }

    /**
     * Disables the email button with a style. Style 0 uses the right-grey image and COLOR_OCULTAR,
     * and style 1 uses the email icon and the touch hide colour. Style 2 switches to F8 and the
     * touch colour, but only for withdrawals. For other operations style 2, like any unknown
     * style, keeps the defaults: F6, white text and the arrow icon.
     */
    public static void DeshabilitarBotonEnviarCorreo(int tipoEstilo) {
        String tecla = "F6";
        String imagenBoton = "BT_FuncionPlomo.png";
        String imagenIcono = "IC_B_FlechaDerechaInactivoNuevo.png";
        Color color = Menus.COLOR_BLANCO;

        if (tipoEstilo == 0) {
            tecla = "F6";
            imagenBoton = "BT_DerechoPlomo_On.png";
            color = Menus.COLOR_OCULTAR;
        } else if (tipoEstilo == 1) {
            tecla = "F6";
            imagenBoton = "BT_FuncionPlomo.png";
            imagenIcono = "IC_B_EnviarCorreoInactivoNuevo.png";
            color = Menus.COLOR_OCULTAR_TACTIL;
        } else if (tipoEstilo == 2) {
            // The F8 key and touch colour apply only to the withdrawal screens (operations 0 and
            // 100).
            if(Global.IdOperacion == 0 || Global.IdOperacion == 100){
                tecla = "F8";
                imagenBoton = "BT_FuncionPlomo.png";
                imagenIcono = "IC_B_FlechaDerechaInactivoNuevo.png";
                color = Menus.COLOR_OCULTAR_TACTIL;
            }
        }

        Peripheral.Screen.executeCommand("BotonCorreoElectronico", "SetImageName", imagenBoton);
        Peripheral.Screen.executeCommand("TextoCorreoElectronico", "SetForeground", color);
        Peripheral.Screen.executeCommand("IconoCorreoElectronico", "SetImageName", imagenIcono);
        Menus.deshabilitarTecla(tecla);
    }

    

    /**
     * Before the body is built, Tarjeta_Pista2.Pan and Tarjeta_Pista2.Buffer are overwritten with
     * fixed values, so any later code that reads those card fields sees them. The method copies
     * TipoAlarma into IdPlantilla, and an unknown type returns "".
     */
    public static String getAlarma(){
        String msj = "";

        Tarjeta_Pista2.Pan = "4444444444444441";
        Tarjeta_Pista2.Buffer = "4444444444444441=99124444444444444441";

        log.debug("Plantilla de Alarma: " + TipoAlarma);        

        IdPlantilla = TipoAlarma;

        switch(TipoAlarma){
            case "NMCONT01":
                msj = getAlarmaContadores();            
                break;
            case "MIGRA001":
                msj = getAlarmaMigracion();
                break;
            default:
                break;
        }

        return msj;
    }

    /**
     * Sets Destinatario from the alarm type and returns true only when an address was assigned.
     * Other types leave it empty and return false, so the caller can skip sending.
     */
    public static boolean getEmailDest(){
        Destinatario = "";

        log.debug("Plantilla de Alarma: " + TipoAlarma);

        switch(TipoAlarma){
            case "NMCONT01":
                Destinatario = "counter-alerts@mail.example";
                break;
            case "MIGRA001":
                Destinatario = "migration-alerts@mail.example";
                break;
            default:
                break;
        }

        log.debug("Correo: " + Destinatario);
        
        if(Destinatario.equals("")){
            return false;
        }
        else{
            return true;
        }        
    }

    /**
     * The subject carries the trimmed ATM id. The body holds the system date and time, the ATM id
     * with the manufacturer, the office number through the "0000" picture, and the stored and
     * current dispenser counters. The last field has no trailing pipe.
     */
    public static String getAlarmaContadores(){
        String msj = "";

        Asunto = "[ALARMA-NM]-[CONTADORES ATM " + Global.IdCajero.trim() + "] Fallo en la validación";
        Asunto = Util_Translator.reemplazarCaracterHtml(Asunto);

        msj = new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YYYY") + "|" +
            new JamValidatorDate().getString(Global.FechaSistema, "hh:mm:ss") + "|" +
            Global.IdCajero.trim() + " - " + Global.Fabricante + "|" +
            new JamValidatorANumber().getString(new Integer(Global.Oficina).toString(), "0000") + "|" +
            "CONTADORES INICIAL: " + Dispensador.ContadoresFichero + "|"  +
            "CONTADORES ACTUAL: " + Dispensador.ContadoresDispensador;
            
        log.debug("msj: " + msj);
        return msj;
    }

    /**
     * The subject and body use the trimmed ATM id. The model is appended after an underscore only
     * when Global.Modelo is not empty: manufacturer X with model Y gives "X_Y", and with model ""
     * gives "X". DetalleError ends the body without a pipe.
     */
    public static String getAlarmaMigracion(){
        String msj = "";

        Asunto = "[MIGRACIÓN ATM " + Global.IdCajero.trim() + "]";

        Asunto = Util_Translator.reemplazarCaracterHtml(Asunto);

        msj = "Estado: " + EstadoMigracion + "|" +
        "ATM: " + Global.IdCajero.trim() + "|" +
        "Fecha: " + new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YYYY") + "|" +
        "Hora: " + new JamValidatorDate().getString(Global.FechaSistema, "hh:mm:ss") + "|" +
        "Tipo ATM: " + Global.Fabricante + (Global.Modelo.equals("") ? "" : "_" + Global.Modelo) + "|" +
        DetalleError;
            
        log.debug("msj: " + msj);
        return msj;
    }
}
