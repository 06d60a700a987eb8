/*
 * Runs a screen-driven transfer flow as a state machine. executeWallVoid starts at command 0 and
 * calls the brick whose constant matches the current command. Each brick returns the next command,
 * until a Fin brick returns -1. Bricks call other walls for the receipt check, account choice,
 * amount, Celular data, conditions, transaction and top-up, and branch on their integer or boolean
 * results. Along the way they read and write static state in Global, Trans_Transferencia and
 * Trans_Cuentas. Mascara and Global.LineaADiario are set on the failure paths so the cancel brick
 * shows and journals the right text, and the wall's own result is returnWall, which is 0, 1 or 2.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Each Fin brick sets returnWall and returns -1. Every other brick returns a command constant from
 * both its normal path and its catch block, so an exception is logged and redirects the flow
 * instead of leaving the loop.
 */
public class WallOperaciones_TarjetaPropia_TransferenciaBotonera implements JamWall{

	/**
	 * Shared by all instances; every brick's catch block sends its exception here through error(),
	 * while the step-by-step tracing goes to DtgWallLog.
	 */
	private static Logger DtgJamLog		= Logger.getLogger("ApplExceptions");
	/**
	 * Per-instance logger from LogUser for business-level debug lines, such as the key pressed on
	 * the type menu and the result code of the source-account wall.
	 */
	Logger log = LogUser.getLogger(); 
	
	/**
	 * Screen mask name handed to Op_Cancelada_Expulsa3. Recibo_5 and Esperar_Tecla13 set it on
	 * their cancel paths, and Tipo_Trans_12 sets it to the menu mask; it is fresh per run because
	 * execute() builds a new instance each time.
	 */
	String Mascara = new String("");

	String Diario = new String("");

	//Conditions constants
	
	protected static final int CMD_BEGINBRICK0 = 0;
	/**
	 * Each constant is the switch label in executeWallVoid for the brick of the same name, and its
	 * trailing digits equal its value; -1, the stop signal, lies outside this range.
	 */
	protected static final int CMD_IMP__TRANSFERENCIA1 = 1;
	protected static final int CMD_CUENTAS_ORIG_2 = 2;
	protected static final int CMD_OP_CANCELADA_EXPULSA3 = 3;
	protected static final int CMD_FIN_04 = 4;
	protected static final int CMD_RECIBO_5 = 5;
	protected static final int CMD_CUENTAS_DEST_6 = 6;
	protected static final int CMD_TRANSACCION7 = 7;
	protected static final int CMD_FIN_28 = 8;
	protected static final int CMD_FIN_MENU_19 = 9;
	protected static final int CMD_IMPORTE10 = 10;
	protected static final int CMD_FIN_011 = 11;
	protected static final int CMD_TIPO_TRANS_12 = 12;
	protected static final int CMD_ESPERAR_TECLA13 = 13;
	protected static final int CMD_CELULAR14 = 14;
	protected static final int CMD_CONDICIONES___TARIFARIO15 = 15;
	protected static final int CMD_IMP__TIPO16 = 16;
	/**
	 * The three Interban. Habil. checks share a label but differ: 17 asks Trans_Transferencia
	 * whether to show the type menu and stores the answer in transferDirect, while 18 and 19 only
	 * read that flag on back steps.
	 */
	protected static final int CMD_INTERBAN__HABIL_17 = 17;
	protected static final int CMD_INTERBAN__HABIL_18 = 18;
	protected static final int CMD_INTERBAN__HABIL_19 = 19;
	protected static final int CMD_PRESENTACION_DE_CAMPAÑA20 = 20;
	protected static final int CMD_RECARGA21 = 21;
	/**
	 * Fin menu 1 (9 and 22) and Fin 0 (4, 11 and 23) exist as separate bricks with identical
	 * effects, each reached from different branches.
	 */
	protected static final int CMD_FIN_MENU_122 = 22;
	protected static final int CMD_FIN_023 = 23;
	
	//Return values
	
    int returnInt;
    /**
     * Scratch holders for the latest sub-wall result or key; each brick overwrites them, and a
     * catch block logs whatever value was last stored, which may come from an earlier brick.
     */
    boolean returnBoolean;
    String returnString;
    /**
     * Result of execute(): 0 from the Fin 0 bricks, 1 from the Fin menu 1 bricks, 2 from Fin 2.
     */
    int returnWall;
    
    /**
     * Trace logger named after this wall; it records entry, exit, parameters and return values of
     * each brick.
     */
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_TransferenciaBotonera");
    
    //Constructor
    
    public WallOperaciones_TarjetaPropia_TransferenciaBotonera() {
		DtgWallLog.debug("Executing constructor.");
    }

    /**
     * Required by JamWall; the 0/1/2 code from execute() is dropped here, so a caller that needs
     * it has to call execute() itself.
     */
    @Override
    public void executeApplInit() {
        execute();
    }
    
