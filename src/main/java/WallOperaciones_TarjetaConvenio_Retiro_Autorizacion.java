/*
 * Runs one card withdrawal authorization as a small state machine: execute stores the Frecuente
 * flag on a fresh instance, and executeWallVoid repeatedly calls the step whose command code the
 * previous step returned, until a step returns -1. The path always starts by sending the
 * withdrawal request to the host. On approval it goes either to the commission screen or straight
 * to journal printing. On rejection it goes to a card-capture or cancellation screen. Mascara
 * carries the screen name from the commission step to the cancel step. ReturnWall is set by the
 * terminal steps and read back by execute as 0, 1 or 2.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/*********************************************************************************************************************************
  <Name>Operaciones.TarjetaConvenio.Retiro.WallOperaciones_TarjetaConvenio_Retiro_Autorizacion</Name>
  <Parameters><Parameter type="boolean" IN>Frecuente</Parameter>
              <Return type="int" OUT>Transaction Final Status (0=Fin; 1=Volver a Menu; 2=Fin Autorizada)</Return></Parameters>
*********************************************************************************************************************************/
public class WallOperaciones_TarjetaConvenio_Retiro_Autorizacion implements JamWall{
    /**
     * Receives the exception of any step that fails; each step's catch logs here and then returns
     * a fixed next command, so a failure never leaves the loop without a successor.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    Logger log = LogUser.getLogger();

    /**
     * Screen name chosen in Comisión4 and reused by Cancel_Comision_y_Explusa5, so the cancel
     * screen matches what the commission step decided.
     */
    String Mascara = new String("");

    boolean DarRecibo = false;

    /**
     * Command codes returned by each step and dispatched by the switch in executeWallVoid; -1 is
     * not a constant here but is the value that ends the loop.
     */
    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_OP_CANCELADA_EXPULSA1 = 1;
    protected static final int CMD_FIN2 = 2;
    protected static final int CMD_SOLICITAR_AUTORIZACION3 = 3;
    protected static final int CMD_COMISIÓN4 = 4;
    protected static final int CMD_CANCEL_COMISION_Y_EXPLUSA5 = 5;
    protected static final int CMD_IMP__COMISIÓN6 = 6;
    protected static final int CMD_CAPTURA_POR_HOST7 = 7;
    protected static final int CMD_VOLVER_A_MENU8 = 8;
    protected static final int CMD_FIN_AUTORIZADA9 = 9;

    //Input parameters
    boolean Frecuente;
    //Internal (Brincks) variables
    boolean Returnboolean;
    /**
     * Key or event string returned by the commission screen, such as "F8", "ENTER", "F4", "ESCAPE"
     * or "TIMEOUT"; it is also logged from the catch block.
     */
    String ReturnString;
    //Output parameters
    int ReturnWall;

    //Trace
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaConvenio_Retiro_Autorizacion");

    /**
     * Only logs; Frecuente, ReturnWall and the other fields keep Java defaults until execute and
     * the steps set them.
     */
    public WallOperaciones_TarjetaConvenio_Retiro_Autorizacion() {
        DtgWallLog.debug("Executing constructor." );
    }

    /**
     * This wall needs the Frecuente argument, so it cannot run as an initial wall; the method only
     * prints a message and runs nothing.
     */
    public void executeApplInit() {
        System.err.println("Walls with parameters can´t be Initial Application Walls.");
    }

    /**
     * A new instance per call means Mascara, ReturnString and ReturnWall never carry over between
     * transactions; only the static Global and host classes are shared. Frecuente must be set
     * before executeWallVoid because Solicitar_Autorizacion3 reads it to choose a branch.
     */
    public static int execute(boolean paramFrecuente) {
        WallOperaciones_TarjetaConvenio_Retiro_Autorizacion Wall = new WallOperaciones_TarjetaConvenio_Retiro_Autorizacion();

        DtgWallLog.debug("Begin execute");

        //Set inputs
        DtgWallLog.trace("execute: Parameter Frecuente = " + paramFrecuente);
        Wall.Frecuente = paramFrecuente;

        Wall.executeWallVoid();

        DtgWallLog.debug("End execute");
        //Get outputs
        return Wall.ReturnWall;
    }

