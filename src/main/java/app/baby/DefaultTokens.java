package app.baby;

/**
 * Each field wraps one lambda instance with a fixed int key and false. The five keys are distinct.
 */
public abstract class DefaultTokens {
   public static final d0.a_2 accentStyle;
   public static final d0.a_2 baseStyle;
   public static final d0.a_2 darkStyle;
   public static final d0.a_2 lightStyle;
   public static final d0.a_2 mediumStyle;

   static {
      RecordScreenLambdas recordLambda = RecordScreenLambdas.addRecord;
      lightStyle = new d0.a_2(609925210, recordLambda, false);
      TextButtonLabels labelLambda = TextButtonLabels.createLabel;
      mediumStyle = new d0.a_2(-1258402392, labelLambda, false);
      // labelLambda and recordLambda are reused. Each field takes whatever value was assigned just
      // before it.
      labelLambda = TextButtonLabels.cancelLabel;
      darkStyle = new d0.a_2(680802858, labelLambda, false);
      recordLambda = RecordScreenLambdas.noBabyHint;
      accentStyle = new d0.a_2(1811977711, recordLambda, false);
      recordLambda = RecordScreenLambdas.createRecordHint;
      baseStyle = new d0.a_2(-1513386960, recordLambda, false);
   }
}
