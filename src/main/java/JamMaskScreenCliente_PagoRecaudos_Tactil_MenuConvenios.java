import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/** *******************************************************************
 * Clase Cliente_PagoRecaudos_Tactil_MenuConvenios
 *********************************************************************/

public class JamMaskScreenCliente_PagoRecaudos_Tactil_MenuConvenios extends JamMaskScreen 
{
	/** Logger */
		private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	/** This method creates a screen
	 * @param	poJamServiceScreen pantalla a construir en forma dinámica
	 * @param	piLanguage Identificador del lenguaje en el cual debe ser construida la pantalla
	 * */
	public void execute(JamServiceScreen poJamServiceScreen, int piLanguage)
	{
	poJamServiceScreen.clear();
	poJamServiceScreen.properties("null^?Images^Fondo1.png^1F, 2F, ESCAPE, F4, F8, LETRAAF, LETRABF, LETRACF, LETRADF, LETRAEF, LETRAFF, LETRAGF, LETRAHF, LETRAIF, LETRAJF, LETRAKF, LETRALF^30^1");
	
	/**
	* Linea y Area
	* Etiqueta de la operacion con Bullet
	**/
	JamScreenEditorItemTextArea lEtiqueta = new JamScreenEditorItemTextArea(""," ^" +
				"StagSans-Book^" +
				"27^" +
				"0^" +
				"0^" +
				"1^" +
				"3^" +
				"0^" +
				"86^" +
					"151^" +
					"NL_IndicadorAccionBold^" +
					"-1^" +
					"0^" +
					"0^" +
					"0^" +
					"0^" +
					"0",
				"PagoServicios_SeleccionaEmpPagar:Selecciona la empresa a pagar",
				"null",
				"null");
				poJamServiceScreen.add(lEtiqueta);		
	
				// Texto de Bienvenida;
				
				JamScreenEditorItemTextVariable lMensajeBienvenida = new JamScreenEditorItemTextVariable("","#[50]#^"+ //Variable Text
				"Stag Sans Light^"+
				"19^"+
				"0^"+
				"0^"+
				"2^"+
				"3^"+
				"0^"+
				"94^"+
				"168^"+
				"NL_BienvenidaCliente^"+
				"-1^"+
				"0^"+
				"0^"+
				"0^"+
				"0^"+
				"0",
				"",
				"null",
				"null");
				poJamServiceScreen.add(lMensajeBienvenida);		
				
				poJamServiceScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");			

				JamScreenEditorItemImage lOperacion1 = new JamScreenEditorItemImage("",
						"",
						"null",
						"null",
						"null");
				poJamServiceScreen.add(lOperacion1);			
				
				poJamServiceScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion , "#[999]#", false,"Global.ImagenOperacion");
				
				
				JamScreenEditorItemImage Espacio14 = new JamScreenEditorItemImage("",
						"",
						"null",
						"null",
						"null");
				poJamServiceScreen.add(Espacio14);	
			
				JamScreenEditorItemImage btnFlechaIzquierda_On = new JamScreenEditorItemImage("",
				"BT_FlechaIzquierda_On.png^" //Imagen del boton
				+"?Images^" // Tabla de Defecto ? = Sin Tabla
				+"0^" // =>0 Renglón para Ubicar la Imagen
				+"0^" // 0=>Columna para Ubicar la Imagen
				+"1^" // =>1 Number of Rows or Columns (Precaucion) Valor por Defecto 1
				+"100^" // => 100 Tamaño Horizontal en Porcentaje de la Celdas (Precaucion :Valor Por Defecto 100)
				+"0^" // => Tamaño Vertical en Porcentaje de las Celdas (Precaucion :Valor Por Defecto 100)
				+"-1^" // => Deshabilitado
				+"0^" // => Indica el numero de Tipo Mascara al que Pertenece
				+"0^" // =>Define Transparencia
				+"null^" // => Acción
				+"0^" // => Permite Zoom
				+"0" // => Permite Scroll
				, "null","null","null");
				poJamServiceScreen.add(btnFlechaIzquierda_On);	
		
				JamScreenEditorItemImage Espacio9 = new JamScreenEditorItemImage("",
						"",
						"null",
						"null",
						"null");
				poJamServiceScreen.add(Espacio9);		
				JamScreenEditorItemImage Espacio10 = new JamScreenEditorItemImage("",
						"",
						"null",
						"null",
						"null");
				poJamServiceScreen.add(Espacio10);		
				
