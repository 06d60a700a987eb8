/*
 * Decodes and encodes ISO 8583 field 35 as one value in validator format a of up to 40 characters.
 * The value follows a length header of FieldLength digits, or a packed header when packed variable
 * length is on. extractField reads the header for the length, consumes a zero-length header
 * itself, and otherwise lets an inner SubField parse header and data from the same start. The
 * SubField returns the remaining message and MAC data. buildField validates the value through a
 * SubField and prepends the header, and V35 holds the value from the last extraction.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Field;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Util;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Validator;

import java.util.Vector;

/**
 * FieldLength 2 here and in SubField must agree: the outer code reads the header to decide, and
 * the SubField reads it again to parse.
 */
public class JamBufferISO8583Field35 extends JamBufferISO8583Field
{
	//-----------------------------------------------------------------------
	// JamBufferISO8583Field35
	// - 35 (iso8583 variable data field [0..n], !a/s !n/ns or z with fixed or variable length)
	//  
	// Use 'Track2Data' as default variable name.
	// NOTE: the number of n digits on the header is set with the field length.
	
	public String V35[] = null;
	
	/**
	 * One value slot, matching the single-element V35 and the Index < 1 loop cap.
	 */
	public int getVFieldsNumber(){ return 1; };
	public String[] getVField( int i ){ if ( i == 0 ) return V35; else return null; };
	
