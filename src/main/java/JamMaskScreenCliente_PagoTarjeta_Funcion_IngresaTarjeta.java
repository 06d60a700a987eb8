/*
 * Builds the screen where a customer types the number of the credit card to pay and picks a charge
 * account, then copies the typed number back. execute lays out the items and binds static fields
 * of Trans_PagoTarjeta, Global and Tarjeta_Pista1 for display. getInput(JamServiceScreen) reads
 * the card number by the name string that execute registers for the card-number binding. State
 * passes between this screen and the rest of the program only through those static fields.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoTarjeta_Funcion_IngresaTarjeta extends JamMaskScreen {
	
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	@Override
  public void getInput(JamServiceScreen vJamScreen) {
		// Any exception from the read is caught here, so getInput never throws to its caller.
		try{
			// The lookup string must stay identical to the last argument of the card-number
			// addVariable in execute; renaming one without the other leaves the two out of step.
			Trans_PagoTarjeta.numTarjetaCredito = vJamScreen.getString ("Trans_PagoTarjeta.numTarjetaCredito");
			
		}catch (Exception DtgJamE) {         
		  // The error is logged to the "ApplExceptions" logger and then swallowed. Because the
		  // assignment never completes when getString throws, numTarjetaCredito keeps whatever
		  // value it held before, and the caller gets no signal that the read failed.
		  DtgJamLog.error("Screen Error", DtgJamE);
		}
  }
    
  @Override
  public void getInput(JamServiceScreen vJamScreen, String fieldToRead) {
    
  }

  @Override
  public void execute(JamServiceScreen vJamScreen, int language) {

    // Reset first and show last, as in the other masks, so every item and binding below lands on
    // the screen that show() displays.
    vJamScreen.clear();
    vJamScreen.properties("");
    vJamScreen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));
    // Each text-variable item is followed by an addVariable that repeats its picture string; the
    // cardholder line uses "#[50]#" and is registered under the field's own path.
    vJamScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
    vJamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
    // Passes false rather than an int, selecting another addVariable overload, and follows an
    // empty image item instead of a text item.
    vJamScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#",  false,  "Global.ImagenOperacion");
    vJamScreen.add(new JamScreenEditorItemImage("","IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
    vJamScreen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^21^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","PagoTarjeta_Interbancaria_IngreseTarjeta:Ingresa el n\u00famero de tarjeta a pagar","null","null"));
    vJamScreen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^21^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","Seleccione_CuentaCargo:Selecciona una cuenta de cargo","null","null"));
    vJamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
    vJamScreen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^1^0","Boton_Volver:Volver","null","null"));
    vJamScreen.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
    vJamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
    vJamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
    vJamScreen.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
    vJamScreen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0","PagoTarjeta_IndicaCuentaTarjeta:Indica los datos de la cuenta y tarjeta de cr\u00e9dito","null","null"));
    vJamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
    vJamScreen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_Continuar:Continuar","null","null"));
    vJamScreen.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
    vJamScreen.add(new JamScreenEditorItemImage("","IC_I_Icono_Alerta_Nuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
    vJamScreen.add(new JamScreenEditorItemTextVariable("","#[100]#^StagSans-Book^22^0^0^1^1^147^22^94^<None>^-1^0^0^0^1^1","","null","null"));
    // The error text comes from Trans_PagoTarjeta.literalError but is registered under
    // "TextoErrorCuenta" rather than its field path, so any lookup by name must use that string.
    vJamScreen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.literalError, "#[100]#",  0,  "TextoErrorCuenta");
    vJamScreen.add(new JamScreenEditorItemTextVariable("","#[60]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));
    vJamScreen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[60]#",  0,  "Global.Operacion");
    vJamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
    vJamScreen.add(new JamScreenEditorItemImage("","CuadroDialogoLargo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
    vJamScreen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^17^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0","","null","null"));
    // The picture is four groups of four '#' separated by spaces, and the binding below repeats it
    // exactly.
    vJamScreen.add(new JamScreenEditorItemTextVariable("","#### #### #### ####^Stag Sans Book^40^0^0^3^3^96^106^114^<None>^-1^0^0^0^0^0","","null","null"));
    // The fourth argument here is 1, while the other int bindings pass 0. This is the one binding
    // that getInput reads back by name.
    vJamScreen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.numTarjetaCredito, "#### #### #### ####",  1,  "Trans_PagoTarjeta.numTarjetaCredito");
    vJamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
    vJamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
    vJamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
    vJamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
    // The "Más Cuentas" and "Menos Cuentas" button labels each get the same small arrow image
    // right after them.
    vJamScreen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^1^0","Boton_Mas_Cuentas:M\u00e1s Cuentas","null","null"));
    vJamScreen.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaPeque\u00f1a_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
    vJamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
    vJamScreen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^1^0","Boton_Menos_Cuentas:Menos Cuentas","null","null"));
    vJamScreen.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaPeque\u00f1a_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
    vJamScreen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1","","null","null"));
    // The account slots are bound in the order 1, 2, 0 under "TextoCuenta1", "TextoCuenta2" and
    // "TextoCuenta0". cuentaAPantallaFuncion therefore needs at least three elements; a shorter
    // array throws ArrayIndexOutOfBoundsException here, before show() is reached.
    vJamScreen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.cuentaAPantallaFuncion[1], "#[50]#",  0,  "TextoCuenta1");
    vJamScreen.add(new JamScreenEditorItemTextVariable("","#[50]#^StagSans-Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^0^1","","null","null"));
    vJamScreen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.cuentaAPantallaFuncion[2], "#[50]#",  0,  "TextoCuenta2");
    vJamScreen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1","","null","null"));
    // Slot 0 reuses the item style of slot 1, while slot 2 uses a different font name and colour
    // values.
    vJamScreen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.cuentaAPantallaFuncion[0], "#[50]#",  0,  "TextoCuenta0");
    vJamScreen.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaPeque\u00f1a_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
    vJamScreen.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaPeque\u00f1a_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
    vJamScreen.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaPeque\u00f1a_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));

    switch (language) {
			case 1:
				break;
			case 2:
				break;
			default:
				break;
		}
    // show() comes after the last binding, so every variable above is registered before the screen
    // is displayed.
    vJamScreen.show();
  }

}
