/**
 * Holds no fields or behaviour, only an empty no-argument constructor.
 */
public class Tarjeta
{


	public Tarjeta()
	{
	}

}
