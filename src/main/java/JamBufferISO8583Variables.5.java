import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;

/**
 * Holds one-slot Input/Output string arrays per field. Getters lock on this instance; every access
 * failure is logged under "Buffer8583 Error" and turned into a null result or a no-op.
 */
public class JamBufferISO8583Variables extends JamBufferISO8583BaseVariables {
	
	/**
	 * The fields are public and start null. Code that reads them directly must handle null, while
	 * the getters handle it themselves.
	 */
	public String[] InputField44Data = null;
	public String[] OutputField44Data = null;

	public String[] InputField44SpecificData = null;
	public String[] OutputField44SpecificData = null;

	public String[] InputField44SpecificDataLength = null;
	public String[] OutputField44SpecificDataLength = null;

	public String[] InputField47Data = null;
	public String[] OutputField47Data = null;

	public String[] InputField48CommonData = null;
	public String[] OutputField48CommonData = null;

	public String[] InputField48Data = null;
	public String[] OutputField48Data = null;

	public String[] InputField48SpecificData = null;
	public String[] OutputField48SpecificData = null;

	public String[] InputFunctionCode = null;
	public String[] OutputFunctionCode = null;

	public String[] InputKeyDataEncrypt = null;
	public String[] OutputKeyDataEncrypt = null;

	public String[] InputKeyMAC = null;
	public String[] OutputKeyMAC = null;

	/**
	 * Returns null, after logging, both when the field is unset and when pIndex is out of range. A
	 * null result can therefore mean an unset field, a bad index or a stored null.
	 */
	public synchronized String getInputField44Data( int pIndex ) {
		try {
			return InputField44Data[ pIndex ];
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
			return null;
		}
	}

	/**
	 * Only slot 0 is ever copied from pValues, so extra elements are ignored. A null or empty
	 * pValues is logged and leaves slot 0 as null instead of throwing.
	 */
	public void setOutputField44Data( String[] pValues ) {
		if ( OutputField44Data == null )
			OutputField44Data = new String[ 1 ];

		// The bound of 1 matches the size allocated above. If the field was set directly to a
		// longer array, only element 0 is refreshed.
		for ( int i = 0; i < 1; i++ ) {
			try {
				OutputField44Data[ i ] = pValues[ i ];
			} catch ( Exception ex ) {
				// Clearing the slot on failure means a bad argument wipes any earlier value rather
				// than keeping it.
				DtgJamLog.error("Buffer8583 Error", ex);
				OutputField44Data[ i ] = null;
			}
		}
	}


	/**
	 * Same contract as the output form: only pValues[0] is copied, and null or empty input stores
	 * null in slot 0.
	 */
	public void setInputField44Data( String[] pValues ) {
		if ( InputField44Data == null )
			InputField44Data = new String[ 1 ];

		for ( int i = 0; i < 1; i++ ) {
			try {
				InputField44Data[ i ] = pValues[ i ];
			} catch ( Exception ex ) {
				DtgJamLog.error("Buffer8583 Error", ex);
				InputField44Data[ i ] = null;
			}
		}
	}


	/**
	 * The index form allocates a one-slot array when the field is null, so only index 0 sticks
	 * unless the public field was already given a longer array. Any other index is logged and the
	 * call returns with the field unchanged.
	 */
	public void setOutputField44Data( String pValue, int pIndex ) {
		if ( OutputField44Data == null )
			OutputField44Data = new String[ 1 ];

		try {
			OutputField44Data[ pIndex ] = pValue;
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
		}
	}


	/**
	 * Allocates on first use, then writes only if pIndex is inside the current array. Failures are
	 * logged and the existing contents are kept.
	 */
	public void setInputField44Data( String pValue, int pIndex ) {
		if ( InputField44Data == null )
			InputField44Data = new String[ 1 ];

		try {
			InputField44Data[ pIndex ] = pValue;
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
		}
	}


	/**
	 * Returns a copy of the array, so resizing or reassigning the result does not touch the field.
	 * The String elements are shared, which is harmless because String is immutable. Null means
	 * the field was never set.
	 */
	public synchronized String[] getOutputField44SpecificData() {
		if ( OutputField44SpecificData != null )
			return ( String[] ) OutputField44SpecificData.clone();
		else
			return null;
	}


