/*
 * Builds and shows a fixed, display-only results screen. execute clears the given JamServiceScreen
 * and sets its properties. It then appends image, text-line, text-area and text-variable items one
 * at a time, and finally calls show. Each text variable is followed at once by an addVariable call
 * that attaches a validator, a static field's current value, a pattern and that field's path
 * written as a string. The shown data comes only from static fields of other classes, read when
 * execute runs: Global, Trans_Consultas, Host_Recepcion and Tarjeta_Pista1. Neither getInput
 * overload reads anything back from the screen.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Consultas_Global_ExitoCredito extends JamMaskScreen {
	
	/**
	 * Static log4j logger looked up by the name "ApplExceptions", so it shares that name's
	 * configuration with any other class that requests the same logger.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
		
	/**
	 * Every item is added again on each call, in a fixed order. The language argument changes no
	 * item; it only reaches the switch at the end, after the whole list is built.
	 */
	public void execute(JamServiceScreen screen, int language) {
		
		// Runs before any add, so the item list below is built from the start on every call;
		// properties is given an empty string here.
		screen.clear();
		screen.properties("");
		
		// Image items built with an empty format string name no picture file. Only those carrying
		// a file name, such as IM_GrillaAzul_CGlobal.png, point at an image, but the blank ones
		// still occupy a place in the sequence of added items.
		screen.add(new JamScreenEditorItemImage("",
			"",
			"null",
			"null",
			"null"));
		
		// Text lines with a style string pair an identifier with its label text before and after
		// the colon, and the same pair is repeated in the third argument.
		screen.add(new JamScreenEditorItemTextLine("",
				"Tipo_Operacion:Tipo de Operaci\u00f3n:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0",
				"Tipo_Operacion:Tipo de Operaci\u00f3n:",
				"null",
				"null"));
		
		// This pattern opens the item's style string and is passed again to the addVariable call
		// below; keep the two identical when editing either.
		screen.add(new JamScreenEditorItemTextVariable("",
			"################################^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
			"",
			"null",
			"null"));
		// Global.Operacion is read when execute runs, and its value is passed in together with the
		// path string that names it.
		screen.addVariable(new JamValidatorPicture(),Global.Operacion,"################################",0,"Global.Operacion");
		
		screen.add(new JamScreenEditorItemTextLine("",
				"Fecha:Fecha:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0",
				"Fecha:Fecha:",
				"null",
				"null"));
		
		// Unlike most text variables here, this item has an empty style string.
		screen.add(new JamScreenEditorItemTextVariable("",
			"",
			"",
			"null",
			"null"));
		// The system date goes through JamValidatorDate with the pattern DD/MM/YYYY instead of a
		// picture pattern.
		screen.addVariable(new JamValidatorDate(),Global.FechaSistema,"DD/MM/YYYY",0,"Global.FechaSistema");
		
		screen.add(new JamScreenEditorItemImage("",
			"IM_GrillaAzul_CGlobal.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"));
		
		screen.add(new JamScreenEditorItemImage("",
			"",
			"null",
			"null",
			"null"));
		
		screen.add(new JamScreenEditorItemImage("",
			"",
			"null",
			"null",
			"null"));
		
		screen.add(new JamScreenEditorItemImage("",
			"",
			"null",
			"null",
			"null"));
		
		screen.add(new JamScreenEditorItemImage("",
			"",
			"null",
			"null",
			"null"));
		
		screen.add(new JamScreenEditorItemImage("",
			"",
			"null",
			"null",
			"null"));
		
		screen.add(new JamScreenEditorItemImage("",
			"IM_GrillaAzul_CSaldo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"));
		
		screen.add(new JamScreenEditorItemImage("",
			"",
			"null",
			"null",
			"null"));
		
		screen.add(new JamScreenEditorItemImage("",
			"",
			"null",
			"null",
			"null"));
		
		screen.add(new JamScreenEditorItemImage("",
			"",
			"null",
			"null",
			"null"));
		
		screen.add(new JamScreenEditorItemImage("",
			"",
			"null",
			"null",
			"null"));
		
		screen.add(new JamScreenEditorItemImage("",
			"",
			"null",
			"null",
			"null"));
		
		// Text lines with an empty style string give only the identifier and label pair in their
		// third argument, for example Tecla_Soles with the label Soles.
		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"Descripcion:Descripci\u00f3n",
			"null",
			"null"));
		
		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"Tecla_Soles:Soles",
			"null",
			"null"));
		
		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"Tecla_Dolares:D\u00f3lares",
			"null",
			"null"));
				
		// Five identical items follow, each bound to the next index of the same array.
		screen.add(new JamScreenEditorItemTextVariable("",
			"#[55]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1",
			"",
			"null",
			"null"));
		// Indices 0 through 4 of Trans_Consultas.SaldosAPantalla are read in turn. The array must
		// exist and hold at least five elements; otherwise execute stops with a
		// NullPointerException or ArrayIndexOutOfBoundsException before show is reached.
		screen.addVariable(new JamValidatorPicture(),Trans_Consultas.SaldosAPantalla[0],"#[55]#",0,"Trans_Consultas.SaldosAPantalla[0]");
		
		screen.add(new JamScreenEditorItemTextVariable("",
			"#[55]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1",
			"",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(),Trans_Consultas.SaldosAPantalla[1],"#[55]#",0,"Trans_Consultas.SaldosAPantalla[1]");
		
		screen.add(new JamScreenEditorItemTextVariable("",
			"#[55]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1",
			"",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(),Trans_Consultas.SaldosAPantalla[2],"#[55]#",0,"Trans_Consultas.SaldosAPantalla[2]");
		
		screen.add(new JamScreenEditorItemTextVariable("",
			"#[55]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1",
			"",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(),Trans_Consultas.SaldosAPantalla[3],"#[55]#",0,"Trans_Consultas.SaldosAPantalla[3]");
		
		screen.add(new JamScreenEditorItemTextVariable("",
			"#[55]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1",
			"",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(),Trans_Consultas.SaldosAPantalla[4],"#[55]#",0,"Trans_Consultas.SaldosAPantalla[4]");
		
		screen.add(new JamScreenEditorItemImage("",
			"",
			"null",
			"null",
			"null"));
		
		screen.add(new JamScreenEditorItemImage("",
			"",
			"null",
			"null",
			"null"));
	
		// A labelled item only; nothing in this class reacts to it, since both getInput overloads
		// are empty.
		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"Boton_Mas_Saldos:M\u00e1s Saldos",
			"null",
			"null"));
		
		screen.add(new JamScreenEditorItemTextLine("",
				"Cargo:Cargo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0",
				"Cargo:Cargo:",
				"null",
				"null"));
		
		// The amount item carries an empty style string, like the date item.
		screen.add(new JamScreenEditorItemTextVariable("",
			"",
			"",
			"null",
			"null"));
		// The fee amount is bound through JamValidatorFNumber with an empty pattern, not a picture
		// pattern. The sentence and the currency literal around it are separate items added after
		// it.
		screen.addVariable(new JamValidatorFNumber(),Host_Recepcion.importeComision,"",0,"Host_Recepcion.importeComision");
			
		screen.add(new JamScreenEditorItemTextLine("",
			"Comision_Literal:Por esta operaci\u00f3n pagar\u00e1 un cargo de: ^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
			"Comision_Literal:Por esta operaci\u00f3n pagar\u00e1 un cargo de: ",
			"null",
			"null"));

		screen.add(new JamScreenEditorItemTextVariable("",
			"#[7]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
			"",
			"null",
			"null"));
		// Global.LiteralPantallaMoneda is bound with the pattern #[7]#, the same pattern that
		// opens this item's style string.
		screen.addVariable(new JamValidatorPicture(),Global.LiteralPantallaMoneda,"#[7]#",0,"Global.LiteralPantallaMoneda");
	
		// A text area whose only text is a single space.
		screen.add(new JamScreenEditorItemTextArea("",
			" ^Stag Sans Light^48^1^0^1^2^0^86^151^<None>^-1^0^0^0^0^0",
			"",
			"null",
			"null"));
		
		screen.add(new JamScreenEditorItemTextLine("",
			"_______________________^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0",
			"<None>",
			"null",
			"null"));
		
		// The one animated image in the list, loaded from a .gif file in the same images location
		// as the other pictures.
		screen.add(new JamScreenEditorItemImage("",
			"IM_GIF_RetiraTarjeta.gif^?Images^0^1^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"));
		
		screen.add(new JamScreenEditorItemTextLine("",
			"PorFavor:por favor.^Stag Sans Light^36^1^0^1^3^0^163^227^<None>^-1^0^0^0^0^0",
			"PorFavor:por favor.",
			"null",
			"null"));
		
		screen.add(new JamScreenEditorItemTextVariable("",
			"#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0",
			"",
			"null",
			"null"));
		// Tarjeta_Pista1.TitularPantalla is bound with the pattern #[60]#, matching the item
		// above.
		screen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[60]#",0,"Tarjeta_Pista1.TitularPantalla");
		
		screen.add(new JamScreenEditorItemTextVariable("",
			"#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0",
			"",
			"null",
			"null"));
		// Global.OperacionCabecera uses #[70]#, and its item sets a different style name from the
		// grid fields.
		screen.addVariable(new JamValidatorPicture(),Global.OperacionCabecera,"#[70]#",0,"Global.OperacionCabecera");
	
		screen.add(new JamScreenEditorItemImage("",
			"",
			"null",
			"null",
			"null"));
		
		// A text area that carries the Boton_Imprimir label in its third argument, rather than a
		// text line.
		screen.add(new JamScreenEditorItemTextArea("",
			" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
			"Boton_Imprimir:Imprimir voucher",
			"null",
			"null"));
		
		screen.add(new JamScreenEditorItemImage("",
			"",
			"null",
			"null",
			"null"));
		
		screen.add(new JamScreenEditorItemImage("",
			"",
			"null",
			"null",
			"null"));
		
		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"Tecla_Finalizar2:Finalizar",
			"null",
			"null"));

		// The success message is a text area labelled Op_Exitosa, styled with
		// NL_IndicadorAccionBold.
		screen.add(new JamScreenEditorItemTextArea("",
			" ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0",
			"Op_Exitosa:Operaci\u00f3n realizada con \u00e9xito",
			"null",
			"null"));
		
		screen.add(new JamScreenEditorItemImage("",
			"IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"));
		
		screen.add(new JamScreenEditorItemImage("",
			"", 
			"null",
			"null",
			"null"));
		// This binding follows an image item, not a text variable. It passes false where the other
		// calls pass 0, uses the pattern #[999]#, and names itself ImagenOperacion instead of the
		// field path.
		screen.addVariable(new JamValidatorPicture(),Global.ImagenOperacionCabecera,"#[999]#",false,"ImagenOperacion");
		
		screen.add(new JamScreenEditorItemImage("",
			"",
			"null",
			"null",
			"null"));
		
		screen.add(new JamScreenEditorItemImage("",
			"",
			"null",
			"null",
			"null"));

		screen.add(new JamScreenEditorItemImage("",
			"",
			"null",
			"null",
			"null"));
		
		screen.add(new JamScreenEditorItemImage("",
			"",
			"null",
			"null",
			"null"));

		screen.add(new JamScreenEditorItemImage("",
			"",
			"null",
			"null",
			"null"));
		
		// Starts the second grid: three header text lines, then three columns of five cells each.
		screen.add(new JamScreenEditorItemImage("",
			"IM_GrillaAzul_CGlobal.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"));
		
		screen.add(new JamScreenEditorItemTextLine("",
			"", 
			"Numero_Cuenta:N\u00famero de Cuenta", 
			"null",
			"null"));
		
		screen.add(new JamScreenEditorItemTextLine("",
			"", 
			"Tipo:Tipo", 
			"null",
			"null"));
		
		screen.add(new JamScreenEditorItemTextLine("",
			"Saldo_Disponible:Saldo Disponible:^Lucida Console^16^0^0^3^3^255^255^255^NL_Grilla_Titulo^-1^0^0^0^0^0",
			"Saldo_Disponible:Saldo Disponible:",
			"null",
			"null"));
		
		// These table cells are the only items whose first argument is filled in. It repeats the
		// array element that the following addVariable binds, so change both together. Each column
		// adds its rows in the order 3, 4, 0, 1, 2.
		screen.add(new JamScreenEditorItemTextVariable("48^403^227^439^null^0^0^0^-1^Trans_Consultas.NumeroCuentaAPantalla[3]^null^0^None^0^301^55",
			"#[30]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1",
			"",
			"null",
			"null"));
		// Trans_Consultas.NumeroCuentaAPantalla needs at least five elements, since indices 0 to 4
		// are all read below.
		screen.addVariable(new JamValidatorPicture(),Trans_Consultas.NumeroCuentaAPantalla[3],"#[30]#",0,"Trans_Consultas.NumeroCuentaAPantalla[3]");
		
		screen.add(new JamScreenEditorItemTextVariable("48^435^227^471^null^0^0^0^-1^Trans_Consultas.NumeroCuentaAPantalla[4]^null^0^None^0^301^56",
			"#[30]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1",
			"",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(),Trans_Consultas.NumeroCuentaAPantalla[4],"#[30]#",0,"Trans_Consultas.NumeroCuentaAPantalla[4]");
		
		screen.add(new JamScreenEditorItemTextVariable("48^311^227^347^null^0^0^0^-1^Trans_Consultas.NumeroCuentaAPantalla[0]^null^0^None^0^301^57",
			"#[30]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1",
			"",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(),Trans_Consultas.NumeroCuentaAPantalla[0],"#[30]#",0,"Trans_Consultas.NumeroCuentaAPantalla[0]");
		
		screen.add(new JamScreenEditorItemTextVariable("48^340^227^376^null^0^0^0^-1^Trans_Consultas.NumeroCuentaAPantalla[1]^null^0^None^0^301^58",
			"#[30]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1",
			"",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(),Trans_Consultas.NumeroCuentaAPantalla[1],"#[30]#",0,"Trans_Consultas.NumeroCuentaAPantalla[1]");
		
		screen.add(new JamScreenEditorItemTextVariable("48^371^227^407^null^0^0^0^-1^Trans_Consultas.NumeroCuentaAPantalla[2]^null^0^None^0^301^59",
			"#[30]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1",
			"",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(),Trans_Consultas.NumeroCuentaAPantalla[2],"#[30]#",0,"Trans_Consultas.NumeroCuentaAPantalla[2]");
		
		// The account-type column reads Trans_Consultas.TipoCuentaAPantalla at indices 0 to 4,
		// again in the order 3, 4, 0, 1, 2.
		screen.add(new JamScreenEditorItemTextVariable("235^403^323^439^null^0^0^0^-1^Trans_Consultas.TipoCuentaAPantalla[3]^null^0^None^0^301^60",
			"#[30]#^Lucida Console^16^0^0^3^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1",
			"",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(),Trans_Consultas.TipoCuentaAPantalla[3],"#[30]#",0,"Trans_Consultas.TipoCuentaAPantalla[3]");
		
		screen.add(new JamScreenEditorItemTextVariable("235^435^323^471^null^0^0^0^-1^Trans_Consultas.TipoCuentaAPantalla[4]^null^0^None^0^301^61",
			"#[30]#^Lucida Console^16^0^0^3^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1",
			"",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(),Trans_Consultas.TipoCuentaAPantalla[4],"#[30]#",0,"Trans_Consultas.TipoCuentaAPantalla[4]");
		
		screen.add(new JamScreenEditorItemTextVariable("235^311^323^347^null^0^0^0^-1^Trans_Consultas.TipoCuentaAPantalla[0]^null^0^None^0^301^62",
			"#[30]#^Lucida Console^16^0^0^3^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1",
			"",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(),Trans_Consultas.TipoCuentaAPantalla[0],"#[30]#",0,"Trans_Consultas.TipoCuentaAPantalla[0]");
		
		screen.add(new JamScreenEditorItemTextVariable("235^340^323^376^null^0^0^0^-1^Trans_Consultas.TipoCuentaAPantalla[1]^null^0^None^0^301^63",
			"#[30]#^Lucida Console^16^0^0^3^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1",
			"",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(),Trans_Consultas.TipoCuentaAPantalla[1],"#[30]#",0,"Trans_Consultas.TipoCuentaAPantalla[1]");
		
		screen.add(new JamScreenEditorItemTextVariable("235^371^323^407^null^0^0^0^-1^Trans_Consultas.TipoCuentaAPantalla[2]^null^0^None^0^301^64",
			"#[30]#^Lucida Console^16^0^0^3^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1",
			"",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(),Trans_Consultas.TipoCuentaAPantalla[2],"#[30]#",0,"Trans_Consultas.TipoCuentaAPantalla[2]");
		
		// The balance column reads Trans_Consultas.SaldosDisponibleAPantalla at the same five
		// indices. As in the other two columns, the pattern #[30]# appears both in the style
		// string and in the binding.
		screen.add(new JamScreenEditorItemTextVariable("328^403^504^439^null^0^0^0^-1^Trans_Consultas.SaldosDisponibleAPantalla[3]^null^0^None^0^301^65",
			"#[30]#^Lucida Console^16^0^0^2^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1",
			"",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(),Trans_Consultas.SaldosDisponibleAPantalla[3],"#[30]#",0,"Trans_Consultas.SaldosDisponibleAPantalla[3]");
		
		screen.add(new JamScreenEditorItemTextVariable("328^435^504^471^null^0^0^0^-1^Trans_Consultas.SaldosDisponibleAPantalla[4]^null^0^None^0^301^66",
			"#[30]#^Lucida Console^16^0^0^2^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1",
			"",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(),Trans_Consultas.SaldosDisponibleAPantalla[4],"#[30]#",0,"Trans_Consultas.SaldosDisponibleAPantalla[4]");
		
		screen.add(new JamScreenEditorItemTextVariable("328^311^504^347^null^0^0^0^-1^Trans_Consultas.SaldosDisponibleAPantalla[0]^null^0^None^0^301^67",
			"#[30]#^Lucida Console^16^0^0^2^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1",
			"",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(),Trans_Consultas.SaldosDisponibleAPantalla[0],"#[30]#",0,"Trans_Consultas.SaldosDisponibleAPantalla[0]");
		
		screen.add(new JamScreenEditorItemTextVariable("328^340^504^376^null^0^0^0^-1^Trans_Consultas.SaldosDisponibleAPantalla[1]^null^0^None^0^301^68",
			"#[30]#^Lucida Console^16^0^0^2^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1",
			"",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(),Trans_Consultas.SaldosDisponibleAPantalla[1],"#[30]#",0,"Trans_Consultas.SaldosDisponibleAPantalla[1]");
		
		screen.add(new JamScreenEditorItemTextVariable("328^371^504^407^null^0^0^0^-1^Trans_Consultas.SaldosDisponibleAPantalla[2]^null^0^None^0^301^69",
			"#[30]#^Lucida Console^16^0^0^2^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1",
			"",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(),Trans_Consultas.SaldosDisponibleAPantalla[2],"#[30]#",0,"Trans_Consultas.SaldosDisponibleAPantalla[2]");
		
		// Every language shows the same screen
		switch (language){
			// The only branch, so show runs for every language value, and only after every item
			// and binding above has been added.
			default:
				screen.show();
				break;
		}
	}
	
	/**
	 * Empty override: calling it reads nothing from the screen and changes no field.
	 */
	public void getInput(JamServiceScreen screen){

	}
	
	/**
	 * Also empty, so the field named by fieldToRead is not read or checked.
	 */
	public void getInput(JamServiceScreen screen, String fieldToRead){

	}

}
