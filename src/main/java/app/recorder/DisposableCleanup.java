/*
 * Undoes whatever a Compose disposable effect set up when that effect leaves composition, with
 * kind choosing which cleanup runs. The cleanups release a recorder and player, remove lifecycle
 * observers, unregister component callbacks, cancel a pending press, detach transition animations,
 * complete navigation transitions, store a zoom flag and drop an insets counter. target and
 * listener are the two values the effect captured, and each branch casts them, so pairing an
 * object with the wrong kind throws ClassCastException at dispose time. Two branches reach private
 * library fields through the reflective helper at the end.
 */
package app.recorder;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.foundation.layout.WindowInsetsHolder;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.view.View;

import app.diary.ui.LifecycleEventHandler;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.Transition;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import me.saket.telephoto.zoomable.ZoomableImageState;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class DisposableCleanup implements DisposableEffectResult {
    /**
     * 0 to 15 pick a specific cleanup; any other value runs the window insets branch.
     */
    public final int kind;
    public final Object target;
    public final Object listener;

    public DisposableCleanup(Object target, Object listener, int kind) {
        this.kind = kind;
        this.target = target;
        this.listener = listener;
    }

    /**
     * Fixes kind at 6. Despite the field names, listener holds the zoom state and target holds the
     * Boolean state that receives the flag.
     */
    public DisposableCleanup(ZoomableImageState listener, MutableState target) {
        this.kind = 6;
        this.listener = listener;
        this.target = target;
    }

    @Override
    public final void dispose() {
        Object listener = this.listener;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // Each release has its own try, so a failure releasing the recorder still lets the
                // player be released. Exceptions are swallowed, so this branch never throws out of
                // dispose.
                try {
                    MediaRecorder value = (MediaRecorder) ((MutableState) target).getValue();
                    if (value != null) {
                        value.release();
                    }
                } catch (Exception e) {
                }
                try {
                    MediaPlayer value = (MediaPlayer) ((MutableState) listener).getValue();
                    if (value != null) {
                        value.release();
                    }
                } catch (Exception e) {
                }
                return;
            // A missing field surfaces as IllegalStateException from privateField, not as a silent
            // no-op.
            case 1:
                // LazySaveableStateHolder's dispose: the key goes back to its private previouslyComposedKeys.
                ((java.util.Set) privateField(target, "previouslyComposedKeys")).add(listener);
                return;
            case 2:
                ((LifecycleOwner) target).getLifecycle()
                        .removeObserver((LifecycleObserver) listener);
                return;
            case 3:
                ((LifecycleOwner) target).getLifecycle().removeObserver((LifecycleEventHandler) listener);
                return;
            case 4:
                ((Context) target).getApplicationContext()
                        .unregisterComponentCallbacks((android.content.ComponentCallbacks) listener);
                return;
            case 5:
                ((Context) target).getApplicationContext()
                        .unregisterComponentCallbacks((android.content.ComponentCallbacks) listener);
                return;
            case 6: {
                // A null fraction counts as not zoomed. For example, 0.0 stores false and 0.3
                // stores true.
                Float value = ((ZoomableImageState) listener).getZoomableState().getZoomFraction();
                Boolean positive = value != null && value > 0.0f;
                ((MutableState) target).setValue(positive);
                return;
            }
            case 7:
                MutableState state = (MutableState) target;
                // Only a press still stored in the state is cancelled. Emitting a Cancel that
                // refers to that same press tells collectors it ended, and clearing the state
                // makes a second dispose do nothing.
                PressInteraction.Press event = (PressInteraction.Press) state.getValue();
                if (event != null) {
                    PressInteraction.Cancel clear = new PressInteraction.Cancel(event);
                    MutableInteractionSource eventListener = (MutableInteractionSource) listener;
                    // With no interaction source the Cancel is dropped, but the stored press is
                    // still cleared.
                    if (eventListener != null) {
                        eventListener.tryEmit(clear);
                    }
                    state.setValue(null);
                }
                return;
            case 8:
                // TextLinkScope's dispose: the annotator leaves its private annotators list.
                ((java.util.List) privateField(target, "annotators")).remove((Function1) listener);
                return;
            case 9:
                ((androidx.navigation.NavBackStackEntry) target).getLifecycle()
                        .removeObserver((androidx.lifecycle.LifecycleObserver) listener);
                return;
            case 10:
                // Reads the list held by the state at dispose time and reports each entry as
                // finished. An empty list does nothing.
                for (androidx.navigation.NavBackStackEntry entry : (List<androidx.navigation.NavBackStackEntry>) ((State) target).getValue()) {
                    ((androidx.navigation.compose.ComposeNavigator) listener).onTransitionComplete(entry);
                }
                return;
            case 11:
                ((InfiniteTransition) target).removeAnimation$animation_core_release((InfiniteTransition.TransitionAnimationState) listener);
                return;
            case 12:
                ((Transition) target).removeTransition$animation_core_release((Transition) listener);
                return;
            case 13: {
                Transition snapshot = (Transition) target;
                // Nothing is removed when the ref holds no entry (Transition.removeAnimation(DeferredAnimation) checks it).
                snapshot.removeAnimation$animation_core_release((Transition.DeferredAnimation) listener);
                return;
            }
            case 14:
                ((Transition) target).removeAnimation$animation_core_release((Transition.TransitionAnimationState) listener);
                return;
            case 15:
                ((LifecycleOwner) target).getLifecycle().removeObserver((LifecycleEventHandler) listener);
                return;
            default:
                // target must be a WindowInsetsHolder and listener the View passed back to it.
                WindowInsetsHolder viewRoot = (WindowInsetsHolder) target;
                // The counter drops on every dispose, but view cleanup runs only when it reaches
                // 0. For example, with 2 users the first dispose leaves 1 and does nothing else.
                // (The library's own decrementAccessors, whose body stood here.)
                viewRoot.decrementAccessors((View) listener);
                return;
        }
    }

    /** A library class's private field that its own dispose step used (no public call reaches it). */
    private static Object privateField(Object owner, String name) {
        // getDeclaredField searches only the runtime class's own fields, not inherited ones. A
        // missing or inaccessible field is wrapped in IllegalStateException, so the dispose that
        // asked for it throws.
        try {
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
