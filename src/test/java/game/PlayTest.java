/*
 * Plays the running game through the harness frame by frame, checking its rules by their effects
 * on entities, static player values and the save files. Each test begins with newGame, which
 * resets static state and enters a fresh level; entities a test adds only take part from the next
 * frame, so most steps add something and then call frame.
 */
package game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.nordelio.engine.entity.Entity;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.newdawn.slick.Color;
import org.newdawn.slick.Input;

/**
 * The game itself: flying, shooting, collecting, the schedule, pause, game over and the boss.
 */
class PlayTest extends GameHarness {

	/** Two shots in the ufo's path, added behind it so that both hit it in the next frame. */
	static void shootTwice(Ufo ufo) throws Exception {
		world().add(new Schuss(ufo.x + 20, ufo.y + 20));
		world().add(new Schuss(ufo.x + 30, ufo.y + 30));
		frame(16);
	}

	/** Puts an item on the ship, so that the next frame collects it. */
	static void moveOntoTheShip(Entity item) throws Exception {
		item.x = player().x + 20;
		item.y = player().y + 20;
		frame(16);
	}

	@Test
	void playing() throws Exception {
		newGame(0, "TEST");
		Player player = player();
		// The ship, drawn over the backgrounds in its own colour.
		assertEquals(new Color(180, 180, 200), container.getGraphics().getPixel(50, 270));

		keys.held.add(Input.KEY_SPACE);
		frames(10, 20);
		keys.held.clear();
		assertFalse(all(Schuss.class).isEmpty());

		Ufo ufo = new Ufo(400, 100, 1);
		world().add(ufo);
		// One frame so the ufo becomes live before the shots are added.
		frame(16);
		shootTwice(ufo);
		assertFalse(world().getEntities().contains(ufo));
		assertEquals(1, Player.getKills());
		// The dropped item is added during the kill and only joins the live list on this frame.
		frame(16);
		Item item = all(Item.class).get(0);

		moveOntoTheShip(item);
		assertEquals(100, Player.getPunkte());
		assertFalse(world().getEntities().contains(item));

		keys.held.add(Input.KEY_RIGHT);
		frame(20);
		keys.held.clear();
		// From x 0, 20 ms at 0.17 pixels per millisecond give 3.4 pixels.
		assertEquals(0.17f * 20, player.x, 0.01f);

		world().add(new Ufo(player.x, player.y, 1));
		frames(2, 16);
		// Two frames: one for the ufo to join, one for the crash, which costs one of ten health
		// and puts the ship back at 0, 230.
		assertEquals(9, Player.getHealth());
		assertEquals(0, player.x);
		assertEquals(230, player.y);
	}

	@Test
	void everyFifthKillDropsAnItem2ThatRaisesTheLevel() throws Exception {
		newGame(0, "TEST");
		// With four earlier kills this one is the fifth, so the drop is an Item2, not an Item.
		Player.setKillstotal(4);
		Ufo ufo = new Ufo(400, 100, 1);
		world().add(ufo);
		frame(16);
		shootTwice(ufo);
		frame(16);
		assertTrue(all(Item.class).isEmpty());
		Item2 item = all(Item2.class).get(0);
		moveOntoTheShip(item);
		assertEquals(1, Player.getStufe());
	}

	@Test
	void aRedSweetScoresOnlyWhenPickedUp() throws Exception {
		newGame(0, "TEST");
		Item sweet = new Item(600, 100, 2);
		world().add(sweet);
		frame(16);
		assertEquals(0, Player.getPunkte());
		moveOntoTheShip(sweet);
		assertEquals(600, Player.getPunkte());
	}

	@Test
	void theLevelBonusComesAgainInTheNextGame() throws Exception {
		for (int round = 0; round < 2; round++) {
			newGame(0, "TEST");
			// Done in two games in a row; level 2 must give 0.21, which is 0.04 above the 0.17
			// seen at the start of a game, in the second game as in the first.
			Player.setStufe(2);
			frame(16);
			assertEquals(0.21, Player.speed, 1e-9);
		}
	}

