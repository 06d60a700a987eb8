/*
 * Prints a receipt of twelve text lines taken from the shared array Global.MultiLineaARecibo. Each
 * entry is formatted with the picture "#[40]#" and handed to the printer as a field whose name
 * carries an X and a Y position. The paper is then cut, and a form file chosen by language is
 * printed with the media file JamWosaMediaReceipt40_General.wmf.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

/**<pre>
 * JamMaskReceiptGeneral_Lineas12 ISO8859_1: { $Header$ }
 *
 * $Log$
 *
 * This Object is used to print a receipt @@RECPULGADAS with a General header in a paper @@ANCHOROLL wide
 */
public class JamMaskReceiptGeneral_Lineas12 extends JamMaskReceipt
{

  @Override
  public void execute(JamServiceReceipt printer, int language)
  {

    // Y starts at -1 and grows by 22 or 23 per line (21, 44, 66, ...). Indexes 0 to 11 must exist,
    // or an ArrayIndexOutOfBoundsException ends the method before the cut and the form.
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

    // The switch has only a default branch, so every language takes the same path. The value only
    // changes the form name, e.g. 3 gives JamMaskReceiptGeneral_Lineas12.3.frm.
    switch ( language )
    {
    default:
      printer.cutPaper();
      printer.wosaForm(
          "JamMaskReceiptGeneral_Lineas12."+language+".frm",
          "JamWosaMediaReceipt40_General.wmf" );
      break;
    }
  }
}
