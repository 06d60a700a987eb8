/*
 * Drives a chip-card session for cards of other entities as a state machine. executeWallVoid
 * starts at command 0 and calls the block method for the current command; each block returns the
 * next command number, until one returns -1. A typical run sets up the chip technology, asks for
 * the PIN, shows the main menu, waits for a key, and runs a withdrawal or a balance enquiry. It
 * then loops back to the menu, chains into another application selection, or ends. Blocks share
 * state through instance fields (Pantalla, ReturnString, Returnint, ReturnWall) and through static
 * fields of other classes such as Trans_Ajenas.encadenaDCC. The caller gets ReturnWall: 0 for OK,
 * 1 for a magnetic stripe fallback, 2 for NoOk.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

// ******************************************************** Class: WallPrincipal_EMVAjena_Inicio
public class WallPrincipal_EMVAjena_Inicio implements JamWall
{

	/**
	 * Receives the exceptions caught by the blocks; each block logs an Exception here and then
	 * returns its own fixed fallback command, so the loop goes on along that route.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");


	/**
	 * Business log for menu, key and chaining messages, apart from the DtgWallLog trace of block
	 * entry and exit.
	 */
	Logger log = LogUser.getLogger();

	/**
	 * Screen name passed to Cancelación_General9; only Esperar_Tecla6 writes it, on ESCAPE or
	 * TIMEOUT, so other routes into cancellation reuse its last value, initially the empty string.
	 * Menu_Principal5 declares its own local Pantalla, so the menu screen never lands here.
	 */
	String Pantalla = "";

