/*
 * Checks whether a receipt can be printed and, when it cannot, shows a notice screen and reads a
 * key, returning an int outcome. execute builds a fresh instance and runs executeWallVoid, which
 * starts at command 0 and keeps calling the step method chosen by the current command id until a
 * step returns -1. Each step returns the next command id, and only the three end steps (finOk4,
 * mnuPpal6, finNok3) return -1, after setting ReturnWall to 0, 1 or 2. The steps share the fields
 * Returnboolean, ReturnString and ReturnWall, and the notice step writes into static arrays of
 * Global and Menus before showing the screen.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallManejo_Recibo_Coronita_Comprobar implements JamWall
{
        private static Logger DtgJamLog;
        private static Logger log;
        /**
         * Each id below has a matching case in the switch of executeWallVoid; -1 is kept for
         * ending the loop, so a new step needs another id and its own case.
         */
        protected static final int CMD_BEGINBRICK0 = 0;
        protected static final int CMD_RECDISPONIBLE_1 = 1;
        protected static final int CMD_SINRECIBO2 = 2;
        protected static final int CMD_FINNOK3 = 3;
        protected static final int CMD_FINOK4 = 4;
        protected static final int CMD_TECLADO5 = 5;
        protected static final int CMD_MNUPPAL6 = 6;
        /**
         * Last boolean a step got back; recDisponible_1 and sinRecibo2 both overwrite it, and the
         * catch blocks log whatever value it holds at that moment.
         */
        boolean Returnboolean;
        String ReturnString;
        /**
         * Outcome of the run: 0 from finOk4, 1 from mnuPpal6, 2 from finNok3; it starts at the int
         * default 0 for each new instance.
         */
        int ReturnWall;

        /**
         * This null initializer runs before the static block at the end of the class, because
         * static initializers run in text order, so the block must stay after this declaration or
         * the logger would be left null and the constructor would throw.
         */
        private static Logger DtgWallLog = null;

        public WallManejo_Recibo_Coronita_Comprobar ()
        {
                // A new instance is made on every execute call, so the shared fields start fresh
                // each run.
                DtgWallLog.debug( "Executing constructor." );
        }

        /**
         * Method from JamWall class.
         *     This method executes the ApplInit wall.
        **/
        public void executeApplInit ()
        {
                // The int outcome is dropped here; callers that need it must call execute
                // directly.
                execute();
        }

        /**
         * This method Creates WallManejo_Recibo_Coronita_Comprobar object.
         * @return  output return value.
        **/
        public static int execute ()
        {
                WallManejo_Recibo_Coronita_Comprobar Wall;
                Wall = new WallManejo_Recibo_Coronita_Comprobar();
                DtgWallLog.debug( "Begin execute" );
                Wall.executeWallVoid();
                DtgWallLog.debug( "End execute" );
                // Read after executeWallVoid has returned, so it is the value set by whichever end
                // step ran last.
                return Wall.ReturnWall;
        }

        /**
         * This method executes Wall.
         * @return wall result.
        **/
        public int executeWallVoid ()
        {
                DtgWallLog.debug( "Begin executeWallVoid" );
                int Command;
                Command = CMD_BEGINBRICK0;
                // Example run: printer present and isOk false gives 0, then 1, then 2, then 5;
                // pressing F3 gives 6, which sets ReturnWall to 1 and returns -1, so execute
                // returns 1.
                while( true )
                {
                        // Every id a step can return must have a case here, since the default
                        // branch leaves Command as it is and calls no step.
                        switch( Command )
                        {
                                case CMD_BEGINBRICK0:
                                DtgWallLog.trace( "executeWallVoid: Before Call : beginBrick" );
                                Command = beginBrick0();
                                break;
                                case CMD_RECDISPONIBLE_1:
                                DtgWallLog.trace( "executeWallVoid: Before Call : recDisponible?" );
                                Command = recDisponible_1();
                                break;
                                case CMD_SINRECIBO2:
                                DtgWallLog.trace( "executeWallVoid: Before Call : sinRecibo" );
                                Command = sinRecibo2();
                                break;
                                case CMD_FINNOK3:
                                DtgWallLog.trace( "executeWallVoid: Before Call : finNok" );
                                Command = finNok3();
                                break;
                                case CMD_FINOK4:
                                DtgWallLog.trace( "executeWallVoid: Before Call : finOk" );
                                Command = finOk4();
                                break;
                                case CMD_TECLADO5:
                                DtgWallLog.trace( "executeWallVoid: Before Call : teclado" );
                                Command = teclado5();
                                break;
                                case CMD_MNUPPAL6:
                                DtgWallLog.trace( "executeWallVoid: Before Call : mnuPpal" );
                                Command = mnuPpal6();
                                break;
                                default:
                                break;
                        }
                        // -1 ends the wall
                        if( Command == -1 )
                            break;
                }
                DtgWallLog.trace( "executeWallVoid: Return = " + ReturnWall );
                DtgWallLog.debug( "End executeWallVoid" );
                return ReturnWall;
        }

        /**
         * Wall execution.
         * @return Command id of the command to be executed next based on the execution return value.
        **/
        protected int beginBrick0 ()
        {
                // A missing printer and an exception while checking both lead to the same notice
                // screen step.
                try
                {
                        DtgWallLog.debug( "Begin beginBrick" );
                        //begin: wall brick : beginBrick 
                        if( Peripheral.HasReceipt )
                        {
                        	//begin: transition : Next 
                        	DtgWallLog.debug( "End beginBrick" );
                        	// A printer is present, so its state is checked next.
                        	return CMD_RECDISPONIBLE_1;
                        	//end: transition : Next 
                        }
                        else
                        {
                        	//begin: transition : Sin Recibo 
                        	DtgWallLog.debug( "End beginBrick" );
                        	return CMD_SINRECIBO2;
                        	//end: transition : Sin Recibo 
                        }
                        //end: wall brick : beginBrick 
                }
                catch( Exception ReturnException )
                {
                        DtgWallLog.debug( "Exception in beginBrick" );
                        DtgJamLog.error( "Wall Error", ReturnException );
                        return CMD_SINRECIBO2;
                }
        }

        /**
         * Wall execution.
         * @return Command id of the command to be executed next based on the execution return value.
        **/
        protected int recDisponible_1 ()
        {
                try
                {
                        // isOk false and an exception both send the run to the notice screen
                        // rather than ending it.
                        DtgWallLog.debug( "Begin recDisponible?" );
                        //begin: wall brick 1 : recDisponible? 
                        Returnboolean = Peripheral.Receipt.isOk();
                        if( Returnboolean )
                        {
                        	//begin: transition 1: true 
                        	DtgWallLog.trace( "recDisponible?: Return = " + Returnboolean );
                        	DtgWallLog.debug( "End recDisponible?" );
                        	return CMD_FINOK4;
                        	//end: transition 1: true 
                        }
                        else
                        {
                        	//begin: transition 2 :  
                        	DtgWallLog.trace( "recDisponible?: Return = " + Returnboolean );
                        	DtgWallLog.debug( "End recDisponible?" );
                        	return CMD_SINRECIBO2;
                        	//end: transition 2 :  
                        }
                        //end: wall brick 1 : recDisponible? 
                }
                catch( Exception ReturnException )
                {
                        // If isOk threw, Returnboolean was not assigned here and still holds its
                        // earlier value, false on a fresh instance.
                        DtgWallLog.trace( "recDisponible?: Return = " + Returnboolean );
                        DtgWallLog.debug( "Exception in recDisponible?" );
                        DtgJamLog.error( "Wall Error", ReturnException );
                        return CMD_SINRECIBO2;
                }
        }

        /**
         * Wall execution.
         * @return Command id of the command to be executed next based on the execution return value.
        **/
        protected int sinRecibo2 ()
        {
                try
                {
                        // Builds the notice screen from shared static arrays, shows it with the
                        // menu timeout and leaves the key wait to teclado5.
                        DtgWallLog.debug( "Begin sinRecibo" );
                        //begin: wall brick 2 : sinRecibo 
                        String mascara;
                        mascara = "Cliente_Mensaje_Coronita_AvisosOpciones";
                        // The result picks which description line is shown: one text when the
                        // customer email validates and another when it does not.
                        boolean correoOK = Util_Translator.ValidarCorreo(Host_Recepcion.CorreoCliente);
                        Menus.iconoPantalla[0] = "?Images/Img_AlertaInfoBig.png";
                    	Global.MultiLineaAPantalla[0] = JamStringTable.getText("Recibo_NoDisponible_Titulo", JamApplGlobal.Language);
                    	// Texts come from the string table in the current application language, so
                    	// each key needs an entry for every language in use.
                    	if (correoOK)
                    	{
                    		Global.MultiLineaAPantalla[1] = JamStringTable.getText("Recibo_NoDisponible_Descripcion" , JamApplGlobal.Language);
                    	}
                    	else
                    	{
                    		Global.MultiLineaAPantalla[1] = JamStringTable.getText("Recibo_NoDisponible_SinCorreo_Descripcion", JamApplGlobal.Language);
                    	}
                    	// Button texts and images go into slots 2, 3 and 7 of the Menus arrays
                    	// before the mask is loaded.
                    	Menus.textoBoton[2] = JamStringTable.getText("Literal_Boton_IrAlMenu", JamApplGlobal.Language);
                    	Menus.imagenBoton[2] =  "?Images/Btn_Secundario_On.png";
                    	Menus.textoBoton[3] = JamStringTable.getText("Literal_Salir", JamApplGlobal.Language);
                    	Menus.imagenBoton[3] =  "?Images/Btn_Salir_On.png";
                    	Menus.textoBoton[7] = JamStringTable.getText("Boton_Continuar", JamApplGlobal.Language);
                    	Menus.imagenBoton[7] =  "?Images/Btn_Primario_On.png";
                    	DtgWallLog.trace( "sinRecibo: Parameter 1 = " + mascara );
                    	// The mask is loaded without showing so the timeout can be set before
                    	// show; the boolean result is only logged and does not change the path.
                    	Returnboolean = Peripheral.Screen.maskWithoutShow(mascara);
                    	Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
                    	Peripheral.Screen.show();
                    	// The two shared text lines are emptied after show; the Menus button slots
                    	// keep their values.
                    	Global.MultiLineaAPantalla[0] = "";
                    	Global.MultiLineaAPantalla[1] = "";
                        DtgWallLog.trace( "sinRecibo: Return = " + Returnboolean );
                        DtgWallLog.debug( "End sinRecibo" );
                        // This step always leads to the key wait, and so does its catch block,
                        // even if the screen failed to show.
                        return CMD_TECLADO5;
                        //end: wall brick 2 : sinRecibo 
                }
                catch( Exception ReturnException )
                {
                        DtgWallLog.trace( "sinRecibo: Return = " + Returnboolean );
                        DtgWallLog.debug( "Exception in sinRecibo" );
                        DtgJamLog.error( "Wall Error", ReturnException );
                        return CMD_TECLADO5;
                }
        }

        /**
         * Wall execution.
         * @return Command id of the command to be executed next based on the execution return value.
        **/
        protected int finNok3 ()
        {
                try
                {
                        // Ends the run with outcome 2, reached from any key other than F8 or F3 or
                        // from an exception in teclado5.
                        DtgWallLog.debug( "Begin finNok" );
                        //begin: wall brick 3 : finNok 
                        ReturnWall = 2;
                        DtgWallLog.debug( "End finNok" );
                        return -1;
                        //end: wall brick 3 : finNok 
                }
                catch( Exception ReturnException )
                {
                        DtgWallLog.debug( "Exception in finNok" );
                        DtgJamLog.error( "Wall Error", ReturnException );
                        return -1;
                }
        }

        /**
         * Wall execution.
         * @return Command id of the command to be executed next based on the execution return value.
        **/
        protected int finOk4 ()
        {
                try
                {
                        // Ends the run with outcome 0, reached when the receipt check passes or F8
                        // is read.
                        DtgWallLog.debug( "Begin finOk" );
                        //begin: wall brick 4 : finOk 
                        ReturnWall = 0;
                        DtgWallLog.debug( "End finOk" );
                        return -1;
                        //end: wall brick 4 : finOk 
                }
                catch( Exception ReturnException )
                {
                        DtgWallLog.debug( "Exception in finOk" );
                        DtgJamLog.error( "Wall Error", ReturnException );
                        return -1;
                }
        }

        /**
         * Wall execution.
         * @return Command id of the command to be executed next based on the execution return value.
        **/
        protected int teclado5 ()
        {
                try
                {
                        // waitAction blocks until the shown screen reports an action and returns
                        // it as a string.
                        DtgWallLog.debug( "Begin teclado" );
                        //begin: wall brick 5 : teclado 
                        ReturnString = Peripheral.Screen.waitAction();
                        // F8 leads to outcome 0, F3 to outcome 1, and any other string to outcome
                        // 2; a null result would throw at equals and the catch also ends in
                        // finNok3.
                        if( ReturnString.equals("F8") )
                        {
                        	//begin: transition 1 : OK 
                        	DtgWallLog.trace( "teclado: Return = " + ReturnString );
                        	DtgWallLog.debug( "End teclado" );
                        	return CMD_FINOK4;
                        	//end: transition 1 : OK 
                        }
                        else if( ReturnString.equals("F3") )
                        {
                        	//begin: transition 3 : Menu 
                        	DtgWallLog.trace( "teclado: Return = " + ReturnString );
                        	DtgWallLog.debug( "End teclado" );
                        	return CMD_MNUPPAL6;
                        	//end: transition 3 : Menu 
                        }
                        else
                        {
                        	//begin: transition 2 : NOK 
                        	DtgWallLog.trace( "teclado: Return = " + ReturnString );
                        	DtgWallLog.debug( "End teclado" );
                        	return CMD_FINNOK3;
                        	//end: transition 2 : NOK 
                        }
                        //end: wall brick 5 : teclado 
                }
                catch( Exception ReturnException )
                {
                        DtgWallLog.trace( "teclado: Return = " + ReturnString );
                        DtgWallLog.debug( "Exception in teclado" );
                        DtgJamLog.error( "Wall Error", ReturnException );
                        return CMD_FINNOK3;
                }
        }

        /**
         * Wall execution.
         * @return Command id of the command to be executed next based on the execution return value.
        **/
        protected int mnuPpal6 ()
        {
                try
                {
                        // Ends the run with outcome 1, reached only from F3 in teclado5.
                        DtgWallLog.debug( "Begin mnuPpal" );
                        //begin: wall brick 6 : mnuPpal 
                        ReturnWall = 1;
                        DtgWallLog.debug( "End mnuPpal" );
                        return -1;
                        //end: wall brick 6 : mnuPpal 
                }
                catch( Exception ReturnException )
                {
                        DtgWallLog.debug( "Exception in mnuPpal" );
                        DtgJamLog.error( "Wall Error", ReturnException );
                        return -1;
                }
        }

        /**
         * Runs once when the class is loaded, before any constructor, so the loggers are set
         * before the first instance logs.
         */
        static 
        {
                // Every step's catch block sends its exception to this logger as a Wall Error,
                // while step tracing goes to the class-specific logger.
                DtgJamLog = Logger.getLogger( "ApplExceptions" );
                log = LogUser.getLogger();
                DtgWallLog = Logger.getLogger( "WallTrace.WallManejo_Recibo_Coronita_Comprobar" );
        }
}
