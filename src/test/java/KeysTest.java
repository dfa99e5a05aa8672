/*
 * Checks each key of DiscoLight2's canvas, with frames advancing only when frame() paints one, so
 * phases are counted in painted frames. All tests share one MIDlet and run in name order, each
 * starting from the state the last one left, which is why most press key 5 first.
 */
import static org.junit.Assert.assertEquals;

import com.nokia.mid.ui.DeviceControl;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

// Frame by frame, with PlayTimer stopped while the start picture shows
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class KeysTest extends Phone {

	@BeforeClass
	public static void stopTimer() {
		midlet.stopTimer();
		// Waits until events already queued have been handled, so none of them lands during the
		// first test.
		settle();
	}

	// first by name, while the start picture still shows
	@Test
	public void anyKeyEndsTheStartPictureAndStarOnlyThat() {
		assertEquals(START, frame());
		key(Canvas.KEY_STAR);
		assertEquals(HELP, frame());
	}

	@Test
	public void key0ShowsTheColourInTheOffPhase() {
		key(Canvas.KEY_NUM5);
		key(Canvas.KEY_NUM6);
		key(Canvas.KEY_NUM0);
		// until(0) returns the centre of the frame that turns the backlight off; after one key 0
		// that frame still shows white, and after a second key 0 it is black again.
		assertEquals(WHITE, until(0));
		key(Canvas.KEY_NUM0);
		assertEquals(BLACK, until(0));
	}

	@Test
	public void key1ShowsTheHelpAgain() {
		key(Canvas.KEY_NUM5);
		key(Canvas.KEY_NUM4);
		assertEquals(0x0000ff, frame());
		key(Canvas.KEY_NUM1);
		assertEquals(HELP, frame());
	}

	@Test
	public void key4StepsThroughTheTenColours() {
		// Ten presses of key 4, starting from white, end back on white, so white closes the cycle.
		int[] colours = { 0x0000ff, 0xff0000, 0x00ff00, 0x00ffff, 0xffff00,
				0xff00ff, 0xff8000, 0x00ff80, 0x8000ff, WHITE };
		key(Canvas.KEY_NUM5);
		for (int i = 0; i < colours.length; i++) {
			key(Canvas.KEY_NUM4);
			assertEquals(colours[i], frame());
		}
	}

	@Test
	public void key5ResetsToConstantWhite() {
		key(Canvas.KEY_NUM4);
		key(Canvas.KEY_NUM6);
		until(0);
		key(Canvas.KEY_NUM5);
		assertEquals(WHITE, frame());
		assertEquals(100, DeviceControl.lights);
	}

	@Test
	public void key6StepsThroughTheRhythms() {
		key(Canvas.KEY_NUM5);
		for (int i = 0; i < 4; i++)
			key(Canvas.KEY_NUM6);
		// Four presses of key 6 from constant light select rhythm 4.
		assertEquals(BLACK, until(0));
		// rhythm 4: 20 frames dark, then 10 frames of colour at full light
		assertEquals(20, phase());
		assertEquals(WHITE, centre);
		assertEquals(10, phase());
		assertEquals(BLACK, centre);
		// after rhythm 9 comes constant light
		for (int i = 0; i < 6; i++)
			key(Canvas.KEY_NUM6);
		assertEquals(WHITE, frame());
		assertEquals(100, DeviceControl.lights);
	}

	@Test
	public void key7MovesTheColourOnAtEachFlash() {
		key(Canvas.KEY_NUM5);
		for (int i = 0; i < 9; i++)
			key(Canvas.KEY_NUM4);
		key(Canvas.KEY_NUM6);
		until(0);
		key(Canvas.KEY_NUM7);
		// Nine presses of key 4 reached 0x8000ff; with auto colour each flash moves on one step,
		// so the next flash is white.
		assertEquals(0x8000ff, until(100));
		assertEquals(WHITE, until(100));
		// off again: the colour stays
		key(Canvas.KEY_NUM7);
		assertEquals(0x0000ff, until(100));
		assertEquals(0x0000ff, until(100));
	}

	@Test
	public void key8FlashesACircle() {
		key(Canvas.KEY_NUM5);
		key(Canvas.KEY_NUM6);
		key(Canvas.KEY_NUM8);
		until(0);
		assertEquals(WHITE, until(100));
		// The corner stays dark while the centre lights, so only the middle is lit.
		assertEquals(BLACK, corner);
		key(Canvas.KEY_NUM8);
		until(100);
		assertEquals(WHITE, corner);
	}

	@Test
	public void key9IsBlueRhythm4WithAutoColour() {
		key(Canvas.KEY_NUM9);
		assertEquals(0x0000ff, until(100));
		// Lit and dark phases last 10 and 20 frames, and the next flash shows red, the colour
		// after blue.
		assertEquals(10, phase());
		assertEquals(20, phase());
		assertEquals(0xff0000, centre);
		key(Canvas.KEY_NUM7);
	}

}
