/*
 * Builds a credit-card request confirmation screen. execute clears the screen, sets empty
 * properties and adds a fixed sequence of images, buttons, texts and a grid of labels with their
 * values, then calls show. The values are bound through addVariable to static fields of
 * Trans_SolicitudTC, Global and Tarjeta_Pista1, each with a validator and a picture. A language
 * check can add one more image before show. Both getInput overloads are empty, so the screen reads
 * no input through them.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Each call to execute rebuilds the whole screen, and the class keeps no per-instance state; its
 * only field is a static Logger on the "ApplExceptions" category.
 */
public class JamMaskScreenCliente_SolicitudTC_Fast_Confirmacion extends JamMaskScreen{

	/***********************************************************
	* Instanciacion
	***********************************************************/

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	/***********************************************************
	* Metodos
	***********************************************************/

	public void execute(JamServiceScreen screen, int language){

		// Limpiar la Pantalla
		screen.clear();
		
		// Setear las Propiedades
		screen.properties("");
		
		// Variable
		//-----
		screen.add( new JamScreenEditorItemTextVariable("",
										"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0",
										"",
										"null",
										"null"));
		//---------------------------------------------
		screen.addVariable( new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
		
		// Imagen
		//-----
		screen.add( new JamScreenEditorItemImage("",
										"",
										"null",
										"null",
										"null"));
		// Binds Global.ImagenOperacion with a 999-wide picture right after an image item with
		// empty attributes. Unlike the other bindings it passes false rather than 0 as the fourth
		// argument.
		screen.addVariable( new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
		// Imagen
		//-----
		screen.add( new JamScreenEditorItemImage("",
										"",
										"null",
										"null",
										"null"));
		// Imagen
		//-----
		screen.add( new JamScreenEditorItemImage("",
										"IC_B_FlechaDerecha_Verde.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
										"null",
										"null",
										"null"));
		// Imagen
		//-----
		screen.add( new JamScreenEditorItemImage("",
										"",
										"null",
										"null",
										"null"));
		// Texto Boton
		//-----
		screen.add( new JamScreenEditorItemTextArea("",
										" ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
										"Boton_Volver:Volver",
										"null",
										"null"));
		
		//-------------------------------------
				//--------------------------------------------
				// Imagen
				//-----
				screen.add( new JamScreenEditorItemImage("",
												"IM_RecuerdaVacio.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
												"null",
												"null",
												"null"));
						
		// Variable
		//-----
		screen.add( new JamScreenEditorItemTextVariable("",
										"#[40]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0",
										"",
										"null",
										"null"));
		//-----------------------------
				screen.addVariable( new JamValidatorPicture(), Global.Operacion, "#[40]#", 0, "Global.Operacion");
		
		// Texto Boton
		//-----
				screen.add( new JamScreenEditorItemTextArea("",
												" ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
												"Boton_SolicitarTarjeta:Solicitar Tarjeta",
												"null",
												"null"));
						//--------------------------------------------------------------------------
// Icono
		//-----
		screen.add( new JamScreenEditorItemImage("",
										"",
										"null",
										"null",
										"null"));
		// Imagen
		//-----
		screen.add( new JamScreenEditorItemImage("",
										"",
										"null",
										"null",
										"null"));
		//------------------- Icono
				//-----
				screen.add( new JamScreenEditorItemImage("",
												"",
												"null",
												"null",
												"null"));
						// Imagen
						//-----
				screen.add( new JamScreenEditorItemImage("",
												"",
												"null",
												"null",
												"null"));
						//------------------- Icono
				screen.add( new JamScreenEditorItemImage("",
												"",
												"null",
												"null",
												"null"));

						// Texto
								//-----
			screen.add( new JamScreenEditorItemTextLine("",
														"SolicitudTC_Pasos:Pasos:^StagSans-Book^15^1^0^1^3^73^165^230^<None>^-1^0^0^0^0^0",
														"SolicitudTC_Pasos:Pasos:",
														"null",
														"null"));
								//------------------- Icono
								//-----
						screen.add( new JamScreenEditorItemImage("",
												"IC_I_OperacionExitosa.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
												"null",
												"null",
														"null"));
								// Texto
								//-----
						screen.add( new JamScreenEditorItemTextArea("",
												" ^StagSans-Book^24^1^0^1^3^25^102^170^<None>^-1^0^0^0^0^0",
												"SolicitudTC_ConfirmacionLiteral:\u00a1Ya casi terminamos! Revisa y confirma los datos de tu tarjeta",
												"null",
												"null"));
						//------------------- Icono
						screen.add( new JamScreenEditorItemImage("",
												"IM_Grilla6_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1",
												"null",
												"null",
												"null"));
				
						// Label attributes for the grid rows: the StagSans-Book face at size 20
						// with the NL_Grilla_DatoTitulo style. The value given to each label item
						// is "Key:Text:" followed by this string, while its third argument repeats
						// only "Key:Text:".
						String rowAttr = "^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0";
						// Value attributes for the grid. They differ from rowAttr only in the Stag
						// Sans Light face and the NL_Grilla_DatoDetalle style; each picture is
						// prefixed to this string at the point of use.
						String selectedRowAttr = "^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0";
						// The first three labels (card type, holder name and payment date) are
						// added one after another, and their three values follow as a group below.
						screen.add( new JamScreenEditorItemTextLine("",
								"TipoTarjeta:Tipo de tarjeta:" + rowAttr,
								"TipoTarjeta:Tipo de tarjeta:",
								"null",
								"null"));
						// The label text keeps a trailing space before the attributes are
						// appended, and the third argument repeats it.
						screen.add( new JamScreenEditorItemTextLine("",
								"NombreTitular:Nombre titular: " + rowAttr,
								"NombreTitular:Nombre titular: ",
								"null",
								"null"));
						
						// This call and the ones after it put both "null" arguments on one line;
						// the argument order is the same as in the calls above.
						screen.add( new JamScreenEditorItemTextLine("",
								"FechaPago:Fecha de pago: " + rowAttr,
								"FechaPago:Fecha de pago: ",
								"null", "null"));
						
						// Picture #[30]# is prefixed to selectedRowAttr, and the addVariable below
						// passes the same picture; keep the two equal when changing the width.
						screen.add( new JamScreenEditorItemTextVariable("",
								"#[30]#" + selectedRowAttr,
								"",
								"null", "null"));
						// Binds the card type. The last argument is the field's name as a string
						// and must be changed along with the field reference.
						screen.addVariable( new JamValidatorPicture(), Trans_SolicitudTC.TipoTarjeta, 
								"#[30]#", 0, "Trans_SolicitudTC.TipoTarjeta");
						
						// 40-wide value slot for the holder name, matched by #[40]# in the binding
						// below.
						screen.add( new JamScreenEditorItemTextVariable("",
								"#[40]#" + selectedRowAttr,
								"",
								"null", "null"));
						
						// The client name from Trans_SolicitudTC is shown as the holder.
						screen.addVariable( new JamValidatorPicture(), Trans_SolicitudTC.NombreCliente, 
								"#[40]#", 0, "Trans_SolicitudTC.NombreCliente");
				
						// 20-wide slot for the payment date, which is bound from a literal field
						// and not validated as a date.
						screen.add( new JamScreenEditorItemTextVariable("",
								"#[20]#" + selectedRowAttr,
								"",
								"null", "null"));
						// LiteralFechaPago goes through JamValidatorPicture like the other text
						// values, not through JamValidatorDate as Global.FechaSistema does further
						// down.
						screen.addVariable( new JamValidatorPicture(), Trans_SolicitudTC.LiteralFechaPago, 
								"#[20]#", 0, "Trans_SolicitudTC.LiteralFechaPago");
						//--------------------------------------------------------------------------------------------------------------------------------------------
						//se muestra en la tabla el tipo de operación
						screen.add( new JamScreenEditorItemTextVariable("",
								"#[30]#"+selectedRowAttr,
								"",
								"null", "null"));
						// Binds the operation type into the 30-wide slot just above. Its label,
						// Tipo_Operacion2, is added further down, after the TEA row.
						screen.addVariable( new JamValidatorPicture(), Trans_SolicitudTC.TipoOperacion, 
								"#[30]#", 0, "Trans_SolicitudTC.TipoOperacion");
						//--------------------------------------------------------------------------------------------------------------------------------------------
						screen.add( new JamScreenEditorItemTextLine("",
								"CelularContacto:Celular de contacto: "+rowAttr,
								"CelularContacto:Celular de contacto: " ,
								"null", "null"));
						
						// The picture "### ### ###" is three groups of three '#' separated by
						// spaces, so the mobile number shows as three blocks; the binding below
						// repeats the same string.
						screen.add( new JamScreenEditorItemTextVariable("",
								"### ### ###"+selectedRowAttr,
								"",
								"null", "null"));
						
					// Binds the mobile number with the same grouped picture as the item above.
					screen.addVariable( new JamValidatorPicture(), Trans_SolicitudTC.NumeroCelular, "### ### ###", 
								0, "Trans_SolicitudTC.NumeroCelular");
				
					screen.add( new JamScreenEditorItemTextLine("",
								"CorreoElectronico:Correo electr\u00f3nico: " + rowAttr,
								"CorreoElectronico:Correo electr\u00f3nico: ",
								"null", "null"));
					// Spells out selectedRowAttr but with 1 as the last field, so this slot cannot
					// reuse the variable; email and address are the two items added this way.
					screen.add( new JamScreenEditorItemTextVariable("",
								"#[100]#"+"^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^1",
								"",
								"null", "null"));//cuando es multilinea el ultimo parametro debe ser un 1
					// 100-wide binding for the email, matching the #[100]# prefix above.
					screen.addVariable( new JamValidatorPicture(), Trans_SolicitudTC.Correo, "#[100]#", 
								0, "Trans_SolicitudTC.Correo");
					// Delivery address label, using the same label attributes as the other rows.
					screen.add( new JamScreenEditorItemTextLine("",
								"DireccionEntrega:Direcci\u00f3n de entrega: " + rowAttr,
								"DireccionEntrega:Direcci\u00f3n de entrega: "  ,
								"null", "null"));
					
					// Same multiline attributes as the email slot, for a 100-wide address.
					screen.add( new JamScreenEditorItemTextVariable("",
								"#[100]#"+"^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^1",
								"",
								"null", "null"));
					// Binds the delivery address to the 100-wide multiline slot above.
					screen.addVariable( new JamValidatorPicture(), Trans_SolicitudTC.Direccion, "#[100]#", 
								0, "Trans_SolicitudTC.Direccion");
					//------------------------------------------------------------
					//fila linea de crédito
			        screen.add( new JamScreenEditorItemTextLine("",
			                "LineaCredito:L\u00ednea de cr\u00e9dito:"+rowAttr,
			                "LineaCredito:L\u00ednea de cr\u00e9dito:",
			                "null", "null"));
			        
			        // 20-wide slot for the credit line, bound from a literal field.
			        screen.add( new JamScreenEditorItemTextVariable("",
			                "#[20]#" +selectedRowAttr,
			                "",
			                "null", "null"));
			        // LiteralLineaCredito is shown as text through the picture validator.
			        screen.addVariable( new JamValidatorPicture(), Trans_SolicitudTC.LiteralLineaCredito, "#[20]#",
			                0, "Trans_SolicitudTC.LiteralLineaCredito");
			        
			        //fila tea
			        screen.add( new JamScreenEditorItemTextLine("",
			        		"Prestamo_TEA:TEA:"+rowAttr,
			        		""  ,
			        		"null", "null"));
			        
			        	// Narrowest value slot in the grid (10 wide) for the TEA literal.
			        	screen.add( new JamScreenEditorItemTextVariable("",
                        		"#[10]#"+ selectedRowAttr,
                        		"",
			                    "null", "null"));
			        	// Binds the TEA literal with the same #[10]# picture as the slot above.
			        	screen.addVariable( new JamValidatorPicture(), Trans_SolicitudTC.LiteralTEA,
				        		"#[10]#",0, "Trans_SolicitudTC.LiteralTEA");
			        	
			        
			      //------------------------------------------------------------------------------------------------------
					screen.add( new JamScreenEditorItemTextLine("",
					        "Tipo_Operacion2:Tipo de Operaci\u00f3n:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^1",
					        "Tipo_Operacion2:Tipo de Operaci\u00f3n:",
					        "null", "null"));
					
					// Operation date label. Its value is the system date added and bound just
					// below, not a field of Trans_SolicitudTC.
					screen.add( new JamScreenEditorItemTextLine("",
					        "FechaOperacion2:Fecha de Operaci\u00f3n:"+rowAttr,
					        "FechaOperacion2:Fecha de Operaci\u00f3n:",
					        "null", "null"));

					// This text variable has empty attributes, unlike the other value slots, which
					// all start with a picture.
					screen.add( new JamScreenEditorItemTextVariable("",
							"",
							"",
								"null", "null"));
					// The only date binding: JamValidatorDate with the picture DD/MM/YYYY applied
					// to Global.FechaSistema, so a date of the fifth of March in a given year is
					// written as 05/03 followed by that year.
					screen.addVariable( new JamValidatorDate(), Global.FechaSistema, "DD/MM/YYYY", 
							0, "Global.FechaSistema");
						
//---------------------------------------------------------------------------------------------

						screen.add( new JamScreenEditorItemImage("",
								"IM_RecuadroConfirmado_TC.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
								"null",
								"null",
								"null"));
						// The \n in the literal splits the delivery notice over two lines inside
						// this text area.
						screen.add( new JamScreenEditorItemTextArea("",
								" ^StagSans-Book^15^1^0^1^3^96^106^114^<None>^-1^0^0^0^0^0",
								"SolicitudTC_LiteralConfirmacion:Al momento de realizar la entrega de tu tarjeta de cr\u00e9dito deber\u00e1s\nidentificarte con tu DNI vigente para poder firmar el contrato.",
								"null",
								"null"));
						// Text area with a style set but empty content, added between the
						// confirmation notice and the boxed icon.
						screen.add( new JamScreenEditorItemTextArea("",
								" ^StagSans-Book^15^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0",
								"",
								"null",
								"null"));
                     							
						// Last item shared by every language; anything added after it comes only
						// from the switch below.
						screen.add( new JamScreenEditorItemImage("",
								"IC_I_RecuadroConfirmado_TC.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
								"null",
								"null",
								"null"));
		// Only language value 2 adds an item; any other value leaves the screen as built above.
		switch(language){
			
			// The braces scope the case body. No break is needed because this is the only case and
			// nothing follows it inside the switch.
			case 2:{
		// The image name contains spaces and is passed as it stands within the attribute string.
		// Its fourth field is 1, where the other images use 0.
		screen.add( new JamScreenEditorItemImage("",
								"Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",
								"null",
								"null",
								"null"));
			}
		}
	
		// Desplegar la Pantalla
		// ---------------------
		screen.show();
	}

	/**
	 * Empty, so calling this for the screen reads nothing and changes no field.
	 */
	public void getInput(JamServiceScreen screen){
	}

	/**
	 * Also empty: fieldToRead is ignored, and no single field is read back.
	 */
	public void getInput(JamServiceScreen screen, String fieldToRead){
	}
}
