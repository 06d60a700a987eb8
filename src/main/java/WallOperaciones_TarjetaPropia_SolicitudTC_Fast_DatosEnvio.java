/*
 * Runs the screen step that collects the delivery details for a card request: the address line,
 * the DptoProvDtto value and the mobile number. executeWallVoid loops over a command code. Each
 * step method does its work and returns the next code, until a Fin step stores the outcome in
 * ReturnWall and returns -1. The steps share instance fields (Mascara, EditarCampo and the Return*
 * values) and write response codes and entered values into Trans_SolicitudTC and journal lines
 * into Global. The result is 2 after F4 or after F8 prints the details, and 0 after cancellation,
 * timeout or an aborted edit.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Wall : WallOperaciones_TarjetaPropia_SolicitudTC_Fast_DatosEnvio
 */

public class WallOperaciones_TarjetaPropia_SolicitudTC_Fast_DatosEnvio implements JamWall {

	/**
	 * Receives the stack trace of any exception caught in a step, while DtgWallLog traces the step
	 * flow.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger();
	/**
	 * Screen name. Datos_de_Envío4 sets it to the data-entry screen, ESCAPE or TIMEOUT overwrite
	 * it with a cancellation screen, and Op_Cancelada_Expulsa6 passes it on.
	 */
	String Mascara = new String("");
	String Diario = new String("");
	/**
	 * Field chosen on the latest screen: DIRECCION, TELEFONO or DEPARTAMENTO, from LETRAAF,
	 * LETRABF or LETRACF. Datos_de_Envío4 clears it each time the screen is redrawn.
	 */
	String EditarCampo = "";

	/**
	 * Results of the last sub-flow called, kept in fields so the catch blocks can still log them.
	 */
	boolean Returnboolean;
	String ReturnString;
	int Returnint;
	/**
	 * Final outcome, set only by the Fin steps and read by execute once the loop has stopped.
	 */
	int ReturnWall;

	private static Logger DtgWallLog = Logger.getLogger ("WallTrace.WallOperaciones_TarjetaPropia_SolicitudTC_Fast_DatosEnvio");


public WallOperaciones_TarjetaPropia_SolicitudTC_Fast_DatosEnvio() {
		DtgWallLog.debug ("Executing constructor.");
	}

