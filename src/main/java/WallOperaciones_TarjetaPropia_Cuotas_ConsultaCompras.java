/*
 * Drives a purchase selection: it optionally queries the host, checks that Host_Recepcion holds
 * purchases, shows them six per screen page, waits for a key and copies the chosen purchase into
 * Trans_Cuotas before writing it to the journal. The static execute builds a fresh instance,
 * stores the flag and runs executeWallVoid, which calls one step method at a time; each step
 * returns the code of the next step, or -1 to stop. Steps share Pantalla, ReturnString,
 * Returnboolean and Mascara through instance fields. The caller receives 0 or 1 after the
 * cancellation screen, 2 after a selection and 4 when paging back from the first page.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Cuotas_ConsultaCompras implements JamWall
{
    
	/**
	 * Receives the exception with its stack trace from the catch block of every step, while
	 * DtgWallLog carries the step-by-step trace.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
Logger log = LogUser.getLogger();
	/**
	 * Screen name handed to the cancellation wall; set by a failed host reply, an empty purchase
	 * list, ESCAPE or TIMEOUT, while any other unexpected key leaves whatever value it already
	 * held.
	 */
	String Mascara = new String("");
	String Diario = new String("");
    /**
     * Zero-based page of the purchase list; page n covers entries n*6 to n*6+5 of
     * Host_Recepcion.ComprasCuotas, and -1 means the user paged back past the first page.
     */
    int Pantalla = 0;//Pantalla con valor Numerico.
	// Declaracion Estados

	protected final static int CMD_BEGINBRICK0 = 0;
	/**
	 * Step codes returned by each step method to select the next one; executeWallVoid maps each
	 * code to its method and stops when a step returns -1.
	 */
	protected final static int CMD_OP_CANCELADA_EXPULSA1 = 1;
	protected final static int CMD_FIN_02 = 2;
	protected final static int CMD_FIN_13 = 3;
	protected final static int CMD_FIN_24 = 4;
	protected final static int CMD_SOLICITAR_COMPRAS5 = 5;
	protected final static int CMD_COMPRAS6 = 6;
	protected final static int CMD_ESPERAR_TECLA7 = 7;
	protected final static int CMD_HAY_COMPRAS_8 = 8;
	protected final static int CMD_SET_DATOS9 = 9;
	protected final static int CMD_FIN_410 = 10;
	protected final static int CMD_CONSULTA_HOST_11 = 11;
	protected final static int CMD_IMP__COMPRA12 = 12;

	/**
	 * ReturnString keeps the name of the last key pressed; Set_Datos9 reads it to find the chosen
	 * button, so it only makes sense after Esperar_Tecla7 has run.
	 */
	boolean Returnboolean;
	String ReturnString;
	
	// Declaracion Parametros
	boolean consultaHost;
	// Declaracion Return
	int ReturnWall;
	// Declaracion Logger

	private static Logger DtgWallLog = Logger.getLogger( "WallTrace.WallOperaciones_TarjetaPropia_Cuotas_ConsultaCompras" );
	
	public WallOperaciones_TarjetaPropia_Cuotas_ConsultaCompras()
	{
		DtgWallLog.debug ( "Executing constructor." );
	}
	
	public void executeApplInit ()
	{
		System.err.println( "Walls with parameters can´t be Initial Application Walls." );
	}

	/**
	 * Each call uses a new instance, so the page number and screen state never carry over between
	 * calls; the result is whatever the final Fin step stored in ReturnWall.
	 */
	public static int execute ( boolean paramconsultaHost )
	{
		WallOperaciones_TarjetaPropia_Cuotas_ConsultaCompras Wall = new WallOperaciones_TarjetaPropia_Cuotas_ConsultaCompras ();
	
		DtgWallLog.debug( "Begin execute" );
		DtgWallLog.trace( "execute: Parameter consultaHost = " + paramconsultaHost );
		Wall.consultaHost=paramconsultaHost;
		Wall.executeWallVoid();
		DtgWallLog.debug( "End execute" );
		return Wall.ReturnWall;
	}

	/**
	 * Starts at BeginBrick0 and loops until a step returns -1; every step catches its own
	 * exceptions and returns a fallback next step, so a failure reroutes the flow instead of
	 * leaving the loop.
	 */
	public int executeWallVoid ()
	{
		DtgWallLog.debug( "Begin executeWallVoid" );
		int Command = CMD_BEGINBRICK0;

		do
		{
			switch ( Command )
			{
				case CMD_BEGINBRICK0:
				{
					DtgWallLog.trace( "executeWallVoid: Before Call : BeginBrick" );
					Command = BeginBrick0 ();
					break;
				}

				case CMD_OP_CANCELADA_EXPULSA1:
				{
					DtgWallLog.trace( "executeWallVoid: Before Call : Op.Cancelada Expulsa" );
					Command = Op_Cancelada_Expulsa1 ();
					break;
				}

				case CMD_FIN_02:
				{
					DtgWallLog.trace( "executeWallVoid: Before Call : Fin 0" );
					Command = Fin_02 ();
					break;
				}

				case CMD_FIN_13:
				{
					DtgWallLog.trace( "executeWallVoid: Before Call : Fin 1" );
					Command = Fin_13 ();
					break;
				}

				case CMD_FIN_24:
				{
					DtgWallLog.trace( "executeWallVoid: Before Call : Fin 2" );
					Command = Fin_24 ();
					break;
				}

				case CMD_SOLICITAR_COMPRAS5:
				{
					DtgWallLog.trace( "executeWallVoid: Before Call : Solicitar Compras" );
					Command = Solicitar_Compras5 ();
					break;
				}

				case CMD_COMPRAS6:
				{
					DtgWallLog.trace( "executeWallVoid: Before Call : Compras" );
					Command = Compras6 ();
					break;
				}

				case CMD_ESPERAR_TECLA7:
				{
					DtgWallLog.trace( "executeWallVoid: Before Call : Esperar Tecla" );
					Command = Esperar_Tecla7 ();
					break;
				}

				case CMD_HAY_COMPRAS_8:
				{
					DtgWallLog.trace( "executeWallVoid: Before Call : Hay compras?" );
					Command = Hay_compras_8 ();
					break;
				}

				case CMD_SET_DATOS9:
				{
					DtgWallLog.trace( "executeWallVoid: Before Call : Set Datos" );
					Command = Set_Datos9 ();
					break;
				}

				case CMD_FIN_410:
				{
					DtgWallLog.trace( "executeWallVoid: Before Call : Fin 4" );
					Command = Fin_410 ();
					break;
				}

				case CMD_CONSULTA_HOST_11:
				{
					DtgWallLog.trace( "executeWallVoid: Before Call : Consulta host?" );
					Command = Consulta_host_11 ();
					break;
				}

				case CMD_IMP__COMPRA12:
				{
					DtgWallLog.trace( "executeWallVoid: Before Call : Imp. Compra" );
					Command = Imp__Compra12 ();
					break;
				}

				default:
				{
					break;
				}
			}
		} while ( Command != -1 );
		
		DtgWallLog.trace( "executeWallVoid: Return = " + ReturnWall );
		DtgWallLog.debug( "End executeWallVoid" );
		return ReturnWall;
	}

	/**
	 * Only logs, then hands control to the check of the consultaHost flag.
	 */
	protected int BeginBrick0 ()
	{
		try
		{
			DtgWallLog.debug( "Begin BeginBrick" );
log.debug("Begin Wall");

			DtgWallLog.debug( "End BeginBrick" );
			return CMD_CONSULTA_HOST_11;
		}

		catch (Exception e)
		{
			DtgWallLog.debug( "Exception in BeginBrick" );
			DtgJamLog.error ( "Wall Error", e );
			return CMD_CONSULTA_HOST_11;
		}
	}

	/**
	 * Shows the cancellation screen through another wall, using the Mascara and journal line left
	 * by the step that failed; a false result ends with code 1, while true or an exception ends
	 * with code 0.
	 */
	protected int Op_Cancelada_Expulsa1 ()
	{
		try
		{
			DtgWallLog.debug( "Begin Op.Cancelada Expulsa" );
			DtgWallLog.trace( "Op.Cancelada Expulsa: Parameter 1 = " + Mascara );
			DtgWallLog.trace( "Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo );
			DtgWallLog.trace( "Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario );
			Returnboolean = WallGeneral_OpCancelada_GeneralOpciones.execute( Mascara,   TimeOuts.PantallaInfo, Global.LineaADiario );
			if ( !Returnboolean )
			{
				DtgWallLog.trace( "Op.Cancelada Expulsa: Return = " + Returnboolean );
				DtgWallLog.debug( "End Op.Cancelada Expulsa" );
				return CMD_FIN_13;
			}
			DtgWallLog.trace( "Op.Cancelada Expulsa: Return = " + Returnboolean );
			DtgWallLog.debug( "End Op.Cancelada Expulsa" );
			return CMD_FIN_02;
		}

		catch (Exception e)
		{
			DtgWallLog.trace( "Op.Cancelada Expulsa: Return = " + Returnboolean );
			DtgWallLog.debug( "Exception in Op.Cancelada Expulsa" );
			DtgJamLog.error ( "Wall Error", e );
			return CMD_FIN_02;
		}
	}

	/**
	 * Each Fin step stores its result code in ReturnWall and returns -1, which is the only way the
	 * loop in executeWallVoid ends.
	 */
	protected int Fin_02 ()
	{
		try
		{
			DtgWallLog.debug( "Begin Fin 0" );
log.debug("0");

			ReturnWall = 0;
			DtgWallLog.debug( "End Fin 0" );
			return -1;
		}

		catch (Exception e)
		{
			DtgWallLog.debug( "Exception in Fin 0" );
			DtgJamLog.error ( "Wall Error", e );
			return -1;
		}
	}

	protected int Fin_13 ()
	{
		try
		{
			DtgWallLog.debug( "Begin Fin 1" );
log.debug("1");

			ReturnWall = 1;
			DtgWallLog.debug( "End Fin 1" );
			return -1;
		}

		catch (Exception e)
		{
			DtgWallLog.debug( "Exception in Fin 1" );
			DtgJamLog.error ( "Wall Error", e );
			return -1;
		}
	}

	protected int Fin_24 ()
	{
		try
		{
			DtgWallLog.debug( "Begin Fin 2" );
log.debug("2");

			ReturnWall = 2;
			DtgWallLog.debug( "End Fin 2" );
			return -1;
		}

		catch (Exception e)
		{
			DtgWallLog.debug( "Exception in Fin 2" );
			DtgJamLog.error ( "Wall Error", e );
			return -1;
		}
	}

	protected int Solicitar_Compras5 ()
	{
		try
		{
			DtgWallLog.debug( "Begin Solicitar Compras" );
			// Request fields must be prepared before the exchange below sends them.
			Host_Envio.setDatosConsultaComprasTrasladables();
			DtgWallLog.trace( "Solicitar Compras: Parameter 1 = true" );
			DtgWallLog.trace( "Solicitar Compras: Parameter 2 = " + null );
			DtgWallLog.trace( "Solicitar Compras: Parameter 3 = " + TimeOuts.RecepcionGeneral );
			// The result decides both the preparation below and the next step, and Returnboolean
			// keeps it for the routing after setTransaction.
			Returnboolean = WallCommunications_SendAndReceive.execute( true,   null, TimeOuts.RecepcionGeneral );
			if ( Returnboolean )
			{
				Global.prepararComision();
			}
			else
			{
				// On a failed exchange the action code from field 39 is looked up, so the
				// cancellation wall gets that code's screen text and its own screen name in
				// Mascara.
				Global.FCodigosAccion.getDatosCodigo( ISO8583_Transacciones.B39_ActionCode );
				Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
				Mascara = Global.FCodigosAccion.PantallaPropia;
			}
			// Runs for both outcomes, before the routing on Returnboolean.
			JamNM_Global.setTransaction( "JamNM_MessageTransactionActivatorBalance", null, false );
			if ( Returnboolean )
			{
				DtgWallLog.trace( "Solicitar Compras: Return = " + Returnboolean );
				DtgWallLog.debug( "End Solicitar Compras" );
				return CMD_HAY_COMPRAS_8;
			}
			DtgWallLog.trace( "Solicitar Compras: Return = " + Returnboolean );
			DtgWallLog.debug( "End Solicitar Compras" );
			return CMD_OP_CANCELADA_EXPULSA1;
		}

		catch (Exception e)
		{
			DtgWallLog.trace( "Solicitar Compras: Return = " + Returnboolean );
			DtgWallLog.debug( "Exception in Solicitar Compras" );
			DtgJamLog.error ( "Wall Error", e );
			return CMD_OP_CANCELADA_EXPULSA1;
		}
	}

	protected int Compras6 ()
	{
		try
		{
			DtgWallLog.debug( "Begin Compras" );
			// Fills the fields for the current page, loads the screen without displaying it and
			// adjusts its keys before show, so the keys are set before the page appears.
			Trans_Cuotas.setDatosAPantallaCompras(Pantalla);
			DtgWallLog.trace( "Compras: Parameter 1 = Cliente_Cuotas_Traslado_Seleccion" );
			Returnboolean = WallManejo_Pantalla_SinMostrar.execute( "Cliente_Cuotas_Traslado_Seleccion" );
			Trans_Cuotas.hideKeysCompras(Pantalla);
			Peripheral.Screen.show();
			DtgWallLog.trace( "Compras: Return = " + Returnboolean );
			DtgWallLog.debug( "End Compras" );
			// The result of the screen wall is only logged; this step always continues to the key
			// wait.
			return CMD_ESPERAR_TECLA7;
		}

		catch (Exception e)
		{
			DtgWallLog.trace( "Compras: Return = " + Returnboolean );
			DtgWallLog.debug( "Exception in Compras" );
			DtgJamLog.error ( "Wall Error", e );
			return CMD_ESPERAR_TECLA7;
		}
	}

	protected int Esperar_Tecla7 ()
	{
		try
		{
			DtgWallLog.debug( "Begin Esperar Tecla" );
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.waitAction();
log.debug("Tecla pulsada en menú de compras: " + ReturnString);
	
			// Paging changes Pantalla before the routing below, so the checks see the new page: on
			// page 0, F4 gives -1 and ends with code 4; on page 2, F4 gives 1 and that page is
			// redrawn.
			if (ReturnString.equals("F4")){Pantalla--;}//Si es flecha atrás,vamos a la pantalla anterior.
			if (ReturnString.equals("F8")){Pantalla++;}//Si es flecha delante,vamos a la pantalla siguiente.
			if (ReturnString.equals("ESCAPE"))
			{
				Mascara="Cliente_Cancelada_PorCliente";
				Global.LineaADiario="CANCELADA LA SELECCION DE COMPRA POR EL CLIENTE";
			}
			else if (ReturnString.equals("TIMEOUT"))
			{
				Mascara = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT EN SELECCION DE COMPRA";
			}
			// These six keys are the purchase buttons; F4 and F8 are kept for paging and never
			// select a purchase.
			if ( ReturnString.equals( "F1" ) || ReturnString.equals( "F2" )
				|| ReturnString.equals( "F3" ) || ReturnString.equals( "F5" )
				|| ReturnString.equals( "F6" ) || ReturnString.equals( "F7" ) )
			{
				DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString );
				DtgWallLog.debug( "End Esperar Tecla" );
				return CMD_SET_DATOS9;
			}
			else if ((Pantalla==-1) && ReturnString.equals( "F4" ) )
			{
				DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString );
				DtgWallLog.debug( "End Esperar Tecla" );
				return CMD_FIN_410;
			}
			else if ( (ReturnString.equals( "F8" )) 
				|| ((Pantalla>=0) && ReturnString.equals( "F4" )) 
			)
			{

				DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString );
				DtgWallLog.debug( "End Esperar Tecla" );
				return CMD_COMPRAS6;
			}
			else 
			{
				DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString );
				DtgWallLog.debug( "End Esperar Tecla" );
				return CMD_OP_CANCELADA_EXPULSA1;
			}
		}

		catch (Exception e)
		{
			DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString );
			DtgWallLog.debug( "Exception in Esperar Tecla" );
			DtgJamLog.error ( "Wall Error", e );
			return CMD_OP_CANCELADA_EXPULSA1;
		}
	}

	/**
	 * Reads Host_Recepcion as it stands, with no host exchange when consultaHost is false.
	 */
	protected int Hay_compras_8 ()
	{
		try
		{
			DtgWallLog.debug( "Begin Hay compras?" );
			Returnboolean = true;
			// An empty list prepares an error text from the string table and a message screen for
			// the cancellation wall instead of showing an empty menu.
			if (Host_Recepcion.NumCompras==0)
			{
				Returnboolean=false;
				Global.LineaADiario = "ERROR AL EXTRAER DATOS DE COMPRAS";
				Global.LineaAPantalla=JamStringTable.getText("CodigoError0683",JamApplGlobal.Language);
				Mascara="Cliente_MensajeOpciones";
			}
			if ( Returnboolean )
			{
				DtgWallLog.trace( "Hay compras?: Return = " + Returnboolean );
				DtgWallLog.debug( "End Hay compras?" );
				return CMD_COMPRAS6;
			}
			
			else 
			{
				DtgWallLog.trace( "Hay compras?: Return = " + Returnboolean );
				DtgWallLog.debug( "End Hay compras?" );
				return CMD_OP_CANCELADA_EXPULSA1;
			}
		}

		catch (Exception e)
		{
			DtgWallLog.trace( "Hay compras?: Return = " + Returnboolean );
			DtgWallLog.debug( "Exception in Hay compras?" );
			DtgJamLog.error ( "Wall Error", e );
			return CMD_OP_CANCELADA_EXPULSA1;
		}
	}

	protected int Set_Datos9 ()
	{
		try
		{
			DtgWallLog.debug( "Begin Set Datos" );
			// Takes the digit after the F, so "F6" gives 6; the decrement below turns F5, F6 and
			// F7 into 4, 5 and 6, closing the gap left by F4.
			int boton=Integer.parseInt(ReturnString.substring(1,2));
			if ((boton>4) && (boton<=7)){boton--;}//F4 no es una compra: F5-F7 pasan a ser las compras 4-6.
			
		// The array index is Pantalla*6 + boton-1; for example page 1 with F6 gives 6 + 4 = 10,
		// the fifth purchase on the second page.
		Trans_Cuotas.Comercio = Host_Recepcion.ComprasCuotas[(Pantalla*6)+(boton-1)].Comercio;
		// The eight-character value is split as 2, 2 and 4 characters joined by slashes, so
		// abcdefgh becomes ab/cd/efgh, while FechaCompraRecibida keeps it unsplit.
		Trans_Cuotas.FechaCompra = Host_Recepcion.ComprasCuotas[(Pantalla*6)+(boton-1)].FechaCompra.substring(0,2) + "/"   
				+ Host_Recepcion.ComprasCuotas[(Pantalla*6)+(boton-1)].FechaCompra.substring(2,4)+"/" 
				+ Host_Recepcion.ComprasCuotas[(Pantalla*6)+(boton-1)].FechaCompra.substring(4,8); 
			Trans_Cuotas.FechaCompraRecibida = Host_Recepcion.ComprasCuotas[(Pantalla*6)+(boton-1)].FechaCompra;
		Trans_Cuotas.Importe = Host_Recepcion.ComprasCuotas[(Pantalla*6)+(boton-1)].ImporteCompra;
		Trans_Cuotas.CodMoneda = Host_Recepcion.ComprasCuotas[(Pantalla*6)+(boton-1)].MonedaCompra;
			Trans_Cuotas.NumCompra = Host_Recepcion.ComprasCuotas[(Pantalla*6)+(boton-1)].NumAutorizacion;
		Trans_Cuotas.SignoMoneda= Global.getSignoMoneda(Trans_Cuotas.CodMoneda);
		// The minimum and maximum instalment counts come from the host reply, not from the chosen
		// purchase.
		Trans_Cuotas.MinCuotas= Host_Recepcion.CuotaMin;
		Trans_Cuotas.MaxCuotas= Host_Recepcion.CuotaMax;
		
log.debug("Compra Seleccionada: "+Trans_Cuotas.NumCompra + "Comercio: "+Trans_Cuotas.Comercio+" .Fecha: "+Trans_Cuotas.FechaCompra+" .Importe: "+Trans_Cuotas.Importe + " " + Trans_Cuotas.CodMoneda );

			DtgWallLog.debug( "End Set Datos" );
			return CMD_IMP__COMPRA12;
		}

		catch (Exception e)
		{
			// Even when the copy fails, the flow still goes on to the journal print and ends with
			// code 2.
			DtgWallLog.debug( "Exception in Set Datos" );
			DtgJamLog.error ( "Wall Error", e );
			return CMD_IMP__COMPRA12;
		}
	}

	protected int Fin_410 ()
	{
		try
		{
			DtgWallLog.debug( "Begin Fin 4" );
log.debug("4");

			ReturnWall = 4;
			DtgWallLog.debug( "End Fin 4" );
			return -1;
		}

		catch (Exception e)
		{
			DtgWallLog.debug( "Exception in Fin 4" );
			DtgJamLog.error ( "Wall Error", e );
			return -1;
		}
	}

	/**
	 * A true consultaHost goes through the host exchange first; false goes straight to checking
	 * the purchases already held in Host_Recepcion.
	 */
	protected int Consulta_host_11 ()
	{
		try
		{
			DtgWallLog.debug( "Begin Consulta host?" );
			Returnboolean = consultaHost;
			if ( Returnboolean )
			{
				DtgWallLog.trace( "Consulta host?: Return = " + Returnboolean );
				DtgWallLog.debug( "End Consulta host?" );
				return CMD_SOLICITAR_COMPRAS5;
			}
			DtgWallLog.trace( "Consulta host?: Return = " + Returnboolean );
			DtgWallLog.debug( "End Consulta host?" );
			return CMD_HAY_COMPRAS_8;
		}

		catch (Exception e)
		{
			DtgWallLog.trace( "Consulta host?: Return = " + Returnboolean );
			DtgWallLog.debug( "Exception in Consulta host?" );
			DtgJamLog.error ( "Wall Error", e );
			return CMD_HAY_COMPRAS_8;
		}
	}

	protected int Imp__Compra12 ()
	{
		try
		{
			DtgWallLog.debug( "Begin Imp. Compra" );
			// The journal line names the purchase by the authorization number copied in
			// Set_Datos9, then the print wall writes it with the General_ConFecha layout.
			Global.LineaADiario="COMPRA SELECCIONADA: "+Trans_Cuotas.NumCompra ;
			DtgWallLog.trace( "Imp. Compra: Parameter 1 = General_ConFecha" );
			WallManejo_Diario_Imprimir.execute( "General_ConFecha" );
			DtgWallLog.debug( "End Imp. Compra" );
			return CMD_FIN_24;
		}

		catch (Exception e)
		{
			DtgWallLog.debug( "Exception in Imp. Compra" );
			DtgJamLog.error ( "Wall Error", e );
			return CMD_FIN_24;
		}
	}
}
