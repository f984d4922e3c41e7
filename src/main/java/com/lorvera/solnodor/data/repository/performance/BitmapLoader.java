/*
 * Declares suspending bitmap operations: reading an image's dimensions as a Pair, and loading a
 * Bitmap from a Uri or a file path given a target width and height.
 */
package com.lorvera.solnodor.data.repository.performance;

import android.graphics.Bitmap;
import android.net.Uri;

import kotlin.Pair;

import kotlin.coroutines.Continuation;

public interface BitmapLoader {
   Object getBitmapDimensions(Uri uri, Continuation<? super Pair> continuation);

   Object loadBitmap(Uri uri, int targetWidth, int targetHeight, Continuation<? super Bitmap> continuation);

   Object loadBitmapFromPath(String path, int targetWidth, int targetHeight, Continuation<? super Bitmap> continuation);
}