    //Wall execute
    public static int execute(){
		// A new instance per call keeps Mascara, the scratch results and returnWall apart between
		// runs, while the static Global and Trans_* state is shared.
		WallOperaciones_TarjetaPropia_TransferenciaBotonera Wall = new WallOperaciones_TarjetaPropia_TransferenciaBotonera();
		DtgWallLog.debug("Begin execute");
    	Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.returnWall;
    }
    
    //Wall execution void
    public int executeWallVoid(){
		DtgWallLog.debug("Begin executeWallVoid");
    	// The flow always starts at BeginBrick0; after that, Command changes only through a
    	// brick's return value.
    	int Command = CMD_BEGINBRICK0;
    	do{
    		// Example: receipt available, not a donation, menu shown, F4 pressed gives the path 0
    		// → 1 → 5 → 17 → 12 → 13 → 9, and Fin_menu_19 sets returnWall to 1 and returns -1.
    		switch(Command){
    			
		case CMD_BEGINBRICK0:
			DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
			Command = BeginBrick0();
			break;
		case CMD_IMP__TRANSFERENCIA1:
			DtgWallLog.trace("executeWallVoid: Before Call : Imp. Transferencia");
			Command = Imp__Transferencia1();
			break;
		case CMD_CUENTAS_ORIG_2:
			DtgWallLog.trace("executeWallVoid: Before Call : Cuentas Orig.");
			Command = Cuentas_Orig_2();
			break;
		case CMD_OP_CANCELADA_EXPULSA3:
			DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
			Command = Op_Cancelada_Expulsa3();
			break;
		case CMD_FIN_04:
			DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
			Command = Fin_04();
			break;
		case CMD_RECIBO_5:
			DtgWallLog.trace("executeWallVoid: Before Call : Recibo?");
			Command = Recibo_5();
			break;
		case CMD_CUENTAS_DEST_6:
			DtgWallLog.trace("executeWallVoid: Before Call : Cuentas Dest.");
			Command = Cuentas_Dest_6();
			break;
		case CMD_TRANSACCION7:
			DtgWallLog.trace("executeWallVoid: Before Call : Transaccion");
			Command = Transaccion7();
			break;
		case CMD_FIN_28:
			DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
			Command = Fin_28();
			break;
		case CMD_FIN_MENU_19:
			DtgWallLog.trace("executeWallVoid: Before Call : Fin menu 1");
			Command = Fin_menu_19();
			break;
		case CMD_IMPORTE10:
			DtgWallLog.trace("executeWallVoid: Before Call : Importe");
			Command = Importe10();
			break;
		case CMD_FIN_011:
			DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
			Command = Fin_011();
			break;
		case CMD_TIPO_TRANS_12:
			DtgWallLog.trace("executeWallVoid: Before Call : Tipo Trans.");
			Command = Tipo_Trans_12();
			break;
		case CMD_ESPERAR_TECLA13:
			DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
			Command = Esperar_Tecla13();
			break;
		case CMD_CELULAR14:
			DtgWallLog.trace("executeWallVoid: Before Call : Celular");
			Command = Celular14();
			break;
		case CMD_CONDICIONES___TARIFARIO15:
			DtgWallLog.trace("executeWallVoid: Before Call : Condiciones & Tarifario");
			Command = Condiciones___Tarifario15();
			break;
		case CMD_IMP__TIPO16:
			DtgWallLog.trace("executeWallVoid: Before Call : Imp. Tipo");
			Command = Imp__Tipo16();
			break;
		case CMD_INTERBAN__HABIL_17:
			DtgWallLog.trace("executeWallVoid: Before Call : Interban. Habil.");
			Command = Interban__Habil_17();
			break;
		case CMD_INTERBAN__HABIL_18:
			DtgWallLog.trace("executeWallVoid: Before Call : Interban. Habil.");
			Command = Interban__Habil_18();
			break;
		case CMD_INTERBAN__HABIL_19:
			DtgWallLog.trace("executeWallVoid: Before Call : Interban. Habil.");
			Command = Interban__Habil_19();
			break;
		case CMD_PRESENTACION_DE_CAMPAÑA20:
			DtgWallLog.trace("executeWallVoid: Before Call : Presentacion de Campaña");
			Command = Presentacion_de_Campaña20();
			break;
		case CMD_RECARGA21:
			DtgWallLog.trace("executeWallVoid: Before Call : Recarga");
			Command = Recarga21();
			break;
		case CMD_FIN_MENU_122:
			DtgWallLog.trace("executeWallVoid: Before Call : Fin menu 1");
			Command = Fin_menu_122();
			break;
		case CMD_FIN_023:
			DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
			Command = Fin_023();
			break;
				default:
					break;
    		}
    	}while(Command!=-1);
		DtgWallLog.trace("executeWallVoid: Return = " + returnWall);
		DtgWallLog.debug("End executeWallVoid");
		return returnWall;
    }
    
	
	//** Begin Brick: BeginBrick
	
