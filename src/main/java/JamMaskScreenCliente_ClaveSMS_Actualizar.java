/*
 * Builds a notice screen that shows the client's registered phone number and asks whether to
 * update it or join Smart Token, with Si and No buttons. execute clears the screen, applies an
 * empty properties string and adds its items in order. Each value item is followed by an
 * addVariable call that binds Host_Recepcion.NumTelefono, Global.LineaAPantalla,
 * Tarjeta_Pista1.TitularPantalla or a Global header field to it. Both getInput overloads are
 * empty, so this class copies no answer back into program fields; whatever reacts to the choice
 * lies outside it.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_ClaveSMS_Actualizar extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");


	@Override
	public void execute(JamServiceScreen screen, int language) {
		// Unlike the cash-out key screen, the properties string here is empty, so it names no key
		// list and no background image.
		String pScreen = "";

		screen.clear();

		screen.properties(pScreen);
		// Label texts in these items take the form Name:text, for example Aviso:Aviso or
		// Boton_No:No.
		screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^1","Aviso:Aviso","null","null"));
		screen.add(new JamScreenEditorItemImage("", "","null","null","null"));
		screen.add(new JamScreenEditorItemTextLine("", "","Boton_Si:Si","null","null"));
		screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("", "","null","null","null"));
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^1","Boton_No:No","null","null"));
		// The ############ picture (twelve # signs) is repeated in the next addVariable call,
		// which binds the phone number, so the item and its binding must change together.
		screen.add(new JamScreenEditorItemTextVariable("", "############^Stag Sans Light^42^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0","","null","null"));
		screen.addVariable(new JamValidatorPicture(), Host_Recepcion.NumTelefono,"############", 0,"Host_Recepcion.NumTelefono");
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^42^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0","ClaveSMS_Actualizar:¿Deseas actualizarlo o afiliarte a Smart Token?","null","null"));
		screen.add(new JamScreenEditorItemImage("", "IM_AvisoConfirmacion.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
		// The embedded \n breaks split the Smart Token description over three lines.
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^22^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0","SmartToken_Definicion:Smart Token es un mecanismo de seguridad integrado a la App Banca Móvil\nque genera una clave cada minuto para confirmar todas las operaciones que\nhagas en Banca por Internet y Banca Móvil.","null","null"));
		screen.add(new JamScreenEditorItemTextLine("", "SmartToken_QueEs:¿Qué es Smart Token?^StagSans-Book^24^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","SmartToken_QueEs:¿Qué es Smart Token?","null","null"));
		// The #[60]# picture pairs this item with Global.LineaAPantalla on the next line; the
		// cardholder name below uses #[60]# as well, and the header uses #[70]#.
		screen.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Light^42^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0","","null","null"));
		screen.addVariable(new JamValidatorPicture(), Global.LineaAPantalla,"#[60]#", 0,"Global.LineaAPantalla");
		screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0","","null","null"));
		screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla,"#[60]#", 0,"Tarjeta_Pista1.TitularPantalla");
		screen.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0","","null","null"));
		screen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera,"#[70]#", 0,"Global.OperacionCabecera");
		screen.add(new JamScreenEditorItemImage("", "","null","null","null"));
		// The header image is bound with the #[999]# picture and a false flag, and is registered
		// under the name ImagenOperacion rather than its field path.
		screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera,"#[999]#", false,"ImagenOperacion");
		screen.add(new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		
		// Language 1 and every other value end in the same show call.
		switch (language) {
			case 1:
				screen.show();
				break;
			default:
				screen.show();
				break;
			}
	}

	@Override
	public void getInput(JamServiceScreen screen, String fieldToRead) {
	}

	/**
	 * Nothing is read here, so pressing Si or No sets no field through this class.
	 */
	@Override
	public void getInput(JamServiceScreen screen) {
	}

}