// Commands
  protected final static int CMD_BEGINBRICK0 = 0;   //Begin block
  /**
   * Command numbers for the dispatch loop, where -1 means stop; 3 and 12 both ask for the PIN and
   * 10 and 13 both select an application, but each pair leads to a different next step.
   */
  protected final static int CMD_ESTABLECER_TECNOLOGÍA1 = 1;   //Establecer tecnología
  protected final static int CMD_FIN_NOOK2 = 2;   //Fin NoOk
  protected final static int CMD_PETICION_PIN_EMV3 = 3;   //Peticion PIN EMV
  protected final static int CMD_FIN_OK4 = 4;   //Fin OK
  protected final static int CMD_MENU_PRINCIPAL5 = 5;   //Menu Principal
  protected final static int CMD_ESPERAR_TECLA6 = 6;   //Esperar Tecla
  protected final static int CMD_TRANSACCION7 = 7;   //Transaccion
  protected final static int CMD_ENCADENAR8 = 8;   //Encadenar
  protected final static int CMD_CANCELACIÓN_GENERAL9 = 9;   //Cancelación General
  protected final static int CMD_SEL_APP10 = 10;   //Sel App
  protected final static int CMD_RESOLVER_POR_BANDA11 = 11;   //Resolver por banda
  protected final static int CMD_PETICION_PIN_EMV12 = 12;   //Peticion PIN EMV
  protected final static int CMD_SEL_APP13 = 13;   //Sel App

  /**
   * Last results of called sub-walls and screens, kept as fields so catch blocks can trace them;
   * ReturnString also carries the key pressed in Esperar_Tecla6 into Transaccion7.
   */
  int Returnint;
	boolean Returnboolean;
	String ReturnString;
	/**
	 * Value handed back by execute, set by whichever ending block stops the loop: Fin_OK4 (0),
	 * Resolver_por_banda11 (1) or Fin_NoOk2 (2).
	 */
	int ReturnWall;
  private static Logger DtgWallLog = Logger.getLogger("WallTrace." + "WallPrincipal_EMVAjena_Inicio");
  public WallPrincipal_EMVAjena_Inicio()
  {
    DtgWallLog.debug("Executing constructor.");
  }

  public void executeApplInit()
  {
    // The instance built inside execute is discarded with its ReturnWall, so this entry point
    // reports no result.
    execute();
  }

  public static int execute()
  {
    // A new instance per call gives each run fresh Pantalla, ReturnString and Returnint fields;
    // static state in other classes carries over between runs.
    WallPrincipal_EMVAjena_Inicio Wall = new WallPrincipal_EMVAjena_Inicio();
    DtgWallLog.debug("Begin execute");
    Wall.executeWallVoid();
    DtgWallLog.debug("End execute");
    return Wall.ReturnWall;
  }

  /**
   * Example trace: technology returns 0, PIN true, key F5, balance enquiry returns 0, no chaining
   * flags: commands 0, 1, 3, 5, 6, 7, 8, 4, then -1 with ReturnWall 0.
   */
  public int executeWallVoid()
  {
	DtgWallLog.debug("Begin executeWallVoid");
    int Command;
    Command = CMD_BEGINBRICK0;
    while(true)
    {
		  switch(Command)
		  {
//**** Command Call: Begin Block
			  case CMD_BEGINBRICK0:
  				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				    Command = BeginBrick0();
				break;

//**** Command Call: Establecer tecnología
			  case CMD_ESTABLECER_TECNOLOGÍA1:
  				DtgWallLog.trace("executeWallVoid: Before Call : Establecer tecnología");
				    Command = Establecer_tecnología1();
				break;

//**** Command Call: Fin (Wall termination with value)(NoOk)
			  case CMD_FIN_NOOK2:
  				DtgWallLog.trace("executeWallVoid: Before Call : Fin NoOk");
				    Command = Fin_NoOk2();
				break;

//**** Command Call: Peticion PIN EMV
			  case CMD_PETICION_PIN_EMV3:
  				DtgWallLog.trace("executeWallVoid: Before Call : Peticion PIN EMV");
				    Command = Peticion_PIN_EMV3();
				break;

//**** Command Call: Fin (Wall termination with value)(OK)
			  case CMD_FIN_OK4:
  				DtgWallLog.trace("executeWallVoid: Before Call : Fin OK");
				    Command = Fin_OK4();
				break;

//**** Command Call: Menu Principal
			  case CMD_MENU_PRINCIPAL5:
  				DtgWallLog.trace("executeWallVoid: Before Call : Menu Principal");
				    Command = Menu_Principal5();
				break;

//**** Command Call: Esperar Tecla
			  case CMD_ESPERAR_TECLA6:
  				DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
				    Command = Esperar_Tecla6();
				break;

//**** Command Call: Transaccion
			  case CMD_TRANSACCION7:
  				DtgWallLog.trace("executeWallVoid: Before Call : Transaccion");
				    Command = Transaccion7();
				break;

//**** Command Call: Encadenar (If)
			  case CMD_ENCADENAR8:
  				DtgWallLog.trace("executeWallVoid: Before Call : Encadenar");
				    Command = Encadenar8();
				break;

//**** Command Call: Cancelación General
			  case CMD_CANCELACIÓN_GENERAL9:
  				DtgWallLog.trace("executeWallVoid: Before Call : Cancelación General");
				    Command = Cancelación_General9();
				break;

//**** Command Call: Sel App
			  case CMD_SEL_APP10:
  				DtgWallLog.trace("executeWallVoid: Before Call : Sel App");
				    Command = Sel_App10();
				break;

//**** Command Call: Resolver por banda
			  case CMD_RESOLVER_POR_BANDA11:
  				DtgWallLog.trace("executeWallVoid: Before Call : Resolver por banda");
				    Command = Resolver_por_banda11();
				break;

//**** Command Call: Peticion PIN EMV
			  case CMD_PETICION_PIN_EMV12:
  				DtgWallLog.trace("executeWallVoid: Before Call : Peticion PIN EMV");
				    Command = Peticion_PIN_EMV12();
				break;

//**** Command Call: Sel App
			  case CMD_SEL_APP13:
  				DtgWallLog.trace("executeWallVoid: Before Call : Sel App");
				    Command = Sel_App13();
				break;

			default:
				break;
		}
		// Only Fin_NoOk2, Fin_OK4 and Resolver_por_banda11 return -1, so every run ends through
		// one of them.
		if(Command == -1) //RETURN
			break;
	}

  DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
  DtgWallLog.debug("End executeWallVoid");
  return ReturnWall;
}

//**** Command Block: Begin Block
  protected int BeginBrick0()
  {
    try
    {
      DtgWallLog.debug("Begin BeginBrick");
      DtgWallLog.debug("End BeginBrick");
      return CMD_ESTABLECER_TECNOLOGÍA1;
    } //try
    catch (Exception ReturnException)
    { 
      DtgWallLog.debug("Exception in BeginBrick");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_ESTABLECER_TECNOLOGÍA1;
    }
  }

