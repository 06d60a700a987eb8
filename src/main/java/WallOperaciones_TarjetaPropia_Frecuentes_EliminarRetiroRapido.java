/*
 * Runs a card-terminal dialog in which the customer picks an entry from a menu by function key and
 * the host is asked to remove it. The static execute builds an instance whose executeWallVoid loop
 * calls one step method at a time, and each step returns the identifier of the next step or -1 to
 * stop. Steps pass data through the Pantalla field and through globals: Global.LineaADiario
 * carries journal text, Global.FCodigosAccion holds the looked-up host action code and
 * Global.CapturaTarjetaHost is the capture flag. The terminal step stores an exit code in
 * ReturnWall, and execute returns that code.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Frecuentes_EliminarRetiroRapido implements JamWall { 
	
	/**
	 * Receives every exception caught by a step, logged as "Wall Error" with its stack trace,
	 * while step tracing goes to DtgWallLog.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	/**
	 * Per-instance user logger, used only for the key pressed and the success-screen messages.
	 */
	Logger log = LogUser.getLogger();

 
	
		/**
		 * Name of the screen Cancelación_General6 shows. Menu_eliminar_retiro1 sets it to the menu
		 * mask, and Esperar_Tecla2 replaces it with the customer-cancel or timeout screen on
		 * ESCAPE or TIMEOUT.
		 */
		String Pantalla = new String("");
	
	
		/**
		 * Step identifiers for the dispatcher in executeWallVoid. Each step method returns one of
		 * these as the next step, so every value needs a matching case in the switch.
		 */
		protected final static int CMD_BEGINBRICK0 = 0; 
		protected final static int CMD_MENU_ELIMINAR_RETIRO1 = 1; 
		protected final static int CMD_ESPERAR_TECLA2 = 2; 
		protected final static int CMD_IMP__ELIMINAR_RETIRO3 = 3; 
		protected final static int CMD_FIN_RETROCEDER4 = 4; 
		protected final static int CMD_FIN5 = 5; 
		protected final static int CMD_CANCELACIÓN_GENERAL6 = 6; 
		protected final static int CMD_SOLICITAR_AUTORIZACION7 = 7; 
		protected final static int CMD_OP_CANCELADA_EXPULSA8 = 8; 
		protected final static int CMD_CAPTURA_POR_HOST9 = 9; 
		protected final static int CMD_EXPULSAR_TARJETA10 = 10; 
		protected final static int CMD_EXITOSA11 = 11; 
		protected final static int CMD_ESPERAR_TECLA12 = 12; 
		protected final static int CMD_FIN_MENU13 = 13; 
		protected final static int CMD_DENEGADA14 = 14; 
		protected final static int CMD_IMP_DENEGADA15 = 15; 

/**
 * Last result of a screen, host or card call, kept in fields so that the catch blocks can log the
 * value reached before a failure.
 */
boolean Returnboolean;
String ReturnString;
int Returnint;
/**
 * Exit code returned by execute: 0 from Fin5 (finished, cancelled, captured or card ejected), 1
 * from Fin_retroceder4 (F4 on the menu, or after a denial), and 2 from Fin_Menu13 (F4 on the
 * success screen).
 */