	/**
	 * A bad index or unset field yields null after logging, not an exception.
	 */
	public synchronized String getOutputField44SpecificData( int pIndex ) {
		try {
			return OutputField44SpecificData[ pIndex ];
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
			return null;
		}
	}


	public synchronized String[] getInputField44SpecificData() {
		if ( InputField44SpecificData != null )
			return ( String[] ) InputField44SpecificData.clone();
		else
			return null;
	}


	public synchronized String getInputField44SpecificData( int pIndex ) {
		try {
			return InputField44SpecificData[ pIndex ];
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
			return null;
		}
	}

	/**
	 * Copies pValues[0] into a one-slot array created on first call. Null or empty input logs and
	 * stores null.
	 */
	public void setOutputField44SpecificData( String[] pValues ) {
		if ( OutputField44SpecificData == null )
			OutputField44SpecificData = new String[ 1 ];

		for ( int i = 0; i < 1; i++ ) {
			try {
				OutputField44SpecificData[ i ] = pValues[ i ];
			} catch ( Exception ex ) {
				DtgJamLog.error("Buffer8583 Error", ex);
				OutputField44SpecificData[ i ] = null;
			}
		}
	}


	public void setInputField44SpecificData( String[] pValues ) {
		if ( InputField44SpecificData == null )
			InputField44SpecificData = new String[ 1 ];

		for ( int i = 0; i < 1; i++ ) {
			try {
				InputField44SpecificData[ i ] = pValues[ i ];
			} catch ( Exception ex ) {
				DtgJamLog.error("Buffer8583 Error", ex);
				InputField44SpecificData[ i ] = null;
			}
		}
	}


	/**
	 * Only index 0 fits the array allocated here. Other indexes log and leave the field untouched.
	 */
	public void setOutputField44SpecificData( String pValue, int pIndex ) {
		if ( OutputField44SpecificData == null )
			OutputField44SpecificData = new String[ 1 ];

		try {
			OutputField44SpecificData[ pIndex ] = pValue;
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
		}
	}


	public void setInputField44SpecificData( String pValue, int pIndex ) {
		if ( InputField44SpecificData == null )
			InputField44SpecificData = new String[ 1 ];

		try {
			InputField44SpecificData[ pIndex ] = pValue;
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
		}
	}


	/**
	 * Returns a copy of the array, or null when nothing has been stored yet.
	 */
	public synchronized String[] getOutputField44SpecificDataLength() {
		if ( OutputField44SpecificDataLength != null )
			return ( String[] ) OutputField44SpecificDataLength.clone();
		else
			return null;
	}


	public synchronized String getOutputField44SpecificDataLength( int pIndex ) {
		try {
			return OutputField44SpecificDataLength[ pIndex ];
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
			return null;
		}
	}


	public synchronized String[] getInputField44SpecificDataLength() {
		if ( InputField44SpecificDataLength != null )
			return ( String[] ) InputField44SpecificDataLength.clone();
		else
			return null;
	}


	public synchronized String getInputField44SpecificDataLength( int pIndex ) {
		try {
			return InputField44SpecificDataLength[ pIndex ];
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
			return null;
		}
	}

	/**
	 * Copies only the first element. A missing element is logged and stored as null.
	 */
	public void setOutputField44SpecificDataLength( String[] pValues ) {
		if ( OutputField44SpecificDataLength == null )
			OutputField44SpecificDataLength = new String[ 1 ];

		for ( int i = 0; i < 1; i++ ) {
			try {
				OutputField44SpecificDataLength[ i ] = pValues[ i ];
			} catch ( Exception ex ) {
				DtgJamLog.error("Buffer8583 Error", ex);
				OutputField44SpecificDataLength[ i ] = null;
			}
		}
	}


	public void setInputField44SpecificDataLength( String[] pValues ) {
		if ( InputField44SpecificDataLength == null )
			InputField44SpecificDataLength = new String[ 1 ];

		for ( int i = 0; i < 1; i++ ) {
			try {
				InputField44SpecificDataLength[ i ] = pValues[ i ];
			} catch ( Exception ex ) {
				DtgJamLog.error("Buffer8583 Error", ex);
				InputField44SpecificDataLength[ i ] = null;
			}
		}
	}


