/*
 * Builds a fixed screen layout on a JamServiceScreen. execute clears the screen and sets empty
 * properties. It then appends image and text items in a set sequence and binds two display
 * variables through picture validators. Only for language code 2 does it add one extra image, and
 * it shows the screen last. Item descriptor strings carry caret-separated layout fields, and
 * button labels take a "key:default text" pair. Both getInput overloads have empty bodies, so this
 * screen reads no field values back.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Mascara de pantalla Cliente_Retiro_Cuotas_Condiciones
 */

public class JamMaskScreenCliente_Retiro_Cuotas_Condiciones extends JamMaskScreen
{

  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");


  public JamMaskScreenCliente_Retiro_Cuotas_Condiciones()
  {
  }

  /**
   * Pantalla: Cliente_Retiro_Cuotas_Condiciones
   * Path: Cliente_Retiro_Cuotas_Condiciones
   */
  public void execute(JamServiceScreen screen, int language)
  {
    // Clearing first means items from an earlier screen are not kept before the new ones are
    // appended.
    screen.clear();
    screen.properties("");
      // Image items with an empty descriptor and "null" arguments take a position in the sequence
      // without naming an image file.
      screen.add(new JamScreenEditorItemImage("","","null" ,"null" ,"null"));//empty
      screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1","Efectivo_Cuotas_condicion:Efectivo cuotas","null" ,"null"));//Efectivo_Cuotas_condicion
      screen.add(new JamScreenEditorItemImage("","","null" ,"null" ,"null"));//empty
      screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1","Efectivo_sincuotas_condicion:Efectivo sin cuotas","null" ,"null"));//Efectivo_sincuotas_condicion
      screen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0","Elige_tipo_retiro_tarjeta_credito:Elige el tipo de retiro de efectivo de tu tarjeta de crédito","null" ,"null"));//Indicadoraccion
      screen.add(new JamScreenEditorItemImage("","","null" ,"null" ,"null"));//empty
      // This text item uses the same "#[60]#" picture as the variable registered on the next line,
      // and the two are added as a pair.
      screen.add(new JamScreenEditorItemTextVariable("","#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0","","null" ,"null"));//TarjetaPista1TitularPantalla
      screen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[60]#",0,"Tarjeta_Pista1.TitularPantalla");//Tarjeta_Pista1TitularPantalla
      // Paired the same way with the next line, this time using a "#[70]#" picture for
      // Global.OperacionCabecera.
      screen.add(new JamScreenEditorItemTextVariable("","#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0","","null" ,"null"));//OperacionCabecera
      screen.addVariable(new JamValidatorPicture(),Global.OperacionCabecera,"#[70]#",0,"Global.OperacionCabecera");//GlobalOperacionCabecera
      screen.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null" ,"null" ,"null"));//Iconooperacion
      screen.add(new JamScreenEditorItemImage("","","null" ,"null" ,"null"));//empty
      // Passes false where the other two registrations pass the int 0, so a different addVariable
      // overload is called. No text item in this method uses its "#[999]#" picture.
      screen.addVariable(new JamValidatorPicture(),Global.ImagenOperacionCabecera,"#[999]#",false,"ImagenOperacion");//GlobalImagenOperacionCabecera
      screen.add(new JamScreenEditorItemImage("","IM_Dialogo_Derecha.png^?Images^0^0^1^100^0^-1^0^0^null^0^2","null" ,"null" ,"null"));//Globo
      screen.add(new JamScreenEditorItemTextArea("","","<None>","null" ,"null"));//Estas
      screen.add(new JamScreenEditorItemImage("","","null" ,"null" ,"null"));//empty
      screen.add(new JamScreenEditorItemImage("","","null" ,"null" ,"null"));//empty
      screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_Volver:Volver","null" ,"null"));//Botonvolver
      screen.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null" ,"null" ,"null"));//Iconobotonvolver
      screen.add(new JamScreenEditorItemImage("","IM_Dialogo_Izquierda_2.png^?Images^0^0^1^100^0^-1^0^0^null^0^2","null" ,"null" ,"null"));//Globo_2
      // The fixed text sits inside the descriptor and the label argument is "<None>", unlike the
      // buttons, which take a key:default pair.
      screen.add(new JamScreenEditorItemTextArea("","Elige cuotas desde 2 a 36^StagSans-Light^15^0^0^1^2^25^102^170^<None>^-1^0^0^0^0^0","<None>","null" ,"null"));//IndicadoraccioninferioSombra
      screen.add(new JamScreenEditorItemTextArea("","","<None>","null" ,"null"));//Indicadoraccioninferior
      screen.add(new JamScreenEditorItemImage("","","null" ,"null" ,"null"));//empty
      screen.add(new JamScreenEditorItemImage("","","null" ,"null" ,"null"));//empty
      screen.add(new JamScreenEditorItemTextArea("","Por el momento no se puede realizar esta operación debido a problemas en el sistema^Stag Sans Light^15^0^0^1^2^25^102^170^<None>^-1^0^0^0^1^0","<None>","null" ,"null"));//IndicadoradicionalSombra
      screen.add(new JamScreenEditorItemImage("","","null" ,"null" ,"null"));//empty
      screen.add(new JamScreenEditorItemTextArea("","","<None>","null" ,"null"));//Indicadoradicional
      // Only language 2 appends an item. Languages 0 and 1, and any other value, add nothing and
      // go straight to show.
      switch(language)
      {
         case 2: screen.add(new JamScreenEditorItemImage("","Cancelar en cualquier momento quechua.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null" ,"null" ,"null"));//Icononivelesquechua
                          break;
         case 1: break; 
         case 0: break;
         default:;
      }
    // Runs after every item above has been appended, so the whole list is in place when the screen
    // is displayed.
    screen.show();
  }

  /**
   * Both getInput overloads are empty, so calling either reads nothing from the screen.
   */
  public void getInput(JamServiceScreen screen, String fieldToRead)
  {
  }

  public void getInput(JamServiceScreen screen)
  {
  }

}
