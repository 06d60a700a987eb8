import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Retiro_Coronita_Menu_Cuentas1 extends JamMaskScreen {
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");


    public JamMaskScreenCliente_Retiro_Coronita_Menu_Cuentas1 (){
    }


	public void execute (JamServiceScreen screen, int idiomaPantalla) {

		screen.clear();

		screen.properties("null^?Images^Fondo_CoreBlue.png^ESCAPE, F1, F2, F3, F4, F5, F6, F7, F8^5^1");
	
		screen.add(new JamScreenEditorItemTextLine("86^144^910^193^null^0^0^0^-1^Txt_Retiro^null^0^None^0^300^0^0^255^255",
			"Retiro_Funcionalidad_Retiro:Retiro^BentonSansBBVA Medium Regular^32^0^0^3^3^255^255^255^Est_Medium32_Coronita^-1^0^0^0^0^0^255",
			"Retiro_Funcionalidad_Retiro:Retiro",
			"null",
			"null"));
		
		screen.add(new JamScreenEditorItemTextLine("86^184^910^221^null^0^0^0^-1^Txt_TextoSecundario_Coronita^null^0^None^0^300^1^0^255^255",
			"Retiro_CuentaCargo:Elige la cuenta de cargo^BentonSansBBVA Book Regular^24^0^0^3^3^255^255^255^Est_Book24_Coronita^-1^0^0^0^0^0^255",
			"Retiro_CuentaCargo:Elige la cuenta de cargo",
			"null",
			"null"));
		
		screen.add(new JamScreenEditorItemImage("688^639^1008^735^null^0^0^0^-1^Btn_VerCuentas_Coronita^null^4^F8^0^300^2^0^255^255",
			"Btn_Secundario_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"));
		
		screen.add(new JamScreenEditorItemImage("15^639^335^735^null^0^0^0^-1^Btn_Volver_Coronita^null^4^F4^0^300^3^0^255^255",
			"Btn_Primario_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"));
		
		screen.add(new JamScreenEditorItemTextLine("39^639^311^735^null^0^0^0^-1^Txt_Volver_Coronita^null^4^F4^0^300^4^0^255^255",
			"Retiro_Opcion_Volver:Volver^BentonSansBBVA Medium Regular^24^0^0^1^3^255^255^255^Est_Medium24_Coronita^-1^0^0^0^0^0^255",
			"Retiro_Opcion_Volver:Volver",
			"null",
			"null"));
		
		screen.add(new JamScreenEditorItemTextLine("712^639^984^735^null^0^0^0^-1^Txt_VerCuenta_Coronita^null^4^F8^0^300^5^0^255^255",
			"Retiro_Opcion_MasCuentas:Ver m\u00e1s cuentas^BentonSansBBVA Medium Regular^24^0^0^1^3^255^255^255^Est_Medium24_Coronita^-1^0^0^0^0^0^255",
			"Retiro_Opcion_MasCuentas:Ver m\u00e1s cuentas",
			"null",
			"null"));
		
		screen.add(new JamScreenEditorItemImage("688^521^1008^617^null^0^0^0^-1^Btn_VerSaldos_Coronita^null^3^F7^0^300^6^0^255^255",
			"Btn_Secundario_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"));
		
		screen.add(new JamScreenEditorItemTextLine("712^521^984^617^null^0^0^0^-1^Txt_VerSaldos_Coronita^null^3^F7^0^300^7^0^255^255",
			"Retiro_Opcion_VerSaldos:Ver saldos^BentonSansBBVA Medium Regular^24^0^0^1^3^255^255^255^Est_Medium24_Coronita^-1^0^0^0^0^0^255",
			"Retiro_Opcion_VerSaldos:Ver saldos",
			"null",
			"null"));
		
		screen.add(new JamScreenEditorItemImage("352^640^672^736^null^0^0^0^-1^null^null^0^None^0^300^8^0^255^255",
			"Img_TxtDescriptivoSalir_Coronita.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"));
		
		screen.add(new JamScreenEditorItemImage("688^402^1008^498^null^0^0^0^-1^BotonCuenta4^null^2^F6^0^300^9^0^255^255",
			"Btn_Secundario_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"));
		
		screen.add(new JamScreenEditorItemImage("688^281^1008^377^null^0^0^0^-1^BotonCuenta3^null^1^F5^0^300^10^0^255^255",
			"Btn_Secundario_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"));
		
		screen.add(new JamScreenEditorItemImage("15^521^335^617^null^0^0^0^-1^BotonCuenta2^null^3^F3^0^300^11^0^255^255",
			"Btn_Secundario_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"));
		
		screen.add(new JamScreenEditorItemImage("15^402^335^498^null^0^0^0^-1^BotonCuenta1^null^2^F2^0^300^12^0^255^255",
			"Btn_Secundario_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"));
		
		screen.add(new JamScreenEditorItemImage("15^282^335^378^null^0^0^0^-1^BotonCuenta0^null^1^F1^0^300^13^0^255^255",
			"Btn_Secundario_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"));
		
		screen.add(new JamScreenEditorItemTextVariable("39^271^337^325^null^0^0^0^-1^TextoCuenta0^null^1^F1^0^300^14^0^255^255",
			"#[50]#^BentonSansBBVA Medium Regular^24^0^0^1^1^255^255^255^Est_Medium24_Coronita^-1^0^0^0^1^0^255",
			"(String   \u0005 Trans_Cuentas.Cuentas[0]^com.dtg.jam.validator.JamValidatorPicture^0",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(),
			Trans_Cuentas.Cuentas[0],
			"#[50]#",
			0,
			"TextoCuenta0");
		
		screen.add(new JamScreenEditorItemTextVariable("39^328^314^377^null^0^0^0^-1^TextoSaldoCuenta0^null^1^F1^0^300^15^0^255^255",
			"#[20]#^BentonSansBBVA Medium Regular^16^0^0^1^2^255^255^255^Est_Medium16_Coronita^-1^0^0^0^1^0^255",
			"(String   \u0005 Trans_Cuentas.saldoCuenta[0]^com.dtg.jam.validator.JamValidatorPicture^0",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(),
			Trans_Cuentas.saldoCuenta[0],
			"#[20]#",
			0,
			"TextoSaldoCuenta0");
		
		screen.add(new JamScreenEditorItemTextVariable("39^431^332^485^null^0^0^0^-1^TextoCuenta1^null^2^F2^0^300^16^0^255^255",
			"#[50]#^BentonSansBBVA Medium Regular^24^0^0^1^1^255^255^255^Est_Medium24_Coronita^-1^0^0^0^1^0^255",
			"(String   \u0005 Trans_Cuentas.Cuentas[1]^com.dtg.jam.validator.JamValidatorPicture^0",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(),
			Trans_Cuentas.Cuentas[1],
			"#[50]#",
			0,
			"TextoCuenta1");
		
		screen.add(new JamScreenEditorItemTextVariable("39^450^311^499^null^0^0^0^-1^TextoSaldoCuenta1^null^2^F2^0^300^17^0^255^255",
			"#[20]#^BentonSansBBVA Medium Regular^16^0^0^1^2^255^255^255^Est_Medium16_Coronita^-1^0^0^0^1^0^255",
			"(String   \u0005 Trans_Cuentas.saldoCuenta[1]^com.dtg.jam.validator.JamValidatorPicture^0",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(),
			Trans_Cuentas.saldoCuenta[1],
			"#[20]#",
			0,
			"TextoSaldoCuenta1");
		
		screen.add(new JamScreenEditorItemTextVariable("39^529^335^583^null^0^0^0^-1^TextoCuenta2^null^3^F3^0^300^18^0^255^255",
			"#[50]#^BentonSansBBVA Medium Regular^24^0^0^1^1^255^255^255^Est_Medium24_Coronita^-1^0^0^0^1^0^255",
			"(String   \u0005 Trans_Cuentas.Cuentas[2]^com.dtg.jam.validator.JamValidatorPicture^0",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(),
			Trans_Cuentas.Cuentas[2],
			"#[50]#",
			0,
			"TextoCuenta2");
		
		screen.add(new JamScreenEditorItemTextVariable("39^559^311^608^null^0^0^0^-1^TextoSaldoCuenta2^null^3^F3^0^300^19^0^255^255",
			"#[20]#^BentonSansBBVA Medium Regular^16^0^0^1^2^255^255^255^Est_Medium16_Coronita^-1^0^0^0^1^0^255",
			"(String   \u0005 Trans_Cuentas.saldoCuenta[2]^com.dtg.jam.validator.JamValidatorPicture^0",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(),
			Trans_Cuentas.saldoCuenta[2],
			"#[20]#",
			0,
			"TextoSaldoCuenta2");
		
		screen.add(new JamScreenEditorItemTextVariable("712^271^1007^325^null^0^0^0^-1^TextoCuenta3^null^1^F5^0^300^20^0^255^255",
			"#[50]#^BentonSansBBVA Medium Regular^24^0^0^1^1^255^255^255^Est_Medium24_Coronita^-1^0^0^0^1^0^255",
			"(String   \u0005 Trans_Cuentas.Cuentas[3]^com.dtg.jam.validator.JamValidatorPicture^0",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(),
			Trans_Cuentas.Cuentas[3],
			"#[50]#",
			0,
			"TextoCuenta3");
		
		screen.add(new JamScreenEditorItemTextVariable("712^324^987^373^null^0^0^0^-1^TextoSaldoCuenta3^null^1^F5^0^300^21^0^255^255",
			"#[20]#^BentonSansBBVA Medium Regular^16^0^0^1^2^255^255^255^Est_Medium16_Coronita^-1^0^0^0^1^0^255",
			"(String   \u0005 Trans_Cuentas.saldoCuenta[3]^com.dtg.jam.validator.JamValidatorPicture^0",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(),
			Trans_Cuentas.saldoCuenta[3],
			"#[20]#",
			0,
			"TextoSaldoCuenta3");
		
		screen.add(new JamScreenEditorItemTextVariable("712^405^1010^459^null^0^0^0^-1^TextoCuenta4^null^2^F6^0^300^22^0^255^255",
			"#[50]#^BentonSansBBVA Medium Regular^24^0^0^1^1^255^255^255^Est_Medium24_Coronita^-1^0^0^0^1^0^255",
			"(String   \u0005 Trans_Cuentas.Cuentas[4]^com.dtg.jam.validator.JamValidatorPicture^0",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(),
			Trans_Cuentas.Cuentas[4],
			"#[50]#",
			0,
			"TextoCuenta4");
		
		screen.add(new JamScreenEditorItemTextVariable("712^450^987^499^null^0^0^0^-1^TextoSaldoCuenta4^null^2^F6^0^300^23^0^255^255",
			"#[20]#^BentonSansBBVA Medium Regular^16^0^0^1^2^255^255^255^Est_Medium16_Coronita^-1^0^0^0^1^0^255",
			"(String   \u0005 Trans_Cuentas.saldoCuenta[4]^com.dtg.jam.validator.JamValidatorPicture^0",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(),
			Trans_Cuentas.saldoCuenta[4],
			"#[20]#",
			0,
			"TextoSaldoCuenta4");
		
		screen.add(new JamScreenEditorItemTextLine("730^17^877^41^null^0^0^0^-1^Txt_Telefono_Coronita^null^0^None^0^300^24^0^255^255",
			"Cabecera_LiteralBanca:Banca por Tel\u00e9fono^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255",
			"Cabecera_LiteralBanca:Banca por Tel\u00e9fono",
			"null",
			"null"));
		
		screen.add(new JamScreenEditorItemTextLine("813^49^948^73^null^0^0^0^-1^Txt_Cajero_Coronita^null^0^None^0^300^25^0^255^255",
			"Cabecera_LiteralCajero:N\u00famero de cajero^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255",
			"Cabecera_LiteralCajero:N\u00famero de cajero",
			"null",
			"null"));
		
		screen.add(new JamScreenEditorItemTextVariable("963^47^1014^77^null^0^0^0^-1^TxtVar_Cajero_Coronita^null^0^None^0^300^26^0^255^255",
			"####^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255",
			"(String   \u0005 Global.IdCajero^com.dtg.jam.validator.JamValidatorPicture^0",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(),
			Global.IdCajero,
			"####",
			0,
			"TxtVar_Cajero_Coronita");
		
		screen.add(new JamScreenEditorItemTextLine("888^16^1000^40^null^0^0^0^-1^null^null^0^None^0^300^27^0^255^255",
			"Cabecera_LiteralTelefono:(01\u0005 555 0100^BentonSansBBVA Medium Regular^16^0^0^1^3^255^255^255^Est_Medium16_Coronita^-1^0^0^0^0^1^255",
			"Cabecera_LiteralTelefono:(01\u0005 555 0100",
			"null",
			"null"));
		
		switch (idiomaPantalla) {
			default:
				break;
		}
		screen.show();
	}


    public void getInput(JamServiceScreen screen) {}
    public void getInput(JamServiceScreen screen, String funcNom) {}

}