	protected int  BeginBrick0(){
		try {
			DtgWallLog.debug("Begin BeginBrick");
        // Runs before any journal line or screen. The donation test below reads
        // Trans_DepositoEfectivo.Donacion, whereas every later brick branches on
        // Trans_Transferencia.esDonacion.
        Trans_Transferencia.inicializar();
        // Cleared at the start of each run; nothing in this wall sets it back to true.
        Trans_Cuentas.MostrarCredito = false;
        if (Trans_DepositoEfectivo.Donacion)
        {
            Global.Operacion = "Donaciones";
        }
			DtgWallLog.debug("End BeginBrick");
		// The same next step the catch block returns, so the flow moves on whether or not this step fails.
		return CMD_IMP__TRANSFERENCIA1;
		} catch(Exception e){
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", e);
			return CMD_IMP__TRANSFERENCIA1;
		}
	}
	
	//** End Brick: BeginBrick
	
	//** Begin Brick: Imp. Transferencia
	
	protected int  Imp__Transferencia1(){
		try {
			DtgWallLog.debug("Begin Imp. Transferencia");
        // LineaADiario is set just before the journal call; for a donation the text becomes
        // TRANSFERENCIA - DONACION.
        Global.LineaADiario = "TRANSFERENCIA";
        if(Trans_Transferencia.esDonacion)
        {
            Global.LineaADiario += " - DONACION";
        }
			DtgWallLog.trace("Imp. Transferencia: Parameter 1 = General_ConFecha");
        WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imp. Transferencia");
		// A journal failure still leads to the receipt check.
		return CMD_RECIBO_5;
		} catch(Exception e){
			DtgWallLog.debug("Exception in Imp. Transferencia");
			DtgJamLog.error("Wall Error", e);
			return CMD_RECIBO_5;
		}
	}
	
	//** End Brick: Imp. Transferencia
	
	//** Begin Brick: Cuentas Orig.
	
	protected int  Cuentas_Orig_2(){
		try {
			DtgWallLog.debug("Begin Cuentas Orig.");
        // Result codes: 0 goes on to destination accounts, and 2 goes to Interban__Habil_18 for a
        // normal transfer or to Fin menu 1 (returnWall 1) for a donation. Any other code ends the
        // wall with 0.
        returnInt = WallOperaciones_TarjetaPropia_Cuentas.execute();
        // The breadcrumb is dropped only on the non-donation 2 path, which may reopen the type
        // menu through Interban__Habil_18.
        if (returnInt == 2 && !Trans_Transferencia.esDonacion)
        {
            Global.removeCrumb();
        }
        log.debug(returnInt);
        if (returnInt == 0)
        {
			DtgWallLog.trace("Cuentas Orig.: Return = " + returnInt);
			DtgWallLog.debug("End Cuentas Orig.");
            return CMD_CUENTAS_DEST_6;
        }
        else if (returnInt == 2 && !Trans_Transferencia.esDonacion)
        {
			DtgWallLog.trace("Cuentas Orig.: Return = " + returnInt);
			DtgWallLog.debug("End Cuentas Orig.");
            return CMD_INTERBAN__HABIL_18;
        }
        else if (returnInt == 2 && Trans_Transferencia.esDonacion)
        {
			DtgWallLog.trace("Cuentas Orig.: Return = " + returnInt);
			DtgWallLog.debug("End Cuentas Orig.");
            return CMD_FIN_MENU_19;
        }
        else
        {
			DtgWallLog.trace("Cuentas Orig.: Return = " + returnInt);
			DtgWallLog.debug("End Cuentas Orig.");
            return CMD_FIN_04;
        }
		} catch(Exception e){
			// An exception here ends the wall with 0, the same as an unrecognised code.
			DtgWallLog.trace("Cuentas Orig.: Return = " + returnInt);
			DtgWallLog.debug("Exception in Cuentas Orig.");
			DtgJamLog.error("Wall Error", e);
			return CMD_FIN_04;
		}
	}
	
	//** End Brick: Cuentas Orig.
	
	//** Begin Brick: Op.Cancelada Expulsa
	
	protected int  Op_Cancelada_Expulsa3(){
		try {
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");
        
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
        // Mascara and LineaADiario come from the brick that routed here: Recibo_5 when there is no
        // receipt, or Esperar_Tecla13 on ESCAPE or TIMEOUT. TimeOuts.PantallaInfo is passed as the
        // second argument.
        WallGeneral_OpCancelada_General.execute(Mascara,TimeOuts.PantallaInfo,Global.LineaADiario);
			DtgWallLog.debug("End Op.Cancelada Expulsa");
		// After the cancel screen the wall always ends with 0.
		return CMD_FIN_04;
		} catch(Exception e){
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error", e);
			return CMD_FIN_04;
		}
	}
	
	//** End Brick: Op.Cancelada Expulsa
	
	//** Begin Brick: Fin 0
	
	protected int  Fin_04(){
		try {
			DtgWallLog.debug("Begin Fin 0");
			// Fin_011 and Fin_023 set the same 0; this one is reached from the account screens,
			// the cancel brick and their exceptions.
			returnWall = 0;
			DtgWallLog.debug("End Fin 0");
			return -1;
		} catch(Exception e){
			DtgWallLog.debug("Exception in Fin 0");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}
	}
	
