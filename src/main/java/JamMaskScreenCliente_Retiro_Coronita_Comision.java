/*
 * Builds one fixed display screen through the JAM screen service. execute clears the given
 * JamServiceScreen, sets its screen-wide properties, adds image, text-area, text-line and
 * text-variable items in a fixed order, and then shows the screen. Each text-variable item is
 * followed by an addVariable call that binds a value read from the shared classes Tarjeta_Pista1,
 * Menus and Global, so those values must be set before execute runs. Items that carry the F4, F7
 * or F8 tokens match the key list named in the properties string. Both getInput overloads have
 * empty bodies.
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
 * Keeps no instance fields, so every execute call rebuilds the whole screen from its literals and
 * from the shared values as they stand at that moment.
 */
public class JamMaskScreenCliente_Retiro_Coronita_Comision extends JamMaskScreen{
	/**
	 * Static, so a single logger on the "ApplExceptions" category serves all instances of this
	 * class.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Needs no setup because execute takes everything it uses from its arguments and from the
	 * shared classes.
	 */
	public JamMaskScreenCliente_Retiro_Coronita_Comision(){
	}

	/**
	 * DtgSystemLanguaje is read only by the closing switch, which has just a default branch, so
	 * every value produces the same screen and the literal texts are not picked by it here.
	 */
	public void execute(JamServiceScreen DtgScreen, int DtgSystemLanguaje){
		// Runs before any add so that each run starts from an empty item list instead of adding to
		// items left over from an earlier call on the same service object.
		DtgScreen.clear();
		// The key list ESCAPE, F4, F7, F8 set here is the same set of key tokens that the button
		// and text items below carry in their first spec string.
		DtgScreen.properties("null^?Images^Fondo_CoreBlueGray.png^ESCAPE, F4, F7, F8^0^1");
		// Every item takes a caret-separated spec string, a second caret string for its look, and
		// three more strings; in the first string, the field after 300 runs from 0 to 26 across
		// the 27 items in the order they are added, and this button carries the F4 token.
		DtgScreen.add(new JamScreenEditorItemImage("15^640^335^736^null^0^0^0^-1^"+"Btn_Volver_F4"+"^null^4^F4^0^300^0^0^255^255","Btn_Primario_On.png^?Images^0^0^1^100^0^-1^0^0^"+"null"+"^0^0", "null", "null", "null"));
		DtgScreen.add(new JamScreenEditorItemTextArea("688^280^1008^561^2^165^165^0^0^0^-1^"+"TxtAr_CardVentaSeguro_Coronita"+"^null^0^None^0^300^1^0^255^255"," ^Courier^Automatic^0^0^"+"1"+"^3^0^0^0^<None>^-1^0^0^0^0^0^255", "<None>", "null", "null"));
		DtgScreen.add(new JamScreenEditorItemImage("689^280^1008^395^null^0^0^0^-1^"+"Img_IDMicroSeguroRetiro"+"^null^0^None^0^300^2^0^255^255",""+"Img_MicroSeguroRetiro_Coronita.png"+"^?Images^0^0^1^100^0^-1^0^0^"+"null"+"^0^0", "null", "null", "null"));
		// The literal pairs a key before the colon with the text after it, and the third argument
		// repeats the same pair.
		DtgScreen.add(new JamScreenEditorItemTextArea("712^416^984^469^null^0^0^0^-1^"+"Txt_ProtegeRetiroDesde_Coronita"+"^null^0^None^0^300^3^0^255^255"," ^BentonSansBBVA Medium Regular^21^0^0^"+"1"+"^1^255^255^255^"+"Est_Medium21_Coronita"+"^-1^0^0^0^1^0^255", "Retiro_Protege_RetiroDesde:protege tu retiro contra robos desde", "null", "null"));
		DtgScreen.add(new JamScreenEditorItemTextArea("712^471^867^519^null^0^0^0^-1^"+"Txt_PrecioSeguro_Coronita"+"^null^0^None^0^300^4^0^255^255"," ^BentonSansBBVA Book Regular^30^0^0^"+"1"+"^3^255^255^255^"+"Est_Book30_Coronita"+"^-1^0^0^0^0^0^255", "Retiro_LitPrecioSeguro:S/. 3.50", "null", "null"));
		DtgScreen.add(new JamScreenEditorItemImage("344^280^680^752^null^0^0^0^-1^"+"null"+"^null^0^None^0^300^5^0^255^255",""+"Img_CardContenidoExitosa_Coronita.png"+"^?Images^0^0^1^100^0^-1^0^0^"+"null"+"^0^0", "null", "null", "null"));
		// Carries F4 like the button image added first, so both the image and its label answer to
		// the same key.
		DtgScreen.add(new JamScreenEditorItemTextLine("39^640^265^736^null^0^0^0^-1^"+"null"+"^null^4^F4^0^300^6^0^255^255","Retiro_Opcion_Volver:"+"^BentonSansBBVA Medium Regular^24^0^0^"+"1"+"^3^255^255^255^"+"Est_Medium24_Coronita"+"^-1^0^0^0^0^0^255", "Retiro_Opcion_Volver:", "null", "null"));
		DtgScreen.add(new JamScreenEditorItemTextLine("376^304^648^328^null^0^0^0^-1^"+"null"+"^null^0^None^0^300^7^0^255^255","Retiro_LitResumen:"+"^BentonSansBBVA Medium Regular^16^0^0^"+"3"+"^3^96^106^114^"+"Est_Medium16Plomo_Coronita"+"^-1^0^0^0^0^0^255", "Retiro_LitResumen:", "null", "null"));
		DtgScreen.add(new JamScreenEditorItemTextLine("376^368^648^392^null^0^0^0^-1^"+"null"+"^null^0^None^0^300^8^0^255^255","Retiro_LitMontoRetiro:Monto a retirar"+"^BentonSansBBVA Book Regular^16^0^0^"+"3"+"^3^0^0^0^"+"Est_Book16Negro_Coronita"+"^-1^0^0^0^0^0^255", "Retiro_LitMontoRetiro:Monto a retirar", "null", "null"));
		DtgScreen.add(new JamScreenEditorItemTextLine("376^432^648^456^null^0^0^0^-1^"+"null"+"^null^0^None^0^300^9^0^255^255","Retiro_LitCargoOp:Cargo por operación"+"^BentonSansBBVA Book Regular^16^0^0^"+"3"+"^3^0^0^0^"+"Est_Book16Negro_Coronita"+"^-1^0^0^0^0^0^255", "Retiro_LitCargoOp:Cargo por operación", "null", "null"));
		DtgScreen.add(new JamScreenEditorItemTextLine("376^496^648^520^null^0^0^0^-1^"+"null"+"^null^0^None^0^300^10^0^255^255","Retiro_LitITF:ITF"+"^BentonSansBBVA Book Regular^16^0^0^"+"3"+"^3^0^0^0^"+"Est_Book16Negro_Coronita"+"^-1^0^0^0^0^0^255", "Retiro_LitITF:ITF", "null", "null"));
		// Carries F7, and the two text lines that follow also carry F7, so the image and both
		// labels share that key.
		DtgScreen.add(new JamScreenEditorItemImage("688^520^1008^616^null^0^0^0^-1^"+"Btn_AsegurarRetiro_F7"+"^null^3^F7^0^300^11^0^255^255","Btn_Venta_On.png^?Images^0^0^1^100^0^-1^0^0^"+"null"+"^0^0", "null", "null", "null"));
		DtgScreen.add(new JamScreenEditorItemTextLine("712^548^984^591^null^0^0^0^-1^"+"Txt_AseguraRetiro_Coronita"+"^null^3^F7^0^300^12^0^255^255","Retiro_Asegurar_Retiro:Asegurar retiro"+"^BentonSansBBVA Medium Regular^24^0^0^"+"1"+"^1^255^255^255^"+"Est_Medium24_Coronita"+"^-1^0^0^0^0^0^255", "Retiro_Asegurar_Retiro:Asegurar retiro", "null", "null"));
		DtgScreen.add(new JamScreenEditorItemImage("352^640^672^736^null^0^0^0^-1^"+"null"+"^null^0^None^0^300^13^0^255^255",""+"Img_CardAvisoComision_Coronita.png"+"^?Images^0^0^1^100^0^-1^0^0^"+"null"+"^0^0", "null", "null", "null"));
		// Carries the F8 token, which the TxtVar_BtnContinuar variable item below also carries.
		DtgScreen.add(new JamScreenEditorItemImage("688^640^1008^736^null^0^0^0^-1^"+"Btn_ContinuarOp_F8"+"^null^4^F8^0^300^14^0^255^255","Btn_Primario_On.png^?Images^0^0^1^100^0^-1^0^0^"+"null"+"^0^0", "null", "null", "null"));
		// Reuses the name Txt_AseguraRetiro_Coronita and the F7 token of the earlier "Asegurar
		// retiro" line, but with its own literal and its own running number.
		DtgScreen.add(new JamScreenEditorItemTextLine("712^538^948^596^null^0^0^0^-1^"+"Txt_AseguraRetiro_Coronita"+"^null^3^F7^0^300^15^0^255^255","Retiro_Ver_DetalleSeguro:Ver detalle del seguro"+"^BentonSansBBVA Medium Regular^16^0^0^"+"1"+"^2^255^255^255^"+"Est_Medium16_Coronita"+"^-1^0^0^0^0^0^255", "Retiro_Ver_DetalleSeguro:Ver detalle del seguro", "null", "null"));
		// The text after the colon is a single space, so the key has no visible text of its own.
		DtgScreen.add(new JamScreenEditorItemTextLine("100^144^924^184^null^0^0^0^-1^"+"null"+"^null^0^None^0^300^16^0^255^255","Retiro_Funcionalidad_Retiro: "+"^BentonSansBBVA Medium Regular^32^0^0^"+"3"+"^3^255^255^255^"+"Est_Medium32_Coronita"+"^-1^0^0^0^0^0^255", "Retiro_Funcionalidad_Retiro: ", "null", "null"));
		DtgScreen.add(new JamScreenEditorItemTextLine("100^184^924^216^null^0^0^0^-1^"+"null"+"^null^0^None^0^300^17^0^255^255","Retiro_RevisaOperacion_Continuar:"+"^BentonSansBBVA Book Regular^24^0^0^"+"3"+"^3^255^255^255^"+"Est_Book24_Coronita"+"^-1^0^0^0^0^0^255", "Retiro_RevisaOperacion_Continuar:", "null", "null"));
		// In the descriptor, (char)5 separates the type from the source expression; the
		// addVariable call repeats the same source, the "#[60]#" picture and the item name
		// titularPantalla, so these must be changed together.
		DtgScreen.add(new JamScreenEditorItemTextVariable("712^384^984^416^null^0^0^0^-1^"+"titularPantalla"+"^null^0^None^0^300^18^0^255^255","#[60]#"+"^BentonSansBBVA Medium Regular^18^0^0^1^3^255^255^255^"+"Est_Medium18_Coronita"+"^-1^0^0^0^0^0^255", "(String   "+Character.toString((char)5)+" Tarjeta_Pista1.titularPantalla2^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));DtgScreen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.titularPantalla2,"#[60]#",0,"titularPantalla");
		// Reads entry 7 of Menus.textoBoton, so that array must hold at least 8 elements when
		// execute runs, or the access throws ArrayIndexOutOfBoundsException.
		DtgScreen.add(new JamScreenEditorItemTextVariable("712^640^984^736^null^0^0^0^-1^"+"TxtVar_BtnContinuar"+"^null^4^F8^0^300^19^0^255^255","#[20]#"+"^BentonSansBBVA Medium Regular^24^0^0^1^3^255^255^255^"+"Est_Medium24_Coronita"+"^-1^0^0^0^0^0^255", "(String   "+Character.toString((char)5)+" Menus.textoBoton[7]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));DtgScreen.addVariable(new JamValidatorPicture(),Menus.textoBoton[7],"#[20]#",0,"TxtVar_BtnContinuar");
		// This item and the next two bind entries 0, 1 and 2 of Global.MultiLineaAPantalla; the
		// array must have at least three entries, and here the item name is the source expression
		// itself.
		DtgScreen.add(new JamScreenEditorItemTextVariable("407^392^616^416^null^0^0^0^-1^"+"Global.MultiLineaAPantalla[0]"+"^null^0^None^0^300^20^0^255^255","#[20]#"+"^BentonSansBBVA Medium Regular^18^0^0^3^3^0^0^0^"+"Est_Medium18Negro_Coronita"+"^-1^0^0^0^0^0^255", "(String   "+Character.toString((char)5)+" Global.MultiLineaAPantalla[0]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));DtgScreen.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[0],"#[20]#",0,"Global.MultiLineaAPantalla[0]");
		// Uses a "#[12]#" picture, shorter than the "#[20]#" of entry 0.
		DtgScreen.add(new JamScreenEditorItemTextVariable("418^456^605^480^null^0^0^0^-1^"+"Global.MultiLineaAPantalla[1]"+"^null^0^None^0^300^21^0^255^255","#[12]#"+"^BentonSansBBVA Medium Regular^18^0^0^3^3^0^0^0^"+"Est_Medium18Negro_Coronita"+"^-1^0^0^0^0^0^255", "(String   "+Character.toString((char)5)+" Global.MultiLineaAPantalla[1]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));DtgScreen.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[1],"#[12]#",0,"Global.MultiLineaAPantalla[1]");
		DtgScreen.add(new JamScreenEditorItemTextVariable("418^520^605^544^null^0^0^0^-1^"+"Global.MultiLineaAPantalla[2]"+"^null^0^None^0^300^22^0^255^255","#[12]#"+"^BentonSansBBVA Medium Regular^18^0^0^3^3^0^0^0^"+"Est_Medium18Negro_Coronita"+"^-1^0^0^0^0^0^255", "(String   "+Character.toString((char)5)+" Global.MultiLineaAPantalla[2]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));DtgScreen.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[2],"#[12]#",0,"Global.MultiLineaAPantalla[2]");
		DtgScreen.add(new JamScreenEditorItemTextLine("730^17^877^41^null^0^0^0^-1^"+"Txt_Telefono_Coronita"+"^null^0^None^0^300^23^0^255^255","Cabecera_LiteralBanca:Banca por Teléfono"+"^BentonSansBBVA Book Regular^16^0^0^"+"1"+"^3^255^255^255^"+"Est_Book16_Coronita"+"^-1^0^0^0^0^0^255", "Cabecera_LiteralBanca:Banca por Teléfono", "null", "null"));
		DtgScreen.add(new JamScreenEditorItemTextLine("813^49^948^73^null^0^0^0^-1^"+"Txt_Cajero_Coronita"+"^null^0^None^0^300^24^0^255^255","Cabecera_LiteralCajero:Número de cajero"+"^BentonSansBBVA Book Regular^16^0^0^"+"1"+"^3^255^255^255^"+"Est_Book16_Coronita"+"^-1^0^0^0^0^0^255", "Cabecera_LiteralCajero:Número de cajero", "null", "null"));
		// Uses the picture "####", unlike the "#[n]#" pictures of the other variable items, and
		// binds Global.IdCajero.
		DtgScreen.add(new JamScreenEditorItemTextVariable("963^47^1014^77^null^0^0^0^-1^"+"TxtVar_Cajero_Coronita"+"^null^0^None^0^300^25^0^255^255","####"+"^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^"+"Est_Book16_Coronita"+"^-1^0^0^0^0^0^255", "(String   "+Character.toString((char)5)+" Global.IdCajero^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));DtgScreen.addVariable(new JamValidatorPicture(),Global.IdCajero,"####",0,"TxtVar_Cajero_Coronita");
		// The same (char)5 control character used as a separator in the variable descriptors
		// appears here inside the literal text itself.
		DtgScreen.add(new JamScreenEditorItemTextLine("888^16^1000^40^null^0^0^0^-1^"+"null"+"^null^0^None^0^300^26^0^255^255","Cabecera_LiteralTelefono:(01"+Character.toString((char)5)+" 555 0123"+"^BentonSansBBVA Medium Regular^16^0^0^"+"1"+"^3^255^255^255^"+"Est_Medium16_Coronita"+"^-1^0^0^0^0^"+"1"+"^255", "Cabecera_LiteralTelefono:(01"+Character.toString((char)5)+" 555 0123", "null", "null"));
		// With only a default branch, every language value reaches show and returns, so show is
		// always the last call made by execute.
		switch(DtgSystemLanguaje){
			default:
				DtgScreen.show();
				return;
			}//switch
	}//execute

	/**
	 * Has an empty body, so calling it reads no keys and changes nothing on this screen.
	 */
	public void getInput(JamServiceScreen DtgScreen){
	}//getInput

	/**
	 * The accepted-keys string is ignored because the body is empty, just as in the
	 * single-argument overload.
	 */
	public void getInput(JamServiceScreen DtgScreen, String DtgStringAcceptFunctionKeys){
	}//getInput



}//class
