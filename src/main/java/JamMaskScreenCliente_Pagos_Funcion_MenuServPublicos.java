/*
 * Builds the screen that lists the public-service payment categories and redraws it on each call
 * to execute. execute clears the screen service and adds a header of welcome text, operation
 * image, instruction text, logo and title. It then adds the button labels for telephony, water,
 * back, cable TV and internet, electricity and gas, with image items between them, and shows the
 * screen. Three header items are tied to shared values through addVariable: the cardholder name,
 * the operation image and the operation name. Both getInput overloads are empty, so this class
 * only draws.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Pagos_Funcion_MenuServPublicos extends JamMaskScreen {
	private static Logger  DtgJamLog = Logger.getLogger("ApplExceptions");
	public JamMaskScreenCliente_Pagos_Funcion_MenuServPublicos() {
		super();
	}

	public void getInput(JamServiceScreen service) {
	}
	public void getInput(JamServiceScreen service, String editorFieldId) {
	}
	
	/**
	 * Items are added in the order of the calls, so moving a line changes where that item falls in
	 * the sequence the screen service receives. The language argument does not change what is
	 * added.
	 */
	public void execute(JamServiceScreen service, int language) {
	 service.clear();
		service.properties("");
		//BIENVENIDA AL CLIENTE
			service.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "",
				"null", "null") );
	 	 
			// Binds the cardholder name to the welcome item just added; its picture "#[50]#" is
			// the same one that opens that item's format string.
			service.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
		// An image item with no source, followed by the call that binds Global.ImagenOperacion,
		// which passes false where the other bindings pass 0.
		service.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		//IMAGEN OPERACION
		service.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
		//INDICADOR ACCION
		service.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "Pagos_SeleccionaRubro:Selecciona el rubro de la empresa a pagar", "null",
				"null") );
	 service.add(new JamScreenEditorItemImage("","IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		service.add(new JamScreenEditorItemTextVariable("", "#[40]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "",
				"null", "null") );
		// Binds the operation name to the title item above; the "#[40]#" picture matches the one
		// in that item's format.
		service.addVariable(new JamValidatorPicture(), Global.Operacion, "#[40]#", 0, "Global.Operacion");
	 service.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
	 // The third argument of each button label has the form identifier:text, and every button
	 // label here uses the same NL_TBoton format string.
	 service.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "PagoServiciosPublicos_Telefonia:Telefonía", "null",
				"null") );
		service.add(new JamScreenEditorItemImage("","", "null", "null", "null"));

		service.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "PagoServiciosPublicos_Agua:Servicios de Agua", "null",
				"null") );
		service.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		// These four empty images are entries in the item sequence too, so removing any of them
		// shifts the position of every later item.
		service.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		service.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		service.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		service.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Volver:Volver", "null",
				"null") );
	 // The arrow image comes right after the Volver label it goes with.
	 service.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		service.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		service.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "PagoServiciosPublicos_TVCableInternet:TV cable e internet", "null",
				"null") );
		service.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		service.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		service.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "PagoServiciosPublicos_Luz:Servicios Eléctricos", "null",
				"null") );
		service.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		service.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		service.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "PagoServiciosPublicos_Gas:Servicios de Gas", "null",
				"null") );
		service.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		// With only a default branch, every language value reaches show.
		switch (language) {
			default:
		 		service.show();	
			 break;
		}
	}
}