int ReturnWall;

	
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Frecuentes_EliminarRetiroRapido");
	 
	public WallOperaciones_TarjetaPropia_Frecuentes_EliminarRetiroRapido() {
		DtgWallLog.debug("Executing constructor.");
    } 

    /**
     * Runs the flow on a new instance through the static execute, so this object's own fields are
     * not used and the exit code is dropped.
     */
    public void executeApplInit() {
        execute();
    }

    /**
     * Entry point for callers. A fresh instance per run means Pantalla starts empty and ReturnWall
     * starts at 0, and the value returned is whatever the terminal step stored.
     */
    public static int execute() {
		WallOperaciones_TarjetaPropia_Frecuentes_EliminarRetiroRapido Wall = new WallOperaciones_TarjetaPropia_Frecuentes_EliminarRetiroRapido();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
    }

	
	/**
	 * Starting at BeginBrick0, the loop calls the method that matches Command and takes its return
	 * value as the next Command, until a step returns -1. For example, a successful deletion
	 * followed by F4 runs steps 0, 1, 2, 3, 7, 11, 12 and 13 and returns 2.
	 */
	public int executeWallVoid() {
	
	
	DtgWallLog.debug("Begin executeWallVoid");

	int Command;
	Command=CMD_BEGINBRICK0;
	do {
		switch (Command) {
    		case CMD_BEGINBRICK0:
    		    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
    			Command=BeginBrick0();
	    		break;
    		
    		case CMD_MENU_ELIMINAR_RETIRO1:
    		    DtgWallLog.trace("executeWallVoid: Before Call : Menu eliminar retiro");
    			Command=Menu_eliminar_retiro1();
	    		break;
    		
    		case CMD_ESPERAR_TECLA2:
    		    DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
    			Command=Esperar_Tecla2();
	    		break;
    		
    		case CMD_IMP__ELIMINAR_RETIRO3:
    		    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Eliminar retiro");
    			Command=Imp__Eliminar_retiro3();
	    		break;
    		
    		case CMD_FIN_RETROCEDER4:
    		    DtgWallLog.trace("executeWallVoid: Before Call : Fin retroceder");
    			Command=Fin_retroceder4();
	    		break;
    		
    		case CMD_FIN5:
    		    DtgWallLog.trace("executeWallVoid: Before Call : Fin");
    			Command=Fin5();
	    		break;
    		
    		case CMD_CANCELACIÓN_GENERAL6:
    		    DtgWallLog.trace("executeWallVoid: Before Call : Cancelación General");
    			Command=Cancelación_General6();
	    		break;
    		
    		case CMD_SOLICITAR_AUTORIZACION7:
    		    DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Autorizacion");
    			Command=Solicitar_Autorizacion7();
	    		break;
    		
    		case CMD_OP_CANCELADA_EXPULSA8:
    		    DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
    			Command=Op_Cancelada_Expulsa8();
	    		break;
    		
    		case CMD_CAPTURA_POR_HOST9:
    		    DtgWallLog.trace("executeWallVoid: Before Call : Captura por host");
    			Command=Captura_por_host9();
	    		break;
    		
    		case CMD_EXPULSAR_TARJETA10:
    		    DtgWallLog.trace("executeWallVoid: Before Call : Expulsar Tarjeta");
    			Command=Expulsar_Tarjeta10();
	    		break;
    		
    		case CMD_EXITOSA11:
    		    DtgWallLog.trace("executeWallVoid: Before Call : Exitosa");
    			Command=Exitosa11();
	    		break;
    		
    		case CMD_ESPERAR_TECLA12:
    		    DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
    			Command=Esperar_Tecla12();
	    		break;
    		
    		case CMD_FIN_MENU13:
    		    DtgWallLog.trace("executeWallVoid: Before Call : Fin Menu");
    			Command=Fin_Menu13();
	    		break;
    		
    		case CMD_DENEGADA14:
    		    DtgWallLog.trace("executeWallVoid: Before Call : Denegada");
    			Command=Denegada14();
	    		break;
    		
    		case CMD_IMP_DENEGADA15:
    		    DtgWallLog.trace("executeWallVoid: Before Call : Imp.Denegada");
    			Command=Imp_Denegada15();
	    		break;
    		
    	}
    	// Only the three Fin steps return -1, and each sets ReturnWall first; every other step
    	// names a next step even when it catches an exception.
    	if (Command == -1)
        	break;
    } while (true);
    DtgWallLog.trace("executeWallVoid: Return = "+ReturnWall);
    DtgWallLog.debug("End executeWallVoid");
    return ReturnWall;
}



 protected int BeginBrick0() {
	
	
	
	 
	 try {
				DtgWallLog.debug("Begin BeginBrick");

				
				 
		 	    DtgWallLog.debug("End BeginBrick");
				// No setup happens here; the flow goes straight to the menu.
				return CMD_MENU_ELIMINAR_RETIRO1; // Return an alive command
			    
				
	} catch (Exception ReturnException) {
	    DtgWallLog.debug("Exception in BeginBrick");
	    DtgJamLog.error("Wall Error", ReturnException);
	    return CMD_MENU_ELIMINAR_RETIRO1; // No change with an exception
	}
}

 protected int Menu_eliminar_retiro1() {
	
 	
 	 try {
 				DtgWallLog.debug("Begin Menu eliminar retiro");


				Pantalla = "Cliente_Frecuentes_Retiro_MenuEliminar";

			
 				DtgWallLog.trace("Menu eliminar retiro: Parameter 1 = "+Pantalla);
				// The mask is loaded without showing and is displayed only after
				// Trans_Frecuentes.menuEliminarRetiroRapido has run. The boolean result is only
				// logged and does not change the next step.
				Returnboolean=Peripheral.Screen.maskWithoutShow(Pantalla);

				
 				Trans_Frecuentes.menuEliminarRetiroRapido();

 				Peripheral.Screen.show();	

	 	    DtgWallLog.trace("Menu eliminar retiro: Return = "+Returnboolean);
	 	    DtgWallLog.debug("End Menu eliminar retiro");
			return CMD_ESPERAR_TECLA2; // Return an alive command
		    
 				
 	} catch (Exception ReturnException) {
 	    DtgWallLog.trace("Menu eliminar retiro: Return = "+Returnboolean);
 	    DtgWallLog.debug("Exception in Menu eliminar retiro");
 	    DtgJamLog.error("Wall Error", ReturnException);
 	    return CMD_ESPERAR_TECLA2; // No change with an exception
 	}
}



 protected int Esperar_Tecla2() {
	
 	
 	 try {
 				DtgWallLog.debug("Begin Esperar Tecla");


 				// Waits with the menu timeout. The result is compared below against ESCAPE,
 				// TIMEOUT and function-key names.
 				Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
 				ReturnString=Peripheral.Screen.waitAction();
				log.debug("Tecla pulsada en menú eliminar retiro rapido: " + ReturnString);
				

				// ESCAPE and TIMEOUT only prepare the screen and journal text for
				// Cancelación_General6, then fall through to the last branch below.
				if (ReturnString.equals("ESCAPE")){
					Pantalla = "Cliente_Cancelada_PorCliente";
					Global.LineaADiario = "OPERACION CANCELADA EN ELIMINAR RETIRO RAPIDO";
				} else if (ReturnString.equals("TIMEOUT")) {
					Pantalla = "Cliente_Cancelada_TimeOut";
					Global.LineaADiario = "TIMEOUT EN ELIMINAR RETIRO RAPIDO";
				} else {
					// The key name carries the option number after its first character
					Trans_Frecuentes.setDatosBajaRetiro(Integer.parseInt(ReturnString.substring(1)));
				}			

				// Every other key has already reached setDatosBajaRetiro, so F4 also stores option
				// 4 before ending with code 1, without contacting the host. A key whose text after
				// the first character is not an integer makes parseInt throw, and the catch sends
				// the flow to cancellation.
				if (ReturnString.equals("F4")){
	 	 		    DtgWallLog.trace("Esperar Tecla: Return = "+ReturnString);
	 	 		    DtgWallLog.debug("End Esperar Tecla");
	 				return CMD_FIN_RETROCEDER4; // Return an alive command
			    }else 

				if (ReturnString.matches("F1|F2|F3|F5|F6|F7")){
	 	 		    DtgWallLog.trace("Esperar Tecla: Return = "+ReturnString);
	 	 		    DtgWallLog.debug("End Esperar Tecla");
	 				return CMD_IMP__ELIMINAR_RETIRO3; // Return an alive command
			    }else 

				{
	 	 		    // Reached by ESCAPE, TIMEOUT and any numeric key not listed above.
	 	 		    DtgWallLog.trace("Esperar Tecla: Return = "+ReturnString);
	 	 		    DtgWallLog.debug("End Esperar Tecla");
	 				return CMD_CANCELACIÓN_GENERAL6; // Return an alive command
			    }					
		    
 				
 	} catch (Exception ReturnException) {
 	    DtgWallLog.trace("Esperar Tecla: Return = "+ReturnString);
 	    DtgWallLog.debug("Exception in Esperar Tecla");
 	    DtgJamLog.error("Wall Error", ReturnException);
 	    // Covers a failed parse of the key name as well as screen errors.
 	    return CMD_CANCELACIÓN_GENERAL6; // No change with an exception
 	}
}



 protected int Imp__Eliminar_retiro3() {
	
	
	
	 
	 try {
				DtgWallLog.debug("Begin Imp. Eliminar retiro");


				// Each print call follows its own assignment to Global.LineaADiario, so two print
				// calls are made: first with the operation name, then with the value of
				// Trans_Frecuentes.Afiliacion.
				Global.LineaADiario = "ELIMINAR RETIRO RAPIDO";

				DtgWallLog.trace("Imp. Eliminar retiro: Parameter 1 = General_ConFecha");
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
	
				Global.LineaADiario = "AFILIACION: " + Trans_Frecuentes.Afiliacion;
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
				
		 	    DtgWallLog.debug("End Imp. Eliminar retiro");
				return CMD_SOLICITAR_AUTORIZACION7; // Return an alive command
			    
				
	} catch (Exception ReturnException) {
	    DtgWallLog.debug("Exception in Imp. Eliminar retiro");
	    DtgJamLog.error("Wall Error", ReturnException);
	    // A printing failure does not stop the host request.
	    return CMD_SOLICITAR_AUTORIZACION7; // No change with an exception
	}
}



 protected int Fin_retroceder4() {
	
	
	
	 
	 try {
				DtgWallLog.debug("Begin Fin retroceder");

				
 				// Code 1 is produced both by F4 on the menu and after a denial shown by
 				// Denegada14.
 				ReturnWall = 1;
	 			DtgWallLog.debug("End Fin retroceder");
 				return -1;
			    
				
	} catch (Exception ReturnException) {
	    DtgWallLog.debug("Exception in Fin retroceder");
	    DtgJamLog.error("Wall Error", ReturnException);
 		return -1;
	}
}



 protected int Fin5() {
	
	
	
	 
	 try {
				DtgWallLog.debug("Begin Fin");

				
 				// Code 0 ends every cancellation, capture and card-ejection path.
 				ReturnWall = 0;
	 			DtgWallLog.debug("End Fin");
 				return -1;
			    
				
	} catch (Exception ReturnException) {
	    DtgWallLog.debug("Exception in Fin");
	    DtgJamLog.error("Wall Error", ReturnException);
 		return -1;
	}
}


 protected int Cancelación_General6() {
	
 	
 	 try {
 				DtgWallLog.debug("Begin Cancelación General");


					DtgWallLog.trace("Cancelación General: Parameter 1 = "+Pantalla);
					DtgWallLog.trace("Cancelación General: Parameter 2 = "+TimeOuts.PantallaInfo);
					DtgWallLog.trace("Cancelación General: Parameter 3 = "+Global.LineaADiario);
 					// Shows the screen and journal text that Esperar_Tecla2 prepared, and then
 					// ends with code 0.
 					WallGeneral_OpCancelada_General.execute(Pantalla,TimeOuts.PantallaInfo,Global.LineaADiario);
	
 				
 	 	    DtgWallLog.debug("End Cancelación General");
 			return CMD_FIN5; // Return an alive command
 		    
 				
 	} catch (Exception ReturnException) {
 	    DtgWallLog.debug("Exception in Cancelación General");
 	    DtgJamLog.error("Wall Error", ReturnException);
 	    return CMD_FIN5; // No change with an exception
 	}
}




