import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * <p>Title: DESCRIPCIÓN WallOperaciones_EMVAjena_ConsultaSaldo_Ejecucion</p>
 * <p>Description:
 *
 * Ejecuta la transacción de consulta de saldos en ajenas
 *
 * >> BEGINBRICK
 * Inicializa valores necesarios para la tabla Emv en la aplicación actual:
 * 				TransactionType = "0"
 * 				AmountAuthorizedNumeric = importe inicial (0)
 * 				OtherAmountNumeric = importe inicial (0)
 * transición a auth terminal
 *
 * >> FIN_NOK
 *
 * >> FIN_A_MENÚ_PPAL
 *
 * >> AUTORIZACIÓN_EMV
 * 	-> WallOperaciones_EMVAjena_Autorizacion(EST)
 * transición a éxito(LOG)
 * transición a fin a menú ppal.(LOG)
 * transición a fin nok(EXC)
 *
 * >> ÉXITO
 * Muestra la pantalla con los saldos disponibles
 * transición a esperar tecla
 *
 * >> ESPERAR TECLA
 * Con F4 se activa el encadenamiento y se termina OK
 * Con F8 se expulsa la tarjeta
 * Con F3 (o ENTER si la impresión está activada) se encadena con recibo
 * Con otra tecla se cancela la operación
 * transición a expulsar tarjeta(LOG)
 * transicion a fin OK
 * transición a encadenar (LOG)
 * transición a op.cancelada expulsa(LOG)
 *
 * >> EXPULSAR TARJETA
 * Expulsa la tarjeta y, si falla, actualiza la causa de anulación
 * transición a fin OK(LOG)
 * transición a fin nok(LOG)
 *
 * >> FIN OK
 *
 * >> ENCADENAR    encadenar procesos
 * 	-> WallOperaciones_Encadenar(EST)
 * transición a fin OK (LOG)
 * transición a expulsar tarjeta (LOG)
 *
 * >> OP.CANCELADA EXPULSA
 * 	-> WallGeneral_OpCancelada_General(EST)
 * transición a fin nok(LOG)
 *
 * >> FIN NOK
 *
 * >> AUTH TERMINAL
 * 	-> WallEMV_AutorizacionTerminalChip(EST)
 * transición a autorización EMV(LOG)
 * transición a fin nok(LOG)
 *
 * </p>
 */

public class WallOperaciones_EMVAjena_ConsultaSaldo_Ejecucion implements JamWall {
    // Obtiene los loggers, apache y de usuario
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    /**
     * User logger, used only by the chaining step to trace the shared Global.Encadenar flag after
     * the chaining sub-wall returns.
     */
    private static Logger log = LogUser.getLogger();
    /**
     * Mask name handed to the cancelled-operation sub-wall; the key wait and the chaining step
     * both reset it to empty, so that call always receives an empty string.
     */
    String Mascara = "";


    // Commands definition
    protected static final int CMD_BEGINBRICK0 = 0;
    /**
     * Command codes index the switch in executeWallVoid; each brick returns the next code, or -1
     * to stop. Codes 1 and 10 are distinct bricks that both end with result 2.
     */
    protected static final int CMD_FIN_NOK1 = 1;
    protected static final int CMD_FIN_A_MENÚ_PPAL_2 = 2;
    protected static final int CMD_AUTORIZACIÓN_EMV3 = 3;
    protected static final int CMD_EXITO4 = 4;
    protected static final int CMD_ESPERAR_TECLA5 = 5;
    protected static final int CMD_EXPULSAR_TARJETA6 = 6;
    protected static final int CMD_FIN_OK7 = 7;
    protected static final int CMD_ENCADENAR8 = 8;
    protected static final int CMD_OP_CANCELADA_EXPULSA9 = 9;
    protected static final int CMD_FIN_NOK10 = 10;
    protected static final int CMD_AUTH_TERMINAL11 = 11;


    // General declarations
    int resultInt;
    /**
     * Shared scratch results for the bricks. They are instance fields, so a catch block that
     * traces them may log a value left by an earlier brick.
     */
    boolean resultBoolean;
    String resultString;
    /**
     * Exit code for the caller: 0 for end OK, 1 for back to main menu, 2 for end NOK. It stays 0
     * if no final brick sets it.
     */
    int wallResult;



