/*
 * Seven composable lambda singletons, each wrapping a ButtonLambda or BabyScreenLambdas body under
 * a fixed integer key, with the false argument leaving them untracked. As static finals they are
 * built once when the class loads and shared by every caller. Changing a key changes the group
 * identity Compose uses for that lambda.
 */
package app.diary.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposeLambdaKeysB {

    public static final ComposableLambda key1 = new ComposableLambdaImpl(-1283324518, false, ButtonLambda.manage);

    public static final ComposableLambda key2 = new ComposableLambdaImpl(2077000222, false, BabyScreenLambdas.MemberUpgradeImage);

    public static final ComposableLambda key3 = new ComposableLambdaImpl(755128749, false, ButtonLambda.addBaby);

    public static final ComposableLambda key4 = new ComposableLambdaImpl(-2054249735, false, ButtonLambda.confirmDelete);

    public static final ComposableLambda key5 = new ComposableLambdaImpl(-613797558, false, ButtonLambda.cancel);

    public static final ComposableLambda key6 = new ComposableLambdaImpl(-138010267, false, BabyScreenLambdas.DeleteConfirmText);

    public static final ComposableLambda key7 = new ComposableLambdaImpl(768747764, false, BabyScreenLambdas.InputNameHint);
}