	//** End Brick: Fin 0
	
	//** Begin Brick: Recibo?
	
	protected int  Recibo_5(){
		try {
			DtgWallLog.debug("Begin Recibo?");
        // false sets the no-receipt mask and journal line below and leads to the cancel brick.
        // true goes to the menu check, or for a donation straight to source accounts, which skips
        // the type menu and the type journal line.
        returnBoolean = WallManejo_Recibo_Comprobar.execute();

        if (!returnBoolean)
        {
            Mascara = "Cliente_Cancelada_PorCliente";
            Global.LineaADiario = "CANCELACION DEL CLIENTE. NO SE DISPONE DE RECIBO";
        }

        if (returnBoolean && !Trans_Transferencia.esDonacion)
        {
			DtgWallLog.trace("Recibo?: Return = " + returnBoolean);
			DtgWallLog.debug("End Recibo?");
            return CMD_INTERBAN__HABIL_17;
        }
        else if (returnBoolean && Trans_Transferencia.esDonacion)
        {
			DtgWallLog.trace("Recibo?: Return = " + returnBoolean);
			DtgWallLog.debug("End Recibo?");
            return CMD_CUENTAS_ORIG_2;
        }
        else
        {
			DtgWallLog.trace("Recibo?: Return = " + returnBoolean);
			DtgWallLog.debug("End Recibo?");
            return CMD_OP_CANCELADA_EXPULSA3;
        }
		} catch(Exception e){
			DtgWallLog.trace("Recibo?: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Recibo?");
			DtgJamLog.error("Wall Error", e);
			return CMD_OP_CANCELADA_EXPULSA3;
		}
	}
	
	//** End Brick: Recibo?
	
	//** Begin Brick: Cuentas Dest.
	
	protected int  Cuentas_Dest_6(){
		try {
			DtgWallLog.debug("Begin Cuentas Dest.");
        log.debug("Inicializar Tipo Transferencia" + Trans_Transferencia.tipoTransferencia);
        // Result codes: 0 goes to amount entry. 1 goes back to source accounts when
        // CantidadCuentas > 1, otherwise to Interban__Habil_19. Any other code ends the wall with
        // 0.
        returnInt = WallOperaciones_TarjetaPropia_Transferencia_CtaDestino.execute();
        // The crumb is removed only on the back path that bypasses source accounts.
        if (returnInt == 1 && Trans_Cuentas.CantidadCuentas <= 1)
        {
            Global.removeCrumb();
        }

        if (returnInt == 0)
        {
			DtgWallLog.trace("Cuentas Dest.: Return = " + returnInt);
			DtgWallLog.debug("End Cuentas Dest.");
            return CMD_IMPORTE10;
        }
        // Volver atras
        else if (returnInt == 1 && Trans_Cuentas.CantidadCuentas > 1)
        {
			DtgWallLog.trace("Cuentas Dest.: Return = " + returnInt);
			DtgWallLog.debug("End Cuentas Dest.");
            return CMD_CUENTAS_ORIG_2;  
        }
        else if (returnInt == 1 && Trans_Cuentas.CantidadCuentas <= 1)
        {
			DtgWallLog.trace("Cuentas Dest.: Return = " + returnInt);
			DtgWallLog.debug("End Cuentas Dest.");
            return CMD_INTERBAN__HABIL_19;
        }
        else
        {
			DtgWallLog.trace("Cuentas Dest.: Return = " + returnInt);
			DtgWallLog.debug("End Cuentas Dest.");
            return CMD_FIN_04;
        }
		} catch(Exception e){
			DtgWallLog.trace("Cuentas Dest.: Return = " + returnInt);
			DtgWallLog.debug("Exception in Cuentas Dest.");
			DtgJamLog.error("Wall Error", e);
			return CMD_FIN_04;
		}
	}
	
	//** End Brick: Cuentas Dest.
	
	//** Begin Brick: Transaccion
	
