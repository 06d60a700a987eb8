/**
* Datos de un retiro rápido
*/
class DatosRetirosRapidos
{
    public String Afiliacion = "";
    public String Importe = "";
    public String Moneda = "";	    		 
    public String TipoCuenta = "";			
    public String NumCuenta = "";		
};
