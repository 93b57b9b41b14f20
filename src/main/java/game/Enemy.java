/*
 * Moves a configurable enemy along one of several paths chosen by richtung. Subclasses supply the
 * image key, sound key and hitbox through the setters. Every update looks the resources up by
 * those keys, applies the graphic and hitbox, then moves the enemy unless the static pause flag is
 * set. Paths 1 and 2 have phases tracked by richtungswechsel, paths 3 to 6 follow a sine or cosine
 * wave, and paths 7 to 13 are straight lines stepped by a fixed amount per frame. Enemies past x =
 * -400 are destroyed.
 */
package game;

import it.nordelio.engine.ResourceManager;
import it.nordelio.engine.entity.Entity;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.Sound;
import org.newdawn.slick.geom.Rectangle;
import org.newdawn.slick.state.StateBasedGame;

/**
 * <p>Gegner Klasse vom Spiel. Mit Grafik einsetzen und deren Bewegungen.</p>
 */
public class Enemy extends Entity {

    private static Rectangle hitbox;
    private int widthhitbox;
    private int heighthitbox;
    private int richtung = 0;
    /**
     * Phase of paths 1 and 2: 0 moves left, 1 moves back to the right on a diagonal, and 2 leaves
     * to the left again.
     */
    private int richtungswechsel = 0;
    private String sound;
    private String image;
    private int hitboxposX;
    private int hitboxposY;
    private Image pic;
    private Sound sfx;
    /**
     * Field initialisers run before the constructor body, so this copies x and y from the Entity
     * constructor. startY is the baseline for the wave paths.
     */
    private float startY = this.y;
    private float startX = this.x;
    private static boolean pause = false;

    public Enemy(float x, float y, int richtung) {
        super(x, y);
        this.richtung = richtung;

    }

    public void render(GameContainer gc, StateBasedGame sbg, Graphics g) throws SlickException {
    }

    public void init(GameContainer gc, StateBasedGame sbg) throws SlickException {
    }

    @Override
    public void update(GameContainer gc, int delta) throws SlickException {
        // The keys must be set through setPic and setSFX before the first update, since they are
        // looked up here on every frame.
        pic = ResourceManager.getImage(image);
        sfx = ResourceManager.getSound(sound);
        setGraphic(pic);
        setHitBox(hitboxposX, hitboxposY, widthhitbox, heighthitbox);


        if (!pause) {


            if (richtung == 1 && richtungswechsel == 0) {

                if (richtungswechsel == 0) {
                    // At 0.23 units per millisecond, a 16 ms frame moves the enemy 3.68 units
                    // left.
                    x -= 0.23 * delta;
                }
                if (x <= 0) {
                    richtungswechsel = 1;
                }
            } else if (richtung == 1 && richtungswechsel == 1) {
                // Path 1 climbs and path 2 descends by 0.08 units per millisecond while moving
                // right at 0.17, until the enemy is within 100 units of the world's right edge.
                y -= 0.08 * delta;
                x += 0.17 * delta;
                if (x >= world.width - 100) {
                    richtungswechsel = 2;

                }
            } else if (richtung == 2 && richtungswechsel == 0) {
                x -= 0.23 * delta;
                if (x <= 0) {
                    richtungswechsel = 1;

                }
            } else if (richtung == 2 && richtungswechsel == 1) {
                y += 0.08 * delta;
                x += 0.17 * delta;
                if (x >= world.width - 100) {
                    richtungswechsel = 2;
                }
            } else if (richtung == 3 && richtungswechsel == 0) {
                // Paths 3 to 6 move a fixed 2 units per frame, independent of delta, on a wave 100
                // units high around startY. For example, x = 78.5 gives sin(1.57), about 1, so y is
                // startY + 100.
                y = (float) (Math.sin((0.02 * x)) * 100 + startY);
                x -= 2;
            } else if (richtung == 4 && richtungswechsel == 0) {
                y = (float) (Math.cos((0.02 * x)) * 100 + startY);
                x -= 2;
            } else if (richtung == 5 && richtungswechsel == 0) {
                y = (float) (Math.sin((0.02 * x)) * -100 + startY);
                x -= 2;
            } else if (richtung == 6 && richtungswechsel == 0) {
                y = (float) (Math.cos((0.02 * x)) * -100 + startY);
                x -= 2;
            } else if (richtung == 7) {
                // Paths 7 to 13 ignore delta and richtungswechsel, so their speed follows the
                // frame rate. Path 13 keeps y constant.
                y += 3;
                x -= 2;
            } else if (richtung == 8) {
                y += 4;
                x -= 2;
            } else if (richtung == 9) {
                y += 5;
                x -= 2;
            } else if (richtung == 10) {
                y += 1;
                x -= 5;
            } else if (richtung == 11) {
                y += 2;
                x -= 4;
            } else if (richtung == 12) {
                y += 2.5;
                x -= 3;
            } else if (richtung == 13) {
                x -= 3;
            }

            // Phase 2 of paths 1 and 2 leaves to the left at the phase 0 speed until the x < -400
            // check removes the enemy.
            if (richtungswechsel == 2) {
                x -= (0.23 * delta);
            }

        }


        // Runs whether paused or not.
        if (x < -400) {
            destroy();
        }


    }

    public static void pause(boolean uebergabe) {
        if (uebergabe) {
            pause = true;
        } else {
            pause = false;
        }
    }

    public void setWidthhitbox(int widthhitbox) {
        this.widthhitbox = widthhitbox;
    }

    public void setHeighthitbox(int heighthitbox) {
        this.heighthitbox = heighthitbox;
    }

    public void setHitboxposX(int hitboxposX) {
        this.hitboxposX = hitboxposX;
    }

    public void setHitboxposY(int hitboxposY) {
        this.hitboxposY = hitboxposY;
    }

    public void setSFX(String sFX) {
        this.sound = sFX;
    }

    public void setPic(String pic) {
        this.image = pic;
    }
}