	protected int  Transaccion7(){
		try {
			DtgWallLog.debug("Begin Transaccion");
        log.debug("Init Transaccion, IdOperacion: " + Global.IdOperacion);

			DtgWallLog.trace("Transaccion: Parameter 1 = false");
        // Called with false. Codes 1 and 0 both finish the wall with 2. Example: 1 becomes
        // returnInt 0 with Encadenar true, then Fin_28, and execute() returns 2.
        returnInt = WallOperaciones_TarjetaPropia_Transferencia_Transaccion.execute(false);
        if (returnInt == 1)
        {
            returnInt = 0;
            Global.Encadenar = true;
        }
        // On 3 the operation is switched to the values held in tipoTransferenciaS and OperacionS,
        // and IdOperacion becomes 6, before the flow goes back to Importe, or on to Condiciones &
        // Tarifario when the type is 3; later steps read these globals, so this must stay ahead of
        // the return.
        if (returnInt == 3)
        {
            Global.IdOperacion = 6;
            Trans_Transferencia.tipoTransferencia = Trans_Transferencia.tipoTransferenciaS;
            Global.Operacion = Trans_Transferencia.OperacionS;
        }
        log.debug("Fin Transaccion, IdOperacion: " + Global.IdOperacion);
        if (returnInt == 0)
        {
			DtgWallLog.trace("Transaccion: Return = " + returnInt);
			DtgWallLog.debug("End Transaccion");
            return CMD_FIN_28;
        }
        else if (returnInt == 3 && Trans_Transferencia.tipoTransferencia == 3)
        {
			DtgWallLog.trace("Transaccion: Return = " + returnInt);
			DtgWallLog.debug("End Transaccion");
            return CMD_CONDICIONES___TARIFARIO15;
        }
        else if (returnInt == 3)
        {
			DtgWallLog.trace("Transaccion: Return = " + returnInt);
			DtgWallLog.debug("End Transaccion");
            return CMD_IMPORTE10;
        }
        else
        {
			DtgWallLog.trace("Transaccion: Return = " + returnInt);
			DtgWallLog.debug("End Transaccion");
            // Any other code, like an exception, ends with 0 and leaves Encadenar as it was.
            return CMD_FIN_011;
        }
		} catch(Exception e){
			DtgWallLog.trace("Transaccion: Return = " + returnInt);
			DtgWallLog.debug("Exception in Transaccion");
			DtgJamLog.error("Wall Error", e);
			return CMD_FIN_011;
		}
	}
	
	//** End Brick: Transaccion
	
	//** Begin Brick: Fin 2
	
	protected int  Fin_28(){
		try {
			DtgWallLog.debug("Begin Fin 2");
			// Reached after a transaction result of 0 or 1, or when the top-up wall returns 2.
			returnWall = 2;
			DtgWallLog.debug("End Fin 2");
			return -1;
		} catch(Exception e){
			DtgWallLog.debug("Exception in Fin 2");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}
	}
	
	//** End Brick: Fin 2
	
	//** Begin Brick: Fin menu 1
	
	protected int  Fin_menu_19(){
		try {
			DtgWallLog.debug("Begin Fin menu 1");
			// Reached on F4 in the type menu, when a donation backs out of source accounts, or
			// when a back step finds transferDirect set.
			returnWall = 1;
			DtgWallLog.debug("End Fin menu 1");
			return -1;
		} catch(Exception e){
			DtgWallLog.debug("Exception in Fin menu 1");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}
	}
	
	//** End Brick: Fin menu 1
	
	//** Begin Brick: Importe
	
	protected int  Importe10(){
		try {
			DtgWallLog.debug("Begin Importe");
        // 2 returns to destination accounts before the type is looked at. 0 goes to Transaccion,
        // except for type 3, which passes through Celular14 and Condiciones & Tarifario first. Any
        // other code ends with 0.
        returnInt = WallOperaciones_TarjetaPropia_Transferencia_Importe.execute();
        if (returnInt == 2)
        {
			DtgWallLog.trace("Importe: Return = " + returnInt);
			DtgWallLog.debug("End Importe");
            return CMD_CUENTAS_DEST_6;
        }

        if (returnInt == 0 && Trans_Transferencia.tipoTransferencia != 3)
        {
			DtgWallLog.trace("Importe: Return = " + returnInt);
			DtgWallLog.debug("End Importe");
            return CMD_TRANSACCION7;
        }
        else if (returnInt == 0 && Trans_Transferencia.tipoTransferencia == 3)
        {
			DtgWallLog.trace("Importe: Return = " + returnInt);
			DtgWallLog.debug("End Importe");
            return CMD_CELULAR14;
        }
        else
        {
			DtgWallLog.trace("Importe: Return = " + returnInt);
			DtgWallLog.debug("End Importe");
            return CMD_FIN_011;
        }
		} catch(Exception e){
			DtgWallLog.trace("Importe: Return = " + returnInt);
			DtgWallLog.debug("Exception in Importe");
			DtgJamLog.error("Wall Error", e);
			return CMD_FIN_011;
		}
	}
	
	//** End Brick: Importe
	
	//** Begin Brick: Fin 0
	
	protected int  Fin_011(){
		try {
			DtgWallLog.debug("Begin Fin 0");
			// Reached from Importe, Celular, Condiciones & Tarifario and Transaccion on
			// unrecognised codes or exceptions.
			returnWall = 0;
			DtgWallLog.debug("End Fin 0");
			return -1;
		} catch(Exception e){
			DtgWallLog.debug("Exception in Fin 0");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}
	}
	
	//** End Brick: Fin 0
	
	//** Begin Brick: Tipo Trans.
	
