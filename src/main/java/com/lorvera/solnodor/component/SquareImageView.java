/*
 * Image view whose measured height is always set equal to its measured width, so it stays square
 * at whatever width its parent layout allows.
 */
package com.lorvera.solnodor.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent measurement runs first so getMeasuredWidth reflects the width spec, then the
        // height is replaced: a 300px-wide slot gives a 300x300 view.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        setMeasuredDimension(width, width);
    }

}
