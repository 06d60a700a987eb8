/**
 * <p><b>Title:</b> Recibos
 */

class Recibos
{
	public String NumRecibo;
	public String FechaVencimiento;
	public String Moneda;
	public String ImporteMin;
	public String ImporteMax;
	public String Mora;
	
	/**
	 * Starts every field as an empty string, so callers never see null before a value is assigned.
	 */
	public Recibos()
	{
		NumRecibo = "";
		FechaVencimiento = "";
		Moneda = "";
		ImporteMin = "";
		ImporteMax = "";
		Mora = "";
	}
}
