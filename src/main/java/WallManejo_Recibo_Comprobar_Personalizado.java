import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * State machine that checks whether a receipt can be printed; returns true when a receipt is
 * available or the customer accepts continuing without one, false otherwise.
 */
public class WallManejo_Recibo_Comprobar_Personalizado implements JamWall
{
        /**
         * Assigned in the static initializer at the bottom of the class, so it is set before any
         * constructor or execute call uses it.
         */
        private static Logger DtgJamLog;
        private static Logger log;
        protected static final int CMD_BEGINBRICK0 = 0;
        protected static final int CMD_REC__DISPONIBLE_1 = 1;
        protected static final int CMD_SIN_RECIBO2 = 2;
        protected static final int CMD_FIN_NOK3 = 3;
        protected static final int CMD_FIN_OK4 = 4;
        boolean Returnboolean;
        String ReturnString;
        boolean ReturnWall;

        /**
         * The null here is overwritten by the static initializer, which runs after this field
         * initializer because it appears later in the class body.
         */
        private static Logger DtgWallLog = null;

        public WallManejo_Recibo_Comprobar_Personalizado ()
        {
                DtgWallLog.debug( "Executing constructor." );
        }

        /**
         * Method from JamWall class.
         *     This method executes the ApplInit wall.
        **/
        public void executeApplInit ()
        {
                execute();
        }

        /**
         * This method Creates WallManejo_Recibo_Comprobar_Personalizado object.
         * @return  output return value.
        **/
        public static boolean execute ()
        {
                WallManejo_Recibo_Comprobar_Personalizado Wall;
                Wall = new WallManejo_Recibo_Comprobar_Personalizado();
                DtgWallLog.debug( "Begin execute" );
                Wall.executeWallVoid();
                DtgWallLog.debug( "End execute" );
                // ReturnWall is false unless Fin_Ok4 ran, so any path ending in Fin_Nok3 yields
                // false.
                return Wall.ReturnWall;
        }

