import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;

/**
 * Holds request (Input) and response (Output) values for several ISO 8583 fields, each as a String
 * array indexed by occurrence. The setters here only ever allocate one slot per field, so
 * occurrence 0 is the only index that a freshly set field accepts.
 */
public class JamBufferISO8583Variables extends JamBufferISO8583BaseVariables {


	/**
	 * All fields start as null, meaning never set. They are public, so code that assigns them
	 * directly skips the one-slot allocation done by the setters and the copy made by the array
	 * getters.
	 */
	public String [] InputPOSDataCodeCardholderVerificationMethod		=	null;
	public String [] OutputPOSDataCodeCardholderVerificationMethod			=	null;
	public String [] InputPOSDataCodeCardReadingMethod		        =	null;
	public String [] OutputPOSDataCodeCardReadingMethod			=	null;
	public String [] InputPOSDataCodeEnviroment		                =	null;
	public String [] OutputPOSDataCodeEnviroment			        =	null;
	public String [] InputPOSDataCodeSecurityCharacteristics          =   null;
	public String [] OutputPOSDataCodeSecurityCharacteristics       =   null;
	public String [] InputResolutionCode                              =   null;
	public String [] OutputResolutionCode			                =	null;
	public String [] InputRetrievalReferenceNumber                    =   null;
	public String [] OutputRetrievalReferenceNumber	    	        =	null;
	public String [] InputSecurityData        	                      =   null;
	public String [] OutputSecurityData         		            =	null;
	public String [] InputSystemsTraceAuditNumber                     =   null;
	public String [] OutputSystemsTraceAuditNumber          		=	null;

	
	/////////////////////////////////////////////////////////////////
	//                                                             //
	//   String [] OutputPOSDataCodeCardholderVerificationMethod   //
	//                                                             //
	/////////////////////////////////////////////////////////////////
			
    
	public synchronized String [] getOutputPOSDataCodeCardholderVerificationMethod() {
		
		// A null field yields null rather than an empty array, so callers must check for null
		// before using the length.
		if (OutputPOSDataCodeCardholderVerificationMethod != null)
			return ((String[]) OutputPOSDataCodeCardholderVerificationMethod.clone());
		return ( (String [])null);
	}
	
	/**
	 * Returns null in three cases: the field was never set, the occurrence is out of range, or the
	 * slot holds null. Only the first two are logged, so a null result alone does not tell the
	 * caller which case happened.
	 */
	public synchronized String getOutputPOSDataCodeCardholderVerificationMethod(int occurence){
		try    {
			return  (OutputPOSDataCodeCardholderVerificationMethod[occurence]);
		}
		catch (Exception ignored)
		    {   
			 	// A null field raises a NullPointerException and a bad index raises an
			 	// ArrayIndexOutOfBoundsException. Both are logged here and the method falls
			 	// through to return null instead of throwing.
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }
		return (null);
	}
	
	public synchronized String [] getInputPOSDataCodeCardholderVerificationMethod() {
		
		// Same rule as the Output array getter: never set means null, otherwise a shallow copy.
		if (InputPOSDataCodeCardholderVerificationMethod != null)
			return ((String [])InputPOSDataCodeCardholderVerificationMethod.clone());
		return ( (String [])null);
	}
	
	/**
	 * Same null and out-of-range handling as the Output indexed getter.
	 */
	public synchronized String getInputPOSDataCodeCardholderVerificationMethod(int occurence){
		try    {
			return  (InputPOSDataCodeCardholderVerificationMethod[occurence]);
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }
		return (null);
	}
	
