/*
 * Builds and displays a confirmation screen that shows several values:
 * Global.LiteralCuentaOTarjeta, the system date, Global.Operacion, Host_Recepcion.importeComision
 * and Global.MonedaComision. The screen also carries fixed label lines, text areas and images.
 * execute clears the screen, sets properties, and adds items in a fixed order, binding each
 * variable with addVariable just after its display item. The language switch comes next, and show
 * is called last. Three kinds of validators are used: picture strings for text, a date pattern for
 * the system date, and a numeric validator for the commission amount.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Ajenas_Comision extends JamMaskScreen {

    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    @Override
    public void execute(JamServiceScreen screen, int language) {
        screen.clear();
        
        
		screen.properties("");
		screen.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		// For a text area, the visible key:text pair is passed as the third argument, while the
		// descriptor begins with a blank in place of text.
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "Confirmar_Operacion:Confirmar operación", "null", "null"));
		screen.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("","#[30]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
		// The "#[30]#" picture matches the picture heading the previous item's descriptor, and the
		// two should stay the same.
		screen.addVariable(new JamValidatorPicture(), Global.LiteralCuentaOTarjeta , "#[30]#", 0, "Global.LiteralCuentaOTarjeta");
		screen.add(new JamScreenEditorItemTextLine("","Fecha:Fecha:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^1","Fecha:Fecha:", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("","", "", "null", "null"));
		// A JamValidatorDate takes a "DD/MM/YYYY" pattern rather than a # picture, and the item it
		// follows has an empty descriptor.
		screen.addVariable(new JamValidatorDate(),  Global.FechaSistema, "DD/MM/YYYY", 0, "Global.FechaSistema");
		screen.add(new JamScreenEditorItemTextLine("","Tipo_Operacion:Tipo de Operación:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Tipo_Operacion:Tipo de Operación:", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("","################################^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(),  Global.Operacion , "################################", 0, "Global.Operacion");
		screen.add(new JamScreenEditorItemTextVariable("","", "", "null", "null"));
		// The numeric validator gets an empty picture, and the item before it also has an empty
		// descriptor.
		screen.addVariable(new JamValidatorFNumber(),  Host_Recepcion.importeComision, "", 0, "Host_Recepcion.importeComision");
		// The literal text ends in a space, and this appears in both the descriptor and the third
		// argument; editing one copy without the other makes them differ.
		screen.add(new JamScreenEditorItemTextLine("","Comision_Literal1_Ajenas:El uso de este cajero tiene un cargo de ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","Comision_Literal1_Ajenas:El uso de este cajero tiene un cargo de ", "null", "null"));
		screen.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("","","Boton_Continuar:Continuar", "null", "null"));
		screen.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("","#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(),  Global.Operacion , "#[30]#", 0, "Global.Operacion");
		screen.add(new JamScreenEditorItemTextLine("","Tipo_Cuenta:Tipo de Cuenta:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Tipo_Cuenta:Tipo de Cuenta:", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("","Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Cargo:Cargo:", "null", "null"));
		screen.add(new JamScreenEditorItemImage("","IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^24^0^0^3^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^1", "Boton_MenuPrincipal:Menú Principal", "null", "null"));
		screen.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		// Every text argument of this line is empty.
		screen.add(new JamScreenEditorItemTextLine("","","", "null", "null"));
		screen.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		// This binding uses the false overload and follows an image with an empty descriptor, the
		// same pairing as for Global.ImagenOperacion on the other screen.
		screen.addVariable(new JamValidatorPicture(),  Global.ImagenOperacion , "#[999]#", false, "Global.ImagenOperacion");
		screen.add(new JamScreenEditorItemTextLine("","Comision_Literal2_Ajenas:La operación podría^StagSans-Book^18^0^0^2^3^0^86^151^<None>^-1^0^0^0^0^0","Comision_Literal2_Ajenas:La operación podría", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("","Comision_Literal3_Ajenas:estar sujeta a cargos adicionales en su institución financiera^StagSans-Book^18^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","Comision_Literal3_Ajenas:estar sujeta a cargos adicionales en su institución financiera", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("","###^StagSans-Book^18^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// The "###" picture matches the descriptor that opens the item added just before.
		screen.addVariable(new JamValidatorPicture(),  Global.MonedaComision , "###", 0, "Global.MonedaComision");
		        
        switch (language) {
            // Case -1 falls through to case 1, so both language values share one branch.
            case -1:
            case 1:
               
        	break;
            case 2:
        		
        	break; 
            case 3:
            
        	break;	
            case 4:
            
        	break;	
            default: 
                
                break;
        }

        // Showing happens after all items and bindings are added, so nothing added later in
        // execute would appear.
        screen.show();
    }
    
	@Override
	public void getInput(JamServiceScreen format) {
	}
	
	@Override
	public void getInput(JamServiceScreen format, String fieldToRead) {
	}
	
}
