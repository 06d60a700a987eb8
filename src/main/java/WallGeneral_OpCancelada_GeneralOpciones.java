/*
 * Runs a cancelled-operation wall as a small state machine. The static execute stores the screen
 * name, screen timeout and journal text on a fresh instance. executeWallVoid then dispatches
 * numbered steps, each returning the number of the next, until one returns -1. Without an options
 * screen, the path optionally shows an informational screen, journals the given text, ejects the
 * card, journals "OPERACION CANCELADA" and returns true. With an options screen it waits for a
 * key: F4 journals the text and "OPERACION CANCELADA. RETORNO MENU" and returns false, while any
 * other key joins the eject path. Steps log and swallow their exceptions and continue to a next
 * step.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallGeneral_OpCancelada_GeneralOpciones  implements JamWall{

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions"); 
									Logger log = LogUser.getLogger();

	/**
	 * Step numbers. Each step method returns one of these, or -1 to end the loop in
	 * executeWallVoid. The suffix repeats the value. The pairs 2/10 and 7/11 do the same action
	 * but lead to different next steps.
	 */
	protected static final int CMD_BEGINBRICK0 					= 0;
	protected static final int CMD_MOSTRAR_PANTALLA1 			= 1;
	protected static final int CMD_IMPRIMIR_EN_DIARIO2 		= 2;
	protected static final int CMD_EXPULSAR_TARJETA3 			= 3;
	protected static final int CMD_IMPRIMIR_CANCELADA4 		= 4;
	protected static final int CMD_EXIT5 						= 5;
	protected static final int CMD_CHECK_SI_PANTALLA6 		= 6;
	protected static final int CMD_CHECK_DIARIO7 				= 7;
	protected static final int CMD_RETORNO_MENU8 				= 8;
	protected static final int CMD_PANTALLA_OPCIONES9 			= 9;
	protected static final int CMD_IMPRIMIR_EN_DIARIO10 		= 10;
	protected static final int CMD_CHECK_DIARIO11 				= 11;
	protected static final int CMD_CANCELADA_MENU12 			= 12;
	protected static final int CMD_ESPERAR_TECLA13 			= 13;


	/**
	 * Scratch results of the step that last set them. Only Returnboolean and ReturnString steer
	 * routing, and only inside the step that assigns them; Returnint is only traced.
	 */
	int			Returnint;
	boolean 		Returnboolean;
	String		ReturnString;
	/**
	 * Inputs set by execute. Pantalla can be rewritten by Mostrar_Pantalla1 and
	 * Pantalla_Opciones9, so later steps see the adjusted name.
	 */
	String 		Pantalla;
	int 		timeOutPantalla;
	String 		datosADiario;

	/**
	 * Result of the wall. It stays false unless Exit5 runs, so the eject path yields true and the
	 * return-to-menu path yields false.
	 */
	boolean 	ReturnWall;


	private static Logger DtgWallLog = Logger.getLogger("WallTrace."+WallGeneral_OpCancelada_GeneralOpciones.class.getSimpleName());


	public WallGeneral_OpCancelada_GeneralOpciones (){
		DtgWallLog.debug("Executing constructor.");
	}

	/**
	 * Only prints an error, since this wall needs its three inputs and is entered through execute.
	 */
	public void executeApplInit(){
		System.err.println("Walls with parameters can\u00b4t be Initial Application Walls.");

	}

	/**
	 * Each call builds its own instance, so inputs and scratch fields are not carried from one run
	 * to the next. The value returned is ReturnWall once the state machine stops.
	 */
	public static boolean execute(String paramPantalla, int paramtimeOutPantalla, String paramdatosADiario){

		WallGeneral_OpCancelada_GeneralOpciones Wall = new WallGeneral_OpCancelada_GeneralOpciones();

		DtgWallLog.debug("Begin execute");

		DtgWallLog.trace("execute: Parameter Pantalla = "+paramPantalla);
		DtgWallLog.trace("execute: Parameter timeOutPantalla = "+paramtimeOutPantalla);
		DtgWallLog.trace("execute: Parameter datosADiario = "+paramdatosADiario);

		Wall.Pantalla = paramPantalla;
		Wall.timeOutPantalla = paramtimeOutPantalla;
		Wall.datosADiario = paramdatosADiario;
		Wall.executeWallVoid();

		DtgWallLog.debug("End execute");

		return(Wall.ReturnWall);
	}
	public boolean executeWallVoid(){

		DtgWallLog.debug("Begin executeWallVoid");

		// Every run starts at step 0. The loop ends only when a step returns -1, which only Exit5
		// and Retorno_menu8 do.
		int Command = CMD_BEGINBRICK0;

	    do{
	    	switch(Command) {
				case CMD_BEGINBRICK0:
				 	DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
				break;
				case CMD_MOSTRAR_PANTALLA1:
					DtgWallLog.trace("executeWallVoid: Before Call : Mostrar Pantalla");
					Command = Mostrar_Pantalla1();
				break;
				case CMD_IMPRIMIR_EN_DIARIO2:
				 	DtgWallLog.trace("executeWallVoid: Before Call : Imprimir en Diario");
					Command = Imprimir_en_Diario2();
				break;
				case CMD_EXPULSAR_TARJETA3:
					DtgWallLog.trace("executeWallVoid: Before Call : Expulsar Tarjeta");
					Command = Expulsar_Tarjeta3();
				break;
				case CMD_IMPRIMIR_CANCELADA4:
				 	DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Cancelada");
					Command = Imprimir_Cancelada4();
				break;
				case CMD_EXIT5:
					DtgWallLog.trace("executeWallVoid: Before Call : Exit");
					Command = Exit5();
				break;
				case CMD_CHECK_SI_PANTALLA6:
					DtgWallLog.trace("executeWallVoid: Before Call : Check si pantalla");
					Command = Check_si_pantalla6();
				break;
				case CMD_CHECK_DIARIO7:
					DtgWallLog.trace("executeWallVoid: Before Call : Check Diario");
					Command = Check_Diario7();
				break;
				case CMD_RETORNO_MENU8:
				 	DtgWallLog.trace("executeWallVoid: Before Call : Retorno menu");
					Command = Retorno_menu8();
				break;
				case CMD_PANTALLA_OPCIONES9:
					DtgWallLog.trace("executeWallVoid: Before Call : Pantalla Opciones");
					Command = Pantalla_Opciones9();
				break;
				case CMD_IMPRIMIR_EN_DIARIO10:
				 	DtgWallLog.trace("executeWallVoid: Before Call : Imprimir en Diario");
					Command = Imprimir_en_Diario10();
				break;
				case CMD_CHECK_DIARIO11:
					DtgWallLog.trace("executeWallVoid: Before Call : Check Diario");
					Command = Check_Diario11();
				break;
				case CMD_CANCELADA_MENU12:
				 	DtgWallLog.trace("executeWallVoid: Before Call : Cancelada Menu");
					Command = Cancelada_Menu12();
				break;
				case CMD_ESPERAR_TECLA13:
					DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
					Command = Esperar_Tecla13();
				break;
				default:
					break;
	    	}
	    }while(Command != -1);

	    DtgWallLog.trace("executeWallVoid: Return = "+ReturnWall);
		
		DtgWallLog.debug("End executeWallVoid");
		
	    return(ReturnWall);
	}
	/**
	 * Logs the start and moves to the screen check whether or not logging throws.
	 */
	protected int BeginBrick0(){

		try{

	 		DtgWallLog.debug("Begin BeginBrick");

	 		log.debug("Begin Wall");

		    DtgWallLog.debug("End BeginBrick");
			return(CMD_CHECK_SI_PANTALLA6 );

		} catch (Exception ReturnException) { 

				DtgWallLog.debug("Exception in BeginBrick");
				 DtgJamLog.error("Wall Error", ReturnException );  
				 
		return(CMD_CHECK_SI_PANTALLA6);

		}
	}


	/**
	 * Reached only from Check_si_pantalla6 with a non-empty name that is not an options screen.
	 * Some message names are mapped before display: with Global.TarjetaPropia at any value but 2,
	 * "Cliente_Mensaje_Ajenas_SinSaldo" becomes "Cliente_Mensaje". The flow goes on to the journal
	 * check even if showing fails.
	 */
	protected int Mostrar_Pantalla1(){

		try{

	 		DtgWallLog.debug("Begin Mostrar Pantalla");

	 		if (Pantalla.equals("Cliente_MensajeOpciones")) 
	 			Pantalla = "Cliente_Mensaje";
	 		else if (Global.TarjetaPropia!=2 && 
	 			    (Pantalla.equals("Cliente_Mensaje_Ajenas_PinErrado") ||
	 			    	Pantalla.equals("Cliente_Mensaje_Ajenas_SinSaldo") || 
	 			    	Pantalla.equals("Cliente_Mensaje_Ajenas_CuentaErrada")) )
	 			Pantalla="Cliente_Mensaje";
		else if (Global.TarjetaPropia==2 && 
			    	Pantalla.equals("Cliente_Mensaje_Ajenas_CuentaErrada") )
				Pantalla="Cliente_Mensaje_Ajenas_CuentaErrada";
	 		
			// Checked after the first chain, so it applies to whatever name that chain left.
			if(Pantalla.equals("Cliente_Mensaje_Coronita_BotonAzulyRojo"))
				Pantalla = "Cliente_Mensaje_Coronita_SinBotones";

	 		// The screen is shown with the caller's timeOutPantalla, not the menu timeout used for
	 		// the options screen.
	 		log.debug("Mostrar Pantalla: "+Pantalla+" timeout: "+timeOutPantalla);

			DtgWallLog.trace("Mostrar Pantalla: Parameter 1 = "+Pantalla);
			DtgWallLog.trace("Mostrar Pantalla: Parameter 2 = "+timeOutPantalla);

			WallManejo_Pantalla_Informar.execute(Pantalla, timeOutPantalla);

		    DtgWallLog.debug("End Mostrar Pantalla");
		    return(CMD_CHECK_DIARIO7);

		} catch (Exception ReturnException) { 

			DtgWallLog.debug("Exception in Mostrar Pantalla");
			 DtgJamLog.error("Wall Error", ReturnException );  
			 
			 return(CMD_CHECK_DIARIO7);

		}
	}
	/**
	 * Journal text travels through Global.LineaADiario because the print call receives only the
	 * format name, so the assignment must come before the call.
	 */
	protected int Imprimir_en_Diario2(){

		try{

	 		DtgWallLog.debug("Begin Imprimir en Diario");

	 		Global.LineaADiario = datosADiario;

	 		DtgWallLog.trace("Imprimir en Diario: Parameter 1 = General_ConFecha");


			WallManejo_Diario_Imprimir.execute("General_ConFecha");

		    DtgWallLog.debug("End Imprimir en Diario");
		    return(CMD_EXPULSAR_TARJETA3);

		} catch (Exception ReturnException) { 

			DtgWallLog.debug("Exception in Imprimir en Diario");
			 DtgJamLog.error("Wall Error", ReturnException );  
			 
			 return(CMD_EXPULSAR_TARJETA3);

		}
	}
	/**
	 * The eject result is kept only for tracing; either way the next step is the cancellation
	 * journal entry. The Coronita flow uses a different prompt screen.
	 */
	protected int Expulsar_Tarjeta3(){

		try{

	 		DtgWallLog.debug("Begin Expulsar Tarjeta");

	 		String pantalla="Tarjeta_Expulsar";
			if(Global.esFlujoCoronita())
				pantalla="Cliente_Retiro_Coronita_RetireTarjeta";

			DtgWallLog.trace("Expulsar Tarjeta: Parameter 1 = "+ pantalla);

			Returnint = WallManejo_Tarjeta_Expulsar.execute(pantalla);

			DtgWallLog.trace("Expulsar Tarjeta: Return = "+Returnint);
		    DtgWallLog.debug("End Expulsar Tarjeta");
		    return(CMD_IMPRIMIR_CANCELADA4);

		} catch (Exception ReturnException) { 

			DtgWallLog.trace("Expulsar Tarjeta: Return = "+Returnint);

			DtgWallLog.debug("Exception in Expulsar Tarjeta");
			 DtgJamLog.error("Wall Error", ReturnException );  
			 
			 return(CMD_IMPRIMIR_CANCELADA4);

		}
	}
	/**
	 * Writes the fixed cancellation line whether or not datosADiario was journalled just before,
	 * then ends through Exit5.
	 */
	protected int Imprimir_Cancelada4(){

		try{

	 		DtgWallLog.debug("Begin Imprimir Cancelada");

	 		Global.LineaADiario = "OPERACION CANCELADA";

	 		DtgWallLog.trace("Imprimir Cancelada: Parameter 1 = General_ConFecha");


			WallManejo_Diario_Imprimir.execute("General_ConFecha");

		    DtgWallLog.debug("End Imprimir Cancelada");
		    return(CMD_EXIT5);

		} catch (Exception ReturnException) { 

			DtgWallLog.debug("Exception in Imprimir Cancelada");
			 DtgJamLog.error("Wall Error", ReturnException );  
			 
			 return(CMD_EXIT5);

		}
	}


	/**
	 * Terminal step of the eject path: sets ReturnWall to true and returns -1 to stop the loop.
	 */
	protected int Exit5(){

		try{

	 		DtgWallLog.debug("Begin Exit");

			log.debug("Fin de la operativa");

			ReturnWall  = true;

		    DtgWallLog.debug("End Exit");
			return(-1);

		} catch (Exception ReturnException) { 

			DtgWallLog.debug("Exception in Exit");
			 DtgJamLog.error("Wall Error", ReturnException );  
			 
			return(-1);

		}
	}
	/**
	 * Routes on the screen name. Null or empty goes straight to the journal check. One of the four
	 * options screens goes to Pantalla_Opciones9. Any other name goes to Mostrar_Pantalla1. For
	 * the two Coronita names, String.matches needs the alternation to cover the whole name.
	 */
	protected int Check_si_pantalla6(){

		try{

	 		DtgWallLog.debug("Begin Check si pantalla");


	 			Returnboolean = false;

	 			if(Pantalla != null && Pantalla.length()>0)
					Returnboolean = true;



 			// Returnboolean is tested first, so && keeps equals and matches from being called on a
 			// null name.
 			if ( Returnboolean  && !(Pantalla.equals("Cliente_MensajeOpciones") || Pantalla.equals("Cliente_MensajeOpciones2") ||
 					Pantalla.matches("Cliente_Mensaje_Coronita_AvisosOpciones|Cliente_Mensaje_Coronita_BotonAzulyRojo")))
			{

				DtgWallLog.trace("Check si pantalla: Return = "+Returnboolean);

			    DtgWallLog.debug("End Check si pantalla");
	 			return(CMD_MOSTRAR_PANTALLA1);

			}
 			else
 				if ( Returnboolean  &&  (Pantalla.equals("Cliente_MensajeOpciones") || Pantalla.equals("Cliente_MensajeOpciones2")
 						||Pantalla.matches("Cliente_Mensaje_Coronita_AvisosOpciones|Cliente_Mensaje_Coronita_BotonAzulyRojo")))
 				{

 	 				DtgWallLog.trace("Check si pantalla: Return = "+Returnboolean);

 				    DtgWallLog.debug("End Check si pantalla");
 	 				return(CMD_PANTALLA_OPCIONES9);
 				}
 			else
 			{

 				DtgWallLog.trace("Check si pantalla: Return = "+Returnboolean);

 				DtgWallLog.debug("End Check si pantalla");
 	 			return(CMD_CHECK_DIARIO7);
 			}

		} catch (Exception ReturnException) { 

				DtgWallLog.trace("Check si pantalla: Return = "+Returnboolean);

				DtgWallLog.debug("Exception in Check si pantalla");
				 DtgJamLog.error("Wall Error", ReturnException );  
				 
				return(CMD_CHECK_DIARIO7);

		}
	}
	/**
	 * Shared by the informational path, by options-screen keys other than F4 and by several
	 * fallbacks. In each case it prints datosADiario only when it is non-empty, then ejects the
	 * card.
	 */
	protected int Check_Diario7(){

		try{

	 		DtgWallLog.debug("Begin Check Diario");

	 		Returnboolean = false;

	 		if(datosADiario != null && datosADiario.length()>0)
	 			Returnboolean = true;


 			if ( Returnboolean == true)
			{

			    DtgWallLog.debug("End Check Diario");
				return(CMD_IMPRIMIR_EN_DIARIO2);

			}
 			else
 			{

 				DtgWallLog.debug("End Check Diario");
 	 			return(CMD_EXPULSAR_TARJETA3);

 			}

		} catch (Exception ReturnException) { 

			DtgWallLog.debug("Exception in Check Diario");
			 DtgJamLog.error("Wall Error", ReturnException );  
			 
			return(CMD_EXPULSAR_TARJETA3);

		}
	}
	/**
	 * Terminal step reached only after the menu-return journal entry: sets ReturnWall to false and
	 * returns -1.
	 */
	protected int Retorno_menu8(){

		try{

	 		DtgWallLog.debug("Begin Retorno menu");

			log.debug("Retorno a menu");

			ReturnWall  = false;

		    DtgWallLog.debug("End Retorno menu");
			return(-1);

		} catch (Exception ReturnException) { 

			DtgWallLog.debug("Exception in Retorno menu");
			 DtgJamLog.error("Wall Error", ReturnException );  
			 
			return(-1);

		}
	}
	/**
	 * Builds the final options screen name from suffixes before loading it. For example, outside
	 * Coronita, with IdOperacion 1 and RetiroCuotas set while HabilitarAvisoBxiCuotas is "1",
	 * "Cliente_MensajeOpciones" becomes "Cliente_MensajeOpciones2Nuevo".
	 */
	protected int Pantalla_Opciones9(){

		try{

	 		DtgWallLog.debug("Begin Pantalla Opciones");

			boolean pantallaNueva = false;
			// In the Coronita flow pantallaNueva stays false, so only the explicit IdOperacion
			// tests below can add the "Nuevo" suffix.
			if(!Global.esFlujoCoronita()){
				pantallaNueva = Global.IdOperacion == 8 ||
						Global.IdOperacion == 0 ||
						Global.IdOperacion == 100 ||
						Global.IdOperacion == 4 ||
						Global.IdOperacion == 3 ||
						Global.IdOperacion == 2 ||
						Global.IdOperacion == 1 ||
						Global.IdOperacion == 38 ||
						Global.IdOperacion == 30;
			}
			log.debug("pantallaNueva: "+pantallaNueva);


			// String += int appends the digit, so the name gets a "2" suffix, placed before any
			// "Nuevo".
			if((Trans_Retiro.RetiroCuotas || Trans_Retiro.RetiroSinCuotasTC) && (Global.HabilitarAvisoBxiCuotas.equals("1") || Global.HabilitarAvisoOtrosCanales.equals("1")))
				Pantalla +=2;

			// && binds tighter than ||, so the Donacion flag only matters when IdOperacion is 7.
			if(Global.IdOperacion==7 && !Trans_DepositoEfectivo.Donacion ||
					Global.IdOperacion == 27 ||
					Global.IdOperacion == 30 ||
					Global.IdOperacion == 23 ||
					Global.IdOperacion == 12 ||
					Global.IdOperacion == 22 ||
					pantallaNueva)
				Pantalla +="Nuevo";


	 		log.debug("Mostrar Pantalla: "+Pantalla+" timeout: "+TimeOuts.PantallaMenu);

			DtgWallLog.trace("Pantalla Opciones: Parameter 1 = "+ Pantalla);

			// The screen is loaded without being displayed, so the text and visibility changes
			// below take effect before show() makes it visible.
			Returnboolean = WallManejo_Pantalla_SinMostrar.execute(Pantalla);
			if (Global.SinTarjeta)
				Peripheral.Screen.executeCommand("TextoRetirarTarjeta", "SetText", JamStringTable.getText("Tecla_Finalizar2", JamApplGlobal.Language));

			// Which header and image pair is hidden depends on pantallaNueva, which also decided
			// whether the "Nuevo" variant was loaded.
			if(pantallaNueva){
				Peripheral.Screen.executeCommand("Global.Operacion", "Hide", null);
				Peripheral.Screen.executeCommand("ImagenOperacion2", "Hide", null);
			}
			else{
				Peripheral.Screen.executeCommand("Global.OperacionCabecera", "Hide", null);
				Peripheral.Screen.executeCommand("ImagenOperacion", "Hide", null);
			}

			// With action code "0703" in the Coronita flow, buttons are disabled through Menus.
			// When Menus.Teclas is non-empty, those keys are also disabled on the screen.
			if(Global.esFlujoCoronita() && ISO8583_Transacciones.B39_ActionCode.equals("0703")){
				Menus.deshabilitarBotonPorTexto();
				if(!Menus.Teclas.equals(""))
					Peripheral.Screen.disableKeys(Menus.Teclas);
			}

		    Peripheral.Screen.show();

		    DtgWallLog.trace("Pantalla Opciones: Return = "+Returnboolean);
		    DtgWallLog.debug("End Pantalla Opciones");
	 		return(CMD_ESPERAR_TECLA13);

		} catch (Exception ReturnException) { 

			DtgWallLog.trace("Pantalla Opciones: Return = "+Returnboolean);

			DtgWallLog.debug("Exception in Pantalla Opciones");
			 DtgJamLog.error("Wall Error", ReturnException );  
			 
			 return(CMD_ESPERAR_TECLA13);

		}
	}
	/**
	 * Same journal write as Imprimir_en_Diario2, but followed by the menu-return entry instead of
	 * ejecting the card.
	 */
	protected int Imprimir_en_Diario10(){

		try{

	 		DtgWallLog.debug("Begin Imprimir en Diario");

	 		Global.LineaADiario = datosADiario;

	 		DtgWallLog.trace("Imprimir en Diario: Parameter 1 = General_ConFecha");


			WallManejo_Diario_Imprimir.execute("General_ConFecha");

		    DtgWallLog.debug("End Imprimir en Diario");
		    return(CMD_CANCELADA_MENU12);

		} catch (Exception ReturnException) { 

			DtgWallLog.debug("Exception in Imprimir en Diario");
			 DtgJamLog.error("Wall Error", ReturnException );  
			 
			 return(CMD_CANCELADA_MENU12);

		}
	}
	/**
	 * Same test as Check_Diario7, but on the F4 path, so both outcomes end at Cancelada_Menu12.
	 */
	protected int Check_Diario11(){

		try{

	 		DtgWallLog.debug("Begin Check Diario");

	 		Returnboolean = false;

	 		if(datosADiario != null && datosADiario.length()>0)
	 			Returnboolean = true;


 			if ( Returnboolean == true)
			{

			    DtgWallLog.debug("End Check Diario");
				return(CMD_IMPRIMIR_EN_DIARIO10);

			}
 			else
 			{

 				DtgWallLog.debug("End Check Diario");
 	 			return(CMD_CANCELADA_MENU12);

 			}

		} catch (Exception ReturnException) { 

			DtgWallLog.debug("Exception in Check Diario");
			 DtgJamLog.error("Wall Error", ReturnException );  
			 
			return(CMD_CANCELADA_MENU12);

		}
	}
	/**
	 * Writes the menu-return cancellation line, then hands over to Retorno_menu8, which makes the
	 * wall return false.
	 */
	protected int Cancelada_Menu12(){

		try{

	 		DtgWallLog.debug("Begin Cancelada Menu");

	 		Global.LineaADiario = "OPERACION CANCELADA. RETORNO MENU";

	 		DtgWallLog.trace("Cancelada Menu: Parameter 1 = General_ConFecha");


			WallManejo_Diario_Imprimir.execute("General_ConFecha");

		    DtgWallLog.debug("End Cancelada Menu");
		    return(CMD_RETORNO_MENU8);

		} catch (Exception ReturnException) { 

			DtgWallLog.debug("Exception in Cancelada Menu");
			 DtgJamLog.error("Wall Error", ReturnException );  
			 
			 return(CMD_RETORNO_MENU8);

		}
	}
	/**
	 * Only "F4" takes the menu-return path. Any other string goes to Check_Diario7 and the eject
	 * path. A null result throws on equals, and the catch sends it there too.
	 */
	protected int Esperar_Tecla13(){

		try{

	 		DtgWallLog.debug("Begin Esperar Tecla");

			// Uses the menu timeout rather than timeOutPantalla, which only Mostrar_Pantalla1
			// uses.
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);

			ReturnString = Peripheral.Screen.waitAction();

			
			if ((ReturnString.equals("F4")))
			{

				DtgWallLog.trace("Esperar Tecla: Return = "+ReturnString);

			    DtgWallLog.debug("End Esperar Tecla");
				return(CMD_CHECK_DIARIO11);

			}
			else
			{

				DtgWallLog.trace("Esperar Tecla: Return = "+ReturnString);

			    DtgWallLog.debug("End Esperar Tecla");
				return(CMD_CHECK_DIARIO7);

			}

		} catch (Exception ReturnException) { 

			DtgWallLog.trace("Esperar Tecla: Return = "+ReturnString);

			DtgWallLog.debug("Exception in Esperar Tecla");
			 DtgJamLog.error("Wall Error", ReturnException );  
			 
			return(CMD_CHECK_DIARIO7);

		}
	}
}
