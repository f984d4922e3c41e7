package app.solnodor.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import androidx.lifecycle.viewModelScope
import app.account.screens.BackupCoroutine
import app.account.screens.BackupViewModel
import app.account.screens.LoginViewModel
import app.solnodor.editor.NoteEditorState
import app.diary.ui.BookEditViewModel
import app.diary.ui.OrderViewModel3
import app.diary.ui.PageSelector
import app.diary.ui.PrintCartViewModel2
import app.diary.ui.SubmitBookTask
import app.diary.ui.SyncOrdersCoroutine
import app.feedback.FeedbackViewModel
import com.lorvera.solnodor.data.local.entity.PrintableBookEntity
import com.lorvera.solnodor.data.repository.DualTokenAuthManager
import com.lorvera.solnodor.data.repository.MachineIdGenerator
import com.lorvera.solnodor.data.repository.RecordRepository
import com.lorvera.solnodor.data.repository.UserSessionManager
import com.lorvera.solnodor.data.repository.WeChatManager
import com.lorvera.solnodor.data.repository.performance.FileImportStateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import V.*
import t.*

/** Runs the action selected by [actionType] on [target]. */
class ActionRunner(
    val actionType: Int,
    val target: Any
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Each branch casts target to the type it expects, so a mismatched actionType and target
        // throws ClassCastException. Branches that only change state return Unit.
        return when (actionType) {
            0 -> {
                val viewModel = target as PhotoSelectionViewModel
                while (true) {
                    val state = viewModel.state
                    val value = state.value
                    // compareAndSet fails if another writer changed state after the read, and the
                    // loop then retries on the fresh value so that update is not lost.
                    if (state.compareAndSet(value, value.copy(selectedIds = c5.A_2.a))) break
                }
                Unit
            }
            1 -> {
                (target as PageSelector).select(0)
                Unit
            }
            2 -> {
                val viewModel = target as BookEditViewModel
                // Submission is skipped while no book is loaded.
                val book = viewModel.book.value as PrintableBookEntity?
                if (book != null) {
                    viewModel.viewModelScope.launch(
                        block = SubmitBookTask(viewModel, book, null) as suspend CoroutineScope.() -> Unit
                    )
                }
                Unit
            }
            3 -> {
                val viewModel = target as OrderViewModel3
                viewModel.viewModelScope.launch(
                    block = SyncOrdersCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }
            4 -> {
                val viewModel = target as PrintCartViewModel2
                viewModel.step.value = 0
                Unit
            }
            5 -> {
                val animatable = target as t.c_2
                // This is float division, so a value of 250 gives 0.5 before it is passed along
                // with 0 and 1.
                t2.f_2.h((animatable.d() as Number).toFloat() / 500.0f, 0.0f, 1.0f)
            }
            6 -> (target as c2.n_2).s.value as m2.j_2
            7 -> DualTokenAuthManager.refreshApiServiceFor(target as DualTokenAuthManager)
            8 -> MachineIdGenerator.getCtxOk(target as MachineIdGenerator)
            9 -> RecordRepository.relationshipMapState(target as RecordRepository)
            10 -> UserSessionManager.getCtxOk(target as UserSessionManager)
            11 -> WeChatManager.getCtxOk(target as WeChatManager)
            12 -> FileImportStateManager.getCtxOk(target as FileImportStateManager)
            13 -> {
                // Decodes the image with BitmapFactory, applying sampling, scaling and EXIF orientation.
                val options = BitmapFactory.Options()
                val decoder = target as d2.e_2
                val imageSource = decoder.a
                val exceptionCatchingSource = d2.b_2(imageSource.C())
                val source = L5.b_2.c(exceptionCatchingSource)
                options.inJustDecodeBounds = true
                // This first pass reads only the bounds and MIME type. It reads a peek of the
                // source so the EXIF pass and the final decode can read the same bytes again.
                BitmapFactory.decodeStream(L5.j_2(source.peek(), 1), null, options)
                // Read errors recorded by the wrapping source are rethrown after each pass, so a
                // failed read is not reported as undecodable data.
                val boundsException = exceptionCatchingSource.a
                if (boundsException != null) {
                    throw boundsException
                }
                options.inJustDecodeBounds = false
                val mimeType = options.outMimeType
                val ordinal = decoder.d.ordinal
                // EXIF is read only for ordinal 2, or for ordinal 1 when the MIME type is listed
                // in d2.n_2.a. Otherwise d2.k.c is used.
                val exifData = when (ordinal) {
                    0 -> d2.k.c
                    1, 2 -> if (ordinal == 1 && (mimeType == null || !d2.n_2.a.contains(mimeType))) {
                        d2.k.c
                    } else {
                        val exifInterface = B1.h_2(G5.g(L5.j_2(source.peek(), 1), 1))
                        val orientation = exifInterface.c()
                        // EXIF orientations 2, 4, 5 and 7 are the mirrored ones.
                        val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                        val rotation = exifInterface.l()
                        d2.k(isFlipped, rotation)
                    }
                    else -> throw D1.e_2()
                }
                val exifException = exceptionCatchingSource.a
                if (exifException != null) {
                    throw exifException
                }
                options.inMutable = false
                val imageOptions = decoder.b
                val colorSpace = imageOptions.c
                if (colorSpace != null) {
                    options.inPreferredColorSpace = colorSpace
                }
                options.inPremultiplied = imageOptions.h
                val rotationDegrees = exifData.b
                var config = imageOptions.b
                val isFlipped = exifData.a
                // A flipped or rotated image is later drawn on a software Canvas, which cannot
                // take a HARDWARE bitmap. Null or HARDWARE therefore falls back to ARGB_8888.
                if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // JPEG has no alpha, so RGB_565 uses 2 bytes per pixel instead of 4 when
                // imageOptions.g allows it.
                if (imageOptions.g && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                val outConfig = options.outConfig
                // RGBA_F16 is kept when the source is F16, unless HARDWARE was chosen.
                options.inPreferredConfig =
                    if (outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else config
                val metadata = imageSource.m()
                val context = imageOptions.a
                val size = imageOptions.d
                if (metadata is d2.r_2 && size == n2.g.c) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.p
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val outWidth = options.outWidth
                    if (outWidth > 0) {
                        val outHeight = options.outHeight
                        if (outHeight > 0) {
                            // A 90 or 270 degree turn swaps the sides, so the target is matched
                            // against the rotated dimensions.
                            val isRotated = rotationDegrees == 90 || rotationDegrees == 270
                            val srcWidth = if (isRotated) outHeight else outWidth
                            val srcHeight = if (isRotated) outWidth else outHeight
                            val scale = imageOptions.e
                            val dstWidth = if (size == n2.g.c) srcWidth else q2.d_2.d(size.a, scale)
                            val dstHeight = if (size == n2.g.c) srcHeight else q2.d_2.d(size.b, scale)
                            // highestOneBit rounds down to a power of two. For example, 4000/1000
                            // gives 4 and 3000/1000 gives 2. A target larger than the source gives
                            // 0, which is raised to 1 below.
                            val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                            val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                            // Ordinal 0 takes the smaller sample, so both sides stay at least the
                            // target. Ordinal 1 takes the larger sample, so the image fits within
                            // the target.
                            var sampleSize = when (scale.ordinal) {
                                0 -> Math.min(widthSample, heightSample)
                                1 -> Math.max(widthSample, heightSample)
                                else -> throw D1.e_2()
                            }
                            if (sampleSize < 1) {
                                sampleSize = 1
                            }
                            options.inSampleSize = sampleSize
                            val sample = sampleSize.toDouble()
                            // This is the scale left after sampling. For example, source 4000,
                            // sample 2 and target 1500 give 1500 / 2000 = 0.75.
                            val widthRatio = dstWidth / (srcWidth / sample)
                            val heightRatio = dstHeight / (srcHeight / sample)
                            var multiplier = when (scale.ordinal) {
                                0 -> Math.max(widthRatio, heightRatio)
                                1 -> Math.min(widthRatio, heightRatio)
                                else -> throw D1.e_2()
                            }
                            // When imageOptions.f is set, the image is never enlarged.
                            if (imageOptions.f && multiplier > 1.0) {
                                multiplier = 1.0
                            }
                            val isUnscaled = multiplier == 1.0
                            options.inScaled = !isUnscaled
                            if (!isUnscaled) {
                                if (multiplier > 1.0) {
                                    // The multiplier becomes the ratio inTargetDensity/inDensity.
                                    // The larger side is Int.MAX_VALUE, so the other side stays in
                                    // Int range with full precision.
                                    options.inDensity = r5.a_2.Q(Int.MAX_VALUE / multiplier)
                                    options.inTargetDensity = Int.MAX_VALUE
                                } else {
                                    options.inDensity = Int.MAX_VALUE
                                    options.inTargetDensity = r5.a_2.Q(Int.MAX_VALUE * multiplier)
                                }
                            }
                        } else {
                            // Unknown (zero or negative) bounds decode at full size without
                            // scaling.
                            options.inSampleSize = 1
                            options.inScaled = false
                        }
                    } else {
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }
                val decoded = try {
                    BitmapFactory.decodeStream(L5.j_2(source, 1), null, options)
                } catch (e: Throwable) {
                    D1.t_2.i(source, e)
                    throw e
                }
                D1.t_2.i(source, null)
                val decodeException = exceptionCatchingSource.a
                if (decodeException != null) {
                    throw decodeException
                }
                if (decoded == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                var bitmap: Bitmap = decoded
                // Matching the screen density stops BitmapDrawable from rescaling the bitmap when
                // drawing.
                bitmap.density = context.resources.displayMetrics.densityDpi
                if (isFlipped || rotationDegrees > 0) {
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    // The flip is composed before the rotation. Swapping the two calls gives a
                    // different result for quarter turns.
                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotationDegrees > 0) {
                        matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                    }
                    val bounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    // Rotating about the centre can move the bounds off the origin. For example,
                    // 400x200 turned 90 degrees maps to left 100, top -100, and the translation
                    // moves it back to 0,0.
                    matrix.mapRect(bounds)
                    val left = bounds.left
                    if (left != 0.0f || bounds.top != 0.0f) {
                        matrix.postTranslate(-left, -bounds.top)
                    }
                    // Quarter turns swap the output width and height.
                    val transformed = if (rotationDegrees != 90 && rotationDegrees != 270) {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(transformed).drawBitmap(bitmap, matrix, d2.m_2.a)
                    // The source is recycled once copied, so only the transformed bitmap stays in
                    // memory.
                    bitmap.recycle()
                    bitmap = transformed
                }
                val drawable = BitmapDrawable(context.resources, bitmap)
                // The result counts as sampled if it was downsampled or density-scaled.
                val isSampled = options.inSampleSize > 1 || options.inScaled
                d2.h_2(drawable, isSampled)
            }
            14 -> {
                val viewModel = target as FeedbackViewModel
                while (true) {
                    val state = viewModel.uiState
                    val value = state.value
                    if (state.compareAndSet(value, value.copy(errorMessage = null))) break
                }
                Unit
            }
            15 -> V.d_2.G((target as NoteEditorState).text.length > 0, V.V_2.f)
            16 -> {
                (target as LoginViewModel).reload(true)
                Unit
            }
            else -> {
                val viewModel = target as BackupViewModel
                viewModel.viewModelScope.launch(
                    block = BackupCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }
        }
    }
}
