/*
 * Sets up an ISO 8583 message layout with version "1", class "8", function "1", origin "4",
 * calculateMAC set to false and four bitmap strings. The header values are the same as
 * Billetaje's, while both Map1 and Map2 differ from it. Each extract or build call delegates to a
 * fresh JamBufferISO8583Message that uses this object as its layout.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

public class JamBufferISO8583MessageInput_Adm_CierreRemesa extends JamBufferISO8583BaseMessage 
{
    
	public JamBufferISO8583MessageInput_Adm_CierreRemesa () 
	{
		//NO NECESITO PRIMERO EL MAC
		setISOVersion("1");
		setISOClass("8");
		// Same class, function and origin as the Billetaje layout.
		setISOFunction("1");
		setISOOrigin("4");
		calculateMAC(false);
		//2-PAN//3-PROCCESSCODE//7-TRANSMISION DATETIME (AAMMDDhhmmss)
		//11-SEQUENCE NUMBER//32-Identif institution ACQUIRER(CODIGO ZONA EN ESPAÑOL 7 DIGITOS)//35-TRACK2(NRO CUENTA)
		//43-CARD ACCEPTOR LOCATION EN ESPAÑOL
		//64-MAC2		
		setBitMap("Map1","2010000000010000000000000000000000002010110100000000000000000000");
		// Map2 ends in "200002" where BilletajeOff's ends in "200000"; Map1 matches BilletajeOff's
		// up to a 2 that is zero here.
		setBitMap("Map2","0000000000000000000000000000000000000000000000000000000000200002");
		setBitMap("MapMac1","0100000000000000000000000000000000000000000000000000000000000000");
		setBitMap("MapMac2","0000000000000000000000000000000000000000000000000000000000000000");

	}
	
	public JamBufferISO8583MessageData extract(String message,JamBufferISO8583BaseVariables variables,String transactionType) 
	{
		// Decoding is done entirely by the helper; this method only wires in this layout.
		JamBufferISO8583Message MsgRet=new JamBufferISO8583Message(message,variables,this,transactionType);

		return MsgRet.extractMessage();
	}
	
	public JamBufferISO8583MessageData build( JamBufferISO8583BaseVariables variables,boolean repetition ) 
	{

		// repetition is forwarded to buildMessage unchanged.
		JamBufferISO8583Message MsgRet=new JamBufferISO8583Message(variables,this);

		return MsgRet.buildMessage(repetition);
	}
	
	public JamBufferISO8583MessageData extract(String message,JamBufferISO8583BaseVariables variables,String transactionType,boolean packedBitMap) 
	{

		JamBufferISO8583Message MsgRet=new JamBufferISO8583Message(message,variables,this,transactionType);

		// Set before extractMessage; the three-argument overload leaves it unset.
		MsgRet.setPackedBitMap(packedBitMap);
		
		return MsgRet.extractMessage();
	}
		
	public JamBufferISO8583MessageData build(  JamBufferISO8583BaseVariables variables,boolean repetition,boolean packedBitMap) 
	{

		JamBufferISO8583Message MsgRet=new JamBufferISO8583Message(variables,this);

		// Set before buildMessage, as in the packed extract overload.
		MsgRet.setPackedBitMap(packedBitMap);
	
		return MsgRet.buildMessage(repetition);
	}
	
}
