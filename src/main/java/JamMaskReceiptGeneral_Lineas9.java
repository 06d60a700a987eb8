/*
 * Prints the first nine entries of Global.MultiLineaARecibo, each through the same picture, then
 * cuts the paper and sends the form named after this class and the language.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptGeneral_Lineas9 extends JamMaskReceipt
{
    public void execute (JamServiceReceipt service, int language)
    {
        // Entries 0 to 8 are read, so the array must hold at least nine or the indexing throws.
        // The Y values alternate steps of 22 and 23 from Y-1 down to Y179, one step past the
        // eight-line receipt.
        service.addWosaField("X0Y-1",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[0],"#[40]#"));
        service.addWosaField("X0Y21",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[1],"#[40]#"));
        service.addWosaField("X0Y44",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[2],"#[40]#"));
        service.addWosaField("X0Y66",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[3],"#[40]#"));
        service.addWosaField("X0Y89",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[4],"#[40]#"));
        service.addWosaField("X0Y111",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[5],"#[40]#"));
        service.addWosaField("X0Y134",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[6],"#[40]#"));
        service.addWosaField("X0Y156",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[7],"#[40]#"));
        service.addWosaField("X0Y179",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[8],"#[40]#"));
        // Any language value lands in the single branch. All nine fields are added before cutPaper
        // and wosaForm run, and language 0 selects JamMaskReceiptGeneral_Lineas9.0.frm with
        // JamWosaMediaReceipt40_General.wmf.
        switch (language)
        {
        	case 0 :
            default:
            {
                service.cutPaper();
                service.wosaForm("JamMaskReceiptGeneral_Lineas9."+language+".frm","JamWosaMediaReceipt40_General.wmf");
                break;
            }
        }
    }
}
