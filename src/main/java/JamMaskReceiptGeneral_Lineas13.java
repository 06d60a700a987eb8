/*
 * Prints a receipt of thirteen lines read from Global.MultiLineaARecibo, each formatted with the
 * picture "#[40]#" and added as a printer field named by position. Once all fields are added, the
 * paper is cut and a language-specific form is printed with the media file
 * JamWosaMediaReceipt40_General.wmf.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

/**<pre>
 * JamMaskReceiptGeneral_Lineas13 ISO8859_1: { $Header$ }
 *
 * $Log$
 * This Object is used to print a receipt @@RECPULGADAS with a General header in a paper @@ANCHOROLL wide
 */
public class JamMaskReceiptGeneral_Lineas13 extends JamMaskReceipt
{

  @Override
  public void execute(JamServiceReceipt printer, int language)
  {

    // Rows step down by 22 or 23 from Y -1 (21, 44, 66, ...). The array needs at least 13 entries,
    // or an ArrayIndexOutOfBoundsException stops the method before cutPaper.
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
    // From index 12 on, the field name uses X-1 instead of X0, while Y keeps its step (246 + 23 =
    // 269).
    printer.addWosaField("X-1Y269", new JamValidatorPicture().getString(Global.MultiLineaARecibo[12],"#[40]#"));
    // Any language value reaches the single default branch. It only picks the form file, e.g. 1
    // selects JamMaskReceiptGeneral_Lineas13.1.frm.
    switch ( language )
    {
    default:
      printer.cutPaper();
      printer.wosaForm( "JamMaskReceiptGeneral_Lineas13."+language+".frm",
      "JamWosaMediaReceipt40_General.wmf" );
      break;
    }
  }
}
