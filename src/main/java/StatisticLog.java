/*
 * Records user actions on a cash-machine session for statistics: numeric codes name each screen
 * and each button press or timeout, and shared static fields hold the current visit and action.
 * cargarFichero must run first: it sets up the journal client, opens or creates the local log
 * file, and loads the visit and action counters from it. setEvent then stamps each event with the
 * next action number, the screen, the event code and the system time before calling the statistics
 * printer. actualizarFichero copies the counters back into the file object and writes them, so a
 * later cargarFichero resumes numbering from there.
 */
import com.dtg.jsi.JamServiceJournalElectronicWosa;

import java.util.Date;

import org.apache.log4j.Logger;

/**
 * All members are static, so a single visit state is shared by every caller in the process; the
 * constants below are only codes and carry no behaviour.
 */
public class StatisticLog {

	// tipo acción
	// 0 - desconocida
	// 1 - Inicio
	// 2 - Usuario
	// 3 - Sistema
	// 4 - Error

	// tipo pantalla
	public static final int EXIT = 0;
	/**
	 * Screen codes from here down to TECLADO are what callers pass as the first argument of
	 * setEvent, which stores them in idPantalla.
	 */
	public static final int DIGI_CLAV = 1; // 1 -Digit_Clave_Secre Login
	
	
	//ADELANTO SUELDO
	///****************general********************** ///////	
	public static final int SELE_RETI_RAPI = 2; //Selectio_RetiroRapido Login
	public static final int MENU_PRIN = 3; //1- MenuPrincipal - N01-N14
	
	///*****************************  ///////
	///*****adelanto sueldo*********** ///////
	public static final int AVIS_ADEL_SUEL = 4; //2- AvisoAdelantoSueldo- 
	public static final int CONF_ADEL_SUEL = 5; //ConfirmaAdelantoSueldo
	public static final int EXITO_ADEL_SUEL = 6; //ExitoOperacionAdelantoSueldo- N15-N20
	public static final int RETI_VOUC_ADEL_SUEL = 7; //RetiroVoucher
	public static final int AFIL_ADEL_SUEL = 8; //AfiliacionAdelantoSueldo- N21-N37
	public static final int AVIS_NO_DISPO_ADEL_SUEL = 9; //AvisoServicioNoDisponibleAdSl
	//PARA RETIRO INTERNO E INVERBANK
	public static final int RETI_TARJ_ADEL_SUEL = 10; //RetiroTarjetaAdelantoSueldo- N38-N40

    // VENTAS CRUZADAS
    public static final int AVIS_CAMP_INTE = 11; //AvisoCampañaInteres
    public static final int MONTO_CAMP_INTE = 12; //MontoCampaniaInteres
    public static final int CONFIRMA_CAMP_INTE = 13; //ConfirmaCampaniaInteres
    public static final int EXITO_CAMP_INTE = 14; //ExitoOperacionCapaniaInteres- N41-N45
    public static final int AVIS_NO_DISPO_RECIBO = 15; //AvisoServicioNoDisponibleRecibo- N46-N47

    // RETIRO SIN CUOTAS
    public static final int CUENTAS = 16; //Cuentas-N48-N52
    public static final int IMPORTE = 17; //Importe
    public static final int MONEDA = 18; //Moneda
    public static final int AVIS_SOLO_DISPO_SOLES = 19; //AvisoSoloDispondibleSoles
    public static final int IMPORTE_ERROR = 20; //ImporteError
    
    //RETIRO CUOTAS
    public static final int CUOTAS = 21; //Cuotas- N53-N64
    public static final int MODALIDA_RETIRO = 22 ; //ModalidadRetiro
    public static final int TIPO_DE_RETIRO_EN_CUOTAS = 23 ; //Tipo de retiro en cuotas
    public static final int RETIRO_CUOTAS_NO_DISPONIBLE = 24 ; //Retiro_en_cuotas_no_disponible

