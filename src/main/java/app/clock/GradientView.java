/*
 * Paints a gray striped background with a vertical glare and raised outline boxes. Each onDraw
 * refreshes time, screen size, tilt offset and scale, derives six shades between
 * DigitGlyphs.lowAlpha and highAlpha, fills the screen, paints one full-height stripe per
 * DigitGlyphs.colorIndices entry, lays a gradient over the whole screen, then draws two or three
 * rounded boxes around meco's center twice: a half-white pass shadowed down-right and a half-black
 * pass shadowed up-left. refreshLayout computes the same layout values at construction and on
 * configuration change, and is the only place DigitGlyphs.initColors runs.
 */
package app.clock;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

import com.daldemex.thermo.meco;

public class GradientView extends View {

	private static float pi = 3.1415927f;

	private static DigitGlyphs version = new DigitGlyphs();
	private static Paint paint = new Paint();
	private static Matrix matrix = new Matrix();
	private static Path path = new Path();
	private static RectF bounds = new RectF();

	private static float translateY;
	private static float scaleFactor;

	private static meco activity;

	public static int stripeCount;

	public GradientView(Context _context) {
		super(_context);
		activity = (meco)getContext();
		refreshLayout();
	}

	public void refreshLayout() {
		meco.updateScreenSize(this);
		DigitGlyphs.initColors();

		translateY = meco.getTiltOffset();
		scaleFactor = DigitGlyphs.computeScale(this);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		refreshLayout();
	}

