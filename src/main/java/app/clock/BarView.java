/*
 * Paints a row of 12 bars across the screen centre, lighting a band of about four that moves along
 * the row as rawSecond advances. refresh sets up screen size, palette colours, vertical offset and
 * scale. onDraw reads the time, size, offset and scale again each frame, then clears every bar's
 * colour, colours the bars in the lit window and fills each bar's rectangle.
 */
package app.clock;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.view.View;

import com.daldemex.thermo.meco;

/**
 * Draws 12 rectangles whose colours fade in and out as rawSecond and millisecond advance. All
 * state is static and shared.
 */
public class BarView extends View {

	private static meco activity;
	private static DigitGlyphs shapes = new DigitGlyphs();
	private static Paint paint = new Paint();
	private static Matrix matrix = new Matrix();
	private static Path path = new Path();
	private static float scale;
	private static float baseY;
	private static int[] barValue = new int[12];
	private static int[][] barColor = new int[12][3];
	/**
	 * Per bar, three tent-shaped intensities (index ac) for each of three channels; rewritten only
	 * for bars inside the 0..19 window.
	 */
	private static float[][][] barAlpha = new float[12][3][3];
	private static float bounds[] = new float[3];
	public static int palette;

	public BarView(Context context2) {
		super(context2);
		activity = (meco) getContext();
		refresh();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		refresh();
	}

	public void refresh() {
		meco.updateScreenSize(this);
		DigitGlyphs.initColors();
		baseY = meco.getTiltOffset();
		scale = DigitGlyphs.computeScale(this);
	}

	@Override
	public void onDraw(Canvas canvas) {

		// Nothing is drawn unless meco.showSecondEnabled is true.
		if (meco.showSecondEnabled) {
			meco.updateTime();
			meco.updateScreenSize(this);
			baseY = meco.getTiltOffset();
			scale = DigitGlyphs.computeScale(this);
			canvas.translate(meco.centerX, meco.centerY);
			
			// Cleared every frame so bars outside the lit window draw opaque black instead of
			// keeping an earlier frame's colour.
			for (int i = 0; i < barColor.length; i++) {
				for (int c = 0; c < barColor[0].length; c++) {
					barColor[i][c] = 0;
				}
			}
			
			// With rawSecond 10, barVal is 70, so bar 0 gets 20, bar 4 gets 0, and bar 5 gets
			// -5+60 = 55.
			int barVal = (meco.rawSecond < 50 ? meco.rawSecond + 60 : meco.rawSecond);

			for (int i = 0; i < barValue.length; i++) {

				barValue[i] = barVal - ((i * 5) + 50); 
				// For rawSecond 0..59, barVal is 50..109 and the subtracted term is 50..105, so
				// the difference spans -55..59 and the wrap brings it into 0..59.
				barValue[i] = (barValue[i] < 0 ? barValue[i] + 60 : barValue[i]);
				
				// base color
				if (barValue[i] >= 0 && barValue[i] < 20) {
					final float adjustScale = 1.0f;
					// The millisecond/1000 fraction lets brightness change smoothly between whole
					// steps.
					float alphaOri = barValue[i] + ((float)meco.millisecond / 1000);
					
					for (int ac = 0; ac < barAlpha[0].length; ac++) {
						for (int ab = 0; ab < bounds.length; ab++) {
							// For ac 0, 1 and 2 the bounds become 0/5/10, 5/10/15 and 10/15/20: a
							// tent that peaks at 5·51 = 255 times the palette entry at its middle
							// bound.
							bounds[ab] = adjustScale * (ac + ab) * 5; 
						}						
						for (int a = 0; a < barColor[0].length; a++) {
							if (alphaOri >= bounds[0] && alphaOri < bounds[1]) {
								barAlpha[i][ac][a] = (alphaOri - bounds[0]) * 51.0f * DigitGlyphs.colorRgb[palette][ac][a];
							} else if (alphaOri >= bounds[1] && alphaOri < bounds[2]) {
								barAlpha[i][ac][a] = (bounds[2] - alphaOri) * 51.0f * DigitGlyphs.colorRgb[palette][ac][a];
							} else {
								barAlpha[i][ac][a] = 0;
							}
						}
					}
					
					// Below 10 the bar averages tents 0 and 1, from 10 it averages tents 1 and 2;
					// alphaOri 7.5 gives 127.5 times the entry for both tent 0 and tent 1.
					for (int a = 0; a < barColor[0].length; a++) {
						if (alphaOri >= 0.0f && alphaOri < 10.0f) {
							barColor[i][a] = (int)((barAlpha[i][0][a] + barAlpha[i][1][a]) / 2);
						} else if (alphaOri >= 10.0f && alphaOri < 20.0f) {
							barColor[i][a] = (int)((barAlpha[i][1][a] + barAlpha[i][2][a]) / 2);
						} else {
							barColor[i][a] = 0;
						}
						
						if (barColor[i][a] < 0) {
							barColor[i][a] = 0;
						} else if (barColor[i][a] > 255) {
							barColor[i][a] = 255;
						}
					}
				}				

				// Paint, matrix and path are shared statics, so each is reset before every bar
				// reuses it.
				paint.reset();
				paint.setAntiAlias(true);
				paint.setStyle(Style.FILL);
				paint.setColor(Color.argb(255, barColor[i][0], barColor[i][1], barColor[i][2]));
				matrix.reset();
				// Scaling comes before the translate, so baseY is in screen pixels, while the
				// rectangle's x argument runs from -770 for bar 0 to 770 for bar 11 in steps of
				// 140 before scaling.
				matrix.postScale(scale, scale);
				matrix.postTranslate(0, baseY);
				path.reset();
				DigitGlyphs.addRectangle(path, -2 * 385 + ((i) * 140), 434, 70, 154);
				path.transform(matrix);
				canvas.drawPath(path, paint);
						
			}		
							
		}
	}

}
