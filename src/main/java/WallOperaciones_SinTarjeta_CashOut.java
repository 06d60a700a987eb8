/*
 * Runs a cash withdrawal without a card as a state machine. executeWallVoid starts at command 0
 * and calls one step method at a time; each step returns the next command constant, and -1 ends
 * the loop. The steps journal the operation, check receipt availability and collect phone, key and
 * amount through sub-walls. They then confirm, request host authorization, journal fee, reference
 * and validation key, and dispense, present and optionally print a receipt. Pantalla, DarRecibo
 * and the Return fields carry state between steps, and ReturnWall holds the outcome: 0 finished, 1
 * chained, 2 failed or cancelled.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Each protected step method logs its begin and end, catches any Exception and still returns a
 * command, so a failing step reroutes the flow instead of stopping it.
 */
public class WallOperaciones_SinTarjeta_CashOut implements JamWall{
/**
 * Receives the stack traces of exceptions caught in every step, separately from the step-by-step
 * trace logger.
 */
private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	/**
	 * Instance logger used by only two spots: the dispensing step and the authorization monitoring
	 * block.
	 */
	Logger log = LogUser.getLogger();
	
/**
 * Screen name handed to the cancellation and presentation sub-walls; steps that cancel set it just
 * before routing to Op_Cancelada4 or Op_Cancelada14.
 */
String Pantalla = "";
/**
 * Set only in Esperar_Tecla12 when the customer asks for a receipt. Later read by Dar_Recibo17,
 * Presentar18 and Dispensar_Monedas25 to choose printing and screen variants.
 */
boolean DarRecibo =	false;
            
                /**
                 * Command codes driving the switch in executeWallVoid; the trailing digit of each
                 * name equals its value, and -1, used as the end marker, is not among them.
                 */
                protected static final int CMD_BEGINBRICK0 = 0;
                protected static final int CMD_IMP__OPERACIÓN1 = 1;
                protected static final int CMD_RECIBO_2 = 2;
                protected static final int CMD_EXIT_NOK3 = 3;
                protected static final int CMD_OP_CANCELADA4 = 4;
                protected static final int CMD_INTRO_TF_5 = 5;
                protected static final int CMD_INGRESAR_CLAVE6 = 6;
                protected static final int CMD_CONFIRMAR_DATOS7 = 7;
                protected static final int CMD_ESPERAR_TECLA8 = 8;
                protected static final int CMD_FIN_ENCADENAR9 = 9;
                protected static final int CMD_SOLICITAR_AUTORIZACION10 = 10;
                protected static final int CMD_EXITO11 = 11;
                protected static final int CMD_ESPERAR_TECLA12 = 12;
                protected static final int CMD_EXIT_NOK13 = 13;
                protected static final int CMD_OP_CANCELADA14 = 14;
                protected static final int CMD_DISPENSAR15 = 15;
                protected static final int CMD_FIN_OK16 = 16;
                protected static final int CMD_DAR_RECIBO17 = 17;
                protected static final int CMD_PRESENTAR18 = 18;
                protected static final int CMD_THREAD_IMPRESION19 = 19;
                protected static final int CMD_WAIT_THREAD20 = 20;
                protected static final int CMD_IMPORTE_RETIRO21 = 21;
                protected static final int CMD_IMP__NUM__BIM22 = 22;
                protected static final int CMD_IMP__CLAVE_VALIDACIÓN23 = 23;
                protected static final int CMD_IMP__COMISIÓN24 = 24;
                protected static final int CMD_DISPENSAR_MONEDAS25 = 25;

        /**
         * Scratch results of the latest sub-wall or screen call; steps overwrite them, so a catch
         * block may log a value left by an earlier step.
         */
        boolean Returnboolean;
        int Returnint;
        String ReturnString;
        /**
         * Final result returned by execute: 0 from Fin_Ok16, 1 from Fin_Encadenar9, 2 from both
         * Exit_NoK steps; stays 0 until one of them assigns it.
         */
        int ReturnWall;
        /**
         * Per-wall trace logger for the begin, end, parameter and return messages of each step.
         */
        private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_SinTarjeta_CashOut");

        public WallOperaciones_SinTarjeta_CashOut() {
                DtgWallLog.debug("Executing constructor.");
        }

        /**
         * Entry used through the JamWall interface; it runs the flow and discards the result code.
         */
        public void executeApplInit() {
                execute();
        }

        /**
         * Builds a fresh instance per call, so Pantalla, DarRecibo and ReturnWall always start at
         * their defaults for each withdrawal.
         */
        public static int execute() {
                WallOperaciones_SinTarjeta_CashOut Wall = new WallOperaciones_SinTarjeta_CashOut();
                DtgWallLog.debug("Begin execute");
                Wall.executeWallVoid();
                DtgWallLog.debug("End execute");
                return Wall.ReturnWall;
        }

