/*
 * Checks the game end to end: each test starts a fresh emulator on a 96 by 65 screen, waits for
 * the game at screen 0, then presses keys and reads the game's fields. Key presses and field
 * writes both pass through onEventThread, which queues work with Display.callSerially and blocks
 * on a latch until it has run, so the test sees each step finished. The shown method repaints the
 * current canvas into the recording Text graphics to check drawn strings and images. The waitFor
 * method polls each condition for up to 15 seconds.
 */
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDletStateChangeException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import com.nokia.mid.sound.Sound;

// Runs the real MIDlet in MicroEmulator with no window and drives it with the phone's key codes.
public class BalanceSinghTest
{
	/**
	 * Negative codes are the phone's arrow, fire and soft keys; 48 is the character code of '0'.
	 */
	static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, SOFT_LEFT = -6, SOFT_RIGHT = -7, KEY_0 = 48;

	BalanceSingh game;

	@Before
	public void start()
	{
		// The system class loader puts the MIDlet in the test's own class, so the casts to
		// BalanceSingh below hold.
		Headless.main(new String[] {"--appclassloader", "system", "--resizableDevice", "96", "65", "BalanceSingh"});
		// The game is only reachable through the bridge once started, so this polls for it rather
		// than reading it at once.
		waitFor(() -> MIDletBridge.getCurrentMIDlet() instanceof BalanceSingh && ((BalanceSingh) MIDletBridge.getCurrentMIDlet()).screen == 0);
		game = (BalanceSingh) MIDletBridge.getCurrentMIDlet();
	}

	@After
	public void stop()
	{
		// on the event thread, so that no paint of this game is still running when its context goes
		if (MIDletBridge.getMIDletContext(game) != null)
			onEventThread(() -> {
				// An unexpected state-change exception fails the test.
				try { MIDletBridge.getMIDletAccess(game).destroyApp(true); }
				catch (MIDletStateChangeException e) { throw new AssertionError(e); }
			});
	}

	@Test
	public void splashThenIntroThenMenu()
	{
		// The splash is drawn on the intro canvas; screen 1 must come before FIRE opens the menu,
		// screen 2.
		waitFor(() -> game.display.getCurrent() == game.intro);
		assertTrue(shown().contains("Brought To You By\nGamesoft"));
		waitFor(() -> game.screen == 1);
		press(FIRE);
		waitFor(() -> game.screen == 2);
		assertTrue(shown().contains("Start2play\nGame2play\nHow2play\nSound(on)\nTop Score\nTrivia\nAbout\nExit"));
	}

	@Test
	public void menuWrapsBothWaysAndScrolls()
	{
		// The left soft key also leaves the splash for the menu.
		toMenu(SOFT_LEFT);
		// Per the checks, the menu wraps and shifts 10 per step near the ends: item 8 at -30, item
		// 6 at -10, item 3 at -20, item 1 at 0.
		press(UP);
		assertMenu(8, -30);
		press(DOWN);
		assertMenu(1, 0);
		for (int i = 0; i < 5; i++)
			press(DOWN);
		assertMenu(6, -10);
		press(DOWN);
		press(DOWN);
		assertMenu(8, -30);
		for (int i = 0; i < 5; i++)
			press(UP);
		assertMenu(3, -20);
		press(UP);
		press(UP);
		assertMenu(1, 0);
		press(DOWN);
		press(SOFT_LEFT);
		// The left soft key on item 2 opens the same screen 3 that FIRE opens.
		waitFor(() -> game.screen == 3);
	}

