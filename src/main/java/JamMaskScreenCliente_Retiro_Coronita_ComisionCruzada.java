import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;



public class JamMaskScreenCliente_Retiro_Coronita_ComisionCruzada extends JamMaskScreen {
private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	// Constructores

    /**
     * Constructor de la clase JamMaskScreenCliente_Retiro_Coronita_ComisionCruzada .
     */
    public JamMaskScreenCliente_Retiro_Coronita_ComisionCruzada() {
    }


public void execute(JamServiceScreen screen, int language) {
      screen.clear();
      screen.properties("null^?Images^Fondo_CoreBlueGray.png^ESCAPE, F4, F7, F8^5^1");
      screen.add(new JamScreenEditorItemTextArea("100^144^924^184^null^0^0^0^-1^null^null^0^None^0^300^0^0^255^255"," ^BentonSansBBVA Medium Regular^32^0^0^3^3^255^255^255^Est_Medium32_Coronita^-1^0^0^0^0^0^255","Retiro_Funcionalidad_Retiro:Retiro","null","null"));
      screen.add(new JamScreenEditorItemImage("688^640^1008^736^null^0^0^0^-1^Btn_ContinuarSinSeguro_F8^null^4^F8^0^300^1^0^255^255","Btn_Primario_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
      screen.add(new JamScreenEditorItemImage("15^639^335^735^null^0^0^0^-1^Btn_Volver_F4^null^4^F4^0^300^2^0^255^255","Btn_Primario_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
      screen.add(new JamScreenEditorItemTextLine("39^639^311^735^null^0^0^0^-1^Txt_Retiro_Opcion_Volver^null^4^F4^0^300^3^0^255^255","Retiro_Opcion_Volver:Volver^BentonSansBBVA Medium Regular^24^0^0^1^3^255^255^255^Est_Medium24_Coronita^-1^0^0^0^0^0^255","Retiro_Opcion_Volver:Volver","null","null"));
      screen.add(new JamScreenEditorItemImage("344^280^680^752^null^0^0^0^-1^null^null^0^None^0^300^4^0^255^255","Img_CardContenidoExitosa_Coronita.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
      screen.add(new JamScreenEditorItemTextArea("688^280^1008^565^2^165^165^2^165^165^-1^TxtAr_CardVentaSeguro_Coronita^null^0^None^0^300^5^0^255^255"," ^Courier^Automatic^0^0^1^3^0^0^0^<None>^-1^0^0^0^0^0^255","<None>","null","null"));
      screen.add(new JamScreenEditorItemImage("688^520^1008^616^null^0^0^0^-1^Btn_AsegurarRetiro_F7^null^3^F7^0^300^6^0^255^255","Btn_Venta_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
      screen.add(new JamScreenEditorItemTextLine("376^304^648^328^null^0^0^0^-1^null^null^0^None^0^300^7^0^255^255","Retiro_LitResumen:RESUMEN^BentonSansBBVA Medium Regular^16^0^0^3^3^96^106^114^Est_Medium16Plomo_Coronita^-1^0^0^0^0^0^255","Retiro_LitResumen:RESUMEN","null","null"));
      screen.add(new JamScreenEditorItemImage("689^280^1008^395^null^0^0^0^-1^Img_IDMicroSeguroRetiro^null^0^None^0^300^8^0^255^255","Img_MicroSeguroRetiro_Coronita.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
      screen.add(new JamScreenEditorItemTextLine("376^368^648^392^null^0^0^0^-1^null^null^0^None^0^300^9^0^255^255","Retiro_LitMontoRetiro:Monto a retirar^BentonSansBBVA Book Regular^16^0^0^3^3^0^0^0^Est_Book16Negro_Coronita^-1^0^0^0^0^0^255","Retiro_LitMontoRetiro:Monto a retirar","null","null"));
      screen.add(new JamScreenEditorItemTextLine("376^432^648^456^null^0^0^0^-1^null^null^0^None^0^300^10^0^255^255","Retiro_LitTpoCambio:Tipo de cambio^BentonSansBBVA Book Regular^16^0^0^3^3^0^0^0^Est_Book16Negro_Coronita^-1^0^0^0^0^0^255","Retiro_LitTpoCambio:Tipo de cambio","null","null"));
      screen.add(new JamScreenEditorItemTextLine("376^496^648^520^null^0^0^0^-1^null^null^0^None^0^300^11^0^255^255","Retiro_LitMontoCargo:Monto a cargar^BentonSansBBVA Book Regular^16^0^0^3^3^0^0^0^Est_Book16Negro_Coronita^-1^0^0^0^0^0^255","Retiro_LitMontoCargo:Monto a cargar","null","null"));
      screen.add(new JamScreenEditorItemTextLine("376^560^648^584^null^0^0^0^-1^null^null^0^None^0^300^12^0^255^255","Retiro_LitCargoOp:Cargo por operaci\u00f3n^BentonSansBBVA Book Regular^16^0^0^3^3^0^0^0^Est_Book16Negro_Coronita^-1^0^0^0^0^0^255","Retiro_LitCargoOp:Cargo por operaci\u00f3n","null","null"));
      screen.add(new JamScreenEditorItemTextLine("376^624^648^648^null^0^0^0^-1^null^null^0^None^0^300^13^0^255^255","Retiro_LitITF:ITF^BentonSansBBVA Book Regular^16^0^0^3^3^0^0^0^Est_Book16Negro_Coronita^-1^0^0^0^0^0^255","Retiro_LitITF:ITF","null","null"));
      screen.add(new JamScreenEditorItemTextVariable("456^456^567^480^null^0^0^0^-1^Host_Recepcion.tipoCambioCargo^null^0^None^0^300^14^0^255^255","990.00000^BentonSansBBVA Medium Regular^18^0^0^3^3^0^0^0^Est_Medium18Negro_Coronita^-1^0^0^0^0^0^255","(String   \u0005 Host_Recepcion.tipoCambioCargo^com.dtg.jam.validator.JamValidatorFNumber^0","null","null"));screen.addVariable(new JamValidatorFNumber(),Host_Recepcion.tipoCambioCargo,"990.00000",0,"Host_Recepcion.tipoCambioCargo");
      screen.add(new JamScreenEditorItemTextArea("712^416^984^476^null^0^0^0^-1^Txt_ProtegeRetiroDesde_Coronita^null^0^None^0^300^15^0^255^255"," ^BentonSansBBVA Medium Regular^21^0^0^1^1^255^255^255^Est_Medium21_Coronita^-1^0^0^0^1^0^255","Retiro_Protege_RetiroDesde:protege tu retiro contra robos desde","null","null"));
      screen.add(new JamScreenEditorItemTextVariable("712^384^984^416^null^0^0^0^-1^titularPantalla^null^0^None^0^300^16^0^255^255","#[60]#^BentonSansBBVA Medium Regular^18^0^0^1^3^255^255^255^Est_Medium18_Coronita^-1^0^0^0^0^0^255","(String   \u0005 Tarjeta_Pista1.titularPantalla2^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));screen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.titularPantalla2,"#[60]#",0,"titularPantalla");
      screen.add(new JamScreenEditorItemTextArea("712^471^867^516^null^0^0^0^-1^Txt_PrecioSeguro_Coronita^null^0^None^0^300^17^0^255^255"," ^BentonSansBBVA Book Regular^30^0^0^1^3^255^255^255^Est_Book30_Coronita^-1^0^0^0^0^0^255","Retiro_LitPrecioSeguro:S/. 3.50","null","null"));
      screen.add(new JamScreenEditorItemTextLine("712^548^984^591^null^0^0^0^-1^Txt_AseguraRetiro_Coronita^null^3^F7^0^300^18^0^255^255","Retiro_Asegurar_Retiro:Asegurar retiro^BentonSansBBVA Medium Regular^24^0^0^1^1^255^255^255^Est_Medium24_Coronita^-1^0^0^0^0^0^255","Retiro_Asegurar_Retiro:Asegurar retiro","null","null"));
      screen.add(new JamScreenEditorItemTextLine("712^538^948^596^null^0^0^0^-1^Txt_AseguraRetiro_Coronita^null^3^F7^0^300^19^0^255^255","Retiro_Ver_DetalleSeguro:Ver detalle del seguro^BentonSansBBVA Medium Regular^16^0^0^1^2^255^255^255^Est_Medium16_Coronita^-1^0^0^0^0^0^255","Retiro_Ver_DetalleSeguro:Ver detalle del seguro","null","null"));
      screen.add(new JamScreenEditorItemTextVariable("712^640^984^736^null^0^0^0^-1^TxtVar_BtnContinuar^null^4^F8^0^300^20^0^255^255","#[20]#^BentonSansBBVA Medium Regular^24^0^0^1^3^255^255^255^Est_Medium24_Coronita^-1^0^0^0^0^0^255","(String   \u0005 Menus.textoBoton[7]^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));screen.addVariable(new JamValidatorPicture(),Menus.textoBoton[7],"#[20]#",0,"TxtVar_BtnContinuar");
      screen.add(new JamScreenEditorItemTextLine("100^184^924^216^null^0^0^0^-1^null^null^0^None^0^300^21^0^255^255","Retiro_RevisaOperacion_Continuar:^BentonSansBBVA Book Regular^24^0^0^3^3^255^255^255^Est_Book24_Coronita^-1^0^0^0^0^0^255","Retiro_RevisaOperacion_Continuar:","null","null"));
      screen.add(new JamScreenEditorItemTextVariable("403^392^620^416^null^0^0^0^-1^Global.MultiLineaAPantalla[0]^null^0^None^0^300^22^0^255^255","#[20]#^BentonSansBBVA Medium Regular^18^0^0^3^3^0^0^0^Est_Medium18Negro_Coronita^-1^0^0^0^0^0^255","(String   \u0005 Global.MultiLineaAPantalla[0]^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));screen.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[0],"#[20]#",0,"Global.MultiLineaAPantalla[0]");
      screen.add(new JamScreenEditorItemTextVariable("418^584^605^608^null^0^0^0^-1^Global.MultiLineaAPantalla[1]^null^0^None^0^300^23^0^255^255","#[12]#^BentonSansBBVA Medium Regular^18^0^0^3^3^0^0^0^Est_Medium18Negro_Coronita^-1^0^0^0^0^0^255","(String   \u0005 Global.MultiLineaAPantalla[1]^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));screen.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[1],"#[12]#",0,"Global.MultiLineaAPantalla[1]");
      screen.add(new JamScreenEditorItemTextVariable("418^648^605^672^null^0^0^0^-1^Global.MultiLineaAPantalla[2]^null^0^None^0^300^24^0^255^255","#[12]#^BentonSansBBVA Medium Regular^18^0^0^3^3^0^0^0^Est_Medium18Negro_Coronita^-1^0^0^0^0^0^255","(String   \u0005 Global.MultiLineaAPantalla[2]^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));screen.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[2],"#[12]#",0,"Global.MultiLineaAPantalla[2]");
      screen.add(new JamScreenEditorItemTextVariable("409^520^615^544^null^0^0^0^-1^Global.MultiLineaAPantalla[3]^null^0^None^0^300^25^0^255^255","#[20]#^BentonSansBBVA Medium Regular^18^0^0^3^3^0^0^0^Est_Medium18Negro_Coronita^-1^0^0^0^0^0^255","(String   \u0005 Global.MultiLineaAPantalla[3]^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));screen.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[3],"#[20]#",0,"Global.MultiLineaAPantalla[3]");
      screen.add(new JamScreenEditorItemTextLine("730^17^877^41^null^0^0^0^-1^Txt_Telefono_Coronita^null^0^None^0^300^26^0^255^255","Cabecera_LiteralBanca:Banca por Tel\u00e9fono^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255","Cabecera_LiteralBanca:Banca por Tel\u00e9fono","null","null"));
      screen.add(new JamScreenEditorItemTextLine("813^49^948^73^null^0^0^0^-1^Txt_Cajero_Coronita^null^0^None^0^300^27^0^255^255","Cabecera_LiteralCajero:N\u00famero de cajero^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255","Cabecera_LiteralCajero:N\u00famero de cajero","null","null"));
      screen.add(new JamScreenEditorItemTextVariable("963^47^1014^77^null^0^0^0^-1^TxtVar_Cajero_Coronita^null^0^None^0^300^28^0^255^255","####^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255","(String   \u0005 Global.IdCajero^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));screen.addVariable(new JamValidatorPicture(),Global.IdCajero,"####",0,"TxtVar_Cajero_Coronita");
      screen.add(new JamScreenEditorItemTextLine("888^16^1000^40^null^0^0^0^-1^null^null^0^None^0^300^29^0^255^255","Cabecera_LiteralTelefono:(01\u0005 555 0100^BentonSansBBVA Medium Regular^16^0^0^1^3^255^255^255^Est_Medium16_Coronita^-1^0^0^0^0^1^255","Cabecera_LiteralTelefono:(01\u0005 555 0100","null","null"));

      switch (language) {
        default: 
          screen.show();
          break;
      }
}



public void getInput(JamServiceScreen screen) {
}

public void getInput(JamServiceScreen screen, String fieldToRead) {
}

}
