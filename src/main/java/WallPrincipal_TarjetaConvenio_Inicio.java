/*
 * Drives a card session at a terminal as a state machine: each step method returns the code of the
 * next step, and executeWallVoid dispatches on that code until a step returns -1. From the start,
 * the flow checks whether the card type is enabled, requests the PIN, may query accounts, shows a
 * menu, waits for a key and runs the chosen operation, then loops back to the menu, chains to a
 * new PIN request or ends. Steps share state through instance fields: ReturnString carries the key
 * from the wait step to the transaction step, and Pantalla with Global.LineaADiario carry the
 * screen and journal text into the cancellation step. Every step catches its own exceptions and
 * routes to a fixed fallback step, and ReturnWall holds the overall result, set only by the two
 * end steps.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallPrincipal_TarjetaConvenio_Inicio implements JamWall
{
	/**
	 * Receives every exception caught by the step methods, logged at error level under the
	 * ApplExceptions category.
	 */
	private static Logger DtgJamLog =
		      Logger.getLogger ("ApplExceptions");
	/**
	 * Per-instance logger from LogUser, used for the operational messages the steps write besides
	 * the per-wall trace.
	 */
	Logger log = LogUser.getLogger ();
	

	//Variable para guardar la pantlla q habra q pintar
  String Pantalla = "";
  
  //--------------------------------------------------------------------
  //--------------------------------------------------------------------
  // Constantes
  //--------------------------------------------------------------------
  //--------------------------------------------------------------------
  
  protected static final int CMD_BEGINBRICK0                          =  0;
  /**
   * Command codes that executeWallVoid dispatches on; each matches the step method with the same
   * suffix, and -1, outside this set, ends the loop.
   */
  protected static final int CMD_PETICION_PIN1                          =  1;
  protected static final int CMD_FIN_NOK2                          =  2;
  protected static final int CMD_FIN_OK3                          =  3;
  protected static final int CMD_MENU_PRINCIPAL4                          =  4;
  protected static final int CMD_ESPERAR_TECLA5                          =  5;
  protected static final int CMD_TRANSACCION6                          =  6;
  protected static final int CMD_ENCADENAR7                          =  7;
  protected static final int CMD_CANCELACIÓN_GENERAL8                          =  8;
  protected static final int CMD_CONVENIO_HABILITADAS_9                          =  9;
  protected static final int CMD_CONSULTA_CTAS10                          =  10;
  
  //--------------------------------------------------------------------
  //--------------------------------------------------------------------
  // Return values
  //--------------------------------------------------------------------
  //--------------------------------------------------------------------
  
   boolean Returnboolean;
   /**
    * Holds the action returned by the screen wait; Transaccion6 reads it after Esperar_Tecla5 sets
    * it, so the two must run in that order.
    */
   String  ReturnString;
   /**
    * Result of the last operation wall; Transaccion6 resets it to 4 before dispatching, and only
    * the value 1 leads back to the menu.
    */
   int Returnint;
   /**
    * Result of the whole flow, false by default; only Fin_OK3 sets it true and only Fin_NoK2 sets
    * it false.
    */
   boolean ReturnWall;
   
  //--------------------------------------------------------------------
  //--------------------------------------------------------------------
  // Constructor
  //--------------------------------------------------------------------
  //--------------------------------------------------------------------
  private static Logger DtgWallLog =
  Logger.getLogger ("WallTrace.WallPrincipal_TarjetaConvenio_Inicio");


  public WallPrincipal_TarjetaConvenio_Inicio ()
  {
  	DtgWallLog.debug ("Executing constructor.");
  }
	/**
	 * Runs the flow on a new instance and discards its boolean result.
	 */
	public void executeApplInit ()
	{
		WallPrincipal_TarjetaConvenio_Inicio.execute ();
	}
	//--------------------------------------------------------------------
	//--------------------------------------------------------------------
	// Static execute
	//--------------------------------------------------------------------
	//--------------------------------------------------------------------
	public static boolean execute ()
	{
		// A fresh instance per call, so the Return fields start at their defaults and nothing
		// carries over from an earlier run.
		WallPrincipal_TarjetaConvenio_Inicio Wall =
			new WallPrincipal_TarjetaConvenio_Inicio ();
		
		DtgWallLog.debug ("Begin execute");
	
	  Wall.executeWallVoid ();
		DtgWallLog.debug ("End execute");
		return Wall.ReturnWall;
	}
	//--------------------------------------------------------------------
	//--------------------------------------------------------------------
	// ExecuteWallVoid
	//--------------------------------------------------------------------
	//--------------------------------------------------------------------
	public boolean executeWallVoid ()
	{
		DtgWallLog.debug ("Begin executeWallVoid");

	  // Starts at BeginBrick0, which always hands on to the enablement check.
	  int Command = CMD_BEGINBRICK0;	

	  do
	  {
	    // Each case calls one step and takes its return value as the next command; the loop exits
	    // once a step returns -1, which only Fin_NoK2 and Fin_OK3 do.
	    switch (Command)
	    {
	      case CMD_BEGINBRICK0:
	        DtgWallLog.trace ("executeWallVoid: Before Call : BeginBrick");
	        Command = BeginBrick0 ();
	        break;
	      case CMD_PETICION_PIN1:
	        DtgWallLog.trace ("executeWallVoid: Before Call : Peticion PIN");
	        Command = Peticion_PIN1 ();
	        break;
	      case CMD_FIN_NOK2:
	        DtgWallLog.trace ("executeWallVoid: Before Call : Fin NoK");
	        Command = Fin_NoK2 ();
	        break;
	      case CMD_FIN_OK3:
	        DtgWallLog.trace ("executeWallVoid: Before Call : Fin OK");
	        Command = Fin_OK3 ();
	        break;
	      case CMD_MENU_PRINCIPAL4:
	        DtgWallLog.trace ("executeWallVoid: Before Call : Menu Principal");
	        Command = Menu_Principal4 ();
	        break;
	      case CMD_ESPERAR_TECLA5:
	        DtgWallLog.trace ("executeWallVoid: Before Call : Esperar Tecla");
	        Command = Esperar_Tecla5 ();
	        break;
	      case CMD_TRANSACCION6:
	        DtgWallLog.trace ("executeWallVoid: Before Call : Transaccion");
	        Command = Transaccion6 ();
	        break;
	      case CMD_ENCADENAR7:
	        DtgWallLog.trace ("executeWallVoid: Before Call : Encadenar");
	        Command = Encadenar7 ();
	        break;
	      case CMD_CANCELACIÓN_GENERAL8:
	        DtgWallLog.trace ("executeWallVoid: Before Call : Cancelación General");
	        Command = Cancelación_General8 ();
	        break;
	      case CMD_CONVENIO_HABILITADAS_9:
	        DtgWallLog.trace ("executeWallVoid: Before Call : Convenio habilitadas?");
	        Command = Convenio_habilitadas_9 ();
	        break;
	      case CMD_CONSULTA_CTAS10:
	        DtgWallLog.trace ("executeWallVoid: Before Call : Consulta Ctas");
	        Command = Consulta_Ctas10 ();
	        break;
	    }
	  } while (Command != -1);
	
	  DtgWallLog.trace ("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug ("End executeWallVoid");
	  return ReturnWall;
	}

// Begin Brick
// Won building
protected int BeginBrick0()
{
  try
  {
    DtgWallLog.debug ("Begin BeginBrick");

 log.debug("Begin Wall");

DtgWallLog.debug ("End BeginBrick");
return CMD_CONVENIO_HABILITADAS_9;

  }
  catch (Exception ReturnException)
  {
    DtgWallLog.debug ("Exception in BeginBrick");
 

    DtgJamLog.error ("Wall Error", ReturnException);
    // Same next step as the normal path, so a failure here does not stop the flow.
    return CMD_CONVENIO_HABILITADAS_9;
  }
}

 
// Peticion PIN
// Won building
protected int Peticion_PIN1()
{
  try
  {
    DtgWallLog.debug ("Begin Peticion PIN");

	String PAN = "";
	PAN  = Tarjeta_Pista2.Pan;

	//Inicializar variables de transaccion
	Global.initVarsTransaccion ();

	//Solo se trazan los ultimos digitos del PAN
	String PANTraza = (PAN != null && PAN.length() > 4) ? "****" + PAN.substring(PAN.length() - 4) : "****";
     // Only the last four digits reach the trace: a PAN of 1234567890123456 is logged as ****3456,
     // and a null PAN or one of four characters or fewer as **** alone.
     DtgWallLog.trace ("Peticion PIN: Parameter 1 = " + PANTraza);

  	// Global.initVarsTransaccion runs just before this, so each PIN request, including one reached
  	// again through Encadenar7, starts with fresh transaction variables.
  	Returnboolean = WallGeneral_PeticionPIN.execute (PAN);
    log.debug("tras pin. Ttipo de Tarjeta: "+Global.TarjetaPropia);
    
    // After a good PIN, card types other than 5 go through the account query before the menu,
    // while type 5 goes straight to the menu; a failed PIN ends the flow as not OK.
    if ((Returnboolean) && (Global.TarjetaPropia!=5))
    {
      DtgWallLog.trace ("Peticion PIN: Return = " + Returnboolean);
      DtgWallLog.debug ("End Peticion PIN");
      return CMD_CONSULTA_CTAS10;
    }
    else if ((Returnboolean) && (Global.TarjetaPropia==5))
    {
      DtgWallLog.trace ("Peticion PIN: Return = " + Returnboolean);
      DtgWallLog.debug ("End Peticion PIN");
      return CMD_MENU_PRINCIPAL4;
    }


 DtgWallLog.trace ("Peticion PIN: Return = " + Returnboolean);
 DtgWallLog.debug ("End Peticion PIN");
 
 return CMD_FIN_NOK2;

  }
  catch (Exception ReturnException)
  {
    DtgWallLog.trace ("Peticion PIN: Return = " + Returnboolean);
    DtgWallLog.debug ("Exception in Peticion PIN");
    

    DtgJamLog.error ("Wall Error", ReturnException);
    // An exception in the PIN step ends the flow as not OK.
    return CMD_FIN_NOK2;
  }
}

 
// Fin NoK
// Won building
protected int Fin_NoK2()
{
  try
  {
    DtgWallLog.debug ("Begin Fin NoK");

log.debug("Fin NOK");
// Marks the flow as failed; returning -1 stops the dispatch loop.
ReturnWall=false;


 
 
 DtgWallLog.debug ("End Fin NoK");
return -1;

  }
  catch (Exception ReturnException)
  {
    DtgWallLog.debug ("Exception in Fin NoK");
 
    
    
    

    DtgJamLog.error ("Wall Error", ReturnException);
    return -1;
  }
}

 
// Fin OK
// Won building
protected int Fin_OK3()
{
  try
  {
    DtgWallLog.debug ("Begin Fin OK");

log.debug("Fin OK");
// Marks the flow as successful and returns -1 to stop the loop; reached only from Encadenar7 when
// no chaining is requested.
ReturnWall=true;

 
 
 DtgWallLog.debug ("End Fin OK");
return -1;

  }
  catch (Exception ReturnException)
  {
    DtgWallLog.debug ("Exception in Fin OK");
 
    
    
    

    DtgJamLog.error ("Wall Error", ReturnException);
    return -1;
  }
}

 
// Menu Principal
// Won building
protected int Menu_Principal4()
{
  try
  {
    DtgWallLog.debug ("Begin Menu Principal");

 
 // This local shadows the Pantalla field, so choosing the menu screen here does not change the
 // screen later shown by a cancellation.
 String Pantalla                      =            new String("");
 
// Card type 4 gets its own menu screen; every other type, including 5, gets the second one.
if (Global.TarjetaPropia==4) //si es de mi banco
{
   Pantalla = "Cliente_MenuConvenio_MiBanco";
}
else //si es de SAGA: 'Cliente_MenuConvenio_Saga'
{

   Pantalla = "Cliente_MenuConvenio_Saga";
}


log.debug("Pantalla de Menu a Mostrar : "+Pantalla);

//reset del estado transacción
Trans_Retiro.inicializar();

log.debug("Menu Ppal. Lenguage: "+JamApplGlobal.Language+" Internal: "+JamApplGlobal.InternalLanguage);

     DtgWallLog.trace ("Menu Principal: Parameter 1 = " + Pantalla);

  	 // The mask is loaded without being shown so the button and key changes below apply before the
  	 // customer sees the screen; show() follows them.
  	 Returnboolean = Peripheral.Screen.maskWithoutShow (Pantalla);

  	 // When no cassette can dispense, the withdrawal button is greyed, its label hidden, and F1
  	 // and the digit keys disabled; any exception here is swallowed so the menu is still shown.
  	 try{
	  	 //F1 se hace invisible si no hay cajetines disponibles
			if(!Dispensador.CajetinesDisponiblesDispensar())
			{
				log.debug("Retiro Convenio. No es posible porque no hay ningún cajetín de billetes disponible para dispensar");
				Peripheral.Screen.executeCommand("BotonRetiro","SetImageName","BT_IzquierdoPlomo_On.png");
				Peripheral.Screen.executeCommand("TextoRetiro","SetForeground",Menus.COLOR_OCULTAR);
				Menus.deshabilitarTecla("F1,0,1,2,3,4,5,6,7,8,9");
			}
		} catch (Exception e) {}

 Peripheral.Screen.show ();

 DtgWallLog.trace ("Menu Principal: Return = " + Returnboolean);
 DtgWallLog.debug ("End Menu Principal");
 
 // The menu always moves on to waiting for a key, even after an exception.
 return CMD_ESPERAR_TECLA5;

  }
  catch (Exception ReturnException)
  {
    DtgWallLog.trace ("Menu Principal: Return = " + Returnboolean);
    DtgWallLog.debug ("Exception in Menu Principal");



    DtgJamLog.error ("Wall Error", ReturnException);
    return CMD_ESPERAR_TECLA5;
  }
}

 
// Esperar Tecla
// Won building
protected int Esperar_Tecla5()
{
  try
  {
    DtgWallLog.debug ("Begin Esperar Tecla");

 // Waits at most TimeOuts.PantallaMenu for an action; the result stays in the ReturnString field
 // for Transaccion6.
 Peripheral.Screen.setTimeOut (TimeOuts.PantallaMenu);
 ReturnString = Peripheral.Screen.waitAction ();
 log.debug("Tecla pulsada en menú: "+ReturnString);
 
 //Si se ha cancelado la operación
 	if(ReturnString.equals("ESCAPE"))
 	{
		// Sets the screen and journal line that Cancelación_General8 will use, since ESCAPE falls
		// through to cancellation below.
		Pantalla = "Cliente_Cancelada_PorCliente";
		Global.LineaADiario = "OPERACION CANCELADA EN SELECCION MENU CONVENIO";
	}
 	else if(ReturnString.equals("TIMEOUT"))
	{
		Pantalla = "Cliente_Cancelada_TimeOut";
		Global.LineaADiario = "TIMEOUT EN MENU PRINCIPAL CONVENIO";
    }

// Only F1 to F5 start a transaction; any other action, ESCAPE and TIMEOUT included, leads to
// cancellation. F3 and F4 pass here although Transaccion6 has no branch for them, so they leave
// Returnint at 4 and go on to Encadenar7.
if ((ReturnString.equals ("F1")) || (ReturnString.equals ("F2")) || (ReturnString.equals ("F3")) ||
  		(ReturnString.equals ("F4")) || (ReturnString.equals ("F5")))
  {
    DtgWallLog.trace ("Esperar Tecla: Return = " + ReturnString);
    DtgWallLog.debug ("End Esperar Tecla");
    return CMD_TRANSACCION6;
  }

 
 DtgWallLog.trace ("Esperar Tecla: Return = " + ReturnString);
 DtgWallLog.debug ("End Esperar Tecla");
 
 return CMD_CANCELACIÓN_GENERAL8;

  }
  catch (Exception ReturnException)
  {
    DtgWallLog.trace ("Esperar Tecla: Return = " + ReturnString);
    DtgWallLog.debug ("Exception in Esperar Tecla");



    DtgJamLog.error ("Wall Error", ReturnException);
    // A null action makes equals throw, which lands here and cancels.
    return CMD_CANCELACIÓN_GENERAL8;
  }
}

 
// Transaccion
// Won building
protected int Transaccion6()
{
  try
  {
    DtgWallLog.debug ("Begin Transaccion");

    // Default result for keys that call no wall or whose call discards the result, such as F5;
    // since it is not 1, those go on to Encadenar7.
    Returnint=4;
   
    //Depende del tipo de tarjeta con la que se entro (propia o saga)
    switch(Global.TarjetaPropia)
    {
	    case 4: //tarjeta de mi banco
	    	
	    	//Depende de la tecla pulsada en el menu
	        if (ReturnString.equals ("F1")) //Retiro
			{
			  		Returnint = WallOperaciones_TarjetaPropia_Retiro.execute();
			}
			else if (ReturnString.equals ("F2")) //Consultas
			{
			  Returnint = WallOperaciones_TarjetaConvenio_Consultas_Menu.execute ();
			}
			else if (ReturnString.equals ("F5")) //Cambio PIN
			{
			  WallOperaciones_TarjetaPropia_CambioPin.execute();
			}
       break;
       
	   case 5: //tarjeta de saga
	    	//Depende de la tecla pulsada en el menu
	        if (ReturnString.equals ("F1")) //Retiro
			{
				Returnint = WallOperaciones_TarjetaConvenio_Retiro.execute ();
			}
			//Cuando la tarjeta es de saga la Consulta de saldo está en el F2
			else if (ReturnString.equals ("F2")) //Consulta Saldo
			{
			 	Returnint = WallOperaciones_TarjetaPropia_Consultas_Saldo.execute ();
			}
			else if (ReturnString.equals ("F5"))
			{
			  WallOperaciones_TarjetaPropia_CambioPin.execute();
			}
			
	       break;

       default:
       break;
    }

// A result of 1 returns to the menu for another operation; any other value, including the default
// 4, goes to the chaining check.
if (Returnint == 1)
{
 DtgWallLog.trace ("Transaccion: Return = " + Returnint);
 DtgWallLog.debug ("End Transaccion");
 
 return CMD_MENU_PRINCIPAL4;

}

else
{
 DtgWallLog.trace ("Transaccion: Return = " + Returnint);
 DtgWallLog.debug ("End Transaccion");

 
 return CMD_ENCADENAR7;
}

  }
  catch (Exception ReturnException)
  {
    DtgWallLog.trace ("Transaccion: Return = " + Returnint);
    DtgWallLog.debug ("Exception in Transaccion");



    DtgJamLog.error ("Wall Error", ReturnException);
    return CMD_ENCADENAR7;
  }
}

 
// Encadenar
// Won building
protected int Encadenar7()
{
  try
  {
    DtgWallLog.debug ("Begin Encadenar");

// Global.Encadenar is set outside this class; when true the flow restarts at the PIN request,
// which reinitialises the transaction variables.
Returnboolean = Global.Encadenar;

if (Returnboolean)
{
 DtgWallLog.trace ("Encadenar: Return = " + Returnboolean);
 DtgWallLog.debug ("End Encadenar");
 
 return CMD_PETICION_PIN1;

}

else
{
 DtgWallLog.trace ("Encadenar: Return = " + Returnboolean);
 DtgWallLog.debug ("End Encadenar");

 
 return CMD_FIN_OK3;
}

  }
  catch (Exception ReturnException)
  {
    DtgWallLog.trace ("Encadenar: Return = " + Returnboolean);
    DtgWallLog.debug ("Exception in Encadenar");



    DtgJamLog.error ("Wall Error", ReturnException);
    // An exception here still ends the flow as OK.
    return CMD_FIN_OK3;
  }
}

 
// Cancelación General
// Won building
protected int Cancelación_General8()
{
  try
  {
    DtgWallLog.debug ("Begin Cancelación General");

 DtgWallLog.trace ("Cancelación General: Parameter 1 = " + Pantalla);
 DtgWallLog.trace ("Cancelación General: Parameter 2 = " + TimeOuts.PantallaInfo);
 DtgWallLog.trace ("Cancelación General: Parameter 3 = " + Global.LineaADiario);

  	// Screen and journal line come from the step that routed here: Esperar_Tecla5 for ESCAPE or
  	// TIMEOUT, Convenio_habilitadas_9 for a card that cannot operate.
  	WallGeneral_OpCancelada_General.execute (Pantalla,TimeOuts.PantallaInfo,Global.LineaADiario);

 
 DtgWallLog.debug ("End Cancelación General");
 
 // After the cancellation screen the flow always ends as not OK.
 return CMD_FIN_NOK2;

  }
  catch (Exception ReturnException)
  {
    DtgWallLog.debug ("Exception in Cancelación General");


    DtgJamLog.error ("Wall Error", ReturnException);
    return CMD_FIN_NOK2;
  }
}

 
// Convenio habilitadas?
// Won building
protected int Convenio_habilitadas_9()
{
  try
  {
    DtgWallLog.debug ("Begin Convenio habilitadas?");

	// Each channel is enabled only by the exact string "1"; a null flag makes equals throw and
	// routes to cancellation through the catch.
	boolean PermitirMiBanco =(Global.HabilitarConvenioMB.equals("1")); //Path Mibanco (1-> operativo)
	boolean PermitirFallabella=(Global.HabilitarConvenioF.equals("1")); //Path saga (1-> operativo)

      // Type 4 also needs a working receipt printer, type 5 does not. Returnboolean is not cleared
      // on failure, but this step runs only once, right after BeginBrick0 on a fresh instance, so
      // it is still false there.
      if (    ((Global.TarjetaPropia==4) && PermitirMiBanco && Peripheral.Receipt.isOk()) ||
         ((Global.TarjetaPropia==5) && PermitirFallabella)
         ) //mixtura entre las condiciones del 4  (mi banco) y la 5 (saga)
       {
  			Returnboolean = true;
       }
       else //Tarjeta no habilitada
       {
       		Pantalla = "Cliente_Tarjeta_NoOpera";
			Global.LineaADiario = "TARJETA NO PERMITIDA";
			
			// When the only problem for type 4 is the printer, the journal line is replaced to say
			// so while the screen stays the same.
			if((Global.TarjetaPropia==4) && PermitirMiBanco && !Peripheral.Receipt.isOk())
			{
	       		Global.LineaADiario = "IMPRESORA NO OPERATIVA, OPERACION NO PERMITIDA" ;
			}
       }
	 


if (Returnboolean)
{
 DtgWallLog.trace ("Convenio habilitadas?: Return = " + Returnboolean);
 DtgWallLog.debug ("End Convenio habilitadas?");
 
 return CMD_PETICION_PIN1;

}

else
{
 DtgWallLog.trace ("Convenio habilitadas?: Return = " + Returnboolean);
 DtgWallLog.debug ("End Convenio habilitadas?");

 
 return CMD_CANCELACIÓN_GENERAL8;
}

  }
  catch (Exception ReturnException)
  {
    DtgWallLog.trace ("Convenio habilitadas?: Return = " + Returnboolean);
    DtgWallLog.debug ("Exception in Convenio habilitadas?");



    DtgJamLog.error ("Wall Error", ReturnException);
    return CMD_CANCELACIÓN_GENERAL8;
  }
}

 
// Consulta Ctas
// Won building
protected int Consulta_Ctas10()
{
  try
  {
    DtgWallLog.debug ("Begin Consulta Ctas");

    // Reached only for card types other than 5 after a good PIN; true shows the menu, false ends
    // the flow as not OK.
    Returnboolean = WallOperaciones_TarjetaConvenio_ConsultaCuentas.execute ();

if (Returnboolean)
{
 DtgWallLog.trace ("Consulta Ctas: Return = " + Returnboolean);
 DtgWallLog.debug ("End Consulta Ctas");
 
 return CMD_MENU_PRINCIPAL4;

}

else
{
 DtgWallLog.trace ("Consulta Ctas: Return = " + Returnboolean);
 DtgWallLog.debug ("End Consulta Ctas");

 
 return CMD_FIN_NOK2;
}

  }
  catch (Exception ReturnException)
  {
    DtgWallLog.trace ("Consulta Ctas: Return = " + Returnboolean);
    DtgWallLog.debug ("Exception in Consulta Ctas");



    DtgJamLog.error ("Wall Error", ReturnException);
    return CMD_FIN_NOK2;
  }
}

}