				JamScreenEditorItemImage Operacion1 = new JamScreenEditorItemImage("",
				"IC_I_SeleccionaOperacionLogo.png^" //imagen de la operacion
				+"?Images^" // Tabla de Defecto ? = Sin Tabla
				+"0^" // =>0 Renglón para Ubicar la Imagen
				+"0^" // 0=>Columna para Ubicar la Imagen
				+"1^" // =>1 Number of Rows or Columns (Precaucion) Valor por Defecto 1
				+"100^" // => 100 Tamaño Horizontal en Porcentaje de la Celdas (Precaucion :Valor Por Defecto 100)
				+"0^" // => Tamaño Vertical en Porcentaje de las Celdas (Precaucion :Valor Por Defecto 100)
				+"-1^" // => Deshabilitado
				+"0^" // => Indica el numero de Tipo Mascara al que Pertenece
				+"0^" // =>Define Transparencia
				+"null^" // => Acción
				+"0^" // => Permite Zoom
				+"0" // => Permite Scroll
				, "null","null","null");
				poJamServiceScreen.add(Operacion1);	
				
				JamScreenEditorItemImage Espacio4 = new JamScreenEditorItemImage("",
						"",
						"null",
						"null",
						"null");
				poJamServiceScreen.add(Espacio4);		
				
				JamScreenEditorItemImage Espacio6 = new JamScreenEditorItemImage("",
						"",
						"null",
						"null",
						"null");
				poJamServiceScreen.add(Espacio6);		
				
				JamScreenEditorItemImage Espacio2 = new JamScreenEditorItemImage("",
						"",
						"null",
						"null",
						"null");
				poJamServiceScreen.add(Espacio2);		
				
				JamScreenEditorItemImage Espacio11 = new JamScreenEditorItemImage("",
						"",
						"null",
						"null",
						"null");
				poJamServiceScreen.add(Espacio11);		
				
				JamScreenEditorItemImage Espacio12 = new JamScreenEditorItemImage("",
						"",
						"null",
						"null",
						"null");
				poJamServiceScreen.add(Espacio12);		
				
				JamScreenEditorItemImage Espacio13 = new JamScreenEditorItemImage("",
						"",
						"null",
						"null",
						"null");
				poJamServiceScreen.add(Espacio13);		
				
				JamScreenEditorItemImage Espacio5 = new JamScreenEditorItemImage("",
						"",
						"null",
						"null",
						"null");
				poJamServiceScreen.add(Espacio5);	
				
