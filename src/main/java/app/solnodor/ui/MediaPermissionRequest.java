/*
 * Runs a one-shot coroutine body that either asks for media read permission or starts loading
 * media in the view model. invoke builds a fresh copy through create with the given continuation
 * and runs invokeSuspend on it directly. The body never suspends, so invoke returns Unit once the
 * body finishes. Each copy receives the captured Context, launcher and view model unchanged.
 */
package app.solnodor.ui;

import android.content.Context;
import android.os.Build;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.util.AlignmentIcons;

public final class MediaPermissionRequest extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context $this_MediaPermissionRequest;
    public final androidx.activity.result.ActivityResultLauncher $permissionLauncher;
    public final PhotoImportViewModel $viewModel;

    public MediaPermissionRequest(Context context, androidx.activity.result.ActivityResultLauncher permissionLauncher, PhotoImportViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.$this_MediaPermissionRequest = context;
        this.$permissionLauncher = permissionLauncher;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MediaPermissionRequest request = (MediaPermissionRequest) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        request.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MediaPermissionRequest(this.$this_MediaPermissionRequest, this.$permissionLauncher, this.$viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any permission
        // check.
        kotlin.ResultKt.throwOnFailure(obj);
        if (!AlignmentIcons.INSTANCE.isStoragePermissionGranted(this.$this_MediaPermissionRequest)) {
            // Ask for the media read permissions that fit the running SDK level
            int i8 = Build.VERSION.SDK_INT;
            // For example, SDK 33 yields the two READ_MEDIA entries, SDK 34 or higher adds
            // READ_MEDIA_VISUAL_USER_SELECTED, and anything below 33 asks only for
            // READ_EXTERNAL_STORAGE.
            this.$permissionLauncher.launch(i8 >= 34 ? new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"} : (i8 >= 33 ? new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"} : new String[]{"android.permission.READ_EXTERNAL_STORAGE"}));
        } else {
            // Loading starts here only when the permission check already passed.
            this.$viewModel.startLoading();
        }
        return kotlin.Unit.INSTANCE;
    }
}
