/*
 * Builds one display screen that confirms an update of the client's data and shows the phone
 * numbers that changed. execute clears the screen service and resets its properties. It then adds
 * text variables, fixed text, labels and images in a fixed order, and after each variable item it
 * calls addVariable to bind a static field, a format picture and a name. It calls show at the end.
 * The bound values are read from static fields on Global, Tarjeta_Pista1, Trans_ActualizacionDatos
 * and Host_Recepcion, so these must be filled before execute runs. Both getInput overloads are
 * empty, so this screen reads nothing back.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_ActDatos_Exito2 extends JamMaskScreen {
    
	/**
	 * Static logger for the "ApplExceptions" category, shared by every instance of this class.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
    /**
     * Items go to the service in the order they are added here, so moving an add call can change
     * what the screen shows.
     */
    public void execute(JamServiceScreen jamServiceScreenObj,int intIdioma) {
    	// Called before any add, so the items that follow are the ones set up for this screen.
    	jamServiceScreenObj.clear();
    	jamServiceScreenObj.properties("");
    	jamServiceScreenObj.add( new JamScreenEditorItemTextVariable("","#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));
    	// Each addVariable comes straight after the item whose descriptor starts with the same
    	// picture, here "#[30]#". Keep each pair adjacent when reordering or inserting items.
    	jamServiceScreenObj.addVariable( new JamValidatorPicture(),Global.Operacion,"#[30]#",0,"Global.Operacion" );
    	jamServiceScreenObj.add( new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));
    	jamServiceScreenObj.addVariable( new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla" );
    	jamServiceScreenObj.add( new JamScreenEditorItemImage("","","null","null","null"));
    	// This binding follows an image item rather than a text variable, and it passes false
    	// where the others pass 0. The image shown therefore comes from Global.ImagenOperacion.
    	jamServiceScreenObj.addVariable( new JamValidatorPicture(),Global.ImagenOperacion,"#[999]#",false,"Global.ImagenOperacion" );
    	// The third argument holds a key and its Spanish text split at the first colon, for
    	// example "Op_Exitosa" and "Operación realizada con éxito".
    	jamServiceScreenObj.add( new JamScreenEditorItemTextArea("","\u0020^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","Op_Exitosa:Operaci\u00f3n realizada con \u00e9xito","null","null"));
    	jamServiceScreenObj.add( new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
    	jamServiceScreenObj.add( new JamScreenEditorItemImage("","IM_RecuadroInformativo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
    	jamServiceScreenObj.add( new JamScreenEditorItemTextArea("","\u0020^StagSans-Book^18^0^0^1^3^0^0^0^<None>^-1^0^0^0^1^0","ActDatos_Recuerda:Recuerda actualizar tu direcci\u00f3n a trav\u00e9s de Banca por Internet.","null","null"));
    	jamServiceScreenObj.add( new JamScreenEditorItemImage("","","null","null","null"));
    	jamServiceScreenObj.add( new JamScreenEditorItemImage("","","null","null","null"));
    	jamServiceScreenObj.add( new JamScreenEditorItemTextLine("","","Boton_Finalizar:Finalizar","null","null"));
    	jamServiceScreenObj.add( new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
    	jamServiceScreenObj.add( new JamScreenEditorItemImage("","","null","null","null"));
    	jamServiceScreenObj.add( new JamScreenEditorItemTextArea("","\u0020^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_MenuPrincipal:Men\u00fa Principal","null","null"));
    	jamServiceScreenObj.add( new JamScreenEditorItemImage("","IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
    	jamServiceScreenObj.add( new JamScreenEditorItemImage("","IM_Grilla3_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1","null","null","null"));
    	jamServiceScreenObj.add( new JamScreenEditorItemTextVariable("","#[20]#^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","","null","null"));
    	// Global.MultiLineaAPantalla is read at indexes 0 and 1, so it needs at least two
    	// elements. Otherwise this line throws ArrayIndexOutOfBoundsException.
    	jamServiceScreenObj.addVariable( new JamValidatorPicture(),Global.MultiLineaAPantalla[0],"#[20]#",0,"Global.MultiLineaAPantalla[0]" );
    	jamServiceScreenObj.add( new JamScreenEditorItemTextVariable("","#[20]#^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","","null","null"));
    	jamServiceScreenObj.addVariable( new JamValidatorPicture(),Global.MultiLineaAPantalla[1],"#[20]#",0,"Global.MultiLineaAPantalla[1]" );
    	// Each "Anterior :" and "Nuevo :" label pair sits beside the phone values bound below.
    	jamServiceScreenObj.add( new JamScreenEditorItemTextLine("","Anterior :^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","<None>","null","null"));
    	jamServiceScreenObj.add( new JamScreenEditorItemTextLine("","Nuevo :^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","<None>","null","null"));
    	jamServiceScreenObj.add( new JamScreenEditorItemTextVariable("","##########^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
    	// Both telefonos and telefonosPresentar are read at index 1 and then at index 0, so each
    	// array needs at least two elements. The name passed here, "Telefonos1", is a short tag
    	// rather than the field path that the Global bindings use.
    	jamServiceScreenObj.addVariable( new JamValidatorPicture(),Trans_ActualizacionDatos.telefonos[1],"##########",0,"Telefonos1" );
    	jamServiceScreenObj.add( new JamScreenEditorItemTextVariable("","##########^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
    	jamServiceScreenObj.addVariable( new JamValidatorPicture(),Trans_ActualizacionDatos.telefonosPresentar[1],"##########",0,"TelefonosPresentar1" );
    	jamServiceScreenObj.add( new JamScreenEditorItemTextVariable("","##########^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
    	jamServiceScreenObj.addVariable( new JamValidatorPicture(),Trans_ActualizacionDatos.telefonos[0],"##########",0,"Telefonos0" );
    	jamServiceScreenObj.add( new JamScreenEditorItemTextLine("","Anterior :^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","<None>","null","null"));
    	jamServiceScreenObj.add( new JamScreenEditorItemTextLine("","Nuevo :^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","<None>","null","null"));
    	jamServiceScreenObj.add( new JamScreenEditorItemTextVariable("","##########^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
    	jamServiceScreenObj.addVariable( new JamValidatorPicture(),Trans_ActualizacionDatos.telefonosPresentar[0],"##########",0,"TelefonosPresentar0" );
    	jamServiceScreenObj.add( new JamScreenEditorItemTextVariable("","#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
    	// Currency literal, bound to the seven-character picture "#[7]#" that matches its item's
    	// descriptor.
    	jamServiceScreenObj.addVariable( new JamValidatorPicture(),Global.LiteralPantallaMoneda,"#[7]#",0,"Global.LiteralPantallaMoneda" );
    	jamServiceScreenObj.add( new JamScreenEditorItemTextVariable("","","","null","null"));
    	// The commission is the only value bound with JamValidatorFNumber, and it has an empty
    	// picture where the other values use JamValidatorPicture with a picture.
    	jamServiceScreenObj.addVariable( new JamValidatorFNumber(),Host_Recepcion.importeComision,"",0,"Host_Recepcion.importeComision" );
    	// The label text appears both in the descriptor and in the third argument, in the same
    	// "key:text" form.
    	jamServiceScreenObj.add( new JamScreenEditorItemTextLine("","Comision_Literal:Por esta operaci\u00f3n pagar\u00e1 un cargo de: ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","Comision_Literal:Por esta operaci\u00f3n pagar\u00e1 un cargo de: ","null","null"));
    	jamServiceScreenObj.add( new JamScreenEditorItemTextLine("","Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Cargo:Cargo:","null","null"));
    	switch (intIdioma) {
	
		}

    	// Called last, once every item and its binding have been added.
    	jamServiceScreenObj.show();
    }

    /**
     * No body, so calling this reads no input and changes no bound field.
     */
    public void getInput(JamServiceScreen jamServiceScreenObj) {
    }

	/**
	 * Same as the single-argument overload: the extra String argument is never read.
	 */
	public void getInput(JamServiceScreen jamServiceScreenObj, String H_pintur_ERnombre) {
    }

    
    
}
