/*
 * Runs the authorization stage of a cash deposit made with the customer's own card as a small
 * state machine. executeWallVoid starts at command 0 and calls the brick with that number; each
 * brick returns the next command, and the loop stops when a brick returns -1. A brick that hits an
 * exception logs it and returns a fallback command instead of ending the loop. When authorization
 * succeeds, the bricks journal the beneficiary, accept the notes, update the deposited totals and
 * show the success screen. The flow then cycles through card return, key wait, physical or digital
 * voucher and chaining before journaling the counters. The instance flags carry choices between
 * bricks, and only Ok, Menú and No Ok return -1, after setting ReturnWall to 2, 1 or 0.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_DepositoEfectivo_ProcAutorizacion implements JamWall {
   /**
    * Error logger that every brick's catch block writes to, separate from the per-wall trace
    * logger DtgWallLog.
    */
   private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
   Logger log = LogUser.getLogger();
   /**
    * Screen mask name chosen by Exito3 before the mask is loaded; Esperar_Tecla4 and
    * Voucher_Fisico6 reset it to empty, and no brick reads it after that.
    */
   String Mascara = new String("");
   /**
    * Set by Esperar_Tecla4 when a receipt is requested. It is never reset within a run, so a later
    * visit to the key wait still sees it. Together with DarReciboDigital it chooses the physical
    * voucher (6) or the digital voucher (13), and both are passed to the digital receipt wall.
    */
   boolean DarRecibo = false;
   boolean DarReciboDigital = false;
   /**
    * Becomes true only in Retiro_Tjta_14, when the card expel call returns 0. Exito3,
    * Esperar_Tecla4 and Verif__Ret__Tjta15 read it to decide the screen and the route.
    */
   boolean YaRetiroTarjeta = false;
   boolean Retroceder = false;
   /**
    * These values equal the case labels in executeWallVoid and the numbers the bricks return; the
    * dispatch itself uses the literals.
    */
   protected static final int CMD_BEGINBRICK0 = 0;
   protected static final int CMD_NO_OK1 = 1;
   protected static final int CMD_ACTUALIZAR_TOTALES2 = 2;
   protected static final int CMD_EXITO3 = 3;
   protected static final int CMD_ESPERAR_TECLA4 = 4;
   protected static final int CMD_ACEPTAR_BILLETES5 = 5;
   protected static final int CMD_VOUCHER_FISICO6 = 6;
   protected static final int CMD_OK7 = 7;
   protected static final int CMD_AUTORIZACION_Y_SCATI8 = 8;
   protected static final int CMD_MENÚ9 = 9;
   protected static final int CMD_CONTADORES_ACTUALES10 = 10;
   protected static final int CMD_IMP_TITULAR11 = 11;
   protected static final int CMD_ENCADENAR_C12 = 12;
   protected static final int CMD_VOUCHER_DIGITAL13 = 13;
   protected static final int CMD_RETIRO_TJTA_14 = 14;
   protected static final int CMD_VERIF__RET__TJTA15 = 15;
   /**
    * Scratch results of the last sub-wall or screen call, kept as fields so the catch blocks can
    * trace them too.
    */
   boolean Returnboolean;
   String ReturnString;
   int Returnint;
   /**
    * Result handed to the caller; it stays at the int default of 0 until a terminal brick sets it.
    */
   int ReturnWall;
   private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_DepositoEfectivo_ProcAutorizacion");

   public WallOperaciones_TarjetaPropia_DepositoEfectivo_ProcAutorizacion() {
      DtgWallLog.debug("Executing constructor.");
   }

   /**
    * Runs the whole wall on a fresh instance through execute and ignores the result, so this
    * instance's own fields stay untouched.
    */
   public void executeApplInit() {
      execute();
   }

   /**
    * A new instance per call means DarRecibo, DarReciboDigital and YaRetiroTarjeta start false on
    * every run.
    */
   public static int execute() {
      WallOperaciones_TarjetaPropia_DepositoEfectivo_ProcAutorizacion wall = new WallOperaciones_TarjetaPropia_DepositoEfectivo_ProcAutorizacion();
      DtgWallLog.debug("Begin execute");
      wall.executeWallVoid();
      DtgWallLog.debug("End execute");
      return wall.ReturnWall;
   }

   /**
    * Drives the bricks in sequence starting at BeginBrick0, which always hands over to
    * authorization (8). The returned value is the ReturnWall set by whichever terminal brick ended
    * the loop.
    */
   public int executeWallVoid() {
      DtgWallLog.debug("Begin executeWallVoid");
      int Command = 0;

      // Each brick returns the next command to run; -1 ends the wall
      do {
         switch(Command) {
         case 0:
            DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
            Command = this.BeginBrick0();
            break;
         case 1:
            DtgWallLog.trace("executeWallVoid: Before Call : No Ok");
            Command = this.No_Ok1();
            break;
         case 2:
            DtgWallLog.trace("executeWallVoid: Before Call : Actualizar totales");
            Command = this.Actualizar_totales2();
            break;
         case 3:
            DtgWallLog.trace("executeWallVoid: Before Call : Exito");
            Command = this.Exito3();
            break;
         case 4:
            DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
            Command = this.Esperar_Tecla4();
            break;
         case 5:
            DtgWallLog.trace("executeWallVoid: Before Call : Aceptar billetes");
            Command = this.Aceptar_billetes5();
            break;
         case 6:
            DtgWallLog.trace("executeWallVoid: Before Call : Voucher Fisico");
            Command = this.Voucher_Fisico6();
            break;
         case 7:
            DtgWallLog.trace("executeWallVoid: Before Call : Ok");
            Command = this.Ok7();
            break;
         case 8:
            DtgWallLog.trace("executeWallVoid: Before Call : Autorizacion y Scati");
            Command = this.Autorizacion_y_Scati8();
            break;
         case 9:
            DtgWallLog.trace("executeWallVoid: Before Call : Menú");
            Command = this.Menú9();
            break;
         case 10:
            DtgWallLog.trace("executeWallVoid: Before Call : Contadores Actuales");
            Command = this.Contadores_Actuales10();
            break;
         case 11:
            DtgWallLog.trace("executeWallVoid: Before Call : Imp Titular");
            Command = this.Imp_Titular11();
            break;
         case 12:
            DtgWallLog.trace("executeWallVoid: Before Call : Encadenar_C");
            Command = this.Encadenar_C12();
            break;
         case 13:
            DtgWallLog.trace("executeWallVoid: Before Call : Voucher Digital");
            Command = this.Voucher_Digital13();
            break;
         case 14:
            DtgWallLog.trace("executeWallVoid: Before Call : Retiro Tjta?");
            Command = this.Retiro_Tjta_14();
            break;
         case 15:
            DtgWallLog.trace("executeWallVoid: Before Call : Verif. Ret. Tjta");
            Command = this.Verif__Ret__Tjta15();
         }
      } while(Command != -1);

      DtgWallLog.trace("executeWallVoid: Return = " + this.ReturnWall);
      DtgWallLog.debug("End executeWallVoid");
      return this.ReturnWall;
   }

   /**
    * Entry brick; it does no work and routes to 8 on both the normal path and the exception path.
    */
   protected int BeginBrick0() {
      try {
         DtgWallLog.debug("Begin BeginBrick");
         DtgWallLog.debug("End BeginBrick");
         return 8;
      } catch (Exception ReturnException) {
         DtgWallLog.debug("Exception in BeginBrick");
         DtgJamLog.error("Wall Error", ReturnException);
         return 8;
      }
   }

   /**
    * Terminal brick for a failed authorization. It settles any pending notes, clears the
    * accepted-note record and reports 0.
    */
   protected int No_Ok1() {
      try {
         DtgWallLog.debug("Begin No Ok");
         // Cash-in still active: accept the notes before leaving
         if(Peripheral.NotesDeposit.getCashInStatus() == 3) {
            // The accept result goes into the journal line together with the device command status
            // and vendor error. The same result is then passed to
            // Dispositivos.checkRetractResultForDisabling.
            boolean result = Peripheral.NotesDeposit.accept();
            Global.LineaADiario = "ACCEPT POR CASHIN ACTIVO: " + result + " CS: " + Peripheral.NotesDeposit.getCommandStatusString() + " VI: " + Peripheral.NotesDeposit.getVendorInfoError();
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            Dispositivos.checkRetractResultForDisabling(result);
         }

         // Runs whether or not the cash-in was still active, so the record of accepted notes is
         // always emptied before leaving.
         Ingresador.clearAccepted();
         this.ReturnWall = 0;
         DtgWallLog.debug("End No Ok");
         return -1;
      } catch (Exception ReturnException) {
         DtgWallLog.debug("Exception in No Ok");
         DtgJamLog.error("Wall Error", ReturnException);
         return -1;
      }
   }

   protected int Actualizar_totales2() {
      try {
         DtgWallLog.debug("Begin Actualizar totales");
         // The deposited note amount is multiplied by 100 before being passed to the totals, so
         // 150 becomes 15000.
         Ingresador.actualizaTotalesIngresados(Trans_DepositoEfectivo.CodMoneda, Trans_DepositoEfectivo.ImporteIngresadoBilletes * 100);
         DtgWallLog.debug("End Actualizar totales");
         return 3;
      } catch (Exception ReturnException) {
         DtgWallLog.debug("Exception in Actualizar totales");
         DtgJamLog.error("Wall Error", ReturnException);
         return 3;
      }
   }

   /**
    * Builds the success screen and then hands over to the card-taken check (15). Because
    * Verif__Ret__Tjta15 and Retiro_Tjta_14 can route back here, this screen may be rebuilt more
    * than once in one run.
    */
   protected int Exito3() {
      try {
         DtgWallLog.debug("Begin Exito");
         // Fills the balance-screen data before the mask is loaded, so the mask shows current
         // values.
         Trans_Consultas.setDatosPantallaConsSaldo();
         this.Mascara = "Cliente_DepositoEfectivo_Exito";
         // Any cargo exchange type other than "0" selects the crossed-currency variant, and a
         // non-blank Glosa adds the Glosa variant. For example, "1" with Glosa "renta" gives
         // Cliente_DepositoEfectivo_Glosa_ExitoCruzada.
         if(!Host_Recepcion.tipoCambioCargo.equals("0")) {
            this.Mascara = "Cliente_DepositoEfectivo_ExitoCruzada";
            if(Trans_DepositoEfectivo.Glosa.trim().length() > 0) {
               this.Mascara = "Cliente_DepositoEfectivo_Glosa_ExitoCruzada";
            }
         } else {
            this.Mascara = "Cliente_DepositoEfectivo_Exito";
            if(Trans_DepositoEfectivo.Glosa.trim().length() > 0) {
               this.Mascara = "Cliente_DepositoEfectivo_Glosa_Exito";
            }
         }

         this.log.debug(this.Mascara);
         DtgWallLog.trace("Exito: Parameter 1 = " + this.Mascara);
         // The mask is loaded without being displayed, so the button, text and image changes below
         // are applied before show() makes the screen visible.
         this.Returnboolean = Peripheral.Screen.maskWithoutShow(this.Mascara);
         Trans_DepositoEfectivo.controlBotones();
         if(Global.SinTarjeta) {
            Peripheral.Screen.executeCommand("TextoFinalizar", "SetText", JamStringTable.getText("Tecla_Finalizar2", JamApplGlobal.Language));
         }

         // Once the card has been taken, the print button and print icon images are switched and
         // the card-removal animation is hidden.
         if(this.YaRetiroTarjeta) {
            this.log.debug("Ya retiro Tarjeta");
            Peripheral.Screen.executeCommand("BotonImprimir", "SetImageName", "BT_FuncionAzul_On.png");
            Peripheral.Screen.executeCommand("IconoImprimir", "SetImageName", "IC_B_ImprimirNuevo.png");
            Global.ocultaGifRetiro();
         } else {
            this.log.debug("No retiro tarjeta");
         }

         this.log.debug("Variable YaRetiroTarjeta: " + this.YaRetiroTarjeta);
         Peripheral.Screen.show();
         DtgWallLog.trace("Exito: Return = " + this.Returnboolean);
         DtgWallLog.debug("End Exito");
         return 15;
      } catch (Exception ReturnException) {
         DtgWallLog.trace("Exito: Return = " + this.Returnboolean);
         DtgWallLog.debug("Exception in Exito");
         DtgJamLog.error("Wall Error", ReturnException);
         return 15;
      }
   }

   /**
    * Waits for the customer's choice on the success screen and converts it into receipt flags and
    * a route. The voucher bricks are 6 and 13; every other outcome goes to the counters (10).
    */
   protected int Esperar_Tecla4() {
      try {
         DtgWallLog.debug("Begin Esperar Tecla");
         Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
         this.ReturnString = Peripheral.Screen.waitAction();
         // Encadenar is reset on every wait, so only an F4 press in this visit leaves it true.
         Global.Encadenar = false;
         this.log.debug(this.ReturnString);
         if(this.ReturnString.equals("F4")) {
            Global.Encadenar = true;
         } else if(this.ReturnString.equals("F8") || this.ReturnString.equals("ENTER") && Global.ImprimirActivado) {
            this.DarRecibo = true;
            // Digital receipt state 0 also requests a digital voucher. State 1 only writes a
            // journal line saying the customer does not qualify. Other states change nothing.
            if(Trans_VoucherDigital.ReciboDigitalEstado == 0) {
               this.DarReciboDigital = true;
            } else if(Trans_VoucherDigital.ReciboDigitalEstado == 1) {
               Global.LineaADiario = "CLIENTE NO APLICA VOUCHER DIGITAL";
               WallManejo_Diario_Imprimir.execute("General_ConFecha");
            }
         }

         this.Mascara = "";
         // Receipt requested with no digital voucher leads to the physical voucher (6). For
         // example, F8 with ReciboDigitalEstado 2 leaves DarReciboDigital false and gives 6.
         if((this.ReturnString.equals("F8") || this.ReturnString.equals("ENTER")) && this.DarRecibo && !this.DarReciboDigital) {
            DtgWallLog.trace("Esperar Tecla: Return = " + this.ReturnString);
            DtgWallLog.debug("End Esperar Tecla");
            return 6;
         } else if((this.ReturnString.equals("F8") || this.ReturnString.equals("ENTER")) && (this.DarRecibo && this.DarReciboDigital || !this.DarRecibo && this.DarReciboDigital)) {
            DtgWallLog.trace("Esperar Tecla: Return = " + this.ReturnString);
            DtgWallLog.debug("End Esperar Tecla");
            return 13;
         } else if(this.ReturnString.equals("F4") && !Global.ImprimirActivado) {
            DtgWallLog.trace("Esperar Tecla: Return = " + this.ReturnString);
            DtgWallLog.debug("End Esperar Tecla");
            return 10;
         } else if((this.ReturnString.equals("F3") || this.YaRetiroTarjeta) && !this.DarRecibo && !this.DarReciboDigital) {
            DtgWallLog.trace("Esperar Tecla: Return = " + this.ReturnString);
            DtgWallLog.debug("End Esperar Tecla");
            return 10;
         } else {
            DtgWallLog.trace("Esperar Tecla: Return = " + this.ReturnString);
            DtgWallLog.debug("End Esperar Tecla");
            return 10;
         }
      } catch (Exception ReturnException) {
         DtgWallLog.trace("Esperar Tecla: Return = " + this.ReturnString);
         DtgWallLog.debug("Exception in Esperar Tecla");
         DtgJamLog.error("Wall Error", ReturnException);
         return 10;
      }
   }

   /**
    * Accepts the inserted notes through the sub-wall and goes on to the totals update (2). The
    * boolean result is only traced and does not change the route.
    */
   protected int Aceptar_billetes5() {
      try {
         DtgWallLog.debug("Begin Aceptar billetes");
         this.Returnboolean = WallManejo_Ingresador_AceptarBilletes.execute();
         DtgWallLog.trace("Aceptar billetes: Return = " + this.Returnboolean);
         DtgWallLog.debug("End Aceptar billetes");
         return 2;
      } catch (Exception ReturnException) {
         DtgWallLog.trace("Aceptar billetes: Return = " + this.Returnboolean);
         DtgWallLog.debug("Exception in Aceptar billetes");
         DtgJamLog.error("Wall Error", ReturnException);
         return 2;
      }
   }

   /**
    * Prints the physical receipt through the chaining wall. The Glosa variant of the voucher is
    * used when Glosa is non-blank.
    */
   protected int Voucher_Fisico6() {
      try {
         DtgWallLog.debug("Begin Voucher Fisico");
         String Voucher = "Cliente_DepEfectivo";
         if(Trans_DepositoEfectivo.Glosa.trim().length() > 0) {
            Voucher = "Cliente_DepEfectivo_Glosa";
         }

         // Receipt data is set before the chaining wall runs, because that call prints the voucher
         // named in the second argument.
         Trans_DepositoEfectivo.setDatosRecibo();
         DtgWallLog.trace("Voucher Fisico: Parameter 1 = Cliente_Encadenamiento_ConReciboNuevo2");
         DtgWallLog.trace("Voucher Fisico: Parameter 2 = " + Voucher);
         DtgWallLog.trace("Voucher Fisico: Parameter 3 = " + TimeOuts.PantallaMenu);
         DtgWallLog.trace("Voucher Fisico: Parameter 4 = true");
         // The final true, compared with false in Encadenar_C12, marks the physical-receipt
         // chaining call. The screen waits up to TimeOuts.PantallaMenu.
         this.Returnboolean = WallOperaciones_Encadenar.execute("Cliente_Encadenamiento_ConReciboNuevo2", Voucher, TimeOuts.PantallaMenu, true);
         this.log.debug("Encadenar.Global.Encadenar: " + Global.Encadenar);
         this.Mascara = "";
         // If printing failed and a digital voucher is also wanted, the flow moves on to the
         // digital voucher (13); otherwise it goes to the counters (10).
         if(Global.ErrorImprimirVoucher && this.DarReciboDigital) {
            DtgWallLog.trace("Voucher Fisico: Return = " + this.Returnboolean);
            DtgWallLog.debug("End Voucher Fisico");
            return 13;
         } else {
            DtgWallLog.trace("Voucher Fisico: Return = " + this.Returnboolean);
            DtgWallLog.debug("End Voucher Fisico");
            return 10;
         }
      } catch (Exception ReturnException) {
         ReturnException.printStackTrace();
         DtgWallLog.trace("Voucher Fisico: Return = " + this.Returnboolean);
         DtgWallLog.debug("Exception in Voucher Fisico");
         DtgJamLog.error("Wall Error", ReturnException);
         return 10;
      }
   }

   /**
    * Terminal brick for a finished deposit. It settles any pending notes, clears the print-error
    * flag and the accepted-note record, and reports 2.
    */
   protected int Ok7() {
      try {
         DtgWallLog.debug("Begin Ok");
         // Cash-in still active: accept the notes before leaving
         if(Peripheral.NotesDeposit.getCashInStatus() == 3) {
            boolean result = Peripheral.NotesDeposit.accept();
            Global.LineaADiario = "ACCEPT POR CASHIN ACTIVO: " + result + " CS: " + Peripheral.NotesDeposit.getCommandStatusString() + " VI: " + Peripheral.NotesDeposit.getVendorInfoError();
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            Dispositivos.checkRetractResultForDisabling(result);
         }

         // Clearing the flag here keeps a print failure in this run from affecting the routing of
         // the next run that reads it.
         Global.ErrorImprimirVoucher = false;
         Ingresador.clearAccepted();
         this.ReturnWall = 2;
         DtgWallLog.debug("End Ok");
         return -1;
      } catch (Exception ReturnException) {
         DtgWallLog.debug("Exception in Ok");
         DtgJamLog.error("Wall Error", ReturnException);
         return -1;
      }
   }

   /**
    * Runs the authorization sub-wall and maps its result to the next brick: 2 gives the
    * beneficiary journal (11), 1 gives the menu exit (9), and anything else, including an
    * exception, gives No Ok (1).
    */
   protected int Autorizacion_y_Scati8() {
      try {
         DtgWallLog.debug("Begin Autorizacion y Scati");
         this.Returnint = WallOperaciones_TarjetaPropia_DepositoEfectivo_Autorizacion.execute();
         // The Scati message is sent only for an approved authorization, before any notes are
         // accepted.
         if(this.Returnint == 2) {
            WallScati_Envio.execute("Scati_Operacion");
         }

         if(this.Returnint == 2) {
            DtgWallLog.trace("Autorizacion y Scati: Return = " + this.Returnint);
            DtgWallLog.debug("End Autorizacion y Scati");
            return 11;
         } else if(this.Returnint == 1) {
            DtgWallLog.trace("Autorizacion y Scati: Return = " + this.Returnint);
            DtgWallLog.debug("End Autorizacion y Scati");
            return 9;
         } else {
            DtgWallLog.trace("Autorizacion y Scati: Return = " + this.Returnint);
            DtgWallLog.debug("End Autorizacion y Scati");
            return 1;
         }
      } catch (Exception ReturnException) {
         DtgWallLog.trace("Autorizacion y Scati: Return = " + this.Returnint);
         DtgWallLog.debug("Exception in Autorizacion y Scati");
         DtgJamLog.error("Wall Error", ReturnException);
         return 1;
      }
   }

   /**
    * Terminal brick for returning to the menu. It sets Encadenar so that chaining continues,
    * settles any pending notes, and reports 1.
    */
   protected int Menú9() {
      try {
         DtgWallLog.debug("Begin Menú");
         Global.Encadenar = true;
         // Cash-in still active: accept the notes before leaving
         if(Peripheral.NotesDeposit.getCashInStatus() == 3) {
            boolean result = Peripheral.NotesDeposit.accept();
            Global.LineaADiario = "ACCEPT POR CASHIN ACTIVO: " + result + " CS: " + Peripheral.NotesDeposit.getCommandStatusString() + " VI: " + Peripheral.NotesDeposit.getVendorInfoError();
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            Dispositivos.checkRetractResultForDisabling(result);
         }

         Ingresador.clearAccepted();
         this.ReturnWall = 1;
         DtgWallLog.debug("End Menú");
         return -1;
      } catch (Exception ReturnException) {
         DtgWallLog.debug("Exception in Menú");
         DtgJamLog.error("Wall Error", ReturnException);
         return -1;
      }
   }

   /**
    * Records the previous dispensed and deposited totals, with index 0 for soles and index 1 for
    * dollars. Each value has its leading zeros removed and is then formatted with the
    * 9999999999,990.00 pattern. The current counters are then journaled, and the flow continues to
    * Ok (7) whether or not the journal call succeeds.
    */
   protected int Contadores_Actuales10() {
      try {
         DtgWallLog.debug("Begin Contadores Actuales");
         // The deposited totals are also read from Dispensador.FTotalesSIA, the same structure as
         // the dispensed totals, but they are stored in Ingresador.AcumuladoAnterior.
         String DispAux = Util_Translator.deleteCerosLeft(Dispensador.FTotalesSIA.PagadoSoles);
         Dispensador.AcumuladoAnterior[0] = new JamValidatorFNumber().getString(DispAux, "9999999999,990.00");
         DispAux = Util_Translator.deleteCerosLeft(Dispensador.FTotalesSIA.PagadoDolares);
         Dispensador.AcumuladoAnterior[1] = new JamValidatorFNumber().getString(DispAux, "9999999999,990.00");
         this.log.debug("Dispensados.Soles: " + Dispensador.AcumuladoAnterior[0] + " Dolares: " + Dispensador.AcumuladoAnterior[1]);
         DispAux = Util_Translator.deleteCerosLeft(Dispensador.FTotalesSIA.IngresadoSoles);
         Ingresador.AcumuladoAnterior[0] = new JamValidatorFNumber().getString(DispAux, "9999999999,990.00");
         DispAux = Util_Translator.deleteCerosLeft(Dispensador.FTotalesSIA.IngresadoDolares);
         Ingresador.AcumuladoAnterior[1] = new JamValidatorFNumber().getString(DispAux, "9999999999,990.00");
         this.log.debug("Ingresados.Soles: " + Ingresador.AcumuladoAnterior[0] + " Dolares: " + Ingresador.AcumuladoAnterior[1]);
         this.Returnboolean = WallGeneral_Journal_ContadoresActuales.execute();
         DtgWallLog.trace("Contadores Actuales: Return = " + this.Returnboolean);
         DtgWallLog.debug("End Contadores Actuales");
         return 7;
      } catch (Exception ReturnException) {
         DtgWallLog.trace("Contadores Actuales: Return = " + this.Returnboolean);
         DtgWallLog.debug("Exception in Contadores Actuales");
         DtgJamLog.error("Wall Error", ReturnException);
         return 7;
      }
   }

   /**
    * Writes the beneficiary returned by the host to the journal with a dated line, then moves on
    * to accepting the notes (5).
    */
   protected int Imp_Titular11() {
      try {
         DtgWallLog.debug("Begin Imp Titular");
         Global.LineaADiario = "BENEFICIARIO: " + Host_Recepcion.Beneficiario;
         DtgWallLog.trace("Imp Titular: Parameter 1 = General_ConFecha");
         WallManejo_Diario_Imprimir.execute("General_ConFecha");
         DtgWallLog.debug("End Imp Titular");
         return 5;
      } catch (Exception ReturnException) {
         DtgWallLog.debug("Exception in Imp Titular");
         DtgJamLog.error("Wall Error", ReturnException);
         return 5;
      }
   }

   /**
    * Runs the chaining screen that offers an email receipt, with printing off (false), and then
    * goes to the counters (10) whatever the result.
    */
   protected int Encadenar_C12() {
      try {
         DtgWallLog.debug("Begin Encadenar_C");
         String Recibo = "Cliente_DepEfectivo";
         if(Trans_DepositoEfectivo.Glosa.trim().length() > 0) {
            Recibo = "Cliente_DepEfectivo_Glosa";
         }

         DtgWallLog.trace("Encadenar_C: Parameter 1 = Cliente_Encadenamiento_ConRecibo_CorreoNuevo2");
         DtgWallLog.trace("Encadenar_C: Parameter 2 = " + Recibo);
         DtgWallLog.trace("Encadenar_C: Parameter 3 = " + TimeOuts.PantallaMenu);
         DtgWallLog.trace("Encadenar_C: Parameter 4 = false");
         this.Returnboolean = WallOperaciones_Encadenar.execute("Cliente_Encadenamiento_ConRecibo_CorreoNuevo2", Recibo, TimeOuts.PantallaMenu, false);
         DtgWallLog.trace("Encadenar_C: Return = " + this.Returnboolean);
         DtgWallLog.debug("End Encadenar_C");
         return 10;
      } catch (Exception ReturnException) {
         DtgWallLog.trace("Encadenar_C: Return = " + this.Returnboolean);
         DtgWallLog.debug("Exception in Encadenar_C");
         DtgJamLog.error("Wall Error", ReturnException);
         return 10;
      }
   }

   /**
    * Delegates the digital receipt to the receipt wall and routes on its result. 1 goes back to
    * the success screen (3), and 0 goes to the email chaining (12). 3 goes to the counters only
    * when a print error is flagged. Any other value, or an exception, falls back to the physical
    * voucher (6).
    */
   protected int Voucher_Digital13() {
      try {
         DtgWallLog.debug("Begin Voucher Digital");
         DtgWallLog.trace("Voucher Digital: Parameter 1 = " + this.DarRecibo);
         DtgWallLog.trace("Voucher Digital: Parameter 2 = " + this.DarReciboDigital);
         DtgWallLog.trace("Voucher Digital: Parameter 3 = ");
         this.Returnint = WallManejo_Recibo_Digital2.execute(this.DarRecibo, this.DarReciboDigital, "");
         if(this.Returnint == 1) {
            DtgWallLog.trace("Voucher Digital: Return = " + this.Returnint);
            DtgWallLog.debug("End Voucher Digital");
            return 3;
         } else if(this.Returnint == 0) {
            DtgWallLog.trace("Voucher Digital: Return = " + this.Returnint);
            DtgWallLog.debug("End Voucher Digital");
            return 12;
         } else if(this.Returnint == 3 && Global.ErrorImprimirVoucher) {
            DtgWallLog.trace("Voucher Digital: Return = " + this.Returnint);
            DtgWallLog.debug("End Voucher Digital");
            return 10;
         } else {
            DtgWallLog.trace("Voucher Digital: Return = " + this.Returnint);
            DtgWallLog.debug("End Voucher Digital");
            return 6;
         }
      } catch (Exception ReturnException) {
         DtgWallLog.trace("Voucher Digital: Return = " + this.Returnint);
         DtgWallLog.debug("Exception in Voucher Digital");
         DtgJamLog.error("Wall Error", ReturnException);
         return 6;
      }
   }

   /**
    * Returns the card if it is still inside and picks the next brick. The card already taken (2)
    * or a clean expel (0) leads back to the success screen (3); any other result leads to the
    * counters (10).
    */
   protected int Retiro_Tjta_14() {
      try {
         DtgWallLog.debug("Begin Retiro Tjta?");
         this.Returnint = -1;
         if(this.YaRetiroTarjeta) {
            this.Returnint = 2;
            this.log.debug("Ya retiró tarjeta");
         } else {
            this.log.debug("aun no retira tarjeta");
            // A result of 0 marks the card as taken. If a query was also done in this session, the
            // result is changed to 3, which sends the flow to 10 instead of 3 even though the card
            // was taken.
            this.Returnint = WallManejo_Tarjeta_Expulsar.execute("");
            if(this.Returnint == 0) {
               this.YaRetiroTarjeta = true;
               if(Global.TrataConsultaRealizada) {
                  this.Returnint = 3;
               }
            }

            this.log.debug("Resultado de retiro de tjta: " + this.Returnint);
         }

         // An expel result of 2 also goes to 3, but it does not set YaRetiroTarjeta.
         if(this.Returnint != 0 && this.Returnint != 2) {
            DtgWallLog.trace("Retiro Tjta?: Return = " + this.Returnint);
            DtgWallLog.debug("End Retiro Tjta?");
            return 10;
         } else {
            DtgWallLog.trace("Retiro Tjta?: Return = " + this.Returnint);
            DtgWallLog.debug("End Retiro Tjta?");
            return 3;
         }
      } catch (Exception ReturnException) {
         DtgWallLog.trace("Retiro Tjta?: Return = " + this.Returnint);
         DtgWallLog.debug("Exception in Retiro Tjta?");
         DtgJamLog.error("Wall Error", ReturnException);
         return 3;
      }
   }

   /**
    * Chooses between waiting for a key (4) when the card is already out, and the card return brick
    * (14) otherwise. The exception path also uses 14.
    */
   protected int Verif__Ret__Tjta15() {
      try {
         DtgWallLog.debug("Begin Verif. Ret. Tjta");
         this.Returnboolean = false;
         if(this.YaRetiroTarjeta) {
            this.Returnboolean = true;
         }

         if(this.Returnboolean) {
            DtgWallLog.trace("Verif. Ret. Tjta: Return = " + this.Returnboolean);
            DtgWallLog.debug("End Verif. Ret. Tjta");
            return 4;
         } else {
            DtgWallLog.trace("Verif. Ret. Tjta: Return = " + this.Returnboolean);
            DtgWallLog.debug("End Verif. Ret. Tjta");
            return 14;
         }
      } catch (Exception ReturnException) {
         DtgWallLog.trace("Verif. Ret. Tjta: Return = " + this.Returnboolean);
         DtgWallLog.debug("Exception in Verif. Ret. Tjta");
         DtgJamLog.error("Wall Error", ReturnException);
         return 14;
      }
   }
}