    // Obtiene los loggers, apache y de usuario
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_EMVAjena_ConsultaSaldo_Ejecucion");
    /**
     * Wall constructor; at the same time that the constructor is running, the trace log is started.
     */
    public  WallOperaciones_EMVAjena_ConsultaSaldo_Ejecucion()
    {

      //Traza wall en modo debug, que la da todo
      DtgWallLog.debug("Executing constructor.");
    }

    /**
     * Executes the Wall. This allows the Jam to launch a Wall as an application itself (the application
     * init). The value returned by the execute() method that is called inside is ignored.
     */
    public void executeApplInit() {

       // The result is discarded here because an application-init launch has no caller to report
       // to.
       execute();
    }

    /**
     * Executes the Wall. It starts it and executes it until completion; it is used to execute
     * the Wall from another application layer. The returned value is the one set by the final brick.
     * It is done like this to allow other languages properly calling the Wall and ensure language
     * independence
     * @return The result of the execution (there is a value set on each exit possibility).
     */
    public static int execute() {
        // Crea una instancia de la clase wall para ejecutar su código
       WallOperaciones_EMVAjena_ConsultaSaldo_Ejecucion wall = new WallOperaciones_EMVAjena_ConsultaSaldo_Ejecucion();
            //Traza wall en modo debug, que la da todo
            DtgWallLog.debug("Begin execute");
       // A fresh instance is created per call, so brick state never carries over between
       // executions; only the static Global and EMV objects persist.
       wall.executeWallVoid();
            //Traza wall en modo debug, que la da todo
            DtgWallLog.debug("End execute");
       // Read after the loop has finished, so it is the value written by whichever final brick
       // returned -1.
       return wall.wallResult;
    }

    /**
     * Executes wall code until a brick returns -1 and returns the value set by the final brick.
     */
    public  int executeWallVoid() {
        //Se define el valor inicial de comando a ejecutar
        //Traza wall en modo debug, que la da todo
        DtgWallLog.debug("Begin executeWallVoid");
        // Execution always starts at BeginBrick, which forces terminal authorisation before any
        // EMV authorisation.
        int command = CMD_BEGINBRICK0;

            // A brick that returns a code not listed in the switch would repeat forever, because
            // command is never changed. Every return value must be -1 or a defined CMD constant.
            do{
                switch (command) {

                    case CMD_BEGINBRICK0:
                       DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                       command = BeginBrick0();
                        break;
                    case CMD_FIN_NOK1:
                       DtgWallLog.trace("executeWallVoid: Before Call : Fin NOK");
                       command = Fin_NOK1();
                        break;
                    case CMD_FIN_A_MENÚ_PPAL_2:
                       DtgWallLog.trace("executeWallVoid: Before Call : Fin A Menú Ppal.");
                       command = Fin_A_Menú_Ppal_2();
                        break;
                    case CMD_AUTORIZACIÓN_EMV3:
                       DtgWallLog.trace("executeWallVoid: Before Call : Autorización EMV");
                       command = Autorización_EMV3();
                        break;
                    case CMD_EXITO4:
                       DtgWallLog.trace("executeWallVoid: Before Call : Exito");
                       command = Exito4();
                        break;
                    case CMD_ESPERAR_TECLA5:
                       DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
                       command = Esperar_Tecla5();
                        break;
                    case CMD_EXPULSAR_TARJETA6:
                       DtgWallLog.trace("executeWallVoid: Before Call : Expulsar Tarjeta");
                       command = Expulsar_Tarjeta6();
                        break;
                    case CMD_FIN_OK7:
                       DtgWallLog.trace("executeWallVoid: Before Call : Fin OK");
                       command = Fin_OK7();
                        break;
                    case CMD_ENCADENAR8:
                       DtgWallLog.trace("executeWallVoid: Before Call : Encadenar");
                       command = Encadenar8();
                        break;
                    case CMD_OP_CANCELADA_EXPULSA9:
                       DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
                       command = Op_Cancelada_Expulsa9();
                        break;
                    case CMD_FIN_NOK10:
                       DtgWallLog.trace("executeWallVoid: Before Call : Fin NOK");
                       command = Fin_NOK10();
                        break;
                    case CMD_AUTH_TERMINAL11:
                       DtgWallLog.trace("executeWallVoid: Before Call : Auth Terminal");
                       command = Auth_Terminal11();
                        break;
              } //switch
            } while (command!=-1); //Bucle que sólo termina cuando el brick anterior ha devuelto -1 (fin)
            //Traza wall: Muestra valor devuelto por Wall (sale con -1)
            DtgWallLog.trace("executeWallVoid: Return = " + wallResult);
            //Traza wall en modo debug, que la da todo
            DtgWallLog.debug("End executeWallVoid");
        return wallResult;
    }


