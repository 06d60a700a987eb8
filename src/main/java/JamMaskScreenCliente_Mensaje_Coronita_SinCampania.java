/*
 * Builds a fixed notice screen telling the customer there are no offers yet, with a button
 * labelled "Volver" and the cashier number in a four-character field. execute clears the service,
 * sets empty properties, adds each item and then its binding, and calls show last. Both getInput
 * overloads are empty, so this class takes no input.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Mensaje_Coronita_SinCampania extends JamMaskScreen {
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	/**
	 * @Description 		Pantalla: Cliente_Mensaje_Coronita_SinCampania
	 * 
	 * @param ss 			Servicio de pantalla sobre el que se construye la mascara.
	 * 
	 * @param language		Idioma; la pantalla se muestra igual para cualquier valor.
	 * 
	 * @Nota				Cada addVariable enlaza la variable con el item añadido justo antes.
	 */
	public void execute(JamServiceScreen ss, int language) {
		// Runs before any add, so the items below are built on an emptied service.
		ss.clear();
		ss.properties("");
		
// The label only groups the item list; nothing breaks to it, so control always falls through to
// show.
behavior:
{
	ss.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
	// Binds entry 3 of Menus.imagenBoton under the name Btn_Accion_F4; this is the only binding
	// here that passes the boolean false where the others pass 0.
	ss.addVariable(new JamValidatorPicture(), Menus.imagenBoton[3], "#[999]#", false, "Btn_Accion_F4");
	ss.add(new JamScreenEditorItemImage("","Img_TxtDescriptivoSalirBlack_Coronita.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
	ss.add(new JamScreenEditorItemImage("","Img_MicroOfertas.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
	ss.add(new JamScreenEditorItemTextVariable("","", "", "null", "null"));
	// Uses index 3 of Menus.textoBoton, the same index as the image binding above, with "Volver"
	// as its given value.
	ss.addVariable(new JamValidatorPicture(), Menus.textoBoton[3], "Volver", 0, "Txt_LiteralBtn_F4");
	// The same "key:text" pair appears both at the start of the style string and as the content
	// argument.
	ss.add(new JamScreenEditorItemTextLine("","Aviso_Coronita_SinOfertas:Aún no tienes ofertas^BentonSansBBVA Medium Regular^40^0^0^3^3^18^18^18^Est_Medium40Dark_Coronita^-1^0^0^0^0^0^255", "Aviso_Coronita_SinOfertas:Aún no tienes ofertas", "null", "null"));
	ss.add(new JamScreenEditorItemTextArea(""," ^BentonSansBBVA Book Regular^24^0^0^3^3^18^18^18^Est_Book24Dark12_Coronita^-1^0^0^0^0^0^255", "", "null", "null"));
	ss.add(new JamScreenEditorItemTextLine("","", "Cabecera_LiteralBanca:Banca por Teléfono", "null", "null"));
	ss.add(new JamScreenEditorItemTextLine("","", "Cabecera_LiteralCajero:Número de cajero", "null", "null"));
	ss.add(new JamScreenEditorItemTextVariable("","####^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255", "", "null", "null"));
	// The picture "####" matches the four '#' that begin the style string of the field just added,
	// so the field and its binding use one format.
	ss.addVariable(new JamValidatorPicture(), Global.IdCajero, "####", 0, "TxtVar_Cajero_Coronita");
	ss.add(new JamScreenEditorItemTextLine("","", "", "null", "null"));
}

	// Called only after every item and binding has been added.
	ss.show();
	}	// fin execute

	
	/**
	 * Empty, so any input sent to this screen is dropped.
	 */
	public void getInput(com.dtg.jam.services.JamServiceScreen ss) {
	} // getInput

	//==============================================================================
	public void getInput(com.dtg.jam.services.JamServiceScreen ss, String nombreCampo) {
	} // getInput

}
