/*
 * Runs one coin dispense as a step machine for a cash withdrawal or, when Global.IdOperacion is
 * 29, a cash-out. The static execute builds a fresh instance, stores the caller's receipt flag,
 * voucher form and screen name, then executeWallVoid calls one step method after another until a
 * step returns -1. The success path journals the coin mix, lowers the void flag, dispenses,
 * optionally starts receipt printing, shows the take-money screen and updates totals. The failure
 * path counts what was really delivered, prints and shows that, may store a pending authorisation,
 * raises the void flag and ends. Every step catches its own exceptions and still names a next
 * step, so the run always moves on toward an end step.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorENumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.wall.JamWall;
import com.dtg.jsi.JamServiceDispenserCashUnit;

import org.apache.log4j.Logger;

//####################### CLASS DEFINITION #########################

public class WallManejo_DispensadorMonedas_Dispensar implements JamWall
{

	/**
	 * Receives the stack trace of any exception caught inside a step; the step then continues to
	 * its usual next step.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

//########################### INIT BLOCK ###########################
//#################### VARIABLES DECLARATION HERE ##################

	Logger log      = LogUser.getLogger();

	/**
	 * Set from the withdrawal's currency when the object is built; BeginBrick0 replaces it for
	 * cash-out. Only cash units with this ISO code are counted in the mix and in the
	 * real-dispensed sum.
	 */
	String CodIsoMoneda = Trans_Retiro.CodIsoMoneda;

	/**
	 * Sum of count times value over the matching cash units, filled only by Imp__Dispensado3 on
	 * the failure path; it stays 0 after a clean dispense, and Fin_Nok4 reads it to choose its
	 * result.
	 */
	int DispensadoReal  = 0;
	/**
	 * Currency code and amount last passed to DispensadorMonedas.actualizaTotalesDispensados by
	 * either totals step.
	 */
	int Importe = 0;
	String Moneda = "";

	/**
	 * Step ids used by executeWallVoid; each step method returns one of these, or -1 to stop the
	 * loop.
	 */
	protected static final int CMD_BEGINBRICK0               =  0;
	protected static final int CMD_IMP__MEZCLA1              =  1;
	protected static final int CMD_DISPENSAR_MONEDAS2        =  2;
	protected static final int CMD_IMP__DISPENSADO3          =  3;
	protected static final int CMD_FIN_NOK4                  =  4;
	protected static final int CMD_IMPRIMIR_ERROR5           =  5;
	protected static final int CMD_MOSTRAR_ERROR6            =  6;
	protected static final int CMD_FIN_OK7                   =  7;
	protected static final int CMD_RETIRE_DINERO8            =  8;
	protected static final int CMD_BAJAR_ANULACION9          =  9;
	protected static final int CMD_ACTUALIZAR_TOTALES10      = 10;
	protected static final int CMD_ACTUALIZAR_TOTALES11      = 11;
	protected static final int CMD_SUBIR_ANULACION12         = 12;
	protected static final int CMD_THREAD_IMPRESION13        = 13;
	protected static final int CMD_WAIT_THREAD14             = 14;
	protected static final int CMD_THREAD_IMPRESION15        = 15;
	protected static final int CMD_WAIT_THREAD16             = 16;
	protected static final int CMD_CONTADORES_ACTUALES17     = 17;
	protected static final int CMD_CONTADORES_ACTUALES18     = 18;
	protected static final int CMD_GUARDAR_AUTORIZACION19    = 19;
	protected static final int CMD_ERROR_GUARDAR_FILE20      = 20;

	/**
	 * Scratch result shared by the steps that call a boolean operation; several steps only trace
	 * it.
	 */
	boolean Returnboolean;

	/**
	 * On entry, the caller's choice to print a receipt after a good dispense. Imp__Dispensado3
	 * overwrites it with whether anything was delivered, and the later failure steps branch on
	 * that new meaning.
	 */
	boolean DarRecibo;
	/**
	 * Form name handed to the receipt print thread; Thread_impresion15 replaces the caller's value
	 * on the failure path.
	 */
	String Voucher;
	/**
	 * Screen name from the caller, shown by Retire_dinero8 after a good dispense.
	 */
	String pantalla;

	/**
	 * Result returned to the caller: 0 from Fin_Ok7, 1 from Fin_Nok4 when some coins were
	 * delivered, 2 when none were; stays 0 if no end step sets it.
	 */
	int ReturnWall;

    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallManejo_DispensadorMonedas_Dispensar");

//############################# CONSTRUCTOR ########################

	public WallManejo_DispensadorMonedas_Dispensar()
	{
		DtgWallLog.debug("Executing constructor.");
	}

