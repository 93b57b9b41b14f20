package it.nordelio.engine.entity;

import it.nordelio.engine.World;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.newdawn.slick.Animation;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.SpriteSheet;

/**
 * Something in a world: a position, a graphic or named animations from a sprite sheet, a hit box
 * and types for collisions, and actions bound to keys.
 */
public class Entity {

	public float x;
	public float y;
	public World world;
	public String name;
	/**
	 * Entities with a higher depth are drawn over those with a lower one.
	 */
	public int depth = 0;
	/**
	 * Milliseconds each frame of an animation added from now on is shown.
	 */
	public int duration = 100;
	/**
	 * The animation shown; the first one added until another is set, empty while there is none.
	 */
	public String currentAnim = "";

	private Image graphic;
	private final Map<String, Animation> animations = new HashMap<String, Animation>();
	private final Set<String> types = new HashSet<String>();
	private final Map<String, int[]> controls = new HashMap<String, int[]>();
	/**
	 * Offsets from x, y and the box size; all zero until setHitBox.
	 */
	private float hitboxX, hitboxY, hitboxWidth, hitboxHeight;

	public Entity(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void update(GameContainer gc, int delta) throws SlickException {
		Animation animation = animations.get(currentAnim);
		if (animation != null) {
			animation.update(delta);
		}
	}

	public void render(GameContainer gc, Graphics g) throws SlickException {
		// An animation wins. The plain graphic is drawn only while currentAnim names no animation.
		Animation animation = animations.get(currentAnim);
		if (animation != null) {
			animation.draw(x, y);
		} else if (graphic != null) {
			graphic.draw(x, y);
		}
	}

	public void setGraphic(Image graphic) {
		this.graphic = graphic;
	}

	/**
	 * Builds an animation from the given frames of one row of the sprite sheet set as graphic.
	 */
	public void addAnimation(String name, boolean loop, int row, int... frames) {
		// The graphic must already be a SpriteSheet set through setGraphic, or this cast fails.
		SpriteSheet sheet = (SpriteSheet) graphic;
		// Slick's autoUpdate is off, so frames advance only through update(delta).
		Animation animation = new Animation(false);
		animation.setLooping(loop);
		for (int frame : frames) {
			// duration is read now: changing it later leaves this animation's frames as they are.
			animation.addFrame(sheet.getSprite(frame, row), duration);
		}
		// A name already used is replaced.
		animations.put(name, animation);
		if (currentAnim.isEmpty()) {
			currentAnim = name;
		}
	}

	public void setHitBox(float xOffset, float yOffset, float width, float height) {
		hitboxX = xOffset;
		hitboxY = yOffset;
		hitboxWidth = width;
		hitboxHeight = height;
	}

	public void addType(String... types) {
		Collections.addAll(this.types, types);
	}

	/**
	 * Binds an action to keys, by their Input key codes.
	 */
	public void define(String action, int... keys) {
		// Defining an action again replaces its keys.
		controls.put(action, keys);
	}

	/**
	 * True while one of the action's keys is held.
	 */
	public boolean check(String action) {
		Input input = world.container.getInput();
		// An action never defined gives null here and the loop throws a NullPointerException. The
		// entity must also be in a world.
		for (int key : controls.get(action)) {
			if (input.isKeyDown(key)) {
				return true;
			}
		}
		return false;
	}

	public Entity collide(String type, float x, float y) {
		return collide(new String[] { type }, x, y);
	}

	/**
	 * Places this entity's hit box at x, y and returns the first other live entity of one of the
	 * types that it overlaps, after handing that one this entity in collisionResponse; else null.
	 */
	public Entity collide(String[] types, float x, float y) {
		// Only live entities are checked: one added during this update is not yet found.
		for (Entity other : world.getEntities()) {
			// The comparisons are strict, so boxes that only touch do not collide. For example,
			// 0..10 and 10..20 fail, because 10 < 10 is false.
			if (other != this && !Collections.disjoint(other.types, Arrays.asList(types))
					&& x + hitboxX < other.x + other.hitboxX + other.hitboxWidth
					&& other.x + other.hitboxX < x + hitboxX + hitboxWidth
					&& y + hitboxY < other.y + other.hitboxY + other.hitboxHeight
					&& other.y + other.hitboxY < y + hitboxY + hitboxHeight) {
				// Only the first match is told and returned; any others overlapping are ignored.
				other.collisionResponse(this);
				return other;
			}
		}
		return null;
	}

	/**
	 * Called when another entity collides with this one.
	 */
	public void collisionResponse(Entity other) {
	}

	/**
	 * Takes this entity out of its world.
	 */
	public void destroy() {
		// Takes effect at once, even in the middle of an update; world must be set.
		world.remove(this);
	}

}