        /**
         * Dispatch loop: the switch calls the step matching Command and stores its return value as
         * the next Command. The switch has no default, so a step returning a code without a case
         * would repeat the loop forever without calling anything. Every step shown returns either
         * a listed constant or -1.
         */
        public int executeWallVoid() {
                DtgWallLog.debug("Begin executeWallVoid");
                // Command 0 is BeginBrick0, so every run starts by clearing Global.Encadenar.
                int Command = 0;
                do {
                        switch (Command) {
                                case CMD_BEGINBRICK0:
                                        DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                                        Command = BeginBrick0();
                                        break;
                                case CMD_IMP__OPERACIÓN1:
                                        DtgWallLog.trace("executeWallVoid: Before Call : Imp. Operación");
                                        Command = Imp__Operación1();
                                        break;
                                case CMD_RECIBO_2:
                                        DtgWallLog.trace("executeWallVoid: Before Call : Recibo?");
                                        Command = Recibo_2();
                                        break;
                                case CMD_EXIT_NOK3:
                                        DtgWallLog.trace("executeWallVoid: Before Call : Exit NoK");
                                        Command = Exit_NoK3();
                                        break;
                                case CMD_OP_CANCELADA4:
                                        DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada");
                                        Command = Op_Cancelada4();
                                        break;
                                case CMD_INTRO_TF_5:
                                        DtgWallLog.trace("executeWallVoid: Before Call : Intro Tf.");
                                        Command = Intro_Tf_5();
                                        break;
                                case CMD_INGRESAR_CLAVE6:
                                        DtgWallLog.trace("executeWallVoid: Before Call : Ingresar Clave");
                                        Command = Ingresar_Clave6();
                                        break;
                                case CMD_CONFIRMAR_DATOS7:
                                        DtgWallLog.trace("executeWallVoid: Before Call : Confirmar Datos");
                                        Command = Confirmar_Datos7();
                                        break;
                                case CMD_ESPERAR_TECLA8:
                                        DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
                                        Command = Esperar_Tecla8();
                                        break;
                                case CMD_FIN_ENCADENAR9:
                                        DtgWallLog.trace("executeWallVoid: Before Call : Fin Encadenar");
                                        Command = Fin_Encadenar9();
                                        break;
                                case CMD_SOLICITAR_AUTORIZACION10:
                                        DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Autorizacion");
                                        Command = Solicitar_Autorizacion10();
                                        break;
                                case CMD_EXITO11:
                                        DtgWallLog.trace("executeWallVoid: Before Call : Exito");
                                        Command = Exito11();
                                        break;
                                case CMD_ESPERAR_TECLA12:
                                        DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
                                        Command = Esperar_Tecla12();
                                        break;
                                case CMD_EXIT_NOK13:
                                        DtgWallLog.trace("executeWallVoid: Before Call : Exit NoK");
                                        Command = Exit_NoK13();
                                        break;
                                case CMD_OP_CANCELADA14:
                                        DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada");
                                        Command = Op_Cancelada14();
                                        break;
                                case CMD_DISPENSAR15:
                                        DtgWallLog.trace("executeWallVoid: Before Call : Dispensar");
                                        Command = Dispensar15();
                                        break;
                                case CMD_FIN_OK16:
                                        DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
                                        Command = Fin_Ok16();
                                        break;
                                case CMD_DAR_RECIBO17:
                                        DtgWallLog.trace("executeWallVoid: Before Call : Dar Recibo");
                                        Command = Dar_Recibo17();
                                        break;
                                case CMD_PRESENTAR18:
                                        DtgWallLog.trace("executeWallVoid: Before Call : Presentar");
                                        Command = Presentar18();
                                        break;
                                case CMD_THREAD_IMPRESION19:
                                        DtgWallLog.trace("executeWallVoid: Before Call : Thread impresion");
                                        Command = Thread_impresion19();
                                        break;
                                case CMD_WAIT_THREAD20:
                                        DtgWallLog.trace("executeWallVoid: Before Call : Wait Thread");
                                        Command = Wait_Thread20();
                                        break;
                                case CMD_IMPORTE_RETIRO21:
                                        DtgWallLog.trace("executeWallVoid: Before Call : Importe Retiro");
                                        Command = Importe_Retiro21();
                                        break;
                                case CMD_IMP__NUM__BIM22:
                                        DtgWallLog.trace("executeWallVoid: Before Call : Imp. Num. BIM");
                                        Command = Imp__Num__BIM22();
                                        break;
                                case CMD_IMP__CLAVE_VALIDACIÓN23:
                                        DtgWallLog.trace("executeWallVoid: Before Call : Imp. Clave Validación");
                                        Command = Imp__Clave_Validación23();
                                        break;
                                case CMD_IMP__COMISIÓN24:
                                        DtgWallLog.trace("executeWallVoid: Before Call : Imp. Comisión");
                                        Command = Imp__Comisión24();
                                        break;
                                case CMD_DISPENSAR_MONEDAS25:
                                        DtgWallLog.trace("executeWallVoid: Before Call : Dispensar Monedas");
                                        Command = Dispensar_Monedas25();
                                        break;
                        }
                } while (Command != -1);
                DtgWallLog.trace("executeWallVoid: Return = "+ReturnWall);
                DtgWallLog.debug("End executeWallVoid");
                // Holds 0, 1 or 2 when the loop stopped at one of the terminal steps.
                return ReturnWall;
        }

        /**
         * First step: resets the shared chaining flag so only Fin_Encadenar9 can leave it true at
         * the end of this run.
         */
        protected int BeginBrick0() {
                try {  
                        DtgWallLog.debug("Begin BeginBrick");

                                        // Fin_Encadenar9 sets this back to true; clearing it here
                                        // keeps a value from a previous run from leaking into this
                                        // one.
                                        Global.Encadenar = false;
                                
                        DtgWallLog.debug("End BeginBrick");
                        return CMD_IMP__OPERACIÓN1;
                } catch (Exception ReturnException) {
                        DtgWallLog.debug("Exception in BeginBrick");
                        DtgJamLog.error("Wall Error", ReturnException);
                        return CMD_IMP__OPERACIÓN1;
                }
        }
        
        /**
         * Writes the opening journal line with the "General_ConFecha" format before any customer
         * interaction, whatever the later outcome.
         */
        protected int Imp__Operación1() {
                try {  
                        DtgWallLog.debug("Begin Imp. Operación");

                                        // Global.LineaADiario is the shared text that
                                        // WallManejo_Diario_Imprimir and the cancellation wall
                                        // read, so it must be set before those calls.
                                        Global.LineaADiario = "RETIRO BIM";
                                
                        
                                DtgWallLog.trace("Imp. Operación: Parameter 1 = "+"General_ConFecha");
                                WallManejo_Diario_Imprimir.execute("General_ConFecha");
                                
                        
                        DtgWallLog.debug("End Imp. Operación");
                        return CMD_RECIBO_2;
                } catch (Exception ReturnException) {
                        DtgWallLog.debug("Exception in Imp. Operación");
                        DtgJamLog.error("Wall Error", ReturnException);
                        return CMD_RECIBO_2;
                }
        }
        
