/*
 * Runs one cash dispense as a numbered state machine: executeWallVoid starts at step 0 and calls
 * the step method for the current number, and each step returns the next number until one returns
 * -1. The success path logs entry, journals the note mix and saves the accumulated totals,
 * dispenses, completes the EMV transaction as approved, prints, and ends with a true result. A
 * failed dispense or a non-authorized completion instead shows an error screen, prints, rejects
 * the notes, registers the exit with retries, completes the EMV transaction as declined and ends
 * with false. Steps share data through instance fields and through static fields of Global,
 * EMV_EMV, EMV_Global, Trans_Ajenas and Dispensador. Every step catches its own exceptions, logs
 * them and falls back to a preset next step.
 */
import com.dtg.jam.validator.JamValidatorENumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.wall.JamWall;
import com.dtg.jsi.JamServiceDispenserCashUnit;

import org.apache.log4j.Logger;

public class WallManejo_Dispensador_DispensarEMV implements JamWall{
	
	
	
	//define a category for any violation during the Wall execution. 

	private static Logger								DtgJamLog = Logger.getLogger("ApplExceptions");
	/**
	 * Logger from LogUser for business messages, while DtgWallLog carries step tracing and
	 * DtgJamLog receives only caught exceptions.
	 */
	Logger 												log = LogUser.getLogger();
	/**
	 * Counts repeated exit registrations; since execute builds a new instance per call it starts
	 * at 0 for each run, and it is reset to 0 when the retry limit is reached.
	 */
	int													intentosLiquidacion = 0;
	/**
	 * Declined-completion journal text, set only by Completion_NOK10; Imprimir_Error7 prints it
	 * only when it holds more than two characters, so the initial empty value prints nothing.
	 */
	String 												DatosDiario = "";

	
	
	/**
	 * Step numbers: each step method returns one of these to choose the next step, and -1, which
	 * has no constant, ends the loop in executeWallVoid.
	 */
	protected static final int	CMD_BEGINBRICK0 = 0,
	 CMD_IMP__MEZCLA1 = 1,
	 CMD_DISPENSAR2 = 2,
	 CMD_FIN_OK3 = 3,
	 CMD_REJECT4 = 4,
	 CMD_IMP__REJECT5 = 5,
	 CMD_FIN_NOK6 = 6,
	 CMD_IMPRIMIR_ERROR7 = 7,
	 CMD_MOSTRAR_ERROR8 = 8,
	 CMD_COMPLETION_OK9 = 9,
	 CMD_COMPLETION_NOK10 = 10,
	 CMD_IMPRIMIR_COMPLETION11 = 11,
	 CMD_REGISTRAR_SALIDA_212 = 12,
	 CMD_REPETIR_LIQUIDACIÓN13 = 13;
	/**
	 * Last boolean result of a device or sub-wall call, kept in a field so the catch blocks can
	 * still trace it.
	 */
	boolean	Returnboolean;
	/**
	 * Numeric status of the last EMV completion, taken from the first character of its reply.
	 */
	int Returnint;


	
	
	/**
	 * Overall result of the run; it stays false unless Fin_Ok3 sets it, so any path ending in
	 * Fin_Nok6 reports false.
	 */
	boolean ReturnWall;

	//define a category for wall trace

  private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallManejo_Dispensador_DispensarEMV");
	/**
	* Constructor
	*/
	public WallManejo_Dispensador_DispensarEMV()
	{
		DtgWallLog.debug("Executing constructor.");
	}	
	
	/**
	 * Runs the wall through the static execute, on a new instance rather than this one, and drops
	 * its boolean result.
	 */
	public void executeApplInit() {
		execute();
	}

    /**
    *  static method to execute the wall.
    *  this is the method to be called by the application.
    */	
	public static boolean execute()
	{
		// A fresh instance per call means the retry counter, DatosDiario and the result never
		// carry over from an earlier run.
		WallManejo_Dispensador_DispensarEMV Wall = new WallManejo_Dispensador_DispensarEMV();
		DtgWallLog.debug("Begin execute");	
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	} 
	

