/*
 * Lets the user pick a destination bank from pages of six on a touch screen, validates its
 * interbank account and journals the result. BeginBrick0 clears the shared Trans_Transferencia
 * destination fields. Cuenta_Destino1 then draws the screen and Esperar_Tecla2 waits for an
 * action. Paging and letter keys loop back to redraw, while ENTER/F8 go to Validar_tecleada5,
 * which either journals the account and ends with 0 or returns to the screen with an error flag.
 * F4 ends with 1, and cancel, timeout or any other action ends with 2 after the cancel screen.
 * BancoSeleccionado, IndicePantalla, CtaDestinoValidador and Pantalla carry state between the
 * steps.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

@SuppressWarnings("unused")
public class WallOperaciones_TarjetaPropia_TransferenciaTactil_TIN_CtaDestino implements JamWall {
  private static Logger			DtgJamLog = Logger.getLogger ( "ApplExceptions" );
  
	Logger						log = LogUser.getLogger();

	/**
	 * Holds the menu screen name, which Esperar_Tecla2 overwrites with a cancel screen name on
	 * ESCAPE or TIMEOUT; Op_Cancelada_Expulsa8 receives whatever value it holds last.
	 */
	String Pantalla = new String ( "" );
	/**
	 * Stays null without a pin pad, and the add and remove calls are guarded on that.
	 */
	Eventos_PinPadListener		pinPadListener = null;
	/**
	 * Set to false by a failed validation; Cuenta_Destino1 skips hiding the error marks for one
	 * redraw and then resets it to true.
	 */
	boolean CtaDestinoValidador = true;
	/**
	 * -1 means no bank chosen; 0 to 5 is the slot on the current page.
	 */
	int BancoSeleccionado = -1;
	/**
	 * Zero-based page number, multiplied by 6 to turn a slot into an index into the bank arrays.
	 */
	int IndicePantalla = 0;
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_CUENTA_DESTINO1 = 1;
	protected static final int CMD_ESPERAR_TECLA2 = 2;
	protected static final int CMD_FIN_OK3 = 3;
	protected static final int CMD_FIN_NOK4 = 4;
	protected static final int CMD_VALIDAR_TECLEADA5 = 5;
	protected static final int CMD_IMP__CTA__DESTINO6 = 6;
	protected static final int CMD_FIN_RETROCEDER7 = 7;
	protected static final int CMD_OP_CANCELADA_EXPULSA8 = 8;
	boolean Returnboolean;
	String ReturnString;
	int ReturnWall;
	private static Logger DtgWallLog = Logger.getLogger ( "WallTrace.WallOperaciones_TarjetaPropia_TransferenciaTactil_TIN_CtaDestino" );


/**
 *constructor de la clase
 */
public WallOperaciones_TarjetaPropia_TransferenciaTactil_TIN_CtaDestino(){
	DtgWallLog.debug("Executing constructor.");
}	

public void executeApplInit()
{
	execute(); 
}

public static int execute(){
	WallOperaciones_TarjetaPropia_TransferenciaTactil_TIN_CtaDestino Wall = new WallOperaciones_TarjetaPropia_TransferenciaTactil_TIN_CtaDestino();
	DtgWallLog.debug("Begin execute");
	Wall.executeWallVoid();
	DtgWallLog.debug("End execute");
	return Wall.ReturnWall;
}

public int executeWallVoid(){
	DtgWallLog.debug("Begin executeWallVoid");
	int Command = CMD_BEGINBRICK0;
	do
	{
		switch (Command)
		{
			case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;
			case CMD_CUENTA_DESTINO1:
				DtgWallLog.trace("executeWallVoid: Before Call : Cuenta Destino");
				Command = Cuenta_Destino1();
				break;
			case CMD_ESPERAR_TECLA2:
				DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
				Command = Esperar_Tecla2();
				break;
			case CMD_FIN_OK3:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
				Command = Fin_Ok3();
				break;
			case CMD_FIN_NOK4:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin Nok");
				Command = Fin_Nok4();
				break;
			case CMD_VALIDAR_TECLEADA5:
				DtgWallLog.trace("executeWallVoid: Before Call : Validar tecleada");
				Command = Validar_tecleada5();
				break;
			case CMD_IMP__CTA__DESTINO6:
				DtgWallLog.trace("executeWallVoid: Before Call : Imp. Cta. Destino");
				Command = Imp__Cta__Destino6();
				break;
			case CMD_FIN_RETROCEDER7:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin Retroceder");
				Command = Fin_Retroceder7();
				break;
			case CMD_OP_CANCELADA_EXPULSA8:
				DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
				Command = Op_Cancelada_Expulsa8();
				break;
			default:
				break;
		}
	}
	while (Command != -1);
	DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
	DtgWallLog.debug("End executeWallVoid");
	return ReturnWall;
}

