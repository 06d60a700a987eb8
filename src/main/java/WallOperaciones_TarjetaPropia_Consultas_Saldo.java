import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

//jam-generation:start[Log] !! NO TOCAR ESTA LINEA !!
public class WallOperaciones_TarjetaPropia_Consultas_Saldo implements JamWall
{
	private static org.apache.log4j.Logger DtgJamLog = org.apache.log4j.Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger();
	//jam-generation:end[Log]

	String Mascara = "";

	//jam-generation:start[Variable1] !! NO TOCAR ESTA LINEA  !!
	boolean DarRecibo = false;
	//jam-generation:end[Variable1]
	boolean DarReciboDigital = false;

	boolean YaRetiroTarjeta = false;

	// Kept from the start: taking the card out resets Global.TarjetaPropia before the receipt is chosen.
	boolean MiBanco = Global.TarjetaPropia == 4;


	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_IMP__CONSULTA1 = 1;
	protected static final int CMD_SOLICITAR_AUTORIZACION2 = 2;
	protected static final int CMD_COMISIÓN3 = 3;
	protected static final int CMD_OP_CANCELADA_EXPULSA4 = 4;
	protected static final int CMD_FIN_NOK5 = 5;
	protected static final int CMD_FIN_OK6 = 6;
	protected static final int CMD_CUENTAS17 = 7;
	protected static final int CMD_IMP__COMISIÓN8 = 8;
	protected static final int CMD_BAJAR_ANULACION_Y_SCATI9 = 9;
	protected static final int CMD_RECIBO_10 = 10;
	protected static final int CMD_FIN_NOK11 = 11;
	protected static final int CMD_CAPTURA_POR_HOST12 = 12;
	protected static final int CMD_EXITO13 = 13;
	protected static final int CMD_ESPERAR_TECLA14 = 14;
	protected static final int CMD_MENU15 = 15;
	protected static final int CMD_VOUCHER_DIGITAL16 = 16;
	protected static final int CMD_RETIRO_TJTA_17 = 17;
	protected static final int CMD_VERIF__RET__TJTA18 = 18;
	protected static final int CMD_RECIBO_OK19 = 19;
	protected static final int CMD_ENCADENAR20 = 20;

	boolean resultBoolean;
	String resultString;
	int resultInt;

	int resultWall;

	/**
	 * Wall logger
	 */
	private static org.apache.log4j.Logger DtgWallLog = org.apache.log4j.Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Consultas_Saldo");

	/**
	 * Constructor.
	 */
	public WallOperaciones_TarjetaPropia_Consultas_Saldo()
	{
		DtgWallLog.debug("Executing constructor.");			}

	public void executeApplInit()
	{
		execute();
	}

	/**
	 * Executes WallOperaciones.Tarjeta Propia.Consultas.Saldo.
	 */
	public static int execute()
	{
		WallOperaciones_TarjetaPropia_Consultas_Saldo Wall = new WallOperaciones_TarjetaPropia_Consultas_Saldo();
		DtgWallLog.debug("Begin execute");	
	
		Wall.executeWallVoid();

		DtgWallLog.debug("End execute");				
		return Wall.resultWall;
	}

