/*
 * An Ufo enemy that passes its hitbox size and offset, hit sound key and picture key to Enemy, and
 * adds the UFO type that shots and the player collide against. Each collision response costs one
 * health; at zero it plays the explosion once, credits the player with a kill, drops a crystal and
 * calls destroy.
 */
package game;

import it.nordelio.engine.ME;
import it.nordelio.engine.ResourceManager;
import it.nordelio.engine.entity.Entity;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.Sound;

/*
 * Klasse des Ufo
 * (erbt von Enemy)
 */
public class Ufo extends Enemy {

	public static String UFO = "ufo";
	
	private int widthhitbox = 120;
	private int heighthitbox = 70;
	private int hitboxposX = 5;
	private int hitboxposY = 5;
	private String setSFX = "trefferI";
	private String setPic = "enemy";
	private Sound explosion;
	private boolean explodiert = false;
	/**
	 * Starting at 2, the second collision response destroys the Ufo.
	 */
	private int health = 2;	
	
	public Ufo(float x, float y ,int richtung){
		super(x, y, richtung);
		
		super.setWidthhitbox(widthhitbox);
		super.setHeighthitbox(heighthitbox);
		
		super.setHitboxposX(hitboxposX);
		super.setHitboxposY(hitboxposY);
		
		super.setSFX(setSFX);
		super.setPic(setPic);
		
		this.explosion = ResourceManager.getSound("explosionI");
		addType(UFO);
	}
	
	@Override
	public void update(GameContainer gc, int delta) throws SlickException {
		super.update(gc, delta);
	}

	/*
	 * bei Kollision schaue ob die Heatlh stimmt
	 * sonst als Tod markieren
	 */
	@Override
	public void collisionResponse(Entity other) {
		
		health--;
		if(health <=0){
			// The explodiert flag stops any later response after health reaches zero from counting
			// the kill or dropping a crystal a second time.
			if (!explodiert) {
				explosion.play(1.0f, Lautstaerke.getLautstaerke());
				explodiert = true;		
				
				Player.setKills(Player.getKills() + 1);
				Player.setKillstotal(Player.getKillstotal() + 1);
				
				// Every fifth total kill drops an Item2 (totals 5 and 10, for example), while
				// totals 1 to 4 drop a plain Item.
				if (Player.getKillstotal()%5 == 0 ){
					Item2 kristall;
					try {
						kristall = new Item2(x, y, 1);
						ME.world.add(kristall);
					} catch (SlickException e1) {
						e1.printStackTrace();
					}
				}else{
					Item kristall;
					try {
						kristall = new Item(x, y, 1);
						ME.world.add(kristall);
					} catch (SlickException e1) {
						e1.printStackTrace();
					}
				}
			}		
			destroy();
		}
	}
	
	public int getHealth(){
		return this.health;
	}
	
	public void setHealth(int leben){
		this.health = leben;
	}	
}
