package game;

import it.nordelio.engine.ResourceManager;
import it.nordelio.engine.World;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.lwjgl.input.Mouse;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.TrueTypeFont;
import org.newdawn.slick.state.StateBasedGame;

/*
 * Auswahlfenster um das Raumschiff zu waehlen
 */
public class Schiffauswahl extends World {

	private FileWriter writerI;
	private File aktuell;

	TrueTypeFont font;
	TrueTypeFont font2;

	// Images der Schiffe und Buttons
	private Image schiffIback, schiffIIback, schiffI, schiffII, play, back;

	// Auswahl Variable (zur speicherung in Aktuell.txt)
	private static int schiff;

	// name des Spielers
	private String name = "testman";

	// Variablen für den Spielernamen
	private char ach = 'A';
	private char bch = 'A';
	private char cch = 'A';
	private char dch = ' ';
	private char ech = ' ';
	private char fch = ' ';
	private char gch = ' ';
	private char hch = ' ';

	// Pfeilbuttons
	private Image hoch1, hoch2;
	private Image runter1, runter2;

	// Variable um Auswahl des Raumschiffes abzusichern
	private boolean choose = false;

	/*
	 * Konstruktor
	 */
	public Schiffauswahl(final int id, final GameContainer gc) {
		super(id, gc);
	}

	/*
	 * Einsprungpunkt (non-Javadoc)
	 * 
	 * @see it.nordelio.engine.World#init(org.newdawn.slick.GameContainer,
	 * org.newdawn.slick.state.StateBasedGame)
	 */
	// Initialization
	@Override
	public void init(final GameContainer gc, final StateBasedGame sbg) {

	}