	/**
	 * Executes WallOperaciones.Tarjeta Propia.Consultas.Saldo.
	 */
	public int executeWallVoid()
	{
		DtgWallLog.debug("Begin executeWallVoid");			
		int Command = 0;
		
		do
		{
			switch (Command)
			{
			case 0:
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");			
				Command = BeginBrick0();
				break;
			case 1:
				DtgWallLog.trace("executeWallVoid: Before Call : Imp. Consulta");			
				Command = Imp__Consulta1();
				break;
			case 2:
				DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Autorizacion");			
				Command = Solicitar_Autorizacion2();
				break;
			case 3:
				DtgWallLog.trace("executeWallVoid: Before Call : Comisión");			
				Command = Comisión3();
				break;
			case 4:
				DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");			
				Command = Op_Cancelada_Expulsa4();
				break;
			case 5:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin NOK");			
				Command = Fin_NOK5();
				break;
			case 6:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");			
				Command = Fin_Ok6();
				break;
			case 7:
				DtgWallLog.trace("executeWallVoid: Before Call : Cuentas1");			
				Command = Cuentas17();
				break;
			case 8:
				DtgWallLog.trace("executeWallVoid: Before Call : Imp. Comisión");			
				Command = Imp__Comisión8();
				break;
			case 9:
				DtgWallLog.trace("executeWallVoid: Before Call : Bajar Anulacion y Scati");			
				Command = Bajar_Anulacion_y_Scati9();
				break;
			case 10:
				DtgWallLog.trace("executeWallVoid: Before Call : Recibo?");			
				Command = Recibo_10();
				break;
			case 11:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin NOK");			
				Command = Fin_NOK11();
				break;
			case 12:
				DtgWallLog.trace("executeWallVoid: Before Call : Captura por host");			
				Command = Captura_por_host12();
				break;
			case 13:
				DtgWallLog.trace("executeWallVoid: Before Call : Exito");			
				Command = Exito13();
				break;
			case 14:
				DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");			
				Command = Esperar_Tecla14();
				break;
			case 15:
				DtgWallLog.trace("executeWallVoid: Before Call : Menu");			
				Command = Menu15();
				break;
			case 16:
				DtgWallLog.trace("executeWallVoid: Before Call : Voucher Digital");			
				Command = Voucher_Digital16();
				break;
			case 17:
				DtgWallLog.trace("executeWallVoid: Before Call : Retiro Tjta?");			
				Command = Retiro_Tjta_17();
				break;
			case 18:
				DtgWallLog.trace("executeWallVoid: Before Call : Verif. Ret. Tjta");			
				Command = Verif__Ret__Tjta18();
				break;
			case 19:
				DtgWallLog.trace("executeWallVoid: Before Call : Recibo Ok");			
				Command = Recibo_Ok19();
				break;
			case 20:
				DtgWallLog.trace("executeWallVoid: Before Call : Encadenar");			
				Command = Encadenar20();
				break;
			}
		}
		while(Command != -1);	

		DtgWallLog.trace("executeWallVoid: Return = " + resultWall);			
		DtgWallLog.debug("End executeWallVoid");				
		return resultWall;
	}

	/**
	 * BeginBrick
	 * @generated
	 */
	protected int BeginBrick0()
	{
		int Return = 0;

		try
		{
			DtgWallLog.debug("Begin BeginBrick");
	
			log.debug("Begin Wall");

			//jam-generation:start[Variable6] !! NO TOCAR ESTA LINEA  !!
			Trans_Consultas.inicializarSaldo();
			//jam-generation:end[Variable6]
			Global.Encadenar=false;    
			Return = 1;

			DtgWallLog.debug("End BeginBrick");
		}
		catch(Exception e)
		{
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error",e);
			Return = 1;
		}

		return Return;
	}

	/**
	 * Imp. Consulta
	 * @generated
	 */
	protected int Imp__Consulta1()
	{
		int Return = 0;

		try
		{
			DtgWallLog.debug("Begin Imp. Consulta");

			//jam-generation:start[Variable79] !! NO TOCAR ESTA LINEA  !!
			Global.LineaADiario = "CONSULTA SALDO TARJETA";
			//jam-generation:end[Variable79]
			//jam-generation:start[Tactic4] !! NO TOCAR ESTA LINEA !!

			//jam-generation:start[Parameter8] !! NO TOCAR ESTA LINEA  !!
			DtgWallLog.trace("Imp. Consulta: Parameter 1 = General_ConFecha");			
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			//jam-generation:end[Parameter8]
			Return = 10;
			//jam-generation:end[Tactic4]

			DtgWallLog.debug("End Imp. Consulta");
		}
		catch(Exception e)
		{
			DtgWallLog.debug("Exception in Imp. Consulta");
			DtgJamLog.error("Wall Error",e);
			Return = 10;
		}

		return Return;
	}