	/**
	*  executeWallVoid method. Contains wall code.
	*/	
	public boolean executeWallVoid()
	{
		DtgWallLog.debug("Begin executeWallVoid");
		// Routing begins at step 0; the loop exits only when a step returns -1.
		int Command = CMD_BEGINBRICK0;
		//wall routing code
		do	
		{
			// Each case just traces, calls its step and stores the returned number, so the order
			// of steps is decided entirely by return values, e.g. step 2 returns 9 on a successful
			// dispense and 8 otherwise.
			switch (Command)
			{
				case CMD_BEGINBRICK0	:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;				
				case CMD_IMP__MEZCLA1	:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Mezcla");
					Command = Imp__Mezcla1();
					break;				
				case CMD_DISPENSAR2	:
					DtgWallLog.trace("executeWallVoid: Before Call : Dispensar");
					Command = Dispensar2();
					break;				
				case CMD_FIN_OK3	:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
					Command = Fin_Ok3();
					break;				
				case CMD_REJECT4	:
					DtgWallLog.trace("executeWallVoid: Before Call : Reject");
					Command = Reject4();
					break;				
				case CMD_IMP__REJECT5	:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Reject");
					Command = Imp__Reject5();
					break;				
				case CMD_FIN_NOK6	:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin Nok");
					Command = Fin_Nok6();
					break;				
				case CMD_IMPRIMIR_ERROR7	:
					DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Error");
					Command = Imprimir_Error7();
					break;				
				case CMD_MOSTRAR_ERROR8	:
					DtgWallLog.trace("executeWallVoid: Before Call : Mostrar Error");
					Command = Mostrar_Error8();
					break;				
				case CMD_COMPLETION_OK9	:
					DtgWallLog.trace("executeWallVoid: Before Call : Completion OK");
					Command = Completion_OK9();
					break;				
				case CMD_COMPLETION_NOK10	:
					DtgWallLog.trace("executeWallVoid: Before Call : Completion NOK");
					Command = Completion_NOK10();
					break;				
				case CMD_IMPRIMIR_COMPLETION11	:
					DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Completion");
					Command = Imprimir_Completion11();
					break;				
				case CMD_REGISTRAR_SALIDA_212	:
					DtgWallLog.trace("executeWallVoid: Before Call : Registrar Salida 2");
					Command = Registrar_Salida_212();
					break;				
				case CMD_REPETIR_LIQUIDACIÓN13	:
					DtgWallLog.trace("executeWallVoid: Before Call : Repetir Liquidación");
					Command = Repetir_Liquidación13();
					break;				
			}
		} while (Command != -1);

		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}

	//access methods for each element
	
	protected int BeginBrick0()
	{
		// Fallback returned only if the logging below throws; every step presets its catch-block
		// result this way before its business code.
		int nextCommand = 1;
		try {
			//business code

			DtgWallLog.debug("Begin BeginBrick");		
			log.debug("Entrada a dispensar");
		
		
			DtgWallLog.debug("End BeginBrick");
			return 1;

			

		} catch(Exception ex) {
			//exception handling code
			DtgWallLog.debug("Exception in BeginBrick");			
			//log the exception
			DtgJamLog.error("Wall Error", ex);

		}
		return nextCommand;

	}

