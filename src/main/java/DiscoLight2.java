import com.nokia.mid.ui.DeviceControl;

import java.util.Hashtable;
import java.util.Timer;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * DiscoLight Image in MIDlet using vserv Java Ads SDK.
 */
public class DiscoLight2 extends MIDlet {

	/*
	 * Display instance for Display FullCanvas2.
	 */
	private Display display;
	private FullCanvas2 canvas;
	/*
	 * PlayTimer thread to run continuously.
	 */
	private Timer tm;
	private PlayTimer pt;
	/* 
	 * Hashtable holding config parameters for VservManager 
	 */
	static Hashtable configHashTable;
	/* 
	 * MIDlet instance to be passed to VservManager 
	 */
	static MIDlet vservMidlet;
	/* 
	 * Boolean to avoid starting app instantiation MIDlet more then once 
	 */ 
	static boolean isStartInstanceRunning = false;
	/* 
	 * Boolean to avoid starting app destroy MIDlet more then once 
	 */
	static boolean isEndInstanceRunning = false;

	/**
	 * Constructs MIDlet objects and setting Display object of Canvas.
	 * 
	 * Method where all the objects of the MIDlet will be instantiated.
	 * 
	 */
	public void constructorMainApp() {
		// Display and canvas are null until this runs, and startMainApp relies on both.
		display = Display.getDisplay(this);
		// The canvas must exist before startTimer, because the PlayTimer keeps this reference and
		// repaints it on every tick.
		canvas = new FullCanvas2(this);
		/* Start the Timer thread */
		startTimer();
	}

	/**
	 * Actions performed when MIDlet starts (ad is clicked /closed / does actual
	 * starts of MIDlet)
	 * 
	 * Used to start the primary releant application .
	 */
	public void startMainApp() {
		display.setCurrent(canvas);
	}
	/**
	 * Only the upper bound is clamped, so paint's calls with 5000 become 100 and values below zero
	 * pass through unchanged.
	 */
	public void flashBacklight(int level) {
		if (level > 100) {
			level = 100;
		}
		// With Nokia DeviceControl, light 0 is the display backlight and the level runs from 0 to
		// 100.
		DeviceControl.setLights(0, level);

	}

	/**
	 * Runs once at brginning of MIDlet's life cycle You may place some
	 * algorithms
	 * 
	 */
	protected void startApp() {

		// Once VservManager.startMainApp is set, each resume only shows the canvas again and
		// builds no new ad configuration.
		if (VservManager.startMainApp) {
			startMainApp();
		} else {
			// The static flag is never reset, so the start configuration is built only once per
			// class load, even if startApp runs again.
			if (!isStartInstanceRunning) { // to prevent calling it more then
				// required
				isStartInstanceRunning = true;
				/*
				 * creating a new Hashtable to be passed toVservManager
				 */
				configHashTable = new Hashtable();
				configHashTable.put("staticAdOnlyOnFailure", "false");
                                configHashTable.put("staticAdTemplate", "staticAd_start.txt");
				configHashTable.put("zoneId", "YOUR_ZONE_ID"); // replace with your
				// zoneid
				configHashTable.put("viewMandatory", "true");
                                configHashTable.put("staticAdPosition", "0");
                                configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
                                configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
				configHashTable.put("showAds", "true");
				/*
				 * Creating a new Object for VservManager and showing the
				 * start ad
				 */
				VservManager vservManager = new VservManager(this,
						configHashTable);
				vservManager.showAtStart();

			}
		}
	}

	/**
	 * Runs when MIDlet is paused
	 * 
	 * Method invoked when application is manually paused by user It may be used
	 * to perform any computation which needs to be performed while an
	 * application is paused
	 * 
	 */
	public void pauseApp() {
		// Pause handling is forwarded only after the main app has been started.
		if (VservManager.startMainApp) {
			pauseMainApp();
		}
	}

	/**
	 * Actions performed when MIDlet is paused
	 * 
	 * You may place managementCodes for data saving here.
	 * 
	 */
	public void pauseMainApp() {
		// Put in some computation code here.
	}

	/**
	 * Runs when MIDlet is destroyed You should perform all cleanup operations
	 * here
	 * 
	 */
	public void destroyApp(boolean unconditional) {
		// Perform any clean up tasks in here.
	}

	/**
	 * Cleanup operations
	 * 
	 * You should perform all cleanup operations here. Used to hand over control
	 * to ADS in the Application ending case
	 */
	public void exitMIDlet() {
		// Close the parent Midlet
		stopTimer();
		destroyApp(true);
		// This is assigned before the guard, so it is refreshed on every exit call.
		vservMidlet = this;
		// The timer is stopped and destroyApp runs on every call, but the end configuration is
		// built only on the first call.
		if(isEndInstanceRunning)
		return;
		isEndInstanceRunning = true;
		configHashTable = new Hashtable();
		configHashTable.put("staticAdOnlyOnFailure", "false");
                configHashTable.put("zoneId", "YOUR_ZONE_ID");
                configHashTable.put("viewMandatory", "true");
                configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
                configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
                configHashTable.put("staticAdPosition", "0");
                // This is the only key whose value differs from the start configuration.
                configHashTable.put("staticAdTemplate", "staticAd_end.txt");
		configHashTable.put("showAds", "true");
		VservManager vservManager = new VservManager(vservMidlet,
				configHashTable);
		vservManager.showAtEnd();

	}

	/**
	 * Starting Timer
	 * 
	 * Method to start of Timer that will enable to run Game Logic continuously
	 * 
	 */
	public void startTimer() {
		tm = new Timer();
		pt = new PlayTimer(canvas);
		// Runs immediately and then about every 10 ms, so the counters in FullCanvas2 count
		// repaints, not milliseconds.
		tm.schedule(pt, 0l, 10l);
	}

	/**
	 * Stopping Timer
	 * 
	 * Method to stop of Timer
	 * 
	 */
	public void stopTimer() {
		if (tm != null) {
			tm.cancel();
		}
		// Clearing the field makes a second stopTimer call skip cancel.
		tm = null;
	}

}