	/**
	 * Copies only copyInformation[0] into the existing array, or into a new one-slot array. The
	 * passed array is never kept, so later changes to it do not reach the buffer. This method does
	 * not lock the object, while the getters do.
	 */
	public void setOutputPOSDataCodeCardholderVerificationMethod (String [] copyInformation) {
		
		if (OutputPOSDataCodeCardholderVerificationMethod == null){
			// One slot is allocated only on first use. An array that already exists keeps its
			// length, so entries past index 0 that were assigned directly to the public field stay
			// as they were.
			OutputPOSDataCodeCardholderVerificationMethod = new String[1];
		}
		
		// The fixed bound of 1 means at most one occurrence is copied. For example, a
		// three-element argument still updates only index 0.
		for (int occurence = 0 ; occurence < 1 ; occurence++) {
			try    {
				// A null or empty copyInformation throws here. The catch block below then logs it
				// and clears the slot.
				OutputPOSDataCodeCardholderVerificationMethod [occurence] = copyInformation [occurence];
			}
			catch (Exception ignored)
			    {   
				 	DtgJamLog.error ("Buffer8583 Error",ignored);
					// Clearing the slot means a failed copy leaves null rather than the previous
					// value, so a caller cannot read stale data as if it had just been set.
					OutputPOSDataCodeCardholderVerificationMethod[occurence] = null;
			         }
		}
		
	}
	
	/**
	 * Same single-occurrence copy as the Output array setter. A null or empty argument leaves slot
	 * 0 as null.
	 */
	public void setInputPOSDataCodeCardholderVerificationMethod (String [] copyInformation) {
		
		if (InputPOSDataCodeCardholderVerificationMethod == null){
			InputPOSDataCodeCardholderVerificationMethod = new String[1];
		}
		
		for (int occurence = 0 ; occurence < 1 ; occurence++) {
			try    {
				InputPOSDataCodeCardholderVerificationMethod [occurence] = copyInformation [occurence];
			}
			catch (Exception ignored)
			    {   
				 	DtgJamLog.error ("Buffer8583 Error",ignored);
					InputPOSDataCodeCardholderVerificationMethod[occurence] = null;
			         }
		}
		
	}
	
	
	/**
	 * Sets one occurrence. On a field that was still null, only occurrence 0 succeeds, because the
	 * new array has one slot. Any other index is logged and nothing is stored, and the allocation
	 * is kept.
	 */
	public void setOutputPOSDataCodeCardholderVerificationMethod (String copyInformation, int occurence) {
		
		// The array is created before the try block, so even a call that fails leaves a one-slot
		// array of null rather than a null field. After that, the array getter returns a
		// one-element array and no longer returns null.
		if (OutputPOSDataCodeCardholderVerificationMethod == null)
			OutputPOSDataCodeCardholderVerificationMethod = new String[1];
		
		try    {
			// A null copyInformation is stored as is. Unlike an out-of-range index, this is not
			// logged.
			OutputPOSDataCodeCardholderVerificationMethod [occurence] = copyInformation;
		}
		catch (Exception ignored)
		    {   
			 	// Unlike the array setter, a failed store here leaves the existing value in place.
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }	
	}
		
	
	/**
	 * Same behavior as the Output single-occurrence setter: only index 0 is valid on a fresh
	 * field, and a failed store keeps the old value.
	 */
	public void setInputPOSDataCodeCardholderVerificationMethod (String copyInformation, int occurence) {
		
		if (InputPOSDataCodeCardholderVerificationMethod == null)
			InputPOSDataCodeCardholderVerificationMethod = new String[1];
		
		try    {
			InputPOSDataCodeCardholderVerificationMethod [occurence] = copyInformation;
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }	
	}
	
	
	/////////////////////////////////////////////////////////////////
	//                                                             //
	//   String [] OutputPOSDataCodeCardReadingMethod              //
	//                                                             //
	/////////////////////////////////////////////////////////////////
			
    
	public synchronized String [] getOutputPOSDataCodeCardReadingMethod() {
		
		// Getters for the other fields follow the same rules as the first field: null when never
		// set, otherwise a shallow clone.
		if (OutputPOSDataCodeCardReadingMethod != null)
			return ((String [])OutputPOSDataCodeCardReadingMethod.clone());
		return ( (String [])null);
	}
	
	/**
	 * Returns null when the field is unset, the index is out of range, or the slot is null. Only
	 * the first two cases are logged.
	 */
	public synchronized String getOutputPOSDataCodeCardReadingMethod(int occurence){
		try    {
			return  (OutputPOSDataCodeCardReadingMethod[occurence]);
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }
		return (null);
	}
	
	public synchronized String [] getInputPOSDataCodeCardReadingMethod() {
		
		if (InputPOSDataCodeCardReadingMethod != null)
			return ((String [])InputPOSDataCodeCardReadingMethod.clone());
		return ( (String [])null);
	}
	
