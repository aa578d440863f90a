package com.daldemex.thermo;
import android.app.Application;
import android.app.NotificationManager;
import android.graphics.Color;
import android.graphics.Path;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

/**
 * Application subclass that also serves as a holder for process-wide static state and
 * path-building helpers. The static fields last as long as the process, not as long as any
 * activity.
 */
public class meco extends Application
{
    /**
     * Each label array is indexed by language: slot 0 holds the English text and slot 1 the
     * Japanese. Both rows here list the four orders in the same sequence, so a format index picks
     * the same order in either language.
     */
    public static final String[][] dateFormatOptions = { new String[]{"MDY", "YMD", "DMY", "YDM"}, new String[]{"月日年", "年月日", "日月年", "年日月"} };
    public static final String[] sortByTitleLabels = { "By Title", "タイトル順" };
    public static final String[] sortByAlbumLabels = { "By Album", "アルバム順" };
    public static final String[] sortByArtistLabels = { "By Artist", "アーティスト順" };
    public static final String[] clockViewLabels = { "Clock View", "時計画面" };

    public static final String[] promoTitles = { "DaldeMex series promo video", "PsPsClockシリーズプロモ動画" };
    public static final String[] promoDescriptions = {
            "DaldeMex series promo video channel in YouTube.",
            "YouTubeのPsPsClockシリーズのプロモ動画チャンネルです。"
    };
    /**
     * Same language indexing as the label arrays above: slot 0 English, slot 1 Japanese.
     */
    public static final String[] privacyPolicyUrls = { "http://vendor.example/en/privacy/", "http://vendor.example/privacy/" };

    /**
     * These fields start as null or false and are only ever read here, so releaseResources checks
     * each one for null before use.
     */
    public static String currentDateText;
    public static Handler mainHandler;
    public static NotificationManager notificationManager;
    public static MediaPlayer mediaPlayer;
    public static boolean alarmActive;

