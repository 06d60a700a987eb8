/*
 * Builds the screen shown after a successful cash deposit. execute clears the given
 * JamServiceScreen and sets empty general properties. It then adds a fixed list of images, text
 * lines, text areas and text variables, and finally shows the screen. Every text-variable item is
 * followed at once by an addVariable call that binds a static field of Tarjeta_Pista1,
 * Host_Recepcion, Trans_DepositoEfectivo or Global to a validator and a format picture. The
 * language argument changes nothing, because the switch has only a default branch, and both
 * getInput overloads have empty bodies, so the screen reads no input.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * The overridden methods keep no instance state; every shown value comes from static fields of
 * other classes.
 */
public class JamMaskScreenCliente_DepositoEfectivo_Exito extends JamMaskScreen{

    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");


    @Override
    public void execute(JamServiceScreen aScreen, int aLanguage) {

        aScreen.clear();
        // An empty string is passed as the general properties, so only the per-item spec strings
        // below carry layout data.
        String generalProperties="";
        aScreen.properties(generalProperties);
      
              // Each item constructor takes five strings, and the last two here are the literal
              // text "null", not a Java null reference.
              aScreen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));
              // The picture "#[50]#" repeats the leading picture of the item spec just above;
              // every later text-variable/addVariable pair keeps that same match.
              aScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
              aScreen.add(new JamScreenEditorItemImage("","IM_Grilla4_BlancoCeleste.png" + "^?Images^0^0^1^100^0^-1^0^0^null^0^1","null","null","null"));
              // For text lines the key:text pair, such as "Deposito_NumeroMovimiento:Número
              // movimiento:", appears both at the start of the spec and again as the third
              // argument.
              aScreen.add(new JamScreenEditorItemTextLine("","Deposito_NumeroMovimiento:Número movimiento:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Deposito_NumeroMovimiento:Número movimiento:","null","null"));
              aScreen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
              // The item just above has an empty spec, so the numeric picture "990. 00" is given
              // only here, with the FNumber validator, for the commission amount.
              aScreen.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision, "990. 00",0,"Host_Recepcion.importeComision");
              aScreen.add(new JamScreenEditorItemTextLine("","Cargo:Cargo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Cargo:Cargo:","null","null"));
              aScreen.add(new JamScreenEditorItemTextLine("","Exito_Literal:Por esta operación pagó un cargo de:^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","Exito_Literal:Por esta operación pagó un cargo de:","null","null"));
              aScreen.add(new JamScreenEditorItemTextLine("","Monto_DDeposito:Monto de depósito:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Monto_DDeposito:Monto de depósito:","null","null"));
              aScreen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
              // Unlike the other bindings, this one passes an empty picture and uses the ANumber
              // validator, so no format comes from either the item or this call.
              aScreen.addVariable(new JamValidatorANumber(), Trans_DepositoEfectivo.ImporteIngresadoBilletes, "",0,"Trans_DepositoEfectivo.ImporteIngresadoBilletes");
              aScreen.add(new JamScreenEditorItemTextVariable("","###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","","null","null"));
              // Trans_DepositoEfectivo.SignoMoneda is bound here and again further down, each time
              // with "###", so the currency sign appears in two places on the screen.
              aScreen.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.SignoMoneda, "###", 0, "Trans_DepositoEfectivo.SignoMoneda");
              aScreen.add(new JamScreenEditorItemTextVariable("","#[9]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","","null","null"));
              aScreen.addVariable(new JamValidatorPicture(), Host_Recepcion.NumMovimiento, "#[9]#", 0, "Host_Recepcion.NumMovimiento");
              // This image item has an empty spec, and no file name is given for it.
              aScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
              // The text area's spec text is a single space, and its visible label comes from the
              // third argument, "Boton_Imprimir:Imprimir voucher".
              aScreen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_Imprimir:Imprimir voucher","null","null"));
              aScreen.add(new JamScreenEditorItemImage("","IC_B_ImprimirInactivoNuevo.png" + "^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
              aScreen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Light^48^1^0^1^2^0^86^151^<None>^-1^0^0^0^0^0","","null","null"));
              aScreen.add(new JamScreenEditorItemTextLine("","PorFavor:por favor.^Stag Sans Light^36^1^0^1^3^0^163^227^<None>^-1^0^0^0^0^0","PorFavor:por favor.","null","null"));
              // The third argument here is "<None>" rather than a key:text pair like the other
              // text lines.
              aScreen.add(new JamScreenEditorItemTextLine("","_______________________^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0","<None>","null","null"));
              aScreen.add(new JamScreenEditorItemImage("","IM_GIF_RetiraTarjeta.gif" + "^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
              aScreen.add(new JamScreenEditorItemTextLine("","Transferencia_CuentaAbono:Cuenta de Abono:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Transferencia_CuentaAbono:Cuenta de Abono:","null","null"));
              aScreen.add(new JamScreenEditorItemTextVariable("","#########################################^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","","null","null"));
              aScreen.addVariable(new JamValidatorPicture(), Host_Recepcion.Beneficiario, "#########################################", 0, "Host_Recepcion.Beneficiario");
              aScreen.add(new JamScreenEditorItemTextVariable("","#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0","","null","null"));
              aScreen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
              aScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
              // This binding follows an image item rather than a text variable. It passes false
              // where the other calls pass 0, and registers the name "ImagenOperacion" instead of
              // the field path.
              aScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");
              aScreen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","Op_Exitosa:Operación realizada con éxito","null","null"));
              aScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
              aScreen.add(new JamScreenEditorItemTextVariable("","###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","","null","null"));
              aScreen.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.SignoMoneda, "###", 0, "Trans_DepositoEfectivo.SignoMoneda");
              aScreen.add(new JamScreenEditorItemTextVariable("","#[25]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","","null","null"));
              aScreen.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.CuentaSeleccionadaDestino, "#[25]#", 0, "Trans_DepositoEfectivo.CuentaSeleccionadaDestino");
              aScreen.add(new JamScreenEditorItemTextVariable("","#[7]#^Stag Sans Light^20^0^0^2^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","","null","null"));
              aScreen.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.TipoLiteralMonedaSeleccionadaDestino, "#[7]#", 0, "Trans_DepositoEfectivo.TipoLiteralMonedaSeleccionadaDestino");
              aScreen.add(new JamScreenEditorItemTextLine("","-^Stag Sans Light^20^0^0^3^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","<None>","null","null"));
        // Only the default branch exists and it just breaks, so every value of aLanguage yields
        // the same items.
        switch (aLanguage) {

            default:
                break;
        }
        // show is called only after all items and bindings have been added, so the screen appears
        // with its full layout.
        aScreen.show();
        return;
        
    }


    /**
     * The body is empty, so this screen takes no input through this overload.
     */
    @Override
    public void getInput(JamServiceScreen aScreen) {

    }


    /**
     * The string argument is ignored, and the method returns at once.
     */
    @Override
    public void getInput(JamServiceScreen aScreen, String string) {

        return;
        
    }
   
}