    //RESULTADO RETIRO
    public static final int CONF_OPERA_COMISION_CRUZADA = 25; //ConfirmaOperacionComisionCruzada
    public static final int CONF_OPERA_COMISION = 26 ; //ConfirmaOperacionComision
    public static final int CONF_OPERA_COMISION_CUOTAS = 27 ; //ConfirmaOperacionComisionCuotas
    public static final int EXITO_RETIRO = 28 ; //ExitoRetiro- N65-N76
    public static final int EXITO_RETIRO_CUOTAS = 29 ; // ExitoRetiroCuotas
    public static final int EXITO_RETIRO_CRUZADA = 30 ; // ExitoRetiroCruzada
	public static final int RETIRO_RAPIDO = 31;
	public static final int RETIRO_SEGURO_INFO_INICIAL = 32;
	public static final int RETIRO_SEGURO_CONDIC_ACEPTA = 33;
	public static final int EXITO_RETIRO_SEGURO = 34; //ExitoRetiro- N65-N76
	public static final int EXITO_RETIRO_CRUZADA_SEGURO =35;
	public static final int EXITO_RETIRO_CUOTAS_SEGURO = 36;
    // tipo pantalla RETIROS EN OTROS CAJEROS
    public static final int IDIOM_TARJ_AJENA = 50;//Idioma Propios y Ajenos ¿Que idioma desea?
    public static final int DIGITE_CLAV_SECRT = 51;//Digite su Clave
    public static final int MENU_PRIN_TARJ_AJENA = 52;//Menu Principal        N210-N215
    public static final int TIPO_CUENTA_RETIRO_TARJ_AJENA = 53;//Tipo de Cuenta para el retiro
    public static final int MONTO_RETIRO_TARJ_AJENA = 54;//Seleccione el Monto de su retiro
    public static final int CONF_OPERA_RETIRO_TARJ_AJENA = 55;//Confirme su operacion
    public static final int EXITO_RETIRO_TARJ_AJENA = 56;//ExitoRetiro                          N216       

	//******* MENU PRESTA TOQUE **********/
    public static final int PRESTAMOS = 57;
	public static final int AVISO_PRESTAMO_AL_TOQUE = 58;
	public static final int CONFIRMACION_CORREO_PAT = 59;
	public static final int SELECCION_CUOTA_PAT = 60;
	public static final int SIMULACION_PAT = 61;
	public static final int CUENTAS_PAT = 62;
	public static final int CONDICIONES_PAT_1 = 63;
	public static final int CONDICIONES_PAT_2 = 64;
	public static final int CONFIRMACION_PAT = 65;
	public static final int EXITO_PAT = 66;
	public static final int ERROR_PAT = 67;
	public static final int PAT_MONTO = 68;
	
	//***** PAGO DE SERVICIOS ******/
	public static final int ERROR_PAGO_SERV_CONSULT_CONVENI = 70;
	public static final int ERROR_PAGO_SERV_CONSULT_RECIBOS = 71;
	public static final int SELEC_SERVI = 72;
	public static final int SELEC_EMPRESA = 73;
	public static final int NUMERO_SUMINISTRO = 74;
	public static final int SELECCION_RECIBO = 75;
	public static final int CUENTAS_PAGO_SERV = 76;
	public static final int CONFIRM_PAGO_SERV = 77;
	public static final int EXITO_PAGO_SERV = 78;

	//******* SOLICITUD DE TARJETA DE CREDITO *************/
	public static final int OFERTA_SOLICITUD_TC = 80;
	public static final int SOLICITUD_NO_FAST_SOLICITUD_TC = 81;
	public static final int EXITO_NO_FAST_SOLICITUD_TC = 82;
	public static final int SOLICITUD_FAST_SOLICITUD_TC = 83;
	public static final int DATOS_ENVIO_FAST_SOLICITUD_TC = 84;
	public static final int CONDICIONES_FAST_SOLICITUD_TC_1 = 85;
	public static final int CONDICIONES_FAST_SOLICITUD_TC_2 = 86;
	public static final int CONDICIONES_FAST_SOLICITUD_TC_3 = 87;
	public static final int CONFIRMACION_FAST_SOLICITUD_TC = 88;
	public static final int EXITO_FAST_SOLICITUD_TC = 89;
	public static final int TECLADO = 89;
    
               
    // tipo evento 1 - TimeOut ---
    public static final int TIME_OUT = 0;
  
