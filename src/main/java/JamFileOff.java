/*
 * Holds Flag, LongitudMensaje, DatosMensaje and TipoMensaje in static fields. toBuffer writes them
 * as one fixed-width string, and fromBuffer reads them back in the same order and widths.
 */
import com.dtg.jam.buffer.JamBuffer;
import com.dtg.jam.file.JamFileFixed;

public class JamFileOff extends JamFileFixed {
	
	///Constructor
	public JamFileOff() {
		super(2);
	}
	
	//Serializacion y Deserializacion
	public String toBuffer()	{
		JamBuffer Buffer = new JamBuffer("");
		Buffer.putboolean(Flag, 1);
		Buffer.putint(LongitudMensaje, 4);
		// DatosMensaje is written with the full width 2000 regardless of LongitudMensaje, and
		// TipoMensaje follows it, so reading TipoMensaje needs the whole 2000-wide field first.
		Buffer.putString(DatosMensaje, 2000);
		Buffer.putString(TipoMensaje, 5);
		return Buffer.getBuffer();
	}
	
	public void fromBuffer(String buffer) {
		JamBuffer Buffer = new JamBuffer(buffer);
		Flag = Buffer.getboolean(1);
		LongitudMensaje = Buffer.getint(4);
		DatosMensaje = Buffer.getString(2000);
		TipoMensaje = Buffer.getString(5);
	}
	
        public int getRecordSize() {
		// Sum of the widths: 1 + 4 + 2000 + 5 = 2010.
		return 2010;
	}
	
	///Variables de la Clase
	public static boolean Flag;
	public static int LongitudMensaje;
	public static String DatosMensaje;
	public static String TipoMensaje;
	
}