	public synchronized String getInputPOSDataCodeCardReadingMethod(int occurence){
		try    {
			return  (InputPOSDataCodeCardReadingMethod[occurence]);
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }
		return (null);
	}
	
	/**
	 * Copies only element 0 of the argument. A null or empty argument logs an error and clears
	 * slot 0.
	 */
	public void setOutputPOSDataCodeCardReadingMethod (String [] copyInformation) {
		
		if (OutputPOSDataCodeCardReadingMethod == null){
			OutputPOSDataCodeCardReadingMethod = new String[1];
		}
		
		for (int occurence = 0 ; occurence < 1 ; occurence++) {
			try    {
				OutputPOSDataCodeCardReadingMethod [occurence] = copyInformation [occurence];
			}
			catch (Exception ignored)
			    {   
				 	DtgJamLog.error ("Buffer8583 Error",ignored);
					OutputPOSDataCodeCardReadingMethod[occurence] = null;
			         }
		}
		
	}
	
	public void setInputPOSDataCodeCardReadingMethod (String [] copyInformation) {
		
		if (InputPOSDataCodeCardReadingMethod == null){
			InputPOSDataCodeCardReadingMethod = new String[1];
		}
		
		for (int occurence = 0 ; occurence < 1 ; occurence++) {
			try    {
				InputPOSDataCodeCardReadingMethod [occurence] = copyInformation [occurence];
			}
			catch (Exception ignored)
			    {   
				 	DtgJamLog.error ("Buffer8583 Error",ignored);
					InputPOSDataCodeCardReadingMethod[occurence] = null;
			         }
		}
		
	}
	
	
	/**
	 * Only occurrence 0 is valid on a field that was still null. On a bad index the value is
	 * dropped after logging, but the one-slot array remains.
	 */
	public void setOutputPOSDataCodeCardReadingMethod (String copyInformation, int occurence) {
		
		if (OutputPOSDataCodeCardReadingMethod == null)
			OutputPOSDataCodeCardReadingMethod = new String[1];
		
		try    {
			OutputPOSDataCodeCardReadingMethod [occurence] = copyInformation;
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }	
	}
		
	
	public void setInputPOSDataCodeCardReadingMethod (String copyInformation, int occurence) {
		
		if (InputPOSDataCodeCardReadingMethod == null)
			InputPOSDataCodeCardReadingMethod = new String[1];
		
		try    {
			InputPOSDataCodeCardReadingMethod [occurence] = copyInformation;
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }	
	}
	
	
	/////////////////////////////////////////////////////////////////
	//                                                             //
	//   String [] OutputPOSDataCodeEnviroment                     //
	//                                                             //
	/////////////////////////////////////////////////////////////////
			
    
	public synchronized String [] getOutputPOSDataCodeEnviroment() {
		
		if (OutputPOSDataCodeEnviroment != null)
			return ((String [])OutputPOSDataCodeEnviroment.clone());
		return ( (String [])null);
	}
	
	public synchronized String getOutputPOSDataCodeEnviroment(int occurence){
		try    {
			return  (OutputPOSDataCodeEnviroment[occurence]);
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }
		return (null);
	}
	
	public synchronized String [] getInputPOSDataCodeEnviroment() {
		
		if (InputPOSDataCodeEnviroment != null)
			return ((String [])InputPOSDataCodeEnviroment.clone());
		return ( (String [])null);
	}
	
	public synchronized String getInputPOSDataCodeEnviroment(int occurence){
		try    {
			return  (InputPOSDataCodeEnviroment[occurence]);
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }
		return (null);
	}
	
	/**
	 * Copies only element 0 of the argument. A null or empty argument leaves null in slot 0.
	 */
	public void setOutputPOSDataCodeEnviroment (String [] copyInformation) {
		
		if (OutputPOSDataCodeEnviroment == null){
			OutputPOSDataCodeEnviroment = new String[1];
		}
		
		for (int occurence = 0 ; occurence < 1 ; occurence++) {
			try    {
				OutputPOSDataCodeEnviroment [occurence] = copyInformation [occurence];
			}
			catch (Exception ignored)
			    {   
				 	DtgJamLog.error ("Buffer8583 Error",ignored);
					OutputPOSDataCodeEnviroment[occurence] = null;
			         }
		}
		
	}
	