protected int Solicitar_Autorizacion7() {
	
	
	
	 try {
		 	DtgWallLog.debug("Begin Solicitar Autorizacion");
			
		    
				// Request data is prepared before sending. SendAndReceive receives true, null and
				// the general receive timeout, and its boolean result alone decides success.
				Host_Envio.setDatosBajaFrecuente();
				
				DtgWallLog.trace("Solicitar Autorizacion: Parameter 1 = true");
				DtgWallLog.trace("Solicitar Autorizacion: Parameter 2 = "+null);
				DtgWallLog.trace("Solicitar Autorizacion: Parameter 3 = " + TimeOuts.RecepcionGeneral);
		    	Returnboolean=WallCommunications_SendAndReceive.execute(true,null,TimeOuts.RecepcionGeneral);
	
				// On failure, the action code in ISO8583_Transacciones.B39_ActionCode is looked up
				// in Global.FCodigosAccion, and its LiteralPantalla is copied to
				// Global.LineaAPantalla. The denial and cancellation steps later read
				// PantallaPropia and LiteralDiario from this same object.
				if (!Returnboolean) {
					Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
					Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
				}
	
				if (Returnboolean) {
		 	 		DtgWallLog.trace("Solicitar Autorizacion: Return = "+Returnboolean);
		 	 		DtgWallLog.debug("End Solicitar Autorizacion");
		 			return CMD_EXITOSA11; // Return an alive command
		 					
	 		 	} else if (!Returnboolean && !ISO8583_Transacciones.B39_ActionCode.equals("9999")){
		 	 		DtgWallLog.trace("Solicitar Autorizacion: Return = "+Returnboolean);
		 	 		DtgWallLog.debug("End Solicitar Autorizacion");
		 			return CMD_IMP_DENEGADA15; // Return an alive command
		 			
			    } else if (!Returnboolean && Global.CapturaTarjetaHost) {
		 	 		DtgWallLog.trace("Solicitar Autorizacion: Return = "+Returnboolean);
		 	 		DtgWallLog.debug("End Solicitar Autorizacion");
		 			return CMD_CAPTURA_POR_HOST9; // Return an alive command
					
			    } else {
		 	 		DtgWallLog.trace("Solicitar Autorizacion: Return = "+Returnboolean);
		 	 		DtgWallLog.debug("End Solicitar Autorizacion");
		 			return CMD_OP_CANCELADA_EXPULSA8; // Return an alive command
	 			}
					
    } catch (Exception ReturnException) {
    		DtgWallLog.trace("Solicitar Autorizacion: Return = "+Returnboolean);
		    DtgWallLog.debug("Exception in Solicitar Autorizacion");
		    DtgJamLog.error("Wall Error", ReturnException);
		    // An exception takes the cancellation path, which ends with code 0.
		    return CMD_OP_CANCELADA_EXPULSA8; // No change with an exception
	}
}



