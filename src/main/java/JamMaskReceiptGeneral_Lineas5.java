/*
 * Prints the first five entries of Global.MultiLineaARecibo, each through the same picture, then
 * cuts the paper and sends the form named after this class and the language.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptGeneral_Lineas5 extends JamMaskReceipt
{
    public void execute (JamServiceReceipt service, int language)
    {

        // Entries 0 to 4 are read, so the array needs at least five or the indexing throws. The
        // keys' Y part runs -1, 21, 44, 66, 89.
        service.addWosaField("X0Y-1",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[0],"#[40]#"));
        service.addWosaField("X0Y21",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[1],"#[40]#"));
        service.addWosaField("X0Y44",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[2],"#[40]#"));
        service.addWosaField("X0Y66",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[3],"#[40]#"));
        service.addWosaField("X0Y89",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[4],"#[40]#"));
        
        // Any language value falls into the one branch. The paper is cut before the form is sent,
        // and language 0 gives JamMaskReceiptGeneral_Lineas5.0.frm.
        switch (language)
        {
        	case 0 :
            default:
            {
                service.cutPaper();
                service.wosaForm("JamMaskReceiptGeneral_Lineas5."+language+".frm","JamWosaMediaReceipt40_General.wmf");
                break;
            }
        }
    }
}
