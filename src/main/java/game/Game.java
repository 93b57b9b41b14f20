package game;

import it.nordelio.engine.ResourceManager;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.newdawn.slick.AppGameContainer;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.StateBasedGame;

/**
 * Startklasse des Spiels.
 */
public class Game extends StateBasedGame {

    /**
     * Level Enumeration
     */
    public static int LEVEL0 = 2;
    public static int MENU = 1;
    public static int OPTIONEN = 3;
    public static int DEATH = 4;
    public static int SCHIFFWAHL = 5;
    public static int HIGHSCORE = 6;
    public static int HIGHSCOREWIN = 7;

    /**
     * Setzt den Titel des Spiels und erstellt ein neues Spiel.
     *
     * @param title Titel des Spiels
     */
    public Game(String title) {
        super(title);
    }

    /**
     * Initilisiert die Welten.
     *
     * @param gc {@link GameContainer} die Container für unser Spiel.
     * @throws SlickException
     */
    @Override
    public void initStatesList(GameContainer gc) throws SlickException {
        try {
            // If loading fails, the error is only logged and startup continues; later image
            // lookups then depend on resources that may be missing.
            ResourceManager.loadResources("res/resources.xml");
        } catch (IOException ex) {
            Logger.getLogger(Game.class.getName()).log(Level.SEVERE, null, ex);
        }

        addState(new Gameworld(LEVEL0, gc));
        addState(new Menu(MENU, gc));
        addState(new Optionen(OPTIONEN, gc));
        addState(new Death(DEATH, gc));
        addState(new Schiffauswahl(SCHIFFWAHL, gc));
        addState(new Highscore(HIGHSCORE, gc));
        addState(new HighscoreWin(HIGHSCOREWIN, gc));
        // Level wo es anfängt.
        enterState(MENU);
    }

    /**
     * Startet und erstellt den Container für die Map. Setzt und Regelt die
     * Größe, Target FPS.
     *
     * @param args Container Argumente
     * @throws SlickException
     */
    public static void main(String[] args) throws SlickException {
        AppGameContainer app = new AppGameContainer(new Game("Shooter Xmasdemo"));
        app.setDisplayMode(800, 600, false);
        // Paths that move per frame rather than per delta rely on this cap for their speed.
        app.setTargetFrameRate(80);
        app.start();
    }
}