	/**
	 * Solicitar Autorizacion
	 * @generated
	 */
	protected int Solicitar_Autorizacion2()
	{
		int Return = 0;

		try
		{
			DtgWallLog.debug("Begin Solicitar Autorizacion");

			//jam-generation:start[Variable29] !! NO TOCAR ESTA LINEA  !!
			Host_Envio.setDatosConsultaCta();
			//jam-generation:end[Variable29]
			//jam-generation:start[Tactic4] !! NO TOCAR ESTA LINEA !!

			//jam-generation:start[Parameter92] !! NO TOCAR ESTA LINEA  !!
			//jam-generation:start[Parameter53] !! NO TOCAR ESTA LINEA  !!
			DtgWallLog.trace("Solicitar Autorizacion: Parameter 1 = true");			
			//jam-generation:end[Parameter53]
			//jam-generation:start[Parameter51] !! NO TOCAR ESTA LINEA  !!
			DtgWallLog.trace("Solicitar Autorizacion: Parameter 2 = " + null);			
			//jam-generation:end[Parameter51]
			//jam-generation:start[Parameter52] !! NO TOCAR ESTA LINEA  !!
			DtgWallLog.trace("Solicitar Autorizacion: Parameter 3 = " + TimeOuts.RecepcionGeneral);			
			resultBoolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
			//jam-generation:end[Parameter52]
			//jam-generation:end[Parameter92]

			if(resultBoolean)
			{
				Global.prepararComision();
			}
			else
			{
				//jam-generation:start[Exit566] !! NO TOCAR ESTA LINEA  !!
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Global.LineaAPantalla=Global.FCodigosAccion.LiteralPantalla;
				Mascara=Global.FCodigosAccion.PantallaPropia;
				Global.LineaADiario=Global.FCodigosAccion.LiteralDiario;
			}
			//jam-generation:end[Exit566]
			//jam-generation:end[Tactic4]
			//jam-generation:start[Tactic2487] !! NO TOCAR ESTA LINEA !!

			JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorBalance", null, false);
			//jam-generation:end[Tactic2487]
			//jam-generation:start[Tactic5] !! NO TOCAR ESTA LINEA !!

			//jam-generation:start[Exit245] !! NO TOCAR ESTA LINEA  !!
			if (resultBoolean)
			{
				//jam-generation:end[Exit245]
				Return = 3;
			}
			else
			{
				//jam-generation:start[Exit246] !! NO TOCAR ESTA LINEA  !!
				if(resultBoolean == false && Global.CapturaTarjetaHost)
				{
					//jam-generation:end[Exit246]
					Return = 12;
				}
				else
				{
					Return = 4;
				}
			}
			//jam-generation:end[Tactic5]

			DtgWallLog.trace("Solicitar Autorizacion: Return = " + resultBoolean);
			DtgWallLog.debug("End Solicitar Autorizacion");
		}
		catch(Exception e)
		{
			DtgWallLog.trace("Solicitar Autorizacion: Return = " + resultBoolean);
			DtgWallLog.debug("Exception in Solicitar Autorizacion");
			DtgJamLog.error("Wall Error",e);
			Return = 4;
		}

		return Return;
	}

	/**
	 * Comisión
	 * @generated
	 */
	protected int Comisión3()
	{
		int Return = 0;

		try
		{
			DtgWallLog.debug("Begin Comisión");

			//jam-generation:start[Variable1] !! NO TOCAR ESTA LINEA  !!
			Global.MultiLineaAPantalla[0] = Trans_Cuentas.getLiteralCuenta(Trans_Cuentas.TipoCuentaSeleccionadaOrigen);
			//jam-generation:end[Variable1]

			Mascara = "Cliente_Consultas_Saldo_Comision";			 
			
			if (Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_CREDITO)) 
			{
				Mascara = "Cliente_Consultas_Saldo_ComisionCredito";
			}
			
			//Se obtiene la CCI de la cuenta
			
			//jam-generation:start[Alert6] !! NO TOCAR ESTA LINEA  !!
			if (!Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_CREDITO))  
			{
				//jam-generation:end[Alert6]
				String cta = Host_Envio.CuentaOrigen;
				Trans_Cuentas.obtenerCci( cta.substring(4, 8), cta.substring(8));
			}

			//jam-generation:start[Parameter1] !! NO TOCAR ESTA LINEA  !!
			DtgWallLog.trace("Comisión: Parameter 1 = " + Mascara);			
			DtgWallLog.trace("Comisión: Parameter 2 = " + TimeOuts.PantallaMenu);			
			resultString = Peripheral.Screen.maskAndWaitAndTimeOut(Mascara, TimeOuts.PantallaMenu);
			//jam-generation:end[Parameter1]

			//jam-generation:start[Tactic557] !! NO TOCAR ESTA LINEA !!

			if(resultString.equals("ESCAPE") || resultString.equals("F4"))
			{
				Mascara = "Cliente_Cancelada_PorCliente";
				Trans_Anulacion.actualizarCausa("4351");
				Global.LineaADiario = "COMISION CANCELADA POR CLIENTE";
			}

			if(resultString.equals("TIMEOUT"))
			{
				Mascara = "Cliente_Cancelada_TimeOut";
				Trans_Anulacion.actualizarCausa("4351");
				Global.LineaADiario = "TIMEOUT EN LA ACEPTACION DE COMISIÓN";
			}

			if(resultString.equals("F4"))
			{
				Global.Encadenar = true;
				}

			//jam-generation:end[Tactic557]
			//jam-generation:start[Tactic558] !! NO TOCAR ESTA LINEA !!

			//jam-generation:start[Exit560] !! NO TOCAR ESTA LINEA  !!
			if (resultString.equals("ENTER") || resultString.equals("F8"))
			{
				//jam-generation:end[Exit560]
				Return = 9;
			}
			else
			{
				//jam-generation:start[Exit652] !! NO TOCAR ESTA LINEA  !!
				if (resultString.equals("F4"))
				{
					//jam-generation:end[Exit652]
					Return = 5;
				}
				else
				{
					Return = 4;
				}
			}
			//jam-generation:end[Tactic558]

