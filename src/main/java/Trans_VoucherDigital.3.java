import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/*
 * Builds the text lines of the digital voucher: the header, the footer and the
 * receipt templates for withdrawals, deposits and error cases.
 */
public class Trans_VoucherDigital {
	private static Logger log = LogUser.getLogger();
	public static String B12_Original = "";	
	public static String B37_Original = "";
    /**
     * Header layout: date, time, 4-wide cashier id and 12-wide reference, each followed by "|".
     */
    public static String getCabecera(){
        String msj="";
	
	// Operations 0 and 100 take the date, time and reference from B12_Original and B37_Original
	// instead of the current transaction. Both start as "" and must be set before this runs for
	// those operations.
	if (    (Global.IdOperacion != 0) &&
		(Global.IdOperacion != 100) 
	){
        //Cabecera de Voucher Digital
		msj +=  new JamValidatorDate().getString(Global.FechaTransaccion, "DD/MM/YYYY")+"|"+
    			new JamValidatorDate().getString(Global.FechaTransaccion, "hh:mm:ss")+"|"+
    			new JamValidatorPicture().getString(Global.IdCajero, "####")+"|"+


			new JamValidatorPicture().getString(Global.OperacionVoucher, "############")+"|";
	} else {
			//Cabecera de Voucher Digital
		    msj +=  new JamValidatorDate().getString(B12_Original, "DD/MM/YYYY")+"|"+
				new JamValidatorDate().getString(B12_Original, "hh:mm:ss")+"|"+
				new JamValidatorPicture().getString(Global.IdCajero, "####")+"|"+


				new JamValidatorPicture().getString(B37_Original, "############")+"|";
	}
	
 
     // The header is cached for the campaign only when the campaign applies and is registered for
     // POS. Otherwise VoucherDataCabecera keeps its previous value.
     if(Trans_Campania.AplicaCampania && Trans_Campania.RegistroCampaniaPos){
               Trans_Campania.VoucherDataCabecera = msj;               
            }
        log.debug("Cabecera de Voucher Digital: "+msj);
	    return msj;
    }
    
    /**
     * The footer's two lines are joined by a single "|" with no trailing separator, unlike the
     * templates, which end every field with "|".
     */
    public static String getPie(){
        String msj="";
        
        String temp1 = Util_Translator.reemplazarCaracterHtml(Global.LineaDespedida1);
        String temp2 = Util_Translator.reemplazarCaracterHtml(Global.LineaDespedida2);
        
        // An active campaign replaces both farewell lines. The campaign lines go through the same
        // HTML character replacement.
        if(Trans_Campania.AplicaCampania){
        	temp1=Util_Translator.reemplazarCaracterHtml(Trans_Campania.VoucherLinea1);
        	temp2=Util_Translator.reemplazarCaracterHtml(Trans_Campania.VoucherLinea2);
        }
        
        msj +=  temp1 +"|"+
				temp2;
	return msj;
    }
    
    public static String getPlantillaRetiroMM(){
    	// MultiLineaARecibo must hold at least four non-null entries here (indexes 0 to 3). A null
    	// at index 1 throws.
    	int longi = Global.MultiLineaARecibo[1].length();
    	String NombreSaldoDisponible="";
    	// The balance name is cut to its first 17 characters to fit the 17-wide field. A
    	// 20-character name keeps 17 characters, and shorter names pass unchanged.
    	if (longi>=17){
    		NombreSaldoDisponible = Global.MultiLineaARecibo[1].substring(0,17);
    	}else{
    		NombreSaldoDisponible = Global.MultiLineaARecibo[1];
    	}
        String msj="";
        // Template fields are pipe-separated and each ends with "|", so the receiver can split the
        // line by position.
        msj += new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") +"|"; 
		msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[20]#") +"|"; 
		msj+= new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###")+"|"+
			new JamValidatorANumber().getString(Trans_Retiro.Importe,"9,990.00")+"|";
		msj += new JamValidatorPicture().getString(Trans_Retiro.MonedaComisionVoucher, "###")+"|"+
			new JamValidatorFNumber().getString(Trans_Retiro.ImpuestoVoucher,"999,990.00")+"|";			
		// "|:|" writes a separate colon field between the balance name and its currency and
		// amount.
		msj += new JamValidatorPicture().getString(NombreSaldoDisponible, "#[17]#")+ "|:|"+ 
			new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "###")+"|"+
			new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[16]#")+"|"; 
	
