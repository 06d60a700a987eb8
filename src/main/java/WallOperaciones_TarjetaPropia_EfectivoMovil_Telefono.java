/*
 * Runs a phone-number entry step as a small state machine. The static execute builds a fresh
 * instance, and executeWallVoid calls the step method matching the current command code; each step
 * returns the next code, until a step returns -1. The steps show an entry screen, wait for a key
 * and check the typed number. They then either journal the number and finish with 0, loop back for
 * re-entry, or show a cancellation screen and finish with 2. TeclaPulsada, Pantalla and the pin
 * pad listener are instance fields that earlier steps set and later steps read, so the steps rely
 * on the order in which the codes chain them.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_EfectivoMovil_Telefono implements JamWall
{

    /**
     * Receives the exception from every step's catch block, apart from the per-step trace written
     * to DtgWallLog.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	 Logger log = LogUser.getLogger();
	 /**
	  * Key returned by the last wait, kept so Set_Datos7 can test whether it was F8 or ENTER.
	  */
	 String TeclaPulsada = "";
	 /**
	  * Screen shown by the cancellation steps; Esperar_Tecla2 sets it for ESCAPE, F4 and TIMEOUT,
	  * and Set_Datos7 sets it for an invalid number.
	  */
	 String Pantalla = "";
	 /**
	  * Stays null when there is no pin pad, and then Esperar_Tecla2 skips adding and removing the
	  * listener.
	  */
	 Eventos_PinPadListener pinPadListener = null;


	/**
	 * Command codes for executeWallVoid; each step returns one of these, or -1 to stop the loop.
	 */
	protected static final int CMD_BEGINBRICK0 	= 0;
	protected static final int CMD_TECLEO_TELÉFONO1 	= 1;
	protected static final int CMD_ESPERAR_TECLA2 	= 2;
	protected static final int CMD_FIN_OK3 	= 3;
	protected static final int CMD_FIN_NOK4 	= 4;
	protected static final int CMD_OP_CANCELADA5 	= 5;
	protected static final int CMD_IMP__TELEFONO6 	= 6;
	protected static final int CMD_SET_DATOS7 	= 7;
	protected static final int CMD_OP_CANCELADA28 	= 8;


	/**
	 * ReturnWall is the overall result, set to 0 by Fin_Ok3 and to 2 by Fin_Nok4; the other two
	 * hold the last peripheral result for tracing and routing.
	 */
	boolean		Returnboolean;
	String		ReturnString;
	int			ReturnWall;


    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_EfectivoMovil_Telefono");


    public WallOperaciones_TarjetaPropia_EfectivoMovil_Telefono()
    {
    	DtgWallLog.debug("Executing constructor.");
    }

	public void executeApplInit()
	{
		// The result code is discarded here.
		execute();
	}

    public static int execute()
    {

    	  // A new instance per call, so TeclaPulsada, Pantalla and the listener never carry over
    	  // from an earlier run.
    	  WallOperaciones_TarjetaPropia_EfectivoMovil_Telefono Wall = new WallOperaciones_TarjetaPropia_EfectivoMovil_Telefono();

          DtgWallLog.debug("Begin execute");
          Wall.executeWallVoid();
		  DtgWallLog.debug("End execute");
          return Wall.ReturnWall;
    }

	public int executeWallVoid()
	{
		DtgWallLog.debug("Begin executeWallVoid");
		// Starts at CMD_BEGINBRICK0, and the loop ends only when Fin_Ok3 or Fin_Nok4 returns -1.
		int Command = 0;
		do
		{
			switch(Command)
			{
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
				break;
				case CMD_TECLEO_TELÉFONO1:
					DtgWallLog.trace("executeWallVoid: Before Call : Tecleo teléfono");
					Command = Tecleo_teléfono1();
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
				case CMD_OP_CANCELADA5:
					DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada");
					Command = Op_Cancelada5();
				break;
				case CMD_IMP__TELEFONO6:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Telefono");
					Command = Imp__Telefono6();
				break;
				case CMD_SET_DATOS7:
					DtgWallLog.trace("executeWallVoid: Before Call : Set Datos");
					Command = Set_Datos7();
				break;
				case CMD_OP_CANCELADA28:
					DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada2");
					Command = Op_Cancelada28();
				break;
			}
		} while(Command != -1);
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");

return ReturnWall;
	}


	protected int  BeginBrick0()
	{
		try
		{
		  DtgWallLog.debug("Begin BeginBrick");

		  // Transaction data is reset before the entry screen is shown.
		  Trans_EfectivoMovil.inicializarDatos();
		  
		  
		  if(Peripheral.HasPinPad) pinPadListener = new Eventos_PinPadListener();
		 
		  DtgWallLog.debug("End BeginBrick");

			return CMD_TECLEO_TELÉFONO1;
		}
		catch(Exception e)
		{
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", e);
			// A failure during setup still moves on to number entry rather than ending the wall.
			return CMD_TECLEO_TELÉFONO1;
		}
	}

	protected int  Tecleo_teléfono1()
	{
		try
		{
		  DtgWallLog.debug("Begin Tecleo teléfono");

		  // Cleared on every entry, so a retry after F3 or Op_Cancelada28 checks only the newly
		  // typed number.
		  Trans_EfectivoMovil.NumTelefono = "";

		  DtgWallLog.trace("Tecleo teléfono: Parameter 1 = Cliente_EfectivoMovil_TelefonoClave");
		  // The mask is loaded without display and then shown; its boolean result is only logged.
		  Returnboolean = Peripheral.Screen.maskWithoutShow("Cliente_EfectivoMovil_TelefonoClave");
		  Peripheral.Screen.show();
		  
		  
		  
		  DtgWallLog.trace("Tecleo teléfono: Return = " +  Returnboolean);
		  DtgWallLog.debug("End Tecleo teléfono");

		  return CMD_ESPERAR_TECLA2;
		}
		catch(Exception e)
		{
		  DtgWallLog.trace("Tecleo teléfono: Return = " + Returnboolean);
		  DtgWallLog.debug("Exception in Tecleo teléfono");
		  DtgJamLog.error("Wall Error", e);
		  return CMD_ESPERAR_TECLA2;
		}
	}

	protected int  Esperar_Tecla2()
	{
		try
		{
		  DtgWallLog.debug("Begin Esperar Tecla");

		  // Auto-enter and the timeout are set before the wait, so they apply to this screen.
		  Peripheral.Screen.setAutoEnter("ENTER");
		  Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
		  if(pinPadListener != null) {
			   // The listener is registered only for the duration of waitAction and is removed
			   // once a key has been returned.
			   Peripheral.PinPad.addPinPadListener(pinPadListener);
		  }
		  ReturnString = Peripheral.Screen.waitAction();
		  
		  log.debug("Tecla pulsada en tecleo de teléfono: " + ReturnString + " Telefono: " + Trans_EfectivoMovil.NumTelefono);
		   
		   TeclaPulsada = ReturnString;
		   // ESCAPE and F4 share the cancelled-by-client screen and journal line, and TIMEOUT gets
		   // its own; any other key leaves Pantalla and Global.LineaADiario as they were.
		   if (ReturnString.equals("ESCAPE") || ReturnString.equals("F4")){
				Pantalla = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "CANCELADA LA SELECCION DE OPERADOR POR EL CLIENTE";
		   }else if(ReturnString.equals("TIMEOUT"))
			{
				Pantalla = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT EN SELECCION DE OPERADOR";
			}
		  
		  if(pinPadListener != null) {
			  Peripheral.PinPad.removePinPadListener(pinPadListener);
		  }
		  // F8 or ENTER goes on to validation, F3 redisplays the entry screen, and every other
		  // key, ESCAPE, F4 and TIMEOUT included, goes to Op_Cancelada5 and so ends with 2.
		  if (!ReturnString.equals("F8") && !ReturnString.equals("ENTER")) { 
			  if (ReturnString.equals("F3")) {
				 DtgWallLog.trace("Esperar Tecla: Return = " +  ReturnString);
				 DtgWallLog.debug("End Esperar Tecla");
		    	    return CMD_TECLEO_TELÉFONO1;
			  }else if (ReturnString.equals("F4")) {
				 DtgWallLog.trace("Esperar Tecla: Return = " +  ReturnString);
				 DtgWallLog.debug("End Esperar Tecla");
		    	    return CMD_OP_CANCELADA5;
		   }else { 
			   DtgWallLog.trace("Esperar Tecla: Return = " +  ReturnString);
			   DtgWallLog.debug("End Esperar Tecla");
		       return CMD_OP_CANCELADA5;
		  }
		  } else {
			  DtgWallLog.trace("Esperar Tecla: Return = " +  ReturnString);
			  DtgWallLog.debug("End Esperar Tecla");
		      return CMD_SET_DATOS7;
		  }
		}
		catch(Exception e)
		{
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error", e);
			// An exception during the wait is handled like a cancellation.
			return CMD_OP_CANCELADA5;
		}
	}

	protected int  Fin_Ok3()
	{
		try
		{
		  DtgWallLog.debug("Begin Fin Ok");

		   ReturnWall = 0;
		  DtgWallLog.debug("End Fin Ok");

			return -1;
		}
		catch(Exception e)
		{
			DtgWallLog.debug("Exception in Fin Ok");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}
	}

	protected int  Fin_Nok4()
	{
		try
		{
		  DtgWallLog.debug("Begin Fin Nok");

		   ReturnWall = 2;
		  DtgWallLog.debug("End Fin Nok");

			return -1;
		}
		catch(Exception e)
		{
			DtgWallLog.debug("Exception in Fin Nok");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}
	}

	protected int  Op_Cancelada5()
	{
		try
		{
		  DtgWallLog.debug("Begin Op.Cancelada");

		  DtgWallLog.trace("Op.Cancelada: Parameter 1 = " +  Pantalla);
		  DtgWallLog.trace("Op.Cancelada: Parameter 2 = " +  TimeOuts.PantallaInfo);
		  DtgWallLog.trace("Op.Cancelada: Parameter 3 = " +  Global.LineaADiario);
		  // Shows Pantalla for TimeOuts.PantallaInfo with the journal line, and this path always
		  // continues to Fin_Nok4.
		  WallGeneral_OpCancelada_General.execute(Pantalla,TimeOuts.PantallaInfo, Global.LineaADiario);
		  DtgWallLog.debug("End Op.Cancelada");

			return CMD_FIN_NOK4;
		}
		catch(Exception e)
		{
			DtgWallLog.debug("Exception in Op.Cancelada");
			DtgJamLog.error("Wall Error", e);
			return CMD_FIN_NOK4;
		}
	}

	protected int  Imp__Telefono6()
	{
		try
		{
		  DtgWallLog.debug("Begin Imp. Telefono");

		  // The journal line carries the number as masked by Util_Translator.enmascararTelefono
		  // before WallManejo_Diario_Imprimir prints it with General_ConFecha.
		  Global.LineaADiario  = "TELEFONO: " + Util_Translator.enmascararTelefono(0, 6, Trans_EfectivoMovil.NumTelefono);
		  DtgWallLog.trace("Imp. Telefono: Parameter 1 = General_ConFecha");
		  WallManejo_Diario_Imprimir.execute("General_ConFecha");
		  DtgWallLog.debug("End Imp. Telefono");

			return CMD_FIN_OK3;
		}
		catch(Exception e)
		{
			DtgWallLog.debug("Exception in Imp. Telefono");
			DtgJamLog.error("Wall Error", e);
			return CMD_FIN_OK3;
		}
	}

	protected int  Set_Datos7()
	{
		try
		{
		  DtgWallLog.debug("Begin Set Datos");

		  // By operator precedence this reads (key is F8 or ENTER and length not 9) or (number
		  // does not start with 9). For example, "912345678" passes, "91234" fails on length, and
		  // "612345678" or "" fails on the first digit.
		  if ((TeclaPulsada.equals("F8") || TeclaPulsada.equals("ENTER")) && Trans_EfectivoMovil.NumTelefono.length() != 9 || !Trans_EfectivoMovil.NumTelefono.startsWith("9")) {
				Returnboolean = false;
			 // The message text comes from the string table in the current language.
			 Global.LineaAPantalla  = JamStringTable.getText("ClaveSMS_NumeroNoValido", JamApplGlobal.Language) + "\t";
				Pantalla = "Cliente_Mensaje";
		  } else Returnboolean = true;

		  
		  
		  log.debug("clave tecleada");

		  if(Returnboolean){
		  DtgWallLog.trace("Set Datos: Return = " +  Returnboolean);
		  DtgWallLog.debug("End Set Datos");

		 return CMD_IMP__TELEFONO6;
		  } else {
			  // A wrong first digit goes to Op_Cancelada28, which returns to entry. A number that
			  // starts with 9 but has the wrong length goes to Op_Cancelada5, which ends the wall
			  // with 2.
			  if (!Trans_EfectivoMovil.NumTelefono.startsWith("9")) {
				  DtgWallLog.trace("Set Datos: Return = " +  Returnboolean);
		  		  DtgWallLog.debug("End Set Datos");
				  return CMD_OP_CANCELADA28;
			  } else {
				  	DtgWallLog.trace("Set Datos: Return = " +  Returnboolean);
					DtgWallLog.debug("End Set Datos");
					return CMD_OP_CANCELADA5;
			  }
		  }
		}
		catch(Exception e)
		{
			DtgWallLog.trace("Set Datos: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Set Datos");
			DtgJamLog.error("Wall Error", e);
			return CMD_OP_CANCELADA5;
		}
	}

	protected int  Op_Cancelada28()
	{
		try
		{
		  DtgWallLog.debug("Begin Op.Cancelada2");

		  DtgWallLog.trace("Op.Cancelada2: Parameter 1 = " +  Pantalla);
		  DtgWallLog.trace("Op.Cancelada2: Parameter 2 = " +  TimeOuts.PantallaInfo);
		  DtgWallLog.trace("Op.Cancelada2: Parameter 3 = " +  Global.LineaADiario);
		  // Makes the same screen call as Op_Cancelada5, but then returns to the entry step so the
		  // client can type the number again.
		  WallGeneral_OpCancelada_General.execute(Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario);
		  DtgWallLog.debug("End Op.Cancelada2");

			return CMD_TECLEO_TELÉFONO1;
		}
		catch(Exception e)
		{
			DtgWallLog.debug("Exception in Op.Cancelada2");
			DtgJamLog.error("Wall Error", e);
			return CMD_TECLEO_TELÉFONO1;
		}
	}

}
