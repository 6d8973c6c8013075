/*
 * Draws a colour swatch. The fill and the border circle share one centre and radius, so the
 * 2-pixel stroke sits on the fill's edge. Alpha and colour filter apply to both paints alike.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A filled circle of one colour with a thin ring of the border colour (border 0 draws no ring).
 */
public class ColorSwatchDrawable extends Drawable {
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean hasBorder;

    public ColorSwatchDrawable(int color, int borderColor) {
        fill.setColor(color);
        border.setColor(borderColor);
        // A border colour of 0 turns the ring off.
        hasBorder = borderColor != 0;
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(2f);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Subtracting 1 keeps the 2-pixel stroke, centred on the radius, inside the bounds. For
        // 24×20 bounds the radius is 9, and the stroke reaches 10, half of 20.
        float radius = Math.min(bounds.width(), bounds.height()) / 2f - 1f;
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, fill);
        if (hasBorder) {
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, border);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        fill.setAlpha(alpha);
        border.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fill.setColorFilter(colorFilter);
        border.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent, because the corners outside the circle stay undrawn.
        return PixelFormat.TRANSLUCENT;
    }
}