	protected int Imp__Mezcla1()
	{
		// On an exception the mix journal and totals capture are cut short, but dispensing still
		// goes ahead at step 2.
		int nextCommand = 2;
		try {
			//business code

			DtgWallLog.debug("Begin Imp. Mezcla");		

		// Clearing the journal buffers first means the mix line is built only from this run's cash
		// units.
		Global.LineaADiario="";
		Global.MultiLineaADiario[0] = "";
		String 									CodIsoMoneda = "";
		
		Global.MultiLineaADiario[1] = "MEZCLA BILLETES:";
		// Chooses the currency used to filter cash units from the transaction code; the 44100 test
		// with IdOperacion 9 must stay ahead of the plain 44100 test or it would never match, and
		// any other code leaves the currency empty.
		if (ISO8583_Transacciones.Transaccion.equals("01100"))
			{CodIsoMoneda = Trans_Retiro.CodIsoMoneda;}
		else if (ISO8583_Transacciones.Transaccion.equals("01402"))
			{CodIsoMoneda = Trans_Retiro.CodIsoMoneda;}
		else if (ISO8583_Transacciones.Transaccion.equals("44100") & Global.IdOperacion==9 )
		{
		    CodIsoMoneda = Trans_EfectivoMovil.MonedaCodIso;
		
		   
		}else if(ISO8583_Transacciones.Transaccion.equals("44100"))
		{
			CodIsoMoneda = Trans_RetiroWallet.MonedaCodIso;
		}
		try
		{
		
			 int type;
			
				JamServiceDispenserCashUnit[] CashUnit = Peripheral.Dispenser.getCashUnit();
				int NumberOfCashUnits = Peripheral.Dispenser.getNumberOfCashUnits();
				
				for (int i=0;i<NumberOfCashUnits;i++)
				{
				type = CashUnit[i].getType();
				
				
				//Solo unidades de tipo 1 u 8, con valor, de la moneda de la operacion y estado hasta 5
				if ( type == 1 || (type = CashUnit[i].getType()) == 8)
				{
				
				
				// Only units with a non-zero value in the transaction currency count, and the
				// status test below further limits them to status 5 or lower.
				if ( CashUnit[i].getValue() != 0.0 && CashUnit[i].getIso().equals(CodIsoMoneda)) 
				{
					if ( (type = CashUnit[i].getStatus()) <= 5 )
					{
						// Mask for the note value: two digits below 100 and three from 100 up, so
						// a value of 50 uses "00" and 200 uses "000"; the dispensed count always
						// uses "00".
						String mascaraValue = "00";
						if (CashUnit[i].getValue()>=100)
						{
							mascaraValue = "000";
						}
					    // This appends to MultiLineaADiario[0], cleared at the start of this step.
					    Global.MultiLineaADiario[0] =
					    		Global.MultiLineaADiario[0]+
								new JamValidatorENumber().getString(CashUnit[i].getDispense(),"00")+
												"(" + 
												new JamValidatorENumber().getString(CashUnit[i].getValue(),mascaraValue) +
												") ";
					    // Rewritten for every qualifying unit, so after the loop it holds the
					    // whole mix line, one "count(value) " group per unit.
					    Trans_Retiro.MezclaReclamo = Global.MultiLineaADiario[0];
				    }
				}				
				}
				}
				

				
				
			
		}
		catch (Exception e)
		{
			// A failure reading the cash units is only logged; the mix is still printed with
			// whatever groups were gathered before it.
			log.error("Error obteniendo datos de la mezcla: "+ e);
		}
		
		DtgWallLog.trace("Imp. Mezcla: Parameter 1 = Cliente_Retiro_Mezcla");
		// This print runs while MultiLineaADiario[1] still holds the "MEZCLA BILLETES:" header;
		// the lines below overwrite it only afterwards.
		WallManejo_Diario_Imprimir.execute("Cliente_Retiro_Mezcla");
		//Control Acumulados Dispensador y Ingresador
		//SOLES
		String TotalAux = new String("");
		
		// Only PEN and USD replace MultiLineaADiario[1] with the paid total in the mask
		// "9,999,990.00"; any other or empty currency keeps the header.
		if (CodIsoMoneda.equals("PEN"))
		{
			TotalAux = Util_Translator.deleteCerosLeft(Dispensador.FTotalesSIA.PagadoSoles);
			Global.MultiLineaADiario[1] = new JamValidatorFNumber().getString(TotalAux, "9,999,990.00");
			
		}
		//DOLARES
		if (CodIsoMoneda.equals("USD"))
		{
			TotalAux = Util_Translator.deleteCerosLeft(Dispensador.FTotalesSIA.PagadoDolares);
			Global.MultiLineaADiario[1] = new JamValidatorFNumber().getString(TotalAux, "9,999,990.00");
			
		}
		
		
		
		// Both currencies are captured whatever the transaction currency, with leading zeros
		// stripped before formatting in the wider mask.
		String DispAux = Util_Translator.deleteCerosLeft(Dispensador.FTotalesSIA.PagadoSoles);
        //Seteando el Acumulado Dispensado en Soles en la forma ANTERIOR a la dispensación
		//para luego registrarlo en diario.
		Dispensador.AcumuladoAnterior[0] = new JamValidatorFNumber().getString(DispAux, "9999999999,990.00");
		DispAux = Util_Translator.deleteCerosLeft(Dispensador.FTotalesSIA.PagadoDolares);
        //Seteando el Acumulado Dispensado en Dolares en la forma ANTERIOR a la dispensación
		//para luego registrarlo en diario.
		Dispensador.AcumuladoAnterior[1] = new JamValidatorFNumber().getString(DispAux, "9999999999,990.00");
		log.debug("Dispensados.Soles: "+ Dispensador.AcumuladoAnterior[0] + " Dolares: "+ Dispensador.AcumuladoAnterior[1]);
		
		// The entered totals for Ingresador are read from Dispensador.FTotalesSIA as well.
		String IngresadoAux = Util_Translator.deleteCerosLeft(Dispensador.FTotalesSIA.IngresadoSoles);
        //Seteando el Acumulado Ingresado en Soles en la forma ANTERIORA la dispensación
		//para luego registrarlo en diario.
		Ingresador.AcumuladoAnterior[0] = new JamValidatorFNumber().getString(IngresadoAux, "9999999999,990.00");
		IngresadoAux = Util_Translator.deleteCerosLeft(Dispensador.FTotalesSIA.IngresadoDolares);
        //Seteando el Acumulado Ingresado en Dolares en la forma ANTERIORA la dispensación
		//para luego registrarlo en diario.
		Ingresador.AcumuladoAnterior[1] = new JamValidatorFNumber().getString(IngresadoAux, "9999999999,990.00");
		log.debug("Ingresados.Soles: "+ Ingresador.AcumuladoAnterior[0] + " Dolares: "+ Ingresador.AcumuladoAnterior[1]);
			
				

			DtgWallLog.debug("End Imp. Mezcla");
			return 2;
		} catch(Exception ex) {
			//exception handling code
			DtgWallLog.debug("Exception in Imp. Mezcla");			
			//log the exception
			DtgJamLog.error("Wall Error", ex);
		}
		return nextCommand;

	}

