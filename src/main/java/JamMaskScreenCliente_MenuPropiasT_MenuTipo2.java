/*
 * Builds a screen in a fixed order: execute clears the passed JamServiceScreen, applies one
 * caret-separated properties string, adds text, text-area, image and variable items, binds static
 * fields to several of them with addVariable, and then calls show. The bound values come from
 * static fields of Tarjeta_Pista1, Menus, Trans_Retiro and Global, so they must already hold what
 * should appear when execute runs. After the screen is used, the one-argument getInput copies the
 * entered amount back into Trans_Retiro.Importe, using the same name it was registered under.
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

public class JamMaskScreenCliente_MenuPropiasT_MenuTipo2 extends JamMaskScreen 
{
/**
 * The logger is static, so every instance shares it, and getInput sends its errors here under
 * "ApplExceptions" instead of passing them to the caller.
 */
private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

/**
 * eLang is only used by the switch near the end, which changes nothing, so every language gets the
 * same texts; ScreenC is filled in place and nothing is returned.
 */
public void execute(JamServiceScreen ScreenC, int eLang)
   {      
   // clear comes before properties and every add, and show comes after the last binding, so the
   // items below are registered in exactly the order written.
   ScreenC.clear();  

   ScreenC.properties("null^?Images^Fondo1.png^0, 1, 2, 3, 4, 5, 6, 7, 8, 9, CLEAR, ESCAPE, LETRAAF, LETRABF, LETRACF, LETRADF, LETRAEF, LETRAFF^30^1");

   ScreenC.add(new  JamScreenEditorItemTextVariable ("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null", "null"));

   // Each addVariable follows the item it feeds, and its mask repeats the one in that item's
   // definition: here "#[50]#" matches the text variable above, so changing a width means changing
   // both.
   ScreenC.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");

   ScreenC.add(new  JamScreenEditorItemTextArea ("", "Realiza un retiro rápido:^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "<None>", "null", "null"));

   ScreenC.add(new  JamScreenEditorItemImage ("", "", "null", "null", "null"));

   ScreenC.add(new  JamScreenEditorItemTextArea ("", " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Depositar:Depositar", "null", "null"));

   ScreenC.add(new  JamScreenEditorItemTextLine ("", "Cabecera_MenuPrincipal:Menú principal^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "Cabecera_MenuPrincipal:Menú principal", "null", "null"));

   ScreenC.add(new  JamScreenEditorItemImage ("", "IC_E_MenuPrincipalLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

   ScreenC.add(new  JamScreenEditorItemImage ("", "", "null", "null", "null"));

   // This binding follows an image item with an empty definition and passes the "#[999]#" mask
   // with false, where the text bindings pass an int.
   ScreenC.addVariable(new JamValidatorPicture(),Menus.imgTjCaducada,"#[999]#",false,"Imagen_RenovarTarjeta");

   ScreenC.add(new  JamScreenEditorItemImage ("", "", "null", "null", "null"));

   ScreenC.add(new  JamScreenEditorItemTextArea ("", "", "<None>", "null", "null"));

   ScreenC.add(new  JamScreenEditorItemImage ("", "", "null", "null", "null"));

   ScreenC.add(new  JamScreenEditorItemImage ("", "", "null", "null", "null"));

   ScreenC.add(new  JamScreenEditorItemTextArea ("", " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "MenuPrincipalTactil_MasOperaciones:Ver más operaciones", "null", "null"));

   ScreenC.add(new  JamScreenEditorItemImage ("", "", "null", "null", "null"));

   ScreenC.add(new  JamScreenEditorItemTextArea ("", "", "<None>", "null", "null"));

   ScreenC.add(new  JamScreenEditorItemTextArea ("", " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_MisOfertas:Ver mis ofertas", "null", "null"));

   ScreenC.add(new  JamScreenEditorItemImage ("", "", "null", "null", "null"));

   ScreenC.add(new  JamScreenEditorItemTextArea ("", "", "<None>", "null", "null"));

   ScreenC.add(new  JamScreenEditorItemTextArea ("", "", "<None>", "null", "null"));

   ScreenC.add(new  JamScreenEditorItemTextLine ("", "", "<None>", "null", "null"));

   ScreenC.add(new  JamScreenEditorItemImage ("", "IM_MontoEditable.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

   ScreenC.add(new  JamScreenEditorItemTextVariable ("", "", "","null", "null"));

   // This is the only binding that uses JamValidatorANumber and the mask "9,990". Its name
   // "Trans_Retiro.Importe" is the exact key that getInput passes to getint, so renaming one
   // without the other stops the amount from being read back.
   ScreenC.addVariable(new JamValidatorANumber(),Trans_Retiro.Importe,"9,990",1,"Trans_Retiro.Importe");

   ScreenC.add(new  JamScreenEditorItemTextVariable ("", "###^StagSans-Book^52^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "","null", "null"));

   ScreenC.addVariable(new JamValidatorPicture(),Trans_Retiro.SignoMoneda,"###",0,"TextoSignoImporte");

   ScreenC.add(new  JamScreenEditorItemTextLine ("", "", "<None>", "null", "null"));

   ScreenC.add(new  JamScreenEditorItemTextLine ("", "Billetes disponibles:^StagSans-Book^18^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "<None>", "null", "null"));

   ScreenC.add(new  JamScreenEditorItemImage ("", "LineaCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

   ScreenC.add(new  JamScreenEditorItemTextVariable ("", "#[40]#^StagSans-Book^18^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "","null", "null"));

   ScreenC.addVariable(new JamValidatorPicture(),Trans_Retiro.LiteralBilletesDispo,"#[40]#",0,"TextoBilletesDisponibles2");

   ScreenC.add(new  JamScreenEditorItemImage ("", "", "null", "null", "null"));

   ScreenC.add(new  JamScreenEditorItemTextVariable ("", "#[25]#^StagSans-Light^16^0^0^1^3^147^22^94^<None>^-1^0^0^0^0^0", "","null", "null"));

   // Indexes 0 to 6 of Global.MultiLineaAPantalla are bound in turn to TextoError0 through
   // TextoError6, with widths 25, 10, 10, 15, 50, 50 and 50. The array must hold at least seven
   // entries, or execute throws ArrayIndexOutOfBoundsException before show is reached.
   ScreenC.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[0],"#[25]#",0,"TextoError0");

   ScreenC.add(new  JamScreenEditorItemTextVariable ("", "#[10]#^StagSans-Book^16^1^0^1^3^147^22^94^<None>^-1^0^0^0^0^0", "","null", "null"));

   ScreenC.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[1],"#[10]#",0,"TextoError1");

   ScreenC.add(new  JamScreenEditorItemTextVariable ("", "#[10]#^StagSans-Light^16^0^0^1^3^147^22^94^<None>^-1^0^0^0^0^0", "","null", "null"));

   ScreenC.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[2],"#[10]#",0,"TextoError2");

   ScreenC.add(new  JamScreenEditorItemTextVariable ("", "#[15]#^StagSans-Book^16^1^0^1^3^147^22^94^<None>^-1^0^0^0^0^0", "","null", "null"));

   ScreenC.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[3],"#[15]#",0,"TextoError3");

   ScreenC.add(new  JamScreenEditorItemTextVariable ("", "#[50]#^StagSans-Light^16^0^0^1^3^147^22^94^<None>^-1^0^0^0^0^0", "","null", "null"));

   ScreenC.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[4],"#[50]#",0,"TextoError4");

   ScreenC.add(new  JamScreenEditorItemTextVariable ("", "#[50]#^StagSans-Light^16^0^0^1^3^147^22^94^<None>^-1^0^0^0^0^0", "","null", "null"));

   ScreenC.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[5],"#[50]#",0,"TextoError5");

   ScreenC.add(new  JamScreenEditorItemTextVariable ("", "#[50]#^StagSans-Light^16^0^0^1^3^147^22^94^<None>^-1^0^0^0^0^0", "","null", "null"));

   ScreenC.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[6],"#[50]#",0,"TextoError6");

   ScreenC.add(new  JamScreenEditorItemTextVariable ("", "#[60]#^StagSans-Book^18^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "","null", "null"));

   ScreenC.addVariable(new JamValidatorPicture(),Trans_Retiro.RetRapidoCuentaElegida,"#[60]#",0,"TextoCuenta2");

   ScreenC.add(new  JamScreenEditorItemTextVariable ("", "#[200]#^StagSans-Light^22^1^0^3^3^25^102^170^<None>^-1^0^0^0^0^0", "","null", "null"));

   ScreenC.addVariable(new JamValidatorPicture(),Menus.literalTjCaducada,"#[200]#",0,"Menus.literalTjCaducada");

   // Cases 0 through 4 all fall through to the same break, and any other value matches no case, so
   // no eLang changes the screen.
   switch (eLang)
         {
         case 0:
         case 1:
         case 2:
         case 3:
         case 4:
               break;                  
         }

   ScreenC.show();

   }

public void getInput(JamServiceScreen ScreenC,String field)
	{
   
   }

/**
 * Reads the amount entered under "Trans_Retiro.Importe" as an int and stores it in the static
 * field. On any exception the error is logged and the field keeps its previous value, so the
 * caller sees no failure.
 */
public void getInput(JamServiceScreen ScreenC)
	{
	try 
      {
      Trans_Retiro.Importe= ScreenC.getint("Trans_Retiro.Importe");
   	}
    catch (Exception e)
      {
      DtgJamLog.error ("Screen Error", e);
      }   
   }
}
