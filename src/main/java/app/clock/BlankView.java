/*
 * Fills the view with plain white and draws nothing else; its only other work is passing itself to
 * meco.updateScreenSize when built and again on each configuration change.
 */
package app.clock;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.daldemex.thermo.meco;

public class BlankView extends View {

	private static meco activity;
	private static DigitGlyphs version = new DigitGlyphs();
	private static Paint paint = new Paint();
	private static Path path = new Path();


	public BlankView(Context _context) {
		super(_context);
		activity = (meco)getContext();
		setup();
	}


	public void setup() {
		meco.updateScreenSize(this);
	}


	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		setup();
	}


	@Override
	public void onDraw(Canvas canvas) {
		canvas.drawColor(Color.WHITE);
	}
}
