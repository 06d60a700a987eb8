/**
* Datos de una operación frecuente
*/
class DatosOpsFrecuentes
{
    
    public String Afiliacion = "";
    public String CodOperacion = "";
    public String Alias = "";    
    
};