    public int executeWallVoid() {
        DtgWallLog.debug("Begin executeWallVoid");
        // Every walk starts at BeginBrick0, which only forwards to the authorization request.
        int Command = CMD_BEGINBRICK0;
        // Only Fin2, Volver_a_Menu8 and Fin_Autorizada9 return -1, so each run ends in exactly one
        // of them. For example, approval followed by ENTER goes 0 → 3 → 4 → 6 → 9 and yields 2.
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
                case CMD_FIN2:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin");
                    Command = Fin2();
                break;
                case CMD_SOLICITAR_AUTORIZACION3:
                    DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Autorizacion");
                    Command = Solicitar_Autorizacion3();
                break;
                case CMD_COMISIÓN4:
                    DtgWallLog.trace("executeWallVoid: Before Call : Comisión");
                    Command = Comisión4();
                break;
                case CMD_CANCEL_COMISION_Y_EXPLUSA5:
                    DtgWallLog.trace("executeWallVoid: Before Call : Cancel Comision y Explusa");
                    Command = Cancel_Comision_y_Explusa5();
                break;
                case CMD_IMP__COMISIÓN6:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Comisión");
                    Command = Imp__Comisión6();
                break;
                case CMD_CAPTURA_POR_HOST7:
                    DtgWallLog.trace("executeWallVoid: Before Call : Captura por host");
                    Command = Captura_por_host7();
                break;
                case CMD_VOLVER_A_MENU8:
                    DtgWallLog.trace("executeWallVoid: Before Call : Volver a Menu");
                    Command = Volver_a_Menu8();
                break;
                case CMD_FIN_AUTORIZADA9:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin Autorizada");
                    Command = Fin_Autorizada9();
                break;
            }
        } while (Command != -1);

        //Get outputs
        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        DtgWallLog.debug("End executeWallVoid");
        return ReturnWall;
    }

    protected int BeginBrick0() {
        try {
            DtgWallLog.debug("Begin BeginBrick");

            DtgWallLog.debug("End BeginBrick");
            return CMD_SOLICITAR_AUTORIZACION3;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error( "Wall Error", ReturnException);
            return CMD_SOLICITAR_AUTORIZACION3;
        }
    }

    protected int Op_Cancelada_Expulsa1() {
        try {
            DtgWallLog.debug("Begin Op.Cancelada Expulsa");

            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Global.FCodigosAccion.PantallaPropia);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.FCodigosAccion.LiteralDiario);
            WallGeneral_OpCancelada_General.execute(Global.FCodigosAccion.PantallaPropia, TimeOuts.PantallaInfo, Global.FCodigosAccion.LiteralDiario);

            DtgWallLog.debug("End Op.Cancelada Expulsa");
            return CMD_FIN2;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
            DtgJamLog.error( "Wall Error", ReturnException);
            return CMD_FIN2;
        }
    }

    /**
     * Common end for every cancelled or captured path. It always ends the loop with ReturnWall 0,
     * even when it throws, because the int field already defaults to 0.
     */
    protected int Fin2() {
        try {
            DtgWallLog.debug("Begin Fin");

            // Dispense amounts are cleared before ending so they do not remain set in the shared
            // dispenser.
            Peripheral.Dispenser.clearDispenseValues();
            //En el caso de que hubiera alta de cuentas frecuentes
            if (Global.AltaFrecuente) {
               // Runs only when the global AltaFrecuente flag is on. It builds the
               // frequent-account registration, then sends it synchronously. The boolean result of
               // the send is not used, so a failed registration does not change ReturnWall.
               Trans_Frecuentes.AltaFrecuente(ISO8583_Transacciones.Transaccion);
               //Enviar al Host la Peticion del Alta en Modo No Asícrono
                       Host_Envio.setDatosAltaFrecuente();
               WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
            }
        ReturnWall = 0;
        DtgWallLog.debug("End Fin");
        return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin");
            DtgJamLog.error( "Wall Error", ReturnException);
            return -1;
        }
    }

    /**
     * Sends the authorization and routes on the reply. The approved branches at 209 and 219 are
     * complementary: the first takes approved non-frequent cases, or frequent cases where a
     * commission amount came back; the second takes approved frequent cases with an empty
     * commission. For example, Frecuente true, approved, and importeComision "" skips the
     * commission screen and goes to printing. A rejection goes to capture if the host set
     * CapturaTarjetaHost, otherwise to the cancellation screen.
     */
    protected int Solicitar_Autorizacion3() {
        try {
            DtgWallLog.debug("Begin Solicitar Autorizacion");

            // The same TarjetaPropia == 5 test in Comisión4 picks the matching convenio screen, so
            // the request type and the screen stay paired.
            if (Global.TarjetaPropia == 5)
                Host_Envio.setDatosRetiroCuotas();
            else Host_Envio.setDatosRetiro();

            DtgWallLog.trace("Solicitar Autorizacion: Parameter 1 = " + true);
            DtgWallLog.trace("Solicitar Autorizacion: Parameter 2 = " + null);
            DtgWallLog.trace("Solicitar Autorizacion: Parameter 3 = " + TimeOuts.RecepcionGeneral);
            // Returnboolean is the approval result that every branch below tests.
            Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);

            //Check for (Param 1= Autorizada)
            if ( Returnboolean == true){
            //Preparar y Mostrar la Comisión
               Global.prepararComision();
               }
               else{
               //Obtener mensaje de error correspodiente al actionCode
                Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
               // On rejection, the screen line comes from the action-code lookup;
               // Op_Cancelada_Expulsa1 later shows the screen and journal literal taken from the
               // same lookup.
               Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
               }

            // The activator message is first reset with a null reason. It is then overwritten only
            // for a rejection whose action code starts with "09" or "9999", so approvals and other
            // codes keep the empty reason.
            JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal", null, false);
             if (!Returnboolean) {
                 if (ISO8583_Transacciones.B39_ActionCode.startsWith("09")){
                    // guardar en jaminNM el motivo de no operacion con tarjeta
                    JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal", "NO AUTORIZADA CON CODIGO: " + ISO8583_Transacciones.B39_ActionCode, false);

                 }
                 else if (ISO8583_Transacciones.B39_ActionCode.startsWith("9999")) {
                    JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal", "OPERACION CANCELADA. TIMEOUT RECEPCION HOST", false);

                     }
            }

              // The == true comparisons do not change the tests; each condition is just the
              // boolean expression inside it.
              if ((Returnboolean && (!Frecuente || (Frecuente && !Host_Recepcion.importeComision.equals("")))) == true) {
                 DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
                 DtgWallLog.debug("End Solicitar Autorizacion");
                 return CMD_COMISIÓN4;
              }
              else if ((!Returnboolean && Global.CapturaTarjetaHost == true) == true) {
                 DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
                 DtgWallLog.debug("End Solicitar Autorizacion");
                 return CMD_CAPTURA_POR_HOST7;
              }
              else if ((Returnboolean && Host_Recepcion.importeComision.equals("") && Frecuente) == true) {
                 DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
                 DtgWallLog.debug("End Solicitar Autorizacion");
                 return CMD_IMP__COMISIÓN6;
              }
              else {
                 DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
                 DtgWallLog.debug("End Solicitar Autorizacion");
                 return CMD_OP_CANCELADA_EXPULSA1;
              }
    } catch (Exception ReturnException) {
        DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
        DtgWallLog.debug("Exception in Solicitar Autorizacion");
        DtgJamLog.error( "Wall Error", ReturnException);
        return CMD_OP_CANCELADA_EXPULSA1;
}
    }

    /**
     * Shows the commission screen and maps the reply. F8 or ENTER accepts and goes to printing. F4
     * goes back to the menu (ReturnWall 1). Any other result goes to the cancel step with Mascara
     * as prepared here.
     */
    protected int Comisión4() {
        try {
            DtgWallLog.debug("Begin Comisión");

            if (Global.TarjetaPropia == 5)
            	Mascara = "Cliente_RetiroConvenio_Comision";
            else{
            	Mascara = "Cliente_Retiro_Comision";
	            // Within the non-convenio case, any tipoCambioCargo other than "0" switches to the
	            // cross-commission screen.
	            if(!Host_Recepcion.tipoCambioCargo.equals("0"))
	            	Mascara = "Cliente_Retiro_ComisionCruzada";
            }

            DtgWallLog.trace("Comisión: Parameter 1 = " + Mascara);
            DtgWallLog.trace("Comisión: Parameter 2 = " + TimeOuts.PantallaMenu);
            ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut(Mascara, TimeOuts.PantallaMenu);
            // ESCAPE and TIMEOUT replace Mascara and the journal line that the cancel step will
            // show. F4 also records the cause and journal line, but it takes the menu branch
            // below, so this wall shows no cancel screen for it. Any other unexpected key leaves
            // Mascara as the commission screen.
            if (ReturnString.equals("ESCAPE") || ReturnString.equals("F4")) {
               Mascara = "Cliente_Cancelada_PorCliente";
               Trans_Anulacion.actualizarCausa("4351");
               Global.LineaADiario ="COMISION CANCELADA POR CLIENTE";
            }
            if (ReturnString.equals("TIMEOUT")) {
               Mascara = "Cliente_Cancelada_TimeOut";
               Trans_Anulacion.actualizarCausa("4351");
               Global.LineaADiario ="TIMEOUT EN LA ACEPTACION DE COMISIÓN";
            }

            //Check for (ReturnParam = F8/ENTER)
            if (ReturnString.equals("F8") || ReturnString.equals("ENTER")){
               DtgWallLog.trace("Comisión: Return = " + ReturnString);
               DtgWallLog.debug("End Comisión");
               return CMD_IMP__COMISIÓN6;
            } else if (ReturnString.equals("F4") == true) {
               DtgWallLog.trace("Comisión: Return = " + ReturnString);
               DtgWallLog.debug("End Comisión");
               return CMD_VOLVER_A_MENU8;
            } else {
               DtgWallLog.trace("Comisión: Return = " + ReturnString);
               DtgWallLog.debug("End Comisión");
               return CMD_CANCEL_COMISION_Y_EXPLUSA5;
            }
    } catch (Exception ReturnException) {
        DtgWallLog.trace("Comisión: Return = " + ReturnString);
        DtgWallLog.debug("Exception in Comisión");
        DtgJamLog.error( "Wall Error", ReturnException);
        return CMD_CANCEL_COMISION_Y_EXPLUSA5;
}
    }

    protected int Cancel_Comision_y_Explusa5() {
        try {
            DtgWallLog.debug("Begin Cancel Comision y Explusa");

            DtgWallLog.trace("Cancel Comision y Explusa: Parameter 1 = " + Mascara);
            DtgWallLog.trace("Cancel Comision y Explusa: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Cancel Comision y Explusa: Parameter 3 = " + Global.LineaADiario);
            // The journal text set in Comisión4 is passed along here and then cleared, so a later
            // step does not write it again.
            WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
            Global.LineaADiario = "";
        DtgWallLog.debug("End Cancel Comision y Explusa");
        return CMD_FIN2;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Cancel Comision y Explusa");
            DtgJamLog.error( "Wall Error", ReturnException);
            return CMD_FIN2;
        }
    }

    /**
     * Reached from an accepted commission or directly from an approved frequent withdrawal. It
     * prints the journal entry and always continues to the authorized end, even when printing
     * throws.
     */
    protected int Imp__Comisión6() {
        try {
            DtgWallLog.debug("Begin Imp. Comisión");

            log.debug("imprimir comisiones en diario");
            	DtgWallLog.trace("Imp. Comisión: Parameter 1 = " + "General_Comision");
	            WallManejo_Diario_Imprimir.execute("General_Comision");

            DtgWallLog.debug("End Imp. Comisión");
            return CMD_FIN_AUTORIZADA9;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Imp. Comisión");
            DtgJamLog.error( "Wall Error", ReturnException);
            return CMD_FIN_AUTORIZADA9;
        }
    }

    /**
     * Reached only when the host rejected the request and asked for the card to be captured; it
     * shows the capture screen from the same action-code lookup as the cancellation path.
     */
    protected int Captura_por_host7() {
        try {
            DtgWallLog.debug("Begin Captura por host");

            DtgWallLog.trace("Captura por host: Parameter 1 = " + Global.FCodigosAccion.PantallaPropia);
            DtgWallLog.trace("Captura por host: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Captura por host: Parameter 3 = " + Global.FCodigosAccion.LiteralDiario);
            WallGeneral_OpCancelada_CapturaCard.execute(Global.FCodigosAccion.PantallaPropia, TimeOuts.PantallaInfo, Global.FCodigosAccion.LiteralDiario);
            // Resetting the shared flag keeps the next transaction from being routed to capture by
            // a stale value.
            Global.CapturaTarjetaHost = false;
        DtgWallLog.debug("End Captura por host");
        return CMD_FIN2;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Captura por host");
            DtgJamLog.error( "Wall Error", ReturnException);
            return CMD_FIN2;
        }
    }

    /**
     * Sets the "back to menu" status and ends the loop without going through Fin2, so dispenser
     * values are not cleared and no frequent registration is sent.
     */
    protected int Volver_a_Menu8() {
        try {
            DtgWallLog.debug("Begin Volver a Menu");

            ReturnWall = 1;
            DtgWallLog.debug("End Volver a Menu");
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Volver a Menu");
            DtgJamLog.error( "Wall Error", ReturnException);
            return -1;
        }
    }

    /**
     * The only path that returns 2; like Volver_a_Menu8 it ends without Fin2, leaving the
     * dispenser values in place.
     */
    protected int Fin_Autorizada9() {
        try {
            DtgWallLog.debug("Begin Fin Autorizada");

            ReturnWall = 2;
            DtgWallLog.debug("End Fin Autorizada");
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin Autorizada");
            DtgJamLog.error( "Wall Error", ReturnException);
            return -1;
        }
    }

}
