/*
 * Scrolls a chain of backdrop images to the left. update moves the shared horizontal offset by an
 * amount per millisecond that depends on which image is showing. render draws that image at the
 * offset, brings in the next one 4000 units to its right, and switches to it once the offset
 * reaches -4000. Position, pause and reset flags are static, so every instance shares them and
 * other classes set or read them through the static methods. A reset request from reset() is acted
 * on only at the start of the next update.
 */
package game;

import it.nordelio.engine.ResourceManager;
import it.nordelio.engine.entity.Entity;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;

public class Background extends Entity {

    /**
     * Set by reset() and cleared in update once the scroll is back on the first image.
     */
    private static boolean reset = false;
    private int i;
    private int changepic = 0;
    private Image background;
    private Image backgroundII;
    private Image backgroundIII;
    private Image backgroundIV;
    private Image backgroundV;
    private Image backgroundVI;
    private Image tut;
    /**
     * Static, so the most recently constructed Background sets the offset that every instance
     * draws at and that getX and getY report.
     */
    private static float x;
    private static float y;
    private float xXmas = 800;
    private static boolean pause = false;

    public Background(float x, float y, int i) {
        super(x, y);
        this.i = i;
        Background.x = x;
        Background.y = y;
    }

    @Override
    public void update(GameContainer gc, int delta) throws SlickException {
        super.update(gc, delta);
        if (reset) {
            tut = ResourceManager.getImage("xmas0");
            xXmas = 800;
            x = 0;
            changepic = 0;
            reset = false;
        }

        // Speeds are in units per millisecond. At a 16 ms frame, 0.25 moves 4 units, so the first
        // image takes 16000 ms to scroll 4000 units. The last image (6) does not move.
        if (!pause) {
            if (changepic == 0) {
                x -= 0.25 * delta;
            } else if (changepic == 5) {
                x -= 0.1 * delta;
            } else if (changepic == 6) {
                x -= 0;
            } else {
                x -= 0.3 * delta;
            }

        }
        // The images are fetched again on each update, and render draws these fields, so render
        // relies on an update having run first.
        background = ResourceManager.getImage("xmasI");
        backgroundII = ResourceManager.getImage("xmasII");
        backgroundIII = ResourceManager.getImage("xmasIII");
        backgroundIV = ResourceManager.getImage("xmasIV");
        backgroundV = ResourceManager.getImage("xmasV");
        backgroundVI = ResourceManager.getImage("xmasVI");
        tut = ResourceManager.getImage("xmas0");


    }

    @Override
    public void render(GameContainer gc, Graphics g) throws SlickException {
        super.render(gc, g);
        if (reset) {
            tut.draw(x, y);
        }
        if (changepic == 0) {
            tut.draw(x, y);
        } else if (changepic == 1) {
            background.draw(x, y);
        } else if (changepic == 2) {
            backgroundII.draw(x, y);
        } else if (changepic == 3) {
            backgroundIII.draw(x, y);
        } else if (changepic == 4) {
            backgroundIV.draw(x, y);
        } else if (changepic == 5) {
            backgroundV.draw(x, y);
        } else if (changepic == 6) {
            backgroundVI.draw(x, y);
        }

        // From x = -3200 the next image is drawn 4000 units to the right, at 800, which is the
        // right edge of the 800-wide window set up in Game, so it slides in behind the current
        // one. At x <= -4000 the next image sits at 0, so x goes back to 0 and changepic advances.
        // Image 6 has no successor and stays.
        if (x <= -3200 && changepic == 0) {
            background.draw(x + 4000, y);
            if (x <= -4000) {
                x = 0;
                changepic = 1;
            }
        } else if (x <= -3200 && changepic == 1) {
            backgroundII.draw(x + 4000, y);
            if (x <= -4000) {
                x = 0;
                changepic = 2;
            }
        } else if (x <= -3200 && changepic == 2) {
            backgroundIII.draw(x + 4000, y);
            if (x <= -4000) {
                x = 0;
                changepic = 3;
            }
        } else if (x <= -3200 && changepic == 3) {
            backgroundIV.draw(x + 4000, y);
            if (x <= -4000) {
                x = 0;
                changepic = 4;
            }
        } else if (x <= -3200 && changepic == 4) {
            backgroundV.draw(x + 4000, y);
            if (x <= -4000) {
                x = 0;
                changepic = 5;
            }
        } else if (x <= -3200 && changepic == 5) {
            backgroundVI.draw(x + 4000, y);
            if (x <= -4000) {
                x = 0;
                changepic = 6;
            }
        }




    }

    public static float getX() {
        return x;
    }

    public static float getY() {
        return y;
    }

    public static void pause(boolean uebergabe) {
        if (uebergabe) {
            pause = true;
        } else {
            pause = false;
        }
    }

    public static void reset() {
        reset = true;
    }
}