//**** Command Call: Establecer tecnología
  protected int Establecer_tecnología1()
  {
    try
    {
      DtgWallLog.debug("Begin Establecer tecnolog\u00eda");

      // A result of 0 goes on to the PIN, 2 resolves the card by stripe, and any other value or an
      // exception ends as NoOk.
      Returnint = WallEMV_Proceso.execute();


      if(Returnint == 0)
      {
        DtgWallLog.trace("Establecer tecnolog\u00eda: Return = " + Returnint);
        DtgWallLog.debug("End Establecer tecnolog\u00eda");
        return CMD_PETICION_PIN_EMV3;
      }

      if(Returnint == 2)
      {
        DtgWallLog.trace("Establecer tecnolog\u00eda: Return = " + Returnint);
        DtgWallLog.debug("End Establecer tecnolog\u00eda");
        return CMD_RESOLVER_POR_BANDA11;
      }

      DtgWallLog.trace("Establecer tecnolog\u00eda: Return = " + Returnint);
      DtgWallLog.debug("End Establecer tecnolog\u00eda");
      return CMD_FIN_NOOK2;

    } //try
    catch (Exception ReturnException)
    { 
      DtgWallLog.trace("Establecer tecnolog\u00eda: Return = " + Returnint);
      DtgWallLog.debug("Exception in Establecer tecnolog\u00eda");
			DtgJamLog.error("Wall Error", ReturnException);
    }
		return CMD_FIN_NOOK2;
  }

//**** Command Call: Fin (Wall termination with value)(NoOk)
  protected int Fin_NoOk2()
  {
    try
    {
    DtgWallLog.debug("Begin Fin NoOk");
//****** Parameter Section: Begin
      Trans_Ajenas.encadenaDCC = 0;
      // Reports an unsuccessful end; encadenaDCC is cleared just before so no chained balance
      // enquiry is left pending for a later session.
      ReturnWall = 2;
//****** Parameter Section: End

      DtgWallLog.debug("End Fin NoOk");
      return -1;
    } //try
    catch (Exception ReturnException)
    { 
      DtgWallLog.debug("Exception in Fin NoOk");
			DtgJamLog.error("Wall Error", ReturnException);
    }
		return -1;
  }

//**** Command Call: Peticion PIN EMV
  protected int Peticion_PIN_EMV3()
  {
    try
    {
      DtgWallLog.debug("Begin Peticion PIN EMV");
//****** Parameter Section: Begin
      Global.initVarsTransaccion();

//****** Parameter Section: End

			DtgWallLog.trace("Peticion PIN EMV: Parameter 1 = " + EMV_Global.EMVTrack2_Pan);
			// True means the PIN step succeeded and the menu follows; false ends the session as
			// NoOk.
			Returnboolean = WallGeneral_PeticionPIN.execute(EMV_Global.EMVTrack2_Pan);
      // Cleared after the PIN so that the next Transaccion7 runs the operation the customer picks,
      // not a chained balance enquiry.
      Trans_Ajenas.encadenaDCC = 0;

      if(Returnboolean == true)
      {
        DtgWallLog.trace("Peticion PIN EMV: Return = " + Returnboolean);
        DtgWallLog.debug("End Peticion PIN EMV");
        return CMD_MENU_PRINCIPAL5;
      }

      DtgWallLog.trace("Peticion PIN EMV: Return = " + Returnboolean);
      DtgWallLog.debug("End Peticion PIN EMV");
      return CMD_FIN_NOOK2;

    } //try
    catch (Exception ReturnException)
    { 
      DtgWallLog.trace("Peticion PIN EMV: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Peticion PIN EMV");
			DtgJamLog.error("Wall Error", ReturnException);
    }
		return CMD_FIN_NOOK2;
  }

//**** Command Call: Fin (Wall termination with value)(OK)
  protected int Fin_OK4()
  {
    try
    {
    DtgWallLog.debug("Begin Fin OK");
//****** Parameter Section: Begin

      log.debug("Fin OK");
      // Reports a successful end; reached when Encadenar8 finds nothing left to chain.
      ReturnWall = 0;

//****** Parameter Section: End

      DtgWallLog.debug("End Fin OK");
      return -1;
    } //try
    catch (Exception ReturnException)
    { 
      DtgWallLog.debug("Exception in Fin OK");
			DtgJamLog.error("Wall Error", ReturnException);
    }
		return -1;
  }

