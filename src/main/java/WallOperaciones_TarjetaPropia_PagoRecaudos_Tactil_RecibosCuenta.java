/*
 * Runs one touch-screen step of a bill-payment flow: it checks that the customer has usable
 * accounts, optionally asks the host for pending receipts, lets the customer pick a receipt and a
 * source account, takes or derives the amount, writes journal lines and returns an exit code.
 * `execute` builds a fresh instance and `executeWallVoid` loops over integer commands, where each
 * brick method does its work and returns the next command. The bricks share state through instance
 * fields: the screen name in `Mascara`, the page index, the chosen receipt and account, and the
 * `montoOk` flag that later screens read. Only the four `Fin` bricks return -1, so every run ends
 * with `ReturnWall` set to 0, 1, 2 or 3. The usual path is BeginBrick, Hay cuentas, Consulta host,
 * optionally Solicitar Recibos and Hay recibos, then Recibos y Cuentas and Esperar Tecla, Set
 * Datos, one of the amount branches, and Fin 2.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil_RecibosCuenta implements JamWall {
   /**
    * Receives the stack trace of every exception caught inside a brick; all bricks log through it
    * with the same "Wall Error" message.
    */
   private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
   Logger log;
   /**
    * Name of the screen to load next, or the screen the cancellation wall shows; whichever brick
    * routes to Op.Cancelada Expulsa sets it first, and if none did, that wall gets the last
    * selection screen name.
    */
   String Mascara = new String("");
   String Diario = new String("");
   /**
    * Page number appended to the selection screen name; it starts at 1, F1 subtracts one and F3
    * adds one.
    */
   int IndicePantalla;
   /**
    * Index into `Host_Recepcion.RecibosPendientes`; -1 means no receipt chosen yet, and keys
    * LETRAAF to LETRADF set it to 0 through 3.
    */
   int ReciboSeleccionado;
   /**
    * Starts at 0, so the first account is highlighted and used when F8 is pressed before any
    * account key; digit keys 0F to 7F set it to 0 through 7.
    */
   int CuentaSeleccionada;

   /**
    * Becomes false after an amount fails validation or cannot be parsed; the selection screen then
    * keeps its "DiferenteCero" warning visible, and the amount screen turns its minimum and
    * maximum texts red.
    */
   boolean montoOk;

   /**
    * Command ids used by the dispatch loop; each brick returns one of these, or -1 to stop.
    */
   protected static final int CMD_BEGINBRICK0 = 0;
   protected static final int CMD_OP_CANCELADA_EXPULSA1 = 1;
   protected static final int CMD_FIN_02 = 2;
   protected static final int CMD_FIN_13 = 3;
   protected static final int CMD_FIN_24 = 4;
   protected static final int CMD_SOLICITAR_RECIBOS5 = 5;
   protected static final int CMD_RECIBOS_Y_CUENTAS6 = 6;
   protected static final int CMD_ESPERAR_TECLA7 = 7;
   protected static final int CMD_HAY_RECIBOS_8 = 8;
   protected static final int CMD_FIN_39 = 9;
   protected static final int CMD_CONSULTA_HOST_10 = 10;
   protected static final int CMD_SET_DATOS11 = 11;
   protected static final int CMD_VALIDAR_IMPORTE12 = 12;
   protected static final int CMD_VALIDAR_IMPORTE113 = 13;
   protected static final int CMD_IMPORTE14 = 14;
   protected static final int CMD_ESPERAR_IMPORTE15 = 15;
   protected static final int CMD_IMP__IMPORTE16 = 16;
   protected static final int CMD_HAY_CUENTAS_17 = 17;
   /**
    * Results of the last wall call or key wait, shared across bricks so that the catch blocks can
    * log them.
    */
   boolean Returnboolean;
   String ReturnString;

   /**
    * Exit code of the wall, written only by the Fin bricks: 0 or 1 from the cancellation outcome,
    * 2 after a completed amount, 3 after F4 on the selection screen.
    */
   int ReturnWall;

   private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil_RecibosCuenta");
   /**
    * Copied in by `execute` before the loop starts; Consulta host reads it to decide whether
    * receipts are requested from the host.
    */
   boolean ConsultarRecibos;

   /**
    * Receipt -1 and account 0 mean that in receipt mode only a receipt still has to be picked
    * before Continue is enabled.
    */
   public WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil_RecibosCuenta() {
      log = LogUser.getLogger();
      IndicePantalla = 1;
      ReciboSeleccionado = -1;
      CuentaSeleccionada = 0;
      montoOk = true;
      DtgWallLog.debug("Executing constructor.");
   }

   /**
    * Only prints an error, because this wall needs the `ConsultarRecibos` argument and so cannot
    * serve as an application's first wall.
    */
   public void executeApplInit() {
      System.err.println("Walls with parameters can´t be Initial Application Walls.");
   }

   /**
    * Each call builds a new instance, so page, selection and `montoOk` never carry over from an
    * earlier run.
    */
   public static int execute(boolean ConsultarRecibos) {
      WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil_RecibosCuenta Wall = new WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil_RecibosCuenta();
      DtgWallLog.debug("Begin execute");
      DtgWallLog.trace("execute: Parameter ConsultarRecibos = " + ConsultarRecibos);
      Wall.ConsultarRecibos = ConsultarRecibos;
      Wall.executeWallVoid();
      DtgWallLog.debug("End execute");
      return Wall.ReturnWall;
   }

   /**
    * Starts at BeginBrick and keeps dispatching until a brick returns -1; since each brick catches
    * its own exceptions and returns a command, an error moves the flow on instead of leaving the
    * loop.
    */
   public int executeWallVoid() {
      DtgWallLog.debug("Begin executeWallVoid");

      // Each brick returns the next command to run; -1 ends the wall.
      int Command = CMD_BEGINBRICK0;
      do {
         switch (Command) {
            case CMD_BEGINBRICK0:
               DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
               Command = BeginBrick0();
               break;
            case CMD_OP_CANCELADA_EXPULSA1:
               DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
               Command = Op_Cancelada_Expulsa1();
               break;
            case CMD_FIN_02:
               DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
               Command = Fin_02();
               break;
            case CMD_FIN_13:
               DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
               Command = Fin_13();
               break;
            case CMD_FIN_24:
               DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
               Command = Fin_24();
               break;
            case CMD_SOLICITAR_RECIBOS5:
               DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Recibos");
               Command = Solicitar_Recibos5();
               break;
            case CMD_RECIBOS_Y_CUENTAS6:
               DtgWallLog.trace("executeWallVoid: Before Call : Recibos y Cuentas");
               Command = Recibos_y_Cuentas6();
               break;
            case CMD_ESPERAR_TECLA7:
               DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
               Command = Esperar_Tecla7();
               break;
            case CMD_HAY_RECIBOS_8:
               DtgWallLog.trace("executeWallVoid: Before Call : Hay recibos?");
               Command = Hay_recibos_8();
               break;
            case CMD_FIN_39:
               DtgWallLog.trace("executeWallVoid: Before Call : Fin 3");
               Command = Fin_39();
               break;
            case CMD_CONSULTA_HOST_10:
               DtgWallLog.trace("executeWallVoid: Before Call : Consulta host?");
               Command = Consulta_host_10();
               break;
            case CMD_SET_DATOS11:
               DtgWallLog.trace("executeWallVoid: Before Call : Set Datos");
               Command = Set_Datos11();
               break;
            case CMD_VALIDAR_IMPORTE12:
               DtgWallLog.trace("executeWallVoid: Before Call : Validar importe");
               Command = Validar_importe12();
               break;
            case CMD_VALIDAR_IMPORTE113:
               DtgWallLog.trace("executeWallVoid: Before Call : Validar importe1");
               Command = Validar_importe113();
               break;
            case CMD_IMPORTE14:
               DtgWallLog.trace("executeWallVoid: Before Call : Importe");
               Command = Importe14();
               break;
            case CMD_ESPERAR_IMPORTE15:
               DtgWallLog.trace("executeWallVoid: Before Call : Esperar Importe");
               Command = Esperar_Importe15();
               break;
            case CMD_IMP__IMPORTE16:
               DtgWallLog.trace("executeWallVoid: Before Call : Imp. Importe");
               Command = Imp__Importe16();
               break;
            case CMD_HAY_CUENTAS_17:
               DtgWallLog.trace("executeWallVoid: Before Call : Hay cuentas?");
               Command = Hay_cuentas_17();
               break;
         }
      } while (Command != -1);
      DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
      DtgWallLog.debug("End executeWallVoid");
      return ReturnWall;
   }

   /**
    * Resets the private-debit display flag and the amount to "0" before accounts are counted. It
    * moves on to Hay cuentas even when an exception is caught.
    */
   protected int BeginBrick0() {
      try {
         DtgWallLog.debug("Begin BeginBrick");
         // With this false, Hay cuentas always discounts accounts of type
         // `TYPE_CUENTA_DEBITO_PRIVADA` during this wall.
         Trans_Cuentas.MostrarCTS = false;
         Trans_PagoRecaudos.Importe = "0";
         Trans_Cuentas.hayCuentas();
         DtgWallLog.debug("End BeginBrick");
         return CMD_HAY_CUENTAS_17;
      } catch (Exception ReturnException) {
         DtgWallLog.debug("Exception in BeginBrick");
         DtgJamLog.error("Wall Error", ReturnException);
         return CMD_HAY_CUENTAS_17;
      }
   }

   /**
    * Shows the screen held in `Mascara` using the info-screen timeout and the current journal
    * line. A false result ends with code 1; a true result or an exception ends with code 0.
    */
   protected int Op_Cancelada_Expulsa1() {
      try {
         DtgWallLog.debug("Begin Op.Cancelada Expulsa");
         DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
         DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
         DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
         // Callers set `Mascara` and `Global.LineaADiario` before routing here, for example
         // "Cliente_Cancelada_TimeOut" after a selection timeout.
         Returnboolean = WallGeneral_OpCancelada_GeneralOpciones.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
         if (!Returnboolean) {
            DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
            DtgWallLog.debug("End Op.Cancelada Expulsa");
            return CMD_FIN_13;
         } else {
            DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
            DtgWallLog.debug("End Op.Cancelada Expulsa");
            return CMD_FIN_02;
         }
      } catch (Exception ReturnException) {
         DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
         DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
         DtgJamLog.error("Wall Error", ReturnException);
         return CMD_FIN_02;
      }
   }

   /**
    * Ends the loop with exit code 0, which follows a true result from the cancellation wall or an
    * exception inside it.
    */
   protected int Fin_02() {
      try {
         DtgWallLog.debug("Begin Fin 0");
         ReturnWall = 0;
         DtgWallLog.debug("End Fin 0");
         return -1;
      } catch (Exception ReturnException) {
         DtgWallLog.debug("Exception in Fin 0");
         DtgJamLog.error("Wall Error", ReturnException);
         return -1;
      }
   }

   /**
    * Ends the loop with exit code 1, reached only when the cancellation wall returns false.
    */
   protected int Fin_13() {
      try {
         DtgWallLog.debug("Begin Fin 1");
         ReturnWall = 1;
         DtgWallLog.debug("End Fin 1");
         return -1;
      } catch (Exception ReturnException) {
         DtgWallLog.debug("Exception in Fin 1");
         DtgJamLog.error("Wall Error", ReturnException);
         return -1;
      }
   }

   /**
    * Ends the loop with exit code 2, reached after an amount is accepted or printed from Set
    * Datos' fixed-amount branch.
    */
   protected int Fin_24() {
      try {
         DtgWallLog.debug("Begin Fin 2");
         ReturnWall = 2;
         DtgWallLog.debug("End Fin 2");
         return -1;
      } catch (Exception ReturnException) {
         DtgWallLog.debug("Exception in Fin 2");
         DtgJamLog.error("Wall Error", ReturnException);
         return -1;
      }
   }

   /**
    * Fills the receipt query, sends it and waits up to `TimeOuts.RecepcionGeneral` for the reply.
    * On success it prepares the commission and goes to Hay recibos; on failure or exception it
    * goes to the cancellation screen.
    */
   protected int Solicitar_Recibos5() {
      try {
         DtgWallLog.debug("Begin Solicitar Recibos");
         Host_Envio.setDatosConsultaRecibosPagoRecaudos();
         DtgWallLog.trace("Solicitar Recibos: Parameter 1 = " + true);
         DtgWallLog.trace("Solicitar Recibos: Parameter 2 = " + null);
         DtgWallLog.trace("Solicitar Recibos: Parameter 3 = " + TimeOuts.RecepcionGeneral);
         Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
         if (Returnboolean) {
            Global.prepararComision();
         } else {
            // Looks up the host's action code in field 39 so that the cancellation wall shows the
            // screen and text tied to that code rather than a generic one.
            Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
            Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
            Mascara = Global.FCodigosAccion.PantallaPropia;
         }
         if (Returnboolean) {
            DtgWallLog.trace("Solicitar Recibos: Return = " + Returnboolean);
            DtgWallLog.debug("End Solicitar Recibos");
            return CMD_HAY_RECIBOS_8;
         } else {
            DtgWallLog.trace("Solicitar Recibos: Return = " + Returnboolean);
            DtgWallLog.debug("End Solicitar Recibos");
            return CMD_OP_CANCELADA_EXPULSA1;
         }
      } catch (Exception ReturnException) {
         DtgWallLog.trace("Solicitar Recibos: Return = " + Returnboolean);
         DtgWallLog.debug("Exception in Solicitar Recibos");
         DtgJamLog.error("Wall Error", ReturnException);
         return CMD_OP_CANCELADA_EXPULSA1;
      }
   }

   /**
    * Builds the selection screen name from the mode and the page, loads it without showing it,
    * applies highlights and disabled keys, then shows it. For example, receipt mode on page 2
    * loads "Cliente_PagoRecaudos_Tactil_SeleccionRecibosCuenta2". It always moves on to Esperar
    * Tecla, even after an exception.
    */
   protected int Recibos_y_Cuentas6() {
      try {
         DtgWallLog.debug("Begin Recibos y Cuentas");
         if (Trans_PagoRecaudos.ValBBDD)
            Mascara = "Cliente_PagoRecaudos_Tactil_SeleccionRecibosCuenta" + IndicePantalla;
         else
            Mascara = "Cliente_PagoRecaudos_Tactil_SeleccionImporteCuenta" + IndicePantalla;
         // Runs before the screen is loaded and before the Continue key is disabled; the disabled
         // keys collected in `Menus.Teclas` are applied only after those calls.
         Menus.inicializar();
         DtgWallLog.trace("Recibos y Cuentas: Parameter 1 = " + Mascara);
         Returnboolean = WallManejo_Pantalla_SinMostrar.execute(Mascara);

         log.debug("Trans_Cuentas.MostrarCredito: " + Trans_Cuentas.MostrarCredito);
         // Writes the account buttons for the current page before the selection highlights below
         // refer to them.
         Trans_Cuentas.setDatosAPantallaTactil(IndicePantalla);

         if (Trans_PagoRecaudos.ValBBDD) {
            Trans_PagoRecaudos.RecibosDisponibles();
         }

         // In receipt mode, Continue is greyed out and F8 disabled until a receipt is chosen,
         // because Set Datos indexes the receipt array with `ReciboSeleccionado`.
         if (ReciboSeleccionado == -1 && Trans_PagoRecaudos.ValBBDD) {
            Peripheral.Screen.executeCommand("TextoContinuar", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
            Peripheral.Screen.executeCommand("BotonContinuar", "SetImageName", "BT_FuncionPlomo.png");
            Peripheral.Screen.executeCommand("IconoContinuar", "SetImageName", "IC_B_FlechaDerechaInactivoNuevo.png");
            Menus.deshabilitarTecla("F8");
         }
         // The warning stays visible only after a failed amount; on the first display `montoOk` is
         // true and it is hidden.
         if (montoOk) {
            Peripheral.Screen.executeCommand("DiferenteCero", "Hide", null);
         }
         // Highlights the chosen receipt by number; for example, receipt 2 turns "BotonRecibo2" on
         // and "TextoRecibo2" white.
         if (ReciboSeleccionado != -1) {
            Peripheral.Screen.executeCommand("BotonRecibo" + ReciboSeleccionado, "SetImageName", "BT_Central_On.png");
            Peripheral.Screen.executeCommand("TextoRecibo" + ReciboSeleccionado, "SetForeground", Menus.COLOR_BLANCO);
         }
         if (CuentaSeleccionada != -1) {
            Peripheral.Screen.executeCommand("BotonCuenta" + CuentaSeleccionada, "SetImageName", "BT_Central_On.png");
            Peripheral.Screen.executeCommand("TextoCuenta" + CuentaSeleccionada, "SetForeground", Menus.COLOR_BLANCO);
         }

         // Disables every key that earlier calls added to `Menus.Teclas`; an empty string means
         // there is nothing to disable.
         if (!Menus.Teclas.equals("")) {
            log.debug("Teclas a deshabilitar: " + Menus.Teclas);
            Peripheral.Screen.disableKeys(Menus.Teclas);
         }
         Peripheral.Screen.show();

         DtgWallLog.trace("Recibos y Cuentas: Return = " + Returnboolean);
         DtgWallLog.debug("End Recibos y Cuentas");
         return CMD_ESPERAR_TECLA7;
      } catch (Exception ReturnException) {
         DtgWallLog.trace("Recibos y Cuentas: Return = " + Returnboolean);
         DtgWallLog.debug("Exception in Recibos y Cuentas");
         DtgJamLog.error("Wall Error", ReturnException);
         return CMD_ESPERAR_TECLA7;
      }
   }

   /**
    * Works in two passes over the returned action: the first updates the selection or page and
    * sets cancel texts, and the second picks the next brick. Selection and paging keys redraw the
    * screen, F8 goes to Set Datos, F4 ends with code 3, and every other result, including ESCAPE
    * and TIMEOUT, goes to the cancellation screen.
    */
   protected int Esperar_Tecla7() {
      try {
         DtgWallLog.debug("Begin Esperar Tecla");
         Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
         ReturnString = Peripheral.Screen.waitAction();
         log.debug("ReturnString: " + ReturnString);

         // Receipt keys map in order, so LETRAAF is 0 and LETRADF is 3.
         if (ReturnString.equals("LETRAAF"))
            ReciboSeleccionado = 0;
         else if (ReturnString.equals("LETRABF"))
            ReciboSeleccionado = 1;
         else if (ReturnString.equals("LETRACF"))
            ReciboSeleccionado = 2;
         else if (ReturnString.equals("LETRADF"))
            ReciboSeleccionado = 3;
         else if (ReturnString.matches("0F|1F|2F|3F|4F|5F|6F|7F"))
            CuentaSeleccionada = Integer.parseInt(ReturnString.substring(0, 1));
         else if (ReturnString.equals("F1"))
            IndicePantalla--;
         else if (ReturnString.equals("F3"))
            IndicePantalla++;

         // Sets the screen name and journal line that Op.Cancelada Expulsa shows. Any other
         // unknown action reaches it with `Mascara` still holding the selection screen name.
         if (ReturnString.equals("ESCAPE")) {
            Mascara = "Cliente_Cancelada_PorCliente";
            Global.LineaADiario = "CANCELADA LA SELECCION DE RECIBO Y CUENTA POR EL CLIENTE";
         } else if (ReturnString.equals("TIMEOUT")) {
            Mascara = "Cliente_Cancelada_TimeOut";
            Global.LineaADiario = "TIMEOUT EN SELECCION DE RECIBO Y CUENTA";
         }

         if (ReturnString.equals("F4")) {
            DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
            DtgWallLog.debug("End Esperar Tecla");
            return CMD_FIN_39;
         } else if (ReturnString.matches("LETRAAF|LETRABF|LETRACF|LETRADF|0F|1F|2F|3F|4F|5F|6F|7F|F1|F3")) {
            DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
            DtgWallLog.debug("End Esperar Tecla");
            return CMD_RECIBOS_Y_CUENTAS6;
         } else if (ReturnString.equals("F8")) {
            DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
            DtgWallLog.debug("End Esperar Tecla");
            return CMD_SET_DATOS11;
         } else {
            DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
            DtgWallLog.debug("End Esperar Tecla");
            return CMD_OP_CANCELADA_EXPULSA1;
         }
      } catch (Exception ReturnException) {
         DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
         DtgWallLog.debug("Exception in Esperar Tecla");
         DtgJamLog.error("Wall Error", ReturnException);
         return CMD_OP_CANCELADA_EXPULSA1;
      }
   }

   /**
    * Puts the pending receipts on screen through `setPantallaRecibos`. On false it sets error text
    * "CodigoError0683" on the message screen and cancels; on success it shows the selection
    * screen.
    */
   protected int Hay_recibos_8() {
      try {
         DtgWallLog.debug("Begin Hay recibos?");
         Returnboolean = Trans_PagoRecaudos.setPantallaRecibos();
         if (!Returnboolean) {
            Global.LineaADiario = "ERROR AL EXTRAER DATOS DE RECIBOS PENDIENTES";
            Global.LineaAPantalla = JamStringTable.getText("CodigoError0683", JamApplGlobal.Language);
            Mascara = "Cliente_MensajeOpciones";
         }
         if (Returnboolean) {
            DtgWallLog.trace("Hay recibos?: Return = " + Returnboolean);
            DtgWallLog.debug("End Hay recibos?");
            return CMD_RECIBOS_Y_CUENTAS6;
         } else {
            DtgWallLog.trace("Hay recibos?: Return = " + Returnboolean);
            DtgWallLog.debug("End Hay recibos?");
            return CMD_OP_CANCELADA_EXPULSA1;
         }
      } catch (Exception ReturnException) {
         DtgWallLog.trace("Hay recibos?: Return = " + Returnboolean);
         DtgWallLog.debug("Exception in Hay recibos?");
         DtgJamLog.error("Wall Error", ReturnException);
         return CMD_OP_CANCELADA_EXPULSA1;
      }
   }

   /**
    * Ends the loop with exit code 3, reached only by F4 on the selection screen.
    */
   protected int Fin_39() {
      try {
         DtgWallLog.debug("Begin Fin 3");
         ReturnWall = 3;
         DtgWallLog.debug("End Fin 3");
         return -1;
      } catch (Exception ReturnException) {
         DtgWallLog.debug("Exception in Fin 3");
         DtgJamLog.error("Wall Error", ReturnException);
         return -1;
      }
   }

   /**
    * The host is queried only when receipts come from the database and the caller asked for a
    * query. Otherwise the selection screen opens directly, so in receipt mode it works from
    * whatever `RecibosPendientes` already holds.
    */
   protected int Consulta_host_10() {
      try {
         DtgWallLog.debug("Begin Consulta host?");
         Returnboolean = Trans_PagoRecaudos.ValBBDD && ConsultarRecibos;
         if (Returnboolean) {
            DtgWallLog.trace("Consulta host?: Return = " + Returnboolean);
            DtgWallLog.debug("End Consulta host?");
            return CMD_SOLICITAR_RECIBOS5;
         } else {
            DtgWallLog.trace("Consulta host?: Return = " + Returnboolean);
            DtgWallLog.debug("End Consulta host?");
            return CMD_RECIBOS_Y_CUENTAS6;
         }
      } catch (Exception ReturnException) {
         DtgWallLog.trace("Consulta host?: Return = " + Returnboolean);
         DtgWallLog.debug("Exception in Consulta host?");
         DtgJamLog.error("Wall Error", ReturnException);
         return CMD_RECIBOS_Y_CUENTAS6;
      }
   }

   /**
    * Stores the chosen account and prints it to the journal. In receipt mode it then copies the
    * chosen receipt's number, due date, currency and amount limits, and picks the amount branch
    * from the two mode flags.
    */
   protected int Set_Datos11() {
      try {
         DtgWallLog.debug("Begin Set Datos");
         Trans_Cuentas.setCuentaOrigen(CuentaSeleccionada);
         WallManejo_Diario_Imprimir.execute("Cliente_CuentaOrigen");
         if (Trans_PagoRecaudos.ValBBDD) {
            // Fails with an exception when `ReciboSeleccionado` is -1 or outside the array; the
            // catch then shows the receipt error screen.
            Trans_PagoRecaudos.NumRecibo = Host_Recepcion.RecibosPendientes[ReciboSeleccionado].NumRecibo;
            // The due date arrives as eight digits (day, month, year) and is split 2/2/4 into
            // "DD/MM/YYYY". A shorter value throws and sends the flow to the message screen.
            Trans_PagoRecaudos.FechaVencimiento = Host_Recepcion.RecibosPendientes[ReciboSeleccionado].FechaVencimiento.substring(0, 2) + "/"
                    + Host_Recepcion.RecibosPendientes[ReciboSeleccionado].FechaVencimiento.substring(2, 4) + "/"
                    + Host_Recepcion.RecibosPendientes[ReciboSeleccionado].FechaVencimiento.substring(4, 8);
            Trans_PagoRecaudos.FechaVencimientoRecibida = Host_Recepcion.RecibosPendientes[ReciboSeleccionado].FechaVencimiento;

            Trans_PagoRecaudos.CodMoneda = Host_Recepcion.RecibosPendientes[ReciboSeleccionado].Moneda;

            // An empty currency code falls back to "604" for `CodMoneda` and the sign; the min and
            // max texts still use the receipt's raw `Moneda`.
            if (Trans_PagoRecaudos.CodMoneda.equals(""))
               Trans_PagoRecaudos.CodMoneda = "604";

            // Presets the amount to the receipt maximum; the fixed-amount branch prints this
            // value, and the entry branch resets it in Importe.
            Trans_PagoRecaudos.Importe = Host_Recepcion.RecibosPendientes[ReciboSeleccionado].ImporteMax;

            // Builds the limit texts for the amount screen, formatted with mask "9,999,999,990.00"
            // and trimmed of padding.
            Trans_PagoRecaudos.literalMinimo = "Monto mínimo: " + Global.getSignoMoneda(Host_Recepcion.RecibosPendientes[ReciboSeleccionado].Moneda)
                    + " " + new JamValidatorFNumber().getString(Host_Recepcion.RecibosPendientes[ReciboSeleccionado].ImporteMin, "9,999,999,990.00").trim();

            Trans_PagoRecaudos.literalMaximo = "Monto máximo: " + Global.getSignoMoneda(Host_Recepcion.RecibosPendientes[ReciboSeleccionado].Moneda)
                    + " " + new JamValidatorFNumber().getString(Host_Recepcion.RecibosPendientes[ReciboSeleccionado].ImporteMax, "9,999,999,990.00").trim();

            Trans_PagoRecaudos.SignoMoneda = Global.getSignoMoneda(Trans_PagoRecaudos.CodMoneda);
         }
         log.debug("Es ValBBDD ? : " + Trans_PagoRecaudos.ValBBDD);

         // Receipt mode without an amount to enter prints the journal and finishes; receipt mode
         // with amount entry opens the amount screen; the other mode validates the amount
         // directly.
         if (Trans_PagoRecaudos.ValBBDD && !Trans_PagoRecaudos.BBDDImporte) {
            DtgWallLog.debug("End Set Datos");
            return CMD_IMP__IMPORTE16;
         } else if (Trans_PagoRecaudos.ValBBDD && Trans_PagoRecaudos.BBDDImporte) {
            DtgWallLog.debug("End Set Datos");
            return CMD_IMPORTE14;
         } else {
            DtgWallLog.debug("End Set Datos");
            return CMD_VALIDAR_IMPORTE113;
         }
      } catch (Exception ReturnException) {
         DtgWallLog.debug("Exception in Set Datos");
         DtgJamLog.error("Wall Error", ReturnException);
         if (Trans_PagoRecaudos.ValBBDD) {
            Global.LineaADiario = "ERROR AL EXTRAER DATOS DE RECIBOS PENDIENTES";
            Global.LineaAPantalla = JamStringTable.getText("CodigoError0683", JamApplGlobal.Language);
            Mascara = "Cliente_MensajeOpciones";
            return CMD_OP_CANCELADA_EXPULSA1;
         }
         return CMD_VALIDAR_IMPORTE113;
      }
   }

   /**
    * Parses the entered amount and the receipt's limits as doubles and accepts only amounts with
    * min <= amount <= max and amount > 0. For example, with limits 10.00 and 50.00, an entry of 60
    * fails and returns to the amount screen with red limits, while 30 writes two journal lines and
    * ends with code 2.
    */
   protected int Validar_importe12() {
      try {
         DtgWallLog.debug("Begin Validar importe");
         Returnboolean = true;
         double importe;
         double importemin;
         double importeMax;

         log.debug("Entrando a validar importe");

         // An empty entry becomes "0" and is then rejected by the `importe <= 0` test rather than
         // raising a parse error.
         if (Trans_PagoRecaudos.Importe.equals(""))
            Trans_PagoRecaudos.Importe = "0";

         importe = Double.parseDouble(Trans_PagoRecaudos.Importe);
         importemin = Double.parseDouble(Host_Recepcion.RecibosPendientes[ReciboSeleccionado].ImporteMin);
         importeMax = Double.parseDouble(Host_Recepcion.RecibosPendientes[ReciboSeleccionado].ImporteMax);
         log.debug("importeMin: " + importemin + " importe: " + importe + " importeMax: " + importeMax);
         if (importemin > importe || importe > importeMax || importe <= 0) {
            Returnboolean = false;
            montoOk = false;
         } else {
            log.debug("Recibo Seleccionado: " + Trans_PagoRecaudos.NumRecibo + " .Fecha: " + Trans_PagoRecaudos.FechaVencimiento + " .Importe: " +Trans_PagoRecaudos.SignoMoneda + " "+ Trans_PagoRecaudos.Importe);
            Global.LineaADiario = "RECIBO: " + Trans_PagoRecaudos.NumRecibo.trim();
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            // Uses the narrower mask "9,999,990.00" for the journal, unlike the limit texts.
            Global.LineaADiario = "F.VCTO: " + Trans_PagoRecaudos.FechaVencimiento + " IMPORTE: " + Trans_PagoRecaudos.SignoMoneda + " " +
                    new JamValidatorFNumber().getString(Trans_PagoRecaudos.Importe, "9,999,990.00").trim();
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
         }

         log.debug("Returnboolean: " + Returnboolean );
         if (!Returnboolean) {
            DtgWallLog.trace("Validar importe: Return = " + Returnboolean);
            DtgWallLog.debug("End Validar importe");
            return CMD_IMPORTE14;
         } else {
            DtgWallLog.trace("Validar importe: Return = " + Returnboolean);
            DtgWallLog.debug("End Validar importe");
            return CMD_FIN_24;
         }
      } catch (Exception ReturnException) {
         DtgWallLog.trace("Validar importe: Return = " + Returnboolean);
         DtgWallLog.debug("Exception in Validar importe");
         DtgJamLog.error("Wall Error", ReturnException);
         // A non-numeric amount is handled like an out-of-range one: the flag is cleared and the
         // amount screen is shown again.
         montoOk = false;
         return CMD_IMPORTE14;
      }
   }

   /**
    * Checks the amount as a whole number greater than zero, without receipt limits. For example,
    * "0" or "12.50" (which throws on integer parsing) clear `montoOk` and return to the selection
    * screen with its warning shown, while "120" writes one journal line and ends with code 2.
    */
   protected int Validar_importe113() {
      try {
         DtgWallLog.debug("Begin Validar importe1");
         Returnboolean = true;
         int importe;

         log.debug("Entrando a validar importe");

         if (Trans_PagoRecaudos.Importe.equals(""))
            Trans_PagoRecaudos.Importe = "0";

         importe = Integer.parseInt(Trans_PagoRecaudos.Importe);
         log.debug("importe: " + importe);
         if (importe <= 0 ) {
            Returnboolean = false;
            montoOk = false;
         } else{
            log.debug("Importe: " + Trans_PagoRecaudos.SignoMoneda + " "+ Trans_PagoRecaudos.Importe);
            Global.LineaADiario = "IMPORTE: " + Trans_PagoRecaudos.SignoMoneda + " " +
                    new JamValidatorFNumber().getString(Trans_PagoRecaudos.Importe, "9,999,999,990.00").trim();
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
         }

         log.debug("Returnboolean: " + Returnboolean );
         if (!Returnboolean) {
            DtgWallLog.trace("Validar importe1: Return = " + Returnboolean);
            DtgWallLog.debug("End Validar importe1");
            return CMD_RECIBOS_Y_CUENTAS6;
         } else {
            DtgWallLog.trace("Validar importe1: Return = " + Returnboolean);
            DtgWallLog.debug("End Validar importe1");
            return CMD_FIN_24;
         }
      } catch (Exception ReturnException) {
         DtgWallLog.trace("Validar importe1: Return = " + Returnboolean);
         DtgWallLog.debug("Exception in Validar importe1");
         DtgJamLog.error("Wall Error", ReturnException);
         montoOk = false;
         return CMD_RECIBOS_Y_CUENTAS6;
      }
   }

   /**
    * Loads the amount entry screen with `Importe` reset to "0", so if nothing replaces it before
    * F8, validation sees 0 and fails. It then shows the screen and waits for input.
    */
   protected int Importe14() {
      try {
         DtgWallLog.debug("Begin Importe");
         Mascara = "Cliente_PagoRecaudos_Importe";
         Trans_PagoRecaudos.Importe = "0";
         DtgWallLog.trace("Importe: Parameter 1 = " + Mascara);
         Returnboolean = WallManejo_Pantalla_SinMostrar.execute(Mascara);
         // Red limit texts tell the customer that the last entry was out of range.
         if(!montoOk){
            Peripheral.Screen.executeCommand("TextoMinimo", "SetForeground", Menus.COLOR_ROJO);
            Peripheral.Screen.executeCommand("TextoMaximo", "SetForeground", Menus.COLOR_ROJO);
         }
         // This screen always hides the not-zero warning; out-of-range feedback comes only from
         // the red limits.
         Peripheral.Screen.executeCommand("DiferenteCero","Hide", null);
         Peripheral.Screen.show();
         DtgWallLog.trace("Importe: Return = " + Returnboolean);
         DtgWallLog.debug("End Importe");
         return CMD_ESPERAR_IMPORTE15;
      } catch (Exception ReturnException) {
         DtgWallLog.trace("Importe: Return = " + Returnboolean);
         DtgWallLog.debug("Exception in Importe");
         DtgJamLog.error("Wall Error", ReturnException);
         return CMD_ESPERAR_IMPORTE15;
      }
   }

   /**
    * F8 validates the entered amount, F4 returns to the selection screen with the chosen receipt,
    * account and page kept, and anything else cancels. For ESCAPE and TIMEOUT, a matching screen
    * and journal line are set first.
    */
   protected int Esperar_Importe15() {
      try {
         DtgWallLog.debug("Begin Esperar Importe");
         Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
         ReturnString = Peripheral.Screen.waitAction();

         log.debug("ReturnString: " + ReturnString);
         if (ReturnString.equals("ESCAPE")) {
            Mascara = "Cliente_Cancelada_PorCliente";
            Global.LineaADiario = "CANCELADA INGRESO DE IMPORTE POR EL CLIENTE";
         } else if (ReturnString.equals("TIMEOUT")) {
            Mascara = "Cliente_Cancelada_TimeOut";
            Global.LineaADiario = "TIMEOUT EN INGRESO DE IMPORTE";
         }

         if (ReturnString.equals("F8")) {
            DtgWallLog.trace("Esperar Importe: Return = " + ReturnString);
            DtgWallLog.debug("End Esperar Importe");
            return CMD_VALIDAR_IMPORTE12;
         } else if (ReturnString.equals("F4")) {
            DtgWallLog.trace("Esperar Importe: Return = " + ReturnString);
            DtgWallLog.debug("End Esperar Importe");
            return CMD_RECIBOS_Y_CUENTAS6;
         } else {
            DtgWallLog.trace("Esperar Importe: Return = " + ReturnString);
            DtgWallLog.debug("End Esperar Importe");
            return CMD_OP_CANCELADA_EXPULSA1;
         }
      } catch (Exception ReturnException) {
         DtgWallLog.trace("Esperar Importe: Return = " + ReturnString);
         DtgWallLog.debug("Exception in Esperar Importe");
         DtgJamLog.error("Wall Error", ReturnException);
         return CMD_OP_CANCELADA_EXPULSA1;
      }
   }

   /**
    * Writes two journal lines stamped with the system date in "DD/MM/YY hh:mm:ss" form: the
    * receipt number, then the due date and the preset amount. It prints them through
    * "General_Lineas2" and ends with code 2, even after an exception.
    */
   protected int Imp__Importe16() {
      try {
         DtgWallLog.debug("Begin Imp. Importe");
         log.debug("Recibo Seleccionado: " + Trans_PagoRecaudos.NumRecibo + " .Fecha: " + Trans_PagoRecaudos.FechaVencimiento + " .Importe: " +Trans_PagoRecaudos.SignoMoneda + " "+ Trans_PagoRecaudos.Importe);
         String fecha = new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY hh:mm:ss");
         fecha+=" ";
         Global.MultiLineaADiario[0] = fecha + "RECIBO: " + Trans_PagoRecaudos.NumRecibo.trim();
         Global.MultiLineaADiario[1] = fecha + "F.VCTO: "+ Trans_PagoRecaudos.FechaVencimiento + " IMPORTE: "+ Trans_PagoRecaudos.SignoMoneda + " " +
                 new JamValidatorFNumber().getString(Trans_PagoRecaudos.Importe, "9,999,990.00").trim();
         DtgWallLog.trace("Imp. Importe: Parameter 1 = General_Lineas2");
         WallManejo_Diario_Imprimir.execute("General_Lineas2");
         DtgWallLog.debug("End Imp. Importe");
         return CMD_FIN_24;
      } catch (Exception ReturnException) {
         DtgWallLog.debug("Exception in Imp. Importe");
         DtgJamLog.error("Wall Error", ReturnException);
         return CMD_FIN_24;
      }
   }

   /**
    * Counts the accounts that can be shown by subtracting hidden ones from `CantidadCuentas`. For
    * example, three accounts, one credit with `MostrarCredito` false and one private debit, leave
    * 1, which continues to Consulta host. A count of 0 shows "Cuentas_NoValidas" on the message
    * screen and cancels.
    */
   protected int Hay_cuentas_17() {
      try {
         DtgWallLog.debug("Begin Hay cuentas?");
         int CantidadCuentasValidas = Trans_Cuentas.CantidadCuentas;
         for (int i=0; i<Trans_Cuentas.CantidadCuentas; i++){
            // `&&` binds tighter than `||`, so an account is discounted when it is credit with
            // credit hidden, or private debit with private debit hidden.
            if((!Trans_Cuentas.MostrarCredito) && (Trans_Cuentas.TipoCuentas[i].equals(Trans_Cuentas.TYPE_CUENTA_CREDITO))
                    ||
                    (!Trans_Cuentas.MostrarCTS) && (Trans_Cuentas.TipoCuentas[i].equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA))){
               CantidadCuentasValidas--;
            }
         }
         log.debug("CantidadCuentasValidas: " + CantidadCuentasValidas );
         if(CantidadCuentasValidas >= 1){
            Returnboolean = true;
         }else{
            Returnboolean = false;
            Mascara = "Cliente_MensajeOpciones";
            Global.LineaADiario = "SIN CUENTAS VALIDAS PARA PAGAR";
            Global.LineaAPantalla = JamStringTable.getText("Cuentas_NoValidas", JamApplGlobal.Language);
         }

         if (Returnboolean) {
            DtgWallLog.trace("Hay cuentas?: Return = " + Returnboolean);
            DtgWallLog.debug("End Hay cuentas?");
            return CMD_CONSULTA_HOST_10;
         } else {
            DtgWallLog.trace("Hay cuentas?: Return = " + Returnboolean);
            DtgWallLog.debug("End Hay cuentas?");
            return CMD_OP_CANCELADA_EXPULSA1;
         }
      } catch (Exception ReturnException) {
         DtgWallLog.trace("Hay cuentas?: Return = " + Returnboolean);
         DtgWallLog.debug("Exception in Hay cuentas?");
         DtgJamLog.error("Wall Error", ReturnException);
         return CMD_OP_CANCELADA_EXPULSA1;
      }
   }

}
