/*
 * Builds a touch-screen step of a card-payment flow and then reads one value back from it. The
 * screen shows the cardholder name and the entered card number, three account labels and back and
 * continue buttons. execute clears the screen, adds display items in a fixed order, binds static
 * fields of Trans_PagoTarjeta and Global to named screen variables, and then shows the screen.
 * getInput only makes sense after the screen has been shown, since it copies the value registered
 * under the card-number name back into the same static field that execute bound.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoTarjeta_Tactil_IngresaTarjeta_Titular extends JamMaskScreen {

/**
 * Logger named "ApplExceptions"; only the failure path of getInput writes to it.
 */
static private Logger DtgJamLog = Logger.getLogger("ApplExceptions");

public void execute(JamServiceScreen screen, int language) {
 // Each call rebuilds the screen from scratch: it is cleared and its properties are reset before
 // any item is added.
 screen.clear();
 screen.properties("");
	screen.add(new JamScreenEditorItemTextVariable("", 
	"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));
 // The picture "#[50]#" repeats the one that opens the spec of the text variable item above it.
 // The last argument is the name under which the value is registered.
 screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
 screen.add(new JamScreenEditorItemImage("",
"","null","null","null"));
 screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),Global.ImagenOperacion,"#[999]#",false,"Global.ImagenOperacion");
 screen.add(new JamScreenEditorItemImage("",
"IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
 screen.add(new JamScreenEditorItemImage("",
"","null","null","null"));
 screen.add(new JamScreenEditorItemTextArea("", 
	" ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^1^0","Boton_Volver:Volver","null","null"));
 screen.add(new JamScreenEditorItemImage("",
"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
 screen.add(new JamScreenEditorItemImage("",
"","null","null","null"));
 screen.add(new JamScreenEditorItemTextArea("", 
	" ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_Continuar:Continuar","null","null"));
 screen.add(new JamScreenEditorItemImage("",
"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
 screen.add(new JamScreenEditorItemTextVariable("", 
	"#[100]#^StagSans-Book^28^1^0^1^1^25^102^170^<None>^-1^0^0^0^1^0","","null","null"));
 // Registered under "TextoTitularCuenta" rather than under the field's own name, so any read of
 // this value has to use that name.
 screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),Trans_PagoTarjeta.titular,"#[100]#",0,"TextoTitularCuenta");
	screen.add(new JamScreenEditorItemTextLine("", 
"PagoTarjeta_TitularTarjeta:El titular de la tarjeta es:^StagSans-Book^17^0^0^1^3^64^64^64^<None>^-1^0^0^0^0^0","PagoTarjeta_TitularTarjeta:El titular de la tarjeta es:","null","null"));
	screen.add(new JamScreenEditorItemTextVariable("", 
	"#[60]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));
 screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),Global.Operacion,"#[60]#",0,"Global.Operacion");
 screen.add(new JamScreenEditorItemTextVariable("", 
	"#### #### #### ####^Stag Sans Book^40^0^0^3^3^96^106^114^<None>^-1^0^0^0^0^0","","null","null"));
 // This is the only variable that getInput reads back, and it reads it by this exact name. If the
 // name here and the one in getInput drift apart, the read fails into the catch block and the
 // field keeps its previous value. The picture groups sixteen digits into four blocks of four.
 screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),Trans_PagoTarjeta.numTarjetaCredito,"#### #### #### ####",1,"Trans_PagoTarjeta.numTarjetaCredito");
 screen.add(new JamScreenEditorItemImage("",
"CuadroDialogoLargo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
 screen.add(new JamScreenEditorItemTextArea("", 
	" ^StagSans-Book^17^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0","","null","null"));
 screen.add(new JamScreenEditorItemTextArea("", 
	" ^Stag Sans Book^21^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","Seleccione_CuentaCargo:Selecciona una cuenta de cargo","null","null"));
 screen.add(new JamScreenEditorItemImage("",
"","null","null","null"));
 screen.add(new JamScreenEditorItemTextArea("", 
	" ^Stag Sans Book^21^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","PagoTarjeta_Interbancaria_IngreseTarjeta:Ingresa el número de tarjeta a pagar","null","null"));
 screen.add(new JamScreenEditorItemImage("",
"","null","null","null"));
 screen.add(new JamScreenEditorItemImage("",
"","null","null","null"));
 screen.add(new JamScreenEditorItemImage("",
"","null","null","null"));
 screen.add(new JamScreenEditorItemImage("",
"","null","null","null"));
 screen.add(new JamScreenEditorItemTextVariable("", 
	"#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1","","null","null"));
 // Indices 0, 1 and 2 of cuentaAPantallaTactil are each bound under their own name, TextoCuenta0
 // to TextoCuenta2. The array must hold at least three elements, or execute throws
 // ArrayIndexOutOfBoundsException before the screen is shown.
 screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),Trans_PagoTarjeta.cuentaAPantallaTactil[0],"#[50]#",0,"TextoCuenta0");
 screen.add(new JamScreenEditorItemImage("",
"","null","null","null"));
 screen.add(new JamScreenEditorItemImage("",
"","null","null","null"));
 screen.add(new JamScreenEditorItemTextVariable("", 
	"#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1","","null","null"));
 screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),Trans_PagoTarjeta.cuentaAPantallaTactil[1],"#[50]#",0,"TextoCuenta1");
 screen.add(new JamScreenEditorItemTextVariable("", 
	"#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1","","null","null"));
 screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),Trans_PagoTarjeta.cuentaAPantallaTactil[2],"#[50]#",0,"TextoCuenta2");
 screen.add(new JamScreenEditorItemImage("",
"","null","null","null"));
 screen.add(new JamScreenEditorItemTextArea("", 
	" ^Stag Sans Light^16^0^0^1^3^0^0^0^<None>^-1^0^0^0^1^0","","null","null"));
 screen.add(new JamScreenEditorItemImage("",
"","null","null","null"));
 screen.add(new JamScreenEditorItemTextArea("", 
	" ^Stag Sans Light^16^0^0^1^3^0^0^0^<None>^-1^0^0^0^1^0","CuotaFija_Disclaimer_1:Esta tarjeta sólo tiene deuda en soles.","null","null"));
 screen.add(new JamScreenEditorItemImage("",
"","null","null","null"));

// Every language value falls through to default, so the screen is shown the same way whatever
// language is passed.
switch (language) {

	default:
		screen.show();
	break;
}
}

// Get values for screen. Reads the entered card number back from the screen.
public void getInput(JamServiceScreen screen ) 
{
  try {
        // On success the screen's string replaces whatever card number the field held before.
        Trans_PagoTarjeta.numTarjetaCredito = screen.getString("Trans_PagoTarjeta.numTarjetaCredito");
  } 
  catch(Exception e1) 
  {
       	// The exception is logged and swallowed, so the caller is not told that the read failed
       	// and numTarjetaCredito keeps its earlier value.
       	DtgJamLog.error("Screen Error",e1);
  }
}

public void getInput(JamServiceScreen screen, String fieldToRead) {
	    
  }
 
}