	public void setInputPOSDataCodeEnviroment (String [] copyInformation) {
		
		if (InputPOSDataCodeEnviroment == null){
			InputPOSDataCodeEnviroment = new String[1];
		}
		
		for (int occurence = 0 ; occurence < 1 ; occurence++) {
			try    {
				InputPOSDataCodeEnviroment [occurence] = copyInformation [occurence];
			}
			catch (Exception ignored)
			    {   
				 	DtgJamLog.error ("Buffer8583 Error",ignored);
					InputPOSDataCodeEnviroment[occurence] = null;
			         }
		}
		
	}
	
	
	/**
	 * Allocates one slot on first use. A failed store leaves the earlier value untouched.
	 */
	public void setOutputPOSDataCodeEnviroment (String copyInformation, int occurence) {
		
		if (OutputPOSDataCodeEnviroment == null)
			OutputPOSDataCodeEnviroment = new String[1];
		
		try    {
			OutputPOSDataCodeEnviroment [occurence] = copyInformation;
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }	
	}
		
	
	public void setInputPOSDataCodeEnviroment (String copyInformation, int occurence) {
		
		if (InputPOSDataCodeEnviroment == null)
			InputPOSDataCodeEnviroment = new String[1];
		
		try    {
			InputPOSDataCodeEnviroment [occurence] = copyInformation;
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }	
	}
	
	
	/////////////////////////////////////////////////////////////////
	//                                                             //
	//   String [] OutputPOSDataCodeSecurityCharacteristics        //
	//                                                             //
	/////////////////////////////////////////////////////////////////
			
    
	public synchronized String [] getOutputPOSDataCodeSecurityCharacteristics() {
		
		if (OutputPOSDataCodeSecurityCharacteristics != null)
			return ((String [])OutputPOSDataCodeSecurityCharacteristics.clone());
		return ( (String [])null);
	}
	
	public synchronized String getOutputPOSDataCodeSecurityCharacteristics(int occurence){
		try    {
			return  (OutputPOSDataCodeSecurityCharacteristics[occurence]);
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }
		return (null);
	}
	
	public synchronized String [] getInputPOSDataCodeSecurityCharacteristics() {
		
		if (InputPOSDataCodeSecurityCharacteristics != null)
			return ((String [])InputPOSDataCodeSecurityCharacteristics.clone());
		return ( (String [])null);
	}
	
	public synchronized String getInputPOSDataCodeSecurityCharacteristics(int occurence){
		try    {
			return  (InputPOSDataCodeSecurityCharacteristics[occurence]);
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }
		return (null);
	}
	
	
	/**
	 * Copies only element 0 of the argument. A null or empty argument logs an error and clears
	 * slot 0.
	 */
	public void setOutputPOSDataCodeSecurityCharacteristics (String [] copyInformation) {
		
		if (OutputPOSDataCodeSecurityCharacteristics == null){
			OutputPOSDataCodeSecurityCharacteristics = new String[1];
		}
		
		for (int occurence = 0 ; occurence < 1 ; occurence++) {
			try    {
				OutputPOSDataCodeSecurityCharacteristics [occurence] = copyInformation [occurence];
			}
			catch (Exception ignored)
			    {   
				 	DtgJamLog.error ("Buffer8583 Error",ignored);
					OutputPOSDataCodeSecurityCharacteristics[occurence] = null;
			         }
		}
		
	}
	
