/*
 * Runs an optional-data screen as a state machine. Each step returns the next command code, and
 * executeWallVoid dispatches until a step returns -1. The start step clears the operator and
 * number in Trans_Transferencia, InfoOperacion5 draws the screen marking the chosen operator, and
 * Esperar_Tecla8 waits for a key. F2, F3, F6 or F7 pick an operator and redraw. ENTER or F8 run
 * Validar_Datos3, which either redraws with an error, journals the masked number before finishing,
 * or finishes at once. F4 backs out and other keys cancel. Exit codes are 2 from Ok1, 1 from
 * Retroceder6 and 0 from Cancel2. SeleccionOperador, Error and Pantalla carry state between steps.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Transferencia_TIN_DatosPersonales implements JamWall
{
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    Logger log = LogUser.getLogger();
    
    // Declaración de variables globales:
    String Pantalla = "";
    /**
     * Operator chosen on screen: -1 for none, or 0 to 3 set by F2, F3, F6, F7. Validar_Datos3 maps
     * 0 to 3 to TE, CL, NE, BI, and InfoOperacion5 lights the matching radio button. The value
     * survives redraws within one run.
     */
    int SeleccionOperador = -1;
    /**
     * Set by Validar_Datos3 when validation fails, so the next InfoOperacion5 draw leaves the
     * error icon and text visible. InfoOperacion5 then clears it, so the error shows for that one
     * draw.
     */
    boolean Error = false;
    
  /**
   * Step codes dispatched by executeWallVoid; a step returns -1 instead to end the loop.
   */
  protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_OK1 = 1;
    protected static final int CMD_CANCEL2 = 2;
    protected static final int CMD_VALIDAR_DATOS3 = 3;
    protected static final int CMD_IMP_CELUAR4 = 4;
    protected static final int CMD_INFOOPERACION5 = 5;
    protected static final int CMD_RETROCEDER6 = 6;
    protected static final int CMD_OP_CANCELADA_EXPULSA7 = 7;
    protected static final int CMD_ESPERAR_TECLA8 = 8;
    
    // Declaración de variables para los wall's:
    boolean Returnboolean;
    String ReturnString;
    /**
     * Exit code: 2 from Ok1, 1 from Retroceder6, 0 from Cancel2. It holds the int default 0 until
     * one of them runs.
     */
    int ReturnWall;
    
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Transferencia_TIN_DatosPersonales");
    
    /**
     * Constructor of the wall.
     */
    public WallOperaciones_TarjetaPropia_Transferencia_TIN_DatosPersonales() 
    {
	DtgWallLog.debug("Executing constructor.");
    }
    
    /**
     * Implements the wall in the appl init method.
     */
    public void executeApplInit()
    {
	// The exit code returned by execute is discarded here.
	execute();
    }
    
    /**
     * Calls the wall non visual version.
     *
     * @return Value indicating which exit path was taken.
     */
    public static int execute()
    {
	// Each call builds a new instance, so SeleccionOperador starts at -1 and Error at false on
	// every run.
	WallOperaciones_TarjetaPropia_Transferencia_TIN_DatosPersonales Wall = new WallOperaciones_TarjetaPropia_Transferencia_TIN_DatosPersonales();
	
	DtgWallLog.debug("Begin execute");
	
	Wall.executeWallVoid();
	
	DtgWallLog.debug("End execute");
	
	return (Wall.ReturnWall);
    }
    
    
    /**
     * Executes the wall as a method.
     *
     * @return The value indicating which exit path was taken.
     */
    public int executeWallVoid()
    {
	DtgWallLog.debug("Begin executeWallVoid");
	// Example run: 0, then 5 (draw), then 8. Key F3 sets operator 1, then 5 redraws with that
	// radio on and 8 waits again. ENTER leads to 3 (validate), then 4 (journal a valid number),
	// then 1, which returns -1 with exit code 2.
	int Command = CMD_BEGINBRICK0;
	do
	{
	    switch (Command)
	    {
	    case CMD_BEGINBRICK0:
		DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
		Command = BeginBrick0();
		break;
	    case CMD_OK1:
		DtgWallLog.trace("executeWallVoid: Before Call : Ok");
		Command = Ok1();
		break;
	    case CMD_CANCEL2:
		DtgWallLog.trace("executeWallVoid: Before Call : Cancel");
		Command = Cancel2();
		break;
	    case CMD_VALIDAR_DATOS3:
		DtgWallLog.trace("executeWallVoid: Before Call : Validar Datos");
		Command = Validar_Datos3();
		break;
	    case CMD_IMP_CELUAR4:
		DtgWallLog.trace("executeWallVoid: Before Call : Imp.Celuar");
		Command = Imp_Celuar4();
		break;
	    case CMD_INFOOPERACION5:
		DtgWallLog.trace("executeWallVoid: Before Call : InfoOperacion");
		Command = InfoOperacion5();
		break;
	    case CMD_RETROCEDER6:
		DtgWallLog.trace("executeWallVoid: Before Call : Retroceder");
		Command = Retroceder6();
		break;
	    case CMD_OP_CANCELADA_EXPULSA7:
		DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
		Command = Op_Cancelada_Expulsa7();
		break;
	    case CMD_ESPERAR_TECLA8:
		DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
		Command = Esperar_Tecla8();
		break;
	    default:
		break;
	    }
	} while (Command != -1);
	
	DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
	
	DtgWallLog.debug("End executeWallVoid");
	
	return (ReturnWall);
    }
    
    
    /*********************************************************************
     * Ripple: BeginBrick.
     *********************************************************************/
    protected int BeginBrick0()
    {
	// Always continues to drawing the screen.
	int OutRetorno = CMD_INFOOPERACION5;
	
	try
	{
	    DtgWallLog.debug("Begin BeginBrick");
	    log.debug("Begin");
	    
	    // Resets the operator and number held in Trans_Transferencia, so a value from an earlier
	    // run is not validated or journaled here.
	    Trans_Transferencia.operador = "";
	    Trans_Transferencia.numCelular = "";
	    
	    DtgWallLog.debug("End BeginBrick");
	}
	catch (Exception ReturnException)
	{
	    DtgWallLog.debug("Exception in BeginBrick");
	    DtgJamLog.error("Wall Error", ReturnException);
	}
	
	return (OutRetorno);
    }
    
    /*********************************************************************
     * Ripple: Ok.
     *********************************************************************/
    protected int Ok1()
    {
	int OutRetorno = -1;
	
	try
	{
	    DtgWallLog.debug("Begin Ok");
	    
	    // Reached from Validar_Datos3 directly, or after Imp_Celuar4 has journaled the number.
	    ReturnWall = 2;
	    
	    DtgWallLog.debug("End Ok");
	}
	catch (Exception ReturnException)
	{
	    DtgWallLog.debug("Exception in Ok");
	    DtgJamLog.error("Wall Error", ReturnException);
	}
	
	return (OutRetorno);
    }
    
    /*********************************************************************
     * Ripple: Cancel.
     *********************************************************************/
    protected int Cancel2()
    {
	int OutRetorno = -1;
	
	try
	{
	    DtgWallLog.debug("Begin Cancel");
	    
	    // Reached only from Op_Cancelada_Expulsa7.
	    ReturnWall = 0;
	    
	    DtgWallLog.debug("End Cancel");
	}
	catch (Exception ReturnException)
	{
	    DtgWallLog.debug("Exception in Cancel");
	    DtgJamLog.error("Wall Error", ReturnException);
	}
	
	return (OutRetorno);
    }
    
    /*********************************************************************
     * Ripple: Validar Datos.
     *********************************************************************/
    protected int Validar_Datos3()
    {
	// This default redraws the screen and is kept when validation fails, so the error is shown and
	// the choice can be corrected.
	int OutRetorno = CMD_INFOOPERACION5;
	
	try
	{
	    DtgWallLog.debug("Begin Validar Datos");
	    
	    this.Returnboolean = true;
	    // Validation runs only when a number is present or an operator was picked. With neither,
	    // Returnboolean stays true and the flow finishes through Ok1 without setting operador.
	    if (!Trans_Transferencia.numCelular.equals("") || SeleccionOperador != -1) {
		// The number is checked even when only an operator was chosen; with an empty number the
		// outcome rests on Util_Translator.ValidarTelefono.
		this.Returnboolean = Util_Translator.ValidarTelefono(Trans_Transferencia.numCelular);
		if(this.Returnboolean){
		    switch (SeleccionOperador) {
			case 0: Trans_Transferencia.operador = "TE";
			break;
			case 1: Trans_Transferencia.operador = "CL";
			break;
			case 2: Trans_Transferencia.operador = "NE";
			break;
			case 3: Trans_Transferencia.operador = "BI";
			break;
			// Reached when the number passes but SeleccionOperador is still -1, for example a
			// valid number with no operator key pressed.
			default :
			    Global.LineaAPantalla = JamStringTable.getText("Transferencia_Interbancaria_ErrorOperador", JamApplGlobal.Language);
			    Error = true;
			    Returnboolean = false;
			break;
		    }		    
		}else{
		    // An invalid number puts the localized error text in Global.LineaAPantalla and flags
		    // Error for the redraw.
		    Global.LineaAPantalla = JamStringTable.getText("Transferencia_Interbancaria_ErrorCelular", JamApplGlobal.Language);
		    Error = true;
		    Returnboolean = false;
		}
	    }
	    
	    // A valid entry with a number goes through Imp_Celuar4 to journal it first. A valid entry
	    // with no number goes straight to Ok1.
	    if (Returnboolean == true && !Trans_Transferencia.numCelular.equals("")) {
		OutRetorno = CMD_IMP_CELUAR4;	    
		DtgWallLog.trace("Validar Datos: Return = " + Returnboolean);
		DtgWallLog.debug("End Validar Datos");
		return(OutRetorno);
	    }
	    if (Returnboolean == true && Trans_Transferencia.numCelular.equals("")) {
		OutRetorno = CMD_OK1;
		DtgWallLog.trace("Validar Datos: Return = " + Returnboolean);
		DtgWallLog.debug("End Validar Datos");		
		return(OutRetorno);
	    }
	    
	    DtgWallLog.trace("Validar Datos: Return = " + Returnboolean);
	    DtgWallLog.debug("End Validar Datos");
	}
	catch (Exception ReturnException)
	{
	    DtgWallLog.trace("Validar Datos: Return = " + Returnboolean);
	    DtgWallLog.debug("Exception in Validar Datos");
	    DtgJamLog.error("Wall Error", ReturnException);
	}
	
	return (OutRetorno);
    }
    
    /*********************************************************************
     * Ripple: Imp.Celuar.
     *********************************************************************/
    protected int Imp_Celuar4()
    {
	// Always continues to Ok1, even if printing throws.
	int OutRetorno = CMD_OK1;
	
	try
	{
	    DtgWallLog.debug("Begin Imp.Celuar");
	    
	    // The number is masked by Global.enmascararCelular before it becomes the journal line
	    // printed under General_ConFecha.
	    Global.LineaADiario = "CELULAR: " + Global.enmascararCelular(Trans_Transferencia.numCelular);
	    
	    DtgWallLog.trace("Imp.Celuar: Parameter 1 = General_ConFecha");
	    WallManejo_Diario_Imprimir.execute("General_ConFecha");
	    
	    DtgWallLog.debug("End Imp.Celuar");
	}
	catch (Exception ReturnException)
	{
	    DtgWallLog.debug("Exception in Imp.Celuar");
	    DtgJamLog.error("Wall Error", ReturnException);
	}
	
	return (OutRetorno);
    }
    
    /*********************************************************************
     * Ripple: InfoOperacion.
     *********************************************************************/
    protected int InfoOperacion5()
    {
	int OutRetorno = CMD_ESPERAR_TECLA8;
	
	try
	{
	    DtgWallLog.debug("Begin InfoOperacion");
	    
	    Pantalla = "Cliente_Transferencia_TIN_DataOpcional";
	    
	    DtgWallLog.trace("InfoOperacion: Parameter 1 = " + Pantalla);
	    // The mask is loaded without display so the radio and error controls can be changed before
	    // show().
	    Returnboolean = Peripheral.Screen.maskWithoutShow(Pantalla);
	    
	    // Only the chosen operator's radio image is switched to the activated image; the others
	    // keep what the mask defines.
	    if(SeleccionOperador!=-1){
		if (SeleccionOperador == 0) {
		    log.debug("El cliente elije Movistar");
		    Peripheral.Screen.executeCommand("CheckMovistar", "SetImageName", "IC_I_RadioButon_Activado.png");
		}else if (SeleccionOperador == 1) {
		    log.debug("El cliente elije Claro");
		    Peripheral.Screen.executeCommand("CheckClaro", "SetImageName", "IC_I_RadioButon_Activado.png");
		}else if (SeleccionOperador == 2) {
		    log.debug("El cliente elije Entel");
		    Peripheral.Screen.executeCommand("CheckEntel", "SetImageName", "IC_I_RadioButon_Activado.png");
		}else if (SeleccionOperador == 3) {
		    log.debug("El cliente elije Bitel");
		    Peripheral.Screen.executeCommand("CheckBitel", "SetImageName", "IC_I_RadioButon_Activado.png");
		}
	    }
	    
	    // Error icon and text are hidden unless the last validation failed. In that case they stay
	    // visible for this draw, and Error is reset so a later redraw hides them.
	    if(!Error){
		Peripheral.Screen.executeCommand("IconoError", "Hide", null);
		Peripheral.Screen.executeCommand("TextoError", "Hide", null);
	    }else{
		Error = false;
	    }
	    
	    Peripheral.Screen.show();
	    
	    DtgWallLog.trace("InfoOperacion: Return = " + Returnboolean);
	    DtgWallLog.debug("End InfoOperacion");
	}
	catch (Exception ReturnException)
	{
	    DtgWallLog.trace("InfoOperacion: Return = " + Returnboolean);
	    DtgWallLog.debug("Exception in InfoOperacion");
	    DtgJamLog.error("Wall Error", ReturnException);
	}
	
	return (OutRetorno);
    }
    
    /*********************************************************************
     * Ripple: Retroceder.
     *********************************************************************/
    protected int Retroceder6()
    {
	// Reached only from F4 in Esperar_Tecla8; ends the loop with exit code 1.
	int OutRetorno = -1;
	
	try
	{
	    DtgWallLog.debug("Begin Retroceder");
	    
	    ReturnWall = 1;
	    
	    DtgWallLog.debug("End Retroceder");
	}
	catch (Exception ReturnException)
	{
	    DtgWallLog.debug("Exception in Retroceder");
	    DtgJamLog.error("Wall Error", ReturnException);
	}
	
	return (OutRetorno);
    }
    
    /*********************************************************************
     * Ripple: Op.Cancelada Expulsa.
     *********************************************************************/
    protected int Op_Cancelada_Expulsa7()
    {
	// Always continues to Cancel2, so every cancellation ends with exit code 0.
	int OutRetorno = CMD_CANCEL2;
	
	try
	{
	    DtgWallLog.debug("Begin Op.Cancelada Expulsa");
	    
	    DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Pantalla);
	    DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
	    DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
	    // After ESCAPE or TIMEOUT, Pantalla holds the cancelled-by-customer or timeout screen. For
	    // any other unrecognised key it is still the data screen name.
	    WallGeneral_OpCancelada_General.execute(Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario);
	    
	    DtgWallLog.debug("End Op.Cancelada Expulsa");
	}
	catch (Exception ReturnException)
	{
	    DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
	    DtgJamLog.error("Wall Error", ReturnException);
	}
	
	return (OutRetorno);
    }
    
    /*********************************************************************
     * Ripple: Esperar Tecla.
     *********************************************************************/
    protected int Esperar_Tecla8()
    {
	// This default sends ESCAPE, TIMEOUT, any unrecognised key and any exception while waiting to
	// cancellation.
	int OutRetorno = CMD_OP_CANCELADA_EXPULSA7;
	
	try
	{
	    DtgWallLog.debug("Begin Esperar Tecla");
	    
	    Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
	    ReturnString = Peripheral.Screen.waitAction();
	    log.debug("ReturnString: "+ReturnString);
	    
	    // Operator keys: F2 gives 0, F3 gives 1, F6 gives 2, F7 gives 3.
	    if (ReturnString.equals("F2"))
	    {
		this.SeleccionOperador = 0;
	    }
	    else if (ReturnString.equals("F3"))
	    {
		this.SeleccionOperador = 1;
	    }
	    else if (ReturnString.equals("F6"))
	    {
		this.SeleccionOperador = 2;
	    }
	    else if (ReturnString.equals("F7"))
	    {
		this.SeleccionOperador = 3;
	    }
	    
	    // Screen and diary text for the cancellation step are set before routing, since both keys
	    // fall to the default route.
	    if(ReturnString.equals("ESCAPE")){
		this.Pantalla = "Cliente_Cancelada_PorCliente";
		Global.LineaADiario = "INGRESO DE CELULAR CANCELADO POR CLIENTE";
	    }else if(ReturnString.equals("TIMEOUT")){
		this.Pantalla = "Cliente_Cancelada_TimeOut";
		Global.LineaADiario = "TIMEOUT EN INGRESO DE CELULAR";
	    }
	    
	    // An operator key redraws the screen so the new choice shows, without validating yet.
	    if (ReturnString.equals("F2") || ReturnString.equals("F3") || ReturnString.equals("F6") || ReturnString.equals("F7"))
	    {
		OutRetorno = CMD_INFOOPERACION5;
		DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
		DtgWallLog.debug("End Esperar Tecla");
		return(OutRetorno);
	    }
	    if (ReturnString.equals("ENTER") || ReturnString.equals("F8"))
	    {
		OutRetorno = CMD_VALIDAR_DATOS3;
		DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
		DtgWallLog.debug("End Esperar Tecla");
		return(OutRetorno);
	    }
	    if (ReturnString.equals("F4"))
	    {
		OutRetorno = CMD_RETROCEDER6;
		DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
		DtgWallLog.debug("End Esperar Tecla");
		return(OutRetorno);
	    }
	    
	    DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
	    DtgWallLog.debug("End Esperar Tecla");
	}
	catch (Exception ReturnException)
	{
	    DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
	    DtgWallLog.debug("Exception in Esperar Tecla");
	    DtgJamLog.error("Wall Error", ReturnException);
	}
	
	return (OutRetorno);
    }
}
