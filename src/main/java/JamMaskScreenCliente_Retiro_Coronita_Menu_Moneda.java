import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Retiro_Coronita_Menu_Moneda extends JamMaskScreen 
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public void execute(JamServiceScreen screen,int idioma)
	{
		screen.clear();
		screen.properties("null^?Images^Fondo_CoreBlue.png^ESCAPE, F3, F4, F7^5^1");
		screen.add(new JamScreenEditorItemTextArea("100^144^924^184^null^0^0^0^-1^null^null^0^None^0^300^0^0^255^255"," ^BentonSansBBVA Medium Regular^32^0^0^3^3^255^255^255^Est_Medium32_Coronita^-1^0^0^0^0^0^255","Retiro_Funcionalidad_Retiro:Retiro","null","null"));
		screen.add(new JamScreenEditorItemTextArea("102^184^926^224^null^0^0^0^-1^null^null^0^None^0^300^1^0^255^255"," ^BentonSansBBVA Book Regular^24^0^0^3^3^255^255^255^Est_Book24_Coronita^-1^0^0^0^0^0^255","Retiro_Elige_Moneda:Elige la moneda de retiro","null","null"));
		screen.add(new JamScreenEditorItemImage("688^520^1008^616^null^0^0^0^-1^Btn_RetiroOpSoles_F7^null^3^F7^0^300^2^0^255^255","Btn_Secundario_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("15^520^335^616^null^0^0^0^-1^Btn_RetiroOpDolares_F3^null^3^F3^0^300^3^0^255^255","Btn_Secundario_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("352^640^672^736^null^0^0^0^-1^null^null^0^None^0^300^4^0^255^255","Img_TxtDescriptivoSalir_Coronita.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("15^639^335^735^null^0^0^0^-1^Btn_RetiroOpVolver_F4^null^4^F4^0^300^5^0^255^255","Btn_Primario_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemTextLine("39^520^311^616^null^0^0^0^-1^Txt_Retiro_Opcion_Dolares^null^3^F3^0^300^6^0^255^255","Retiro_Opcion_Dolares:Dólares^BentonSansBBVA Medium Regular^24^0^0^1^3^255^255^255^Est_Medium24_Coronita^-1^0^0^0^0^0^255","Retiro_Opcion_Dolares:Dólares","null","null"));
		screen.add(new JamScreenEditorItemTextLine("712^520^984^616^null^0^0^0^-1^Txt_Retiro_Opcion_Soles^null^3^F7^0^300^7^0^255^255","Retiro_Opcion_Soles:Soles^BentonSansBBVA Medium Regular^24^0^0^1^3^255^255^255^Est_Medium24_Coronita^-1^0^0^0^0^0^255","Retiro_Opcion_Soles:Soles","null","null"));
		screen.add(new JamScreenEditorItemTextLine("39^639^311^735^null^0^0^0^-1^Txt_Retiro_Opcion_Volver^null^4^F4^0^300^8^0^255^255","Retiro_Opcion_Volver:Volver^BentonSansBBVA Medium Regular^24^0^0^1^3^255^255^255^Est_Medium24_Coronita^-1^0^0^0^0^0^255","Retiro_Opcion_Volver:Volver","null","null"));
        screen.add(new JamScreenEditorItemTextLine("730^17^877^41^null^0^0^0^-1^Txt_Telefono_Coronita^null^0^None^0^300^9^0^255^255","Cabecera_LiteralBanca:Banca por Teléfono^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255","Cabecera_LiteralBanca:Banca por Teléfono","null","null"));
        screen.add(new JamScreenEditorItemTextLine("813^49^948^73^null^0^0^0^-1^Txt_Cajero_Coronita^null^0^None^0^300^10^0^255^255","Cabecera_LiteralCajero:Número de cajero^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255","Cabecera_LiteralCajero:Número de cajero","null","null"));
        screen.add(new JamScreenEditorItemTextVariable("963^47^1014^77^null^0^0^0^-1^TxtVar_Cajero_Coronita^null^0^None^0^300^11^0^255^255","####^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255","(String   \u0005 Global.IdCajero^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
        screen.addVariable(new JamValidatorPicture(), Global.IdCajero,"####",0,"TxtVar_Cajero_Coronita");
        screen.add(new JamScreenEditorItemTextLine("888^16^1000^40^null^0^0^0^-1^null^null^0^None^0^300^12^0^255^255","Cabecera_LiteralTelefono:(01\u0005 555 0100^BentonSansBBVA Medium Regular^16^0^0^1^3^255^255^255^Est_Medium16_Coronita^-1^0^0^0^0^1^255","Cabecera_LiteralTelefono:(01\u0005 555 0100","null","null"));
		switch(idioma)
		{
			case 0: //castellano 
			
			break;
	
			case 1: //ingles 
		
			break;
		}
		screen.show();
	}

	public void getInput(JamServiceScreen screen)
	{	
	}
	public void getInput(JamServiceScreen screen,String fieldToRead)
	{	
	}
}