	/**
	 * Writes one slot if it exists. An out-of-range index is logged and otherwise ignored.
	 */
	public void setOutputField44SpecificDataLength( String pValue, int pIndex ) {
		if ( OutputField44SpecificDataLength == null )
			OutputField44SpecificDataLength = new String[ 1 ];

		try {
			OutputField44SpecificDataLength[ pIndex ] = pValue;
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
		}
	}


	public void setInputField44SpecificDataLength( String pValue, int pIndex ) {
		if ( InputField44SpecificDataLength == null )
			InputField44SpecificDataLength = new String[ 1 ];

		try {
			InputField44SpecificDataLength[ pIndex ] = pValue;
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
		}
	}


	/**
	 * Copy of the array, or null when unset. Editing the copy does not change this object.
	 */
	public synchronized String[] getOutputField47Data() {
		if ( OutputField47Data != null )
			return ( String[] ) OutputField47Data.clone();
		else
			return null;
	}


	public synchronized String getOutputField47Data( int pIndex ) {
		try {
			return OutputField47Data[ pIndex ];
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
			return null;
		}
	}


	public synchronized String[] getInputField47Data() {
		if ( InputField47Data != null )
			return ( String[] ) InputField47Data.clone();
		else
			return null;
	}


	public synchronized String getInputField47Data( int pIndex ) {
		try {
			return InputField47Data[ pIndex ];
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
			return null;
		}
	}

	/**
	 * Keeps just pValues[0]. Input that is null or has no elements clears slot 0 after logging.
	 */
	public void setOutputField47Data( String[] pValues ) {
		if ( OutputField47Data == null )
			OutputField47Data = new String[ 1 ];

		for ( int i = 0; i < 1; i++ ) {
			try {
				OutputField47Data[ i ] = pValues[ i ];
			} catch ( Exception ex ) {
				DtgJamLog.error("Buffer8583 Error", ex);
				OutputField47Data[ i ] = null;
			}
		}
	}


	public void setInputField47Data( String[] pValues ) {
		if ( InputField47Data == null )
			InputField47Data = new String[ 1 ];

		for ( int i = 0; i < 1; i++ ) {
			try {
				InputField47Data[ i ] = pValues[ i ];
			} catch ( Exception ex ) {
				DtgJamLog.error("Buffer8583 Error", ex);
				InputField47Data[ i ] = null;
			}
		}
	}


	/**
	 * Lazy one-slot allocation. Indexes beyond the array length only produce a log entry.
	 */
	public void setOutputField47Data( String pValue, int pIndex ) {
		if ( OutputField47Data == null )
			OutputField47Data = new String[ 1 ];

		try {
			OutputField47Data[ pIndex ] = pValue;
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
		}
	}


	public void setInputField47Data( String pValue, int pIndex ) {
		if ( InputField47Data == null )
			InputField47Data = new String[ 1 ];

		try {
			InputField47Data[ pIndex ] = pValue;
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
		}
	}


	/**
	 * Returns a copy of the array, or null when the field is unset.
	 */
	public synchronized String[] getOutputField48CommonData() {
		if ( OutputField48CommonData != null )
			return ( String[] ) OutputField48CommonData.clone();
		else
			return null;
	}


	public synchronized String getOutputField48CommonData( int pIndex ) {
		try {
			return OutputField48CommonData[ pIndex ];
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
			return null;
		}
	}


	public synchronized String[] getInputField48CommonData() {
		if ( InputField48CommonData != null )
			return ( String[] ) InputField48CommonData.clone();
		else
			return null;
	}


	public synchronized String getInputField48CommonData( int pIndex ) {
		try {
			return InputField48CommonData[ pIndex ];
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
			return null;
		}
	}

	/**
	 * Copies only the first element. Null or empty input leaves slot 0 null.
	 */
	public void setOutputField48CommonData( String[] pValues ) {
		if ( OutputField48CommonData == null )
			OutputField48CommonData = new String[ 1 ];

		for ( int i = 0; i < 1; i++ ) {
			try {
				OutputField48CommonData[ i ] = pValues[ i ];
			} catch ( Exception ex ) {
				DtgJamLog.error("Buffer8583 Error", ex);
				OutputField48CommonData[ i ] = null;
			}
		}
	}


