/*
 * Builds the terms-and-conditions step of a card request on a JamServiceScreen and then displays
 * it. execute clears the screen and sets empty properties. It then adds text lines, text areas,
 * text variables and images in a fixed sequence, and binds each text variable or image slot to a
 * data field through addVariable right after adding that item. The only branch is on the language
 * code, which can add one more image before the screen is shown. Both getInput overloads do
 * nothing.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_SolicitudTC_Fast_TerminosCondiciones extends JamMaskScreen
{

    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * Fills the screen and displays it for the given language code. The add calls register items
     * in the order they run, and show runs last, so every item is present when the screen
     * displays, including the language-specific image.
     */
    public void execute(JamServiceScreen pantalla, int idioma)
    {

	// Clearing first means the items added below start from an empty screen instead of joining
	// what an earlier call left on it.
	pantalla.clear();
	pantalla.properties("");
	pantalla.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
	// Each addVariable in this method comes directly after the item it feeds. Its picture argument
	// repeats the leading "#[...]#" of that item's descriptor, here "#[50]#", and its last
	// argument is the field's name as text.
	pantalla.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
	pantalla.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
	// This binding follows an image item with an empty descriptor. It uses the picture "#[999]#"
	// and passes false where the text bindings pass 0.
	pantalla.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
	pantalla.add(new JamScreenEditorItemTextVariable("", "#[40]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
	pantalla.addVariable(new JamValidatorPicture(), Global.Operacion, "#[40]#", 0, "Global.Operacion");
	pantalla.add(new JamScreenEditorItemTextLine("", "Numero_1punto:1.^StagSans-Book^17^1^0^2^3^0^0^0^<None>^-1^0^0^0^0^0", "", "null", "null"));
	// The third argument holds a name and its text separated by a colon. Text areas added with an
	// empty third argument, like the ones that follow, carry no text of their own.
	pantalla.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^17^1^0^1^3^153^153^153^<None>^-1^0^0^0^1^0", "SolicitudTC_TerminosCondiciones1:TEA: ", "null", "null"));
	pantalla.add(new JamScreenEditorItemTextLine("", "Numero_3punto:3.^StagSans-Book^17^1^0^2^3^0^0^0^<None>^-1^0^0^0^0^0", "", "null", "null"));
	pantalla.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^17^1^0^1^3^153^153^153^<None>^-1^0^0^0^1^0", "", "null", "null"));
	pantalla.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^17^1^0^1^3^153^153^153^<None>^-1^0^0^0^1^0", "SolicitudTC_TerminosCondiciones4:Existen comisiones relacionadas al tipo de tarjeta que escojas.", "null", "null"));
	pantalla.add(new JamScreenEditorItemTextVariable("", "#[10]#^StagSans-Book^17^1^0^1^3^153^153^153^<None>^-1^0^0^0^0^0", "", "null", "null"));
	pantalla.addVariable(new JamValidatorPicture(), Trans_SolicitudTC.LiteralTEA, "#[10]#", 0, "Trans_SolicitudTC.LiteralTEA");
	pantalla.add(new JamScreenEditorItemTextLine("", "Numero_2punto:2.^StagSans-Book^17^1^0^2^3^0^0^0^<None>^-1^0^0^0^0^0", "", "null", "null"));
	pantalla.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^17^1^0^1^1^153^153^153^<None>^-1^0^0^0^1^0", "SolicitudTC_TerminosCondiciones3:Existen penalidades por incumplimiento de pago de acuerdo al tipo de tarjeta que escojas.", "null", "null"));
	pantalla.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^17^1^0^1^3^153^153^153^<None>^-1^0^0^0^1^0", "", "null", "null"));
	pantalla.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^17^1^0^1^3^153^153^153^<None>^-1^0^0^0^1^0", "SolicitudTC_TerminosCondiciones6:Existen comisiones por servicios transversales que están publicadas en las oficinas de la Banca o en banco.example", "null", "null"));
	pantalla.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^17^1^0^1^3^153^153^153^<None>^-1^0^0^0^1^0", "SolicitudTC_TerminosCondiciones7:Puede realizar Pagos Anticipados y Adelanto de Cuotas sin penalidad ni comisiones. Debes encontrarte al día\nen tus pagos.", "null", "null"));
	// These numbered labels are added as 4, 6, 5, 7. The order of the add calls sets the order of
	// registration, not the number in the label.
	pantalla.add(new JamScreenEditorItemTextLine("", "Numero_4punto:4.^StagSans-Book^17^1^0^2^3^0^0^0^<None>^-1^0^0^0^0^0", "", "null", "null"));
	pantalla.add(new JamScreenEditorItemTextLine("", "Numero_6punto:6.^StagSans-Book^17^1^0^2^3^0^0^0^<None>^-1^0^0^0^0^0", "", "null", "null"));
	pantalla.add(new JamScreenEditorItemTextLine("", "Numero_5punto:5.^StagSans-Book^17^1^0^2^3^0^0^0^<None>^-1^0^0^0^0^0", "", "null", "null"));
	pantalla.add(new JamScreenEditorItemTextLine("", "Numero_7punto:7.^StagSans-Book^17^1^0^2^3^0^0^0^<None>^-1^0^0^0^0^0", "", "null", "null"));
	pantalla.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
	pantalla.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Boton_Volver:Volver", "null", "null"));
	pantalla.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
	pantalla.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
	pantalla.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
	pantalla.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Continuar:Continuar", "null", "null"));
	pantalla.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
	pantalla.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
	pantalla.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
	pantalla.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
	pantalla.add(new JamScreenEditorItemTextLine("", "SolicitudTC_Pasos:Pasos:^StagSans-Book^15^1^0^1^3^73^165^230^<None>^-1^0^0^0^0^0", "SolicitudTC_Pasos:Pasos:", "null", "null"));
	pantalla.add(new JamScreenEditorItemTextLine("", "SolicitudTC_TerminosCondicionesLiteral:Revisa las principales condiciones comerciales de tu tarjeta^StagSans-Book^24^1^0^1^3^25^102^170^<None>^-1^0^0^0^0^0", "SolicitudTC_TerminosCondicionesLiteral:Revisa las principales condiciones comerciales de tu tarjeta", "null", "null"));
	// Unlike the image items with empty descriptors, this image and the one after its text area
	// name a PNG file and the "?Images" source.
	pantalla.add(new JamScreenEditorItemImage("", "IM_RecuadroDocumentos_TC.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
	pantalla.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^15^1^0^1^1^96^106^114^<None>^-1^0^0^0^1^0", "SolicitudTC_TerminosCondiciones8:Enviaremos los documentos contractuales a tu\ncorreo electrónico antes de la entrega de la tarjeta", "null", "null"));
	pantalla.add(new JamScreenEditorItemImage("", "IC_I_RecuadroDocumentos_TC.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
	
	// A language code other than 2 adds nothing here, so every other language gets the same items.
	switch (idioma)
	{

	    // 2: quechua
	    case 2:
		pantalla.add(new JamScreenEditorItemImage("", "Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		break;
	    default:
		break;
	}
	pantalla.show();
    }

    /**
     * Both getInput overloads have empty bodies. Calling either one reads nothing and leaves the
     * screen as execute built it, and the no_leer argument is not used.
     */
    public void getInput(JamServiceScreen pantalla)
    {
    }

    public void getInput(JamServiceScreen pantalla, String no_leer)
    {
    }
}
