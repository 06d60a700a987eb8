/*
 * Runs one salary-advance operation on the customer's own card as a chain of numbered steps.
 * executeWallVoid starts at step 0 and loops. Each step method does its work and returns the code
 * of the next step, until a step returns -1. The main path is: journal line, host status query,
 * availability check, offer screen, receipt check, commission and contract screens, host
 * authorization, success screen, then chaining or card ejection. Steps share data through the
 * instance fields Mascara and Return*, and through static state in Global, Host_Recepcion and
 * Trans_AdelantoSueldo. Every step catches Exception, logs it, and still returns a fixed next
 * step, so a failure sends the flow down that step's fallback branch.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

// code ----------------------------------------------------------------------
public class WallOperaciones_TarjetaPropia_AdelantoSueldo implements JamWall
{
	
	/**
	 * Trace logger for step entry and exit and for the parameters passed to sub-walls; every catch
	 * block sends its exception to DtgJamLog as "Wall Error" instead.
	 */
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_AdelantoSueldo");
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Per-instance logger from LogUser, used for business messages such as which Fin step ended
	 * the run and which key was pressed.
	 */
	Logger log = LogUser.getLogger();
	
	/**
	 * Written by No_disponible11, Comision14, Recibo_23 and Esperar_Tecla_Exito24, and from the
	 * action-code table when a host call fails. Op_Cancelada_Expulsa5 reads it as its screen. A
	 * key that none of those branches handle leaves the earlier value in place.
	 * Op_Cancelada_Expulsa21 clears it before use.
	 */
	String Mascara = ""; //almacena mascara para la pantalla de cancelacion
	
// sub-entries codes ---------------------------------------------------------
	protected final static int CMD_BEGINBRICK0 = 0;
	/**
	 * Each constant is both a case label in executeWallVoid and the value a step returns to choose
	 * its successor; -1 is reserved for stop. The trailing digits append the step number to the
	 * label, so CMD_FIN_01 is "Fin 0" at step 1 and CMD_FIN_112 is "Fin 1" at step 12.
	 */
	protected final static int CMD_FIN_01 = 1;
	protected final static int CMD_IMP__ADELANTO2 = 2;
	protected final static int CMD_CONSULTA_ESTADO3 = 3;
	/**
	 * Steps 4 and 16 run the same card-capture screen, but step 4 is reached from the status query
	 * and step 16 from the authorization; each leads to its own Fin 0 step.
	 */
	protected final static int CMD_CAPTURA_POR_HOST4 = 4;
	/**
	 * Step 5 and step 21 both show the general cancellation screen. Step 5 ends in Fin_01
	 * (ReturnWall 0), while step 21, reached only after a successful authorization, ends in Fin_26
	 * (ReturnWall 2).
	 */
	protected final static int CMD_OP_CANCELADA_EXPULSA5 = 5;
	protected final static int CMD_FIN_26 = 6;
	protected final static int CMD_DISPONIBLE7 = 7;
	protected final static int CMD_EXITO8 = 8;
	protected final static int CMD_IMP__COMISION9 = 9;
	protected final static int CMD_EXPULSAR_TARJETA10 = 10;
	protected final static int CMD_NO_DISPONIBLE11 = 11;
	protected final static int CMD_FIN_112 = 12;
	protected final static int CMD_COMPROBAR_CODIGO13 = 13;
	protected final static int CMD_COMISION14 = 14;
	protected final static int CMD_AUTORIZACION15 = 15;
	protected final static int CMD_CAPTURA_POR_HOST16 = 16;
	protected final static int CMD_FIN_017 = 17;
	protected final static int CMD_BAJAR_ANULACION_Y_SCATI18 = 18;
	protected final static int CMD_CONTRATO19 = 19;
	protected final static int CMD_ENCADENAR20 = 20;
	protected final static int CMD_OP_CANCELADA_EXPULSA21 = 21;
	protected final static int CMD_ESPERAR_TECLA22 = 22;
	protected final static int CMD_RECIBO_23 = 23;
	protected final static int CMD_ESPERAR_TECLA_EXITO24 = 24;
	protected final static int CMD_CAMPAÑA_DIRECTA_25 = 25;
	protected final static int CMD_INGRESO_DE_CORREO26 = 26;
	protected final static int CMD_IMP__CORREO27 = 27;
	
//storage variables ----------------------------------------------------------
	boolean Returnboolean;
	/**
	 * Scratch results of the latest sub-wall or screen call, kept as fields so that the catch
	 * blocks can log them. They can hold a value from an earlier step when the current call throws
	 * before assigning them.
	 */
	String ReturnString;
	int Returnint;
	/**
	 * Outcome of the run: 0 from Fin_01 or Fin_017 ("Fin NOK"), 1 from Fin_112 ("Fin Menu"), 2
	 * from Fin_26 ("Fin OK"). It stays at the int default 0 if a Fin step throws before assigning
	 * it.
	 */
	int ReturnWall;

// constructor ----------------------------------------------------------------
    public WallOperaciones_TarjetaPropia_AdelantoSueldo ()
    {
		DtgWallLog.debug("Executing constructor.");
    }

// execute applwall -----------------------------------------------------------
    public void executeApplInit()
    {
		// Runs a fresh instance through the static execute() rather than this one, and discards
		// its outcome code.
		execute();
        return;
    }

