import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

/**
 * Holds no state of its own; everything it prints is read from Global.MultiLineaADiario when
 * execute runs.
 */
public class JamMaskJournalGeneral_Lineas12 extends JamMaskJournal
{
   /**
    * Adds twelve fields first and requests the form last. The Y key for entry i is -1 + 24 * i, so
    * the fields span Y-1 through Y263, and the array must have at least twelve entries.
    */
   public void execute(JamServiceJournal prnt, int idioma)
   {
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
      prnt.addWosaField("X-1Y239", new JamValidatorPicture().getString(Global.MultiLineaADiario[10], "#[80]#"));
      // Index 11 gives -1 + 24 * 11 = 263.
      prnt.addWosaField("X-1Y263", new JamValidatorPicture().getString(Global.MultiLineaADiario[11], "#[80]#"));
      switch (idioma)
      {
         // Every idioma falls into default, so the form name is just the class name, the idioma
         // number and ".frm"; idioma 0 gives "JamMaskJournalGeneral_Lineas12.0.frm".
         default:
            prnt.wosaForm("JamMaskJournalGeneral_Lineas12." + idioma + ".frm", "JamWosaMediaJournalGeneral.wmf");
      }
   }
}
