import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * This Wall contains the 12 steps listed below:
 * <ol>
 * <li>BeginBrick</li>
 * <li>Fin</li>
 * <li>Captura</li>
 * <li>Imp. No retract</li>
 * <li>Imp. Retract</li>
 * <li>Resultado captura</li>
 * <li>Puede Capturar?</li>
 * <li>Aviso Captura Automatica</li>
 * <li>Esperar Tecla</li>
 * <li>Imprime Recibo Captura</li>
 * <li>Mostrar Cajetines Capturador</li>
 * <li>Mostrar Cajetines Capturador Fin</li>
 * </ol>
 *
 */
public class WallManejo_Ingresador_Capturar
	implements JamWall
{
	// Logger for exceptions raised inside the steps.
	private static Logger DtgJamLog	= Logger.getLogger( "ApplExceptions" );
	
	Logger log = LogUser.getLogger();

	/**
	 * Becomes the wall's return code in Fin. It stays 0 unless a later step sets it. Imp. No
	 * retract sets 1 when the device cannot capture. Imp. Retract and Resultado captura set 2 once
	 * a retract has been attempted.
	 */
	int retorno = 0;

	// True when the notes had already been taken before the retract.
	boolean Retirado = false;
	
	/**
	 * The screen mask shown by Resultado captura. Captura sets it on the error and success
	 * branches. It keeps its previous value when the notes were already taken, but that path ends
	 * in Fin before Resultado captura runs.
	 */
	String Pantalla = "";
			
	/** BeginBrick step: constant for command identification */
	protected static final int
	CMD_BEGINBRICK0 = 0;
	
	/** Fin step: constant for command identification */
	protected static final int
	CMD_FIN1 = 1;
	
	/** Captura step: constant for command identification */
	protected static final int
	CMD_CAPTURA2 = 2;
	
	/** Imp. No retract step: constant for command identification */
	protected static final int
	CMD_IMP__NO_RETRACT3 = 3;
	
	/** Imp. Retract step: constant for command identification */
	protected static final int
	CMD_IMP__RETRACT4 = 4;
	
	/** Resultado captura step: constant for command identification */
	protected static final int
	CMD_RESULTADO_CAPTURA5 = 5;
	
	/** Puede Capturar? step: constant for command identification */
	protected static final int
	CMD_PUEDE_CAPTURAR_6 = 6;
	
	/** Aviso Captura Automatica step: constant for command identification */
	protected static final int
	CMD_AVISO_CAPTURA_AUTOMATICA7 = 7;
	
	/** Esperar Tecla step: constant for command identification */
	protected static final int
	CMD_ESPERAR_TECLA8 = 8;
	
	/** Imprime Recibo Captura step: constant for command identification */
	protected static final int
	CMD_IMPRIME_RECIBO_CAPTURA9 = 9;
	
	/** Mostrar Cajetines Capturador step: constant for command identification */
	protected static final int
	CMD_MOSTRAR_CAJETINES_CAPTURADOR10 = 10;
	
	/** Mostrar Cajetines Capturador Fin step: constant for command identification */
	protected static final int
	CMD_MOSTRAR_CAJETINES_CAPTURADOR_FIN11 = 11;
	
	
	
	/** This is the return of Resultado captura and Esperar Tecla steps. */
	String ReturnString;
	
	/** This is the return of Puede Capturar?, Aviso Captura Automatica and Imprime Recibo Captura steps. */
	boolean Returnboolean;
	
	
	
	/** This wall has one parameter <boolean>. */
	boolean CapturaAutomatica;
	
	/** This wall has a <int> return value */
	int ReturnWall;
	
	private static Logger DtgWallLog		= Logger.getLogger( "WallTrace.WallManejo_Ingresador_Capturar" );
	
	/**
	 * Creates a WallManejo_Ingresador_Capturar object.
	 */
	public WallManejo_Ingresador_Capturar(){
		super();
		DtgWallLog.debug( "Executing constructor." );
	}
	
	/**
	 * This method must not be executed in this wall because it is not possible to call
	 * walls from here.
	 */
	public void executeApplInit()
	{
		System.err.println( "Walls with parameters can\u00b4t be Initial Application Walls.");
	}
	
	/**
	 * Execute the Wall.
	 *
	 * @param paramCapturaAutomatica Automatic capture flag.
	 * @return The wall's return code.
	 */
	public static int execute(boolean paramCapturaAutomatica)
	{
		WallManejo_Ingresador_Capturar Wall = new WallManejo_Ingresador_Capturar();
		DtgWallLog.debug( "Begin execute" );
		DtgWallLog.trace( "execute: Parameter CapturaAutomatica = " + paramCapturaAutomatica );
		Wall.CapturaAutomatica = paramCapturaAutomatica;
		// Step state lives in the instance fields, so each call uses a new object and results do
		// not carry over between executions.
		Wall.executeWallVoid();
		DtgWallLog.debug( "End execute" );
		return Wall.ReturnWall;
	}
	
	/**
	 * Runs the steps, starting with BeginBrick, until a step returns -1.
	 * @return The wall's return code.
	 */
	public int executeWallVoid()
	{
		DtgWallLog.debug( "Begin executeWallVoid" );
		// Every run starts at BeginBrick. The loop stops only when a step returns -1, and only Fin
		// returns -1. A step returning an unknown number would match no case and repeat forever.
		int Command = CMD_BEGINBRICK0;
		do
		{
			switch( Command )
			{
				case CMD_BEGINBRICK0:
					DtgWallLog.trace( "executeWallVoid: Before Call : BeginBrick" );
					Command = BeginBrick0();
					break;
				case CMD_FIN1:
					DtgWallLog.trace( "executeWallVoid: Before Call : Fin" );
					Command = Fin1();
					break;
				case CMD_CAPTURA2:
					DtgWallLog.trace( "executeWallVoid: Before Call : Captura" );
					Command = Captura2();
					break;
				case CMD_IMP__NO_RETRACT3:
					DtgWallLog.trace( "executeWallVoid: Before Call : Imp. No retract" );
					Command = Imp__No_retract3();
					break;
				case CMD_IMP__RETRACT4:
					DtgWallLog.trace( "executeWallVoid: Before Call : Imp. Retract" );
					Command = Imp__Retract4();
					break;
				case CMD_RESULTADO_CAPTURA5:
					DtgWallLog.trace( "executeWallVoid: Before Call : Resultado captura" );
					Command = Resultado_captura5();
					break;
				case CMD_PUEDE_CAPTURAR_6:
					DtgWallLog.trace( "executeWallVoid: Before Call : Puede Capturar?" );
					Command = Puede_Capturar_6();
					break;
				case CMD_AVISO_CAPTURA_AUTOMATICA7:
					DtgWallLog.trace( "executeWallVoid: Before Call : Aviso Captura Automatica" );
					Command = Aviso_Captura_Automatica7();
					break;
				case CMD_ESPERAR_TECLA8:
					DtgWallLog.trace( "executeWallVoid: Before Call : Esperar Tecla" );
					Command = Esperar_Tecla8();
					break;
				case CMD_IMPRIME_RECIBO_CAPTURA9:
					DtgWallLog.trace( "executeWallVoid: Before Call : Imprime Recibo Captura" );
					Command = Imprime_Recibo_Captura9();
					break;
				case CMD_MOSTRAR_CAJETINES_CAPTURADOR10:
					DtgWallLog.trace( "executeWallVoid: Before Call : Mostrar Cajetines Capturador" );
					Command = Mostrar_Cajetines_Capturador10();
					break;
				case CMD_MOSTRAR_CAJETINES_CAPTURADOR_FIN11:
					DtgWallLog.trace( "executeWallVoid: Before Call : Mostrar Cajetines Capturador Fin" );
					Command = Mostrar_Cajetines_Capturador_Fin11();
					break;
			}
		}
		while( Command != -1 );
		DtgWallLog.trace( "executeWallVoid: Return = " + ReturnWall );
		DtgWallLog.debug( "End executeWallVoid" );
		return ReturnWall;
	}
	
	/**
	 * This is BeginBrick step.
	 * @return The command after this one.
	 */
	protected int BeginBrick0()
	{
		try
		{
			DtgWallLog.debug( "Begin BeginBrick" );
			
			log.debug("Begin");
			
			DtgWallLog.debug( "End BeginBrick" );
			// Checks whether the device can capture before anything is written to the journal.
			return CMD_PUEDE_CAPTURAR_6;
		}
		catch( Exception ReturnException )
		{
			DtgWallLog.debug( "Exception in BeginBrick" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return CMD_PUEDE_CAPTURAR_6;
		}
	}
	
	/**
	 * This is Fin step.
	 * @return The command after this one.
	 */
	protected int Fin1()
	{
		try
		{
			DtgWallLog.debug( "Begin Fin" );
			
			log.debug("Retorno: " + retorno);
			// Publishes the code collected by earlier steps. A step that throws before assigning
			// retorno leaves the previous value, 0 by default.
			ReturnWall = retorno;
			DtgWallLog.debug( "End Fin" );
			return -1;
		}
		catch( Exception ReturnException )
		{
			DtgWallLog.debug( "Exception in Fin" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return -1;
		}
	}

	/**
	 * This is Captura step.
	 * @return The command after this one.
	 */
	protected int Captura2()
	{
		try
		{
			DtgWallLog.debug( "Begin Captura" );
			
			// Reset on every attempt, because Mostrar Cajetines Capturador Fin and Resultado
			// captura read it to choose the exit path.
			Retirado = false;
			
			//Parte 1: Efectuar Retract
			boolean ResultadoRetract;
					
			ResultadoRetract = Peripheral.NotesDeposit.retract();
			
			// Runs for every retract result, including success, before the status-specific
			// branches below.
			Dispositivos.checkRetractResultForDisabling( ResultadoRetract );
			
			// Command status 104: los billetes ya fueron retirados
			if( !ResultadoRetract
					&& Peripheral.NotesDeposit.getCommandStatus() == 104 )
			{
				Global.MultiLineaADiario[ 0 ] = Dispositivos.getInfoError( 
						"ERROR RETRACT, BILLETES YA RETIRADOS", 
						Peripheral.NotesDeposit );
				
				log.debug( "Error captura, billetes ya retirados: "
						+ Peripheral.NotesDeposit.getDeviceStatus() 
						+ " CS : " + Peripheral.NotesDeposit.getCommandStatus() + " VI : " 
						+ Peripheral.NotesDeposit.getVendorInfoError());												

				// Marks that the customer already took the notes. Mostrar Cajetines Capturador Fin
				// then goes straight to Fin, and Resultado captura leaves retorno alone.
				Retirado = true;
			}
			else if( !ResultadoRetract)
			{
				Pantalla = "Cliente_Mensaje";
				Global.LineaAPantalla = JamStringTable.getText( "Deposito_ErrorRetract", JamApplGlobal.Language );
					
				Global.MultiLineaADiario[ 0 ] = Dispositivos.getInfoError( 
				 		"ERROR EN RETRACT", Peripheral.NotesDeposit );
				
				log.debug( "Error captura: "
						+ Peripheral.NotesDeposit.getDeviceStatus() 
						+ " CS : " + Peripheral.NotesDeposit.getCommandStatus() + " VI : " 
						+ Peripheral.NotesDeposit.getVendorInfoError());
			}
			else
			{
				Pantalla = "Cliente_Mensaje";
				Global.LineaAPantalla = "Lo sentimos, por tu seguridad \n tus billetes fueron capturados\n" + JamStringTable.getText( 
						"Deposito_Acercate", JamApplGlobal.Language ) +
						"\nCajero: " + new JamValidatorPicture().getString( Global.IdCajero, "####" ) +
						"\nOficina: " + new JamValidatorPicture().getString( Global.OficinaVoucher, "####" ) +
						"\n\n" + JamStringTable.getText( 
								"Deposito_comunicate", JamApplGlobal.Language );
					
				Global.MultiLineaADiario[ 0 ] = "*** BILLETES CAPTURADOS";
				log.debug( "Billetes capturados");
			}			
			// Both journal lines are filled here, so that Imp. Retract, which always comes next,
			// prints them together. The counters are left-padded with spaces to width 3, so 7
			// retract operations print as "  7".
			Global.MultiLineaADiario[ 1 ] = "FIN CAPTURA: RETRAIDOS: NRO. EVENT. "+
				Util_Translator.formatString( "" + Peripheral.NotesDeposit.getNumberOfRetractOperations(), ' ', 3, 'L' ) +
				"   NRO. BILL. "+
				Util_Translator.formatString( "" + Peripheral.NotesDeposit.getNumberOfRetractedNotes(), ' ', 3, 'L' );
			
			// Copia los datos de la transaccion en curso al Ingresador
			if (Global.IdOperacion==7) {
				Ingresador.SignoMoneda = Trans_DepositoEfectivo.SignoMoneda;
				Ingresador.ImporteIngresadoBilletes	= Trans_DepositoEfectivo.ImporteIngresadoBilletes;
				Ingresador.BilletesReconocidos = Trans_DepositoEfectivo.BilletesReconocidos;
			} else {
				if (Global.IdOperacion==38) {
					Ingresador.SignoMoneda = Trans_PagoPrestamos.SignoMoneda;
					Ingresador.ImporteIngresadoBilletes	= Trans_PagoPrestamos.ImporteIngresadoBilletes;
					Ingresador.BilletesReconocidos = Trans_PagoPrestamos.BilletesReconocidos;
				} else {

					Ingresador.SignoMoneda = Trans_PagoTarjeta.signoMoneda;
					Ingresador.ImporteIngresadoBilletes	= Trans_PagoTarjetaEfectivo.importeIngresadoBilletes;
					Ingresador.BilletesReconocidos = Trans_PagoTarjetaEfectivo.billetesReconocidos;

				}
			}

			DtgWallLog.debug( "End Captura" );
			// The retract outcome is journaled whether it succeeded or not, so every path goes to
			// Imp. Retract.
			return CMD_IMP__RETRACT4;
		}
		catch( Exception ReturnException )
		{
			DtgWallLog.debug( "Exception in Captura" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return CMD_IMP__RETRACT4;
		}
	}
	
	/**
	 * This is Imp. No retract step.
	 * @return The command after this one.
	 */
	protected int Imp__No_retract3()
	{
		try
		{
			DtgWallLog.debug( "Begin Imp. No retract" );
			Global.LineaADiario = "EL DISPOSITIVO NO PUEDE CAPTURAR BILLETES";
			DtgWallLog.trace( "Imp. No retract: Parameter 1 = General_ConFecha" );
			WallManejo_Diario_Imprimir.execute( "General_ConFecha" );
			// Code 1 means the device reported that it cannot retract, or that the check threw. No
			// capture is attempted on this path.
			retorno = 1;
			DtgWallLog.debug( "End Imp. No retract" );
			return CMD_FIN1;
		}
		catch( Exception ReturnException )
		{
			DtgWallLog.debug( "Exception in Imp. No retract" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return CMD_FIN1;
		}
	}
	
	/**
	 * This is Imp. Retract step.
	 * @return The command after this one.
	 */
	protected int Imp__Retract4()
	{
		try
		{
			DtgWallLog.debug( "Begin Imp. Retract" );
			DtgWallLog.trace( "Imp. Retract: Parameter 1 = General_ConFecha_Lineas2" );
			WallManejo_Diario_Imprimir.execute( "General_ConFecha_Lineas2" );
			// Set before the branch in Mostrar Cajetines Capturador Fin, so every path after a
			// retract attempt ends with code 2 unless a later step changes it.
			retorno = 2;
			
			DtgWallLog.debug( "End Imp. Retract" );
			return CMD_MOSTRAR_CAJETINES_CAPTURADOR_FIN11;
		}
		catch( Exception ReturnException )
		{
			DtgWallLog.debug( "Exception in Imp. Retract" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return CMD_MOSTRAR_CAJETINES_CAPTURADOR_FIN11;
		}
	}
	
	/**
	 * This is Resultado captura step.
	 * @return The command after this one.
	 */
	protected int Resultado_captura5()
	{
		try
		{
			DtgWallLog.debug( "Begin Resultado captura" );
			log.debug("Pantalla: " + Pantalla);
			DtgWallLog.trace( "Resultado captura: Parameter 1 = " + Pantalla );
			DtgWallLog.trace( "Resultado captura: Parameter 2 = " + TimeOuts.PantallaInfo );
			// Blocks until the customer reacts or the TimeOuts.PantallaInfo timeout expires. The
			// result is only traced.
			ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut( Pantalla, TimeOuts.PantallaInfo );
			
			if(!Retirado)
				retorno = 2;
			DtgWallLog.trace( "Resultado captura: Return = " + ReturnString );
			DtgWallLog.debug( "End Resultado captura" );
			return CMD_FIN1;
		}
		catch( Exception ReturnException )
		{
			DtgWallLog.trace( "Resultado captura: Return = " + ReturnString );
			DtgWallLog.debug( "Exception in Resultado captura" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return CMD_FIN1;
		}
	}
	
	/**
	 * This is Puede Capturar? step.
	 * @return The command after this one.
	 */
	protected int Puede_Capturar_6()
	{
		try
		{
			DtgWallLog.debug( "Begin Puede Capturar?" );
			Returnboolean = Peripheral.NotesDeposit.getCanRetract();
			// A true result leads to the journal and capture steps. False, or an exception, leads
			// to the no-retract journal entry, which ends with return code 1.
			if( Returnboolean )
			{
				DtgWallLog.trace( "Puede Capturar?: Return = " + Returnboolean );
				DtgWallLog.debug( "End Puede Capturar?" );
				return CMD_MOSTRAR_CAJETINES_CAPTURADOR10;
			}
			else
			{
				DtgWallLog.trace( "Puede Capturar?: Return = " + Returnboolean );
				DtgWallLog.debug( "End Puede Capturar?" );
				return CMD_IMP__NO_RETRACT3;
			}
		}
		catch( Exception ReturnException )
		{
			DtgWallLog.trace( "Puede Capturar?: Return = " + Returnboolean );
			DtgWallLog.debug( "Exception in Puede Capturar?" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return CMD_IMP__NO_RETRACT3;
		}
	}
	
	/**
	 * This is Aviso Captura Automatica step.
	 * @return The command after this one.
	 */
	protected int Aviso_Captura_Automatica7()
	{
		try
		{
			DtgWallLog.debug( "Begin Aviso Captura Automatica" );
			String Mascara = "";
			boolean flagSinTarjeta = Global.SinTarjeta;
			// Operation 7 without a card also sets the AvisoNuevo flag on the cash deposit.
			// Operation 7 with a card, and operations 12, 22 and 38, use the same new voucher mask
			// without setting the flag. All other operations use the older mask.
			if ((Global.IdOperacion == 7) && (flagSinTarjeta==true))
			{
				Trans_DepositoEfectivo.AvisoNuevo = 1; 
				Mascara = "Cliente_MensajeFinalizarVoucherNuevo";
			}
			else if (((Global.IdOperacion==7) && (flagSinTarjeta==false)) ||
					 (Global.IdOperacion == 12) ||
					 (Global.IdOperacion == 22) ||
					 (Global.IdOperacion == 38))	// Pago de prestamo
				{
				Mascara = "Cliente_MensajeFinalizarVoucherNuevo";
			}

			else{
				Mascara = "Cliente_MensajeFinalizarVoucher";
			}
			// Keeps only the last four characters of the trimmed office code, so "001234" becomes
			// "1234". A code shorter than four characters is kept whole.
			Global.OficinaVoucher = Global.Oficina.trim(); 
			Global.OficinaVoucher = Global.OficinaVoucher.substring(Math.max(0, Global.OficinaVoucher.length() - 4)); 
			
			Global.MultiLineaAPantalla[ 0 ] = "Lo sentimos, por tu seguridad \n tus billetes fueron capturados\n" + JamStringTable.getText( 
					"Deposito_Acercate", JamApplGlobal.Language ) +
					"\nCajero: " + new JamValidatorPicture().getString( Global.IdCajero, "####" ) +
					"\nOficina: " + new JamValidatorPicture().getString( Global.OficinaVoucher, "####" ) +
					"\nMonto: " +
					new JamValidatorPicture().getString( Ingresador.SignoMoneda, "####" ) + " " +
					new JamValidatorANumber().getString( Ingresador.ImporteIngresadoBilletes , "99,990.00") + 
					"\nCantidad:" + new JamValidatorANumber().getString( Ingresador.BilletesReconocidos, "990") + " Billete(s)";
			Global.MultiLineaAPantalla[ 1 ] = JamStringTable.getText( 
					"Deposito_comunicate", JamApplGlobal.Language );
			
			String LiteralReclamo = "";
			// This claim text goes to the network monitor, and the capture event is reported to
			// monitoring, before the screen is prepared.
			LiteralReclamo = "CAPTURA PARCIAL POR DEMORA EN RETIRO DE BILLETES \n" + 
			" MONTO:" + new JamValidatorPicture().getString( Ingresador.SignoMoneda, "####" ) + " " +
			new JamValidatorANumber().getString( Ingresador.ImporteIngresadoBilletes , "99,990.00") + 
			" CANTIDAD:" + new JamValidatorANumber().getString( Ingresador.BilletesReconocidos, "990") + " BILLETE(S)"; 
			log.debug("Mascara: "+ Mascara);
			JamNM_Global.setTransaction( "JamNM_MessageTransactionActivatorCashIn" , LiteralReclamo,false);
			Diebold_Monitorizacion.enviarMonitoreo("CapturaIngresador");
			
			DtgWallLog.trace( "Aviso Captura Automatica: Parameter 1 = " + Mascara );
			// The mask is loaded without being shown. This lets the print controls be hidden and
			// F4 disabled before show(), so the customer never sees an active print option when
			// voucher printing is turned off.
			Returnboolean = Peripheral.Screen.maskWithoutShow( Mascara );
			Peripheral.Screen.setTimeOut( TimeOuts.PantallaInfoError );

				// Only the value "0" disables voucher printing. Any other value leaves the print
				// button and F4 active.
				if(Global.HabilitarImprimirVoucherError.equals("0")){
					Peripheral.Screen.executeCommand("BotonImprimir", "Hide", null);
					Peripheral.Screen.executeCommand("TextoImprimir", "Hide", null);
					Peripheral.Screen.executeCommand("IconoImprimir", "Hide", null);					
					Menus.deshabilitarTecla("F4");
				}

			Peripheral.Screen.show();
			
			DtgWallLog.trace( "Aviso Captura Automatica: Return = " + Returnboolean );
			DtgWallLog.debug( "End Aviso Captura Automatica" );
			return CMD_ESPERAR_TECLA8;
		}
		catch( Exception ReturnException )
		{
			DtgWallLog.trace( "Aviso Captura Automatica: Return = " + Returnboolean );
			DtgWallLog.debug( "Exception in Aviso Captura Automatica" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return CMD_ESPERAR_TECLA8;
		}
	}
	
	/**
	 * This is Esperar Tecla step.
	 * @return The command after this one.
	 */
	protected int Esperar_Tecla8()
	{
		try
		{
			DtgWallLog.debug( "Begin Esperar Tecla" );			
			// If waitAction returns null, equals throws and the step goes to Fin without a journal
			// line.
			ReturnString = Peripheral.Screen.waitAction();
			log.debug( "Tecla pulsada pantalla de Aviso Error HW Deposito: " + ReturnString);
			
			// The journal line is written for every outcome before routing. F4 asks for the
			// voucher, and F8 or ENTER finishes. Any other value, including a timeout, is logged
			// as a response timeout. matches needs the whole string to be F8 or ENTER.
			if (ReturnString.equals("F4"))
			{
				Global.LineaADiario = "PANTALLA CAPTURA AUTOMATICA - CLIENTE SOLICITA VOUCHER";
			}else
				if (ReturnString.matches("F8|ENTER"))
				{
					Global.LineaADiario = "PANTALLA CAPTURA AUTOMATICA - CLIENTE FINALIZA";
				}else
				{
					Global.LineaADiario = "PANTALLA CAPTURA AUTOMATICA - TIMEOUT RESPUESTA";
				}
			WallManejo_Diario_Imprimir.execute( "General_ConFecha" );

			// Only F4 leads to the receipt. Every other key, or a timeout, ends the wall.
			if (ReturnString.equals("F4"))
			{
				DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString );
				DtgWallLog.debug( "End Esperar Tecla" );
				return CMD_IMPRIME_RECIBO_CAPTURA9;
			}
			DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString );
			DtgWallLog.debug( "End Esperar Tecla" );
			return CMD_FIN1;
		}
		catch( Exception ReturnException )
		{
			DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString );
			DtgWallLog.debug( "Exception in Esperar Tecla" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return CMD_FIN1;
		}
	}
	
	/**
	 * This is Imprime Recibo Captura step.
	 * @return The command after this one.
	 */
	protected int Imprime_Recibo_Captura9()
	{
		try
		{
			DtgWallLog.debug( "Begin Imprime Recibo Captura" );
			
			String formulario1 = "Cabecera_Error";
			String formulario2 = "General_Lineas2_Central";
			String formulario3 = "Cliente_DepEfectivo_Capturado";
			
			// These two receipt lines are set before calling the printing wall, which prints the
			// header, line and capture forms in that order.
			Global.MultiLineaARecibo[0] = "LO SENTIMOS, POR TU SEGURIDAD HEMOS";
			Global.MultiLineaARecibo[1] = "CAPTURADO LOS BILLETES RECONOCIDOS.";
			
			DtgWallLog.trace( "Imprime Recibo Captura: Parameter 1 = " + formulario1 );
			DtgWallLog.trace( "Imprime Recibo Captura: Parameter 2 = " + formulario2 );
			DtgWallLog.trace( "Imprime Recibo Captura: Parameter 3 = " + formulario3 );
			Returnboolean = WallManejo_Recibo_ImprimirVarios.execute( formulario1, formulario2, formulario3 );
			DtgWallLog.trace( "Imprime Recibo Captura: Return = " + Returnboolean );
			DtgWallLog.debug( "End Imprime Recibo Captura" );
			return CMD_FIN1;
		}
		catch( Exception ReturnException )
		{
			DtgWallLog.trace( "Imprime Recibo Captura: Return = " + Returnboolean );
			DtgWallLog.debug( "Exception in Imprime Recibo Captura" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return CMD_FIN1;
		}
	}
	
	/**
	 * This is Mostrar Cajetines Capturador step.
	 * @return The command after this one.
	 */
	protected int Mostrar_Cajetines_Capturador10()
	{
		try
		{
			DtgWallLog.debug( "Begin Mostrar Cajetines Capturador" );
			
			// Records the retract counters before the capture, so they can be compared with the
			// end counts Captura writes. The padding is the same as in Captura.
			Global.LineaADiario = "INICIO CAPTURA: RETRAIDOS: NRO. EVENT. "+
				Util_Translator.formatString( "" + Peripheral.NotesDeposit.getNumberOfRetractOperations(), ' ', 3, 'L' ) +
				"   NRO. BILL. "+
				Util_Translator.formatString( "" + Peripheral.NotesDeposit.getNumberOfRetractedNotes(), ' ', 3, 'L' );
			
			
			WallManejo_Diario_Imprimir.execute( "General_ConFecha" );
			Ingresos.getRetractedNotes();
			// The journal variables are reset after printing, so the values just logged do not
			// leak into the next journal entry.
			Global.initVarsDiario();
			log.debug( "Mostrando datos de valores de get notes retract" );

			DtgWallLog.debug( "End Mostrar Cajetines Capturador" );
			// Capture always follows this step, even if journaling throws.
			return CMD_CAPTURA2;
		}
		catch( Exception ReturnException )
		{
			DtgWallLog.debug( "Exception in Mostrar Cajetines Capturador" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return CMD_CAPTURA2;
		}
	}
	
	/**
	 * This is Mostrar Cajetines Capturador Fin step.
	 * @return The command after this one.
	 */
	protected int Mostrar_Cajetines_Capturador_Fin11()
	{
		try
		{
			DtgWallLog.debug( "Begin Mostrar Cajetines Capturador Fin" );
			Ingresos.getRetractedNotes();
			Global.initVarsDiario();
			log.debug( "Mostrando datos de valores de get notes retract" );
			

			// The global automatic-capture flag is checked before Retirado. When it is set, the
			// customer notice is shown even if the notes were already taken.
			if(Global.CapturaAutomaticaIngresador)
			{
				DtgWallLog.debug( "End Mostrar Cajetines Capturador Fin" );
				return CMD_AVISO_CAPTURA_AUTOMATICA7;
			}
			
			if(Retirado)
			{
				DtgWallLog.debug( "End Mostrar Cajetines Capturador Fin" );
				return CMD_FIN1;
			}

			DtgWallLog.debug( "End Mostrar Cajetines Capturador Fin" );
			return CMD_RESULTADO_CAPTURA5;
		}
		catch( Exception ReturnException )
		{
			DtgWallLog.debug( "Exception in Mostrar Cajetines Capturador Fin" );
			DtgJamLog.error( "Wall Error", ReturnException );
			// On an exception the result screen is still shown, rather than ending silently.
			return CMD_RESULTADO_CAPTURA5;
		}
	}
	
	
}
