/*
 * Drives one screen of a cash withdrawal where the customer picks a source account, a currency and
 * an amount, built as a state machine of numbered steps. executeWallVoid starts at BeginBrick0 and
 * keeps calling the step whose number the previous step returned, until Fin_Ok4, Fin_Cancel3 or
 * Fin_Retroceder8 stores 0, 1 or 2 in ReturnWall and returns -1. Setup runs mas_cuentas16,
 * Check_Moneda18 and Set_Datos_Default19 to preselect the first account and a currency. Then
 * Cuenta_e_Importe5, Cuentas10 and Moneda11 build and show the screen, and Esperar_Tecla6 routes
 * the pressed key. Account, currency and page keys loop back to Cuenta_e_Importe5, while F8 leads
 * through amount validation, the dispenser mix and two journal prints to the OK end. Steps share
 * state through instance fields such as ReturnString and the selection indexes, and through static
 * fields of Trans_Retiro, Trans_Cuentas and Global.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Each step catches every Exception, logs it to DtgJamLog and still returns a fixed next step, so
 * a failure never ends the loop in executeWallVoid early.
 */
public class WallOperaciones_TarjetaPropia_Retiro_Funcion_CuentaImporte implements JamWall
{

	/**
	* Attribute:	DtgJamLog
	* Description: This attribute is used to log technical errors.
	*/	
	private static Logger DtgJamLog = Logger.getLogger ("ApplExceptions");				
/**
 * Attribute:	log
 * 		Description: Logger de esta clase
 */
	Logger log = LogUser.getLogger ();
  
	  	  	  	  
/**
 * 		Description: Variable para cambiar el tipo de pantalla que se muestra
 */
	String Mascara=new String("");
	

/**
 * 		Description: Variable para almacenar el indice de lo que se muestre en pantalla. 1 PANTALLA1, 2 PANTALLA2
 */
	int	IndicePantalla=1;
	

/**
 * 		Description: Variable que indica si hay más cuentas
 */
	boolean MasCuentas=false;	
	

/**
 * 		Description: Número de la moneda seleccionada
 */
	int MonedaSeleccionada=-1;
	

/**
 * 		Description: Bandera de que el importe ha sido antes validado
 */
	boolean ImporteValido=true;	


/**
 * 		Description: Bandera para indicar que la pantalla debe cambiarse
 */
	boolean CambiarPantalla=false;	
	

/**
 * 		Description: Indice de la cuenta seleccionada
 */
	int indCuentaSeleccionada = -1;

	/**
	 * Display text of the chosen source: for non-credit accounts the account number followed by a
	 * currency suffix, for credit the card value built from Tarjeta_Pista2; it is rebuilt in
	 * Set_Cuenta13, mas_cuentas16 and Set_Datos_Default19.
	 */
	String SelecCtaoTj="";
  

	/**
	 *        Description: Listener para el teclado del PinPad 
	 */
	Eventos_PinPadListener pinPadListener = null;
		

/**
* Variables:	Command values
* Description: Each one of this values will be a command that the wall will
* execute. 
*/
	protected static final int CMD_BEGINBRICK0 = 0; 
	/**
	 * Step numbers returned by the step methods; executeWallVoid maps each one to a single method,
	 * and -1, returned only by the three Fin steps, stops the loop.
	 */
	protected static final int CMD_VALIDAR_IMPORTE1 = 1; 
	protected static final int CMD_IMPORTE_ERROR2 = 2; 
	protected static final int CMD_FIN_CANCEL3 = 3; 
	protected static final int CMD_FIN_OK4 = 4; 
	protected static final int CMD_CUENTA_E_IMPORTE5 = 5; 
	protected static final int CMD_ESPERAR_TECLA6 = 6; 
	protected static final int CMD_OP_CANCELADA7 = 7; 
	protected static final int CMD_FIN_RETROCEDER8 = 8; 
	protected static final int CMD_MEZCLA9 = 9; 
	protected static final int CMD_CUENTAS10 = 10; 
	protected static final int CMD_MONEDA11 = 11; 
	protected static final int CMD_IMP__IMPORTE12 = 12; 
	protected static final int CMD_SET_CUENTA13 = 13; 
	protected static final int CMD_IMP__CUENTA14 = 14; 
	protected static final int CMD_SET_MONEDA15 = 15; 
	protected static final int CMD_MAS_CUENTAS16 = 16; 
	protected static final int CMD_MAS_MENOS_CUENTAS_17 = 17; 
	protected static final int CMD_CHECK_MONEDA18 = 18; 
	protected static final int CMD_SET_DATOS_DEFAULT19 = 19; 

/**
* Variables:	Return values shared by the commands of the wall
*/
	int Returnint;
	/**
	 * ReturnString holds the last key or action read by Esperar_Tecla6, such as "F2" or "ESCAPE";
	 * Set_Cuenta13 and Set_Moneda15 read it in the following steps, so no step between them may
	 * overwrite it.
	 */
	String ReturnString;
	/**
	 * Scratch result reused by several steps for their own routing or trace output.
	 */
	boolean Returnboolean;
	/**
	 * Outcome handed back by execute: 0 after Fin_Ok4, 1 after Fin_Cancel3, 2 after
	 * Fin_Retroceder8.
	 */
	int ReturnWall;

	/**
	* Attribute:	DtgWallLog
	* Description: This attribute is used to trace the execution of the wall.
	*/
	private static Logger DtgWallLog = Logger.getLogger ("WallTrace.WallOperaciones_TarjetaPropia_Retiro_Funcion_CuentaImporte");
	
	/**
	 *
	 * Class constructor
	 */
	public WallOperaciones_TarjetaPropia_Retiro_Funcion_CuentaImporte ()
	{
		DtgWallLog.debug("Executing constructor.");
	}
	
	/*=====================================================================
	// Params		: none
	// Returns		: nothing
	// Description	: Executes the wall
	=====================================================================*/
	public void executeApplInit ( )
	{
		// Runs a fresh instance through the static execute, so the object this is called on is
		// left unchanged and the result is discarded.
		execute();
	}

