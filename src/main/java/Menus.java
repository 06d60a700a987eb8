/*
 * Prepares each menu screen before it is shown. The menu methods read configuration flags in
 * Global, device state from Peripheral, Dispositivos and the dispensers, and account data from
 * Trans_Cuentas, then grey out or hide the buttons of options that cannot run. All methods share
 * the static Teclas string: inicializar() clears it, deshabilitarTecla() appends each disabled
 * key, and many methods end by passing it to Peripheral.Screen.disableKeys() and then calling
 * Peripheral.Screen.show(). Part of the button work is handed to Trans_* classes that share the
 * same state. Keys are named F1 to F8, or LETRA...F in the methods named Tactil and a few others.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;

import java.awt.Color;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.apache.log4j.Logger;

/**
 * Only static fields and static methods live here, so every menu preparation changes the same
 * Teclas string, button arrays and card-expiry fields. One screen's leftovers stay visible to the
 * next unless inicializar() or inicializarBotones() runs first.
 */
public class Menus {

	private static Logger log=LogUser.getLogger();
	private static final String MENSAJEEXCEPMENUPROPIAS = "Exception preparando men\u00fa propias: {} ";

	/**
	 * Holds keys separated by a comma and a space, for example "F5, F6", built up by
	 * deshabilitarTecla(). It has no initial value, so it is null until inicializar() runs;
	 * deshabilitarTecla() and the Teclas.equals("") checks need that call first. An empty string
	 * means no key is disabled, and the menus then skip disableKeys().
	 */
	public static String Teclas; //Teclas del menu que se deshabilitan.

	//Colores
	public static final Color COLOR_NEGRO=new Color(0,0,0);
	/**
	 * COLOR_OCULTAR and COLOR_OCULTAR_TACTIL are the label colours for an option that is shown but
	 * disabled. The code pairs them with a grey or "Off" image on the button and icon. The keypad
	 * submenus and the touch payment menus use COLOR_OCULTAR; the main, Otras and tactile menus
	 * use COLOR_OCULTAR_TACTIL.
	 */
	public static final Color COLOR_OCULTAR=new Color(204,204,204);
	public static final Color COLOR_ROJO=new Color(255,0,0);
	public static final Color COLOR_GRIS=new Color(100,100,100);
	public static final Color COLOR_BLANCO = new Color(255,255,255);

	public static final Color COLOR_OCULTAR_TACTIL=new Color(145,145,145);
	public static final Color COLOR_CELESTE=new Color(75,165,230);
	public static final Color COLOR_ESPERA_UBIGEO=new Color(255,255,113);
	public static final Color COLOR_AZUL=new Color(0,94,167);
	public static final Color COLOR_ERROR=new Color(204,0,102);
	/**
	 * The fourth constructor argument sets alpha to 255, so the colour is fully opaque. It is the
	 * disabled-label colour in menuPropiasCoronita(), validarMonederoCoronita() and
	 * deshabilitarBotonCoronita().
	 */
	public static final Color COLOR_GRIS_CORONITA  = new Color(79,111,146,255);

	public static boolean SinMenuSinTarjeta = false;

	//Contador para identificar primera, segunda ,etc pantalla de menu
	public static int contadorPantallaMenu = 1;

	/**
	 * menuSinTarjeta() writes this text into the AvisoDepositoMenu widget, and shows that widget,
	 * only when deposits are off because of the schedule check. Nothing in this class assigns it,
	 * so it stays empty unless it is set elsewhere.
	 */
	public static String AvisoDepositoMenu = "";
	/**
	 * evaluarTarjetaCaducada() clears these two fields and then may fill them. When both stay
	 * empty, the card is not in its expiry month or its type is not 0, 1 or 2.
	 */
	public static String literalTjCaducada = "";
	public static String imgTjCaducada = "";
	/**
	 * These arrays have eight slots, matching Btn_Accion_F1 to Btn_Accion_F8.
	 * deshabilitarBotonPorTexto() reads textoBoton[0] to textoBoton[7] directly, so textoBoton
	 * must keep at least eight entries or that loop throws ArrayIndexOutOfBoundsException.
	 * inicializarBotones() keeps each array's current length when it replaces them.
	 */
	public static String [] imagenBoton = {"","","","","","","",""};
	public static String [] textoBoton = {"","","","","","","",""};
	public static String[] iconoPantalla = {"","","",""};

	/**
	 * These are command names, passed as the second argument of
	 * Peripheral.Screen.executeCommand(). The first argument names a screen widget and the third
	 * is the value for the command: an image file name, a Color, a text, or null for Hide.
	 */
	protected static final String SETIMAGENAME = "SetImageName";
	protected static final String SETFOREGROUND = "SetForeground";
	protected static final String BTNACCIONF5 = "Btn_Accion_F5";
	protected static final String BTNACCIONF6 = "Btn_Accion_F6";
	protected static final String HIDE = "Hide";
	protected static final String BOTONCAMPANIA = "BotonCampania";
	/**
	 * Image file names set with SetImageName. Most of them show a button or icon in its disabled
	 * look. The Izquierdo and Derecho "On" images grey out the left-hand and right-hand buttons of
	 * the keypad submenus.
	 */
	protected static final String BTFUNCIONPLOMOPNG = "BT_FuncionPlomo.png";
	protected static final String BTIZQUIERDOPLOMOONPNG = "BT_IzquierdoPlomo_On.png";
	protected static final String BTDERECHOPLOMOONPNG = "BT_DerechoPlomo_On.png";
	protected static final String BTNOFFLIGHTBACKGROUNDPNG = "Btn_OffLightBackground.png";
	protected static final String ICBPAGOTCOFF = "IC_B_PagoTC_Off.png";
	protected static final String IC_B_PROTECCION_TARJETAOFFPNG = "IC_B_ProteccionTarjeta_Off.png";
	protected static final String IC_B_CUOTAS_OFFPNG = "IC_B_Cuotas_Off.png";
	protected static final String IC_B_MENUDONACIONES_OFFPNG = "IC_B_MnuDonaciones_Off.png";
	protected static final String IC_B_RECARGATARREGALO_OFFPNG = "IC_B_RecargaTjtPrePago_Off.png";
	protected static final String IC_B_OPEFRECUENTES_OFFPNG = "IC_B_OperacionesFrecuentes_Off.png";
	protected static final String IC_B_F_UNIVERSIDAD_OFFPNG = "IC_B_F_Universidad_Off.png";
	protected static final String IC_B_UNIVERSIDAD_PNG = "IC_B_Universidad.png";
	protected static final String TXTOPCIONRETIRARCORONITA = "Txt_OpcionRetirar_Coronita";
	protected static final String BOTONPAGOTARJETA = "BotonPagoTarjeta";
	protected static final String TEXTOPAGOTARJETA = "TextoPagoTarjeta";
	protected static final String ICONOPAGOTARJETA = "IconoPagoTarjeta";
	protected static final String BTCUADRADOMENU = "BT_CuadradoMenu.png";
	protected static final String BTRECTANGULOPNG = "BT_Rectangulo.png";
	protected static final String BOTONPROTECCIONTARJETAS = "BotonProteccionTarjetas";
	protected static final String TEXTOPROTECCIONTARJETAS = "TextoProteccionTarjetas";
	protected static final String ICONOPROTECCIONTARJETAS = "IconoProteccionTarjetas";
	protected static final String SETTEXT = "SetText";
	/**
	 * Keypad key names passed to deshabilitarTecla(). They go into Teclas unchanged, so they must
	 * match the key names that Peripheral.Screen.disableKeys() expects.
	 */
	protected static final String F1 = "F1";
	protected static final String F2 = "F2";
	protected static final String F3 = "F3";
	protected static final String F4 = "F4";
	protected static final String F5 = "F5";
	protected static final String F6 = "F6";
	protected static final String F7 = "F7";
	protected static final String F8 = "F8";
	/**
	 * Key names for the tactile layouts. The same pattern continues as LETRAEF, LETRAFF, LETRAGF,
	 * LETRAHF, LETRAIF and LETRASF, which the methods write as string literals.
	 */
	protected static final String LETRAAF = "LETRAAF";
	protected static final String LETRABF = "LETRABF";
	protected static final String LETRACF = "LETRACF";
	protected static final String LETRADF = "LETRADF";
	protected static final String LETRAUF = "LETRAUF";
	protected static final String LETRAMF = "LETRAMF";
	/**
	 * Widget names come in Boton/Texto/Icono triples, one triple per option. Disabling an option
	 * usually touches all three widgets and one key. Which key it is depends on the screen layout,
	 * not on the widget: the transfer triple maps to F8 in menuPropias(), LETRAHF in
	 * menuPropiasTactil() and F5 in menuPropiasMasOperaciones().
	 */
	protected static final String BOTONTRANSFERENCIA = "BotonTransferencia";
	protected static final String TEXTOTRANSFERENCIA = "TextoTransferencia";
	protected static final String ICONOTRANSFERENCIA = "IconoTransferencia";
	protected static final String BOTONPRESTAMOSALTOQUE = "BotonPrestamoAlToque";
	protected static final String TEXTOPRESTAMOSALTOQUE = "TextoPrestamoAlToque";
	protected static final String ICONOPRESTAMOSALTOQUE = "IconoPrestamoAlToque";
	protected static final String BOTONADELANTOSUELDO = "BotonAdelantoSueldo";
	protected static final String TEXTOADELANTOSUELDO = "TextoAdelantoSueldo";
	protected static final String ICONOADELANTOSUELDO = "IconoAdelantoSueldo";
	protected static final String BOTONCAMBIOPIN = "BotonCambioPin";
	protected static final String TEXTOCAMBIOPIN = "TextoCambioPin";
	protected static final String ICONOCAMBIOPIN = "IconoCambioPin";
	protected static final String BOTONACTDATOS = "BotonActDatos";
	protected static final String TEXTOACTDATOS = "TextoActDatos";
	protected static final String ICONOACTDATOS = "IconoActDatos";
	protected static final String BOTONPAGOSERVICIOS = "BotonPagoServicios";
	protected static final String TEXTOPAGOSERVICIOS = "TextoPagoServicios";
	protected static final String ICONOPAGOSERVICIOS = "IconoPagoServicios";
	protected static final String BOTONPAGOS = "BotonPagos";
	protected static final String TEXTOPAGOS = "TextoPagos";
	protected static final String ICONOPAGOS = "IconoPagos";
	protected static final String BOTONPRESTAMO = "BotonPrestamo";
	protected static final String TEXTOPRESTAMO = "TextoPrestamo";
	protected static final String ICONOPRESTAMO = "IconoPrestamo";
	protected static final String TEXTOCLAVESMS = "TextoClaveSMS";
	protected static final String TECLA_CLAVESMS = "Tecla_ClaveSMS";
	protected static final String BOTONPROGRAMAR = "BotonProgramar";
	protected static final String TEXTOPROGRAMAR = "TextoProgramar";
	protected static final String ICONOPROGRAMAR = "IconoProgramar";
	protected static final String BOTONPRESTAMOS = "BotonPrestamos";
	protected static final String TEXTOPRESTAMOS = "TextoPrestamos";
	protected static final String ICONOPRESTAMOS = "IconoPrestamos";
	protected static final String BOTONCUENTAS = "BotonCuentas";
	protected static final String TEXTOCUENTA = "TextoCuenta";
	protected static final String ICONOCUENTA = "IconoCuenta";
	protected static final String BOTONDONACIONES = "BotonDonaciones";
	protected static final String TEXTODONACIONES = "TextoDonaciones";
	protected static final String ICONODONACIONES = "IconoDonaciones";
	protected static final String BOTONRECARGAPREPAGO = "BotonRecargaPrepago";
	protected static final String TEXTORECARGAPREPAGO = "TextoRecargaPrepago";
	protected static final String ICONORECARGAPREPAGO = "IconoRecargaPrepago";
	protected static final String BOTONFRECUENTES = "BotonFrecuentes";
	protected static final String TEXTOFRECUENTES = "TextoFrecuentes";
	protected static final String ICONOFRECUENTES = "IconoFrecuentes";
	protected static final String BOTONSOLICITUDTC = "BotonSolicitudTC";
	protected static final String TEXTOSOLICITUDTC = "TextoSolicitudTC";
	protected static final String ICONOSOLICITUDTC = "IconoSolicitudTC";
	protected static final String BOTONCUOTAS = "BotonCuotas";
	protected static final String TEXTOCUOTAS = "TextoCuotas";
	protected static final String ICONOCUOTAS = "IconoCuotas";
	protected static final String TEXTORETROCEDER = "TextoRetroceder";
	protected static final String BOTONRETROCEDER = "BotonRetroceder";
	protected static final String ICONORETROCEDER = "IconoRetroceder";
	protected static final String BOTONDEPOSITOS = "BotonDepositos";
	protected static final String TEXTODEPOSITOS = "TextoDepositos";
	protected static final String ICONODEPOSITOS = "IconoDepositos";
	protected static final String ICONOCAMPANIA = "IconoCampania";
	protected static final String AVISO_DEPOSITO_MENU = "AvisoDepositoMenu";
	protected static final String BOTONEFECTIVOMOVIL = "BotonEfectivoMovil";
	protected static final String TEXTOEFECTIVOMOVIL = "TextoEfectivoMovil";
	protected static final String ICONOEFECTIVOMOVIL = "IconoEfectivoMovil";
	protected static final String BOTONRETIROWALLET = "BotonRetiroWallet";
	protected static final String TEXTORETIROWALLET = "TextoRetiroWallet";
	protected static final String ICONORETIROWALLET = "IconoRetiroWallet";
	protected static final String BOTONCASHOUT = "BotonCashOut";
	protected static final String TEXTOCASHOUT = "TextoCashOut";
	protected static final String ICONOCASHOUT = "IconoCashOut";
	protected static final String BOTONPAGOPRESTAMOS = "BotonPagoPrestamos";
	protected static final String TEXTOPAGOPRESTAMOS = "TextoPagoPrestamos";
	protected static final String ICONOPAGOPRESTAMOS = "IconoPagoPrestamos";
	protected static final String BOTONEFECTIVO = "BotonEfectivo";
	protected static final String TEXTOEFECTIVO = "TextoEfectivo";
	protected static final String ICONOEFECTIVO = "IconoEfectivo";
	protected static final String BOTONMASCAMPANIAS = "BotonMasCampanias";
	protected static final String TEXTOMASCAMPANIAS = "TextoMasCampanias";
	protected static final String ICONOMASCAMPANIAS = "IconoMasCampanias";
	protected static final String BOTONTRANSFPROPIAS = "BotonTransfPropias";
	protected static final String TEXTOTRANSFPROPIAS = "TextoTransfPropias";
	protected static final String ICONOTRANSFPROPIAS = "IconoTransfPropias";
	protected static final String BOTONTRANSFTERCEROS = "BotonTransfTerceros";
	protected static final String TEXTOTRANSFTERCEROS = "TextoTransfTerceros";
	protected static final String ICONOTRANSFTERCEROS = "IconoTransfTerceros";
	protected static final String BOTONTRANSFINTERBANCARIA = "BotonTransfInterbancaria";
	protected static final String TEXTOTRANSFINTERBANCARIA = "TextoTransfInterbancaria";
	protected static final String ICONOTRANSFINTERBANCARIA = "IconoTransfInterbancaria";
	protected static final String BOTONRECARGATARJETA = "BotonRecargaTarjeta";
	protected static final String TEXTORECARGATARJETA = "TextoRecargaTarjeta";
	protected static final String ICONORECARGATARJETA = "IconoRecargaTarjeta";
	/**
	 * Prefixes for widgets named by a slot number. MenuCampanias() appends the slot number to
	 * TEXTO, for example "Texto6". deshabilitarBotonDinamico() builds the same Boton/Texto/Icono
	 * names with literals, for example "Boton0".
	 */
	protected static final String BOTON = "Boton";
	protected static final String TEXTO = "Texto";
	protected static final String ICONO = "Icono";
	protected static final String TEXTOFRECUENTE = "TextoFrecuente";


	/**
	 * Resets the disabled-key list so keys collected for the previous screen are not applied
	 * again. Nearly every menu method calls it first. It does not touch imagenBoton, textoBoton or
	 * iconoPantalla.
	 */
	public static void inicializar(){
		Teclas="";
	}
	
	/**
	 * Replaces each array with a new one of the same length whose entries are all null, not "".
	 * deshabilitarBotonPorTexto() treats null like an empty string. If it runs right after this
	 * call, before textoBoton is refilled, it hides all eight Btn_Accion buttons and disables F1
	 * to F8.
	 */
	public static void inicializarBotones(){
		imagenBoton = new String[imagenBoton.length];
		textoBoton = new String[textoBoton.length];
		iconoPantalla = new String[iconoPantalla.length];
	}

	/**
	 * There is no check for duplicates. Disabling "F1", then "F2", then "F2" again gives "F1, F2,
	 * F2"; menuPpalPagoTarjeta() can do exactly that. The first key is stored without a separator,
	 * so the list never starts with ", ".
	 */
	public static void deshabilitarTecla(String tecla){
		if(Teclas.equals("")) 
			Teclas=tecla;
		else
			Teclas+=", "+tecla;
	}