	protected int  Tipo_Trans_12(){
		try {
			DtgWallLog.debug("Begin Tipo Trans.");
        // Mascara takes the menu mask before the screen calls; Esperar_Tecla13 replaces it only on
        // ESCAPE or TIMEOUT.
        Mascara = "Cliente_Transferencia_Tipo";
        Trans_Transferencia.initCabeceraPantallas();
        log.debug("Pantalla: " + Mascara);
			DtgWallLog.trace("Tipo Trans.: Parameter 1 = " + Mascara);
        // The boolean from maskWithoutShow is only traced; the flow goes on to the key wait
        // whatever it returns.
        returnBoolean = Peripheral.Screen.maskWithoutShow (Mascara);
        Menus.menuTransferencias();
			DtgWallLog.trace("Tipo Trans.: Return = " + returnBoolean);
			DtgWallLog.debug("End Tipo Trans.");
		// The key is still awaited even if building the menu throws.
		return CMD_ESPERAR_TECLA13;
		} catch(Exception e){
			DtgWallLog.trace("Tipo Trans.: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Tipo Trans.");
			DtgJamLog.error("Wall Error", e);
			return CMD_ESPERAR_TECLA13;
		}
	}
	
	//** End Brick: Tipo Trans.
	
	//** Begin Brick: Esperar Tecla
	
