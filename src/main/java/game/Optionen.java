package game;

import it.nordelio.engine.ResourceManager;
import it.nordelio.engine.World;

import org.lwjgl.input.Mouse;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.Sound;
import org.newdawn.slick.state.StateBasedGame;

/*
 * Klasse um die Lautstaerke einzustellen
 */
public class Optionen extends World {

	private Image volume1, volume2, volume3, volume4, volume5, back;
	private Sound explosion;
	private boolean explodiert = false;

	private int mouseX, mouseY;

	// Objekt aus der Klasse Lautstaerke
	private Lautstaerke lautstaerke = new Lautstaerke();

	/*
	 * Konstruktor
	 */
	public Optionen(final int id, final GameContainer gc) throws SlickException {
		super(id, gc);
		this.explosion = new Sound("res/Sound/SFX/explosionI.wav");

	}

	/*
	 * muss bei jedem Objekt was von World erbt implementiert sein Laden der
	 * Bilder und schauen ob Button gedrueckt wird (non-Javadoc)
	 * 
	 * @see
	 * it.nordelio.engine.World#update(org.newdawn.slick.GameContainer,
	 * org.newdawn.slick.state.StateBasedGame, int)
	 */
	@Override
	public void update(final GameContainer gc, final StateBasedGame sbg, final int delta) throws SlickException {

		// Kept in fields only so render can print the cursor position; the click tests below use
		// their own fresh readings.
		mouseX = Mouse.getX();
		mouseY = Mouse.getY();

		// Laden der Buttons
		volume1 = ResourceManager.getImage("volume1");
		volume2 = ResourceManager.getImage("volume2");
		volume3 = ResourceManager.getImage("volume3");
		volume4 = ResourceManager.getImage("volume4");
		volume5 = ResourceManager.getImage("volume5");
		back = ResourceManager.getImage("buttonBack");

		// Input als Abfragetechnik fuer auf dne Buttons druecken
		final Input input = gc.getInput();
		// LWJGL Mouse.getY counts from the bottom edge of the window, so the top button row has
		// the highest ypos range.
		int xpos = Mouse.getX();
		int ypos = Mouse.getY();

		// Auswahl welcher Button bei welcher Position
		if (xpos > 103 && xpos < 196 && ypos > 440 && ypos < 495
				&& input.isMousePressed(Input.MOUSE_LEFT_BUTTON)) {

			Lautstaerke.setLautstaerke(1.0f);

			// Keeps the sample sound from playing more than once in a single update, even if
			// several areas fire in the same frame.
			if (!explodiert) {
				explosion.play(1.0f, Lautstaerke.getLautstaerke());
				explodiert = true;
			}

		}

		// bei Position 2
		if (xpos > 103 && xpos < 196 && ypos > 340 && ypos < 395
				&& input.isMousePressed(Input.MOUSE_LEFT_BUTTON)) {

			Lautstaerke.setLautstaerke(0.80f);

			if (!explodiert) {
				explosion.play(1.0f, Lautstaerke.getLautstaerke());
				explodiert = true;
			}
		}

		// bei Position 3
		if (xpos > 103 && xpos < 196 && ypos > 240 && ypos < 295
				&& input.isMousePressed(Input.MOUSE_LEFT_BUTTON)) {

			Lautstaerke.setLautstaerke(0.60f);

			if (!explodiert) {
				explosion.play(1.0f, Lautstaerke.getLautstaerke());
				explodiert = true;
			}
		}

		// bei Position 4
		if (xpos > 103 && xpos < 196 && ypos > 140 && ypos < 195
				&& input.isMousePressed(Input.MOUSE_LEFT_BUTTON)) {

			Lautstaerke.setLautstaerke(0.40f);

			if (!explodiert) {
				explosion.play(1.0f, Lautstaerke.getLautstaerke());
				explodiert = true;
			}
		}

		// bei Position 5
		if (xpos > 103 && xpos < 196 && ypos > 40 && ypos < 95 && input.isMousePressed(Input.MOUSE_LEFT_BUTTON)) {

			Lautstaerke.setLautstaerke(0.20f);

			if (!explodiert) {
				explosion.play(1.0f, Lautstaerke.getLautstaerke());
				explodiert = true;
			}
		}

		// bei Back
		if (xpos > 200 && xpos < 300 && ypos > 40 && ypos < 95 && input.isMousePressed(Input.MOUSE_LEFT_BUTTON)) {

			// State 1 is entered from here as well as from the ship selection screen.
			sbg.enterState(Game.MENU);
		}

		// Cleared at the end of every update, so the guard only lasts for one frame and every
		// later click plays the sound again.
		explodiert = false;

	}

	/*
	 * Zum zeichnen der Images/ Ebene muss bei jedem erbenden Objekt von world
	 * implementiert werden (non-Javadoc)
	 * 
	 * @see it.nordelio.engine.World#render(org.newdawn.slick.GameContainer,
	 * org.newdawn.slick.state.StateBasedGame, org.newdawn.slick.Graphics)
	 */
	@Override
	public void render(final GameContainer gc, final StateBasedGame sbg, final Graphics g) throws SlickException {

		// Debug output of the cursor position as read in the last update.
		g.drawString("X: " + mouseX + "Y: " + mouseY, 300, 100);

		// zeigen aller Images zusammen mit ihrer Position
		g.drawString("Lautst\u00e4rke", 100, 50);

		// Drawn top to bottom; the click areas in update use bottom-up y values for the same rows.
		volume5.draw(100, 100);
		volume4.draw(100, 200);
		volume3.draw(100, 300);
		volume2.draw(100, 400);
		volume1.draw(100, 500);

		back.draw(200, 500);

	}
}
