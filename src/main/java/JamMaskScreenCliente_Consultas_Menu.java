/*
 * Builds the consultations menu screen on the given JamServiceScreen. execute clears the service,
 * adds text areas, text lines, images and text variables one after another, binds three values to
 * display pictures with addVariable, and ends by calling show. The options are account/card
 * balance, exchange rate, global position, last movements and the main menu, each next to an arrow
 * or menu image. Both getInput overloads have empty bodies.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Consultas_Menu extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");


	/**
	 * iIdiomaPantalla is read only by the closing switch, which has nothing but a default branch,
	 * so every language index gives the same screen.
	 */
	public void execute(JamServiceScreen JamService, int iIdiomaPantalla) {
		// clear and properties("") run before any add, and every item below is then added in the
		// order written.
		JamService.clear();
		JamService.properties("");

		// Labels use a "Key:Text" pair, here "Seleccione_OperacionConsultas:Selecciona la
		// operación", passed as the item's third argument.
		JamService.add(new JamScreenEditorItemTextArea(
				"", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "Seleccione_OperacionConsultas:Selecciona la operación", "null", "null"));
		JamService.add(new JamScreenEditorItemImage(
				"", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		// These image items have an empty descriptor and "null" for the other arguments, but each
		// is still added as its own item.
		JamService.add(new JamScreenEditorItemImage(
				"", "", "null", "null", "null"));

		JamService.add(new JamScreenEditorItemImage(
				"", "", "null", "null", "null"));

		JamService.add(new JamScreenEditorItemImage(
				"", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));


		JamService.add(new JamScreenEditorItemImage(
				"", "", "null", "null", "null"));

		JamService.add(new JamScreenEditorItemTextLine(
				"", "Tecla_ConsultaTarjeta:Saldo Cuenta / Tarjeta^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Tecla_ConsultaTarjeta:Saldo Cuenta / Tarjeta", "null", "null"));
		JamService.add(new JamScreenEditorItemImage(
				"", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		JamService.add(new JamScreenEditorItemImage(
				"", "", "null", "null", "null"));

		JamService.add(new JamScreenEditorItemImage(
				"", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		JamService.add(new JamScreenEditorItemImage(
				"", "", "null", "null", "null"));

		JamService.add(new JamScreenEditorItemTextArea(
				"", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Tecla_TipoCambio:Tipo de Cambio", "null", "null"));

		JamService.add(new JamScreenEditorItemImage(
				"", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));


		JamService.add(new JamScreenEditorItemTextArea(
				"", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Tecla_PosGlobal:Posición Global", "null", "null"));

		JamService.add(new JamScreenEditorItemTextArea(
				"", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "UltimosMovs:Últimos movimientos", "null", "null"));

		JamService.add(new JamScreenEditorItemImage(
				"", "", "null", "null", "null"));


		JamService.add(new JamScreenEditorItemTextArea(
				"", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_MenuPrincipal:Menú Principal", "null", "null"));
		JamService.add(new JamScreenEditorItemImage(
				"", "IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));


		// The descriptor starts with the same picture string later passed to addVariable, "#[60]#"
		// here for Tarjeta_Pista1.TitularPantalla; the header title below follows the same pattern
		// with "#[70]#".
		JamService.add(new JamScreenEditorItemTextVariable(
				"", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "", "null", "null"));
		JamService.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");


		JamService.add(new JamScreenEditorItemTextVariable(
				"", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
		JamService.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");


		JamService.add(new JamScreenEditorItemImage(
				"", "", "null", "null", "null"));

		// This call passes false instead of 0 and the picture "#[999]#", which no item added in
		// this method contains, and it is made after all items are added.
		JamService.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");

		switch(iIdiomaPantalla){
		default:
			JamService.show();
			break;
		}
	}


	public void getInput(JamServiceScreen JamService) {
	}

	public void getInput(JamServiceScreen JamService, String nombreBoton) {
	}
}