	// tipo evento 2 - Botón
    // btnParametro1  -- eventoBoton
    public static final int BTN_MENU_PRIN_RETI_RAPI = 1;//1
    public static final int BTN_ELIM_RETI_RETI_RAPI = 2;//1
    public static final int BTN_RETI_MENU_PRIN = 3;//3
    public static final int BTN_CONS_MENU_PRIN = 4;//4
    public static final int BTN_PAGO_SERV_MENU_PRIN = 5;//5
    public static final int BTN_MAS_OPER_MENU_PRIN = 6;//6
    public static final int BTN_DEPO_MENU_PRIN = 7;//3
    public static final int BTN_ADEL_SUEL_MENU_PRIN = 8;//3
    public static final int BTN_TRANS_MENU_PRIN = 9;//11
    public static final int BTN_OPER_FREC_MENU_PRIN = 10;//4
    public static final int BTN_MENU_PRIN_AVIS_ADEL_SUEL = 11;//8
    public static final int BTN_CONT_AVIS_ADEL_SUEL = 12;//9
    public static final int BTN_AFIL_CORR_ADEL_SUEL = 13;//10
    public static final int BTN_AFIL_DOMIC_ADEL_SUEL = 14;//10
    public static final int BTN_MENU_PRIN_AVIS_NO_DISPO_ADEL_SUEL = 15;//7
    public static final int BTN_FINA_AVIS_NO_DISPO_ADEL_SUEL = 16;//13
    public static final int BTN_CANC_AFIL_ADEL_SUEL = 17;//9
    public static final int BTN_CANC_CONF_ADEL_SUEL = 18;//9
    public static final int BTN_CONT_CONF_ADEL_SUEL = 19;//8
    public static final int BTN_MENU_PRIN_OPER_EXIT_ADEL_SUELD = 20;//11
    public static final int BTN_IMPR_VOUC_OPER_EXIT_ADEL_SUELD = 21;//11
    public static final int BTN_FINA_OPER_EXIT_ADEL_SUEL = 22;//11
    public static final int BTN_NO_ACEPT_AVIS_CAMP_INTE = 23;//4
	public static final int BTN_ACEPT_AVIS_CAMP_INTE = 24;//3
	public static final int BTN_MONTO_AVIS_CAMP_INTE = 25;//7
	public static final int BTN_RESP_LUEG_AVIS_CAMP_INTE = 26;//13
	public static final int BTN_CONTINUAR_MONTO_CAMP_INTE = 27;//5
	public static final int BTN_CANCELAR_MONTO_CAMP_INTE = 28;//4
	public static final int BTN_CONTINUAR_CONFIRMA_CAMP_INTE = 29;//4
	public static final int BTN_REGRESAR_CONFIRMA_CAMP_INTE = 30;//2
	public static final int BTN_IMPR_VOUC_EXITO_CAMP_INTE = 31;//10
	public static final int BTN_MENU_PRIN_EXITO_CAMP_INTE = 32;//5
	public static final int BTN_CONT_AVIS_NO_DISPO_RECIBO = 33;//6
	public static final int BTN_CANC_AVIS_NO_DISPO_RECIBO = 34;//4
	public static final int BTN_CONT_AVIS_SOLO_DISPO_SOLES = 35;//6
	public static final int BTN_CANC_AVIS_SOLO_DISPO_SOLES = 36;//4
	public static final int BTN_CUENTA = 37;//3
	public static final int BTN_MENU_PRIN_CUENTAS = 38;//9
	public static final int ESCAPE = 39;
	public static final int BTN_SOLES_MONEDA = 40;
	public static final int BTN_DOLAR_MONEDA = 41;
	public static final int TIEMPO_ESPERA_IMPORTE_ERROR = 42;
	public static final int BTN_20_IMPORTE_DOLAR = 43;
	public static final int BTN_60_IMPORTE_DOLAR = 44;
	public static final int BTN_100_IMPORTE_DOLAR = 45;
	public static final int BTN_200_IMPORTE_DOLAR = 46;
	public static final int BTN_300_IMPORTE_DOLAR = 47;
	public static final int BTN_400_IMPORTE_DOLAR = 48;
	public static final int BTN_20_IMPORTE_SOLES = 49;
	public static final int BTN_100_IMPORTE_SOLES = 50;
	public static final int BTN_160_IMPORTE_SOLES = 51;
	public static final int BTN_300_IMPORTE_SOLES = 52;
	public static final int BTN_500_IMPORTE_SOLES = 53;
	public static final int BTN_1000_IMPORTE_SOLES = 54;
	public static final int BTN_RETRO_IMPORTE = 55;
	public static final int BTN_CONT_IMPORTE = 56;
	public static final int BTN_CONT_CUOTAS = 57;
	public static final int BTN_RETRO_CUOTAS = 58;
	public static final int BTN_RETIRO_SIN_CUOTAS = 59;
	public static final int BTN_RETIRO_CON_CUOTAS = 60;
	public static final int BTN_CANCE_CON_CUOTAS = 61;
	public static final int BTN_AVANCE_CUOTAS = 62;
	public static final int BTN_CAMPANHA_CUOTAS = 63;
	public static final int BTN_EFECTIVO_PLUS = 64;
	public static final int TIEMPO_ESPERA_MSJ_RETIRO_CUOTAS_NO_DISPONIBLE = 65;
	public static final int BTN_CONT_OPERA_COMISION_CRUZADA = 66;
	public static final int BTN_MENU_PRIN_CONF_OPERA_COMISION_CRUZADA = 67;
	public static final int BTN_CONT_OPERA_COMISION = 68;
	public static final int BTN_MENU_PRIN_CONF_OPERA_COMISION = 69;
	public static final int BTN_CONT_OPERA_COMISION_CUOTAS = 70;
	public static final int BTN_MENU_PRIN_CONF_OPERA_COMISION_CUOTAS = 71;
	public static final int BTN_RETIRO_CON_VOUCHER_EXITO_RETIRO = 72;
	public static final int BTN_RETIRO_SIN_VOUCHER_EXITO_RETIRO = 73;
	public static final int BTN_ALTA_RETIRO_EXITO_RETIRO = 74;
	public static final int BTN_RETIRO_CON_VOUCHER_EXITO_RETIRO_CUOTAS = 75;
	public static final int BTN_RETIRO_SIN_VOUCHER_EXITO_RETIRO_CUOTAS = 76;
	public static final int BTN_ALTA_RETIRO_EXITO_RETIRO_CUOTAS = 77;
	public static final int BTN_RETIRO_CON_VOUCHER_EXITO_RETIRO_CRUZADA = 78;
	public static final int BTN_RETIRO_SIN_VOUCHER_EXITO_RETIRO_CRUZADA = 79;
	public static final int BTN_ALTA_RETIRO_EXITO_RETIRO_CRUZADA = 80;
	public static final int BTN_RETIRO_RAPIDO = 81;
	/**
	 * Timeouts on particular screens have their own event codes in this same numbering, separate
	 * from the general TIME_OUT value of 0, so the statistics can tell on which screen the wait
	 * ran out.
	 */
	public static final int TIME_OUT_CONF_OPERA_COMISION = 83;
	public static final int BTN_ASGR_RETIRO_CONF_OPERA_COMISION = 84;
	public static final int TIME_OUT_RETIRO_SEGURO_RET_SGR_INFO_INICIAL = 85;
	public static final int BTN_CANC_RETIRO_SEGURO_RET_SGR_INFO_INICIAL = 86;
	public static final int BTN_CONT_RETIRO_SEGURO_RET_SGR_INFO_INICIAL = 87;
	public static final int BTN_NO_ACEPTO_RETIRO_SEGURO_RET_SGR_INFO_INICIAL = 88;
	public static final int TIME_OUT_EXITO_RETIRO_SEGURO = 89;
	public static final int BTN_RETIRO_CON_VOUCHER_EXITO_RETIRO_SEGURO = 90;
	public static final int BTN_GUARD_RETI_RAPI_EXITO_RETIRO_SEGURO = 91;	
	public static final int BTN_RETIRO_SIN_VOUCHER_EXITO_RETIRO_SEGURO = 92;
	public static final int TIME_OUT_EXITO_RETIRO_CRUZADA_SEGURO = 93;
	public static final int BTN_RETIRO_CON_VOUCHER_EXITO_RETIRO_CRUZADA_SEGURO = 94;
	public static final int BTN_GUARD_RETI_RAPI_EXITO_RETIRO_CRUZADA_SEGURO = 95;
	public static final int BTN_RETIRO_SIN_VOUCHER_EXITO_RETIRO_CRUZADA_SEGURO = 96;
	public static final int TIME_OUT_EXITO_RETIRO_CUOTAS_SEGURO = 97;
	public static final int BTN_RETIRO_CON_VOUCHER_EXITO_RETIRO_CUOTAS_SEGURO = 98;
	public static final int BTN_GUARD_RETI_RAPI_EXITO_RETIRO_CUOTAS_SEGURO = 99;
	public static final int BTN_RETIRO_SIN_VOUCHER_EXITO_RETIRO_CUOTAS_SEGURO = 100;
	/******** RETITO EN OTROS CAJEROS ************/
	public static final int BTN_ESPA_IDIOM_TARJ_AJENA = 101;
	public static final int BTN_INGL_IDIOM_TARJ_AJENA = 102;
	public static final int CLAV_SECRT_OK_TARJ_AJENA = 103;
	public static final int BTN_CANC_DIGITE_CLAV_SECRT = 104;
	public static final int BTN_TIME_OUT_DIGITE_CLAV_SECRT = 105;
	public static final int NUM_INTEN_EXCED_CLAVE_SECRT = 106;
	public static final int BTN_RETI_MENU_PRIN_TARJ_AJENA = 107;
	public static final int BTN_CONS_MENU_PRIN_TARJ_AJENA = 108;
	public static final int BTN_CANC_MENU_PRIN_TARJ_AJENA = 109;
	public static final int TIME_OUT_MENU_PRIN_TARJ_AJENA = 110;
	public static final int BTN_CANC_TIPO_CUENTA_RETIRO_TARJ_AJENA = 111;
	public static final int TIME_OUT_TIPO_CUENTA_RETIRO_TARJ_AJENA = 112;
	public static final int BTN_CUENTA_AHOR_TIPO_CUENTA_RETIRO_TARJ_AJENA = 113;
	public static final int BTN_CUENTA_CORR_TIPO_CUENTA_RETIRO_TARJ_AJENA = 114;
	public static final int BTN_MENU_PRIN_TIPO_CUENTA_RETIRO_TARJ_AJENA = 115;
	public static final int BTN_CUENTA_CREDI_TIPO_CUENTA_RETIRO_TARJ_AJENA = 116;
	public static final int BTN_CANC_MONTO_RETIRO_TARJ_AJENA = 117;
	public static final int TIME_OUT_MONTO_RETIRO_TARJ_AJENA = 118;
	public static final int BTN_20_IMPORTE_SOLES_MONTO_RETIRO_TARJ_AJENA = 119;
	public static final int BTN_100_IMPORTE_SOLES_MONTO_RETIRO_TARJ_AJENA = 120;
	public static final int BTN_160_IMPORTE_SOLES_MONTO_RETIRO_TARJ_AJENA = 121;
	public static final int BTN_200_IMPORTE_SOLES_MONTO_RETIRO_TARJ_AJENA = 122;
	public static final int BTN_300_IMPORTE_SOLES_MONTO_RETIRO_TARJ_AJENA = 123;
	public static final int BTN_400_IMPORTE_SOLES_MONTO_RETIRO_TARJ_AJENA = 124;
	public static final int BTN_20_IMPORTE_DOLARES_MONTO_RETIRO_TARJ_AJENA = 125;
	public static final int BTN_60_IMPORTE_DOLARES_MONTO_RETIRO_TARJ_AJENA = 126;
	public static final int BTN_100_IMPORTE_DOLARES_MONTO_RETIRO_TARJ_AJENA = 127;
	public static final int BTN_200_IMPORTE_DOLARES_MONTO_RETIRO_TARJ_AJENA = 128;
	public static final int BTN_300_IMPORTE_DOLARES_MONTO_RETIRO_TARJ_AJENA = 129;
	public static final int BTN_400_IMPORTE_DOLARES_MONTO_RETIRO_TARJ_AJENA = 130;
	public static final int BTN_CONT_MONTO_RETIRO_TARJ_AJENA = 131;
	public static final int BTN_CANC_CONF_OPERA_RETIRO_TARJ_AJENA = 132;
	public static final int TIME_OUT_CONF_OPERA_RETIRO_TARJ_AJENA = 133;
	public static final int BTN_MENU_PRIN_CONF_OPERA_RETIRO_TARJ_AJENA = 134;
	public static final int BTN_CONT_CONF_OPERA_RETIRO_TARJ_AJENA = 135;
	public static final int BTN_CANC_EXITO_RETIRO_TARJ_AJENA = 136;
	public static final int TIME_OUT_EXITO_RETIRO_TARJ_AJENA = 137;
	public static final int BTN_RETIRO_EFECTIVO_EXITO_RETIRO_TARJ_AJENA = 138;

