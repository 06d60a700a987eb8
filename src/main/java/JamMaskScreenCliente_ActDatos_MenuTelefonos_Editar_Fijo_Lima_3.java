/*
 * Builds a variant of the phone-edit screen with three numeric button images and two listed
 * entries, telefonosPresentar[0] and [1], plus area-code and number fields, then reads the typed
 * number back. execute clears the screen service, adds items in display order and binds values to
 * the value-carrying ones right after each is added. Language 2 adds one extra image before show,
 * which runs last. getInput uses the full string "Trans_ActualizacionDatos.numeroEditar" as its
 * field name, which is also the name execute registers, and stores the result in that same static
 * field.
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
 * Holds no fields apart from the logger. Displayed and typed values live behind Tarjeta_Pista1,
 * Global and Trans_ActualizacionDatos, which the companion screen class also uses.
 */
public class JamMaskScreenCliente_ActDatos_MenuTelefonos_Editar_Fijo_Lima_3 extends JamMaskScreen{

    /**
     * Static logger shared by all instances. getInput reports failed reads here under
     * "ApplExceptions" rather than throwing them.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * Each call starts from an empty screen. clear and properties come first, items are added top
     * to bottom in a fixed sequence, and show closes the method once the optional language image
     * has been decided.
     */
    public void execute(JamServiceScreen screen, int language){
        screen.clear();
        screen.properties("");

        //'Bienvenido Cliente
        screen.add(new JamScreenEditorItemTextVariable("",                                           //Image
                                                       "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", //Activation
                                                       "",                                           //Comment
                                                       "null", "null"));                      //Extra
        // Binds the cardholder text to the welcome item. The picture "#[50]#" matches the start of
        // that item's activation string, a pairing every text-variable item here follows.
        screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");

        //*Imagen Operacion 
        screen.add(new JamScreenEditorItemImage("",                                                            //Image
                                                "",                                                            //Activation
                                                "null", "null", "null"));                                 //Extra
        // The operation image has no activation string of its own and gets its content from
        // Global.ImagenOperacion. Like every image registration here, it passes false where text
        // registrations pass 0 or 1.
        screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");

        //*Titulo Pantalla
        screen.add(new JamScreenEditorItemTextVariable("",                                                      //Image
                                                       "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", //Activation
                                                       "",                                                      //Comment
                                                       "null", "null"));                                     //Extra
        // Binds the title item to Global.Operacion with the same "#[30]#" picture found in its
        // activation string.
        screen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[30]#", 0, "Global.Operacion");

        //'Te recordamos cancelar
        screen.add(new JamScreenEditorItemImage("",                                                             //Image
                                                "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", //Activation
                                                "null", "null", "null"));                                      //Extra

        //*Texto Indicaciones existencia
        screen.add(new JamScreenEditorItemTextArea("",                                                               //Image
                                                   " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", //Activation
                                                   "ActDatos_SeleccionNumTelf:Selecciona el número de teléfono que deseas actualizar y digita el nuevo número :", //Comment
                                                   "null", "null"));                                                              //Extra

        //'Flecha Arriba
        screen.add(new JamScreenEditorItemImage("",                                                             //Image
                                                "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", //Activation
                                                "null", "null", "null"));                                      //Extra

        //'Flecha regresar nivel menos
        screen.add(new JamScreenEditorItemImage("", //Image
                                                "", //Activation
                                                "null", "null", "null"));                      

        //'Menu Principal
        screen.add(new JamScreenEditorItemTextArea("",                                                       //Image
                                                   " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", //Activation
                                                   "Boton_MenuPrincipal:Menú Principal",                //Comment
                                                   "null", "null"));                                  //Extra

        //'Boton Menu Principal
        screen.add(new JamScreenEditorItemImage("",                                                                   //Image
                                                "IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", //Activation
                                                "null", "null", "null"));                                            //Extra

        //'Numeros
        screen.add(new JamScreenEditorItemImage("", //Image
                                                "", //Activation
                                                "null", "null", "null"));                      //Extra
        // First of three numeric button images. It reads Global.MenuMasOpBoton[0] under the name
        // "Telefono_0", and a left arrow follows it.
        screen.addVariable(new JamValidatorPicture(), Global.MenuMasOpBoton[0], "#[999]#", false, "Telefono_0");

        //'Flecha Izquierda
        screen.add(new JamScreenEditorItemImage("",                                                                   //Image
                                                "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", //Activation
                                                "null", "null", "null"));                                            //Extra

        //'Numeros
        screen.add(new JamScreenEditorItemImage("", //Image
                                                "", //Activation
                                                "null", "null", "null"));                      //Extra
        // Second button, bound to Global.MenuMasOpBoton[1] as "Telefono_1", again followed by a
        // left arrow before the listed entries are added.
        screen.addVariable(new JamValidatorPicture(), Global.MenuMasOpBoton[1], "#[999]#", false, "Telefono_1");

        //'Flecha Izquierda
        screen.add(new JamScreenEditorItemImage("",                                                                   //Image
                                                "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", //Activation
                                                "null", "null", "null"));                                            //Extra

        //*Telefono a presentar
        screen.add(new JamScreenEditorItemTextVariable("",                                                       //Image
                                                       "#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", //Activation
                                                       "",                                                 //Comment
                                                       "null", "null"));                                     //Extra
        // The two listed entries are added one after the other. Element 0 goes under
        // "TextoCuenta0" and element 1 under "TextoCuenta1", so both indices of telefonosPresentar
        // must exist when execute runs.
        screen.addVariable(new JamValidatorPicture(), Trans_ActualizacionDatos.telefonosPresentar[0], "#[50]#", 0, "TextoCuenta0");

        //*Telefono a presentar
        screen.add(new JamScreenEditorItemTextVariable("",                                                       //Image
                                                       "#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", //Activation
                                                       "",                                                 //Comment
                                                       "null", "null"));                                     //Extra
        // Second listed entry, with the same picture and style string as the first.
        screen.addVariable(new JamValidatorPicture(), Trans_ActualizacionDatos.telefonosPresentar[1], "#[50]#", 0, "TextoCuenta1");

        //'Numeros
        screen.add(new JamScreenEditorItemImage("", //Image
                                                "", //Activation
                                                "null", "null", "null"));                      //Extra
        // Third button, registered as "Telefono_2" but reading Global.MenuMasOpBoton[0], the same
        // element as "Telefono_0". It is followed by the right arrow.
        screen.addVariable(new JamValidatorPicture(), Global.MenuMasOpBoton[0], "#[999]#", false, "Telefono_2");

        //'Flecha Derecha
        screen.add(new JamScreenEditorItemImage("",                                                                     //Image
                                                "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", //Activation
                                                "null", "null", "null"));                                              //Extra

        //Imagen Cuadro Dialogo
        screen.add(new JamScreenEditorItemImage("", //Image
                                                "", //Activation
                                                "null", "null", "null"));

        //*Digita aquí tu nuevo número de fijo.
        screen.add(new JamScreenEditorItemTextArea("",                                                             //Image
                                                   " ^StagSans-Book^24^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0",     //Activation
                                                   "ActDatos_DigitaAqui_TuNumeroFijo:Digita aquí tu nuevo\nnúmero de fijo.", //Comment
                                                   "null", "null"));                                //Extra

        //*Area Ciudad.
        screen.add(new JamScreenEditorItemTextVariable("",                                                              //Image
                                                       "##^Stag Sans Book^26^0^0^1^1^255^255^255^<None>^-1^0^0^0^0^0", //Activation
                                                       "",                                                        //Comment
                                                       "null", "null"));                                            //Extra
        // Here the area field is added before the number field. Its value,
        // Trans_ActualizacionDatos.codigoEditar, is shown with picture "##" and is not read back
        // by getInput.
        screen.addVariable(new JamValidatorPicture(), Trans_ActualizacionDatos.codigoEditar, "##", 0, "Codigo");

        //*Nuevo número
        screen.add(new JamScreenEditorItemTextVariable("",                                                              //Image
                                                       "#######^Stag Sans Book^26^0^0^1^1^255^255^255^<None>^-1^0^0^0^0^0", //Activation
                                                       "",                                                        //Comment
                                                       "null", "null"));                                            //Extra
        // The only registration with fourth argument 1. Its name is the full string
        // "Trans_ActualizacionDatos.numeroEditar", which getInput passes to getString, so changing
        // one without the other breaks the read-back.
        screen.addVariable(new JamValidatorPicture(), Trans_ActualizacionDatos.numeroEditar, "#######", 1, "Trans_ActualizacionDatos.numeroEditar");

        //*Subrrayado nuevo número.
        screen.add(new JamScreenEditorItemTextLine("",                                                                   //Image
                                                   "_ _  - _ _ _ _ _ _ _^Stag Sans Book^26^0^0^2^2^255^255^255^<None>^-1^0^0^0^0^0", //Activation
                                                   "<None>",                                                             //Comment
                                                   "null", "null"));                                                   //Extra

        // Language 2, labelled Quechua, appends one image. All other values reach default and
        // leave the item list unchanged.
        switch(language)
        {
            case 2://Quechua
                // Added after the underline item, so it is the final item before show.
                screen.add(new JamScreenEditorItemImage("", 
                                                        "Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", 
                                                        "null", "null", "null"));
                break;
            default:
                break;
        }

        // Called once, after every item and binding has been added.
        screen.show();
    }
    //Inputs:
    public void getInput(JamServiceScreen screen){
        try{ 
            // Overwrites numeroEditar only when getString returns. On an exception the previous
            // value stays, and the failure goes to the log instead of the caller.
            Trans_ActualizacionDatos.numeroEditar = screen.getString("Trans_ActualizacionDatos.numeroEditar");
        }catch(Exception e){
            // Records the exception with its stack trace under a fixed message. The caller
            // receives no signal that the read failed.
            DtgJamLog.error("Screen Error", e);
        }
    }

    //Inputs:
    public void getInput(JamServiceScreen screen, String fieldToRead){	
    }
}
