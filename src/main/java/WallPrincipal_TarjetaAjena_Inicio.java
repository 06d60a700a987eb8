/*
 * Runs the main menu flow for a card from another bank as a small state machine. Each step method
 * returns the number of the next step, and executeWallVoid keeps dispatching until a step returns
 * -1. The flow checks that such cards are enabled, picks a language, asks for the PIN, shows the
 * menu and waits for a key, then runs a withdrawal or balance query and either chains another PIN
 * request or ends. Steps share instance fields (the last key pressed, the screen name for a
 * cancellation, the final result) and static state such as Trans_Ajenas.encadenaDCC and
 * Global.LineaADiario.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallPrincipal_TarjetaAjena_Inicio
  implements JamWall
{
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  Logger log = LogUser.getLogger();
  
  String Pantalla = "";
  
  /**
   * Step numbers for the dispatcher; each matches a case label in executeWallVoid and a value
   * returned by a step method.
   */
  protected static final int CMD_BEGINBRICK0 = 0;
  protected static final int CMD_PETICION_PIN1 = 1;
  protected static final int CMD_FIN_NOK2 = 2;
  protected static final int CMD_FIN_OK3 = 3;
  protected static final int CMD_MENU_PRINCIPAL4 = 4;
  protected static final int CMD_ESPERAR_TECLA5 = 5;
  protected static final int CMD_TRANSACCION6 = 6;
  protected static final int CMD_ENCADENAR7 = 7;
  protected static final int CMD_CANCELACIÓN_GENERAL8 = 8;
  protected static final int CMD_AJENAS_HABILITADAS_9 = 9;
  protected static final int CMD_IDIOMA10 = 10;
  protected static final int CMD_PETICION_PIN_DCC11 = 11;
  
  /**
   * Last result of the called sub-flow or check; each step overwrites it, so it is only meaningful
   * within the step that set it.
   */
  boolean Returnboolean;
  /**
   * Key read by Esperar_Tecla5; Transaccion6 reads it afterwards to choose withdrawal (F1) or
   * balance (F5), so the two steps must run in that order.
   */
  String ReturnString;
  int Returnint;
  /**
   * Final outcome of the whole flow: set to true only by Fin_OK3 and to false by Fin_NoK2, and
   * returned by executeWallVoid.
   */
  boolean ReturnWall;
  
  private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallPrincipal_TarjetaAjena_Inicio");
  
  public WallPrincipal_TarjetaAjena_Inicio()
  {
    DtgWallLog.debug("Executing constructor.");
  }
  
  /**
   * Entry point for application start-up; the boolean result of execute is discarded here.
   */
  public void executeApplInit()
  {
    execute();
  }
  
  /**
   * Builds a new instance per run, so instance fields start clean each time while static state in
   * other classes carries over.
   */
  public static boolean execute()
  {
    WallPrincipal_TarjetaAjena_Inicio Wall = new WallPrincipal_TarjetaAjena_Inicio();
    DtgWallLog.debug("Begin execute");
    Wall.executeWallVoid();
    DtgWallLog.debug("End execute");
    
    return Wall.ReturnWall;
  }
  
  /**
   * Starts at step 0 and feeds each step's return value back into the switch; only Fin_NoK2 and
   * Fin_OK3 return -1. Example with cards enabled, a good PIN, key F1 and no chaining: 0 → 9 → 10
   * → 1 → 4 → 5 → 6 → 7 → 3 → -1, returning true.
   */
  public boolean executeWallVoid()
  {
    DtgWallLog.debug("Begin executeWallVoid");
    int Command = 0;
    do
    {
      switch (Command)
      {
      case 0: 
        DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
        Command = BeginBrick0();
        break;
      case 1: 
        DtgWallLog.trace("executeWallVoid: Before Call : Peticion PIN");
        Command = Peticion_PIN1();
        break;
      case 2: 
        DtgWallLog.trace("executeWallVoid: Before Call : Fin NoK");
        Command = Fin_NoK2();
        break;
      case 3: 
        DtgWallLog.trace("executeWallVoid: Before Call : Fin OK");
        Command = Fin_OK3();
        break;
      case 4: 
        DtgWallLog.trace("executeWallVoid: Before Call : Menu Principal");
        Command = Menu_Principal4();
        break;
      case 5: 
        DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
        Command = Esperar_Tecla5();
        break;
      case 6: 
        DtgWallLog.trace("executeWallVoid: Before Call : Transaccion");
        Command = Transaccion6();
        break;
      case 7: 
        DtgWallLog.trace("executeWallVoid: Before Call : Encadenar");
        Command = Encadenar7();
        break;
      case 8: 
        DtgWallLog.trace("executeWallVoid: Before Call : Cancelación General");
        Command = Cancelación_General8();
        break;
      case 9: 
        DtgWallLog.trace("executeWallVoid: Before Call : Ajenas habilitadas?");
        Command = Ajenas_habilitadas_9();
        break;
      case 10: 
        DtgWallLog.trace("executeWallVoid: Before Call : Idioma");
        Command = Idioma10();
        break;
      case 11: 
        DtgWallLog.trace("executeWallVoid: Before Call : Peticion PIN DCC");
        Command = Peticion_PIN_DCC11();
        break;
      default:
        break;
      }
    } while (Command != -1);
    DtgWallLog.trace("executeWallVoid: Return = " + this.ReturnWall);
    DtgWallLog.debug("End executeWallVoid");
    
    return this.ReturnWall;
  }
  
  /**
   * Always moves on to step 9, so the enabled check runs first, even if logging throws.
   */
  protected int BeginBrick0()
  {
    int ret = 0;
    try
    {
      DtgWallLog.debug("Begin BeginBrick");
      this.log.debug("Begin Wall");
      ret = 9;
      DtgWallLog.debug("End BeginBrick");
    }
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in BeginBrick");
      DtgJamLog.error("Wall Error", ReturnException);
      ret = 9;
    }
    return ret;
  }
  
  /**
   * Reads the PAN from track 2 and resets transaction variables before the PIN sub-flow runs.
   */
  protected int Peticion_PIN1()
  {
    int ret = 0;
    String PAN = "";
    try
    {
      DtgWallLog.debug("Begin Peticion PIN");
      PAN = Tarjeta_Pista2.Pan;
      Global.initVarsTransaccion();
      DtgWallLog.trace("Peticion PIN: Parameter 1 = " + PAN);
      this.Returnboolean = WallGeneral_PeticionPIN.execute(PAN);
      
      // Clears the chaining flag after every plain PIN request, so the following menu and
      // transaction start without a pending balance query.
      Trans_Ajenas.encadenaDCC = 0;
      // A valid PIN leads to the menu (4); a failed PIN or any exception leads to Fin_NoK2 (2).
      if (this.Returnboolean)
      {
        ret = 4;
        DtgWallLog.trace("Peticion PIN: Return = " + this.Returnboolean);
        DtgWallLog.debug("End Peticion PIN");
      }
      else
      {
        ret = 2;
        DtgWallLog.trace("Peticion PIN: Return = " + this.Returnboolean);
        DtgWallLog.debug("End Peticion PIN");
      }
    }
    catch (Exception ReturnException)
    {
      DtgWallLog.trace("Peticion PIN: Return = " + this.Returnboolean);
      DtgWallLog.debug("Exception in Peticion PIN");
      DtgJamLog.error("Wall Error", ReturnException);
      ret = 2;
    }
    return ret;
  }
  
  /**
   * Ends the flow with a false result and also clears the chaining flag so it does not carry into
   * the next run.
   */
  protected int Fin_NoK2()
  {
    int ret = 0;
    try
    {
      DtgWallLog.debug("Begin Fin NoK");
      this.log.debug("Fin NOK");
      Trans_Ajenas.encadenaDCC = 0;
      this.ReturnWall = false;
      ret = -1;
      DtgWallLog.debug("End Fin NoK");
    }
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Fin NoK");
      DtgJamLog.error("Wall Error", ReturnException);
      ret = -1;
    }
    return ret;
  }
  
  /**
   * Ends the flow with a true result; the chaining flag is left unchanged here.
   */
  protected int Fin_OK3()
  {
    int ret = 0;
    try
    {
      DtgWallLog.debug("Begin Fin OK");
      this.log.debug("Fin OK");
      this.ReturnWall = true;
      ret = -1;
      DtgWallLog.debug("End Fin OK");
    }
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Fin OK");
      DtgJamLog.error("Wall Error", ReturnException);
      ret = -1;
    }
    return ret;
  }
  
  /**
   * Builds the menu screen without showing it, adjusts the withdrawal option, then shows it. It
   * always continues to step 5, even on exception.
   */
  protected int Menu_Principal4()
  {
    int ret = 0;
    // This local variable hides the Pantalla field, so choosing the menu screen here never changes
    // the screen that Cancelación_General8 will show.
    String Pantalla = new String("");
    try
    {
      DtgWallLog.debug("Begin Menu Principal");
      Global.initCabeceraMenuPrincipal();
      if (Global.checkTactil()) {
        Pantalla = "Cliente_MenuAjenas_Tactil";
      } else {
        Pantalla = "Cliente_MenuAjenas_Funcion";
      }
      this.log.debug("Pantalla de Menu a Mostrar : " + Pantalla);
      
      Trans_Retiro.inicializarAjenas();
      
      this.log.debug("Menu Ppal. Lenguage: " + JamApplGlobal.Language + " Internal: " + JamApplGlobal.InternalLanguage);
      
      DtgWallLog.trace("Menu Principal: Parameter 1 = " + Pantalla);
      // The mask is loaded without being shown so that buttons can be hidden before the customer
      // sees the screen.
      this.Returnboolean = Peripheral.Screen.maskWithoutShow(Pantalla);
      
      Menus.menuAjenas();
      
      Trans_Ajenas.encadenaDCC = 0;
      // Withdrawal is hidden only when notes cannot be dispensed (no usable cassette, or the
      // dispenser is unavailable) and the coin dispenser is also unavailable. If coins can still
      // be dispensed, the option stays visible.
      if ((!Dispensador.CajetinesDisponiblesDispensar()) || (!Dispositivos.disponibleDispensador()))
      {
        if (!Dispositivos.disponibleDispensadorMonedas())
        {
          this.log.debug("Retiro No es posible porque no hay ningún cajetín de billetes disponible para dispensar o dispensador NOK");
          
          Peripheral.Screen.executeCommand("BotonRetiro", "Hide", null);
          Peripheral.Screen.executeCommand("IconoRetiro", "Hide", null);
          Peripheral.Screen.executeCommand("TextoRetiro", "Hide", null);
        }
      }
      this.log.debug("Menus.Teclas: " + Menus.Teclas);
      // Keys are disabled before show() so the screen appears already restricted.
      Peripheral.Screen.disableKeys(Menus.Teclas);
      Peripheral.Screen.show();
      
      ret = 5;
      DtgWallLog.trace("Menu Principal: Return = " + this.Returnboolean);
      DtgWallLog.debug("End Menu Principal");
    }
    catch (Exception ReturnException)
    {
      DtgWallLog.trace("Menu Principal: Return = " + this.Returnboolean);
      DtgWallLog.debug("Exception in Menu Principal");
      DtgJamLog.error("Wall Error", ReturnException);
      ret = 5;
    }
    return ret;
  }
  
  /**
   * Waits for a menu key within the menu timeout. F1 and F5 go to the transaction (6), F4 goes
   * back to language selection (10), and every other result goes to the cancellation step (8). A
   * null result makes equals throw, which also routes to 8.
   */
  protected int Esperar_Tecla5()
  {
    int ret = 0;
    try
    {
      DtgWallLog.debug("Begin Esperar Tecla");
      Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
      this.ReturnString = Peripheral.Screen.waitAction();
      this.log.debug("Tecla pulsada en menú: " + this.ReturnString);
      // Only ESCAPE and TIMEOUT set the cancellation screen and journal text. Any other unexpected
      // key reaches step 8 with whatever Pantalla already holds.
      if (this.ReturnString.equals("ESCAPE"))
      {
        this.Pantalla = "Cliente_Cancelada_PorCliente";
        Global.LineaADiario = "OPERACION CANCELADA EN SELECCION MENU AJENAS";
      }
      else if (this.ReturnString.equals("TIMEOUT"))
      {
        this.Pantalla = "Cliente_Cancelada_TimeOut";
        Global.LineaADiario = "TIMEOUT EN MENU PRINCIPAL AJENAS";
      }
      // Each of the four recorded keys logs its own statistic event; F4 and other keys log none
      // here.
      if (this.ReturnString.equals("F1")) {
        StatisticLog.setEvent(52, 107);
      }
      if (this.ReturnString.equals("F5")) {
        StatisticLog.setEvent(52, 108);
      }
      if (this.ReturnString.equals("ESCAPE")) {
        StatisticLog.setEvent(52, 109);
      }
      if (this.ReturnString.equals("TIMEOUT")) {
        StatisticLog.setEvent(52, 110);
      }
      // Clearing this flag before step 10 makes the language selection run again.
      if (this.ReturnString.equals("F4")) {
        Global.IdiomaSeleccionado = false;
      }
      if ((this.ReturnString.equals("F1")) || (this.ReturnString.equals("F5")))
      {
        ret = 6;
        DtgWallLog.trace("Esperar Tecla: Return = " + this.ReturnString);
        DtgWallLog.debug("End Esperar Tecla");
      }
      else if (this.ReturnString.equals("F4"))
      {
        ret = 10;
        DtgWallLog.trace("Esperar Tecla: Return = " + this.ReturnString);
        DtgWallLog.debug("End Esperar Tecla");
      }
      else
      {
        ret = 8;
        DtgWallLog.trace("Esperar Tecla: Return = " + this.ReturnString);
        DtgWallLog.debug("End Esperar Tecla");
      }
    }
    catch (Exception ReturnException)
    {
      DtgWallLog.trace("Esperar Tecla: Return = " + this.ReturnString);
      DtgWallLog.debug("Exception in Esperar Tecla");
      DtgJamLog.error("Wall Error", ReturnException);
      ret = 8;
    }
    return ret;
  }
  
  /**
   * Returnint defaults to 4, so when no sub-flow runs (for example ReturnString is neither F1 nor
   * F5) the result is not 1 and the flow goes to Encadenar7 (7).
   */
  protected int Transaccion6()
  {
    int ret = 0;
    try
    {
      DtgWallLog.debug("Begin Transaccion");
      this.Returnint = 4;
      this.log.debug("¿Se encadena desde retiro? : " + Trans_Ajenas.encadenaDCC);
      // A pending chain runs a balance query first and then clears ReturnString. That stops the
      // F1/F5 checks below from also starting a second sub-flow in the same step.
      if (Trans_Ajenas.encadenaDCC == 1)
      {
        Global.initCabeceraMenuPrincipal();
        this.log.debug("encadenando con WallOperaciones_TarjetaAjena_ConsultaSaldo: " + Trans_Ajenas.encadenaDCC);
        Trans_Ajenas.encadenaDCC = 0;
        this.Returnint = WallOperaciones_TarjetaAjena_ConsultaSaldo.execute();
        this.ReturnString = "";
      }
      if (this.ReturnString.equals("F1")) {
        this.Returnint = WallOperaciones_TarjetaAjena_Retiro.execute();
      }
      if (this.ReturnString.equals("F5")) {
        this.Returnint = WallOperaciones_TarjetaAjena_ConsultaSaldo.execute();
      }
      // Every result other than 1 is reported to monitoring when monitoring is on. A result of 1
      // is not reported and returns to the menu (4).
      if ((this.Returnint != 1) && (Diebold_Monitorizacion.monitorizar)) {
        Diebold_Monitorizacion.enviarTransaccion();
      }
      if (this.Returnint == 1)
      {
        ret = 4;
        DtgWallLog.trace("Transaccion: Return = " + this.Returnint);
        DtgWallLog.debug("End Transaccion");
      }
      else
      {
        ret = 7;
        DtgWallLog.trace("Transaccion: Return = " + this.Returnint);
        DtgWallLog.debug("End Transaccion");
      }
    }
    catch (Exception ReturnException)
    {
      DtgWallLog.trace("Transaccion: Return = " + this.Returnint);
      DtgWallLog.debug("Exception in Transaccion");
      DtgJamLog.error("Wall Error", ReturnException);
      ret = 7;
    }
    return ret;
  }
  
  /**
   * Decides what happens after a transaction. With Global.Encadenar set, encadenaDCC 0 returns to
   * the plain PIN request (1) and encadenaDCC 1 goes to the PIN request that leads to the chained
   * balance query (11). Without chaining, or with any other encadenaDCC value, the flow ends
   * successfully (3).
   */
  protected int Encadenar7()
  {
    int ret = 0;
    try
    {
      DtgWallLog.debug("Begin Encadenar");
      this.Returnboolean = Global.Encadenar;
      // This class only ever assigns 0 to encadenaDCC, so the value 1 tested below comes from
      // outside this class.
      if ((this.Returnboolean) && (Trans_Ajenas.encadenaDCC == 0)) {
        DtgWallLog.trace("Encadenar: Return = " + this.Returnboolean);
        DtgWallLog.debug("End Encadenar");
        return 1;
      }
      if ((this.Returnboolean) && (Trans_Ajenas.encadenaDCC == 1)) {
        DtgWallLog.trace("Encadenar: Return = " + this.Returnboolean);
        DtgWallLog.debug("End Encadenar");
        return 11;
      }
      ret = 3;
      DtgWallLog.trace("Encadenar: Return = " + this.Returnboolean);
      DtgWallLog.debug("End Encadenar");
    }
    catch (Exception ReturnException)
    {
      DtgWallLog.trace("Encadenar: Return = " + this.Returnboolean);
      DtgWallLog.debug("Exception in Encadenar");
      DtgJamLog.error("Wall Error", ReturnException);
      ret = 3;
    }
    return ret;
  }
  
  /**
   * Shows the screen chosen by an earlier step for the info timeout and writes the journal line,
   * then always ends through Fin_NoK2 (2).
   */
  protected int Cancelación_General8()
  {
    int ret = 0;
    try
    {
      DtgWallLog.debug("Begin Cancelación General");
      DtgWallLog.trace("Cancelación General: Parameter 1 = " + this.Pantalla);
      DtgWallLog.trace("Cancelación General: Parameter 2 = " + TimeOuts.PantallaInfo);
      DtgWallLog.trace("Cancelación General: Parameter 3 = " + Global.LineaADiario);
      
      WallGeneral_OpCancelada_General.execute(this.Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario);
      ret = 2;
      DtgWallLog.debug("End Cancelación General");
    }
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Cancelación General");
      DtgJamLog.error("Wall Error", ReturnException);
      ret = 2;
    }
    return ret;
  }
  
  /**
   * Only the exact string "1" enables these cards. Any other value sets the "not allowed" screen
   * and journal text and goes to cancellation (8), which then ends with false. A null
   * HabilitarAjenas throws and also goes to 8, but with Pantalla left unchanged.
   */
  protected int Ajenas_habilitadas_9()
  {
    int ret = 0;
    try
    {
      DtgWallLog.debug("Begin Ajenas habilitadas?");
      this.Returnboolean = Global.HabilitarAjenas.equals("1");
      if (!this.Returnboolean)
      {
        this.Pantalla = "Cliente_Tarjeta_NoOpera";
        Global.LineaADiario = "TARJETA NO PERMITIDA";
      }
      if (this.Returnboolean)
      {
        ret = 10;
        DtgWallLog.trace("Ajenas habilitadas?: Return = " + this.Returnboolean);
        DtgWallLog.debug("End Ajenas habilitadas?");
      }
      else
      {
        ret = 8;
        DtgWallLog.trace("Ajenas habilitadas?: Return = " + this.Returnboolean);
        DtgWallLog.debug("End Ajenas habilitadas?");
      }
    }
    catch (Exception ReturnException)
    {
      DtgWallLog.trace("Ajenas habilitadas?: Return = " + this.Returnboolean);
      DtgWallLog.debug("Exception in Ajenas habilitadas?");
      DtgJamLog.error("Wall Error", ReturnException);
      ret = 8;
    }
    return ret;
  }
  
  /**
   * A successful language choice leads to the PIN request (1); failure or an exception ends the
   * flow through Fin_NoK2 (2).
   */
  protected int Idioma10()
  {
    int ret = 0;
    try
    {
      DtgWallLog.debug("Begin Idioma");
      this.Returnboolean = WallPrincipal_SeleccionIdioma.execute();
      if (this.Returnboolean)
      {
        ret = 1;
        DtgWallLog.trace("Idioma: Return = " + this.Returnboolean);
        DtgWallLog.debug("End Idioma");
      }
      else
      {
        ret = 2;
        DtgWallLog.trace("Idioma: Return = " + this.Returnboolean);
        DtgWallLog.debug("End Idioma");
      }
    }
    catch (Exception ReturnException)
    {
      DtgWallLog.trace("Idioma: Return = " + this.Returnboolean);
      DtgWallLog.debug("Exception in Idioma");
      DtgJamLog.error("Wall Error", ReturnException);
      ret = 2;
    }
    return ret;
  }
  
  /**
   * Same PIN request as Peticion_PIN1, but it leaves encadenaDCC untouched and goes straight to
   * the transaction (6). That lets Transaccion6 see the flag still at 1 and run the chained
   * balance query.
   */
  protected int Peticion_PIN_DCC11()
  {
    int ret = 0;
    String PAN = "";
    try
    {
      DtgWallLog.debug("Begin Peticion PIN DCC");
      PAN = Tarjeta_Pista2.Pan;
      Global.initVarsTransaccion();
      DtgWallLog.trace("Peticion PIN DCC: Parameter 1 = " + PAN);
      this.Returnboolean = WallGeneral_PeticionPIN.execute(PAN);
      if (this.Returnboolean)
      {
        ret = 6;
        DtgWallLog.trace("Peticion PIN DCC: Return = " + this.Returnboolean);
        DtgWallLog.debug("End Peticion PIN DCC");
      }
      else
      {
        ret = 2;
        DtgWallLog.trace("Peticion PIN DCC: Return = " + this.Returnboolean);
        DtgWallLog.debug("End Peticion PIN DCC");
      }
    }
    catch (Exception ReturnException)
    {
      DtgWallLog.trace("Peticion PIN DCC: Return = " + this.Returnboolean);
      DtgWallLog.debug("Exception in Peticion PIN DCC");
      DtgJamLog.error("Wall Error", ReturnException);
      ret = 2;
    }
    return ret;
  }
}