	public void setInputPOSDataCodeSecurityCharacteristics (String [] copyInformation) {
		
		if (InputPOSDataCodeSecurityCharacteristics == null){
			InputPOSDataCodeSecurityCharacteristics = new String[1];
		}
		
		for (int occurence = 0 ; occurence < 1 ; occurence++) {
			try    {
				InputPOSDataCodeSecurityCharacteristics [occurence] = copyInformation [occurence];
			}
			catch (Exception ignored)
			    {   
				 	DtgJamLog.error ("Buffer8583 Error",ignored);
					InputPOSDataCodeSecurityCharacteristics[occurence] = null;
			         }
		}
		
	}
	
	
	/**
	 * Allocates one slot on first use. An occurrence other than 0 is logged and ignored.
	 */
	public void setOutputPOSDataCodeSecurityCharacteristics (String copyInformation, int occurence) {
		
		if (OutputPOSDataCodeSecurityCharacteristics == null)
			OutputPOSDataCodeSecurityCharacteristics = new String[1];
		
		try    {
			OutputPOSDataCodeSecurityCharacteristics [occurence] = copyInformation;
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }	
	}
		
	
	public void setInputPOSDataCodeSecurityCharacteristics (String copyInformation, int occurence) {
		
		if (InputPOSDataCodeSecurityCharacteristics == null)
			InputPOSDataCodeSecurityCharacteristics = new String[1];
		
		try    {
			InputPOSDataCodeSecurityCharacteristics [occurence] = copyInformation;
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }	
	}
	
	
	/////////////////////////////////////////////////////////////////
	//                                                             //
	//   String [] OutputResolutionCode                            //
	//                                                             //
	/////////////////////////////////////////////////////////////////
			
    
	public synchronized String [] getOutputResolutionCode() {
		
		if (OutputResolutionCode != null)
			return ((String [])OutputResolutionCode.clone());
		return ( (String [])null);
	}
	
	public synchronized String getOutputResolutionCode(int occurence){
		try    {
			return  (OutputResolutionCode[occurence]);
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }
		return (null);
	}
	
	public synchronized String [] getInputResolutionCode() {
		
		if (InputResolutionCode != null)
			return ((String [])InputResolutionCode.clone());
		return ( (String [])null);
	}
	
	public synchronized String getInputResolutionCode(int occurence){
		try    {
			return  (InputResolutionCode[occurence]);
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }
		return (null);
	}
	
	/**
	 * Copies only element 0 of the argument. A null or empty argument logs an error and clears
	 * slot 0.
	 */
	public void setOutputResolutionCode (String [] copyInformation) {
		
		if (OutputResolutionCode == null){
			OutputResolutionCode = new String[1];
		}
		
		for (int occurence = 0 ; occurence < 1 ; occurence++) {
			try    {
				OutputResolutionCode [occurence] = copyInformation [occurence];
			}
			catch (Exception ignored)
			    {   
				 	DtgJamLog.error ("Buffer8583 Error",ignored);
					OutputResolutionCode[occurence] = null;
			         }
		}
		
	}
	
	public void setInputResolutionCode (String [] copyInformation) {
		
		if (InputResolutionCode == null){
			InputResolutionCode = new String[1];
		}
		
		for (int occurence = 0 ; occurence < 1 ; occurence++) {
			try    {
				InputResolutionCode [occurence] = copyInformation [occurence];
			}
			catch (Exception ignored)
			    {   
				 	DtgJamLog.error ("Buffer8583 Error",ignored);
					InputResolutionCode[occurence] = null;
			         }
		}
		
	}
	
	
	/**
	 * Allocates one slot on first use. An occurrence other than 0 is logged and ignored.
	 */
	public void setOutputResolutionCode (String copyInformation, int occurence) {
		
		if (OutputResolutionCode == null)
			OutputResolutionCode = new String[1];
		
		try    {
			OutputResolutionCode [occurence] = copyInformation;
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }	
	}
		
	
	public void setInputResolutionCode (String copyInformation, int occurence) {
		
		if (InputResolutionCode == null)
			InputResolutionCode = new String[1];
		
		try    {
			InputResolutionCode [occurence] = copyInformation;
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }	
	}
	
	
	/////////////////////////////////////////////////////////////////
	//                                                             //
	//   String [] OutputRetrievalReferenceNumber                  //
	//                                                             //
	/////////////////////////////////////////////////////////////////
			
    
	public synchronized String [] getOutputRetrievalReferenceNumber() {
		
		if (OutputRetrievalReferenceNumber != null)
			return ((String [])OutputRetrievalReferenceNumber.clone());
		return ( (String [])null);
	}
	
