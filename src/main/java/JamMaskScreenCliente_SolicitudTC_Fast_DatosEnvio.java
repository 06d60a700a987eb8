/*
 * Builds a credit-card request screen that asks for a shipping address and a contact phone number.
 * It clears a JamServiceScreen, adds text, image and input items in a fixed order, and then shows
 * it. Each addVariable call directly follows the item whose format string opens with the same
 * picture, binding that item to a field on Tarjeta_Pista1, Global or Trans_SolicitudTC. One extra
 * image depends on the language code.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_SolicitudTC_Fast_DatosEnvio extends JamMaskScreen {
	
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	/**
	 * Every item is added before show, which is the last step, and the language argument is read
	 * only by the switch near the end.
	 */
	@Override
	public void execute(JamServiceScreen screen, int language) {
		screen.clear();
		screen.properties("");
		// Item format strings are caret-separated, and their first field here, #[50]#, is the same
		// picture passed to the addVariable call on the next line, which pairs the two.
		screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));
		screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla , "#[50]#", 0,"Tarjeta_Pista1.TitularPantalla");
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		// Unlike the other bindings, this one passes false rather than 0 as its fourth argument,
		// so it goes to another addVariable overload, and its #[999]# picture is the widest on the
		// screen.
		screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion , "#[999]#", false,"Global.ImagenOperacion");
		screen.add(new JamScreenEditorItemTextVariable("","#[40]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));
		screen.addVariable(new JamValidatorPicture(), Global.Operacion , "#[40]#", 0,"Global.Operacion");
		// For static text lines the third argument repeats the leading key:text part of the format
		// string, everything before the first caret.
		screen.add(new JamScreenEditorItemTextLine("","SolicitudTC_IngresaDireccion:Dirección de envío:^StagSans-Book^21^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0","SolicitudTC_IngresaDireccion:Dirección de envío:","null","null"));
		screen.add(new JamScreenEditorItemTextLine("","SolicitudTC_IngresaCelular:Número de celular para contactarte:^StagSans-Book^21^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0","SolicitudTC_IngresaCelular:Número de celular para contactarte:","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		//Boton Volver
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Boton_Volver:Volver","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		//Boton Continuar
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Continuar:Continuar","null","null"));			
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		//edit Box Celular
		screen.add(new JamScreenEditorItemTextLine("","SolicitudTC_PresionaCelular:Toca aquí e ingresa tu celular^StagSans-Book^22^0^0^1^3^204^204^204^NL_TextoUX_MsjeInput^-1^0^0^0^0^0","SolicitudTC_PresionaCelular:Toca aquí e ingresa tu celular","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("", "### ### ###^Stag Sans Book^22^0^0^1^3^0^0^0^NL_Texto_Input^-1^0^0^0^0^0", "","null","null"));
		// The picture has nine positions split three, three, three, so if each # holds one
		// character a value such as 987654321 lines up as 987 654 321.
		screen.addVariable(new JamValidatorPicture(), Trans_SolicitudTC.NumeroCelular , "### ### ###", 0,"Trans_SolicitudTC.NumeroCelular");
		screen.add(new JamScreenEditorItemImage("","IM_IngresoDatoGrande.png^?Images^0^0^1^100^0^-1^0^0^null^1^0","null","null","null"));
		//edit Box Direccion
		screen.add(new JamScreenEditorItemTextLine("","SolicitudTC_PresionaDireccion:Toca aquí e ingresa tu dirección^StagSans-Book^22^0^0^1^3^204^204^204^<None>^-1^0^0^0^0^0","SolicitudTC_PresionaDireccion:Toca aquí e ingresa tu dirección","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("","#[100]#^Stag Sans Book^22^0^0^1^3^0^0^0^NL_Texto_Input^-1^0^0^0^0^0", "","null","null"));	
		// Only element 0 of DireccionAPantalla is bound, with the same 100-position picture as the
		// item above.
		screen.addVariable(new JamValidatorPicture(), Trans_SolicitudTC.DireccionAPantalla[0] , "#[100]#", 0,"Trans_SolicitudTC.DireccionAPantalla[0]");
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
	
		//Pasos
		screen.add(new JamScreenEditorItemTextLine("","SolicitudTC_Pasos:Pasos:^StagSans-Book^15^1^0^1^3^73^165^230^<None>^-1^0^0^0^0^0","SolicitudTC_Pasos:Pasos:","null","null"));		
		//Titulo
		screen.add(new JamScreenEditorItemTextLine("", "SolicitudTC_ConfirmaDireccionCelular:Confirma la dirección de envío y el celular de contacto^StagSans-Book^24^1^0^1^3^25^102^170^<None>^-1^0^0^0^0^0", "SolicitudTC_ConfirmaDireccionCelular:Confirma la dirección de envío y el celular de contacto","null","null"));
		screen.add(new JamScreenEditorItemImage("","IM_IngresoDatoGrande.png^?Images^0^0^1^100^0^-1^0^0^null^1^0","null","null","null"));
		screen.add(new JamScreenEditorItemTextLine("","","","null","null"));
		screen.add(new JamScreenEditorItemTextLine("","","","null","null"));
		// This uses the same #[100]# picture as the address field, but its format string differs
		// from that one in the second-to-last field, 1 instead of 0.
		screen.add(new JamScreenEditorItemTextVariable("","#[100]#^Stag Sans Book^22^0^0^1^3^0^0^0^NL_Texto_Input^-1^0^0^0^1^0", "","null","null"));
		// The last argument is TextoDepartamento rather than the field path, which the other
		// bindings pass.
		screen.addVariable(new JamValidatorPicture(), Trans_SolicitudTC.DptoProvDtto , "#[100]#", 0,"TextoDepartamento");
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		// Only language code 2 adds an image, and any other value falls through the switch and
		// adds nothing, leaving the item list one item shorter.
		switch(language){
			case 2:
				screen.add(new JamScreenEditorItemImage("","Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
				break;
		}	
		// show comes after the language branch, so the optional image is part of what is shown.
		screen.show();		
	}
	@Override
	public void getInput(JamServiceScreen screen) {
	}
	@Override
	public void getInput(JamServiceScreen screen, String fieldToRead) {		
	}	
}
