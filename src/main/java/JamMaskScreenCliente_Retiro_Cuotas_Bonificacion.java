/*
 * Builds a fixed screen layout for a cuotas bonificación view and shows it, without reading any
 * input back. execute first clears the screen service and resets its properties. It then adds text
 * areas, images and text variables in a set order, binds validators and variables through
 * addVariable, adds one extra image only for language 2, and finally calls show. Each addVariable
 * call sits directly after the text variable or image item it is placed with. Both getInput
 * overloads are empty.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Retiro_Cuotas_Bonificacion extends JamMaskScreen {

    /**
     * Static, so one logger looked up by the name "ApplExceptions" is shared by every instance of
     * this screen class.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * Does nothing; all of the layout work happens in execute, which can run on any instance.
     */
    public JamMaskScreenCliente_Retiro_Cuotas_Bonificacion() {
    }

    @Override
    public void execute(JamServiceScreen screen, int language) {
        // Clearing first makes each execute call start from an empty item list, so repeated calls
        // do not append to items left from an earlier showing.
        screen.clear();
        screen.properties("");
        // The third argument joins an identifier and display text with a colon, as in
        // "Cuotas_Bonificacion:Revisa lo que tenemos para ti"; the style string is built by
        // concatenating a size such as "24" into the caret-separated descriptor.
        screen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^"+"24"+"^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0^255","Cuotas_Bonificacion:Revisa lo que tenemos para ti","null","null"));
        screen.add(new JamScreenEditorItemImage("","","null","null","null"));
        screen.add(new JamScreenEditorItemImage("","","null","null","null"));
        screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^"+"23"+"^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0^255","Boton_Volver:Volver","null","null"));
        screen.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        screen.add(new JamScreenEditorItemTextVariable("","#[60]#^Stag Sans Light^"+"18"+"^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0^255","","null","null"));
        // The "#[60]#" pattern matches the prefix of the preceding text variable's descriptor,
        // which places this binding with that item.
        screen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[60]#",0,"Tarjeta_Pista1.TitularPantalla");
        screen.add(new JamScreenEditorItemTextVariable("","#[70]#^StagSans-Book^"+"18"+"^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0^255","","null","null"));
        screen.addVariable(new JamValidatorPicture(),Global.OperacionCabecera,"#[70]#",0,"Global.OperacionCabecera");
        screen.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        screen.add(new JamScreenEditorItemImage("","","null","null","null"));
        // Unlike the other bindings, this passes false rather than 0 as the fourth argument, and
        // its "#[999]#" pattern appears in no item descriptor added by this method.
        screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera,"#[999]#",false,"ImagenOperacion");
        screen.add(new JamScreenEditorItemImage("","","null","null","null"));
        screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^"+"23"+"^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0^255","Boton_Continuar:Continuar","null","null"));
        screen.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^1^0^0^null^0^0","null","null","null"));
        screen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^"+"26"+"^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0^255","Cuotas_Bonificacion_Aviso:¡Tenemos una tasa especial para ti!","null","null"));
        screen.add(new JamScreenEditorItemImage("","IC_I_Cuotas_Bonificacion.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        screen.add(new JamScreenEditorItemImage("","IM_Cuadro_Bonificacion.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^"+"23"+"^0^0^3^3^25^102^170^<None>^-1^0^0^0^0^0^255","Cuotas_Bonificacion_TEA:TEA","null","null"));
        screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^"+"23"+"^0^0^3^3^25^102^170^<None>^-1^0^0^0^0^0^255","Cuotas_Bonificacion_TCEA:TCEA","null","null"));
        screen.add(new JamScreenEditorItemTextLine("","RetiroCuotas_Cuotas:cuotas^Stag Sans Book^"+"18"+"^0^0^3^3^25^102^170^<None>^-1^0^0^0^0^0^255","RetiroCuotas_Cuotas:cuotas","null","null"));
        screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
        // Empty source and empty pattern, whereas the two bindings below use the "99.99%" pattern.
        screen.addVariable(new JamValidatorFNumber(), "", "",0,"CuotaBonificacion");
        screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
        screen.addVariable(new JamValidatorFNumber(), "", "99.99%",0,"TeaSinBonificacion");
        screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
        screen.addVariable(new JamValidatorFNumber(), "", "99.99%",0,"TceaSinBonificacion");
        // This line and the next add the same identifier and text, differing only in their style
        // descriptors.
        screen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^"+"18"+"^1^0^2^3^0^0^0^<None>^-1^0^0^0^0^0^255","Cuotas_Bonificacion_TasaAnterior:Tasa anterior:","null","null"));
        screen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^"+"18"+"^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^0^255","Cuotas_Bonificacion_TasaAnterior:Tasa anterior:","null","null"));

        // Only language 2 has a case, so for any other value no extra item is added and the layout
        // is the same.
        switch(language){
            case 2:
                screen.add(new JamScreenEditorItemImage("","Cancelar en cualquier momento quechua.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
                break;
        }
        // Called only after every item and variable has been added, so the whole layout is shown
        // in one step.
        screen.show();
    }

    @Override
    public void getInput(JamServiceScreen screen) {

    }

    @Override
    public void getInput(JamServiceScreen screen, String fieldToRead) {
    }

}
