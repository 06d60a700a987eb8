/**
 * Holds one exchange entry: operation, type, rate, origin and destination currency, all strings.
 */
class TipoCambio {

    public String OpCambio="";
    public String Tipo="";
    public String TasaCambio="";
    public String MonedaOrigen="";
    public String MonedaDestino="";

}