		msj+= new JamValidatorPicture().getString(Trans_Retiro.MonedaComisionVoucher, "###")+"|"+
			new JamValidatorFNumber().getString(Trans_Retiro.ImporteComisionVoucher,"9,990.00")+"|"; 
	    return msj;
    }
    
    /**
     * This variant prints two currency and amount pairs from indexes 2 to 5 instead of the balance
     * name. MultiLineaARecibo needs at least six entries.
     */
    public static String getPlantillaRetiroMMCTS(){
        String msj="";
        msj += new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") +"|"; 
		msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[20]#") +"|"; 
		msj+= new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###")+"|"+
		new JamValidatorANumber().getString(Trans_Retiro.Importe,"9,990.00")+"|";
		msj += new JamValidatorPicture().getString(Trans_Retiro.MonedaComisionVoucher, "###")+"|"+
		new JamValidatorFNumber().getString(Trans_Retiro.ImpuestoVoucher,"999,990.00")+"|";			
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "###")+"|"+
			new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[16]#")+"|"+
			new JamValidatorPicture().getString(Global.MultiLineaARecibo[4], "###")+"|"+
			new JamValidatorPicture().getString(Global.MultiLineaARecibo[5], "#[16]#")+"|"; 
		msj+= new JamValidatorPicture().getString(Trans_Retiro.MonedaComisionVoucher, "###")+"|"+
			new JamValidatorFNumber().getString(Trans_Retiro.ImporteComisionVoucher,"9,990.00")+"|"; 
	    return msj;
	    
    }
    
    public static String getPlantillaRetiroMMSEG(){
    	// Every SEG variant appends the same five fields after its base template: certificate,
    	// premium currency, premium amount, document and DNI. Keep the five blocks in step when
    	// one changes.
    	String msj = getPlantillaRetiroMM();
    	
    	msj+= new JamValidatorPicture().getString(Trans_Retiro.certificado, "#### #### ##########") + "|"+
    	new JamValidatorPicture().getString(Trans_Retiro.denominacionPrima, "###") + "|"+
    	new JamValidatorFNumber().getString(Host_Recepcion.importePrima, "990.00") +"|"+
    	Trans_Retiro.documento + "|"+
    	new JamValidatorPicture().getString(Host_Recepcion.dni, "#[11]#")+ "|"; 
    	return msj;
    }
    
    public static String getPlantillaRetiroMC(){
    	// Same 17-character truncation as the MM template, done in place on the local copy.
    	String NombreSaldoDisponible = Global.MultiLineaARecibo[1];
    	if (NombreSaldoDisponible.length()>=17){
    		NombreSaldoDisponible = NombreSaldoDisponible.substring(0,17);
    	}
        String msj="";
        msj += new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") +"|"; 
		msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[20]#") +"|"; 
        msj+= new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###")+"|"+
			new JamValidatorANumber().getString(Trans_Retiro.Importe, "9,990.00") +"|"; 
		// The MC template adds exchange rate, charge currency and charged amount between the
		// amount and the tax. The charge currency mask has a leading space.
		msj+= new JamValidatorFNumber().getString(Trans_Retiro.TipoCambioVoucher, "9990.00000")+ "|"+  
			new JamValidatorPicture().getString(Trans_Retiro.MonedaCargoVoucher, " ###")+"|"+
			new JamValidatorFNumber().getString(Trans_Retiro.ImporteCargoVoucher, "999,990.00") +"|";
		msj+= new JamValidatorPicture().getString(Trans_Retiro.MonedaComisionVoucher, "###")+"|"+
			new JamValidatorFNumber().getString(Trans_Retiro.ImpuestoVoucher,"999,990.00") +"|";
		msj+= new JamValidatorPicture().getString(NombreSaldoDisponible, "#[17]#")+ "|:|"+
			new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "###")+"|"+
			new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[16]#")+"|";
		msj+= new JamValidatorPicture().getString(Trans_Retiro.MonedaComisionVoucher, "###")+"|"+				    
    		new JamValidatorFNumber().getString(Trans_Retiro.ImporteComisionVoucher, "9,990.00")+ "|"; 
    	return msj;
    }
    
    public static String getPlantillaRetiroMCSEG(){
    	String msj = getPlantillaRetiroMC();
	    msj+= new JamValidatorPicture().getString(Trans_Retiro.certificado, "#### #### ##########") + "|"+
	    	new JamValidatorPicture().getString(Trans_Retiro.denominacionPrima, "###") + "|"+
    		new JamValidatorFNumber().getString(Host_Recepcion.importePrima, "990.00") +"|"+
    		Trans_Retiro.documento + "|"+
    		new JamValidatorPicture().getString(Host_Recepcion.dni, "#[11]#")+ "|"; 
    	return msj;
    }
    
    public static String getPlantillaRetiroCT(){
    	String msj="";
    	msj+= new JamValidatorPicture().getString(Trans_Retiro.NombreOperacion, "#[36]#")+"|";
		msj+= new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#")+"|";
		msj+= new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###")+"|"+
			new JamValidatorANumber().getString(Trans_Retiro.Importe, "9,990.00") +"|";
		msj+= new JamValidatorPicture().getString(Trans_Retiro.MonedaComisionVoucher, "###")+"|"+
			new JamValidatorFNumber().getString(Trans_Retiro.ImpuestoVoucher, "999,990.00") +"|";
		// Cuotas are masked as two digits, for example 3 prints as 03.
		msj+= new JamValidatorANumber().getString(Trans_Retiro.NumCuotas, "00")+"|"+
			new JamValidatorFNumber().getString(Host_Recepcion.voucherTEA, "990.00")+"|"+
			new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###")+"|"+
		new JamValidatorFNumber().getString(Host_Recepcion.Monto1Cuota, "99,990.00")+"|"+
		new JamValidatorPicture().getString(Trans_Retiro.Vencimiento, "#[25]#")+"|"+
		new JamValidatorPicture().getString(Trans_Retiro.MonedaCargoVoucher, "###")+"|"+
		new JamValidatorFNumber().getString(Trans_Retiro.SaldoCuentaOrigen, "9,999,990.00")+"|";				    
    	return msj;
    }
    
    public static String getPlantillaRetiroCC(){
    	String msj="";
    	msj+= new JamValidatorPicture().getString(Trans_Retiro.NombreOperacion, "#[36]#")+"|";
		 msj += new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") +"|"; 
		 msj += new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###")+"|"+
		new JamValidatorANumber().getString(Trans_Retiro.Importe, "9,990.00")+"|";
	msj += new JamValidatorANumber().getString(Trans_Retiro.NumCuotas, "00")+"|"+ 
    	new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###")+"|"+    		
    	new JamValidatorFNumber().getString(Host_Recepcion.montoCuotaCliente, "99,990.00")+"|";
	msj += new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###")+"|"+    		
    	new JamValidatorFNumber().getString(Host_Recepcion.voucherITF, "999,990.00")+"|"+ 
    	new JamValidatorPicture().getString(Trans_Retiro.Vencimiento, "#[25]#")+"|";				    
	msj += new JamValidatorFNumber().getString(Host_Recepcion.voucherTEA, "990.00")+"|"+ 
    	new JamValidatorFNumber().getString(Host_Recepcion.voucherTCEA, "990.00")+"|";
	msj += new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###")+"|"+    		
    	new JamValidatorFNumber().getString(Host_Recepcion.montoTotalAvanceCuotas, "990.00")+"|";				    
	msj += new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###")+"|"+    		
    	new JamValidatorFNumber().getString(Host_Recepcion.comisionSimulate, "9,990.00")+"|"; 
    	return msj;
    }
    
    public static String getPlantillaRetiroSC(){
    	String msj="";
    	msj+= new JamValidatorPicture().getString(Trans_Retiro.NombreOperacion, "#[36]#")+"|";				   
        msj+= new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#")+"|";				    
	    msj+= new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###")+"|"+
	      		new JamValidatorANumber().getString(Trans_Retiro.Importe,"9,990.00")+"|";
	    msj+= new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###")+"|"+    		
                 new JamValidatorFNumber().getString(Host_Recepcion.voucherITF,"999,990.00")+"|"+ 
                 new JamValidatorPicture().getString(Trans_Retiro.Vencimiento, "#[25]#")+"|";				    
	    msj += new JamValidatorFNumber().getString(Host_Recepcion.voucherTEA,"990.00")+"|";				    
	    msj += new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###")+"|"+    		
                 new JamValidatorFNumber().getString(Host_Recepcion.comisionSimulate,"9,990.00")+"|";				    
	    return msj;
    }
    
    public static String getPlantillaRetiroCTSEG(){
    	String msj = getPlantillaRetiroCT();
    	msj+= new JamValidatorPicture().getString(Trans_Retiro.certificado, "#### #### ##########") + "|"+
	    	new JamValidatorPicture().getString(Trans_Retiro.denominacionPrima, "###") + "|"+
	    	new JamValidatorFNumber().getString(Host_Recepcion.importePrima, "990.00") +"|"+
	    	Trans_Retiro.documento + "|"+
	    	new JamValidatorPicture().getString(Host_Recepcion.dni, "#[11]#")+ "|"; 
    	return msj;
    }
    
    public static String getPlantillaRetiroSCSEG(){
    	String msj = getPlantillaRetiroSC();
    	msj+= new JamValidatorPicture().getString(Trans_Retiro.certificado, "#### #### ##########") + "|"+
    		new JamValidatorPicture().getString(Trans_Retiro.denominacionPrima, "###") + "|"+
    		new JamValidatorFNumber().getString(Host_Recepcion.importePrima, "990.00") +"|"+
    		Trans_Retiro.documento + "|"+
    		new JamValidatorPicture().getString(Host_Recepcion.dni, "#[11]#")+ "|"; 
    	return msj;
    }
    
    public static String getPlantillaRetiroCCSEG(){
    	String msj = getPlantillaRetiroCC();
	    msj+= new JamValidatorPicture().getString(Trans_Retiro.certificado, "#### #### ##########") + "|"+
	    	new JamValidatorPicture().getString(Trans_Retiro.denominacionPrima, "###") + "|"+
    		new JamValidatorFNumber().getString(Host_Recepcion.importePrima, "990.00") +"|"+
    		Trans_Retiro.documento + "|"+
    		new JamValidatorPicture().getString(Host_Recepcion.dni, "#[11]#")+ "|"; 
    	return msj;
    }
    
    public static String getPlantillaRetiroError(){
    	String msj="";
        msj += new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") +"|"; 
	// The error template reuses the fee currency and amount from Trans_Retiro.
	msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[20]#") +"|";
	msj+= new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###")+"|"+
		new JamValidatorANumber().getString(Trans_Retiro.Importe,"9,990.00")+"|";
	msj += new JamValidatorPicture().getString(Trans_Retiro.MonedaComisionVoucher, "###")+"|"+
		new JamValidatorFNumber().getString(Trans_Retiro.ImporteComisionVoucher,"9,990.00")+"|";
    	return msj;
    }
    
    public static String getPlantillaRetiroErrorBAN(){
    	String msj="";
        msj += new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") +"|"; 
	    msj += new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###")+"|"+
		new JamValidatorANumber().getString(Trans_Retiro.Importe,"9,990.00")+"|";
	    // BAN and EMV error templates take the fee currency from Global.MonedaComision and the
	    // amount from Host_Recepcion.importeComision, not from Trans_Retiro.
	    msj += new JamValidatorPicture().getString(Global.MonedaComision, "###")+"|"+
		new JamValidatorFNumber().getString(Host_Recepcion.importeComision,"9,990.00")+"|";
    	return msj;
    }
	
	public static String getPlantillaRetiroErrorEMV(){
    	String msj="";
        msj += new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") +"|"; 
        // The application name is padded or cut to 16 columns and the AID to 32.
        msj += new JamValidatorPicture().getString(EMV_Global.AppName, "################") +"|";
		msj += new JamValidatorPicture().getString(EMV_Global.AID, "################################") +"|";
		msj += new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###")+"|"+
		new JamValidatorANumber().getString(Trans_Retiro.Importe,"9,990.00")+"|";
		msj += new JamValidatorPicture().getString(Global.MonedaComision, "###")+"|"+
		new JamValidatorFNumber().getString(Host_Recepcion.importeComision,"9,990.00")+"|";
    	return msj;
    }
	
	public static String getPlantillaDepositoEF(){
    	String msj="";
    	// The first 18 columns form the label. substring(19,39) takes the next 20 columns, so
    	// column 18 never appears. For example, a 39-character picture yields an 18-character
    	// label and a 20-character value. This relies on the 39-wide picture returning at least 39
    	// characters, or substring throws.
    	msj+= Util_Translator.reemplazarCaracterHtml(new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[18]#"))+ "|:|"+
		new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[39]#").substring(19,39)+"|";
    	msj+= new JamValidatorPicture().getString(Trans_DepositoEfectivo.CuentaSeleccionadaDestino, "#### #### ##########")+"|";	
    	msj+= new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[20]#")+"|";
    	msj+= new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "#[20]#")+"|";
    	// Same split with a 17-column label: substring(18,40) gives 22 characters and skips column
    	// 17. It needs the 40-wide picture to return at least 40 characters.
    	msj+= Util_Translator.reemplazarCaracterHtml( new JamValidatorPicture().getString(Global.MultiLineaARecibo[4], "#[17]#"))+ "|:|"+
    		new JamValidatorPicture().getString(Global.MultiLineaARecibo[4], "#[40]#").substring(18,40)+ "|";
    	msj+= new JamValidatorPicture().getString(Trans_DepositoEfectivo.SignoMoneda, "###")+ "|"+
			new JamValidatorANumber().getString(Trans_DepositoEfectivo.ImporteIngresadoBilletes, "999,990.00")+ "|";                    
	msj+= new JamValidatorPicture().getString(Global.MonedaComision, "###")+"|"+
		new JamValidatorFNumber().getString(Host_Recepcion.Impuesto, "999,990.00")+"|";
    msj+= new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo, "###")+"|"+
		new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00")+"|";                    		
    	
    	// When line 3 is empty, the separator is "| |" instead of "|:|", so no colon prints beside
    	// a blank label. The same substring(18,40) width rule still applies, so the empty value
    	// must pad to 40.
    	if(!Global.MultiLineaARecibo[3].equals("")){
    		msj+= new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[17]#")+"|:|"+ 		
			new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[40]#").substring(18,40)+"|";
    	}
    	else{
    		msj+= new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[17]#")+"| |"+
				new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[40]#").substring(18,40)+"|";
        	}
    	msj+= new JamValidatorPicture().getString(Global.MonedaComision, "###")+"|"+
		new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")+"|";                    		
    	return msj;
    }
}
