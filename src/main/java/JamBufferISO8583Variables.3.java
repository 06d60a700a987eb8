import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;

/**
 * Each field is a one-slot String array, created lazily by its setters. Input and Output copies of
 * each value are kept apart, and nothing here copies one into the other.
 */
public class JamBufferISO8583Variables extends JamBufferISO8583BaseVariables {

	public String [] InputCurrencyCodeAmountReconciliation = null;
	public String [] OutputCurrencyCodeAmountReconciliation = null;
	public String [] InputCurrencyCodeAmountTransaction = null;
	public String [] OutputCurrencyCodeAmountTransaction = null;
	public String [] InputCurrencyExchangeValue = null;
	public String [] OutputCurrencyExchangeValue = null;
	public String [] InputCurrencyMinorUnitAmountCardholderBillingFee = null;
	public String [] OutputCurrencyMinorUnitAmountCardholderBillingFee = null;
	public String [] InputCurrencyMinorUnitAmountReconciliation = null;
	public String [] OutputCurrencyMinorUnitAmountReconciliation = null;
	public String [] InputCurrencyMinorUnitAmountTransaction = null;
	public String [] OutputCurrencyMinorUnitAmountTransaction = null;
	public String [] InputDateLocalTransaction = null;
	public String [] OutputDateLocalTransaction = null;
	public String [] InputDateTimeTransmission = null;
	public String [] OutputDateTimeTransmission = null;


	/**
	 * Copies only data[0] into slot 0. Extra elements are ignored. If data is null or empty, the
	 * exception is logged and slot 0 is set to null, so this call also clears the value.
	 */
	public void setInputCurrencyCodeAmountReconciliation(final String[] data) {
		if (InputCurrencyCodeAmountReconciliation == null) {
			InputCurrencyCodeAmountReconciliation = new String[1];
		}

		// The bound is fixed at 1, so even if the public field was assigned a longer array, only
		// its first slot is written here.
		for (int i = 0; i < 1; i++) {
			try {
				InputCurrencyCodeAmountReconciliation[i] = data[i];
			} catch (final Exception e) {
				// The failure is logged and swallowed, so the caller never sees an exception from
				// a bad input array.
				DtgJamLog.error("Buffer8583 Error", e);
				InputCurrencyCodeAmountReconciliation[i] = null;
			}
		}
	}

	/**
	 * Only index 0 fits an array this method creates. Any other index makes the array access
	 * throw. The exception is logged and the stored value is left unchanged.
	 */
	public void setOutputCurrencyCodeAmountReconciliation(final String data, final int index) {
		// The slot is allocated on first write, so a later read by index returns this value
		// instead of failing on a null field.
		if (OutputCurrencyCodeAmountReconciliation == null) {
			OutputCurrencyCodeAmountReconciliation = new String[1];
		}

		try {
			OutputCurrencyCodeAmountReconciliation[index] = data;
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
		}
	}

	/**
	 * Same contract as the Output variant: index 0 writes the slot, and any other index is logged
	 * and ignored unless the field was replaced with a longer array.
	 */
	public void setInputCurrencyCodeAmountReconciliation(final String data, final int index) {
		if (InputCurrencyCodeAmountReconciliation == null) {
			InputCurrencyCodeAmountReconciliation = new String[1];
		}

		try {
			InputCurrencyCodeAmountReconciliation[index] = data;
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
		}
	}

	/**
	 * Returns a copy, so changing the returned array does not touch the stored slot. Returns null
	 * when no setter has run yet, not an empty array.
	 */
	public synchronized String[] getOutputCurrencyCodeAmountTransaction() {
		if (OutputCurrencyCodeAmountTransaction != null)
			return OutputCurrencyCodeAmountTransaction.clone();

		return null;
	}

	/**
	 * Returns null both for an unset field and for an out-of-range index. The exception in either
	 * case is logged. Callers cannot tell a stored null from a failed read.
	 */
	public synchronized String getOutputCurrencyCodeAmountTransaction(final int index) {
		try {
			return OutputCurrencyCodeAmountTransaction[index];
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
			return null;
		}
	}

