/*
 * Holds the arguments of one composable call and replays that call when invoked with a composer,
 * so the call can be passed around as a two-argument function. The constructor used fixes kind,
 * and invoke switches on it. Kind 0 renders ComposeTheme.SettingItem with a String value and a
 * no-argument callback. Any other kind renders LoginScreenKt.FabQuickEntryToggle with an
 * ImageVector value and a one-argument callback.
 */
package app.avatar;
import androidx.compose.runtime.Composer;

public final class ComposableLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object value;
    public final boolean enabled;
    public final String label;
    public final long duration;
    public final kotlin.Function onAction;
    public final int flags;

    /**
     * Sets kind to 1, so invoke takes the default branch; the casts there need value to be an
     * ImageVector and onAction a Function1.
     */
    public ComposableLambda(String label, androidx.compose.ui.graphics.vector.ImageVector value, long duration, boolean enabled, kotlin.jvm.functions.Function1 onAction, int flags) {
        kind = 1;
        this.label = label;
        this.value = value;
        this.duration = duration;
        this.enabled = enabled;
        this.onAction = onAction;
        this.flags = flags;
    }

    public ComposableLambda(boolean enabled, String label, String value, long duration, kotlin.jvm.functions.Function0 onAction, int flags) {
        kind = 0;
        this.enabled = enabled;
        this.label = label;
        this.value = value;
        this.duration = duration;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object obj1, final Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj1;
                ((Integer) obj2).intValue();
                // The second argument is unboxed, but its value is not used. Instead, the stored
                // flags with bit 0 set are passed through updateChangedFlags, and the result goes
                // to the rendered call.
                final int $changed = runtime.ComposeUpdater.updateChangedFlags(flags | 1);
                theme.ComposeTheme.SettingItem(enabled, label, (String) value, duration, (kotlin.jvm.functions.Function0) onAction, composer, $changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj1;
                ((Integer) obj2).intValue();
                final int $changed = runtime.ComposeUpdater.updateChangedFlags(flags | 1);
                app.login.LoginScreenKt.FabQuickEntryToggle(label, (androidx.compose.ui.graphics.vector.ImageVector) value, duration, enabled, (kotlin.jvm.functions.Function1) onAction, composer, $changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
