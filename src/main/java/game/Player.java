package game;

import it.nordelio.engine.ME;
import it.nordelio.engine.ResourceManager;
import it.nordelio.engine.entity.Entity;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Image;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;

/*
 * Klasse Spieler
 */
public class Player extends Entity {

	public static String SHIP = "ship";
	private final String[] enemies = { Ufo.UFO };
	private final String[] items = { Item.ITEM };

	private Image player;

	private static String name;

	private int deathcount = 0;
	/**
	 * Takes the value of deathcount at construction, which is 0.
	 */
	private int savetime = deathcount;

	// Variablen fuer die Schuss Frequenz um die Refresh Rate der Engine
	// auszugleichen wichtigste ist die Fire Rate (in Millisekunden ->
	// 1Sekunden/fireRate = Schuesse pro Sekunde)
	private int fireRate = 130;
	private int milliCount = 0;
	private int millis = fireRate;
	/**
	 * With fireRate 130 this is 26 ms; it is fixed here and does not follow later changes to
	 * fireRate.
	 */
	private int milliStep = millis / 5;

	private static int schiff;
	private static int stufe = 0;
	private static int punkte = 0;
	private static int health = 10;

	// kills ist fuer die Anzeige am spielfeld
	private static int kills = 0;
	// multimulti ist ein Hilfswert um die Formel des Multiplikators besser
	// aufzubauen
	private static int multimulti = 8;
	// killstotal ist fuer die Kristallspawns
	private static int killstotal = 0;
	// Muliplikator (wird unter anderem fuer die Punkte benutzt)
	private static double multiplikator = 1.0;

	// Speed des Schiffes, wird mit der Stufe erhoeht
	public static double speed = 0.17;

	private static boolean pause = false;

	private boolean level2 = false;
	private boolean level5 = false;
	private boolean level7 = false;
	private boolean level10 = false;

	/*
	 * Konstrukor
	 * 
	 * Werte werden aus der Aktuell.txt aufgerufen um zu schauen welche
	 * Schiffauswahl genutzt wird Danach wird das Hitbox Sprite an den dazu
	 * passenden Bereich des Raumschiffes geschoben und deren Groesse auf die
	 * benoetigte Groesse gesetzt
	 */
	public Player(final float x, final float y) throws IOException {
		super(x, y);
		this.x = x;
		this.y = y;

		@SuppressWarnings("resource")
		FileReader fr = new FileReader("res/saves/Aktuell.txt");
		BufferedReader br = new BufferedReader(fr);
		// The file must hold the ship number on the first line and the name on the second. A
		// missing line or text that is not a number throws NumberFormatException.
		schiff = Integer.parseInt(br.readLine());
		name = br.readLine();
		br.close();

		// Only 0 and 1 assign an image, so any other value leaves player null and fails later when
		// its size is used.
		if (schiff == 0) {
			player = ResourceManager.getImage("schiffI");
			setHitBox(10, 15, 140, 65);
			speed = 0.17;

		} else if (schiff == 1) {
			player = ResourceManager.getImage("schiffII");
			setHitBox(10, 15, 170, 100);
			speed = 0.2;
			fireRate = 120;
		}
		setGraphic(player);
		addType(SHIP);

		define("up", Input.KEY_UP, Input.KEY_W);
		define("down", Input.KEY_DOWN, Input.KEY_S);
		define("left", Input.KEY_LEFT, Input.KEY_A);
		define("right", Input.KEY_RIGHT, Input.KEY_D);
		define("fire", Input.KEY_SPACE);

		define("die", Input.KEY_P);

	}

	@Override
	public void update(GameContainer gc, int delta) throws SlickException {
		super.update(gc, delta);

		Input input = gc.getInput();

		// Pause Druecke auf ESC
		if (input.isKeyPressed(Input.KEY_ESCAPE)) {
			// Toggles using this class's own flag, which Pause.pause sets for every class at once.
			if (!pause) {
				Pause.pause(true);
			} else {
				Pause.pause(false);
			}

		}

		if (!pause) {

			if (check("die")) {
				health = 0;
			}

			if (check("up") && y > 0)
				y -= speed * delta;

			if (check("down") && y + player.getHeight() < world.height - 40)
				y += speed * delta;

			if (check("right") && x + player.getWidth() < world.width)
				x += speed * delta;

			if (check("left") && x > 0)
				x -= speed * delta;

			// Millisekumen abziehen um besseres handling der Schsussrate zu
			// haben
			if (check("fire")) {
				milliCount += delta;
				// Each full 26 ms step of held fire takes 26 from millis. The remainder stays in
				// milliCount, so about every 130 ms of holding gives one shot (roughly 7.7 per
				// second).
				while (milliCount > milliStep) {
					milliCount -= milliStep;
					millis -= milliStep;
				}
				if (millis <= 0) {
					// Offset from the ship's top left corner to where the shot starts.
					Schuss schuss = new Schuss(x + 144, y + 36);
					ME.world.add(schuss);
					millis = fireRate;
				}
			}
		}

		// Wenn Ufo mit dem Schiff kollidiert wird das Schiff zurueck auf
		// Anfang gesetzt (tod), Multiplikator wird zurueckgesetzt
		// und ein Leben geht verloren
		if (collide(enemies, x, y) != null) {
			x = 0;
			y = 230;
			health--;
			kills = 0;
		}

		// Berechnung der Punktzahl (kann noch angepasst werden)
		if (collide(items, x, y) != null) {
			// Added to an int, so the fraction is cut off. With a multiplier of 1.5 this adds 150,
			// and with 1.0 it adds 100.
			punkte += 100 * multiplikator;
		}

		// Erhoehung des Multiplikators nach genuegend Kills
		if ((kills + 1) % (multimulti * multiplikator) == 0.0) {
			multimulti *= 2;
			multiplikator += 0.5;
		}

		// reset des Multiplikatos
		if (kills <= 0) {
			multimulti = 8;
			multiplikator = 1;
		}

		// Geschwindigkeit und Firerate wird nach Stufenaufstieg erhoehrt
		if ((stufe == 2) && (level2 == false)) {
			speed += 0.04;
			level2 = true;
		}
		if ((stufe == 5) && (level5 == false)) {
			fireRate -= 10;
			level5 = true;
		}
		if ((stufe == 7) && (level7 == false)) {
			fireRate -= 20;
			level7 = true;
		}
		if ((stufe == 10) && (level10 == false)) {
			fireRate -= 10;
			level10 = true;
		}
	}

	// get und set Methoden
	public static String getName() {
		return name;
	}

	public static int getSchiff() {
		return schiff;
	}

	public static void setSchiff(int schiffNeu) {
		schiff = schiffNeu;
	}

	public static double getMultiplikator() {
		return multiplikator;
	}

	public static int getKills() {
		return kills;
	}

	public static void setKills(int killsNeu) {
		kills = killsNeu;
	}

	public static int getKillstotal() {
		return killstotal;
	}

	public static void setKillstotal(int killsNeu) {
		killstotal = killsNeu;
	}

	public static int getStufe() {
		return stufe;
	}

	public static void setStufe(int stufeNeu) {
		stufe = stufeNeu;
	}

	public static int getPunkte() {
		return punkte;
	}

	public static void setPunkte(int punkteNeu) {
		punkte = punkteNeu;
	}

	public static int getHealth() {
		return health;
	}

	public static void setHealth(int healthNeu) {
		health = healthNeu;
	}

	public static void pause(boolean uebergabe) {
		if (uebergabe) {
			pause = true;
		} else {
			pause = false;
		}
	}

}