// idepps interface -----------------------------------------------------------
	/** 
	 * @return int 
	 */
	public static int execute()
	{
		WallOperaciones_TarjetaPropia_AdelantoSueldo Wall;
		
		// A new instance per run, so Mascara starts from its initializer and the Return* fields
		// start at their defaults every time; the static globals used by the steps are not reset
		// here.
		Wall = new WallOperaciones_TarjetaPropia_AdelantoSueldo();
		
		DtgWallLog.debug("Begin execute");
		
		Wall.executeWallVoid();
		
		DtgWallLog.debug("End execute");
		// Whichever Fin step stopped the loop has set this value.
		return Wall.ReturnWall;
	}

	/** 
	 * @return WallReturn 
	 */
	public int executeWallVoid()
	{
		int Command;
		
		DtgWallLog.debug("Begin executeWallVoid");

		// The loop has no condition; the only exit is the -1 check after the switch.
		for (Command = CMD_BEGINBRICK0; ; )
		{
			// A code with no matching case leaves Command unchanged, so every step must return
			// either a CMD_ constant or -1.
			switch (Command)
			{
				case CMD_BEGINBRICK0:
				{
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;
				}

				case CMD_FIN_01:
				{
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
					Command = Fin_01();
					break;
				}

				case CMD_IMP__ADELANTO2:
				{
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Adelanto");
					Command = Imp__Adelanto2();
					break;
				}

				case CMD_CONSULTA_ESTADO3:
				{
					DtgWallLog.trace("executeWallVoid: Before Call : Consulta estado");
					Command = Consulta_estado3();
					break;
				}

				case CMD_CAPTURA_POR_HOST4:
				{
					DtgWallLog.trace("executeWallVoid: Before Call : Captura por host");
					Command = Captura_por_host4();
					break;
				}

				case CMD_OP_CANCELADA_EXPULSA5:
				{
					DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
					Command = Op_Cancelada_Expulsa5();
					break;
				}

				case CMD_FIN_26:
				{
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
					Command = Fin_26();
					break;
				}

				case CMD_DISPONIBLE7:
				{
					DtgWallLog.trace("executeWallVoid: Before Call : Disponible");
					Command = Disponible7();
					break;
				}

				case CMD_EXITO8:
				{
					DtgWallLog.trace("executeWallVoid: Before Call : Exito");
					Command = Exito8();
					break;
				}

				case CMD_IMP__COMISION9:
				{
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. comision");
					Command = Imp__comision9();
					break;
				}

				case CMD_EXPULSAR_TARJETA10:
				{
					DtgWallLog.trace("executeWallVoid: Before Call : Expulsar Tarjeta");
					Command = Expulsar_Tarjeta10();
					break;
				}

				case CMD_NO_DISPONIBLE11:
				{
					DtgWallLog.trace("executeWallVoid: Before Call : No disponible");
					Command = No_disponible11();
					break;
				}

				case CMD_FIN_112:
				{
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
					Command = Fin_112();
					break;
				}

				case CMD_COMPROBAR_CODIGO13:
				{
					DtgWallLog.trace("executeWallVoid: Before Call : Comprobar codigo");
					Command = Comprobar_codigo13();
					break;
				}

				case CMD_COMISION14:
				{
					DtgWallLog.trace("executeWallVoid: Before Call : Comision");
					Command = Comision14();
					break;
				}

				case CMD_AUTORIZACION15:
				{
					DtgWallLog.trace("executeWallVoid: Before Call : Autorizacion");
					Command = Autorizacion15();
					break;
				}

				case CMD_CAPTURA_POR_HOST16:
				{
					DtgWallLog.trace("executeWallVoid: Before Call : Captura por host");
					Command = Captura_por_host16();
					break;
				}

				case CMD_FIN_017:
				{
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
					Command = Fin_017();
					break;
				}

				case CMD_BAJAR_ANULACION_Y_SCATI18:
				{
					DtgWallLog.trace("executeWallVoid: Before Call : Bajar Anulacion y Scati");
					Command = Bajar_Anulacion_y_Scati18();
					break;
				}

				case CMD_CONTRATO19:
				{
					DtgWallLog.trace("executeWallVoid: Before Call : Contrato");
					Command = Contrato19();
					break;
				}

				case CMD_ENCADENAR20:
				{
					DtgWallLog.trace("executeWallVoid: Before Call : Encadenar");
					Command = Encadenar20();
					break;
				}

				case CMD_OP_CANCELADA_EXPULSA21:
				{
					DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
					Command = Op_Cancelada_Expulsa21();
					break;
				}

				case CMD_ESPERAR_TECLA22:
				{
					DtgWallLog.trace("executeWallVoid: Before Call : Esperar tecla");
					Command = Esperar_tecla22();
					break;
				}

				case CMD_RECIBO_23:
				{
					DtgWallLog.trace("executeWallVoid: Before Call : Recibo?");
					Command = Recibo_23();
					break;
				}

				case CMD_ESPERAR_TECLA_EXITO24:
				{
					DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla Exito");
					Command = Esperar_Tecla_Exito24();
					break;
				}

				case CMD_CAMPAÑA_DIRECTA_25:
				{
					DtgWallLog.trace("executeWallVoid: Before Call : Campaña Directa?");
					Command = Campaña_Directa_25();
					break;
				}

				case CMD_INGRESO_DE_CORREO26:
				{
					DtgWallLog.trace("executeWallVoid: Before Call : Ingreso de Correo");
					Command = Ingreso_de_Correo26();
					break;
				}

				case CMD_IMP__CORREO27:
				{
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Correo");
					Command = Imp__Correo27();
					break;
				}

			} // switch (Command)
			
			// Only the four Fin steps return -1, so every run ends in one of them.
			if (Command == -1)
			{
				break;
			}
		}
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);

		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;

	}

