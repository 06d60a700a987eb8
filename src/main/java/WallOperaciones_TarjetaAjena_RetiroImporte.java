/*
 * Runs a withdrawal-amount dialogue as a small state machine: the static execute(String) builds a
 * fresh instance, stores the screen name in mascara and runs executeWallVoid. executeWallVoid
 * repeatedly calls the step method matching the current command, and each step returns the next
 * command until one returns -1. When Peripheral.HasCoinsDispenser is set the flow shows a
 * fixed-amount menu (Menu_Importe6, Esperar_Tecla7, Fijar_Importe1). Otherwise it shows a combined
 * currency-and-amount screen (Moneda_e_Importe12, Esperar_Tecla_214, Set_Moneda15, Set_Importe16,
 * Fijar_Importe_217). Both paths meet at validation, mixing and journal printing. Steps share
 * resultString, Mascara, MonedaSeleccionada, ImporteSeleccionado and the static Trans_Retiro
 * fields, and the caller receives wallResult: 0 finished, 1 went back, 2 cancelled.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaAjena_RetiroImporte implements JamWall{

	/**
	 * Receives the full stack trace of any exception caught in a step; the trace logger below only
	 * gets short "Exception in" lines.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	/**
	 * Per-instance logger used for business messages such as the chosen amount and the mixing
	 * result.
	 */
	Logger log = LogUser.getLogger();
	
	/**
	 * Screen name shown by Op_Cancelada8, distinct from the lower-case mascara parameter. Cancel
	 * and timeout branches set it, and Set_Moneda15 may also set it. It stays empty if none of
	 * them has run.
	 */
	String Mascara = new String ("");
	
	/**
	 * Currency picked on the combined screen: 0 leads Set_Moneda15 to call setSolesAjena, 1 to
	 * setDolaresAjena. F1 sets it to 0 and F5 to 1 in Esperar_Tecla_214.
	 */
	int MonedaSeleccionada = 0;
	/**
	 * Amount choice on the combined screen: -1 means none, 0 to 3 index a preset amount (F2, F3,
	 * F6, F7 in Set_Importe16), and 4 means digits typed on the keypad.
	 */
	int ImporteSeleccionado = -1;
	
	boolean MostrarLimites = false;

  	//Constants
  	protected final static int CMD_BEGINBRICK0= 0;
  	/**
  	 * Step identifiers returned by the step methods and dispatched by executeWallVoid; the value
  	 * -1, which has no constant, ends the loop.
  	 */
  	protected final static int CMD_FIJAR_IMPORTE1= 1;
  	protected final static int CMD_VALIDAR_IMPORTE2= 2;
  	protected final static int CMD_IMPORTE_ERROR3= 3;
  	protected final static int CMD_FIN_NOK4= 4;
  	protected final static int CMD_FIN_OK5= 5;
  	protected final static int CMD_MENU_IMPORTE6= 6;
  	protected final static int CMD_ESPERAR_TECLA7= 7;
  	protected final static int CMD_OP_CANCELADA8= 8;
  	protected final static int CMD_FIN_RETROCEDER9= 9;
  	protected final static int CMD_MEZCLA10= 10;
  	protected final static int CMD_IMP__IMPORTE11= 11;
  	protected final static int CMD_MONEDA_E_IMPORTE12= 12;
  	protected final static int CMD_ES_MONEDERO_13= 13;
  	protected final static int CMD_ESPERAR_TECLA_214= 14;
  	protected final static int CMD_SET_MONEDA15= 15;
  	protected final static int CMD_SET_IMPORTE16= 16;
  	protected final static int CMD_FIJAR_IMPORTE_217= 17;
  
  	//Variables
  	boolean resultBoolean;
  	/**
  	 * Scratch results shared between steps; resultString in particular carries the last key read
  	 * by a wait step into the step that acts on it.
  	 */
  	int resultInt;
  	String resultString;
  	/**
  	 * Screen name passed to execute(String) and loaded by Moneda_e_Importe12 and Menu_Importe6;
  	 * Menu_Importe6 overwrites it when the dispenser flag is set.
  	 */
  	String mascara;
  	/**
  	 * Outcome handed back by execute: Fin_Ok5 sets 0, Fin_Retroceder9 sets 1, Fin_Nok4 sets 2; it
  	 * stays 0 if no end step assigns it.
  	 */
  	int wallResult;
  
  	//Logging
	private static Logger DtgWallLog = Logger.getLogger ("WallTrace.WallOperaciones_TarjetaAjena_RetiroImporte");
  
  	/**
	 * Constructor
	 */
	public WallOperaciones_TarjetaAjena_RetiroImporte( ) {
		DtgWallLog.debug("Executing constructor.");
	}
  
  	/**
	 * executeApplInit
	 *
	 */
	public void executeApplInit() {
		// Does nothing but write to standard error; the dialogue needs mascara, so it is meant to
		// be run through execute(String).
		System.err.println("Walls with parameters can\u00b4t be Initial Application Walls.");
	}
  
  	/**
	 * execute static
	 */
	public static int execute(String mascara) {
		// A new instance per call, so every run starts with MonedaSeleccionada 0,
		// ImporteSeleccionado -1 and an empty Mascara, with no carry-over from an earlier
		// withdrawal.
		WallOperaciones_TarjetaAjena_RetiroImporte wall = new WallOperaciones_TarjetaAjena_RetiroImporte();

    	DtgWallLog.debug ("Begin execute");
    	DtgWallLog.trace ("execute: Parameter mascara = " + mascara);
    	
    	//SETEO PARÁMETROS
    	
    	wall.mascara = mascara;
    	
		// mascara has to be assigned before this call because the screen steps load it; the loop
		// runs to completion here before wallResult is read.
		wall.executeWallVoid();

		DtgWallLog.debug ("End execute");
		return wall.wallResult;
	}
	
	/**
	 * executeWallVoid
	 *
	 */
	public int executeWallVoid () {
    	DtgWallLog.debug ("Begin executeWallVoid");

		// Starts at CMD_BEGINBRICK0, and the loop exits only when a step returns -1. A value with
		// no case leaves Command unchanged.
		int Command = 0;
	
    	do {
      		switch(Command) {
        		case CMD_BEGINBRICK0:
        			DtgWallLog.trace ("executeWallVoid: Before Call : BeginBrick");
          			Command = BeginBrick0();
          			break;
        		case CMD_FIJAR_IMPORTE1:
        			DtgWallLog.trace ("executeWallVoid: Before Call : Fijar Importe");
          			Command = Fijar_Importe1();
          			break;
        		case CMD_VALIDAR_IMPORTE2:
        			DtgWallLog.trace ("executeWallVoid: Before Call : Validar Importe");
          			Command = Validar_Importe2();
          			break;
        		case CMD_IMPORTE_ERROR3:
        			DtgWallLog.trace ("executeWallVoid: Before Call : Importe Error");
          			Command = Importe_Error3();
          			break;
        		case CMD_FIN_NOK4:
        			DtgWallLog.trace ("executeWallVoid: Before Call : Fin Nok");
          			Command = Fin_Nok4();
          			break;
        		case CMD_FIN_OK5:
        			DtgWallLog.trace ("executeWallVoid: Before Call : Fin Ok");
          			Command = Fin_Ok5();
          			break;
        		case CMD_MENU_IMPORTE6:
        			DtgWallLog.trace ("executeWallVoid: Before Call : Menu Importe");
          			Command = Menu_Importe6();
          			break;
        		case CMD_ESPERAR_TECLA7:
        			DtgWallLog.trace ("executeWallVoid: Before Call : Esperar Tecla");
          			Command = Esperar_Tecla7();
          			break;
        		case CMD_OP_CANCELADA8:
        			DtgWallLog.trace ("executeWallVoid: Before Call : Op.Cancelada");
          			Command = Op_Cancelada8();
          			break;
        		case CMD_FIN_RETROCEDER9:
        			DtgWallLog.trace ("executeWallVoid: Before Call : Fin Retroceder");
          			Command = Fin_Retroceder9();
          			break;
        		case CMD_MEZCLA10:
        			DtgWallLog.trace ("executeWallVoid: Before Call : Mezcla");
          			Command = Mezcla10();
          			break;
        		case CMD_IMP__IMPORTE11:
        			DtgWallLog.trace ("executeWallVoid: Before Call : Imp. Importe");
          			Command = Imp__Importe11();
          			break;
        		case CMD_MONEDA_E_IMPORTE12:
        			DtgWallLog.trace ("executeWallVoid: Before Call : Moneda e Importe");
          			Command = Moneda_e_Importe12();
          			break;
        		case CMD_ES_MONEDERO_13:
        			DtgWallLog.trace ("executeWallVoid: Before Call : Es Monedero?");
          			Command = Es_Monedero_13();
          			break;
        		case CMD_ESPERAR_TECLA_214:
        			DtgWallLog.trace ("executeWallVoid: Before Call : Esperar Tecla 2");
          			Command = Esperar_Tecla_214();
          			break;
        		case CMD_SET_MONEDA15:
        			DtgWallLog.trace ("executeWallVoid: Before Call : Set Moneda");
          			Command = Set_Moneda15();
          			break;
        		case CMD_SET_IMPORTE16:
        			DtgWallLog.trace ("executeWallVoid: Before Call : Set Importe");
          			Command = Set_Importe16();
          			break;
        		case CMD_FIJAR_IMPORTE_217:
        			DtgWallLog.trace ("executeWallVoid: Before Call : Fijar Importe 2");
          			Command = Fijar_Importe_217();
          			break;
        		default:
         			break;
      			}
    		} while (Command != -1);

    		DtgWallLog.trace ("executeWallVoid: Return = " + wallResult);
    		DtgWallLog.debug ("End executeWallVoid");
    		return wallResult;
  	}
  
	/**
	 * BeginBrick0
	 *
	 */
	protected int BeginBrick0 () {
    	try
    	{
			DtgWallLog.debug ("Begin BeginBrick");
			
			DtgWallLog.debug ("End BeginBrick");
			// Entry step only routes to Es_Monedero_13, which decides between the two screen
			// flows.
			return CMD_ES_MONEDERO_13;
    	}
    	catch(Exception e) 
    	{
			DtgWallLog.debug ("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", e);
			return CMD_ES_MONEDERO_13;
		}
	}
	
	/**
	 * Fijar_Importe1
	 *
	 */
	protected int Fijar_Importe1 () {
    	try
    	{
			DtgWallLog.debug ("Begin Fijar Importe");
			
			//Begin Fijar Importe Code
			
			resultBoolean = true;
			
			// The key maps to a slot: F1 to 0, F2 to 1, F3 to 2, F5 to 3, F6 to 4, F7 to 5. The
			// table depends on the dispenser flag and on whether CodMoneda is "840". For example,
			// F5 with no flag and a code other than "840" sets Importe to
			// Integer.parseInt(Global.ImportesSolesAjena[3]). With the flag and "840" the values
			// are literal, so F6 gives 300. Any other key leaves Importe at 0, the value
			// Menu_Importe6 set.
			if(Peripheral.HasCoinsDispenser) {
				if (Trans_Retiro.CodMoneda.equals("840")) {
					if (resultString.equals("F1")) Trans_Retiro.Importe = 20;
					if (resultString.equals("F2")) Trans_Retiro.Importe = 60;
					if (resultString.equals("F3")) Trans_Retiro.Importe = 100;
					if (resultString.equals("F5")) Trans_Retiro.Importe = 200;
					if (resultString.equals("F6")) Trans_Retiro.Importe = 300;
					if (resultString.equals("F7")) Trans_Retiro.Importe = 400;
				}else {
					if (resultString.equals("F1")) Trans_Retiro.Importe = Integer.parseInt(Trans_Retiro.ImportesMoneda[0]);
					if (resultString.equals("F2")) Trans_Retiro.Importe = Integer.parseInt(Trans_Retiro.ImportesMoneda[1]);
					if (resultString.equals("F3")) Trans_Retiro.Importe = Integer.parseInt(Trans_Retiro.ImportesMoneda[2]);
					if (resultString.equals("F5")) Trans_Retiro.Importe = Integer.parseInt(Trans_Retiro.ImportesMoneda[3]);
					if (resultString.equals("F6")) Trans_Retiro.Importe = Integer.parseInt(Trans_Retiro.ImportesMoneda[4]);
					if (resultString.equals("F7")) Trans_Retiro.Importe = Integer.parseInt(Trans_Retiro.ImportesMoneda[5]);
				}
			}else {
				if (Trans_Retiro.CodMoneda.equals("840")) {
					if (resultString.equals("F1")) Trans_Retiro.Importe = Integer.parseInt(Global.ImportesDolaresAjena[0]);
					if (resultString.equals("F2")) Trans_Retiro.Importe = Integer.parseInt(Global.ImportesDolaresAjena[1]);
					if (resultString.equals("F3")) Trans_Retiro.Importe = Integer.parseInt(Global.ImportesDolaresAjena[2]);
					if (resultString.equals("F5")) Trans_Retiro.Importe = Integer.parseInt(Global.ImportesDolaresAjena[3]);
					if (resultString.equals("F6")) Trans_Retiro.Importe = Integer.parseInt(Global.ImportesDolaresAjena[4]);
					if (resultString.equals("F7")) Trans_Retiro.Importe = Integer.parseInt(Global.ImportesDolaresAjena[5]);
				}else {
					if (resultString.equals("F1")) Trans_Retiro.Importe = Integer.parseInt(Global.ImportesSolesAjena[0]);
					if (resultString.equals("F2")) Trans_Retiro.Importe = Integer.parseInt(Global.ImportesSolesAjena[1]);
					if (resultString.equals("F3")) Trans_Retiro.Importe = Integer.parseInt(Global.ImportesSolesAjena[2]);
					if (resultString.equals("F5")) Trans_Retiro.Importe = Integer.parseInt(Global.ImportesSolesAjena[3]);
					if (resultString.equals("F6")) Trans_Retiro.Importe = Integer.parseInt(Global.ImportesSolesAjena[4]);
					if (resultString.equals("F7")) Trans_Retiro.Importe = Integer.parseInt(Global.ImportesSolesAjena[5]);
				}
			}
			
			// Cancel keys and timeout set the cancel screen and journal text and clear
			// resultBoolean so the step routes to Op_Cancelada8. A key with no mapping and no
			// cancel meaning still goes to validation, with Importe left at 0.
			if (resultString.equals("F4") || resultString.equals("ESCAPE")) {
				Mascara = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "OPERACION CANCELADA POR CLIENTE";
				resultBoolean = false;
			}
			
			if (resultString.equals("TIMEOUT")) {
				Mascara = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT EN SELECCION DE IMPORTE";
				resultBoolean = false;
			}
			
			log.debug("Importe seleccionado por el cliente: " + Trans_Retiro.Importe);
			
			//End Fijar Importe Code
			
			if (resultBoolean)
			{
	  			DtgWallLog.trace ("Fijar Importe: Return = " + resultBoolean);
	  			DtgWallLog.debug ("End Fijar Importe");
	  			return CMD_VALIDAR_IMPORTE2;
			}
			DtgWallLog.trace ("Fijar Importe: Return = " + resultBoolean);
			DtgWallLog.debug ("End Fijar Importe");
			return CMD_OP_CANCELADA8;
    	}
    	catch(Exception e) 
    	{
			DtgWallLog.trace ("Fijar Importe: Return = " + resultBoolean);
			DtgWallLog.debug ("Exception in Fijar Importe");
			DtgJamLog.error("Wall Error", e);
			// A failure such as a null resultString or an unparsable table entry is treated like a
			// cancel.
			return CMD_OP_CANCELADA8;
		}
	}
	
	/**
	 * Validar_Importe2
	 *
	 */
	protected int Validar_Importe2 () {
    	try
    	{
			DtgWallLog.debug ("Begin Validar Importe");
			
			//Begin Validar Importe Code
			
			resultInt = Trans_Retiro.validarImporte();
			
			//End Validar Importe Code
			
			if (resultInt == 1)
			{
	  			DtgWallLog.trace ("Validar Importe: Return = " + resultInt);
	  			DtgWallLog.debug ("End Validar Importe");
	  			return CMD_MEZCLA10;
			}
			DtgWallLog.trace ("Validar Importe: Return = " + resultInt);
			DtgWallLog.debug ("End Validar Importe");
			return CMD_IMPORTE_ERROR3;
    	}
    	catch(Exception e) 
    	{
			DtgWallLog.trace ("Validar Importe: Return = " + resultInt);
			DtgWallLog.debug ("Exception in Validar Importe");
			DtgJamLog.error("Wall Error", e);
			return CMD_IMPORTE_ERROR3;
		}
	}
	
	/**
	 * Importe_Error3
	 *
	 */
	protected int Importe_Error3 () {
    	try
    	{
			String ReturnString;
	
			DtgWallLog.debug ("Begin Importe Error");
			
			//Begin Importe Error Code
			
			String Parameter1 = "Cliente_MensajeConCancel";
			DtgWallLog.trace ("Importe Error: Parameter 1 = " + Parameter1);
			int Parameter2 = TimeOuts.PantallaInfo;
			DtgWallLog.trace ("Importe Error: Parameter 2 = " + Parameter2);
		
			// Shows the message screen until a key or the PantallaInfo timeout, and the key
			// replaces resultString.
			ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut(Parameter1, Parameter2);
			
			//End Importe Error Code
	  		resultString = ReturnString;
			DtgWallLog.trace ("Importe Error: Return = " + ReturnString);
			DtgWallLog.debug ("End Importe Error");
			// After the error the dialogue restarts from Es_Monedero_13, so currency availability
			// is re-evaluated and the screen is rebuilt for a new choice.
			return CMD_ES_MONEDERO_13;
    	}
    	catch(Exception e) 
    	{
			DtgWallLog.trace ("Importe Error: Return = " + resultString);
			DtgWallLog.debug ("Exception in Importe Error");
			DtgJamLog.error("Wall Error", e);
			return CMD_ES_MONEDERO_13;
		}
	}
	
	/**
	 * Fin_Nok4
	 *
	 */
	protected int Fin_Nok4 () {
    	try
    	{
			DtgWallLog.debug ("Begin Fin Nok");
			
			//Begin Fin Nok Code
			
			wallResult = 2;
			
			DtgWallLog.debug ("End Fin Nok");
			return -1;
    	}
    	catch(Exception e) 
    	{
			DtgWallLog.debug ("Exception in Fin Nok");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}
	}
	
	/**
	 * Fin_Ok5
	 *
	 */
	protected int Fin_Ok5 () {
    	try
    	{
			DtgWallLog.debug ("Begin Fin Ok");
			
			//Begin Fin Ok Code
			
			wallResult = 0;
			
			DtgWallLog.debug ("End Fin Ok");
			return -1;
    	}
    	catch(Exception e) 
    	{
			DtgWallLog.debug ("Exception in Fin Ok");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}
	}
	
	/**
	 * Menu_Importe6
	 *
	 */
	protected int Menu_Importe6 () {
    	try
    	{
			DtgWallLog.debug ("Begin Menu Importe");
			
			//Begin Menu Importe Code
			
			Trans_Retiro.Importe = 0;
			
			// This step is returned only by Es_Monedero_13 when the flag is set, so on this path
			// the parameter screen is always replaced by the fixed name.
			if (Peripheral.HasCoinsDispenser) mascara = "Cliente_RetiroMonedas_ImporteSoles_DCC";
			
			DtgWallLog.trace ("Menu Importe: Parameter 1 = " + mascara);

			// Loads the mask without displaying it, so that Menus.menuImportesRetiroAjenas can
			// work on the loaded screen.
			resultBoolean = Peripheral.Screen.maskWithoutShow(mascara);
    		
    		Menus.menuImportesRetiroAjenas();
			
			//End Menu Importe Code
	  		
			DtgWallLog.trace ("Menu Importe: Return = " + resultBoolean);
			DtgWallLog.debug ("End Menu Importe");
			return CMD_ESPERAR_TECLA7;
    	}
    	catch(Exception e) 
    	{
			DtgWallLog.trace ("Menu Importe: Return = " + resultBoolean);
			DtgWallLog.debug ("Exception in Menu Importe");
			DtgJamLog.error("Wall Error", e);
			return CMD_ESPERAR_TECLA7;
		}
	}
	
	/**
	 * Esperar_Tecla7
	 *
	 */
	protected int Esperar_Tecla7 () {
    	try
    	{
			DtgWallLog.debug ("Begin Esperar Tecla");
			
			//Begin Esperar Tecla Code
			
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);

			// The timeout is set first so that an idle customer yields the string "TIMEOUT"
			// instead of a wait with no limit.
			resultString = Peripheral.Screen.waitAction();
			
			// Records statistic event 54 with a code chosen by the key and by whether CodMoneda is
			// "840", plus shared codes for F8, cancel and timeout; this is done only when the
			// dispenser flag is clear.
			if (!Peripheral.HasCoinsDispenser) {
				if (Trans_Retiro.CodMoneda.equals("840")) {
					if(resultString.equals("F1")) StatisticLog.setEvent(54, 125);
					else if(resultString.equals("F2")) StatisticLog.setEvent(54, 126);
					else if(resultString.equals("F3")) StatisticLog.setEvent(54, 127);
					else if(resultString.equals("F5")) StatisticLog.setEvent(54, 128);
					else if(resultString.equals("F6")) StatisticLog.setEvent(54, 129);
					else if(resultString.equals("F7")) StatisticLog.setEvent(54, 130);
				}else {
					if(resultString.equals("F1")) StatisticLog.setEvent(54, 119);
					else if(resultString.equals("F2")) StatisticLog.setEvent(54, 120);
					else if(resultString.equals("F3")) StatisticLog.setEvent(54, 121);
					else if(resultString.equals("F5")) StatisticLog.setEvent(54, 122);
					else if(resultString.equals("F6")) StatisticLog.setEvent(54, 123);
					else if(resultString.equals("F7")) StatisticLog.setEvent(54, 124);
				}
				
				if(resultString.equals("F8")) StatisticLog.setEvent(54, 131);
				else if(resultString.equals("F4") || resultString.equals("ESCAPE")) StatisticLog.setEvent(54, 117);
				else if(resultString.equals("TIMEOUT")) StatisticLog.setEvent(54, 118);
			}
			
			//End Esperar Tecla Code
			
			if (resultString.equals("F4"))
			{
	  			DtgWallLog.trace ("Esperar Tecla: Return = " + resultString);
	  			DtgWallLog.debug ("End Esperar Tecla");
	  			return CMD_FIN_RETROCEDER9;
			}
			DtgWallLog.trace ("Esperar Tecla: Return = " + resultString);
			DtgWallLog.debug ("End Esperar Tecla");
			return CMD_FIJAR_IMPORTE1;
    	}
    	catch(Exception e) 
    	{
			DtgWallLog.trace ("Esperar Tecla: Return = " + resultString);
			DtgWallLog.debug ("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error", e);
			// On failure the last resultString is still handed to Fijar_Importe1.
			return CMD_FIJAR_IMPORTE1;
		}
	}
	
	/**
	 * Op_Cancelada8
	 *
	 */
	protected int Op_Cancelada8 () {
    	try
    	{
			DtgWallLog.debug ("Begin Op.Cancelada");
			
			//Begin Op.Cancelada Code
			
			String Parameter1 = Mascara;
    		DtgWallLog.trace ("Op.Cancelada: Parameter 1 = " + Parameter1);
    		int Parameter2 = TimeOuts.PantallaInfo;
    		DtgWallLog.trace ("Op.Cancelada: Parameter 2 = " + Parameter2);
    		String Parameter3 = Global.LineaADiario;
    		DtgWallLog.trace ("Op.Cancelada: Parameter 3 = " + Parameter3);
	
    		// Hands the chosen cancel screen, the info timeout and the pending journal line to the
    		// general cancellation wall.
    		WallGeneral_OpCancelada_General.execute(Parameter1, Parameter2, Parameter3);
			// Clears the shared journal line once consumed so that later journal prints do not
			// repeat the cancellation text.
			Global.LineaADiario = "";
			
			//End Op.Cancelada Code
			
			DtgWallLog.debug ("End Op.Cancelada");
			return CMD_FIN_NOK4;
    	}
    	catch(Exception e) 
    	{
			DtgWallLog.debug ("Exception in Op.Cancelada");
			DtgJamLog.error("Wall Error", e);
			return CMD_FIN_NOK4;
		}
	}
	
	/**
	 * Fin_Retroceder9
	 *
	 */
	protected int Fin_Retroceder9 () {
    	try
    	{
			DtgWallLog.debug ("Begin Fin Retroceder");
			
			//Begin Fin Retroceder Code
			
			wallResult = 1;
			
			DtgWallLog.debug ("End Fin Retroceder");
			return -1;
    	}
    	catch(Exception e) 
    	{
			DtgWallLog.debug ("Exception in Fin Retroceder");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}
	}
	
	/**
	 * Mezcla10
	 *
	 */
	protected int Mezcla10 () {
    	try
    	{
			DtgWallLog.debug ("Begin Mezcla");
			
			//Begin Mezcla Code
			
			Global.LineaADiario = "MONEDA AUTOSELECCIONADA: SOLES";
			
			String Parameter1 = "General_ConFecha";
			
			WallManejo_Diario_Imprimir.execute(Parameter1);
			
			log.debug("Haciendo la mezcla. Importe = "+Trans_Retiro.Importe+" - Moneda = "+ Trans_Retiro.CodIsoMoneda);
			
			Parameter1 = String.valueOf(Trans_Retiro.Importe);
			DtgWallLog.trace ("Mezcla: Parameter 1 = " + Parameter1);
			String Parameter2 = Trans_Retiro.CodIsoMoneda;
			DtgWallLog.trace ("Mezcla: Parameter 2 = " + Parameter2);
			
			// Asks the dispenser wall whether the amount can be made up in the chosen currency.
			// True leads to printing the amount, while false or an exception leads to
			// Importe_Error3.
			resultBoolean = WallManejo_Dispensador_Mezcla.execute(Trans_Retiro.Importe, Trans_Retiro.CodIsoMoneda);
			
			// Builds the not-dispensable message with the possible denominations on both outcomes,
			// so it is set even when the mix succeeds.
			Global.LineaAPantalla = JamStringTable.getText("ValidarImporte_NoDispensable", JamApplGlobal.Language)+"\n \n"+Trans_Retiro.DenominacionesPosibles;
			
			log.debug("Resultado de Mezcla: " + resultBoolean);
			
			//End Mezcla Code
			
			if (resultBoolean)
			{
	  			DtgWallLog.trace ("Mezcla: Return = " + resultBoolean);
	  			DtgWallLog.debug ("End Mezcla");
	  			return CMD_IMP__IMPORTE11;
			}
			DtgWallLog.trace ("Mezcla: Return = " + resultBoolean);
			DtgWallLog.debug ("End Mezcla");
			return CMD_IMPORTE_ERROR3;
    	}
    	catch(Exception e) 
    	{
    		log.debug("Exception en la mezcla: " + e);
			DtgWallLog.trace ("Mezcla: Return = " + resultBoolean);
			DtgWallLog.debug ("Exception in Mezcla");
			DtgJamLog.error("Wall Error", e);
			return CMD_IMPORTE_ERROR3;
		}
	}
	
	/**
	 * Imp__Importe11
	 *
	 */
	protected int Imp__Importe11 () {
    	try
    	{
			DtgWallLog.debug ("Begin Imp. Importe");
			
			//Begin Imp. Importe Code
			
			String Parameter1 = "Cliente_Retiro_Importe";
			DtgWallLog.trace ("Imp. Importe: Parameter 1 = " + Parameter1);
	
			// Prints the amount to the journal; success is returned whether or not printing
			// throws.
			WallManejo_Diario_Imprimir.execute(Parameter1);
			
			//End Imp. Importe Code
			
			DtgWallLog.debug ("End Imp. Importe");
			return CMD_FIN_OK5;
    	}
    	catch(Exception e) 
    	{
			DtgWallLog.debug ("Exception in Imp. Importe");
			DtgJamLog.error("Wall Error", e);
			return CMD_FIN_OK5;
		}
	}
	
	/**
	 * Moneda_e_Importe12
	 *
	 */
	protected int Moneda_e_Importe12 () {
    	try
    	{
			DtgWallLog.debug ("Begin Moneda e Importe");
			
			//Begin Moneda e Importe Code
			
			Menus.inicializar();
			
			if(Trans_Retiro.RecibidosLimites) Trans_Retiro.setAvisoLimiteSuperado();
			
			DtgWallLog.trace ("Moneda e Importe: Parameter 1 = " + mascara);
			
			// Loads the screen without showing it so that every button, colour and key change
			// below is applied before the single show at the end.
			resultBoolean = Peripheral.Screen.maskWithoutShow(mascara);
    		
    		// Refreshes SolesDisponibles and DolaresDisponibles, which decide the button layout
    		// below.
    		Trans_Retiro.importesDisponiblesAjena();
    		
			// With both currencies available, MonedaSeleccionada picks which button is highlighted
			// and which maximum, RetiroAjenaMaximoSoles or RetiroAjenaMaximoDolares, is shown.
			if(Trans_Retiro.SolesDisponibles && Trans_Retiro.DolaresDisponibles) {
				if (MonedaSeleccionada == 0) {
					Peripheral.Screen.executeCommand("BotonRetiroSoles", "SetImageName", "BT_FuncionBlanco_Off.png");
					Peripheral.Screen.executeCommand("TextoSoles", "SetForeground", Menus.COLOR_BLANCO);
					Peripheral.Screen.executeCommand("CheckSoles", "SetImageName", "IC_I_RadioButon_Activado.png");
					Peripheral.Screen.executeCommand("LiteralLimites", "SetImageName", "IM_MontoSoles.png");
					Peripheral.Screen.executeCommand("MaximoDispensable", "SetText", JamStringTable.getText("Ajenas_Maximo", JamApplGlobal.Language)+" "+Trans_Retiro.SignoMoneda+" "+Global.RetiroAjenaMaximoSoles);
				}else {
					Peripheral.Screen.executeCommand("BotonRetiroDolares", "SetImageName", "BT_FuncionBlanco_Off.png");
					Peripheral.Screen.executeCommand("TextoDolares", "SetForeground", Menus.COLOR_BLANCO);
					Peripheral.Screen.executeCommand("CheckDolares", "SetImageName", "IC_I_RadioButon_Activado.png");
					Peripheral.Screen.executeCommand("LiteralLimites", "SetImageName", "IM_MontoDolares.png");
					Peripheral.Screen.executeCommand("MaximoDispensable", "SetText", JamStringTable.getText("Ajenas_Maximo", JamApplGlobal.Language)+" "+Trans_Retiro.SignoMoneda+" "+Global.RetiroAjenaMaximoDolares);
				}
			}else {
				// With one currency missing, its button is greyed and its key disabled (F5 for
				// dollars, F1 for soles), and the other is forced on. If neither is available the
				// dollars-missing branch runs.
				if(!Trans_Retiro.DolaresDisponibles){
					Peripheral.Screen.executeCommand("BotonRetiroDolares", "SetImageName", "BT_FuncionPlomo.png");
					Peripheral.Screen.executeCommand("TextoDolares", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
					Menus.deshabilitarTecla("F5");
					Peripheral.Screen.executeCommand("BotonRetiroSoles", "SetImageName", "BT_FuncionBlanco_Off.png");
					Peripheral.Screen.executeCommand("TextoSoles", "SetForeground", Menus.COLOR_BLANCO);
					Peripheral.Screen.executeCommand("CheckSoles", "SetImageName", "IC_I_RadioButon_Activado.png");
					Peripheral.Screen.executeCommand("LiteralLimites", "SetImageName", "IM_MontoSoles.png");
					Peripheral.Screen.executeCommand("MaximoDispensable", "SetText", JamStringTable.getText("Ajenas_Maximo", JamApplGlobal.Language)+" "+Trans_Retiro.SignoMoneda+" "+Global.RetiroAjenaMaximoSoles);
				}else if(!Trans_Retiro.SolesDisponibles){
					Peripheral.Screen.executeCommand("BotonRetiroSoles", "SetImageName", "BT_FuncionPlomo.png");
					Peripheral.Screen.executeCommand("TextoSoles", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
					Menus.deshabilitarTecla("F1");
					Peripheral.Screen.executeCommand("BotonRetiroDolares", "SetImageName", "BT_FuncionBlanco_Off.png");
					Peripheral.Screen.executeCommand("TextoDolares", "SetForeground", Menus.COLOR_BLANCO);
					Peripheral.Screen.executeCommand("CheckDolares", "SetImageName", "IC_I_RadioButon_Activado.png");
					Peripheral.Screen.executeCommand("LiteralLimites", "SetImageName", "IM_MontoDolares.png");
					Peripheral.Screen.executeCommand("MaximoDispensable", "SetText", JamStringTable.getText("Ajenas_Maximo", JamApplGlobal.Language)+" "+Trans_Retiro.SignoMoneda+" "+Global.RetiroAjenaMaximoDolares);
				}
			}
			
			// Highlights preset button 0 to 3. When digits were typed (4) no preset button is lit,
			// and with no choice (-1) the continue button is greyed and F8 disabled, so F8 can
			// only arrive once an amount is chosen.
			if(ImporteSeleccionado != -1) {
				if(ImporteSeleccionado != 4) {
					Peripheral.Screen.executeCommand("BotonImporte"+ImporteSeleccionado, "SetImageName", "BT_FuncionBlanco_Off.png");
					Peripheral.Screen.executeCommand("TextoImporte"+ImporteSeleccionado, "SetForeground", Menus.COLOR_BLANCO);
				}
			}else{
				Peripheral.Screen.executeCommand("BotonContinuar", "SetImageName", "BT_FuncionPlomo.png");
				Peripheral.Screen.executeCommand("IconoContinuar", "SetImageName", "IC_B_FlechaDerechaInactivoNuevo.png");
				Peripheral.Screen.executeCommand("TextoContinuar", "SetForeground", Menus.COLOR_GRIS);
				Menus.deshabilitarTecla("F8");
			}
			
			// Hides the two limit text lines when no limits were received.
			if(!Trans_Retiro.RecibidosLimites) {
				Peripheral.Screen.executeCommand("Global.MultiLineaAPantalla[0]", "Hide", null);
       			Peripheral.Screen.executeCommand("Global.MultiLineaAPantalla[1]", "Hide", null);
			}
			
			// Disables keys only when Menus has collected some; an empty list skips the call.
			if(!Menus.Teclas.equals("")) Peripheral.Screen.disableKeys(Menus.Teclas);
			
			// Displays the screen only now, after all commands above have been applied.
			Peripheral.Screen.show();
			
			//End Moneda e Importe Code
	  		
			DtgWallLog.trace ("Moneda e Importe: Return = " + resultBoolean);
			DtgWallLog.debug ("End Moneda e Importe");
			// Every rebuild, including the exception path, waits for the next key.
			return CMD_ESPERAR_TECLA_214;
    	}
    	catch(Exception e) 
    	{
			DtgWallLog.trace ("Moneda e Importe: Return = " + resultBoolean);
			DtgWallLog.debug ("Exception in Moneda e Importe");
			DtgJamLog.error("Wall Error", e);
			return CMD_ESPERAR_TECLA_214;
		}
	}
	
	/**
	 * Es_Monedero_13
	 *
	 */
	protected int Es_Monedero_13 () {
    	try
    	{
			DtgWallLog.debug ("Begin Es Monedero?");
			
			//Begin Es Monedero? Code
			
			resultBoolean = false;
			
			// With the flag set, the fixed-amount menu is used and no currency is chosen here.
			if(Peripheral.HasCoinsDispenser) resultBoolean = true;
			else {
				// Otherwise the available currencies are computed and soles are preferred, with
				// dollars used only when SolesDisponibles is false.
				Trans_Retiro.setMonedasDisponibles();
				if(Trans_Retiro.SolesDisponibles) {
					Trans_Retiro.setSolesAjena();
					log.debug("El retiro se va a realizar en SOLES");
				}else {
					Trans_Retiro.setDolaresAjena();
					log.debug("El retiro se va a realizar en DOLARES");
				}
			}
			
			//End Es Monedero? Code
			
			if (resultBoolean)
			{
	  			DtgWallLog.trace ("Es Monedero?: Return = " + resultBoolean);
	  			DtgWallLog.debug ("End Es Monedero?");
	  			return CMD_MENU_IMPORTE6;
			}
			DtgWallLog.trace ("Es Monedero?: Return = " + resultBoolean);
			DtgWallLog.debug ("End Es Monedero?");
			return CMD_MONEDA_E_IMPORTE12;
    	}
    	catch(Exception e) 
    	{
			DtgWallLog.trace ("Es Monedero?: Return = " + resultBoolean);
			DtgWallLog.debug ("Exception in Es Monedero?");
			DtgJamLog.error("Wall Error", e);
			return CMD_MONEDA_E_IMPORTE12;
		}
	}
	
	/**
	 * Esperar_Tecla_214
	 *
	 */
	protected int Esperar_Tecla_214 () {
    	try
    	{
			DtgWallLog.debug ("Begin Esperar Tecla 2");
			
			//Begin Esperar Tecla 2 Code
	
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);

			resultString = Peripheral.Screen.waitAction();
			
			if(resultString.equals("F1")) {
				log.debug("El cliente elije SOLES");
				// Picking a currency drops any amount, preset choice and limit flags so the
				// rebuilt screen starts clean for that currency.
				MonedaSeleccionada = 0;
				ImporteSeleccionado = -1;
				Trans_Retiro.Importe = 0;
				Trans_Retiro.RecibidosLimites = false;
                Trans_Retiro.LimiteCruzado = false;
			}
			
			if(resultString.equals("F5")) {
				log.debug("El cliente elije DOLARES");
				MonedaSeleccionada = 1;
				ImporteSeleccionado = -1;
				Trans_Retiro.Importe = 0;
				Trans_Retiro.RecibidosLimites = false;
                Trans_Retiro.LimiteCruzado = false;
			}
			
			// Keypad entry builds the amount as text of at most four digits. From Importe 12, key
			// "5" gives 125, and at 1234 further digits are ignored. CLEAR drops the last digit,
			// so 125 becomes 12. A single digit becomes 0 and resets ImporteSeleccionado to -1. A
			// leading "0" keeps Importe at 0 but marks the amount as typed.
			if(resultString.matches("0|1|2|3|4|5|6|7|8|9|CLEAR")) {       
       			String temp = "";
       			// Importe 0 becomes an empty string rather than "0" so that the first typed digit
       			// does not get a leading zero.
       			if(Trans_Retiro.Importe > 0) temp = String.valueOf(Trans_Retiro.Importe);
       			
       			if(resultString.matches("0|1|2|3|4|5|6|7|8|9")) {
                    if(temp.length() < 4) {
                        temp = temp + resultString;
                        ImporteSeleccionado = 4;
                    }
                }else if(resultString.equals("CLEAR")) {
                    if(temp.length() > 1) temp = temp.substring(0, temp.length()-1);
                    else {
                        temp = "0";
                        ImporteSeleccionado = -1;
                    }
                }
       			Trans_Retiro.Importe = Integer.parseInt(temp);
			}
			
			// Going back also clears RetrocesoCuotas and the limit flags before Fin_Retroceder9
			// ends the wall.
			if(resultString.equals("F4")) {
				Trans_Retiro.RetrocesoCuotas = false;
				Trans_Retiro.RecibidosLimites = false;
                Trans_Retiro.LimiteCruzado = false;
			}
			
			if(resultString.equals("ESCAPE")) {
				Mascara = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "OPERACION CANCELADA POR CLIENTE";
			}
        
			if(resultString.equals("TIMEOUT")) {
				Mascara = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT EN SELECCION DE MONEDA";
			}
			
			//End Esperar Tecla 2 Code
			
			if (resultString.equals("F1") || resultString.equals("F5"))
			{
	  			DtgWallLog.trace ("Esperar Tecla 2: Return = " + resultString);
	  			DtgWallLog.debug ("End Esperar Tecla 2");
	  			return CMD_SET_MONEDA15;
			}
			if (resultString.matches("F2|F3|F6|F7"))
			{
	  			DtgWallLog.trace ("Esperar Tecla 2: Return = " + resultString);
	  			DtgWallLog.debug ("End Esperar Tecla 2");
	  			return CMD_SET_IMPORTE16;
			}
			if (resultString.equals("F4"))
			{
	  			DtgWallLog.trace ("Esperar Tecla 2: Return = " + resultString);
	  			DtgWallLog.debug ("End Esperar Tecla 2");
	  			return CMD_FIN_RETROCEDER9;
			}
			if (resultString.equals("F8"))
			{
	  			DtgWallLog.trace ("Esperar Tecla 2: Return = " + resultString);
	  			DtgWallLog.debug ("End Esperar Tecla 2");
	  			return CMD_FIJAR_IMPORTE_217;
			}
			if (resultString.matches("0|1|2|3|4|5|6|7|8|9|CLEAR"))
			{
	  			DtgWallLog.trace ("Esperar Tecla 2: Return = " + resultString);
	  			DtgWallLog.debug ("End Esperar Tecla 2");
	  			return CMD_MONEDA_E_IMPORTE12;
			}
			DtgWallLog.trace ("Esperar Tecla 2: Return = " + resultString);
			DtgWallLog.debug ("End Esperar Tecla 2");
			return CMD_OP_CANCELADA8;
    	}
    	catch(Exception e) 
    	{
			DtgWallLog.trace ("Esperar Tecla 2: Return = " + resultString);
			DtgWallLog.debug ("Exception in Esperar Tecla 2");
			DtgJamLog.error("Wall Error", e);
			return CMD_OP_CANCELADA8;
		}
	}
	
	/**
	 * Set_Moneda15
	 *
	 */
	protected int Set_Moneda15 () {
    	try
    	{
			DtgWallLog.debug ("Begin Set Moneda");
			
			//Begin Set Moneda Code
			
			log.debug("ReturnString: " + resultString);
			
			// Each currency choice writes its own journal line and prints it with the
			// "General_ConFecha" layout. When no limits were received it also sets Mascara to the
			// combined-screen name, and Op_Cancelada8 later passes Mascara on.
			if(MonedaSeleccionada == 0) {
				Trans_Retiro.setSolesAjena();
				Global.LineaADiario = "MONEDA SELECCIONADA: SOLES";
                WallManejo_Diario_Imprimir.execute("General_ConFecha");
                if(!Trans_Retiro.RecibidosLimites) Mascara = "Cliente_Retiro_Botonera_MonedaImporte";
			}
			if(MonedaSeleccionada == 1) {
				Trans_Retiro.setDolaresAjena();
				Global.LineaADiario = "MONEDA SELECCIONADA: D\u00d3LARES";
                WallManejo_Diario_Imprimir.execute("General_ConFecha");
                if(!Trans_Retiro.RecibidosLimites) Mascara = "Cliente_Retiro_Botonera_MonedaImporte";
			}
			
			// Clears the amount and the preset choice so that the rebuilt screen shows nothing
			// selected for the new currency.
			Trans_Retiro.Importe = 0;
			ImporteSeleccionado = -1;
			
			//End Set Moneda Code
			
			DtgWallLog.debug ("End Set Moneda");
			return CMD_MONEDA_E_IMPORTE12;
    	}
    	catch(Exception e) 
    	{
			DtgWallLog.debug ("Exception in Set Moneda");
			DtgJamLog.error("Wall Error", e);
			return CMD_MONEDA_E_IMPORTE12;
		}
	}
	
	/**
	 * Set_Importe16
	 *
	 */
	protected int Set_Importe16 () {
    	try
    	{
			DtgWallLog.debug ("Begin Set Importe");
			
			//Begin Set Importe Code
			
			if(resultString.equals("F2")) ImporteSeleccionado = 0;
			else if(resultString.equals("F3")) ImporteSeleccionado = 1;
			else if(resultString.equals("F6")) ImporteSeleccionado = 2;
			else if(resultString.equals("F7")) ImporteSeleccionado = 3;
			
			Trans_Retiro.Importe = 0;
			
			//End Set Importe Code
			
			DtgWallLog.debug ("End Set Importe");
			return CMD_MONEDA_E_IMPORTE12;
    	}
    	catch(Exception e) 
    	{
			DtgWallLog.debug ("Exception in Set Importe");
			DtgJamLog.error("Wall Error", e);
			return CMD_MONEDA_E_IMPORTE12;
		}
	}
	
	/**
	 * Fijar_Importe_217
	 *
	 */
	protected int Fijar_Importe_217 () {
    	try
    	{
			DtgWallLog.debug ("Begin Fijar Importe 2");
			
			//Begin Fijar Importe 2 Code
			
			resultBoolean = true;
			
			// Preset slots read the amount table, ImportesMoneda when the dispenser flag is set
			// and Importes otherwise. For example, slot 2 without the flag sets Importe to
			// Integer.parseInt(Trans_Retiro.Importes[2]). A typed amount (4) keeps the keypad
			// value, and -1 leaves Importe unchanged.
			if(ImporteSeleccionado != -1 && ImporteSeleccionado != 4) {
				if(Peripheral.HasCoinsDispenser) Trans_Retiro.Importe = Integer.parseInt(Trans_Retiro.ImportesMoneda[ImporteSeleccionado]);
				else Trans_Retiro.Importe = Integer.parseInt(Trans_Retiro.Importes[ImporteSeleccionado]);
			}
			
			// This step is reached only from Esperar_Tecla_214 on F8, so these cancel branches act
			// only if resultString holds one of these values.
			if(resultString.equals("ESCAPE")) {
				Mascara = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "OPERACION CANCELADA POR CLIENTE";
				resultBoolean = false;
			}
			
			if(resultString.equals("TIMEOUT")) {
				Mascara = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT EN SELECCION DE IMPORTE";
				resultBoolean = false;
			}
			
			log.debug("Importe seleccionado por el cliente: " + Trans_Retiro.Importe);
			
			//End Fijar Importe 2 Code
			
			if (resultBoolean)
			{
	  			DtgWallLog.trace ("Fijar Importe 2: Return = " + resultBoolean);
	  			DtgWallLog.debug ("End Fijar Importe 2");
	  			// The chosen amount continues to Validar_Importe2, the same validation used by the
	  			// fixed-amount path.
	  			return CMD_VALIDAR_IMPORTE2;
			}
			DtgWallLog.trace ("Fijar Importe 2: Return = " + resultBoolean);
			DtgWallLog.debug ("End Fijar Importe 2");
			return CMD_OP_CANCELADA8;
    	}
    	catch(Exception e) 
    	{
			DtgWallLog.trace ("Fijar Importe 2: Return = " + resultBoolean);
			DtgWallLog.debug ("Exception in Fijar Importe 2");
			DtgJamLog.error("Wall Error", e);
			return CMD_OP_CANCELADA8;
		}
	}
	
}//End of WallOperaciones_TarjetaAjena_RetiroImporte class
