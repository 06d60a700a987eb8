/*
 * Runs a touch-screen step where the customer picks a destination bank from a paged list and a
 * credit card number is checked, written to the journal in masked form and then reformatted.
 * execute builds a fresh instance and runs executeWallVoid, which calls one step method at a time;
 * each step returns the code of the next step, and -1 ends the loop. The page index, the selected
 * slot and the error flag are instance fields that carry state between redraws of the screen. The
 * card number and bank data live in the shared Trans_PagoTarjeta fields, which BeginBrick0 clears
 * first. ReturnWall reports the outcome: 2 after Ok, 1 after going back, 0 after cancelling.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

// Escoger el banco o ingresar el numero de tarjeta

public class WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Tactil_BancoNumTarjeta implements JamWall
{

	/**
	 * Records exceptions caught in every step, while DtgWallLog only traces step entry, exit and
	 * return values.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger();
	String Pantalla = "";
	/**
	 * Page of the bank list on screen. Esperar_Tecla8 moves it by one for 1F or 2F, and each
	 * redraw passes it to the Trans_PagoTarjeta setters.
	 */
	int IndicePantalla = 0;
	/**
	 * -1 means no bank is chosen, and 0 to 5 is a slot on the current page. Changing page resets
	 * it to -1, because a slot number only has meaning for the page it was picked on.
	 */
	int SeleccionBanco = -1;
	/**
	 * Set by a failed validation so that the next redraw leaves the error icon and text visible.
	 * That redraw then clears it, so the error appears once.
	 */
	boolean Error = false;
	/**
	 * Created only when a pinpad is present, and registered with the pinpad only while
	 * Esperar_Tecla8 waits for an action.
	 */
	Eventos_PinPadListener pinPadListener = null;

	/**
	 * Codes for the dispatch loop in executeWallVoid. Each step returns one of these, or -1 to
	 * stop.
	 */
	protected static final int CMD_BEGINBRICK0 = 0 ;
	protected static final int CMD_OK1 = 1 ;
	protected static final int CMD_CANCEL2 = 2 ;
	protected static final int CMD_VALIDAR_DATOS3 = 3 ;
	protected static final int CMD_IMP__DATOS4 = 4 ;
	protected static final int CMD_TARJETA_DE_CRÉDITO5 = 5 ;
	protected static final int CMD_RETROCEDER6 = 6 ;
	protected static final int CMD_OP_CANCELADA_EXPULSA7 = 7 ;
	protected static final int CMD_ESPERAR_TECLA8 = 8 ;

	/**
	 * State shared across steps: the last step result, the last screen action string, and the code
	 * handed back to the caller.
	 */
	boolean Returnboolean ;
	String ReturnString ;
	int ReturnWall ;

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Tactil_BancoNumTarjeta") ;

	public WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Tactil_BancoNumTarjeta ()
	{
		DtgWallLog.debug("Executing constructor.");
	}

	public void executeApplInit()
	{
		execute();
	}
	/**
	 * Uses a new instance on every call, so page, selection and error state always start from
	 * their initial values.
	 */
	public static int execute ()
	{
		WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Tactil_BancoNumTarjeta Wall = new WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Tactil_BancoNumTarjeta () ;
		DtgWallLog.debug("Begin execute") ;

		Wall.executeWallVoid() ;

		DtgWallLog.debug("End execute") ;
		return Wall.ReturnWall ;
	}

	/**
	 * Always starts at BeginBrick0. Only Ok1, Cancel2 and Retroceder6 return -1, so every run ends
	 * in one of them, and ReturnWall holds the value the last of these set.
	 */
	public int executeWallVoid ()
	{
		int Command ;
		DtgWallLog.debug("Begin executeWallVoid") ;

		Command = CMD_BEGINBRICK0 ;

		do
		{
			switch (Command)
			{
			case CMD_BEGINBRICK0 :
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick") ;
				Command = BeginBrick0() ;
				break ;
			case CMD_OK1 :
				DtgWallLog.trace("executeWallVoid: Before Call : Ok") ;
				Command = Ok1() ;
				break ;
			case CMD_CANCEL2 :
				DtgWallLog.trace("executeWallVoid: Before Call : Cancel") ;
				Command = Cancel2() ;
				break ;
			case CMD_VALIDAR_DATOS3 :
				DtgWallLog.trace("executeWallVoid: Before Call : Validar Datos") ;
				Command = Validar_Datos3() ;
				break ;
			case CMD_IMP__DATOS4 :
				DtgWallLog.trace("executeWallVoid: Before Call : Imp. Datos") ;
				Command = Imp__Datos4() ;
				break ;
			case CMD_TARJETA_DE_CRÉDITO5 :
				DtgWallLog.trace("executeWallVoid: Before Call : Tarjeta de Crédito") ;
				Command = Tarjeta_de_Crédito5() ;
				break ;
			case CMD_RETROCEDER6 :
				DtgWallLog.trace("executeWallVoid: Before Call : Retroceder") ;
				Command = Retroceder6() ;
				break ;
			case CMD_OP_CANCELADA_EXPULSA7 :
				DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa") ;
				Command = Op_Cancelada_Expulsa7() ;
				break ;
			case CMD_ESPERAR_TECLA8 :
				DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla") ;
				Command = Esperar_Tecla8() ;
				break ;

			default : break ;
			}
		}
		while (Command != -1) ;

		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall) ;
		DtgWallLog.debug("End executeWallVoid") ;
		return ReturnWall ;
	}

	/**
	 * Clears the card number and bank name so values from an earlier transaction cannot reach
	 * validation or the journal. On success or on an exception it goes to the screen step.
	 */
	protected int BeginBrick0 ()
	{
		try
		{
			DtgWallLog.debug("Begin BeginBrick") ;

			log.debug("Begin");

			Trans_PagoTarjeta.numTarjetaCredito = "";
			Trans_PagoTarjeta.bancoSeleccionado = "";

			// El numero de tarjeta se recibe a traves del pinpad, si existe
			if (Peripheral.HasPinPad){
				pinPadListener = new Eventos_PinPadListener();
			}

			DtgWallLog.debug("End BeginBrick") ;
			return CMD_TARJETA_DE_CRÉDITO5 ;

		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in BeginBrick") ;
			DtgJamLog.error("Wall Error", ReturnException) ;
		}
		return CMD_TARJETA_DE_CRÉDITO5 ;
	}

	protected int Ok1 ()
	{
		try
		{
			DtgWallLog.debug("Begin Ok") ;
			ReturnWall = 2 ;
			DtgWallLog.debug("End Ok") ;
			return -1 ;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Ok") ;
			DtgJamLog.error("Wall Error", ReturnException) ;
		}
		return -1 ;
	}

	protected int Cancel2 ()
	{
		try
		{
			DtgWallLog.debug("Begin Cancel") ;
			ReturnWall = 0 ;
			DtgWallLog.debug("End Cancel") ;
			return -1 ;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Cancel") ;
			DtgJamLog.error("Wall Error", ReturnException) ;
		}
		return -1 ;
	}

	/**
	 * A card number shorter than 15 characters puts the error text in Global.LineaAPantalla, sets
	 * Error and redraws the screen. For example, 14 characters fails and 16 passes. Otherwise the
	 * selected slot indexes CCIPantalla and bancosPantalla for the bank code and name. If the slot
	 * is still -1, the index throws, and the catch logs it and redraws without setting Error.
	 */
	protected int Validar_Datos3 ()
	{
		try
		{
			DtgWallLog.debug("Begin Validar Datos") ;

			Returnboolean = true;

			if (Trans_PagoTarjeta.numTarjetaCredito.length() < 15){
				Global.LineaAPantalla = JamStringTable.getText("Transferencia_Interbancaria_ErrorCtaInterbancaria",JamApplGlobal.Language);
				Error = true;
				Returnboolean = false;
			}else{
				Trans_PagoTarjeta.codBancoSeleccionado = Trans_PagoTarjeta.CCIPantalla[SeleccionBanco];
				Trans_PagoTarjeta.bancoSeleccionado = Trans_PagoTarjeta.bancosPantalla[SeleccionBanco];

				log.debug("Trans_PagoTarjeta.codBancoSeleccionado: "+Trans_PagoTarjeta.codBancoSeleccionado+" Trans_PagoTarjeta.bancoSeleccionado: "+ Trans_PagoTarjeta.bancoSeleccionado);
			}

			if (Returnboolean)
			{
				DtgWallLog.trace("Validar Datos: Return = " + Returnboolean) ;
				DtgWallLog.debug("End Validar Datos") ;
				return CMD_IMP__DATOS4 ;
			}
			DtgWallLog.trace("Validar Datos: Return = " + Returnboolean) ;
			DtgWallLog.debug("End Validar Datos") ;
			return CMD_TARJETA_DE_CRÉDITO5 ;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Validar Datos: Return = " + Returnboolean) ;
			DtgWallLog.debug("Exception in Validar Datos") ;
			DtgJamLog.error("Wall Error", ReturnException) ;
		}
		return CMD_TARJETA_DE_CRÉDITO5 ;
	}

	/**
	 * Builds up to two journal lines in Global.MultiLineaADiario, each prefixed with the system
	 * date and time, then prints them through a journal name that carries the line count.
	 */
	protected int Imp__Datos4 ()
	{
		try
		{
			DtgWallLog.debug("Begin Imp. Datos") ;
			String Journal ;
			Journal = "General_Lineas" ;
			int lineas = 0;
			String fecha =new JamValidatorDate().getString(Global.FechaSistema,"DD/MM/YY hh:mm:ss");
			fecha = fecha+" ";

			if (!Trans_PagoTarjeta.bancoSeleccionado.equals("")) {
				Global.MultiLineaADiario[lineas] = fecha +"BANCO SELECCIONADO: "+ Trans_PagoTarjeta.bancoSeleccionado.toUpperCase();
				lineas++; 
			}

			if (!Trans_PagoTarjeta.numTarjetaCredito.equals("")) {
				// Al diario solo va el numero de tarjeta enmascarado
				Trans_PagoTarjeta.numTarjetaPantalla =  Trans_PagoTarjeta.numTarjetaCredito.substring(0,6)+"******"+ Trans_PagoTarjeta.numTarjetaCredito.substring(12);
				Global.MultiLineaADiario[lineas] = fecha +"NUM. TARJETA A PAGAR: "+ Trans_PagoTarjeta.numTarjetaPantalla +" / INGRESADA";
				lineas++; 
				// Codigo de banco (4) + numero de tarjeta (16), rellenados con ceros a la izquierda
				Trans_PagoTarjeta.numTarjetaCredito = Util_Translator.formatString(Trans_PagoTarjeta.codBancoSeleccionado, '0', 4, 'L') + Util_Translator.formatString(Trans_PagoTarjeta.numTarjetaCredito, '0', 16, 'L');
			}


			// With both lines written the name is General_Lineas2, and with only the card line it
			// is General_Lineas1.
			Journal = Journal + lineas +"" ;

			DtgWallLog.trace("Imp. Datos: Parameter 1 = " + Journal) ;
			WallManejo_Diario_Imprimir.execute(Journal) ;
			DtgWallLog.debug("End Imp. Datos") ;
			return CMD_OK1 ;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Imp. Datos") ;
			DtgJamLog.error("Wall Error", ReturnException) ;
		}
		return CMD_OK1 ;
	}

	/**
	 * Loads the bank screen without showing it, fills the bank buttons for the current page,
	 * applies the selection and error state, and only then shows it. It always returns to waiting
	 * for a key, even after an exception.
	 */
	protected int Tarjeta_de_Crédito5 ()
	{
		try
		{
			DtgWallLog.debug("Begin Tarjeta de Crédito") ;

			Pantalla = "Cliente_PagoTarjeta_Tactil_TIN_BancoTJ";

			// setBancosPantalla runs before the screen mask is loaded and
			// setBcosDestinoDisponiblesTactil after it. Keep that order when editing.
			Trans_PagoTarjeta.setBancosPantalla(IndicePantalla);
			DtgWallLog.trace("Tarjeta de Crédito: Parameter 1 = " + Pantalla) ;

			Returnboolean = Peripheral.Screen.maskWithoutShow(Pantalla);

			Trans_PagoTarjeta.setBcosDestinoDisponiblesTactil(IndicePantalla);
			
			// With no bank chosen, the continue button is greyed and F8 is disabled. ENTER is
			// still routed to validation by Esperar_Tecla8.
			if(SeleccionBanco == -1)
			{
				// Sin banco seleccionado: boton continuar inactivo
				Peripheral.Screen.executeCommand("BotonContinuar", "SetImageName", "BT_FuncionPlomo.png");
				Peripheral.Screen.executeCommand("TextoContinuar", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand("IconoContinuar", "SetImageName", "IC_B_FlechaDerechaInactivoNuevo.png");
				Peripheral.Screen.disableKeys("F8");

			}
			else
			{
				// Resaltar el banco seleccionado
				Peripheral.Screen.executeCommand("BotonBanco"+SeleccionBanco, "SetImageName", "BT_Rectangulo_Azul.png");
				Peripheral.Screen.executeCommand("TextoBanco"+SeleccionBanco, "SetForeGround", Menus.COLOR_BLANCO);
			}
			
			// The error items stay visible only on the redraw right after a failed validation.
			// Clearing the flag here hides them again on the next page or bank change.
			if(!Error){
				Peripheral.Screen.executeCommand("IconoError","Hide", null);
				Peripheral.Screen.executeCommand("TextoError","Hide", null);
			}else{
				Error = false;
			}
			Peripheral.Screen.show();
			
			DtgWallLog.trace("Tarjeta de Crédito: Return = " + Returnboolean) ;
			DtgWallLog.debug("End Tarjeta de Crédito") ;
			return CMD_ESPERAR_TECLA8 ;

		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Tarjeta de Crédito: Return = " + Returnboolean) ;
			DtgWallLog.debug("Exception in Tarjeta de Crédito") ;
			DtgJamLog.error("Wall Error", ReturnException) ;
		}
		return CMD_ESPERAR_TECLA8 ;
	}

	protected int Retroceder6 ()
	{
		try
		{
			DtgWallLog.debug("Begin Retroceder") ;
			ReturnWall = 1 ;
			DtgWallLog.debug("End Retroceder") ;
			return -1 ;

		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Retroceder") ;
			DtgJamLog.error("Wall Error", ReturnException) ;
		}
		return -1 ;
	}

	/**
	 * Passes Pantalla and Global.LineaADiario as Esperar_Tecla8 left them. For ESCAPE or TIMEOUT
	 * these are the cancel screen and its journal text. For any other unlisted action, Pantalla is
	 * still the bank screen name and LineaADiario keeps whatever value it had before.
	 */
	protected int Op_Cancelada_Expulsa7 ()
	{
		try
		{
			DtgWallLog.debug("Begin Op.Cancelada Expulsa") ;

			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Pantalla) ;
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo) ;
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario) ;
			WallGeneral_OpCancelada_General.execute(Pantalla,TimeOuts.PantallaInfo,Global.LineaADiario) ;
			DtgWallLog.debug("End Op.Cancelada Expulsa") ;
			return CMD_CANCEL2 ;

		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa") ;
			DtgJamLog.error("Wall Error", ReturnException) ;
		}
		return CMD_CANCEL2 ;
	}

	/**
	 * Sets the menu timeout and attaches the pinpad listener only for the length of waitAction,
	 * then removes it before routing. Each loop back here attaches it again.
	 */
	protected int Esperar_Tecla8 ()
	{
		try
		{
			DtgWallLog.debug("Begin Esperar Tecla") ;

			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			if (pinPadListener != null) {
				Peripheral.PinPad.addPinPadListener(pinPadListener);
			}
			ReturnString = Peripheral.Screen.waitAction();
			log.debug("Cliente presiona la tecla: "+ReturnString);

			// 1F/2F paginan la lista de bancos; LETRAAF..LETRAFF eligen un banco de la pagina
			if(ReturnString.equals("1F")){
				IndicePantalla = IndicePantalla - 1;
				SeleccionBanco = -1;
			}else if(ReturnString.equals("2F")){
				IndicePantalla = IndicePantalla + 1;
				SeleccionBanco = -1;
			}else if(ReturnString.equals("LETRAAF")){
				SeleccionBanco = 0;
			}else if(ReturnString.equals("LETRABF")){
				SeleccionBanco = 1;
			}else if(ReturnString.equals("LETRACF")){
				SeleccionBanco = 2;
			}else if(ReturnString.equals("LETRADF")){
				SeleccionBanco = 3;
			}else if(ReturnString.equals("LETRAEF")){
				SeleccionBanco = 4;
			}else if(ReturnString.equals("LETRAFF")){
				SeleccionBanco = 5;
			}

			// Only these two actions set the cancel screen and journal line used by
			// Op_Cancelada_Expulsa7.
			if(ReturnString.equals("ESCAPE")){
				Pantalla = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "SELECCION DE BANCO E INGRESO DE TARJETA CANCELADO POR CLIENTE";
			}else if(ReturnString.equals("TIMEOUT")){
				Pantalla = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT EN SELECCION DE BANCO E INGRESO DE TARJETA";
			}

			if (pinPadListener != null){
				Peripheral.PinPad.removePinPadListener(pinPadListener);
			}

			// Page and bank keys redraw the screen, ENTER or F8 go to validation, F4 goes back,
			// and any other action, including ESCAPE and TIMEOUT, goes to the cancel step.
			if(ReturnString.matches("1F|2F|LETRAAF|LETRABF|LETRACF|LETRADF|LETRAEF|LETRAFF")){

				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString) ;
				DtgWallLog.debug("End Esperar Tecla") ;
				return CMD_TARJETA_DE_CRÉDITO5 ;

			}else if(ReturnString.equals("ENTER") || ReturnString.equals("F8")){
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString) ;
				DtgWallLog.debug("End Esperar Tecla") ;
				return CMD_VALIDAR_DATOS3 ;

			}else if (ReturnString.equals("F4")){
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString) ;
				DtgWallLog.debug("End Esperar Tecla") ;
				return CMD_RETROCEDER6 ;

			}else {
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString) ;
				DtgWallLog.debug("End Esperar Tecla") ;
				return CMD_OP_CANCELADA_EXPULSA7 ;
			}
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString) ;
			DtgWallLog.debug("Exception in Esperar Tecla") ;
			DtgJamLog.error("Wall Error", ReturnException) ;
		}
		// An exception while waiting is treated like an unknown action and cancels the operation.
		return CMD_OP_CANCELADA_EXPULSA7 ;
	}}