    // Outlines of the "DaldeMex" lettering, centred on (offsetX, offsetY).
    public static Path buildLogoPath(Path path, float offsetX, float offsetY) {
        // Appends to whatever the path already holds and returns the same object; nothing is
        // reset. The glyph contours span x from -144.42 to 144.42 and y from -19.92 to 19.93,
        // about 289 by 40 units.
        path.moveTo(offsetX + 56.2749f, offsetY + -10.3760f);
        path.cubicTo(offsetX + 67.5063f, offsetY + -10.3760f, offsetX + 74.7642f, offsetY + -4.4287f, offsetX + 74.7642f, offsetY + 4.7744f);
        path.cubicTo(offsetX + 74.7642f, offsetY + 13.9795f, offsetX + 67.5063f, offsetY + 19.9268f, offsetX + 56.2749f, offsetY + 19.9268f);
        path.cubicTo(offsetX + 45.0444f, offsetY + 19.9268f, offsetX + 37.7866f, offsetY + 13.9795f, offsetX + 37.7866f, offsetY + 4.7744f);
        path.cubicTo(offsetX + 37.7866f, offsetY + -4.4287f, offsetX + 45.0444f, offsetY + -10.3760f, offsetX + 56.2749f, offsetY + -10.3760f);

        // Inner ring of the o. The outer ring runs top, right, bottom, left, which is clockwise on
        // screen. This ring runs bottom, right, top, left, the opposite way, so under the nonzero
        // fill rule the counter stays empty. Reversing either ring would fill the hole.
        path.moveTo(offsetX + 56.2749f, offsetY + 17.3760f);
        path.cubicTo(offsetX + 67.3989f, offsetY + 17.3760f, offsetX + 71.3628f, offsetY + 10.8662f, offsetX + 71.3628f, offsetY + 4.7744f);
        path.cubicTo(offsetX + 71.3628f, offsetY + -1.3174f, offsetX + 67.3989f, offsetY + -7.8252f, offsetX + 56.2749f, offsetY + -7.8252f);
        path.cubicTo(offsetX + 45.1509f, offsetY + -7.8252f, offsetX + 41.1870f, offsetY + -1.3174f, offsetX + 41.1870f, offsetY + 4.7744f);
        path.cubicTo(offsetX + 41.1870f, offsetY + 10.8662f, offsetX + 45.1509f, offsetY + 17.3760f, offsetX + 56.2749f, offsetY + 17.3760f);

        // Contours are added in the order o, l, c, C, s, P, s, P, k rather than left to right.
        // Their x ranges do not overlap, so the order does not change the filled shape.
        path.moveTo(offsetX + 27.3257f, offsetY + -19.9248f);
        path.lineTo(offsetX + 27.3257f, offsetY + 19.9268f);
        path.lineTo(offsetX + 30.7261f, offsetY + 19.9268f);
        path.lineTo(offsetX + 30.7261f, offsetY + -19.9248f);
        path.lineTo(offsetX + 27.3257f, offsetY + -19.9248f);

        path.moveTo(offsetX + 98.7817f, offsetY + 17.3760f);
        path.cubicTo(offsetX + 87.6567f, offsetY + 17.3760f, offsetX + 83.6938f, offsetY + 10.8662f, offsetX + 83.6938f, offsetY + 4.7744f);
        path.cubicTo(offsetX + 83.6938f, offsetY + -1.3174f, offsetX + 87.6567f, offsetY + -7.8252f, offsetX + 98.7817f, offsetY + -7.8252f);
        path.cubicTo(offsetX + 102.0874f, offsetY + -7.8252f, offsetX + 106.3931f, offsetY + -6.9873f, offsetX + 109.7183f, offsetY + -6.1963f);
        path.lineTo(offsetX + 108.9204f, offsetY + -9.0439f);
        path.cubicTo(offsetX + 105.6724f, offsetY + -9.7451f, offsetX + 101.8931f, offsetY + -10.3760f, offsetX + 98.7817f, offsetY + -10.3760f);
        path.cubicTo(offsetX + 87.5503f, offsetY + -10.3760f, offsetX + 80.2925f, offsetY + -4.4287f, offsetX + 80.2925f, offsetY + 4.7744f);
        path.cubicTo(offsetX + 80.2925f, offsetY + 13.9795f, offsetX + 87.5503f, offsetY + 19.9268f, offsetX + 98.7817f, offsetY + 19.9268f);
        path.cubicTo(offsetX + 101.8931f, offsetY + 19.9268f, offsetX + 105.6724f, offsetY + 19.2959f, offsetX + 108.9204f, offsetY + 18.5928f);
        path.lineTo(offsetX + 109.7183f, offsetY + 15.7471f);
        path.cubicTo(offsetX + 106.3931f, offsetY + 16.5361f, offsetX + 102.0874f, offsetY + 17.3760f, offsetX + 98.7817f, offsetY + 17.3760f);

        path.moveTo(offsetX + 3.8140f, offsetY + 17.3760f);
        path.cubicTo(offsetX + -11.5688f, offsetY + 17.3760f, offsetX + -17.0493f, offsetY + 8.3994f, offsetX + -17.0493f, offsetY + 0.0010f);
        path.cubicTo(offsetX + -17.0493f, offsetY + -8.3994f, offsetX + -11.5688f, offsetY + -17.3740f, offsetX + 3.8140f, offsetY + -17.3740f);
        path.cubicTo(offsetX + 8.1978f, offsetY + -17.3740f, offsetX + 13.8931f, offsetY + -16.2881f, offsetX + 18.3784f, offsetY + -15.2373f);
        path.lineTo(offsetX + 17.5776f, offsetY + -18.0889f);
        path.cubicTo(offsetX + 13.1909f, offsetY + -19.0479f, offsetX + 8.0308f, offsetY + -19.9248f, offsetX + 3.8140f, offsetY + -19.9248f);
        path.cubicTo(offsetX + -10.9263f, offsetY + -19.9248f, offsetX + -20.4517f, offsetY + -12.1025f, offsetX + -20.4517f, offsetY + 0.0010f);
        path.cubicTo(offsetX + -20.4517f, offsetY + 12.1045f, offsetX + -10.9263f, offsetY + 19.9268f, offsetX + 3.8140f, offsetY + 19.9268f);
        path.cubicTo(offsetX + 8.0308f, offsetY + 19.9268f, offsetX + 13.1909f, offsetY + 19.0498f, offsetX + 17.5776f, offsetY + 18.0908f);
        path.lineTo(offsetX + 18.3784f, offsetY + 15.2393f);
        path.cubicTo(offsetX + 13.8931f, offsetY + 16.2900f, offsetX + 8.1978f, offsetY + 17.3760f, offsetX + 3.8140f, offsetY + 17.3760f);

        path.moveTo(offsetX + -98.5850f, offsetY + 3.7529f);
        path.cubicTo(offsetX + -102.5708f, offsetY + 1.5264f, offsetX + -106.3345f, offsetY + -0.5771f, offsetX + -106.3345f, offsetY + -3.8545f);
        path.cubicTo(offsetX + -106.3345f, offsetY + -5.1592f, offsetX + -105.7329f, offsetY + -6.1123f, offsetX + -104.4956f, offsetY + -6.7666f);
        path.cubicTo(offsetX + -101.3979f, offsetY + -8.4033f, offsetX + -94.9146f, offsetY + -7.9600f, offsetX + -90.1108f, offsetY + -6.6748f);
        path.lineTo(offsetX + -90.9136f, offsetY + -9.5381f);
        path.cubicTo(offsetX + -96.2544f, offsetY + -10.6650f, offsetX + -102.6733f, offsetY + -10.8506f, offsetX + -106.4556f, offsetY + -8.8506f);
        path.cubicTo(offsetX + -108.6016f, offsetY + -7.7158f, offsetX + -109.7368f, offsetY + -5.9893f, offsetX + -109.7368f, offsetY + -3.8545f);
        path.cubicTo(offsetX + -109.7368f, offsetY + 0.7021f, offsetX + -104.8916f, offsetY + 3.4092f, offsetX + -100.6172f, offsetY + 5.7979f);
        path.cubicTo(offsetX + -96.6313f, offsetY + 8.0244f, offsetX + -92.8677f, offsetY + 10.1279f, offsetX + -92.8677f, offsetY + 13.4053f);
        path.cubicTo(offsetX + -92.8677f, offsetY + 14.7100f, offsetX + -93.4692f, offsetY + 15.6611f, offsetX + -94.7065f, offsetY + 16.3154f);
        path.cubicTo(offsetX + -97.8042f, offsetY + 17.9521f, offsetX + -104.2866f, offsetY + 17.5088f, offsetX + -109.0908f, offsetY + 16.2236f);
        path.lineTo(offsetX + -108.2886f, offsetY + 19.0869f);
        path.cubicTo(offsetX + -102.9478f, offsetY + 20.2139f, offsetX + -96.5298f, offsetY + 20.4014f, offsetX + -92.7466f, offsetY + 18.4014f);
        path.cubicTo(offsetX + -90.6006f, offsetY + 17.2646f, offsetX + -89.4653f, offsetY + 15.5381f, offsetX + -89.4653f, offsetY + 13.4053f);
        path.cubicTo(offsetX + -89.4653f, offsetY + 8.8467f, offsetX + -94.3105f, offsetY + 6.1396f, offsetX + -98.5850f, offsetY + 3.7529f);

        // Stem and bowl of the P form a single contour. It ends back at its start point (-128.439,
        // -19.9248), so it is closed without a close() call.
        path.moveTo(offsetX + -128.4390f, offsetY + -19.9248f);
        path.lineTo(offsetX + -144.4165f, offsetY + -19.9248f);
        path.lineTo(offsetX + -144.4165f, offsetY + 19.9268f);
        path.lineTo(offsetX + -141.0146f, offsetY + 19.9268f);
        path.lineTo(offsetX + -141.0146f, offsetY + -17.3740f);
        path.lineTo(offsetX + -128.4390f, offsetY + -17.3740f);
        path.cubicTo(offsetX + -121.3213f, offsetY + -17.3740f, offsetX + -117.7119f, offsetY + -15.0225f, offsetX + -117.7119f, offsetY + -10.3838f);
        path.cubicTo(offsetX + -117.7119f, offsetY + -9.3291f, offsetX + -118.0474f, offsetY + -6.6553f, offsetX + -121.1582f, offsetY + -4.6494f);
        path.cubicTo(offsetX + -124.6040f, offsetY + -2.4268f, offsetX + -130.8369f, offsetY + -1.6064f, offsetX + -139.1899f, offsetY + -2.7041f);
        path.lineTo(offsetX + -138.4448f, offsetY + -0.0479f);
        path.cubicTo(offsetX + -129.7388f, offsetY + 0.9053f, offsetX + -123.1729f, offsetY + 0.0146f, offsetX + -118.9409f, offsetY + -2.7139f);
        path.cubicTo(offsetX + -114.7612f, offsetY + -5.4092f, offsetX + -114.3101f, offsetY + -8.9756f, offsetX + -114.3101f, offsetY + -10.3838f);
        path.cubicTo(offsetX + -114.3101f, offsetY + -16.4482f, offsetX + -119.4595f, offsetY + -19.9248f, offsetX + -128.4390f, offsetY + -19.9248f);

        path.moveTo(offsetX + -35.5820f, offsetY + 3.7529f);
        path.cubicTo(offsetX + -39.5679f, offsetY + 1.5264f, offsetX + -43.3315f, offsetY + -0.5771f, offsetX + -43.3315f, offsetY + -3.8545f);
        path.cubicTo(offsetX + -43.3315f, offsetY + -5.1592f, offsetX + -42.7305f, offsetY + -6.1123f, offsetX + -41.4932f, offsetY + -6.7666f);
        path.cubicTo(offsetX + -38.3960f, offsetY + -8.4033f, offsetX + -31.9116f, offsetY + -7.9600f, offsetX + -27.1084f, offsetY + -6.6748f);
        path.lineTo(offsetX + -27.9111f, offsetY + -9.5381f);
        path.cubicTo(offsetX + -33.2515f, offsetY + -10.6650f, offsetX + -39.6709f, offsetY + -10.8506f, offsetX + -43.4526f, offsetY + -8.8506f);
        path.cubicTo(offsetX + -45.5991f, offsetY + -7.7158f, offsetX + -46.7339f, offsetY + -5.9893f, offsetX + -46.7339f, offsetY + -3.8545f);
        path.cubicTo(offsetX + -46.7339f, offsetY + 0.7021f, offsetX + -41.8892f, offsetY + 3.4092f, offsetX + -37.6143f, offsetY + 5.7979f);
        path.cubicTo(offsetX + -33.6284f, offsetY + 8.0244f, offsetX + -29.8647f, offsetY + 10.1279f, offsetX + -29.8647f, offsetY + 13.4053f);
        path.cubicTo(offsetX + -29.8647f, offsetY + 14.7100f, offsetX + -30.4668f, offsetY + 15.6611f, offsetX + -31.7046f, offsetY + 16.3154f);
        path.cubicTo(offsetX + -34.8018f, offsetY + 17.9521f, offsetX + -41.2847f, offsetY + 17.5088f, offsetX + -46.0879f, offsetY + 16.2236f);
        path.lineTo(offsetX + -45.2866f, offsetY + 19.0869f);
        path.cubicTo(offsetX + -39.9448f, offsetY + 20.2139f, offsetX + -33.5269f, offsetY + 20.4014f, offsetX + -29.7437f, offsetY + 18.4014f);
        path.cubicTo(offsetX + -27.5981f, offsetY + 17.2646f, offsetX + -26.4624f, offsetY + 15.5381f, offsetX + -26.4624f, offsetY + 13.4053f);
        path.cubicTo(offsetX + -26.4624f, offsetY + 8.8467f, offsetX + -31.3081f, offsetY + 6.1396f, offsetX + -35.5820f, offsetY + 3.7529f);

        path.moveTo(offsetX + -65.4370f, offsetY + -19.9248f);
        path.lineTo(offsetX + -81.4141f, offsetY + -19.9248f);
        path.lineTo(offsetX + -81.4141f, offsetY + 19.9268f);
        path.lineTo(offsetX + -78.0122f, offsetY + 19.9268f);
        path.lineTo(offsetX + -78.0122f, offsetY + -17.3740f);
        path.lineTo(offsetX + -65.4370f, offsetY + -17.3740f);
        path.cubicTo(offsetX + -58.3188f, offsetY + -17.3740f, offsetX + -54.7095f, offsetY + -15.0225f, offsetX + -54.7095f, offsetY + -10.3838f);
        path.cubicTo(offsetX + -54.7095f, offsetY + -9.3291f, offsetX + -55.0444f, offsetY + -6.6553f, offsetX + -58.1558f, offsetY + -4.6494f);
        path.cubicTo(offsetX + -61.6011f, offsetY + -2.4268f, offsetX + -67.8345f, offsetY + -1.6064f, offsetX + -76.1875f, offsetY + -2.7041f);
        path.lineTo(offsetX + -75.4424f, offsetY + -0.0479f);
        path.cubicTo(offsetX + -66.7363f, offsetY + 0.9053f, offsetX + -60.1704f, offsetY + 0.0146f, offsetX + -55.9390f, offsetY + -2.7139f);
        path.cubicTo(offsetX + -51.7588f, offsetY + -5.4092f, offsetX + -51.3076f, offsetY + -8.9756f, offsetX + -51.3076f, offsetY + -10.3838f);
        path.cubicTo(offsetX + -51.3076f, offsetY + -16.4482f, offsetX + -56.4565f, offsetY + -19.9248f, offsetX + -65.4370f, offsetY + -19.9248f);

        path.moveTo(offsetX + 144.4155f, offsetY + 19.9268f);
        path.cubicTo(offsetX + 137.0327f, offsetY + 14.0771f, offsetX + 125.3452f, offsetY + 4.8135f, offsetX + 123.9409f, offsetY + 3.7002f);
        path.cubicTo(offsetX + 125.5640f, offsetY + 2.4678f, offsetX + 137.4819f, offsetY + -6.5869f, offsetX + 142.4702f, offsetY + -10.3760f);
        path.lineTo(offsetX + 137.6890f, offsetY + -10.3760f);
        path.lineTo(offsetX + 120.2759f, offsetY + 2.8525f);
        path.lineTo(offsetX + 120.2759f, offsetY + -19.9248f);
        path.lineTo(offsetX + 116.8755f, offsetY + -19.9248f);
        path.lineTo(offsetX + 116.8755f, offsetY + 19.9268f);
        path.lineTo(offsetX + 120.2759f, offsetY + 19.9268f);
        path.lineTo(offsetX + 120.2759f, offsetY + 4.5088f);
        path.lineTo(offsetX + 139.7319f, offsetY + 19.9268f);
        path.lineTo(offsetX + 144.4155f, offsetY + 19.9268f);
        // close() affects only this last contour, which already returns to its start (144.4155,
        // 19.9268). Every earlier contour ends exactly on its own start point.
        path.close();
        return path;
    }

