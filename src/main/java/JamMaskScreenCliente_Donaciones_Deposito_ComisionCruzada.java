import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Donaciones_Deposito_ComisionCruzada extends JamMaskScreen 
{
   private static Logger DtgJamLog = Logger.getLogger("ApplExceptions"); 

   public void execute(JamServiceScreen screen, int language)
   {
    
      screen.clear();

      screen.properties("null^?Images^Fondo1.png^ENTER, ESCAPE, F4, F8^0^1");

      screen.add(new JamScreenEditorItemImage("1^653^322^763^null^0^0^0^-1^null^null^4^F4^0^300^0",
                                             "BT_Izquierdo2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
                                             "null",//Etiqueta
                                             "null",//Accion verdadero
                                             "null"//Accion false
                                            )
      );
      screen.add(new JamScreenEditorItemImage("701^655^1021^760^null^0^0^0^-1^null^null^4^F8^0^300^1",
                                             "BT_Derecho2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
                                             "null",//Etiqueta
                                             "null",//Accion verdadero
                                             "null"//Accion false
                                            )
      );
      screen.add(new JamScreenEditorItemTextLine("88^667^236^741^null^0^0^0^-1^null^null^4^F4^0^301^2",
                                                "Boton_Cancelar:Cancelar^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
                                                "Boton_Cancelar:Cancelar",//Etiqueta
                                                "null",//Accion verdadero
                                                "null"//Accion false
                                               )
      );
      screen.add(new JamScreenEditorItemTextLine("778^667^926^741^null^0^0^0^-1^null^null^4^F8^0^301^3",
                                                "Boton_Continuar:Continuar^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
                                                "Boton_Continuar:Continuar",//Etiqueta
                                                "null",//Accion verdadero
                                                "null"//Accion false
                                               )
      );
      screen.add(new JamScreenEditorItemImage("3^676^84^740^null^0^0^0^-1^null^null^4^F4^0^300^4",
                                             "IC_B_Cancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
                                             "null",//Etiqueta
                                             "null",//Accion verdadero
                                             "null"//Accion false
                                            )
      );
      screen.add(new JamScreenEditorItemImage("940^668^1019^738^null^0^0^0^-1^null^null^4^F8^0^300^5",
                                             "IC_B_FlechaDerecha.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
                                             "null",//Etiqueta
                                             "null",//Accion verdadero
                                             "null"//Accion false
                                            )
      );
      screen.add(new JamScreenEditorItemImage("132^273^932^528^null^0^0^0^-1^null^null^0^None^0^300^6",
                                             "IM_Grilla6_BlancoCeleste.png^?Images^0^1^1^100^0^-1^0^0^null^0^2",
                                             "null",//Etiqueta
                                             "null",//Accion verdadero
                                             "null"//Accion false
                                            )
      );
      screen.add(new JamScreenEditorItemTextVariable("337^321^632^369^null^0^0^0^-1^Trans_Donaciones.cuentaSeleccionadaMasked^null^0^None^0^301^7",
                                                "#[25]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
                                                "(String   \u0005 Trans_Donaciones.cuentaSeleccionadaMasked"+
                                                "^com.dtg.jam.validator.JamValidatorPicture^0",
                                                "null",//Accion verdadero
                                                "null"//Accion false
                                               )
      );
       screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),
                          Trans_Donaciones.cuentaSeleccionadaMasked,
                          "#[25]#",
                          0,
                          "Trans_Donaciones.cuentaSeleccionadaMasked"
                          );
      screen.add(new JamScreenEditorItemTextLine("655^289^733^325^null^0^0^0^-1^null^null^0^None^0^301^8",
                                                "Fecha:Fecha:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^1",
                                                "Fecha:Fecha:",//Etiqueta
                                                "null",//Accion verdadero
                                                "null"//Accion false
                                               )
      );
      screen.add(new JamScreenEditorItemTextVariable("734^286^864^325^null^0^0^0^-1^Global.FechaSistema^null^0^None^0^301^9",
                                                "DD/MM/YYYY^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
                                                "(Date     \u0005 Global.FechaSistema"+
                                                "^com.dtg.jam.validator.JamValidatorDate^0",
                                                "null",//Accion verdadero
                                                "null"//Accion false
                                               )
      );
       screen.addVariable(new com.dtg.jam.validator.JamValidatorDate(),
                          Global.FechaSistema,
                          "DD/MM/YYYY",
                          0,
                          "Global.FechaSistema"
                          );
      screen.add(new JamScreenEditorItemTextLine("153^445^311^484^null^0^0^0^-1^null^null^0^None^0^301^10",
                                                "Importe_ADonar:Importe a donar :^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0",
                                                "Importe_ADonar:Importe a donar :",//Etiqueta
                                                "null",//Accion verdadero
                                                "null"//Accion false
                                               )
      );
      screen.add(new JamScreenEditorItemTextVariable("375^444^480^483^null^0^0^0^-1^Host_Recepcion.ImporteCtaCargo^null^0^None^0^301^11",
                                                "99\u0001990.00^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0",
                                                "(String   \u0005 Host_Recepcion.ImporteCtaCargo"+
                                                "^com.dtg.jam.validator.JamValidatorFNumber^0",
                                                "null",//Accion verdadero
                                                "null"//Accion false
                                               )
      );
       screen.addVariable(new com.dtg.jam.validator.JamValidatorFNumber(),
                          Host_Recepcion.ImporteCtaCargo,
                          "99,990.00",
                          0,
                          "Host_Recepcion.ImporteCtaCargo"
                          );
      screen.add(new JamScreenEditorItemTextVariable("338^444^396^483^null^0^0^0^-1^Host_Recepcion.MonedaCtaCargo^null^0^None^0^301^12",
                                                "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
                                                "(String   \u0005 Host_Recepcion.MonedaCtaCargo"+
                                                "^com.dtg.jam.validator.JamValidatorPicture^0",
                                                "null",//Accion verdadero
                                                "null"//Accion false
                                               )
      );
       screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),
                          Host_Recepcion.MonedaCtaCargo,
                          "###",
                          0,
                          "Host_Recepcion.MonedaCtaCargo"
                          );
      screen.add(new JamScreenEditorItemTextLine("153^326^333^366^null^0^0^0^-1^null^null^0^None^0^301^13",
                                                "Transferencia_CuentaAbono:Cuenta de Abono:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0",
                                                "Transferencia_CuentaAbono:Cuenta de Abono:",//Etiqueta
                                                "null",//Accion verdadero
                                                "null"//Accion false
                                               )
      );
      screen.add(new JamScreenEditorItemTextLine("153^363^410^402^null^0^0^0^-1^null^null^0^None^0^301^14",
                                                "Transferencia_Titular:Titular de la cuenta:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0",
                                                "Transferencia_Titular:Titular de la cuenta:",//Etiqueta
                                                "null",//Accion verdadero
                                                "null"//Accion false
                                               )
      );
      screen.add(new JamScreenEditorItemTextVariable("338^363^913^402^null^0^0^0^-1^Host_Recepcion.Beneficiario^null^0^None^0^301^15",
                                                "#########################################^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
                                                "(String   \u0005 Host_Recepcion.Beneficiario"+
                                                "^com.dtg.jam.validator.JamValidatorPicture^0",
                                                "null",//Accion verdadero
                                                "null"//Accion false
                                               )
      );
       screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),
                          Host_Recepcion.Beneficiario,
                          "#########################################",
                          0,
                          "Host_Recepcion.Beneficiario"
                          );
      screen.add(new JamScreenEditorItemTextVariable("669^490^742^524^null^0^0^0^-1^Host_Recepcion.importeComision^null^0^None^0^301^16",
                                                "990. 00^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0",
                                                "(String   \u0005 Host_Recepcion.importeComision"+
                                                "^com.dtg.jam.validator.JamValidatorFNumber^0",
                                                "null",//Accion verdadero
                                                "null"//Accion false
                                               )
      );
       screen.addVariable(new com.dtg.jam.validator.JamValidatorFNumber(),
                          Host_Recepcion.importeComision,
                          "990. 00",
                          0,
                          "Host_Recepcion.importeComision"
                          );
      screen.add(new JamScreenEditorItemTextLine("153^491^283^525^null^0^0^0^-1^null^null^0^None^0^301^17",
                                                "Cargo:Cargo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0",
                                                "Cargo:Cargo:",//Etiqueta
                                                "null",//Accion verdadero
                                                "null"//Accion false
                                               )
      );
      screen.add(new JamScreenEditorItemTextLine("318^487^662^521^null^0^0^0^-1^null^null^0^None^0^301^18",
                                                "Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
                                                "Comision_Literal:Por esta operación pagará un cargo de: ",//Etiqueta
                                                "null",//Accion verdadero
                                                "null"//Accion false
                                               )
      );
      screen.add(new JamScreenEditorItemTextVariable("761^487^894^527^null^0^0^0^-1^Global.LiteralPantallaMoneda^null^0^None^0^301^19",
                                                "#[7]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
                                                "(String   \u0005 Global.LiteralPantallaMoneda"+
                                                "^com.dtg.jam.validator.JamValidatorPicture^0",
                                                "null",//Accion verdadero
                                                "null"//Accion false
                                               )
      );
       screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),
                          Global.LiteralPantallaMoneda,
                          "#[7]#",
                          0,
                          "Global.LiteralPantallaMoneda"
                          );
      screen.add(new JamScreenEditorItemTextLine("655^411^712^445^null^0^0^0^-1^null^null^0^None^0^301^20",
                                                "ITF:ITF:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0",
                                                "ITF:ITF:",//Etiqueta
                                                "null",//Accion verdadero
                                                "null"//Accion false
                                               )
      );
      screen.add(new JamScreenEditorItemTextVariable("744^411^869^446^null^0^0^0^-1^Host_Recepcion.Impuesto^null^0^None^0^301^21",
                                                "999\u0001990.00^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0",
                                                "(String   \u0005 Host_Recepcion.Impuesto"+
                                                "^com.dtg.jam.validator.JamValidatorFNumber^0",
                                                "null",//Accion verdadero
                                                "null"//Accion false
                                               )
      );
       screen.addVariable(new com.dtg.jam.validator.JamValidatorFNumber(),
                          Host_Recepcion.Impuesto,
                          "999,990.00",
                          0,
                          "Host_Recepcion.Impuesto"
                          );
      screen.add(new JamScreenEditorItemTextVariable("705^408^742^449^null^0^0^0^-1^Trans_DepositoEfectivo.SignoMoneda^null^0^None^0^301^22",
                                                "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
                                                "(String   \u0005 Trans_DepositoEfectivo.SignoMoneda"+
                                                "^com.dtg.jam.validator.JamValidatorPicture^0",
                                                "null",//Accion verdadero
                                                "null"//Accion false
                                               )
      );
       screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),
                          Trans_DepositoEfectivo.SignoMoneda,
                          "###",
                          0,
                          "Trans_DepositoEfectivo.SignoMoneda"
                          );
      screen.add(new JamScreenEditorItemTextLine("655^327^746^366^null^0^0^0^-1^null^null^0^None^0^301^23",
                                                "Moneda:Moneda:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0",
                                                "Moneda:Moneda:",//Etiqueta
                                                "null",//Accion verdadero
                                                "null"//Accion false
                                               )
      );
      screen.add(new JamScreenEditorItemTextVariable("738^327^834^366^null^0^0^0^-1^Trans_Cuentas.MonedaDestinoPantalla^null^0^None^0^301^24",
                                                "#[8]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
                                                "(String   \u0005 Trans_Cuentas.MonedaDestinoPantalla"+
                                                "^com.dtg.jam.validator.JamValidatorPicture^0",
                                                "null",//Accion verdadero
                                                "null"//Accion false
                                               )
      );
       screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),
                          Trans_Cuentas.MonedaDestinoPantalla,
                          "#[8]#",
                          0,
                          "Trans_Cuentas.MonedaDestinoPantalla"
                          );
      screen.add(new JamScreenEditorItemTextLine("153^405^342^444^null^0^0^0^-1^null^null^0^None^0^301^25",
                                                "Importe_Cargo:Importe a cargar:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0",
                                                "Importe_Cargo:Importe a cargar:",//Etiqueta
                                                "null",//Accion verdadero
                                                "null"//Accion false
                                               )
      );
      screen.add(new JamScreenEditorItemTextVariable("376^406^486^445^null^0^0^0^-1^Trans_DepositoEfectivo.ImporteIngresadoBilletes^null^0^None^0^301^26",
                                                "99\u0001990.00^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0",
                                                "(int      \u0005 Trans_DepositoEfectivo.ImporteIngresadoBilletes"+
                                                "^com.dtg.jam.validator.JamValidatorANumber^0",
                                                "null",//Accion verdadero
                                                "null"//Accion false
                                               )
      );
       screen.addVariable(new com.dtg.jam.validator.JamValidatorANumber(),
                          Trans_DepositoEfectivo.ImporteIngresadoBilletes,
                          "99,990.00",
                          0,
                          "Trans_DepositoEfectivo.ImporteIngresadoBilletes"
                          );
      screen.add(new JamScreenEditorItemTextVariable("339^406^397^445^null^0^0^0^-1^Trans_DepositoEfectivo.SignoMoneda^null^0^None^0^301^27",
                                                "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
                                                "(String   \u0005 Trans_DepositoEfectivo.SignoMoneda"+
                                                "^com.dtg.jam.validator.JamValidatorPicture^0",
                                                "null",//Accion verdadero
                                                "null"//Accion false
                                               )
      );
       screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),
                          Trans_DepositoEfectivo.SignoMoneda,
                          "###",
                          0,
                          "Trans_DepositoEfectivo.SignoMoneda"
                          );
      screen.add(new JamScreenEditorItemTextVariable("802^446^923^487^null^0^0^0^-1^Host_Recepcion.tipoCambioCargo^null^0^None^0^301^28",
                                                "9990.00000^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0",
                                                "(String   \u0005 Host_Recepcion.tipoCambioCargo"+
                                                "^com.dtg.jam.validator.JamValidatorFNumber^0",
                                                "null",//Accion verdadero
                                                "null"//Accion false
                                               )
      );
       screen.addVariable(new com.dtg.jam.validator.JamValidatorFNumber(),
                          Host_Recepcion.tipoCambioCargo,
                          "9990.00000",
                          0,
                          "Host_Recepcion.tipoCambioCargo"
                          );
      screen.add(new JamScreenEditorItemTextLine("655^446^818^487^null^0^0^0^-1^null^null^0^None^0^301^29",
                                                "TipoCambio:Tipo de Cambio:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0",
                                                "TipoCambio:Tipo de Cambio:",//Etiqueta
                                                "null",//Accion verdadero
                                                "null"//Accion false
                                               )
      );
      screen.add(new JamScreenEditorItemTextArea("105^200^781^256^null^0^0^0^-1^null^null^0^None^0^301^30",
                                                " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0",
                                                "Donacion_Verifica_Datos:Verifica los datos de tu donación",//Etiqueta
                                                "null",//Accion verdadero
                                                "null"//Accion false
                                               )
      );
      screen.add(new JamScreenEditorItemImage("947^13^1018^79^null^0^0^0^-1^null^null^0^None^0^300^31",
                                             "IC_E_Donaciones.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
                                             "null",//Etiqueta
                                             "null",//Accion verdadero
                                             "null"//Accion false
                                            )
      );
      screen.add(new JamScreenEditorItemTextLine("742^19^946^73^null^0^0^0^-1^null^null^0^None^0^301^32",
                                                "Donaciones:Donaciones^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0",
                                                "Donaciones:Donaciones",//Etiqueta
                                                "null",//Accion verdadero
                                                "null"//Accion false
                                               )
      );
      screen.add(new JamScreenEditorItemTextVariable("375^71^1010^108^null^0^0^0^-1^Tarjeta_Pista1.TitularPantalla^null^0^None^0^301^33",
                                                "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0",
                                                "(String   \u0005 Tarjeta_Pista1.TitularPantalla"+
                                                "^com.dtg.jam.validator.JamValidatorPicture^0",
                                                "null",//Accion verdadero
                                                "null"//Accion false
                                               )
      );
       screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),
                          Tarjeta_Pista1.TitularPantalla,
                          "#[50]#",
                          0,
                          "Tarjeta_Pista1.TitularPantalla"
                          );
      screen.add(new JamScreenEditorItemImage("0^114^1024^202^null^0^0^0^-1^null^null^0^None^0^300^34",
                                             "IM_MenuDonacion5Pasos_4.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
                                             "null",//Etiqueta
                                             "null",//Accion verdadero
                                             "null"//Accion false
                                            )
      );
      screen.add(new JamScreenEditorItemTextLine("12^119^164^162^null^0^0^0^-1^null^null^0^None^0^301^35",
                                                "Donacion_Paso1:Campaña^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
                                                "Donacion_Paso1:Campaña",//Etiqueta
                                                "null",//Accion verdadero
                                                "null"//Accion false
                                               )
      );
      screen.add(new JamScreenEditorItemTextLine("329^120^525^163^null^0^0^0^-1^null^null^0^None^0^301^36",
                                                "Donacion_Paso2:Tipo de operación^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
                                                "Donacion_Paso2:Tipo de operación",//Etiqueta
                                                "null",//Accion verdadero
                                                "null"//Accion false
                                               )
      );
      screen.add(new JamScreenEditorItemTextLine("739^135^767^178^null^0^0^0^-1^null^null^0^None^0^301^37",
                                                "4.^StagSans-Medium^25^1^0^1^3^255^255^255^<None>^-1^0^0^0^0^0",
                                                "<None>",//Etiqueta
                                                "null",//Accion verdadero
                                                "null"//Accion false
                                               )
      );
      screen.add(new JamScreenEditorItemTextVariable("12^147^275^196^null^0^0^0^-1^Trans_Donaciones.nombreCampania^null^0^None^0^301^38",
                                                "#[20]#^StagSans-Semibold^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0",
                                                "(String   \u0005 Trans_Donaciones.nombreCampania"+
                                                "^com.dtg.jam.validator.JamValidatorPicture^0",
                                                "null",//Accion verdadero
                                                "null"//Accion false
                                               )
      );
       screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),
                          Trans_Donaciones.nombreCampania,
                          "#[20]#",
                          0,
                          "Trans_Donaciones.nombreCampania"
                          );
      screen.add(new JamScreenEditorItemTextLine("581^120^657^163^null^0^0^0^-1^null^null^0^None^0^301^39",
                                                "Donacion_Paso3:Monto^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
                                                "Donacion_Paso3:Monto",//Etiqueta
                                                "null",//Accion verdadero
                                                "null"//Accion false
                                               )
      );
      screen.add(new JamScreenEditorItemTextLine("764^136^883^179^null^0^0^0^-1^null^null^0^None^0^301^40",
                                                "Donacion_Paso4:Confirmar^Stag Sans Book^25^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0",
                                                "Donacion_Paso4:Confirmar",//Etiqueta
                                                "null",//Accion verdadero
                                                "null"//Accion false
                                               )
      );
      screen.add(new JamScreenEditorItemTextLine("953^136^1018^179^null^0^0^0^-1^null^null^0^None^0^301^41",
                                                "Donacion_Paso5:Éxito^Stag Sans Book^23^0^0^1^3^30^144^206^<None>^-1^0^0^0^0^0",
                                                "Donacion_Paso5:Éxito",//Etiqueta
                                                "null",//Accion verdadero
                                                "null"//Accion false
                                               )
      );
      screen.add(new JamScreenEditorItemTextLine("930^136^960^179^null^0^0^0^-1^null^null^0^None^0^301^42",
                                                "5.^StagSans-Medium^23^1^0^1^3^30^144^206^<None>^-1^0^0^0^0^0",
                                                "<None>",//Etiqueta
                                                "null",//Accion verdadero
                                                "null"//Accion false
                                               )
      );
      screen.add(new JamScreenEditorItemTextVariable("324^147^515^196^null^0^0^0^-1^Trans_Donaciones.tipoOperacion^null^0^None^0^301^43",
                                                "#[20]#^StagSans-Semibold^22^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",
                                                "(String   \u0005 Trans_Donaciones.tipoOperacion"+
                                                "^com.dtg.jam.validator.JamValidatorPicture^0",
                                                "null",//Accion verdadero
                                                "null"//Accion false
                                               )
      );
       screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),
                          Trans_Donaciones.tipoOperacion,
                          "#[20]#",
                          0,
                          "Trans_Donaciones.tipoOperacion"
                          );
      screen.add(new JamScreenEditorItemTextVariable("591^154^706^193^null^0^0^0^-1^Trans_DepositoEfectivo.ImporteIngresadoBilletes^null^0^None^0^301^44",
                                                "99\u0001990.00^StagSans-Semibold^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0",
                                                "(int      \u0005 Trans_DepositoEfectivo.ImporteIngresadoBilletes"+
                                                "^com.dtg.jam.validator.JamValidatorANumber^0",
                                                "null",//Accion verdadero
                                                "null"//Accion false
                                               )
      );
       screen.addVariable(new com.dtg.jam.validator.JamValidatorANumber(),
                          Trans_DepositoEfectivo.ImporteIngresadoBilletes,
                          "99,990.00",
                          0,
                          "Trans_DepositoEfectivo.ImporteIngresadoBilletes"
                          );
      screen.add(new JamScreenEditorItemTextVariable("554^154^597^193^null^0^0^0^-1^Trans_DepositoEfectivo.SignoMoneda^null^0^None^0^301^45",
                                                "###^StagSans-Semibold^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0",
                                                "(String   \u0005 Trans_DepositoEfectivo.SignoMoneda"+
                                                "^com.dtg.jam.validator.JamValidatorPicture^0",
                                                "null",//Accion verdadero
                                                "null"//Accion false
                                               )
      );
       screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),
                          Trans_DepositoEfectivo.SignoMoneda,
                          "###",
                          0,
                          "Trans_DepositoEfectivo.SignoMoneda"
                          );
      screen.add(new JamScreenEditorItemTextLine("155^279^331^325^null^0^0^0^-1^null^null^0^None^0^301^46",
                                                "Tipo_Campaña:Campaña :^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^1",
                                                "Tipo_Campaña:Campaña :",//Etiqueta
                                                "null",//Accion verdadero
                                                "null"//Accion false
                                               )
      );
      screen.add(new JamScreenEditorItemTextVariable("339^277^645^326^null^0^0^0^-1^Trans_Donaciones.nombreCampania^null^0^None^0^301^47",
                                                "#[20]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
                                                "(String   \u0005 Trans_Donaciones.nombreCampania"+
                                                "^com.dtg.jam.validator.JamValidatorPicture^0",
                                                "null",//Accion verdadero
                                                "null"//Accion false
                                               )
      );
       screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),
                          Trans_Donaciones.nombreCampania,
                          "#[20]#",
                          0,
                          "Trans_Donaciones.nombreCampania"
                          );

      switch (language)
      {
         default: { screen.show();} break;
      }

   }

   public void getInput(JamServiceScreen screen)
   {  
   }

   public void getInput(JamServiceScreen screen, String fieldToRead)
   {
   }

}
