/*
 * Configures a single ISO 8583 message definition and exposes it through two pairs of extract and
 * build methods, one pair taking a packed-bitmap flag. Every call creates its own
 * JamBufferISO8583Message with this instance as the layout, so calls share no state except the
 * values the constructor set.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Message;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

public class JamBufferISO8583MessageOutput_MisPagos_ConsultaRubros extends JamBufferISO8583BaseMessage {

		
		public JamBufferISO8583MessageOutput_MisPagos_ConsultaRubros() {
			
			super();
			// The four header values are one-character digit strings, fixed for every message this
			// class builds or extracts.
			setISOVersion("9");
			setISOClass("1");
			setISOFunction("0");
			setISOOrigin("0");
			
			// No calcular el MAC
			calculateMAC(false);
			
			// Definicion de MapBits
			setBitMap("Map1", "2111000000010000011001010000000100101000110000011001100000000000");
			// Map1 above begins 2111 and contains only 0, 1 and 2; Map2 is zero except for a pair
			// of 2s.
			setBitMap("Map2", "0000000000000000000000000000000000000220000000000000000000000000");
			// MapMac1 has a single 1, in its second character, and MapMac2 is all zeros.
			setBitMap("MapMac1", "0100000000000000000000000000000000000000000000000000000000000000");  
			setBitMap("MapMac2", "0000000000000000000000000000000000000000000000000000000000000000");  
			
		}
		
		@Override
		public JamBufferISO8583MessageData extract(String message, JamBufferISO8583BaseVariables variables, String transactionType) {
			JamBufferISO8583Message MsgRet = new JamBufferISO8583Message(message, variables, this, transactionType);
			return(MsgRet.extractMessage());
		}
		
		@Override
		public JamBufferISO8583MessageData build(JamBufferISO8583BaseVariables variables, boolean repetition) {
			JamBufferISO8583Message MsgRet = new JamBufferISO8583Message(variables, this);
			return MsgRet.buildMessage(repetition);
		}
		

		@Override
		public JamBufferISO8583MessageData extract(String message, JamBufferISO8583BaseVariables variables, String transactionType, boolean packedBitMap) {
			JamBufferISO8583Message MsgRet = new JamBufferISO8583Message(message, variables, this, transactionType);
			MsgRet.setPackedBitMap( packedBitMap); 
			return(MsgRet.extractMessage());
		}
		
		@Override
		public JamBufferISO8583MessageData build(JamBufferISO8583BaseVariables variables, boolean repetition, boolean packedBitMap) {
			JamBufferISO8583Message MsgRet = new JamBufferISO8583Message(variables, this);
			// A fresh message per call keeps this flag from carrying over into other builds.
			MsgRet.setPackedBitMap( packedBitMap); 
			return MsgRet.buildMessage(repetition);
		}
}
