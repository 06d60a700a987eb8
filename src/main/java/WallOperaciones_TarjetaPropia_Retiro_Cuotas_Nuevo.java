/*
 * Runs the installment choice for a credit-card cash withdrawal as a state machine:
 * executeWallVoid keeps calling the step method picked by the current command code, and each step
 * returns the next code, or -1 to stop. A run first clears Trans_Retiro fields and checks the
 * enable flags and account type. It then asks the host for an HMAC and for installment conditions,
 * shows a conditions screen, and lets the customer choose with or without installments and then a
 * count. A valid count writes three journal lines before finishing. Steps share state through
 * instance fields and static Trans_Retiro and Global data, and ReturnWall carries the outcome.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Instance fields carry state between the steps of one run. cuotaSeleccionada is -1 for no choice,
 * 1, 2, 3, 5, 6 or 7 for the preset button of the same F-key, and 8 for a typed count. errorCuotas
 * is set by Correcto_20 and makes Numero_Cuotas18 draw the out-of-range warning. Mascara names the
 * screen to load and is also passed to the cancellation screen.
 */
public class WallOperaciones_TarjetaPropia_Retiro_Cuotas_Nuevo implements JamWall {	
	/**
	 * Every exception caught by a step method is logged here at error level; DtgWallLog below only
	 * traces step entry, exit and parameters.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger(); 
	  
	
	//Shared variables
	String Mascara = new String("");

	//Indica si hay o no hay cuotas disponibles
	boolean CuotasDisponibles = false;
	
	//Indicador de error en datos ingresados
	boolean errorCuotas = false;
	
	//IndicadorModalidad  seleccionada de retiro
	int ModalidadSeleccionada = 0;
	
	//Indicador cuotaSeleccionada seleccionada de retiro
	int cuotaSeleccionada = -1;
	
	//Indicador TipoSeleccionado seleccionado de retiro
	int TipoSeleccionado = -1;
	
	boolean CuotasDisp = false;
	boolean CampanaDisp = false;
	boolean EfectivoPlusDisp = false;

	
	/**
	 * Valor de retorno de execute(): cuotas elegidas
	 */
	public static final int RETURN_OK0 = 0;
	/**
	 * Valor de retorno de execute(): volver al menú anterior
	 */
	public static final int RETURN_MENU_ANTERIOR1 = 1;
	/**
	 * Valor de retorno de execute(): retroceder
	 */
	public static final int RETURN_RETROCEDER3 = 3;
	/**
	 * Valor de retorno de execute(): volver a los datos de la operación
	 */
	public static final int RETURN_MENU_OPERACION4 = 4;
	/**
	 * Step codes dispatched by executeWallVoid; each step method returns one of these or -1. The
	 * RETURN_ constants above describe ReturnWall values, not step codes.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_FIN1 = 1;
	protected static final int CMD_ENCENDIDO_CUOTAS_2 = 2;
	protected static final int CMD_RETROCEDER3 = 3;
	protected static final int CMD_IMPRIMIR_NUMERO4 = 4;
	protected static final int CMD_IMPRIMIR_TIPO5 = 5;
	protected static final int CMD_OP_CANCELADA6 = 6;
	protected static final int CMD_FIN_CANCEL7 = 7;
	protected static final int CMD_IMPRIMIR_MODALIDAD8 = 8;
	protected static final int CMD_IMPRIMIR_ERROR9 = 9;
	protected static final int CMD_SOLICITAR_BONIFICACION_CUOTAS10 = 10;
	protected static final int CMD_BONIFICACION_CUOTAS11 = 11;
	protected static final int CMD_ESPERAR_TECLA12 = 12;
	protected static final int CMD_SOLICITAR_CONDICIONES_CUOTAS13 = 13;
	protected static final int CMD_SOLICITAR_HMAC14 = 14;
	protected static final int CMD_CUOTASCONDICION15 = 15;
	protected static final int CMD_ESPERAR_TECLA16 = 16;
	protected static final int CMD_DISPONIBLECONDICION_17 = 17;
	protected static final int CMD_NUMERO_CUOTAS18 = 18;
	protected static final int CMD_ESPERAR_TECLA19 = 19;
	protected static final int CMD_CORRECTO_20 = 20;
	protected static final int CMD_SETCUOTAS21 = 21;
	protected static final int CMD_HABILITADO_CUOTAS_22 = 22;
	protected static final int CMD_VOLVER_A_DATOS23 = 23;

	//Return variables
	boolean Returnboolean; 
	/**
	 * Last key or action read by a wait step. setCuotas21 reads it to learn which F-key led there,
	 * so nothing may overwrite it between Esperar_Tecla19 and setCuotas21.
	 */
	String ReturnString;
	/**
	 * Outcome handed back by execute(): 0 from Fin1, 2 from Fin_cancel7, 3 from Retroceder3 and 4
	 * from volver_a_Datos23. If the loop ends through Esperar_Tecla12, the Java default 0 is left
	 * unless a step set it earlier.
	 */
	int ReturnWall;

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Retiro_Cuotas_Nuevo");
	
	public WallOperaciones_TarjetaPropia_Retiro_Cuotas_Nuevo()
	{
		DtgWallLog.debug("Executing constructor.");
	}
	
	/**
	 * Framework init entry; the result of execute() is discarded here.
	 */
	public void executeApplInit()
	{
		execute();
	}

	/**
	 * A fresh instance is built on every call, so instance fields start from their declared values
	 * (cuotaSeleccionada -1, errorCuotas false) on each run. State kept in the static
	 * Trans_Retiro, Global and Host_Recepcion classes is not reset by this.
	 */
	public static int execute()
	{
		WallOperaciones_TarjetaPropia_Retiro_Cuotas_Nuevo Wall = new WallOperaciones_TarjetaPropia_Retiro_Cuotas_Nuevo();
		
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	}
	
