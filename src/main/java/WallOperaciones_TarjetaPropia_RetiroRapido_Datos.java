/*
 * Runs the own-card quick-withdrawal data step as a small state machine. executeWallVoid starts at
 * BeginBrick0 and keeps calling whichever step the previous one returned, until a step returns -1.
 * Along the way it fills the origin account, currency and display globals from Trans_Cuentas and
 * Tarjeta_Pista2, then validates Trans_Retiro.Importe. It then asks WallManejo_Dispensador_Mezcla
 * for a note mix and prints the account and amount journal lines. Each of the four terminal steps
 * stores a code in ReturnWall: 0 on success, 1 after general cancellation, 2 after the
 * amount-error screen and 3 when validation rejects the amount. Every step catches its own
 * exceptions and still hands back a next step.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/** Wall -->> WallOperaciones_TarjetaPropia_RetiroRapido_Datos */
public class WallOperaciones_TarjetaPropia_RetiroRapido_Datos implements JamWall {

    /**
     * Every step's catch block sends its exception here with the text "Wall Error", apart from the
     * step-by-step trace written to DtgWallLog.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * Business messages, such as the selected amount, the mix result and the end reason, go to the
     * user logger rather than the wall trace.
     */
    Logger log = LogUser.getLogger();

    /**
     * This is the screen name passed to WallGeneral_OpCancelada_General; nothing in this class
     * reassigns it, so the cancellation step always receives this initial value.
     */
    String Pantalla = new String("");
    
    /**
     * Validar_Importe4 clears this when validarImporte returns anything other than 1 or 3; it
     * starts true on every instance, and execute makes a new instance per run.
     */
    boolean ImporteValido = true;

    // Definiciones para los componentes.
    protected static final int CMD_BEGINBRICK0 = 0;
    /**
     * Each constant is both a case label in executeWallVoid and a value a step returns to pick the
     * next step, while -1 is the stop value. A new step therefore needs an unused number and a
     * matching case.
     */
    protected static final int CMD_FINOK1 = 1;
    protected static final int CMD_FIN_MENU2 = 2;
    protected static final int CMD_VOLVER3 = 3;
    protected static final int CMD_VALIDAR_IMPORTE4 = 4;
    protected static final int CMD_IMPORTE_ERROR5 = 5;
    protected static final int CMD_MEZCLA6 = 6;
    protected static final int CMD_IMP__IMPORTE7 = 7;
    protected static final int CMD_IMP__CUENTA8 = 8;
    protected static final int CMD_SET_DATOS9 = 9;
    protected static final int CMD_CANCELACIÓN_GENERAL10 = 10;
    protected static final int CMD_FIN_NOK11 = 11;

    // Definiciones de las variables de retorno.
    int Returnint;
    /**
     * These hold the last result of a validation, screen or mix call so that trace lines,
     * including those in catch blocks, can report it. A catch may therefore log a value left over
     * from an earlier call.
     */
    String ReturnString;
    boolean Returnboolean;

    // Definición de variable de retorno del Wall
    int ReturnWall;

    /**
     * Per-wall trace logger: debug marks the entry and exit of each step, and trace records
     * parameters and return values.
     */
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_RetiroRapido_Datos");

    public WallOperaciones_TarjetaPropia_RetiroRapido_Datos() {
        DtgWallLog.debug("Executing constructor.");
    }

    /**
     * Entry point used at application init; it runs the whole flow through execute and discards
     * the resulting code.
     */
    public void executeApplInit() {
        WallOperaciones_TarjetaPropia_RetiroRapido_Datos.execute();
    }

    /**
     * Builds a fresh instance so that ImporteValido, ReturnWall and the Return fields start from
     * their defaults on every run. It then drives the loop to completion and hands ReturnWall back
     * to the caller.
     */
    public static int execute() {
        WallOperaciones_TarjetaPropia_RetiroRapido_Datos Wall = new WallOperaciones_TarjetaPropia_RetiroRapido_Datos();
        DtgWallLog.debug("Begin execute");
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        return Wall.ReturnWall;
    }

