/*
 * The main menu. Each update reloads three button images and their hover versions. A left click
 * inside a button opens ship selection, opens options, or quits. Render draws the buttons and
 * swaps in the hover image under the mouse. The image fields are set only in update, so update
 * must run before the first render.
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

public class Menu extends World{
	private Image play, playII;
	private Image exit, exitII;
	private Image options, optionsII;
	
	public Menu(int id, GameContainer gc) {
		super(id, gc);
	}
	

	@Override
	public void update(GameContainer gc, StateBasedGame sbg ,int delta) throws SlickException {
		play=ResourceManager.getImage("buttonIA");
		playII=ResourceManager.getImage("buttonIB");
		exit=ResourceManager.getImage("buttonIIA");
		exitII=ResourceManager.getImage("buttonIIB");
		options=ResourceManager.getImage("options");
		optionsII=ResourceManager.getImage("options2");
		
		Input input = gc.getInput();
		int xpos = Mouse.getX();
		int ypos = Mouse.getY();
		
		// Mouse.getY() counts from the bottom of the window, so each button's y range is mirrored.
		// Play at y 100 matches 440–495, options at 200 matches 340–395, and exit at 300 matches
		// 240–295.
		if (xpos>103 && xpos<196 && ypos>440 && ypos<495){
			if (input.isMousePressed(Input.MOUSE_LEFT_BUTTON))
				sbg.enterState(Game.SCHIFFWAHL);
		}
		if (xpos>103 && xpos<196 && ypos>340 && ypos<395){
			if (input.isMousePressed(Input.MOUSE_LEFT_BUTTON))
				sbg.enterState(Game.OPTIONEN);
		}
		if (xpos>103 && xpos<196 && ypos>240 && ypos<295){
			if (input.isMousePressed(Input.MOUSE_LEFT_BUTTON))
				System.exit(0);
		}

	}

	@Override
	public void render(GameContainer gc, StateBasedGame sbg,Graphics g) throws SlickException {

		int xpos = Mouse.getX();
		int ypos = Mouse.getY();
		
		// Same fixed positions as the click regions in update, so hover highlight and clickable
		// area line up.
		play.draw(100,100);
		options.draw(100,200);
		exit.draw(100,300);
		
		if (xpos>103 && xpos<196 && ypos>440 && ypos<495){
			playII.draw(100,100);
		}
		if (xpos>103 && xpos<196 && ypos>340 && ypos<395){
			optionsII.draw(100,200);
		}
		if (xpos>103 && xpos<196 && ypos>240 && ypos<295){
			exitII.draw(100,300);
		}
	}

}
