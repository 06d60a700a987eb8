/*
 * Runs the cash payment of the customer's own credit card as a small state machine.
 * executeWallVoid starts at BeginBrick0 and keeps calling the brick method that matches the
 * current CMD_ code, and each brick returns the next code, or -1 to stop. The usual path resets
 * shared transaction state, asks the host for the customer's cards and shows a paged card menu. It
 * then records the chosen card, hands off to the debt and banknote sub-walls, and leaves an exit
 * code in ReturnWall. Bricks share the instance fields Mascara, TarjetaSeleccionado and the
 * Return* values, plus static state on Trans_PagoTarjeta, Trans_PagoTarjetaEfectivo,
 * Host_Recepcion and Global. Every brick catches its own exceptions and still returns a next step,
 * so a failure changes the route rather than ending the loop.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PagoTarjeta_Efectivo_Propias 
    implements    JamWall
{

    /**
     * Receives the stack trace of each exception a brick catches, under the shared
     * "ApplExceptions" category, while DtgWallLog below carries the step-by-step trace of this
     * wall.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    Logger log = LogUser.getLogger();
    
    /**
     * Name of the screen mask for the next screen. It is set by the card query on a failed
     * exchange, by the card menu, by the key wait on ESCAPE or TIMEOUT and by Error_Datos4, and it
     * is cleared by Billetes9; Op_Cancelada_Expulsa5 passes whatever it holds to the cancellation
     * screen.
     */
    String Mascara = new String("");
    String Diario = new String("");
    /**
     * Position of the chosen card on the current menu page: 0 to 5 for keys F1-F3 and F5-F7. The
     * value -1 means no list entry, so Set_Datos10 keeps the card number already in
     * Trans_PagoTarjeta. Being an instance field, it starts at -1 on each execute() call and keeps
     * its last value across loops within that call.
     */
    int TarjetaSeleccionado = -1;


	/** Brick        : BeginBrick       */
	protected static final int CMD_BEGINBRICK0                  		=  0;
	/** Brick        : Consultar Tarjetas Pagar */
	protected static final int CMD_CONSULTAR_TARJETAS_PAGAR1          	=  1;
	/** Brick        : Seleccionar tarjeta */
	protected static final int CMD_SELECCIONAR_TARJETA2         		=  2;
	/** Brick        : Waits for a key_ */
	protected static final int CMD_WAITS_FOR_A_KEY_3         			=  3;
	/** Brick        : Error Datos      */
	protected static final int CMD_ERROR_DATOS4                 		=  4;
	/** Brick        : Op.Cancelada Expulsa */
	protected static final int CMD_OP_CANCELADA_EXPULSA5         		=  5;
	/** Brick        : Fin 0             */
	protected static final int CMD_FIN_06               				=  6;
	/** Brick        : Fin volver             */
	protected static final int CMD_FIN_VOLVER7           				=  7;
	/** Brick        : Mostrar Deuda  */
	protected static final int CMD_MOSTRAR_DEUDA8      				  	=  8;
	/** Brick        : Billetes         */
	protected static final int CMD_BILLETES9               				=  9;
	/** Brick        : Set Datos        */
	protected static final int CMD_SET_DATOS10               			= 10;
	/** Brick        : Terceros         */
	protected static final int CMD_TERCEROS11                 			= 11;
	/** Brick        : Fin 2           */
	protected static final int CMD_FIN_212                			 	= 12;
	/** Brick        : Volver           */
	protected static final int CMD_VOLVER13                	           	= 13;
	/** Brick        : Fin 0           */
	protected static final int CMD_FIN_014                      		= 14;
	/** Brick        : Retoceso de Confirmación? */
	protected static final int CMD_RETOCESO_DE_CONFIRMACIÓN_15			= 15;


    /** Return from method calls */
    boolean Returnboolean;
    /**
     * Last result from Peripheral.Screen.waitAction, kept on the instance so the catch block of
     * Waits_for_a_key_3 can still trace it.
     */
    String ReturnString;
    int Returnint;
    /**
     * Exit code read by execute(): 0 from Fin_06 and Fin_014, 1 from Fin_volver7 and Volver13, and
     * 2 from Fin_212. It stays at the int default 0 until one of those bricks runs.
     */
    int ReturnWall;

    /**
     * Per-class trace category, so the begin, end and parameter lines of this wall can be switched
     * on or off apart from other walls.
     */
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoTarjeta_Efectivo_Propias");


    public WallOperaciones_TarjetaPropia_PagoTarjeta_Efectivo_Propias()
    {
        DtgWallLog.debug("Executing constructor.");
    }

    /**
     * Entry used when the wall is started as application init; it runs the whole flow through
     * execute() and drops the exit code.
     */
    public void executeApplInit()
    {
        execute();
    }


    public static int execute()
    {
        // A fresh instance per call means Mascara, TarjetaSeleccionado and the Return* fields
        // never carry over between runs; only the static state on the helper classes does.
        WallOperaciones_TarjetaPropia_PagoTarjeta_Efectivo_Propias Wall 
            = new WallOperaciones_TarjetaPropia_PagoTarjeta_Efectivo_Propias();
        DtgWallLog.debug("Begin execute");
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        return Wall.ReturnWall;
    }


    /**
     * Dispatch loop: Command starts at CMD_BEGINBRICK0, and each pass calls the brick for the
     * current code and stores the code it returns. The only bricks that return -1 are Fin_06,
     * Fin_volver7, Fin_212, Volver13 and Fin_014, and each sets ReturnWall first. For example, a
     * customer who picks the first card and pays goes 0, 15, 1, 2, 3, 10, 8, 9, 12 and ends with
     * ReturnWall 2.
     */
    public int executeWallVoid()
    {
        DtgWallLog.debug("Begin executeWallVoid");
        int Command = CMD_BEGINBRICK0;
        do {
            // The switch has no default branch, so every value a brick returns has to be one of
            // the CMD_ constants or -1 for the loop to make progress.
            switch (Command) {
                case CMD_BEGINBRICK0:
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;
                case CMD_CONSULTAR_TARJETAS_PAGAR1:
                    DtgWallLog.trace("executeWallVoid: Before Call : Consultar Tarjetas Pagar");
                    Command = Consultar_Tarjetas_Pagar1();
                    break;
                case CMD_SELECCIONAR_TARJETA2:
                    DtgWallLog.trace("executeWallVoid: Before Call : Seleccionar tarjeta");
                    Command = Seleccionar_tarjeta2();
                    break;
                case CMD_WAITS_FOR_A_KEY_3:
                    DtgWallLog.trace("executeWallVoid: Before Call : Waits for a key_");
                    Command = Waits_for_a_key_3();
                    break;
                case CMD_ERROR_DATOS4:
                    DtgWallLog.trace("executeWallVoid: Before Call : Error Datos");
                    Command = Error_Datos4();
                    break;
                case CMD_OP_CANCELADA_EXPULSA5:
                    DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
                    Command = Op_Cancelada_Expulsa5();
                    break;
                case CMD_FIN_06:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
                    Command = Fin_06();
                    break;
                case CMD_FIN_VOLVER7:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin volver");
                    Command = Fin_volver7();
                    break;
                case CMD_MOSTRAR_DEUDA8:
                    DtgWallLog.trace("executeWallVoid: Before Call : Mostrar Deuda");
                    Command = Mostrar_Deuda8();
                    break;
                case CMD_BILLETES9:
                    DtgWallLog.trace("executeWallVoid: Before Call : Billetes");
                    Command = Billetes9();
                    break;
                case CMD_SET_DATOS10:
                    DtgWallLog.trace("executeWallVoid: Before Call : Set Datos");
                    Command = Set_Datos10();
                    break;
                case CMD_TERCEROS11:
                    DtgWallLog.trace("executeWallVoid: Before Call : Terceros");
                    Command = Terceros11();
                    break;
                case CMD_FIN_212:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
                    Command = Fin_212();
                    break;
                case CMD_VOLVER13:
                    DtgWallLog.trace("executeWallVoid: Before Call : Volver");
                    Command = Volver13();
                    break;
                case CMD_FIN_014:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
                    Command = Fin_014();
                    break;
                case CMD_RETOCESO_DE_CONFIRMACIÓN_15:
                    DtgWallLog.trace("executeWallVoid: Before Call : Retoceso de Confirmación?");
                    Command = Retoceso_de_Confirmación_15();
                    break;
            }
        } while (Command != -1);
        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        DtgWallLog.debug("End executeWallVoid");
        return ReturnWall;
    }


    /** Hook executed on execute     */
    protected int BeginBrick0()
    {
        try {
            DtgWallLog.debug("Begin BeginBrick");

            // Resets the screen headers and the banknote counters and time-out flags before any
            // cash is taken, so counts from an earlier cash operation do not carry into this one.
            Trans_PagoTarjetaEfectivo.initCabeceraPantallas();
            Trans_DepositoEfectivo.BilletesAceptadosTimeOut = false;
            Trans_PagoTarjetaEfectivo.billetesAceptadosTimeOut = false;
            Trans_PagoTarjetaEfectivo.billetesRechazados = 0;
        	Trans_PagoTarjetaEfectivo.billetesReconocidos = 0;
            // Tags the journal and screens with operation 22 and its localized name; Terceros11
            // later swaps in the third-party name if that branch is taken.
            Global.IdOperacion = 22;
            Global.Operacion = JamStringTable.getText( "TipoOp_PagoTarjetaPropiaEfectivo", JamApplGlobal.Language );
            
            // When the payment is not guided, the account and card menu positions go back to 1 and
            // the selections to 0. A guided payment keeps whatever values these fields already
            // hold.
            if (!Trans_PagoTarjeta.PagoGuiado) {
            	Trans_PagoTarjeta.indicePantallaCuenta = 1;
            	Trans_PagoTarjeta.indicePantallaTarjeta = 1;
            	Trans_PagoTarjeta.cuentaSeleccionada = 0;
            	Trans_PagoTarjeta.tarjetaSeleccionada = 0;
            }
            Ingresador.setNombreCarpetaImagenTarget();
            
            DtgWallLog.debug("End BeginBrick");
            /* Jump to Retoceso de Confirmación? */
            return CMD_RETOCESO_DE_CONFIRMACIÓN_15;
        } catch (Exception ReturnException) {
            // Even when initialisation fails, the flow continues to the same switch as the normal
            // path, with whatever state was set before the failure.
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ReturnException);
            /* Jump to Retoceso de Confirmación? */
            return CMD_RETOCESO_DE_CONFIRMACIÓN_15;
        }
    }


    /** Hook executed on tcp         */
    protected int Consultar_Tarjetas_Pagar1()
    {
        try {
            DtgWallLog.debug("Begin Consultar Tarjetas Pagar");

            // Sets the shared transaction code for the card query just before the exchange below.
            ISO8583_Transacciones.Transaccion = "35101";
            
            DtgWallLog.trace("Consultar Tarjetas Pagar: Parameter 1 = " + true);
            DtgWallLog.trace("Consultar Tarjetas Pagar: Parameter 2 = " + null);
            DtgWallLog.trace("Consultar Tarjetas Pagar: Parameter 3 = " + TimeOuts.RecepcionGeneral);
            // Returnboolean holds the result of the host exchange and is read twice: for the
            // journal branch just after, and for the routing decision at the end of this brick.
            Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
            
            if (Returnboolean) {
            	Global.prepararComision();
            	
            	// Journals the card count and then one line per received card, with its indicator
            	// and a masked PAN. A count of zero or less journals a single no-cards line
            	// instead, and the loop does not run.
            	if (Host_Recepcion.NumTarjetas > 0){
                    log.debug( "SI RECIBE TARJETAS: " + Host_Recepcion.NumTarjetas );
	                Global.LineaADiario = "TARJETAS RECIBIDAS: " + Host_Recepcion.NumTarjetas;
					WallManejo_Diario_Imprimir.execute("General_ConFecha");
					
	                for (int i=0; i<Host_Recepcion.NumTarjetas; i++){
	                    log.debug( "SI RECIBE TARJETAS SE PINTAN EN DIARIO: " + Host_Recepcion.NumTarjetas );
	                	Global.LineaADiario = "TARJETA [" + Host_Recepcion.TarjetasCredito[i].IndicadorTarjeta + "]: " + Global.enmascararPAN(Host_Recepcion.TarjetasCredito[i].tarjeta);
						WallManejo_Diario_Imprimir.execute("General_ConFecha");
	                }
            	}else{
                    log.debug( "NO SE RECIBE TARJETAS: " + Host_Recepcion.NumTarjetas );
                    Global.LineaADiario = "NO SE RECIBIERON TARJETAS ASOCIADAS";
					WallManejo_Diario_Imprimir.execute("General_ConFecha");
            	}

            } else {
            	// On a false result the card count is copied into Trans_PagoTarjeta and the
            	// failure is journaled. The ISO 8583 field 39 action code is then turned into the
            	// screen text and the mask that Op_Cancelada_Expulsa5 shows if the flow ends up
            	// cancelled.
            	Trans_PagoTarjeta.cantidadTarjetas = Host_Recepcion.NumTarjetas;
				Global.LineaADiario = "ERROR EN LA CONSULTA DE TARJETAS ASOCIADAS";
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
            	
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
				Mascara = Global.FCodigosAccion.PantallaPropia;
            }
            
            // Runs after either outcome, so the list of payable cards is always rebuilt from
            // whatever Host_Recepcion now holds.
            Trans_PagoTarjeta.prepararTarjetasAPagar();
            
            // An empty host name keeps the holder name already stored in Trans_PagoTarjeta.
            if (!Host_Recepcion.nomCliente.equals("")) {
            	Trans_PagoTarjeta.titular = Host_Recepcion.nomCliente;
            }
            log.debug( "NOMBRE DEL TITULAR: " + Trans_PagoTarjeta.titular );
            
            // Routing: a true result, or Trans_PagoTarjeta.tarjetaCredito set even after a failed
            // query, goes to the card menu. A failed query without that flag goes to the
            // third-party payment when Global.HabilitarPagoTarjetaTerceros is "1", and otherwise
            // to Error_Datos4. For example, false, tarjetaCredito false and the flag "0" end in
            // Error_Datos4.
            if (Returnboolean || Trans_PagoTarjeta.tarjetaCredito) {
            	DtgWallLog.trace("Consultar Tarjetas Pagar: Return = " + Returnboolean);
            	DtgWallLog.debug("End Consultar Tarjetas Pagar");
            	return CMD_SELECCIONAR_TARJETA2;
            } else if (!Returnboolean && !Trans_PagoTarjeta.tarjetaCredito && Global.HabilitarPagoTarjetaTerceros.equals("1")) {
            	DtgWallLog.trace("Consultar Tarjetas Pagar: Return = " + Returnboolean);
            	DtgWallLog.debug("End Consultar Tarjetas Pagar");
            	return CMD_TERCEROS11;
            }
            
            DtgWallLog.trace("Consultar Tarjetas Pagar: Return = " + Returnboolean);
            DtgWallLog.debug("End Consultar Tarjetas Pagar");
            return CMD_ERROR_DATOS4;
        } catch (Exception ReturnException) {
        	// Any exception, for example from a null Host_Recepcion.nomCliente, is routed like a
        	// failed query with no fallback.
        	DtgWallLog.trace("Consultar Tarjetas Pagar: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Consultar Tarjetas Pagar");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_ERROR_DATOS4;
        }
    }


    /** Hook executed on execute     */
    protected int Seleccionar_tarjeta2()
    {
        try {
            DtgWallLog.debug("Begin Seleccionar tarjeta");

            // Clearing this shared flag means Retoceso_de_Confirmación_15 will query cards on a
            // later run unless Mostrar_Deuda8 sets it again after this selection.
            Trans_PagoTarjeta.retrocesoConfirmacion = false;
            
            // Loads the card entries for the menu before the mask is built.
            Trans_PagoTarjetaEfectivo.setTarjetasPantalla();
            
            Mascara = "Cliente_PagoTarjeta_Efectivo_SeleccionTarjetas";
            log.debug( "Mascara: " + Mascara );
            
			Menus.inicializar();

			DtgWallLog.trace("Seleccionar tarjeta: Parameter 1 = " + Mascara);
            // The mask is loaded without being shown so keys can be disabled first;
            // Peripheral.Screen.show() below then displays the finished screen.
            Returnboolean = Peripheral.Screen.maskWithoutShow(Mascara);
            
            Menus.menuTarjetasPagoTarjeta();
			// An empty key list means no disableKeys call, so the keys stay as the mask set them.
			if (!Menus.Teclas.equals("")) {
                log.debug( "Teclas a deshabilitar: " + Menus.Teclas );
				Peripheral.Screen.disableKeys(Menus.Teclas);
			}

			Peripheral.Screen.show();

			DtgWallLog.trace("Seleccionar tarjeta: Return = " + Returnboolean);
            DtgWallLog.debug("End Seleccionar tarjeta");
            /* Jump to Waits for a key_ */
            return CMD_WAITS_FOR_A_KEY_3;
        } catch (Exception ReturnException) {
        	// Even a failed draw goes on to the key wait, where TIMEOUT or ESCAPE lead to the
        	// cancellation screen.
        	DtgWallLog.trace("Seleccionar tarjeta: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Seleccionar tarjeta");
            DtgJamLog.error("Wall Error", ReturnException);
            /* Jump to Waits for a key_ */
            return CMD_WAITS_FOR_A_KEY_3;
        }
    }


    /** Hook executed on execute     */
    protected int Waits_for_a_key_3()
    {
        try {
            DtgWallLog.debug("Begin Waits for a key_");

            // The wait uses the menu timeout. The strings compared below are the key and event
            // results this brick handles; any other result cancels.
            Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
    		ReturnString = Peripheral.Screen.waitAction();
    		
	    	// When the card list is not shown (flag "0"), only F1 has a meaning: it pays the card
	    	// read from track 2, with its currency looked up from that PAN. TarjetaSeleccionado is
	    	// not touched on this branch.
	    	if (Global.MostrarListadoTarjetas.equals("0")) {
				if (ReturnString.equals("F1")) {
					Trans_PagoTarjeta.numTarjetaCredito = Tarjeta_Pista2.Pan;
					Trans_PagoTarjeta.monTarjetaCredito = Trans_PagoTarjeta.obtieneMonedaTarjeta(Tarjeta_Pista2.Pan);
				}
	    	} else {
	    		// With the list shown, F1-F3 pick entries 0-2 and F5-F7 entries 3-5 of the current
	    		// page; F4 is skipped because it pages. F1 when the host sent no cards (count 0 or
	    		// less) falls back to the track-2 card and sets -1, so Set_Datos10 keeps that
	    		// card.
	    		if (ReturnString.equals("F1")) {
					TarjetaSeleccionado = 0;
					if (Host_Recepcion.NumTarjetas <= 0) {
						TarjetaSeleccionado = -1;
						Trans_PagoTarjeta.numTarjetaCredito = Tarjeta_Pista2.Pan;
						Trans_PagoTarjeta.monTarjetaCredito = Trans_PagoTarjeta.obtieneMonedaTarjeta(Tarjeta_Pista2.Pan);
					}
	    		} else if (ReturnString.equals("F2")) {
	    			TarjetaSeleccionado = 1;
				} else if (ReturnString.equals("F3")) {
	    			TarjetaSeleccionado = 2;
				} else if (ReturnString.equals("F5")) {
	    			TarjetaSeleccionado = 3;
				} else if (ReturnString.equals("F6")) {
	    			TarjetaSeleccionado = 4;
				} else if (ReturnString.equals("F7")) {
	    			TarjetaSeleccionado = 5;
	    		}
	    	}

			/* F4 / F8 move the card list one page back / forward */
			if (ReturnString.equals("F4")) {
				// The page index never goes below 0. A forward move has no limit here, and
				// Set_Datos10 sends any pick beyond the received cards back to the menu.
				if (Trans_PagoTarjetaEfectivo.indicePantallaTarjetas > 0) {
					Trans_PagoTarjetaEfectivo.indicePantallaTarjetas--;
				}
			} else if (ReturnString.equals("F8")) {
				Trans_PagoTarjetaEfectivo.indicePantallaTarjetas++;
			}
            
            // ESCAPE and TIMEOUT only set the mask and journal line that Op_Cancelada_Expulsa5
            // passes on. Any other unlisted result reaches the cancellation with the mask and
            // journal line left by earlier steps.
            if (ReturnString.equals("ESCAPE")) {
            	Mascara  = "Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "SELECCION DE T. CREDITO CANCELADA POR CLIENTE";
            } else if (ReturnString.equals("TIMEOUT")) {
                Mascara  = "Cliente_Cancelada_TimeOut";
                Global.LineaADiario = "TIMEOUT SELECCION DE T. CREDITO";
            }

			log.debug( "Moneda y tarjeta de credito a pagar : " + Trans_PagoTarjeta.monTarjetaCredito + "  " + Trans_PagoTarjeta.numTarjetaCredito );
            
            // Routing by key: a pick goes to Set_Datos10, F8 redraws the menu for the next page,
            // F4 leaves the wall with exit code 1, and anything else, ESCAPE and TIMEOUT included,
            // cancels. For example, on page 0 F4 leaves the index at 0 and still exits.
            if (ReturnString.matches("F1|F2|F3|F5|F6|F7")) {
	            DtgWallLog.trace("Waits for a key_: Return = " + ReturnString);
	            DtgWallLog.debug("End Waits for a key_");
	            return CMD_SET_DATOS10;
            } else if (ReturnString.equals("F4")) {
	            DtgWallLog.trace("Waits for a key_: Return = " + ReturnString);
	            DtgWallLog.debug("End Waits for a key_");
            	return CMD_FIN_VOLVER7;
            } else if (ReturnString.equals("F8")) {
	            DtgWallLog.trace("Waits for a key_: Return = " + ReturnString);
	            DtgWallLog.debug("End Waits for a key_");
            	return CMD_SELECCIONAR_TARJETA2;
            } else {
	            DtgWallLog.trace("Waits for a key_: Return = " + ReturnString);
	            DtgWallLog.debug("End Waits for a key_");
            	return CMD_OP_CANCELADA_EXPULSA5;
            }
        } catch (Exception ReturnException) {
            // A null result from waitAction makes the first equals call throw, which lands here
            // and cancels like an unknown key.
            DtgWallLog.trace("Waits for a key_: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Waits for a key_");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_OP_CANCELADA_EXPULSA5;
        }
    }


    /** Hook executed on execute     */
    protected int Error_Datos4()
    {
        try {
            DtgWallLog.debug("Begin Error Datos");
			// The mask is replaced with a generic message screen and the not-available text only
			// when Global.EstadoFuncion is 1. Setting it to -100 stops a later pass from doing so
			// again; otherwise the mask and text from the failed card query stay in place.
			if (Global.EstadoFuncion==1) {
	            Global.LineaAPantalla = JamStringTable.getText("Cancelada_NoDisponible", JamApplGlobal.Language);
				Mascara = "Cliente_Mensaje";
				Global.EstadoFuncion = -100;
			}
			DtgWallLog.debug("End Error Datos");
            /* Jump to Op.Cancelada Expulsa */
            return CMD_OP_CANCELADA_EXPULSA5;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Error Datos");
            DtgJamLog.error("Wall Error", ReturnException);
            /* Jump to Op.Cancelada Expulsa */
            return CMD_OP_CANCELADA_EXPULSA5;
        }
    }


    /** Hook executed on execute     */
    protected int Op_Cancelada_Expulsa5()
    {
        try {
            DtgWallLog.debug("Begin Op.Cancelada Expulsa");

            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
            // Shows the mask chosen by earlier steps for the info timeout and journals
            // Global.LineaADiario. After Billetes9 the mask is empty; either way, success or
            // exception, the wall then ends with code 0 through Fin_06.
            WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);

            DtgWallLog.debug("End Op.Cancelada Expulsa");
            /* Jump to Fin 0 */
            return CMD_FIN_06;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
            DtgJamLog.error("Wall Error", ReturnException);
            /* Jump to Fin 0 */
            return CMD_FIN_06;
        }
    }


    /** Return Controller            */
    protected int Fin_06()
    {
        try {
            DtgWallLog.debug("Begin Fin 0");
            // Returning -1 is the only way out of the dispatch loop, and ReturnWall is set first
            // because executeWallVoid returns it right after the loop ends.
            ReturnWall = 0;
            DtgWallLog.debug("End Fin 0");
            /* Exiting the Wall             */
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin 0");
            DtgJamLog.error("Wall Error", ReturnException);
            /* Exiting the Wall             */
            return -1;
        }
    }


    /** Return Controller            */
    protected int Fin_volver7()
    {
        try {
            DtgWallLog.debug("Begin Fin volver");
            log.debug("volver");
            // Same code as Volver13 on the third-party branch; this exit is reached by F4 on the
            // card menu.
            ReturnWall = 1;
            DtgWallLog.debug("End Fin volver");
            /* Exiting the Wall             */
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin volver");
            DtgJamLog.error("Wall Error", ReturnException);
            /* Exiting the Wall             */
            return -1;
        }
    }


    /** Hook executed on execute     */
    protected int Mostrar_Deuda8()
    {
        try {
            DtgWallLog.debug("Begin Mostrar Deuda");

			// Runs the debt sub-wall and reads its code: 2 goes back to the card menu, 0 goes on
			// to take banknotes, and any other value, or an exception, ends with exit code 0.
			Returnint = WallOperaciones_TarjetaPropia_PagoTarjeta_Deuda.execute();
        	// Set after the sub-wall returns. If this wall is run again before
        	// Seleccionar_tarjeta2 clears the flag, Retoceso_de_Confirmación_15 goes straight to
        	// the debt screen without a new card query.
        	Trans_PagoTarjeta.retrocesoConfirmacion = true;
            
        	if(Returnint == 2) {
				DtgWallLog.trace("Mostrar Deuda: Return = " + Returnint);
	            DtgWallLog.debug("End Mostrar Deuda");
	            /* Jump to Seleccionar tarjeta */
	            return CMD_SELECCIONAR_TARJETA2;
			} else if(Returnint == 0) {
				DtgWallLog.trace("Mostrar Deuda: Return = " + Returnint);
	            DtgWallLog.debug("End Mostrar Deuda");
	            return CMD_BILLETES9;
			} else {
				DtgWallLog.trace("Mostrar Deuda: Return = " + Returnint);
	            DtgWallLog.debug("End Mostrar Deuda");
	            return CMD_FIN_014;
			}
        } catch (Exception ReturnException) {
        	DtgWallLog.trace("Mostrar Deuda: Return = " + Returnint);
            DtgWallLog.debug("Exception in Mostrar Deuda");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_014;
        }
    }


    /** Hook executed on execute     */
    protected int Billetes9()
    {
        try {
            DtgWallLog.debug("Begin Billetes");

			log.debug( "ENTRA A PEDIR BILLETES" );
				
			// A true result from the banknote sub-wall ends the wall with code 2; false, or an
			// exception, leads to the cancellation screen.
			Returnboolean = WallOperaciones_TarjetaPropia_PagoTarjeta_Efectivo_Billetes.execute();
			
			log.debug( "SALIO DE PEDIR BILLETES" );
            
			// Cleared before either outcome, so a false result reaches Op_Cancelada_Expulsa5 with
			// an empty mask rather than the card menu mask set in Seleccionar_tarjeta2.
			Mascara = "";
            
			if (Returnboolean) {
	            DtgWallLog.trace("Billetes: Return = " + Returnboolean);
	            DtgWallLog.debug("End Billetes");
	            return CMD_FIN_212;
			} else {
				DtgWallLog.trace("Billetes: Return = " + Returnboolean);
				DtgWallLog.debug("End Billetes");
				return CMD_OP_CANCELADA_EXPULSA5;
			}
        } catch (Exception ReturnException) {
        	DtgWallLog.trace("Billetes: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Billetes");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_OP_CANCELADA_EXPULSA5;
        }
    }


    /** Hook executed on execute     */
    protected int Set_Datos10()
    {
        try {
            DtgWallLog.debug("Begin Set Datos");
            
        	// A value of -1 skips the list lookup and keeps numTarjetaCredito and
        	// monTarjetaCredito as they are.
        	if (TarjetaSeleccionado != -1) {
        		/* six cards are shown per screen page */
        		int indiceTarjeta = Trans_PagoTarjetaEfectivo.indicePantallaTarjetas * 6 + TarjetaSeleccionado;
        		// Worked example: page 1 and F3 (position 2) give 1*6+2 = 8, the ninth card. It
        		// must be below both NumTarjetas and the array length and must not be null;
        		// otherwise the menu is shown again.
        		if (indiceTarjeta < 0 || indiceTarjeta >= Host_Recepcion.NumTarjetas
        				|| Host_Recepcion.TarjetasCredito == null
        				|| indiceTarjeta >= Host_Recepcion.TarjetasCredito.length
        				|| Host_Recepcion.TarjetasCredito[indiceTarjeta] == null) {
        			DtgWallLog.trace("Set Datos: Return = " + Returnboolean);
        			DtgWallLog.debug("End Set Datos");
        			/* Jump to Seleccionar tarjeta */
        			return CMD_SELECCIONAR_TARJETA2;
        		}
                // Only the first 16 characters of the card and the first 3 of the currency are
                // kept. A shorter value throws, and the catch returns to the menu.
                Trans_PagoTarjeta.numTarjetaCredito = Host_Recepcion.TarjetasCredito[indiceTarjeta].tarjeta.substring(0, 16);
                Trans_PagoTarjeta.monTarjetaCredito = Host_Recepcion.TarjetasCredito[indiceTarjeta].monedaTarjeta.substring(0, 3);
        	}
    		
            // Builds the masked number from characters 0-5, six asterisks and characters 12-15, so
            // a 16-digit card shows its first six and last four digits. numTarjetaCredito must be
            // non-null and at least 16 long, or the call throws and the menu is shown again.
            Trans_PagoTarjeta.numTarjetaPantalla = Trans_PagoTarjeta.numTarjetaCredito.substring( 0, 6 ) + "******"
					+ Trans_PagoTarjeta.numTarjetaCredito.substring( 12, 16 );

            Global.LineaADiario = "NUM. TARJETA A PAGAR: " + Trans_PagoTarjeta.numTarjetaPantalla + " / SELECCIONADA";
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
            
            DtgWallLog.trace("Set Datos: Return = " + Returnboolean);
            DtgWallLog.debug("End Set Datos");
            /* Jump to Mostrar Deuda */
            return CMD_MOSTRAR_DEUDA8;
        } catch (Exception ReturnException) {
        	DtgWallLog.trace("Set Datos: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Set Datos");
            DtgJamLog.error("Wall Error", ReturnException);
            /* Jump to Seleccionar tarjeta */
            return CMD_SELECCIONAR_TARJETA2;
        }
    }


    /** Hook executed on execute     */
    protected int Terceros11()
    {
        try {
            DtgWallLog.debug("Begin Terceros");

            // Keeps operation 22 but sets payment type 4 and the third-party operation name before
            // running that sub-wall. Its code 2 ends this wall with 2, its code 1 with 1 through
            // Volver13, and anything else with 0.
            Global.IdOperacion = 22;
            Trans_PagoTarjeta.tipoPago = 4;
            Global.Operacion = JamStringTable.getText( "TipoOp_PagoTarjetaTerceroEfectivo", JamApplGlobal.Language );
			Returnint = WallOperaciones_TarjetaPropia_PagoTarjeta_Efectivo_Terceros.execute();
			if(Returnint == 2) {
				DtgWallLog.trace("Terceros: Return = " + Returnint);
	            DtgWallLog.debug("End Terceros");
	            /* Jump to Fin 2 */
	            return CMD_FIN_212;
			} else if(Returnint == 1) {
				DtgWallLog.trace("Terceros: Return = " + Returnint);
	            DtgWallLog.debug("End Terceros");
	            return CMD_VOLVER13;
			} else {
				DtgWallLog.trace("Terceros: Return = " + Returnint);
	            DtgWallLog.debug("End Terceros");
	            return CMD_FIN_014;
			}
        } catch (Exception ReturnException) {
        	DtgWallLog.trace("Terceros: Return = " + Returnint);
            DtgWallLog.debug("Exception in Terceros");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_014;
        }
    }


    /** Return Controller            */
    protected int Fin_212()
    {
        try {
            DtgWallLog.debug("Begin Fin 2");
            // Code 2 comes from a true banknote result or a third-party sub-wall code 2.
            ReturnWall = 2;
            DtgWallLog.debug("End Fin 2");
            /* Exiting the Wall             */
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin 2");
            DtgJamLog.error("Wall Error", ReturnException);
            /* Exiting the Wall             */
            return -1;
        }
    }


    /** Return Controller            */
    protected int Volver13()
    {
        try {
            DtgWallLog.debug("Begin Volver");
            ReturnWall = 1;
            DtgWallLog.debug("End Volver");
            /* Exiting the Wall             */
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Volver");
            DtgJamLog.error("Wall Error", ReturnException);
            /* Exiting the Wall             */
            return -1;
        }
    }


    /** Return Controller            */
    protected int Fin_014()
    {
        try {
            DtgWallLog.debug("Begin Fin 0");
            // Reached when the debt or third-party sub-wall returns an unlisted code, or throws.
            ReturnWall = 0;
            DtgWallLog.debug("End Fin 0");
            /* Exiting the Wall             */
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin 0");
            DtgJamLog.error("Wall Error", ReturnException);
            /* Exiting the Wall             */
            return -1;
        }
    }


    /** Switch                       */
    protected int Retoceso_de_Confirmación_15()
    {
    	try {
            DtgWallLog.debug("Begin Retoceso de Confirmación?");
            // Reads the shared flag that Mostrar_Deuda8 sets and Seleccionar_tarjeta2 clears: true
            // goes straight to Mostrar_Deuda8 without a new card query, false starts with the card
            // query. An exception also falls back to the card query.
            Returnboolean = Trans_PagoTarjeta.retrocesoConfirmacion;
            
            if (Returnboolean) {
            	DtgWallLog.trace("Retoceso de Confirmación?: Return = " + Returnboolean);
                DtgWallLog.debug("End Retoceso de Confirmación?");
                return CMD_MOSTRAR_DEUDA8;
            } else {
            	DtgWallLog.trace("Retoceso de Confirmación?: Return = " + Returnboolean);
                DtgWallLog.debug("End Retoceso de Confirmación?");
                return CMD_CONSULTAR_TARJETAS_PAGAR1;
            }
         } catch (Exception ReturnException) {
         	DtgWallLog.trace("Retoceso de Confirmación?: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Retoceso de Confirmación?");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_CONSULTAR_TARJETAS_PAGAR1;
         }
    }

}