        /**
         * Gate on WallManejo_Recibo_Comprobar: true continues to phone entry, and false cancels
         * before any data is collected.
         */
        protected int Recibo_2() {
                try {  
                        DtgWallLog.debug("Begin Recibo?");

                        
                                // An exception here skips both branches, so the catch routes to
                                // Op_Cancelada4 with Pantalla still empty and the journal line
                                // still "RETIRO BIM".
                                Returnboolean = WallManejo_Recibo_Comprobar.execute();
                                
                                if (Returnboolean)
                                {      
                                        DtgWallLog.trace("Recibo?: Return = "+Returnboolean);
                                        DtgWallLog.debug("End Recibo?");
                                        return CMD_INTRO_TF_5;
                                }
                                
                                
                        // Only reached when the check returned false; it prepares the customer
                        // cancellation screen and journal text used by Op_Cancelada4.
                        if (!Returnboolean) {
                                        Pantalla = "Cliente_Cancelada_PorCliente";
                                        Global.LineaADiario = "CANCELACION DEL CLIENTE. NO SE DISPONE DE RECIBO";
                                }
                        
                        DtgWallLog.trace("Recibo?: Return = "+Returnboolean);
                        DtgWallLog.debug("End Recibo?");
                        return CMD_OP_CANCELADA4;
                } catch (Exception ReturnException) {
                        DtgWallLog.trace("Recibo?: Return = "+Returnboolean);
                        DtgWallLog.debug("Exception in Recibo?");
                        DtgJamLog.error("Wall Error", ReturnException);
                        return CMD_OP_CANCELADA4;
                }
        }
        
        /**
         * Terminal step for failures before any amount is taken; unlike Exit_NoK13 it does not
         * clear dispenser values, since nothing has been set for dispensing yet.
         */
        protected int Exit_NoK3() {
                try {  
                        DtgWallLog.debug("Begin Exit NoK");

                                        // Outcome 2 tells the caller of execute that the
                                        // withdrawal did not complete.
                                        ReturnWall = 2;
                                
                        DtgWallLog.debug("End Exit NoK");
                        return -1;
                } catch (Exception ReturnException) {
                        DtgWallLog.debug("Exception in Exit NoK");
                        DtgJamLog.error("Wall Error", ReturnException);
                        return -1;
                }
        }
        
        /**
         * Shows the cancellation screen in Pantalla for TimeOuts.PantallaInfo and journals
         * Global.LineaADiario through the shared cancellation wall, then ends via Exit_NoK3.
         */
        protected int Op_Cancelada4() {
                try {  
                        DtgWallLog.debug("Begin Op.Cancelada");
        
                                DtgWallLog.trace("Op.Cancelada: Parameter 1 = "+Pantalla);
                                DtgWallLog.trace("Op.Cancelada: Parameter 2 = "+TimeOuts.PantallaInfo);
                                DtgWallLog.trace("Op.Cancelada: Parameter 3 = "+Global.LineaADiario);
                                // Pantalla and Global.LineaADiario must already be set by the
                                // calling step; this step adds no text of its own.
                                WallGeneral_OpCancelada_General.execute(Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario);
                                
                        
                        DtgWallLog.debug("End Op.Cancelada");
                        return CMD_EXIT_NOK3;
                } catch (Exception ReturnException) {
                        DtgWallLog.debug("Exception in Op.Cancelada");
                        DtgJamLog.error("Wall Error", ReturnException);
                        return CMD_EXIT_NOK3;
                }
        }
        
        /**
         * Runs the phone entry sub-wall and maps its integer result: 0 continues to key entry, 1
         * ends the run chained, and any other value fails.
         */
        protected int Intro_Tf_5() {
                try {  
                        DtgWallLog.debug("Begin Intro Tf.");
        
                        
                                // Returnint is shared with Ingresar_Clave6 and Importe_Retiro21,
                                // which also jump back here on result 1, so this step can run
                                // several times per withdrawal.
                                Returnint = WallOperaciones_TarjetaPropia_CashOut_Telefono.execute();
                                
                                if (Returnint == 0)
                                {      
                                        DtgWallLog.trace("Intro Tf.: Return = "+Returnint);
                                        DtgWallLog.debug("End Intro Tf.");
                                        return CMD_INGRESAR_CLAVE6;
                                }
                                
                                
                        // Result 1 here does not go back like in later steps; it ends the flow
                        // through Fin_Encadenar9 with ReturnWall 1.
                        if (Returnint == 1)
                        {      
                                DtgWallLog.trace("Intro Tf.: Return = "+Returnint);
                                DtgWallLog.debug("End Intro Tf.");
                                return CMD_FIN_ENCADENAR9;
                        }
                        
                        DtgWallLog.trace("Intro Tf.: Return = "+Returnint);
                        DtgWallLog.debug("End Intro Tf.");
                        // Any other result, for example 2, or an exception fails silently through
                        // Exit_NoK3 without a cancellation screen.
                        return CMD_EXIT_NOK3;
                } catch (Exception ReturnException) {
                        DtgWallLog.trace("Intro Tf.: Return = "+Returnint);
                        DtgWallLog.debug("Exception in Intro Tf.");
                        DtgJamLog.error("Wall Error", ReturnException);
                        return CMD_EXIT_NOK3;
                }
        }
        
        /**
         * Runs the key entry sub-wall: 0 moves on to the amount, 1 returns to phone entry,
         * anything else ends through Exit_NoK13.
         */
        protected int Ingresar_Clave6() {
                try {  
                        DtgWallLog.debug("Begin Ingresar Clave");
        
                        
                                // From this step on, failures go through Exit_NoK13, which also
                                // clears the note dispenser values.
                                Returnint = WallOperaciones_TarjetaPropia_CashOut_Clave.execute();
                                
                                if (Returnint == 0)
                                {      
                                        DtgWallLog.trace("Ingresar Clave: Return = "+Returnint);
                                        DtgWallLog.debug("End Ingresar Clave");
                                        return CMD_IMPORTE_RETIRO21;
                                }
                                
                                
                                // Going back to Intro_Tf_5 restarts phone entry; nothing collected
                                // so far is cleared by this wall.
                                if (Returnint == 1)
                                {      
                                        DtgWallLog.trace("Ingresar Clave: Return = "+Returnint);
                                        DtgWallLog.debug("End Ingresar Clave");
                                        return CMD_INTRO_TF_5;
                                }
                                
                                
                        DtgWallLog.trace("Ingresar Clave: Return = "+Returnint);
                        DtgWallLog.debug("End Ingresar Clave");
                        return CMD_EXIT_NOK13;
                } catch (Exception ReturnException) {
                        DtgWallLog.trace("Ingresar Clave: Return = "+Returnint);
                        DtgWallLog.debug("Exception in Ingresar Clave");
                        DtgJamLog.error("Wall Error", ReturnException);
                        return CMD_EXIT_NOK13;
                }
        }
        
