/*
 * Runs a supervisor maintenance dialog in which the operator picks a device from a menu, the
 * device is reset and checked, and the result is written to the journal and shown on screen.
 * executeWallVoid loops on an int command: each step method does its work and returns the next
 * command, and -1 ends the loop. The normal path is entry journal line, menu, device test, then
 * either a receipt voucher print or a journal result line, then the result screen, then a
 * supervisor check that reopens the menu or leads to the exit line. The steps share Opcion,
 * Mascara and Stado on the instance, and pass journal text and screen lines through the static
 * fields Global.LineaADiario and Supervisor.PantallaLinea.
 */
import com.dtg.jam.services.misc.JamServiceUtilJournal;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallSupervisor_Mantenimiento_TestDispositivos_Menu implements JamWall
{  
	  /**
	   * Every step's catch block sends its exception here as "Wall Error" and then still returns a
	   * next command, so a failing step never stops the loop.
	   */
	  private static Logger DtgJamLog							= Logger.getLogger("ApplExceptions");
	  /**
	   * Receives the device test details, the journal line and the screen exception messages,
	   * separate from the per-step trace logger.
	   */
	  private static Logger log								= LogUser.getLogger();

  /**
   * The menu choice: 1 to 6 selects a device and 9 exits. It stays 0 when nothing numeric was
   * entered. Test_Unidades3 and its voucher decision read it after Menu2 sets it.
   */
  int Opcion;
  /**
   * Name of the result screen. Test_Unidades3 sets it and Mostrar_Resultado9 displays it.
   */
  String Mascara = "";
  /**
   * Test outcome: 3 means the unit is not installed, 1 operational and 2 failed. Test_Unidades3
   * resets it to 3 on each pass.
   */
  int Stado;
  /**
   * Each constant is a case label in executeWallVoid, and each step method returns one of them or
   * -1.
   */
  protected static final int CMD_BEGINBRICK0 		= 0;
  protected static final int CMD_IMPRIMIR_ENTRADA1 	= 1;
  protected static final int CMD_MENU2 				= 2;
  protected static final int CMD_TEST_UNIDADES3 	= 3;
  protected static final int CMD_FIN_OK4 			= 4;
  protected static final int CMD_IMPRIMIR_VOUCHER5 	= 5;
  protected static final int CMD__EN_SUPERVISOR_6 	= 6;
  protected static final int CMD_IMPRIMIR_RESULTADO_V_7 	= 7;
  protected static final int CMD_IMPRIMIR_SALIDA8 	= 8;
  protected static final int CMD_MOSTRAR_RESULTADO9 	= 9;
  /**
   * Last screen result and last boolean result, kept as fields so the catch blocks can still log
   * them.
   */
  String ReturnString;
  boolean Returnboolean;
  private static Logger DtgWallLog				   	= Logger.getLogger("WallTrace.WallSupervisor_Mantenimiento_TestDispositivos_Menu");
  public WallSupervisor_Mantenimiento_TestDispositivos_Menu()
  {
    super();
    DtgWallLog.debug( "Executing constructor.");
  }
  /**
   * Delegates to the static execute, which builds a new instance, so this object's own fields are
   * not used by the run.
   */
  public void executeApplInit()
  {
    execute();
  }
  /**
   * A fresh instance per call means Opcion, Mascara and Stado start at their defaults on every
   * run.
   */
  public static void execute()
  {
    WallSupervisor_Mantenimiento_TestDispositivos_Menu Wall = 
      new WallSupervisor_Mantenimiento_TestDispositivos_Menu();
    DtgWallLog.debug( "Begin execute");
    Wall.executeWallVoid();
    DtgWallLog.debug( "End execute");
  }

  public void executeWallVoid()
  {
    DtgWallLog.debug( "Begin executeWallVoid");

    // Every run starts at BeginBrick0, whatever the previous run did.
    int Command = CMD_BEGINBRICK0;

    // Each step method returns only a declared constant or -1, so the switch always matches a
    // case.
    do
    {
      switch(Command)
      {//Switch-Case
    
      
        case CMD_BEGINBRICK0:
        {
          DtgWallLog.trace( "executeWallVoid: Before Call : BeginBrick");
          Command = BeginBrick0();
          break;
        }//Case
        case CMD_IMPRIMIR_ENTRADA1:
        {
          DtgWallLog.trace( "executeWallVoid: Before Call : Imprimir Entrada");
          Command = Imprimir_Entrada1();
          break;
        }//Case
        case CMD_MENU2:
        {
          DtgWallLog.trace( "executeWallVoid: Before Call : Menu ");
          Command = Menu2();
          break;
        }//Case
        case CMD_TEST_UNIDADES3:
        {
          DtgWallLog.trace( "executeWallVoid: Before Call : Test Unidades");
          Command = Test_Unidades3();
          break;
        }//Case
        case CMD_FIN_OK4:
        {
          DtgWallLog.trace( "executeWallVoid: Before Call : Fin Ok");
          Command = Fin_Ok4();
          break;
        }//Case
        case CMD_IMPRIMIR_VOUCHER5:
        {
          DtgWallLog.trace( "executeWallVoid: Before Call : Imprimir Voucher");
          Command = Imprimir_Voucher5();
          break;
        }//Case
        case CMD__EN_SUPERVISOR_6:
        {
          DtgWallLog.trace( "executeWallVoid: Before Call : ¿En Supervisor?");
          Command = __En_Supervisor_6();
          break;
        }//Case
        case CMD_IMPRIMIR_RESULTADO_V_7:
        {
          DtgWallLog.trace( "executeWallVoid: Before Call : Imprimir Resultado V.");
          Command = Imprimir_Resultado_V_7();
          break;
        }//Case
        case CMD_IMPRIMIR_SALIDA8:
        {
          DtgWallLog.trace( "executeWallVoid: Before Call : Imprimir Salida");
          Command = Imprimir_Salida8();
          break;
        }//Case
        case CMD_MOSTRAR_RESULTADO9:
        {
          DtgWallLog.trace( "executeWallVoid: Before Call : Mostrar Resultado");
          Command = Mostrar_Resultado9();
          break;
        }//Case
       
      }// END Switch Command.
    }
    while(Command != -1);
    DtgWallLog.debug( "End executeWallVoid");
  }//executeWallVoid() End

  /**
   * Does no work of its own; it only leads into the entry journal line.
   */
  protected int BeginBrick0()
  {
    try
    {
      DtgWallLog.debug( "Begin BeginBrick");

       DtgWallLog.debug( "End BeginBrick");
      return CMD_IMPRIMIR_ENTRADA1;
    }//try END
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in BeginBrick");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_IMPRIMIR_ENTRADA1;
    }//Catch END
  }//BeginBrick() End
  /**
   * Writes the test heading to the journal before the menu is first shown.
   */
  protected int Imprimir_Entrada1()
  {
    try
    {
      DtgWallLog.debug( "Begin Imprimir Entrada");

      // The heading is placed in Global.LineaADiario just before the journal print call with the
      // "General_ConFecha" layout.
      Global.LineaADiario 	= "*** TEST DE DISPOSITIVOS ***";
      DtgWallLog.trace( "Imprimir Entrada: Parameter 1 = " + "General_ConFecha");
      WallManejo_Diario_Imprimir.execute("General_ConFecha");
       DtgWallLog.debug( "End Imprimir Entrada");
      return CMD_MENU2;
    }//try END
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Imprimir Entrada");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_MENU2;
    }//Catch END
  }//Imprimir_Entrada() End
  /**
   * Shows the menu and turns the key result and the typed option into the next step.
   */
  protected int Menu2()
  {
    try
    {
      DtgWallLog.debug( "Begin Menu ");

      // Clearing both fields first means a choice left from an earlier pass cannot be reused when
      // the operator exits or types nothing.
      Supervisor.EntradaOpcion 		= "";
      Opcion								= 0;
      DtgWallLog.trace( "Menu : Parameter 1 = " + "Supervisor_Mantenimiento_TestDispositivos_Menu");
      ReturnString = WallSupervisor_Pantalla.execute("Supervisor_Mantenimiento_TestDispositivos_Menu");
      
      // The option is parsed only on ENTER. Non-numeric input throws inside the inner try, which
      // swallows it, so Opcion stays 0.
      if ( ReturnString.equals( "ENTER" ) )
      {
      	try
      	{
      	  Opcion		= Integer.parseInt( Supervisor.EntradaOpcion );
      	}
      	catch( Exception e )
      	{
      	}
      }
      
      // Example: typing "3" then ENTER sets Opcion to 3 and goes to the test. "7", a blank entry
      // or any other key falls to the else branch and the supervisor check.
      if ( (Opcion == 1 || Opcion == 2 || Opcion == 3 || 
      	     Opcion == 4 || Opcion == 5 || Opcion == 6 ) && 
      	  ReturnString.equals("ENTER")
        )//If
      {
        DtgWallLog.trace( "Menu : Return = " + ReturnString);
        DtgWallLog.debug( "End Menu ");
        return CMD_TEST_UNIDADES3;
      }//If
      else if ( ReturnString.equals("ESCAPE") ||
                (Opcion == 9 && ReturnString.equals("ENTER")) )//if
      {
        DtgWallLog.trace( "Menu : Return = " + ReturnString);
        DtgWallLog.debug( "End Menu ");
        return CMD_IMPRIMIR_SALIDA8;
      }//if
      else//Else
      {

        DtgWallLog.trace( "Menu : Return = " + ReturnString);
        DtgWallLog.debug( "End Menu ");
        return CMD__EN_SUPERVISOR_6;
      }//Else
    }//try END
    catch(Exception ReturnException)
    {
      // Reached, for example, when the screen call returns null and the equals call throws. The
      // flow then falls back to the supervisor check rather than exiting.
      log.debug( "Excepcion pantalla Supervisor: " + ReturnException );
      DtgWallLog.trace( "Menu : Return = " + ReturnString);
      DtgWallLog.debug("Exception in Menu ");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD__EN_SUPERVISOR_6;
    }//Catch END
  }//Menu() End
  /**
   * Resets the device chosen by Opcion, records the outcome in Stado, and prepares the result
   * screen lines and journal text.
   */
  protected int Test_Unidades3()
  {
    try
    {
      DtgWallLog.debug( "Begin Test Unidades");

    
      // The defaults assume the unit is not installed. A device whose Has flag is false keeps
      // Stado 3 and "UNIDAD NO INSTALADA".
      Stado		 								= 3; // No existe.
      Supervisor.PantallaLinea[1] 	= "UNIDAD NO INSTALADA";
      Mascara			 		 					= "Supervisor_Mantenimiento_Dispositivos_ResulTest";
      switch( Opcion )
      {
      	case 1:
      	{
      		Supervisor.PantallaLinea[0] =  "LECTOR DE TARJETAS";
      		if ( Peripheral.HasCard )
      		{
      			Stado		= 1; // Operativo.
      			Peripheral.Card.reset();
			Global.LineaADiario 	= Dispositivos.getInfoError( "RESET TARJETA", Peripheral.Card );
			Supervisor.PantallaLinea[2]=Dispositivos.getInfoError( "", Peripheral.Card );
			log.error( Global.LineaADiario );
			JamServiceUtilJournal.mask( Peripheral.JournalElectronic, "General_ConFecha" );
			// On failure the reset counter is kept. It is zeroed and persisted through
			// Global.updateValue only when isOk reports success after the reset.
			if( !Peripheral.Card.isOk() ) Stado	= 2; // Fallo.
			else
			{
				Global.tResetContadorCard	= 0;
				Global.updateValue	( "Card", Global.tResetContadorCard );
				log.debug( "Reseteo del contador Card: " + Global.tResetContadorCard ); 
			}	
      		}	
      		break;
      	}//case 1
      	case 2:
      	{
      		Supervisor.PantallaLinea[0] =  "DISPENSADOR DE BILLETES";
      		if ( Peripheral.HasDispenser )
      		{
      			Stado		= 1; // Operativo.
      			Peripheral.Dispenser.reset();
				// For the dispenser, a cassette recovery runs right after the reset and before the
				// error text is read.
				Dispensador.recuperarCajetinesManipuladosDiebold();
			Global.LineaADiario 	= Dispositivos.getInfoError( "RESET DISPENSADOR", Peripheral.Dispenser );
			Supervisor.PantallaLinea[2]=Dispositivos.getInfoError( "", Peripheral.Dispenser );
			log.error( Global.LineaADiario );
			JamServiceUtilJournal.mask( Peripheral.JournalElectronic, "General_ConFecha" );
			if( !Peripheral.Dispenser.isOk() ) Stado	= 2; // Fallo.
			else
			{
				Global.tResetContadorDispenser	= 0;
				Global.updateValue	( "Dispenser", Global.tResetContadorDispenser );
				log.debug( "Reseteo del contador Dispenser: " + Global.tResetContadorDispenser ); 
			}	
      		}	
      		break;
      	}//case 2
      	case 3:
      	{
      		Supervisor.PantallaLinea[0] =  "IMPRESORA DE RECIBOS";
      		if ( Peripheral.HasReceipt )
      		{
      			Stado		= 1; // Operativo.
      			Peripheral.Receipt.reset();
			Global.LineaADiario 	= Dispositivos.getInfoError( "IMPRESORA RECIBOS", Peripheral.Receipt );
			Supervisor.PantallaLinea[2]=Dispositivos.getInfoError( "", Peripheral.Receipt );
			log.error( Global.LineaADiario );
			JamServiceUtilJournal.mask( Peripheral.JournalElectronic, "General_ConFecha" );
			if( !Peripheral.Receipt.isOk() ) Stado	= 2; // Fallo.
			else
			{
				Global.tResetContadorReceipt	= 0;
				Global.updateValue	( "Receipt", Global.tResetContadorReceipt );
				log.debug( "Reseteo del contador Receipt: " + Global.tResetContadorReceipt ); 
			}	
      		}	
      		break;
      	}//case 3
      	case 4:
      	{
      		Supervisor.PantallaLinea[0] =  "ACEPTADOR DE CHEQUES";
      		if ( Peripheral.HasCheckReader )
      		{
      			Stado		= 1; // Operativo.
      			// The inner try turns a reset exception into Stado 2 instead of the outer catch.
      			// It is needed because this case has no other failure path, and it sets no journal
      			// or line-2 text of its own.
      			try
      			{
      				Peripheral.CheckReader.reset();
      				if( !Peripheral.CheckReader.isOk() ) Stado	= 2; // Fallo.
      			}
      			catch( Exception e )
      			{
      				Stado	= 2; // Fallo.
      				log.debug( " Error en el reset del Lector de Cheques: " + e.getMessage() );
      			}
      		}	
      		break;
      	}//case 4
      	case 5:
      	{
      		Supervisor.PantallaLinea[0] =  "ACEPTADOR DE BILLETES.";
      		if ( Peripheral.HasNotesDeposit )
      		{
      			// Starts as failed. Only an isOk result after the separate notes-deposit dialog
      			// makes it operational and zeroes its counter.
      			Stado		= 2; // Fallo.
      			
				WallSupervisor_Mantenimiento_TestDispositivos_NotesDeposit.execute();
				if( Peripheral.NotesDeposit.isOk() )
				{
					Stado	= 1; 
					Global.tResetContadorNotesDeposit	= 0;
					Global.updateValue	( "NotesDeposit", Global.tResetContadorNotesDeposit );
					log.debug( "Reseteo del contador NotesDeposit: " + Global.tResetContadorNotesDeposit );
				}
      		}	
      		break;
      	}//case 5
		case 6:
		{
			Supervisor.PantallaLinea[0] =  "DISPENSADOR MONEDAS";
			if ( Peripheral.HasCoinsDispenser )
			{
				Stado		= 1; // Operativo.
				Peripheral.CoinsDispenser.reset();
			Global.LineaADiario 	= Dispositivos.getInfoError( "RESET DISP. MONEDAS ", Peripheral.CoinsDispenser );
			Supervisor.PantallaLinea[2]=Dispositivos.getInfoError( "", Peripheral.CoinsDispenser );
			log.error( Global.LineaADiario );
			JamServiceUtilJournal.mask( Peripheral.JournalElectronic, "General_ConFecha" );
			if( !Peripheral.CoinsDispenser.isOk() ) Stado	= 2; // Fallo.
			else
			{
				Global.tResetContadorCoinsDispenser	= 0;
				Global.updateValue	( "CoinsDispenser", Global.tResetContadorCoinsDispenser );
				log.debug( "Reseteo del contador CoinsDispenser: " + Global.tResetContadorCoinsDispenser ); 
			}	
				}	
				break;
			}//case 6
      }//switch
      if ( Stado == 1 )
      {
      	Supervisor.PantallaLinea[1] 	= "UNIDAD OPERATIVA";
      }//if
      if ( Stado == 2 )
      {
      	Supervisor.PantallaLinea[1] 	= "UNIDAD NO OPERATIVA";
      }//if
      String							Rdo		= Supervisor.PantallaLinea[1];
      // Replaces any text the device case left in Global.LineaADiario with the device name plus
      // the result, formatted through JamValidatorPicture with the picture "#[64]#". This runs
      // before the journal print in Imprimir_Resultado_V_7.
      Global.LineaADiario 		= (new JamValidatorPicture()).getString( Supervisor.PantallaLinea[0] + " " + Rdo, "#[64]#");
      
      log.debug( " Mascara\t: " + Mascara );
      log.debug( " Operacion\t: " +  Supervisor.PantallaLinea[0]);
      log.debug( " Rdo\t\t: " + Rdo );
           
      // Only an operational receipt printer goes on to print a voucher. Every other device or
      // outcome goes straight to the journal result.
      if ( Opcion == 3 && Stado == 1 )
      {
        DtgWallLog.debug( "End Test Unidades");
        return CMD_IMPRIMIR_VOUCHER5;
      }//if
      else
      {
      	DtgWallLog.debug( "End Test Unidades");
      	return CMD_IMPRIMIR_RESULTADO_V_7;
      }//else
    }//try END
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Test Unidades");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_IMPRIMIR_RESULTADO_V_7;
    }//Catch END
  }//Test_Unidades() End
 

  /**
   * The only step that returns -1, which ends the loop in executeWallVoid.
   */
  protected int Fin_Ok4()
  {
    try
    {
      DtgWallLog.debug( "Begin Fin Ok");

      
      DtgWallLog.debug( "End Fin Ok");
      return -1;// END
    }//try END
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Fin Ok");
      DtgJamLog.error("Wall Error", ReturnException);
      return -1;// END
    }//Catch END
  }//Fin_Ok() End
  protected int Imprimir_Voucher5()
  {
    try
    {
      DtgWallLog.debug( "Begin Imprimir Voucher");

      
      DtgWallLog.trace( "Imprimir Voucher: Parameter 1 = " + "Supervisor_Cabecera");
      Returnboolean = WallSupervisor_Mantenimiento_TestDispositivos_Voucher.execute("Supervisor_Cabecera");
      
      Supervisor.PantallaLinea[0] = "IMPRESORA DE RECIBOS";
      if ( Returnboolean )
      {
      	Global.LineaADiario		= "IMPRESORA DE RECIBOS OPERATIVA";
      	Supervisor.PantallaLinea[1]	= "UNIDAD OPERATIVA";
      }//if
      else
      {
      	Global.LineaADiario		= "IMPRESORA DE RECIBOS NO OPERATIVA";
      	Supervisor.PantallaLinea[1] 	= "UNIDAD NO OPERATIVA";
      }//else
      DtgWallLog.trace( "Imprimir Voucher: Return = " + Returnboolean);
      DtgWallLog.debug( "End Imprimir Voucher");
      return CMD_IMPRIMIR_RESULTADO_V_7;
    }//try END
    catch(Exception ReturnException)
    {
      DtgWallLog.trace( "Imprimir Voucher: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Imprimir Voucher");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_IMPRIMIR_RESULTADO_V_7;
    }//Catch END
  }//Imprimir_Voucher() End
  /**
   * Decides whether the dialog continues. true reopens the menu; false, or an exception, goes to
   * the exit journal line.
   */
  protected int __En_Supervisor_6()
  {
    try
    {
      DtgWallLog.debug( "Begin ¿En Supervisor?");

      
      
      Returnboolean = Supervisor.ControlSiSupervisor();
      if ( Returnboolean )
      {
        DtgWallLog.trace( "¿En Supervisor?: Return = " + Returnboolean);
        DtgWallLog.debug( "End ¿En Supervisor?");
        return CMD_MENU2;
      }//if
      else
      {
        DtgWallLog.trace( "¿En Supervisor?: Return = " + Returnboolean);
        DtgWallLog.debug( "End ¿En Supervisor?");
        return CMD_IMPRIMIR_SALIDA8;
      }//else
    }//try END
    catch(Exception ReturnException)
    {
      DtgWallLog.trace( "¿En Supervisor?: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in ¿En Supervisor?");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_IMPRIMIR_SALIDA8;
    }//Catch END
  }//__En_Supervisor() End

  /**
   * Prints whatever Global.LineaADiario holds, as set by Test_Unidades3 or Imprimir_Voucher5,
   * using the "General_ConFecha" layout.
   */
  protected int Imprimir_Resultado_V_7()
  {
    try
    {
      DtgWallLog.debug( "Begin Imprimir Resultado V.");

      DtgWallLog.trace( "Imprimir Resultado V.: Parameter 1 = " + "General_ConFecha");
      WallManejo_Diario_Imprimir.execute("General_ConFecha");
       DtgWallLog.debug( "End Imprimir Resultado V.");
      return CMD_MOSTRAR_RESULTADO9;
    }//try END
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Imprimir Resultado V.");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_MOSTRAR_RESULTADO9;
    }//Catch END
  }//Imprimir_Resultado_V() End
  /**
   * Writes the exit line before Fin_Ok4, on both operator exit and a failed supervisor check.
   */
  protected int Imprimir_Salida8()
  {
    try
    {
      DtgWallLog.debug( "Begin Imprimir Salida");

      // Replaces any result text with the exit message before the journal print.
      Global.LineaADiario 	= "SALIDA TEST DE DISPOSITIVOS";
      DtgWallLog.trace( "Imprimir Salida: Parameter 1 = " + "General_ConFecha");
      WallManejo_Diario_Imprimir.execute("General_ConFecha");
       DtgWallLog.debug( "End Imprimir Salida");
      return CMD_FIN_OK4;
    }//try END
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Imprimir Salida");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_FIN_OK4;
    }//Catch END
  }//Imprimir_Salida() End

  /**
   * Shows the result screen named by Mascara. Its return value is only logged, and the flow always
   * goes to the supervisor check, which normally reopens the menu.
   */
  protected int Mostrar_Resultado9()
  {
    try
    {
      DtgWallLog.debug( "Begin Mostrar Resultado");

      DtgWallLog.trace("Mostrar Resultado: Parameter 1 = " + Mascara);
      ReturnString = WallSupervisor_Pantalla.execute(Mascara);	  
      DtgWallLog.trace( "Mostrar Resultado: Return = " + ReturnString);
      DtgWallLog.debug( "End Mostrar Resultado");
      return CMD__EN_SUPERVISOR_6;
    }//try END
    catch(Exception ReturnException)
    {
      log.debug( "Excepcion pantalla Supervisor: " + ReturnException );
      DtgWallLog.trace( "Mostrar Resultado: Return = " + ReturnString);
      DtgWallLog.debug("Exception in Mostrar Resultado");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD__EN_SUPERVISOR_6;
    }//Catch END
  }//Mostrar_Resultado() End
 
  
}//WallSupervisor_Mantenimiento_TestDispositivos_Menu() End.
