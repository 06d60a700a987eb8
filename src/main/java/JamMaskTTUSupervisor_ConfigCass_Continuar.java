/*
 * Draws a fixed Spanish supervisor screen and reads the reply. The screen asks the operator to
 * make the required configuration changes, to check that each cassette holds at least 15 notes for
 * calibration, to insert the cassettes and to press ENTER. execute clears the terminal, writes the
 * date and time from Global.FechaSistema on row 0 and lays out the message. getInput and
 * getInputExtended each read one entry into the shared static Supervisor.EntradaOpcion. getInput
 * reports success as a boolean, getInputExtended returns the service's extended result string, and
 * the caller decides the order of calls.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.util.JamUtil;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

public class JamMaskTTUSupervisor_ConfigCass_Continuar extends JamMaskTTU
{
	/**
	 * Static logger named ApplExceptions, shared by all instances; both input methods log their
	 * caught exceptions here as TTU Error.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
/* ------------------------------------------------------------------------------------------
 * Nombre			: JamMaskTTUSupervisor_ConfigCass_Continuar
 * Descripcion		: Constructor
 * ------------------------------------------------------------------------------------------
 */
	public JamMaskTTUSupervisor_ConfigCass_Continuar()
	{
	}

/* ------------------------------------------------------------------------------------------
 * Nombre			: JamMaskTTUSupervisor_ConfigCass_Continuar
 * Descripcion		: Ejecucion de la mascara
 * ------------------------------------------------------------------------------------------
 */	
	public void execute(JamServiceTTU inTTU, int inLanguage) 
	{
		inTTU.clear();
		// Set on every execute, so the value does not depend on what a previous mask left in the
		// service.
		inTTU.setTimeOut(99999);
		inTTU.display(0,0,0,JamUtil.convertStringToUnicode("FECHA:"));
		// The first two arguments are column and row, as in the sketch below. If the DD/MM/YY
		// pattern yields 8 characters, the date fills columns 7 to 14, ahead of HORA: at column 17
		// and the hh:mm time at columns 23 to 27.
		inTTU.display(7,0,0,(new JamValidatorDate()).getString(Global.FechaSistema,"DD/MM/YY"));
		inTTU.display(17,0,0,JamUtil.convertStringToUnicode("HORA:"));
		// Date and time both come from the stored Global.FechaSistema value, not from a clock read
		// here.
		inTTU.display(23,0,0,(new JamValidatorDate()).getString(Global.FechaSistema,"hh:mm"));


//        0...5...10...15...20....30		
//- - - - - - - - - - - - - - - - -
//| FECHA: DD/MM/AA    HORA: HH:MM |
//|  Realice los cambios de        |
//|     configuracion requeridos.  |
//|    Verifique que cada cajetin  |
//|    dispone al menos de 15 BILLETES |
//|     para realizar el calibrado.|
//        0...1....2...3....4....5...
//|   Cuando esten todos los       |
//|     cajetines correctamente    |
//|      introducidos en el dispensador, |
//|    pulse ENTER para Continuar  |
//- - - - - - - - - - - - - - - - -

	
		switch (inLanguage)
		{
			// With only a default branch, every inLanguage value, 1 or 8 alike, shows this same
			// Spanish text.
			default:
				inTTU.display(4,2,0,JamUtil.convertStringToUnicode("Realice los cambios de"));
				inTTU.display(3,3,0,JamUtil.convertStringToUnicode("configuracion requeridos."));
				inTTU.display(3,5,0,JamUtil.convertStringToUnicode("Verifique que cada cajetin"));
				// This line and the row 11 line are 31 characters long and start at column 1, so
				// they end at column 31; the shorter lines start at column 3 or 4. Rows 4 and 8
				// stay blank between the three blocks.
				inTTU.display(1,6,0,JamUtil.convertStringToUnicode("dispone al menos de 15 BILLETES"));
				inTTU.display(3,7,0,JamUtil.convertStringToUnicode("para realizar el calibrado."));
				inTTU.display(4,9,0,JamUtil.convertStringToUnicode("Cuando esten todos los"));
				inTTU.display(3,10,0,JamUtil.convertStringToUnicode("cajetines correctamente "));
				inTTU.display(1,11,0,JamUtil.convertStringToUnicode("introducidos en el dispensador,"));
				inTTU.display(3,12,0,JamUtil.convertStringToUnicode("pulse ENTER para Continuar"));
			break;
		}
	}

/* ------------------------------------------------------------------------------------------
 * Nombre			: JamMaskTTUSupervisor_ConfigCass_Continuar
 * Descripcion		: Introduccion de datos de la mascara
 * ------------------------------------------------------------------------------------------
 */	
	public boolean getInput(JamServiceTTU inTTU, int inLanguage) 
	{
		// Turns false only in the catch block, so false means input returned null or a call threw.
		boolean bReturn = true;
		String InternalInputStr = null;
		
		try
		{
			// All nine branches run the same statements, so a change to the input call must be
			// repeated in each. An unlisted value such as 42 takes default and behaves like 1.
			switch (inLanguage)
			{
				case 1:
					InternalInputStr = inTTU.input(30,15,0,0,0,1,false,false);
					// A null, which the message names as keyboard cancel or timeout, is turned
					// into an exception so it takes the failure path: it is logged, false is
					// returned and Supervisor.EntradaOpcion is left as it was.
					if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
					// Static and shared, so later code reads this as the operator's entry; each
					// successful read overwrites it.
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
			// Catching Exception also covers failures inside input or getString, so those end in a
			// logged false instead of reaching the caller.
			DtgJamLog.error("TTU Error",e);
			bReturn = false;
		}
		
		return bReturn;
	}

/* ------------------------------------------------------------------------------------------
 * Nombre			: JamMaskTTUSupervisor_ConfigCass_Continuar
 * Descripcion		: Introduccion de datos extendida de la mascara
 * ------------------------------------------------------------------------------------------
 */	
	public String getInputExtended (JamServiceTTU inTTU, int inLanguage) 
	{
		String InternalInputStr = null;
		// Empty by default, so a failure before the result is read returns an empty string, not
		// null.
		String InternalReturn = "";


		try
		{
			switch (inLanguage)
			{
				case 1:
					// Unlike getInput, a null here is not rejected; it goes straight to
					// JamServiceUtil.getString.
					InternalInputStr = inTTU.inputExtended(30,15,0,0,0,1,false,false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					// Read only after EntradaOpcion is stored; if getString throws, this is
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
			// Nothing else marks the failure, so the caller sees only the empty string returned
			// below.
			DtgJamLog.error("TTU Error",e);
		}
		
		return InternalReturn;
	}
}
