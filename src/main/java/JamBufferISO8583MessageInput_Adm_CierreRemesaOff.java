import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

/**
 * Fixed definition of one message type. Each extract or build call passes this object to a new
 * JamBufferISO8583Message, which does the parsing or building.
 */
public class JamBufferISO8583MessageInput_Adm_CierreRemesaOff extends JamBufferISO8583BaseMessage {

	/**
	 *	Constructor para definir un mensaje que representa un Cierre de Remesa
	 *	con operaciones offline.
	 */
	public JamBufferISO8583MessageInput_Adm_CierreRemesaOff( ){
		super();
		// Version 1, class 8, function 3 and origin 4 are the four digits of the ISO 8583 message
		// type indicator, giving 1834.
		super.setISOVersion("1");
		super.setISOClass("8");
		super.setISOFunction("3");
		super.setISOOrigin("4");

		super.calculateMAC(false);
		// Each map string holds 64 characters, one per field. Map1 starts with a non-zero mark
		// because Map2 marks fields. In ISO 8583, bit 1 flags that a secondary bitmap is present,
		// so edit the two maps together.
		super.setBitMap("Map1","2010000000010000000000000000000000002010110100000000000000000000");
		super.setBitMap("Map2","0000000000000000000000000000000000000000000000000000000000200002");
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

		// A new instance per call means no parse state carries over between calls.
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
		// Packing is set before extractMessage runs, so that call uses it. The three-argument
		// extract keeps the instance default.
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
