/*
 * Builds the confirmation page for a phone-number change, showing the customer name, operation
 * title, old and new number, and the charge for the operation, with Menú Principal and Continuar
 * buttons. execute clears the screen, adds each item in a fixed order, binds static values from
 * Global, Tarjeta_Pista1, Host_Recepcion and Trans_ActualizacionDatos, then shows the page.
 * Neither getInput overload reads anything. The page only displays values set elsewhere and writes
 * none back.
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

public class JamMaskScreenCliente_ActDatos_Telefono_Confirmacion1 extends JamMaskScreen{

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	
	public void execute(JamServiceScreen screen, int language) {
		// Runs before any add, so each call starts from an empty item list instead of appending to
		// items already on the screen.
		screen.clear();
		screen.properties("");
		screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));
		screen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.addVariable(new JamValidatorPicture(),Global.ImagenOperacion,"#[999]#",false,"Global.ImagenOperacion");
		screen.add(new JamScreenEditorItemImage("","IM_Grilla2_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1","null","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("","#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
		// Global.LiteralPantallaMoneda fills the seven-character field, its #[7]# picture matching
		// the item just above.
		screen.addVariable(new JamValidatorPicture(),Global.LiteralPantallaMoneda,"#[7]#",0,"Global.LiteralPantallaMoneda");
		screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		// The charge amount is the only value bound with JamValidatorFNumber. Its item strings and
		// its picture are all empty, unlike the fixed-width #[n]# pictures used for the text
		// values.
		screen.addVariable(new JamValidatorFNumber(),Host_Recepcion.importeComision,"",0,"Host_Recepcion.importeComision");
			
		// The third argument repeats the leading text of the second string, the same Key:Text
		// shape the button labels use, such as Boton_Continuar:Continuar.
		screen.add(new JamScreenEditorItemTextLine("","Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Cargo:Cargo:","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("","#[20]#^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^1","","null","null"));
		// Global.MultiLineaAPantalla[0] is registered under its own full name and fills the
		// 20-character field after the Cargo label.
		screen.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[0],"#[20]#",0,"Global.MultiLineaAPantalla[0]");
		
		screen.add(new JamScreenEditorItemTextVariable("","#[20]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
		// Only slot [0] of literalTelefAntiguo and literalTelefActual is shown, registered under
		// the short labels Telefonos0 and TelefonosPresentar0 rather than under their field paths.
		screen.addVariable(new JamValidatorPicture(),Trans_ActualizacionDatos.literalTelefAntiguo[0],"#[20]#",0,"Telefonos0");
		// The Anterior and Nuevo captions pass <None> as the third argument, unlike the Cargo and
		// Comision_Literal lines, which repeat their leading text there.
		screen.add(new JamScreenEditorItemTextLine("","Anterior :^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","<None>","null","null"));
		screen.add(new JamScreenEditorItemTextLine("","Nuevo :^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","<None>","null","null"));
		// This picture string differs from the old-number field's only in its fourth
		// caret-separated value, 1 instead of 0.
		screen.add(new JamScreenEditorItemTextVariable("","#[20]#^Stag Sans Light^18^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","","null","null"));
		screen.addVariable(new JamValidatorPicture(),Trans_ActualizacionDatos.literalTelefActual[0],"#[20]#",0,"TelefonosPresentar0");
		
		screen.add(new JamScreenEditorItemTextLine("","Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","Comision_Literal:Por esta operación pagará un cargo de: ","null","null"));
		
		screen.add(new JamScreenEditorItemTextVariable("","#[40]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));
		screen.addVariable(new JamValidatorPicture(),Global.Operacion,"#[40]#",0,"Global.Operacion");
		screen.add(new JamScreenEditorItemImage("","IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemTextArea("" , " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_MenuPrincipal:Menú Principal","null","null"));
		screen.add(new JamScreenEditorItemImage("","IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemTextArea("" , " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_Continuar:Continuar","null","null"));
		screen.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemTextArea("" , " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","Confirmar_Operacion:Confirmar operación","null","null"));
		screen.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","IM_RecuadroInformativo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^18^0^0^1^3^0^0^0^<None>^-1^0^0^0^1^0","ActDatos_Recuerda:Recuerda actualizar tu dirección a través de Banca por Internet.","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		
		// With only a default branch, every language value reaches show() with the same texts.
		switch (language){
		default : {
			screen.show();
		}
			
		}
	}
	
	/**
	 * Empty: this page reads nothing back from the screen through the one-argument form.
	 */
	@Override
	public void getInput(JamServiceScreen screen) {
	}
	
	/**
	 * Also empty, so any fieldToRead, including null, is ignored and none of the bound static
	 * values is ever overwritten from here.
	 */
	public void getInput(JamServiceScreen screen, String fieldToRead){
	}
	
	
}
