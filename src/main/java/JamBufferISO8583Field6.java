import com.dtg.jam.buffer.iso8583.JamBufferISO8583Field;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Util;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Validator;

import java.util.Vector;

/**
 * Field 6 is a fixed eight-digit numeric value with no length prefix, and V6 keeps the value that
 * extractField parsed.
 */
public class JamBufferISO8583Field6 extends JamBufferISO8583Field
{
	// Atributo
	public String[] V6 = null;

	// Obtener número de campos.
	public int getVFieldsNumber() { return 1; }

	// Obtener el vector de campos.
	public String[] getVField( int i ) 
	{ 
		// Only index 0 exists, because getVFieldsNumber reports one field; any other index gives
		// null.
		if ( i == 0 )
			return V6; 
		else
			return null;
	}

	// Constructor
	public JamBufferISO8583Field6( String paramMessage )
	{
		// The whole raw message is logged here, so all data after this field appears in debug
		// output.
		Log.debug( "Field 6.Constructor ( message: " + paramMessage + "). Begin." );

		// Field type
		FieldType = 0;

		// Variable Name.
		addVariableName("ValueAmountTransactionAccount");

		// Message.
		Message = paramMessage;

		// Field length
		FieldLength = 0;
		
		// Literal: 6
		Literal = "6";

		// Data length
		DataLength = 8;

		// Variable
		V6 = null;

		Log.debug( "Field 6.Constructor. End." );
	}

	// Extraction of the information.
	public JamBufferISO8583MessageData extractField( boolean MACDataIn, String MACData )
	{
		Log.debug( "Field 6.extractField ( mac: " + MACDataIn + ", macData: " + MACData +  "). Begin." );

		// Variables
		JamBufferISO8583MessageData Result      = new JamBufferISO8583MessageData();
		JamBufferISO8583MessageData FieldResult = new JamBufferISO8583MessageData();
		SubField                    TheElement;

		// Initialization
		int Index  = 0;
		// With FieldLength 0, Length is DataLength (8), which only serves to allow the single pass
		// of the loop.
		int Length = 0;
		
		// Calculate length to field
		if ( FieldLength > 0 )
		{
			// This branch never runs for field 6, since FieldLength is 0.
			if ( getPackedVariableLength() )
				Length = new Integer( JamBufferISO8583Util.unPack( Message.substring(0, FieldLength > 2 ? 2 : 1)  ) ).intValue();
			else
				Length = new Integer( Message.substring(0, FieldLength) ).intValue();
		}
		else
			Length = DataLength;

		try
		{
			// A fresh one-slot array on each call, so a failed extraction leaves slot 0 null.
			V6 = new String[1];

			// At most one subfield is read, and a null or empty remaining message skips it and
			// leaves V6[0] null.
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
					// A null message from the subfield means it failed, and this Result carries no
					// message.
					Result.setError("SubField" + Index + " of Field6");
					Log.debug( "Field 6.extractField. FieldResult.getMessage() == null. Return." );
					return Result;
				}

				// Return of variable.
				V6[Index] = TheElement.getVSubField();

				// To calculate remainder length.
				Length = Length - V6[Index].length();
				
				// Calculate rest to message.
				Message = FieldResult.getMessage();
				
				// Set result when MAC information.
				if ( MACDataIn )
					MACData = FieldResult.getMACData();
				
				// Test rest.
				if ( Message == null )
				{
					// Reached when the subfield returned no remaining message.
					Result.setError("The rest of the Field 6 is null.");
					Log.debug( "Field 6.extractField. Rest = null. Return." );
					return Result;
				}				
				
				// Siguiente elemento.
				Index++;
			} // Fin mientras mensaje no nulo

