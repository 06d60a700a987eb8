import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/// <summary> 
///   Contiene la descripcion de la pantalla Cliente_Retiro_Coronita_ExitoCruzada.
/// </summary>

public class JamMaskScreenCliente_Retiro_Coronita_ExitoCruzada extends JamMaskScreen 
{
	//--- Storage de Variables de Pantalla
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	//--- Metodos Globales
	public JamMaskScreenCliente_Retiro_Coronita_ExitoCruzada()
	{
	}
	
	//--- Implementacion de Metodos Heredados

	public void execute (JamServiceScreen aoScreen, int idLang) 
	{	
		aoScreen.clear();

		aoScreen.properties ("");

		//--- Item 0) JamScreenEditorItemImage
		aoScreen.add(new JamScreenEditorItemImage(
			"", //id
			"Img_CardContenidoExitosa_Coronita.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", //image
			"null", //action
			"null", //default action
			"null" //route
		));

		//--- Item 1) JamScreenEditorItemImage
		aoScreen.add(new JamScreenEditorItemImage(
			"", //id
			"Btn_Tercer_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", //image
			"null", //action
			"null", //default action
			"null" //route
		));

		//--- Item 2) JamScreenEditorItemImage
		aoScreen.add(new JamScreenEditorItemImage(
			"", //id
			"Img_Check_Coronita.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", //image
			"null", //action
			"null", //default action
			"null" //route
		));

		//--- Item 3) JamScreenEditorItemTextLine
		aoScreen.add(new JamScreenEditorItemTextLine(
			"", //variable
			"", //text
			"Retiro_CardOpExito:OPERACIÓN EXITOSA", //multi action
			"null", //action
			"null" //route
		));

		//--- Item 4) JamScreenEditorItemTextLine
		aoScreen.add(new JamScreenEditorItemTextLine(
			"", //variable
			"", //text
			"Retiro_LitMontoRetiro:Monto a retirar", //multi action
			"null", //action
			"null" //route
		));

		//--- Item 5) JamScreenEditorItemTextLine
		aoScreen.add(new JamScreenEditorItemTextLine(
			"", //variable
			"", //text
			"Retiro_LitTpoCambio:Tipo de cambio", //multi action
			"null", //action
			"null" //route
		));

		//--- Item 6) JamScreenEditorItemTextLine
		aoScreen.add(new JamScreenEditorItemTextLine(
			"", //variable
			"", //text
			"Retiro_LitMontoCargo:Monto a cargar", //multi action
			"null", //action
			"null" //route
		));

		//--- Item 7) JamScreenEditorItemTextLine
		aoScreen.add(new JamScreenEditorItemTextLine(
			"", //variable
			"", //text
			"Retiro_LitCargoOp:Cargo por operación", //multi action
			"null", //action
			"null" //route
		));

		//--- Item 8) JamScreenEditorItemTextLine
		aoScreen.add(new JamScreenEditorItemTextLine(
			"", //variable
			"", //text
			"", //multi action
			"null", //action
			"null" //route
		));

		//--- Item 9) JamScreenEditorItemTextVariable
		aoScreen.add(new JamScreenEditorItemTextVariable(
			"", //variable
			"", //text
			"", //default
			"null", //action
			"null" //route
		));
		
		//----
		aoScreen.addVariable(
		new JamValidatorFNumber(), //validator
			Host_Recepcion.tipoCambioCargo, //variable
			"", //picture
			0, //format
			"Host_Recepcion.tipoCambioCargo" //descr
		);

		//--- Item 11) JamScreenEditorItemImage
		aoScreen.add(new JamScreenEditorItemImage(
			"", //id
			"", //image
			"null", //action
			"null", //default action
			"null" //route
		));

		//--- Item 12) JamScreenEditorItemTextLine
		aoScreen.add(new JamScreenEditorItemTextLine(
			"", //variable
			"", //text
			"Retiro_Opcion_ConVoucher:Retirar con voucher", //multi action
			"null", //action
			"null" //route
		));

		//--- Item 13) JamScreenEditorItemTextArea
		aoScreen.add(new JamScreenEditorItemTextArea(
			"", //variable
			"", //text
			"<None>", //default
			"null", //action
			"null" //route
		));

		//--- Item 14) JamScreenEditorItemImage
		aoScreen.add(new JamScreenEditorItemImage(
			"", //id
			"Img_ReciclarPapel_Coronita.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", //image
			"null", //action
			"null", //default action
			"null" //route
		));

		//--- Item 15) JamScreenEditorItemTextArea
		aoScreen.add(new JamScreenEditorItemTextArea(
			"", //variable
			" ^BentonSansBBVA Medium Regular^21^0^0^1^1^255^255^255^<None>^-1^0^0^0^0^1^255", //text
			"Retiro_LitAyudaPlanetaRecicla:Ayudemos al planeta \nreduciendo el uso del papel", //multi action
			"null", //action
			"null" //route
		));

		//--- Item 16) JamScreenEditorItemTextArea
		aoScreen.add(new JamScreenEditorItemTextArea(
			"", //variable
			" ^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255", //text
			"Retiro_LitAyudaPlanetaVoucher:Imprime el voucher solo si es \nnecesario", //multi action
			"null", //action
			"null" //route
		));

		//--- Item 17) JamScreenEditorItemImage
		aoScreen.add(new JamScreenEditorItemImage(
			"", //id
			"", //image
			"null", //action
			"null", //default action
			"null" //route
		));

		//--- Item 18) JamScreenEditorItemTextLine
		aoScreen.add(new JamScreenEditorItemTextLine(
			"", //variable
			"Retiro_Opcion_SinVoucher:Retirar sin voucher^BentonSansBBVA Medium Regular^24^0^0^1^3^255^255^255^Est_Medium24_Coronita^-1^0^0^0^0^0^255", //text
			"Retiro_Opcion_SinVoucher:Retirar sin voucher", //multi action
			"null", //action
			"null" //route
		));

		//--- Item 19) JamScreenEditorItemImage
		aoScreen.add(new JamScreenEditorItemImage(
			"", //id
			"Btn_Secundario_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", //image
			"null", //action
			"null", //default action
			"null" //route
		));

		//--- Item 20) JamScreenEditorItemTextVariable
		aoScreen.add(new JamScreenEditorItemTextVariable(
			"", //variable
			"#[20]#^BentonSansBBVA Medium Regular^24^0^0^1^3^255^255^255^Est_Medium24_Coronita^-1^0^0^0^0^0^255", //text
			"", //default
			"null", //action
			"null" //route
		));
		
		//----
		aoScreen.addVariable(
		new JamValidatorPicture(), //validator
			Menus.textoBoton[2], //variable
			"#[20]#", //picture
			0, //format
			"Txt_Boton_F3" //descr
		);

		//--- Item 22) JamScreenEditorItemTextVariable
		aoScreen.add(new JamScreenEditorItemTextVariable(
			"", //variable
			"#[20]#^BentonSansBBVA Medium Regular^18^0^0^3^3^0^0^0^Est_Medium18Negro_Coronita^-1^0^0^0^0^0^255", //text
			"", //default
			"null", //action
			"null" //route
		));
		
		//----
		aoScreen.addVariable(
		new JamValidatorPicture(), //validator
			Global.MultiLineaAPantalla[2], //variable
			"#[20]#", //picture
			0, //format
			"Global.MultiLineaAPantalla[2]" //descr
		);

		//--- Item 24) JamScreenEditorItemTextVariable
		aoScreen.add(new JamScreenEditorItemTextVariable(
			"", //variable
			"#[12]#^BentonSansBBVA Medium Regular^18^0^0^3^3^0^0^0^Est_Medium18Negro_Coronita^-1^0^0^0^0^0^255", //text
			"", //default
			"null", //action
			"null" //route
		));
		
		//----
		aoScreen.addVariable(
		new JamValidatorPicture(), //validator
			Global.MultiLineaAPantalla[3], //variable
			"#[12]#", //picture
			0, //format
			"Global.MultiLineaAPantalla[3]" //descr
		);

		//--- Item 26) JamScreenEditorItemTextVariable
		aoScreen.add(new JamScreenEditorItemTextVariable(
			"", //variable
			"#[12]#^BentonSansBBVA Medium Regular^18^0^0^3^3^0^0^0^Est_Medium18Negro_Coronita^-1^0^0^0^0^0^255", //text
			"", //default
			"null", //action
			"null" //route
		));
		
		//----
		aoScreen.addVariable(
		new JamValidatorPicture(), //validator
			Global.MultiLineaAPantalla[4], //variable
			"#[12]#", //picture
			0, //format
			"Global.MultiLineaAPantalla[4]" //descr
		);

		//--- Item 28) JamScreenEditorItemTextVariable
		aoScreen.add(new JamScreenEditorItemTextVariable(
			"", //variable
			"#[12]#^BentonSansBBVA Medium Regular^18^0^0^3^3^0^0^0^Est_Medium18Negro_Coronita^-1^0^0^0^0^0^255", //text
			"", //default
			"null", //action
			"null" //route
		));
		
		//----
		aoScreen.addVariable(
		new JamValidatorPicture(), //validator
			Global.MultiLineaAPantalla[5], //variable
			"#[12]#", //picture
			0, //format
			"Global.MultiLineaAPantalla[5]" //descr
		);

		//--- Item 30) JamScreenEditorItemTextLine
		aoScreen.add(new JamScreenEditorItemTextLine(
			"", //variable
			"", //text
			"Cabecera_LiteralBanca:Banca por Teléfono", //multi action
			"null", //action
			"null" //route
		));

		//--- Item 31) JamScreenEditorItemTextLine
		aoScreen.add(new JamScreenEditorItemTextLine(
			"", //variable
			"", //text
			"Cabecera_LiteralCajero:Número de cajero", //multi action
			"null", //action
			"null" //route
		));

		//--- Item 32) JamScreenEditorItemTextVariable
		aoScreen.add(new JamScreenEditorItemTextVariable(
			"", //variable
			"####^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255", //text
			"", //default
			"null", //action
			"null" //route
		));
		
		//----
		aoScreen.addVariable(
		new JamValidatorPicture(), //validator
			Global.IdCajero, //variable
			"####", //picture
			0, //format
			"TxtVar_Cajero_Coronita" //descr
		);

		//--- Item 34) JamScreenEditorItemTextLine
		aoScreen.add(new JamScreenEditorItemTextLine(
			"", //variable
			"", //text
			"", //multi action
			"null", //action
			"null" //route
		));

		//--- Item 35) JamScreenEditorItemImage
		aoScreen.add(new JamScreenEditorItemImage(
			"", //id
			"", //image
			"null", //action
			"null", //default action
			"null" //route
		));
		
		aoScreen.addVariable(
		new JamValidatorPicture(), //validator
			Menus.iconoPantalla[0], //variable
			"#[999]#", //picture
			false, //format
			"Img_CardAvisoCorreo" //descr
		);

		//--- Item 37) JamScreenEditorItemImage
		aoScreen.add(new JamScreenEditorItemImage(
			"", //id
			"", //image
			"null", //action
			"null", //default action
			"null" //route
		));
		
		aoScreen.addVariable(
		new JamValidatorPicture(), //validator
			Menus.iconoPantalla[1], //variable
			"#[999]#", //picture
			false, //format
			"Img_IconoAvisoCorreo" //descr
		);

		//--- Item 39) JamScreenEditorItemTextVariable
		aoScreen.add(new JamScreenEditorItemTextVariable(
			"", //variable
			"#[100]#^BentonSansBBVA Book Regular^16^0^0^3^1^0^0^0^Est_Book16Negro_Coronita^-1^0^0^0^0^0^255", //text
			"", //default
			"null", //action
			"null" //route
		));
		
		//----
		aoScreen.addVariable(
		new JamValidatorPicture(), //validator
			Global.MultiLineaAPantalla[0], //variable
			"#[100]#", //picture
			0, //format
			"Txt_AvisoCorreo" //descr
		);

		//--- Item 41) JamScreenEditorItemTextVariable
		aoScreen.add(new JamScreenEditorItemTextVariable(
			"", //variable
			"#[60]#^BentonSansBBVA Medium Regular^16^0^0^3^3^0^0^0^Est_Medium16Negro_Coronita^-1^0^0^0^0^0^255", //text
			"", //default
			"null", //action
			"null" //route
		));
		
		//----
		aoScreen.addVariable(
		new JamValidatorPicture(), //validator
			Global.MultiLineaAPantalla[29], //variable
			"#[60]#", //picture
			0, //format
			"Global.MultiLineaAPantalla[29]" //descr
		);

		switch (idLang) 
		{
			//--- español
			case 1:
			break;
		}
		aoScreen.show();

	} 

	public void getInput (JamServiceScreen oScreen) 
	{
	}
	
	public void getInput (JamServiceScreen screen, String variable) 
	{
	}
}