	/**
	 * The loop starts at BeginBrick0 and dispatches until a step returns -1. A code with no case
	 * leaves Command unchanged and the loop repeats it forever, so every step must return a listed
	 * code or -1.
	 */
	public int executeWallVoid()
	{
		int Command;

		DtgWallLog.debug("Begin executeWallVoid");
		
		Command = CMD_BEGINBRICK0;
		
		do
		{
			switch(Command)
			{	
			case CMD_BEGINBRICK0 : 
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;

			case CMD_FIN1 : 
				DtgWallLog.trace("executeWallVoid: Before Call : Fin");
				Command = Fin1();
				break;

			case CMD_ENCENDIDO_CUOTAS_2 : 
				DtgWallLog.trace("executeWallVoid: Before Call : Encendido cuotas?");
				Command = Encendido_cuotas_2();
				break;

			case CMD_RETROCEDER3 : 
				DtgWallLog.trace("executeWallVoid: Before Call : Retroceder");
				Command = Retroceder3();
				break;

			case CMD_IMPRIMIR_NUMERO4 : 
				DtgWallLog.trace("executeWallVoid: Before Call : Imprimir numero");
				Command = Imprimir_numero4();
				break;

			case CMD_IMPRIMIR_TIPO5 : 
				DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Tipo");
				Command = Imprimir_Tipo5();
				break;

			case CMD_OP_CANCELADA6 : 
				DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada");
				Command = Op_Cancelada6();
				break;

			case CMD_FIN_CANCEL7 : 
				DtgWallLog.trace("executeWallVoid: Before Call : Fin cancel");
				Command = Fin_cancel7();
				break;

			case CMD_IMPRIMIR_MODALIDAD8 : 
				DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Modalidad");
				Command = Imprimir_Modalidad8();
				break;

			case CMD_IMPRIMIR_ERROR9 : 
				DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Error");
				Command = Imprimir_Error9();
				break;

			case CMD_SOLICITAR_BONIFICACION_CUOTAS10 : 
				DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Bonificacion Cuotas");
				Command = Solicitar_Bonificacion_Cuotas10();
				break;

			case CMD_BONIFICACION_CUOTAS11 : 
				DtgWallLog.trace("executeWallVoid: Before Call : Bonificacion Cuotas");
				Command = Bonificacion_Cuotas11();
				break;

			case CMD_ESPERAR_TECLA12 : 
				DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
				Command = Esperar_Tecla12();
				break;

			case CMD_SOLICITAR_CONDICIONES_CUOTAS13 : 
				DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Condiciones Cuotas");
				Command = Solicitar_Condiciones_Cuotas13();
				break;

			case CMD_SOLICITAR_HMAC14 : 
				DtgWallLog.trace("executeWallVoid: Before Call : Solicitar HMAC");
				Command = Solicitar_HMAC14();
				break;

			case CMD_CUOTASCONDICION15 : 
				DtgWallLog.trace("executeWallVoid: Before Call : CuotasCondicion");
				Command = CuotasCondicion15();
				break;

			case CMD_ESPERAR_TECLA16 : 
				DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
				Command = Esperar_Tecla16();
				break;

			case CMD_DISPONIBLECONDICION_17 : 
				DtgWallLog.trace("executeWallVoid: Before Call : DisponibleCondicion?");
				Command = DisponibleCondicion_17();
				break;

			case CMD_NUMERO_CUOTAS18 : 
				DtgWallLog.trace("executeWallVoid: Before Call : Numero Cuotas");
				Command = Numero_Cuotas18();
				break;

			case CMD_ESPERAR_TECLA19 : 
				DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
				Command = Esperar_Tecla19();
				break;

			case CMD_CORRECTO_20 : 
				DtgWallLog.trace("executeWallVoid: Before Call : Correcto?");
				Command = Correcto_20();
				break;

			case CMD_SETCUOTAS21 : 
				DtgWallLog.trace("executeWallVoid: Before Call : setCuotas");
				Command = setCuotas21();
				break;

			case CMD_HABILITADO_CUOTAS_22 : 
				DtgWallLog.trace("executeWallVoid: Before Call : Habilitado cuotas?");
				Command = Habilitado_cuotas_22();
				break;

			case CMD_VOLVER_A_DATOS23 : 
				DtgWallLog.trace("executeWallVoid: Before Call : volver a Datos");
				Command = volver_a_Datos23();
				break;

			}
		} while (Command != -1);

		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		
		return ReturnWall;
	}

	/**
	 * Clears the count and the limits before Trans_Retiro.inicializarRetiroCuotas runs. It always
	 * moves on to the enable check, even after an exception.
	 */
	protected int BeginBrick0()
	{
		try
		{
			DtgWallLog.debug("Begin BeginBrick");
			
			log.debug("Init wall");
			// Esperar_Tecla19 and Correcto_20 call Integer.parseInt on NumCuotas, which throws on
			// an empty string. By the time those steps read it, NumCuotas must therefore hold a
			// numeric string, or their catch blocks take the fallback route.
			Trans_Retiro.NumCuotas = "";

			// These are filled from the host limits only when the customer picks installments in
			// Esperar_Tecla16, and Correcto_20 parses them as the inclusive range.
			Trans_Retiro.MaxCuotas = "";
			Trans_Retiro.MinCuotas = "";
			
			//Inicializar datos
			Trans_Retiro.inicializarRetiroCuotas();

			DtgWallLog.debug("End BeginBrick");
			
			return CMD_HABILITADO_CUOTAS_22;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in BeginBrick");		
			DtgJamLog.error("Wall Error",ReturnException);   	
			
			return CMD_HABILITADO_CUOTAS_22;
		}
	}
	
	/**
	 * Normal end with ReturnWall 0. It is reached after the journal lines, when the customer
	 * chooses no installments, or when Habilitado_cuotas_22 finds installments not enabled.
	 */
	protected int Fin1()
	{
		try
		{
			DtgWallLog.debug("Begin Fin");
			
			log.debug("Fin wall: 0");
			ReturnWall = 0;
			

			DtgWallLog.debug("End Fin");			
			
			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin");		
			DtgJamLog.error("Wall Error",ReturnException);   	
			
			return -1;
		}
	}
	
