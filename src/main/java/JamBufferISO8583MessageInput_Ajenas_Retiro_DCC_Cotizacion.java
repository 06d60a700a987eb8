import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

/**
 * Fixed definition of one message type. Each extract or build call passes this object to a new
 * JamBufferISO8583Message.
 */
public class JamBufferISO8583MessageInput_Ajenas_Retiro_DCC_Cotizacion extends JamBufferISO8583BaseMessage {

	/**
	 *	Constructor para definir un mensaje que representa una cotizacion DCC para retiro en ajenas.
	 */
	public JamBufferISO8583MessageInput_Ajenas_Retiro_DCC_Cotizacion(){
		super();
		// Version 8, class 1, function 1 and origin 0 form the type indicator 8110. The header and
		// all four maps equal those of the DCC Liquidacion message, so nothing set here tells the
		// two apart.
		super.setISOVersion("8");
		super.setISOClass("1");
		super.setISOFunction("1");
		super.setISOOrigin("0");

		super.calculateMAC(false);
		// Each map string holds 64 characters, one per field. Map1 starts with 0 and Map2 marks
		// nothing. ISO 8583 flags a secondary bitmap with bit 1, so the two change together.
		super.setBitMap("Map1","0111000000010000000000000000000000201210110100000000000000000000");
		super.setBitMap("Map2","0000000000000000000000000000000000000000000000000000000000000000");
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
		// Packing is set before extractMessage runs, so that call uses it. The three-argument form
		// keeps the default.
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
		MsgRet.setPackedBitMap( packedBitMap );
		return MsgRet.buildMessage( repetition );

	}
}
