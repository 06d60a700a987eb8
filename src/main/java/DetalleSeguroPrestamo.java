/**
* Clase para obtener los datos relacionados al seguro
*/
class DetalleSeguroPrestamo
{
    public String tipoSeguro = "";
    public String fechaInicioCobertura = "";
    public String fechaFinCobertura = "";
    public String importeSeguro = "";
    public String monedaSeguro = "";
};
