 /**
  * Holds five string fields for one tax entry, each starting empty, with the amount kept as text.
  */
 class Tasas {

     public String Codigo = "";
     public String NombreTributo = "";
     public String Concepto = "";
     public String Estado = "";
     public String Importe = "";

 }
