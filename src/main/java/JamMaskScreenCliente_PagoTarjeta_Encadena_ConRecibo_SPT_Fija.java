/*
 * Builds a fixed card-payment screen made of text, images and labelled buttons. It binds three
 * shared static values for display: the cardholder line from Tarjeta_Pista1.TitularPantalla,
 * Global.ImagenOperacion and the title from Global.Operacion. No field is read back from it, so
 * execute is the only method that does work.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoTarjeta_Encadena_ConRecibo_SPT_Fija extends JamMaskScreen {
	
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	@Override
  public void getInput(JamServiceScreen vJamScreen) {
		
  }
    
  @Override
  public void getInput(JamServiceScreen vJamScreen, String fieldToRead) {
    
  }

  @Override
  public void execute(JamServiceScreen vJamScreen, int language) {

    // clear() and properties("") run before any item is added, and show() runs only after every
    // item and binding, so everything added below belongs to the screen that is shown.
    vJamScreen.clear();
    vJamScreen.properties("");
    vJamScreen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Light^66^0^0^1^2^0^86^151^NL_Aviso^-1^0^0^0^0^0","","null","null"));
    vJamScreen.add(new JamScreenEditorItemImage("","IM_GIF_RetiraVoucher.gif^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
    vJamScreen.add(new JamScreenEditorItemTextLine("","PorFavor:por favor.^Stag Sans Light^56^0^0^1^3^0^163^227^NL_AvisoPorFavor^-1^0^0^0^0^0","PorFavor:por favor.","null","null"));
    vJamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
    vJamScreen.add(new JamScreenEditorItemTextLine("","Tecla_Finalizar:Retirar tarjeta^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Tecla_Finalizar:Retirar tarjeta","null","null"));
    // This text-variable item repeats the picture "#[50]#" that the next addVariable passes; each
    // text-variable binding in this file sits directly after an item with the same picture, so
    // keep the pair adjacent and their pictures identical when editing.
    vJamScreen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));
    vJamScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
    vJamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
    // Unlike the other bindings, this one follows an empty image item rather than a text item and
    // passes false instead of an int, which selects a different addVariable overload.
    vJamScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#",  false,  "Global.ImagenOperacion");
    vJamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
    // The format string here is a single space before the first caret, and the key:text label goes
    // in the third argument instead.
    vJamScreen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_MenuPrincipal:Men\u00fa Principal","null","null"));
    vJamScreen.add(new JamScreenEditorItemImage("","IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
    vJamScreen.add(new JamScreenEditorItemTextVariable("","#[60]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));
    // The title binding is registered under its own field path, "Global.Operacion", with the same
    // "#[60]#" picture as the item before it.
    vJamScreen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[60]#",  0,  "Global.Operacion");
    vJamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
    vJamScreen.add(new JamScreenEditorItemImage("","IC_B_ProteccionTarjeta.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
    vJamScreen.add(new JamScreenEditorItemTextLine("","Menu_ProteccionTarjeta:Protege tus tarjetas^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Menu_ProteccionTarjeta:Protege tus tarjetas","null","null"));

    switch (language) {
			case 1:
				break;
			case 2:
				break;
			default:
				break;
		}
    vJamScreen.show();
  }

}