protected int BeginBrick0(){
	try{
		DtgWallLog.debug("Begin BeginBrick");
		// Clearing these stops values from an earlier run from leaking into this one; in this
		// class CCI2 is only cleared, yet Validar_tecleada5 still appends it.
		Trans_Transferencia.cuentaSeleccionadaDestino = "";
		Trans_Transferencia.ctaSeleccionDestinoCCI1 = "";
		Trans_Transferencia.ctaSeleccionDestinoCCI2 = "";

		if (Peripheral.HasPinPad) {
		    pinPadListener = new Eventos_PinPadListener ();
		  }
		DtgWallLog.debug("End BeginBrick");
		return CMD_CUENTA_DESTINO1;
	}	
	
	catch(Exception ReturnException){
		DtgWallLog.debug("Exception in BeginBrick");
		DtgJamLog.error("Wall Error", ReturnException);
		return CMD_CUENTA_DESTINO1;
	}

}

protected int Cuenta_Destino1(){
	try{
		DtgWallLog.debug("Begin Cuenta Destino");
		Pantalla = "Cliente_Transferencia_Tactil_TIN_CtaDestino";
		Trans_Transferencia.setBancosPantalla(IndicePantalla);
		log.debug("Pantalla: " + Pantalla);
		Menus.inicializar();
		DtgWallLog.trace("Cuenta Destino: Parameter 1 = " + Pantalla);
		// The mask is loaded without showing it, so the highlight, error and key commands below
		// can change it before show() displays it.
		Returnboolean = Peripheral.Screen.maskWithoutShow(Pantalla);
		Trans_Transferencia.setBcosDestinoDisponiblesTactil(IndicePantalla);
		// Redraws the chosen slot highlighted so the choice stays visible after each loop back to
		// this step.
		if (BancoSeleccionado!=-1){
			Peripheral.Screen.executeCommand("BotonBanco"+BancoSeleccionado,"SetImageName","BT_Rectangulo_Azul.png");
			Peripheral.Screen.executeCommand("TextoBanco"+BancoSeleccionado,"SetForeGround",Menus.COLOR_BLANCO);
		}
		
		if (CtaDestinoValidador){
			Peripheral.Screen.executeCommand("IconoError","Hide",null);
			Peripheral.Screen.executeCommand("TextoError","Hide",null);
		}else{
			// The error frame around the account field is marked only when a bank is chosen; with
			// no bank, just the error icon and text stay visible.
			if (BancoSeleccionado!=-1){
				Peripheral.Screen.executeCommand("MarcoCuentaInterbancaria","SetImageName","IM_CampoCCI_Error.png");
			}
			// Reset here so the error state appears on one redraw only.
			CtaDestinoValidador=true;
		}
		if (!Menus.Teclas.equals("")){
      log.debug("Deshabilitando teclas: "+Menus.Teclas);
      Peripheral.Screen.disableKeys(Menus.Teclas);
    }
		
		// Must come last, after every command that edits the mask.
		Peripheral.Screen.show();
		DtgWallLog.trace("Cuenta Destino: Return = " + Returnboolean);
		DtgWallLog.debug("End Cuenta Destino");
		return CMD_ESPERAR_TECLA2;
	}	
	
	catch(Exception ReturnException){
		DtgWallLog.trace("Cuenta Destino: Return = " + Returnboolean);
		DtgWallLog.debug("Exception in Cuenta Destino");
		DtgJamLog.error("Wall Error", ReturnException);
		return CMD_ESPERAR_TECLA2;
	}

}

