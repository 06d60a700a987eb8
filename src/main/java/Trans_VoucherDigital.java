import org.apache.log4j.Logger;

/**
 * All state here is static, so one voucher is prepared at a time and every caller shares the same
 * fields. Call inicializar before building each new voucher.
 */
public class Trans_VoucherDigital {
	public final static String CAN_RECEP_EMAIL = "001";
	public final static String CAN_RECEP_SMS = "002";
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
	public final static String PTLLA_CONMOCRED = "CONMO001";
	public final static String PTLLA_CONMOCTS = "CONMO002";
	public final static String PTLLA_CONMODEB = "CONMO003";
	public final static String PTLLA_CONTC = "CONTC001";

	public final static String PTLLA_CONSACTA = "CONSA001"; 
	public final static String PTLLA_CONSACTACTS = "CONSA002";
	public final static String PTLLA_CONSATD = "CONSA003";
	public final static String PTLLA_CONSATS="CONSA004";
	public final static String PTLLA_CONGLCTA="CONGLO01";
	public final static String PTLLA_CONGLCREDD="CONGLO02";
	public final static String PTLLA_CONGLCREDS="CONGLO03";
	public final static String PTLLA_CONGLCREDDSC="CONGLO04";
	public final static String PTLLA_CONGLCREDSSC="CONGLO05";
	
	
	public final static String PTLLA_DON_TRAPT="DTRAPT01";
	public final static String PTLLA_DON_TRAPTCTS="DTRAPT02";
	public final static String PTLLA_DON_DEPEF="DDEPEF01";
	public final static String PTLLA_DON_DEPEFGL="DDEPEF02";
	
	public final static String PTLLA_SEGPROTECTJ="SEGPRO01";
	public final static String PTLLA_SPT_RETMM="SRETMM01";
	public final static String PTLLA_SPT_RETMC="SRETMC01";
	public final static String PTLLA_SPT_PAGTAEFMM="SPEFMM01";
	public final static String PTLLA_SPT_PAGTAEFMC="SPEFMC01";
	public final static String PTLLA_SPT_PAGTACTAMM="SPCTMM01";
	public final static String PTLLA_SPT_PAGTACTAMC="SPCTMC01";
	//plantillas PAT
	public final static String PTLLA_PAT_NORMAL="PATNOR01";
	public final static String PTLLA_PAT_SIMULT="PATSIM01";

	public final static String DEST_EMAIL_PRI = "PRI";
	public final static String DEST_SMS_CLAR = "CLAR";
	public final static String DEST_SMS_TELE = "TELE";
	public final static String DEST_SMS_NEXT = "NEXT";
	public final static String DEST_SMS_BITE = "BITE";

	// PLANTILLAS
	public final static String PTLLA_REC_BDMM = "RECBD003";
	public final static String PTLLA_REC_BDMC = "RECBD004"; 
	public final static String PTLLA_REC_SBDMM = "RECSBD03";
	public final static String PTLLA_REC_SBDMC = "RECSBD04";
	public final static String PTLLA_REC_TFIMM = "RECTFI01";
	public final static String PTLLA_REC_TFIMC = "RECTFI02";
	public final static String PTLLA_REC_TFNMM = "RECTFN01";
	public final static String PTLLA_REC_TFNMC = "RECTFN02";
	
	public final static String PTLLA_NOTI_PIN_INCO = "NOTAU001";
	public final static String PTLLA_NOTI_TJTA_DEB_VENCER = "NOTAU002";
	public final static String PTLLA_NOTI_TJTA_CRE_VENCER = "NOTAU003";

	public final static String PTLLA_PCP_MM_CTA = "PAGPRC01";
	public final static String PTLLA_PCP_MM_CTA_IM = "PAGPRC02";

	public final static String PTLLA_PCP_MM_EFE = "PAGPRE01";
	public final static String PTLLA_PCP_MM_EFE_IM = "PAGPRE02";
	
	public final static String PTLLA_PIN_INCO_BLOQ = "CLAIN001";
	public final static String PTLLA_PIN_INCO_CAP = "CLAIN002";
	
	public final static String PTLLA_TJT_OLV_BLOQ = "TJTOLV01";
	public final static String PTLLA_TJT_OLV_CAP = "TJTOLV02";