	protected int Dispensar2()
	{
		// Fallback 8 sends a dispense exception down the error-screen path, the same as a failed
		// dispense.
		int nextCommand = 8;
		try {
			//business code

			DtgWallLog.debug("Begin Dispensar");		

			Returnboolean = Peripheral.Dispenser.dispense();
			log.debug("Resultado de dispensar: "+Returnboolean);
			// The failure line carries the device command status and vendor error and stays in
			// Global.LineaADiario while steps 8 and 7 run.
			if(!Returnboolean)
			{
				//Linea de diario con el error de dispensado
				Global.LineaADiario = "***  ERROR DISPENSADO BILLETES. CS: " 
									+ Peripheral.Dispenser.getCommandStatusString()
						 			+ " VI: " 
									+ Peripheral.Dispenser.getVendorInfoError();
			}
			if (Returnboolean){
				DtgWallLog.trace("Dispensar: Return = " + Returnboolean);
				DtgWallLog.debug("End Dispensar");
				// Success goes on to the approved EMV completion at step 9; failure skips
				// completion and goes to step 8.
				return 9;
			}else {
				DtgWallLog.trace("Dispensar: Return = " + Returnboolean);
				DtgWallLog.debug("End Dispensar");
				return 8;
			}

		} catch(Exception ex) {
			//exception handling code
			DtgWallLog.trace("Dispensar: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Dispensar");			
			//log the exception
			DtgJamLog.error("Wall Error", ex);
		}
		return nextCommand;

	}

	protected int Fin_Ok3()
	{
		int nextCommand = -1;
		try {
			//business code

			DtgWallLog.debug("Begin Fin Ok");		
			// Returning -1 ends the routing loop, and this true value is what execute hands back.
			ReturnWall = true;

			DtgWallLog.debug("End Fin Ok");
			return -1;
		} catch(Exception ex) {
			//exception handling code
			DtgWallLog.debug("Exception in Fin Ok");			
			//log the exception
			DtgJamLog.error("Wall Error", ex);
		}
		return nextCommand;

	}

