/*
 * Runs the payment submenu of the own-card flow as a small state machine, where each step method
 * returns the number of the next step and executeWallVoid keeps dispatching until a step returns
 * -1. The flow sets the header and pushes a crumb, loads the menu screen, waits for a key, and
 * then either runs a payment sub-flow (F1, F5, F2), goes back (F4), or cancels on any other
 * action. Terminal steps leave the exit code in returnWall: 2 for OK, 0 for not OK, 1 for main
 * menu and 3 for back. Esperar_Tecla5 stores the pressed key in returnString for Txn_Pagar6, and
 * sets Pantalla and Global.LineaADiario for Cancelación_General2.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallPrincipal_TarjetaPropia_Menu_Pagar implements JamWall
{
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  Logger log = LogUser.getLogger();
  /**
   * Screen name shown by the cancellation step. Only Esperar_Tecla5 assigns it, on ESCAPE or
   * TIMEOUT; for any other unexpected action it keeps its previous value, which starts as "".
   */
  String Pantalla = "";
  /**
   * Step numbers used as dispatch keys in executeWallVoid. The value -1, returned by terminal
   * steps, ends the loop.
   */
  protected static final int CMD_BEGINBRICK0=0;
  protected static final int CMD_FIN_OK__2_1=1;
  protected static final int CMD_CANCELACIÓN_GENERAL2=2;
  protected static final int CMD_FIN_NOK__0_3=3;
  protected static final int CMD_MENU_PAGAR4=4;
  protected static final int CMD_ESPERAR_TECLA5=5;
  protected static final int CMD_TXN_PAGAR6=6;
  protected static final int CMD_VOLVER__3_7=7;
  protected static final int CMD_MNU_PPAL__1_8=8;
  protected static final int CMD_REMOVER_CRUMB9=9;
  /**
   * Scratch results of the last step: returnString carries the pressed key from Esperar_Tecla5
   * into Txn_Pagar6, and returnInt holds the sub-flow's exit code.
   */
  boolean returnBoolean;
  String  returnString;
  int returnInt;
  /**
   * Exit code of the whole wall, set only by the four terminal steps and returned by execute.
   */
  int returnWall;
  private static Logger DtgWallLog = Logger.getLogger("WallTrace."+WallPrincipal_TarjetaPropia_Menu_Pagar.class.getSimpleName());

  
  public WallPrincipal_TarjetaPropia_Menu_Pagar()
  {
    DtgWallLog.debug("Executing constructor.");
   
  }
  /**
   * Runs the flow through the static entry point and discards its exit code.
   */
  public void executeApplInit(){
	  execute();
  } 
  
  /**
   * Builds a fresh instance on each call, so fields such as Pantalla and returnString never carry
   * over from a previous run.
   */
  public static int execute ()
  {
    WallPrincipal_TarjetaPropia_Menu_Pagar wall 
      = new WallPrincipal_TarjetaPropia_Menu_Pagar ();

    DtgWallLog.debug("Begin execute");
    wall.executeWallVoid ();
    DtgWallLog.debug("End execute");
    return wall.returnWall;
  } // execute

  /**
   * Dispatch loop. For example, pressing F4 goes 0 to 4 to 5 to 9 to 7, and Volver__3_7 then
   * returns -1 with returnWall set to 3.
   */
  public int executeWallVoid() 
  {
    DtgWallLog.debug("Begin executeWallVoid");
    int Command = CMD_BEGINBRICK0;

    do {
      switch (Command) 
      {
        case CMD_BEGINBRICK0 :
        {
          DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
          Command = BeginBrick0 ();
          break;
        }

        case CMD_FIN_OK__2_1 :
        {
          DtgWallLog.trace("executeWallVoid: Before Call : Fin OK (2)");
          Command = Fin_OK__2_1 ();
          break;
        }

        case CMD_CANCELACIÓN_GENERAL2 :
        {
          DtgWallLog.trace("executeWallVoid: Before Call : Cancelación General");
          Command = Cancelación_General2 ();
          break;
        }

        case CMD_FIN_NOK__0_3 :
        {
          DtgWallLog.trace("executeWallVoid: Before Call : Fin NOK (0)");
          Command = Fin_NOK__0_3 ();
          break;
        }

        case CMD_MENU_PAGAR4 :
        {
          DtgWallLog.trace("executeWallVoid: Before Call : Menu Pagar");
          Command = Menu_Pagar4 ();
          break;
        }

        case CMD_ESPERAR_TECLA5 :
        {
          DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
          Command = Esperar_Tecla5 ();
          break;
        }

        case CMD_TXN_PAGAR6 :
        {
          DtgWallLog.trace("executeWallVoid: Before Call : Txn Pagar");
          Command = Txn_Pagar6 ();
          break;
        }

        case CMD_VOLVER__3_7 :
        {
          DtgWallLog.trace("executeWallVoid: Before Call : Volver (3)");
          Command = Volver__3_7 ();
          break;
        }

        case CMD_MNU_PPAL__1_8 :
        {
          DtgWallLog.trace("executeWallVoid: Before Call : Mnu Ppal (1)");
          Command = Mnu_Ppal__1_8 ();
          break;
        }

        case CMD_REMOVER_CRUMB9 :
        {
          DtgWallLog.trace("executeWallVoid: Before Call : Remover Crumb");
          Command = Remover_Crumb9 ();
          break;
        }

      } // case
    } while (Command != -1);
  
    DtgWallLog.trace("executeWallVoid: Return = " + returnWall);
    DtgWallLog.debug("End executeWallVoid");
    return returnWall;
  } // executeWallVoid

  /**
   * Every path, including an exception, continues to the menu step, so the crumb push is not
   * retried.
   */
  protected int BeginBrick0() 
  {
    try {
      DtgWallLog.debug("Begin BeginBrick");
	  log.debug("Begin Wall");
	  // Sets the header and pushes one crumb. The crumb is popped by Remover_Crumb9 on F4.
	  Global.Operacion =  JamStringTable.getText("Cabecera_Pagar", JamApplGlobal.Language);
	  Global.addCrumb();
	  DtgWallLog.debug("End BeginBrick");
	  return CMD_MENU_PAGAR4;
    }
    catch (Exception e) 
    {
      DtgWallLog.debug("Exception in BeginBrick");
      DtgJamLog.error("Wall Error", e);
      return CMD_MENU_PAGAR4;
    }
  } // BeginBrick

  /**
   * Ends the loop with exit code 2.
   */
  protected int Fin_OK__2_1() 
  {
    try {
      DtgWallLog.debug("Begin Fin OK (2)");
      log.debug("FIN OK");
      returnWall = 2;
      DtgWallLog.debug("End Fin OK (2)");
      return -1;
    }
    catch (Exception e) 
    {
      DtgWallLog.debug("Exception in Fin OK (2)");
      DtgJamLog.error("Wall Error", e);
      return -1;
    }
  } // Fin OK

  /**
   * Shows the cancellation screen using the screen name, the info timeout and the journal line
   * prepared by Esperar_Tecla5. It always ends as not OK (0), even if that call throws.
   */
  protected int Cancelación_General2() 
  {
    try {
      DtgWallLog.debug("Begin Cancelación General");
      DtgWallLog.trace("Cancelación General: Parameter 1 = " + Pantalla);
      DtgWallLog.trace("Cancelación General: Parameter 2 = " + TimeOuts.PantallaInfo);
      DtgWallLog.trace("Cancelación General: Parameter 3 = " + Global.LineaADiario);
      
      WallGeneral_OpCancelada_General.execute(Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario);
      DtgWallLog.debug("End Cancelación General");
      return CMD_FIN_NOK__0_3;
    }
    catch (Exception e) 
    {
      DtgWallLog.debug("Exception in Cancelación General");
      DtgJamLog.error("Wall Error", e);
      return CMD_FIN_NOK__0_3;
    }
  } // Cancelación General

  protected int Fin_NOK__0_3() 
  {
    try {
      DtgWallLog.debug("Begin Fin NOK (0)");
      log.debug("FIN NOK");
      returnWall = 0;
      DtgWallLog.debug("End Fin NOK (0)");
      return -1;
    }
    catch (Exception e) 
    {
      DtgWallLog.debug("Exception in Fin NOK (0)");
      DtgJamLog.error("Wall Error", e);
      return -1;
    }
  } // Fin NOK

  /**
   * Picks the touch screen only when touch features are available and the touch-menu flag equals
   * "1"; otherwise it uses the function-key screen.
   */
  protected int Menu_Pagar4() 
  {
    try {
      DtgWallLog.debug("Begin Menu Pagar");
      // This local shadows the Pantalla field, so the field used by the cancellation step is not
      // changed here.
      String Pantalla = new String("");
  	
      if (Global.checkFuncionalidadesTouch() && Global.HabilitarMenuTouch.equals("1")){  	
  		Pantalla ="Cliente_MenuPropiasT_Pagar"; 
  	}else{
  		Pantalla ="Cliente_MenuPropiasF_Pagar"; 
      }    
      log.debug("Pantalla de Menu a Mostrar : "+Pantalla);
      DtgWallLog.trace("Menu Pagar: Parameter 1 = " + Pantalla);
      // The mask is loaded without being shown, and menuPropiasPagar runs afterwards. The boolean
      // result is only logged; the flow always goes on to wait for a key.
      returnBoolean = Peripheral.Screen.maskWithoutShow(Pantalla);
      Menus.menuPropiasPagar();
      DtgWallLog.trace("Menu Pagar: Return = " + returnBoolean);
      DtgWallLog.debug("End Menu Pagar");
      return CMD_ESPERAR_TECLA5;
    }
    catch (Exception e) 
    {
      DtgWallLog.trace("Menu Pagar: Return = " + returnBoolean);
      DtgWallLog.debug("Exception in Menu Pagar");
      DtgJamLog.error("Wall Error", e);
      return CMD_ESPERAR_TECLA5;
    }
  } // Menu Pagar

  protected int Esperar_Tecla5() 
  {
    try {
      DtgWallLog.debug("Begin Esperar Tecla");
      // Waits up to twice the menu timeout.
      Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu *2);
      returnString = Peripheral.Screen.waitAction();
      log.debug("Tecla pulsada en menú: " + returnString);
      
      // ESCAPE and TIMEOUT only prepare the cancellation screen and journal line. Neither matches
      // a function key below, so both fall through to the cancellation step.
      if (returnString.equals("ESCAPE")) 
      {
        Pantalla = "Cliente_Cancelada_PorCliente";
        Global.LineaADiario = "OPERACION CANCELADA EN SELECCION MENU PROPIAS"; 
      } else if (returnString.equals("TIMEOUT")) {
        Pantalla = "Cliente_Cancelada_TimeOut";
    	Global.LineaADiario = "TIMEOUT EN MENU PRINCIPAL";
      }
        
      // matches tests the whole string against the pattern, so only exactly "F1", "F5" or "F2"
      // start a transaction. Any other action goes to cancellation.
      if (returnString.matches("F1|F5|F2")){
        DtgWallLog.trace("Esperar Tecla: Return = " + returnString);
        DtgWallLog.debug("End Esperar Tecla");
        return CMD_TXN_PAGAR6;
      }else if(returnString.equals("F4")){
    	DtgWallLog.trace("Esperar Tecla: Return = " + returnString);
        DtgWallLog.debug("End Esperar Tecla");
        return CMD_REMOVER_CRUMB9;
      }   
      DtgWallLog.trace("Esperar Tecla: Return = " + returnString);
      DtgWallLog.debug("End Esperar Tecla");
      return CMD_CANCELACIÓN_GENERAL2;
    }
    catch (Exception e) 
    {
      DtgWallLog.trace("Esperar Tecla: Return = " + returnString);
      DtgWallLog.debug("Exception in Esperar Tecla");
      DtgJamLog.error("Wall Error", e);
      return CMD_CANCELACIÓN_GENERAL2;
    }
  } // Esperar Tecla

  /**
   * Runs the sub-flow chosen by the key stored in returnString and maps its exit code onto the
   * next step.
   */
  protected int Txn_Pagar6() 
  {
    try {
      DtgWallLog.debug("Begin Txn Pagar");
      // Default used when no key branch runs. Value 4 matches none of 1, 2 or 3, so it would end
      // the flow as not OK.
      returnInt = CMD_MENU_PAGAR4;
      
      if (returnString.matches("F1")) {
    	  returnInt = WallOperaciones_TarjetaPropia_PagoTarjeta.execute();
      } else if (returnString.matches("F5")) {
    	  // F5 first sets the journal line and prints it with the "General_ConFecha" format, then
    	  // picks the touch or function-key payments flow based on Global.Tactil.
    	  Global.LineaADiario = "PAGOS";
    	  WallManejo_Diario_Imprimir.execute("General_ConFecha");
    	  if (Global.Tactil){
    		  returnInt = WallOperaciones_TarjetaPropia_Pagos_ServInst.execute();
    	  } else{
    		  returnInt = WallOperaciones_TarjetaPropia_Pagos_Funcion.execute();
    	  }
      } else if (returnString.matches("F2")) {
    	  returnInt = WallOperaciones_TarjetaPropia_PagoPrestamos.execute();
      }
      
      
      // When monitoring is enabled, a transaction is sent for every sub-flow result except 1.
      if (returnInt != 1 && Diebold_Monitorizacion.monitorizar){
    	  Diebold_Monitorizacion.enviarTransaccion();
      }
      
      // On 3 (back), the crumbs the sub-flow added are popped back to this menu's own before the
      // menu is rebuilt. Otherwise crumbs would pile up on every redisplay.
      if (returnInt==3){
    	  Global.removeCrumb(JamStringTable.getText("Cabecera_Pagar", JamApplGlobal.Language));
      } 
      
      log.debug("Retorno ejecucion transaccion: "+returnInt +"-Encadenar:"+Global.Encadenar);
      // Result mapping: 2 goes to OK, 1 goes to the main menu, 3 redisplays this menu, and any
      // other value (0 included) ends as not OK.
      if(returnInt==2)
      {
          DtgWallLog.trace("Txn Pagar: Return = " + returnInt);
          DtgWallLog.debug("End Txn Pagar");
          return CMD_FIN_OK__2_1;
      }
      else 
      if(returnInt==1)
      {
    	  DtgWallLog.trace("Txn Pagar: Return = " + returnInt);
          DtgWallLog.debug("End Txn Pagar");
          return CMD_MNU_PPAL__1_8;
      }
      else 
      if(returnInt==3)
      {
          DtgWallLog.trace("Txn Pagar: Return = " + returnInt);
          DtgWallLog.debug("End Txn Pagar");
          return CMD_MENU_PAGAR4;
      }
      else
      {
          DtgWallLog.trace("Txn Pagar: Return = " + returnInt);
          DtgWallLog.debug("End Txn Pagar");
          return CMD_FIN_NOK__0_3;
      }
    }
    catch (Exception e) 
    {
    	// Any exception from a sub-flow ends this wall as not OK.
    	e.printStackTrace();
    	log.debug(e.toString());
      DtgWallLog.trace("Txn Pagar: Return = " + returnInt);
      DtgWallLog.debug("Exception in Txn Pagar");
      DtgJamLog.error("Wall Error", e);
      return CMD_FIN_NOK__0_3;
    }
  } // Txn Pagar

  /**
   * Ends the loop with exit code 3, which the caller can treat as going back.
   */
  protected int Volver__3_7() 
  {
    try {
      DtgWallLog.debug("Begin Volver (3)");
      log.debug("Volver");
      returnWall = 3;
      DtgWallLog.debug("End Volver (3)");
      return -1;
    }
    catch (Exception e) 
    {
      DtgWallLog.debug("Exception in Volver (3)");
      DtgJamLog.error("Wall Error", e);
      return -1;
    }
  } // Volver

  /**
   * Ends the loop with exit code 1, asking for the main menu.
   */
  protected int Mnu_Ppal__1_8() 
  {
    try {
      DtgWallLog.debug("Begin Mnu Ppal (1)");
      log.debug("Menú Ppal");
      returnWall = 1;
      DtgWallLog.debug("End Mnu Ppal (1)");
      return -1;
    }
    catch (Exception e) 
    {
      DtgWallLog.debug("Exception in Mnu Ppal (1)");
      DtgJamLog.error("Wall Error", e);
      return -1;
    }
  } // Mnu Ppal

  /**
   * Pops the crumb pushed in BeginBrick0 before returning 3. An exception here still leads to
   * Volver__3_7.
   */
  protected int Remover_Crumb9() 
  {
    try {
      DtgWallLog.debug("Begin Remover Crumb");
      Global.removeCrumb();
      DtgWallLog.debug("End Remover Crumb");
      return CMD_VOLVER__3_7;
    }
    catch (Exception e) 
    {
      DtgWallLog.debug("Exception in Remover Crumb");
      DtgJamLog.error("Wall Error", e);
      return CMD_VOLVER__3_7;
    }
  } // Remover Crumb

}
