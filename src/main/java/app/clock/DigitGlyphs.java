/*
 * Builds scaled vector outlines of clock characters (the digits, "A", "P" and "I") into an android
 * Path, and keeps colour and size values as static fields. drawText walks a string, calling
 * addChar for each character's contours and getCharAdvance to step the pen right, while
 * measureText sums the same advances and stores width, height and vertical offsets in static
 * fields. drawText subtracts baseOffset, which in this class only measureText sets, so measureText
 * should run first with the same scale or the glyphs sit on the raw baseline. computeScale turns
 * the current screen size into the scale both take. initColors must run before the colour fields
 * and per-colour arrays are read, since until then they hold 0. All state is static and shared by
 * every caller.
 */
package app.clock;

import android.graphics.Color;
import android.graphics.Path;
import android.view.View;

import com.daldemex.thermo.meco;

/**
 * Holds only static members, so nothing here needs an instance.
 */
public class DigitGlyphs {
    /**
     * Vertical lift drawText applies to every glyph; it is 0 until measureText runs, then 16.5586
     * × the scale of the most recent measureText call.
     */
    public static float baseOffset;
    public static int blackColor;
    /**
     * initColors sets this to argb(0, 0, 0, 0), the same int 0 the colour fields hold before
     * initColors runs.
     */
    public static int clearColor;
    public static int darkGray;
    public static int faintBlack;
    /**
     * Indexed like the colorNames rows and sized to colorCount in the static block; initColors
     * puts opaque black in every slot.
     */
    public static int[] fillColors;
    public static int halfBlack;
    public static int halfWhite;
    /**
     * highAlpha and lowAlpha are float alphas in the 0..1 range, unlike the int ARGB colours
     * beside them, and initColors is the only method here that sets them.
     */
    public static float highAlpha;
    public static int lightGray;
    /**
     * Written by measureText as 61.703102 × scale, so it depends only on scale and not on the
     * measured text.
     */
    public static float lineHeight;
    public static float lowAlpha;
    /**
     * Holds one entry per colour name, in the same order as the colorNames rows, and each entry
     * has three RGB triples with components in 0..1. For every entry except the first, the outer
     * two triples are half of the middle one. For example, Sky Blue at index 6 has middle {0, 0.8,
     * 1.0} and outer {0, 0.4, 0.5}. The first entry has three unrelated triples.
     */
    public static final float[][][] colorRgb;
    /**
     * Row 0 has the English names and row 1 the Japanese names for the same 11 colours, index for
     * index, so changing one row without the other breaks that pairing.
     */
    public static final String[][] colorNames = {
            {"Default Color", "Red", "Orange", "Yellow", "Yellow Green", "Green", "Sky Blue", "Blue", "Purple", "Pink", "White"},
            {"標準の色", "赤", "オレンジ", "黄色", "黄緑", "緑", "水色", "青", "紫", "ピンク", "白"}
    };
    public static int opaqueBlack;
    public static int translucentWhite;
    /**
     * Written by measureText as 78.2617 × scale; like lineHeight it ignores the text.
     */
    public static float textHeight;
    /**
     * Sum of the advances from the last measureText call. For example, "12:30" at scale 1 gives 4
     * × 21.7285 + 3.328 = 90.242.
     */
    public static float textWidth;
    /**
     * Static fields initialise in textual order, so colorNames must stay declared above this line,
     * or this read hits a null array. This line must also stay above the static block; placed
     * below it, the colour arrays would be sized with 0.
     */
    private static int colorCount = colorNames[0].length;
    public static int[] colorIndices = {5, 5, 5, 4, 5, 0, 2, 5, 3, 1, 3, 5, 0, 3, 1, 4, 5, 5, 0, 5, 0, 1, 2, 1, 2, 5, 0, 4, 1, 3, 3, 1, 2, 4, 1, 4, 3, 3, 5, 1, 2, 1, 5, 0, 5, 4, 4, 3, 2, 2, 2, 2, 3, 4, 0, 2, 5, 1, 5, 4, 5, 3, 4, 1, 1, 5, 3, 4, 2, 5, 0, 2, 4, 4, 3, 3, 0, 3, 0, 4, 2, 1, 4, 2, 3, 2, 5, 2, 3, 5, 0, 2, 0, 1, 0, 5, 2, 1, 5, 3, 0, 1, 1, 4, 3, 2, 1, 2, 1, 3, 0, 5, 1, 1, 5, 5, 3, 2, 2, 1, 1, 5, 3, 4, 1, 5, 2, 1, 2, 3, 4, 2, 5, 2, 1, 1, 3, 4, 0, 5, 0, 1, 2, 0, 2, 1, 4, 4, 1, 3, 5, 0, 5, 4, 0, 5, 1, 4, 1, 2, 1, 0, 4, 5, 2, 4, 2, 4, 2, 4, 0, 5, 3, 5, 4, 1, 3, 4, 1, 1, 0, 3, 3, 0, 5, 2, 2, 1, 1, 2, 4, 5, 1, 3, 5, 3, 2, 1, 5, 3, 3, 0, 0, 1, 5, 5, 4, 2, 1, 3, 1, 0, 3, 3, 0, 0, 4, 5, 4, 3, 3, 2, 3, 5, 5, 3, 4, 5, 3, 0, 4, 5, 3, 5, 4, 5, 4, 0, 3, 0};
    /**
     * Allocated alongside fillColors; initColors puts the same opaque light grey in every slot.
     */
    public static int[] shadowColors;
    /**
     * Reassigned on every computeScale call from meco.getAppContext().
     */
    private static meco thermoState;
    /**
     * Allocated alongside fillColors; initColors puts the same opaque dark grey, the darkGray
     * value, in every slot.
     */
    public static int[] strokeColors;

