/*
 * Scrolls a star backdrop left at 0.2 pixels per millisecond of delta and, once it has travelled
 * far enough, draws a second image trailing it. A static flag freezes the scroll for every
 * instance at once.
 */
package game;

import it.nordelio.engine.ResourceManager;
import it.nordelio.engine.entity.Entity;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;

public class ZweitBackground extends Entity {
	
	private Image background;
	private Image mutterschiff;
	private static boolean pause = false; //hält die Bewegung nach links an
	
	public ZweitBackground (float x, float y, int index) {
		super (x, y);
	}
	
	@Override
	public void update(GameContainer gc, int delta) throws SlickException {
		
		super.update(gc, delta);
		if (!pause) //fixe Bewegung nach links
			x -= 0.2*delta;
		
		// These images are fetched on every update, so render needs at least one update first or
		// the fields are still null.
		background = ResourceManager.getImage("sterne"); 
		mutterschiff = ResourceManager.getImage("mutterschiffI");
		
	}

	@Override
	public void render(GameContainer gc, Graphics g) throws SlickException {
		super.render(gc, g);

		background.draw (x, y);
		// At x = -4200 the second image appears at x 800 and then slides left with the backdrop.
		if (x <= -4200)
			mutterschiff.draw(x + 5000, y);
	}

	public static void pause (boolean uebergabe) {
		//setzt den Pausenzustand
		if (uebergabe == true)
			pause = true;
		else
			pause = false;
	}
}
