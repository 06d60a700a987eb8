/*
 * Builds the account-and-currency entry screen. execute clears the screen service, sets a property
 * string naming Fondo1.png and a key list, adds items in a fixed order, and shows them. getInput
 * copies the typed destination account into Trans_DepositoEfectivo.CuentaSeleccionadaDestino. Each
 * addVariable binds the current value of a shared field to the item added before it. Besides the
 * fields the Procesando screen binds, this screen shows Global.MultiLineaAPantalla[0] as
 * TextoTitularCuenta and Global.LineaAPantalla as TextoErrorMoneda. Its Continuar and Volver items
 * use NL_TBoton and arrow images without Inactivo in their names.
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
 * Keeps no state beyond the logger. What Global.MultiLineaAPantalla[0] and Global.LineaAPantalla
 * hold when execute runs is what gets bound, and this class never writes either of them.
 */
public class JamMaskScreenCliente_DepositoEfectivo_Tactil_IngresaCuentaMoneda_Titular extends JamMaskScreen {

	/**
	 * Uses the same logger name as the Procesando screen, so errors from both screens go to
	 * ApplExceptions.
	 */
	private static Logger DtgJamLog =	Logger.getLogger("ApplExceptions");
	/**
	 * Uses the same build-then-show sequence as the Procesando screen, adding the holder and
	 * message bindings. execute catches nothing, so an exception from any step skips show.
	 */
	@Override
	public void execute(JamServiceScreen screen, int language) {

		// Runs before any add, so the items below go onto a cleared screen.
		screen.clear();
		// The property string is one caret-separated value. It holds ?Images, Fondo1.png, a comma
		// list running from the digits 0 to 9 through LETRASF, and two trailing numbers. The
		// separators and the list must be kept exactly as written, since the whole string is
		// passed as one argument.
		screen.properties("null^?Images^Fondo1.png^0, 1, 2, 3, 4, 5, 6, 7, 8, 9, CLEAR, CLEARALL, ENTER, ESCAPE, F4, F8, LETRADF, LETRASF^60^1");
				screen.add(
							new JamScreenEditorItemImage (
									  "",                                                                                                         //Label
									  "",   //sAttributes
									  "null",//sCoords
									  "null",                                                                                                        //sFile
									  "null")//sPlace
					);
				screen.add(
							new JamScreenEditorItemTextVariable (
									  "",                                                                                                         //Label
									  "",   //sAttributes
									  "",//sCoords
									  "null",                                                                                                        //sFile
									  "null")//sPlace
					);
				// Binds the destination account under the same label that getInput reads back; the
				// two strings must stay identical. The picture has 4 and 10 '#' positions
				// separated by two spaces, and this binding alone passes length 1.
				screen.addVariable(
							new JamValidatorPicture(),
							Trans_DepositoEfectivo.CuentaSeleccionadaDestino/*vValue*/,
							"####  ##########",
							 1/*length*/,
							 "Trans_DepositoEfectivo.CuentaSeleccionadaDestino"/*label*/
					);
				screen.add(
							new JamScreenEditorItemTextLine (
									  "",                                                                                                         //Label
									  "",                                                      //sAttributes
									  "<None>",//sCoords
									  "null",                                                                                                        //sFile
									  "null")//sPlace
					);
				// Welcome field whose #[50]# prefix matches the picture of the cardholder binding
				// that follows.
				screen.add(
							new JamScreenEditorItemTextVariable (
									  "",                                                                                                         //Label
									  "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0",   //sAttributes
									  "",//sCoords
									  "null",                                                                                                        //sFile
									  "null")//sPlace
					);
				// Shows Tarjeta_Pista1.TitularPantalla for display only; getInput never reads this
				// label.
				screen.addVariable(
							new JamValidatorPicture(),
							Tarjeta_Pista1.TitularPantalla/*vValue*/,
							"#[50]#",
							 0/*length*/,
							 "Tarjeta_Pista1.TitularPantalla"/*label*/
					);
				screen.add(
							new JamScreenEditorItemImage (
									  "",                                                                                                         //Label
									  "",   //sAttributes
									  "null",//sCoords
									  "null",                                                                                                        //sFile
									  "null")//sPlace
					);
				screen.add(
							new JamScreenEditorItemImage (
									  "",                                                                                                         //Label
									  "",   //sAttributes
									  "null",//sCoords
									  "null",                                                                                                        //sFile
									  "null")//sPlace
					);
				// Continuar button text with 255^255^255 and NL_TBoton in its attributes, where
				// the Procesando screen has 145^145^145 and <None>.
				screen.add(
							new JamScreenEditorItemTextArea (
									  "",                                                                                                         //Label
									  " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",                                           //sAttributes
									  "Boton_Continuar:Continuar",         //sCoords
									  "null",                                                                                                        //sFile
									  "null")//sPlace
					);
				// Arrow beside Continuar uses IC_B_FlechaDerechaNuevo.png, not the file whose name
				// contains Inactivo.
				screen.add(
							new JamScreenEditorItemImage (
									  "",                                                                                                         //Label
									  "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",             //sAttributes
									  "null",//sCoords
									  "null",                                                                                                        //sFile
									  "null")//sPlace
					);
				screen.add(
							new JamScreenEditorItemImage (
									  "",                                                                                                         //Label
									  "",   //sAttributes
									  "null",//sCoords
									  "null",                                                                                                        //sFile
									  "null")//sPlace
					);
				screen.add(
							new JamScreenEditorItemTextArea (
									  "",                                                                                                         //Label
									  " ^Stag Sans Book^21^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0",                                                 //sAttributes
									  "Deposito_SeleccionaMoneda:Selecciona la moneda de tu depósito:",  //sCoords
									  "null",                                                                                                        //sFile
									  "null")//sPlace
					);
				// Holder field. Its #[100]# prefix matches the next binding's picture, and it is
				// the first of two #[100]# fields on this screen.
				screen.add(
							new JamScreenEditorItemTextVariable (
									  "",                                                                                                         //Label
									  "#[100]#^StagSans-Book^28^1^0^1^1^25^102^170^<None>^-1^0^0^0^1^0",                                         //sAttributes
									  "",                   //sCoords
									  "null",                                                                                                        //sFile
									  "null")//sPlace
					);
   				// Binds Global.MultiLineaAPantalla[0] as TextoTitularCuenta. A null or empty array
   				// makes execute throw here, before show. Only element 0 is read, so any later
   				// lines in the array are not bound by this screen.
   				screen.addVariable(
							new JamValidatorPicture(),
							Global.MultiLineaAPantalla[0]/*vValue*/,
							"#[100]#",
							 0/*length*/,
							 "TextoTitularCuenta"/*label*/
					);
				// This line repeats its key and text at the start of the attributes and again as
				// the coordinate argument, so a change to the wording goes in both.
				screen.add(
							new JamScreenEditorItemTextLine (
									  "",                                                                                                         //Label
									  "Deposito_MsjCtaTerceroTitularEs:El titular de la cuenta es:^StagSans-Book^17^0^0^1^3^64^64^64^<None>^-1^0^0^0^0^0",                      //sAttributes
									  "Deposito_MsjCtaTerceroTitularEs:El titular de la cuenta es:",                                        //sCoords
									  "null",                                                                                                        //sFile
									  "null")//sPlace
					);
				screen.add(
							new JamScreenEditorItemImage (
									  "",                                                                                                         //Label
									  "",   //sAttributes
									  "null",//sCoords
									  "null",                                                                                                        //sFile
									  "null")//sPlace
					);
				// Volver button text, built with the same 255^255^255 and NL_TBoton values as
				// Continuar.
				screen.add(
							new JamScreenEditorItemTextArea (
									  "",                                                                                                         //Label
									  " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",                                           //sAttributes
									  "Boton_Volver:Volver",               //sCoords
									  "null",                                                                                                        //sFile
									  "null")//sPlace
					);
				// Arrow beside Volver uses IC_B_FlechaIzquierdaNuevo.png, matching the right arrow
				// beside Continuar.
				screen.add(
							new JamScreenEditorItemImage (
									  "",                                                                                                         //Label
									  "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", //sAttributes
									  "null",//sCoords
									  "null",                                                                                                        //sFile
									  "null")//sPlace
					);
				screen.add(
							new JamScreenEditorItemImage (
									  "",                                                                                                         //Label
									  "",   //sAttributes
									  "null",//sCoords
									  "null",                                                                                                        //sFile
									  "null")//sPlace
					);
				// First currency button text. #[15]# here pairs with the #[15]# picture in the
				// next call.
				screen.add(
							new JamScreenEditorItemTextVariable (
									  "",                                                                                                         //Label
									  "#[15]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0",   //sAttributes
									  "",//sCoords
									  "null",                                                                                                        //sFile
									  "null")//sPlace
					);
				// LiteralMoneda[0] is bound under the label TextoSoles; a null array throws out of
				// execute.
				screen.addVariable(
							new JamValidatorPicture(),
							Trans_DepositoEfectivo.LiteralMoneda[0]/*vValue*/,
							"#[15]#",
							 0/*length*/,
							 "TextoSoles"/*label*/
					);
				screen.add(
							new JamScreenEditorItemImage (
									  "",                                                                                                         //Label
									  "",   //sAttributes
									  "null",//sCoords
									  "null",                                                                                                        //sFile
									  "null")//sPlace
					);
				// Second currency button, with the same attribute string as the first.
				screen.add(
							new JamScreenEditorItemTextVariable (
									  "",                                                                                                         //Label
									  "#[15]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0",   //sAttributes
									  "",//sCoords
									  "null",                                                                                                        //sFile
									  "null")//sPlace
					);
				// Reads LiteralMoneda[1] under TextoDolares. An array with fewer than two elements
				// throws ArrayIndexOutOfBoundsException here, and the screen is never shown.
				screen.addVariable(
							new JamValidatorPicture(),
							Trans_DepositoEfectivo.LiteralMoneda[1]/*vValue*/,
							"#[15]#",
							 0/*length*/,
							 "TextoDolares"/*label*/
					);
				screen.add(
							new JamScreenEditorItemImage (
									  "",                                                                                                         //Label
									  "",   //sAttributes
									  "null",//sCoords
									  "null",                                                                                                        //sFile
									  "null")//sPlace
					);
				// Second #[100]# field. Its attributes differ from the holder field above: 22
				// instead of 28, 147^22^94 instead of 25^102^170, and a final 1 instead of 0.
				screen.add(
							new JamScreenEditorItemTextVariable (
									  "",                                                                                                         //Label
									  "#[100]#^StagSans-Book^22^0^0^1^1^147^22^94^<None>^-1^0^0^0^1^1",                                          //sAttributes
									  "",                   //sCoords
									  "null",                                                                                                        //sFile
									  "null")//sPlace
					);
   				// Binds Global.LineaAPantalla under TextoErrorMoneda. Nothing here checks the
   				// value, so this item and its binding are added on every call.
   				screen.addVariable(
							new JamValidatorPicture(),
							Global.LineaAPantalla/*vValue*/,
							"#[100]#",
							 0/*length*/,
							 "TextoErrorMoneda"/*label*/
					);
				screen.add(
							new JamScreenEditorItemTextArea (
									  "",                                                                                                         //Label
									  " ^Stag Sans Book^21^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0",                                                 //sAttributes
									  "Deposito_IngreseCuentayContinuar:Ingresa el número de cuenta y presione Continuar: ",  //sCoords
									  "null",                                                                                                        //sFile
									  "null")//sPlace
					);
				// Text area with attributes but an empty coordinate string, so it carries no key
				// or text of its own.
				screen.add(
							new JamScreenEditorItemTextArea (
									  "",                                                                                                         //Label
									  " ^Stag Sans Book^18^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0",                                                 //sAttributes
									  "",                      //sCoords
									  "null",                                                                                                        //sFile
									  "null")//sPlace
					);
				// Header field. #[70]# matches the picture used for Global.OperacionCabecera just
				// below.
				screen.add(
							new JamScreenEditorItemTextVariable (
									  "",                                                                                                         //Label
									  "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0",    //sAttributes
									  "",//sCoords
									  "null",                                                                                                        //sFile
									  "null")//sPlace
					);
				// This call receives the value Global.OperacionCabecera holds at the moment
				// execute runs.
				screen.addVariable(
							new JamValidatorPicture(),
							Global.OperacionCabecera/*vValue*/,
							"#[70]#",
							 0/*length*/,
							 "Global.OperacionCabecera"/*label*/
					);
				// Image slot with empty attributes, followed by the header image binding instead
				// of a text variable item.
				screen.add(
							new JamScreenEditorItemImage (
									  "",                                                                                                         //Label
									  "",                                                                                          //sAttributes
									  "null",//sCoords
									  "null",                                                                                                        //sFile
									  "null")//sPlace
					);
   				// Passing the boolean false as length makes Java resolve a different addVariable
   				// overload from the int-length bindings above.
   				screen.addVariable(
							new JamValidatorPicture(),
							Global.ImagenOperacionCabecera/*vValue*/,
							"#[999]#",
							 false/*length*/,
							 "ImagenOperacion"/*label*/
					);  //IMG=#[999]

				// Instruction text keyed Deposito_IndicaDatos, the only item here with
				// NL_IndicadorAccionBold in its attributes.
				screen.add(
							new JamScreenEditorItemTextArea (
									  "",                                                                                                         //Label
									  " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0",                                  //sAttributes
									  "Deposito_IndicaDatos:Indica los datos para tu depósito",                                                 //sCoords
									  "null",                                                                                                        //sFile
									  "null")//sPlace
					);
				// Last item added before show, so anything added after it comes later in the
				// sequence.
				screen.add(
							new JamScreenEditorItemImage (
									  "",                                                                                                         //Label
									  "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",             //sAttributes
									  "null",//sCoords
									  "null",                                                                                                        //sFile
									  "null")//sPlace
					);
			// Only a default branch exists, so any language value leads to the same show and
			// return.
			switch (language) {
			default:
				screen.show();
				return;
			}

	}


	/**
	 * Reads the value entered under the label registered in execute and stores it in the shared
	 * destination-account field.
	 */
	@Override
	public void getInput(JamServiceScreen screen) {
		try {
			// If getString throws, the assignment never happens and the field keeps its earlier
			// value.
			Trans_DepositoEfectivo.CuentaSeleccionadaDestino = screen.getString("Trans_DepositoEfectivo.CuentaSeleccionadaDestino");
 		} catch (Exception e) {
 			// The failure is logged with its stack trace and not rethrown, so the caller continues
 			// with the previous account value.
 			DtgJamLog.error("Screen Error", e);
 		}
	}


	/**
	 * fieldToRead is ignored and nothing is read; this screen copies the account back only through
	 * the one-argument getInput.
	 */
	@Override
	public void getInput(JamServiceScreen screen, String fieldToRead ) {


           }


}
