/*
 * Builds a menu screen on the given screen service for choosing the kind of institution or company
 * to pay. Items are added in a fixed order between sS.clear() with properties("") and a final
 * sS.show(). They include a cardholder title variable, the operation image and name variables,
 * category buttons, a back button and a button to search for a company by name. The same three
 * shared values as on the card-payment screen are bound here, but the title variable comes before
 * the operation image. The language argument has no effect on the items.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Pagos_Funcion_MenuInstitucEmp extends JamMaskScreen {
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    public JamMaskScreenCliente_Pagos_Funcion_MenuInstitucEmp() {}

    public void execute(JamServiceScreen sS, int language) {
        sS.clear();
        sS.properties("");
        // The "#[50]#" width in this item's format matches the picture used when
        // Tarjeta_Pista1.TitularPantalla is bound on the next line.
        sS.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));
        sS.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#",0, "Tarjeta_Pista1.TitularPantalla");
        sS.add(new JamScreenEditorItemImage("","","null","null","null"));
        // The operation image binding follows the empty image item just added; it passes false
        // where the text bindings pass 0.
        sS.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
        sS.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "Pagos_SeleccionaRubro:Selecciona el rubro de la empresa a pagar", "null", "null"));

        sS.add(new JamScreenEditorItemImage("","IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        // The item's "#[40]#" and the Global.Operacion binding's "#[40]#" are kept equal, as every
        // text-variable pairing in these screens is; the card-payment screen uses 60 for the same
        // value.
        sS.add(new JamScreenEditorItemTextVariable("","#[40]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));
        sS.addVariable(new JamValidatorPicture(), Global.Operacion, "#[40]#",0, "Global.Operacion");
        sS.add(new JamScreenEditorItemImage("","","null","null","null"));
        sS.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "PagosInstitucionesEmpresas_Municipalidad:Municipalidad", "null", "null"));

        sS.add(new JamScreenEditorItemImage("","","null","null","null"));
        sS.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "PagosInstitucionesEmpresas_Colegio:Colegios", "null", "null"));

        sS.add(new JamScreenEditorItemImage("","","null","null","null"));
        sS.add(new JamScreenEditorItemImage("","","null","null","null"));
        sS.add(new JamScreenEditorItemImage("","","null","null","null"));
        sS.add(new JamScreenEditorItemImage("","","null","null","null"));
        sS.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Volver:Volver", "null", "null"));

        sS.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        sS.add(new JamScreenEditorItemImage("","","null","null","null"));
        sS.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "PagosInstitucionesEmpresas_Belleza:Belleza", "null", "null"));

        sS.add(new JamScreenEditorItemImage("","","null","null","null"));
        sS.add(new JamScreenEditorItemImage("","","null","null","null"));
        sS.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "PagosInstitucionesEmpresas_Universidad:Universidad", "null", "null"));

        sS.add(new JamScreenEditorItemImage("","","null","null","null"));
        sS.add(new JamScreenEditorItemImage("","","null","null","null"));
        // The display text after the colon contains an embedded newline, as the search button's
        // label below also does.
        sS.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "PagosInstitucionesEmpresas_InstitutoAcademia:Institutos y\nAcademias", "null", "null"));

        sS.add(new JamScreenEditorItemImage("","","null","null","null"));
        sS.add(new JamScreenEditorItemImage("","","null","null","null"));
        sS.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "PagosInstitucionesEmpresas_Empresas:Empresas", "null", "null"));

        sS.add(new JamScreenEditorItemImage("","","null","null","null"));
        sS.add(new JamScreenEditorItemImage("","","null","null","null"));
        // This button's format has 2 in the sixth field and ends in ^0^1, while the category
        // buttons have 1 there and end in ^1^0.
        sS.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_BuscarRecaudo:Buscar por nombre\nde empresa", "null", "null"));

        sS.add(new JamScreenEditorItemImage("","","null","null","null"));
        // The switch has no cases, so every language value yields exactly the same items before
        // show.
        switch  (language ) {
        }
        sS.show();
    }

    public void getInput(JamServiceScreen sS, String varname) {
    }

    public void getInput(JamServiceScreen sS) {
    }
}