    static {
        colorRgb = new float[][][]{
                {new float[]{0.5f, 0.2f, 0.0f}, new float[]{0.0f, 1.0f, 0.3f}, new float[]{0.2f, 0.0f, 0.6f}},
                {new float[]{0.5f, 0.0f, 0.051f}, new float[]{1.0f, 0.0f, 0.102f}, new float[]{0.5f, 0.0f, 0.051f}},
                {new float[]{0.5f, 0.351f, 0.0f}, new float[]{1.0f, 0.702f, 0.0f}, new float[]{0.5f, 0.351f, 0.0f}},
                {new float[]{0.5f, 0.451f, 0.0f}, new float[]{1.0f, 0.902f, 0.0f}, new float[]{0.5f, 0.451f, 0.0f}},
                {new float[]{0.351f, 0.5f, 0.0f}, new float[]{0.702f, 1.0f, 0.0f}, new float[]{0.351f, 0.5f, 0.0f}},
                {new float[]{0.0f, 0.5f, 0.051f}, new float[]{0.0f, 1.0f, 0.102f}, new float[]{0.0f, 0.5f, 0.051f}},
                {new float[]{0.0f, 0.4f, 0.5f}, new float[]{0.0f, 0.8f, 1.0f}, new float[]{0.0f, 0.4f, 0.5f}},
                {new float[]{0.2f, 0.2f, 0.5f}, new float[]{0.4f, 0.4f, 1.0f}, new float[]{0.2f, 0.2f, 0.5f}},
                {new float[]{0.3f, 0.0f, 0.5f}, new float[]{0.6f, 0.0f, 1.0f}, new float[]{0.3f, 0.0f, 0.5f}},
                {new float[]{0.451f, 0.0f, 0.5f}, new float[]{0.902f, 0.0f, 1.0f}, new float[]{0.451f, 0.0f, 0.5f}},
                {new float[]{0.5f, 0.5f, 0.5f}, new float[]{1.0f, 1.0f, 1.0f}, new float[]{0.5f, 0.5f, 0.5f}}
        };
        // colorCount is 11 here, so each array gets 11 slots of 0, which is fully transparent
        // black, until initColors fills them.
        fillColors = new int[colorCount];
        strokeColors = new int[colorCount];
        shadowColors = new int[colorCount];
    }

    /**
     * Adds a closed, axis-aligned rectangle centred on (cx, cy), where w and h are half-width and
     * half-height, so the full size is 2w by 2h. For example, cx 10, cy 5, w 2 and h 1 give
     * corners (8, 4) and (12, 6). The same path object is returned so calls can chain.
     */
    public static Path addRectangle(Path path, float cx, float cy, float w, float h) {
        float l = cx - w;
        float t = cy - h;
        float r = cx + w;
        float b = cy + h;
        // The outline runs top-left, bottom-left, bottom-right, top-right and back to top-left, so
        // the last edge is drawn explicitly and close() only ends the contour.
        path.moveTo(l, t);
        path.lineTo(l, b);
        path.lineTo(r, b);
        path.lineTo(r, t);
        path.lineTo(l, t);
        path.close();
        return path;
    }

    /**
     * Call this after class initialisation and before any colour field is read; calling it again
     * writes the same values. Every slot 0 to 10 of the three arrays gets the same trio: opaque
     * black fill, dark grey stroke and light grey shadow. The chosen colour index therefore makes
     * no difference to these arrays. The indices are written one by one, so if colorNames grows,
     * the extra slot keeps 0.
     */
    public static void initColors() {
        // White at alpha 95 of 255; halfWhite and halfBlack below use alpha 128, and faintBlack
        // uses alpha 77.
        translucentWhite = Color.argb(95, 255, 255, 255);
        highAlpha = 0.54901963f;
        lowAlpha = 0.50980395f;
        halfWhite = Color.argb(128, 255, 255, 255);
        clearColor = Color.argb(0, 0, 0, 0);
        opaqueBlack = Color.argb(255, 0, 0, 0);
        halfBlack = Color.argb(128, 0, 0, 0);
        faintBlack = Color.argb(77, 0, 0, 0);
        // blackColor gets the same value as opaqueBlack, but they are separate fields, so
        // reassigning one leaves the other unchanged.
        blackColor = Color.argb(255, 0, 0, 0);
        // Dark grey is computed once and reused both as darkGray and as every strokeColors entry.
        int i = Color.argb(255, 63, 63, 63);
        darkGray = i;
        lightGray = Color.argb(255, 143, 143, 143);
        fillColors[0] = opaqueBlack;
        strokeColors[0] = i;
        shadowColors[0] = Color.argb(255, 143, 143, 143);
        fillColors[1] = opaqueBlack;
        strokeColors[1] = i;
        shadowColors[1] = Color.argb(255, 143, 143, 143);
        fillColors[2] = opaqueBlack;
        strokeColors[2] = i;
        shadowColors[2] = Color.argb(255, 143, 143, 143);
        fillColors[3] = opaqueBlack;
        strokeColors[3] = i;
        shadowColors[3] = Color.argb(255, 143, 143, 143);
        fillColors[4] = opaqueBlack;
        strokeColors[4] = i;
        shadowColors[4] = Color.argb(255, 143, 143, 143);
        fillColors[5] = opaqueBlack;
        strokeColors[5] = i;
        shadowColors[5] = Color.argb(255, 143, 143, 143);
        fillColors[6] = opaqueBlack;
        strokeColors[6] = i;
        shadowColors[6] = Color.argb(255, 143, 143, 143);
        fillColors[7] = opaqueBlack;
        strokeColors[7] = i;
        shadowColors[7] = Color.argb(255, 143, 143, 143);
        fillColors[8] = opaqueBlack;
        strokeColors[8] = i;
        shadowColors[8] = Color.argb(255, 143, 143, 143);
        fillColors[9] = opaqueBlack;
        strokeColors[9] = i;
        shadowColors[9] = Color.argb(255, 143, 143, 143);
        fillColors[10] = opaqueBlack;
        strokeColors[10] = i;
        shadowColors[10] = Color.argb(255, 143, 143, 143);
    }

