/*
 * Copies the first ten entries of Global.MultiLineaADiario into positioned journal fields, each
 * formatted by JamValidatorPicture with the picture "#[80]#". It then has the journal service
 * print them with a form picked by idioma, and all fields are registered on prnt before wosaForm
 * is called.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalGeneral_Lineas10 extends JamMaskJournal
{
   public void execute(JamServiceJournal prnt, int idioma)
   {
      // Field keys follow Y = -1 + 24 * index, so entry 0 lands at Y-1 and entry 9 at Y215.
      prnt.addWosaField("X-1Y-1", new JamValidatorPicture().getString(Global.MultiLineaADiario[0], "#[80]#"));
      prnt.addWosaField("X-1Y23", new JamValidatorPicture().getString(Global.MultiLineaADiario[1], "#[80]#"));
      prnt.addWosaField("X-1Y47", new JamValidatorPicture().getString(Global.MultiLineaADiario[2], "#[80]#"));
      prnt.addWosaField("X-1Y71", new JamValidatorPicture().getString(Global.MultiLineaADiario[3], "#[80]#"));
      prnt.addWosaField("X-1Y95", new JamValidatorPicture().getString(Global.MultiLineaADiario[4], "#[80]#"));
      prnt.addWosaField("X-1Y119", new JamValidatorPicture().getString(Global.MultiLineaADiario[5], "#[80]#"));
      prnt.addWosaField("X-1Y143", new JamValidatorPicture().getString(Global.MultiLineaADiario[6], "#[80]#"));
      prnt.addWosaField("X-1Y167", new JamValidatorPicture().getString(Global.MultiLineaADiario[7], "#[80]#"));
      prnt.addWosaField("X-1Y191", new JamValidatorPicture().getString(Global.MultiLineaADiario[8], "#[80]#"));
      prnt.addWosaField("X-1Y215", new JamValidatorPicture().getString(Global.MultiLineaADiario[9], "#[80]#"));
      switch (idioma)
      {
         default:
            // The only case is default, so any idioma gives
            // "JamMaskJournalGeneral_Lineas10.<idioma>.frm"; for example, idioma 2 yields
            // "JamMaskJournalGeneral_Lineas10.2.frm".
            prnt.wosaForm("JamMaskJournalGeneral_Lineas10." + idioma + ".frm", "JamWosaMediaJournalGeneral.wmf");
      }
   }
}
