import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Retiro_Coronita_Menu_Cuentas2 extends JamMaskScreen 
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public void execute(JamServiceScreen screen,int idioma)
	{
		screen.clear();
		screen.properties("null^?Images^Fondo_CoreBlue.png^ESCAPE, F1, F2, F3, F4, F7^5^1");
		screen.add(new JamScreenEditorItemTextLine("86^144^910^193^null^0^0^0^-1^Txt_Retiro^null^0^None^0^300^0^0^255^255","Retiro_Funcionalidad_Retiro:Retiro^BentonSansBBVA Medium Regular^32^0^0^3^3^255^255^255^Est_Medium32_Coronita^-1^0^0^0^0^0^255","Retiro_Funcionalidad_Retiro:Retiro","null","null")); // Retiro
		screen.add(new JamScreenEditorItemTextLine("86^184^910^221^null^0^0^0^-1^Txt_TextoSecundario_Coronita^null^0^None^0^300^1^0^255^255","Retiro_CuentaCargo:Elige la cuenta de cargo^BentonSansBBVA Book Regular^24^0^0^3^3^255^255^255^Est_Book24_Coronita^-1^0^0^0^0^0^255","Retiro_CuentaCargo:Elige la cuenta de cargo","null","null")); // Elige la cuenta de cargo
		screen.add(new JamScreenEditorItemImage("15^639^335^735^null^0^0^0^-1^Btn_Volver_Coronita^null^4^F4^0^300^2^0^255^255","Btn_Primario_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemTextLine("39^639^311^735^null^0^0^0^-1^Txt_Volver_Coronita^null^4^F4^0^300^3^0^255^255","Retiro_Opcion_Volver:Volver^BentonSansBBVA Medium Regular^24^0^0^1^3^255^255^255^Est_Medium24_Coronita^-1^0^0^0^0^0^255","Retiro_Opcion_Volver:Volver","null","null")); // Volver
		screen.add(new JamScreenEditorItemImage("688^521^1008^617^null^0^0^0^-1^Btn_VerSaldos_Coronita^null^3^F7^0^300^4^0^255^255","Btn_Secundario_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemTextLine("712^521^984^617^null^0^0^0^-1^Txt_VerSaldos_Coronita^null^3^F7^0^300^5^0^255^255","Retiro_Opcion_VerSaldos:Ver saldos^BentonSansBBVA Medium Regular^24^0^0^1^3^255^255^255^Est_Medium24_Coronita^-1^0^0^0^0^0^255","Retiro_Opcion_VerSaldos:Ver saldos","null","null")); // Ver saldos
		screen.add(new JamScreenEditorItemImage("352^640^672^736^null^0^0^0^-1^null^null^0^None^0^300^6^0^255^255","Img_TxtDescriptivoSalir_Coronita.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("15^521^335^617^null^0^0^0^-1^BotonCuenta7^null^3^F3^0^300^7^0^255^255","Btn_Secundario_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("15^402^335^498^null^0^0^0^-1^BotonCuenta6^null^2^F2^0^300^8^0^255^255","Btn_Secundario_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("15^282^335^378^null^0^0^0^-1^BotonCuenta5^null^1^F1^0^300^9^0^255^255","Btn_Secundario_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("39^271^333^325^null^0^0^0^-1^TextoCuenta5^null^1^F1^0^300^10^0^255^255","#[50]#^BentonSansBBVA Medium Regular^24^0^0^1^1^255^255^255^Est_Medium24_Coronita^-1^0^0^0^1^0^255","(String   \u0005 Trans_Cuentas.Cuentas[5]^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
	  	screen.addVariable(new JamValidatorPicture(), Trans_Cuentas.Cuentas[5],"#[50]#",0,"TextoCuenta5");
		screen.add(new JamScreenEditorItemTextVariable("39^431^332^485^null^0^0^0^-1^TextoCuenta6^null^2^F2^0^300^11^0^255^255","#[50]#^BentonSansBBVA Medium Regular^24^0^0^1^1^255^255^255^Est_Medium24_Coronita^-1^0^0^0^1^0^255","(String   \u0005 Trans_Cuentas.Cuentas[6]^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
	  	screen.addVariable(new JamValidatorPicture(), Trans_Cuentas.Cuentas[6],"#[50]#",0,"TextoCuenta6");
		screen.add(new JamScreenEditorItemTextVariable("39^529^335^583^null^0^0^0^-1^TextoCuenta7^null^3^F3^0^300^12^0^255^255","#[50]#^BentonSansBBVA Medium Regular^24^0^0^1^1^255^255^255^Est_Medium24_Coronita^-1^0^0^0^1^0^255","(String   \u0005 Trans_Cuentas.Cuentas[7]^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
	  	screen.addVariable(new JamValidatorPicture(), Trans_Cuentas.Cuentas[7],"#[50]#",0,"TextoCuenta7");
		screen.add(new JamScreenEditorItemTextVariable("39^328^314^377^null^0^0^0^-1^TextoSaldoCuenta5^null^1^F1^0^300^13^0^255^255","#[20]#^BentonSansBBVA Medium Regular^16^0^0^1^2^255^255^255^Est_Medium16_Coronita^-1^0^0^0^1^0^255","(String   \u0005 Trans_Cuentas.saldoCuenta[5]^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
	  	screen.addVariable(new JamValidatorPicture(), Trans_Cuentas.saldoCuenta[5],"#[20]#",0,"TextoSaldoCuenta5");
		screen.add(new JamScreenEditorItemTextVariable("39^450^311^499^null^0^0^0^-1^TextoSaldoCuenta6^null^2^F2^0^300^14^0^255^255","#[20]#^BentonSansBBVA Medium Regular^16^0^0^1^2^255^255^255^Est_Medium16_Coronita^-1^0^0^0^1^0^255","(String   \u0005 Trans_Cuentas.saldoCuenta[6]^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
	  	screen.addVariable(new JamValidatorPicture(), Trans_Cuentas.saldoCuenta[6],"#[20]#",0,"TextoSaldoCuenta6");
		screen.add(new JamScreenEditorItemTextVariable("39^559^311^608^null^0^0^0^-1^TextoSaldoCuenta7^null^3^F3^0^300^15^0^255^255","#[20]#^BentonSansBBVA Medium Regular^16^0^0^1^2^255^255^255^Est_Medium16_Coronita^-1^0^0^0^1^0^255","(String   \u0005 Trans_Cuentas.saldoCuenta[7]^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
	  	screen.addVariable(new JamValidatorPicture(), Trans_Cuentas.saldoCuenta[7],"#[20]#",0,"TextoSaldoCuenta7");
	    screen.add(new JamScreenEditorItemTextLine("730^17^877^41^null^0^0^0^-1^Txt_Telefono_Coronita^null^0^None^0^300^16^0^255^255","Cabecera_LiteralBanca:Banca por Teléfono^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255","Cabecera_LiteralBanca:Banca por Teléfono","null","null"));
	    screen.add(new JamScreenEditorItemTextLine("813^49^948^73^null^0^0^0^-1^Txt_Cajero_Coronita^null^0^None^0^300^17^0^255^255","Cabecera_LiteralCajero:Número de cajero^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255","Cabecera_LiteralCajero:Número de cajero","null","null"));
	    screen.add(new JamScreenEditorItemTextVariable("963^47^1014^77^null^0^0^0^-1^TxtVar_Cajero_Coronita^null^0^None^0^300^18^0^255^255","####^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255","(String   \u0005 Global.IdCajero^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
	    screen.addVariable(new JamValidatorPicture(), Global.IdCajero,"####",0,"TxtVar_Cajero_Coronita");
	    screen.add(new JamScreenEditorItemTextLine("888^16^1000^40^null^0^0^0^-1^null^null^0^None^0^300^19^0^255^255","Cabecera_LiteralTelefono:(01\u0005 555 0100^BentonSansBBVA Medium Regular^16^0^0^1^3^255^255^255^Est_Medium16_Coronita^-1^0^0^0^0^1^255","Cabecera_LiteralTelefono:(01\u0005 555 0100","null","null"));
		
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
