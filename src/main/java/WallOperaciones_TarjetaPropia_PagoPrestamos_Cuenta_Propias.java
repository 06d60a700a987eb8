/*
 * Runs the loan payment for own accounts as a loop of bricks, each returning the command of the
 * next one, until a Fin brick stores the result in ReturnWall and returns -1. The path starts with
 * a host loan query and checks that loans came back. It then counts the accounts that can be
 * charged and hands the choice to a touch or a button sub-wall, depending on the terminal. When a
 * step fails, it fills Mascara and the Global screen and journal lines, then goes through the
 * cancellation wall. The result is 0, 1, 2 or 3, depending on which Fin brick ended the run.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PagoPrestamos_Cuenta_Propias implements JamWall {
	
	/**
	 * Exceptions caught in any brick are logged here as errors, separately from the per-wall trace
	 * logger below.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    /**
     * User log, written only for the "Fin OK" line in Fin_03 and the valid-account count in
     * Hay_cuentas_7.
     */
    Logger log = LogUser.getLogger();	    
	
	/**
	 * Name of the message screen passed to the cancellation wall; the failing brick sets it just
	 * before routing to Cancelación_Opciones4, together with Global.LineaAPantalla and
	 * Global.LineaADiario.
	 */
	String Mascara = new String("");
	/**
	 * Command codes: each value matches one case in executeWallVoid and names the brick to run
	 * next; 0 is the entry brick.
	 */
	protected static final int CMD_BEGINBRICK0 =  0;
	protected static final int CMD_FIN_01 =  1;
	protected static final int CMD_FIN_12 =  2;
	protected static final int CMD_FIN_03 =  3;
	protected static final int CMD_CANCELACIÓN_OPCIONES4 =  4;
	protected static final int CMD_FIN_25 =  5;
	protected static final int CMD_TACTIL_6 =  6;
	protected static final int CMD_HAY_CUENTAS_7 =  7;
	protected static final int CMD_CONSULTA_PRESTAMOS8 =  8;
	protected static final int CMD_RESULTADO_CONSULTA9 =  9;
	protected static final int CMD_BOTONERO10 =  10;
	protected static final int CMD_TÁCTIL11 =  11;
	protected static final int CMD_FIN_312 =  12;
	protected static final int CMD_FIN_113 =  13;
	/**
	 * Last boolean and int results of a sub-call, kept in fields so the catch blocks can still
	 * trace them.
	 */
	boolean Returnboolean;
	int Returnint;
	/**
	 * Result of the run; only the Fin bricks write it, and since only they return -1, it is set
	 * before executeWallVoid returns.
	 */
	int ReturnWall;
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoPrestamos_Cuenta_Propias");
	
	public WallOperaciones_TarjetaPropia_PagoPrestamos_Cuenta_Propias(){
		super();
		DtgWallLog.debug("Executing constructor.");
	}
	
	/**
	 * Runs the wall on a new instance through the static execute and drops its result.
	 */
	public void executeApplInit(){
		this.execute();
	}
	
	/**
	 * Builds a new instance on each call, so Mascara and ReturnWall start fresh for every run, and
	 * returns the code stored by the Fin brick that ended it.
	 */
	public static int execute(){
		WallOperaciones_TarjetaPropia_PagoPrestamos_Cuenta_Propias Wall=new WallOperaciones_TarjetaPropia_PagoPrestamos_Cuenta_Propias();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	}
	
	public int executeWallVoid(){
		DtgWallLog.debug("Begin executeWallVoid");
		int Command=0;
		// Each brick returns the next command; -1 ends the wall
		do{
			switch (Command){
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command=BeginBrick0();
				break;
				case CMD_FIN_01:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
					Command=Fin_01();
				break;
				case CMD_FIN_12:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
					Command=Fin_12();
				break;
				case CMD_FIN_03:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
					Command=Fin_03();
				break;
				case CMD_CANCELACIÓN_OPCIONES4:
					DtgWallLog.trace("executeWallVoid: Before Call : Cancelación Opciones");
					Command=Cancelación_Opciones4();
				break;
				case CMD_FIN_25:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
					Command=Fin_25();
				break;
				case CMD_TACTIL_6:
					DtgWallLog.trace("executeWallVoid: Before Call : Tactil?");
					Command=Tactil_6();
				break;
				case CMD_HAY_CUENTAS_7:
					DtgWallLog.trace("executeWallVoid: Before Call : Hay cuentas?");
					Command=Hay_cuentas_7();
				break;
				case CMD_CONSULTA_PRESTAMOS8:
					DtgWallLog.trace("executeWallVoid: Before Call : Consulta Prestamos");
					Command=Consulta_Prestamos8();
				break;
				case CMD_RESULTADO_CONSULTA9:
					DtgWallLog.trace("executeWallVoid: Before Call : resultado-consulta");
					Command=resultado_consulta9();
				break;
				case CMD_BOTONERO10:
					DtgWallLog.trace("executeWallVoid: Before Call : Botonero");
					Command=Botonero10();
				break;
				case CMD_TÁCTIL11:
					DtgWallLog.trace("executeWallVoid: Before Call : Táctil");
					Command=Táctil11();
				break;
				case CMD_FIN_312:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 3");
					Command=Fin_312();
				break;
				case CMD_FIN_113:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
					Command=Fin_113();
				break;
			}
		} while (Command!=-1);
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}
	
	/**
	 * Entry brick: goes straight to the loan query.
	 */
	protected int BeginBrick0() {
		try{
			DtgWallLog.debug("Begin BeginBrick");
			DtgWallLog.debug("End BeginBrick");
			return CMD_CONSULTA_PRESTAMOS8;
		}catch(Exception ex){
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ex);
			return CMD_CONSULTA_PRESTAMOS8;
		}
	}
	
	/**
	 * Ends with 0; reached from Botonero10 for any unmapped result or exception, and when the
	 * cancellation wall returns true or throws.
	 */
	protected int Fin_01(){
		try{
			DtgWallLog.debug("Begin Fin 0");
			ReturnWall=0;
			DtgWallLog.debug("End Fin 0");
			return -1;
		}catch(Exception ex){
			DtgWallLog.debug("Exception in Fin 0");
			DtgJamLog.error("Wall Error", ex);
			return -1;
		}
	}
	
	/**
	 * Ends with 1 when the button or touch sub-wall returned 1.
	 */
	protected int Fin_12(){
		try{
			DtgWallLog.debug("Begin Fin 1");
			ReturnWall=1;
			DtgWallLog.debug("End Fin 1");
			return -1;
		}catch(Exception ex){
			DtgWallLog.debug("Exception in Fin 1");
			DtgJamLog.error("Wall Error", ex);
			return -1;
		}
	}
	
	/**
	 * Ends with 0 for the touch path's unmapped results and exceptions, and also writes "Fin OK"
	 * to the user log.
	 */
	protected int Fin_03(){
		try{
			DtgWallLog.debug("Begin Fin 0");
			log.debug("Fin OK");
			ReturnWall=0;
			DtgWallLog.debug("End Fin 0");
			return -1;
		}catch(Exception ex){
			DtgWallLog.debug("Exception in Fin 0");
			DtgJamLog.error("Wall Error", ex);
			return -1;
		}
	}
	
	/**
	 * Shows the failure through WallGeneral_OpCancelada_GeneralOpciones, using the screen name and
	 * journal line left by the failing brick and the info-screen timeout. A false result ends the
	 * wall with 1 via Fin_113; true or an exception ends it with 0 via Fin_01.
	 */
	protected int Cancelación_Opciones4(){
		try{
			DtgWallLog.debug("Begin Cancelación Opciones");
			DtgWallLog.trace("Cancelación Opciones: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Cancelación Opciones: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Cancelación Opciones: Parameter 3 = " + Global.LineaADiario);
			Returnboolean=WallGeneral_OpCancelada_GeneralOpciones.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
			if (!Returnboolean){
				DtgWallLog.trace("Cancelación Opciones: Return = " + Returnboolean);
				DtgWallLog.debug("End Cancelación Opciones");
				return CMD_FIN_113;
			}
			DtgWallLog.trace("Cancelación Opciones: Return = " + Returnboolean);
			DtgWallLog.debug("End Cancelación Opciones");
			return CMD_FIN_01;
		}catch(Exception ex){
			DtgWallLog.trace("Cancelación Opciones: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Cancelación Opciones");
			DtgJamLog.error("Wall Error", ex);
			return CMD_FIN_01;
		}
	}
	
	/**
	 * Ends with 2 when the button or touch sub-wall returned 2.
	 */
	protected int Fin_25(){
		try{
			DtgWallLog.debug("Begin Fin 2");
			ReturnWall=2;
			DtgWallLog.debug("End Fin 2");
			return -1;
		}catch(Exception ex){
			DtgWallLog.debug("Exception in Fin 2");
			DtgJamLog.error("Wall Error", ex);
			return -1;
		}
	}
	
	/**
	 * Picks the touch sub-wall when Global.checkFuncionalidadesTouch() is true, otherwise the
	 * button sub-wall; an exception also falls back to the buttons.
	 */
	protected int Tactil_6(){
		try{
			DtgWallLog.debug("Begin Tactil?");
			Returnboolean=false;
			if(Global.checkFuncionalidadesTouch()){
				Returnboolean=true;
			}
			if (Returnboolean){
				DtgWallLog.trace("Tactil?: Return = " + Returnboolean);
				DtgWallLog.debug("End Tactil?");
				return CMD_TÁCTIL11;
			}
			DtgWallLog.trace("Tactil?: Return = " + Returnboolean);
			DtgWallLog.debug("End Tactil?");
			return CMD_BOTONERO10;
		}catch(Exception ex){
			DtgWallLog.trace("Tactil?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Tactil?");
			DtgJamLog.error("Wall Error", ex);
			return CMD_BOTONERO10;
		}
	}
	
	/**
	 * Runs only after loans were found, and checks that at least one account can be charged before
	 * the choice is shown.
	 */
	protected int Hay_cuentas_7(){
		try{
			DtgWallLog.debug("Begin Hay cuentas?");
			// Both calls run before the Trans_Cuentas count and type array are read below.
			Trans_Cuentas.hayCuentas();
			Trans_PagoPrestamos.prepararCuentasCargo();
			// Starts from all accounts and subtracts each hidden one; the two tests are joined by
			// OR, so an account is subtracted at most once. Example: 3 accounts, one of credit
			// type, MostrarCredito false gives 3 - 1 = 2, so the flow goes on to Tactil_6; a
			// single credit account would give 0 and route to cancellation.
			int CantidadCuentasValidas=Trans_Cuentas.CantidadCuentas;
			for(int i=0;i<Trans_Cuentas.CantidadCuentas;i++){
				if( (!Trans_Cuentas.MostrarCredito && Trans_Cuentas.TipoCuentas[i].equals(Trans_Cuentas.TYPE_CUENTA_CREDITO)) ||
						(!Trans_Cuentas.MostrarCTS && Trans_Cuentas.TipoCuentas[i].equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA))
			    ){
					CantidadCuentasValidas --;
				}
			}
			
			log.debug("CantidadCuentasValidas: "+CantidadCuentasValidas);

            if( CantidadCuentasValidas >= 1) {
				Returnboolean = true;
			} else {
				Returnboolean = false;
				// Sets the message screen, journal line and localized screen text that
				// Cancelación_Opciones4 will show.
				Mascara = "Cliente_MensajeOpciones";
				Global.LineaADiario = "SIN CUENTAS VALIDAS PARA PAGAR";
				Global.LineaAPantalla = JamStringTable.getText("Cuentas_NoValidas", JamApplGlobal.Language);
			}
			if (Returnboolean){
				DtgWallLog.trace("Hay cuentas?: Return = " + Returnboolean);
				DtgWallLog.debug("End Hay cuentas?");
				return CMD_TACTIL_6;
			}
			DtgWallLog.trace("Hay cuentas?: Return = " + Returnboolean);
			DtgWallLog.debug("End Hay cuentas?");
			return CMD_CANCELACIÓN_OPCIONES4;
		}catch(Exception ex){
			DtgWallLog.trace("Hay cuentas?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Hay cuentas?");
			DtgJamLog.error("Wall Error", ex);
			return CMD_CANCELACIÓN_OPCIONES4;
		}
	}
	
	protected int Consulta_Prestamos8(){
		try{
			DtgWallLog.debug("Begin Consulta Prestamos");
			// Loads the request data before the send, which waits for the reply with the general
			// receive timeout.
			Host_Envio.setDatosConsultaPagoCuotaPrestamo();
			DtgWallLog.trace("Consulta Prestamos: Parameter 1 = " + true);
			DtgWallLog.trace("Consulta Prestamos: Parameter 2 = " + null);
			DtgWallLog.trace("Consulta Prestamos: Parameter 3 = " + TimeOuts.RecepcionGeneral);
			Returnboolean=WallCommunications_SendAndReceive.execute(true,null,TimeOuts.RecepcionGeneral);
			if (!Returnboolean){
				// On failure the action code held in ISO8583_Transacciones.B39_ActionCode is
				// looked up first; only then are the screen text, screen name and journal line
				// read from ISO8583_CodigosAccion for the cancellation wall.
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Global.LineaAPantalla=ISO8583_CodigosAccion.LiteralPantalla;
				Mascara=ISO8583_CodigosAccion.PantallaPropia;
				Global.LineaADiario=ISO8583_CodigosAccion.LiteralDiario;
			}
			if (Returnboolean){
				DtgWallLog.trace("Consulta Prestamos: Return = " + Returnboolean);
				DtgWallLog.debug("End Consulta Prestamos");
				return CMD_RESULTADO_CONSULTA9;
			}
			DtgWallLog.trace("Consulta Prestamos: Return = " + Returnboolean);
			DtgWallLog.debug("End Consulta Prestamos");
			return CMD_CANCELACIÓN_OPCIONES4;
		}catch(Exception ex){
			DtgWallLog.trace("Consulta Prestamos: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Consulta Prestamos");
			DtgJamLog.error("Wall Error", ex);
			return CMD_CANCELACIÓN_OPCIONES4;
		}
	}
	
	/**
	 * Fills the loan screen from the query reply. False means no current loan: the denial journal
	 * line, localized text and message screen are set, and the flow goes to cancellation. Only
	 * true leads on to the account check.
	 */
	protected int resultado_consulta9(){
		try{
			DtgWallLog.debug("Begin resultado-consulta");
			Returnboolean=Trans_PagoPrestamos.setPantallaPrestamos();
			if (!Returnboolean){
				Global.LineaADiario="ERROR: DENEGADA NO REGISTRA NINGUN PRESTAMO VIGENTE";
				Global.LineaAPantalla = JamStringTable.getText("CodigoError0463",JamApplGlobal.Language);
				Mascara="Cliente_MensajeOpciones";
			}
			if (Returnboolean){
				DtgWallLog.trace("resultado-consulta: Return = " + Returnboolean);
				DtgWallLog.debug("End resultado-consulta");
				return CMD_HAY_CUENTAS_7;
			}
			DtgWallLog.trace("resultado-consulta: Return = " + Returnboolean);
			DtgWallLog.debug("End resultado-consulta");
			return CMD_CANCELACIÓN_OPCIONES4;
		}catch(Exception ex){
			DtgWallLog.trace("resultado-consulta: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in resultado-consulta");
			DtgJamLog.error("Wall Error", ex);
			return CMD_CANCELACIÓN_OPCIONES4;
		}
	}
	
	/**
	 * Runs the button sub-wall and passes its 1, 2 and 3 on as this wall's result; any other value
	 * or an exception ends with 0 via Fin_01.
	 */
	protected int Botonero10(){
		try{
			DtgWallLog.debug("Begin Botonero");
			Returnint=WallOperaciones_TarjetaPropia_PagoPrestamos_Cuenta_Propias_Funcion.execute();
			if (Returnint==3){
				DtgWallLog.trace("Botonero: Return = " + Returnint);
				DtgWallLog.debug("End Botonero");
				return CMD_FIN_312;
			}
			if (Returnint==1){
				DtgWallLog.trace("Botonero: Return = " + Returnint);
				DtgWallLog.debug("End Botonero");
				return CMD_FIN_12;
			}
			if (Returnint==2){
				DtgWallLog.trace("Botonero: Return = " + Returnint);
				DtgWallLog.debug("End Botonero");
				return CMD_FIN_25;
			}
			DtgWallLog.trace("Botonero: Return = " + Returnint);
			DtgWallLog.debug("End Botonero");
			return CMD_FIN_01;
		}catch(Exception ex){
			DtgWallLog.trace("Botonero: Return = " + Returnint);
			DtgWallLog.debug("Exception in Botonero");
			DtgJamLog.error("Wall Error", ex);
			return CMD_FIN_01;
		}
	}
	
	/**
	 * Same mapping as Botonero10 for the touch sub-wall, except that other values and exceptions
	 * end through Fin_03.
	 */
	protected int Táctil11(){
		try{
			DtgWallLog.debug("Begin Táctil");
			Returnint=WallOperaciones_TarjetaPropia_PagoPrestamos_Cuenta_Propias_Tactil.execute();
			if (Returnint==3){
				DtgWallLog.trace("Táctil: Return = " + Returnint);
				DtgWallLog.debug("End Táctil");
				return CMD_FIN_312;
			}
			if (Returnint==1){
				DtgWallLog.trace("Táctil: Return = " + Returnint);
				DtgWallLog.debug("End Táctil");
				return CMD_FIN_12;
			}
			if (Returnint==2){
				DtgWallLog.trace("Táctil: Return = " + Returnint);
				DtgWallLog.debug("End Táctil");
				return CMD_FIN_25;
			}
			DtgWallLog.trace("Táctil: Return = " + Returnint);
			DtgWallLog.debug("End Táctil");
			return CMD_FIN_03;
		}catch(Exception ex){
			DtgWallLog.trace("Táctil: Return = " + Returnint);
			DtgWallLog.debug("Exception in Táctil");
			DtgJamLog.error("Wall Error", ex);
			return CMD_FIN_03;
		}
	}
	
	/**
	 * Ends with 3 when the button or touch sub-wall returned 3.
	 */
	protected int Fin_312(){
		try{
			DtgWallLog.debug("Begin Fin 3");
			ReturnWall=3;
			DtgWallLog.debug("End Fin 3");
			return -1;
		}catch(Exception ex){
			DtgWallLog.debug("Exception in Fin 3");
			DtgJamLog.error("Wall Error", ex);
			return -1;
		}
	}
	
	/**
	 * Ends with 1 when the cancellation wall returns false.
	 */
	protected int Fin_113(){
		try{
			DtgWallLog.debug("Begin Fin 1");
			ReturnWall=1;
			DtgWallLog.debug("End Fin 1");
			return -1;
		}catch(Exception ex){
			DtgWallLog.debug("Exception in Fin 1");
			DtgJamLog.error("Wall Error", ex);
			return -1;
		}
	}
	
}
