/*
 * Defines one fixed ISO 8583 message layout and hands all parsing and building to
 * JamBufferISO8583Message. The constructor stores header values and four named bitmaps on the
 * inherited base. Each extract or build call then creates a new JamBufferISO8583Message, passes
 * this object as the layout, and returns that object's result. The class declares no fields of its
 * own.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

public class JamBufferISO8583MessageInput_PagoCuotaPrestamo_ConsultaPagoRealizadoTO extends JamBufferISO8583BaseMessage {

	/**
	 * All settings are made here, before any method can run, because every extract and build call
	 * passes this object to JamBufferISO8583Message; editing a map string changes every message of
	 * this type.
	 */
	public JamBufferISO8583MessageInput_PagoCuotaPrestamo_ConsultaPagoRealizadoTO() {
		this.setISOVersion("9");
		this.setISOClass("1");
		this.setISOFunction("1");
		this.setISOOrigin("0");
		this.calculateMAC(false);
		this.setBitMap("Map1","2211000000010000000000000000000000201210110100002000000000000000");
		this.setBitMap("Map2","0000000000000000000000000000000000000020000000000000000000200002");
		this.setBitMap("MapMac1","0100000000000000000000000000000000000000000000000000000000000000");
		this.setBitMap("MapMac2","0000000000000000000000000000000000000000000000000000000000000000");
	}
	
   /**
    * Metodo para extraer los datos de un mensaje iso8583
    * @param             message, mensaje iso8583 de entrada
    * @return            JamBufferISO8583MessageData datos del mensaje iso8583.
    */
  @Override
  public JamBufferISO8583MessageData extract(String message, JamBufferISO8583BaseVariables variables, String transactionType) {

    JamBufferISO8583Message MsgRet;

    // A new JamBufferISO8583Message is made on each call, so no parser object is reused between
    // extractions.
    MsgRet = new JamBufferISO8583Message(message, variables, this, transactionType);
    return MsgRet.extractMessage();
  }

  @Override
  public JamBufferISO8583MessageData build(JamBufferISO8583BaseVariables variables, boolean repetition) {

    JamBufferISO8583Message MsgRet;

    // Building takes no raw text or transaction type; repetition goes to buildMessage unchanged.
    MsgRet = new JamBufferISO8583Message(variables, this);
    return MsgRet.buildMessage(repetition);
  }
  
  @Override
  public JamBufferISO8583MessageData extract(String message, JamBufferISO8583BaseVariables variables, String transactionType, boolean packedBitMap) {

	    JamBufferISO8583Message MsgRet;

	    MsgRet = new JamBufferISO8583Message(message, variables, this, transactionType);
	    // The flag is set before extractMessage runs so this extraction sees it; the
	    // three-argument overload never sets it.
	    MsgRet.setPackedBitMap(packedBitMap);
	    return MsgRet.extractMessage();
	  }
  
  @Override
  public JamBufferISO8583MessageData build(JamBufferISO8583BaseVariables variables, boolean repetition, boolean packedBitMap) {

	    JamBufferISO8583Message MsgRet;

	    MsgRet = new JamBufferISO8583Message(variables, this);
	    // Same order as in extract: set the flag, then build; the two-argument build never sets
	    // it.
	    MsgRet.setPackedBitMap(packedBitMap);
	    return MsgRet.buildMessage(repetition);
	  }
  
}