	public final static String PTLLA_TJT_VENC_BLOQ = "TJTVEN01";
	public final static String PTLLA_TJT_VENC_CAP = "TJTVEN02";
	public final static String PTLLA_TJT_VENC_NOCAP = "TJTVEN03";

	public final static String PTLLA_NM_CONTADORES = "NMCONT01";
	
	public final static String PTLLA_MIGRACION = "MIGRA001";
	
	
	/**
	 * These values select the body in getCuerpoMensaje and are also passed as TipoMenu to the
	 * button helpers.
	 */
	public final static int TIPOVOUCHER_OPE = 1;
	public final static int TIPOVOUCHER_AVI = 2;
	public final static int TIPOVOUCHER_ALM = 3;
	public final static boolean NO_MOSTRAR_PANTALLA = false;
	public final static boolean MOSTRAR_PANTALLA = true;
	
	private static Logger log = LogUser.getLogger();
	
	public static String Mensaje_Pantalla = "";
	public static String Mensaje_Pantalla_Cuota_Fija = "";
	
	public static String CanalReceptor = CAN_RECEP_EMAIL;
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
	public static String Asunto = Util_Translator.reemplazarCaracterHtml("Banco Ejemplo - Constancia de Operaci\u00f3n - Cajero Autom\u00e1tico");
	public static String CuerpoMsj = "";
	public static boolean CorreoEditado = false;
	public static boolean SinCorreoOriginal = false;
	public static String DescripcionRpta = "";
	public static String Voucher = "";
	public static String TipoNotificacion = "";
	public static String TipoAviso = "";
	public static String TipoAlarma = "";
	public static int TipoVoucher = 0;
	/**
	 * -1 until a result is known. Only 0 and 1 are tested by the button logic.
	 */
	public static int ReciboDigitalEstado = -1;
	
	public static String CLAIN001_Linea01 = "CLAVE SECRETA INCORRECTA";
	public static String CLAIN001_Linea02 = "";
	public static String CLAIN001_Linea03 = "EXCEDISTE EL NÚMERO DE INTENTOS.";
	public static String CLAIN001_Linea04 = "POR TU SEGURIDAD, LA TARJETA HA SIDO";
	public static String CLAIN001_Linea05 = "BLOQUEADA.";
	public static String CLAIN001_Linea06 = "";
	public static String CLAIN001_Linea07 = "GENERA TU CLAVE EN NUESTRAS";
	public static String CLAIN001_Linea08 = "OFICINAS PARA DESBLOQUEARLA.";
	public static String CLAIN001_Linea09 = "";
	
	public static String B12_Original = "";
	public static String B37_Original = "";

	public static String EstadoMigracion = "";
	public static String DetalleError = "";
	
	/**
	 * inicializar restores this to MOSTRAR_PANTALLA on every reset.
	 */
	public static boolean mostrarPantalla = MOSTRAR_PANTALLA;
	
	public static int accionAdicionalCorreo = 0;
	
	public static String correoAdicional = "";

	/**
	 * Resets only the per-transaction fields. CanalReceptor, Remitente, Asunto, Voucher,
	 * TipoAlarma, B12_Original, B37_Original, EstadoMigracion and DetalleError keep their values
	 * across calls.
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
	 * Takes unpacked copies of the outgoing B12 and B37 fields at call time. Later changes to
	 * ISO8583_Transacciones do not affect them, and inicializar does not clear them.
	 */
	public static void guardarDatosVoucher() {								
		B12_Original = Util_Translator.unPack(ISO8583_Transacciones.B12_Out);												
		B37_Original = Util_Translator.unPack(ISO8583_Transacciones.B37_Out);		
	}
	
