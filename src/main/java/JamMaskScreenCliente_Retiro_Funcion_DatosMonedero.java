/*
 * Builds a cash-withdrawal screen where the customer picks one of up to three accounts and types
 * an amount, and reads that amount back afterwards. execute empties the screen service, adds items
 * in a fixed sequence, and binds many of them to values held in shared static fields of
 * Trans_Retiro, Global and Tarjeta_Pista1 through an addVariable call placed right after the item.
 * It then shows the screen. getInput(srv) later reads the variable registered as
 * "Trans_Retiro.Importe" back into Trans_Retiro.Importe, so it needs execute to have run first.
 * Read errors are logged, not thrown.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Screen mask for the withdrawal step that shows account data and takes the amount; it keeps no
 * state of its own and reads and writes only shared static fields.
 */
public class JamMaskScreenCliente_Retiro_Funcion_DatosMonedero extends JamMaskScreen
{
   /**
    * Logger for the "ApplExceptions" category, used only by getInput to record a failed read of
    * the amount.
    */
   private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
/**
    * Muestra en la pantalla su contenido
    * 
    *@param  srv 				    El servicio que controla pantalla en el modo en el que se encuentra
    *@param  lang  		    Lenguaje
    */
   public void execute(JamServiceScreen srv, int lang)
   {
      // Clearing first means the service holds only the items added below, not those of an earlier
      // screen.
      srv.clear();
      srv.properties("");

     //1. Selecciona una cuenta
      srv.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","Retiro_SeleccionaCuenta:1. Selecciona una cuenta","null","null"));
      //Fondo Livianos
      srv.add(new JamScreenEditorItemImage("","","null","null","null"));
      //Fondo coloreado
      srv.add(new JamScreenEditorItemImage("","","null","null","null"));
      //Flecha status arriba
      srv.add(new JamScreenEditorItemImage("","","null","null","null"));
      //Flecha status abajo
      srv.add(new JamScreenEditorItemImage("","","null","null","null"));  
      //Texto cuenta 1 en pantalla
      srv.add(new JamScreenEditorItemTextVariable("","#[50]#^StagSans-Book^23^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^1","","null","null"));
      // Each addVariable binds a value to the item added just before it; the picture "#[50]#"
      // matches the 50 in that item's format, and the last argument names the variable, here the
      // first entry of CuentaAPantallaFuncion.
      srv.addVariable(new JamValidatorPicture(),Trans_Retiro.CuentaAPantallaFuncion[0],"#[50]#",0,"TextoCuenta0");
      //Texto cuenta 2 en pantalla
      srv.add(new JamScreenEditorItemTextVariable("","#[50]#^StagSans-Book^23^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^1","","null","null"));
      // Second account text, bound to index 1 of the same array; the third account uses index 2
      // further down.
      srv.addVariable(new JamValidatorPicture(),Trans_Retiro.CuentaAPantallaFuncion[1],"#[50]#",0,"TextoCuenta1");   
      //Cuenta seleccionada 
      srv.add(new JamScreenEditorItemImage("","","null","null","null"));
      //Flecha cuenta seleccionada 1
      srv.add(new JamScreenEditorItemImage("","","null","null","null"));
      //Flecha cuenta seleccionada 2
      srv.add(new JamScreenEditorItemImage("","","null","null","null"));
      //Boton continuar   
      srv.add(new JamScreenEditorItemTextLine("","","Boton_Continuar:Continuar","null","null"));
      //Flecha boton continuar
      srv.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
      //Marco Efectivo Disponible
      srv.add(new JamScreenEditorItemImage("","IM_MontoEditable.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
      //Literal moneda soles
      srv.add(new JamScreenEditorItemTextVariable("","#[15]#^StagSans-Book^23^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^0","","null","null"));
      // Currency literals come from LiteralMoneda, index 0 for soles and index 1 for dollars, each
      // limited by the picture "#[15]#".
      srv.addVariable(new JamValidatorPicture(),Trans_Retiro.LiteralMoneda[0],"#[15]#",0,"TextoSoles");
      //Literal moneda dolares
      srv.add(new JamScreenEditorItemTextVariable("","#[15]#^StagSans-Book^23^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^0","","null","null"));
      srv.addVariable(new JamValidatorPicture(),Trans_Retiro.LiteralMoneda[1],"#[15]#",0,"TextoDolares");      
      //Saldo seleccionado
      srv.add(new JamScreenEditorItemTextArea("","","<None>","null","null"));     
      //Importe seleccionado
      srv.add(new JamScreenEditorItemImage("","","null","null","null"));
      srv.add(new JamScreenEditorItemTextVariable("","#[25]#^StagSans-Light^16^0^0^1^3^147^22^94^<None>^-1^0^0^0^0^0","","null","null"));
      srv.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[0],"#[25]#",0,"TextoError0");
      //Fondo importe editable
      srv.add(new JamScreenEditorItemTextVariable("","","","null","null"));
      //Importe editable
      srv.addVariable(new JamValidatorANumber(),Trans_Retiro.Importe,"9,990",1,"Trans_Retiro.Importe");
 
      srv.add(new JamScreenEditorItemTextVariable("","#[10]#^StagSans-Book^16^1^0^1^3^147^22^94^<None>^-1^0^0^0^0^0","","null","null"));
      srv.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[1],"#[10]#",0,"TextoError1");
      srv.add(new JamScreenEditorItemTextVariable("","#[10]#^StagSans-Light^16^0^0^1^3^147^22^94^<None>^-1^0^0^0^0^0","","null","null"));
      srv.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[2],"#[10]#",0,"TextoError2");
      srv.add(new JamScreenEditorItemTextVariable("","#[15]#^StagSans-Book^16^1^0^1^3^147^22^94^<None>^-1^0^0^0^0^0","","null","null"));
      srv.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[3],"#[15]#",0,"TextoError3");
      
      srv.add(new JamScreenEditorItemTextVariable("","#[50]#^StagSans-Light^16^0^0^1^3^147^22^94^<None>^-1^0^0^0^0^0","","null","null"));
      srv.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[4],"#[50]#",0,"TextoError4");
      srv.add(new JamScreenEditorItemTextVariable("","#[50]#^StagSans-Light^16^0^0^1^3^147^22^94^<None>^-1^0^0^0^0^0","","null","null"));
      srv.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[5],"#[50]#",0,"TextoError5");
      srv.add(new JamScreenEditorItemTextVariable("","#[50]#^StagSans-Light^16^0^0^1^3^147^22^94^<None>^-1^0^0^0^0^0","","null","null"));
      srv.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[6],"#[50]#",0,"TextoError6");
      
      //Signo moneda        
      srv.add(new JamScreenEditorItemTextVariable("","###^StagSans-Book^52^1^0^3^3^0^86^151^<None>^-1^0^0^0^0^0","","null","null"));
      // The currency sign shown beside the amount comes from Trans_Retiro.SignoMoneda, at most
      // three characters ("###").
      srv.addVariable(new JamValidatorPicture(),Trans_Retiro.SignoMoneda,"###",0,"TextoSignoImporte");
      
      //Boton ayuda Menos Importe    
      srv.add(new JamScreenEditorItemImage("","","null","null","null"));   
      //Boton volver
      srv.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_Volver:Volver","null","null"));
      //Flecha boton volver
      srv.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));      
      //Boton ayuda Menos Cuentas
      srv.add(new JamScreenEditorItemImage("","","null","null","null"));      
      //Boton Menos Cuentas
      srv.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^1^0","Boton_Menos_Cuentas:Menos Cuentas","null","null"));
      //Flecha boton Menos Cuentas
      srv.add(new JamScreenEditorItemImage("","IC_B_MenosCuentasNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
      //Radio button menos cuentas
      srv.add(new JamScreenEditorItemImage("","IC_I_RadioButon_Desactivado.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));  
      //Radio button mas cuentas
      srv.add(new JamScreenEditorItemImage("","IC_I_RadioButon_Desactivado.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
      //Fondo botones mas cuentas
      srv.add(new JamScreenEditorItemImage("","","null","null","null"));  
      //Boton mas cuentas
      srv.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^1^0","Boton_Mas_Cuentas:Más Cuentas","null","null"));
      //Flecha boton mas cuentas
      srv.add(new JamScreenEditorItemImage("","","null","null","null"));
      //Texto cuenta 3 en pantalla
      srv.add(new JamScreenEditorItemTextVariable("","#[50]#^StagSans-Book^23^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^1","","null","null"));
      // Third account text, bound to index 2 of CuentaAPantallaFuncion, so that array needs at
      // least three entries.
      srv.addVariable(new JamValidatorPicture(),Trans_Retiro.CuentaAPantallaFuncion[2],"#[50]#",0,"TextoCuenta2");

      //Titular
      srv.add(new JamScreenEditorItemTextVariable("","#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0","","null","null"));
      // Shows the cardholder name from Tarjeta_Pista1.TitularPantalla, up to 60 characters.
      srv.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[60]#",0,"Tarjeta_Pista1.TitularPantalla");      

      //Acción a realizar
      srv.add(new JamScreenEditorItemTextVariable("","#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0","","null","null"));
      // Header text for the running operation, taken from Global.OperacionCabecera, up to 70
      // characters.
      srv.addVariable(new JamValidatorPicture(),Global.OperacionCabecera,"#[70]#",0,"Global.OperacionCabecera");
      
      //Imagen operación
      srv.add(new JamScreenEditorItemImage("","","null","null","null"));   
      // Binds the header image from Global.ImagenOperacionCabecera; this is the only call that
      // passes false instead of a number as the fourth argument.
      srv.addVariable(new JamValidatorPicture(),Global.ImagenOperacionCabecera,"#[999]#",false,"ImagenOperacion");

      //Importe máximo por operación
      srv.add(new JamScreenEditorItemTextLine("","Importe máximo por operación:^StagSans-Medium^18^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0","<None>","null","null"));
      srv.add(new JamScreenEditorItemTextVariable("","","","null","null"));
      // The per-operation maximum is shown with JamValidatorANumber and the picture "990.00",
      // read-only since the fourth argument is 0.
      srv.addVariable(new JamValidatorANumber(),Trans_Retiro.importeMonedaMaximoSoles,"990.00",0,"Trans_Retiro.importeMonedaMaximoSoles");
      srv.add(new JamScreenEditorItemTextVariable("","###^StagSans-Medium^20^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0","","null","null"));
      // Unlike the other bindings, the value here is a literal string, not a shared field; the
      // name only labels the variable.
      srv.addVariable(new JamValidatorPicture(),"","###",0,"Global.SIGNO_SOLES");
      
      //Fondo billetes disponibles
      srv.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
      //Flecha billetes disponibles
      srv.add(new JamScreenEditorItemImage("","","null","null","null")); 
      //Fondo billetes disponibles
      srv.add(new JamScreenEditorItemImage("","IM_BilletesDisponibles.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null")); 
      //Texto billetes disponibles
      srv.add(new JamScreenEditorItemTextVariable("","#[40]#^StagSans-Book^23^0^0^3^2^0^86^151^<None>^-1^0^0^0^0^0","","null","null"));
      // Available-notes text from Trans_Retiro.LiteralBilletesDispo, up to 40 characters.
      srv.addVariable(new JamValidatorPicture(),Trans_Retiro.LiteralBilletesDispo,"#[40]#",0,"TextoBilletesDisponibles");
      
      // The switch has only a default branch, so every lang value shows the same screen; lang is
      // not otherwise used.
      switch(lang)
      {
      	default:
	      // show is called only after all items and variables have been added.
	      srv.show();
	      break;  	       	
      }
   }
   
   /**
    * Lee el importe introducido en pantalla
    * 
    *@param  srv 				    El servicio que controla pantalla en el modo en el que se encuentra
    */
	public void getInput(JamServiceScreen srv)
   {
      try
      { 
          // getint reads the value by the name registered in execute; if it throws, the assignment
          // is skipped and Trans_Retiro.Importe keeps its earlier value.
          Trans_Retiro.Importe = srv.getint("Trans_Retiro.Importe");
      }
      catch(Exception e)
      {
         // The error is logged and swallowed, so the caller gets no sign that the read failed.
         DtgJamLog.error("Screen Error",e);
      }
  	}
   
   /**
    * Overload taking a field name; its body is empty, so calling it changes no shared field.
    */
   public void getInput(JamServiceScreen srv,String name)
   {
   	
   }	
   
}
