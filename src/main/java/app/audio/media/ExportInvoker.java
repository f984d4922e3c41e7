/*
 * Restart block for the audio player composable. It captures every argument of
 * AudioPlayerCompose.content, and when Compose invokes it with a Composer, it calls that function
 * again with the same values. The second invoke argument is ignored.
 */
package app.audio.media;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import screens.AudioPlayerCompose;

public final class ExportInvoker implements Function2 {
    public final String path;
    public final int index;
    public final String mode;
    public final Long position;
    public final Long duration;
    public final Function2 content;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public ExportInvoker(String path, int index, String mode, Long position, Long duration, Function2 content, Modifier modifier, int changed, int defaults) {
        this.path = path;
        this.index = index;
        this.mode = mode;
        this.position = position;
        this.duration = duration;
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The lowest bit is set on the saved changed flags before they go through
        // updateChangedFlags, as Compose restart blocks do, while the defaults mask is passed on
        // as stored.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        int defaults = this.defaults;
        AudioPlayerCompose.content(this.path, this.index, this.mode, this.position, this.duration, this.content, modifier, composer, n, defaults);
        return Unit.INSTANCE;
    }
}
