/*
 * Builds one fixed screen layout and displays it: execute clears the JamServiceScreen it is given,
 * adds images, text areas, text lines and text variables in a set order, and binds each text
 * variable to a value read from static fields of other classes through addVariable. The items make
 * up a back button, a title and greeting, notes on the rates, a list of steps, two entries each
 * showing a payment day, an instalment amount and a rate, a continue button and a schedule button.
 * Both getInput overloads are empty, so all the work happens in one execute call.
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
 * Holds no instance state, so every execute call rebuilds the whole layout from scratch on the
 * screen object passed in.
 */
public class JamMaskScreenCliente_Prestamo_SeleccionCuota2 extends JamMaskScreen  {

      private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    public JamMaskScreenCliente_Prestamo_SeleccionCuota2() {
		super();
	}

	/**
	 * Has an empty body, so a call for a named field reads nothing and leaves the screen
	 * unchanged.
	 */
	public void getInput(JamServiceScreen jamScreen, String fieldToRead){
		
	}

	/**
	 * Also empty, so input is not read through this class at all.
	 */
	public void getInput(JamServiceScreen jamScreen){
		
	}
	
	/**
	 * The language argument is read only by the switch at the end, and it does not affect which
	 * items are added.
	 */
	public void execute(JamServiceScreen jamScreen, int language){
		
	        // Clearing comes before any add so the layout starts from an empty screen, and show is
	        // called only at the end, after every item and binding below is in place.
	        jamScreen.clear();
	        jamScreen.properties("");
	
	        // Items are added in a fixed order, so moving or removing an add changes the position
	        // of every item after it in the screen's sequence.
	        jamScreen.add(new JamScreenEditorItemImage("",
							"IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
	                "null",
	                "null",
	                "null"));
	
	        jamScreen.add(new JamScreenEditorItemImage("",
			                "",
	                "null",
	                "null",
	                "null"));
	
	        // The third argument joins a key and its display text with a colon, here
	        // Boton_Regresar and Regresar, and the other text areas use the same form.
	        jamScreen.add(new JamScreenEditorItemTextArea("",
							" ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
	                "Boton_Regresar:Regresar",
	                "null",
	                "null"));
	
	        jamScreen.add(new JamScreenEditorItemImage("",
			                "",
	                "null",
	                "null",
	                "null"));
	
			
	        // The descriptor starts with the placeholder #[30]#, and the addVariable call that
	        // follows repeats that exact string, so the two must be edited together.
	        jamScreen.add(new JamScreenEditorItemTextVariable ("",
						   "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0",
	                "",
	                "null",
	                "null"));
				// The value comes from a static field, evaluated at the moment execute runs, and
				// the last argument names the binding.
				jamScreen.addVariable(new JamValidatorPicture(), Global.Operacion,"#[30]#",0,"Global.Operacion");
	
			jamScreen.add(new JamScreenEditorItemTextVariable ("",
					        "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0",
			                "",
			                "null",
			                "null"));
				// Pairs with the #[50]# placeholder of the item just above, in the same way as the
				// title binding.
				jamScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
	
	
			jamScreen.add(new JamScreenEditorItemImage("",
		                "",
		                "null",
		                "null",
		                "null"));
	
		        // Unlike the other bindings, this one comes after an image item rather than a text
		        // variable, passes false instead of 0 in the fourth position, and uses #[999]#,
		        // which appears in no descriptor in this method.
		        jamScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion,"#[999]#", false,"Global.ImagenOperacion");
	
	     jamScreen.add(new JamScreenEditorItemImage("",
					 		"",
	                "null",
	                "null",
	                "null"));
	
	
	
	        jamScreen.add(new JamScreenEditorItemImage("",
							"IC_B_FlechaDerecha_Verde.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
	                "null",
	                "null",
	                "null"));
	
