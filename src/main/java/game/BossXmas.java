/*
 * Drives a boss that glides in from the right, stops, and plays an opening animation timed by the
 * Clock's tenths of a second. Once its health is gone it plays an explosion sequence before
 * flagging itself dead. update advances both the movement and bildcount, which steps through the
 * animation states. collisionResponse lowers health and, once it is gone, counts kills and drops
 * items into the world. Static flags spawn and deathtotal publish animation milestones to other
 * classes, and the static pause flag freezes movement and animation for every boss at once.
 */
package game;

import it.nordelio.engine.ME;
import it.nordelio.engine.ResourceManager;
import it.nordelio.engine.entity.Entity;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.Sound;
import org.newdawn.slick.geom.Rectangle;
import org.newdawn.slick.state.StateBasedGame;

public class BossXmas extends Entity {

    public static String UFO = "ufo";
    private static Rectangle hitbox;
    private int health = 200;
    private int richtung = 0;
    private int richtungswechsel = 0;
    /**
     * Animation state: 0 while approaching, 1 for the opening loop, 2 to 8 for the repeating
     * explosion frames, 9 and 10 for the final frames, and 11 once finished.
     */
    private int bildcount = 0;
    private String sound;
    private String image;
    private int hitboxposX;
    private int hitboxposY;
    private Image picI;
    private Image picII;
    private Image picIII;
    private Image picIV;
    private Image picV;
    private Image deathI;
    private Image deathII;
    private Image deathIII;
    private Image deathIV;
    private Image deathV;
    private Image deathVI;
    private Image deathVII;
    private Image deathVIII;
    private Image deathIX;
    private Sound sfx;
    /**
     * Milliseconds accumulated since the last explosion frame, wrapped to 0 every 200 ms.
     */
    private int counter;
    private int zehntel;
    /**
     * Counts how often the explosion frames have looped back to the start.
     */
    private int counterdeath = 0;
    private static boolean spawn = false;
    private boolean explodiert = false;
    private boolean death = false;
    private static boolean deathtotal = false;
    private static boolean pause = false;

    public BossXmas(float x, float y, int richtung) {
        super(x, y);
        this.richtung = richtung;
        addType(UFO);
    }

    public void render(GameContainer gc, StateBasedGame sbg, Graphics g) throws SlickException {
    }

