/*
 * Builds one fixed screen for choosing a receipt to pay and a charge account or card. execute
 * clears the screen service, adds image, text area and text variable items in a set order, binds
 * values from static fields on Tarjeta_Pista1, Global and Trans_PagoRecaudos to the text
 * variables, and then shows the screen. Those static fields must be filled before execute runs,
 * because they are read while the items are added. The language argument only reaches a switch
 * with a default branch, and both getInput overloads have empty bodies.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoRecaudos_Funcion_SeleccionRecibosCuenta extends JamMaskScreen{

	/**
	 * A static logger fetched by the category name "ApplExceptions", so all instances share it.
	 */
	private static Logger DtgJamLog =
	        Logger.getLogger("ApplExceptions");

	/**
	 * The layout is the order of the add calls. Items are only ever appended before show, so
	 * inserting or removing any call moves every item that follows it.
	 */
	public void execute(JamServiceScreen screen, int language){
		
		// Items are added only after clear, so each call to execute rebuilds the item list from
		// the start.
		screen.clear();
	    screen.properties("");
	    
	    
	    // ==============================================================
	    // Bienvenida Cliente
	    // ==============================================================
	    screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));
	    // Each addVariable call comes right after a text variable item whose format string starts
	    // with the same picture. Here both use "#[50]#", so the two must be changed together.
	    screen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
	    
	    // ==============================================================
	    // Icono del menu de Operaciones
	    // ==============================================================
	    screen.add(new JamScreenEditorItemImage("","","null","null","null"));
	    // This call follows an image item with an empty spec and passes false where the text
	    // bindings pass 0, which selects a different addVariable overload. It binds
	    // Global.ImagenOperacion with a "#[999]#" picture.
	    screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
	    
	    // ==============================================================
	    // Icono de Grupo de Operacion Cliente
	    // ==============================================================
	    screen.add(new JamScreenEditorItemImage("","IC_I_SeleccionaOperacionLogo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
	    
		    
	    // ==============================================================
	    // Leyenda de Operacion Cliente
	    // ==============================================================
	    screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^21^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","PagoRecaudos_SeleccionaRecibo:Selecciona el recibo a pagar","null","null"));
	   
	    // ==============================================================
	    // Instruccion para variable
	    // ==============================================================
	    screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^21^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","Seleccione_CuentaTarjetaCargo:Selecciona una cuenta o tarjeta de cargo","null","null"));
	    
	    
	    // Image items with empty specs are still appended. Removing them shifts the position of
	    // every later item.
	    screen.add(new JamScreenEditorItemImage("","","null","null","null"));
	    screen.add(new JamScreenEditorItemImage("","","null","null","null"));
	    
	    screen.add(new JamScreenEditorItemImage("","","null","null","null"));
	    
	    // ==============================================================
	    // Area para el texto: Continuar
	    // ==============================================================
	    screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_Continuar:Continuar","null","null"));
	    // ==============================================================
	    // Icono de las flechas grandes
	    // ==============================================================
	    screen.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
	    
	    // ==============================================================
	    // Titulo de la Operacion
	    // ==============================================================
	    screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));
	    // The operation title is bound from Global.Operacion with the same "#[50]#" picture as the
	    // item added just before it.
	    screen.addVariable(new JamValidatorPicture(),Global.Operacion, "#[50]#", 0, "Global.Operacion");
	    
	    screen.add(new JamScreenEditorItemImage("","","null","null","null"));
	    
	    // ==============================================================
	    // Area para el texto: Volver
	    // ==============================================================
	    screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^1^0","Boton_Volver:Volver","null","null"));
	    // The left-arrow image goes right after the Volver text area, just as the right-arrow
	    // image follows Continuar.
	    screen.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
	    
	    screen.add(new JamScreenEditorItemImage("","","null","null","null"));
	    screen.add(new JamScreenEditorItemImage("","","null","null","null"));
	    screen.add(new JamScreenEditorItemImage("","","null","null","null"));
	    screen.add(new JamScreenEditorItemImage("","","null","null","null"));
	    screen.add(new JamScreenEditorItemImage("","","null","null","null"));
	    
	    // Receipt text variables use "#[80]#" both in the item format and in the addVariable
	    // picture, unlike the "#[50]#" of the account fields.
	    screen.add(new JamScreenEditorItemTextVariable("","#[80]#^Stag Sans Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^0^0","","null","null"));
	    // Indexing ReciboAPantallaFuncion at 1, 2 and 0 means the array needs at least three
	    // elements when execute runs; otherwise Java throws ArrayIndexOutOfBoundsException here.
	    // The binding name TextoRecibo1 matches the index, not the order in which it is added.
	    screen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ReciboAPantallaFuncion[1], "#[80]#", 0, "TextoRecibo1");
	    
	    // The same image spec is added twice, giving two separate items that share one picture.
	    screen.add(new JamScreenEditorItemImage("","IC_I_OperacionExitosa.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
	    screen.add(new JamScreenEditorItemImage("","IC_I_OperacionExitosa.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
	    screen.add(new JamScreenEditorItemImage("","","null","null","null"));
	    
	    
	    // ==============================================================
	    // Area para el texto: Más Cuentas
	    // ==============================================================
	    screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^1^0","Boton_Mas_Cuentas:Más Cuentas","null","null"));
	    
	    screen.add(new JamScreenEditorItemImage("","","null","null","null"));
	    
	    
	    // The text value has the same form as the other text areas, an identifier then the text
	    // after the colon.
	    screen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","PagoRecaudos_SeleccionaCuentaRecibo:Confirma si estos son tus números telefónicos:","null","null"));
	    	    
	    screen.add(new JamScreenEditorItemImage("","","null","null","null"));
	    
	    screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^1^0","Boton_Menos_Cuentas:Menos Cuentas","null","null"));
	    // This image spec is added again for the Menos recibos entry, so both "fewer" entries
	    // share one icon.
	    screen.add(new JamScreenEditorItemImage("","IC_B_MenosCuentasNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
	    
	    
	    //////////////////////Textos de opciones de cuentas///////////////
	    
	    // ==============================================================
	    // Cuentas de Cargo No. 2 y 3
	    // ==============================================================
	    
	    screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1","","null","null"));
	    // Account fields are added in the order index 1, 2, 0, and each binding name keeps its
	    // index. For example, CuentaAPantallaFuncion[0] is bound third, as TextoCuenta0.
	    screen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.CuentaAPantallaFuncion[1], "#[50]#", 0, "TextoCuenta1");
	   
	    // This field uses a different font spec and has no NL_TBotonTactil style, unlike accounts
	    // 1 and 0.
	    screen.add(new JamScreenEditorItemTextVariable("","#[50]#^StagSans-Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^0^1","","null","null"));
	    screen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.CuentaAPantallaFuncion[2], "#[50]#", 0, "TextoCuenta2");
	  		    
	    // ===============================================================
	    // Cuenta de Cargo No. 1
	    // ===============================================================
	    
	    screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1","","null","null"));
		// CuentaAPantallaFuncion also needs at least three elements, since indexes 0 to 2 are
		// read.
		screen.addVariable(new JamValidatorPicture(),Trans_PagoRecaudos.CuentaAPantallaFuncion[0], "#[50]#", 0, "TextoCuenta0");
	    

		
		
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));

		screen.add(new JamScreenEditorItemTextVariable("","#[80]#^Stag Sans Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^0^0","","null","null"));
		// The second receipt is bound here, after the account fields, again with the "#[80]#"
		// picture.
		screen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ReciboAPantallaFuncion[2], "#[80]#", 0, "TextoRecibo2");		

		
		  screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^1^0","Boton_MasRecibos:Más recibos","null","null"));
		  screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		  
		  screen.add(new JamScreenEditorItemTextVariable("","#[80]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0","","null","null"));
		    // The first receipt, index 0, is added last of the three receipts and carries the
		    // NL_TBotonTactil style like accounts 1 and 0.
		    screen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ReciboAPantallaFuncion[0], "#[80]#", 0, "TextoRecibo0");		
		  
		    screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^1^0","Boton_MenosRecibos:Menos recibos","null","null"));
			screen.add(new JamScreenEditorItemImage("","IC_B_MenosCuentasNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		 
		  
		// The switch has only a default branch, so every language value gives the same layout.
		switch (language)
	      {
	          default :
	        	  break;
	         }

	    // show is called only after every item and binding has been added.
	    screen.show();
	    
	}
	
	/**
	 * Empty body, so reading input from this screen takes no action.
	 */
	public void getInput(JamServiceScreen screen){
	}
	
	/**
	 * Empty body as well; fieldToRead is ignored.
	 */
	public void getInput(JamServiceScreen screen, String fieldToRead){
	}

}
