/*
 * Draws the heads-up display: a panel, a frame and one of eleven energy-bar images picked by the
 * player's health. The constructor stores its position in static fields, but rendering uses fixed
 * screen coordinates. All images except the frame are fetched again in every render call.
 */
package game;

import it.nordelio.engine.ResourceManager;
import it.nordelio.engine.entity.Entity;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;

public class Hud extends Entity{
	private int i;
	
	
	private Image hud;
	private Image energy0;
	private Image energyI;
	private Image energyII;
	private Image energyIII;
	private Image energyIV;
	private Image energyV;
	private Image energyVI;
	private Image energyVII;
	private Image energyVIII;
	private Image energyIX;
	private Image energyX;
	private Image rahmen;
	
	/**
	 * Static, so the most recently built Hud sets them for every instance.
	 */
	private static float x, y;
	
	public Hud(float x, float y, int i) {
		super(x, y);
		rahmen=ResourceManager.getImage("energyrahmen");
		
		this.i = i;
		Hud.x=x;
		Hud.y=y;
	}
	
	@Override
	public void update(GameContainer gc, int delta) throws SlickException {
		super.update(gc, delta);
	}	

	@Override
	public void render(GameContainer gc, Graphics g) throws SlickException {
		super.render(gc, g);
		
				
		energy0= ResourceManager.getImage("energy");
		energyI= ResourceManager.getImage("energyI");
		energyII= ResourceManager.getImage("energyII");
		energyIII= ResourceManager.getImage("energyIII");
		energyIV= ResourceManager.getImage("energyIV");
		energyV= ResourceManager.getImage("energyV");
		energyVI= ResourceManager.getImage("energyVI");
		energyVII= ResourceManager.getImage("energyVII");
		energyVIII= ResourceManager.getImage("energyVIII");
		energyIX= ResourceManager.getImage("energyIX");
		energyX= ResourceManager.getImage("energyX");
		

		hud=ResourceManager.getImage("hudI");
		// Order matters: panel, then frame, then bar, with the bar at 25,551 just inside the frame
		// at 23,548.
		hud.draw(15,540);
		rahmen.draw(23,548);
		
		// Health 10 through 1 each map to one bar image, and zero or below shows the empty bar.
		// Health above 10 matches no branch and draws no bar.
		if (Player.getHealth()==10){
			energyX.draw(25,551);
		}
		if (Player.getHealth()==9){
			energyIX.draw(25,551);
		}
		else if (Player.getHealth()==8){
			energyVIII.draw(25,551);
		}
		else if (Player.getHealth()==7){
			energyVII.draw(25,551);
		}
		else if (Player.getHealth()==6){
			energyVI.draw(25,551);
		}
		else if (Player.getHealth()==5){
			energyV.draw(25,551);
		}
		else if (Player.getHealth()==4){
			energyIV.draw(25,551);
		}
		else if (Player.getHealth()==3){
			energyIII.draw(25,551);
		}
		else if (Player.getHealth()==2){
			energyII.draw(25,551);
		}
		else if (Player.getHealth()==1){
			energyI.draw(25,551);
		}
		else if (Player.getHealth()<=0){
			energy0.draw(25,551);
		}
	}
}
