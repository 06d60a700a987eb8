/*
 * Holds one ISO 8583 message layout and delegates reading and writing to JamBufferISO8583Message.
 * The constructor writes header values and four named bitmaps to the inherited base. Every extract
 * or build call creates a new JamBufferISO8583Message around this object and returns that object's
 * result. No fields are declared by this class.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

public class JamBufferISO8583MessageInput_PagoServicios_ConsultaConvenios extends JamBufferISO8583BaseMessage {

	/**
	 * These settings are made before any extract or build, which both pass this object to
	 * JamBufferISO8583Message; editing them changes every message of this type.
	 */
	public JamBufferISO8583MessageInput_PagoServicios_ConsultaConvenios() {
		this.setISOVersion("9");
		this.setISOClass("1");
		this.setISOFunction("1");
		this.setISOOrigin("0");
		this.calculateMAC(false);
		this.setBitMap("Map1","2110000000010000000000000000000000201210110100002000000000000000");
		this.setBitMap("Map2","0000000000000000000000000000000000000220000000000000000000000002");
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

    // Each call builds its own JamBufferISO8583Message, so no parser object is shared between
    // extractions.
    MsgRet = new JamBufferISO8583Message(message, variables, this, transactionType);
    return MsgRet.extractMessage();
  }

  @Override
  public JamBufferISO8583MessageData build(JamBufferISO8583BaseVariables variables, boolean repetition) {

    JamBufferISO8583Message MsgRet;

    // Only variables and this layout are given; repetition reaches buildMessage unchanged.
    MsgRet = new JamBufferISO8583Message(variables, this);
    return MsgRet.buildMessage(repetition);
  }
  
  @Override
  public JamBufferISO8583MessageData extract(String message, JamBufferISO8583BaseVariables variables, String transactionType, boolean packedBitMap) {

	    JamBufferISO8583Message MsgRet;

	    MsgRet = new JamBufferISO8583Message(message, variables, this, transactionType);
	    // Setting the flag before extractMessage lets this extraction use it; the shorter overload
	    // never sets it.
	    MsgRet.setPackedBitMap(packedBitMap);
	    return MsgRet.extractMessage();
	  }
  
  @Override
  public JamBufferISO8583MessageData build(JamBufferISO8583BaseVariables variables, boolean repetition, boolean packedBitMap) {

	    JamBufferISO8583Message MsgRet;

	    MsgRet = new JamBufferISO8583Message(variables, this);
	    // The flag is set before buildMessage, as in extract; the two-argument build leaves it
	    // unset.
	    MsgRet.setPackedBitMap(packedBitMap);
	    return MsgRet.buildMessage(repetition);
	  }
  
}
