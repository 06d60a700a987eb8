import com.dtg.jam.buffer.iso8583.JamBufferISO8583Field;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Util;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Validator;

import java.util.Vector;

/**
 * Field 56 holds one variable-length alphanumeric value under a two-digit length prefix of at most
 * 99; V56 keeps the value that extractField parsed.
 */
public class JamBufferISO8583Field56 extends JamBufferISO8583Field
{
	// Atributo
	public String[] V56 = null;

	// Obtener número de campos.
	public int getVFieldsNumber() { return 1; }

	// Obtener el vector de campos.
	public String[] getVField( int i ) 
	{ 
		// Only index 0 exists, because getVFieldsNumber reports one field; any other index gives
		// null.
		if ( i == 0 )
			return V56; 
		else
			return null;
	}

	// Constructor
	public JamBufferISO8583Field56( String paramMessage )
	{
		// The whole raw message is logged here, so everything that follows it in the buffer ends
		// up in debug output too.
		Log.debug( "Field 56.Constructor ( message: " + paramMessage + "). Begin." );

		// Field type
		FieldType = 0;

		// Variable Name.
		addVariableName("OriginalTransactionData");

		// Message.
		Message = paramMessage;

		// Field length
		FieldLength = 2;
		
		// Literal: 56
		Literal = "56";

		// Data length
		DataLength = 99;

		// Variable
		V56 = null;

		Log.debug( "Field 56.Constructor. End." );
	}

	// Extraction of the information.
	public JamBufferISO8583MessageData extractField( boolean MACDataIn, String MACData )
	{
		Log.debug( "Field 56.extractField ( mac: " + MACDataIn + ", macData: " + MACData +  "). Begin." );

		// Variables
		JamBufferISO8583MessageData Result      = new JamBufferISO8583MessageData();
		JamBufferISO8583MessageData FieldResult = new JamBufferISO8583MessageData();
		SubField                    TheElement;

		// Initialization
		int Index  = 0;
		// Length is the outer length prefix, or DataLength when FieldLength is zero; it only
		// decides whether the loop runs once.
		int Length = 0;
		
		try
		{
			// Calculate length to field
			if ( FieldLength > 0 )
			{
				// A packed prefix takes one byte for up to two digits and two bytes for more, so
				// FieldLength 2 reads a single byte here.
				if ( getPackedVariableLength() )
					Length = new Integer( JamBufferISO8583Util.unPack( Message.substring(0, FieldLength > 2 ? 2 : 1)  ) ).intValue();
				else
					Length = new Integer( Message.substring(0, FieldLength) ).intValue();
			}
			else
				Length = DataLength;

			// A fresh one-slot array on each call, so a failed extraction leaves slot 0 null
			// rather than holding a stale value.
			V56 = new String[1];

			// A zero-length prefix has no subfield to consume it, so it is skipped here.
			if ( FieldLength > 0 && Length == 0 )
			{
				int PrefixLength = getPackedVariableLength() ? ( FieldLength > 2 ? 2 : 1 ) : FieldLength;
				if ( MACDataIn )
					MACData = MACData + Message.substring(0, PrefixLength);
				Message = Message.substring(PrefixLength);
			}

			// Index < 1 caps the loop at one subfield, and an empty or null message skips it,
			// leaving V56[0] null.
			while ( (Message != null) && (!Message.equals("")) && Length > 0 && ( Index < 1 )  )
			{
				// Create object.
				TheElement = new SubField(Message);
				
				// Set manage type for length.
				TheElement.setPackedVariableLength( getPackedVariableLength() );
				
				// Create obtain field to message.
				FieldResult = TheElement.extractField( MACDataIn, MACData );

				// Check response
				if ( FieldResult.getMessage() == null )
				{
					// Errors from the subfield leave its message null, so a null message is the
					// failure signal and Result carries no message.
					Result.setError("SubField" + Index + " of Field56");
					Log.debug( "Field 56.extractField. FieldResult.getMessage() == null. Return." );
					return Result;
				}

				// Return of variable.
				V56[Index] = TheElement.getVSubField();

				// To calculate remainder length.
				Length = Length - V56[Index].length();
				
				// Calculate rest to message.
				Message = FieldResult.getMessage();
				
				// Set result when MAC information.
				if ( MACDataIn )
					MACData = FieldResult.getMACData();
				
				// Test rest.
				if ( Message == null )
				{
					// Reached when the subfield returned no remaining message.
					Result.setError("The rest of the Field 56 is null.");
					Log.debug( "Field 56.extractField. Rest = null. Return." );
					return Result;
				}				
				
				// Siguiente elemento.
				Index++;
			} // Fin mientras mensaje no nulo

			// Al finalizar modificar mensaje
			Result.setMessage(Message);
			// On success MACData is whatever the subfield returned, which adds the length prefix
			// and the value to the incoming MAC data.
			Result.setMACData(MACData);

		}catch( Exception e )
		{
			// Any exception, such as a short message or a non-numeric prefix, is turned into an
			// error result rather than thrown.
			Result.setError( "Error in field " + Literal + ": "+ e.getMessage() );
			Log.error( e );
		}

		Log.debug( "Field 56.extractField. Return. Result: " + Result.toString() + "." );
		return Result;
	}

