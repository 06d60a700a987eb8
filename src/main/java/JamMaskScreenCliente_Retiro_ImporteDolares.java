/*
 * Builds and reads a data-entry screen for a cash withdrawal amount. execute rebuilds the screen
 * on every call: it clears it, adds images, fixed text and variable fields in a set order, binds
 * program values to the variable fields, then shows it. getInput then reads the entered amount
 * back into Trans_Retiro.Importe by the same name used when it was bound, so execute must run
 * before getInput. The values it binds are static fields of other classes, shared with the rest of
 * the program.
 */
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

/**
 * Subclass of JamMaskScreen whose overrides build this screen and read its entered amount.
 */
public class JamMaskScreenCliente_Retiro_ImporteDolares extends JamMaskScreen {

	/**
	 * Static, so all instances share one log; it is used only in getInput's catch block, to record
	 * a failed read.
	 */
	private static Logger DtgJamLog=Logger.getLogger("ApplExceptions");



/**
 * The screen object is supplied by the caller; everything here is rebuilt on it in place, and the
 * language argument does not change the layout.
 */
public void execute(JamServiceScreen screen, int language)
{
  // clear and properties run before any add, so each call starts from the same state instead of
  // adding to items left from an earlier build.
  screen.clear();
  screen.properties("");

  // Items are added in the order the screen receives them. Each descriptor is a caret-separated
  // string, and many images pass an empty descriptor.
  screen.add(new JamScreenEditorItemImage("","IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
  screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0","Monto_Rapido:Selecciona o ingresa el monto a retirar","null","null"));
  screen.add(new JamScreenEditorItemImage("","","null","null","null"));
  screen.add(new JamScreenEditorItemImage("","","null","null","null"));
  screen.add(new JamScreenEditorItemImage("","BT_Izquierdo_Pequeno_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
  screen.add(new JamScreenEditorItemImage("","BT_Izquierdo_Pequeno_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
  screen.add(new JamScreenEditorItemImage("","","null","null","null"));
  screen.add(new JamScreenEditorItemImage("","BT_Izquierdo_Pequeno_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
  screen.add(new JamScreenEditorItemImage("","","null","null","null"));
  screen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
  screen.add(new JamScreenEditorItemTextLine("","","Boton_Continuar:Continuar","null","null"));
  screen.add(new JamScreenEditorItemImage("","","null","null","null"));
  screen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^16^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0","Monto_Lento:Ingresa otro monto y presiona","null","null"));
  screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
  // Binds Trans_Retiro.Importe under the name "Trans_Retiro.Importe", the same string getInput
  // reads, so renaming one breaks the other. The int argument here is 1, while the other bound
  // variables pass 0.
  screen.addVariable(new JamValidatorANumber(),Trans_Retiro.Importe,"9,990",1,"Trans_Retiro.Importe");
  screen.add(new JamScreenEditorItemImage("","","null","null","null"));
  screen.add(new JamScreenEditorItemTextLine("","","Boton_Continuar:Continuar","null","null"));
  screen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
  screen.add(new JamScreenEditorItemImage("","","null","null","null"));
  screen.add(new JamScreenEditorItemImage("","","null","null","null"));
  screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1","Boton_Retroceder:Retroceder","null","null"));
  screen.add(new JamScreenEditorItemTextVariable("","#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));
  // The picture string passed here matches the prefix of the descriptor on the item just before
  // it, as at the next pair. Each addVariable comes directly after the item it sits beside, so
  // keep such pairs together when reordering.
  screen.addVariable(new JamValidatorPicture(),Global.Operacion,"#[30]#",0,"Global.Operacion");
  screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));
  screen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
  screen.add(new JamScreenEditorItemImage("","","null","null","null"));
  // Passes false where the other calls pass an int, so Java picks a different addVariable
  // overload. This call follows an image item rather than a text variable.
  screen.addVariable(new JamValidatorPicture(),Global.ImagenOperacion,"#[999]#",false,"Global.ImagenOperacion");
  screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^15^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0","Retiro_LimitesAvisoPie:* Monto en dólares según tipo de cambio de día.","null","null"));
  // Each label text has a key before the colon and display text after it. The same text also opens
  // the descriptor, so editing one without the other makes them differ.
  screen.add(new JamScreenEditorItemTextLine("","Retiro_LimitesMaximo:Retiro máximo por día^Stag Sans Medium^24^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","Retiro_LimitesMaximo:Retiro máximo por día","null","null"));
  screen.add(new JamScreenEditorItemTextLine("","Retiro_LimitesMaximoDolares:US$ 840^Stag Sans Medium^24^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","Retiro_LimitesMaximoDolares:US$ 840","null","null"));
  screen.add(new JamScreenEditorItemTextLine("","Retiro_LimitesDe:De^Stag Sans Book^20^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","Retiro_LimitesDe:De","null","null"));
  screen.add(new JamScreenEditorItemTextLine("","Retiro_LimitesDe:- De^Stag Sans Book^20^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","Retiro_LimitesDe:- De","null","null"));
  screen.add(new JamScreenEditorItemTextLine("","Retiro_LimitesHorario1:06:00am a 09:59pm^Stag Sans Book^20^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","Retiro_LimitesHorario1:06:00am a 09:59pm","null","null"));
  screen.add(new JamScreenEditorItemTextLine("","Retiro_LimitesHorario2:10:00pm a 05:59am^Stag Sans Book^20^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","Retiro_LimitesHorario2:10:00pm a 05:59am","null","null"));
  screen.add(new JamScreenEditorItemTextLine("","Retiro_LimitesHasta:hasta^Stag Sans Book^20^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","Retiro_LimitesHasta:hasta","null","null"));
  screen.add(new JamScreenEditorItemTextLine("","Retiro_LimitesHasta:hasta^Stag Sans Book^20^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","Retiro_LimitesHasta:hasta","null","null"));
  screen.add(new JamScreenEditorItemTextLine("","Retiro_LimitesMaximoDolares:US$ 840^Stag Sans Book^20^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","Retiro_LimitesMaximoDolares:US$ 840","null","null"));
  screen.add(new JamScreenEditorItemTextLine("","Retiro_LimitesMinimoDolares:US$ 540^Stag Sans Book^20^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","Retiro_LimitesMinimoDolares:US$ 540","null","null"));
  screen.add(new JamScreenEditorItemLine("","","null","null","null"));
  screen.add(new JamScreenEditorItemTextLine("","*^Stag Sans Medium^24^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","<None>","null","null"));
  screen.add(new JamScreenEditorItemLine("","","null","null","null"));
  screen.add(new JamScreenEditorItemTextLine("","*^Stag Sans Medium^20^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","<None>","null","null"));
  screen.add(new JamScreenEditorItemTextLine("","*^Stag Sans Medium^20^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","<None>","null","null"));
  screen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
  screen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
  screen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
  screen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
  screen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
  screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
  // Binds the six preset amounts at indexes 0 to 5 under the names Texto1 to Texto6.
  // Global.ImportesDolaresPropia must have at least six elements, or building the screen throws
  // ArrayIndexOutOfBoundsException before show is reached.
  screen.addVariable(new JamValidatorANumber(),Global.ImportesDolaresPropia[0],"9990",0,"Texto1");
  screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
  screen.addVariable(new JamValidatorANumber(),Global.ImportesDolaresPropia[1],"9990",0,"Texto2");
  screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
  screen.addVariable(new JamValidatorANumber(),Global.ImportesDolaresPropia[2],"9990",0,"Texto3");
  screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
  screen.addVariable(new JamValidatorANumber(),Global.ImportesDolaresPropia[3],"9990",0,"Texto4");
  screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
  screen.addVariable(new JamValidatorANumber(),Global.ImportesDolaresPropia[4],"9990",0,"Texto5");
  screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
  screen.addVariable(new JamValidatorANumber(),Global.ImportesDolaresPropia[5],"9990",0,"Texto6");
 // The switch has only a default branch, so every language value leads to the same show call. show
 // comes after all items and variables have been added.
 switch (language)
 {
   default:
     screen.show();
 }
}

/**
 * Empty overload: it reads nothing, whatever fieldToRead holds. Only the single-argument getInput
 * stores the entered amount.
 */
public void getInput(JamServiceScreen screen, String fieldToRead)
{
}

public void getInput(JamServiceScreen screen)
{
try
{
// Reads the field by name as an int. If getint throws, the exception is logged and
// Trans_Retiro.Importe keeps its previous value, so callers cannot tell a failed read from an
// unchanged one.
Trans_Retiro.Importe=screen.getint("Trans_Retiro.Importe");
}
catch(Exception e) {DtgJamLog.error("Screen Error",e);}
}

}
