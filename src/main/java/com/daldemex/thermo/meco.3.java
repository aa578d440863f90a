package com.daldemex.thermo;
import android.app.Application;
import android.graphics.Path;

/**
 * Application subclass whose static members belong to the class, not to the instance, so every
 * caller in the process shares one copy of each and they start again from their defaults in a new
 * process.
 */
public class meco extends Application {

    /**
     * Index 0 holds the English label and index 1 the Japanese one. final fixes only the array
     * reference, so an element can still be overwritten at run time and every reader would see the
     * change.
     */
    public static final String[] showSecondLabels = {"Show Second", "秒の表示"}; 

    /**
     * Static float with no initializer, so it reads 0f until something assigns it. A value used as
     * a multiplier before then gives zero.
     */
    public static float displayScale;
    /**
     * Static boolean with no initializer, so it reads false until something assigns it. It lives
     * for the process only and is not stored anywhere, so it is false again after a restart.
     */
    public static boolean isLoaded;

    // Appends the outline of one character to the path, with its baseline origin at (x0, y0)
    // and scaled by size; an unknown character only adds a move to (0, 0).
    private static Path buildGlyph(Path path, String glyph, float x0, float y0, float size) {
        // Java switches on a String by hashCode and then equals, so matching is exact and
        // case-sensitive: "a" and "A" are different outlines, "aa" or " " reaches default, and a
        // null glyph throws NullPointerException before any segment is added. A null path throws
        // on the first moveTo. All coordinates are offsets in units of size from (x0, y0). A
        // negative y offset goes up the screen, because Android's y axis grows downward. Capitals
        // and ascenders reach 8.5654 units above the baseline, digits 8.5186, lowercase x-height
        // is about 6.21, and descenders go down to about +2.50 (g). For example, 20 px capitals
        // need size ≈ 20 / 8.5654 ≈ 2.335. The path is appended to and never reset, so one Path
        // can collect a whole string if the caller moves x0 for each character. The method returns
        // no advance width, and glyph widths differ: "1" ends at 4.2842, "0" at 6.1631, "W" at
        // 10.9717.
        switch(glyph) {
            // One square contour that sits on the baseline. Example: x0 = 10, y0 = 100, size = 2
            // gives corners (11.9942, 97.3066) and (14.6778, 99.9902).
            case ".":
                path.moveTo(x0+0.9971f*size, y0-1.3467f*size);
                path.lineTo(x0+0.9971f*size, y0-0.0049f*size);
                path.lineTo(x0+2.3389f*size, y0-0.0049f*size);
                path.lineTo(x0+2.3389f*size, y0-1.3467f*size);
                path.lineTo(x0+0.9971f*size, y0-1.3467f*size);
                break;

            // A single bar from 2.8643 to 3.8311 units above the baseline, at the same height as
            // the crossbar of "+"-style signs in this set. Nothing reaches the baseline, so the
            // minus sign occupies width but not depth.
            case "-":
                path.moveTo(x0+0.5908f*size, y0-3.8311f*size);
                path.lineTo(x0+0.5908f*size, y0-2.8643f*size);
                path.lineTo(x0+4.0654f*size, y0-2.8643f*size);
                path.lineTo(x0+4.0654f*size, y0-3.8311f*size);
                path.lineTo(x0+0.5908f*size, y0-3.8311f*size);
                break;

            // The stroke overhangs both sides of the glyph box: its foot starts 0.2061 units left
            // of x0 and 0.1865 units below the baseline. Text placed flush against x0 will overlap
            // the previous character slightly.
            case "/":
                path.moveTo(x0+3.3389f*size, y0-8.7842f*size);
                path.lineTo(x0-0.2061f*size, y0+0.1865f*size);
                path.lineTo(x0+0.6494f*size, y0+0.1865f*size);
                path.lineTo(x0+4.2061f*size, y0-8.7842f*size);
                path.lineTo(x0+3.3389f*size, y0-8.7842f*size);
                break;

            // Two separate square contours. The lower one uses the same x range (0.9971 to 2.3389)
            // as ".", so a colon and a period line up when set in the same column. Only the second
            // square is passed to the final close(); the first ends on its own start point.
            case ":":
                path.moveTo(x0+2.3389f*size, y0-4.876f*size);
                path.lineTo(x0+2.3389f*size, y0-6.2061f*size);
                path.lineTo(x0+0.9971f*size, y0-6.2061f*size);
                path.lineTo(x0+0.9971f*size, y0-4.876f*size);
                path.lineTo(x0+2.3389f*size, y0-4.876f*size);
                path.moveTo(x0+0.9971f*size, y0-1.3428f*size);
                path.lineTo(x0+0.9971f*size, y0-0.001f*size);
                path.lineTo(x0+2.3389f*size, y0-0.001f*size);
                path.lineTo(x0+2.3389f*size, y0-1.3428f*size);
                path.lineTo(x0+0.9971f*size, y0-1.3428f*size);
                break;

            // This does not draw a caret. It draws two short vertical bars between 5.4658 and
            // 8.5654 units above the baseline, at x 1.3096–2.124 and 2.9854–3.8115. Each bar is
            // its own contour, and neither overlaps the other.
            case "^":
                path.moveTo(x0+2.9854f*size, y0-8.5654f*size);
                path.lineTo(x0+2.9854f*size, y0-5.4658f*size);
                path.lineTo(x0+3.8115f*size, y0-5.4658f*size);
                path.lineTo(x0+3.8115f*size, y0-8.5654f*size);
                path.lineTo(x0+2.9854f*size, y0-8.5654f*size);
                path.moveTo(x0+1.3096f*size, y0-8.5654f*size);
                path.lineTo(x0+1.3096f*size, y0-5.4658f*size);
                path.lineTo(x0+2.124f*size, y0-5.4658f*size);
                path.lineTo(x0+2.124f*size, y0-8.5654f*size);
                path.lineTo(x0+1.3096f*size, y0-8.5654f*size);
                break;

            // The outer contour runs left, bottom, right, top; the inner one runs left, top,
            // right, bottom. Because the inner contour winds the other way, Path's default winding
            // fill leaves the counter empty. Reversing either contour would fill the hole.
            // Example: size 3 at y0 = 50 spans y 24.4442 to 50.372, since the round bottom dips
            // 0.124 units below the baseline.
            case "0":
                path.moveTo(x0+0.4971f*size, y0-4.1826f*size);
                path.cubicTo(x0+0.4971f*size, y0-1.168f*size, x0+1.2793f*size, y0+0.124f*size, x0+3.3389f*size, y0+0.124f*size);
                path.cubicTo(x0+5.6895f*size, y0+0.124f*size, x0+6.1631f*size, y0-1.6797f*size, x0+6.1631f*size, y0-4.1826f*size);
                path.cubicTo(x0+6.1631f*size, y0-7.3154f*size, x0+5.2979f*size, y0-8.5186f*size, x0+3.3389f*size, y0-8.5186f*size);
                path.cubicTo(x0+1.3818f*size, y0-8.5186f*size, x0+0.4971f*size, y0-7.3389f*size, x0+0.4971f*size, y0-4.1826f*size);
                path.moveTo(x0+1.5752f*size, y0-4.1943f*size);
                path.cubicTo(x0+1.5752f*size, y0-6.1797f*size, x0+1.8633f*size, y0-7.6162f*size, x0+3.3389f*size, y0-7.6162f*size);
                path.cubicTo(x0+5.0127f*size, y0-7.6162f*size, x0+5.085f*size, y0-5.6641f*size, x0+5.085f*size, y0-4.1943f*size);
                path.cubicTo(x0+5.085f*size, y0-2.8799f*size, x0+5.0547f*size, y0-0.7666f*size, x0+3.3389f*size, y0-0.7666f*size);
                path.cubicTo(x0+1.6025f*size, y0-0.7666f*size, x0+1.5752f*size, y0-2.8848f*size, x0+1.5752f*size, y0-4.1943f*size);
                break;
                
            // One contour with no counter. It occupies only x 1.0439 to 4.2842, so it is narrower
            // than the other digits, which reach about 6.2. Centering digits by outline would
            // shift a "1".
            case "1":
                path.moveTo(x0+4.2842f*size, y0-0.0049f*size);
                path.lineTo(x0+4.2842f*size, y0-8.5186f*size);
                path.lineTo(x0+3.499f*size, y0-8.5186f*size);
                path.cubicTo(x0+3.2793f*size, y0-7.2305f*size, x0+2.2393f*size, y0-6.9219f*size, x0+1.0439f*size, y0-6.9219f*size);
                path.lineTo(x0+1.0439f*size, y0-6.0986f*size);
                path.lineTo(x0+3.2646f*size, y0-6.0986f*size);
                path.lineTo(x0+3.2646f*size, y0-0.0049f*size);
                path.lineTo(x0+4.2842f*size, y0-0.0049f*size);
                break;
                
            // One contour. The bowl and the diagonal are traced as a single closed outline that
            // ends exactly on its starting point at (0.5283, -5.501). Any edit must keep the first
            // and last points equal, because only the last contour gets close().
            case "2":
                path.moveTo(x0+0.5283f*size, y0-5.501f*size);
                path.lineTo(x0+1.5479f*size, y0-5.501f*size);
                path.cubicTo(x0+1.5068f*size, y0-6.8516f*size, x0+2.2832f*size, y0-7.6162f*size, x0+3.2061f*size, y0-7.6162f*size);
                path.cubicTo(x0+4.1553f*size, y0-7.6162f*size, x0+4.8584f*size, y0-6.9512f*size, x0+4.8584f*size, y0-6.0811f*size);
                path.cubicTo(x0+4.8584f*size, y0-3.3613f*size, x0+0.418f*size, y0-3.7988f*size, x0+0.2939f*size, y0-0.0049f*size);
                path.lineTo(x0+5.8574f*size, y0-0.0049f*size);
                path.lineTo(x0+5.8574f*size, y0-0.9072f*size);
                path.lineTo(x0+1.4775f*size, y0-0.9072f*size);
                path.cubicTo(x0+1.7813f*size, y0-2.8857f*size, x0+5.9365f*size, y0-3.0957f*size, x0+5.9365f*size, y0-6.0693f*size);
                path.cubicTo(x0+5.9365f*size, y0-7.3457f*size, x0+5.0518f*size, y0-8.5186f*size, x0+3.2764f*size, y0-8.5186f*size);
                path.cubicTo(x0+1.5361f*size, y0-8.5186f*size, x0+0.4302f*size, y0-7.2998f*size, x0+0.5283f*size, y0-5.501f*size);
                break;

            // Despite its two bowls, this is one contour with no counters, so winding direction
            // does not matter here. The waist at about 4.0–4.87 units up is an indentation of the
            // outline, not a separate hole.
            case "3":
                path.moveTo(x0+2.6025f*size, y0-4.8711f*size);
                path.lineTo(x0+2.6025f*size, y0-4.0039f*size);
                path.cubicTo(x0+3.9883f*size, y0-4.1699f*size, x0+5.0342f*size, y0-3.708f*size, x0+5.0342f*size, y0-2.4072f*size);
                path.cubicTo(x0+5.0342f*size, y0-1.3281f*size, x0+4.0908f*size, y0-0.7666f*size, x0+3.1826f*size, y0-0.7666f*size);
                path.cubicTo(x0+2.0703f*size, y0-0.7666f*size, x0+1.4053f*size, y0-1.4883f*size, x0+1.3721f*size, y0-2.6357f*size);
                path.lineTo(x0+0.3525f*size, y0-2.6357f*size);
                path.cubicTo(x0+0.3135f*size, y0-0.4355f*size, x0+1.9551f*size, y0+0.124f*size, x0+3.1826f*size, y0+0.124f*size);
                path.cubicTo(x0+4.6855f*size, y0+0.124f*size, x0+6.1123f*size, y0-0.6709f*size, x0+6.1123f*size, y0-2.4541f*size);
                path.cubicTo(x0+6.1123f*size, y0-3.1094f*size, x0+5.7861f*size, y0-4.3545f*size, x0+4.5566f*size, y0-4.5283f*size);
                path.cubicTo(x0+5.334f*size, y0-4.7891f*size, x0+5.7607f*size, y0-5.667f*size, x0+5.7607f*size, y0-6.2334f*size);
                path.cubicTo(x0+5.7607f*size, y0-7.5957f*size, x0+4.8438f*size, y0-8.5186f*size, x0+3.1592f*size, y0-8.5186f*size);
                path.cubicTo(x0+1.5361f*size, y0-8.5186f*size, x0+0.5938f*size, y0-7.4668f*size, x0+0.5283f*size, y0-5.7705f*size);
                path.lineTo(x0+1.5479f*size, y0-5.7705f*size);
                path.cubicTo(x0+1.5479f*size, y0-6.8779f*size, x0+2.1563f*size, y0-7.6162f*size, x0+3.1592f*size, y0-7.6162f*size);
                path.cubicTo(x0+4.124f*size, y0-7.6162f*size, x0+4.6709f*size, y0-7.0703f*size, x0+4.6709f*size, y0-6.2451f*size);
                path.cubicTo(x0+4.6709f*size, y0-5.752f*size, x0+4.3477f*size, y0-4.7207f*size, x0+2.6025f*size, y0-4.8711f*size);
                break;

            // The triangle traced second is a counter inside the stem-and-bar outline. It winds
            // opposite to the outer contour (right, left, top against right, top, left), so the
            // fill leaves it open.
            case "4":
                path.moveTo(x0+5.0342f*size, y0-2.8994f*size);
                path.lineTo(x0+5.0342f*size, y0-8.5186f*size);
                path.lineTo(x0+4.2139f*size, y0-8.5186f*size);
                path.lineTo(x0+0.3408f*size, y0-2.9814f*size);
                path.lineTo(x0+0.3408f*size, y0-1.9971f*size);
                path.lineTo(x0+4.0732f*size, y0-1.9971f*size);
                path.lineTo(x0+4.0732f*size, y0-0.0049f*size);
                path.lineTo(x0+5.0342f*size, y0-0.0049f*size);
                path.lineTo(x0+5.0342f*size, y0-1.9971f*size);
                path.lineTo(x0+6.1826f*size, y0-1.9971f*size);
                path.lineTo(x0+6.1826f*size, y0-2.8994f*size);
                path.lineTo(x0+5.0342f*size, y0-2.8994f*size);
                // Starting a new contour here leaves the outer contour to end on its own start
                // point (5.0342, -2.8994); close() will apply only to this triangle.
                path.moveTo(x0+4.0732f*size, y0-2.8994f*size);
                path.lineTo(x0+1.208f*size, y0-2.8994f*size);
                path.lineTo(x0+4.0732f*size, y0-7.0654f*size);
                path.lineTo(x0+4.0732f*size, y0-2.8994f*size);
                break;

            // One contour. Its flat top sits at 8.3779 units, lower than the 8.5186 of the round
            // digits, so the tops of digits are not all at one height.
            case "5":
                path.moveTo(x0+5.6396f*size, y0-7.4756f*size);
                path.lineTo(x0+5.6396f*size, y0-8.3779f*size);
                path.lineTo(x0+1.4414f*size, y0-8.3779f*size);
                path.lineTo(x0+0.6416f*size, y0-3.9541f*size);
                path.lineTo(x0+1.5205f*size, y0-3.9072f*size);
                path.cubicTo(x0+1.9268f*size, y0-4.3916f*size, x0+2.4365f*size, y0-4.71f*size, x0+3.1084f*size, y0-4.71f*size);
                path.cubicTo(x0+4.251f*size, y0-4.71f*size, x0+5.0303f*size, y0-3.9121f*size, x0+5.0303f*size, y0-2.7822f*size);
                path.cubicTo(x0+5.0303f*size, y0-1.6514f*size, x0+4.3857f*size, y0-0.7666f*size, x0+3.2256f*size, y0-0.7666f*size);
                path.cubicTo(x0+2.1943f*size, y0-0.7666f*size, x0+1.502f*size, y0-1.415f*size, x0+1.4385f*size, y0-2.3076f*size);
                path.lineTo(x0+0.4189f*size, y0-2.3076f*size);
                path.cubicTo(x0+0.4502f*size, y0-0.7363f*size, x0+1.6738f*size, y0+0.124f*size, x0+3.1318f*size, y0+0.124f*size);
                path.cubicTo(x0+4.8291f*size, y0+0.124f*size, x0+6.1084f*size, y0-0.9697f*size, x0+6.1084f*size, y0-2.6885f*size);
                path.cubicTo(x0+6.1084f*size, y0-4.6221f*size, x0+4.8887f*size, y0-5.6123f*size, x0+3.3662f*size, y0-5.6123f*size);
                path.cubicTo(x0+2.9912f*size, y0-5.6123f*size, x0+2.1396f*size, y0-5.4717f*size, x0+1.7578f*size, y0-5.0234f*size);
                path.lineTo(x0+2.2031f*size, y0-7.4756f*size);
                path.lineTo(x0+5.6396f*size, y0-7.4756f*size);
                break;

            // The counter starts at the top of the lower bowl and runs top, right, bottom, left,
            // opposite to the outer top, left, bottom, right. That keeps the bowl hollow under the
            // default fill.
            case "6":
                path.moveTo(x0+4.9678f*size, y0-6.3447f*size);
                path.lineTo(x0+5.9873f*size, y0-6.3447f*size);
                path.cubicTo(x0+5.8701f*size, y0-7.6602f*size, x0+5.0684f*size, y0-8.5186f*size, x0+3.5791f*size, y0-8.5186f*size);
                path.cubicTo(x0+2.0381f*size, y0-8.5186f*size, x0+0.4502f*size, y0-7.5098f*size, x0+0.4502f*size, y0-3.96f*size);
                path.cubicTo(x0+0.4502f*size, y0-1.1221f*size, x0+1.5078f*size, y0+0.124f*size, x0+3.3857f*size, y0+0.124f*size);
                path.cubicTo(x0+5.2363f*size, y0+0.124f*size, x0+6.2217f*size, y0-1.1279f*size, x0+6.2217f*size, y0-2.7178f*size);
                path.cubicTo(x0+6.2217f*size, y0-4.1855f*size, x0+5.3428f*size, y0-5.4834f*size, x0+3.6201f*size, y0-5.4834f*size);
                path.cubicTo(x0+2.6104f*size, y0-5.4834f*size, x0+1.7295f*size, y0-4.9297f*size, x0+1.4932f*size, y0-4.3438f*size);
                path.cubicTo(x0+1.4932f*size, y0-6.3857f*size, x0+2.2061f*size, y0-7.6162f*size, x0+3.5322f*size, y0-7.6162f*size);
                path.cubicTo(x0+4.3447f*size, y0-7.6162f*size, x0+4.874f*size, y0-7.1104f*size, x0+4.9678f*size, y0-6.3447f*size);
                // New contour for the counter. The outer one has already returned to (4.9678,
                // -6.3447).
                path.moveTo(x0+3.4326f*size, y0-4.5811f*size);
                path.cubicTo(x0+4.5f*size, y0-4.5811f*size, x0+5.1436f*size, y0-3.8115f*size, x0+5.1436f*size, y0-2.6475f*size);
                path.cubicTo(x0+5.1436f*size, y0-1.5107f*size, x0+4.4268f*size, y0-0.7666f*size, x0+3.4326f*size, y0-0.7666f*size);
                path.cubicTo(x0+2.4414f*size, y0-0.7666f*size, x0+1.6572f*size, y0-1.4727f*size, x0+1.6572f*size, y0-2.6592f*size);
                path.cubicTo(x0+1.6572f*size, y0-3.6299f*size, x0+2.2119f*size, y0-4.5811f*size, x0+3.4326f*size, y0-4.5811f*size);
                break;

            // One contour whose top bar sits at 8.3779 units, like "5". The stem ends on the
            // baseline at -0.0049, not below it.
            case "7":
                path.moveTo(x0+6.1045f*size, y0-7.499f*size);
                path.lineTo(x0+6.1045f*size, y0-8.3779f*size);
                path.lineTo(x0+0.5908f*size, y0-8.3779f*size);
                path.lineTo(x0+0.5908f*size, y0-7.417f*size);
                path.lineTo(x0+5.0615f*size, y0-7.417f*size);
                path.cubicTo(x0+3.2734f*size, y0-5.5029f*size, x0+1.9248f*size, y0-2.9873f*size, x0+1.6982f*size, y0-0.0049f*size);
                path.lineTo(x0+2.8467f*size, y0-0.0049f*size);
                path.cubicTo(x0+3.0205f*size, y0-2.9521f*size, x0+4.6182f*size, y0-6.0391f*size, x0+6.1045f*size, y0-7.499f*size);
                break;

            // Three contours: the outer figure, then the upper and the lower counter. Both
            // counters run left, top, right, bottom against the outer left, bottom, right, top, so
            // both stay empty.
            case "8":
                path.moveTo(x0+0.7861f*size, y0-6.3506f*size);
                path.cubicTo(x0+0.7861f*size, y0-5.6338f*size, x0+1.3457f*size, y0-4.7988f*size, x0+1.9727f*size, y0-4.5811f*size);
                path.cubicTo(x0+1.3086f*size, y0-4.4404f*size, x0+0.4814f*size, y0-3.6611f*size, x0+0.4814f*size, y0-2.4541f*size);
                path.cubicTo(x0+0.4814f*size, y0-0.6914f*size, x0+1.7725f*size, y0+0.124f*size, x0+3.3789f*size, y0+0.124f*size);
                path.cubicTo(x0+4.8408f*size, y0+0.124f*size, x0+6.1943f*size, y0-0.709f*size, x0+6.1943f*size, y0-2.4541f*size);
                path.cubicTo(x0+6.1943f*size, y0-3.4463f*size, x0+5.6787f*size, y0-4.377f*size, x0+4.665f*size, y0-4.5811f*size);
                path.cubicTo(x0+5.4883f*size, y0-4.9199f*size, x0+5.8662f*size, y0-5.7393f*size, x0+5.8662f*size, y0-6.3506f*size);
                path.cubicTo(x0+5.8662f*size, y0-7.6367f*size, x0+4.8877f*size, y0-8.5186f*size, x0+3.2881f*size, y0-8.5186f*size);
                path.cubicTo(x0+2.0811f*size, y0-8.5186f*size, x0+0.7861f*size, y0-7.8115f*size, x0+0.7861f*size, y0-6.3506f*size);
                path.moveTo(x0+1.8643f*size, y0-6.3154f*size);
                path.cubicTo(x0+1.8643f*size, y0-7.1514f*size, x0+2.5303f*size, y0-7.6162f*size, x0+3.3584f*size, y0-7.6162f*size);
                path.cubicTo(x0+4.0811f*size, y0-7.6162f*size, x0+4.7881f*size, y0-7.248f*size, x0+4.7881f*size, y0-6.3154f*size);
                path.cubicTo(x0+4.7881f*size, y0-5.6787f*size, x0+4.4297f*size, y0-4.9443f*size, x0+3.3818f*size, y0-4.9443f*size);
                path.cubicTo(x0+2.332f*size, y0-4.9443f*size, x0+1.8643f*size, y0-5.5674f*size, x0+1.8643f*size, y0-6.3154f*size);
                path.moveTo(x0+1.5596f*size, y0-2.4072f*size);
                path.cubicTo(x0+1.5596f*size, y0-3.335f*size, x0+2.291f*size, y0-4.042f*size, x0+3.3701f*size, y0-4.042f*size);
                path.cubicTo(x0+4.3555f*size, y0-4.042f*size, x0+5.1162f*size, y0-3.3213f*size, x0+5.1162f*size, y0-2.4189f*size);
                path.cubicTo(x0+5.1162f*size, y0-1.4736f*size, x0+4.4072f*size, y0-0.7666f*size, x0+3.3789f*size, y0-0.7666f*size);
                path.cubicTo(x0+2.3721f*size, y0-0.7666f*size, x0+1.5596f*size, y0-1.3398f*size, x0+1.5596f*size, y0-2.4072f*size);
                break;

            // The counter runs bottom, left, top, right, opposite to the outer contour, so the
            // bowl stays empty. The tail dips 0.1299 units below the baseline.
            case "9":
                path.moveTo(x0+1.6221f*size, y0-2.0439f*size);
                path.lineTo(x0+0.6025f*size, y0-2.0439f*size);
                path.cubicTo(x0+0.7197f*size, y0-0.7275f*size, x0+1.5215f*size, y0+0.1299f*size, x0+3.0107f*size, y0+0.1299f*size);
                path.cubicTo(x0+4.5518f*size, y0+0.1299f*size, x0+6.1396f*size, y0-0.8779f*size, x0+6.1396f*size, y0-4.4287f*size);
                path.cubicTo(x0+6.1396f*size, y0-7.2656f*size, x0+5.082f*size, y0-8.5127f*size, x0+3.2041f*size, y0-8.5127f*size);
                path.cubicTo(x0+1.3535f*size, y0-8.5127f*size, x0+0.3682f*size, y0-7.2598f*size, x0+0.3682f*size, y0-5.6709f*size);
                path.cubicTo(x0+0.3682f*size, y0-4.2031f*size, x0+1.2471f*size, y0-2.9053f*size, x0+2.9697f*size, y0-2.9053f*size);
                path.cubicTo(x0+3.9795f*size, y0-2.9053f*size, x0+4.8604f*size, y0-3.458f*size, x0+5.0967f*size, y0-4.0449f*size);
                path.cubicTo(x0+5.0967f*size, y0-2.0029f*size, x0+4.3838f*size, y0-0.7725f*size, x0+3.0576f*size, y0-0.7725f*size);
                path.cubicTo(x0+2.2451f*size, y0-0.7725f*size, x0+1.7158f*size, y0-1.2783f*size, x0+1.6221f*size, y0-2.0439f*size);
                path.moveTo(x0+3.1572f*size, y0-3.8076f*size);
                path.cubicTo(x0+2.0898f*size, y0-3.8076f*size, x0+1.4463f*size, y0-4.5762f*size, x0+1.4463f*size, y0-5.7412f*size);
                path.cubicTo(x0+1.4463f*size, y0-6.877f*size, x0+2.1631f*size, y0-7.6221f*size, x0+3.1572f*size, y0-7.6221f*size);
                path.cubicTo(x0+4.1484f*size, y0-7.6221f*size, x0+4.9326f*size, y0-6.916f*size, x0+4.9326f*size, y0-5.7295f*size);
                path.cubicTo(x0+4.9326f*size, y0-4.7588f*size, x0+4.3779f*size, y0-3.8076f*size, x0+3.1572f*size, y0-3.8076f*size);
                break;

            // The left foot starts 0.084 units left of x0. The triangular counter (contour two)
            // winds opposite to the outer outline, which keeps it hollow.
            case "A":
                path.moveTo(x0+3.2617f*size, y0-8.5684f*size);
                path.lineTo(x0-0.084f*size, y0+0.0068f*size);
                path.lineTo(x0+1.0762f*size, y0+0.0068f*size);
                path.lineTo(x0+2.0371f*size, y0-2.5713f*size);
                path.lineTo(x0+5.6699f*size, y0-2.5713f*size);
                path.lineTo(x0+6.6074f*size, y0+0.0068f*size);
                path.lineTo(x0+7.873f*size, y0+0.0068f*size);
                path.lineTo(x0+4.5156f*size, y0-8.5684f*size);
                path.lineTo(x0+3.2617f*size, y0-8.5684f*size);
                path.moveTo(x0+2.4004f*size, y0-3.5322f*size);
                path.lineTo(x0+3.8682f*size, y0-7.5459f*size);
                path.lineTo(x0+5.3184f*size, y0-3.5322f*size);
                path.lineTo(x0+2.4004f*size, y0-3.5322f*size);
                break;

            // Outer outline plus two counters, upper then lower. Both counters run bottom-left,
            // top-left, top-right, bottom-right, against the outer top-left, bottom-left,
            // bottom-right, top-right.
            case "B":
                path.moveTo(x0+0.9346f*size, y0-8.5654f*size);
                path.lineTo(x0+0.9346f*size, y0+0.0039f*size);
                path.lineTo(x0+5.0771f*size, y0+0.0068f*size);
                path.cubicTo(x0+6.8257f*size, y0+0.0068f*size, x0+7.6787f*size, y0-1.2656f*size, x0+7.6787f*size, y0-2.4541f*size);
                path.cubicTo(x0+7.6787f*size, y0-3.4102f*size, x0+7.1401f*size, y0-4.3711f*size, x0+6.0439f*size, y0-4.5254f*size);
                path.cubicTo(x0+6.9995f*size, y0-4.915f*size, x0+7.3271f*size, y0-5.752f*size, x0+7.3271f*size, y0-6.4678f*size);
                path.cubicTo(x0+7.3271f*size, y0-8.1035f*size, x0+5.9995f*size, y0-8.5654f*size, x0+4.6616f*size, y0-8.5654f*size);
                path.lineTo(x0+0.9346f*size, y0-8.5654f*size);
                path.moveTo(x0+2.0713f*size, y0-4.8857f*size);
                path.lineTo(x0+2.0713f*size, y0-7.6045f*size);
                path.lineTo(x0+4.3623f*size, y0-7.6045f*size);
                path.cubicTo(x0+5.4644f*size, y0-7.6045f*size, x0+6.1787f*size, y0-7.3613f*size, x0+6.1787f*size, y0-6.2568f*size);
                path.cubicTo(x0+6.1787f*size, y0-5.3379f*size, x0+5.6665f*size, y0-4.8857f*size, x0+4.3623f*size, y0-4.8857f*size);
                path.lineTo(x0+2.0713f*size, y0-4.8857f*size);
                path.moveTo(x0+2.0713f*size, y0-0.9541f*size);
                path.lineTo(x0+2.0713f*size, y0-3.9248f*size);
                path.lineTo(x0+4.6787f*size, y0-3.9248f*size);
                path.cubicTo(x0+6.105f*size, y0-3.9248f*size, x0+6.542f*size, y0-3.2354f*size, x0+6.542f*size, y0-2.4893f*size);
                path.cubicTo(x0+6.542f*size, y0-1.5742f*size, x0+5.9556f*size, y0-0.9541f*size, x0+4.9365f*size, y0-0.9541f*size);
                path.lineTo(x0+2.0713f*size, y0-0.9541f*size);
                break;

            // One contour. Round capitals overshoot the flat cap line: they reach 8.7842 units up
            // and 0.1865 below the baseline, against 8.5654 and 0.0068 for flat ones. Those
            // margins set how tall a line box must be.
            case "C":
                path.moveTo(x0+6.9639f*size, y0-5.9893f*size);
                path.lineTo(x0+8.1006f*size, y0-5.9893f*size);
                path.cubicTo(x0+7.8589f*size, y0-7.7422f*size, x0+6.4321f*size, y0-8.7842f*size, x0+4.5732f*size, y0-8.7842f*size);
                path.cubicTo(x0+2.5928f*size, y0-8.7842f*size, x0+0.5127f*size, y0-7.4648f*size, x0+0.5127f*size, y0-4.2725f*size);
                path.cubicTo(x0+0.5127f*size, y0-1.6289f*size, x0+1.9189f*size, y0+0.1865f*size, x0+4.4795f*size, y0+0.1865f*size);
                path.cubicTo(x0+6.9692f*size, y0+0.1865f*size, x0+7.999f*size, y0-1.418f*size, x0+8.1826f*size, y0-3.2295f*size);
                path.lineTo(x0+7.0459f*size, y0-3.2295f*size);
                path.cubicTo(x0+6.9404f*size, y0-1.6465f*size, x0+5.9014f*size, y0-0.7627f*size, x0+4.5732f*size, y0-0.7627f*size);
                path.cubicTo(x0+2.7505f*size, y0-0.7627f*size, x0+1.6494f*size, y0-2.1152f*size, x0+1.6494f*size, y0-4.3545f*size);
                path.cubicTo(x0+1.6494f*size, y0-6.6543f*size, x0+2.9585f*size, y0-7.8232f*size, x0+4.5615f*size, y0-7.8232f*size);
                path.cubicTo(x0+5.7344f*size, y0-7.8232f*size, x0+6.71f*size, y0-7.2266f*size, x0+6.9639f*size, y0-5.9893f*size);
                break;

            // The counter (second contour) runs from bottom-left upward, opposite to the outer
            // outline, which starts at top-left and goes down.
            case "D":
                path.moveTo(x0+0.9346f*size, y0-8.5654f*size);
                path.lineTo(x0+0.9346f*size, y0+0.0068f*size);
                path.lineTo(x0+3.8818f*size, y0+0.0068f*size);
                path.cubicTo(x0+6.1084f*size, y0+0.0068f*size, x0+7.9951f*size, y0-0.9766f*size, x0+7.9951f*size, y0-4.4814f*size);
                path.cubicTo(x0+7.9951f*size, y0-7.1465f*size, x0+6.6035f*size, y0-8.5654f*size, x0+3.8818f*size, y0-8.5654f*size);
                path.lineTo(x0+0.9346f*size, y0-8.5654f*size);
                path.moveTo(x0+2.0713f*size, y0-0.9541f*size);
                path.lineTo(x0+2.0713f*size, y0-7.6045f*size);
                path.lineTo(x0+3.999f*size, y0-7.6045f*size);
                path.cubicTo(x0+5.8809f*size, y0-7.6045f*size, x0+6.8584f*size, y0-6.6162f*size, x0+6.8584f*size, y0-4.3291f*size);
                path.cubicTo(x0+6.8584f*size, y0-2.0137f*size, x0+5.6904f*size, y0-0.9541f*size, x0+3.9756f*size, y0-0.9541f*size);
                path.lineTo(x0+2.0713f*size, y0-0.9541f*size);
                break;

            // One contour with no counter. The open sides of the E are indentations of a single
            // outline.
            case "E":
                path.moveTo(x0+0.9346f*size, y0-8.5684f*size);
                path.lineTo(x0+0.9346f*size, y0+0.0068f*size);
                path.lineTo(x0+6.8936f*size, y0+0.0068f*size);
                path.lineTo(x0+6.8936f*size, y0-0.9541f*size);
                path.lineTo(x0+2.0713f*size, y0-0.9541f*size);
                path.lineTo(x0+2.0713f*size, y0-3.9248f*size);
                path.lineTo(x0+6.5303f*size, y0-3.9248f*size);
                path.lineTo(x0+6.5303f*size, y0-4.8857f*size);
                path.lineTo(x0+2.0713f*size, y0-4.8857f*size);
                path.lineTo(x0+2.0713f*size, y0-7.6045f*size);
                path.lineTo(x0+6.8584f*size, y0-7.6045f*size);
                path.lineTo(x0+6.8584f*size, y0-8.5684f*size);
                path.lineTo(x0+0.9346f*size, y0-8.5684f*size);
                break;

            case "F":
                path.moveTo(x0+0.9346f*size, y0-8.5684f*size);
                path.lineTo(x0+0.9346f*size, y0+0.0068f*size);
                path.lineTo(x0+2.0713f*size, y0+0.0068f*size);
                path.lineTo(x0+2.0713f*size, y0-3.9248f*size);
                path.lineTo(x0+6.0146f*size, y0-3.9248f*size);
                path.lineTo(x0+6.0146f*size, y0-4.8857f*size);
                path.lineTo(x0+2.0713f*size, y0-4.8857f*size);
                path.lineTo(x0+2.0713f*size, y0-7.6045f*size);
                path.lineTo(x0+6.5654f*size, y0-7.6045f*size);
                path.lineTo(x0+6.5654f*size, y0-8.5654f*size);
                path.lineTo(x0+0.9346f*size, y0-8.5684f*size);
                break;

            // One contour. The spur at the right foot goes down to -0.001, and the bar inside the
            // G belongs to the same outline.
            case "G":
                path.moveTo(x0+7.3506f*size, y0-1.0674f*size);
                path.lineTo(x0+7.6436f*size, y0-0.001f*size);
                path.lineTo(x0+8.3701f*size, y0-0.001f*size);
                path.lineTo(x0+8.3701f*size, y0-4.5186f*size);
                path.lineTo(x0+4.6084f*size, y0-4.5186f*size);
                path.lineTo(x0+4.6084f*size, y0-3.5576f*size);
                path.lineTo(x0+7.3506f*size, y0-3.5576f*size);
                path.cubicTo(x0+7.4082f*size, y0-2.123f*size, x0+6.4834f*size, y0-0.7627f*size, x0+4.5967f*size, y0-0.7627f*size);
                path.cubicTo(x0+2.7061f*size, y0-0.7627f*size, x0+1.6494f*size, y0-2.3975f*size, x0+1.6494f*size, y0-4.1787f*size);
                path.cubicTo(x0+1.6494f*size, y0-6.1211f*size, x0+2.6182f*size, y0-7.8232f*size, x0+4.5967f*size, y0-7.8232f*size);
                path.cubicTo(x0+6.0811f*size, y0-7.8232f*size, x0+6.9565f*size, y0-7.0283f*size, x0+7.1396f*size, y0-5.9307f*size);
                path.lineTo(x0+8.2881f*size, y0-5.9307f*size);
                path.cubicTo(x0+8.001f*size, y0-7.6016f*size, x0+6.835f*size, y0-8.7842f*size, x0+4.5967f*size, y0-8.7842f*size);
                path.cubicTo(x0+1.9028f*size, y0-8.7842f*size, x0+0.5127f*size, y0-6.6055f*size, x0+0.5127f*size, y0-4.1201f*size);
                path.cubicTo(x0+0.5127f*size, y0-1.8721f*size, x0+2.0205f*size, y0+0.1865f*size, x0+4.5967f*size, y0+0.1865f*size);
                path.cubicTo(x0+5.9326f*size, y0+0.1865f*size, x0+6.8433f*size, y0-0.3945f*size, x0+7.3506f*size, y0-1.0674f*size);
                break;

            case "H":
                path.moveTo(x0+0.9346f*size, y0-8.5684f*size);
                path.lineTo(x0+0.9346f*size, y0+0.0059f*size);
                path.lineTo(x0+2.0713f*size, y0+0.0068f*size);
                path.lineTo(x0+2.0713f*size, y0-3.9248f*size);
                path.lineTo(x0+6.5889f*size, y0-3.9248f*size);
                path.lineTo(x0+6.5889f*size, y0+0.0068f*size);
                path.lineTo(x0+7.7256f*size, y0+0.0059f*size);
                path.lineTo(x0+7.7256f*size, y0-8.5684f*size);
                path.lineTo(x0+6.5889f*size, y0-8.5684f*size);
                path.lineTo(x0+6.5889f*size, y0-4.8857f*size);
                path.lineTo(x0+2.0713f*size, y0-4.8857f*size);
                path.lineTo(x0+2.0713f*size, y0-8.5684f*size);
                path.lineTo(x0+0.9346f*size, y0-8.5684f*size);
                break;

            case "I":
                path.moveTo(x0+0.9814f*size, y0-8.5654f*size);
                path.lineTo(x0+0.9814f*size, y0+0.0068f*size);
                path.lineTo(x0+2.124f*size, y0+0.0068f*size);
                path.lineTo(x0+2.124f*size, y0-8.5654f*size);
                path.lineTo(x0+0.9814f*size, y0-8.5654f*size);
                break;

            // A control point of the lower curve lies 0.0596 units left of x0. The bowl is built
            // from a control polygon that crosses the glyph origin, though the curve itself may
            // stay to the right of it.
            case "J":
                path.moveTo(x0+5.2959f*size, y0-2.1289f*size);
                path.lineTo(x0+5.2959f*size, y0-8.5654f*size);
                path.lineTo(x0+4.1475f*size, y0-8.5654f*size);
                path.lineTo(x0+4.1475f*size, y0-2.3047f*size);
                path.cubicTo(x0+4.1475f*size, y0-1.4707f*size, x0+3.8979f*size, y0-0.7549f*size, x0+2.7881f*size, y0-0.7549f*size);
                path.cubicTo(x0+1.6284f*size, y0-0.7549f*size, x0+1.3965f*size, y0-1.4014f*size, x0+1.3965f*size, y0-2.8232f*size);
                path.lineTo(x0+0.2598f*size, y0-2.8232f*size);
                path.cubicTo(x0+0.2598f*size, y0-2.3594f*size, x0-0.0596f*size, y0+0.1943f*size, x0+2.7646f*size, y0+0.1943f*size);
                path.cubicTo(x0+4.9048f*size, y0+0.1943f*size, x0+5.2959f*size, y0-1.2568f*size, x0+5.2959f*size, y0-2.1289f*size);
                break;

            case "K":
                path.moveTo(x0+0.9346f*size, y0-8.5654f*size);
                path.lineTo(x0+0.9346f*size, y0+0.0068f*size);
                path.lineTo(x0+2.0713f*size, y0+0.0068f*size);
                path.lineTo(x0+2.0713f*size, y0-2.999f*size);
                path.lineTo(x0+3.5068f*size, y0-4.335f*size);
                path.lineTo(x0+6.6006f*size, y0+0.0068f*size);
                path.lineTo(x0+8.042f*size, y0+0.0068f*size);
                path.lineTo(x0+4.292f*size, y0-5.1084f*size);
                path.lineTo(x0+7.9014f*size, y0-8.5654f*size);
                path.lineTo(x0+6.4248f*size, y0-8.5654f*size);
                path.lineTo(x0+2.0713f*size, y0-4.2998f*size);
                path.lineTo(x0+2.0713f*size, y0-8.5654f*size);
                path.lineTo(x0+0.9346f*size, y0-8.5654f*size);
                break;

            case "L":
                path.moveTo(x0+0.9346f*size, y0-8.5654f*size);
                path.lineTo(x0+0.9346f*size, y0+0.0068f*size);
                path.lineTo(x0+6.6123f*size, y0+0.0068f*size);
                path.lineTo(x0+6.6123f*size, y0-0.9541f*size);
                path.lineTo(x0+2.0713f*size, y0-0.9541f*size);
                path.lineTo(x0+2.0713f*size, y0-8.5654f*size);
                path.lineTo(x0+0.9346f*size, y0-8.5654f*size);
                break;

            // Single contour reaching x 9.4873, among the widest glyphs. Both inner diagonals meet
            // at the centre point 1.3643 units above the baseline.
            case "M":
                path.moveTo(x0+0.9502f*size, y0-8.5654f*size);
                path.lineTo(x0+0.9502f*size, y0+0.0068f*size);
                path.lineTo(x0+2.0283f*size, y0+0.0068f*size);
                path.lineTo(x0+2.0283f*size, y0-7.1943f*size);
                path.lineTo(x0+4.7295f*size, y0+0.0068f*size);
                path.lineTo(x0+5.7021f*size, y0+0.0068f*size);
                path.lineTo(x0+8.4092f*size, y0-7.1943f*size);
                path.lineTo(x0+8.4092f*size, y0+0.0068f*size);
                path.lineTo(x0+9.4873f*size, y0+0.0068f*size);
                path.lineTo(x0+9.4873f*size, y0-8.5654f*size);
                path.lineTo(x0+7.9287f*size, y0-8.5654f*size);
                path.lineTo(x0+5.21f*size, y0-1.3643f*size);
                path.lineTo(x0+2.5088f*size, y0-8.5654f*size);
                path.lineTo(x0+0.9502f*size, y0-8.5654f*size);
                break;

            case "N":
                path.moveTo(x0+0.9189f*size, y0-8.5654f*size);
                path.lineTo(x0+0.9189f*size, y0+0.0068f*size);
                path.lineTo(x0+1.9971f*size, y0+0.0068f*size);
                path.lineTo(x0+1.9971f*size, y0-6.8926f*size);
                path.lineTo(x0+6.5029f*size, y0+0.0068f*size);
                path.lineTo(x0+7.7568f*size, y0+0.0068f*size);
                path.lineTo(x0+7.7568f*size, y0-8.5654f*size);
                path.lineTo(x0+6.667f*size, y0-8.5654f*size);
                path.lineTo(x0+6.667f*size, y0-1.5957f*size);
                path.lineTo(x0+2.126f*size, y0-8.5654f*size);
                path.lineTo(x0+0.9189f*size, y0-8.5654f*size);
                break;

            // The counter runs left, top, right, bottom, opposite to the outer left, bottom,
            // right, top. Outer extent is x 0.4502–8.6592 and y -8.7842 to +0.1865.
            case "O":
                path.moveTo(x0+0.4502f*size, y0-4.2959f*size);
                path.cubicTo(x0+0.4502f*size, y0-2.2344f*size, x0+1.6064f*size, y0+0.1865f*size, x0+4.5576f*size, y0+0.1865f*size);
                path.cubicTo(x0+7.9131f*size, y0+0.1865f*size, x0+8.6592f*size, y0-2.7842f*size, x0+8.6592f*size, y0-4.2959f*size);
                path.cubicTo(x0+8.6592f*size, y0-6.2637f*size, x0+7.5469f*size, y0-8.7842f*size, x0+4.5576f*size, y0-8.7842f*size);
                path.cubicTo(x0+2.0469f*size, y0-8.7842f*size, x0+0.4502f*size, y0-6.8555f*size, x0+0.4502f*size, y0-4.2959f*size);
                path.moveTo(x0+1.5869f*size, y0-4.2959f*size);
                path.cubicTo(x0+1.5869f*size, y0-6.1719f*size, x0+2.5967f*size, y0-7.8232f*size, x0+4.5576f*size, y0-7.8232f*size);
                path.cubicTo(x0+6.4189f*size, y0-7.8232f*size, x0+7.5225f*size, y0-6.2852f*size, x0+7.5225f*size, y0-4.2959f*size);
                path.cubicTo(x0+7.5225f*size, y0-2.7422f*size, x0+6.7676f*size, y0-0.7627f*size, x0+4.5576f*size, y0-0.7627f*size);
                path.cubicTo(x0+2.5664f*size, y0-0.7627f*size, x0+1.5869f*size, y0-2.4238f*size, x0+1.5869f*size, y0-4.2959f*size);
                break;

            // The bowl's counter (second contour) begins at its bottom-left and winds opposite to
            // the outer outline.
            case "P":
                path.moveTo(x0+0.9346f*size, y0-8.5684f*size);
                path.lineTo(x0+0.9346f*size, y0+0.0068f*size);
                path.lineTo(x0+2.0713f*size, y0+0.0059f*size);
                path.lineTo(x0+2.0713f*size, y0-3.5029f*size);
                path.lineTo(x0+4.6904f*size, y0-3.5029f*size);
                path.cubicTo(x0+6.5986f*size, y0-3.4863f*size, x0+7.3271f*size, y0-4.6367f*size, x0+7.3271f*size, y0-6.0342f*size);
                path.cubicTo(x0+7.3271f*size, y0-7.6172f*size, x0+6.4121f*size, y0-8.5684f*size, x0+4.6904f*size, y0-8.5684f*size);
                path.lineTo(x0+0.9346f*size, y0-8.5684f*size);
                path.moveTo(x0+2.0713f*size, y0-4.4639f*size);
                path.lineTo(x0+2.0713f*size, y0-7.6045f*size);
                path.lineTo(x0+4.3154f*size, y0-7.6045f*size);
                path.cubicTo(x0+5.7168f*size, y0-7.6045f*size, x0+6.1787f*size, y0-6.9551f*size, x0+6.1787f*size, y0-6.0342f*size);
                path.cubicTo(x0+6.1787f*size, y0-5.0254f*size, x0+5.6025f*size, y0-4.4482f*size, x0+4.3154f*size, y0-4.4639f*size);
                path.lineTo(x0+2.0713f*size, y0-4.4639f*size);
                break;

            // The outer contour starts at the tail, which drops 0.7256 units below the baseline
            // and reaches x 8.4951. Q therefore needs more depth below the line than O.
            case "Q":
                path.moveTo(x0+7.9209f*size, y0+0.7256f*size);
                path.lineTo(x0+8.4951f*size, y0+0.0107f*size);
                path.lineTo(x0+7.3701f*size, y0-0.8828f*size);
                path.cubicTo(x0+8.2178f*size, y0-1.7305f*size, x0+8.6592f*size, y0-2.9834f*size, x0+8.6592f*size, y0-4.2959f*size);
                path.cubicTo(x0+8.6592f*size, y0-6.6172f*size, x0+7.2686f*size, y0-8.7842f*size, x0+4.5576f*size, y0-8.7842f*size);
                path.cubicTo(x0+1.9639f*size, y0-8.7842f*size, x0+0.4502f*size, y0-6.7598f*size, x0+0.4502f*size, y0-4.2959f*size);
                path.cubicTo(x0+0.4502f*size, y0-1.8184f*size, x0+1.9404f*size, y0+0.1865f*size, x0+4.5576f*size, y0+0.1865f*size);
                path.cubicTo(x0+5.3467f*size, y0+0.1865f*size, x0+6.0303f*size, y0+0.0156f*size, x0+6.6084f*size, y0-0.3203f*size);
                path.lineTo(x0+7.9209f*size, y0+0.7256f*size);
                // The counter includes the inner notch where the tail cuts in. It runs bottom,
                // left, top, right, opposite to the outer contour, so the bowl stays hollow.
                path.moveTo(x0+5.4014f*size, y0-2.4561f*size);
                path.lineTo(x0+4.8037f*size, y0-1.7646f*size);
                path.lineTo(x0+5.7412f*size, y0-1.0f*size);
                path.cubicTo(x0+5.3584f*size, y0-0.8438f*size, x0+4.9639f*size, y0-0.7627f*size, x0+4.5576f*size, y0-0.7627f*size);
                path.cubicTo(x0+2.5234f*size, y0-0.7627f*size, x0+1.5869f*size, y0-2.4746f*size, x0+1.5869f*size, y0-4.2959f*size);
                path.cubicTo(x0+1.5869f*size, y0-6.6104f*size, x0+2.9736f*size, y0-7.8232f*size, x0+4.5576f*size, y0-7.8232f*size);
                path.cubicTo(x0+6.5176f*size, y0-7.8232f*size, x0+7.5225f*size, y0-6.1602f*size, x0+7.5225f*size, y0-4.2959f*size);
                path.cubicTo(x0+7.5225f*size, y0-3.1445f*size, x0+7.1572f*size, y0-2.1582f*size, x0+6.5381f*size, y0-1.5391f*size);
                path.lineTo(x0+5.4014f*size, y0-2.4561f*size);
                break;

            // The bowl's counter begins at (4.4561, -4.6162) and runs opposite to the outer
            // outline. It ends on that same point, because close() will add the last edge only for
            // this contour.
            case "R":
                path.moveTo(x0+0.9346f*size, y0-8.5684f*size);
                path.lineTo(x0+0.9346f*size, y0+0.0068f*size);
                path.lineTo(x0+2.0713f*size, y0+0.0068f*size);
                path.lineTo(x0+2.0713f*size, y0-3.6553f*size);
                path.lineTo(x0+4.8662f*size, y0-3.6553f*size);
                path.cubicTo(x0+6.9443f*size, y0-3.6553f*size, x0+6.0527f*size, y0-0.7422f*size, x0+6.6035f*size, y0+0.0068f*size);
                path.lineTo(x0+7.8809f*size, y0+0.0068f*size);
                path.cubicTo(x0+6.8652f*size, y0-1.6016f*size, x0+8.0654f*size, y0-3.6484f*size, x0+6.0674f*size, y0-4.1299f*size);
                path.cubicTo(x0+6.9248f*size, y0-4.3203f*size, x0+7.5732f*size, y0-5.0977f*size, x0+7.5732f*size, y0-6.3271f*size);
                path.cubicTo(x0+7.5732f*size, y0-7.8633f*size, x0+6.4014f*size, y0-8.5684f*size, x0+4.9688f*size, y0-8.5684f*size);
                path.lineTo(x0+0.9346f*size, y0-8.5684f*size);
                path.moveTo(x0+4.4561f*size, y0-4.6162f*size);
                path.lineTo(x0+2.0713f*size, y0-4.6162f*size);
                path.lineTo(x0+2.0713f*size, y0-7.6045f*size);
                path.lineTo(x0+4.9102f*size, y0-7.6045f*size);
                path.cubicTo(x0+5.8643f*size, y0-7.6045f*size, x0+6.4365f*size, y0-7.1094f*size, x0+6.4365f*size, y0-6.1396f*size);
                path.cubicTo(x0+6.4365f*size, y0-5.0176f*size, x0+5.665f*size, y0-4.6162f*size, x0+4.4561f*size, y0-4.6162f*size);
                break;

            case "S":
                path.moveTo(x0+5.8896f*size, y0-6.0596f*size);
                path.lineTo(x0+6.9678f*size, y0-6.0596f*size);
                path.cubicTo(x0+6.9238f*size, y0-7.4092f*size, x0+6.1465f*size, y0-8.7842f*size, x0+3.8154f*size, y0-8.7842f*size);
                path.cubicTo(x0+2.5391f*size, y0-8.7842f*size, x0+0.6924f*size, y0-8.1895f*size, x0+0.6924f*size, y0-6.2764f*size);
                path.cubicTo(x0+0.6924f*size, y0-3.1172f*size, x0+6.1826f*size, y0-4.6641f*size, x0+6.1826f*size, y0-2.3213f*size);
                path.cubicTo(x0+6.1826f*size, y0-1.1123f*size, x0+5.1025f*size, y0-0.7627f*size, x0+4.0146f*size, y0-0.7627f*size);
                path.cubicTo(x0+2.4053f*size, y0-0.7627f*size, x0+1.5127f*size, y0-1.6348f*size, x0+1.5127f*size, y0-2.8311f*size);
                path.lineTo(x0+0.4346f*size, y0-2.8311f*size);
                path.cubicTo(x0+0.4346f*size, y0-1.0703f*size, x0+1.6553f*size, y0+0.1865f*size, x0+3.9795f*size, y0+0.1865f*size);
                path.cubicTo(x0+5.251f*size, y0+0.1865f*size, x0+7.3311f*size, y0-0.334f*size, x0+7.3311f*size, y0-2.3564f*size);
                path.cubicTo(x0+7.3311f*size, y0-5.7734f*size, x0+1.8408f*size, y0-4.1797f*size, x0+1.8408f*size, y0-6.3584f*size);
                path.cubicTo(x0+1.8408f*size, y0-7.4805f*size, x0+2.8154f*size, y0-7.8232f*size, x0+3.7686f*size, y0-7.8232f*size);
                path.cubicTo(x0+5.1436f*size, y0-7.8232f*size, x0+5.7813f*size, y0-7.1357f*size, x0+5.8896f*size, y0-6.0596f*size);
                break;

            case "T":
                path.moveTo(x0+2.8779f*size, y0-7.6045f*size);
                path.lineTo(x0+2.8779f*size, y0+0.0098f*size);
                path.lineTo(x0+4.0146f*size, y0+0.0098f*size);
                path.lineTo(x0+4.0146f*size, y0-7.6045f*size);
                path.lineTo(x0+6.874f*size, y0-7.6045f*size);
                path.lineTo(x0+6.874f*size, y0-8.5654f*size);
                path.lineTo(x0+0.0127f*size, y0-8.5654f*size);
                path.lineTo(x0+0.0127f*size, y0-7.6045f*size);
                path.lineTo(x0+2.8779f*size, y0-7.6045f*size);
                break;

            case "U":
                path.moveTo(x0+7.7842f*size, y0-3.0869f*size);
                path.lineTo(x0+7.7842f*size, y0-8.5654f*size);
                path.lineTo(x0+6.6357f*size, y0-8.5654f*size);
                path.lineTo(x0+6.6357f*size, y0-3.0869f*size);
                path.cubicTo(x0+6.6357f*size, y0-1.7695f*size, x0+6.0361f*size, y0-0.752f*size, x0+4.4092f*size, y0-0.752f*size);
                path.cubicTo(x0+2.8057f*size, y0-0.752f*size, x0+2.0244f*size, y0-1.6504f*size, x0+2.0244f*size, y0-3.0869f*size);
                path.lineTo(x0+2.0244f*size, y0-8.5654f*size);
                path.lineTo(x0+0.8877f*size, y0-8.5654f*size);
                path.lineTo(x0+0.8877f*size, y0-3.0869f*size);
                path.cubicTo(x0+0.8877f*size, y0-0.8008f*size, x0+2.2178f*size, y0+0.1973f*size, x0+4.4092f*size, y0+0.1973f*size);
                path.cubicTo(x0+6.5576f*size, y0+0.1973f*size, x0+7.7842f*size, y0-0.9111f*size, x0+7.7842f*size, y0-3.0869f*size);
                break;

            case "V":
                path.moveTo(x0+4.3125f*size, y0+0.0068f*size);
                path.lineTo(x0+7.3623f*size, y0-8.5654f*size);
                path.lineTo(x0+6.167f*size, y0-8.5654f*size);
                path.lineTo(x0+3.6885f*size, y0-1.1094f*size);
                path.lineTo(x0+1.2158f*size, y0-8.5654f*size);
                path.lineTo(x0-0.0029f*size, y0-8.5654f*size);
                path.lineTo(x0+3.0117f*size, y0+0.0068f*size);
                path.lineTo(x0+4.3125f*size, y0+0.0068f*size);
                break;

            // Widest glyph here, reaching x 10.9717. One contour traced from the right foot around
            // both valleys.
            case "W":
                path.moveTo(x0+8.6748f*size, y0+0.0068f*size);
                path.lineTo(x0+10.9717f*size, y0-8.5654f*size);
                path.lineTo(x0+9.835f*size, y0-8.5654f*size);
                path.lineTo(x0+8.0859f*size, y0-1.4141f*size);
                path.lineTo(x0+6.167f*size, y0-8.5654f*size);
                path.lineTo(x0+4.9365f*size, y0-8.5654f*size);
                path.lineTo(x0+3.0f*size, y0-1.4141f*size);
                path.lineTo(x0+1.3096f*size, y0-8.5654f*size);
                path.lineTo(x0+0.1377f*size, y0-8.5654f*size);
                path.lineTo(x0+2.3408f*size, y0+0.0068f*size);
                path.lineTo(x0+3.5244f*size, y0+0.0068f*size);
                path.lineTo(x0+5.5137f*size, y0-7.2178f*size);
                path.lineTo(x0+7.4912f*size, y0+0.0068f*size);
                path.lineTo(x0+8.6748f*size, y0+0.0068f*size);
                break;

            case "X":
                path.moveTo(x0+2.9795f*size, y0-4.4053f*size);
                path.lineTo(x0+0.0f*size, y0+0.0068f*size);
                path.lineTo(x0+1.2773f*size, y0+0.0068f*size);
                path.lineTo(x0+3.6475f*size, y0-3.5381f*size);
                path.lineTo(x0+5.959f*size, y0+0.0068f*size);
                path.lineTo(x0+7.3535f*size, y0+0.0068f*size);
                path.lineTo(x0+4.3389f*size, y0-4.4053f*size);
                path.lineTo(x0+7.166f*size, y0-8.5654f*size);
                path.lineTo(x0+5.9004f*size, y0-8.5654f*size);
                path.lineTo(x0+3.6592f*size, y0-5.2139f*size);
                path.lineTo(x0+1.5234f*size, y0-8.5654f*size);
                path.lineTo(x0+0.1523f*size, y0-8.5654f*size);
                path.lineTo(x0+2.9795f*size, y0-4.4053f*size);
                break;

            case "Y":
                path.moveTo(x0+4.4688f*size, y0-3.5029f*size);
                path.lineTo(x0+7.7529f*size, y0-8.5654f*size);
                path.lineTo(x0+6.4521f*size, y0-8.5654f*size);
                path.lineTo(x0+3.9414f*size, y0-4.4873f*size);
                path.lineTo(x0+1.3721f*size, y0-8.5654f*size);
                path.lineTo(x0+0.0127f*size, y0-8.5654f*size);
                path.lineTo(x0+3.332f*size, y0-3.5029f*size);
                path.lineTo(x0+3.332f*size, y0+0.0068f*size);
                path.lineTo(x0+4.4688f*size, y0+0.0068f*size);
                path.lineTo(x0+4.4688f*size, y0-3.5029f*size);
                break;

            case "Z":
                path.moveTo(x0+0.2627f*size, y0-0.9541f*size);
                path.lineTo(x0+0.2627f*size, y0+0.0068f*size);
                path.lineTo(x0+7.0771f*size, y0+0.0068f*size);
                path.lineTo(x0+7.0771f*size, y0-0.9541f*size);
                path.lineTo(x0+1.6104f*size, y0-0.9541f*size);
                path.lineTo(x0+6.9365f*size, y0-7.6045f*size);
                path.lineTo(x0+6.9365f*size, y0-8.5654f*size);
                path.lineTo(x0+0.6611f*size, y0-8.5654f*size);
                path.lineTo(x0+0.6611f*size, y0-7.6045f*size);
                path.lineTo(x0+5.5889f*size, y0-7.6045f*size);
                path.lineTo(x0+0.2627f*size, y0-0.9541f*size);
                break;

            // The backtick does not draw a backtick. It draws three contours: an outer ring, its
            // hole wound the other way, and a C-shaped stroke inside the hole. The C falls where
            // the winding count is zero, so under the default fill it is drawn solid inside the
            // empty ring.
            case "`":
                path.moveTo(x0+4.8149f*size, y0+0.1953f*size);
                path.cubicTo(x0+7.2822f*size, y0+0.1953f*size, x0+9.3149f*size, y0-1.7324f*size, x0+9.3149f*size, y0-4.3047f*size);
                path.cubicTo(x0+9.3149f*size, y0-6.8789f*size, x0+7.2695f*size, y0-8.7754f*size, x0+4.8149f*size, y0-8.7754f*size);
                path.cubicTo(x0+2.3604f*size, y0-8.7754f*size, x0+0.2852f*size, y0-6.873f*size, x0+0.2852f*size, y0-4.3047f*size);
                path.cubicTo(x0+0.2852f*size, y0-1.7383f*size, x0+2.3477f*size, y0+0.1953f*size, x0+4.8149f*size, y0+0.1953f*size);
                path.moveTo(x0+4.8149f*size, y0-8.1152f*size);
                path.cubicTo(x0+6.9229f*size, y0-8.1152f*size, x0+8.499f*size, y0-6.4043f*size, x0+8.499f*size, y0-4.3047f*size);
                path.cubicTo(x0+8.499f*size, y0-2.207f*size, x0+7.0039f*size, y0-0.4531f*size, x0+4.8149f*size, y0-0.4531f*size);
                path.cubicTo(x0+2.626f*size, y0-0.4531f*size, x0+1.1011f*size, y0-2.1699f*size, x0+1.1011f*size, y0-4.3047f*size);
                path.cubicTo(x0+1.1011f*size, y0-6.4414f*size, x0+2.707f*size, y0-8.1152f*size, x0+4.8149f*size, y0-8.1152f*size);
                // This third contour is the C stroke. The ring has already closed on (4.8149,
                // -8.1152).
                path.moveTo(x0+6.4229f*size, y0-3.4229f*size);
                path.cubicTo(x0+6.3672f*size, y0-3.0625f*size, x0+6.0576f*size, y0-2.1934f*size, x0+4.959f*size, y0-2.1934f*size);
                path.cubicTo(x0+3.8604f*size, y0-2.1934f*size, x0+3.105f*size, y0-3.0918f*size, x0+3.105f*size, y0-4.3047f*size);
                path.cubicTo(x0+3.105f*size, y0-5.5195f*size, x0+3.8535f*size, y0-6.3633f*size, x0+4.9351f*size, y0-6.3633f*size);
                path.cubicTo(x0+6.0166f*size, y0-6.3633f*size, x0+6.3589f*size, y0-5.5293f*size, x0+6.4229f*size, y0-5.1934f*size);
                path.lineTo(x0+7.1792f*size, y0-5.1934f*size);
                path.cubicTo(x0+6.9229f*size, y0-6.4414f*size, x0+6.1104f*size, y0-7.0234f*size, x0+4.9229f*size, y0-7.0234f*size);
                path.cubicTo(x0+3.7354f*size, y0-7.0234f*size, x0+2.2891f*size, y0-6.3398f*size, x0+2.2891f*size, y0-4.2813f*size);
                path.cubicTo(x0+2.2891f*size, y0-2.2227f*size, x0+3.8701f*size, y0-1.5332f*size, x0+4.959f*size, y0-1.5332f*size);
                path.cubicTo(x0+6.0479f*size, y0-1.5332f*size, x0+6.9385f*size, y0-2.2441f*size, x0+7.1909f*size, y0-3.4229f*size);
                path.lineTo(x0+6.4229f*size, y0-3.4229f*size);
                break;

            // The bowl's counter is traced first and the outer outline second. The order does not
            // matter to the fill, but the counter (top, left, bottom, right) must keep running
            // opposite to the outer contour (bottom, left, top, right).
            case "a":
                path.moveTo(x0+4.6123f*size, y0-3.21f*size);
                path.cubicTo(x0+3.8994f*size, y0-2.6758f*size, x0+1.5127f*size, y0-3.1816f*size, x0+1.5127f*size, y0-1.6748f*size);
                path.cubicTo(x0+1.5127f*size, y0-1.1914f*size, x0+1.856f*size, y0-0.7666f*size, x0+2.7139f*size, y0-0.7666f*size);
                path.cubicTo(x0+3.7554f*size, y0-0.7666f*size, x0+4.6123f*size, y0-1.3438f*size, x0+4.6123f*size, y0-2.1611f*size);
                path.lineTo(x0+4.6123f*size, y0-3.21f*size);
                // The outer outline starts at the lower right of the tail. The final close()
                // applies only to this contour.
                path.moveTo(x0+6.2764f*size, y0-0.0342f*size);
                path.cubicTo(x0+5.1055f*size, y0+0.3965f*size, x0+4.6709f*size, y0-0.0918f*size, x0+4.6709f*size, y0-0.8252f*size);
                path.cubicTo(x0+4.0425f*size, y0-0.1045f*size, x0+3.3281f*size, y0+0.124f*size, x0+2.4912f*size, y0+0.124f*size);
                path.cubicTo(x0+1.4014f*size, y0+0.124f*size, x0+0.4346f*size, y0-0.3291f*size, x0+0.4346f*size, y0-1.6045f*size);
                path.cubicTo(x0+0.4346f*size, y0-4.3848f*size, x0+4.624f*size, y0-2.9316f*size, x0+4.624f*size, y0-4.4258f*size);
                path.cubicTo(x0+4.624f*size, y0-5.1133f*size, x0+4.1763f*size, y0-5.46f*size, x0+3.2412f*size, y0-5.46f*size);
                path.cubicTo(x0+2.1724f*size, y0-5.46f*size, x0+1.7271f*size, y0-5.0293f*size, x0+1.6885f*size, y0-4.2822f*size);
                path.lineTo(x0+0.6689f*size, y0-4.2822f*size);
                path.cubicTo(x0+0.7183f*size, y0-5.4883f*size, x0+1.5308f*size, y0-6.3623f*size, x0+3.3115f*size, y0-6.3623f*size);
                path.cubicTo(x0+4.604f*size, y0-6.3623f*size, x0+5.6318f*size, y0-5.9824f*size, x0+5.6318f*size, y0-4.6514f*size);
                path.lineTo(x0+5.6318f*size, y0-1.4639f*size);
                path.cubicTo(x0+5.6318f*size, y0-0.7598f*size, x0+5.7617f*size, y0-0.6816f*size, x0+6.2764f*size, y0-0.8311f*size);
                path.lineTo(x0+6.2764f*size, y0-0.0342f*size);
                break;

            // The counter runs right, bottom, left, top against the outer left, bottom, right,
            // top, so the bowl stays open.
            case "b":
                path.moveTo(x0+0.8096f*size, y0-8.5654f*size);
                path.lineTo(x0+0.8096f*size, y0+0.0068f*size);
                path.lineTo(x0+1.8291f*size, y0+0.0068f*size);
                path.lineTo(x0+1.8291f*size, y0-0.8896f*size);
                path.cubicTo(x0+2.1045f*size, y0-0.3682f*size, x0+2.7778f*size, y0+0.1357f*size, x0+3.8623f*size, y0+0.1357f*size);
                path.cubicTo(x0+5.5713f*size, y0+0.1357f*size, x0+6.6865f*size, y0-1.0801f*size, x0+6.6865f*size, y0-3.0752f*size);
                path.cubicTo(x0+6.6865f*size, y0-5.041f*size, x0+5.5562f*size, y0-6.3506f*size, x0+3.8389f*size, y0-6.3506f*size);
                path.cubicTo(x0+3.0649f*size, y0-6.3506f*size, x0+2.0874f*size, y0-6.0703f*size, x0+1.8291f*size, y0-5.293f*size);
                path.lineTo(x0+1.8291f*size, y0-8.5654f*size);
                path.lineTo(x0+0.8096f*size, y0-8.5654f*size);
                path.moveTo(x0+5.6084f*size, y0-3.1455f*size);
                path.cubicTo(x0+5.6084f*size, y0-2.1367f*size, x0+5.2632f*size, y0-0.7549f*size, x0+3.7451f*size, y0-0.7549f*size);
                path.cubicTo(x0+2.2529f*size, y0-0.7549f*size, x0+1.7939f*size, y0-2.0117f*size, x0+1.7939f*size, y0-3.1045f*size);
                path.cubicTo(x0+1.7939f*size, y0-4.5684f*size, x0+2.5562f*size, y0-5.4482f*size, x0+3.6865f*size, y0-5.4482f*size);
                path.cubicTo(x0+4.7378f*size, y0-5.4482f*size, x0+5.6084f*size, y0-4.6504f*size, x0+5.6084f*size, y0-3.1455f*size);
                break;

            case "c":
                path.moveTo(x0+4.9873f*size, y0-4.2119f*size);
                path.lineTo(x0+6.042f*size, y0-4.2119f*size);
                path.cubicTo(x0+5.9204f*size, y0-5.3809f*size, x0+5.0977f*size, y0-6.3623f*size, x0+3.3701f*size, y0-6.3623f*size);
                path.cubicTo(x0+1.9624f*size, y0-6.3623f*size, x0+0.4346f*size, y0-5.4941f*size, x0+0.4346f*size, y0-3.0342f*size);
                path.cubicTo(x0+0.4346f*size, y0-1.0059f*size, x0+1.5806f*size, y0+0.124f*size, x0+3.3467f*size, y0+0.124f*size);
                path.cubicTo(x0+4.9321f*size, y0+0.124f*size, x0+5.8608f*size, y0-0.7549f*size, x0+6.0771f*size, y0-2.2842f*size);
                path.lineTo(x0+5.0342f*size, y0-2.2842f*size);
                path.cubicTo(x0+4.9087f*size, y0-1.3105f*size, x0+4.3169f*size, y0-0.7666f*size, x0+3.335f*size, y0-0.7666f*size);
                path.cubicTo(x0+1.9854f*size, y0-0.7666f*size, x0+1.5127f*size, y0-1.9375f*size, x0+1.5127f*size, y0-3.0342f*size);
                path.cubicTo(x0+1.5127f*size, y0-4.7334f*size, x0+2.3257f*size, y0-5.46f*size, x0+3.4521f*size, y0-5.46f*size);
                path.cubicTo(x0+4.2061f*size, y0-5.46f*size, x0+4.813f*size, y0-5.0996f*size, x0+4.9873f*size, y0-4.2119f*size);
                break;

            // Outer contour starts at the top of the right stem. The counter runs top, right,
            // bottom, left, opposite to it.
            case "d":
                path.moveTo(x0+5.3037f*size, y0-8.5654f*size);
                path.lineTo(x0+5.3037f*size, y0-5.293f*size);
                path.cubicTo(x0+5.0454f*size, y0-6.0703f*size, x0+4.0679f*size, y0-6.3506f*size, x0+3.2939f*size, y0-6.3506f*size);
                path.cubicTo(x0+1.5767f*size, y0-6.3506f*size, x0+0.4463f*size, y0-5.041f*size, x0+0.4463f*size, y0-3.0752f*size);
                path.cubicTo(x0+0.4463f*size, y0-1.0801f*size, x0+1.5615f*size, y0+0.1357f*size, x0+3.2705f*size, y0+0.1357f*size);
                path.cubicTo(x0+4.355f*size, y0+0.1357f*size, x0+5.0283f*size, y0-0.3682f*size, x0+5.3037f*size, y0-0.8896f*size);
                path.lineTo(x0+5.3037f*size, y0+0.0068f*size);
                path.lineTo(x0+6.3232f*size, y0+0.0068f*size);
                path.lineTo(x0+6.3232f*size, y0-8.5654f*size);
                path.lineTo(x0+5.3037f*size, y0-8.5654f*size);
                path.moveTo(x0+3.4463f*size, y0-5.4482f*size);
                path.cubicTo(x0+4.5767f*size, y0-5.4482f*size, x0+5.3389f*size, y0-4.5684f*size, x0+5.3389f*size, y0-3.1045f*size);
                path.cubicTo(x0+5.3389f*size, y0-2.0117f*size, x0+4.8799f*size, y0-0.7549f*size, x0+3.3877f*size, y0-0.7549f*size);
                path.cubicTo(x0+1.8696f*size, y0-0.7549f*size, x0+1.5244f*size, y0-2.1367f*size, x0+1.5244f*size, y0-3.1455f*size);
                path.cubicTo(x0+1.5244f*size, y0-4.6504f*size, x0+2.395f*size, y0-5.4482f*size, x0+3.4463f*size, y0-5.4482f*size);
                break;

            // The counter here is the small eye above the crossbar, at 3.7021 units. It runs
            // right, left, top, opposite to the outer outline.
            case "e":
                path.moveTo(x0+6.0654f*size, y0-1.9795f*size);
                path.lineTo(x0+5.0576f*size, y0-1.9795f*size);
                path.cubicTo(x0+4.9277f*size, y0-1.3652f*size, x0+4.5063f*size, y0-0.7666f*size, x0+3.4521f*size, y0-0.7666f*size);
                path.cubicTo(x0+2.1138f*size, y0-0.7666f*size, x0+1.4805f*size, y0-1.6777f*size, x0+1.5127f*size, y0-2.8115f*size);
                path.lineTo(x0+6.1592f*size, y0-2.8115f*size);
                path.cubicTo(x0+6.2534f*size, y0-5.0762f*size, x0+4.9526f*size, y0-6.3623f*size, x0+3.3584f*size, y0-6.3623f*size);
                path.cubicTo(x0+1.7432f*size, y0-6.3623f*size, x0+0.4346f*size, y0-5.0928f*size, x0+0.4346f*size, y0-3.1279f*size);
                path.cubicTo(x0+0.5049f*size, y0-1.0117f*size, x0+1.6128f*size, y0+0.124f*size, x0+3.417f*size, y0+0.124f*size);
                path.cubicTo(x0+4.8076f*size, y0+0.124f*size, x0+5.7983f*size, y0-0.5811f*size, x0+6.0654f*size, y0-1.9795f*size);
                path.moveTo(x0+5.0811f*size, y0-3.7021f*size);
                path.lineTo(x0+1.5127f*size, y0-3.7021f*size);
                path.cubicTo(x0+1.5664f*size, y0-4.5332f*size, x0+2.1572f*size, y0-5.46f*size, x0+3.2998f*size, y0-5.46f*size);
                path.cubicTo(x0+4.269f*size, y0-5.46f*size, x0+5.0156f*size, y0-4.7168f*size, x0+5.0811f*size, y0-3.7021f*size);
                break;

            case "f":
                path.moveTo(x0+1.1836f*size, y0-5.3076f*size);
                path.lineTo(x0+1.1836f*size, y0+0.0068f*size);
                path.lineTo(x0+2.2031f*size, y0+0.0068f*size);
                path.lineTo(x0+2.2031f*size, y0-5.3076f*size);
                path.lineTo(x0+3.4131f*size, y0-5.3076f*size);
                path.lineTo(x0+3.4131f*size, y0-6.1982f*size);
                path.lineTo(x0+2.2031f*size, y0-6.1982f*size);
                path.lineTo(x0+2.2031f*size, y0-7.0654f*size);
                path.cubicTo(x0+2.2031f*size, y0-7.9316f*size, x0+3.0918f*size, y0-7.7852f*size, x0+3.5654f*size, y0-7.6748f*size);
                path.lineTo(x0+3.5654f*size, y0-8.5654f*size);
                path.cubicTo(x0+2.9102f*size, y0-8.7832f*size, x0+1.1836f*size, y0-8.7852f*size, x0+1.1836f*size, y0-7.124f*size);
                path.lineTo(x0+1.1836f*size, y0-6.1982f*size);
                path.lineTo(x0+0.1377f*size, y0-6.1982f*size);
                path.lineTo(x0+0.1377f*size, y0-5.3076f*size);
                path.lineTo(x0+1.1836f*size, y0-5.3076f*size);
                break;

            // The descender goes down to +2.5029 units, the deepest in the set. The counter runs
            // bottom, left, top, right, opposite to the outer outline.
            case "g":
                path.moveTo(x0+6.124f*size, y0-0.5352f*size);
                path.lineTo(x0+6.124f*size, y0-6.21f*size);
                path.lineTo(x0+5.1631f*size, y0-6.21f*size);
                path.lineTo(x0+5.1631f*size, y0-5.3164f*size);
                path.cubicTo(x0+4.9399f*size, y0-5.8262f*size, x0+4.2612f*size, y0-6.3623f*size, x0+3.3115f*size, y0-6.3623f*size);
                path.cubicTo(x0+1.5825f*size, y0-6.3623f*size, x0+0.4346f*size, y0-5.082f*size, x0+0.4346f*size, y0-3.0811f*size);
                path.cubicTo(x0+0.4346f*size, y0-1.4014f*size, x0+1.3726f*size, y0+0.0508f*size, x0+3.2031f*size, y0+0.0508f*size);
                path.cubicTo(x0+3.8223f*size, y0+0.0508f*size, x0+4.8149f*size, y0-0.2041f*size, x0+5.1626f*size, y0-1.1035f*size);
                path.cubicTo(x0+5.1626f*size, y0-0.5547f*size, x0+5.3491f*size, y0+1.6826f*size, x0+3.3115f*size, y0+1.6826f*size);
                path.cubicTo(x0+2.0181f*size, y0+1.6826f*size, x0+1.6982f*size, y0+0.9658f*size, x0+1.6855f*size, y0+0.666f*size);
                path.lineTo(x0+0.666f*size, y0+0.666f*size);
                path.cubicTo(x0+0.7129f*size, y0+1.6768f*size, x0+1.5771f*size, y0+2.5029f*size, x0+3.2412f*size, y0+2.5029f*size);
                path.cubicTo(x0+5.4814f*size, y0+2.5029f*size, x0+6.124f*size, y0+1.1758f*size, x0+6.124f*size, y0-0.5352f*size);
                path.moveTo(x0+3.2734f*size, y0-0.8398f*size);
                path.cubicTo(x0+2.1133f*size, y0-0.8398f*size, x0+1.5127f*size, y0-1.7764f*size, x0+1.5127f*size, y0-3.1982f*size);
                path.cubicTo(x0+1.5127f*size, y0-4.6914f*size, x0+2.2832f*size, y0-5.46f*size, x0+3.3584f*size, y0-5.46f*size);
                path.cubicTo(x0+4.6318f*size, y0-5.46f*size, x0+5.1162f*size, y0-4.3193f*size, x0+5.1162f*size, y0-3.2334f*size);
                path.cubicTo(x0+5.1162f*size, y0-2.0586f*size, x0+4.6138f*size, y0-0.8398f*size, x0+3.2734f*size, y0-0.8398f*size);
                break;

            // One contour. The arch and both stems are one outline ending back at (0.7627,
            // -8.5684).
            case "h":
                path.moveTo(x0+0.7627f*size, y0-8.5684f*size);
                path.lineTo(x0+0.7627f*size, y0+0.0068f*size);
                path.lineTo(x0+1.7822f*size, y0+0.0068f*size);
                path.lineTo(x0+1.7822f*size, y0-3.5f*size);
                path.cubicTo(x0+1.7822f*size, y0-4.6484f*size, x0+2.4214f*size, y0-5.4482f*size, x0+3.6191f*size, y0-5.4482f*size);
                path.cubicTo(x0+4.355f*size, y0-5.4482f*size, x0+4.8818f*size, y0-4.9922f*size, x0+4.8818f*size, y0-4.1914f*size);
                path.lineTo(x0+4.8818f*size, y0+0.0068f*size);
                path.lineTo(x0+5.9014f*size, y0+0.0068f*size);
                path.lineTo(x0+5.9014f*size, y0-4.0742f*size);
                path.cubicTo(x0+5.9014f*size, y0-5.7207f*size, x0+5.0542f*size, y0-6.3506f*size, x0+3.7715f*size, y0-6.3506f*size);
                path.cubicTo(x0+2.7725f*size, y0-6.3506f*size, x0+2.0024f*size, y0-5.8223f*size, x0+1.7827f*size, y0-5.2959f*size);
                path.lineTo(x0+1.7822f*size, y0-8.5654f*size);
                path.lineTo(x0+0.7627f*size, y0-8.5684f*size);
                break;

            // The dot and the stem are separate, non-overlapping contours, so their directions
            // need not match.
            case "i":
                path.moveTo(x0+1.8506f*size, y0-7.3174f*size);
                path.lineTo(x0+1.8506f*size, y0-8.5654f*size);
                path.lineTo(x0+0.8252f*size, y0-8.5654f*size);
                path.lineTo(x0+0.8252f*size, y0-7.3174f*size);
                path.lineTo(x0+1.8506f*size, y0-7.3174f*size);
                path.moveTo(x0+0.8252f*size, y0-6.1982f*size);
                path.lineTo(x0+0.8252f*size, y0+0.0068f*size);
                path.lineTo(x0+1.8506f*size, y0+0.0068f*size);
                path.lineTo(x0+1.8506f*size, y0-6.1982f*size);
                path.lineTo(x0+0.8252f*size, y0-6.1982f*size);
                break;

            // The dot and the stem are separate contours. The hook goes down to +2.3213 and 0.1592
            // units left of x0, so j overlaps the preceding glyph's box.
            case "j":
                path.moveTo(x0+1.8506f*size, y0-7.3174f*size);
                path.lineTo(x0+1.8506f*size, y0-8.5654f*size);
                path.lineTo(x0+0.8281f*size, y0-8.5654f*size);
                path.lineTo(x0+0.8281f*size, y0-7.3174f*size);
                path.lineTo(x0+1.8506f*size, y0-7.3174f*size);
                path.moveTo(x0+1.8506f*size, y0+0.7861f*size);
                path.lineTo(x0+1.8506f*size, y0-6.1982f*size);
                path.lineTo(x0+0.8281f*size, y0-6.1982f*size);
                path.lineTo(x0+0.8281f*size, y0+0.6104f*size);
                path.cubicTo(x0+0.8281f*size, y0+1.2793f*size, x0+0.7393f*size, y0+1.5518f*size, x0-0.1592f*size, y0+1.4424f*size);
                path.lineTo(x0-0.1592f*size, y0+2.3213f*size);
                path.cubicTo(x0+0.791f*size, y0+2.5117f*size, x0+1.8506f*size, y0+2.2393f*size, x0+1.8506f*size, y0+0.7861f*size);
                break;

            case "k":
                path.moveTo(x0+0.8252f*size, y0-8.5684f*size);
                path.lineTo(x0+0.8252f*size, y0+0.0068f*size);
                path.lineTo(x0+1.8447f*size, y0+0.0068f*size);
                path.lineTo(x0+1.8447f*size, y0-2.3545f*size);
                path.lineTo(x0+2.8115f*size, y0-3.2334f*size);
                path.lineTo(x0+4.9355f*size, y0+0.0068f*size);
                path.lineTo(x0+6.2246f*size, y0+0.0068f*size);
                path.lineTo(x0+3.585f*size, y0-3.9482f*size);
                path.lineTo(x0+6.0488f*size, y0-6.1982f*size);
                path.lineTo(x0+4.6777f*size, y0-6.1982f*size);
                path.lineTo(x0+1.8447f*size, y0-3.4912f*size);
                path.lineTo(x0+1.8447f*size, y0-8.5654f*size);
                path.lineTo(x0+0.8252f*size, y0-8.5684f*size);
                break;

            // A single rectangle, x 0.8252–1.8506, from 8.5654 units above the baseline to 0.0068
            // below.
            case "l":
                path.moveTo(x0+0.8252f*size, y0-8.5654f*size);
                path.lineTo(x0+0.8252f*size, y0+0.0068f*size);
                path.lineTo(x0+1.8506f*size, y0+0.0068f*size);
                path.lineTo(x0+1.8506f*size, y0-8.5654f*size);
                path.lineTo(x0+0.8252f*size, y0-8.5654f*size);
                break;

            // One contour covering both arches. Its three stems share the baseline at -0.0049 and
            // reach x 9.4639.
            case "m":
                path.moveTo(x0+0.7627f*size, y0-6.21f*size);
                path.lineTo(x0+0.7627f*size, y0-0.0049f*size);
                path.lineTo(x0+1.7822f*size, y0-0.0049f*size);
                path.lineTo(x0+1.7822f*size, y0-3.875f*size);
                path.cubicTo(x0+1.7822f*size, y0-4.7061f*size, x0+2.5615f*size, y0-5.46f*size, x0+3.4375f*size, y0-5.46f*size);
                path.cubicTo(x0+4.1279f*size, y0-5.46f*size, x0+4.6006f*size, y0-5.1035f*size, x0+4.6006f*size, y0-4.0742f*size);
                path.lineTo(x0+4.6006f*size, y0-0.0049f*size);
                path.lineTo(x0+5.6201f*size, y0-0.0049f*size);
                path.lineTo(x0+5.6201f*size, y0-3.875f*size);
                path.cubicTo(x0+5.6201f*size, y0-4.9961f*size, x0+6.4189f*size, y0-5.46f*size, x0+7.2373f*size, y0-5.46f*size);
                path.cubicTo(x0+7.9492f*size, y0-5.46f*size, x0+8.4443f*size, y0-5.1396f*size, x0+8.4443f*size, y0-4.0742f*size);
                path.lineTo(x0+8.4443f*size, y0-0.0049f*size);
                path.lineTo(x0+9.4639f*size, y0-0.0049f*size);
                path.lineTo(x0+9.4639f*size, y0-4.5547f*size);
                path.cubicTo(x0+9.4639f*size, y0-5.75f*size, x0+8.6846f*size, y0-6.3623f*size, x0+7.4014f*size, y0-6.3623f*size);
                path.cubicTo(x0+6.584f*size, y0-6.3623f*size, x0+5.875f*size, y0-5.9727f*size, x0+5.4561f*size, y0-5.3047f*size);
                path.cubicTo(x0+5.209f*size, y0-6.0615f*size, x0+4.5205f*size, y0-6.3623f*size, x0+3.7568f*size, y0-6.3623f*size);
                path.cubicTo(x0+3.2031f*size, y0-6.3623f*size, x0+2.3535f*size, y0-6.2354f*size, x0+1.7119f*size, y0-5.2549f*size);
                path.lineTo(x0+1.7119f*size, y0-6.21f*size);
                path.lineTo(x0+0.7627f*size, y0-6.21f*size);
                break;

            case "n":
                path.moveTo(x0+0.7627f*size, y0-6.21f*size);
                path.lineTo(x0+0.7627f*size, y0-0.0049f*size);
                path.lineTo(x0+1.7822f*size, y0-0.0049f*size);
                path.lineTo(x0+1.7822f*size, y0-3.5117f*size);
                path.cubicTo(x0+1.7822f*size, y0-4.8359f*size, x0+2.5879f*size, y0-5.46f*size, x0+3.6162f*size, y0-5.46f*size);
                path.cubicTo(x0+4.2998f*size, y0-5.46f*size, x0+4.8818f*size, y0-5.0703f*size, x0+4.8818f*size, y0-4.2031f*size);
                path.lineTo(x0+4.8818f*size, y0-0.0049f*size);
                path.lineTo(x0+5.9014f*size, y0-0.0049f*size);
                path.lineTo(x0+5.9014f*size, y0-4.0859f*size);
                path.cubicTo(x0+5.9014f*size, y0-5.6064f*size, x0+5.1875f*size, y0-6.3623f*size, x0+3.7686f*size, y0-6.3623f*size);
                path.cubicTo(x0+2.5303f*size, y0-6.3623f*size, x0+1.9072f*size, y0-5.6221f*size, x0+1.7119f*size, y0-5.1406f*size);
                path.lineTo(x0+1.7119f*size, y0-6.21f*size);
                path.lineTo(x0+0.7627f*size, y0-6.21f*size);
                break;

            // The counter runs left, top, right, bottom against the outer left, bottom, right,
            // top, so the default fill leaves it empty.
            case "o":
                path.moveTo(x0+0.4346f*size, y0-3.1045f*size);
                path.cubicTo(x0+0.4346f*size, y0-1.46f*size, x0+1.333f*size, y0+0.124f*size, x0+3.4521f*size, y0+0.124f*size);
                path.cubicTo(x0+5.6143f*size, y0+0.124f*size, x0+6.4639f*size, y0-1.5068f*size, x0+6.4639f*size, y0-3.1045f*size);
                path.cubicTo(x0+6.4639f*size, y0-4.8691f*size, x0+5.46f*size, y0-6.3623f*size, x0+3.4521f*size, y0-6.3623f*size);
                path.cubicTo(x0+1.583f*size, y0-6.3623f*size, x0+0.4346f*size, y0-5.0391f*size, x0+0.4346f*size, y0-3.1045f*size);
                path.moveTo(x0+1.5127f*size, y0-3.1045f*size);
                path.cubicTo(x0+1.5127f*size, y0-4.498f*size, x0+2.3145f*size, y0-5.46f*size, x0+3.4521f*size, y0-5.46f*size);
                path.cubicTo(x0+4.6768f*size, y0-5.46f*size, x0+5.3857f*size, y0-4.3926f*size, x0+5.3857f*size, y0-3.1045f*size);
                path.cubicTo(x0+5.3857f*size, y0-1.582f*size, x0+4.4971f*size, y0-0.7666f*size, x0+3.4521f*size, y0-0.7666f*size);
                path.cubicTo(x0+2.3047f*size, y0-0.7666f*size, x0+1.5127f*size, y0-1.6895f*size, x0+1.5127f*size, y0-3.1045f*size);
                break;

            // The stem goes down to +2.3623. The counter (bottom, left, top, right) winds opposite
            // to the outer outline.
            case "p":
                path.moveTo(x0+1.8291f*size, y0+2.3623f*size);
                path.lineTo(x0+1.832f*size, y0-0.9072f*size);
                path.cubicTo(x0+2.0908f*size, y0-0.1299f*size, x0+3.0674f*size, y0+0.1504f*size, x0+3.8418f*size, y0+0.1504f*size);
                path.cubicTo(x0+5.5596f*size, y0+0.1504f*size, x0+6.6895f*size, y0-1.1582f*size, x0+6.6895f*size, y0-3.125f*size);
                path.cubicTo(x0+6.6895f*size, y0-5.1211f*size, x0+5.5742f*size, y0-6.3359f*size, x0+3.8652f*size, y0-6.3359f*size);
                path.cubicTo(x0+2.7803f*size, y0-6.3359f*size, x0+2.1074f*size, y0-5.832f*size, x0+1.832f*size, y0-5.3105f*size);
                path.lineTo(x0+1.832f*size, y0-6.207f*size);
                path.lineTo(x0+0.8125f*size, y0-6.207f*size);
                path.lineTo(x0+0.8096f*size, y0+2.3623f*size);
                path.lineTo(x0+1.8291f*size, y0+2.3623f*size);
                path.moveTo(x0+3.6895f*size, y0-0.752f*size);
                path.cubicTo(x0+2.5596f*size, y0-0.752f*size, x0+1.7969f*size, y0-1.6318f*size, x0+1.7969f*size, y0-3.0957f*size);
                path.cubicTo(x0+1.7969f*size, y0-4.1895f*size, x0+2.2559f*size, y0-5.4453f*size, x0+3.748f*size, y0-5.4453f*size);
                path.cubicTo(x0+5.2666f*size, y0-5.4453f*size, x0+5.6113f*size, y0-4.0645f*size, x0+5.6113f*size, y0-3.0547f*size);
                path.cubicTo(x0+5.6113f*size, y0-1.5508f*size, x0+4.7412f*size, y0-0.752f*size, x0+3.6895f*size, y0-0.752f*size);
                break;

            // The stem goes down to +2.3623. The counter (left, top, right, bottom) winds opposite
            // to the outer outline.
            case "q":
                path.moveTo(x0+6.3232f*size, y0+2.3623f*size);
                path.lineTo(x0+6.3232f*size, y0-6.21f*size);
                path.lineTo(x0+5.3037f*size, y0-6.21f*size);
                path.lineTo(x0+5.3037f*size, y0-5.3135f*size);
                path.cubicTo(x0+5.0283f*size, y0-5.835f*size, x0+4.3555f*size, y0-6.3389f*size, x0+3.2705f*size, y0-6.3389f*size);
                path.cubicTo(x0+1.5615f*size, y0-6.3389f*size, x0+0.4463f*size, y0-5.123f*size, x0+0.4463f*size, y0-3.1279f*size);
                path.cubicTo(x0+0.4463f*size, y0-1.1621f*size, x0+1.5762f*size, y0+0.1475f*size, x0+3.2939f*size, y0+0.1475f*size);
                path.cubicTo(x0+4.0684f*size, y0+0.1475f*size, x0+5.0449f*size, y0-0.1328f*size, x0+5.3037f*size, y0-0.9102f*size);
                path.lineTo(x0+5.3037f*size, y0+2.3623f*size);
                path.lineTo(x0+6.3232f*size, y0+2.3623f*size);
                path.moveTo(x0+1.5244f*size, y0-3.0576f*size);
                path.cubicTo(x0+1.5244f*size, y0-4.0664f*size, x0+1.8691f*size, y0-5.4482f*size, x0+3.3877f*size, y0-5.4482f*size);
                path.cubicTo(x0+4.8799f*size, y0-5.4482f*size, x0+5.3389f*size, y0-4.1914f*size, x0+5.3389f*size, y0-3.0986f*size);
                path.cubicTo(x0+5.3389f*size, y0-1.6348f*size, x0+4.5762f*size, y0-0.7549f*size, x0+3.4463f*size, y0-0.7549f*size);
                path.cubicTo(x0+2.3945f*size, y0-0.7549f*size, x0+1.5244f*size, y0-1.5527f*size, x0+1.5244f*size, y0-3.0576f*size);
                break;

            case "r":
                path.moveTo(x0+0.7158f*size, y0-6.2051f*size);
                path.lineTo(x0+0.7158f*size, y0+0.0059f*size);
                path.lineTo(x0+1.7471f*size, y0+0.0059f*size);
                path.lineTo(x0+1.7471f*size, y0-2.7656f*size);
                path.cubicTo(x0+1.7471f*size, y0-4.6348f*size, x0+2.6055f*size, y0-5.2764f*size, x0+3.9912f*size, y0-5.2764f*size);
                path.lineTo(x0+3.9912f*size, y0-6.3545f*size);
                path.cubicTo(x0+2.9502f*size, y0-6.3838f*size, x0+2.248f*size, y0-5.9844f*size, x0+1.6768f*size, y0-4.8428f*size);
                path.lineTo(x0+1.6768f*size, y0-6.2021f*size);
                path.lineTo(x0+0.7158f*size, y0-6.2051f*size);
                break;

            case "s":
                path.moveTo(x0+1.3916f*size, y0-1.9678f*size);
                path.lineTo(x0+0.3721f*size, y0-1.9678f*size);
                path.cubicTo(x0+0.4375f*size, y0-0.3535f*size, x0+1.6895f*size, y0+0.124f*size, x0+2.9971f*size, y0+0.124f*size);
                path.cubicTo(x0+4.5732f*size, y0+0.124f*size, x0+5.6396f*size, y0-0.5313f*size, x0+5.6396f*size, y0-1.8213f*size);
                path.cubicTo(x0+5.6396f*size, y0-4.1973f*size, x0+1.5791f*size, y0-3.1973f*size, x0+1.5791f*size, y0-4.6631f*size);
                path.cubicTo(x0+1.5791f*size, y0-5.2529f*size, x0+2.2539f*size, y0-5.46f*size, x0+2.9092f*size, y0-5.46f*size);
                path.cubicTo(x0+3.5576f*size, y0-5.46f*size, x0+4.2881f*size, y0-5.1924f*size, x0+4.3506f*size, y0-4.4111f*size);
                path.lineTo(x0+5.3701f*size, y0-4.4111f*size);
                path.cubicTo(x0+5.2881f*size, y0-5.7168f*size, x0+4.4609f*size, y0-6.3623f*size, x0+2.8271f*size, y0-6.3623f*size);
                path.cubicTo(x0+1.6377f*size, y0-6.3623f*size, x0+0.501f*size, y0-5.7559f*size, x0+0.501f*size, y0-4.5928f*size);
                path.cubicTo(x0+0.501f*size, y0-2.2598f*size, x0+4.5615f*size, y0-3.2129f*size, x0+4.5615f*size, y0-1.6807f*size);
                path.cubicTo(x0+4.5615f*size, y0-1.1143f*size, x0+4.0938f*size, y0-0.7666f*size, x0+3.0557f*size, y0-0.7666f*size);
                path.cubicTo(x0+1.8301f*size, y0-0.7666f*size, x0+1.4141f*size, y0-1.3271f*size, x0+1.3916f*size, y0-1.9678f*size);
                break;

            case "t":
                path.moveTo(x0+2.1836f*size, y0-6.2021f*size);
                path.lineTo(x0+2.1836f*size, y0-8.0654f*size);
                path.lineTo(x0+1.1641f*size, y0-8.0654f*size);
                path.lineTo(x0+1.1641f*size, y0-6.2021f*size);
                path.lineTo(x0+0.1064f*size, y0-6.2021f*size);
                path.lineTo(x0+0.1064f*size, y0-5.3115f*size);
                path.lineTo(x0+1.1641f*size, y0-5.3115f*size);
                path.lineTo(x0+1.1641f*size, y0-1.3594f*size);
                path.cubicTo(x0+1.1641f*size, y0-0.3398f*size, x0+1.498f*size, y0+0.0029f*size, x0+2.6406f*size, y0+0.0029f*size);
                path.lineTo(x0+3.4287f*size, y0+0.0029f*size);
                path.lineTo(x0+3.4287f*size, y0-0.8994f*size);
                path.lineTo(x0+2.957f*size, y0-0.8994f*size);
                path.cubicTo(x0+2.3311f*size, y0-0.8994f*size, x0+2.1836f*size, y0-0.9756f*size, x0+2.1836f*size, y0-1.4531f*size);
                path.lineTo(x0+2.1836f*size, y0-5.3115f*size);
                path.lineTo(x0+3.4287f*size, y0-5.3115f*size);
                path.lineTo(x0+3.4287f*size, y0-6.2021f*size);
                path.lineTo(x0+2.1836f*size, y0-6.2021f*size);
                break;

            case "u":
                path.moveTo(x0+5.9014f*size, y0-0.001f*size);
                path.lineTo(x0+5.9014f*size, y0-6.2061f*size);
                path.lineTo(x0+4.8818f*size, y0-6.2061f*size);
                path.lineTo(x0+4.8818f*size, y0-2.6992f*size);
                path.cubicTo(x0+4.8818f*size, y0-1.375f*size, x0+4.0762f*size, y0-0.751f*size, x0+3.0479f*size, y0-0.751f*size);
                path.cubicTo(x0+2.3643f*size, y0-0.751f*size, x0+1.7822f*size, y0-1.1406f*size, x0+1.7822f*size, y0-2.0078f*size);
                path.lineTo(x0+1.7822f*size, y0-6.2061f*size);
                path.lineTo(x0+0.7627f*size, y0-6.2061f*size);
                path.lineTo(x0+0.7627f*size, y0-2.125f*size);
                path.cubicTo(x0+0.7627f*size, y0-0.6045f*size, x0+1.4766f*size, y0+0.1514f*size, x0+2.8955f*size, y0+0.1514f*size);
                path.cubicTo(x0+4.1338f*size, y0+0.1514f*size, x0+4.7568f*size, y0-0.5889f*size, x0+4.9521f*size, y0-1.0703f*size);
                path.lineTo(x0+4.9521f*size, y0-0.001f*size);
                path.lineTo(x0+5.9014f*size, y0-0.001f*size);
                break;

            case "v":
                path.moveTo(x0+3.5547f*size, y0-0.001f*size);
                path.lineTo(x0+5.8311f*size, y0-6.2061f*size);
                path.lineTo(x0+4.7646f*size, y0-6.2061f*size);
                path.lineTo(x0+3.0596f*size, y0-1.0176f*size);
                path.lineTo(x0+1.3018f*size, y0-6.2061f*size);
                path.lineTo(x0+0.1533f*size, y0-6.2061f*size);
                path.lineTo(x0+2.4648f*size, y0-0.001f*size);
                path.lineTo(x0+3.5547f*size, y0-0.001f*size);
                break;

            case "w":
                path.moveTo(x0+6.918f*size, y0-0.001f*size);
                path.lineTo(x0+8.9014f*size, y0-6.2061f*size);
                path.lineTo(x0+7.8467f*size, y0-6.2061f*size);
                path.lineTo(x0+6.4404f*size, y0-1.1025f*size);
                path.lineTo(x0+5.1279f*size, y0-6.2061f*size);
                path.lineTo(x0+4.0146f*size, y0-6.2061f*size);
                path.lineTo(x0+2.7607f*size, y0-1.1025f*size);
                path.lineTo(x0+1.3369f*size, y0-6.2061f*size);
                path.lineTo(x0+0.2002f*size, y0-6.2061f*size);
                path.lineTo(x0+2.1953f*size, y0-0.001f*size);
                path.lineTo(x0+3.3057f*size, y0-0.001f*size);
                path.lineTo(x0+4.5596f*size, y0-4.9521f*size);
                path.lineTo(x0+5.8398f*size, y0-0.001f*size);
                path.lineTo(x0+6.918f*size, y0-0.001f*size);
                break;

            case "x":
                path.moveTo(x0+2.4414f*size, y0-3.2764f*size);
                path.lineTo(x0+0.1064f*size, y0-0.001f*size);
                path.lineTo(x0+1.3486f*size, y0-0.001f*size);
                path.lineTo(x0+3.0742f*size, y0-2.5732f*size);
                path.lineTo(x0+4.8115f*size, y0-0.001f*size);
                path.lineTo(x0+6.1123f*size, y0-0.001f*size);
                path.lineTo(x0+3.707f*size, y0-3.3584f*size);
                path.lineTo(x0+5.8545f*size, y0-6.2061f*size);
                path.lineTo(x0+4.624f*size, y0-6.2061f*size);
                path.lineTo(x0+3.0742f*size, y0-4.0381f*size);
                path.lineTo(x0+1.583f*size, y0-6.2061f*size);
                path.lineTo(x0+0.2822f*size, y0-6.2061f*size);
                path.lineTo(x0+2.4414f*size, y0-3.2764f*size);
                break;

            // One contour whose tail curves down to about +2.37 and back, with control points
            // reaching +2.7402. Leave that much depth below the baseline for y.
            case "y":
                path.moveTo(x0+5.9092f*size, y0-6.209f*size);
                path.lineTo(x0+4.8311f*size, y0-6.2061f*size);
                path.lineTo(x0+3.0791f*size, y0-1.1201f*size);
                path.lineTo(x0+1.2393f*size, y0-6.2061f*size);
                path.lineTo(x0+0.0908f*size, y0-6.2061f*size);
                path.lineTo(x0+2.5547f*size, y0-0.042f*size);
                path.lineTo(x0+2.1328f*size, y0+1.0039f*size);
                path.cubicTo(x0+1.8838f*size, y0+1.668f*size, x0+1.2373f*size, y0+1.6631f*size, x0+0.6885f*size, y0+1.4346f*size);
                path.lineTo(x0+0.6885f*size, y0+2.3721f*size);
                path.cubicTo(x0+2.0195f*size, y0+2.7402f*size, x0+2.6602f*size, y0+2.2715f*size, x0+3.1992f*size, y0+0.8252f*size);
                path.lineTo(x0+5.9092f*size, y0-6.209f*size);
                break;

            case "z":
                path.moveTo(x0+0.2627f*size, y0-0.7861f*size);
                path.lineTo(x0+0.2627f*size, y0-0.001f*size);
                path.lineTo(x0+5.4951f*size, y0-0.001f*size);
                path.lineTo(x0+5.4951f*size, y0-0.9033f*size);
                path.lineTo(x0+1.5283f*size, y0-0.9033f*size);
                path.lineTo(x0+5.3311f*size, y0-5.5146f*size);
                path.lineTo(x0+5.3311f*size, y0-6.2061f*size);
                path.lineTo(x0+0.4971f*size, y0-6.2061f*size);
                path.lineTo(x0+0.4971f*size, y0-5.3154f*size);
                path.lineTo(x0+4.0068f*size, y0-5.3154f*size);
                path.lineTo(x0+0.2627f*size, y0-0.7861f*size);
                break;

            // The move uses absolute (0, 0), not (x0, y0). Any character without a case, including
            // space, digits beyond 0–9 and lowercase/uppercase not listed, adds no visible outline
            // and no width.
            default:
                path.moveTo(0.0f, 0.0f);
                break;
        }
        
        // close() ends only the contour begun last. Every earlier contour must already end exactly
        // on its own start point, which all cases above do. When the path is filled, Android also
        // treats each open contour as closed.
        path.close();
        // Returns the same Path that was passed in, so calls can be chained on one instance.
        return path;
    }

}