	public void setInputField48CommonData( String[] pValues ) {
		if ( InputField48CommonData == null )
			InputField48CommonData = new String[ 1 ];

		for ( int i = 0; i < 1; i++ ) {
			try {
				InputField48CommonData[ i ] = pValues[ i ];
			} catch ( Exception ex ) {
				DtgJamLog.error("Buffer8583 Error", ex);
				InputField48CommonData[ i ] = null;
			}
		}
	}


	/**
	 * Index writes outside the array are logged and dropped.
	 */
	public void setOutputField48CommonData( String pValue, int pIndex ) {
		if ( OutputField48CommonData == null )
			OutputField48CommonData = new String[ 1 ];

		try {
			OutputField48CommonData[ pIndex ] = pValue;
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
		}
	}


	public void setInputField48CommonData( String pValue, int pIndex ) {
		if ( InputField48CommonData == null )
			InputField48CommonData = new String[ 1 ];

		try {
			InputField48CommonData[ pIndex ] = pValue;
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
		}
	}


	/**
	 * Copy of the array, or null before any set.
	 */
	public synchronized String[] getOutputField48Data() {
		if ( OutputField48Data != null )
			return ( String[] ) OutputField48Data.clone();
		else
			return null;
	}


	public synchronized String getOutputField48Data( int pIndex ) {
		try {
			return OutputField48Data[ pIndex ];
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
			return null;
		}
	}


	public synchronized String[] getInputField48Data() {
		if ( InputField48Data != null )
			return ( String[] ) InputField48Data.clone();
		else
			return null;
	}


	public synchronized String getInputField48Data( int pIndex ) {
		try {
			return InputField48Data[ pIndex ];
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
			return null;
		}
	}

	/**
	 * One-element copy. Failure stores null in slot 0 after logging.
	 */
	public void setOutputField48Data( String[] pValues ) {
		if ( OutputField48Data == null )
			OutputField48Data = new String[ 1 ];

		for ( int i = 0; i < 1; i++ ) {
			try {
				OutputField48Data[ i ] = pValues[ i ];
			} catch ( Exception ex ) {
				DtgJamLog.error("Buffer8583 Error", ex);
				OutputField48Data[ i ] = null;
			}
		}
	}


	public void setInputField48Data( String[] pValues ) {
		if ( InputField48Data == null )
			InputField48Data = new String[ 1 ];

		for ( int i = 0; i < 1; i++ ) {
			try {
				InputField48Data[ i ] = pValues[ i ];
			} catch ( Exception ex ) {
				DtgJamLog.error("Buffer8583 Error", ex);
				InputField48Data[ i ] = null;
			}
		}
	}


	/**
	 * Creates the one-slot array if needed, then writes only a valid index.
	 */
	public void setOutputField48Data( String pValue, int pIndex ) {
		if ( OutputField48Data == null )
			OutputField48Data = new String[ 1 ];

		try {
			OutputField48Data[ pIndex ] = pValue;
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
		}
	}


	public void setInputField48Data( String pValue, int pIndex ) {
		if ( InputField48Data == null )
			InputField48Data = new String[ 1 ];

		try {
			InputField48Data[ pIndex ] = pValue;
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
		}
	}


	/**
	 * Copy of the array, or null when unset.
	 */
	public synchronized String[] getOutputField48SpecificData() {
		if ( OutputField48SpecificData != null )
			return ( String[] ) OutputField48SpecificData.clone();
		else
			return null;
	}


	public synchronized String getOutputField48SpecificData( int pIndex ) {
		try {
			return OutputField48SpecificData[ pIndex ];
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
			return null;
		}
	}


	public synchronized String[] getInputField48SpecificData() {
		if ( InputField48SpecificData != null )
			return ( String[] ) InputField48SpecificData.clone();
		else
			return null;
	}


	public synchronized String getInputField48SpecificData( int pIndex ) {
		try {
			return InputField48SpecificData[ pIndex ];
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
			return null;
		}
	}

