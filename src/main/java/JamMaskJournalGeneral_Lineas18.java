/*
 * Prints eighteen lines from Global.MultiLineaADiario, indexes 0 through 17, as journal fields on
 * prnt. Each line is formatted by JamValidatorPicture with the picture "#[80]#" and keyed X-1Y<n>,
 * where n starts at -1 and grows by 24 per line. After every field is added, wosaForm is called
 * with "JamMaskJournalGeneral_Lineas18.<idioma>.frm" and the shared media file
 * "JamWosaMediaJournalGeneral.wmf".
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

/**
 * Holds no fields; each call prints whatever Global.MultiLineaADiario contains at that moment.
 */
public class JamMaskJournalGeneral_Lineas18 extends JamMaskJournal
{
   /**
    * Global.MultiLineaADiario must have at least eighteen entries; otherwise
    * ArrayIndexOutOfBoundsException stops the call partway, after some fields are added and before
    * the form is requested.
    */
   public void execute(JamServiceJournal prnt, int idioma)
   {
      // The Y key for entry i is -1 + 24 * i; for example, i = 5 gives 119.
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
      prnt.addWosaField("X-1Y263", new JamValidatorPicture().getString(Global.MultiLineaADiario[11], "#[80]#"));
      prnt.addWosaField("X-1Y287", new JamValidatorPicture().getString(Global.MultiLineaADiario[12], "#[80]#"));
      prnt.addWosaField("X-1Y311", new JamValidatorPicture().getString(Global.MultiLineaADiario[13], "#[80]#"));
      prnt.addWosaField("X-1Y335", new JamValidatorPicture().getString(Global.MultiLineaADiario[14], "#[80]#"));
      prnt.addWosaField("X-1Y359", new JamValidatorPicture().getString(Global.MultiLineaADiario[15], "#[80]#"));
      prnt.addWosaField("X-1Y383", new JamValidatorPicture().getString(Global.MultiLineaADiario[16], "#[80]#"));
      // Index 17 gives -1 + 24 * 17 = 407, the last and lowest field.
      prnt.addWosaField("X-1Y407", new JamValidatorPicture().getString(Global.MultiLineaADiario[17], "#[80]#"));
      // The switch has only a default branch, so all idioma values share one code path.
      switch (idioma)
      {
         default:
            // The form name embeds idioma directly: idioma 0 gives
            // "JamMaskJournalGeneral_Lineas18.0.frm", while the media file stays the same for
            // every language.
            prnt.wosaForm("JamMaskJournalGeneral_Lineas18." + idioma + ".frm", "JamWosaMediaJournalGeneral.wmf");
      }
   }
}
