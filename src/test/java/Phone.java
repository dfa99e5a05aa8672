import com.nokia.mid.ui.DeviceControl;

import java.util.concurrent.CountDownLatch;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.rules.Timeout;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * DiscoLight2 started once in MicroEmulator with no window, as a phone loads it.
 */
abstract class Phone {

	// Centre colours of the placeholder pictures
	static final int BLACK = 0, WHITE = 0xffffff, START = 0x808080, HELP = 0xc0c0c0;

	static long started;
	static DiscoLight2 midlet;
	static FullCanvas2 canvas;
	static Image image;
	// Colours of the last frame painted
	static int centre, corner;

	/**
	 * until and phase loop while the backlight keeps still; this ends such a test.
	 */
	@Rule
	public Timeout timeout = Timeout.seconds(10);

	@BeforeClass
	public static void start() throws Exception {
		started = System.currentTimeMillis();
		// The cast below needs DiscoLight2 from the tests' own class loader, hence
		// --usesystemclassloader.
		Headless.main(new String[] { "--usesystemclassloader", "DiscoLight2" });
		midlet = (DiscoLight2) MIDletBridge.getCurrentMIDlet();
		while (!(Display.getDisplay(midlet).getCurrent() instanceof FullCanvas2))
			Thread.sleep(5);
		canvas = (FullCanvas2) Display.getDisplay(midlet).getCurrent();
		image = Image.createImage(176, 220);
	}

	// A key as the phone sends it, handled before it returns
	static void key(int keyCode) {
		MIDletBridge.getMIDletAccess().getDisplayAccess().keyPressed(keyCode);
		settle();
	}

	// Waits until the phone has handled all its pending events
	static void settle() {
		CountDownLatch done = new CountDownLatch(1);
		// callSerially runs after the events already queued, so the latch opens once they are
		// handled.
		Display.getDisplay(midlet).callSerially(done::countDown);
		try {
			done.await();
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	// Paints one frame, returns the colour in the centre
	static int frame() {
		int[] screen = new int[176 * 220];
		canvas.paint(image.getGraphics());
		image.getRGB(screen, 0, 176, 0, 0, 176, 220);
		// Pixel (88, 110): 110 * 176 + 88 = 19448; the mask drops alpha.
		centre = screen[110 * 176 + 88] & 0xffffff;
		corner = screen[0] & 0xffffff;
		return centre;
	}

	// Paints frames until one switches the backlight to level, returns its centre
	static int until(int level) {
		while (DeviceControl.lights == level)
			frame();
		// The first loop skips frames already at level, so the frame returned is the one that
		// switches.
		while (DeviceControl.lights != level)
			frame();
		return centre;
	}

	// Paints frames until the backlight changes, returns how many
	static int phase() {
		int level = DeviceControl.lights, frames = 0;
		while (DeviceControl.lights == level) {
			frame();
			frames++;
		}
		return frames;
	}

}
