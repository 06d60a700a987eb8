/*
 * Builds a main menu with campaign content on the screen service passed to execute. After clear
 * and an empty properties string, it adds image placeholders and the Retirar, Pagar, Más
 * operaciones and Depositar entries. It then adds a title and a prompt, a campaign card with
 * title, text and button variables, and a header with the cashier number, and finally calls show.
 * Seven addVariable calls bind values from Menus, Trans_VoucherDigital, Tarjeta_Pista1 and Global
 * to items added just before them. Both getInput overloads are empty.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Menu_Coronita_Propias extends JamMaskScreen {
	/**
	 * Static logger shared by every instance, under the "ApplExceptions" category.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	public JamMaskScreenCliente_Menu_Coronita_Propias() {
		super();
	}

	/**
	 * arg is never read. The items carry no labels, so their position in this call sequence is the
	 * only thing that identifies each one; inserting a call shifts everything after it.
	 */
	public void execute(JamServiceScreen jamServiceScreen, int arg) {
	    jamServiceScreen.clear();
	    jamServiceScreen.properties("");
	    // Blank image placeholder with every argument empty or "null", unlike the later images
	    // that name a png file.
	    jamServiceScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
	    // The style string begins with the same key and colon as the third argument and has no
	    // wording after the colon; the prompt line further down follows the same form.
	    jamServiceScreen.add(new JamScreenEditorItemTextLine("","MenuPrincipal_VerOfertas:^BentonSansBBVA Medium Regular^24^0^0^1^3^255^255^255^Est_Medium24_Coronita^-1^0^0^0^0^0^255",
		    		"MenuPrincipal_VerOfertas:", "null", "null"));
	    jamServiceScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
	    // Menus.imgTjCaducada is bound to the blank image added just before it. Image variables
	    // pass false instead of 0 as the fourth argument and use "#[999]#" as the picture.
	    jamServiceScreen.addVariable(new JamValidatorPicture(), Menus.imgTjCaducada, "#[999]#", false, "Imagen_RenovarTarjeta");
	    jamServiceScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
	    // Same image binding as above, here for Trans_VoucherDigital.Voucher on the blank image
	    // right above.
	    jamServiceScreen.addVariable(new JamValidatorPicture(), Trans_VoucherDigital.Voucher, "#[999]#", false, "Img_IconoAvisoCorreo");
	
	    jamServiceScreen.add(new JamScreenEditorItemImage("","Img_TxtDescriptivoSalir_Coronita.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
		    		"null", "null", "null"));

	    jamServiceScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
	    jamServiceScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
	    // From here on, the menu entries are text lines with an empty style argument, so only the
	    // key:text third argument is given. One line between Más operaciones and Depositar has an
	    // empty third argument as well.
	    jamServiceScreen.add(new JamScreenEditorItemTextLine("","", "MenuPrincipal_Retirar:Retirar", "null", "null"));
	    jamServiceScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
	    jamServiceScreen.add(new JamScreenEditorItemTextLine("","", "MenuPrincipal_Pagar:Pagar", "null", "null"));
	    jamServiceScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
	    jamServiceScreen.add(new JamScreenEditorItemTextLine("","", "MenuPrincipal_MasOperaciones:Más operaciones", "null", "null"));
	    jamServiceScreen.add(new JamScreenEditorItemTextLine("","", "", "null", "null"));
	    jamServiceScreen.add(new JamScreenEditorItemTextLine("","", "MenuPrincipal_Depositar:Depositar", "null", "null"));
	    jamServiceScreen.add(new JamScreenEditorItemTextLine("","", "MenuPrincipal_Titulo:Menú principal", "null", "null"));
	    jamServiceScreen.add(new JamScreenEditorItemTextLine("","MenuPrincipal_EligeOpe:^BentonSansBBVA Book Regular^24^0^0^3^3^255^255^255^Est_Book24_Coronita^-1^0^0^0^0^0^255",
		    		"MenuPrincipal_EligeOpe:", "null", "null"));
	    jamServiceScreen.add(new JamScreenEditorItemTextVariable("","#[200]#^BentonSansBBVA Book Regular^16^0^0^3^3^0^0^0^Est_Book16Negro_Coronita^-1^0^0^0^0^0^255",
		    		"","null","null"));
	    // Binds Menus.literalTjCaducada through the "#[200]#" picture that begins the preceding
	    // item's style.
	    jamServiceScreen.addVariable(new JamValidatorPicture(), Menus.literalTjCaducada, "#[200]#", 0, "Menus.literalTjCaducada");
	    jamServiceScreen.add(new JamScreenEditorItemImage("","Img_CardCampana.png^?Images^0^0^1^100^0^-1^0^0^null^0^1",
		    		"null", "null", "null"));
	    jamServiceScreen.add(new JamScreenEditorItemImage("","Img_Oferta_Coronita.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
		    		"null", "null", "null"));
	    jamServiceScreen.add(new JamScreenEditorItemTextVariable("","#[60]#^BentonSansBBVA Medium Regular^18^0^0^1^1^255^255^255^Est_Medium18_Coronita^-1^0^0^0^0^0^255",
		    		"", "null", "null"));
	    // The campaign title, text and button use the pictures "#[60]#", "#[100]#" and "#[30]#".
	    // Each picture is repeated in the addVariable that binds its value.
	    jamServiceScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.titularCampania, "#[60]#", 0, "Tarjeta_Pista1.titularCampania");
	    jamServiceScreen.add(new JamScreenEditorItemTextVariable("","#[100]#^BentonSansBBVA Medium Regular^21^0^0^1^1^255^255^255^Est_Medium21_Coronita^-1^0^0^0^0^0^255",
		    		"", "null", "null"));
	    jamServiceScreen.addVariable(new JamValidatorPicture(), Global.txtCampania, "#[100]#", 0, "Global.txtCampania");
		// A blank image sits between the campaign text and the button variable, with no variable
		// bound to it.
		jamServiceScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
	    jamServiceScreen.add(new JamScreenEditorItemTextVariable("","#[30]#^BentonSansBBVA Medium Regular^24^0^0^1^3^255^255^255^Est_Medium24_Coronita^-1^0^0^0^0^0^255",
		    		"", "null", "null"));
	    jamServiceScreen.addVariable(new JamValidatorPicture(), Global.btnCampania, "#[30]#", 0, "Global.btnCampania");
      
	    jamServiceScreen.add(new JamScreenEditorItemTextLine("","", "Cabecera_LiteralBanca:Banca por Teléfono", "null", "null"));
	    jamServiceScreen.add(new JamScreenEditorItemTextLine("","", "Cabecera_LiteralCajero:Número de cajero", "null", "null"));
	    jamServiceScreen.add(new JamScreenEditorItemTextVariable("","####^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255"
		    		,"", "null", "null"));
	    // The cashier number uses "####" rather than a "#[n]#" picture, and the same "####" is
	    // passed here with Global.IdCajero.
	    jamServiceScreen.addVariable(new JamValidatorPicture(), Global.IdCajero, "####", 0, "TxtVar_Cajero_Coronita");
	    // A trailing text line with every text argument empty, added last before show.
	    jamServiceScreen.add(new JamScreenEditorItemTextLine("","", "", "null", "null"));
	    // show runs only after every add and addVariable has been made.
	    jamServiceScreen.show();
	}

	/**
	 * Empty override; no input is handled here.
	 */
	@Override
	public void getInput(JamServiceScreen jamServiceScreen) {
		
	}

	/**
	 * The String overload is empty too.
	 */
	@Override
	public void getInput(JamServiceScreen jamServiceScreen, String arg1) {
		
	}

}
