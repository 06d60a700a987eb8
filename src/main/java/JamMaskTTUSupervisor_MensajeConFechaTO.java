/*
 * Draws the same date, time and first PantallaLinea screen as JamMaskTTUSupervisor_MensajeConFecha
 * but with a terminal timeout of 5, and reads no input at all: getInput always returns true,
 * getInputExtended always returns an empty string, and Supervisor.EntradaOpcion is never touched.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.util.JamUtil;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

public class JamMaskTTUSupervisor_MensajeConFechaTO extends JamMaskTTU {
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");	
	public void execute(  JamServiceTTU ttu	, int language ){
		ttu.clear();
		// The timeout of 5 instead of 0 is the only difference from
		// JamMaskTTUSupervisor_MensajeConFecha.execute.
		ttu.setTimeOut( 5 );
		ttu.display(0,0,0, JamUtil.convertStringToUnicode("FECHA:"));
		ttu.display(7,0,0, (String)new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY"));
		ttu.display(17,0,0, JamUtil.convertStringToUnicode("HORA:"));
		ttu.display(23,0,0, (String)new JamValidatorDate().getString(Global.FechaSistema, "hh:mm"));
		// Needs at least one element in Supervisor.PantallaLinea; an empty array makes execute
		// throw, since it has no catch.
		ttu.display(0,2,0, (String)new JamValidatorPicture().getString(Supervisor.PantallaLinea[0], "#######################"));
		
		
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
	
	public boolean getInput(  JamServiceTTU ttu	, int language ){
		try {
			
			String InternalInputStr = null;
			// No branch calls the terminal, so nothing in the try can throw and the method returns
			// true for every language value.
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
		catch ( Exception e ) {
			DtgJamLog.error ( "TTU Error" , e );
			return ( false );
		}
		return ( true );	
	}
	
	public String getInputExtended(  JamServiceTTU ttu	, int language ){
		try {
			
			String InternalInputStr = null;
			String InternalReturn = "";
			// Every branch is empty, so InternalReturn keeps its initial empty string and that is
			// what comes back.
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
		return(InternalReturn);
		}		
		catch ( Exception e ) {
			DtgJamLog.error ( "TTU Error" , e );
			return ( "" );
		}
	}
}