	/**
	 * Hands back a clone, so the internal array is never exposed through this getter. The public
	 * field itself is still directly reachable.
	 */
	public synchronized String[] getInputCurrencyCodeAmountTransaction() {
		if (InputCurrencyCodeAmountTransaction != null)
			return InputCurrencyCodeAmountTransaction.clone();

		return null;
	}

	/**
	 * A null field or a bad index is caught and logged, and null is returned.
	 */
	public synchronized String getInputCurrencyCodeAmountTransaction(final int index) {
		try {
			return InputCurrencyCodeAmountTransaction[index];
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
			return null;
		}
	}

	/**
	 * Only the first element of data is kept. A null or empty array stores null in slot 0 after
	 * logging the error.
	 */
	public void setOutputCurrencyCodeAmountTransaction(final String[] data) {
		if (OutputCurrencyCodeAmountTransaction == null) {
			OutputCurrencyCodeAmountTransaction = new String[1];
		}

		// The loop runs once, for i = 0. For example, data = {"A","B"} stores "A" and drops "B".
		for (int i = 0; i < 1; i++) {
			try {
				OutputCurrencyCodeAmountTransaction[i] = data[i];
			} catch (final Exception e) {
				DtgJamLog.error("Buffer8583 Error", e);
				OutputCurrencyCodeAmountTransaction[i] = null;
			}
		}
	}

	/**
	 * Overwrites slot 0 on every call. A null argument clears the value instead of keeping the
	 * previous one.
	 */
	public void setInputCurrencyCodeAmountTransaction(final String[] data) {
		if (InputCurrencyCodeAmountTransaction == null) {
			InputCurrencyCodeAmountTransaction = new String[1];
		}

		for (int i = 0; i < 1; i++) {
			try {
				InputCurrencyCodeAmountTransaction[i] = data[i];
			} catch (final Exception e) {
				DtgJamLog.error("Buffer8583 Error", e);
				InputCurrencyCodeAmountTransaction[i] = null;
			}
		}
	}

	/**
	 * Writes at the given index. With the default one-slot array, index 1 throws, the exception is
	 * logged, and slot 0 keeps its old value.
	 */
	public void setOutputCurrencyCodeAmountTransaction(final String data, final int index) {
		if (OutputCurrencyCodeAmountTransaction == null) {
			OutputCurrencyCodeAmountTransaction = new String[1];
		}

		try {
			OutputCurrencyCodeAmountTransaction[index] = data;
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
		}
	}

	/**
	 * Lazily creates the one-slot array, then writes at index. An out-of-range index only logs.
	 */
	public void setInputCurrencyCodeAmountTransaction(final String data, final int index) {
		if (InputCurrencyCodeAmountTransaction == null) {
			InputCurrencyCodeAmountTransaction = new String[1];
		}

		try {
			InputCurrencyCodeAmountTransaction[index] = data;
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
		}
	}

	/**
	 * A clone of the stored array, or null if nothing was ever set.
	 */
	public synchronized String[] getOutputCurrencyExchangeValue() {
		if (OutputCurrencyExchangeValue != null)
			return OutputCurrencyExchangeValue.clone();

		return null;
	}

	/**
	 * Index reads never throw. Every failure becomes null plus a log entry.
	 */
	public synchronized String getOutputCurrencyExchangeValue(final int index) {
		try {
			return OutputCurrencyExchangeValue[index];
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
			return null;
		}
	}

	public synchronized String[] getInputCurrencyExchangeValue() {
		if (InputCurrencyExchangeValue != null)
			return InputCurrencyExchangeValue.clone();

		return null;
	}

	public synchronized String getInputCurrencyExchangeValue(final int index) {
		try {
			return InputCurrencyExchangeValue[index];
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
			return null;
		}
	}

	/**
	 * A null data argument leaves the field allocated with a null slot, not a null field. After
	 * this call, the clone getter returns {null} rather than null.
	 */
	public void setOutputCurrencyExchangeValue(final String[] data) {
		if (OutputCurrencyExchangeValue == null) {
			OutputCurrencyExchangeValue = new String[1];
		}

		for (int i = 0; i < 1; i++) {
			try {
				OutputCurrencyExchangeValue[i] = data[i];
			} catch (final Exception e) {
				DtgJamLog.error("Buffer8583 Error", e);
				OutputCurrencyExchangeValue[i] = null;
			}
		}
	}

