/**
* Datos de un convenio.
*/
class Convenios
{
    /**
     * Every agreement field is a string initialised to empty text, so unset values read as empty
     * instead of null.
     */
    public String Nombre = "";
    public String Tipo = "";
    public String Codigo = "";
    public String Clase = "";
    public String IndicadorDeudaAntigua = "";
    public String IndicadorFormaPago = "";
    public String CodMonedaConvenio = "";
    public String ValidacionBBDD = "";
    public String BBDDImporte = "";
};
