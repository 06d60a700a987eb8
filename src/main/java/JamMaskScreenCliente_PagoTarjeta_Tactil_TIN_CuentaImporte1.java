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
* Definicion de la mascara para la pantalla Cliente_PagoTarjeta_Tactil_TIN_CuentaImporte1 
*/
public class JamMaskScreenCliente_PagoTarjeta_Tactil_TIN_CuentaImporte1 extends JamMaskScreen { 
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	/* 
	* Composicion de la pantalla
	*/
	public void execute(JamServiceScreen screen, int language) {

		//Borra los elementos que estan en pantalla
		screen.clear();
		
		//Define las propiedades de la pantalla
  		screen.properties("");
  		
  		/* Componentes de la pantalla */

	//Inicio: Item[1]
	
	// Propiedades generales
	screen.add(new JamScreenEditorItemImage("",
		"",
		"null","null","null"));
	//Propiedades de la variable
	screen.addVariable(new JamValidatorPicture(),Global.ImagenOperacion,"#[999]#",false,"Global.ImagenOperacion");
	//Fin: Propiedades de la variable
	//Fin: Item[1]

	//Inicio: Item [2]
	screen.add(new JamScreenEditorItemImage("",
		"",
		"null","null","null"));
	//Fin: Item [2]

	//Inicio: Item [3]
	screen.add(new JamScreenEditorItemTextArea("",
		" ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0",
		"Seleccione_CuentaCargo:Selecciona una cuenta de cargo",
		"null","null"));
	//Fin: Item [3]

	//Inicio: Item [4]
	screen.add(new JamScreenEditorItemImage("",
		"BT_Central_Izquierdo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
		"null","null","null"));
	//Fin: Item [4]

	//Inicio: Item [5]
	screen.add(new JamScreenEditorItemImage("",
		"",
		"null","null","null"));
	//Fin: Item [5]

	//Inicio: Item [6]
	
	// Propiedades generales
	screen.add(new JamScreenEditorItemImage("",
		"",
		"null","null","null"));
	//Fin: Item [6]

	//Inicio: Item[7]
	screen.add(new JamScreenEditorItemTextVariable("",
		"#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1",
		"",
		"null","null"));
	//Propiedades de la variable
	screen.addVariable(new JamValidatorPicture(),Trans_Cuentas.Cuentas[0],"#[50]#",0,"TextoCuenta0");
	//Fin: Propiedades de la variable
	//Fin: Item[7]

	//Inicio: Item[8]
	
	// Propiedades generales
	screen.add(new JamScreenEditorItemImage("",
		"",
		"null","null","null"));
	//Fin: Item [8]

	//Inicio: Item[9]
	
	// Propiedades generales
	screen.add(new JamScreenEditorItemImage("",
		"",
		"null","null","null"));
	//Fin: Item [9]

	//Inicio: Item[10]
	screen.add(new JamScreenEditorItemTextVariable("",
		"#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1",
		"",
		"null","null"));
	//Propiedades de la variable
	screen.addVariable(new JamValidatorPicture(),Trans_Cuentas.Cuentas[1],"#[50]#",0,"TextoCuenta1");
	//Fin: Propiedades de la variable
	//Fin: Item[10]

	//Inicio: Item[11]
	screen.add(new JamScreenEditorItemTextVariable("",
		"#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1",
		"",
		"null","null"));
	//Propiedades de la variable
	screen.addVariable(new JamValidatorPicture(),Trans_Cuentas.Cuentas[2],"#[50]#",0,"TextoCuenta2");
	//Fin: Propiedades de la variable
	//Fin: Item[11]

	//Inicio: Item [12]
	
	// Propiedades generales
	screen.add(new JamScreenEditorItemImage("",
		"",
		"null","null","null"));
	//Fin: Item [12]

	//Inicio: Item[13]
	screen.add(new JamScreenEditorItemTextVariable("",
		"#[15]#^StagSans-Book^20^1^0^3^3^165^165^165^<None>^-1^0^0^0^0^0",
		"",
		"null","null"));
	//Propiedades de la variable
	screen.addVariable(new JamValidatorPicture(),Trans_PagoTarjeta.literalMoneda[0],"#[15]#",0,"TextoSoles");
	//Fin: Propiedades de la variable
	//Fin: Item[13]

	//Inicio: Item[14]
	screen.add(new JamScreenEditorItemTextVariable("",
		"#[15]#^StagSans-Book^20^1^0^3^3^165^165^165^<None>^-1^0^0^0^0^0",
		"",
		"null","null"));
	//Propiedades de la variable
	screen.addVariable(new JamValidatorPicture(),Trans_PagoTarjeta.literalMoneda[1],"#[15]#",0,"TextoDolares");
	//Fin: Propiedades de la variable
	//Fin: Item[14]

	//Inicio: Item [15]
	screen.add(new JamScreenEditorItemTextArea("",
		" ^StagSans-Book^14^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0",
		"",
		"null","null"));
	//Fin: Item [15]

	//Inicio: Item [16]
	
	// Propiedades generales
	screen.add(new JamScreenEditorItemImage("",
		"",
		"null","null","null"));
	//Fin: Item [16]

	//Inicio: Item [17]
	
	// Propiedades generales
	screen.add(new JamScreenEditorItemImage("",
		"",
		"null","null","null"));
	//Fin: Item [17]

	//Inicio: Item [18]
	
	// Propiedades generales
	screen.add(new JamScreenEditorItemImage("",
		"",
		"null","null","null"));
	//Fin: Item [18]

	//Inicio: Item[19]
	screen.add(new JamScreenEditorItemTextVariable("",
		"#[60]#^StagSans-Light^14^1^0^1^3^147^22^94^<None>^-1^0^0^0^0^0",
		"",
		"null","null"));
	//Propiedades de la variable
	screen.addVariable(new JamValidatorPicture(),Global.LineaAPantalla,"#[60]#",0,"TextoError");
	//Fin: Propiedades de la variable
	//Fin: Item[19]

	//Inicio: Item[20]
	screen.add(new JamScreenEditorItemTextVariable("",
		"",
		"",
		"null","null"));
	//Propiedades de la variable
	screen.addVariable(new JamValidatorFNumber(),Trans_PagoTarjeta.importe,"",1,"Trans_PagoTarjeta.importe");
	//Fin: Propiedades de la variable
	//Fin: Item[20]

	//Inicio: Item[21]
	screen.add(new JamScreenEditorItemTextVariable("",
		"###^Stag Sans Book^36^0^0^3^3^0^0^0^NL_Texto_InputGrande^-1^0^0^0^0^0",
		"",
		"null","null"));
	//Propiedades de la variable
	screen.addVariable(new JamValidatorPicture(),Trans_PagoTarjeta.signoMoneda,"###",0,"Trans_PagoTarjeta.signoMoneda");
	//Fin: Propiedades de la variable
	//Fin: Item[21]

	//Inicio: Item [22]
	screen.add(new JamScreenEditorItemTextArea("",
		" ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^1^0",
		"PagoTarjeta_IngresaImporte:Selecciona la moneda e ingresa el monto a pagar",
		"null","null"));
	//Fin: Item [22]

	//Inicio: Item[23]
	screen.add(new JamScreenEditorItemTextVariable("",
		"#[50]#^StagSans-Light^22^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0",
		"",
		"null","null"));
	//Propiedades de la variable
	screen.addVariable(new JamValidatorPicture(),Trans_PagoTarjeta.literalLimites,"#[50]#",0,"Trans_PagoTarjeta.literalLimites");
	//Fin: Propiedades de la variable
	//Fin: Item[23]

	//Inicio: Item[24]
	screen.add(new JamScreenEditorItemTextVariable("",
		"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0",
		"",
		"null","null"));
	//Propiedades de la variable
	screen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
	//Fin: Propiedades de la variable
	//Fin: Item[24]

	//Inicio: Item[25]
	screen.add(new JamScreenEditorItemTextVariable("",
		"#[40]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0",
		"",
		"null","null"));
	//Propiedades de la variable
	screen.addVariable(new JamValidatorPicture(),Global.Operacion,"#[40]#",0,"Global.Operacion");
	//Fin: Propiedades de la variable
	//Fin: Item[25]

	//Inicio: Item [26]
	
	// Propiedades generales
	screen.add(new JamScreenEditorItemImage("",
		"IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
		"null","null","null"));
	//Fin: Item [26]

	//Inicio: Item [27]
	screen.add(new JamScreenEditorItemImage("",
		"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
		"null","null","null"));
	//Fin: Item [27]

	//Inicio: Item [28]
	screen.add(new JamScreenEditorItemImage("",
		"",
		"null","null","null"));
	//Fin: Item [28]

	//Inicio: Item [29]
	
	// Propiedades generales
	screen.add(new JamScreenEditorItemImage("",
		"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
		"null","null","null"));
	//Fin: Item [29]

	//Inicio: Item [30]
	screen.add(new JamScreenEditorItemTextLine("",
		"",
		"Boton_Continuar:Continuar",
		"null","null"));
	//Fin: Item [30]

	//Inicio: Item [31]
	screen.add(new JamScreenEditorItemImage("",
		"",
		"null","null","null"));
	//Fin: Item [31]

	//Inicio: Item [32]
	screen.add(new JamScreenEditorItemTextArea("",
		" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
		"Boton_Volver:Volver",
		"null","null"));
	//Fin: Item [32]

	//Inicio: Item [33]
	screen.add(new JamScreenEditorItemImage("",
		"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
		"null","null","null"));
	//Fin: Item [33]


		switch(language) {
		
			default:
				screen.show();
		}
	}

	/**
	 * Obtencion de los datos de la pantalla
	 */
	public void getInput(JamServiceScreen screen) {

		try {

			//Inicio: Item[20]
			Trans_PagoTarjeta.importe = screen.getString("Trans_PagoTarjeta.importe");
			//Fin: Item[20]

		}
		catch (Exception e) {
			DtgJamLog.error("Screen Error",e);
		}
	}

	/**
	 * Definicion de campos de entrada
	 */
	public void getInput(JamServiceScreen screen, String fieldToRead) {

	}
}
