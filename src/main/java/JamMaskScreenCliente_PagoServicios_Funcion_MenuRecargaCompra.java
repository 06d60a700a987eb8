/*
 * Assembles one menu screen on the given screen service and displays it. execute() empties the
 * service, appends image, text and text-variable items in a fixed order, binds three static values
 * to picture tokens, and calls show() last. Only currentLanguage changes the result, by adding one
 * trailing image. Both getInput overloads have empty bodies.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoServicios_Funcion_MenuRecargaCompra extends JamMaskScreen
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Each add appends after the previous one, so the call order below is the item order the
	 * service holds when show() runs.
	 */
	public void execute(JamServiceScreen ptrScreenService, int currentLanguage)
	{
		ptrScreenService.clear();
		ptrScreenService.properties("");

		ptrScreenService.add(new JamScreenEditorItemImage("","IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		ptrScreenService.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "Seleccione_Operacion:Selecciona la operación a realizar", "null",
		        "null"));

		ptrScreenService.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		ptrScreenService.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		ptrScreenService.add(new JamScreenEditorItemImage("","IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));

		// The #[32]# here is the same picture passed to addVariable on the next line, which pairs
		// it with Global.Operacion and the name "Global.Operacion".
		ptrScreenService.add(new JamScreenEditorItemTextVariable("", "#[32]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
		ptrScreenService.addVariable(new JamValidatorPicture(), Global.Operacion, "#[32]#", 0, "Global.Operacion");

		ptrScreenService.add(new JamScreenEditorItemTextVariable("",
		        "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
		ptrScreenService.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0,
		        "Tarjeta_Pista1.TitularPantalla");
		ptrScreenService.add(new JamScreenEditorItemImage("","","null","null","null"));

		// The fourth argument is the boolean false rather than the int 0 used above, so Java picks
		// a different addVariable overload; no item in this method carries #[999]#.
		ptrScreenService.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false,
		        "Global.ImagenOperacion");

		ptrScreenService.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		// A text line repeats its key:text pair as the first caret field of the property string
		// and as the text argument, while the text areas put a single space in that field.
		ptrScreenService.add(new JamScreenEditorItemTextLine("", "PagoServicios_RecargaCelular:Recarga de Celular^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
		        "PagoServicios_RecargaCelular:Recarga de Celular", "null", "null"));
			ptrScreenService.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		
		ptrScreenService.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		ptrScreenService.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		ptrScreenService.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Retroceder:Retroceder", "null", "null"));

		ptrScreenService.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "PagoServicios_CompraTarjeta:Compra de Tarjet\n Telefónica", "null", "null"));

		// With currentLanguage 2 one more image is appended after all the others; any other value,
		// for example 1, reaches the empty default and adds nothing.
		switch (currentLanguage)
		{
			case 2:
			{

				ptrScreenService.add(new JamScreenEditorItemImage("","Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null","null"));
			}
			break;
			default:
		}
		ptrScreenService.show();
	}

	public void getInput(JamServiceScreen ptrScreenService)
	{
	}
	
	public void getInput(JamServiceScreen ptrScreenService, String sData)
	{
	}

}