	/**
	 * Delegates to the static execute, which builds its own instance to run the flow.
	 */
	public void executeApplInit () { execute();	}

/**
 * A fresh instance per run means no field values carry over from an earlier run.
 */
public static int execute() {
		WallOperaciones_TarjetaPropia_SolicitudTC_Fast_DatosEnvio Wall = new WallOperaciones_TarjetaPropia_SolicitudTC_Fast_DatosEnvio();
		DtgWallLog.debug ("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug ("End execute");
		return Wall.ReturnWall;	}

/**
 * Starts at CMD_BEGINBRICK0 and calls the step matching Command until a step returns -1. Example:
 * BeginBrick0 gives 4, Datos_de_Envío4 gives 5, pressing F8 gives 8, Imp__Datos8 gives 1, and
 * Fin_21 sets ReturnWall to 2 and returns -1, which ends the loop.
 */
public int executeWallVoid () {
		DtgWallLog.debug ("Begin executeWallVoid");
		int Command = 0;
		do {
			switch (Command) {
				case CMD_BEGINBRICK0			: DtgWallLog.trace ("executeWallVoid: Before Call : BeginBrick");				Command = BeginBrick0();			break;
				case CMD_FIN_21					: DtgWallLog.trace ("executeWallVoid: Before Call : Fin 2");					Command = Fin_21();					break;
				case CMD_FIN_12					: DtgWallLog.trace ("executeWallVoid: Before Call : Fin 1");					Command = Fin_12();					break;
				case CMD_FIN_03					: DtgWallLog.trace ("executeWallVoid: Before Call : Fin 0");					Command = Fin_03();					break;
				case CMD_DATOS_DE_ENVÍO4		: DtgWallLog.trace ("executeWallVoid: Before Call : Datos de Envío");			Command = Datos_de_Envío4();		break;
				case CMD_ESPERAR_DATOS_X5		: DtgWallLog.trace ("executeWallVoid: Before Call : Esperar datos X");			Command = Esperar_datos_X5();		break;
				case CMD_OP_CANCELADA_EXPULSA6	: DtgWallLog.trace ("executeWallVoid: Before Call : Op.Cancelada Expulsa");		Command = Op_Cancelada_Expulsa6();	break;
				case CMD_INGRESO_CAMPO_Y7		: DtgWallLog.trace ("executeWallVoid: Before Call : Ingreso Campo Y");			Command = Ingreso_Campo_Y7();		break;
				case CMD_IMP__DATOS8			: DtgWallLog.trace ("executeWallVoid: Before Call : Imp. Datos");				Command = Imp__Datos8();			break;
				case CMD_EDICION_UBIGEO9		: DtgWallLog.trace ("executeWallVoid: Before Call : Edicion Ubigeo");			Command = Edicion_Ubigeo9();		break;
				default							: 																										break;
			}
		} while (Command != -1);
		DtgWallLog.trace ("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug ("End executeWallVoid");
		return ReturnWall;	}

	/**
	 * Command codes for the dispatch loop, one per step. The value -1 is kept apart to stop the
	 * loop.
	 */
	protected static final int CMD_BEGINBRICK0			=  0;
	protected static final int CMD_FIN_21				=  1;
	protected static final int CMD_FIN_12				=  2;
	protected static final int CMD_FIN_03				=  3;
	protected static final int CMD_DATOS_DE_ENVÍO4		=  4;
	protected static final int CMD_ESPERAR_DATOS_X5		=  5;
	protected static final int CMD_OP_CANCELADA_EXPULSA6=  6;
	protected static final int CMD_INGRESO_CAMPO_Y7		=  7;
	protected static final int CMD_IMP__DATOS8			=  8;
	protected static final int CMD_EDICION_UBIGEO9		=  9;

	/**
	 * Sets a default response code before any input, so a run that leaves without further changes
	 * reports 0001 with ING.DAT:DEFAULT. It goes on to draw the screen even on failure.
	 */
	protected int BeginBrick0					() {  	try { 	DtgWallLog.debug ("Begin BeginBrick"); 	Trans_SolicitudTC.CodigoRespuesta="0001";  Trans_SolicitudTC.DescripcionRespuesta="ING.DAT:DEFAULT";  DtgWallLog.debug ("End BeginBrick");           return CMD_DATOS_DE_ENVÍO4; }  // BeginBrick
    catch (Exception ReturnException) { 	DtgWallLog.debug ("Exception in BeginBrick"); 	DtgJamLog.error ("Wall Error",ReturnException);	return CMD_DATOS_DE_ENVÍO4; }  }  // BeginBrick
	/**
	 * Each Fin step records its outcome and returns -1, and so does its catch, so the loop stops
	 * here on every path.
	 */
	protected int Fin_21						() {  	try { 	DtgWallLog.debug ("Begin Fin 2"); 	ReturnWall = 2;        DtgWallLog.debug ("End Fin 2");           return -1;   }  // Fin 2  
    catch (Exception ReturnException) { 	DtgWallLog.debug ("Exception in Fin 2"); 		DtgJamLog.error ("Wall Error",ReturnException);	return -1;   }  }  // Fin 2  
	protected int Fin_12						() {  	try { 	DtgWallLog.debug ("Begin Fin 1"); 	ReturnWall = 1;        DtgWallLog.debug ("End Fin 1");           return -1;   }  // Fin 1  
    catch (Exception ReturnException) { 	DtgWallLog.debug ("Exception in Fin 1"); 		DtgJamLog.error ("Wall Error",ReturnException);	return -1;   }  }  // Fin 1  
	protected int Fin_03						() {  	try { 	DtgWallLog.debug ("Begin Fin 0"); 	ReturnWall = 0;        DtgWallLog.debug ("End Fin 0");           return -1;   }  // Fin 0  
    catch (Exception ReturnException) { 	DtgWallLog.debug ("Exception in Fin 0"); 		DtgJamLog.error ("Wall Error",ReturnException);	return -1;   }  }  // Fin 0  
	/**
	 * Loads the screen without showing it, then adjusts it from the current data. If the address
	 * line, DptoProvDtto or the mobile number is blank, the continue button is greyed, its text is
	 * hidden and F8 goes to Menus.deshabilitarTecla. Each filled field hides its prompt text. Keys
	 * listed in Menus.Teclas are disabled, EditarCampo is cleared, and only then is the screen
	 * shown. Example: address filled and mobile blank gives a greyed continue button and hides
	 * only the address prompt.
	 */
	protected int Datos_de_Envío4				() {  	try { 	DtgWallLog.debug ("Begin Datos de Envío"); 	Mascara = "Cliente_SolicitudTC_Fast_DatosEnvio";  Menus.inicializar(); DtgWallLog.trace ("Datos de Envío: Parameter 1 = " + Mascara); Returnboolean = WallManejo_Pantalla_SinMostrar.execute(Mascara); if (Trans_SolicitudTC.DireccionAPantalla[0].trim().equals("") || Trans_SolicitudTC.DptoProvDtto.trim().equals("") || Trans_SolicitudTC.NumeroCelular.trim().equals("")) { Peripheral.Screen.executeCommand("BotonContinuar", "SetImageName", "BT_DerechoPlomo_On.png"); Peripheral.Screen.executeCommand("TextoContinuar", "SetForeground", Menus.COLOR_OCULTAR); Peripheral.Screen.executeCommand("IconoContinuar", "SetImageName", "IC_B_FlechaDerecha_Plomo.png");  Menus.deshabilitarTecla("F8"); } if (!Trans_SolicitudTC.DireccionAPantalla[0].trim().equals("")) { Peripheral.Screen.executeCommand("TextoIngresaDireccion", "Hide", null); }                if(!Trans_SolicitudTC.DptoProvDtto.trim().equals("")) { Peripheral.Screen.executeCommand("TextoIngresaDptoProvDtto", "Hide", null); }             if(!Trans_SolicitudTC.NumeroCelular.trim().equals("")) { Peripheral.Screen.executeCommand("TextoIngresaCelular", "Hide", null); }                 if (!Menus.Teclas.equals("")) { Peripheral.Screen.disableKeys(Menus.Teclas); } EditarCampo=""; Peripheral.Screen.show(); DtgWallLog.trace ("Datos de Envío: Return = " + Returnboolean); DtgWallLog.debug ("End Datos de Envío");      return CMD_ESPERAR_DATOS_X5;  }  // Datos de Envío
    catch (Exception ReturnException) { 	DtgWallLog.trace ("Datos de Envío: Return = " + Returnboolean); DtgWallLog.debug ("Exception in Datos de Envío"); 	DtgJamLog.error ("Wall Error",ReturnException);	return CMD_ESPERAR_DATOS_X5;  }  }  // Datos de Envío
	/**
	 * Waits for one action under the menu timeout. F4 goes to Fin_21, LETRAAF or LETRABF to text
	 * entry, F8 to printing, and LETRACF, LETRADF or LETRAEF to the Ubigeo editor. Anything else,
	 * ESCAPE and TIMEOUT included, goes to cancellation. ESCAPE and TIMEOUT also set the cancel
	 * screen, the journal line and response code 0001 or 0007. Other unlisted actions reach
	 * cancellation with Mascara still naming the data screen. An exception also leads to
	 * cancellation.
	 */
	protected int Esperar_datos_X5				() {  	try { 	DtgWallLog.debug ("Begin Esperar datos X"); 	Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);  ReturnString = Peripheral.Screen.waitAction();  log.debug("Tecla presionada " + ReturnString);  if (ReturnString.equals("LETRAAF")) { EditarCampo = "DIRECCION"; }                                                     else if (ReturnString.equals("LETRABF")) { EditarCampo = "TELEFONO"; }                                                     else if (ReturnString.equals("LETRACF")) { EditarCampo = "DEPARTAMENTO"; }         if (ReturnString.equals("ESCAPE")) { 	Mascara = "Cliente_Cancelada_PorCliente";  Global.LineaADiario = "SELECCION DE DATOS DE ENVIO CANCELADA POR CLIENTE";  Trans_SolicitudTC.CodigoRespuesta="0001"; Trans_SolicitudTC.DescripcionRespuesta="ING.DAT:DEFAULT"; }    else if (ReturnString.equals("TIMEOUT")) { Mascara = "Cliente_Cancelada_TimeOut"; Global.LineaADiario = "TIMEOUT SELECCION DE DATOS DE ENVIO"; Trans_SolicitudTC.CodigoRespuesta="0007";Trans_SolicitudTC.DescripcionRespuesta="TO:DATO.ENVIO"; }           if (ReturnString.equals("LETRAAF")) { StatisticLog.setEvent(84, 228); } else if (ReturnString.equals("LETRABF")) { StatisticLog.setEvent(84, 229); } else if (ReturnString.equals("ESCAPE")) { StatisticLog.setEvent(84, 39); } else if (ReturnString.equals("TIMEOUT")) { StatisticLog.setEvent(84, 0); }      if (ReturnString.equals("F4")) { DtgWallLog.trace ("Esperar datos X: Return = " + ReturnString); DtgWallLog.debug ("End Esperar datos X");                                                 return CMD_FIN_21; }  else if (ReturnString.equals("LETRAAF") || ReturnString.equals("LETRABF")) { DtgWallLog.trace ("Esperar datos X: Return = " + ReturnString); DtgWallLog.debug ("End Esperar datos X"); return CMD_INGRESO_CAMPO_Y7; }   else if (ReturnString.equals("F8")) { DtgWallLog.trace ("Esperar datos X: Return = " + ReturnString); DtgWallLog.debug ("End Esperar datos X");                                                return CMD_IMP__DATOS8; }  else if (ReturnString.equals("LETRACF") || ReturnString.equals("LETRADF") || ReturnString.equals("LETRAEF")) { DtgWallLog.trace ("Esperar datos X: Return = " + ReturnString); DtgWallLog.debug ("End Esperar datos X");                                 return CMD_EDICION_UBIGEO9; } DtgWallLog.trace ("Esperar datos X: Return = " + ReturnString); DtgWallLog.debug ("End Esperar datos X");  return CMD_OP_CANCELADA_EXPULSA6;  }  // Esperar datos X
    catch (Exception ReturnException) { 	DtgWallLog.trace ("Esperar datos X: Return = " + ReturnString); DtgWallLog.debug ("Exception in Esperar datos X"); 	DtgJamLog.error ("Wall Error",ReturnException);	return CMD_OP_CANCELADA_EXPULSA6;  }  }  // Esperar datos X
	/**
	 * Passes the screen and journal line left by the previous step, plus the info timeout, to the
	 * shared cancellation flow, then ends with outcome 0.
	 */
	protected int Op_Cancelada_Expulsa6			() {  	try { 	DtgWallLog.debug ("Begin Op.Cancelada Expulsa"); 	DtgWallLog.trace ("Op.Cancelada Expulsa: Parameter 1 = " + Mascara); DtgWallLog.trace ("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo); DtgWallLog.trace ("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario); WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario); DtgWallLog.debug ("End Op.Cancelada Expulsa");     return CMD_FIN_03;  }  // Op.Cancelada Expulsa
    catch (Exception ReturnException) { 	DtgWallLog.debug ("Exception in Op.Cancelada Expulsa"); 	DtgJamLog.error ("Wall Error",ReturnException);	return CMD_FIN_03;  }  }  // Op.Cancelada Expulsa
	/**
	 * Chooses prompt settings from EditarCampo: DIRECCION takes up to 100 characters of type D and
	 * TELEFONO takes 9 of type T. Any other value keeps an empty title, length 0 and type A. If
	 * the keyboard returns 2 with a non-empty Global.Campo, the value is stored. A result of 0
	 * sets code 0004 for the address or 0002 for the mobile and ends with outcome 0. Any other
	 * result redraws the screen. Example: 9 digits entered for TELEFONO with result 2 update
	 * NumeroCelular, and the redraw hides the mobile prompt.
	 */
	protected int Ingreso_Campo_Y7				() {  	try { 	DtgWallLog.debug ("Begin Ingreso Campo Y"); 	String Titulo = ""; int Longitud = 0; String TipoDato = "A"; if (EditarCampo.equals("DIRECCION")) { Titulo = JamStringTable.getText("SolicitudTC_IngresaDireccionTitulo", JamApplGlobal.Language); Longitud = 100; TipoDato = "D";} else if (EditarCampo.equals("TELEFONO")) { Titulo = JamStringTable.getText("SolicitudTC_IngresaCelularTitulo", JamApplGlobal.Language); Longitud = 9;  TipoDato = "T"; } DtgWallLog.trace ("Ingreso Campo Y: Parameter 1 = " + Titulo); DtgWallLog.trace ("Ingreso Campo Y: Parameter 2 = " + Longitud); DtgWallLog.trace ("Ingreso Campo Y: Parameter 3 = " + TipoDato); Returnint = WallManejo_Teclado.execute(Titulo, Longitud, TipoDato); if (!Global.Campo.equals("") && Returnint == 2) { if (EditarCampo.equals("DIRECCION")) { Trans_SolicitudTC.DireccionAPantalla[0] = Global.Campo; } else if (EditarCampo.equals("TELEFONO")) { Trans_SolicitudTC.NumeroCelular = Global.Campo; } }  if (Returnint == 0) { if (EditarCampo.equals("DIRECCION")) { Trans_SolicitudTC.CodigoRespuesta="0004";  Trans_SolicitudTC.DescripcionRespuesta="ING.DAT:DIRECCION";  } else if (EditarCampo.equals("TELEFONO")) { Trans_SolicitudTC.CodigoRespuesta="0002";  Trans_SolicitudTC.DescripcionRespuesta="ING.DAT:CELULAR"; } }  if (Returnint == 2) { StatisticLog.setEvent(89, 243); } else if (Returnint == 1) { StatisticLog.setEvent(89, 242); } else if (Returnint == 0) { StatisticLog.setEvent(89, 39);}  if (Returnint == 0) { DtgWallLog.trace ("Ingreso Campo Y: Return = " + Returnint); DtgWallLog.debug ("End Ingreso Campo Y");      return CMD_FIN_03; }  else { DtgWallLog.trace ("Ingreso Campo Y: Return = " + Returnint); DtgWallLog.debug ("End Ingreso Campo Y");      return CMD_DATOS_DE_ENVÍO4; } }  // Ingreso Campo Y
    catch (Exception ReturnException) { 	DtgWallLog.trace ("Ingreso Campo Y: Return = " + Returnint); DtgWallLog.debug ("Exception in Ingreso Campo Y"); 	DtgJamLog.error ("Wall Error",ReturnException);	return CMD_DATOS_DE_ENVÍO4; }  }  // Ingreso Campo Y
	/**
	 * Joins the address line and DptoProvDtto with ", " into Direccion. It then fills four journal
	 * lines: a timestamped heading, the address and DptoProvDtto indented by 18 spaces, and the
	 * timestamped masked mobile number. These print through the General_Lineas4 template. Only F8
	 * reaches this step. It returns to Fin_21 even on failure, so a print error still ends with
	 * outcome 2.
	 */
	protected int Imp__Datos8					() {  	try { 	DtgWallLog.debug ("Begin Imp. Datos"); 	Trans_SolicitudTC.Direccion = (Trans_SolicitudTC.DireccionAPantalla[0] + ", " + Trans_SolicitudTC.DptoProvDtto);  log.debug("Dirección: " + Trans_SolicitudTC.Direccion + " Número de Celular: " + Trans_SolicitudTC.NumeroCelular);  					JamValidatorDate ValidatorFecha = new JamValidatorDate();  String Fecha = ValidatorFecha.getString(Global.FechaSistema,"DD/MM/YY hh:mm:ss");      Fecha += " "; Global.MultiLineaADiario[0]= Fecha + "LUGAR DE ENTREGA:";  Global.MultiLineaADiario[1]= "                  " + Trans_SolicitudTC.DireccionAPantalla[0];  Global.MultiLineaADiario[2]= "                  " + Trans_SolicitudTC.DptoProvDtto;  Global.MultiLineaADiario[3]= Fecha + "Nº CELULAR: " + Global.enmascararCelular(Trans_SolicitudTC.NumeroCelular); DtgWallLog.trace ("Imp. Datos: Parameter 1 = General_Lineas4"); WallManejo_Diario_Imprimir.execute("General_Lineas4"); DtgWallLog.debug ("End Imp. Datos");                      return CMD_FIN_21;   }  // Imp. Datos   
    catch (Exception ReturnException) { 	DtgWallLog.debug ("Exception in Imp. Datos"); 	DtgJamLog.error ("Wall Error",ReturnException);	return CMD_FIN_21;   }  }  // Imp. Datos   
	/**
	 * Sets EditarCampoPantalla to DEPARTAMENTO only for LETRACF, and does not set it for LETRADF
	 * or LETRAEF. PantallaUbigeo and EditarCampoPantalla are reset after the sub-flow returns, so
	 * the next edit starts from them cleared. A result of 0 sets code 0004 and ends with outcome
	 * 0. Any other result, or an exception, redraws the screen.
	 */
	protected int Edicion_Ubigeo9				() {  	try { 	DtgWallLog.debug ("Begin Edicion Ubigeo"); 	if (EditarCampo.equals("DEPARTAMENTO")) { Trans_SolicitudTC.EditarCampoPantalla="DEPARTAMENTO"; } Returnint = WallOperaciones_TarjetaPropia_SolicitudTC_Fast_EdicionUbigeo.execute(); Trans_SolicitudTC.PantallaUbigeo=0; Trans_SolicitudTC.EditarCampoPantalla=""; if (Returnint == 0) { Trans_SolicitudTC.CodigoRespuesta="0004";  Trans_SolicitudTC.DescripcionRespuesta="ING.DAT:DIRECCION";  } if (Returnint == 0) { DtgWallLog.trace ("Edicion Ubigeo: Return = " + Returnint); DtgWallLog.debug ("End Edicion Ubigeo");      return CMD_FIN_03; } else { DtgWallLog.trace ("Edicion Ubigeo: Return = " + Returnint); DtgWallLog.debug ("End Edicion Ubigeo");      return CMD_DATOS_DE_ENVÍO4; } }  // Edicion Ubigeo
    catch (Exception ReturnException) { 	DtgWallLog.trace ("Edicion Ubigeo: Return = " + Returnint); DtgWallLog.debug ("Exception in Edicion Ubigeo"); 	DtgJamLog.error ("Wall Error",ReturnException);	return CMD_DATOS_DE_ENVÍO4; }  }  // Edicion Ubigeo
}
