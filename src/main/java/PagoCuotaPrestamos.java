/**
 *  Esta es a estructura de los datos de una cuota para ejecutar un Pago de prestamos
 */
class PagoCuotaPrestamos {

  public String NumeroCuota = "";
  public String FechaVencimiento = "";
  public String CapitalCuota = "";
  public String InteresCuota = "";
  public String GastosCuota = "";
  public String PortesCuota = "";
  public String InteresCompensatorioCuota = "";
  public String InteresMoratorioCuota = "";
  public String ComisionImpagoCuota = "";
  public String ImporteTotalCuota = "";
  public String ItfCuota = "";
  public String SeguroCuota = "";
}
