package com.lorvera.solnodor.helper;

import android.content.Context;
import android.net.Uri;

/** util.FileUtils' path of a media Uri, under the name the photo browser imports. */
public final class UriPathHelper {
    private UriPathHelper() {
    }

    public static String getPath(Context context, Uri uri) {
        return util.FileUtils.getPath(context, uri);
    }
}