    // Picks a drawing scale from the screen size and its aspect ratio.
    public static float computeScale(View view) {
        // The cast throws ClassCastException if the returned object is not a meco.
        // updateScreenSize is then called with view before any screenWidth or screenHeight read
        // below, so the ratios use the refreshed fields.
        thermoState = (meco) meco.getAppContext();
        meco.updateScreenSize(view);
        // Only landscape gets the special cases; portrait goes straight to the default return at
        // the end.
        if (!meco.isPortrait()) {
            if (!meco.showSecondEnabled) {
                // For example, 2340 × 1080 gives a ratio of about 2.167, which is above the limit,
                // so the result is 1080 / 865.9 × 0.8 ≈ 0.998.
                float f = meco.screenWidth;
                float f2 = meco.screenHeight;
                // If the screenWidth / screenHeight ratio is above 2.1018593, the scale is
                // derived from screenHeight instead. For example, screenHeight 865.9 gives
                // 0.8.
                if (2.1018593f < f / f2) {
                    return f2 / 865.9f * 0.8f;
                }
                float width = meco.screenWidth;
                // At exactly 16:9 (1920 × 1080), height / width is 0.5625, which is not below the
                // limit, so 1920 / 1820 ≈ 1.055 gets the 0.9 factor, giving about 0.949.
                // Width/height ratios above about 1.778 and up to about 2.102 take the 0.8 factor
                // instead.
                float scale = width / 1820.0f;
                // When screenHeight / screenWidth is below 0.5625, a smaller factor is used.
                // For example, screenWidth 1820 gives 0.8 here and 0.9 otherwise.
                if (f2 / width < 0.5625f) {
                    return scale * 0.8f;
                }
                return scale * 0.9f;
            }
            // For example, 2340 × 1080 passes the test and gives 1080 / 1386 × 0.95 ≈ 0.740. A
            // 1600 × 1200 screen, at ratio 1.333, falls through to 1600 / 1820 × 0.9 ≈ 0.791.
            float f = meco.screenWidth;
            float f2 = meco.screenHeight;
            // In the showSecondEnabled case, the scale is based on screenHeight only when the ratio
            // exceeds 1.5276146. Otherwise control falls through to the default formula below.
            if (1.5276146f < f / f2) {
                return f2 / 1386.0f * 0.95f;
            }
        }
        // This is the default for portrait and for landscape album screens that pass neither ratio
        // test. For example, screenWidth 1080 gives 1080 / 1820 × 0.9 ≈ 0.534.
        return meco.screenWidth / 1820.0f * 0.9f;
    }