// wall entries ---------------------------------------------------------------
	
	//BeginBrick
	/** 
	 * @return int 
	 */
	protected int BeginBrick0()
	{
		try
		{
			DtgWallLog.debug("Begin BeginBrick");
			
			// Resets the transaction state before anything is sent. If it throws, the run still
			// moves on to the journal step.
			Trans_AdelantoSueldo.inicializar();
			
			DtgWallLog.debug("End BeginBrick");
			return CMD_IMP__ADELANTO2;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_IMP__ADELANTO2;
		}
	}
	
	//Fin 0
	/** 
	 * @return int 
	 */
	protected int Fin_01()
	{
		try
		{
			DtgWallLog.debug("Begin Fin 0");
			
			log.debug("Fin NOK");
			ReturnWall = 0;
			
			DtgWallLog.debug("End Fin 0");
			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin 0");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}
	
	//Imp. Adelanto
	/** 
	 * @return int 
	 */
	protected int Imp__Adelanto2()
	{
		try
		{
			DtgWallLog.debug("Begin Imp. Adelanto");
			
			// Global.LineaADiario is the text that WallManejo_Diario_Imprimir prints with the
			// "General_ConFecha" format. It must be assigned before each print call, a pattern
			// repeated throughout this class.
			Global.LineaADiario = "ADELANTO DE SUELDO";
			DtgWallLog.trace("Imp. Adelanto: Parameter 1 = " + "General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			
			DtgWallLog.debug("End Imp. Adelanto");
			return CMD_CONSULTA_ESTADO3;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Imp. Adelanto");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CONSULTA_ESTADO3;
		}
	}
	
	//Consulta estado
	/** 
	 * @return int 
	 */
	protected int Consulta_estado3()
	{
		try
		{
			DtgWallLog.debug("Begin Consulta estado");
			
			// Fills the outgoing request; it must run before SendAndReceive, which sends what
			// Host_Envio holds.
			Host_Envio.setDatosConsultaAdelanto();
			
			DtgWallLog.trace("Consulta estado: Parameter 1 = " + true);
			DtgWallLog.trace("Consulta estado: Parameter 2 = " + null);
			DtgWallLog.trace("Consulta estado: Parameter 3 = " + TimeOuts.RecepcionGeneral);
	
			// True means the host answered successfully. The flag drives both the data preparation
			// below and the routing after setTransaction.
			Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
			
			if(Returnboolean)
			{
				// On success the commission data is prepared from the host reply; Comision14 and
				// Imp__comision9 later read Host_Recepcion.
				Trans_AdelantoSueldo.prepararComision();
			}else
			{
				
				// On failure, the host action code is looked up in the FCodigosAccion table. Its
				// screen text, own mask and journal text are copied into the globals and into
				// Mascara, for Op_Cancelada_Expulsa5 to show.
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				
				Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
				Mascara = Global.FCodigosAccion.PantallaPropia;
				Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
			}
			
			// Called whatever the host result was, before the routing below.
			JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorBalance", null, false);
			
			// The capture check comes first: failure with CapturaTarjetaHost set goes to step 4,
			// success to step 13, and any other failure to the direct-campaign check at step 25.
			// An exception also goes to step 25.
			if ((!Returnboolean)&&Global.CapturaTarjetaHost)
			{
				//CAPTURA TARJETA POR HOST
				DtgWallLog.trace("Consulta estado: Return = " + Returnboolean);
				DtgWallLog.debug("End Consulta estado");
				return CMD_CAPTURA_POR_HOST4;
			}else if (Returnboolean)
			{ //SI EL RESULTADO DE LA CONSULTA ES OK
				DtgWallLog.trace("Consulta estado: Return = " + Returnboolean);
				DtgWallLog.debug("End Consulta estado");
				return CMD_COMPROBAR_CODIGO13;
			} else 
			{
				DtgWallLog.trace("Consulta estado: Return = " + Returnboolean);
				DtgWallLog.debug("End Consulta estado");
				return CMD_CAMPAÑA_DIRECTA_25;
			}
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Consulta estado: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Consulta estado");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CAMPAÑA_DIRECTA_25;
		}
	}
	
	//Captura por host + Op. Cancelada
	/** 
	 * @return int 
	 */
	protected int Captura_por_host4()
	{
		try
		{
			DtgWallLog.debug("Begin Captura por host");
			
			DtgWallLog.trace("Captura por host: Parameter 1 = " + Global.FCodigosAccion.PantallaPropia);
			DtgWallLog.trace("Captura por host: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Captura por host: Parameter 3 = " + Global.FCodigosAccion.LiteralDiario);
			// Passes the action-code table fields directly, not Mascara, so this screen reflects
			// the last host failure looked up in Consulta_estado3.
			WallGeneral_OpCancelada_CapturaCard.execute(
					Global.FCodigosAccion.PantallaPropia, 
					TimeOuts.PantallaInfo, 
					Global.FCodigosAccion.LiteralDiario);
			
			// Cleared after the capture screen, so the flag does not stay set in Global after this
			// step.
			Global.CapturaTarjetaHost = false;
			
			DtgWallLog.debug("End Captura por host");
			return CMD_FIN_01;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Captura por host");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_01;
		}
	}
	
	//Op.Cancelada Expulsa
	/** 
	 * @return int 
	 */
	protected int Op_Cancelada_Expulsa5()
	{
		try
		{
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");
			
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
			// Shows the mask chosen by whichever earlier step set Mascara, with the journal text
			// from Global.LineaADiario, which those same steps usually set.
			WallGeneral_OpCancelada_General.execute(
					Mascara, 
					TimeOuts.PantallaInfo, 
					Global.LineaADiario);
			
			DtgWallLog.debug("End Op.Cancelada Expulsa");
			return CMD_FIN_01;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_01;
		}
	}
	
	//Fin 2
	/** 
	 * @return int 
	 */
	protected int Fin_26()
	{
		try
		{
			DtgWallLog.debug("Begin Fin 2");
			
			log.debug("Fin OK");
			// Reached from Expulsar_Tarjeta10, Op_Cancelada_Expulsa21, Encadenar20 when chaining,
			// and Esperar_Tecla_Exito24 on F4.
			ReturnWall = 2;
			
			DtgWallLog.debug("End Fin 2");
			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin 2");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}
	
	//Disponible
	/** 
	 * @return int 
	 */
	protected int Disponible7()
	{
		String Pantalla;
		
		try
		{
			DtgWallLog.debug("Begin Disponible");
			
			Pantalla = "Cliente_AdelantoSueldo_ConsultaOk";
			
			// Sets the offer data before the offer screen below is shown.
			Trans_AdelantoSueldo.setDatosOferta();
			
			DtgWallLog.trace("Disponible: Parameter 1 = " + "Cliente_AdelantoSueldo_ConsultaOkDisponible");
			DtgWallLog.trace("Disponible: Parameter 2 = " + TimeOuts.PantallaMenu);
	
			// Returns the key name, or "TIMEOUT", as the string compared below.
			ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut(
					"Cliente_AdelantoSueldo_ConsultaOkDisponible", 
					TimeOuts.PantallaMenu);
			
			// Only F8 accepts and continues to the receipt check. Every other result, including
			// TIMEOUT or an exception, ends at Fin_112 with ReturnWall 1 and does not show a
			// cancellation screen.
			if (ReturnString.equals("F8"))
			{ //Aceptar
				StatisticLog.setEvent(4, 12);
			}
			else
			{ 
				StatisticLog.setEvent(
					4, 
					11);
			}
			
			if (ReturnString.equals("F8"))
			{
				DtgWallLog.trace("Disponible: Return = " + ReturnString);
				DtgWallLog.debug("End Disponible");
				return CMD_RECIBO_23;
			}
			DtgWallLog.trace("Disponible: Return = " + ReturnString);
			DtgWallLog.debug("End Disponible");
			return CMD_FIN_112;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Disponible: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Disponible");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_112;
		}
	}
	
	//Exito
	/** 
	 * @return int 
	 */
	protected int Exito8()
	{
		String Pantalla;
		try
		{
			DtgWallLog.debug("Begin Exito");
			
			Pantalla = "Cliente_AdelantoSueldo_Exito";
			
			// When the host response code equals this literal, the success screen is an Afiliacion
			// variant, chosen by the length of the contract destination in envio. For example, a
			// 75-character destination selects ExitoAfiliacion2, while one of exactly 60
			// characters selects ExitoAfiliacion.
			if (Host_Recepcion.CodigoRespuesta.equals("UGE2741")){
				if(Trans_AdelantoSueldo.envio.length() > 60 )
					Pantalla = "Cliente_AdelantoSueldo_ExitoAfiliacion2";
				else
					Pantalla = "Cliente_AdelantoSueldo_ExitoAfiliacion";
			}
			
			//INFORMACION QUE SE IMPRIME EN EL DIARIO
			Global.LineaADiario = "NUM. PRESTAMO: " + Host_Recepcion.NumPrestamo;
			// Journal lines are printed in a fixed order: loan number, TCEA with the number of
			// instalments, first due date, and then, only for the literal response code, the
			// contract destination.
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			Global.LineaADiario = "TCEA: " + new JamValidatorFNumber().getString(Host_Recepcion.TCEA,"990.00")
					+ "%    NRO CUOTAS: " + Host_Recepcion.NumCuotas; 
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			Global.LineaADiario = "FECHA DE VENCIMIENTO: " + Host_Recepcion.Vencimiento1Cuota;
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			if (Host_Recepcion.CodigoRespuesta.equals("UGE2741")){
				Global.LineaADiario = "DESTINO ENVIO: " + Trans_AdelantoSueldo.envio;
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
			}
			
			DtgWallLog.trace("Exito: Parameter 1 = " + Pantalla);
			// The mask is loaded without being displayed, so that buttons can be hidden and keys
			// disabled before show() makes it visible.
			Returnboolean = Peripheral.Screen.maskWithoutShow(Pantalla);
			Host_Recepcion.CorreoCliente = Host_Recepcion.Correo;
			Global.ImprimirActivado = true;
			// If the receipt printer is not ok, the print button and F8 are removed and
			// ImprimirActivado is cleared. Otherwise the menu button and F4 are removed. Either
			// way, only one of the two keys that Esperar_Tecla_Exito24 routes on remains active.
			if (!Peripheral.Receipt.isOk())
			{
				Peripheral.Screen.executeCommand("BotonImprimir", "Hide", null);
				Peripheral.Screen.executeCommand("TextoImprimir", "Hide", null);
				Peripheral.Screen.executeCommand("IconoImprimir", "Hide", null);
				Peripheral.Screen.disableKeys("F8");
				Global.ImprimirActivado = false;
				
			} else {//btn terminar
				Peripheral.Screen.executeCommand("BotonMenu", "Hide", null);
				Peripheral.Screen.executeCommand("TextoMenu", "Hide", null);
				Peripheral.Screen.executeCommand("IconoMenu", "Hide", null);
				Peripheral.Screen.disableKeys("F4");
			}
			Peripheral.Screen.show();
			DtgWallLog.trace("Exito: Return = " + Returnboolean);
			DtgWallLog.debug("End Exito");
			// Always continues to the key wait, even if loading the screen threw.
			return CMD_ESPERAR_TECLA_EXITO24;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Exito: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Exito");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ESPERAR_TECLA_EXITO24;
		}
	}
	
	//Imp. comision
	/** 
	 * @return int 
	 */
	protected int Imp__comision9()
	{
		try
		{
			DtgWallLog.debug("Begin Imp. comision");
			
			DtgWallLog.trace("Imp. comision: Parameter 1 = " + "General_Comision");
			// Prints the commission block first, then the advance amount and the credit account as
			// separate dated journal lines.
			WallManejo_Diario_Imprimir.execute("General_Comision");
			Global.LineaADiario = "IMPORTE ADELANTO: "
					+ Host_Recepcion.MonedaAdelanto + " "
					+ new JamValidatorFNumber().getString(Host_Recepcion.ImporteAdelanto,"99.999.990,00");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			// A null or empty CuentaAbono prints the label alone, and avoids passing null to the
			// picture formatter.
			if (Host_Recepcion.CuentaAbono!=null && !Host_Recepcion.CuentaAbono.isEmpty())
				Global.LineaADiario = "CTA ABONO: "
				+ new JamValidatorPicture().getString(Host_Recepcion.CuentaAbono,"####-####-##########");
			else
				Global.LineaADiario = "CTA ABONO: ";
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imp. comision");
			return CMD_COMISION14;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Imp. comision");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_COMISION14;
		}
	}
	
	//Expulsar Tarjeta
	/** 
	 * @return int 
	 */
	protected int Expulsar_Tarjeta10()
	{
		try
		{
			DtgWallLog.debug("Begin Expulsar Tarjeta");
			
			DtgWallLog.trace("Expulsar Tarjeta: Parameter 1 = " + "Tarjeta_Expulsar");
			// The result is only logged; the run always ends at Fin_26 with ReturnWall 2 next.
			Returnint = WallManejo_Tarjeta_Expulsar.execute("Tarjeta_Expulsar");
			
			DtgWallLog.trace("Expulsar Tarjeta: Return = " + Returnint);
			DtgWallLog.debug("End Expulsar Tarjeta");
			return CMD_FIN_26;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Expulsar Tarjeta: Return = " + Returnint);
			DtgWallLog.debug("Exception in Expulsar Tarjeta");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_26;
		}
	}
	
	//No disponible
	/** 
	 * @return int 
	 */
	protected int No_disponible11()
	{
		try
		{
			DtgWallLog.debug("Begin No disponible");

			DtgWallLog.trace("No disponible: Parameter 1 = " + "Cliente_AdelantoSueldo_ConsultaNoOk");
			DtgWallLog.trace("No disponible: Parameter 2 = " + TimeOuts.PantallaMenu);
	
			ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut(
					"Cliente_AdelantoSueldo_ConsultaNoOk", 
					TimeOuts.PantallaMenu);
			
			// ESCAPE or F4 marks a client cancellation, and TIMEOUT a timeout. Both set the same
			// cause code and a journal line before the routing below.
			if (ReturnString.equals("ESCAPE") ||
					ReturnString.equals("F4")){
				Mascara = "Cliente_Cancelada_PorCliente";
				Trans_Anulacion.actualizarCausa("4351");
				Global.LineaADiario = "COMISION CANCELADA POR CLIENTE";
			}
			if (ReturnString.equals("TIMEOUT"))
			{
				Mascara = "Cliente_Cancelada_TimeOut";
				Trans_Anulacion.actualizarCausa("4351");
				Global.LineaADiario = "TIMEOUT EN LA ACEPTACION DE COMISIÓN";
			}
			// The statistic event splits F4 from everything else, including ESCAPE and TIMEOUT.
			if (ReturnString.equals("F4"))
			{ 
				StatisticLog.setEvent(
					9, 
					15);
			}
			else
			{ 
				StatisticLog.setEvent(
					9, 
					16);
			}
			
			// F4 ends at Fin_112 (ReturnWall 1), so the mask set above goes unused. ESCAPE,
			// TIMEOUT, any other key or an exception goes to the cancellation screen at step 5
			// with that mask.
			if (ReturnString.equals("F4"))
			{
				DtgWallLog.trace("No disponible: Return = " + ReturnString);
				DtgWallLog.debug("End No disponible");
				return CMD_FIN_112;
			}
			DtgWallLog.trace("No disponible: Return = " + ReturnString);
			DtgWallLog.debug("End No disponible");
			return CMD_OP_CANCELADA_EXPULSA5;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("No disponible: Return = " + ReturnString);
			DtgWallLog.debug("Exception in No disponible");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OP_CANCELADA_EXPULSA5;
		}
	}
	
	//Fin 1
	/** 
	 * @return int 
	 */
	protected int Fin_112()
	{
		try
		{
			DtgWallLog.debug("Begin Fin 1");
			
			log.debug("Fin Menu");
			// Reached from Disponible7 on anything but F8, from No_disponible11 on F4, and from
			// the direct-campaign paths.
			ReturnWall = 1;  
			
			DtgWallLog.debug("End Fin 1");
			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin 1");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}
	
	//Comprobar codigo
	/** 
	 * @return int 
	 */
	protected int Comprobar_codigo13()
	{
		try
		{
			DtgWallLog.debug("Begin Comprobar codigo");
			
			// Available goes to the offer screen. Not available goes to Fin_112 when a direct
			// campaign is active, and to the not-available screen otherwise; an exception also
			// takes the not-available path.
			Returnboolean = Trans_AdelantoSueldo.adelantoDisponible();
			if (Returnboolean)
			{
				DtgWallLog.trace("Comprobar codigo: Return = " + Returnboolean);
				DtgWallLog.debug("End Comprobar codigo");
				return CMD_DISPONIBLE7;
			}
			else if ((Returnboolean == false)&&Trans_PublicidadInteractiva.campaniaDirecta)
			{
				DtgWallLog.trace("Comprobar codigo: Return = " + Returnboolean);
				DtgWallLog.debug("End Comprobar codigo");
				return CMD_FIN_112;
			}
			DtgWallLog.trace("Comprobar codigo: Return = " + Returnboolean);
			DtgWallLog.debug("End Comprobar codigo");
			return CMD_NO_DISPONIBLE11;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Comprobar codigo: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Comprobar codigo");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_NO_DISPONIBLE11;
		}
	}
	
	//Comision
	/** 
	 * @return int 
	 */
	protected int Comision14()
	{
		String Pantalla;
		try
		{
			DtgWallLog.debug("Begin Comision");
			
			Pantalla = "Cliente_AdelantoSueldo_Comision";
			
			// The same response-code literal that Exito8 and Recibo_23 test selects the Afiliacion
			// commission screen.
			if (Host_Recepcion.CodigoRespuesta.equals("UGE2741")){
				Pantalla = "Cliente_AdelantoSueldo_ComisionAfiliacion";
			}
			DtgWallLog.trace("Comision: Parameter 1 = " + Pantalla);
			DtgWallLog.trace("Comision: Parameter 2 = " + TimeOuts.PantallaMenu);
	
			ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut(
					Pantalla, 
					TimeOuts.PantallaMenu);
			
			// Counted on every pass through this screen, before the key is examined.
			// Esperar_tecla22 increments the same counter for its non-letter keys.
			Trans_AdelantoSueldo.paso++;
			if (ReturnString.equals("ESCAPE") ||
					ReturnString.equals("F4")){
				Mascara = "Cliente_Cancelada_PorCliente";
				Trans_Anulacion.actualizarCausa("4351");
				Global.LineaADiario = "COMISION CANCELADA POR CLIENTE";
			}
			if (ReturnString.equals("TIMEOUT"))
			{
				Mascara = "Cliente_Cancelada_TimeOut";
				Trans_Anulacion.actualizarCausa("4351");
				Global.LineaADiario = "TIMEOUT EN LA ACEPTACION DE COMISIÓN";
			}
			// Keys other than F8, ESCAPE, F4 and TIMEOUT record no statistic event.
			if (ReturnString.equals("F8"))
			{ //Aceptar
				StatisticLog.setEvent(5, 19);
			}
			else if (ReturnString.equals("ESCAPE") ||
					ReturnString.equals("F4"))
			{ //Cancelar
				StatisticLog.setEvent(5, 18);
			} 
			else if (ReturnString.equals("TIMEOUT"))
			{ 
				StatisticLog.setEvent(5, 0);
			}
			
			// Only F8 leads to the authorization. Every other result goes to step 5, using the
			// Mascara set above for ESCAPE, F4 and TIMEOUT.
			if (ReturnString.equals("F8"))
			{
				DtgWallLog.trace("Comision: Return = " + ReturnString);
				DtgWallLog.debug("End Comision");
				return CMD_AUTORIZACION15;
			}
			DtgWallLog.trace("Comision: Return = " + ReturnString);
			DtgWallLog.debug("End Comision");
			return CMD_OP_CANCELADA_EXPULSA5;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Comision: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Comision");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OP_CANCELADA_EXPULSA5;
		}
	}
	
	//Autorizacion
	/** 
	 * @return int 
	 */
	protected int Autorizacion15()
	{
		try
		{
			DtgWallLog.debug("Begin Autorizacion");
			
			// Builds the advance request. It must run before SendAndReceive, in the same order as
			// in Consulta_estado3.
			Host_Envio.setDatosAdelantoSueldo();
			
			DtgWallLog.trace("Autorizacion: Parameter 1 = " + true);
			DtgWallLog.trace("Autorizacion: Parameter 2 = " + null);
			DtgWallLog.trace("Autorizacion: Parameter 3 = " + TimeOuts.RecepcionGeneral);
	
			Returnboolean = WallCommunications_SendAndReceive.execute(
					true, 
					null, 
					TimeOuts.RecepcionGeneral);
			
			if(Returnboolean)
			{
				Trans_AdelantoSueldo.prepararComision();
			}else
			{
				
				// As in Consulta_estado3, a failed reply fills the screen, mask and journal texts
				// from the action-code entry.
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				
				Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
				Mascara = Global.FCodigosAccion.PantallaPropia;
				Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
			}
			
			JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorBalance", null, false);
			
			// Failure with capture goes to step 16, which ends in Fin_017 (ReturnWall 0). Success
			// goes to clearing the reversal flag and sending Scati. Any other failure, or an
			// exception, goes to the cancellation screen at step 5.
			if ((!Returnboolean)&&Global.CapturaTarjetaHost)
			{
				DtgWallLog.trace("Autorizacion: Return = " + Returnboolean);
				DtgWallLog.debug("End Autorizacion");
				return CMD_CAPTURA_POR_HOST16;
			}else if (Returnboolean)
			{
				DtgWallLog.trace("Autorizacion: Return = " + Returnboolean);
				DtgWallLog.debug("End Autorizacion");
				return CMD_BAJAR_ANULACION_Y_SCATI18;
			} else 
			{
				DtgWallLog.trace("Autorizacion: Return = " + Returnboolean);
				DtgWallLog.debug("End Autorizacion");
				return CMD_OP_CANCELADA_EXPULSA5;
			}
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Autorizacion: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Autorizacion");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OP_CANCELADA_EXPULSA5;
		}
	}
	
	//Captura por host + Op. Cancelada
	/** 
	 * @return int 
	 */
	protected int Captura_por_host16()
	{
		try
		{
			DtgWallLog.debug("Begin Captura por host");
			
			DtgWallLog.trace("Captura por host: Parameter 1 = " + Global.FCodigosAccion.PantallaPropia);
			DtgWallLog.trace("Captura por host: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Captura por host: Parameter 3 = " + Global.FCodigosAccion.LiteralDiario);
			WallGeneral_OpCancelada_CapturaCard.execute(
				Global.FCodigosAccion.PantallaPropia, 
				TimeOuts.PantallaInfo, 
				Global.FCodigosAccion.LiteralDiario);
			
			Global.CapturaTarjetaHost = false;
			
			DtgWallLog.debug("End Captura por host");
			return CMD_FIN_017;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Captura por host");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_017;
		}
	}
	
	//Fin 0
	/** 
	 * @return int 
	 */
	protected int Fin_017()
	{
		try
		{
			DtgWallLog.debug("Begin Fin 0");
			
			log.debug("Fin NOK");
			ReturnWall = 0;
			
			DtgWallLog.debug("End Fin 0");
			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin 0");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}
	
	//Bajar Anulacion y Scati
	/** 
	 * @return int 
	 */
	protected int Bajar_Anulacion_y_Scati18()
	{
		try
		{
			DtgWallLog.debug("Begin Bajar Anulacion y Scati");
			//desactivo flag de anulacion
			Global.FAnulacion.Flag = false;
			Returnboolean = Global.FAnulacion.update();
			log.debug("Flag anulacion: " + Global.FAnulacion.Flag);
			// Sent after the flag change, with the "Scati_Operacion" argument.
			WallScati_Envio.execute("Scati_Operacion");
			
			
			
			DtgWallLog.trace("Bajar Anulacion y Scati: Return = " + Returnboolean);
			DtgWallLog.debug("End Bajar Anulacion y Scati");
			// Always moves on to the success screen, even if the flag update or the send threw.
			return CMD_EXITO8;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Bajar Anulacion y Scati: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Bajar Anulacion y Scati");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_EXITO8;
		}
	}
	
	//Contrato
	/** 
	 * @return int 
	 */
	protected int Contrato19()
	{
		String Pantalla;
		try
		{
			DtgWallLog.debug("Begin Contrato");
			
			Pantalla = "Cliente_AdelantoSueldo_Contrato";
			
			// On touch-capable terminals the tactile contract mask replaces the default one.
			if(Global.checkFuncionalidadesTouch())
				Pantalla = "Cliente_AdelantoSueldo_Tactil_Contrato";
			
			// Called with true before the mask is loaded. Esperar_tecla22 calls it again with
			// false once a delivery option is chosen.
			Trans_AdelantoSueldo.prepararDatosContrato(true);
			
			DtgWallLog.trace("Contrato: Parameter 1 = " + Pantalla);
			// The mask is loaded but not shown here; botonesContrato runs afterward and the key is
			// read in Esperar_tecla22.
			Returnboolean = Peripheral.Screen.maskWithoutShow(Pantalla);
			
			Trans_AdelantoSueldo.botonesContrato();
			
			DtgWallLog.trace("Contrato: Return = " + Returnboolean);
			DtgWallLog.debug("End Contrato");
			return CMD_ESPERAR_TECLA22;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Contrato: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Contrato");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ESPERAR_TECLA22;
		}
	}
	
	//Encadenar
	/** 
	 * @return int 
	 */
	protected int Encadenar20()
	{
		try
		{
			DtgWallLog.debug("Begin Encadenar");
			
			String Recibo = "";
			DtgWallLog.trace("Encadenar: Parameter 1 = " + "Cliente_Encadenamiento_ConRecibo");
			DtgWallLog.trace("Encadenar: Parameter 2 = " + "Cliente_AdelantoSueldo");
			DtgWallLog.trace("Encadenar: Parameter 3 = " + TimeOuts.PantallaMenu);
			DtgWallLog.trace("Encadenar: Parameter 4 = " + true);
			// Runs the chaining screen with receipt; the true result and Global.Encadenar together
			// decide the next step.
			Returnboolean = WallOperaciones_Encadenar.execute(
					"Cliente_Encadenamiento_ConRecibo", 
					"Cliente_AdelantoSueldo", 
					TimeOuts.PantallaMenu, 
					true);
			
			// Success without chaining ejects the card, and success with chaining ends at Fin_26
			// without ejecting. Failure or an exception shows the cancellation screen at step 21.
			// All three paths finish with ReturnWall 2.
			if (Returnboolean&&(!Global.Encadenar))
			{
				DtgWallLog.trace("Encadenar: Return = " + Returnboolean);
				DtgWallLog.debug("End Encadenar");
				return CMD_EXPULSAR_TARJETA10;
			}
			else if (Returnboolean&&Global.Encadenar)
			{
				DtgWallLog.trace("Encadenar: Return = " + Returnboolean);
				DtgWallLog.debug("End Encadenar");
				return CMD_FIN_26;
			} else 
			{
				DtgWallLog.trace("Encadenar: Return = " + Returnboolean);
				DtgWallLog.debug("End Encadenar");
				return CMD_OP_CANCELADA_EXPULSA21;
			}
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Encadenar: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Encadenar");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OP_CANCELADA_EXPULSA21;
		}
	}
	
	//Op.Cancelada Expulsa
	/** 
	 * @return int 
	 */
	protected int Op_Cancelada_Expulsa21()
	{
		try
		{
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");
			
			// Cleared so that no mask left from earlier steps is passed. This step is reached only
			// from Encadenar20, after authorization, which is why it ends at Fin_26.
			Mascara = "";
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
			WallGeneral_OpCancelada_General.execute(
				Mascara, 
				TimeOuts.PantallaInfo, 
				Global.LineaADiario);
			
			DtgWallLog.debug("End Op.Cancelada Expulsa");
			return CMD_FIN_26;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_26;
		}
	}
	
	//Esperar tecla
	/** 
	 * @return int 
	 */
	protected int Esperar_tecla22()
	{
		try
		{
			DtgWallLog.debug("Begin Esperar tecla");
			
			ReturnString = Peripheral.Screen.waitAction();
			log.debug(ReturnString);
			// matches() tests the whole string, so this catches exactly "LETRACF" or "LETRAEF".
			// The letter keys only move the selection (0 or 1) and send the flow back to the
			// contract screen or to the email entry, without advancing paso.
			if(ReturnString.matches("LETRACF|LETRAEF"))
				Trans_AdelantoSueldo.indSeleccion = 0;
			else if(ReturnString.equals("LETRADF"))
				Trans_AdelantoSueldo.indSeleccion = 1;
			else{
				Trans_AdelantoSueldo.paso++;
				// F5, or F8 while indSeleccion is 0, chooses email delivery, and F6, or F8 while
				// it is 1, chooses home delivery. For example, pressing LETRADF sets 1 and redraws
				// the contract, and a following F8 then selects home delivery.
				if (ReturnString.equals("F5") ||
						(ReturnString.equals("F8") && Trans_AdelantoSueldo.indSeleccion==0)){
					Trans_AdelantoSueldo.tipoEnvio = "C";	
					Trans_AdelantoSueldo.tipoEnvioPantalla = JamStringTable.getText("Adelanto_ContratoCorreo", JamApplGlobal.Language);//Correo
					// envio is copied after prepararDatosContrato(false) runs. Its length later
					// picks the success screen in Exito8.
					Trans_AdelantoSueldo.prepararDatosContrato(false);
					Trans_AdelantoSueldo.envio = Trans_AdelantoSueldo.correoPantalla;
					Global.LineaADiario = "DESTINO ENVIO CONTRATO: CORREO";
					WallManejo_Diario_Imprimir.execute("General_ConFecha");
				}
				else if (ReturnString.equals("F6") ||
						(ReturnString.equals("F8") && Trans_AdelantoSueldo.indSeleccion==1)){
					Trans_AdelantoSueldo.tipoEnvio = "D";
					Trans_AdelantoSueldo.tipoEnvioPantalla = JamStringTable.getText("Adelanto_ContratoDireccion", JamApplGlobal.Language); //Domicilio
					Trans_AdelantoSueldo.prepararDatosContrato(false);
					Trans_AdelantoSueldo.envio = Trans_AdelantoSueldo.direccionPantalla;
					Global.LineaADiario = "DESTINO ENVIO CONTRATO: DOMICILIO";
					WallManejo_Diario_Imprimir.execute("General_ConFecha");
				}
				else if (ReturnString.equals("ESCAPE"))
				{ 
					// The text is not printed here; Op_Cancelada_Expulsa5 passes
					// Global.LineaADiario to the cancellation wall.
					Global.LineaADiario = "CANCELADA EN SELECCION DESTINO ENVIO CONTRATO";
				}
				else if (ReturnString.equals("TIMEOUT"))
				{ 
					Global.LineaADiario = "TIMEOUT EN SELECCION DESTINO ENVIO CONTRATO";
				}	
			}
			log.debug("indSeleccion: " + Trans_AdelantoSueldo.indSeleccion);
			if (ReturnString.equals("F5"))
			{ 
				
				StatisticLog.setEvent(
					8, 
					13);
			}
			else if (ReturnString.equals("F6"))
			{ 
				
				StatisticLog.setEvent(
					8, 
					14);
			}
			else if (ReturnString.equals("ESCAPE"))
			{ 
				
				StatisticLog.setEvent(
					8, 
					17);
			}
			else if (ReturnString.equals("TIMEOUT"))
			{ 
				
				StatisticLog.setEvent(
					8, 
					0);
			}
			
			// F5, F6 and F8 continue to the commission print, even when F8 matched neither
			// selection. LETRACF and LETRADF redraw the contract, and LETRAEF opens email entry.
			// ESCAPE, TIMEOUT and any other key cancel through step 5.
			if (ReturnString.equals("F5") ||
					ReturnString.equals("F6") ||
					ReturnString.equals("F8")){
				DtgWallLog.trace("Esperar tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar tecla");
				return CMD_IMP__COMISION9;}
			else if(ReturnString.matches("LETRACF|LETRADF")){
				DtgWallLog.trace("Esperar tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar tecla");
				return CMD_CONTRATO19;}
			else if(ReturnString.equals("LETRAEF")){
				DtgWallLog.trace("Esperar tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar tecla");
				return CMD_INGRESO_DE_CORREO26;}
			else{
				DtgWallLog.trace("Esperar tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar tecla");
				return CMD_OP_CANCELADA_EXPULSA5;}
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Esperar tecla: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar tecla");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OP_CANCELADA_EXPULSA5;
		}
	}
	
	//Recibo?
	/** 
	 * @return int 
	 */
	protected int Recibo_23()
	{
		try
		{
			DtgWallLog.debug("Begin Recibo?");
			
			// The first screen line must be filled before the receipt check, which shows it.
			Global.MultiLineaAPantalla[0] = JamStringTable.getText("Desea_Continuar_Adelanto", JamApplGlobal.Language);
			Returnboolean = WallManejo_Recibo_Comprobar_Personalizado.execute();
     
			// False means the client cancelled because no receipt is available. That path sets the
			// mask and journal text and goes to step 5.
			if (!Returnboolean)
			{
				Mascara = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "CANCELACION DEL CLIENTE. NO SE DISPONE DE RECIBO";
			} 
			// With a receipt, the normal response code goes straight to the commission print. The
			// literal code first prints the email and passes through the contract screens, so
			// delivery selection happens only on that path.
			if(Returnboolean && (!Host_Recepcion.CodigoRespuesta.equals("UGE2741")))
			{
				DtgWallLog.trace("Recibo?: Return = " + Returnboolean);
				DtgWallLog.debug("End Recibo?");
				return CMD_IMP__COMISION9;
			}
			else if (Returnboolean && (Host_Recepcion.CodigoRespuesta.equals("UGE2741")))
			{
				DtgWallLog.trace("Recibo?: Return = " + Returnboolean);
				DtgWallLog.debug("End Recibo?");
				return CMD_IMP__CORREO27;
			} else {
				DtgWallLog.trace("Recibo?: Return = " + Returnboolean);
				DtgWallLog.debug("End Recibo?");
				return CMD_OP_CANCELADA_EXPULSA5;
			}
				
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Recibo?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Recibo?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OP_CANCELADA_EXPULSA5;
		}
	}
	
	//Esperar Tecla Exito
	/** 
	 * @return int 
	 */
	protected int Esperar_Tecla_Exito24()
	{
		try
		{
			DtgWallLog.debug("Begin Esperar Tecla Exito");
			
			// The timeout is set explicitly because this step uses waitAction rather than
			// maskAndWaitAndTimeOut.
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.waitAction();
			if (ReturnString.equals("TIMEOUT"))
			{ 
				Mascara = "Cliente_Cancelada_TimeOut";
			}
			// F4 sets Global.Encadenar and ends directly at Fin_26. F8 goes to Encadenar20.
			// TIMEOUT, any other key or an exception ejects the card; TIMEOUT also sets Mascara,
			// although no cancellation screen follows on this path.
			if (ReturnString.equals("F4"))
			{ 
				Global.Encadenar = true; 
			}
			if (ReturnString.equals("TIMEOUT"))
			{ 
				
				StatisticLog.setEvent(
					6, 
					22);
			}
			else if (ReturnString.equals("F4"))
			{ 
				
				StatisticLog.setEvent(
					6, 
					20);
			}
			else if (ReturnString.equals("F8"))
			{ 
				
				StatisticLog.setEvent(
					6, 
					21);
			}
			
			if (ReturnString.equals("F4"))
			{
				DtgWallLog.trace("Esperar Tecla Exito: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla Exito");
				return CMD_FIN_26;
			}
			else if (ReturnString.equals("F8"))
			{
				DtgWallLog.trace("Esperar Tecla Exito: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla Exito");
				return CMD_ENCADENAR20;
			} else
			{
				DtgWallLog.trace("Esperar Tecla Exito: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla Exito");
				return CMD_EXPULSAR_TARJETA10;
			}
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Esperar Tecla Exito: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla Exito");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_EXPULSAR_TARJETA10;
		}
	}
	
	//Campaña Directa?
	/** 
	 * @return int 
	 */
	protected int Campaña_Directa_25()
	{
		try
		{
			DtgWallLog.debug("Begin Campaña Directa?");
			
			// The flag belongs to Trans_PublicidadInteractiva. When it is set, a failed status
			// query ends quietly at Fin_112 instead of showing the cancellation screen.
			Returnboolean = Trans_PublicidadInteractiva.campaniaDirecta;
			if (Returnboolean)
			{
				DtgWallLog.trace("Campaña Directa?: Return = " + Returnboolean);
				DtgWallLog.debug("End Campaña Directa?");
				return CMD_FIN_112;
			}
			DtgWallLog.trace("Campaña Directa?: Return = " + Returnboolean);
			DtgWallLog.debug("End Campaña Directa?");
			return CMD_OP_CANCELADA_EXPULSA5;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Campaña Directa?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Campaña Directa?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OP_CANCELADA_EXPULSA5;
		}
	}
	
	//Ingreso de Correo
	/** 
	 * @return int 
	 */
	protected int Ingreso_de_Correo26()
	{
		try
		{
			DtgWallLog.debug("Begin Ingreso de Correo");
			
			DtgWallLog.trace("Ingreso de Correo: Parameter 1 = " + "Ingresa el correo electrónico");
			DtgWallLog.trace("Ingreso de Correo: Parameter 2 = " + 60);
			DtgWallLog.trace("Ingreso de Correo: Parameter 3 = " + "C");
	
			// Returnint is 2 when a value was entered, 1 when the step returns without editing,
			// and 0 on timeout, as the branches below treat them.
			Returnint = WallManejo_Teclado_NoExpulsa.execute(
				"Ingresa el correo electrónico", 
				60, 
				"C");
			
			log.debug("Returnint: " + Returnint);
			
			if(Returnint == 2)
			{
				// A blank entry keeps the email already received from the host, but still returns
				// to the contract screen.
				if(!Global.Campo.trim().equals(""))
				{
					Host_Recepcion.Correo = Global.Campo;
					Global.LineaADiario = "CORREO EDITADO: " + Global.enmascararCelular(Host_Recepcion.Correo);
					WallManejo_Diario_Imprimir.execute("General_ConFecha");
				}
			}else if (Returnint == 0)
			{ // TimeOut
				Global.LineaADiario = "TIMEOUT EN PANTALLA DE REGISTRO DE CORREO";
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
			}
			
			// Results 1 and 2 go back to the contract screen. A timeout (0), any other code or an
			// exception cancels through step 5.
			if ((Returnint == 1)||(Returnint == 2))
			{
				DtgWallLog.trace("Ingreso de Correo: Return = " + Returnint);
				DtgWallLog.debug("End Ingreso de Correo");
				return CMD_CONTRATO19;
			}
			DtgWallLog.trace("Ingreso de Correo: Return = " + Returnint);
			DtgWallLog.debug("End Ingreso de Correo");
			return CMD_OP_CANCELADA_EXPULSA5;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Ingreso de Correo: Return = " + Returnint);
			DtgWallLog.debug("Exception in Ingreso de Correo");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OP_CANCELADA_EXPULSA5;
		}
	}
	
	//	Imp. Correo
	/** 
	 * @return int 
	 */
	protected int Imp__Correo27()
	{
		try
		{
			DtgWallLog.debug("Begin Imp. Correo");
			
			// A null Correo throws inside the try; the catch still continues to Contrato19 without
			// printing.
			if(Host_Recepcion.Correo.trim().equals("")){
				Global.LineaADiario = "NO SE RECIBIO CORREO";
			}
			else
			{
				// The email is masked before it is written to the journal.
				Global.LineaADiario = "CORREO: " + Global.enmascararCorreo(Host_Recepcion.Correo);
			}
			DtgWallLog.trace("Imp. Correo: Parameter 1 = " + "General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");	

			DtgWallLog.debug("End Imp. Correo");
			// Always continues to the contract screen, whether or not an email was received.
			return CMD_CONTRATO19;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Imp. Correo");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CONTRATO19;
		}
	}
}
