/*
 * Draws a square marker offset toward the top-right of the canvas in place of the drawing done by
 * CheckView. getCheckRect caches one integer placement rectangle in j. onDraw recomputes outline
 * and fill squares with the same offset formula, then paints either the number c or the drawable h
 * depending on a and b.
 */
package com.zhihu.matisse.internal.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

public class RectCheckView extends CheckView {

    float topRatio = 0.3f;
    float leftRatio = 0.7f;

    public RectCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        a(context);
    }

    // The check box is shifted into the free space by topRatio vertically and leftRatio horizontally
    @Override
    protected Rect getCheckRect() {
        // Built only while j is null, then returned unchanged; with i = 2, side = 24, top =
        // (int)(52 * 0.3) = 15 and left = (int)(52 * 0.7) = 36, giving Rect(36, 15, 60, 39).
        if (j == null) {
            int defaultSize = (int) (15 * i * 0.8f);
            int topOffset = (int) ((i * 38 - defaultSize) * topRatio);
            int rightOffset = (int) ((i * 38 - defaultSize) * leftRatio);
            j = new Rect(rightOffset, topOffset, rightOffset + defaultSize, topOffset + defaultSize);
        }

        return j;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radios = i * 1;
        c();

        // The outline uses factor 17 and the fills use 16, so each fill lies just inside the
        // outline; with i = 2 the outline spans 36.6 to 63.8 horizontally.
        float defaultSize = 17 * i * 0.8f;
        float topOffset = (i * 38 - defaultSize) * topRatio;
        float rightOffset = (i * 38 - defaultSize) * leftRatio;
        RectF rectF = new RectF(rightOffset, topOffset, rightOffset + defaultSize, topOffset + defaultSize);
        // The same square is painted with g and then d, so d's output lies over g's.
        canvas.drawRoundRect(rectF, radios, radios, g);
        canvas.drawRoundRect(rectF, radios, radios, d);

        if (a) {
            // When c equals Integer.MIN_VALUE, the a branch draws neither fill nor number.
            if (c != Integer.MIN_VALUE) {
                b();
                defaultSize = 16 * i * 0.8f;
                topOffset = (i * 38 - defaultSize) * topRatio;
                rightOffset = (i * 38 - defaultSize) * leftRatio;
                rectF = new RectF(rightOffset, topOffset, rightOffset + defaultSize, topOffset + defaultSize);
                canvas.drawRoundRect(rectF, radios, radios, e);
                d();
                String checkNum = String.valueOf(c);
                // The number is centred on the whole canvas, then moved right and up by 0.7 of the
                // fill's top offset; with i = 2 that offset is 15.12, giving a shift of 10.
                int x = (int) (canvas.getWidth() - f.measureText(checkNum)) / 2;
                int textOffset = (int) (topOffset * 0.7f);
                int y = (int) (canvas.getHeight() - f.descent() - f.ascent()) / 2;
                canvas.drawText(checkNum, x + textOffset, y - textOffset, f);
            }
        } else if (b) {
            b();
            defaultSize = 16 * i * 0.8f;
            topOffset = (i * 38 - defaultSize) * topRatio;
            rightOffset = (i * 38 - defaultSize) * leftRatio;
            rectF = new RectF(rightOffset, topOffset, rightOffset + defaultSize, topOffset + defaultSize);
            canvas.drawRoundRect(rectF, radios, radios, e);

            // The drawable takes the cached integer rectangle, not the float square computed here.
            h.setBounds(getCheckRect());
            h.draw(canvas);
        }

        setAlpha(k ? 1.0f : 0.5f);
    }
}
