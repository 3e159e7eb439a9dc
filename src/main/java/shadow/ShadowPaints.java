/*
 * Bundles the paints, path and colors used to draw a shadow: a fill paint for solid areas, a
 * transparent paint, and two dithered fill paints for corners and edges, whose gradients use the
 * shared stop arrays. updateColors derives three alpha levels of one base color, and the
 * constructor starts with black.
 */
package shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPaints {

    /**
     * Paint used to draw something transparent
     */
    public final Paint clearPaint;

    /**
     * Paint set to the strongest shadow color
     */
    public final Paint fillPaint;

    public final Path path;

    public final Paint cornerPaint;

    public final Paint edgePaint;

    public int fullColor, halfColor, noColor;

    /**
     * Three gradient stops at start, middle and end. cornerColors holds one color for each stop.
     */
    public static final float[] cornerPositions = {0.0f, 0.5f, 1.0f};

    public static final int[] cornerColors = new int[3];

    /**
     * The first two stops share position 0, so the gradient opens with a hard step. edgeColors
     * holds one color for each of the four stops.
     */
    public static final float[] edgePositions = {0.0f, 0.0f, 0.5f, 1.0f};

    public static final int[] edgeColors = new int[4];

    public ShadowPaints() {
        path = new Path();
        clearPaint = new Paint();
        fillPaint = new Paint();
        // updateColors sets fillPaint's color, so fillPaint has to be created before this call.
        updateColors(Color.BLACK);
        clearPaint.setColor(Color.TRANSPARENT);
        cornerPaint = new Paint(Paint.DITHER_FLAG);
        cornerPaint.setStyle(Paint.Style.FILL);
        // The copy takes cornerPaint's dither flag and fill style, so it must come after those are
        // set.
        edgePaint = new Paint(cornerPaint);
    }

    /**
     * Derives the shadow colors from the given color at decreasing alpha levels.
     */
    public final void updateColors(int shadowColor) {
        // Example: black at alpha 68 gives 0x44000000, at 20 gives 0x14000000, and at 0 fully
        // transparent black. Of the three, only fullColor is applied to a paint here.
        fullColor = ColorUtils.setAlphaComponent(shadowColor, 68);
        halfColor = ColorUtils.setAlphaComponent(shadowColor, 20);
        noColor = ColorUtils.setAlphaComponent(shadowColor, 0);
        fillPaint.setColor(fullColor);
    }
}
