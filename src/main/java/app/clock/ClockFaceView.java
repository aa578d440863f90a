/*
 * Draws an animated clock face onto a canvas centred on the owner's centre point, taking time
 * fields and screen size from the owner, along with most shape outlines. On each frame onDraw
 * first asks the owner to refresh its time and size. It then derives a scale from the crown
 * outline's bounds and paints layers back to front: a swinging ellipse, two needles, the crown, a
 * tab that animates at the top of the hour and the half hour, hour, minute and second hands, a
 * hub, a logo and a progress bar. All fields are static, so every instance shares one owner, the
 * counters that persist between frames, and one reused Path, Matrix and Paint.
 */
package app.clock;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import com.daldemex.thermo.meco;

public class ClockFaceView extends View
{
	/**
	 * Set by each constructor from its context, so the most recently built view's context serves
	 * every instance.
	 */
	private static meco owner;
	/**
	 * Counts frames spent inside the chime window. It climbs to just past 11088 and then winds
	 * back by 100 per frame, and it sets the right needle's length.
	 */
	private static float tabPos; 
	private static boolean tabDir; 
	/**
	 * Counts minutes from 0 to just past 1440 and sets the left needle's length.
	 */
	private static float progressBarPos; 
	private static boolean barDir; 
	/**
	 * One-shot flag marking a pending minute step; progressBarPos consumes it and clears it.
	 */
	private static boolean secondHandPos; 
	private static boolean secondHandDir; 
	private static DigitGlyphs glyphs = new DigitGlyphs();
	private static float scale;
	private static float y;
	private static Paint paint = new Paint();
	/**
	 * The matrix, path and paint are shared by every shape, so each shape resets them before
	 * building; otherwise a previous shape's transform, segments or stroke settings would carry
	 * over.
	 */
	private static Matrix matrix = new Matrix();
	private static Path path = new Path();
	private static float pi = (float) StrictMath.PI;
	private static RectF bounds = new RectF();
	
    public ClockFaceView(Context context) 
	{
        super(context);
		
		// Throws ClassCastException unless the context is a meco. It must run before refresh,
		// which reads owner.
		owner = (meco) getContext();
		
		refresh();
    }

	
	public void refresh() 
	{
		owner.updateScreenSize(this);
    }
	
