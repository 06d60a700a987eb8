/**
 *  Esta es a estructura de los datos necesarios para ejecutar un Pago de prestamos
 *
 */
class PagoPrestamos {

  public String NumContrato = "";
  public String EstadoContrato = "";
  public String DescProducto = "";
  public String CodMoneda = "";
}