	/**
	 * Clears Teclas and hands the button setup to Trans_Retiro.opcionesMenuPropias(). Unlike
	 * menuPropias(), this method does not call disableKeys() or show(), so any keys added by that
	 * call are only collected here, not applied.
	 */
	public static void menuAjenas(){
		inicializar();
		Trans_Retiro.opcionesMenuPropias();
	}
	
	/**
	* Evalua si la tarjeta vence en el mes actual y prepara el aviso de renovacion.
	*/	
	public static void evaluarTarjetaCaducada() {
		// Both fields are cleared first so a notice from an earlier card cannot carry over. They
		// stay empty when TipoTarjetaPropia is not 0, 1 or 2.
		literalTjCaducada="";
		imgTjCaducada="";
		if(Global.TipoTarjetaPropia == 0){	
			Calendar calendar = new GregorianCalendar();
			// Calendar.MONTH counts from 0, so adding 1 gives 1 to 12, the same range as
			// Tarjeta_Pista2.FechaCaducidadMes.
			int MesActual = calendar.get(Calendar.MONTH) + 1;
			int AnioActual = calendar.get(Calendar.YEAR);
			// Keeps the third and fourth digits of the year. A four-digit year ending in 07 gives
			// "07", which Integer.parseInt turns into 7, so it matches an expiry year stored as 7.
			// substring(2, 4) needs a year of at least four digits.
			AnioActual = Integer.parseInt(Integer.toString(AnioActual).substring(2, 4));
			// The notice appears only when the current month and year both equal the card's expiry
			// month and year. The month before or after expiry leaves both fields empty.
			if (MesActual == Tarjeta_Pista2.FechaCaducidadMes && AnioActual == Tarjeta_Pista2.FechaCaducidadAno) {
				//Habilitar mensaje de Renovar Tarjeta
				log.debug("Mostrar mensaje de vencimiento de Tarjeta Debito");
				literalTjCaducada =	JamStringTable.getText("Literal_RenovarTarjeta", JamApplGlobal.Language);
				imgTjCaducada = "?Images/IM_CampoEditableGrande.png";
				//Adecuaci?n habilitacion transaciones coronita modificar imag
				if (Global.HabilitarTransaccionesCoronita.equals("1")) {
					imgTjCaducada = "?Images/Img_CardRetiroAvisoInfor.png";
					literalTjCaducada = JamStringTable.getText("MenuPrincipal_AvisoInfor", JamApplGlobal.Language);
				} 
				// The notification is sent only while contadorPantallaMenu is 1, so showing a
				// later menu screen for the same card does not send it again. The notice text and
				// image are still set on every call.
				if(Menus.contadorPantallaMenu == 1){
					WallManejo_Recibo_Digital_Notificacion.execute("NOTAU002");
				}
			}
		}else{
			// Card types 1 and 2 share one branch. It differs from type 0 in its literal key, its
			// notification code, and two extra debug lines with the compared values. Any other
			// type gets no notice.
			if(Global.TipoTarjetaPropia == 1 || Global.TipoTarjetaPropia == 2){
				Calendar calendar = new GregorianCalendar();
				int MesActual = calendar.get(Calendar.MONTH) + 1;
				int AnioActual = calendar.get(Calendar.YEAR);
				AnioActual = Integer.parseInt(Integer.toString(AnioActual).substring(2, 4));
				log.debug("MesActual: " + MesActual + " - AnioActual: " + AnioActual);
				log.debug("Tarjeta_Pista2.FechaCaducidadMes: "	+ Tarjeta_Pista2.FechaCaducidadMes + " - Tarjeta_Pista2.FechaCaducidadAno: " + Tarjeta_Pista2.FechaCaducidadAno);
				if (MesActual == Tarjeta_Pista2.FechaCaducidadMes && AnioActual == Tarjeta_Pista2.FechaCaducidadAno) {
					//Habilitar mensaje de Renovar Tarjeta
					log.debug("Mostrar mensaje de vencimiento de Tarjeta Credito");
					literalTjCaducada =	JamStringTable.getText("Literal_RenovarTarjeta_Credito", JamApplGlobal.Language);
					imgTjCaducada = "?Images/IM_CampoEditableGrande.png";
					//Adecuaci?n habilitacion transaciones coronita modificar imag 
					if (Global.HabilitarTransaccionesCoronita
							.equals("1")) {
						imgTjCaducada = "?Images/Img_CardRetiroAvisoInfor.png";
						literalTjCaducada = JamStringTable
								.getText(
										"MenuPrincipal_AvisoInfor",
										JamApplGlobal.Language);
					}
					if(Menus.contadorPantallaMenu == 1){
						WallManejo_Recibo_Digital_Notificacion.execute("NOTAU003");
					}
				}
			}
		}
	}
	/**
	 * Prepara el menu segun las indicaciones de la pantalla coronita
	 */
	public static void menuPropiasCoronita() {
		inicializar();				
		
		
		// From here on, an exception skips the remaining steps, including disableKeys() and
		// show(), and is only logged at debug level. This method decides only the deposit key F5
		// itself; F6 is left to validarMonederoCoronita().
		try {
			///////// Boton depositar (tecla F5) ////////////////			
			if (!Peripheral.HasNotesDeposit) {
				// Without a note depositor, the deposit option is hidden completely, both the F5
				// action button and its Coronita label, and F5 is disabled.
				Peripheral.Screen.executeCommand(BTNACCIONF5, HIDE, null);
				Peripheral.Screen.executeCommand("Txt_OpcionDepositar_Coronita", HIDE, null);
				deshabilitarTecla(F5);
			}
			else {
				// With a depositor, the option stays visible but greyed when the bill acceptor is
				// not ready or both LimiteSolesST and LimiteDolaresST are 0. Example: acceptor
				// ready, LimiteSolesST 0 and LimiteDolaresST 500 keeps F5 enabled, because only
				// both limits at 0 turn it off.
				if (!Dispositivos.disponibleParaOperarAceptadorBill() || (Global.LimiteSolesST == 0 && Global.LimiteDolaresST == 0)) {
					Peripheral.Screen.executeCommand(BTNACCIONF5, SETIMAGENAME, BTNOFFLIGHTBACKGROUNDPNG);
					Peripheral.Screen.executeCommand("Txt_OpcionDepositar_Coronita", SETFOREGROUND, COLOR_GRIS_CORONITA);
					deshabilitarTecla(F5);
				}	
			}
						
			// Must run before the Teclas check below, because it may add F6 to the list that
			// disableKeys() receives.
			validarMonederoCoronita();
			
			// When no key was collected, disableKeys() is skipped, so an empty key list is never
			// sent to the screen.
			if (!Teclas.equals(""))
				Peripheral.Screen.disableKeys(Teclas);
			Peripheral.Screen.show();					

		} catch (Exception ex) {
			log.debug("Exception preparando menú propias: {} ", ex);
		}		

	}
	
	
	/**
	 * Valida copnfiguracion para funcionar monedero coronita
	 */
	private static void validarMonederoCoronita() {
		
		// Boton Retirar funcionalidad Monedero Coronita si se tiene
		if (!Peripheral.HasDispenser && !Peripheral.HasCoinsDispenser) {
			// The withdraw option is hidden only when there is neither a note dispenser nor a coin
			// dispenser. If either one exists but Trans_Retiro.RetiroDisponible is false, the
			// option stays visible with the off image and grey label. Both paths disable F6. With
			// a dispenser present and RetiroDisponible true, nothing changes.
			Peripheral.Screen.executeCommand(BTNACCIONF6, HIDE, null);
			Peripheral.Screen.executeCommand("Txt_OpcionRetirar_Coronita" , HIDE, null);
			deshabilitarTecla(F6);
		}					
		else {
			if (!Trans_Retiro.RetiroDisponible) {
				Peripheral.Screen.executeCommand(BTNACCIONF6, SETIMAGENAME, BTNOFFLIGHTBACKGROUNDPNG);
				Peripheral.Screen.executeCommand("Txt_OpcionRetirar_Coronita", SETFOREGROUND, COLOR_GRIS_CORONITA);
				deshabilitarTecla(F6);
			}				
		}
	}
	
	
	/**
	* Prepara el menu con la estructura de Promociones y Servicios si el operativo lo tiene habilitado.
	*/
	public static void menuPropias() {
		// This method disables F2, F3, F5, F6, F7 and F8 itself; any other key can come only from
		// the Trans_Retiro and Trans_DepositoEfectivo calls. Disabled options are greyed, not
		// hidden. An exception skips show() and is only logged at debug level.
		inicializar();
		try {
			Trans_Cuentas.hayCuentas();
			// hayCuentas() runs first and its return value, if any, is not used here. The
			// hayCuentasOrigen() result is read once and reused by the loan and transfer checks,
			// and by the card-payment check below.
			boolean hayCtasAsoc = Trans_Cuentas.hayCuentasOrigen();
			
			Trans_Retiro.opcionesMenuPropias();
			// Card payment is off when both card-payment flags are "0", or when there is no ready
			// bill acceptor and no origin account. Example: HabilitarPagoTarjeta "1", acceptor
			// down, hayCtasAsoc true keeps F2 enabled, because the account route remains.
			if ((Global.HabilitarPagoTarjeta.equals("0") && Global.HabilitarPagoTarjetaInter.equals("0")) || (!Dispositivos.disponibleParaOperarAceptadorBill() && !hayCtasAsoc)) {
				Peripheral.Screen.executeCommand(BOTONPAGOTARJETA, SETIMAGENAME, BTFUNCIONPLOMOPNG);
				Peripheral.Screen.executeCommand(TEXTOPAGOTARJETA, SETFOREGROUND, COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand(ICONOPAGOTARJETA, SETIMAGENAME, ICBPAGOTCOFF);
				deshabilitarTecla(F2);
			}
			// F3 is disabled only when both Trans_PagoServicios and Trans_PagoRecaudos report
			// their payments off. If either one is on, the option stays enabled. The grey icon set
			// here is ICBPAGOTCOFF.
			if (!Trans_PagoServicios.checkEnablePagoServicios() && !Trans_PagoRecaudos.checkEnablePagoRecaudos()) {
				Peripheral.Screen.executeCommand(BOTONPAGOSERVICIOS, SETIMAGENAME, BTFUNCIONPLOMOPNG);
				Peripheral.Screen.executeCommand(TEXTOPAGOSERVICIOS, SETFOREGROUND, COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand(ICONOPAGOSERVICIOS, SETIMAGENAME, ICBPAGOTCOFF);
				deshabilitarTecla(F3);
			}		
			// With a note depositor, Trans_DepositoEfectivo.opcionesMenuPropias() is called and
			// HabilitarSeguroProteccionTJ is not checked. Without a depositor, any value of that
			// flag other than "1", including "0" or "", greys the card-protection option and
			// disables F5.
			if (Peripheral.HasNotesDeposit) {			
				Trans_DepositoEfectivo.opcionesMenuPropias();
			}			
			else if (!Global.HabilitarSeguroProteccionTJ.equals("1")){				
				Peripheral.Screen.executeCommand(BOTONPROTECCIONTARJETAS, SETIMAGENAME, BTFUNCIONPLOMOPNG);
				Peripheral.Screen.executeCommand(TEXTOPROTECCIONTARJETAS, SETFOREGROUND, COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand(ICONOPROTECCIONTARJETAS, SETIMAGENAME, IC_B_PROTECCION_TARJETAOFFPNG);
				deshabilitarTecla(F5);
			}
			// The quick loan needs both a flag other than "0" and at least one origin account.
			// Either one failing disables F6.
			if(Global.HabilitarPrestamoAlToque.equals("0") || !hayCtasAsoc){
				Peripheral.Screen.executeCommand(BOTONPRESTAMOSALTOQUE, SETIMAGENAME, BTFUNCIONPLOMOPNG);
				Peripheral.Screen.executeCommand(TEXTOPRESTAMOSALTOQUE, SETFOREGROUND, COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand(ICONOPRESTAMOSALTOQUE, SETIMAGENAME, "IC_B_Prestamos_Off.png");
				deshabilitarTecla(F6);
			}

			if (Global.HabilitarAdelantoSueldo.equals("0")){
				Peripheral.Screen.executeCommand(BOTONADELANTOSUELDO, SETIMAGENAME, BTFUNCIONPLOMOPNG);
				Peripheral.Screen.executeCommand(TEXTOADELANTOSUELDO, SETFOREGROUND, COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand(ICONOADELANTOSUELDO, SETIMAGENAME, "IC_B_AdelantoSueldo_Off.png");
				deshabilitarTecla(F7);
			}
			// Transfers stay enabled only if an origin account exists and either
			// Trans_Transferencia.disponibilidad() is true or HabilitarTransferenciasInter is "1".
			// With no origin account, F8 is disabled whatever the flags say.
			if((!Trans_Transferencia.disponibilidad() && !Global.HabilitarTransferenciasInter.equals("1")) || !hayCtasAsoc) {
				Peripheral.Screen.executeCommand(BOTONTRANSFERENCIA, SETIMAGENAME, BTFUNCIONPLOMOPNG);
				Peripheral.Screen.executeCommand(TEXTOTRANSFERENCIA, SETFOREGROUND, COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand(ICONOTRANSFERENCIA, SETIMAGENAME, "IC_B_Transferencias_Off.png");
				deshabilitarTecla(F8);
			}
			if(!Teclas.equals("")){
				Peripheral.Screen.disableKeys(Teclas);
			}
			Peripheral.Screen.show();
		}catch(Exception ex){
			log.debug("Exception preparando menú propias: {} ", ex);
		}
	}

	/**
	 * This layout checks no flags of its own. It calls the withdrawal and deposit helpers, which
	 * may add keys to Teclas, then applies those keys and shows the screen.
	 */
	public static void menuPropiasTipo1() {
		inicializar();
		try {
			Trans_Cuentas.hayCuentas();
			Trans_Retiro.opcionesMenuPropias();				
			Trans_DepositoEfectivo.opcionesMenuPropias();			
			if (!Teclas.equals("")) {				
				Peripheral.Screen.disableKeys(Teclas);
			}
			Peripheral.Screen.show();
		}catch(Exception ex){
			log.debug("Exception preparando menú propias: {} ", ex);
		}
	}

	public static void menuPropiasTipo2() {
		inicializar();
		try {
			Trans_Cuentas.hayCuentas();
			Trans_Retiro.opcionesMenuPropias();			
			// setMonedasDisponibles() is called just before the test below, which reads
			// Trans_Retiro.SolesDisponibles.
			Trans_Retiro.setMonedasDisponibles();
			// Quick withdrawal is disabled when SolesDisponibles is false, when the first account
			// is TYPE_CUENTA_CREDITO, or when the first account's CodMoneda is "840". The last
			// test alone already covers any account with "840", including
			// TYPE_CUENTA_DEBITO_PRIVADA. The test reads index 0 of TipoCuentas and CodMoneda, so
			// both arrays need at least one entry.
			if ((!Trans_Retiro.SolesDisponibles)                                                               || 
				Trans_Cuentas.TipoCuentas[0].equals(Trans_Cuentas.TYPE_CUENTA_CREDITO)                         || 
				(Trans_Cuentas.TipoCuentas[0].equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA)                 && 
				 Trans_Cuentas.CodMoneda[0].equals("840"))									   ||
				Trans_Cuentas.CodMoneda[0].equals("840")								   ){				
				
				Trans_Retiro.deshabilitarMenuRetiroRapido();
			}		
			// The deposit helper runs after the quick-withdrawal decision, so any keys it adds
			// follow the withdrawal keys in Teclas.
			Trans_DepositoEfectivo.opcionesMenuPropias();			
			if (!Teclas.equals("")) {				
				Peripheral.Screen.disableKeys(Teclas);
			}
			Peripheral.Screen.show();
		}catch(Exception ex){
			log.debug("Exception preparando menú propias: {} ", ex);
		}
	}
	
	/**
	* Prepara el menu con la estructura de Promociones y Servicios si el operativo lo tiene habilitado.
	*/
	public static void menuPropiasTactil() {
		// The tactile main menu uses this key map: LETRABF card payment, LETRACF card protection
		// or card request, LETRADF salary advance, LETRAEF quick loan, LETRAFF card protection
		// without a depositor, LETRAGF payments, LETRAHF transfers. Buttons are greyed with
		// BT_CuadradoMenu.png.
		inicializar();
		try {
			Trans_Cuentas.hayCuentas();
			boolean hayCtasAsoc = Trans_Cuentas.hayCuentasOrigen();
												
			Trans_Retiro.opcionesMenuPropiasTactil();
			// Uses the same card-payment rule as menuPropias(): both payment flags "0", or no
			// ready bill acceptor and no origin account, greys the option.
			if ((Global.HabilitarPagoTarjeta.equals("0") && Global.HabilitarPagoTarjetaInter.equals("0")) ||
					(!Dispositivos.disponibleParaOperarAceptadorBill() && !hayCtasAsoc) ) {
				Peripheral.Screen.executeCommand(BOTONPAGOTARJETA, SETIMAGENAME, "BT_CuadradoMenu.png");
				Peripheral.Screen.executeCommand(TEXTOPAGOTARJETA, SETFOREGROUND, COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand(ICONOPAGOTARJETA, SETIMAGENAME, ICBPAGOTCOFF);
				deshabilitarTecla(LETRABF);
			}
			// With a note depositor, LETRACF belongs to card protection and is disabled only when
			// HabilitarSeguroProteccionTJ is exactly "0". Without a depositor, the same key
			// belongs to the card-request option, controlled by HabilitarSolicitudTC.
			if (Peripheral.HasNotesDeposit) {
				if (Global.HabilitarSeguroProteccionTJ.equals("0")){
					Peripheral.Screen.executeCommand(BOTONPROTECCIONTARJETAS, SETIMAGENAME, "BT_CuadradoMenu.png");
					Peripheral.Screen.executeCommand(TEXTOPROTECCIONTARJETAS, SETFOREGROUND, COLOR_OCULTAR_TACTIL);
					Peripheral.Screen.executeCommand(ICONOPROTECCIONTARJETAS, SETIMAGENAME, IC_B_PROTECCION_TARJETAOFFPNG);
					deshabilitarTecla(LETRACF);
				}
			}
			else if (Global.HabilitarSolicitudTC.equals("0")){
				Peripheral.Screen.executeCommand(BOTONSOLICITUDTC, SETIMAGENAME, BTCUADRADOMENU);
				Peripheral.Screen.executeCommand(TEXTOSOLICITUDTC, SETFOREGROUND, COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand(ICONOSOLICITUDTC, SETIMAGENAME, "IC_B_SolicitaTC_Off.png");
				deshabilitarTecla(LETRACF);
			}
			if (Global.HabilitarAdelantoSueldo.equals("0")){
				Peripheral.Screen.executeCommand(BOTONADELANTOSUELDO, SETIMAGENAME, BTCUADRADOMENU);
				Peripheral.Screen.executeCommand(TEXTOADELANTOSUELDO, SETFOREGROUND, COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand(ICONOADELANTOSUELDO, SETIMAGENAME, "IC_B_AdelantoSueldo_Off.png");
				deshabilitarTecla(LETRADF);
			}
			if(Global.HabilitarPrestamoAlToque.equals("0") || !hayCtasAsoc){
				Peripheral.Screen.executeCommand(BOTONPRESTAMOSALTOQUE, SETIMAGENAME, BTCUADRADOMENU);
				Peripheral.Screen.executeCommand(TEXTOPRESTAMOSALTOQUE, SETFOREGROUND, COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand(ICONOPRESTAMOSALTOQUE, SETIMAGENAME, "IC_B_Prestamos_Off.png");
				deshabilitarTecla("LETRAEF");
			}

			// With a depositor, the tactile deposit helper sets up its own options. Without one,
			// card protection moves to LETRAFF and is greyed when its flag is exactly "0".
			if (Peripheral.HasNotesDeposit)
				Trans_DepositoEfectivo.opcionesMenuPropiasTactil();
            //Si el aceptador de billetes ya no existe le apagamos el seguroproteccion de TJs	
			else if (Global.HabilitarSeguroProteccionTJ.equals("0")){				
				Peripheral.Screen.executeCommand(BOTONPROTECCIONTARJETAS, SETIMAGENAME, BTCUADRADOMENU);
				Peripheral.Screen.executeCommand(TEXTOPROTECCIONTARJETAS, SETFOREGROUND, COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand(ICONOPROTECCIONTARJETAS, SETIMAGENAME, IC_B_PROTECCION_TARJETAOFFPNG);
				deshabilitarTecla("LETRAFF");
			}
			
			//Si no tiene MisPagos, PagoServicios, y PagoRecaudos se apaga el boton Pagos del menu
			if(!Trans_PagoServicios.checkEnablePagoServicios() && !Trans_PagoRecaudos.checkEnablePagoRecaudos() && !Global.HabilitarMisPagos.equals("1")){
				Peripheral.Screen.executeCommand(BOTONPAGOS, SETIMAGENAME, BTCUADRADOMENU);
				Peripheral.Screen.executeCommand(TEXTOPAGOS, SETFOREGROUND, COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand(ICONOPAGOS, SETIMAGENAME, "IC_B_Pagos_Off.png");
				deshabilitarTecla("LETRAGF");
			}
			
			// Uses the same transfer rule as menuPropias(). It also hides the IconoCampaniaT
			// widget when transfers are off.
			if((!Trans_Transferencia.disponibilidad() && !Global.HabilitarTransferenciasInter.equals("1")) || !hayCtasAsoc) {
				Peripheral.Screen.executeCommand(BOTONTRANSFERENCIA, SETIMAGENAME, BTCUADRADOMENU);
				Peripheral.Screen.executeCommand(TEXTOTRANSFERENCIA, SETFOREGROUND, COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand(ICONOTRANSFERENCIA, SETIMAGENAME, "IC_B_Transferencias_Off.png");
				Peripheral.Screen.executeCommand("IconoCampaniaT", HIDE, null);
				deshabilitarTecla("LETRAHF");
			}
			if(!Teclas.equals("")){
				// The collected keys are logged before they are applied, which is the only record
				// of what the tactile menu disabled.
				log.debug("Deshabilitar teclas: "+Teclas);
				Peripheral.Screen.disableKeys(Teclas);
			}
			Peripheral.Screen.show();
		}catch(Exception ex){
			log.debug("Exception preparando menú propias: {} ", ex);
		}
	}
		
	/**
	 * The tactile counterpart of menuPropiasTipo1(): it checks no flags itself and applies
	 * whatever keys the tactile withdrawal and deposit helpers add.
	 */
	public static void menuPropiasTactilTipo1() {
		inicializar();
		try {
			Trans_Cuentas.hayCuentas();
			Trans_Retiro.opcionesMenuPropiasTactil();			
			Trans_DepositoEfectivo.opcionesMenuPropiasTactil();			
			if (!Teclas.equals("")) {				
				log.debug("Deshabilitar teclas: "+Teclas);
				Peripheral.Screen.disableKeys(Teclas);
			}
			Peripheral.Screen.show();
		}catch(Exception ex){
			log.debug("Exception preparando menú propias: {} ", ex);
		}
	}

	public static void menuPropiasTactilTipo2() {
		inicializar();
		try {		
		Trans_Cuentas.hayCuentas();
		Trans_Retiro.opcionesMenuPropiasTactil();
		
		Trans_Retiro.setMonedasDisponibles();
			// Uses the same quick-withdrawal rule as menuPropiasTipo2(): SolesDisponibles false, a
			// first account of type TYPE_CUENTA_CREDITO, or a first CodMoneda of "840" turns it
			// off. At least one account entry must exist, because index 0 is read.
			if ((!Trans_Retiro.SolesDisponibles) ||
				Trans_Cuentas.TipoCuentas[0].equals(Trans_Cuentas.TYPE_CUENTA_CREDITO) ||
				(Trans_Cuentas.TipoCuentas[0].equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA) &&
				 Trans_Cuentas.CodMoneda[0].equals("840"))			   ||
				Trans_Cuentas.CodMoneda[0].equals("840") ) {				
				Trans_Retiro.deshabilitarMenuRetiroRapido();
			}			
		Trans_DepositoEfectivo.opcionesMenuPropiasTactil();
		if (!Teclas.equals("")) {			
			log.debug("Deshabilitar teclas:  "+Teclas);
			Peripheral.Screen.disableKeys(Teclas);
		}
		Peripheral.Screen.show();
		}catch(Exception ex){
			log.debug("Exception preparando menú propias: {} ", ex);
		}
	}
	
	/**
	 * This menu hides options instead of greying them: F1 salary advance, F5 loan, F6 card
	 * protection, F2 card request. The card request has no icon widget here, so only its button
	 * and text are hidden.
	 */
	public static void menuPropiasOferta() {
		inicializar();
		try {
			Trans_Cuentas.hayCuentas();
			boolean hayCtasAsoc = Trans_Cuentas.hayCuentasOrigen();
			if (Global.HabilitarAdelantoSueldo.equals("0")){
				Peripheral.Screen.executeCommand(BOTONADELANTOSUELDO, HIDE, null);
				Peripheral.Screen.executeCommand(TEXTOADELANTOSUELDO, HIDE, null);
				Peripheral.Screen.executeCommand(ICONOADELANTOSUELDO, HIDE, null);
				deshabilitarTecla(F1);
			}
			// The loan is hidden when its flag is "0" or there is no origin account, the same rule
			// as the quick loan in menuPropias().
			if(Global.HabilitarPrestamoAlToque.equals("0") || !hayCtasAsoc){
				Peripheral.Screen.executeCommand(BOTONPRESTAMO, HIDE, null);
				Peripheral.Screen.executeCommand(TEXTOPRESTAMO, HIDE, null);
				Peripheral.Screen.executeCommand(ICONOPRESTAMO, HIDE, null);
				deshabilitarTecla(F5);
			}
			
			if (Global.HabilitarSeguroProteccionTJ.equals("0")){				
				Peripheral.Screen.executeCommand(BOTONPROTECCIONTARJETAS, HIDE, null);
				Peripheral.Screen.executeCommand(TEXTOPROTECCIONTARJETAS, HIDE, null);
				Peripheral.Screen.executeCommand(ICONOPROTECCIONTARJETAS, HIDE, null);
				deshabilitarTecla(F6);
			}
			if (Global.HabilitarSolicitudTC.equals("0")){
				Peripheral.Screen.executeCommand(BOTONSOLICITUDTC, HIDE, null);
				Peripheral.Screen.executeCommand(TEXTOSOLICITUDTC, HIDE, null);
				deshabilitarTecla(F2);
			}
			if(!Teclas.equals("")){
				log.debug("Deshabilitar teclas:  "+Teclas);
				Peripheral.Screen.disableKeys(Teclas);
			}
			Peripheral.Screen.show();
		}catch(Exception ex){
			log.debug("Exception preparando menú propias: {} ", ex);
		}
	}

	public static void menuPropiasMasOperaciones() {
		inicializar();
		try {
			Trans_Cuentas.hayCuentas();
			boolean hayCtasAsoc = Trans_Cuentas.hayCuentasOrigen();
			// Only the transfer option is checked, with the same rule as menuPropias(). Besides
			// the button and text, it hides TextoSubTransferencia and disables F5.
			if((!Trans_Transferencia.disponibilidad() && !Global.HabilitarTransferenciasInter.equals("1")) || !hayCtasAsoc) {
				Peripheral.Screen.executeCommand(BOTONTRANSFERENCIA, HIDE, null);
				Peripheral.Screen.executeCommand(TEXTOTRANSFERENCIA, HIDE, null);
				Peripheral.Screen.executeCommand("TextoSubTransferencia", HIDE, null);
				deshabilitarTecla(F5);
			}
			if(!Teclas.equals("")){
				Peripheral.Screen.disableKeys(Teclas);
			}
			Peripheral.Screen.show();
		}catch(Exception ex){
			log.debug("Exception preparando menú propias: {} ", ex);
		}
	}
	
	public static void menuPropiasConfigurar() {
		inicializar();
		try {
			Trans_Cuentas.hayCuentas();
			boolean hayCtasAsoc = Trans_Cuentas.hayCuentasOrigen();			
			if (Global.HabilitarCambioPin.equals("0")){
				Peripheral.Screen.executeCommand(BOTONCAMBIOPIN, HIDE, null);
				Peripheral.Screen.executeCommand(TEXTOCAMBIOPIN, HIDE, null);
				Peripheral.Screen.executeCommand(ICONOCAMBIOPIN, HIDE, null);
				deshabilitarTecla(F1);
			}
			// When HabilitarAfiliacionToken is "3", the TextoClaveSMS label is replaced by the
			// TECLA_CLAVESMS entry from JamStringTable in the current language. This changes only
			// the text and disables no key.
			if (Global.HabilitarAfiliacionToken.equals("3")) {
				Peripheral.Screen.executeCommand(TEXTOCLAVESMS, SETTEXT, JamStringTable.getText(TECLA_CLAVESMS, JamApplGlobal.Language));
			}
			// The installments option is hidden only when all four installment flags are "0". If
			// any single one is not "0", F3 stays enabled.
			if (Global.HabilitarTrasladoCuotas.equals("0") && Global.HabilitarSimulacionCuotas.equals("0") && 
				Global.HabilitarSaldoCuotas.equals("0")    && Global.HabilitarMovimientosCuotas.equals("0")) {
				Peripheral.Screen.executeCommand(BOTONCUOTAS, HIDE, null);
				Peripheral.Screen.executeCommand(TEXTOCUOTAS, HIDE, null);
				Peripheral.Screen.executeCommand(ICONOCUOTAS, HIDE, null);
				deshabilitarTecla(F3);
			}
			if (Global.HabilitarActualizacionDatos.equals("0")){
				Peripheral.Screen.executeCommand(BOTONACTDATOS, HIDE, null);
				Peripheral.Screen.executeCommand(TEXTOACTDATOS, HIDE, null);
				Peripheral.Screen.executeCommand(ICONOACTDATOS, HIDE, null);
				deshabilitarTecla(F5);
			}
			// Donations are hidden when their flag is "0", or when both routes are closed. The
			// transfer route is closed by apagarTransferencia or by disponibilidad() being false;
			// the cash route by a bill acceptor that is not ready or LimiteSolesCT and
			// LimiteDolaresCT both 0. Example: transfers available and acceptor down keeps F6
			// enabled.
			if(Global.HabilitarDonaciones.equals("0")                                              || 
			   ((Trans_Donaciones.apagarTransferencia || !Trans_Transferencia.disponibilidad())    && 
			         (!Dispositivos.disponibleParaOperarAceptadorBill() || 
			         (Global.LimiteSolesCT==0 && Global.LimiteDolaresCT==0)))) {				
				Peripheral.Screen.executeCommand(BOTONDONACIONES, HIDE, null);
				Peripheral.Screen.executeCommand(TEXTODONACIONES, HIDE, null);
				Peripheral.Screen.executeCommand(ICONODONACIONES, HIDE, null);
				deshabilitarTecla(F6);
			}
			// Scheduling payments needs HabilitarMisPagos exactly "1", an origin account, and
			// Global.checkFuncionalidadesTouch() true. Any one failing hides the button and text
			// and disables F7.
			if(!Global.HabilitarMisPagos.equals("1") || !hayCtasAsoc || !(Global.checkFuncionalidadesTouch())){
				Peripheral.Screen.executeCommand(BOTONPROGRAMAR, HIDE, null);
				Peripheral.Screen.executeCommand(TEXTOPROGRAMAR, HIDE, null);
				deshabilitarTecla(F7);
			}
			if(!Teclas.equals("")){
				Peripheral.Screen.disableKeys(Teclas);
			}
			Peripheral.Screen.show();
		}catch(Exception ex){
			log.debug("Exception preparando menú propias: {} ", ex);
		}
	}
	
	public static void menuPropiasPagar() {
		inicializar();
		try {
			Trans_Cuentas.hayCuentas();
			boolean hayCtasAsoc = Trans_Cuentas.hayCuentasOrigen();
			// Card payment is hidden with the same rule as menuPropias(), but here it disables F1,
			// since this menu lays its keys out differently.
			if ((Global.HabilitarPagoTarjeta.equals("0") && Global.HabilitarPagoTarjetaInter.equals("0")) ||
				(!Dispositivos.disponibleParaOperarAceptadorBill() && !hayCtasAsoc) ) {
				Peripheral.Screen.executeCommand(BOTONPAGOTARJETA, HIDE, null);
				Peripheral.Screen.executeCommand(TEXTOPAGOTARJETA, HIDE, null);
				Peripheral.Screen.executeCommand(ICONOPAGOTARJETA, HIDE, null);
				deshabilitarTecla(F1);
			}
			if(!Trans_PagoServicios.checkEnablePagoServicios() && !Trans_PagoRecaudos.checkEnablePagoRecaudos()){
				Peripheral.Screen.executeCommand(BOTONPAGOS, HIDE, null);
				Peripheral.Screen.executeCommand(TEXTOPAGOS, HIDE, null);
				Peripheral.Screen.executeCommand(ICONOPAGOS, HIDE, null);
				deshabilitarTecla(F5);
			}
			// The nested ifs mean loan payment is hidden only when cash payment is unavailable and
			// either HabilitarPagoPrestamoCuenta is "0" or there is no origin account. Example:
			// cash payment available keeps F2 enabled, even with no accounts.
			if(!Trans_PagoPrestamos.DisponibilidadPagoEfectivo()){
				if(Global.HabilitarPagoPrestamoCuenta.equals("0") || !hayCtasAsoc){
					Peripheral.Screen.executeCommand(BOTONPRESTAMOS, HIDE, null);
					Peripheral.Screen.executeCommand(TEXTOPRESTAMOS, HIDE, null);
					Peripheral.Screen.executeCommand(ICONOPRESTAMOS, HIDE, null);
					deshabilitarTecla(F2);
				}
			}
			if(!Teclas.equals("")){
				Peripheral.Screen.disableKeys(Teclas);
			}
			Peripheral.Screen.show();
		}catch(Exception ex){
			log.debug("Exception preparando menú propias: {} ", ex);
		}
	}
	
	/**
	 * This method never calls Trans_Cuentas, so none of its checks depend on accounts. F6 belongs
	 * to card protection when a note depositor exists, and to donations otherwise.
	 */
	public static void menuPropiasOtras() {
		inicializar();
		try {			
			if (Global.HabilitarCambioPin.equals("0")){
				Peripheral.Screen.executeCommand(BOTONCAMBIOPIN, SETIMAGENAME, BTFUNCIONPLOMOPNG);
				Peripheral.Screen.executeCommand(TEXTOCAMBIOPIN, SETFOREGROUND, COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand(ICONOCAMBIOPIN, SETIMAGENAME, "IC_B_CambioClave_T_Off.png");
				deshabilitarTecla(F2);
			}
			if (Global.HabilitarTrasladoCuotas.equals("0") && Global.HabilitarSimulacionCuotas.equals("0") && 
				Global.HabilitarSaldoCuotas.equals("0")    && Global.HabilitarMovimientosCuotas.equals("0")) {
				Peripheral.Screen.executeCommand(BOTONCUOTAS, SETIMAGENAME, BTFUNCIONPLOMOPNG);
				Peripheral.Screen.executeCommand(TEXTOCUOTAS, SETFOREGROUND, COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand(ICONOCUOTAS, SETIMAGENAME, IC_B_CUOTAS_OFFPNG);
				deshabilitarTecla(F3);
			}	
			// With a depositor, card protection is greyed for any flag value other than "1".
			// Without a depositor, the else-if checks donations instead, using the same two-route
			// rule as menuPropiasConfigurar().
			if (Peripheral.HasNotesDeposit){
				if (!Global.HabilitarSeguroProteccionTJ.equals("1")){
					Peripheral.Screen.executeCommand(BOTONPROTECCIONTARJETAS, SETIMAGENAME, BTFUNCIONPLOMOPNG);
					Peripheral.Screen.executeCommand(TEXTOPROTECCIONTARJETAS, SETFOREGROUND, COLOR_OCULTAR_TACTIL);
					Peripheral.Screen.executeCommand(ICONOPROTECCIONTARJETAS, SETIMAGENAME, IC_B_PROTECCION_TARJETAOFFPNG);
					deshabilitarTecla(F6);
				}
			}
			else if(Global.HabilitarDonaciones.equals("0")                                              || 
					((Trans_Donaciones.apagarTransferencia || !Trans_Transferencia.disponibilidad())    && 
							(!Dispositivos.disponibleParaOperarAceptadorBill() || 
					        (Global.LimiteSolesCT==0 && Global.LimiteDolaresCT==0)))) {				
				Peripheral.Screen.executeCommand(BOTONDONACIONES, SETIMAGENAME, BTFUNCIONPLOMOPNG);
				Peripheral.Screen.executeCommand(TEXTODONACIONES, SETFOREGROUND, COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand(ICONODONACIONES, SETIMAGENAME, IC_B_MENUDONACIONES_OFFPNG);
				deshabilitarTecla(F6);
			}	
			if (Global.HabilitarActualizacionDatos.equals("0")){
				Peripheral.Screen.executeCommand(BOTONACTDATOS, SETIMAGENAME, BTFUNCIONPLOMOPNG);
				Peripheral.Screen.executeCommand(TEXTOACTDATOS, SETFOREGROUND, COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand(ICONOACTDATOS, SETIMAGENAME, "IC_B_ActualizaDatos_Off.png");
				deshabilitarTecla(F7);
			}
			// Uses the same token-mode label swap as menuPropiasConfigurar(). It runs after the
			// key checks and adds no key.
			if (Global.HabilitarAfiliacionToken.equals("3")) {
				Peripheral.Screen.executeCommand(TEXTOCLAVESMS, SETTEXT, JamStringTable.getText(TECLA_CLAVESMS, JamApplGlobal.Language));
			}
			if(!Teclas.equals("")){
				Peripheral.Screen.disableKeys(Teclas);
			}
			Peripheral.Screen.show();
		}catch(Exception ex){
			log.debug("Exception preparando menú propias: {} ", ex);
		}
	}
	
	public static void menuPropiasOtras2() {
		inicializar();
		try {			
			// The keys move with the layout. With a depositor: donations F1, prepaid top-up F2,
			// frequent operations F3. Without one, donations is not checked, and top-up and
			// frequent operations shift to F1 and F2.
			if (Peripheral.HasNotesDeposit){
				if(Global.HabilitarDonaciones.equals("0")                                              || 
						((Trans_Donaciones.apagarTransferencia || !Trans_Transferencia.disponibilidad())    && 
						         (!Dispositivos.disponibleParaOperarAceptadorBill() || 
						         (Global.LimiteSolesCT==0 && Global.LimiteDolaresCT==0)))) {				
						Peripheral.Screen.executeCommand(BOTONDONACIONES, SETIMAGENAME, BTFUNCIONPLOMOPNG);
						Peripheral.Screen.executeCommand(TEXTODONACIONES, SETFOREGROUND, COLOR_OCULTAR_TACTIL);
						Peripheral.Screen.executeCommand(ICONODONACIONES, SETIMAGENAME, IC_B_MENUDONACIONES_OFFPNG);
						deshabilitarTecla(F1);
				}
				if (Global.HabilitarRecargaPrepago.equals("0")){
					Peripheral.Screen.executeCommand(BOTONRECARGAPREPAGO, SETIMAGENAME, BTFUNCIONPLOMOPNG);
					Peripheral.Screen.executeCommand(TEXTORECARGAPREPAGO, SETFOREGROUND, COLOR_OCULTAR_TACTIL);
					Peripheral.Screen.executeCommand(ICONORECARGAPREPAGO, SETIMAGENAME, IC_B_RECARGATARREGALO_OFFPNG);
					deshabilitarTecla(F2);
				}
				if (Global.HabilitarFrecuentes.equals("0")){
					Peripheral.Screen.executeCommand(BOTONFRECUENTES, SETIMAGENAME, BTFUNCIONPLOMOPNG);
					Peripheral.Screen.executeCommand(TEXTOFRECUENTES, SETFOREGROUND, COLOR_OCULTAR_TACTIL);
					Peripheral.Screen.executeCommand(ICONOFRECUENTES, SETIMAGENAME, IC_B_OPEFRECUENTES_OFFPNG);
					deshabilitarTecla(F3);
				}
			}
			else{
				if (Global.HabilitarRecargaPrepago.equals("0")){
					Peripheral.Screen.executeCommand(BOTONRECARGAPREPAGO, SETIMAGENAME, BTFUNCIONPLOMOPNG);
					Peripheral.Screen.executeCommand(TEXTORECARGAPREPAGO, SETFOREGROUND, COLOR_OCULTAR_TACTIL);
					Peripheral.Screen.executeCommand(ICONORECARGAPREPAGO, SETIMAGENAME, IC_B_RECARGATARREGALO_OFFPNG);
					deshabilitarTecla(F1);
				}
				if (Global.HabilitarFrecuentes.equals("0")){
					Peripheral.Screen.executeCommand(BOTONFRECUENTES, SETIMAGENAME, BTFUNCIONPLOMOPNG);
					Peripheral.Screen.executeCommand(TEXTOFRECUENTES, SETFOREGROUND, COLOR_OCULTAR_TACTIL);
					Peripheral.Screen.executeCommand(ICONOFRECUENTES, SETIMAGENAME, IC_B_OPEFRECUENTES_OFFPNG);
					deshabilitarTecla(F2);
				}
			}
			if(!Teclas.equals("")){
				Peripheral.Screen.disableKeys(Teclas);
			}
			Peripheral.Screen.show();
		}catch(Exception ex){
			log.debug("Exception preparando menú propias: {} ", ex);
		}
	}
	
	/**
	 * The keys move with the layout. Change PIN is LETRAAF and data update is LETRACF in both
	 * cases. With a depositor: card request LETRADF, donations LETRAEF, top-up LETRAFF,
	 * installments LETRAGF, frequent LETRAHF. Without one, donations through frequent shift down
	 * one letter, to LETRADF through LETRAGF, and the card request is not checked.
	 */
	public static void menuPropiasOtrasTactil() {
		inicializar();
		try {							
			if (Global.HabilitarCambioPin.equals("0")){
				Peripheral.Screen.executeCommand(BOTONCAMBIOPIN, SETIMAGENAME, BTCUADRADOMENU);
				Peripheral.Screen.executeCommand(TEXTOCAMBIOPIN, SETFOREGROUND, COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand(ICONOCAMBIOPIN, SETIMAGENAME, "IC_B_CambioClave_T_Off.png");
				deshabilitarTecla(LETRAAF);
			}
			if (Global.HabilitarActualizacionDatos.equals("0")){
				Peripheral.Screen.executeCommand(BOTONACTDATOS, SETIMAGENAME, BTCUADRADOMENU);
				Peripheral.Screen.executeCommand(TEXTOACTDATOS, SETFOREGROUND, COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand(ICONOACTDATOS, SETIMAGENAME, "IC_B_ActualizaDatos_Off.png");
				deshabilitarTecla(LETRACF);
			}				
			if (Peripheral.HasNotesDeposit){
				if (Global.HabilitarSolicitudTC.equals("0")){
					Peripheral.Screen.executeCommand(BOTONSOLICITUDTC, SETIMAGENAME,  BTCUADRADOMENU);
					Peripheral.Screen.executeCommand(TEXTOSOLICITUDTC, SETFOREGROUND, COLOR_OCULTAR_TACTIL);
					Peripheral.Screen.executeCommand(ICONOSOLICITUDTC, SETIMAGENAME,  "IC_B_SolicitaTC_Off.png");
					deshabilitarTecla(LETRADF);
				}				
				if (Global.HabilitarDonaciones.equals("0")                                              || 
					((Trans_Donaciones.apagarTransferencia || !Trans_Transferencia.disponibilidad())    && 
					         (!Dispositivos.disponibleParaOperarAceptadorBill() || 
					         (Global.LimiteSolesCT==0 && Global.LimiteDolaresCT==0)))) {				
					Peripheral.Screen.executeCommand(BOTONDONACIONES, SETIMAGENAME, BTCUADRADOMENU);
					Peripheral.Screen.executeCommand(TEXTODONACIONES, SETFOREGROUND, COLOR_OCULTAR_TACTIL);
					Peripheral.Screen.executeCommand(ICONODONACIONES, SETIMAGENAME, IC_B_MENUDONACIONES_OFFPNG);
					deshabilitarTecla("LETRAEF");
				}
				if (Global.HabilitarRecargaPrepago.equals("0")){
					Peripheral.Screen.executeCommand(BOTONRECARGAPREPAGO, SETIMAGENAME, BTCUADRADOMENU);
					Peripheral.Screen.executeCommand(TEXTORECARGAPREPAGO, SETFOREGROUND, COLOR_OCULTAR_TACTIL);
					Peripheral.Screen.executeCommand(ICONORECARGAPREPAGO, SETIMAGENAME, IC_B_RECARGATARREGALO_OFFPNG);
					deshabilitarTecla("LETRAFF");
				}
				if (Global.HabilitarTrasladoCuotas.equals("0") && Global.HabilitarSimulacionCuotas.equals("0") && 
					Global.HabilitarSaldoCuotas.equals("0")    && Global.HabilitarMovimientosCuotas.equals("0")) {
					Peripheral.Screen.executeCommand(BOTONCUOTAS, SETIMAGENAME, BTCUADRADOMENU);
					Peripheral.Screen.executeCommand(TEXTOCUOTAS, SETFOREGROUND, COLOR_OCULTAR_TACTIL);
					Peripheral.Screen.executeCommand(ICONOCUOTAS, SETIMAGENAME, IC_B_CUOTAS_OFFPNG);
					deshabilitarTecla("LETRAGF");
				}
				if (Global.HabilitarFrecuentes.equals("0")){
					Peripheral.Screen.executeCommand(BOTONFRECUENTES, SETIMAGENAME, BTCUADRADOMENU);
					Peripheral.Screen.executeCommand(TEXTOFRECUENTES, SETFOREGROUND, COLOR_OCULTAR_TACTIL);
					Peripheral.Screen.executeCommand(ICONOFRECUENTES, SETIMAGENAME, IC_B_OPEFRECUENTES_OFFPNG);
					deshabilitarTecla("LETRAHF");
				}
			}
			else{
				if (Global.HabilitarDonaciones.equals("0")                                              || 
					((Trans_Donaciones.apagarTransferencia || !Trans_Transferencia.disponibilidad())    && 
					         (!Dispositivos.disponibleParaOperarAceptadorBill() || 
					         (Global.LimiteSolesCT==0 && Global.LimiteDolaresCT==0)))) {				
					Peripheral.Screen.executeCommand(BOTONDONACIONES, SETIMAGENAME, BTCUADRADOMENU);
					Peripheral.Screen.executeCommand(TEXTODONACIONES, SETFOREGROUND, COLOR_OCULTAR_TACTIL);
					Peripheral.Screen.executeCommand(ICONODONACIONES, SETIMAGENAME, IC_B_MENUDONACIONES_OFFPNG);
					deshabilitarTecla(LETRADF);
				}
				if (Global.HabilitarRecargaPrepago.equals("0")){
					Peripheral.Screen.executeCommand(BOTONRECARGAPREPAGO, SETIMAGENAME, BTCUADRADOMENU);
					Peripheral.Screen.executeCommand(TEXTORECARGAPREPAGO, SETFOREGROUND, COLOR_OCULTAR_TACTIL);
					Peripheral.Screen.executeCommand(ICONORECARGAPREPAGO, SETIMAGENAME, IC_B_RECARGATARREGALO_OFFPNG);
					deshabilitarTecla("LETRAEF");
				}
				if (Global.HabilitarTrasladoCuotas.equals("0") && Global.HabilitarSimulacionCuotas.equals("0") && 
					Global.HabilitarSaldoCuotas.equals("0")    && Global.HabilitarMovimientosCuotas.equals("0")) {
					Peripheral.Screen.executeCommand(BOTONCUOTAS, SETIMAGENAME, BTCUADRADOMENU);
					Peripheral.Screen.executeCommand(TEXTOCUOTAS, SETFOREGROUND, COLOR_OCULTAR_TACTIL);
					Peripheral.Screen.executeCommand(ICONOCUOTAS, SETIMAGENAME, IC_B_CUOTAS_OFFPNG);
					deshabilitarTecla("LETRAFF");
				}
				if (Global.HabilitarFrecuentes.equals("0")){
					Peripheral.Screen.executeCommand(BOTONFRECUENTES, SETIMAGENAME, BTCUADRADOMENU);
					Peripheral.Screen.executeCommand(TEXTOFRECUENTES, SETFOREGROUND, COLOR_OCULTAR_TACTIL);
					Peripheral.Screen.executeCommand(ICONOFRECUENTES, SETIMAGENAME, IC_B_OPEFRECUENTES_OFFPNG);
					deshabilitarTecla("LETRAGF");
				}
			}
			// Uses the same label swap for token mode "3" as the other Otras menus. It adds no
			// key.
			if (Global.HabilitarAfiliacionToken.equals("3")) {
				Peripheral.Screen.executeCommand(TEXTOCLAVESMS, SETTEXT, JamStringTable.getText(TECLA_CLAVESMS, JamApplGlobal.Language));
			}
			if(!Teclas.equals("")){
				Peripheral.Screen.disableKeys(Teclas);
			}

			Peripheral.Screen.show();
		}catch(Exception ex){
			log.debug("Exception preparando menú propias: {} ", ex);
		}
	}

	public static void menuCuentas() {
		// This method does not call inicializar(). The keys already in Teclas, together with any
		// that setDatosAPantalla() adds, are disabled on this screen. Teclas must not be null at
		// this point.
		Trans_Cuentas.setDatosAPantalla();

		if(!Teclas.equals("")){
			Peripheral.Screen.disableKeys(Teclas);
		}
		Peripheral.Screen.show();
	}

	/**
	* prepara el menu de montosde retiro
	*/
	public static void menuImportesRetiroMonedas() {
		// A thin wrapper: it clears Teclas, lets Trans_Retiro fill the coin amount screen and add
		// keys, then applies those keys and shows the screen. menuImportesRetiroAjenas() and
		// menuImportesRetiroPropias() follow the same three steps with a different Trans_Retiro
		// method.
		inicializar();
		Trans_Retiro.importesDisponiblesMonedas();

		if(!Teclas.equals("")){
			Peripheral.Screen.disableKeys(Teclas);
		}
		Peripheral.Screen.show();
	}
	
	/**
	* prepara el menu de montos de retiro
	*/
	public static void menuImportesRetiroAjenas() {
		inicializar();
		// Same steps as menuImportesRetiroMonedas(); only the amount source changes, to
		// importesDisponiblesAjena().
		Trans_Retiro.importesDisponiblesAjena();

		if(!Teclas.equals("")){
			Peripheral.Screen.disableKeys(Teclas);
		}
		Peripheral.Screen.show();
	}

	public static void menuImportesRetiroPropias() {
		inicializar();
		// Same steps as the other amount menus, with the amounts from importesDisponiblesPropia().
		Trans_Retiro.importesDisponiblesPropia();

		if(!Teclas.equals("")){
			Peripheral.Screen.disableKeys(Teclas);
		}
		Peripheral.Screen.show();
	}

	/**
	* prepara el menu de importes de retiro
	*/
	public static void menuImportesRetiro() {
		inicializar();
		// TarjetaPropia 5 takes the amounts from importesDisponiblesConvenio(); every other value
		// uses importesDisponibles().
		if(Global.TarjetaPropia == 5){
			Trans_Retiro.importesDisponiblesConvenio();
		}else{
			Trans_Retiro.importesDisponibles();
		}
		
		if(!Teclas.equals("")){
			Peripheral.Screen.disableKeys(Teclas);
		}
		
		// For TarjetaPropia 2, the two Pista1 labels are hidden after the keys are applied and
		// before show(), so they never appear on this screen.
		if (Global.TarjetaPropia == 2) {
		   Peripheral.Screen.executeCommand("Pista1BienVenida",     HIDE, null);
		   Peripheral.Screen.executeCommand("Pista1Titular",        HIDE, null);
		}
		
		// The LimiteFranja widget is hidden only for the exact value "0". Any other value leaves
		// it visible.
		if(Global.MostrarLimiteRetiro.equals("0")){
			Peripheral.Screen.executeCommand("LimiteFranja",HIDE, null);
		}
		
		//Refrescamos la pantalla para los cambios recien realizados en ella
   		Peripheral.Screen.show();
   		log.debug("Show");
	}

	/**
	* Setea las ctas destino en las transferencias
	*/
	public static void menuCuentasDestino() {
		inicializar();
		// IdOperacion 6 fills the destination accounts from Trans_Transferencia, and 23 fills them
		// from Trans_PrestamoAlToque. Any other value fills nothing, but Teclas is still applied
		// and the screen shown.
		if(Global.IdOperacion==6) {
			Trans_Transferencia.setCtasDestinoPantalla();
			//Con una sola cuenta el boton retroceder lleva al menu principal
			if(Trans_Cuentas.CantidadCuentas<=1){
				// With one account or none (CantidadCuentas <= 1), the back button is relabelled
				// and restyled with the main-menu text, icon and image. The new Color(0,94,167)
				// has the same components as COLOR_AZUL.
				Peripheral.Screen.executeCommand(TEXTORETROCEDER, SETTEXT, JamStringTable.getText("Boton_MenuPrincipal", JamApplGlobal.Language));
				Peripheral.Screen.executeCommand(TEXTORETROCEDER, SETFOREGROUND, new Color(0,94,167));
				Peripheral.Screen.executeCommand(BOTONRETROCEDER, SETIMAGENAME, BTIZQUIERDOPLOMOONPNG);
				Peripheral.Screen.executeCommand(ICONORETROCEDER, SETIMAGENAME, "IC_B_MenuPrincipal.png");
			}
		}
		else if(Global.IdOperacion==23)
			Trans_PrestamoAlToque.setCtasAPantalla();
		
		if(!Teclas.equals("")){
			Peripheral.Screen.disableKeys(Teclas);
		}
		Peripheral.Screen.show();
	}
	
	// Menu Sin Tarjeta Zona ATM
	
	public static void menuSinTarjeta() {	
		inicializar();		
		// The schedule check is done once and kept, because it controls both whether deposits are
		// hidden and whether the schedule notice is shown.
		boolean DepositoOFFPorHora= Global.ApagarDepositoPorHorario(0);

		// Deposits are hidden, together with the campaign icon, when the schedule turns them off,
		// the bill acceptor is not ready, or both no-card limits are 0. Only the schedule case
		// also shows AvisoDepositoMenu. Example: acceptor down during open hours hides F1 without
		// any notice.
		if(DepositoOFFPorHora || !Dispositivos.disponibleParaOperarAceptadorBill() || (Global.LimiteSolesST == 0 && Global.LimiteDolaresST == 0)){
			Peripheral.Screen.executeCommand(BOTONDEPOSITOS, HIDE, null);
			Peripheral.Screen.executeCommand(TEXTODEPOSITOS, HIDE, null);
			Peripheral.Screen.executeCommand(ICONODEPOSITOS, HIDE, null);	
			Peripheral.Screen.executeCommand(ICONOCAMPANIA, HIDE, null);
			deshabilitarTecla(F1);
			if(DepositoOFFPorHora){
				Peripheral.Screen.executeCommand(AVISO_DEPOSITO_MENU, SETTEXT, AvisoDepositoMenu);
				Peripheral.Screen.executeCommand(AVISO_DEPOSITO_MENU, "Show", null);
			}
		}

		// Mobile cash needs its flag not "0", cassettes able to dispense, and an available
		// dispenser. Any one failing hides the option and disables F2.
		if (Global.HabilitarEfectivoMovil.equals("0") || !Dispensador.CajetinesDisponiblesDispensar() || !Dispositivos.disponibleDispensador()){
			Peripheral.Screen.executeCommand(BOTONEFECTIVOMOVIL, HIDE, null);
			Peripheral.Screen.executeCommand(TEXTOEFECTIVOMOVIL, HIDE, null);
			Peripheral.Screen.executeCommand(ICONOEFECTIVOMOVIL, HIDE, null);
			deshabilitarTecla(F2);
		}
		// Card payment without a card needs a ready acceptor, a non-zero PagoTjtLimiteSolesST or
		// PagoTjtLimiteDolaresST, and both HabilitarPagoTarjetaTerceros and HabilitarPagoTarjeta
		// not "0".
		if (!Dispositivos.disponibleParaOperarAceptadorBill() || 
			(Global.PagoTjtLimiteSolesST == 0 && Global.PagoTjtLimiteDolaresST == 0) ||
			Global.HabilitarPagoTarjetaTerceros.equals("0") ||
			Global.HabilitarPagoTarjeta.equals("0")) { 
			Peripheral.Screen.executeCommand(BOTONPAGOTARJETA,HIDE, null);
			Peripheral.Screen.executeCommand(TEXTOPAGOTARJETA,HIDE, null);
			Peripheral.Screen.executeCommand(ICONOPAGOTARJETA, HIDE, null);
			deshabilitarTecla(F3);			
		}		
		if (Global.HabilitarRetiroWallet.equals("0") || !Dispensador.CajetinesDisponiblesDispensar() || !Dispositivos.disponibleDispensador()) {			
			Peripheral.Screen.executeCommand(BOTONRETIROWALLET, HIDE, null);
			Peripheral.Screen.executeCommand(TEXTORETIROWALLET, HIDE, null);
			Peripheral.Screen.executeCommand(ICONORETIROWALLET, HIDE, null);
			deshabilitarTecla(F6);
		}
					
		// Donations are hidden if their flag is "0", or if the cash route is closed (acceptor not
		// ready or both no-card limits 0) and the transfer route is closed too. The transfer route
		// counts as closed when disponibilidad() is false or Global.SinTarjeta is true.
		if (Global.HabilitarDonaciones.equals("0")  || ((!Dispositivos.disponibleParaOperarAceptadorBill() || 
				(Global.LimiteSolesST == 0 && Global.LimiteDolaresST == 0)) &&                                           
				(!Trans_Transferencia.disponibilidad() || Global.SinTarjeta))) {
			Peripheral.Screen.executeCommand(BOTONDONACIONES, HIDE, null);
			Peripheral.Screen.executeCommand(TEXTODONACIONES, HIDE, null);
			Peripheral.Screen.executeCommand(ICONODONACIONES, HIDE, null);
			log.debug("Donaciones Sin Tarjeta Off");
			deshabilitarTecla(F5);
		}
		
		// Which dispenser is checked depends on HasCoinsDispenser. With a coin dispenser, the
		// hoppers and the coin device must be available; without one, the note cassettes and
		// dispenser must be. Example: coin dispenser present with hoppers empty hides cash-out,
		// even if notes could be dispensed.
		if (Global.HabilitarCashOut.equals("0") || (!Peripheral.HasCoinsDispenser && (!Dispensador.CajetinesDisponiblesDispensar() || !Dispositivos.disponibleDispensador())) ||
				(Peripheral.HasCoinsDispenser && (!DispensadorMonedas.HoppersDisponiblesDispensar() || !Dispositivos.disponibleDispensadorMonedas()))) { 
			Peripheral.Screen.executeCommand(BOTONCASHOUT, HIDE, null);
			Peripheral.Screen.executeCommand(TEXTOCASHOUT, HIDE, null);
			Peripheral.Screen.executeCommand(ICONOCASHOUT, HIDE, null);
			deshabilitarTecla(F7);
		}
		
		// Loan payment is hidden only on the cash check here; account payment is never considered,
		// because this is the menu without a card.
		if(!Trans_PagoPrestamos.DisponibilidadPagoEfectivo()) {
			Peripheral.Screen.executeCommand(BOTONPAGOPRESTAMOS, HIDE, null);
			Peripheral.Screen.executeCommand(TEXTOPAGOPRESTAMOS, HIDE, null);
			Peripheral.Screen.executeCommand(ICONOPAGOPRESTAMOS, HIDE, null);
			deshabilitarTecla(F4);
		}
		if(!Teclas.equals("")){
			Peripheral.Screen.disableKeys(Teclas);
		}
		Peripheral.Screen.show();			
	}
	
	public static void AltaFrecuente(){
		log.debug("Guardar como frecuente?: " + Global.AltaFrecuente);
		
		// When the operation is already marked as frequent, the radio icon turns on, the label
		// reads "Boton_Guardado", and the four quick-hint widgets are hidden. Nothing in this
		// method shows them again.
		if(Global.AltaFrecuente){
			Peripheral.Screen.executeCommand("IconoCheck", SETIMAGENAME, "IC_I_RadioButon_Activado.png");
			
			Peripheral.Screen.executeCommand(TEXTOFRECUENTE, SETTEXT, JamStringTable.getText("Boton_Guardado", JamApplGlobal.Language));
			Peripheral.Screen.executeCommand("LiteralRapido1", HIDE, null);
			Peripheral.Screen.executeCommand("LiteralRapido2", HIDE, null);
			Peripheral.Screen.executeCommand("IndicadorRapido", HIDE, null);
			Peripheral.Screen.executeCommand("IndicadorFlechaRapido", HIDE, null);

		}else{
			Peripheral.Screen.executeCommand("IconoCheck", SETIMAGENAME, "IC_I_RadioButon_Desactivado.png");
			// Operation 0 fills the button label and both quick-hint lines. Any other operation
			// fills the label and a single LiteralRapido widget instead.
			if(Global.IdOperacion==0){			 //Retiro
				   Peripheral.Screen.executeCommand(TEXTOFRECUENTE, SETTEXT, JamStringTable.getText("Boton_GuardarRetiroFrecuente", JamApplGlobal.Language));
				   Peripheral.Screen.executeCommand("LiteralRapido1", SETTEXT, JamStringTable.getText("Literal_GuardarRetiroFrecuente1", JamApplGlobal.Language));
				   Peripheral.Screen.executeCommand("LiteralRapido2", SETTEXT, JamStringTable.getText("Literal_GuardarRetiroFrecuente2", JamApplGlobal.Language));		   
				}
			else{
				   Peripheral.Screen.executeCommand(TEXTOFRECUENTE, SETTEXT, JamStringTable.getText("Boton_GuardarOperacionFrecuente", JamApplGlobal.Language));
				   Peripheral.Screen.executeCommand("LiteralRapido", SETTEXT, JamStringTable.getText("Literal_GuardarOperacionFrecuente", JamApplGlobal.Language));						
				}
		}	
	}

	// Menus Pagos de Servicios

	/**
	* prepara el menu de servicios publicos y no publicos
	*/
	public static void MenuPpalPagoServicios() {
		// Keypad services menu: F1 telephony, F2 top-up and card purchase, F3 TV and internet, F5
		// water, F6 electricity, F7 gas. The first three ask Trans_PagoServicios; the utilities
		// are off for any flag value other than "1".
		inicializar();
		
		//Se evaluan los tipos de servicios
		if(!Trans_PagoServicios.checkEnableServiciosTelefonicos()){
			Peripheral.Screen.executeCommand("BotonServTelefonia", SETIMAGENAME, BTFUNCIONPLOMOPNG);
			Peripheral.Screen.executeCommand("TextoServTelefonia", SETFOREGROUND, COLOR_OCULTAR_TACTIL);
			Peripheral.Screen.executeCommand("IconoServTelefonia", SETIMAGENAME, "IC_B_F_Telefonia_Off.png");
			deshabilitarTecla("F1");
		}
		if(!Trans_PagoServicios.checkEnableRecargaCompraTarjeta()){
			Peripheral.Screen.executeCommand("BotonRecargaCompra", SETIMAGENAME, BTFUNCIONPLOMOPNG);
			Peripheral.Screen.executeCommand("TextoRecargaCompra", SETFOREGROUND, COLOR_OCULTAR_TACTIL);
			Peripheral.Screen.executeCommand("IconoRecargaCompra", SETIMAGENAME, "IC_B_F_RecargaTarjTelefonia_Off.png");
			deshabilitarTecla("F2");
		}
		if(!Trans_PagoServicios.checkEnableServiciosTvInternet()){
			Peripheral.Screen.executeCommand("BotonServTVInternet", SETIMAGENAME, BTFUNCIONPLOMOPNG);
			Peripheral.Screen.executeCommand("TextoServTVInternet", SETFOREGROUND, COLOR_OCULTAR_TACTIL);
			Peripheral.Screen.executeCommand("IconoServTVInternet", SETIMAGENAME, "IC_B_F_TVcableInternet_Off.png");
			deshabilitarTecla("F3");
		}
		if(!Global.HabilitarServAgua.equals("1")){
			Peripheral.Screen.executeCommand("BotonServAgua", SETIMAGENAME, BTFUNCIONPLOMOPNG);
			Peripheral.Screen.executeCommand("TextoServAgua", SETFOREGROUND, COLOR_OCULTAR_TACTIL);
			Peripheral.Screen.executeCommand("IconoServAgua", SETIMAGENAME, "IC_B_F_Agua_Off.png");
			deshabilitarTecla("F5");
		}
		if(!Global.HabilitarServElectricos.equals("1")){
			Peripheral.Screen.executeCommand("BotonServElectricos", SETIMAGENAME, BTFUNCIONPLOMOPNG);
			Peripheral.Screen.executeCommand("TextoServElectricos", SETFOREGROUND, COLOR_OCULTAR_TACTIL);
			Peripheral.Screen.executeCommand("IconoServElectricos", SETIMAGENAME, "IC_B_F_Electricos_Off.png");
			deshabilitarTecla("F6");
		}
		if(!Global.HabilitarServGas.equals("1")){
			Peripheral.Screen.executeCommand("BotonServGas", SETIMAGENAME, BTFUNCIONPLOMOPNG);
			Peripheral.Screen.executeCommand("TextoServGas", SETFOREGROUND, COLOR_OCULTAR_TACTIL);
			Peripheral.Screen.executeCommand("IconoServGas", SETIMAGENAME, "IC_B_F_Gas_Off.png");
			deshabilitarTecla("F7");
		}
		
		if(!Teclas.equals(""))
			Peripheral.Screen.disableKeys(Teclas);
		Peripheral.Screen.show();
	}
	
	public static void MenuPpalPagoRecaudos() {
		inicializar();
		
		// Each collection category is disabled only when its flag is exactly "0". Colegio and
		// InstitutoAcademia reuse the Universidad off icon, IC_B_F_UNIVERSIDAD_OFFPNG.
		if(Global.HabilitarRecaudoMunicipalidad.equals("0")){
			Peripheral.Screen.executeCommand("BotonRecMunicipalidad", SETIMAGENAME, BTFUNCIONPLOMOPNG);
			Peripheral.Screen.executeCommand("TextoRecMunicipalidad", SETFOREGROUND, COLOR_OCULTAR_TACTIL);
			Peripheral.Screen.executeCommand("IconoRecMunicipalidad", SETIMAGENAME, "IC_B_F_Municipalidad_Off.png");
			deshabilitarTecla("F1");
		}	
		
		if(Global.HabilitarRecaudoBelleza.equals("0")){
			Peripheral.Screen.executeCommand("BotonRecBelleza", SETIMAGENAME, BTFUNCIONPLOMOPNG);
			Peripheral.Screen.executeCommand("TextoRecBelleza", SETFOREGROUND, COLOR_OCULTAR_TACTIL);
			Peripheral.Screen.executeCommand("IconoRecBelleza", SETIMAGENAME, "IC_B_F_Belleza_Off.png");
			deshabilitarTecla("F2");
		}
		if(Global.HabilitarRecaudoUniversidad.equals("0")){
			Peripheral.Screen.executeCommand("BotonRecUniversidad", SETIMAGENAME, BTFUNCIONPLOMOPNG);
			Peripheral.Screen.executeCommand("TextoRecUniversidad", SETFOREGROUND, COLOR_OCULTAR_TACTIL);
			Peripheral.Screen.executeCommand("IconoRecUniversidad", SETIMAGENAME, IC_B_F_UNIVERSIDAD_OFFPNG);
			deshabilitarTecla("F3");
		}
		if(Global.HabilitarRecaudoColegio.equals("0")){
			Peripheral.Screen.executeCommand("BotonRecColegio", SETIMAGENAME, BTFUNCIONPLOMOPNG);
			Peripheral.Screen.executeCommand("TextoRecColegio", SETFOREGROUND, COLOR_OCULTAR_TACTIL);
			Peripheral.Screen.executeCommand("IconoRecColegio", SETIMAGENAME, IC_B_F_UNIVERSIDAD_OFFPNG);
			deshabilitarTecla("F5");
		}
		if(Global.HabilitarRecaudoInstitutoAcademia.equals("0")){
			Peripheral.Screen.executeCommand("BotonRecInstitutoAcademia", SETIMAGENAME, BTFUNCIONPLOMOPNG);
			Peripheral.Screen.executeCommand("TextoRecInstitutoAcademia", SETFOREGROUND, COLOR_OCULTAR_TACTIL);
			Peripheral.Screen.executeCommand("IconoRecInstitutoAcademia", SETIMAGENAME, IC_B_F_UNIVERSIDAD_OFFPNG);
			deshabilitarTecla("F6");
		}
		if(Global.HabilitarRecaudoEmpresas.equals("0")){
			Peripheral.Screen.executeCommand("BotonRecEmpresas", SETIMAGENAME, BTFUNCIONPLOMOPNG);
			Peripheral.Screen.executeCommand("TextoRecEmpresas", SETFOREGROUND, COLOR_OCULTAR_TACTIL);
			Peripheral.Screen.executeCommand("IconoRecEmpresas", SETIMAGENAME, "IC_B_F_Empresas_Off.png");
			deshabilitarTecla("F7");
		}
		if(Global.HabilitarBuscarRecaudo.equals("0")){
			Peripheral.Screen.executeCommand("BotonBuscar", SETIMAGENAME, BTFUNCIONPLOMOPNG);
			Peripheral.Screen.executeCommand("TextoBuscar", SETFOREGROUND, COLOR_OCULTAR_TACTIL);
			Peripheral.Screen.executeCommand("IconoBuscar", SETIMAGENAME, "IC_B_F_Buscar_Off.png");
			deshabilitarTecla("F8");
		}
		if(!Teclas.equals(""))
			Peripheral.Screen.disableKeys(Teclas);
		Peripheral.Screen.show();
	}

	/**
	* prepara el menu de telefonia
	*/
	public static void MenuPagoServiciosTelefonia() {
		inicializar();
		// Submenus like this one grey a button by swapping its image and setting the label to
		// COLOR_OCULTAR; they have no icon widget. F1 and F2 use the Izquierdo image, F5 the
		// Derecho one. Any flag other than "1" disables the option.
		if(!Global.HabilitarTelefoniaFija.equals("1")){
			Peripheral.Screen.executeCommand("BotonTelefoniaFija", SETIMAGENAME, BTIZQUIERDOPLOMOONPNG);
			Peripheral.Screen.executeCommand("TextoTelefoniaFija", SETFOREGROUND, COLOR_OCULTAR);
			deshabilitarTecla("F1");
		}
		if(!Global.HabilitarTelefoniaPublica.equals("1")){
			Peripheral.Screen.executeCommand("BotonTelefoniaPublica", SETIMAGENAME, BTIZQUIERDOPLOMOONPNG);
			Peripheral.Screen.executeCommand("TextoTelefoniaPublica", SETFOREGROUND, COLOR_OCULTAR);
			deshabilitarTecla("F2");
		}
		if(!Global.HabilitarTelefoniaMovil.equals("1")){
			Peripheral.Screen.executeCommand("BotonTelefoniaMovil", SETIMAGENAME, BTDERECHOPLOMOONPNG);
			Peripheral.Screen.executeCommand("TextoTelefoniaMovil", SETFOREGROUND, COLOR_OCULTAR);
			deshabilitarTecla("F5");
		}
		if(!Teclas.equals(""))
			Peripheral.Screen.disableKeys(Teclas);
		Peripheral.Screen.show();
	}

	/**
	* prepara el menu de Tv u Internet
	*/
	public static void MenuPagoServiciosTVInternet() {
		inicializar();
		// Same greying pattern as the telephony submenu: F1 uses the Izquierdo image, F5 the
		// Derecho one.
		if(!Global.HabilitarCableMagico.equals("1")){
			Peripheral.Screen.executeCommand("BotonCableMagico", SETIMAGENAME, BTIZQUIERDOPLOMOONPNG);
			Peripheral.Screen.executeCommand("TextoCableMagico", SETFOREGROUND, COLOR_OCULTAR);
			deshabilitarTecla("F1");
		}
		if(!Global.HabilitarTerra.equals("1")){
			Peripheral.Screen.executeCommand("BotonTerra", SETIMAGENAME, BTDERECHOPLOMOONPNG);
			Peripheral.Screen.executeCommand("TextoTerra", SETFOREGROUND, COLOR_OCULTAR);
			deshabilitarTecla("F5");
		}
		if(!Teclas.equals(""))
			Peripheral.Screen.disableKeys(Teclas);
		Peripheral.Screen.show();
	}

	/**
	* prepara el menu de recarga y compra de tarjetas
	*/
	public static void MenuPagoServiciosRecargaCompra() {
		inicializar();
		// Same pattern: mobile top-up on F1, phone card purchase on F5, each off for any flag
		// value other than "1".
		if(!Global.HabilitarRecargaCelular.equals("1")){
			Peripheral.Screen.executeCommand("BotonRecarga", SETIMAGENAME, BTIZQUIERDOPLOMOONPNG);
			Peripheral.Screen.executeCommand("TextoRecarga", SETFOREGROUND, COLOR_OCULTAR);
			deshabilitarTecla("F1");
		}
		if(!Global.HabilitarCompraTarjetaTelf.equals("1")){
			Peripheral.Screen.executeCommand("BotonCompraTarjeta", SETIMAGENAME, BTDERECHOPLOMOONPNG);
			Peripheral.Screen.executeCommand("TextoCompraTarjeta", SETFOREGROUND, COLOR_OCULTAR);
			deshabilitarTecla("F5");
		}
		if(!Teclas.equals(""))
			Peripheral.Screen.disableKeys(Teclas);
		Peripheral.Screen.show();
	}

	/**
	* prepara el menu Recibos Pendientes
	*/
	public static void menuRecibosPendientes() {
		inicializar();
		//Se oculta el boton 3
		if(Trans_PagoServicios.CantidadRecibos<4){
			Peripheral.Screen.executeCommand("BotonRecibo3", HIDE, "null");
			Peripheral.Screen.executeCommand("TextoRecibo3", HIDE, "null");
			Peripheral.Screen.executeCommand("IconoRecibo3", HIDE, "null");

			deshabilitarTecla("F5");
		}
		//Se oculta el boton 2
		if(Trans_PagoServicios.CantidadRecibos<3){
			Peripheral.Screen.executeCommand("BotonRecibo2", HIDE, "null");
			Peripheral.Screen.executeCommand("TextoRecibo2", HIDE, "null");
			Peripheral.Screen.executeCommand("IconoRecibo2", HIDE, "null");

			deshabilitarTecla("F3");
		}
		//Se oculta el boton 1
		if(Trans_PagoServicios.CantidadRecibos<2){
			Peripheral.Screen.executeCommand("BotonRecibo1", HIDE, "null");
			Peripheral.Screen.executeCommand("TextoRecibo1", HIDE, "null");
			Peripheral.Screen.executeCommand("IconoRecibo1", HIDE, "null");

			deshabilitarTecla("F2");
		}
		// For operation 24, every receipt except the oldest is greyed and its key disabled. Slots
		// 0 to 2 map to F1 to F3, and slot 3 and above skip F4: slot 3 is F5 and slot 4 is F6.
		// Example: 4 receipts, oldest at 1, gives "F1, F3, F5".
		if(Global.IdOperacion==24){
			//Muestra en gris todos los recibos, menos el recibo mas antiguo
			int posReciboAntiguo=Trans_PagoServicios.getReciboAntiguo();
			String tecla="";
			for(int i=0;i<Trans_PagoServicios.CantidadRecibos;i++){
				if(i!=posReciboAntiguo){
					Peripheral.Screen.executeCommand("TextoRecibo"+i, "SetForeground", COLOR_GRIS);
					if(i<=2){
						Peripheral.Screen.executeCommand("BotonRecibo"+i, "SetImageName", BTIZQUIERDOPLOMOONPNG);
						tecla="F"+(i+1);
					}
					else{
						Peripheral.Screen.executeCommand("BotonRecibo"+i, "SetImageName", BTDERECHOPLOMOONPNG);
						tecla="F"+(i+2);
					}
					deshabilitarTecla(tecla);
				}
			}
		}
		if(!Teclas.equals(""))
			Peripheral.Screen.disableKeys(Teclas);
		Peripheral.Screen.show();
	}

	/**
	* prepara el menu de cuotas
	*/
	public static void menuCuotas() {
		inicializar();
		// Each installment service is greyed for any flag other than "1": simulation F1, balance
		// F2, transfer F5, movements F6.
		if(!Global.HabilitarSimulacionCuotas.equals("1")){
			Peripheral.Screen.executeCommand("BotonSimulacion", SETIMAGENAME, BTIZQUIERDOPLOMOONPNG);
			Peripheral.Screen.executeCommand("TextoSimulacion", SETFOREGROUND, COLOR_OCULTAR);
			deshabilitarTecla("F1");
		}
		if(!Global.HabilitarSaldoCuotas.equals("1")){
			Peripheral.Screen.executeCommand("BotonSaldo", SETIMAGENAME, BTIZQUIERDOPLOMOONPNG);
			Peripheral.Screen.executeCommand("TextoSaldo", SETFOREGROUND, COLOR_OCULTAR);
			deshabilitarTecla("F2");
		}
		if(!Global.HabilitarTrasladoCuotas.equals("1")){
			Peripheral.Screen.executeCommand("BotonTraslado", SETIMAGENAME, BTDERECHOPLOMOONPNG);
			Peripheral.Screen.executeCommand("TextoTraslado", SETFOREGROUND, COLOR_OCULTAR);
			deshabilitarTecla("F5");
		}
		if(!Global.HabilitarMovimientosCuotas.equals("1")){
			Peripheral.Screen.executeCommand("BotonMovs", SETIMAGENAME, BTDERECHOPLOMOONPNG);
			Peripheral.Screen.executeCommand("TextoMovs", SETFOREGROUND, COLOR_OCULTAR);
			deshabilitarTecla("F6");
		}
		if(!Teclas.equals(""))
			Peripheral.Screen.disableKeys(Teclas);
		Peripheral.Screen.show();
	}

	/**
	* prepara el menu de importes de recarga
	*/
	public static void menuImportesRecarga() {
		inicializar();
		// Trans_PagoServicios decides which top-up amounts to disable and adds their keys. This
		// method only applies Teclas and shows the screen.
		Trans_PagoServicios.deshabilitarImportesRecarga();

		if(!Teclas.equals(""))
			Peripheral.Screen.disableKeys(Teclas);
			
		Peripheral.Screen.show();
		log.debug("Show");
	}

	/**
	* prepara el menu Productos Cuotas
	*/
	public static void menuProductosMes() {
		inicializar();
		// Only the salary advance on F5 is checked on this screen, and it is off only for the
		// exact value "0".
		if(Global.HabilitarAdelantoSueldo.equals("0")){
			Peripheral.Screen.executeCommand("BotonAdelantoSueldo", SETIMAGENAME, BTDERECHOPLOMOONPNG);
			Peripheral.Screen.executeCommand("TextoAdelantoSueldo", SETFOREGROUND, COLOR_OCULTAR);
			deshabilitarTecla("F5");
		}
		
		if(!Teclas.equals(""))
			Peripheral.Screen.disableKeys(Teclas);

		Peripheral.Screen.show();
	}

	/**
	* prepara el menu Tarjetas Pago Tarjeta
	*/
	public static void menuTarjetasPagoTarjeta() {
		inicializar();
		// The available cards and their keys are set up by
		// Trans_PagoTarjetaEfectivo.TarjetasDisponibles(); this method adds nothing of its own.
		Trans_PagoTarjetaEfectivo.TarjetasDisponibles();

		if(!Teclas.equals(""))
			Peripheral.Screen.disableKeys(Teclas);
		Peripheral.Screen.show();
	}

	/**
	* Prepara el menu Tipo Pago Tarjeta
	*/
	public static void menuTipoPagoTarjeta() {
		// This method does not reset Teclas and does not call disableKeys() or show(), so its keys
		// join whatever is already collected. Cash is disabled when the acceptor is not ready,
		// both PagoTjtLimit CT values are 0, or monTarjetaCredito is "840" and
		// PagoTjtLimiteDolaresCT is 0.
		if (!Dispositivos.disponibleParaOperarAceptadorBill() || 
			(Global.PagoTjtLimiteSolesCT == 0 && Global.PagoTjtLimiteDolaresCT == 0) || 
			(Trans_PagoTarjeta.monTarjetaCredito.equals("840") && Global.PagoTjtLimiteDolaresCT == 0)){
			Peripheral.Screen.executeCommand("BotonEfectivo", SETIMAGENAME, BTFUNCIONPLOMOPNG);
			Peripheral.Screen.executeCommand("TextoEfectivo", SETFOREGROUND, COLOR_OCULTAR_TACTIL);
			Peripheral.Screen.executeCommand("IconoEfectivo", SETIMAGENAME, "IC_B_Efectivo.png");
			deshabilitarTecla("F6");
			log.debug("Deshabilitando el boton de efectivo ");
		}
		// Account payment is disabled when HabilitarPagoTarjeta is "0" or there is no origin
		// account.
		if (Global.HabilitarPagoTarjeta.equals("0") || 
			!Trans_Cuentas.hayCuentasOrigen()) {
			Peripheral.Screen.executeCommand("BotonCuentas", SETIMAGENAME, BTFUNCIONPLOMOPNG);
			Peripheral.Screen.executeCommand("TextoCuenta", SETFOREGROUND, COLOR_OCULTAR_TACTIL);
			Peripheral.Screen.executeCommand("IconoCuenta", SETIMAGENAME, "IC_B_Cuentas.png");
			deshabilitarTecla("F5");
			log.debug("Deshabilitando el boton de cuentas ");
		}
	}

	/**
	* Prepara el menu conevnios.
	*/
	public static void menuConvenios() {
		inicializar();
		// The agreements and their keys come from Trans_PagoServicios.conveniosDisponibles(). The
		// key list is logged even when it is empty.
		Trans_PagoServicios.conveniosDisponibles();
		if(!Teclas.equals(""))
			Peripheral.Screen.disableKeys(Teclas);
		log.debug("Teclas a deshabilitar: "+Teclas);
		Peripheral.Screen.show();
	}

	/**
	* prepara el menu de montos de retiro Touch
	*/
	public static void menuImportesRetiroTactil() 
	{		
		// This method does not call inicializar(), so keys already in Teclas are applied together
		// with those that importesDisponiblesTactil() adds. LiteralLimites is hidden only for
		// MostrarLimiteRetiro "0".
		Trans_Retiro.importesDisponiblesTactil();

		if(!Teclas.equals("")){
			Peripheral.Screen.disableKeys(Teclas);
		}

		if(Global.MostrarLimiteRetiro.equals("0")){
			Peripheral.Screen.executeCommand("LiteralLimites", HIDE, null);
		}
		
		Peripheral.Screen.show();
		log.debug("Show");
	}

	
	/******************************************************************/  
	// Menus Pagos
	/******************************************************************/  
	/**
	* prepara el menu de Pagos Touch
	*/
	public static void MenuPpalPagos() 
	{		
		inicializar();
		// hayCuentasOrigen() is called before any check without a preceding hayCuentas() call. The
		// result controls the scheduled-payment and loan options.
		boolean hayCtasAsoc = Trans_Cuentas.hayCuentasOrigen();
		
		// The touch payments menu greys with BT_Rectangulo.png and COLOR_OCULTAR. Services sit on
		// LETRAAF and are off only when both services and collections are off.
		if(!Trans_PagoServicios.checkEnablePagoServicios() && !Trans_PagoRecaudos.checkEnablePagoRecaudos()) {
			Peripheral.Screen.executeCommand("BotonPagos", SETIMAGENAME, BTRECTANGULOPNG);
			Peripheral.Screen.executeCommand("TextoPagos", SETFOREGROUND, COLOR_OCULTAR);
			Peripheral.Screen.executeCommand("IconoPagos", SETIMAGENAME, "IC_B_PagoServicios.png");
			deshabilitarTecla(LETRAAF);
		}
		
		// Scheduled payments need HabilitarMisPagos exactly "1" and an origin account. Either one
		// failing disables LETRABF.
		if(!Global.HabilitarMisPagos.equals("1") || !hayCtasAsoc){
			Peripheral.Screen.executeCommand("BotonProgramar", SETIMAGENAME, BTRECTANGULOPNG);
			Peripheral.Screen.executeCommand("TextoProgramar", SETFOREGROUND, COLOR_OCULTAR);
			Peripheral.Screen.executeCommand("IconoProgramar", SETIMAGENAME, "IC_B_ProgramarPago.png");
			deshabilitarTecla(LETRABF);
		}
		
		// Loan payment is disabled only when cash payment is unavailable and account payment is
		// not possible. Account payment is not possible when HabilitarPagoPrestamoCuenta is not
		// "1" or there is no origin account.
		if(!Trans_PagoPrestamos.DisponibilidadPagoEfectivo() && 
			(!Global.HabilitarPagoPrestamoCuenta.equals("1") || !hayCtasAsoc)){
			Peripheral.Screen.executeCommand("BotonPrestamos", SETIMAGENAME, BTRECTANGULOPNG);
			Peripheral.Screen.executeCommand("TextoPrestamos", SETFOREGROUND, COLOR_OCULTAR);
			Peripheral.Screen.executeCommand("IconoPrestamos", SETIMAGENAME, 
								"IC_B_Transf_PropiasBlk.png");
			deshabilitarTecla(LETRACF);
		}
	
		if(!Teclas.equals("")){
			Peripheral.Screen.disableKeys(Teclas);
			log.debug("Teclas a deshabilitar: "+Teclas);
		}
		
		
		Peripheral.Screen.show();					
	}
	
	// Prepara el menu conevnios de Recaudos
	public static void menuConveniosRecaudos() {
		inicializar();
		// The collection agreements and their keys come from
		// Trans_PagoRecaudos.ConveniosDisponibles(); this method only applies and logs them.
		Trans_PagoRecaudos.ConveniosDisponibles();

		if(!Teclas.equals(""))
			Peripheral.Screen.disableKeys(Teclas);
		log.debug("Teclas a deshabilitar: "+Teclas);
		Peripheral.Screen.show();
	}
	
	
	/******************************************************************/
	public static void MenuCampanias(int indPantalla){
	/******************************************************************/
		inicializar();
		int itemsxPantalla=6;					 //cantidad de items por pantalla		
		// Example: with indPantalla 1, topeItems is 7; with 2 it is 13. The count of donations is
		// compared against this value to know whether the current screen is the last one.
		int topeItems=itemsxPantalla*indPantalla + 1;//+1 por el menu principal		
		int NroCampanias=Trans_Donaciones.donaciones.size();
		
		//Se hacen desaparecer los botones sobrantes de las campa?as		
		if(NroCampanias<topeItems) {	
			//Se hace desaparecer el boton de "Mas Campa?as" cuando ya se llego a la ultima
			Peripheral.Screen.executeCommand(BOTONMASCAMPANIAS, HIDE, null);
			Peripheral.Screen.executeCommand(TEXTOMASCAMPANIAS, HIDE, null);
			Peripheral.Screen.executeCommand(ICONOMASCAMPANIAS, HIDE, null);			
			deshabilitarTecla(F8);
			
            // Each --topeItems runs even when its comparison fails, so the five tests check
            // topeItems-1 down to topeItems-5 in turn. Example: page 1 with 4 campaigns hides
            // slots 6 and 5 (F7, F3), then stops at 4. Teclas becomes "F8, F7, F3".
            if(NroCampanias<--topeItems){      
			    Peripheral.Screen.executeCommand(BOTONCAMPANIA + topeItems, HIDE, null);
			    Peripheral.Screen.executeCommand(TEXTO + topeItems, HIDE, null);
			    deshabilitarTecla(F7);				
		    }
            // The slot-to-key order is F7, F3, F6, F2, F5 for the five slots counted downwards
            // from the top. A slot number is the decremented topeItems, for example BotonCampania5
            // and Texto5.
            if(NroCampanias<--topeItems){
			    Peripheral.Screen.executeCommand(BOTONCAMPANIA + topeItems, HIDE, null);
			    Peripheral.Screen.executeCommand(TEXTO + topeItems, HIDE, null);
			    deshabilitarTecla(F3);
		    }
            if(NroCampanias<--topeItems){          
			    Peripheral.Screen.executeCommand(BOTONCAMPANIA + topeItems, HIDE, null);
			    Peripheral.Screen.executeCommand(TEXTO + topeItems, HIDE, null);
			    deshabilitarTecla(F6);						
		    }
            if(NroCampanias<--topeItems){           
			    Peripheral.Screen.executeCommand(BOTONCAMPANIA + topeItems, HIDE, null);
			    Peripheral.Screen.executeCommand(TEXTO + topeItems, HIDE, null);
			    deshabilitarTecla(F2);						
		    }
            if(NroCampanias<--topeItems){         
			    Peripheral.Screen.executeCommand(BOTONCAMPANIA + topeItems, HIDE, null);
			    Peripheral.Screen.executeCommand(TEXTO + topeItems, HIDE, null);
			    deshabilitarTecla(F5);                        	
		    }		
		}
		
		// This method ends after disableKeys() and never calls Peripheral.Screen.show().
		if(!Teclas.equals(""))
			Peripheral.Screen.disableKeys(Teclas);
	 }
	
	/******************************************************************/
	public static void menuOperacionCampania(){
	/******************************************************************/
		inicializar();
		// Trans_DepositoEfectivo.opcionesCampanias() runs first and may add keys. The transfer
		// option is then hidden when transfers are unavailable or
		// Trans_Transferencia.hayCuentasOrigen() is false. This method does not call show().
		Trans_DepositoEfectivo.opcionesCampanias();
		if((!Trans_Transferencia.disponibilidad())||			
		  (!Trans_Transferencia.hayCuentasOrigen())){
			log.debug("Transferencia no es posible");
			Peripheral.Screen.executeCommand("BotonTransferencia", HIDE, null);
			Peripheral.Screen.executeCommand("TextoTransferencia", HIDE, null);
			deshabilitarTecla("F5");
		}	
			
		if(!Teclas.equals(""))
			Peripheral.Screen.disableKeys(Teclas);
		log.debug("Deshabilitando Teclas: "+Teclas);
	}	
	
	/******************************************************************/	
	public static void menuUbigeosDiponibles(){	
	/******************************************************************/
		inicializar();
		// Trans_SolicitudTC decides which locations are available and which keys to disable; this
		// method only applies, logs and shows.
		Trans_SolicitudTC.ubigeosDisponibles();
		
		if(!Teclas.equals(""))
			Peripheral.Screen.disableKeys(Teclas);
		log.debug("Teclas a deshabilitar: "+Teclas);
		Peripheral.Screen.show();
	}
	
	/******************************************************************/
	 // Menus Pagos de Servicios
	/******************************************************************/
	/**
	* prepara el menu de servicios publicos y no publicos
	*/
	public static void MenuPpalPagosServicios() 
	{
		inicializar();
	
		//Se evaluan los tipos de servicios		
		if(Trans_PagoServicios.checkEnablePagoServicios()) {
			
			if(!Trans_PagoServicios.checkEnableServiciosTelefonicos()){
				Peripheral.Screen.executeCommand("BotonServTelefonia", SETIMAGENAME, BTRECTANGULOPNG);
				Peripheral.Screen.executeCommand("TextoServTelefonia", SETFOREGROUND, COLOR_OCULTAR);
				Peripheral.Screen.executeCommand("IconoServTelefonia", SETIMAGENAME, 
									 "IC_B_Telefonia.png");
				deshabilitarTecla(F1);
			}		
			if(!Trans_PagoServicios.checkEnableServiciosTvInternet()){
				Peripheral.Screen.executeCommand("BotonServTVInternet", SETIMAGENAME, BTRECTANGULOPNG);
				Peripheral.Screen.executeCommand("TextoServTVInternet", SETFOREGROUND, COLOR_OCULTAR);
				Peripheral.Screen.executeCommand("IconoServTVInternet", SETIMAGENAME, 
										 "IC_B_TVcableInternet.png");
				deshabilitarTecla(F3);
			}
			if(!Trans_PagoServicios.checkEnableRecargaCompraTarjeta()){
				Peripheral.Screen.executeCommand("BotonRecargaCompra", SETIMAGENAME, BTRECTANGULOPNG);
				Peripheral.Screen.executeCommand("TextoRecargaCompra", SETFOREGROUND, COLOR_OCULTAR);
				Peripheral.Screen.executeCommand("IconoRecargaCompra", SETIMAGENAME, 
									 "IC_B_RecargaTarjTelefonia.png");
				deshabilitarTecla(F2);
			}		
			
			// Utility services are greyed for any flag value other than "1", the same rule as the
			// keypad menu, here with the rectangle image.
			if(!Global.HabilitarServAgua.equals("1")){
				Peripheral.Screen.executeCommand("BotonServAgua", SETIMAGENAME, BTRECTANGULOPNG);
				Peripheral.Screen.executeCommand("TextoServAgua", SETFOREGROUND, COLOR_OCULTAR);
				Peripheral.Screen.executeCommand("IconoServAgua", SETIMAGENAME, 
									 "IC_B_Agua.png");
				deshabilitarTecla(F5);
			}		
			if(!Global.HabilitarServElectricos.equals("1")){
				Peripheral.Screen.executeCommand("BotonServElectricos", SETIMAGENAME, BTRECTANGULOPNG);
				Peripheral.Screen.executeCommand("TextoServElectricos", SETFOREGROUND, COLOR_OCULTAR);
				Peripheral.Screen.executeCommand("IconoServElectricos", SETIMAGENAME, 
									 "IC_B_Electricos.png");
				deshabilitarTecla(F6);
			}		
			if(!Global.HabilitarServGas.equals("1")){
				Peripheral.Screen.executeCommand("BotonServGas", SETIMAGENAME, BTRECTANGULOPNG);
				Peripheral.Screen.executeCommand("TextoServGas", SETFOREGROUND, COLOR_OCULTAR);
				Peripheral.Screen.executeCommand("IconoServGas", SETIMAGENAME, "IC_B_Gas.png");
				deshabilitarTecla(F7);
			}
		}
		else {
			Peripheral.Screen.executeCommand("BotonServPublicos", SETIMAGENAME, 
								"BT_Switch_Izquierdo_Off.png");
			Peripheral.Screen.executeCommand("TextoServPublicos", SETFOREGROUND, COLOR_OCULTAR);
			deshabilitarTecla("LETRASF");			
		}

		// The collection categories follow the same group rule. When collections are off as a
		// whole, only the "BotonInstitucEmp" switch is greyed and LETRAIF disabled. When they are
		// on, each category is greyed on its own LETRA key, or F8 for search, when its flag is
		// "0".
		if(Trans_PagoRecaudos.checkEnablePagoRecaudos()){

			if(Global.HabilitarRecaudoMunicipalidad.equals("0")){
				Peripheral.Screen.executeCommand("BotonRecMunicipalidad", SETIMAGENAME, BTRECTANGULOPNG);
				Peripheral.Screen.executeCommand("TextoRecMunicipalidad", SETFOREGROUND, COLOR_OCULTAR);
				Peripheral.Screen.executeCommand("IconoRecMunicipalidad", SETIMAGENAME, "IC_B_Municipalidad.png");
				deshabilitarTecla(LETRAMF);
			}
			
			if(Global.HabilitarRecaudoBelleza.equals("0")){
				Peripheral.Screen.executeCommand("BotonRecBelleza", SETIMAGENAME, BTRECTANGULOPNG);
				Peripheral.Screen.executeCommand("TextoRecBelleza", SETFOREGROUND, COLOR_OCULTAR);
				Peripheral.Screen.executeCommand("IconoRecBelleza", SETIMAGENAME, "IC_B_Belleza.png");
				deshabilitarTecla(LETRABF);
			}
			
			if(Global.HabilitarRecaudoUniversidad.equals("0")){
				Peripheral.Screen.executeCommand("BotonRecUniversidad", SETIMAGENAME, BTRECTANGULOPNG);
				Peripheral.Screen.executeCommand("TextoRecUniversidad", SETFOREGROUND, COLOR_OCULTAR);
				Peripheral.Screen.executeCommand("IconoRecUniversidad", SETIMAGENAME, IC_B_UNIVERSIDAD_PNG);
				deshabilitarTecla(LETRAUF);
			}
			
			if(Global.HabilitarRecaudoColegio.equals("0")){
				Peripheral.Screen.executeCommand("BotonRecColegio", SETIMAGENAME, BTRECTANGULOPNG);
				Peripheral.Screen.executeCommand("TextoRecColegio", SETFOREGROUND, COLOR_OCULTAR);
				Peripheral.Screen.executeCommand("IconoRecColegio", SETIMAGENAME, IC_B_UNIVERSIDAD_PNG);
				deshabilitarTecla(LETRACF);
			}
						
			if(Global.HabilitarRecaudoInstitutoAcademia.equals("0")){
				Peripheral.Screen.executeCommand("BotonRecInstitutoAcademia", SETIMAGENAME, BTRECTANGULOPNG);
				Peripheral.Screen.executeCommand("TextoRecInstitutoAcademia", SETFOREGROUND, COLOR_OCULTAR);
				Peripheral.Screen.executeCommand("IconoRecInstitutoAcademia", SETIMAGENAME, IC_B_UNIVERSIDAD_PNG);
				deshabilitarTecla(LETRAAF);
			}
			
			if(Global.HabilitarRecaudoEmpresas.equals("0")){
				Peripheral.Screen.executeCommand("BotonRecEmpresas", SETIMAGENAME, BTRECTANGULOPNG);
				Peripheral.Screen.executeCommand("TextoRecEmpresas", SETFOREGROUND, COLOR_OCULTAR);
				Peripheral.Screen.executeCommand("IconoRecEmpresas", SETIMAGENAME, "IC_B_Empresas.png");
				deshabilitarTecla("LETRAEF");
			}			
			
			if(Global.HabilitarBuscarRecaudo.equals("0")){
				Peripheral.Screen.executeCommand("BotonBuscar", SETIMAGENAME, BTDERECHOPLOMOONPNG);
				Peripheral.Screen.executeCommand("TextoBuscar", SETFOREGROUND, COLOR_OCULTAR);
				Peripheral.Screen.executeCommand("IconoBuscar", SETIMAGENAME, "IC_B_Buscar.png");
				deshabilitarTecla(F8);
			}
		}
		else {
			// This method neither calls disableKeys() nor show(), so the keys it collects are
			// applied only by whatever runs next.
			Peripheral.Screen.executeCommand("BotonInstitucEmp", SETIMAGENAME, 
								"BT_Switch_Derecho_Off.png");
			Peripheral.Screen.executeCommand("TextoInstitucEmp", SETFOREGROUND, COLOR_OCULTAR);
			deshabilitarTecla("LETRAIF");
		}		
	}
	
	/******************************************************************/	
	public static void menuRubrosMisPagos(){	
	/******************************************************************/
		inicializar();
		// The categories and their keys come from Trans_MisPagos.rubrosDisponibles(); this method
		// applies, logs and shows them.
		Trans_MisPagos.rubrosDisponibles();
		if(!Teclas.equals(""))
			Peripheral.Screen.disableKeys(Teclas);
		log.debug("Teclas a deshabilitar: "+Teclas);
		Peripheral.Screen.show();
	}
	// Prepara el menu conevnios MisPagos
	public static void menuConveniosMisPagos() {
		inicializar();
		// Same steps as menuRubrosMisPagos(), with agreements from
		// Trans_MisPagos.conveniosDisponibles().
		Trans_MisPagos.conveniosDisponibles();

		if(!Teclas.equals(""))
			Peripheral.Screen.disableKeys(Teclas);
		log.debug("Teclas a deshabilitar: "+Teclas);
		Peripheral.Screen.show();

	}
	
//	Menu Transferencia
	public static void menuTransferencias() {
		inicializar();
		int cantidadCuentas = 0;
		
		if(Trans_Transferencia.disponibilidad()){			
		  // Counts the accounts that are neither credit nor debito-privada. At most one such
		  // account hides the transfer between own accounts. Example: one savings account and one
		  // credit account gives a count of 1, so F1 is disabled. Entries up to CantidadCuentas
		  // must exist in TipoCuentas.
		  for(int i=0;i<Trans_Cuentas.CantidadCuentas;i++){
			if(!Trans_Cuentas.TipoCuentas[i].equals(Trans_Cuentas.TYPE_CUENTA_CREDITO) && !Trans_Cuentas.TipoCuentas[i].equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA) ) {
				cantidadCuentas++;
			}
		  }
		  if(cantidadCuentas<=1){
			Peripheral.Screen.executeCommand("BotonTransfPropias", HIDE, null);
			Peripheral.Screen.executeCommand("TextoTransfPropias", HIDE, null);
			Peripheral.Screen.executeCommand("IconoTransfPropias", HIDE, null);			
			deshabilitarTecla("F1");
		  }
		}
		else{
			// When transfers are unavailable, both own-account and third-party transfers are
			// hidden (F1 and F2); interbank transfers are checked separately below.
			Peripheral.Screen.executeCommand("BotonTransfPropias", HIDE, null);
			Peripheral.Screen.executeCommand("TextoTransfPropias", HIDE, null);
			Peripheral.Screen.executeCommand("IconoTransfPropias", HIDE, null);			
			deshabilitarTecla("F1");
			
			Peripheral.Screen.executeCommand("BotonTransfTerceros", HIDE, null);
			Peripheral.Screen.executeCommand("TextoTransfTerceros", HIDE, null);
			Peripheral.Screen.executeCommand("IconoTransfTerceros", HIDE, null);			
			deshabilitarTecla("F2");
		}		
		
		if(!Global.HabilitarTransferenciasInter.equals("1")){
			Peripheral.Screen.executeCommand("BotonTransfInterbancaria", HIDE, null);
			Peripheral.Screen.executeCommand("TextoTransfInterbancaria", HIDE, null);
			Peripheral.Screen.executeCommand("IconoTransfInterbancaria", HIDE, null);
			deshabilitarTecla(F5);
		}		
		// matches() tests the whole string, so only "1" or "2" keep card top-up. "12" or "" hide
		// it, as does HabilitarRecargaPrepago "0".
		if(Global.HabilitarRecargaPrepago.equals("0") || !Global.HabilitarLookMenu.matches("1|2")){
			Peripheral.Screen.executeCommand("BotonRecargaTarjeta", HIDE, null);
			Peripheral.Screen.executeCommand("TextoRecargaTarjeta", HIDE, null);
			Peripheral.Screen.executeCommand("IconoRecargaTarjeta", HIDE, null);
			deshabilitarTecla(F6);
		}
		
		if(!Teclas.equals("")){
			log.debug("Teclas a deshabilitar: "+Teclas);
			Peripheral.Screen.disableKeys(Teclas);
		}	
		Peripheral.Screen.show();				
	}
	
	//Menu Transferencia Touch
		public static void menuTransferenciasTactil() {
			inicializar();
			int cantidadCuentas = 0;
			
			// The tactile twin of menuTransferencias(), with LETRAAF to LETRADF. When only the
			// account count is too low, the own-account button and text are hidden but its icon is
			// not; the unavailable branch hides the icon too.
			if(Trans_Transferencia.disponibilidad()) {
			  for(int i=0;i<Trans_Cuentas.CantidadCuentas;i++){
				if(!Trans_Cuentas.TipoCuentas[i].equals(Trans_Cuentas.TYPE_CUENTA_CREDITO) && !Trans_Cuentas.TipoCuentas[i].equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA) ) {
					cantidadCuentas++;
				}
			  }
			  if(cantidadCuentas<=1){
				Peripheral.Screen.executeCommand("BotonTransfPropias", HIDE, null);
				Peripheral.Screen.executeCommand("TextoTransfPropias", HIDE, null);
				deshabilitarTecla(LETRAAF);
			  }
			}else{
				Peripheral.Screen.executeCommand("BotonTransfPropias", HIDE, null);
				Peripheral.Screen.executeCommand("TextoTransfPropias", HIDE, null);
				Peripheral.Screen.executeCommand("IconoTransfPropias", HIDE, null);			
				deshabilitarTecla(LETRAAF);
				
				Peripheral.Screen.executeCommand("BotonTransfTerceros", HIDE, null);
				Peripheral.Screen.executeCommand("TextoTransfTerceros", HIDE, null);
				Peripheral.Screen.executeCommand("IconoTransfTerceros", HIDE, null);			
				deshabilitarTecla(LETRABF);
			}		
			
			if(!Global.HabilitarTransferenciasInter.equals("1")){
				Peripheral.Screen.executeCommand("BotonTransfInterbancaria", HIDE, null);
				Peripheral.Screen.executeCommand("TextoTransfInterbancaria", HIDE, null);
				Peripheral.Screen.executeCommand("IconoTransfInterbancaria", HIDE, null);
				deshabilitarTecla(LETRACF);
			}
			if(Global.HabilitarRecargaPrepago.equals("0") || !Global.HabilitarLookMenu.matches("1|2")){
				Peripheral.Screen.executeCommand("BotonRecargaTarjeta", HIDE, null);
				Peripheral.Screen.executeCommand("TextoRecargaTarjeta", HIDE, null);
				Peripheral.Screen.executeCommand("IconoRecargaTarjeta", HIDE, null);
				deshabilitarTecla(LETRADF);
			}
			
			if(!Teclas.equals("")){
				log.debug("Teclas a deshabilitar: "+Teclas);
				Peripheral.Screen.disableKeys(Teclas);
			}
			Peripheral.Screen.show();			
		}

		/******************************************************************/	
		public static void menuPpalPagoTarjeta(){	
		/******************************************************************/
			boolean hayCtasAsoc = Trans_Cuentas.hayCuentasOrigen();
			// Any HabilitarPagoTarjeta value other than "1" greys both own-card and third-party
			// payment. The block below may grey the third-party option again with another icon and
			// add "F2" a second time. This method does not reset Teclas, apply it or show the
			// screen.
			if(!Global.HabilitarPagoTarjeta.equals("1")){
				Peripheral.Screen.executeCommand("BotonPagoTCPropias", SETIMAGENAME, BTFUNCIONPLOMOPNG);
				Peripheral.Screen.executeCommand("TextoPagoTCPropias", SETFOREGROUND, COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand("IconoPagoTCPropias", SETIMAGENAME, "IC_B_TransferenciaPropia.png");
				deshabilitarTecla("F1");
				Peripheral.Screen.executeCommand("BotonPagoTCTerceros", SETIMAGENAME, BTFUNCIONPLOMOPNG);
				Peripheral.Screen.executeCommand("TextoPagoTCTerceros", SETFOREGROUND, COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand("IconoPagoTCTerceros", SETIMAGENAME, "IC_B_TransferenciaOtros.png");
				deshabilitarTecla("F2");
			}
			
			if(!Global.HabilitarPagoTarjetaTerceros.equals("1")){
				Peripheral.Screen.executeCommand("BotonPagoTCTerceros", SETIMAGENAME, BTFUNCIONPLOMOPNG);
				Peripheral.Screen.executeCommand("TextoPagoTCTerceros", SETFOREGROUND, COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand("IconoPagoTCTerceros", SETIMAGENAME, "IC_B_PagoTJ_Otros.png");
				deshabilitarTecla("F2");
			}

			// Interbank card payment needs its flag exactly "1" and an origin account.
			if(!Global.HabilitarPagoTarjetaInter.equals("1") || !hayCtasAsoc){
				Peripheral.Screen.executeCommand("BotonPagoTCInterbancaria", SETIMAGENAME, BTFUNCIONPLOMOPNG);
				Peripheral.Screen.executeCommand("TextoPagoTCInterbancaria", SETFOREGROUND, COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand("IconoPagoTCInterbancaria", SETIMAGENAME, "IC_B_TransferenciaOtros.png");
				deshabilitarTecla("F3");
			}
		}
	
	
		
	/***************************************************************************/
	 // Prepara el menu conevnios de Recaudos
	/***************************************************************************/
	public static void menuConveniosRecaudosFuncion() {
		inicializar();
		// The function-specific collection agreements come from
		// Trans_PagoRecaudos.ConveniosDisponiblesFuncion(); the rest mirrors
		// menuConveniosRecaudos().
		Trans_PagoRecaudos.ConveniosDisponiblesFuncion();

		if(!Teclas.equals(""))
			Peripheral.Screen.disableKeys(Teclas);
		log.debug("Teclas a deshabilitar: "+Teclas);
		Peripheral.Screen.show();
	}


	public static void menuPpalPagoPrestamo(int FormaPago){
		boolean hayCtasAsoc = Trans_Cuentas.hayCuentasOrigen();
		log.debug("Menus.menuPpalPagoPrestamo() ==> hayCtasAsoc: "+hayCtasAsoc);
	
		// && binds tighter than ||, so the test reads: (FormaPago -1 and no accounts) or
		// (FormaPago 1 and no accounts) or the account flag not "1". Example: FormaPago 0, no
		// accounts, flag "1" keeps F5 enabled.
		if(FormaPago == -1 && !hayCtasAsoc || FormaPago == 1 && 
				!hayCtasAsoc || !Global.HabilitarPagoPrestamoCuenta.equals("1")) {
			Peripheral.Screen.executeCommand("BotonFormaPago0", SETIMAGENAME, BTFUNCIONPLOMOPNG);
			Peripheral.Screen.executeCommand("TextoFormaPago0", SETFOREGROUND, COLOR_OCULTAR_TACTIL);
			Peripheral.Screen.executeCommand("ImagenFormaPago0", SETIMAGENAME, "IC_B_FlechaDerechaPeque\u00f1a_Off.png");
			deshabilitarTecla("F5");
		}
	
			// When cash payment is unavailable, both the third-party loan option (F2) and payment
			// form 1 (F6) are greyed. This method does not reset, apply or show.
			if(!Trans_PagoPrestamos.DisponibilidadPagoEfectivo()){
				Peripheral.Screen.executeCommand("TextoPrestamoTercero", SETFOREGROUND, COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand("BotonPrestamoTercero", SETIMAGENAME, BTFUNCIONPLOMOPNG);
				Peripheral.Screen.executeCommand("IconoPrestamoTercero", SETIMAGENAME, "IC_B_DepositoCuentaTercero.png");
				deshabilitarTecla("F2");
			
				Peripheral.Screen.executeCommand("TextoFormaPago1", SETFOREGROUND, COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand("BotonFormaPago1", SETIMAGENAME, BTFUNCIONPLOMOPNG);
				Peripheral.Screen.executeCommand("ImagenFormaPago1", SETIMAGENAME, "IC_B_DepositoCuentaPropia_Off.png");
				deshabilitarTecla("F6");

			}
	}

	public static void setFuncionesMenuPpal(){
		// The button lookup table is reinitialised before each fill. Every non-empty code must
		// exist in listaBotonesMenu, because its entry is read without a null check. Entry [0] is
		// the text key and [2] the button value. MenuPpalBoton and MenuPpalTexto need at least as
		// many slots as OperacionMenuPpal.
		Global.inicializarListaBotones();
		int n=Global.OperacionMenuPpal.length;
		for(int i=0; i < n; i++){
			log.debug("OperacionMenuPpal["+i+"]-"+Global.OperacionMenuPpal[i]);
			// An empty code leaves both outputs empty, which the dynamic menu later treats as a
			// button to hide.
			if(!Global.OperacionMenuPpal[i].equals("")){
				String[] prop=Global.listaBotonesMenu.get(Global.OperacionMenuPpal[i]);
				Global.MenuPpalBoton[i]=prop[2];
				Global.MenuPpalTexto[i]=JamStringTable.getText(prop[0],JamApplGlobal.Language);
			}
			else{
				Global.MenuPpalBoton[i]="";
				Global.MenuPpalTexto[i]="";
			}
			log.debug("MenuPpalBoton["+i+"]-"+Global.MenuPpalBoton[i]);
			log.debug("MenuPpalTexto["+i+"]-"+Global.MenuPpalTexto[i]);				
		}
	}

	public static void setFuncionesMenuMasOperaciones(){
		// Same fill as setFuncionesMenuPpal(), plus the description from entry [1] of each lookup
		// entry. All three MenuMasOp arrays need at least as many slots as OperacionMasOps.
		Global.inicializarListaBotones();
		int n=Global.OperacionMasOps.length;
		for(int i=0; i < n; i++){
			log.debug("OperacionMasOps["+i+"]-"+Global.OperacionMasOps[i]);
			if(!Global.OperacionMasOps[i].equals("")){
				String[] prop=Global.listaBotonesMenu.get(Global.OperacionMasOps[i]);
				Global.MenuMasOpBoton[i]=prop[2];
				Global.MenuMasOpTexto[i]=JamStringTable.getText(prop[0],JamApplGlobal.Language);
				Global.MenuMasOpDescrip[i]=JamStringTable.getText(prop[1],JamApplGlobal.Language);
			}
			else{
				Global.MenuMasOpBoton[i]="";
				Global.MenuMasOpTexto[i]="";
				Global.MenuMasOpDescrip[i]="";
			}
			log.debug("MenuMasOpBoton["+i+"]-"+Global.MenuMasOpBoton[i]);
			log.debug("MenuMasOpTexto["+i+"]-"+Global.MenuMasOpTexto[i]);
			log.debug("MenuMasOpDescrip["+i+"]-"+Global.MenuMasOpDescrip[i]);	
		}
	}
	
	/**
	 * Prepara el menu principal segun las operaciones configuradas para cada boton
	 */
	public static void menuPropiasDinamico() {
	   inicializar();				
		
		
		try {
		    // Each slot i follows the operation code configured for it. An empty code hides Boton
		    // i, Texto i and Icono i and disables key F(i+1). A known code goes through
		    // validadOperaciones(). Example: {"RET", "", "TRN"} hides slot 1 and F2 and applies
		    // the transfer rule to slot 2.
		    Trans_Cuentas.hayCuentas();
		    boolean hayCtasAsoc = Trans_Cuentas.hayCuentasOrigen();
		    int n=Global.OperacionMenuPpal.length;
		    for(int i=0; i < n; i++){
                if(Global.OperacionMenuPpal[i].equals("")){
                	deshabilitarBotonDinamico(i);
                }else{
                	validadOperaciones(Global.OperacionMenuPpal[i], i, hayCtasAsoc);			
                }
		    }

			if(!Teclas.equals(""))
				Peripheral.Screen.disableKeys(Teclas);
			Peripheral.Screen.show();					

		} catch (Exception ex) {
			log.debug("Exception preparando menú propias: {} ", ex);
		}		
	}
	
	public static void menuPropiasMasOperacionesDinamico(){
		inicializar();
		try {
			boolean hayCtasAsoc = Trans_Cuentas.hayCuentasOrigen();
			int n=Global.OperacionMasOps.length;
		    for(int i=0; i < n; i++){
		    	// Index 3 is never evaluated, so that slot's widgets and F4 are left as they are,
		    	// whatever code is configured there. Unlike menuPropiasDinamico(), no hayCuentas()
		    	// call precedes hayCuentasOrigen().
		    	if(i !=3){
	                if(Global.OperacionMasOps[i].equals("")){
	                	deshabilitarBotonDinamico(i);
	                }else{
	                	validadOperaciones(Global.OperacionMasOps[i], i, hayCtasAsoc);			
	                }			
		    	}
		    }
			if(!Teclas.equals(""))
				Peripheral.Screen.disableKeys(Teclas);
			Peripheral.Screen.show();
		}catch(Exception ex){
			log.debug("Exception preparando menú mas operaciones: " + ex);
		}
	}
	
	/**
	 * ope must be non-null, because a switch on a null String throws NullPointerException. RET and
	 * DEP hand the slot to the withdrawal and deposit modules with its index. The other cases
	 * apply the same flag rules as the fixed menus and hide the slot.
	 */
	public static void validadOperaciones(String ope, int indice, boolean hayCtasAsoc){
		switch(ope){
			case "RET":
				Trans_Retiro.opcionesMenuPropiasDinamico(indice);
				break;

			case "DEP":
				Trans_DepositoEfectivo.opcionesMenuPropiasDinamico(indice);
				break;

			case "TRN":
				if((!Trans_Transferencia.disponibilidad() && !Global.HabilitarTransferenciasInter.equals("1")) || !hayCtasAsoc){
					deshabilitarBotonDinamico(indice);
				} 
				break;
				
			case "ADS":
				if(Global.HabilitarAdelantoSueldo.equals("0")){
					deshabilitarBotonDinamico(indice);
				}
				break;

			case "SPT":
				if(Global.HabilitarSeguroProteccionTJ.equals("0")){
					deshabilitarBotonDinamico(indice);
				}
				break;

			case "PAT":
				if(Global.HabilitarPrestamoAlToque.equals("0") || !hayCtasAsoc){
					deshabilitarBotonDinamico(indice);
				}
				break;

			case "STC":
				// The card request needs both its flag not "0" and Global.Tactil true, so on a
				// non-tactile terminal this slot is always hidden.
				if(Global.HabilitarSolicitudTC.equals("0") || !Global.Tactil){
					deshabilitarBotonDinamico(indice);
				}
				break;

			// An unknown code is only logged and its button stays visible and enabled. The log
			// gives the key as index + 1; for example, index 2 logs "Botón F3".
			default:
				log.debug("Operacion no mapeada: " + ope + " Botón F" + (indice + 1));
				break;
		}
	}
	
	/**
	 * Widget names use the 0-based index and the key is 1-based. Example: idx 0 hides Boton0,
	 * Texto0 and Icono0 and disables F1.
	 */
	public static void deshabilitarBotonDinamico(int idx){
		Peripheral.Screen.executeCommand("Boton" + idx, HIDE, null);
		Peripheral.Screen.executeCommand("Texto" + idx, HIDE, null);
		Peripheral.Screen.executeCommand("Icono" + idx, HIDE, null);
		deshabilitarTecla("F" + (idx + 1));
	}

	/**
	 * An entry that is null or empty hides Btn_Accion_F(i+1) and disables that key. Only the
	 * action button is hidden, with no separate text or icon widget.
	 */
	public static void deshabilitarBotonPorTexto(){
		for(int i=0; i<8; i++){
			if(textoBoton[i] == null || textoBoton[i].equals("")){
				Peripheral.Screen.executeCommand("Btn_Accion_F" + (i+1), HIDE, null);
				deshabilitarTecla("F" + (i + 1));
				log.debug("Deshabilitando el boton F" + (i+1));
			}
		}
	}

	/**
	 * Hides Boton_<key> and Txt_Boton_<key> and disables the same key. The key name therefore also
	 * selects the widgets: "F3" targets Boton_F3 and Txt_Boton_F3.
	 */
	public static void ocultarBoton(String tecla){
		Peripheral.Screen.executeCommand("Boton_"+tecla, HIDE, null);
		Peripheral.Screen.executeCommand("Txt_Boton_"+tecla, HIDE, null);
		deshabilitarTecla(tecla);
	}

	public static void deshabilitarBotonCoronita(String tecla, String imgBotonOff){
		String imgBotonOffDefault  = BTNOFFLIGHTBACKGROUNDPNG;
		Color  colorTextoOffDefault = COLOR_GRIS_CORONITA;
		// A null, empty or blank image falls back to BTNOFFLIGHTBACKGROUNDPNG; for example "  "
		// trims to "" and uses the default. The label is always set to COLOR_GRIS_CORONITA, and
		// the key in tecla is disabled.
		if(imgBotonOff != null && !imgBotonOff.trim().equals("")){
			imgBotonOffDefault = imgBotonOff;
		}
		Peripheral.Screen.executeCommand("Boton_"+tecla, SETIMAGENAME, imgBotonOffDefault);
		Peripheral.Screen.executeCommand("Txt_Boton_"+tecla, SETFOREGROUND, colorTextoOffDefault);
		deshabilitarTecla(tecla);
	}
}
