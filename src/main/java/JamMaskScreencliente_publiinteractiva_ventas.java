/*
 * Builds one fixed screen by handing items and values to the screen service in display order:
 * clear() first, then images, text variables and text areas, each addVariable right after an item,
 * and show() last. Values come from static fields that are read when execute runs. LangIndex
 * changes the result only when it is 2.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreencliente_publiinteractiva_ventas extends JamMaskScreen {
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  public void execute (JamServiceScreen myScreen, int LangIndex) {
    myScreen.clear();  
    myScreen.properties("");
    myScreen.add   (new JamScreenEditorItemImage("" ,
      ""                                     ,
    "null", "null", "null"));
    // The boolean false picks a different addVariable overload from the int 0 used for the text
    // values. The #[999]# mask goes with this value and with Global.ImagenOperacion.
    myScreen.addVariable   (new JamValidatorPicture() ,
      (Trans_PublicidadInteractiva.nombreImagen)               , "#[999]#"   , false,
    "Trans_PublicidadInteractiva.nombreImagen");
    myScreen.add   (new JamScreenEditorItemImage("" ,
      ""                                         ,
      "null", "null", "null"));
      
    myScreen.add   (new JamScreenEditorItemTextVariable("" ,
      "#[100]#^Stag Sans Book^22^0^0^2^1^0^0^0^NL_Texto_Input^-1^0^0^0^0^0" ,
      "" ,
    "null" ,
    "null"));
    // The #[100]# mask matches the style string of the text variable just added, so keep the two
    // equal if either changes.
    myScreen.addVariable   (new JamValidatorPicture() ,
      (Trans_PublicidadInteractiva.literalCampaniaVentas)                   , "#[100]#"  , 0 ,
    "Trans_PublicidadInteractiva.literalCampaniaVentas");
    
    myScreen.add   (new JamScreenEditorItemImage("" ,
      ""                                           ,
      "null", "null", "null"));       
    myScreen.add(new JamScreenEditorItemTextArea("" ,
      " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0" ,
      "" ,
    "null" ,
    "null"));
    myScreen.add   (new JamScreenEditorItemImage("" ,
      "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0"                                  ,
      "null","null","null"));
    myScreen.add(new JamScreenEditorItemImage("" ,
      ""                                           ,
      "null", "null", "null"));
    // This text area is added between the left and right arrow images, so keep these three adds in
    // this order.
    myScreen.add(new JamScreenEditorItemTextArea("" ,
      " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0" ,
      "Publi_ConocerMas:Conocer más" ,
    "null" ,
    "null"));
    myScreen.add   (new JamScreenEditorItemImage("" ,
      "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0"                                  ,
      "null","null","null"));
    myScreen.add(new JamScreenEditorItemTextVariable("" ,
      "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0" ,
      "" ,
    "null" ,
    "null"));
    myScreen.addVariable   (new JamValidatorPicture()        ,
      Tarjeta_Pista1.TitularPantalla              , "#[50]#"        , 0,
    "Tarjeta_Pista1.TitularPantalla");
    myScreen.add   (new JamScreenEditorItemImage("" ,
      ""                                    ,
    "null", "null", "null"));
    myScreen.addVariable   (new JamValidatorPicture()        ,
      (Global.ImagenOperacion)               , "#[999]#"   , false,
    "Global.ImagenOperacion");
    myScreen.add(new JamScreenEditorItemTextVariable("" ,
      "#[40]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0" ,
      "" ,
    "null" ,
    "null"));
    // This uses #[40]# to match the style above, while the three publinointeractiva screens use
    // #[30]# for the same value.
    myScreen.addVariable   (new JamValidatorPicture()        ,
      Global.Operacion               , "#[40]#"         , 0,
    "Global.Operacion");
    // Fin variables dentro del bloque
    switch (LangIndex) {
      // Only LangIndex 2 adds this image. Any other value falls to the empty default, and the
      // screen is shown without it.
      case 2:
      myScreen.add   (new JamScreenEditorItemImage("" ,
        "Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0"                                  ,
        "null","null","null"));
        break;
        default:                 
    }        
    myScreen.show();
    
  }
  /**
   * Both getInput overloads have empty bodies, so they read no input and change no state.
   */
  public void getInput (JamServiceScreen myScreen) {
    
  }
  public void getInput (JamServiceScreen myScreen, String _IDCaja) {
    
  }  
}
