/*
 * Builds the confirmation screen shown after a successful cross service payment on a
 * JamServiceScreen. execute resets the screen, adds image, label, button and value items in a
 * fixed order, and binds the values to show. Those values are static fields read from Global,
 * Tarjeta_Pista1, Host_Recepcion, Trans_PagoServicios and Trans_Cuentas, each paired with a
 * validator and a display picture. The screen is then shown. The class keeps no state of its own
 * apart from a shared logger, and neither getInput overload reads anything.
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

/**
 * Pantalla de operación exitosa para el pago de servicios cruzado.
 */
public class JamMaskScreenCliente_PagoServicios_Pagos_ExitoCruzada extends JamMaskScreen
{
   		/**
   		 * Shared logger, fetched under the name ApplExceptions.
   		 */
   		private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

/**
 * Runs in a fixed sequence: clear, set properties, add every item, then show. Each static field
 * passed to addVariable is read at the moment execute runs, so values set after this call are not
 * picked up here.
 */
public void execute(JamServiceScreen screen, int language)
 {
        // Clearing first drops the items from any earlier screen, so this build starts from an
        // empty item list.
        screen.clear();
        screen.properties("");
        // Each item gets a caret-separated descriptor string; the first segment is the content,
        // here an image file name, followed by layout fields.
        screen.add(new JamScreenEditorItemImage("","IC_I_OperacionExitosa.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        // The text argument takes the form key:text, here Op_Exitosa followed by the visible
        // wording.
        screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0","Op_Exitosa:Operaci\u00f3n exitosa","null","null"));
        screen.add(new JamScreenEditorItemImage("","","null","null","null"));
        screen.add(new JamScreenEditorItemImage("","","null","null","null"));
        // For text lines, the descriptor's first segment repeats the key:text pair that is also
        // passed as the third argument.
        screen.add(new JamScreenEditorItemTextLine("","Boton_MenuPrincipal:Men\u00fa Principal^Stag Sans Book^24^0^0^3^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^0","Boton_MenuPrincipal:Men\u00fa Principal","null","null"));
        // With an empty descriptor, only the key:text pair Tecla_Finalizar:Finalizar is supplied
        // for this line.
        screen.add(new JamScreenEditorItemTextLine("","","Tecla_Finalizar:Finalizar","null","null"));
        screen.add(new JamScreenEditorItemImage("","","null","null","null"));
        screen.add(new JamScreenEditorItemImage("","","null","null","null"));
        screen.add(new JamScreenEditorItemTextLine("","Boton_Imprimir:Imprimir voucher^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Boton_Imprimir:Imprimir voucher","null","null"));
        screen.add(new JamScreenEditorItemImage("","","null","null","null"));
        screen.add(new JamScreenEditorItemImage("","","null","null","null"));
        // Value items start their descriptor with a picture. The addVariable call right after
        // passes the same picture: #[30]# appears here and on the next line.
        screen.add(new JamScreenEditorItemTextVariable("","#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));
        // Arguments are the validator, the value, the picture, a flag (0 here), and the value's
        // qualified name as a string.
        screen.addVariable(new JamValidatorPicture(),Global.Operacion,"#[30]#",0,"Global.Operacion");
        screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));
        screen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
        screen.add(new JamScreenEditorItemImage("","","null","null","null"));
        // This call follows an image item rather than a value item and passes false instead of 0
        // as the flag. That means it uses a different addVariable overload, one whose fourth
        // parameter is a boolean.
        screen.addVariable(new JamValidatorPicture(),Global.ImagenOperacion,"#[999]#",false,"Global.ImagenOperacion");
        screen.add(new JamScreenEditorItemImage("","","null","null","null"));
        screen.add(new JamScreenEditorItemTextLine("","Fecha:Fecha:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Fecha:Fecha:","null","null"));
        // This value item has an empty descriptor. Its format comes only from the date picture
        // DD/MM/YYYY passed on the next line.
        screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
        screen.addVariable(new JamValidatorDate(),Global.FechaSistema,"DD/MM/YYYY",0,"Global.FechaSistema");
        screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
        // The commission amount is formatted by JamValidatorFNumber with the picture 990. 00,
        // unlike the picture-based text fields.
        screen.addVariable(new JamValidatorFNumber(),Host_Recepcion.importeComision,"990. 00",0,"Host_Recepcion.importeComision");
        screen.add(new JamScreenEditorItemTextLine("","Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Cargo:Cargo:","null","null"));
        screen.add(new JamScreenEditorItemTextLine("","Comision_Literal:Por esta operaci\u00f3n pagar\u00e1 un cargo de: ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","Comision_Literal:Por esta operaci\u00f3n pagar\u00e1 un cargo de: ","null","null"));
        screen.add(new JamScreenEditorItemTextLine("","PagoServicios_Titular:Titular del Servicio:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","PagoServicios_Titular:Titular del Servicio:","null","null"));
        screen.add(new JamScreenEditorItemTextVariable("","#[20]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
        screen.addVariable(new JamValidatorPicture(),Host_Recepcion.NombreOrdenante,"#[20]#",0,"Host_Recepcion.NombreOrdenante");
        screen.add(new JamScreenEditorItemTextLine("","PagoTarjeta_ImportePagado:Importe Pagado:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","PagoTarjeta_ImportePagado:Importe Pagado:","null","null"));
        screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
        // The paid amount goes through the numeric validator with an empty picture, as do the
        // charged amount and the exchange rate further down.
        screen.addVariable(new JamValidatorFNumber(),Trans_PagoServicios.Importe,"",0,"Trans_PagoServicios.Importe");
        screen.add(new JamScreenEditorItemTextVariable("","###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
        // The currency sign gets its own three-character picture ### and is bound separately from
        // the amount it accompanies.
        screen.addVariable(new JamValidatorPicture(),Trans_PagoServicios.SignoMoneda,"###",0,"Trans_PagoServicios.SignoMoneda");
        screen.add(new JamScreenEditorItemTextVariable("","#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
        screen.addVariable(new JamValidatorPicture(),Global.LiteralPantallaMoneda,"#[7]#",0,"Global.LiteralPantallaMoneda");
        screen.add(new JamScreenEditorItemTextLine("","Tipo_Operacion:Tipo de Operaci\u00f3n:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^1","Tipo_Operacion:Tipo de Operaci\u00f3n:","null","null"));
        screen.add(new JamScreenEditorItemTextLine("","PagoServicios_Empresa:Empresa:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","PagoServicios_Empresa:Empresa:","null","null"));
        screen.add(new JamScreenEditorItemTextVariable("","#[10]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
        screen.addVariable(new JamValidatorPicture(),Trans_PagoServicios.Empresa,"#[10]#",0,"Trans_PagoServicios.Empresa");
        screen.add(new JamScreenEditorItemTextLine("","Moneda:Moneda:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Moneda:Moneda:","null","null"));
        screen.add(new JamScreenEditorItemTextVariable("","#[8]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
        // The currency of the source account comes from Trans_Cuentas, not Trans_PagoServicios.
        screen.addVariable(new JamValidatorPicture(),Trans_Cuentas.MonedaOrigenPantalla,"#[8]#",0,"Trans_Cuentas.MonedaOrigenPantalla");
        screen.add(new JamScreenEditorItemTextLine("","Transferencia_CuentaTrans:Cuenta de Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Transferencia_CuentaTrans:Cuenta de Cargo:","null","null"));
        screen.add(new JamScreenEditorItemTextVariable("","#### #### ##########^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
        // The account picture groups the digits as 4, 4 and 10 positions separated by spaces,
        // matching the descriptor on the line above.
        screen.addVariable(new JamValidatorPicture(),Trans_Cuentas.CuentaSeleccionadaOrigen,"#### #### ##########",0,"Trans_Cuentas.CuentaSeleccionadaOrigen");
        screen.add(new JamScreenEditorItemTextLine("","PagoServicios_Numero:N\u00famero Tel\u00e9fono/Cliente:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","PagoServicios_Numero:N\u00famero Tel\u00e9fono/Cliente:","null","null"));
        screen.add(new JamScreenEditorItemTextVariable("","###########^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
        // The phone or customer number uses a picture of eleven # positions.
        screen.addVariable(new JamValidatorPicture(),Trans_PagoServicios.NumeroPantalla,"###########",0,"Trans_PagoServicios.NumeroPantalla");
        screen.add(new JamScreenEditorItemTextLine("","PagoServicios_Recibo:Recibo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","PagoServicios_Recibo:Recibo:","null","null"));
        screen.add(new JamScreenEditorItemTextVariable("","#[10]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
        screen.addVariable(new JamValidatorPicture(),Trans_PagoServicios.NumRecibo,"#[10]#",0,"Trans_PagoServicios.NumRecibo");
        screen.add(new JamScreenEditorItemTextVariable("","#[40]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
        // The operation type is bound with a #[40]# picture. Its label item, Tipo_Operacion, was
        // added earlier in the list.
        screen.addVariable(new JamValidatorPicture(),Trans_PagoServicios.TipoOperacion,"#[40]#",0,"Trans_PagoServicios.TipoOperacion");
        screen.add(new JamScreenEditorItemTextLine("","RecargaPrepago_ImporteCargado:Importe Cargado:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","RecargaPrepago_ImporteCargado:Importe Cargado:","null","null"));
        screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
        // The charged amount, its currency and the exchange rate all come from Host_Recepcion, the
        // same source as the commission and the holder name.
        screen.addVariable(new JamValidatorFNumber(),Host_Recepcion.ImporteCtaCargo,"",0,"Host_Recepcion.ImporteCtaCargo");
        screen.add(new JamScreenEditorItemTextVariable("","###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
        screen.addVariable(new JamValidatorPicture(),Host_Recepcion.MonedaCtaCargo,"###",0,"Host_Recepcion.MonedaCtaCargo");
        screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
        screen.addVariable(new JamValidatorFNumber(),Host_Recepcion.tipoCambioCargo,"",0,"Host_Recepcion.tipoCambioCargo");
        screen.add(new JamScreenEditorItemTextLine("","TipoCambio:Tipo de Cambio:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","TipoCambio:Tipo de Cambio:","null","null"));

        // The switch has only an empty default, so every language value produces the same items,
        // and control goes straight to show.
        switch(language)
        {
            default:
        }
        // Shown only after all items and bindings are added, so the screen appears with its full
        // content.
        screen.show();
 }

/**
 * Has an empty body, so nothing is read for the named field.
 */
public void getInput(JamServiceScreen screen, String fieldToRead)
 {
 }

/**
 * Also has an empty body; no input is read for the whole screen.
 */
public void getInput(JamServiceScreen screen)
 {
 }
}