        /**
         * Loads the confirmation mask, adjusts it for terminals with a coin dispenser, then shows
         * it; the key press is read separately in Esperar_Tecla8.
         */
        protected int Confirmar_Datos7() {
                try {  
                        DtgWallLog.debug("Begin Confirmar Datos");
        
                        boolean afiliado = false;
   
                        DtgWallLog.trace("Confirmar Datos: Parameter 1 = "+"Cliente_CashOut_Confirmar");
                        // maskWithoutShow loads the screen without displaying it, so the controls
                        // below are changed before the customer first sees it.
                        Returnboolean = Peripheral.Screen.maskWithoutShow("Cliente_CashOut_Confirmar");
                        // With a coin dispenser, the first fee literal is replaced by the
                        // localized "CashOut_InfoRetiro2M" text, and the second fee literal and
                        // its icon are hidden.
                        if (Peripheral.HasCoinsDispenser)
                        {
                                Peripheral.Screen.executeCommand("LiteralComision1","SetText", JamStringTable.getText("CashOut_InfoRetiro2M", JamApplGlobal.Language));
                                Peripheral.Screen.executeCommand("IconoLiteralComision2","Hide",null);
                                Peripheral.Screen.executeCommand("LiteralComision2","Hide",null);
                        }
                        // Display happens last so the edits above appear together; an exception
                        // before this line skips the display but still continues to
                        // Esperar_Tecla8.
                        Peripheral.Screen.show();
                        
                        DtgWallLog.trace("Confirmar Datos: Return = "+Returnboolean);
                        DtgWallLog.debug("End Confirmar Datos");
                        return CMD_ESPERAR_TECLA8;
                } catch (Exception ReturnException) {
                        DtgWallLog.trace("Confirmar Datos: Return = "+Returnboolean);
                        DtgWallLog.debug("Exception in Confirmar Datos");
                        DtgJamLog.error("Wall Error", ReturnException);
                        return CMD_ESPERAR_TECLA8;
                }
        }
        
        /**
         * Waits for the confirmation answer with the menu timeout. F8 or ENTER requests
         * authorization, and every other result, including an exception, cancels through
         * Op_Cancelada14.
         */
        protected int Esperar_Tecla8() {
                try {  
                        DtgWallLog.debug("Begin Esperar Tecla");

                        // The timeout must be set before waitAction, which returns "TIMEOUT" when
                        // it expires.
                        Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
                        ReturnString = Peripheral.Screen.waitAction();
                        // ESCAPE and F4 both count as a customer cancel; the screen and journal
                        // text are prepared for Op_Cancelada14.
                        if (ReturnString.equals("ESCAPE") || ReturnString.equals("F4"))
                        {
                                Pantalla = "Cliente_Cancelada_PorCliente";
                                Global.LineaADiario = "COMISION CANCELADA POR CLIENTE";
                        }
                        
                        // A timeout uses its own screen and journal line so the cancellation can
                        // be told apart from a customer cancel.
                        if (ReturnString.equals("TIMEOUT") )
                        {
                                Pantalla = "Cliente_Cancelada_TimeOut";
                                Global.LineaADiario = "TIMEOUT EN LA CONFIRMACION DE DATOS";
                        }
                        
                        // Checked after the cancel cases, which never match these keys. Any other
                        // action falls through to cancellation with Pantalla and the journal line
                        // unchanged from earlier steps. A null result makes equals throw and also
                        // cancels.
                        if (ReturnString.equals("F8") || ReturnString.equals("ENTER"))
                        {      
                                DtgWallLog.trace("Esperar Tecla: Return = "+ReturnString);
                                DtgWallLog.debug("End Esperar Tecla");
                                return CMD_SOLICITAR_AUTORIZACION10;
                        }
                        
                        
                        DtgWallLog.trace("Esperar Tecla: Return = "+ReturnString);
                        DtgWallLog.debug("End Esperar Tecla");
                        // Reached by ESCAPE, F4, TIMEOUT and any unlisted action alike.
                        return CMD_OP_CANCELADA14;
                } catch (Exception ReturnException) {
                        DtgWallLog.trace("Esperar Tecla: Return = "+ReturnString);
                        DtgWallLog.debug("Exception in Esperar Tecla");
                        DtgJamLog.error("Wall Error", ReturnException);
                        return CMD_OP_CANCELADA14;
                }
        }
        
        /**
         * Terminal step used when phone entry returns 1: marks the run as chained through the
         * global flag and returns 1.
         */
        protected int Fin_Encadenar9() {
                try {  
                        DtgWallLog.debug("Begin Fin Encadenar");

                                        // Global.Encadenar is the only result that survives this
                                        // wall besides ReturnWall; BeginBrick0 resets it at the
                                        // start of the next run.
                                        Global.Encadenar = true;
                                        ReturnWall = 1;
                                
                        DtgWallLog.debug("End Fin Encadenar");
                        return -1;
                } catch (Exception ReturnException) {
                        DtgWallLog.debug("Exception in Fin Encadenar");
                        DtgJamLog.error("Wall Error", ReturnException);
                        return -1;
                }
        }
        