	@Test
	public void rideDuckAndTopple()
	{
		play();
		// A falling background offset means the ride has begun; the next two waits see a full rise
		// and drop of wheelcnt.
		waitFor(() -> game.gamebgy < 0);
		waitFor(() -> game.wheelcnt >= 5);
		waitFor(() -> game.wheelcnt < 5);
		assertTrue(shown().contains("Level:1\nScore:0"));
		press(DOWN);
		// A down press sets duck, which counts back to zero without a fall.
		assertTrue(game.duck > 0);
		waitFor(() -> game.duck == 0);
		// Left with no wind topples him toward direction 1.
		press(LEFT);
		assertEquals(1, game.fall);
		assertEquals(1, game.dir);
		waitFor(() -> game.display.getCurrent() instanceof BalanceSingh.Gameover);
		assertNotNull(game.goverimg);
	}

	@Test
	public void windLeansHimUntilStraightenedOrToppled()
	{
		play();
		// Setting windcnt to 45 brings on the wind.
		onEventThread(() -> game.windcnt = 45);
		waitFor(() -> game.wind != 0);
		// The straightening key leans against the wind: wind 2 is answered with LEFT, wind 1 with
		// RIGHT.
		int straighten = game.wind == 2 ? LEFT : RIGHT;
		waitFor(() -> game.duck > 0);
		assertEquals(1, game.stop);
		assertTrue(shown().contains("Wind"));
		waitFor(() -> {
			onEventThread(() -> {
				// Each poll presses the key only once duck has reached 10, so the press lands
				// while the wind is still leaning him.
				if (game.wind != 0 && game.duck >= 10)
					game.gameCanvas.keyPressed(straighten);
			});
			return game.wind == 0;
		});
		assertEquals(0, game.fall);
		// A gust survived earns 10 points and clears stop.
		assertEquals(10, game.score);
		assertEquals(0, game.stop);
		onEventThread(() -> game.windcnt = 45);
		waitFor(() -> game.wind != 0);
		waitFor(() -> game.fall == 1);
		// Left alone, the gust carries duck past 60 and topples him in its own direction.
		assertTrue(game.duck > 60);
		assertEquals(game.wind, game.dir);
	}

	@Test
	public void wrongKeyInTheWindTopplesHim()
	{
		play();
		onEventThread(() -> game.windcnt = 45);
		waitFor(() -> game.wind != 0 && game.duck > 0);
		// The key on the wind's own side topples him at once.
		press(game.wind == 2 ? RIGHT : LEFT);
		assertEquals(1, game.fall);
	}

	@Test
	public void tomatoesAndEggsAreHitOrDodged()
	{
		play();
		// Pushing windcnt to -1000 keeps wind out of this test; tomatocnt 20 starts a throw at
		// level 2.
		onEventThread(() -> { game.level = 2; game.windcnt = -1000; game.tomatocnt = 20; });
		waitFor(() -> game.tomatocnt >= 32);
		// FIRE at tomatocnt 32 scores 10.
		press(FIRE);
		waitFor(() -> game.score == 10);
		waitFor(() -> game.tomato == 0 && game.firecnt == 0);
		onEventThread(() -> game.tomatocnt = 20);
		waitFor(() -> game.tomatocnt >= 30);
		// DOWN at tomatocnt 30 dodges for 5 more, 15 in all, with no fall.
		press(DOWN);
		waitFor(() -> game.score == 15);
		assertEquals(0, game.fall);
		onEventThread(() -> game.tomatocnt = 20);
		// With no key the next throw knocks him over and the score stays 15.
		waitFor(() -> game.fall == 1);
		assertEquals(15, game.score);
	}

	@Test
	public void planesFromLevel3AndBirdsAtLevel4()
	{
		play();
		onEventThread(() -> game.windcnt = -1000);
		waitFor(() -> game.gamebgy <= -2);
		// At level 1 none of the three hazard counters has moved once the background is two pixels
		// in.
		assertEquals(0, game.tomatocnt + game.rocketcnt + game.birdcnt);
		onEventThread(() -> { game.level = 3; game.tomatocnt = -1000; game.rocketcnt = 20; });
		// Level 3 sends the rocket; FIRE at rocketcnt 35 scores 10.
		waitFor(() -> game.rocket != 0 && game.rocketcnt >= 35);
		press(FIRE);
		waitFor(() -> game.score == 10);
		waitFor(() -> game.rocket == 0 && game.firecnt == 0);
		onEventThread(() -> { game.level = 4; game.rocketcnt = -1000; game.birdcnt = 35; });
		// Level 4 sends the bird; FIRE at birdcnt 41 takes the score to 20.
		waitFor(() -> game.bird != 0 && game.birdcnt >= 41);
		press(FIRE);
		waitFor(() -> game.score == 20);
		assertEquals(0, game.fall);
	}

