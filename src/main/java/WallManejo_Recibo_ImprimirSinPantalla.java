/*
 * Prints a receipt with a named form on the receipt peripheral and reports success as a boolean,
 * running as a small state machine of bricks. The static execute creates a fresh instance, stores
 * the form name in formulario, and runs executeWallVoid, which calls one brick per command number
 * until a brick returns -1. The bricks share the instance fields returnBoolean, returnString and
 * formulario, and the final outcome lands in returnWall, which only Fin_OK and Fin_NOK set. A
 * failed print or a missing form is written to the journal and shown to the customer before the
 * wall ends with false.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.services.misc.JamServiceUtilReceipt;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallManejo_Recibo_ImprimirSinPantalla implements JamWall
{

  /**
   * Every brick logs its caught exception here and then returns a fallback command, so an
   * exception never leaves the wall.
   */
  private static Logger DtgJamLog=Logger.getLogger("ApplExceptions");

  private static Logger log=LogUser.getLogger();


  /**
   * Command numbers used as case labels in executeWallVoid; each brick returns one of these, or -1
   * to stop the loop, so they must stay distinct.
   */
  protected static final int CMD_BEGINBRICK0=0;
  protected static final int CMD_EXISTE_MASCARA1=1;
  protected static final int CMD_IMPRIMIR_ERROR2=2;
  protected static final int CMD_FIN_NOK3=3;
  protected static final int CMD_IMPRIME_CABECERA4=4;
  protected static final int CMD_IMPRIME_RECIBO5=5;
  protected static final int CMD_FIN_OK6=6;
  protected static final int CMD_ERROR_IMP_7=7;
  protected static final int CMD_DISTINGUIR_TARJETA8=8;
  protected static final int CMD_IMPRIMIR_ERROR_FORM9=9;
  /**
   * Scratch result reused by Imprime_Cabecera, Existe_mascara and Imprime_Recibo; its value only
   * means something inside the brick that just set it.
   */
  boolean returnBoolean;
  String returnString;
  /**
   * Must be set before executeWallVoid runs, because Existe_mascara builds a class name from it
   * and Imprime_Recibo prints it as the mask name.
   */
  String formulario;

  /**
   * Defaults to false, so the caller gets false unless Fin_OK is reached.
   */
  boolean returnWall;

  private static Logger DtgWallLog=Logger.getLogger("WallTrace.WallManejo_Recibo_ImprimirSinPantalla");

  public WallManejo_Recibo_ImprimirSinPantalla()
  {
    DtgWallLog.debug("Executing constructor.");
  }

  public void executeApplInit()
  {
    // Only writes a notice to standard error, since this wall needs a form name and only execute
    // supplies one.
    System.err.println("Walls with parameters can´t be Initial Application Walls.");
  }

  /**
   * Each call uses a new instance, so the instance fields start fresh every time; only the loggers
   * are shared.
   */
  public static boolean execute(String paramformulario)
  {
    WallManejo_Recibo_ImprimirSinPantalla wall=new WallManejo_Recibo_ImprimirSinPantalla();

    wall.DtgWallLog.debug("Begin execute");
    wall.DtgWallLog.trace("execute: Parameter formulario = "+paramformulario);
    
     wall.formulario =  paramformulario ;
     
    
    wall.executeWallVoid();

    wall.DtgWallLog.debug("End execute");

    return wall.returnWall;
  }

  public boolean executeWallVoid()
  {
    DtgWallLog.debug("Begin executeWallVoid");

    // Each brick returns the next command to run; -1 ends the wall
    int Command=0;
    // Command starts at 0, so BeginBrick always runs first. With an ordinary card and a form whose
    // mask class exists, the sequence is 0, 8, 4, 1, 5, 6 and then -1, returning true. If the mask
    // class is missing it runs 0, 8, 4, 1, 9, 2, 7, 3 and returns false.
    do
    {
      
      switch (Command)
      {

          case CMD_BEGINBRICK0:
            DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
            Command=BeginBrick0();
          break;
          case CMD_EXISTE_MASCARA1:
            DtgWallLog.trace("executeWallVoid: Before Call : Existe mascara");
            Command=Existe_mascara1();
          break;
          case CMD_IMPRIMIR_ERROR2:
            DtgWallLog.trace("executeWallVoid: Before Call : Imprimir error");
            Command=Imprimir_error2();
          break;
          case CMD_FIN_NOK3:
            DtgWallLog.trace("executeWallVoid: Before Call : Fin NOK");
            Command=Fin_NOK3();
          break;
          case CMD_IMPRIME_CABECERA4:
            DtgWallLog.trace("executeWallVoid: Before Call : Imprime Cabecera");
            Command=Imprime_Cabecera4();
          break;
          case CMD_IMPRIME_RECIBO5:
            DtgWallLog.trace("executeWallVoid: Before Call : Imprime Recibo");
            Command=Imprime_Recibo5();
          break;
          case CMD_FIN_OK6:
            DtgWallLog.trace("executeWallVoid: Before Call : Fin OK");
            Command=Fin_OK6();
          break;
          case CMD_ERROR_IMP_7:
            DtgWallLog.trace("executeWallVoid: Before Call : Error Imp.");
            Command=Error_Imp_7();
          break;
          case CMD_DISTINGUIR_TARJETA8:
            DtgWallLog.trace("executeWallVoid: Before Call : Distinguir tarjeta");
            Command=Distinguir_tarjeta8();
          break;
          case CMD_IMPRIMIR_ERROR_FORM9:
            DtgWallLog.trace("executeWallVoid: Before Call : Imprimir error form");
            Command=Imprimir_error_form9();
          break;
        }
      }
      while (Command!=-1);

    DtgWallLog.trace("executeWallVoid: Return = "+returnWall);

    DtgWallLog.debug("End executeWallVoid");

    return returnWall;
  }


    /**
     * Refreshes the system date before any printing; if that throws, the flow still moves on to
     * the card check.
     */
    protected int BeginBrick0()
  {

    try
    {
      DtgWallLog.debug("Begin BeginBrick");

      
  	  Global.actualizaFechaSistema();

      
      
      log.debug("Wall Init");
      
      
      DtgWallLog.debug("End BeginBrick");
      return CMD_DISTINGUIR_TARJETA8;
    }
    catch (Exception ex)
    {
      DtgWallLog.debug("Exception in BeginBrick");
      DtgJamLog.error("Wall Error",ex);
      return CMD_DISTINGUIR_TARJETA8;
    }
  }

    /**
     * Reached only after the header printed, so for cards that skip the header the form is printed
     * without this existence check.
     */
    protected int Existe_mascara1()
  {

    try
    {
      DtgWallLog.debug("Begin Existe mascara");
      
      boolean ExisteForm=false;
      
        // The form exists if its receipt mask class can be loaded
        try
        {
          // The form counts as existing only if a class named JamMaskReceipt followed by
          // formulario can be loaded; Class.forName also initialises that class.
          Class.forName("JamMaskReceipt"+formulario);
              ExisteForm=true;
    		  log.info("Encontrado: "+formulario);
        }
        catch( ClassNotFoundException e )
        {
         log.error("No se encontró:"+formulario);
        }
		
		      
      if(! ExisteForm){
    	  log.info("No existe el formulario "+formulario);
          // Prints the Corte mask before the missing form is reported; its result is ignored.
          JamServiceUtilReceipt.mask(Peripheral.Receipt, "Corte");
      }
    	
      returnBoolean=ExisteForm ;
      
      log.debug("Existe Mascar.Returnboolean: "+returnBoolean);
      
      
            if (returnBoolean)
      {
        DtgWallLog.trace("Existe mascara: Return = "+returnBoolean);

        DtgWallLog.debug("End Existe mascara");
        return CMD_IMPRIME_RECIBO5;
      }
      else
      {
        DtgWallLog.trace("Existe mascara: Return = "+returnBoolean);

        DtgWallLog.debug("End Existe mascara");
        return CMD_IMPRIMIR_ERROR_FORM9;
      }
    }
    catch (Exception ex)
    {
      DtgWallLog.trace("Existe mascara: Return = "+returnBoolean);

      DtgWallLog.debug("Exception in Existe mascara");
      DtgJamLog.error("Wall Error",ex);
      return CMD_IMPRIMIR_ERROR_FORM9;
    }
  }

    /**
     * Writes the printer's command status and vendor error into the journal line, prints it with
     * the General_ConFecha journal mask, then moves on to the customer message.
     */
    protected int Imprimir_error2()
  {

    try
    {
      DtgWallLog.debug("Begin Imprimir error");

      log.debug("Print Receipt CS: "+Peripheral.Receipt.getCommandStatusString()
          +" VI: "+Peripheral.Receipt.getVendorInfoError());
      
      Global.LineaADiario= "ERROR IMPRESION. CS: "+Peripheral.Receipt.getCommandStatusString()+" VI: "+Peripheral.Receipt.getVendorInfoError() ;
      

      DtgWallLog.trace("Imprimir error: Parameter 1 = General_ConFecha");
   	 WallManejo_Diario_Imprimir.execute("General_ConFecha");
	 
      DtgWallLog.debug("End Imprimir error");
      return CMD_ERROR_IMP_7;
    }
    catch (Exception ex)
    {
      DtgWallLog.debug("Exception in Imprimir error");
      DtgJamLog.error("Wall Error",ex);
      return CMD_ERROR_IMP_7;
    }
  }

  /**
   * Shares its sensor call with Fin_OK; the two differ only in the value left in returnWall.
   */
  protected int Fin_NOK3()
  {
    try
    {
      DtgWallLog.debug("Begin Fin NOK");
      Dispositivos.setSensor(19,1006);

      log.debug("Fin NOK");
      returnWall=false;
      DtgWallLog.debug("End Fin NOK");
      return -1;
    }
    catch (Exception ex)
    {
      DtgWallLog.debug("Exception in Fin NOK");
      DtgJamLog.error("Wall Error",ex);
      return -1;
    }
  }

  /**
   * Prints the Cabecera mask first and sets the sensor with a value used nowhere else in this
   * wall. Success leads to the form existence check, failure to the print error path.
   */
  protected int Imprime_Cabecera4()
  {
    try
    {
      DtgWallLog.debug("Begin Imprime Cabecera");
      Dispositivos.setSensor(19,1017);

      DtgWallLog.trace("Imprime Cabecera: Parameter 1 = "+Peripheral.Receipt);
      DtgWallLog.trace("Imprime Cabecera: Parameter 2 = Cabecera");
      returnBoolean=JamServiceUtilReceipt.mask(
              Peripheral.Receipt,"Cabecera");


      log.debug("Despues de imprimir cabecera: " +returnBoolean+
          " resultado command : "+Peripheral.Receipt.getCommandStatusString());

      // A print counts only if mask returned true and the command status is exactly 100; when mask
      // returns false the status is not read.
      if(returnBoolean)
                  returnBoolean=(Peripheral.Receipt.getCommandStatus()==100);
      if (returnBoolean)
      {
        DtgWallLog.trace("Imprime Cabecera: Return = "+returnBoolean);

        DtgWallLog.debug("End Imprime Cabecera");
        return CMD_EXISTE_MASCARA1;
      }
      else
      {
        DtgWallLog.trace("Imprime Cabecera: Return = "+returnBoolean);

        DtgWallLog.debug("End Imprime Cabecera");
        return CMD_IMPRIMIR_ERROR2;
      }
    }
    catch (Exception ex)
    {
      DtgWallLog.trace("Imprime Cabecera: Return = "+returnBoolean);

      DtgWallLog.debug("Exception in Imprime Cabecera");
      DtgJamLog.error("Wall Error",ex);
      return CMD_IMPRIMIR_ERROR2;
    }
  }

  /**
   * Prints the form named by formulario as the receipt mask and ends the wall either through
   * Fin_OK or through the print error path.
   */
  protected int Imprime_Recibo5()
  {
    try
    {
      DtgWallLog.debug("Begin Imprime Recibo");

      DtgWallLog.trace("Imprime Recibo: Parameter 1 = "+Peripheral.Receipt);
      DtgWallLog.trace("Imprime Recibo: Parameter 2 = "+formulario);
      returnBoolean=JamServiceUtilReceipt.mask(
              Peripheral.Receipt,formulario);
      log.debug("Despues de imprimir : " +returnBoolean+
          " resultado command : "+Peripheral.Receipt.getCommandStatusString());
      if(returnBoolean)
                  returnBoolean=(Peripheral.Receipt.getCommandStatus()==100);
      
       // Runs after both a good and a failed print, but is skipped if mask or the status read
       // throws, since the catch goes straight to the error path.
       Global.initRecibo();

      if (returnBoolean)
      {
        DtgWallLog.trace("Imprime Recibo: Return = "+returnBoolean);

        DtgWallLog.debug("End Imprime Recibo");
        return CMD_FIN_OK6;
      }
      else
      {
        DtgWallLog.trace("Imprime Recibo: Return = "+returnBoolean);

        DtgWallLog.debug("End Imprime Recibo");
        return CMD_IMPRIMIR_ERROR2;
      }
    }
    catch (Exception ex)
    {
      DtgWallLog.trace("Imprime Recibo: Return = "+returnBoolean);

      DtgWallLog.debug("Exception in Imprime Recibo");
      DtgJamLog.error("Wall Error",ex);
      return CMD_IMPRIMIR_ERROR2;
    }
  }

  /**
   * The only brick that makes execute return true.
   */
  protected int Fin_OK6()
  {
    try
    {
      DtgWallLog.debug("Begin Fin OK");
      Dispositivos.setSensor(19,1006);

      log.debug("Fin OK");
      returnWall=true;
      DtgWallLog.debug("End Fin OK");
      return -1;
    }
    catch (Exception ex)
    {
      DtgWallLog.debug("Exception in Fin OK");
      DtgJamLog.error("Wall Error",ex);
      return -1;
    }
  }

    protected int Error_Imp_7()
  {

    try
    {
      DtgWallLog.debug("Begin Error Imp.");

      // Builds the customer text from two string-table entries in the current language, separated
      // by a blank line.
      Global.LineaAPantalla = JamStringTable.getText("Recibo_ErrorImprimir",
        JamApplGlobal.Language)+"\n  \n"+JamStringTable.getText("Disculpe",
        JamApplGlobal.Language);

      DtgWallLog.trace("Error Imp.: Parameter 1 = Cliente_Mensaje");
      DtgWallLog.trace("Error Imp.: Parameter 2 = "+TimeOuts.PantallaInfo);
      // Shows the message screen until it ends or times out; the returned key is only logged, and
      // the flow always goes to Fin_NOK.
      returnString=Peripheral.Screen.maskAndWaitAndTimeOut(
              "Cliente_Mensaje",TimeOuts.PantallaInfo);

      DtgWallLog.trace("Error Imp.: Return = "+returnString);

      DtgWallLog.debug("End Error Imp.");
      return CMD_FIN_NOK3;
    }
    catch (Exception ex)
    {
      DtgWallLog.trace("Error Imp.: Return = "+returnString);

      DtgWallLog.debug("Exception in Error Imp.");
      DtgJamLog.error("Wall Error",ex);
      return CMD_FIN_NOK3;
    }
  }

  protected int Distinguir_tarjeta8()
  {
      try
    {
      DtgWallLog.debug("Begin Distinguir tarjeta");

      // Only the value 4 skips both the header and the form existence check and prints the form at
      // once; any other value, or an exception here, goes to the header.
      if (Global.TarjetaPropia == 4)
      {
        DtgWallLog.debug("End Distinguir tarjeta");
        return CMD_IMPRIME_RECIBO5;
      }
      else
      {
        DtgWallLog.debug("End Distinguir tarjeta");
        return CMD_IMPRIME_CABECERA4;
      }
    }
    catch (Exception ex)
    {
      DtgWallLog.debug("Exception in Distinguir tarjeta");
      DtgJamLog.error("Wall Error",ex);
      return CMD_IMPRIME_CABECERA4;
    }
  }

  
  /**
   * Journals the missing form and then sends the flow to Imprimir_error, so a missing form leaves
   * two journal entries and shows the customer error message.
   */
  protected int Imprimir_error_form9()
  {

    try
    {
      DtgWallLog.debug("Begin Imprimir error form");

      log.debug("Print Receipt CS: "+Peripheral.Receipt.getCommandStatusString()
          +" VI: "+Peripheral.Receipt.getVendorInfoError());
      
      // The form-name message is printed first; Imprimir_error then replaces LineaADiario with the
      // printer status line.
      Global.LineaADiario=  Global.LineaADiario="NO EXISTE FORMULARIO " + formulario;

      DtgWallLog.trace("Imprimir error form: Parameter 1 = General_ConFecha");
   	 WallManejo_Diario_Imprimir.execute("General_ConFecha");
	 
      DtgWallLog.debug("End Imprimir error form");
      return CMD_IMPRIMIR_ERROR2;
    }
    catch (Exception ex)
    {
      DtgWallLog.debug("Exception in Imprimir error form");
      DtgJamLog.error("Wall Error",ex);
      return CMD_IMPRIMIR_ERROR2;
    }
  }
  
  
}
