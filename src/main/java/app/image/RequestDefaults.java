/*
 * Holds process-wide default request options and two helpers used while building image requests.
 * DEFAULTS is built once in the static initializer: the main immediate dispatcher first, IO for
 * the next three, no transition, automatic precision, ImageUtils.hardwareConfig, and ENABLED for
 * all three cache policies. isHardwareAllowed turns a request's precision into a yes or no answer,
 * and resolveDrawableResource turns an optional resource id into a drawable.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import kotlinx.coroutines.Dispatchers;

import app.ui.size.Precision;
import app.ui.size.ScreenSizeProvider;
import errors.UnreachableException;
import resources.ResourceCompat;
import tags.CachePolicy;
import tags.RecordTagRequest;
import tags.RequestOptions;
import text.KeyFormatter;
import transitions.NoTransition;

public abstract class RequestDefaults {
    public static final RequestOptions DEFAULTS;

    static {
        CachePolicy enabledPolicy;
        // The cache policy is assigned inside the argument list and reused, so the last three
        // arguments are the same ENABLED value.
        DEFAULTS = new RequestOptions(Dispatchers.getMain().getImmediate(), Dispatchers.getIO(), Dispatchers.getIO(),
                Dispatchers.getIO(), NoTransition.INSTANCE, Precision.AUTOMATIC, ImageUtils.hardwareConfig, true, false,
                null, null, null, enabledPolicy = CachePolicy.ENABLED, enabledPolicy, enabledPolicy);
    }

    public static final boolean isHardwareAllowed(RecordTagRequest recordTagRequest) {
        // Ordinal 0 gives false, 1 gives true and 2 falls through to the size-resolver check; any
        // other ordinal throws UnreachableException.
        int ordinal = recordTagRequest.precision.ordinal();
        if (ordinal == 0) {
            return false;
        }
        if (ordinal == 1) {
            return true;
        }
        if (ordinal != 2) {
            throw new UnreachableException();
        }
        // Automatic mode: only when no size resolver was set explicitly and the screen size is used.
        return recordTagRequest.defined.sizeResolver == null && (recordTagRequest.sizeResolver instanceof ScreenSizeProvider);
    }

    public static final Drawable resolveDrawableResource(RecordTagRequest recordTagRequest, Integer num, Drawable drawable) {
        // A null id returns the fallback drawable unchanged, 0 returns null so that no drawable is
        // shown, and any other id must resolve, or an IllegalStateException is thrown with a
        // message built from the id.
        if (num == null) {
            return drawable;
        }
        if (num.intValue() == 0) {
            return null;
        }
        Context context = recordTagRequest.context;
        int resId = num;
        Drawable resolved = ResourceCompat.getDrawable(context, resId);
        if (resolved == null) {
            String message = KeyFormatter.format(resId, "Invalid resource ID: ");
            throw new IllegalStateException(message.toString());
        }
        return resolved;
    }
}
