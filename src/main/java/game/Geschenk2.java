/*
 * An enemy that takes five hits and shows one of three pictures, chosen at random. On the hit that
 * brings its health to zero it plays an explosion and counts one kill. On the next update it drops
 * a pickup at its position and removes itself. When the total kill count is a multiple of five the
 * pickup is an Item2; otherwise it is a red-sweet Item.
 */
package game;

import it.nordelio.engine.ME;
import it.nordelio.engine.ResourceManager;
import it.nordelio.engine.entity.Entity;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.Sound;

public class Geschenk2 extends Enemy {
	public static String UFO = "ufo";
	private int widthhitbox=120;
	private int heighthitbox=90;
	private int hitboxposX=5;
	private int hitboxposY=5;
	private String setSFX="trefferI";
	private String setPic="geschenkI";
	private Sound explosion;
	private boolean explodiert=false;
	private int health=5;
	private int random;
	
	public Geschenk2(float x, float y, int richtung) {
		super(x, y, richtung);
		// Math.random() lies in [0,1), so this gives 1, 2 or 3 with equal chance. Each value picks
		// one picture below, and all three start with 5 health.
		random= (int) (Math.random()*3)+1;
		super.setWidthhitbox(widthhitbox);
		super.setHeighthitbox(heighthitbox);
		super.setHitboxposX(hitboxposX);
		super.setHitboxposY(hitboxposY);
		super.setSFX(setSFX);
		
		if (random==3) {
			setPic="geschenkI";
			health=5;
		}
		else if (random==2) {
			setPic="geschenkII";
			health=5;
		}
		else if (random==1) {
			setPic="geschenkIII";
			health=5;
		}
		super.setPic(setPic);	
		
		explosion=ResourceManager.getSound("explosionI");
		
		addType(UFO);
	}
	@Override
	public void update(GameContainer gc, int delta) throws SlickException {
		super.update(gc, delta);

		if (health<=0) {
			// The kill was already counted in collisionResponse. So the 5th, 10th or 15th total
			// kill drops an Item2, which raises the player's level when collected. Any other kill
			// drops an Item worth 500 points.
			if (Player.getKillstotal()%5==0) {
				try {
					Item2 kristall = new Item2(x, y,2);
					ME.world.add(kristall);
				} catch (SlickException e) {
					e.printStackTrace();
				}
			}
			else {
				try {
					Item kristall = new Item(x, y,2);
					ME.world.add(kristall);
				} catch (SlickException e) {
					e.printStackTrace();
				}
			}
			destroy();
		}
	}
	@Override
	public void collisionResponse(Entity other) {
		health--;
		// explodiert stops later hits on a dead enemy from replaying the sound and counting the
		// kill again.
		if (health<=0 && explodiert==false) {
			explosion.play(1, Lautstaerke.getLautstaerke());
			explodiert=true;
			
			Player.setKills(Player.getKills() + 1);
			Player.setKillstotal(Player.getKillstotal() + 1);
		}
		
	}
	public int getHealth() {
		return health;
	}
	public void setHealth(int health) {
		this.health = health;
	}
	
}
