package game;

import it.nordelio.engine.World;
import it.nordelio.engine.entity.Entity;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.lwjgl.input.Mouse;
import org.newdawn.slick.AppGameContainer;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;

/**
 * Starts the game once for all tests, as Game.main does but without its endless loop, in a real
 * window, and drives it frame by frame. Keys and clicks come from an Input that the tests set.
 * Test classes extend it; after each class, keys, clock and res/saves/ are put back.
 */
class GameHarness {

	static Game game;
	/** The state shown after the first frame. */
	static int firstState;
	static Container container;
	static final Keys keys = new Keys();
	/**
	 * The save files as they were before any test, restored after each class.
	 */
	private static final Map<Path, byte[]> saves = new HashMap<Path, byte[]>();

	static class Container extends AppGameContainer {
		Container(Game game) throws SlickException {
			super(game);
		}

		void open() throws SlickException {
			setup();
			// Set after setup, which builds the container's own Input, so the tests' keys are the
			// ones read.
			input = keys;
		}
	}

	/** An Input whose held keys, pressed keys and left clicks the tests set. */
	static class Keys extends Input {
		final Set<Integer> held = new HashSet<Integer>();

		Keys() {
			// The display height set in start, used to flip mouse y.
			super(600);
		}

		@Override
		public boolean isKeyDown(int code) {
			return held.contains(code);
		}

		void press(int code) {
			// Stays set until a frame reads it through Input's pressed-key check.
			pressed[code] = true;
		}

		void click() {
			mousePressed[Input.MOUSE_LEFT_BUTTON] = true;
		}
	}

	@BeforeAll
	static void start() throws Exception {
		// game is static and shared by every test class in the JVM. BeforeAll runs per class, so
		// this starts the game and reads the saves only once.
		if (game == null) {
			for (String file : new String[] { "Aktuell.txt", "Highscore.txt", "Namen.txt" }) {
				Path path = Paths.get("res/saves", file);
				saves.put(path, Files.readAllBytes(path));
			}
			game = new Game("Shooter Xmasdemo");
			container = new Container(game);
			container.setDisplayMode(800, 600, false);
			container.setTargetFrameRate(80);
			container.open();
			// firstState is read after one frame, so it is the state shown at start.
			frame(16);
			firstState = game.getCurrentStateID();
		}
	}

	@AfterAll
	static void putBack() throws IOException {
		keys.held.clear();
		// The clock is static; later classes would otherwise inherit its time.
		Clock.reset();
		for (Map.Entry<Path, byte[]> save : saves.entrySet()) {
			Files.write(save.getKey(), save.getValue());
		}
	}

	static void frame(int delta) throws SlickException {
		// No game loop runs, so time advances only by the given delta.
		game.update(container, delta);
		game.render(container, container.getGraphics());
	}

	static void frames(int count, int delta) throws SlickException {
		for (int i = 0; i < count; i++) {
			frame(delta);
		}
	}

	/** A left click at a position as LWJGL's Mouse gives it, y counted from the bottom. */
	static void click(int x, int y) throws SlickException {
		// In the 600-high window, y 270 is 330 pixels from the top.
		Mouse.setCursorPosition(x, y);
		keys.click();
		frame(16);
		// Cleared after one frame, so later frames do not see the click again.
		keys.clearMousePressedRecord();
	}

	static void enter(int state) throws SlickException {
		game.enterState(state);
		frame(16);
	}

	/** Writes the ship and name, resets everything and enters a freshly built game. */
	static void newGame(int ship, String name) throws Exception {
		// Ship index on the first line and name on the second.
		Files.write(Paths.get("res/saves/Aktuell.txt"), (ship + "\n" + name).getBytes());
		keys.held.clear();
		Pause.pause(false);
		// Clears pause and static game state before entering, so each test plays a fresh game.
		Reset.reset();
		enter(Game.LEVEL0);
		frame(16);
	}

	/** A highscore table of 1000 down to 100, named n1 to n10. */
	static void writeTable() throws IOException {
		Files.write(Paths.get("res/saves/Highscore.txt"),
				Arrays.asList("1000", "900", "800", "700", "600", "500", "400", "300", "200", "100"));
		Files.write(Paths.get("res/saves/Namen.txt"),
				Arrays.asList("n1", "n2", "n3", "n4", "n5", "n6", "n7", "n8", "n9", "n10"));
	}

	static World world() {
		return (World) game.getState(Game.LEVEL0);
	}

	static <T extends Entity> List<T> all(Class<T> type) {
		return world().getEntities().stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
	}

	static Player player() {
		// Throws if the level world holds no Player.
		return all(Player.class).get(0);
	}
}
