/*
 * Parses card track 1 into the shared static Tarjeta_Pista1 fields. It resets them and keeps the
 * raw buffer, then reads the PAN up to a '^' separator, the holder name up to the next '^', and
 * the remaining data. It also builds a masked copy of the track, which is used only for the debug
 * log. Leida is set only when the whole sequence finishes without an exception.
 */
import com.dtg.jam.buffer.JamBufferInput;

import org.apache.log4j.Logger;

//-------------------------------------------------------------------------------------
public class JamBufferInputTarjeta_Pista1 extends JamBufferInput
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	// Metodos Publicos
	//----------------------------------------------------------------------
	public JamBufferInputTarjeta_Pista1() {
	}
	//----------------------------------------------------------------------
	public JamBufferInputTarjeta_Pista1(String buffer) {
		super(buffer);
	}
	//----------------------------------------------------------------------
	public void fromBuffer()
	{
		try
		{
			Logger log = LogUser.getLogger();
			Tarjeta_Pista1.inicializar();
			Tarjeta_Pista1.Buffer = getBufferFromOffset();
			
			String PanMasked ="";
			String BufferMasked = "";
			if (getSubBufferLength() > 0)					// LECTURA de la Pista 1
			{
				startStringSubBuffer("^");					// LECTURA del PAN
				Tarjeta_Pista1.Pan = getString(getSubBufferLength(),"Pan pista1");	// LEE EL PAN
				// Keeps the first 7 and last 4 PAN characters around six asterisks, so a 16-digit
				// PAN gives a 17-character masked value. A PAN shorter than 7 characters throws
				// here and lands in the catch.
				PanMasked = Tarjeta_Pista1.Pan.substring(0,7) + "******" + Tarjeta_Pista1.Pan.substring(Tarjeta_Pista1.Pan.length() - 4);
				BufferMasked = PanMasked + Tarjeta_Pista1.Buffer.substring(Tarjeta_Pista1.Pan.length());
				getString(1, "Guardar Pan");	// LEE el separador (^)
				if (getSubBufferLength() > 0) {
					startStringSubBuffer("^");				// LECTURA del Nombre del Titular
		        	Tarjeta_Pista1.Titular = getString(getSubBufferLength(),"Titular");	// LEE el nombre del titular
		        	log.debug("Titular: "+Tarjeta_Pista1.Titular);
		        	// Truncates to at most 19 characters and then trims, so a space-padded
		        	// 26-character name keeps its first 19 characters without trailing blanks.
		        	Tarjeta_Pista1.Titular = Tarjeta_Pista1.Titular.substring(0, Math.min(19, Tarjeta_Pista1.Titular.length())).trim() ;
					getString(1, "Separador fijo");	// LEE el separador
					// extrae el data del buffer, lo enmascara y lo inserta en su posicion dentro del buffer enmascarado
					String data = getString(getSubBufferLength(),"Data");	
					int posiData = BufferMasked.indexOf(data);
					// Every character of data becomes '*' and its length is kept: the first four
					// through the literal, the rest through replaceAll. Data shorter than 4
					// characters throws in substring.
					data = "****" + data.substring(4).replaceAll(".", "*");
					// Cuts the masked copy where data first appears and appends the starred data,
					// dropping anything after it. If data is not found, posiData is -1 and
					// substring throws.
					BufferMasked = BufferMasked.substring(0, posiData) + data;
					log.debug("Guardada Pista 1.Buffer: "+BufferMasked);
				}
				if (getSubBufferLength() == 0) {
					endSubBuffer();
				}
			}
			if (getSubBufferLength() == 0) {
				endSubBuffer();
			}
			// Reached only when nothing threw, so an empty track also ends with Leida set to true.
			Tarjeta_Pista1.Leida = true;
		}
		catch (Exception e)
		{
			// Errors are logged and not rethrown, so callers only see the effect through Leida and
			// the reset fields.
			DtgJamLog.error("Buffer Error" , e);
		}
	}
	//----------------------------------------------------------------------
}
//-------------------------------------------------------------------------------------
