package game;

/*
 * Klasse um das Spiel zu pausieren
 */
public class Pause {

	/*
	 * set pause Befehl fuer alle Objekte welche Pausierbar sein sollen
	 * Erklaerung unter Clock
	 */
	public static void pause(boolean pause) {
		// Each pausable class keeps its own static flag, and this sets all of them together so
		// that nothing keeps moving while the others are stopped.
		Clock.pause(pause);
		Enemy.pause(pause);
		Player.pause(pause);
		Background.pause(pause);
		ZweitBackground.pause(pause);
		Item.pause(pause);
		Item2.pause(pause);
		Schuss.pause(pause);
		Enemy.pause(pause);
		middle.pause(pause);
		BossXmas.pause(pause);
		Geschenk.pause(pause);		
	}
}
