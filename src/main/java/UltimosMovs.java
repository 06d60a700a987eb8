/**
 * Holds ten public string fields, each starting empty. The no-argument constructor does nothing,
 * so values are assigned directly to the public fields.
 */
class UltimosMovs{
    
    public String   NumRef              = "";
    public String   CodConcepto         = "";
    public String   Texto               = "";
    public String   Signo               = "";
    public String   Anyo                = "";
    public String   Mes                 = "";
    public String   Dia                 = "";
    public String   Importe             = "";
    public String   Moneda              = "";
    public String   IndMoneda           = "";
    
    UltimosMovs(){
    }

}
