/*
 * Builds one screen of a credit card request flow and shows it. It empties a screen service, adds
 * a fixed sequence of text lines, text variables, images and text areas, then calls show. Each
 * addVariable call comes right after the item it fills: a text variable whose picture, such as
 * #[50]#, matches the one passed, or an image item with empty properties for a #[999]# image.
 * Values go one way only, from Tarjeta_Pista1, Global and Trans_SolicitudTC into the service, and
 * neither getInput overload reads anything back. Only language 2 adds one extra image before the
 * screen is shown.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

//-------------------------------------------------------------------------
//	Pantalla SolicitudTC_Fast_Solicitud
//-------------------------------------------------------------------------
public class JamMaskScreenCliente_SolicitudTC_Fast_Solicitud extends JamMaskScreen {

    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");



    /**
     * Builds the whole screen on every call; language only decides whether the trailing image is
     * added.
     */
    public void execute(JamServiceScreen JamServiceOut, int language) {

        // Starts from an empty item list so the items below are the only ones shown, and
        // properties then gets an empty string.
        JamServiceOut.clear();
        JamServiceOut.properties("");

   		// Properties are caret-separated, and the first field is the picture; here #[50]# matches
   		// the picture in the next addVariable call.
   		JamServiceOut.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
		// Text variables pass the int 0 as the fourth argument, while image variables below pass
		// the boolean false, so two different addVariable overloads are in use.
		JamServiceOut.addVariable(new JamValidatorPicture( ), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
		JamServiceOut.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// The #[999]# picture goes with the image added just above, whose properties string is
		// empty.
		JamServiceOut.addVariable(new JamValidatorPicture( ), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
		JamServiceOut.add(new JamScreenEditorItemTextVariable("", "#[40]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
		JamServiceOut.addVariable(new JamValidatorPicture( ), Global.Operacion, "#[40]#", 0, "Global.Operacion");
		// The third argument pairs an identifier with the Spanish text shown, separated by a
		// colon; the same pair starts the properties string.
		JamServiceOut.add(new JamScreenEditorItemTextLine("", "SolicitudTC_EligePrograma:El programa de puntos asignado^StagSans-Book^21^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0", "SolicitudTC_EligePrograma:El programa de puntos asignado", "null", "null"));
		JamServiceOut.add(new JamScreenEditorItemTextLine("", "", "SolicitudTC_EligeDiaPago:Elige el día que deseas pagar", "null", "null"));
		// The two payment-day buttons each add an Off-state background image, then a text variable
		// bound to one LiteralDiaPago entry.
		JamServiceOut.add(new JamScreenEditorItemImage("", "BT_Central_EligeFecha_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		JamServiceOut.add(new JamScreenEditorItemTextVariable("", "#[20]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0", "", "null", "null"));
		// Index 0 here and index 1 below mean LiteralDiaPago needs at least two entries; a shorter
		// array throws ArrayIndexOutOfBoundsException and the screen is never shown.
		JamServiceOut.addVariable(new JamValidatorPicture( ), Trans_SolicitudTC.LiteralDiaPago[0], "#[20]#", 0, "TextoDiaPago0");
		JamServiceOut.add(new JamScreenEditorItemImage("", "BT_Central_EligeFecha_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		JamServiceOut.add(new JamScreenEditorItemTextVariable("", "#[20]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0", "", "null", "null"));
		JamServiceOut.addVariable(new JamValidatorPicture( ), Trans_SolicitudTC.LiteralDiaPago[1], "#[20]#", 0, "TextoDiaPago1");
		// Each program button adds a background image, then an empty image bound to one
		// ImagenPrograma entry, so that array also needs two entries.
		JamServiceOut.add(new JamScreenEditorItemImage("", "BT_Central_Programa_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		JamServiceOut.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		JamServiceOut.addVariable(new JamValidatorPicture( ), Trans_SolicitudTC.ImagenPrograma[0], "#[999]#", false, "ImagenPrograma0");
		JamServiceOut.add(new JamScreenEditorItemImage("", "BT_Central_Programa_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		JamServiceOut.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		JamServiceOut.addVariable(new JamValidatorPicture( ), Trans_SolicitudTC.ImagenPrograma[1], "#[999]#", false, "ImagenPrograma1");
		// The two description fields differ only in the next-to-last property field, 1 here and 0
		// below; each is bound to one DescripcionPrograma entry.
		JamServiceOut.add(new JamScreenEditorItemTextVariable("", "#[100]#^Stag Sans Book^14^0^0^1^1^96^106^114^<None>^-1^0^0^0^1^0", "", "null", "null"));
		JamServiceOut.addVariable(new JamValidatorPicture( ), Trans_SolicitudTC.DescripcionPrograma[0], "#[100]#", 0, "TextoPrograma0");
		JamServiceOut.add(new JamScreenEditorItemTextVariable("", "#[100]#^Stag Sans Book^14^0^0^1^1^96^106^114^<None>^-1^0^0^0^0^0", "", "null", "null"));
		JamServiceOut.addVariable(new JamValidatorPicture( ), Trans_SolicitudTC.DescripcionPrograma[1], "#[100]#", 0, "TextoPrograma1");
		JamServiceOut.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// The Volver and Continuar text areas carry their label only in the third argument; their
		// properties string starts with a blank.
		JamServiceOut.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Boton_Volver:Volver", "null", "null"));
		JamServiceOut.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		JamServiceOut.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		JamServiceOut.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		JamServiceOut.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Continuar:Continuar", "null", "null"));
		JamServiceOut.add(new JamScreenEditorItemTextLine("", "SolicitudTC_IngresaCorreo:Confirma o modifica tu correo electrónico^StagSans-Book^21^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0", "SolicitudTC_IngresaCorreo:Confirma o modifica tu correo electrónico", "null", "null"));
		JamServiceOut.add(new JamScreenEditorItemImage("", "IM_CampoMedianoAzul.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		// This placeholder text is added before the e-mail field below.
		JamServiceOut.add(new JamScreenEditorItemTextLine("", "SolicitudTC_PresionaCorreo:Toca aquí e ingresa tu e-mail^StagSans-Book^22^0^0^3^3^204^204^204^<None>^-1^0^0^0^0^0", "SolicitudTC_PresionaCorreo:Toca aquí e ingresa tu e-mail", "null", "null"));
		// The e-mail field's properties end in 1, unlike most items here, and its picture #[50]#
		// matches the one bound to Trans_SolicitudTC.Correo.
		JamServiceOut.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^22^0^0^3^3^0^0^0^NL_Texto_Input^-1^0^0^0^0^1", "", "null", "null"));
		JamServiceOut.addVariable(new JamValidatorPicture( ), Trans_SolicitudTC.Correo, "#[50]#", 0, "Trans_SolicitudTC.Correo");
		JamServiceOut.add(new JamScreenEditorItemImage("", "IM_LapizCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		JamServiceOut.add(new JamScreenEditorItemTextLine("", "", "", "null", "null"));
		JamServiceOut.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		JamServiceOut.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		JamServiceOut.add(new JamScreenEditorItemTextLine("", "SolicitudTC_IndicaDatosTC:Indica los datos para tu tarjeta de crédito^StagSans-Book^24^1^0^1^3^25^102^170^<None>^-1^0^0^0^0^0", "SolicitudTC_IndicaDatosTC:Indica los datos para tu tarjeta de crédito", "null", "null"));
		JamServiceOut.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		JamServiceOut.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		JamServiceOut.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		JamServiceOut.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		JamServiceOut.add(new JamScreenEditorItemTextLine("", "SolicitudTC_Pasos:Pasos:^StagSans-Book^15^1^0^1^3^73^165^230^<None>^-1^0^0^0^0^0", "SolicitudTC_Pasos:Pasos:", "null", "null"));
		JamServiceOut.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

        // Only case 2 exists, so any other language value adds nothing; no break is needed because
        // it is the last case.
        switch(language) {
			case 2:
				JamServiceOut.add(new JamScreenEditorItemImage("", "Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        }

        // Called only after every item and variable is added, so the screen is built in full
        // before show.
        JamServiceOut.show();
        
    }

    /**
     * The body is empty, so nothing entered on the screen is copied into Trans_SolicitudTC here.
     */
    public void getInput(JamServiceScreen JamServiceIn) {

    }

    /**
     * The field name is ignored, since this overload's body is also empty.
     */
    public void getInput(JamServiceScreen JamServiceIn, String fieldToRead) {

    }

}
