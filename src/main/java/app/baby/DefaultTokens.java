/*
 * Creates five ComposableLambdaImpl wrappers at class load. Each pairs a fixed integer key with a
 * singleton lambda from RecordScreenLambdas or TextButtonLabels and passes false as the tracked
 * flag.
 */
package app.baby;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DefaultTokens {
   public static final ComposableLambda accentStyle;
   public static final ComposableLambda baseStyle;
   public static final ComposableLambda darkStyle;
   public static final ComposableLambda lightStyle;
   public static final ComposableLambda mediumStyle;

   static {
      RecordScreenLambdas recordLambda = RecordScreenLambdas.addRecord;
      lightStyle = new ComposableLambdaImpl(609925210, false, recordLambda);
      TextButtonLabels labelLambda = TextButtonLabels.createLabel;
      mediumStyle = new ComposableLambdaImpl(-1258402392, false, labelLambda);
      // labelLambda and recordLambda are reassigned between uses. Each wrapper keeps whichever
      // lambda the variable held when that wrapper was constructed.
      labelLambda = TextButtonLabels.cancelLabel;
      darkStyle = new ComposableLambdaImpl(680802858, false, labelLambda);
      recordLambda = RecordScreenLambdas.noBabyHint;
      accentStyle = new ComposableLambdaImpl(1811977711, false, recordLambda);
      recordLambda = RecordScreenLambdas.createRecordHint;
      baseStyle = new ComposableLambdaImpl(-1513386960, false, recordLambda);
   }
}
