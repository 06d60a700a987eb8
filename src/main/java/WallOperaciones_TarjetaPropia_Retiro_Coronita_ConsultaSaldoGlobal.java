/*
 * Runs the balance inquiry logged as "CONSULTA POSICIÓN GLOBAL" as a step machine. Each protected
 * step does one action and returns the number of the next step, and executeWallVoid dispatches on
 * that number until a step returns -1. The flow journals the start and sends the global-position
 * request to the host. On success it may check the card BIN and make HMAC and fixed-installment
 * exchanges, then stores balances, clears the FAnulacion flag, sends the Scati operation and
 * prints the General_Comision entry. It repeats a query, balance store, Scati send and print for
 * up to two CTS positions, counted by indCuentaCTS, and shares state through Returnboolean,
 * ReturnWall and indCuentaCTS and through static fields such as Global and ISO8583_Transacciones.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Retiro_Coronita_ConsultaSaldoGlobal implements JamWall {
	/**
	 * Receives the exception from each step's catch block. The step still returns a fixed next
	 * command, so an error does not stop the machine.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger();
	/**
	 * Index into Trans_Cuentas.posicionCuentaCTS of the CTS position being handled. beginBrick0
	 * resets it to 0, only Imp__Comisión19 raises it, and tieneCuentaCTS13 stops the CTS loop once
	 * it reaches 2.
	 */
	int indCuentaCTS=0;

	/**
	 * Step numbers returned by the step methods and dispatched by executeWallVoid. The digit
	 * suffix matches the method suffix, and -1, which has no constant, ends the machine.
	 */
	protected static final int CMD_BEGINBRICK0=0;
	protected static final int CMD_IMPCONSGLOBAL1=1;
	protected static final int CMD_FINNOOK2=2;
	protected static final int CMD_SOLICITARAUTORIZACION3=3;
	protected static final int CMD_CAPTURAPORHOST4=4;
	protected static final int CMD_FINOK5=5;
	protected static final int CMD_ESCUOTAFIJA_6=6;
	protected static final int CMD_SOLICITAR_HMAC7=7;
	protected static final int CMD_HABIL_HMAC_8=8;
	protected static final int CMD_CONSULTACUOTAFIJA9=9;
	protected static final int CMD_SETSALDOS10=10;
	protected static final int CMD_SOLICITARAUTORIZACIONCTS11=11;
	protected static final int CMD_SALDO12=12;
	protected static final int CMD_TIENECUENTACTS13=13;
	protected static final int CMD_FINCANCELADA14=14;
	protected static final int CMD_IMPDENEGADA15=15;
	protected static final int CMD_IMPDENEGADACTS16=16;
	/**
	 * The two Imp__Comisión and two Bajar_Anulacion_y_Scati steps print and send the same things
	 * but lead to different next steps. The 18 and 17 pair follows the global balance, while the
	 * 20 and 19 pair follows each CTS balance, and 19 also advances indCuentaCTS.
	 */
	protected static final int CMD_IMP__COMISIÓN17=17;
	protected static final int CMD_BAJAR_ANULACION_Y_SCATI18=18;
	protected static final int CMD_IMP__COMISIÓN19=19;
	protected static final int CMD_BAJAR_ANULACION_Y_SCATI20=20;
	/**
	 * Returnboolean holds the latest decision and is traced by later steps. ReturnWall is the
	 * machine's result, set only by finOK5 (0), finNoOk2 (1) and finCancelada14 (2).
	 */
	boolean Returnboolean;int ReturnWall;

	/**
	 * Trace logger for step entry, exit and parameters; DtgJamLog receives the exceptions and log
	 * receives the business debug lines.
	 */
	private static Logger DtgWallLog=Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Retiro_Coronita_ConsultaSaldoGlobal");
	

	public WallOperaciones_TarjetaPropia_Retiro_Coronita_ConsultaSaldoGlobal(){
		DtgWallLog.debug("Executing constructor.");
	}
	
	/**
	 * Runs a fresh instance through execute and drops its result, so this instance's own fields
	 * are not used.
	 */
	public void executeApplInit(){
		execute();
	}

	/**
	 * Each call builds a new instance, so the instance fields start over on every run. The
	 * returned code is whatever the ending step stored in ReturnWall.
	 */
	public static int execute()	{
		WallOperaciones_TarjetaPropia_Retiro_Coronita_ConsultaSaldoGlobal Wall=new WallOperaciones_TarjetaPropia_Retiro_Coronita_ConsultaSaldoGlobal();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return(Wall.ReturnWall);
	}

	public int executeWallVoid(){
		DtgWallLog.debug("Begin executeWallVoid");
		// Starts at CMD_BEGINBRICK0 and stores in Command the next step returned by each called
		// method. A return value of -1 is the only exit from the loop.
		int Command=0;
		while(true){
			switch(Command){
			case -1: 
				DtgWallLog.trace("executeWallVoid: Return = "+ReturnWall);
				DtgWallLog.debug("End executeWallVoid");
				return(ReturnWall);
			case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: Before Call : beginBrick");
				Command=beginBrick0();
				break;
			case CMD_IMPCONSGLOBAL1:
				DtgWallLog.trace("executeWallVoid: Before Call : impConsGlobal");
				Command=impConsGlobal1();
				break;
			case CMD_FINNOOK2:
				DtgWallLog.trace("executeWallVoid: Before Call : finNoOk");
				Command=finNoOk2();
				break;
			case CMD_SOLICITARAUTORIZACION3:
				DtgWallLog.trace("executeWallVoid: Before Call : solicitarAutorizacion");
				Command=solicitarAutorizacion3();
				break;
			case CMD_CAPTURAPORHOST4:
				DtgWallLog.trace("executeWallVoid: Before Call : capturaPorHost");
				Command=capturaPorHost4();
				break;
			case CMD_FINOK5:
				DtgWallLog.trace("executeWallVoid: Before Call : finOK");
				Command=finOK5();
				break;
			case CMD_ESCUOTAFIJA_6:
				DtgWallLog.trace("executeWallVoid: Before Call : esCuotaFija?");
				Command=esCuotaFija_6();
				break;
			case CMD_SOLICITAR_HMAC7:
				DtgWallLog.trace("executeWallVoid: Before Call : Solicitar HMAC");
				Command=Solicitar_HMAC7();
				break;
			case CMD_HABIL_HMAC_8:
				DtgWallLog.trace("executeWallVoid: Before Call : Habil HMAC?");
				Command=Habil_HMAC_8();
				break;
			case CMD_CONSULTACUOTAFIJA9:
				DtgWallLog.trace("executeWallVoid: Before Call : ConsultaCuotaFija");
				Command=ConsultaCuotaFija9();
				break;
			case CMD_SETSALDOS10:
				DtgWallLog.trace("executeWallVoid: Before Call : setSaldos");
				Command=setSaldos10();
				break;
			case CMD_SOLICITARAUTORIZACIONCTS11:
				DtgWallLog.trace("executeWallVoid: Before Call : solicitarAutorizacionCTS");
				Command=solicitarAutorizacionCTS11();
				break;
			case CMD_SALDO12:
				DtgWallLog.trace("executeWallVoid: Before Call : saldo");
				Command=saldo12();
				break;
			case CMD_TIENECUENTACTS13:
				DtgWallLog.trace("executeWallVoid: Before Call : tieneCuentaCTS");
				Command=tieneCuentaCTS13();
				break;
			case CMD_FINCANCELADA14:
				DtgWallLog.trace("executeWallVoid: Before Call : finCancelada");
				Command=finCancelada14();
				break;
			case CMD_IMPDENEGADA15:
				DtgWallLog.trace("executeWallVoid: Before Call : impDenegada");
				Command=impDenegada15();
				break;
			case CMD_IMPDENEGADACTS16:
				DtgWallLog.trace("executeWallVoid: Before Call : impDenegadaCTS");
				Command=impDenegadaCTS16();
				break;
			case CMD_IMP__COMISIÓN17:
				DtgWallLog.trace("executeWallVoid: Before Call : Imp. Comisión");
				Command=Imp__Comisión17();
				break;
			case CMD_BAJAR_ANULACION_Y_SCATI18:
				DtgWallLog.trace("executeWallVoid: Before Call : Bajar Anulacion y Scati");
				Command=Bajar_Anulacion_y_Scati18();
				break;
			case CMD_IMP__COMISIÓN19:
				DtgWallLog.trace("executeWallVoid: Before Call : Imp. Comisión");
				Command=Imp__Comisión19();
				break;
			case CMD_BAJAR_ANULACION_Y_SCATI20:
				DtgWallLog.trace("executeWallVoid: Before Call : Bajar Anulacion y Scati");
				Command=Bajar_Anulacion_y_Scati20();
				break;
			}
		}
	}

	/**
	 * Initializes the consultation data and resets the CTS index. The next step is the same
	 * whether or not the initialization throws.
	 */
	protected int beginBrick0(){
		try{
			DtgWallLog.debug("Begin beginBrick");
			log.debug("INICIO CONSULTA POSICION GLOBAL");
			Trans_Consultas.inicializarConsGlobal();
			indCuentaCTS=0;
			DtgWallLog.debug("End beginBrick");
			return(CMD_IMPCONSGLOBAL1);
		}
		catch(Exception ReturnException){
			DtgWallLog.debug("Exception in beginBrick");
			DtgJamLog.error("Wall Error",ReturnException);
			return(CMD_IMPCONSGLOBAL1);
		}
	}

	protected int impConsGlobal1(){
		try{
			DtgWallLog.debug("Begin impConsGlobal");
			// Sets the journal text before printing, so the General_ConFecha entry carries this
			// line.
			Global.LineaADiario="RETIRO - CONSULTA POSICIÓN GLOBAL";
			DtgWallLog.trace("impConsGlobal: Parameter 1 = "+"General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End impConsGlobal");
			return(CMD_SOLICITARAUTORIZACION3);
		}
		catch(Exception ReturnException){
			DtgWallLog.debug("Exception in impConsGlobal");
			DtgJamLog.error("Wall Error",ReturnException);
			return(CMD_SOLICITARAUTORIZACION3);
		}
	}

	/**
	 * Ending after the card-capture screen: result 1.
	 */
	protected int finNoOk2(){
		try{
			DtgWallLog.debug("Begin finNoOk");
			ReturnWall=1;
			DtgWallLog.debug("End finNoOk");
			return(-1);
		}
		catch(Exception ReturnException){
			DtgWallLog.debug("Exception in finNoOk");
			DtgJamLog.error("Wall Error",ReturnException);
			return(-1);
		}
	}

	/**
	 * Builds the global-position request, sends it and waits up to TimeOuts.RecepcionGeneral. On
	 * success it prepares the fee data. On failure the ISO 8583 field 39 action code selects the
	 * journal literal, which impDenegada15 or the capture screen then uses.
	 */
	protected int solicitarAutorizacion3(){
		try{
			DtgWallLog.debug("Begin solicitarAutorizacion");
			Host_Envio.setDatosPosGlobal();
			DtgWallLog.trace("solicitarAutorizacion: Parameter 1 = "+"true");
			DtgWallLog.trace("solicitarAutorizacion: Parameter 2 = "+(Object)null);
			DtgWallLog.trace("solicitarAutorizacion: Parameter 3 = "+TimeOuts.RecepcionGeneral);
			Returnboolean=WallCommunications_SendAndReceive.execute(true,null,TimeOuts.RecepcionGeneral);
			log.debug("Envio mensaje retorna : "+Returnboolean);
			if(Returnboolean){
				Global.prepararComision();
			}else{
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
			}
			// Runs after either a success or a refusal, before the branch, but is skipped if the
			// exchange throws.
			JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorBalance",null,false);

			if(Returnboolean){
				DtgWallLog.trace("solicitarAutorizacion: Return = "+Returnboolean);
				DtgWallLog.debug("End solicitarAutorizacion");
				return(CMD_ESCUOTAFIJA_6);
			}else if(!Returnboolean && Global.CapturaTarjetaHost){
				DtgWallLog.trace("solicitarAutorizacion: Return = "+Returnboolean);
				DtgWallLog.debug("End solicitarAutorizacion");
				return(CMD_CAPTURAPORHOST4);
			}
			DtgWallLog.trace("solicitarAutorizacion: Return = "+Returnboolean);
			DtgWallLog.debug("End solicitarAutorizacion");
			return(CMD_IMPDENEGADA15);
		}
		catch(Exception ReturnException){
			DtgWallLog.trace("solicitarAutorizacion: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in solicitarAutorizacion");
			DtgJamLog.error("Wall Error",ReturnException);
			return(CMD_IMPDENEGADA15);
		}
	}

	/**
	 * Shows the action code's own screen for TimeOuts.PantallaInfo with its journal literal, then
	 * clears CapturaTarjetaHost so the flag does not stay set. If the screen call throws, the flag
	 * is left set, and the run still ends with result 1.
	 */
	protected int capturaPorHost4(){
		try{
			DtgWallLog.debug("Begin capturaPorHost");
			DtgWallLog.trace("capturaPorHost: Parameter 1 = "+Global.FCodigosAccion.PantallaPropia);
			DtgWallLog.trace("capturaPorHost: Parameter 2 = "+TimeOuts.PantallaInfo);
			DtgWallLog.trace("capturaPorHost: Parameter 3 = "+Global.FCodigosAccion.LiteralDiario);
			WallGeneral_OpCancelada_CapturaCard.execute(Global.FCodigosAccion.PantallaPropia,TimeOuts.PantallaInfo,Global.FCodigosAccion.LiteralDiario);
			Global.CapturaTarjetaHost=false;
			DtgWallLog.debug("End capturaPorHost");
			return(CMD_FINNOOK2);
		}
		catch(Exception ReturnException){
			DtgWallLog.debug("Exception in capturaPorHost");
			DtgJamLog.error("Wall Error",ReturnException);
			return(CMD_FINNOOK2);
		}
	}

	/**
	 * Normal ending: result 0, reached only through tieneCuentaCTS13.
	 */
	protected int finOK5(){
		try{
			DtgWallLog.debug("Begin finOK");
			ReturnWall=0;
			DtgWallLog.debug("End finOK");
			return(-1);
		}
		catch(Exception ReturnException){
			DtgWallLog.debug("Exception in finOK");
			DtgJamLog.error("Wall Error",ReturnException);
			return(-1);
		}
	}

	/**
	 * Marks the card as fixed-installment when Trans_PagoTarjeta.validarBinCongelado accepts the
	 * first six PAN characters. Example: a card that passes goes to Habil_HMAC_8, and any other
	 * card goes straight to setSaldos10.
	 */
	protected int esCuotaFija_6(){
		try{
			DtgWallLog.debug("Begin esCuotaFija?");
			// substring(0,6) throws for a PAN shorter than six characters. Because that happens
			// before esCuotaFija is reset, the flag keeps its previous value and the flow falls to
			// setSaldos10.
			boolean esTarjetaFija=Trans_PagoTarjeta.validarBinCongelado(Tarjeta_Pista2.Pan.substring(0,6));
			Trans_PagoTarjeta.esCuotaFija=false;
			if(esTarjetaFija)
			{
				Trans_PagoTarjeta.esCuotaFija=true;
			}
			log.debug("A pagar tarjeta cuota fija: "+Trans_PagoTarjeta.esCuotaFija);
			Returnboolean=Trans_PagoTarjeta.esCuotaFija;
			if(Returnboolean){
				DtgWallLog.trace("esCuotaFija?: Return = "+Returnboolean);
				DtgWallLog.debug("End esCuotaFija?");
				return(CMD_HABIL_HMAC_8);
			}
			DtgWallLog.trace("esCuotaFija?: Return = "+Returnboolean);
			DtgWallLog.debug("End esCuotaFija?");
			return(CMD_SETSALDOS10);
		}
		catch(Exception ReturnException){
			DtgWallLog.trace("esCuotaFija?: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in esCuotaFija?");
			DtgJamLog.error("Wall Error",ReturnException);
			return(CMD_SETSALDOS10);
		}
	}

	/**
	 * Second host exchange, built by setDatosHMACTipoCambio. Success leads to ConsultaCuotaFija9,
	 * while a refusal or exception leads to the denial print. Unlike solicitarAutorizacion3, a
	 * refusal here never goes to card capture.
	 */
	protected int Solicitar_HMAC7(){
		try{
			DtgWallLog.debug("Begin Solicitar HMAC");
			Host_Envio.setDatosHMACTipoCambio();
			DtgWallLog.trace("Solicitar HMAC: Parameter 1 = "+"true");
			DtgWallLog.trace("Solicitar HMAC: Parameter 2 = "+(Object)null);	
			DtgWallLog.trace("Solicitar HMAC: Parameter 3 = "+TimeOuts.RecepcionGeneral);
			Returnboolean=WallCommunications_SendAndReceive.execute(true,null,TimeOuts.RecepcionGeneral);
			log.debug("Envio mensaje retorna en HMAC: "+Returnboolean);		
			if(Returnboolean){
				Global.prepararComision();
			}else{
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
			}
			log.debug("End en HMAC: "+Returnboolean);
			JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorBalance",null,false);
			if(Returnboolean){
				DtgWallLog.trace("Solicitar HMAC: Return = "+Returnboolean);
				DtgWallLog.debug("End Solicitar HMAC");
				return(CMD_CONSULTACUOTAFIJA9);
			}
			DtgWallLog.trace("Solicitar HMAC: Return = "+Returnboolean);
			DtgWallLog.debug("End Solicitar HMAC");
			return(CMD_IMPDENEGADA15);
		}
		catch(Exception ReturnException){
			DtgWallLog.trace("Solicitar HMAC: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Solicitar HMAC");
			DtgJamLog.error("Wall Error",ReturnException);
			return(CMD_IMPDENEGADA15);
		}
	}

	/**
	 * The TipoCambio test only fills Returnboolean for the logs, and the next step is
	 * Solicitar_HMAC7 whatever its value. A null TipoCambio throws into the catch, which goes to
	 * the same step.
	 */
	protected int Habil_HMAC_8(){
		try{
			DtgWallLog.debug("Begin Habil HMAC?");
			Returnboolean=Global.TipoCambio.equals("1");		
			log.debug("entra a script hmac3"+Returnboolean);
			DtgWallLog.trace("Habil HMAC?: Return = "+Returnboolean);
			DtgWallLog.debug("End Habil HMAC?");
			return(CMD_SOLICITAR_HMAC7);
		}
		catch(Exception ReturnException){
			DtgWallLog.trace("Habil HMAC?: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Habil HMAC?");
			DtgJamLog.error("Wall Error",ReturnException);
			return(CMD_SOLICITAR_HMAC7);
		}
	}

	/**
	 * Changes only ISO8583_Transacciones.Transaccion before sending, with no Host_Envio builder
	 * call as the other exchanges make. It also does not set the activator transaction afterwards.
	 */
	protected int ConsultaCuotaFija9(){
		try{
			DtgWallLog.debug("Begin ConsultaCuotaFija");
			ISO8583_Transacciones.Transaccion="50313";
			DtgWallLog.trace("ConsultaCuotaFija: Parameter 1 = "+"true");
			DtgWallLog.trace("ConsultaCuotaFija: Parameter 2 = "+(Object)null);
			DtgWallLog.trace("ConsultaCuotaFija: Parameter 3 = "+TimeOuts.RecepcionGeneral);
			Returnboolean=WallCommunications_SendAndReceive.execute(true,null,TimeOuts.RecepcionGeneral);
			if(Returnboolean){
				Global.prepararComision();
			}else{
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
			}
			log.debug("Returnboolean: "+Returnboolean);

			if(Returnboolean){
				DtgWallLog.trace("ConsultaCuotaFija: Return = "+Returnboolean);
				DtgWallLog.debug("End ConsultaCuotaFija");
				return(CMD_SETSALDOS10);
			}
			DtgWallLog.trace("ConsultaCuotaFija: Return = "+Returnboolean);
			DtgWallLog.debug("End ConsultaCuotaFija");
			return(CMD_IMPDENEGADA15);
		}
		catch(Exception ReturnException){
			DtgWallLog.trace("ConsultaCuotaFija: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in ConsultaCuotaFija");
			DtgJamLog.error("Wall Error",ReturnException);
			return(CMD_IMPDENEGADA15);
		}
	}

	/**
	 * Stores the account balances from the host data. It is reached from the non-fixed-installment
	 * path or after ConsultaCuotaFija9, and is followed by Bajar_Anulacion_y_Scati18 even if it
	 * throws.
	 */
	protected int setSaldos10(){
		try{
			DtgWallLog.debug("Begin setSaldos");
			log.debug("consultasaldos");
			Trans_Consultas.setSaldosCuenta();
			DtgWallLog.trace("setSaldos: Return = "+Returnboolean);
			DtgWallLog.debug("End setSaldos");
			return(CMD_BAJAR_ANULACION_Y_SCATI18);
		}
		catch(Exception ReturnException){
			DtgWallLog.trace("setSaldos: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in setSaldos");
			DtgJamLog.error("Wall Error",ReturnException);
			return(CMD_BAJAR_ANULACION_Y_SCATI18);
		}
	}

	/**
	 * Queries the CTS position at indCuentaCTS, which tieneCuentaCTS13 has just checked is 0 or 1
	 * with a position above -1. A refusal goes to impDenegadaCTS16, which does not end the run.
	 */
	protected int solicitarAutorizacionCTS11(){
		try{
			DtgWallLog.debug("Begin solicitarAutorizacionCTS");
			Host_Envio.setDatosConsultaCts(Trans_Cuentas.posicionCuentaCTS[indCuentaCTS]);
			DtgWallLog.trace("solicitarAutorizacionCTS: Parameter 1 = "+"true");
			DtgWallLog.trace("solicitarAutorizacionCTS: Parameter 2 = "+(Object)null);
			DtgWallLog.trace("solicitarAutorizacionCTS: Parameter 3 = "+TimeOuts.RecepcionGeneral);
			Returnboolean=WallCommunications_SendAndReceive.execute(true,null,TimeOuts.RecepcionGeneral);
			if(Returnboolean){
				Global.prepararComision();
			}else{
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
			}
			JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorBalance",null,false);

			if(Returnboolean){
				DtgWallLog.trace("solicitarAutorizacionCTS: Return = "+Returnboolean);
				DtgWallLog.debug("End solicitarAutorizacionCTS");
				return(CMD_SALDO12);
			}
			DtgWallLog.trace("solicitarAutorizacionCTS: Return = "+Returnboolean);
			DtgWallLog.debug("End solicitarAutorizacionCTS");
			return(CMD_IMPDENEGADACTS16);
		}
		catch(Exception ReturnException){
			DtgWallLog.trace("solicitarAutorizacionCTS: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in solicitarAutorizacionCTS");
			DtgJamLog.error("Wall Error",ReturnException);
			return(CMD_IMPDENEGADACTS16);
		}
	}

	/**
	 * Stores Host_Recepcion.saldoCTS for the current CTS position. It also runs after a CTS
	 * refusal is journaled, so on a refusal it stores whatever saldoCTS holds at that moment.
	 */
	protected int saldo12(){
		try{
			DtgWallLog.debug("Begin saldo");
			Trans_Consultas.setSaldosCuenta(Trans_Cuentas.posicionCuentaCTS[indCuentaCTS],Host_Recepcion.saldoCTS);
			log.debug("saldocuenta: "+Trans_Consultas.saldoPorCuenta);
			DtgWallLog.trace("saldo: Return = "+Returnboolean);
			DtgWallLog.debug("End saldo");
			return(CMD_BAJAR_ANULACION_Y_SCATI20);
		}
		catch(Exception ReturnException){
			DtgWallLog.trace("saldo: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in saldo");
			DtgJamLog.error("Wall Error",ReturnException);
			return(CMD_BAJAR_ANULACION_Y_SCATI20);
		}
	}

	/**
	 * Decides whether another CTS query is due. Example: with positions {3, -1}, index 0 gives
	 * true and a query runs, then after the increment index 1 gives false and the run ends with 0.
	 * With {-1, 5}, index 0 gives false and the run ends without checking index 1, and an index of
	 * 2 or more goes straight to finOK5.
	 */
	protected int tieneCuentaCTS13(){
		try{
			DtgWallLog.debug("Begin tieneCuentaCTS");
			Returnboolean=false;
			if(indCuentaCTS<2){
				if(indCuentaCTS==0 && Trans_Cuentas.posicionCuentaCTS[indCuentaCTS]>-1)
					Returnboolean=true;
				else if(indCuentaCTS==1 && Trans_Cuentas.posicionCuentaCTS[indCuentaCTS]>-1)
					Returnboolean=true;
			}
			log.debug("indCuentaCTS: "+indCuentaCTS+" Returnboolean: "+Returnboolean);
			if(Returnboolean){
				DtgWallLog.trace("tieneCuentaCTS: Return = "+Returnboolean);
				DtgWallLog.debug("End tieneCuentaCTS");
				return(CMD_SOLICITARAUTORIZACIONCTS11);
			}
			DtgWallLog.trace("tieneCuentaCTS: Return = "+Returnboolean);
			DtgWallLog.debug("End tieneCuentaCTS");
			return(CMD_FINOK5);
		}
		catch(Exception ReturnException){
			DtgWallLog.trace("tieneCuentaCTS: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in tieneCuentaCTS");
			DtgJamLog.error("Wall Error",ReturnException);
			return(CMD_FINOK5);
		}
	}

	/**
	 * Ending for a refused or failed host exchange: result 2.
	 */
	protected int finCancelada14(){
		try{
			DtgWallLog.debug("Begin finCancelada");
			ReturnWall=2;
			DtgWallLog.debug("End finCancelada");
			return(-1);
		}
		catch(Exception ReturnException){
			DtgWallLog.debug("Exception in finCancelada");
			DtgJamLog.error("Wall Error",ReturnException);
			return(-1);
		}
	}

	/**
	 * Prints the journal with LineaADiario as set from the action code, then ends with result 2.
	 * If the exchange threw before the literal was looked up, the line set earlier is printed
	 * instead.
	 */
	protected int impDenegada15(){
		try{
			DtgWallLog.debug("Begin impDenegada");
			DtgWallLog.trace("impDenegada: Parameter 1 = "+"General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End impDenegada");
			return(CMD_FINCANCELADA14);
		}
		catch(Exception ReturnException){
			DtgWallLog.debug("Exception in impDenegada");
			DtgJamLog.error("Wall Error",ReturnException);
			return(CMD_FINCANCELADA14);
		}
	}

	/**
	 * Journals a refused CTS query but, unlike impDenegada15, continues to saldo12, so the Scati
	 * send, the print and the index advance still run for this position.
	 */
	protected int impDenegadaCTS16(){
		try{
			DtgWallLog.debug("Begin impDenegadaCTS");
			DtgWallLog.trace("impDenegadaCTS: Parameter 1 = "+"General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End impDenegadaCTS");
			return(CMD_SALDO12);
		}
		catch(Exception ReturnException){
			DtgWallLog.debug("Exception in impDenegadaCTS");
			DtgJamLog.error("Wall Error",ReturnException);
			return(CMD_SALDO12);
		}
	}

	/**
	 * Prints the General_Comision entry after the global balance and hands over to the CTS check
	 * with indCuentaCTS still at 0.
	 */
	protected int Imp__Comisión17(){
		try{
			DtgWallLog.debug("Begin Imp. Comisión");
			DtgWallLog.trace("Imp. Comisión: Parameter 1 = "+"General_Comision");
			WallManejo_Diario_Imprimir.execute("General_Comision");
			DtgWallLog.debug("End Imp. Comisión");
			return(CMD_TIENECUENTACTS13);
		}
		catch(Exception ReturnException){
			DtgWallLog.debug("Exception in Imp. Comisión");
			DtgJamLog.error("Wall Error",ReturnException);
			return(CMD_TIENECUENTACTS13);
		}
	}

	/**
	 * Clears the FAnulacion flag, persists it with update() and then sends the Scati operation. If
	 * update throws, the Scati send is skipped, and the flow still moves to the print.
	 */
	protected int Bajar_Anulacion_y_Scati18(){
		try{
			DtgWallLog.debug("Begin Bajar Anulacion y Scati");
			Global.FAnulacion.Flag=false;
			Returnboolean=Global.FAnulacion.update();
			log.debug("Flag anulacion: "+Global.FAnulacion.Flag);
			WallScati_Envio.execute("Scati_Operacion");
			DtgWallLog.trace("Bajar Anulacion y Scati: Return = "+Returnboolean);
			DtgWallLog.debug("End Bajar Anulacion y Scati");
			return(CMD_IMP__COMISIÓN17);
		}
		catch(Exception ReturnException){
			DtgWallLog.trace("Bajar Anulacion y Scati: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Bajar Anulacion y Scati");
			DtgJamLog.error("Wall Error",ReturnException);
			return(CMD_IMP__COMISIÓN17);
		}
	}

	/**
	 * Does the same print as Imp__Comisión17 but also advances indCuentaCTS, which moves the CTS
	 * loop to its next position. Because the increment follows the print, a throw from the print
	 * returns to tieneCuentaCTS13 with the index unchanged.
	 */
	protected int Imp__Comisión19(){
		try{
			DtgWallLog.debug("Begin Imp. Comisión");
			DtgWallLog.trace("Imp. Comisión: Parameter 1 = "+"General_Comision");
			WallManejo_Diario_Imprimir.execute("General_Comision");
			indCuentaCTS++;
			DtgWallLog.debug("End Imp. Comisión");
			return(CMD_TIENECUENTACTS13);
		}
		catch(Exception ReturnException){
			DtgWallLog.debug("Exception in Imp. Comisión");
			DtgJamLog.error("Wall Error",ReturnException);
			return(CMD_TIENECUENTACTS13);
		}
	}

	/**
	 * Does the same as Bajar_Anulacion_y_Scati18, once per CTS balance, and leads to the
	 * index-advancing print.
	 */
	protected int Bajar_Anulacion_y_Scati20(){
		try{
			DtgWallLog.debug("Begin Bajar Anulacion y Scati");
			Global.FAnulacion.Flag=false;
			Returnboolean=Global.FAnulacion.update();
			log.debug("Flag anulacion: "+Global.FAnulacion.Flag);
			WallScati_Envio.execute("Scati_Operacion");
			DtgWallLog.trace("Bajar Anulacion y Scati: Return = "+Returnboolean);
			DtgWallLog.debug("End Bajar Anulacion y Scati");
			return(CMD_IMP__COMISIÓN19);
		}
		catch(Exception ReturnException){
			DtgWallLog.trace("Bajar Anulacion y Scati: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Bajar Anulacion y Scati");
			DtgJamLog.error("Wall Error",ReturnException);
			return(CMD_IMP__COMISIÓN19);
		}
	}

}
