/*
 * Builds a second screen by the same clear, properties, add, addVariable and show sequence, this
 * time with an empty properties string. The three bindings are Tarjeta_Pista1.TitularPantalla
 * through '#[60]#', Global.OperacionCabecera through '#[70]#', and Global.ImagenOperacionCabecera
 * through the boolean overload with '#[999]#'. The items end with the operation instruction and a
 * back button, the button's label followed by an arrow image.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_MenuPropiasT_Configurar extends JamMaskScreen {
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	/**
	 * Every item is added in source order after clear, and show is called last whatever language
	 * value is passed.
	 */
	public void execute(JamServiceScreen oScreenServices, int language)	{
		oScreenServices.clear();
		oScreenServices.properties("");
		oScreenServices.add(new JamScreenEditorItemImage(""
				, ""
				, "null"
				, "null"
				, "null"));
		// Here the label text is the first caret field of the spec and the third argument is
		// '<None>', the reverse of the text areas further down that carry identifier:text as their
		// third argument.
		oScreenServices.add(new JamScreenEditorItemTextArea(""
				,"Celular seguro / Clave SMS^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^1^0"
				,"<None>"
				,"null"
				,"null"));
		oScreenServices.add(new JamScreenEditorItemImage(""
				, ""
				, "null"
				, "null"
				, "null"));
		oScreenServices.add(new JamScreenEditorItemTextArea(""
				,""
				,"<None>"
				,"null"
				,"null"));
		oScreenServices.add(new JamScreenEditorItemImage(""
				, ""
				, "null"
				, "null"
				, "null"));
		oScreenServices.add(new JamScreenEditorItemTextArea(""
				,""
				,"<None>"
				,"null"
				,"null"));
		oScreenServices.add(new JamScreenEditorItemImage(""
				, ""
				, "null"
				, "null"
				, "null"));
		oScreenServices.add(new JamScreenEditorItemTextArea(""
				,""
				,"<None>"
				,"null"
				,"null"));
		oScreenServices.add(new JamScreenEditorItemImage(""
				, ""
				, "null"
				, "null"
				, "null"));
		oScreenServices.add(new JamScreenEditorItemTextArea(""
				,""
				,"<None>"
				,"null"
				,"null"));
		oScreenServices.add(new JamScreenEditorItemImage(""
				, ""
				, "null"
				, "null"
				, "null"));
		oScreenServices.add(new JamScreenEditorItemTextArea(""
				,""
				,"<None>"
				,"null"
				,"null"));
		oScreenServices.add(new JamScreenEditorItemTextArea(""
				,""
				,"<None>"
				,"null","null"));
		// The '#[60]#' picture must match the one passed in the addVariable call that follows.
		oScreenServices.add(new JamScreenEditorItemTextVariable(""
				,"#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0"
				,""
				,"null"
				,"null"));
		oScreenServices.addVariable(new JamValidatorPicture()
				, Tarjeta_Pista1.TitularPantalla
				, "#[60]#"
				,0
				, "Tarjeta_Pista1.TitularPantalla"
				);
		// The '#[70]#' picture is tied to the binding of Global.OperacionCabecera just below, so a
		// change to either string must be made in both.
		oScreenServices.add(new JamScreenEditorItemTextVariable(""
				,"#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0"
				,""
				,"null"
				,"null"));
		oScreenServices.addVariable(new JamValidatorPicture()
				, Global.OperacionCabecera
				, "#[70]#"
				,0
				, "Global.OperacionCabecera"
				);
		oScreenServices.add(new JamScreenEditorItemImage(""
				, ""
				, "null"
				, "null"
				, "null"));
		// As on the other screen, image fields bind through the overload taking false and
		// '#[999]#'; here the name is 'ImagenOperacion'.
		oScreenServices.addVariable(new JamValidatorPicture()
				, Global.ImagenOperacionCabecera
				, "#[999]#"
				, false
				, "ImagenOperacion"
				);
		oScreenServices.add(new JamScreenEditorItemTextArea(""
				," ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0"
				,"Seleccione_Operacion:Selecciona la operación a realizar"
				,"null"
				,"null"));
		oScreenServices.add(new JamScreenEditorItemImage(""
				, "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0"
				, "null"
				, "null"
				, "null"));
		oScreenServices.add(new JamScreenEditorItemImage(""
				, ""
				, "null"
				, "null"
				, "null"));
		// The back-button label is followed by its arrow image, so the two calls stay together
		// when items are reordered.
		oScreenServices.add(new JamScreenEditorItemTextArea(""
				," ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0"
				,"Boton_Volver:Volver"
				,"null"
				,"null"));
		oScreenServices.add(new JamScreenEditorItemImage(""
				, "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0"
				, "null"
				, "null"
				, "null"));

		// With only a default branch, show is reached for every language value.
		switch (language) {
			default:
				oScreenServices.show();
		}
	}
	
	public void getInput(JamServiceScreen oScreenServices) {

		
	}
	public void getInput(JamServiceScreen oScreenServices,String field) {
		
	}
}
