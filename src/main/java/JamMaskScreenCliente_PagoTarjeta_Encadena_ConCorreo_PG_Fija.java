/*
 * Builds a screen in one call to execute: it clears the screen, adds its items in order, binds
 * program fields with addVariable, and shows it. This layout keeps the Págalo aquí button and the
 * pending fixed-fee dialog, whose amount is bound from Trans_PagoTarjeta.literalDeudaPendiente. It
 * has no card-protection image or button, and no blank image after the email image. Both getInput
 * overloads have empty bodies.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoTarjeta_Encadena_ConCorreo_PG_Fija extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	@Override
	public void execute(JamServiceScreen screen, int language) {
		screen.clear();
		screen.properties("");
		
		String fontTitulo = "Stag Sans Book";

		// Nombre del titular de la tarjeta
		screen.add(new JamScreenEditorItemTextVariable(
				"",
				"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0",
				"", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0,
				"Tarjeta_Pista1.TitularPantalla");

		// Aviso de voucher enviado
		screen.add(new JamScreenEditorItemTextArea(
				"",
				"Tu voucher fue\n"
						+ "enviado con éxito."
						+ "^Stag Sans Light^66^0^0^1^2^0^86^151^NL_Aviso^-1^0^0^0^0^0",
				"<None>", "null", "null"));

		screen.add(new JamScreenEditorItemImage(
				"",
				"", "null", "null", "null"));
		// Passing boolean false instead of the int 0 used elsewhere selects a different
		// addVariable overload.
		screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false,
				"Global.ImagenOperacion");
		screen.add(new JamScreenEditorItemImage(
				"",
				"", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextArea(
				"",
				" ^" + fontTitulo + "^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
				"Boton_MenuPrincipal" + ":" + "Menú Principal", "null", "null"));

		screen.add(new JamScreenEditorItemImage(
				"",
				"IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		screen.add(new JamScreenEditorItemImage(
				"",
				"", "null", "null", "null"));

		screen.add(new JamScreenEditorItemTextLine(
				"",
				"Tecla_Finalizar" + ":" + "Retirar tarjeta" + "^" + fontTitulo + "^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
				"Tecla_Finalizar" + ":" + "Retirar tarjeta", "null", "null"));

		screen.add(new JamScreenEditorItemImage(
				"",
				"", "null", "null", "null"));

		// The visible text is a single space before the first ^. The key and label
		// "PagoTarjeta_PagaloAqui:Págalo aquí" travel in the third argument instead, as with the
		// Menú Principal button.
		screen.add(new JamScreenEditorItemTextArea(
				"",
				" ^" + fontTitulo + "^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
				"PagoTarjeta_PagaloAqui" + ":" + "Págalo aquí", "null", "null"));

		screen.add(new JamScreenEditorItemTextVariable(
				"",
				"#[60]#^" + fontTitulo + "^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0",
				"", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[60]#", 0, "Global.Operacion");
		
		// Imagen de correo enviado
		screen.add(new JamScreenEditorItemImage(
				"",
				"IM_GIF_EmailEnviado.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
	
		// Cuadro de diálogo con el pago pendiente de la cuota fija
		screen.add(new JamScreenEditorItemImage(
				"",
				"IM_I_Cuadro_Dialogo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		
		screen.add(new JamScreenEditorItemTextArea(
				"",
				" ^StagSans-Light^16^0^0^1^1^25^102^170^<None>^-1^0^0^0^1^0",
				"CuotaFija_Pago_Pendiente1" +":" + "Para completar tu cuota fija debes realizar un pago de ", "null", "null"));
			
		// Its format differs from the area above in one field and its third argument is empty. The
		// sentence, this area and the amount below stay separate items, added in this order.
		screen.add(new JamScreenEditorItemTextArea(
				"",
				" ^StagSans-Light^16^0^0^1^2^25^102^170^<None>^-1^0^0^0^1^0",
				"",
				"null", "null"));
			
		screen.add(new JamScreenEditorItemTextVariable(
				"",
				"#[15]#^StagSans-Book^16^1^0^1^1^25^102^170^<None>^-1^0^0^0^0^0",
				"",
				"null", "null"));
		
		// Bound under the name MontoDeudaFijaPendiente rather than the field path, using the same
		// "#[15]#" picture as the preceding text variable.
		screen.addVariable(new JamValidatorPicture(), 
				Trans_PagoTarjeta.literalDeudaPendiente, 
				"#[15]#", 0, "MontoDeudaFijaPendiente");
		
		
		// There is no case label, so any language value shows the screen and returns.
		switch (language) {
		default:
			screen.show();
			return;
		}
	}

	@Override
	public void getInput(JamServiceScreen screen) {
	}

	@Override
	public void getInput(JamServiceScreen screen, String fieldToRead) {
	}

}
