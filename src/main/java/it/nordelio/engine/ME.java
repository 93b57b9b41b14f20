package it.nordelio.engine;

/**
 * Engine-wide values shared by worlds and entities.
 */
public class ME {

	/**
	 * The world being updated; entities add to it and remove from it from their own code.
	 */
	public static World world;

	/**
	 * Depth of the top layer: a world draws its entities from the lowest depth up.
	 */
	public static final int Z_LEVEL_TOP = 100;

}
