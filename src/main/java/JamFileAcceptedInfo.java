/*
 * Serializes one fixed 25-character record from the static fields: 2 characters for Identificador,
 * 3 for Moneda, and 10 each for Valor and Actual. fromBuffer reads them back with the same widths
 * and in the same order.
 */
import com.dtg.jam.buffer.JamBuffer;
import com.dtg.jam.file.JamFileVariable;

public class JamFileAcceptedInfo extends JamFileVariable
{
	public static String Identificador;
	public static String Moneda;
	public static int Valor;
	public static int Actual;


	public String toBuffer()
	{
		JamBuffer Buffer = new JamBuffer("");
		Buffer.putString(Identificador, 2);
		Buffer.putString(Moneda, 3);
		Buffer.putint(Valor, 10);
		Buffer.putint(Actual, 10);
		return Buffer.getBuffer();
	}

	public void fromBuffer(String buffer)
	{
		JamBuffer Buffer = new JamBuffer(buffer);
		Identificador = Buffer.getString(2);                
		Moneda= Buffer.getString(3);            
		Valor = Buffer.getint(10);                        
		Actual = Buffer.getint(10);                   
        
	}
	
	/**
	 * Must equal the sum of the widths above: 2 + 3 + 10 + 10.
	 */
	public int getRecordSize() {
		return 25;
	}

}