	/**
	 * Same one-element copy as the other array setters. Failures null the slot and are logged.
	 */
	public void setInputCurrencyExchangeValue(final String[] data) {
		if (InputCurrencyExchangeValue == null) {
			InputCurrencyExchangeValue = new String[1];
		}

		for (int i = 0; i < 1; i++) {
			try {
				InputCurrencyExchangeValue[i] = data[i];
			} catch (final Exception e) {
				DtgJamLog.error("Buffer8583 Error", e);
				InputCurrencyExchangeValue[i] = null;
			}
		}
	}

	/**
	 * Only index 0 is valid for a lazily created array.
	 */
	public void setOutputCurrencyExchangeValue(final String data, final int index) {
		if (OutputCurrencyExchangeValue == null) {
			OutputCurrencyExchangeValue = new String[1];
		}

		try {
			OutputCurrencyExchangeValue[index] = data;
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
		}
	}

	/**
	 * An index outside the array is logged and the call has no effect on the stored value.
	 */
	public void setInputCurrencyExchangeValue(final String data, final int index) {
		if (InputCurrencyExchangeValue == null) {
			InputCurrencyExchangeValue = new String[1];
		}

		try {
			InputCurrencyExchangeValue[index] = data;
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
		}
	}

	/**
	 * Copy semantics: callers may modify the result freely.
	 */
	public synchronized String[] getOutputCurrencyMinorUnitAmountCardholderBillingFee() {
		if (OutputCurrencyMinorUnitAmountCardholderBillingFee != null)
			return OutputCurrencyMinorUnitAmountCardholderBillingFee.clone();

		return null;
	}

	/**
	 * Null for an unset field or a bad index, with the error logged.
	 */
	public synchronized String getOutputCurrencyMinorUnitAmountCardholderBillingFee(final int index) {
		try {
			return OutputCurrencyMinorUnitAmountCardholderBillingFee[index];
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
			return null;
		}
	}

	public synchronized String[] getInputCurrencyMinorUnitAmountCardholderBillingFee() {
		if (InputCurrencyMinorUnitAmountCardholderBillingFee != null)
			return InputCurrencyMinorUnitAmountCardholderBillingFee.clone();

		return null;
	}

	public synchronized String getInputCurrencyMinorUnitAmountCardholderBillingFee(final int index) {
		try {
			return InputCurrencyMinorUnitAmountCardholderBillingFee[index];
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
			return null;
		}
	}

	/**
	 * Keeps data[0] only. Null or empty input stores null.
	 */
	public void setOutputCurrencyMinorUnitAmountCardholderBillingFee(final String[] data) {
		if (OutputCurrencyMinorUnitAmountCardholderBillingFee == null) {
			OutputCurrencyMinorUnitAmountCardholderBillingFee = new String[1];
		}

		for (int i = 0; i < 1; i++) {
			try {
				OutputCurrencyMinorUnitAmountCardholderBillingFee[i] = data[i];
			} catch (final Exception e) {
				DtgJamLog.error("Buffer8583 Error", e);
				OutputCurrencyMinorUnitAmountCardholderBillingFee[i] = null;
			}
		}
	}

	/**
	 * Keeps data[0] only. The field is allocated even when the copy fails.
	 */
	public void setInputCurrencyMinorUnitAmountCardholderBillingFee(final String[] data) {
		if (InputCurrencyMinorUnitAmountCardholderBillingFee == null) {
			InputCurrencyMinorUnitAmountCardholderBillingFee = new String[1];
		}

		for (int i = 0; i < 1; i++) {
			try {
				InputCurrencyMinorUnitAmountCardholderBillingFee[i] = data[i];
			} catch (final Exception e) {
				DtgJamLog.error("Buffer8583 Error", e);
				InputCurrencyMinorUnitAmountCardholderBillingFee[i] = null;
			}
		}
	}

