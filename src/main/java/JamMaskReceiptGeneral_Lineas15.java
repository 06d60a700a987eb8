/*
 * Prints a fifteen-line receipt whose text comes from Global.MultiLineaARecibo. Each entry is
 * formatted with the picture "#[40]#" and added as a printer field keyed by an X/Y position
 * string. After all fields are set, the paper is cut and a form chosen by language is printed on
 * the JamWosaMediaReceipt40_General.wmf media.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

/**<pre>
 * JamMaskReceiptGeneral_Lineas15 ISO8859_1: { $Header$ }
 *
 * This Object is used to print a receipt @@RECPULGADAS with a General header in a paper @@ANCHOROLL wide
 */
public class JamMaskReceiptGeneral_Lineas15 extends JamMaskReceipt
{

  public void execute(JamServiceReceipt printer, int language)
  {

    // Y grows by 22 or 23 per line from -1, reaching 314 at index 14. The array must hold at least
    // 15 entries, otherwise an ArrayIndexOutOfBoundsException stops execution before cutPaper and
    // wosaForm.
    printer.addWosaField("X0Y-1", new JamValidatorPicture().getString(Global.MultiLineaARecibo[0],"#[40]#"));
    printer.addWosaField("X0Y21", new JamValidatorPicture().getString(Global.MultiLineaARecibo[1],"#[40]#"));
    printer.addWosaField("X0Y44", new JamValidatorPicture().getString(Global.MultiLineaARecibo[2],"#[40]#"));
    printer.addWosaField("X0Y66", new JamValidatorPicture().getString(Global.MultiLineaARecibo[3],"#[40]#"));
    printer.addWosaField("X0Y89", new JamValidatorPicture().getString(Global.MultiLineaARecibo[4],"#[40]#"));
    printer.addWosaField("X0Y111", new JamValidatorPicture().getString(Global.MultiLineaARecibo[5],"#[40]#"));
    printer.addWosaField("X0Y134", new JamValidatorPicture().getString(Global.MultiLineaARecibo[6],"#[40]#"));
    printer.addWosaField("X0Y156", new JamValidatorPicture().getString(Global.MultiLineaARecibo[7],"#[40]#"));
    printer.addWosaField("X0Y179", new JamValidatorPicture().getString(Global.MultiLineaARecibo[8],"#[40]#"));
    printer.addWosaField("X0Y201", new JamValidatorPicture().getString(Global.MultiLineaARecibo[9],"#[40]#"));
    printer.addWosaField("X0Y224", new JamValidatorPicture().getString(Global.MultiLineaARecibo[10],"#[40]#"));
    printer.addWosaField("X0Y246", new JamValidatorPicture().getString(Global.MultiLineaARecibo[11],"#[40]#"));
    // Indexes 12 to 14 switch the X part of the field name from 0 to -1. The Y spacing continues
    // unchanged.
    printer.addWosaField("X-1Y269", new JamValidatorPicture().getString(Global.MultiLineaARecibo[12],"#[40]#"));
    printer.addWosaField("X-1Y292", new JamValidatorPicture().getString(Global.MultiLineaARecibo[13],"#[40]#"));
    printer.addWosaField("X-1Y314", new JamValidatorPicture().getString(Global.MultiLineaARecibo[14],"#[40]#"));

    // The single default branch handles every language. The number only selects the form file,
    // e.g. 4 gives JamMaskReceiptGeneral_Lineas15.4.frm, while the media file stays the same.
    switch ( language )
    {
    default:
      printer.cutPaper();
      printer.wosaForm(
          "JamMaskReceiptGeneral_Lineas15."+language+".frm",
          "JamWosaMediaReceipt40_General.wmf" );
      break;
    }
  }
}