    // Appends the outline of one glyph at the given origin; unknown glyphs add an empty contour.
    private static Path addChar(Path dstPath, String glyph, float startX, float baseline, float scale) {
        // Each point is a unit coordinate times scale, with x offset by startX and y offset by
        // baseline. Negative y units lie above the baseline because Android's y axis points down.
        // Outlines reach about 51 units above the baseline and about 1 unit below it. For example,
        // at scale 0.5 and baseline 100, the top of "0" sits at 100 − 25.488 ≈ 74.51.
        float f = startX;
        // Glyphs with a counter (0, 4, 6, 8, 9, A and P) draw it as a separate contour started by
        // its own moveTo, so one glyph can add two or three contours.
        if (glyph.equals("0")) {
            dstPath.moveTo((10.8643f * scale) + f, baseline + (-50.9766f * scale));
            dstPath.cubicTo((2.0049f * scale) + f, baseline + (-50.9766f * scale), (1.1279f * scale) + f, baseline + (-41.4004f * scale), (1.1279f * scale) + f, baseline + (-24.9844f * scale));
            dstPath.cubicTo((1.1279f * scale) + f, baseline + (-8.5684f * scale), (2.0049f * scale) + f, baseline + (1.0078f * scale), (10.8643f * scale) + f, baseline + (1.0078f * scale));
            dstPath.cubicTo((19.7236f * scale) + f, baseline + (1.0078f * scale), (20.6006f * scale) + f, baseline + (-8.5684f * scale), (20.6006f * scale) + f, baseline + (-24.9844f * scale));
            dstPath.cubicTo((20.6006f * scale) + f, baseline + (-41.4004f * scale), (19.7236f * scale) + f, baseline + (-50.9766f * scale), (10.8643f * scale) + f, baseline + (-50.9766f * scale));
            // The outer oval of "0" turns top, left, bottom, right, while this inner oval turns
            // bottom, left, top, right, the opposite way. Under non-zero winding the inner oval is
            // therefore cut out as the counter.
            dstPath.moveTo((10.8643f * scale) + f, baseline + (-6.625f * scale));
            dstPath.cubicTo((8.4863f * scale) + f, baseline + (-6.625f * scale), (8.1484f * scale) + f, baseline + (-10.4287f * scale), (8.1475f * scale) + f, baseline + (-24.9844f * scale));
            dstPath.cubicTo((8.1484f * scale) + f, baseline + (-39.54f * scale), (8.4863f * scale) + f, baseline + (-43.3438f * scale), (10.8643f * scale) + f, baseline + (-43.3438f * scale));
            dstPath.cubicTo((13.2422f * scale) + f, baseline + (-43.3438f * scale), (13.5801f * scale) + f, baseline + (-39.54f * scale), (13.5811f * scale) + f, baseline + (-24.9844f * scale));
            dstPath.cubicTo((13.5801f * scale) + f, baseline + (-10.4287f * scale), (13.2422f * scale) + f, baseline + (-6.625f * scale), (10.8643f * scale) + f, baseline + (-6.625f * scale));
        } else if (glyph.equals("1") || glyph.equals("I")) {
            // "I" shares the outline of "1"
            dstPath.moveTo((8.2314f * scale) + f, baseline + (0.0f * scale));
            dstPath.lineTo((15.252f * scale) + f, baseline + (0.0098f * scale));
            dstPath.lineTo((15.252f * scale) + f, baseline + (-50.9766f * scale));
            dstPath.lineTo((10.3213f * scale) + f, baseline + (-50.9766f * scale));
            dstPath.cubicTo((10.0342f * scale) + f, baseline + (-46.9805f * scale), (8.2588f * scale) + f, baseline + (-42.668f * scale), (2.5488f * scale) + f, baseline + (-42.9746f * scale));
            dstPath.lineTo((2.5488f * scale) + f, baseline + (-35.3418f * scale));
            dstPath.lineTo((8.2314f * scale) + f, baseline + (-35.3418f * scale));
            dstPath.lineTo((8.2314f * scale) + f, baseline + (0.0f * scale));
        } else if (glyph.equals("2")) {
            dstPath.moveTo((8.1064f * scale) + f, baseline + (-33.9746f * scale));
            dstPath.cubicTo((8.1064f * scale) + f, baseline + (-37.8633f * scale), (8.1064f * scale) + f, baseline + (-43.3438f * scale), (10.7803f * scale) + f, baseline + (-43.3438f * scale));
            dstPath.cubicTo((13.0562f * scale) + f, baseline + (-43.3438f * scale), (13.2461f * scale) + f, baseline + (-39.9961f * scale), (13.2461f * scale) + f, baseline + (-35.6602f * scale));
            dstPath.cubicTo((13.2461f * scale) + f, baseline + (-24.4766f * scale), (1.4219f * scale) + f, baseline + (-21.3418f * scale), (1.4219f * scale) + f, baseline + (0.0059f * scale));
            dstPath.lineTo((20.3076f * scale) + f, baseline + (0.0059f * scale));
            dstPath.lineTo((20.3076f * scale) + f, baseline + (-9.3516f * scale));
            dstPath.lineTo((9.8291f * scale) + f, baseline + (-9.3516f * scale));
            dstPath.cubicTo((11.8184f * scale) + f, baseline + (-16.9258f * scale), (20.3076f * scale) + f, baseline + (-22.332f * scale), (20.3076f * scale) + f, baseline + (-35.6602f * scale));
            dstPath.cubicTo((20.3076f * scale) + f, baseline + (-43.6523f * scale), (18.9868f * scale) + f, baseline + (-50.9766f * scale), (11.1152f * scale) + f, baseline + (-50.9766f * scale));
            dstPath.cubicTo((1.3379f * scale) + f, baseline + (-50.9766f * scale), (1.5879f * scale) + f, baseline + (-38.7793f * scale), (1.5879f * scale) + f, baseline + (-33.9746f * scale));
            dstPath.lineTo((8.1064f * scale) + f, baseline + (-33.9746f * scale));
        } else if (glyph.equals("3")) {
            // "3", like "2", "5" and "7", is a single contour with no counter.
            dstPath.moveTo((1.3369f * scale) + f, baseline + (-14.9863f * scale));
            dstPath.cubicTo((1.3369f * scale) + f, baseline + (-2.0273f * scale), (5.2236f * scale) + f, baseline + (1.0078f * scale), (11.0732f * scale) + f, baseline + (1.0078f * scale));
            dstPath.cubicTo((16.2549f * scale) + f, baseline + (1.0078f * scale), (20.3916f * scale) + f, baseline + (-3.375f * scale), (20.3916f * scale) + f, baseline + (-14.3184f * scale));
            dstPath.cubicTo((20.3916f * scale) + f, baseline + (-22.9238f * scale), (18.4272f * scale) + f, baseline + (-25.3242f * scale), (15.3076f * scale) + f, baseline + (-26.6738f * scale));
            dstPath.cubicTo((17.6758f * scale) + f, baseline + (-27.3145f * scale), (19.7236f * scale) + f, baseline + (-30.9258f * scale), (19.7236f * scale) + f, baseline + (-36.9258f * scale));
            dstPath.cubicTo((19.7236f * scale) + f, baseline + (-46.791f * scale), (16.8818f * scale) + f, baseline + (-50.9766f * scale), (11.0732f * scale) + f, baseline + (-50.9766f * scale));
            dstPath.cubicTo((4.0537f * scale) + f, baseline + (-50.9766f * scale), (1.6299f * scale) + f, baseline + (-45.2637f * scale), (1.6299f * scale) + f, baseline + (-35.9902f * scale));
            dstPath.lineTo((7.8975f * scale) + f, baseline + (-35.9902f * scale));
            dstPath.cubicTo((7.8975f * scale) + f, baseline + (-41.75f * scale), (9.0674f * scale) + f, baseline + (-43.3438f * scale), (10.6143f * scale) + f, baseline + (-43.3438f * scale));
            dstPath.cubicTo((12.2432f * scale) + f, baseline + (-43.3438f * scale), (12.9541f * scale) + f, baseline + (-41.5352f * scale), (12.9541f * scale) + f, baseline + (-37.502f * scale));
            dstPath.cubicTo((12.9541f * scale) + f, baseline + (-32.5352f * scale), (12.2334f * scale) + f, baseline + (-29.8809f * scale), (9.9355f * scale) + f, baseline + (-29.8809f * scale));
            dstPath.lineTo((8.0137f * scale) + f, baseline + (-29.8809f * scale));
            dstPath.lineTo((8.0137f * scale) + f, baseline + (-22.248f * scale));
            dstPath.lineTo((9.7041f * scale) + f, baseline + (-22.248f * scale));
            dstPath.cubicTo((12.3589f * scale) + f, baseline + (-22.248f * scale), (13.3721f * scale) + f, baseline + (-20.7891f * scale), (13.3721f * scale) + f, baseline + (-14.3184f * scale));
            dstPath.cubicTo((13.3721f * scale) + f, baseline + (-8.4395f * scale), (12.5488f * scale) + f, baseline + (-6.625f * scale), (10.6973f * scale) + f, baseline + (-6.625f * scale));
            dstPath.cubicTo((8.5664f * scale) + f, baseline + (-6.625f * scale), (8.1064f * scale) + f, baseline + (-10.4512f * scale), (8.1064f * scale) + f, baseline + (-14.9863f * scale));
            dstPath.lineTo((1.3369f * scale) + f, baseline + (-14.9863f * scale));
        } else if (glyph.equals("4")) {
            dstPath.moveTo((0.9092f * scale) + f, baseline + (-9.8633f * scale));
            dstPath.lineTo((11.5332f * scale) + f, baseline + (-9.8633f * scale));
            dstPath.lineTo((11.5332f * scale) + f, baseline + (0.0059f * scale));
            dstPath.lineTo((18.0518f * scale) + f, baseline + (0.0059f * scale));
            dstPath.lineTo((18.0518f * scale) + f, baseline + (-9.8633f * scale));
            dstPath.lineTo((20.8193f * scale) + f, baseline + (-9.8633f * scale));
            dstPath.lineTo((20.8193f * scale) + f, baseline + (-19.2227f * scale));
            dstPath.lineTo((18.0518f * scale) + f, baseline + (-19.2227f * scale));
            dstPath.lineTo((18.0518f * scale) + f, baseline + (-49.9746f * scale));
            dstPath.lineTo((10.5303f * scale) + f, baseline + (-49.9746f * scale));
            dstPath.lineTo((0.9092f * scale) + f, baseline + (-19.2227f * scale));
            dstPath.lineTo((0.9092f * scale) + f, baseline + (-9.8633f * scale));
            // Triangular counter of "4", drawn as a second contour inside the outer shape.
            dstPath.moveTo((11.5332f * scale) + f, baseline + (-19.2227f * scale));
            dstPath.lineTo((6.4668f * scale) + f, baseline + (-19.2227f * scale));
            dstPath.lineTo((11.5332f * scale) + f, baseline + (-36.5703f * scale));
            dstPath.lineTo((11.5332f * scale) + f, baseline + (-19.2227f * scale));
        } else if (glyph.equals("5")) {
            dstPath.moveTo((1.1699f * scale) + f, baseline + (-14.9844f * scale));
            dstPath.cubicTo((1.1699f * scale) + f, baseline + (-11.5684f * scale), (0.5532f * scale) + f, baseline + (1.0078f * scale), (10.4883f * scale) + f, baseline + (1.0078f * scale));
            dstPath.cubicTo((17.0488f * scale) + f, baseline + (1.0078f * scale), (20.1826f * scale) + f, baseline + (-4.2383f * scale), (20.1826f * scale) + f, baseline + (-17.1973f * scale));
            dstPath.cubicTo((20.1826f * scale) + f, baseline + (-29.582f * scale), (17.8008f * scale) + f, baseline + (-34.9102f * scale), (12.4102f * scale) + f, baseline + (-34.9102f * scale));
            dstPath.cubicTo((9.8584f * scale) + f, baseline + (-34.9102f * scale), (7.9077f * scale) + f, baseline + (-32.6484f * scale), (7.416f * scale) + f, baseline + (-30.5645f * scale));
            dstPath.lineTo((7.7725f * scale) + f, baseline + (-40.6172f * scale));
            dstPath.lineTo((18.9609f * scale) + f, baseline + (-40.625f * scale));
            dstPath.lineTo((18.9609f * scale) + f, baseline + (-49.9746f * scale));
            dstPath.lineTo((2.3818f * scale) + f, baseline + (-49.9746f * scale));
            dstPath.lineTo((1.4619f * scale) + f, baseline + (-22.3809f * scale));
            dstPath.lineTo((7.9707f * scale) + f, baseline + (-22.3809f * scale));
            dstPath.cubicTo((8.1797f * scale) + f, baseline + (-25.334f * scale), (9.2764f * scale) + f, baseline + (-26.4238f * scale), (10.5713f * scale) + f, baseline + (-26.4238f * scale));
            dstPath.cubicTo((12.4102f * scale) + f, baseline + (-26.4238f * scale), (13.1621f * scale) + f, baseline + (-23.6055f * scale), (13.1621f * scale) + f, baseline + (-17.5586f * scale));
            dstPath.cubicTo((13.1621f * scale) + f, baseline + (-10.5742f * scale), (12.6611f * scale) + f, baseline + (-6.623f * scale), (10.4463f * scale) + f, baseline + (-6.623f * scale));
            dstPath.cubicTo((7.6704f * scale) + f, baseline + (-6.623f * scale), (7.9297f * scale) + f, baseline + (-12.3633f * scale), (7.9297f * scale) + f, baseline + (-14.9844f * scale));
            dstPath.lineTo((1.1699f * scale) + f, baseline + (-14.9844f * scale));
        } else if (glyph.equals("6")) {
            dstPath.moveTo((20.0137f * scale) + f, baseline + (-37.9355f * scale));
            dstPath.cubicTo((19.8887f * scale) + f, baseline + (-47.1504f * scale), (16.7129f * scale) + f, baseline + (-50.9766f * scale), (11.4063f * scale) + f, baseline + (-50.9766f * scale));
            dstPath.cubicTo((1.8369f * scale) + f, baseline + (-50.9766f * scale), (1.127f * scale) + f, baseline + (-40.834f * scale), (1.127f * scale) + f, baseline + (-23.8418f * scale));
            dstPath.cubicTo((1.127f * scale) + f, baseline + (-8.6055f * scale), (2.1729f * scale) + f, baseline + (1.0078f * scale), (10.9043f * scale) + f, baseline + (1.0078f * scale));
            dstPath.cubicTo((18.7188f * scale) + f, baseline + (1.0078f * scale), (20.5986f * scale) + f, baseline + (-7.4258f * scale), (20.5986f * scale) + f, baseline + (-17.5781f * scale));
            dstPath.cubicTo((20.5986f * scale) + f, baseline + (-29.0254f * scale), (18.0088f * scale) + f, baseline + (-33.418f * scale), (13.4951f * scale) + f, baseline + (-33.418f * scale));
            dstPath.cubicTo((10.626f * scale) + f, baseline + (-33.418f * scale), (9.0488f * scale) + f, baseline + (-31.6426f * scale), (8.1328f * scale) + f, baseline + (-28.6914f * scale));
            dstPath.cubicTo((8.1328f * scale) + f, baseline + (-39.1836f * scale), (8.5479f * scale) + f, baseline + (-43.3438f * scale), (11.1133f * scale) + f, baseline + (-43.3438f * scale));
            dstPath.cubicTo((12.3281f * scale) + f, baseline + (-43.3438f * scale), (13.2451f * scale) + f, baseline + (-42.1582f * scale), (13.2451f * scale) + f, baseline + (-37.9355f * scale));
            dstPath.lineTo((20.0137f * scale) + f, baseline + (-37.9355f * scale));
            dstPath.moveTo((10.9785f * scale) + f, baseline + (-6.625f * scale));
            dstPath.cubicTo((8.9307f * scale) + f, baseline + (-6.625f * scale), (8.3975f * scale) + f, baseline + (-10.3066f * scale), (8.3975f * scale) + f, baseline + (-16.3555f * scale));
            dstPath.cubicTo((8.3975f * scale) + f, baseline + (-20.9629f * scale), (8.8154f * scale) + f, baseline + (-24.4902f * scale), (10.9463f * scale) + f, baseline + (-24.4902f * scale));
            dstPath.cubicTo((13.1611f * scale) + f, baseline + (-24.4902f * scale), (13.5791f * scale) + f, baseline + (-21.7539f * scale), (13.5791f * scale) + f, baseline + (-15.4902f * scale));
            dstPath.cubicTo((13.5791f * scale) + f, baseline + (-9.9473f * scale), (12.9844f * scale) + f, baseline + (-6.625f * scale), (10.9785f * scale) + f, baseline + (-6.625f * scale));
        } else if (glyph.equals("7")) {
            dstPath.moveTo((13.4639f * scale) + f, baseline + (-39.7539f * scale));
            dstPath.cubicTo((9.2021f * scale) + f, baseline + (-30.1055f * scale), (5.3379f * scale) + f, baseline + (-11.7305f * scale), (4.8779f * scale) + f, baseline + (0.0059f * scale));
            dstPath.lineTo((12.1494f * scale) + f, baseline + (0.0059f * scale));
            dstPath.cubicTo((12.4834f * scale) + f, baseline + (-11.2969f * scale), (15.6367f * scale) + f, baseline + (-29.0977f * scale), (20.1914f * scale) + f, baseline + (-40.9766f * scale));
            dstPath.lineTo((20.1914f * scale) + f, baseline + (-49.9746f * scale));
            dstPath.lineTo((1.3457f * scale) + f, baseline + (-49.9746f * scale));
            dstPath.lineTo((1.3457f * scale) + f, baseline + (-39.7539f * scale));
            dstPath.lineTo((13.4639f * scale) + f, baseline + (-39.7539f * scale));
        } else if (glyph.equals("8")) {
            // "8" uses three contours: this upper counter first, then the full outer figure, then
            // the lower counter.
            dstPath.moveTo((10.8643f * scale) + f, baseline + (-30.3838f * scale));
            dstPath.cubicTo((9.2334f * scale) + f, baseline + (-30.3838f * scale), (8.3975f * scale) + f, baseline + (-31.9775f * scale), (8.3975f * scale) + f, baseline + (-36.9453f * scale));
            dstPath.cubicTo((8.3975f * scale) + f, baseline + (-40.4736f * scale), (8.9834f * scale) + f, baseline + (-43.3438f * scale), (10.8643f * scale) + f, baseline + (-43.3438f * scale));
            dstPath.cubicTo((12.7451f * scale) + f, baseline + (-43.3438f * scale), (13.3301f * scale) + f, baseline + (-40.4736f * scale), (13.3301f * scale) + f, baseline + (-36.9453f * scale));
            dstPath.cubicTo((13.3301f * scale) + f, baseline + (-31.9775f * scale), (12.4941f * scale) + f, baseline + (-30.3838f * scale), (10.8643f * scale) + f, baseline + (-30.3838f * scale));
            dstPath.moveTo((19.8486f * scale) + f, baseline + (-37.8096f * scale));
            dstPath.cubicTo((19.8486f * scale) + f, baseline + (-45.8018f * scale), (17.4248f * scale) + f, baseline + (-50.9766f * scale), (10.8643f * scale) + f, baseline + (-50.9766f * scale));
            dstPath.cubicTo((4.3037f * scale) + f, baseline + (-50.9766f * scale), (1.8799f * scale) + f, baseline + (-45.8018f * scale), (1.8799f * scale) + f, baseline + (-37.8096f * scale));
            dstPath.cubicTo((1.8799f * scale) + f, baseline + (-30.2109f * scale), (4.3779f * scale) + f, baseline + (-27.5313f * scale), (6.2764f * scale) + f, baseline + (-26.9932f * scale));
            dstPath.cubicTo((4.4072f * scale) + f, baseline + (-26.5713f * scale), (1.0439f * scale) + f, baseline + (-24.4814f * scale), (1.0439f * scale) + f, baseline + (-14.8945f * scale));
            dstPath.cubicTo((1.0439f * scale) + f, baseline + (-6.2549f * scale), (2.7998f * scale) + f, baseline + (1.0078f * scale), (10.8643f * scale) + f, baseline + (1.0078f * scale));
            dstPath.cubicTo((18.9287f * scale) + f, baseline + (1.0078f * scale), (20.6846f * scale) + f, baseline + (-6.2549f * scale), (20.6846f * scale) + f, baseline + (-14.8945f * scale));
            dstPath.cubicTo((20.6846f * scale) + f, baseline + (-24.4814f * scale), (17.3213f * scale) + f, baseline + (-26.5713f * scale), (15.4512f * scale) + f, baseline + (-26.9932f * scale));
            dstPath.cubicTo((17.3506f * scale) + f, baseline + (-27.5313f * scale), (19.8486f * scale) + f, baseline + (-30.2109f * scale), (19.8486f * scale) + f, baseline + (-37.8096f * scale));
            dstPath.moveTo((10.8643f * scale) + f, baseline + (-6.625f * scale));
            dstPath.cubicTo((8.6494f * scale) + f, baseline + (-6.625f * scale), (8.0635f * scale) + f, baseline + (-10.2139f * scale), (8.0635f * scale) + f, baseline + (-14.751f * scale));
            dstPath.cubicTo((8.0635f * scale) + f, baseline + (-19.2861f * scale), (8.6494f * scale) + f, baseline + (-22.752f * scale), (10.8643f * scale) + f, baseline + (-22.752f * scale));
            dstPath.cubicTo((13.0791f * scale) + f, baseline + (-22.752f * scale), (13.6641f * scale) + f, baseline + (-19.2861f * scale), (13.6641f * scale) + f, baseline + (-14.751f * scale));
            dstPath.cubicTo((13.6641f * scale) + f, baseline + (-10.2139f * scale), (13.0791f * scale) + f, baseline + (-6.625f * scale), (10.8643f * scale) + f, baseline + (-6.625f * scale));
        } else if (glyph.equals("9")) {
            dstPath.moveTo((1.7129f * scale) + f, baseline + (-12.0352f * scale));
            dstPath.cubicTo((1.8379f * scale) + f, baseline + (-2.8203f * scale), (5.0137f * scale) + f, baseline + (1.0059f * scale), (10.3203f * scale) + f, baseline + (1.0059f * scale));
            dstPath.cubicTo((19.8896f * scale) + f, baseline + (1.0059f * scale), (20.5996f * scale) + f, baseline + (-9.1367f * scale), (20.5996f * scale) + f, baseline + (-26.127f * scale));
            dstPath.cubicTo((20.5996f * scale) + f, baseline + (-41.3633f * scale), (19.5537f * scale) + f, baseline + (-50.9766f * scale), (10.8223f * scale) + f, baseline + (-50.9766f * scale));
            dstPath.cubicTo((3.0078f * scale) + f, baseline + (-50.9766f * scale), (1.1279f * scale) + f, baseline + (-42.543f * scale), (1.1279f * scale) + f, baseline + (-32.3906f * scale));
            dstPath.cubicTo((1.1279f * scale) + f, baseline + (-20.9453f * scale), (3.7178f * scale) + f, baseline + (-16.5527f * scale), (8.2314f * scale) + f, baseline + (-16.5527f * scale));
            dstPath.cubicTo((11.1006f * scale) + f, baseline + (-16.5527f * scale), (12.6777f * scale) + f, baseline + (-18.3281f * scale), (13.5938f * scale) + f, baseline + (-21.2793f * scale));
            dstPath.cubicTo((13.5938f * scale) + f, baseline + (-10.7871f * scale), (13.1787f * scale) + f, baseline + (-6.627f * scale), (10.6133f * scale) + f, baseline + (-6.627f * scale));
            dstPath.cubicTo((9.3984f * scale) + f, baseline + (-6.627f * scale), (8.4814f * scale) + f, baseline + (-7.8125f * scale), (8.4814f * scale) + f, baseline + (-12.0352f * scale));
            dstPath.lineTo((1.7129f * scale) + f, baseline + (-12.0352f * scale));
            // Upper counter of "9", drawn after the outer shape is complete.
            dstPath.moveTo((10.748f * scale) + f, baseline + (-43.3438f * scale));
            dstPath.cubicTo((12.7959f * scale) + f, baseline + (-43.3438f * scale), (13.3291f * scale) + f, baseline + (-39.6641f * scale), (13.3291f * scale) + f, baseline + (-33.6152f * scale));
            dstPath.cubicTo((13.3291f * scale) + f, baseline + (-29.0078f * scale), (12.9111f * scale) + f, baseline + (-25.4805f * scale), (10.7803f * scale) + f, baseline + (-25.4805f * scale));
            dstPath.cubicTo((8.5654f * scale) + f, baseline + (-25.4805f * scale), (8.1475f * scale) + f, baseline + (-28.2148f * scale), (8.1475f * scale) + f, baseline + (-34.4805f * scale));
            dstPath.cubicTo((8.1475f * scale) + f, baseline + (-40.0234f * scale), (8.7422f * scale) + f, baseline + (-43.3438f * scale), (10.748f * scale) + f, baseline + (-43.3438f * scale));
        } else if (glyph.equals("A")) {
            // For "A" the triangular counter comes first and the outer outline second.
            dstPath.moveTo((11.9922f * scale) + f, baseline + (-42.4873f * scale));
            dstPath.lineTo((14.4727f * scale) + f, baseline + (-19.2236f * scale));
            dstPath.lineTo((9.5117f * scale) + f, baseline + (-19.2236f * scale));
            dstPath.lineTo((11.9922f * scale) + f, baseline + (-42.4873f * scale));
            dstPath.moveTo((16.2061f * scale) + f, baseline + (-51.4082f * scale));
            dstPath.lineTo((7.7783f * scale) + f, baseline + (-51.4082f * scale));
            dstPath.lineTo((0.1738f * scale) + f, baseline + (0.0059f * scale));
            dstPath.lineTo((7.4443f * scale) + f, baseline + (0.0059f * scale));
            dstPath.lineTo((8.4961f * scale) + f, baseline + (-9.8643f * scale));
            dstPath.lineTo((15.4883f * scale) + f, baseline + (-9.8643f * scale));
            dstPath.lineTo((16.54f * scale) + f, baseline + (0.0059f * scale));
            dstPath.lineTo((23.8105f * scale) + f, baseline + (0.0059f * scale));
            dstPath.lineTo((16.2061f * scale) + f, baseline + (-51.4082f * scale));
        } else {
            if (glyph.equals("P")) {
                dstPath.moveTo((2.1729f * scale) + f, baseline + (0.0059f * scale));
                dstPath.lineTo((9.1934f * scale) + f, baseline + (0.0059f * scale));
                dstPath.lineTo((9.1934f * scale) + f, baseline + (-20.0781f * scale));
                dstPath.lineTo((12.2852f * scale) + f, baseline + (-20.0781f * scale));
                dstPath.cubicTo((19.3057f * scale) + f, baseline + (-20.0781f * scale), (21.8643f * scale) + f, baseline + (-26.5684f * scale), (21.8643f * scale) + f, baseline + (-35.7832f * scale));
                dstPath.cubicTo((21.8643f * scale) + f, baseline + (-42.1914f * scale), (20.4336f * scale) + f, baseline + (-51.4082f * scale), (13.0371f * scale) + f, baseline + (-51.4082f * scale));
                dstPath.lineTo((2.1729f * scale) + f, baseline + (-51.4082f * scale));
                dstPath.lineTo((2.1729f * scale) + f, baseline + (0.0059f * scale));
                // Bowl counter of "P", drawn inside the outer shape.
                dstPath.moveTo((9.1934f * scale) + f, baseline + (-42.4863f * scale));
                dstPath.lineTo((10.9805f * scale) + f, baseline + (-42.4863f * scale));
                dstPath.cubicTo((13.8213f * scale) + f, baseline + (-42.4863f * scale), (14.5928f * scale) + f, baseline + (-39.4551f * scale), (14.5928f * scale) + f, baseline + (-35.4961f * scale));
                dstPath.cubicTo((14.5928f * scale) + f, baseline + (-32.0391f * scale), (13.9053f * scale) + f, baseline + (-29.0059f * scale), (11.1055f * scale) + f, baseline + (-29.0059f * scale));
                dstPath.lineTo((9.1934f * scale) + f, baseline + (-29.0059f * scale));
                dstPath.lineTo((9.1934f * scale) + f, baseline + (-42.4863f * scale));
            } else {
                // Any other character, such as ':' or a space, adds only a moveTo at absolute (0,
                // 0), ignoring startX and baseline, so nothing visible is drawn. Its advance still
                // comes from getCharAdvance.
                dstPath.moveTo(0.0f, 0.0f);
            }
        }
        // close() only ends the current, last contour. Every earlier contour in these outlines
        // already ends on its own start point, so every shape of each glyph is closed.
        dstPath.close();
        return dstPath;
    }

