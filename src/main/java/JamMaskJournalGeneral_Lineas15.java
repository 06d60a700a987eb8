/*
 * Turns the first fifteen entries of Global.MultiLineaADiario into journal fields and prints them.
 * Each entry passes through JamValidatorPicture with the picture "#[80]#" and is keyed X-1Y<n>,
 * where n = -1 + 24 * index. After the last field, wosaForm picks a form file by class name and
 * idioma and uses the shared media file.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

/**
 * Has no state of its own; the printed text comes entirely from Global.MultiLineaADiario when
 * execute is called.
 */
public class JamMaskJournalGeneral_Lineas15 extends JamMaskJournal
{
   /**
    * Reads indexes 0 to 14, so the array must hold at least fifteen entries; if it is shorter, an
    * ArrayIndexOutOfBoundsException ends the call with only part of the fields added and no form
    * printed.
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
      prnt.addWosaField("X-1Y263", new JamValidatorPicture().getString(Global.MultiLineaADiario[11], "#[80]#"));
      prnt.addWosaField("X-1Y287", new JamValidatorPicture().getString(Global.MultiLineaADiario[12], "#[80]#"));
      prnt.addWosaField("X-1Y311", new JamValidatorPicture().getString(Global.MultiLineaADiario[13], "#[80]#"));
      // Index 14 gives -1 + 24 * 14 = 335, the bottom field.
      prnt.addWosaField("X-1Y335", new JamValidatorPicture().getString(Global.MultiLineaADiario[14], "#[80]#"));
      switch (idioma)
      {
         // Default is the sole case, so idioma only changes the file name; idioma 2 gives
         // "JamMaskJournalGeneral_Lineas15.2.frm".
         default:
            prnt.wosaForm("JamMaskJournalGeneral_Lineas15." + idioma + ".frm", "JamWosaMediaJournalGeneral.wmf");
      }
   }
}
