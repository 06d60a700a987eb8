/*
 * Builds a withdrawal-confirmation screen from declarative items and shows it. It fills the screen
 * in four groups: a grid of labels and fields for the withdrawal amount, the fee, the fee's
 * currency and the ITF tax; two button captions with their icons; the cardholder and operation
 * headers; and an informational legend. The items are added to the JamServiceScreen in order, and
 * each text variable is followed by an addVariable call that attaches a validator and a data field
 * to it. Display happens only at the end, once every item and binding is registered.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Retiro_Comision extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	/**
	 * Rebuilds the whole screen on each call and ends by calling show, so a caller only needs to
	 * supply the screen service and a language code.
	 */
	public void execute(JamServiceScreen s, int language) {
		// The screen is emptied and its properties reset before anything is added, so the items
		// below are the only ones present when show runs.
		s.clear();
		s.properties("");
		s.add(new JamScreenEditorItemImage("",
			 	"IM_Grilla2_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1",
			 	"null","null","null"));  
		s.add(new JamScreenEditorItemTextLine("",
			 	"Importe_Retiro:Importe del Retiro:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
			 	"Importe_Retiro:Importe del Retiro:",
			 	"null","null"));  
		// This variable item has an empty format, so its look comes from the bound validator and
		// field added on the next line.
		s.add(new JamScreenEditorItemTextVariable("",
			 	"",
			 	"","null","null"));  
		// Each addVariable follows the item it fills and pairs a validator type with a data field
		// and that field's dotted name as a string.
		s.addVariable(new JamValidatorANumber(), Trans_Retiro.Importe,"",0,"Trans_Retiro.Importe");
		
		s.add(new JamScreenEditorItemTextVariable("",
			 	"",
			 	"","null","null"));  
		// A formatted-number validator with the pattern "990. 00" is used for the fee, whereas the
		// withdrawal amount above uses JamValidatorANumber with no pattern.
		s.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision,"990. 00",0,"Host_Recepcion.importeComision");
		
		s.add(new JamScreenEditorItemTextLine("",
			 	"Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
			 	"Cargo:Cargo:",
			 	"null","null"));  
		s.add(new JamScreenEditorItemTextLine("",
			 	"Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
			 	"Comision_Literal:Por esta operación pagará un cargo de: ",
			 	"null","null"));  
		s.add(new JamScreenEditorItemTextVariable("",
			 	"###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
			 	"","null","null"));  
		// The picture given here, "###", repeats the one embedded in the item's format string just
		// above, and the same matching holds for the other picture-validated fields.
		s.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda,"###",0,"Trans_Retiro.SignoMoneda");
		
		s.add(new JamScreenEditorItemTextVariable("",
			 	"#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
			 	"","null","null"));  
		s.addVariable(new JamValidatorPicture(), Global.LiteralPantallaMoneda,"#[7]#",0,"Global.LiteralPantallaMoneda");
		
		s.add(new JamScreenEditorItemTextLine("",
			 	"ITF:ITF:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
			 	"",
			 	"null","null"));  
		s.add(new JamScreenEditorItemTextVariable("",
			 	"",
			 	"","null","null"));
		// The ITF tax uses the same formatted-number validator as the fee but passes an empty
		// pattern.
		s.addVariable(new JamValidatorFNumber(), Host_Recepcion.Impuesto,"",0,"Host_Recepcion.Impuesto");
		
		s.add(new JamScreenEditorItemTextVariable("",
			 	"###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
			 	"","null","null"));  
		s.addVariable(new JamValidatorPicture(), Host_Recepcion.MonedaCtaCargo,"###",0,"Host_Recepcion.MonedaCtaCargo");
				
		// Fila de Textos de Botones
		// Linea 1: Imagen y Texto
		s.add(new JamScreenEditorItemImage("",
			 	"", "null","null","null"));
		// Linea 1: Columna 1: Imagen y Texto
		s.add(new JamScreenEditorItemImage("",
			 	"", "null","null","null"));
		// Linea 1: Columna 1: Imagen y Texto
		s.add(new JamScreenEditorItemTextArea("",
			 	" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
			 	"Boton_MenuPrincipal:Menú Principal",
			 	"null","null"));
		// Linea 1: Columna 1: Imagen y Texto
		s.add(new JamScreenEditorItemImage("",
			 	"IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			 	"null","null","null"));
		// Linea 1: Columna 2: Imagen y Texto
		s.add(new JamScreenEditorItemImage("",
			 	"", "null","null","null"));
		// Linea 1: Columna 2: Imagen y Texto
		s.add(new JamScreenEditorItemTextArea("",
			 	" ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
			 	"Boton_Continuar:Continuar",
			 	"null","null"));
		// Linea 1: Columna 2: Imagen y Texto
		s.add(new JamScreenEditorItemImage("",
			 	"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			 	"null","null","null"));
		
		// Titular
		s.add(new JamScreenEditorItemTextVariable("",
			 	"#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0",
			 	"","null","null")); 
		// The cardholder name field allows the widest picture, "#[60]#", among these grid fields,
		// and the header below uses "#[70]#".
		s.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla,"#[60]#",0,"Tarjeta_Pista1.TitularPantalla");
		
		// Linea de Cabecera. Tipo o Descripción
		s.add(new JamScreenEditorItemTextVariable("",
			 	"#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0",
			 	"","null","null")); 
		s.addVariable(new JamValidatorPicture(), Global.OperacionCabecera,"#[70]#",0,"Global.OperacionCabecera");
				
		// Fila de Leyenda Informativa
		// Linea 1: Imagen y Texto
		s.add(new JamScreenEditorItemTextArea("",
			 	" ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0",
			 	"Confirmar_Operacion:Confirmar operación",
			 	"null","null"));
		// Linea 1: Imagen y Texto
		s.add(new JamScreenEditorItemImage("",
			 	"IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			 	"null","null","null"));
		
		// Imagen de Cabecera
		s.add(new JamScreenEditorItemImage("",
			 	"", "null","null","null"));
		// Unlike the other bindings, this one passes false rather than 0 as the fourth argument,
		// and gives a bare name instead of a class-qualified one.
		s.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera,"#[999]#",false,"ImagenOperacion");
		
		// Only a default branch exists, so every language value leads to the same show call.
		switch (language) {
			default:
				   s.show();
			break;
		}
	}

 public void getInput(JamServiceScreen j) {
 }
  
 public void getInput(JamServiceScreen s,String fieldToRead) {
  
 }
    
}
