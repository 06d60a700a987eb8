/*
 * Builds and shows a fixed message screen: a text line filled from Global.LineaAPantalla, a wallet
 * icon and a row of captioned keys for removing the card, going back, viewing the balance and
 * viewing all accounts. execute does it all in one pass. It clears the screen service, adds the
 * items in display order, binds the variable and then calls show(). Both getInput overloads have
 * empty bodies, so this mask handles no input itself.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Mensaje_VerSaldo_MensajeSinSaldo extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public void execute(JamServiceScreen JamScreenService, int language) {

		JamScreenService.clear();
		JamScreenService.properties("");
		
		//Texto
		JamScreenService.add( new JamScreenEditorItemTextVariable("","#[350]#^Stag Sans Light^66^0^0^1^3^0^86^151^NL_Aviso^-1^0^0^0^0^1", "", "null", "null") );
		// The "#[350]#" token matches the one that opens the text item's spec above, which ties
		// Global.LineaAPantalla to that item; the variable is registered after the item it fills.
		JamScreenService.addVariable( new JamValidatorPicture(), Global.LineaAPantalla, "#[350]#", 0, "Global.LineaAPantalla");
		
		//Imagen
		JamScreenService.add( new JamScreenEditorItemImage("","IC_Billetera_Sin_Saldo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null") );

		//SeparadorImagen
		JamScreenService.add( new JamScreenEditorItemImage("","", "null", "null", "null") );

		//Teclas

		JamScreenService.add( new JamScreenEditorItemImage("","BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^2^0", "null", "null", "null") );
		// The third argument of each key puts an identifier before the colon and the Spanish
		// caption after it, for example Tecla_Finalizar with "Retirar tarjeta".
		JamScreenService.add( new JamScreenEditorItemTextLine("","Tecla_Finalizar:Retirar tarjeta^Stag Sans Book^23^0^0^2^3^96^106^114^<None>^-1^0^0^0^0^0", "Tecla_Finalizar:Retirar tarjeta", "null", "null") );
		JamScreenService.add( new JamScreenEditorItemImage("","", "null", "null", "null") );
		JamScreenService.add( new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Ver_Saldo_Volver:Volver", "null", "null"));
		JamScreenService.add( new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaPequeña.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null") );
		JamScreenService.add( new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Ver_Saldo:Ver Saldo", "null", "null"));
		JamScreenService.add( new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Ver_Saldo_Todas:Ver saldo de todas\ntus cuentas", "null", "null"));

		// With only a default branch, every language value reaches show(), so the screen is the
		// same in all languages.
		switch (language) {
			default: {
				JamScreenService.show();
			}
			break;
		}
	}

	public void getInput(JamServiceScreen JamScreenService) {
	}

	public void getInput(JamServiceScreen JamScreenService, String JamScreenFieldList) {
	}
}
