/*
 * A present enemy that gives Enemy a fixed hitbox and sound, picks its picture and health at
 * random, and drops an item when destroyed. collisionResponse lowers health and counts the kill
 * once. update then drops an Item2 if the total kill count is a multiple of 5, otherwise an Item,
 * and removes the present.
 */
package game;

import it.nordelio.engine.ME;
import it.nordelio.engine.ResourceManager;
import it.nordelio.engine.entity.Entity;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.Sound;

/**
 * <p>Geschenk-Gegner vom Spiel. Mit Grafik einsetzen und deren
 * Bewegungen.</p>
 *
 * <p>Instanziierung über die Superklasse <b>
 * {@link Enemy}</b></p>
 */
public class Geschenk extends Enemy {

    public static String UFO = "ufo";
    private int widthhitbox = 120;
    private int heighthitbox = 90;
    private int hitboxposX = 5;
    private int hitboxposY = 5;
    private String setSFX = "trefferI";
    private String setPic = "geschenkI";
    private Sound explosion;
    private boolean explodiert = false;
    private int health = 5;
    /**
     * Zufallsfunktion für die Auswahl der Grafik
     */
    private int random = (int) (Math.random() * 4) + 1;
    /**
     * Shared by all presents. The constructor passes it as the path in place of its own richtung
     * argument. Each update rolls a new value from 7 to 12, which the next present built will use,
     * so the first present uses 8.
     */
    private static int randomrichtung = 8;

    public Geschenk(float x, float y, int richtung) {
        super(x, y, randomrichtung);
        super.setWidthhitbox(widthhitbox);
        super.setHeighthitbox(heighthitbox);
        super.setHitboxposX(hitboxposX);
        super.setHitboxposY(hitboxposY);
        super.setSFX(setSFX);
        // random is 1 to 4. Value 4 uses the first picture with health 5 - 5 = 0, so the first
        // update drops an item and destroys the present without any collision, leaving the kill
        // counts unchanged.
        if (random == 3) {
            setPic = "geschenkI";
            health = 5;
        } else if (random == 2) {
            setPic = "geschenkII";
            health = 5;
        } else if (random == 1) {
            setPic = "geschenkIII";
            health = 5;
        } else if (random == 4) {
            setPic = "geschenkI";
            health -= 5;
        }
        super.setPic(setPic);
        explosion = ResourceManager.getSound("explosionI");

        addType(UFO);
    }

    @Override
    public void update(GameContainer gc, int delta) throws SlickException {
        super.update(gc, delta);

        randomrichtung = (int) (Math.random() * 6) + 7;
        if (health <= 0) {
            // The kill is counted in collisionResponse before this check runs, so the hit that
            // raises the total to 5 produces an Item2.
            if (Player.getKillstotal() % 5 == 0) {
                try {
                    Item2 kristall = new Item2(x, y, 2);
                    ME.world.add(kristall);
                } catch (SlickException e1) {
                    e1.printStackTrace();
                }
            } else {
                try {
                    Item kristall = new Item(x, y, 2);
                    ME.world.add(kristall);
                } catch (SlickException e1) {
                    e1.printStackTrace();
                }
            }
            destroy();
        }
    }

    @Override
    public void collisionResponse(Entity other) {
        // Health falls with every hit, but the sound and the kill count happen only on the first
        // hit that reaches 0, guarded by explodiert.
        health -= 1;
        if (health <= 0) {
            if (!explodiert) {
                explosion.play(1.0f, Lautstaerke.getLautstaerke());
                explodiert = true;
                Player.setKills(Player.getKills() + 1);
                Player.setKillstotal(Player.getKillstotal() + 1);
            }
        }
     
    }

    public int getHealth() {
        return health;
    }

    public void setHealth(int health) {
        this.health = health;
    }
}
