/*
 * Reads a card's magnetic tracks through a loop of numbered steps, where each step method returns
 * the number of the next step. Track 2 is required: if it cannot be read, validated or loaded, the
 * General_ConFecha journal entry is printed and the run ends with false. When track 2 succeeds,
 * the card's BIN is classified as own, agreement or foreign. Only own cards with type 0 also try
 * track 1, and its failures do not change the outcome. The card's journal entry is printed and the
 * run ends with true; instance fields carry results between steps, while Global and the card
 * classes hold shared state.
 */
import com.dtg.jam.buffer.JamBufferInput;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallManejo_Tarjeta_Leer implements JamWall
{
    /**
     * DtgJamLog gets every exception caught by a step, logged at error level with its stack.
     * DtgWallLog gets the per-step debug and trace lines, and log gets the card-reading messages.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    private static Logger log     = LogUser.getLogger();

	/**
	 * Name of the journal template printed by Imprimir_Tarjeta5, set by Si_Propia4 to one of three
	 * card categories. It keeps its initial value if Si_Propia4 throws before choosing a category.
	 */
	String Diario = new String("");

    /**
     * Step numbers for the executeWallVoid loop, each selecting one step method. The value -1 ends
     * the loop, so no step constant may use it.
     */
    protected static final int CMD_BEGINBRICK0 = 0,
                               CMD_LEER_PISTA21 = 1,
                               CMD_GUARDAR_PISTA22 = 2,
                               CMD_OK3 = 3,
                               CMD_SI_PROPIA4 = 4,
                               CMD_IMPRIMIR_TARJETA5 = 5,
                               CMD_PUEDE_LEER_PISTA26 = 6,
                               CMD_IMPRIMIR_ERROR7 = 7,
                               CMD_NOK8 = 8,
                               CMD_PUEDE_LEER_PISTA19 = 9,
                               CMD_LEER_PISTA110 = 10,
                               CMD_GUARDAR_PISTA111 = 11;

    /**
     * Scratch result shared by the read, check and save steps; each step assigns it from its own
     * call before branching on it.
     */
    boolean Returnboolean;

	    /**
	     * Outcome of the run: OK3 sets it to true and NOK8 sets it to false, and it starts as
	     * false.
	     */
	    boolean ReturnWall;

    /**
     * Logger for the per-step trace of this class; the constructor and every step write through
     * it.
     */
    private static Logger DtgWallLog  = Logger.getLogger("WallTrace.WallManejo_Tarjeta_Leer");


    /**
     * All state comes from field initializers, so construction only logs.
     */
    public WallManejo_Tarjeta_Leer()
    {
        DtgWallLog.debug("Executing constructor.");
    }


    /**
     * Entry point required by JamWall; it runs a fresh instance through execute and drops the
     * boolean, so callers that need the outcome call execute directly.
     */
    @Override
	public void executeApplInit()
    {
        execute();
    }

    /**
     * A new instance per call means Diario, Returnboolean and ReturnWall never carry over between
     * card reads. Global and the card classes are shared, however, and are touched by every run.
     */
    public static boolean execute()
    {
        WallManejo_Tarjeta_Leer Wall = new WallManejo_Tarjeta_Leer();

        DtgWallLog.debug("Begin execute");

        Wall.executeWallVoid();

        DtgWallLog.debug("End execute");

        return(Wall.ReturnWall);
    }

    public boolean executeWallVoid()
    {
        DtgWallLog.debug("Begin executeWallVoid");

        // Success path: 0 → 6 → 1 → 2 → 4, then either 9 → 10 → 11 → 5 or straight to 5, then 3,
        // which returns -1. Any track-2 failure goes 7 → 8, which returns -1.
        int Command = CMD_BEGINBRICK0;

        do
        {
            // There is no default case, so every step must return one of the constants or -1. A
            // value with no case leaves Command unchanged and the loop never ends.
            switch (Command)
            {
                case CMD_BEGINBRICK0:
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;

                case CMD_LEER_PISTA21:
                    DtgWallLog.trace("executeWallVoid: Before Call : Leer Pista2");
                    Command = Leer_Pista21();
                    break;

                case CMD_GUARDAR_PISTA22:
                    DtgWallLog.trace("executeWallVoid: Before Call : Guardar Pista2");
                    Command = Guardar_Pista22();
                    break;

                case CMD_OK3:
                    DtgWallLog.trace("executeWallVoid: Before Call : OK");
                    Command = OK3();
                    break;

                case CMD_SI_PROPIA4:
                    DtgWallLog.trace("executeWallVoid: Before Call : Si Propia");
                    Command = Si_Propia4();
                    break;

                case CMD_IMPRIMIR_TARJETA5:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Tarjeta");
                    Command = Imprimir_Tarjeta5();
                    break;

                case CMD_PUEDE_LEER_PISTA26:
                    DtgWallLog.trace("executeWallVoid: Before Call : Puede Leer Pista2");
                    Command = Puede_Leer_Pista26();
                    break;

                case CMD_IMPRIMIR_ERROR7:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Error");
                    Command = Imprimir_Error7();
                    break;

                case CMD_NOK8:
                    DtgWallLog.trace("executeWallVoid: Before Call : NOK");
                    Command = NOK8();
                    break;

                case CMD_PUEDE_LEER_PISTA19:
                    DtgWallLog.trace("executeWallVoid: Before Call : Puede Leer Pista1");
                    Command = Puede_Leer_Pista19();
                    break;

                case CMD_LEER_PISTA110:
                    DtgWallLog.trace("executeWallVoid: Before Call : Leer Pista1");
                    Command = Leer_Pista110();
                    break;

                case CMD_GUARDAR_PISTA111:
                    DtgWallLog.trace("executeWallVoid: Before Call : Guardar Pista1");
                    Command = Guardar_Pista111();
                    break;

            }
        } while (Command != -1);


        // ReturnWall is read only after the loop, once OK3 or NOK8 has set it.
        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        DtgWallLog.debug("End executeWallVoid");

        return(ReturnWall);
    }

    /**
     * Returns the track-2 capability step even after an exception, so the read is tried even if
     * resetting the card variables failed.
     */
    protected int BeginBrick0()
    {
        try
        {
            DtgWallLog.debug("Begin BeginBrick");

            log.debug("BeginBrick");

            // Card variables are reset before any read so that results from a previous card cannot
            // mix with this one.
            Global.inicializarVarsTarjeta();

            DtgWallLog.debug("End BeginBrick");

            return CMD_PUEDE_LEER_PISTA26;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in BeginBrick");

            DtgJamLog.error("Wall Error", ReturnException);

            return CMD_PUEDE_LEER_PISTA26;
        }
    }

    protected int Leer_Pista21()
    {
        try
        {
            DtgWallLog.debug("Begin Leer Pista2");

            // readTrack2 reports only whether the reader returned data; validarPista then checks
            // the content. A false from either leads to the error print.
            Returnboolean = Peripheral.Card.readTrack2();

            log.debug(" Leer Pista2.Returnboolean " + Returnboolean );

            if (Returnboolean)
            {
				Returnboolean = Tarjeta_General.validarPista( Tarjeta_General.NPISTA2 );
            }
            else
            {
                // Only a failed physical read sets this message and sends the monitoring event
                // here. A validation failure leaves LineaADiario as it was.
                Global.LineaADiario = "*** ERROR LECTURA PISTA 2 ";
				Diebold_Monitorizacion.enviarMonitoreo("ErrorLeerPista2");
            }


			// The alarm receives the combined result, so it is raised for both a read failure and
			// a validation failure.
			JamNM_Global.proccesAlarm( "property.142", Returnboolean );



            if (Returnboolean)
            {
                DtgWallLog.trace("Leer Pista2: Return = " + Returnboolean);
                DtgWallLog.debug("End Leer Pista2");
                return CMD_GUARDAR_PISTA22;
            }
            else
            {
                DtgWallLog.trace("Leer Pista2: Return = " + Returnboolean);
                DtgWallLog.debug("End Leer Pista2");
                return CMD_IMPRIMIR_ERROR7;
            }
        }
        catch (Exception ReturnException)
        {
            Returnboolean = false;
            DtgWallLog.trace("Leer Pista2: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Leer Pista2");

            DtgJamLog.error("Wall Error", ReturnException);

            return CMD_IMPRIMIR_ERROR7;
        }
    }

    /**
     * The buffer named Tarjeta_Pista2 is filled from the raw track-2 data. The code then relies on
     * Tarjeta_Pista2.Leida to tell whether the data was accepted.
     */
    protected int Guardar_Pista22()
    {
        try
        {
            DtgWallLog.debug("Begin Guardar Pista2");

            DtgWallLog.trace("Guardar Pista2: Parameter 1 = " + "Tarjeta_Pista2");
            DtgWallLog.trace("Guardar Pista2: Parameter 2 = " + "One function");

            JamBufferInput.execute("Tarjeta_Pista2",Peripheral.Card.getTrack2Data());

            Returnboolean = true;

            // Rejected data produces the same message and monitoring event as a failed read, so
            // the journal does not tell the two apart.
            if(!Tarjeta_Pista2.Leida)
            {
                log.debug( "Guardar Pista2. Error en los datos" );

                Returnboolean = false;

                Global.LineaADiario = "*** ERROR LECTURA PISTA 2 ";
				Diebold_Monitorizacion.enviarMonitoreo("ErrorLeerPista2");
            }

            if (Returnboolean)
            {
                DtgWallLog.debug("End Guardar Pista2");
                return CMD_SI_PROPIA4;
            }
            else
            {
                DtgWallLog.debug("End Guardar Pista2");
                return CMD_IMPRIMIR_ERROR7;
            }
        }
        catch (Exception ReturnException)
        {
            log.debug( " Guardar Pista2.Exception: " + ReturnException );

            Returnboolean = false;
            DtgWallLog.debug("Exception in Guardar Pista2");

            DtgJamLog.error("Wall Error", ReturnException);

            return CMD_IMPRIMIR_ERROR7;
        }
    }

    /**
     * Success exit: it sets the result to true and returns -1 to stop the loop.
     */
    protected int OK3()
    {
        try
        {
            DtgWallLog.debug("Begin OK");

			log.debug("Fin OK");

            ReturnWall = true;

            DtgWallLog.debug("End OK");

            return -1;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in OK");

            DtgJamLog.error("Wall Error", ReturnException);

            return -1;
        }
    }

    /**
     * The BIN used for classification is the first six characters of Tarjeta_Pista2.Pan. A Pan
     * shorter than six characters, or null, throws, and the catch sends the card straight to
     * printing without reading track 1.
     */
    protected int Si_Propia4()
    {
        try
        {
            DtgWallLog.debug("Begin Si Propia");

            //Para determinar el tipo de Tarjeta al campo Published "LineaADiario"

			String bin = Tarjeta_Pista2.Pan.substring(0, 6);

			Bines_Gestion.tipoDeTarjeta = Bines_Gestion.existeBin( bin );

            // Own-card lookup: DEBITO, CREDITO and MIXTA set TipoTarjetaPropia to 0, 1 and 2 and
            // give LineaADiario the matching label.
            switch ( Bines_Gestion.tipoDeTarjeta )
            {
               case Bines_Gestion.DEBITO:

               	Global.LineaADiario = "DE DEBITO";
               	Global.TipoTarjetaPropia = 0;

               	log.debug("Tipo Tarjeta Propia: " + Global.TipoTarjetaPropia);

               	break;

               case Bines_Gestion.CREDITO:

               	Global.LineaADiario = "DE CREDITO";
               	Global.TipoTarjetaPropia = 1;

               	log.debug("Tipo Tarjeta Propia: " + Global.TipoTarjetaPropia);

               	break;

               case Bines_Gestion.MIXTA:

               	Global.LineaADiario = "MIXTA";
               	Global.TipoTarjetaPropia = 2;

               	log.debug("Tipo Tarjeta Propia: " + Global.TipoTarjetaPropia);

               	break;

               default:

               	// A non-negative type other than the three listed still counts as own at the next
               	// check, but TipoTarjetaPropia keeps whatever value it held before.
               	Global.LineaADiario = "";

               	break;
            }

            // A non-negative result from existeBin means the BIN was found among own cards;
            // negative means it was not.
            if( Bines_Gestion.tipoDeTarjeta >= 0 )
            {
               	log.debug("TARJETA PROPIA");

               	Global.TarjetaPropia = 0;
				Diario = "Tarjeta_Propia";
           	}
           	else
           	{
				// The agreement lookup overwrites tipoDeTarjeta, so after this point the field
				// holds the agreement type, not the own-card result.
				Bines_Gestion.tipoDeTarjeta = Bines_Gestion.existeBinConvenio( bin );

				switch ( Bines_Gestion.tipoDeTarjeta )
                {
	               	case Bines_Gestion.MIBANCO:

	               		Global.LineaADiario = "MI BANCO";

	               		break;

				   	case Bines_Gestion.FALABELLA:

						Global.LineaADiario = "FALABELLA";

						break;

	               	default:

	               		Global.LineaADiario = "";

	               		break;
                }

				if ( Bines_Gestion.tipoDeTarjeta >= 0 )
    			{
    	           	log.debug("TARJETA CONVENIO");

    	           	// Agreement type MIBANCO maps to TarjetaPropia 4 and any other non-negative type
    	           	// maps to 5. Both values differ from 0, so neither reads track 1.
    	           	if ( Bines_Gestion.tipoDeTarjeta == Bines_Gestion.MIBANCO )
    	           	{
    	           		Global.TarjetaPropia = 4;
    	           	}
    	           	else
    	           	{
						Global.TarjetaPropia = 5;
					}

    	           	Diario = "Tarjeta_Convenio";
    			}
    	       	else
    	       	{
    	           	log.debug("TARJETA AJENA");

    	           	// A BIN found in neither lookup is treated as foreign, with TarjetaPropia 2.
    	           	Global.TarjetaPropia = 2;
					Diario = "Tarjeta_Ajena";
    	       	}

           	}

            // Only TarjetaPropia 0 (own card) goes on to track 1. Agreement (4 or 5) and foreign
            // (2) cards go straight to printing with track 2 alone.
            if (Global.TarjetaPropia == 0)
            {
                DtgWallLog.debug("End Si Propia");
                return CMD_PUEDE_LEER_PISTA19;
            }
            else
            {
                DtgWallLog.debug("End Si Propia");
                return CMD_IMPRIMIR_TARJETA5;
            }
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Si Propia");

            DtgJamLog.error("Wall Error", ReturnException);

            // On an exception, Global.TarjetaPropia may still hold a value from before the
            // failure, but the route ignores it and prints.
            return CMD_IMPRIMIR_TARJETA5;
        }
    }

    /**
     * Reached from steps 4, 9, 10 and 11, and it moves to OK even when printing throws. Once track
     * 2 has been saved, the run therefore returns true.
     */
    protected int Imprimir_Tarjeta5()
    {
        try
        {
            DtgWallLog.debug("Begin Imprimir Tarjeta");

            DtgWallLog.trace("Imprimir Tarjeta: Parameter 1 = " + Diario);

            WallManejo_Diario_Imprimir.execute( Diario );

            DtgWallLog.debug("End Imprimir Tarjeta");
            return CMD_OK3;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Imprimir Tarjeta");

            DtgJamLog.error("Wall Error", ReturnException);

            return CMD_OK3;
        }
    }

    /**
     * Checks reader capability before any track-2 read. Without it the card is not read at all,
     * and the run ends through the error print with false.
     */
    protected int Puede_Leer_Pista26()
    {
        try
        {
            DtgWallLog.debug("Begin Puede Leer Pista2");

            Returnboolean = Peripheral.Card.canReadTrack2();

            if( !Returnboolean )
            {
                log.debug( "Puede Leer Pista: " + Returnboolean );

                Global.LineaADiario = "LECTOR SIN CAPACIDAD DE LEER PISTA 2";
            }


            if (Returnboolean)
            {
                DtgWallLog.trace("Puede Leer Pista2: Return = " + Returnboolean);
                DtgWallLog.debug("End Puede Leer Pista2");
                return CMD_LEER_PISTA21;
            }
            else
            {
                DtgWallLog.trace("Puede Leer Pista2: Return = " + Returnboolean);
                DtgWallLog.debug("End Puede Leer Pista2");
                return CMD_IMPRIMIR_ERROR7;
            }
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Puede Leer Pista2: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Puede Leer Pista2");

            DtgJamLog.error("Wall Error", ReturnException);

            return CMD_IMPRIMIR_ERROR7;
        }
    }

    /**
     * Common failure exit for track 2: it prints the General_ConFecha journal entry, then NOK sets
     * the result to false.
     */
    protected int Imprimir_Error7()
    {
        try
        {
            DtgWallLog.debug("Begin Imprimir Error");

            DtgWallLog.trace("Imprimir Error: Parameter 1 = " + "General_ConFecha");

            WallManejo_Diario_Imprimir.execute("General_ConFecha");

            DtgWallLog.debug("End Imprimir Error");
            return CMD_NOK8;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Imprimir Error");

            DtgJamLog.error("Wall Error", ReturnException);

            return CMD_NOK8;
        }
    }

    /**
     * Failure exit: it sets the result to false and returns -1 to stop the loop.
     */
    protected int NOK8()
    {
        try
        {
            DtgWallLog.debug("Begin NOK");

			log.debug("Fin NOK");

            ReturnWall = false;

            DtgWallLog.debug("End NOK");
            return -1;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in NOK");

            DtgJamLog.error("Wall Error", ReturnException);

            return -1;
        }
    }

    /**
     * Track 1 is optional: when the reader cannot read it, the error entry is printed here and the
     * flow still continues to the card's own entry.
     */
    protected int Puede_Leer_Pista19()
    {
        try
        {
            DtgWallLog.debug("Begin Puede Leer Pista1");

            Returnboolean = Peripheral.Card.canReadTrack1();

            if( !Returnboolean )
            {
                log.debug( "Puede Leer Pista: " + Returnboolean );

                Global.LineaADiario = "LECTOR SIN CAPACIDAD DE LEER PISTA 1";
                // The error is printed immediately, because the next step prints the card entry
                // rather than an error entry. A run that ends here prints two journal entries.
                WallManejo_Diario_Imprimir.execute("General_ConFecha");
            }


            if (Returnboolean)
            {
                DtgWallLog.trace("Puede Leer Pista1: Return = " + Returnboolean);
                DtgWallLog.debug("End Puede Leer Pista1");
                return CMD_LEER_PISTA110;
            }
            else
            {
                DtgWallLog.trace("Puede Leer Pista1: Return = " + Returnboolean);
                DtgWallLog.debug("End Puede Leer Pista1");
                return CMD_IMPRIMIR_TARJETA5;
            }
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Puede Leer Pista1: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Puede Leer Pista1");

            DtgJamLog.error("Wall Error", ReturnException);

            return CMD_IMPRIMIR_TARJETA5;
        }
    }

    /**
     * Same read-then-validate pattern as track 2, but every failure continues to printing instead
     * of ending the run with false.
     */
    protected int Leer_Pista110()
    {
        try
        {
            DtgWallLog.debug("Begin Leer Pista1");

			Tarjeta_Pista1.inicializar(); //Para inicializar variables que pueden haber sido usadas previamente.

            Returnboolean = Peripheral.Card.readTrack1();

            log.debug( " Leer Pista1.Returnboolean " + Returnboolean );

            if (Returnboolean)
            {
                Returnboolean = Tarjeta_General.validarPista( Tarjeta_General.NPISTA1 );
            }
            else
            {
                Global.LineaADiario = "*** ERROR LECTURA PISTA 1 ";
                // A failed physical read prints the error entry here. A validation failure only
                // reaches the alarm below before the card entry is printed.
                WallManejo_Diario_Imprimir.execute("General_ConFecha");
            }


			// Track-1 alarm, fed by the combined read and validation result in the same way as
			// track 2.
			JamNM_Global.proccesAlarm( "property.141", Returnboolean );

            if (Returnboolean)
            {
                DtgWallLog.trace("Leer Pista1: Return = " + Returnboolean);
                DtgWallLog.debug("End Leer Pista1");
                return CMD_GUARDAR_PISTA111;
            }
            else
            {
                DtgWallLog.trace("Leer Pista1: Return = " + Returnboolean);
                DtgWallLog.debug("End Leer Pista1");
                return CMD_IMPRIMIR_TARJETA5;
            }
        }
        catch (Exception ReturnException)
        {
            Returnboolean = false;
            DtgWallLog.trace("Leer Pista1: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Leer Pista1");

            DtgJamLog.error("Wall Error", ReturnException);

            return CMD_IMPRIMIR_TARJETA5;
        }
    }

    /**
     * Loads the raw track-1 data into the Tarjeta_Pista1 buffer. Whatever the result, including an
     * exception, it returns the print step, so a bad track 1 never fails the run.
     */
    protected int Guardar_Pista111()
    {
        try
        {
            DtgWallLog.debug("Begin Guardar Pista1");

            DtgWallLog.trace("Guardar Pista1: Parameter 1 = " + "Tarjeta_Pista1");
            DtgWallLog.trace("Guardar Pista1: Parameter 2 = " + "One function");

			JamBufferInput.execute("Tarjeta_Pista1", Peripheral.Card.getTrack1Data() );

            Returnboolean = true;

            if(!Tarjeta_Pista1.Leida)
            {
                log.debug( "Guardar Pista1. Error en los datos" );

                Returnboolean = false;

                // Unlike track 2, rejected track-1 data gets no journal print or monitoring event
                // in this step.
                Global.LineaADiario = "*** ERROR LECTURA PISTA 1 ";
            }
            else
            {
				// setTitularPantalla is called only when the buffer reports valid track-1 data.
				Tarjeta_Pista1.setTitularPantalla();
			}

            DtgWallLog.debug("End Guardar Pista1");
            return CMD_IMPRIMIR_TARJETA5;
        }
        catch (Exception ReturnException)
        {
            log.debug( " Guardar Pista1.Exception: " + ReturnException );

            Returnboolean = false;
            DtgWallLog.debug("Exception in Guardar Pista1");

            DtgJamLog.error("Wall Error", ReturnException);

            return CMD_IMPRIMIR_TARJETA5;
        }
    }

}