        /**
         * Sends the withdrawal request to the host and routes on the boolean result. Success
         * prepares the fee and goes to journaling; failure loads action-code texts, reports to
         * monitoring and cancels through Op_Cancelada14.
         */
        protected int Solicitar_Autorizacion10() {
                try {  
                        DtgWallLog.debug("Begin Solicitar Autorizacion");
                                        // Message data must be filled before
                                        // WallCommunications_SendAndReceive runs, since the send
                                        // call receives no transaction data as arguments.
                                        Host_Envio.setDatosCashOut();
                        
                        
                        DtgWallLog.trace("Solicitar Autorizacion: Parameter 1 = "+true);
                                DtgWallLog.trace("Solicitar Autorizacion: Parameter 2 = "+null);
                                DtgWallLog.trace("Solicitar Autorizacion: Parameter 3 = "+TimeOuts.RecepcionGeneral);
                                // Waits up to TimeOuts.RecepcionGeneral; the result is kept in
                                // Returnboolean and drives every branch below.
                                Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
                                
                        // prepararComision runs only on approval and before Imp__Comisión24, which
                        // journals with the "General_Comision" format.
                        if (Returnboolean){
                                Global.prepararComision();                                
                        	}
                        
                        // On refusal, the host action code in B39 selects the screen line, the
                        // cancellation screen name and the journal text. These are the values that
                        // Op_Cancelada14 shows and records.
                        if (!Returnboolean) {
                                Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
                                Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
                                Pantalla = Global.FCodigosAccion.PantallaPropia;
                                Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
                        }
                        
                        {
                log.debug("End Autorizacion Retiro BIM. Returnboolean: " + Returnboolean);

                // Resets the monitoring transaction message to null first, so an approval reports
                // no message. The failure branches below overwrite it.
                JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal", null, false);     

                if (!Returnboolean) {
                    // Codes starting "09" record the refusal with the code itself; for example B39
                    // "0905" gives "NO AUTORIZADA CON CODIGO: 0905", and a "TransaccionDenegada"
                    // event is sent.
                    if (ISO8583_Transacciones.B39_ActionCode.startsWith("09")) {
                        JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal", "NO AUTORIZADA CON CODIGO: "+ISO8583_Transacciones.B39_ActionCode, false);     
                        Diebold_Monitorizacion.enviarMonitoreo("TransaccionDenegada");
                    }
                    else if (ISO8583_Transacciones.B39_ActionCode.startsWith("9999")) {
                        JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal", "OPERACION CANCELADA. TIMEOUT RECEPCION HOST", false);     
                        Diebold_Monitorizacion.enviarMonitoreo("TransaccionTimeOut");
                    }
                }
        }

                        // Routing happens only after the monitoring block, so monitoring is
                        // updated on both approval and refusal.
                        if (Returnboolean)
                        {      
                                DtgWallLog.trace("Solicitar Autorizacion: Return = "+Returnboolean);
                                DtgWallLog.debug("End Solicitar Autorizacion");
                                return CMD_IMP__COMISIÓN24;
                        }

                        DtgWallLog.trace("Solicitar Autorizacion: Return = "+Returnboolean);
                        DtgWallLog.debug("End Solicitar Autorizacion");
                        return CMD_OP_CANCELADA14;
                } catch (Exception ReturnException) {
                        DtgWallLog.trace("Solicitar Autorizacion: Return = "+Returnboolean);
                        DtgWallLog.debug("Exception in Solicitar Autorizacion");
                        DtgJamLog.error("Wall Error", ReturnException);
                        return CMD_OP_CANCELADA14;
                }
        }
        
        /**
         * Shows the success screen and decides whether printing is offered. It records that choice
         * in Global.ImprimirActivado, which Esperar_Tecla12 reads.
         */
        protected int Exito11() {
                try {  
                        DtgWallLog.debug("Begin Exito");

                                    boolean afiliado = false; 

                        DtgWallLog.trace("Exito: Parameter 1 = "+"Cliente_CashOut_Exito");
                        Returnboolean = Peripheral.Screen.maskWithoutShow("Cliente_CashOut_Exito");
                        // Defaults to printing allowed; only a receipt printer that fails isOk
                        // turns it off below.
                        Global.ImprimirActivado = true;
                        // Without a working printer, the three print controls are hidden and F4 is
                        // disabled on the screen, so the customer is not offered a receipt.
                        if (!Peripheral.Receipt.isOk()){
                           Peripheral.Screen.executeCommand("BotonImprimir","Hide",null);
                           Peripheral.Screen.executeCommand("TextoImprimir","Hide",null);
                           Peripheral.Screen.executeCommand("IconoImprimir","Hide",null);
                           Peripheral.Screen.disableKeys("F4");
                           Global.ImprimirActivado = false;
                        }
                        Peripheral.Screen.show();
                        
                        DtgWallLog.trace("Exito: Return = "+Returnboolean);
                        DtgWallLog.debug("End Exito");
                        return CMD_ESPERAR_TECLA12;
                } catch (Exception ReturnException) {
                        DtgWallLog.trace("Exito: Return = "+Returnboolean);
                        DtgWallLog.debug("Exception in Exito");
                        DtgJamLog.error("Wall Error", ReturnException);
                        return CMD_ESPERAR_TECLA12;
                }
        }
        
        /**
         * Reads the success screen answer. It records a receipt request in DarRecibo, sends F7 to
         * coin dispensing on coin terminals, and sends everything else to Dar_Recibo17.
         */
        protected int Esperar_Tecla12() {
                try {  
                        DtgWallLog.debug("Begin Esperar Tecla");

                        Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
                        ReturnString = Peripheral.Screen.waitAction();
                        // F4 always requests a receipt, while ENTER does so only when Exito11 left
                        // printing enabled. For example, ENTER with a failed printer leaves
                        // DarRecibo false.
                        if (ReturnString.equals("F4") || (ReturnString.equals("ENTER") && Global.ImprimirActivado) )
                        
                        {
                                DarRecibo = true;
                        }
                        
                        // F7 is honoured only when a coin dispenser exists; on other terminals it
                        // follows the default path like any other key.
                        if (ReturnString.equals("F7") && Peripheral.HasCoinsDispenser)
                        {      
                                DtgWallLog.trace("Esperar Tecla: Return = "+ReturnString);
                                DtgWallLog.debug("End Esperar Tecla");
                                return CMD_DISPENSAR_MONEDAS25;
                        }
                        
                        
                        DtgWallLog.trace("Esperar Tecla: Return = "+ReturnString);
                        DtgWallLog.debug("End Esperar Tecla");
                        // TIMEOUT and every key other than F7 on a coin terminal still go on to
                        // delivery, with or without a receipt.
                        return CMD_DAR_RECIBO17;
                } catch (Exception ReturnException) {
                        DtgWallLog.trace("Esperar Tecla: Return = "+ReturnString);
                        DtgWallLog.debug("Exception in Esperar Tecla");
                        DtgJamLog.error("Wall Error", ReturnException);
                        return CMD_DAR_RECIBO17;
                }
        }
        
