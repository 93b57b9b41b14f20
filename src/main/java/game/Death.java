/*
 * Shows the screen after the player dies, with the score and three buttons to play again, open the
 * options, or quit. update reloads the button images and acts on left clicks. render draws the
 * normal images and overlays the highlighted version of the button under the mouse, using the same
 * rectangles as update. render draws images that update assigns, so update must run first.
 */
package game;

import it.nordelio.engine.ResourceManager;
import it.nordelio.engine.World;

import org.lwjgl.input.Mouse;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.StateBasedGame;

/**
 * Bildschirm nach dem Tod des Spielers.
 *
 */
public class Death extends World {

    private Image play;
    private Image playII;
    private Image exit;
    private Image exitII;
    private Image options;
    private Image optionsII;

  
    public Death(int id, GameContainer gc) {
        super(id, gc);
    }

    @Override
    public void update(GameContainer gc, StateBasedGame sbg, int delta) throws SlickException {
        play = ResourceManager.getImage("buttonIA");
        playII = ResourceManager.getImage("buttonIB");
        exit = ResourceManager.getImage("buttonIIA");
        exitII = ResourceManager.getImage("buttonIIB");
        options = ResourceManager.getImage("options");
        optionsII = ResourceManager.getImage("options2");

        Input input = gc.getInput();
        // LWJGL's Mouse reports y from the bottom of the window. On the 600-high display, the
        // range 340 to 395 therefore matches 205 to 260 from the top, inside the buttons drawn at
        // y = 200.
        int xpos = Mouse.getX();
        int ypos = Mouse.getY();

        if (xpos > 103 && xpos < 196 && ypos > 340 && ypos < 395) {
            if (input.isMousePressed(Input.MOUSE_LEFT_BUTTON)) {
                // Enters the level and then calls Reset.reset.
                sbg.enterState(Game.LEVEL0);
                Reset.reset();
            }
        } else if (xpos > 203 && xpos < 296 && ypos > 340 && ypos < 395) {
            if (input.isMousePressed(Input.MOUSE_LEFT_BUTTON)) {
                sbg.enterState(Game.OPTIONEN);
            }

        } else if (xpos > 303 && xpos < 396 && ypos > 340 && ypos < 395) {
            if (input.isMousePressed(Input.MOUSE_LEFT_BUTTON)) {
                System.exit(0);
            }
        }


    }

    @Override
    public void render(GameContainer gc, StateBasedGame sbg, Graphics g) throws SlickException {
        int xpos = Mouse.getX();
        int ypos = Mouse.getY();
        g.drawString("Nochmal?", 100, 150);
        g.drawString("Punkte: " + Player.getPunkte(), 200, 150);
        play.draw(100, 200);
        options.draw(200, 200);
        exit.draw(300, 200);
        if (xpos > 103 && xpos < 196 && ypos > 340 && ypos < 395) {
            playII.draw(100, 200);
        }
        if (xpos > 203 && xpos < 296 && ypos > 340 && ypos < 395) {
            optionsII.draw(200, 200);
        }
        if (xpos > 303 && xpos < 396 && ypos > 340 && ypos < 395) {
            exitII.draw(300, 200);
        }

    }
}
