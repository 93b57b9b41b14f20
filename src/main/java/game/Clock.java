package game;

import it.nordelio.engine.entity.Entity;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.SlickException;

/**
 * Game clock counting seconds and minutes while not paused. State is static and shared by all
 * instances.
 */
public class Clock extends Entity {

    private static int count = 0;
    private static int zehntel = 0;
    private static int sek = count;
    private static int min = 0;
    private static boolean pause = false;

    public Clock(float x, float y, int i) {
        super(x, y);
    }

    @Override
    public void update(GameContainer gc, int delta) throws SlickException {
        super.update(gc, delta);

        if (!pause) {
            count += delta;
            // Tenths of a second elapsed in the current second, from 0 to 9. At count 1000, zehntel
            // becomes 10, so a second is added and count restarts. Time beyond 1000 ms in that
            // frame is dropped.
            zehntel = count / 100;
            if (zehntel >= 10) {
                count = 0;
                sek++;
            }
            if (sek >= 60) {
                sek = 0;
                min++;
            }
        }


    }

    @Override
    public void render(GameContainer gc, Graphics g) throws SlickException {
    }

    public static int getZehntel() {
        return zehntel;
    }

    public static int getSek() {
        return sek;
    }

    public static int getMin() {
        return min;
    }

    public static void reset() {
        count = 0;
        zehntel = 0;
        min = 0;
        sek = 0;
    }

    public static void pause(boolean uebergabe) {
        if (uebergabe) {
            pause = true;
        } else {
            pause = false;
        }

    }
}