	protected int Reject4()
	{
		// Reject always continues to step 5, whether or not the device reports success; only the
		// journal line differs.
		int nextCommand = 5;
		try {
			//business code

			DtgWallLog.debug("Begin Reject");		
			Returnboolean = Peripheral.Dispenser.reject();
			if(!Returnboolean)
			{
				//Error al momento de capturar los billetes
				//resulta anormal
				log.debug("Error Reject. CS : "+Peripheral.Dispenser.getCommandStatusString()+" VI : " + Peripheral.Dispenser.getVendorInfoError());
				Global.LineaADiario = "***  ERROR REJECT DINERO. CS: " 
									+ Peripheral.Dispenser.getCommandStatusString()
						 			+ " VI: " 
									+ Peripheral.Dispenser.getVendorInfoError();
			}else
			{
				log.debug("Correcto Reject. No hay problemas al capturar los billetes");
				Global.LineaADiario = "***  REJECT DINERO CORRECTO ***";
			}



			DtgWallLog.trace("Reject: Return = " + Returnboolean);
			DtgWallLog.debug("End Reject");
			return 5;
		} catch(Exception ex) {
			//exception handling code
			DtgWallLog.trace("Reject: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Reject");			
			//log the exception
			DtgJamLog.error("Wall Error", ex);
		}
		return nextCommand;

	}

	protected int Imp__Reject5()
	{
		// After printing the reject line the flow always moves to exit registration at step 12.
		int nextCommand = 12;
		try {
			//business code

			DtgWallLog.debug("Begin Imp. Reject");		
			DtgWallLog.trace("Imp. Reject: Parameter 1 = General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imp. Reject");
			return 12;
		} catch(Exception ex) {
			//exception handling code
			DtgWallLog.debug("Exception in Imp. Reject");			
			//log the exception
			DtgJamLog.error("Wall Error", ex);
		}
		return nextCommand;

	}

	protected int Fin_Nok6()
	{
		int nextCommand = -1;
		try {
			//business code

			DtgWallLog.debug("Begin Fin Nok");		
			// Ends the loop with false; every failure path reaches this step through step 10.
			ReturnWall = false;

			DtgWallLog.debug("End Fin Nok");
			return -1;
		} catch(Exception ex) {
			//exception handling code
			DtgWallLog.debug("Exception in Fin Nok");			
			//log the exception
			DtgJamLog.error("Wall Error", ex);
		}
		return nextCommand;

	}

