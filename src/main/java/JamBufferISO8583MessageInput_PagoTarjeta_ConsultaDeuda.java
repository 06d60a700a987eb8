import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

/**
 * Input Message Class of type PagoTarjeta - ConsultaDeuda.
 *
 */
public class JamBufferISO8583MessageInput_PagoTarjeta_ConsultaDeuda extends JamBufferISO8583BaseMessage{
	
	/**
	 * Defines the PagoTarjeta ConsultaDeuda layout. extract and build hand this object to
	 * JamBufferISO8583Message, so a change here alters both directions. These settings match
	 * ConsultaTarjetasPagar exactly.
	 */
	public JamBufferISO8583MessageInput_PagoTarjeta_ConsultaDeuda(){
		//Initialize the message structure
		this.setISOVersion("9");
		this.setISOClass("1");
		this.setISOFunction("1");
		this.setISOOrigin("0");
		// MAC calculation is off for this message, though the MapMac maps are still set below.
		this.calculateMAC(false);
		this.setBitMap("Map1","2110000000010000000000000000000000201210110100002000000000000000");
		// Map2 has "0200" where PagoTarjeta_Consulta has "0220". Apart from that, the two classes
		// are identical.
		this.setBitMap("Map2","0000000000000000000000000000000000000200000000000000000000000002");
		this.setBitMap("MapMac1","0100000000000000000000000000000000000000000000000000000000000000");
		this.setBitMap("MapMac2","0000000000000000000000000000000000000000000000000000000000000000");
	}

	/**
	 * Method for the extraction of the message data based on the iso format.
	 * @param message the raw message
	 * @param variables the variables to fill
	 * @param transactionType the transaction type
	 * @return JamBufferISO8583MessageData
	 */
	public JamBufferISO8583MessageData extract(String message,JamBufferISO8583BaseVariables variables, String transactionType){
		// A new JamBufferISO8583Message is made per call and keeps its default bitmap packing.
		JamBufferISO8583Message MsgRet = new JamBufferISO8583Message(message,variables,this,transactionType);
		return MsgRet.extractMessage();
 	}

	/**
	 * Method for the creation of the iso message based on the format. 
	 * @param variables the variables to serialize
	 * @param repetition whether the message is a repetition
	 * @return JamBufferISO8583MessageData
	 */
	public JamBufferISO8583MessageData build(JamBufferISO8583BaseVariables variables,boolean repetition){
		JamBufferISO8583Message MsgRet = new JamBufferISO8583Message(variables,this);
	    return MsgRet.buildMessage( repetition );
	}
	
	/**
	 * Method for the extraction of the message data based on the iso format.
	 * @param message the raw message
	 * @param variables the variables to fill
	 * @param transactionType the transaction type
	 * @param packedBitMap whether the bitmap is packed
	 * @return JamBufferISO8583MessageData
	 */
	public JamBufferISO8583MessageData extract(String message,JamBufferISO8583BaseVariables variables, String transactionType, boolean packedBitMap){
		JamBufferISO8583Message MsgRet = new JamBufferISO8583Message(message,variables,this,transactionType);
		// This must come before extractMessage, or the parse would run with the default packing.
		MsgRet.setPackedBitMap(packedBitMap);
		return MsgRet.extractMessage();
 	}

	/**
	 * Method for the creation of the iso message based on the format. 
	 * @param variables the variables to serialize
	 * @param repetition whether the message is a repetition
	 * @param packedBitMap whether the bitmap is packed
	 * @return JamBufferISO8583MessageData
	 */
	public JamBufferISO8583MessageData build(JamBufferISO8583BaseVariables variables,boolean repetition, boolean packedBitMap){
		JamBufferISO8583Message MsgRet = new JamBufferISO8583Message(variables,this);
		// This must come before buildMessage, or the output would use the default packing.
		MsgRet.setPackedBitMap(packedBitMap);
	    return MsgRet.buildMessage( repetition );
	}
}