	protected int  Esperar_Tecla13(){
		try {
			DtgWallLog.debug("Begin Esperar Tecla");
        // The menu timeout must be set before waitAction, whose TIMEOUT result is handled below.
        Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);

        returnString = Peripheral.Screen.waitAction();
        log.debug("Tecla pulsada en menú de tipo de transferencias: "  + returnString);
        // For every key, the crumb is removed before the F1/F2/F5 handling updates
        // Global.Operacion and re-added after it.
        Global.removeCrumb();
        // F1, F2 and F5 map to tipoTransferencia 0, 2 and 3; only F1 keeps MostrarCTS on. The
        // operation names come from the string table in JamApplGlobal.Language.
        if (returnString.equals("F1"))
        {
            Trans_Transferencia.tipoTransferencia = 0;
            Global.Operacion = JamStringTable.getText("TipoOp_TransferenciaPropias", JamApplGlobal.Language);
            Trans_Cuentas.MostrarCTS = true;
        }
       
        else if (returnString.equals("F2"))
        {
            Trans_Transferencia.tipoTransferencia = 2;
            Global.Operacion = JamStringTable.getText("TipoOp_TransferenciaTerceros", JamApplGlobal.Language);
            Trans_Cuentas.MostrarCTS = false;
        }
        else if (returnString.equals("F5"))
        {
            Trans_Transferencia.tipoTransferencia = 3;
            Global.Operacion = JamStringTable.getText("TipoOp_TransferenciaInterbancaria", JamApplGlobal.Language);
            Trans_Cuentas.MostrarCTS = false;
        }
        Global.addCrumb();
        // ESCAPE and TIMEOUT only prepare the mask and journal line; both reach the final else,
        // which routes to the cancel brick.
        if (returnString.equals("ESCAPE"))
        {
            Mascara = "Cliente_Cancelada_PorCliente";
            Global.LineaADiario = "CANCELADA LA INTRODUCCIÓN DE CUENTA DESTINO POR EL CLIENTE";
        }
        else if (returnString.equals("TIMEOUT"))
        {
            Mascara = "Cliente_Cancelada_TimeOut";
            Global.LineaADiario = "TIMEOUT EN INTRODUCCIÓN DE CUENTA DESTINO";
        }

        if (returnString.equals("F4"))
        {
			DtgWallLog.trace("Esperar Tecla: Return = " + returnString);
			DtgWallLog.debug("End Esperar Tecla");
            return CMD_FIN_MENU_19;
        }
        else if (returnString.matches("F1|F2|F5"))
        {
			DtgWallLog.trace("Esperar Tecla: Return = " + returnString);
			DtgWallLog.debug("End Esperar Tecla");
            return CMD_IMP__TIPO16;
        }
        else if (returnString.equals("F6"))
        {
			DtgWallLog.trace("Esperar Tecla: Return = " + returnString);
			DtgWallLog.debug("End Esperar Tecla");
            return CMD_RECARGA21;
        }
        else
        {
			DtgWallLog.trace("Esperar Tecla: Return = " + returnString);
			DtgWallLog.debug("End Esperar Tecla");
            return CMD_OP_CANCELADA_EXPULSA3;
        }
		} catch(Exception e){
			DtgWallLog.trace("Esperar Tecla: Return = " + returnString);
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error", e);
			return CMD_OP_CANCELADA_EXPULSA3;
		}
	}
	
	//** End Brick: Esperar Tecla
	
	//** Begin Brick: Celular
	
	protected int  Celular14(){
		try {
			DtgWallLog.debug("Begin Celular");
        // 2 goes forward to Condiciones & Tarifario, 1 goes back to Importe, and anything else
        // ends with 0. Together with Condiciones returning 1, this lets the user step back and
        // forth between the two screens.
        returnInt = WallOperaciones_TarjetaPropia_Transferencia_TIN_DatosPersonales.execute();
        if (returnInt == 2)
        {
			DtgWallLog.trace("Celular: Return = " + returnInt);
			DtgWallLog.debug("End Celular");
            return CMD_CONDICIONES___TARIFARIO15;
        }

        if (returnInt == 1)
        {
			DtgWallLog.trace("Celular: Return = " + returnInt);
			DtgWallLog.debug("End Celular");
            return CMD_IMPORTE10;
        }
        else
        {
			DtgWallLog.trace("Celular: Return = " + returnInt);
			DtgWallLog.debug("End Celular");
            return CMD_FIN_011;
        }
		} catch(Exception e){
			DtgWallLog.trace("Celular: Return = " + returnInt);
			DtgWallLog.debug("Exception in Celular");
			DtgJamLog.error("Wall Error", e);
			return CMD_FIN_011;
		}
	}
	
	//** End Brick: Celular
	
	//** Begin Brick: Condiciones & Tarifario
	
	protected int  Condiciones___Tarifario15(){
		try {
			DtgWallLog.debug("Begin Condiciones & Tarifario");
        // 1 goes back to Celular, 2 goes forward to Transaccion, and any other code or an
        // exception ends with 0.
        returnInt = WallOperaciones_TarjetaPropia_Transferencia_TIN_CondicionesTarifario.execute();
        if (returnInt == 1)
        {
			DtgWallLog.trace("Condiciones & Tarifario: Return = " + returnInt);
			DtgWallLog.debug("End Condiciones & Tarifario");
            return CMD_CELULAR14;
        }
        else if (returnInt == 2)
        {   
			DtgWallLog.trace("Condiciones & Tarifario: Return = " + returnInt);
			DtgWallLog.debug("End Condiciones & Tarifario");
            return CMD_TRANSACCION7;
        }
        else
        {
			DtgWallLog.trace("Condiciones & Tarifario: Return = " + returnInt);
			DtgWallLog.debug("End Condiciones & Tarifario");
            return CMD_FIN_011;
        }
		} catch(Exception e){
			DtgWallLog.trace("Condiciones & Tarifario: Return = " + returnInt);
			DtgWallLog.debug("Exception in Condiciones & Tarifario");
			DtgJamLog.error("Wall Error", e);
			return CMD_FIN_011;
		}
	}
	
	//** End Brick: Condiciones & Tarifario
	
	//** Begin Brick: Imp. Tipo
	
	protected int  Imp__Tipo16(){
		try {
			DtgWallLog.debug("Begin Imp. Tipo");
        // Only menu keys reach here, so the type is 0, 2 or 3. Any other value would leave the
        // earlier TRANSFERENCIA line from Imp__Transferencia1 in place.
        if (Trans_Transferencia.tipoTransferencia == 0)
        {
            Global.LineaADiario = "TRANSFERENCIA A CUENTA PROPIA";
        }
        else if (Trans_Transferencia.tipoTransferencia == 2)
        {
            Global.LineaADiario = "TRANSFERENCIA A TERCEROS";
        }
        else if (Trans_Transferencia.tipoTransferencia == 3)
        {
            Global.LineaADiario = "TRANSFERENCIA A OTROS BANCOS";
        }
			DtgWallLog.trace("Imp. Tipo: Parameter 1 = General_ConFecha");
        WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imp. Tipo");
		// The campaign offer is shown after the type line is journalled, even if journalling throws.
		return CMD_PRESENTACION_DE_CAMPAÑA20;
		} catch(Exception e){
			DtgWallLog.debug("Exception in Imp. Tipo");
			DtgJamLog.error("Wall Error", e);
			return CMD_PRESENTACION_DE_CAMPAÑA20;
		}
	}
	
	//** End Brick: Imp. Tipo
	
	//** Begin Brick: Interban. Habil.
	
	protected int  Interban__Habil_17(){
		try {
			DtgWallLog.debug("Begin Interban. Habil.");
        // transferDirect records that the menu was not shown. Interban__Habil_18 and _19 read it
        // later to decide whether a back step reopens the menu or leaves the wall with 1.
        returnBoolean = Trans_Transferencia.mostrarMenu();
        Trans_Transferencia.transferDirect = !returnBoolean;
        if (returnBoolean)
        {
			DtgWallLog.trace("Interban. Habil.: Return = " + returnBoolean);
			DtgWallLog.debug("End Interban. Habil.");
            return CMD_TIPO_TRANS_12;
        }
        else
        {
			DtgWallLog.trace("Interban. Habil.: Return = " + returnBoolean);
			DtgWallLog.debug("End Interban. Habil.");
            return CMD_CUENTAS_ORIG_2;
        }
		} catch(Exception e){
			DtgWallLog.trace("Interban. Habil.: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Interban. Habil.");
			DtgJamLog.error("Wall Error", e);
			return CMD_CUENTAS_ORIG_2;
		}
	}
	
	//** End Brick: Interban. Habil.
	
	//** Begin Brick: Interban. Habil.
	
	protected int  Interban__Habil_18(){
		try {
			DtgWallLog.debug("Begin Interban. Habil.");
        // true only when the menu was shown; a back step from source accounts then reopens the
        // type menu instead of leaving.
        returnBoolean = !Trans_Transferencia.transferDirect;
        if (returnBoolean)
        {
			DtgWallLog.trace("Interban. Habil.: Return = " + returnBoolean);
			DtgWallLog.debug("End Interban. Habil.");
            return CMD_TIPO_TRANS_12;
        }
        else
        {
			DtgWallLog.trace("Interban. Habil.: Return = " + returnBoolean);
			DtgWallLog.debug("End Interban. Habil.");
            return CMD_FIN_MENU_19;
        }
		} catch(Exception e){
			DtgWallLog.trace("Interban. Habil.: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Interban. Habil.");
			DtgJamLog.error("Wall Error", e);
			return CMD_FIN_MENU_19;
		}
	}
	
	//** End Brick: Interban. Habil.
	
	//** Begin Brick: Interban. Habil.
	
	protected int  Interban__Habil_19(){
		try {
			DtgWallLog.debug("Begin Interban. Habil.");
        // Reopens the menu only when the menu was shown and this is not a donation. Example:
        // esDonacion true and transferDirect false gives false, so Fin menu 1 runs; esDonacion
        // false and transferDirect false gives true, so the menu reopens.
        if(Trans_Transferencia.esDonacion && !Trans_Transferencia.transferDirect)
            returnBoolean = false;
        else
            returnBoolean = !Trans_Transferencia.transferDirect;
        if (returnBoolean)
        {
			DtgWallLog.trace("Interban. Habil.: Return = " + returnBoolean);
			DtgWallLog.debug("End Interban. Habil.");
            return CMD_TIPO_TRANS_12;
        }
        else
        {
			DtgWallLog.trace("Interban. Habil.: Return = " + returnBoolean);
			DtgWallLog.debug("End Interban. Habil.");
            return CMD_FIN_MENU_19;
        }
		} catch(Exception e){
			DtgWallLog.trace("Interban. Habil.: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Interban. Habil.");
			DtgJamLog.error("Wall Error", e);
			return CMD_FIN_MENU_19;
		}
	}
	
	//** End Brick: Interban. Habil.
	
	//** Begin Brick: Presentacion de Campaña
	
	protected int  Presentacion_de_Campaña20(){
		try {
			DtgWallLog.debug("Begin Presentacion de Campaña");
        // The campaign wall's result is ignored.
        WallOperaciones_TarjetaPropia_Campania_Oferta.execute();
			DtgWallLog.debug("End Presentacion de Campaña");
		// Source account selection follows the campaign whether or not the campaign step throws.
		return CMD_CUENTAS_ORIG_2;
		} catch(Exception e){
			DtgWallLog.debug("Exception in Presentacion de Campaña");
			DtgJamLog.error("Wall Error", e);
			return CMD_CUENTAS_ORIG_2;
		}
	}
	
	//** End Brick: Presentacion de Campaña
	
	//** Begin Brick: Recarga
	
	protected int  Recarga21(){
		try {
			DtgWallLog.debug("Begin Recarga");
			// The top-up code is passed through: 2 gives returnWall 2, 1 gives 1, and anything
			// else or an exception gives 0.
			returnInt = WallOperaciones_TarjetaPropia_RecargaPrepago.execute();
        if (returnInt == 2)
        {
			DtgWallLog.trace("Recarga: Return = " + returnInt);
			DtgWallLog.debug("End Recarga");
            return CMD_FIN_28;
        }
        else if (returnInt == 1)
        {	
			DtgWallLog.trace("Recarga: Return = " + returnInt);
			DtgWallLog.debug("End Recarga");
            return CMD_FIN_MENU_122;
        }
        else
        {
			DtgWallLog.trace("Recarga: Return = " + returnInt);
			DtgWallLog.debug("End Recarga");
            return CMD_FIN_023;
        }
       
		} catch(Exception e){
			DtgWallLog.trace("Recarga: Return = " + returnInt);
			DtgWallLog.debug("Exception in Recarga");
			DtgJamLog.error("Wall Error", e);
			return CMD_FIN_023;
		}
	}
	
	//** End Brick: Recarga
	
	//** Begin Brick: Fin menu 1
	
	protected int  Fin_menu_122(){
		try {
			DtgWallLog.debug("Begin Fin menu 1");
			// Reached only when the top-up wall returns 1.
			returnWall = 1;
			DtgWallLog.debug("End Fin menu 1");
			return -1;
		} catch(Exception e){
			DtgWallLog.debug("Exception in Fin menu 1");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}
	}
	
	//** End Brick: Fin menu 1
	
	//** Begin Brick: Fin 0
	
	protected int  Fin_023(){
		try {
			DtgWallLog.debug("Begin Fin 0");
			// Reached when the top-up wall returns a code other than 1 or 2, or throws.
			returnWall = 0;
			DtgWallLog.debug("End Fin 0");
			return -1;
		} catch(Exception e){
			DtgWallLog.debug("Exception in Fin 0");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}
	}
	
	//** End Brick: Fin 0
	
}
