/*
 * Decodes and encodes ISO 8583 field 32 as one numeric value of up to 11 digits. A length header
 * of FieldLength digits comes first, or a packed header when packed variable length is on.
 * extractField reads the header for the length and handles a zero length itself. An inner SubField
 * then reads the header again along with the digits and returns the remaining message and MAC
 * data. buildField has the SubField validate the value, then prepends the header itself, and V32
 * holds the value from the last extraction.
 */
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Field;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Util;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Validator;

import java.util.Vector;

/**
 * FieldLength 2 here and in SubField must agree: the outer code reads the header to decide whether
 * to parse, and the SubField reads it again to parse.
 */
public class JamBufferISO8583Field32 extends JamBufferISO8583Field
{
	//-----------------------------------------------------------------------
	// JamBufferISO8583Field32
	// - 32 (iso8583 campo variable [0..n], !a/s !n/ns o z con largo fijo o variable)
	//  
	// Use 'AcquiringInstitutionIdentificationCode' as default variable name.
	// NOTE: the number of n digits on the header is set with the field length.
	
	public String V32[] = null;
	
	/**
	 * One value slot, matching the single-element V32 and the Index < 1 loop cap.
	 */
	public int getVFieldsNumber(){ return 1; };
	public String[] getVField( int i ){ if ( i == 0 ) return V32; else return null; };
	//-----------------------------------------------------------------------
	public JamBufferISO8583Field32( String m )
	{
		Log.debug( "Field 32.Constructor ( message length: " + ( m == null ? 0 : m.length() ) + "). Begin." );
		FieldType = 0;
		addVariableName( "AcquiringInstitutionIdentificationCode" );
		Message = m;
		// FieldLength 2 makes extractField read a header and buildField write one. DataLength 11
		// is the maximum given to the validator.
		FieldLength = 2;
		Literal = "32";
		DataLength = 11;
		V32 = null;
		Log.debug( "Field 32.Constructor. End." );
	}
	//-----------------------------------------------------------------------
	public JamBufferISO8583MessageData extractField( boolean mac, String macData )
	{
		Log.debug( "Field 32.extractField ( mac: " + mac + "). Begin." );
		JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
		JamBufferISO8583MessageData FieldResult = new JamBufferISO8583MessageData();
		int Index = 0;
		int Length = 0;
		try
		{
			// The header is read but not consumed, so Message still starts at the header. Example:
			// text 0512345 gives Length 5; in packed mode the header is one character, since
			// FieldLength 2 is not above 2.
			if ( FieldLength > 0 )
			{
				if ( getPackedVariableLength() )
					Length = ( new Integer( JamBufferISO8583Util.unPack( Message.substring( 0, FieldLength > 2 ? 2 : 1 ) ) ).intValue() );
				else
					Length = ( new Integer( Message.substring( 0, FieldLength ) ).intValue() );
			}
			else Length = DataLength;
			V32 = new String[1];
			// A zero length prefix carries no data, so only the prefix itself is consumed.
			if ( FieldLength > 0 && Length == 0 )
			{
				// Example: text header 00 gives PrefixLength 2, so the MAC input gains 00 and
				// Message moves on two characters. The loop is then skipped and V32[0] stays null.
				int PrefixLength = getPackedVariableLength() ? ( FieldLength > 2 ? 2 : 1 ) : FieldLength;
				if ( mac ) macData = macData + Message.substring( 0, PrefixLength );
				Message = Message.substring( PrefixLength );
			}
			// Runs at most once. The Length > 0 test keeps the zero-length case above from
			// reaching the SubField.
			while ( Message != null && ! Message.equals( "" ) && Length > 0 && Index < 1 )
			{
				// The SubField reads the header again from the same start, so its DataLength comes
				// from the message, not from Length.
				SubField TheElement = new SubField( Message );
                TheElement.setPackedVariableLength( getPackedVariableLength() );
				FieldResult = TheElement.extractField( mac, macData );
				if ( FieldResult.getMessage() == null )
				{
					Result.setError( "SubField" + Index + " of Field32" );
					Log.debug( "Field 32.extractField. FieldResult.getMessage() == null. Return." );
					return Result;
				}
				V32[Index] = TheElement.getVSubField();
				// Length is reduced but not checked afterwards; the Index < 1 cap is what ends the
				// loop.
				Length -= V32[Index].length();
				Message = FieldResult.getMessage();
				// The SubField's MAC data already includes the header and the digits, so it
				// replaces macData rather than being appended.
				if ( mac ) macData = FieldResult.getMACData();
				if ( Message == null )
				{
					Result.setError( "The rest of the Field 32 is null." );
					Log.debug( "Field 32.extractField. Rest = null. Return." );
					return Result;
				}
				Index++;
			}
			Result.setMessage( Message );
			Result.setMACData( macData );
		}
		catch ( Exception e ){ Result.setError( "Error in field " + Literal + ": " + e.getMessage() ); Log.error( e ); }
		Log.debug( "Field 32.extractField. Return." );
		return Result;
	}
	//-----------------------------------------------------------------------
	public JamBufferISO8583MessageData buildField( Object variable )
	{
		Log.debug( "Field 32.buildField ( variable: " + variable.toString() + "). Begin." );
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
			// Only the first element is encoded. A null or empty first element skips encoding,
			// leaving only a header for length 0.
			while ( Index < ArrayStrs.length && VectorStrs.elementAt( Index ) != null && ! VectorStrs.elementAt( Index ).equals( "" ) && Index < 1 )
			{
				SubField TheElement = new SubField( null );
                TheElement.setPackedVariableLength( getPackedVariableLength() );
				// The SubField validates the value as nv11 and returns it without a header.
				ResultField = TheElement.buildField( VectorStrs.elementAt( Index ) );
				if ( ResultField.getMessage().equals( "" ) )
				{
					Log.debug( "Field 32.buildField. Empty Message. Return." );
					return Result;
				}
				Temporal += ResultField.getMessage();
				Index++;
			}
			// The header holds the character count of the data in format n2, passed through pack
			// when packed; extraction reverses this with unPack. Example: a 5-digit value gets a
			// header for 5 ahead of its 5 digits.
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
		Log.debug( "Field 32.buildField. Return. Result: " + Result.toString() + "." );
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
			Log.debug( "Field 32.SubField. Constructor ( message length: " + ( m == null ? 0 : m.length() ) + "). Begin." );
			Message = m;
			FieldLength = 2;
			Literal = "32";
			DataLength = 11;
			Format = "n";
			// VariableIndicator v makes buildField validate with nv11, the same nv form used on
			// extraction.
			VariableIndicator = "v";
			VSubField = null;
			Log.debug( "Field 32.SubField. Constructor. End." );
		}
		//-----------------------------------------------------------------------
		public JamBufferISO8583MessageData extractField( boolean mac, String macData )
		{
			Log.debug( "Field 32.SubField.extractField ( mac: " + mac + "). Begin." );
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
						// Example: text header 05 gives DataLength 5, so the validator is asked
						// for nv5 from the characters that follow.
						DataLength = (new Integer( JamBufferISO8583Util.unPack(Message.substring( 0, RealFieldLength ) ) ) ).intValue();
					}
					else
					DataLength = (new Integer( Message.substring( 0, RealFieldLength ) ) ).intValue();
					//Error if the length read is 0.
					if ( DataLength == 0 )
					{
						Log.debug( "Field 32.SubField.extractField. DataLength = 0. Returns." );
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
					Log.debug( "Field 32.SubField.extractField. Validator returns null. Returns." );
					Result.setError( "Error invalidator of literal " + Literal + ", it returns null." );
					return Result;
				}
				//Advance the message past the length header and the subfield.
				Result.setMessage( Message.substring( RealFieldLength + Field.length() ) );
				// Set only after the message has been advanced, so a failed read leaves VSubField
				// null.
				VSubField = Field;
				// The MAC input covers the header and the data, matching the header-plus-data text
				// the outer buildField writes.
				if ( mac ) Result.setMACData( macData + Message.substring( 0, RealFieldLength ) + Field );
			}
			catch ( Exception e ){ Result.setError( "Error in field " + Literal + ".SubField: " + e.getMessage() ); Log.error( e ); }
			Log.debug( "Field 32.SubField.extractField. Return." );
			return Result;
		}
		//-----------------------------------------------------------------------
		public JamBufferISO8583MessageData buildField( Object variable )
		{
			Log.debug( "Field 32.SubField.buildField ( variable: " + variable.toString() + "). Begin." );
			JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
			try
			{
				// Only the value is validated here; the outer buildField adds the header, so
				// FieldLength plays no part in building.
				String Temporal = (new JamBufferISO8583Validator()).getString( (String) variable, Format + VariableIndicator + Integer.toString( DataLength ) );
				// A null or an empty validator result alike becomes an error with no message set.
				if ( Temporal == null || Temporal.equals( "" ) )
				{
					Log.debug( "Field 32.SubField.buildField. Empty message. Returns." );
					Result.setError( "Error in validator of literal " + Literal + "." );
					return Result;
				}
				Result.setMessage( Temporal );
				Result.setMACData( Temporal );
			}
			catch ( Exception e ){ Result.setError( "Error in field " + Literal + ".SubField: " + e.getMessage() ); Log.error( e ); }
			Log.debug( "Field 32.SubField.buildField. Return. Result: " + Result.toString() + "." );
			return Result;
		}
	};
}
