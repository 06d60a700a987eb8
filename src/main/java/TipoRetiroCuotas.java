/**
 * Holds a withdrawal type with its maximum and minimum instalment values, kept as strings.
 */
class TipoRetiroCuotas {

    public String Tipo="";
    public String CuotaMax="";
    public String CuotaMin="";

}