	public synchronized String getOutputRetrievalReferenceNumber(int occurence){
		try    {
			return  (OutputRetrievalReferenceNumber[occurence]);
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }
		return (null);
	}
	
	public synchronized String [] getInputRetrievalReferenceNumber() {
		
		if (InputRetrievalReferenceNumber != null)
			return ((String [])InputRetrievalReferenceNumber.clone());
		return ( (String [])null);
	}
	
	public synchronized String getInputRetrievalReferenceNumber(int occurence){
		try    {
			return  (InputRetrievalReferenceNumber[occurence]);
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }
		return (null);
	}
	
	/**
	 * Copies only element 0 of the argument. A null or empty argument logs an error and clears
	 * slot 0.
	 */
	public void setOutputRetrievalReferenceNumber (String [] copyInformation) {
		
		if (OutputRetrievalReferenceNumber == null){
			OutputRetrievalReferenceNumber = new String[1];
		}
		
		for (int occurence = 0 ; occurence < 1 ; occurence++) {
			try    {
				OutputRetrievalReferenceNumber [occurence] = copyInformation [occurence];
			}
			catch (Exception ignored)
			    {   
				 	DtgJamLog.error ("Buffer8583 Error",ignored);
					OutputRetrievalReferenceNumber[occurence] = null;
			         }
		}
		
	}
	
	public void setInputRetrievalReferenceNumber (String [] copyInformation) {
		
		if (InputRetrievalReferenceNumber == null){
			InputRetrievalReferenceNumber = new String[1];
		}
		
		for (int occurence = 0 ; occurence < 1 ; occurence++) {
			try    {
				InputRetrievalReferenceNumber [occurence] = copyInformation [occurence];
			}
			catch (Exception ignored)
			    {   
				 	DtgJamLog.error ("Buffer8583 Error",ignored);
					InputRetrievalReferenceNumber[occurence] = null;
			         }
		}
		
	}
	
	
	/**
	 * Allocates one slot on first use. An occurrence other than 0 is logged and ignored.
	 */
	public void setOutputRetrievalReferenceNumber (String copyInformation, int occurence) {
		
		if (OutputRetrievalReferenceNumber == null)
			OutputRetrievalReferenceNumber = new String[1];
		
		try    {
			OutputRetrievalReferenceNumber [occurence] = copyInformation;
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }	
	}
		
	
	public void setInputRetrievalReferenceNumber (String copyInformation, int occurence) {
		
		if (InputRetrievalReferenceNumber == null)
			InputRetrievalReferenceNumber = new String[1];
		
		try    {
			InputRetrievalReferenceNumber [occurence] = copyInformation;
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }	
	}
	
	
	/////////////////////////////////////////////////////////////////
	//                                                             //
	//   String [] OutputSecurityData                              //
	//                                                             //
	/////////////////////////////////////////////////////////////////
			
    
	public synchronized String [] getOutputSecurityData() {
		
		if (OutputSecurityData != null)
			return ((String [])OutputSecurityData.clone());
		return ( (String [])null);
	}
	
	public synchronized String getOutputSecurityData(int occurence){
		try    {
			return  (OutputSecurityData[occurence]);
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }
		return (null);
	}
	
	public synchronized String [] getInputSecurityData() {
		
		if (InputSecurityData != null)
			return ((String [])InputSecurityData.clone());
		return ( (String [])null);
	}
	
	public synchronized String getInputSecurityData(int occurence){
		try    {
			return  (InputSecurityData[occurence]);
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }
		return (null);
	}
	
	/**
	 * Copies only element 0 of the argument. A null or empty argument logs an error and clears
	 * slot 0.
	 */
	public void setOutputSecurityData (String [] copyInformation) {
		
		if (OutputSecurityData == null){
			OutputSecurityData = new String[1];
		}
		
		for (int occurence = 0 ; occurence < 1 ; occurence++) {
			try    {
				OutputSecurityData [occurence] = copyInformation [occurence];
			}
			catch (Exception ignored)
			    {   
				 	DtgJamLog.error ("Buffer8583 Error",ignored);
					OutputSecurityData[occurence] = null;
			         }
		}
		
	}
	