	@Test
	public void levelsEndWithTheFinalLevel()
	{
		play();
		// A gamebgy of -49 puts the ride at the end of level 1.
		onEventThread(() -> { game.windcnt = -1000; game.gamebgy = -49; });
		waitFor(() -> game.in == 1);
		assertTrue(shown().contains("Level: 1 Completed\nPress '0' To Continue"));
		// Key 0 moves to level 2 and resets in and the background offset.
		press(KEY_0);
		assertEquals(2, game.level);
		assertEquals(0, game.in);
		assertEquals(0, game.gamebgy);
		finishFinalLevel();
		assertEquals(0, game.fall);
		// The final level ends on the game-over canvas without a fall, drawing imgintro.
		assertTrue(shown().images.contains(game.imgintro));
		press(FIRE);
		waitFor(() -> game.screen == 2 && shown().contains("Play Again"));
		press(FIRE);
		waitFor(() -> game.display.getCurrent() == game.gameCanvas);
		// Play Again after the final level starts over at level 1.
		assertEquals(1, game.level);
	}

	@Test
	public void pauseAndBackToTheMenuKeepTheGame() throws MIDletStateChangeException
	{
		play();
		waitFor(() -> game.gamebgy < 0);
		press(SOFT_RIGHT);
		assertTrue(shown().contains("Game Paused"));
		int moved = game.movebg;
		// movebg stays still for 600 ms while paused.
		sleep(600);
		assertEquals(moved, game.movebg);
		press(SOFT_LEFT);
		// While paused, the left soft key leaves the game canvas showing; movement returns after
		// the right soft key.
		assertSame(game.gameCanvas, game.display.getCurrent());
		press(SOFT_RIGHT);
		waitFor(() -> game.movebg > moved);
		press(SOFT_LEFT);
		waitFor(() -> game.display.getCurrent() == game.intro);
		// Left soft key during play goes to the menu, which offers Continue2play; FIRE returns
		// with movebg not reset.
		assertTrue(shown().contains("Continue2play"));
		press(FIRE);
		waitFor(() -> game.display.getCurrent() == game.gameCanvas);
		assertTrue(game.movebg > moved);
		// the phone pauses the game and resumes it
		MIDletBridge.getMIDletAccess(game).pauseApp();
		MIDletBridge.getMIDletAccess(game).startApp();
		assertSame(game.gameCanvas, game.display.getCurrent());
		assertTrue(game.movebg > moved);
	}

	@Test
	public void gameOverPlaysAgainAtTheLevelOfTheFall()
	{
		play();
		onEventThread(() -> { game.level = 2; game.score = 30; });
		press(RIGHT);
		assertEquals(2, game.dir);
		waitFor(() -> game.display.getCurrent() instanceof BalanceSingh.Gameover);
		press(SOFT_LEFT);
		waitFor(() -> game.display.getCurrent() == game.intro);
		assertTrue(shown().contains("Play Again"));
		press(FIRE);
		waitFor(() -> game.display.getCurrent() == game.gameCanvas);
		// Play Again after a fall keeps the level but clears the score.
		assertEquals(2, game.level);
		assertEquals(0, game.score);
		assertTrue(shown().contains("Level:2\nScore:0"));
	}

