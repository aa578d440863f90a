/*
 * Pulses a red wash over the screen, drawn only when meco.blinkScreenEnabled and the static
 * visible flag are both true. Alpha follows meco.millisecond, rising then falling; setup is empty,
 * so construction and configuration changes add nothing.
 */
package app.clock;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.daldemex.thermo.meco;

public class OverlayView extends View {

	private static DigitGlyphs version = new DigitGlyphs();
	private static Paint paint = new Paint();
	private static Matrix matrix = new Matrix();
	private static Path path = new Path();
	private static meco activity;

	public static boolean visible;


	public OverlayView(Context _context) {
		super(_context);
		activity = (meco)getContext();
		setup();
	}


	public void setup() {
	}


	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		setup();
	}


 	static public int tick;

	@Override
	public void onDraw(Canvas canvas) {

		float fillRatio;

		if (meco.blinkScreenEnabled == false) {
			return;
		}

		if (visible == false) {
			return;
		}

		meco.updateTime();

		int battery = meco.millisecond;

		// pulse: alpha rises over the first half of the cycle and falls over the second
		if (battery >= 500) {
			battery = 1000 - battery;
		}

		// Alpha is the folded value times 0.255; millisecond 750 folds to 250 and gives 63, and a
		// fold of 500 gives the peak 127.
		fillRatio = (0.255f * (float)battery);

		int colorVal = (int) fillRatio;

		canvas.drawARGB(colorVal, 0xff, 0x00, 0x00);
	}
}
