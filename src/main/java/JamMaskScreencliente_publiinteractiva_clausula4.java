/*
 * Builds one fixed screen on a JamServiceScreen and shows it. execute clears it, sets empty
 * properties, adds thirteen items in display order and binds four values with addVariable. It adds
 * one further image only when Language is 2, and calls show only after every add. Its layout is
 * shared with the clausula2 and clausula3 masks; only the bound element of
 * Host_Recepcion.LineasPubli differs, here index 3.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Holds no instance state, so each execute builds the screen from its arguments and static values
 * alone.
 */
public class JamMaskScreencliente_publiinteractiva_clausula4 extends JamMaskScreen
{
   /**
    * Static logger for the log4j category ApplExceptions, the same instance any class gets by that
    * name.
    */
   private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

   /**
    * Order matters: clear and properties come before any add, and show comes after the Language
    * switch. That way the optional image is already on the screen when it is shown.
    */
   public void execute(JamServiceScreen Screen, int Language)
   {
      // Properties

      Screen.clear();

      // An empty properties string is set before the first item is added.
      Screen.properties("");

      // Top screen items

      Screen.add(new JamScreenEditorItemTextVariable(""                                //  vchItemID
            ,"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0" //  vchTemplateName
            ,""                                   //  vchDefaultText
            ,"null"                                   //  vchGetBtnText
            ,"null"                                   //  vchGetBtnHotKey
         ));
      // The #[50]# picture equals the prefix of the text variable template just above; change both
      // together. 0 is passed where the image bindings pass false.
      Screen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");

      // Every "null" argument here is a string literal, not a Java null reference.
      Screen.add(new JamScreenEditorItemImage(""                               //  vchItemID
            ,""                              //  vchTemplateName
            ,"null"                                   //  vchGetImageUrlBtnText
            ,"null"                                   //  vchGetImageUrlBtnHotKey
            ,"null"                                   //  vchInitImage
         ));
      // Image bindings use picture #[999]# and false as the fourth argument.
      Screen.addVariable(new JamValidatorPicture(),Global.ImagenOperacion,"#[999]#",false,"Global.ImagenOperacion");

      // Its #[30]# template prefix matches the picture given to Global.Operacion next.
      Screen.add(new JamScreenEditorItemTextVariable(""                                //  vchItemID
            ,"#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0" //  vchTemplateName
            ,""                                   //  vchDefaultText
            ,"null"                                   //  vchGetBtnText
            ,"null"                                   //  vchGetBtnHotKey
         ));
     // Global.Operacion is evaluated at this call, so later assignments are not part of this
     // argument.
     Screen.addVariable(new JamValidatorPicture(),Global.Operacion,"#[30]#",0,"Global.Operacion");

     Screen.add(new JamScreenEditorItemImage(""                               //  vchItemID
            ,""                              //  vchTemplateName
            ,"null"                                   //  vchGetImageUrlBtnText
            ,"null"                                   //  vchGetImageUrlBtnHotKey
            ,"null"                                   //  vchInitImage
        ));

      // Index 3 requires Host_Recepcion.LineasPubli to have at least four elements. Otherwise this
      // line throws and show never runs.
      Screen.addVariable(new JamValidatorPicture(),Host_Recepcion.LineasPubli[3],"#[999]#",false,"Host_Recepcion.LineasPubli[3]");

      Screen.add(new JamScreenEditorItemImage(""                               //  vchItemID
            ,""                              //  vchTemplateName
            ,"null"                                   //  vchGetImageUrlBtnText
            ,"null"                                   //  vchGetImageUrlBtnHotKey
            ,"null"                                   //  vchInitImage
         ));

      // Bottom screen items
      Screen.add(new JamScreenEditorItemTextArea(""                                // vchItemID
            ," ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1" // vchTemplateName
            ,"Publi_Acepto:Acepto"                           // vchDefaultText
            ,"null"                                   // vchGetBtnText
            ,"null"                                   // vchGetBtnHotKey
         ));

      // The one bottom-row image with a non-empty template, naming a PNG file; it sits after the
      // Publi_Acepto text area.
      Screen.add(new JamScreenEditorItemImage(""                                          //  vchItemID
            ,"IC_B_FlechaDerecha_Verde.png^?Images^0^0^1^100^0^-1^0^0^null^0^0" //  vchTemplateName
            ,"null"                                                              //  vchGetImageUrlBtnText
            ,"null"                                                              //  vchGetImageUrlBtnHotKey
            ,"null"                                                              //  vchInitImage
         ));

      //Botón RETROCEDER
      Screen.add(new JamScreenEditorItemImage(""                               //  vchItemID
            ,""                              //  vchTemplateName
            ,"null"                                   //  vchGetImageUrlBtnText
            ,"null"                                   //  vchGetImageUrlBtnHotKey
            ,"null"                                   //  vchInitImage
         ));

      // Default text in colon-separated two-part form, like the other text areas. The template
      // differs from Publi_Acepto's only in the sixth caret-separated field: 1 rather than 2.
      Screen.add(new JamScreenEditorItemTextArea(""                                // vchItemID
            ," ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1" // vchTemplateName
            ,"Boton_Retroceder:Retroceder"                     // vchDefaultText
            ,"null"                                   // vchGetBtnText
            ,"null"                                   // vchGetBtnHotKey
         ));

      //Otros botones BLANCO
      Screen.add(new JamScreenEditorItemImage(""                               //  vchItemID
            ,""                              //  vchTemplateName
            ,"null"                                   //  vchGetImageUrlBtnText
            ,"null"                                   //  vchGetImageUrlBtnHotKey
            ,"null"                                   //  vchInitImage
         ));

      Screen.add(new JamScreenEditorItemImage(""                               //  vchItemID
            ,""                              //  vchTemplateName
            ,"null"                                   //  vchGetImageUrlBtnText
            ,"null"                                   //  vchGetImageUrlBtnHotKey
            ,"null"                                   //  vchInitImage
         ));

      // Identical template to the Boton_Retroceder text area; only the default text differs.
      Screen.add(new JamScreenEditorItemTextArea(""                                // vchItemID
            ," ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1" // vchTemplateName
            ,"Publi_Luego:Responder Luego"                     // vchDefaultText
            ,"null"                                   // vchGetBtnText
            ,"null"                                   // vchGetBtnHotKey
         ));

      // This add completes the 13 fixed items.
      Screen.add(new JamScreenEditorItemImage(""                               //  vchItemID
            ,""                              //  vchTemplateName
            ,"null"                                   //  vchGetImageUrlBtnText
            ,"null"                                   //  vchGetImageUrlBtnHotKey
            ,"null"                                   //  vchInitImage
         ));

      // Example: with Language 2 the screen gets 14 items. With 0, 3 or any other value, default
      // adds nothing and it keeps 13.
      switch(Language)
      {
         case 2:
            Screen.add(new JamScreenEditorItemImage(""                               //  vchItemID
               ,"Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0" //  vchTemplateName
               ,"null"                                   //  vchGetImageUrlBtnText
               ,"null"                                   //  vchGetImageUrlBtnHotKey
               ,"null"                                   //  vchInitImage
            ));
         // Stops case 2 from running into default; both then continue to show.
         break;
         default:
            break;
      }
      //fin pie

      Screen.show();
   } //execute

   /**
    * Neither getInput overload has statements, so calling one changes nothing on Screen.
    */
   public void getInput(JamServiceScreen Screen)
   {
   } //getInput

   public void getInput(JamServiceScreen Screen, String VariableToReadOrRedo)
   {
   } //getInput


} // class JamMaskScreencliente_publiinteractiva_clausula4
