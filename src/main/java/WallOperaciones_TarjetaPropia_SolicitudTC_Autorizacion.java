/*
 * Runs a card-request authorization flow as a loop of numbered steps: executeWallVoid calls the
 * method for the current command and uses its return value as the next command, until a step
 * returns -1. The first step sends the request; on success a screen is shown by client type, a key
 * is awaited, and the flow either ends at the main menu or chains to a receipt. On failure the
 * action code is mapped to a screen and an options dialog is offered. Each step catches its own
 * exceptions, logs them and returns a fixed next step. The fields Mascara and Returnboolean carry
 * values between steps, and the three ending steps set ReturnWall to 2, 1 or 0.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_SolicitudTC_Autorizacion implements JamWall {
	/**
	 * Every step's catch block logs its exception here under the "ApplExceptions" category.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
/**
 * Used only in Esperar_tecla2 to log the key that was pressed.
 */
Logger log= LogUser.getLogger();
	
	//Entradas
	String Mascara = new String("");
	String Diario = new String("");
	
	//Bricks of the wall
	protected static final int CMD_BEGINBRICK0 = 0, CMD_EXITO1 = 1, CMD_ESPERAR_TECLA2 = 2, CMD_OP_CANCELADA_EXPULSA3 = 3, CMD_ENCADENAR4 = 4, CMD_EXPULSAR_TARJETA5 = 5, CMD_FIN6 = 6, CMD_CONFIRMACIÓN_SOLICITUD7 = 7, CMD_FIN_ERROR8 = 8, CMD_OP_CANCELADA_OPCIONES9 = 9, CMD_MENÚ_PPAL10 = 10;

	//Devoluciones
	boolean Returnboolean;
	/**
	 * Key string returned by Peripheral.Screen.waitAction() in Esperar_tecla2.
	 */
	String ReturnString;
	/**
	 * Result of the card-eject call; it is only logged and does not affect the next step.
	 */
	int Returnint;
	/**
	 * Final result of the run: 2 from Fin6, 1 from Menú_Ppal10, 0 from Fin_Error8.
	 */
	int	ReturnWall;

	//Wall logger
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_SolicitudTC_Autorizacion");
	
	//Constructor of the class
	public WallOperaciones_TarjetaPropia_SolicitudTC_Autorizacion() {
		DtgWallLog.debug("Executing constructor.");
	}

	//JamWall method call
	public void executeApplInit() {
		// The result of execute() is discarded, and it runs on a new instance, so this object's
		// fields are left unchanged.
		execute();
	}
		
	//Alternative method call
	public static int execute() {
		// A new instance per run means every field starts from its initial value.
		WallOperaciones_TarjetaPropia_SolicitudTC_Autorizacion Wall = new WallOperaciones_TarjetaPropia_SolicitudTC_Autorizacion();
	
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	}
	
	//Method to deal with wall shifting
	public int executeWallVoid() {
		// Every run starts at BeginBrick0, which always continues with Confirmación_Solicitud7.
		int Command=CMD_BEGINBRICK0;		
		DtgWallLog.debug("Begin executeWallVoid");
		do {
			switch (Command) {
			case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;
			case CMD_EXITO1:
				DtgWallLog.trace("executeWallVoid: Before Call : Exito");
				Command = Exito1();
				break;
			case CMD_ESPERAR_TECLA2:
				DtgWallLog.trace("executeWallVoid: Before Call : Esperar tecla");
				Command = Esperar_tecla2();
				break;
			case CMD_OP_CANCELADA_EXPULSA3:
				DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
				Command = Op_Cancelada_Expulsa3();
				break;
			case CMD_ENCADENAR4:
				DtgWallLog.trace("executeWallVoid: Before Call : Encadenar");
				Command = Encadenar4();
				break;
			case CMD_EXPULSAR_TARJETA5:
				DtgWallLog.trace("executeWallVoid: Before Call : Expulsar Tarjeta");
				Command = Expulsar_Tarjeta5();
				break;
			case CMD_FIN6:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin");
				Command = Fin6();
				break;
			case CMD_CONFIRMACIÓN_SOLICITUD7:
				DtgWallLog.trace("executeWallVoid: Before Call : Confirmación Solicitud");
				Command = Confirmación_Solicitud7();
				break;
			case CMD_FIN_ERROR8:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin Error");
				Command = Fin_Error8();
				break;
			case CMD_OP_CANCELADA_OPCIONES9:
				DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Opciones");
				Command = Op_Cancelada_Opciones9();
				break;
			case CMD_MENÚ_PPAL10:
				DtgWallLog.trace("executeWallVoid: Before Call : Menú Ppal");
				Command = Menú_Ppal10();
				break;
			}
		} while (Command!=-1);
		DtgWallLog.trace("executeWallVoid: Return = "+ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		// Holds the value set by whichever of Fin6, Menú_Ppal10 or Fin_Error8 returned -1.
		return ReturnWall;
	}
	
	//BeginBrick brick execution
	protected int BeginBrick0() {
		try {
			DtgWallLog.debug("Begin BeginBrick");
			// Sets the operation marker on the shared transaction object before
			// Confirmación_Solicitud7 sends the request.
			Trans_SolicitudTC.OperacClienteRealizada = "RES" ;
			DtgWallLog.debug("End BeginBrick");
			return CMD_CONFIRMACIÓN_SOLICITUD7;
		}catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_CONFIRMACIÓN_SOLICITUD7;
		}
	}
	
	//Exito brick execution
	protected int Exito1() {
		try {
			DtgWallLog.debug("Begin Exito");
			// The client type picks the success screen name, which is then loaded into Mascara.
			if(Trans_SolicitudTC.ClienteFast)
					Mascara = "Cliente_SolicitudTC_Fast_Exito";	
			else Mascara = "Cliente_SolicitudTC_NoFast_Exito";
			DtgWallLog.trace("Exito: Parameter 1 = "+Mascara);
			// The screen is loaded without being shown; Trans_SolicitudTC.controlBotones() runs
			// between loading and Peripheral.Screen.show(), so whatever it changes is in place
			// before the screen appears.
			Returnboolean = WallManejo_Pantalla_SinMostrar.execute(Mascara);
			Trans_SolicitudTC.controlBotones();	
			Peripheral.Screen.show();
			DtgWallLog.trace("Exito: Return = "+Returnboolean);
			DtgWallLog.debug("End Exito");
			return CMD_ESPERAR_TECLA2;
		}catch (Exception ReturnException) {
			DtgWallLog.trace("Exito: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Exito");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_ESPERAR_TECLA2;
		}
	}
	
	//Esperar tecla brick execution
	protected int Esperar_tecla2() {
		try {
			DtgWallLog.debug("Begin Esperar tecla");
			// The wait uses the PantallaMenu timeout.
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.waitAction();
			log.debug("Tecla presionada "+ReturnString);
			// Statistics only: Fast clients record every listed key under group 89; other clients
			// use 82 for F4 and F8 and 81 for ESCAPE and TIMEOUT. Any other key records nothing.
			if(Trans_SolicitudTC.ClienteFast){
				if(ReturnString.equals("F4"))
					StatisticLog.setEvent(89,240);
				else if(ReturnString.equals("F8"))
					StatisticLog.setEvent(89,241);
				else if(ReturnString.equals("ESCAPE"))
					StatisticLog.setEvent(89,39);
				else if(ReturnString.equals("TIMEOUT"))
					StatisticLog.setEvent(89,0);
			}else{
				if(ReturnString.equals("F4"))
					StatisticLog.setEvent(82,219);
				else if(ReturnString.equals("F8"))
					StatisticLog.setEvent(82,220);
				else if(ReturnString.equals("ESCAPE"))
					StatisticLog.setEvent(81,39);
				else if(ReturnString.equals("TIMEOUT"))
					StatisticLog.setEvent(81,0);
				}
			// Only F4 ends at the main menu. F8, ESCAPE, TIMEOUT and any other key go to
			// Encadenar4, and so does an exception thrown while waiting.
			if (ReturnString.equals("F4")){
				DtgWallLog.trace("Esperar tecla: Return = "+ReturnString);
				DtgWallLog.debug("End Esperar tecla");
				return CMD_MENÚ_PPAL10;
			} else {
				DtgWallLog.trace("Esperar tecla: Return = "+ReturnString);
				DtgWallLog.debug("End Esperar tecla");
				return CMD_ENCADENAR4;
			}
		}catch (Exception ReturnException) {
			DtgWallLog.trace("Esperar tecla: Return = "+ReturnString);
			DtgWallLog.debug("Exception in Esperar tecla");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_ENCADENAR4;
		}
	}

	//Op.Cancelada Expulsa brick execution
	protected int Op_Cancelada_Expulsa3() {
		try {
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");
			// An empty screen name is passed to the general cancellation step, along with the
			// PantallaInfo timeout and the journal line.
			Mascara = "";
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = "+Mascara);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = "+TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = "+Global.LineaADiario);
			WallGeneral_OpCancelada_General.execute(Mascara,TimeOuts.PantallaInfo,Global.LineaADiario);
			DtgWallLog.debug("End Op.Cancelada Expulsa");
			return CMD_FIN6;
		}catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_FIN6;
		}
	}
	
	//Encadenar brick execution
	protected int Encadenar4() {
		try {
			DtgWallLog.debug("Begin Encadenar");
			String Recibo="";
			// Receipt data is set before the chaining call, and the receipt name depends on the
			// client type.
			Trans_SolicitudTC.setDatosRecibo();
			if (Trans_SolicitudTC.ClienteFast)
				Recibo= "Cliente_SolicitudTC_Fast";
			else Recibo= "Cliente_SolicitudTC_NoFast";
			DtgWallLog.trace("Encadenar: Parameter 1 = Cliente_Encadenamiento_ConRecibo");
			DtgWallLog.trace("Encadenar: Parameter 2 = "+Recibo);
			DtgWallLog.trace("Encadenar: Parameter 3 = "+TimeOuts.PantallaMenu);
			DtgWallLog.trace("Encadenar: Parameter 4 = true");
			Returnboolean = WallOperaciones_Encadenar.execute("Cliente_Encadenamiento_ConRecibo",Recibo,TimeOuts.PantallaMenu,true);			
			// Chaining succeeded with Global.Encadenar set: go straight to Fin6 without ejecting.
			// Succeeded without it: eject the card, then Fin6. Failed or threw: the
			// cancel-and-eject step, then Fin6. All three paths end with ReturnWall 2.
			if (Returnboolean && Global.Encadenar){
				DtgWallLog.trace("Encadenar: Return = "+Returnboolean);
				DtgWallLog.debug("End Encadenar");
				return CMD_FIN6;
			}else if(Returnboolean && !Global.Encadenar) {
				DtgWallLog.trace("Encadenar: Return = "+Returnboolean);
				DtgWallLog.debug("End Encadenar");
				return CMD_EXPULSAR_TARJETA5;
			} else {
				DtgWallLog.trace("Encadenar: Return = "+Returnboolean);
				DtgWallLog.debug("End Encadenar");
				return CMD_OP_CANCELADA_EXPULSA3;
			}
		}catch (Exception ReturnException) {
			DtgWallLog.trace("Encadenar: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Encadenar");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_OP_CANCELADA_EXPULSA3;
		}
	}
	
	//Expulsar Tarjeta brick execution
	protected int Expulsar_Tarjeta5() {
		try {
			DtgWallLog.debug("Begin Expulsar Tarjeta");
			DtgWallLog.trace("Expulsar Tarjeta: Parameter 1 = Tarjeta_Expulsar");
			Returnint = WallManejo_Tarjeta_Expulsar.execute("Tarjeta_Expulsar");
			DtgWallLog.trace("Expulsar Tarjeta: Return = "+Returnint);
			DtgWallLog.debug("End Expulsar Tarjeta");
			return CMD_FIN6;
		}catch (Exception ReturnException) {
			DtgWallLog.trace("Expulsar Tarjeta: Return = "+Returnint);
			DtgWallLog.debug("Exception in Expulsar Tarjeta");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_FIN6;
		}
	}
	
	//Fin brick execution
	protected int Fin6() {
		try {
			DtgWallLog.debug("Begin Fin");
			// Reached after success chaining, card ejection or the cancel-and-eject step.
			ReturnWall = 2;
			DtgWallLog.debug("End Fin");
			return -1;
		}catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin");
			DtgJamLog.error("Wall Error",ReturnException);
			return -1;
		}
	}
	
	//Confirmación Solicitud brick execution
	protected int Confirmación_Solicitud7() {
		try {
			DtgWallLog.debug("Begin Confirmación Solicitud");
			// The transaction code is set on the shared ISO8583_Transacciones object before the
			// send call.
			ISO8583_Transacciones.Transaccion="33801";
			DtgWallLog.trace("Confirmación Solicitud: Parameter 1 = "+true);
        	DtgWallLog.trace("Confirmación Solicitud: Parameter 2 = "+null);
        	DtgWallLog.trace("Confirmación Solicitud: Parameter 3 = "+TimeOuts.RecepcionGeneral);
			Returnboolean=WallCommunications_SendAndReceive.execute(true,null,TimeOuts.RecepcionGeneral);
			if(!Returnboolean)
			{
				// Action codes 0801 to 0805 are replaced by 0909 before lookup, so all five get
				// the same screen and text. For example, "0803" is looked up as "0909".
				if(ISO8583_Transacciones.B39_ActionCode.matches("0801|0802|0803|0804|0805"))
					ISO8583_Transacciones.B39_ActionCode="0909";
				// The lookup fills FCodigosAccion, and its screen literal and own-screen name are
				// then copied out. Mascara is what Op_Cancelada_Opciones9 later displays.
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Global.LineaAPantalla= Global.FCodigosAccion.LiteralPantalla;
				Mascara=Global.FCodigosAccion.PantallaPropia;
			}
			
			
			// A failed send, or an exception anywhere in this step, leads to the options dialog
			// with whatever Mascara holds at that point.
			if (Returnboolean){
				DtgWallLog.trace("Confirmación Solicitud: Return = "+Returnboolean);
				DtgWallLog.debug("End Confirmación Solicitud");
				return CMD_EXITO1;
			} else {
				DtgWallLog.trace("Confirmación Solicitud: Return = "+Returnboolean);
				DtgWallLog.debug("End Confirmación Solicitud");
				return CMD_OP_CANCELADA_OPCIONES9;
			}
		}catch (Exception ReturnException) {
			DtgWallLog.trace("Confirmación Solicitud: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Confirmación Solicitud");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_OP_CANCELADA_OPCIONES9;
		}
	}
	
	//Fin Error brick execution
	protected int Fin_Error8() {
		try {
			DtgWallLog.debug("Begin Fin Error");
			// Reached when the options dialog returns true or throws.
			ReturnWall = 0;
			DtgWallLog.debug("End Fin Error");
			return -1;
		}catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin Error");
			DtgJamLog.error("Wall Error",ReturnException);
			return -1;
		}
	}
	
	//Op.Cancelada Opciones brick execution
	protected int Op_Cancelada_Opciones9() {
		try {
			DtgWallLog.debug("Begin Op.Cancelada Opciones");
			DtgWallLog.trace("Op.Cancelada Opciones: Parameter 1 = "+Mascara);
			DtgWallLog.trace("Op.Cancelada Opciones: Parameter 2 = "+TimeOuts.PantallaInfoError);
			DtgWallLog.trace("Op.Cancelada Opciones: Parameter 3 = "+Global.LineaADiario);
			// If this returns false the flow goes to the main menu (ReturnWall 1); if it returns
			// true or throws, the flow ends with Fin_Error8 (ReturnWall 0).
			Returnboolean = WallGeneral_OpCancelada_GeneralOpciones.execute(Mascara,TimeOuts.PantallaInfoError,Global.LineaADiario);
			if (!Returnboolean){
				DtgWallLog.trace("Op.Cancelada Opciones: Return = "+Returnboolean);
				DtgWallLog.debug("End Op.Cancelada Opciones");
				return CMD_MENÚ_PPAL10;
			} else {
				DtgWallLog.trace("Op.Cancelada Opciones: Return = "+Returnboolean);
				DtgWallLog.debug("End Op.Cancelada Opciones");
				return CMD_FIN_ERROR8;
			}
		}catch (Exception ReturnException) {
			DtgWallLog.trace("Op.Cancelada Opciones: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Op.Cancelada Opciones");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_FIN_ERROR8;
		}
	}
	
	//Menú Ppal brick execution
	protected int Menú_Ppal10() {
		try {
			DtgWallLog.debug("Begin Menú Ppal");
			// Reached when F4 is pressed on the success screen, or when the options dialog returns
			// false.
			ReturnWall = 1;
			DtgWallLog.debug("End Menú Ppal");
			return -1;
		}catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Menú Ppal");
			DtgJamLog.error("Wall Error",ReturnException);
			return -1;
		}
	}
}