    public static void setTransparentSystemBars(Window window) {
        // The status and navigation bar colour setters exist only from API 21. Below that level
        // the window is left untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The bar colours take effect only when translucent status is cleared and the window
            // draws the system bar backgrounds, so both flag changes must come before the colour
            // calls.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.BLACK);
            window.setNavigationBarColor(Color.BLACK);
        }
    }

    public static Path buildBarPath2(Path path, float offsetX, float offsetY) {
        // The rectangle is 0.002 units wide and centred on offsetX. It runs from offsetY up to
        // offsetY - 60, so in screen coordinates it extends above the anchor.
        path.moveTo(offsetX + 0.001f, offsetY + 0.0f);
        path.lineTo(offsetX + 0.001f, offsetY + -60.0f);
        path.lineTo(offsetX + -0.001f, offsetY + -60.0f);
        path.lineTo(offsetX + -0.001f, offsetY + 0.0f);
        path.lineTo(offsetX + 0.001f, offsetY + 0.0f);
        path.close();
        return path;
    }

    public static void applyWeightedLayout(View view) {
        // This replaces any existing params, so earlier margins and gravity are dropped. Weight
        // 1.0 only has an effect inside a LinearLayout, where it shares the leftover space with
        // siblings in proportion to their weights.
        view.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
    }

    public static Path buildEllipsePath(Path path, float offsetX, float offsetY) {
        // Circle of radius about 34.02 centred at (offsetX, offsetY + 102), spanning y from
        // offsetY + 67.98 to offsetY + 136.01. Each quarter uses control arms of 18.7852, which is
        // 34.0137 × 0.5523, the usual cubic approximation of a quarter circle. It is drawn right,
        // bottom, left, top.
        path.moveTo(offsetX + 34.0195f, offsetY + 102.0f);
        path.cubicTo(offsetX + 34.0195f, offsetY + 120.7852f, offsetX + 18.7852f, offsetY + 136.0137f, offsetX + 0.0f, offsetY + 136.0137f);
        path.cubicTo(offsetX + -18.7852f, offsetY + 136.0137f, offsetX + -34.0137f, offsetY + 120.7852f, offsetX + -34.0137f, offsetY + 102.0f);
        path.cubicTo(offsetX + -34.0137f, offsetY + 83.2148f, offsetX + -18.7852f, offsetY + 67.9805f, offsetX + 0.0f, offsetY + 67.9805f);
        path.cubicTo(offsetX + 18.7852f, offsetY + 67.9805f, offsetX + 34.0195f, offsetY + 83.2148f, offsetX + 34.0195f, offsetY + 102.0f);
        path.close();
        return path;
    }

    // Closed outline around (offsetX, offsetY), every coordinate multiplied by scale.
    public static Path buildScaledPath(Path path, float offsetX, float offsetY, float scale) {
        // The offset is added unscaled, so scale resizes the shape about (offsetX, offsetY). For
        // example, with scale 2 the first point is (offsetX + 30.05, offsetY - 14.51). Scale 0
        // collapses every point onto the anchor, and a negative scale mirrors the shape through
        // it.
        path.moveTo(offsetX + 15.0264f * scale, offsetY + -7.2559f * scale);
        path.cubicTo(offsetX + 11.3564f * scale, offsetY + -3.1318f * scale, offsetX + 8.8037f * scale, offsetY + -2.1191f * scale, offsetX + 6.6631f * scale, offsetY + 0.9287f * scale);
        path.cubicTo(offsetX + 5.1709f * scale, offsetY + -2.9004f * scale, offsetX + 6.8682f * scale, offsetY + -12.5078f * scale, offsetX + -0.0029f * scale, offsetY + -12.5078f * scale);
        path.cubicTo(offsetX + -6.8687f * scale, offsetY + -12.5078f * scale, offsetX + -5.1709f * scale, offsetY + -2.9004f * scale, offsetX + -6.6631f * scale, offsetY + 0.9287f * scale);
        path.cubicTo(offsetX + -8.7988f * scale, offsetY + -2.1191f * scale, offsetX + -11.3618f * scale, offsetY + -3.1318f * scale, offsetX + -15.0322f * scale, offsetY + -7.2559f * scale);
        path.cubicTo(offsetX + -17.2573f * scale, offsetY + -9.7656f * scale, offsetX + -16.6719f * scale, offsetY + 7.0352f * scale, offsetX + -9.8535f * scale, offsetY + 13.8594f * scale);
        path.cubicTo(offsetX + -7.5015f * scale, offsetY + 16.2109f * scale, offsetX + -3.4199f * scale, offsetY + 17.3711f * scale, offsetX + -0.0029f * scale, offsetY + 17.3711f * scale);
        path.cubicTo(offsetX + 3.4199f * scale, offsetY + 17.3711f * scale, offsetX + 7.4961f * scale, offsetY + 16.2109f * scale, offsetX + 9.8477f * scale, offsetY + 13.8594f * scale);
        path.cubicTo(offsetX + 16.6719f * scale, offsetY + 7.0352f * scale, offsetX + 17.2568f * scale, offsetY + -9.7656f * scale, offsetX + 15.0264f * scale, offsetY + -7.2559f * scale);
        path.close();
        return path;
    }

    /**
     * Each step is skipped when its field is null, so this can run before or after any of them has
     * been set up. The restartSound call happens before releasePlayer, while the player still
     * exists.
     */
    public static void releaseResources() {
        if (mediaPlayer != null) {
            if (alarmActive) {
                restartSound(currentDateText);
            }
            releasePlayer();
        }
        if (mainHandler != null) {
            // A null token removes every pending callback and message on this handler, not only
            // those posted from one place.
            mainHandler.removeCallbacksAndMessages(null);
        }
        if (notificationManager != null) {
            // Cancels only the notification posted with id 0 and no tag.
            notificationManager.cancel(0);
        }
    }
}
