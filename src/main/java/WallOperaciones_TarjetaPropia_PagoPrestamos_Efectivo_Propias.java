/*
 * Runs a fixed chain of steps as a state machine and reports one of four exit codes (0 to 3) to
 * its caller. The static execute builds a fresh instance and drives executeWallVoid, which
 * dispatches on a command number. Each step calls one outside routine (a host send-and-receive, a
 * screen setup, or another wall's execute) and maps its result to the next command; only the Fin
 * steps return -1, after storing the exit code in ReturnWall. Steps share state through Mascara,
 * Returnboolean and Returnint and through static fields of Global, TimeOuts and
 * Trans_PagoPrestamos. Every step catches Exception, logs it and jumps to a fixed fallback step,
 * so such an exception never stops the loop.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PagoPrestamos_Efectivo_Propias implements JamWall {
   /**
    * Receives only the "Wall Error" entries written by each step's catch block, with the exception
    * attached.
    */
   private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    /**
     * Per-instance logger from LogUser; Fin_03 is the only step that writes to it.
     */
    Logger log = LogUser.getLogger();
   /**
    * Screen name passed to the cancellation walls in steps 4 and 13. Steps 6, 7 and 9 overwrite it
    * on their failure paths before routing to step 4, so the cancellation screen matches the step
    * that failed.
    */
   String Mascara = new String("");
   /**
    * Named step numbers that mirror the case labels in executeWallVoid; the switch and every
    * step's return statements use the literal numbers, so renumbering a step means changing the
    * constant, its case label and each return that targets it.
    */
   protected static final int CMD_BEGINBRICK0 = 0;
   protected static final int CMD_FIN_01 = 1;
   protected static final int CMD_FIN_32 = 2;
   protected static final int CMD_FIN_03 = 3;
   protected static final int CMD_CANCELACIÓN_OPCIONES4 = 4;
   protected static final int CMD_FIN_25 = 5;
   protected static final int CMD_CONSULTA_PRESTAMOS6 = 6;
   protected static final int CMD_RESULTADO_CONSULTA7 = 7;
   protected static final int CMD_SELECCION_PRÉSTAMO8 = 8;
   protected static final int CMD_CUENTA_VUELTO9 = 9;
   protected static final int CMD_DETALLE_DE_DEUDA10 = 10;
   protected static final int CMD_INGRESO_BILLETES11 = 11;
   protected static final int CMD_FIN_112 = 12;
   protected static final int CMD_OP_CANCELADA_EXPULSA13 = 13;
   /**
    * Last result of a sub-call. These fields are assigned only after the call returns, so when the
    * call itself throws, the catch block's trace shows the value left by an earlier step.
    */
   boolean Returnboolean;
   int Returnint;
   /**
    * Exit code read by execute: 0 from Fin_01 or Fin_03, 1 from Fin_112, 2 from Fin_25, 3 from
    * Fin_32.
    */
   int ReturnWall;
   private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoPrestamos_Efectivo_Propias");

   public WallOperaciones_TarjetaPropia_PagoPrestamos_Efectivo_Propias() {
      DtgWallLog.debug("Executing constructor.");
   }

   /**
    * Runs the whole flow and discards the exit code that execute returns.
    */
   public void executeApplInit() {
      execute();
   }

   /**
    * A new instance per call means Mascara and the Return fields never carry over between runs,
    * while the static Global, TimeOuts and Trans_PagoPrestamos fields do.
    */
   public static int execute() {
      WallOperaciones_TarjetaPropia_PagoPrestamos_Efectivo_Propias Wall = new WallOperaciones_TarjetaPropia_PagoPrestamos_Efectivo_Propias();
      DtgWallLog.debug("Begin execute");
      Wall.executeWallVoid();
      DtgWallLog.debug("End execute");
      return Wall.ReturnWall;
   }

   /**
    * Example trace: command 0 goes to 6; a successful query goes to 7; a set screen goes to 8;
    * selection result 2 goes to 9; account result 0 goes to 10; detail result 2 goes to 11; a true
    * result from banknote entry goes to 5, which sets exit code 2 and ends the loop.
    */
   public int executeWallVoid() {
      DtgWallLog.debug("Begin executeWallVoid");

      // Each step returns the next command to run; -1 ends the flow
      int Command;
      // Every step returns either -1 or one of the case values 0 to 13, so each pass finds a
      // matching case.
      for(Command = 0; Command != -1; ) {
         switch(Command) {
         case 0:
            DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
            Command = BeginBrick0();
            break;
         case 1:
            DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
            Command = Fin_01();
            break;
         case 2:
            DtgWallLog.trace("executeWallVoid: Before Call : Fin 3");
            Command = Fin_32();
            break;
         case 3:
            DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
            Command = Fin_03();
            break;
         case 4:
            DtgWallLog.trace("executeWallVoid: Before Call : Cancelación Opciones");
            Command = Cancelación_Opciones4();
            break;
         case 5:
            DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
            Command = Fin_25();
            break;
         case 6:
            DtgWallLog.trace("executeWallVoid: Before Call : Consulta Prestamos");
            Command = Consulta_Prestamos6();
            break;
         case 7:
            DtgWallLog.trace("executeWallVoid: Before Call : resultado-consulta");
            Command = resultado_consulta7();
            break;
         case 8:
            DtgWallLog.trace("executeWallVoid: Before Call : Seleccion Préstamo");
            Command = Seleccion_Préstamo8();
            break;
         case 9:
            DtgWallLog.trace("executeWallVoid: Before Call : Cuenta Vuelto");
            Command = Cuenta_Vuelto9();
            break;
         case 10:
            DtgWallLog.trace("executeWallVoid: Before Call : Detalle de Deuda");
            Command = Detalle_de_Deuda10();
            break;
         case 11:
            DtgWallLog.trace("executeWallVoid: Before Call : Ingreso billetes");
            Command = Ingreso_billetes11();
            break;
         case 12:
            DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
            Command = Fin_112();
            break;
         case 13:
            DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
            Command = Op_Cancelada_Expulsa13();
         }
      }

      DtgWallLog.trace("executeWallVoid: Return = " + this.ReturnWall);
      DtgWallLog.debug("End executeWallVoid");
      return this.ReturnWall;
   }

   /**
    * Continues to step 6 whether or not the setup call throws; a failure there is only logged.
    */
   protected int BeginBrick0() {
      try {
         DtgWallLog.debug("Begin BeginBrick");
          Ingresador.setNombreCarpetaImagenTarget();

         DtgWallLog.debug("End BeginBrick");
         return 6;
      } catch (Exception e) {
         DtgWallLog.debug("Exception in BeginBrick");
         DtgJamLog.error("Wall Error", e);
         return 6;
      }
   }

   /**
    * The four Fin steps differ only in the exit code they store. This one is reached from step 4
    * and as the fallback of step 10.
    */
   protected int Fin_01() {
      try {
         DtgWallLog.debug("Begin Fin 0");
         this.ReturnWall = 0;
         DtgWallLog.debug("End Fin 0");
         return -1;
      } catch (Exception e) {
         DtgWallLog.debug("Exception in Fin 0");
         DtgJamLog.error("Wall Error", e);
         return -1;
      }
   }

   protected int Fin_32() {
      try {
         DtgWallLog.debug("Begin Fin 3");
         this.ReturnWall = 3;
         DtgWallLog.debug("End Fin 3");
         return -1;
      } catch (Exception e) {
         DtgWallLog.debug("Exception in Fin 3");
         DtgJamLog.error("Wall Error", e);
         return -1;
      }
   }

   /**
    * Reached as the fallback of step 8 and after step 13; it also logs "Fin OK" to the
    * per-instance log.
    */
   protected int Fin_03() {
      try {
         DtgWallLog.debug("Begin Fin 0");
         this.log.debug("Fin OK");
         this.ReturnWall = 0;
         DtgWallLog.debug("End Fin 0");
         return -1;
      } catch (Exception e) {
         DtgWallLog.debug("Exception in Fin 0");
         DtgJamLog.error("Wall Error", e);
         return -1;
      }
   }

   /**
    * Uses the screen name and journal line left by whichever step failed. A false result ends with
    * exit code 1 via step 12; a true result or an exception ends with exit code 0 via step 1.
    */
   protected int Cancelación_Opciones4() {
      try {
         DtgWallLog.debug("Begin Cancelación Opciones");
         DtgWallLog.trace("Cancelación Opciones: Parameter 1 = " + this.Mascara);
         DtgWallLog.trace("Cancelación Opciones: Parameter 2 = " + TimeOuts.PantallaInfo);
         DtgWallLog.trace("Cancelación Opciones: Parameter 3 = " + Global.LineaADiario);
         this.Returnboolean = WallGeneral_OpCancelada_GeneralOpciones.execute(this.Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
         if(!this.Returnboolean) {
            DtgWallLog.trace("Cancelación Opciones: Return = " + this.Returnboolean);
            DtgWallLog.debug("End Cancelación Opciones");
            return 12;
         } else {
            DtgWallLog.trace("Cancelación Opciones: Return = " + this.Returnboolean);
            DtgWallLog.debug("End Cancelación Opciones");
            return 1;
         }
      } catch (Exception e) {
         DtgWallLog.trace("Cancelación Opciones: Return = " + this.Returnboolean);
         DtgWallLog.debug("Exception in Cancelación Opciones");
         DtgJamLog.error("Wall Error", e);
         return 1;
      }
   }

   protected int Fin_25() {
      try {
         DtgWallLog.debug("Begin Fin 2");
         this.ReturnWall = 2;
         DtgWallLog.debug("End Fin 2");
         return -1;
      } catch (Exception e) {
         DtgWallLog.debug("Exception in Fin 2");
         DtgJamLog.error("Wall Error", e);
         return -1;
      }
   }

   /**
    * Fills the request data first, then sends and waits with the general reception timeout;
    * success goes to step 7 and failure or an exception goes to step 4.
    */
   protected int Consulta_Prestamos6() {
      try {
         DtgWallLog.debug("Begin Consulta Prestamos");
         Host_Envio.setDatosConsultaPagoCuotaPrestamo();
         DtgWallLog.trace("Consulta Prestamos: Parameter 1 = true");
         DtgWallLog.trace("Consulta Prestamos: Parameter 2 = " + null);
         DtgWallLog.trace("Consulta Prestamos: Parameter 3 = " + TimeOuts.RecepcionGeneral);
         this.Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
         if(!this.Returnboolean) {
            // On failure, looks up the ISO 8583 action code in Global.FCodigosAccion and copies
            // the resulting screen text, screen name and journal text from ISO8583_CodigosAccion,
            // so step 4 shows the host's reason.
            Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
            Global.LineaAPantalla = ISO8583_CodigosAccion.LiteralPantalla;
            this.Mascara = ISO8583_CodigosAccion.PantallaPropia;
            Global.LineaADiario = ISO8583_CodigosAccion.LiteralDiario;
         }

         if(this.Returnboolean) {
            DtgWallLog.trace("Consulta Prestamos: Return = " + this.Returnboolean);
            DtgWallLog.debug("End Consulta Prestamos");
            return 7;
         } else {
            DtgWallLog.trace("Consulta Prestamos: Return = " + this.Returnboolean);
            DtgWallLog.debug("End Consulta Prestamos");
            return 4;
         }
      } catch (Exception e) {
         DtgWallLog.trace("Consulta Prestamos: Return = " + this.Returnboolean);
         DtgWallLog.debug("Exception in Consulta Prestamos");
         DtgJamLog.error("Wall Error", e);
         return 4;
      }
   }

   protected int resultado_consulta7() {
      try {
         DtgWallLog.debug("Begin resultado-consulta");
         // A false result sets a fixed journal line, the CodigoError0463 text in
         // JamApplGlobal.Language and the screen Cliente_MensajeOpciones before going to step 4;
         // true goes to selection.
         this.Returnboolean = Trans_PagoPrestamos.setPantallaPrestamos();
         if(!this.Returnboolean) {
            Global.LineaADiario = "ERROR: DENEGADA NO REGISTRA NINGUN PRESTAMO VIGENTE";
            Global.LineaAPantalla = JamStringTable.getText("CodigoError0463", JamApplGlobal.Language);
            this.Mascara = "Cliente_MensajeOpciones";
         }

         if(this.Returnboolean) {
            DtgWallLog.trace("resultado-consulta: Return = " + this.Returnboolean);
            DtgWallLog.debug("End resultado-consulta");
            return 8;
         } else {
            DtgWallLog.trace("resultado-consulta: Return = " + this.Returnboolean);
            DtgWallLog.debug("End resultado-consulta");
            return 4;
         }
      } catch (Exception e) {
         DtgWallLog.trace("resultado-consulta: Return = " + this.Returnboolean);
         DtgWallLog.debug("Exception in resultado-consulta");
         DtgJamLog.error("Wall Error", e);
         return 4;
      }
   }

   /**
    * Maps the selection sub-wall result: 2 to step 9, 3 to step 2 (exit 3) and 1 to step 12 (exit
    * 1). Any other value, or an exception, goes to step 3 (exit 0).
    */
   protected int Seleccion_Préstamo8() {
      try {
         DtgWallLog.debug("Begin Seleccion Préstamo");
         this.Returnint = WallOperaciones_TarjetaPropia_PagoPrestamos_Efectivo_Propias_SeleccionPrestamo.execute();
         if(this.Returnint == 2) {
            DtgWallLog.trace("Seleccion Préstamo: Return = " + this.Returnint);
            DtgWallLog.debug("End Seleccion Préstamo");
            return 9;
         } else if(this.Returnint == 3) {
            DtgWallLog.trace("Seleccion Préstamo: Return = " + this.Returnint);
            DtgWallLog.debug("End Seleccion Préstamo");
            return 2;
         } else if(this.Returnint == 1) {
            DtgWallLog.trace("Seleccion Préstamo: Return = " + this.Returnint);
            DtgWallLog.debug("End Seleccion Préstamo");
            return 12;
         } else {
            DtgWallLog.trace("Seleccion Préstamo: Return = " + this.Returnint);
            DtgWallLog.debug("End Seleccion Préstamo");
            return 3;
         }
      } catch (Exception e) {
         DtgWallLog.trace("Seleccion Préstamo: Return = " + this.Returnint);
         DtgWallLog.debug("Exception in Seleccion Préstamo");
         DtgJamLog.error("Wall Error", e);
         return 3;
      }
   }

   protected int Cuenta_Vuelto9() {
      try {
         DtgWallLog.debug("Begin Cuenta Vuelto");
         this.Returnint = WallManejo_Cuenta_Vuelto.execute();
         // Runs before the result is checked, so the destination account is overwritten on every
         // outcome, including a cancel.
         Trans_PagoPrestamos.CuentaSeleccionadaDestino = Global_CuentaVuelto.CuentaVuelto;
         // Result 2 sets cancel texts and then falls through to the final else, which routes it to
         // step 4.
         if(this.Returnint == 2) {
            this.Mascara = "Cliente_Cancelada_PorCliente";
            Global.LineaADiario = "CANCELADA LA SELECCION DE CUENTA VUELTO POR EL CLIENTE";
         }

         // 1 goes back to selection step 8 and 0 moves on to step 10. Steps 8, 9 and 10 can cycle,
         // because step 10 can also send the flow back here; the cycle ends only when a sub-wall
         // returns a value that leaves it.
         if(this.Returnint == 1) {
            DtgWallLog.trace("Cuenta Vuelto: Return = " + this.Returnint);
            DtgWallLog.debug("End Cuenta Vuelto");
            return 8;
         } else if(this.Returnint == 0) {
            DtgWallLog.trace("Cuenta Vuelto: Return = " + this.Returnint);
            DtgWallLog.debug("End Cuenta Vuelto");
            return 10;
         } else {
            DtgWallLog.trace("Cuenta Vuelto: Return = " + this.Returnint);
            DtgWallLog.debug("End Cuenta Vuelto");
            return 4;
         }
      } catch (Exception e) {
         DtgWallLog.trace("Cuenta Vuelto: Return = " + this.Returnint);
         DtgWallLog.debug("Exception in Cuenta Vuelto");
         DtgJamLog.error("Wall Error", e);
         return 4;
      }
   }

   /**
    * 3 goes back to step 9, 2 moves on to banknote entry, and 1 ends with exit code 1. Any other
    * value, or an exception, ends with exit code 0 via step 1.
    */
   protected int Detalle_de_Deuda10() {
      try {
         DtgWallLog.debug("Begin Detalle de Deuda");
         this.Returnint = WallOperaciones_TarjetaPropia_PagoPrestamos_Efectivo_DetalleDeuda.execute();
         if(this.Returnint == 3) {
            DtgWallLog.trace("Detalle de Deuda: Return = " + this.Returnint);
            DtgWallLog.debug("End Detalle de Deuda");
            return 9;
         } else if(this.Returnint == 2) {
            DtgWallLog.trace("Detalle de Deuda: Return = " + this.Returnint);
            DtgWallLog.debug("End Detalle de Deuda");
            return 11;
         } else if(this.Returnint == 1) {
            DtgWallLog.trace("Detalle de Deuda: Return = " + this.Returnint);
            DtgWallLog.debug("End Detalle de Deuda");
            return 12;
         } else {
            DtgWallLog.trace("Detalle de Deuda: Return = " + this.Returnint);
            DtgWallLog.debug("End Detalle de Deuda");
            return 1;
         }
      } catch (Exception e) {
         DtgWallLog.trace("Detalle de Deuda: Return = " + this.Returnint);
         DtgWallLog.debug("Exception in Detalle de Deuda");
         DtgJamLog.error("Wall Error", e);
         return 1;
      }
   }

   /**
    * true ends with exit code 2 via step 5; false or an exception goes to step 13 and then ends
    * with exit code 0.
    */
   protected int Ingreso_billetes11() {
      try {
         DtgWallLog.debug("Begin Ingreso billetes");
         this.Returnboolean = WallOperaciones_TarjetaPropia_PagoPrestamos_Efectivo_Billetes.execute();
         if(this.Returnboolean) {
            DtgWallLog.trace("Ingreso billetes: Return = " + this.Returnboolean);
            DtgWallLog.debug("End Ingreso billetes");
            return 5;
         } else {
            DtgWallLog.trace("Ingreso billetes: Return = " + this.Returnboolean);
            DtgWallLog.debug("End Ingreso billetes");
            return 13;
         }
      } catch (Exception e) {
         DtgWallLog.trace("Ingreso billetes: Return = " + this.Returnboolean);
         DtgWallLog.debug("Exception in Ingreso billetes");
         DtgJamLog.error("Wall Error", e);
         return 13;
      }
   }

   protected int Fin_112() {
      try {
         DtgWallLog.debug("Begin Fin 1");
         this.ReturnWall = 1;
         DtgWallLog.debug("End Fin 1");
         return -1;
      } catch (Exception e) {
         DtgWallLog.debug("Exception in Fin 1");
         DtgJamLog.error("Wall Error", e);
         return -1;
      }
   }

   protected int Op_Cancelada_Expulsa13() {
      try {
         DtgWallLog.debug("Begin Op.Cancelada Expulsa");
         DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + this.Mascara);
         DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
         DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
         // Unlike step 4, nothing branches on the outcome of this call; the flow always continues
         // to step 3 and exit code 0, even after an exception.
         WallGeneral_OpCancelada_General.execute(this.Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
         DtgWallLog.debug("End Op.Cancelada Expulsa");
         return 3;
      } catch (Exception e) {
         DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
         DtgJamLog.error("Wall Error", e);
         return 3;
      }
   }
}