				// Nombre del Convenio
				JamScreenEditorItemTextVariable RubroConvenio = new JamScreenEditorItemTextVariable("","#[50]#^"
						+ "Stag Sans Book^"
						+ "20^"
						+ "0^"
						+ "0^"
						+ "1^"
						+ "3^"
						+ "96^"
						+ "106^"
						+ "114^"
						+ "NL_TBotonTactilMediano^"
						+ "-1^"
						+ "0^"
						+ "0^"
						+ "0^"
						+ "1^"
						+ "1"
						,"","null","null");
				poJamServiceScreen.add(RubroConvenio);		
				poJamServiceScreen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ConveniosAPantalla[0],"#[50]#", 0, "TextoConvenio0");			

				JamScreenEditorItemImage ImagenBase = new JamScreenEditorItemImage("",
						"",
						"null",
						"null",
						"null");

				poJamServiceScreen.add(ImagenBase);			
				poJamServiceScreen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ImagenConvenioAPantalla , "#[999]#", false,"IconoConvenio0");		
				
				JamScreenEditorItemImage EspacioConvenio1 = new JamScreenEditorItemImage("",
						"",
						"null",
						"null",
						"null");
							poJamServiceScreen.add(EspacioConvenio1);	
					
		
				JamScreenEditorItemImage EspacioConvenio2 = new JamScreenEditorItemImage("",
										"",
										"null",
										"null",
										"null");
				poJamServiceScreen.add(EspacioConvenio2);		
								
				JamScreenEditorItemTextVariable Slot = new JamScreenEditorItemTextVariable("","#[30]#^" //Variable Text
						+"StagSans-Book^"
						+"22^"
						+"0^"
						+"0^"
						+"3^"
						+"3^"
						+"255^"
						+"255^"
						+"255^"
						+"<None>^"
						+"-1^"
						+"0^"
						+"0^"
						+"0^"
						+"0^"
						+"0"
						,"","null","null");
				poJamServiceScreen.add(Slot);		
				poJamServiceScreen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.RubroAPantalla,"#[30]#",0,"Trans_PagoRecaudos.RubroAPantalla");			
				
				JamScreenEditorItemImage Espacio7 = new JamScreenEditorItemImage("",
						"",
						"null",
						"null",
						"null");
				poJamServiceScreen.add(Espacio7);	
				
				// Segunda Etiqueta
				
				JamScreenEditorItemTextVariable Rubro = new JamScreenEditorItemTextVariable("","#[50]#^"
						+ "Stag Sans Book^"
						+ "23^"
						+ "0^"
						+ "0^"
						+ "2^"
						+ "3^"
						+ "0^"
						+ "86^"
						+ "151^"
						+ "NL_TituloPantalla^"
						+ "-1^"
						+ "0^"
						+ "0^"
						+ "0^"
						+ "0^"
						+ "0"
						,"","null","null");
				poJamServiceScreen.add(Rubro);		
			
				poJamServiceScreen.addVariable(new JamValidatorPicture(), Global.Operacion,"#[50]#",0,"Global.Operacion");			

				JamScreenEditorItemTextVariable RubroConvenio2 = new JamScreenEditorItemTextVariable("","#[50]#^"
						+ "Stag Sans Book^"
						+ "20^"
						+ "0^"
						+ "0^"
						+ "1^"
						+ "3^"
						+ "96^"
						+ "106^"
						+ "114^"
						+ "NL_TBotonTactilMediano^"
						+ "-1^"
						+ "0^"
						+ "0^"
						+ "0^"
						+ "1^"
						+ "1"
						,"","null","null");
				poJamServiceScreen.add(RubroConvenio2);		
				poJamServiceScreen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ConveniosAPantalla[1],"#[50]#", 0, "TextoConvenio1");			

				JamScreenEditorItemImage ImagenBase2 = new JamScreenEditorItemImage("",
						"",
						"null",
						"null",
						"null");

				poJamServiceScreen.add(ImagenBase2);			
				poJamServiceScreen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ImagenConvenioAPantalla , "#[999]#", false,"IconoConvenio1");		
							
				// Nombre del Convenio
				JamScreenEditorItemTextVariable RubroConvenio3 = new JamScreenEditorItemTextVariable("","#[50]#^"
						+ "Stag Sans Book^"
						+ "20^"
						+ "0^"
						+ "0^"
						+ "1^"
						+ "3^"
						+ "96^"
						+ "106^"
						+ "114^"
						+ "NL_TBotonTactilMediano^"
						+ "-1^"
						+ "0^"
						+ "0^"
						+ "0^"
						+ "1^"
						+ "1"
						,"","null","null");
				poJamServiceScreen.add(RubroConvenio3);		
				poJamServiceScreen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ConveniosAPantalla[2],"#[50]#", 0, "TextoConvenio2");			

				JamScreenEditorItemImage ImagenBase3 = new JamScreenEditorItemImage("",
						"",
						"null",
						"null",
						"null");

				poJamServiceScreen.add(ImagenBase3);			
				poJamServiceScreen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ImagenConvenioAPantalla , "#[999]#", false,"IconoConvenio2");		
				
				// Nombre del Convenio
				JamScreenEditorItemTextVariable RubroConvenio4 = new JamScreenEditorItemTextVariable("","#[50]#^"
						+ "Stag Sans Book^"
						+ "20^"
						+ "0^"
						+ "0^"
						+ "1^"
						+ "3^"
						+ "96^"
						+ "106^"
						+ "114^"
						+ "NL_TBotonTactilMediano^"
						+ "-1^"
						+ "0^"
						+ "0^"
						+ "0^"
						+ "1^"
						+ "1"
						,"","null","null");
				poJamServiceScreen.add(RubroConvenio4);		
				poJamServiceScreen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ConveniosAPantalla[3],"#[50]#", 0, "TextoConvenio3");			

				JamScreenEditorItemImage ImagenBase4 = new JamScreenEditorItemImage("",
						"",
						"null",
						"null",
						"null");

				poJamServiceScreen.add(ImagenBase4);			
				poJamServiceScreen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ImagenConvenioAPantalla , "#[999]#", false,"IconoConvenio3");		
				
				// Nombre del Convenio
				JamScreenEditorItemTextVariable RubroConvenio5 = new JamScreenEditorItemTextVariable("","#[50]#^"
						+ "Stag Sans Book^"
						+ "20^"
						+ "0^"
						+ "0^"
						+ "1^"
						+ "3^"
						+ "96^"
						+ "106^"
						+ "114^"
						+ "NL_TBotonTactilMediano^"
						+ "-1^"
						+ "0^"
						+ "0^"
						+ "0^"
						+ "1^"
						+ "1"
						,"","null","null");
				poJamServiceScreen.add(RubroConvenio5);		
				poJamServiceScreen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ConveniosAPantalla[4],"#[50]#", 0, "TextoConvenio4");			

				JamScreenEditorItemImage ImagenBase5 = new JamScreenEditorItemImage("",
						"",
						"null",
						"null",
						"null");

				poJamServiceScreen.add(ImagenBase5);			
				poJamServiceScreen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ImagenConvenioAPantalla , "#[999]#", false,"IconoConvenio4");		
				
				// Nombre del Convenio
				JamScreenEditorItemTextVariable RubroConvenio6 = new JamScreenEditorItemTextVariable("","#[50]#^"
						+ "Stag Sans Book^"
						+ "20^"
						+ "0^"
						+ "0^"
						+ "1^"
						+ "3^"
						+ "96^"
						+ "106^"
						+ "114^"
						+ "NL_TBotonTactilMediano^"
						+ "-1^"
						+ "0^"
						+ "0^"
						+ "0^"
						+ "1^"
						+ "1"
						,"","null","null");
				poJamServiceScreen.add(RubroConvenio6);		
				poJamServiceScreen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ConveniosAPantalla[5],"#[50]#", 0, "TextoConvenio5");			

				JamScreenEditorItemImage ImagenBase6 = new JamScreenEditorItemImage("",
						"",
						"null",
						"null",
						"null");

				poJamServiceScreen.add(ImagenBase6);			
				poJamServiceScreen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ImagenConvenioAPantalla , "#[999]#", false,"IconoConvenio5");		
				
				// Nombre del Convenio
				JamScreenEditorItemTextVariable RubroConvenio7 = new JamScreenEditorItemTextVariable("","#[50]#^"
						+ "Stag Sans Book^"
						+ "20^"
						+ "0^"
						+ "0^"
						+ "1^"
						+ "3^"
						+ "96^"
						+ "106^"
						+ "114^"
						+ "NL_TBotonTactilMediano^"
						+ "-1^"
						+ "0^"
						+ "0^"
						+ "0^"
						+ "1^"
						+ "1"
						,"","null","null");
				poJamServiceScreen.add(RubroConvenio7);		
				poJamServiceScreen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ConveniosAPantalla[6],"#[50]#", 0, "TextoConvenio6");			

				JamScreenEditorItemImage ImagenBase7 = new JamScreenEditorItemImage("",
						"",
						"null",
						"null",
						"null");

				poJamServiceScreen.add(ImagenBase7);			
				poJamServiceScreen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ImagenConvenioAPantalla , "#[999]#", false,"IconoConvenio6");		
				
				// Nombre del Convenio
				JamScreenEditorItemTextVariable RubroConvenio8 = new JamScreenEditorItemTextVariable("","#[50]#^"
						+ "Stag Sans Book^"
						+ "20^"
						+ "0^"
						+ "0^"
						+ "1^"
						+ "3^"
						+ "96^"
						+ "106^"
						+ "114^"
						+ "NL_TBotonTactilMediano^"
						+ "-1^"
						+ "0^"
						+ "0^"
						+ "0^"
						+ "1^"
						+ "1"
						,"","null","null");
				poJamServiceScreen.add(RubroConvenio8);		
				poJamServiceScreen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ConveniosAPantalla[7],"#[50]#", 0, "TextoConvenio7");			

				JamScreenEditorItemImage ImagenBase8 = new JamScreenEditorItemImage("",
						"",
						"null",
						"null",
						"null");

				poJamServiceScreen.add(ImagenBase8);			
				poJamServiceScreen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ImagenConvenioAPantalla , "#[999]#", false,"IconoConvenio7");		
				
				// Nombre del Convenio
				JamScreenEditorItemTextVariable RubroConvenio9 = new JamScreenEditorItemTextVariable("","#[50]#^"
						+ "Stag Sans Book^"
						+ "20^"
						+ "0^"
						+ "0^"
						+ "1^"
						+ "3^"
						+ "96^"
						+ "106^"
						+ "114^"
						+ "NL_TBotonTactilMediano^"
						+ "-1^"
						+ "0^"
						+ "0^"
						+ "0^"
						+ "1^"
						+ "1"
						,"","null","null");
				poJamServiceScreen.add(RubroConvenio9);		
				poJamServiceScreen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ConveniosAPantalla[8],"#[50]#", 0, "TextoConvenio8");			

				JamScreenEditorItemImage ImagenBase9 = new JamScreenEditorItemImage("",
						"",
						"null",
						"null",
						"null");

				poJamServiceScreen.add(ImagenBase9);			
				poJamServiceScreen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ImagenConvenioAPantalla , "#[999]#", false,"IconoConvenio8");		

				JamScreenEditorItemImage Espacio3 = new JamScreenEditorItemImage("",
						"",
						"null",
						"null",
						"null");
						poJamServiceScreen.add(Espacio3);			
						
				/**
				 * Etiqueta del Boton Volver
				 */
				JamScreenEditorItemTextArea lBotonCancelar = new JamScreenEditorItemTextArea("",
				" ^"//Text Area
				+"Stag Sans Book^"//Fuente
				+"23^"// Tamaño Letra
				+"0^" // 0=>Grupo de Celdas para Ubicar la Etiqueta
				+"0^" // 0=>Columna PAra Ubicar la Etiqueta
				+"1^" //  Rows or Columns (Precaucion) - Valor por Defecto 1
				+"3^" // Justificación 
				+"255^" // => Red Value Color de Letra 
				+"255^" // => Blue Value Color de Letra 
				+"255^" // => Green Value Color de Letras
				+"NL_TBoton^" // Estilo de Texto
				+"-1^" // Color de Fondos
				+"0^"// Red Value Fondo
				+"0^"// Blue
				+"0^" //Green
				+"1^"
				+"0", "Boton_Volver:Volver", "null","null");
				poJamServiceScreen.add(lBotonCancelar);		

				/**
				 * Imagen de Boton Volver
				 */
				JamScreenEditorItemImage lFlechaIzquierda = new JamScreenEditorItemImage("",
				"IC_B_FlechaIzquierdaNuevo.png^" //imagen del boton
				+"?Images^" // Tabla de Defecto ? = Sin Tabla
				+"0^" // =>0 Renglón para Ubicar la Imagen
				+"0^" // 0=>Columna para Ubicar la Imagen
				+"1^" // =>1 Number of Rows or Columns (Precaucion) Valor por Defecto 1
				+"100^" // => 100 Tamaño Horizontal en Porcentaje de la Celdas (Precaucion :Valor Por Defecto 100)
				+"0^" // => Tamaño Vertical en Porcentaje de las Celdas (Precaucion :Valor Por Defecto 100)
				+"-1^" // => Deshabilitado
				+"0^" // => Indica el numero de Tipo Mascara al que Pertenece
				+"0^" // =>Define Transparencia
				+"null^" // => Acción
				+"0^" // => Permite Zoom
				+"0" // => Permite Scroll
				, "null","null","null");
				poJamServiceScreen.add(lFlechaIzquierda);			
		//Mensaje sobre información para cancelar la operación		
		switch (piLanguage)
		{
			case 2:
				//qichwa
				JamScreenEditorItemImage lCancelarQuechua = new JamScreenEditorItemImage("",
						"Cancelar en cualquier momento quechua.png^"
						+"?Images^"
						+"0^"
						+"1^"
						+"1^"
						+"100^"
						+"0^"
						+"-1^"
						+"0^"
						+"0^"
						+"null^"
						+"0^"
						+"0", "null","null","null");
				poJamServiceScreen.add(lCancelarQuechua);
				break;
						
			default:
				break;
			}
			
			poJamServiceScreen.show();		
}
	/** Esta pantalla no captura datos del usuario.
	* @param	s pantalla de la cual se leeria la entrada
	* */
	public void getInput(JamServiceScreen s)
	{
	}
	/** Esta pantalla no captura datos del usuario.
	* @param	s pantalla de la cual se leeria la entrada
	* @param	Aux campo a leer
	* */
	public void getInput(JamServiceScreen s, String Aux)
	{
	}
}
