/**
* Datos de la confirmación del pago de una cuota de préstamo
*/

class ConfirmacionPagoCuotaPrestamo
{
    
	public String diasMora = "";
	public String descripcionTCEA = "";
	public String TCEA = "";
	public String importeITF = "";
	/**
	 * tasaEfectiva and tasaMoratorio have no initializer, so they start null, unlike the other
	 * fields.
	 */
	public String tasaEfectiva;
	public String tasaMoratorio;
	public String importeCapitalRecuperado = "";
	public String importeInteresRecuperado = "";
	public String importeGastosComisionRecup = "";
	public String importeCompensatRecuperado = "";
	public String importeMora = "";
	public String importeGastos = "";
	public String importePenalidad = "";
	public String importeTotal = "";
	public String filler = "";
	public String importeTotalPagado = "";	
	/**
	 * Holds two insurance detail slots whose elements start null until they are assigned.
	 */
	public DetalleSeguroPrestamo[] DatosSeguro = new DetalleSeguroPrestamo[2];
	public String importeVuelto = "";
};
