package it.nordelio.engine;

import it.nordelio.engine.entity.Entity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.BasicGameState;
import org.newdawn.slick.state.StateBasedGame;

/**
 * A game state holding entities: it updates and draws them. Entities added during an update
 * join at the start of the next one; removed ones leave at once.
 */
public class World extends BasicGameState {

	public int width;
	public int height;
	public final GameContainer container;

	private final int id;
	private final List<Entity> entities = new ArrayList<Entity>();
	/**
	 * Entities waiting to join the live list at the start of the next update.
	 */
	private final List<Entity> added = new ArrayList<Entity>();

	public World(int id, GameContainer gc) {
		this.id = id;
		this.container = gc;
		width = gc.getWidth();
		height = gc.getHeight();
	}

	@Override
	public int getID() {
		return id;
	}

	@Override
	public void init(GameContainer gc, StateBasedGame sbg) throws SlickException {
	}

	@Override
	public void update(GameContainer gc, StateBasedGame sbg, int delta) throws SlickException {
		// Set before any entity runs, so entity code reaches this world through ME.world.
		ME.world = this;
		entities.addAll(added);
		added.clear();
		// A copy is iterated, so entities can add or remove during the loop without a
		// ConcurrentModificationException.
		for (Entity entity : new ArrayList<Entity>(entities)) {
			// Skips those removed by an entity updated before them.
			if (entities.contains(entity)) {
				entity.update(gc, delta);
			}
		}
	}

	@Override
	public void render(GameContainer gc, StateBasedGame sbg, Graphics g) throws SlickException {
		// The sort is stable, so entities of equal depth keep their order. Depth changes take
		// effect at the next render.
		entities.sort(Comparator.comparingInt(entity -> entity.depth));
		for (Entity entity : entities) {
			entity.render(gc, g);
		}
	}

	/**
	 * Until the next update the entity is neither updated, drawn nor found by collide.
	 */
	public void add(Entity entity) {
		entity.world = this;
		added.add(entity);
	}

	public void remove(Entity entity) {
		entities.remove(entity);
		// Also taken from the waiting list, so one added and removed in the same frame never
		// joins.
		added.remove(entity);
	}

	public void clear() {
		entities.clear();
		added.clear();
	}

	/**
	 * The live entities, those that take part in updates and collisions.
	 */
	public List<Entity> getEntities() {
		// The live list itself: changes to it change the world.
		return entities;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

}