    /**
     * Returns the horizontal step to the next character, in glyph units times scale. All ten
     * digits share 21.7285, so a time string keeps a fixed width whatever digits it shows; at
     * scale 0.5 each digit steps about 10.864.
     */
    private static float getCharAdvance(String glyph, float scale) {
        if (glyph.equals("0")) {
            return 21.7285f * scale;
        }
        if (glyph.equals("1")) {
            return 21.7285f * scale;
        }
        if (glyph.equals("2")) {
            return 21.7285f * scale;
        }
        if (glyph.equals("3")) {
            return 21.7285f * scale;
        }
        if (glyph.equals("4")) {
            return 21.7285f * scale;
        }
        if (glyph.equals("5")) {
            return 21.7285f * scale;
        }
        if (glyph.equals("6")) {
            return 21.7285f * scale;
        }
        if (glyph.equals("7")) {
            return 21.7285f * scale;
        }
        if (glyph.equals("8")) {
            return 21.7285f * scale;
        }
        if (glyph.equals("9")) {
            return 21.7285f * scale;
        }
        // "A" and "P" are wider than the digits, at 23.9844 and 23.2334 units.
        if (glyph.equals("A")) {
            return 23.9844f * scale;
        }
        if (glyph.equals("P")) {
            return 23.2334f * scale;
        }
        // "I" steps 17 units although it draws the same outline as "1". Any other character,
        // including ':' and space, steps 3.328 units while drawing nothing.
        return glyph.equals("I") ? 17.0f * scale : 3.328f * scale;
    }