	public static final int TIME_OUT_RETIRO_SEGURO_RET_SGR_CONDIC_ACEPTA = 140;//modificar el id despues
	public static final int BTN_CANC_RETIRO_SEGURO_RET_SGR_CONDIC_ACEPTA = 141;//modificar el id despues
	public static final int BTN_SI_ACEPTO_RETIRO_SEGURO_RET_SGR_CONDIC_ACEPTA = 142;//modificar el id despues
	public static final int BTN_NO_ACEPTO_RETIRO_SEGURO_RET_SGR_CONDIC_ACEPTA = 143;//modificar el id despues
	
	public static final int TIME_OUT_CONF_OPERA_COMISION_CRUZADA = 144;
	public static final int BTN_ASGR_RETIRO_CONF_OPERA_COMISION_CRUZADA = 145;
	public static final int TIME_OUT_CONF_OPERA_COMISION_CUOTAS = 146;
	public static final int BTN_ASGR_RETIRO_CONF_OPERA_COMISION_CUOTAS = 147;
		
	/******* MENU PRESTA TOQUE **********/
	public static final int BTN_PRESTAMOSPARATI_MENU_PRIN = 148;
	public static final int BTN_MENU_PRIN_PRESTAMOS = 149;
	public static final int BTN_PRESTA_TOQUE_PRESTAMOS = 150;
	public static final int BTN_ADELANTO_SUELDO_PRESTAMOS = 151;
	
