/**
 * Holds the data describing one EMV card application, and every field starts as an empty string
 * rather than null.
 */
public class EMV_ApplicationData {
	public String DFName;
	public String ApplicationLabel;
	public String PriorityIndicator;
	public String LanguagePreferred;
	public String IssuerCode;
	public String ApplicationPreferredName;
		
	public EMV_ApplicationData() {
		this.DFName = "";
		this.ApplicationLabel = "";
		this.PriorityIndicator = "";
		this.LanguagePreferred = "";
		this.IssuerCode = "";
		this.ApplicationPreferredName = "";
	}
}
