/*
 * Builds and runs the main level as a Slick game state. init fills the world with a background, a
 * star layer, the player, a HUD and a clock. Each update then reads the shared clock time and adds
 * Ufo, Geschenk2 and finally BossXmas enemies at scripted tenths of a second. Each update also
 * polls static state of BossXmas, Clock and Player, so those classes decide when Geschenk enemies
 * appear, what time the script sees, and when the win or lose state is entered. The static reset()
 * only raises a flag; the next update clears the world and rebuilds the starting entities, and
 * render overlays the player's money text.
 */
package game;

import it.nordelio.engine.World;

import java.io.IOException;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.StateBasedGame;

/**
 * The time fields and the Geschenk hold fields belong to each instance, while the two spawn flags
 * and the reset flag are static, so every Gameworld shares them and they keep their values across
 * state changes.
 */
public class Gameworld extends World {
	/**
	 * Tenths part of the clock time, copied from Clock.getZehntel() at the start of each update;
	 * the script compares it with single digits from 0 to 9.
	 */
	private int zehntel;
	/**
	 * Seconds part copied from Clock; script entries use 4 to 57 together with min 0, and 5 to 35
	 * together with min 1.
	 */
	private int sek;
	/**
	 * Minutes part copied from Clock; script entries only test 0 and 1, so once min passes 1 no
	 * scripted entry can match.
	 */
	private int min;
	/**
	 * Alternating flag for the first spawn track. Each entry needs one value and flips it, so it
	 * fires once even when several frames share the same tenth: at 0:04.5 the first frame sees
	 * false, adds a Ufo and sets true, and later frames in that tenth fail the check. It is
	 * cleared only in the reset branch.
	 */
	private static boolean spawner = false;
	/**
	 * Second, independent alternating flag, so two tracks can fire at the same or nearby times
	 * without blocking each other, as at 0:17.0 where each flag's own entry fires once.
	 */
	private static boolean spawnerII = false;
	/**
	 * Set by reset() and read and cleared at the end of update; being static, callers need no
	 * Gameworld reference to raise it.
	 */
	private static boolean reset = false;
	/**
	 * Milliseconds added from delta since the last Geschenk was added; it only grows while
	 * begrenzer is true and goes back to 0 once it reaches 150.
	 */
	private int begrenzerzaehler = 0;
	/**
	 * True during the 150 ms hold after a Geschenk spawn, while BossXmas spawn requests are
	 * cleared without adding anything.
	 */
	private boolean begrenzer = false;
	/**
	 * Copy of BossXmas.getSpawn() taken at the start of each update.
	 */
	private boolean spawnboss = false;
	/**
	 * Copy of BossXmas.getDeath(); when true, update asks for the HIGHSCOREWIN state.
	 */
	private boolean sieg = false;
	private Lautstaerke lautstaerke = new Lautstaerke();
	/**
	 * Read once when this Gameworld is built, so later values returned by
	 * Lautstaerke.getLautstaerke() are not seen through this field.
	 */
	private float sound = Lautstaerke.getLautstaerke();
	
	/**
	 * Only passes the state id and container on to World; no entities are added until init.
	 */
	public Gameworld(int id, GameContainer gc) {
		super(id, gc);
	}
	 
	//Während des Ladens
	@Override
	public void init(GameContainer gc, StateBasedGame sbg) throws SlickException {
		super.init(gc, sbg);
		//Entities hinzufügen
		
		//Hintergrunde
		Background back=new Background(0,0,1);
		// Background goes in first and the star layer second; the reset branch in update repeats
		// these adds in the same order so both setups match.
		add(back);
		
		middle sterne=new middle(0,0,1);
		add(sterne);
		
		//Player
		try{
			// The Player constructor can throw IOException; it is caught and printed here, so a
			// failed load leaves the world without a player while init still goes on to add the
			// HUD and clock.
			Player player =new Player(0,230);
			add(player);
		} catch(IOException e){
			e.printStackTrace();
		}
		
		Hud hud=new Hud(0,0,1);
		add(hud);
		
		Clock clock= new Clock(600,400,0);//zu screen 600 x und 400 y
		add(clock);
		
	}

