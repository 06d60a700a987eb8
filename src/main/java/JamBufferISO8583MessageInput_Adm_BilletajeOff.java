/*
 * Holds the layout of one ISO 8583 message (version "1", class "8", function "3", origin "4",
 * calculateMAC set to false) as header values and four bitmap strings, and passes each extract or
 * build to a newly created JamBufferISO8583Message with this object as the layout. Apart from
 * function "3" and one Map1 character, it matches the Billetaje layout.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

public class JamBufferISO8583MessageInput_Adm_BilletajeOff extends JamBufferISO8583BaseMessage 
{
   
	public JamBufferISO8583MessageInput_Adm_BilletajeOff () 
	{
		//NO NECESITO PRIMERO EL MAC
		setISOVersion("1");
		setISOClass("8");
		// Function "3" is the header value separating this layout from Billetaje, which uses "1".
		setISOFunction("3");
		setISOOrigin("4");
		calculateMAC(false);
		//2-PAN//3-PROCCESSCODE//7-TRANSMISION DATETIME (AAMMDDhhmmss)
		//11-SEQUENCE NUMBER//32-Identif institution ACQUIRER(CODIGO ZONA EN ESPAÑOL 7 DIGITOS)//35-TRACK2(NRO CUENTA)
		//41-CARD ACCEPTOR IDENTIFICATION (TERMINAL NUMBER)/43-CARD ACCEPTOR LOCATION EN ESPAÑOL
		//47-DATOS RESERVADOS //49-CODIGO DE MONEDA(PUEDE OMITIR)
		//64-MAC2		
		setBitMap("Map1","2010000000010000000000000000000000002010110100000000200000000000");
		// Map2 is the same string as Billetaje's; Map1 has a 2 where Billetaje's has a 1.
		setBitMap("Map2","0000000000000000000000000000000000000000000000000000000000200000"); 
				setBitMap("MapMac1","0100000000000000000000000000000000000000000000000000000000000000");
		setBitMap("MapMac2","0000000000000000000000000000000000000000000000000000000000000000");

	}
	
	public JamBufferISO8583MessageData extract(String message,JamBufferISO8583BaseVariables variables,String transactionType) 
	{
		// A new helper per call keeps decodes independent of each other.
		JamBufferISO8583Message MsgRet=new JamBufferISO8583Message(message,variables,this,transactionType);

		return MsgRet.extractMessage();
	}
	
	public JamBufferISO8583MessageData build( JamBufferISO8583BaseVariables variables,boolean repetition ) 
	{

		// Encodes the given variables against this layout; repetition is handed on unchanged.
		JamBufferISO8583Message MsgRet=new JamBufferISO8583Message(variables,this);

		return MsgRet.buildMessage(repetition);
	}
	
	public JamBufferISO8583MessageData extract(String message,JamBufferISO8583BaseVariables variables,String transactionType,boolean packedBitMap) 
	{

		JamBufferISO8583Message MsgRet=new JamBufferISO8583Message(message,variables,this,transactionType);

		// The packed-bitmap choice is applied before decoding starts.
		MsgRet.setPackedBitMap(packedBitMap);
		
		return MsgRet.extractMessage();
	}
		
	public JamBufferISO8583MessageData build(  JamBufferISO8583BaseVariables variables,boolean repetition,boolean packedBitMap) 
	{

		JamBufferISO8583Message MsgRet=new JamBufferISO8583Message(variables,this);

		// The packed-bitmap choice is applied before encoding starts.
		MsgRet.setPackedBitMap(packedBitMap);
	
		return MsgRet.buildMessage(repetition);
	}
	
}
