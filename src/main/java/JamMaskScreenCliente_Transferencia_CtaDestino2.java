/*
 * Builds the screen where the customer picks or types the destination account for a transfer, and
 * reads the typed account back afterwards. execute clears the screen service and adds images,
 * labels and variable texts in a fixed sequence. Each variable is bound to a static field of
 * Trans_Transferencia, Tarjeta_Pista1 or Global, and then the screen is shown. getInput copies the
 * entered value back into Trans_Transferencia.cuentaSeleccionadaDestino, using the key that
 * execute registered. State passes between screens only through those shared static fields.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Transferencia_CtaDestino2 extends JamMaskScreen  {
	/**
	 * A single static logger shared by every instance; getInput reports read failures here instead
	 * of throwing them to its caller.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");	

	public void execute(JamServiceScreen objS, int iLangID)  {
	  int iLanguageReference = iLangID;
	  // Empties the service first, so this layout is not appended to items already held; the items
	  // below are then added in the order given.
	  objS.clear();
	  objS.properties("");
	  objS.add(new JamScreenEditorItemImage("","IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
	  objS.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^1", "Transferencia_SelecDestino:Selecciona la cuenta de abono", "null", "null"));
	  objS.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
	  objS.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "", "null", "null"));
	  // Each addVariable follows the item it belongs to and repeats that item's leading pattern,
	  // here "#[60]#", binding the field's current value under the key given as the last argument.
	  objS.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[60]#",0,"Tarjeta_Pista1.TitularPantalla");
	  objS.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
	  objS.addVariable(new JamValidatorPicture(),Global.OperacionCabecera,"#[70]#",0,"Global.OperacionCabecera");
	  objS.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
	  // Variables bound to image items pass false rather than a number as the fourth argument,
	  // which selects a different addVariable overload.
	  objS.addVariable(new JamValidatorPicture(),Global.ImagenOperacionCabecera,"#[999]#",false,"ImagenOperacion");
	  objS.add(new JamScreenEditorItemImage("","BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0","null","null","null"));
	  objS.add(new JamScreenEditorItemImage("","BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0","null","null","null"));
	  objS.add(new JamScreenEditorItemImage("","BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0","null","null","null"));
	  objS.add(new JamScreenEditorItemTextVariable("", "#[50]#^StagSans-Medium^20^0^0^1^3^0^0^0^NL_TBoton_New^-1^0^0^0^0^1", "", "null", "null"));
	  // The six account texts read indices 0 through 5 of cuentasDestinoLiteral, so that array
	  // needs at least six elements or this method throws ArrayIndexOutOfBoundsException.
	  objS.addVariable(new JamValidatorPicture(), Trans_Transferencia.cuentasDestinoLiteral[0], "#[50]#", 0, "TextoCuenta0");
	  objS.add(new JamScreenEditorItemTextVariable("", "#[50]#^StagSans-Medium^20^0^0^1^3^0^0^0^NL_TBoton_New^-1^0^0^0^0^1", "", "null", "null"));
	  objS.addVariable(new JamValidatorPicture(), Trans_Transferencia.cuentasDestinoLiteral[1], "#[50]#", 0, "TextoCuenta1");
	  objS.add(new JamScreenEditorItemTextVariable("", "#[50]#^StagSans-Medium^20^0^0^1^3^0^0^0^NL_TBoton_New^-1^0^0^0^0^1", "", "null", "null"));
	  objS.addVariable(new JamValidatorPicture(), Trans_Transferencia.cuentasDestinoLiteral[2], "#[50]#", 0, "TextoCuenta2");
	  objS.add(new JamScreenEditorItemImage("","BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^2^0","null","null","null"));
	  objS.add(new JamScreenEditorItemImage("","BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^2^0","null","null","null"));
	  objS.add(new JamScreenEditorItemImage("","BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^2^0","null","null","null"));
	  objS.add(new JamScreenEditorItemTextVariable("", "#[50]#^StagSans-Medium^20^0^0^2^3^0^0^0^NL_TBoton_New^-1^0^0^0^0^1", "", "null", "null"));
	  objS.addVariable(new JamValidatorPicture(), Trans_Transferencia.cuentasDestinoLiteral[3], "#[50]#", 0, "TextoCuenta3");
	  objS.add(new JamScreenEditorItemTextVariable("", "#[50]#^StagSans-Medium^20^0^0^2^3^0^0^0^NL_TBoton_New^-1^0^0^0^0^1", "", "null", "null"));
	  objS.addVariable(new JamValidatorPicture(), Trans_Transferencia.cuentasDestinoLiteral[4], "#[50]#", 0, "TextoCuenta4");
	  objS.add(new JamScreenEditorItemTextVariable("", "#[50]#^StagSans-Medium^20^0^0^2^3^0^0^0^NL_TBoton_New^-1^0^0^0^0^1", "", "null", "null"));
	  objS.addVariable(new JamValidatorPicture(), Trans_Transferencia.cuentasDestinoLiteral[5], "#[50]#", 0, "TextoCuenta5");
	  objS.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
	  // Both campaign icons bind the same Global.IconoCampania value, but under two distinct keys.
	  objS.addVariable(new JamValidatorPicture(),Global.IconoCampania,"#[999]#",false,"IconoCampaniaSoles");
	  objS.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
	  objS.addVariable(new JamValidatorPicture(),Global.IconoCampania,"#[999]#",false,"IconoCampaniaDolares");
	  objS.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
	  objS.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Continuar:Continuar", "null", "null"));
	  objS.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
	  objS.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
	  objS.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Volver:Volver", "null", "null"));
	  objS.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
	  objS.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
	  objS.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
	  // This is the one variable with a numeric picture and a fourth argument of 1 instead of 0.
	  // Its key is exactly the string that getInput reads, so both must change together.
	  objS.addVariable(new JamValidatorPicture(),Trans_Transferencia.cuentaSeleccionadaDestino,"####  ##########",1,"Trans_Transferencia.cuentaSeleccionadaDestino");
	  objS.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^21^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "Deposito_IngreseCuentayContinuar:Ingresa el n\u00FAmero de cuenta y presione Continuar: ", "null", "null"));
	  objS.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null"));
	  // Case 1 and default share one branch, so every language id shows the same screen.
	  switch(iLanguageReference) {
		case 1:
		default:
		  objS.show();
	  }
	}
	
	public void getInput(JamServiceScreen objS)  {
      try  {
        // Overwrites the shared static field with the entered string. If the read throws, the
        // field keeps its previous value.
        Trans_Transferencia.cuentaSeleccionadaDestino = objS.getString("Trans_Transferencia.cuentaSeleccionadaDestino");
      } catch(Exception objE) {
        // The exception is logged and swallowed, so the caller cannot tell that the read failed.
        DtgJamLog.error("Screen Error", objE);
      }
    }
	
	/**
	 * Reading a single variable by name has no effect on this screen; only the one-argument
	 * getInput updates state.
	 */
	public void getInput(JamServiceScreen objS, String varName) {
    }
}
