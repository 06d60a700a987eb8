/*
 * Builds a screen for changing a landline number and reads the typed number back. execute clears
 * the screen and appends text, image and variable items in a fixed order, then calls show last.
 * The items are bound to shared static fields of Global, Tarjeta_Pista1 and
 * Trans_ActualizacionDatos. getInput later copies the value registered under the name "Numero"
 * into Trans_ActualizacionDatos.numeroEditar.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_ActDatos_MenuTelefonos_Editar_Fijo_Provincia_3 extends JamMaskScreen {

	// Logg
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public JamMaskScreenCliente_ActDatos_MenuTelefonos_Editar_Fijo_Provincia_3() {}

	/**
	 * @param screen JamServiceScreen
	 * @param language int
	 */
	public void execute(JamServiceScreen screen, int language) {
		// Each format string below splices flag into a caret-separated slot, so it matches the
		// literal -1 that the fixed image strings use.
		int flag = -1;
		String linea;
	
		// clear and properties run before anything is added, because the rest of the method only
		// appends.
		screen.clear();
		screen.properties("");
		// With flag at -1 this evaluates to "#[50]#^Stag Sans
		// Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0".
		linea =
			"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^"
				+ flag
				+ "^0^0^0^0^0";
		screen.add(new JamScreenEditorItemTextVariable("", linea, "", "null", "null"));
		// Each addVariable follows the item whose leading picture it repeats; here "#[50]#" equals
		// the first field of linea. The last argument is the name the value is registered under.
		screen.addVariable(
			new JamValidatorPicture(),
			Tarjeta_Pista1.TitularPantalla,
			"#[50]#",
			0,
			"Tarjeta_Pista1.TitularPantalla");
		screen.add(new JamScreenEditorItemImage("", new String(""), "null", "null", "null"));
		screen.addVariable(
			new JamValidatorPicture(),
			Global.ImagenOperacion,
			"#[999]#",
			false,
			"Global.ImagenOperacion");
		linea =
			"#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^"
				+ flag
				+ "^0^0^0^0^0";
		screen.add(new JamScreenEditorItemTextVariable("", linea, "", "null", "null"));
		screen.addVariable(
			new JamValidatorPicture(),
			Global.Operacion,
			"#[30]#",
			0,
			"Global.Operacion");
		screen.add(new JamScreenEditorItemImage("", new String(""), "null", "null", "null"));
		// Global.MenuMasOpBoton[0] is registered here as Telefono_0 and again further down as
		// Telefono_2.
		screen.addVariable(
			new JamValidatorPicture(),
			Global.MenuMasOpBoton[0],
			"#[999]#",
			false,
			"Telefono_0");
		screen.add(
			new JamScreenEditorItemImage(
				"",
				"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^"
					+ flag
					+ "^0^0^null^0^0",
				"null",
				"null",
				"null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// Indexing element 1 requires MenuMasOpBoton to hold at least two entries, or an
		// ArrayIndexOutOfBoundsException is thrown before show is reached.
		screen.addVariable(
			new JamValidatorPicture(),
			Global.MenuMasOpBoton[1],
			"#[999]#",
			false,
			"Telefono_1");
		screen.add(
			new JamScreenEditorItemImage(
				"",
				"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^"
					+ flag
					+ "^0^0^null^0^0",
				"null",
				"null",
				"null"));
		linea =
			"#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^"
				+ flag
				+ "^0^0^0^0^1";
		screen.add(new JamScreenEditorItemTextVariable("", linea, "", "null", "null"));
		// telefonosPresentar is read at indexes 0 and 1, so it also needs at least two entries.
		// They are registered as TextoCuenta0 and TextoCuenta1.
		screen.addVariable(
			new JamValidatorPicture(),
			Trans_ActualizacionDatos.telefonosPresentar[0],
			"#[50]#",
			0,
			"TextoCuenta0");
		linea =
			"#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^"
				+ flag
				+ "^0^0^0^0^1";
		screen.add(new JamScreenEditorItemTextVariable("", linea, "", "null", "null"));
		screen.addVariable(
			new JamValidatorPicture(),
			Trans_ActualizacionDatos.telefonosPresentar[1],
			"#[50]#",
			0,
			"TextoCuenta1");
		screen.add(
			new JamScreenEditorItemImage(
				"",
				new String("IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0"),
				"null",
				"null",
				"null"));
		linea =
			" ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^"
				+ flag
				+ "^0^0^0^0^0";
		// The third argument pairs a key with its Spanish text, separated by the first colon.
		screen.add(
			new JamScreenEditorItemTextArea(
				"",
				linea,
				"ActDatos_SeleccionNumTelf:Selecciona el número de teléfono que deseas actualizar y digita el nuevo número :",
				"null","null"));
		screen.add(
			new JamScreenEditorItemImage(
				"",
				new String("IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0"),
				"null",
				"null","null"));
		screen.add(
			new JamScreenEditorItemImage(
				"",
				new String(""),
				"null",
				"null","null"));
		linea =
			" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton"
				+ "^"
				+ flag
				+ "^0^0^0^1^0";
		screen.add(
			new JamScreenEditorItemTextArea(
				"",
				linea,
				"Boton_MenuPrincipal:Menú Principal",
				"null", "null"));
		screen.add(
			new JamScreenEditorItemImage(
				"",
				new String("IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0"),
				"null",
				"null",
				"null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.addVariable(
			new JamValidatorPicture(),
			Global.MenuMasOpBoton[0],
			"#[999]#",
			false,
			"Telefono_2");
		screen.add(
			new JamScreenEditorItemImage(
				"",
				"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^"
					+ flag
					+ "^0^0^null^0^0",
				"null",
				"null",
				"null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		linea =
			" ^StagSans-Book^24^0^0^3^3^0^86^151^<None>^"
				+ flag
				+ "^0^0^0^0^0";
		screen.add(
			new JamScreenEditorItemTextArea(
				"",
				linea,
				"ActDatos_DigitaAqui_TuNumeroFijo:Digita aquí tu nuevo\nnúmero de fijo.",
				"null", "null"));
		
		linea =
			"##^Stag Sans Book^26^0^0^1^1^255^255^255^<None>^"
				+ flag
				+ "^0^0^0^0^0";
		screen.add(new JamScreenEditorItemTextVariable("", linea, "", "null", "null"));
		// The code field uses a two-position picture "##", and getInput never reads it back.
		screen.addVariable(
			new JamValidatorPicture(),
			Trans_ActualizacionDatos.codigoEditar,
			"##",
			0,
			"Codigo");
		linea =
			"######^Stag Sans Book^26^0^0^1^1^255^255^255^<None>^"
				+ flag
				+ "^0^0^0^0^0";
		screen.add(new JamScreenEditorItemTextVariable("", linea, "", "null", "null"));
		// This is the only text variable given 1 where the others pass 0. Its name, Numero, is the
		// one getInput reads.
		screen.addVariable(
			new JamValidatorPicture(),
			Trans_ActualizacionDatos.numeroEditar,
			"######",
			1,
			"Numero");
		// The underscore mask shows 2 slots, a dash, then 6 slots, matching the "##" and "######"
		// pictures above.
		linea =
			"_ _  - _ _ _ _ _ _^Stag Sans Book^26^0^0^2^2^255^255^255^<None>^"
				+ flag
				+ "^0^0^0^0^0";
		screen.add(new JamScreenEditorItemTextLine("",linea, "<None>","null", "null"));

		// Only language 2 adds the extra image; every other value adds nothing before show.
		switch (language) {
			case 2 :
				screen.add(
					new JamScreenEditorItemImage(
						"",
						"Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^"
							+ flag
							+ "^0^0^null^0^0",
						"null",
						"null",
						"null"));
				break;
			default :
				break;
		}
		screen.show();
	}

	/**
	 * This overload does nothing and ignores fieldToRead.
	 */
	public void getInput(JamServiceScreen screen, String fieldToRead) {}

	/**
	 * Get fields from screen
	 * @param screen JamServiceScreen
	 */
	public void getInput(JamServiceScreen screen) {
		try {
	
			// Only the number is copied back; codigoEditar keeps whatever value it had before.
			Trans_ActualizacionDatos.numeroEditar=screen.getString("Numero");
			
		} catch (Exception e) {
			// If getString throws, the assignment never happens, so numeroEditar keeps its
			// previous value and the error goes to the ApplExceptions logger.
			DtgJamLog.error("Screen Error", e);
		}
	}
}
