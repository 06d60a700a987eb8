/*
 * Builds a screen that asks the customer to choose the bank of the card to pay. It shows a text
 * line bound to Tarjeta_Pista1.TitularPantalla, an operation title bound to Global.Operacion, six
 * bank labels filled from Trans_PagoTarjeta.bancosPantalla, two footer notes, and labels reading
 * Más Bancos and Volver. execute clears the JamServiceScreen and appends items in a fixed order.
 * Each displayed value is bound with addVariable right after the item that shows it, and show is
 * called last. The only branch is on lang, which adds one extra image when lang is 2, and both
 * getInput overloads are empty.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Holds no instance state of its own. Every value on the screen is read from static members of
 * other classes at the moment execute runs, so the same instance yields current data on each call.
 */
public class JamMaskScreenCliente_PagoTarjeta_Funcion_TIN_BancoTJ extends JamMaskScreen {
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

        /**
         * Rebuilds the whole item list on every call, and lang affects only the optional image
         * near the end. clear() runs before any add and show() after the last one, so items
         * inserted anywhere else must stay between those two calls.
         */
        public void execute(JamServiceScreen screen, int lang) {
            screen.clear();
            screen.properties("");
            // Text variable whose picture #[50]# matches the pattern given to the addVariable call
            // right after it. Keep the two widths equal when changing either one.
            screen.add(new JamScreenEditorItemTextVariable("",
                                                       // TextVar CONFIG
                                                       "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0",
                                                       // TextVar LANGUAGES
                                                       "", 
                                                       // FUNCIONALIDAD
                                                       "null", 
                                                       // PROPIEDADES
                                                       "null"));
            // Binds Tarjeta_Pista1.TitularPantalla with the same #[50]# pattern. The last argument
            // repeats the field's qualified name as a string, and the bindings that follow use the
            // same convention.
            screen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
            // IMAGE CONFIG
            screen.add(new JamScreenEditorItemImage("", 
                                                "", 
                                                // FUNCIONALIDAD
                                                "null", 
                                                // PROPIEDADES
                                                "null", "null"));
            // Passes false instead of 0 as the fourth argument, so Java picks the addVariable
            // overload that takes a boolean there. The #[999]# pattern is also far wider than any
            // text picture on this screen.
            screen.addVariable(new JamValidatorPicture(),Global.ImagenOperacion,"#[999]#",false,"Global.ImagenOperacion");
                // Image with a fixed file name in its config string and no addVariable after it.
                // Its content is therefore the same on every call.
                screen.add(new JamScreenEditorItemImage("",
                            "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", 
                            // FUNCIONALIDAD
                            "null", 
                            // PROPIEDADES
                            "null", "null"));
            // STEP TEXT
            screen.add(new JamScreenEditorItemTextLine("",
                                                   // LABEL CONFIG
                                                   "PagoTarjeta_SeleccionaBanco:Seleciona el banco de la tarjeta a pagar^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0",
                                                   // LABEL LANGUAGES
                                                   "PagoTarjeta_SeleccionaBanco:Seleciona el banco de la tarjeta a pagar", 
                                                   "null", 
                                                   "null"));
            // TEXTO TITULO OPERACION
            screen.add(new JamScreenEditorItemTextVariable("",
                                                       // LABEL CONFIG
                                                       "#[40]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0",
                                                       // LABEL LANGUAGES
                                                       "", 
                                                       // FUNCIONALIDAD
                                                       "null", 
                                                       // PROPIEDADES
                                                       "null"));
            // VARIABLE OPERACION
            screen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[40]#", 0, "Global.Operacion");
                            // First of four image items added back to back with empty config
                            // strings and no bound variable. The last three follow immediately.
                            screen.add(new JamScreenEditorItemImage("",
                                "", 
                                // FUNCIONALIDAD
                                "null", 
                                // PROPIEDADES
                                "null", "null"));
                           screen.add(new JamScreenEditorItemImage("",
                               "", 
                               // FUNCIONALIDAD
                               "null", 
                               // PROPIEDADES
                               "null", "null"));
                           screen.add(new JamScreenEditorItemImage("",
                               "", 
                               // FUNCIONALIDAD
                               "null", 
                               // PROPIEDADES
                               "null", "null"));
                           screen.add(new JamScreenEditorItemImage("",
                               "", 
                               // FUNCIONALIDAD
                               "null", 
                               // PROPIEDADES
                               "null", "null"));
                // TEXTO PIE DE PANTALLA
                               screen.add(new JamScreenEditorItemTextArea(
                                      // CONFIGURACION 1 LINE LABEL
                                      "381^458^698^526^null^0^0^0^-1^Transferencia_Interbancaria_SeleccionaBancoMsgPie2:Las operaciones a cuentas de otros bancos estan disponibles de 8:00am a 4:00pm^null^0^None^0^300^10",
                                       // CONFIGURACION 2 LINE LABEL
                                      " ^StagSans-Light^18^0^0^1^3^0^86^151^<None>^-1^0^0^0^1^0", 
                                       // TEXTO DINAMICO
                                      "Transferencia_Interbancaria_SeleccionaBancoMsgPie1:Sólo estos bancos permiten operaciones en línea a la fecha de hoy", 
                                       // FUNCIONALIDAD
                                      "null", 
                                       // PROPIEDADES
                                      "null"));
                               // Second footer area, which carries the same MsgPie2 key and text
                               // in its first config string as the area above. Its dynamic text is
                               // the MsgPie2 message while the area above shows MsgPie1, and the
                               // leading caret-separated fields of the two first configs differ.
                               screen.add(new JamScreenEditorItemTextArea(
                                      // CONFIGURACION 1 LINE LABEL
                                      "382^515^694^664^null^0^0^0^-1^Transferencia_Interbancaria_SeleccionaBancoMsgPie2:Las operaciones a cuentas de otros bancos estan disponibles de 8:00am a 4:00pm^null^0^None^0^300^11",
                                       // CONFIGURACION 2 LINE LABEL
                                      " ^StagSans-Book^18^0^0^1^3^0^86^151^<None>^-1^0^0^0^1^0", 
                                       // TEXTO DINAMICO
                                      "Transferencia_Interbancaria_SeleccionaBancoMsgPie2:Las operaciones a cuentas de otros bancos estan disponibles de 8:00am a 4:00pm", 
                                       // FUNCIONALIDAD
                                      "null", 
                                       // PROPIEDADES
                                      "null"));
          
            // Image added just before the first group of three bank text slots.
            screen.add(new JamScreenEditorItemImage("",
                        "", 
                        // FUNCIONALIDAD
                        "null", 
                        // PROPIEDADES
                        "null", "null"));
            // First of six identical bank text items, each with picture #[30]#. Each one is
            // followed by an addVariable for the next index of Trans_PagoTarjeta.bancosPantalla.
            screen.add(new JamScreenEditorItemTextVariable("",
                                                       // TextVar CONFIG
                                                       "#[30]#^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
                                                       // TextVar LANGUAGES
                                                       "", 
                                                       // FUNCIONALIDAD
                                                       "null", 
                                                       // PROPIEDADES
                                                       "null"));
            // Indexes 0 through 5 are read across this method, so bancosPantalla must hold at
            // least six elements when execute runs. Otherwise Java throws
            // ArrayIndexOutOfBoundsException at the first missing index, and show() is never
            // reached.
            screen.addVariable(new JamValidatorPicture(),Trans_PagoTarjeta.bancosPantalla[0],"#[30]#",0,"TextoBanco0");
                        // Second bank text item, with the same config as the first; only the
                        // variable bound after it differs.
                        screen.add(new JamScreenEditorItemTextVariable("",
                                                       // TextVar CONFIG
                                                       "#[30]#^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
                                                       // TextVar LANGUAGES
                                                       "", 
                                                       // FUNCIONALIDAD
                                                       "null", 
                                                       // PROPIEDADES
                                                       "null"));
            // The name strings count up with the array index, as TextoBanco0, TextoBanco1 and so
            // on. Keep them matched to the index when moving or reordering slots.
            screen.addVariable(new JamValidatorPicture(),Trans_PagoTarjeta.bancosPantalla[1],"#[30]#",0,"TextoBanco1");
                        // Third bank text item, which closes the first group of three.
                        screen.add(new JamScreenEditorItemTextVariable("",
                                                       // TextVar CONFIG
                                                       "#[30]#^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
                                                       // TextVar LANGUAGES
                                                       "", 
                                                       // FUNCIONALIDAD
                                                       "null", 
                                                       // PROPIEDADES
                                                       "null"));
            // Slot 2 is the last label before the images and the Más Bancos text that separate the
            // two groups.
            screen.addVariable(new JamValidatorPicture(),Trans_PagoTarjeta.bancosPantalla[2],"#[30]#",0,"TextoBanco2");
            // First of four empty-config images added between the first bank group and the Más
            // Bancos label.
            screen.add(new JamScreenEditorItemImage("",
                                "", 
                                // FUNCIONALIDAD
                                "null", 
                                // PROPIEDADES
                                "null", "null"));
            // Second of the four empty-config images.
            screen.add(new JamScreenEditorItemImage("",
                                "", 
                                // FUNCIONALIDAD
                                "null", 
                                // PROPIEDADES
                                "null", "null"));
            // Third of the four empty-config images.
            screen.add(new JamScreenEditorItemImage("",
                                "", 
                                // FUNCIONALIDAD
                                "null", 
                                // PROPIEDADES
                                "null", "null"));
            // Fourth empty-config image, added right before the Más Bancos label.
            screen.add(new JamScreenEditorItemImage("",
                                "", 
                                // FUNCIONALIDAD
                                "null", 
                                // PROPIEDADES
                                "null", "null"));
            // Text area whose text comes only from its language string Boton_Mas_Bancos. No
            // addVariable follows it, so it shows the same text on every call.
            screen.add(new JamScreenEditorItemTextArea("",
                                                   // LABEL CONFIG
                                                   " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
                                                   // LABEL LANGUAGES
                                                   "Boton_Mas_Bancos:Más Bancos", 
                                                   // FUNCIONALIDAD
                                                   "null", 
                                                   // PROPIEDADES
                                                   "null"));
            // Image added before the second group of three bank labels.
            screen.add(new JamScreenEditorItemImage("",
                        "", 
                        // FUNCIONALIDAD
                        "null", 
                        // PROPIEDADES
                        "null", "null"));
            // Slots 3 to 5 repeat the pattern of slots 0 to 2 with the next three array indexes.
            screen.add(new JamScreenEditorItemTextVariable("",
                                                       // TextVar CONFIG
                                                       "#[30]#^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
                                                       // TextVar LANGUAGES
                                                       "", 
                                                       // FUNCIONALIDAD
                                                       "null", 
                                                       // PROPIEDADES
                                                       "null"));
            // Binds index 3, the first of the second group.
            screen.addVariable(new JamValidatorPicture(),Trans_PagoTarjeta.bancosPantalla[3],"#[30]#",0,"TextoBanco3");
                        // Fifth bank text item, with the same #[30]# config as the others.
                        screen.add(new JamScreenEditorItemTextVariable("",
                                                       // TextVar CONFIG
                                                       "#[30]#^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
                                                       // TextVar LANGUAGES
                                                       "", 
                                                       // FUNCIONALIDAD
                                                       "null", 
                                                       // PROPIEDADES
                                                       "null"));
            // Binds index 4 under the name TextoBanco4.
            screen.addVariable(new JamValidatorPicture(),Trans_PagoTarjeta.bancosPantalla[4],"#[30]#",0,"TextoBanco4");
                        // Sixth and last bank text item.
                        screen.add(new JamScreenEditorItemTextVariable("",
                                                       // TextVar CONFIG
                                                       "#[30]#^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
                                                       // TextVar LANGUAGES
                                                       "", 
                                                       // FUNCIONALIDAD
                                                       "null", 
                                                       // PROPIEDADES
                                                       "null"));
            // Index 5 is the highest index read, which sets the minimum array length of six.
            screen.addVariable(new JamValidatorPicture(),Trans_PagoTarjeta.bancosPantalla[5],"#[30]#",0,"TextoBanco5");
            // Fixed image named in its config. From here to the end only images and label text are
            // added, with no further variable bindings.
            screen.add(new JamScreenEditorItemImage("",
                        "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", 
                        // FUNCIONALIDAD
                        "null", 
                        // PROPIEDADES
                        "null", "null"));
            // Image with an empty config string, added between the fixed image above and the
            // Volver label.
            screen.add(new JamScreenEditorItemImage("",
                                "", 
                                // FUNCIONALIDAD
                                "null", 
                                // PROPIEDADES
                                "null", "null"));
            // Static Volver label taken from its language string, added just before the arrow
            // image that follows.
            screen.add(new JamScreenEditorItemTextArea("",
                                                   // LABEL CONFIG
                                                   " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
                                                   // LABEL LANGUAGES
                                                   "Boton_Volver:Volver", 
                                                   // FUNCIONALIDAD
                                                   "null", 
                                                   // PROPIEDADES
                                                   "null"));
            // Last item added for every lang value; anything appended after this point depends on
            // lang.
            screen.add(new JamScreenEditorItemImage("",
                        "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", 
                        // FUNCIONALIDAD
                        "null", 
                        // PROPIEDADES
                        "null", "null"));
            // TEXTO CANCELAR (solo en quechua)
            switch(lang) {
            // Only lang equal to 2 matches this case. Any other value, including 0 or a negative
            // number, adds nothing and leaves the switch.
            case 2:
                    // Image whose file name in the config contains spaces. It is the only item
                    // whose presence depends on lang.
                    screen.add(new JamScreenEditorItemImage("",
                                "Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", 
                                // FUNCIONALIDAD
                                "null", 
                                // PROPIEDADES
                                "null", "null"));
                // This break ends the only case, so it has no effect today. Without it, any case
                // added below would also run after this one.
                break;
            }
            // Called once, after the optional language image, so that image is part of what gets
            // shown.
            screen.show();
        }

          /**
           * Empty body: calling it reads nothing and leaves the screen exactly as execute built
           * it.
           */
          public void getInput(JamServiceScreen screen) {
          }

          /**
           * Also empty; nameObj is never read, so every object name leads to the same no-op.
           */
          public void getInput(JamServiceScreen screen,String nameObj) {
          }
}