    /**
     * Command holds the next step, and each step returns the following constant or -1. A value
     * with no matching case would leave Command unchanged and repeat the loop forever, so every
     * step must return a listed constant or -1.
     */
    public int executeWallVoid() {
        /* declaraciones */
        DtgWallLog.debug("Begin executeWallVoid");
        // Every run starts at BeginBrick0, which passes straight on to Set_Datos9.
        int Command = CMD_BEGINBRICK0;

        /* cuerpo */
        do {
            switch (Command) {
            case (CMD_BEGINBRICK0):
                DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                Command = BeginBrick0();
                break;
            case (CMD_FINOK1):
                DtgWallLog.trace("executeWallVoid: Before Call : FinOK");
                Command = FinOK1();
                break;
            case (CMD_FIN_MENU2):
                DtgWallLog.trace("executeWallVoid: Before Call : Fin menu");
                Command = Fin_menu2();
                break;
            case (CMD_VOLVER3):
                DtgWallLog.trace("executeWallVoid: Before Call : Volver");
                Command = Volver3();
                break;
            case (CMD_VALIDAR_IMPORTE4):
                DtgWallLog.trace("executeWallVoid: Before Call : Validar Importe");
                Command = Validar_Importe4();
                break;
            case (CMD_IMPORTE_ERROR5):
                DtgWallLog.trace("executeWallVoid: Before Call : Importe Error");
                Command = Importe_Error5();
                break;
            case (CMD_MEZCLA6):
                DtgWallLog.trace("executeWallVoid: Before Call : Mezcla");
                Command = Mezcla6();
                break;
            case (CMD_IMP__IMPORTE7):
                DtgWallLog.trace("executeWallVoid: Before Call : Imp. Importe");
                Command = Imp__Importe7();
                break;
            case (CMD_IMP__CUENTA8):
                DtgWallLog.trace("executeWallVoid: Before Call : Imp. Cuenta");
                Command = Imp__Cuenta8();
                break;
            case (CMD_SET_DATOS9):
                DtgWallLog.trace("executeWallVoid: Before Call : Set Datos");
                Command = Set_Datos9();
                break;
            case (CMD_CANCELACIÓN_GENERAL10):
                DtgWallLog.trace("executeWallVoid: Before Call : Cancelación General");
                Command = Cancelación_General10();
                break;
            case (CMD_FIN_NOK11):
                DtgWallLog.trace("executeWallVoid: Before Call : Fin NOK");
                Command = Fin_NOK11();
                break;
            } // switch
        } while (Command != -1);

        /* finalizacion */
        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        DtgWallLog.debug("End executeWallVoid");
        // ReturnWall holds whatever the last terminal step set: FinOK1, Fin_NOK11, Volver3 and
        // Fin_menu2 each assign it before returning -1.
        return ReturnWall;
    } // executeWallVoid

