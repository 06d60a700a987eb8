/*
 * Shows Supervisor.PantallaLinea entries 0 to 14 on rows 0 to 14 with a terminal timeout of 1,
 * then reads a keyed entry into the shared Supervisor.EntradaOpcion. Layout and input handling
 * match JamMaskTTUSupervisor_MensajeError; apart from the timeout, the one difference is that the
 * picture result goes to display without a String cast. Both input methods log any exception and
 * return false or an empty string.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

public class JamMaskTTUSupervisor_MensajeSinTO extends JamMaskTTU {
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");	
	public void execute(  JamServiceTTU ttu	, int language ){
		ttu.clear();
		// The timeout of 1 is set before any input is read on this terminal.
		ttu.setTimeOut( 1 );
		// Needs at least 15 entries in PantallaLinea; a shorter array makes execute throw, since
		// nothing here catches it. Because there is no cast, getString's declared return type must
		// already fit display's parameter for this to compile.
		ttu.display(0,0,0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[0], "#[32]#"));
		ttu.display(0,0,0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[0], "#[32]#"));
		ttu.display(0,1,0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[1], "#[32]#"));
		ttu.display(0,2,0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[2], "#[32]#"));
		ttu.display(0,3,0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[3], "#[32]#"));
		ttu.display(0,4,0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[4], "#[32]#"));
		ttu.display(0,5,0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[5], "#[32]#"));
		ttu.display(0,6,0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[6], "#[32]#"));
		ttu.display(0,7,0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[7], "#[32]#"));
		ttu.display(0,8,0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[8], "#[32]#"));
		ttu.display(0,9,0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[9], "#[32]#"));
		ttu.display(0,10,0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[10], "#[32]#"));
		ttu.display(0,11,0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[11], "#[32]#"));
		ttu.display(0,12,0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[12], "#[32]#"));
		ttu.display(0,13,0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[13], "#[32]#"));
		ttu.display(0,14,0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[14], "#[32]#"));       
		// All branches, default included, only break, so the output is the same for any language.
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
	 * Returns true after an entry is stored in EntradaOpcion, and false after logging when input
	 * returns null or anything throws, leaving EntradaOpcion as it was.
	 */
	public boolean getInput(  JamServiceTTU ttu	, int language ){
		try {
			
			String InternalInputStr = null;
			switch ( language ) {
				case 1:
					InternalInputStr=(String)ttu.input(30,15,0,0,0,0x01,false,false);
					// Turning a null result into an exception sends it through the single catch
					// instead of storing a null entry.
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
	 * Returns getInputExtendedResult's value, read after inputExtended and after EntradaOpcion is
	 * set; unlike getInput, a null input is not checked. Any exception, including a failed cast,
	 * gives an empty string.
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
