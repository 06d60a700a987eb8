/*
 * Builds one fixed screen for the donation flow, in which the customer chooses the account to
 * charge. execute resets the screen service, then adds images, text lines, text areas and variable
 * text items in a set order, binding values from Trans_Cuentas, Trans_Donaciones and
 * Tarjeta_Pista1 through addVariable calls. It adds one extra image only for a single language
 * code and then shows the screen. The two getInput overloads do nothing, and a static block sets
 * up the class logger.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_SeleccionCuentas2_Donaciones extends JamMaskScreen
{

    /**
     * Assigned once in the static block below, from the logger named "ApplExceptions".
     */
    private static Logger DtgJamLog;

    public JamMaskScreenCliente_SeleccionCuentas2_Donaciones()
    {
    }

    /**
     * language selects optional content. Only the value 2 adds anything, and every other value
     * shows the common items alone.
     */
    public void execute(com.dtg.jam.services.JamServiceScreen s, int language)
    {
    	// Clears the service before anything is added, so this screen is built from a fresh start
    	// each time execute runs.
    	s.clear();
    	s.properties("");
    	s.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    	s.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    	s.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "", "null", "null"));
    	// Reads entries 6 and 7 of Trans_Cuentas.Cuentas, so that array needs at least 8 elements
    	// or an ArrayIndexOutOfBoundsException ends execute before show. Each picture passed here,
    	// such as "#[50]#", repeats the leading picture of the item added just before it.
    	s.addVariable(new JamValidatorPicture(), Trans_Cuentas.Cuentas[6], "#[50]#", 0, "TextoCuenta0");
    	s.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "", "null", "null"));
    	s.addVariable(new JamValidatorPicture(), Trans_Cuentas.Cuentas[7], "#[50]#", 0, "TextoCuenta1");
    	s.add(new JamScreenEditorItemImage("", "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
    	s.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    	// Uses the addVariable overload with a boolean fourth argument (false) instead of the int
    	// 0 used for the text variables. Its picture "#[999]#" differs from theirs.
    	s.addVariable(new JamValidatorPicture(), Trans_Cuentas.ImagenTecla, "#[999]#", false, "Trans_Cuentas.ImagenTecla");
    	s.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Retroceder:Retroceder", "null", "null"));
    	s.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    	s.addVariable(new JamValidatorPicture(), Trans_Cuentas.ImagenIcono, "#[999]#", false, "Trans_Cuentas.ImagenIcono");
    	s.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^1", "Seleccione_CuentaCargo:Selecciona la cuenta de cargo", "null", "null"));
    	s.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    	s.add(new JamScreenEditorItemTextLine("", "", "Donaciones:Donaciones", "null", "null"));
    	s.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
    	s.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
    	s.add(new JamScreenEditorItemImage("", "IM_MenuDonacion5Pasos_3.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
    	s.add(new JamScreenEditorItemTextLine("", "", "Donacion_Paso1:Campaña", "null", "null"));
    	s.add(new JamScreenEditorItemTextVariable("", "#[20]#^StagSans-Semibold^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0", "", "null", "null"));
    	s.addVariable(new JamValidatorPicture(), Trans_Donaciones.nombreCampania, "#[20]#", 0, "Trans_Donaciones.nombreCampania");
    	s.add(new JamScreenEditorItemTextLine("", "", "Donacion_Paso4:Confirmar", "null", "null"));
    	s.add(new JamScreenEditorItemTextLine("", "Donacion_Paso5:Éxito^Stag Sans Book^23^0^0^1^3^30^144^206^<None>^-1^0^0^0^0^0", "Donacion_Paso5:Éxito", "null", "null"));
    	s.add(new JamScreenEditorItemTextLine("", "4.^StagSans-Medium^23^1^0^1^3^30^144^206^<None>^-1^0^0^0^0^0", "<None>", "null", "null"));
    	s.add(new JamScreenEditorItemTextLine("", "5.^StagSans-Medium^23^1^0^1^3^30^144^206^<None>^-1^0^0^0^0^0", "<None>", "null", "null"));
    	s.add(new JamScreenEditorItemTextLine("", "", "Donacion_Paso2:Tipo de operación", "null", "null"));
    	s.add(new JamScreenEditorItemTextLine("", "3.^StagSans-Medium^25^1^0^1^3^255^255^255^<None>^-1^0^0^0^0^0", "<None>", "null", "null"));
    	s.add(new JamScreenEditorItemTextLine("", "Donacion_Paso3:Monto^Stag Sans Book^25^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0", "Donacion_Paso3:Monto", "null", "null"));
    	s.add(new JamScreenEditorItemTextVariable("", "#[20]#^StagSans-Semibold^22^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0", "", "null", "null"));
    	s.addVariable(new JamValidatorPicture(), Trans_Donaciones.tipoOperacion, "#[20]#", 0, "Trans_Donaciones.tipoOperacion");
    	// The switch has no default, so any language other than 2 falls through to show with no
    	// extra image.
    	switch(language)
    	{
        case 2:
        	// The only language-specific item, added after all the common items.
        	s.add(new JamScreenEditorItemImage("", "Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
           break;
    	}
    	// Called last, after every item and variable has been added.
    	s.show();
    }

    /**
     * No input is read. This overload and the one taking fieldToRead return at once.
     */
    public void getInput(com.dtg.jam.services.JamServiceScreen s)
    {
    }

    public void getInput(com.dtg.jam.services.JamServiceScreen s, String fieldToRead)
    {
    }

    /**
     * Runs once when the class loads, before any instance's execute.
     */
    static 
    {
        DtgJamLog = Logger.getLogger("ApplExceptions");
    }
}
