/*
 * Drag handler that turns drag distance into a value between the start of rangeState and
 * pageEmojiLocation. It reports that value through the callback held in onValueChanged.
 */
package app.diary.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class ScrollInterpolator implements Function2 {
   public final float editingMode;
   public final float pageEmojiLocation;
   public final MutableState showOptionsMenu;
   public final MutableState scrollOffsetState;
   public final MutableState onValueChanged;
   public final MutableState rangeState;

   public ScrollInterpolator(float editingMode, float pageEmojiLocation, MutableState showOptionsMenu, MutableState scrollOffsetState, MutableState onValueChanged, MutableState rangeState) {
      this.editingMode = editingMode;
      this.pageEmojiLocation = pageEmojiLocation;
      this.showOptionsMenu = showOptionsMenu;
      this.scrollOffsetState = scrollOffsetState;
      this.onValueChanged = onValueChanged;
      this.rangeState = rangeState;
   }

   public final Object invoke(Object o, Object o1) {
      androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange)o;
      float dragAmount = (Float)o1;
      change.consume();
      // For example, a total of 300 and an inset of 10 give a width of 280. A drag of 28 then adds
      // 0.1, so a stored fraction of 0.5 becomes 0.6. With a start of 0 and pageEmojiLocation 100,
      // the callback receives 60. The width is at least 1, so the division never divides by zero.
      float width = Math.max(1.0F, ((Number)this.showOptionsMenu.getValue()).floatValue() - this.editingMode * 2.0F);
      float delta = dragAmount / width;
      // The fraction is clamped to 0..1, but it is not written back to scrollOffsetState here.
      float fraction = kotlin.ranges.RangesKt.coerceIn(((Number)this.scrollOffsetState.getValue()).floatValue() + delta, 0.0F, 1.0F);
      Function1 onChange = (Function1)this.onValueChanged.getValue();
      onChange.invoke((Float) ((kotlin.ranges.ClosedFloatingPointRange)this.rangeState.getValue()).getStart() + (this.pageEmojiLocation - (Float) ((kotlin.ranges.ClosedFloatingPointRange)this.rangeState.getValue()).getStart()) * fraction);
      return Unit.INSTANCE;
   }
}
