/**
 * Holds one received rate: its type, unit, numeric amount or percentage, and currency, filled
 * through the setters.
 */
class TasasRecibidas {

    String tipoTasa;
    String tipoUnidad;
    double montoPorcentaje;
    String divisaTasa;


    /**
     * Declared void, so Java treats this as an ordinary method, not a constructor; the fields keep
     * their defaults (null strings, 0.0) unless it is called.
     */
    public void TasasRecibidas(){
        tipoTasa="";
        tipoUnidad="";
        montoPorcentaje=0;
        divisaTasa="";
    }

    public void setTipoTasa(String tipo){
        tipoTasa=tipo;
    }

    public void setTipoUnidad(String unidad){
        tipoUnidad=unidad;
    }

    public void setMontoPorcentaje(String numero){
        if(!numero.equals("")) {
            // Divides by 100, so "15" stores 0.15. An empty string stores 0, non-numeric text
            // throws NumberFormatException and null throws NullPointerException.
            montoPorcentaje = Double.parseDouble(numero) / 100;
        }else {
            montoPorcentaje=0;
        }
    }

    public void setDivisaTasa(String divisa){
        divisaTasa=divisa;
    }

    public String getTipoTasa(){
        return tipoTasa;
    }
    public String getTipoUnidad(){
        return tipoUnidad;
    }
    public Double getMontoPorcentaje(){
        return montoPorcentaje;
    }
    public String getDivisaTasa(){
        return divisaTasa;
    }



}
