package es.dtg.nm.agent.socketxml.data;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Stand-in for JamNM_MessageTransaction of the network-management agent library, which is not here;
 * written from the application's calls: notice of a customer transaction, with its code, its fields
 * ("transaction.amount"...) and, for cash, the notes it moved (JamNM_OperationMix).
 */
public class JamNM_MessageTransaction extends JamNM_Message {

	private final String code;
	private HashMap<String, String> fields = new HashMap<String, String>();
	private ArrayList<?> mix = new ArrayList<Object>();

	public JamNM_MessageTransaction(Date transactionDate, String code) {
		super(transactionDate);
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	public Date getTransactionDate() {
		return getMessageDate();
	}

	public HashMap<String, String> getFields() {
		return fields;
	}

	public void setFields(HashMap<String, String> fields) {
		this.fields = fields;
	}

	public ArrayList<?> getMix() {
		return mix;
	}

	public void setMix(ArrayList<?> mix) {
		this.mix = mix;
	}
}