	/**
	 * Re-reads the screen size after a rotation or other configuration change, so the owner's
	 * dimensions match the new layout.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
        super.onConfigurationChanged(newConfig);
        refresh();
    }
	
	@Override
	public void onDraw(Canvas canvas) 
	{
		// Time and size are refreshed first so that every value below comes from the same frame.
		owner.updateTime();
		owner.updateScreenSize(this);
		scale = glyphs.computeScale(this);
		
		// From here on, all coordinates are relative to the owner's centre, so shapes built around
		// (0,0) land centred.
		canvas.translate(owner.centerX, owner.centerY);
		
		//overall
		path.reset();
		owner.buildCrownPath(path, 0, 0);
		// Bounds are in unscaled path units, because the crown is built at the origin and not yet
		// transformed.
		path.computeBounds(bounds, true);
		
		float pathSize;
		float pathExtent;
		if(owner.isPortrait())
		{
			pathSize = owner.screenWidth;
			pathExtent = bounds.left - bounds.right;
		}
		else
		{
			pathSize = owner.screenHeight;
			pathExtent = bounds.top - bounds.bottom;
		}
		
		// The extent is left minus right (or top minus bottom), which is negative, hence abs.
		// Example: width 1080 and a crown 200 units wide give scale 1.62, so the crown spans 324
		// px, 30% of the width, and y is -129.6.
		scale = pathSize / StrictMath.abs(pathExtent) * 0.3f;
		y = -80 * scale;
		
		path.reset();
		// Built 50 units above its origin. The rotation below pivots about that origin, and the
		// later translate of y + 50 * scale puts the ellipse back at y when at rest, with the
		// pivot 50 units lower.
		owner.buildEllipsePath(path, 0, -50);
		
		matrix.reset();
		// Order matters: scale, then rotate about the origin, then translate. Rotating after the
		// translate would swing the shape around the canvas centre instead.
		matrix.postScale(scale, scale);
		// sin gives -1 to 1, which toDegrees turns into a swing of at most 57.3 degrees either
		// way, one full cycle per 1000 of millisecond. At 250 the swing is the full 57.3.
		matrix.postRotate((float) Math.toDegrees(Math.sin(pi * 2 * owner.millisecond / 1000)));
		matrix.postTranslate(0, y + 50 * scale);
		path.transform(matrix);
		
		//join
		paint.reset();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(0xffffffff);
		canvas.drawPath(path, paint);
		
		//border
		paint.reset();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(5 * scale);
		paint.setColor(0xff7f7f7f);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeJoin(Paint.Join.ROUND);
		canvas.drawPath(path, paint);
		
		//advance once per minute, wind back quickly once past a full day of minutes
		if(progressBarPos > 1440)
			barDir = true;
		else if(progressBarPos < 0)
			barDir = false;
		
		if(barDir)
			progressBarPos -= 10;
		else
		{
			// secondHandDir latches when rawSecond reaches 0 and rearms once it leaves 0, so
			// progressBarPos takes a single step per visit to 0, however many frames fall in it.
			if(owner.rawSecond == 0)
			{
				if(!secondHandDir)
				{
					secondHandPos = true;
					secondHandDir = true;
				}
			}
			else
				secondHandDir = false;
			
			// Checked outside the rawSecond test, so a step latched on this frame is applied on
			// the same frame.
			if(secondHandPos)
			{
				progressBarPos += 1;
				secondHandPos = false;
			}
		}
		
		//advance each frame at the top of the hour (for as many seconds as the hour) and in the first second of the half hour, wind back past the limit
		if(tabPos > 11088)
			tabDir = true;
		else if(tabPos < 0)
			tabDir = false;
		
		if(tabDir)
			tabPos -= 100;
		else if((owner.rawMinute == 0 && owner.rawSecond < owner.rawHour)
			|| (owner.rawMinute == 30 && owner.rawSecond < 1))
			tabPos += 1;

		//tabs (left/right)
		path.reset();
		// The second argument grows from 70. The left needle reaches 70 + 0.0139 * 1440, about
		// 90.0, and the right reaches 70 + 0.018 * 1108.8, about 89.96, so both top out near 90
		// units.
		owner.drawNeedle(path, -30, 70 + 0.0139f * progressBarPos);
		owner.drawNeedle(path, 30, 70 + 0.018f * (tabPos / 10));
		
		matrix.reset();
		matrix.postScale(scale, scale);
		matrix.postTranslate(0, y);
		path.transform(matrix);
		
		//join
		paint.reset();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(0xff7f7f7f);
		canvas.drawPath(path, paint);
		
		//border
		paint.reset();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(5 * scale);
		paint.setColor(0xff7f7f7f);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeJoin(Paint.Join.ROUND);
		canvas.drawPath(path, paint);
		
		//base
		path.reset();
		// Drawn after the needles, so the crown sits on top wherever they overlap.
		owner.buildCrownPath(path, 0, 0);
		
		matrix.reset();
		matrix.postScale(scale, scale);
		matrix.postTranslate(0, y);
		path.transform(matrix);
		
		//join
		paint.reset();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(0xffffffff);
		canvas.drawPath(path, paint);
		
		//border
		paint.reset();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(10 * scale);
		paint.setColor(0xff7f7f7f);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeJoin(Paint.Join.ROUND);
		canvas.drawPath(path, paint);
		
		// Same window test as the tabPos climb, so the right needle grows exactly while the tab
		// animates.
		if(owner.rawMinute == 0 && owner.rawSecond < owner.rawHour || (owner.rawMinute == 30 && owner.rawSecond < 1))
		{
			float swingX, swingY;
			// Stays 1 outside the middle two quarters, so the scaled shape only pulses while the
			// swing holds still.
			float pulseScale = 1f;
			// millisecond runs through four quarters. It swings from 250 to 500 steps of 0.007539823
			// rad, holds at 3.7699 rad while pulseScale rises from 1 to 1.3 and falls back, then
			// swings back. The quarters meet end to end: 750 gives 500 steps as 250 does, and 1000
			// gives 250 steps as 0 does.
			if(owner.millisecond < 250)
			{
				// Example at millisecond 0: the angle is 1.885 rad, giving sin 0.951 and cos
				// -0.309, so swingX is about 21.35 and swingY about -1.39. swingY is a fifth of
				// the amplitude, so the point traces a flattened ellipse.
				swingX = (float) Math.sin((owner.millisecond + 250f) * 0.007539823f) * 22.4531f;
				swingY = (float) Math.cos((owner.millisecond + 250f) * 0.007539823f) * 22.4531f * 0.2f;
			}
			else if(owner.millisecond >= 250 && owner.millisecond < 500)
			{
				swingX = (float) Math.sin(3.7699115f) * 22.4531f;
				swingY = (float) Math.cos(3.7699115f) * 22.4531f * 0.2f;
				pulseScale = 1 + (owner.millisecond - 250) * 1.2f / 1000;
			}
			else if(owner.millisecond >= 500 && owner.millisecond < 750)
			{
				swingX = (float) Math.sin(3.7699115f) * 22.4531f;
				swingY = (float) Math.cos(3.7699115f) * 22.4531f * 0.2f;
				pulseScale = 1 + (1000 - owner.millisecond - 250) * 1.2f / 1000;
			}
			else
			{
				swingX = (float) Math.sin((1000f - owner.millisecond + 250f) * 0.007539823f) * 22.4531f;
				swingY = (float) Math.cos((1000f - owner.millisecond + 250f) * 0.007539823f) * 22.4531f * 0.2f;
			}
			
			float innerSwingX = swingX * 0.4478f;
			
			path.reset();
			// The tab's fill is grey here and white in the else branch, so the tab darkens during
			// the window.
			owner.buildTabPath(path, 0, -95);
			
			matrix.reset();
			matrix.postScale(scale, scale);
			matrix.postTranslate(0, y);
			path.transform(matrix);
			
			//join
			paint.reset();
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(0xff7f7f7f);
			canvas.drawPath(path, paint);
			
			//border
			paint.reset();
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(5 * scale);
			paint.setColor(0xff7f7f7f);
			paint.setStrokeCap(Paint.Cap.ROUND);
			paint.setStrokeJoin(Paint.Join.ROUND);
			canvas.drawPath(path, paint);
			
			//extra line
			path.reset();
			// The two side paths sit at x offsets of plus and minus 22.4531, the same as the swing
			// amplitude. Both go into one path, so a single fill and stroke cover them.
			owner.buildRightTabPath(path, -22.4531f, -95, swingX, swingY, innerSwingX);
			owner.buildLeftTabPath(path, 22.4531f, -95, swingX, swingY, innerSwingX);

			matrix.reset();
			matrix.postScale(scale, scale);
			matrix.postTranslate(0, y);
			path.transform(matrix);
			
			//join
			paint.reset();
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(0xffffffff);
			canvas.drawPath(path, paint);
			
			//border
			paint.reset();
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(5 * scale);
			paint.setColor(0xff7f7f7f);
			paint.setStrokeCap(Paint.Cap.ROUND);
			paint.setStrokeJoin(Paint.Join.ROUND);
			canvas.drawPath(path, paint);
			
			//extra scaled line
			path.reset();
			owner.buildScaledPath(path, 0, -95, pulseScale);

			matrix.reset();
			matrix.postScale(scale, scale);
			matrix.postTranslate(0, y);
			path.transform(matrix);
			
			//join
			paint.reset();
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(0xffffffff);
			canvas.drawPath(path, paint);
			
			//border
			paint.reset();
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(5 * scale);
			// A white stroke on a white fill, so the pulsing shape shows no grey outline.
			paint.setColor(0xffffffff);
			paint.setStrokeCap(Paint.Cap.ROUND);
			paint.setStrokeJoin(Paint.Join.ROUND);
			canvas.drawPath(path, paint);
		}
		else
		{
			path.reset();
			owner.buildTabPath(path, 0, -95);
			
			matrix.reset();
			matrix.postScale(scale, scale);
			matrix.postTranslate(0, y);
			path.transform(matrix);
			
			//join
			paint.reset();
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(0xffffffff);
			canvas.drawPath(path, paint);
			
			//border
			paint.reset();
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(5 * scale);
			paint.setColor(0xff7f7f7f);
			paint.setStrokeCap(Paint.Cap.ROUND);
			paint.setStrokeJoin(Paint.Join.ROUND);
			canvas.drawPath(path, paint);
		}
		
		//rotated by the hour
		path.reset();
		// The hour and minute hands are stroked only, with no fill.
		owner.buildBarPath(path, 0, 0);
		
			matrix.reset();
			matrix.postScale(scale, scale);
			// Per unit, rawHour turns 30 degrees (modulo 12), rawMinute 0.5 and
			// rawSecond 1/120. For example 3, 30, 0 gives 105 degrees.
			matrix.postRotate((float) Math.toDegrees(pi * (owner.rawHour % 12 / (float) 6 + owner.rawMinute / 360f + owner.rawSecond / 21600f)));
			matrix.postTranslate(0, y);
			path.transform(matrix);
		
		//border
		paint.reset();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(10 * scale);
		paint.setColor(0xff7f7f7f);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeJoin(Paint.Join.ROUND);
		canvas.drawPath(path, paint);
		
		//rotated by the minute
		path.reset();
		owner.buildBarPath2(path, 0, 0);
		
			matrix.reset();
			matrix.postScale(scale, scale);
			// Per unit, rawMinute turns 6 degrees, rawSecond 0.1 and millisecond 0.0001. For
			// example 30, 0, 0 gives 180 degrees.
			matrix.postRotate((float) Math.toDegrees(pi * (owner.rawMinute / (float) 30 + (owner.rawSecond + (owner.millisecond / (float) 1000)) / 1800)));
			matrix.postTranslate(0, y);
			path.transform(matrix);
		
		//border
		paint.reset();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(10 * scale);
		paint.setColor(0xff7f7f7f);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeJoin(Paint.Join.ROUND);
		canvas.drawPath(path, paint);
		
		//rotated by the second
		path.reset();
		// Uses rawSecond alone, so the second hand jumps once per second, while the minute hand
		// also takes millisecond and moves smoothly.
		owner.drawTick(path, 0, 0);
		
		matrix.reset();
		matrix.postScale(scale, scale);
		// Each unit of rawSecond turns 6 degrees, so 15 gives 90.
		matrix.postRotate((float) Math.toDegrees(pi * owner.rawSecond / 30.0));
		matrix.postTranslate(0, y);
		path.transform(matrix);
		
		//border
		paint.reset();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(5 * scale);
		paint.setColor(0xff7f7f7f);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeJoin(Paint.Join.ROUND);
		canvas.drawPath(path, paint);
		
		//hub
		path.reset();
		owner.drawCircle(path, 0, 0);
		
		matrix.reset();
		matrix.postScale(scale, scale);
		matrix.postTranslate(0, y);
		path.transform(matrix);
		
		//join
		paint.reset();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(0xff7f7f7f);
		canvas.drawPath(path, paint);
		
		path.reset();
		owner.buildLogoPath(path, 0, 0);
		
		matrix.reset();
		matrix.postScale(scale, scale);
		// Translating by -y places the logo as far below the centre as the face sits above it.
		matrix.postTranslate(0, -y);
		path.transform(matrix);
		
		//join
		paint.reset();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(0xff7f7f7f);
		canvas.drawPath(path, paint);
		
		//tempbar
		path.reset();
		// A 265 by 15 unit trough, centred, filled light grey behind the progress fill.
		path.moveTo(132.5f, -7.5f);
		path.lineTo(-132.5f, -7.5f);
		path.lineTo(-132.5f, 7.5f);
		path.lineTo(132.5f, 7.5f);
		path.lineTo(132.5f, -7.5f);
		path.close();
		
		matrix.reset();
		matrix.postScale(scale, scale);
		// -y * 2.5 puts the bar 200 units below the centre (80 * 2.5).
		matrix.postTranslate(0, -y * 2.5f);
		path.transform(matrix);
		
		//join
		paint.reset();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(0xffbfbfbf);
		canvas.drawPath(path, paint);
		
		path.reset();
		
		// lastTickTime is clamped at 3000, so the fill grows over that span and then stays full.
		// Examples: 0 gives barEnd -130.05 (empty), 1500 gives 0 (half) and 3000 gives 130.05
		// (full).
		int elapsed = (int)owner.lastTickTime >= 3000 ? 3000 : (int) owner.lastTickTime; 
		float barEnd = 260.1f * ((float) elapsed / 3000f) + -130.05f;
		path.moveTo(barEnd, -7.5f);
		path.lineTo(-130.05f, -7.5f);
		path.lineTo(-130.05f, 7.5f);
		path.lineTo(barEnd, 7.5f);
		path.lineTo(barEnd, -7.5f);
		path.close();
		
		matrix.reset();
		matrix.postScale(scale, scale);
		matrix.postTranslate(0, -y * 2.5f);
		path.transform(matrix);
		
		//join
		paint.reset();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(0xff7f7f7f);
		canvas.drawPath(path, paint);
		
		//tempbar-border
		path.reset();
		// The outer contour is a 270 by 20 rectangle; the inner one is a 260 by 10 slot with
		// radius-5 ends, where 2.7614 = 5 * 0.5523 approximates quarter circles. The contours wind
		// in opposite directions, so under the default non-zero fill the slot becomes a hole. That
		// leaves a white frame whose edges cover the fill's 130.05 by 7.5 extent.
		path.moveTo(-135.0f, 10.0f);
		path.lineTo(-135.0f, -10.0f);
		path.lineTo(135.0f, -10.0f);
		path.lineTo(135.0f, 10.0f);
		path.lineTo(-135.0f, 10.0f);
		path.moveTo(125.0f, -5.0f);
		path.lineTo(-125.0f, -5.0f);
		path.cubicTo(-127.7614f, -5.0f, -130.0f, -2.7614f, -130.0f, 0);
		path.cubicTo(-130.0f, 2.7614f, -127.7614f, 5.0f, -125.0f, 5.0f);
		path.lineTo(125.0f, 5.0f);
		path.cubicTo(127.7614f, 5.0f, 130.0f, 2.7614f, 130.0f, 0);
		path.cubicTo(130.0f, -2.7614f, 127.7614f, -5.0f, 125.0f, -5.0f);
		path.close();
		
		matrix.reset();
		matrix.postScale(scale, scale);
		matrix.postTranslate(0, -y * 2.5f);
		path.transform(matrix);
		
		//join
		paint.reset();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(0xffffffff);
		canvas.drawPath(path, paint);
		
		
    }
}
