/*
 * Declares one ISO 8583 message layout: version "1", class "1", function "1", origin "0",
 * calculateMAC set to false, and four bitmap strings. All encoding and decoding is handed to
 * JamBufferISO8583Message, which receives this object as its layout. Each extract or build call
 * creates a fresh JamBufferISO8583Message, so no parsing state is kept here between calls.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

public class JamBufferISO8583MessageInput_ActualizacionDatos_Confirmacion extends JamBufferISO8583BaseMessage 
{
  
	public JamBufferISO8583MessageInput_ActualizacionDatos_Confirmacion () 
	{
		// These header values match the ActualizacionDatos Consulta layout except the version, "1"
		// here against "9" there.
		setISOVersion("1");
		setISOClass("1");
		setISOFunction("1");
		setISOOrigin("0");
		calculateMAC(false);
		//2-PAN
		//3-PROCCESSCODE
		//7-TRANSMISION DATETIME (AAMMDDhhmmss)
		//11-SEQUENCE NUMBER To confirm with
		//32-Identif institution ACQUIRER (7500)
		//35-TRACK2
		//43-CARD ACCEPTOR LOCATION EN ESPAÑOL
		//47-PARAMETROS al terminal
		//49-COD_MONEDA TRAN
		//64-MAC2			
		setBitMap("Map1","2110000000010000000000000000000000201210110100002000000000000000");
		// Map1 and Map2 are the same strings the ActualizacionDatos Consulta layout registers;
		// MapMac2 is all zeros.
		setBitMap("Map2","0000000000000000000000000000000000000220000000000000000000000002");
		setBitMap("MapMac1","0100000000000000000000000000000000000000000000000000000000000000");
		setBitMap("MapMac2","0000000000000000000000000000000000000000000000000000000000000000");

	}
	
	public JamBufferISO8583MessageData extract(String message,JamBufferISO8583BaseVariables variables,String transactionType) 
	{
		// The helper decodes message against this layout and the given variables and
		// transactionType.
		JamBufferISO8583Message MsgRet=new JamBufferISO8583Message(message,variables,this,transactionType);

		return MsgRet.extractMessage();
	}
	
	public JamBufferISO8583MessageData build( JamBufferISO8583BaseVariables variables,boolean repetition ) 
	{

		JamBufferISO8583Message MsgRet=new JamBufferISO8583Message(variables,this);

		return MsgRet.buildMessage(repetition);
	}
	
	/**
	 * The packed-bitmap flag is set on the fresh helper before extractMessage runs; the
	 * three-argument overload never sets it.
	 */
	public JamBufferISO8583MessageData extract(String message,JamBufferISO8583BaseVariables variables,String transactionType,boolean packedBitMap) 
	{

		JamBufferISO8583Message MsgRet=new JamBufferISO8583Message(message,variables,this,transactionType);

		MsgRet.setPackedBitMap(packedBitMap);
		
		return MsgRet.extractMessage();
	}
		
	/**
	 * Same as the two-argument build, with the packed-bitmap flag set before buildMessage.
	 */
	public JamBufferISO8583MessageData build(  JamBufferISO8583BaseVariables variables,boolean repetition,boolean packedBitMap) 
	{

		JamBufferISO8583Message MsgRet=new JamBufferISO8583Message(variables,this);

		MsgRet.setPackedBitMap(packedBitMap);
	
		return MsgRet.buildMessage(repetition);
	}
	
}
