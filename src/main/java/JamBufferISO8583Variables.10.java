import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;

/**
 * Holds paired Input and Output slots for several message fields, each kept as a String array that
 * is created with length 1 on the first write. The fields are public, so code can also read or
 * replace them directly without going through these methods.
 */
public class JamBufferISO8583Variables extends JamBufferISO8583BaseVariables
{
	/**
	 * This field has only an indexed setter and no Output counterpart or getter here, so reads go
	 * through the public field itself.
	 */
	public String [] InputSystemsTraceAuditNumber = null;
	
	/**
	 * On the first call this allocates a one-slot array before writing, so only index 0 stores a
	 * value. Any other index throws inside the try, is logged and is dropped. The array stays
	 * allocated even when that write is dropped.
	 */
	public void setInputSystemsTraceAuditNumber( String data, int index ) { if( this.InputSystemsTraceAuditNumber == null ) { this.InputSystemsTraceAuditNumber = new String [1]; }; try { this.InputSystemsTraceAuditNumber[index] = data; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); } };

	
	
	/**
	 * Input and Output are separate arrays, so writing one side never changes the other.
	 */
	public String [] InputTimeLocalTransaction = null;
	public String [] OutputTimeLocalTransaction = null;
	
	/**
	 * This returns a shallow copy, so callers can change the returned array without affecting this
	 * object, though the String elements are shared. It returns null rather than an empty array
	 * when nothing has been written yet.
	 */
	public synchronized String[] getOutputTimeLocalTransaction() { if( this.OutputTimeLocalTransaction == null ) { return null; }; return (String[]) this.OutputTimeLocalTransaction.clone(); };
	/**
	 * This returns null both when the slot holds null and when the read fails, such as when the
	 * array was never created or the index is out of range. A failed read is also logged, so
	 * callers cannot tell a stored null from a failed read by the return value alone.
	 */
	public synchronized String getOutputTimeLocalTransaction( int index ) { try { return this.OutputTimeLocalTransaction[index]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); return null; } };
	public synchronized String[] getInputTimeLocalTransaction() { if( this.InputTimeLocalTransaction == null ) { return null; }; return (String[]) this.InputTimeLocalTransaction.clone(); };
	public synchronized String getInputTimeLocalTransaction( int index ) { try { return this.InputTimeLocalTransaction[index]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); return null; } };
	/**
	 * Only element 0 is copied, and any extra elements in data are ignored. A null or empty data
	 * array makes the copy throw, which is logged and leaves slot 0 set to null. Passing null
	 * therefore clears the stored value instead of leaving the old one.
	 */
	public void setOutputTimeLocalTransaction( String[] data ) { if( this.OutputTimeLocalTransaction == null ) { this.OutputTimeLocalTransaction = new String [1]; }; for( int i = 0; i < 1; i++ ) { try { this.OutputTimeLocalTransaction[i] = data[i]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); this.OutputTimeLocalTransaction[i] = null; } } };
	public void setInputTimeLocalTransaction( String[] data ) { if( this.InputTimeLocalTransaction == null ) { this.InputTimeLocalTransaction = new String [1]; }; for( int i = 0; i < 1; i++ ) { try { this.InputTimeLocalTransaction[i] = data[i]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); this.InputTimeLocalTransaction[i] = null; } } };
	/**
	 * Unlike the array form, a failed write here leaves the previous value untouched. The setters
	 * are not synchronized while the getters are, so a getter never blocks on a setter.
	 */
	public void setOutputTimeLocalTransaction( String data, int index ) { if( this.OutputTimeLocalTransaction == null ) { this.OutputTimeLocalTransaction = new String [1]; }; try { this.OutputTimeLocalTransaction[index] = data; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); } };
	public void setInputTimeLocalTransaction( String data, int index ) { if( this.InputTimeLocalTransaction == null ) { this.InputTimeLocalTransaction = new String [1]; }; try { this.InputTimeLocalTransaction[index] = data; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); } };

	
	
	public String [] InputTrack2Data = null;
	public String [] OutputTrack2Data = null;
	
	/**
	 * The same copy rule applies as for the other whole-array getters. Element 0 holds the value,
	 * and null means no write has happened yet.
	 */
	public synchronized String[] getOutputTrack2Data() { if( this.OutputTrack2Data == null ) { return null; }; return (String[]) this.OutputTrack2Data.clone(); };
	public synchronized String getOutputTrack2Data( int index ) { try { return this.OutputTrack2Data[index]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); return null; } };
	public synchronized String[] getInputTrack2Data() { if( this.InputTrack2Data == null ) { return null; }; return (String[]) this.InputTrack2Data.clone(); };
	public synchronized String getInputTrack2Data( int index ) { try { return this.InputTrack2Data[index]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); return null; } };
	/**
	 * Example: data = {"A","B"} stores "A" and discards "B", while data = new String[0] stores
	 * null.
	 */
	public void setOutputTrack2Data( String[] data ) { if( this.OutputTrack2Data == null ) { this.OutputTrack2Data = new String [1]; }; for( int i = 0; i < 1; i++ ) { try { this.OutputTrack2Data[i] = data[i]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); this.OutputTrack2Data[i] = null; } } };
	public void setInputTrack2Data( String[] data ) { if( this.InputTrack2Data == null ) { this.InputTrack2Data = new String [1]; }; for( int i = 0; i < 1; i++ ) { try { this.InputTrack2Data[i] = data[i]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); this.InputTrack2Data[i] = null; } } };
	/**
	 * Example: index 0 stores data, while index 1 or -1 is logged and ignored. If a longer array
	 * was assigned directly to the public field, higher indexes are accepted because the array is
	 * only created when the field is null.
	 */
	public void setOutputTrack2Data( String data, int index ) { if( this.OutputTrack2Data == null ) { this.OutputTrack2Data = new String [1]; }; try { this.OutputTrack2Data[index] = data; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); } };
	public void setInputTrack2Data( String data, int index ) { if( this.InputTrack2Data == null ) { this.InputTrack2Data = new String [1]; }; try { this.InputTrack2Data[index] = data; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); } };

	
	
	public String [] InputTrack3Data = null;
	public String [] OutputTrack3Data = null;
	
	public synchronized String[] getOutputTrack3Data() { if( this.OutputTrack3Data == null ) { return null; }; return (String[]) this.OutputTrack3Data.clone(); };
	public synchronized String getOutputTrack3Data( int index ) { try { return this.OutputTrack3Data[index]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); return null; } };
	public synchronized String[] getInputTrack3Data() { if( this.InputTrack3Data == null ) { return null; }; return (String[]) this.InputTrack3Data.clone(); };
	public synchronized String getInputTrack3Data( int index ) { try { return this.InputTrack3Data[index]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); return null; } };
	/**
	 * This relies on the one-slot layout because the loop bound is fixed at 1 rather than taken
	 * from either array's length.
	 */
	public void setOutputTrack3Data( String[] data ) { if( this.OutputTrack3Data == null ) { this.OutputTrack3Data = new String [1]; }; for( int i = 0; i < 1; i++ ) { try { this.OutputTrack3Data[i] = data[i]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); this.OutputTrack3Data[i] = null; } } };
	public void setInputTrack3Data( String[] data ) { if( this.InputTrack3Data == null ) { this.InputTrack3Data = new String [1]; }; for( int i = 0; i < 1; i++ ) { try { this.InputTrack3Data[i] = data[i]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); this.InputTrack3Data[i] = null; } } };
	public void setOutputTrack3Data( String data, int index ) { if( this.OutputTrack3Data == null ) { this.OutputTrack3Data = new String [1]; }; try { this.OutputTrack3Data[index] = data; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); } };
	public void setInputTrack3Data( String data, int index ) { if( this.InputTrack3Data == null ) { this.InputTrack3Data = new String [1]; }; try { this.InputTrack3Data[index] = data; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); } };

	
	
	/**
	 * The getter and setter rules for this pair are the same as for the other pairs in this class.
	 */
	public String [] InputTransactionTypeCode = null;
	public String [] OutputTransactionTypeCode = null;
	
	public synchronized String[] getOutputTransactionTypeCode() { if( this.OutputTransactionTypeCode == null ) { return null; }; return (String[]) this.OutputTransactionTypeCode.clone(); };
	public synchronized String getOutputTransactionTypeCode( int index ) { try { return this.OutputTransactionTypeCode[index]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); return null; } };
	public synchronized String[] getInputTransactionTypeCode() { if( this.InputTransactionTypeCode == null ) { return null; }; return (String[]) this.InputTransactionTypeCode.clone(); };
	public synchronized String getInputTransactionTypeCode( int index ) { try { return this.InputTransactionTypeCode[index]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); return null; } };
	/**
	 * If slot 0 should keep its old value on bad input, callers must use the indexed setter,
	 * because this form writes null when data cannot be read.
	 */
	public void setOutputTransactionTypeCode( String[] data ) { if( this.OutputTransactionTypeCode == null ) { this.OutputTransactionTypeCode = new String [1]; }; for( int i = 0; i < 1; i++ ) { try { this.OutputTransactionTypeCode[i] = data[i]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); this.OutputTransactionTypeCode[i] = null; } } };
	public void setInputTransactionTypeCode( String[] data ) { if( this.InputTransactionTypeCode == null ) { this.InputTransactionTypeCode = new String [1]; }; for( int i = 0; i < 1; i++ ) { try { this.InputTransactionTypeCode[i] = data[i]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); this.InputTransactionTypeCode[i] = null; } } };
	public void setOutputTransactionTypeCode( String data, int index ) { if( this.OutputTransactionTypeCode == null ) { this.OutputTransactionTypeCode = new String [1]; }; try { this.OutputTransactionTypeCode[index] = data; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); } };
	public void setInputTransactionTypeCode( String data, int index ) { if( this.InputTransactionTypeCode == null ) { this.InputTransactionTypeCode = new String [1]; }; try { this.InputTransactionTypeCode[index] = data; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); } };

	
	
	/**
	 * The amounts in this and the following pairs are stored as Strings exactly as given, so no
	 * parsing, padding or range check happens here.
	 */
	public String [] InputValueAmountCardholderBillingFee = null;
	public String [] OutputValueAmountCardholderBillingFee = null;
	
	public synchronized String[] getOutputValueAmountCardholderBillingFee() { if( this.OutputValueAmountCardholderBillingFee == null ) { return null; }; return (String[]) this.OutputValueAmountCardholderBillingFee.clone(); };
	public synchronized String getOutputValueAmountCardholderBillingFee( int index ) { try { return this.OutputValueAmountCardholderBillingFee[index]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); return null; } };
	public synchronized String[] getInputValueAmountCardholderBillingFee() { if( this.InputValueAmountCardholderBillingFee == null ) { return null; }; return (String[]) this.InputValueAmountCardholderBillingFee.clone(); };
	public synchronized String getInputValueAmountCardholderBillingFee( int index ) { try { return this.InputValueAmountCardholderBillingFee[index]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); return null; } };
	/**
	 * A null data argument is logged through the caught exception rather than rejected up front,
	 * so the call always returns normally.
	 */
	public void setOutputValueAmountCardholderBillingFee( String[] data ) { if( this.OutputValueAmountCardholderBillingFee == null ) { this.OutputValueAmountCardholderBillingFee = new String [1]; }; for( int i = 0; i < 1; i++ ) { try { this.OutputValueAmountCardholderBillingFee[i] = data[i]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); this.OutputValueAmountCardholderBillingFee[i] = null; } } };
	public void setInputValueAmountCardholderBillingFee( String[] data ) { if( this.InputValueAmountCardholderBillingFee == null ) { this.InputValueAmountCardholderBillingFee = new String [1]; }; for( int i = 0; i < 1; i++ ) { try { this.InputValueAmountCardholderBillingFee[i] = data[i]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); this.InputValueAmountCardholderBillingFee[i] = null; } } };
	public void setOutputValueAmountCardholderBillingFee( String data, int index ) { if( this.OutputValueAmountCardholderBillingFee == null ) { this.OutputValueAmountCardholderBillingFee = new String [1]; }; try { this.OutputValueAmountCardholderBillingFee[index] = data; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); } };
	public void setInputValueAmountCardholderBillingFee( String data, int index ) { if( this.InputValueAmountCardholderBillingFee == null ) { this.InputValueAmountCardholderBillingFee = new String [1]; }; try { this.InputValueAmountCardholderBillingFee[index] = data; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); } };

	
	
	public String [] InputValueAmountReconciliation = null;
	public String [] OutputValueAmountReconciliation = null;
	
	public synchronized String[] getOutputValueAmountReconciliation() { if( this.OutputValueAmountReconciliation == null ) { return null; }; return (String[]) this.OutputValueAmountReconciliation.clone(); };
	public synchronized String getOutputValueAmountReconciliation( int index ) { try { return this.OutputValueAmountReconciliation[index]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); return null; } };
	public synchronized String[] getInputValueAmountReconciliation() { if( this.InputValueAmountReconciliation == null ) { return null; }; return (String[]) this.InputValueAmountReconciliation.clone(); };
	public synchronized String getInputValueAmountReconciliation( int index ) { try { return this.InputValueAmountReconciliation[index]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); return null; } };
	public void setOutputValueAmountReconciliation( String[] data ) { if( this.OutputValueAmountReconciliation == null ) { this.OutputValueAmountReconciliation = new String [1]; }; for( int i = 0; i < 1; i++ ) { try { this.OutputValueAmountReconciliation[i] = data[i]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); this.OutputValueAmountReconciliation[i] = null; } } };
	public void setInputValueAmountReconciliation( String[] data ) { if( this.InputValueAmountReconciliation == null ) { this.InputValueAmountReconciliation = new String [1]; }; for( int i = 0; i < 1; i++ ) { try { this.InputValueAmountReconciliation[i] = data[i]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); this.InputValueAmountReconciliation[i] = null; } } };
	public void setOutputValueAmountReconciliation( String data, int index ) { if( this.OutputValueAmountReconciliation == null ) { this.OutputValueAmountReconciliation = new String [1]; }; try { this.OutputValueAmountReconciliation[index] = data; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); } };
	public void setInputValueAmountReconciliation( String data, int index ) { if( this.InputValueAmountReconciliation == null ) { this.InputValueAmountReconciliation = new String [1]; }; try { this.InputValueAmountReconciliation[index] = data; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); } };

	
	
	/**
	 * Each write to an Output field is independent of the matching Input field. Nothing here
	 * copies input values to output, so both must be set explicitly.
	 */
	public String [] InputValueAmountTransaction = null;
	public String [] OutputValueAmountTransaction = null;
	
	public synchronized String[] getOutputValueAmountTransaction() { if( this.OutputValueAmountTransaction == null ) { return null; }; return (String[]) this.OutputValueAmountTransaction.clone(); };
	/**
	 * Errors are logged and swallowed rather than thrown, so callers that need to detect a failed
	 * lookup must check for null.
	 */
	public synchronized String getOutputValueAmountTransaction( int index ) { try { return this.OutputValueAmountTransaction[index]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); return null; } };
	public synchronized String[] getInputValueAmountTransaction() { if( this.InputValueAmountTransaction == null ) { return null; }; return (String[]) this.InputValueAmountTransaction.clone(); };
	public synchronized String getInputValueAmountTransaction( int index ) { try { return this.InputValueAmountTransaction[index]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); return null; } };
	public void setOutputValueAmountTransaction( String[] data ) { if( this.OutputValueAmountTransaction == null ) { this.OutputValueAmountTransaction = new String [1]; }; for( int i = 0; i < 1; i++ ) { try { this.OutputValueAmountTransaction[i] = data[i]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); this.OutputValueAmountTransaction[i] = null; } } };
	public void setInputValueAmountTransaction( String[] data ) { if( this.InputValueAmountTransaction == null ) { this.InputValueAmountTransaction = new String [1]; }; for( int i = 0; i < 1; i++ ) { try { this.InputValueAmountTransaction[i] = data[i]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); this.InputValueAmountTransaction[i] = null; } } };
	public void setOutputValueAmountTransaction( String data, int index ) { if( this.OutputValueAmountTransaction == null ) { this.OutputValueAmountTransaction = new String [1]; }; try { this.OutputValueAmountTransaction[index] = data; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); } };
	public void setInputValueAmountTransaction( String data, int index ) { if( this.InputValueAmountTransaction == null ) { this.InputValueAmountTransaction = new String [1]; }; try { this.InputValueAmountTransaction[index] = data; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); } };

	
	
	/**
	 * The pattern here matches the other fields: lazy one-slot creation, copy-on-read for the
	 * whole array, and failures logged and swallowed.
	 */
	public String [] InputValueAmountTransactionAccount = null;
	public String [] OutputValueAmountTransactionAccount = null;
	
	public synchronized String[] getOutputValueAmountTransactionAccount() { if( this.OutputValueAmountTransactionAccount == null ) { return null; }; return (String[]) this.OutputValueAmountTransactionAccount.clone(); };
	public synchronized String getOutputValueAmountTransactionAccount( int index ) { try { return this.OutputValueAmountTransactionAccount[index]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); return null; } };
	public synchronized String[] getInputValueAmountTransactionAccount() { if( this.InputValueAmountTransactionAccount == null ) { return null; }; return (String[]) this.InputValueAmountTransactionAccount.clone(); };
	public synchronized String getInputValueAmountTransactionAccount( int index ) { try { return this.InputValueAmountTransactionAccount[index]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); return null; } };
	/**
	 * The array setter copies the element reference into the existing slot and does not keep the
	 * caller's array. Later changes to data therefore do not show up here.
	 */
	public void setOutputValueAmountTransactionAccount( String[] data ) { if( this.OutputValueAmountTransactionAccount == null ) { this.OutputValueAmountTransactionAccount = new String [1]; }; for( int i = 0; i < 1; i++ ) { try { this.OutputValueAmountTransactionAccount[i] = data[i]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); this.OutputValueAmountTransactionAccount[i] = null; } } };
	public void setInputValueAmountTransactionAccount( String[] data ) { if( this.InputValueAmountTransactionAccount == null ) { this.InputValueAmountTransactionAccount = new String [1]; }; for( int i = 0; i < 1; i++ ) { try { this.InputValueAmountTransactionAccount[i] = data[i]; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); this.InputValueAmountTransactionAccount[i] = null; } } };
	public void setOutputValueAmountTransactionAccount( String data, int index ) { if( this.OutputValueAmountTransactionAccount == null ) { this.OutputValueAmountTransactionAccount = new String [1]; }; try { this.OutputValueAmountTransactionAccount[index] = data; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); } };
	public void setInputValueAmountTransactionAccount( String data, int index ) { if( this.InputValueAmountTransactionAccount == null ) { this.InputValueAmountTransactionAccount = new String [1]; }; try { this.InputValueAmountTransactionAccount[index] = data; } catch( Exception e ) { DtgJamLog.error( "Buffer8583 Error", e ); } };

	
}
