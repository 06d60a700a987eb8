/*
 * Runs the "other operations" menu for an own-card session as a small state machine.
 * executeWallVoid starts at BeginBrick0 and keeps calling the step whose command number the
 * previous step returned, until a step returns -1. Menu_Otras3 builds and shows the menu screen,
 * Esperar_Tecla4 stores the pressed key in ReturnString, and Transaccion7 dispatches on that key
 * to the chosen operation wall. Cancelación_General5 shows a cancellation screen using the
 * Pantalla field and the journal line that Esperar_Tecla4 set. The three end steps store 0 (not
 * OK), 1 (back to menu) or 2 (OK) in ReturnWall, which execute returns.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallPrincipal_TarjetaPropia_InicioOtras implements JamWall
{
  /**
   * Exceptions caught in any step go to the shared "ApplExceptions" logger, while step entry and
   * exit tracing uses DtgWallLog below.
   */
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  Logger log = LogUser.getLogger();
  // User definitions

  String Pantalla = "";
  /**
   * Menu page: 1 for the first page, 2 once F8 is pressed in Esperar_Tecla4. It picks the screen
   * name, the typical menu variant and the key mapping in Transaccion7. Because execute builds a
   * new instance per run, it starts at 1 on every run and is never set back within a run.
   */
  int indPantalla = 1;

  // Command identifyers
  protected static final int CMD_BEGINBRICK0 = 0;
  /**
   * Each constant is both a case label in executeWallVoid and the value a step returns to pick the
   * next step; -1 is kept apart to stop the loop.
   */
  protected static final int CMD_FIN_NOK1 = 1;
  protected static final int CMD_FIN_OK2 = 2;
  protected static final int CMD_MENU_OTRAS3 = 3;
  protected static final int CMD_ESPERAR_TECLA4 = 4;
  protected static final int CMD_CANCELACIÓN_GENERAL5 = 5;
  protected static final int CMD_FIN_RETORNO_MENU6 = 6;
  protected static final int CMD_TRANSACCION7 = 7;

  // Return variables
  boolean Returnboolean;
  /**
   * Key name read by Esperar_Tecla4 and used by Transaccion7 on the next step, so the two must run
   * in that order.
   */
  String ReturnString;
  /**
   * Result code of the operation wall run by Transaccion7; it is set to 4 there first, which
   * matches no success code and so ends in Fin_NOK1.
   */
  int Returnint;

  // Wall return variable
  int ReturnWall;

  private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallPrincipal_TarjetaPropia_InicioOtras");

  public WallPrincipal_TarjetaPropia_InicioOtras()
  {
    DtgWallLog.debug("Executing constructor.");
  }

  public void executeApplInit()
  {
    execute();
  }

  /**
   * Each call gets a fresh instance, so indPantalla and Pantalla start from their initial values.
   * The result is ReturnWall as left by the end step (0, 1 or 2), or the int default 0 if an end
   * step throws before setting it.
   */
  static public int execute()
  {
    WallPrincipal_TarjetaPropia_InicioOtras Wall = new WallPrincipal_TarjetaPropia_InicioOtras();

    DtgWallLog.debug("Begin execute");
    Wall.executeWallVoid();
    DtgWallLog.debug("End execute");
    return Wall.ReturnWall;
  }

  public int executeWallVoid()
  {
    DtgWallLog.debug("Begin executeWallVoid");

    // The loop runs until a step returns -1; only Fin_NOK1, Fin_OK2 and Fin_Retorno_menu6 return
    // -1, so every run ends through one of them.
    int Command = CMD_BEGINBRICK0;
    do
    {
      switch(Command)
      {
        case CMD_BEGINBRICK0 :
        {
          DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
          Command = BeginBrick0();
          break;
        }
        case CMD_FIN_NOK1 :
        {
          DtgWallLog.trace("executeWallVoid: Before Call : Fin NOK");
          Command = Fin_NOK1();
          break;
        }
        case CMD_FIN_OK2 :
        {
          DtgWallLog.trace("executeWallVoid: Before Call : Fin OK");
          Command = Fin_OK2();
          break;
        }
        case CMD_MENU_OTRAS3 :
        {
          DtgWallLog.trace("executeWallVoid: Before Call : Menu Otras");
          Command = Menu_Otras3();
          break;
        }
        case CMD_ESPERAR_TECLA4 :
        {
          DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
          Command = Esperar_Tecla4();
          break;
        }
        case CMD_CANCELACIÓN_GENERAL5 :
        {
          DtgWallLog.trace("executeWallVoid: Before Call : Cancelación General");
          Command = Cancelación_General5();
          break;
        }
        case CMD_FIN_RETORNO_MENU6 :
        {
          DtgWallLog.trace("executeWallVoid: Before Call : Fin Retorno menu");
          Command = Fin_Retorno_menu6();
          break;
        }
        case CMD_TRANSACCION7 :
        {
          DtgWallLog.trace("executeWallVoid: Before Call : Transaccion");
          Command = Transaccion7();
          break;
        }
      }
    }
    while(Command != -1);
    DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
    DtgWallLog.debug("End executeWallVoid");
    return ReturnWall;
  }

  /**
   * Only logs; both the normal path and the catch go on to the menu step.
   */
  protected int BeginBrick0()
  {
    try
    {
      DtgWallLog.debug("Begin BeginBrick");
      log.debug("Begin Wall");
      DtgWallLog.debug("End BeginBrick");
      return CMD_MENU_OTRAS3;
    }
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in BeginBrick");
      DtgJamLog.error ("Wall Error", ReturnException);
      return CMD_MENU_OTRAS3;
    }
  }

  protected int Fin_NOK1()
  {
    try
    {
      DtgWallLog.debug("Begin Fin NOK");
      // Transaction variables are reset before the 0 result is stored; if the reset throws, the
      // catch still ends the loop, but ReturnWall keeps its earlier value.
      Global.initVarsTransaccion();

      log.debug("FIN NOK");
      ReturnWall = 0;
      DtgWallLog.debug("End Fin NOK");
      return -1;
    }
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Fin NOK");
      DtgJamLog.error ("Wall Error", ReturnException);
      return -1;
    }
  }

  /**
   * Success end: unlike the other two end steps, it does not reset the transaction variables, and
   * stores 2.
   */
  protected int Fin_OK2()
  {
    try
    {
      DtgWallLog.debug("Begin Fin OK");
      log.debug("InicioOtras.FIN OK");
      ReturnWall = 2;
      DtgWallLog.debug("End Fin OK");
      return -1;
    }
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Fin OK");
      DtgJamLog.error ("Wall Error", ReturnException);
      return -1;
    }
  }

  protected int Menu_Otras3()
  {
    try
    {
      DtgWallLog.debug("Begin Menu Otras");
      // This local hides the Pantalla field, so the menu screen name built here never overwrites
      // the cancellation screen name kept in the field.
      String Pantalla = new String("");

      //----------------------------------------------
      // -- Selección pantallas a mostrar según tipo Típico/Táctil
      //----------------------------------------------
      Pantalla = "Cliente_MenuOtrasPropiasF";
      // The touch screen is used only when touch functions are available and HabilitarMenuTouch is
      // exactly "1". The same test picks the menu below and the key mapping in Transaccion7, so
      // all three must stay in step.
      if (Global.checkFuncionalidadesTouch() && Global.HabilitarMenuTouch.equals("1")){
          Pantalla = "Cliente_MenuOtrasPropiasT";
      }

      // Page 2 adds the digit before the device suffix. For example, touch, page 2 and a note
      // acceptor give "Cliente_MenuOtrasPropiasT2_Aceptador", while typical, page 1 and a
      // dispenser give "Cliente_MenuOtrasPropiasF_Dispensador".
      if( indPantalla == 2)
      {
         Pantalla = Pantalla + indPantalla;
      }

      // Pantalla distinta según el equipo tenga aceptador o dispensador
      if (Peripheral.HasNotesDeposit)
         Pantalla = Pantalla + "_Aceptador";
      else
         Pantalla = Pantalla + "_Dispensador";

      log.debug("Pantalla de Menu a Mostrar : " + Pantalla);
      log.debug("Menu Ppal. Lenguage: "+ JamApplGlobal.Language +" Internal: " + JamApplGlobal.InternalLanguage);
      DtgWallLog.trace("Menu Otras: Parameter 1 = " + Pantalla); // Pantalla
      // The screen mask is loaded without being shown, the menu layout is set up next, and show()
      // then displays it; Returnboolean is only logged.
      Returnboolean = Peripheral.Screen.maskWithoutShow (Pantalla);

      //----------------------------------------------
      // -- Selección menú TPV según tipo Típico/Táctil
      //----------------------------------------------
      if (Global.checkFuncionalidadesTouch() && Global.HabilitarMenuTouch.equals("1")){
        // Touch mode has a single menu whatever indPantalla is; only the typical menu has a
        // separate page 2.
        Menus.menuPropiasOtrasTactil();
      } else {
        if( indPantalla == 2) {
          Menus.menuPropiasOtras2();
        } else {
          Menus.menuPropiasOtras();
        }
      }

      Peripheral.Screen.show();
      DtgWallLog.trace("Menu Otras: Return = " + Returnboolean);
      DtgWallLog.debug("End Menu Otras");
      // Even after an exception the flow goes on to wait for a key.
      return CMD_ESPERAR_TECLA4;
    }
    catch (Exception ReturnException)
    {
      DtgWallLog.trace("Menu Otras: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Menu Otras");
      DtgJamLog.error ("Wall Error", ReturnException);
      return CMD_ESPERAR_TECLA4;
    }
  }

  protected int Esperar_Tecla4()
  {
    try
    {
      DtgWallLog.debug("Begin Esperar Tecla");
      // Waits for a key under the menu timeout; "ESCAPE" and "TIMEOUT" are handled as
      // cancellations below.
      Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
      ReturnString = Peripheral.Screen.waitAction();
      log.debug("Tecla pulsada en menú: " + ReturnString);
      // Only ESCAPE and TIMEOUT set the screen and journal line for the cancellation step. Any
      // other unlisted key also reaches Cancelación_General5, but with Pantalla and LineaADiario
      // left as they were.
      if( ReturnString.equals("ESCAPE") )
      {
         Pantalla = "Cliente_Cancelada_PorCliente";
         Global.LineaADiario = "OPERACION CANCELADA EN SELECCION MENU PROPIAS OTRAS";
      }
      else
      {
          if( ReturnString.equals("TIMEOUT"))
          {
             Pantalla = "Cliente_Cancelada_TimeOut";
             Global.LineaADiario = "TIMEOUT EN MENU PRINCIPAL OTRAS";
          }
      }

      // F8 switches to page 2, and the check further down redraws the menu; pressing F8 again
      // keeps page 2.
      if( ReturnString.equals("F8")){
          indPantalla = 2;
      }

      // These keys start an operation in Transaccion7. Which operation runs depends on touch mode,
      // page and device, and on page 2 some of them map to nothing.
      if (ReturnString.equals("F1") || (ReturnString.equals("F2")) || (ReturnString.equals("F3")) || (ReturnString.equals("F5")) || (ReturnString.equals("F6")) || (ReturnString.equals("F7")) || ReturnString.equals("LETRAAF") || ReturnString.equals("LETRABF") || ReturnString.equals("LETRACF") || ReturnString.equals("LETRADF") || ReturnString.equals("LETRAEF") || ReturnString.equals("LETRAFF") || ReturnString.equals("LETRAGF") || ReturnString.equals("LETRAHF"))
      {
        DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
        DtgWallLog.debug("End Esperar Tecla");
        return CMD_TRANSACCION7;
      }

      // F4 ends the wall with result 1, back to the calling menu.
      if (ReturnString.equals("F4"))
      {
        DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
        DtgWallLog.debug("End Esperar Tecla");
        return CMD_FIN_RETORNO_MENU6;
      }

      if (ReturnString.equals("F8"))
      {
          DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
          DtgWallLog.debug("End Esperar Tecla");
          return CMD_MENU_OTRAS3;
      }

      DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
      DtgWallLog.debug("End Esperar Tecla");
      // Any other key, including ESCAPE and TIMEOUT, goes to the cancellation screen; an exception
      // here, such as a null key reaching equals, does too.
      return CMD_CANCELACIÓN_GENERAL5;
    }
    catch (Exception ReturnException)
    {
      DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
      DtgWallLog.debug("Exception in Esperar Tecla");
      DtgJamLog.error ("Wall Error", ReturnException);
      return CMD_CANCELACIÓN_GENERAL5;
    }
  }

  protected int Cancelación_General5()
  {
    try
    {
      DtgWallLog.debug("Begin Cancelación General");
      // Brick Invocation
      DtgWallLog.trace("Cancelación General: Parameter 1 = " + Pantalla); // Pantalla
      DtgWallLog.trace("Cancelación General: Parameter 2 = " + TimeOuts.PantallaInfo); // TimeOuts.PantallaInfo
      DtgWallLog.trace("Cancelación General: Parameter 3 = " + Global.LineaADiario); // Global.LineaADiario
      // Shows the screen chosen in Esperar_Tecla4 for the info timeout and passes the journal
      // line; the flow then always ends as not OK.
      WallGeneral_OpCancelada_General.execute(Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario);
      DtgWallLog.debug("End Cancelación General");
      return CMD_FIN_NOK1;
    }
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Cancelación General");
      DtgJamLog.error ("Wall Error", ReturnException);
      return CMD_FIN_NOK1;
    }
  }

  protected int Fin_Retorno_menu6()
  {
    try
    {
      DtgWallLog.debug("Begin Fin Retorno menu");
      // Same reset as Fin_NOK1; result 1 tells the caller to go back to its menu.
      Global.initVarsTransaccion();

      log.debug("FIN Retorno Menu");
      ReturnWall = 1;
      DtgWallLog.debug("End Fin Retorno menu");
      return -1;
    }
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Fin Retorno menu");
      DtgJamLog.error ("Wall Error", ReturnException);
      return -1;
    }
  }

  protected int Transaccion7()
  {
    try
    {
      DtgWallLog.debug("Begin Transaccion");
      // 4 is the default result. If the key maps to no operation (for example F5 on page 2), none
      // of the result checks below matches it and the wall ends as not OK.
      Returnint = 4;

      //----------------------------------------------
      // -- Selección Transacción según menú Típico/Táctil
      //----------------------------------------------
      if (Global.checkFuncionalidadesTouch() && Global.HabilitarMenuTouch.equals("1")){
          // Touch keys D to G change meaning with the device, and SolicitudTC is only reached with
          // a note acceptor. For example, LETRAEF is donations with an acceptor and prepaid top-up
          // with a dispenser.
          switch(ReturnString){
            case "LETRAAF":// Cambio del Pin
                // Only a PIN change that went through gives CMD_FIN_OK2; a failed or cancelled
                // one keeps the 4 above (not OK).
                if (WallOperaciones_TarjetaPropia_CambioPin.execute())
                  Returnint=CMD_FIN_OK2;
                // When chaining is on, a successful PIN change copies the new PIN block into the
                // one sent to the host and runs SMS key enrolment, whose result replaces the 2.
                if(Returnint==CMD_FIN_OK2 && Global.Encadenar){
                  Host_Envio.PinBlock=Host_Envio.NewPinBlock;
                  Returnint = WallOperaciones_TarjetaPropia_ClaveSMS_Afiliacion.execute();
                }
                break;

            case "LETRABF":// Clave SMS
                Returnint = WallOperaciones_TarjetaPropia_ClaveSMS.execute();
                break;

            case "LETRACF":// Actualización de Datos
                Returnint = WallOperaciones_TarjetaPropia_ActualizacionDatos.execute();
                break;

            case "LETRADF":
                // Solicitud de Tarjeta de Crédito (Aceptador)
                if (Peripheral.HasNotesDeposit) {
                    Returnint = WallOperaciones_TarjetaPropia_SolicitudTC.execute();
                } else {
                    // Donaciones (Dispensador)
                    Returnint = WallOperaciones_TarjetaPropia_Donaciones.execute();
                }
                break;

            case "LETRAEF":
                // Donaciones (Aceptador)
                if (Peripheral.HasNotesDeposit) {
                    Returnint = WallOperaciones_TarjetaPropia_Donaciones.execute();
                } else {
                    // Recarga Prepago (Dispensador)
                    Returnint = WallOperaciones_TarjetaPropia_RecargaPrepago.execute();
                }
                break;

            case "LETRAFF":
                // Recarga Prepago (Aceptador)
                if (Peripheral.HasNotesDeposit) {
                    Returnint = WallOperaciones_TarjetaPropia_RecargaPrepago.execute();
                } else {
                    // Cuotas (Dispensador)
                    Returnint = WallOperaciones_TarjetaPropia_Cuotas_Menu.execute();
                }
                break;

            case "LETRAGF":
                // Cuotas (Aceptador)
                if (Peripheral.HasNotesDeposit) {
                    Returnint = WallOperaciones_TarjetaPropia_Cuotas_Menu.execute();
                } else {
                    // Operativas Frecuentes (Dispensador)
                    Returnint = WallOperaciones_TarjetaPropia_Frecuentes_OpsFrecuentes.execute();
                }
                break;
            // LETRAHF is the last key in Esperar_Tecla4's accepted key list.
            case "LETRAHF":
                // Operativas Frecuentes (Aceptador)
                Returnint = WallOperaciones_TarjetaPropia_Frecuentes_OpsFrecuentes.execute();
                break;
          }
      } else {
          // Page 2 of the typical menu accepts F1 to F3 with an acceptor and F1 to F2 with a
          // dispenser; other keys keep the default 4.
          if( indPantalla == 2){
              if (Peripheral.HasNotesDeposit) {

                  if (ReturnString.equals("F1")){
                      // Donaciones
                      Returnint = WallOperaciones_TarjetaPropia_Donaciones.execute();
                  }else if((ReturnString.equals("F2"))){
                      //  Recarga Prepago
                      Returnint = WallOperaciones_TarjetaPropia_RecargaPrepago.execute();
                  }else if((ReturnString.equals("F3"))){
                      // Operativas Frecuentes
                      Returnint = WallOperaciones_TarjetaPropia_Frecuentes_OpsFrecuentes.execute();
                  }
              }else{
                  if (ReturnString.equals("F1")){
                      // Recarga Prepago
                      Returnint = WallOperaciones_TarjetaPropia_RecargaPrepago.execute();
                  }else if((ReturnString.equals("F2"))){
                      // Operativas Frecuentes
                      Returnint = WallOperaciones_TarjetaPropia_Frecuentes_OpsFrecuentes.execute();
                  }
              }

          } else{
              // Page 1 of the typical menu; F2 uses the same PIN change and chaining logic as
              // touch key LETRAAF.
              if((ReturnString.equals("F2")))
              {
                  if (WallOperaciones_TarjetaPropia_CambioPin.execute())
                      Returnint=CMD_FIN_OK2;
                  if(Returnint==CMD_FIN_OK2 && Global.Encadenar){
                      Host_Envio.PinBlock=Host_Envio.NewPinBlock;
                      Returnint = WallOperaciones_TarjetaPropia_ClaveSMS_Afiliacion.execute();
                  }
              }
              else if((ReturnString.equals("F1")))
              {
                  Returnint = WallOperaciones_TarjetaPropia_Consultas_Menu.execute();
              }
              else if((ReturnString.equals("F3")))
              {
                  Returnint = WallOperaciones_TarjetaPropia_Cuotas_Menu.execute();
              }
              else if((ReturnString.equals("F5")))
              {
                  Returnint = WallOperaciones_TarjetaPropia_ClaveSMS.execute();
              }
              else if((ReturnString.equals("F6")))
              {
                  // F6 depends on the device: card protection with a note acceptor, donations with
                  // a dispenser.
                  if (Peripheral.HasNotesDeposit)
                      Returnint = WallOperaciones_TarjetaPropia_ProteccionTarjetas.execute();
                  else
                      Returnint = WallOperaciones_TarjetaPropia_Donaciones.execute();
              }
              else if((ReturnString.equals("F7")))
              {
                  Returnint = WallOperaciones_TarjetaPropia_ActualizacionDatos.execute();
              }
              else if((ReturnString.equals("F8")))
              {

                  //Operativas Frecuentes.
                   Returnint = WallOperaciones_TarjetaPropia_Frecuentes_OpsFrecuentes.execute();

              }
          }
      }

      // Reports to monitoring, when enabled, for every result except 1 (the value of
      // CMD_FIN_NOK1).
      if (Returnint != CMD_FIN_NOK1 && Diebold_Monitorizacion.monitorizar)
        Diebold_Monitorizacion.enviarTransaccion();

      log.debug("Retorno ejecucion transaccion: " + Returnint + "-Encadenar:" + Global.Encadenar);
      // Results map to end steps: 1 or 3 go back to the menu, 2 is OK, and anything else,
      // including the default 4, is not OK. For example, an operation returning 3 ends this wall
      // with ReturnWall 1.
      if (Returnint==1 || Returnint==3)
      {
          DtgWallLog.trace("Transaccion: Return = " + Returnint);
          DtgWallLog.debug("End Transaccion");
          return CMD_FIN_RETORNO_MENU6;
      }
      if (Returnint==2)
      {
          DtgWallLog.trace("Transaccion: Return = " + Returnint);
          DtgWallLog.debug("End Transaccion");
          return CMD_FIN_OK2;
      }
      DtgWallLog.trace("Transaccion: Return = " + Returnint);
      DtgWallLog.debug("End Transaccion");
      return CMD_FIN_NOK1;
    }
    catch (Exception ReturnException)
    {
      DtgWallLog.trace("Transaccion: Return = " + Returnint);
      DtgWallLog.debug("Exception in Transaccion");
      DtgJamLog.error ("Wall Error", ReturnException);
      // An exception anywhere in dispatch ends as not OK, and monitoring is skipped.
      return CMD_FIN_NOK1;
    }
  }
}
