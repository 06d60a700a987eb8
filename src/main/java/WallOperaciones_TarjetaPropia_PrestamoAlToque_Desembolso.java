/*
 * Runs a loan disbursement dialogue as a small state machine: executeWallVoid starts at the begin
 * step and repeatedly calls the step method chosen by the current command id, and each step
 * returns the next id until one returns -1. The customer confirms on a screen first; on F8 the
 * disbursement request goes to the host, and on success the contract number and remaining balance
 * are written to the journal. A success screen then offers a printed or digital receipt, chaining
 * to another operation, or card ejection. Steps share state through instance fields (mask name,
 * receipt flags, last results) and through static globals of other classes, and the closing step
 * stores 0, 1 or 2 in ReturnWall for execute to return.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PrestamoAlToque_Desembolso implements JamWall
{
	
	/**
	 * Receives the exception logged by every step's catch block, while DtgWallLog below only
	 * carries step tracing.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger();
	
	/**
	 * Screen mask name passed between steps: the confirmation and disbursement steps leave a
	 * cancellation or action-code mask here for Op_Cancelada_Expulsa4 to show, and Exitos6 reuses
	 * it for the success screen.
	 */
	String Mascara = new String("");
	/**
	 * Receipt choice built by Esperar_Tecla_Exito7 and rewritten by Voucher_Digital13; DarRecibo
	 * is handed to the chaining wall and both flags to the digital receipt wall. BeginBrick0
	 * clears both at the start of each run.
	 */
	boolean DarRecibo = false;
	boolean DarReciboDigital = false;
	
	/**
	 * Command ids for the dispatch loop; each step returns one of these or -1, and every id here
	 * has its own case in executeWallVoid.
	 */
	protected final static int CMD_BEGINBRICK0 = 0;
	protected final static int CMD_FIN_01 = 1;
	protected final static int CMD_PASO_5__CONFIRMACIÓN2 = 2;
	protected final static int CMD_DESEMBOLSO_DE_PRESTAMO3 = 3;
	protected final static int CMD_OP_CANCELADA_EXPULSA4 = 4;
	protected final static int CMD_ENCADENAR5 = 5;
	protected final static int CMD_EXITOS6 = 6;
	protected final static int CMD_ESPERAR_TECLA_EXITO7 = 7;
	protected final static int CMD_FIN_28 = 8;
	protected final static int CMD_EXPULSAR_TARJETA9 = 9;
	protected final static int CMD_FIN_110 = 10;
	protected final static int CMD_NRO_CONTRATO11 = 11;
	protected final static int CMD_SALDO12 = 12;
	protected final static int CMD_VOUCHER_DIGITAL13 = 13;
	
	/**
	 * Last results of a screen or called wall, kept as fields because later steps read them:
	 * Returnboolean decides the timeout message in Op_Cancelada_Expulsa4 and Returnint picks the
	 * chaining screen in Encadenar5. Returnint is set only by Voucher_Digital13 and
	 * Expulsar_Tarjeta9, so before either runs it keeps its default 0.
	 */
	String ReturnString;
	boolean Returnboolean;
	int Returnint;
	/**
	 * Exit code of the run: 0 from Fin_01 after a cancel or failure, 1 from Fin_110 after F4 on
	 * the confirmation screen, 2 from Fin_28 after success or chaining.
	 */
	int ReturnWall;
	
	private static Logger DtgWallLog = Logger.getLogger("WallTrace."+WallOperaciones_TarjetaPropia_PrestamoAlToque_Desembolso.class.getSimpleName());
	
	public WallOperaciones_TarjetaPropia_PrestamoAlToque_Desembolso()
	{
		super();
				
		DtgWallLog.debug("Executing constructor.");
		
	}
	/**
	 * Entry used through the JamWall interface; the exit code from execute is dropped here.
	 */
	public void executeApplInit()
	{
		
		execute();
	}	
	/**
	 * Each call builds a fresh instance, so the flags, mask name and Return fields start from
	 * their initial values on every run; only the static globals of other classes carry over.
	 */
	public static int execute()
	{
		WallOperaciones_TarjetaPropia_PrestamoAlToque_Desembolso Wall = new WallOperaciones_TarjetaPropia_PrestamoAlToque_Desembolso();
		
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		
		return Wall.ReturnWall;
	}
	public int executeWallVoid()
	{		
		int Command = CMD_BEGINBRICK0;
		DtgWallLog.debug("Begin executeWallVoid");
		
		// Each step returns the next command; -1 ends the wall
		do
		{
			// There is no default case, so a step must return one of the CMD_ constants or -1 for
			// the loop to progress.
			switch ( Command )
			{
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;
										
				case CMD_FIN_01:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
					Command = Fin_01();
					break;
										
				case CMD_PASO_5__CONFIRMACIÓN2:
					DtgWallLog.trace("executeWallVoid: Before Call : Paso 5: Confirmación");
					Command = Paso_5__Confirmación2();
					break;
										
				case CMD_DESEMBOLSO_DE_PRESTAMO3:
					DtgWallLog.trace("executeWallVoid: Before Call : Desembolso de Prestamo");
					Command = Desembolso_de_Prestamo3();
					break;
										
				case CMD_OP_CANCELADA_EXPULSA4:
					DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
					Command = Op_Cancelada_Expulsa4();
					break;
										
				case CMD_ENCADENAR5:
					DtgWallLog.trace("executeWallVoid: Before Call : Encadenar");
					Command = Encadenar5();
					break;
										
				case CMD_EXITOS6:
					DtgWallLog.trace("executeWallVoid: Before Call : Exitos");
					Command = Exitos6();
					break;
										
				case CMD_ESPERAR_TECLA_EXITO7:
					DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla Exito");
					Command = Esperar_Tecla_Exito7();
					break;
										
				case CMD_FIN_28:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
					Command = Fin_28();
					break;
										
				case CMD_EXPULSAR_TARJETA9:
					DtgWallLog.trace("executeWallVoid: Before Call : Expulsar Tarjeta");
					Command = Expulsar_Tarjeta9();
					break;
										
				case CMD_FIN_110:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
					Command = Fin_110();
					break;
										
				case CMD_NRO_CONTRATO11:
					DtgWallLog.trace("executeWallVoid: Before Call : Nro Contrato");
					Command = Nro_Contrato11();
					break;
										
				case CMD_SALDO12:
					DtgWallLog.trace("executeWallVoid: Before Call : Saldo");
					Command = Saldo12();
					break;
										
				case CMD_VOUCHER_DIGITAL13:
					DtgWallLog.trace("executeWallVoid: Before Call : Voucher Digital");
					Command = Voucher_Digital13();
					break;
										
			}
		}while ( Command != -1 );
		
		DtgWallLog.trace("executeWallVoid: Return = "+ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}
	/**
	 * Clears the receipt flags and moves on to the confirmation screen.
	 */
	protected int BeginBrick0()
	{
		try
		{
			
			/* %UHEADINI% BeginBrick CMD_BEGINBRICK0 */
			
			DtgWallLog.debug("Begin BeginBrick");
			
			DarRecibo = false;
			DarReciboDigital = false;
			
			
			/* %UHEADFIN% */
			/* %UBRANCHINI% CMD_PASO_5__CONFIRMACIÓN2 */
			DtgWallLog.debug("End BeginBrick");
			return CMD_PASO_5__CONFIRMACIÓN2;
			/* %UBRANCHFIN% */
		}
		catch (Exception ReturnException)
		{
			// As in every step, an exception is logged and a fixed next command is still returned,
			// here the same one as the normal route, so the loop never stops on an error.
			DtgWallLog.debug("Exception in BeginBrick");
			
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_PASO_5__CONFIRMACIÓN2; 
		}
		
	}
	/**
	 * Exit with code 0, reached only through Op_Cancelada_Expulsa4.
	 */
	protected int Fin_01()
	{
		try
		{
			
			/* %UHEADINI% Fin CMD_FIN_01 */
			DtgWallLog.debug("Begin Fin 0");
			
			log.debug("Fin NOK");
			ReturnWall=0;
			
			
			/* %UHEADFIN% */
			/* %UBRANCHINI% -1 */
			DtgWallLog.debug("End Fin 0");
			return -1;
			/* %UBRANCHFIN% */
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin 0");
			
			DtgJamLog.error("Wall Error", ReturnException);
			return -1; 
		}
		
	}
	/**
	 * Shows the confirmation screen and waits for a key until TimeOuts.PantallaMenu runs out. F8
	 * continues to the disbursement, F4 ends with code 1, and every other result (ESCAPE, TIMEOUT,
	 * any other key, or an exception) goes to the cancellation step.
	 */
	protected int Paso_5__Confirmación2()
	{
		try
		{
			
			/* %UHEADINI% Mask CMD_PASO_5__CONFIRMACIÓN2 */
			
			DtgWallLog.debug("Begin Paso 5: Confirmación");
			
			Mascara = "Cliente_Prestamo_Confirmacion";
			
			DtgWallLog.trace("Paso 5: Confirmación: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Paso 5: Confirmación: Parameter 2 = " + TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut(Mascara,TimeOuts.PantallaMenu);
			// ESCAPE and F4 both set the cancelled-by-customer mask and journal line, but F4 then
			// leaves through Fin_110 instead of the cancellation step, so only ESCAPE shows them;
			// TIMEOUT sets its own pair.
			if(ReturnString.equals("ESCAPE") || ReturnString.equals("F4"))
			{
				Mascara = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "CONFIRMACION CANCELADA POR CLIENTE";
			}
			else		
			if(ReturnString.equals("TIMEOUT"))
			{
				Mascara = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT EN CONFIRMACION";
			}
			// ------------------ ESTADISTICAS ------------------ //
			
			if (ReturnString.equals("F4"))
			{
				StatisticLog.setEvent(65, 166);		
			}
			else if (ReturnString.equals("F8"))
			{
				StatisticLog.setEvent(65, 167);		
			}
			else if (ReturnString.equals("ESCAPE"))
			{
				StatisticLog.setEvent(65, 39);		
			}
			else if (ReturnString.equals("TIMEOUT"))
			{
				StatisticLog.setEvent(65, 0);		
			}
			// -------------------------------------------------- //
			
			
			/* %UHEADFIN% */
			/* %UBRANCHINI% CMD_DESEMBOLSO_DE_PRESTAMO3 */
			if ( ReturnString.equals("F8"))
			{
				DtgWallLog.trace("Paso 5: Confirmación: Return = " + ReturnString);
				DtgWallLog.debug("End Paso 5: Confirmación");
				return CMD_DESEMBOLSO_DE_PRESTAMO3;
				
			}
			else
			/* %UBRANCHMID% CMD_FIN_110 */
			if ( ReturnString.equals("F4"))
			{
				DtgWallLog.trace("Paso 5: Confirmación: Return = " + ReturnString);
				DtgWallLog.debug("End Paso 5: Confirmación");
				return CMD_FIN_110;
				
			}
			else
			/* %UBRANCHMID% CMD_OP_CANCELADA_EXPULSA4 */
			{
				DtgWallLog.trace("Paso 5: Confirmación: Return = " + ReturnString);
				DtgWallLog.debug("End Paso 5: Confirmación");
				return CMD_OP_CANCELADA_EXPULSA4;
				
			}
			
			/* %UBRANCHFIN% */
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Paso 5: Confirmación: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Paso 5: Confirmación");
			
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OP_CANCELADA_EXPULSA4; 
		}
		
	}
	/**
	 * Fills the outgoing request, sends it and waits up to TimeOuts.RecepcionGeneral for the
	 * reply; the boolean from the send wall alone decides success or cancellation.
	 */
	protected int Desembolso_de_Prestamo3()
	{
		try
		{
			
			/* %UHEADINI% Procedure CMD_DESEMBOLSO_DE_PRESTAMO3 */
			
			
			DtgWallLog.debug("Begin Desembolso de Prestamo");
			
			// Prepares the request data before the exchange below.
			Host_Envio.setDatosDesembolsoPrestamo();
			DtgWallLog.trace("Desembolso de Prestamo: Parameter 1 = " + true);
			DtgWallLog.trace("Desembolso de Prestamo: Parameter 2 = " + null);
			DtgWallLog.trace("Desembolso de Prestamo: Parameter 3 = " + TimeOuts.RecepcionGeneral);
			Returnboolean = WallCommunications_SendAndReceive.execute(true,null,TimeOuts.RecepcionGeneral);
			
			if (!Returnboolean)
			{
				// On a failed exchange the host action code selects the screen text, the mask and
				// the journal line that Op_Cancelada_Expulsa4 will show and write.
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Global.LineaAPantalla=ISO8583_CodigosAccion.LiteralPantalla;
				Mascara= ISO8583_CodigosAccion.PantallaPropia;
				Global.LineaADiario=ISO8583_CodigosAccion.LiteralDiario;
			
				int codError = 0;
				// The action code is parsed as a decimal integer for statistics event 67; a
				// non-numeric code throws here, and the catch still routes to the cancellation
				// step with the mask already set above.
				codError = Integer.parseInt(ISO8583_Transacciones.B39_ActionCode);
				StatisticLog.setEvent(67, codError);		
			}
			else
				Trans_PrestamoAlToque.setDatosDesembolsoExito();
			
			/* %UHEADFIN% */
			/* %UBRANCHINI% CMD_NRO_CONTRATO11 */
			if ( Returnboolean )
			{
				DtgWallLog.trace("Desembolso de Prestamo: Return = " + Returnboolean);
				DtgWallLog.debug("End Desembolso de Prestamo");
				return CMD_NRO_CONTRATO11;
				
			}
			else
			/* %UBRANCHMID% CMD_OP_CANCELADA_EXPULSA4 */
			{
				DtgWallLog.trace("Desembolso de Prestamo: Return = " + Returnboolean);
				DtgWallLog.debug("End Desembolso de Prestamo");
				return CMD_OP_CANCELADA_EXPULSA4;
				
			}
			
			/* %UBRANCHFIN% */
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Desembolso de Prestamo: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Desembolso de Prestamo");
			
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OP_CANCELADA_EXPULSA4; 
		}
		
	}
	/**
	 * Shows the cancellation screen through the general cancel wall with the current mask and
	 * journal line, then ends with code 0.
	 */
	protected int Op_Cancelada_Expulsa4()
	{
		try
		{
			
			/* %UHEADINI% Procedure CMD_OP_CANCELADA_EXPULSA4 */
			
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");
			// A false Returnboolean together with action code "9999" swaps in a screen showing the
			// localized timeout text followed by the cashier id formatted with "####".
			// Returnboolean is false after a failed send or failed chaining, and still its default
			// false when arriving from the confirmation screen.
			if (!Returnboolean && ISO8583_Transacciones.B39_ActionCode.equals("9999"))
			{
				Mascara="Cliente_MensajeConFinalizar";
				Global.LineaAPantalla=JamStringTable.getText("Prestamo_MensajeTimeOut", JamApplGlobal.Language) +" "+ new JamValidatorPicture().getString( Global.IdCajero, "####" );
			}			
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
			WallGeneral_OpCancelada_General.execute(Mascara,TimeOuts.PantallaInfo,Global.LineaADiario);
			
			
			/* %UHEADFIN% */
			/* %UBRANCHINI% CMD_FIN_01 */
			DtgWallLog.debug("End Op.Cancelada Expulsa");
			return CMD_FIN_01;
			/* %UBRANCHFIN% */
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_01; 
		}
		
	}
	/**
	 * Hands the chaining screen, the receipt mask and DarRecibo to the chaining wall. A true
	 * result with Global.Encadenar clear ejects the card, a true result with it set ends with code
	 * 2 without ejecting, and false goes to cancellation.
	 */
	protected int Encadenar5()
	{
		try
		{
			
			/* %UHEADINI% Encadenar CMD_ENCADENAR5 */
			
			DtgWallLog.debug("Begin Encadenar");
			
			String MascaraAImprimir = "";
			String Recibo = "";
			String Pantalla = "Cliente_Encadenamiento_ConRecibo";
			// The mail variant of the chaining screen is chosen only when no balance remains and
			// Returnint is 0, as after Voucher_Digital13 returns 0; Returnint is also 0 when no
			// digital receipt step has run.
			if (Trans_PrestamoAlToque.montoSaldo == 0 && Returnint == 0)
			{
				Pantalla = "Cliente_Encadenamiento_ConRecibo_Correo";
			}
			
			// A remaining balance above 0 selects the receipt mask that includes it.
			Recibo = "Cliente_Prestamo_MismaMoneda";
			if( Trans_PrestamoAlToque.montoSaldo > 0 ) 
			{
				Recibo="Cliente_Prestamo_MismaMonedaSaldo";
			}
			DtgWallLog.trace("Encadenar: Parameter 1 = " + Pantalla);
			DtgWallLog.trace("Encadenar: Parameter 2 = " + Recibo);
			DtgWallLog.trace("Encadenar: Parameter 3 = " + TimeOuts.PantallaMenu);
			DtgWallLog.trace("Encadenar: Parameter 4 = " + DarRecibo);
			Returnboolean = WallOperaciones_Encadenar.execute(Pantalla,Recibo,TimeOuts.PantallaMenu,DarRecibo);
			
			
			/* %UHEADFIN% */
			/* %UBRANCHINI% CMD_EXPULSAR_TARJETA9 */
			if ( Returnboolean && !Global.Encadenar )
			{
				DtgWallLog.trace("Encadenar: Return = " + Returnboolean);
				DtgWallLog.debug("End Encadenar");
				return CMD_EXPULSAR_TARJETA9;
				
			}
			else
			/* %UBRANCHMID% CMD_FIN_28 */
			if ( Returnboolean && Global.Encadenar )
			{
				DtgWallLog.trace("Encadenar: Return = " + Returnboolean);
				DtgWallLog.debug("End Encadenar");
				return CMD_FIN_28;
				
			}
			else
			/* %UBRANCHMID% CMD_OP_CANCELADA_EXPULSA4 */
			{
				DtgWallLog.trace("Encadenar: Return = " + Returnboolean);
				DtgWallLog.debug("End Encadenar");
				return CMD_OP_CANCELADA_EXPULSA4;
				
			}
			
			/* %UBRANCHFIN% */
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Encadenar: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Encadenar");
			
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OP_CANCELADA_EXPULSA4; 
		}
		
	}
	/**
	 * Builds the success screen hidden, adapts the print and menu buttons and keys to the printer
	 * and digital receipt state, then shows it. It is reached from Saldo12 and again from
	 * Voucher_Digital13 when that returns 1, so the contract-number journal line is written once
	 * per visit.
	 */
	protected int Exitos6()
	{
		try
		{
			
			/* %UHEADINI% Mask CMD_EXITOS6 */
			
			DtgWallLog.debug("Begin Exitos");
			Mascara = "Cliente_Prestamo_Exito";
			// Any tipoCambioCargo other than "0" selects the ExitoCruzada mask instead.
			if(!Host_Recepcion.tipoCambioCargo.equals("0"))
				Mascara = "Cliente_Prestamo_ExitoCruzada";
			
			log.debug("Pantalla a mostrar: "+Mascara);
			
			Global.LineaADiario = "NUM. DE CONTRATO: " + Trans_PrestamoAlToque.nroContrato;
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			Host_Recepcion.CorreoCliente = Trans_PrestamoAlToque.correoTitular;
			
			log.debug("Correo: " + Host_Recepcion.CorreoCliente + " CorreoPrestamo: " + Trans_PrestamoAlToque.correoTitular);
			DtgWallLog.trace("Exitos: Parameter 1 = " + Mascara);
			// maskWithoutShow loads the mask without displaying it, so the widget commands below
			// take effect before the single show() at the end.
			Returnboolean = Peripheral.Screen.maskWithoutShow(Mascara);
			
			// ImprimirActivado starts true on each visit and is cleared only in the first branch;
			// Esperar_Tecla_Exito7 accepts F8 as a print request only while it is true.
			Global.ImprimirActivado = true;
			
			// Refreshes ReciboDigitalEstado before the branches below read it.
			Trans_VoucherDigital.comprobarEstadoVoucherDigital();
			Trans_PrestamoAlToque.setOcultaMensajeSaldoExito();
			// Printer not ok and digital state not 0: the print button is hidden and F8 disabled,
			// so no receipt can be requested.
			if(! Peripheral.Receipt.isOk() && Trans_VoucherDigital.ReciboDigitalEstado != 0)
			{
				Peripheral.Screen.executeCommand("BotonImprimir", "Hide", null);
				Peripheral.Screen.executeCommand("TextoImprimir", "Hide", null);
				Peripheral.Screen.executeCommand("IconoImprimir", "Hide", null);
				Peripheral.Screen.disableKeys("F8");
				Global.ImprimirActivado = false;
			}
			else if(! Peripheral.Receipt.isOk() && Trans_VoucherDigital.ReciboDigitalEstado == 0)
			{
				String Texto = JamStringTable.getText("Boton_QuieroVoucher", JamApplGlobal.Language);
				Peripheral.Screen.executeCommand("TextoImprimir", "SetText", Texto);
				
				if(Trans_PrestamoAlToque.montoSaldo > 0)
				{
					Peripheral.Screen.executeCommand("TextoImprimir", "SetText", JamStringTable.getText("Tecla_Finalizar2", JamApplGlobal.Language));
					Peripheral.Screen.executeCommand("IconoImprimir", "SetImageName", "IC_B_FlechaDerecha.png");
					Peripheral.Screen.executeCommand("BotonImprimir", "SetImageName", "BT_Derecho2_On.png");
				}
				else
				{
					Peripheral.Screen.executeCommand("BotonMenu", "Hide", null);
					Peripheral.Screen.executeCommand("TextoMenu", "Hide", null);
					Peripheral.Screen.executeCommand("IconoMenu", "Hide", null);
					Peripheral.Screen.disableKeys("F4");
				}
			}
			else
			{
				 // Printer ok: the print button is relabelled for a digital voucher only in state
				 // 0, and the menu button and F4 are removed in both cases.
				 if (Trans_VoucherDigital.ReciboDigitalEstado == 0)
				 {
					 String Texto = JamStringTable.getText("Boton_QuieroVoucher", JamApplGlobal.Language);
					 Peripheral.Screen.executeCommand("TextoImprimir", "SetText", Texto);
				 }
				 Peripheral.Screen.executeCommand("BotonMenu", "Hide", null);
				 Peripheral.Screen.executeCommand("TextoMenu", "Hide", null);
				 Peripheral.Screen.executeCommand("IconoMenu", "Hide", null);
				 Peripheral.Screen.disableKeys("F4");
			}
			Peripheral.Screen.show();
			log.debug("Luego del show: "+Peripheral.Screen.getEnableKeys());
			
			/* %UHEADFIN% */
			/* %UBRANCHINI% CMD_ESPERAR_TECLA_EXITO7 */
			DtgWallLog.trace("Exitos: Return = " + Returnboolean);
			DtgWallLog.debug("End Exitos");
			return CMD_ESPERAR_TECLA_EXITO7;
			/* %UBRANCHFIN% */
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Exitos: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Exitos");
			
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ESPERAR_TECLA_EXITO7; 
		}
		
	}
	/**
	 * Waits for a key on the success screen and turns it, the balance and the printer state into
	 * the receipt flags that choose the next step. Both flags are false on entry, since
	 * BeginBrick0 clears them and Voucher_Digital13 returns to the success screen only after
	 * clearing both.
	 */
	protected int Esperar_Tecla_Exito7()
	{
		try
		{
			
			/* %UHEADINI% WaitKey CMD_ESPERAR_TECLA_EXITO7 */
			
			DtgWallLog.debug("Begin Esperar Tecla Exito");
			
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.waitAction();
			log.debug("ReturnString: " + ReturnString);
			// F4 sets Global.Encadenar for later chaining decisions; the branch below then sends
			// F4 straight to Fin_28.
			if (ReturnString.equals("F4"))
			{
				Global.Encadenar = true;
			}
			// Impresion de Recibo
			else if (ReturnString.equals("F8") && Global.ImprimirActivado)
			{
				DarRecibo = true;
				if (Trans_VoucherDigital.ReciboDigitalEstado == 0)
				{
					DarReciboDigital = true;
				}
				else if (Trans_VoucherDigital.ReciboDigitalEstado == 1)
				{
					Global.LineaADiario = "CLIENTE NO APLICA VOUCHER DIGITAL";
					WallManejo_Diario_Imprimir.execute("General_ConFecha");
				}
			}
			
			// ------------------ ESTADISTICAS ------------------ //
			if (ReturnString.equals("F8") || (ReturnString.equals("ENTER") && Global.ImprimirActivado) )
			{
				StatisticLog.setEvent(66, 169);		
			}
			else if (ReturnString.equals("F4"))
			{
				StatisticLog.setEvent(66, 168);		
			}
			else if (ReturnString.equals("TIMEOUT"))
			{
				StatisticLog.setEvent(66, 0);		
			}
			
			// --------------- FIN ESTADISTICAS ----------------- //
			
			
			if (Trans_PrestamoAlToque.montoSaldo > 0)
			{
				DarRecibo = true;
				DarReciboDigital = false;
				if (!Peripheral.Receipt.isOk())
				{
					DarRecibo = false;
				}
			}
			
			/* %UHEADFIN% */
			/* %UBRANCHINI% CMD_ENCADENAR5 */
			if ( (ReturnString.equals("F8") || ReturnString.equals("ENTER")) && DarRecibo && !DarReciboDigital )
			{
				DtgWallLog.trace("Esperar Tecla Exito: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla Exito");
				return CMD_ENCADENAR5;
				
			}
			else
			/* %UBRANCHMID% CMD_FIN_28 */
			if ( ReturnString.equals("F4"))
			{
				DtgWallLog.trace("Esperar Tecla Exito: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla Exito");
				return CMD_FIN_28;
				
			}
			else
			/* %UBRANCHMID% CMD_VOUCHER_DIGITAL13 */
			if ( DarReciboDigital )
			{
				DtgWallLog.trace("Esperar Tecla Exito: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla Exito");
				return CMD_VOUCHER_DIGITAL13;
				
			}
			else
			/* %UBRANCHMID% CMD_EXPULSAR_TARJETA9 */
			{
				DtgWallLog.trace("Esperar Tecla Exito: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla Exito");
				return CMD_EXPULSAR_TARJETA9;
				
			}
			
			/* %UBRANCHFIN% */
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Esperar Tecla Exito: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla Exito");
			
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_EXPULSAR_TARJETA9; 
		}
		
	}
	/**
	 * Exit with code 2, reached after ejection, after chaining, or by F4 on the success screen.
	 */
	protected int Fin_28()
	{
		try
		{
			
			/* %UHEADINI% Fin CMD_FIN_28 */
			DtgWallLog.debug("Begin Fin 2");
			
			log.debug("Fin OK");
			ReturnWall=2;
			
			
			/* %UHEADFIN% */
			/* %UBRANCHINI% -1 */
			DtgWallLog.debug("End Fin 2");
			return -1;
			/* %UBRANCHFIN% */
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin 2");
			
			DtgJamLog.error("Wall Error", ReturnException);
			return -1; 
		}
		
	}
	/**
	 * Ejects the card through the ejection wall and always ends with code 2; the ejection result
	 * only lands in Returnint.
	 */
	protected int Expulsar_Tarjeta9()
	{
		try
		{
			
			/* %UHEADINI% Procedure CMD_EXPULSAR_TARJETA9 */
			
			DtgWallLog.debug("Begin Expulsar Tarjeta");
			DtgWallLog.trace("Expulsar Tarjeta: Parameter 1 = " + "Tarjeta_Expulsar");
			Returnint = WallManejo_Tarjeta_Expulsar.execute("Tarjeta_Expulsar");
			DtgWallLog.trace("Expulsar Tarjeta: Return = " + Returnint);
			DtgWallLog.debug("End Expulsar Tarjeta");
			/* %UHEADFIN% */
			/* %UBRANCHINI% CMD_FIN_28 */
			return CMD_FIN_28;
			/* %UBRANCHFIN% */
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Expulsar Tarjeta: Return = " + Returnint);
			DtgWallLog.debug("Exception in Expulsar Tarjeta");
			
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_28; 
		}
		
	}
	/**
	 * Exit with code 1, reached only by F4 on the confirmation screen.
	 */
	protected int Fin_110()
	{
		try
		{
			
			/* %UHEADINI% Fin CMD_FIN_110 */
			DtgWallLog.debug("Begin Fin 1");
			
			log.debug("Fin Menu");
			ReturnWall=1;
			
			
			/* %UHEADFIN% */
			/* %UBRANCHINI% -1 */
			DtgWallLog.debug("End Fin 1");
			return -1;
			/* %UBRANCHFIN% */
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin 1");
			
			DtgJamLog.error("Wall Error", ReturnException);
			return -1; 
		}
		
	}
	/**
	 * Writes the contract number to the journal with the dated format, then empties
	 * Global.LineaADiario before the balance step builds its own line.
	 */
	protected int Nro_Contrato11()
	{
		try
		{
			
			/* %UHEADINI% Procedure CMD_NRO_CONTRATO11 */
			
			DtgWallLog.debug("Begin Nro Contrato");
			
			Global.LineaADiario = "NUM. DE CONTRATO: " + Trans_PrestamoAlToque.nroContrato;
			
			DtgWallLog.trace("Nro Contrato: Parameter 1 = " + "General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			
			Global.LineaADiario = "";
			
			
			/* %UHEADFIN% */
			/* %UBRANCHINI% CMD_SALDO12 */
			DtgWallLog.debug("End Nro Contrato");
			return CMD_SALDO12;
			/* %UBRANCHFIN% */
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Nro Contrato");
			
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_SALDO12; 
		}
		
	}
	/**
	 * Journals the remaining loan balance with its currency sign, formatted with the picture
	 * "999,990.00" and trimmed of surrounding spaces, then clears the journal line and goes on to
	 * the success screen.
	 */
	protected int Saldo12()
	{
		try
		{
			
			/* %UHEADINI% Procedure CMD_SALDO12 */
			
			DtgWallLog.debug("Begin Saldo");
			
			Global.LineaADiario = "SALDO PRÉSTAMO: " + Trans_PrestamoAlToque.signoMoneda + " " +  new JamValidatorFNumber().getString(Trans_PrestamoAlToque.montoSaldo, "999,990.00").trim();
			
			DtgWallLog.trace("Saldo: Parameter 1 = " + "General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			
			Global.LineaADiario = "";
			
			
			/* %UHEADFIN% */
			/* %UBRANCHINI% CMD_EXITOS6 */
			DtgWallLog.debug("End Saldo");
			return CMD_EXITOS6;
			/* %UBRANCHFIN% */
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Saldo");
			
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_EXITOS6; 
		}
		
	}
	/**
	 * Passes both flags to the digital receipt wall and maps its result back onto them: 0 keeps
	 * only the digital receipt, 2 keeps only the printed one, and any other value clears both.
	 */
	protected int Voucher_Digital13()
	{
		try
		{
			
			/* %UHEADINI% Procedure CMD_VOUCHER_DIGITAL13 */
			
			DtgWallLog.debug("Begin Voucher Digital");
			DtgWallLog.trace("Voucher Digital: Parameter 1 = " + DarRecibo);
			DtgWallLog.trace("Voucher Digital: Parameter 2 = " + DarReciboDigital);
			DtgWallLog.trace("Voucher Digital: Parameter 3 = " + "");
			
			Returnint = WallManejo_Recibo_Digital.execute(DarRecibo, DarReciboDigital, "");
			
			log.info("Returnint: "+Returnint);
			if(Returnint == 0)
			{
				DarRecibo = false;
				DarReciboDigital = true;
			}
			else if(Returnint == 2)
			{
				DarRecibo = true;
				DarReciboDigital = false;
			}
			else
			{
				DarRecibo = false;
				DarReciboDigital = false;
			}

			/* %UHEADFIN% */
			/* %UBRANCHINI% CMD_EXITOS6 */
			if ( Returnint == 1 )
			{
				DtgWallLog.trace("Voucher Digital: Return = " + Returnint);
				DtgWallLog.debug("End Voucher Digital");
				return CMD_EXITOS6;
				
			}
			else
			/* %UBRANCHMID% CMD_ENCADENAR5 */
			{
				DtgWallLog.trace("Voucher Digital: Return = " + Returnint);
				DtgWallLog.debug("End Voucher Digital");
				return CMD_ENCADENAR5;
				
			}
			
			/* %UBRANCHFIN% */
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Voucher Digital: Return = " + Returnint);
			DtgWallLog.debug("Exception in Voucher Digital");
			
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ENCADENAR5; 
		}
		
	}
}
