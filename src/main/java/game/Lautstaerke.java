/*
 * Holds one global volume factor, starting at 1, which the game passes as the volume argument of
 * Sound.play.
 */
package game;

public class Lautstaerke {
	private static float lautstaerke=1;
	
	public static float getLautstaerke(){
		return Lautstaerke.lautstaerke;
	}
	public static void setLautstaerke(float einstellung){
		Lautstaerke.lautstaerke=einstellung;
	}

}
