/*
 * A pickup that moves and disappears like Item and has its own static pause flag. It uses green
 * crystal or green sweet images. On contact it plays the pickup sound and raises the player's
 * level by one instead of awarding points. It carries the same "kristall" type string as Item.
 */
package game;

import it.nordelio.engine.ResourceManager;
import it.nordelio.engine.entity.Entity;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.Sound;

public class Item2 extends Entity {
	public static String ITEM = "kristall";
	private int frameCount = 0;
	private int frame = 0;
	private int nextFrame = 500;
	private Sound einsammeln;
	private boolean eingesammelt=false;
	private static boolean pause=false;
	

	
	public Item2(float x, float y, int item) throws SlickException {
		super(x, y);
		Image kristall = ResourceManager.getImage("kristallII");
		Image zuckergruen = ResourceManager.getImage("zuckergruen");

		if (item==1){
			setGraphic(kristall);

			setHitBox(0, 0, 50, 45);
			einsammeln = ResourceManager.getSound("einsammelnI");
		}
		if (item==2){
			setGraphic(zuckergruen);
			setHitBox(5, 5, 75, 70);

			einsammeln = ResourceManager.getSound("einsammelnI");
		}
		addType(ITEM);
	}

	@Override
	public void update(GameContainer gc, int delta) throws SlickException  {
		super.update(gc, delta);
		
		// A static flag shared by all Item2 objects; pausing Item does not stop these.
		if (pause==false){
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
			// Each collection adds exactly one level, after which the item destroys itself.
			Player.setStufe(Player.getStufe()+1);
		}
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
