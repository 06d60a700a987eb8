import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemLine;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_RetiroMonedas_ImporteSolesNuevo extends JamMaskScreen {

    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    public void execute(JamServiceScreen drawObject, int language) {
        drawObject.clear();
        drawObject.properties("");
        drawObject.add(new JamScreenEditorItemImage("", "IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        drawObject.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "Monto_Rapido:Selecciona o ingresa el monto a retirar", "null", "null"));
        drawObject.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        drawObject.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        drawObject.add(new JamScreenEditorItemImage("", "BT_Izquierdo_Pequeno_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        drawObject.add(new JamScreenEditorItemImage("", "BT_Izquierdo_Pequeno_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        drawObject.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        drawObject.add(new JamScreenEditorItemImage("", "BT_Izquierdo_Pequeno_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        drawObject.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        drawObject.add(new JamScreenEditorItemTextLine("", "", "Boton_Continuar:Continuar", "null", "null"));
        drawObject.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        drawObject.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        drawObject.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        drawObject.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Retroceder:Retroceder", "null", "null"));
        drawObject.add(new JamScreenEditorItemTextVariable("", "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
        drawObject.addVariable(new JamValidatorPicture(), Global.Operacion, "#[30]#", 0, "Global.Operacion");
        drawObject.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
        drawObject.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
        drawObject.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        drawObject.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
        drawObject.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        drawObject.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^16^0^0^3^3^0^86^151^NLPantalla_MontoCabecera^-1^0^0^0^0^0", "Monto_Lento:Ingresa otro monto y presiona", "null", "null"));
        drawObject.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
        drawObject.addVariable(new JamValidatorANumber(), Trans_Retiro.Importe, "9,990", 1, "Trans_Retiro.Importe");
        drawObject.add(new JamScreenEditorItemTextLine("", "", "Boton_Continuar:Continuar", "null", "null"));
        drawObject.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Book^48^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
        drawObject.addVariable(new JamValidatorPicture(), "", "###", 0, "Global.SIGNO_SOLES");
        drawObject.add(new JamScreenEditorItemTextLine("", "Importe m\u00e1ximo por operaci\u00f3n:^StagSans-Book^22^1^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "<None>", "null", "null"));
        drawObject.add(new JamScreenEditorItemLine("", "", "null", "null", "null"));
        drawObject.add(new JamScreenEditorItemLine("", "", "null", "null", "null"));
        drawObject.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
        drawObject.addVariable(new JamValidatorANumber(), Trans_Retiro.importeMonedaMaximoSoles, "990.00", 0, "Trans_Retiro.importeMonedaMaximoSoles");
        drawObject.add(new JamScreenEditorItemTextVariable("", "###^StagSans-Book^22^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
        drawObject.addVariable(new JamValidatorPicture(), "", "###", 0, "Global.SIGNO_SOLES");
        drawObject.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
        drawObject.addVariable(new JamValidatorANumber(), Trans_Retiro.ImportesMoneda[1], "90", 0, "Texto2");
        drawObject.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
        drawObject.addVariable(new JamValidatorANumber(), Trans_Retiro.ImportesMoneda[2], "90", 0, "Texto3");
        drawObject.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
        drawObject.addVariable(new JamValidatorANumber(), Trans_Retiro.ImportesMoneda[3], "90", 0, "Texto4");
        drawObject.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
        drawObject.addVariable(new JamValidatorANumber(), Trans_Retiro.ImportesMoneda[4], "90", 0, "Texto5");
        drawObject.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
        drawObject.addVariable(new JamValidatorANumber(), Trans_Retiro.ImportesMoneda[5], "90", 0, "Texto6");
        drawObject.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "", "null", "null"));
        drawObject.addVariable(new JamValidatorPicture(), "", "###", 0, "Signo1");
        drawObject.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
        drawObject.addVariable(new JamValidatorANumber(), Trans_Retiro.ImportesMoneda[0], "90", 0, "Texto1");
        drawObject.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "", "null", "null"));
        drawObject.addVariable(new JamValidatorPicture(), "", "###", 0, "Signo2");
        drawObject.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "", "null", "null"));
        drawObject.addVariable(new JamValidatorPicture(), "", "###", 0, "Signo3");
        drawObject.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "", "null", "null"));
        drawObject.addVariable(new JamValidatorPicture(), "", "###", 0, "Signo4");
        drawObject.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "", "null", "null"));
        drawObject.addVariable(new JamValidatorPicture(), "", "###", 0, "Signo5");
        drawObject.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "", "null", "null"));
        drawObject.addVariable(new JamValidatorPicture(), "", "###", 0, "Signo6");
        switch(language) {
            default:
                break;
        }
        drawObject.show();
    }

    public void getInput(JamServiceScreen drawObject, String variableName) {
    }

    public void getInput(JamServiceScreen drawObject) {
        try {
            Trans_Retiro.Importe = drawObject.getint("Trans_Retiro.Importe");
        } catch (Exception e) {
            DtgJamLog.error("Screen Error", e);
        }
    }
}
