/*
 * Draws a Spanish reminder screen and waits for ENTER. The screen tells the operator to load
 * banknotes before putting the cash machine back in service. execute clears the terminal, writes
 * the date and time from Global.FechaSistema on row 0, and places the reminder mid-screen with the
 * prompt on row 14. getInput and getInputExtended each read one entry and store it in the shared
 * static Supervisor.EntradaOpcion. The first reports success as a boolean and the second returns
 * the service's extended result string, and the caller chooses which to use after drawing.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.util.JamUtil;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

public class JamMaskTTUSupervisor_ConfigCass_RecordatorioCarga extends JamMaskTTU
{
	/**
	 * Static logger named ApplExceptions, shared by all instances; both input methods log caught
	 * exceptions here as TTU Error.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
/* ------------------------------------------------------------------------------------------
 * Nombre			: JamMaskTTUSupervisor_ConfigCass_RecordatorioCarga
 * Descripcion		: Constructor
 * ------------------------------------------------------------------------------------------
 */
	public JamMaskTTUSupervisor_ConfigCass_RecordatorioCarga()
	{
	}

/* ------------------------------------------------------------------------------------------
 * Nombre			: JamMaskTTUSupervisor_ConfigCass_RecordatorioCarga
 * Descripcion		: Ejecucion de la mascara
 * ------------------------------------------------------------------------------------------
 */	
	public void execute(JamServiceTTU inTTU, int inLanguage) 
	{
		// Clearing first keeps the previous screen's text from mixing with the few lines drawn
		// here.
		inTTU.clear();
		// Set on every execute, so the value does not depend on what an earlier mask left in the
		// service.
		inTTU.setTimeOut(99999);
		inTTU.display(0,0,0,JamUtil.convertStringToUnicode("FECHA:"));
		// Arguments start with column and row, matching the sketch: if the DD/MM/YY pattern gives
		// 8 characters, the date covers columns 7 to 14, before HORA: at 17 and hh:mm at 23 to 27.
		inTTU.display(7,0,0,(new JamValidatorDate()).getString(Global.FechaSistema,"DD/MM/YY"));
		inTTU.display(17,0,0,JamUtil.convertStringToUnicode("HORA:"));
		inTTU.display(23,0,0,(new JamValidatorDate()).getString(Global.FechaSistema,"hh:mm"));


//        0...5...10...15...20....30		
//- - - - - - - - - - - - - - - - -
//| FECHA: DD/MM/AA    HORA: HH:MM |
//        0...1....2...3....4....5...
//|                                |
//|                                |
//|                                |
//|  No olvide realizar una carga  |
//|     de billetes antes de       |
//|    poner el cajero en servicio.|
//|                                |
//|                                |
//|     Pulse ENTER para Continuar |
//- - - - - - - - - - - - - - - - -
	
		switch (inLanguage)
		{
			// Only a default branch exists, so every inLanguage value shows this same Spanish
			// text.
			default:
				// The reminder sits on rows 6 to 8. The first and third lines start at column 2,
				// and the shorter middle line starts at column 6.
				inTTU.display(2,6,0,JamUtil.convertStringToUnicode("No olvide realizar una carga"));
				inTTU.display(6,7,0,JamUtil.convertStringToUnicode("de billetes antes de"));
				inTTU.display(2,8,0,JamUtil.convertStringToUnicode("poner el cajero en servicio."));
				// Alone on row 14 at column 0, with rows 9 to 13 left blank between it and the
				// reminder.
				inTTU.display(0,14,0,JamUtil.convertStringToUnicode("Pulse ENTER para Continuar"));
			break;
		}
	}

