import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class FullCanvas2 extends FullCanvas {

	// Reference to main midlet
	private DiscoLight2 midlet;

	// The different Colors Arrays
	private int[] rot;
	private int[] gruen;
	private int[] blau;
	private int[] an;
	private int[] aus;

	// Counter Index for the Color Arrays
	private int farbejetzt;
	private int farbemax;

	// Current brightness
	private int helligkeit;

	// Counters for the timer functions
	private int antimer;
	private int austimer;
	// Current Timing setup
	private int aktaa;
	// Maximum number (Timing)
	private int maxaa;

	// Current color components (red, green, blue)
	private int c1;
	private int c2;
	private int c3;
	// Toggle for code switching
	private int wascounten;
	// Initial value of the start1 delay
	private int start1counter;
	// Remaining frames of the start1 screen
	private int counter;

	// Toggles ON/OFF
	private boolean blackfilter;

	private boolean autocolor;
	private boolean rund;
	private boolean cslider; // was for the color slider, but is not used yet

	// Help- Screen ON/OFF
	private boolean helpscr;

	// Picture (Sprite) for the help screen
	private Image Bildchen;
	// Picture (Sprite) for the start1 screen
	private Image Bildchen2;

	public FullCanvas2(DiscoLight2 midlet) {
		// initialize MIDlet
		this.midlet = midlet;

		// Initialization of the widgets
		rot = new int[20];
		gruen = new int[20];
		blau = new int[20];
		an = new int[20];
		aus = new int[20];
		farbejetzt = 0;
		// Valid color indices are 0 to 9; the arrays hold 20 slots, but only the first ten are
		// filled.
		farbemax = 9;
		helligkeit = 100;
		antimer = 0;
		austimer = 0;
		aktaa = 0;
		// Timing index 0 means steady light, so rhythms use an and aus entries 1 to 9 only.
		maxaa = 9;
		wascounten = 1;
		blackfilter = true;
		autocolor = false;
		rund = false;
		cslider = false;
		// The splash lasts 75 repaints, at least about 750 ms at the 10 ms tick, unless a key ends
		// it.
		start1counter = 75;
		helpscr = true;
		counter = start1counter;

		// Setting up the arrays of the different colors and on/off times
		rot[0] = 255; // Color 1 (white)
		gruen[0] = 255;
		blau[0] = 255;
		aus[0] = 0;
		an[0] = 0;
		rot[1] = 0; // Color 2 (blue)
		gruen[1] = 0;
		blau[1] = 255;
		aus[1] = 10;
		an[1] = 10;
		rot[2] = 255; // Color 3 (red)
		gruen[2] = 0;
		blau[2] = 0;
		aus[2] = 20;
		an[2] = 20;
		rot[3] = 0; // Color 4 (green)
		gruen[3] = 255;
		blau[3] = 0;
		aus[3] = 50;
		an[3] = 50;
		rot[4] = 0; // Color 5 (cyan)
		gruen[4] = 255;
		blau[4] = 255;
		aus[4] = 10;
		an[4] = 20;
		rot[5] = 255; // Color 6 (yellow)
		gruen[5] = 255;
		blau[5] = 0;
		aus[5] = 10;
		an[5] = 50;
		rot[6] = 255; // Color 7 (magenta)
		gruen[6] = 0;
		blau[6] = 255;
		aus[6] = 10;
		an[6] = 100;
		rot[7] = 255; // Color 8 (orange)
		gruen[7] = 128;
		blau[7] = 0;
		aus[7] = 20;
		an[7] = 10;
		rot[8] = 0; // Color 9 (spring green)
		gruen[8] = 255;
		blau[8] = 128;
		aus[8] = 40;
		an[8] = 10;
		rot[9] = 128; // Color 10 (purple)
		gruen[9] = 0;
		blau[9] = 255;
		aus[9] = 100;
		an[9] = 10;

		try {
			// loading the different images
			Bildchen = Image.createImage("/helpscreen.png");
			Bildchen2 = Image.createImage("/start1.png");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	// The main rhythm code, calls the timer every X ms, draws the color and
	// turns the flash on/off
	protected void paint(Graphics g) {
		if (counter > 0) {

			g.setColor(0, 0, 0);

			g.fillRect(0, 0, getWidth(), getHeight());
			g.drawImage(Bildchen2, getWidth() / 2, getHeight() / 2, g.HCENTER
					| g.VCENTER); // display the start1 screen
			counter--;

		} else if (helpscr) {
			// flash drawn constantly on maximum infinitly

			midlet.flashBacklight(5000);

			g.setColor(0, 0, 0);

			g.fillRect(0, 0, getWidth(), getHeight());
			g.drawImage(Bildchen, getWidth() / 2, getHeight() / 2, g.HCENTER
					| g.VCENTER); // display the Helpscreen
		} else {
			// take just the stored color array values
			c1 = rot[farbejetzt];
			c2 = gruen[farbejetzt];
			c3 = blau[farbejetzt];
			// The light stays on while austimer climbs to aus[aktaa] and stays off while antimer
			// climbs to an[aktaa]; with aktaa 1 that is 10 ticks each.
			if (aktaa != 0) // if disco rhythm switched on
			{
				if (austimer >= aus[aktaa]) // if off time has been reached
				{
					midlet.flashBacklight(0); // turn flash off
					if (blackfilter)
						g.setColor(0, 0, 0); // set Black Filter ON or OFF
					else
						g.setColor(c1, c2, c3); // Swith Filter OFF
					g.fillRect(0, 0, getWidth(), getHeight());
					austimer = 0;
					wascounten = 1;
				}
				// c1 to c3 were read before this step advances farbejetzt, so a new auto color
				// first shows on the next flash.
				if (antimer >= an[aktaa]) // if on-time has been reached
				{
					midlet.flashBacklight(5000); // turn flash on
					if (autocolor) {
						farbejetzt++; // Auto switch colors,
						if (farbejetzt > farbemax)
							farbejetzt = 0; // AUTOCOLOR
					}
					g.setColor(c1, c2, c3);
					if (rund)
						g.fillArc(0, 0, getWidth(), getHeight(), 0, 360); // fill
																					// Circle
					else
						g.fillRect(0, 0, getWidth(), getHeight());
					antimer = 0;
					wascounten = 2;
				}
				// wascounten selects which counter runs, so only one phase advances per repaint.
				if (wascounten == 1)
					// timers run switched
					antimer++;
				else
					austimer++;
			} else {
				// if disco rhythm switched off: constant lighting is switched
				// on
				midlet.flashBacklight(5000);
				g.setColor(c1, c2, c3);
				g.fillRect(0, 0, getWidth(), getHeight());
			}
		}

	}

	// Code after important key presses
	protected void keyPressed(int keyCode) {

		// Any key ends the splash, including keys with no case below.
		counter = 0; // switches start1 screen off

		switch (keyCode) {

			case Canvas.KEY_POUND:
				// helpscr is still cleared after exitMIDlet returns.
				midlet.exitMIDlet();
				helpscr = false;
				break;

			case Canvas.KEY_NUM0:
				blackfilter = !blackfilter;
				helpscr = false;
				break;

			case Canvas.KEY_NUM1:
				helpscr = true;
				break;

			case Canvas.KEY_NUM4:
				farbejetzt++;
				if (farbejetzt > farbemax)
					farbejetzt = 0;
				helpscr = false;
				break;

			case Canvas.KEY_NUM5:
				
				farbejetzt = 0;
				aktaa = 0;
				helligkeit = 100;
				helpscr = false;
				break;

			case Canvas.KEY_NUM6:
				
				aktaa++;
				// This cycles the timing through 0 to 9, where 0 turns the rhythm off.
				if (aktaa > maxaa)
					aktaa = 0;
				helpscr = false;
				break;

			case Canvas.KEY_NUM7:
				
				autocolor = !autocolor;
				helpscr = false;
				break;

			case Canvas.KEY_NUM8:
				
				rund = !rund;
				helpscr = false;
				break;

			case Canvas.KEY_NUM9:
				
				farbejetzt = 1;
				// This preset uses color 1 with timing 4, which is on for 10 ticks and off for 20.
				aktaa = 4;
				helligkeit = 100;
				autocolor = true;
				helpscr = false;
				break;

			default:
				break;

		}
	}

}
