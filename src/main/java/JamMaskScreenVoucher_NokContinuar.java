/*
 * Builds and shows a notice screen with a Continuar button, the operation title and image, the
 * cardholder name, an Aviso heading and two lines of message text. execute runs the same sequence
 * as the other voucher screens: clear, add items, bind values, then show. Every dynamic value
 * comes from static fields of other classes. The two message lines read entries 0 and 1 of
 * Global.litATMSinRecibo, so that array must hold at least two elements when execute runs.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenVoucher_NokContinuar extends JamMaskScreen
{
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  
  public JamMaskScreenVoucher_NokContinuar() {}
  
  public void execute(JamServiceScreen JsoPantalla, int nIdioma)
  {
    JsoPantalla.clear();
    JsoPantalla.properties("");
    JsoPantalla.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    JsoPantalla.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    JsoPantalla.add(new JamScreenEditorItemTextLine("", "", "", "null", "null"));
    // This text line has an empty descriptor but still carries the Boton_Continuar:Continuar
    // caption pair.
    JsoPantalla.add(new JamScreenEditorItemTextLine("", "", "Boton_Continuar:Continuar", "null", "null"));
    JsoPantalla.add(new JamScreenEditorItemTextVariable("", "#[40]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
    // The operation title is bound with the #[40]# picture of the item just added.
    JsoPantalla.addVariable(new JamValidatorPicture(), Global.Operacion, "#[40]#", 0, "Global.Operacion");
    JsoPantalla.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    // The operation image binding uses the boolean overload with picture #[999]#, right after an
    // image item with an empty descriptor.
    JsoPantalla.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
    JsoPantalla.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
    JsoPantalla.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
    JsoPantalla.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerecha_Verde.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
    JsoPantalla.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    // The Aviso caption pair is on a text area whose visible text is a single space.
    JsoPantalla.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "Aviso:Aviso", "null", "null"));
    JsoPantalla.add(new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
    // The two message items share every style field and differ only in picture, #[150]# here and
    // #[100]# for the second.
    JsoPantalla.add(new JamScreenEditorItemTextVariable("", "#[150]#^Stag Sans Light^66^0^0^3^3^0^86^151^NL_Aviso^-1^0^0^0^0^1", "", "null", "null"));
    // Entry 0 supplies the first message line, and an array shorter than two entries fails at the
    // second binding.
    JsoPantalla.addVariable(new JamValidatorPicture(), Global.litATMSinRecibo[0], "#[150]#", 0, "Global.litATMSinRecibo[0]");
    JsoPantalla.add(new JamScreenEditorItemTextVariable("", "#[100]#^Stag Sans Light^66^0^0^3^3^0^86^151^NL_Aviso^-1^0^0^0^0^1", "", "null", "null"));
    JsoPantalla.addVariable(new JamValidatorPicture(), Global.litATMSinRecibo[1], "#[100]#", 0, "Global.litATMSinRecibo[1]");
    
    switch (nIdioma)
    {
    }
    
    JsoPantalla.show();
  }
  
  public void getInput(JamServiceScreen JsoPantalla) {}
  
  public void getInput(JamServiceScreen JsoPantalla, String dataRead) {}
}
