/*
 * Turns the static Identificador, Moneda, Valor and Dispensados values into one fixed-width record
 * string in toBuffer, and parses such a string back into the same fields in fromBuffer. Because
 * the fields are static, every instance reads and writes one shared set of values.
 */
import com.dtg.jam.buffer.JamBuffer;
import com.dtg.jam.file.JamFileVariable;

public class JamFileCashInfo extends JamFileVariable
{
	public String toBuffer()
	{
		JamBuffer Buffer = new JamBuffer("");
		Buffer.putint(Identificador, 2);
		Buffer.putString(Moneda, 3);
		Buffer.putint(Valor, 10);
		Buffer.putdouble(Dispensados, 10);
		return Buffer.getBuffer();
	}

	public void fromBuffer(String buffer)
	{
		JamBuffer Buffer = new JamBuffer(buffer);
		Identificador = Buffer.getint(2);
		Moneda = Buffer.getString(3);
		Valor = Buffer.getint(10);
		Dispensados = Buffer.getdouble(10);
	}

        public int getRecordSize() {
		// Equals the widths written in toBuffer: 2 + 3 + 10 + 10 = 25.
		return 25;
	}

	public static int Identificador;
	public static String Moneda;
	public static int Valor;
	public static double Dispensados = 0;
}