	@Test
	void aResetStartsTheBackdropAgainFromItsLeftEdge() throws Exception {
		newGame(0, "TEST");
		frames(100, 40);
		assertTrue(Background.getX() < -900);
		Background.reset();
		frame(16);
		// After the reset one 16 ms frame moves the backdrop to -4, a quarter pixel per
		// millisecond.
		assertEquals(-4, Background.getX(), 0.01f);
	}

	@Test
	void theScheduleBringsTheFirstUfoAtFourAndAHalfSeconds() throws Exception {
		newGame(0, "TEST");
		// 85 frames of 50 ms reach 4.25 s with no ufo; ten more reach 4.75 s, past the first one's
		// time.
		frames(85, 50);
		assertTrue(all(Ufo.class).isEmpty());
		frames(10, 50);
		List<Ufo> ufos = all(Ufo.class);
		assertEquals(1, ufos.size());
		assertEquals(400, ufos.get(0).y);
	}

	@Test
	void escapePausesAndResumesTheShipAndTheEnemies() throws Exception {
		newGame(0, "TEST");
		Ufo ufo = new Ufo(600, 100, 1);
		world().add(ufo);
		keys.press(Input.KEY_ESCAPE);
		frame(16);
		keys.held.add(Input.KEY_RIGHT);
		float shipX = player().x;
		float ufoX = ufo.x;
		frames(5, 16);
		assertEquals(shipX, player().x);
		assertEquals(ufoX, ufo.x);

		keys.press(Input.KEY_ESCAPE);
		frames(5, 16);
		keys.held.clear();
		assertTrue(player().x > shipX);
		assertTrue(ufo.x < ufoX);
	}

	@Test
	void gameOverMergesTheScoreAndPlayStartsAgain() throws Exception {
		writeTable();
		newGame(0, "TEST");
		// 550 ranks between 600 and 500, so TEST becomes sixth and n10 drops off.
		Player.setPunkte(550);
		keys.held.add(Input.KEY_P);
		frame(16);
		keys.held.clear();
		frame(16);
		assertEquals(Game.HIGHSCORE, game.getCurrentStateID());
		assertEquals(Arrays.asList("1000", "900", "800", "700", "600", "550", "500", "400", "300", "200"),
				Files.readAllLines(Paths.get("res/saves/Highscore.txt")));
		assertEquals(Arrays.asList("n1", "n2", "n3", "n4", "n5", "TEST", "n6", "n7", "n8", "n9"),
				Files.readAllLines(Paths.get("res/saves/Namen.txt")));

		// The play button, with y counted from the bottom; it resets the score to 0 and health to
		// 10.
		click(150, 270);
		frames(2, 16);
		assertEquals(Game.LEVEL0, game.getCurrentStateID());
		assertEquals(0, Player.getPunkte());
		assertEquals(10, Player.getHealth());
	}

	@Test
	void theBossOpensWithGiftsTakesTwoHundredHitsAndTheWinTableOpens() throws Exception {
		enter(Game.HIGHSCOREWIN); // an earlier win, merged then
		newGame(0, "TEST");
		Player.setPunkte(5000);
		BossXmas boss = new BossXmas(400, 30, 0);
		world().add(boss);
		// A gift comes within the first second; one in four is gone at once, leaving its item.
		for (int i = 0; i < 60 && all(Geschenk.class).isEmpty() && all(Item.class).isEmpty()
				&& all(Item2.class).isEmpty(); i++) {
			// Waits up to 60 frames of 20 ms for the first gift, or for the item a vanished gift
			// leaves.
			frame(20);
		}
		assertTrue(world().getEntities().size() > 6);

		for (int i = 0; i < 200; i++) {
			// Added together, the 200 shots all join on the next frame.
			world().add(new Schuss(boss.x + 200, boss.y + 400));
		}
		frame(20);
		for (int i = 0; i < 400 && game.getCurrentStateID() == Game.LEVEL0; i++) {
			frame(20);
		}
		assertEquals(Game.HIGHSCOREWIN, game.getCurrentStateID());
		assertEquals(Player.getPunkte() + "", Files.readAllLines(Paths.get("res/saves/Highscore.txt")).get(0));
		assertEquals("TEST", Files.readAllLines(Paths.get("res/saves/Namen.txt")).get(0));
	}
}
