/*
 * Game state contract: a setup call, updates with a time delta, and drawing.
 */
package it.nordelio.engine;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;

public interface State {

	public void init();

	public void update(GameContainer gc, int delta);

	public void render(Graphics g);

}
