/*
 * A pickup that drifts left at 0.13 pixels per millisecond unless paused. It is removed once it is
 * 200 pixels past the left edge, or on any collision. Item value 1 shows a crystal and value 2 a
 * red sweet that adds 500 points when touched; both play the same pickup sound.
 */
package game;

import it.nordelio.engine.ResourceManager;
import it.nordelio.engine.entity.Entity;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.Sound;

public class Item extends Entity {
	public static String ITEM = "kristall";
	private int frameCount = 0;
	private int frame = 0;
	private int nextFrame = 500;
	private Sound einsammeln;
	private boolean eingesammelt=false;
	/**
	 * Static, so pause(true) halts every Item at once. Item2 keeps its own separate flag.
	 */
	private static boolean pause=false;
	private int item;
	

	
	public Item(float x, float y, int item) throws SlickException {
		super(x, y);
		this.item = item;
		Image kristall = ResourceManager.getImage("kristall");
		Image zuckerrot = ResourceManager.getImage("zuckerrot");
		// Only 1 and 2 set a graphic, hitbox and sound.
		if (item==1){
			setGraphic(kristall);

			setHitBox(0, 0, 50, 45);
			einsammeln = ResourceManager.getSound("einsammelnI");
		}
		if (item==2){
			setGraphic(zuckerrot);

			setHitBox(5, 5, 75, 70);
			einsammeln = ResourceManager.getSound("einsammelnI");
		}
		addType(ITEM);
	}

	@Override
	public void update(GameContainer gc, int delta) throws SlickException  {
		super.update(gc, delta);
		
		frameCount += delta;
		
		if (pause==false){
			// With a frame delta of 16 ms the item moves 2.08 pixels left.
			x -= (0.13 * delta);
		}
		if (x <= -200) {
			destroy();
		}
	}

	
	@Override
	public void collisionResponse(Entity other) {
		if (eingesammelt==false){
			einsammeln.play(1, Lautstaerke.getLautstaerke());
		}
		// A red sweet gives its 500 points when it is picked up.
		if (item==2){
			Player.setPunkte(Player.getPunkte()+500);
		}
		// Destroyed on the collision that collects it, so the 500 points are given for that
		// collision.
		destroy();
	}
	public void reset(){
		destroy();
	}
	public static void pause(boolean uebergabe){
		if (uebergabe)
			pause=true;
		else
			pause=false;
	}
	
}
