/**
 * <p><b>Title:</b> SaldosCuenta
 */

class SaldosCuenta
{
	public String TipoCuenta;
	public String TipoSaldo;
	public String Signo;
	public String Saldo;
	public String Iso;
	public String Literal;
	/**
	 * Sets all six fields to empty strings, so a new instance holds no null values.
	 */
	public SaldosCuenta()
	{
		TipoCuenta = "";
		TipoSaldo = "";
		Signo = "";
		Saldo = "";
		Iso = "";
		Literal = "";
	}
}
