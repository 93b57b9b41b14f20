package game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import it.nordelio.engine.ResourceManager;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

/**
 * The screens around the game: start, menu, options, ship selection and the death screen.
 * Click positions are LWJGL mouse positions, y counted from the bottom of the window.
 */
class ScreensTest extends GameHarness {

	@Test
	void startLoadsResourcesInitialisesEveryStateAndShowsTheMenu() throws Exception {
		assertEquals(800, container.getWidth());
		assertEquals(600, container.getHeight());
		assertNotNull(ResourceManager.getImage("xmas0"));
		assertNotNull(ResourceManager.getSound("schussI"));
		assertEquals(Game.MENU, firstState);
		// Every state was initialised: each opens and draws.
		for (int state = 1; state <= 7; state++) {
			enter(state);
			assertEquals(state, game.getCurrentStateID());
		}
		// player() reads the level world, which holds a Player after the loop.
		assertNotNull(player());
	}

	@Test
	void menuOpensShipSelectionAndOptions() throws Exception {
		enter(Game.MENU);
		// 130 pixels from the top of the 600-high window.
		click(150, 470);
		// The state change shows after one more frame.
		frame(16);
		assertEquals(Game.SCHIFFWAHL, game.getCurrentStateID());

		enter(Game.MENU);
		click(150, 370);
		frame(16);
		assertEquals(Game.OPTIONEN, game.getCurrentStateID());
	}

	@Test
	void optionsSetTheVolumeAndBackReturnsToTheMenu() throws Exception {
		enter(Game.OPTIONEN);
		click(150, 370);
		assertEquals(0.8f, Lautstaerke.getLautstaerke());
		click(250, 70);
		frame(16);
		assertEquals(Game.MENU, game.getCurrentStateID());
		// The volume is static and not restored by putBack, so it is set back here.
		Lautstaerke.setLautstaerke(1.0f);
	}

	@Test
	void shipSelectionWritesShipAndNameAndPlayNeedsAShip() throws Exception {
		// A fresh selection screen, as nothing has been chosen on it yet.
		game.addState(new Schiffauswahl(Game.SCHIFFWAHL, container));
		enter(Game.SCHIFFWAHL);
		click(150, 270);
		frame(16);
		// With no ship chosen, Play keeps the selection screen.
		assertEquals(Game.SCHIFFWAHL, game.getCurrentStateID());

		click(407, 105); // first letter up: A to B
		click(457, 80); // fourth letter down: space wraps to Z
		click(474, 80); // fifth letter down to Z ...
		click(474, 105); // ... and up again: Z wraps to space
		click(250, 470); // ship II
		// Ship II is written as index 1, followed by an 8-letter name. Letters start as A for the
		// first three and as space for the rest. The platform line separator is normalised.
		assertEquals("1\nBAAZ    ", new String(Files.readAllBytes(Paths.get("res/saves/Aktuell.txt")))
				.replace(System.lineSeparator(), "\n"));

		Player.setHealth(0); // as a game over left it
		click(150, 270);
		frames(2, 16);
		assertEquals(Game.LEVEL0, game.getCurrentStateID());
		// Starting play restores health to 10.
		assertEquals(10, Player.getHealth());
	}

	@Test
	void deathScreenButtonsWork() throws Exception {
		enter(Game.DEATH);
		click(250, 370);
		frame(16);
		assertEquals(Game.OPTIONEN, game.getCurrentStateID());
	}
}
