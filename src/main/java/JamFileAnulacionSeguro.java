/*
 * Serializes a fixed-width record of 17 static fields. SysId follows the flag, B12, B37 and B48
 * are included, and B123 comes last. fromBuffer must read the same widths in the same order that
 * toBuffer writes them, and every instance shares the static values.
 */
import com.dtg.jam.buffer.JamBuffer;
import com.dtg.jam.file.JamFileFixed;

//-------------------------------------------------------------------------------------
public class JamFileAnulacionSeguro extends JamFileFixed
{
	public static boolean Flag;
	public static String SysId;
	public static String B2;
	public static String B3;
	public static String B4;
	public static String B12;
	public static String B22;
	public static String B24;
	public static String B25;
	public static String B35;
	public static String B37;
	public static String B48;
	public static String B49;
	public static String B56;
	public static String B102;
	public static String B103;
	public static String B123;

	// Metodos Publicos
	//----------------------------------------------------------------------
	public JamFileAnulacionSeguro(){
		super(1);
	}
	//----------------------------------------------------------------------
	public String toBuffer()
	{
		JamBuffer Buffer = new JamBuffer("");
		Buffer.putboolean(Flag, 1);
		Buffer.putString(SysId, 4);
		Buffer.putString(B2, 48);
		Buffer.putString(B3, 6);
		Buffer.putString(B4, 16);
		// B12 takes 14 characters. This field order differs from JamFileAnulacion, so records of
		// the two classes cannot be read with each other's layout.
		Buffer.putString(B12, 14);

		Buffer.putString(B22, 12);
		Buffer.putString(B24, 4);
		Buffer.putString(B25, 4);
		Buffer.putString(B35, 40);
		Buffer.putString(B37, 12);
		Buffer.putString(B48, 112);
		Buffer.putString(B49, 4);
		Buffer.putString(B56, 43);
		Buffer.putString(B102, 28);
		Buffer.putString(B103, 28);
		// B123 comes last here and spans offsets 376 through 1374.
		Buffer.putString(B123, 999);
		return Buffer.getBuffer();
	}
	//----------------------------------------------------------------------
	public void fromBuffer(String buffer)
	{
		JamBuffer Buffer = new JamBuffer(buffer);
		Flag = Buffer.getboolean(1);
		SysId = Buffer.getString(4);
		B2 = Buffer.getString(48);
		B3 = Buffer.getString(6);
		B4 = Buffer.getString(16);
		B12 = Buffer.getString(14);
		
		B22 = Buffer.getString(12);
		B24 = Buffer.getString(4);
		B25 = Buffer.getString(4);
		B35 = Buffer.getString(40);
		B37 = Buffer.getString(12);
		B48 = Buffer.getString(112);
		B49 = Buffer.getString(4);
		B56 = Buffer.getString(43);
		B102 = Buffer.getString(28);
		B103 = Buffer.getString(28);
		B123 = Buffer.getString(999);
	}
	//----------------------------------------------------------------------
	public int getRecordSize() {
		// 1 + 4 + 48 + 6 + 16 + 14 + 12 + 4 + 4 + 40 + 12 + 112 + 4 + 43 + 28 + 28 + 999 = 1375.
		return 1375;
	}
}
//-------------------------------------------------------------------------------------
