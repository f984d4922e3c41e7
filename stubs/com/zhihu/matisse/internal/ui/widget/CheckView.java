// Stand-in for Matisse's CheckView (com.zhihu.matisse.internal.ui.widget), which no registry here serves:
// the check mark of a media grid cell, under the obfuscated member names its subclass RectCheckView uses:
// a countable, b checked, c checked number, d stroke paint, e background paint, f text paint, g shadow
// paint, h check drawable, i density, j check rect, k enabled; a(Context) sets it up, b()/c()/d() make
// the background, shadow and text paints.
package com.zhihu.matisse.internal.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class CheckView extends View {
    protected boolean a;
    protected boolean b;
    protected int c = Integer.MIN_VALUE;
    protected Paint d;
    protected Paint e;
    protected Paint f;
    protected Paint g;
    protected Drawable h;
    protected float i;
    protected Rect j;
    protected boolean k = true;

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Density, the white stroke paint and the check drawable. */
    protected void a(Context context) {
        i = context.getResources().getDisplayMetrics().density;
        d = new Paint(Paint.ANTI_ALIAS_FLAG);
        d.setStyle(Paint.Style.STROKE);
        d.setStrokeWidth(3.0f * i);
        d.setColor(Color.WHITE);
        h = new ColorDrawable(Color.WHITE);
    }

    /** The filled background of a checked mark. */
    protected void b() {
        if (e == null) {
            e = new Paint(Paint.ANTI_ALIAS_FLAG);
            e.setStyle(Paint.Style.FILL);
            e.setColor(0xFF1E8AE8);
        }
    }

    /** The soft shadow drawn under the mark's outline. */
    protected void c() {
        if (g == null) {
            g = new Paint(Paint.ANTI_ALIAS_FLAG);
            g.setStyle(Paint.Style.STROKE);
            g.setStrokeWidth(6.0f * i);
            g.setColor(0x33000000);
        }
    }

    /** The white bold text of the checked number. */
    protected void d() {
        if (f == null) {
            f = new Paint(Paint.ANTI_ALIAS_FLAG);
            f.setColor(Color.WHITE);
            f.setFakeBoldText(true);
            f.setTextSize(12.0f * i);
        }
    }

    protected Rect getCheckRect() {
        if (j == null) {
            int size = (int) (16 * i);
            int offset = (int) ((48 * i - size) / 2);
            j = new Rect(offset, offset, offset + size, offset + size);
        }
        return j;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int spec = MeasureSpec.makeMeasureSpec((int) (48 * getResources().getDisplayMetrics().density), MeasureSpec.EXACTLY);
        super.onMeasure(spec, spec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float center = 24 * i;
        c();
        canvas.drawCircle(center, center, 11 * i, g);
        canvas.drawCircle(center, center, 11 * i, d);
        if (b) {
            b();
            canvas.drawCircle(center, center, 11 * i, e);
            h.setBounds(getCheckRect());
            h.draw(canvas);
        }
        setAlpha(k ? 1.0f : 0.5f);
    }
}
