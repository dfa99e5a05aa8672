// Stand-in for the Nokia UI API's device control: the phone's backlight is a
// device, so it only keeps the level last set, where a run or a test can read it.
package com.nokia.mid.ui;

public class DeviceControl {

	// Backlight level last set (0 - 100)
	public static int lights;

	/**
	 * num is ignored and level unchecked; Nokia's throws IllegalArgumentException for bad ones.
	 */
	public static void setLights(int num, int level) {
		lights = level;
	}

}