        /**
         * Terminal step for failures after the amount is known: clears note dispenser values and
         * returns 2.
         */
        protected int Exit_NoK13() {
                try {  
                        DtgWallLog.debug("Begin Exit NoK");

                                        // Clearing comes before the result is set, so an exception
                                        // here skips the assignment and the catch still ends the
                                        // loop.
                                        Peripheral.Dispenser.clearDispenseValues();
                                        ReturnWall = 2;
                                
                        DtgWallLog.debug("End Exit NoK");
                        return -1;
                } catch (Exception ReturnException) {
                        DtgWallLog.debug("Exception in Exit NoK");
                        DtgJamLog.error("Wall Error", ReturnException);
                        return -1;
                }
        }
        
        /**
         * Same cancellation display as Op_Cancelada4, but it ends through Exit_NoK13 so dispenser
         * values are cleared.
         */
        protected int Op_Cancelada14() {
                try {  
                        DtgWallLog.debug("Begin Op.Cancelada");
        
                                DtgWallLog.trace("Op.Cancelada: Parameter 1 = "+Pantalla);
                                DtgWallLog.trace("Op.Cancelada: Parameter 2 = "+TimeOuts.PantallaInfo);
                                DtgWallLog.trace("Op.Cancelada: Parameter 3 = "+Global.LineaADiario);
                                WallGeneral_OpCancelada_General.execute(Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario);
                                
                        
                        DtgWallLog.debug("End Op.Cancelada");
                        return CMD_EXIT_NOK13;
                } catch (Exception ReturnException) {
                        DtgWallLog.debug("Exception in Op.Cancelada");
                        DtgJamLog.error("Wall Error", ReturnException);
                        return CMD_EXIT_NOK13;
                }
        }
        
        /**
         * Runs the note dispensing sub-wall on terminals without a coin dispenser; true shows the
         * success screen and false ends through Exit_NoK13.
         */
        protected int Dispensar15() {
                try {  
                        DtgWallLog.debug("Begin Dispensar");

                                    log.debug("Initial Dispenser");
                                
                        
                                // Reached only from Imp__Clave_Validación23, after authorization
                                // and all journal lines have been written.
                                Returnboolean = WallManejo_Dispensador_Dispensar.execute();
                                
                                if (Returnboolean)
                                {      
                                        DtgWallLog.trace("Dispensar: Return = "+Returnboolean);
                                        DtgWallLog.debug("End Dispensar");
                                        return CMD_EXITO11;
                                }
                                
                                
                        DtgWallLog.trace("Dispensar: Return = "+Returnboolean);
                        DtgWallLog.debug("End Dispensar");
                        // A dispensing failure goes straight to Exit_NoK13 without a cancellation
                        // screen or journal line from this wall.
                        return CMD_EXIT_NOK13;
                } catch (Exception ReturnException) {
                        DtgWallLog.trace("Dispensar: Return = "+Returnboolean);
                        DtgWallLog.debug("Exception in Dispensar");
                        DtgJamLog.error("Wall Error", ReturnException);
                        return CMD_EXIT_NOK13;
                }
        }
        
        /**
         * Terminal success step: clears the dispense values of the device in use and returns 0.
         */
        protected int Fin_Ok16() {
                try {  
                        DtgWallLog.debug("Begin Fin Ok");

                                        // Coin terminals clear only the coin dispenser values, and
                                        // other terminals clear only the note dispenser values.
                                        if (Peripheral.HasCoinsDispenser)
                                        {
                                                Peripheral.CoinsDispenser.clearDispenseValues();
                                        }
                                        else
                                        {
                                                Peripheral.Dispenser.clearDispenseValues();
                                        }
                                        // Outcome 0 is the only result that means the withdrawal
                                        // finished.
                                        ReturnWall = 0;
                                
                        DtgWallLog.debug("End Fin Ok");
                        return -1;
                } catch (Exception ReturnException) {
                        DtgWallLog.debug("Exception in Fin Ok");
                        DtgJamLog.error("Wall Error", ReturnException);
                        return -1;
                }
        }
        
        /**
         * Branches on DarRecibo: a receipt request first starts printing in Thread_impresion19,
         * and either way the flow reaches Presentar18.
         */
        protected int Dar_Recibo17() {
                try {  
                        DtgWallLog.debug("Begin Dar Recibo");

                        
                                Returnboolean = DarRecibo;
                                
                                if (Returnboolean)
                                {      
                                        DtgWallLog.trace("Dar Recibo: Return = "+Returnboolean);
                                        DtgWallLog.debug("End Dar Recibo");
                                        return CMD_THREAD_IMPRESION19;
                                }
                                
                                
                        DtgWallLog.trace("Dar Recibo: Return = "+Returnboolean);
                        DtgWallLog.debug("End Dar Recibo");
                        return CMD_PRESENTAR18;
                } catch (Exception ReturnException) {
                        DtgWallLog.trace("Dar Recibo: Return = "+Returnboolean);
                        DtgWallLog.debug("Exception in Dar Recibo");
                        DtgJamLog.error("Wall Error", ReturnException);
                        return CMD_PRESENTAR18;
                }
        }
        
