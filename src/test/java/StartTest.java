/*
 * Follows one MIDlet through its life with the timer running, and the tests run in name order. The
 * start picture shows until the first backlight change, then the help appears; a pause and restart
 * follow, and finally the pound key ends the MIDlet.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.nokia.mid.ui.DeviceControl;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;
import org.microemu.app.launcher.Launcher;

// With PlayTimer running, in the order of the MIDlet's life
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartTest extends Phone {

	@Test
	public void beginsWithTheStartPictureThenTheHelpByItself() throws Exception {
		assertEquals(START, frame());
		assertEquals(BLACK, corner);
		// Polls the stub's backlight, since only the running timer turns it on.
		while (DeviceControl.lights == 0)
			Thread.sleep(10);
		// 75 frames, one every 10 ms
		assertTrue(System.currentTimeMillis() - started >= 700);
		assertEquals(100, DeviceControl.lights);
		assertEquals(HELP, frame());
	}

	@Test
	public void pauseThenStartShowsTheSameCanvas() throws Exception {
		MIDletBridge.getMIDletAccess().pauseApp();
		// Because a Form is shown while paused, the loop below only ends once startApp puts a
		// canvas back.
		Display.getDisplay(midlet).setCurrent(new Form("other"));
		MIDletBridge.getMIDletAccess().startApp();
		while (Display.getDisplay(midlet).getCurrent() instanceof Form)
			Thread.sleep(10);
		assertSame(canvas, Display.getDisplay(midlet).getCurrent());
	}

	@Test
	public void poundEndsTheMIDletOnce() throws Exception {
		// the MIDlet ends before the phone could handle more
		MIDletBridge.getMIDletAccess().getDisplayAccess().keyPressed(Canvas.KEY_POUND);
		// The MIDlet is over once the emulator's current MIDlet is its launcher.
		while (!(MIDletBridge.getCurrentMIDlet() instanceof Launcher))
			Thread.sleep(10);
		// a second exit ends nothing more, the launcher stays
		midlet.exitMIDlet();
		// Leaves time for a second exit to take effect before checking.
		Thread.sleep(200);
		assertTrue(MIDletBridge.getCurrentMIDlet() instanceof Launcher);
	}

}
