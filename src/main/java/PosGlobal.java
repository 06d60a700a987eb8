/**
 * Holds eight public String fields, each starting as an empty string rather than null.
 */
class PosGlobal {
	public String IBAN = "";
	public String NumCuenta = "";
	public String PAN = "";
	public String TipoCuenta = "";
	public String Moneda = "";
	public String IndCuenta = "";
	public String Signo = "";
	public String SaldoDisp = "";
}
