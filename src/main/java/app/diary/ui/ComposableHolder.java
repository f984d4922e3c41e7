/*
 * Holds one shared ComposableLambda, built once at class initialization by wrapping
 * BookPrintScreenActions.closeButtonAction under a fixed integer key.
 */
package app.diary.ui;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableHolder {
    public static final ComposableLambda closeButton;

    static {
        closeButton = new ComposableLambdaImpl(152957116, false, BookPrintScreenActions.closeButtonAction);
    }
}
