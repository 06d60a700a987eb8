/*
 * Registers the header values and bitmaps of one ISO 8583 message (version "9", class "1",
 * function "1", origin "0", calculateMAC set to false) and delegates every extract and build to a
 * newly created JamBufferISO8583Message that takes this object as its layout. The overloads with
 * packedBitMap differ from the others only in setting that flag on the helper before it runs.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

public class JamBufferISO8583MessageInput_ActualizacionDatos_Consulta extends JamBufferISO8583BaseMessage 
{
  
	public JamBufferISO8583MessageInput_ActualizacionDatos_Consulta () 
	{
		// Version "9" is the one header value that differs from the ActualizacionDatos
		// Confirmacion layout, whose bitmaps are identical.
		setISOVersion("9");
		setISOClass("1");
		setISOFunction("1");
		setISOOrigin("0");
		calculateMAC(false);
		//2-PAN
		//3-PROCCESSCODE
		//7-TRANSMISION DATETIME (AAMMDDhhmmss)
		//11-SEQUENCE NUMBER
		//32-Identif institution ACQUIRER (7500)
		//35-TRACK2
		//43-CARD ACCEPTOR LOCATION EN ESPAÑOL
		//47-COD_TIPO_TABLA(01 quincenales cerrado),COD_ESTADO_SERV(PUEDE OMITIR),
		//OPERADOR(SUPERVISOR que autoriza),Num REMESA (Incrementa de uno en uno),DATOS RESERVADOS 
		//49-COD_MONEDA(PUEDE OMITIR),SYSTEM-TRACE-AUDIT
		//64-MAC2		
		setBitMap("Map1","2110000000010000000000000000000000201210110100002000000000000000");
		// MapMac1 and MapMac2 are registered even though calculateMAC is set to false above.
		setBitMap("Map2","0000000000000000000000000000000000000220000000000000000000000002");
		setBitMap("MapMac1","0100000000000000000000000000000000000000000000000000000000000000");
		setBitMap("MapMac2","0000000000000000000000000000000000000000000000000000000000000000");

	}
	
	public JamBufferISO8583MessageData extract(String message,JamBufferISO8583BaseVariables variables,String transactionType) 
	{
		// A new helper per call means one layout instance can serve any number of messages.
		JamBufferISO8583Message MsgRet=new JamBufferISO8583Message(message,variables,this,transactionType);
		
		return MsgRet.extractMessage();
	}
	
	public JamBufferISO8583MessageData build( JamBufferISO8583BaseVariables variables,boolean repetition ) 
	{
		// repetition is passed unchanged to buildMessage.
		JamBufferISO8583Message MsgRet=new JamBufferISO8583Message(variables,this);
		
		return MsgRet.buildMessage(repetition);
	}
	
	public JamBufferISO8583MessageData extract(String message,JamBufferISO8583BaseVariables variables,String transactionType,boolean packedBitMap) 
	{
		JamBufferISO8583Message MsgRet=new JamBufferISO8583Message(message,variables,this,transactionType);
		// The flag must be set before extractMessage, since the helper only exists inside this
		// call.
		MsgRet.setPackedBitMap(packedBitMap);
		
		return MsgRet.extractMessage();
	}
		
	public JamBufferISO8583MessageData build(  JamBufferISO8583BaseVariables variables,boolean repetition,boolean packedBitMap) 
	{
		JamBufferISO8583Message MsgRet=new JamBufferISO8583Message(variables,this);
		// Set before buildMessage for the same reason as in the packed extract.
		MsgRet.setPackedBitMap(packedBitMap);
		
		return MsgRet.buildMessage(repetition);
	}
	
}
