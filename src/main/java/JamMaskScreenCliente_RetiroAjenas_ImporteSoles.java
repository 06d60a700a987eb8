/*
 * Builds a data-entry screen, then reads one integer back from it. execute empties the screen
 * service and adds the layout in order: images, prompt and button text, and variable fields. Each
 * field is bound through addVariable to a value such as Global.Operacion, Trans_Retiro.Importe or
 * the six Global.ImportesSolesAjena entries, each with its own validator and format. execute then
 * shows the screen. getInput is meant to run after that display: it reads the field named
 * "MontoIngreso" as an int and stores it in Trans_Retiro.Importe.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_RetiroAjenas_ImporteSoles extends JamMaskScreen{

	/**
	 * Static logger shared by every instance of this screen; only getInput writes to it, when
	 * reading the entered value fails.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public JamMaskScreenCliente_RetiroAjenas_ImporteSoles() {
	}

	public void execute(JamServiceScreen screen, int language) {
	
		 // amount is the format string passed to all six preset-amount validators, so editing it
		 // changes Texto1 through Texto6 together; buttonCont is reused at the continue line
		 // further down.
		 String amount = "9990", buttonCont = "Boton_Continuar:Continuar";
		 
		 // clear() runs before properties() and the adds, so the items below are built into an
		 // emptied screen.
		 screen.clear();
		 screen.properties("");
		// JAMSG::ESTILOS::LOCK[
		 screen.add(new JamScreenEditorItemImage("","IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null" ,"null" ,"null"  ));
		 // Items are added in display-building order, so moving one changes its position relative
		 // to the images and text lines around it.
		 screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "Monto_Rapido:Selecciona o ingresa el monto a retirar", "null" ,"null"  ));
		 screen.add(new JamScreenEditorItemImage("","", "null" ,"null" ,"null"  ));
		 screen.add(new JamScreenEditorItemImage("","", "null" ,"null" ,"null"  ));
		 screen.add(new JamScreenEditorItemImage("","BT_Izquierdo_Pequeno_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null" ,"null" ,"null"  ));
		 screen.add(new JamScreenEditorItemImage("","BT_Izquierdo_Pequeno_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null" ,"null" ,"null"  ));
		 screen.add(new JamScreenEditorItemImage("","", "null" ,"null" ,"null"  ));
		 screen.add(new JamScreenEditorItemImage("","BT_Izquierdo_Pequeno_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null" ,"null" ,"null"  ));
		 screen.add(new JamScreenEditorItemImage("","", "null" ,"null" ,"null"  ));
		 // Six identical "S/"-prefixed text lines, one for each of the six preset-amount variables
		 // bound at the end of the method.
		 screen.add(new JamScreenEditorItemTextLine("", "S/^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "<None>", "null"  ,"null" ));
		 screen.add(new JamScreenEditorItemTextLine("", "S/^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "<None>", "null"  ,"null" ));
		 screen.add(new JamScreenEditorItemTextLine("", "S/^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "<None>", "null"  ,"null" ));
		 screen.add(new JamScreenEditorItemTextLine("", "S/^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "<None>", "null"  ,"null" ));
		 screen.add(new JamScreenEditorItemTextLine("", "S/^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "<None>", "null"  ,"null" ));
		 screen.add(new JamScreenEditorItemTextLine("", "S/^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "<None>", "null"  ,"null" ));
		 screen.add(new JamScreenEditorItemTextLine("", "", "Boton_Continuar:Continuar", "null"  ,"null" ));
		 screen.add(new JamScreenEditorItemImage("","", "null" ,"null" ,"null"  ));
		 screen.add(new JamScreenEditorItemImage("","", "null" ,"null" ,"null"  ));
		 screen.add(new JamScreenEditorItemImage("","", "null" ,"null" ,"null"  ));
		 screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Retroceder:Retroceder", "null"  ,"null" ));
		 screen.add(new JamScreenEditorItemTextVariable("", "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null"  ,"null" ));
		 // Each addVariable call comes right after the item it follows in the layout; inserting an
		 // item between the two changes which item the binding sits next to.
		 screen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[30]#", 0, "Global.Operacion"); 
		 screen.add(new JamScreenEditorItemTextLine("", "", "", "null"  ,"null" ));
		 screen.add(new JamScreenEditorItemImage("","", "null" ,"null" ,"null"  ));
		 // Unlike the other bindings, this one passes false instead of an int as its fourth
		 // argument.
		 screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion"); 
		 screen.add(new JamScreenEditorItemImage("","", "null" ,"null" ,"null"  ));
		 screen.add(new JamScreenEditorItemTextVariable("", "S/ ^Stag Sans Book^48^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null"  ,"null" ));
		 screen.addVariable(new JamValidatorPicture(), "", "", 0, "MonedaIngreso"); 
		 screen.add(new JamScreenEditorItemTextVariable("", "", "", "null"  ,"null" ));
		 // The field name "MontoIngreso" must match the name getInput reads; renaming only one of
		 // them makes getint fail, and the error is logged.
		 screen.addVariable(new JamValidatorANumber(), Trans_Retiro.Importe, "9,990", 1, "MontoIngreso"); 
		 screen.add(new JamScreenEditorItemTextLine("", "", buttonCont, "null"  ,"null" ));
		 screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^16^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "Monto_Lento:Ingresa otro monto y presiona", "null"  ,"null" ));
		 screen.add(new JamScreenEditorItemTextVariable("", "", "", "null"  ,"null" ));
		 // The six presets Texto1 to Texto6 map to indices 0 through 5 of
		 // Global.ImportesSolesAjena, so that array needs at least six elements or this line range
		 // throws.
		 screen.addVariable(new JamValidatorANumber(), Global.ImportesSolesAjena[0], amount, 0, "Texto1"); 
		 screen.add(new JamScreenEditorItemTextVariable("", "", "", "null"  ,"null" ));
		 screen.addVariable(new JamValidatorANumber(), Global.ImportesSolesAjena[1], amount, 0, "Texto2"); 
		 screen.add(new JamScreenEditorItemTextVariable("", "", "", "null"  ,"null" ));
		 screen.addVariable(new JamValidatorANumber(), Global.ImportesSolesAjena[2], amount, 0, "Texto3"); 
		 screen.add(new JamScreenEditorItemTextVariable("", "", "", "null"  ,"null" ));
		 screen.addVariable(new JamValidatorANumber(), Global.ImportesSolesAjena[3], amount, 0, "Texto4"); 
		 screen.add(new JamScreenEditorItemTextVariable("", "", "", "null"  ,"null" ));
		 screen.addVariable(new JamValidatorANumber(), Global.ImportesSolesAjena[4], amount, 0, "Texto5"); 
		 screen.add(new JamScreenEditorItemTextVariable("", "", "", "null"  ,"null" ));
		 screen.addVariable(new JamValidatorANumber(), Global.ImportesSolesAjena[5], amount, 0, "Texto6"); 
// JAMSG::ESTILOS::LOCK]

		 
		 switch (language) {
			 // The switch has only a default branch, so every language value shows the same
			 // layout.
			 default:
				 screen.show();
		
				 break;
		 }
	 }

	 public void getInput(JamServiceScreen screen) {

		 try {
			 // If getint throws, the assignment is skipped and Trans_Retiro.Importe keeps its
			 // earlier value; the exception is only logged.
			 Trans_Retiro.Importe  = screen.getint("MontoIngreso");
			 
		 } 
		 catch (Exception e){
			 
			 DtgJamLog.error("Screen Error", e);

		 }

	 }

	 /**
	  * This overload reads no field and changes no state; only the one-argument getInput stores
	  * the entered amount.
	  */
	 public void getInput(JamServiceScreen screen, String fieldToRead) {
		 
	 }

}
