/*
 * Draws a supervisor screen with the system date and time on the top line and the first entry of
 * Supervisor.PantallaLinea below it, then reads one keyed entry into the shared static
 * Supervisor.EntradaOpcion. execute clears the terminal and sets its timeout to 0 before getInput
 * or getInputExtended read from the same JamServiceTTU. Date and screen text come from static
 * state in Global and Supervisor, not from arguments. Both input methods catch every exception,
 * log it, and return false or an empty string instead of throwing.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.util.JamUtil;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

public class JamMaskTTUSupervisor_MensajeConFecha extends JamMaskTTU {
	
	/**
	 * Shared by all instances; both input methods log caught exceptions here, under the
	 * ApplExceptions category, before they return their fallback value.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");	
	public void execute(  JamServiceTTU ttu	, int language ){
		// The screen is cleared and the timeout set before anything is drawn or read.
		ttu.clear();
		ttu.setTimeOut( 0 );
		// The second argument stays 0 while the first steps 0, 7, 17, 23, which leaves room for
		// the 6-character "FECHA:", the 8-character DD/MM/YY date and the 5-character "HORA:"
		// before each next item.
		ttu.display(0,0,0, JamUtil.convertStringToUnicode("FECHA:"));
		// A new validator is built for each value, and Global.FechaSistema is read twice, once for
		// the date and once for the time, so both show the same moment only if nothing changes it
		// between the two reads.
		ttu.display(7,0,0, (String)new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY"));
		ttu.display(17,0,0, JamUtil.convertStringToUnicode("HORA:"));
		ttu.display(23,0,0, (String)new JamValidatorDate().getString(Global.FechaSistema, "hh:mm"));
		// Needs Supervisor.PantallaLinea to have at least one element; otherwise the index throws,
		// and because execute has no catch, the exception reaches the caller.
		ttu.display(0,2,0, (String)new JamValidatorPicture().getString(Supervisor.PantallaLinea[0], "#######################"));
		
		
		// Every case, default included, only breaks, so the screen is the same for any language
		// value.
		switch ( language ) {
			case 1:
				break;
			case 2:
				break;
			case 3:
				break;
			case 4:
				break;
			case 5:
				break;
			case 6:
				break;
			case 7:
				break;
			case 8:
				break;
			//Valor por defecto en caso que llegue un valor de Idioma no contemplado...
			default:				
				break;
		}		
	}
	
	/**
	 * Returns true once an entry is stored in Supervisor.EntradaOpcion, and false if input returns
	 * null or anything throws; on false the earlier EntradaOpcion is left as it was.
	 */
	public boolean getInput(  JamServiceTTU ttu	, int language ){
		try {
			
			String InternalInputStr = null;
			// All nine branches run identical code, so language does not change how input is read
			// or stored.
			switch ( language ) {
				case 1:
					InternalInputStr=(String)ttu.input(30,15,0,0,0,0x01,false,false);
					// A null result is raised as an exception so that it reaches the single catch,
					// which logs it and returns false, instead of being stored.
					if ( InternalInputStr == null )	throw new Exception ( "TTU Kbd Cancel or TimeOut" );
					Supervisor.EntradaOpcion =  JamServiceUtil.getString(InternalInputStr);
					break;
				case 2:
					InternalInputStr=(String)ttu.input(30,15,0,0,0,0x01,false,false);
					if ( InternalInputStr == null )	throw new Exception ( "TTU Kbd Cancel or TimeOut" );
					Supervisor.EntradaOpcion =  JamServiceUtil.getString(InternalInputStr);
					break;
				case 3:
					InternalInputStr=(String)ttu.input(30,15,0,0,0,0x01,false,false);
					if ( InternalInputStr == null )	throw new Exception ( "TTU Kbd Cancel or TimeOut" );
					Supervisor.EntradaOpcion =  JamServiceUtil.getString(InternalInputStr);
					break;
				case 4:
					InternalInputStr=(String)ttu.input(30,15,0,0,0,0x01,false,false);
					if ( InternalInputStr == null )	throw new Exception ( "TTU Kbd Cancel or TimeOut" );
					Supervisor.EntradaOpcion =  JamServiceUtil.getString(InternalInputStr);
					break;
				case 5:
					InternalInputStr=(String)ttu.input(30,15,0,0,0,0x01,false,false);
					if ( InternalInputStr == null )	throw new Exception ( "TTU Kbd Cancel or TimeOut" );
					Supervisor.EntradaOpcion =  JamServiceUtil.getString(InternalInputStr);
					break;
				case 6:
					InternalInputStr=(String)ttu.input(30,15,0,0,0,0x01,false,false);
					if ( InternalInputStr == null )	throw new Exception ( "TTU Kbd Cancel or TimeOut" );
					Supervisor.EntradaOpcion =  JamServiceUtil.getString(InternalInputStr);
					break;
				case 7:
					InternalInputStr=(String)ttu.input(30,15,0,0,0,0x01,false,false);
					if ( InternalInputStr == null )	throw new Exception ( "TTU Kbd Cancel or TimeOut" );
					Supervisor.EntradaOpcion =  JamServiceUtil.getString(InternalInputStr);
					break;
				case 8:
					InternalInputStr=(String)ttu.input(30,15,0,0,0,0x01,false,false);
					if ( InternalInputStr == null )	throw new Exception ( "TTU Kbd Cancel or TimeOut" );
					Supervisor.EntradaOpcion =  JamServiceUtil.getString(InternalInputStr);
					break;
				//Valor por defecto en caso que llegue un valor de Idioma no contemplado...
				default:				
					InternalInputStr=(String)ttu.input(30,15,0,0,0,0x01,false,false);
					if ( InternalInputStr == null )	throw new Exception ( "TTU Kbd Cancel or TimeOut" );
					Supervisor.EntradaOpcion =  JamServiceUtil.getString(InternalInputStr);
					break;
			}
		}
		catch ( Exception e ) {
			DtgJamLog.error ( "TTU Error" , e );
			return ( false );
		}
		return ( true );	
	}
	
	/**
	 * Returns the terminal's extended-input result as a String, or an empty string when anything
	 * throws; unlike getInput there is no null check, so whatever inputExtended returns goes
	 * straight to JamServiceUtil.getString.
	 */
	public String getInputExtended(  JamServiceTTU ttu	, int language ){
		try {
			
			String InternalInputStr = null;
			String InternalReturn = "";
			switch ( language ) {
				case 1:
					InternalInputStr=(String)ttu.inputExtended(30,15,0,0,0,0x01,false,false);
					Supervisor.EntradaOpcion =  JamServiceUtil.getString(InternalInputStr);
					// Read only after inputExtended has run and EntradaOpcion is set, in the same
					// order in every branch; this value, not the typed text, is what the method
					// returns.
					InternalReturn=(String)ttu.getInputExtendedResult();
					break;
				case 2:
					InternalInputStr=(String)ttu.inputExtended(30,15,0,0,0,0x01,false,false);
					Supervisor.EntradaOpcion =  JamServiceUtil.getString(InternalInputStr);
					InternalReturn=(String)ttu.getInputExtendedResult();
					break;
				case 3:
					InternalInputStr=(String)ttu.inputExtended(30,15,0,0,0,0x01,false,false);
					Supervisor.EntradaOpcion =  JamServiceUtil.getString(InternalInputStr);
					InternalReturn=(String)ttu.getInputExtendedResult();
					break;
				case 4:
					InternalInputStr=(String)ttu.inputExtended(30,15,0,0,0,0x01,false,false);
					Supervisor.EntradaOpcion =  JamServiceUtil.getString(InternalInputStr);
					InternalReturn=(String)ttu.getInputExtendedResult();
					break;
				case 5:
					InternalInputStr=(String)ttu.inputExtended(30,15,0,0,0,0x01,false,false);
					Supervisor.EntradaOpcion =  JamServiceUtil.getString(InternalInputStr);
					InternalReturn=(String)ttu.getInputExtendedResult();
					break;
				case 6:
					InternalInputStr=(String)ttu.inputExtended(30,15,0,0,0,0x01,false,false);
					Supervisor.EntradaOpcion =  JamServiceUtil.getString(InternalInputStr);
					InternalReturn=(String)ttu.getInputExtendedResult();
					break;
				case 7:
					InternalInputStr=(String)ttu.inputExtended(30,15,0,0,0,0x01,false,false);
					Supervisor.EntradaOpcion =  JamServiceUtil.getString(InternalInputStr);
					InternalReturn=(String)ttu.getInputExtendedResult();
					break;
				case 8:
					InternalInputStr=(String)ttu.inputExtended(30,15,0,0,0,0x01,false,false);
					Supervisor.EntradaOpcion =  JamServiceUtil.getString(InternalInputStr);
					InternalReturn=(String)ttu.getInputExtendedResult();
					break;
				//Valor por defecto en caso que llegue un valor de Idioma no contemplado...
				default:				
					InternalInputStr=(String)ttu.inputExtended(30,15,0,0,0,0x01,false,false);
					Supervisor.EntradaOpcion =  JamServiceUtil.getString(InternalInputStr);
					InternalReturn=(String)ttu.getInputExtendedResult();
					break;
			}
		return(InternalReturn);
		}		
		catch ( Exception e ) {
			// Any failure, including a ClassCastException from the String casts, ends here, so an
			// empty string comes back both on failure and when the result itself is empty.
			DtgJamLog.error ( "TTU Error" , e );
			return ( "" );
		}
	}
}