	//-----------------------------------------------------------------------
	public JamBufferISO8583Field35( String m )
	{
		Log.debug( "Field 35.Constructor ( message length: " + ( m == null ? 0 : m.length() ) + "). Begin." );
		FieldType = 0;
		addVariableName( "Track2Data" );
		Message = m;
		// FieldLength 2 makes extraction read a header and building write one. DataLength 40 is
		// the maximum given to the validator.
		FieldLength = 2;
		Literal = "35";
		DataLength = 40;
		V35 = null;
		Log.debug( "Field 35.Constructor. End." );
	}
	//-----------------------------------------------------------------------
	public JamBufferISO8583MessageData extractField( boolean mac, String macData )
	{
		Log.debug( "Field 35.extractField ( mac: " + mac + "). Begin." );
		JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
		JamBufferISO8583MessageData FieldResult = new JamBufferISO8583MessageData();
		int Index = 0;
		int Length = 0;
		try
		{
			// The header is read but not consumed. Example: text 12ABC... gives Length 12; in
			// packed mode the header is one character, since FieldLength 2 is not above 2.
			if ( FieldLength > 0 )
			{
				if ( getPackedVariableLength() )
					Length = ( new Integer( JamBufferISO8583Util.unPack( Message.substring( 0, FieldLength > 2 ? 2 : 1 ) ) ).intValue() );
				else
					Length = ( new Integer( Message.substring( 0, FieldLength ) ).intValue() );
			}
			else Length = DataLength;
			// A new one-slot array on every call, so an earlier value is dropped even if this
			// extraction fails.
			V35 = new String[1];
			// A zero length prefix carries no data, so only the prefix itself is consumed.
			if ( FieldLength > 0 && Length == 0 )
			{
				// Example: text header 00 gives PrefixLength 2, so the MAC input gains 00 and
				// Message moves past it. The loop is then skipped and V35[0] stays null.
				int PrefixLength = getPackedVariableLength() ? ( FieldLength > 2 ? 2 : 1 ) : FieldLength;
				if ( mac ) macData = macData + Message.substring( 0, PrefixLength );
				Message = Message.substring( PrefixLength );
			}
			// Runs at most once, and only for a positive Length. A null or empty Message returns
			// unchanged.
			while ( Message != null && ! Message.equals( "" ) && Length > 0 && Index < 1 )
			{
				// The SubField reads the header again itself, so its DataLength comes from the
				// message, not from Length.
				SubField TheElement = new SubField( Message );
                TheElement.setPackedVariableLength( getPackedVariableLength() );
				FieldResult = TheElement.extractField( mac, macData );
				// The SubField sets a message only on success, so a null message is treated as its
				// failure.
				if ( FieldResult.getMessage() == null )
				{
					Result.setError( "SubField" + Index + " of Field35" );
					Log.debug( "Field 35.extractField. FieldResult.getMessage() == null. Return." );
					return Result;
				}
				V35[Index] = TheElement.getVSubField();
				Length -= V35[Index].length();
				Message = FieldResult.getMessage();
				// The SubField's MAC data already includes the header and the data, so it replaces
				// macData.
				if ( mac ) macData = FieldResult.getMACData();
				if ( Message == null )
				{
					Result.setError( "The rest of the Field 35 is null." );
					Log.debug( "Field 35.extractField. Rest = null. Return." );
					return Result;
				}
				Index++;
			}
			Result.setMessage( Message );
			Result.setMACData( macData );
		}
		catch ( Exception e ){ Result.setError( "Error in field " + Literal + ": " + e.getMessage() ); Log.error( e ); }
		Log.debug( "Field 35.extractField. Return." );
		return Result;
	}
	//-----------------------------------------------------------------------
	public JamBufferISO8583MessageData buildField( Object variable )
	{
		// The value is not written to this log line, unlike fields 30 and 32.
		Log.debug( "Field 35.buildField. Begin." );
		String Temporal = "";
		JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
		JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();
		int Index = 0;
		try
		{
			// variable must be a String array; anything else throws, and the exception is reported
			// as an error result.
			String ArrayStrs[] = (String [])variable;
			Vector<String> VectorStrs = new Vector<String>();
			for ( int i=0 ; i < ArrayStrs.length; i++ ) VectorStrs.addElement( ArrayStrs[i] );
			// Only the first element is encoded. A null or empty first element leaves only a
			// header for length 0.
			while ( Index < ArrayStrs.length && VectorStrs.elementAt( Index ) != null && ! VectorStrs.elementAt( Index ).equals( "" ) && Index < 1 )
			{
				SubField TheElement = new SubField( null );
                TheElement.setPackedVariableLength( getPackedVariableLength() );
				ResultField = TheElement.buildField( VectorStrs.elementAt( Index ) );
				if ( ResultField.getMessage().equals( "" ) )
				{
					Log.debug( "Field 35.buildField. Empty Message. Return." );
					return Result;
				}
				Temporal += ResultField.getMessage();
				Index++;
			}
			// The header holds the character count in format n2, packed when packed variable
			// length is on. Example: a 12-character value gets a header for 12 before its data.
			if ( FieldLength > 0 )
			{
				if ( getPackedVariableLength() )
					Temporal = JamBufferISO8583Util.pack( (new JamBufferISO8583Validator()).getString( Temporal.length(), "n"+Integer.toString( FieldLength ) ) )+ Temporal;			
				else
					Temporal = (new JamBufferISO8583Validator()).getString( Temporal.length(), "n"+Integer.toString( FieldLength ) )+ Temporal;
			}
			Result.setMessage( Temporal );
			Result.setMACData( Temporal );
		}
		catch ( Exception e ){ Result.setError( "Error in field " + Literal + ": " + e.getMessage() ); Log.error( e ); }
		Log.debug( "Field 35.buildField. Return." );
		return Result;
	}
	//-----------------------------------------------------------------------
	//-----------------------------------------------------------------------
	// Subfield.
	//-----------------------------------------------------------------------
	//-----------------------------------------------------------------------
	public class SubField extends JamBufferISO8583Field
	{
		//-----------------------------------------------------------------------
		// Subfield variables.
		//-----------------------------------------------------------------------
		public String VSubField = null;
		/**
		 * Holds the value from the last successful extractField; null before that or after a
		 * failed read.
		 */
		public String getVSubField(){ return VSubField; }
			
