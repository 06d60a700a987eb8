/*
 * Converts Identificador, Moneda, Valor and Dispensados to one fixed-width string and back. Both
 * methods use the same field order and widths, and the values live in static fields shared by all
 * instances.
 */
import com.dtg.jam.buffer.JamBuffer;
import com.dtg.jam.file.JamFileVariable;

public class JamFileHopperInfo extends JamFileVariable
{
	public String toBuffer()
	{
		JamBuffer Buffer = new JamBuffer("");
		Buffer.putint(Identificador, 2);
		Buffer.putString(Moneda, 3);
		// Valor and Dispensados are both doubles here, whereas JamFileCashInfo writes Valor as an
		// int; the widths, and so the size of 25, match.
		Buffer.putdouble(Valor, 10);
		Buffer.putdouble(Dispensados, 10);
		return Buffer.getBuffer();
	}

	public void fromBuffer(String buffer)
	{
		JamBuffer Buffer = new JamBuffer(buffer);
		Identificador = Buffer.getint(2);
		Moneda = Buffer.getString(3);
		Valor = Buffer.getdouble(10);
		Dispensados = Buffer.getdouble(10);
	}

        public int getRecordSize() {
		return 25;
	}

	public static int Identificador;
	public static String Moneda;
	public static double Valor;
	public static double Dispensados = 0;
}
