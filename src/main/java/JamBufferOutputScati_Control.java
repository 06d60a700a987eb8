/*
 * Builds the Scati keepalive frame as one text string. It writes a '=====' opener, the
 * TIPOEV-KEEPALIVE label, the ATM identifier, and the freshly refreshed system date and time, each
 * behind its own label, then a '#####' closer. Any exception returns an empty string instead of a
 * frame.
 */
import com.dtg.jam.buffer.JamBufferOutput;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

//-------------------------------------------------------------------------------------
public class JamBufferOutputScati_Control extends JamBufferOutput
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	// Metodos Publicos
	// ---------------------------------------------------------------------
	public String toBuffer()
	{
		try
		{
			Logger log = LogUser.getLogger();
			log.debug("Bufffer de control para Scati");
			log.debug("Operacion: " + ISO8583_Transacciones.Transaccion);

			// siempre se pone la fecha actual del sistema para cualquier comunicacion que se tenga con Scati
			Global.actualizaFechaSistema();  

    		// Each fixed label is passed with a width equal to its own length, for example 16 for
    		// TIPOEV-KEEPALIVE. Keep the two in step if a label changes.
    		putString("=====",5, "Inicio de Trama =====");
    		putString("TIPOEV-KEEPALIVE", 16, "Etiqueta TIPOEV-KEEPALIVE");
    		putString(" CODATM ", 8,"Etiqueta Identificador ATM CODATM");
			putString(new JamValidatorPicture().getString(Global.IdCajero, "#[4]#"),"Identificador ATM");

    		putString(" FECHAOP ", 9,"Etiqueta Fecha de Operacion FECHAOP");
    		// The date is rendered as eight digits and split at positions 4 and 6, so YYYYMMDD is
    		// written as YYYY-MM-DD.
    		String fecha = new  JamValidatorDate().getString(Global.FechaSistema,"YYYYMMDD"); // Date
    		log.debug("Fecha del Sistema = "+Global.FechaSistema+"*fecha:"+fecha);
			putString(new JamValidatorANumber().getString(fecha.substring(0, 4), "0000")); // Date.YYYY
			putString("-");
			putString(new JamValidatorANumber().getString(fecha.substring(4, 6), "00")); // Date.MM
			putString("-");
			putString(new JamValidatorANumber().getString(fecha.substring(6), "00")); // Date.DD

    		putString(" HORAOP ", 8,"Etiqueta Hora de Operacion HORAOP");
    		// The time is rendered as six digits and split at positions 2 and 4; for example,
    		// 142530 is written as 14:25:30.
    		String hora = new  JamValidatorDate().getString(Global.FechaSistema,"hhmmss"); // Date
    		log.debug("Hora del sistema = "+hora);
			putString(new JamValidatorANumber().getString(hora.substring(0, 2), "00")); // Date.HH
			putString(":");
			putString(new JamValidatorANumber().getString(hora.substring(2, 4), "00")); // Date.mm
			putString(":");
			putString(new JamValidatorANumber().getString(hora.substring(4), "00")); // Date.SS

			putString("#####", 5,"Fin de Trama #####");
    		return getBuffer();
		}
		catch (Exception e)
		{
			DtgJamLog.error("Buffer Error" , e);
			// An empty string is the only failure signal the caller gets.
			return "";
		}
	}
}
//-------------------------------------------------------------------------------------