	@Test
	public void infoScreensScrollWithinTheirText()
	{
		toMenu(FIRE);
		String[] titles = {"Game2play", "How2play", "Trivia", "About"};
		// Menu items 2, 3, 6 and 7 open screens 3, 4, 6 and 7; ends holds each screen's largest
		// scrollY.
		int[] items = {2, 3, 6, 7}, screens = {3, 4, 6, 7}, ends = {240, 170, 70, 60};
		for (int n = 0; n < titles.length; n++)
		{
			// The menu keeps its item on return and the items ascend, so each pass continues down
			// from the last.
			while (game.menuItem < items[n])
				press(DOWN);
			int screen = screens[n];
			press(FIRE);
			waitFor(() -> game.screen == screen);
			assertTrue(shown().contains(titles[n]));
			press(UP);
			assertEquals(0, game.scrollY);
			// ends/10 + 2 presses, 26 for 240, go past the end; scrollY must stop at it.
			for (int i = 0; i < ends[n] / 10 + 2; i++)
				press(DOWN);
			assertEquals(ends[n], game.scrollY);
			press(FIRE);
			waitFor(() -> game.screen == 2);
		}
	}

	@Test
	public void soundToggleDecidesTheGameOverSound()
	{
		Tone over = new Tone();
		// The counting Tone replaces the game-over sound before any game is played.
		game.sound4 = over;
		toMenu(FIRE);
		for (int on = 0; on < 2; on++)
		{
			press(DOWN);
			press(DOWN);
			press(DOWN);
			String before = shown().toString();
			press(FIRE);
			// sound 1 shows Sound(off); the first pass turns it off and the second on.
			waitFor(() -> game.sound != (before.contains("Sound(on)") ? 0 : 1));
			assertTrue(shown().contains(game.sound == 1 ? "Sound(off)" : "Sound(on)"));
			press(UP);
			press(UP);
			press(UP);
			press(FIRE);
			waitFor(() -> game.display.getCurrent() == game.gameCanvas);
			press(LEFT);
			waitFor(() -> game.display.getCurrent() instanceof BalanceSingh.Gameover);
			// The game-over sound plays 0 times with sound off and once more with it on.
			assertEquals(on, over.plays);
			press(FIRE);
			waitFor(() -> game.display.getCurrent() == game.intro);
		}
	}

	@Test
	public void topScoreKeepsTheBestFinishedGame()
	{
		toMenu(FIRE);
		assertTrue(topScore().contains("Not yet completed\nFinal Level"));
		finish(50);
		assertTrue(topScore().contains("Top Score: 50"));
		finish(25);
		assertTrue(topScore().contains("Top Score: 50"));
		startFromMenu();
		onEventThread(() -> game.score = 100);
		// A game lost with 100 points leaves the top score at 50.
		press(LEFT);
		waitFor(() -> game.display.getCurrent() instanceof BalanceSingh.Gameover);
		shown();
		press(FIRE);
		assertTrue(topScore().contains("Top Score: 50"));
	}

	// Opens Top Score from the menu and goes back to the first item
	String topScore()
	{
		waitFor(() -> game.screen == 2);
		// Four downs from item 1 reach item 5, Top Score.
		for (int i = 0; i < 4; i++)
			press(DOWN);
		press(FIRE);
		waitFor(() -> game.screen == 5);
		String text = shown().toString();
		press(FIRE);
		waitFor(() -> game.screen == 2);
		for (int i = 0; i < 4; i++)
			press(UP);
		return text;
	}

	// Finishes the final level with this score and returns to the menu
	void finish(int score)
	{
		startFromMenu();
		onEventThread(() -> game.score = score);
		finishFinalLevel();
		shown();
		press(FIRE);
	}

	// Brings the final level to the end of its rope, with nothing in the way, until the game-over screen shows
	void finishFinalLevel()
	{
		// Counters at -1000 keep every hazard away at level 4; gamebgy -49 ends the ride.
		onEventThread(() -> { game.level = 4; game.windcnt = game.tomatocnt = game.rocketcnt = game.birdcnt = -1000; game.gamebgy = -49; });
		waitFor(() -> game.display.getCurrent() instanceof BalanceSingh.Gameover);
	}