//**** Command Call: Menu Principal
  protected int Menu_Principal5()
  {
    try
    {
      DtgWallLog.debug("Begin Menu Principal");
//****** Parameter Section: Begin
			String Pantalla = new String("");

      Global.initCabeceraMenuPrincipal();

		
		// A touch screen gets the touch version of the menu; otherwise the function-key version is
		// used.
		if (Global.checkTactil()) {
	  		Pantalla = "Cliente_MenuAjenas_Tactil";
		}else{
			Pantalla = "Cliente_MenuAjenas_Funcion";
		}
		log.debug("Pantalla de Menu a Mostrar : "+ Pantalla);
		
		Trans_Retiro.inicializarAjenas();
//****** Parameter Section: End

			DtgWallLog.trace("Menu Principal: Parameter 1 = " + Pantalla);
			// The mask is loaded without being shown, so the withdrawal controls can be hidden and
			// keys disabled before Peripheral.Screen.show() displays it to the customer.
			Returnboolean = Peripheral.Screen.maskWithoutShow(Pantalla);
		  Menus.menuAjenas();
      Trans_Ajenas.encadenaDCC = 0;


		// Withdrawal is hidden only when banknotes cannot be dispensed (no usable cassette, or the
		// dispenser is unavailable) and the coin dispenser is also unavailable; for example, empty
		// cassettes with a working coin dispenser keep the button.
		if( (!Dispensador.CajetinesDisponiblesDispensar() || !Dispositivos.disponibleDispensador()) && !Dispositivos.disponibleDispensadorMonedas() ) {	
			log.debug("Retiro No es posible porque no hay ning\u00fan cajet\u00edn de billetes disponible para dispensar o dispensador NOK");
			Peripheral.Screen.executeCommand("BotonRetiro", "Hide", null);
			Peripheral.Screen.executeCommand("IconoRetiro", "Hide", null);
			Peripheral.Screen.executeCommand("TextoRetiro", "Hide", null);
		}
		log.debug("Menus.Teclas: "+Menus.Teclas);
		Peripheral.Screen.disableKeys(Menus.Teclas);
		Peripheral.Screen.show();
	
			DtgWallLog.trace("Menu Principal: Return = " + Returnboolean);
      DtgWallLog.debug("End Menu Principal");
      // Every outcome, including an exception, goes on to wait for a key.
      return CMD_ESPERAR_TECLA6;
    } //try
    catch (Exception ReturnException)
    { 
      DtgWallLog.trace("Menu Principal: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Menu Principal");
			DtgJamLog.error("Wall Error", ReturnException);
    }
		return CMD_ESPERAR_TECLA6;
  }

//**** Command Call: Esperar Tecla
  protected int Esperar_Tecla6()
  {
    try
    {
      DtgWallLog.debug("Begin Esperar Tecla");
//****** Parameter Section: Begin
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			// The action name decides the route below: ESCAPE, TIMEOUT, F1, F4 and F5 are told
			// apart, and anything else cancels.
			ReturnString = Peripheral.Screen.waitAction();


		log.debug("Tecla pulsada en men\u00fa: "+ReturnString);
		// Only ESCAPE and TIMEOUT set a cancellation screen and journal line here; any other
		// unlisted key reaches Cancelación_General9 with the earlier Pantalla and
		// Global.LineaADiario.
		if(ReturnString.equals("ESCAPE")){

				Pantalla = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "OPERACION CANCELADA EN SELECCION MENU AJENAS";
		}else if(ReturnString.equals("TIMEOUT")){
				Pantalla = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT EN MENU PRINCIPAL AJENAS";
		}
//****** Parameter Section: End


		if(ReturnString.equals("F1") || ReturnString.equals("F5"))	{
			// F1 and F5 both lead to Transaccion7, which reads ReturnString again to choose
			// between withdrawal and balance enquiry.
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("End Esperar Tecla");
			return CMD_TRANSACCION7;
		}else if(ReturnString.equals("F4")){
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("End Esperar Tecla");
			// F4 starts again from technology setup, running WallEMV_Proceso once more.
			return CMD_ESTABLECER_TECNOLOGÍA1;
		}else{
    			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
      			DtgWallLog.debug("End Esperar Tecla");
      			return CMD_CANCELACIÓN_GENERAL9;
    		}

    } //try
    catch (Exception ReturnException)
    { 
      // A null action makes equals throw, which lands here and then in cancellation.
      DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
      DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error", ReturnException);
    }
		return CMD_CANCELACIÓN_GENERAL9;
  }

