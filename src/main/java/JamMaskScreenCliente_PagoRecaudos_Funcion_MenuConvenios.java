/*
 * Builds a menu screen for choosing a company (convenio) to pay by filling a JamServiceScreen with
 * text, variable and image items, then showing it. execute is the only method with behavior. It
 * resets the service and adds items group by group: main column, right and left button columns,
 * then a secondary column. Along the way it binds values read from static fields of
 * Tarjeta_Pista1, Global and Trans_PagoRecaudos to named variables, adds one extra image for
 * language 2, and calls show last. Both getInput overloads return at once, so this class reads no
 * input itself.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Screen mask whose item list is fixed in code; apart from the static values it binds, only the
 * langSelected argument changes what gets added.
 */
public class JamMaskScreenCliente_PagoRecaudos_Funcion_MenuConvenios extends JamMaskScreen {

	/**
	 * Static logger for the "ApplExceptions" category, shared by every instance of this class.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public JamMaskScreenCliente_PagoRecaudos_Funcion_MenuConvenios() {
	}

	/**
	 * Items are added in a fixed order, so inserting or moving an add or addVariable call changes
	 * the sequence the service receives; show is called only after every item and binding has been
	 * added.
	 */
	public void execute(JamServiceScreen jamScreenService, int langSelected) {

		// clear and an empty properties string come before any item is added, so every call starts
		// the build from the same point.
		jamScreenService.clear();
		jamScreenService.properties("");

		// ============================================================
		// Columna Principal
		// ============================================================

		jamScreenService.add(new JamScreenEditorItemTextArea(
				"",
				" ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0",
				"PagoServicios_SeleccionaEmpPagar:Selecciona la empresa a pagar", 
					"null",
					"null"));

		// Text area items carry their text inline as a key and display text joined by a colon,
		// while each text variable item leaves its text empty and is followed by an addVariable
		// call that supplies a value and a name.
		jamScreenService.add(new JamScreenEditorItemTextVariable(
				"",
				"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0",
				"", 
					"null",
					"null"));
		// Binds the value held in Tarjeta_Pista1.TitularPantalla when execute runs, registering it
		// under the name given as the last argument.
		jamScreenService.addVariable(
				new JamValidatorPicture(), 
					Tarjeta_Pista1.TitularPantalla,
					"#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
					

	

		jamScreenService.add(new JamScreenEditorItemImage(
			"",
			"",
				"null",
				"null", 
					"null"));
		// Image bindings pass false as the fourth argument where text bindings pass 0, which
		// selects a different addVariable overload.
		jamScreenService.addVariable(
				new JamValidatorPicture(), 
					Global.ImagenOperacion,
					"#[999]#", false, "Global.ImagenOperacion");
		
		// Image items with empty description strings and no binding are still added, so they keep
		// their place in the item sequence.
		jamScreenService.add(new JamScreenEditorItemImage(
			"",
			"",
				"null",
					"null", 
					"null"));
					
		// The only image item in this column whose description string names an image file.
		jamScreenService.add(new JamScreenEditorItemImage(
			"",
			"IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", 
				"null",
				"null", 
					"null"));

		jamScreenService.add(new JamScreenEditorItemTextVariable(
			"",
			"#[50]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0",
			"", 
				"null",
				"null"));
		jamScreenService.addVariable(
				new JamValidatorPicture(), 
					Global.Operacion,
					"#[50]#", 0, "Global.Operacion");
		
		jamScreenService.add(new JamScreenEditorItemImage(
			"",
			"",
				"null",
				"null", 
					"null"));
					
		jamScreenService.add(new JamScreenEditorItemImage(
			"",
			"",
				"null",
				"null", 
					"null"));
					
		jamScreenService.add(new JamScreenEditorItemImage(
			"",
			"",
				"null",
				"null", 
					"null"));


		// ============================================================
		// Columna de Botones Derecha
		// ============================================================

		jamScreenService.add(new JamScreenEditorItemTextVariable(
				"",
				"#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
				"",
				"null", 
					"null"));
		// Indexes 0 to 5 of ConveniosAPantallaFuncion are read across the two button columns. The
		// array must have at least six elements, or this method throws
		// ArrayIndexOutOfBoundsException before show is reached. Each entry is bound under its own
		// short name, TextoConvenio0 to TextoConvenio5, not under the field path.
		jamScreenService.addVariable(
				new JamValidatorPicture(), 
					Trans_PagoRecaudos.ConveniosAPantallaFuncion[0],
						"#[50]#", 0, 
							"TextoConvenio0");

		jamScreenService.add(new JamScreenEditorItemTextVariable(
				"",
				"#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
				"",
				"null", 
					"null"));
			jamScreenService.addVariable(
				new JamValidatorPicture(), 
						Trans_PagoRecaudos.ConveniosAPantallaFuncion[1],
							"#[50]#", 0, 
								"TextoConvenio1");

		jamScreenService.add(new JamScreenEditorItemTextVariable(
				"",
				"#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
				"",
				"null", 
					"null"));
		jamScreenService.addVariable(
			new JamValidatorPicture(), 
					Trans_PagoRecaudos.ConveniosAPantallaFuncion[2],
						"#[50]#", 0, 
							"TextoConvenio2");

		// Three plain image items close the right button column after its three convenio entries.
		jamScreenService.add(new JamScreenEditorItemImage("", "", "null",
		"null", "null"));
		jamScreenService.add(new JamScreenEditorItemImage("", "", "null",
		"null", "null"));
		jamScreenService.add(new JamScreenEditorItemImage("", "", "null",
		"null", "null"));

		// ============================================================
		// Columna de Botones Izquierda
		// ============================================================

		jamScreenService.add(new JamScreenEditorItemTextVariable(
				"",
				"#[50]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "",
				"null", 
					"null"));
		// The left column continues at index 3, after the three entries of the right column.
		jamScreenService.addVariable(
				new JamValidatorPicture(), 
					Trans_PagoRecaudos.ConveniosAPantallaFuncion[3],
						"#[50]#", 0, 
							"TextoConvenio3");
		
		jamScreenService.add(new JamScreenEditorItemTextVariable(
				"",
				"#[50]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "",
				"null", 
					"null"));
		jamScreenService.addVariable(
				new JamValidatorPicture(), 
					Trans_PagoRecaudos.ConveniosAPantallaFuncion[4],
						"#[50]#", 0, 
							"TextoConvenio4");
						
			jamScreenService.add(new JamScreenEditorItemTextVariable(
					"",
					"#[50]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "",
				"null", 
					"null"));
			jamScreenService.addVariable(
				new JamValidatorPicture(), 
						Trans_PagoRecaudos.ConveniosAPantallaFuncion[5],
						"#[50]#", 0, 
								"TextoConvenio5");
			jamScreenService.add(new JamScreenEditorItemImage("", "", "null",
			"null", "null"));
		
		jamScreenService.add(new JamScreenEditorItemTextArea(
				"",
				" ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
				"Boton_MasConvenios:M\u00e1s convenios", 
					"null",
					"null"));
		
			// An arrow image follows the "Más convenios" text, then an empty image; "Volver" below
			// repeats the same three-item pattern.
			jamScreenService.add(new JamScreenEditorItemImage("", 
				"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null",
			"null", "null"));
			jamScreenService.add(new JamScreenEditorItemImage("", "", "null",
			"null", "null"));

			jamScreenService.add(new JamScreenEditorItemTextArea(
				"",
				" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
				"Boton_Volver:Volver", 
					"null",
					"null"));
			jamScreenService.add(new JamScreenEditorItemImage("", 
				"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null",
			"null", "null"));
			jamScreenService.add(new JamScreenEditorItemImage("", "", "null",
			"null", "null"));

			// ============================================================
		// Columna Secundaria
		// ============================================================

				jamScreenService.add(new JamScreenEditorItemTextVariable("", "#[30]#^StagSans-Book^22^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0","", "null", "null"));
				// The rubro text is bound under its full field path, like the main column bindings
				// and unlike the TextoConvenio names.
				jamScreenService.addVariable(new JamValidatorPicture(),
				Trans_PagoRecaudos.RubroAPantalla,
					"#[30]#", 0,
						"Trans_PagoRecaudos.RubroAPantalla");


				jamScreenService.add(new JamScreenEditorItemImage("", "", "null",
				"null", "null"));
				// All six icon slots bind the same value,
				// Trans_PagoRecaudos.ImagenConvenioAPantalla, and differ only in their names
				// IconoConvenio0 to IconoConvenio5.
				jamScreenService.addVariable(new JamValidatorPicture(),
				Trans_PagoRecaudos.ImagenConvenioAPantalla,
					"#[999]#", false,
						"IconoConvenio0");

				jamScreenService.add(new JamScreenEditorItemImage("", "", "null",
				"null", "null"));
				jamScreenService.addVariable(new JamValidatorPicture(),
				Trans_PagoRecaudos.ImagenConvenioAPantalla,
					"#[999]#", false,
						"IconoConvenio1");

				jamScreenService.add(new JamScreenEditorItemImage("", "", "null",
				"null", "null"));
				jamScreenService.addVariable(new JamValidatorPicture(),
				Trans_PagoRecaudos.ImagenConvenioAPantalla,
					"#[999]#", false,
						"IconoConvenio2");

				jamScreenService.add(new JamScreenEditorItemImage("", "", "null",
				"null", "null"));
				jamScreenService.addVariable(new JamValidatorPicture(),
				Trans_PagoRecaudos.ImagenConvenioAPantalla,
					"#[999]#", false,
						"IconoConvenio3");

				jamScreenService.add(new JamScreenEditorItemImage("", "", "null",
				"null", "null"));
				jamScreenService.addVariable(new JamValidatorPicture(),
				Trans_PagoRecaudos.ImagenConvenioAPantalla,
					"#[999]#", false,
						"IconoConvenio4");

				jamScreenService.add(new JamScreenEditorItemImage("", "", "null",
				"null", "null"));
				jamScreenService.addVariable(new JamValidatorPicture(),
					Trans_PagoRecaudos.ImagenConvenioAPantalla,
					"#[999]#", false,
							"IconoConvenio5");


		// ============================================================
		// Mensaje En Cualquier Mometo		
		//=============================================================
		switch (langSelected) {
				// For langSelected 2, one more image item is added before show; any other value,
				// including 0 or a negative number, adds nothing here.
				case 2:
					jamScreenService
							.add(new JamScreenEditorItemImage(
									"",
									"Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",
									"null",
									"null",
									"null"));
					break;
				default:
					break;
		}		

		// ============================================================
		// Mostrar Pantalla
		// ============================================================
		jamScreenService.show();

		return;
	}

	/**
	 * Returns without reading anything; fieldToRead is ignored.
	 */
	public void getInput(JamServiceScreen jamScreenService, String fieldToRead) {
		return;
	}

	/**
	 * Like the other overload, takes no action.
	 */
	public void getInput(JamServiceScreen jamScreenService) {
		return;
	}
}
