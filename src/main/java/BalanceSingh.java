/*
 * A rope-balancing game for a 96x65 screen, built as one MIDlet whose fields hold all game, menu,
 * score and sound state shared by three canvases and a timer task. Every 60 ms the timer task
 * looks at the screen number and either runs the menu step of the intro canvas or the scroll step
 * of the game canvas, and each step ends in a repaint. The game canvas's paint does the real
 * per-frame work: it advances the wind, thrown tomatoes and eggs, paper planes and birds by frame
 * counters, tests collisions against ducking, adds points and calls End when the rider falls or
 * the last level is finished. The game-over canvas saves a best score as one byte in a record
 * store, and key presses switch the Display back to the intro canvas, which draws the splash,
 * title, menu and text pages.
 */
import com.nokia.mid.sound.Sound;
import com.nokia.mid.sound.SoundListener;
import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;

import java.io.DataInputStream;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * MIDlet whose plain fields are the shared state; each nested canvas and the timer task get this
 * instance and read and write those fields directly.
 */
public class BalanceSingh extends MIDlet implements SoundListener 
{
	Display display;
	Intro intro;
	GameCanvas gameCanvas;
	Gameover gameover;
FieldMover mover = new FieldMover(this);
Timer timer = new Timer();
/**
 * w and h are the fixed drawing size set in startApp; fall becomes 1 once the rider topples, with
 * dir choosing the side (1 draws the mirrored fall image, 2 the plain one); stop freezes the
 * wheels and the background scroll; wheelcnt runs 0 to 9 for the wheel frames and, after a fall,
 * times the fall.
 */
int	fsc,w,h,intcnt,paintCount,gamebgy,manx,many,wheelcnt,stop;
/**
 * in is 0 while riding and 1 on the level-complete screen; duck is the ducking timer when there is
 * no wind and the lean timer during a gust; wind is 0, or 1 or 2 for the gust side; windcnt times
 * gusts; firecnt times a stick swing.
 */
int	movebg,level,score,in,fall,dir,duck,windcnt,wind,firecnt,tomatocnt,tomato,tomatox;
/**
 * tomatocnt, birdcnt and rocketcnt are per-threat frame counters, set negative after each throw to
 * leave a gap before the next one; tomato, bird and rocket hold 0 or the side the threat comes
 * from; which picks tomato (1) or egg (2); rcnt indexes the plane path; hitPlayed limits the hit
 * sound to once per strike.
 */
int	tomatoy,scoreBlink,which,birdx,birdy,birdcnt,bird,rcnt,hitPlayed,lsz,rocket,rocketcnt,wblk;
// Flight paths of the thrown paper plane, one point per step
int[] rocket1x = {62,48,38,20,12,6};
/**
 * Paired with rocket1x through the same index rcnt, so both arrays must stay six long; the path
 * ends when rcnt reaches 6.
 */
int[] rocket1y = {26,17,17,17,17,17};
/**
 * Twelve-point path paired with rockety by rcnt; the hit test looks for x 41 at index 2 and x 42
 * at index 8, so changing those values moves the points where the rider can be struck.
 */
int[] rocketx = {15,25,41,58,73,78,62,54,42,21,6,3};
int[] rockety = {25,18,18,16,23,30,41,22,18,18,18,18};
/**
 * A new Random is built at each spawn; nextInt() % 2 gives -1, 0 or 1, which is made non-negative
 * and raised by one to pick side 1 or 2 (for example -1 becomes 1, then 2).
 */
private Random sRandom;public Image gamebg,noslant,cycle,cycle1,cycle2,slant1,slant2,slant3,slant4,falldown,ducked,ufire;
public Image theyfire,tomato1,tomato2,egg1,egg2,bird1,bird2,birddown,rocket1,rocket2,rocket3;
/**
 * screen picks what the intro canvas draws and what the timer drives: 0 loading, 1 title, 2 menu,
 * 3 to 7 text pages and top score, 8 exit, 10 game, 15 set by End; menuItem is the highlighted
 * entry 1 to 8, selectno and selecty place the bullet among five visible rows, sound 0 means on,
 * fireKey latches a select press.
 */
int	menuShift,menuItem,scrollY,screen,introCount,introcnt,introStep,selectx,selecty,selectno,up,down,fireKey,sound,gameend;
/**
 * game is 1 once the game canvas has painted and 0 after a game over; the menu uses it to offer
 * Continue2play.
 */
int	game=0,xy,xy11;
public Image imgintro,imgmenu,introbg,introname,bullet1,bullet2,bullet3,govertext,goverimg;

/**
 * Scratch buffer shared by the four loadSound calls; each call copies what it read into its own
 * array before the next load overwrites it.
 */
byte[] sampleBuffer = new byte[1000];


/**
 * Loaded during construction: sound1 plays on leaving the loading screen, sound2 when a threat is
 * dodged, sound3 on a stick hit and sound4 on game over; a failed load leaves the field null.
 */
Sound sound1 = loadSound(this, "/intro.ott",sampleBuffer), sound2 = loadSound(this, "/duck.ott",sampleBuffer),
sound3 = loadSound( this, "/hit.ott",sampleBuffer),sound4 = loadSound( this, "/over.ott",sampleBuffer);

/**
 * The store holds a single record with ID 1 whose one byte is the best final score divided by 5.
 */
static final String DBNAME = "BalanceSingh1";

// Used by the high score functions
public boolean highscorecheck=true;
public boolean highscoretext=false;

