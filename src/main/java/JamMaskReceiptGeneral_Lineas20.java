/*
 * Prints a twenty-line receipt from the shared array Global.MultiLineaARecibo. Each entry is
 * passed through the picture "#[40]#" and added to the printer as a field whose name gives its X
 * and Y position. Field values are all handed to the printer first. The paper is then cut, and
 * wosaForm prints the form for the given language using the JamWosaMediaReceipt40_General.wmf
 * media.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

/**<pre>
 * JamMaskReceiptGeneral_Lineas20 ISO8859_1: { $Header$ }
 *
 * This Object is used to print a receipt @@RECPULGADAS with a General header in a paper @@ANCHOROLL wide
 */
public class JamMaskReceiptGeneral_Lineas20 extends JamMaskReceipt
{

	@Override
    public void execute(JamServiceReceipt printer, int language)
{

  // Each new line sits 22 or 23 units below the previous one, starting at Y -1 (21, 44, 66, ...
  // 427). Twenty entries, indexes 0 to 19, are read. A shorter array throws
  // ArrayIndexOutOfBoundsException after the earlier fields are added, so neither the cut nor the
  // form runs.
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
  // From index 12 onward, the field names use X-1 rather than X0, as in the smaller line counts.
  printer.addWosaField("X-1Y269", new JamValidatorPicture().getString(Global.MultiLineaARecibo[12],"#[40]#"));
  printer.addWosaField("X-1Y292", new JamValidatorPicture().getString(Global.MultiLineaARecibo[13],"#[40]#"));
  printer.addWosaField("X-1Y314", new JamValidatorPicture().getString(Global.MultiLineaARecibo[14],"#[40]#"));
  printer.addWosaField("X-1Y337", new JamValidatorPicture().getString(Global.MultiLineaARecibo[15],"#[40]#"));
  printer.addWosaField("X-1Y359", new JamValidatorPicture().getString(Global.MultiLineaARecibo[16],"#[40]#"));
  printer.addWosaField("X-1Y382", new JamValidatorPicture().getString(Global.MultiLineaARecibo[17],"#[40]#"));
  printer.addWosaField("X-1Y404", new JamValidatorPicture().getString(Global.MultiLineaARecibo[18],"#[40]#"));
  printer.addWosaField("X-1Y427", new JamValidatorPicture().getString(Global.MultiLineaARecibo[19],"#[40]#"));

  // Every language value falls into the default branch, so the same steps always run.
  switch ( language )
  {
  default:
    // The cut is issued before wosaForm. The language only shapes the form name, e.g. 5 gives
    // JamMaskReceiptGeneral_Lineas20.5.frm.
    printer.cutPaper();
    printer.wosaForm(
        "JamMaskReceiptGeneral_Lineas20."+language+".frm",
        "JamWosaMediaReceipt40_General.wmf" );
    break;
  }
}
}