    @Override
    public void update(GameContainer gc, int delta) throws SlickException {
        picI = ResourceManager.getImage("bossAI");
        picII = ResourceManager.getImage("bossAII");
        picIII = ResourceManager.getImage("bossAIII");
        picIV = ResourceManager.getImage("bossAIV");
        picV = ResourceManager.getImage("bossAV");
        deathI = ResourceManager.getImage("bossdeathI");
        deathII = ResourceManager.getImage("bossdeathII");
        deathIII = ResourceManager.getImage("bossdeathIII");
        deathIV = ResourceManager.getImage("bossdeathIV");
        deathV = ResourceManager.getImage("bossdeathV");
        deathVI = ResourceManager.getImage("bossdeathVI");
        deathVII = ResourceManager.getImage("bossdeathVII");
        deathVIII = ResourceManager.getImage("bossdeathVIII");
        deathIX = ResourceManager.getImage("bossdeathIX");
        sfx = ResourceManager.getSound("explosionBoss");
        super.update(gc, delta);
        // Clock's zehntel ranges from 0 to 9 (tenths of a second), which selects the
        // opening-animation frame below.
        zehntel = Clock.getZehntel();
        // counter grows even while paused, but the wrap to 0 below only happens when not paused.
        counter += delta;
        setHitBox(150, 10, 222, 522);
        if (!pause) {

            // Explosion frames only advance while counter is 5 or less, which in practice means
            // the frame right after this wrap, so one frame shows per 200 ms. For example, with 16
            // ms frames counter reaches 208, is set to 0, and that same update advances a frame.
            if (counter / 200 >= 1) {
                counter = 0;
            }
            if (bildcount == 0) {
                setGraphic(picV);
            } else if (bildcount == 1) {
                // Tenths 1 to 5 run frames V down to I, and tenth 6 returns to V. Tenths 0, 7, 8
                // and 9 keep whatever graphic is already set.
                if (zehntel == 1 || zehntel == 6) {
                    setGraphic(picV);
                } else if (zehntel == 2) {
                    setGraphic(picIV);
                } else if (zehntel == 3) {
                    setGraphic(picIII);
                } else if (zehntel == 4) {
                    setGraphic(picII);
                } else if (zehntel == 5) {
                    setGraphic(picI);
                    // Tenth 5 marks the boss as spawned, which other classes read through
                    // getSpawn.
                    if (!spawn) {
                        spawn = true;
                    }
                }
            } else if (bildcount == 2 && counter <= 5) {
                setGraphic(deathI);
                bildcount = 3;
            } else if (bildcount == 3 && counter <= 5) {
                setGraphic(deathII);
                bildcount = 4;
            } else if (bildcount == 4 && counter <= 5) {
                setGraphic(deathIII);
                bildcount = 5;
            } else if (bildcount == 5 && counter <= 5) {
                setGraphic(deathIV);
                bildcount = 6;
            } else if (bildcount == 6 && counter <= 5) {
                setGraphic(deathV);
                bildcount = 7;
            } else if (bildcount == 7 && counter <= 5) {
                setGraphic(deathVI);
                bildcount = 8;
            } else if (bildcount == 8 && counter <= 5) {
                setGraphic(deathVII);
                if (counterdeath < 2) {
                    bildcount = 2;
                    counterdeath++;
                } else if (counterdeath >= 2) {
                    bildcount = 9;
                }
            } else if (bildcount == 9 && counter <= 5) {
                bildcount = 10;
                setGraphic(deathVIII);
            } else if (bildcount == 10 && counter <= 5) {
                setGraphic(deathIX);
                bildcount = 11;
                // deathtotal is static and read through getDeath. It stays true until setDeath
                // clears it.
                deathtotal = true;
            }


            if (richtung == 0 && richtungswechsel == 0) {
                if (richtungswechsel == 0) {
                    x -= 0.05 * delta;
                }
                // x drops by 0.05 units per millisecond, so 100 units take 2000 ms. At x = 400 the
                // boss stops, because this branch no longer runs once richtungswechsel is 1, and
                // the opening animation starts.
                if (x <= 400) {
                    bildcount = 1;
                    richtungswechsel = 1;
                }
            } else if (richtung == 0) {
            }
            if (richtungswechsel == 2) {
                x -= (0.03 * delta);
            }

        }








        if (x < -400) {
            destroy();
        }
        if (health <= 0) {
            if (!death) {
                bildcount = 2;
                death = true;
            }

            // Moves the collision box to a small area above the boss for the rest of its life. The
            // explosion sound plays only once, guarded by explodiert.
            setHitBox(100, -100, 10, 10);
            if (!explodiert) {
                sfx.play(1.0f, Lautstaerke.getLautstaerke());
                explodiert = true;
            }

        }
    }

    @Override
    public void collisionResponse(Entity other) {
        // Each hit removes one point, so 200 hits empty the starting health. Only hits that arrive
        // while health is already 0 or less add a kill and drop an item, and every such hit does
        // so again.
        if (health > 0) {
            health -= 1;
        } else if (health <= 0) {
            Player.setKills(Player.getKills() + 1);
            Player.setKillstotal(Player.getKillstotal() + 1);
            // Every fifth total kill drops an Item2 instead of an Item. For example, a total of 10
            // gives 10 % 5 == 0.
            if (Player.getKillstotal() % 5 == 0) {
                try {
                    Item2 kristall = new Item2(x, y, 1);
                    ME.world.add(kristall);
                } catch (SlickException e1) {
                    e1.printStackTrace();
                }
            } else {
                try {
                    Item kristall = new Item(x, y, 1);
                    ME.world.add(kristall);
                } catch (SlickException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    public static void pause(boolean uebergabe) {
        if (uebergabe) {
            pause = true;
        } else {
            pause = false;
        }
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

    public static void setSpawn(boolean uebergabe) {
        spawn = uebergabe;
    }

    public static boolean getSpawn() {
        return spawn;
    }

    public static boolean getDeath() {
        return deathtotal;
    }

    public static void setDeath(boolean uebergabe) {
        deathtotal = false;
    }
}
