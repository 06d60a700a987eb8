/*
 * Builds the Scati operation frame from shared transaction state. It writes the transaction code
 * with a '0' inserted, the ATM identifier, the card's last four digits unless the operation is
 * cardless, and the B12 date and time. It then adds a five-digit operation number from B37, the
 * amount when it is non-zero, and the currency. As a side effect it stores the rewritten code in
 * CommDriver.transaccion, and card operations need Tarjeta_Pista2.Pan4ultimos to be filled
 * already.
 */
import com.dtg.jam.buffer.JamBufferOutput;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

//-------------------------------------------------------------------------------------
public class JamBufferOutputScati_Operacion extends JamBufferOutput
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	// Metodos Publicos
	// ---------------------------------------------------------------------
	public String toBuffer()
	{
		try
		{
			Logger log = LogUser.getLogger();
			log.debug("Bufffer para Scati");
			log.debug("Operacion: " + ISO8583_Transacciones.Transaccion+"-Importe B4:"+ISO8583_Transacciones.B4_Amount);
			log.debug("Importe Envio: "+
					Util_Translator.getImporte((Host_Envio.Importe
									),2));

    		putString("=====",5, "Inicio de Trama =====");
    		putString("TIPOOP-",7, "Etiqueta TIPOOP");

    		log.debug("Operacion: " + ISO8583_Transacciones.Transaccion+ " CF:"+ISO8583_Transacciones.Transaccion.substring(0,2));
    		// El codigo de la operacion se arma insertando un '0' en la tercera posicion del codigo de transaccion
    		String CodProceso=ISO8583_Transacciones.Transaccion.substring(0,2);
            // Inserts '0' after the first two characters, so a code ABCD becomes AB0CD. A code
            // shorter than two characters throws. The result goes into the shared
            // CommDriver.transaccion before being appended.
            CommDriver.transaccion=CodProceso+"0"+ISO8583_Transacciones.Transaccion.substring(2);
    		log.debug("Operacion: " + CommDriver.transaccion);

    		putString(CommDriver.transaccion);

    		putString(" CODATM ", 8,"Etiqueta Identificador ATM CODATM");
			putString(new JamValidatorPicture().getString(Global.IdCajero, "#[4]#"),"Identificador ATM");
			// Cardless operations leave out the whole TARJETAOP label and value.
			if (!Global.SinTarjeta) {
				putString(" TARJETAOP *", 12,"Etiqueta Numero de Tarjeta TARJETAOP");
				putString(new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#"),"Numero de Tarjeta");
			}

    		putString(" FECHAOP ", 9,"Etiqueta Fecha de Operacion FECHAOP");
    		log.debug("Fecha de Operacion = "+ISO8583_Transacciones.B12_Date);
			// B12_Date is split as YYYYMMDD and B12_Time as hhmmss. Shorter strings throw in
			// substring, and the method then returns an empty frame.
			putString(new JamValidatorANumber().getString(ISO8583_Transacciones.B12_Date.substring(0, 4), "0000")); // Date.YYYY
			putString("-");
			putString(new JamValidatorANumber().getString(ISO8583_Transacciones.B12_Date.substring(4, 6), "00")); // Date.MM
			putString("-");
			putString(new JamValidatorANumber().getString(ISO8583_Transacciones.B12_Date.substring(6), "00")); // Date.DD

    		putString(" HORAOP ", 8,"Etiqueta Hora de Operacion HORAOP");
    		log.debug("Hora de la Operacion = "+ISO8583_Transacciones.B12_Time);
    		log.debug("Fecha de Operacion = "+ISO8583_Transacciones.B12_Date);
			putString(new JamValidatorANumber().getString(ISO8583_Transacciones.B12_Time.substring(0, 2), "00")); // Date.HH
			putString(":");
			putString(new JamValidatorANumber().getString(ISO8583_Transacciones.B12_Time.substring(2, 4), "00")); // Date.mm
			putString(":");
			putString(new JamValidatorANumber().getString(ISO8583_Transacciones.B12_Time.substring(4), "00")); // Date.SS

    		putString(" NUMEROOP ",10, "Etiqueta Numero de Operacion NUMEROOP");
    		// Parsing through Long drops leading zeros, and blanks or non-digits throw. The number
    		// is then filled with '0' to five characters, so 000000000123 becomes 00123.
    		String NumOperacion = Util_Translator.formatString(Long.valueOf(ISO8583_Transacciones.B37_RefNumber).toString(), '0', 5, 'L');
    		log.debug("Num. de operacion = " + NumOperacion);
			putString(NumOperacion); // ATENCION debe de ser de 5 digitos

			// Graba el importe SI ES DIFERENTE DE CERO 
    		if (Util_Translator.getImporte((Host_Envio.Importe),2) != 0.0) {
    			putString(" IMPORTEOP ",11 ,"Etiqueta Importe de la Operacion IMPORTEOP");
    			String importe = Util_Translator.deleteCerosLeft(Host_Envio.Importe);
    			// Leading zeros are removed before the 99.990,00 picture is applied, and the
    			// formatted result is trimmed.
    			String ImporteFormateado = new  JamValidatorFNumber().getString(importe,"99.990,00").trim();
        		log.debug("Importe de la operacion ="+Host_Envio.Importe+ "*Importe:"+importe+"*ImporteFormateado:"+ImporteFormateado);
    			putString(ImporteFormateado
    					);
    		}

			putString(" MONEDAOP ",10, "Etiqueta Moneda de la Operacion MONEDAOP");
    		log.debug("Moneda de operacion = "+ISO8583_Transacciones.B49_Currency);	

    		String moneda = "SOL";
    		// Only code 0840 maps to USD; every other code is sent as SOL, and a null code throws
    		// and empties the frame.
    		if (ISO8583_Transacciones.B49_Currency.equals("0840"))
    			moneda = "USD";

    		putString(moneda);

			putString("#####", 5,"Fin de Trama #####");
    		return getBuffer();
		}
		catch (Exception e)
		{
			DtgJamLog.error("Buffer Error" , e);
			return "";
		}
	}
}
//-------------------------------------------------------------------------------------