    protected int BeginBrick0() {
         try {
            //Traza wall en modo debug, que la da todo
             DtgWallLog.debug("Begin BeginBrick");
             //Definición de variables
             EMV_EMV.CurrentApplication  currentApp;
             // currentApp refers to the shared EMV_EMV.Application object, so these assignments
             // change the state that later EMV steps read.
             currentApp = EMV_EMV.Application;
             // A balance inquiry moves no money: the type is set to "0" and both amounts are set
             // to zero before the chip flow runs.
             currentApp.TransactionType = "0";
             // The amount is reset globally so that a value left by an earlier operation cannot
             // leak into this inquiry.
             EMV_Global.Amount = 0;
             // Zero becomes the string "0" and is padded on the left with '0' characters according
             // to EMV_Util's rule. Both amount fields receive the same value.
             currentApp.AmountAuthorizedNumeric = EMV_Util.hexStringToString(new Integer(EMV_Global.Amount).toString(), 'L', '0');
             currentApp.OtherAmountNumeric = EMV_Util.hexStringToString(new Integer(EMV_Global.Amount).toString(), 'L', '0');
             //Traza wall en modo debug, que la da todo
             DtgWallLog.debug("End BeginBrick");
             //Devuelve el valor del siguiente comando o terminación de la ejecución del wall (-1)
             return CMD_AUTH_TERMINAL11;
           }

           catch(Exception ex) {
                   //Traza wall en modo debug, que la da todo
                  DtgWallLog.debug("Exception in BeginBrick");
                  DtgJamLog.error("Wall Error",ex);
                  // On failure the flow still continues to terminal authorisation; the chip steps
                  // are left to reject any inconsistent state.
                  return CMD_AUTH_TERMINAL11;
          }
    }


    protected int Fin_NOK1() {
         try {
             //Traza wall en modo debug, que la da todo
             DtgWallLog.debug("Begin Fin NOK");
             wallResult = 2;
             //Traza wall en modo debug, que la da todo
             DtgWallLog.debug("End Fin NOK");
             //Devuelve el valor del siguiente comando o terminación de la ejecución del wall (-1)
             return -1;
         }

         catch(Exception ex) {
                 //Traza wall en modo debug, que la da todo
                DtgWallLog.debug("Exception in Fin NOK");
                DtgJamLog.error("Wall Error",ex);
                return -1;
        }
    }


    protected int Fin_A_Menú_Ppal_2() {
         try {
             //Traza wall en modo debug, que la da todo
             DtgWallLog.debug("Begin Fin A Menú Ppal.");
             wallResult = 1;
             //Traza wall en modo debug, que la da todo
             DtgWallLog.debug("End Fin A Menú Ppal.");
             //Devuelve el valor del siguiente comando o terminación de la ejecución del wall (-1)
             return -1;
         }

         catch(Exception ex) {
                 //Traza wall en modo debug, que la da todo
                DtgWallLog.debug("Exception in Fin A Menú Ppal.");
                DtgJamLog.error("Wall Error",ex);
                return -1;
        }
    }


    protected int Autorización_EMV3() {
         try {
             //Traza wall en modo debug, que la da todo
             DtgWallLog.debug("Begin Autorización EMV");
             //Traza wall: Parameter
             DtgWallLog.trace("Autorización EMV: Parameter 1 = " + 1);
             // Parameter 1 is passed unchanged to the authorisation sub-wall. Its result maps as
             // follows: 0 goes to success, 1 goes to main menu, and any other value, including
             // errors, goes to NOK.
             resultInt = WallOperaciones_EMVAjena_Autorizacion.execute(1);

             if (resultInt== 0) {
                 //Traza wall (resultInt 0: Exito, 1: Fin a menú ppal., otro: Fin NOK)
                 DtgWallLog.trace("Autorización EMV: Return = " + resultInt);
                 //Traza wall en modo debug, que la da todo
                 DtgWallLog.debug("End Autorización EMV");
                 return CMD_EXITO4; 
             }
             else if (resultInt== 1) {
                 //Traza wall (resultInt 0: Exito, 1: Fin a menú ppal., otro: Fin NOK)
                 DtgWallLog.trace("Autorización EMV: Return = " + resultInt);
                 //Traza wall en modo debug, que la da todo
                 DtgWallLog.debug("End Autorización EMV");
                 return CMD_FIN_A_MENÚ_PPAL_2; 
             } 
             else {
                 //Traza wall (resultInt 0: Exito, 1: Fin a menú ppal., otro: Fin NOK)
                 DtgWallLog.trace("Autorización EMV: Return = " + resultInt);
                 //Traza wall en modo debug, que la da todo
                 DtgWallLog.debug("End Autorización EMV");
                 return CMD_FIN_NOK1; 
             } 
         }

         catch(Exception ex) {
                 //Traza wall (en este caso command:ir a CMD_Fin_NOK )
                 DtgWallLog.trace("Autorización EMV: Return = " + resultInt);
                 //Traza wall en modo debug, que la da todo
                DtgWallLog.debug("Exception in Autorización EMV");
                DtgJamLog.error("Wall Error",ex);
                return CMD_FIN_NOK1;
        }
    }