protected int Esperar_Tecla2(){
	try{
		DtgWallLog.debug("Begin Esperar Tecla");
		Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
		// The listener is registered only while waiting for this action and removed right after it
		// on the normal path.
		if(pinPadListener != null) Peripheral.PinPad.addPinPadListener(pinPadListener);
		ReturnString = Peripheral.Screen.waitAction();
		log.debug("Tecla pulsada en menú de cuentas de Destino: "+ReturnString);
		// 1F and 2F move one page back or forward and clear the choice; each letter key picks slot
		// 0 to 5 on the current page.
		if (ReturnString.equals("1F")) {
			IndicePantalla = IndicePantalla - 1;
			BancoSeleccionado = -1;
		} else if (ReturnString.equals("2F")){
			IndicePantalla = IndicePantalla + 1;
			BancoSeleccionado = -1;
		} else if (ReturnString.equals("LETRAAF")){
			BancoSeleccionado = 0;
		} else if (ReturnString.equals("LETRABF")){
			BancoSeleccionado = 1;
		} else if (ReturnString.equals("LETRACF")){
			BancoSeleccionado = 2;
		} else if (ReturnString.equals("LETRADF")){
			BancoSeleccionado = 3;
		} else if (ReturnString.equals("LETRAEF")){
			BancoSeleccionado = 4;
		} else if (ReturnString.equals("LETRAFF")){
			BancoSeleccionado = 5;
		}
		// For example, page 1 and LETRACF give 1*6+2 = 8, so bancos[8] and CCI[8] are used; other
		// keys keep the previous choice, so ENTER reuses it.
		if (BancoSeleccionado!=-1){
			int indiceBanco = IndicePantalla*6+BancoSeleccionado;
			Trans_Transferencia.bancoDestino = Trans_Transferencia.bancos[indiceBanco];
			Trans_Transferencia.ctaSeleccionDestinoCCI1 = Trans_Transferencia.CCI[indiceBanco];
		}else{
			Trans_Transferencia.bancoDestino = "";
			Trans_Transferencia.ctaSeleccionDestinoCCI1 = "";
		}
		// Only these two actions replace Pantalla and the journal line; any other unlisted action
		// leaves the menu screen name in Pantalla.
		if (ReturnString.equals("ESCAPE")){
			Pantalla = "Cliente_Cancelada_PorCliente";
			Global.LineaADiario = "CANCELADA LA INTRODUCCIÓN DE CUENTA DESTINO POR EL CLIENTE";
		}else if (ReturnString.equals("TIMEOUT")){
			Pantalla = "Cliente_Cancelada_TimeOut";
			Global.LineaADiario = "TIMEOUT EN INTRODUCCIÓN DE CUENTA DESTINO";
		}
		if(pinPadListener != null) Peripheral.PinPad.removePinPadListener(pinPadListener);
		// ENTER and F8 validate and F4 goes back; paging and letter keys redraw, and anything
		// else, including ESCAPE and TIMEOUT, cancels.
		if (ReturnString.equals("ENTER") || ReturnString.equals("F8")) {
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("End Esperar Tecla");
			return CMD_VALIDAR_TECLEADA5;
		}
		else if (ReturnString.equals("F4")){
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("End Esperar Tecla");
			return CMD_FIN_RETROCEDER7;					
		}
		else{
			if (ReturnString.matches("1F|2F|LETRAAF|LETRABF|LETRACF|LETRADF|LETRAEF|LETRAFF")){
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_CUENTA_DESTINO1;									
			}else{
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_OP_CANCELADA_EXPULSA8;				
			}
		}
	}	
	
	catch(Exception ReturnException){
		DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
		DtgWallLog.debug("Exception in Esperar Tecla");
		DtgJamLog.error("Wall Error", ReturnException);
		return CMD_OP_CANCELADA_EXPULSA8;
	}

}

protected int Fin_Ok3(){
	try{
		DtgWallLog.debug("Begin Fin Ok");
		// Outcome codes: 0 when the account is accepted, 1 on F4 and 2 after a cancel.
		ReturnWall = 0;
		DtgWallLog.debug("End Fin Ok");
		return -1;
	}	
	
	catch(Exception ReturnException){
		DtgWallLog.debug("Exception in Fin Ok");
		DtgJamLog.error("Wall Error", ReturnException);
		return -1;
	}

}

protected int Fin_Nok4(){
	try{
		DtgWallLog.debug("Begin Fin Nok");
		ReturnWall = 2;
		DtgWallLog.debug("End Fin Nok");
		return -1;
	}	
	
	catch(Exception ReturnException){
		DtgWallLog.debug("Exception in Fin Nok");
		DtgJamLog.error("Wall Error", ReturnException);
		return -1;
	}

}

