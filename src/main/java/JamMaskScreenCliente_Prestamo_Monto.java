/*
 * Builds the loan-amount screen. execute clears the screen service and sets its properties. It
 * then adds text, image and button items in a fixed order, registers the program-wide values those
 * items display, and calls show. The amount field is bound to Trans_PrestamoAlToque.monto with a
 * numeric validator, and getInput reads the entered integer back into that same static field under
 * the identical name string. The minimum and maximum texts, currency sign, operation title and
 * cardholder name are taken from static fields on other classes. Language 2 adds one extra image.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Prestamo_Monto extends JamMaskScreen {
	
	/**
	 * The logger is looked up by the name "ApplExceptions", so under log4j it is the same instance
	 * as any other logger requested with that name; getInput sends read failures here.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * clear comes first and show last, with every add and addVariable call in between. Each
     * addVariable follows the item whose format begins with the same picture, e.g. "#[50]#" for
     * the welcome text.
     */
    public void execute(JamServiceScreen screen,int language) {        

        screen.clear();
        // The properties string is caret-separated; its key list names the digits 0 to 9 and
        // CLEAR, CLEARALL, ENTER, ESCAPE, F4 and F8.
        screen.properties("null^?Images^Fondo1.png^0, 1, 2, 3, 4, 5, 6, 7, 8, 9, CLEAR, CLEARALL, ENTER, ESCAPE, F4, F8^30^1");
        screen.add(new JamScreenEditorItemTextVariable(
            "",
            "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0",
            "",
            "null",
            "null"));
        screen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla"); // 1
        screen.add(new JamScreenEditorItemImage(
            "",
            "",
            "null","null","null"));
        // This value goes through the addVariable overload that takes a boolean instead of the int
        // flag used elsewhere. Its "#[999]#" picture matches no item format on this screen.
        screen.addVariable(new JamValidatorPicture(),Global.ImagenOperacion,"#[999]#",false,"Global.ImagenOperacion"); // 2
        screen.add(new JamScreenEditorItemTextVariable(
            "",
            "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0",
            "",
            "null",
            "null"));
        screen.addVariable(new JamValidatorPicture(),Global.Operacion,"#[30]#",0,"Global.Operacion"); // 3
        screen.add(new JamScreenEditorItemImage(
            "",
            "",
            "null","null","null"));
        screen.add(new JamScreenEditorItemImage(
            "",
            "IC_B_FlechaDerecha_Verde.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
            "null","null","null"));
        screen.add(new JamScreenEditorItemImage(
            "",
            "",
            "null","null","null"));
        screen.add(new JamScreenEditorItemTextArea(
            "",
            " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
            "Boton_Cancelar:Cancelar",
            "null",
            "null"));
        screen.add(new JamScreenEditorItemImage(
            "",
            "",
            "null","null","null"));
        screen.add(new JamScreenEditorItemTextArea(
            "",
            " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
            "Boton_Continuar:Continuar",
            "null",
            "null"));
        screen.add(new JamScreenEditorItemTextArea(
            "",
            " ^Stag Sans Book^22^1^0^3^3^0^86^151^<None>^-1^0^0^0^0^0",
            "Prestamo_NuevoPrestamo:Tu pr\u00e9stamo sera de: ",
            "null",
            "null"));
        screen.add(new JamScreenEditorItemTextVariable(
            "",
            "#[30]#^StagSans-Book^20^1^0^1^3^0^153^255^<None>^-1^0^0^0^0^0",
            "",
            "null",
            "null"));
        // The value is registered under "TextoMinimo" rather than the field's own name, and the
        // maximum below is registered under "TextoMaximo". The registered name is the string tied
        // to this screen item.
        screen.addVariable(new JamValidatorPicture(),Trans_PrestamoAlToque.literalMinimo,"#[30]#",0,"TextoMinimo"); // 4
        screen.add(new JamScreenEditorItemTextVariable(
            "",
            "#[30]#^StagSans-Book^20^1^0^1^3^0^153^255^<None>^-1^0^0^0^0^0",
            "",
            "null",
            "null"));
        screen.addVariable(new JamValidatorPicture(),Trans_PrestamoAlToque.literalMaximo,"#[30]#",0,"TextoMaximo"); // 5
        screen.add(new JamScreenEditorItemImage(
            "",
            "",
            "null","null","null"));
        screen.add(new JamScreenEditorItemTextArea(
            "",
            " ^StagSans-Book^28^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0",
            "",
            "null",
            "null"));
        screen.add(new JamScreenEditorItemImage(
            "",
            "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
            "null","null","null"));
        screen.add(new JamScreenEditorItemImage(
            "",
            "IM_MontoIncremento.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",
            "null","null","null"));
        screen.add(new JamScreenEditorItemTextVariable(
            "",
            "",
            "",
            "null",
            "null"));
        // This is the only input on the screen: it has a JamValidatorANumber, an empty picture,
        // and flag 1 where every displayed value uses 0. Its name is the one getInput passes to
        // getint, so the two strings must stay identical.
        screen.addVariable(new JamValidatorANumber(),Trans_PrestamoAlToque.monto,"",1,"Trans_PrestamoAlToque.monto"); // 6
        screen.add(new JamScreenEditorItemTextVariable(
            "",
            "###^StagSans-Book^54^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0",
            "",
            "null",
            "null"));
        screen.addVariable(new JamValidatorPicture(),Trans_PrestamoAlToque.signoMoneda,"###",0,"Trans_PrestamoAlToque.signoMoneda"); // 7
            // Only language 2 adds an extra image; every other value leaves the screen as built
            // above.
            switch (language){
                case 2:
                    screen.add(new JamScreenEditorItemImage(
                        "",
                        "Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",
                        "null","null","null"));
                    break;
                default:
                    break;
            }
        screen.show();
    }

    public void getInput(JamServiceScreen screen) {        

        try{
            // If getint throws, the assignment is skipped. monto then keeps its previous value,
            // and the error is only logged, not rethrown.
            Trans_PrestamoAlToque.monto = screen.getint("Trans_PrestamoAlToque.monto");
        }catch(Exception e)
        {
        	DtgJamLog.error("Screen Error", e);
        	
        }
    }

    /**
     * Reads no field, whatever fieldToRead names.
     */
    public void getInput(JamServiceScreen screen, String fieldToRead) {        

    }

}
