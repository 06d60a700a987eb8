/*
 * Drives a card withdrawal as a state machine. execute() builds a fresh instance, and
 * executeWallVoid() then loops, calling one step method per command code: each step returns the
 * next code, and -1 stops the loop. The path runs from authorization through bill or coin
 * dispensing and an optional DCC settlement with retries. It then shows a success screen, waits
 * for a key, ejects the card, prints the receipt on a background thread while the cash is
 * presented, and may chain a balance inquiry. Steps share state through instance fields and static
 * globals such as Global, Trans_Ajenas and Thread_Control. Every step catches Exception, logs it
 * and falls back to a fixed next step, and the five steps that return -1 set returnWall, the value
 * execute() hands back.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaAjena_Retiro_Ejecucion implements JamWall

    {
        /**
         * Receives the exception stack from every step's catch block under the shared
         * ApplExceptions category; the per-step trace goes to DtgWallLog instead.
         */
        private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
        /**
         * Logger from LogUser, used for the DCC decision messages in DCC_22 and for the raw result
         * codes of the coin-dispensing steps.
         */
        private static Logger log = LogUser.getLogger(); 
        /**
         * Screen mask name passed to the eject and present calls; each step that uses it first
         * resets it to a default and then may switch it to the receipt variant, so no step relies
         * on a value left by another.
         */
        String  Mascara = "";
        /**
         * Counts repeated settlement attempts made by Repetir_Liquidación27; it lives on the
         * instance, so each call to execute() starts from zero, and it returns to zero once the
         * retry limit is reached.
         */
        int intentosLiquidacion = 0;
        boolean exitoDCC = false;
        /**
         * Set true in Esperar_Tecla6 when the key pressed asks for a receipt; it picks the voucher
         * mask in the present steps, decides whether Dar_Recibo10 starts printing, and whether
         * Presentar9 goes on to Wait_Thread14.
         */
        boolean DarRecibo = false;
        /**
         * Receipt template chosen in DCC_22 (VISA or MC variant) and passed to the coin-dispensing
         * sub-wall in Dispensar_y_Presentar_DCC21; Thread_impresion13 declares its own local of
         * the same name and never reads this field.
         */
        String  Voucher = "";
        
        //--- Commands

        protected final static int CMD_BEGINBRICK0 = 0;
        /**
         * Codes serve both as case labels in executeWallVoid and as return values of the step
         * methods; Fin_NOK1 also stores CMD_AUTORIZACIÓN2, value 2, in returnWall as the failure
         * result.
         */
        protected final static int CMD_FIN_NOK1 = 1;
        protected final static int CMD_AUTORIZACIÓN2 = 2;
        protected final static int CMD_DISPENSAR3 = 3;
        protected final static int CMD_EXPULSAR_TARJETA4 = 4;
        protected final static int CMD_EXITO5 = 5;
        protected final static int CMD_ESPERAR_TECLA6 = 6;
        protected final static int CMD_EXPULSAR_TARJETA7 = 7;
        protected final static int CMD_REJECT8 = 8;
        protected final static int CMD_PRESENTAR9 = 9;
        protected final static int CMD_DAR_RECIBO10 = 10;
        protected final static int CMD_FIN_OK11 = 11;
        protected final static int CMD_FIN_A_MENU_PPAL12 = 12;
        protected final static int CMD_THREAD_IMPRESION13 = 13;
        protected final static int CMD_WAIT_THREAD14 = 14;
        protected final static int CMD_DISPENSAR_Y_PRESENTAR15 = 15;
        protected final static int CMD_ES_MONEDERO_16 = 16;
        protected final static int CMD_EXITO_DCC17 = 17;
        protected final static int CMD_REGRESAR18 = 18;
        protected final static int CMD_MONEDERO____DCC19 = 19;
        protected final static int CMD_EXITO_DCC20 = 20;
        protected final static int CMD_DISPENSAR_Y_PRESENTAR_DCC21 = 21;
        protected final static int CMD_DCC_22 = 22;
        protected final static int CMD_LIQUIDACION_023 = 23;
        protected final static int CMD_ES_MONEDERO_24 = 24;
        protected final static int CMD_ENCADENA_CONS_SALDO25 = 25;
        protected final static int CMD_DISPENSAR_Y_PRESENTAR_ENCADENADA_MONEDERO26 = 26;
        protected final static int CMD_REPETIR_LIQUIDACIÓN27 = 27;

        //--- Return Values

        int returnInt;
        /**
         * Scratch results of the last sub-wall or device call; steps overwrite them freely and
         * mostly only trace them, but returnString carries the key pressed in Esperar_Tecla6 into
         * Expulsar_Tarjeta4.
         */
        boolean returnBoolean;
        String returnString;
        /**
         * Value handed back by execute(); only the five steps that return -1 assign it, and it
         * starts at the int default 0.
         */
        int returnWall;
        /**
         * Trace logger named after this wall; each step logs Begin/End at debug level and its
         * parameters and sub-results at trace level.
         */
        private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaAjena_Retiro_Ejecucion"); 
        
    /**
     * Only logs; all state starts at field defaults, and execute() makes a new instance per run,
     * so only the static globals carry anything between runs.
     */
    public WallOperaciones_TarjetaAjena_Retiro_Ejecucion()

        {
            DtgWallLog.debug("Executing constructor.");
        }

    /**
     * Entry point that runs the whole flow and discards its result code.
     */
    public void executeApplInit()

        {
          execute();
        }

    /**
     * Creates a fresh wall, runs the state loop to completion and returns the returnWall code left
     * by whichever step returned -1.
     */
    public static int execute()

        {   
            WallOperaciones_TarjetaAjena_Retiro_Ejecucion Wall = new WallOperaciones_TarjetaAjena_Retiro_Ejecucion();
            DtgWallLog.debug("Begin execute");                                        
            Wall.executeWallVoid();
            DtgWallLog.debug("End execute");
            return (Wall.returnWall);
            
        }

    /**
     * Starts at CMD_BEGINBRICK0 and replaces Command with each step's return value until a step
     * returns -1. Example, with no coin dispenser, no DCC, ENTER pressed with printing enabled and
     * encadenaDCC not 1: 0, 2, 24, 3, 5, 6, 4, 10, 13, 9, 14, 11, then -1 with returnWall 0.
     */
    public int executeWallVoid()

        {   DtgWallLog.debug("Begin executeWallVoid");
            int  Command = CMD_BEGINBRICK0;            
            
            //--- Initial Command

            do
                {
                    // Each case only traces the step name and calls it; the step alone decides
                    // what comes next, so changing a transition means editing that step's return
                    // statements, not this switch.
                    switch (Command)  {   
                        case CMD_BEGINBRICK0: DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");        Command = BeginBrick0();                break;
                        case CMD_FIN_NOK1: DtgWallLog.trace("executeWallVoid: Before Call : Fin NOK"); Command = Fin_NOK1(); break;
                        case CMD_AUTORIZACIÓN2: DtgWallLog.trace("executeWallVoid: Before Call : Autorización"); Command = Autorización2();       break;
                        case CMD_DISPENSAR3: DtgWallLog.trace("executeWallVoid: Before Call : Dispensar"); Command = Dispensar3(); break;
                        case CMD_EXPULSAR_TARJETA4: DtgWallLog.trace("executeWallVoid: Before Call : Expulsar Tarjeta");       Command = Expulsar_Tarjeta4();       break;
                        case CMD_EXITO5: DtgWallLog.trace("executeWallVoid: Before Call : Exito");         Command = Exito5();          break;
                        case CMD_ESPERAR_TECLA6: DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");    Command = Esperar_Tecla6();                 break;
                        case CMD_EXPULSAR_TARJETA7: DtgWallLog.trace("executeWallVoid: Before Call : Expulsar Tarjeta"); Command = Expulsar_Tarjeta7();   break;
                        case CMD_REJECT8: DtgWallLog.trace("executeWallVoid: Before Call : Reject"); Command = Reject8();   break;
                        case CMD_PRESENTAR9: DtgWallLog.trace("executeWallVoid: Before Call : Presentar"); Command = Presentar9();   break;
                        case CMD_DAR_RECIBO10: DtgWallLog.trace("executeWallVoid: Before Call : Dar Recibo"); Command = Dar_Recibo10();   break;
                        case CMD_FIN_OK11: DtgWallLog.trace("executeWallVoid: Before Call : Fin OK"); Command = Fin_OK11();   break;
                        case CMD_FIN_A_MENU_PPAL12: DtgWallLog.trace("executeWallVoid: Before Call : Fin a Menu Ppal"); Command = Fin_a_Menu_Ppal12();   break;
                        case CMD_THREAD_IMPRESION13: DtgWallLog.trace("executeWallVoid: Before Call : Thread impresion"); Command = Thread_impresion13();   break;
                        case CMD_WAIT_THREAD14: DtgWallLog.trace("executeWallVoid: Before Call : Wait Thread"); Command = Wait_Thread14();   break;
                        case CMD_DISPENSAR_Y_PRESENTAR15: DtgWallLog.trace("executeWallVoid: Before Call : Dispensar y Presentar"); Command = Dispensar_y_Presentar15();   break;
                        case CMD_ES_MONEDERO_16: DtgWallLog.trace("executeWallVoid: Before Call : Es Monedero?"); Command = Es_Monedero_16();   break;
                        case CMD_EXITO_DCC17: DtgWallLog.trace("executeWallVoid: Before Call : Exito DCC "); Command = Exito_DCC17();   break;
                        case CMD_REGRESAR18: DtgWallLog.trace("executeWallVoid: Before Call : Regresar"); Command = Regresar18();   break;
                        case CMD_MONEDERO____DCC19: DtgWallLog.trace("executeWallVoid: Before Call : Monedero && DCC"); Command = Monedero____DCC19();   break;
                        case CMD_EXITO_DCC20: DtgWallLog.trace("executeWallVoid: Before Call : Exito DCC"); Command = Exito_DCC20();   break;
                        case CMD_DISPENSAR_Y_PRESENTAR_DCC21: DtgWallLog.trace("executeWallVoid: Before Call : Dispensar y Presentar DCC"); Command = Dispensar_y_Presentar_DCC21();   break;
                        case CMD_DCC_22: DtgWallLog.trace("executeWallVoid: Before Call : DCC?"); Command = DCC_22();   break;
                        case CMD_LIQUIDACION_023: DtgWallLog.trace("executeWallVoid: Before Call : Liquidacion 0"); Command = Liquidacion_023();   break;
                        case CMD_ES_MONEDERO_24: DtgWallLog.trace("executeWallVoid: Before Call : Es Monedero?"); Command = Es_Monedero_24();   break;
                        case CMD_ENCADENA_CONS_SALDO25: DtgWallLog.trace("executeWallVoid: Before Call : Encadena Cons Saldo"); Command = Encadena_Cons_Saldo25();   break;
                        case CMD_DISPENSAR_Y_PRESENTAR_ENCADENADA_MONEDERO26: DtgWallLog.trace("executeWallVoid: Before Call : Dispensar y Presentar Encadenada Monedero"); Command = Dispensar_y_Presentar_Encadenada_Monedero26();   break;
                        case CMD_REPETIR_LIQUIDACIÓN27: DtgWallLog.trace("executeWallVoid: Before Call : Repetir Liquidación"); Command = Repetir_Liquidación27();   break;
                
                        
                    }    // switch        
                } while (Command != -1);

            // returnWall here is whatever the step that returned -1 assigned.
            DtgWallLog.trace("executeWallVoid: Return = " + returnWall);
            DtgWallLog.debug("End executeWallVoid");
            return (returnWall);

        }

    /**
     * Entry step with no work of its own; it always moves on to authorization, even from its catch
     * block.
     */
    protected int BeginBrick0()

        {   DtgWallLog.debug("Begin BeginBrick");                                       

            try

            {
                DtgWallLog.debug("End BeginBrick");
                return (CMD_AUTORIZACIÓN2);
            
            }  catch (Exception ex)  {
                DtgWallLog.debug("Exception in BeginBrick");
                
            {    DtgJamLog.error ("Wall Error", ex);  }
            return (CMD_AUTORIZACIÓN2);

            }

        }

    /**
     * Failure end: clears the pending dispense amounts, records CMD_AUTORIZACIÓN2 (value 2) as the
     * wall's result and returns -1 to stop the loop.
     */
    protected int Fin_NOK1()

        {   DtgWallLog.debug("Begin Fin NOK");                                       

            try

            {
                
                
                // Only one dispenser is cleared: the coin dispenser when
                // Peripheral.HasCoinsDispenser is set, otherwise the bill Dispenser; Fin_OK11 and
                // Encadena_Cons_Saldo25 make the same choice.
                if (Peripheral.HasCoinsDispenser)
                Peripheral.CoinsDispenser.clearDispenseValues();
                else
                Peripheral.Dispenser.clearDispenseValues();

                this.returnWall = CMD_AUTORIZACIÓN2;
                DtgWallLog.debug("End Fin NOK");
                return (-1);
            
            }  catch (Exception ex)  {
                DtgWallLog.debug("Exception in Fin NOK");
                
            {    DtgJamLog.error ("Wall Error", ex);  }
            return (-1);

            }

        }

    /**
     * Runs the authorization sub-wall with argument 0 and maps its int result to the next step: 0
     * or 3 go on to Es_Monedero_24, 1 ends at Fin_a_Menu_Ppal12, 4 ends at Regresar18, and any
     * other value or an exception goes to Fin_NOK1. Example: a result of 2 fails every test and
     * the run ends with returnWall 2.
     */
    protected int Autorización2()

        {   DtgWallLog.debug("Begin Autorización");                                       

            try

            {
                DtgWallLog.trace("Autorización: Parameter 1 = 0");
                this.returnInt = WallOperaciones_TarjetaAjena_Autorizacion.execute(0);
                if (returnInt==3 || returnInt==0)
                {
                  DtgWallLog.trace("Autorización: Return = " + returnInt);
                  DtgWallLog.debug("End Autorización");
                  return (CMD_ES_MONEDERO_24);
                }
                else if(returnInt==1)
                {
                  DtgWallLog.trace("Autorización: Return = " + returnInt);
                  DtgWallLog.debug("End Autorización");
                  return (CMD_FIN_A_MENU_PPAL12);
                }
                else if(returnInt==4)
                {
                  DtgWallLog.trace("Autorización: Return = " + returnInt);
                  DtgWallLog.debug("End Autorización");
                  return (CMD_REGRESAR18);
                }
                DtgWallLog.trace("Autorización: Return = " + returnInt);
                DtgWallLog.debug("End Autorización");
                return (CMD_FIN_NOK1);
               
            }  catch (Exception ex)  {
                DtgWallLog.trace("Autorización: Return = " + returnInt);
                DtgWallLog.debug("Exception in Autorización");
                
            {    DtgJamLog.error ("Wall Error", ex);  }
            return (CMD_FIN_NOK1);

            }

        }

    /**
     * Dispenses through the bill-dispenser sub-wall. On success, Global.RetiroAjenaDCC picks the
     * next step: false goes straight to the Exito5 screen, true goes to Liquidacion_023 for
     * settlement first. On failure or exception the card is ejected through Expulsar_Tarjeta7,
     * which ends the run as a failure.
     */
    protected int Dispensar3()

        {   DtgWallLog.debug("Begin Dispensar");
            

            try

            {   
               
                 this.returnBoolean = WallManejo_Dispensador_Dispensar.execute();
               
              
               // RetiroAjenaDCC is read as it already stands in Global when this step runs; within
               // this class it is only set true in DCC_22.
               if (returnBoolean && !Global.RetiroAjenaDCC){ 
                   DtgWallLog.trace("Dispensar: Return = " + returnBoolean);
                   DtgWallLog.debug("End Dispensar");
                   return (CMD_EXITO5);
               }
               else if(returnBoolean && Global.RetiroAjenaDCC){
                   DtgWallLog.trace("Dispensar: Return = " + returnBoolean);
                   DtgWallLog.debug("End Dispensar");
                   return (CMD_LIQUIDACION_023);
                 
               }
               DtgWallLog.trace("Dispensar: Return = " + returnBoolean);
               DtgWallLog.debug("End Dispensar");
               return (CMD_EXPULSAR_TARJETA7);
               
                
            }  catch (Exception ex)  {
                DtgWallLog.trace("Dispensar: Return = " + returnBoolean);
                DtgWallLog.debug("Exception in Dispensar");
                
            {    DtgJamLog.error ("Wall Error", ex);  }
            return (CMD_EXPULSAR_TARJETA7);

            }

        }

    /**
     * Ejects the card after the success screen; the mask depends on the key captured in
     * Esperar_Tecla6, the only step that returns CMD_EXPULSAR_TARJETA4.
     */
    protected int Expulsar_Tarjeta4()

        {   DtgWallLog.debug("Begin Expulsar Tarjeta");                                       

            try

            {  Mascara = "Tarjeta_ExpulsarDinero";
            
              // returnString still holds the key returned by waitAction in Esperar_Tecla6; F4
              // selects the mask variant that mentions the receipt.
              if (returnString.equals("F4"))
              
                    Mascara = "Tarjeta_ExpulsarDineroRecibo";
               
                    
                DtgWallLog.trace("Expulsar Tarjeta: Parameter 1 = " + Mascara);
                this.returnInt = WallManejo_Tarjeta_Expulsar.execute(Mascara);
                
                // A nonzero eject result records the cause string 4019 through Trans_Anulacion
                // before the next step is chosen; Expulsar_Tarjeta7 records 4018 instead.
                if (returnInt!=0)
                    Trans_Anulacion.actualizarCausa("4019");
                    
                // After a clean eject, machines without coins go to Dar_Recibo10, and coin
                // machines go to DCC_22 to pick the coin-dispensing path. A failed eject goes to
                // Es_Monedero_16, and from there every route ends at Fin_NOK1.
                if (returnInt==0 && !Peripheral.HasCoinsDispenser)
                {
                DtgWallLog.trace("Expulsar Tarjeta: Return = " + returnInt);
                DtgWallLog.debug("End Expulsar Tarjeta");
                return (CMD_DAR_RECIBO10);
               }
                else if (returnInt==0 && Peripheral.HasCoinsDispenser)
                {
                DtgWallLog.trace("Expulsar Tarjeta: Return = " + returnInt);
                DtgWallLog.debug("End Expulsar Tarjeta");
                 return (CMD_DCC_22);
                }
                DtgWallLog.trace("Expulsar Tarjeta: Return = " + returnInt);
                DtgWallLog.debug("End Expulsar Tarjeta");
                return (CMD_ES_MONEDERO_16);
               
            }  catch (Exception ex)  {
                DtgWallLog.trace("Expulsar Tarjeta: Return = " + returnInt);
                DtgWallLog.debug("Exception in Expulsar Tarjeta");
                
            {    DtgJamLog.error ("Wall Error", ex);  }
            return (CMD_ES_MONEDERO_16);

            }

        }

    /**
     * Success screen: fills the screen data and loads the mask without displaying it.
     * Trans_Retiro.controlBotones(false) then runs, the mask is shown, and the flow moves on to
     * the key wait whether or not masking succeeded.
     */
    protected int Exito5()

        {   DtgWallLog.debug("Begin Exito");                                       

            try

            {
                 Trans_Ajenas.setDatosPantallaConsSaldo();
                DtgWallLog.trace("Exito: Parameter 1 = Cliente_Ajenas_Exito_Nuevo");
                this.returnBoolean = Peripheral.Screen.maskWithoutShow("Cliente_Ajenas_Exito_Nuevo");
                Trans_Retiro.controlBotones(false);
                
                Peripheral.Screen.show();
                
                
                
                DtgWallLog.trace("Exito: Return = " + returnBoolean);
                DtgWallLog.debug("End Exito");
                return (CMD_ESPERAR_TECLA6);
            
            }  catch (Exception ex)  {
                DtgWallLog.trace("Exito: Return = " + returnBoolean);
                DtgWallLog.debug("Exception in Exito");
                
            {    DtgJamLog.error ("Wall Error", ex);  }
            return (CMD_ESPERAR_TECLA6);

            }

        }

    /**
     * Waits for a key under the PantallaMenu timeout and turns it into receipt flags and the next
     * step. F3 always routes to Dar_Recibo10 or to chained coin dispensing, whatever
     * ImprimirActivado says, and skips ejecting the card. Every other key, or an exception, goes
     * to Expulsar_Tarjeta4.
     */
    protected int Esperar_Tecla6()

        {   DtgWallLog.debug("Begin Esperar Tecla");                                       

            try

            {
                Peripheral.Screen.setTimeOut (TimeOuts.PantallaMenu);
                
                this.returnString = Peripheral.Screen.waitAction();
                
                // && binds tighter than ||, so this reads F4 || (ENTER && ImprimirActivado): F4
                // sets DarRecibo even when printing is disabled, while ENTER needs
                // ImprimirActivado.
                if (returnString.equals("F4") || returnString.equals("ENTER") && Global.ImprimirActivado)
                {
                DarRecibo = true; 
                }
                // F3 with printing enabled also sets Trans_Ajenas.encadenaDCC to 1, which later
                // makes Wait_Thread14 end at the balance-inquiry chain instead of Fin_OK11.
                if (returnString.equals("F3") && Global.ImprimirActivado)
                {
                DarRecibo = true;
                Trans_Ajenas.encadenaDCC = 1;
                }
                
                // Cleared here; each later step that uses the mask sets its own value before
                // reading it.
                Mascara = "";
                // The statistic event is recorded on every key path, before the branch on the key.
                StatisticLog.setEvent(56, 138);
                // Without a coin dispenser F3 goes to Dar_Recibo10; with one it dispenses coins
                // and chains to the balance inquiry. In both cases no step of this run ejects the
                // card on this path.
                if (returnString.equals("F3") && !Peripheral.HasCoinsDispenser){
                    DtgWallLog.trace("Esperar Tecla: Return = " + returnString);
                    DtgWallLog.debug("End Esperar Tecla");
                     return (CMD_DAR_RECIBO10);}
                else
                if (returnString.equals("F3") && Peripheral.HasCoinsDispenser)
                {
                 DtgWallLog.trace("Esperar Tecla: Return = " + returnString);
                 DtgWallLog.debug("End Esperar Tecla");
                  return ( CMD_DISPENSAR_Y_PRESENTAR_ENCADENADA_MONEDERO26);
                 
                }
                DtgWallLog.trace("Esperar Tecla: Return = " + returnString);
                DtgWallLog.debug("End Esperar Tecla");
                return (CMD_EXPULSAR_TARJETA4);
            
            }  catch (Exception ex)  {
                DtgWallLog.trace("Esperar Tecla: Return = " + returnString);
                DtgWallLog.debug("Exception in Esperar Tecla");
                
            {    DtgJamLog.error ("Wall Error", ex);  }
            return (CMD_EXPULSAR_TARJETA4);

            }

        }

    /**
     * Reached when Dispensar3 fails or throws: records cause 4018, ejects the card with the plain
     * Tarjeta_Expulsar mask and ends at Fin_NOK1 whatever the eject returns.
     */
    protected int Expulsar_Tarjeta7()

        {   DtgWallLog.debug("Begin Expulsar Tarjeta");                                       

            try

            {   Trans_Anulacion.actualizarCausa("4018");
                DtgWallLog.trace("Expulsar Tarjeta: Parameter 1 = Tarjeta_Expulsar");
                this.returnInt = WallManejo_Tarjeta_Expulsar.execute("Tarjeta_Expulsar");
                

                
                DtgWallLog.trace("Expulsar Tarjeta: Return = " + returnInt);
                DtgWallLog.debug("End Expulsar Tarjeta");
                return (CMD_FIN_NOK1);
            }  catch (Exception ex)  {
                {   DtgWallLog.trace("Expulsar Tarjeta: Return = " + returnInt);}
                DtgWallLog.debug("Exception in Expulsar Tarjeta");
                
            {    DtgJamLog.error ("Wall Error", ex);  }
            return (CMD_FIN_NOK1);

            }

        }

    /**
     * Runs the dispenser reject sub-wall and ends at Fin_NOK1 whatever its boolean result; reached
     * only from Es_Monedero_16 on machines without a coin dispenser.
     */
    protected int Reject8()

        {   DtgWallLog.debug("Begin Reject");                                       

            try

            {
             this.returnBoolean = WallManejo_Dispensador_Reject.execute();
              
                DtgWallLog.trace("Reject: Return = " + returnBoolean);
                DtgWallLog.debug("End Reject");
                return (CMD_FIN_NOK1);
            
            }  catch (Exception ex)  {
                DtgWallLog.trace("Reject: Return = " + returnBoolean);
                DtgWallLog.debug("Exception in Reject");
                
            {    DtgJamLog.error ("Wall Error", ex);  }
            return (CMD_FIN_NOK1);

            }

        }

    /**
     * Presents the dispensed cash with a mask chosen by DarRecibo. With a receipt it goes to
     * Wait_Thread14 so the print thread is joined; otherwise it goes to the balance-inquiry chain
     * when encadenaDCC is 1, else to Fin_OK11. The present result is only traced and never used
     * for routing.
     */
    protected int Presentar9()

        {   DtgWallLog.debug("Begin Presentar");                                       

            try

            {
                Mascara = "Cliente_Retiro_RetireDinero";

                  if (this.DarRecibo)

                        Mascara = "Cliente_Retiro_RetireDineroVoucher";

                DtgWallLog.trace("Presentar: Parameter 1 = " + Mascara);
                returnBoolean = WallManejo_Dispensador_Presentar.execute(Mascara);
                
                if (this.DarRecibo)
                {   
                 DtgWallLog.trace("Presentar: Return = " + returnBoolean);
                 DtgWallLog.debug("End Presentar");
                 return (CMD_WAIT_THREAD14);
                }
                else if(Trans_Ajenas.encadenaDCC == 1 && !this.DarRecibo){
                    DtgWallLog.trace("Presentar: Return = " + returnBoolean);
                    DtgWallLog.debug("End Presentar");
                  return (CMD_ENCADENA_CONS_SALDO25);}
                DtgWallLog.trace("Presentar: Return = " + returnBoolean);
                DtgWallLog.debug("End Presentar");
              return (CMD_FIN_OK11);
                
               
            }  catch (Exception ex)  {
                DtgWallLog.trace("Presentar: Return = " + returnBoolean);
                DtgWallLog.debug("Exception in Presentar");
                
            {    DtgJamLog.error ("Wall Error", ex);  }
            return (CMD_FIN_OK11);

            }

        }

    /**
     * Chooses between starting the print thread first (DarRecibo true) and presenting the cash
     * directly; either way Presentar9 follows.
     */
    protected int Dar_Recibo10()

        {   DtgWallLog.debug("Begin Dar Recibo");                                       

            try

            {
             returnBoolean = this.DarRecibo;
                if (returnBoolean)
                {
                    DtgWallLog.trace("Dar Recibo: Return = " + returnBoolean);
                    DtgWallLog.debug("End Dar Recibo");
                    return (CMD_THREAD_IMPRESION13);
                }
                DtgWallLog.trace("Dar Recibo: Return = " + returnBoolean);
                DtgWallLog.debug("End Dar Recibo");
                return (CMD_PRESENTAR9);
                
            }  catch (Exception ex)  {
                DtgWallLog.trace("Dar Recibo: Return = " + returnBoolean);
                DtgWallLog.debug("Exception in Dar Recibo");
                
            {    DtgJamLog.error ("Wall Error", ex);  }
            return (CMD_PRESENTAR9);

            }

        }

    protected int Fin_OK11()

        {   DtgWallLog.debug("Begin Fin OK");                                       

            try

            {
                if (Peripheral.HasCoinsDispenser)
                Peripheral.CoinsDispenser.clearDispenseValues();
                else
                Peripheral.Dispenser.clearDispenseValues();

                // 0 is what execute() returns when the run ends here; Presentar9, Wait_Thread14
                // and the coin-dispensing steps without chaining all end at this step.
                this.returnWall = 0;
                DtgWallLog.debug("End Fin OK");
                return (-1);
            
            }  catch (Exception ex)  {
                DtgWallLog.debug("Exception in Fin OK");
                
            {    DtgJamLog.error ("Wall Error", ex);  }
            return (-1);

            }

        }

    protected int Fin_a_Menu_Ppal12()

        {   DtgWallLog.debug("Begin Fin a Menu Ppal");                                       

            try

            {
                // Reached only when authorization returned 1; ends with returnWall 1 without
                // clearing any dispenser values.
                this.returnWall = 1;
                DtgWallLog.debug("End Fin a Menu Ppal");
                return (-1);
            
            }  catch (Exception ex)  {
                DtgWallLog.debug("Exception in Fin a Menu Ppal");
                
            {    DtgJamLog.error ("Wall Error", ex);  }
            return (-1);

            }

        }

    /**
     * Prepares receipt data, picks the template and starts printing on a background thread so
     * Presentar9 can present the cash while it prints; Wait_Thread14 later waits for that thread.
     */
    protected int Thread_impresion13()

        {   DtgWallLog.debug("Begin Thread impresion");                                       

            try

            {   Trans_Ajenas.fijarDatosReciboRetiro();
                // This local shadows the Voucher field, so the template chosen in DCC_22 is not
                // used here.
                String Voucher= "";
                // For DCC, the operation number and date saved into Trans_Ajenas by
                // Liquidacion_023 are copied back into Global before printing; FechaTransaccion
                // and HoraOperacion both receive fechaDCC.
                if (Global.RetiroAjenaDCC)
                {
                  Global.FechaTransaccion = Trans_Ajenas.fechaDCC;
                  Global.HoraOperacion = Trans_Ajenas.fechaDCC;
                  Global.OperacionVoucher = Trans_Ajenas.numOP;
                  Voucher = "Cliente_Ajenas_Retiro_DCC";
                  if (Host_Envio.Visa_Resolutor)
                    Voucher = "Cliente_Ajenas_Retiro_DCCVISA";
                  else
                    Voucher = "Cliente_Ajenas_Retiro_DCCMC";
                }
                else
                  Voucher = "Cliente_Ajenas_Retiro";
                // ResultPrint is cleared before the thread is queued; Wait_Thread14 shows a
                // print-error message if it is still false once every queued thread has finished.
                Thread_Control.ResultPrint = false;

                // The object returned by executeRun is queued in Thread_Control.ThreadList;
                // Wait_Thread14 casts each entry to Thread when polling it.
                Thread_Control.ThreadList.add(WallManejo_Recibo_ImprimirThread.executeRun(Voucher));

                DtgWallLog.debug("End Thread impresion");
                return (CMD_PRESENTAR9);
            
            }  catch (Exception ex)  {
                DtgWallLog.debug("Exception in Thread impresion");
                
            {    DtgJamLog.error ("Wall Error", ex);  }
            return (CMD_PRESENTAR9);

            }

        }

    /**
     * Waits for all queued print threads by polling: it checks the head of
     * Thread_Control.ThreadList every 500 ms until that thread is no longer alive, removes it, and
     * repeats until the list is empty. It then reports a failed print, if any, and goes to the
     * balance-inquiry chain when DarRecibo is set and encadenaDCC is 1, else to Fin_OK11.
     */
    protected int Wait_Thread14()

        {   DtgWallLog.debug("Begin Wait Thread");                                       

            try

            {
                this.returnBoolean = false;
            while (Thread_Control.ThreadList.size() > 0)
            {
                 // An InterruptedException from sleep, or an entry that is not a Thread, ends in
                 // the catch and goes to Fin_OK11, leaving the remaining entries in the list.
                 while (((Thread)Thread_Control.ThreadList.elementAt(0)).isAlive())
                    Thread.sleep(500);

                Thread_Control.ThreadList.remove(0);
            }

            if (!Thread_Control.ResultPrint)
              {
                 // The message joins two string-table entries in the current language and is
                 // placed in Global.LineaAPantalla before the Cliente_Mensaje mask is shown for
                 // the PantallaInfo timeout.
                 Global.LineaAPantalla = JamStringTable.getText("Recibo_ErrorImprimir", JamApplGlobal.Language) + "\n" +
                "  \n" +  JamStringTable.getText("Disculpe", JamApplGlobal.Language); 
                Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_Mensaje", TimeOuts.PantallaInfo);
            }
                 
                if (this.DarRecibo && Trans_Ajenas.encadenaDCC == 1)
                {
                 DtgWallLog.debug("End Wait Thread");
                return (CMD_ENCADENA_CONS_SALDO25);
                }
              DtgWallLog.debug("End Wait Thread");
            return (CMD_FIN_OK11);
            
            }  catch (Exception ex)  {
                DtgWallLog.debug("Exception in Wait Thread");
                
            {    DtgJamLog.error ("Wall Error", ex);  }
            return (CMD_FIN_OK11);

            }

        }

    /**
     * Coin-dispenser path without DCC: picks the mask, prepares receipt data, and hands DarRecibo,
     * the fixed Cliente_Ajenas_Retiro template and the mask to the coin-dispensing sub-wall.
     */
    protected int Dispensar_y_Presentar15()

        {   DtgWallLog.debug("Begin Dispensar y Presentar");                                       

            try

            {
                Mascara = "Cliente_Retiro_RetireDinero";

                  // The if has no braces, so only the mask assignment depends on DarRecibo;
                  // fijarDatosReciboRetiro runs in every case.
                  if (this.DarRecibo)

                        Mascara = "Cliente_Retiro_RetireDineroVoucher";
                        Trans_Ajenas.fijarDatosReciboRetiro();
                DtgWallLog.trace("Dispensar y Presentar: Parameter 1 = " + this.DarRecibo);
                DtgWallLog.trace("Dispensar y Presentar: Parameter 2 = Cliente_Ajenas_Retiro");
                DtgWallLog.trace("Dispensar y Presentar: Parameter 3 = " + Mascara);
                // The int result is only logged and traced; the step ends at Fin_OK11 whatever it
                // returns.
                returnInt = WallManejo_DispensadorMonedas_Dispensar.execute(this.DarRecibo, "Cliente_Ajenas_Retiro", Mascara);
                log.debug(returnInt);

                // Set to 2 whatever the dispenser result; the other two coin-dispensing steps make
                // the same assignment.
                Global.TarjetaPropia = 2;
                
                DtgWallLog.trace("Dispensar y Presentar: Return = " + returnInt);
                DtgWallLog.debug("End Dispensar y Presentar");
                return (CMD_FIN_OK11);
                
               
            }  catch (Exception ex)  {
                DtgWallLog.trace("Dispensar y Presentar: Return = " + returnInt);
                DtgWallLog.debug("Exception in Dispensar y Presentar");
                
            {    DtgJamLog.error ("Wall Error", ex);  }
            return (CMD_FIN_OK11);

            }

        }

    /**
     * Reached after a failed card eject: with a coin dispenser it ends directly at Fin_NOK1,
     * without one it goes through Reject8 first, so both routes end as a failure.
     */
    protected int Es_Monedero_16()

        {   DtgWallLog.debug("Begin Es Monedero?");                                       

            try

            {
                returnBoolean = Peripheral.HasCoinsDispenser;
                if (returnBoolean)
                {
                    DtgWallLog.trace("Es Monedero?: Return = " + returnBoolean);
                    DtgWallLog.debug("End Es Monedero?");
                    return (CMD_FIN_NOK1);
                }
                DtgWallLog.trace("Es Monedero?: Return = " + returnBoolean);
                DtgWallLog.debug("End Es Monedero?");
                return (CMD_REJECT8);
            
            }  catch (Exception ex)  {
                DtgWallLog.trace("Es Monedero?: Return = " + returnBoolean);
                DtgWallLog.debug("Exception in Es Monedero?");
                
            {    DtgJamLog.error ("Wall Error", ex);  }
            return (CMD_REJECT8);

            }

        }

    /**
     * DCC success screen after settlement: picks the VISA or MC mask from
     * Host_Envio.Visa_Resolutor and loads it unshown. controlBotones(false) runs before the mask
     * is displayed, and then the flow waits for a key.
     */
    protected int Exito_DCC17()

        {   DtgWallLog.debug("Begin Exito DCC ");                                       

            try

            {   String Pantalla = "";
            Trans_Ajenas.setDatosPantallaConsSaldo();
                if (Host_Envio.Visa_Resolutor)
                    Pantalla = "Cliente_RetiroAjenas_Exito_VISA";
                else
                    Pantalla = "Cliente_RetiroAjenas_Exito_MC";
              DtgWallLog.trace("Exito DCC : Parameter 1 = " + Pantalla);
                returnBoolean = Peripheral.Screen.maskWithoutShow(Pantalla);
                Trans_Retiro.controlBotones(false);

                Peripheral.Screen.show();

                DtgWallLog.trace("Exito DCC : Return = " + returnBoolean);
                DtgWallLog.debug("End Exito DCC ");
                return (CMD_ESPERAR_TECLA6);
            
            }  catch (Exception ex)  {
                DtgWallLog.trace("Exito DCC : Return = " + returnBoolean);
                DtgWallLog.debug("Exception in Exito DCC ");
                
            {    DtgJamLog.error ("Wall Error", ex);  }
            return (CMD_ESPERAR_TECLA6);

            }

        }

    /**
     * Ends the run with returnWall 4 after the authorization sub-wall returned 4; no dispenser
     * values are cleared on this path.
     */
    protected int Regresar18()

        {   DtgWallLog.debug("Begin Regresar");                                       

            try

            {
                this.returnWall = 4;
                DtgWallLog.debug("End Regresar");
                return (-1);
               
            }  catch (Exception ex)  {
                DtgWallLog.debug("Exception in Regresar");
                
            {    DtgJamLog.error ("Wall Error", ex);  }
            return (-1);

            }

        }

    /**
     * On coin machines, a withdrawal without DCC goes straight to the success screen, and its
     * coins are dispensed later via Expulsar_Tarjeta4 and DCC_22 or via the F3 path. A DCC
     * withdrawal goes to Dispensar3, whose success leads on to Liquidacion_023.
     */
    protected int Monedero____DCC19()

        {   DtgWallLog.debug("Begin Monedero && DCC");                                       

            try

            {
                // returnInt is only an intermediate code here: 1 for a withdrawal without DCC on a
                // coin machine, 2 in every other case.
                if (!Global.RetiroAjenaDCC && Peripheral.HasCoinsDispenser)
                    returnInt = 1;
                else
                    returnInt = 2;

                if (returnInt == 1)
                {
                    DtgWallLog.trace("Monedero && DCC: Return = " + returnInt);
                    DtgWallLog.debug("End Monedero && DCC");
                    return (CMD_EXITO5);
                }
                DtgWallLog.trace("Monedero && DCC: Return = " + returnInt);
                DtgWallLog.debug("End Monedero && DCC");
                return (CMD_DISPENSAR3);
             
            }  catch (Exception ex)  {
                DtgWallLog.trace("Monedero && DCC: Return = " + returnInt);
                DtgWallLog.debug("Exception in Monedero && DCC");
                
            {    DtgJamLog.error ("Wall Error", ex);  }
            return (CMD_DISPENSAR3);

            }

        }

    /**
     * Same screen logic as Exito_DCC17, under its own command code 20: VISA or MC mask, buttons
     * set before display, then the key wait.
     */
    protected int Exito_DCC20()

        {   DtgWallLog.debug("Begin Exito DCC");                                       

            try

            {   String Pantalla = "";
            Trans_Ajenas.setDatosPantallaConsSaldo();
                if (Host_Envio.Visa_Resolutor)
                    Pantalla = "Cliente_RetiroAjenas_Exito_VISA";
                else
                    Pantalla = "Cliente_RetiroAjenas_Exito_MC";
               DtgWallLog.trace("Exito DCC: Parameter 1 = " + Pantalla);
                returnBoolean = Peripheral.Screen.maskWithoutShow(Pantalla);
                Trans_Retiro.controlBotones(false);

                Peripheral.Screen.show();

                DtgWallLog.trace("Exito DCC: Return = " + returnBoolean);
                DtgWallLog.debug("End Exito DCC");
                return (CMD_ESPERAR_TECLA6);
               
            }  catch (Exception ex)  {
                DtgWallLog.trace("Exito DCC: Return = " + returnBoolean);
                DtgWallLog.debug("Exception in Exito DCC");
                
            {    DtgJamLog.error ("Wall Error", ex);  }
            return (CMD_ESPERAR_TECLA6);

            }

        }

    /**
     * DCC variant of coin dispensing: same as Dispensar_y_Presentar15 except that the template is
     * the Voucher field chosen by DCC_22; receipt data is prepared in every case and the result is
     * only logged.
     */
    protected int Dispensar_y_Presentar_DCC21()

        {   DtgWallLog.debug("Begin Dispensar y Presentar DCC");                                       

            try

            {
                Mascara = "Cliente_Retiro_RetireDinero";

                  if (this.DarRecibo)

                        Mascara = "Cliente_Retiro_RetireDineroVoucher";

                  Trans_Ajenas.fijarDatosReciboRetiro();
                DtgWallLog.trace("Dispensar y Presentar DCC: Parameter 1 = " + this.DarRecibo);
                DtgWallLog.trace("Dispensar y Presentar DCC: Parameter 2 = " + Voucher);
                DtgWallLog.trace("Dispensar y Presentar DCC: Parameter 3 = " + Mascara);
                returnInt = WallManejo_DispensadorMonedas_Dispensar.execute(this.DarRecibo, Voucher, Mascara);
                log.debug(returnInt);

                Global.TarjetaPropia = 2;
                
                DtgWallLog.trace("Dispensar y Presentar DCC: Return = " + returnInt);
                DtgWallLog.debug("End Dispensar y Presentar DCC");
                return (CMD_FIN_OK11);
               
            }  catch (Exception ex)  {
                DtgWallLog.trace("Dispensar y Presentar DCC: Return = " + returnInt);
                DtgWallLog.debug("Exception in Dispensar y Presentar DCC");
                
            {    DtgJamLog.error ("Wall Error", ex);  }
            return (CMD_FIN_OK11);

            }

        }

    /**
     * Decides whether coin dispensing uses the DCC receipt. Three conditions must all hold:
     * Global.HabilitarAjenasDCC is "1", Host_Recepcion.MonedaDCC is non-empty while
     * Global.IdOperacion is not 1, and MonedaDCC is not "000". Then it sets Global.RetiroAjenaDCC,
     * stores the VISA or MC template in Voucher and goes to Dispensar_y_Presentar_DCC21; otherwise
     * it goes to Dispensar_y_Presentar15.
     */
    protected int DCC_22()

        {   DtgWallLog.debug("Begin DCC?");                                       

            try

            {   
                // A null HabilitarAjenasDCC or MonedaDCC makes these calls throw, and the catch
                // then takes the non-DCC path.
                if (Global.HabilitarAjenasDCC.equals("1"))
                {
                  if (!Host_Recepcion.MonedaDCC.isEmpty() && Global.IdOperacion != 1 )
                  {
                      if (!Host_Recepcion.MonedaDCC.equals("000"))
                      {
                            log.debug (" se imprimirá recibo con DCC " + Host_Recepcion.MonedaDCC);
                            Global.RetiroAjenaDCC = true;
                            returnBoolean = true;
                            if (Host_Envio.Visa_Resolutor)
                                Voucher = "Cliente_Ajenas_Retiro_DCCVISA";
                            else
                                Voucher = "Cliente_Ajenas_Retiro_DCCMC";
                      }
                      else
                      {
                         log.debug (" No se imprimirá recibo con DCC ");
                         returnBoolean = false;
                      }
                  }
                  else
                  {
                      log.debug (" No se imprimirá recibo con DCC ");
                      returnBoolean = false;
                  }
                }
                else
                {
                   log.debug (" No se imprimirá recibo con DCC ");
                   returnBoolean = false;
                }
                if (returnBoolean)
                {
                    DtgWallLog.trace("DCC?: Return = " + returnBoolean);
                    DtgWallLog.debug("End DCC?");
                    return (CMD_DISPENSAR_Y_PRESENTAR_DCC21);
                }
                DtgWallLog.trace("DCC?: Return = " + returnBoolean);
                DtgWallLog.debug("End DCC?");
                return (CMD_DISPENSAR_Y_PRESENTAR15);
               
            }  catch (Exception ex)  {
                DtgWallLog.trace("DCC?: Return = " + returnBoolean);
                DtgWallLog.debug("Exception in DCC?");
                
            {    DtgJamLog.error ("Wall Error", ex);  }
            return (CMD_DISPENSAR_Y_PRESENTAR15);

            }

        }

    /**
     * Settles a DCC withdrawal by calling RegistrarSalida with state staged in Trans_Ajenas.
     * Before the call it copies the operation number, date, reversal flag, journal line and ISO
     * transaction code from the globals and sets estadoDCC to 0. Afterwards it copies the reversal
     * flag, journal line and transaction code back, so whatever the sub-wall leaves in
     * Trans_Ajenas ends up in the globals. Success goes to Exito_DCC17, failure or exception to
     * Repetir_Liquidación27.
     */
    protected int Liquidacion_023()

        {   DtgWallLog.debug("Begin Liquidacion 0");                                       

            try

            {
                   // numOP and fechaDCC saved here are the values Thread_impresion13 later puts
                   // back into Global for the DCC receipt.
                   Trans_Ajenas.numOP = Global.OperacionVoucher;
                   Trans_Ajenas.fechaDCC = Global.FechaTransaccion;
                  Trans_Ajenas.estadoAnulacionDCC = Global.FAnulacion.Flag;
                  Trans_Ajenas.estadoDCC = 0;
                  Trans_Ajenas.retiroADiario = ""; 
                  Trans_Ajenas.retiroADiario = Global.LineaADiario;
                  Trans_Ajenas.codISOOperacion = "";
                  Trans_Ajenas.codISOOperacion = ISO8583_Transacciones.Transaccion;
                returnBoolean = WallOperaciones_TarjetaAjena_RegistrarSalida.execute();
                
                // Skipped when RegistrarSalida throws, since the catch goes straight to
                // Repetir_Liquidación27.
                Global.FAnulacion.Flag = Trans_Ajenas.estadoAnulacionDCC;
                Global.LineaADiario =  Trans_Ajenas.retiroADiario;
                ISO8583_Transacciones.Transaccion = Trans_Ajenas.codISOOperacion;
                if (returnBoolean)
                {
                    DtgWallLog.trace("Liquidacion 0: Return = " + returnBoolean);
                    DtgWallLog.debug("End Liquidacion 0");
                    return (CMD_EXITO_DCC17);
                }
                DtgWallLog.trace("Liquidacion 0: Return = " + returnBoolean);
                DtgWallLog.debug("End Liquidacion 0");
                return (CMD_REPETIR_LIQUIDACIÓN27);
               
            }  catch (Exception ex)  {
                DtgWallLog.trace("Liquidacion 0: Return = " + returnBoolean);
                DtgWallLog.debug("Exception in Liquidacion 0");
                
            {    DtgJamLog.error ("Wall Error", ex);  }
            return (CMD_REPETIR_LIQUIDACIÓN27);

            }

        }

    /**
     * First routing after authorization: machines without a coin dispenser dispense bills at once
     * in Dispensar3, while coin machines decide in Monedero____DCC19.
     */
    protected int Es_Monedero_24()

        {   DtgWallLog.debug("Begin Es Monedero?");                                       

            try

            {
                
                returnBoolean = Peripheral.HasCoinsDispenser;
                if (returnBoolean)
                {
                    DtgWallLog.trace("Es Monedero?: Return = " + returnBoolean);
                    DtgWallLog.debug("End Es Monedero?");
                    return (CMD_MONEDERO____DCC19);
                }
                DtgWallLog.trace("Es Monedero?: Return = " + returnBoolean);
                DtgWallLog.debug("End Es Monedero?");
                return (CMD_DISPENSAR3);
            
            }  catch (Exception ex)  {
                DtgWallLog.trace("Es Monedero?: Return = " + returnBoolean);
                DtgWallLog.debug("Exception in Es Monedero?");
                
            {    DtgJamLog.error ("Wall Error", ex);  }
            return (CMD_DISPENSAR3);

            }

        }

    /**
     * Ends the run with returnWall 3 after Global.setEncadenarTrue(), clearing the active
     * dispenser's pending values the same way as Fin_OK11.
     */
    protected int Encadena_Cons_Saldo25()

        {   DtgWallLog.debug("Begin Encadena Cons Saldo");                                       

            try

            {    Global.setEncadenarTrue();
            
                if (Peripheral.HasCoinsDispenser)
                Peripheral.CoinsDispenser.clearDispenseValues();
                else
                Peripheral.Dispenser.clearDispenseValues();

                this.returnWall = 3;
                DtgWallLog.debug("End Encadena Cons Saldo");
                return (-1);

            
            }  catch (Exception ex)  {
                DtgWallLog.debug("Exception in Encadena Cons Saldo");
                
            {    DtgJamLog.error ("Wall Error", ex);  }
            return (-1);

            }

        }

    /**
     * F3 path on coin machines: dispenses coins like Dispensar_y_Presentar15 with the
     * Cliente_Ajenas_Retiro template, but ends at Encadena_Cons_Saldo25 instead of Fin_OK11,
     * whatever the dispenser returns.
     */
    protected int Dispensar_y_Presentar_Encadenada_Monedero26()

        {   DtgWallLog.debug("Begin Dispensar y Presentar Encadenada Monedero");                                       

            try

            {
                Mascara = "Cliente_Retiro_RetireDinero";

                  // As in Dispensar_y_Presentar15, only the mask assignment is conditional;
                  // receipt data is prepared in every case.
                  if (this.DarRecibo)

                        Mascara = "Cliente_Retiro_RetireDineroVoucher";
                        Trans_Ajenas.fijarDatosReciboRetiro();
                DtgWallLog.trace("Dispensar y Presentar Encadenada Monedero: Parameter 1 = " + this.DarRecibo);
                DtgWallLog.trace("Dispensar y Presentar Encadenada Monedero: Parameter 2 = Cliente_Ajenas_Retiro");
                DtgWallLog.trace("Dispensar y Presentar Encadenada Monedero: Parameter 3 = " + Mascara);
                returnInt = WallManejo_DispensadorMonedas_Dispensar.execute(this.DarRecibo, "Cliente_Ajenas_Retiro", Mascara);
                log.debug(returnInt);
                
                Global.TarjetaPropia = 2;
              
                DtgWallLog.trace("Dispensar y Presentar Encadenada Monedero: Return = " + returnInt);
                DtgWallLog.debug("End Dispensar y Presentar Encadenada Monedero");
                return (CMD_ENCADENA_CONS_SALDO25);
                
              
            }  catch (Exception ex)  {
                DtgWallLog.trace("Dispensar y Presentar Encadenada Monedero: Return = " + returnInt);
                DtgWallLog.debug("Exception in Dispensar y Presentar Encadenada Monedero");
                
            {    DtgJamLog.error ("Wall Error", ex);  }
            return (CMD_ENCADENA_CONS_SALDO25);

            }

        }

    /**
     * Bounds settlement retries by the count in Global.IntentosLiquidacion, parsed on each call.
     * Example with "2": after the first failure 0<2 raises the counter to 1 and retries, and after
     * the second 1<2 raises it to 2 and retries. After the third, 2<2 is false, so the counter
     * resets to 0 and the flow moves on to Exito_DCC17; RegistrarSalida runs three times in all.
     */
    protected int Repetir_Liquidación27()

        {   DtgWallLog.debug("Begin Repetir Liquidación");                                       

            try

            {    this.returnBoolean = false;
           
                // A value parseInt cannot read makes it throw, and the catch goes to Exito_DCC17
                // with no retry; "0" also means no retry, since 0<0 is false.
                if (intentosLiquidacion < Integer.parseInt(Global.IntentosLiquidacion))
                { intentosLiquidacion +=1;
                    this.returnBoolean = true;
                }
                else
                {intentosLiquidacion = 0;
                 this.returnBoolean = false;
                }
          

                if (returnBoolean)
                {
                    DtgWallLog.trace("Repetir Liquidación: Return = " + returnBoolean);
                    DtgWallLog.debug("End Repetir Liquidación");
                    return (CMD_LIQUIDACION_023);
                }
                DtgWallLog.trace("Repetir Liquidación: Return = " + returnBoolean);
                DtgWallLog.debug("End Repetir Liquidación");
                return (CMD_EXITO_DCC17);
               
            }  catch (Exception ex)  {
                DtgWallLog.trace("Repetir Liquidación: Return = " + returnBoolean);
                DtgWallLog.debug("Exception in Repetir Liquidación");
                
            {    DtgJamLog.error ("Wall Error", ex);  }
            return (CMD_EXITO_DCC17);

            }

        }


}   // WallOperaciones_TarjetaAjena_Retiro_Ejecucion