	/**
	 * Only pValues[0] is kept. Null or empty input results in null.
	 */
	public void setOutputField48SpecificData( String[] pValues ) {
		if ( OutputField48SpecificData == null )
			OutputField48SpecificData = new String[ 1 ];

		for ( int i = 0; i < 1; i++ ) {
			try {
				OutputField48SpecificData[ i ] = pValues[ i ];
			} catch ( Exception ex ) {
				DtgJamLog.error("Buffer8583 Error", ex);
				OutputField48SpecificData[ i ] = null;
			}
		}
	}


	public void setInputField48SpecificData( String[] pValues ) {
		if ( InputField48SpecificData == null )
			InputField48SpecificData = new String[ 1 ];

		for ( int i = 0; i < 1; i++ ) {
			try {
				InputField48SpecificData[ i ] = pValues[ i ];
			} catch ( Exception ex ) {
				DtgJamLog.error("Buffer8583 Error", ex);
				InputField48SpecificData[ i ] = null;
			}
		}
	}


	/**
	 * Out-of-range indexes are logged and leave the array as is.
	 */
	public void setOutputField48SpecificData( String pValue, int pIndex ) {
		if ( OutputField48SpecificData == null )
			OutputField48SpecificData = new String[ 1 ];

		try {
			OutputField48SpecificData[ pIndex ] = pValue;
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
		}
	}


	public void setInputField48SpecificData( String pValue, int pIndex ) {
		if ( InputField48SpecificData == null )
			InputField48SpecificData = new String[ 1 ];

		try {
			InputField48SpecificData[ pIndex ] = pValue;
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
		}
	}


	/**
	 * Copy of the array, or null when unset.
	 */
	public synchronized String[] getOutputFunctionCode() {
		if ( OutputFunctionCode != null )
			return ( String[] ) OutputFunctionCode.clone();
		else
			return null;
	}


	public synchronized String getOutputFunctionCode( int pIndex ) {
		try {
			return OutputFunctionCode[ pIndex ];
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
			return null;
		}
	}


	public synchronized String[] getInputFunctionCode() {
		if ( InputFunctionCode != null )
			return ( String[] ) InputFunctionCode.clone();
		else
			return null;
	}


	public synchronized String getInputFunctionCode( int pIndex ) {
		try {
			return InputFunctionCode[ pIndex ];
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
			return null;
		}
	}

	/**
	 * Takes only the first element. Bad input stores null after logging.
	 */
	public void setOutputFunctionCode( String[] pValues ) {
		if ( OutputFunctionCode == null )
			OutputFunctionCode = new String[ 1 ];

		for ( int i = 0; i < 1; i++ ) {
			try {
				OutputFunctionCode[ i ] = pValues[ i ];
			} catch ( Exception ex ) {
				DtgJamLog.error("Buffer8583 Error", ex);
				OutputFunctionCode[ i ] = null;
			}
		}
	}


	public void setInputFunctionCode( String[] pValues ) {
		if ( InputFunctionCode == null )
			InputFunctionCode = new String[ 1 ];

		for ( int i = 0; i < 1; i++ ) {
			try {
				InputFunctionCode[ i ] = pValues[ i ];
			} catch ( Exception ex ) {
				DtgJamLog.error("Buffer8583 Error", ex);
				InputFunctionCode[ i ] = null;
			}
		}
	}


	/**
	 * A one-slot array is created on first use. Any other index is logged and ignored.
	 */
	public void setOutputFunctionCode( String pValue, int pIndex ) {
		if ( OutputFunctionCode == null )
			OutputFunctionCode = new String[ 1 ];

		try {
			OutputFunctionCode[ pIndex ] = pValue;
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
		}
	}


	public void setInputFunctionCode( String pValue, int pIndex ) {
		if ( InputFunctionCode == null )
			InputFunctionCode = new String[ 1 ];

		try {
			InputFunctionCode[ pIndex ] = pValue;
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
		}
	}


	/**
	 * Copy of the array, or null when unset. The caller's copy is independent of the field.
	 */
	public synchronized String[] getOutputKeyDataEncrypt() {
		if ( OutputKeyDataEncrypt != null )
			return ( String[] ) OutputKeyDataEncrypt.clone();
		else
			return null;
	}