        /**
         * Presents the cash with a screen that depends on DarRecibo, then waits for the print
         * thread only if a receipt was started.
         */
        protected int Presentar18() {
                try {  
                        DtgWallLog.debug("Begin Presentar");

                                 // Screen choice example: DarRecibo false gives
                                 // "Cliente_Retiro_RetireDinero", true gives
                                 // "Cliente_Retiro_RetireDineroVoucher".
                                 Pantalla = "Cliente_Retiro_RetireDinero";
                                 if (DarRecibo){
                                        Pantalla = "Cliente_Retiro_RetireDineroVoucher";
                                 }
                                
                        
                        DtgWallLog.trace("Presentar: Parameter 1 = "+Pantalla);
                                Returnboolean = WallManejo_Dispensador_Presentar.execute(Pantalla);
                                
                                // Routing uses DarRecibo rather than the presentation result, so a
                                // failed presentation still finishes through Fin_Ok16.
                                if (DarRecibo)
                                {      
                                        DtgWallLog.trace("Presentar: Return = "+Returnboolean);
                                        DtgWallLog.debug("End Presentar");
                                        return CMD_WAIT_THREAD20;
                                }
                                
                                
                        DtgWallLog.trace("Presentar: Return = "+Returnboolean);
                        DtgWallLog.debug("End Presentar");
                        return CMD_FIN_OK16;
                } catch (Exception ReturnException) {
                        DtgWallLog.trace("Presentar: Return = "+Returnboolean);
                        DtgWallLog.debug("Exception in Presentar");
                        DtgJamLog.error("Wall Error", ReturnException);
                        return CMD_FIN_OK16;
                }
        }
        
        /**
         * Starts receipt printing in a background thread so it overlaps with cash presentation in
         * Presentar18; Wait_Thread20 joins it afterwards.
         */
        protected int Thread_impresion19() {
                try {  
                        DtgWallLog.debug("Begin Thread impresion");

                                // Receipt data must be fixed before the thread starts, since the
                                // thread is created right after with only the voucher name.
                                Trans_CashOut.fijarDatosRecibo();
                                String Voucher = "Cliente_CashOut";
                                // Reset before starting so Wait_Thread20 reads only this print's
                                // result; it stays false unless something sets it true.
                                Thread_Control.ResultPrint = false;
                                // The returned thread goes into the shared
                                // Thread_Control.ThreadList, which Wait_Thread20 drains.
                                Thread_Control.ThreadList.add(WallManejo_Recibo_ImprimirThread.executeRun(Voucher));
                                
                        
                        DtgWallLog.debug("End Thread impresion");
                        return CMD_PRESENTAR18;
                } catch (Exception ReturnException) {
                        DtgWallLog.debug("Exception in Thread impresion");
                        DtgJamLog.error("Wall Error", ReturnException);
                        return CMD_PRESENTAR18;
                }
        }
        
        /**
         * Blocks until every thread in the shared list has ended, then shows an error message for
         * TimeOuts.PantallaInfo if printing did not report success.
         */
        protected int Wait_Thread20() {
                try {  
                        DtgWallLog.debug("Begin Wait Thread");

                                Returnboolean = false;
                                // Waits on the head thread, polling isAlive every 500 ms, removes
                                // it, and repeats until the list is empty. This includes any
                                // threads other code added to the list.
                                while(Thread_Control.ThreadList.size()>0){
                                    // An interruption during sleep throws, and the catch goes to
                                    // Fin_Ok16 with the remaining threads still listed.
                                    while(((Thread) Thread_Control.ThreadList.elementAt(0)).isAlive())
                                        Thread.sleep(500);
                                    Thread_Control.ThreadList.remove(0);
                                }
                                // The message combines the localized "Recibo_ErrorImprimir" and
                                // "Disculpe" texts, separated by a blank line, in
                                // Global.LineaAPantalla for the "Cliente_Mensaje" mask.
                                if(!Thread_Control.ResultPrint)
                                {
                                        Global.LineaAPantalla = JamStringTable.getText("Recibo_ErrorImprimir",JamApplGlobal.Language) + "\n  \n" + JamStringTable.getText("Disculpe",JamApplGlobal.Language);
                                        Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_Mensaje", TimeOuts.PantallaInfo);
                                }
                                
                        
                        DtgWallLog.debug("End Wait Thread");
                        return CMD_FIN_OK16;
                } catch (Exception ReturnException) {
                        DtgWallLog.debug("Exception in Wait Thread");
                        DtgJamLog.error("Wall Error", ReturnException);
                        return CMD_FIN_OK16;
                }
        }
        
        /**
         * Runs the amount entry sub-wall: 0 goes to confirmation, 1 restarts from phone entry, and
         * anything else ends through Exit_NoK13.
         */
        protected int Importe_Retiro21() {
                try {  
                        DtgWallLog.debug("Begin Importe Retiro");
        
                        
                                Returnint = WallOperaciones_TarjetaPropia_CashOut_ImporteRetiro.execute();
                                
                                if (Returnint == 0)
                                {      
                                        DtgWallLog.trace("Importe Retiro: Return = "+Returnint);
                                        DtgWallLog.debug("End Importe Retiro");
                                        return CMD_CONFIRMAR_DATOS7;
                                }
                                
                                
                                // Result 1 returns to Intro_Tf_5, not to key entry, so going back
                                // here restarts the whole data capture.
                                if (Returnint == 1)
                                {      
                                        DtgWallLog.trace("Importe Retiro: Return = "+Returnint);
                                        DtgWallLog.debug("End Importe Retiro");
                                        return CMD_INTRO_TF_5;
                                }
                                
                                
                        DtgWallLog.trace("Importe Retiro: Return = "+Returnint);
                        DtgWallLog.debug("End Importe Retiro");
                        return CMD_EXIT_NOK13;
                } catch (Exception ReturnException) {
                        DtgWallLog.trace("Importe Retiro: Return = "+Returnint);
                        DtgWallLog.debug("Exception in Importe Retiro");
                        DtgJamLog.error("Wall Error", ReturnException);
                        return CMD_EXIT_NOK13;
                }
        }
        
