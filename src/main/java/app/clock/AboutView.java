/*
 * Draws an about screen: a white background, then a gray logo and three gray text rows stacked
 * below the view center, all sized by one scale taken from the crown path bounds. Each onDraw
 * recomputes size, center and scale, moves the canvas origin to the center, then builds each
 * element at the origin with meco helpers, scales and shifts it with the shared Matrix, and fills
 * it with the shared Paint. These objects and the layout numbers are static, so every instance
 * shares them and each draw overwrites them.
 */
package app.clock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import com.daldemex.thermo.R;
import com.daldemex.thermo.meco;

public class AboutView extends View {

	private static DigitGlyphs version = new DigitGlyphs();
	private static Paint paint = new Paint();
	private static Matrix matrix = new Matrix();
	private static Path path = new Path();
	private static RectF bounds = new RectF();

	private static meco activity;

	private static float viewWidth;
	private static float viewHeight;
	private static float centerX;
	private static float centerY;
	private static float scale;
	private static float upperOffset;
	private static float lowerOffset;

	

	public AboutView(Context context) {
		super(context);
		activity = (meco)getContext();
	}



	@Override
	public void onDraw(Canvas canvas) {
		// A non-empty version name gets a leading space to set it apart from the caret-marked
		// title; an empty name stays empty, so no trailing space is added.
		String version = meco.getAppVersionName(meco.appContext);
		if (version.isEmpty() == false)
			version = " " + meco.getAppVersionName(meco.appContext);



		canvas.drawColor(0xffffffff);

		viewWidth = getWidth();
		viewHeight = getHeight();
		centerX = viewWidth / 2.0f;
		centerY = viewHeight / 2.0f;

		meco.updateTime();

		canvas.translate(centerX, centerY);

		// The crown path is built only to measure its bounds for the scale; it is reset before the
		// logo and never drawn.
		path.reset();
		meco.buildCrownPath(path, 0.0f, 0.0f);
		path.computeBounds(bounds, true);

		// Portrait sizes by width so the crown spans 30% of it, landscape by height at 35%; e.g. a
		// 1080 px wide portrait view and a crown 200 units wide give scale 1.62.
		scale = meco.isPortrait()
			? viewWidth / StrictMath.abs(bounds.left - bounds.right) * 0.30f
			: viewHeight / StrictMath.abs(bounds.top - bounds.bottom) * 0.35f;

		upperOffset = -40.0f * 2 * scale;
		lowerOffset = 40.0f * scale;


		// draw logo
		{
			path.reset();
			meco.buildLogoPath(path, 0.0f, 0.0f);

			matrix.reset();
			matrix.postScale(scale, scale);
			// Scale comes before translate, so the offset is in pixels and is not scaled again.
			matrix.postTranslate(0, (-50.0f * scale) - upperOffset + lowerOffset);
			path.transform(matrix);

			paint.reset();
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(0xff7f7f7f);
			canvas.drawPath(path, paint);
		}


		// draw titlebar
		{
			String title = meco.appContext.getString(R.string.app_name);

			path.reset();
			meco.addTextPath(path, "Example Studio" + " ^" + title + "^" + version, 0.0f, 0.0f, 2.5f);

			matrix.reset();
			matrix.postScale(scale, scale);

			meco.measureText("Example Studio" + " ^" + title + "^" + version, 2.5f);

			// The x shift is half of meco.secondHandAngle times scale, read right after
			// measureText with the same string and size; the two later rows repeat this pattern.
			matrix.postTranslate(-(meco.secondHandAngle / 2.0f) * scale, (-upperOffset * 1.6f) + lowerOffset);
			path.transform(matrix);

			paint.reset();
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(0xff7f7f7f);
			canvas.drawPath(path, paint);
		}


		// draw localized line
		{
			path.reset();
			// meco.getLanguageIndex() must stay within the bounds of meco.websiteUrls.
			meco.addTextPath(path, meco.websiteUrls[meco.getLanguageIndex()], 0.0f, 0.0f, 2.5f);

			matrix.reset();
			matrix.postScale(scale, scale);

			meco.measureText(meco.websiteUrls[meco.getLanguageIndex()], 2.5f);

			matrix.postTranslate(-(meco.secondHandAngle / 2.0f) * scale, (-upperOffset * 2.25f) + lowerOffset);
			path.transform(matrix);

			paint.reset();
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(0xff7f7f7f);
			canvas.drawPath(path, paint);
		}




		// draw copyright
		{
			path.reset();
			meco.addTextPath(path, "Copyright ` 2009 Example Studio All rights reserved.", 0.0f, 0.0f, 1.7f);

			matrix.reset();
			matrix.postScale(scale, scale);

			meco.measureText("Copyright ` 2009 Example Studio All rights reserved.", 1.7f);

			matrix.postTranslate(-(meco.secondHandAngle / 2.0f) * scale, (-upperOffset * 2.90f) + lowerOffset);
			path.transform(matrix);

			paint.reset();
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(0xff7f7f7f);
			canvas.drawPath(path, paint);
		}
	}
}
