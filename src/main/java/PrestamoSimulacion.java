/**
 * Holds simulation values in public fields: strings start empty and ints at zero, and six arrays
 * of six entries each follow, whose int elements start at zero while fechaVcto's elements start
 * null.
 */
class PrestamoSimulacion {
	public String nroCuotas = "";
	public String tea = "";
	public String tcea = "";
	public String desvagramen = "";
	public int cuota = 0;
	public int totalPagar = 0;
	public String moneda = "";
	public int nroCuota[] = new int[6];
	public int amortizacion[] = new int[6];
	public int montoInteres[] = new int[6];
	public int comisionDesgrav[] = new int[6];
	public String fechaVcto[] = new String[6];
	public int totalCuota[] = new int[6];
	public int DiaPago = 0;
	public String FechaSolicitud = "";
}
