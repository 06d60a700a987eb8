/*
 * Builds a screen offering insurance on a cash withdrawal. execute resets the supplied screen
 * service, appends a fixed sequence of images, text lines, text areas and text variables, binds
 * each text variable to a shared value, and then displays the screen. Each text item carries its
 * wording inline: the spec begins with a key and text joined by a colon, followed by
 * caret-separated formatting fields. Both getInput overloads have empty bodies, so the class
 * renders output and reads no input back.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

//***************************************************************************
//*     CLASS NAME  : JamMaskScreenCliente_Retiro_Seguro_Contrato
//***************************************************************************

public class JamMaskScreenCliente_Retiro_Seguro_Contrato extends JamMaskScreen {
	
	/**
	 * Asks log4j for the logger named "ApplExceptions"; log4j returns the same logger for every
	 * request made with that name.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
 
	/**
	 * Empty body, so calling it has no effect on the screen.
	 */
	public void getInput(JamServiceScreen scr) {

	}
	
	/**
	 * Empty like the one-argument overload; sReadMap is ignored.
	 */
	public void getInput(JamServiceScreen scr, String sReadMap){

	}

        /**
         * Rebuilds the whole layout on each call, adding items to scr in exactly the order written
         * below, then picks a display branch from iLang.
         */
        public void execute(JamServiceScreen scr, int iLang) {
            // The clear and the empty properties call come before any item is added, so every
            // addition below is applied after that reset.
            scr.clear();
            scr.properties("");
		
        scr.add(new JamScreenEditorItemImage("","","null","null","null"));
        scr.add(new JamScreenEditorItemTextLine("","Retiro_Seguro_Por:por solo:^StagSans-Book^22^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0","Retiro_Seguro_Por:por solo:","null","null"));
        scr.add(new JamScreenEditorItemTextLine("","Retiro_Seguro_Protege:Protege este retiro de^StagSans-Book^36^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0","Retiro_Seguro_Protege:Protege este retiro de","null","null"));
        // Each text variable item is followed by an addVariable call whose picture token, here
        // "#[20]#", is the same token that opens the item's spec. That shared token pairs the
        // displayed field with its source value, and the last argument names that source as a
        // string.
        scr.add(new JamScreenEditorItemTextVariable("","#[20]#^StagSans-Book^36^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0","","null","null"));
        scr.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[0], "#[20]#", 0, "Global.MultiLineaAPantalla[0]");
        scr.add(new JamScreenEditorItemTextVariable("","#[10]#^StagSans-Book^24^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0","","null","null"));
        scr.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[1], "#[10]#", 0, "Global.MultiLineaAPantalla[1]");
        // The spec starts with a single space, and the item text is empty.
        scr.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^22^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0","","null","null")); 
        scr.add(new JamScreenEditorItemTextLine("","Retiro_Seguro_NoCubrimos:Retiro Seguro no aplica si:^Stag Sans Book^22^0^0^1^3^176^204^231^<None>^-1^0^0^0^0^0","Retiro_Seguro_NoCubrimos:Retiro Seguro no aplica si:","null","null"));
        scr.add(new JamScreenEditorItemImage("","","null","null","null"));
        scr.add(new JamScreenEditorItemImage("","","null","null","null"));
        scr.add(new JamScreenEditorItemTextLine("","Retiro_Seguro_ContratoTerminos2:El asegurado actúa con mala intención o culpa grave.^Stag Sans Book^15^0^0^1^3^176^204^231^<None>^-1^0^0^0^0^0","Retiro_Seguro_ContratoTerminos2:El asegurado actúa con mala intención o culpa grave.","null","null"));
        scr.add(new JamScreenEditorItemTextLine("","Retiro_Seguro_ContratoTerminos3:El robo no se realiza con violencia o amenace tu vida con peligro inminente.^Stag Sans Book^15^0^0^1^3^176^204^231^<None>^-1^0^0^0^0^0","Retiro_Seguro_ContratoTerminos3:El robo no se realiza con violencia o amenace tu vida con peligro inminente.","null","null"));
        scr.add(new JamScreenEditorItemImage("","","null","null","null"));
        scr.add(new JamScreenEditorItemImage("","","null","null","null"));
        scr.add(new JamScreenEditorItemTextLine("","","Retiro_Seguro_ContratoTerminos5","null","null"));
        scr.add(new JamScreenEditorItemTextLine("","Retiro_Seguro_ContratoTerminos4:Términos y condiciones del seguro en:^Stag Sans Book^13^0^0^1^3^176^204^231^<None>^-1^0^0^0^0^0","Retiro_Seguro_ContratoTerminos4:Términos y condiciones del seguro en:","null","null"));
        scr.add(new JamScreenEditorItemImage("","","null","null","null"));
        scr.add(new JamScreenEditorItemTextLine("","","Retiro_Seguro_ContratoTerminos6:Al presionar","null","null"));
        scr.add(new JamScreenEditorItemTextLine("","Retiro_Seguro_AsegurarRetiro:Asegurar retito^StagSans-Book^15^1^0^1^3^25^102^170^<None>^-1^0^0^0^0^0","Retiro_Seguro_AsegurarRetiro:Asegurar retito","null","null"));
        scr.add(new JamScreenEditorItemTextLine("","","","null","null"));
        // The embedded newline splits this text over two lines inside the text area.
        scr.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^15^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^0","Retiro_Seguro_ContratoTerminos8:haber leído y estar deacuerdo con las\ncondiciones del seguro.","null","null")); 
        scr.add(new JamScreenEditorItemImage("","","null","null","null"));
        // A non-empty image spec begins with a PNG file name followed by caret-separated fields;
        // the empty image items above add an image item with no spec.
        scr.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        scr.add(new JamScreenEditorItemImage("","","null","null","null"));
        scr.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        scr.add(new JamScreenEditorItemTextLine("","Retiro_Seguro_BotonRetirar:Retirar sin seguro^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Retiro_Seguro_BotonRetirar:Retirar sin seguro","null","null"));
        scr.add(new JamScreenEditorItemTextLine("","","Boton_Volver:Volver","null","null"));
        scr.add(new JamScreenEditorItemImage("","","null","null","null"));
        scr.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        scr.add(new JamScreenEditorItemTextLine("","Retiro_Seguro_AsegurarRetiro:Asegurar retito^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Retiro_Seguro_AsegurarRetiro:Asegurar retito","null","null"));
        // Screen header field; its token "#[70]#" pairs it with Global.OperacionCabecera on the
        // next line.
        scr.add(new JamScreenEditorItemTextVariable("","#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0","","null","null"));
        scr.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
        scr.add(new JamScreenEditorItemTextLine("","RetiroSeguroPoliza:Microseguro Póliza Grupal No. 41041601104^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","RetiroSeguroPoliza:Microseguro Póliza Grupal No. 41041601104","null","null"));
        // Token "#[60]#" pairs this field with Tarjeta_Pista1.TitularPantalla.
        scr.add(new JamScreenEditorItemTextVariable("","#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0","","null","null"));
        scr.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");
        scr.add(new JamScreenEditorItemImage("","","null","null","null"));
        // This binding differs from the others: it uses token "#[999]#", passes false where the
        // others pass 0, and is labelled "ImagenOperacion". No item spec added above contains that
        // token.
        scr.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion"); 
            
        
        
            // The switch has only a default branch, so every iLang value shows the same layout.
            switch (iLang) {
                
                default:
                    scr.show();
                    break;
          		  
            }

     }
}
