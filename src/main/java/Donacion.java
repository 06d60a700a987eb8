class Donacion {
  public String  nombre           = "";             // Nombre de la donación      
  public String  cuentaSoles      = "";             // Código de la donación en soles   
  public String  cuentaSolesMasked= "";             // Código de la donación enmascarado  
  public String  cuentaDolares    = "";             // Código de la donación en dólares  
  public String  cuentaDolaresMasked    = "";       // Código de la donación en dólares enmascarado 
  public String  prioridad        = "";             // Prioridad para visualización     
  public int     orden            = 0;              // Orden para visualización
}