        /**
         * Journals the operation number from Trans_CashOut.NroMovPDP, set by code outside this
         * wall, using the "General_ConFecha" format.
         */
        protected int Imp__Num__BIM22() {
                try {  
                        DtgWallLog.debug("Begin Imp. Num. BIM");

                                        // Must be set before the journal call, which prints the
                                        // shared Global.LineaADiario.
                                        Global.LineaADiario = "NUMERO OPERACION BIM: "+Trans_CashOut.NroMovPDP;
                                
                        
                                DtgWallLog.trace("Imp. Num. BIM: Parameter 1 = "+"General_ConFecha");
                                WallManejo_Diario_Imprimir.execute("General_ConFecha");
                                
                        
                        DtgWallLog.debug("End Imp. Num. BIM");
                        return CMD_IMP__CLAVE_VALIDACIÓN23;
                } catch (Exception ReturnException) {
                        DtgWallLog.debug("Exception in Imp. Num. BIM");
                        DtgJamLog.error("Wall Error", ReturnException);
                        return CMD_IMP__CLAVE_VALIDACIÓN23;
                }
        }
        
        /**
         * Third journal line after authorization, following the fee and operation number. The key
         * it builds is stored in Trans_CashOut.ClaveValidacion.
         */
        protected int Imp__Clave_Validación23() {
                try {  
                        DtgWallLog.debug("Begin Imp. Clave Validación");

                                        // Validation key = unpacked B12_Out, then TerminalID
                                        // trimmed and left-padded with '0' to 8, then B37_Out
                                        // parsed as an integer and left-padded with '0' to 5.
                                        // Example: terminal "1234" becomes "00001234", and a B37
                                        // value of 42 becomes "00042". A non-numeric B37 throws
                                        // NumberFormatException, which is caught below and still
                                        // leads to the same next step, without the CLAVE VAL
                                        // journal line.
                                        Trans_CashOut.ClaveValidacion = Util_Translator.unPack(ISO8583_Transacciones.B12_Out) +
                                                                                                       Util_Translator.formatString(Global.FGlobal.TerminalID.trim(),'0',8,'L') +
                                                                                                       Util_Translator.formatString( Integer.valueOf( Util_Translator.unPack(ISO8583_Transacciones.B37_Out)).toString(),'0',5,'L');
                                        // Journaled with the same format as the other lines.
                                        // Trans_CashOut keeps the key itself, apart from the
                                        // shared journal text.
                                        Global.LineaADiario = "CLAVE VAL: "+Trans_CashOut.ClaveValidacion;
                                
                        
                                DtgWallLog.trace("Imp. Clave Validación: Parameter 1 = "+"General_ConFecha");
                                WallManejo_Diario_Imprimir.execute("General_ConFecha");
                                
                                
                               // Coin terminals skip Dispensar15 and go straight to the success
                               // screen; delivery then happens through Dispensar_Monedas25 on F7,
                               // or through Presentar18 otherwise.
                               if (Peripheral.HasCoinsDispenser)
                               {
                                        DtgWallLog.debug("End Imp. Clave Validación");
                                        return CMD_EXITO11;
                               }
                                
                               DtgWallLog.debug("End Imp. Clave Validación");
                                // The exception path makes the same choice, so a failure while
                                // building or printing the validation key never stops the
                                // withdrawal once the host has authorized it.
                                return CMD_DISPENSAR15;
                } catch (Exception ReturnException) {
                        DtgWallLog.debug("Exception in Imp. Clave Validación");
                        DtgJamLog.error("Wall Error", ReturnException);
                        return Peripheral.HasCoinsDispenser ? CMD_EXITO11 : CMD_DISPENSAR15;
                }
        }
        
        /**
         * First step after a successful authorization; journals the fee prepared by
         * Global.prepararComision with the "General_Comision" format.
         */
        protected int Imp__Comisión24() {
                try {  
                        DtgWallLog.debug("Begin Imp. Comisión");
        
                                DtgWallLog.trace("Imp. Comisión: Parameter 1 = "+"General_Comision");
                                WallManejo_Diario_Imprimir.execute("General_Comision");
                                
                        
                        DtgWallLog.debug("End Imp. Comisión");
                        return CMD_IMP__NUM__BIM22;
                } catch (Exception ReturnException) {
                        DtgWallLog.debug("Exception in Imp. Comisión");
                        DtgJamLog.error("Wall Error", ReturnException);
                        return CMD_IMP__NUM__BIM22;
                }
        }
        
        /**
         * Coin terminal delivery reached by F7. It chooses a screen by DarRecibo and passes
         * receipt choice, voucher and screen to the coin dispensing sub-wall in one call.
         */
        protected int Dispensar_Monedas25() {
                try {  
                        DtgWallLog.debug("Begin Dispensar Monedas");

                                Pantalla = "Cliente_Retiro_RetireDinero2";
                                if ( DarRecibo ){
                                        Pantalla = "Cliente_Retiro_RetireDineroVoucher2";
                                }
                                // Receipt data is refreshed here because this path skips
                                // Thread_impresion19, which normally does it.
                                Trans_CashOut.fijarDatosRecibo();//actualizando datos del recibo
                                String Voucher = "Cliente_CashOut";
                                DtgWallLog.trace("Dispensar Monedas: Parameter 1 = "+ DarRecibo);
                                DtgWallLog.trace("Dispensar Monedas: Parameter 2 = "+ Voucher);
                                DtgWallLog.trace("Dispensar Monedas: Parameter 3 = "+ Pantalla );
                                // The integer result is only logged; this step always ends through
                                // Fin_Ok16, which clears the coin dispenser values.
                                Returnint = WallManejo_DispensadorMonedas_Dispensar.execute(DarRecibo, Voucher, Pantalla );
                                DtgWallLog.trace("Dispensar Monedas: Return = "+Returnint);
                        
                        DtgWallLog.debug("End Dispensar Monedas");
                        // Finishes with outcome 0 even when coin dispensing reports a problem,
                        // since no result is checked.
                        return CMD_FIN_OK16;
                } catch (Exception ReturnException) {
                        DtgWallLog.trace("Dispensar Monedas: Return = "+Returnint);
                        DtgWallLog.debug("Exception in Dispensar Monedas");
                        DtgJamLog.error("Wall Error", ReturnException);
                        return CMD_FIN_OK16;
                }
        }
        
}
