/*
 * Runs the screen flow in which a customer keys in the amount of a transfer, as a loop of numbered
 * commands where each step returns the code of the next. executeWallVoid dispatches codes until a
 * step returns -1, and ReturnWall holds the outcome: 0 after Ok1, 1 after Cancel2, 2 after
 * Retroceder5. Ordinary transfers cycle through Importe7, Esperar_Tecla8 and Validar_Datos3, while
 * donations (Trans_Transferencia.esDonacion) cycle through Moneda_Importe10, Esperar_Tecla11 and
 * Validar_Datos12. The steps share the static amount string Trans_Transferencia.importe,
 * Global.LineaAPantalla and Global.LineaADiario, and the instance fields below. Each step catches
 * Exception, logs it and still returns a fallback code, so the loop keeps running.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Transferencia_Importe implements JamWall
{
	/**
	 * Static logger that receives the stack traces of exceptions caught in every step.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger();
	/**
	 * Created only when Peripheral.HasPinPad is set; while it stays null, Esperar_Tecla8 skips
	 * registering and removing it.
	 */
	Eventos_PinPadListener pinPadListener = null;
	/**
	 * Name of the mask that Importe7 shows; after ESCAPE or TIMEOUT it is replaced by the
	 * cancellation screen handed to Op_Cancelada_Expulsa6.
	 */
	String Pantalla = new String("");
	/**
	 * Currency picked on the amount screen: 0 before any pick, 1 after F3, 2 after F7; Importe7
	 * treats 0 like 1.
	 */
	int SeleccionMoneda = 0;
	/**
	 * Set false by a failed Validar_Datos3 so the next Importe7 leaves the error widgets visible;
	 * Importe7 then sets it true again, so the error shows for one redraw only.
	 */
	boolean montoOk = true;
	/**
	 * True while no digit is held; Importe7 then greys out the continue button and disables F8.
	 */
	boolean montoCero = true;

	/**
	 * Step codes returned by the command methods; -1, which is not among them, ends the loop.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_OK1 = 1;
	protected static final int CMD_CANCEL2 = 2;
	protected static final int CMD_VALIDAR_DATOS3 = 3;
	protected static final int CMD_IMP_IMPORTE4 = 4;
	protected static final int CMD_RETROCEDER5 = 5;
	protected static final int CMD_OP_CANCELADA_EXPULSA6 = 6;
	protected static final int CMD_IMPORTE7 = 7;
	protected static final int CMD_ESPERAR_TECLA8 = 8;
	protected static final int CMD_ES_DONACION_9 = 9;
	protected static final int CMD_MONEDA_IMPORTE10 = 10;
	protected static final int CMD_ESPERAR_TECLA11 = 11;
	protected static final int CMD_VALIDAR_DATOS12 = 12;
	boolean Returnboolean;
	String ReturnString;
	/**
	 * Result read by execute; stays 0 unless Cancel2 or Retroceder5 sets it.
	 */
	int ReturnWall;
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Transferencia_Importe");
	public WallOperaciones_TarjetaPropia_Transferencia_Importe()
	{
		DtgWallLog.debug("Executing constructor.");
	}
	/**
	 * Runs the flow on a fresh instance and discards its result code.
	 */
	public void executeApplInit()
	{
              execute();
	}
	/**
	 * Builds a new instance on each call, so SeleccionMoneda, montoOk, montoCero and Pantalla
	 * start at their defaults every time the amount screen is entered.
	 */
	public static int execute()
	{
		WallOperaciones_TarjetaPropia_Transferencia_Importe Wall = new WallOperaciones_TarjetaPropia_Transferencia_Importe();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	}
	public int executeWallVoid()
	{
		DtgWallLog.debug("Begin executeWallVoid");
		// Every run starts at BeginBrick0, which sets up the amount before any screen is drawn.
		int Command = CMD_BEGINBRICK0;
		do
		{
			// The loop ends only when a step returns -1, which Ok1, Cancel2 and Retroceder5 do
			// after setting ReturnWall.
			switch(Command)
			{
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;
				case CMD_OK1:
					DtgWallLog.trace("executeWallVoid: Before Call : Ok");
					Command = Ok1();
					break;
				case CMD_CANCEL2:
					DtgWallLog.trace("executeWallVoid: Before Call : Cancel");
					Command = Cancel2();
					break;
				case CMD_VALIDAR_DATOS3:
					DtgWallLog.trace("executeWallVoid: Before Call : Validar Datos");
					Command = Validar_Datos3();
					break;
				case CMD_IMP_IMPORTE4:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp.Importe");
					Command = Imp_Importe4();
					break;
				case CMD_RETROCEDER5:
					DtgWallLog.trace("executeWallVoid: Before Call : Retroceder");
					Command = Retroceder5();
					break;
				case CMD_OP_CANCELADA_EXPULSA6:
					DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
					Command = Op_Cancelada_Expulsa6();
					break;
				case CMD_IMPORTE7:
					DtgWallLog.trace("executeWallVoid: Before Call : Importe");
					Command = Importe7();
					break;
				case CMD_ESPERAR_TECLA8:
					DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
					Command = Esperar_Tecla8();
					break;
				case CMD_ES_DONACION_9:
					DtgWallLog.trace("executeWallVoid: Before Call : Es Donacion?");
					Command = Es_Donacion_9();
					break;
				case CMD_MONEDA_IMPORTE10:
					DtgWallLog.trace("executeWallVoid: Before Call : Moneda-Importe");
					Command = Moneda_Importe10();
					break;
				case CMD_ESPERAR_TECLA11:
					DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
					Command = Esperar_Tecla11();
					break;
				case CMD_VALIDAR_DATOS12:
					DtgWallLog.trace("executeWallVoid: Before Call : Validar Datos");
					Command = Validar_Datos12();
					break;
			}
		}while(Command != -1);
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return(ReturnWall);
	}
	/****************************** COMMANDS ******************************/
	protected int BeginBrick0()
	{
		try
		{
			DtgWallLog.debug("Begin BeginBrick");
			if(Peripheral.HasPinPad)
			{
				// A new listener each run; it is attached only while Esperar_Tecla8 waits for a
				// key.
				pinPadListener = new Eventos_PinPadListener();
			}
			Trans_Transferencia.getImporteDolares();
			Trans_Transferencia.setSoles();
			// Empties the digit buffer so keyed digits never add onto an amount left over from an
			// earlier transfer.
			Trans_Transferencia.importe = "";
			Trans_Transferencia.inicializarImporte();
			DtgWallLog.debug("End BeginBrick");
			// Goes on to the donation check both on success and after an exception.
			return(CMD_ES_DONACION_9);
		}
		catch(Exception ReturnException){
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error",ReturnException);
			return(CMD_ES_DONACION_9);
		}
	}
	protected int Ok1()
	{
		try
		{
			DtgWallLog.debug("Begin Ok");
			ReturnWall = 0;
			DtgWallLog.debug("End Ok");
			return(-1);
		}
		catch(Exception ReturnException){
			DtgWallLog.debug("Exception in Ok");
			DtgJamLog.error("Wall Error",ReturnException);
			return(-1);
		}
	}
	protected int Cancel2()
	{
		try
		{
			DtgWallLog.debug("Begin Cancel");
			ReturnWall = 1;
			DtgWallLog.debug("End Cancel");
			return(-1);
		}
		catch(Exception ReturnException){
			DtgWallLog.debug("Exception in Cancel");
			DtgJamLog.error("Wall Error",ReturnException);
			return(-1);
		}
	}
	protected int Validar_Datos3()
	{
		try
		{
			DtgWallLog.debug("Begin Validar Datos");
			Returnboolean = false;
			
			log.debug("Importe tecleado " + Trans_Transferencia.importe);
			
			// Parses the keyed digit string using the argument 2; an empty or zero string yields a
			// value that fails the checks below.
			double importe = Util_Translator.getImporte(Trans_Transferencia.importe,2);
			
			log.debug("Importe obtenido " + importe);
			
			// Type 3 transfers must fall in the range (0, maximo], where the ceiling depends on
			// the currency code: "604" picks the soles maximum and any other code the dollar
			// maximum. For example, with a soles maximum of 1000, a parsed 1000 passes and 1000.01
			// fails.
			if(Trans_Transferencia.tipoTransferencia==3){
				double maximo = 0;
				if (Trans_Transferencia.codMoneda.equals("604")) {
				    maximo = Global.TransferenciaInterbancariaMaximoSoles;
				} else {
				    maximo = Global.TransferenciaInterbancariaMaximoDolares;
				}
				if (importe>0 && importe<=maximo) {
					Returnboolean = true;
				} else {
					// A rejected amount is erased, and the message, built from the ceiling
					// formatted with "999,999.00", goes to Global.LineaAPantalla; montoOk=false
					// keeps the error widgets shown on the redraw.
					montoOk = false;
					Trans_Transferencia.importe = "";
					Global.LineaAPantalla = JamStringTable.getText("Transferencia_Interbancaria_ErrorImporte", JamApplGlobal.Language) + 
						Trans_Transferencia.signoMoneda + " " + 
						new JamValidatorANumber().getString(maximo, "999,999.00").trim();
				}
			}else if(importe > 0){
				Returnboolean = true;
			}else{
				log.debug("Importe tecleado es 0");
				montoOk = false;
				Global.LineaAPantalla = JamStringTable.getText("ValidarImporte_Erroneo", JamApplGlobal.Language);
			}
			if (Returnboolean)
			{
				DtgWallLog.trace("Validar Datos: Return = " + Returnboolean);
				DtgWallLog.debug("End Validar Datos");
				return(CMD_IMP_IMPORTE4);
			}
			else
			{
				DtgWallLog.trace("Validar Datos: Return = " + Returnboolean);
				DtgWallLog.debug("End Validar Datos");
				// Any failure returns to the amount screen for another try.
				return(CMD_IMPORTE7);
			}
		}
		catch(Exception ReturnException){
			DtgWallLog.trace("Validar Datos: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Validar Datos");
			DtgJamLog.error("Wall Error",ReturnException);
			return(CMD_IMPORTE7);
		}
	}
	protected int Imp_Importe4()
	{
		try
		{
			DtgWallLog.debug("Begin Imp.Importe");
			// Default journal entry; type 3 switches to a dated general entry and first fills
			// Global.LineaADiario with the amount formatted by "9,999,990.00".
			String Journal = "Cliente_Transferencia_Importe";
			if(Trans_Transferencia.tipoTransferencia == 3){
				Journal = "General_ConFecha";
				Global.LineaADiario = "IMPORTE TRANSFERENCIA: " +Trans_Transferencia.signoMoneda + " " + new JamValidatorFNumber().getString(Trans_Transferencia.importe, "9,999,990.00").trim();
			}			
			DtgWallLog.trace("Imp.Importe: Parameter 1 = " + Journal);
			WallManejo_Diario_Imprimir.execute(Journal);
			DtgWallLog.debug("End Imp.Importe");
			// Reaches Ok1 even if printing throws, so a journal error does not stop the transfer
			// from returning 0.
			return(CMD_OK1);
		}
		catch(Exception ReturnException){
			DtgWallLog.debug("Exception in Imp.Importe");
			DtgJamLog.error("Wall Error",ReturnException);
			return(CMD_OK1);
		}
	}
	protected int Retroceder5()
	{
		try
		{
			DtgWallLog.debug("Begin Retroceder");
			// Result 2 means the customer went back, and it is also what every cancellation ends
			// with, because Op_Cancelada_Expulsa6 routes here.
			ReturnWall = 2;
			DtgWallLog.debug("End Retroceder");
			return(-1);
		}
		catch(Exception ReturnException){
			DtgWallLog.debug("Exception in Retroceder");
			DtgJamLog.error("Wall Error",ReturnException);
			return(-1);
		}
	}
	protected int Op_Cancelada_Expulsa6()
	{
		try
		{
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Pantalla);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
			// Shows the screen chosen in Pantalla for the PantallaInfo timeout and journals
			// Global.LineaADiario, both set by the wait step that led here.
			WallGeneral_OpCancelada_General.execute(Pantalla,TimeOuts.PantallaInfo,Global.LineaADiario);
			DtgWallLog.debug("End Op.Cancelada Expulsa");
			return(CMD_RETROCEDER5);
		}
		catch(Exception ReturnException){
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error",ReturnException);
			return(CMD_RETROCEDER5);
		}
	}
	protected int Importe7()
	{
		try
		{
			DtgWallLog.debug("Begin Importe");
			         
			// Type 3 transfers get their own amount mask, and all others share one.
			if(Trans_Transferencia.tipoTransferencia==3){
				Pantalla = "Cliente_Transferencia_TIN_Importe";
			}else{
				Pantalla = "Cliente_Transferencia_Importe";
			}
			// The currency is applied before Menus.inicializar and the mask load, and applied
			// again afterwards with the matching radio image, so the model and the screen agree.
			if (SeleccionMoneda == 0 || SeleccionMoneda == 1) {
				Trans_Transferencia.setSoles();
		    } else if (SeleccionMoneda == 2) {
		    	Trans_Transferencia.setDolares();
		    }
			
			Menus.inicializar();
			
			DtgWallLog.trace("Importe: Parameter 1 = " + Pantalla);
			// Loads the mask without showing it, so the widget commands below take effect before
			// Peripheral.Screen.show draws the screen.
			Returnboolean = Peripheral.Screen.maskWithoutShow(Pantalla);
			if (SeleccionMoneda == 0 || SeleccionMoneda == 1) {
				log.debug("El cliente elije SOLES");
				Trans_Transferencia.setSoles();
				Peripheral.Screen.executeCommand("CheckSoles", "SetImageName", "IC_I_RadioButon_Activado.png");
		    } else if (SeleccionMoneda == 2) {
		    	log.debug("El cliente elije DOLARES");
		    	Trans_Transferencia.setDolares();
		    	Peripheral.Screen.executeCommand("CheckDolares", "SetImageName", "IC_I_RadioButon_Activado.png");
		    }
			// Hides the error widgets unless the last validation failed; in that case it clears
			// the flag only, so the widgets stay up for this redraw.
			if (montoOk) {
				Peripheral.Screen.executeCommand("IconoError", "Hide", null);
				Peripheral.Screen.executeCommand("TextoError", "Hide", null);
			} else {
				montoOk = true;
			}
			// With no digits held, the continue control is greyed out and F8 is disabled, so the
			// customer cannot validate an empty amount.
			if (montoCero) {
				Peripheral.Screen.executeCommand("TextoContinuar", 
						"SetForeground", 
						Menus.COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand("BotonContinuar", 
						"SetImageName", 
						"BT_FuncionPlomo.png");
				Peripheral.Screen.executeCommand("IconoContinuar", 
						"SetImageName", 
						"IC_B_FlechaDerechaInactivoNuevo.png");
				Menus.deshabilitarTecla("F8");
			}
			// Disables whatever keys Menus.Teclas lists after initialisation and the F8 call;
			// skipped when the list is empty.
			if (!Menus.Teclas.equals("")) {
				Peripheral.Screen.disableKeys(Menus.Teclas);
			}
			Peripheral.Screen.show();
			DtgWallLog.trace("Importe: Return = " + Returnboolean);
			DtgWallLog.debug("End Importe");
			return(CMD_ESPERAR_TECLA8);
		}
		catch(Exception ReturnException){
			DtgWallLog.trace("Importe: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Importe");
			DtgJamLog.error("Wall Error",ReturnException);
			return(CMD_ESPERAR_TECLA8);
		}
	}
	protected int Esperar_Tecla8()
	{
		try
		{
			DtgWallLog.debug("Begin Esperar Tecla");
			// Wait time for a key; once it runs out, waitAction returns "TIMEOUT", which leads to
			// the cancellation path.
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			if (pinPadListener != null)
			{
				// The listener is attached just for this wait and removed below once a key
				// arrives.
				Peripheral.PinPad.addPinPadListener(pinPadListener);
			}
			ReturnString = Peripheral.Screen.waitAction();
			    
			log.debug("ReturnString: " + ReturnString);
			// matches compares the whole string as a regular expression, so "F3" selects soles and
			// "F7" selects dollars; Importe7 then redraws with that choice. A null result would
			// throw here and the catch would send the flow to cancellation.
			if(ReturnString.matches("F3")) {
				log.debug("El cliente elije SOLES");
				SeleccionMoneda = 1;
			} else if(ReturnString.matches("F7")) {
				log.debug("El cliente elije DOLARES");
				SeleccionMoneda = 2;
			}
		    if (ReturnString.matches("0|1|2|3|4|5|6|7|8|9|CLEAR|CLEARALL")) {
	 
		    	if (ReturnString.matches("0|1|2|3|4|5|6|7|8|9")) {
	 
		    		// Any digit, even "0", clears montoCero, so continue becomes active; a lone
		    		// "0" is then rejected by Validar_Datos3.
		    		montoCero = false;
	                // Caps the buffer at 8 digits; a further digit is ignored. The largest value,
	                // 99999999, still fits in an int for the parse below.
	                if (Trans_Transferencia.importe.length() < 8) 
	                {
	                    Trans_Transferencia.importe = Trans_Transferencia.importe + ReturnString;                                                
	                }
	                // Strip leading zeros
	                Trans_Transferencia.importe = new Integer(Trans_Transferencia.importe).toString();
	            }
	            else if (ReturnString.equals("CLEAR")) 
	            {
	                // Removes the last digit if there is one; an empty buffer stays empty.
	                if(Trans_Transferencia.importe.length()>0){
                        Trans_Transferencia.importe = Trans_Transferencia.importe.substring(0,Trans_Transferencia.importe.length()-1);
                        
                    }
	                
	                // With the last digit gone, the amount counts as empty again and continue is
	                // disabled on the redraw.
	                if (Trans_Transferencia.importe.length()==0) 
	                {
	                	montoCero = true;
	                }
	            } 
	            else if (ReturnString.matches("CLEARALL"))
	            {
	                Trans_Transferencia.importe = "";
	                montoCero = true;
	            }
	        }
			// ESCAPE and TIMEOUT choose the cancellation screen and journal line, then fall
			// through to the final else below.
			if (ReturnString.equals("ESCAPE"))
			{
				Pantalla = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "INGRESO DE IMPORTE CANCELADA POR CLIENTE";
			}
			else if(ReturnString.equals("TIMEOUT")) 
			{
				Pantalla = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT EN INGRESO DE IMPORTE";
			}
			if (pinPadListener != null)
			{
				// Detached before routing, so the listener is not left attached while other
				// screens run.
				Peripheral.PinPad.removePinPadListener(pinPadListener);
			}
			// Digits, clears and the function keys F1, F3, F5 and F7 redraw the amount screen, F4
			// goes back, F8 or ENTER validates, and anything else, including ESCAPE and TIMEOUT,
			// cancels.
			if(ReturnString.matches("F1|F3|F5|F7|0|1|2|3|4|5|6|7|8|9|CLEAR|CLEARALL"))
			{
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return(CMD_IMPORTE7);
			}
			else if(ReturnString.equals("F4"))
			{
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return(CMD_RETROCEDER5);
			}
			else if(ReturnString.matches("F8|ENTER"))
			{
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return(CMD_VALIDAR_DATOS3);				
			}
			else
			{
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return(CMD_OP_CANCELADA_EXPULSA6);
			}
		}
		catch(Exception ReturnException){
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error",ReturnException);
			return(CMD_OP_CANCELADA_EXPULSA6);
		}
	}
	protected int Es_Donacion_9()
	{
		try
		{
			DtgWallLog.debug("Begin Es Donacion?");
			// The donation flag on the shared transfer picks which of the two screen cycles runs.
			Returnboolean = Trans_Transferencia.esDonacion;
			if (Returnboolean)
			{
				DtgWallLog.trace("Es Donacion?: Return = " + Returnboolean);
				DtgWallLog.debug("End Es Donacion?");
				return(CMD_MONEDA_IMPORTE10);
			}
			else
			{
				DtgWallLog.trace("Es Donacion?: Return = " + Returnboolean);
				DtgWallLog.debug("End Es Donacion?");
				return(CMD_IMPORTE7);
			}
		}
		catch(Exception ReturnException){
			DtgWallLog.trace("Es Donacion?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Es Donacion?");
			DtgJamLog.error("Wall Error",ReturnException);
			return(CMD_IMPORTE7);
		}
	}
	protected int Moneda_Importe10()
	{
		try
		{
			DtgWallLog.debug("Begin Moneda-Importe");
			String Mascara = "Cliente_Donaciones_Transferencia_MonedaImporte";
			log.debug(Mascara);
			DtgWallLog.trace("Moneda-Importe: Parameter 1 = " + Mascara);
			Returnboolean = Peripheral.Screen.maskWithoutShow(Mascara);
			// Marks the radio button of the current ISO currency; with neither PEN nor USD set,
			// the continue controls are hidden and F8 is disabled, so the customer has to pick a
			// currency first.
			if(Trans_Transferencia.codIsoMoneda.equals("PEN")){
				Peripheral.Screen.executeCommand("Check_Soles", "SetImageName", "IC_Option_On.png");
				Peripheral.Screen.executeCommand("Check_Dolares", "SetImageName", "IC_Option_Off.png");
			}else if(Trans_Transferencia.codIsoMoneda.equals("USD")){
				Peripheral.Screen.executeCommand("Check_Soles", "SetImageName", "IC_Option_Off.png");
				Peripheral.Screen.executeCommand("Check_Dolares", "SetImageName", "IC_Option_On.png");
			}
			else{
				Peripheral.Screen.executeCommand("BotonContinuar", "Hide", null);
	            Peripheral.Screen.executeCommand("TextoContinuar", "Hide", null);
	            Peripheral.Screen.executeCommand("IconoContinuar", "Hide", null);
	            Peripheral.Screen.disableKeys("F8");
			}
			Peripheral.Screen.show();
			DtgWallLog.trace("Moneda-Importe: Return = " + Returnboolean);
			DtgWallLog.debug("End Moneda-Importe");
			// This path takes no digits; Validar_Datos12 checks whatever
			// Trans_Transferencia.importe already holds.
			return(CMD_ESPERAR_TECLA11);
		}
		catch(Exception ReturnException){
			DtgWallLog.trace("Moneda-Importe: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Moneda-Importe");
			DtgJamLog.error("Wall Error",ReturnException);
			return(CMD_ESPERAR_TECLA11);
		}
	}
	protected int Esperar_Tecla11()
	{
		try
		{
			DtgWallLog.debug("Begin Esperar Tecla");
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.waitAction();
			log.debug(ReturnString);
			// F1 switches to soles and F5 to dollars; both return to Moneda_Importe10 to redraw
			// the radio buttons.
			if(ReturnString.equals("F1")){
				Trans_Transferencia.setSoles();
			}
			else if(ReturnString.equals("F5")){
				Trans_Transferencia.setDolares();
			}
			if (ReturnString.equals("ESCAPE"))
			{
				Pantalla = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "INGRESO DE IMPORTE CANCELADA POR CLIENTE";
			}
			else if(ReturnString.equals("TIMEOUT")) 
			{
				Pantalla = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT EN INGRESO DE IMPORTE";
			}
			// Here F4 goes back and ESCAPE, TIMEOUT or any other key cancels, as on the amount
			// screen; no pin pad listener is attached on this screen.
			if(ReturnString.matches("F8|ENTER"))
			{
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return(CMD_VALIDAR_DATOS12);
			}
			else if(ReturnString.matches("F1|F5"))
			{
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return(CMD_MONEDA_IMPORTE10);
			}
			else if(ReturnString.equals("F4"))
			{
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return(CMD_RETROCEDER5);
			}
			else
			{
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return(CMD_OP_CANCELADA_EXPULSA6);
			}
		}
		catch(Exception ReturnException){
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error",ReturnException);
			return(CMD_OP_CANCELADA_EXPULSA6);
		}
	}
	protected int Validar_Datos12()
	{
		try
		{
			DtgWallLog.debug("Begin Validar Datos");
			Returnboolean = false;
			
			log.debug("Importe tecleado " + Trans_Transferencia.importe);
			
			double importe = Util_Translator.getImporte(Trans_Transferencia.importe,2);
			
			
			log.debug("Importe obtenido " + importe);
			
			// Donations only need a positive amount: there is no ceiling, no error text and no
			// montoOk change, and a failure just redraws the currency screen.
			if(importe > 0){
				Returnboolean = true;
			}else{
				log.debug("Importe tecleado es 0");
			}
			if (Returnboolean)
			{
				DtgWallLog.trace("Validar Datos: Return = " + Returnboolean);
				DtgWallLog.debug("End Validar Datos");
				return(CMD_IMP_IMPORTE4);
			}
			else
			{
				DtgWallLog.trace("Validar Datos: Return = " + Returnboolean);
				DtgWallLog.debug("End Validar Datos");
				return(CMD_MONEDA_IMPORTE10);
			}
		}
		catch(Exception ReturnException){
			DtgWallLog.trace("Validar Datos: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Validar Datos");
			DtgJamLog.error("Wall Error",ReturnException);
			return(CMD_MONEDA_IMPORTE10);
		}
	}
}