    protected int Exito4() {
         try {
             //Traza wall en modo debug, que la da todo
             DtgWallLog.debug("Begin Exito");
             // Screen data must be set before the mask is loaded and the balances are filled in.
             Trans_Ajenas.setDatosPantallaConsSaldo();

             //Traza wall: Parameter
            DtgWallLog.trace("Exito: Parameter 1 = " + "Cliente_Consultas_SaldoAjenas_Exito");
            // The mask is loaded without being displayed, so the balance fields can be written
            // before the user sees anything. show() then displays the completed screen.
            resultBoolean = Peripheral.Screen.maskWithoutShow("Cliente_Consultas_SaldoAjenas_Exito");

             // Inquiry balances are written first and foreign-bank balances second; if both write
             // the same field, the later value is the one shown.
             Trans_Consultas.saldosDisponibles();

             Trans_Ajenas.saldosDisponibles();

             Peripheral.Screen.show();

             //Traza wall (en este caso command:ir a CMD_EsperarTecla )
            DtgWallLog.trace("Exito: Return = " + resultBoolean);
            //Traza wall en modo debug, que la da todo
            DtgWallLog.debug("End Exito");
            return CMD_ESPERAR_TECLA5;
         }

         catch(Exception ex) {
                 //Traza wall (en este caso command:ir a CMD_EsperarTecla )
                DtgWallLog.trace("Exito: Return = " + resultBoolean);
                //Traza wall en modo debug, que la da todo
                DtgWallLog.debug("Exception in Exito");
                DtgJamLog.error("Wall Error",ex);
                // Even when an exception occurs the flow still waits for a key, so the user can
                // still expel the card or cancel.
                return CMD_ESPERAR_TECLA5;
        }
    }


    protected int Esperar_Tecla5() {
         try {
             //Traza wall en modo debug, que la da todo
             DtgWallLog.debug("Begin Esperar Tecla");
             //Función para esperar que el cliente pulse una tecla en la máscara actual
                 Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
                 // resultString is the key name or action returned by the screen after the
                 // PantallaMenu timeout. Any value not handled below, including a timeout result,
                 // leads to cancellation.
                 resultString = Peripheral.Screen.waitAction();

                 // Clearing the mask here means the cancelled-operation step always runs with an
                 // empty mask name.
                 Mascara = "";

                 if (resultString.equals("F4")){
                         // F4 sets the global chaining flag before routing, so later walls can see
                         // that chaining was requested.
                         Global.Encadenar = true;
                 };

                 // F8 is tested before F4 so that only F4 both sets chaining and ends with result
                 // 0.
                 if (resultString.equals("F8")) {
                 //Traza wall (en este caso command:ir a CMD_ExpulsarTarjeta )
                 DtgWallLog.trace("Esperar Tecla: Return = " + resultString);
                 //Traza wall en modo debug, que la da todo
                 DtgWallLog.debug("End Esperar Tecla");
                 return CMD_EXPULSAR_TARJETA6;
                 }
                 else if (resultString.equals("F4")) {
                 //Traza wall (en este caso command:ir a CMD_Fin_OK )
                 DtgWallLog.trace("Esperar Tecla: Return = " + resultString);
                 //Traza wall en modo debug, que la da todo
                 DtgWallLog.debug("End Esperar Tecla");
                 return CMD_FIN_OK7;
                 }
                 else if (resultString.equals("F3")||
                         (resultString.equals("ENTER") && Global.ImprimirActivado)) {
                          //Traza wall (en este caso command:ir a CMD_Encadenar )
                          DtgWallLog.trace("Esperar Tecla: Return = " + resultString);
                          //Traza wall en modo debug, que la da todo
                          DtgWallLog.debug("End Esperar Tecla");
                          return CMD_ENCADENAR8;

                 }
                 else {

                 //Traza wall (en este caso command:ir a CMD_OpCanceladaExpulsa )
                 DtgWallLog.trace("Esperar Tecla: Return = " + resultString);
                 //Traza wall en modo debug, que la da todo
                 DtgWallLog.debug("End Esperar Tecla");
                 return CMD_OP_CANCELADA_EXPULSA9;
                 }
         }

         catch(Exception ex) {
                 //Traza wall (en este caso command:ir a CMD_OpCanceladaExpulsa )
                DtgWallLog.trace("Esperar Tecla: Return = " + resultString);
                //Traza wall en modo debug, que la da todo
                DtgWallLog.debug("Exception in Esperar Tecla");
                DtgJamLog.error("Wall Error",ex);
                // Any exception while waiting is treated as a cancellation, which leads to result
                // 2.
                return CMD_OP_CANCELADA_EXPULSA9;
        }
    }