	/**
	 * If Digital_MostrarImprimirVoucher is "1", printing depends only on a working receipt printer
	 * and ReciboDigitalEstado is ignored. In that branch an unavailable printer leaves the button
	 * untouched rather than hidden. Otherwise state 0 also needs SinCorreoOriginal, state 1 needs
	 * only the printer, and any other state, including the -1 default, hides the button.
	 */
	public static void inicializarBotonImprimir(int TipoMenu){		
		final String temp = Host_Recepcion.Titular;	
		if(Global.Digital_MostrarImprimirVoucher.equals("1")){
			if (Peripheral.HasReceipt && Peripheral.Receipt.isOk()){
				HabilitarBotonImprimir();																						
			}		
		}
		else{
			if(ReciboDigitalEstado == 0){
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
	 * Only state 1 disables the send button. Every other state leaves it as it already is.
	 */
	public static void inicializarBotonEnviar(int TipoMenu) {		
		if(ReciboDigitalEstado == 1){
			DeshabilitarBotonEnviarCorreo(TipoMenu);				
		}
	}
	
	/**
	 * The menu type passed below is always TIPOVOUCHER_AVI, whatever TipoVoucher currently holds.
	 */
	public static void inicializarReciboMenu(){		
		Peripheral.Screen.executeCommand("TextoEnviando", "Hide", null);
		Peripheral.Screen.executeCommand("TextoLoSentimos", "Hide", null);
		Peripheral.Screen.executeCommand("ImagenPuntosSuspensivos", "Hide", null);
		// The e-mail legend is set only for operations 0 and 100. State 0 shows the update prompt
		// and every other state shows the entry prompt.
		if (Global.IdOperacion == 0 || Global.IdOperacion == 100) {
			if(ReciboDigitalEstado == 0){
				Peripheral.Screen.executeCommand("LeyendaCorreo", "SetText", "Si no es tu correo, actualizalo");		
			}
			else{
				Peripheral.Screen.executeCommand("LeyendaCorreo", "SetText", "Ingresa tu correo aqu\u00ed");
			}
		}		
		inicializarBotonImprimir(Trans_VoucherDigital.TIPOVOUCHER_AVI);				
		inicializarBotonEnviar(Trans_VoucherDigital.TIPOVOUCHER_AVI);
	}
	
	/**
	 * Greys out Back, Print and E-mail and disables F4, F5 and F6 before the sending indicator
	 * appears. This keeps the user from acting while the receipt is being sent.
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
	
	public static void enviandoReciboMenuNuevo(int TipoMenu) {				
		Peripheral.Screen.executeCommand("BotonVolver", "SetImageName", "BT_FuncionPlomo.png");		
		Peripheral.Screen.executeCommand("TextoVolver", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
		Peripheral.Screen.executeCommand("IconoVolver", "SetImageName", "IC_B_FlechaIzquierdaInactivoNuevo.png");
		
		Peripheral.Screen.executeCommand("BotonImprimirVoucher", "SetImageName", "BT_FuncionPlomo.png");
		Peripheral.Screen.executeCommand("TextoImprimirVoucher", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
		Peripheral.Screen.executeCommand("IconoImprimirVoucher", "SetImageName", "IC_B_ImprimirInactivoNuevo.png");
		
		DeshabilitarBotonEnviarCorreo(TipoMenu);
		
		if (Global.IdOperacion == 0 || Global.IdOperacion == 100) {
			DeshabilitarBotonActualizarCorreo();
			// This runs after the print button has been greyed out above, so for operations 0 and
			// 100 it can re-enable it. Keep this call after the greying commands.
			inicializarBotonImprimir(TipoMenu);
		}

		Peripheral.Screen.executeCommand("TextoEnviando", "Show", null);
		Peripheral.Screen.executeCommand("TextoLoSentimos", "Hide", null);
		Peripheral.Screen.executeCommand("ImagenPuntosSuspensivos", "Show", null);
    }
	
	/**
	 * Shows the failure text and disables F6, so the receipt cannot be re-sent by e-mail from this
	 * screen.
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
	 * For operations 0 and 100 printing is enabled without checking the printer state, unlike
	 * inicializarBotonImprimir.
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
	 * CorreoCliente must not be null, because trim() on null throws NullPointerException. A blank
	 * address is rejected before ValidarCorreo is reached, so only non-blank input gets
	 * format-checked.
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
	 * Any TipoVoucher other than TIPOVOUCHER_AVI or TIPOVOUCHER_ALM falls through to the
	 * operations voucher. That includes TIPOVOUCHER_OPE and the 0 left by inicializar.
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
}
