import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

/**
 * Fixed definition of one message type. Each extract or build call passes this object to a new
 * JamBufferISO8583Message.
 */
public class JamBufferISO8583MessageInput_AnulacionHost extends JamBufferISO8583BaseMessage {

	/**
	 *	Constructor para definir un mensaje que representa una anulacion a ejecutar en el host.
	 */
	public JamBufferISO8583MessageInput_AnulacionHost( ){
		super();
		// Version 9, class 4, function 3 and origin 0 form the type indicator 9430. AnulacionSIA
		// sets identical maps and differs only in the version digit, 1.
		super.setISOVersion("9");
		super.setISOClass("4");
		super.setISOFunction("3");
		super.setISOOrigin("0");

		super.calculateMAC(false);
		// Each map string holds 64 characters, one per field. Map1 starts with a non-zero mark
		// because Map2 marks its last position. ISO 8583 flags the secondary bitmap with bit 1, so
		// edit both together.
		super.setBitMap("Map1","2212000000010000000000000000000000001210110000002000000000000000");
		super.setBitMap("Map2","0000000000000000000000000000000000000000000000000000000000000002");
		super.setBitMap("MapMac1","0100000000000000000000000000000000000000000000000000000000000000");
		super.setBitMap("MapMac2","0000000000000000000000000000000000000000000000000000000000000000");
	}

	/**
	 *	Extrae los campos del mensaje en variables.
	 *
	 *	@param	String				message ( Mensaje a extraer )
	 *	@param	JamBufferISO8583BaseVariables	variables ( Variables )
	 *	@param	transactionType			( Tipo Transaccion ( ej.: "RetXATM" ) )
	 *
	 *	@return JamBufferISO8583MessageData ( Datos del mensaje extraido )
	 */
	public JamBufferISO8583MessageData extract( String message, JamBufferISO8583BaseVariables variables, String transactionType){

		// A new instance per call shares no state between calls.
		JamBufferISO8583Message MsgRet = new JamBufferISO8583Message( message, variables, this, transactionType );
		return MsgRet.extractMessage();

	}
	
	/**
	 *	Construir el mensaje con los campos en variables.
	 *
	 *	@param	JamBufferISO8583BaseVariables	variables ( Variables )
	 *	@param	boolean				repetition ( Indica si el mensaje es una repeticion )
	 *
	 *	@return JamBufferISO8583MessageData ( Datos del mensaje construido )
	 */
	public JamBufferISO8583MessageData build( JamBufferISO8583BaseVariables variables, boolean repetition){

		JamBufferISO8583Message MsgRet = new JamBufferISO8583Message( variables, this );
		return MsgRet.buildMessage( repetition );

	}

	/**
	 *	Extrae los campos del mensaje en variables.
	 *
	 *	@param	String					message ( Mensaje a extraer )
	 *	@param	JamBufferISO8583BaseVariables	variables ( Variables )
	 *	@param	transactionType				( Tipo Transaccion ( ej.: "RetXATM" ) )
	 *  @param	boolean					packedBitMap ( Si el bitmap se debe considerar comprimido o expandido )
	 *
	 *	@return JamBufferISO8583MessageData ( Datos del mensaje extraido )
	 */
	public JamBufferISO8583MessageData extract( String message, JamBufferISO8583BaseVariables variables, String transactionType, boolean packedBitMap){

		JamBufferISO8583Message MsgRet = new JamBufferISO8583Message( message, variables, this, transactionType );
		MsgRet.setPackedBitMap( packedBitMap );
		return MsgRet.extractMessage();

	}
	
	/**
	 *	Construir el mensaje con los campos en variables.
	 *
	 *	@param	JamBufferISO8583BaseVariables	variables ( Variables )
	 *	@param	boolean				repetition ( Indica si el mensaje es una repeticion )
	 *	@param	boolean				packedBitMap ( true: bitmap comprimidos, false: bitmaps expandidos )
	 *
	 *	@return JamBufferISO8583MessageData ( Datos del mensaje construido )
	 */
	public JamBufferISO8583MessageData build( JamBufferISO8583BaseVariables variables, boolean repetition, boolean packedBitMap){

		JamBufferISO8583Message MsgRet = new JamBufferISO8583Message( variables, this );
		// Packing is set before buildMessage runs, so that call uses it. The two-argument build
		// keeps the default.
		MsgRet.setPackedBitMap( packedBitMap );
		return MsgRet.buildMessage( repetition );

	}
}