			// Al finalizar modificar mensaje
			Result.setMessage(Message);
			// On success MACData is the incoming MAC data plus the eight digits, since no prefix
			// exists.
			Result.setMACData(MACData);

		}catch( Exception e )
		{
			// Exceptions, such as a message shorter than the field, become an error result.
			Result.setError( "Error in field " + Literal + ": "+ e.getMessage() );
			Log.error( e );
		}

		Log.debug( "Field 6.extractField. Return. Result: " + Result.toString() + "." );
		return Result;
	}

	// Construccion del campo.
	public JamBufferISO8583MessageData buildField( Object Variable )
	{
		// A null Variable throws here, outside the try block.
		Log.debug( "Field 6.buildField ( variable: " + Variable.toString() +  "). Begin." );

		// Auxiliar variables
		String Temporal = "";

		// Valor retorno
		JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();

		// Variables trabajo dependiendo del tipo de validación.
		JamBufferISO8583MessageData ResultField = new JamBufferISO8583MessageData();
		SubField                    TheElement;
		// Only element 0 is built; unlike fields 56 and 60 no length prefix is added, because the
		// width is fixed.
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
					Log.debug( "Field 6.buildField. Empty Message. Return." );
					return Result;
				}

				// Incluir datos
				Temporal += ResultField.getMessage();
				// After this the loop always stops, because of the Index < 1 guard.
				Index++;
			} // Fin mientras información variable.

			// Modificar la información.
			Result.setMessage(Temporal);
			// The MAC data for the build is the eight-digit value itself.
			Result.setMACData(Temporal);

		} catch ( Exception e )
		{
			Result.setError( "Error in field " + Literal + ": "+ e.getMessage() );
			Log.error( e );
		}

		Log.debug( "Field 6.buildField. Return. Result: " + Result.toString() + "." );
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
			// The subfield checks the value as numeric with format "n8", where an empty
			// VariableIndicator means a fixed width.
			Log.debug( "Field 6.SubField. Constructor ( message: " + paramMessage + "). Begin." );

			// Mensaje.
			Message = paramMessage;

			// Longitud del campo.
			FieldLength = 0;
			
			// Literal
			Literal = "6";
			
			// Longitud datos
			DataLength = 8;

			// Tipo datos.
			Format = "n";

			// Indicador variable.
			VariableIndicator = "";

			// Variable.
			VSubField = null;

			Log.debug( "Field 6.SubField. Constructor. End." );
		}

		// Extraccion informacion
		public JamBufferISO8583MessageData extractField( boolean MACDataIn, String MACData )
		{
			// RealFieldLength stays 0, so the value is read from the start of the message.
			Log.debug( "Field 6.SubField.extractField ( mac: " + MACDataIn + ", macData: " + MACData +  "). Begin." );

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
						RealFieldLength  = FieldLength > 2 ? 2 : 1;
						// This branch never runs, since FieldLength is 0.
						DataLength = new Integer( JamBufferISO8583Util.unPack( Message.substring(0, RealFieldLength)  ) ).intValue();
					}
					else
						DataLength = new Integer( Message.substring(0, RealFieldLength) ).intValue();
					
					// Comprobar que la longitud no es cero.
					if ( DataLength == 0 )
					{
						// This branch cannot be reached while FieldLength is 0.
						Log.debug( "Field 6.SubField.extractField. DataLength = 0. Returns." );
						Result.setError( "Length " + Literal + " = 0" );
						return Result;
					}
				}

				// Obtener la subcadena sin la informacion de longitud.
				Field = new JamBufferISO8583Validator().getString(Message.substring(RealFieldLength), Format + DataLength);

				// Comprobar campo.
				if ( Field.equals("") )
				{
					// The validator returns an empty string on failure; the value is then taken to
					// be eight characters wide.
					Log.debug( "Field 6.SubField.extractField. Validator returns null. Returns." );
					Result.setError( "Error invalidator of literal " + Literal + ", it returns null." );
					return Result;
				}
				
				// Modificar el mensaje original.
				Result.setMessage( Message.substring(RealFieldLength + Field.length()) );
				
				// Salvar datos
				VSubField = Field;
				
				// Modificar la información.
				if ( MACDataIn )
					Result.setMACData( MACData + Field);
			}catch( Exception e )
			{
				// Any exception is turned into an error result, which leaves the message null for
				// the caller.
				Result.setError( "Error in field " + Literal + ".SubField: "+ e.getMessage() );
				Log.error( e );
			}

			Log.debug( "Field 6.SubField.extractField. Return. Result: " + Result.toString() + "." );
			return Result;
		}

		// Construccion del campo.
		public JamBufferISO8583MessageData buildField( Object Variable )
		{
			// A null Variable throws before the try block.
			Log.debug( "Field 6.SubField.buildField ( variable: " + Variable.toString() +  "). Begin." );

			// Valor retorno
			JamBufferISO8583MessageData Result = new JamBufferISO8583MessageData();
			
			try
			{
				// Validación información interna.
				String Temporal = new JamBufferISO8583Validator().getString( (String) Variable, Format + VariableIndicator + Integer.toString(DataLength));

				// Comprobar valor retorno.
				if ( (Temporal == null) || (Temporal.equals("")) )
				{
					// An empty input or a failed validation gives this error.
					Log.debug( "Field 6.SubField.buildField. Empty message. Returns." );
					Result.setError( "Error in validator of literal " + Literal + "." );
					return Result;
				}
				
				// Añadir la longitud del campo.
				if ( FieldLength > 0 )
					Temporal = new JamBufferISO8583Validator().getString(Temporal.length(), Format + Integer.toString(FieldLength)) + Temporal;
				
				// Modificar la información.
				Result.setMessage( Temporal );
				// The encoded value also serves as the MAC data.
				Result.setMACData( Temporal );
			}catch( Exception e )
			{
				Result.setError( "Error in field " + Literal + ".SubField: "+ e.getMessage() );
				Log.error( e );
			}
			
			Log.debug( "Field 6.SubField.buildField. Return. Result: " + Result.toString() + "." );
			return Result;
		}
	}	
}