	public void setInputSecurityData (String [] copyInformation) {
		
		if (InputSecurityData == null){
			InputSecurityData = new String[1];
		}
		
		for (int occurence = 0 ; occurence < 1 ; occurence++) {
			try    {
				InputSecurityData [occurence] = copyInformation [occurence];
			}
			catch (Exception ignored)
			    {   
				 	DtgJamLog.error ("Buffer8583 Error",ignored);
					InputSecurityData[occurence] = null;
			         }
		}
		
	}
	
	
	/**
	 * Allocates one slot on first use. An occurrence other than 0 is logged and ignored.
	 */
	public void setOutputSecurityData (String copyInformation, int occurence) {
		
		if (OutputSecurityData == null)
			OutputSecurityData = new String[1];
		
		try    {
			OutputSecurityData [occurence] = copyInformation;
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }	
	}
		
	
	public void setInputSecurityData (String copyInformation, int occurence) {
		
		if (InputSecurityData == null)
			InputSecurityData = new String[1];
		
		try    {
			InputSecurityData [occurence] = copyInformation;
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }	
	}
	
	
	/////////////////////////////////////////////////////////////////
	//                                                             //
	//   String [] OutputSystemsTraceAuditNumber                   //
	//                                                             //
	/////////////////////////////////////////////////////////////////
			
    
	public synchronized String [] getOutputSystemsTraceAuditNumber() {
		
		if (OutputSystemsTraceAuditNumber != null)
			return ((String [])OutputSystemsTraceAuditNumber.clone());
		return ( (String [])null);
	}
	
	public synchronized String getOutputSystemsTraceAuditNumber(int occurence){
		try    {
			return  (OutputSystemsTraceAuditNumber[occurence]);
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }
		return (null);
	}
	
	public synchronized String [] getInputSystemsTraceAuditNumber() {
		
		if (InputSystemsTraceAuditNumber != null)
			return ((String [])InputSystemsTraceAuditNumber.clone());
		return ( (String [])null);
	}
	
	public synchronized String getInputSystemsTraceAuditNumber(int occurence){
		try    {
			return  (InputSystemsTraceAuditNumber[occurence]);
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }
		return (null);
	}
	
	/**
	 * Copies only element 0 of the argument. A null or empty argument logs an error and clears
	 * slot 0.
	 */
	public void setOutputSystemsTraceAuditNumber (String [] copyInformation) {
		
		if (OutputSystemsTraceAuditNumber == null){
			OutputSystemsTraceAuditNumber = new String[1];
		}
		
		for (int occurence = 0 ; occurence < 1 ; occurence++) {
			try    {
				OutputSystemsTraceAuditNumber [occurence] = copyInformation [occurence];
			}
			catch (Exception ignored)
			    {   
				 	DtgJamLog.error ("Buffer8583 Error",ignored);
					OutputSystemsTraceAuditNumber[occurence] = null;
			         }
		}
		
	}
	
	/**
	 * Copies only element 0 of the argument. The Input value for this field is set either through
	 * this array form or by assigning the public field directly.
	 */
	public void setInputSystemsTraceAuditNumber (String [] copyInformation) {
		
		if (InputSystemsTraceAuditNumber == null){
			InputSystemsTraceAuditNumber = new String[1];
		}
		
		for (int occurence = 0 ; occurence < 1 ; occurence++) {
			try    {
				InputSystemsTraceAuditNumber [occurence] = copyInformation [occurence];
			}
			catch (Exception ignored)
			    {   
				 	DtgJamLog.error ("Buffer8583 Error",ignored);
					InputSystemsTraceAuditNumber[occurence] = null;
			         }
		}
		
	}
	
	
	/**
	 * Allocates one slot on first use. An occurrence other than 0 is logged and ignored.
	 */
	public void setOutputSystemsTraceAuditNumber (String copyInformation, int occurence) {
		
		if (OutputSystemsTraceAuditNumber == null)
			OutputSystemsTraceAuditNumber = new String[1];
		
		try    {
			OutputSystemsTraceAuditNumber [occurence] = copyInformation;
		}
		catch (Exception ignored)
		    {   
			 	DtgJamLog.error ("Buffer8583 Error",ignored);
		         }	
	}
		
	
}
