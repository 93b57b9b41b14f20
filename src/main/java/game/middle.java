/*
 * Scrolls a chain of backdrops left at 0.15 pixels per millisecond. When one image has scrolled
 * far enough, the next is drawn trailing it, and then the position snaps back to zero. The
 * position and the pause and reset flags are static, so all instances share them and other code
 * can read the position through getX.
 */
package game;

import it.nordelio.engine.ResourceManager;
import it.nordelio.engine.entity.Entity;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;

public class middle extends Entity {
	
	private int i;
	private static boolean reset = false;
	/**
	 * Index of the current image: 0 is the star field, 1 is nordlicht1 and 2 is nordlicht2. Render
	 * advances it.
	 */
	private int changepic = 0;
	
	private Image background; //nordlicht1
	private Image backgroundII;
	private Image backgroundIII;
	private Image backgroundIV;
	private Image backgroundV;
	private Image backgroundVI;
	private Image tut;
	
	private static float x;
	private static float y;
	private float xXmas = 800f;
	private static boolean pause = false; //hält die Bewegung nach links an
	
	public middle (float x, float y, int index) {
		super (x, y);
		i = index;
		// Because the position is static, the most recently constructed instance sets the shared
		// starting point.
		middle.x = x;
		middle.y = y;
	}
	
	@Override
	public void update(GameContainer gc, int delta) throws SlickException {
		
		super.update(gc, delta);
		
		// A reset request is consumed here, so it takes effect on the next update.
		if (reset) {
			tut = ResourceManager.getImage("xmas0");
			xXmas = 800f;
			x = 0;
			changepic = 0;
			reset = false;
		}
		
		if (!pause) //fixe Bewegung nach links
			x -= 0.15*delta;
		
		tut = ResourceManager.getImage("sterne"); 
		background = ResourceManager.getImage("nordlicht1");
		backgroundII = ResourceManager.getImage("nordlicht2");
	}

	@Override
	public void render(GameContainer gc, Graphics g) throws SlickException {
		super.render(gc, g);

		if (reset)
			tut.draw(x, y);
		
		if (changepic == 0)
			tut.draw (x, y);
		else if (changepic == 1)
			background.draw(x, y);
		else if (changepic == 2)
			backgroundII.draw(x, y);
		
		// At x = -4200 the next image appears at 800. At x = -5000 it sits at 0, so setting x to 0
		// and switching changepic leaves the picture in place.
		if (x <= -4200 && changepic == 0) {
			background.draw (x + 5000, y);
			if (x <= -5000) {
				x = 0;
				changepic = 1;
			}
		}
		else if (x <= -3200 && changepic == 1) {
			backgroundII.draw (x + 4000, y);
			if (x <= -4000) {
				x = 0;
				changepic = 2;
			}
		}
	}
	
	/*
	 * Liefert die Bild-x-Koordinate
	 */
	
	public static float getX () {
		return x;
	}
	
	public static float getY () {
		return y;
	}
	
	public static void pause (boolean uebergabe) {
		//setzt den Pausenzustand
		if (uebergabe == true)
			pause = true;
		else
			pause = false;
	}
	
	public static void reset () {
		reset = true;
	}
}
