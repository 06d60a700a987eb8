/*
 * Builds one fixed loan-schedule summary screen on a screen service and reads no input. execute
 * clears the service, passes it an empty properties string, and adds image, text line, text area
 * and text variable items zone by zone: background, header, body, common, footer and static. Most
 * text variable items are directly followed by an addVariable call that passes a value read from a
 * static field of Global, Tarjeta_Pista1 or Trans_PrestamoAlToque, plus a validator, a picture or
 * format string and the field's name as text. Six rows each of dates, installment numbers,
 * capital, interest, insurance and monthly installment are bound, plus one total, and show is
 * called last. Both getInput overloads are empty.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Declares no instance fields and keeps all of its work in execute, so each screen it builds
 * depends only on the static fields that execute reads at the time of the call.
 */
public class JamMaskScreenCliente_Prestamo_ResumenCronograma extends JamMaskScreen {

	/**
	 * Static log4j logger looked up by the name ApplExceptions rather than by this class, so its
	 * output follows whatever configuration that named logger has; one logger is shared by every
	 * instance of this class.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Does no setup, because the whole screen is built again on each execute call rather than held
	 * by the object.
	 */
	public JamMaskScreenCliente_Prestamo_ResumenCronograma() {
	}

	/**
	 * Builds the screen in a fixed order: clear comes first, before any add, then properties, then
	 * every item with its binding, and show comes last. JamScreen is dereferenced on the first
	 * statement, so a null argument throws NullPointerException before anything is added. intPS is
	 * used only by the switch just before show. Every binding reads its static field or array
	 * element at the moment its line runs, so the value passed is whatever that field holds during
	 * this call.
	 */
	public  void execute(JamServiceScreen JamScreen, int intPS) {

	// CTON --> Clear Screen <-- NTOC
		JamScreen.clear();

	// CTON --> Add standard keys and properties <-- NTOC
		JamScreen.properties("");

	// CTON --> Add objects to zone: <background> <-- NTOC
	// CTON --> "TRP_Salida" --> "TRP_Imagen_Background_Salida" <-- NTOC
		JamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));

	// CTON --> Add objects to zone: <header> <-- NTOC
	// CTON --> "TRP_Salida_Barra" --> "TRP_Titulo_Barra_Salida" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextLine("","","","null","null"));

	// CTON --> "TRP_Salida_Barra" --> "TRP_Flecha_Salida" <-- NTOC
		JamScreen.add(new JamScreenEditorItemImage("","IC_B_FlechaDerecha_Verde.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));

	// CTON --> "TRP_Salida_Barra" --> "TRP_TextoBotonSalidaStaticVerde_Salida" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Light^22^0^0^1^3^9^79^164^<None>^-1^0^0^0^0^0", "Prestamo_CorreoCronograma:La versión completa del cronograma se enviará a tu correo electrónico\nen máximo 24 horas.", "null", "null"));

	// CTON --> Add objects to zone: <body> <-- NTOC
	// CTON --> "TRP_Cuerpo" --> "TRP_Cuerpo_Vacio" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^22^0^0^1^3^9^79^164^<None>^-1^0^0^0^0^0", "", "null", "null"));

	// CTON --> "TRP_Cuerpo" --> "TRP_TextoBotonSalidaStaticVerde_Salida" <-- NTOC
		JamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));

	// CTON --> "TRP_Cuerpo_Dialog" --> "TRP_Fondo_Grilla_Listado_PAT" <-- NTOC
		JamScreen.add(new JamScreenEditorItemImage("","IM_GrillaListadoPAT_total.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));

	// CTON --> "TRP_Cuerpo_Dialog" --> "TRP_Fondo_Grilla_Listado_PAT_Linea#" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextArea("", "", "<None>", "null", "null"));

	// CTON --> Add objects to zone: <common> <-- NTOC
	// CTON --> "TRP_Cuerpo_Dialog" --> "TRP_Fondo_Grilla_Listado_PAT_PeriodoEncabezado#" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextArea("", "", "<None>", "null", "null"));

	// CTON --> "TRP_Cuerpo_Dialog" --> "TRP_PeriodoEncabezado#" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextArea("", "", "<None>", "null", "null"));

	// CTON --> "TRP_Cuerpo_Dialog" --> "TRP_Fondo_Grilla_Listado_PAT_Capital#" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextArea("", "", "<None>", "null", "null"));

	// CTON --> "TRP_Cuerpo_Dialog" --> "TRP_Capital#" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextArea("", "", "<None>", "null", "null"));

	// CTON --> "TRP_Cuerpo_Dialog" --> "TRP_Fondo_Grilla_Listado_PAT_Interes#" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextArea("", "", "<None>", "null", "null"));

	// CTON --> Add objects to zone: <footer> <-- NTOC
	// CTON --> "TRP_Pie" --> "TRP_Imagen_Pie_Nuevo_Cliente_V1" <-- NTOC
		JamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));

	// CTON --> "TRP_Pie" --> "TRP_TextoBotonSalidaStatic_Salida" (filtered Dato = 0; // 4) <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^1", "Boton_Regresar:Regresar", "null", "null"));

	// CTON --> "TRP_Pie" --> "TRP_LabelBotonSalidaStatic_Salida" (filtered Dato = 0; // 4) <-- NTOC
		JamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));

	// CTON --> Add objects to zone: <static> <-- NTOC
	// CTON --> "TRP_Estatico" --> "TRP_Titulo_Pantalla" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextVariable("", "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
		// Binds the title text variable added just above to Global.Operacion through a picture
		// validator. The picture string passed here is the same text that opens that item's style
		// string, and the last argument spells the bound expression as text. Every binding in this
		// method keeps that text identical to its second argument, so a rename has to change both.
		JamScreen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[30]#", 0, "Global.Operacion");

	// CTON --> "TRP_Estatico" --> "TRP_BienvenidaCliente" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
		// Same picture-validator pattern for the welcome line, with a wider picture string than
		// the title. This is the only binding that reads from Tarjeta_Pista1 rather than from
		// Global or Trans_PrestamoAlToque.
		JamScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");

	// CTON --> "TRP_Estatico" --> "TRP_LogoCatalogoTransacciones" <-- NTOC
		JamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		// Unlike every other binding here, this call passes false as its fourth argument where the
		// others pass 0, and it uses its own picture string. It is also the only binding placed
		// after an image item rather than a text variable item. When this call is copied or
		// edited, the argument type has to stay as it is, because it decides which form of
		// addVariable Java selects.
		JamScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");

	// CTON --> "TRP_Estatico" --> "TRP_IconoCatalogoTransacciones" <-- NTOC
		JamScreen.add(new JamScreenEditorItemImage("","IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));

	// CTON --> "TRP_Estatico" --> "TRP_IndicadorAccion" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "Prestamo_LiteralCronograma:Revisa la simulación de tu cronograma con tipo de cuota simple", "null", "null"));

	// CTON --> "TRP_Estatico" --> "TRP_Fecha#" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextVariable("", "#[10]#^StagSans-Book^20^0^0^3^3^9^79^164^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// First of six date rows. fechaAPantalla is indexed 0 through 5 across this method, so it
		// needs at least six elements, or this access throws ArrayIndexOutOfBoundsException before
		// show is reached. Rows 1 to 5 come later, after the installment-number bindings.
		JamScreen.addVariable(new JamValidatorPicture(), Trans_PrestamoAlToque.fechaAPantalla[0], "#[10]#", 0, "Trans_PrestamoAlToque.fechaAPantalla[0]");

	// CTON --> "TRP_Estatico" --> "TRP_Cuota#" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		// Installment-number rows use JamValidatorFNumber with a numeric format string instead of
		// a picture validator, and their items are added with empty style strings. This block
		// binds indexes 1 to 5 first and index 0 last, so the order of the add calls does not
		// follow index order.
		JamScreen.addVariable(new JamValidatorFNumber(), Trans_PrestamoAlToque.numCuotaAPantalla[1], "999", 0, "Trans_PrestamoAlToque.numCuotaAPantalla[1]");

	// CTON --> "TRP_Estatico" --> "TRP_Copia_Cuota#" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		// Second installment-number binding in this block, at index 2. Each binding stays directly
		// after the item it belongs to, so moving an item means moving its binding with it.
		JamScreen.addVariable(new JamValidatorFNumber(), Trans_PrestamoAlToque.numCuotaAPantalla[2], "999", 0, "Trans_PrestamoAlToque.numCuotaAPantalla[2]");

	// CTON --> "TRP_Estatico" --> "TRP_Copia_Copia_Cuota#" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		// Index 3 uses the same validator and format string as the other installment-number rows.
		// Only the array index changes between them.
		JamScreen.addVariable(new JamValidatorFNumber(), Trans_PrestamoAlToque.numCuotaAPantalla[3], "999", 0, "Trans_PrestamoAlToque.numCuotaAPantalla[3]");

	// CTON --> "TRP_Estatico" --> "TRP_Copia_Copia_Copia_Cuota#" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		// Index 4 of numCuotaAPantalla. Like the others in this block, the item above it has an
		// empty style string, unlike the date items around the block.
		JamScreen.addVariable(new JamValidatorFNumber(), Trans_PrestamoAlToque.numCuotaAPantalla[4], "999", 0, "Trans_PrestamoAlToque.numCuotaAPantalla[4]");

	// CTON --> "TRP_Estatico" --> "TRP_Copia_Copia_Copia_Copia_Cuota#" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		// Index 5 is the highest index of numCuotaAPantalla used here, so that array also needs at
		// least six elements.
		JamScreen.addVariable(new JamValidatorFNumber(), Trans_PrestamoAlToque.numCuotaAPantalla[5], "999", 0, "Trans_PrestamoAlToque.numCuotaAPantalla[5]");

	// CTON --> "TRP_Estatico" --> "TRP_Copia_Copia_Copia_Copia" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		// Index 0 of numCuotaAPantalla is bound after index 5. Its item is the last
		// installment-number item added, even though it reads the first element.
		JamScreen.addVariable(new JamValidatorFNumber(), Trans_PrestamoAlToque.numCuotaAPantalla[0], "999", 0, "Trans_PrestamoAlToque.numCuotaAPantalla[0]");

	// CTON --> "TRP_Estatico" --> "TRP_Copia_Fecha#" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextVariable("", "#[10]#^StagSans-Book^20^0^0^3^3^9^79^164^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// Date rows resume here at index 1 and run up to index 5. Each row uses the same picture
		// string in both its item style and its binding.
		JamScreen.addVariable(new JamValidatorPicture(), Trans_PrestamoAlToque.fechaAPantalla[1], "#[10]#", 0, "Trans_PrestamoAlToque.fechaAPantalla[1]");

	// CTON --> "TRP_Estatico" --> "TRP_Copia_Copia_Fecha#" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextVariable("", "#[10]#^StagSans-Book^20^0^0^3^3^9^79^164^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// Third date row, index 2. Its style string is the same as the other date rows and differs
		// from them only in the bound element.
		JamScreen.addVariable(new JamValidatorPicture(), Trans_PrestamoAlToque.fechaAPantalla[2], "#[10]#", 0, "Trans_PrestamoAlToque.fechaAPantalla[2]");

	// CTON --> "TRP_Estatico" --> "TRP_Copia_Copia_Copia_Fecha#" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextVariable("", "#[10]#^StagSans-Book^20^0^0^3^3^9^79^164^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// Fourth date row, index 3. Like every date row, it uses a picture validator rather than
		// the number validator used for the installment numbers.
		JamScreen.addVariable(new JamValidatorPicture(), Trans_PrestamoAlToque.fechaAPantalla[3], "#[10]#", 0, "Trans_PrestamoAlToque.fechaAPantalla[3]");

	// CTON --> "TRP_Estatico" --> "TRP_Copia_Copia_Copia_Copia_Fecha#" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextVariable("", "#[10]#^StagSans-Book^20^0^0^3^3^9^79^164^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// Fifth date row, index 4. Its pairing with the item above follows the same add-then-bind
		// order as every other row.
		JamScreen.addVariable(new JamValidatorPicture(), Trans_PrestamoAlToque.fechaAPantalla[4], "#[10]#", 0, "Trans_PrestamoAlToque.fechaAPantalla[4]");

	// CTON --> "TRP_Estatico" --> "TRP_Copia_Copia_Copia_Copia_Copia_Fecha#" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextVariable("", "#[10]#^StagSans-Book^20^0^0^3^3^9^79^164^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// Last date row, index 5. This is the upper bound that fechaAPantalla has to cover.
		JamScreen.addVariable(new JamValidatorPicture(), Trans_PrestamoAlToque.fechaAPantalla[5], "#[10]#", 0, "Trans_PrestamoAlToque.fechaAPantalla[5]");

	// CTON --> "TRP_Estatico" --> "TRP_Capital#" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextVariable("340^276^475^306^null^0^0^0^-1^Trans_PrestamoAlToque.amortizacionAPantalla[0]^null^0^None^0^300^33", "#[10]#^StagSans-Book^18^0^0^3^3^9^79^164^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// Capital rows differ from the other rows because each item's first argument is not empty
		// and contains the bound expression's name. Renaming amortizacionAPantalla therefore means
		// editing that string as well as both addVariable arguments. These rows also use a
		// different font size in their style string than the date rows.
		JamScreen.addVariable(new JamValidatorPicture(), Trans_PrestamoAlToque.amortizacionAPantalla[0], "#[10]#", 0, "Trans_PrestamoAlToque.amortizacionAPantalla[0]");

	// CTON --> "TRP_Estatico" --> "TRP_Copia_Capital#" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextVariable("340^306^475^336^null^0^0^0^-1^Trans_PrestamoAlToque.amortizacionAPantalla[1]^null^0^None^0^300^34", "#[10]#^StagSans-Book^18^0^0^3^3^9^79^164^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// The name embedded in the item above ends in [1], matching the index bound here. All six
		// capital pairs keep the item string and the binding on the same index.
		JamScreen.addVariable(new JamValidatorPicture(), Trans_PrestamoAlToque.amortizacionAPantalla[1], "#[10]#", 0, "Trans_PrestamoAlToque.amortizacionAPantalla[1]");

	// CTON --> "TRP_Estatico" --> "TRP_Copia_Copia_Capital#" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextVariable("340^336^475^365^null^0^0^0^-1^Trans_PrestamoAlToque.amortizacionAPantalla[2]^null^0^None^0^300^35", "#[10]#^StagSans-Book^18^0^0^3^3^9^79^164^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// Capital row index 2. Its embedded name and its binding both use index 2.
		JamScreen.addVariable(new JamValidatorPicture(), Trans_PrestamoAlToque.amortizacionAPantalla[2], "#[10]#", 0, "Trans_PrestamoAlToque.amortizacionAPantalla[2]");

	// CTON --> "TRP_Estatico" --> "TRP_Copia_Copia_Copia_Capital#" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextVariable("340^379^475^408^null^0^0^0^-1^Trans_PrestamoAlToque.amortizacionAPantalla[3]^null^0^None^0^300^36", "#[10]#^StagSans-Book^18^0^0^3^3^9^79^164^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// Capital row index 3. Apart from the index, the picture string and validator are the same
		// as in the other capital rows.
		JamScreen.addVariable(new JamValidatorPicture(), Trans_PrestamoAlToque.amortizacionAPantalla[3], "#[10]#", 0, "Trans_PrestamoAlToque.amortizacionAPantalla[3]");

	// CTON --> "TRP_Estatico" --> "TRP_Copia_Copia_Copia_Copia_Capital" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextVariable("340^408^475^436^null^0^0^0^-1^Trans_PrestamoAlToque.amortizacionAPantalla[4]^null^0^None^0^300^37", "#[10]#^StagSans-Book^18^0^0^3^3^9^79^164^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// Capital row index 4. The item's embedded expression again matches the element bound
		// here.
		JamScreen.addVariable(new JamValidatorPicture(), Trans_PrestamoAlToque.amortizacionAPantalla[4], "#[10]#", 0, "Trans_PrestamoAlToque.amortizacionAPantalla[4]");

	// CTON --> "TRP_Estatico" --> "TRP_Copia_Copia_Copia_Copia_Copia_Capital#" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextVariable("340^436^475^462^null^0^0^0^-1^Trans_PrestamoAlToque.amortizacionAPantalla[5]^null^0^None^0^300^38", "#[10]#^StagSans-Book^18^0^0^3^3^9^79^164^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// Last capital row, index 5. amortizacionAPantalla needs at least six elements for this
		// access to succeed.
		JamScreen.addVariable(new JamValidatorPicture(), Trans_PrestamoAlToque.amortizacionAPantalla[5], "#[10]#", 0, "Trans_PrestamoAlToque.amortizacionAPantalla[5]");

	// CTON --> "TRP_Estatico" --> "TRP_Interes#" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextVariable("", "#[10]#^StagSans-Book^18^0^0^3^3^9^79^164^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// Interest rows go back to an empty first argument and use the same picture string and
		// style as the capital rows. The six bindings run from index 0 to index 5 in order.
		JamScreen.addVariable(new JamValidatorPicture(), Trans_PrestamoAlToque.interesAPantalla[0], "#[10]#", 0, "Trans_PrestamoAlToque.interesAPantalla[0]");

	// CTON --> "TRP_Estatico" --> "TRP_Copia_Interes#" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextVariable("", "#[10]#^StagSans-Book^18^0^0^3^3^9^79^164^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// Interest row index 1. Each interest row follows the same add-then-bind pattern.
		JamScreen.addVariable(new JamValidatorPicture(), Trans_PrestamoAlToque.interesAPantalla[1], "#[10]#", 0, "Trans_PrestamoAlToque.interesAPantalla[1]");

	// CTON --> "TRP_Estatico" --> "TRP_Copia_Copia_Interes#" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextVariable("", "#[10]#^StagSans-Book^18^0^0^3^3^9^79^164^<None>^-1^0^0^0^0^0", "", "null", "null"));
		JamScreen.addVariable(new JamValidatorPicture(), Trans_PrestamoAlToque.interesAPantalla[2], "#[10]#", 0, "Trans_PrestamoAlToque.interesAPantalla[2]");

	// CTON --> "TRP_Estatico" --> "TRP_Copia_Copia_Copia_Interes#" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextVariable("", "#[10]#^StagSans-Book^18^0^0^3^3^9^79^164^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// Interest row index 3. The item's style string is the same for all six interest rows.
		JamScreen.addVariable(new JamValidatorPicture(), Trans_PrestamoAlToque.interesAPantalla[3], "#[10]#", 0, "Trans_PrestamoAlToque.interesAPantalla[3]");

	// CTON --> "TRP_Estatico" --> "TRP_Copia_Copia_Copia_Copia_Interes#" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextVariable("", "#[10]#^StagSans-Book^18^0^0^3^3^9^79^164^<None>^-1^0^0^0^0^0", "", "null", "null"));
		JamScreen.addVariable(new JamValidatorPicture(), Trans_PrestamoAlToque.interesAPantalla[4], "#[10]#", 0, "Trans_PrestamoAlToque.interesAPantalla[4]");

	// CTON --> "TRP_Estatico" --> "TRP_Copia_Copia_Copia_Copia_Copia_Interes#" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextVariable("", "#[10]#^StagSans-Book^18^0^0^3^3^9^79^164^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// Last interest row, index 5. interesAPantalla needs at least six elements.
		JamScreen.addVariable(new JamValidatorPicture(), Trans_PrestamoAlToque.interesAPantalla[5], "#[10]#", 0, "Trans_PrestamoAlToque.interesAPantalla[5]");

	// CTON --> "TRP_Estatico" --> "TRP_Seguro#" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextVariable("", "#[10]#^StagSans-Book^18^0^0^3^3^9^79^164^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// Insurance rows repeat the interest pattern exactly, reading seguroAPantalla from index 0
		// through index 5 in order.
		JamScreen.addVariable(new JamValidatorPicture(), Trans_PrestamoAlToque.seguroAPantalla[0], "#[10]#", 0, "Trans_PrestamoAlToque.seguroAPantalla[0]");

	// CTON --> "TRP_Estatico" --> "TRP_Copia_Seguro#" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextVariable("", "#[10]#^StagSans-Book^18^0^0^3^3^9^79^164^<None>^-1^0^0^0^0^0", "", "null", "null"));
		JamScreen.addVariable(new JamValidatorPicture(), Trans_PrestamoAlToque.seguroAPantalla[1], "#[10]#", 0, "Trans_PrestamoAlToque.seguroAPantalla[1]");

	// CTON --> "TRP_Estatico" --> "TRP_Copia_Copia_Seguro#" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextVariable("", "#[10]#^StagSans-Book^18^0^0^3^3^9^79^164^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// Insurance row index 2. The same picture string is used in both the item and the binding.
		JamScreen.addVariable(new JamValidatorPicture(), Trans_PrestamoAlToque.seguroAPantalla[2], "#[10]#", 0, "Trans_PrestamoAlToque.seguroAPantalla[2]");

	// CTON --> "TRP_Estatico" --> "TRP_Copia_Copia_Copia_Seguro#" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextVariable("", "#[10]#^StagSans-Book^18^0^0^3^3^9^79^164^<None>^-1^0^0^0^0^0", "", "null", "null"));
		JamScreen.addVariable(new JamValidatorPicture(), Trans_PrestamoAlToque.seguroAPantalla[3], "#[10]#", 0, "Trans_PrestamoAlToque.seguroAPantalla[3]");

	// CTON --> "TRP_Estatico" --> "TRP_Copia_Copia_Copia_Copia_Seguro#" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextVariable("", "#[10]#^StagSans-Book^18^0^0^3^3^9^79^164^<None>^-1^0^0^0^0^0", "", "null", "null"));
		JamScreen.addVariable(new JamValidatorPicture(), Trans_PrestamoAlToque.seguroAPantalla[4], "#[10]#", 0, "Trans_PrestamoAlToque.seguroAPantalla[4]");

	// CTON --> "TRP_Estatico" --> "TRP_Copia_Copia_Copia_Copia_Copia_Seguro#" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextVariable("", "#[10]#^StagSans-Book^18^0^0^3^3^9^79^164^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// Last insurance row, index 5. seguroAPantalla needs at least six elements.
		JamScreen.addVariable(new JamValidatorPicture(), Trans_PrestamoAlToque.seguroAPantalla[5], "#[10]#", 0, "Trans_PrestamoAlToque.seguroAPantalla[5]");

	// CTON --> "TRP_Estatico" --> "TRP_CuotaMensual" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextVariable("", "#[10]#^StagSans-Book^18^0^0^3^3^9^79^164^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// Monthly installment rows again repeat the same pattern, reading cuotaMesAPantalla from
		// index 0 through index 5.
		JamScreen.addVariable(new JamValidatorPicture(), Trans_PrestamoAlToque.cuotaMesAPantalla[0], "#[10]#", 0, "Trans_PrestamoAlToque.cuotaMesAPantalla[0]");

	// CTON --> "TRP_Estatico" --> "TRP_Copia_CuotaMensual" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextVariable("", "#[10]#^StagSans-Book^18^0^0^3^3^9^79^164^<None>^-1^0^0^0^0^0", "", "null", "null"));
		JamScreen.addVariable(new JamValidatorPicture(), Trans_PrestamoAlToque.cuotaMesAPantalla[1], "#[10]#", 0, "Trans_PrestamoAlToque.cuotaMesAPantalla[1]");

	// CTON --> "TRP_Estatico" --> "TRP_Copia_Copia_CuotaMensual" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextVariable("", "#[10]#^StagSans-Book^18^0^0^3^3^9^79^164^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// Monthly installment row index 2. Its validator and picture string are the same as in the
		// other money rows.
		JamScreen.addVariable(new JamValidatorPicture(), Trans_PrestamoAlToque.cuotaMesAPantalla[2], "#[10]#", 0, "Trans_PrestamoAlToque.cuotaMesAPantalla[2]");

	// CTON --> "TRP_Estatico" --> "TRP_Copia_Copia_Copia_CuotaMensual" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextVariable("", "#[10]#^StagSans-Book^18^0^0^3^3^9^79^164^<None>^-1^0^0^0^0^0", "", "null", "null"));
		JamScreen.addVariable(new JamValidatorPicture(), Trans_PrestamoAlToque.cuotaMesAPantalla[3], "#[10]#", 0, "Trans_PrestamoAlToque.cuotaMesAPantalla[3]");

	// CTON --> "TRP_Estatico" --> "TRP_Copia_Copia_Copia_Copia_CuotaMensual" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextVariable("", "#[10]#^StagSans-Book^18^0^0^3^3^9^79^164^<None>^-1^0^0^0^0^0", "", "null", "null"));
		JamScreen.addVariable(new JamValidatorPicture(), Trans_PrestamoAlToque.cuotaMesAPantalla[4], "#[10]#", 0, "Trans_PrestamoAlToque.cuotaMesAPantalla[4]");

	// CTON --> "TRP_Estatico" --> "TRP_Copia_Copia_Copia_Copia_Copia_CuotaMensual" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextVariable("", "#[10]#^StagSans-Book^18^0^0^3^3^9^79^164^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// Last monthly installment row, index 5. It is the sixth and final element of
		// cuotaMesAPantalla read here.
		JamScreen.addVariable(new JamValidatorPicture(), Trans_PrestamoAlToque.cuotaMesAPantalla[5], "#[10]#", 0, "Trans_PrestamoAlToque.cuotaMesAPantalla[5]");

	// CTON --> "TRP_Estatico" --> "TRP_TotalPagar" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextVariable("", "#[15]#^StagSans-Book^18^1^0^3^3^9^79^164^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// The total is a single field rather than an array element, so no index bound applies
		// here. It uses a wider picture string than the rows, and that string is passed the same
		// way in both the item style and the binding.
		JamScreen.addVariable(new JamValidatorPicture(), Trans_PrestamoAlToque.totalPagarAPantalla, "#[15]#", 0, "Trans_PrestamoAlToque.totalPagarAPantalla");

	// CTON --> "TRP_Estatico" --> "TRP_Imagen_Barra_Paso#" (filtered Paso = 3; // 4) <-- NTOC
		JamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));

	// CTON --> "TRP_Estatico" --> "TRP_TituloPasos#" (filtered Clase = 0) <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null"));

	// CTON --> "TRP_Estatico" --> "TRP_TituloPasos#" (filtered Clase = 1) <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^20^0^0^1^3^191^191^191^<None>^-1^0^0^0^1^0", "Prestamo_Menu_Paso4:Cuenta y Condiciones", "null", "null"));

	// CTON --> "TRP_Estatico" --> "TRP_TituloPasos#" (filtered Clase = 2) <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^20^0^0^1^3^191^191^191^<None>^-1^0^0^0^1^0", "Prestamo_Menu_Paso5:Confirmación", "null", "null"));

	// CTON --> "TRP_Estatico" --> "TRP_TituloPasos#" (filtered Clase = 3) <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null"));

	// CTON --> "TRP_Estatico" --> "TRP_TituloPasos#" (filtered Clase = 4) <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^20^0^0^1^3^90^194^255^<None>^-1^0^0^0^1^0", "Prestamo_Menu_Paso1:Confirmación de datos", "null", "null"));

	// CTON --> "TRP_Estatico" --> "TRP_Imagen_Barra_Pasos" <-- NTOC
		JamScreen.add(new JamScreenEditorItemImage("","IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));

	// CTON --> "TRP_Estatico" --> "TRP_TituloPantallaSeleccion" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextLine("", "Prestamo_Continuar:CONTINUAR.^StagSans-Book^25^1^0^1^3^34^179^0^<None>^-1^0^0^0^0^0", "Prestamo_Continuar:CONTINUAR.", "null", "null"));

	// CTON --> "TRP_Estatico" --> "TRP_TasaPag" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextLine("", "Prestamo_TipoCuota:Tipo de Cuota:^StagSans-Light^18^0^0^1^3^9^79^164^<None>^-1^0^0^0^0^0", "Prestamo_TipoCuota:Tipo de Cuota:", "null", "null"));

	// CTON --> "TRP_Estatico" --> "TRP_SubTasaPag" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextLine("", "Prestamo_TipoCuotaSimple:Simple^Stag Sans Light^20^0^0^1^3^9^79^164^<None>^-1^0^0^0^0^0", "Prestamo_TipoCuotaSimple:Simple", "null", "null"));

	// CTON --> "TRP_Estatico" --> "TRP_MontosTexto" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null"));

	// CTON --> "TRP_Estatico" --> "TRP_TituloMontos" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^20^1^0^1^3^6^56^116^<None>^-1^0^0^0^1^0", "Prestamo_Menu_Paso2:Cuota Mensual", "null", "null"));

	// CTON --> "TRP_Estatico" --> "TRP_TituloMontosVerde" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null"));

	// CTON --> "TRP_Estatico" --> "TRP_MontosLabelTotal" <-- NTOC
		JamScreen.add(new JamScreenEditorItemTextLine("", "Prestamo_Total:Total a pagar:^Stag Sans Book^20^0^0^1^3^0^94^167^<None>^-1^0^0^0^0^0", "Prestamo_Total:Total a pagar:", "null", "null"));
	// CTON --> Add screen to stack <-- NTOC
		switch (intPS) {
			// intPS is matched only against 0, and that case does nothing. Any other value skips
			// the switch in the same way, so every value of intPS produces the same screen.
			case 0: // CTON --> SPANISH <-- NTOC
					break;
		}
		// Runs only after every add and addVariable above it, so all items and bindings exist by
		// the time the screen is shown.
		JamScreen.show();
	}

	/**
	 * Empty body, so calling this overload has no effect and no input is read from the screen.
	 */
	public  void getInput(JamServiceScreen JamScreen) {
	}

	/**
	 * Also empty. strField is ignored, so a call for any field name, including null, does nothing.
	 */
	public  void getInput(JamServiceScreen JamScreen, String strField) {
	}

}
