/*
 * Builds a voucher menu screen from the same item constructions and bindings as
 * JamMaskScreenVoucher_Menu, then shows it. The items are added in a different sequence. For
 * example, the Global.Operacion title binding is added last here, while the image items cluster at
 * the start. execute clears the service, adds every item and binding in a fixed order, and calls
 * show once at the end. The getInput overloads do nothing, so this class only builds and displays
 * the screen.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenVoucher_Menu2 extends JamMaskScreen{

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	@Override
	public void execute(JamServiceScreen Pantalla, int Idioma) {
	// Clearing before any add keeps items from an earlier use of this service out of the list
	// built below.
	Pantalla.clear();
	Pantalla.properties("");
	Pantalla.add(new JamScreenEditorItemImage("","","null","null","null"));
	Pantalla.add(new JamScreenEditorItemTextLine("","Boton_Imprimir:Imprimir voucher^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Boton_Imprimir:Imprimir voucher","null","null"));
	Pantalla.add(new JamScreenEditorItemImage("","","null","null","null"));
	Pantalla.add(new JamScreenEditorItemImage("","IC_VoucherCorreoAzul.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
	Pantalla.add(new JamScreenEditorItemImage("","","null","null","null"));
	Pantalla.add(new JamScreenEditorItemImage("","IC_B_EnviarCorreoNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
	Pantalla.add(new JamScreenEditorItemTextLine("","","Boton_Enviar_Por_Correo:Enviar por correo","null","null"));
	// The #[50]# picture in this spec matches the addVariable call on the next line, which binds
	// Tarjeta_Pista1.TitularPantalla.
	Pantalla.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));
	Pantalla.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla,"#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
	Pantalla.add(new JamScreenEditorItemImage("","","null","null","null"));
	// This binding passes false rather than 0, so it goes to a different addVariable overload from
	// the other three. It comes right after an empty image item.
	Pantalla.addVariable(new JamValidatorPicture(), Global.ImagenOperacion,"#[999]#", false, "Global.ImagenOperacion");
	Pantalla.add(new JamScreenEditorItemImage("","","null","null","null"));
	Pantalla.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","ReciboDigital_Comprobante:Comprobante","null","null"));
	Pantalla.add(new JamScreenEditorItemTextLine("","ReciboDigital_CorreoElectronico:Correo Electrónico^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","ReciboDigital_CorreoElectronico:Correo Electrónico","null","null"));
	Pantalla.add(new JamScreenEditorItemTextLine("","ReciboDigital_Enviando:Enviando^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0","ReciboDigital_Enviando:Enviando","null","null"));
	Pantalla.add(new JamScreenEditorItemImage("","","null","null","null"));
	Pantalla.add(new JamScreenEditorItemTextLine("","","","null","null"));
	Pantalla.add(new JamScreenEditorItemTextVariable("","#[60]#^StagSans-Book^25^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","","null","null"));
	// The customer e-mail binding shares the #[60]# picture of the text variable added just before
	// it, so a change to one should match the other.
	Pantalla.addVariable(new JamValidatorPicture(), Host_Recepcion.CorreoCliente,"#[60]#", 0, "Host_Recepcion.CorreoCliente");
	// The spaces inside this Spanish text are passed as part of the literal, so editing them
	// changes the item's text.
	Pantalla.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^20^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0","VoucherDigital_VerificaDatos:Si tus datos no están correctos acércate a la oficina más cercana o\ningresa a                                                 para actualizarlos","null","null"));
	Pantalla.add(new JamScreenEditorItemTextLine("","","","null","null"));
	Pantalla.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
	Pantalla.add(new JamScreenEditorItemImage("","","null","null","null"));
	Pantalla.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^1^0","Boton_Volver:Volver","null","null"));
	Pantalla.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
	// The title variable and its Global.Operacion binding are the last pair added, so they come
	// after every other item in the order the service receives.
	Pantalla.add(new JamScreenEditorItemTextVariable("","#[60]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));
	Pantalla.addVariable(new JamValidatorPicture(), Global.Operacion,"#[60]#", 0, "Global.Operacion");
	// With no case labels, every Idioma value falls to default and shows the screen.
	switch(Idioma) {	
		default:
		
		Pantalla.show();
		break;
		
	}
	}

	/**
	 * This overload has an empty body.
	 */
	@Override
	public void getInput(JamServiceScreen Pantalla) {
		
	}

	/**
	 * This overload also has an empty body.
	 */
	@Override
	public void getInput(JamServiceScreen Pantalla, String ObjectReference) {
		
	}

}
