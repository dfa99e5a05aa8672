// Stand-in for the Nokia UI API's full-screen canvas, which no registry serves.
package com.nokia.mid.ui;

import javax.microedition.lcdui.Canvas;

/**
 * addCommand is not blocked here, unlike Nokia's FullCanvas, which throws IllegalStateException.
 */
public abstract class FullCanvas extends Canvas {

	protected FullCanvas() {
		// the whole screen, no title and no soft key labels
		setFullScreenMode(true);
	}

}
