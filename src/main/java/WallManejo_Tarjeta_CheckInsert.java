/*
 * Waits for a card to be inserted in the reader and reports the outcome as 1 for card detected, 0
 * for no card, or 2 for a disabled reader or insertion error. executeWallVoid runs a state machine
 * in which each step returns the next step code and the end steps return -1 after setting
 * ReturnWall. The journal text in Global.LineaADiario is cleared at the start, filled by the
 * reader check or the insertion step, and printed by Imprimir_Habilitado2 on the error paths. The
 * Error field is shared between the insertion step and its branching, so it separates a plain
 * absence of a card from a failed insertion. A detected card also switches the reader off in
 * Dispositivos and shows a waiting screen.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallManejo_Tarjeta_CheckInsert implements JamWall
{
  //**************************************************************************
  //                             L O G G E R S
  //**************************************************************************
  private static Logger DtgJamLog= Logger.getLogger("ApplExceptions");        // Logger de excepciones de la applet (Captura de excepciones sin tratamiento)
  private static Logger log = LogUser.getLogger();

  //**************************************************************************
  //                     D E F I N I C I O N   W A L L
  //**************************************************************************
  boolean Error = false;
  /**
   * Step codes for the state machine; Error4 and Card5 also store the values of
   * CMD_IMPRIMIR_HABILITADO2 (2) and CMD_LECTOR_HABILITADO1 (1) as their results.
   */
  protected final static int
    CMD_BEGINBRICK0              = 0,
    CMD_LECTOR_HABILITADO1       = 1,
    CMD_IMPRIMIR_HABILITADO2     = 2,
    CMD_HAY_TARJETA3             = 3,
    CMD_ERROR4                   = 4,
    CMD_CARD5                    = 5,
    CMD_NO_CARD6                 = 6;

  /**
   * Outcome of the latest check, used for branching and for the trace lines in the catch blocks.
   */
  boolean
    Returnboolean;

  /**
   * Result for the caller; it is set only by the three end steps, to 2, 1 or 0.
   */
  int
    ReturnWall;

  //**************************************************************************
  //                     C A M P O   S T A T I C
  //**************************************************************************
  private static Logger DtgWallLog= Logger.getLogger("WallTrace.WallManejo_Tarjeta_CheckInsert");


  //**************************************************************************
  //                      C O N S T R U C T O R
  //**************************************************************************
  public WallManejo_Tarjeta_CheckInsert()
  {
    DtgWallLog.debug("Executing constructor.");
  }

  public void executeApplInit()
  {
    execute();
  }

  /**
   * Each call uses a new instance, so Error and ReturnWall never carry over from an earlier call.
   */
  public static int execute()
  {
    WallManejo_Tarjeta_CheckInsert Wall= new WallManejo_Tarjeta_CheckInsert();

    DtgWallLog.debug("Begin execute");
    Wall.executeWallVoid();
    DtgWallLog.debug("End execute");
    return Wall.ReturnWall;
  }

  //**************************************************************************
  //                      M E T O D O   P R I N C I P A L
  //**************************************************************************
  public int executeWallVoid()
  {
    int Command;
    //--------------------------------------------------
    DtgWallLog.debug("Begin executeWallVoid");
    //--------------------------------------------------
    Command= CMD_BEGINBRICK0;
    // Example paths: with the reader enabled and a card whose media status is 1, the steps run 0,
    // 1, 3, 5 and return 1. With the reader disabled, they run 0, 1, 2, 4, print "LECTOR NO
    // HABILITADO" and return 2. With no card and no error, they run 0, 1, 3, 6 and return 0.
    while(true)
    {
      switch(Command)
      {
        case CMD_BEGINBRICK0:
          DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
          Command= BeginBrick0();
          break;
        case CMD_LECTOR_HABILITADO1:
          DtgWallLog.trace("executeWallVoid: Before Call : Lector habilitado");
          Command= Lector_habilitado1();
          break;
        case CMD_IMPRIMIR_HABILITADO2:
          DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Habilitado");
          Command= Imprimir_Habilitado2();
          break;
        case CMD_HAY_TARJETA3:
          DtgWallLog.trace("executeWallVoid: Before Call : Hay Tarjeta");
          Command= Hay_Tarjeta3();
          break;
        case CMD_ERROR4:
          DtgWallLog.trace("executeWallVoid: Before Call : Error");
          Command= Error4();
          break;
        case CMD_CARD5:
          DtgWallLog.trace("executeWallVoid: Before Call : Card");
          Command= Card5();
          break;
        case CMD_NO_CARD6:
          DtgWallLog.trace("executeWallVoid: Before Call : No card");
          Command= No_card6();
          break;
      }
      if(Command == -1)
        break;
    }
    DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
    //--------------------------------------------------
    DtgWallLog.debug("End executeWallVoid");
    //--------------------------------------------------
    return ReturnWall;
  }

  //**************************************************************************
  //                  M E T O D O S   E L E M E N T A L E S
  //**************************************************************************
  protected int BeginBrick0()
  {
    try
    {
      //----------------------------------------------------------------
      DtgWallLog.debug("Begin BeginBrick");
      //----------------------------------------------------------------
      Global.LineaADiario = "";
      //----------------------------------------------------------------
      DtgWallLog.debug("End BeginBrick");
      //----------------------------------------------------------------
      return CMD_LECTOR_HABILITADO1;
      //----------------------------------------------------------------
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in BeginBrick");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_LECTOR_HABILITADO1;
    }
  }

  protected int Lector_habilitado1()
  {
    try
    {
      //----------------------------------------------------------------
      DtgWallLog.debug("Begin Lector habilitado");
      //----------------------------------------------------------------
      Returnboolean= Dispositivos.LectorTarjetaHabilitado;
      if (!Returnboolean)
        //-----------------------------------------------------------------------------------------------
        Global.LineaADiario= "LECTOR NO HABILITADO";
      //-----------------------------------------------------------------------------------------------
      if (Returnboolean)
      {
        DtgWallLog.trace("Lector habilitado: Return = " + Returnboolean);
        DtgWallLog.debug("End Lector habilitado");
        //----------------------------------------------------------------
        return CMD_HAY_TARJETA3;
        //----------------------------------------------------------------
      }
      else
      {
        DtgWallLog.trace("Lector habilitado: Return = " + Returnboolean);
        DtgWallLog.debug("End Lector habilitado");
        //----------------------------------------------------------------
        return CMD_IMPRIMIR_HABILITADO2;
        //----------------------------------------------------------------
      }
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.trace("Lector habilitado: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Lector habilitado");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_IMPRIMIR_HABILITADO2;
    }
  }

  protected int Imprimir_Habilitado2()
  {
    try
    {
      //----------------------------------------------------------------
      DtgWallLog.debug("Begin Imprimir Habilitado");
      //----------------------------------------------------------------
      DtgWallLog.trace("Imprimir Habilitado: Parameter 1 = General_ConFecha");
      // Prints the journal text with the "General_ConFecha" template. Both the disabled-reader
      // path and the insertion-error path come here, and both continue to Error4.
      WallManejo_Diario_Imprimir.execute("General_ConFecha");
      //----------------------------------------------------------------
      DtgWallLog.debug("End Imprimir Habilitado");
      //----------------------------------------------------------------
      return CMD_ERROR4;
      //----------------------------------------------------------------
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Imprimir Habilitado");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_ERROR4;
    }
  }

  protected int Hay_Tarjeta3()
  {
    try
    {
      //----------------------------------------------------------------
      DtgWallLog.debug("Begin Hay Tarjeta");
      //----------------------------------------------------------------
      Returnboolean= Peripheral.Card.waitForInsert();
      
      try{
	      // A command status of 100 together with isOk counts as a good insertion; anything else
	      // sets the error flags, sets sensor 15 to 1006 and sets a journal message.
	      if (Peripheral.Card.getCommandStatus() != 100 || !Peripheral.Card.isOk())
	      {
	    	  Error = true;
	    	  Trans_TratamientoMedia.ErrorInsercion = true;
	    	  Dispositivos.setSensor(15, 1006);
	    	  //-----------------------------------------------------------------------------------------------
	    	  Global.LineaADiario= "ERROR EN INSERCION DE TARJETA " + Peripheral.Card.getCommandStatusString();
	    	  //-----------------------------------------------------------------------------------------------
	    	  log.debug("Error en insercion: " + Peripheral.Card.getCommandStatusString() + " RECHAZOS: " + Peripheral.Card.getRetainBinStatus() + "-" + Peripheral.Card.getRetainBinStatusString());
	
	    	  // The later checks overwrite the message, so the suspend text wins over the
	    	  // full-retain-bin text, which in turn wins over the generic insertion error.
	    	  if(Peripheral.Card.getRetainBinStatus() == 2)
	    		  Global.LineaADiario = "CAJETIN DE RECHAZOS LLENO";
	
	    	  if(Peripheral.Card.getDeviceStatus() == 6 || Peripheral.Card.getCommandStatus() == 102)
	    	  {
	    		  Global.LineaADiario= "ERROR EN INSERCION DE TARJETA SUSPEND " + Peripheral.Card.getCommandStatusString();
	    		  Dispositivos.TarjetaSuspendida = true;
	    	  }
	    	  //-----------------------------------------------------------------------------------------------
	
	      }
	      // A card counts only when the wait succeeded and the media status is 1; otherwise
	      // Returnboolean becomes false. Returnboolean is tested before Error below, so a detected
	      // card still goes to Card5 even when the status check above set Error.
	      if (Returnboolean)
	      {
	        if (Peripheral.Card.getMediaStatus() == 1)
	        {
	        	// Switches the reader off and sets sensor 15 to 1006 once a card is detected.
	        	Dispositivos.LectorTarjetaHabilitado = false;
		      		Dispositivos.setSensor(15, 1006);
					//-----------------------------------------------------------------------------------------------
					Global.LineaADiario= "TARJETA DETECTADA";
					//-----------------------------------------------------------------------------------------------
					String Pantalla = "";
					// Chooses the waiting screen. A Coronita flag of "1" always gives
					// "Sistema_Coronita_Espere". With the flag off, local publicity gives
					// "Sistema_EspereLocal" and its absence gives "Sistema_Espere".
					if (Global.HabilitarTransaccionesCoronita.equals("1"))
						Pantalla = "Sistema_Coronita_Espere";
					else
						Pantalla = "Sistema_Espere";
					
					if (Publicity_Local.PublicidadLocal)
					{
						// Called whenever local publicity is on, even when the Coronita screen is
						// chosen afterwards.
						Publicity_Local.setPublicityEspere();
						
						Pantalla = "Sistema_EspereLocal";
								
				    	if (Global.HabilitarTransaccionesCoronita.equals("1"))
				    		Pantalla = "Sistema_Coronita_Espere";

					}

        	  Peripheral.Screen.mask(Pantalla);

          } else Returnboolean= false;
        }
      }catch(Exception e){
    	  // Any exception from the status queries or the screen turns into the error path and
    	  // replaces a more specific journal message with the generic one.
    	  log.error("Exception en insert de tarjeta : " + e.getMessage());
          Global.LineaADiario= "ERROR EN INSERCION DE TARJETA";
          Returnboolean= false;
          Error = true;
    	  }

      
      //----------------------------------------------------------------
      if (Returnboolean)
      {
        DtgWallLog.trace("Hay Tarjeta: Return = " + Returnboolean);
        DtgWallLog.debug("End Hay Tarjeta");
        //----------------------------------------------------------------
        return CMD_CARD5;
        //----------------------------------------------------------------
      }
      else
      {
    	  // Returnboolean is already false in this branch, so Error alone decides between no card
    	  // (0) and the print-and-error path (2).
    	  if(!Returnboolean&&!Error)
    	  {
    		  DtgWallLog.trace("Hay Tarjeta: Return = " + Returnboolean);
    	      DtgWallLog.debug("End Hay Tarjeta");
    	      //----------------------------------------------------------------
    	      return CMD_NO_CARD6;
    	      //----------------------------------------------------------------
    	  } else {
    		  DtgWallLog.trace("Hay Tarjeta: Return = " + Returnboolean);
    	      DtgWallLog.debug("End Hay Tarjeta");
    	      //----------------------------------------------------------------
    	      return CMD_IMPRIMIR_HABILITADO2;
    	      //----------------------------------------------------------------
    	  }  
      }
      
    }
    catch(Exception ReturnException)
    {
      // Reached when the wait itself throws; this is handled the same way as an insertion error,
      // ending with the journal print and a result of 2.
      log.error("Exception en check insert de tarjeta ");
      Global.LineaADiario = "ERROR EN INSERCION DE TARJETA";
      Returnboolean= false;
      Error = true;	
      
      
      DtgWallLog.trace("Hay Tarjeta: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Hay Tarjeta");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_IMPRIMIR_HABILITADO2;
    }
  }

  protected int Error4()
  {
    try
    {
      DtgWallLog.debug("Begin Error");
      // 2 reports a disabled reader or an insertion error.
      ReturnWall= CMD_IMPRIMIR_HABILITADO2;
      //----------------------------------------------------------------
      DtgWallLog.debug("End Error");
      //----------------------------------------------------------------
      return -1;
      //----------------------------------------------------------------
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Error");
      DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    }
  }

  protected int Card5()
  {
    try
    {
      DtgWallLog.debug("Begin Card");
      // 1 reports a detected card.
      ReturnWall= CMD_LECTOR_HABILITADO1;
      //----------------------------------------------------------------
      DtgWallLog.debug("End Card");
      //----------------------------------------------------------------
      return -1;
      //----------------------------------------------------------------
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Card");
      DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    }
  }

  protected int No_card6()
  {
    try
    {
      DtgWallLog.debug("Begin No card");
      // 0 reports that no card was inserted and that no error occurred.
      ReturnWall= 0;
      //----------------------------------------------------------------
      DtgWallLog.debug("End No card");
      //----------------------------------------------------------------
      return -1;
      //----------------------------------------------------------------
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in No card");
      DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    }
  }

}
