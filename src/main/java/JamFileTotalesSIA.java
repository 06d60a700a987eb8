/*
 * Keeps the Pagado, Dispensado, Ingresado and Monedas totals for the Soles and Dolares groups,
 * plus the RemesaCerrada flag, in static fields. It converts them to and from one fixed-width
 * string, and fromBuffer reads back in exactly the order toBuffer writes.
 */
import com.dtg.jam.buffer.JamBuffer;
import com.dtg.jam.file.JamFileFixed;

public class JamFileTotalesSIA extends JamFileFixed {
	
	public JamFileTotalesSIA() {
		super(1);
	}		
	
	public String toBuffer()	{
		JamBuffer Buffer = new JamBuffer("");
		// Totals are held as strings of width 15, so any number formatting is done by whoever sets
		// these fields, not by this class.
		Buffer.putString(PagadoSoles, 15);
		Buffer.putString(DispensadoSoles, 15);
		Buffer.putString(IngresadoSoles, 15);
		Buffer.putString(MonedasSoles, 15);
                
		Buffer.putString(PagadoDolares, 15);
		Buffer.putString(DispensadoDolares, 15);
		Buffer.putString(IngresadoDolares, 15);
		Buffer.putString(MonedasDolares, 15);
                
		// The boolean comes last, so fromBuffer reaches it only after all eight width-15 strings.
		Buffer.putboolean(RemesaCerrada, 1);
		return Buffer.getBuffer();
	}

	public void fromBuffer(String buffer) {
		JamBuffer Buffer = new JamBuffer(buffer);
		// The Soles block is read before the Dolares block; swapping the groups on one side only
		// would exchange their values.
		PagadoSoles = Buffer.getString(15);
		DispensadoSoles = Buffer.getString(15);
		IngresadoSoles = Buffer.getString(15);
		MonedasSoles = Buffer.getString(15);
                
		PagadoDolares = Buffer.getString(15);
		DispensadoDolares = Buffer.getString(15);
		IngresadoDolares = Buffer.getString(15);
		MonedasDolares = Buffer.getString(15);
                
		RemesaCerrada = Buffer.getboolean(1);
	}
	
        public int getRecordSize() {
		// Eight strings of 15 plus one flag: 8 × 15 + 1 = 121.
		return 121;
	}

	//Totales del Servicio de Impresion de Auditoria  (SIA)
	
	public static String PagadoSoles;
	public static String DispensadoSoles;
	public static String IngresadoSoles;
	public static String MonedasSoles;
        
	public static String PagadoDolares;
	public static String DispensadoDolares;
	public static String IngresadoDolares;
	public static String MonedasDolares;

        public static boolean RemesaCerrada;
}
