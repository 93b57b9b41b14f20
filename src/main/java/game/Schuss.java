/*
 * A player shot: on its first update it plays the firing sound, then it moves right on each update
 * unless the shared static pause flag is set. Touching an Ufo plays the hit sound and calls
 * destroy, and reaching the world width removes it from the world.
 */
package game;

import it.nordelio.engine.ME;
import it.nordelio.engine.ResourceManager;
import it.nordelio.engine.entity.Entity;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.Sound;

/*
 * Klasse des Schusses
 */
public class Schuss extends Entity {

	public static String SCHUSS = "schuss";
	private final String[] enemies = { Ufo.UFO };
	private final String[] ufo = { Ufo.UFO };

	private Sound sound;
	private Sound treffer;

	private boolean geschossen = false;

	private boolean getroffen = false;

	private static boolean pause = false;

	/*
	 * Konstruktor
	 */
	public Schuss(float x, float y) throws SlickException {
		super(x, y);

		this.sound = ResourceManager.getSound("schussI");
		this.treffer = ResourceManager.getSound("trefferI");

		Image schuss = ResourceManager.getImage("schuss");
		setGraphic(schuss);
		addType(SCHUSS);

		setHitBox(0, 0, 5, 5);

	}

	@Override
	public void update(GameContainer gc, int delta) throws SlickException {
		super.update(gc, delta);

		if (!geschossen) {
			sound.play(1.0f, Lautstaerke.getLautstaerke());
			geschossen = true;
		}

		if (!pause) {
			// Speed scales with frame time: a 16 ms delta moves the shot 9.6 units.
			x += 0.6 * delta;
		}

		// Zum Treffer des Ufo
		if (collide(ufo, x, y) != null) {
			// Collision is checked even while paused, so a paused shot resting on an Ufo still
			// hits it.
			if (!getroffen) {
				treffer.play(1.0f, Lautstaerke.getLautstaerke());
				getroffen = true;
			}
			destroy();
		}

		if (x >= world.width) {
			ME.world.remove(this);
		}
	}

	public static void pause(boolean uebergabe) {
		if (uebergabe) {
			pause = true;
		} else {
			pause = false;
		}
	}
}
