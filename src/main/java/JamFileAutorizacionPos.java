/*
 * Serializes a fixed-width record of twelve static fields, including B52 and a 10-character
 * Transaccion that the JamFileAnulacion layouts lack. toBuffer and fromBuffer use the same widths
 * in the same order.
 */
import com.dtg.jam.buffer.JamBuffer;
import com.dtg.jam.file.JamFileFixed;

//-------------------------------------------------------------------------------------
public class JamFileAutorizacionPos extends JamFileFixed
{
	public static boolean Flag;
	public static String B2;
	public static String B3;
	public static String B4;
	public static String B24;
	public static String B35;
	public static String B49;
	public static String B52;
	public static String B102;
	public static String B123;
	public static String B22;
	public static String Transaccion;

	// Metodos Publicos
	//----------------------------------------------------------------------
	public JamFileAutorizacionPos(){
		super(1);
	}
	//----------------------------------------------------------------------
	public String toBuffer()
	{
		JamBuffer Buffer = new JamBuffer("");
		Buffer.putboolean(Flag, 1);
		Buffer.putString(B2, 48);
		Buffer.putString(B3, 6);
		Buffer.putString(B4, 16);
		Buffer.putString(B24, 4);
		Buffer.putString(B35, 40);
		Buffer.putString(B49, 4);
		// B52 takes 16 characters, at offsets 119 through 134.
		Buffer.putString(B52, 16);
		Buffer.putString(B102, 28);
		Buffer.putString(B123, 999);
		Buffer.putString(B22, 12);
		// Transaccion fills the last 10 characters, at offsets 1174 through 1183.
		Buffer.putString(Transaccion, 10);
		return Buffer.getBuffer();
	}
	//----------------------------------------------------------------------
	public void fromBuffer(String buffer)
	{
		JamBuffer Buffer = new JamBuffer(buffer);
		Flag = Buffer.getboolean(1);
		B2 = Buffer.getString(48);
		B3 = Buffer.getString(6);
		B4 = Buffer.getString(16);
		B24 = Buffer.getString(4);
		B35 = Buffer.getString(40);
		B49 = Buffer.getString(4);
		B52 = Buffer.getString(16);
		B102 = Buffer.getString(28);
		B123 = Buffer.getString(999);
		B22 = Buffer.getString(12);
		Transaccion = Buffer.getString(10);
	}
	//----------------------------------------------------------------------
	public int getRecordSize() {
		// 1 + 48 + 6 + 16 + 4 + 40 + 4 + 16 + 28 + 999 + 12 + 10 = 1184.
		return 1184;
	}
}
//-------------------------------------------------------------------------------------
