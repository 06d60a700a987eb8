/*
 * Builds a fixed confirmation screen for a wallet withdrawal and displays it. execute clears the
 * given JamServiceScreen, adds image, text-line, text-area and variable items in a set sequence,
 * and registers values from Global, Trans_RetiroWallet and Host_Recepcion with addVariable, each
 * under a validator and a format mask. The screen shows date, operation type, amount, charge,
 * client name and currency values, with Continuar and Cancelar labels. Both getInput overloads are
 * empty, so the class produces output only and reads no input.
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

public class JamMaskScreenCliente_RetiroWallet_Confirmar extends JamMaskScreen {
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

  /**
   * Clearing comes first so that no items from an earlier screen stay mixed with these. show comes
   * last, after every item and variable has been registered. a_languageCode is used only by the
   * switch below.
   */
  public void execute(JamServiceScreen a_screen, int a_languageCode) {
    /*Limpio la pantalla*/
    a_screen.clear();
    /*Arman la imagen de la pantalla*/
    a_screen.properties("");
    a_screen.add(new JamScreenEditorItemImage("","","null","null","null"));
    a_screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0","Confirmar_Operacion:Confirmar operaci\u00f3n","null","null"));
    a_screen.add(new JamScreenEditorItemImage("","IM_Grilla4_BlancoCeleste.png^?Images^0^1^1^100^0^-1^0^0^null^0^2","null","null","null"));
    a_screen.add(new JamScreenEditorItemTextLine("","Fecha:Fecha:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^1","Fecha:Fecha:","null","null"));
    // This variable item has an empty descriptor. The addVariable call after it formats the system
    // date with the date validator under the "DD/MM/YYYY" mask.
    a_screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
    a_screen.addVariable(new JamValidatorDate(),Global.FechaSistema,"DD/MM/YYYY",0,"Global.FechaSistema");
    a_screen.add(new JamScreenEditorItemTextLine("","Tipo_Operacion:Tipo de Operaci\u00f3n:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Tipo_Operacion:Tipo de Operaci\u00f3n:","null","null"));
    // The 32-character '#' mask in this descriptor is the same string passed to the following
    // addVariable for Global.Operacion.
    a_screen.add(new JamScreenEditorItemTextVariable("","################################^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
    a_screen.addVariable(new JamValidatorPicture(),Global.Operacion,"################################",0,"Global.Operacion");
    a_screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
    // ImporteADispensar is registered with the numeric validator and an empty format string,
    // unlike the commission below, which gets an explicit format.
    a_screen.addVariable(new JamValidatorFNumber(),Trans_RetiroWallet.ImporteADispensar,"",0,"Trans_RetiroWallet.ImporteADispensar");
    a_screen.add(new JamScreenEditorItemTextLine("","Monto_Disp:Monto:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Monto_Disp:Monto:","null","null"));
    a_screen.add(new JamScreenEditorItemImage("","","null","null","null"));
    a_screen.add(new JamScreenEditorItemTextLine("","","Boton_Continuar:Continuar","null","null"));
    a_screen.add(new JamScreenEditorItemImage("","","null","null","null"));
    // Global.Operacion is registered a second time here under the "#[30]#" mask. The same value
    // therefore feeds two items, each with its own mask and style.
    a_screen.add(new JamScreenEditorItemTextVariable("","#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));
    a_screen.addVariable(new JamValidatorPicture(),Global.Operacion,"#[30]#",0,"Global.Operacion");
    a_screen.add(new JamScreenEditorItemTextVariable("","###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
    // MonedaSigno is registered with a three-character '#' picture, the same mask as in its
    // descriptor.
    a_screen.addVariable(new JamValidatorPicture(),Trans_RetiroWallet.MonedaSigno,"###",0,"Trans_RetiroWallet.MonedaSigno");
    a_screen.add(new JamScreenEditorItemTextLine("","IngresoEfectivo_Cliente:Cliente:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","IngresoEfectivo_Cliente:Cliente:","null","null"));
    a_screen.add(new JamScreenEditorItemImage("","","null","null","null"));
    a_screen.add(new JamScreenEditorItemImage("","","null","null","null"));
    a_screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1","Boton_Cancelar:Cancelar","null","null"));
    a_screen.add(new JamScreenEditorItemImage("","","null","null","null"));
    // Unlike the other addVariable calls, this one passes false rather than 0 as the fourth
    // argument. No text-variable item is added just before it.
    a_screen.addVariable(new JamValidatorPicture(),Global.ImagenOperacion,"#[999]#",false,"Global.ImagenOperacion");
    a_screen.add(new JamScreenEditorItemTextLine("","Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Cargo:Cargo:","null","null"));
    a_screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
    // The commission amount from Host_Recepcion is formatted by the numeric validator under the
    // "990. 00" mask.
    a_screen.addVariable(new JamValidatorFNumber(),Host_Recepcion.importeComision,"990. 00",0,"Host_Recepcion.importeComision");
    a_screen.add(new JamScreenEditorItemTextVariable("","#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
    a_screen.addVariable(new JamValidatorPicture(),Global.LiteralPantallaMoneda,"#[7]#",0,"Global.LiteralPantallaMoneda");
    a_screen.add(new JamScreenEditorItemTextLine("","Comision_Literal:Por esta operaci\u00f3n pagar\u00e1 un cargo de: ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","Comision_Literal:Por esta operaci\u00f3n pagar\u00e1 un cargo de: ","null","null"));
    // NombreOrdenante is shown under the "#[40]#" mask, next to the Cliente label added earlier.
    a_screen.add(new JamScreenEditorItemTextVariable("","#[40]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
    a_screen.addVariable(new JamValidatorPicture(),Trans_RetiroWallet.NombreOrdenante,"#[40]#",0,"Trans_RetiroWallet.NombreOrdenante");
    a_screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^1","","null","null"));

    // The switch has no cases, so every language code produces the same screen.
    switch (a_languageCode) {
    //sin variantes por idioma
    }
    a_screen.show();
  }

  /**
   * Nothing is read, so a call returns without touching the screen.
   */
  public void getInput(JamServiceScreen a_screen) {

  }

  /**
   * Like the one-argument overload, this ignores a_fieldToRead and returns at once.
   */
  public void getInput(JamServiceScreen a_screen, String a_fieldToRead) {
  }

}
