/*
 * Shows a notice that the card's initial PIN must be changed. execute clears the screen and adds a
 * title, the holder name bound to Tarjeta_Pista1.TitularPantalla, the notice and an "Aviso" label,
 * a selection icon, and a continue button with an arrow icon. It then shows the screen for any
 * language value, and the getInput overloads do nothing.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

@SuppressWarnings({"unused", "serial"})
public class JamMaskScreenCliente_CambioPin_AvisoCambio extends JamMaskScreen
{
	private static Logger DtgJamLog = Logger.getLogger( "ApplExceptions" );

	public JamMaskScreenCliente_CambioPin_AvisoCambio()
	{
		super();
	}

	@Override
	public void execute(JamServiceScreen screen, int languageExecExt)
	{
			screen.clear();
			screen.properties("");

			screen.add(new JamScreenEditorItemTextLine("","CambioPin:Cambio de Clave^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","CambioPin:Cambio de Clave","null","null"));

			// #[50]# appears in both the layout string and the picture, so the holder-name field
			// keeps one mask.
			screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
			screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla,"#[50]#",0, "Tarjeta_Pista1.TitularPantalla");

			screen.add(new JamScreenEditorItemImage("","","null","null","null"));

			// The \n in the caption splits the notice over two lines.
			screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^66^0^0^3^3^0^86^151^NL_Aviso^-1^0^0^0^0^0","CambioPin_AvisoCambio:Debes realizar el cambio de\nclave inicial de tu tarjeta","null","null"));

			screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","Aviso:Aviso","null","null"));

			screen.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));

			screen.add(new JamScreenEditorItemImage("","","null","null","null"));

			screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_Continuar:Continuar","null","null"));

			screen.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));

		// With only a default branch, show runs for every languageExecExt value.
		switch(languageExecExt)
		{
			default:
					screen.show();
					break;
		}
	}

	// Both overloads are empty, so this mask reads no fields.
	@Override
	public void getInput(JamServiceScreen screen)
	{
	}

	@Override
	public void getInput(JamServiceScreen screen,String fieldToRead)
	{
	}
}