	/**
	 * Second gate: besides the checks in Habilitado_cuotas_22, it also requires
	 * HabilitarServiciosRetiroCuotas to be "1". Failing it does not end the run. The error step
	 * still leads to the conditions screen, which offers installments only if host limits and an
	 * HMAC code are already present.
	 */
	protected int Encendido_cuotas_2()
	{
		try
		{
			DtgWallLog.debug("Begin Encendido cuotas?");
			
			Returnboolean = false;
			
			// Example: HabilitarRetiroCuotas "1", HabilitarServiciosRetiroCuotas "1" and a credit
			// origin account lead to the HMAC request; the same account with the services flag "0"
			// leads to Imprimir_Error9.
			if(Global.HabilitarRetiroCuotas.equals("1")&&Global.HabilitarServiciosRetiroCuotas.equals("1") && Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_CREDITO)){
				Returnboolean = true;
			}
			
			if(Returnboolean)
			{			
				DtgWallLog.trace("Encendido cuotas?: Return = " + Returnboolean);
				DtgWallLog.debug("End Encendido cuotas?");
				
				return CMD_SOLICITAR_HMAC14;
			}
			else		
			{	
				DtgWallLog.trace("Encendido cuotas?: Return = " + Returnboolean);
				DtgWallLog.debug("End Encendido cuotas?");
				
				return CMD_IMPRIMIR_ERROR9;
			}
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Encendido cuotas?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Encendido cuotas?");		
			DtgJamLog.error("Wall Error",ReturnException);   	
			
			return CMD_IMPRIMIR_ERROR9;
		}
	}
	/**
	 * F4 on the conditions screen ends the run here with ReturnWall 3, matching
	 * RETURN_RETROCEDER3.
	 */
	protected int Retroceder3()
	{
		try
		{
			DtgWallLog.debug("Begin Retroceder");
			
			log.debug("Fin wall:3");
			ReturnWall = 3;
	

			DtgWallLog.debug("End Retroceder");			
			
			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Retroceder");		
			DtgJamLog.error("Wall Error",ReturnException);   	
			
			return -1;
		}
	}
	
	
	/**
	 * Last of the three journal lines. It also sets Trans_Retiro.RetiroCuotas true, as the F1
	 * choice already did, before the normal end.
	 */
	protected int Imprimir_numero4()
	{
		try
		{
			DtgWallLog.debug("Begin Imprimir numero");
			
			// NumCuotas here is the value Correcto_20 accepted, for example "12" after the F3
			// button, giving the line "CUOTAS: 12".
			Global.LineaADiario = "CUOTAS: " + Trans_Retiro.NumCuotas;			
			DtgWallLog.trace("Imprimir numero: Parameter 1 = " + "General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			
			Trans_Retiro.RetiroCuotas = true;			
			
			DtgWallLog.debug("End Imprimir numero");

			return CMD_FIN1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Imprimir numero");		
			DtgJamLog.error("Wall Error",ReturnException);   	
			
			return CMD_FIN1;
		}
	}
	
	
	/**
	 * NombreOperacion was set in Esperar_Tecla16; on this path it holds "RETIRO DE EFECTIVO
	 * CUOTAS".
	 */
	protected int Imprimir_Tipo5()
	{
		try
		{
			DtgWallLog.debug("Begin Imprimir Tipo");
			
			Global.LineaADiario = "TIPO RETIRO: "+Trans_Retiro.NombreOperacion.toUpperCase();
			DtgWallLog.trace("Imprimir Tipo: Parameter 1 = " + "General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");

			DtgWallLog.debug("End Imprimir Tipo");
			
			return CMD_IMPRIMIR_NUMERO4;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Imprimir Tipo");		
			DtgJamLog.error("Wall Error",ReturnException);   	
			
			return CMD_IMPRIMIR_NUMERO4;
		}
	}
	
	
	/**
	 * Shows the cancellation screen using whatever Mascara, timeout and journal text the step
	 * before it left. ESCAPE and TIMEOUT set a customer-cancel or timeout screen; any other key
	 * reaching here keeps the screen name that was set last. The journal line is emptied
	 * afterwards.
	 */
	protected int Op_Cancelada6()
	{
		try
		{
			DtgWallLog.debug("Begin Op.Cancelada");
			
			DtgWallLog.trace("Op.Cancelada: Parameter 1 = " + Mascara);
			
			DtgWallLog.trace("Op.Cancelada: Parameter 2 = " + TimeOuts.PantallaInfo);
			
			DtgWallLog.trace("Op.Cancelada: Parameter 3 = " + Global.LineaADiario);
			WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
			
			Global.LineaADiario = "";

			DtgWallLog.debug("End Op.Cancelada");

			return CMD_FIN_CANCEL7;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Op.Cancelada");		
			DtgJamLog.error("Wall Error",ReturnException);   	
			
			return CMD_FIN_CANCEL7;
		}
	}
	
	
	/**
	 * Cancellation end with ReturnWall 2; it is reached only through Op_Cancelada6.
	 */
	protected int Fin_cancel7()
	{
		try
		{
			DtgWallLog.debug("Begin Fin cancel");
			
			log.debug("Fin wall: 2");
			ReturnWall = 2;
			

			DtgWallLog.debug("End Fin cancel");			
			
			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin cancel");		
			DtgJamLog.error("Wall Error",ReturnException);   	
			
			return -1;
		}
	}
	
	
	/**
	 * Starts the journal chain Modalidad, Tipo, numero. Each link sets Global.LineaADiario and
	 * calls the journal routine with the "General_ConFecha" format, and the chain ends in Fin1.
	 * Each link moves on even if printing throws.
	 */
	protected int Imprimir_Modalidad8()
	{
		try
		{
			DtgWallLog.debug("Begin Imprimir Modalidad");
			
			
			Global.LineaADiario = "RETIRO A CUOTAS";
			DtgWallLog.trace("Imprimir Modalidad: Parameter 1 = " + "General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");

			DtgWallLog.debug("End Imprimir Modalidad");
			
			return CMD_IMPRIMIR_TIPO5;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Imprimir Modalidad");		
			DtgJamLog.error("Wall Error",ReturnException);   	
			
			return CMD_IMPRIMIR_TIPO5;
		}
	}
	
	
	/**
	 * Reached when a gate check or a host request fails. It writes whatever Global.LineaADiario
	 * holds, such as the action-code literal left by a failed HMAC request. It then still goes to
	 * the conditions screen, where F5 (withdrawal without installments) remains available.
	 */
	protected int Imprimir_Error9()
	{
		try
		{
			DtgWallLog.debug("Begin Imprimir Error");
			
			DtgWallLog.trace("Imprimir Error: Parameter 1 = " + "General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");

			DtgWallLog.debug("End Imprimir Error");
			
			return CMD_CUOTASCONDICION15;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Imprimir Error");		
			DtgJamLog.error("Wall Error",ReturnException);   	
			
			return CMD_CUOTASCONDICION15;
		}
	}
	
	
	/**
	 * Asks the host for installment bonus data and stores the outcome in CuotasDisponibles. On
	 * failure the action code supplies the screen text, Mascara and journal line. Either way it
	 * continues to the bonus screen.
	 */
	protected int Solicitar_Bonificacion_Cuotas10()
	{
		try
		{
			DtgWallLog.debug("Begin Solicitar Bonificacion Cuotas");
			
			Host_Envio.setDatosConsultaBonificacionCuotas();
			
			DtgWallLog.trace("Solicitar Bonificacion Cuotas: Parameter 1 = " + true);
			
			DtgWallLog.trace("Solicitar Bonificacion Cuotas: Parameter 2 = " + null);
			
			DtgWallLog.trace("Solicitar Bonificacion Cuotas: Parameter 3 = " + TimeOuts.RecepcionGeneral);
			Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);

			
			if (Returnboolean)
				Global.prepararComision();
			else
			{
				// Looks up the reply's action code (ISO 8583 field 39) to get the screen literal,
				// screen name and journal literal that the error and cancellation steps use.
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
				Mascara = Global.FCodigosAccion.PantallaPropia; 
				Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
			}
			
			CuotasDisponibles = Returnboolean;
			
			JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal", null, false); 

			DtgWallLog.trace("Solicitar Bonificacion Cuotas: Return = " + Returnboolean);
			DtgWallLog.debug("End Solicitar Bonificacion Cuotas");
			
			return CMD_BONIFICACION_CUOTAS11;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Solicitar Bonificacion Cuotas: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Solicitar Bonificacion Cuotas");		
			DtgJamLog.error("Wall Error",ReturnException);   	
	
			
			return CMD_BONIFICACION_CUOTAS11;
		}
	}
	
	
	/**
	 * Loads the bonus screen, records the load result in Returnboolean, then shows it.
	 * Menus.inicializar is called before each screen load in this file.
	 */
	protected int Bonificacion_Cuotas11()
	{
		try
		{
			DtgWallLog.debug("Begin Bonificacion Cuotas");
			
			Mascara = "Cliente_Retiro_Cuotas_Bonificacion";
			
			log.debug("Pantalla: " + Mascara);
			
			Menus.inicializar();
			
			DtgWallLog.trace("Bonificacion Cuotas: Parameter 1 = " + Mascara);
			Returnboolean = Peripheral.Screen.maskWithoutShow(Mascara);
			
			Peripheral.Screen.show();
			
 

			DtgWallLog.trace("Bonificacion Cuotas: Return = " + Returnboolean);
			DtgWallLog.debug("End Bonificacion Cuotas");
			
			return CMD_ESPERAR_TECLA12;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Bonificacion Cuotas: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Bonificacion Cuotas");		
			DtgJamLog.error("Wall Error",ReturnException);   	
			
			return CMD_ESPERAR_TECLA12;
		}
	}
	
	
	/**
	 * Waits for a key on the bonus screen and always ends the run with -1, leaving ReturnWall
	 * unchanged. F8 is only logged; ESCAPE and TIMEOUT set the cancel screen and journal text, and
	 * the run ends with them set.
	 */
	protected int Esperar_Tecla12()
	{
		try
		{
			DtgWallLog.debug("Begin Esperar Tecla");
			
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.waitAction();
			log.debug("ReturnString: " + ReturnString);
			
			if (ReturnString.equals("F8"))
			{			
				log.debug("El cliente elije continuar");
				
			}
			
			if (ReturnString.equals("ESCAPE"))
			{		
				Mascara = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "OPERACION CANCELADA POR CLIENTE";
				Returnboolean = false;
			}
			if (ReturnString.equals("TIMEOUT"))
			{		
				Mascara = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT EN SELECCION DE CUOTAS";
				Returnboolean = false;
			}

			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("End Esperar Tecla");
			
			return -1;
			
			
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla");		
			DtgJamLog.error("Wall Error",ReturnException);   	
			
			return -1;
		}
	}
	
	
	/**
	 * Requests the card's installment conditions. Success goes to DisponibleCondicion_17. Action
	 * code "0703" takes its own path: it may print an exceeded-limit line, then ends the run with
	 * ReturnWall 4. Any other failure maps the action code into screen and journal text and goes
	 * to the error step.
	 */
	protected int Solicitar_Condiciones_Cuotas13()
	{
		try
		{
			DtgWallLog.debug("Begin Solicitar Condiciones Cuotas");
			
			Host_Envio.setDatosConsultaConditionsCuotas();
			
			DtgWallLog.trace("Solicitar Condiciones Cuotas: Parameter 1 = " + true);
			
			DtgWallLog.trace("Solicitar Condiciones Cuotas: Parameter 2 = " + null);
			
			DtgWallLog.trace("Solicitar Condiciones Cuotas: Parameter 3 = " + TimeOuts.RecepcionGeneral);
			Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);

			if (Returnboolean)
			{
				Global.prepararComision();
			}
			else
			{
				if(ISO8583_Transacciones.B39_ActionCode.equals("0703"))
				{
					// comprobarCondiciones sets RecibidosLimites; the exceeded-limit journal line
					// is printed only when it is true.
					Trans_Retiro.comprobarCondiciones();
					if(Trans_Retiro.RecibidosLimites){
						// The printed amount depends on the flag. With HabilitarNuevoFlujoCuotas
						// "0" it formats LimiteDisponible with JamValidatorANumber; with any other
						// value it formats LimiteFranja with JamValidatorFNumber. Both use the
						// pattern "99,990.00".
						if (Global.HabilitarNuevoFlujoCuotas.equals("0"))
							Global.LineaADiario = "SUPERADO LIMITE: " + Trans_Retiro.SignoMoneda + " "+ (new JamValidatorANumber().getString(Trans_Retiro.LimiteDisponible, "99,990.00"));				
						else
							Global.LineaADiario = "SUPERADO LIMITE: " + Trans_Retiro.SignoMoneda + " "+ (new JamValidatorFNumber().getString(Trans_Retiro.LimiteFranja, "99,990.00"));				
								
						WallManejo_Diario_Imprimir.execute("General_ConFecha");
					}
				}
				else
				{
					Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
					Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
					Mascara = Global.FCodigosAccion.PantallaPropia; 
					Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
				}
			}
			
			JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal", null, false); 

			if (Returnboolean)
			{
				DtgWallLog.trace("Solicitar Condiciones Cuotas: Return = " + Returnboolean);
				DtgWallLog.debug("End Solicitar Condiciones Cuotas");
				
				return CMD_DISPONIBLECONDICION_17;
			}
			else	
			{
				// In this else branch !Returnboolean is always true, so the route depends only on
				// whether the action code is "0703".
				if (!Returnboolean && ISO8583_Transacciones.B39_ActionCode.equals("0703"))
				{
					DtgWallLog.trace("Solicitar Condiciones Cuotas: Return = " + Returnboolean);
					DtgWallLog.debug("End Solicitar Condiciones Cuotas");
					
					return CMD_VOLVER_A_DATOS23;
				}
				else
				{
					DtgWallLog.trace("Solicitar Condiciones Cuotas: Return = " + Returnboolean);
					DtgWallLog.debug("End Solicitar Condiciones Cuotas");
					
					return CMD_IMPRIMIR_ERROR9;
				}
			}
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Solicitar Condiciones Cuotas: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Solicitar Condiciones Cuotas");		
			DtgJamLog.error("Wall Error",ReturnException);   	

			return CMD_IMPRIMIR_ERROR9;
		}
	}
	
	
	/**
	 * First host exchange. On success it goes on to the conditions request; on failure it maps the
	 * action code into screen and journal text and goes to the error step. CuotasCondicion15 later
	 * offers installments only if Trans_HMAC.CodHMAC is non-null.
	 */
	protected int Solicitar_HMAC14()
	{
		try
		{
			DtgWallLog.debug("Begin Solicitar HMAC");
			
			Host_Envio.setDatosHMACTipoCambio();
			
			DtgWallLog.trace("Solicitar HMAC: Parameter 1 = " + true);
			
			DtgWallLog.trace("Solicitar HMAC: Parameter 2 = " + null);
			
			DtgWallLog.trace("Solicitar HMAC: Parameter 3 = " + TimeOuts.RecepcionGeneral);
			Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
			log.debug("Envio mensaje retorna en HMAC: "+Returnboolean);
			
			if (Returnboolean)
			{
				Global.prepararComision();
			}
			else
			{
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
				Mascara = Global.FCodigosAccion.PantallaPropia; 
				Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
			}
			
			log.debug("End en HMAC: "+Returnboolean);
			
			JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorBalance", null, false);  
			
			if (Returnboolean)
			{
				DtgWallLog.trace("Solicitar HMAC: Return = " + Returnboolean);
				DtgWallLog.debug("End Solicitar HMAC");
				
				return CMD_SOLICITAR_CONDICIONES_CUOTAS13;
			}
			else
			{
				DtgWallLog.trace("Solicitar HMAC: Return = " + Returnboolean);
				DtgWallLog.debug("End Solicitar HMAC");
				
				return CMD_IMPRIMIR_ERROR9;
			}
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Solicitar HMAC: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Solicitar HMAC");		
			DtgJamLog.error("Wall Error",ReturnException);   	
			
			return CMD_IMPRIMIR_ERROR9;
		}
	}
	
	
	/**
	 * Builds the with/without installments screen. It first hides the status texts. When limits or
	 * the HMAC code are missing, it greys out and disables F1 and shows a warning with an error
	 * notice. Otherwise it fills in the minimum-amount text and the count-range text. Whatever
	 * happens, it continues to Esperar_Tecla16, even after an exception.
	 */
	protected int CuotasCondicion15()
	{
		try
		{
			DtgWallLog.debug("Begin CuotasCondicion");
			
			Mascara = "Cliente_Retiro_Cuotas_Condiciones";
			log.debug("Pantalla: " + Mascara);
			
			Menus.inicializar();
			
			DtgWallLog.trace("CuotasCondicion: Parameter 1 = " + Mascara);
			Returnboolean = Peripheral.Screen.maskWithoutShow(Mascara);
			
			// The count screen is entered next with no range warning pending.
			errorCuotas = false; 
			
			//Validar si existen los limites recibidos y el HMAC
			CuotasDisponibles = (Host_Recepcion.limitesRecibidos != null && Trans_HMAC.CodHMAC != null); 
			
			log.debug("Se han recibido los limetes del cliente?: " + CuotasDisponibles);
			
			Peripheral.Screen.executeCommand("textoErrorSistema", "Hide", null);
			Peripheral.Screen.executeCommand("textoOtrosCanales", "Hide", null);
			Peripheral.Screen.executeCommand("IconoAdvertencia", "Hide", null);
			
			Peripheral.Screen.executeCommand("textoEfectivoCuotasCondicion", "Hide", null);
			Peripheral.Screen.executeCommand("textoEfectivoCuotasCondicionRango", "Hide", null);
			
			if (!CuotasDisponibles)
			{
				Peripheral.Screen.executeCommand("BotonConCuotas", "SetImageName", "BT_FuncionPlomo.png");
				Peripheral.Screen.executeCommand("TextoConCuotas","SetForeground",Menus.COLOR_OCULTAR_TACTIL);
				Menus.deshabilitarTecla("F1");
				
				Peripheral.Screen.executeCommand("IconoAdvertencia", "Show", null);
				
				Peripheral.Screen.executeCommand("textoEfectivoCuotasCondicion", "Hide", null);
				Peripheral.Screen.executeCommand("textoEfectivoCuotasCondicionRango", "Hide", null);
				
				log.debug("No hay cuotas");
				
				Peripheral.Screen.executeCommand("textoErrorSistema", "Show", null);  
				Peripheral.Screen.executeCommand("textoOtrosCanales", "Hide", null);
				
				// The system-error text is already shown by the lines just above; this block shows
				// it again for a non-"0000" action code or a services flag other than "1".
				if (!ISO8583_Transacciones.B39_ActionCode.equals("0000") || !Global.HabilitarServiciosRetiroCuotas.equals("1"))
				{
					log.debug("No hay cuotas debido a un error al consumir el servicio LimitCard");
					Peripheral.Screen.executeCommand("textoErrorSistema", "Show", null);  
					Peripheral.Screen.executeCommand("textoOtrosCanales", "Hide", null);	
				}
				//Mensaje cuando la tarjeta no esta permitida para cuotas en canal ATM
				if(ISO8583_Transacciones.B39_ActionCode.equals("0488") &&  Global.HabilitarAvisoOtrosCanales.equals("1")){
					log.debug("Tarjeta no permitida para cuotas en canal ATM");
					Peripheral.Screen.executeCommand("textoOtrosCanales", "Show", null);  
					Peripheral.Screen.executeCommand("textoErrorSistema", "Hide", null);	
				}
				
			} 
			else
			{
				String simboloMoneda = "";
				// Host currency code "604" selects "S/" and any other value selects "US$". With
				// "S/" the minimum shown is Trans_Retiro.ImporteMinimo; with "US$" it is the fixed
				// text "20".
				simboloMoneda = (Host_Recepcion.limitesRecibidos.getMonedaMinima().equals("604"))?"S/":"US$";
				
				String RetirosDesde = "Retiros desde ";
				if(simboloMoneda.equals("S/"))
					RetirosDesde = RetirosDesde.concat(simboloMoneda).concat(" ").concat(Trans_Retiro.ImporteMinimo+"");
				else
					RetirosDesde = RetirosDesde.concat(simboloMoneda).concat(" ").concat("20");
				
				// Example: host minimum 2 and maximum 36 give "Elige cuotas de 2 a 36".
				String ElijeCuotasDe = "Elige cuotas de ".concat(""+Host_Recepcion.limitesRecibidos.getCuotaMinima()).concat(" a ").concat(""+Host_Recepcion.limitesRecibidos.getCuotaMaxima());
				
				Peripheral.Screen.executeCommand("textoEfectivoCuotasCondicion", "SetText", RetirosDesde);				
				Peripheral.Screen.executeCommand("textoEfectivoCuotasCondicionRango", "SetText", ElijeCuotasDe);
				
				Peripheral.Screen.executeCommand("textoEfectivoCuotasCondicion", "Show", null);
				Peripheral.Screen.executeCommand("textoEfectivoCuotasCondicionRango", "Show", null);

				Peripheral.Screen.executeCommand("textoErrorSistema", "Hide", null);
				Peripheral.Screen.executeCommand("textoOtrosCanales", "Hide", null);	
				Peripheral.Screen.executeCommand("IconoAdvertencia", "Hide", null);
			}
			
			// This second text takes its currency from Trans_Retiro.SignoMoneda, not from the host
			// limits, and is written to a different element, RetiroDesde.
			String Retiro = "";
			
			if (Trans_Retiro.SignoMoneda.equals("S/")){
				Retiro = "Retiros desde " + Trans_Retiro.SignoMoneda+" "+ Trans_Retiro.ImporteMinimo;
			}else{
				Retiro = "Retiros desde " + Trans_Retiro.SignoMoneda+" "+ "20";							
			}
				
			
			Peripheral.Screen.executeCommand("RetiroDesde", "SetText", Retiro);   
			
			// Disables the keys gathered in Menus.Teclas; the call is skipped when that string is
			// empty.
			if (!Menus.Teclas.equals(""))
				Peripheral.Screen.disableKeys(Menus.Teclas);  
			
			Peripheral.Screen.show();
			
			DtgWallLog.trace("CuotasCondicion: Return = " + Returnboolean);
			DtgWallLog.debug("End CuotasCondicion");
			
			return CMD_ESPERAR_TECLA16;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("CuotasCondicion: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in CuotasCondicion");		
			DtgJamLog.error("Wall Error",ReturnException);   	
			
			return CMD_ESPERAR_TECLA16;
		}
	}
	
	
	/**
	 * Handles the choice on the conditions screen. F1 picks installments, copies the host count
	 * limits into Trans_Retiro and opens the count screen. F5 picks no installments and ends
	 * normally, and F4 goes back with ReturnWall 3. ESCAPE, TIMEOUT and any other key go to
	 * cancellation.
	 */
	protected int Esperar_Tecla16()
	{
		try
		{
			DtgWallLog.debug("Begin Esperar Tecla");
			
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.waitAction();
			log.debug("ReturnString: " + ReturnString);
			if (ReturnString.equals("F1") )
			{					
				ModalidadSeleccionada = 0;
				log.debug("El cliente elije Retiro a cuotas");	
				Global.LineaADiario = "EL CLIENTE ELIGE CUOTAS";				
				
				// Reads the host limits directly; if they are null the call throws and the catch
				// sends the run to cancellation.
				Trans_Retiro.MaxCuotas = "" + Host_Recepcion.limitesRecibidos.getCuotaMaxima();
				Trans_Retiro.MinCuotas = "" + Host_Recepcion.limitesRecibidos.getCuotaMinima();
				
				Trans_Retiro.NombreOperacion = "RETIRO DE EFECTIVO CUOTAS";				
				Trans_Retiro.CodigoTipoCuotas = "39";
				Trans_Retiro.RetiroCuotas = true;
				Trans_Retiro.initCabeceraPantallas("Cuotas");
				log.debug("CodigoTipoCuotas1: "+Trans_Retiro.CodigoTipoCuotas);
			}
			if (ReturnString.equals("F5"))
			{			
				log.debug("El cliente elije Retiro sin cuotas");	
				Global.LineaADiario = "EL CLIENTE ELIGE SIN CUOTAS";				
				ModalidadSeleccionada = 1;
				TipoSeleccionado = -1;
				
				Trans_Retiro.MaxCuotas = "";
				Trans_Retiro.MinCuotas = "";				
				Trans_Retiro.RetiroCuotas = false;
				Trans_Retiro.RetiroSinCuotasTC = true;
				Trans_Retiro.NombreOperacion = "RETIRO DE EFECTIVO SIN CUOTAS";				
				Trans_Retiro.initCabeceraPantallas("Sin Cuotas");
			}
			if (ReturnString.equals("ESCAPE"))
			{		
				Mascara = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "OPERACION CANCELADA POR CLIENTE";
				Returnboolean = false;
			}
			if (ReturnString.equals("TIMEOUT"))
			{		
				Mascara = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT EN SELECCION DE CUOTAS";  
				Returnboolean = false;
			}
			

			if (ReturnString.equals("F1"))
			{
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");

				// cuotaSeleccionada is -1 on arrival here, because F4 resets it before returning
				// to the conditions screen, so the count screen starts with Continue disabled.
				return CMD_NUMERO_CUOTAS18;
			}			
			else if (ReturnString.equals("F5"))
			{
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");

				return CMD_FIN1;		
			}	
			else if (ReturnString.equals("F4"))
			{
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");

				return CMD_RETROCEDER3;
			}
			else 
			{
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");

				return CMD_OP_CANCELADA6;
			}
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla");		
			DtgJamLog.error("Wall Error",ReturnException);   	
			
			return CMD_OP_CANCELADA6;
		}
	}
	
	
	/**
	 * Checks only that limits came back, not the HMAC code. It sets texts on the current screen,
	 * then always continues to CuotasCondicion15, which loads its own mask and, when installments
	 * are available, sets both texts again.
	 */
	protected int DisponibleCondicion_17()
	{
		try
		{
			DtgWallLog.debug("Begin DisponibleCondicion?");
			
			Returnboolean = Host_Recepcion.limitesRecibidos != null;
			log.debug("Se han recibido los limetes del cliente?: " + Returnboolean);
			
			CuotasDisponibles = Returnboolean;
			
			if (!Returnboolean)
			{
				Global.LineaADiario = "NINGUN RETIRO A CUOTAS DISPONIBLE";
				Global.LineaAPantalla = JamStringTable.getText(
						"RetiroCuotas_NoDisponible",
						JamApplGlobal.Language);
				Mascara = "Cliente_MensajeOpciones";
			} else {
				
				log.debug("Hay cuotas?: " + CuotasDisponibles);
				String textoCuotasCondicion = "Retiros desde ".concat(""+Host_Recepcion.limitesRecibidos.getMonedaMinima()).concat(" ").concat(""+Host_Recepcion.limitesRecibidos.getLimiteMinimo());
				String textoCuotasCondicionRango = "Elige cuotas de ".concat(""+Host_Recepcion.limitesRecibidos.getCuotaMinima()).concat(" a ").concat(""+Host_Recepcion.limitesRecibidos.getCuotaMaxima());
				Peripheral.Screen.executeCommand("textoEfectivoCuotasCondicion", "SetText", textoCuotasCondicion);				
				Peripheral.Screen.executeCommand("textoEfectivoCuotasCondicionRango", "SetText", textoCuotasCondicionRango);				

			}

			DtgWallLog.trace("DisponibleCondicion?: Return = " + Returnboolean);
			DtgWallLog.debug("End DisponibleCondicion?");
			

			return CMD_CUOTASCONDICION15;
			
			
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("DisponibleCondicion?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in DisponibleCondicion?");		
			DtgJamLog.error("Wall Error",ReturnException);   	
			return CMD_CUOTASCONDICION15;
		}
		
	}
	
	
	/**
	 * Redraws the count screen from the current state. errorCuotas switches between the range hint
	 * and the error look. cuotaSeleccionada decides whether a preset button is highlighted or
	 * Continue (F8) is greyed and disabled. Esperar_Tecla19 sends digit, CLEAR and preset keys
	 * back here, so this runs after every edit.
	 */
	protected int Numero_Cuotas18()
	{
		try
		{
			DtgWallLog.debug("Begin Numero Cuotas");
			
			Mascara = "Cliente_Retiro_Cuotas_NumCuotas_Nuevo";
			
			log.debug("Pantalla: " + Mascara);
			
			Menus.inicializar();
			
			DtgWallLog.trace("Numero Cuotas: Parameter 1 = " + Mascara);
			Returnboolean = Peripheral.Screen.maskWithoutShow(Mascara);				
			
			// Header line: a string-table notice followed by the currency sign and the requested
			// amount.
			String textoOperacion = JamStringTable.getText(
					"Numero_Cuotas_Aviso",
					JamApplGlobal.Language) + " " + Trans_Retiro.SignoMoneda + " " +Trans_Retiro.Importe;
			
			String simboloMoneda = "";
			simboloMoneda = (Host_Recepcion.limitesRecibidos.getMonedaMinima().equals("604"))?"S/":"US$";	
			
			String textoCuotaMaxima = "Máximo: ".concat(""+Host_Recepcion.limitesRecibidos.getCuotaMaxima()).concat(" ").concat("cuotas");
			String textoCuotaMinima = "Mínimo: ".concat(""+Host_Recepcion.limitesRecibidos.getCuotaMinima()).concat(" ").concat("cuotas");			
			
			Peripheral.Screen.executeCommand("TextoOperacion","SetText", textoOperacion);
			Peripheral.Screen.executeCommand("CuotaMinima","SetText", textoCuotaMinima);
			Peripheral.Screen.executeCommand("CuotaMaxima","SetText", textoCuotaMaxima);
			
			if (errorCuotas){
				Peripheral.Screen.executeCommand("DialogoRango","Hide", null);
				Peripheral.Screen.executeCommand("CuotaMinima","Hide", null);
				Peripheral.Screen.executeCommand("CuotaMaxima","Hide", null);
				Peripheral.Screen.executeCommand("CuadroPlomoIngreso","SetImageName", "IM_MontoError.png");
				Peripheral.Screen.executeCommand("Trans_Retiro.NumCuotas","SetForeground", Menus.COLOR_ERROR);
				Peripheral.Screen.executeCommand("IconoErrorRango","Show", null);

				String textoErrorCuotas = "Ingresa un número entre ".concat(""+Host_Recepcion.limitesRecibidos.getCuotaMinima()).concat(" a ").concat(""+Host_Recepcion.limitesRecibidos.getCuotaMaxima());
				Peripheral.Screen.executeCommand("TextoErrorRango","SetText", textoErrorCuotas);
				Peripheral.Screen.executeCommand("TextoErrorRango","Show", null);				
			}else{
				Peripheral.Screen.executeCommand("DialogoRango","Show", null);
				Peripheral.Screen.executeCommand("CuotaMinima","Show", null);
				Peripheral.Screen.executeCommand("CuotaMaxima","Show", null);
				Peripheral.Screen.executeCommand("TextoErrorRango","Hide", null);
				Peripheral.Screen.executeCommand("IconoErrorRango","Hide", null);
				
			}
			
			if (cuotaSeleccionada != -1)
			{
				// Value 8 marks a typed count, which has no button. The values 1, 2, 3, 5, 6 and 7
				// name BotonCuotaN and TextoCuotaN; for example, 3 is the F3 button for 12
				// installments.
				if (cuotaSeleccionada != 8)
				{
				  Peripheral.Screen.executeCommand("BotonCuota" + cuotaSeleccionada, "SetImageName", "BT_FuncionBlanco_Off.png");
				  Peripheral.Screen.executeCommand("TextoCuota" + cuotaSeleccionada, "SetForeground", Menus.COLOR_BLANCO);
				}
				
			}
			else
			{
				
				// With no count chosen, F8 is disabled, so the customer cannot reach the range
				// check in Correcto_20.
				Peripheral.Screen.executeCommand("BotonContinuar", "SetImageName", "BT_FuncionPlomo.png");
				Peripheral.Screen.executeCommand("TextoContinuar", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand("IconoContinuar", "SetImageName", "IC_B_FlechaIzquierdaInactivoNuevo.png");
				Menus.deshabilitarTecla("F8");
			}
			
			log.debug("CuotasDisponibles: " + CuotasDisponibles);
			
			if (!Menus.Teclas.equals(""))
				Peripheral.Screen.disableKeys(Menus.Teclas);
			
			Peripheral.Screen.show();
			

			DtgWallLog.trace("Numero Cuotas: Return = " + Returnboolean);
			DtgWallLog.debug("End Numero Cuotas");
			
			return CMD_ESPERAR_TECLA19;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Numero Cuotas: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Numero Cuotas");		
			DtgJamLog.error("Wall Error",ReturnException);   	
			
			return CMD_ESPERAR_TECLA19;
		}
	}
	
	
	/**
	 * Reads one key on the count screen and updates NumCuotas and cuotaSeleccionada before
	 * routing. Digits and CLEAR edit the typed count and redraw. F1 to F3 and F5 to F7 go to
	 * setCuotas21, F8 goes to the range check and F4 goes back to the conditions screen. Anything
	 * else goes to cancellation.
	 */
	protected int Esperar_Tecla19()
	{
		try
		{
			DtgWallLog.debug("Begin Esperar Tecla");
			
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.waitAction();
			// Any key clears the range error, so the warning appears only on the redraw right
			// after a failed check.
			errorCuotas = false;
			log.debug("ReturnString: " + ReturnString);
			
			// After a preset button, the stored count is reset to "0" before the key is handled,
			// so a typed digit starts a new number instead of extending, say, "12". F8 right after
			// a preset still works because Correcto_20 derives the count again from
			// cuotaSeleccionada.
			if (cuotaSeleccionada != -1 && cuotaSeleccionada != 8)
				//Si la cuota vino de un boton (F1 a F7), se reinicia el numero ingresado
				Trans_Retiro.NumCuotas = "0";
			
			if (ReturnString.matches("0|1|2|3|4|5|6|7|8|9|CLEAR"))
			{
				String temp = "";
				// parseInt drops leading zeros: "0" gives an empty temp, so typing 0 then 5 ends
				// as "5". It throws if NumCuotas is not numeric, and the catch then routes to
				// cancellation.
				if (Integer.parseInt(Trans_Retiro.NumCuotas)>0){
					temp = String.valueOf(Integer.parseInt(Trans_Retiro.NumCuotas));								
				}
				
				if (ReturnString.matches("0|1|2|3|4|5|6|7|8|9"))
				{
					// At most two digits are kept: from "12", pressing 5 leaves "12" and
					// cuotaSeleccionada unchanged. An accepted digit marks cuotaSeleccionada 8
					// (typed).
					if (temp.length() < 2)
					{
						temp += ReturnString;
						cuotaSeleccionada = 8;
					}	
				}
				else
					if (ReturnString.equals("CLEAR"))
					{
						// CLEAR drops the last digit, turning "12" into "1". From one digit or
						// none it resets to "0" and clears the selection, which greys Continue
						// again on the redraw.
						if (temp.length() > 1)
							temp = temp.substring(0,temp.length()-1);
						else 
						{
							temp = "0";
							cuotaSeleccionada = -1;
						}
					}
				
				
				Trans_Retiro.NumCuotas = temp;

			}
				
			
			// Going back resets the count and the selection and removes the last breadcrumb before
			// the conditions screen is rebuilt.
			if (ReturnString.equals("F4"))
			{
				Trans_Retiro.NumCuotas = "0";
				cuotaSeleccionada = -1;
				BreadCrumb.removeCrumb();
			}
			if (ReturnString.equals("ESCAPE"))
			{		
				Mascara = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "OPERACION CANCELADA POR CLIENTE";
				Returnboolean = false;
			}
			else if (ReturnString.equals("TIMEOUT"))
			{		
				Mascara = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT EN SELECCION DE CUOTAS";
				Returnboolean = false;
			}
				
			if (ReturnString.equals("F4"))
			{
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");

				return CMD_CUOTASCONDICION15;
			}
			else if (ReturnString.equals("F8"))
			{
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");

				return CMD_CORRECTO_20;
			}
			else if (ReturnString.equals("F1") || ReturnString.equals("F2") || ReturnString.equals("F3") ||  ReturnString.equals("F5") || ReturnString.equals("F6") || ReturnString.equals("F7"))
			{
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");

				return CMD_SETCUOTAS21;
			}
			else if (ReturnString.matches("0|1|2|3|4|5|6|7|8|9|CLEAR"))
			{
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");

				return CMD_NUMERO_CUOTAS18;
			}	
			else
			{
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");

				return CMD_OP_CANCELADA6;
			}
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla");		
			DtgJamLog.error("Wall Error",ReturnException);   	

			return CMD_OP_CANCELADA6;
		}
	}
	
	
	/**
	 * Checks the count against the host range. Preset selections are mapped again because
	 * Esperar_Tecla19 reset NumCuotas to "0" before F8 was handled. Example: with min 2 and max
	 * 36, a typed "40" fails; errorCuotas is set, the count and selection are reset, and the count
	 * screen redraws with the error. A pass goes on to the journal lines.
	 */
	protected int Correcto_20()
	{
		try
		{
			DtgWallLog.debug("Begin Correcto?");
			
			if (cuotaSeleccionada == 1)
				Trans_Retiro.NumCuotas = "3";
			if(cuotaSeleccionada == 2)
				Trans_Retiro.NumCuotas = "6";
			if (cuotaSeleccionada == 3)
				Trans_Retiro.NumCuotas = "12";
			if (cuotaSeleccionada == 5)
				Trans_Retiro.NumCuotas = "18";
			if (cuotaSeleccionada == 6)
				Trans_Retiro.NumCuotas = "24";
			if (cuotaSeleccionada == 7)
				Trans_Retiro.NumCuotas = "36";
			
			log.debug("Trans_Retiro.MaxCuotas: " + Trans_Retiro.MaxCuotas + "Trans_Retiro.MinCuotas: " + Trans_Retiro.MinCuotas);
			// Both bounds are inclusive. MaxCuotas and MinCuotas come from the F1 choice; a
			// non-numeric value throws and returns to the count screen without errorCuotas being
			// set.
			int cuotas = Integer.parseInt(Trans_Retiro.NumCuotas);
			int max = Integer.parseInt(Trans_Retiro.MaxCuotas);
			int min = Integer.parseInt(Trans_Retiro.MinCuotas);
			log.debug("Max cuotas: " + max +  " Min cuotas: " + min +  " Cuotas: " + cuotas);
			Returnboolean = false;
			if (cuotas <= max && cuotas >= min){
				Returnboolean = true;
			}else{
				errorCuotas = true;
				Trans_Retiro.NumCuotas = "0";
				cuotaSeleccionada = -1;
			}
			
			if(Returnboolean)
			{			
				DtgWallLog.trace("Correcto?: Return = " + Returnboolean);
				DtgWallLog.debug("End Correcto?");
				
				// Success path: Imprimir_Modalidad8, Imprimir_Tipo5 and Imprimir_numero4, then
				// Fin1 with ReturnWall 0.
				return CMD_IMPRIMIR_MODALIDAD8;
			}
			else
			{
				DtgWallLog.trace("Correcto?: Return = " + Returnboolean);
				DtgWallLog.debug("End Correcto?");
				
				return CMD_NUMERO_CUOTAS18;
			}	

		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Correcto?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Correcto?");		
			DtgJamLog.error("Wall Error",ReturnException);   	
			return CMD_NUMERO_CUOTAS18;
		}
	}
	
	
	/**
	 * Maps the preset key to its button index and count: F1 to 3, F2 to 6, F3 to 12, F5 to 18, F6
	 * to 24 and F7 to 36. The index equals the F-key number, which Numero_Cuotas18 uses to pick
	 * the button to highlight. No range check happens until F8.
	 */
	protected int setCuotas21()
	{
		try
		{
			DtgWallLog.debug("Begin setCuotas");
			
			if (ReturnString.equals("F1"))
			{	
				cuotaSeleccionada = 1;
				Trans_Retiro.NumCuotas = "3";
			}
			else if (ReturnString.equals("F2"))
			{	
				cuotaSeleccionada = 2;
				Trans_Retiro.NumCuotas = "6";
			}
			else if (ReturnString.equals("F3"))
			{	
				cuotaSeleccionada = 3;
				Trans_Retiro.NumCuotas = "12";
			}
			else if (ReturnString.equals("F5")){
				cuotaSeleccionada = 5;
				Trans_Retiro.NumCuotas = "18";
			}
			else if (ReturnString.equals("F6")){
				cuotaSeleccionada = 6;
				Trans_Retiro.NumCuotas = "24";
			}
			else if (ReturnString.equals("F7")){
				cuotaSeleccionada = 7;
				Trans_Retiro.NumCuotas = "36";
			}
			
			
			DtgWallLog.debug("End setCuotas");	
			
			return CMD_NUMERO_CUOTAS18;
			
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in setCuotas");		
			DtgJamLog.error("Wall Error",ReturnException);   	
			
			return CMD_NUMERO_CUOTAS18;
		}
	}
	
	
	/**
	 * First gate: installments require HabilitarRetiroCuotas "1" and a credit origin account.
	 * Otherwise the run ends through Fin1 with ReturnWall 0 and no journal lines.
	 */
	protected int Habilitado_cuotas_22()
	{
		try
		{
			DtgWallLog.debug("Begin Habilitado cuotas?");
			
			Returnboolean = false;
			
			if(Global.HabilitarRetiroCuotas.equals("1") && Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_CREDITO)){
				Returnboolean = true;
			}
			
			if(Returnboolean)
			{			
				DtgWallLog.trace("Habilitado cuotas?: Return = " + Returnboolean);
				DtgWallLog.debug("End Habilitado cuotas?");
				
				return CMD_ENCENDIDO_CUOTAS_2;
			}
			else
			{	
				DtgWallLog.trace("Habilitado cuotas?: Return = " + Returnboolean);
				DtgWallLog.debug("End Habilitado cuotas?");
				
				return CMD_FIN1;
			}
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Habilitado cuotas?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Habilitado cuotas?");		
			DtgJamLog.error("Wall Error",ReturnException);   	
			
			return CMD_FIN1;
		}
	}
	

	/**
	 * Reached only from the "0703" reply in Solicitar_Condiciones_Cuotas13; it ends the run with
	 * ReturnWall 4, matching RETURN_MENU_OPERACION4.
	 */
	protected int volver_a_Datos23()
	{
		try
		{
			DtgWallLog.debug("Begin volver a Datos");
			
			log.debug("Fin wall: 4");
			ReturnWall = 4;
			

			DtgWallLog.debug("End volver a Datos");			
			
			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in volver a Datos");		
			DtgJamLog.error("Wall Error",ReturnException);   	
			
			return -1;
		}
	}
	
}
