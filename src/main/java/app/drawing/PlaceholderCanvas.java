/*
 * Every Canvas method here, whether it draws, clips, transforms or saves state, throws
 * UnsupportedOperationException at once without reading its arguments. No fields or state exist,
 * so every instance behaves the same. It fits only where a Canvas object must be supplied but no
 * call is expected: the first drawing, clipping or transform call that reaches it fails.
 */
package app.drawing;

import canvas.Canvas;
import canvas.ImagePreview;
import canvas.Path;

import geometry.Rect;

import paint.Paint;

// Canvas that rejects every drawing and transform call.
public final class PlaceholderCanvas implements Canvas {
    /**
     * The image, coordinates and paint are never read; the exception is thrown before any argument
     * is used, so null arguments make no difference.
     */
    @Override public void drawImage(ImagePreview image, long topLeft, Paint paint) {
        throw new UnsupportedOperationException();
    }
    /**
     * Both save and restore throw, so no save/restore stack is kept; a caller that balances them
     * still fails on the first save.
     */
    @Override public void save() {
        throw new UnsupportedOperationException();
    }
    @Override public void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, Paint paint) {
        throw new UnsupportedOperationException();
    }
    @Override public void translate(float dx, float dy) {
        throw new UnsupportedOperationException();
    }
    @Override public void drawRect(float left, float top, float right, float bottom, Paint paint) {
        throw new UnsupportedOperationException();
    }
    @Override public void enableZ() {
        throw new UnsupportedOperationException();
    }
    @Override public void drawImageRect(ImagePreview image, long srcOffset, long srcSize, long dstOffset, long dstSize, Paint paint) {
        throw new UnsupportedOperationException();
    }
    @Override public void disableZ() {
        throw new UnsupportedOperationException();
    }
    /**
     * The bounds and paint are ignored; a layer is never created.
     */
    @Override public void saveLayer(Rect bounds, Paint paint) {
        throw new UnsupportedOperationException();
    }
    @Override public void restore() {
        throw new UnsupportedOperationException();
    }
    @Override public void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, Paint paint) {
        throw new UnsupportedOperationException();
    }
    /**
     * clipOp is not checked, so any value, valid or not, gives the same exception.
     */
    @Override public void clipPath(Path path, int clipOp) {
        throw new UnsupportedOperationException();
    }
    @Override public void drawPath(Path path, Paint paint) {
        throw new UnsupportedOperationException();
    }
    @Override public void drawLine(long start, long end, Paint paint) {
        throw new UnsupportedOperationException();
    }
    /**
     * The matrix array is never read or kept, so its length is not checked.
     */
    @Override public void concat(float[] matrix) {
        throw new UnsupportedOperationException();
    }
    /**
     * reset throws like every other method, so an instance cannot be reset before reuse.
     */
    @Override public void reset() {
        throw new UnsupportedOperationException();
    }
    @Override public void drawCircle(float radius, long center, Paint paint) {
        throw new UnsupportedOperationException();
    }
    @Override public void scale(float sx, float sy) {
        throw new UnsupportedOperationException();
    }
    @Override public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        throw new UnsupportedOperationException();
    }
}
