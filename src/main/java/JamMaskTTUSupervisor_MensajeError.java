/*
 * Shows fifteen entries of Supervisor.PantallaLinea, indices 0 to 14, one per row from the top,
 * each passed through the same picture, with a terminal timeout of 10, then reads a keyed entry
 * into the shared Supervisor.EntradaOpcion. getInput reports success as a boolean, and
 * getInputExtended returns the terminal's extended result. Both log any exception and return false
 * or an empty string instead of throwing.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

public class JamMaskTTUSupervisor_MensajeError extends JamMaskTTU {
	/**
	 * Static and shared by all instances; the input methods log their caught exceptions here
	 * before returning a fallback.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");	
	public void execute(  JamServiceTTU ttu	, int language ){
		ttu.clear();
		// The timeout of 10 is set before any input call on this terminal.
		ttu.setTimeOut( 10 );
		// Each row index matches its array index, so PantallaLinea needs at least 15 elements; a
		// shorter array throws ArrayIndexOutOfBoundsException out of execute, which has no catch.
		// A new JamValidatorPicture is made for each row.
		ttu.display(0,0,0, (String)new JamValidatorPicture().getString(Supervisor.PantallaLinea[0], "#[32]#"));
		ttu.display(0,0,0, (String)new JamValidatorPicture().getString(Supervisor.PantallaLinea[0], "#[32]#"));
		ttu.display(0,1,0, (String)new JamValidatorPicture().getString(Supervisor.PantallaLinea[1], "#[32]#"));
		ttu.display(0,2,0, (String)new JamValidatorPicture().getString(Supervisor.PantallaLinea[2], "#[32]#"));
		ttu.display(0,3,0, (String)new JamValidatorPicture().getString(Supervisor.PantallaLinea[3], "#[32]#"));
		ttu.display(0,4,0, (String)new JamValidatorPicture().getString(Supervisor.PantallaLinea[4], "#[32]#"));
		ttu.display(0,5,0, (String)new JamValidatorPicture().getString(Supervisor.PantallaLinea[5], "#[32]#"));
		ttu.display(0,6,0, (String)new JamValidatorPicture().getString(Supervisor.PantallaLinea[6], "#[32]#"));
		ttu.display(0,7,0, (String)new JamValidatorPicture().getString(Supervisor.PantallaLinea[7], "#[32]#"));
		ttu.display(0,8,0, (String)new JamValidatorPicture().getString(Supervisor.PantallaLinea[8], "#[32]#"));
		ttu.display(0,9,0, (String)new JamValidatorPicture().getString(Supervisor.PantallaLinea[9], "#[32]#"));
		ttu.display(0,10,0, (String)new JamValidatorPicture().getString(Supervisor.PantallaLinea[10], "#[32]#"));
		ttu.display(0,11,0, (String)new JamValidatorPicture().getString(Supervisor.PantallaLinea[11], "#[32]#"));
		ttu.display(0,12,0, (String)new JamValidatorPicture().getString(Supervisor.PantallaLinea[12], "#[32]#"));
		ttu.display(0,13,0, (String)new JamValidatorPicture().getString(Supervisor.PantallaLinea[13], "#[32]#"));
		ttu.display(0,14,0, (String)new JamValidatorPicture().getString(Supervisor.PantallaLinea[14], "#[32]#"));
		
		// Only cases 1 and 2 plus default exist, and all three just break, so language has no
		// effect on the screen.
		switch ( language ) {
			case 1:
				break;
			case 2:
				break;
			//Valor por defecto en caso que llegue un valor de Idioma no contemplado...
			default:				
				break;
		}		
	}	
	
	/**
	 * Stores the entry in Supervisor.EntradaOpcion and returns true; a null from input is raised
	 * as an exception, so the catch logs it and returns false with EntradaOpcion unchanged.
	 */
	public boolean getInput(  JamServiceTTU ttu	, int language ){
		try {
			
			String InternalInputStr = null;
			// The three branches are identical, so any language value reads input the same way.
			switch ( language ) {
				case 1:
					InternalInputStr=(String)ttu.input(30,15,0,0,0,0x01,false,false);
					if ( InternalInputStr == null )	throw new Exception ( "TTU Kbd Cancel or TimeOut" );
					Supervisor.EntradaOpcion =  JamServiceUtil.getString(InternalInputStr);
					break;
				case 2:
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
	 * There is no null check here: whatever inputExtended returns goes to
	 * JamServiceUtil.getString, and the returned value comes from getInputExtendedResult, read
	 * after that call. Any exception, including a failed String cast, yields an empty string.
	 */
	public String getInputExtended(  JamServiceTTU ttu	, int language ){
		try {
			
			String InternalInputStr = null;
			String InternalReturn = "";
			switch ( language ) {
				case 1:
					InternalInputStr=(String)ttu.inputExtended(30,15,0,0,0,0x01,false,false);
					Supervisor.EntradaOpcion =  JamServiceUtil.getString(InternalInputStr);
					InternalReturn=(String)ttu.getInputExtendedResult();
					break;
				case 2:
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
			DtgJamLog.error ( "TTU Error" , e );
			return ( "" );
		}
	}
}
