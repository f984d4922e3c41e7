/*
 * Shows single-line centred text and, in ZOOM mode, lowers the font size one pixel at a time until
 * the string fits a given width; NONE mode truncates with an end ellipsis instead. Each fit starts
 * from originalTextSize, so later ZOOM calls with shorter text can return to that size.
 */
package io.garvevel.widget.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 文本框会根据字体和已设定文本的长度尝试压缩显示。
 * 仅适用单行文本
 */
public class AutoFitTextView extends AppCompatTextView {

    public enum AutoSizeTextType {
        ZOOM, NONE
    }

    private AutoSizeTextType autoSizeTextType = AutoSizeTextType.ZOOM;
    /**
     * Pixels, from getTextSize; the two-argument setTextSize used when shrinking does not pass
     * through the overridden one-argument method, so this baseline survives each fit.
     */
    private float originalTextSize;

    public AutoFitTextView(Context context) {
        this(context, null);
    }

    public AutoFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        originalTextSize = getTextSize();
        setMaxLines(1);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void setTextSize(float size) {
        // Remember the resulting size as the starting point for shrinking.
        super.setTextSize(size);
        originalTextSize = getTextSize();
    }

    /**
     * @param p    给定的画笔
     * @param s    给定字号
     * @param text 给定文本
     * @return 返回给定字号与给定文本下测量出的字串宽度
     */
    private float measureWithTextSize(Paint p, float s, String text) {
        // Changes p's size, so callers pass a copy of the view's paint.
        p.setTextSize(s);
        return p.measureText(text);
    }


    /**
     * 针对当前TextView的各种尺寸和文本，缩小字号，直到能完全放置于TextView中
     */
    private void shrinkTextToFit(String text, int maxWidth) {

        if (maxWidth > 0) {
            final float contentWidth = maxWidth;

            float size = originalTextSize;

            // The copy keeps the view's typeface for measuring without resizing the displayed text
            // mid-loop.
            Paint paint = new Paint();
            paint.set(getPaint());

            Drawable[] drawables = getCompoundDrawables();
            int drawablesWidth = 0;
            // All four compound drawable slots count, including top and bottom; the compound
            // padding is subtracted once.
            for (int i = 0; i < drawables.length; i++) {
                if (drawables[i] != null) {
                    drawablesWidth += drawables[i].getBounds().width();
                }
            }

            float totalWidth = contentWidth - getPaddingLeft() - getPaddingRight()
                    - getCompoundDrawablePadding() - drawablesWidth;

            // Reduce the text size until it fits the TextView or cannot shrink further
            while (size > 1 && measureWithTextSize(paint, size, text) > totalWidth) {
                size--;
                paint.setTextSize(size);
            }

            // Update the TextView with our adjusted text size.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }


    /**
     * 支持缩放字体大小的自适应长度处理
     * 自适应文本显示
     *
     * @param text TextView 显示的文本
     * @param width TextView的最大宽度（自适应文本的长度时参考）
     */
    public void setTextWithFit(CharSequence text, int width) {
        switch (autoSizeTextType) {
            case ZOOM:
                setText(text);
                // text must be non-null, since toString is called on it.
                shrinkTextToFit(text.toString(), width);
                break;
            case NONE:
            default:
                // A non-positive width leaves the view's previous text in place.
                if (width > 0) {
                    setMaxWidth(width);
                    setEllipsize(TextUtils.TruncateAt.END);
                    setText(text);
                }
                break;
        }
    }

    /**
     * 设置自适应文本显示的方式
     * @param autoSizeTextType 自适应文本显示方式
     */
    public void setAutoSizeTextType(AutoSizeTextType autoSizeTextType) {
        this.autoSizeTextType = autoSizeTextType;
    }
}
