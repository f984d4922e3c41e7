/*
 * Turns one transform gesture into a new CropState for a slot of fixed size. It scales the current
 * crop by the gesture's zoom, within a range set by how the aspect held in $visualSize differs
 * from the slot's. It then shifts the offset so the zoom stays anchored at the gesture centroid
 * and clamps the offset to the overflow of the scaled content. The current crop is read from
 * $rawSize, and the result goes to the Function1 held in $onTransformChange.
 */
package app.diary.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;
import n0.C_2Kt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.RangesKt;

public final class ZoomPanTransform implements Function4 {
    public final long $slotRect;
    public final MutableState $visualSize;
    public final MutableState $rawSize;
    public final MutableState $onTransformChange;

    public ZoomPanTransform(long j, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.$slotRect = j;
        this.$visualSize = mutableState;
        this.$rawSize = mutableState2;
        this.$onTransformChange = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Offset offsetUtils = (Offset) obj;
        Offset offsetUtils2 = (Offset) obj2;
        float floatValue = ((Float) obj3).floatValue();
        ((Float) obj4).getClass();
        long j = this.$slotRect;
        float width = a1.a_2.i(j);
        float height = a1.a_2.h(j);
        // A slot with zero or negative width or height returns without calling the callback, which
        // also keeps the later divisions away from zero.
        if (!(width <= 0.0f) && !(height <= 0.0f)) {
            float f = width / height;
            Float f2 = (Float) this.$visualSize.getValue();
            float floatValue2 = f2 != null ? f2.floatValue() : f;
            float f3 = 1.0f;
            // f4 is the larger aspect divided by the smaller, so it is at least 1. For example,
            // slot aspect f = 1 and stored aspect 2 give f4 = 2.
            float f4 = floatValue2 > f ? floatValue2 / f : f / floatValue2;
            MutableState mutableState = this.$rawSize;
            float f5 = ((CropState) mutableState.getValue()).scale;
            // The new scale f6 is the gesture zoom times the current scale, kept between 1 / f4
            // and 15. With f4 = 2, a current scale of 1 and a zoom of 1.5, f6 = 1.5; a very small
            // zoom stops at 0.5.
            float f6 = RangesKt.coerceIn(floatValue * f5, 1.0f / f4, 15.0f);
            if (f5 != 0.0f) {
                // f3 is the scale factor actually applied after clamping. It stays 1 when the
                // stored scale is 0, which avoids dividing by zero.
                f3 = f6 / f5;
            }
            // Normalize the gesture centroid and pan to the slot size.
            long Offset = OffsetKt.Offset(C_2Kt.f(androidx.compose.ui.geometry.Offset.Companion, C_2Kt.a(androidx.compose.ui.geometry.Offset.Companion, offsetUtils)) / width, C_2Kt.g(androidx.compose.ui.geometry.Offset.Companion, C_2Kt.a(androidx.compose.ui.geometry.Offset.Companion, offsetUtils)) / height);
            long Offset2 = OffsetKt.Offset(C_2Kt.f(androidx.compose.ui.geometry.Offset.Companion, C_2Kt.a(androidx.compose.ui.geometry.Offset.Companion, offsetUtils2)) / width, C_2Kt.g(androidx.compose.ui.geometry.Offset.Companion, C_2Kt.a(androidx.compose.ui.geometry.Offset.Companion, offsetUtils2)) / height);
            float scaledOffsetX = C_2Kt.f(androidx.compose.ui.geometry.Offset.Companion, ((CropState) mutableState.getValue()).offset) * f3;
            float centroidX = C_2Kt.f(androidx.compose.ui.geometry.Offset.Companion, Offset) - 0.5f;
            float zoomFactor = 1.0f - f3;
            // The old offset is multiplied by f3, and the centroid's distance from 0.5 times (1 -
            // f3) shifts the content so the point under the gesture stays put. The normalized pan
            // is then added on top, and the second coordinate below uses the same formula.
            float newX = C_2Kt.f(androidx.compose.ui.geometry.Offset.Companion, Offset2) + (centroidX * zoomFactor + scaledOffsetX);
            float scaledOffsetY = C_2Kt.g(androidx.compose.ui.geometry.Offset.Companion, ((CropState) mutableState.getValue()).offset) * f3;
            float shiftY = (C_2Kt.g(androidx.compose.ui.geometry.Offset.Companion, Offset) - 0.5f) * zoomFactor + scaledOffsetY;
            long Offset4 = OffsetKt.Offset(newX, C_2Kt.g(androidx.compose.ui.geometry.Offset.Companion, Offset2) + shiftY);
            float f7 = f6 * f4;
            // f8 and f9 are the scaled extents along the two axes. The one on the side where the
            // stored aspect is larger keeps f7, and the other is reduced by the aspect ratio. With
            // f = 1, aspect 2 and f6 = 1.5, f7 = 3, f8 = 3 and f9 = 1.5.
            float f8 = floatValue2 > f ? f7 : (f7 * floatValue2) / f;
            float f9 = floatValue2 < f ? f7 : (f7 * f) / floatValue2;
            // Half of any extent beyond 1 is the offset allowed in either direction, so the
            // example gives bounds of 1 and 0.25.
            float max = RangesKt.coerceAtLeast((f8 - 1.0f) / 2.0f, 0.0f);
            float max2 = RangesKt.coerceAtLeast((f9 - 1.0f) / 2.0f, 0.0f);
            boolean z = f9 <= 1.001f;
            // An extent of at most 1.001 pins that offset to 0, so content that only just fills
            // the slot cannot drift.
            long clampedOffset = OffsetKt.Offset(f8 <= 1.001f ? 0.0f : RangesKt.coerceIn(C_2Kt.f(androidx.compose.ui.geometry.Offset.Companion, Offset4), -max, max), z ? 0.0f : RangesKt.coerceIn(C_2Kt.g(androidx.compose.ui.geometry.Offset.Companion, Offset4), -max2, max2));
            Function1 onTransformChange = (Function1) this.$onTransformChange.getValue();
            // Reports the clamped scale f6, not the raw product, together with the clamped offset.
            onTransformChange.invoke(new CropState(f6, clampedOffset));
        }
        return Unit.INSTANCE;
    }
}
