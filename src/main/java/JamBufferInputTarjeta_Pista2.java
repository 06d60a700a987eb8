import com.dtg.jam.buffer.JamBufferInput;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

//-------------------------------------------------------------------------------------
public class JamBufferInputTarjeta_Pista2 extends JamBufferInput
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	// Metodos Publicos
	//----------------------------------------------------------------------
	public JamBufferInputTarjeta_Pista2() {
	}
	//----------------------------------------------------------------------
	public JamBufferInputTarjeta_Pista2(String buffer) {
		super(buffer);
	}
	//----------------------------------------------------------------------
	public void fromBuffer()
	{
		try
		{
			Logger log = LogUser.getLogger();
			Tarjeta_Pista2.inicializar();
			Tarjeta_Pista2.Buffer = getBufferFromOffset();
				
			int PanLength =0;
			String FechaVctoMasked = "****";
			if(Tarjeta_Pista2.Buffer.length() > 0) {	// cuando existe data en Pista 2
				// indexOf gives -1 when there is no '=', and substring then throws into the catch.
				PanLength = Tarjeta_Pista2.Buffer.indexOf('=');
				Tarjeta_Pista2.PanMasked = Global.enmascararPAN(Tarjeta_Pista2.Buffer.substring(0, PanLength));
			}
			// Logs a masked copy: the masked PAN, the '=', "****" for the 4 expiry characters, and
			// '*' for every later character. PanLength+5 skips the separator plus the expiry.
			log.debug("Guardar pista.Buffer: "+Tarjeta_Pista2.PanMasked+Tarjeta_Pista2.Buffer.substring(PanLength,PanLength+1)+FechaVctoMasked+Tarjeta_Pista2.Buffer.substring(PanLength+5).replaceAll(".", "*"));

				// The PAN sub-buffer ends at '=', which stays unread for the separator check
				// below.
				startStringSubBuffer("=");					// LECTURA del PAN
				if (getSubBufferLength() > 0) {
					Tarjeta_Pista2.Pan = getString(getSubBufferLength(),"Pan pista2");	// LEE EL PAN desde Pista 2
					// These are the last 4 PAN characters, which JamBufferOutputScati_Operacion
					// sends. A PAN under 4 characters throws.
					Tarjeta_Pista2.Pan4ultimos = Tarjeta_Pista2.Pan.substring(Tarjeta_Pista2.Pan.length()-4, Tarjeta_Pista2.Pan.length());
					log.debug("PAN.Pan: "+Tarjeta_Pista2.PanMasked+" Ultimos 4: "+Tarjeta_Pista2.Pan4ultimos);
					// ========================================================================================================
					// Lee la pista 2 cuando el PAN tiene 16 digitos
					// ========================================================================================================
					if (Tarjeta_Pista2.Pan.length()==16) {				
				    	// With a 16-digit PAN the track also carries DatoPin, OffsetPin and CVV.
				    	// The two length branches never both run.
				    	Tarjeta_Pista2.Separador = (getString(new JamValidatorPicture(), "#", "Separador")); 	// Lee el Separador '='
						// Lee la pista2 cuando tiene el caracter de separacion '='
						if (Tarjeta_Pista2.Separador.equals("=")) { 
							Tarjeta_Pista2.FechaCaducidad = (getString(new JamValidatorPicture(), "####", "Fecha Caducidad")); 	// Lee FechaCaducidad
							// FechaCaducidad is read as 4 characters: the first two are the year,
							// the last two the month. Non-digits throw NumberFormatException and
							// Leida stays unset.
							Tarjeta_Pista2.FechaCaducidadAno = new Integer(Tarjeta_Pista2.FechaCaducidad.substring(0, 2));			// Parsea ano de la fecha de caducidad
							Tarjeta_Pista2.FechaCaducidadMes = new Integer(Tarjeta_Pista2.FechaCaducidad.substring(2));			// Parsea mes de la fecha de caducidad
							Tarjeta_Pista2.CodigoServicio = (getString(new JamValidatorPicture(), "###", "Codigo servicio"));		// Lee CodigoServicio
							// A single character, read with getchar rather than getString.
							Tarjeta_Pista2.DatoPin = (getchar(new JamValidatorPicture(), "#", "Dato Pin"));							// Obtiene DatoPin
							Tarjeta_Pista2.OffsetPin = (getString(new JamValidatorPicture(), "####", "Offset pin"));					// Lee el OffsetPin desde la pista2
							Tarjeta_Pista2.CVV = (getString(new JamValidatorPicture(), "###", "CVV"));								// Lee el CVV
							// Leida becomes true only when the separator read is '=', so a
							// malformed track is not marked as read.
							Tarjeta_Pista2.Leida = true; // prevenir que almacene datos basura
						}
					}
					// ========================================================================================================
					// Lee la pista 2 cuando el PAN no tiene 16 digitos 
					// ========================================================================================================
					if (Tarjeta_Pista2.Pan.length()!=16) {						// PAN no tiene 16 digitos
				    	// For any other PAN length the read stops after the service code. DatoPin,
				    	// OffsetPin and CVV are not taken.
				    	Tarjeta_Pista2.Separador = (getString(new JamValidatorPicture(), "#", "Separador")); 	// Lee el Separador '='
						// Lee la pista2 cuando tiene el caracter de separacion '='
						if (Tarjeta_Pista2.Separador.equals("=")) { 
							Tarjeta_Pista2.FechaCaducidad = (getString(new JamValidatorPicture(), "####", "Fecha Caducidad")); 	// Lee FechaCaducidad
							Tarjeta_Pista2.FechaCaducidadAno = new Integer(Tarjeta_Pista2.FechaCaducidad.substring(0, 2));			// Parsea ano de la fecha de caducidad
							Tarjeta_Pista2.FechaCaducidadMes = new Integer(Tarjeta_Pista2.FechaCaducidad.substring(2));			// Parsea mes de la fecha de caducidad
							Tarjeta_Pista2.CodigoServicio = (getString(new JamValidatorPicture(), "###", "Codigo servicio"));		// Lee CodigoServicio
							Tarjeta_Pista2.Leida = true; // prevenir que almacene datos basura
						}
					}
				}
				// ========================================================================================================
				if (getSubBufferLength() == 0) {
					// Closes the sub-buffer only once it is fully consumed.
					endSubBuffer();
				}				
		}
		catch (Exception e)
		{
			// Failures are only logged, and fields filled before the failure keep their values.
			DtgJamLog.error("Buffer Error" , e);
		}
	}
	//----------------------------------------------------------------------
}
//-------------------------------------------------------------------------------------
