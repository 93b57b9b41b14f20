/*
 * Keyboard-driven top-down player. Each update reads four walk commands and moves a fixed step per
 * axis unless the target spot collides with something Solid. It then picks the matching animation
 * name. With no key held, it swaps to the standing animation facing the same way, and the query
 * methods read facing and motion from that name.
 */
package it.nordelio.engine.actors;

import it.nordelio.engine.ME;
import it.nordelio.engine.entity.Entity;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.SpriteSheet;
import org.newdawn.slick.geom.Vector2f;

public class TopDownActor extends Entity {

	public static final String NAME = "player";
	
	/**
	 * Frame size of the sprite sheet, reused as the hit box.
	 */
	private static final int HEIGHT = 28;
	private static final int WIDTH = 23;
	
	
	public static final String STAND_DOWN = "stand_down";
	public static final String STAND_UP = "stand_up";
	public static final String STAND_RIGHT = "stand_right";
	public static final String STAND_LEFT = "stand_left";
	
	 
	/**
	 * Pixels moved per update on each axis. The step is not scaled by delta.
	 */
	public Vector2f mySpeed = new Vector2f(2,2); 
	
	
	public boolean attacking = false;

	public TopDownActor(float x, float y, String ref) {
		super(x, y);
		name = NAME;
		if(ref != null) {
			setupAnimations(ref);
		}
		depth = ME.Z_LEVEL_TOP;
		defineControls();
		setHitBox(0, 0, WIDTH, HEIGHT);
		
		addType(NAME);
	}
	
	private void defineControls() { 
		
		// Each command answers to an arrow key and a WASD key. The command names double as
		// animation names, so updateMovements uses one string for both.
		define("walk_Up", Input.KEY_UP,Input.KEY_W);
		define("walk_Down", Input.KEY_DOWN,Input.KEY_S);
		define("walk_Left", Input.KEY_LEFT,Input.KEY_A );
		define("walk_Right", Input.KEY_RIGHT,Input.KEY_D);
	}

	public void setupAnimations(String ref) {
		try {
			setGraphic(new SpriteSheet(ref, WIDTH, HEIGHT));
			duration = 150;
			addAnimation(STAND_DOWN,false,0,0);
			// Walk animations are added as looping and stand ones as not looping. Up and down
			// walks list eight frame numbers, sideways walks six.
			addAnimation("walk_Down",true,0,0,1,2,3,4,5,6,7);
			addAnimation("walk_Up",true,1,0,1,2,3,4,5,6,7);
			addAnimation("walk_Right",true,2,0,1,2,3,4,5);
			addAnimation("walk_Left",true,3,0,1,2,3,4,5);
			addAnimation(STAND_UP,false,1,0);
			addAnimation(STAND_RIGHT,false,2,0);
			addAnimation(STAND_LEFT,false,3,0);
			
			
		} catch (SlickException e) {
			// A load failure is only printed, so the actor is still built, without its animations.
			e.printStackTrace();
		}
		
	}

	@Override
	public void update(GameContainer container, int delta) throws SlickException {
		super.update(container, delta);
		updateMovements();
		
	}

	private void updateMovements() { 
		boolean horizontalMovement = true;
		boolean verticalMovement = true;
		
		// Up beats down and right beats left. With a vertical and a horizontal key held, the actor
		// moves diagonally but shows the horizontal animation, because that assignment comes last.
		if(check("walk_Up")) {
			currentAnim = "walk_Up";
			moveUp();
		} else if(check("walk_Down")) {
			currentAnim ="walk_Down";
			moveDown();
		} else verticalMovement = false;
		
		if(check("walk_Right")) {
			currentAnim ="walk_Right";
			moveRight();
		} else if(check("walk_Left")) {
			currentAnim ="walk_Left";
			moveLeft();
		} else horizontalMovement = false;
		
		// If currentAnim already names a stand animation, no branch matches and it stays
		// unchanged.
		if(!horizontalMovement && !verticalMovement) {
			if(currentAnim.equalsIgnoreCase("walk_Down")) {
				currentAnim = STAND_DOWN;
			} else
			if(currentAnim.equalsIgnoreCase("walk_Up")) {
				currentAnim = STAND_UP;
			} else
			if(currentAnim.equalsIgnoreCase("walk_Right")) {
				currentAnim = STAND_RIGHT;
			} else
			if(currentAnim.equalsIgnoreCase("walk_Left")) {
				currentAnim = STAND_LEFT;
			}
		}
	}
	
	public void moveLeft() {
		// Each axis is tested separately at its target spot, so when pressing into a wall the
		// other axis still moves.
		if (collide("Solid", this.x-mySpeed.x, this.y) == null) {
			this.x -= mySpeed.x;
		}
		
	}
	public void moveRight() {
		if (collide("Solid", this.x+mySpeed.x, this.y) == null) {
			this.x += mySpeed.x;
		}
		
	}

	public void moveDown() {
		if (collide("Solid", this.x, this.y+mySpeed.y) == null) {
			this.y += mySpeed.y;
		}
		
	}
	public void moveUp() {
		if (collide("Solid", this.x, this.y-mySpeed.y) == null) {
			this.y -= mySpeed.y;
		}
		
	}
	
	@Override
	public void render(GameContainer container, Graphics g) throws SlickException {
		super.render(container, g);
		
	}

	
	/**
	 * True only while the right walk animation is current, that is, the right key was held during
	 * the last update.
	 */
	public boolean isRightMoving() {
		if(currentAnim.equalsIgnoreCase("walk_Right")) return true;
		return false;
	}

	public boolean isLeftMoving() {
		if(currentAnim.equalsIgnoreCase("walk_Left")) return true;
		return false;
	}

	public boolean isUpMoving() {
		if(currentAnim.equalsIgnoreCase("walk_Up")) return true;
		return false;
	}

	public boolean isDownMoving() {
		if(currentAnim.equalsIgnoreCase("walk_Down")) return true;
		return false;
	}
	
	public boolean isRightStanding() {
		if(currentAnim.equalsIgnoreCase(STAND_RIGHT)) return true;
		return false;
	}

	public boolean isLeftStanding() {
		if(currentAnim.equalsIgnoreCase(STAND_LEFT)) return true;
		return false;
	}

	public boolean isUpStanding() {
		if(currentAnim.equalsIgnoreCase(STAND_UP)) return true;
		return false;
	}

	public boolean isDownStanding() {
		if(currentAnim.equalsIgnoreCase(STAND_DOWN)) return true;
		return false;
	}
}