	// Construccion del campo.
	public JamBufferISO8583MessageData buildField( Object Variable )
	{
		// Variable.toString() runs before the try block, so a null Variable throws out of this
		// method instead of becoming an error result.
		Log.debug( "Field 56.buildField ( variable: " + Variable.toString() +  "). Begin." );

		// Auxiliar variables
		String Temporal = "";

		// Valor retorno
		JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();

		// Variables trabajo dependiendo del tipo de validación.
		JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();
		SubField                    TheElement;
		// Only element 0 is built; a null or empty first element yields an empty field that still
		// gets a zero-length prefix.
		int                         Index  = 0;

		try
		{
			// Cuerpo de la validación
			String[] ArrayStrs = (String[]) Variable;
			Vector VectorStrs  = new Vector();

			// Pasar array a vector.
			for ( int in = 0; in<ArrayStrs.length; in++ )
				VectorStrs.addElement(ArrayStrs[in]);

			// Mientras elemento existe y valor no nulo.
			while ( (Index < ArrayStrs.length)&&(VectorStrs.elementAt(Index) != null)&&
					(!VectorStrs.elementAt(Index).equals(""))&&( Index < 1 )
				)
			{
				// Crear el objeto tipo SubField
				TheElement = new SubField(null);
				
				// Longitud empaquetada o no
				TheElement.setPackedVariableLength( getPackedVariableLength() );
				
				// Obtener información SubField
				ResultField = TheElement.buildField( VectorStrs.elementAt(Index) );

				// Comprobar respuesta
				if ( ResultField.getMessage().equals("") )
				{
					// Returns a Result that has neither a message nor an error set.
					Log.debug( "Field 56.buildField. Empty Message. Return." );
					return Result;
				}

				// Incluir datos
				Temporal += ResultField.getMessage();
				Index++;
			} // Fin mientras información variable.

			// Add length
			if ( FieldLength > 0 )
			{
				// The prefix counts characters before packing; for example a 12-character value
				// gets "12", or "12" packed into one byte.
				if ( getPackedVariableLength() )
					Temporal  = JamBufferISO8583Util.pack(new JamBufferISO8583Validator().getString(Temporal.length(),"n" + Integer.toString(FieldLength))) + Temporal;
				else
					Temporal = new JamBufferISO8583Validator().getString(Temporal.length(),"n" + Integer.toString(FieldLength)) + Temporal;
			}

			// Modificar la información.
			Result.setMessage(Temporal);
			// The MAC data for the build is the whole encoded field, with the length prefix
			// included.
			Result.setMACData(Temporal);

		} catch ( Exception e )
		{
			Result.setError( "Error in field " + Literal + ": "+ e.getMessage() );
			Log.error( e );
		}

		Log.debug( "Field 56.buildField. Return. Result: " + Result.toString() + "." );
		return Result;
	}

	// Subcampo.
	public class SubField extends JamBufferISO8583Field
	{
		// Atributo
		public String VSubField = null;
		
		// Obtener el valor del subcampo.
		public String getVSubField() { return VSubField; }