//**** Command Call: Transaccion
  protected int Transaccion7()
  {
    try
    {
      DtgWallLog.debug("Begin Transaccion");
//****** Parameter Section: Begin

	Returnint = 4;
	// Returnint was preset to 4, so if no operation runs the flow goes on to Encadenar8 rather
	// than back to the menu.
	log.debug("\u00bfEncadena desde retiro? "+Trans_Ajenas.encadenaDCC);
	// This class only ever writes 0 to encadenaDCC, so a value of 1 here comes from elsewhere and
	// runs the chained balance enquiry before any key is looked at.
	if(Trans_Ajenas.encadenaDCC == 1) 
	{
		Global.initCabeceraMenuPrincipal();
		log.debug("Encadenando con WallOperaciones_EMVAjena_ConsultaSaldo: "+Trans_Ajenas.encadenaDCC);
		Trans_Ajenas.encadenaDCC = 0;
		Returnint = WallOperaciones_EMVAjena_ConsultaSaldo.execute();	
		// Clearing ReturnString keeps the F1 and F5 checks below from also running the operation
		// of the earlier key.
		ReturnString = "";
	}


	if(ReturnString.equals("F1")){
		Returnint = WallOperaciones_EMVAjena_Retiro.execute();	
	}
	
	if(ReturnString.equals("F5")){
		Returnint = WallOperaciones_EMVAjena_ConsultaSaldo.execute();
		
	}

	// Any result other than 1 is sent to monitoring when monitorizar is on; 1 is the result that
	// sends the customer back to the menu.
	if( (Returnint != 1) && (Diebold_Monitorizacion.monitorizar) ) {
		Diebold_Monitorizacion.enviarTransaccion();
	}	

	EMV_Global.initEncadenEMV();

//****** Parameter Section: End

	  if(Returnint == 1)
      {
        DtgWallLog.trace("Transaccion: Return = " + Returnint);
        DtgWallLog.debug("End Transaccion");
        return CMD_MENU_PRINCIPAL5;
      }

      // Any result other than 1, including the preset 4, goes to Encadenar8.
      DtgWallLog.trace("Transaccion: Return = " + Returnint);
      DtgWallLog.debug("End Transaccion");
      return CMD_ENCADENAR8;

    } //try
    catch (Exception ReturnException)
    { 
      DtgWallLog.trace("Transaccion: Return = " + Returnint);
      DtgWallLog.debug("Exception in Transaccion");
			DtgJamLog.error("Wall Error", ReturnException);
    }
		return CMD_ENCADENAR8;
  }

//**** Command Call: Encadenar (If)
  protected int Encadenar8()
  {
    try
    {
      DtgWallLog.debug("Begin Encadenar");
//****** Parameter Section: Begin

			Returnboolean = Global.Encadenar;
      		// EMV_EMV.inicializar() runs before the chaining checks, whatever route they choose.
      		EMV_EMV.inicializar();

//****** Parameter Section: End

     if(Returnboolean == true && Trans_Ajenas.encadenaDCC == 0){
        // Global.Encadenar without a DCC chain selects a new application and asks the PIN again
        // through Peticion_PIN_EMV3, which returns to the menu.
        DtgWallLog.trace("Encadenar: Return = " + Returnboolean);
        DtgWallLog.debug("End Encadenar");
        return CMD_SEL_APP10;
     }

	 // With encadenaDCC at 1, the route is Sel_App13 whatever Global.Encadenar holds.
	 if(Returnboolean == true && Trans_Ajenas.encadenaDCC == 1){
        DtgWallLog.trace("Encadenar: Return = " + Returnboolean);
        DtgWallLog.debug("End Encadenar");
        return CMD_SEL_APP13;
     }
     if (Trans_Ajenas.encadenaDCC == 1){
 		DtgWallLog.trace("Encadenar: Return = " + Returnboolean);
        DtgWallLog.debug("End Encadenar");
        return CMD_SEL_APP13;   
    }
      DtgWallLog.trace("Encadenar: Return = " + Returnboolean);
      DtgWallLog.debug("End Encadenar");
      // With neither flag set, the session ends as OK.
      return CMD_FIN_OK4;

    } //try
    catch (Exception ReturnException)
    { 
      DtgWallLog.trace("Encadenar: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Encadenar");
			DtgJamLog.error("Wall Error", ReturnException);
    }
		return CMD_FIN_OK4;
  }