//########################## INIT APPLICATION HERE #################

    public void executeApplInit() {
        // Only prints a notice: this wall needs call parameters, so it cannot serve as the
        // application's initial wall.
        System.err.println("Walls with parameters can´t be Initial Application Walls.");
    }

//########################## INIT WALL PROGRAMMATICALLY ############

	public static int execute(boolean paramDarRecibo, String paramVoucher, String parampantalla)
	{
		// A new instance per call means the per-run fields such as DispensadoReal start at 0,
		// while static state in Global and the Trans_ classes carries over between calls.
		WallManejo_DispensadorMonedas_Dispensar Wall = new WallManejo_DispensadorMonedas_Dispensar();
		DtgWallLog.debug("Begin execute");
		DtgWallLog.trace("execute: Parameter DarRecibo = " + paramDarRecibo);
		DtgWallLog.trace("execute: Parameter Voucher = " + paramVoucher);
		DtgWallLog.trace("execute: Parameter pantalla = " + parampantalla);
		Wall.DarRecibo = paramDarRecibo;
		Wall.Voucher = paramVoucher;
		Wall.pantalla = parampantalla;
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	}

//########################## EXECUTABLE BODY #######################

	public int executeWallVoid()
	{
		DtgWallLog.debug("Begin executeWallVoid");
		// Every run starts at BeginBrick0; a step's return value picks the next case, and only a
		// return of -1 leaves the loop.
		int Command = CMD_BEGINBRICK0;
		do
		{
			switch(Command)
			{
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;
				case CMD_IMP__MEZCLA1:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Mezcla");
					Command = Imp__Mezcla1();
					break;
				case CMD_DISPENSAR_MONEDAS2:
					DtgWallLog.trace("executeWallVoid: Before Call : Dispensar Monedas");
					Command = Dispensar_Monedas2();
					break;
				case CMD_IMP__DISPENSADO3:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Dispensado");
					Command = Imp__Dispensado3();
					break;
				case CMD_FIN_NOK4:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin Nok");
					Command = Fin_Nok4();
					break;
				case CMD_IMPRIMIR_ERROR5:
					DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Error");
					Command = Imprimir_Error5();
					break;
				case CMD_MOSTRAR_ERROR6:
					DtgWallLog.trace("executeWallVoid: Before Call : Mostrar Error");
					Command = Mostrar_Error6();
					break;
				case CMD_FIN_OK7:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
					Command = Fin_Ok7();
					break;
				case CMD_RETIRE_DINERO8:
					DtgWallLog.trace("executeWallVoid: Before Call : Retire dinero");
					Command = Retire_dinero8();
					break;
				case CMD_BAJAR_ANULACION9:
					DtgWallLog.trace("executeWallVoid: Before Call : Bajar Anulacion");
					Command = Bajar_Anulacion9();
					break;
				case CMD_ACTUALIZAR_TOTALES10:
					DtgWallLog.trace("executeWallVoid: Before Call : Actualizar totales");
					Command = Actualizar_totales10();
					break;
				case CMD_ACTUALIZAR_TOTALES11:
					DtgWallLog.trace("executeWallVoid: Before Call : Actualizar totales");
					Command = Actualizar_totales11();
					break;
				case CMD_SUBIR_ANULACION12:
					DtgWallLog.trace("executeWallVoid: Before Call : Subir Anulacion");
					Command = Subir_Anulacion12();
					break;
				case CMD_THREAD_IMPRESION13:
					DtgWallLog.trace("executeWallVoid: Before Call : Thread impresion");
					Command = Thread_impresion13();
					break;
				case CMD_WAIT_THREAD14:
					DtgWallLog.trace("executeWallVoid: Before Call : Wait Thread");
					Command = Wait_Thread14();
					break;
				case CMD_THREAD_IMPRESION15:
					DtgWallLog.trace("executeWallVoid: Before Call : Thread impresion");
					Command = Thread_impresion15();
					break;
				case CMD_WAIT_THREAD16:
					DtgWallLog.trace("executeWallVoid: Before Call : Wait Thread");
					Command = Wait_Thread16();
					break;
				case CMD_CONTADORES_ACTUALES17:
					DtgWallLog.trace("executeWallVoid: Before Call : Contadores Actuales");
					Command = Contadores_Actuales17();
					break;
				case CMD_CONTADORES_ACTUALES18:
					DtgWallLog.trace("executeWallVoid: Before Call : Contadores Actuales");
					Command = Contadores_Actuales18();
					break;
				case CMD_GUARDAR_AUTORIZACION19:
					DtgWallLog.trace("executeWallVoid: Before Call : Guardar Autorizacion");
					Command = Guardar_Autorizacion19();
					break;
				case CMD_ERROR_GUARDAR_FILE20:
					DtgWallLog.trace("executeWallVoid: Before Call : Error guardar file");
					Command = Error_guardar_file20();
					break;
				default:
					break;
			}
		} while(Command!=-1);
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}

	protected int BeginBrick0()
	{
		try
		{
		DtgWallLog.debug("Begin BeginBrick");
			log.debug("Entrada a dispensar");
			log.debug("Global.TarjetaPropia: " + Global.TarjetaPropia);
			// Cash-out (operation 29) uses its own currency code, so the mix and the dispensed sum
			// filter on the right cash units.
			if(Global.IdOperacion==29)
				CodIsoMoneda = Trans_CashOut.MonedaCodIso;
		DtgWallLog.debug("End BeginBrick");
		return CMD_IMP__MEZCLA1;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_IMP__MEZCLA1;
		}
     }

	protected int Imp__Mezcla1()
	{
		try
		{
		DtgWallLog.debug("Begin Imp. Mezcla");
		// Se imprime antes el titulo de mezcla

	    String DispAux;

		// The single journal line is cleared, the title goes into element 1, and the mix entries
		// are appended to element 0 with +=, so element 0 keeps whatever text it held before.
		Global.LineaADiario="";
		Global.MultiLineaADiario[1] = "MEZCLA MONEDAS:";
			//Se imprime la mezcla de monedas con la que se empieza a dispensar
		try
		{
			// Errors while reading the cash units are caught here and only logged, so the mix
			// journal form and the totals snapshot below still run.
			JamServiceDispenserCashUnit[] CashUnit = Peripheral.CoinsDispenser.getCashUnit();
			int NumberOfCashUnits = Peripheral.CoinsDispenser.getNumberOfCashUnits();
			log.debug("NumCU Monedas: " + NumberOfCashUnits);
			// Counts only units with type code 6, a non-zero value and the operation's currency;
			// the mix also needs status at most 5, which the real-dispensed count does not check.
			for(int i=0 ; i<NumberOfCashUnits ; i++)
				if(CashUnit[i].getType() == 6 &&
						CashUnit[i].getValue() != 0 &&
						CashUnit[i].getIso().equals(CodIsoMoneda))
					if (CashUnit[i].getStatus() <= 5){
						// The value mask widens from two to three digits for coin values of 100 or
						// more, so a 50 unit uses "00" and a 100 unit uses "000".
						String mascara = "00";
						if (CashUnit[i].getValue() >= 100)
							mascara = "000";
						Global.MultiLineaADiario[0] +=
						new JamValidatorENumber().getString(CashUnit[i].getDispense(),"00")
						+"("+new JamValidatorENumber().getString(CashUnit[i].getValue(),mascara)+") ";
					}
		}
		catch(Exception e)
		{
			log.error("Error obteniendo datos de la mezcla: " + e);
		}

		DtgWallLog.trace("Imp. Mezcla: Parameter 1 = Cliente_Retiro_Mezcla");
		WallManejo_Diario_Imprimir.execute("Cliente_Retiro_Mezcla");

		//Se imprimen también los totales con los que se arranca la operación

		DispAux = new String("");
		// Takes a snapshot of the paid and received totals before the dispense. Leading zeros are
		// stripped, then each total is formatted with the decimal mask into index 0 for Soles and
		// index 1 for Dolares.
		DispAux = Util_Translator.deleteCerosLeft(Dispensador.FTotalesSIA.PagadoSoles);
		Dispensador.AcumuladoAnterior[0] = new JamValidatorFNumber().getString( DispAux, "9999999999,990.00");

		DispAux = Util_Translator.deleteCerosLeft(Dispensador.FTotalesSIA.PagadoDolares);
		Dispensador.AcumuladoAnterior[1] = new JamValidatorFNumber().getString( DispAux, "9999999999,990.00");
		log.debug("Dispensados.Soles: "+Dispensador.AcumuladoAnterior[0]
			+" Dolares: "+Dispensador.AcumuladoAnterior[1]);

		DispAux = Util_Translator.deleteCerosLeft(Dispensador.FTotalesSIA.IngresadoSoles);
		Ingresador.AcumuladoAnterior[0] = new JamValidatorFNumber().getString( DispAux, "9999999999,990.00");

		DispAux = Util_Translator.deleteCerosLeft(Dispensador.FTotalesSIA.IngresadoDolares);
		Ingresador.AcumuladoAnterior[1] = new JamValidatorFNumber().getString( DispAux, "9999999999,990.00");
		log.debug("Ingresados.Soles: "+Ingresador.AcumuladoAnterior[0]
			+" Dolares: "+Ingresador.AcumuladoAnterior[1]);

		DtgWallLog.debug("End Imp. Mezcla");
		// The void flag is lowered before the dispense; Subir_Anulacion12 raises it again on every
		// failure path.
		return CMD_BAJAR_ANULACION9;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Imp. Mezcla");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_BAJAR_ANULACION9;
		}
     }

	protected int Dispensar_Monedas2()
	{
		try
		{
		DtgWallLog.debug("Begin Dispensar Monedas");
			// A false result, or any exception in this step, sends control to Imprimir_Error5 to
			// count the coins that actually came out.
			Returnboolean = Peripheral.CoinsDispenser.dispenseAndPresent();
			log.debug("Resultado de dispensar: "+Returnboolean);
			if(Returnboolean){
				Global.LineaADiario="MONEDAS PRESENTADAS";
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
			}

		// After a good dispense, DarRecibo picks the path: without a receipt go straight to the
		// take-money screen, with one start the print thread first.
		if(Returnboolean && !DarRecibo)
		{
			DtgWallLog.trace("Dispensar Monedas: Return = " + Returnboolean);
		DtgWallLog.debug("End Dispensar Monedas");
		return CMD_RETIRE_DINERO8;
		}
		if(Returnboolean && DarRecibo)
		{
			DtgWallLog.trace("Dispensar Monedas: Return = " + Returnboolean);
		DtgWallLog.debug("End Dispensar Monedas");
		return CMD_THREAD_IMPRESION13;
		}
		DtgWallLog.trace("Dispensar Monedas: Return = " + Returnboolean);
		DtgWallLog.debug("End Dispensar Monedas");
		return CMD_IMPRIMIR_ERROR5;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Dispensar Monedas: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Dispensar Monedas");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_IMPRIMIR_ERROR5;
		}
     }

	protected int Imp__Dispensado3()
	{
		try
		{
		DtgWallLog.debug("Begin Imp. Dispensado");
			// Starts the journal line; each matching unit appends its dispensed count and value to
			// it.
			Global.LineaADiario="DISPENSADO REAL: ";
		try
		{
			// Se imprime el recibo con las monedas realmente dispensadas

			int i;
			JamServiceDispenserCashUnit[] CashUnit = Peripheral.CoinsDispenser.getCashUnit();
			int NumberOfCashUnits = Peripheral.CoinsDispenser.getNumberOfCashUnits();

			for(i = 0 ; i < NumberOfCashUnits ; i++)
				if(CashUnit[i].getType() == 6 &&
						CashUnit[i].getValue() != 0 &&
						CashUnit[i].getIso().equals(CodIsoMoneda))
				{
					String mascara = "00";
					if (CashUnit[i].getValue() >= 100)
						mascara = "000";
					// Worked example: units reporting 3 coins of value 50 and 2 of value 100 give
					// DispensadoReal 150 + 200 = 350.
					DispensadoReal = new Double(DispensadoReal +
								(CashUnit[i].getDispense()*CashUnit[i].getValue())).intValue();
					Global.LineaADiario+=
					new JamValidatorENumber().getString(CashUnit[i].getDispense(),"00")
					+"("+new JamValidatorENumber().getString(CashUnit[i].getValue(),mascara)+") ";
				}
			log.debug("Importe Dispensado Real: "+DispensadoReal);

			//Definir en función de si es RETIRO o la operación de CASHOUT referenciada
			if(Global.IdOperacion==29)
				Trans_CashOut.MontoRetiro=new Integer(DispensadoReal*100).toString();
			else
			    Trans_Retiro.Importe = DispensadoReal;
		}
		catch(Exception e)
		{
			log.error("Error imprimiendo las monedas realmente dispensadas: "+e);
		}

		DtgWallLog.trace("Imp. Dispensado: Parameter 1 = General_ConFecha");
		// Journals the DISPENSADO REAL line, then the amount-delivered customer form for the
		// operation type.
		WallManejo_Diario_Imprimir.execute("General_ConFecha");

		if(Global.IdOperacion==29)
			WallManejo_Diario_Imprimir.execute("Cliente_CashOut_ImporteEntregado");
		else
		    WallManejo_Diario_Imprimir.execute("Cliente_Retiro_ImporteEntregado");
			// Se comprueba importe algo dispensado antes de dar recibo de que no se ha completado la operacion.
			if((Global.IdOperacion==0 && Trans_Retiro.Importe > 0) ||
			(Global.IdOperacion==29 && new Double(Trans_CashOut.MontoRetiro).intValue()> 0))
				DarRecibo = true;
			else
				DarRecibo = false;

			if(DarRecibo)
		{
		DtgWallLog.debug("End Imp. Dispensado");
		// Something was delivered: start the error receipt thread before showing the
		// partial-amount screen.
		return CMD_THREAD_IMPRESION15;
		}
		DtgWallLog.debug("End Imp. Dispensado");
		return CMD_MOSTRAR_ERROR6;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Imp. Dispensado");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_MOSTRAR_ERROR6;
		}
     }

	protected int Fin_Nok4()
	{
		try
		{
		DtgWallLog.debug("Begin Fin Nok");
			// 1 means a partial delivery and 2 means nothing was delivered; Fin_Ok7 sets 0 for a
			// full dispense.
			int retorno = 2;
			if (DispensadoReal > 0)
				retorno = 1;
			ReturnWall = retorno;
		DtgWallLog.debug("End Fin Nok");
		return -1;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin Nok");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
     }

	protected int Imprimir_Error5()
	{
		try
		{
		DtgWallLog.debug("Begin Imprimir Error");
			// Writes the dispenser's command status string and vendor error info to the journal.
			Global.LineaADiario="***  ERROR DISP. MONEDAS. CS: "+Peripheral.CoinsDispenser.getCommandStatusString()+" VI: "+Peripheral.CoinsDispenser.getVendorInfoError();
		DtgWallLog.trace("Imprimir Error: Parameter 1 = General_ConFecha");
		WallManejo_Diario_Imprimir.execute("General_ConFecha");
		DtgWallLog.debug("End Imprimir Error");
		// Continues to Imp__Dispensado3 so the real count is taken even after a failed dispense.
		return CMD_IMP__DISPENSADO3;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Imprimir Error");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_IMP__DISPENSADO3;
		}
     }

	protected int Mostrar_Error6()
	{
		try
		{
		DtgWallLog.debug("Begin Mostrar Error");
			// This local variable hides the pantalla field, so the caller's screen name is
			// untouched; the value set here is replaced just below anyway.
			String pantalla = Trans_TratamientoMedia.getPantallaCoronitaOperacionNoRealizable();
			Global.initPantalla();

			// Same test as in Imp__Dispensado3: a positive delivered amount shows the
			// partial-amount screen built from DispensadoReal; otherwise the
			// operation-not-possible screen is shown.
			if((Global.IdOperacion==0 && Trans_Retiro.Importe > 0) ||
			(Global.IdOperacion==29 && new Double(Trans_CashOut.MontoRetiro).intValue()> 0))
				pantalla = Trans_TratamientoMedia.getPantallaCoronitaMontoParcial(DispensadoReal);
			else
				pantalla = Trans_TratamientoMedia.getPantallaCoronitaOperacionNoRealizable();

		DtgWallLog.trace("Mostrar Error: Parameter 1 = " + pantalla );
		DtgWallLog.trace("Mostrar Error: Parameter 2 = " + TimeOuts.PantallaInfoError );
		WallManejo_Pantalla_Informar.execute(pantalla, TimeOuts.PantallaInfoError);
			Global.initPantalla();
		// The pending authorisation is stored only for a withdrawal that delivered something.
		// Cash-out skips it and goes straight to the totals update when something was delivered.
		if(DarRecibo && Global.IdOperacion!=29)
		{
		DtgWallLog.debug("End Mostrar Error");
		return CMD_GUARDAR_AUTORIZACION19;
		}
		if(DarRecibo)
		{
		DtgWallLog.debug("End Mostrar Error");
		return CMD_ACTUALIZAR_TOTALES10;
		}
		DtgWallLog.debug("End Mostrar Error");
		// Nothing delivered: skip the totals update and go to the counters journal, then raise the
		// void flag.
		return CMD_CONTADORES_ACTUALES17;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Mostrar Error");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CONTADORES_ACTUALES17;
		}
     }

	protected int Fin_Ok7()
	{
		try
		{
		DtgWallLog.debug("Begin Fin Ok");

		log.debug("Envio Scati");
		// Sends the operation message through the Scati wall before reporting success.
		WallScati_Envio.execute("Scati_Operacion");

		ReturnWall = 0;
		DtgWallLog.debug("End Fin Ok");
		return -1;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin Ok");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
     }

	protected int Retire_dinero8()
	{
		try
		{
		DtgWallLog.debug("Begin Retire dinero");
		DtgWallLog.trace("Retire dinero: Parameter 1 = " + pantalla );
		DtgWallLog.trace("Retire dinero: Parameter 2 = " + TimeOuts.PantallaInfo );
		// Shows the caller-supplied screen for the info timeout; with a receipt, printing runs in
		// its thread meanwhile.
		WallManejo_Pantalla_Informar.execute(pantalla, TimeOuts.PantallaInfo);
		DtgWallLog.debug("End Retire dinero");
		// Both dispense-success paths update totals next, with or without a receipt.
		return CMD_ACTUALIZAR_TOTALES11;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Retire dinero");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ACTUALIZAR_TOTALES11;
		}
     }

	protected int Bajar_Anulacion9()
	{
		try
		{
		DtgWallLog.debug("Begin Bajar Anulacion");
			// Clears the persisted void flag and writes it with update() before the dispense; the
			// result is only traced.
			Global.FAnulacion.Flag=false;
			Returnboolean = Global.FAnulacion.update();
		DtgWallLog.trace("Bajar Anulacion: Return = " + Returnboolean);
		DtgWallLog.debug("End Bajar Anulacion");
		return CMD_DISPENSAR_MONEDAS2;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Bajar Anulacion: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Bajar Anulacion");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_DISPENSAR_MONEDAS2;
		}
     }

	protected int Actualizar_totales10()
	{
		try
		{
		DtgWallLog.debug("Begin Actualizar totales");

			if(Global.IdOperacion==29)
				Moneda = Trans_CashOut.Moneda;
			else    Moneda = Trans_Retiro.CodMoneda;
			// DispensadoReal is scaled by 100 for the totals update, e.g. 350 becomes 35000.
			Importe = DispensadoReal*100;

			// When the totals update reports failure, the General_ConFecha journal form is
			// printed.
			if (!DispensadorMonedas.actualizaTotalesDispensados(Moneda,Importe)) {
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
			}
				log.debug("Global.TarjetaPropia: "+Global.TarjetaPropia);
		DtgWallLog.debug("End Actualizar totales");
		return CMD_CONTADORES_ACTUALES17;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Actualizar totales");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CONTADORES_ACTUALES17;
		}
     }

	protected int Actualizar_totales11()
	{
		try
		{
		DtgWallLog.debug("Begin Actualizar totales");

			// Cash-out MontoRetiro is already scaled, so it is converted as is; the withdrawal
			// Importe is still plain and is multiplied by 100 here.
			if(Global.IdOperacion==29)
			{
				Moneda = Trans_CashOut.Moneda;
				Importe = new Double(Trans_CashOut.MontoRetiro).intValue();
			} else {
				Moneda = Trans_Retiro.CodMoneda;
				Importe = Trans_Retiro.Importe*100;
			}

			if (!DispensadorMonedas.actualizaTotalesDispensados(Moneda,Importe)) {
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
			}
			// With a receipt, wait for the print thread before the counters journal.
			if(DarRecibo)
		{
		DtgWallLog.debug("End Actualizar totales");
		return CMD_WAIT_THREAD14;
		}
		DtgWallLog.debug("End Actualizar totales");
		return CMD_CONTADORES_ACTUALES18;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Actualizar totales");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CONTADORES_ACTUALES18;
		}
     }

	protected int Subir_Anulacion12()
	{
		try
		{
		// Reached from Contadores_Actuales17 on every failure path, including when nothing was
		// delivered; it sets the flag, records cause "4001" and persists the flag.
		DtgWallLog.debug("Begin Subir Anulacion");
		// Subir el flag de anulación, porque se ha dispensado parcialmente

			Global.FAnulacion.Flag = true;
			Trans_Anulacion.actualizarCausa("4001");
			log.debug("Se modifica el flag por dispensacion parcial. Flag anulacion: "+Global.FAnulacion.Flag);
						Returnboolean =  Global.FAnulacion.update();
						if(!Returnboolean)
								log.debug("Error en activacion de flag");

		// When something was delivered, an error receipt thread is running, so wait for it before
		// ending.
		if(DarRecibo)
		{
			DtgWallLog.trace("Subir Anulacion: Return = " + Returnboolean);
		DtgWallLog.debug("End Subir Anulacion");
		return CMD_WAIT_THREAD16;
		}
		DtgWallLog.trace("Subir Anulacion: Return = " + Returnboolean);
		DtgWallLog.debug("End Subir Anulacion");
		return CMD_FIN_NOK4;
		}
		catch(Exception ReturnException)
		{
			log.error("Excepcion en activacion de flag");
			DtgWallLog.trace("Subir Anulacion: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Subir Anulacion");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_NOK4;
		}
     }

	protected int Thread_impresion13()
	{
		try
		{
		DtgWallLog.debug("Begin Thread impresion");
		// ResultPrint is cleared before the thread is added, so it reads false after the wait
		// unless something sets it during printing.
		Thread_Control.ResultPrint = false;
		// Prints the caller's voucher form; the thread is queued in Thread_Control.ThreadList for
		// Wait_Thread14.
		Thread_Control.ThreadList.add(WallManejo_Recibo_ImprimirThread.executeRun( Voucher ));
		DtgWallLog.debug("End Thread impresion");
		return CMD_RETIRE_DINERO8;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Thread impresion");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_RETIRE_DINERO8;
		}
     }

	protected int Wait_Thread14()
	{
		try
		{
		DtgWallLog.debug("Begin Wait Thread");
		// El acumulado ha sido actualizado
		Returnboolean = false;
		// Polls the head thread every 500 ms until it finishes, removes it, and repeats until the
		// shared list is empty, so every queued print thread is waited on.
		while(Thread_Control.ThreadList.size()>0)
		{
			while(((Thread)Thread_Control.ThreadList.elementAt(0)).isAlive()) Thread.sleep(500);
			Thread_Control.ThreadList.remove(0);
		}
		// A failed print gets a message screen: the Coronita flow fills two multi-line texts for a
		// buttonless form, other flows use one text line.
		if(!Thread_Control.ResultPrint)
		{
			//Avisar de que no se ha imprimido correctamente.
			if(Global.esFlujoCoronita()){
				Global.MultiLineaAPantalla[0] = JamStringTable.getText("Recibo_NoDisponible_Titulo", JamApplGlobal.Language);
				Global.MultiLineaAPantalla[1] = JamStringTable.getText("Recibo_NoDisponible_Descripcion2", JamApplGlobal.Language);
				Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_Mensaje_Coronita_SinBotones", TimeOuts.PantallaInfo);
			}
			else{
				Global.LineaAPantalla = JamStringTable.getText("Recibo_ErrorImprimir", JamApplGlobal.Language)+"\n  \n"+JamStringTable.getText("Disculpe", JamApplGlobal.Language);
				Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_Mensaje", TimeOuts.PantallaInfo);
			}
		}
		DtgWallLog.debug("End Wait Thread");
		return CMD_CONTADORES_ACTUALES18;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Wait Thread");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CONTADORES_ACTUALES18;
		}
     }

	protected int Thread_impresion15()
	{
		try
		{
		DtgWallLog.debug("Begin Thread impresion");
		
		// Cash-out always prints its own voucher. For a withdrawal the error voucher depends on
		// TarjetaPropia: 2 picks the EMV or magnetic-stripe form from the caller's voucher, 4 asks
		// Global for a form by receipt line count, and any other value uses the generic error
		// form.
		if(Global.IdOperacion==29)
			// Si se ha solicitado un cashOut se imprime el voucher de CashOut
			Voucher = "Cliente_CashOut";
		else{

			if (Global.TarjetaPropia==2) {
				if (Voucher.equals("Cliente_Ajenas_EMV_Retiro")) {
					Voucher = "Cliente_Retiro_Error_EMV";
				} else {
					Voucher = "Cliente_Retiro_Error_Banda";
				}
			} else {
				if (Global.TarjetaPropia==4)
	   				Voucher = Global.getFormulario(Global.NumLineasRecibo);
	   			else Voucher = "Cliente_Retiro_Error";
			}

			Trans_VoucherDigital.Voucher = Voucher;
			// The chosen form and the transaction number, formatted to 12 characters with '0' fill
			// on the left side, are kept for the digital voucher; cash-out skips both.
			Global.OperacionVoucher = Util_Translator.formatString(Long.valueOf(ISO8583_Comms.NumTransaccion).toString(), '0', 12, 'L');
		}
		// Cleared again before this second print thread so an earlier result cannot leak into
		// Wait_Thread16.
		Thread_Control.ResultPrint = false;
		Thread_Control.ThreadList.add(WallManejo_Recibo_ImprimirThread.executeRun( Voucher ));
		DtgWallLog.debug("End Thread impresion");
		// The partial-amount screen is shown while this receipt prints.
		return CMD_MOSTRAR_ERROR6;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Thread impresion");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_MOSTRAR_ERROR6;
		}
     }

	protected int Wait_Thread16()
	{
		try
		{
		DtgWallLog.debug("Begin Wait Thread");
			// Same drain-and-report routine as Wait_Thread14, but it leads to the failure end.
			Returnboolean = false;
			while(Thread_Control.ThreadList.size()>0)
			{
				while(((Thread)Thread_Control.ThreadList.elementAt(0)).isAlive()) Thread.sleep(500);
				Thread_Control.ThreadList.remove(0);
			}
			if(!Thread_Control.ResultPrint)
			{
				//Avisar de que no se ha imprimido correctamente.
				if(Global.esFlujoCoronita()){
					Global.MultiLineaAPantalla[0] = JamStringTable.getText("Recibo_NoDisponible_Titulo", JamApplGlobal.Language);
					Global.MultiLineaAPantalla[1] = JamStringTable.getText("Recibo_NoDisponible_Descripcion2", JamApplGlobal.Language);
					Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_Mensaje_Coronita_SinBotones", TimeOuts.PantallaInfo);
				}
				else{
					Global.LineaAPantalla = JamStringTable.getText("Recibo_ErrorImprimir", JamApplGlobal.Language)+"\n  \n"+JamStringTable.getText("Disculpe", JamApplGlobal.Language);
					Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_Mensaje", TimeOuts.PantallaInfo);
				}
			}
		DtgWallLog.debug("End Wait Thread");
		// The receipt wait on the failure path ends in Fin_Nok4.
		return CMD_FIN_NOK4;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Wait Thread");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_NOK4;
		}
     }

	protected int Contadores_Actuales17()
	{
		try
		{
		DtgWallLog.debug("Begin Contadores Actuales");

			// The counters journal result is only traced; the failure path always continues to
			// raise the void flag.
			Returnboolean = WallGeneral_Journal_ContadoresActuales.execute();
		DtgWallLog.trace("Contadores Actuales: Return = " + Returnboolean);
		DtgWallLog.debug("End Contadores Actuales");
		return CMD_SUBIR_ANULACION12;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Contadores Actuales: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Contadores Actuales");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_SUBIR_ANULACION12;
		}
     }

	protected int Contadores_Actuales18()
	{
		try
		{
		DtgWallLog.debug("Begin Contadores Actuales");

			// Same counters journal as step 17, but on the success path, followed by Fin_Ok7.
			Returnboolean = WallGeneral_Journal_ContadoresActuales.execute();
		DtgWallLog.trace("Contadores Actuales: Return = " + Returnboolean);
		DtgWallLog.debug("End Contadores Actuales");
		return CMD_FIN_OK7;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Contadores Actuales: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Contadores Actuales");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_OK7;
		}
     }

	protected int Guardar_Autorizacion19()
	{
		try
		{
		// Runs only for a withdrawal that delivered something. It stores a pending authorisation
		// record with transaction type "01100", the delivered amount and field 123, and marks it
		// flagged.
		DtgWallLog.debug("Begin Guardar Autorizacion");
			// Autorizacion para luego extornar

			ISO8583_Transacciones.Transaccion = "01100";

			// Definir Importe total

			String temp = null;

			// The plain Importe is scaled by 100 and filled to 15 characters before pack and
			// unPack, e.g. Importe 35 gives 3500 in a 15-character field.
			temp = Util_Translator.pack(Util_Translator.
						formatString(Long.valueOf(new Integer(Trans_Retiro.Importe*100).intValue()).toString(), '0',15,'L'));
			Global.FAutorizacionPos.B4  = Util_Translator.unPack(temp);

			// Builds field 123 with argument 1 and copies the output into the record before it is
			// saved.
			ISO8583_Transacciones.setB123(1);
			Global.FAutorizacionPos.B123  = ISO8583_Transacciones.B123_Out;
			Global.FAutorizacionPos.Flag = true;
			// The record is persisted only after all fields are set; a false result or any
			// exception leads to Error_guardar_file20.
			Returnboolean =  Global.FAutorizacionPos.update();
			log.debug("Return Update Pos: " + Returnboolean);
			if(Returnboolean)
			{
		DtgWallLog.trace("Guardar Autorizacion: Return = " + Returnboolean);
		DtgWallLog.debug("End Guardar Autorizacion");
		return CMD_ACTUALIZAR_TOTALES10;
			}
		DtgWallLog.trace("Guardar Autorizacion: Return = " + Returnboolean);
		DtgWallLog.debug("End Guardar Autorizacion");
		return CMD_ERROR_GUARDAR_FILE20;
		}
		catch(Exception ReturnException)
		{
			log.error(ReturnException);
			DtgWallLog.trace("Guardar Autorizacion: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Guardar Autorizacion");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ERROR_GUARDAR_FILE20;
		}
     }

	protected int Error_guardar_file20()
	{
		try
		{
		DtgWallLog.debug("Begin Error guardar file");
			// Journals that the pending authorisation could not be saved; the flow still updates
			// totals.
			Global.LineaADiario="ERROR AL GUARDAR AUTORIZACION PENDIENTE";
		DtgWallLog.trace("Error guardar file: Parameter 1 = General_ConFecha");
		WallManejo_Diario_Imprimir.execute("General_ConFecha");
		DtgWallLog.debug("End Error guardar file");
		// Error or not, the failure path goes on to Actualizar_totales10, so totals reflect the
		// coins that were really delivered.
		return CMD_ACTUALIZAR_TOTALES10;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Error guardar file");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ACTUALIZAR_TOTALES10;
		}
     }

}