		// Constructor.
		public SubField( String paramMessage )
		{
			// SubField repeats the outer field's length rules and does the actual validation of
			// the value.
			Log.debug( "Field 56.SubField. Constructor ( message: " + paramMessage + "). Begin." );

			// Mensaje.
			Message = paramMessage;

			// Longitud del campo.
			FieldLength = 2;
			
			// Literal
			Literal = "56";
			
			// Longitud datos
			DataLength = 99;

			// Tipo datos.
			Format = "a";

			// Indicador variable.
			VariableIndicator = "v";

			// Variable.
			VSubField = null;

			Log.debug( "Field 56.SubField. Constructor. End." );
		}

		// Extraccion informacion
		public JamBufferISO8583MessageData extractField( boolean MACDataIn, String MACData )
		{
			Log.debug( "Field 56.SubField.extractField ( mac: " + MACDataIn + ", macData: " + MACData +  "). Begin." );

			// Inicializar variable.
			String Field = "";
			
			// Variable de resultado.
			JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();

			try
			{
				// Calcular longitud variable
				int RealFieldLength = FieldLength;
				
				// Comprobar si se calcula la longitud campo
				if ( FieldLength > 0 )
				{
					if ( getPackedVariableLength() )
					{
						// DataLength is overwritten from the prefix on every extraction, so later
						// builds with this object validate against the parsed length instead of
						// 99.
						RealFieldLength  = FieldLength > 2 ? 2 : 1;
						DataLength = new Integer( JamBufferISO8583Util.unPack( Message.substring(0, RealFieldLength)  ) ).intValue();
					}
					else
						DataLength = new Integer( Message.substring(0, RealFieldLength) ).intValue();
					
					// Comprobar que la longitud no es cero.
					if ( DataLength == 0 )
					{
						// A zero prefix counts as an error, so an empty value cannot be extracted.
						Log.debug( "Field 56.SubField.extractField. DataLength = 0. Returns." );
						Result.setError( "Length " + Literal + " = 0" );
						return Result;
					}
				}

				// Obtener la subcadena sin la informacion de longitud.
				Field = new JamBufferISO8583Validator().getString(Message.substring(RealFieldLength), Format + "v" + DataLength);

				// Comprobar campo.
				if ( Field.equals("") )
				{
					// The validator's empty-string result is treated as its failure value.
					Log.debug( "Field 56.SubField.extractField. Validator returns null. Returns." );
					Result.setError( "Error invalidator of literal " + Literal + ", it returns null." );
					return Result;
				}
				
				// Modificar el mensaje original.
				Result.setMessage( Message.substring(RealFieldLength + Field.length()) );
				
				// Salvar datos
				VSubField = Field;
				
				// Modificar la información.
				if ( MACDataIn )
					Result.setMACData( MACData + Message.substring(0, RealFieldLength) + Field);
			}catch( Exception e )
			{
				// The exception message goes into the error text, which leaves Result's message
				// null and makes the caller stop.
				Result.setError( "Error in field " + Literal + ".SubField: "+ e.getMessage() );
				Log.error( e );
			}

			Log.debug( "Field 56.SubField.extractField. Return. Result: " + Result.toString() + "." );
			return Result;
		}

		// Construccion del campo.
		public JamBufferISO8583MessageData buildField( Object Variable )
		{
			Log.debug( "Field 56.SubField.buildField ( variable: " + Variable.toString() +  "). Begin." );

			// Valor retorno
			JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
			
			try
			{
				// Validación información interna.
				String Temporal = new JamBufferISO8583Validator().getString( (String) Variable, Format + VariableIndicator + Integer.toString(DataLength));

				// Comprobar valor retorno.
				if ( (Temporal == null) || (Temporal.equals("")) )
				{
					// An empty input is rejected here, because the validator gives back an empty
					// string for it.
					Log.debug( "Field 56.SubField.buildField. Empty message. Returns." );
					Result.setError( "Error in validator of literal " + Literal + "." );
					return Result;
				}
				
				// Modificar la información.
				Result.setMessage( Temporal );
				Result.setMACData( Temporal );
			}catch( Exception e )
			{
				Result.setError( "Error in field " + Literal + ".SubField: "+ e.getMessage() );
				Log.error( e );
			}
			
			Log.debug( "Field 56.SubField.buildField. Return. Result: " + Result.toString() + "." );
			return Result;
		}
	}	
}
