import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoServicios_Funcion_ImporteHolaPeru
   extends JamMaskScreen
   {

   //Variable para el log de errores.
   private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

   //Permite crear los items de la pantalla y par queda ésta lista para entrar a la siguiente.
   public void execute(JamServiceScreen screen, int language)
      {

      screen.clear();

      //Configura la imagen de fondo de pantalla y su formato
      screen.properties("");

      //Prepara la lista de containers, forms, and items que se van a mostrar en la pantalla

      // 1 - IMAGEN DE LOGO
      screen.add
         (
            new JamScreenEditorItemImage
               (
               "",
               "IC_I_SeleccionaOperacionLogo.png^"+"?Images"+"^0^0^1^100^0^-1^0^0^"+"null"+"^0^0",
               "null", "null", "null"
               )
         );

      // 2 - TEXTO: Selecciona el monto de la tarjeta
      screen.add
         (
            new JamScreenEditorItemTextArea
               (
               "", " ^"+"Stag Sans Light"+"^"+"25"+"^0^0^"+"1"+"^"+"3"+"^"+"0"+"^"+"86"+"^"+"151"+"^"+"NL_IndicadorAccion"+"^"+"-1"+"^0^0^0^0^0", "PagoServicios_ImporteTarjeta:Selecciona el monto de la tarjeta:", "null", "null"
               )
         );

      // 3 - IMAGEN TRANSPARENTE POR DEFECTO
      screen.add
         (
            new JamScreenEditorItemImage
               (
               "",
               "",
               "null", "null", "null"
               )
         );

      // 4 - IMAGEN TRANSPARENTE POR DEFECTO
      screen.add
         (
            new JamScreenEditorItemImage
               (
               "",
               "",
               "null", "null", "null"
               )
         );

      // 5 - IMAGEN TRANSPARENTE POR DEFECTO
      screen.add
         (
            new JamScreenEditorItemImage
               (
               "",
               "",
               "null", "null", "null"
               )
         );

      // 6 - IMAGEN TRANSPARENTE POR DEFECTO
      screen.add
         (
            new JamScreenEditorItemImage
               (
               "",
               "",
               "null", "null", "null"
               )
         );

      // 7 - IMAGEN TRANSPARENTE POR DEFECTO
      screen.add
         (
            new JamScreenEditorItemImage
               (
               "",
               "",
               "null", "null", "null"
               )
         );

      // 8 - Línea de texto -TEXTO POR DEFECTO
      screen.add
         (
            new JamScreenEditorItemTextLine
               (
               "",
               "",
               "<None>", "null", "null"
               )
         );

      // 9 - Línea de texto -TEXTO POR DEFECTO
      screen.add
         (
            new JamScreenEditorItemTextLine
               (
               "",
               "",
               "<None>", "null", "null"
               )
         );

      // 10 - Línea de texto -TEXTO POR DEFECTO
      screen.add
         (
            new JamScreenEditorItemTextLine
               (
               "",
               "",
               "<None>", "null", "null"
               )
         );

      // 11 - Línea de texto -TEXTO POR DEFECTO
      screen.add
         (
            new JamScreenEditorItemTextLine
               (
               "",
               "",
               "<None>", "null", "null"
               )
         );

      // 12 - IMAGEN TRANSPARENTE POR DEFECTO
      screen.add
         (
            new JamScreenEditorItemImage
               (
               "",
               "",
               "null", "null", "null"
               )
         );

      // 13 - IMAGEN TRANSPARENTE POR DEFECTO
      screen.add
         (
            new JamScreenEditorItemImage
               (
               "",
               "",
               "null", "null", "null"
               )
         );

      // 14 - BOTON ESPECIAL RETROCEDER
      screen.add
         (
            new JamScreenEditorItemTextArea
               (
               "", " ^"+"Stag Sans Book"+"^"+"23"+"^0^0^"+"3"+"^"+"3"+"^"+"255"+"^"+"255"+"^"+"255"+"^"+"NL_TBoton"+"^"+"-1"+"^0^0^0^0^"+"1", "Boton_Retroceder:Retroceder", "null", "null"
               )
         );

      // 15 - TITULO DE PANTALLA: operación en curso
      screen.add
         (
            new JamScreenEditorItemTextVariable
               (
               "", "#[30]#^"+"Stag Sans Book"+"^"+"23"+"^0^0^"+"2"+"^"+"3"+"^"+"0"+"^"+"86"+"^"+"151"+"^"+"NL_TituloPantalla"+"^"+"-1"+"^0^0^0^0^0", "", "null", "null"
               )
         );
      screen.addVariable
         (
            new JamValidatorPicture(),
            Global.Operacion, "#[30]#", 0, "Global.Operacion"
         );

      // 16 - NOMBRE DEL TITULAR DE LA TARJETA
      screen.add
         (
            new JamScreenEditorItemTextVariable
               (
               "", "#[50]#^"+"Stag Sans Light"+"^"+"19"+"^0^0^"+"2"+"^"+"3"+"^"+"0"+"^"+"94"+"^"+"168"+"^"+"NL_BienvenidaCliente"+"^"+"-1"+"^0^0^0^0^0", "", "null", "null"
               )
         );
      screen.addVariable
         (
            new JamValidatorPicture(),
            Tarjeta_Pista1.TitularPantalla, "#[50]#",
            0, "Tarjeta_Pista1.TitularPantalla"
         );

      // 17 - IMAGEN TRANSPARENTE POR DEFECTO
      screen.add
         (
            new JamScreenEditorItemImage
               (
               "",
               "",
               "null", "null", "null"
               )
         );
      screen.addVariable
         (
            new JamValidatorPicture(),
            Global.ImagenOperacion, "#[999]#",
            false, "Global.ImagenOperacion"
         );

      // 18 - BOTON PRINCIPAL - Reimprimir la ultima tarjeta
      screen.add
         (
            new JamScreenEditorItemTextArea
               (
               "", " ^"+"Stag Sans Book"+"^"+"23"+"^0^0^"+"1"+"^"+"3"+"^"+"255"+"^"+"255"+"^"+"255"+"^"+"NL_TBoton"+"^"+"-1"+"^0^0^0^0^0", "PagoServicios_ReimprimirTarjeta:Reimprimir\n\u00daltima Tarjeta", "null", "null"
               )
         );

      // 19 - TEXTO VACIO
      screen.add
         (
            new JamScreenEditorItemTextArea
               (
               "", " ^"+"Stag Sans Light"+"^"+"25"+"^0^0^"+"3"+"^"+"3"+"^"+"0"+"^"+"86"+"^"+"151"+"^"+"NL_IndicadorAccion"+"^"+"-1"+"^0^0^0^0^0", "", "null", "null"
               )
         );

      // 20 - BOTON PRINCIPAL - Importe Tarjeta
      screen.add
         (
            new JamScreenEditorItemTextVariable
               (
               "", "###^"+"Stag Sans Book"+"^"+"23"+"^0^0^"+"1"+"^"+"3"+"^"+"255"+"^"+"255"+"^"+"255"+"^"+"NL_TBoton"+"^"+"-1"+"^0^0^0^0^0", "", "null", "null"
               )
         );
      screen.addVariable
         (
            new JamValidatorPicture(),
            "", "###", 0, "Global.SIGNO_SOLES"
         );

      // 21 - BOTON PRINCIPAL - Importe Tarjeta
      screen.add
         (
            new JamScreenEditorItemTextVariable
               (
               "", "###^"+"Stag Sans Book"+"^"+"23"+"^0^0^"+"1"+"^"+"3"+"^"+"255"+"^"+"255"+"^"+"255"+"^"+"NL_TBoton"+"^"+"-1"+"^0^0^0^0^0", "", "null", "null"
               )
         );
      screen.addVariable
         (
            new JamValidatorPicture(),
            "", "###", 0, "Global.SIGNO_SOLES"
         );

      // 22 - BOTON PRINCIPAL - Importe Tarjeta
      screen.add
         (
            new JamScreenEditorItemTextVariable
               (
               "", "###^"+"Stag Sans Book"+"^"+"23"+"^0^0^"+"1"+"^"+"3"+"^"+"255"+"^"+"255"+"^"+"255"+"^"+"NL_TBoton"+"^"+"-1"+"^0^0^0^0^0", "", "null", "null"
               )
         );
      screen.addVariable
         (
            new JamValidatorPicture(),
            "", "###", 0, "Global.SIGNO_SOLES"
         );

      // 23 - BOTON PRINCIPAL - Importe Tarjeta
      screen.add
         (
            new JamScreenEditorItemTextVariable
               (
               "", "###^"+"Stag Sans Book"+"^"+"23"+"^0^0^"+"1"+"^"+"3"+"^"+"255"+"^"+"255"+"^"+"255"+"^"+"NL_TBoton"+"^"+"-1"+"^0^0^0^0^0", "", "null", "null"
               )
         );
      screen.addVariable
         (
            new JamValidatorPicture(),
            "", "###", 0, "Global.SIGNO_SOLES"
         );

      //FIN DE ITEMS CREADOS PARA ESTA PANTALLA
      switch(language)
         {
         default : 
            screen.show();
         }
      }

   //Esta pantalla no lee datos ingresados.
   public void getInput(JamServiceScreen screen, String fieldToRead)
      {
      return;
      }

   public void getInput(JamServiceScreen screen)
      {
      return;
      }
   }
