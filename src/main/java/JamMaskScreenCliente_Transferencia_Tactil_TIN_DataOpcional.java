/*
 * Builds a touch screen asking for a mobile number and an e-mail address. execute works on the
 * passed screen service in a fixed order: it clears the service, sets empty properties, then
 * appends image, text and variable items, and calls show last. The mobile and e-mail inputs are
 * each an item followed by an addVariable call that binds a Trans_Transferencia field with the
 * same picture mask. Header fields from Global and Tarjeta_Pista1 are bound the same way. The
 * language argument only decides whether one more image is appended before show.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Transferencia_Tactil_TIN_DataOpcional extends JamMaskScreen
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	@Override
	public void execute(JamServiceScreen oScreen, int language)
	{
		// clear runs before any add because the items below are placed only by the order of the
		// add calls, with no explicit index, so the sequence must start empty.
		oScreen.clear();
		oScreen.properties("");
        oScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        oScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^17^0^0^3^3^25^102^170^<None>^-1^0^0^0^0^0", "", "null", "null"));
        oScreen.add(new JamScreenEditorItemTextLine("", "Transferencia_Interbancaria_TocaCel:Toca aqui para ingresar un número de celular^StagSans-Book^21^0^0^3^3^204^204^204^<None>^-1^0^0^0^0^0", "Transferencia_Interbancaria_TocaCel:Toca aqui para ingresar un número de celular", "null", "null"));
        // The picture "### ### ###" is written both in this item's style string and in the next
        // addVariable call. It gives nine # positions in three groups of three for
        // Trans_Transferencia.numCelular, so a change must be made in both places to keep them
        // alike.
        oScreen.add(new JamScreenEditorItemTextVariable("", "### ### ###^StagSans-Book^28^0^0^3^3^0^0^0^<None>^-1^0^0^0^0^0", "", "null", "null"));
        oScreen.addVariable(new JamValidatorPicture(), Trans_Transferencia.numCelular, "### ### ###", 0, "Trans_Transferencia.numCelular");
        oScreen.add(new JamScreenEditorItemImage("","IM_IngresoDatoGrande.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        oScreen.add(new JamScreenEditorItemTextLine("", "Transferencia_Interbancaria_TocaEMail:Toca aqui para ingresar un correo electrónico^StagSans-Book^22^0^0^3^3^204^204^204^<None>^-1^0^0^0^0^1", "Transferencia_Interbancaria_TocaEMail:Toca aqui para ingresar un correo electrónico", "null", "null"));
        // #[50]# is repeated in the following addVariable for Trans_Transferencia.email. Changing
        // the length in only one of the two leaves the item and its bound variable with different
        // pictures.
        oScreen.add(new JamScreenEditorItemTextVariable("", "#[50]#^StagSans-Book^24^0^0^3^3^0^0^0^<None>^-1^0^0^0^0^1", "", "null", "null"));
        oScreen.addVariable(new JamValidatorPicture(), Trans_Transferencia.email, "#[50]#", 0, "Trans_Transferencia.email");
        oScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        oScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        oScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        oScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        oScreen.add(new JamScreenEditorItemImage("","IM_LineaSeparacionBotones.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        // Unlike the Claro, Entel and Bitel keys below, this text line passes an empty style
        // string and carries its label only in the third argument.
        oScreen.add(new JamScreenEditorItemTextLine("", "", "Tecla_MoviStar:Movistar", "null", "null"));
        oScreen.add(new JamScreenEditorItemTextLine("", "Tecla_Claro:Claro^Stag Sans Book^23^0^0^3^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0", "Tecla_Claro:Claro", "null", "null"));
        oScreen.add(new JamScreenEditorItemTextLine("", "Tecla_Nextel:Entel^Stag Sans Book^23^0^0^3^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0", "Tecla_Nextel:Entel", "null", "null"));
        oScreen.add(new JamScreenEditorItemTextLine("", "Tecla_Bitel:Bitel^Stag Sans Book^23^0^0^3^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0", "Tecla_Bitel:Bitel", "null", "null"));
        oScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        oScreen.add(new JamScreenEditorItemTextVariable("", "#[60]#^StagSans-Light^14^1^0^1^3^147^22^94^<None>^-1^0^0^0^0^0", "", "null", "null"));
        // The value comes from Global.LineaAPantalla but is registered under the name
        // "TextoError", not under the field's own path as the other addVariable calls here are.
        oScreen.addVariable(new JamValidatorPicture(), Global.LineaAPantalla, "#[60]#", 0, "TextoError");
        oScreen.add(new JamScreenEditorItemImage("","IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        oScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        oScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Volver:Volver", "null", "null"));
        oScreen.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        oScreen.add(new JamScreenEditorItemTextLine("", "", "Boton_Continuar:Continuar", "null", "null"));
        oScreen.add(new JamScreenEditorItemTextLine("", "", "Boton_Continuar:Continuar", "null", "null"));
        oScreen.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        oScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        oScreen.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));        
        oScreen.add(new JamScreenEditorItemTextLine("", "", "Boton_Continuar:Continuar", "null", "null"));        
        oScreen.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        oScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "", "null", "null"));
        oScreen.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "", "null", "null"));
        oScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0,"Tarjeta_Pista1.TitularPantalla");
        oScreen.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
        oScreen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
        oScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
        // This binding passes false where the other calls pass 0, and uses a #[999]# picture. It
        // follows the blank image added just above rather than a text-variable item.
        oScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");

        // Only language 2 appends the extra Cancelar image. Every other value, including 0 or a
        // negative number, goes to default and adds nothing.
        switch(language)
        {
            case 2:
                oScreen.add(new JamScreenEditorItemImage("","Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
                break;
            
            default:
            	break;
        }
        // show comes after the language switch, so the optional image is already in the item list
        // when the screen is shown.
        oScreen.show();
    }

    /**
     * Empty body: this overload reads nothing back from oScreen, so the screen's data reaches the
     * program only through the fields bound with addVariable.
     */
    @Override
	public void getInput(JamServiceScreen oScreen)
	{
	}

    /**
     * Any sCampo value, null included, is ignored because the body is empty.
     */
    @Override
	public void getInput(JamServiceScreen oScreen, String sCampo)
	{
	}
}