	public static final int BTN_MENU_PRIN_AVISO_PRESTAMO_AL_TOQUE = 152;
	public static final int BTN_SI_LO_QUIERO_AVISO_PRESTAMO_AL_TOQUE = 153;

	public static final int BTN_MENU_PRIN_CONFIRMACION_CORREO_PAT = 154;
	public static final int BTN_CONTINUAR_CONFIRMACION_CORREO_PAT = 155;	
	
	public static final int BTN_REGRESAR_SELECCION_CUOTA_PAT = 156;
	public static final int BTN_VER_SIMULACION_SELECCION_CUOTA_PAT = 157;
	
	public static final int BTN_REGRESAR_SIMULACION_PAT = 158;	
	public static final int BTN_CONTINUAR_SIMULACION_PAT = 159;	

	public static final int BTN_SELEC_CUENTA_CUENTAS_PAT = 160;	
	public static final int BTN_REGRESAR_CUENTAS_PAT = 161;	

	public static final int BTN_REGRESAR_CONDICIONES_PAT_1 = 162;	
	public static final int BTN_SIGUIENTE_PAGINA_CONDICIONES_PAT_1 = 163;

	public static final int BTN_REGRESAR_CONDICIONES_PAT_2 = 164;	
	public static final int BTN_CONTINUAR_CONDICIONES_PAT_2 = 165;	