	@Override
		public void onDraw(Canvas canvas) {
			// Size, tilt and scale are refreshed every frame, not only in refreshLayout, so the
			// boxes follow the current tilt offset.
			meco.updateTime();
			meco.updateScreenSize(this);
			translateY = meco.getTiltOffset();
			scaleFactor = DigitGlyphs.computeScale(this);

		float red;
		float green;
		float blue;

		// All three channels get identical values, so every shade is a gray; the range is cut into
		// twentieths and only steps 1 to 6 are used, spanning 5% to 30% of the range above
		// lowAlpha.
		red = DigitGlyphs.highAlpha - DigitGlyphs.lowAlpha;
		float redStep = red / 20.0f;
		green = DigitGlyphs.highAlpha - DigitGlyphs.lowAlpha;
		float greenStep = green / 20.0f;
		blue = DigitGlyphs.highAlpha - DigitGlyphs.lowAlpha;
		float blueStep = blue / 20.0f;


		// Each channel now equals lowAlpha. For example, high 0.8 and low 0.4 give a step of 0.02,
		// so shade 1 is (0.42 * 255) = 107 and shade 6 is (0.52 * 255) = 132. Channels must stay
		// within 0..255.
		red = DigitGlyphs.highAlpha - red;
		green = DigitGlyphs.highAlpha - green;
		blue = DigitGlyphs.highAlpha - blue;

		// stripe shades step up from the low value by twentieths of the range
		int red6_blue6 = Color.argb(0xff, (int)((redStep * 6 + red) * 255.0),
									(int)((greenStep * 6 + green) * 255.0),
									(int)((blueStep * 6 + blue) * 255.0));
		int red5_blue5 = Color.argb(0xff, (int)((redStep * 5 + red) * 255.0),
									(int)((greenStep * 5 + green) * 255.0),
									(int)((blueStep * 5 + blue) * 255.0));
		int red4_blue4 = Color.argb(0xff, (int)((redStep * 4 + red) * 255.0),
									(int)((greenStep * 4 + green) * 255.0),
									(int)((blueStep * 4 + blue) * 255.0));
		int red3_blue3 = Color.argb(0xff, (int)((redStep * 3 + red) * 255.0),
									(int)((greenStep * 3 + green) * 255.0),
									(int)((blueStep * 3 + blue) * 255.0));
		int red2_blue2 = Color.argb(0xff, (int)((redStep * 2 + red) * 255.0),
									(int)((greenStep * 2 + green) * 255.0),
									(int)((blueStep * 2 + blue) * 255.0));
		int red1_blue1 = Color.argb(0xff, (int)((red + redStep * 1) * 255.0),
								    (int)((greenStep * 1 + green) * 255.0),
									(int)((blue + blueStep * 1) * 255.0));

		// The base fill uses shade one, the same color that index 5 and any unknown index get.
		canvas.drawColor(red1_blue1);

		// draw stripes
			{
			float barHeight;
			int redMask;

			// Stripes run the full screen height from the top, before the canvas is moved to the
			// center.
			barHeight = meco.screenHeight;

			// Stripes split screenWidth evenly, for example 6 indices over 720 gives 120 each.
			// With no indices the loop never runs.
			float w = ((meco.screenWidth / DigitGlyphs.colorIndices.length));


				for (int i = 0; i < DigitGlyphs.colorIndices.length; ++i) {

				// Index 0 takes the shade farthest from lowAlpha, and each higher index steps one
				// twentieth closer.
				switch (DigitGlyphs.colorIndices[i]) {
				case 0:
					redMask = red6_blue6;
					break;
				case 1:
					redMask = red5_blue5;
					break;
				case 2:
					redMask = red4_blue4;
					break;
				case 3:
					redMask = red3_blue3;
					break;
				case 4:
					redMask = red2_blue2;
					break;
				// Index 5 and any value outside 0 to 5 fall through to the shade nearest lowAlpha.
				case 5:
				default:
					redMask = red1_blue1;
					break;
				}

				paint.reset();
				paint.setAntiAlias(true);
				paint.setStyle(Paint.Style.FILL);
				paint.setColor(redMask);

				path.reset();
				// Stripe i covers x from w*i to w*(i+1); with w 120, index 2 spans 240 to 360.
				path.moveTo(0 + (w * i), 0);
				path.lineTo(0 + (w * i) + w, 0);
				path.lineTo(0 + (w * i) + w, 0 + barHeight);
				path.lineTo(0 + (w * i), 0 + barHeight);
				path.lineTo(0 + (w * i), 0);
				path.close();
				canvas.drawPath(path, paint);
			}
		}


		// draw glare
			{
			float w = meco.screenWidth;
			float h = meco.screenHeight;

			int edgeColor = DigitGlyphs.clearColor;
			int midColor = DigitGlyphs.translucentWhite;

			// The gradient runs top to bottom, holding DigitGlyphs.translucentWhite between 40%
			// and 60% of the height and fading to clearColor at both edges; CLAMP keeps the end
			// colors beyond the range.
			LinearGradient ls = new LinearGradient(0, 0, 0, h,
			new int[] { edgeColor, midColor, midColor, edgeColor },
			new float[] { 0.0f, 0.4f, 0.6f, 1.0f },
			Shader.TileMode.CLAMP);

			paint.reset();
			paint.setStyle(Paint.Style.FILL);
			paint.setAntiAlias(true);
			paint.setShader(ls);

			path.reset();
			path.moveTo(0, 0);
			path.lineTo(0, 0 + h);
			path.lineTo(0 + w, 0 + h);
			path.lineTo(0 + w, 0);
			path.lineTo(0, 0);
			path.close();

			canvas.drawPath(path, paint);
			}

		// string out highlight borders
			{
			// Moving the origin here, after the stripes and glare that use screen coordinates,
			// lets the boxes be laid out around meco's center; the shift lasts for the rest of
			// onDraw.
			canvas.translate(meco.centerX, meco.centerY);


			// compute "soffsets" (selected dimension offsets)
			float soffsetAlbum1;
			float soffsetAlbum2;

			// Each box is 1820 by 323.4 units before scaling; with seconds shown the boxes center
			// at -434 and 0 and a third fixed box at 434, otherwise at -271.25 and 271.25.
			if (meco.showSecondEnabled) {
				soffsetAlbum1 = -3.1f;
				soffsetAlbum2 = 0.0f;
			}
				else {
				soffsetAlbum1 = -1.9375f;
				soffsetAlbum2 = 1.9375f;
			}


			paint.reset();
			// The shadow is offset by one scaled unit right and down; the second pass offsets it
			// up and left, giving a raised edge.
			paint.setShadowLayer(scaleFactor * 1.0f, scaleFactor * 1.0f, scaleFactor * 1.0f, DigitGlyphs.halfWhite);
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(DigitGlyphs.halfWhite);

			matrix.reset();
			// The tilt offset is added after scaling, so it is in pixels and not scaled.
			matrix.postScale(scaleFactor, scaleFactor);
			matrix.postTranslate(0, translateY);

			path.reset();
			bounds.left = -910.0f + 0.0f;
			bounds.right = 910.0f + 0.0f;
			bounds.top = -161.7f + 0.0f + soffsetAlbum1 * 140.0f;
			bounds.bottom = 161.7f + 0.0f + soffsetAlbum1 * 140.0f;
			path.addRoundRect(bounds, 20, 20, Path.Direction.CW);

			bounds.top = -161.7f + 0.0f + soffsetAlbum2 * 140.0f;
			bounds.bottom = 161.7f + 0.0f + soffsetAlbum2 * 140.0f;
			path.addRoundRect(bounds, 20, 20, Path.Direction.CW);

			if (meco.showSecondEnabled) {
				bounds.top = 272.3f;
				bounds.bottom = 595.7f;
				path.addRoundRect(bounds, 20, 20, Path.Direction.CW);
			}

			// One transform after all boxes are added applies the same scale and offset to every
			// box, including the 20-unit corner radii.
			path.transform(matrix);
			canvas.drawPath(path, paint);

			paint.reset();
			paint.setShadowLayer(scaleFactor * 1.0f, scaleFactor * -1.0f, scaleFactor * -1.0f, DigitGlyphs.halfBlack);
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(DigitGlyphs.halfBlack);

			matrix.reset();
			matrix.postScale(scaleFactor, scaleFactor);
			matrix.postTranslate(0, translateY);

			path.reset();
			bounds.left = -910.0f + 0.0f;
			bounds.right = 910.0f + 0.0f;
			bounds.top = -161.7f + 0.0f + soffsetAlbum1 * 140.0f;
			bounds.bottom = 161.7f + 0.0f + soffsetAlbum1 * 140.0f;
			path.addRoundRect(bounds, 20, 20, Path.Direction.CW);

			bounds.top = -161.7f + 0.0f + soffsetAlbum2 * 140.0f;
			bounds.bottom = 161.7f + 0.0f + soffsetAlbum2 * 140.0f;
			path.addRoundRect(bounds, 20, 20, Path.Direction.CW);

			if (meco.showSecondEnabled) {
				bounds.top = 272.3f;
				bounds.bottom = 595.7f;
				path.addRoundRect(bounds, 20, 20, Path.Direction.CW);
			}

			path.transform(matrix);
			canvas.drawPath(path, paint);
		}
	}
}
