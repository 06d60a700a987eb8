import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Cuotas_Autorizacion implements JamWall{
	/**
	 * Logger for exeptions.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	/**
	 * Logger
	 */
	Logger log = LogUser.getLogger();
	//Variables declarations
	String Mascara = new String("");
	String Diario = new String("");

	//Bricks definitions
	/**
	 * Constant, Id to brick BeginBrick in Switch in executeWallVoid method
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	/**
	 * Constant, Id to brick Op.Cancelada Expulsa in Switch in executeWallVoid method
	 */
	protected static final int CMD_OP_CANCELADA_EXPULSA1 = 1;
	/**
	 * Constant, Id to brick Fin Nok in Switch in executeWallVoid method
	 */
	protected static final int CMD_FIN_NOK2 = 2;
	/**
	 * Constant, Id to brick Captura por host in Switch in executeWallVoid method
	 */
	protected static final int CMD_CAPTURA_POR_HOST3 = 3;
	/**
	 * Constant, Id to brick Solicitar Autorizacion in Switch in executeWallVoid method
	 */
	protected static final int CMD_SOLICITAR_AUTORIZACION4 = 4;
	/**
	 * Constant, Id to brick Imp. Comisión in Switch in executeWallVoid method
	 */
	protected static final int CMD_IMP__COMISIÓN5 = 5;
	/**
	 * Constant, Id to brick Bajar Anulacion in Switch in executeWallVoid method
	 */
	protected static final int CMD_BAJAR_ANULACION6 = 6;
	/**
	 * Constant, Id to brick Fin Ok in Switch in executeWallVoid method
	 */
	protected static final int CMD_FIN_OK7 = 7;
	/**
	 * Constant, Id to brick Menu in Switch in executeWallVoid method
	 */
	protected static final int CMD_MENU8 = 8;

	//Boolean for return the bricks
	/**
	 * Parameter for bricks Op.Cancelada Expulsa, Solicitar Autorizacion and Bajar Anulacion in Switch
	 */
	boolean Returnboolean;

	//Return value of the wall
	/**
	 * Parameter for return the wall
	 */
	int ReturnWall;

	/**
	 * Logger
	 */
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Cuotas_Autorizacion");
	/**
	 * Constructor for the wall
	 */
	public WallOperaciones_TarjetaPropia_Cuotas_Autorizacion() {
		DtgWallLog.debug("Executing constructor.");
	}
	public void executeApplInit(){
		execute();
	}
	/**
	 * Manages the wall execution, calling executeWallVoid and returning the ReturnWall value
	 */
	public static int execute(){
		// A new instance per call gives Mascara, Diario and the return fields a fresh start on
		// each execution.
		WallOperaciones_TarjetaPropia_Cuotas_Autorizacion Wall = new WallOperaciones_TarjetaPropia_Cuotas_Autorizacion();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		// ReturnWall is 0 when Fin Ok ran, 1 for Menu and 2 for Fin Nok; every path reaches one of
		// these end bricks.
		return Wall.ReturnWall;
	}
	
	/**
	 * Executes the initial brick and then each brick whose id the previous
	 * brick returned, until a brick returns -1, then exits the wall
	 * returning ReturnWall.
	 */
	public int executeWallVoid(){
		DtgWallLog.debug("Begin executeWallVoid");
		int Command = CMD_BEGINBRICK0;
		do{
			switch(Command){
				case(CMD_BEGINBRICK0):{
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;
				}
				case(CMD_OP_CANCELADA_EXPULSA1):{
					DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
					Command = Op_Cancelada_Expulsa1();
					break;
				}
				case(CMD_FIN_NOK2):{
					DtgWallLog.trace("executeWallVoid: Before Call : Fin Nok");
					Command = Fin_Nok2();
					break;
				}
				case(CMD_CAPTURA_POR_HOST3):{
					DtgWallLog.trace("executeWallVoid: Before Call : Captura por host");
					Command = Captura_por_host3();
					break;
				}
				case(CMD_SOLICITAR_AUTORIZACION4):{
					DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Autorizacion");
					Command = Solicitar_Autorizacion4();
					break;
				}
				case(CMD_IMP__COMISIÓN5):{
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Comisión");
					Command = Imp__Comisión5();
					break;
				}
				case(CMD_BAJAR_ANULACION6):{
					DtgWallLog.trace("executeWallVoid: Before Call : Bajar Anulacion");
					Command = Bajar_Anulacion6();
					break;
				}
				case(CMD_FIN_OK7):{
					DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
					Command = Fin_Ok7();
					break;
				}
				case(CMD_MENU8):{
					DtgWallLog.trace("executeWallVoid: Before Call : Menu");
					Command = Menu8();
					break;
				}
			}
		}while( Command != -1 );
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall );
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}

	/**
	 * Brick BeginBrick of type Begin in Switch
	 */
	protected int BeginBrick0(){
		try{
			DtgWallLog.debug("Begin BeginBrick");
			DtgWallLog.debug("End BeginBrick");
			return 4;
		}
		catch(Exception ReturnException){
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return 4;
		}
	}
	/**
	 * Brick Op.Cancelada Expulsa of type Wall in Switch
	 */
	protected int Op_Cancelada_Expulsa1(){
		try{
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");

			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
			Returnboolean = WallGeneral_OpCancelada_GeneralOpciones.execute(Mascara,TimeOuts.PantallaInfo,Global.LineaADiario);

			// A false result leads to Menu (ReturnWall 1); true or an exception leads to Fin Nok
			// (ReturnWall 2).
			if (!Returnboolean){
				DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
				DtgWallLog.debug("End Op.Cancelada Expulsa");
				return 8;
			}
			DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
			DtgWallLog.debug("End Op.Cancelada Expulsa");
			return 2;
		}
		catch(Exception ReturnException){
			DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error", ReturnException);
			return 2;
		}
	}
	/**
	 * Brick Fin Nok of type End in Switch
	 */
	protected int Fin_Nok2(){
		try{
			DtgWallLog.debug("Begin Fin Nok");
			ReturnWall= 2;
			DtgWallLog.debug("End Fin Nok");
			return -1;
		}
		catch(Exception ReturnException){
			DtgWallLog.debug("Exception in Fin Nok");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}
	/**
	 * Brick Captura por host of type Wall in Switch
	 */
	protected int Captura_por_host3(){
		try{
			DtgWallLog.debug("Begin Captura por host");

			DtgWallLog.trace("Captura por host: Parameter 1 = " + Global.FCodigosAccion.PantallaPropia);
			DtgWallLog.trace("Captura por host: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Captura por host: Parameter 3 = " + Global.FCodigosAccion.LiteralDiario);
			WallGeneral_OpCancelada_CapturaCard.execute(Global.FCodigosAccion.PantallaPropia,TimeOuts.PantallaInfo,Global.FCodigosAccion.LiteralDiario);

			// The flag is cleared after the capture wall runs, so a later authorization in this
			// wall does not route to capture again.
			Global.CapturaTarjetaHost = false;
			DtgWallLog.debug("End Captura por host");
			// Capture always ends in Fin Nok (ReturnWall 2), even when the capture wall throws.
			return 2;
		}
		catch(Exception ReturnException){
			DtgWallLog.debug("Exception in Captura por host");
			DtgJamLog.error("Wall Error", ReturnException);
			return 2;
		}
	}
	/**
	 * Brick Solicitar Autorizacion of type Wall in Switch
	 */
	protected int Solicitar_Autorizacion4(){
		try{
			DtgWallLog.debug("Begin Solicitar Autorizacion");
			log.debug("IdOperacion : " +Global.IdOperacion);
			// IdOperacion 16 to 19 each raise one data flag on Host_Envio before the send, so the
			// request carries the matching cuotas data; any other id sends with no such flag set
			// here.
			if(Global.IdOperacion == 16){
				Host_Envio.setDatosTraslado(true);
			}else if(Global.IdOperacion == 17){
				Host_Envio.setDatosSimulacion(true);
			}else if(Global.IdOperacion == 18){
				Host_Envio.setDatosSaldoCuotas(true);
			}else if(Global.IdOperacion == 19){
				Host_Envio.setDatosMovsCuotas(true);
			}
			DtgWallLog.trace("Solicitar Autorizacion: Parameter 1 = true");
			DtgWallLog.trace("Solicitar Autorizacion: Parameter 2 = " + null);
			DtgWallLog.trace("Solicitar Autorizacion: Parameter 3 = " + TimeOuts.RecepcionGeneral);
			Returnboolean = WallCommunications_SendAndReceive.execute(true,null,TimeOuts.RecepcionGeneral);

			log.debug("Envio mensaje Pago Servicios Confirmacion Retorna : " + Returnboolean);
			log.debug("IMPORTE DESPES DE ENVIAR CONFIRMACION PAGO Servicios: "+Host_Envio.Importe);
			if (Returnboolean){
				Global.prepararComision();
			}else{
				//Inizialized the variables for the card caption
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
				Mascara = Global.FCodigosAccion.PantallaPropia;
				Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
			}
			
			// This runs on both outcomes of the send, after the failure branch has filled
			// LineaAPantalla, so for ids 13 and 14 a "9999" action code replaces that text with
			// the timeout literal.
			if (ISO8583_Transacciones.B39_ActionCode.equals("9999")){
				if (Global.IdOperacion == 13){
					Global.LineaAPantalla = JamStringTable.getText("PagoServicios_TimeoutPago", JamApplGlobal.Language);
				}
				if (Global.IdOperacion == 14){
					Global.LineaAPantalla = JamStringTable.getText("PagoServicios_TimeoutRecarga", JamApplGlobal.Language);
				}
			}
			// The transaction is set on every path that reaches this line, before the next brick
			// is chosen, whether the send succeeded or not.
			JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorTransfer", null, false);
			// A failed send with CapturaTarjetaHost set goes to the capture brick (3) ahead of the
			// plain cancel brick (1); a successful send never reaches capture.
			if (!Returnboolean && Global.CapturaTarjetaHost){
				DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
				DtgWallLog.debug("End Solicitar Autorizacion");
				return 3;
			}
			if (Returnboolean){
				DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
				DtgWallLog.debug("End Solicitar Autorizacion");
				return 6;
			}
			DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
			DtgWallLog.debug("End Solicitar Autorizacion");
			return 1;
		}
		catch(Exception ReturnException){
			DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Solicitar Autorizacion");
			DtgJamLog.error("Wall Error", ReturnException);
			return 1;
		}
	}
	/**
	 * Brick Imp. Comisión of type Wall in Switch
	 */
	protected int Imp__Comisión5(){
		try{
			DtgWallLog.debug("Begin Imp. Comisión");

			DtgWallLog.trace("Imp. Comisión: Parameter 1 = General_Comision");
			WallManejo_Diario_Imprimir.execute("General_Comision");

			DtgWallLog.debug("End Imp. Comisión");
			// After the print the wall ends through Fin Ok, whether the print succeeded or threw.
			return 7;
		}
		catch(Exception ReturnException){
			DtgWallLog.debug("Exception in Imp. Comisión");
			DtgJamLog.error("Wall Error", ReturnException);
			return 7;
		}
	}
	/**
	 * Brick Bajar Anulacion of type Wall in Switch
	 */
	protected int Bajar_Anulacion6(){
		try{
			DtgWallLog.debug("Begin Bajar Anulacion");

			//Clear anulation flag
			Global.FAnulacion.Flag	= false;
			Returnboolean = Global.FAnulacion.update();
			log.debug("Flag anulacion: "+Global.FAnulacion.Flag);
			DtgWallLog.trace("Bajar Anulacion: Return = " + Returnboolean);
			DtgWallLog.debug("End Bajar Anulacion");
			return 5;
		}
		catch(Exception ReturnException){
			DtgWallLog.trace("Bajar Anulacion: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Bajar Anulacion");
			DtgJamLog.error("Wall Error", ReturnException);
			return 5;
		}
	}
	/**
	 * Brick Fin Ok of type End in Switch
	 */
	protected int Fin_Ok7(){
		try{
			DtgWallLog.debug("Begin Fin Ok");
			ReturnWall= 0;
			DtgWallLog.debug("End Fin Ok");
			return -1;
		}
		catch(Exception ReturnException){
			DtgWallLog.debug("Exception in Fin Ok");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}
	/**
	 * Brick Menu of type End in Switch
	 */
	protected int Menu8(){
		try{
			DtgWallLog.debug("Begin Menu");
			ReturnWall= 1;
			DtgWallLog.debug("End Menu");
			return -1;
		}
		catch(Exception ReturnException){
			DtgWallLog.debug("Exception in Menu");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}
}
