/*
 * Draws an animated clock figure about the view centre on each onDraw call. It measures the crown
 * outline and scales everything so the crown spans 30% of the width in portrait or 35% of the
 * height in landscape. It then stacks ear, needles, crown, tab or swinging string, two rotating
 * bars, a second hand and a hub circle, each shifted by the same -90·scale offset, with later
 * layers painting over earlier ones. Two static counters set the needle lengths: they grow in
 * small steps and rewind quickly once past their limits. All fields are static, so every instance
 * shares the counters and drawing objects.
 */
package app.clock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import com.daldemex.thermo.meco;

public class ClockView extends View {
	
	private static meco activity;
	private static DigitGlyphs shapes = new DigitGlyphs();
	private static Paint paint = new Paint();
	/**
	 * Grows by 1 each time rawSecond becomes 0 while moving forward, and falls by 10 per frame
	 * once past 1440; sets the first needle's length.
	 */
	private static float secondOffset;
	/**
	 * Grows by 1 on every frame inside the top-of-hour or half-hour window, and falls by 100 per
	 * frame once past 11088.
	 */
	private static float minuteOffset;
	/**
	 * secondLatched stays set while rawSecond remains 0, so only one step is queued per visit;
	 * secondPending carries that single step to the increment.
	 */
	private static boolean secondLatched;
	private static boolean secondPending;
	/**
	 * Direction flags; each stays set until its counter drops below 0.
	 */
	private static boolean secondReversed;
	private static boolean minuteReversed;
	private static Matrix matrix=  new Matrix();
	private static Path path = new Path();
	private static float scale;
	private static float pi = (float)Math.PI;
	private static float baseOffset;
	private static float extraOffset;
	private static float viewWidth;
	private static float viewHeight;
	private static float centerX;
	private static float centerY;
	private static RectF bounds = new RectF();

	public ClockView(Context context2) {
		super(context2);
		activity = (meco) getContext();
	}