    /**
     * Appends every character of text to srcPath and returns that same path. The pen starts at
     * startX and moves by each character's advance, so "12" at scale 1 places "1" at startX and
     * "2" at startX + 21.7285. An empty string leaves the path unchanged, and a null text throws
     * NullPointerException at the length() call.
     */
    public static Path drawText(Path srcPath, String text, float startX, float baseline, float scale) {
        float f = startX;
        for (int i = 0; i < text.length(); i++) {
            // Every glyph is lifted by baseOffset, which holds whatever the last measureText call
            // stored, so measuring at a different scale shifts the text by the wrong amount.
            addChar(srcPath, String.valueOf(text.charAt(i)), f, baseline - baseOffset, scale);
            // The advance uses the same character just drawn, which keeps drawText and measureText
            // in step.
            f += getCharAdvance(String.valueOf(text.charAt(i)), scale);
        }
        return srcPath;
    }

    /**
     * Stores its results in static fields instead of returning them, so each call overwrites the
     * previous measurement for every caller. textWidth depends on the text, while the other three
     * depend on scale only.
     */
    public static void measureText(String text, float scale) {
        float totalWidth = 0.0f;
        for (int i = 0; i < text.length(); i++) {
            totalWidth += getCharAdvance(String.valueOf(text.charAt(i)), scale);
        }
        textWidth = totalWidth;
        // For example, at scale 0.5 textHeight ≈ 39.131, baseOffset ≈ 8.279 and lineHeight ≈
        // 30.852.
        textHeight = 78.2617f * scale;
        baseOffset = 16.5586f * scale;
        lineHeight = 61.703102f * scale;
    }
}
