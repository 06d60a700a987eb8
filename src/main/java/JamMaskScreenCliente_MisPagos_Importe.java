/*
 * Builds the screen where the customer types a maximum amount to charge, then reads that amount
 * back. execute clears the service screen, sets its properties, adds display items one after
 * another, binds static fields from Tarjeta_Pista1, Global and Trans_MisPagos to some of them
 * through addVariable, and finally shows the screen. getInput(screen) later copies the entered
 * text back into Trans_MisPagos.ImporteMaximo. It looks that value up under the name execute
 * registered, so execute must run first and both places must use the same name.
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

public class JamMaskScreenCliente_MisPagos_Importe extends JamMaskScreen
{
	/**
	 * Static logger on the "ApplExceptions" category, shared by every instance; getInput sends
	 * read failures here instead of letting them propagate.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	public JamMaskScreenCliente_MisPagos_Importe(){};

	public void execute(JamServiceScreen screen,int language)
	{
		screen.clear();
		// Among its caret-separated parts, the properties string names the digits 0 to 9 along
		// with CLEAR, CLEARALL, ENTER, ESCAPE and F2, F4, F6, F8; the other parts are left as
		// given.
		screen.properties("null^?Images^Fondo1.png^0, 1, 2, 3, 4, 5, 6, 7, 8, 9, CLEAR, CLEARALL, ENTER, ESCAPE, F2, F4, F6, F8^30^1");

		// BienvenidaCliente
		
		screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));
		// The picture "#[50]#" given here repeats the one that opens the format of the item just
		// added, and the later text-variable bindings keep the same pairing.
		screen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla, "#[50]#",0 ,"Tarjeta_Pista1.TitularPantalla");
		
			// Iconos de pago
		
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.addVariable(new JamValidatorPicture(),Global.ImagenOperacion,"#[999]#",false,"Global.ImagenOperacion");
		screen.add(new JamScreenEditorItemImage("","","null","null","null")); // punto
				
		// Texto para ingresar el importe 
		
		screen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^28^0^0^1^1^0^86^151^<None>^-1^0^0^0^0^0","MisPagos_IngresaMonto:Ingresa el monto máximo a cargar desde el teclado","null","null"));	
		
			// Moneda: S/
		
		screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		// The name "Trans_MisPagos.ImporteMaximo" registered here is the exact key getInput passes
		// to getString, so renaming one without the other leaves the amount unread; this is the
		// only binding that uses JamValidatorFNumber.
		screen.addVariable(new JamValidatorFNumber(),Trans_MisPagos.ImporteMaximo,"",1,"Trans_MisPagos.ImporteMaximo"); 
		screen.add(new JamScreenEditorItemTextVariable("","###^StagSans-Book^44^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","","null","null"));
		screen.addVariable(new JamValidatorPicture(),Trans_MisPagos.SignoMoneda,"###",0,"Trans_MisPagos.SignoMoneda");

		// Recuadro informativo
		
		screen.add(new JamScreenEditorItemImage("","IM_RecuadroInformativo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null")); 
		
		// Operación
		
		screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null")); 
		screen.addVariable(new JamValidatorPicture(),Global.Operacion, "#[50]#",0 ,"Global.Operacion");
		screen.add(new JamScreenEditorItemImage("","","null","null","null")); // punto

		// Botón volver
		
		screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_Volver:Volver","null","null")); 
		screen.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null")); // flecha

		// Botón continuar
		
		screen.add(new JamScreenEditorItemImage("","","null","null","null")); // punto		
		screen.add(new JamScreenEditorItemTextLine("","","Boton_Continuar:Continuar","null","null")); 
		screen.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null")); // flecha
		
		// Ingreso de monto
		screen.add(new JamScreenEditorItemImage("","IM_IngresoMonto.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null")); 
		screen.add(new JamScreenEditorItemImage("","","null","null","null")); 
		screen.add(new JamScreenEditorItemImage("","","null","null","null")); 
		
		// Opciones de moneda: S/, $
		
		screen.add(new JamScreenEditorItemTextVariable("","#[15]#^Stag Sans Book^23^0^0^3^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0","","null","null")); 
		// The two currency texts come from indices 0 and 1 of Trans_MisPagos.LiteralMoneda, so
		// that array needs at least two entries before execute runs, otherwise indexing throws
		// ArrayIndexOutOfBoundsException.
		screen.addVariable(new JamValidatorPicture(),Trans_MisPagos.LiteralMoneda[0], "#[15]#",0,"TextoSoles");
		
		screen.add(new JamScreenEditorItemTextVariable("","#[15]#^Stag Sans Book^23^0^0^3^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0","","null","null")); 
		screen.addVariable(new JamValidatorPicture(),Trans_MisPagos.LiteralMoneda[1], "#[15]#",0,"TextoDolares");
		
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("","#[60]#^StagSans-Light^18^1^0^1^1^147^22^94^<None>^-1^0^0^0^1^0","","null","null")); 		
		// Global.LineaAPantalla is registered under the name "TextoError", not under its own field
		// name.
		screen.addVariable(new JamValidatorPicture(),Global.LineaAPantalla, "#[60]#",0,"TextoError");  // linea de error
		screen.add(new JamScreenEditorItemTextArea("","La moneda indicada es la de la facturación del servicio^StagSans-Book^20^0^0^1^1^96^106^114^<None>^-1^0^0^0^1^0","<None>","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null")); // punto
				
		// Spanish (1) adds nothing beyond the items above, Quechua (2) adds one extra image, and
		// any other value matches no case and adds nothing.
		switch (language)
		{
			case 1: // ESPAÑOL
				
				break;

			case 2: // QUECHUA
												
				screen.add(new JamScreenEditorItemImage("","Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
				break;
		}			
		
		// Called only after every item, including the language-specific one, has been added.
		screen.show();   		
	}
	public void getInput(JamServiceScreen screen,String fieldToRead)
	{
	}
	public void getInput(JamServiceScreen screen )
	{
		    try
	        {
	             // If getString throws, the assignment never happens, so ImporteMaximo keeps its
	             // earlier value and the exception is only logged.
	             Trans_MisPagos.ImporteMaximo	= screen.getString("Trans_MisPagos.ImporteMaximo");
	        }
			catch (Exception e)
			{
				DtgJamLog.error( "Screen Error",e);
			}
	}		
}
