/*
 * Builds a touch screen for a credit card cash withdrawal in installments and reads back the
 * number of installments chosen on it. execute clears the screen, adds images, labels and variable
 * fields in a fixed order, binds the maximum, minimum and chosen installment counts plus header
 * texts to static fields, then shows the screen. getInput later copies the value held under the
 * name PutNumCuotas, which execute registers, back into Trans_Retiro.NumCuotas. The static fields
 * of Trans_Retiro, Tarjeta_Pista1 and Global are the state shared with the rest of the program:
 * execute puts their values on the screen and getInput writes one of them back.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Holds no instance state of its own, so all data reaches and leaves the screen through the static
 * fields bound in execute.
 */
public class JamMaskScreenCliente_Retiro_Tactil_Cuotas_Datos extends JamMaskScreen
	{
	/**
	 * Static logger on the ApplExceptions category, shared by every instance and used only by
	 * getInput's error path.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	/**
	 * The language argument is used only by the switch below, which has nothing but a default
	 * branch, so the screen comes out the same for every value.
	 */
	public void execute(JamServiceScreen screen, int language)
		{
		   // Empties the screen before anything is added, so the items added below make up the
		   // whole layout.
		   screen.clear();
		   // Sets the screen-wide properties from one caret-separated string before any item is
		   // added.
		   screen.properties("null^?Images^Fondo1.png^0, 1, 2, 3, 4, 5, 6, 7, 8, 9, BACK, CLEAR, CLEARALL, ENTER, ESCAPE, F4, F8, LETRACF, LETRAFF, LETRAPF, LETRASF, LETRAVF^30^1");

			/*grupo1*/screen.add(new JamScreenEditorItemImage("",""
					,"null","null","null"));
			/*grupo2*/screen.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0"
					,"null","null","null"));
			/*grupo3*/screen.add(new JamScreenEditorItemTextArea("",
					" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
					"Boton_Volver:Volver"
					,"null","null"));
			/*grupo4*/screen.add(new JamScreenEditorItemImage("",""
					,"null","null","null"));
			/*grupo5*/screen.add(new JamScreenEditorItemTextLine("",
					"",
					"Boton_Continuar:Continuar"
					,"null","null"));
			/*grupo6*/screen.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0"
					,"null","null","null"));
			/*grupo7*/screen.add(new JamScreenEditorItemImage("",""
					,"null","null","null"));
			/*grupo8*/screen.add(new JamScreenEditorItemTextArea("",
					" ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0",
					"Retiro_SeleccionModalidad_Tactil:3. Elige el tipo de retiro de tu tarjeta de cr\u00e9dito que necesitas"
					,"null","null"));
			/*grupo9*/screen.add(new JamScreenEditorItemImage("",""
					,"null","null","null"));
			/*grupo10*/screen.add(new JamScreenEditorItemTextArea("",
					" ^StagSans-Book^28^1^0^1^3^165^165^165^<None>^-1^0^0^0^0^1",
					"RetiroCuotas_AvanceCuotas:Avance Cuotas"
					,"null","null"));
			/*grupo11*/screen.add(new JamScreenEditorItemTextArea("",
					" ^StagSans-Light^18^0^0^1^3^165^165^165^<None>^-1^0^0^0^0^0",
					"RetiroCuotas_AvanceCuotas_Descripcion:Retira efectivo de tu l\u00ednea de cr\u00e9dito\nen comodas cuotas"
					,"null","null"));
			/*grupo12*/screen.add(new JamScreenEditorItemImage("",""
					,"null","null","null"));
			/*grupo13*/screen.add(new JamScreenEditorItemTextArea("",
					" ^StagSans-Book^28^1^0^1^3^165^165^165^<None>^-1^0^0^0^0^1",
					"RetiroCuotas_Campa\u00f1a:Campa\u00f1a Cuotas"
					,"null","null"));
			/*grupo14*/screen.add(new JamScreenEditorItemTextArea("",
					" ^StagSans-Light^18^0^0^1^3^165^165^165^<None>^-1^0^0^0^0^0",
					"RetiroCuotas_Campa\u00f1a_Descripcion:Retira efectivo a tasas preferenciales"
					,"null","null"));
			/*grupo15*/screen.add(new JamScreenEditorItemImage("",""
					,"null","null","null"));
			/*grupo16*/screen.add(new JamScreenEditorItemTextArea("",
					" ^StagSans-Book^28^1^0^1^3^165^165^165^<None>^-1^0^0^0^0^1",
					"RetiroCuotas_EfectivoPlus:Efectivo Plus"
					,"null","null"));
			/*grupo17*/screen.add(new JamScreenEditorItemTextArea("",
					" ^StagSans-Light^18^0^0^1^3^165^165^165^<None>^-1^0^0^0^0^0",
					"RetiroCuotas_EfectivoPlus_Descripcion:Retira efectivo de una l\u00ednea adicional\nde tu l\u00ednea de cr\u00e9dito"
					,"null","null"));
			/*grupo18*/screen.add(new JamScreenEditorItemImage("",""
					,"null","null","null"));
			/*grupo19*/screen.add(new JamScreenEditorItemTextArea("",
					" ^StagSans-Book^20^0^0^1^3^165^165^165^<None>^-1^0^0^0^0^0",
					"RetiroCuotas_Cuotas:cuotas"
					,"null","null"));
			/*grupo20*/screen.add(new JamScreenEditorItemTextArea("",
					" ^StagSans-Book^20^0^0^1^3^165^165^165^<None>^-1^0^0^0^0^0",
					"RetiroCuotas_Maximo2Ptos:M\u00e1ximo :"
					,"null","null"));
			/*grupo21*/screen.add(new JamScreenEditorItemTextArea("",
					" ^StagSans-Book^20^0^0^1^3^165^165^165^<None>^-1^0^0^0^0^0",
					"RetiroCuotas_Minimo2Ptos:M\u00ednimo :"
					,"null","null"));
			/*grupo22*/screen.add(new JamScreenEditorItemTextVariable("",
					"##^Stag Sans Book^24^0^0^1^3^165^165^165^<None>^-1^0^0^0^0^0"
					,"","null","null"));
			// Each addVariable follows the text-variable item it fills and uses the same picture
			// as that item's first caret field, here ##. TextoMaxCuotas is only displayed;
			// getInput never reads it back.
			screen.addVariable(new JamValidatorPicture(),
					Trans_Retiro.MaxCuotas,"##",0,"TextoMaxCuotas");
			/*grupo23*/screen.add(new JamScreenEditorItemTextArea("",
					" ^StagSans-Book^20^0^0^1^3^165^165^165^<None>^-1^0^0^0^0^0",
					"RetiroCuotas_Cuotas:cuotas"
					,"null","null"));
			/*grupo24*/screen.add(new JamScreenEditorItemTextVariable("",
					"##^Stag Sans Book^24^0^0^1^3^165^165^165^<None>^-1^0^0^0^0^0"
					,"","null","null"));
			// Same pattern for the minimum count, also display only, bound after the second cuotas
			// label.
			screen.addVariable(new JamValidatorPicture(),
					Trans_Retiro.MinCuotas,"##",0,"TextoMinCuotas");
			/*grupo25*/screen.add(new JamScreenEditorItemTextArea("","","<None>","null","null"));
			/*grupo26*/screen.add(new JamScreenEditorItemImage("","IM_Num_Cuotas_Peque\u00f1o.png^?Images^0^0^1^100^0^-1^0^0^null^0^0"
					,"null","null","null"));
			/*grupo27*/screen.add(new JamScreenEditorItemTextVariable("",
					"##^StagSans-Book^50^1^0^3^3^165^165^165^<None>^-1^0^0^0^0^0"
					,"","null","null"));
			// Unlike the two counts above, this binding passes 1 instead of 0, and its name
			// PutNumCuotas is the key getInput reads, so renaming it here means changing getInput
			// as well.
			screen.addVariable(new JamValidatorPicture(),
					Trans_Retiro.NumCuotas,"##",1,"PutNumCuotas");
			/*grupo28*/screen.add(new JamScreenEditorItemImage("","BT_Central_Izquierdo_Grande.png^?Images^0^0^1^100^0^-1^0^0^null^0^0"
					,"null","null","null"));
			/*grupo29*/screen.add(new JamScreenEditorItemTextArea("",
					" ^StagSans-Book^28^1^0^3^3^165^165^165^<None>^-1^0^0^0^0^1",
					"Retiro_ConCuotas:Con cuotas"
					,"null","null"));
			/*grupo30*/screen.add(new JamScreenEditorItemImage("","BT_Central_Derecho_Grande.png^?Images^0^0^1^100^0^-1^0^0^null^0^0"
					,"null","null","null"));
			/*grupo31*/screen.add(new JamScreenEditorItemTextArea("",
					" ^StagSans-Book^28^1^0^3^3^165^165^165^<None>^-1^0^0^0^0^1",
					"Retiro_SinCuotas:Sin cuotas"
					,"null","null"));
			/*grupo32*/screen.add(new JamScreenEditorItemTextVariable("",
					"#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0"
					,"","null","null"));
			// The picture #[60]# matches the item just above, and the field's own dotted name is
			// used as the variable name.
			screen.addVariable(new JamValidatorPicture(),
					Tarjeta_Pista1.TitularPantalla,"#[60]#",0,
					"Tarjeta_Pista1.TitularPantalla");
			/*grupo33*/screen.add(new JamScreenEditorItemTextVariable("",
					"#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0"
					,"","null","null"));
			// Same pattern for the header text, with the #[70]# picture of the item above.
			screen.addVariable(new JamValidatorPicture(),
					Global.OperacionCabecera,"#[70]#",0,
					"Global.OperacionCabecera");
			/*grupo34*/screen.add(new JamScreenEditorItemImage("",""
					,"null","null","null"));
			// Uses the overload taking a boolean instead of an int and follows the empty image
			// item, with a #[999]# picture.
			screen.addVariable(new JamValidatorPicture(),
					Global.ImagenOperacionCabecera,"#[999]#",false,
					"ImagenOperacion");
		   //Aqui chequea el tipo de idioma
		   switch(language)
		   {
		     // Only a default branch exists, so no language changes any text.
		     default: break;
		   }
		   // Called last, after every item and variable is registered, so the screen appears with
		   // its full layout and bound values.
		   screen.show();
		 }

	 public void getInput(JamServiceScreen screen)
		  {
			  // If getString throws, the assignment never happens, so NumCuotas keeps its previous
			  // value; the error is logged and not rethrown, so the caller gets no signal that the
			  // read failed.
			  try
			  {  Trans_Retiro.NumCuotas = screen.getString("PutNumCuotas");
			  }
			  catch(Exception e)
			  {  DtgJamLog.error("Screen Error",e);
			  }
		  }//End of getInput()
	 /**
	  * Ignores both arguments and reads nothing, so a per-field read leaves Trans_Retiro
	  * unchanged.
	  */
	 public void getInput(JamServiceScreen screen,String fieldToRead)
		  {
		  }//End of getInput()
	}//End of JamMaskScreenCliente_Retiro_Tactil_Cuotas_Datos
