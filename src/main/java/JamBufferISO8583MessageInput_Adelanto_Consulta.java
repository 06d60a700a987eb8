/*
 * Defines an ISO 8583 message layout: header values version "9", class "1", function "1" and
 * origin "0", calculateMAC set to false, and the Map1, Map2, MapMac1 and MapMac2 bitmap strings.
 * These settings are identical to those of the Adelanto Confirmacion layout. Decoding and encoding
 * go through a fresh JamBufferISO8583Message per call, built from the inputs plus this object.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

public class JamBufferISO8583MessageInput_Adelanto_Consulta extends JamBufferISO8583BaseMessage 
{
    public JamBufferISO8583MessageInput_Adelanto_Consulta() 
    {
      setISOVersion("9");
      setISOClass("1");
      setISOFunction("1");
      setISOOrigin("0");
      // MAC calculation is set to false, yet MapMac1 still carries a nonzero character.
      calculateMAC(false);
      //2-PAN
      //3-PROCCESSCODE
      //7-TRANSMISION DATETIME (AAMMDDhhmmss)
      //11-SEQUENCE NUMBER
      //32-Identif institution ACQUIRER
      //35-TRACK2
      //43-CARD ACCEPTOR LOCATION EN ESPAÑOL - SE PONE EL PLAN DE NEGOCIO
      //47-COD_TIPO_TABLA(01 quincenales cerrado),COD_ESTADO_SERV(PUEDE OMITIR)
      //49-COD_MONEDA(PUEDE OMITIR)
      //64-MAC2		
      setBitMap("Map1","2112000000010000000000000000000000201210110100002000000000000000");
      // The trailing "2" is the only nonzero character in Map2.
      setBitMap("Map2","0000000000000000000000000000000000000000000000000000000000000002"); // El numero 2 es LA MAC 
      setBitMap("MapMac1","0100000000000000000000000000000000000000000000000000000000000000");
      setBitMap("MapMac2","0000000000000000000000000000000000000000000000000000000000000000");
    }
 
    public JamBufferISO8583MessageData extract(String message, JamBufferISO8583BaseVariables variables, String transactionType) 
    {
	// The transactionType string is forwarded unchanged to the helper.
	JamBufferISO8583Message MsgRet = new JamBufferISO8583Message(message, variables, this, transactionType);

	return MsgRet.extractMessage();
    }

    public JamBufferISO8583MessageData build(JamBufferISO8583BaseVariables variables, boolean repetition) 
    {
	// Two-argument helper constructor: build has no incoming message, only variables and this
	// layout.
	JamBufferISO8583Message MsgRet = new JamBufferISO8583Message(variables, this); 

	return MsgRet.buildMessage(repetition);
    }

    public JamBufferISO8583MessageData extract(String message, JamBufferISO8583BaseVariables variables, String transactionType, boolean packedBitMap) 
    {
	JamBufferISO8583Message MsgRet = new JamBufferISO8583Message(message, variables, this, transactionType); 
	// Set on the helper before extractMessage; the three-argument extract skips this step.
	MsgRet.setPackedBitMap(packedBitMap);

	return MsgRet.extractMessage();
    }
	
   public JamBufferISO8583MessageData build(JamBufferISO8583BaseVariables variables, boolean repetition, boolean packedBitMap) 
   {
	JamBufferISO8583Message MsgRet = new JamBufferISO8583Message(variables, this); 
	// Flag set first so the build call sees it.
	MsgRet.setPackedBitMap(packedBitMap);

	return MsgRet.buildMessage(repetition);
   }
	
}