	protected int Imprimir_Error7()
	{
		// Fallback 4 keeps the note rejection going even if printing fails.
		int nextCommand = 4;
		try {
			//business code

			DtgWallLog.debug("Begin Imprimir Error");		
			
			DtgWallLog.trace("Imprimir Error: Parameter 1 = General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			
			// A second line is printed only when DatosDiario holds more than two characters, after
			// copying it into Global.LineaADiario.
			if(DatosDiario.length() > 2)
				{
				Global.LineaADiario = DatosDiario;
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
				}
			DtgWallLog.debug("End Imprimir Error");
			return 4;
		} catch(Exception ex) {
			//exception handling code
			DtgWallLog.debug("Exception in Imprimir Error");			
			//log the exception
			DtgJamLog.error("Wall Error", ex);
		}
		return nextCommand;

	}


	
	
	
	
	protected int Mostrar_Error8()
	{
		// Shows the cancelled screen for TimeOuts.PantallaInfo, then prints the error at step 7
		// even if the screen call throws.
		int nextCommand = 7;
		try {
			//business code

			DtgWallLog.debug("Begin Mostrar Error");		
			DtgWallLog.trace("Mostrar Error: Parameter 1 = Cliente_Cancelada_NoRealizable");
			DtgWallLog.trace("Mostrar Error: Parameter 2 = " + TimeOuts.PantallaInfo);
			WallManejo_Pantalla_Informar.execute("Cliente_Cancelada_NoRealizable",TimeOuts.PantallaInfo);
			DtgWallLog.debug("End Mostrar Error");
			return 7;
		} catch(Exception ex) {
			//exception handling code
			DtgWallLog.debug("Exception in Mostrar Error");			
			//log the exception
			DtgJamLog.error("Wall Error", ex);
		}
		return nextCommand;

	}

	protected int Completion_OK9()
	{
		// Any exception, including one from an empty EMV reply, leads to the error path at step 8.
		int nextCommand = 8;
		try {
			//business code

			DtgWallLog.debug("Begin Completion OK");		
			int AuxInt = 0;
			String AuxString="";

			// Si no hay ARC no completamos correctamente
			log.debug("ARC: "+EMV_EMV.CurrentApplication.AuthorizationResponseCode);
			// With no authorization response code, "00" is filled in and appended to BufferRemain
			// as a tag-length-value item: the char 0x8A, a char holding the code length 2, then
			// the code.
			if (EMV_EMV.CurrentApplication.AuthorizationResponseCode.equals(""))
				{
					EMV_EMV.CurrentApplication.AuthorizationResponseCode="00";
					EMV_Global.BufferRemain = EMV_Global.BufferRemain+"\u008a"+(char) EMV_EMV.CurrentApplication.AuthorizationResponseCode.length()+EMV_EMV.CurrentApplication.AuthorizationResponseCode;
					
				}
			log.debug("ARC Relleno: "+EMV_EMV.CurrentApplication.AuthorizationResponseCode);
			log.debug("Buffer Remain: "+EMV_Global.BufferRemain);
			log.debug("EMV COMPLETION_OK. INICIO");

				// The true flag requests an approved completion; Completion_NOK10 makes the same
				// call with false, and EMV_Global.Online passes through unchanged.
				AuxString = EMV_Global.InterfaceEMV.completion(EMV_Global.BufferRemain,true,EMV_Global.Online);
			
			log.debug("EMV COMPLETION_OK. FIN");
			// The reply is split at its last ';': characters from index 2 up to it go to
			// fillCurrentData and the rest to IssuerScriptResult, e.g. "0;ABC;XYZ" gives "ABC" and
			// "XYZ"; with no ';' after index 1 neither is updated.
			AuxInt = AuxString.lastIndexOf(';');
			if (AuxInt>1)
			{
				EMV_EMV.fillCurrentData(AuxString.substring(2,AuxInt));
				EMV_EMV.CurrentApplication.IssuerScriptResult=AuxString.substring(AuxInt+1);
			}

			// Subtracting 48, the code of '0', turns the first reply character into its digit, so
			// '0' gives 0 and '4' gives 4.
			Returnint = new Integer(AuxString.charAt(0)-48);
			log.debug("AuxString: "+AuxString);
			log.debug("AuxString = " );
			log.debug(Util_Translator.hexaToString(AuxString,0,AuxString.length()));
			log.debug("Returnint:"+Returnint);
			//Generacion de la linea de diario.
			if (Returnint==0)
			{
				// 0 is journaled as authorized, 4 as cancelled, and any other value as rejected
				// with a reason taken from the cryptogram information data.
				Global.LineaADiario = "*** COMPLETION_OK TRANSACCION AUTORIZADA ***";
			} else
				if (Returnint==4)
					{
						Global.LineaADiario = "*** COMPLETION_OK TRANSACCION CANCELADA ***";
					} else
					{
						Global.LineaADiario = "*** COMPLETION_OK TRANSACCION RECHAZADA ***";
						// The low four bits of the first CryptogramInformationData char choose the
						// reason: 9 or 1 transaction error, 10 or 2 PIN error, 11 or 3 issuer
						// authentication error, and any other value keeps the rejected text.
						if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0)&0x0F)!=9)
						{
							if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0)&0x0F)!=1)
							{
								if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0)&0x0F)!=10)
								{
									if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0)&0x0F)!=2)
									{
										if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0)&0x0F)!=11)
										{
											if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0)&0x0F)==3)
												Global.LineaADiario = "*** COMPLETION_OK ERROR AUTENTICACION EMISOR ***";
										}
										else
											Global.LineaADiario = "*** COMPLETION_OK ERROR AUTENTICACION EMISOR ***";
									}
									else
										Global.LineaADiario = "*** COMPLETION_OK ERROR PIN ***";
								}
								else
									Global.LineaADiario = "*** COMPLETION_OK ERROR PIN ***";
							}
							else
								Global.LineaADiario = "*** COMPLETION_OK ERROR TRANSACCION ***";
						}
						else
							Global.LineaADiario = "*** COMPLETION_OK ERROR TRANSACCION ***";
						// Bit 0x08 overrides the reason; it is set in 9, 10 and 11, so e.g. 0x0A
						// first selects the PIN error and then ends as the card advice text.
						if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0)&0x08)==8)
							Global.LineaADiario = "*** COMPLETION_OK ERROR AVISO TARJETA ***";
					}
			 
			if (Returnint==0)
			{
				DtgWallLog.trace("Completion OK: Return = " + Returnint);
				DtgWallLog.debug("End Completion OK");
				// Only an authorized completion goes on to print and finish; cancelled and
				// rejected go to the error screen at step 8, which leads to rejecting the notes.
				return 11;
			} else {
				DtgWallLog.trace("Completion OK: Return = " + Returnint);
				DtgWallLog.debug("End Completion OK");
				return 8;
			}
		} catch(Exception ex) {
			//exception handling code
			DtgWallLog.trace("Completion OK: Return = " + Returnint);
			DtgWallLog.debug("Exception in Completion OK");			
			//log the exception
			DtgJamLog.error("Wall Error", ex);
		}
		return nextCommand;

	}

	protected int Completion_NOK10()
	{
		// Whatever happens here, including an exception, the run continues to Fin_Nok6 and ends
		// with false.
		int nextCommand = 6;
		try {
			//business code

			DtgWallLog.debug("Begin Completion NOK");		
			int AuxInt = 0;
			String AuxString="";
			
			//	 Si no hay ARC no completamos correctamente
			if (EMV_EMV.CurrentApplication.AuthorizationResponseCode.equals(""))
			{
				// A missing code is filled with "05" and appended to BufferRemain as the same 0x8A
				// tag-length-value item used in Completion_OK9.
				EMV_EMV.CurrentApplication.AuthorizationResponseCode="05";	
				EMV_Global.BufferRemain = EMV_Global.BufferRemain+"\u008a"+(char) EMV_EMV.CurrentApplication.AuthorizationResponseCode.length()+EMV_EMV.CurrentApplication.AuthorizationResponseCode;
				
			}
			log.debug("EMV COMPLETION_NOOK. INICIO");
				AuxString = EMV_Global.InterfaceEMV.completion(EMV_Global.BufferRemain,false,EMV_Global.Online);
			log.debug("EMV COMPLETION_NOOK. END");
			// Same reply parsing as in Completion_OK9: data after index 2 up to the last ';',
			// script result after it.
			AuxInt = AuxString.lastIndexOf(';');
			if (AuxInt>1)
			{
				EMV_EMV.fillCurrentData(AuxString.substring(2,AuxInt));
				EMV_EMV.CurrentApplication.IssuerScriptResult=AuxString.substring(AuxInt+1);
			}
			
			Returnint = new Integer(AuxString.charAt(0)-48);
			log.debug("AuxString: "+AuxString);
			log.debug("AuxString= ");
			log.debug(Util_Translator.hexaToString(AuxString,0,AuxString.length()));
			log.debug("Returnint: "+Returnint);
			//Generacion de la linea de diario.
			if (Returnint==0)
			{
				// The text goes into DatosDiario and is printed at the end of this step.
				DatosDiario = "*** COMPLETION_NOOK AUTORIZADA ***";
			} else
				if (Returnint==4)
					{
					DatosDiario = "*** COMPLETION_NOOK TRANSACCION CANCELADA ***";
					} else
					{
					   // The same cryptogram bit rules as in Completion_OK9 choose the reason
					   // text, including the 0x08 override.
					   DatosDiario = "*** COMPLETION_NOOK TRANSACCION RECHAZADA ***";
						if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0)&0x0F)!=9)
						{
							if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0)&0x0F)!=1)
							{
								if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0)&0x0F)!=10)
								{
									if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0)&0x0F)!=2)
									{
										if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0)&0x0F)!=11)
										{
											if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0)&0x0F)==3)
												DatosDiario = "*** COMPLETION_NOOK ERROR AUTENTICACION EMISOR ***";
										}
										else
											DatosDiario = "*** COMPLETION_NOOK ERROR AUTENTICACION EMISOR ***";
									}
									else
										DatosDiario = "*** COMPLETION_NOOK ERROR PIN ***";
								}
								else
									DatosDiario = "*** COMPLETION_NOOK ERROR PIN ***";
							}
							else
								DatosDiario = "*** COMPLETION_NOOK ERROR TRANSACCION ***";
						}
						else
							DatosDiario = "*** COMPLETION_NOOK ERROR TRANSACCION ***";
						if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0)&0x08)==8)
							DatosDiario = "*** COMPLETION_NOOK ERROR AVISO TARJETA ***";
					}
			Global.LineaADiario = DatosDiario;
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.trace("Completion NOK: Return = " + Returnint);
			DtgWallLog.debug("End Completion NOK");
			return 6;
		} catch(Exception ex) {
			//exception handling code
			DtgWallLog.trace("Completion NOK: Return = " + Returnint);
			DtgWallLog.debug("Exception in Completion NOK");			
			//log the exception
			DtgJamLog.error("Wall Error", ex);
		}
		return nextCommand;

	}

	protected int Imprimir_Completion11()
	{
		// Fallback 3 still finishes with a true result if the journal print throws.
		int nextCommand = 3;
		try {
			//business code

			DtgWallLog.debug("Begin Imprimir Completion");		
			DtgWallLog.trace("Imprimir Completion: Parameter 1 = General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imprimir Completion");
			return 3;
		} catch(Exception ex) {
			//exception handling code
			DtgWallLog.debug("Exception in Imprimir Completion");			
			//log the exception
			DtgJamLog.error("Wall Error", ex);
		}
		return nextCommand;

	}

	protected int Registrar_Salida_212()
	{
		// Fallback 13 treats an exception like a failed registration, so it can still be retried.
		int nextCommand = 13;
		try {
			//business code

			DtgWallLog.debug("Begin Registrar Salida 2");		
			// The flag, journal line and transaction code are copied into Trans_Ajenas for the
			// registration wall and copied back after it, so any change it makes is seen by the
			// following steps.
			Trans_Ajenas.estadoAnulacionDCC = Global.FAnulacion.Flag;
			Trans_Ajenas.estadoDCC = 2;
			Trans_Ajenas.retiroADiario = "";
			Trans_Ajenas.retiroADiario = Global.LineaADiario;
			Trans_Ajenas.codISOOperacion = "";
			Trans_Ajenas.codISOOperacion = ISO8583_Transacciones.Transaccion;
			Returnboolean = WallOperaciones_TarjetaAjena_RegistrarSalida.execute();
			Global.FAnulacion.Flag = Trans_Ajenas.estadoAnulacionDCC;
			Global.LineaADiario = Trans_Ajenas.retiroADiario;
			ISO8583_Transacciones.Transaccion = Trans_Ajenas.codISOOperacion;
			if (Returnboolean){
				DtgWallLog.trace("Registrar Salida 2: Return = " + Returnboolean);
				DtgWallLog.debug("End Registrar Salida 2");
				// Success moves to the declined completion at step 10; failure goes to step 13 to
				// decide on a retry.
				return 10;
			} else {
				DtgWallLog.trace("Registrar Salida 2: Return = " + Returnboolean);
				DtgWallLog.debug("End Registrar Salida 2");
				return 13;
			}

		} catch(Exception ex) {
			//exception handling code
			DtgWallLog.trace("Registrar Salida 2: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Registrar Salida 2");			
			//log the exception
			DtgJamLog.error("Wall Error", ex);
		}
		return nextCommand;

	}


	protected int Repetir_Liquidación13()
	{
		// If the limit does not parse as a number, parseInt throws and this fallback stops
		// retrying, going to step 10.
		int nextCommand = 10;
		try {
			//business code

			DtgWallLog.debug("Begin Repetir Liquidación");		
			Returnboolean=false;
			
			// With limit N, registration can run N+1 times per run: e.g. N=2 gives three attempts,
			// and after the third failure the counter is reset to 0 and step 10 follows.
			if (intentosLiquidacion < Integer.parseInt(Global.IntentosLiquidacion)){
				++intentosLiquidacion;
				Returnboolean=true;
			} else {
				intentosLiquidacion=0;
				Returnboolean=false;
			}
			if (Returnboolean){
				DtgWallLog.trace("Repetir Liquidación: Return = " + Returnboolean);
				DtgWallLog.debug("End Repetir Liquidación");
				return 12;
			} else {
				DtgWallLog.trace("Repetir Liquidación: Return = " + Returnboolean);
				DtgWallLog.debug("End Repetir Liquidación");
				return 10;
			}

		} catch(Exception ex) {
			//exception handling code
			DtgWallLog.trace("Repetir Liquidación: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Repetir Liquidación");			
			//log the exception
			DtgJamLog.error("Wall Error", ex);
		}
		return nextCommand;

	}


}
