/**
 * Holds a credit card's contract, card, description, currency and indicator strings, each starting
 * empty.
 */
class TarjetasCredito {
    public String Contrato = "";
    public String tarjeta = "";
    public String descTarjeta = "";
    public String monedaTarjeta = "";
    public String IndicadorTarjeta = "";


}