        /**
         * This method executes Wall.
         * @return wall result.
        **/
        public boolean executeWallVoid ()
        {
                DtgWallLog.debug( "Begin executeWallVoid" );
                int Command;
                Command = CMD_BEGINBRICK0;
                // Each brick returns the id of the next brick; the loop only ends when a brick
                // returns -1, and only Fin_Nok3 and Fin_Ok4 do that.
                while( true )
                {
                        switch( Command )
                        {
                                case CMD_BEGINBRICK0:
                                DtgWallLog.trace( "executeWallVoid: Before Call : BeginBrick" );
                                Command = BeginBrick0();
                                break;
                                case CMD_REC__DISPONIBLE_1:
                                DtgWallLog.trace( "executeWallVoid: Before Call : Rec. Disponible?" );
                                Command = Rec__Disponible_1();
                                break;
                                case CMD_SIN_RECIBO2:
                                DtgWallLog.trace( "executeWallVoid: Before Call : Sin Recibo" );
                                Command = Sin_Recibo2();
                                break;
                                case CMD_FIN_NOK3:
                                DtgWallLog.trace( "executeWallVoid: Before Call : Fin Nok" );
                                Command = Fin_Nok3();
                                break;
                                case CMD_FIN_OK4:
                                DtgWallLog.trace( "executeWallVoid: Before Call : Fin Ok" );
                                Command = Fin_Ok4();
                                break;
                                // An unknown command id leaves Command unchanged, so the loop
                                // would repeat the default branch forever; every id a brick
                                // returns must have a case here.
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
        protected int BeginBrick0 ()
        {
                try
                {
                        DtgWallLog.debug( "Begin BeginBrick" );
                        //begin: wall brick : BeginBrick 
                        if( Peripheral.HasReceipt )
                        {
                        	//begin: transition : Next 
                        	DtgWallLog.debug( "End BeginBrick" );
                        	return CMD_REC__DISPONIBLE_1;
                        	//end: transition : Next 
                        }
                        else
                        {
                        	//begin: transition : Sin Recibo 
                        	DtgWallLog.debug( "End BeginBrick" );
                        	return CMD_SIN_RECIBO2;
                        	//end: transition : Sin Recibo 
                        }
                        //end: wall brick : BeginBrick 
                }
                catch( Exception ReturnException )
                {
                        DtgWallLog.debug( "Exception in BeginBrick" );
                        DtgJamLog.error( "Wall Error", ReturnException );
                        // A failure while checking for the device is treated the same as having no
                        // receipt device.
                        return CMD_SIN_RECIBO2;
                }
        }

        /**
         * Wall execution.
         * @return Command id of the command to be executed next based on the execution return value.
        **/
        protected int Rec__Disponible_1 ()
        {
                try
                {
                        DtgWallLog.debug( "Begin Rec. Disponible?" );
                        //begin: wall brick 1 : Rec. Disponible? 
                        Returnboolean = Peripheral.Receipt.isOk();
                        if( Returnboolean )
                        {
                        	//begin: transition 1: True 
                        	DtgWallLog.trace( "Rec. Disponible?: Return = " + Returnboolean );
                        	DtgWallLog.debug( "End Rec. Disponible?" );
                        	return CMD_FIN_OK4;
                        	//end: transition 1: True 
                        }
                        else
                        {
                        	//begin: transition 2 :  
                        	DtgWallLog.trace( "Rec. Disponible?: Return = " + Returnboolean );
                        	DtgWallLog.debug( "End Rec. Disponible?" );
                        	return CMD_SIN_RECIBO2;
                        	//end: transition 2 :  
                        }
                        //end: wall brick 1 : Rec. Disponible? 
                }
                catch( Exception ReturnException )
                {
                        DtgWallLog.trace( "Rec. Disponible?: Return = " + Returnboolean );
                        DtgWallLog.debug( "Exception in Rec. Disponible?" );
                        DtgJamLog.error( "Wall Error", ReturnException );
                        return CMD_SIN_RECIBO2;
                }
        }

        /**
         * Wall execution.
         * @return Command id of the command to be executed next based on the execution return value.
        **/
        protected int Sin_Recibo2 ()
        {
                try
                {
                        DtgWallLog.debug( "Begin Sin Recibo" );
                        //begin: wall brick 2 : Sin Recibo 
                        Global.validarCorreoATMSinPapel();
                        DtgWallLog.trace( "Sin Recibo: Parameter 1 = " + "Voucher_NokContinuarPersonalizado" );
                        DtgWallLog.trace( "Sin Recibo: Parameter 2 = " + TimeOuts.PantallaMenu );
                        ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut("Voucher_NokContinuarPersonalizado",TimeOuts.PantallaMenu);
                        // Only the F8 key counts as accepting; a timeout or any other key ends as
                        // not OK.
                        if( ReturnString.equals("F8") )
                        {
                        	//begin: transition 1: OK 
                        	DtgWallLog.trace( "Sin Recibo: Return = " + ReturnString );
                        	DtgWallLog.debug( "End Sin Recibo" );
                        	return CMD_FIN_OK4;
                        	//end: transition 1: OK 
                        }
                        else
                        {
                        	//begin: transition 2 : NOK 
                        	DtgWallLog.trace( "Sin Recibo: Return = " + ReturnString );
                        	DtgWallLog.debug( "End Sin Recibo" );
                        	return CMD_FIN_NOK3;
                        	//end: transition 2 : NOK 
                        }
                        //end: wall brick 2 : Sin Recibo 
                }
                catch( Exception ReturnException )
                {
                        DtgWallLog.trace( "Sin Recibo: Return = " + ReturnString );
                        DtgWallLog.debug( "Exception in Sin Recibo" );
                        DtgJamLog.error( "Wall Error", ReturnException );
                        // If showing the screen fails, ReturnString may still be null or hold an
                        // older value, so the trace can show a stale result.
                        return CMD_FIN_NOK3;
                }
        }

        /**
         * Wall execution.
         * @return Command id of the command to be executed next based on the execution return value.
        **/
        protected int Fin_Nok3 ()
        {
                try
                {
                        DtgWallLog.debug( "Begin Fin Nok" );
                        //begin: wall brick 3 : Fin Nok 
                        ReturnWall = false;
                        DtgWallLog.debug( "End Fin Nok" );
                        return -1;
                        //end: wall brick 3 : Fin Nok 
                }
                catch( Exception ReturnException )
                {
                        DtgWallLog.debug( "Exception in Fin Nok" );
                        DtgJamLog.error( "Wall Error", ReturnException );
                        return -1;
                }
        }

        /**
         * Wall execution.
         * @return Command id of the command to be executed next based on the execution return value.
        **/
        protected int Fin_Ok4 ()
        {
                try
                {
                        DtgWallLog.debug( "Begin Fin Ok" );
                        //begin: wall brick 4 : Fin Ok 
                        ReturnWall = true;
                        DtgWallLog.debug( "End Fin Ok" );
                        return -1;
                        //end: wall brick 4 : Fin Ok 
                }
                catch( Exception ReturnException )
                {
                        DtgWallLog.debug( "Exception in Fin Ok" );
                        DtgJamLog.error( "Wall Error", ReturnException );
                        return -1;
                }
        }

        /**
         * Loggers are created once per class load; the constructor logs through DtgWallLog and
         * depends on it being set here.
         */
        static 
        {
                DtgJamLog = Logger.getLogger( "ApplExceptions" );
                log = LogUser.getLogger();
                DtgWallLog = Logger.getLogger( "WallTrace.WallManejo_Recibo_Comprobar_Personalizado" );
        }
}
