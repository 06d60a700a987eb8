/*
 * Draws a Spanish notice and waits for ENTER. The notice says that the cash machine will be
 * restarted next and that banknotes must be loaded after the restart. execute clears the terminal,
 * puts the date and time from Global.FechaSistema on row 0, and writes the notice and the prompt.
 * getInput and getInputExtended each read one entry and store it in the shared static
 * Supervisor.EntradaOpcion, returning a success flag and the service's extended result string
 * respectively. The methods here only draw and read; none of them restarts anything.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.util.JamUtil;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

public class JamMaskTTUSupervisor_ConfigCass_RecordatorioCargaReinicio extends JamMaskTTU
{
	/**
	 * Static logger named ApplExceptions, shared by all instances; both input methods record
	 * caught exceptions here as TTU Error.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
/* ------------------------------------------------------------------------------------------
 * Nombre			: JamMaskTTUSupervisor_ConfigCass_RecordatorioCargaReinicio
 * Descripcion		: Constructor
 * ------------------------------------------------------------------------------------------
 */
	public JamMaskTTUSupervisor_ConfigCass_RecordatorioCargaReinicio()
	{
	}

/* ------------------------------------------------------------------------------------------
 * Nombre			: JamMaskTTUSupervisor_ConfigCass_RecordatorioCargaReinicio
 * Descripcion		: Ejecucion de la mascara
 * ------------------------------------------------------------------------------------------
 */	
	public void execute(JamServiceTTU inTTU, int inLanguage) 
	{
		// Clearing first keeps the previous screen's text from mixing with the lines written
		// below.
		inTTU.clear();
		// Set on every execute, so the value does not depend on what an earlier mask left in the
		// service.
		inTTU.setTimeOut(99999);
		inTTU.display(0,0,0,JamUtil.convertStringToUnicode("FECHA:"));
		// The first two arguments are column and row, as in the sketch: if the DD/MM/YY pattern
		// gives 8 characters, the date fills columns 7 to 14, then HORA: at 17 and hh:mm at 23 to
		// 27.
		inTTU.display(7,0,0,(new JamValidatorDate()).getString(Global.FechaSistema,"DD/MM/YY"));
		inTTU.display(17,0,0,JamUtil.convertStringToUnicode("HORA:"));
		inTTU.display(23,0,0,(new JamValidatorDate()).getString(Global.FechaSistema,"hh:mm"));


//        0...5...10...15...20....30		
//- - - - - - - - - - - - - - - - -
//| FECHA: DD/MM/AA    HORA: HH:MM |
//        0...1....2...3....4....5...
//|                                |
//|                                |
//|      A continuacion se         |
//|         reiniciara el cajero.  |
//|                                |
//|  No olvide realizar una carga  |
//|     de billetes tras el reinicio.  |
//|                                |
//|     Pulse ENTER para Continuar |
//- - - - - - - - - - - - - - - - -
	
		switch (inLanguage)
		{
			// Only a default branch exists, so every inLanguage value shows the same Spanish text.
			default:
				// Two blocks with a blank row 7 between them: the restart notice on rows 5 and 6,
				// and the loading reminder on rows 8 and 9.
				inTTU.display(7,5,0,JamUtil.convertStringToUnicode("A continuacion se"));
				inTTU.display(5,6,0,JamUtil.convertStringToUnicode("reiniciara el cajero."));
				
				inTTU.display(2,8,0,JamUtil.convertStringToUnicode("No olvide realizar una carga"));
				// This 29-character line starts at column 2, so it ends at column 30.
				inTTU.display(2,9,0,JamUtil.convertStringToUnicode("de billetes tras el reinicio."));
				
				// The prompt sits alone on row 14 at column 0, with rows 10 to 13 left blank above
				// it.
				inTTU.display(0,14,0,JamUtil.convertStringToUnicode("Pulse ENTER para Continuar"));
			break;
		}
	}

/* ------------------------------------------------------------------------------------------
 * Nombre			: JamMaskTTUSupervisor_ConfigCass_RecordatorioCargaReinicio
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
			// All nine branches are identical, so an edit to the input call must be made in each;
			// an unlisted value such as 42 falls to default and acts like 1.
			switch (inLanguage)
			{
				case 1:
					InternalInputStr = inTTU.input(30,15,0,0,0,1,false,false);
					// A null, which the message names as keyboard cancel or timeout, is raised as
					// an exception so it is logged and false is returned, with
					// Supervisor.EntradaOpcion left unchanged.
					if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
					// Static and shared, so later code reads this as the operator's entry; each
					// successful read overwrites the previous value.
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
			// instead of passing them to the caller.
			DtgJamLog.error("TTU Error",e);
			bReturn = false;
		}
		
		return bReturn;
	}

/* ------------------------------------------------------------------------------------------
 * Nombre			: JamMaskTTUSupervisor_ConfigCass_RecordatorioCargaReinicio
 * Descripcion		: Introduccion de datos extendida de la mascara
 * ------------------------------------------------------------------------------------------
 */	
	public String getInputExtended (JamServiceTTU inTTU, int inLanguage) 
	{
		String InternalInputStr = null;
		// Starts empty, so a failure before the result is read returns an empty string rather than
		// null.
		String InternalReturn = "";


		try
		{
			switch (inLanguage)
			{
				case 1:
					// Unlike getInput, the result is not checked for null before it goes to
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
			// Only logs; the empty string returned below is the caller's only sign that the read
			// failed.
			DtgJamLog.error("TTU Error",e);
		}
		
		return InternalReturn;
	}
}