protected int Validar_tecleada5(){
	try{
		DtgWallLog.debug("Begin Validar tecleada");
		// The bank name is journaled before validation, so an empty name is written when no bank
		// is chosen.
		Global.LineaADiario = "BANCO DESTINO: "+Trans_Transferencia.bancoDestino.toUpperCase();
		WallManejo_Diario_Imprimir.execute("General_ConFecha");
		Returnboolean = false;
		if (BancoSeleccionado!=-1){
			// An account is accepted only if the joined text is exactly 20 characters: a
			// 20-character CCI1 plus an empty CCI2 passes, while 19 or 21 characters fail.
			Trans_Transferencia.cuentaSeleccionadaDestino = Trans_Transferencia.ctaSeleccionDestinoCCI1+Trans_Transferencia.ctaSeleccionDestinoCCI2;
			log.debug("Trans_Transferencia.cuentaSeleccionadaDestino: "+Trans_Transferencia.cuentaSeleccionadaDestino);
			if (Trans_Transferencia.cuentaSeleccionadaDestino.length()==20){
				Trans_Transferencia.tipoCuentaSeleccionadaDestino = Trans_Cuentas.TYPE_CUENTA_INTERBANCARIA;
				Returnboolean = true;
			}else{		//pantalla error
				Trans_Transferencia.cuentaSeleccionadaDestino = "";
				CtaDestinoValidador = false;
				// The error text is fetched in the current language and left in
				// Trans_Transferencia for other code to read.
				Trans_Transferencia.literalErrorCta = JamStringTable.getText("Transferencia_Interbancaria_ErrorCtaInterbancaria",
		   		    		   															JamApplGlobal.Language);
			}
		}else{		//pantalla error
			Trans_Transferencia.cuentaSeleccionadaDestino = "";
			CtaDestinoValidador = false;
			Trans_Transferencia.literalErrorCta = JamStringTable.getText("Transferencia_Interbancaria_ErrorBanco",
  	    		   															JamApplGlobal.Language);
		}
	
		if (Returnboolean){
			DtgWallLog.trace("Validar tecleada: Return = " + Returnboolean);
			DtgWallLog.debug("End Validar tecleada");
			return CMD_IMP__CTA__DESTINO6;
		}
		else{
			DtgWallLog.trace("Validar tecleada: Return = " + Returnboolean);
			DtgWallLog.debug("End Validar tecleada");
			// A failed check returns to the screen with CtaDestinoValidador false, so the error
			// marks stay visible on that redraw.
			return CMD_CUENTA_DESTINO1;
		}
	}	
	
	catch(Exception ReturnException){
		DtgWallLog.trace("Validar tecleada: Return = " + Returnboolean);
		DtgWallLog.debug("Exception in Validar tecleada");
		DtgJamLog.error("Wall Error", ReturnException);
		return CMD_CUENTA_DESTINO1;
	}

}

protected int Imp__Cta__Destino6(){
	try{
		DtgWallLog.debug("Begin Imp. Cta. Destino");
		// The picture has 20 '#' positions, the same length Validar_tecleada5 requires before this
		// step can run.
		Global.LineaADiario = "CUENTA DESTINO     : " + 
                new JamValidatorPicture().getString(Trans_Transferencia.cuentaSeleccionadaDestino,
                                                    "###-###-############-##").trim();
		DtgWallLog.trace("Imp. Cta. Destino: Parameter 1 = General_ConFecha");
		WallManejo_Diario_Imprimir.execute("General_ConFecha");
		DtgWallLog.debug("End Imp. Cta. Destino");
		return CMD_FIN_OK3;
	}	
	
	catch(Exception ReturnException){
		DtgWallLog.debug("Exception in Imp. Cta. Destino");
		DtgJamLog.error("Wall Error", ReturnException);
		return CMD_FIN_OK3;
	}

}

protected int Fin_Retroceder7(){
	try{
		DtgWallLog.debug("Begin Fin Retroceder");
		// Reached only by F4.
		ReturnWall = 1;
		DtgWallLog.debug("End Fin Retroceder");
		return -1;
	}	
	
	catch(Exception ReturnException){
		DtgWallLog.debug("Exception in Fin Retroceder");
		DtgJamLog.error("Wall Error", ReturnException);
		return -1;
	}

}

protected int Op_Cancelada_Expulsa8(){
	try{
				DtgWallLog.debug("Begin Op.Cancelada Expulsa");
		DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Pantalla);
		DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
		DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
		// The cancel screen, the info timeout and the journal line set in Esperar_Tecla2 are
		// passed on; this step always leads to Fin_Nok4, even when it throws.
		WallGeneral_OpCancelada_General.execute(Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario);
		DtgWallLog.debug("End Op.Cancelada Expulsa");
		return CMD_FIN_NOK4;
	}	
	
	catch(Exception ReturnException){
		DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
		DtgJamLog.error("Wall Error", ReturnException);
		return CMD_FIN_NOK4;
	}

}

}
