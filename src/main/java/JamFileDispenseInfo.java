/*
 * Packs Identificador, Moneda, Valor and the four int fields Inicial, Actual, Rechazados and
 * Dispensados into one fixed-width string. It unpacks that string field by field, in the same
 * order, into static members shared by all instances.
 */
import com.dtg.jam.buffer.JamBuffer;
import com.dtg.jam.file.JamFileVariable;

public class JamFileDispenseInfo extends JamFileVariable
{
	public String toBuffer()
	{
		JamBuffer Buffer = new JamBuffer("");
		Buffer.putint(Identificador, 2);
		Buffer.putString(Moneda, 3);
		// Valor is a double here, while the four fields after it are ints.
		Buffer.putdouble(Valor, 10);
		Buffer.putint(Inicial, 10);
		Buffer.putint(Actual, 10);
		Buffer.putint(Rechazados, 10);
		Buffer.putint(Dispensados, 10);
		return Buffer.getBuffer();
	}

	public void fromBuffer(String buffer)
	{
		JamBuffer Buffer = new JamBuffer(buffer);
		Identificador = Buffer.getint(2);
		Moneda = Buffer.getString(3);
		Valor = Buffer.getdouble(10);
		Inicial = Buffer.getint(10);
		Actual = Buffer.getint(10);
		Rechazados = Buffer.getint(10);
		Dispensados = Buffer.getint(10);
	}

    public int getRecordSize()
    {
		// Widths written: 2 + 3 + 10 + 10 + 10 + 10 + 10 = 55.
		return 55;
	}

	public static int Identificador;
	public static String Moneda;
	public static double Valor;
	public static int Inicial;
	public static int Actual;
	public static int Rechazados;
	public static int Dispensados;
}
