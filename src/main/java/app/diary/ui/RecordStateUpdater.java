/*
 * Callback that writes into one of two groups of Compose states, depending on whether a record was
 * supplied. Without a record it stores the number in orderViewModel2 and sets orderViewModel3 to
 * true. With a record it stores the record, the number and true in stateHolder, stateHolder2 and
 * stateHolder3.
 */
package app.diary.ui;

import com.lorvera.solnodor.data.local.entity.RecordEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class RecordStateUpdater implements Function0 {
   public final RecordEntity record;
   public final int localImageBytes;
   public final MutableState orderViewModel2;
   public final MutableState orderViewModel3;
   public final MutableState stateHolder;
   public final MutableState stateHolder2;
   public final MutableState stateHolder3;

   public RecordStateUpdater(RecordEntity record, int localImageBytes, MutableState orderViewModel2, MutableState orderViewModel3, MutableState stateHolder, MutableState stateHolder2, MutableState stateHolder3) {
      this.record = record;
      this.localImageBytes = localImageBytes;
      this.orderViewModel2 = orderViewModel2;
      this.orderViewModel3 = orderViewModel3;
      this.stateHolder = stateHolder;
      this.stateHolder2 = stateHolder2;
      this.stateHolder3 = stateHolder3;
   }

   public final Object invoke() {
      RecordEntity record = this.record;
      int value = this.localImageBytes;
      // The two paths touch separate states, so a null record never changes stateHolder,
      // stateHolder2 or stateHolder3.
      if (record == null) {
         this.orderViewModel2.setValue(value);
         this.orderViewModel3.setValue(Boolean.TRUE);
      } else {
         this.stateHolder.setValue(record);
         this.stateHolder2.setValue(value);
         this.stateHolder3.setValue(Boolean.TRUE);
      }

      return Unit.INSTANCE;
   }
}