	@Test
	public void exitHandsBackToTheHost()
	{
		toMenu(FIRE);
		// Up from item 1 wraps to the last item, Exit.
		press(UP);
		press(FIRE);
		waitFor(() -> MIDletBridge.getMIDletContext(game) == null && MIDletBridge.getCurrentMIDlet() != game);
	}

	void toMenu(int key)
	{
		waitFor(() -> game.screen == 1);
		press(key);
		waitFor(() -> game.screen == 2);
	}

	void play()
	{
		toMenu(FIRE);
		startFromMenu();
	}

	void startFromMenu()
	{
		press(FIRE);
		// game 1 marks a game running on the game canvas.
		waitFor(() -> game.display.getCurrent() == game.gameCanvas && game.game == 1);
	}

	void assertMenu(int item, int shift)
	{
		assertEquals(item, game.menuItem);
		assertEquals(shift, game.menuShift);
	}

	void waitFor(BooleanSupplier condition)
	{
		// The 15-second deadline fails the test with "timed out" instead of hanging.
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean())
		{
			assertTrue("timed out", System.currentTimeMillis() < end);
			sleep(10);
		}
	}

	static void sleep(long millis)
	{
		try { Thread.sleep(millis); } catch (InterruptedException e) { throw new AssertionError(e); }
	}

	void onEventThread(Runnable r)
	{
		CountDownLatch done = new CountDownLatch(1);
		// The latch lets the test thread wait for r; five seconds without it fails the test.
		game.display.callSerially(() -> { r.run(); done.countDown(); });
		try { assertTrue(done.await(5, TimeUnit.SECONDS)); } catch (InterruptedException e) { throw new AssertionError(e); }
	}

	// The host delivers the key on its event thread; waits until it has been handled
	void press(int keyCode)
	{
		MIDletBridge.getMIDletAccess(game).getDisplayAccess().keyPressed(keyCode);
		// The empty runnable returns only once the event thread has served the key queued before
		// it.
		onEventThread(() -> {});
	}

	// What the shown canvas draws, painted once more into a recording Graphics on the event thread
	Text shown()
	{
		Text text = new Text();
		onEventThread(() -> {
			Displayable current = game.display.getCurrent();
			// getMethod sees public methods only, so each shown canvas must declare paint public
			// or the test fails.
			try { current.getClass().getMethod("paint", Graphics.class).invoke(current, text); }
			catch (ReflectiveOperationException e) { throw new AssertionError(e); }
		});
		return text;
	}

	static class Text extends Graphics
	{
		/**
		 * Each drawn string is followed by a newline, so contains can match several lines in the
		 * order drawn.
		 */
		final StringBuilder lines = new StringBuilder();
		final List<Image> images = new ArrayList<>();
		boolean contains(String s) { return lines.indexOf(s) >= 0; }
		public String toString() { return lines.toString(); }
		public void drawString(String s, int x, int y, int anchor) { lines.append(s).append('\n'); }
		/**
		 * drawImage and drawRegion both record the image; all other drawing is dropped.
		 */
		public void drawImage(Image img, int x, int y, int anchor) { images.add(img); }
		public void drawRegion(Image img, int xs, int ys, int w, int h, int t, int x, int y, int anchor) { images.add(img); }
		public void setColor(int rgb) {}
		public int getColor() { return 0; }
		public void setFont(Font font) {}
		public void fillRect(int x, int y, int w, int h) {}
		public void drawRect(int x, int y, int w, int h) {}
		public void drawLine(int x1, int y1, int x2, int y2) {}
		public void fillTriangle(int x1, int y1, int x2, int y2, int x3, int y3) {}
	}

	static class Tone extends Sound
	{
		/**
		 * Counts calls to play, which makes no sound.
		 */
		int plays;
		Tone() { super(new byte[1], FORMAT_TONE); }
		public void play(int loop) { plays++; }
	}
}