//**** Command Call: Cancelación General
  protected int Cancelación_General9()
  {
    try
    {
      DtgWallLog.debug("Begin Cancelaci\u00f3n General");

			DtgWallLog.trace("Cancelaci\u00f3n General: Parameter 1 = " + Pantalla);
			DtgWallLog.trace("Cancelaci\u00f3n General: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Cancelaci\u00f3n General: Parameter 3 = " + Global.LineaADiario);
      // Shows the chosen cancellation screen for TimeOuts.PantallaInfo with Global.LineaADiario as
      // the journal line; the session then ends as NoOk.
      WallGeneral_OpCancelada_General.execute(Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario);

      DtgWallLog.debug("End Cancelaci\u00f3n General");
      return CMD_FIN_NOOK2;

    } //try
    catch (Exception ReturnException)
    { 
      DtgWallLog.debug("Exception in Cancelaci\u00f3n General");
			DtgJamLog.error("Wall Error", ReturnException);
    }
		return CMD_FIN_NOOK2;
  }

//**** Command Call: Sel App
  protected int Sel_App10()
  {
    try
    {
      DtgWallLog.debug("Begin Sel App");

			// A result of 0 asks for the PIN again on the path back to the menu; any other value,
			// or an exception, cancels.
			Returnint = WallEMV_Proceso_Appl.execute();

      if(Returnint == 0)
      {
        DtgWallLog.trace("Sel App: Return = " + Returnint);
        DtgWallLog.debug("End Sel App");
        return CMD_PETICION_PIN_EMV3;
      }

      DtgWallLog.trace("Sel App: Return = " + Returnint);
      DtgWallLog.debug("End Sel App");
      return CMD_CANCELACIÓN_GENERAL9;

    } //try
    catch (Exception ReturnException)
    { 
      DtgWallLog.trace("Sel App: Return = " + Returnint);
      DtgWallLog.debug("Exception in Sel App");
			DtgJamLog.error("Wall Error", ReturnException);
    }
		return CMD_CANCELACIÓN_GENERAL9;
  }

//**** Command Call: Resolver por banda
  protected int Resolver_por_banda11()
  {
    try
    {
      DtgWallLog.debug("Begin Resolver por banda");
      // Hand the card over to magnetic stripe processing
      Global.ResolverFallback = true;
      // A result of 1 tells the caller to continue by magnetic stripe, with
      // Global.ResolverFallback set true just before.
      ReturnWall = 1;

      DtgWallLog.debug("End Resolver por banda");
      return -1;
    } //try
    catch (Exception ReturnException)
    { 
      DtgWallLog.debug("Exception in Resolver por banda");
			DtgJamLog.error("Wall Error", ReturnException);
    }
		return -1;
  }

//**** Command Call: Peticion PIN EMV
  protected int Peticion_PIN_EMV12()
  {
    try
    {
      DtgWallLog.debug("Begin Peticion PIN EMV");
//****** Parameter Section: Begin
      Global.initVarsTransaccion();

//****** Parameter Section: End

			DtgWallLog.trace("Peticion PIN EMV: Parameter 1 = " + EMV_Global.EMVTrack2_Pan);
			// Unlike Peticion_PIN_EMV3, encadenaDCC is left as it is and success goes straight to
			// Transaccion7, where a value of 1 runs the chained balance enquiry.
			Returnboolean = WallGeneral_PeticionPIN.execute(EMV_Global.EMVTrack2_Pan);

      if(Returnboolean == true)
      {
        DtgWallLog.trace("Peticion PIN EMV: Return = " + Returnboolean);
        DtgWallLog.debug("End Peticion PIN EMV");
        return CMD_TRANSACCION7;
      }

      DtgWallLog.trace("Peticion PIN EMV: Return = " + Returnboolean);
      DtgWallLog.debug("End Peticion PIN EMV");
      return CMD_FIN_NOOK2;

    } //try
    catch (Exception ReturnException)
    { 
      DtgWallLog.trace("Peticion PIN EMV: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Peticion PIN EMV");
			DtgJamLog.error("Wall Error", ReturnException);
    }
		return CMD_FIN_NOOK2;
  }

//**** Command Call: Sel App
  protected int Sel_App13()
  {
    try
    {
      DtgWallLog.debug("Begin Sel App");

			// The selection result is only traced; whatever it is, the flow asks for the PIN in
			// Peticion_PIN_EMV12.
			Returnint = WallEMV_Proceso_Appl.execute();

      DtgWallLog.trace("Sel App: Return = " + Returnint);
      DtgWallLog.debug("End Sel App");
      return CMD_PETICION_PIN_EMV12;

    } //try
    catch (Exception ReturnException)
    { 
      DtgWallLog.trace("Sel App: Return = " + Returnint);
      DtgWallLog.debug("Exception in Sel App");
			DtgJamLog.error("Wall Error", ReturnException);
    }
		return CMD_PETICION_PIN_EMV12;
  }

}

//############ Atention: Wall code ends here ############