	/**
	 * Index writes beyond slot 0 are logged and dropped.
	 */
	public void setOutputCurrencyMinorUnitAmountCardholderBillingFee(final String data, final int index) {
		if (OutputCurrencyMinorUnitAmountCardholderBillingFee == null) {
			OutputCurrencyMinorUnitAmountCardholderBillingFee = new String[1];
		}

		try {
			OutputCurrencyMinorUnitAmountCardholderBillingFee[index] = data;
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
		}
	}

	/**
	 * Index writes beyond slot 0 are logged and dropped.
	 */
	public void setInputCurrencyMinorUnitAmountCardholderBillingFee(final String data, final int index) {
		if (InputCurrencyMinorUnitAmountCardholderBillingFee == null) {
			InputCurrencyMinorUnitAmountCardholderBillingFee = new String[1];
		}

		try {
			InputCurrencyMinorUnitAmountCardholderBillingFee[index] = data;
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
		}
	}

	/**
	 * Returns a clone, or null before any setter call.
	 */
	public synchronized String[] getOutputCurrencyMinorUnitAmountReconciliation() {
		if (OutputCurrencyMinorUnitAmountReconciliation != null)
			return OutputCurrencyMinorUnitAmountReconciliation.clone();

		return null;
	}

	/**
	 * Reads by index return null on any failure.
	 */
	public synchronized String getOutputCurrencyMinorUnitAmountReconciliation(final int index) {
		try {
			return OutputCurrencyMinorUnitAmountReconciliation[index];
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
			return null;
		}
	}

	public synchronized String[] getInputCurrencyMinorUnitAmountReconciliation() {
		if (InputCurrencyMinorUnitAmountReconciliation != null)
			return InputCurrencyMinorUnitAmountReconciliation.clone();

		return null;
	}

	public synchronized String getInputCurrencyMinorUnitAmountReconciliation(final int index) {
		try {
			return InputCurrencyMinorUnitAmountReconciliation[index];
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
			return null;
		}
	}

	/**
	 * Single-slot copy. A failure sets slot 0 to null.
	 */
	public void setOutputCurrencyMinorUnitAmountReconciliation(final String[] data) {
		if (OutputCurrencyMinorUnitAmountReconciliation == null) {
			OutputCurrencyMinorUnitAmountReconciliation = new String[1];
		}

		for (int i = 0; i < 1; i++) {
			try {
				OutputCurrencyMinorUnitAmountReconciliation[i] = data[i];
			} catch (final Exception e) {
				DtgJamLog.error("Buffer8583 Error", e);
				OutputCurrencyMinorUnitAmountReconciliation[i] = null;
			}
		}
	}

	/**
	 * Single-slot copy. A failure sets slot 0 to null.
	 */
	public void setInputCurrencyMinorUnitAmountReconciliation(final String[] data) {
		if (InputCurrencyMinorUnitAmountReconciliation == null) {
			InputCurrencyMinorUnitAmountReconciliation = new String[1];
		}

		for (int i = 0; i < 1; i++) {
			try {
				InputCurrencyMinorUnitAmountReconciliation[i] = data[i];
			} catch (final Exception e) {
				DtgJamLog.error("Buffer8583 Error", e);
				InputCurrencyMinorUnitAmountReconciliation[i] = null;
			}
		}
	}

	/**
	 * Writing index 0 is the only write that succeeds on a lazily created array.
	 */
	public void setOutputCurrencyMinorUnitAmountReconciliation(final String data, final int index) {
		if (OutputCurrencyMinorUnitAmountReconciliation == null) {
			OutputCurrencyMinorUnitAmountReconciliation = new String[1];
		}

		try {
			OutputCurrencyMinorUnitAmountReconciliation[index] = data;
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
		}
	}

	/**
	 * Writing index 0 is the only write that succeeds on a lazily created array.
	 */
	public void setInputCurrencyMinorUnitAmountReconciliation(final String data, final int index) {
		if (InputCurrencyMinorUnitAmountReconciliation == null) {
			InputCurrencyMinorUnitAmountReconciliation = new String[1];
		}

		try {
			InputCurrencyMinorUnitAmountReconciliation[index] = data;
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
		}
	}

