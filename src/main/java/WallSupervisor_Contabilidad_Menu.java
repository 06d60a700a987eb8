import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallSupervisor_Contabilidad_Menu implements JamWall {

  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  private static Logger log = LogUser.getLogger();
	/**
	 * Selected menu number. It stays 0 when nothing valid was entered.
	 */
	int Opcion = 0;

  // Brick constants
  // Entrance (start) Bricks
  protected static final int CMD_BEGINBRICK0 = 0;
  protected static final int CMD_IMPRIMIR_ENTRADA1 = 1;
  protected static final int CMD_MENU_OPERADOR_ENTRADA2 = 2;
  protected static final int CMD_FIN3 = 3;
  // Brick Bricks
  protected static final int CMD__EN_SUPERVISOR_4 = 4;
  protected static final int CMD_IMPRIMIR_SALIDA5 = 5;
  protected static final int CMD_DISPENSADOR6 = 6;
  protected static final int CMD_NO_DISPONIBLE7 = 7;
  protected static final int CMD_TOTALES8 = 8;
  protected static final int CMD_INGRESADOR9 = 9;
  protected static final int CMD_TARJETAS10 = 10;
  protected static final int CMD_DISPENSADOR_MONEDAS11 = 11;
  // Local Variables
  String ReturnString;
  /**
   * Result of the last supervisor check; the catch block also logs it.
   */
  boolean Returnboolean;
  // Log4J instance
  private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallSupervisor_Contabilidad_Menu");

  // Constructor
  public WallSupervisor_Contabilidad_Menu() {
    DtgWallLog.debug( "Executing constructor." );
  }

  // Runs this wall at application init
  public void executeApplInit() {
	  execute();
  }
/* javadoc execute
  Static method. This is the way to run this object from another object's wall
 */
  public static void execute() {
    // Each call builds a new instance, so Opcion and the return fields start fresh on every run.
    WallSupervisor_Contabilidad_Menu Wall = new WallSupervisor_Contabilidad_Menu();
    DtgWallLog.debug( "Begin execute" );
    Wall.executeWallVoid();
    DtgWallLog.debug( "End execute" );
  } // end execute

  public void executeWallVoid() {
    DtgWallLog.debug( "Begin executeWallVoid" );
    // The wall always starts at the begin brick, and every run ends through FIN3.
    int Command = CMD_BEGINBRICK0;

    // Each brick returns the code of the next brick. The loop stops only when FIN3 returns -1. A
    // code with no matching case leaves Command unchanged, so the loop would repeat with that code
    // forever. Every brick shown returns one of the listed constants or -1.
    do {
      switch ( Command ) {
        case CMD_BEGINBRICK0:
          DtgWallLog.trace( "executeWallVoid: Before Call : BeginBrick" );
          Command = BeginBrick0();
          break;

        case CMD_IMPRIMIR_ENTRADA1:
          DtgWallLog.trace( "executeWallVoid: Before Call : Imprimir Entrada" );
          Command = Imprimir_Entrada1();
          break;

        case CMD_MENU_OPERADOR_ENTRADA2:
          DtgWallLog.trace( "executeWallVoid: Before Call : Menu operador Entrada" );
          Command = Menu_operador_Entrada2();
          break;

        case CMD_FIN3:
          DtgWallLog.trace( "executeWallVoid: Before Call : FIN" );
          Command = FIN3();
          break;

        case CMD__EN_SUPERVISOR_4:
          DtgWallLog.trace( "executeWallVoid: Before Call : \u00bfEn Supervisor?" );
          Command = __En_Supervisor_4();
          break;

        case CMD_IMPRIMIR_SALIDA5:
          DtgWallLog.trace( "executeWallVoid: Before Call : Imprimir SALIDA" );
          Command = Imprimir_SALIDA5();
          break;

        case CMD_DISPENSADOR6:
          DtgWallLog.trace( "executeWallVoid: Before Call : Dispensador" );
          Command = Dispensador6();
          break;

        case CMD_NO_DISPONIBLE7:
          DtgWallLog.trace( "executeWallVoid: Before Call : No Disponible" );
          Command = No_Disponible7();
          break;

        case CMD_TOTALES8:
          DtgWallLog.trace( "executeWallVoid: Before Call : Totales" );
          Command = Totales8();
          break;

        case CMD_INGRESADOR9:
          DtgWallLog.trace( "executeWallVoid: Before Call : Ingresador" );
          Command = Ingresador9();
          break;

        case CMD_TARJETAS10:
          DtgWallLog.trace( "executeWallVoid: Before Call : Tarjetas" );
          Command = Tarjetas10();
          break;

        case CMD_DISPENSADOR_MONEDAS11:
          DtgWallLog.trace( "executeWallVoid: Before Call : Dispensador Monedas" );
          Command = Dispensador_Monedas11();
          break;

      }
    } while ( Command != -1 );
    DtgWallLog.debug( "End executeWallVoid" );
  } // end executeWallVoid
/* javadoc BeginBrick0
  Begin
 */
  protected int BeginBrick0() {
    try {
      DtgWallLog.debug( "Begin BeginBrick" );

      DtgWallLog.debug( "End BeginBrick" );
      return CMD_IMPRIMIR_ENTRADA1;
    } catch( Exception ReturnException ) {
      DtgWallLog.debug( "Exception in BeginBrick" );
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_IMPRIMIR_ENTRADA1;
    } // end try-catch
  } // end BeginBrick
/* javadoc Imprimir_Entrada1
  Print a line declaring the start of the administrative menu
 */
  protected int Imprimir_Entrada1() {
    try {
      DtgWallLog.debug( "Begin Imprimir Entrada" );

      // The journal text is passed through the shared Global.LineaADiario field, so it must be set
      // before the journal wall is executed.
      Global.LineaADiario = "2.- CONTABILIDAD";
      DtgWallLog.trace( "Imprimir Entrada: Parameter 1 = General" );
      WallManejo_Diario_Imprimir.execute( "General" );

      DtgWallLog.debug( "End Imprimir Entrada" );
      return CMD_MENU_OPERADOR_ENTRADA2;
    } catch( Exception ReturnException ) {
      DtgWallLog.debug( "Exception in Imprimir Entrada" );
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_MENU_OPERADOR_ENTRADA2;
    } // end try-catch
  } // end Imprimir_Entrada
/* javadoc Menu_operador_Entrada2
  This Screen displays the Menu options for the Accounting menu  
 */
  protected int Menu_operador_Entrada2() {
    try {
      DtgWallLog.debug( "Begin Menu operador Entrada" );

      // Both inputs are cleared before the screen is shown, so a value typed on an earlier pass
      // can never pick an option on this pass.
      Supervisor.EntradaOpcion = "";
      Opcion = 0;
      DtgWallLog.trace( "Menu operador Entrada: Parameter 1 = Supervisor_Contabilidad_Menu" );
      ReturnString = WallSupervisor_Pantalla.execute( "Supervisor_Contabilidad_Menu" );

      if (ReturnString.equals("ENTER"))   {
        try {
          // A non-numeric or empty entry makes parseInt throw, and the empty catch leaves Opcion
          // at 0. No branch matches 0, so bad input falls through to the supervisor check and the
          // menu is shown again.
          Opcion = Integer.parseInt(Supervisor.EntradaOpcion);
          log.debug("Opcion tecleada en Menu contabilidad: " + Opcion);
        }
        catch(Exception e) {}
      }
      
      // Menu options are mapped by number and only act after ENTER. Option 3 always shows "not
      // available". Options 1 and 6 swap roles on the coin-dispenser flag: with a coin dispenser,
      // 1 is unavailable and 6 opens the coin menu; without one, 1 opens the dispenser menu and 6
      // is unavailable.
      if (  ((Opcion == 3) || (Opcion == 6 && !Peripheral.HasCoinsDispenser) || (Opcion == 1 && Peripheral.HasCoinsDispenser)) && ReturnString.equals("ENTER") ) {
        DtgWallLog.trace( "Menu operador Entrada: Return = " + ReturnString );
        DtgWallLog.debug( "End Menu operador Entrada" );
        return CMD_NO_DISPONIBLE7;
      }
      else if (Opcion == 1 && ReturnString.equals("ENTER") && !Peripheral.HasCoinsDispenser ) {
        DtgWallLog.trace( "Menu operador Entrada: Return = " + ReturnString );
        DtgWallLog.debug( "End Menu operador Entrada" );
        return CMD_DISPENSADOR6;
      }
      else if ( (ReturnString.equals("ESCAPE")) || ((Opcion == 9) && (ReturnString.equals("ENTER")))) {
        DtgWallLog.trace( "Menu operador Entrada: Return = " + ReturnString );
        DtgWallLog.debug( "End Menu operador Entrada" );
        return CMD_IMPRIMIR_SALIDA5;
      }
      else if ((Opcion == 5) && (ReturnString.equals("ENTER"))) {
        DtgWallLog.trace( "Menu operador Entrada: Return = " + ReturnString );
        DtgWallLog.debug( "End Menu operador Entrada" );
        return CMD_TOTALES8;
      }
      else if ((Opcion == 2) && (ReturnString.equals("ENTER"))) {
        DtgWallLog.trace( "Menu operador Entrada: Return = " + ReturnString );
        DtgWallLog.debug( "End Menu operador Entrada" );
        return CMD_INGRESADOR9;
      }
      else if ((Opcion == 4) && (ReturnString.equals("ENTER"))) {
        DtgWallLog.trace( "Menu operador Entrada: Return = " + ReturnString );
        DtgWallLog.debug( "End Menu operador Entrada" );
        return CMD_TARJETAS10;
      }
      else if ((Opcion == 6) && (ReturnString.equals("ENTER")) && Peripheral.HasCoinsDispenser) {
        DtgWallLog.trace( "Menu operador Entrada: Return = " + ReturnString );
        DtgWallLog.debug( "End Menu operador Entrada" );
        return CMD_DISPENSADOR_MONEDAS11;
      }
      DtgWallLog.trace( "Menu operador Entrada: Return = " + ReturnString );
      
      DtgWallLog.debug( "End Menu operador Entrada" );
      // Any other key or unmapped number goes through the supervisor check rather than straight
      // back to the menu. If that check fails, the operator is taken out of the menu.
      return CMD__EN_SUPERVISOR_4;
    } catch( Exception ReturnException ) {
       log.error("Excepcion pantalla Supervisor Menu Contabilidad: " + ReturnException);
      DtgWallLog.trace( "Menu operador Entrada: Return = " + ReturnString );
      DtgWallLog.debug( "Exception in Menu operador Entrada" );
      DtgJamLog.error("Wall Error", ReturnException);
      // A failure while showing or reading the menu is routed to the supervisor check like an
      // unknown option, so the operator is never left without a next step.
      return CMD__EN_SUPERVISOR_4;
    } // end try-catch
  } // end Menu_operador_Entrada
/* javadoc FIN3
  End brick: stops the wall loop
 */
  protected int FIN3() {
    try {
      DtgWallLog.debug( "Begin FIN" );

      DtgWallLog.debug( "End FIN" );
      return -1;
    } catch( Exception ReturnException ) {
      DtgWallLog.debug( "Exception in FIN" );
      DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    } // end try-catch
  } // end FIN
/* javadoc __En_Supervisor_4
   Comprueba si se es un usuario supervisor (lanza el login general),
   si no es supervisor te saca del modo administrador y	
   te devuelve al menu inicial
 */
  protected int __En_Supervisor_4() {
    try {
      DtgWallLog.debug( "Begin \u00bfEn Supervisor?" );

      // Every submenu and message returns here, so supervisor rights are checked again before each
      // redisplay of the menu. A false result, or an exception, leads to the exit journal line and
      // then to the end brick.
      Returnboolean = Supervisor.ControlSiSupervisor();
      if ( Returnboolean ) {
        DtgWallLog.trace( "\u00bfEn Supervisor?: Return = " + Returnboolean );

        DtgWallLog.debug( "End \u00bfEn Supervisor?" );
        return CMD_MENU_OPERADOR_ENTRADA2;
      } // end if
      DtgWallLog.trace( "\u00bfEn Supervisor?: Return = " + Returnboolean );

      DtgWallLog.debug( "End \u00bfEn Supervisor?" );
      return CMD_IMPRIMIR_SALIDA5;
    } catch( Exception ReturnException ) {
      DtgWallLog.trace( "\u00bfEn Supervisor?: Return = " + Returnboolean );
      DtgWallLog.debug( "Exception in \u00bfEn Supervisor?" );
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_IMPRIMIR_SALIDA5;
    } // end try-catch
  } // end __En_Supervisor
/* javadoc Imprimir_SALIDA5
  This method write a message in the log that indicate the administrative
  menu for "Accounting" have finished
 */
  protected int Imprimir_SALIDA5() {
    try {
      DtgWallLog.debug( "Begin Imprimir SALIDA" );

      // Set before the journal call for the same reason as the entry line. Every exit path goes
      // through here, so each entry to the menu is paired with an exit line.
      Global.LineaADiario = "SALIDA CONTABILIDAD";
      DtgWallLog.trace( "Imprimir SALIDA: Parameter 1 = General" );
      WallManejo_Diario_Imprimir.execute( "General" );

      DtgWallLog.debug( "End Imprimir SALIDA" );
      return CMD_FIN3;
    } catch( Exception ReturnException ) {
      DtgWallLog.debug( "Exception in Imprimir SALIDA" );
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_FIN3;
    } // end try-catch
  } // end Imprimir_SALIDA
/* javadoc Dispensador6
  This Method calls the screen for the hopper with bills
*/  
  protected int Dispensador6() {
    try {
      DtgWallLog.debug( "Begin Dispensador" );

      log.debug("ENTRADA CONTABILIDAD DISPENSADOR");
      WallSupervisor_Contabilidad_Dispensador_Menu.execute();

      DtgWallLog.debug( "End Dispensador" );
      return CMD__EN_SUPERVISOR_4;
    } catch( Exception ReturnException ) {
      DtgWallLog.debug( "Exception in Dispensador" );
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD__EN_SUPERVISOR_4;
    } // end try-catch
  } // end Dispensador
/* javadoc No_Disponible7
  Returns OPCION NO DISPONIBLE which means that the option is not available     
 */
  protected int No_Disponible7() {
    try {
      DtgWallLog.debug( "Begin No Disponible" );

      // The message screen reads both the message field and the first screen line. Both are set
      // before it is shown.
      Supervisor.Mensaje = "OPCION NO DISPONIBLE";
      Supervisor.PantallaLinea[0] = "OPCION NO DISPONIBLE";
      DtgWallLog.trace( "No Disponible: Parameter 1 = Supervisor_MensajeError" );
      ReturnString = WallSupervisor_Pantalla.execute( "Supervisor_MensajeError" );

      DtgWallLog.trace( "No Disponible: Return = " + ReturnString );
      DtgWallLog.debug( "End No Disponible" );
      return CMD__EN_SUPERVISOR_4;
    } catch( Exception ReturnException ) {
      DtgWallLog.trace( "No Disponible: Return = " + ReturnString );
      DtgWallLog.debug( "Exception in No Disponible" );
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD__EN_SUPERVISOR_4;
    } // end try-catch
  } // end No_Disponible
/* javadoc Totales8
   That option open the submenu "Totales"
   and in this submenu you will be able to view the totals of the cashbox     
 */  
  protected int Totales8() {
    try {
      DtgWallLog.debug( "Begin Totales" );
      WallSupervisor_Contabilidad_ConsultaTotalesHost.execute();

      DtgWallLog.debug( "End Totales" );
      return CMD__EN_SUPERVISOR_4;
    } catch( Exception ReturnException ) {
      DtgWallLog.debug( "Exception in Totales" );
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD__EN_SUPERVISOR_4;
    } // end try-catch
  } // end Totales
/* javadoc Ingresador9
Call the first screen that show the options for incomers 
 */ 
  protected int Ingresador9() {
    try {
      DtgWallLog.debug( "Begin Ingresador" );
      WallSupervisor_Contabilidad_Ingresador_Menu.execute();

      DtgWallLog.debug( "End Ingresador" );
      return CMD__EN_SUPERVISOR_4;
    } catch( Exception ReturnException ) {
      DtgWallLog.debug( "Exception in Ingresador" );
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD__EN_SUPERVISOR_4;
    } // end try-catch
  } // end Ingresador
/* javadoc Tarjetas10
  Call next Screen
 */  
  protected int Tarjetas10() {
    try {
      DtgWallLog.debug( "Begin Tarjetas" );
      WallSupervisor_Contabilidad_Tarjeta_Menu.execute();

      DtgWallLog.debug( "End Tarjetas" );
      return CMD__EN_SUPERVISOR_4;
    } catch( Exception ReturnException ) {
      DtgWallLog.debug( "Exception in Tarjetas" );
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD__EN_SUPERVISOR_4;
    } // end try-catch
  } // end Tarjetas
/* javadoc Dispensador_Monedas11
  In case that the terminal have a dispenser for coins,
  you will be able to access into this submenu.    
 */
  protected int Dispensador_Monedas11() {
    try {
      DtgWallLog.debug( "Begin Dispensador Monedas" );

      log.debug("ENTRADA CONTABILIDAD DISPENSADOR MONEDAS");
      // Calls the same submenu wall as Dispensador6. Only the log text tells the two apart.
      WallSupervisor_Contabilidad_Dispensador_Menu.execute();

      DtgWallLog.debug( "End Dispensador Monedas" );
      return CMD__EN_SUPERVISOR_4;
    } catch( Exception ReturnException ) {
      DtgWallLog.debug( "Exception in Dispensador Monedas" );
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD__EN_SUPERVISOR_4;
    } // end try-catch
  } // end Dispensador_Monedas
} // End of WallSupervisor_Contabilidad_Menu class
