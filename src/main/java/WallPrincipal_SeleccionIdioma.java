/*
 * Runs a language-selection step as a small state machine: each step method returns the number of
 * the next step, and executeWallVoid keeps dispatching until a step returns -1. If
 * Global.IdiomaSeleccionado is already true, it ends at once with success. Otherwise it shows the
 * Cliente_SeleccionIdioma screen and waits for a key. F1–F8 set JamApplGlobal.Language and the
 * welcome text and end with success. Any other key, including Escape and timeout, goes to
 * WallGeneral_OpCancelada_General and ends with failure. The steps share the key in tecla, the
 * cancel screen in Pantalla and the outcome in resultadoWall, which execute returns.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallPrincipal_SeleccionIdioma implements JamWall{

	/**
	 * Receives every exception a step catches, with its stack trace; the per-wall DtgWallLog below
	 * gets only the step trace.
	 */
	private static Logger DtgJamLog = Logger.getLogger ("ApplExceptions");
	Logger log = LogUser.getLogger ();
	/**
	 * Name of the screen the cancellation step shows; only Esperar_Tecla4 sets it, and only for
	 * Escape and timeout, so other unknown keys pass the initial value on.
	 */
	String Pantalla="";
	/**
	 * Step numbers dispatched by executeWallVoid; -1 is kept free as the stop value, so no step
	 * may use it.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_FIN_NOK1 = 1;
	protected static final int CMD_FIN_OK2 = 2;
	protected static final int CMD_MENU_IDIOMA3 = 3;
	protected static final int CMD_ESPERAR_TECLA4 = 4;
	protected static final int CMD_CANCELACIÓN_GENERAL5 = 5;
	protected static final int CMD_SET_IDIOMA6 = 6;
	protected static final int CMD_IDIOMA_SELECCIONADO_7 = 7;
	/**
	 * Reused for two things: the result of maskWithoutShow, which is only logged, and the copy of
	 * Global.IdiomaSeleccionado tested in Idioma_seleccionado_7.
	 */
	boolean valorBooleano; 
	/**
	 * Written by Esperar_Tecla4 and read again by Set_Idioma6, so Set_Idioma6 must only run after
	 * a key has been read.
	 */
	String tecla; 
	
	
	/**
	 * Stays false unless Fin_OK2 runs; Fin_NoK1 also sets it to false explicitly.
	 */
	boolean resultadoWall;
	
	private static Logger DtgWallLog = Logger.getLogger ("WallTrace." + "WallPrincipal_SeleccionIdioma");	 	
	
	public WallPrincipal_SeleccionIdioma() {
		DtgWallLog.debug("Executing constructor.");
	}
	
	/**
	 * Entry point from the JamWall interface; it runs a fresh instance and drops its boolean
	 * result.
	 */
	public void executeApplInit() {
		WallPrincipal_SeleccionIdioma.execute();
	}
	
	public static boolean execute() {
		// A new instance per call, so tecla, Pantalla and resultadoWall never carry over between
		// runs; only Global state does.
		WallPrincipal_SeleccionIdioma wall = new WallPrincipal_SeleccionIdioma();
		DtgWallLog.debug("Begin execute");
		wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return wall.resultadoWall;
	}
	
	public boolean executeWallVoid()
	{
		DtgWallLog.debug("Begin executeWallVoid");
	
		// Example path for a first customer who presses F1: 0, then 7 (not yet selected), 3, 4, 6,
		// 2, then -1, returning true.
		int comando=CMD_BEGINBRICK0;
		
		do {			
			
			switch(comando){
    			case CMD_BEGINBRICK0:
    				DtgWallLog.trace("executeWallVoid: Before Call : " + "BeginBrick" );
					comando= BeginBrick0();
					break;
    			case CMD_FIN_NOK1:
    				DtgWallLog.trace("executeWallVoid: Before Call : " + "Fin NoK" );
					comando= Fin_NoK1();
					break;
    			case CMD_FIN_OK2:
    				DtgWallLog.trace("executeWallVoid: Before Call : " + "Fin OK" );
					comando= Fin_OK2();
					break;
    			case CMD_MENU_IDIOMA3:
    				DtgWallLog.trace("executeWallVoid: Before Call : " + "Menu Idioma" );
					comando= Menu_Idioma3();
					break;
    			case CMD_ESPERAR_TECLA4:
    				DtgWallLog.trace("executeWallVoid: Before Call : " + "Esperar Tecla" );
					comando= Esperar_Tecla4();
					break;
    			case CMD_CANCELACIÓN_GENERAL5:
    				DtgWallLog.trace("executeWallVoid: Before Call : " + "Cancelación General" );
					comando= Cancelación_General5();
					break;
    			case CMD_SET_IDIOMA6:
    				DtgWallLog.trace("executeWallVoid: Before Call : " + "Set Idioma" );
					comando= Set_Idioma6();
					break;
    			case CMD_IDIOMA_SELECCIONADO_7:
    				DtgWallLog.trace("executeWallVoid: Before Call : " + "Idioma seleccionado?" );
					comando= Idioma_seleccionado_7();
					break;
			}
			
		} while (comando != -1);
		
		DtgWallLog.trace("executeWallVoid: Return = " + resultadoWall);
		DtgWallLog.debug("End executeWallVoid");
	
		return resultadoWall;
	}

	protected int BeginBrick0(){
		
		try{
			DtgWallLog.debug("Begin BeginBrick");

			log.debug("Begin Wall");
			
			DtgWallLog.debug("End BeginBrick");
			// Every run starts by checking whether a language is already chosen, so a second call
			// of this wall skips the screen.
			return CMD_IDIOMA_SELECCIONADO_7;
		}catch(Exception e){
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error",e);
			// Even on an exception the flow goes on to the check, since each step here moves to a
			// next step instead of stopping.
			return CMD_IDIOMA_SELECCIONADO_7;
		}
	}
	
	protected int Fin_NoK1(){
		
		try{
			DtgWallLog.debug("Begin Fin NoK");
			log.debug("Fin NOK");
			resultadoWall=false;
			DtgWallLog.debug("End Fin NoK");
			// Returning -1 stops the loop in executeWallVoid.
			return -1;
		}catch(Exception e){
			DtgWallLog.debug("Exception in Fin NoK");
			DtgJamLog.error("Wall Error",e);
			return -1;
		}
	}
	
	protected int Fin_OK2(){
		
		try{
			DtgWallLog.debug("Begin Fin OK");
			log.debug("Fin OK");
			resultadoWall=true;
			DtgWallLog.debug("End Fin OK");
			return -1;
		}catch(Exception e){
			DtgWallLog.debug("Exception in Fin OK");
			DtgJamLog.error("Wall Error",e);
			return -1;
		}
	}
	
	protected int Menu_Idioma3(){
		
		try{
			DtgWallLog.debug("Begin Menu Idioma");
			DtgWallLog.trace("Menu Idioma: Parameter 1 = " + "Cliente_SeleccionIdioma" );		
			// Loads the mask without drawing it, so the hides below apply before show() paints it;
			// its result is only logged.
			valorBooleano = Peripheral.Screen.maskWithoutShow("Cliente_SeleccionIdioma");

			Peripheral.Screen.executeCommand("BotonAleman","Hide",null);
			Peripheral.Screen.executeCommand("TextoAleman","Hide",null);
			Peripheral.Screen.executeCommand("IconoAleman","Hide",null);
			
			Peripheral.Screen.executeCommand("BotonItaliano","Hide",null);
			Peripheral.Screen.executeCommand("TextoItaliano","Hide",null);
			Peripheral.Screen.executeCommand("IconoItaliano","Hide",null);
			
			Peripheral.Screen.executeCommand("BotonPortugues","Hide",null);
			Peripheral.Screen.executeCommand("TextoPortugues","Hide",null);
			Peripheral.Screen.executeCommand("IconoPortugues","Hide",null);
			
			Peripheral.Screen.executeCommand("BotonFrances","Hide",null);
			Peripheral.Screen.executeCommand("TextoFrances","Hide",null);
			Peripheral.Screen.executeCommand("IconoFrances","Hide",null);
			
			Peripheral.Screen.executeCommand("BotonJapones","Hide",null);
			Peripheral.Screen.executeCommand("TextoJapones","Hide",null);
			Peripheral.Screen.executeCommand("IconoJapones","Hide",null);
			
			Peripheral.Screen.executeCommand("BotonChino","Hide",null);
			Peripheral.Screen.executeCommand("TextoChino","Hide",null);
			Peripheral.Screen.executeCommand("IconoChino","Hide",null);
			
			
			// With these keys disabled, F1 and F5 are the only keys of F1–F8 left active on this
			// screen, though Esperar_Tecla4 still accepts all eight.
			Peripheral.Screen.disableKeys( "F2,F3,F4,F6,F7,F8");
			
			Peripheral.Screen.show();

			DtgWallLog.trace("Menu Idioma: Return = " + valorBooleano );				
			DtgWallLog.debug("End Menu Idioma");
			return CMD_ESPERAR_TECLA4;
		}catch(Exception e){
			DtgWallLog.trace("Menu Idioma: Return = " + valorBooleano );				
			DtgWallLog.debug("Exception in Menu Idioma");
			DtgJamLog.error("Wall Error",e);
			// A failure while building the screen still goes on to wait for a key.
			return CMD_ESPERAR_TECLA4;
		}
	}
	
	
	protected int Esperar_Tecla4(){
		
		try{
			DtgWallLog.debug("Begin Esperar Tecla");

			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			tecla = Peripheral.Screen.waitAction();
			log.debug("Tecla pulsada en seleccion idioma: "+tecla);				
			// Escape and TIMEOUT only prepare the screen and journal text for
			// Cancelación_General5; the F1–F8 test below does the routing and sends them to
			// cancellation.
			if (tecla.equals("ESCAPE"))
			{
				Pantalla = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario ="OPERACION CANCELADA EN SELECCION IDIOMA";
			}
			else if (tecla.equals("TIMEOUT"))
			{
				Pantalla = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT EN SELECCION IDIOMA";
		
			} 
			// Separate from the check above: only F1 and F5 record a statistic event, and it is
			// logged before the language is set.
			if (tecla.equals("F1"))
			{
				 StatisticLog.setEvent(50, 102);
			}
			else if (tecla.equals("F5"))   	
			{
				StatisticLog.setEvent(50, 101);
			}   						
			// Any key outside F1–F8 goes to cancellation; for keys other than ESCAPE and TIMEOUT,
			// Pantalla and LineaADiario keep whatever they held before.
			if (tecla.equals("F1")||tecla.equals("F2")||tecla.equals("F3")||tecla.equals("F4")||tecla.equals("F5")||tecla.equals("F6")||tecla.equals("F7")||tecla.equals("F8")){
				DtgWallLog.trace("Esperar Tecla: Return = " + tecla );				
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_SET_IDIOMA6;					
			}
			else
			{
				DtgWallLog.trace("Esperar Tecla: Return = " + tecla );				
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_CANCELACIÓN_GENERAL5;
			}
		}catch(Exception e){
			DtgWallLog.trace("Esperar Tecla: Return = " + tecla );				
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error",e);
			// An exception here, including tecla.equals on a null key, also cancels.
			return CMD_CANCELACIÓN_GENERAL5;
		}
	}
	
	protected int Cancelación_General5(){
		
		try{
			DtgWallLog.debug("Begin Cancelación General");
			DtgWallLog.trace("Cancelación General: Parameter 1 = " + Pantalla );
			DtgWallLog.trace("Cancelación General: Parameter 2 = " + TimeOuts.PantallaInfo );
			DtgWallLog.trace("Cancelación General: Parameter 3 = " + Global.LineaADiario );		
			// Whether or not this call throws, the next step is Fin_NoK1, so the wall reports
			// false.
			WallGeneral_OpCancelada_General.execute(Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario);

			DtgWallLog.debug("End Cancelación General");
			return CMD_FIN_NOK1;
		}catch(Exception e){
			DtgWallLog.debug("Exception in Cancelación General");
			DtgJamLog.error("Wall Error",e);
			return CMD_FIN_NOK1;
		}
	}
	
	/**
	 * Maps F1–F8 to JamApplGlobal.Language codes: F1=1, F2=4, F3=5, F4=7, F5=0, F6=3, F7=8, F8=6.
	 * F1 also switches the image paths and farewell lines to English, and F5 puts the Spanish image
	 * paths back; the Spanish farewell lines need nothing here, as WallMainLoop_Presentacion puts
	 * them back before every customer. The other keys leave the image paths the previous language
	 * set.
	 */
	protected int Set_Idioma6(){
	  
		try{
			DtgWallLog.debug("Begin Set Idioma");

			if(tecla.equals("F1"))
			{
				JamApplGlobal.Language = 1;
				Global.RecuerdaCancelar = ".\\Resources\\Images\\IM_RecuerdaCancelarIngles.png";
				Global.LineaDespedida1=Global.LineaDespedida1Eng;
				Global.LineaDespedida2=Global.LineaDespedida2Eng;
				Global.imagenRecuerda ="?Images/IM_RecuerdaCancelarIngles.png";
				Global.imagenBilletesDisponibles ="?Images/IM_BilletesDisponiblesIngles.png";
				log.debug("ingles");
			}else if(tecla.equals("F2"))
			{
				JamApplGlobal.Language = 4;
			}else if(tecla.equals("F3"))
			{
				JamApplGlobal.Language = 5;
			}else if(tecla.equals("F4"))
			{
				JamApplGlobal.Language = 7;
			}else if(tecla.equals("F5"))
			{
				JamApplGlobal.Language = 0;
				Global.imagenRecuerda = "?Images/IM_RecuerdaCancelar.png";
				Global.imagenBilletesDisponibles="?Images/IM_BilletesDisponibles.png";
				Global.RecuerdaCancelar = ".\\Resources\\Images\\IM_RecuerdaCancelar.png";
			}else if(tecla.equals("F6"))
			{
				JamApplGlobal.Language = 3;
			}else if(tecla.equals("F7"))
			{
				JamApplGlobal.Language = 8;
			}else if(tecla.equals("F8"))
			{
				JamApplGlobal.Language = 6;
			}
	
			
			log.debug ("Language: "+JamApplGlobal.Language+" Internal: "+JamApplGlobal.InternalLanguage);
			log.debug("JamApplGlobal.Language " + JamApplGlobal.Language);
			// Read after the language code is set, so the welcome text comes from the string table
			// in the newly chosen language.
			Tarjeta_Pista1.TitularPantalla = JamStringTable.getText("Bienvenida", JamApplGlobal.Language);
			log.debug("Literal bienvenida: " + Tarjeta_Pista1.TitularPantalla);

			// Makes Idioma_seleccionado_7 skip the menu on any later run while the flag stays
			// true.
			Global.IdiomaSeleccionado = true;
			
			DtgWallLog.debug("End Set Idioma");
			return CMD_FIN_OK2;
		}catch(Exception e){
			DtgWallLog.debug("Exception in Set Idioma");
			DtgJamLog.error("Wall Error",e);
			// An exception still ends with success, though IdiomaSeleccionado may not have been
			// set and the welcome text may belong to the previous language.
			return CMD_FIN_OK2;
		}
	}
	
	protected int Idioma_seleccionado_7(){
		
		try{
			DtgWallLog.debug("Begin Idioma seleccionado?");
			valorBooleano = Global.IdiomaSeleccionado;
			// Logs the negation, so true here means the menu will be shown.
			log.debug ("Seleccionar Idioma ? " + !valorBooleano);	
			if (valorBooleano == true )
			{
				DtgWallLog.trace("Idioma seleccionado?: Return = " + valorBooleano );				
				DtgWallLog.debug("End Idioma seleccionado?");
				return CMD_FIN_OK2;					
			}	
			else
			{
				DtgWallLog.trace("Idioma seleccionado?: Return = " + valorBooleano );				
				DtgWallLog.debug("End Idioma seleccionado?");
				return CMD_MENU_IDIOMA3;
			}
		}catch(Exception e){
			DtgWallLog.trace("Idioma seleccionado?: Return = " + valorBooleano );				
			DtgWallLog.debug("Exception in Idioma seleccionado?");
			DtgJamLog.error("Wall Error",e);
			// If the check throws, the menu is shown instead of skipped.
			return CMD_MENU_IDIOMA3;
		}
	}
	
	
}