	/**
	 * Returns a clone, or null if unset.
	 */
	public synchronized String[] getOutputCurrencyMinorUnitAmountTransaction() {
		if (OutputCurrencyMinorUnitAmountTransaction != null)
			return OutputCurrencyMinorUnitAmountTransaction.clone();

		return null;
	}

	/**
	 * Null is returned, with a log entry, for an unset field or an out-of-range index.
	 */
	public synchronized String getOutputCurrencyMinorUnitAmountTransaction(final int index) {
		try {
			return OutputCurrencyMinorUnitAmountTransaction[index];
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
			return null;
		}
	}

	public synchronized String[] getInputCurrencyMinorUnitAmountTransaction() {
		if (InputCurrencyMinorUnitAmountTransaction != null)
			return InputCurrencyMinorUnitAmountTransaction.clone();

		return null;
	}

	public synchronized String getInputCurrencyMinorUnitAmountTransaction(final int index) {
		try {
			return InputCurrencyMinorUnitAmountTransaction[index];
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
			return null;
		}
	}

	/**
	 * Copies data[0]. A null or empty input clears the slot.
	 */
	public void setOutputCurrencyMinorUnitAmountTransaction(final String[] data) {
		if (OutputCurrencyMinorUnitAmountTransaction == null) {
			OutputCurrencyMinorUnitAmountTransaction = new String[1];
		}

		for (int i = 0; i < 1; i++) {
			try {
				OutputCurrencyMinorUnitAmountTransaction[i] = data[i];
			} catch (final Exception e) {
				DtgJamLog.error("Buffer8583 Error", e);
				OutputCurrencyMinorUnitAmountTransaction[i] = null;
			}
		}
	}

	/**
	 * Copies data[0]. A null or empty input clears the slot.
	 */
	public void setInputCurrencyMinorUnitAmountTransaction(final String[] data) {
		if (InputCurrencyMinorUnitAmountTransaction == null) {
			InputCurrencyMinorUnitAmountTransaction = new String[1];
		}

		for (int i = 0; i < 1; i++) {
			try {
				InputCurrencyMinorUnitAmountTransaction[i] = data[i];
			} catch (final Exception e) {
				DtgJamLog.error("Buffer8583 Error", e);
				InputCurrencyMinorUnitAmountTransaction[i] = null;
			}
		}
	}

	/**
	 * An out-of-range index leaves the old value in place.
	 */
	public void setOutputCurrencyMinorUnitAmountTransaction(final String data, final int index) {
		if (OutputCurrencyMinorUnitAmountTransaction == null) {
			OutputCurrencyMinorUnitAmountTransaction = new String[1];
		}

		try {
			OutputCurrencyMinorUnitAmountTransaction[index] = data;
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
		}
	}

	/**
	 * An out-of-range index leaves the old value in place.
	 */
	public void setInputCurrencyMinorUnitAmountTransaction(final String data, final int index) {
		if (InputCurrencyMinorUnitAmountTransaction == null) {
			InputCurrencyMinorUnitAmountTransaction = new String[1];
		}

		try {
			InputCurrencyMinorUnitAmountTransaction[index] = data;
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
		}
	}

	/**
	 * Returns a clone, or null before the first set.
	 */
	public synchronized String[] getOutputDateLocalTransaction() {
		if (OutputDateLocalTransaction != null)
			return OutputDateLocalTransaction.clone();

		return null;
	}

	/**
	 * Never throws. Failures yield null.
	 */
	public synchronized String getOutputDateLocalTransaction(final int index) {
		try {
			return OutputDateLocalTransaction[index];
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
			return null;
		}
	}

	public synchronized String[] getInputDateLocalTransaction() {
		if (InputDateLocalTransaction != null)
			return InputDateLocalTransaction.clone();

		return null;
	}

	public synchronized String getInputDateLocalTransaction(final int index) {
		try {
			return InputDateLocalTransaction[index];
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
			return null;
		}
	}

