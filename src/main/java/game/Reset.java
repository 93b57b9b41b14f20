/*
 * Returns shared static game state to start values, including player health 10 and zeroed score,
 * kills and level.
 */
package game;

/*
 * Klasse um alles zurueckzusetzen
 */
public class Reset {

	public static void reset() {
		Clock.reset();
		Gameworld.reset();
		Player.setHealth(10);
		Player.setPunkte(0);
		Player.setKills(0);
		Player.setStufe(0);
		Player.setKillstotal(0);

		Background.reset();
		Highscore.setGelesen(false);
		HighscoreWin.setGelesen(false);
		BossXmas.setDeath(true);
	}
}