      /**
       * Set by scroll when the game canvas stops being shown after at least two paints, and
       * toggled by key -7; while true the timer stops repainting the game, every game key but -7
       * is ignored and paint overlays a banner.
       */
      public boolean checkPause;                  // Device Is Paused Or Not (Boolean)
public BalanceSingh()
{
	intro =new Intro(this);
	gameCanvas = new GameCanvas(this);
	display = Display.getDisplay(this);

}
/**
 * Screen 15 makes the timer call intro.scroll1 instead of GameCanvas.scroll; the Gameover
 * constructor releases the game images, resets counters and plays the ending sound before the
 * canvas is shown.
 */
public void End()
{
	screen=15;
	gameover=new Gameover(this);
	display.setCurrent(gameover);
}
//Enter the value to be inserted in the database...
public boolean HighScore( int topScore ){

	// Opens the store (creating it if missing), reads record 1 or defaults it to 0 without using
	// the value, then deletes and rebuilds the whole store so the one added record is ID 1 again,
	// where HighScoreDisplayDB reads. The byte cast keeps only the low eight bits of topScore;
	// every path returns true.
	RecordStore rms=null;
	byte[] ReadData=new byte[1];

	try{
		rms = RecordStore.openRecordStore(DBNAME,true);
				 try{

	 		ReadData =  rms.getRecord( 1 );
 		}catch( InvalidRecordIDException invalidone ){

			 ReadData[0] = 0;
	 	}
		rms.closeRecordStore();
		rms = null;
		// A deleted and recreated store starts its record IDs afresh, so addRecord below yields ID
		// 1.
		RecordStore.deleteRecordStore( DBNAME );

	 	rms =  RecordStore.openRecordStore( DBNAME,true );
 		ReadData= new byte[1];
 		ReadData[0] = (byte) topScore;
 		rms.addRecord( ReadData,0,ReadData.length );
		rms.closeRecordStore();

		return true;

	}catch( RecordStoreException storeErr ){
	}
	return true;
}

//It will read the data from the database,which is stored before.
//Returns the value stored in the database
public byte HighScoreDisplayDB(){

	// Returns the byte in record 1, or 0 when that record is absent or any RecordStoreException
	// occurs; opening with create true means the first call makes an empty store. Callers compare
	// it with score/5 and multiply it by 5 for display.
	RecordStore rms=null;
	byte [] ReadData=new byte[1];

	try{
		rms = RecordStore.openRecordStore( DBNAME,true );

	 	try{

	 		ReadData =  rms.getRecord( 1 );
	 		rms.closeRecordStore();
	 		rms = null;
	 		return ReadData[0];

	 	}
		catch( InvalidRecordIDException invalidone ){

	 		ReadData[0] = 0;
			rms.closeRecordStore();
			rms = null;
	 		return ReadData[0];
	 	}
	}

	catch( RecordStoreException storeErr ){

		return 0;
	}
}
	// This Function Is Used For Loading The Sound From JAR File.
	 public static Sound loadSound(MIDlet midlet, String filename,byte[] sampleBuffer) 
	{ 
		// Reads the resource with one read of at most sampleBuffer.length bytes, copies exactly
		// the bytes returned into a new array and wraps them as a tone-format Sound. Any
		// exception, including a missing resource or a read of -1 that makes the array size
		// negative, is printed and gives null.
		try 
		{ 
			DataInputStream dis = new DataInputStream(midlet.getClass().getResourceAsStream(filename));  
			int noBytes = dis.read(sampleBuffer); 
			byte[]  pcmRaw = new byte[noBytes]; 
			System.arraycopy(sampleBuffer,0, pcmRaw, 0, pcmRaw.length); 
			Sound  sound = new Sound(pcmRaw, Sound.FORMAT_TONE); 
			dis.close(); 
			return  sound; 
		} catch (Exception e) { e.printStackTrace(); return null; } 
	}

/**
 * Called from the Gameover constructor: re-arms the one-time high score write in Gameover.paint,
 * picks the next game's level and resets per-level counters.
 */
public void PlayAgain()
{
	highscorecheck=true;
	highscoretext=false;

		// fall is still 0 only when the game ended by finishing level 4, which restarts at level
		// 1; after a fall the level is kept, so the next game starts again at the level where the
		// rider fell.
		if(fall==0)
		{
			level=1;
		}
		else
		{
				level =level;
		}
	resetVars();
}
/**
 * Clears per-level and menu-cursor counters but leaves level, score, fall and menuShift alone; it
 * runs at startup, when key 0 starts the next level and from PlayAgain.
 */
public void resetVars()
{
	 // intcnt back to 0 makes the menu reload the game sprites on its next paint, which is needed
	 // after killImages has dropped them.
	 selectno=1;selectx=8; selecty=15; intcnt=0;gamebgy=0;manx=9;many=18;hitPlayed=0;wheelcnt=0;stop=0;
	movebg=0;in=0;dir = 0;duck=0;firecnt=0;scoreBlink=0;rcnt=0;lsz=0;wind=0;windcnt=0;tomato=0;tomatocnt=0;
	 bird=0;birdcnt=0;rocket=0;rocketcnt=0;menuItem=1;movebg=0;wblk=0;

}


/**
 * The first failing load prints its trace and ends the block, leaving that sprite and the ones
 * after it as they were.
 */
public void gameImages()
{
try
{
	gamebg=Image.createImage("/gamebg.png");
	slant1=Image.createImage("/slant1.png");
	slant2=Image.createImage("/slant2.png");
	slant3=Image.createImage("/slant3.png");
	slant4=Image.createImage("/slant4.png");
	ducked=Image.createImage("/ducked.png");
	noslant=Image.createImage("/noslant.png");
	cycle=Image.createImage("/cycle.png");
	cycle1=Image.createImage("/cycle1.png");
	cycle2=Image.createImage("/cycle2.png");
	falldown=Image.createImage("/falldown.png");
	ufire=Image.createImage("/ufire.png");
	theyfire=Image.createImage("/theyfire.png");
	tomato1=Image.createImage("/tomato1.png");
	tomato2=Image.createImage("/tomato2.png");
	egg1=Image.createImage("/egg1.png");
	egg2=Image.createImage("/egg2.png");
	bird1=Image.createImage("/bird1.png");
	bird2=Image.createImage("/bird2.png");
	birddown=Image.createImage("/birddown.png");
	rocket1=Image.createImage("/rocket1.png");
	rocket2=Image.createImage("/rocket2.png");
	rocket3=Image.createImage("/rocket3.png");
}
catch(Exception e)
{
e.printStackTrace();
}
}
/**
 * Drops the game sprites on game over; the menu reloads them through gameImages once intcnt is 0.
 */
public void killImages()
{
	gamebg=null;
	slant1=null;
	slant2=null;
	slant3=null;
	slant4=null;
	ducked=null;
	noslant=null;
	cycle=null;
	cycle1=null;
	cycle2=null;
	falldown=null;
	ufire=null;
	theyfire=null;
	tomato1=null;
	tomato2=null;
	egg1=null;
	egg2=null;
	bird1=null;
	bird2=null;
	birddown=null;
	rocket1=null;
	rocket2=null;
	rocket3=null;

}
	/**
	 * One-time setup that starts the single timer driving every screen.
	 */
	public void startApp()
{
	// A current Displayable exists only after a first run, so a resume after pauseApp returns here
	// and keeps the running timer and state.
	if(display.getCurrent()!=null)
	return;
	// All canvases draw with these constants rather than the real canvas size, so every coordinate
	// assumes a 96x65 screen.
	w = 96;
	h = 65;
	level=1;
	score=0;
	resetVars();
	try
{
	imgmenu=Image.createImage("/imgmenu.png");
	imgintro=Image.createImage("/imgintro.png");
	introbg=Image.createImage("/introbg.png");
	introname=Image.createImage("/introname.png");
	bullet1=Image.createImage("/bullet1.png");
}
catch(Exception e)
{
e.printStackTrace();
}
	// This local mover is what the timer runs; every 60 ms it calls GameCanvas.scroll or
	// Intro.scroll1 depending on screen.
	FieldMover mover = new FieldMover(this);
	new Timer().schedule(mover, 0, 60);
	display.setCurrent(intro);
	 sound1.setGain(50);
	  sound3.setGain(50);
}

	public void pauseApp()
{
}

	public void destroyApp(boolean unused)
{
}

	public void soundStateChanged(Sound sound, int event)
{
}
//End main start app

public static class GameCanvas extends FullCanvas
{
private final BalanceSingh outer;

