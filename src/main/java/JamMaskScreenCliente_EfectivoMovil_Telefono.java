/*
 * Builds the screen where the customer enters a mobile phone number, and copies that number into a
 * shared static field. execute empties the screen, declares its background and accepted keys, adds
 * images, text lines, labels and one editable variable in a fixed order, and finally shows it.
 * getInput reads the value registered as "Trans_EfectivoMovil.NumTelefono" and writes it to
 * Trans_EfectivoMovil.NumTelefono. That name must match the one passed to addVariable in execute.
 * Global.Operacion and Global.ImagenOperacion are only read for display.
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
 * Pantalla donde el cliente ingresa su número de teléfono.
 */
public class JamMaskScreenCliente_EfectivoMovil_Telefono extends JamMaskScreen {
    /**
     * The category name ApplExceptions is shared by name with the other screens here, so their
     * errors land in one log category.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    @Override
    public void execute(JamServiceScreen screen, int language) {

        // Clearing happens before any item is added, so the layout below starts from an empty
        // screen.
        screen.clear();
        
        // The accepted keys are the ten digits plus BACK, CLEAR, CLEARALL, ENTER, ESCAPE, F4 and
        // F8, the same set as the amount screen.
        screen.properties("null^?Images^Fondo1.png^0, 1, 2, 3, 4, 5, 6, 7, 8, 9, BACK, CLEAR, CLEARALL, ENTER, ESCAPE, F4, F8^30^1");
        screen.add(new JamScreenEditorItemImage("", "IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        // The prompt is given as an identifier and a Spanish default text, joined by a colon.
        screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^1", "ClaveSMS_IngresaNumero:Ingresa tu número del celular", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "", "Boton_Continuar:Continuar", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "IM_CampoDigitos.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "", "Boton_Continuar:Continuar", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
        // This binds the phone number with the picture "### ### ###" and the name read back in
        // getInput. Both name strings have to stay identical for the entered number to reach
        // NumTelefono.
        screen.addVariable(new JamValidatorPicture(), Trans_EfectivoMovil.NumTelefono, "### ### ###", 1, "Trans_EfectivoMovil.NumTelefono");
        screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("", "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
        // The screen title comes from Global.Operacion, shown with the #[30]# picture that matches
        // the preceding item's style string.
        screen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[30]#", 0, "Global.Operacion");
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^24^0^0^3^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^1", "Boton_MenuPrincipal:Menú Principal", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
        screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^1", "", "null", "null"));
        switch (language) {
            case 1:
                break;
        }
        // show is called only after all items and bindings have been added.
        screen.show();
    }

    @Override
    public void getInput(JamServiceScreen screen) {
        try {
            // A failing getString leaves NumTelefono at its previous value, because the assignment
            // never runs; the exception is only logged.
            Trans_EfectivoMovil.NumTelefono = screen.getString("Trans_EfectivoMovil.NumTelefono");            
        } catch (Exception e) {
            DtgJamLog.error("Screen Error", e);
        }
        
    }

    @Override
    public void getInput(JamServiceScreen screen, String fieldToRead) {
        
    }
}
