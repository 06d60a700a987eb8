/*
 * Sets up one ISO 8583 message layout with version "9", class "1", function "1", origin "0",
 * calculateMAC set to false and four bitmap strings. Every header value and bitmap matches the
 * Adelanto Consulta layout. extract and build each wrap their input in a new
 * JamBufferISO8583Message that reads its field layout from this object and does the actual
 * decoding or encoding.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

public class JamBufferISO8583MessageInput_Adelanto_Confirmacion extends JamBufferISO8583BaseMessage 
{
   
	public JamBufferISO8583MessageInput_Adelanto_Confirmacion () 
	{
		// Same header values as the ActualizacionDatos Consulta layout; the layouts differ in
		// their bitmaps.
		setISOVersion("9");
		setISOClass("1");
		setISOFunction("1");
		setISOOrigin("0");
		calculateMAC(false);
		//2-PAN
		//3-PROCCESSCODE
		//7-TRANSMISION DATETIME (AAMMDDhhmmss)
		//11-SEQUENCE NUMBER - TO CONFIRM WITH CONSULTA
		//32-Identif institution ACQUIRER
		//35-TRACK2
		//43-CARD ACCEPTOR LOCATION EN ESPAÑOL
		//47-COD_TIPO_TABLA(01 quincenales cerrado),COD_ESTADO_SERV(PUEDE OMITIR),
			//RES OPERADOR,REM,RESERVA
		//49-COD_MONEDA(PUEDE OMITIR)
		//64-MAC2		
		setBitMap("Map1","2112000000010000000000000000000000201210110100002000000000000000");
		// Against ActualizacionDatos, Map1 differs in its fourth character ("2" against "0"), and
		// Map2 keeps only its last nonzero digit.
		setBitMap("Map2","0000000000000000000000000000000000000000000000000000000000000002"); // El numero 2 es LA MAC 
		setBitMap("MapMac1","0100000000000000000000000000000000000000000000000000000000000000");
		setBitMap("MapMac2","0000000000000000000000000000000000000000000000000000000000000000");

	}
	
	public JamBufferISO8583MessageData extract(String message,JamBufferISO8583BaseVariables variables,String transactionType) 
	{
		// The result of extractMessage is returned as is; this class adds no checks of its own.
		JamBufferISO8583Message MsgRet=new JamBufferISO8583Message(message,variables,this,transactionType);

		return MsgRet.extractMessage();
	}
	
	public JamBufferISO8583MessageData build( JamBufferISO8583BaseVariables variables,boolean repetition ) 
	{

		// Building needs no message text, only the variables and this layout.
		JamBufferISO8583Message MsgRet=new JamBufferISO8583Message(variables,this); 

		return MsgRet.buildMessage(repetition);
	}
	
	public JamBufferISO8583MessageData extract(String message,JamBufferISO8583BaseVariables variables,String transactionType,boolean packedBitMap) 
	{

		JamBufferISO8583Message MsgRet=new JamBufferISO8583Message(message,variables,this,transactionType);
		// Applied to the helper before extraction; the shorter overload leaves the flag unset.
		MsgRet.setPackedBitMap(packedBitMap);
		
		return MsgRet.extractMessage();
	}
		
	public JamBufferISO8583MessageData build(  JamBufferISO8583BaseVariables variables,boolean repetition,boolean packedBitMap) 
	{

		JamBufferISO8583Message MsgRet=new JamBufferISO8583Message(variables,this);
		// Same ordering for building: the flag goes on first, then buildMessage.
		MsgRet.setPackedBitMap(packedBitMap);
		
		return MsgRet.buildMessage(repetition);
	}
	
}
