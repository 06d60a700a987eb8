/**
 * Holds one set of limit values received as text: each numeric setter parses its string with
 * Integer.parseInt, the amount setters also divide by 100 into whole units, and the period setter
 * turns known codes into a Spanish suffix. Fields start at 0 or an empty string, so a getter
 * returns that value until its setter runs.
 */
class LimitesRecibidos{

    private int limiteId = 0;
    private int limiteMinimo = 0;
    private String monedaMinimo = "";
    private int limiteMaximo = 0;
    private String monedaMaximo = "";
    private  int  cuotaMinima = 0;
    private  int  cuotaMaxima = 0;
    private String periodoCuota = "";
    private int importeDisponible = 0;
    private String monedaDisponible = "";

    /**
     * 
     * Constructor.
     */
    public LimitesRecibidos() {
    }

    /**
     * Moneda del disponible
     **/
    public void setMonedaDisponible(String moneda) {
        monedaDisponible = moneda;
    }

    public String getMonedaDisponible() {
        return monedaDisponible;
    }


    /**
     * Moneda del minimo
     **/
    public void setMonedaMinimo(String moneda) {
        monedaMinimo = moneda;
    }

    public String getMonedaMinima() {
        return monedaMinimo;
    }

    /**
     * Moneda del maximo
     **/
    public void setMonedaMaximo(String moneda) {
        monedaMaximo = moneda;
    }

    public String getMonedaMaximo() {
        return monedaMaximo;
    }


    /**
     * Período de la cuota
     **/
    public void setPeriodoCuota(String periodo) {
        String textoPeriodo = periodo;
        // A null periodo throws NullPointerException here; any code other than "MONTHLY" or
        // "ANUAL" is stored unchanged, e.g. "WEEKLY" stays "WEEKLY".
        if(textoPeriodo.equals("MONTHLY")) {
            textoPeriodo = " de cada mes";
        }
        if(textoPeriodo.equals("ANUAL")) {
            textoPeriodo = " de cada año";
        }
        periodoCuota = textoPeriodo;
    }

    public String getPeriodoCuota() {
        return periodoCuota;
    }
 

    /**
     * Identificador del límite
     **/
    public void setLimiteId(String id) {
        // Non-numeric text, an empty string or null makes Integer.parseInt throw
        // NumberFormatException and leaves the field unchanged; the same holds for every parsing
        // setter below.
        limiteId = Integer.parseInt(id);
    }

    public int getLimiteId() {
        return limiteId;
    }

    /**
     * Cuota Minima
     **/
    public void setCuotaMinima(String cuota) {
        cuotaMinima = Integer.parseInt(cuota);
    }

    public int getCuotaMinima() {
        return cuotaMinima;
    }

    /**
     * Cuota Maxima
     **/
    public void setCuotaMaxima(String cuota) {
        cuotaMaxima = Integer.parseInt(cuota);
    }

    public int getCuotaMaxima() {
        return cuotaMaxima;
    }

    /**
     * Límite mínimo. Se divide entre 100 para pasar de centimos a euros.
     **/
    public void setLimiteMinimo(String limite) {
        // Integer division truncates toward zero, so "12345" gives 123 and "-150" gives -1; the
        // cents are dropped, not rounded.
        limiteMinimo = Integer.parseInt(limite) / 100;
    }

    public int getLimiteMinimo() {
        return limiteMinimo;
    }

    public void setLimiteMaximo(String limite) {
        // Same truncating division as setLimiteMinimo: "99" becomes 0.
        limiteMaximo = Integer.parseInt(limite)/ 100;
    }

    public int getLimiteMaximo() {
        return limiteMaximo;
    }

    /**
     * disponible de limite. Se divide entre 100 para pasar de centimos a euros.
     **/
    public void setImporteDisponible(String importe) {
        // Also truncates, so "250" stores 2.
        importeDisponible = Integer.parseInt(importe) / 100;
    }

    public int getImporteDisponible() {
        return importeDisponible;
    }

}
