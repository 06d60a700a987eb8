/*
 * Lays out the top-level payments screen on a JamServiceScreen: execute clears it, applies an
 * empty properties string, appends text, image and variable items in order, and then calls show.
 * The screen offers Pagos, Programar mis pagos, Préstamos and Menú Principal text areas beneath a
 * Selecciona una opción prompt. It also displays the shared Tarjeta_Pista1.TitularPantalla and
 * Global.Operacion values. Both getInput overloads are empty, so no input handling happens here.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * A JamMaskScreen subclass with no instance state; each call to execute rebuilds the whole layout
 * from clear onward.
 */
public class JamMaskScreenCliente_Pagos_Tactil_MenuPpal extends JamMaskScreen
{
    //==============================================================================
    // DEFINE LOCAL VARIABLES
    //==============================================================================
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");           // Logger

    //==============================================================================
    // DEFINE CLASS CONSTRUCTOR
    //==============================================================================
    public JamMaskScreenCliente_Pagos_Tactil_MenuPpal()
    {
    }

    //==============================================================================
    // EXECUTE RUN
    //==============================================================================
    public void execute(JamServiceScreen pScreen, int pLanguage)
    {

        //!-----------------------------------------------------------------------------
        //! Definicion de la pantalla
        //!-----------------------------------------------------------------------------
        //{{MASK_SCREEN_START
        pScreen.clear();
        // Passes an empty properties string, whereas the institutions screen passes one that names
        // Fondo1.png and a list of key names.
        pScreen.properties("");
        // Items
        pScreen.add(new JamScreenEditorItemTextVariable("" , "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0" , "" , "null" , "null"));
        // Registered right after the text-variable item whose format opens with the same #[50]#
        // picture, so the two widths match.
        pScreen.addVariable(new JamValidatorPicture() , Tarjeta_Pista1.TitularPantalla , "#[50]#" , 0 , "Tarjeta_Pista1.TitularPantalla");
        pScreen.add(new JamScreenEditorItemImage("" , "" , "null" , "null" , "null"));
        // Uses a #[999]# picture and false as the fourth argument, while the other registrations
        // pass 0.
        pScreen.addVariable(new JamValidatorPicture() , Global.ImagenOperacion , "#[999]#" , false , "Global.ImagenOperacion");
        pScreen.add(new JamScreenEditorItemImage("" , "" , "null" , "null" , "null"));
        pScreen.add(new JamScreenEditorItemImage("" , "" , "null" , "null" , "null"));
        pScreen.add(new JamScreenEditorItemImage("" , "" , "null" , "null" , "null"));
        // The identifier comes before the colon and the displayed text after it; the \n in
        // ProgramarPagos places a newline between Programar and mis pagos.
        pScreen.add(new JamScreenEditorItemTextArea("" , " ^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0" , "Pagos:Pagos" , "null" , "null"));
        pScreen.add(new JamScreenEditorItemTextArea("" , " ^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0" , "ProgramarPagos:Programar\nmis pagos" , "null" , "null"));
        pScreen.add(new JamScreenEditorItemImage("" , "" , "null" , "null" , "null"));
        pScreen.add(new JamScreenEditorItemImage("" , "" , "null" , "null" , "null"));
        pScreen.add(new JamScreenEditorItemTextArea("" , " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0" , "MisPagos_SeleccionaOpcion:Selecciona una opción" , "null" , "null"));
        pScreen.add(new JamScreenEditorItemImage("" , "IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0" , "null" , "null" , "null"));
        pScreen.add(new JamScreenEditorItemTextVariable("" , "#[40]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0" , "" , "null" , "null"));
        pScreen.addVariable(new JamValidatorPicture() , Global.Operacion , "#[40]#" , 0 , "Global.Operacion");
        pScreen.add(new JamScreenEditorItemImage("" , "" , "null" , "null" , "null"));
        // The Menú Principal button uses the NL_TBoton style, and the image
        // IC_B_MenuPrincipalNuevo.png is added right after it.
        pScreen.add(new JamScreenEditorItemTextArea("" , " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0" , "Boton_MenuPrincipal:Menú Principal" , "null" , "null"));
        pScreen.add(new JamScreenEditorItemImage("" , "IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0" , "null" , "null" , "null"));
        pScreen.add(new JamScreenEditorItemImage("" , "" , "null" , "null" , "null"));
        // The Préstamos button reuses the PagoCuotaPrestamo_TituloDetalle identifier and, like the
        // Menú Principal item, has 1 as the second-to-last format field.
        pScreen.add(new JamScreenEditorItemTextArea("" , " ^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^1^0" , "PagoCuotaPrestamo_TituloDetalle:Préstamos" , "null" , "null"));
        pScreen.add(new JamScreenEditorItemImage("" , "" , "null" , "null" , "null"));
        //}}MASK_SCREEN_END

        // Validar idioma
        switch (pLanguage)
        {
            // Language 0 is the only case and takes no action, so other values also pass straight
            // to show.
            case 0: // Español
                break;                   

        }

        // Refresh Screen Activate
        pScreen.show();

    }

    //==============================================================================
    // INPUT PROCESS
    //==============================================================================
    public void getInput(JamServiceScreen pScreen)
    {

    }

    //==============================================================================
    // INPUT PROCESS
    //==============================================================================
    public void getInput(JamServiceScreen pScreen, String pVariable)
    {

    }
}