	//das Update
	@Override
	public void update(GameContainer gc, StateBasedGame sbg, int delta)
			throws SlickException {
		// Boss death and the spawn request are read before super.update runs, so anything that
		// changes them during super.update is only seen on the next call.
		sieg=BossXmas.getDeath();	
		spawnboss=BossXmas.getSpawn();
		// The three time parts are also captured before super.update, and every script check below
		// compares these copies rather than asking Clock again.
		zehntel=Clock.getZehntel();
		sek=Clock.getSek();
		min=Clock.getMin();
		super.update(gc, sbg, delta);
		
		//Gegner spawnen lassen
		
		//solange der boss nicht da ist der gegenerspawn vom boss jedoch schon aktiv ist...
		if(sieg){
	    	// enterState does not return from update, so the rest of this frame's spawning and
	    	// checks still run after the switch is requested.
	    	sbg.enterState(Game.HIGHSCOREWIN);
	    }
		// A spawn request adds one Geschenk 270 pixels left of getWidth() at y 50, clears the
		// request so it is not repeated next frame, and starts the hold.
		if(spawnboss&&begrenzer!=true){
			Geschenk enemy = new Geschenk(getWidth() - 270, 50, 1);
			add(enemy);			
			BossXmas.setSpawn(false);
			begrenzer=true;
		}
		// Also runs in the frame of the spawn itself, so that frame's delta already counts. The
		// request is cleared on every frame of the hold, so requests raised during it are dropped
		// rather than queued.
		if(begrenzer==true){
				BossXmas.setSpawn(false);
				begrenzerzaehler+=delta;
				// With a steady delta of 16 ms the counter goes 16, 32 and so on, reaching 160 on
				// the tenth frame; that ends the hold, clears the request once more and zeroes the
				// counter.
				if(begrenzerzaehler>=150){
					BossXmas.setSpawn(false);
					begrenzer=false;
			         begrenzerzaehler=0;
				}				
		
		}
	  // Every scripted spawn matches exact values of min, sek and zehntel read from Clock, so it
	  // fires only on a frame where all three match; a frame that skips that reading skips the
	  // spawn.
	  if(spawner==false&&min==0&&sek==4&&zehntel==5){
	        // x starts 100 beyond getWidth(), so each scripted enemy is placed past that width; y
	        // picks the lane, and the third argument is passed on unchanged.
	        Ufo enemy = new Ufo(getWidth() + 100, getHeight() - 200, 1);
	        add(enemy);
	        spawner=true;
	    }
	  // Pairs like this alternate with the entry above. If the 0:04.5 frame was missed, spawner is
	  // still false here, so 0:05.5 is skipped as well and the track resumes at 0:06.5, which
	  // needs false.
	  if(spawner==true&&min==0&&sek==5&&zehntel==5){
	        Ufo enemy = new Ufo(getWidth() + 100, getHeight() - 200, 1);
	        add(enemy);
	        spawner=false;
	    }
	  if(spawner==false&&min==0&&sek==6&&zehntel==5){
	        Ufo enemy = new Ufo(getWidth() + 100, getHeight() - 200, 1);
	        add(enemy);
	        spawner=true;
	    }
	  if(spawner==true&&min==0&&sek==7&&zehntel==5){
	        Ufo enemy = new Ufo(getWidth() + 100, getHeight() - 200, 1);
	        add(enemy);
	        spawner=false;
	    }
	    
	  // The spawnerII track starts at 0:07.9 in the lane at y 50, interleaving with the last
	  // spawner entry at 0:07.5.
	  if(spawnerII==false&&min==0&&sek==7&&zehntel==9){  
  	        Ufo enemy = new Ufo(getWidth() + 100, 50, 2);
  	        add(enemy); 
  	      spawnerII=true;
  	    }  
	  if(spawnerII==true&&min==0&&sek==8&&zehntel==9){  
  	        Ufo enemy = new Ufo(getWidth() + 100, 50, 2);
  	        add(enemy);
  	      spawnerII=false;
  	    }  
	  if(spawnerII==false&&min==0&&sek==9&&zehntel==9){  
  	        Ufo enemy = new Ufo(getWidth() + 100, 50, 2);
  	        add(enemy); 
  	      spawnerII=true;
  	    }  
	  if(spawnerII==true&&min==0&&sek==10&&zehntel==9){  
  	        Ufo enemy = new Ufo(getWidth() + 100, 50, 2);
  	        add(enemy);
  	      spawnerII=false;
  	    }  
	  
	  // At 0:12.5 spawner flips to true and at 0:13.5 spawnerII does, which is the state both
	  // 0:17.0 entries below need.
	  if(spawner==false&&min==0&&sek==12&&zehntel==5){
	        Ufo enemy = new Ufo(getWidth() + 100, 300, 3);
	        add(enemy);
	        spawner=true;
	    }
	  if(spawnerII==false&&min==0&&sek==13&&zehntel==5){
	        Ufo enemy = new Ufo(getWidth() + 100, 300, 3);
	        add(enemy);
	        spawnerII=true;
	    }
	  // From 0:17.0 to 0:18.5 both tracks fire on each half second, one in the lane at y 100 and
	  // one at y 400, since each flag is tested only by its own entries.
	  if(spawner==true&&min==0&&sek==17&&zehntel==0){
	        Ufo enemy = new Ufo(getWidth() + 100, 100, 3);
	        add(enemy);
	        spawner=false;
	    }
	  if(spawnerII==true&&min==0&&sek==17&&zehntel==0){
	        Ufo enemy = new Ufo(getWidth() + 100, 400, 6);
	        add(enemy);
	        spawnerII=false;
	    }
	  if(spawner==false&&min==0&&sek==17&&zehntel==5){
	        Ufo enemy = new Ufo(getWidth() + 100, 100, 3);
	        add(enemy);
	        spawner=true;
	    }
	  if(spawnerII==false&&min==0&&sek==17&&zehntel==5){
	        Ufo enemy = new Ufo(getWidth() + 100, 400, 6);
	        add(enemy);
	        spawnerII=true;
	    }
	  if(spawner==true&&min==0&&sek==18&&zehntel==0){
	        Ufo enemy = new Ufo(getWidth() + 100, 100, 3);
	        add(enemy);
	        spawner=false;
	    }
	  if(spawnerII==true&&min==0&&sek==18&&zehntel==0){
	        Ufo enemy = new Ufo(getWidth() + 100, 400, 6);
	        add(enemy);
	        spawnerII=false;
	    }
	  if(spawner==false&&min==0&&sek==18&&zehntel==5){
	        Ufo enemy = new Ufo(getWidth() + 100, 100, 3);
	        add(enemy);
	        spawner=true;
	    }
	  if(spawnerII==false&&min==0&&sek==18&&zehntel==5){
	        Ufo enemy = new Ufo(getWidth() + 100, 400, 4);
	        add(enemy);
	        spawnerII=true;
	    }
	    
	    
	   // These entries are listed out of time order, but every entry is checked on every frame, so
	   // only min, sek, zehntel and the flag decide which one fires, never the listing order.
	   if(spawner==true&&min==0&&sek==20&&zehntel==0){
		        Ufo enemy = new Ufo(getWidth() + 100, 250, 3);
		        add(enemy);
		        spawner=false;
		    }
		  if(spawnerII==true&&min==0&&sek==21&&zehntel==0){
		        Ufo enemy = new Ufo(getWidth() + 100, 250, 5);
		        add(enemy);
		        spawnerII=false;
		    }
		  if(spawner==false&&min==0&&sek==20&&zehntel==5){
		        Ufo enemy = new Ufo(getWidth() + 100, 250, 3);
		        add(enemy);
		        spawner=true;
		    }
		  if(spawnerII==false&&min==0&&sek==21&&zehntel==5){
		        Ufo enemy = new Ufo(getWidth() + 100, 250, 5);
		        add(enemy);
		        spawnerII=true;
		    }
		  if(spawner==true&&min==0&&sek==22&&zehntel==0){
		        Ufo enemy = new Ufo(getWidth() + 100, 250, 3);
		        add(enemy);
		        spawner=false;
		    }
		  if(spawnerII==true&&min==0&&sek==23&&zehntel==0){
		        Ufo enemy = new Ufo(getWidth() + 100, 250, 5);
		        add(enemy);
		        spawnerII=false;
		    }
		  if(spawner==false&&min==0&&sek==22&&zehntel==5){
		        Ufo enemy = new Ufo(getWidth() + 100, 250, 3);
		        add(enemy);
		        spawner=true;
		    }
		  if(spawnerII==false&&min==0&&sek==23&&zehntel==5){
		        Ufo enemy = new Ufo(getWidth() + 100, 250, 5);
		        add(enemy);
		        spawnerII=true;
		    }
		  
		  // If every earlier entry fired, both flags are true after 0:26.5, which is what the
		  // first entries of the Geschenk2 waves below need.
		  if(spawner==true&&min==0&&sek==25&&zehntel==0){
		        Ufo enemy = new Ufo(getWidth() + 100, 250, 1);
		        add(enemy);
		        spawner=false;
		    }
		  if(spawnerII==true&&min==0&&sek==25&&zehntel==5){
		        Ufo enemy = new Ufo(getWidth() + 100, 270, 2);
		        add(enemy);
		        spawnerII=false;
		    }
		  if(spawner==false&&min==0&&sek==26&&zehntel==0){
		        Ufo enemy = new Ufo(getWidth() + 100, 250, 1);
		        add(enemy);
		        spawner=true;
		    }
		  if(spawnerII==false&&min==0&&sek==26&&zehntel==5){
		        Ufo enemy = new Ufo(getWidth() + 100, 270, 2);
		        add(enemy);
		        spawnerII=true;
		    }
		  
		  
		  // From here the schedule spawns Geschenk2 every three tenths of a second, for example at
		  // 0:30.0, 0:30.3, 0:30.6, 0:30.9, 0:31.2, alternating between the two flags.
		  if(spawner==true&&min==0&&sek==30&&zehntel==0){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 250, 3);
		        add(enemy);
		        spawner=false;
		    }
		  if(spawnerII==true&&min==0&&sek==30&&zehntel==3){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 250, 3);
		        add(enemy);
		        spawnerII=false;
		    }
		  if(spawner==false&&min==0&&sek==30&&zehntel==6){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 250, 3);
		        add(enemy);
		        spawner=true;
		    }
		  if(spawnerII==false&&min==0&&sek==30&&zehntel==9){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 250, 3);
		        add(enemy);
		        spawnerII=true;
		    }
		  if(spawner==true&&min==0&&sek==31&&zehntel==2){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 250, 3);
		        add(enemy);
		        spawner=false;
		    }
		  if(spawnerII==true&&min==0&&sek==31&&zehntel==5){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 250, 3);
		        add(enemy);
		        spawnerII=false;
		    }
		  if(spawner==false&&min==0&&sek==31&&zehntel==8){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 250, 3);
		        add(enemy);
		        spawner=true;
		    }
		  if(spawnerII==false&&min==0&&sek==32&&zehntel==1){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 250, 3);
		        add(enemy);
		        spawnerII=true;
		    }
		  
		  // Each Geschenk2 wave has eight entries, four per flag, and leaves both flags in the
		  // state it found them, so the next wave can start the same way.
		  if(spawner==true&&min==0&&sek==37&&zehntel==0){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 100, 3);
		        add(enemy);
		        spawner=false;
		    }
		  if(spawnerII==true&&min==0&&sek==37&&zehntel==3){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 100, 3);
		        add(enemy);
		        spawnerII=false;
		    }
		  if(spawner==false&&min==0&&sek==37&&zehntel==6){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 100, 3);
		        add(enemy);
		        spawner=true;
		    }
		  if(spawnerII==false&&min==0&&sek==37&&zehntel==9){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 100, 3);
		        add(enemy);
		        spawnerII=true;
		    }
		  if(spawner==true&&min==0&&sek==38&&zehntel==2){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 100, 3);
		        add(enemy);
		        spawner=false;
		    }
		  if(spawnerII==true&&min==0&&sek==38&&zehntel==5){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 100, 3);
		        add(enemy);
		        spawnerII=false;
		    }
		  if(spawner==false&&min==0&&sek==38&&zehntel==8){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 100, 3);
		        add(enemy);
		        spawner=true;
		    }
		  if(spawnerII==false&&min==0&&sek==39&&zehntel==1){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 100, 3);
		        add(enemy);
		        spawnerII=true;
		    }
		  
		  
		  // This wave starts at 0:39.0, before the previous wave's last spawnerII entry at 0:39.1;
		  // spawner entries here and that spawnerII entry each still find the flag value they
		  // need.
		  if(spawner==true&&min==0&&sek==39&&zehntel==0){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 400, 3);
		        add(enemy);
		        spawner=false;
		    }
		  if(spawnerII==true&&min==0&&sek==39&&zehntel==3){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 400, 3);
		        add(enemy);
		        spawnerII=false;
		    }
		  if(spawner==false&&min==0&&sek==39&&zehntel==6){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 400, 3);
		        add(enemy);
		        spawner=true;
		    }
		  if(spawnerII==false&&min==0&&sek==39&&zehntel==9){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 400, 3);
		        add(enemy);
		        spawnerII=true;
		    }
		  if(spawner==true&&min==0&&sek==40&&zehntel==2){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 400, 3);
		        add(enemy);
		        spawner=false;
		    }
		  if(spawnerII==true&&min==0&&sek==40&&zehntel==5){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 400, 3);
		        add(enemy);
		        spawnerII=false;
		    }
		  if(spawner==false&&min==0&&sek==40&&zehntel==8){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 400, 3);
		        add(enemy);
		        spawner=true;
		    }
		  if(spawnerII==false&&min==0&&sek==41&&zehntel==1){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 400, 3);
		        add(enemy);
		        spawnerII=true;
		    }
		  
		  
		  // In this wave the two tracks differ: spawner entries use y 240 with argument 1,
		  // spawnerII entries use y 270 with argument 2.
		  if(spawner==true&&min==0&&sek==47&&zehntel==0){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 240, 1);
		        add(enemy);
		        spawner=false;
		    }
		  if(spawnerII==true&&min==0&&sek==47&&zehntel==3){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 270, 2);
		        add(enemy);
		        spawnerII=false;
		    }
		  if(spawner==false&&min==0&&sek==47&&zehntel==6){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 240, 1);
		        add(enemy);
		        spawner=true;
		    }
		  if(spawnerII==false&&min==0&&sek==47&&zehntel==9){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 270, 2);
		        add(enemy);
		        spawnerII=true;
		    }
		  if(spawner==true&&min==0&&sek==48&&zehntel==2){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 240, 1);
		        add(enemy);
		        spawner=false;
		    }
		  if(spawnerII==true&&min==0&&sek==48&&zehntel==5){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 270, 2);
		        add(enemy);
		        spawnerII=false;
		    }
		  if(spawner==false&&min==0&&sek==48&&zehntel==8){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 240, 1);
		        add(enemy);
		        spawner=true;
		    }
		  if(spawnerII==false&&min==0&&sek==49&&zehntel==1){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 270, 2);
		        add(enemy);
		        spawnerII=true;
		    }
		  
		  if(spawner==true&&min==0&&sek==55&&zehntel==0){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 100, 2);
		        add(enemy);
		        spawner=false;
		    }
		  if(spawnerII==true&&min==0&&sek==55&&zehntel==3){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 400, 1);
		        add(enemy);
		        spawnerII=false;
		    }
		  if(spawner==false&&min==0&&sek==55&&zehntel==6){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 100, 2);
		        add(enemy);
		        spawner=true;
		    }
		  if(spawnerII==false&&min==0&&sek==55&&zehntel==9){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 400, 1);
		        add(enemy);
		        spawnerII=true;
		    }
		  if(spawner==true&&min==0&&sek==56&&zehntel==2){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 100, 2);
		        add(enemy);
		        spawner=false;
		    }
		  if(spawnerII==true&&min==0&&sek==56&&zehntel==5){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 400, 1);
		        add(enemy);
		        spawnerII=false;
		    }
		  if(spawner==false&&min==0&&sek==56&&zehntel==8){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 100, 2);
		        add(enemy);
		        spawner=true;
		    }
		  if(spawnerII==false&&min==0&&sek==57&&zehntel==1){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 400, 1);
		        add(enemy);
		        spawnerII=true;
		    }
		  
		// From here min is 1, so these entries match times one minute later; the 0:55 wave leaves
		// both flags true, which these first entries need.
		if(spawner==true&&min==1&&sek==5&&zehntel==0){
		    Geschenk2 enemy = new Geschenk2(getWidth() + 100, 100, 4);
		    add(enemy);
		    spawner=false;
		}
		if(spawnerII==true&&min==1&&sek==5&&zehntel==3){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 400, 3);
		        add(enemy);
		        spawnerII=false;
		    }
		if(spawner==false&&min==1&&sek==5&&zehntel==6){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 100, 4);
		        add(enemy);
		        spawner=true;
		    }
		if(spawnerII==false&&min==1&&sek==5&&zehntel==9){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 400, 3);
		        add(enemy);
		        spawnerII=true;
		    }
		if(spawner==true&&min==1&&sek==6&&zehntel==2){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 100, 4);
		        add(enemy);
		        spawner=false;
		    }
		if(spawnerII==true&&min==1&&sek==6&&zehntel==5){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 400, 3);
		        add(enemy);
		        spawnerII=false;
		    }
		if(spawner==false&&min==1&&sek==6&&zehntel==8){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 100, 4);
		        add(enemy);
		        spawner=true;
		    }
		if(spawnerII==false&&min==1&&sek==7&&zehntel==1){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 400, 3);
		        add(enemy);
		        spawnerII=true;
		    }
		// At 1:10 both flags use the lane at y 100 with the same argument, placing eight Geschenk2
		// in a row 0.3 seconds apart.
		if(spawner==true&&min==1&&sek==10&&zehntel==0){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 100, 2);
		        add(enemy);
		        spawner=false;
		    }
		if(spawnerII==true&&min==1&&sek==10&&zehntel==3){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 100, 2);
		        add(enemy);
		        spawnerII=false;
		    }
		if(spawner==false&&min==1&&sek==10&&zehntel==6){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 100, 2);
		        add(enemy);
		        spawner=true;
		    }
		if(spawnerII==false&&min==1&&sek==10&&zehntel==9){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 100, 2);
		        add(enemy);
		        spawnerII=true;
		    }
		if(spawner==true&&min==1&&sek==11&&zehntel==2){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 100, 2);
		        add(enemy);
		        spawner=false;
		    }
		if(spawnerII==true&&min==1&&sek==11&&zehntel==5){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 100, 2);
		        add(enemy);
		        spawnerII=false;
		    }
		if(spawner==false&&min==1&&sek==11&&zehntel==8){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 100, 2);
		        add(enemy);
		        spawner=true;
		    }
		if(spawnerII==false&&min==1&&sek==12&&zehntel==1){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 100, 2);
		        add(enemy);
		        spawnerII=true;
		    }
		// This wave begins at 1:12.0, before the previous wave's last entry at 1:12.1, and moves
		// to the lane at y 400.
		if(spawner==true&&min==1&&sek==12&&zehntel==0){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 400, 1);
		        add(enemy);
		        spawner=false;
		    }
		if(spawnerII==true&&min==1&&sek==12&&zehntel==3){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 400, 1);
		        add(enemy);
		        spawnerII=false;
		    }
		if(spawner==false&&min==1&&sek==12&&zehntel==6){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 400, 1);
		        add(enemy);
		        spawner=true;
		    }
		if(spawnerII==false&&min==1&&sek==12&&zehntel==9){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 400, 1);
		        add(enemy);
		        spawnerII=true;
		    }
		if(spawner==true&&min==1&&sek==13&&zehntel==2){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 400, 1);
		        add(enemy);
		        spawner=false;
		    }
		if(spawnerII==true&&min==1&&sek==13&&zehntel==5){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 400, 1);
		        add(enemy);
		        spawnerII=false;
		    }
		if(spawner==false&&min==1&&sek==13&&zehntel==8){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 400, 1);
		        add(enemy);
		        spawner=true;
		    }
		if(spawnerII==false&&min==1&&sek==14&&zehntel==1){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 400, 1);
		        add(enemy);
		        spawnerII=true;
		    }
		if(spawner==true&&min==1&&sek==19&&zehntel==0){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 250, 3);
		        add(enemy);
		        spawner=false;
		    }
		if(spawnerII==true&&min==1&&sek==19&&zehntel==3){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 250, 3);
		        add(enemy);
		        spawnerII=false;
		    }
		if(spawner==false&&min==1&&sek==19&&zehntel==6){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 250, 3);
		        add(enemy);
		        spawner=true;
		    }
		if(spawnerII==false&&min==1&&sek==19&&zehntel==9){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 250, 3);
		        add(enemy);
		        spawnerII=true;
		    }
		if(spawner==true&&min==1&&sek==20&&zehntel==2){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 250, 3);
		        add(enemy);
		        spawner=false;
		    }
		if(spawnerII==true&&min==1&&sek==20&&zehntel==5){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 250, 3);
		        add(enemy);
		        spawnerII=false;
		    }
		if(spawner==false&&min==1&&sek==20&&zehntel==8){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 250, 3);
		        add(enemy);
		        spawner=true;
		    }
		if(spawnerII==false&&min==1&&sek==21&&zehntel==1){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 250, 3);
		        add(enemy);
		        spawnerII=true;
		    }
		// From 1:28.0 spawner alone runs a lane-100 sequence and from 1:29.0 spawnerII runs a
		// lane-400 sequence below; each entry still needs the flag value left by the entry before
		// it in time order.
		if(spawner==true&&min==1&&sek==28&&zehntel==0){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 100, 3);
		        add(enemy);
		        spawner=false;
		    }
		if(spawner==false&&min==1&&sek==28&&zehntel==3){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 100, 3);
		        add(enemy);
		        spawner=true;
		    }
		if(spawner==true&&min==1&&sek==28&&zehntel==6){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 100, 3);
		        add(enemy);
		        spawner=false;
		    }
		if(spawner==false&&min==1&&sek==28&&zehntel==9){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 100, 3);
		        add(enemy);
		        spawner=true;
		    }
		if(spawner==true&&min==1&&sek==29&&zehntel==2){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 100, 3);
		        add(enemy);
		        spawner=false;
		    }
		if(spawner==false&&min==1&&sek==29&&zehntel==5){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 100, 3);
		        add(enemy);
		        spawner=true;
		    }
		if(spawner==true&&min==1&&sek==29&&zehntel==8){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 100, 3);
		        add(enemy);
		        spawner=false;
		    }
		if(spawner==false&&min==1&&sek==29&&zehntel==1){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 100, 3);
		        add(enemy);
		        spawner=true;
		    }
		if(spawnerII==true&&min==1&&sek==29&&zehntel==0){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 400, 3);
		        add(enemy);
		        spawnerII=false;
		    }
		if(spawnerII==false&&min==1&&sek==29&&zehntel==3){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 400, 3);
		        add(enemy);
		        spawnerII=true;
		    }
		if(spawnerII==true&&min==1&&sek==29&&zehntel==6){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 400, 3);
		        add(enemy);
		        spawnerII=false;
		    }
		if(spawnerII==false&&min==1&&sek==29&&zehntel==9){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 400, 3);
		        add(enemy);
		        spawnerII=true;
		    }
		if(spawnerII==true&&min==1&&sek==30&&zehntel==2){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 400, 3);
		        add(enemy);
		        spawnerII=false;
		    }
		if(spawnerII==false&&min==1&&sek==30&&zehntel==5){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 400, 3);
		        add(enemy);
		        spawnerII=true;
		    }
		if(spawnerII==true&&min==1&&sek==30&&zehntel==8){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 400, 3);
		        add(enemy);
		        spawnerII=false;
		    }
		if(spawnerII==false&&min==1&&sek==31&&zehntel==1){
		        Geschenk2 enemy = new Geschenk2(getWidth() + 100, 400, 3);
		        add(enemy);
		        spawnerII=true;
		    }
		
		//Boss
		if(spawner==false&&min==1&&sek==35&&zehntel==5){
		        // The boss is added at x 1000, y 30 and sets spawner to true, so it is added once
		        // even when several frames fall on 1:35.5; it only fires if spawner is false at
		        // that moment.
		        BossXmas gegner = new BossXmas(1000, 30, 0);
		        add(gegner);
		        spawner=true;
		    }
		 
		 // Reads Player's static health each frame; at zero or below the HIGHSCORE state is
		 // requested, and like the win switch this does not stop the rest of update.
		 if(Player.getHealth()<=0){
		   	sbg.enterState(Game.HIGHSCORE);
		 }
		 
		// Checked last in update, after this frame's spawns and state switch requests.
		if(reset){
			clear();
			
			sieg=false;
			reset=false;
			// Both spawn flags go back to false, their starting value, so the script can run again
			// from its first entry.
			spawner=false;
			spawnerII=false;
			// Rebuilds the same entities as init in the same order, including the IOException
			// handling around Player.
			Background back=new Background(0,0,1);
			add(back);
			
			middle sterne=new middle(0,0,1);
			add(sterne);
			
			//Player
			try{
				Player player =new Player(0,230);
				add(player);
			} catch(IOException e){
				e.printStackTrace();
			}
			
			Hud hud=new Hud(0,0,1);
			add(hud);
			
			Clock clock= new Clock(600,400,0);//zu screen 600 x und 400 y
			add(clock);
			
		}
		 
	}
	
	@Override
	public void render(GameContainer gc, StateBasedGame sbg, Graphics g) throws SlickException {
		super.render (gc, sbg, g);
		
		 // Drawn after super.render so the text lies over the world; Player.getPunkte() is read
		 // statically on every frame.
		 g.drawString("Geld: "+Player.getPunkte()+" Kassalla", 550, 555);
		
		 // Set on every render, so the FPS display stays off even if something else turns it back
		 // on.
		 gc.setShowFPS(false);
	}
	
	public static void reset(){
		// Only raises the flag; the rebuild waits for the next update of a Gameworld, so callers
		// need neither a Gameworld reference nor to run inside its update.
		reset=true;
	}
	
}
