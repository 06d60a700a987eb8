/*
 * Builds and displays one screen showing two bound values, labelled Correo electrónico and
 * Domicilio, alongside fixed labels, images and text areas. execute clears the JamServiceScreen
 * and adds the items. It then binds five values, read from static fields of Tarjeta_Pista1, Global
 * and Trans_AdelantoSueldo, to picture-formatted variable items, and finally calls show. The
 * language argument changes nothing.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_AdelantoSueldo_Contrato extends JamMaskScreen
{
	private static Logger DtgJamLog=Logger.getLogger("ApplExceptions");
   public void execute(JamServiceScreen screen, int language)
   {
    screen.clear();

    screen.properties("");
    screen.add(new JamScreenEditorItemImage("","IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
    screen.add(new JamScreenEditorItemImage("","","null","null","null"));
    // Labelled lines pass name:text as the third argument and repeat it at the start of the
    // format, as this one does for Adelanto_ContratoDireccion.
    screen.add(new JamScreenEditorItemTextLine("","Adelanto_ContratoDireccion:Domicilio^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Adelanto_ContratoDireccion:Domicilio","null","null"));
    screen.add(new JamScreenEditorItemImage("","","null","null","null"));
    
    screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));
    
    screen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
    screen.add(new JamScreenEditorItemTextVariable("","#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));
    screen.addVariable(new JamValidatorPicture(),Global.Operacion,"#[30]#",0,"Global.Operacion");
    screen.add(new JamScreenEditorItemImage("","","null","null","null"));
    // Passing false instead of 0 selects a different addVariable overload. The image item before
    // it has an empty format.
    screen.addVariable(new JamValidatorPicture(),Global.ImagenOperacion,"#[999]#",false,"Global.ImagenOperacion");
    screen.add(new JamScreenEditorItemImage("","","null","null","null"));
    screen.add(new JamScreenEditorItemTextLine("","Adelanto_ContratoCorreo:Correo electrónico^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Adelanto_ContratoCorreo:Correo electrónico","null","null"));
    screen.add(new JamScreenEditorItemImage("","","null","null","null"));
    screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^24^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","","null","null"));
    screen.add(new JamScreenEditorItemTextLine("","Adelanto_ContratoCorreo2Puntos:Correo electrónico:^Stag Sans Book^17^0^0^1^3^0^94^167^NL_Datazo^-1^0^0^0^0^0","Adelanto_ContratoCorreo2Puntos:Correo electrónico:","null","null"));
    screen.add(new JamScreenEditorItemTextLine("","Adelanto_ContratoDireccion2Puntos:Domicilio:^Stag Sans Book^17^0^0^1^3^0^94^167^NL_Datazo^-1^0^0^0^0^0","Adelanto_ContratoDireccion2Puntos:Domicilio:","null","null"));
    screen.add(new JamScreenEditorItemImage("","","null","null","null"));
    screen.add(new JamScreenEditorItemImage("","","null","null","null"));
    // The label text contains a \n break and a long run of spaces between "ingresa a" and "para
    // actualizarlos". That spacing is part of the displayed string, so editing the wording changes
    // the gap.
    screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^25^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0","Adelanto_ContratoDatos:Si tus datos no están correctos acércate a la oficina más cercana o\ningresa a                                                              para actualizarlos","null","null"));
    screen.add(new JamScreenEditorItemTextLine("","","","null","null"));
    screen.add(new JamScreenEditorItemImage("","IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
    screen.add(new JamScreenEditorItemTextVariable("","#[62]#^Stag Sans Book^20^0^0^1^3^0^94^167^<None>^-1^0^0^0^0^0","","null","null"));
    // Unlike the earlier bindings, the last argument here is DatoCorreo, and on the next binding
    // DatoDireccion, rather than the field's dotted path. The picture #[62]# matches the one
    // opening the format of the item just before it.
    screen.addVariable(new JamValidatorPicture(),Trans_AdelantoSueldo.correoPantalla,"#[62]#",0,"DatoCorreo");
    screen.add(new JamScreenEditorItemTextVariable("","#[104]#^Stag Sans Book^20^0^0^1^3^0^94^167^<None>^-1^0^0^0^0^0","","null","null"));
    // #[104]# likewise matches the picture that opens the preceding item's format, giving the
    // Domicilio value a wider field than the email.
    screen.addVariable(new JamValidatorPicture(),Trans_AdelantoSueldo.direccionPantalla,"#[104]#",0,"DatoDireccion");
    
    // No case exists besides default, so every language gets this same layout.
    switch (language)
    {
      default :
        break;
    }
    screen.show();
   }

   /**
    * Both getInput overloads are empty, so nothing is read back from the two values bound above.
    */
   public void getInput(JamServiceScreen screen)
   {
   
   }

   public void getInput(JamServiceScreen screen, String fieldToRead)
   {
   
   }
}
