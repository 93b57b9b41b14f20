/*
 * Drives engine classes and some game classes directly, outside the running game loop, using the
 * container, game and key Input of the harness it extends. Most tests build a private World with
 * id 99, add entities and call update or render by hand, so entities only become live after one
 * update. The clock and highscore tests work on static game state and on the save files that the
 * harness restores.
 */
package game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.nordelio.engine.ResourceManager;
import it.nordelio.engine.World;
import it.nordelio.engine.actors.TopDownActor;
import it.nordelio.engine.entity.Entity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Input;

/**
 * The engine and the rules that the jobs rest on: actor, collisions, world, clock, highscore and
 * resources.
 */
class EngineTest extends GameHarness {

	/** Entities that note who collided with them and how often they were updated. */
	static class Probe extends Entity {
		/**
		 * Filled by collisionResponse, so it lists the entities that collided with this one, in
		 * call order.
		 */
		final List<Entity> hitBy = new ArrayList<Entity>();
		int updates;

		Probe(float x, float y, String... types) {
			super(x, y);
			addType(types);
		}

		@Override
		public void update(GameContainer gc, int delta) {
			updates++;
		}

		@Override
		public void collisionResponse(Entity other) {
			hitBy.add(other);
		}
	}

	@Test
	void topDownActorWalksShowsItsAnimationsAndIsStoppedBySolids() throws Exception {
		File sheet = File.createTempFile("actor", ".png");
		sheet.deleteOnExit();
		// A blank PNG of eight by four cells of 23 by 28 pixels, for the actor to load as its
		// sheet.
		ImageIO.write(new BufferedImage(8 * 23, 4 * 28, BufferedImage.TYPE_INT_ARGB), "png", sheet);
		World world = new World(99, container);
		TopDownActor actor = new TopDownActor(100, 100, sheet.getPath());
		// 26 pixels right of the actor, 23 plus 3; the asserts expect one 2-pixel step to 102 and
		// the next step blocked.
		Probe solid = new Probe(100 + 23 + 3, 100, "Solid");
		solid.setHitBox(0, 0, 10, 28);
		world.add(actor);
		world.add(solid);

		keys.held.add(Input.KEY_RIGHT);
		world.update(container, game, 16);
		world.render(container, game, container.getGraphics());
		assertEquals(102, actor.x);
		assertEquals("walk_Right", actor.currentAnim);
		world.update(container, game, 16);
		assertEquals(102, actor.x);

		keys.held.clear();
		world.update(container, game, 16);
		world.render(container, game, container.getGraphics());
		assertEquals(TopDownActor.STAND_RIGHT, actor.currentAnim);
	}

	@Test
	void collideFindsTheFirstLiveEntityOfATypeUnderTheOffsetHitBox() throws Exception {
		World world = new World(99, container);
		Probe a = new Probe(0, 0, "a");
		a.setHitBox(10, 10, 20, 20);
		Probe b = new Probe(25, 25, "b", "x");
		b.setHitBox(0, 0, 10, 10);
		world.add(a);
		world.add(b);
		// Moves both into the live list, which is the only list collide scans. The box of a spans
		// 10 to 30 on each axis and that of b spans 25 to 35, so they overlap.
		world.update(container, game, 16);

		assertSame(b, a.collide("b", 0, 0));
		assertEquals(Arrays.asList(a), b.hitBy);
		assertSame(b, a.collide(new String[] { "c", "x" }, 0, 0));
		assertNull(a.collide("c", 0, 0));
		// Shifted by -20, the box of a spans -10 to 10 and misses b.
		assertNull(a.collide("b", -20, 0));
		assertNull(b.collide("b", 25, 25));
		b.destroy();
		assertNull(a.collide("b", 0, 0));
	}

	@Test
	void entitiesAddedOrDestroyedDuringAnUpdate() throws Exception {
		World world = new World(99, container);
		Probe child = new Probe(0, 0);
		Probe victim = new Probe(0, 0);
		Probe parent = new Probe(0, 0) {
			@Override
			public void update(GameContainer gc, int delta) {
				world.add(child);
				// parent was added first, so it runs before victim, whose turn is then skipped;
				// child waits in the added list until the next update.
				victim.destroy();
			}
		};
		world.add(parent);
		world.add(victim);
		world.update(container, game, 16);
		assertEquals(0, victim.updates);
		assertEquals(0, child.updates);
		assertEquals(Arrays.asList(parent), world.getEntities());
		world.update(container, game, 16);
		assertEquals(1, child.updates);
		assertTrue(world.getEntities().contains(child));
	}

	@Test
	void clockCountsTenthsSecondsAndMinutes() throws Exception {
		Clock.reset();
		Clock clock = new Clock(0, 0, 0);
		clock.update(container, 250);
		assertEquals(2, Clock.getZehntel());
		assertEquals(0, Clock.getSek());
		// 250 ms made two whole tenths; 750 more complete the first second, and 59 further seconds
		// reach 60, rolling over to one minute.
		clock.update(container, 750);
		assertEquals(1, Clock.getSek());
		for (int i = 0; i < 59; i++) {
			clock.update(container, 1000);
		}
		assertEquals(1, Clock.getMin());
		assertEquals(0, Clock.getSek());
		Clock.reset();
	}

	@Test
	void highscoreTieDoesNotDisplaceAndTheLowestDropsOff() throws Exception {
		writeTable();
		Files.write(Paths.get("res/saves/Aktuell.txt"), Arrays.asList("0", "TIE"));
		// 500 ties n6: the new entry goes after it, and the old 100 falls off the ten-row table.
		Player.setPunkte(500);
		Highscore.setGelesen(false);
		game.getState(Game.HIGHSCORE).update(container, game, 16);
		assertEquals(Arrays.asList("1000", "900", "800", "700", "600", "500", "500", "400", "300", "200"),
				Files.readAllLines(Paths.get("res/saves/Highscore.txt")));
		assertEquals(Arrays.asList("n1", "n2", "n3", "n4", "n5", "n6", "TIE", "n7", "n8", "n9"),
				Files.readAllLines(Paths.get("res/saves/Namen.txt")));
	}

	@Test
	void loadingAMissingResourceFileFails() {
		assertThrows(IOException.class, () -> ResourceManager.loadResources("res/missing.xml"));
	}
}
