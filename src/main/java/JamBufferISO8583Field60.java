import com.dtg.jam.buffer.iso8583.JamBufferISO8583Field;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Util;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Validator;

import java.util.Vector;

/**
 * Field 60 holds one alphanumeric value of at most 40 characters under a three-digit length
 * prefix; V60 keeps the parsed value.
 */
public class JamBufferISO8583Field60 extends JamBufferISO8583Field
{
	// Atributo
	public String[] V60 = null;

	// Obtener número de campos.
	public int getVFieldsNumber() { return 1; }

	// Obtener el vector de campos.
	public String[] getVField( int i ) 
	{ 
		// Only index 0 exists, because getVFieldsNumber reports one field.
		if ( i == 0 )
			return V60; 
		else
			return null;
	}

	// Constructor
	public JamBufferISO8583Field60( String paramMessage )
	{
		// The whole raw message is logged here, including all data after this field.
		Log.debug( "Field 60.Constructor ( message: " + paramMessage + "). Begin." );

		// Field type
		FieldType = 0;

		// Variable Name.
		addVariableName("KeyTransport");

		// Message.
		Message = paramMessage;

		// Field length
		FieldLength = 3;
		
		// Literal: 60
		Literal = "60";

		// Data length
		DataLength = 40;

		// Variable
		V60 = null;

		Log.debug( "Field 60.Constructor. End." );
	}

	// Extraction of the information.
	public JamBufferISO8583MessageData extractField( boolean MACDataIn, String MACData )
	{
		Log.debug( "Field 60.extractField ( mac: " + MACDataIn + ", macData: " + MACData +  "). Begin." );

		// Variables
		JamBufferISO8583MessageData Result      = new JamBufferISO8583MessageData();
		JamBufferISO8583MessageData FieldResult = new JamBufferISO8583MessageData();
		SubField                    TheElement;

		// Initialization
		int Index  = 0;
		// Length holds the parsed three-digit prefix and is used only to allow the single loop
		// pass.
		int Length = 0;
		
		try
		{
			// Calculate length to field
			if ( FieldLength > 0 )
			{
				// A packed prefix for three digits takes two bytes, since FieldLength is greater than
				// 2.
				if ( getPackedVariableLength() )
					Length = new Integer( JamBufferISO8583Util.unPack( Message.substring(0, FieldLength > 2 ? 2 : 1)  ) ).intValue();
				else
					Length = new Integer( Message.substring(0, FieldLength) ).intValue();
			}
			else
				Length = DataLength;

			// A fresh one-slot array on each call, so a failure leaves slot 0 null.
			V60 = new String[1];

			// A zero length prefix carries no data, so only the prefix itself is consumed.
			if ( FieldLength > 0 && Length == 0 )
			{
				int PrefixLength = getPackedVariableLength() ? ( FieldLength > 2 ? 2 : 1 ) : FieldLength;
				if ( MACDataIn ) MACData = MACData + Message.substring( 0, PrefixLength );
				Message = Message.substring( PrefixLength );
			}

			// At most one subfield is read, and an empty message or a zero prefix leaves V60[0]
			// null.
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
					// A null message from the subfield means it failed.
					Result.setError("SubField" + Index + " of Field60");
					Log.debug( "Field 60.extractField. FieldResult.getMessage() == null. Return." );
					return Result;
				}

				// Return of variable.
				V60[Index] = TheElement.getVSubField();

				// To calculate remainder length.
				Length = Length - V60[Index].length();
				
				// Calculate rest to message.
				Message = FieldResult.getMessage();
				
				// Set result when MAC information.
				if ( MACDataIn )
					MACData = FieldResult.getMACData();
				
				// Test rest.
				if ( Message == null )
				{
					// Reached when the subfield returned no remaining message.
					Result.setError("The rest of the Field 60 is null.");
					Log.debug( "Field 60.extractField. Rest = null. Return." );
					return Result;
				}				
				
				// Siguiente elemento.
				Index++;
			} // Fin mientras mensaje no nulo