/* ------------------------------------------------------------------------------------------
 * Nombre			: JamMaskTTUSupervisor_ConfigCass_RecordatorioCarga
 * Descripcion		: Introduccion de datos de la mascara
 * ------------------------------------------------------------------------------------------
 */	
	public boolean getInput(JamServiceTTU inTTU, int inLanguage) 
	{
		// Becomes false only in the catch block, so false means input gave null or a call threw.
		boolean bReturn = true;
		String InternalInputStr = null;
		
		try
		{
			// All nine branches are identical, so any change to the input call must be copied into
			// each; a value such as 0 or 42 takes default and acts like 1.
			switch (inLanguage)
			{
				case 1:
					InternalInputStr = inTTU.input(30,15,0,0,0,1,false,false);
					// A null, named by the message as keyboard cancel or timeout, is turned into
					// an exception so it is logged and false is returned, leaving
					// Supervisor.EntradaOpcion unchanged.
					if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
					// Static and shared, so the value written here is what later code reads as the
					// operator's entry.
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
	
				case 2:
					InternalInputStr = inTTU.input(30,15,0,0,0,1,false,false);
					if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
				
				case 3:
					InternalInputStr = inTTU.input(30,15,0,0,0,1,false,false);
					if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
	
				case 4:
					InternalInputStr = inTTU.input(30,15,0,0,0,1,false,false);
					if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
				
				case 5:
					InternalInputStr = inTTU.input(30,15,0,0,0,1,false,false);
					if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;			
	
				case 6:
					InternalInputStr = inTTU.input(30,15,0,0,0,1,false,false);
					if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;				
				
				case 7:
					InternalInputStr = inTTU.input(30,15,0,0,0,1,false,false);
					if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
				
				case 8:
					InternalInputStr = inTTU.input(30,15,0,0,0,1,false,false);
					if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
				
				default:
					InternalInputStr = inTTU.input(30,15,0,0,0,1,false,false);
					if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
			} // switch
		}
		catch( Exception e ) 
		{
			// Catching Exception also turns failures inside input or getString into a logged false
			// instead of letting them reach the caller.
			DtgJamLog.error("TTU Error",e);
			bReturn = false;
		}
		
		return bReturn;
	}

/* ------------------------------------------------------------------------------------------
 * Nombre			: JamMaskTTUSupervisor_ConfigCass_RecordatorioCarga
 * Descripcion		: Introduccion de datos extendida de la mascara
 * ------------------------------------------------------------------------------------------
 */	
	public String getInputExtended (JamServiceTTU inTTU, int inLanguage) 
	{
		String InternalInputStr = null;
		// Starts empty, so any failure before the result is read makes the method return an empty
		// string rather than null.
		String InternalReturn = "";


		try
		{
			switch (inLanguage)
			{
				case 1:
					// No null check here, unlike getInput; the value is passed to
					// JamServiceUtil.getString as it is.
					InternalInputStr = inTTU.inputExtended(30,15,0,0,0,1,false,false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					// Read only after EntradaOpcion is stored; if getString throws, this line is
					// skipped and the empty string is returned.
					InternalReturn = inTTU.getInputExtendedResult();
				break;
	
				case 2:
					InternalInputStr = inTTU.inputExtended(30,15,0,0,0,1,false,false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					InternalReturn = inTTU.getInputExtendedResult();
				break;
				
				case 3:
					InternalInputStr = inTTU.inputExtended(30,15,0,0,0,1,false,false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					InternalReturn = inTTU.getInputExtendedResult();
				break;
	
				case 4:
					InternalInputStr = inTTU.inputExtended(30,15,0,0,0,1,false,false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					InternalReturn = inTTU.getInputExtendedResult();
				break;
				
				case 5:
					InternalInputStr = inTTU.inputExtended(30,15,0,0,0,1,false,false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					InternalReturn = inTTU.getInputExtendedResult();
				break;			
	
				case 6:
					InternalInputStr = inTTU.inputExtended(30,15,0,0,0,1,false,false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					InternalReturn = inTTU.getInputExtendedResult();
				break;
				
				case 7:
					InternalInputStr = inTTU.inputExtended(30,15,0,0,0,1,false,false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					InternalReturn = inTTU.getInputExtendedResult();
					break;
				
				case 8:
					InternalInputStr = inTTU.inputExtended(30,15,0,0,0,1,false,false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					InternalReturn = inTTU.getInputExtendedResult();
				break;
				
				default:
					InternalInputStr = inTTU.inputExtended(30,15,0,0,0,1,false,false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					InternalReturn = inTTU.getInputExtendedResult();
				break;
			} // switch
		}
		catch( Exception e ) 
		{
			// Only logs; the caller learns of the failure through the empty string returned below.
			DtgJamLog.error("TTU Error",e);
		}
		
		return InternalReturn;
	}
}