		//-----------------------------------------------------------------------
		public SubField( String m )
		{
			Log.debug( "Field 35.SubField. Constructor ( message length: " + ( m == null ? 0 : m.length() ) + "). Begin." );
			Message = m;
			FieldLength = 2;
			Literal = "35";
			DataLength = 40;
			// Format a with VariableIndicator v gives av40 when building, the same variable form
			// used on extraction.
			Format = "a";
			VariableIndicator = "v";
			VSubField = null;
			Log.debug( "Field 35.SubField. Constructor. End." );
		}
		//-----------------------------------------------------------------------
		public JamBufferISO8583MessageData extractField( boolean mac, String macData )
		{
			Log.debug( "Field 35.SubField.extractField ( mac: " + mac + "). Begin." );
			String Field = "";
			JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
			try
			{
				// RealFieldLength is the number of header characters: FieldLength in text mode, 1
				// or 2 when packed.
				int RealFieldLength = FieldLength;
				if ( FieldLength > 0 )
				{
					if ( getPackedVariableLength() )
					{
						RealFieldLength = (FieldLength > 2 ? 2 : 1);
						// Example: text header 12 gives DataLength 12, so the validator is asked
						// for av12 from the characters that follow.
						DataLength = (new Integer( JamBufferISO8583Util.unPack(Message.substring( 0, RealFieldLength ) ) ) ).intValue();
					}
					else
					DataLength = (new Integer( Message.substring( 0, RealFieldLength ) ) ).intValue();
					//Error if the length read is 0.
					if ( DataLength == 0 )
					{
						Log.debug( "Field 35.SubField.extractField. DataLength = 0. Returns." );
						Result.setError( "Length " + Literal + " = 0" );
						return Result;
					}
				}
				//Read the subfield with the Validator object.
				Field = (new JamBufferISO8583Validator()).getString( Message.substring( RealFieldLength ),
					Format +
					"v" +
					DataLength
					);
				//Empty if the subfield could not be read.
				if ( Field.equals( "" ) )
				{
					Log.debug( "Field 35.SubField.extractField. Validator returns null. Returns." );
					Result.setError( "Error invalidator of literal " + Literal + ", it returns null." );
					return Result;
				}
				//Advance the message past the length header and the subfield.
				Result.setMessage( Message.substring( RealFieldLength + Field.length() ) );
				// Set only after the message has been advanced, so a failed read leaves VSubField
				// null.
				VSubField = Field;
				// The MAC input covers the header and the data, matching what the outer buildField
				// writes.
				if ( mac ) Result.setMACData( macData + Message.substring( 0, RealFieldLength ) + Field );
			}
			catch ( Exception e ){ Result.setError( "Error in field " + Literal + ".SubField: " + e.getMessage() ); Log.error( e ); }
			Log.debug( "Field 35.SubField.extractField. Return." );
			return Result;
		}
		//-----------------------------------------------------------------------
		public JamBufferISO8583MessageData buildField( Object variable )
		{
			Log.debug( "Field 35.SubField.buildField. Begin." );
			JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
			try
			{
				// Only the value is validated here, as av40; the outer buildField adds the length
				// header.
				String Temporal = (new JamBufferISO8583Validator()).getString( (String) variable, Format + VariableIndicator + Integer.toString( DataLength ) );
				// A null or an empty validator result alike becomes an error with no message set.
				if ( Temporal == null || Temporal.equals( "" ) )
				{
					Log.debug( "Field 35.SubField.buildField. Empty message. Returns." );
					Result.setError( "Error in validator of literal " + Literal + "." );
					return Result;
				}
				Result.setMessage( Temporal );
				Result.setMACData( Temporal );
			}
			catch ( Exception e ){ Result.setError( "Error in field " + Literal + ".SubField: " + e.getMessage() ); Log.error( e ); }
			Log.debug( "Field 35.SubField.buildField. Return." );
			return Result;
		}
	};
}
