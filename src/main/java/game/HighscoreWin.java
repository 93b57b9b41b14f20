/*
 * Does the same as the plain score screen, but draws the "highscoreWin" background behind the
 * table. It reads and writes the same Highscore.txt and Namen.txt files. Its static table and flag
 * are separate from Highscore's, so each screen merges points into whatever the files hold when it
 * first updates. Clicks in three regions start a new game, open options or quit.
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

public class HighscoreWin extends World {
	private File score;
	private File names;
	private Image play, playII;
	private Image exit, exitII;
	private Image options, optionsII;
	private Image background;
	/**
	 * Static, so reading and merging happen once until setGelesen(false) is called before this
	 * screen is entered again.
	 */
	private static boolean gelesen=false;
	private static int[] punktarray=new int[10];
	private static String[] namensarray=new String[10];
	private int actualpunkte;
	private int schiff;
	private String name;
	
	public HighscoreWin(int id, GameContainer container) {
		super(id, container);
	}
	
	/**
	 * Overwrites both files with one line per place in array order, keeping names and scores
	 * paired by line.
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
	public void lesen() throws IOException{
		try (FileReader fr=new FileReader("res/saves/Highscore.txt");
				FileReader fr2=new FileReader("res/saves/Namen.txt");
				FileReader fr3=new FileReader("res/saves/Aktuell.txt")) {
			BufferedReader br=new BufferedReader(fr);
			BufferedReader br2=new BufferedReader(fr2);
			BufferedReader br3=new BufferedReader(fr3);
			for (int i=0;i<10;i++){
				
				// A missing or non-numeric line counts as a score of 0.
				try {
					punktarray[i]=Integer.parseInt(br.readLine());
				} catch (NumberFormatException e) {
					punktarray[i]=0;
				}
				namensarray[i]=br2.readLine();
				System.out.println("nummer:"+i);
			}
			// The first line of Aktuell.txt is parsed as the ship number and the second is read as
			// the player's name.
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
			// Set even if lesen threw, so a failed read is reported once instead of every frame.
			gelesen=true;
		}

		play=ResourceManager.getImage("buttonIA");
		playII=ResourceManager.getImage("buttonIB");
		exit=ResourceManager.getImage("buttonIIA");
		exitII=ResourceManager.getImage("buttonIIB");
		options=ResourceManager.getImage("options");
		optionsII=ResourceManager.getImage("options2");
		// Loaded every update because render draws it first and needs it set before the first
		// frame.
		background=ResourceManager.getImage("highscoreWin");
		
		Input input = gc.getInput();
		int xpos = Mouse.getX();
		int ypos = Mouse.getY();
		
		// Mouse.getY() counts from the bottom of the window, so 240–295 is the mirrored range of
		// buttons drawn from y 300 downward.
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

		// Drawn first so the table and buttons appear on top of it.
		background.draw(0,0);
		for (int j=0; j<10;j++){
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
	 * Bubbles the current points upward from tenth place, pushing each beaten entry down one
	 * place. For example, 900, 500, 100 and zeros with 600 points become 900, 600, 500, 100. The
	 * previous tenth entry is lost, then both files are rewritten.
	 */
	public void vergleich(){
		for(int i=9;i>=0;i--){
			if (actualpunkte>punktarray[i]){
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

	/**
	 * An int-to-text overload used by schreiben when writing each score line.
	 */
	public String toString(int i){
		return i+"";
	}
	public static void setGelesen(boolean uebergabe){
		gelesen=uebergabe;
	}
}
