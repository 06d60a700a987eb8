/*
 * Builds the touch screen where the customer picks a charge account and answers Yes or No to
 * setting a maximum charge amount. execute clears the screen, sets empty properties, and adds the
 * title, account slots, headers, welcome text, back and continue controls, Yes and No buttons and
 * an info box. Along the way it binds static fields from Global, Trans_MisPagos and
 * Tarjeta_Pista1, and then it shows the screen. Both getInput overloads are empty, so this class
 * copies nothing entered here back into those fields.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_MisPagos_Tactil_Cuenta extends JamMaskScreen
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	public JamMaskScreenCliente_MisPagos_Tactil_Cuenta(){};

	public void execute(JamServiceScreen screen,int language)
	{
		screen.clear();
		// Properties are an empty string here, whereas the amount screen passes a caret-separated
		// list that includes key names.
		screen.properties("");
		
		// Operación 
		
		screen.add(new JamScreenEditorItemTextVariable("","#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));
		// The title uses picture "#[30]#", matching the item just above and narrower than the
		// "#[50]#" the amount screen uses for the same Global.Operacion.
		screen.addVariable(new JamValidatorPicture(),Global.Operacion, "#[30]#",0 ,"Global.Operacion"); // Nombre de la operación	
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));		
		
		// Icono pago
		
		screen.addVariable(new JamValidatorPicture(),Global.ImagenOperacion, "#[999]#",false,"Global.ImagenOperacion"); 
		screen.add(new JamScreenEditorItemImage("","IM_LineaPlomaVertical.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));		
				
		// Cuentas a mostrar en pantalla
		
		screen.add(new JamScreenEditorItemImage("","","null","null","null")); 	
		screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1","","null","null")); 
		// Account slots read Trans_MisPagos.CuentaAPantalla[0], [1] and [2], so the array needs at
		// least three entries before execute runs or indexing throws
		// ArrayIndexOutOfBoundsException; each slot is registered under its own name, TextoCuenta0
		// to TextoCuenta2.
		screen.addVariable(new JamValidatorPicture(),Trans_MisPagos.CuentaAPantalla[0], "#[50]#",0 ,"TextoCuenta0"); // Cuenta 0
		screen.add(new JamScreenEditorItemImage("","","null","null","null")); 
		
		screen.add(new JamScreenEditorItemImage("","","null","null","null")); 		
		screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1","","null","null")); 
		screen.addVariable(new JamValidatorPicture(),Trans_MisPagos.CuentaAPantalla[1], "#[50]#",0 ,"TextoCuenta1"); // Cuenta 1
		screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1","","null","null")); 
		screen.addVariable(new JamValidatorPicture(),Trans_MisPagos.CuentaAPantalla[2], "#[50]#",0 ,"TextoCuenta2"); // Cuenta 2
		screen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^27^0^0^1^1^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","MisPagos_QuiereFijarImporte:¿Quieres fijar un importe máximo a cargar?","null","null"));
		
		// Encabezados
		
		screen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","","null","null"));
		screen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","","null","null"));
		// Of the three header areas, only this third one carries a key and text; the two before it
		// are added with empty text.
		screen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","Seleccione_CuentaCargo:Selecciona una cuenta de cargo","null","null"));

		// Text bienvenidacliente
		
		screen.add(new JamScreenEditorItemImage("","","null","null","null")); // punto
		screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null")); // nombre completo		
		// Tarjeta_Pista1.TitularPantalla is registered under its own field name, as on the amount
		// screen.
		screen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla, "#[50]#",0 ,"Tarjeta_Pista1.TitularPantalla");
		
		// Boton volver
		
		screen.add(new JamScreenEditorItemImage("","","null","null","null")); 		// punto
		screen.add(new JamScreenEditorItemImage("","","null","null","null")); 		// punto
		screen.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null")); // flecha
		screen.add(new JamScreenEditorItemTextLine("","","Boton_Volver:Volver","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null")); 		// punto
		
		// Botón continuar		
		
		screen.add(new JamScreenEditorItemTextLine("","","Boton_Continuar:Continuar","null","null"));
		screen.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null")); // flecha
		
		screen.add(new JamScreenEditorItemImage("","","null","null","null")); 		// punto
		screen.add(new JamScreenEditorItemImage("","","null","null","null")); 		// punto
		screen.add(new JamScreenEditorItemImage("","","null","null","null")); 		// punto
		
		// Botones si y no
		
		screen.add(new JamScreenEditorItemTextLine("","Boton_Si:Si^Stag Sans Book^23^0^0^3^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0","Boton_Si:Si","null","null"));
		screen.add(new JamScreenEditorItemTextLine("","Boton_No:No^Stag Sans Book^23^0^0^3^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0","Boton_No:No","null","null"));
				
		// Recuadro informativo
		
		screen.add(new JamScreenEditorItemImage("","IM_RecuadroInformativo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^16^0^0^1^1^96^106^114^<None>^-1^0^0^0^0^0","","null","null"));
		
		// The only case is Quechua and it adds nothing, so every language value ends up with the
		// same items.
		switch (language)
		{
			case 2: // QUECHUA		
				break;
		}
				
		// Called only after every item above has been added.
		screen.show();   
	}
	/**
	 * Both overloads are empty: fieldToRead is ignored, and neither method reads a value from the
	 * screen or writes to Trans_MisPagos or Global.
	 */
	public void getInput (JamServiceScreen screen,String fieldToRead)
	{
	}
	public void getInput (JamServiceScreen screen)
	{
	}
}
