/*
 * Builds the confirmation screen shown after a client's phone and e-mail update. It empties the
 * screen service, adds a fixed sequence of text, image and variable items, and then shows the
 * result. Each item that displays program data is added with add and followed by an addVariable
 * call with the same trailing number. That call supplies a value from Global, Tarjeta_Pista1,
 * Host_Recepcion or Trans_ActualizacionDatos, a validator, and a picture matching the one in the
 * item's property string. The getInput methods are empty.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_ActDatos_Confirmar_TelefCorreo2 extends JamMaskScreen {
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Language never changes the content: every item is added unconditionally, and the closing
	 * switch only has a default branch.
	 */
	public void execute(JamServiceScreen DLScreenService, int Language) {;
		// Emptying the service first leaves the items below as the only ones shown. The trailing
		// numbers record the order in which items are added.
		DLScreenService.clear();
		DLScreenService.properties("");
		// Property strings are caret-separated. The leading #[50]# picture here matches the
		// picture passed to the paired addVariable call for the cardholder name.
		DLScreenService.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));//1
		DLScreenService.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");//1
		DLScreenService.add(new JamScreenEditorItemImage("","","null","null","null"));//2
		// Image variables use the addVariable overload that takes false instead of 0, with a
		// #[999]# picture. The image item above names no file, unlike items 3 and 17.
		DLScreenService.addVariable(new JamValidatorPicture(), Global.ImagenOperacion,"#[999]#",false,"Global.ImagenOperacion");//2
		DLScreenService.add(new JamScreenEditorItemImage("","IM_Grilla4_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1","null","null","null"));//3
		DLScreenService.add(new JamScreenEditorItemTextVariable("","#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));//4
		DLScreenService.addVariable(new JamValidatorPicture(), Global.LiteralPantallaMoneda,"#[7]#",0,"Global.LiteralPantallaMoneda");//4
		DLScreenService.add(new JamScreenEditorItemTextVariable("","","","null","null"));//5
		// The commission amount is the only field using JamValidatorFNumber. Both its picture and
		// its item properties are empty.
		DLScreenService.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision,"",0,"Host_Recepcion.importeComision");//5
		// The phone fields also name their variable in the first argument, so an index change must
		// be made in both this string and the addVariable call.
		DLScreenService.add(new JamScreenEditorItemTextVariable("281^222^463^260^null^0^0^0^-1^Trans_ActualizacionDatos.telefonosPresentar[0]^null^0^None^0^301^5","#[11]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));//6
		DLScreenService.addVariable(new JamValidatorPicture(), Trans_ActualizacionDatos.telefonosPresentar[0],"#[11]#",0,"Trans_ActualizacionDatos.telefonosPresentar[0]");//6
		DLScreenService.add(new JamScreenEditorItemTextVariable("281^264^463^302^null^0^0^0^-1^Trans_ActualizacionDatos.telefonosPresentar[1]^null^0^None^0^301^6","#[11]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));//7
		DLScreenService.addVariable(new JamValidatorPicture(), Trans_ActualizacionDatos.telefonosPresentar[1],"#[11]#",0,"Trans_ActualizacionDatos.telefonosPresentar[1]");//7 
		// The key and its text are repeated in the property string and the third argument, so a
		// wording change must touch both.
		DLScreenService.add(new JamScreenEditorItemTextLine("","Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Cargo:Cargo:","null","null"));//8
		DLScreenService.add(new JamScreenEditorItemTextLine("","Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","Comision_Literal:Por esta operación pagará un cargo de: ","null","null"));//9
		// Items 10 and 11 are identical labels, one for each of the two phone variables.
		DLScreenService.add(new JamScreenEditorItemTextLine("","ActDatos_NumTelf:Número telefónico:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","ActDatos_NumTelf:Número telefónico:","null","null"));//10
		DLScreenService.add(new JamScreenEditorItemTextLine("","ActDatos_NumTelf:Número telefónico:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","ActDatos_NumTelf:Número telefónico:","null","null"));//11
		DLScreenService.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));//12
		DLScreenService.addVariable(new JamValidatorPicture(), Trans_ActualizacionDatos.correo,"#[50]#",0,"Trans_ActualizacionDatos.correo");//12
		DLScreenService.add(new JamScreenEditorItemTextLine("","ActDatos_Tactil_CorreElectronico:Correo Electrónico:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","ActDatos_Tactil_CorreElectronico:Correo Electrónico:","null","null"));//13
		DLScreenService.add(new JamScreenEditorItemTextVariable("","#[40]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));//14
		DLScreenService.addVariable(new JamValidatorPicture(), Global.Operacion,"#[40]#",0,"Global.Operacion");//14
		DLScreenService.add(new JamScreenEditorItemImage("","","null","null","null"));//15
		// The Menú Principal button is a text area followed by its icon image. The Finalizar text
		// line has an empty property string.
		DLScreenService.add(new JamScreenEditorItemTextArea("" //BotonMenu
			," ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0" // Propiedad
			,"Boton_MenuPrincipal:Menú Principal","null","null"));//16
		DLScreenService.add(new JamScreenEditorItemImage("","IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));//17
		DLScreenService.add(new JamScreenEditorItemImage("","","null","null","null"));//18
		DLScreenService.add(new JamScreenEditorItemTextLine("" //BotonFinalizar
			,"" // Propiedad
			,"Boton_Finalizar:Finalizar","null","null"));//19
		DLScreenService.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));//20
		// Items 21 to 24 have no addVariable call, so they show the same text for every client.
		DLScreenService.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","Op_Exitosa:Operación realizada con éxito","null","null"));//21
		DLScreenService.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));//22
		DLScreenService.add(new JamScreenEditorItemImage("","IM_RecuadroInformativo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));//23
		DLScreenService.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^18^0^0^1^3^0^0^0^<None>^-1^0^0^0^1^0","ActDatos_Recuerda:Recuerda actualizar tu dirección a través de Banca por Internet.","null","null"));//24
		DLScreenService.add(new JamScreenEditorItemImage("","","null","null","null"));//25
		// show() is reached for any Language value, after all 25 items are added.
		switch (Language) {
			default:
				DLScreenService.show();
				break;
		}
	}

	/**
	 * Both overloads return without reading or changing anything, whether or not a focus name is
	 * given.
	 */
	public void getInput(JamServiceScreen DLScreenService) {}
	public void getInput(JamServiceScreen DLScreenService, String DLFocus) {}
}
