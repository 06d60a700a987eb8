/*
 * Writes idVisita and idAccion as two width-6 ints into one record string, and reads them back in
 * the same order into static fields.
 */
import com.dtg.jam.buffer.JamBuffer;
import com.dtg.jam.file.JamFileFixed;

public class JamFileLog extends JamFileFixed {
	
	public JamFileLog() {
		super(1);
	}
	
	public String toBuffer()
	{
		JamBuffer Buffer = new JamBuffer("");
		Buffer.putint(idVisita, 6);
		Buffer.putint(idAccion, 6);
		return Buffer.getBuffer();
	}
	
	public void fromBuffer(String buffer) {
		JamBuffer Buffer = new JamBuffer(buffer);
		idVisita = Buffer.getint(6);
		idAccion = Buffer.getint(6);
	}
	
        public int getRecordSize() {
		// Two fields of width 6: 6 + 6 = 12.
		return 12;
	}

	public static int idVisita;
	public static int idAccion;

}
