/*
 * Builds one fixed screen layout on a JamServiceScreen and reads one value back from it. execute
 * clears the screen and sets the screen properties: a background image, a comma-separated list of
 * key names, and two numbers. It then appends a fixed sequence of image, text-line, text-area and
 * text-variable items, attaches program fields to the screen with addVariable, and finally calls
 * show. The first getInput copies the screen value named "Global.LiteralLongRestante" back into
 * the static Global field. The overload taking a field name does nothing. The static fields
 * involved (Tarjeta_Pista1, Trans_DepositoEfectivo, Global) are shared with the rest of the
 * program.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_DepositoEfectivo_Glosa_Teclado extends JamMaskScreen {
    //<editor-fold defaultstate="collapsed" desc=" Constantes ">
    
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    
    /**
     * Each constant is the n in an "#[n]#" picture string. The same constant builds both an item's
     * picture and the picture passed to the matching addVariable, so the two widths stay equal
     * when one constant changes. For example, 50 yields "#[50]#" in both places.
     */
    private final static int MAX_MASK_LENGTH_01=50;
    private final static int MAX_ITEM_LENGTH_04=40;
    private final static int MAX_MASK_LENGTH_25=25;
    private final static int MAX_MASK_LENGTH_07=70;
    private final static int MAX_MASK_LENGTH_08=999;
 
    //</editor-fold>
    
    @Override public void execute(JamServiceScreen currentScreen, int language) {
        // Empties the screen first, so the add calls below make up the whole item list each time
        // execute runs.
        currentScreen.clear();
        
        // The argument is one caret-separated string: "null", "?Images", the background file name,
        // the comma-separated key names (digits, letters, ENTER, ESCAPE and others), then 60 and
        // 1. The key list is a single field, so its entries must not contain a caret.
        currentScreen.properties("null^?"+"Images"+"^"+"Fondo1.png"+"^"+"0F, 1F, 2F, 3F, 4F, 5F, 6F, 7F, 8F, 9F, CLEAR, CLEARALL, CLEARALLF, CLEARF, ENTER, ESCAPE, ESPACIOF, F4, F8, GUION, LETRAAF, LETRABF, LETRACF, LETRADF, LETRAEF, LETRAFF, LETRAGF, LETRAHF, LETRAIF, LETRAJF, LETRAKF, LETRALF, LETRAMF, LETRANF, LETRAOF, LETRAPF, LETRAQF, LETRARF, LETRASF, LETRATF, LETRAUF, LETRAVF, LETRAWF, LETRAXF, LETRAYF, LETRAZF, PUNTO, SLASH"+"^60^1");
        // The attribute string is caret-separated: the picture "#[50]#", the font name and size
        // 19, a run of numeric settings, then the style name NL_BienvenidaCliente and trailing
        // flags. Every other styled item in this method uses the same layout.
        currentScreen.add(new JamScreenEditorItemTextVariable("","#["+MAX_MASK_LENGTH_01+"]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));
        // Attaches Tarjeta_Pista1.TitularPantalla under that same name, with the same 50-wide
        // picture as the item just added.
        currentScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#["+MAX_MASK_LENGTH_01+"]#", 0, "Tarjeta_Pista1.TitularPantalla");
        currentScreen.add(new JamScreenEditorItemImage("","IM_IngresoDatoGrande.png^?Images^0^0^1^100^0^-1^0^0^null^1^0","null","null","null"));
        // Large text variable in a 36-point font with the style NL_Texto_InputGrande, sized by
        // MAX_ITEM_LENGTH_04 (40).
        currentScreen.add(new JamScreenEditorItemTextVariable("","#["+MAX_ITEM_LENGTH_04+"]#^Stag Sans Book^36^0^0^3^3^0^0^0^NL_Texto_InputGrande^-1^0^0^0^0^0","","null","null"));
        // Binds Trans_DepositoEfectivo.Glosa with a 40-wide picture. getInput does not read this
        // value back.
        currentScreen.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.Glosa, "#["+MAX_ITEM_LENGTH_04+"]#", 0, "Trans_DepositoEfectivo.Glosa");
        currentScreen.add(new JamScreenEditorItemTextVariable("","#["+MAX_MASK_LENGTH_25+"]#^StagSans-Book^16^1^0^1^3^89^89^89^<None>^-1^0^0^0^0^0","","null","null"));
        // Binds Global.LiteralLongRestante with a 25-wide picture. This is the only binding here
        // that passes 1 as the fourth argument. It is also the only value the first getInput
        // copies back into its field.
        currentScreen.addVariable(new JamValidatorPicture(), Global.LiteralLongRestante, "#["+MAX_MASK_LENGTH_25+"]#", 1, "Global.LiteralLongRestante");
        // Every add appends one item whether or not its attribute string is empty. Removing or
        // reordering these blank image and text-line entries changes the count and position of
        // every item added after them.
        currentScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        currentScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        currentScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        currentScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        currentScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        currentScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        currentScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        currentScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        currentScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        currentScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        currentScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        currentScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        currentScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        currentScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        currentScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        currentScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        currentScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        currentScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        currentScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        currentScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        currentScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        currentScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        currentScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        currentScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        currentScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        currentScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        currentScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        currentScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        currentScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        currentScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        currentScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        currentScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        // Blank text lines: their attribute string is empty and their third argument is "<None>",
        // the same placeholder the styled items use for an unset style.
        currentScreen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
        currentScreen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
        currentScreen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
        currentScreen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
        currentScreen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
        currentScreen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
        currentScreen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
        currentScreen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
        currentScreen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
        currentScreen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
        currentScreen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
        currentScreen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
        currentScreen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
        currentScreen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
        currentScreen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
        currentScreen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
        currentScreen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
        currentScreen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
        currentScreen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
        currentScreen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
        currentScreen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
        currentScreen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
        currentScreen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
        currentScreen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
        currentScreen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
        currentScreen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
        currentScreen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
        currentScreen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
        currentScreen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
        currentScreen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
        currentScreen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
        currentScreen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
        currentScreen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
        currentScreen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
        currentScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        currentScreen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
        // The attribute string is assembled piece by piece, but it has the same caret layout as
        // the image item near the top: file name, "?Images", then numeric fields and "null". The
        // second-to-last field here is 0, where that earlier image uses 1.
        currentScreen.add(new JamScreenEditorItemImage("",""+"BT_Tecla_BorrarTexto_On.png"+"^"+"?Images"+"^"+"0"+"^"+"0"+"^"+"1"+"^"+"100"+"^"+"0"+"^"+"-1"+"^"+"0"+"^"+"0"+"^"+"null"+"^"+"0"+"^"+"0","null","null","null"));
        currentScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        currentScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        currentScreen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
        currentScreen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
        currentScreen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
        currentScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        currentScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        currentScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        // Three text lines whose first attribute field is a literal one-character label, ".", "-"
        // and "/". They are drawn at sizes 42, 48 and 28 with the same color numbers 96, 106 and
        // 114.
        currentScreen.add(new JamScreenEditorItemTextLine("",".^Stag Sans Book^42^1^0^3^1^96^106^114^<None>^-1^0^0^0^0^0","<None>","null","null"));
        currentScreen.add(new JamScreenEditorItemTextLine("","-^Stag Sans Book^48^1^0^3^1^96^106^114^<None>^-1^0^0^0^0^0","<None>","null","null"));
        currentScreen.add(new JamScreenEditorItemTextLine("","/^Stag Sans Book^28^1^0^3^3^96^106^114^<None>^-1^0^0^0^0^0","<None>","null","null"));
        currentScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        currentScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        // Text area whose third argument is the colon-separated pair "Boton_Continuar:Continuar".
        // The arrow image added right after it uses the same caret layout as the other image
        // items.
        currentScreen.add(new JamScreenEditorItemTextArea("",""+" "+"^"+"Stag Sans Book"+"^"+"23"+"^"+"0"+"^"+"0"+"^"+"2"+"^"+"3"+"^"+"255"+"^"+"255"+"^"+"255"+"^"+"NL_TBoton"+"^"+"-1"+"^"+"0"+"^"+"0"+"^"+"0"+"^"+"1"+"^"+"0","Boton_Continuar:Continuar","null","null"));
        currentScreen.add(new JamScreenEditorItemImage("",""+"IC_B_FlechaDerechaNuevo.png"+"^"+"?Images"+"^"+"0"+"^"+"0"+"^"+"1"+"^"+"100"+"^"+"0"+"^"+"-1"+"^"+"0"+"^"+"0"+"^"+"null"+"^"+"0"+"^"+"0","null","null","null"));
        currentScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        // Same layout as the previous button text area, except that its sixth field is 1 instead
        // of 2 and the pair is "Boton_Volver:Volver". A left-arrow image follows it.
        currentScreen.add(new JamScreenEditorItemTextArea("",""+" "+"^"+"Stag Sans Book"+"^"+"23"+"^"+"0"+"^"+"0"+"^"+"1"+"^"+"3"+"^"+"255"+"^"+"255"+"^"+"255"+"^"+"NL_TBoton"+"^"+"-1"+"^"+"0"+"^"+"0"+"^"+"0"+"^"+"1"+"^"+"0","Boton_Volver:Volver","null","null"));
        currentScreen.add(new JamScreenEditorItemImage("",""+"IC_B_FlechaIzquierdaNuevo.png"+"^"+"?Images"+"^"+"0"+"^"+"0"+"^"+"1"+"^"+"100"+"^"+"0"+"^"+"-1"+"^"+"0"+"^"+"0"+"^"+"null"+"^"+"0"+"^"+"0","null","null","null"));
        // Header text variable sized by MAX_MASK_LENGTH_07 (70) with the style NL_TituloCabecera.
        // It is bound to Global.OperacionCabecera just below.
        currentScreen.add(new JamScreenEditorItemTextVariable("","#["+MAX_MASK_LENGTH_07+"]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0","","null","null"));
        currentScreen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#["+MAX_MASK_LENGTH_07+"]#", 0, "Global.OperacionCabecera");
        currentScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        // Uses the addVariable overload whose fourth argument is a boolean, here false. It passes
        // the label "ImagenOperacion" rather than the field's own path. The picture is 999 wide,
        // and the call follows the empty image item just above rather than a text variable.
        currentScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#["+MAX_MASK_LENGTH_08+"]#", false, "ImagenOperacion");
        // Text area with the style NL_IndicadorAccionBold and an empty third argument, followed by
        // the image IC_I_NuevoSeleccionar.png.
        currentScreen.add(new JamScreenEditorItemTextArea("",""+" "+"^"+"StagSans-Book"+"^"+"27"+"^"+"0"+"^"+"0"+"^"+"1"+"^"+"3"+"^"+"0"+"^"+"86"+"^"+"151"+"^"+"NL_IndicadorAccionBold"+"^"+"-1"+"^"+"0"+"^"+"0"+"^"+"0"+"^"+"0"+"^"+"0","","null","null"));
        currentScreen.add(new JamScreenEditorItemImage("",""+"IC_I_NuevoSeleccionar.png"+"^"+"?Images"+"^"+"0"+"^"+"0"+"^"+"1"+"^"+"100"+"^"+"0"+"^"+"-1"+"^"+"0"+"^"+"0"+"^"+"null"+"^"+"0"+"^"+"0","null","null","null"));
        // The switch has only a default branch that breaks, so every language value leaves the
        // layout above unchanged.
        switch(language){
            default:{
                break;
            }
        }
        // Called only after every item and variable has been added, so the screen is displayed
        // with its complete item list.
        currentScreen.show();
    }
    
     /**
      * Reads back just one value, the screen string named "Global.LiteralLongRestante", and stores
      * it in the static field. If getString throws, the exception is logged and the field keeps
      * its previous value.
      */
     @Override public void getInput(JamServiceScreen currentScreen) {
        try{
            Global.LiteralLongRestante=currentScreen.getString("Global.LiteralLongRestante");
        }catch(Exception exception){
            DtgJamLog.error("Screen Error",exception);
        }
    }
  
    /**
     * Empty override: it reads nothing, whatever fieldToRead names, and leaves every field as it
     * was.
     */
    @Override public void getInput(JamServiceScreen currentScreen, String fieldToRead) {
    }


}
