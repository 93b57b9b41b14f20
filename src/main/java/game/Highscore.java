/*
 * The score screen. On its first update after gelesen is cleared, it reads the ten stored scores
 * and names, plus the ship and name of the current run. It merges the player's points into that
 * table and writes both files back. Every update reloads the button images and turns a left click
 * in one of three regions into a new game, the options screen, or quitting. Render draws the
 * table, the current points and the buttons, with the hover image over the one under the mouse.
 */
package game;

import it.nordelio.engine.ResourceManager;
import it.nordelio.engine.World;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import org.lwjgl.input.Mouse;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.StateBasedGame;

public class Highscore extends World {
	private File score;
	private File names;
	private Image play, playII;
	private Image exit, exitII;
	private Image options, optionsII;
	/**
	 * Static, so the table is read and merged only once until setGelesen(false) is called before
	 * this screen is entered again.
	 */
	private static boolean gelesen=false;
	private static int[] punktarray=new int[10];
	private static String[] namensarray=new String[10];
	private int actualpunkte;
	private int schiff;
	private String name;
	
	public Highscore(int id, GameContainer container) {
		super(id, container);
	}

	/**
	 * Rewrites both files from scratch with one line per place, so line n of Namen.txt belongs to
	 * line n of Highscore.txt.
	 */
	public void schreiben(){
		 score = new File("res/saves/Highscore.txt");
		 names= new File("res/saves/Namen.txt");
			try (FileWriter writerI=new FileWriter(score);
					FileWriter writerII=new FileWriter(names)) {
				for (int i=0;i<10;i++){
					writerI.write(toString(punktarray[i]));
					writerI.write(System.getProperty("line.separator"));
					writerII.write(namensarray[i]);
					writerII.write(System.getProperty("line.separator"));
				}
				writerI.flush();
				writerII.flush();
			} catch (IOException e) {
				e.printStackTrace();
			} 

	}
	/**
	 * Reads ten lines each of Highscore.txt and Namen.txt; a missing or non-numeric score line
	 * counts as 0.
	 */
	public void lesen() throws IOException{
		try (FileReader fr=new FileReader("res/saves/Highscore.txt");
				FileReader fr2=new FileReader("res/saves/Namen.txt");
				FileReader fr3=new FileReader("res/saves/Aktuell.txt")) {
			BufferedReader br=new BufferedReader(fr);
			BufferedReader br2=new BufferedReader(fr2);
			BufferedReader br3=new BufferedReader(fr3);
			for (int i=0;i<10;i++){
				
				try {
					punktarray[i]=Integer.parseInt(br.readLine());
				} catch (NumberFormatException e) {
					punktarray[i]=0;
				}
				namensarray[i]=br2.readLine();
				System.out.println("nummer:"+i);
			}
			// Aktuell.txt holds the ship number on its first line and the player's name on its
			// second. A missing file ends lesen with an IOException.
			schiff = Integer.parseInt(br3.readLine());
			name=br3.readLine();
		}
	}
	
	@Override
	public void update(GameContainer gc, StateBasedGame sbg, int delta) {
		actualpunkte=Player.getPunkte();
		if (gelesen==false){
			try {
				lesen();
				vergleich();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Set even when reading failed, so a missing file is reported once and not retried on
			// every frame.
			gelesen=true;
		}

		play=ResourceManager.getImage("buttonIA");
		playII=ResourceManager.getImage("buttonIB");
		exit=ResourceManager.getImage("buttonIIA");
		exitII=ResourceManager.getImage("buttonIIB");
		options=ResourceManager.getImage("options");
		optionsII=ResourceManager.getImage("options2");
		
		Input input = gc.getInput();
		int xpos = Mouse.getX();
		int ypos = Mouse.getY();
		
		// Mouse.getY() counts up from the bottom of the window while drawing counts down from the
		// top. So ypos 240–295 is the mirrored y range of the buttons drawn at y 300.
		if (xpos>103 && xpos<196 && ypos>240 && ypos<295 && input.isMousePressed(Input.MOUSE_LEFT_BUTTON)){
			sbg.enterState(Game.LEVEL0);

			Reset.reset();
			

		}
		if (xpos>203 && xpos<296 && ypos>240 && ypos<295 && input.isMousePressed(Input.MOUSE_LEFT_BUTTON)){
			sbg.enterState(Game.OPTIONEN);
		}
		if (xpos>303 && xpos<396 && ypos>240 && ypos<295 && input.isMousePressed(Input.MOUSE_LEFT_BUTTON)){
			  System.exit(0);
		}
	}

	@Override
	public void render(GameContainer gc, StateBasedGame sbg, Graphics g) throws SlickException {	
		int xpos = Mouse.getX();
		int ypos = Mouse.getY();
		for (int j=0; j<10;j++){
			// Names are drawn at x 100 and scores at x 650, one row every 20 pixels from y 50.
			g.drawString(namensarray[j],100,50+j*20);	
			g.drawString(punktarray[j]+"", 650, 50+j*20);
		}
		g.drawString("punkte"+actualpunkte, 200, 500);
		
		play.draw(100, 300);
		options.draw(200, 300);
		exit.draw(300, 300);
		
		if (xpos>103 && xpos<196 && ypos>240 && ypos<295){
			playII.draw(100, 300);
		}
		if (xpos>203 && xpos<296 && ypos>240 && ypos<295){
			optionsII.draw(200, 300);
		}
		if (xpos>303 && xpos<396 && ypos>240 && ypos<295){
			exitII.draw(300, 300);
		}	
	}
	/**
	 * Walks from tenth place upward. Wherever the new points beat place i, the old entry moves
	 * down one place and the points take place i. With 900, 500, 100 and then zeros, 600 points
	 * bubble up to give 900, 600, 500, 100, and the old tenth entry drops off.
	 */
	public void vergleich(){
		for(int i=9;i>=0;i--){
			if (actualpunkte>punktarray[i]){
				// Tenth place has no slot below it, so its entry is simply overwritten.
				if (i+1==punktarray.length){
					punktarray[i]=actualpunkte;
					namensarray[i]=name;
				}
				else{
					punktarray[i+1]=punktarray[i];
					punktarray[i]=actualpunkte;
					namensarray[i+1]=namensarray[i];
					namensarray[i]=name;
				}
			}
		}
		schreiben();
	}

	public String toString(int i){
		return i+"";
	}
	public static void setGelesen(boolean uebergabe){
		gelesen=uebergabe;
	}
}
