/*
 * Builds the touch menu for choosing a transfer type. execute clears the screen service, sets
 * empty properties and adds the reminder image and the main-menu button. It then adds the header
 * and four option buttons, for other banks, own accounts, third parties and prepaid card top-up,
 * followed by the instruction text and icon, and calls show. Header values come from
 * Tarjeta_Pista1.TitularPantalla, Global.OperacionCabecera and Global.ImagenOperacionCabecera
 * through addVariable calls placed right after their items.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Transferencia_Tactil_Tipo extends JamMaskScreen
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	@Override
	public void execute(JamServiceScreen oScreen, int language)
	{
		oScreen.clear();
		oScreen.properties("");
        // Here the cancel reminder image is the first item added, ahead of the header items.
        oScreen.add(new JamScreenEditorItemImage("","IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        oScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        oScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_MenuPrincipal:Menú Principal", "null", "null"));
        oScreen.add(new JamScreenEditorItemImage("","IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        oScreen.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "", "null", "null"));
        oScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0,"Tarjeta_Pista1.TitularPantalla");
        oScreen.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
        oScreen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
        oScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        // As on the data screen, this binding uses false and the #[999]# picture, and it follows a
        // blank image item.
        oScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");
        oScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        // The \n inside this label string, as in the third-party option, puts a line break into
        // the button text.
        oScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Transferencia_TipoInterbancario:A cuentas de\notros bancos", "null", "null"));
        oScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        oScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Transferencia_TipoPropias:A cuentas propias", "null", "null"));
        oScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        oScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Transferencia_TipoTerceros:A cuentas de\nterceros", "null", "null"));
        oScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        // This option's label uses the MenuPrincipalTactil_ prefix, not a Transferencia_ one like
        // the three options above it.
        oScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "MenuPrincipalTactil_RecargaTP:Recarga tu tarjeta Prepago", "null", "null"));
        oScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "Transferencia_SeleccionaTipo:Selecciona el tipo de transferencia a realizar", "null", "null"));
        oScreen.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        
        switch(language)
        {
            // Language 2 appends one more Cancelar image, whose file name contains "quechua". All
            // other languages fall to default and add nothing.
            case 2:
                oScreen.add(new JamScreenEditorItemImage("","Cancelar en cualquier momento quechua.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
                break;
            
            default:
            	break;
        }
        oScreen.show();
    }

    /**
     * Both getInput overloads have empty bodies, so no option choice is read in this class.
     */
    @Override
	public void getInput(JamServiceScreen oScreen)
	{
	}

    @Override
	public void getInput(JamServiceScreen oScreen, String sCampo)
	{
	}
}
