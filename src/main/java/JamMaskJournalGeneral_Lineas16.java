/*
 * Places sixteen entries of Global.MultiLineaADiario, indexes 0 to 15, as journal fields at X-1.
 * Each is spaced 24 apart in Y starting at -1 and formatted by JamValidatorPicture with the
 * picture "#[80]#". The filled fields are then printed by wosaForm with a form chosen from this
 * class name and idioma, together with "JamWosaMediaJournalGeneral.wmf".
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

/**
 * Holds nothing between calls; each execute call reads Global.MultiLineaADiario as it stands at
 * that moment.
 */
public class JamMaskJournalGeneral_Lineas16 extends JamMaskJournal
{
   /**
    * All sixteen addWosaField calls happen before wosaForm, so the form is requested only after
    * every field is on prnt. Fewer than sixteen array entries cause an
    * ArrayIndexOutOfBoundsException before that point.
    */
   public void execute(JamServiceJournal prnt, int idioma)
   {
      // Entry i is keyed at Y(-1 + 24 * i); here i = 0 gives Y-1.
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
      // Index 15 gives -1 + 24 * 15 = 359.
      prnt.addWosaField("X-1Y359", new JamValidatorPicture().getString(Global.MultiLineaADiario[15], "#[80]#"));
      switch (idioma)
      {
         // Every idioma lands here; idioma 4 gives "JamMaskJournalGeneral_Lineas16.4.frm".
         default:
            prnt.wosaForm("JamMaskJournalGeneral_Lineas16." + idioma + ".frm", "JamWosaMediaJournalGeneral.wmf");
      }
   }
}
