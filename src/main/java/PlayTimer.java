import java.util.TimerTask;

class PlayTimer extends TimerTask // The thread to draw the color quickly again and again
{

	private FullCanvas2 canvas;

	public PlayTimer(FullCanvas2 canvas) {
		this.canvas = canvas;
	}

	// the following method is called by TimerTask with the time interval
	// see startTimer() in DiscoLight2

	public final void run() {
		// repaint only requests a paint, so FullCanvas2 counters advance per paint call.
		canvas.repaint(); // Draws
	}

}
