/*
 * Runs a campaign-registration step as a small state machine: execute builds a fresh instance, and
 * executeWallVoid loops, calling one step method per command code until a step returns -1. The
 * path checks Trans_Campania.AplicaCampania, takes amount and currency from the transfer or
 * card-payment data according to Global.IdOperacion, checks a minimum amount, then sends a
 * registration message through WallCommunications_SendAndReceive. The outcome goes to the journal
 * through WallManejo_Diario_Imprimir and to the Trans_Campania flags. returnWall ends as 0 when
 * the send succeeds and 1 on every other path. Importe, CodMoneda and returnBoolean carry values
 * between steps within one run.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Campania_Registro implements JamWall {
        
    /**
     * Used for business-level debug messages, while DtgWallLog traces the step-by-step flow.
     */
    Logger log      = LogUser.getLogger();;
    /**
     * Importe and CodMoneda are filled by Set_Importe_Moneda5 and read by Valida_Monto1; if the
     * operation id is none of 6, 12 or 22 they keep 0 and the empty string, so the minimum-amount
     * check does not reject the run.
     */
    double Importe  = 0;
    String CodMoneda= "";
    
    
        /**
         * Command codes that each step returns and executeWallVoid dispatches on; the value -1,
         * which has no constant, ends the loop.
         */
        protected static final int CMD_BEGINBRICK0=0;
        protected static final int CMD_VALIDA_MONTO1=1;
        protected static final int CMD_FIN_OK2=2;
        protected static final int CMD_FIN_NOOK3=3;
        protected static final int CMD_SOLICITAR_CONSULTA4=4;
        protected static final int CMD_SET_IMPORTE_MONEDA5=5;
        protected static final int CMD_APLICA_CAMPANIA6=6;
        protected static final int CMD_IMP__NO_APPLICA7=7;
        protected static final int CMD_REGISTRO_OK8=8;
        protected static final int CMD_REINTENTAR_9=9;
            
        // Global Wall variables
    	boolean returnBoolean;
        /**
         * returnWall is the run result and is set only by Fin_Ok2 (0) or Fin_NoOk3 (1);
         * returnBoolean holds the latest branch decision and is reused by several steps.
         */
        int returnWall;
              /**
         * class Logger
         */
        private static Logger DtgJamLog  = Logger.getLogger( "ApplExceptions" );
        /**
         * DtgJamLog receives the exception caught in any step, and DtgWallLog receives the
         * begin/end traces; both are static and shared by all instances.
         */
        private static Logger DtgWallLog = Logger.getLogger( "WallTrace.WallOperaciones_TarjetaPropia_Campania_Registro" );
        
        /**
         * Constructor
         *
         */
        public WallOperaciones_TarjetaPropia_Campania_Registro() {
            DtgWallLog.debug( "Executing constructor." );
            
        }
        /**
         * Runs the full flow as an init hook and drops the 0/1 result that execute returns.
         */
        public void executeApplInit() {
            execute();
        }
        
        /**
         * execute
         * @return int
         */
        public static int execute() {
            // A new instance per call means Importe starts at 0 and CodMoneda at empty on each
            // run; only the static state in Trans_Campania, Global and the message classes carries
            // over between runs.
            WallOperaciones_TarjetaPropia_Campania_Registro wall=null;
            wall = new WallOperaciones_TarjetaPropia_Campania_Registro();
        
            // start wall execution
            DtgWallLog.debug( "Begin execute" );
            wall.executeWallVoid();
            DtgWallLog.debug( "End execute" );
            
            // return the result
            return wall.returnWall;
        }
        
        /**
         * executeWallVoid
         *
         */
        public int executeWallVoid() {
            DtgWallLog.debug( "Begin executeWallVoid" );
            
            // Starts at code 0, BeginBrick0; each pass runs one step, and that step's return value
            // picks the next one.
            int Command;
            
            // initial command
            Command = 0;
            
            // switch for all commands
            do {
                // Every step returns one of the codes below or -1. The switch has no default, so a
                // new step code needs a case here; otherwise Command never changes and the loop
                // does not move on.
                switch (Command) {
                        case CMD_BEGINBRICK0:
                            DtgWallLog.trace( "executeWallVoid: Before Call : BeginBrick" );
                            Command = BeginBrick0();
                            break;
                        case CMD_VALIDA_MONTO1:
                            DtgWallLog.trace( "executeWallVoid: Before Call : Valida Monto" );
                            Command = Valida_Monto1();
                            break;
                        case CMD_FIN_OK2:
                            DtgWallLog.trace( "executeWallVoid: Before Call : Fin Ok" );
                            Command = Fin_Ok2();
                            break;
                        case CMD_FIN_NOOK3:
                            DtgWallLog.trace( "executeWallVoid: Before Call : Fin NoOk" );
                            Command = Fin_NoOk3();
                            break;
                        case CMD_SOLICITAR_CONSULTA4:
                            DtgWallLog.trace( "executeWallVoid: Before Call : Solicitar Consulta" );
                            Command = Solicitar_Consulta4();
                            break;
                        case CMD_SET_IMPORTE_MONEDA5:
                            DtgWallLog.trace( "executeWallVoid: Before Call : Set Importe Moneda" );
                            Command = Set_Importe_Moneda5();
                            break;
                        case CMD_APLICA_CAMPANIA6:
                            DtgWallLog.trace( "executeWallVoid: Before Call : Aplica Campania" );
                            Command = Aplica_Campania6();
                            break;
                        case CMD_IMP__NO_APPLICA7:
                            DtgWallLog.trace( "executeWallVoid: Before Call : Imp. No applica" );
                            Command = Imp__No_applica7();
                            break;
                        case CMD_REGISTRO_OK8:
                            DtgWallLog.trace( "executeWallVoid: Before Call : Registro Ok" );
                            Command = Registro_Ok8();
                            break;
                        case CMD_REINTENTAR_9:
                            DtgWallLog.trace( "executeWallVoid: Before Call : Reintentar?" );
                            Command = Reintentar_9();
                            break;
                }
            } while (Command != -1);
            
            // return
            DtgWallLog.trace("executeWallVoid: Return = " + returnWall);
            DtgWallLog.debug( "End executeWallVoid" );
            return returnWall;
        }
        
        
        
        /**
         * Clears RegistroCampaniaPos at the start of the run, so only Reintentar_9 can set it
         * again during this run. The flow continues to Aplica_Campania6 even if an exception
         * occurs.
         */
        protected int BeginBrick0() {
            try {
                DtgWallLog.debug("Begin BeginBrick");
                
                Trans_Campania.RegistroCampaniaPos = false;
                
                log.debug("Registro de campaña - Init");
                
                DtgWallLog.debug("End BeginBrick");
                return CMD_APLICA_CAMPANIA6;
            } catch (Exception e) {
                DtgWallLog.debug("Exception in BeginBrick");
                DtgJamLog.error("Wall Error", e);
                return CMD_APLICA_CAMPANIA6;
            }
        }
        
        /**
         * Rejects the campaign only when the currency is "604" and the amount is below
         * Trans_Campania.MontoMinimo as converted by Util_Translator.getImporte with 2; any other
         * currency passes. Example: with CodMoneda "604", Importe 50 and a converted minimum of
         * 100, the check 50 < 100 sets returnBoolean false and the flow goes to Imp__No_applica7;
         * with Importe 150 it goes on to Solicitar_Consulta4.
         */
        protected int Valida_Monto1() {
            try {
                DtgWallLog.debug("Begin Valida Monto");
                
                returnBoolean = true;
                
                log.debug("CodMoneda: " + CodMoneda + " Importe: " + Importe);
                
                // equals is called on CodMoneda, so a null currency copied from the source
                // transaction throws, and the catch sends the flow to Imp__No_applica7.
                if (CodMoneda.equals("604") &&
                    Importe < Util_Translator.getImporte(Trans_Campania.MontoMinimo,2)) {
                    returnBoolean = false;
                }
                
                log.debug("Returnboolean: " + returnBoolean);
                
                if (returnBoolean) {
                    DtgWallLog.trace("Valida Monto: Return = " + returnBoolean);
                    DtgWallLog.debug("End Valida Monto");
                    return CMD_SOLICITAR_CONSULTA4;
                }
                DtgWallLog.trace("Valida Monto: Return = " + returnBoolean);
                DtgWallLog.debug("End Valida Monto");
                return CMD_IMP__NO_APPLICA7;
            } catch (Exception e) {
                DtgWallLog.trace("Valida Monto: Return = " + returnBoolean);
                DtgWallLog.debug("Exception in Valida Monto");
                DtgJamLog.error("Wall Error", e);
                return CMD_IMP__NO_APPLICA7;
            }
        }
        
        /**
         * Success end: records result 0 and returns -1 to stop the loop, even if logging throws.
         */
        protected int Fin_Ok2() {
            try {
                DtgWallLog.debug("Begin Fin Ok");
                returnWall = 0;
                DtgWallLog.debug("End Fin Ok");
                return -1;
            } catch (Exception e) {
                DtgWallLog.debug("Exception in Fin Ok");
                DtgJamLog.error("Wall Error", e);
                return -1;
            }
        }
        
        /**
         * Failure end, reached from every path except a successful send: records result 1 and
         * stops the loop.
         */
        protected int Fin_NoOk3() {
            try {
                DtgWallLog.debug("Begin Fin NoOk");
                returnWall = 1;
                DtgWallLog.debug("End Fin NoOk");
                return -1;
            } catch (Exception e) {
                DtgWallLog.debug("Exception in Fin NoOk");
                DtgJamLog.error("Wall Error", e);
                return -1;
            }
        }
        
        /**
         * Sets the registration data with Host_Envio.setDatosCampaniaRegistro before the send
         * call, then sends and waits up to TimeOuts.RecepcionGeneral. A true result leads to
         * Registro_Ok8; false or any exception leads to Reintentar_9, which inspects the response
         * action code.
         */
        protected int Solicitar_Consulta4() {
            try {
                DtgWallLog.debug("Begin Solicitar Consulta");
                
                Host_Envio.setDatosCampaniaRegistro();
                DtgWallLog.trace("Solicitar Consulta: Parameter 1 = true");
                DtgWallLog.trace("Solicitar Consulta: Parameter 2 = " + null);
                DtgWallLog.trace("Solicitar Consulta: Parameter 3 = " + TimeOuts.RecepcionGeneral);
                returnBoolean = WallCommunications_SendAndReceive.execute(true, null,TimeOuts.RecepcionGeneral);
                
                log.debug("Envio mensaje Campania Registro Retorna : " + returnBoolean);
                
                if (returnBoolean) {
                    DtgWallLog.trace("Solicitar Consulta: Return = " + returnBoolean);
                    DtgWallLog.debug("End Solicitar Consulta");
                    return CMD_REGISTRO_OK8;
                }
                DtgWallLog.trace("Solicitar Consulta: Return = " + returnBoolean);
                DtgWallLog.debug("End Solicitar Consulta");
                return CMD_REINTENTAR_9;
            } catch (Exception e) {
                DtgWallLog.trace("Solicitar Consulta: Return = " + returnBoolean);
                DtgWallLog.debug("Exception in Solicitar Consulta");
                DtgJamLog.error("Wall Error", e);
                return CMD_REINTENTAR_9;
            }
        }
        
        /**
         * Chooses amount and currency by Global.IdOperacion: 6 reads Trans_Transferencia, 12 and
         * 22 read Trans_PagoTarjeta, and any other id leaves both fields unchanged. The flow
         * continues to Valida_Monto1 even after an exception, so a failed read leaves the earlier
         * values in place.
         */
        protected int Set_Importe_Moneda5() {
            try {
                DtgWallLog.debug("Begin Set Importe Moneda");
               
                // operation 6: transfer; 12 and 22: card payments
                if (Global.IdOperacion== 6){
                    Importe = Util_Translator.getImporte(Trans_Transferencia.importe,2);
                    log.debug("Importe TRANSFERENCIA: " + Importe);
                    CodMoneda = Trans_Transferencia.codMoneda;
                }
                else if (Global.IdOperacion== 12 ||
                        Global.IdOperacion== 22 ){
                    Importe = Util_Translator.getImporte(Trans_PagoTarjeta.importe,2);
                    log.debug("Importe PAGO_TARJETA_EFECTIVO: " + Importe);
                    CodMoneda = Trans_PagoTarjeta.codMoneda;
                }
                // returnBoolean here still holds the true set by Aplica_Campania6, the only step
                // that leads to this one.
                log.debug("Returnboolean: " + returnBoolean);
                DtgWallLog.debug("End Set Importe Moneda");
                return CMD_VALIDA_MONTO1;
            } catch (Exception e) {
                DtgWallLog.debug("Exception in Set Importe Moneda");
                DtgJamLog.error("Wall Error", e);
                return CMD_VALIDA_MONTO1;
            }
        }
        
        /**
         * Gate for the whole registration: a false AplicaCampania flag, or an exception while
         * reading it, ends the run with result 1 without contacting the host or printing to the
         * journal.
         */
        protected int Aplica_Campania6() {
            try {
                DtgWallLog.debug("Begin Aplica Campania");
                
                returnBoolean = Trans_Campania.AplicaCampania;
                
                log.debug("Returnboolean: " + returnBoolean);
                
                if (returnBoolean) {
                    DtgWallLog.trace("Aplica Campania: Return = " + returnBoolean);
                    DtgWallLog.debug("End Aplica Campania");
                    return CMD_SET_IMPORTE_MONEDA5;
                }
                DtgWallLog.trace("Aplica Campania: Return = " + returnBoolean);
                DtgWallLog.debug("End Aplica Campania");
                return CMD_FIN_NOOK3;
            } catch (Exception e) {
                DtgWallLog.trace("Aplica Campania: Return = " + returnBoolean);
                DtgWallLog.debug("Exception in Aplica Campania");
                DtgJamLog.error("Wall Error", e);
                return CMD_FIN_NOOK3;
            }
        }
        
        /**
         * Prints the not-eligible line to the journal, then empties Global.LineaADiario so the
         * shared line does not keep this text after the print, and turns AplicaCampania off before
         * ending with result 1.
         */
        protected int Imp__No_applica7() {
            try {
                DtgWallLog.debug("Begin Imp. No applica");
                
                Global.LineaADiario = "CLIENTE NO CUMPLE CONDICIONES CAMPAÑA";
                
                DtgWallLog.trace("Imp. No applica: Parameter 1 = " + "General_ConFecha");
                WallManejo_Diario_Imprimir.execute("General_ConFecha");
                
                Global.LineaADiario = "";
                
                Trans_Campania.AplicaCampania = false;
                
                DtgWallLog.debug("End Imp. No applica");
                return CMD_FIN_NOOK3;
            } catch (Exception e) {
                DtgWallLog.debug("Exception in Imp. No applica");
                DtgJamLog.error("Wall Error", e);
                return CMD_FIN_NOOK3;
            }
        }
        
        /**
         * Reached only after a true send result. It prints the registered line using the same
         * General_ConFecha format name as Imp__No_applica7 and ends with result 0, even if
         * printing throws.
         */
        protected int Registro_Ok8() {
            try {
                DtgWallLog.debug("Begin Registro Ok");
                Global.LineaADiario = "CLIENTE REGISTRADO A LA CAMPAÑA";
                
                DtgWallLog.trace("Registro Ok: Parameter 1 = " + "General_ConFecha");
                WallManejo_Diario_Imprimir.execute("General_ConFecha");
                DtgWallLog.debug("End Registro Ok");
                return CMD_FIN_OK2;
            } catch (Exception e) {
                DtgWallLog.debug("Exception in Registro Ok");
                DtgJamLog.error("Wall Error", e);
                return CMD_FIN_OK2;
            }
        }
        
        /**
         * Sets the campaign flags after a failed send. Action code "9999" in B39 sets
         * RegistroCampaniaPos true and leaves AplicaCampania as it is; any other code turns
         * AplicaCampania off. Both branches end with result 1.
         */
        protected int Reintentar_9() {
            try {
                DtgWallLog.debug("Begin Reintentar?");
                
                // equals is called on B39_ActionCode, so a null code throws; the catch then skips
                // both flag updates and still ends at Fin_NoOk3.
                if (ISO8583_Transacciones.B39_ActionCode.equals("9999")) {
                    Trans_Campania.RegistroCampaniaPos = true;
                }
                else{
                    Trans_Campania.AplicaCampania = false;
                }
                // The returnBoolean logged here is the send result from Solicitar_Consulta4, the
                // only step that leads to this one.
                DtgWallLog.trace("Reintentar?: Return = " + returnBoolean);
                DtgWallLog.debug("End Reintentar?");
                return CMD_FIN_NOOK3;
            } catch (Exception e) {
                DtgWallLog.trace("Reintentar?: Return = " + returnBoolean);
                DtgWallLog.debug("Exception in Reintentar?");
                DtgJamLog.error("Wall Error", e);
                return CMD_FIN_NOOK3;
            }
        }
        
}