    /**
     * Does no work; both the normal path and the exception path lead to Set_Datos9.
     */
    protected int BeginBrick0() {
        try {
            DtgWallLog.debug("Begin BeginBrick");

            DtgWallLog.debug("End BeginBrick");

            /* salida por normal */
            return CMD_SET_DATOS9;

            /* excepciones */
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ReturnException);

            /* finalizacion con excepciones */
            return CMD_SET_DATOS9;
        }
    } // exec BeginBrick0

    /**
     * Success terminal, reached only after both print steps have run; it sets result 0 and stops
     * the loop.
     */
    protected int FinOK1() {
        try {
            DtgWallLog.debug("Begin FinOK");

            /* cuerpo */
            ReturnWall = 0;

            DtgWallLog.debug("End FinOK");

            /* salida por normal */
            return -1;

            /* excepciones */
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in FinOK");
            DtgJamLog.error("Wall Error", ReturnException);

            /* finalizacion con excepciones */
            return -1;
        }
    } // exec FinOK1

    /**
     * Terminal for an amount that validarImporte rejected with a code other than 1 or 3, or for an
     * exception in Validar_Importe4; it sets result 3.
     */
    protected int Fin_menu2() {
        try {
            DtgWallLog.debug("Begin Fin menu");

            /* cuerpo */
            log.debug("Volver, error Importe");
            
            ReturnWall = 3;

            DtgWallLog.debug("End Fin menu");

            /* salida por normal */
            return -1;

            /* excepciones */
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin menu");
            DtgJamLog.error("Wall Error", ReturnException);

            /* finalizacion con excepciones */
            return -1;
        }
    } // exec Fin_menu2

    /**
     * Terminal reached only from Importe_Error5, after the error screen has been shown; it sets
     * result 2.
     */
    protected int Volver3() {
        try {
            DtgWallLog.debug("Begin Volver");

            /* cuerpo */
            log.debug("Retorno Volver");
            
            ReturnWall = 2;

            DtgWallLog.debug("End Volver");

            /* salida por normal */
            return -1;

            /* excepciones */
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Volver");
            DtgJamLog.error("Wall Error", ReturnException);

            /* finalizacion con excepciones */
            return -1;
        }
    } // exec Volver3

    /**
     * Routes on the code from Trans_Retiro.validarImporte: 1 goes to the mix, 3 goes to the error
     * screen and any other value goes to Fin_menu2.
     */
    protected int Validar_Importe4() {
        try {
            DtgWallLog.debug("Begin Validar Importe");

            /* cuerpo */
            log.debug("Importe seleccionado: " + Trans_Retiro.Importe);
            Returnint = Trans_Retiro.validarImporte();
            log.debug(Returnint);
            // For any code other than 1 or 3, the amount is zeroed and ImporteValido cleared
            // before leaving. For example, a return of 2 sets Importe to 0 and ends in Fin_menu2
            // with result 3, while a return of 3 keeps the amount and shows the error screen.
            if (Returnint != 1 && Returnint != 3) {
            	ImporteValido = false;
            	Trans_Retiro.Importe = 0;
            }

            /* salida por normal */
            if (Returnint == 1) {
                DtgWallLog.trace("Validar Importe: Return = " + Returnint);
                DtgWallLog.debug("End Validar Importe");
                return (CMD_MEZCLA6);
            } else if (Returnint == 3) {
                DtgWallLog.trace("Validar Importe: Return = " + Returnint);
                DtgWallLog.debug("End Validar Importe");
                return (CMD_IMPORTE_ERROR5);
            } else {
                DtgWallLog.trace("Validar Importe: Return = " + Returnint);
                DtgWallLog.debug("End Validar Importe");
                return (CMD_FIN_MENU2);
            }

            /* excepciones */
        } catch (Exception ReturnException) {
            // An exception also ends in Fin_menu2, but without zeroing Importe. If validarImporte
            // itself threw, Returnint keeps its previous value, which is 0 on a fresh instance.
            DtgWallLog.trace("Validar Importe: Return = " + Returnint);
            DtgWallLog.debug("Exception in Validar Importe");
            DtgJamLog.error("Wall Error", ReturnException);

            /* finalizacion con excepciones */
            return (CMD_FIN_MENU2);
        }
    } // exec Validar_Importe4

    /**
     * Shows the Cliente_MensajeConCancel screen, limited by TimeOuts.PantallaInfo, then always
     * continues to Volver3 whatever the screen returns or throws; ReturnString is only traced.
     */
    protected int Importe_Error5() {
        try {
            DtgWallLog.debug("Begin Importe Error");

            /* cuerpo */
            DtgWallLog
                    .trace("Importe Error: Parameter 1 = " + "Cliente_MensajeConCancel");

            DtgWallLog.trace("Importe Error: Parameter 2 = "
                    + TimeOuts.PantallaInfo);

            ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut(
                    "Cliente_MensajeConCancel", TimeOuts.PantallaInfo);

            DtgWallLog.trace("Importe Error: Return = " + ReturnString);
            DtgWallLog.debug("End Importe Error");

            /* salida por normal */
            return (CMD_VOLVER3);

            /* excepciones */
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Importe Error: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Importe Error");
            DtgJamLog.error("Wall Error", ReturnException);

            /* finalizacion con excepciones */
            return (CMD_VOLVER3);
        }
    } // exec Importe_Error5

    /**
     * Asks WallManejo_Dispensador_Mezcla whether Trans_Retiro.Importe can be paid in currency
     * CodIsoMoneda. True continues to the print steps, while false or an exception goes to
     * Importe_Error5.
     */
    protected int Mezcla6() {
        try {
            DtgWallLog.debug("Begin Mezcla");

            /* cuerpo */
            log
                    .debug("Haciendo la mezcla. Importe = " + Trans_Retiro.Importe + " - Moneda = " + Trans_Retiro.CodIsoMoneda);
            DtgWallLog.trace("Mezcla: Parameter 1 = " + Trans_Retiro.Importe);
            DtgWallLog.trace("Mezcla: Parameter 2 = "
                    + Trans_Retiro.CodIsoMoneda);

            Returnboolean = WallManejo_Dispensador_Mezcla.execute(
                        Trans_Retiro.Importe, Trans_Retiro.CodIsoMoneda);

            /* Mostrar la denominacionesPosibles */
            Global.LineaAPantalla = JamStringTable.getText(
                    "ValidarImporte_NoDispensable",
                    JamApplGlobal.Language)
                    + "\n \n" + Trans_Retiro.DenominacionesPosibles;

            // Global.LineaAPantalla was set above on both outcomes, joining the
            // ValidarImporte_NoDispensable text for the current language, a blank line and
            // DenominacionesPosibles. A successful mix therefore also overwrites any earlier
            // screen line.
            log.debug( "Resultado de Mezcla: " + Returnboolean);
            
            if (Returnboolean) {
                DtgWallLog.trace("Mezcla: Return = " + Returnboolean);
                DtgWallLog.debug("End Mezcla");
                return (CMD_IMP__CUENTA8);
            } else {
                DtgWallLog.trace("Mezcla: Return = " + Returnboolean);
                DtgWallLog.debug("End Mezcla");
                return (CMD_IMPORTE_ERROR5);
            }

            /* excepciones */
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Mezcla: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Mezcla");
            DtgJamLog.error("Wall Error", ReturnException);

            /* finalizacion con excepciones */
            return (CMD_IMPORTE_ERROR5);
        }
    } // exec Mezcla6

    /**
     * Journals Cliente_Retiro_Importe as the second print step; a print failure is logged and the
     * flow still ends in FinOK1 with result 0.
     */
    protected int Imp__Importe7() {
        try {
            DtgWallLog.debug("Begin Imp. Importe");

            /* cuerpo */
            DtgWallLog.trace("Imp. Importe: Parameter 1 = "
                    + "Cliente_Retiro_Importe");

            WallManejo_Diario_Imprimir.execute("Cliente_Retiro_Importe");

            DtgWallLog.debug("End Imp. Importe");

            /* salida por normal */
            return (CMD_FINOK1);

            /* excepciones */
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Imp. Importe");
            DtgJamLog.error("Wall Error", ReturnException);

            /* finalizacion con excepciones */
            return (CMD_FINOK1);
        }
    } // exec Imp__Importe7

    /**
     * First step after a successful mix: it journals Cliente_CuentaOrigen and always passes to
     * Imp__Importe7, even if printing throws, so the account line comes before the amount line.
     */
    protected int Imp__Cuenta8() {
        try {
            DtgWallLog.debug("Begin Imp. Cuenta");

            /* cuerpo */
            DtgWallLog
                    .trace("Imp. Cuenta: Parameter 1 = " + "Cliente_CuentaOrigen");

            WallManejo_Diario_Imprimir.execute("Cliente_CuentaOrigen");

            DtgWallLog.debug("End Imp. Cuenta");

            /* salida por normal */
            return (CMD_IMP__IMPORTE7);

            /* excepciones */
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Imp. Cuenta");
            DtgJamLog.error("Wall Error", ReturnException);

            /* finalizacion con excepciones */
            return (CMD_IMP__IMPORTE7);
        }
    } // exec Imp__Cuenta8

    /**
     * Chooses the origin from index 0 of Trans_Cuentas.TipoCuentas and CodMoneda, fills the
     * journal, display and currency globals and then goes on to Validar_Importe4.
     */
    protected int Set_Datos9() {

        try {
            DtgWallLog.debug("Begin Set Datos");

            /* cuerpo */
            Returnboolean = true;

            /* Asigno cuenta y tipo de moneda seleccionada */
	            
            Trans_Cuentas.TipoCuentaSeleccionadaOrigen = Trans_Cuentas.TipoCuentas[0];
            Trans_Cuentas.TipoMonedaSeleccionadaOrigen = Trans_Cuentas.CodMoneda[0];

            // A credit-type first entry uses the card Pan from Tarjeta_Pista2 as the origin; any
            // other type uses NumCuentas[0].
            if(Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_CREDITO)){
            	Trans_Cuentas.CuentaSeleccionadaOrigen = Tarjeta_Pista2.Pan;
            }
            else{
            	Trans_Cuentas.CuentaSeleccionadaOrigen = Trans_Cuentas.NumCuentas[0];
            }
  	    
	        // Returnboolean was set to true above and nothing in this method reassigns it, so both
	        // tests on it take the true side. Cancellation is reached only through the catch, for
	        // example when an array is empty (index 0 throws) or the selected type is null.
	        if (Returnboolean) {
		          // Account origin: the journal line holds the plain account number, the display
		          // copy uses a 4-4-10 grouped picture and the unformatted copy uses an
		          // 18-position picture.
		          if(!Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals( Trans_Cuentas.TYPE_CUENTA_CREDITO))
			          { 
		    		  /* Si la operación es con cuenta */
		      				Global.LineaADiario = Trans_Cuentas.CuentaSeleccionadaOrigen;
		      				
		            // Crear la Cadena que se desea mostrar en la pantalla
                    Global.LiteralCuentaOTarjeta =
                        JamStringTable.getText("Numero_Cuenta_2Puntos",
                                JamApplGlobal.Language);
                    Global.CuentaOTarjeta = new JamValidatorPicture()
                            .getString(
                                    Trans_Cuentas.CuentaSeleccionadaOrigen,
                                    "#### #### ##########");
                    Global.CuentaOTarjetaSinFormato =
                        new JamValidatorPicture().getString(
                                Trans_Cuentas.CuentaSeleccionadaOrigen,
                                "##################");
			          }
		          else {
		              /* Si la operación es con tarjeta */
		              Global.LineaADiario =
		                  new JamValidatorPicture().getString(
		                      Tarjeta_Pista2.Pan, "#[6]#")
		                      + "******"
		                      + new JamValidatorPicture().getString(
		                          Tarjeta_Pista2.Pan4ultimos, "#[4]#");
		              // Card origin: the journal line above and CuentaOTarjeta below are built the
		              // same way, from a picture of Pan, six asterisks and a picture of
		              // Pan4ultimos, with the label text taken for the current language.
		              Global.LiteralCuentaOTarjeta =
		                  JamStringTable.getText("Numero_Tarjeta_2Puntos",
		                  JamApplGlobal.Language);
		              Global.CuentaOTarjeta =
		                  new JamValidatorPicture().getString(
		                      Tarjeta_Pista2.Pan, "#[6]#")
		                      + "******"
		                      + new JamValidatorPicture().getString(
		                          Tarjeta_Pista2.Pan4ultimos, "#[4]#");
		              // Cards keep no separate unformatted form, so the masked string fills both
		              // display fields.
		              Global.CuentaOTarjetaSinFormato = Global.CuentaOTarjeta;
		          }
	          
	        }

            //Calcular la moneda para mostrar en pantalla
            Trans_Cuentas.MonedaOrigenPantalla = Global.getLiteralMoneda(Trans_Cuentas.TipoMonedaSeleccionadaOrigen);
            
            // Con tarjeta se registra el número enmascarado, no el PAN completo
            log.debug("Cuenta Seleccionada: " + Global.LineaADiario +
                      " .Moneda Seleccionada: " + Trans_Cuentas.TipoMonedaSeleccionadaOrigen + 
                      " .Tipo Cuenta Seleccionada: " + Trans_Cuentas.TipoCuentaSeleccionadaOrigen);
	        
            if (Returnboolean) {
                DtgWallLog.trace("Set Datos: Return = " + Returnboolean);
                DtgWallLog.debug("End Set Datos");
                return (CMD_VALIDAR_IMPORTE4);
            } else {
                DtgWallLog.trace("Set Datos: Return = " + Returnboolean);
                DtgWallLog.debug("End Set Datos");
                return (CMD_CANCELACIÓN_GENERAL10);
            }

            /* excepciones */
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Set Datos: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Set Datos");
            DtgJamLog.error("Wall Error", ReturnException);

            /* finalizacion con excepciones */
            return (CMD_CANCELACIÓN_GENERAL10);
        }
    } // exec Set_Datos9

    /**
     * Shows the general cancellation through WallGeneral_OpCancelada_General with Pantalla, the
     * info timeout and Global.LineaADiario as Set_Datos9 left it. It always continues to
     * Fin_NOK11, even if the call throws.
     */
    protected int Cancelación_General10() {
        try {
            DtgWallLog.debug("Begin Cancelación General");

            /* cuerpo */
            DtgWallLog.trace("Cancelación General: Parameter 1 = " + Pantalla);

            DtgWallLog.trace("Cancelación General: Parameter 2 = "
                    + TimeOuts.PantallaInfo);

            DtgWallLog.trace("Cancelación General: Parameter 3 = "
                    + Global.LineaADiario);

            WallGeneral_OpCancelada_General.execute(Pantalla,
                    TimeOuts.PantallaInfo, Global.LineaADiario);

            DtgWallLog.debug("End Cancelación General");

            /* salida por normal */
            return (CMD_FIN_NOK11);

            /* excepciones */
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Cancelación General");
            DtgJamLog.error("Wall Error", ReturnException);

            /* finalizacion con excepciones */
            return (CMD_FIN_NOK11);
        }
    } // exec Cancelación_General10

    /**
     * Failure terminal, reached only after general cancellation; it sets result 1 and stops the
     * loop.
     */
    protected int Fin_NOK11() {
        try {
            DtgWallLog.debug("Begin Fin NOK");

            /* cuerpo */
            // Poner el código de error de que NO todo fue bien
            log.debug("FIN NOK");
            ReturnWall = 1;
            
            DtgWallLog.debug("End Fin NOK");

            /* salida por normal */
            return -1;

            /* excepciones */
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin NOK");
            DtgJamLog.error("Wall Error", ReturnException);

            /* finalizacion con excepciones */
            return -1;
        }
    } // exec Fin_NOK11
} // WallOperaciones_TarjetaPropia_RetiroRapido_Datos
