import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

/**
 * Input Message Class of type PagoServicios - ConsultaRecibos.
 *
 */
public class JamBufferISO8583MessageInput_PagoServicios_ConsultaRecibos extends JamBufferISO8583BaseMessage{
	
	/**
	 * Defines the ConsultaRecibos layout. Every extract and build call hands this object to
	 * JamBufferISO8583Message, so a change here alters both parsing and building. These settings,
	 * including ISO version "9", match RecargaCelular and PagoTarjeta_Consulta exactly.
	 * PagoTarjeta_Confirmacion differs from them only by using version "1".
	 */
	public JamBufferISO8583MessageInput_PagoServicios_ConsultaRecibos(){
		//Initialize the message structure
		this.setISOVersion("9");
		this.setISOClass("1");
		this.setISOFunction("1");
		this.setISOOrigin("0");
		// MAC calculation is off for this message, though the MapMac maps are still set below.
		this.calculateMAC(false);
		// Each map string is 64 characters long.
		this.setBitMap("Map1","2110000000010000000000000000000000201210110100002000000000000000");
		this.setBitMap("Map2","0000000000000000000000000000000000000220000000000000000000000002");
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
