/*
 * Describes one ISO 8583 message layout: version "1", class "8", function "1", origin "4",
 * calculateMAC set to false, plus four bitmap strings. extract and build hand the real work to a
 * new JamBufferISO8583Message that takes this object as its layout. The header values equal those
 * of the CierreRemesa layout, while BilletajeOff differs in function, "3" against "1".
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

public class JamBufferISO8583MessageInput_Adm_Billetaje extends JamBufferISO8583BaseMessage 
{
    
	public JamBufferISO8583MessageInput_Adm_Billetaje () 
	{
		//NO NECESITO PRIMERO EL MAC
		setISOVersion("1");
		setISOClass("8");
		// Function "1" here; BilletajeOff, whose layout is otherwise close, uses "3".
		setISOFunction("1");
		setISOOrigin("4");
		calculateMAC(false);
		//2-PAN//3-PROCCESSCODE//7-TRANSMISION DATETIME (AAMMDDhhmmss)
		//11-SEQUENCE NUMBER//32-Identif institution ACQUIRER(CODIGO ZONA EN ESPAÑOL 7 DIGITOS)//35-TRACK2(NRO CUENTA)
		//41-CARD ACCEPTOR IDENTIFICATION (TERMINAL NUMBER)/43-CARD ACCEPTOR LOCATION EN ESPAÑOL
		//47-DATOS RESERVADOS 
		//49-CODIGO DE MONEDA(PUEDE OMITIR)
		//64-MAC2		
		setBitMap("Map1","2010000000010000000000000000000000001010110100000000200000000000");
		// Map2 equals BilletajeOff's; their Map1 strings differ in one character, a 1 here where
		// BilletajeOff has a 2.
		setBitMap("Map2","0000000000000000000000000000000000000000000000000000000000200000"); 
				setBitMap("MapMac1","0100000000000000000000000000000000000000000000000000000000000000");
		setBitMap("MapMac2","0000000000000000000000000000000000000000000000000000000000000000");

	}
	
	public JamBufferISO8583MessageData extract(String message,JamBufferISO8583BaseVariables variables,String transactionType) 
	{
		// The message text, variables and transactionType go to a fresh helper, whose
		// extractMessage result is returned directly.
		JamBufferISO8583Message MsgRet=new JamBufferISO8583Message(message,variables,this,transactionType);

		return MsgRet.extractMessage();
	}
	
	public JamBufferISO8583MessageData build( JamBufferISO8583BaseVariables variables,boolean repetition ) 
	{

		// repetition goes straight to buildMessage without any check here.
		JamBufferISO8583Message MsgRet=new JamBufferISO8583Message(variables,this);

		return MsgRet.buildMessage(repetition);
	}
	
	public JamBufferISO8583MessageData extract(String message,JamBufferISO8583BaseVariables variables,String transactionType,boolean packedBitMap) 
	{

		JamBufferISO8583Message MsgRet=new JamBufferISO8583Message(message,variables,this,transactionType);

		// Set before extractMessage so it applies to this decode; the three-argument extract never
		// sets it.
		MsgRet.setPackedBitMap(packedBitMap);
		
		return MsgRet.extractMessage();
	}
		
	public JamBufferISO8583MessageData build(  JamBufferISO8583BaseVariables variables,boolean repetition,boolean packedBitMap) 
	{

		JamBufferISO8583Message MsgRet=new JamBufferISO8583Message(variables,this);

		// Set before buildMessage, mirroring the packed extract overload.
		MsgRet.setPackedBitMap(packedBitMap);
	
		return MsgRet.buildMessage(repetition);
	}
	
}