	/**
	 * Stores only the first element. Failures store null.
	 */
	public void setOutputDateLocalTransaction(final String[] data) {
		if (OutputDateLocalTransaction == null) {
			OutputDateLocalTransaction = new String[1];
		}

		for (int i = 0; i < 1; i++) {
			try {
				OutputDateLocalTransaction[i] = data[i];
			} catch (final Exception e) {
				DtgJamLog.error("Buffer8583 Error", e);
				OutputDateLocalTransaction[i] = null;
			}
		}
	}

	/**
	 * Stores only the first element. Failures store null.
	 */
	public void setInputDateLocalTransaction(final String[] data) {
		if (InputDateLocalTransaction == null) {
			InputDateLocalTransaction = new String[1];
		}

		for (int i = 0; i < 1; i++) {
			try {
				InputDateLocalTransaction[i] = data[i];
			} catch (final Exception e) {
				DtgJamLog.error("Buffer8583 Error", e);
				InputDateLocalTransaction[i] = null;
			}
		}
	}

	/**
	 * Only index 0 is accepted on the default one-slot array.
	 */
	public void setOutputDateLocalTransaction(final String data, final int index) {
		if (OutputDateLocalTransaction == null) {
			OutputDateLocalTransaction = new String[1];
		}

		try {
			OutputDateLocalTransaction[index] = data;
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
		}
	}

	/**
	 * Only index 0 is accepted on the default one-slot array.
	 */
	public void setInputDateLocalTransaction(final String data, final int index) {
		if (InputDateLocalTransaction == null) {
			InputDateLocalTransaction = new String[1];
		}

		try {
			InputDateLocalTransaction[index] = data;
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
		}
	}

	/**
	 * Returns a clone, or null before the first set.
	 */
	public synchronized String[] getOutputDateTimeTransmission() {
		if (OutputDateTimeTransmission != null)
			return OutputDateTimeTransmission.clone();

		return null;
	}

	/**
	 * Returns null, with a log entry, for an unset field or a bad index.
	 */
	public synchronized String getOutputDateTimeTransmission(final int index) {
		try {
			return OutputDateTimeTransmission[index];
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
			return null;
		}
	}

	public synchronized String[] getInputDateTimeTransmission() {
		if (InputDateTimeTransmission != null)
			return InputDateTimeTransmission.clone();

		return null;
	}

	public synchronized String getInputDateTimeTransmission(final int index) {
		try {
			return InputDateTimeTransmission[index];
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
			return null;
		}
	}

	/**
	 * Stores only the first element. Failures store null.
	 */
	public void setOutputDateTimeTransmission(final String[] data) {
		if (OutputDateTimeTransmission == null) {
			OutputDateTimeTransmission = new String[1];
		}

		for (int i = 0; i < 1; i++) {
			try {
				OutputDateTimeTransmission[i] = data[i];
			} catch (final Exception e) {
				DtgJamLog.error("Buffer8583 Error", e);
				OutputDateTimeTransmission[i] = null;
			}
		}
	}

	/**
	 * Stores only the first element. Failures store null.
	 */
	public void setInputDateTimeTransmission(final String[] data) {
		if (InputDateTimeTransmission == null) {
			InputDateTimeTransmission = new String[1];
		}

		for (int i = 0; i < 1; i++) {
			try {
				InputDateTimeTransmission[i] = data[i];
			} catch (final Exception e) {
				DtgJamLog.error("Buffer8583 Error", e);
				InputDateTimeTransmission[i] = null;
			}
		}
	}

	/**
	 * An out-of-range index is logged and otherwise ignored.
	 */
	public void setOutputDateTimeTransmission(final String data, final int index) {
		if (OutputDateTimeTransmission == null) {
			OutputDateTimeTransmission = new String[1];
		}

		try {
			OutputDateTimeTransmission[index] = data;
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
		}
	}

	/**
	 * An out-of-range index is logged and otherwise ignored.
	 */
	public void setInputDateTimeTransmission(final String data, final int index) {
		if (InputDateTimeTransmission == null) {
			InputDateTimeTransmission = new String[1];
		}

		try {
			InputDateTimeTransmission[index] = data;
		} catch (final Exception e) {
			DtgJamLog.error("Buffer8583 Error", e);
		}
	}

}
