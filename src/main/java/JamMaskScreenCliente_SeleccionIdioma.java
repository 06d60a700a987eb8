/*
 * Builds and displays a language-selection screen through a JamServiceScreen: execute clears the
 * service, sets the screen properties, adds the image, text-line and text-area items one by one,
 * and calls show only after the last add. For most languages a button image, its label and its
 * arrow icon share a name stem and one function key, such as BotonItaliano, TextoItaliano and
 * IconoItaliano all carrying F3. Neither getInput overload reads anything, so the screen takes no
 * input through them.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

/**
 * A screen mask whose execute rebuilds the whole layout on each call, because it begins by
 * clearing the service before adding items.
 */
public class JamMaskScreenCliente_SeleccionIdioma extends JamMaskScreen {

    /**
     * A static logger shared by every instance, taken from log4j under the category name
     * ApplExceptions rather than under the class name.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");


    public void execute(JamServiceScreen ajamScreenService, int aiLanguage) {
        // Clear runs before any properties or add call, so the layout below is built on whatever
        // state clear leaves.
        ajamScreenService.clear();
        // The properties string names the background image Fondo1.png under ?Images and lists
        // ESCAPE plus F1 through F8, the same keys that the items below carry.
        ajamScreenService.properties("null^?Images^Fondo1.png^ESCAPE, F1, F2, F3, F4, F5, F6, F7, F8^30^1");
        // Each item takes five strings. The first holds the item name, a function key, 300 for
        // images or 301 for text items, and a running index that counts from 0 here up to 25 on
        // the header. The second names the image file, or the text with its font.
        ajamScreenService.add(new JamScreenEditorItemImage("2^438^319^533^null^0^0^0^-1^BotonAleman^null^2^F2^0^300^0^0^255^255", "BT_FuncionCeleste_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        ajamScreenService.add(new JamScreenEditorItemImage("2^331^318^424^null^0^0^0^-1^BotonRetiro^null^1^F1^0^300^1^0^255^255", "BT_FuncionCeleste_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        // TextoRetiro holds the English label and shares F1 with BotonRetiro and IconoIngles, so
        // these three differently named items form one button.
        ajamScreenService.add(new JamScreenEditorItemTextLine("75^356^247^397^null^0^0^0^-1^TextoRetiro^null^1^F1^0^301^2^0^255^255", "English / Inglés^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0^255", "<None>", "null", "null"));
        ajamScreenService.add(new JamScreenEditorItemImage("692^330^1036^426^null^0^0^0^-1^BotonDeposito^null^1^F5^0^300^3^0^255^255", "BT_FuncionCeleste_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        // The Spanish label likewise sits in TextoDeposito, which shares F5 with BotonDeposito and
        // IconoEspañol.
        ajamScreenService.add(new JamScreenEditorItemTextLine("742^353^941^405^null^0^0^0^-1^TextoDeposito^null^1^F5^0^301^4^0^255^255", "Spanish / Español^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^0^255", "<None>", "null", "null"));
        ajamScreenService.add(new JamScreenEditorItemImage("707^434^1024^534^null^0^0^0^-1^BotonFrances^null^2^F6^0^300^5^0^255^255", "BT_FuncionCeleste_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        ajamScreenService.add(new JamScreenEditorItemTextLine("851^463^941^504^null^0^0^0^-1^TextoFrances^null^2^F6^0^301^6^0^255^255", "Français^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0^255", "<None>", "null", "null"));
        // Items on F5 through F8 take the right-arrow image, while items on F1 through F4 take the
        // left-arrow image.
        ajamScreenService.add(new JamScreenEditorItemImage("927^451^1008^515^null^0^0^0^-1^IconoFrances^null^2^F6^0^300^7^0^255^255", "IC_B_FlechaDerechaPequeña.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        ajamScreenService.add(new JamScreenEditorItemImage("697^540^1038^636^null^0^0^0^-1^BotonJapones^null^3^F7^0^300^8^0^255^255", "BT_FuncionCeleste_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        ajamScreenService.add(new JamScreenEditorItemTextLine("720^561^937^613^null^0^0^0^-1^TextoJapones^null^3^F7^0^301^9^0^255^255", "日本語^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0^255", "<None>", "null", "null"));
        ajamScreenService.add(new JamScreenEditorItemImage("928^556^1009^620^null^0^0^0^-1^IconoJapones^null^3^F7^0^300^10^0^255^255", "IC_B_FlechaDerechaPequeña.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        ajamScreenService.add(new JamScreenEditorItemImage("707^640^1025^740^null^0^0^0^-1^BotonChino^null^4^F8^0^300^11^0^255^255", "BT_FuncionCeleste_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        ajamScreenService.add(new JamScreenEditorItemImage("926^660^1007^724^null^0^0^0^-1^IconoChino^null^4^F8^0^300^12^0^255^255", "IC_B_FlechaDerechaPequeña.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        ajamScreenService.add(new JamScreenEditorItemImage("2^643^321^738^null^0^0^0^-1^BotonPortugues^null^4^F4^0^300^13^0^255^255", "BT_FuncionCeleste_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        ajamScreenService.add(new JamScreenEditorItemImage("2^544^319^637^null^0^0^0^-1^BotonItaliano^null^3^F3^0^300^14^0^255^255", "BT_FuncionCeleste_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        ajamScreenService.add(new JamScreenEditorItemTextLine("90^567^181^608^null^0^0^0^-1^TextoItaliano^null^3^F3^0^301^15^0^255^255", "Italiano^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0^255", "<None>", "null", "null"));
        ajamScreenService.add(new JamScreenEditorItemImage("16^559^97^623^null^0^0^0^-1^IconoItaliano^null^3^F3^0^300^16^0^255^255", "IC_B_FlechaIzquierdaPequeña.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        ajamScreenService.add(new JamScreenEditorItemImage("18^658^99^722^null^0^0^0^-1^IconoPortugues^null^4^F4^0^300^17^0^255^255", "IC_B_FlechaIzquierdaPequeña.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        // The Portuguese and Chinese labels are text areas rather than text lines. The Portuguese
        // style string differs from the others in the field just before the final 255.
        ajamScreenService.add(new JamScreenEditorItemTextArea("99^659^205^718^null^0^0^0^-1^TextoPortugues^null^4^F4^0^301^18^0^255^255", "Português^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1^255", "<None>", "null", "null"));
        ajamScreenService.add(new JamScreenEditorItemTextArea("757^652^921^726^null^0^0^0^-1^TextoChino^null^4^F8^0^301^19^0^255^255", "北方話^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0^255", "<None>", "null", "null"));
        ajamScreenService.add(new JamScreenEditorItemImage("17^453^98^517^null^0^0^0^-1^IconoAleman^null^2^F2^0^300^20^0^255^255", "IC_B_FlechaIzquierdaPequeña.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        ajamScreenService.add(new JamScreenEditorItemTextLine("99^463^183^504^null^0^0^0^-1^TextoAleman^null^2^F2^0^301^21^0^255^255", "Deutsch^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0^255", "<None>", "null", "null"));
        ajamScreenService.add(new JamScreenEditorItemImage("17^345^98^409^null^0^0^0^-1^IconoIngles^null^1^F1^0^300^22^0^255^255", "IC_B_FlechaIzquierdaPequeña.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        ajamScreenService.add(new JamScreenEditorItemImage("927^347^1008^411^null^0^0^0^-1^IconoEspañol^null^1^F5^0^300^23^0^255^255", "IC_B_FlechaDerechaPequeña.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        // The icon and the header carry the name null and the key None, so neither one is tied to
        // a function key.
        ajamScreenService.add(new JamScreenEditorItemImage("11^131^46^161^null^0^0^0^-1^null^null^0^None^0^300^24^0^255^255", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        // The header text comes from the third argument, a key before the colon followed by the
        // shown text, while the text field of the second string is a single space.
        ajamScreenService.add(new JamScreenEditorItemTextArea("48^131^833^162^null^0^0^0^-1^null^null^0^None^0^301^25^0^255^255", " ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0^255", "Ajenas_Cabecera_SeleccionIdioma:Select your language / Elige tu idioma", "null", "null"));
        // The switch has only an empty default, so every aiLanguage value produces the same
        // layout.
        switch (aiLanguage) {
            default:

        }
        // Show is called once, after all 26 items have been added.
        ajamScreenService.show();
    }


    public void getInput(JamServiceScreen ajamScreenService) {
        // this screen does not have any input. Leave.
    }

    /**
     * This overload also does nothing, and ignores both the service and the asInputField name.
     */
    public void getInput(JamServiceScreen ajamScreenService, String asInputField) {
    }

}