    protected int Expulsar_Tarjeta6() {
         try {
             //Traza wall en modo debug, que la da todo
             DtgWallLog.debug("Begin Expulsar Tarjeta");
             //Traza wall: Parameter
             DtgWallLog.trace("Expulsar Tarjeta: Parameter 1 = " + "Tarjeta_Expulsar");
             resultInt = WallManejo_Tarjeta_Expulsar.execute("Tarjeta_Expulsar");

             // Cause "4019" is recorded only when the card could not be expelled, before routing
             // to NOK.
             if (resultInt!= 0){
                 Trans_Anulacion.actualizarCausa("4019");
             }
             
             if (resultInt == 0) {
                 //Traza wall (resultInt == 0: Fin OK, else: Fin NOK)
                 DtgWallLog.trace("Expulsar Tarjeta: Return = " + resultInt);
                 //Traza wall en modo debug, que la da todo
                 DtgWallLog.debug("End Expulsar Tarjeta");
                 return CMD_FIN_OK7;
             }
             else {
                 //Traza wall (resultInt == 0: Fin OK, else: Fin NOK)
                 DtgWallLog.trace("Expulsar Tarjeta: Return = " + resultInt);
                 //Traza wall en modo debug, que la da todo
                 DtgWallLog.debug("End Expulsar Tarjeta");
                 return CMD_FIN_NOK1;
             }
         }

         catch(Exception ex) {
                 //Traza wall (en este caso command:ir a CMD_Fin_NOK )
                 DtgWallLog.trace("Expulsar Tarjeta: Return = " + resultInt);
                 //Traza wall en modo debug, que la da todo
                DtgWallLog.debug("Exception in Expulsar Tarjeta");
                DtgJamLog.error("Wall Error",ex);
                return CMD_FIN_NOK1;
        }
    }


    protected int Fin_OK7() {
         try {
             //Traza wall en modo debug, que la da todo
             DtgWallLog.debug("Begin Fin OK");
             wallResult = 0;
             //Traza wall en modo debug, que la da todo
             DtgWallLog.debug("End Fin OK");
             //Devuelve el valor del siguiente comando o terminación de la ejecución del wall (-1)
             return -1;
         }

         catch(Exception ex) {
                 //Traza wall en modo debug, que la da todo
                DtgWallLog.debug("Exception in Fin OK");
                DtgJamLog.error("Wall Error",ex);
                return -1;
        }
    }


