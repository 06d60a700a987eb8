/*
 * Builds a card-payment screen with the cardholder greeting, the operation title and image, an
 * amount field with its currency sign and error line, fixed prompt texts and a disclaimer line,
 * then reads the entered amount back. execute clears the screen service, appends items in display
 * order, binds each variable item to a static value through addVariable, and then shows the
 * screen. getInput afterwards stores the amount field in Trans_PagoTarjeta.importeIngresado. The
 * shared state is held in static fields of Tarjeta_Pista1, Global and Trans_PagoTarjeta, and the
 * screen displays the values they hold when execute runs.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoTarjeta_CgoCuenta_DeudaTerceros_Fija extends  JamMaskScreen {
	
		/**
		 * Failures are logged to the shared "ApplExceptions" logger.
		 */
		private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
		
	   /**
	    * clear() runs first so items from an earlier call are not kept, and show() runs only after
	    * the language-specific item is added.
	    */
	   public void execute(JamServiceScreen oS, int language) {
	      oS.clear();
	      oS.properties("");
	      oS.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));
	      oS.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
	      oS.add(new JamScreenEditorItemImage("","","null","null","null"));
	      // Unlike the other bindings in execute, this one passes false instead of a number as its
	      // fourth argument.
	      oS.addVariable(new JamValidatorPicture(),Global.ImagenOperacion,"#[999]#",false,"Global.ImagenOperacion");
	      oS.add(new JamScreenEditorItemImage("","IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
	      oS.add(new JamScreenEditorItemImage("","IM_MontoEditable.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
	      oS.add(new JamScreenEditorItemTextVariable("","","","null","null"));
	      // The amount uses a numeric validator with an empty picture. The name given here must
	      // match the key that getInput reads, or the amount entered on screen is not copied back.
	      oS.addVariable(new JamValidatorFNumber(),Trans_PagoTarjeta.importeIngresado,"",1,"Trans_PagoTarjeta.importeIngresado");
	      oS.add(new JamScreenEditorItemTextVariable("","###^StagSans-Book^34^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","","null","null"));
	      // Display bindings such as this one are named with labels ("TextoSignoMoneda",
	      // "TextoError"), not with the field path.
	      oS.addVariable(new JamValidatorPicture(),Trans_PagoTarjeta.signoMoneda,"###",0,"TextoSignoMoneda");
	      oS.add(new JamScreenEditorItemTextArea("","","<None>","null","null"));
	      oS.add(new JamScreenEditorItemImage("","","null","null","null"));
	      oS.add(new JamScreenEditorItemTextVariable("","#[60]#^StagSans-Light^18^1^0^1^1^147^22^94^<None>^-1^0^0^0^0^0","","null","null"));
	      oS.addVariable(new JamValidatorPicture(),Trans_PagoTarjeta.literalMontoError,"#[60]#",0,"TextoError");
	      // The prompt text is placed in the descriptor before the first caret, and the third
	      // argument holds <None>; the buttons below instead carry a key and a label in their
	      // third argument.
	      oS.add(new JamScreenEditorItemTextArea("", "Indica los datos para el pago de la tarjeta de crédito^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0","<None>","null","null"));
	      oS.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
	      oS.add(new JamScreenEditorItemImage("","","null","null","null"));
	      oS.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_Continuar:Continuar","null","null"));
	      oS.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
	      oS.add(new JamScreenEditorItemImage("","","null","null","null"));
	      oS.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^1^0","Boton_Volver:Volver","null","null"));
	      oS.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
	      oS.add(new JamScreenEditorItemTextVariable("","#[60]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));
	      oS.addVariable(new JamValidatorPicture(),Global.Operacion,"#[60]#",0,"Global.Operacion");
	      // This second fixed prompt uses the same form as the one above, with its text placed
	      // before the first caret.
	      oS.add(new JamScreenEditorItemTextArea("", "Ingresa el monto a pagar^Stag Sans Book^21^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","<None>","null","null"));
	      oS.add(new JamScreenEditorItemImage("","","null","null","null"));
	      oS.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^16^0^0^1^3^0^0^0^<None>^-1^0^0^0^1^0","","null","null"));
	      oS.add(new JamScreenEditorItemImage("","","null","null","null"));
	      oS.add(new JamScreenEditorItemImage("","","null","null","null"));
	      // The disclaimer follows the button form: a single-space descriptor text, with a key and
	      // a label joined by a colon in the third argument.
	      oS.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^16^0^0^1^3^0^0^0^<None>^-1^0^0^0^1^0","CuotaFija_Disclaimer_1:Esta tarjeta sólo tiene deuda en soles.","null","null"));
	      
	         // Language 2 appends one extra image; any other value adds nothing.
	         switch(language){
	            case 2: oS.add(new JamScreenEditorItemImage("","Cancelar en cualquier momento quechua.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
	                    break;
	         default:break;
	         }
	      oS.show();
	   }

	   /**
	    * Copies the amount string into the shared field. If getString throws, the error is logged
	    * and importeIngresado keeps its earlier value.
	    */
	   public void getInput(JamServiceScreen oS) {
	      try{ 
	      Trans_PagoTarjeta.importeIngresado = oS.getString("Trans_PagoTarjeta.importeIngresado");   
	      }catch(Exception ex){
	    	  	DtgJamLog.error("Screen Error",ex);
	      }
	   }

	   /**
	    * No per-field input is read, so calling this changes no shared value.
	    */
	   public void getInput(JamServiceScreen oS,String field) {}
	}