	public static final int BTN_MENU_PRIN_CONFIRMACION_PAT = 166;
	public static final int BTN_CONTRATAR_CONFIRMACION_PAT = 167;
		
	public static final int BTN_MENU_PRIN_EXITO_PAT = 168;	
	public static final int BTN_IMPRIMIR_VOUCHE_EXITO_PAT = 169;	

	public static final int MSG_LIMITES_MONTO_CAMP_INTE = 170;
	
	public static final int PAT_BTN_AVISO_MONTO = 171;
	public static final int PAT_BTN_MONTO_CONTINUAR = 172;
	public static final int PAT_BTN_MONTO_CANCELAR = 173;
	public static final int PAT_MSG_LIMITES = 174;

	//**** PAGO DE SERVICIOS *****/
	public static final int BTN_SERVI_TELEF_SELEC_SERVI = 175;
	public static final int BTN_RECAR_TELEF_SELEC_SERVI = 176;
	public static final int BTN_CABLE_INTER_SELEC_SERVI = 177;
	public static final int BTN_SERVIC_AGUA_SELEC_SERVI = 178;
	public static final int BTN_MENU_PRIN_SELEC_SERVI = 179;

	public static final int BTN_SEDAPAL_SELEC_EMPRESA = 180;
	public static final int BTN_REGRESAR_SELEC_EMPRESA = 181;
	
	public static final int BTN_CONTINUAR_NUMERO_SUMINISTRO = 182;
	public static final int BTN_REGRESAR_NUMERO_SUMINISTRO = 183;
	
	public static final int BTN_RECIBO_SELECCION_RECIBO = 184;
	public static final int BTN_REGRESAR_SELECCION_RECIBO = 185;
	
	public static final int BTN_CUENTA_CUENTAS_PAGO_SERV = 186;
	public static final int BTN_REGRESAR_CUENTAS_PAGO_SERV = 187;
	
	public static final int BTN_CONTINUAR_CONFIRM_PAGO_SERV = 188;
	public static final int BTN_MENU_PRIN_CONFIRM_PAGO_SERV = 189;
	
	public static final int BTN_IMPR_VOUC_EXITO_PAGO_SERV = 190;
	public static final int BTN_MENU_PRIN_EXITO_PAGO_SERV = 191;
	public static final int BTN_FINALIZAR_EXITO_PAGO_SERV = 192;
    
	/*************PAGO YPAGUE ***************/
	public static final int BTN_PAGO_TJTA_MENU_PRIN = 201;

	//******* SOLICITUD DE TARJETA DE CREDITO *************/
	public static final int BTN_SOLIC_TARJ_CREDI_MENU_PRIN = 210;
	
	public static final int BTN_OTRO_MOMENTO_OFERTA_SOLIC_TARJ_CREDI = 211;
	public static final int BTN_SI_LA_QUIERO_OFERTA_SOLIC_TARJ_CREDI = 212;
	
	public static final int BTN_PV_SOLICITUD_SOLIC_TARJ_CREDI_NO_FAST = 213;
	public static final int BTN_LM_SOLICITUD_SOLIC_TARJ_CREDI_NO_FAST = 214;
	public static final int BTN_NUM_CEL_SOLICITUD_SOLIC_TARJ_CREDI_NO_FAST = 215;
	public static final int BTN_CORREO_SOLICITUD_SOLIC_TARJ_CREDI_NO_FAST = 216;
	public static final int BTN_RETROCEDER_SOLICITUD_SOLIC_TARJ_CREDI_NO_FAST = 217;
	public static final int BTN_CONTINUAR_SOLICITUD_SOLIC_TARJ_CREDI_NO_FAST = 218;
	
	public static final int BTN_MENU_PPAL_EXITO_SOLIC_TARJ_CREDI_NO_FAST = 219;
	public static final int BTN_IMPRIMIR_VOUCHER_EXITO_SOLIC_TARJ_CREDI_NO_FAST = 220;
	
