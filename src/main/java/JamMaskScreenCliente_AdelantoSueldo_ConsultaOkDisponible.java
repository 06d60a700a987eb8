/*
 * Builds and displays one screen that takes no input. execute clears the JamServiceScreen, adds
 * images, empty and fixed text lines, and picture-formatted variable items, then calls show. Four
 * values are bound, from Tarjeta_Pista1, from Global and from element 1 of
 * Global.MultiLineaAPantalla. All of them are read at the moment execute runs. The language
 * argument changes nothing, and both getInput overloads have empty bodies.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_AdelantoSueldo_ConsultaOkDisponible extends JamMaskScreen
{
  private static Logger DtgJamLog=Logger.getLogger("ApplExceptions");
  public void execute(JamServiceScreen screen, int language)
  {
    screen.clear();

    screen.properties("");
 
    screen.add(new JamScreenEditorItemImage("","","null","null","null"));
    screen.add(new JamScreenEditorItemImage("","","null","null","null"));
    screen.add(new JamScreenEditorItemTextLine("","","","null","null"));
    screen.add(new JamScreenEditorItemTextLine("","","Boton_Continuar:Continuar","null","null"));
    screen.add(new JamScreenEditorItemImage("","IC_B_FlechaDerecha_Verde.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
    screen.add(new JamScreenEditorItemImage("","","null","null","null"));

    screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));
    screen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
 
    screen.add(new JamScreenEditorItemTextVariable("","#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));
    screen.addVariable(new JamValidatorPicture(),Global.Operacion,"#[30]#",0,"Global.Operacion");

    screen.add(new JamScreenEditorItemImage("","","null","null","null"));
    // Here false is passed instead of 0, which selects a different addVariable overload than the
    // other bindings use.
    screen.addVariable(new JamValidatorPicture(),Global.ImagenOperacion,"#[999]#",false,"Global.ImagenOperacion");

    screen.add(new JamScreenEditorItemTextVariable("","#[20]#^StagSans-Semibold^140^0^0^3^3^200^0^98^<None>^-1^0^0^0^0^0","","null","null"));
    // Reading index 1 needs MultiLineaAPantalla to have at least two elements when execute runs. A
    // shorter array throws ArrayIndexOutOfBoundsException, and a null one throws
    // NullPointerException.
    screen.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[1],"#[20]#",0,"Global.MultiLineaAPantalla[1]");

    screen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
    screen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));

    // This line and the one four items later carry their wording in the format string, with <None>
    // as the third argument. The lines between them have empty formats.
    screen.add(new JamScreenEditorItemTextLine("","Adelanto de Sueldo.^Stag Sans Book^30^1^0^1^3^204^0^102^<None>^-1^0^0^0^0^0","<None>","null","null"));
    screen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
    screen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
    screen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
    screen.add(new JamScreenEditorItemTextLine("","aprobado de :^Stag Sans Book^30^1^0^1^3^47^82^139^<None>^-1^0^0^0^0^0","<None>","null","null"));
    // Only a default branch exists, so every language yields the same layout.
    switch (language)
    {
      default:
        break;
    }
    screen.show();
   }

  public void getInput(JamServiceScreen screen)
  {
   
  }

  public void getInput(JamServiceScreen screen, String fieldToRead)
  {
   
  }
}
