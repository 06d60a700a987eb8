/*
 * Stores NumRemesa, NumReferencia, TerminalID, Oficina, NumRemesaHost, NumReferenciaHost and
 * EstadoClaves as one fixed-width string. toBuffer writes them in a set order and fromBuffer reads
 * them back in that order into static fields shared by every instance.
 */
import com.dtg.jam.buffer.JamBuffer;
import com.dtg.jam.file.JamFileFixed;

public class JamFileGlobal extends JamFileFixed {
	
	public JamFileGlobal() {
		super(1);
	}

	public String toBuffer()	{
		JamBuffer Buffer = new JamBuffer("");
		Buffer.putint(NumRemesa, 4);
		Buffer.putlong(NumReferencia, 12);
		Buffer.putString(TerminalID, 16);
		Buffer.putString(Oficina, 15);
		Buffer.putint(NumRemesaHost, 4);
		Buffer.putlong(NumReferenciaHost, 12);
		Buffer.putint(EstadoClaves, 1);
		return Buffer.getBuffer();
	}
	
	public void fromBuffer(String buffer) {
		// fromBuffer passes no offsets, so it must use the same widths and order as toBuffer;
		// changing a width on one side only would shift every field after it.
		JamBuffer Buffer = new JamBuffer(buffer);
		NumRemesa = Buffer.getint(4);
		NumReferencia = Buffer.getlong(12);
		TerminalID = Buffer.getString(16);
		Oficina = Buffer.getString(15);
		NumRemesaHost = Buffer.getint(4);
		NumReferenciaHost = Buffer.getlong(12);
		EstadoClaves = Buffer.getint(1);
	}
	
        public int getRecordSize() {
		// Sum of the widths in toBuffer: 4 + 12 + 16 + 15 + 4 + 12 + 1 = 64.
		return 64;
	}

	public static int NumRemesa;
	public static long NumReferencia;
	public static String TerminalID;
	public static String Oficina;
	public static int NumRemesaHost;
	public static long NumReferenciaHost;
	public static int EstadoClaves;

}
