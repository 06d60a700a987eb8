/**
* Clase Compras para Cuotas
*/

class ComprasCuotas
{
    
    /**
     * Every purchase field is text and starts empty rather than null.
     */
    public String Comercio = "";
    public String FechaCompra = "";
    public String ImporteCompra = "";
    public String MonedaCompra = "";
    public String NumAutorizacion = "";    
    
};
