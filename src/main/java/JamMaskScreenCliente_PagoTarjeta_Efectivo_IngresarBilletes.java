/*
 * Builds and shows the note-insertion screen of the cash card-payment flow, with fixed instruction
 * text and the shared values Tarjeta_Pista1.TitularPantalla, Global.LineaAPantalla and
 * Global.Operacion bound for display. execute follows a clear, add-in-order, show sequence. Both
 * getInput overloads have empty bodies, so no value flows back from this screen into the static
 * fields.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoTarjeta_Efectivo_IngresarBilletes extends JamMaskScreen
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	public JamMaskScreenCliente_PagoTarjeta_Efectivo_IngresarBilletes() {
	
	}
	
    /**
     * Rebuilds the screen on each call: clear() and properties("") come first and show() comes
     * last, so the items are displayed in the order added.
     */
    @Override
	public void execute(JamServiceScreen objScreen, int iLanguage)
    {
		
		
		objScreen.clear();
	    objScreen.properties("");


		objScreen.add(new JamScreenEditorItemTextVariable( "" ,
		 "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0" ,
		 "" ,
		 "null" ,
		 "null" ));
		objScreen.addVariable(new JamValidatorPicture() ,  Tarjeta_Pista1.TitularPantalla, "#[50]#" , 0, "Tarjeta_Pista1.TitularPantalla" );
		objScreen.add(new JamScreenEditorItemImage( "" ,
		 "" ,
		 "null" ,
		 "null" ,
		 "null" ));
		// Bound with false as the fourth argument, unlike the int 0 passed by the other bindings
		// in this method.
		objScreen.addVariable(new JamValidatorPicture() ,  Global.ImagenOperacion, "#[999]#" , false, "Global.ImagenOperacion" );
		// Here the fixed text is the descriptor's leading field and the third argument is
		// "<None>". Other text areas instead start the descriptor with a space and put a key:text
		// pair in the third argument.
		objScreen.add(new JamScreenEditorItemTextArea( "" ,
		 "Esta operación no te da vuelto.^Stag Sans Book^20^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0" ,
		 "<None>" ,
		 "null" ,
		 "null" ));
		objScreen.add(new JamScreenEditorItemTextVariable( "" ,
		 "#[80]#^Stag Sans Book^20^0^0^1^3^0^86^151^<None>^-1^0^0^0^1^0" ,
		 "" ,
		 "null" ,
		 "null" ));
		// Global.LineaAPantalla fills the "#[80]#" item added just before, placed between the two
		// fixed warning lines.
		objScreen.addVariable(new JamValidatorPicture() ,  Global.LineaAPantalla, "#[80]#" , 0, "Global.LineaAPantalla" );
		objScreen.add(new JamScreenEditorItemTextArea( "" ,
		 "TODOS los billetes ingresados serán depositados a la tarjeta.^Stag Sans Book^20^0^0^1^3^0^86^151^<None>^-1^0^0^0^1^0" ,
		 "<None>" ,
		 "null" ,
		 "null" ));
		objScreen.add(new JamScreenEditorItemImage( "" ,
		 "" ,
		 "null" ,
		 "null" ,
		 "null" ));
		objScreen.add(new JamScreenEditorItemImage( "" ,
		 "" ,
		 "null" ,
		 "null" ,
		 "null" ));
		objScreen.add(new JamScreenEditorItemImage( "" ,
		 "" ,
		 "null" ,
		 "null" ,
		 "null" ));
		objScreen.add(new JamScreenEditorItemTextArea( "" ,
		 " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0" ,
		 "Boton_Cancelar:Cancelar" ,
		 "null" ,
		 "null" ));
		objScreen.add(new JamScreenEditorItemImage( "" ,
		 "" ,
		 "null" ,
		 "null" ,
		 "null" ));
		objScreen.add(new JamScreenEditorItemTextVariable( "" ,
		 "#[60]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0" ,
		 "" ,
		 "null" ,
		 "null" ));
		objScreen.addVariable(new JamValidatorPicture() ,  Global.Operacion, "#[60]#" , 0, "Global.Operacion" );
		objScreen.add(new JamScreenEditorItemTextArea( "" ,
		 " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0" ,
		 "Deposito_VerifiqueBilleteInserta:Verifica los billetes e insértalos en la ranura" ,
		 "null" ,
		 "null" ));
		objScreen.add(new JamScreenEditorItemImage( "" ,
		 "" ,
		 "null" ,
		 "null" ,
		 "null" ));
		// Pieces 1 to 5 of Deposito_MsjIngresoBilletes are added in numeric order. This first
		// piece is a text area and the rest are text lines.
		objScreen.add(new JamScreenEditorItemTextArea( "" ,
		 " ^Stag Sans Book^22^0^0^1^3^0^86^151^<None>^-1^0^0^0^1^0" ,
		 "Deposito_MsjIngresoBilletes1:Ingresa hasta " ,
		 "null" ,
		 "null" ));
		objScreen.add(new JamScreenEditorItemImage( "" ,
		 "IM_CuadroDepositoInfo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0" ,
		 "null" ,
		 "null" ,
		 "null" ));
		// Text-line items carry the same key:text pair twice, as the descriptor's leading field
		// and as the third argument.
		objScreen.add(new JamScreenEditorItemTextLine( "" ,
		 "Deposito_MsjIngresoBilletes2:50 billetes^Stag Sans Book^22^1^0^1^3^25^102^170^<None>^-1^0^0^0^0^0" ,
		 "Deposito_MsjIngresoBilletes2:50 billetes" ,
		 "null" ,
		 "null" ));
		objScreen.add(new JamScreenEditorItemTextLine( "" ,
		 "Deposito_MsjIngresoBilletes3:de cualquier ^Stag Sans Book^22^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0" ,
		 "Deposito_MsjIngresoBilletes3:de cualquier " ,
		 "null" ,
		 "null" ));
		objScreen.add(new JamScreenEditorItemTextLine( "" ,
		 "Deposito_MsjIngresoBilletes4:denominación y en la misma moneda ^Stag Sans Book^22^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0" ,
		 "Deposito_MsjIngresoBilletes4:denominación y en la misma moneda " ,
		 "null" ,
		 "null" ));
		objScreen.add(new JamScreenEditorItemTextLine( "" ,
		 "Deposito_MsjIngresoBilletes5:seleccionada.^Stag Sans Book^22^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0" ,
		 "Deposito_MsjIngresoBilletes5:seleccionada." ,
		 "null" ,
		 "null" ));
		objScreen.add(new JamScreenEditorItemImage( "" ,
		 "" ,
		 "null" ,
		 "null" ,
		 "null" ));

// The switch has only an empty default, so iLanguage does not change what is built.
switch (iLanguage)
{
default:
}
			objScreen.show();
			
	}

	
	
    /**
     * Empty body: none of the values bound in execute is copied back into its field after show().
     */
    @Override
	public void getInput(JamServiceScreen objScreen)
    {
	}

	
    /**
     * Ignores fieldToRead and reads nothing.
     */
    @Override
	public void getInput(JamServiceScreen objScreen, String fieldToRead)
    {
	}

}