	@Override
	public void onDraw(Canvas canvas) {
		
		// Size is read every frame rather than cached, since the scale below is derived from it.
		viewWidth = getWidth();
		viewHeight = getHeight();
		centerX = viewWidth / 2.0f;
		centerY = viewHeight / 2.0f;
		meco.updateTime();

		canvas.translate(centerX, centerY);
		// Folds rawHour into 1..12: 0 and 12 both give 12, and 13 gives 1.
		int hour = meco.rawHour % 12;
		hour = (hour == 0) ? 12 : hour;
		
		
		path.reset();
		// Built here only to measure its bounds; the crown is rebuilt and drawn later, after the
		// ear and needles.
		meco.buildCrownPath(path, 0, 0);
		
		path.computeBounds(bounds, true);
		if (meco.isPortrait()) {
			// The crown's unscaled width maps to 30% of the view width; a 400-unit-wide crown in a
			// 1080-pixel view gives scale 2.7 × 0.3 = 0.81.
			scale = (viewWidth / StrictMath.abs(bounds.left - bounds.right)) * 0.3f;
		} else {
			scale = (viewHeight / StrictMath.abs(bounds.top - bounds.bottom)) * 0.35f;
		}
		// Together -90·scale: every part below is moved up by this, so all parts share one origin
		// above the centre.
		baseOffset = (-80) * scale;
		extraOffset = (-10) * scale;

		// ear
		path.reset();
		meco.buildEllipsePath(path, 0, -50);
		matrix.reset();
		matrix.postScale(scale, scale);
		// The angle is toDegrees(sin(2π·millisecond/1000)), so it swings between about -57.3 and
		// +57.3 degrees over each 1000 of millisecond.
		matrix.postRotate((float) Math.toDegrees(Math.sin(pi * 2 * meco.millisecond / 1000)));
		// Rotation is applied before this shift, so the ear turns about path point (0,0); the
		// extra 50·scale leaves it 40·scale above the centre rather than 90.
		matrix.postTranslate(0, (baseOffset + extraOffset) + (50) * scale);
		path.transform(matrix);
		paint.reset();
		paint.setAntiAlias(true);
		paint.setStyle(Style.FILL);
		paint.setColor(Color.WHITE);
		canvas.drawPath(path, paint);
		// The same path is drawn again as a grey outline; the shared Paint is reset so the fill
		// settings don't carry into the stroke.
		paint.reset();
		paint.setAntiAlias(true);
		paint.setStyle(Style.STROKE);
		paint.setStrokeWidth((5) * scale);
		paint.setColor(0xFF7F7F7F);
		paint.setStrokeCap(Cap.ROUND);
		paint.setStrokeJoin(Join.ROUND);
		canvas.drawPath(path, paint);
		
		// needle
		if (secondOffset > 1440) {
			secondReversed = true; 
		} else if (secondOffset < 0) {
			secondReversed = false;
		} 
		
		if (secondReversed) {			
			secondOffset -= (10);
		} else if(!secondReversed) {
			// The step fires once each time rawSecond becomes 0, not on every frame while it
			// stays 0. Any nonzero rawSecond re-arms the latch.
			if(meco.rawSecond == 0) {
				if(!secondLatched) {
					secondPending = true;
					secondLatched = true;
				}
			} else {
				secondLatched = false;			
			}
			
			if(secondPending) {
				secondOffset += (1);
				secondPending = false;
			}			
		} 
		
		
		// Same two-threshold switch, with 11088 and steps of 100.
		if (minuteOffset > 11088) {
			minuteReversed = true; 
		} else if (minuteOffset < 0) {
			minuteReversed = false;
		}
		
		// && binds tighter than ||, so forward counting happens on every frame during the first
		// hour seconds of minute 0 (seconds 0–2 at 3:00, 0–11 at 12:00) or during second 0 of
		// minute 30.
		if (minuteReversed) {			
			minuteOffset -= (100);			
		} else if(meco.rawMinute == 0 && meco.rawSecond < hour ||
				meco.rawMinute == 30 && meco.rawSecond < 1) {
			minuteOffset += (1);
		} 

		path.reset();
		// At the reversal limits both lengths reach about 90: 1440·0.0139 + 70 ≈ 90.0 and
		// 11088/10·0.018 + 70 ≈ 89.96. Both needles go into one path, so they share one transform
		// and paint.
		meco.drawNeedle(path, -30, secondOffset * 0.0139f + 70);
		meco.drawNeedle(path, 30, minuteOffset / 10 * 0.018f + 70);

		matrix.reset();
		matrix.postScale(scale, scale);
		matrix.postTranslate(0, baseOffset + extraOffset);
		path.transform(matrix);
		paint.reset();
		paint.setAntiAlias(true);
		paint.setStyle(Style.FILL);
		paint.setColor(0xFF7F7F7F);
		canvas.drawPath(path, paint);
		paint.reset();
		paint.setAntiAlias(true);
		paint.setStyle(Style.STROKE);
		paint.setStrokeWidth((5) * scale);
		paint.setColor(0xFF7F7F7F);
		paint.setStrokeCap(Cap.ROUND);
		paint.setStrokeJoin(Join.ROUND);
		canvas.drawPath(path, paint);
		
		// crown
		path.reset();
		// Drawn after the ear and needles so its white fill covers where they overlap, with a
		// 10·scale outline.
		meco.buildCrownPath(path, 0, 0);
		matrix.reset();
		matrix.postScale(scale, scale);
		matrix.postTranslate(0, baseOffset + extraOffset);
		path.transform(matrix);
		paint.reset();
		paint.setAntiAlias(true);
		paint.setStyle(Style.FILL);
		paint.setColor(Color.WHITE);
		canvas.drawPath(path, paint);
		paint.reset();
		paint.setAntiAlias(true);
		paint.setStyle(Style.STROKE);
		paint.setStrokeWidth((10) * scale);
		paint.setColor(0xFF7F7F7F);
		paint.setStrokeCap(Cap.ROUND);
		paint.setStrokeJoin(Join.ROUND);
		canvas.drawPath(path, paint);

		// string
		if (meco.rawMinute == 0 && meco.rawSecond < hour || 
				meco.rawMinute == 30 && 
				meco.rawSecond < 1) {			
			
			// Same window as the minuteOffset step; ts/tn splits each 1000 of millisecond into
			// four 250-wide bands.
			final int ts = 1000; 
			final int tn = 4;
			float scaleTmp2 = 1;
			float xt1;
			float yt1;
			
			// swing in the first and last quarter of each second, stretch in the middle half
			if (meco.millisecond < ts / tn) {
				// ts/tn is 250 by integer division. The angle (250+250)·0.007539823 ≈ 3.7699
				// equals the fixed angle of the middle bands, and millisecond 0 and 1000 both give
				// 1.885, so the motion has no jump at band edges.
				xt1 = (float) Math.sin((meco.millisecond + (ts / tn)) * 0.007539823f) * 22.4531f;
				yt1 = (float) Math.cos((meco.millisecond + (ts / tn)) * 0.007539823f) * 22.4531f * 0.2f;
			} else if (meco.millisecond >= ts / tn && meco.millisecond < (ts / tn) * 2) {
				xt1 = (float) Math.sin(3.7699115f) * 22.4531f;
				yt1 = (float) Math.cos(3.7699115f) * 22.4531f * 0.2f;
				// The stretch rises from 1.0 at millisecond 250 toward 1.3 at 500; the next band
				// mirrors it, falling from 1.3 at 500 back toward 1.0 at 750.
				scaleTmp2 = 1.0f + ((1.2f * (meco.millisecond - (ts / tn))) / ts);
			} else if (meco.millisecond >= (ts / tn) * 2 && meco.millisecond < (ts / tn) * 3) {				
				xt1 = (float) Math.sin(3.7699115f) * 22.4531f;					
				yt1 = (float) Math.cos(3.7699115f) * 22.4531f * 0.2f;
				scaleTmp2 = 1.0f + ((1.2f * ((ts / tn) - (meco.millisecond - (ts / tn) * 2))) / ts);			
			} else {
				// Runs the first band's angles backwards: millisecond 750 gives 500·0.007539823 ≈
				// 3.77, matching the fixed middle bands.
				xt1 = (float) Math.sin((ts - meco.millisecond + (ts / tn)) * 0.007539823f) * 22.4531f;
				yt1 = (float) Math.cos((ts - meco.millisecond + (ts / tn)) * 0.007539823f) * 22.4531f * 0.2f;
			}			
			// yt1 is flattened to 0.2 of the radius, so the swing point keeps x within ±22.4531
			// and y within about ±4.49.
			float yt2 = 0.4478f * xt1;
						
			path.reset();
			meco.buildTabPath(path, 0, -95);
			matrix.reset();
			matrix.postScale(scale, scale);
			matrix.postTranslate(0, baseOffset + extraOffset);
			path.transform(matrix);
			paint.reset();
			paint.setAntiAlias(true);
			paint.setStyle(Style.FILL);
			// The tab is grey while the string is active and white otherwise.
			paint.setColor(0xFF7F7F7F);
			canvas.drawPath(path, paint);
			paint.reset();
			paint.setAntiAlias(true);
			paint.setStyle(Style.STROKE);
			paint.setStrokeWidth((5) * scale);
			paint.setColor(0xFF7F7F7F);
			paint.setStrokeCap(Cap.ROUND);
			paint.setStrokeJoin(Join.ROUND);
			canvas.drawPath(path, paint);
			
			path.reset();
			// Both side pieces start at ±22.4531, the same distance as the swing radius, and take
			// the same swing point.
			meco.buildRightTabPath(path, -22.4531f, -95, xt1, yt1, yt2); 
			meco.buildLeftTabPath(path, 22.4531f, -95, xt1, yt1, yt2); 
			matrix.reset();
			matrix.postScale(scale, scale);
			matrix.postTranslate(0, baseOffset + extraOffset);
			path.transform(matrix);
			paint.reset();
			paint.setAntiAlias(true);
			paint.setStyle(Style.FILL);
			paint.setColor(Color.WHITE);
			canvas.drawPath(path, paint);
			paint.reset();
			paint.setAntiAlias(true);
			paint.setStyle(Style.STROKE);
			paint.setStrokeWidth((5) * scale);
			paint.setColor(0xFF7F7F7F);
			paint.setStrokeCap(Cap.ROUND);
			paint.setStrokeJoin(Join.ROUND);
			canvas.drawPath(path, paint);
			
			path.reset();
			// scaleTmp2 stays 1 in the two swing bands and carries the stretch only in the middle
			// two.
			meco.buildScaledPath(path, 0, -95, scaleTmp2);
			matrix.reset();
			matrix.postScale(scale, scale);
			matrix.postTranslate(0, baseOffset + extraOffset);
			path.transform(matrix);
			paint.reset();
			paint.setAntiAlias(true);
			paint.setStyle(Style.FILL);
			paint.setColor(Color.WHITE);
			canvas.drawPath(path, paint);
			paint.reset();
			paint.setAntiAlias(true);
			paint.setStyle(Style.STROKE);
			paint.setStrokeWidth((5) * scale);
			paint.setColor(Color.WHITE);
			paint.setStrokeCap(Cap.ROUND);
			paint.setStrokeJoin(Join.ROUND);
			canvas.drawPath(path, paint);
			
		} else {
		
			// Outside the window only the tab is drawn, filled white, with no string pieces.
			path.reset();
			meco.buildTabPath(path, 0, -95);
			matrix.reset();
			matrix.postScale(scale, scale);
			matrix.postTranslate(0, baseOffset + extraOffset);
			path.transform(matrix);
			paint.reset();
			paint.setAntiAlias(true);
			paint.setStyle(Style.FILL);
			paint.setColor(Color.WHITE);
			canvas.drawPath(path, paint);
			paint.reset();
			paint.setAntiAlias(true);
			paint.setStyle(Style.STROKE);
			paint.setStrokeWidth((5) * scale);
			paint.setColor(0xFF7F7F7F);
			paint.setStrokeCap(Cap.ROUND);
			paint.setStrokeJoin(Join.ROUND);
			canvas.drawPath(path, paint);
		
		}
		
		// bar
		path.reset();
		// Hour bar: at 3:30:00 the rotation below is 90 + 15 = 105°, and rawHour % 12 makes
		// 15:30:00 give the same angle.
		meco.buildBarPath(path, 0, 0);
		matrix.reset();
		matrix.postScale(scale, scale);
		// toDegrees(pi·x) is 180·x degrees. Each rawHour step adds 30°, each
		// rawMinute step 0.5°, and each rawSecond step 1/120°.
		matrix.postRotate((float) Math.toDegrees(pi * (meco.rawHour % 12 / 6.0f + meco.rawMinute / 360.0f + meco.rawSecond / 21600.0f)));
		matrix.postTranslate(0, baseOffset + extraOffset);
		path.transform(matrix);
		paint.reset();
		paint.setAntiAlias(true);
		paint.setStyle(Style.STROKE);
		paint.setStrokeWidth((10) * scale);
		paint.setColor(0xFF7F7F7F);
		paint.setStrokeCap(Cap.ROUND);
		paint.setStrokeJoin(Join.ROUND);
		canvas.drawPath(path, paint);

		path.reset();
		// Minute bar; it includes millisecond so it turns smoothly, and 15:30.500 gives 90 + 3.05
		// = 93.05°.
		meco.buildBarPath2(path, 0, 0);
		matrix.reset();
		matrix.postScale(scale, scale);
		// A rawMinute of 60 gives a full 360°, a rawSecond of 60 adds 6°, and a
		// millisecond of 1000 adds 0.1°.
		matrix.postRotate((float) Math.toDegrees(pi * (meco.rawMinute / 30.0f + (meco.rawSecond + meco.millisecond / 1000.0f) / 1800.0f)));
		matrix.postTranslate(0, baseOffset + extraOffset);
		path.transform(matrix);
		paint.reset();
		paint.setAntiAlias(true);
		paint.setStyle(Style.STROKE);
		paint.setStrokeWidth((10) * scale);
		paint.setColor(0xFF7F7F7F);
		paint.setStrokeCap(Cap.ROUND);
		paint.setStrokeJoin(Join.ROUND);
		canvas.drawPath(path, paint);
				
		// hand
		path.reset();
		// Unlike the minute bar, the hand ignores millisecond, so it jumps 6° each time rawSecond
		// changes.
		meco.drawTick(path, 0, 0);
		matrix.reset();
		matrix.postScale(scale, scale);
		// Each rawSecond step turns the hand 6°, so 60 steps make a full turn.
		matrix.postRotate((float) Math.toDegrees(pi * meco.rawSecond / 30.0)); 
		matrix.postTranslate(0, baseOffset + extraOffset);
		path.transform(matrix);
		paint.reset();
		paint.setAntiAlias(true);
		paint.setStyle(Style.STROKE);
		paint.setStrokeWidth((5) * scale);
		paint.setColor(0xFF7F7F7F);
		paint.setStrokeCap(Cap.ROUND);
		paint.setStrokeJoin(Join.ROUND);
		canvas.drawPath(path, paint);
		
		// spin tip
		path.reset();
		// Filled last so the grey circle covers the point about which the bars and hand rotate.
		meco.drawCircle(path, 0, 0);
		matrix.reset();
		matrix.postScale(scale, scale);
		matrix.postTranslate(0, baseOffset + extraOffset);
		path.transform(matrix);
		paint.reset();
		paint.setAntiAlias(true);
		paint.setStyle(Style.FILL);
		paint.setColor(0xFF7F7F7F);
		canvas.drawPath(path, paint);
		
	}

	

}