	public static final int BTN_PV_SOLICITUD_SOLIC_TARJ_CREDI_FAST = 221;
	public static final int BTN_LM_SOLICITUD_SOLIC_TARJ_CREDI_FAST = 222;
	public static final int BTN_CORREO_SOLICITUD_SOLIC_TARJ_CREDI_FAST = 223;
	public static final int BTN_DIA_1_SOLICITUD_SOLIC_TARJ_CREDI_FAST = 224;
	public static final int BTN_DIA_2_SOLICITUD_SOLIC_TARJ_CREDI_FAST = 225;
	public static final int BTN_RETROCEDER_SOLICITUD_SOLIC_TARJ_CREDI_FAST = 226;
	public static final int BTN_CONTINUAR_SOLICITUD_SOLIC_TARJ_CREDI_FAST = 227;
	
	public static final int BTN_DIRECCION_DATOS_ENVIO_SOLIC_TARJ_CREDI_FAST = 228;
	public static final int BTN_NUM_CEL_DATOS_ENVIO_SOLIC_TARJ_CREDI_FAST = 229;
	public static final int BTN_RETROCEDER_DATOS_ENVIO_SOLIC_TARJ_CREDI_FAST = 230;
	public static final int BTN_CONTINUAR_DATOS_ENVIO_SOLIC_TARJ_CREDI_FAST = 231;

	public static final int BTN_RETROCEDER_CONDICIONES_SOLIC_TARJ_CREDI_FAST_1 = 232;
	public static final int BTN_CONTINUAR_CONDICIONES_SOLIC_TARJ_CREDI_FAST_1 = 233;
	
	public static final int BTN_RETROCEDER_CONDICIONES_SOLIC_TARJ_CREDI_FAST_2 = 234;
	public static final int BTN_CONTINUAR_CONDICIONES_SOLIC_TARJ_CREDI_FAST_2 = 235;
		
	public static final int BTN_RETROCEDER_CONDICIONES_SOLIC_TARJ_CREDI_FAST_3 = 236;
	public static final int BTN_CONTINUAR_CONDICIONES_SOLIC_TARJ_CREDI_FAST_3 = 237;
	
	public static final int BTN_MENU_PPAL_CONFIRMAR_SOLIC_TARJ_CREDI_FAST = 238;
	public static final int BTN_CONTINUAR_CONFIRMAR_SOLIC_TARJ_CREDI_FAST = 239;
	
	public static final int BTN_MENU_PPAL_EXITO_SOLIC_TARJ_CREDI_FAST = 240;
	public static final int BTN_IMPRIMIR_VOUCHER_EXITO_SOLIC_TARJ_CREDI_FAST = 241;
	
	public static final int BTN_RETROCEDER_TECLADO = 242;
	public static final int BTN_LISTO_TECLADO = 243;
	/**
	 * Every message in this class, failures included, is logged at debug level, so none of it
	 * appears unless debug output is enabled for this logger.
	 */
	private static Logger log = LogUser.getLogger();
    
	/**
	 * Built when the class loads; cargarFichero gives it a fresh journal client and reconfigures
	 * it on every call, so anything held by an earlier journal client is dropped.
	 */
	public static ELogClient ELClient = new ELogClient();
	/**
	 * Holds the counters that persist between runs: cargarFichero fills it from disk, init reads
	 * from it, and actualizarFichero writes back through it. It is public and can be set to null
	 * elsewhere, which is why cargarFichero rebuilds it when it finds null.
	 */
	public static JamFileLog FLog = new JamFileLog();
	
	/**
	 * Set from FLog by init and written back by actualizarFichero; none of the methods shown here
	 * increases it.
	 */
	public static int idVisita = 0; 
	/**
	 * These visit and card fields are public for other code to fill; none of the methods here
	 * reads or writes them.
	 */
	public static String idCajero = new String("");
	public static String idCliente = "";
	public static String nroTarjeta = new String("");
	public static int origenTarjeta = 0;
	public static int tipoTarjeta = 0;
	public static int marca = 0;
	public static int lectorTarjeta = 0;
	public static Date fechaHoraInicioVisi=null;
	/**
	 * Running action number for the visit: loaded from the file by init, raised by one in each
	 * enabled setEvent, and saved by actualizarFichero. If the file held 41, the next recorded
	 * event gets 42.
	 */
	public static int idAccion = 0;
	public static int idEvento = 0;
	/**
	 * Together with idEvento and fechaHoraAccion, this holds only the latest recorded event; each
	 * setEvent call replaces the previous values.
	 */
	public static int idPantalla = 0;
	public static Date fechaHoraAccion=null;
	
