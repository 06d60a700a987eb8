/**
* Clase que se utiliza en las transacciones que devuelven varias cuentas, para guardar en un
* array de datos con el total de cuentas.
*/
class BloqueCuentas
{
    public String IBAN = "";
    public String NumCuenta = "";
    public String PAN = "";
    public String TipoCuenta = "";
    public String Moneda = "";
    public String IndCuenta = "";
    public String SaldoDisp = "";    
};
