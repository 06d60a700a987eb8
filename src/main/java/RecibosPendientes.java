/**
 * <p><b>Title:</b> RecibosPendientes
 */

class RecibosPendientes
{
	public String NumRecibo;
	public String FechaEmision;
	public String Moneda;
	public String Importe;
	
	/**
	 * Sets all four fields to empty strings, so none is null until assigned.
	 */
	public RecibosPendientes()
	{
		NumRecibo = "";
		FechaEmision = "";
		Moneda = "";
		Importe = "";
	}
}
