/*
 * Holds a shot image and a start position; update moves it right by 0.1 units per millisecond and
 * render draws it there, so an owner must call both each frame.
 */
package game;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.StateBasedGame;

/*
 * Klasse der Waffen 
 * !veraltet!
 */
public class Waffen {

	// Position des Schusses
	private float startY, startX;
	
	Image schuss;

	public Waffen(final float startX, final float startY) throws SlickException {
		this.startY = startY;
		this.startX = startX;
		schuss = new Image("res/Raumschiffe/Waffen/Ballklein.gif");
		
	}

	public void render(final GameContainer gc, final StateBasedGame sbg, final Graphics g) throws SlickException {

		this.schuss.draw(startX, startY);

	}

	public void update(final GameContainer gc, final StateBasedGame sbg, final int delta) throws SlickException {
			
			// A 16 ms delta adds 1.6 to startX.
			startX += 0.1f * delta;

	}

}
