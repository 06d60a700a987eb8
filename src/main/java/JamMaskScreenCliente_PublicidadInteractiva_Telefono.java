/*
 * Builds a phone-number entry screen and reads the typed number back. execute clears the screen
 * service, sets its properties, adds images, text areas, text lines and text variables in a fixed
 * order, and binds fields of Global, Tarjeta_Pista1 and Trans_PublicidadInteractiva to the screen
 * with picture masks before showing it. getInput then copies the entered text into
 * Trans_PublicidadInteractiva.celular, which is the only value this class writes back.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PublicidadInteractiva_Telefono extends JamMaskScreen
{
  /**
   * Static logger shared by all instances; only getInput's catch block writes to it.
   */
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  
  public void execute(JamServiceScreen Screen, int ScreenLanguage)
  {
    // The screen is cleared first, so the properties and items below are set up again on every
    // call.
    Screen.clear();
    Screen.properties( "null^?Images^Fondo1.png^0, 1, 2, 3, 4, 5, 6, 7, 8, 9, BACK, CLEAR, CLEARALL, ENTER, ESCAPE, F4, F8^30^1" );
    Screen.add(new JamScreenEditorItemImage( "", "IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
    Screen.add(new JamScreenEditorItemTextArea( "", " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^1", "ClaveSMS_IngresaNumero:Ingresa el número del celular", "null", "null"));
    Screen.add(new JamScreenEditorItemImage( "", "", "null", "null", "null"));
    Screen.add(new JamScreenEditorItemImage( "", "", "null", "null", "null"));
    Screen.add(new JamScreenEditorItemTextLine( "", "", "Boton_Continuar:Continuar", "null", "null"));
    Screen.add(new JamScreenEditorItemImage( "", "", "null", "null", "null"));
    Screen.add(new JamScreenEditorItemImage( "", "", "null", "null", "null"));
    Screen.add(new JamScreenEditorItemImage( "", "", "null", "null", "null"));
    Screen.add(new JamScreenEditorItemImage( "", "", "null", "null", "null"));
    Screen.add(new JamScreenEditorItemTextLine( "", "", "Boton_Continuar:Continuar", "null", "null"));
    Screen.add(new JamScreenEditorItemImage( "", "", "null", "null", "null"));
    Screen.add(new JamScreenEditorItemTextArea( "", " ^Stag Sans Book^23^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^1", "Boton_Retroceder:Retroceder", "null", "null"));
    Screen.add(new JamScreenEditorItemTextVariable( "", "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
    // The mask "#[30]#" matches the leading field of the text variable added just above it, and
    // the same pairing holds for "#[50]#" and "###########" further down.
    Screen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[30]#", 0, "Global.Operacion");
    Screen.add(new JamScreenEditorItemTextVariable( "", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
    Screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
    Screen.add(new JamScreenEditorItemImage( "", "IM_CampoDigitos.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
    Screen.add(new JamScreenEditorItemTextVariable( "", "", "", "null", "null"));
    // The number is shown in three groups of three through the "### ### ###" mask. This is the
    // only binding given 1 as its fourth argument, and it is the only one that getInput reads
    // back.
    Screen.addVariable(new JamValidatorPicture(), Trans_PublicidadInteractiva.celular, "### ### ###", 1, "Trans_PublicidadInteractiva.celular");
    Screen.add(new JamScreenEditorItemTextLine( "", "", "<None>", "null", "null"));
    Screen.add(new JamScreenEditorItemTextArea( "", "Operador:^Stag Sans Book^24^0^0^1^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^0", "<None>", "null", "null"));
    Screen.add(new JamScreenEditorItemTextVariable( "", "###########^Stag Sans Book^23^0^0^3^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
    Screen.addVariable(new JamValidatorPicture(), Trans_PublicidadInteractiva.literalOperador, "###########", 0, "Trans_PublicidadInteractiva.literalOperador");
    Screen.add(new JamScreenEditorItemImage( "", "", "null", "null", "null"));
    Screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
    // The switch has only a default branch, so show() runs for every ScreenLanguage value.
    switch (ScreenLanguage)
    {
      default:
        Screen.show();
    } 
  }
  
  public void getInput(JamServiceScreen Screen)
  {
    try
    {
      // If getString throws, the assignment never happens, so celular keeps its previous value and
      // the error is only logged.
      Trans_PublicidadInteractiva.celular = Screen.getString("Trans_PublicidadInteractiva.celular");
    }
    catch (Exception e)
    {
      DtgJamLog.error("Screen Error", e);
    }
  }
  
  public void getInput(JamServiceScreen Screen, String FieltToGet) {}
}