	    public GameCanvas(final BalanceSingh outer)
	    {
	        this.outer = outer;
	    } 
 /**
  * Draws one frame and also advances all game logic, so game speed follows the repaints that
  * scroll requests. In order it handles the lean or duck, the wheels or the fall, a stick swing
  * and its hit, the wind, tomatoes and eggs from level 2, planes from level 3 and birds from level
  * 4, then the score bar and pause banner. Each threat counter only advances while the wind and
  * the other threats are idle, and the wind counter only while no threat is active.
  */
 public void paint(Graphics g)
{
		// Marks a game as in progress so the menu offers Continue2play.
		outer.game = 1;
		DirectGraphics dg = DirectUtils.getDirectGraphics( g );
if(outer.in==0)
		{
			// The null check covers frames painted before gameImages has run.
			if(outer.gamebg != null)
			g.drawImage(outer.gamebg,outer.w/2,outer.gamebgy,Graphics.HCENTER|Graphics.TOP);
			if(outer.fall==0)
			{
				if(outer.wind==0)
				{
				// With no wind, DOWN sets duck to 1; the ducked frame shows while duck climbs to
				// 15, then the rider stands again. Threat collisions only count while duck is 0.
				if(outer.duck==0)
				g.drawImage(outer.noslant,outer.manx,outer.many,Graphics.TOP|Graphics.LEFT);
				else if(outer.duck>=1)
				{
					g.drawImage(outer.ducked,outer.manx,outer.many,Graphics.TOP|Graphics.LEFT);
					outer.duck++;
					if(outer.duck>=15)
					outer.duck=0;
				}
				}

				else if(outer.wind==2)
				{
					// During a side-2 gust duck counts lean frames: every 15 frames the next slant
					// image is drawn, and past 60 the rider falls to side 2. LEFT presses subtract
					// 15 to step the lean back, and wheelcnt is held at 0 so the wheels stay
					// still.
					outer.duck++;      outer.wheelcnt=0;
					if(outer.duck<=15)
					g.drawImage(outer.slant1,outer.manx+1,outer.many,Graphics.TOP|Graphics.LEFT);
					else if(outer.duck>15&&outer.duck<=30)
					g.drawImage(outer.slant2,outer.manx+3,outer.many,Graphics.TOP|Graphics.LEFT);
					else if(outer.duck>30&&outer.duck<=45)
					g.drawImage(outer.slant3,outer.manx+4,outer.many,Graphics.TOP|Graphics.LEFT);
					else if(outer.duck>45&&outer.duck<=60)
					g.drawImage(outer.slant4,outer.manx+4,outer.many,Graphics.TOP|Graphics.LEFT);
					else if(outer.duck>60)
					{
						outer.wheelcnt=0;
						outer.dir=2;
						outer.fall=1;

					}
					// windcnt is negative only after the gust window has closed; the gust then
					// ends, with 10 points, on the first frame the lean is back under 15. Until
					// then duck keeps rising every frame, so the player must keep countering.
					if(outer.windcnt<0&&outer.duck<15)
					{
						outer.wind=0;	outer.stop=0;	outer.duck=0;
						outer.windcnt=0;	outer.score+=10;	outer.scoreBlink=1;
					}
				}
				else if(outer.wind==1)
				{
					// Mirror of the side-2 gust: flipped slant images, RIGHT presses counter the
					// lean, and passing 60 frames drops the rider to side 1.
					outer.duck++;outer.wheelcnt=0;
					if(outer.duck<=15)
					dg.drawImage(outer.slant1, outer.manx-1, outer.many, Graphics.TOP|Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL );
					else if(outer.duck>15&&outer.duck<=30)
					dg.drawImage(outer.slant2, outer.manx-2, outer.many, Graphics.TOP|Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL );
					else if(outer.duck>30&&outer.duck<=45)
					dg.drawImage(outer.slant3, outer.manx-2, outer.many, Graphics.TOP|Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL );
					else if(outer.duck>45&&outer.duck<=60)
					dg.drawImage(outer.slant4, outer.manx-4, outer.many, Graphics.TOP|Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL );
					else if(outer.duck>60)
					{
						outer.wheelcnt=0;	outer.dir=1;	outer.fall=1;
					}
					if(outer.windcnt<0&&outer.duck<15)
					{
						outer.wind=0;	outer.stop=0;	outer.duck=0;
						outer.windcnt=0;	outer.score+=10;	outer.scoreBlink=1;
					}

				}
				// wheelcnt 0 to 4 shows one wheel frame and 5 to 9 the other; it only advances
				// while stop is 0.
				g.drawImage(outer.cycle,47,outer.many+28,Graphics.TOP|Graphics.LEFT);
				if(outer.wheelcnt<5)
				g.drawImage(outer.cycle1,40,outer.many+20,Graphics.TOP|Graphics.LEFT);
				else if(outer.wheelcnt>=5)
				g.drawImage(outer.cycle2,40,outer.many+20,Graphics.TOP|Graphics.LEFT);
				if(outer.stop==0)
				outer.wheelcnt++;
				if(outer.wheelcnt==10)
				outer.wheelcnt=0;
			}
			else if(outer.fall==1)
			{

				// wheelcnt was set to 0 when the fall began, so here it counts fall frames and End
				// runs on the tenth.
				outer.stop=1;
				outer.wheelcnt++;
				if(outer.wheelcnt>=10)
				{
					outer.gameend=1;
					outer.End();
				}

				if(outer.dir==2)
				g.drawImage(outer.falldown,36,22,Graphics.TOP|Graphics.LEFT);
				else if(outer.dir==1)
				dg.drawImage( outer.falldown, -12, 22,  Graphics.TOP|Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL );
			}
			// A swing runs firecnt from 1 to 9, alternating plain and mirrored stick frames.
			if(outer.firecnt>=1)
			{
				if(outer.firecnt%2==0)
				g.drawImage(outer.ufire,outer.manx,outer.many-17,Graphics.TOP|Graphics.LEFT);
				else if(outer.firecnt%2!=0)
				{
					dg.drawImage(outer.ufire,outer.manx,outer.many-17,Graphics.TOP|Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
				}
				outer.firecnt++;
				// When the swing ends, the first active threat among tomato, bird and plane is
				// cleared, which ends its knocked-away animation.
				if(outer.firecnt>=10)
				{
					outer.firecnt=0;
					if(outer.tomato!=0)
					{
						outer.tomato=0;
					}
					else if(outer.bird!=0)
					{
						outer.bird=0;
					}
					else if(outer.rocket!=0)
					{
						outer.rocket=0;
						outer.rcnt=0;
					}
				}
				// A swing scores 10 if a threat is already in flight: a missile from count 32, a
				// bird from 41, a plane from 35. The counter is pushed negative to start the gap,
				// while tomato, bird or rocket stays set so the code below draws it knocked away
				// until the swing ends.
				if(outer.tomatocnt>=32)
				{
					outer.tomatocnt=-30;	outer.score+=10;	outer.scoreBlink=1;	outer.hitPlayed=0;
				}
				else if(outer.birdcnt>=41)
				{
					outer.birdcnt=-25;	outer.score+=10;	outer.scoreBlink=1;	outer.hitPlayed=0;
				}
				else if(outer.rocketcnt>=35)
				{
					outer.rocketcnt=-50;	outer.score+=10;	outer.scoreBlink=1;outer.hitPlayed=0;
				}

				// hitPlayed was cleared by the hit above, so the hit sound plays once per strike.
				if(outer.tomato>0)
				{
					if(outer.hitPlayed==0)
					{
				     outer.hitPlayed=1;
				      try
				      {
				      outer.sound3.play(1);
				      }
				      catch(Exception e) {}
					}
					// The struck missile slides 5 pixels per swing frame back the way it came,
					// from its last flight position.
					if(outer.tomato==1)
					{
						if(outer.which==1)
						g.drawImage(outer.tomato2,outer.tomatox+outer.firecnt*5,outer.tomatoy,Graphics.TOP|Graphics.LEFT);
						if(outer.which==2)
						g.drawImage(outer.egg2,outer.tomatox+outer.firecnt*5,outer.tomatoy,Graphics.TOP|Graphics.LEFT);
					}
					else if(outer.tomato==2)
					{
						if(outer.which==1)
						g.drawImage(outer.tomato2,outer.tomatox-outer.firecnt*5,outer.tomatoy,Graphics.TOP|Graphics.LEFT);
						if(outer.which==2)
						g.drawImage(outer.egg2,outer.tomatox-outer.firecnt*5,outer.tomatoy,Graphics.TOP|Graphics.LEFT);
					}

				}
				else if(outer.bird>0)
				{
					if(outer.hitPlayed==0)
					{
				     outer.hitPlayed=1;
				      try
				      {
				      outer.sound3.play(1);
				      }
				      catch(Exception e) {}
					}
					// The struck bird drops 10 pixels per swing frame.
					g.drawImage(outer.birddown,outer.birdx,outer.birdy+outer.firecnt*10,Graphics.TOP|Graphics.LEFT);
				   }

				else if(outer.rocket>0)
				{
					if(outer.hitPlayed==0)
					{
				     outer.hitPlayed=1;
				      try
				      {
				      outer.sound3.play(1);
				      }
				      catch(Exception e) {}
					}
					// A struck plane drops from its current path point, 10 pixels per swing frame.
					if(outer.rocket==1)
					g.drawImage(outer.rocket3,outer.rocket1x[outer.rcnt],outer.rocket1y[outer.rcnt]+outer.firecnt*10,Graphics.TOP|Graphics.LEFT);
					else if(outer.rocket==2)
					g.drawImage(outer.rocket3,outer.rocketx[outer.rcnt],outer.rockety[outer.rcnt]+outer.firecnt*10,Graphics.TOP|Graphics.LEFT);
				}
			}
			// The wind clock runs only while nothing is thrown and the rider is upright; once
			// parked at -150 it stays negative until the lean code ends the gust or resetVars
			// runs.
			if(outer.windcnt>=0&&outer.tomato==0&&outer.fall==0&&outer.bird==0&&outer.rocket==0)
			outer.windcnt++;
			///// wind
			if(outer.windcnt==50)
			{
				 // At count 50 the gust side is picked as 1 or 2 by the same nextInt() % 2 folding
				 // used for each threat.
				 outer.sRandom = new Random();
				outer.wind = outer.sRandom.nextInt() % 2;
				if( outer.wind < 0 )
					outer.wind = -outer.wind;
				outer.wind++;
			}
			else if(outer.windcnt>=51)
			{
				// From count 51 the bike stops and a banner with an arrow, hidden on every fifth
				// wblk frame, marks the gust side.
				outer.stop=1; outer.wblk++;
				if(outer.wind==1)
				{
				g.setColor(0x00000000);
				g.fillRect(0,10,37,12);
				if(outer.wblk%5!=0)
				dg.fillTriangle( 1,15, 9,12,9,18, 0xFFFF0000);
				g.setColor(0x00FFFFFF);
				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
				g.drawString("Wind",12,12,Graphics.TOP|Graphics.LEFT);
				}
				else if(outer.wind==2)
				{
				g.setColor(0x00000000);
				g.fillRect(outer.w-38,10,38,12);
				g.setColor(0x00000000);
				if(outer.wblk%5!=0)
				dg.fillTriangle(94,15,86,12,86,18,0xFFFF0000);
				g.setColor(0x00FFFFFF);
				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
				g.drawString("Wind",60,12,Graphics.TOP|Graphics.LEFT);
				}
				// After the banner has run from count 51 to 125, windcnt is parked at -150; only
				// its sign is read from then on.
				if(outer.windcnt>=125)
				{
					outer.windcnt=-150;
				}
			}
			//////////////////
			////tomato////
			if(outer.level>=2)
			{
				// The missile counter pauses during wind, a fall, a bird or a plane.
				if(outer.wind==0&&outer.fall==0&&outer.bird==0&&outer.rocket==0)
				outer.tomatocnt++;
				// Count 29 picks tomato or egg and the side: side 1 starts at x 71 and flies left,
				// side 2 starts at x 20 and flies right.
				if( outer.tomatocnt==29)
				{
					/// Which 1,2
					 outer.sRandom = new Random();
					outer.which = outer.sRandom.nextInt() % 2;
					if(outer.which<0)
					outer.which = -outer.which;
					outer.which++;

					outer.tomato = outer.sRandom.nextInt() % 2;
					if(outer.tomato<0)
					outer.tomato = -outer.tomato;
					outer.tomato++;
					if(outer.tomato==1)
					{
						outer.tomatox=71;
						outer.tomatoy=35;
					}
					else if(outer.tomato==2)
					{
						outer.tomatox=20;
						outer.tomatoy=35;
					}
				}
				else if(outer.tomatocnt>=30&&outer.tomatocnt<=40)
				{
					// Counts 30 to 40 show the thrower on the chosen side.
					if(outer.tomato==1)
					g.drawImage(outer.theyfire,78,40,Graphics.TOP|Graphics.LEFT);
					else if(outer.tomato==2)
					{
								dg.drawImage( outer.theyfire, 0, 40,  Graphics.TOP|Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
					}
				}
				else if(outer.tomatocnt>=55)
				{
					// Count 55 means the missile went past: 5 points, the dodge sound if sound is
					// on, and the counter restarts at -15, so the next pick comes 44 counts later.
					outer.tomatocnt=-15; outer.tomato=0;	outer.score+=5;	outer.scoreBlink=1;
					if(outer.sound==0)
					{
					 try
				      {
				      outer.sound2.play(1);
				      }
				      catch(Exception e) {}
				      }
				}


				/// falling tomato/egg
				if(outer.tomatocnt>=32)
				{
					// In flight the missile climbs 2 pixels and moves 4 pixels toward the other
					// side each frame.
					outer.tomatoy-=2;
					if(outer.tomato==1)
					{
						if(outer.which==1)
						g.drawImage(outer.tomato1,outer.tomatox,outer.tomatoy,Graphics.TOP|Graphics.LEFT);
						else if(outer.which==2)
						g.drawImage(outer.egg1,outer.tomatox,outer.tomatoy,Graphics.TOP|Graphics.LEFT);
						outer.tomatox-=4;
						// From x 71 the moves give 67, 63, 59, then 55 at count 35, the first
						// value in 50..55, so the rider falls to side 1 unless duck is non-zero
						// then.
						if(outer.tomatox>=50&&outer.tomatox<=55&&outer.duck==0)
						{
							outer.wheelcnt=0;
							outer.dir=1;
							outer.fall=1;
						}
					}
					else if(outer.tomato==2)
					{
						if(outer.which==1)
						g.drawImage(outer.tomato1,outer.tomatox,outer.tomatoy,Graphics.TOP|Graphics.LEFT);
						else if(outer.which==2)
						g.drawImage(outer.egg1,outer.tomatox,outer.tomatoy,Graphics.TOP|Graphics.LEFT);
						outer.tomatox+=4;
						// From x 20 the moves give 24 up to 44, then 48 at count 38, inside
						// 45..50, so the rider falls to side 2 unless ducking.
						if(outer.tomatox>=45&&outer.tomatox<=50&&outer.duck==0)
						{
							outer.wheelcnt=0;
							outer.dir=2;
							outer.fall=1;
						}
					}
				}
			}
			/// end tomato//////////
		////////////////////////////////////////
		   		 // ROcket //
			 if(outer.fall==0)
			 {
		 // Planes are only handled while the rider is upright.
		 if(outer.level>=3)
			{
				if(outer.tomato==0&&outer.fall==0&&outer.wind==0&&outer.bird==0)
				outer.rocketcnt++;
				// Count 25 picks path 1 (six points, rocket1x/rocket1y) or path 2 (twelve points,
				// rocketx/rockety).
				if( outer.rocketcnt==25)
				{
					outer.sRandom = new Random();
					outer.rocket = outer.sRandom.nextInt() % 2;
					if(outer.rocket<0)
					outer.rocket = -outer.rocket;
					outer.rocket++;

				}
				else if(outer.rocketcnt>=26&&outer.rocketcnt<=35)
				{
					if(outer.rocket==1)
					g.drawImage(outer.theyfire,78,40,Graphics.TOP|Graphics.LEFT);
					else if(outer.rocket==2)
					{
							dg.drawImage( outer.theyfire, 0, 40,  Graphics.TOP|Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
					}
				}
				// From count 28 the plane is drawn at path point rcnt, with the image and flip
				// chosen per point.
				if(outer.rocketcnt>=28)
				{
 		 if(outer.rocket==1)
				{
				if(outer.rcnt==0)
				dg.drawImage(outer.rocket1, outer.rocket1x[outer.rcnt], outer.rocket1y[outer.rcnt],Graphics.TOP|Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
				else if(outer.rcnt>=1)
				dg.drawImage(outer.rocket3, outer.rocket1x[outer.rcnt], outer.rocket1y[outer.rcnt],Graphics.TOP|Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
				// Path 1 strikes at point 2 (x 38) unless the rider is ducking; the test repeats
				// on every frame that point is shown.
				if(outer.rocket1x[outer.rcnt]==38&&outer.duck==0)
				{
					outer.wheelcnt=0; outer.dir=1; outer.fall=1;
				}
			}
				else if(outer.rocket==2)
				{
				// Path 2 strikes at point 2 (x 41), toppling the rider to side 2, and at point 8
				// (x 42), toppling him to side 1, unless ducking.
				if(outer.rcnt<=1)
				g.drawImage(outer.rocket1, outer.rocketx[outer.rcnt], outer.rockety[outer.rcnt], Graphics.TOP|Graphics.LEFT);
				else if(outer.rcnt==2||outer.rcnt==3)
				g.drawImage(outer.rocket3, outer.rocketx[outer.rcnt], outer.rockety[outer.rcnt], Graphics.TOP|Graphics.LEFT);
				else if(outer.rcnt==4)
				dg.drawImage(outer.rocket2, outer.rocketx[outer.rcnt], outer.rockety[outer.rcnt], Graphics.TOP|Graphics.LEFT, DirectGraphics.FLIP_VERTICAL );
				else if(outer.rcnt==5)
				dg.drawImage(outer.rocket3, outer.rocketx[outer.rcnt], outer.rockety[outer.rcnt], Graphics.TOP|Graphics.LEFT, DirectGraphics.FLIP_VERTICAL );
				else if(outer.rcnt==6)
				dg.drawImage(outer.rocket2, outer.rocketx[outer.rcnt], outer.rockety[outer.rcnt], Graphics.TOP|Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
				else if(outer.rcnt==7)
				dg.drawImage(outer.rocket1, outer.rocketx[outer.rcnt], outer.rockety[outer.rcnt], Graphics.TOP|Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
				else if(outer.rcnt>8)
				dg.drawImage(outer.rocket3, outer.rocketx[outer.rcnt], outer.rockety[outer.rcnt], Graphics.TOP|Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
				/////////////////hit
				if(outer.rocketx[outer.rcnt]==41&&outer.duck==0)
				{
					outer.wheelcnt=0; outer.dir=2;	outer.fall=1; 
				}
				else if(outer.rocketx[outer.rcnt]==42&&outer.duck==0)
				{
					outer.wheelcnt=0; outer.dir=1; outer.fall=1;
				}
				}
				// rcnt steps on counts divisible by 10, so each point is held for ten counts:
				// point 1 at 30, point 2 at 40, reaching 6 at count 80 and 12 at count 140.
				if(outer.rocketcnt%10==0)
				outer.rcnt++;
					// Reaching the end of the chosen path counts as a dodge: 5 points and the
					// counter restarts at -40.
					if(outer.rcnt==12&&outer.rocket==2||outer.rcnt==6&&outer.rocket==1)
					{
					outer.rocketcnt=-40; outer.rcnt=0;	outer.score+=5;	outer.scoreBlink=1;
					if(outer.sound==0)
					{
					 try
				      {
				      outer.sound2.play(1);
				      }
				      catch(Exception e) {}
				      }
					}
				}
			}
			}// main if
				//////////////////
				//BIRD//
			if(outer.level>=4)
			{
				// The bird counter pauses during a missile, a fall, wind or a plane.
				if(outer.tomato==0&&outer.fall==0&&outer.wind==0&&outer.rocket==0)
				outer.birdcnt++;
				// Count 40 places the bird 3 pixels above the rider's y and just off one edge:
				// side 1 at x 98, side 2 at x -5.
				if( outer.birdcnt==40)
				{
					outer.birdy=outer.many-3;
					outer.sRandom = new Random();
					outer.bird = outer.sRandom.nextInt()%2;
					    if(outer.bird<0)
					outer.bird = -outer.bird;
					outer.bird++;
					 if(outer.bird==1)
					 {
					 	outer.birdx=outer.w+2;
					 }
					 else 	if(outer.bird==2)
					 {
					 	outer.birdx=-5;
					 }
				}
				else if( outer.birdcnt>=41)
				{
				  if(outer.bird==1)
				  {
				  	// Side 1 moves 3 pixels left per frame, flapping on every third count; from 98
				  	// it first lands in 50..55 at 53, after 15 moves, toppling the rider to side 1
				  	// unless ducking, and reaching -5 scores a dodge.
				  	outer.birdx-=3;
				  	  	 if(outer.birdcnt%3==0)
					g.drawImage(outer.bird1,outer.birdx,outer.birdy,Graphics.TOP|Graphics.LEFT);
				else
				g.drawImage(outer.bird2,outer.birdx,outer.birdy,Graphics.TOP|Graphics.LEFT);
				if(outer.birdx<=-5)
				{
				outer.bird=0; outer.birdcnt=-10; outer.score+=5; outer.scoreBlink=1;
				if(outer.sound==0)
				{
				 try
				      {
				      outer.sound2.play(1);
				      }
				      catch(Exception e) {}
				      }
				}
				else if(outer.birdx>=50&&outer.birdx<=55&&outer.duck==0)
				{
					outer.wheelcnt=0; outer.dir=1; outer.fall=1;
				}
				  }
				  else if(outer.bird==2)
				  {
				  	// Side 2 moves 3 pixels right from -5, first inside 45..50 at 46 after 17
				  	// moves; reaching x 98 scores a dodge.
				  	outer.birdx+=3;
				  	     if(outer.birdcnt%3==0)
             				dg.drawImage(outer.bird1,outer.birdx,outer.birdy,Graphics.TOP|Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
				else
				dg.drawImage(outer.bird2,outer.birdx,outer.birdy,Graphics.TOP|Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
				if(outer.birdx>=outer.w+2)
				{
				outer.bird=0;   outer.birdcnt=-10;  outer.score+=5;   outer.scoreBlink=1;
				if(outer.sound==0)
				{
				 try
				      {
				      outer.sound2.play(1);
				      }
				      catch(Exception e) {}
				}
				}
				else if(outer.birdx>=45&&outer.birdx<=50&&outer.duck==0)// crash or dodge
				{
					outer.wheelcnt=0; outer.dir=2;	outer.fall=1;
				}
				  }
				}
			}
		//BIRD//
				/////////////////////////////////////
			g.setColor(0x00FFCC00);
			// Score bar: a 10-pixel strip with the level at the left and the score 46 pixels in
			// from the right edge.
			g.fillRect(0,0,outer.w,10);
			g.setColor(0x00FF0000);
			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
			g.drawString("Level:"+outer.level,1,1,Graphics.TOP|Graphics.LEFT);
			g.drawString("Score:"+outer.score,outer.w-46,1,Graphics.TOP|Graphics.LEFT);
			// blink the score after points are gained
			if(outer.scoreBlink>=1)
			{
				// scoreBlink is set to 1 whenever points are added; it counts up to 10 and the
				// score is redrawn in white on multiples of three, giving a short flicker.
				outer.scoreBlink++;
				if(outer.scoreBlink>=10)
				{
					outer.scoreBlink=0;

				}
				if(outer.scoreBlink%3==0)
				{
					g.setColor(0x00FFFFFF);
					g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
					g.drawString("Score:"+outer.score,outer.w-46,1,Graphics.TOP|Graphics.LEFT);
				}
			}
			//////////////////////////////////////////////////////////////////
			g.setColor(0x00FF0000);
			g.drawLine(0,10,outer.w,10);
			///end scores///
		}/// end in==0
		else if( outer.in == 1)
		{
						// Finishing level 4 ends the game through End with fall still 0, which
						// Gameover treats as a completed game and uses to save the score.
						if(outer.level==4)
				 {
					outer.gameend = 1;
	         		outer.End();
				 }
				else if(outer.level != 4)
				{
				g.setColor(0x00FFCC00);
				g.fillRect(0,0,outer.w,outer.h);
				g.setColor(0x00FF0000);
				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
				g.drawString("Level: "+outer.level+" Completed", outer.w/2,(outer.h/2)-6,Graphics.HCENTER|Graphics.TOP);
				g.drawString("Press '0' To Continue",outer.w/2,(outer.h/2)+6,Graphics.HCENTER|Graphics.TOP);
				}
		  }
		////////////////////////////////////////////////////////////
		 if (outer.checkPause){

			// The banner is drawn over whichever frame was just painted, including the
			// level-complete screen.
			g.setColor(0x00000000);
	 		g.fillRect(0, 48, outer.w , 12 );
	 		g.setColor(0x00FFFFFF );

			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
			g.drawString("Game Paused", outer.w/2, 50, Graphics.HCENTER|Graphics.TOP );
		}
		// Capped at 2; scroll only pauses once it has reached 2, and the switch to the game, key
		// -6 and Gameover set it back to 0.
		outer.paintCount++;
		if(outer.paintCount>=2)
		{
			outer.paintCount = 2;
		}
}//paint end
   /**
    * Timer step for the game screen: pauses when the canvas is hidden, otherwise moves the
    * background while the bike rolls and requests a repaint, which runs the frame logic in paint.
    */
   public void scroll()
{
  // ==================FOR GAME PAUSE=========

       if( ! outer.gameCanvas.isShown() && outer.paintCount == 2 )
	 	 {

	 		outer.checkPause = true;

	 	 }
	 	 else if(!outer.checkPause )
		 {
	//game screen background scrolls/////////
	if(outer.stop==0)
	{
	// gamebgy rises one pixel every 8 ticks of movebg; from 0 it reaches -50 at tick 400, and the
	// next rolling tick ends the level.
	outer.movebg++;
	/////
	if(outer.gamebgy>-50)
	{
		if(outer.movebg%8==0)
		outer.gamebgy--;
	}
	else if(outer.gamebgy<=-50)
	{
		// in=1 switches paint to the level-complete screen; stop=1 keeps the background still
		// until key 0 calls resetVars.
		outer.in =1;
		outer.stop=1;
	}
	}
// No repaint is requested while paused, so the game freezes; key -7 repaints itself to show the
// change.
repaint();
}//!checkPause
}//scroll

  /**
   * Game keys act only while upright, unpaused and riding (DOWN skips the riding check); other key
   * codes reach default for the menu, pause and continue keys.
   */
  public void keyPressed(int keyCode)
        {
         switch(getGameAction(keyCode))
          {
	 		 case UP:///////

	       break;
	case LEFT:
		// With no lean, LEFT topples the rider to side 1; during a side-2 gust it steps the lean
		// back one slant stage (15 frames), not below 0; during a side-1 gust it topples him.
		if(( outer.fall==0) && !outer.checkPause && outer.in==0 && outer.duck==0)
	{
		outer.wheelcnt=0; outer.dir=1; outer.fall=1;
		break;
	}
	else if(( outer.fall==0) && !outer.checkPause && outer.in==0 && outer.duck>0 && outer.wind==2)
	{
	        outer.duck-=15;
		if(outer.duck<0)
			outer.duck=0;
		break;
	}
	else if(( outer.fall==0) && !outer.checkPause && outer.in==0 && outer.duck>0 && outer.wind==1)
	{
		outer.wheelcnt=0; outer.dir=1; outer.fall=1;
	}
	 			break;
	case RIGHT:
		// Mirror of LEFT: topples to side 2 with no lean or during a side-2 gust, and steps back
		// the lean of a side-1 gust.
		if(( outer.fall==0) && !outer.checkPause && outer.in==0 && outer.duck==0)
	{
		outer.wheelcnt=0; outer.dir=2; outer.fall=1;
		break;
	}
	else if(( outer.fall==0) && !outer.checkPause && outer.in==0 && outer.duck>0 && outer.wind==1)
	{
	outer.duck-=15;
		if(outer.duck<0)
			outer.duck=0;
		break;
	}
	else if(( outer.fall==0) && !outer.checkPause && outer.in==0 && outer.duck>0 && outer.wind==2)
	{
		outer.wheelcnt=0; outer.dir=2; outer.fall=1;
	}
	 			break;
	 	case DOWN:
		// Ducking needs no gust, and a new duck cannot start until the previous one has timed out.
		if(( outer.fall==0) && !outer.checkPause && outer.duck==0 && outer.wind==0)
		{
			outer.duck=1;
		}
	       break;
	 		case FIRE:
	 			// A swing needs the rider upright, not ducking and not already swinging.
	 			if(outer.in==0 && !outer.checkPause && outer.duck==0 && outer.firecnt==0&&outer.fall==0)
	 			{
	 				outer.firecnt=1;
	 			}
	 			break;

				default:
			
	// Key -6 returns to the menu with the game state kept, so Continue2play resumes it; screen 2
	// also stops the timer calling scroll.
	if(keyCode==-6&& !outer.checkPause && outer.fall==0)
          {
		 
			outer.screen =2;
			outer.paintCount=0;
			  outer.display.setCurrent( outer.intro );
	 
	   }// End Key code

	   // Toggles pause in either direction and repaints at once, since the timer does not repaint
	   // while paused.
	   if(keyCode == -7)
		    {
		        outer.checkPause = ! outer.checkPause;
		        repaint();
		    }
	// Key 0 on the level-complete screen starts the next level; resetVars clears in, stop and the
	// background offset.
	if(keyCode==KEY_NUM0&& !outer.checkPause &&  outer.in==1 && !outer.checkPause)
          {
		  outer.level++;
		  outer.resetVars();
	   }
	 	 }		 	 
	  }
    }// End Canvas
    	   

// GAme Over Conditions 
  public static class Gameover extends FullCanvas
 {
private final BalanceSingh outer;

        /**
         * Runs from End and resets game state before the screen is shown; score and fall survive
         * resetVars, and paint relies on both.
         */
        public Gameover(final BalanceSingh outer)
         {

		          this.outer = outer;
			outer.game=0;
			outer.paintCount=0;
			outer.killImages();
			outer.PlayAgain();

			try
		{
			// fall tells how the game ended: 1 loads the fall picture, 0 (last level finished)
			// loads the intro picture again.
			if( outer.fall==1 )
			
			{
			outer.goverimg=Image.createImage("/goverimg.png");
			}
			else if(outer.fall==0)
			{
 			  outer.imgintro=Image.createImage("/imgintro.png");  
			}
		  	outer.introbg=Image.createImage("/introbg.png");
		 	outer.govertext=Image.createImage("/govertext.png");
		}
		catch(Exception e) {}
		 // sound 0 means sound is on.
		 if(outer.sound==0)
			{
				 try
				      {  
				      outer.sound4.play(1);
				      }
				      catch(Exception e) {}
			}
		}
		////////////////////
    public void paint(Graphics g)
{
		// Draws the ending; on a finished game it also reads the stored byte on every paint and
		// writes score/5 once if it is higher, which is why the Top Score screen multiplies by 5.
		g.setColor(0x00B39186);
	g.fillRect(0,0,outer.w,outer.h); 
	g.setColor(0x00FFFFFF); 
	g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
	g.drawImage(outer.introbg, outer.w/2, 0, Graphics.HCENTER|Graphics.TOP);
	if(outer.fall==0)
	{
		g.drawImage( outer.imgintro, outer. w/2, 0, Graphics.HCENTER|Graphics.TOP);
		// For example a final score of 400 stores 80, and the Top Score screen shows 400 again.
		outer.fsc = outer.HighScoreDisplayDB();
		if(outer.fsc < outer.score/5 && outer.highscorecheck ) {
			outer.HighScore(outer.score/5 );
			outer.highscorecheck = false;
 		}
	}
	else if(outer.fall==1)
	{
		g.drawImage( outer.goverimg,  outer.w/2, 0, Graphics.HCENTER|Graphics.TOP);
	}
 	// govertext is placed so its bottom edge meets the bottom of the 65-pixel screen.
 	g.drawImage( outer.govertext,  outer.w/2, outer.h-outer.govertext.getHeight(), Graphics.HCENTER|Graphics.TOP);
		 }// End Paint 
		 
		 
		 

  /**
   * FIRE or key -6 goes back to the menu, clearing fall and score for the next game; the level was
   * already chosen by PlayAgain.
   */
  public void keyPressed(int keyCode)
{
		 switch(getGameAction(keyCode))
{
	 	case FIRE:
			outer.screen = 2;
			outer.paintCount = 0;
			outer.fall = 0;
			outer.score = 0;
			 outer.display.setCurrent( outer.intro) ;
		break;
default:
	if(keyCode == -6 )
		{
			outer.screen = 2;
			outer.paintCount = 0;
			outer.fall = 0;
			outer.score = 0;
			 outer.display.setCurrent( outer.intro) ;
		}
	}
}//Keypressed
}//END GAME OVER


 /**
  * Timer task run every 60 ms; each tick goes to the game step when screen is 10 and to the menu
  * step for any other value, including screen 15 while the game-over canvas is shown.
  */
 static class FieldMover extends TimerTask 
{ private final BalanceSingh outer;
    FieldMover(final BalanceSingh outer)
    {
      this.outer = outer;
    }
	public void run() 
	{
		if( outer.screen == 10 )
		outer.gameCanvas.scroll();
		else
		outer.intro.scroll1();
	 }
  }

		// Main Intro Of The Game
static public class Intro extends FullCanvas
	{
		private final BalanceSingh outer;
/**
 * Canvas for every screen outside the game: paint draws the one chosen by screen, scroll1 acts on
 * latched selections, and keyPressed moves the cursor or scrolls text.
 */
public Intro(final BalanceSingh outer)
	    {
	     this.outer = outer;
	    }
 public void paint(Graphics g)
{
	DirectGraphics dg = DirectUtils.getDirectGraphics( g );
	// Start Screen Of Game
	   outer.introCount++;
	  if(outer.screen ==0){        
    		g.setColor(0xFF,0,0);
    		g.fillRect(0,0,outer.w,outer.h);
    			///loading	
		g.setColor(0x00,0x00,0x00);
		// The loading bar grows 5 pixels per frame; at introCount 17 it is 85 wide, filling its
		// 85-pixel outline, and the check below moves on to the title.
		g.fillRect(5,55,outer.introCount*5,5);
		g.setColor(0xFF,0xB4,0);
		g.drawRect(5,55,85,5);
 		/// Written Patterns Of Text
 		 g.setColor(0x00FFFFFF); 
		g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
		g.drawString("Brought To You By",outer. w/2, 20, Graphics.HCENTER|Graphics.TOP);
		g.drawString("Gamesoft",outer.w/2, 30, Graphics.HCENTER|Graphics.TOP);
     		if(outer.introCount>16)
		{
			outer. screen=1;
		    outer.introCount =0;
		    outer.introStep =0;
			// Leaving the loading screen plays the intro tune twice when sound is on.
			if( outer.sound == 0 )
			{
			 try
			      {
			     outer. sound1.play(2);
			      }
			      catch(Exception e) {}
			}
			} 
			  }//screen 0
else if(outer.screen==1)/// Intro
	 { 
		  outer.introcnt++;
// Title images load only on the first title frame; introcnt later wraps from 10 back to 2, so this
// does not repeat while the title shows.
if(outer. introcnt==1)
	 	{
	 		try
				{
				outer. introbg=Image.createImage("/introbg.png");
                                outer.imgintro = Image.createImage("/imgintro.png");
		                 outer.introname=Image.createImage("/introname.png");
	 			}
	 		catch(Exception e) {}
	 	}
		
	   g.setColor(0xB39186);
	   g.fillRect(0,0,outer.w,outer.h);
	   g.drawImage(outer.introbg, 0,0, Graphics.TOP|Graphics.LEFT);
	   g.drawImage(outer.imgintro, 0,0, Graphics.TOP|Graphics.LEFT);
	    g.drawImage(outer.introname, outer.w/2, outer.h-outer.introname.getHeight(), Graphics.HCENTER|Graphics.TOP);
	   // The arrow prompt hides whenever introcnt is a multiple of 5, making it blink.
	   if(outer.introcnt%5!=0)
	   dg.fillTriangle( 7,63, 2,58,12,58, 0xFFFF0000);
	   ///press 
	   if(outer.introcnt>=10)
	   {
		outer.introcnt=2;
	 	}
		// introStep 5 lets scroll1 treat a select press as leaving the title; it is set on every
		// title frame.
		outer.introStep = 5;
		}
		
		///Main Menu
	else if(outer.screen==2)
	{
		// The menu drops the title and game-over images and loads the game sprites once per intcnt
		// reset, so they are ready when screen 10 switches to the game canvas.
		outer.scrollY=0;
			outer. introname=null;
			outer.imgintro=null;
			outer. introbg=null;
			outer.goverimg=null;
			outer.govertext=null;
		if(outer.intcnt==0)
		{
		outer. gameImages();
		outer.intcnt=1;
		}
		g.setColor(0xB39186);
		g.fillRect(0,0,outer.w,outer.h);

		g.setColor(0xCC0000);
		// The bullet marks the selected row and moves 10 pixels per row, matching items drawn at
		// 17 plus 10 per item plus menuShift.
		g.drawImage(outer.bullet1, outer.selectx, outer.selecty, Graphics.TOP|Graphics.LEFT);

		g.setColor(0x00FFFF00);
		g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
		// First entry: Continue2play while a game is in progress, Play Again after a game over,
		// Start2play otherwise; the selected entry is drawn black, the others white.
		if(outer.gameend==1)///playagain
		{
		if( outer.game==1)
		{
		if(outer.menuItem == 1)
		{
		g.setColor(0x00000000);
		g.drawString("Continue2play", 4 * 6, 17+outer.menuShift, Graphics.TOP|Graphics.LEFT);
		}else{ 
		g.setColor(0x00FFFFFF);
	 	}//menu items
 		g.drawString("Continue2play", 4*6, 17+outer.menuShift, Graphics.TOP|Graphics.LEFT);
		}else{
		if(outer.menuItem == 1)
		{
		g.setColor(0x00000000);
		g.drawString("Play Again", 4 * 6, 17+outer.menuShift, Graphics.TOP|Graphics.LEFT);
		}else{ 
		g.setColor(0x00FFFFFF);
	 	}//menu items
 		g.drawString("Play Again", 4*6, 17+outer.menuShift, Graphics.TOP|Graphics.LEFT);
		}
						
		}///playagain menu 1
		if(outer.gameend!=1)
		{
			///if in game
			if( outer.game==1) 
			{
				if(outer.menuItem == 1)
				{
				g.setColor(0x00000000);
				g.drawString("Continue2play", 4 * 6, 17+outer.menuShift, Graphics.TOP|Graphics.LEFT);
				}else{
				g.setColor(0x00FFFFFF);//white
				}//menu items
	 			g.drawString("Continue2play", 4*6, 17+outer.menuShift, Graphics.TOP|Graphics.LEFT);
			}else{
				if(outer.menuItem == 1)
				{
				g.setColor(0x00000000);
				g.drawString("Start2play", 4 * 6, 17+outer.menuShift, Graphics.TOP|Graphics.LEFT);
				}else{ 
				g.setColor(0x00FFFFFF);
				g.drawString("Start2play", 4*6, 17+outer.menuShift, Graphics.TOP|Graphics.LEFT);
		 	}//menu items
			}//else
		}//gameend
		
		// Items sit 10 pixels apart from y 17; a menuShift of 0 to -30 slides items 6 to 8 up into
		// the five visible rows, so item 8 at shift -30 lands at y 57 beside the bullet on row 5.
		if(outer.menuItem == 2)
		{
		g.setColor(0x00000000);
		g.drawString("Game2play", 4*6, 27+outer.menuShift, Graphics.TOP|Graphics.LEFT);
		}else{ 
		g.setColor(0x00FFFFFF);
 		g.drawString("Game2play", 4*6, 27+outer.menuShift, Graphics.TOP|Graphics.LEFT);
	 	}//menu items
		
		if(outer.menuItem == 3)
		{
		g.setColor(0x00000000);
		g.drawString("How2play" , 4*6, 37+outer.menuShift, Graphics.TOP|Graphics.LEFT);
		}else{ 
		g.setColor(0x00FFFFFF);
 		g.drawString("How2play" , 4*6, 37+outer.menuShift, Graphics.TOP|Graphics.LEFT);
	 	}//menu items
		
		/////////////////////////if sound ON  OFF
		if(outer.menuItem == 4)
		{
		if( outer.sound == 0)
		{
			g.setColor(0x00000000);
		   g.drawString("Sound(on)" , 4*6, 47+outer.menuShift, Graphics.TOP|Graphics.LEFT);
		}else{
			g.setColor(0x00000000);
			g.drawString("Sound(off)" , 4*6, 47+outer.menuShift, Graphics.TOP|Graphics.LEFT);
		}
		}//menuItem
		else 
		{
			g.setColor(0x00FFFFFF);
		if( outer.sound == 0)
		{
		   g.drawString("Sound(on)" , 4*6, 47+outer.menuShift, Graphics.TOP|Graphics.LEFT);
		}else{
			g.drawString("Sound(off)" , 4*6, 47+outer.menuShift, Graphics.TOP|Graphics.LEFT);
		}
		}
		if(outer.menuItem == 5)
		{
		g.setColor(0x00000000);
		g.drawString("Top Score" , 4*6, 57+outer.menuShift, Graphics.TOP|Graphics.LEFT);
		}else{ 
		g.setColor(0x00FFFFFF);
 		g.drawString("Top Score" , 4*6, 57+outer.menuShift, Graphics.TOP|Graphics.LEFT);
	 	}//menu items 
		if(outer.menuItem == 6)
		{
		g.setColor(0x00000000);
		g.drawString("Trivia" , 4*6, 67+outer.menuShift, Graphics.TOP|Graphics.LEFT);
		}else{ 
		g.setColor(0x00FFFFFF);
 		g.drawString("Trivia" , 4*6, 67+outer.menuShift, Graphics.TOP|Graphics.LEFT);
	 	}//menu items 

		if(outer.menuItem == 7)
		{
		g.setColor(0x00000000);
		g.drawString("About" , 4*6, 77+outer.menuShift, Graphics.TOP|Graphics.LEFT);
		}else{ 
		g.setColor(0x00FFFFFF);
 		g.drawString("About" , 4*6, 77+outer.menuShift, Graphics.TOP|Graphics.LEFT);
	 	}//menu items 
		if(outer.menuItem == 8)
		{
		g.setColor(0x00000000);
		g.drawString("Exit" , 4*6, 87+outer.menuShift, Graphics.TOP|Graphics.LEFT);
		}else{ 
		g.setColor(0x00FFFFFF);
 		g.drawString("Exit" , 4*6, 87+outer.menuShift, Graphics.TOP|Graphics.LEFT);
	 	}//menu items 

	g.setColor( 0xB39186);
	g.fillRect(0,13,outer.w,1);
	// The header image and the one-row strip are drawn after the items, so they paint over
	// anything shifted near the top.
	g.drawImage(outer.imgmenu, 0, -3, Graphics.TOP|Graphics.LEFT);

	}//menu screen 2
	/////end main menu////
		else if(outer.screen==3)
 		{
		g.setColor(0xB39186);
		g.fillRect(0,0,outer.w,outer.h);
	 	g.setColor(0x00000000);         
		g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
		g.drawString("Game2play ", outer.w/2, 20-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.setColor(0x00FFFFFF);
		g.drawString("Balance Singh", outer.w/2, 30-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("is showing off", outer.w/2, 40-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("his unicycle", outer.w/2, 50-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("balancing act", outer.w/2, 60-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("at the village", outer.w/2, 70-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("fair. Help", outer.w/2, 80-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("him keep his", outer.w/2, 90-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("balance on", outer.w/2, 100-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("the rope by", outer.w/2, 110-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("controlling", outer.w/2, 120-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("the bamboo", outer.w/2, 130-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("stick. Also", outer.w/2, 140-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("help him", outer.w/2, 150-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("dodge eggs,", outer.w/2, 160-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("tomatoes and", outer.w/2, 170-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("paper planes", outer.w/2, 180-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("chucked by the", outer.w/2, 190-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("spectators.", outer.w/2, 200-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("Whack the birds", outer.w/2, 210-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("with the stick", outer.w/2, 220-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("and help him", outer.w/2, 230-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("reach the other", outer.w/2, 240-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("side. Remember", outer.w/2, 250-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("wind direction", outer.w/2, 260-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("while you", outer.w/2, 270-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("balance all the", outer.w/2, 280-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("way to the end.", outer.w/2, 290-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		
		g.drawImage(outer.imgmenu, 0, -3, Graphics.TOP|Graphics.LEFT);
		// updown arrows
		dg.fillTriangle(91,17,88,24,94,24,0xFFFF0000);
		dg.fillTriangle(91,62,88,55,94,55,0xFFFF0000);
		
		
	}
	else if(outer.screen==4)
	{
	g.setColor(0xB39186);
        g.fillRect(0,0,outer.w,outer.h);
	 	g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
	    	g.setColor(0x00000000);
	    	  	g.drawString("How2play ", outer.w/2, 20-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
	     	g.setColor(0x00FFFFFF);
	     	 	g.drawString("Left/4 and", outer.w/2, 30-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("Right/6:", outer.w/2, 40-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("To balance", outer.w/2, 50-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("the stick.", outer.w/2, 60-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("Bicycle begins", outer.w/2, 70-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("moving when", outer.w/2, 80-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("the stick is", outer.w/2, 90-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("perpendicular", outer.w/2, 100-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("to the rope", outer.w/2, 110-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("Down/8:", outer.w/2, 120-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("To duck", outer.w/2, 130-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("5:", outer.w/2, 140-outer.scrollY, Graphics.HCENTER|Graphics.TOP); 
		g.drawString("To score", outer.w/2, 150-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("points by", outer.w/2, 160-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("hitting eggs", outer.w/2, 170-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("and tomatoes", outer.w/2, 180-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("thrown by the", outer.w/2, 190-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("spectators and", outer.w/2, 200-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("birds with the", outer.w/2, 210-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("stick.", outer.w/2, 220-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawImage(outer.imgmenu, 0, -3, Graphics.TOP|Graphics.LEFT);
		
		dg.fillTriangle(91,17,88,24,94,24,0xFFFF0000);
		dg.fillTriangle(91,62,88,55,94,55,0xFFFF0000);
	}
	
	else if(outer.screen==5)
	 {
		 g.setColor(0xB39186);
		 g.fillRect(0,0,outer.w,outer.h);
		 g.setColor(0x00FFFFFF); 
		 g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
		 // The stored byte is score/5, so it is multiplied by 5 here; 0 means no finished game has
		 // been saved. The store is read twice per paint.
		 if(outer.HighScoreDisplayDB() > 0)
		 {
		 	 g.drawString("Top Score: " + (outer.HighScoreDisplayDB()*5), getWidth()/2, getHeight()/2-10, Graphics.HCENTER|Graphics.TOP);
		 }else{
		   g.drawString("Not yet completed",  getWidth()/2, getHeight()/2-10, Graphics.HCENTER|Graphics.TOP);
		   g.drawString("Final Level",  getWidth()/2, getHeight()/2+2, Graphics.HCENTER|Graphics.TOP);
			}
		 g.drawImage(outer.imgmenu, 0, -3, Graphics.TOP|Graphics.LEFT);
	}
	else if(outer.screen==6)
	{
		g.setColor( 0xB39186);
        g.fillRect(0,0,outer.w,outer.h); 
	  	g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
		g.setColor(0x00000000);
		//Program Title
		g.drawString("Trivia", outer.w/2, 20-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.setColor(0x00FFFFFF);
		g.drawString("You will", outer.w/2, 30-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("often see", outer.w/2, 40-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("the balancing", outer.w/2, 50-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("act being", outer.w/2, 60-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("performed at", outer.w/2, 70-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("village fairs.", outer.w/2, 80-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("And yes, they", outer.w/2, 90-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("are usually", outer.w/2, 100-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("greeted with", outer.w/2, 110-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("eggs & tomatoes.", outer.w/2, 120-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawImage( outer.imgmenu, 0, -3, Graphics.TOP|Graphics.LEFT);
		
		dg.fillTriangle( 91, 17, 88, 24, 94, 24, 0xFFFF0000 );
		dg.fillTriangle( 91, 62, 88, 55, 94, 55, 0xFFFF0000 );
	}
	else if(outer.screen==7)
	{
	g.setColor(0xB39186);
	 g.fillRect(0,0,outer.w,outer.h);
	 	g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
		g.setColor(0x00000000);
		//Program Title
		g.drawString("About ", outer.w/2, 20-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.setColor(0x00FFFFFF);
		g.drawString("Copyright \u00a9", outer.w/2, 30-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("Gamesoft Ltd.", outer.w/2, 40-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("For any enquiries,", outer.w/2, 50-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("send an email", outer.w/2, 60-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("to support@", outer.w/2, 70-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("gamesoft.example", outer.w/2, 80-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("Visit us at", outer.w/2, 90-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString("www.gamesoft", outer.w/2, 100-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawString(".example", outer.w/2, 110-outer.scrollY, Graphics.HCENTER|Graphics.TOP);
		g.drawImage(outer.imgmenu, 0, -3, Graphics.TOP|Graphics.LEFT);
		
		dg.fillTriangle(91,17,88,24,94,24,0xFFFF0000);
		dg.fillTriangle(91,62,88,55,94,55,0xFFFF0000);
	}
	 
		 
		else if(outer.screen==8)
		{
		// Selecting Exit ends the MIDlet from within paint.
		outer.destroyApp(false);
    		outer.notifyDestroyed();
		}///first game start 
		else if(outer.screen==10)
		{
			// Hands control to the game canvas; from the next tick FieldMover calls
			// GameCanvas.scroll, and paintCount 0 keeps scroll from pausing before the canvas has
			// painted twice.
			if(outer.gameend==1)
			outer.gameend=0;
			outer.paintCount=0;
			outer.display.setCurrent( outer.gameCanvas);
		}
 }////
 /**
  * Runs on each timer tick off the game screen: a select press latched in fireKey is acted on
  * according to screen and menuItem, then the canvas is repainted. A text page returns to the menu
  * on the next press because menuItem still matches it.
  */
 public void scroll1()
	  {
	 	if(outer.fireKey==1&&outer.introStep==5)
		{
			outer.screen = 2;
			outer.introStep=0;
			outer.fireKey=0;
			try
				{
					// The intro tune is stopped and dropped when the title is left.
					outer.sound1.stop();
					outer.sound1=null;
				}catch(Exception e) {}
		}
	 	else if(outer.fireKey==1&&outer.screen==2&&outer.menuItem == 1) //game start screen
		{
	        // Screen 10 is picked up by the next paint, which switches the display to the game
	        // canvas.
	        outer.screen=10;
		outer.fireKey=0;
	 	}
	 	/// game instruction//////
	else if(outer.fireKey==1&&outer.screen==2&&outer.menuItem == 2)
		{
			outer.screen = 3;
			outer.fireKey=0;
		}
		else if(outer.fireKey==1&&outer.screen==3&&outer.menuItem == 2)
		{
			outer.screen = 2;
			outer.fireKey=0;
		}
		/// game instruction//////
	else if(outer.fireKey==1&&outer.screen==2&&outer.menuItem == 3)
		{
			 outer. screen = 4;
			outer.fireKey=0;
		}
		else if(outer.fireKey==1&&outer.screen==4&&outer.menuItem == 3)
		{
			 outer. screen = 2;
			 outer.fireKey=0;
		}
		/////////////////////////
		else if(outer.fireKey==1&&outer.screen==2&&outer.menuItem == 4&&outer.sound==0)
		{
			// The intro, dodge and game-over sounds check sound == 0 before playing.
			outer.sound = 1;
			outer.fireKey=0;
		}
			else if(outer.fireKey==1&&outer.screen==2&&outer.menuItem == 4&&outer.sound==1)
		{
			outer.sound =0 ;
			 outer.fireKey=0;
		}
		
		else if(outer.fireKey==1&&outer.screen==2&&outer.menuItem == 5)
		{
			outer.screen = 5;
			outer.fireKey=0;
		}
		else if(outer.fireKey==1&&outer.screen==5&&outer.menuItem == 5)
		{
			outer.screen = 2;
			outer.fireKey=0;
		}
			else if(outer.fireKey==1&&outer.screen==2&&outer.menuItem == 6)
		{
			outer.screen = 6;
			outer.fireKey=0;
		}
			else if(outer.fireKey==1&&outer.screen==6&&outer.menuItem == 6)
		{
			outer.screen = 2;
			outer.fireKey=0;
		}
		else if(outer.fireKey==1&&outer.screen==2&&outer.menuItem == 7)
		{
			outer.screen = 7;
			outer.fireKey=0;
		}
		else if(outer.fireKey==1&&outer.screen==7&&outer.menuItem == 7)
		{
			outer.screen = 2;
			outer.fireKey=0;
		}
		///////////////exit
		else if(outer.fireKey==1&&outer.screen==2&&outer.menuItem == 8)
	 	{
			 // Screen 8 is acted on by the next paint, which destroys the MIDlet.
			 outer.screen = 8;
	 	}
	 	// Repainting every tick keeps the loading bar, blinking prompt and menu in step with the
	 	// timer.
	 	this.repaint();
	 	
	 }
	  /**
	   * Key handling only changes state; drawing waits for the next timer repaint.
	   */
	  public void keyPressed(int keyCode)
	   {
	   
	  		 switch(getGameAction(keyCode))
{
	 	case UP:
			// UP moves the bullet up to row 1, then the list scrolls down 10 pixels through
			// menuShift as items 3, 2 and 1 come back into view; going above item 1 wraps to item
			// 8 on the bottom row.
			if(outer.screen == 2  )
			{
				if(outer.selectno > 1){
					outer.selectno -- ;
					outer.selecty -= 10;
				}
				if(outer.selectno <= 1)
					outer.selectno = 1;
				  outer.menuItem -- ;
					if(outer.menuItem < 1){
						outer.fireKey=0;
					 	outer.selecty = 54;
					 	outer.selectno = 5;
		         			outer.menuItem = 8;
		         			outer.menuShift = -30;
		         		}
				// For example from item 8 at shift -30, UP reaches item 4 with the bullet on row
				// 1; item 3 then changes the shift to -20, drawing it at 37 - 20 = 17, the top
				// row.
				if((outer.menuItem == 3 && outer.menuShift <= -30) || (outer.menuItem == 2 && outer.menuShift <= -20) || (outer.menuItem == 1 && outer.menuShift <= -10))
					outer.menuShift += 10;	
			}
				if(outer.screen == 3||outer.screen == 4||outer.screen == 7||outer.screen == 6 )
				{
					outer.scrollY -= 10;
					if(outer.scrollY < 0)
						outer.scrollY = 0;
				}
		break;
	 	case DOWN:
		if(outer.screen == 2 )
		{
			 	// DOWN moves the bullet to row 5 at most; past item 5 each step shifts the list up
			 	// 10 so items 6, 7 and 8 appear on row 5, and past item 8 everything wraps to item
			 	// 1 at shift 0.
			 	if( outer.selectno <=4 )
			 	{
					outer.selectno = outer.selectno + 1;
					outer.selecty = outer.selecty + 10;
				}
		   	outer.menuItem ++;
		   	if(outer.menuItem > 8){
		         outer.fireKey=0;
			 outer.selecty = 14;
			 outer.selectno = 1;
		         outer.menuItem = 1;
		         outer.menuShift = 0;
		        }
		   	if(outer.menuItem == 6 && outer.menuShift == 0)
		   	 outer.menuShift = -10;
		   	  if(outer.menuItem == 7 && outer.menuShift == -10)
		   	 outer.menuShift = -20;
		   	  if(outer.menuItem == 8 && outer.menuShift == -20)
		   	 outer.menuShift = -30;
		   		 
		}
		// Per-page limits of 240, 170, 70 and 60 stop the last lines (at 290, 220, 120 and 110) at
		// y 50.
		if(outer.screen ==3 )
		{
			outer.scrollY += 10;
			if(outer.scrollY > 240)
				outer.scrollY = 240;
		}
		
		if(outer.screen ==4 )
		{
			outer.scrollY += 10;
			if(outer.scrollY > 170)
				outer.scrollY = 170;
		}
		if(outer.screen ==7 )
		{
			outer.scrollY += 10;
			if(outer.scrollY > 60)
				outer.scrollY = 60;
		}
		if(outer.screen ==6 )
		{
			outer.scrollY += 10;
			if(outer.scrollY > 70)
				outer.scrollY = 70;
		}

	       break;
	 		case FIRE:
		   	// FIRE only latches the press; scroll1 acts on it at the next tick, and a second press
		   	// before then changes nothing.
		   	if( outer.fireKey == 0)
		   	{
		   		outer.fireKey = 1;
		   	}
			break;

			default:
			// Key -6 selects the same way as FIRE.
			if(keyCode == -6 )//for menu
		   {
		   	if( outer.fireKey == 0)
		   	{
		   		outer.fireKey = 1;
		   	}
		   }
			}
		}
	}
	    // ========================== End Of Intro

}