    protected int Encadenar8() {
         try {
             //Traza wall en modo debug, que la da todo
             DtgWallLog.debug("Begin Encadenar");
                 String Voucher = "Cliente_Ajenas_EMV_ConsultaSaldo";
                 
                 // Receipt data must be filled before the chaining sub-wall is called, because
                 // that wall prints the voucher named here.
                 Trans_Ajenas.fijarDatosReciboConsulta();

                 //Traza wall: Parameter
                 DtgWallLog.trace("Encadenar: Parameter 1 = " + "Cliente_Encadenamiento_ConReciboNuevo");
                 DtgWallLog.trace("Encadenar: Parameter 2 = " + Voucher);
                 DtgWallLog.trace("Encadenar: Parameter 3 = " + TimeOuts.PantallaMenu);
                 DtgWallLog.trace("Encadenar: Parameter 4 = " + true);
                 resultBoolean = WallOperaciones_Encadenar.execute("Cliente_Encadenamiento_ConReciboNuevo",
                                     Voucher, TimeOuts.PantallaMenu, true);
                 
                 log.debug("Encadenar.Global.Encadenar: " + Global.Encadenar);

                 

                Mascara = "";


                 // The flow ends OK only if chaining succeeded and the global flag is still set.
                 // Otherwise the card is expelled, which then ends with 0 or 2 depending on the
                 // expel result.
                 if (resultBoolean && Global.Encadenar){
                         //Traza wall (en este caso command:ir a CMD_Fin_OK )
                         DtgWallLog.trace("Encadenar: Return = " + resultBoolean);
                         //Traza wall en modo debug, que la da todo
                         DtgWallLog.debug("End Encadenar");
                         return CMD_FIN_OK7;
                 }
                 else {
                         //Traza wall (en este caso command:ir a CMD_ExpulsarTarjeta )
                         DtgWallLog.trace("Encadenar: Return = " + resultBoolean);
                         //Traza wall en modo debug, que la da todo
                         DtgWallLog.debug("End Encadenar");
                         return CMD_EXPULSAR_TARJETA6;
                 }
         }

         catch(Exception ex) {
                 //Traza wall (en este caso command:ir a CMD_ExpulsarTarjeta )
                DtgWallLog.trace("Encadenar: Return = " + resultBoolean);
                //Traza wall en modo debug, que la da todo
                DtgWallLog.debug("Exception in Encadenar");
                DtgJamLog.error("Wall Error",ex);
                // After an exception the card is still expelled, so the card is not left in the
                // reader.
                return CMD_EXPULSAR_TARJETA6;
        }
    }


    protected int Op_Cancelada_Expulsa9() {
         try {
             //Traza wall en modo debug, que la da todo
             DtgWallLog.debug("Begin Op.Cancelada Expulsa");
             //Traza wall: Parameter
             DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
             DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
             DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
             // The return value is ignored; every path through this brick ends in NOK.
             WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
             //Traza wall en modo debug, que la da todo
             DtgWallLog.debug("End Op.Cancelada Expulsa");
             //Devuelve el valor del siguiente comando o terminación de la ejecución del wall (-1)
             return CMD_FIN_NOK10;
         }

         catch(Exception ex) {
                 //Traza wall en modo debug, que la da todo
                DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
                DtgJamLog.error("Wall Error",ex);
                return CMD_FIN_NOK10;
        }
    }


    protected int Fin_NOK10() {
         try {
             //Traza wall en modo debug, que la da todo
             DtgWallLog.debug("Begin Fin NOK");
             wallResult = 2;
             //Traza wall en modo debug, que la da todo
             DtgWallLog.debug("End Fin NOK");
             //Devuelve el valor del siguiente comando o terminación de la ejecución del wall (-1)
             return -1;
         }

         catch(Exception ex) {
                 //Traza wall en modo debug, que la da todo
                DtgWallLog.debug("Exception in Fin NOK");
                DtgJamLog.error("Wall Error",ex);
                return -1;
        }
    }


    protected int Auth_Terminal11() {
         try {
             //Traza wall en modo debug, que la da todo
             DtgWallLog.debug("Begin Auth Terminal");
             // Terminal chip authorisation must succeed before online EMV authorisation is
             // attempted; failure ends with result 2.
             resultBoolean = WallEMV_AutorizacionTerminalChip.execute();

             if (resultBoolean) {
                 //Traza wall (en este caso command:ir a CMD_AutorizacionEmv )
                 DtgWallLog.trace("Auth Terminal: Return = " + resultBoolean);
                 //Traza wall en modo debug, que la da todo
                 DtgWallLog.debug("End Auth Terminal");
                 return CMD_AUTORIZACIÓN_EMV3;
             }
             else {
                 //Traza wall (en este caso command:ir a CMD_Fin_NOK )
                 DtgWallLog.trace("Auth Terminal: Return = " + resultBoolean);
                 //Traza wall en modo debug, que la da todo
                 DtgWallLog.debug("End Auth Terminal");
                 return CMD_FIN_NOK1;
             }
         }

         catch(Exception ex) {
                 //Traza wall (en este caso command:ir a CMD_Fin_NOK )
                DtgWallLog.trace("Auth Terminal: Return = " + resultBoolean);
                //Traza wall en modo debug, que la da todo
                DtgWallLog.debug("Exception in Auth Terminal");
                DtgJamLog.error("Wall Error",ex);
                return CMD_FIN_NOK1;
        }
    }


}