			// Al finalizar modificar mensaje
			Result.setMessage(Message);
			// On success MACData has the length prefix and the value appended.
			Result.setMACData(MACData);

		}catch( Exception e )
		{
			// Exceptions, such as a short buffer or a bad prefix, become an error result.
			Result.setError( "Error in field " + Literal + ": "+ e.getMessage() );
			Log.error( e );
		}

		Log.debug( "Field 60.extractField. Return. Result: " + Result.toString() + "." );
		return Result;
	}

	// Construccion del campo.
	public JamBufferISO8583MessageData buildField( Object Variable )
	{
		// A null Variable throws here, outside the try block.
		Log.debug( "Field 60.buildField ( variable: " + Variable.toString() +  "). Begin." );

		// Auxiliar variables
		String Temporal = "";

		// Valor retorno
		JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();

		// Variables trabajo dependiendo del tipo de validación.
		JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();
		SubField                    TheElement;
		// Only element 0 is encoded; a null or empty first element still produces a "000" prefix.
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
					Log.debug( "Field 60.buildField. Empty Message. Return." );
					return Result;
				}

				// Incluir datos
				Temporal += ResultField.getMessage();
				Index++;
			} // Fin mientras información variable.

			// Add length
			if ( FieldLength > 0 )
			{
				// The prefix is the character count padded to three digits, for example "040" for
				// 40 characters, and in packed mode that string is packed.
				if ( getPackedVariableLength() )
					Temporal  = JamBufferISO8583Util.pack(new JamBufferISO8583Validator().getString(Temporal.length(),"n" + Integer.toString(FieldLength))) + Temporal;
				else
					Temporal = new JamBufferISO8583Validator().getString(Temporal.length(),"n" + Integer.toString(FieldLength)) + Temporal;
			}

			// Modificar la información.
			Result.setMessage(Temporal);
			// The MAC data for the build is the whole encoded field, prefix included.
			Result.setMACData(Temporal);

		} catch ( Exception e )
		{
			Result.setError( "Error in field " + Literal + ": "+ e.getMessage() );
			Log.error( e );
		}

		Log.debug( "Field 60.buildField. Return. Result: " + Result.toString() + "." );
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
			// The subfield checks the value against "av40", an alphanumeric value of variable
			// length up to 40.
			Log.debug( "Field 60.SubField. Constructor ( message: " + paramMessage + "). Begin." );

			// Mensaje.
			Message = paramMessage;

			// Longitud del campo.
			FieldLength = 3;
			
			// Literal
			Literal = "60";
			
			// Longitud datos
			DataLength = 40;

			// Tipo datos.
			Format = "a";

			// Indicador variable.
			VariableIndicator = "v";

			// Variable.
			VSubField = null;

			Log.debug( "Field 60.SubField. Constructor. End." );
		}

		// Extraccion informacion
		public JamBufferISO8583MessageData extractField( boolean MACDataIn, String MACData )
		{
			Log.debug( "Field 60.SubField.extractField ( mac: " + MACDataIn + ", macData: " + MACData +  "). Begin." );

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
						// For the three-digit prefix, packed mode reads two bytes.
						RealFieldLength  = FieldLength > 2 ? 2 : 1;
						DataLength = new Integer( JamBufferISO8583Util.unPack( Message.substring(0, RealFieldLength)  ) ).intValue();
					}
					else
						DataLength = new Integer( Message.substring(0, RealFieldLength) ).intValue();
					
					// Comprobar que la longitud no es cero.
					if ( DataLength == 0 )
					{
						// A zero-length prefix is rejected.
						Log.debug( "Field 60.SubField.extractField. DataLength = 0. Returns." );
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
					Log.debug( "Field 60.SubField.extractField. Validator returns null. Returns." );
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
				// The error leaves the message null, which stops the outer loop.
				Result.setError( "Error in field " + Literal + ".SubField: "+ e.getMessage() );
				Log.error( e );
			}

			Log.debug( "Field 60.SubField.extractField. Return. Result: " + Result.toString() + "." );
			return Result;
		}

		// Construccion del campo.
		public JamBufferISO8583MessageData buildField( Object Variable )
		{
			// A null Variable throws before the try block.
			Log.debug( "Field 60.SubField.buildField ( variable: " + Variable.toString() +  "). Begin." );

			// Valor retorno
			JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
			
			try
			{
				// Validación información interna.
				String Temporal = new JamBufferISO8583Validator().getString( (String) Variable, Format + VariableIndicator + Integer.toString(DataLength));

				// Comprobar valor retorno.
				if ( (Temporal == null) || (Temporal.equals("")) )
				{
					// An empty or invalid value produces this error result.
					Log.debug( "Field 60.SubField.buildField. Empty message. Returns." );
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
			
			Log.debug( "Field 60.SubField.buildField. Return. Result: " + Result.toString() + "." );
			return Result;
		}
	}	
}