	/*
	 * Update Methode alle Logiken
	 */
	@Override
	public void update(final GameContainer gc, final StateBasedGame sbg, final int delta) throws SlickException {

		// Datei der Schiffauswahl
		aktuell = new File("res/saves/Aktuell.txt");

		// Buttons die benutzt werden
		schiffI = ResourceManager.getImage("volume1");
		schiffII = ResourceManager.getImage("volume2");
		play = ResourceManager.getImage("buttonIA");
		back = ResourceManager.getImage("buttonBack");

		// Pfeilbuttons
		hoch1 = ResourceManager.getImage("hoch1");
		hoch2 = ResourceManager.getImage("hoch2");

		runter1 = ResourceManager.getImage("runter1");
		runter2 = ResourceManager.getImage("runter2");

		// Ausgewaehlter Shift beim durchklicken des Raumschiffes waehlen bzw.
		// anzeigne
		schiffIback = ResourceManager.getImage("schiffIgewaehlt");
		schiffIIback = ResourceManager.getImage("schiffIIgewaehlt");

		final Input input = gc.getInput();

		// Wo ist der Mauszeiger
		int xpos = Mouse.getX();
		int ypos = Mouse.getY();

		// bei Raumschiff I wird in die Datei geschrieben welches Schiff mit
		// welchem Namen
		if (xpos > 103 && xpos < 196 && ypos > 440 && ypos < 495 && input.isMousePressed(Input.MOUSE_LEFT_BUTTON)) {

			schiff = 0;

			try {

				writerI = new FileWriter(aktuell);

				writerI.write(schiff + "");
				writerI.write(System.getProperty("line.separator"));
				writerI.write(name);
				writerI.flush();
				writerI.close();
			} catch (final IOException e) {
				e.printStackTrace();
			}

			choose = true;

			// Gameworld.reset is called on every ship choice, not only when the game starts.
			Gameworld.reset();

		} else

		// bei Raumschiff II wird in die Datei geschrieben welches Schiff mit
		// welchem Namen
		if (xpos > 203 && xpos < 296 && ypos > 440 && ypos < 495 && input.isMousePressed(Input.MOUSE_LEFT_BUTTON)) {

			schiff = 1;

			try {

				writerI = new FileWriter(aktuell);

				writerI.write(schiff + "");
				writerI.write(System.getProperty("line.separator"));
				writerI.write(name);
				writerI.flush();
				writerI.close();
			} catch (final IOException e) {
				e.printStackTrace();
			}

			choose = true;

			Gameworld.reset();

		}

		// Buttonauswahl nur freigegeben wenn Raumschiff waehlt
		// wird nicht benoetiogt aber macht das Gesamtspiel runder
		if (xpos > 103 && xpos < 196 && ypos > 240 && ypos < 295 && choose
				&& input.isMousePressed(Input.MOUSE_LEFT_BUTTON)) {

			try {

				writerI = new FileWriter(aktuell);
				writerI.write(schiff + "");
				writerI.write(System.getProperty("line.separator"));
				writerI.write(name);
				writerI.flush();
				writerI.close();
			} catch (final IOException e) {
				e.printStackTrace();
			}
			sbg.enterState(Game.LEVEL0);

			Reset.reset();

		}

		// Zurueck
		if (xpos > 203 && xpos < 296 && ypos > 240 && ypos < 295 && input.isMousePressed(Input.MOUSE_LEFT_BUTTON)) {

			sbg.enterState(Game.MENU);
		}

		// durchklicken des Namens von A-Z -> "Space ist auszeichen damit
		// abgekuertzte Namen ohne leere Kaestchen hingeschrieben werden
		// koennen, Rueckwarts (kommt uebersprungen) kommt von hinten wieder
		// durch
		if (xpos > 400 && xpos < 415 && ypos > 95 && ypos < 116 && input.isMousePressed(Input.MOUSE_LEFT_BUTTON)) {
			// After 'Z' comes the space. From the space, ++ walks through the characters between
			// space and 'A' (punctuation and digits) before it reaches 'A' again.
			if (ach < 'Z') {
				ach++;
			} else {
				ach = ' ';
			}
		}

		if (xpos > 415 && xpos < 432 && ypos > 95 && ypos < 116 && input.isMousePressed(Input.MOUSE_LEFT_BUTTON)) {
			if (bch < 'Z') {
				bch++;
			} else {
				bch = ' ';
			}
		}

		if (xpos > 432 && xpos < 449 && ypos > 95 && ypos < 116 && input.isMousePressed(Input.MOUSE_LEFT_BUTTON)) {
			if (cch < 'Z') {
				cch++;
			} else {
				cch = ' ';
			}
		}

		if (xpos > 449 && xpos < 466 && ypos > 95 && ypos < 116 && input.isMousePressed(Input.MOUSE_LEFT_BUTTON)) {
			if (dch < 'Z') {
				dch++;
			} else {
				dch = ' ';
			}
		}

		if (xpos > 466 && xpos < 483 && ypos > 95 && ypos < 116 && input.isMousePressed(Input.MOUSE_LEFT_BUTTON)) {
			if (ech < 'Z') {
				ech++;
			} else {
				ech = ' ';
			}
		}

		if (xpos > 483 && xpos < 500 && ypos > 95 && ypos < 116 && input.isMousePressed(Input.MOUSE_LEFT_BUTTON)) {
			if (fch < 'Z') {
				fch++;
			} else {
				fch = ' ';
			}
		}

		if (xpos > 500 && xpos < 518 && ypos > 95 && ypos < 116 && input.isMousePressed(Input.MOUSE_LEFT_BUTTON)) {
			if (gch < 'Z') {
				gch++;
			} else {
				gch = ' ';
			}
		}

		if (xpos > 518 && xpos < 535 && ypos > 95 && ypos < 116 && input.isMousePressed(Input.MOUSE_LEFT_BUTTON)) {
			if (hch < 'Z') {
				hch++;
			} else {
				hch = ' ';
			}
		}

		// durchklicken des Namens von A-Z -> "Space ist auszeichen damit
		// abgekuertzte Namen ohne leere Kaestchen hingeschrieben werden
		// koennen, Rueckwarts (kommt uebersprungen) kommt von hinten wieder
		// durch
		if (xpos > 400 && xpos < 415 && ypos > 70 && ypos < 86 && input.isMousePressed(Input.MOUSE_LEFT_BUTTON)) {
			// Going down from 'A' first passes the characters below 'A'. Only the space wraps
			// around, and it goes to 'Z'.
			if (ach > ' ') {
				ach--;
			} else {
				ach = 'Z';
			}
		}

		if (xpos > 415 && xpos < 432 && ypos > 70 && ypos < 86 && input.isMousePressed(Input.MOUSE_LEFT_BUTTON)) {
			if (bch > ' ') {
				bch--;
			} else {
				bch = 'Z';
			}
		}

		if (xpos > 432 && xpos < 449 && ypos > 70 && ypos < 86 && input.isMousePressed(Input.MOUSE_LEFT_BUTTON)) {
			if (cch > ' ') {
				cch--;
			} else {
				cch = 'Z';
			}
		}

		if (xpos > 449 && xpos < 466 && ypos > 70 && ypos < 86 && input.isMousePressed(Input.MOUSE_LEFT_BUTTON)) {
			if (dch > ' ') {
				dch--;
			} else {
				dch = 'Z';
			}
		}

		if (xpos > 466 && xpos < 483 && ypos > 70 && ypos < 86 && input.isMousePressed(Input.MOUSE_LEFT_BUTTON)) {
			if (ech > ' ') {
				ech--;
			} else {
				ech = 'Z';
			}
		}

		if (xpos > 483 && xpos < 500 && ypos > 70 && ypos < 86 && input.isMousePressed(Input.MOUSE_LEFT_BUTTON)) {
			if (fch > ' ') {
				fch--;
			} else {
				fch = 'Z';
			}
		}

		if (xpos > 500 && xpos < 518 && ypos > 70 && ypos < 86 && input.isMousePressed(Input.MOUSE_LEFT_BUTTON)) {
			if (gch > ' ') {
				gch--;
			} else {
				gch = 'Z';
			}
		}

		if (xpos > 518 && xpos < 535 && ypos > 70 && ypos < 86 && input.isMousePressed(Input.MOUSE_LEFT_BUTTON)) {
			if (hch > ' ') {
				hch--;
			} else {
				hch = 'Z';
			}
		}

		// speicherung und zusammenbauen des Namen aus den Einzelnen Buchstaben
		name = ach + "" + bch + "" + cch + "" + dch + "" + ech + "" + fch + "" + gch + "" + hch;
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

		// ausgewaehltes Raumschiff markieren
		if (choose && schiff == 0) {
			schiffIback.draw(0, 0);
		} else if (choose && schiff == 1) {
			schiffIIback.draw(0, 0);
		}

		// Hilfe die angezeigt wird damit die verwendung einigermaßen klar ist
		g.drawString("Waehle durch druecken auf eine Zahl dein Raumschiff", 100, 80);

		g.drawString("Gib hier durch druecken  ", 400, 450);
		g.drawString("auf die Pfeile deinen Namen ein", 400, 465);

		// Shows the letters spread out under the arrows; the line below shows the name as it is
		// stored.
		g.drawString(ach + " " + bch + " " + cch + " " + dch + " " + ech + " " + fch + " " + gch + " " + hch, 400,
				500);
		g.drawString(name, 100, 550);

		// zeigen aller Images zusammen mit ihrer Position
		schiffI.draw(100, 100);

		schiffII.draw(200, 100);

		play.draw(100, 300);

		back.draw(200, 300);

		// zeigen der Pfeile
		hoch1.draw(400, 495);
		hoch1.draw(417, 495);
		hoch1.draw(435, 495);
		hoch1.draw(453, 495);
		hoch1.draw(471, 495);
		hoch1.draw(489, 495);
		hoch1.draw(507, 495);
		hoch1.draw(525, 495);

		runter2.draw(400, 520);
		runter2.draw(417, 520);
		runter2.draw(435, 520);
		runter2.draw(453, 520);
		runter2.draw(471, 520);
		runter2.draw(489, 520);
		runter2.draw(507, 520);
		runter2.draw(525, 520);

	}
}
