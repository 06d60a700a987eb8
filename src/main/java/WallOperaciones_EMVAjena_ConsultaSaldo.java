/*
 * Runs an EMV card balance inquiry as a state machine, and returns an outcome code to the caller:
 * 0 for OK, 1 for back to the main menu, 2 for not OK. executeWallVoid starts at BeginBrick0 and
 * repeatedly dispatches on a command code. Each step method returns the next code, or -1 to stop.
 * Steps share the instance fields returnInt, returnBoolean and returnWall, and communicate with
 * other walls through static state such as Global.LineaADiario, which each step sets before
 * journal printing or cancellation consumes it.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_EMVAjena_ConsultaSaldo implements JamWall
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
        private static Logger log = LogUser.getLogger(); 
			
    String Mascara = "";

    // Command Options
    protected static final int CMD_BEGINBRICK0 = 0;
    /**
     * Each command code selects one step method in executeWallVoid; the number is only a dispatch
     * key.
     */
    protected static final int CMD_IMP__CONSULTA_SALDO1 = 1;
    /**
     * Its value 2 is also reused as the not-OK outcome stored in returnWall by both Fin NOK steps.
     */
    protected static final int CMD_FIN_NOK2 = 2;
    protected static final int CMD_FIN_A_MENÚ_PPAL_3 = 3;
    protected static final int CMD_DATOS_CONSULTA_DE_SALDO_AJENAS4 = 4;
    protected static final int CMD_EJECUCION5 = 5;
    protected static final int CMD_OK6 = 6;
    protected static final int CMD_SEL__APLICACION7 = 7;
    protected static final int CMD_CANCELACIÓN_GENERAL8 = 8;
    protected static final int CMD_IMPRIMIR_SELECCIONADA9 = 9;
    protected static final int CMD_COMIENZO_APLICACION10 = 10;
    protected static final int CMD_FIN_NOK11 = 11;

    //Sub-Wall Return Values
    int returnInt;
    /**
     * Holds the result of the last sub-wall call or application selection; the catch blocks trace
     * it, so on an exception it shows the last value obtained.
     */
    boolean returnBoolean;
    /**
     * Set only by the terminal steps: 0 by OK6, 1 by Fin_A_Menú_Ppal_3, and CMD_FIN_NOK2 (2) by
     * Fin_NOK2 and Fin_NOK11.
     */
    int returnWall; // this is instance variable holds return codes to the father wall

    private static Logger DtgWallLog = Logger.getLogger("WallTrace." + WallOperaciones_EMVAjena_ConsultaSaldo.class.getSimpleName());
    
    //BrickEntryPoint1
	public WallOperaciones_EMVAjena_ConsultaSaldo()
	{
		DtgWallLog.debug("Executing constructor.");
	}

    //BrickEntryPoint2
	public void executeApplInit()
   	{
	    // The outcome code of the run is discarded here.
	    execute();
   	}

    //BrickEntryPoint3
	public static int execute()
	{
	    // A fresh instance per run means returnInt, returnBoolean and returnWall never carry over
	    // from an earlier inquiry.
	    WallOperaciones_EMVAjena_ConsultaSaldo wall = new WallOperaciones_EMVAjena_ConsultaSaldo();
	    DtgWallLog.debug("Begin execute");
	    wall.executeWallVoid();
	    DtgWallLog.debug("End execute");
	    return wall.returnWall;
	}

	public int executeWallVoid()
	{
		DtgWallLog.debug("Begin executeWallVoid");

		int Command = CMD_BEGINBRICK0;

		// Each pass runs the step named by Command and replaces Command with that step's return
		// value; a step returning -1 ends the loop.
		do
		{
			switch (Command)
			{
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
   					Command = BeginBrick0();
					break;
				case CMD_IMP__CONSULTA_SALDO1:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Consulta Saldo");
   					Command = Imp__Consulta_Saldo1();
					break;
				case CMD_FIN_NOK2:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin NOK");
   					Command = Fin_NOK2();
					break;
				case CMD_FIN_A_MENÚ_PPAL_3:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin A Menú Ppal.");
   					Command = Fin_A_Menú_Ppal_3();
					break;
				case CMD_DATOS_CONSULTA_DE_SALDO_AJENAS4:
					DtgWallLog.trace("executeWallVoid: Before Call : Datos Consulta de Saldo ajenas");
   					Command = Datos_Consulta_de_Saldo_ajenas4();
					break;
				case CMD_EJECUCION5:
					DtgWallLog.trace("executeWallVoid: Before Call : Ejecucion");
   					Command = Ejecucion5();
					break;
				case CMD_OK6:
					DtgWallLog.trace("executeWallVoid: Before Call : OK");
   					Command = OK6();
					break;
				case CMD_SEL__APLICACION7:
					DtgWallLog.trace("executeWallVoid: Before Call : Sel. Aplicacion");
   					Command = Sel__Aplicacion7();
					break;
				case CMD_CANCELACIÓN_GENERAL8:
					DtgWallLog.trace("executeWallVoid: Before Call : Cancelación General");
   					Command = Cancelación_General8();
					break;
				case CMD_IMPRIMIR_SELECCIONADA9:
					DtgWallLog.trace("executeWallVoid: Before Call : Imprimir seleccionada");
   					Command = Imprimir_seleccionada9();
					break;
				case CMD_COMIENZO_APLICACION10:
					DtgWallLog.trace("executeWallVoid: Before Call : Comienzo aplicacion");
   					Command = Comienzo_aplicacion10();
					break;
				case CMD_FIN_NOK11:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin NOK");
   					Command = Fin_NOK11();
					break;
			}
		}
		while (Command != -1);

		// Example trace: data returns 0, execution returns 1, selection succeeds, start
		// application returns 1, so the path is 4, 5, 7, 9, 10, 3 and returnWall is 1.
		DtgWallLog.trace("executeWallVoid: Return = " + returnWall);

		DtgWallLog.debug("End executeWallVoid");
		return returnWall;
	}

	// BeginBrick
	protected int BeginBrick0()
	{
	    try
	    {
			DtgWallLog.debug("Begin BeginBrick");
			
    		// Header setup and the chaining counter reset happen before any screen or journal step
    		// runs; an exception here is logged and the flow still continues to the journal print.
    		Trans_Ajenas.initCabeceraPantallasConsulta();
    		Trans_Ajenas.encadenaDCC = 0;

			DtgWallLog.debug("End BeginBrick");
			return CMD_IMP__CONSULTA_SALDO1;
	    }
	    catch (Exception Ex)
			{
			DtgWallLog.debug("Exception in BeginBrick");
   			DtgJamLog.error("Wall Error", Ex);
			return CMD_IMP__CONSULTA_SALDO1;
			}
	}
    
	// Impresion de Diario
	protected int Imp__Consulta_Saldo1()
	{
	    try
	    {
		DtgWallLog.debug("Begin Imp. Consulta Saldo");
		// The journal printer reads the line from Global.LineaADiario, so it must be set before
		// the execute call.
		Global.LineaADiario = "CONSULTA SALDO TARJETA EMV";
		
		DtgWallLog.trace("Imp. Consulta Saldo: Parameter 1 = General_ConFecha");
		WallManejo_Diario_Imprimir.execute("General_ConFecha");
		DtgWallLog.debug("End Imp. Consulta Saldo");
		return CMD_DATOS_CONSULTA_DE_SALDO_AJENAS4;
	    }
	    catch (Exception Ex)
		{
		DtgWallLog.debug("Exception in Imp. Consulta Saldo");
   		DtgJamLog.error("Wall Error", Ex);
		return CMD_DATOS_CONSULTA_DE_SALDO_AJENAS4;
		}
	}

	//FinNOK
 	protected int Fin_NOK2()
	{
	    try
	    {
			DtgWallLog.debug("Begin Fin NOK");
			returnWall = CMD_FIN_NOK2;
			DtgWallLog.debug("End Fin NOK");
			return -1;
	    }
	    catch (Exception Ex)
		{
		DtgWallLog.debug("Exception in Fin NOK");
   		DtgJamLog.error("Wall Error", Ex);
		return -1;
		}
	}

    // Vuelta al menú principal
	protected int Fin_A_Menú_Ppal_3()
	{
	    try
	    {
			DtgWallLog.debug("Begin Fin A Menú Ppal.");
			
			returnWall = 1;
			DtgWallLog.debug("End Fin A Menú Ppal.");
			return -1;
	    }
	    catch (Exception Ex)
		{
		DtgWallLog.debug("Exception in Fin A Menú Ppal.");
   		DtgJamLog.error("Wall Error", Ex);
		return -1;
		}
	}

    // Recoge los datos de la consulta de saldo
	protected int Datos_Consulta_de_Saldo_ajenas4()
	{
	    try
	    {
		DtgWallLog.debug("Begin Datos Consulta de Saldo ajenas");
		// Sub-wall result 1 goes back to the main menu, 0 continues to execution, and any other
		// value ends not OK.
		returnInt = WallOperaciones_TarjetaAjena_ConsultaSaldo_Datos.execute();
  		if (returnInt == 1)
		{
			DtgWallLog.trace("Datos Consulta de Saldo ajenas: Return = " + returnInt);
			DtgWallLog.debug("End Datos Consulta de Saldo ajenas");
			return CMD_FIN_A_MENÚ_PPAL_3;
		}

  		if (returnInt == 0)
		{
			DtgWallLog.trace("Datos Consulta de Saldo ajenas: Return = " + returnInt);
			DtgWallLog.debug("End Datos Consulta de Saldo ajenas");
			return CMD_EJECUCION5;
		}

		DtgWallLog.trace("Datos Consulta de Saldo ajenas: Return = " + returnInt);
		DtgWallLog.debug("End Datos Consulta de Saldo ajenas");

		return CMD_FIN_NOK2;

	    }
	    catch (Exception Ex)
		{
		DtgWallLog.trace("Datos Consulta de Saldo ajenas: Return = " + returnInt);
		DtgWallLog.debug("Exception in Datos Consulta de Saldo ajenas");
   		DtgJamLog.error("Wall Error", Ex);
		return CMD_FIN_NOK2;
		}
	}

	// Ejecuta la consulta de saldo
	protected int Ejecucion5()
	{
	    try
	    {
		DtgWallLog.debug("Begin Ejecucion");
		// Result 1 means the card application must be selected again (step 7); 0 ends OK; anything
		// else ends not OK.
		returnInt = WallOperaciones_EMVAjena_ConsultaSaldo_Ejecucion.execute();
  		if (returnInt == 1)
		{
			DtgWallLog.trace("Ejecucion: Return = " + returnInt);
			DtgWallLog.debug("End Ejecucion");
			return CMD_SEL__APLICACION7;
		}

  		if (returnInt == 0)
		{
			DtgWallLog.trace("Ejecucion: Return = " + returnInt);
			DtgWallLog.debug("End Ejecucion");
			return CMD_OK6;
		}

		DtgWallLog.trace("Ejecucion: Return = " + returnInt);
		DtgWallLog.debug("End Ejecucion");

		return CMD_FIN_NOK2;

	    }
	    catch (Exception Ex)
		{
		DtgWallLog.trace("Ejecucion: Return = " + returnInt);
		DtgWallLog.debug("Exception in Ejecucion");
   		DtgJamLog.error("Wall Error", Ex);
		return CMD_FIN_NOK2;
		}
	}

    // Se devuelve OK
	protected int OK6()
	{
	    try
	    {
			DtgWallLog.debug("Begin OK");
			
			returnWall = 0;
			DtgWallLog.debug("End OK");
			return -1;
	    }
	    catch (Exception Ex)
		{
		DtgWallLog.debug("Exception in OK");
   		DtgJamLog.error("Wall Error", Ex);
		return -1;
		}
	}

	// Selección de la aplicacion EMV que vamos a utilizar
	protected int Sel__Aplicacion7()
	{
	    try
	    {
		DtgWallLog.debug("Begin Sel. Aplicacion");
			   // The local-publicity variant of the wait screen is shown when local publicity is
			   // enabled, after that publicity has been prepared.
			   String Pantalla = "Sistema_Espere";
			   if (Publicity_Local.PublicidadLocal)
           {
               Publicity_Local.setPublicityEspere();
               Pantalla = "Sistema_EspereLocal";
           }
           Peripheral.Screen.mask(Pantalla);
           String Cadena = "";
           returnBoolean = false;        
          log.debug("Seleccion aplicacion. Inicio");
      		try
      		{
				// The reply starts with a status character, where '0' means success. The data from
				// index 2 onward fills the current EMV data. An empty or null reply throws, and
				// the inner catch only logs it, so returnBoolean stays false and the flow goes to
				// cancellation.
				Cadena = EMV_Global.InterfaceEMV.selectApplication(EMV_EMV.Application.DFName);
				if (Cadena.charAt(0) == '0')
				{
					EMV_EMV.fillCurrentData(Cadena.substring(2));
					returnBoolean = true;
				}
         log.debug("Seleccion aplicacion. Fin");
			}
			catch (Exception e) { log.debug("Excepcion en seleccion aplicacion: " + e.getMessage()); }
			// This error text is what Cancelación_General8 later passes on as its third argument.
			if (!returnBoolean)
				Global.LineaADiario = "ERROR RESELECCION DE APLICACION";

  		if (returnBoolean)
		{
			DtgWallLog.trace("Sel. Aplicacion: Return = " + returnBoolean);
			DtgWallLog.debug("End Sel. Aplicacion");
			return CMD_IMPRIMIR_SELECCIONADA9;
		}


		DtgWallLog.trace("Sel. Aplicacion: Return = " + returnBoolean);

		DtgWallLog.debug("End Sel. Aplicacion");

		return CMD_CANCELACIÓN_GENERAL8;

	    }
	    catch (Exception Ex)
		{
		DtgWallLog.trace("Sel. Aplicacion: Return = " + returnBoolean);
		DtgWallLog.debug("Exception in Sel. Aplicacion");
   		DtgJamLog.error("Wall Error", Ex);
		return CMD_CANCELACIÓN_GENERAL8;
		}
	}

	// Cancelación de la operación
	protected int Cancelación_General8()
	{
	    try
	    {
			DtgWallLog.debug("Begin Cancelación General");
			
			DtgWallLog.trace("Cancelación General: Parameter 1 = Cliente_Cancelada_NoRealizable");
			DtgWallLog.trace("Cancelación General: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Cancelación General: Parameter 3 = " + Global.LineaADiario);
			// The journal text passed here comes from whichever step failed: the reselection error
			// from Sel__Aplicacion7, or the new-selection error from Comienzo_aplicacion10.
			WallGeneral_OpCancelada_General.execute("Cliente_Cancelada_NoRealizable", TimeOuts.PantallaInfo, Global.LineaADiario);
			DtgWallLog.debug("End Cancelación General");
			// Cancellation always ends the operation not OK, whether or not the cancel wall threw.
			return CMD_FIN_NOK11;
	    }
	    catch (Exception Ex)
		{
		DtgWallLog.debug("Exception in Cancelación General");
   		DtgJamLog.error("Wall Error", Ex);
		return CMD_FIN_NOK11;
		}
	}

        // Guarda en diario con que aplicación se va a realizar la operación
	protected int Imprimir_seleccionada9()
	{
	    try
	    {
			DtgWallLog.debug("Begin Imprimir seleccionada");
			
			// Obtiene en ASCII y HEXADECIMAL el AID de la Aplicación seleccionada.
			String Cadena = "";
			// Both EMV initialisations run before the selected application's label or DFName is
			// read below.
			EMV_Global.inicializar();
			EMV_EMV.inicializar();
			// With a non-empty label, the label itself is journaled and stored as AID. Otherwise
			// the DFName is rendered as hex: the journal line gets it with spaces removed by
			// deleteCharacter, while AID keeps the hex text unfiltered.
			if (!EMV_EMV.Application.Label.equals(""))
			{
					Global.LineaADiario = "APLICACION EMV: " + EMV_EMV.Application.Label;
					EMV_Global.AID = EMV_EMV.Application.Label;
			}
			else
			{
					Cadena = new String(EMV_EMV.Application.DFName);
					Cadena = EMV_Util.hex(Cadena, 0, Cadena.length());
					Global.LineaADiario = "APLICACION EMV: " + EMV_Util.deleteCharacter(Cadena, ' ');
					EMV_Global.AID = Cadena;
			}
			
			DtgWallLog.trace("Imprimir seleccionada: Parameter 1 = General");
			WallManejo_Diario_Imprimir.execute("General");
			DtgWallLog.debug("End Imprimir seleccionada");
			// The next step is the same whether or not journaling threw.
			return CMD_COMIENZO_APLICACION10;
	    }
	    catch (Exception Ex)
		{
		DtgWallLog.debug("Exception in Imprimir seleccionada");
   		DtgJamLog.error("Wall Error", Ex);
		return CMD_COMIENZO_APLICACION10;
		}
	}
    // Arranca la aplicación seleccionada
	protected int Comienzo_aplicacion10()
	{
	    try
	    {
			DtgWallLog.debug("Begin Comienzo aplicacion");
			
			// Result 2 sets an error journal line and cancels, 1 returns to the main menu, and any
			// other value, including 0, ends not OK through Fin_NOK11.
			returnInt = WallEMV_ComenzarAplicacion.execute();
			if (returnInt == 2)
				Global.LineaADiario = "ERROR SOLICITA NUEVA SELECCION";

  		if (returnInt == 2)
		{
			DtgWallLog.trace("Comienzo aplicacion: Return = " + returnInt);
			DtgWallLog.debug("End Comienzo aplicacion");
			return CMD_CANCELACIÓN_GENERAL8;
		}


  		if (returnInt == 1)
		{
			DtgWallLog.trace("Comienzo aplicacion: Return = " + returnInt);
			DtgWallLog.debug("End Comienzo aplicacion");
			return CMD_FIN_A_MENÚ_PPAL_3;
		}


		DtgWallLog.trace("Comienzo aplicacion: Return = " + returnInt);

		DtgWallLog.debug("End Comienzo aplicacion");

		return CMD_FIN_NOK11;
	    }
	    catch (Exception Ex)
		{
		DtgWallLog.trace("Comienzo aplicacion: Return = " + returnInt);
		DtgWallLog.debug("Exception in Comienzo aplicacion");
   		DtgJamLog.error("Wall Error", Ex);
		return CMD_FIN_NOK11;
		}
	}

	// Sale de la operacion
	protected int Fin_NOK11()
	{
	    try
	    {
			DtgWallLog.debug("Begin Fin NOK");
			
			// The not-OK code is stored here, just as in Fin_NOK2, so callers cannot tell which of
			// the two paths ended the run.
			returnWall = CMD_FIN_NOK2;
			DtgWallLog.debug("End Fin NOK");
			return -1;
	    }
	    catch (Exception Ex)
		{
		DtgWallLog.debug("Exception in Fin NOK");
   		DtgJamLog.error("Wall Error", Ex);
		return -1;
		}
	}

}
