package app.recorder;

import clicks.DebouncedClickActionKt;

import android.content.Intent;
import android.provider.MediaStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchAction implements Function0 {
    public final int kind;
    /**
     * Owned by the caller. This class only calls launch on it.
     */
    public final androidx.activity.result.ActivityResultLauncher launcher;

    public LaunchAction(androidx.activity.result.ActivityResultLauncher launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                androidx.activity.result.ActivityResultLauncher launcher = this.launcher;
                long currentTimeMillis = System.currentTimeMillis();
                // Ignore repeated taps within 100 ms.
                if (currentTimeMillis - DebouncedClickActionKt.lastClickTime > 100) {
                    DebouncedClickActionKt.lastClickTime = currentTimeMillis;
                    launcher.launch("android.permission.RECORD_AUDIO");
                }
                return Unit.INSTANCE;
            case 1:
                // Not debounced, so every tap sends a new pick request.
                Intent intent = new Intent("android.intent.action.PICK",
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                this.launcher.launch(intent);
                return Unit.INSTANCE;
            default:
                this.launcher.launch("audio/*");
                return Unit.INSTANCE;
        }
    }
}
