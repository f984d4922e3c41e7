/*
 * Draws one of two composable buttons for a BookCreateViewModel, chosen by variant. Variant 0
 * pairs the cancel-send text with EmailFormActions variant 1, and any other value pairs the
 * confirm-send text with EmailFormActions variant 2. Each click handler is remembered in the
 * composition and rebuilt when the view model instance changes, so recompositions reuse the same
 * handler object.
 */
package app.diary.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ComposableActionSlot implements Function2 {
   public final int variant;
   public final BookCreateViewModel orderTitle;
   public final MutableState orderId;

   public ComposableActionSlot(BookCreateViewModel viewModel, MutableState state, int variant) {
      this.variant = variant;
      this.orderTitle = viewModel;
      this.orderId = state;
   }

   public final Object invoke(Object o, Object o1) {
      switch(this.variant) {
      case 0: {
         Composer composer = (Composer)o;
         // The second argument carries change flags. When its low two bits equal 2 and the
         // composer allows skipping, the whole group is skipped. For example, flags 2 give 2 & 3 =
         // 2 and may skip, while flags 3 give 3 and always draw.
         if ((((Number)o1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // This startReplaceGroup must be closed by the endReplaceGroup below before the button
            // call, or the composer's group nesting no longer matches.
            composer.startReplaceGroup(25104367);
            BookCreateViewModel viewModel = this.orderTitle;
            boolean changed = composer.changedInstance(viewModel);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == V.l_2.a) {
               remembered = new EmailFormActions(1, viewModel, this.orderId);
               composer.updateRememberedValue(remembered);
            }

            Function0 onClick = (Function0)remembered;
            composer.endReplaceGroup();
            S.a3.n(onClick, null, false, null, null, null, null, null, null, TypographyTokens.cancelSendButton, composer, 805306368, 510);
         }

         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)o;
         if ((((Number)o1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            composer.startReplaceGroup(25159370);
            BookCreateViewModel viewModel = this.orderTitle;
            boolean changed = composer.changedInstance(viewModel);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == V.l_2.a) {
               remembered = new EmailFormActions(2, viewModel, this.orderId);
               composer.updateRememberedValue(remembered);
            }

            Function0 onClick = (Function0)remembered;
            composer.endReplaceGroup();
            S.a3.b(onClick, null, false, null, null, null, null, null, null, TypographyTokens.confirmSendButton, composer, 805306368, 510);
         }

         return Unit.INSTANCE;
      }
      }
   }
}
