/**
 *  Datos de un parametro de los tickets
 */

class Parametros {

  public String Descripcion = ""; //Descripcion del campo
  public String Tipo = "";        //Tipo del campo
  public String Longitud = "";    //longitud del campo
  public String Alineacion = "";  //Alineacion del campo
  public String Obligatoriedad = "";   //Obligatoriedad del campo
}