	/*=====================================================================
	// Params		: none
	// Returns		: the value returned by the wall
	// Description	: Creates a new wall and executes it
	=====================================================================*/
	public static int execute  ()
	{	
		// A new object per call restarts the selection fields at page 1, no account and no
		// currency; the static Trans_Retiro, Trans_Cuentas and Global fields are not reset here.
		WallOperaciones_TarjetaPropia_Retiro_Funcion_CuentaImporte Wall = new WallOperaciones_TarjetaPropia_Retiro_Funcion_CuentaImporte ();
		
		DtgWallLog.debug ("Begin execute");

		Wall.executeWallVoid ();
		
		DtgWallLog.debug ( "End execute" );
		
		// One of 0, 1 or 2, set by whichever Fin step ended the loop.
		return Wall.ReturnWall;
	}
	
/**
* This method is used in order to execute Wall and its commands.
* @return ReturnWall
*/
	public int executeWallVoid ()
	{
		int Command;
	  
		DtgWallLog.debug ("Begin executeWallVoid");
		
		// Every run starts at BeginBrick0.
		Command = CMD_BEGINBRICK0;
		
		do
		{
			// The switch has no default case, so a Command value with no case would repeat forever
			// without progress.
			switch ( Command )
			{
				case CMD_BEGINBRICK0:
					DtgWallLog.trace( "executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0 ();
					break;
				case CMD_VALIDAR_IMPORTE1:
					DtgWallLog.trace( "executeWallVoid: Before Call : Validar Importe");
					Command = Validar_Importe1 ();
					break;
				case CMD_IMPORTE_ERROR2:
					DtgWallLog.trace( "executeWallVoid: Before Call : Importe Error");
					Command = Importe_Error2 ();
					break;
				case CMD_FIN_CANCEL3:
					DtgWallLog.trace( "executeWallVoid: Before Call : Fin Cancel");
					Command = Fin_Cancel3 ();
					break;
				case CMD_FIN_OK4:
					DtgWallLog.trace( "executeWallVoid: Before Call : Fin Ok");
					Command = Fin_Ok4 ();
					break;
				case CMD_CUENTA_E_IMPORTE5:
					DtgWallLog.trace( "executeWallVoid: Before Call : Cuenta e Importe");
					Command = Cuenta_e_Importe5 ();
					break;
				case CMD_ESPERAR_TECLA6:
					DtgWallLog.trace( "executeWallVoid: Before Call : Esperar Tecla");
					Command = Esperar_Tecla6 ();
					break;
				case CMD_OP_CANCELADA7:
					DtgWallLog.trace( "executeWallVoid: Before Call : Op.Cancelada");
					Command = Op_Cancelada7 ();
					break;
				case CMD_FIN_RETROCEDER8:
					DtgWallLog.trace( "executeWallVoid: Before Call : Fin Retroceder");
					Command = Fin_Retroceder8 ();
					break;
				case CMD_MEZCLA9:
					DtgWallLog.trace( "executeWallVoid: Before Call : Mezcla");
					Command = Mezcla9 ();
					break;
				case CMD_CUENTAS10:
					DtgWallLog.trace( "executeWallVoid: Before Call : Cuentas");
					Command = Cuentas10 ();
					break;
				case CMD_MONEDA11:
					DtgWallLog.trace( "executeWallVoid: Before Call : Moneda");
					Command = Moneda11 ();
					break;
				case CMD_IMP__IMPORTE12:
					DtgWallLog.trace( "executeWallVoid: Before Call : Imp. Importe");
					Command = Imp__Importe12 ();
					break;
				case CMD_SET_CUENTA13:
					DtgWallLog.trace( "executeWallVoid: Before Call : Set Cuenta");
					Command = Set_Cuenta13 ();
					break;
				case CMD_IMP__CUENTA14:
					DtgWallLog.trace( "executeWallVoid: Before Call : Imp. Cuenta");
					Command = Imp__Cuenta14 ();
					break;
				case CMD_SET_MONEDA15:
					DtgWallLog.trace( "executeWallVoid: Before Call : Set Moneda");
					Command = Set_Moneda15 ();
					break;
				case CMD_MAS_CUENTAS16:
					DtgWallLog.trace( "executeWallVoid: Before Call : mas cuentas");
					Command = mas_cuentas16 ();
					break;
				case CMD_MAS_MENOS_CUENTAS_17:
					DtgWallLog.trace( "executeWallVoid: Before Call : Mas/Menos Cuentas?");
					Command = Mas_Menos_Cuentas_17 ();
					break;
				case CMD_CHECK_MONEDA18:
					DtgWallLog.trace( "executeWallVoid: Before Call : Check Moneda");
					Command = Check_Moneda18 ();
					break;
				case CMD_SET_DATOS_DEFAULT19:
					DtgWallLog.trace( "executeWallVoid: Before Call : Set Datos Default");
					Command = Set_Datos_Default19 ();
					break;
			}
		} while ( Command != -1 );
		DtgWallLog.trace( "executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug( "End executeWallVoid");
		return ReturnWall;
	}
/**
* Caption:	BeginBrick0
* Description:  Inicio de cuentas
*/
	protected int BeginBrick0 ()
	{		
		int Return;
	
		try
		{
			DtgWallLog.debug("Begin BeginBrick");		
		
							
			// Clears the amount so Validar_Importe1 and Mezcla9 do not see a value left by an
			// earlier operation.
			Trans_Retiro.Importe=0;			 
					 
			Trans_Retiro.prepararCuentasPantallaFuncion();			
						
			
			// The listener is created only on terminals with a PinPad; Esperar_Tecla6 adds and
			// removes it around each wait when it is not null.
			if (Peripheral.HasPinPad)				
				pinPadListener = new Eventos_PinPadListener();     

			
			// Both the normal path and the exception path go on to mas_cuentas16, so the account
			// preselection runs even when this setup failed.
			Return = CMD_MAS_CUENTAS16;

			DtgWallLog.debug("End BeginBrick");
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error",ReturnException);
			Return = CMD_MAS_CUENTAS16;
		}

		return Return;
	}	
		
	
	
/**
* Caption:	Validar_Importe1
* Description:  Metodo para llamar a la validacion de importe
*/
	protected int Validar_Importe1 ()
	{
		int Return;
				
		try
		{
			DtgWallLog.debug("Begin Validar Importe");
			
			log.debug("Importe seleccionado: "+Trans_Retiro.Importe);			
					
			// validarImporte returns a code. 1 means the amount passes and goes to the dispenser
			// mix. 3 goes to the error screen with the amount kept. Any other value clears the
			// amount and returns to the data screen.
			Returnint = Trans_Retiro.validarImporte ();			
			
			log.debug(Returnint);
			
			// Only for codes other than 1 and 3: setting ImporteValido to false makes the next
			// Cuenta_e_Importe5 leave the error texts visible, and that step then sets the flag
			// back to true. For example, code 2 sets Importe to 0 and ImporteValido to false, then
			// returns CMD_CUENTA_E_IMPORTE5.
			if(Returnint!=1 && Returnint!=3)
			{
				ImporteValido=false;
				Trans_Retiro.Importe=0;
			}
						
			
			if (Returnint == 1)
			{
				Return = CMD_MEZCLA9;
				DtgWallLog.trace( "Validar Importe: Return = " + Returnint);
				DtgWallLog.debug( "End Validar Importe");
			}
			else
			if (Returnint == 3)
			{
				Return = CMD_IMPORTE_ERROR2;
				DtgWallLog.trace( "Validar Importe: Return = " + Returnint);
				DtgWallLog.debug( "End Validar Importe");
			}
			else
			{
				Return = CMD_CUENTA_E_IMPORTE5;
				DtgWallLog.trace( "Validar Importe: Return = " + Returnint);
				DtgWallLog.debug( "End Validar Importe");
			}
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.trace( "Validar Importe: Return = " + Returnint);
			DtgWallLog.debug("Exception in Validar Importe");
			DtgJamLog.error("Wall Error",ReturnException);
			// On an exception the step returns to the data screen without touching Importe or
			// ImporteValido.
			Return = CMD_CUENTA_E_IMPORTE5;
		}

		return Return;
	}	
		
	
	
/**
* Caption:	Importe_Error2
* Description:  Importe de la operacion es Incorrecto
*/
	protected int Importe_Error2 ()
	{
		int Return;
				
		try
		{
			DtgWallLog.debug("Begin Importe Error");
			
			DtgWallLog.trace( "Importe Error: Parameter 1 = " + "Cliente_MensajeConCancel");
			DtgWallLog.trace( "Importe Error: Parameter 2 = " + TimeOuts.PantallaInfo);
			
			// Shows the message screen and waits for an action or for TimeOuts.PantallaInfo; the
			// result is only logged, and the step goes back to Cuenta_e_Importe5 whatever it
			// returns.
			ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut ("Cliente_MensajeConCancel",TimeOuts.PantallaInfo);
						
			Return = CMD_CUENTA_E_IMPORTE5;

			DtgWallLog.trace( "Importe Error: Return = " + ReturnString);
			DtgWallLog.debug( "End Importe Error");
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.trace( "Importe Error: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Importe Error");
			DtgJamLog.error("Wall Error",ReturnException);
			Return = CMD_CUENTA_E_IMPORTE5;
		}

		return Return;
	}	
		
	
	
/**
* Caption:	Fin_Cancel3
* Description:  Ruta de Cancelacion
*/
	protected int Fin_Cancel3 ()
	{
		int Return;
		
		try
		{
			DtgWallLog.debug("Begin Fin Cancel");
			
			// ReturnWall 1 marks cancellation; returning -1 ends executeWallVoid.
			ReturnWall=1;

			DtgWallLog.debug("End Fin Cancel");

			Return = -1;
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.debug("Exception in Fin Cancel");
			DtgJamLog.error("Wall Error",ReturnException);
			Return = -1;
		}

		return Return;
	}	
		
	
	
/**
* Caption:	Fin_Ok4
* Description:  Ruta sin errores
*/
	protected int Fin_Ok4 ()
	{
		int Return;
		
		try
		{
			DtgWallLog.debug("Begin Fin Ok");
			
			// ReturnWall 0 marks success; this step is reached only from Imp__Importe12, after the
			// account and amount journal prints.
			ReturnWall=0;

			DtgWallLog.debug("End Fin Ok");

			Return = -1;
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.debug("Exception in Fin Ok");
			DtgJamLog.error("Wall Error",ReturnException);
			Return = -1;
		}

		return Return;
	}	
		
	
	
/**
* Caption:	Cuenta_e_Importe5
* Description:  Pide la cuenta, moneda e import para el retiro
*/
	protected int Cuenta_e_Importe5 ()
	{
		int Return;
				
		try
		{
			DtgWallLog.debug("Begin Cuenta e Importe");
			
			// The screen name gets "Monedero" appended on terminals with a coin dispenser, giving
			// "Cliente_Retiro_Funcion_DatosMonedero". Esperar_Tecla6 may later replace Mascara
			// with a cancel screen name.
			Mascara="Cliente_Retiro_Funcion_Datos";
			
			if(Peripheral.HasCoinsDispenser)
				Mascara=Mascara+"Monedero";
			
			
			log.debug("Pantalla: "+Mascara);
			
			// Menus.inicializar is called at the start of each screen build, before this step and
			// Moneda11 call Menus.deshabilitarTecla and before Moneda11 reads Menus.Teclas.
			Menus.inicializar();

			if(Trans_Retiro.RecibidosLimites)			
				Trans_Retiro.setAvisoLimiteSuperado();			
			
			// Fills account data for page IndicePantalla before the mask is loaded; Cuentas10 uses
			// the same page number.
			Trans_Retiro.setCuentasAPantallaFuncion(IndicePantalla);			

			DtgWallLog.trace( "Cuenta e Importe: Parameter 1 = " + Mascara);
			
			// maskWithoutShow loads the screen without displaying it, so the executeCommand
			// changes made here, in Cuentas10 and in Moneda11 all apply before Moneda11 calls
			// show().
			Returnboolean = Peripheral.Screen.maskWithoutShow (Mascara);			

			log.debug("CuentaSeleccionada: "+indCuentaSeleccionada+" MonedaSeleccionada: "+MonedaSeleccionada);
			
			// && binds tighter than ||, so Continue (F8) is greyed and disabled when neither
			// currency 0 nor 1 is chosen, or when no account is chosen. For example, account 2
			// with MonedaSeleccionada -1 disables F8.
			if(MonedaSeleccionada!=0 && MonedaSeleccionada!=1 || indCuentaSeleccionada == -1)
			{
				Peripheral.Screen.executeCommand ("TextoContinuar", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand ("BotonContinuar", "SetImageName", "BT_FuncionPlomo.png" );
				Peripheral.Screen.executeCommand ("IconoContinuar", "SetImageName", "IC_B_FlechaDerechaInactivoNuevo.png" );				
				Menus.deshabilitarTecla("F8");				
			}
			
			// Alert and error texts are hidden unless the last validation failed or limits were
			// received; when RecibidosLimites is true, setAvisoLimiteSuperado ran above and the
			// texts stay as it left them.
			if(ImporteValido && !Trans_Retiro.RecibidosLimites)
			{
				Peripheral.Screen.executeCommand ("IconoAlerta", "Hide", null );
				Peripheral.Screen.executeCommand ("TextoError0", "Hide", null );
				Peripheral.Screen.executeCommand ("TextoError1", "Hide", null );
				Peripheral.Screen.executeCommand ("TextoError2", "Hide", null );
				Peripheral.Screen.executeCommand ("TextoError3", "Hide", null );
				Peripheral.Screen.executeCommand ("TextoError4", "Hide", null );					
				Peripheral.Screen.executeCommand ("TextoError5", "Hide", null );
				Peripheral.Screen.executeCommand ("TextoError6", "Hide", null );
			}
			
			// The failed-validation state lasts for one screen build only.
			if(!ImporteValido)
				ImporteValido=true;

			Peripheral.Screen.executeCommand ("AvisoRecuerda", "Hide", null );
			
			
			Return = CMD_CUENTAS10;

			DtgWallLog.trace( "Cuenta e Importe: Return = " + Returnboolean);
			DtgWallLog.debug( "End Cuenta e Importe");
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.trace( "Cuenta e Importe: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Cuenta e Importe");
			DtgJamLog.error("Wall Error",ReturnException);
			Return = CMD_CUENTAS10;
		}

		return Return;
	}	
		
	
	
/**
* Caption:	Esperar_Tecla6
* Description:  Espera la pulsacion de alguna tecla para la operacion o la cancelacion
*/
	protected int Esperar_Tecla6 ()
	{
		int Return;
				
		try
		{
			DtgWallLog.debug("Begin Esperar Tecla");
											
			// The wait is bounded by TimeOuts.PantallaMenu; a "TIMEOUT" result is handled below.
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);

			// The PinPad listener is registered only for the duration of waitAction.
			if (pinPadListener != null)
				Peripheral.PinPad.addPinPadListener(pinPadListener);
			ReturnString = Peripheral.Screen.waitAction ();
			
			
			log.debug("ReturnString: "+ReturnString+" IndPantalla: "+IndicePantalla);
			
			// Reset on every wait, so only a page move during this wait makes Mas_Menos_Cuentas_17
			// redraw.
			CambiarPantalla=false;
			
			//Solo se avanza de pantalla si quedan cuentas por mostrar
			int numCuentas=Trans_Cuentas.CantidadCuentas;				
			
			// On page 1, F3 advances only when there are more than 3 accounts. On page n>1, F1
			// goes back and F3 advances only while CantidadCuentas > n+2. With 5 accounts: page 1
			// goes to 2 (5>3), page 2 goes to 3 (5>4), and page 3 stays (5>5 is false).
			if(IndicePantalla==1)
			{				
				if(numCuentas>3)
				{
					if(ReturnString.equals("F3"))
					{
						IndicePantalla++;
						CambiarPantalla=true;
					}
				}
				
			}
			else
			{	
				// Checked before the F3 test, but the keys differ, so at most one page move
				// happens per wait.
				if(ReturnString.equals("F1"))
				{
					IndicePantalla--;
					CambiarPantalla=true;
				}
				if(numCuentas>IndicePantalla+2)
				{
					if(ReturnString.equals("F3"))
					{
						IndicePantalla++;
						CambiarPantalla=true;
					}
				}
			}
			
			
			// ESCAPE and TIMEOUT set the cancel screen and the journal line that Op_Cancelada7
			// uses; neither matches a routed key below, so both end in the final else.
			if (ReturnString.equals("ESCAPE"))
			{
				Mascara="Cliente_Cancelada_PorCliente";		
				Global.LineaADiario="OPERACION CANCELADA POR CLIENTE";
				Returnboolean=false;
			}

			if (ReturnString.equals("TIMEOUT"))
			{
				Mascara="Cliente_Cancelada_TimeOut";
				Global.LineaADiario="TIMEOUT EN SELECCION DE DATOS";
				Returnboolean=false;
			}			
			
			log.debug("ReturnString: "+ReturnString+" IndPantalla: "+IndicePantalla);
							
			if (pinPadListener != null)
				Peripheral.PinPad.removePinPadListener(pinPadListener);
			
			// F8 proceeds only when both an account and a currency are chosen; otherwise it falls
			// through to the final else and cancels. Cuenta_e_Importe5 disables F8 in that same
			// case.
			if(ReturnString.equals("F8") && indCuentaSeleccionada !=-1 && MonedaSeleccionada !=-1)
			{
				Return = CMD_VALIDAR_IMPORTE1;
				DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug( "End Esperar Tecla");
			}
			else
			if(ReturnString.equals("F4"))
			{
				Return = CMD_FIN_RETROCEDER8;
				DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug( "End Esperar Tecla");
			}
			else
			if(ReturnString.equals("F2"))
			{
				Return = CMD_SET_CUENTA13;
				DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug( "End Esperar Tecla");
			}
			else
			if(ReturnString.matches("F6|F7"))
			{
				// Either currency key; Set_Moneda15 reads ReturnString to tell them apart.
				Return = CMD_SET_MONEDA15;
				DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug( "End Esperar Tecla");
			}
			else
			if(ReturnString.equals("F1") || ReturnString.equals("F3"))
			{
				// F1 and F3 also serve as account buttons: if no page change happened above,
				// Mas_Menos_Cuentas_17 passes them on to Set_Cuenta13 as buttons 1 and 3.
				Return = CMD_MAS_MENOS_CUENTAS_17;
				DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug( "End Esperar Tecla");
			}
			else	 
			{
				// Any other result leads to the cancel path, including ESCAPE, TIMEOUT and F8
				// without a full selection.
				Return = CMD_OP_CANCELADA7;
				DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug( "End Esperar Tecla");
			}

						
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error",ReturnException);
			Return = CMD_OP_CANCELADA7;
		}

		return Return;
	}	
		
	
	
/**
* Caption:	Op_Cancelada7
* Description:  Ruta de Cancelacions
*/
	protected int Op_Cancelada7 ()
	{
		int Return;
				
		try
		{
			DtgWallLog.debug("Begin Op.Cancelada");
			
			DtgWallLog.trace( "Op.Cancelada: Parameter 1 = " + Mascara);
			DtgWallLog.trace( "Op.Cancelada: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace( "Op.Cancelada: Parameter 3 = " + Global.LineaADiario);

			// Shows Mascara for TimeOuts.PantallaInfo and hands over the journal line; Mascara
			// holds a cancel screen name only when Esperar_Tecla6 saw ESCAPE or TIMEOUT.
			WallGeneral_OpCancelada_General.execute (Mascara,TimeOuts.PantallaInfo,Global.LineaADiario);	
			// Cleared afterwards so a later journal print does not reuse the line.
			Global.LineaADiario="";
			
			Return = CMD_FIN_CANCEL3;

			DtgWallLog.debug("End Op.Cancelada");
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.debug("Exception in Op.Cancelada");
			DtgJamLog.error("Wall Error",ReturnException);
			Return = CMD_FIN_CANCEL3;
		}

		return Return;
	}	
		
	
	
/**
* Caption:	Fin_Retroceder8
* Description:  Se retrocede hacia TarjetaPropia
*/
	protected int Fin_Retroceder8 ()
	{
		int Return;
		
		try
		{
			DtgWallLog.debug("Begin Fin Retroceder");
			
			// Going back clears the chosen source account, type and currency, so they are empty
			// when control returns to the caller; ReturnWall 2 reports the back action.
			Trans_Cuentas.CuentaSeleccionadaOrigen="";
			Trans_Cuentas.TipoCuentaSeleccionadaOrigen="";
			Trans_Cuentas.TipoMonedaSeleccionadaOrigen= "";
			ReturnWall=2;

			DtgWallLog.debug("End Fin Retroceder");

			Return = -1;
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.debug("Exception in Fin Retroceder");
			DtgJamLog.error("Wall Error",ReturnException);
			Return = -1;
		}

		return Return;
	}	
		
	
	
/**
* Caption:	Mezcla9
* Description:  Se busca si el Importe puede ser satisfecho con el contenido de los retiros
*/
	protected int Mezcla9 ()
	{
		int Return;
				
		try
		{
			DtgWallLog.debug("Begin Mezcla");
			
			log.debug("Haciendo la mezcla. Importe = "+Trans_Retiro.Importe+" - Moneda = "+Trans_Retiro.CodIsoMoneda);

			
			DtgWallLog.trace( "Mezcla: Parameter 1 = " + Trans_Retiro.Importe);
			DtgWallLog.trace( "Mezcla: Parameter 2 = " + Trans_Retiro.CodIsoMoneda);
			// The mix result decides the route: true continues to the journal prints, false goes
			// to Importe_Error2.
			Returnboolean = WallManejo_Dispensador_Mezcla.execute (Trans_Retiro.Importe,Trans_Retiro.CodIsoMoneda);
			
			boolean superaMaxDispen=false;
			int restaCantidad=0;
			String coinMensaje="Billetes.";
			
			if(Peripheral.HasCoinsDispenser)
				coinMensaje="Monedas.";
			
			// Checks against the dispenser's maximum piece count: coins when a coin dispenser is
			// fitted, notes otherwise.
			if(Peripheral.HasCoinsDispenser)
				superaMaxDispen=Trans_Retiro.superaMaximoMonedas();
			else
				superaMaxDispen=Trans_Retiro.superaMaximoBilletes();
			
			// The excess is the pieces needed minus the maximum. For example, 45 notes needed with
			// a maximum of 40 gives restaCantidad 5; with no excess it stays 0.
			if(superaMaxDispen)			
			{	
				if(Peripheral.HasCoinsDispenser)
					restaCantidad=Trans_Retiro.MonedasADispensar-Trans_Retiro.MaxMonedas;				
				else
					restaCantidad=Trans_Retiro.BilletesADispensar-Trans_Retiro.MaxBilletes;				
			}
				
			// The message is built on every call whatever the mix result: the table text, a blank
			// line, then for example "Menos 5 Billetes.".
			Global.LineaAPantalla=JamStringTable.getText("ValidarImporte_NoEsPosibleDispensar", JamApplGlobal.Language) +"\n" +" "+"\n" +"Menos "+restaCantidad+" "+coinMensaje;			 			
			log.debug("Global.LineaAPantalla: "+Global.LineaAPantalla);
						
			log.debug("Resultado de Mezcla: "+Returnboolean);

			if(Returnboolean)
			{
				Return = CMD_IMP__CUENTA14;
				DtgWallLog.trace( "Mezcla: Return = " + Returnboolean);
				DtgWallLog.debug( "End Mezcla");
			}
			else
			{
				Return = CMD_IMPORTE_ERROR2;
				DtgWallLog.trace( "Mezcla: Return = " + Returnboolean);
				DtgWallLog.debug( "End Mezcla");
			}
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.trace( "Mezcla: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Mezcla");
			DtgJamLog.error("Wall Error",ReturnException);
			Return = CMD_IMPORTE_ERROR2;
		}

		return Return;
	}	
		
	
	
/**
* Caption:	Cuentas10
* Description:  Se muestran las cuentas disponibles
*/
	protected int Cuentas10 ()
	{
		int Return;
				
		try
		{
			DtgWallLog.debug("Begin Cuentas");
						
			// Puts the accounts of page IndicePantalla on the loaded screen.
			Trans_Retiro.CuentasDisponiblesFuncion(IndicePantalla);
						
						
			// indCuentaSeleccionada is a 1-based button number, so button 2 lights BotonCuenta1
			// and TextoCuenta1.
			if(indCuentaSeleccionada>-1)			
			{				
				Peripheral.Screen.executeCommand ("BotonCuenta"+(indCuentaSeleccionada-1), "SetImageName", "BT_FuncionCeleste_On.png" );
				Peripheral.Screen.executeCommand ("TextoCuenta"+(indCuentaSeleccionada-1), "SetForeground", Menus.COLOR_BLANCO);					
			}			
			
			
			Return = CMD_MONEDA11;

			DtgWallLog.debug("End Cuentas");
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.debug("Exception in Cuentas");
			DtgJamLog.error("Wall Error",ReturnException);
			Return = CMD_MONEDA11;
		}

		return Return;
	}	
		
	
	
/**
* Caption:	Moneda11
* Description:  Metodo para escoger la moneda a retirar
*/
	protected int Moneda11 ()
	{
		int Return;
				
		try
		{
			DtgWallLog.debug("Begin Moneda");
			
			// Refreshes SolesDisponibles and DolaresDisponibles, which decide below which currency
			// buttons stay active.
			Trans_Retiro.setMonedasDisponibles();
			
			//Deshabilitando Moneda si hay solo una, o auto-seleccion por tipo de cuenta
			if(Trans_Retiro.SolesDisponibles && Trans_Retiro.DolaresDisponibles ||
					Trans_Retiro.SolesDisponibles && Peripheral.HasCoinsDispenser)
			{									
				// When both currencies are offered, an account of type TYPE_CUENTA_DEBITO_PRIVADA
				// keeps only its own currency button: "604" greys dollars (F7) and "840" greys
				// soles (F6).
				if(Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA))
				{
					log.debug("Cuenta CTS. Solo se permiten retiros en la moneda de la cuenta");

					if(Trans_Cuentas.TipoMonedaSeleccionadaOrigen.equals("604"))
					{
						Peripheral.Screen.executeCommand ("BotonDolares", "SetImageName", "BT_FuncionPlomo.png" );
						Peripheral.Screen.executeCommand ("TextoDolares", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Menus.deshabilitarTecla("F7");
					}
					else
						if(Trans_Cuentas.TipoMonedaSeleccionadaOrigen.equals("840"))
						{
							Peripheral.Screen.executeCommand ("BotonSoles", "SetImageName", "BT_FuncionPlomo.png" );
							Peripheral.Screen.executeCommand ("TextoSoles", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
							Menus.deshabilitarTecla("F6");
						}
				}		
				
				// A coin dispenser always greys dollars in this branch.
				if(Peripheral.HasCoinsDispenser)
				{
					Peripheral.Screen.executeCommand ("BotonDolares", "SetImageName", "BT_FuncionPlomo.png" );
					Peripheral.Screen.executeCommand ("TextoDolares", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
					Menus.deshabilitarTecla("F7");
				}
			}
			else
			{
				// In this branch at most one currency is available, so at most one of the two
				// blocks runs and selects it; with neither available, MonedaSeleccionada keeps its
				// value.
				if(Trans_Retiro.SolesDisponibles)
				{
					log.debug("Se auto-selecciono SOLES");
					MonedaSeleccionada=0;				
					Peripheral.Screen.executeCommand ("BotonDolares", "SetImageName", "BT_FuncionPlomo.png" );
					Peripheral.Screen.executeCommand ("TextoDolares", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
					Menus.deshabilitarTecla("F7");
				}
				
				if(Trans_Retiro.DolaresDisponibles)
				{
					log.debug("Se auto-selecciono DÓLARES");
					MonedaSeleccionada=1;	
					Peripheral.Screen.executeCommand ("BotonSoles", "SetImageName", "BT_FuncionPlomo.png" );
					Peripheral.Screen.executeCommand ("TextoSoles", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
					Menus.deshabilitarTecla("F6");
				}
			}
				
			// The highlight follows MonedaSeleccionada, which may come from Check_Moneda18,
			// Set_Cuenta13, Set_Moneda15 or the auto-selection above; a value of -1 highlights
			// nothing and calls neither set method.
			if(MonedaSeleccionada==0)		//Caso Moneda Soles Selec
			{				
				Trans_Retiro.setSoles();
				Peripheral.Screen.executeCommand ("CheckSoles", "SetImageName", "IC_I_RadioButon_Activado.png" );
				Peripheral.Screen.executeCommand ("BotonSoles", "SetImageName", "BT_FuncionCeleste_On.png" );
				Peripheral.Screen.executeCommand ("TextoSoles", "SetForeground", Menus.COLOR_BLANCO);
				Peripheral.Screen.executeCommand("LiteralLimites", "SetImageName", "IM_MontoSoles.png");
				log.debug("Activando botón de moneda soles");
			}
			else
				if(MonedaSeleccionada == 1) 		//Caso Moneda Dolares Selec
				{
					Trans_Retiro.setDolares();
					Peripheral.Screen.executeCommand ("CheckDolares", "SetImageName", "IC_I_RadioButon_Activado.png" );
					Peripheral.Screen.executeCommand ("BotonDolares", "SetImageName", "BT_FuncionCeleste_On.png" );
					Peripheral.Screen.executeCommand ("TextoDolares", "SetForeground", Menus.COLOR_BLANCO);
					Peripheral.Screen.executeCommand("LiteralLimites", "SetImageName", "IM_MontoDolares.png");
					log.debug("Activando botón de moneda dólares");
				}	 
				
			// Every key disabled during this build is applied before show().
			if (!Menus.Teclas.equals(""))
				Peripheral.Screen.disableKeys(Menus.Teclas);
						
			// A MostrarLimiteRetiro of "0" hides the limits literal.
			if(Global.MostrarLimiteRetiro.equals("0"))
				Peripheral.Screen.executeCommand("LiteralLimites", "Hide", null);
				
			// The only show() of the screen; after it, Esperar_Tecla6 waits for input.
			Peripheral.Screen.show();
			
			log.debug("Show");
						
			Return = CMD_ESPERAR_TECLA6;

			DtgWallLog.debug("End Moneda");
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.debug("Exception in Moneda");
			DtgJamLog.error("Wall Error",ReturnException);
			Return = CMD_ESPERAR_TECLA6;
		}

		return Return;
	}	
		
	
	
/**
* Caption:	Imp__Importe12
* Description:  Imprime el importe a retirar
*/
	protected int Imp__Importe12 ()
	{
		int Return;
				
		try
		{
			DtgWallLog.debug("Begin Imp. Importe");
			
			DtgWallLog.trace( "Imp. Importe: Parameter 1 = " + "Cliente_Retiro_Importe");

			// Prints the amount journal entry; both outcomes end in Fin_Ok4.
			WallManejo_Diario_Imprimir.execute ("Cliente_Retiro_Importe");
			
			Return = CMD_FIN_OK4;

			DtgWallLog.debug("End Imp. Importe");
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.debug("Exception in Imp. Importe");
			DtgJamLog.error("Wall Error",ReturnException);
			Return = CMD_FIN_OK4;
		}

		return Return;
	}	
		
	
	
/**
* Caption:	Set_Cuenta13
* Description:  Set de la cuenta e imprime el ticket con esos datos
*/
	protected int Set_Cuenta13 ()
	{
		int Return;
				
		try
		{
			DtgWallLog.debug("Begin Set Cuenta");
			
			// The button number is the digit after "F", so "F2" gives 2; F1 and F3 also arrive
			// here from Mas_Menos_Cuentas_17. A non-numeric suffix throws, and the catch returns
			// to the data screen.
			indCuentaSeleccionada = Integer.parseInt(ReturnString.substring(1));
			log.debug("Boton: "+indCuentaSeleccionada);
			
			// Maps the 1-based button to a position in the account arrays; button 2 reads
			// IndiceCuentaAPantallaFuncion[1].
			int indCuenta=Trans_Retiro.IndiceCuentaAPantallaFuncion[indCuentaSeleccionada-1];

			log.debug("indCuenta: "+indCuenta);   
			
			log.debug("Trans_Cuentas.NumCuentas[t]: "+Trans_Cuentas.NumCuentas[indCuenta]);			
			
			log.debug("Trans_Cuentas.CuentaAPantallaFuncion[t]: "+Trans_Retiro.CuentaAPantallaFuncion[indCuentaSeleccionada-1]);
						
			Trans_Cuentas.CuentaSeleccionadaOrigen = Trans_Cuentas.NumCuentas[indCuenta];
			Trans_Cuentas.TipoCuentaSeleccionadaOrigen = Trans_Cuentas.TipoCuentas[indCuenta];
			Trans_Cuentas.TipoMonedaSeleccionadaOrigen = Trans_Cuentas.CodMoneda[indCuenta];		
			
			// An account of type TYPE_CUENTA_DEBITO_PRIVADA forces its own currency: "604" selects
			// soles (0) and "840" selects dollars (1). Other account types keep the current
			// choice.
			if(Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA))
			{				
				log.debug("Cuenta CTS. Solo se permiten retiros en la moneda de la cuenta");	
				
				if(Trans_Cuentas.TipoMonedaSeleccionadaOrigen.equals("604"))
				{
					MonedaSeleccionada=0;
					Trans_Retiro.setSoles();
				}
				else
					if(Trans_Cuentas.TipoMonedaSeleccionadaOrigen.equals("840"))
					{
						MonedaSeleccionada=1;
						Trans_Retiro.setDolares();
					}
			}
			
			
			// Non-credit sources show the formatted account number. Credit sources show a value
			// built from Pan, six asterisks and Pan4ultimos, and the same value is used
			// unformatted.
			if(!Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_CREDITO))
			{
				// Only "604" gives "S/ "; every other code, including "840", gives "US$".
				String monedaCuenta=Trans_Cuentas.TipoMonedaSeleccionadaOrigen.equals("604")?"S/ ":"US$";
			
				SelecCtaoTj=Trans_Cuentas.CuentaSeleccionadaOrigen + monedaCuenta;
				
				Global.LiteralCuentaOTarjeta=JamStringTable.getText("Numero_Cuenta_2Puntos", JamApplGlobal.Language);
				Global.CuentaOTarjeta=new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ## ########");
				Global.CuentaOTarjetaSinFormato=new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "##################");
			}
			else
			{			
				SelecCtaoTj=new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#") + "******" + new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#");
				
				Global.LiteralCuentaOTarjeta=JamStringTable.getText("Numero_Tarjeta_2Puntos", JamApplGlobal.Language);								
				Global.CuentaOTarjeta=new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#") + "******" + new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#");
				Global.CuentaOTarjetaSinFormato=Global.CuentaOTarjeta;
			}			
			
			
			// Journals the currency; any MonedaSeleccionada other than 0 is written as dollars.
			if(MonedaSeleccionada==0)
			{
				Global.LineaADiario="MONEDA AUTOSELECCIONADA: SOLES";
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
			}
			else
			{
				Global.LineaADiario="MONEDA AUTOSELECCIONADA: DÓLARES";
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
			}

			// Literal for the source currency code, used by the next screen build along with the
			// globals set above.
			Trans_Cuentas.MonedaOrigenPantalla = Global.getLiteralMoneda(Trans_Cuentas.TipoMonedaSeleccionadaOrigen);				
							
			log.debug("Cuenta Seleccionada: "+Trans_Cuentas.CuentaSeleccionadaOrigen+" .Moneda Seleccionada: "+Trans_Cuentas.TipoMonedaSeleccionadaOrigen+" .Tipo Cuenta Seleccionada: "+Trans_Cuentas.TipoCuentaSeleccionadaOrigen);										


			Return = CMD_CUENTA_E_IMPORTE5;

			DtgWallLog.debug("End Set Cuenta");
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.debug("Exception in Set Cuenta");
			DtgJamLog.error("Wall Error",ReturnException);
			Return = CMD_CUENTA_E_IMPORTE5;
		}

		return Return;
	}	
		
	
	
/**
* Caption:	Imp__Cuenta14
* Description:  Imprime el Numero de cuenta de origen
*/
	protected int Imp__Cuenta14 ()
	{
		int Return;
				
		try
		{
			DtgWallLog.debug("Begin Imp. Cuenta");
			
			DtgWallLog.trace( "Imp. Cuenta: Parameter 1 = " + "Cliente_CuentaOrigen");

			// First of the two journal prints after a successful mix; Imp__Importe12 follows even
			// if this print fails.
			WallManejo_Diario_Imprimir.execute ("Cliente_CuentaOrigen");

			Return = CMD_IMP__IMPORTE12;

			DtgWallLog.debug("End Imp. Cuenta");
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.debug("Exception in Imp. Cuenta");
			DtgJamLog.error("Wall Error",ReturnException);
			Return = CMD_IMP__IMPORTE12;
		}

		return Return;
	}	
		
	
	
/**
* Caption:	Set_Moneda15
* Description:  Set de moneda Independiente
*/
	protected int Set_Moneda15 ()
	{
		int Return;
				
		try
		{
			DtgWallLog.debug("Begin Set Moneda");
			
			// F6 selects soles (0) and F7 selects dollars (1); each choice is written to the
			// journal.
			if(ReturnString.equals("F6"))
			{
				log.debug("El cliente elije SOLES");
				Trans_Retiro.setSoles();
				MonedaSeleccionada=0;
				Global.LineaADiario="MONEDA SELECCIONADA: SOLES";
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
			}

			if(ReturnString.equals("F7"))
			{
				log.debug("El cliente elije DOLARES");
				Trans_Retiro.setDolares();
				MonedaSeleccionada=1;
				Global.LineaADiario="MONEDA SELECCIONADA: DÓLARES";
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
			}
			
			// Clearing both limit flags means the next Cuenta_e_Importe5 skips
			// setAvisoLimiteSuperado and hides the error texts.
			Trans_Retiro.RecibidosLimites=false;
			Trans_Retiro.LimiteCruzado=false;

			Return = CMD_CUENTA_E_IMPORTE5;

			DtgWallLog.debug("End Set Moneda");
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.debug("Exception in Set Moneda");
			DtgJamLog.error("Wall Error",ReturnException);
			Return = CMD_CUENTA_E_IMPORTE5;
		}

		return Return;
	}	
		
	
	
/**
* Caption:	mas_cuentas16
* Description:  Verifica la cantidad de cuentas y asigna
*/
	protected int mas_cuentas16 ()
	{
		int Return;
				
		try
		{
			DtgWallLog.debug("Begin mas cuentas");
			
			// True only when accounts exist and there are more than three, the same threshold
			// Esperar_Tecla6 uses on page 1.
			MasCuentas=Trans_Cuentas.hayCuentas() && Trans_Cuentas.CantidadCuentas>3;
			
			//Asignando la cuenta seleccionada como cuenta de origen
			if(indCuentaSeleccionada!=-1)
			{			
				Trans_Cuentas.CuentaSeleccionadaOrigen = Trans_Cuentas.NumCuentas[indCuentaSeleccionada];
				Trans_Cuentas.TipoCuentaSeleccionadaOrigen = Trans_Cuentas.TipoCuentas[indCuentaSeleccionada];
				Trans_Cuentas.TipoMonedaSeleccionadaOrigen = Trans_Cuentas.CodMoneda[indCuentaSeleccionada];			
					
				if(!Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_CREDITO))
				{
					String monedaCuenta=Trans_Cuentas.TipoMonedaSeleccionadaOrigen.equals("604")?"S/ ":"US$";				
					SelecCtaoTj=Trans_Cuentas.CuentaSeleccionadaOrigen + monedaCuenta;
					
					Global.LiteralCuentaOTarjeta=JamStringTable.getText("Numero_Cuenta_2Puntos", JamApplGlobal.Language);
					Global.CuentaOTarjeta=new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ## ########");
					Global.CuentaOTarjetaSinFormato=new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "##################");					
				}
				else
				{
					SelecCtaoTj=new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#") + "******" + new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#");
					
					Global.LiteralCuentaOTarjeta=JamStringTable.getText("Numero_Tarjeta_2Puntos", JamApplGlobal.Language);								
					Global.CuentaOTarjeta=new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#") + "******" + new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#");
					Global.CuentaOTarjetaSinFormato=Global.CuentaOTarjeta;
				}
				
				//Siempre debe autoseleccionar. Solo una moneda
				boolean monedaSoles=false;
				
				// Without received limits, the account's own currency decides; after limits are
				// received, dispenser availability is refreshed and Trans_Retiro.CodMoneda decides
				// instead.
				if(!Trans_Retiro.RecibidosLimites)
				{
					if(Trans_Cuentas.TipoMonedaSeleccionadaOrigen.equals("604"))
						monedaSoles=true;
				}
				else
				{								
					if(Peripheral.HasCoinsDispenser)
						DispensadorMonedas.HoppersDisponiblesDispensar();
					else 
						Dispensador.CajetinesDisponiblesDispensar();
												
					if(Trans_Retiro.CodMoneda.equals("604"))				
						monedaSoles=true;
				}
				
				// When only one currency is available it overrides the choice above. For example,
				// an account in "604" with only dollars available ends with dollars. With neither
				// available, monedaSoles stays as computed.
				if(!Trans_Retiro.SolesDisponibles || !Trans_Retiro.DolaresDisponibles)
				{
					if(Trans_Retiro.SolesDisponibles)
						monedaSoles=true;
					if(Trans_Retiro.DolaresDisponibles)
						monedaSoles=false;	
				}	
				
				// Every path picks 0 or 1 and writes the choice to the journal.
				if(monedaSoles)		//Caso Moneda Soles Selec
				{
					MonedaSeleccionada=0;
					Trans_Retiro.setSoles();				
					Global.LineaADiario="MONEDA AUTOSELECCIONADA: SOLES";
					WallManejo_Diario_Imprimir.execute("General_ConFecha");
				}
				else
				{
					MonedaSeleccionada=1;
					Trans_Retiro.setDolares();				
					Global.LineaADiario="MONEDA AUTOSELECCIONADA: DÓLARES";
					WallManejo_Diario_Imprimir.execute("General_ConFecha");						
				}
			}
						
			Return = CMD_CHECK_MONEDA18;

			DtgWallLog.debug("End mas cuentas");
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.debug("Exception in mas cuentas");
			DtgJamLog.error("Wall Error",ReturnException);
			Return = CMD_CHECK_MONEDA18;
		}

		return Return;
	}	
		
	
	
/**
* Caption:	Mas_Menos_Cuentas_17
* Description:  Verifica si se navega por las cuentas disponibles
*/
	protected int Mas_Menos_Cuentas_17 ()
	{
		int Return;
				
		try
		{
			DtgWallLog.debug("Begin Mas/Menos Cuentas?");
			
			Returnboolean = false;			

			// A page change from Esperar_Tecla6 drops the selection and rebuilds the screen, so no
			// button stays marked for an account that is no longer on the page.
			if(CambiarPantalla)
			{
				Returnboolean=true;
				indCuentaSeleccionada=-1;						
			}
			
			if (Returnboolean)
			{
				Return = CMD_CUENTA_E_IMPORTE5;
				DtgWallLog.trace( "Mas/Menos Cuentas?: Return = " + Returnboolean);
				DtgWallLog.debug( "End Mas/Menos Cuentas?");
			}
			else
			{
				// Without a page change, the F1 or F3 key is treated as an account button by
				// Set_Cuenta13.
				Return = CMD_SET_CUENTA13;
				DtgWallLog.trace( "Mas/Menos Cuentas?: Return = " + Returnboolean);
				DtgWallLog.debug( "End Mas/Menos Cuentas?");
			}
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.trace( "Mas/Menos Cuentas?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Mas/Menos Cuentas?");
			DtgJamLog.error("Wall Error",ReturnException);
			Return = CMD_SET_CUENTA13;
		}

		return Return;
	}	
		
	
	
/**
* Caption:	Check_Moneda18
* Description:  Setea la moneda de la primera cuenta
*/
	protected int Check_Moneda18 ()
	{
		int Return;
				
		try
		{
			DtgWallLog.debug("Begin Check Moneda");
			
			Trans_Retiro.setMonedasDisponibles();
			
			// Defaults to button 1 and the first entry of the account arrays; Cuentas10 then
			// highlights BotonCuenta0.
			indCuentaSeleccionada=1;
			MonedaSeleccionada=0;
			
			Trans_Cuentas.CuentaSeleccionadaOrigen = Trans_Cuentas.NumCuentas[0];
			Trans_Cuentas.TipoCuentaSeleccionadaOrigen = Trans_Cuentas.TipoCuentas[0];
			Trans_Cuentas.TipoMonedaSeleccionadaOrigen = Trans_Cuentas.CodMoneda[0];						
			
			// With both currencies available, the account currency decides: "604" gives soles and
			// any other code gives dollars. With one available, that one is chosen. With neither,
			// MonedaSeleccionada stays 0 and no set method runs.
			if(Trans_Retiro.SolesDisponibles && Trans_Retiro.DolaresDisponibles)
			{				
				if(Trans_Cuentas.TipoMonedaSeleccionadaOrigen.equals("604"))
				{
					MonedaSeleccionada=0;								
					Trans_Retiro.setSoles();
				}
				else
				{
					MonedaSeleccionada=1;								
					Trans_Retiro.setDolares();
				}	
			}
			else
			if(Trans_Retiro.SolesDisponibles)
			{	
				MonedaSeleccionada=0;												
				Trans_Retiro.setSoles();
			}
			else
			if(Trans_Retiro.DolaresDisponibles)
			{
				MonedaSeleccionada=1;
				Trans_Retiro.setDolares();
			}
						
			// Set_Datos_Default19 may still clear this default.
			Return = CMD_SET_DATOS_DEFAULT19;

			DtgWallLog.debug("End Check Moneda");
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.debug("Exception in Check Moneda");
			DtgJamLog.error("Wall Error",ReturnException);
			Return = CMD_SET_DATOS_DEFAULT19;
		}

		return Return;
	}	
		
	
	
/**
* Caption:	Set_Datos_Default19
* Description:  Block que reafirma los datos que se pueden necesitar en otras opciones
*/
	protected int Set_Datos_Default19 ()
	{
		int Return;
				
		try
		{
			DtgWallLog.debug("Begin Set Datos Default");
												
			// If the first account is of type TYPE_CUENTA_DEBITO_PRIVADA and its currency cannot
			// be dispensed, the default selection is dropped, which greys Continue in
			// Cuenta_e_Importe5. For example, an account in "840" with DolaresDisponibles false
			// sets both fields to -1.
			if(Trans_Cuentas.TipoCuentas[0].equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA))
			{
				if(Trans_Cuentas.CodMoneda[0].equals("604"))
					if(!Trans_Retiro.SolesDisponibles)
					{
						indCuentaSeleccionada=-1;
						MonedaSeleccionada=-1;
					}

				if(Trans_Cuentas.CodMoneda[0].equals("840"))
					if(!Trans_Retiro.DolaresDisponibles)
					{
						indCuentaSeleccionada=-1;
						MonedaSeleccionada=-1;
					}				
			}			
			
			// Builds the display values from the source fields set in Check_Moneda18, using the
			// same rules as Set_Cuenta13.
			if(indCuentaSeleccionada!=-1)
			{							
				if(!Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_CREDITO))
				{
					String monedaCuenta=Trans_Cuentas.TipoMonedaSeleccionadaOrigen.equals("604")?"S/ ":"US$";					
					
					SelecCtaoTj=Trans_Cuentas.CuentaSeleccionadaOrigen + monedaCuenta;
					
					Global.LiteralCuentaOTarjeta=JamStringTable.getText("Numero_Cuenta_2Puntos", JamApplGlobal.Language);
					Global.CuentaOTarjeta=new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ## ########");
					Global.CuentaOTarjetaSinFormato=new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "##################");					
				}
				else
				{					
					SelecCtaoTj=new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#") + "******" + new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#");
					
					Global.LiteralCuentaOTarjeta=JamStringTable.getText("Numero_Tarjeta_2Puntos", JamApplGlobal.Language);								
					Global.CuentaOTarjeta=new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#") + "******" + new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#");
					Global.CuentaOTarjetaSinFormato=Global.CuentaOTarjeta;
				}							
			}
			
			// Setup ends here; from now on Cuenta_e_Importe5 is the loop's return point.
			Return = CMD_CUENTA_E_IMPORTE5;

			DtgWallLog.debug("End Set Datos Default");
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.debug("Exception in Set Datos Default");
			DtgJamLog.error("Wall Error",ReturnException);
			Return = CMD_CUENTA_E_IMPORTE5;
		}

		return Return;
	}	
	
}
