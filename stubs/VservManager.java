// Stand-in for the vserv Java Ads SDK, an ad service that is not rebuilt: it
// shows no ad and uses no network, and hands control back to the MIDlet as the
// SDK does once its ad is over. The config settings choose ads, so nothing reads them.
import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager {

	// Set once the start ad is over and the main app runs
	public static boolean startMainApp = false;

	private MIDlet midlet;

	public VservManager(MIDlet midlet, Hashtable config) {
		this.midlet = midlet;
	}

	// After the start ad: construct and start the main app
	public void showAtStart() {
		startMainApp = true;
		((DiscoLight2) midlet).constructorMainApp();
		((DiscoLight2) midlet).startMainApp();
	}

	// After the end ad: end the MIDlet
	public void showAtEnd() {
		midlet.notifyDestroyed();
	}

}