	/**
	 * Returns true only when the journal client starts and the local file is either read or newly
	 * created. The class lock is held for the whole load, so two callers cannot build clients or
	 * open the file at the same time through this method.
	 */
	public static synchronized boolean cargarFichero()
	{
				
		// Stays false unless a later step sets it, so leaving through any failed branch reports
		// failure.
		boolean Resultado = false;

		try
		{
			// A new journal client is made before configure and init, so each load starts from a
			// freshly configured client instead of the one from the previous call.
			ELClient.JournalClient = new JamServiceJournalElectronicWosa();
			ELClient.configure();

			log.debug( " Inicializando Fichero de Log");
 	   		// This result decides everything after it: when it is false, the local file is never
 	   		// opened and init is not called, so the static counters keep the values they had
 	   		// before.
 	   		Resultado = ELClient.JournalClient.init();
 	   		log.debug( " Init Log Statistic: " +Resultado);
			// From here on, Resultado is reused for the file steps, so the value returned reflects
			// the file outcome and no longer the journal start-up.
			if(Resultado)
			{				
				// Guards against FLog having been cleared through its public field; without it,
				// the open call below would throw and the catch would return false.
				if (FLog ==null)
				{
					FLog = new JamFileLog();
				}
				
				// The file is read only when it opened; a failure to open or a failure to read
				// both leave Resultado false and lead to the create branch below.
				Resultado = FLog.open();
				if(Resultado)
				{
					Resultado = FLog.read();
					log.debug( "Leyendo fichero de Log");
				}
				
				// One recovery path covers both a missing file and a file that could not be read:
				// a new empty file is created and reported as success.
				if(!Resultado)
				{
					// After a successful create the file is closed and true is returned; init then
					// copies whatever counter values FLog holds at that point.
					if(FLog.create())
					{
						log.debug( "Creado fichero de Log vacío");
						
						FLog.close();
						Resultado = true;
					}
					else
					{
						// When create fails the file is still closed and false is returned, but
						// init below still runs, so the counters take whatever FLog holds.
						log.debug( "Error al crear el fichero de Log. FALLO");
						FLog.close();
						Resultado = false;
					}
				}
				else
				{
					// A successful read leaves Resultado true; the file is closed here because the
					// counters are already held in FLog's fields.
					FLog.close();
				}
				
				//Asignar valores en la clase
				init();
			}
			else
			{
				log.debug( "Error Inicializando el fichero de Log");
			}
	    	
		}
		catch(Exception e)
		{
			// Any exception from the client or file steps ends the load with false and skips init,
			// so the statics keep their earlier values.
			log.debug( "Error Cargando el fichero de Log");
			return false;
		}

		return Resultado;
	}
	
	/**
	 * Copies only the two counters from the file object; all other visit fields are left as they
	 * are.
	 */
	public static void init()
	{
		// Depends on FLog already being loaded, as cargarFichero does just before calling this;
		// called on its own, it copies whatever the object currently holds.
		idVisita = FLog.idVisita	;
		idAccion = FLog.idAccion;
	}

	/**
	 * The reverse of init: pushes the current counters into FLog and returns the result of its
	 * update. Callers need to run this after recording events, or the next cargarFichero will
	 * resume numbering from the older saved value.
	 */
	public static boolean actualizarFichero()
	{
		try
		{
			//Asignar valores a la clase FLog
			FLog.idVisita=idVisita;
			// Both fields are set before update so the write covers the pair together; only these
			// two counters are saved.
			FLog.idAccion=idAccion;
			return FLog.update();
		}
		catch(Exception e)
		{
			log.debug("Exception al actualizar archivo de log");
		}
		// Reached only when an exception was caught, in which case the file write is reported as
		// failed.
		return false;
	}

	/**
	 * Records one event on one screen, for example setEvent(MENU_PRIN, BTN_RETI_MENU_PRIN) stores
	 * screen 3 and event 3. The counters it raises are not written to disk here; that needs
	 * actualizarFichero.
	 */
	public static void setEvent(int p_idPantalla, int p_idEvento) {

		// Statistics are on only when the flag is exactly the string "1"; with any other value the
		// call does nothing, and idAccion does not advance.
		if(Global.HabilitarLogEstadistica.equals("1")){
		
		// The number is raised before the fields are set and the printer runs, so the action
		// passed on carries its own new number: after 41 it is 42.
		idAccion = idAccion + 1;
		idPantalla = p_idPantalla;
		idEvento = p_idEvento;
		// Stores a reference to the same Date object as the global system time, not a copy of its
		// value at this moment.
		fechaHoraAccion = Global.FechaSistema;
		
		// All the event fields are assigned before this call, so whatever it reads from this class
		// already holds the new event.
		WallManejo_Diario_ImprimirEstadistica.execute("SLogAction");
	
		// Logged after the call, so this line also shows that the printer returned without
		// throwing.
		log.debug("idEvento: "+idEvento+" idPantalla: "+idPantalla);
		}
		
	}
	
}