protected int Op_Cancelada_Expulsa8() {
	
 	
 	 try {
 				DtgWallLog.debug("Begin Op.Cancelada Expulsa");


			    
 				DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = "+Global.FCodigosAccion.PantallaPropia);
 				DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = "+TimeOuts.PantallaInfo);
 				DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = "+Global.FCodigosAccion.LiteralDiario);
 				// Uses the screen and journal text from the action-code lookup rather than
 				// Pantalla.
 				WallGeneral_OpCancelada_General.execute(Global.FCodigosAccion.PantallaPropia,TimeOuts.PantallaInfo,Global.FCodigosAccion.LiteralDiario);
			    	
 				
 			    DtgWallLog.debug("End Op.Cancelada Expulsa");
 				return CMD_FIN5; // Return an alive command
 		    
 				
 	} catch (Exception ReturnException) {
 	    DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
 	    DtgJamLog.error("Wall Error", ReturnException);
 	    return CMD_FIN5; // No change with an exception
 	}
}



protected int Captura_por_host9() {
	
 	
 	 try {
 				DtgWallLog.debug("Begin Captura por host");


 				DtgWallLog.trace("Captura por host: Parameter 1 = "+Global.FCodigosAccion.PantallaPropia);
 				DtgWallLog.trace("Captura por host: Parameter 2 = "+TimeOuts.PantallaInfo);
 				DtgWallLog.trace("Captura por host: Parameter 3 = "+Global.FCodigosAccion.LiteralDiario);
 				WallGeneral_OpCancelada_CapturaCard.execute(Global.FCodigosAccion.PantallaPropia,TimeOuts.PantallaInfo,Global.FCodigosAccion.LiteralDiario);
			    	
 				
				// The capture flag is shared global state and is cleared once used. A later check
				// of Global.CapturaTarjetaHost therefore reads false until something sets it
				// again.
				Global.CapturaTarjetaHost = false;
 				
 			    DtgWallLog.debug("End Captura por host");
 				return CMD_FIN5; // Return an alive command
 		    
 				
 	} catch (Exception ReturnException) {
 	    DtgWallLog.debug("Exception in Captura por host");
 	    DtgJamLog.error("Wall Error", ReturnException);
 	    return CMD_FIN5; // No change with an exception
 	}
}



 protected int Expulsar_Tarjeta10() {
	
	
	
	 
	 try {
				DtgWallLog.debug("Begin Expulsar Tarjeta");

				DtgWallLog.trace("Expulsar Tarjeta: Parameter 1 = Tarjeta_Expulsar");
			    	// Reached when the customer presses anything but F4 on the success screen,
			    	// including a timeout. The card call's result is only logged, and the flow
			    	// ends with code 0.
			    	Returnint=WallManejo_Tarjeta_Expulsar.execute("Tarjeta_Expulsar");
					
				 
		 	    DtgWallLog.trace("Expulsar Tarjeta: Return = "+Returnint);
		 	    DtgWallLog.debug("End Expulsar Tarjeta");
		 		return CMD_FIN5; // Return an alive command
			    
				
	} catch (Exception ReturnException) {
	    DtgWallLog.trace("Expulsar Tarjeta: Return = "+Returnint);
	    DtgWallLog.debug("Exception in Expulsar Tarjeta");
	    DtgJamLog.error("Wall Error", ReturnException);
	    return CMD_FIN5; // No change with an exception
	}
}



 protected int Exitosa11() {
	
 	
 	 try {
 				DtgWallLog.debug("Begin Exitosa");


				log.debug("Mostrar pantalla exito");
					DtgWallLog.trace("Exitosa: Parameter 1 = Cliente_Frecuentes_Retiro_ExitoEliminar");
					// Uses the same load-then-show order as the menu:
					// Trans_Retiro.controlBotones(true) runs between loading the success mask and
					// showing it.
					Returnboolean=Peripheral.Screen.maskWithoutShow("Cliente_Frecuentes_Retiro_ExitoEliminar");

					Trans_Retiro.controlBotones(true);
				Peripheral.Screen.show();	
 	 			
 				log.debug("Fin Mostrar pantalla exito");
	 	    DtgWallLog.trace("Exitosa: Return = "+Returnboolean);
	 	    DtgWallLog.debug("End Exitosa");
			return CMD_ESPERAR_TECLA12; // Return an alive command
		    
 				
 	} catch (Exception ReturnException) {
 	    DtgWallLog.trace("Exitosa: Return = "+Returnboolean);
 	    DtgWallLog.debug("Exception in Exitosa");
 	    DtgJamLog.error("Wall Error", ReturnException);
 	    return CMD_ESPERAR_TECLA12; // No change with an exception
 	}
}



 protected int Esperar_Tecla12() {
	
 	
 	 try {
 				DtgWallLog.debug("Begin Esperar Tecla");


				Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
				ReturnString=Peripheral.Screen.waitAction();
				log.debug("ReturnString: " + ReturnString);
				
					// Only F4 returns to the menu with code 2; every other result, including
					// TIMEOUT or ESCAPE, ejects the card.
					if (ReturnString.equals("F4")){
	 	 		    DtgWallLog.trace("Esperar Tecla: Return = "+ReturnString);
	 	 		    DtgWallLog.debug("End Esperar Tecla");
	 				return CMD_FIN_MENU13; // Return an alive command
			    } else	{
	 	 		    DtgWallLog.trace("Esperar Tecla: Return = "+ReturnString);
	 	 		    DtgWallLog.debug("End Esperar Tecla");
	 				return CMD_EXPULSAR_TARJETA10; // Return an alive command
			    }						
		    
 				
 	} catch (Exception ReturnException) {
 	    DtgWallLog.trace("Esperar Tecla: Return = "+ReturnString);
 	    DtgWallLog.debug("Exception in Esperar Tecla");
 	    DtgJamLog.error("Wall Error", ReturnException);
 	    // Any screen failure here also ejects the card.
 	    return CMD_EXPULSAR_TARJETA10; // No change with an exception
 	}
}