	public synchronized String getOutputKeyDataEncrypt( int pIndex ) {
		try {
			return OutputKeyDataEncrypt[ pIndex ];
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
			return null;
		}
	}


	public synchronized String[] getInputKeyDataEncrypt() {
		if ( InputKeyDataEncrypt != null )
			return ( String[] ) InputKeyDataEncrypt.clone();
		else
			return null;
	}


	public synchronized String getInputKeyDataEncrypt( int pIndex ) {
		try {
			return InputKeyDataEncrypt[ pIndex ];
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
			return null;
		}
	}

	/**
	 * Copies pValues[0] only. Null or empty input stores null.
	 */
	public void setOutputKeyDataEncrypt( String[] pValues ) {
		if ( OutputKeyDataEncrypt == null )
			OutputKeyDataEncrypt = new String[ 1 ];

		for ( int i = 0; i < 1; i++ ) {
			try {
				OutputKeyDataEncrypt[ i ] = pValues[ i ];
			} catch ( Exception ex ) {
				DtgJamLog.error("Buffer8583 Error", ex);
				OutputKeyDataEncrypt[ i ] = null;
			}
		}
	}


	public void setInputKeyDataEncrypt( String[] pValues ) {
		if ( InputKeyDataEncrypt == null )
			InputKeyDataEncrypt = new String[ 1 ];

		for ( int i = 0; i < 1; i++ ) {
			try {
				InputKeyDataEncrypt[ i ] = pValues[ i ];
			} catch ( Exception ex ) {
				DtgJamLog.error("Buffer8583 Error", ex);
				InputKeyDataEncrypt[ i ] = null;
			}
		}
	}


	/**
	 * Writes a single valid slot. An invalid index is logged with no change.
	 */
	public void setOutputKeyDataEncrypt( String pValue, int pIndex ) {
		if ( OutputKeyDataEncrypt == null )
			OutputKeyDataEncrypt = new String[ 1 ];

		try {
			OutputKeyDataEncrypt[ pIndex ] = pValue;
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
		}
	}


	public void setInputKeyDataEncrypt( String pValue, int pIndex ) {
		if ( InputKeyDataEncrypt == null )
			InputKeyDataEncrypt = new String[ 1 ];

		try {
			InputKeyDataEncrypt[ pIndex ] = pValue;
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
		}
	}


	/**
	 * Copy of the array, or null when unset.
	 */
	public synchronized String[] getOutputKeyMAC() {
		if ( OutputKeyMAC != null )
			return ( String[] ) OutputKeyMAC.clone();
		else
			return null;
	}


	public synchronized String getOutputKeyMAC( int pIndex ) {
		try {
			return OutputKeyMAC[ pIndex ];
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
			return null;
		}
	}


	public synchronized String[] getInputKeyMAC() {
		if ( InputKeyMAC != null )
			return ( String[] ) InputKeyMAC.clone();
		else
			return null;
	}


	public synchronized String getInputKeyMAC( int pIndex ) {
		try {
			return InputKeyMAC[ pIndex ];
		} catch ( Exception ex ) {
			DtgJamLog.error("Buffer8583 Error", ex);
			return null;
		}
	}

	/**
	 * Only the first element is copied. A failure clears slot 0 after logging.
	 */
	public void setOutputKeyMAC( String[] pValues ) {
		if ( OutputKeyMAC == null )
			OutputKeyMAC = new String[ 1 ];

		for ( int i = 0; i < 1; i++ ) {
			try {
				OutputKeyMAC[ i ] = pValues[ i ];
			} catch ( Exception ex ) {
				DtgJamLog.error("Buffer8583 Error", ex);
				OutputKeyMAC[ i ] = null;
			}
		}
	}


	/**
	 * Same rule as the output form: one element is copied, and bad input yields null.
	 */
	public void setInputKeyMAC( String[] pValues ) {
		if ( InputKeyMAC == null )
			InputKeyMAC = new String[ 1 ];

		for ( int i = 0; i < 1; i++ ) {
			try {
				InputKeyMAC[ i ] = pValues[ i ];
			} catch ( Exception ex ) {
				DtgJamLog.error("Buffer8583 Error", ex);
				InputKeyMAC[ i ] = null;
			}
		}
	}


}
