/*
 * Builds the screen where the customer picks a currency: an icon, a prompt, a back label, a
 * Dólares button and a Soles button, title and cardholder fields, and two ### fields. execute
 * clears the screen and adds the items in a fixed order. It adds one extra image only when idioma
 * is 2 and then calls show. Neither getInput overload does anything.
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
 * JamMaskScreen subclass that rebuilds its whole layout on each execute call.
 */
public class  JamMaskScreenCliente_Cuotas_SeleccionMoneda extends JamMaskScreen {
	
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	
	public  void execute(JamServiceScreen oScr, int idioma)
	{
		JamScreenEditorItemImage oScreenEditorItemImage;
		JamScreenEditorItemTextArea oScreenEditorItemTextArea;
		JamScreenEditorItemTextLine oScreenEditorItemTextLine;
		JamScreenEditorItemTextVariable oScreenEditorItemTextVariable;

		// clear runs before properties and any add, so nothing from a previous screen stays.
		oScr.clear();
		oScr.properties("");
		oScreenEditorItemImage = new JamScreenEditorItemImage("", "IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null");
		oScr.add(oScreenEditorItemImage);
		
		oScreenEditorItemTextArea = new JamScreenEditorItemTextArea("", " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "Seleccione_Moneda:Selecciona el tipo de moneda:", "null", "null");
		oScr.add(oScreenEditorItemTextArea);
		
		oScreenEditorItemImage = new JamScreenEditorItemImage("", "", "null", "null", "null");
		oScr.add(oScreenEditorItemImage);
		
		oScreenEditorItemTextLine = new JamScreenEditorItemTextLine("", "", "Boton_Retroceder:Retroceder", "null", "null");
		oScr.add(oScreenEditorItemTextLine);
		
		oScreenEditorItemImage = new JamScreenEditorItemImage("", "", "null", "null", "null");
		oScr.add(oScreenEditorItemImage);
		
		oScreenEditorItemImage = new JamScreenEditorItemImage("", "", "null", "null", "null");
		oScr.add(oScreenEditorItemImage);
		
		oScreenEditorItemImage = new JamScreenEditorItemImage("", "", "null", "null", "null");
		oScr.add(oScreenEditorItemImage);
		
		// The Dólares button is added before the Soles one, which is the reverse of the order the
		// two labels have on the success screen.
		oScreenEditorItemTextArea = new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Tecla_Dolares:D\u00f3lares", "null", "null");
		oScr.add(oScreenEditorItemTextArea);
		
		oScreenEditorItemTextArea = new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Tecla_Soles:Soles", "null", "null");
		oScr.add(oScreenEditorItemTextArea);
		
		oScreenEditorItemTextVariable = new JamScreenEditorItemTextVariable("", "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null");
		oScr.add(oScreenEditorItemTextVariable);
		// The picture #[30]# repeats the leading segment of the spec above. Global.Operacion is
		// read when this line runs.
		oScr.addVariable(new JamValidatorPicture(), Global.Operacion, "#[30]#", 0, "Global.Operacion");
		
		oScreenEditorItemTextVariable = new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null");
		oScr.add(oScreenEditorItemTextVariable);
		oScr.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
		
		oScreenEditorItemImage = new JamScreenEditorItemImage("", "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null");
		oScr.add(oScreenEditorItemImage);
		
		oScreenEditorItemImage = new JamScreenEditorItemImage("", "", "null", "null", "null");
		oScr.add(oScreenEditorItemImage);
		// false rather than 0 selects the addVariable overload that takes a boolean as the fourth
		// argument.
		oScr.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
		
		oScreenEditorItemTextVariable = new JamScreenEditorItemTextVariable("", "###^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "", "null", "null");
		oScr.add(oScreenEditorItemTextVariable);
		// The value passed is a literal rather than a field read, while the last argument carries
		// the label "Global.SIGNO_SOLES". The ### picture matches the spec's leading segment.
		oScr.addVariable(new JamValidatorPicture(), "", "###", 0, "Global.SIGNO_SOLES");
		
		oScreenEditorItemTextVariable = new JamScreenEditorItemTextVariable("", "###^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "", "null", "null");
		oScr.add(oScreenEditorItemTextVariable);
		oScr.addVariable(new JamValidatorPicture(), "", "###", 0, "Global.SIGNO_DOLARES");
		// case 1 and the default add nothing. case 2 adds one more image after all the others, so
		// that image is the last item before show.
		switch(idioma)
		{
			case 1:
				break;
			case 2:
				oScreenEditorItemImage = new JamScreenEditorItemImage("", "Cancelar en cualquier momento quechua.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null");
				oScr.add(oScreenEditorItemImage);
				break;
			default:
		}
		// show runs only after the language-dependent item, if any, has been added.
		oScr.show();
	}
	
	/**
	 * Does nothing, so this screen takes no input through this overload.
	 */
	public  void getInput(JamServiceScreen oScr)
	{
	}
	
	/**
	 * Also does nothing, whatever name is passed.
	 */
	public  void getInput(JamServiceScreen oScr, String nombre)
	{
	}
	
	
}