protected int Fin_Menu13() {
	
	
	
	 
	 try {
				DtgWallLog.debug("Begin Fin Menu");

				
 				// Code 2 is the only exit reached after a successful deletion.
 				ReturnWall = 2;
	 			DtgWallLog.debug("End Fin Menu");
 				return -1;
			    
				
	} catch (Exception ReturnException) {
	    DtgWallLog.debug("Exception in Fin Menu");
	    DtgJamLog.error("Wall Error", ReturnException);
 		return -1;
	}
}



 protected int Denegada14() {
	
 	
 	 try {
 				DtgWallLog.debug("Begin Denegada");


		 			DtgWallLog.trace("Denegada: Parameter 1 = "+Global.FCodigosAccion.PantallaPropia);
		 			DtgWallLog.trace("Denegada: Parameter 2 = "+TimeOuts.PantallaInfo);
		 			// Shows the denial screen from the action-code lookup and waits for a key or
		 			// the PantallaInfo timeout. The result is only logged, because every outcome
		 			// leads back with code 1.
		 			ReturnString=Peripheral.Screen.maskAndWaitAndTimeOut(Global.FCodigosAccion.PantallaPropia,TimeOuts.PantallaInfo);
		 			
	 		    DtgWallLog.trace("Denegada: Return = "+ReturnString);
	 		    DtgWallLog.debug("End Denegada");
	 			return CMD_FIN_RETROCEDER4; // Return an alive command

 	 			
 	} catch (Exception ReturnException) {
 	    DtgWallLog.trace("Denegada: Return = "+ReturnString);
 	    DtgWallLog.debug("Exception in Denegada");
 	    DtgJamLog.error("Wall Error", ReturnException);
 	    return CMD_FIN_RETROCEDER4; // No change with an exception
 	}
}


protected int Imp_Denegada15() {
	
 	
 	 try {
 				DtgWallLog.debug("Begin Imp.Denegada");


				// The denial is journaled before its screen appears, using the lookup's journal
				// literal.
				Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;

 				DtgWallLog.trace("Imp.Denegada: Parameter 1 = General_ConFecha");
 				WallManejo_Diario_Imprimir.execute("General_ConFecha");
			    	
 				
 			    DtgWallLog.debug("End Imp.Denegada");
 				return CMD_DENEGADA14; // Return an alive command
 		    
 				
 	} catch (Exception ReturnException) {
 	    DtgWallLog.debug("Exception in Imp.Denegada");
 	    DtgJamLog.error("Wall Error", ReturnException);
 	    return CMD_DENEGADA14; // No change with an exception
 	}
}



}