		     jamScreen.add(new JamScreenEditorItemTextVariable ("",
					         "#[100]#^StagSans-Book^32^0^0^1^3^0^158^229^<None>^-1^0^0^0^0^0",
		                "",
		                "null",
		                "null"));
	
		     // Takes element 2 of the array, so the array must have at least three elements when
		     // execute runs, or the index throws ArrayIndexOutOfBoundsException.
		     jamScreen.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[2] , "#[100]#", 0, "Global.MultiLineaAPantalla[2]");
	
	
	        // The three note text areas that follow all share one descriptor and differ only in
	        // their key and text.
	        jamScreen.add(new JamScreenEditorItemTextArea("",
							" ^StagSans-Book^18^0^0^1^3^9^79^164^<None>^-1^0^0^0^0^0",
	                "Prestamo_Contrato:El contrato de Préstamo al Toque que está a tu disposición en",
	                "null",
	                "null"));
	
	
	
		   jamScreen.add(new JamScreenEditorItemImage("",
				"",
		                "null",
		                "null",
		                "null"));
	
		   jamScreen.add(new JamScreenEditorItemTextArea("",
							" ^StagSans-Book^18^0^0^1^3^9^79^164^<None>^-1^0^0^0^0^0",
			                "Prestamo_TasaEfectiva:La TEA es la Tasa de interés compensatorio efectivo anual fija.",
			                "null",
			                "null"));
	
	
	
	        jamScreen.add(new JamScreenEditorItemImage("",
				"",
		                "null",
		                "null",
		                "null"));
	
	        jamScreen.add(new JamScreenEditorItemTextArea("",
							" ^StagSans-Book^18^0^0^1^3^9^79^164^<None>^-1^0^0^0^0^0",
	                "Prestamo_TasaCosto:La TCEA es la Tasa de costo efectivo anual.",
	                "null",
	                "null"));
				
			jamScreen.add(new JamScreenEditorItemImage("",
					"",
				        "null",
				        "null",
				        "null"));
					
	
	
	
		    // Starts the list of step entries, which are added in the order 4, 5, 1, 2 by their
		    // keys, not in numeric order.
		    jamScreen.add(new JamScreenEditorItemTextLine("",
			                "",
		                "<None>",
		                "null",
		                "null"));

	        jamScreen.add(new JamScreenEditorItemTextArea("",
							" ^StagSans-Book^20^0^0^1^3^191^191^191^<None>^-1^0^0^0^1^0",
	                "Prestamo_Menu_Paso4:Cuenta y Condiciones",
	                "null",
	                "null"));
	
	        jamScreen.add(new JamScreenEditorItemTextArea("",
							" ^StagSans-Book^20^0^0^1^3^191^191^191^<None>^-1^0^0^0^1^0",
	                "Prestamo_Menu_Paso5:Confirmación",
	                "null",
	                "null"));
	
	        jamScreen.add(new JamScreenEditorItemTextLine("",
		                "",
		                "<None>",
		                "null",
		                "null"));
	
	        jamScreen.add(new JamScreenEditorItemTextArea("",
							" ^StagSans-Book^20^0^0^1^3^90^194^255^<None>^-1^0^0^0^1^0",
	                "Prestamo_Menu_Paso1:Confirmación de datos",
	                "null",
	                "null"));
	
	        jamScreen.add(new JamScreenEditorItemTextLine("",
		                "",
		                "<None>",
		                "null",
		                "null"));
	
	        // This step's descriptor differs in its fields from the other step entries.
	        jamScreen.add(new JamScreenEditorItemTextArea("",
							" ^StagSans-Book^20^1^0^1^3^6^56^116^<None>^-1^0^0^0^1^0",
	                "Prestamo_Menu_Paso2:Cuota Mensual",
	                "null",
	                "null"));
	
	                jamScreen.add(new JamScreenEditorItemImage("",
						 "",
		                "null",
		                "null",
		                "null"));
	
	                jamScreen.add(new JamScreenEditorItemTextArea("",
							" ^StagSans-Book^18^0^0^1^3^9^79^164^<None>^-1^0^0^0^0^0",
		                "",
		                "null",
		                "null"));
	
	                // The continue button uses the same descriptor as the back button except for
	                // the final field.
	                jamScreen.add(new JamScreenEditorItemTextArea("",
							" ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
	                "Boton_Continuar:Continuar",
	                "null",
	                "null"));
	
		
                    jamScreen.add(new JamScreenEditorItemTextLine("",
				                "",
			                "<None>",
			                "null",
			                "null"));
	
				jamScreen.add(new JamScreenEditorItemImage("",
						 "",
					        "null",
					        "null",
					        "null"));
	
				jamScreen.add(new JamScreenEditorItemImage("",
						 "",
					        "null",
					        "null",
					        "null"));
	
					// The escaped \n puts a newline character inside the label, so the text holds
					// two lines.
					jamScreen.add(new JamScreenEditorItemTextArea("",
						" ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
	                "Prestamo_VerSimulacion:Ver cronograma de\npagos",
	                "null",
	                "null"));
	
	
				jamScreen.add(new JamScreenEditorItemImage("",
					"BT_IzquierdoBlanco_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
	                "null",
	                "null",
	                "null"));
	
					 jamScreen.add(new JamScreenEditorItemTextVariable ("",
							 "#[20]#^StagSans-Book^18^1^0^3^2^9^79^164^<None>^-1^0^0^0^0^0",
				                "",
				                "null",
				                "null"));
				 // Array index 0 feeds the binding whose name ends in 1. For example, diaPago[0]
				 // is TextoDiaPago1 and diaPago[1] is TextoDiaPago2. Index and name suffix always
				 // differ by one in these entry bindings.
				 jamScreen.addVariable(new JamValidatorPicture(),Trans_PrestamoAlToque.diaPago[0], "#[20]#", 0, "TextoDiaPago1");
					 
	
				jamScreen.add(new JamScreenEditorItemImage("",
					"BT_DerechoBlanco_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
	                "null",
	                "null",
	                "null"));
	
	
			jamScreen.add(new JamScreenEditorItemTextLine("",
	               "",
	               "<None>",
	               "null",
	               "null"));
	
	
				// The first entry is laid out as payment day, then amount, then rate, and the
				// second entry repeats that pattern with index 1.
				jamScreen.add(new JamScreenEditorItemTextVariable ("",
					    "#[10]#^StagSans-Book^36^1^0^3^1^9^79^164^<None>^-1^0^0^0^0^0",
	                "",
	                "null",
	                "null"));
		     // The #[10]# placeholder is used by both amount items, so only the array index and
		     // the binding name tell the two entries apart.
		     jamScreen.addVariable(new JamValidatorPicture(),Trans_PrestamoAlToque.literalCuota[0] , "#[10]#", 0, "TextoCuotaMes1");

	
    	        jamScreen.add(new JamScreenEditorItemTextVariable ("",
	    					   "#[30]#^StagSans-Book^18^1^0^3^2^9^79^164^<None>^-1^0^0^0^0^0",
    		                    "",
    		                    "null",
    		                    "null"));
	            // The #[30]# placeholder here is the same string used by the title binding, so the
	            // name argument, TextoTea1, is what separates the two.
	            jamScreen.addVariable(new JamValidatorPicture(),Trans_PrestamoAlToque.literalTea[0] , "#[30]#", 0, "TextoTea1");
    	
	
		  	
	
	              jamScreen.add(new JamScreenEditorItemTextVariable ("",
				    	  "#[20]#^StagSans-Book^18^1^0^3^2^9^79^164^<None>^-1^0^0^0^0^0",
	                   "",
	                   "null",
	                   "null"));
	
				 // Starts the second entry, and every array read in it uses index 1, so diaPago,
				 // literalCuota and literalTea each need at least two elements.
				 jamScreen.addVariable(new JamValidatorPicture(),Trans_PrestamoAlToque.diaPago[1] , "#[20]#", 0, "TextoDiaPago2");
	
		 	
					    
	
				jamScreen.add(new JamScreenEditorItemTextLine("",
		                "",
		                "<None>",
		                "null",
		                "null"));

	               		              
				jamScreen.add(new JamScreenEditorItemTextVariable ("",
					   "#[10]#^StagSans-Book^36^1^0^3^1^9^79^164^<None>^-1^0^0^0^0^0",
	                "",
	                "null",
	                "null"));

		        		        // Binds the second amount as TextoCuotaMes2, which follows the
		        		        // off-by-one naming noted for the first entry.
		        		        jamScreen.addVariable(new JamValidatorPicture(),Trans_PrestamoAlToque.literalCuota[1] , "#[10]#", 0, "TextoCuotaMes2");
		        	    
		    

	           jamScreen.add(new JamScreenEditorItemTextVariable ("",
			    					  "#[30]#^StagSans-Book^18^1^0^3^2^9^79^164^<None>^-1^0^0^0^0^0",
	        		    		"",
	        		    		"null",
	        		    		"null"));

	        		 // Completes the second entry with the second rate, bound under the name
	        		 // TextoTea2.
	        		 jamScreen.addVariable(new JamValidatorPicture(),Trans_PrestamoAlToque.literalTea[1] , "#[30]#", 0, "TextoTea2");
	        	    
	      			 jamScreen.add(new JamScreenEditorItemTextArea("",
							 "",
	        				        "<None>",
	        				        "null",
	        				        "null"));
	      						
	        jamScreen.add(new JamScreenEditorItemTextArea("",
							"",
	                    "<None>",
	                    "null",
	                    "null"));
	   		
	        jamScreen.add(new JamScreenEditorItemTextLine("",
		                "",
		                "<None>",
		                "null",
		                "null"));
						
	        jamScreen.add(new JamScreenEditorItemTextLine("",
		                "",
		                "<None>",
		                "null",
		                "null"));
	
	        // The two instalment-count variables share one descriptor and placeholder, so only
	        // their binding order and names differ.
	        jamScreen.add(new JamScreenEditorItemTextVariable ("",
					       "#[20]#^StagSans-Book^15^1^0^3^2^47^82^139^<None>^-1^0^0^0^0^0",
		                "",
		                "null",
		                "null"));
	
					// Index 1 is bound before index 0 here, the reverse of the entry bindings
					// above. This binding also uses its own expression text as its name rather
					// than a Texto label.
					jamScreen.addVariable(new JamValidatorPicture(),Trans_PrestamoAlToque.numCuotas[1] , "#[20]#", 0, "Trans_PrestamoAlToque.numCuotas[1]");
	
	        jamScreen.add(new JamScreenEditorItemTextVariable ("",
					       "#[20]#^StagSans-Book^15^1^0^3^2^47^82^139^<None>^-1^0^0^0^0^0",
		                "",
		                "null",
		                "null"));
	
	        // Index 0 is bound under the name TextoPlazoMeses, so numCuotas must have at least two
	        // elements for both of these reads to succeed.
	        jamScreen.addVariable(new JamValidatorPicture(),Trans_PrestamoAlToque.numCuotas[0] , "#[20]#", 0, "TextoPlazoMeses");
	
				
			// The last text line passes an empty third argument where the other text lines pass
			// <None>.
			jamScreen.add(new JamScreenEditorItemTextLine("",
	                 "",
	                 "",
	                "null",
	                "null"));
			

                    // every language shows the same screen
                    switch(language){
	
	        // With no other case label, every int value, including negative or unknown language
	        // codes, reaches this branch.
	        default:
	      	     jamScreen.show();
	             break;
	
	      }
	
	}

}