			DtgWallLog.trace("Comisión: Return = " + resultString);
			DtgWallLog.debug("End Comisión");
		}
		catch(Exception e)
		{
			DtgWallLog.trace("Comisión: Return = " + resultString);
			DtgWallLog.debug("Exception in Comisión");
			DtgJamLog.error("Wall Error",e);
			Return = 4;
		}

		return Return;
	}

	/**
	 * Op.Cancelada Expulsa
	 * @generated
	 */
	protected int Op_Cancelada_Expulsa4()
	{
		int Return = 0;

		try
		{
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");
			//jam-generation:start[Tactic433] !! NO TOCAR ESTA LINEA !!

			//jam-generation:start[Parameter559] !! NO TOCAR ESTA LINEA  !!
			//jam-generation:start[Parameter211] !! NO TOCAR ESTA LINEA  !!
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);			
			//jam-generation:end[Parameter211]
			//jam-generation:start[Parameter224] !! NO TOCAR ESTA LINEA  !!
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);			
			//jam-generation:end[Parameter224]
			//jam-generation:start[Parameter212] !! NO TOCAR ESTA LINEA  !!
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);			
			WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
			//jam-generation:end[Parameter212]
			//jam-generation:end[Parameter559]

			Return = 11;
			//jam-generation:end[Tactic433]

			DtgWallLog.debug("End Op.Cancelada Expulsa");
		}
		catch(Exception e)
		{
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error",e);
			Return = 11;
		}

		return Return;
	}

	/**
	 * Fin NOK
	 * @generated
	 */
	protected int Fin_NOK5()
	{
		int Return = 0;

		try
		{
			DtgWallLog.debug("Begin Fin NOK");
			//jam-generation:start[Tactic4] !! NO TOCAR ESTA LINEA [Fin 1] !!
			log.debug("Fin NOK");

			resultWall = 2;
			
			Return = -1;
			//jam-generation:end[Tactic4]

			 
			DtgWallLog.debug("End Fin NOK");
		}
		catch(Exception e)
		{
			DtgWallLog.debug("Exception in Fin NOK");
			DtgJamLog.error("Wall Error",e);
			Return = -1;
		}

		return Return;
	}

	/**
	 * Fin Ok
	 * @generated
	 */
	protected int Fin_Ok6()
	{
		int Return = 0;

		try
		{
			DtgWallLog.debug("Begin Fin Ok");
			//jam-generation:start[Tactic33] !! NO TOCAR ESTA LINEA [Fin 0] !!
			log.debug("Fin OK");

			resultWall = 0;
			
			Return = -1;
			//jam-generation:end[Tactic33]

			 
			DtgWallLog.debug("End Fin Ok");
		}
		catch(Exception e)
		{
			DtgWallLog.debug("Exception in Fin Ok");
			DtgJamLog.error("Wall Error",e);
			Return = -1;
		}

		return Return;
	}

	/**
	 * Cuentas1
	 * @generated
	 */
	protected int Cuentas17()
	{
		int Return = 0;

		try
		{
			DtgWallLog.debug("Begin Cuentas1");

			resultInt = WallOperaciones_TarjetaPropia_Cuentas.execute();
			if(resultInt == 0)
			{
				Return = 2;
			}
			else
			{
				if (resultInt == 2)
				{
					Return = 15;
				}
				else
				{
					Return = 11;
				}
			}

			DtgWallLog.trace("Cuentas1: Return = " + resultInt);
			DtgWallLog.debug("End Cuentas1");
		}
		catch(Exception e)
		{
			DtgWallLog.trace("Cuentas1: Return = " + resultInt);
			DtgWallLog.debug("Exception in Cuentas1");
			DtgJamLog.error("Wall Error",e);
			Return = 11;
		}

		return Return;
	}

	/**
	 * Imp. Comisión
	 * @generated
	 */
	protected int Imp__Comisión8()
	{
		int Return = 0;

		try
		{
			DtgWallLog.debug("Begin Imp. Comisión");

			log.debug("imprimir comisiones en diario");
			//jam-generation:start[Parameter13] !! NO TOCAR ESTA LINEA  !!
			DtgWallLog.trace("Imp. Comisión: Parameter 1 = General_Comision");			
			WallManejo_Diario_Imprimir.execute("General_Comision");
			//jam-generation:end[Parameter13]
			Return = 13;

			DtgWallLog.debug("End Imp. Comisión");
		}
		catch(Exception e)
		{
			DtgWallLog.debug("Exception in Imp. Comisión");
			DtgJamLog.error("Wall Error",e);
			Return = 13;
		}

		return Return;
	}

	/**
	 * Bajar Anulacion y Scati
	 * @generated
	 */
	protected int Bajar_Anulacion_y_Scati9()
	{
		int Return = 0;

		try
		{
			DtgWallLog.debug("Begin Bajar Anulacion y Scati");

			//jam-generation:start[Variable122] !! NO TOCAR   !!
			Global.FAnulacion.Flag=false;         
			resultBoolean = Global.FAnulacion.update();
			log.debug("Flag anulacion: "+Global.FAnulacion.Flag);        
			//jam-generation:end[Variable122]


			//jam-generation:start[Parameter143] !! NO TOCAR ESTA LINEA  !!
			WallScati_Envio.execute("Scati_Operacion");
			//jam-generation:end[Parameter143]
			Return = 8;

			DtgWallLog.trace("Bajar Anulacion y Scati: Return = " + resultBoolean);
			DtgWallLog.debug("End Bajar Anulacion y Scati");
		}
		catch(Exception e)
		{
			DtgWallLog.trace("Bajar Anulacion y Scati: Return = " + resultBoolean);
			DtgWallLog.debug("Exception in Bajar Anulacion y Scati");
			DtgJamLog.error("Wall Error",e);
			Return = 8;
		}

		return Return;
	}

	/**
	 * Recibo?
	 * @generated
	 */
	protected int Recibo_10()
	{
		int Return = 0;

		try
		{
			DtgWallLog.debug("Begin Recibo?");
			resultBoolean = WallManejo_Recibo_Comprobar.execute();
			if(resultBoolean == false)
			{
				//jam-generation:start[Tactic4] !! NO TOCAR ESTA LINEA !!
				Mascara = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "CANCELACION DEL CLIENTE. NO SE DISPONE DE RECIBO";
				Return = 4;
				//jam-generation:end[Tactic4]
			}
			else
			{
				Return = 7;
			}

			DtgWallLog.trace("Recibo?: Return = " + resultBoolean);
			DtgWallLog.debug("End Recibo?");
		}
		catch(Exception e)
		{
			DtgWallLog.trace("Recibo?: Return = " + resultBoolean);
			DtgWallLog.debug("Exception in Recibo?");
			DtgJamLog.error("Wall Error",e);
			Return = 4;
		}

		return Return;
	}

	/**
	 * Fin NOK
	 * @generated
	 */
	protected int Fin_NOK11()
	{
		int Return = 0;

		try
		{
			DtgWallLog.debug("Begin Fin NOK");
			//jam-generation:start[Tactic4] !! NO TOCAR ESTA LINEA [Fin 1] !!
			log.debug("Fin NOK");

			resultWall = 2;
			
			Return = -1;
			//jam-generation:end[Tactic4]

			 
			DtgWallLog.debug("End Fin NOK");
		}
		catch(Exception e)
		{
			DtgWallLog.debug("Exception in Fin NOK");
			DtgJamLog.error("Wall Error",e);
			Return = -1;
		}

		return Return;
	}

	/**
	 * Captura por host
	 * @generated
	 */
	protected int Captura_por_host12()
	{
		int Return = 0;

		try
		{
			DtgWallLog.debug("Begin Captura por host");
			//jam-generation:start[Tactic4] !! NO TOCAR ESTA LINEA !!

			//jam-generation:start[Parameter196] !! NO TOCAR ESTA LINEA  !!
			//jam-generation:start[Parameter99] !! NO TOCAR ESTA LINEA  !!
			DtgWallLog.trace("Captura por host: Parameter 1 = " + Global.FCodigosAccion.PantallaPropia);			
			//jam-generation:end[Parameter99]
			//jam-generation:start[Parameter125] !! NO TOCAR ESTA LINEA  !!
			DtgWallLog.trace("Captura por host: Parameter 2 = " + TimeOuts.PantallaInfo);			
			//jam-generation:end[Parameter125]
			//jam-generation:start[Parameter121] !! NO TOCAR ESTA LINEA  !!
			DtgWallLog.trace("Captura por host: Parameter 3 = " + Global.FCodigosAccion.LiteralDiario);			
			WallGeneral_OpCancelada_CapturaCard.execute(Global.FCodigosAccion.PantallaPropia, TimeOuts.PantallaInfo, Global.FCodigosAccion.LiteralDiario);
			//jam-generation:end[Parameter121]
			//jam-generation:end[Parameter196]

			Global.CapturaTarjetaHost = false;
			
			Return = 11;
			//jam-generation:end[Tactic4]

			DtgWallLog.debug("End Captura por host");
		}
		catch(Exception e)
		{
			DtgWallLog.debug("Exception in Captura por host");
			DtgJamLog.error("Wall Error",e);
			Return = 11;
		}

		return Return;
	}

	/**
	 * Exito
	 * @generated
	 */
	protected int Exito13()
	{
		int Return = 0;

		try
		{
			DtgWallLog.debug("Begin Exito");

			Trans_Consultas.setDatosPantallaConsSaldo();
			Mascara = "Cliente_Consultas_Saldo_Exito";
			if (Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_CREDITO)) 
			{
				Mascara = "Cliente_Consultas_Saldo_ExitoCredito";
			}
			if (Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA)) 
			{
				Mascara = "Cliente_Consultas_Saldo_ExitoCTS";
			}

			DarReciboDigital = false;
			DarRecibo = false;
			
			
			//jam-generation:start[Parameter2] !! NO TOCAR ESTA LINEA  !!
			DtgWallLog.trace("Exito: Parameter 1 = " + Mascara);			
			resultBoolean = Peripheral.Screen.maskWithoutShow(Mascara);			
			//jam-generation:end[Parameter2]
			
			Trans_Consultas.saldosDisponibles();
			
			log.debug("Global.ReciboDigitalEstado: " + Trans_VoucherDigital.ReciboDigitalEstado);
			
			if ( !Global.ImprimirActivado && Trans_VoucherDigital.ReciboDigitalEstado != 0) 
			{
				Peripheral.Screen.executeCommand("BotonImprimir", "Hide", null);
				Peripheral.Screen.executeCommand("TextoImprimir", "Hide", null);
				Peripheral.Screen.executeCommand("IconoImprimir", "Hide", null);
				
				//Ocultar tecla F4
				Peripheral.Screen.disableKeys("F4");			
			}
			
			if ( Trans_VoucherDigital.ReciboDigitalEstado == 0) 
			{
				Peripheral.Screen.executeCommand("TextoImprimir", "SetText", JamStringTable.getText("Boton_QuieroVoucher", JamApplGlobal.Language));			
			}
			
			if(YaRetiroTarjeta){
				log.debug("Ya retiro Tarjeta");
				Peripheral.Screen.executeCommand("BotonImprimir", "SetImageName", "BT_FuncionAzul_On.png");
				Peripheral.Screen.executeCommand("BotonF8", "SetImageName", "BT_FuncionAzul_On.png");
				Global.ocultaGifRetiro();

			}
			else{
				log.debug("No retiro tarjeta");
			}
			
			log.debug("Variable YaRetiroTarjeta: " + YaRetiroTarjeta);
			
			Peripheral.Screen.show();
			Return = 18;

			DtgWallLog.trace("Exito: Return = " + resultBoolean);
			DtgWallLog.debug("End Exito");
		}
		catch(Exception e)
		{
			DtgWallLog.trace("Exito: Return = " + resultBoolean);
			DtgWallLog.debug("Exception in Exito");
			DtgJamLog.error("Wall Error",e);
			Return = 18;
		}

		return Return;
	}

	/**
	 * Esperar Tecla
	 * @generated
	 */
	protected int Esperar_Tecla14()
	{
		int Return = 0;

		try
		{
			DtgWallLog.debug("Begin Esperar Tecla");
			//jam-generation:start[Tactic444] !! NO TOCAR ESTA LINEA !!
			
			//jam-generation:start[Parameter524] !! NO TOCAR ESTA LINEA  !!
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			//jam-generation:end[Parameter524]
			
			resultString = Peripheral.Screen.waitAction();
			
			
			
			//jam-generation:start[Exit441] !! NO TOCAR ESTA LINEA  !!
			if ( resultString.equals("F4") 
				|| ( resultString.equals("ENTER") 
						&& Global.ImprimirActivado ) ) 
			{
				//jam-generation:end[Exit441]

				DarRecibo = true;
				if (Trans_VoucherDigital.ReciboDigitalEstado == 0) 
				{
					DarReciboDigital = true;
				}
				else
				{
					//jam-generation:start[Exit508] !! NO TOCAR ESTA LINEA  !!
					if (Trans_VoucherDigital.ReciboDigitalEstado == 1) 
					{
						//jam-generation:end[Exit508]

						Global.LineaADiario = "CLIENTE NO APLICA VOUCHER DIGITAL";
						WallManejo_Diario_Imprimir.execute("General_ConFecha");						
					}
				}
				
				
			}
			
			Mascara = "";
			
			if ( DarRecibo && DarReciboDigital || !DarRecibo && DarReciboDigital ) 
			{
				Return = 16;
			}
			else
			{
				//jam-generation:start[Exit510] !! NO TOCAR ESTA LINEA  !!
				if ( DarRecibo && ! DarReciboDigital )  
				{
					Return = 20;
					//jam-generation:end[Exit510]
				}
				else
				{
					Return = 6;
				}
			}
			//jam-generation:end[Tactic444]

			DtgWallLog.trace("Esperar Tecla: Return = " + resultString);
			DtgWallLog.debug("End Esperar Tecla");
		}
		catch(Exception e)
		{
			DtgWallLog.trace("Esperar Tecla: Return = " + resultString);
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error",e);
			Return = 6;
		}

		return Return;
	}

	/**
	 * Menu
	 * @generated
	 */
	protected int Menu15()
	{
		int Return = 0;

		try
		{
			DtgWallLog.debug("Begin Menu");
			//jam-generation:start[Tactic4] !! NO TOCAR ESTA LINEA [Fin 1] !!
			log.debug("Fin Retorno al menu");
			
			//jam-generation:start[Variable22] !! NO TOCAR ESTA LINEA  !!
			Global.Encadenar=false;
			
			resultWall = 1;
			
			//jam-generation:end[Variable22]
			
			Return = -1;
			//jam-generation:end[Tactic4]

			 
			DtgWallLog.debug("End Menu");
		}
		catch(Exception e)
		{
			DtgWallLog.debug("Exception in Menu");
			DtgJamLog.error("Wall Error",e);
			Return = -1;
		}

		return Return;
	}

	/**
	 * Voucher Digital
	 * @generated
	 */
	protected int Voucher_Digital16()
	{
		int Return = 0;

		try
		{
			DtgWallLog.debug("Begin Voucher Digital");

			//jam-generation:start[Parameter2] !! NO TOCAR ESTA LINEA  !!
			DtgWallLog.trace("Voucher Digital: Parameter 1 = " + DarRecibo);			
			DtgWallLog.trace("Voucher Digital: Parameter 2 = " + DarReciboDigital);			
			DtgWallLog.trace("Voucher Digital: Parameter 3 = ");			
			resultInt = WallManejo_Recibo_Digital2.execute(DarRecibo, DarReciboDigital, "");
			//jam-generation:end[Parameter2]
			
			if (resultInt == 0)
			{
				DarRecibo = false;
			}

			//jam-generation:start[Exit319] !! NO TOCAR ESTA LINEA  !!
			if (resultInt == 2
				|| resultInt == 0)
			{
				//jam-generation:end[Exit319]
				Return = 20;
			}
			else
			{
				//jam-generation:start[Exit321] !! NO TOCAR ESTA LINEA  !!
				if (resultInt == 1)
				{
					//jam-generation:end[Exit321]
					Return = 13;
				}
				else
				{
					Return = 19;
				}
			}
			

			DtgWallLog.trace("Voucher Digital: Return = " + resultInt);
			DtgWallLog.debug("End Voucher Digital");
		}
		catch(Exception e)
		{
			DtgWallLog.trace("Voucher Digital: Return = " + resultInt);
			DtgWallLog.debug("Exception in Voucher Digital");
			DtgJamLog.error("Wall Error",e);
			Return = 19;
		}

		return Return;
	}

	/**
	 * Retiro Tjta?
	 * @generated
	 */
	protected int Retiro_Tjta_17()
	{
		int Return = 0;

		try
		{
			DtgWallLog.debug("Begin Retiro Tjta?");

			resultInt = -1;
			
			if (YaRetiroTarjeta)
			{
				resultInt = 2;
				log.debug("Ya retiró tarjeta");
			}
			else
			{
				//jam-generation:start[Variable17] !! NO TOCAR ESTA LINEA  !!
				
				log.debug("aun no retira tarjeta");
				resultInt = WallManejo_Tarjeta_Expulsar.execute("");
				if (resultInt == 0){
					YaRetiroTarjeta = true;
					if (Global.TrataConsultaRealizada) resultInt = 3;
				}
				
				//jam-generation:end[Variable17]
				log.debug("Resultado de retiro de tjta: " + resultInt);
			
			}
			
			if(resultInt == 0 || resultInt == 2)
			{
				Return = 13;
			}
			else
			{
				Return = 5;
			}

			DtgWallLog.trace("Retiro Tjta?: Return = " + resultInt);
			DtgWallLog.debug("End Retiro Tjta?");
		}
		catch(Exception e)
		{
			DtgWallLog.trace("Retiro Tjta?: Return = " + resultInt);
			DtgWallLog.debug("Exception in Retiro Tjta?");
			DtgJamLog.error("Wall Error",e);
			Return = 13;
		}

		return Return;
	}

	/**
	 * Verif. Ret. Tjta
	 * @generated
	 */
	protected int Verif__Ret__Tjta18()
	{
		int Return = 0;

		try
		{
			DtgWallLog.debug("Begin Verif. Ret. Tjta");
			
			resultBoolean = false;
			
			if (YaRetiroTarjeta)
			{
				resultBoolean = true;
			}
			
			if(resultBoolean)
			{
				Return = 14;
			}
			else
			{
				Return = 17;
			}
			

			DtgWallLog.trace("Verif. Ret. Tjta: Return = " + resultBoolean);
			DtgWallLog.debug("End Verif. Ret. Tjta");
		}
		catch(Exception e)
		{
			DtgWallLog.trace("Verif. Ret. Tjta: Return = " + resultBoolean);
			DtgWallLog.debug("Exception in Verif. Ret. Tjta");
			DtgJamLog.error("Wall Error",e);
			Return = 17;
		}

		return Return;
	}

	/**
	 * Recibo Ok
	 * @generated
	 */
	protected int Recibo_Ok19()
	{
		int Return = 0;

		try
		{
			DtgWallLog.debug("Begin Recibo Ok");
			resultBoolean = Peripheral.Receipt.isOk();
			if(resultBoolean)
			{
				Return = 20;
			}
			else
			{
				Return = 5;
			}

			DtgWallLog.trace("Recibo Ok: Return = " + resultBoolean);
			DtgWallLog.debug("End Recibo Ok");
		}
		catch(Exception e)
		{
			DtgWallLog.trace("Recibo Ok: Return = " + resultBoolean);
			DtgWallLog.debug("Exception in Recibo Ok");
			DtgJamLog.error("Wall Error",e);
			Return = 5;
		}

		return Return;
	}

	/**
	 * Encadenar
	 * @generated
	 */
	protected int Encadenar20()
	{
		int Return = 0;

		try
		{
			DtgWallLog.debug("Begin Encadenar");

			String Voucher = "Cliente_Consulta_Saldo_Cuenta";
			String Pantalla = "Cliente_Encadenamiento_ConRecibo_CorreoNuevo2";
			//jam-generation:start[Alert490] !! NO TOCAR ESTA LINEA  !!
			
			//Flujo de Imprimir y Correo
			if(DarRecibo)
			{
				Pantalla = "Cliente_Encadenamiento_ConReciboNuevo2";
			}
			Global.Operacion = JamStringTable.getText("Etiqueta_Op_ConsultaCuenta", JamApplGlobal.Language) + "\t";
			
			//Obtenemos el nombre de la pantalla del voucher
			if (Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA)) 
			{
				Voucher = "Cliente_Consulta_Saldo_CuentaCTS";
			}
			
			if (Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_CREDITO)) 
			{
				if(Trans_Cuentas.TipoMonedaSeleccionadaOrigen.equals("840"))
				{
					Voucher = "Cliente_Consulta_Saldo_TarjetaDolares";
				}
				else
				{
					Voucher = "Cliente_Consulta_Saldo_TarjetaSoles";
				}
			}
			
			if(MiBanco)
			{
				Host_Recepcion.extraerDatosReciboMiBanco();
				Voucher = Global.getFormulario(Global.NumLineasRecibo);
			}
			
			
			//jam-generation:end[Alert490]
			//jam-generation:start[Parameter456] !! NO TOCAR ESTA LINEA  !!
			DtgWallLog.trace("Encadenar: Parameter 1 = " + Pantalla);			
			DtgWallLog.trace("Encadenar: Parameter 2 = " + Voucher);			
			DtgWallLog.trace("Encadenar: Parameter 3 = " + TimeOuts.PantallaMenu);			
			DtgWallLog.trace("Encadenar: Parameter 4 = " + DarRecibo);			
			resultBoolean = WallOperaciones_Encadenar.execute(Pantalla, Voucher, TimeOuts.PantallaMenu, DarRecibo);
			//jam-generation:end[Parameter456]
			Return = 6;

			DtgWallLog.trace("Encadenar: Return = " + resultBoolean);
			DtgWallLog.debug("End Encadenar");
		}
		catch(Exception e)
		{
			DtgWallLog.trace("Encadenar: Return = " + resultBoolean);
			DtgWallLog.debug("Exception in Encadenar");
			DtgJamLog.error("Wall Error",e);
			Return = 6;
		}

		return Return;
	}
}
//jam-generation:end[Main]
