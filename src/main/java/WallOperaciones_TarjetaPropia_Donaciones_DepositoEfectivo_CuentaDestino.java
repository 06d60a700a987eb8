/*
 * Runs the destination-account step of a donation: it lets the customer pick the donation account
 * through WallOperaciones_TarjetaPropia_Donaciones_CuentaDestino, then sends a holder query to the
 * host and turns the outcome into an int. Brick methods return the next brick code, and
 * executeWallVoid loops until a brick returns -1. A pick of "F1" or "F2" leads to
 * Consultar_Autorizacion5. Host approval, or action code "9999", ends in Fin1 with 0. A "1" from
 * the selection ends in Retroceder4 with 1. Every other outcome passes through
 * Op_Cancelada_Expulsa3 to Fin_NO_Ok2 with 2. The field mascara and Global.LineaADiario carry the
 * cancel screen name and the journal text to the cancel step.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Donaciones_DepositoEfectivo_CuentaDestino implements JamWall{

	
	 private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	 Logger log = LogUser.getLogger();
	 String mascara = "";
	 /**
	  * Created in BeginBrick0 only when Peripheral.HasPinPad is true; otherwise it stays null.
	  */
	 Eventos_PinPadListener pinPadListener = null;
	 
	
	 /**
	  * Interface entry point; it runs the wall and discards the int result.
	  */
	 public void executeApplInit(){
		 execute();
	 }
	   
	//Codigo de los bricks del wall
	protected static final int CMD_BEGINBRICK0=0;
	protected static final int CMD_FIN1=1;	 
    protected static final int CMD_FIN_NO_OK2=2;
    protected static final int CMD_OP_CANCELADA_EXPULSA3=3;
    protected static final int CMD_RETROCEDER4=4;
    protected static final int CMD_CONSULTAR_AUTORIZACION5=5;
    protected static final int CMD_MOSTRAR_INFO6=6;
    protected static final int CMD_IMP__ERROR7=7;
    protected static final int CMD_TIMEOUT8=8;
    protected static final int CMD_SELE__CUENTA_DESTINO9=9;
    
    // Definicion de Variables
    boolean Returnboolean;
    
    // Contendrán los valores de vuelta del wall llamado y de este Wall
    String ReturnString;
    /**
     * Set only by the three end bricks: 0 from Fin1, 1 from Retroceder4 and 2 from Fin_NO_Ok2.
     */
    int ReturnWall;
    
	 private static Logger DtgWallLog = Logger.getLogger("WallTrace." + WallOperaciones_TarjetaPropia_Donaciones_DepositoEfectivo_CuentaDestino.class.getSimpleName());

	  public WallOperaciones_TarjetaPropia_Donaciones_DepositoEfectivo_CuentaDestino(){
	    	DtgWallLog.debug("Executing constructor.");
	  }
	  
	  //Función para llamar a la traza completa del wall (Declaración de Retorno)
	  public static int execute() {
		 // A new instance per call, so mascara starts again at its initial value and ReturnWall at
		 // 0 on every run.
		 WallOperaciones_TarjetaPropia_Donaciones_DepositoEfectivo_CuentaDestino Wall = new WallOperaciones_TarjetaPropia_Donaciones_DepositoEfectivo_CuentaDestino();
		 DtgWallLog.debug("Begin execute");
		 Wall.executeWallVoid();
	     DtgWallLog.debug("End execute");
	     return Wall.ReturnWall;
	  }
	  
	  //Función para ejecución del Wall sin retorno (Declaración Void)
	  public int executeWallVoid(){
		DtgWallLog.debug("Begin executeWallVoid");
	    // Trace example: 0 → 9, selection returns "F2" → 5, host fails with action code "9999" → 8
	    // → 1 → -1, which leaves ReturnWall at 0.
	    int Command=CMD_BEGINBRICK0;
	    do {
	    	switch (Command){
				case CMD_BEGINBRICK0:
					// BeginBrick - Contener todos los inicializadores del Wall
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command=BeginBrick0();
					break;
				
				case CMD_FIN1:
					// Fin - Finalizador del Wall
					DtgWallLog.trace("executeWallVoid: Before Call : Fin");
					Command=Fin1();
					break;
					
				case CMD_FIN_NO_OK2:
					// Fin NO Ok -
					DtgWallLog.trace("executeWallVoid: Before Call : Fin NO Ok");
					Command=Fin_NO_Ok2();
					break;
					
				case CMD_OP_CANCELADA_EXPULSA3:
					//Op.Cancelada Expulsa - 
					DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
					Command=Op_Cancelada_Expulsa3();
					break;
					
				case CMD_RETROCEDER4:
					//Retroceder - 
					DtgWallLog.trace("executeWallVoid: Before Call : Retroceder");
					Command=Retroceder4();
					break;
					
				case CMD_CONSULTAR_AUTORIZACION5:
					//Consultar Autorizacion - 
					DtgWallLog.trace("executeWallVoid: Before Call : Consultar Autorizacion");
					Command=Consultar_Autorizacion5();
					break;
					
				case CMD_MOSTRAR_INFO6:
					//Mostrar info - 
					DtgWallLog.trace("executeWallVoid: Before Call : Mostrar info");
					Command=Mostrar_info6();
					break;
					
				case CMD_IMP__ERROR7:
					//Imp. Error - 
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Error");
					Command=Imp__Error7();
					break;
					
				case CMD_TIMEOUT8:
					//Timeout - 
					DtgWallLog.trace("executeWallVoid: Before Call : Timeout");
					Command=Timeout8();
					break;
					
				case CMD_SELE__CUENTA_DESTINO9:
					//Sele. cuenta destino - 
					DtgWallLog.trace("executeWallVoid: Before Call : Sele. cuenta destino");
					Command=Sele__cuenta_destino9();
					break;
					
			}
		} while (Command != -1);
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	  }
	  
	  //Código del brick de inicialización del Wall del BeginBrick
	  protected int BeginBrick0()
	  {
		DtgWallLog.debug("Begin BeginBrick");
		try{
			// Resets the deposit screen headers and clears Campania before the selection screen,
			// and does so on every run.
			Trans_DepositoEfectivo.initCabeceraPantallas();
			Trans_DepositoEfectivo.Campania=false;
			if (Peripheral.HasPinPad)
				pinPadListener = new Eventos_PinPadListener();
			DtgWallLog.debug("End BeginBrick");
			return CMD_SELE__CUENTA_DESTINO9;
		}
		catch(Exception ReturnException){
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_SELE__CUENTA_DESTINO9;
		}
	  }
	 //Finalización del Wall en Fin1
	 protected int Fin1(){
	 	DtgWallLog.debug("Begin Fin");
	 	try{
	 		ReturnWall = 0;
	 		DtgWallLog.debug("End Fin");
	 		return -1;
	 	}
	 	catch(Exception ReturnException){
	 		DtgWallLog.debug("Exception in Fin");
	 		DtgJamLog.error("Wall Error", ReturnException);
	 		return -1;
	 	}
	  }
	 
	 //Finalización del Wall en Fin NO Ok
	 protected int Fin_NO_Ok2(){
	 	DtgWallLog.debug("Begin Fin NO Ok");
	 	try{
	 		ReturnWall = 2;
	 		DtgWallLog.debug("End Fin NO Ok");
	 		return -1;
	 	}
	 	catch(Exception ReturnException){
	 		DtgWallLog.debug("Exception in Fin NO Ok");
	 		DtgJamLog.error("Wall Error", ReturnException);
	 		return -1;
	 	}
	  }
	  
	 //Código del brick de Op.Cancelada Expulsa del Op.Cancelada_Expulsa
	 protected int Op_Cancelada_Expulsa3()
	 {
	 	DtgWallLog.debug("Begin Op.Cancelada Expulsa");
	 	
	 	try{
	 		DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + mascara);
	 		DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
	 		DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
	 		// When reached straight from Sele__cuenta_destino9, mascara still has its initial
	 		// value because only Consultar_Autorizacion5 assigns it. Global.LineaADiario may hold
	 		// the text the selection wall set on ESCAPE or TIMEOUT.
	 		WallGeneral_OpCancelada_General.execute(mascara,TimeOuts.PantallaInfo,Global.LineaADiario);
	 		DtgWallLog.debug("End Op.Cancelada Expulsa");
	 		return CMD_FIN_NO_OK2;
	 	}
	 	catch(Exception ReturnException){
	 		DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
	 		DtgJamLog.error("Wall Error", ReturnException);
	 		return CMD_FIN_NO_OK2;
	 	}
	  }
	  
	 //Finalización del Wall en Retroceder
	 protected int Retroceder4(){
	 	DtgWallLog.debug("Begin Retroceder");
	 	try{
	 		ReturnWall = 1;
	 		DtgWallLog.debug("End Retroceder");
	 		return -1;
	 	}
	 	catch(Exception ReturnException){
	 		DtgWallLog.debug("Exception in Retroceder");
	 		DtgJamLog.error("Wall Error", ReturnException);
	 		return -1;
	 	}
	  }
	 
	 //Código del brick de Consultar Autorizacion del Consultar_Autorizacion
	  protected int Consultar_Autorizacion5()
	  {
		DtgWallLog.debug("Begin Consultar Autorizacion");
		try{
			// Consulta al host del titular de la cuenta destino
			log.debug("Entro a la consulta de titular");
	    	// The request data must be set before the send; the send below waits up to
	    	// TimeOuts.RecepcionGeneral for the reply.
	    	Host_Envio.setDatosConsultaCuentaDeposito();
	    	DtgWallLog.trace("Consultar Autorizacion: Parameter 1 = " + true);
			DtgWallLog.trace("Consultar Autorizacion: Parameter 2 = " + null);
			DtgWallLog.trace("Consultar Autorizacion: Parameter 3 = " + TimeOuts.RecepcionGeneral);
	    	Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
	    	log.debug("Consulta de Titular de Cuenta retorna: "+Returnboolean);
			if (Returnboolean == false) {
				 // On failure, looks up the reply's action code and takes its screen text, cancel
				 // screen and journal text. mascara and Global.LineaADiario are used later by
				 // Imp__Error7 and Op_Cancelada_Expulsa3.
				 Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				 Global.LineaAPantalla=Global.FCodigosAccion.LiteralPantalla;
				 mascara = Global.FCodigosAccion.PantallaPropia;
				 Global.LineaADiario=Global.FCodigosAccion.LiteralDiario;
	    	}
		
		    if (Returnboolean) {
			   DtgWallLog.trace("Consultar Autorizacion: Return = " + Returnboolean);
	           DtgWallLog.debug("End Consultar Autorizacion");
	           return CMD_FIN1;
		    }
			else{
				// Con action code 9999 se continua sin validar el titular
				if (ISO8583_Transacciones.B39_ActionCode.equals("9999")) {
					DtgWallLog.trace("Consultar Autorizacion: Return = " + Returnboolean);
					DtgWallLog.debug("End Consultar Autorizacion");
					return CMD_TIMEOUT8;
				} else {
					DtgWallLog.trace("Consultar Autorizacion: Return = " + Returnboolean);
	           		DtgWallLog.debug("End Consultar Autorizacion");
						return CMD_IMP__ERROR7;
				}
			}
		    }
		    catch(Exception ReturnException){
			    DtgWallLog.trace("Consultar Autorizacion: Return = " + Returnboolean);
			    DtgWallLog.debug("Exception in Consultar Autorizacion");
			    DtgJamLog.error("Wall Error", ReturnException);
			    // An exception during the query is routed like a host rejection, through the error
			    // print and cancel path.
			    return CMD_IMP__ERROR7;
		    }
	  }
	  
	 //Código del brick de Mostrar info del Mostrar_info
	 protected int Mostrar_info6(){
	 	DtgWallLog.debug("Begin Mostrar info");
			
	 	try{
	 		String pantalla = "Cliente_Mensaje";
	 		
	 		DtgWallLog.trace("Mostrar info: Parameter 1 = " + pantalla);
	 		DtgWallLog.trace("Mostrar info: Parameter 2 = " + TimeOuts.PantallaInfo);
	 		// Second step of the error path: Imp__Error7 (journal), then this message screen, then
	 		// Op_Cancelada_Expulsa3, then Fin_NO_Ok2.
	 		WallManejo_Pantalla_Informar.execute(pantalla,TimeOuts.PantallaInfo);
	 		DtgWallLog.debug("End Mostrar info");
	 		return CMD_OP_CANCELADA_EXPULSA3;
	 	}
	 	catch(Exception ReturnException){
	 		DtgWallLog.debug("Exception in Mostrar info");
	 		DtgJamLog.error("Wall Error", ReturnException);
	 		return CMD_OP_CANCELADA_EXPULSA3;
	 	}
	  }
	  
	 //Código del brick de Imp. Error del Imp.Error
	 protected int Imp__Error7()
	 {
	 	DtgWallLog.debug("Begin Imp. Error");
	 	
	 	try{
			DtgWallLog.trace("Imp. Error: Parameter 1 = General_ConFecha");
	 		// Prints the journal line taken from the action-code lookup in
	 		// Consultar_Autorizacion5.
	 		WallManejo_Diario_Imprimir.execute("General_ConFecha");
	 		DtgWallLog.debug("End Imp. Error");
	 		return CMD_MOSTRAR_INFO6;
	 	}
	 	catch(Exception ReturnException){
	 		DtgWallLog.debug("Exception in Imp. Error");
	 		DtgJamLog.error("Wall Error", ReturnException);
	 		return CMD_MOSTRAR_INFO6;
	 	}
	  }
	  
	 //Código del brick de Timeout del Timeout
	 protected int Timeout8()
	 {
	 	DtgWallLog.debug("Begin Timeout");
	 	
	 	try{
	 		log.debug("No valida titular de cuenta");
	 		// Global.NoValidar is set only on the action code "9999" path; the wall then ends
	 		// normally through Fin1.
	 		Global.NoValidar = true;
	 		DtgWallLog.debug("End Timeout");
	 		return CMD_FIN1;
	 	}
	 	catch(Exception ReturnException){
	 		DtgWallLog.debug("Exception in Timeout");
	 		DtgJamLog.error("Wall Error", ReturnException);
	 		return CMD_FIN1;
	 	}
	  }
	  
	 //Código del brick de Sele. cuenta destino del Sele.cuenta_destino
	 protected int Sele__cuenta_destino9()
	 {
	 	DtgWallLog.debug("Begin Sele. cuenta destino");
	 	
	 	try{
			
	 		// Runs the selection wall, which returns "F1" or "F2", "1" for back, or "2" for cancel
	 		// or failure.
	 		ReturnString = WallOperaciones_TarjetaPropia_Donaciones_CuentaDestino.execute();
	 		
	 		// matches tests the whole string against the pattern, so only exactly "F1" or "F2"
	 		// pass; "2" falls through to the cancel path below.
	 		if(ReturnString.matches("F1|F2")){
	 			DtgWallLog.trace("Sele. cuenta destino: Return = " + ReturnString);
	 			DtgWallLog.debug("End Sele. cuenta destino");
	 			return CMD_CONSULTAR_AUTORIZACION5;
	 		}else if(ReturnString.equals("1")){
	 			DtgWallLog.trace("Sele. cuenta destino: Return = " + ReturnString);
	 			DtgWallLog.debug("End Sele. cuenta destino");
	 			return CMD_RETROCEDER4;
	 		}
	 		
			DtgWallLog.trace("Sele. cuenta destino: Return = " + ReturnString);
	 		DtgWallLog.debug("End Sele. cuenta destino");
	 		return CMD_OP_CANCELADA_EXPULSA3;
	 	}
	 	catch(Exception ReturnException){
	 		DtgWallLog.trace("Sele. cuenta destino: Return = " + ReturnString);
	 		DtgWallLog.debug("Exception in Sele. cuenta destino");
	 		DtgJamLog.error("Wall Error", ReturnException);
	 		// An exception from the selection is handled as a cancellation and ends with result 2.
	 		return CMD_OP_CANCELADA_EXPULSA3;
	 	}
	  }
}
