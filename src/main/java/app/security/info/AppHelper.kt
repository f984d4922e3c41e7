/*
 * Gathers helpers the rest of the app calls directly: cached vector icons, Compose screens for
 * printable books and a full-screen pager over page preview images, text-range arithmetic, a
 * size-capped log file, and numeric routines ending in a least-squares polynomial fit. encryptCbc
 * and decryptCbc form a pair over AES/CBC: the output is hex ciphertext with the hex IV woven in
 * at fixed offsets, which only decryptCbc, given the same key, takes apart again. The logging
 * functions read the three top-level log settings, which must be set before anything is written,
 * and fitPolynomialLeastSquares builds on dot.
 */
package app.security.info

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphNavigator as ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import app.context.ContextHolder
import app.crypto.CryptoLog
import app.crypto.HexUtils
import app.crypto.RandomUtils
import app.diary.cover.BookCoverCard
import app.diary.preview.PagePreviewImage
import app.diary.print.CreateBookButton
import app.diary.print.PrintableBookTabsContent
import app.diary.print.PrintableBookTopBar
import app.diary.ui.PrintCartViewModel2 as PrintableBookViewModel
import app.diary.print.ToastBubble
import app.diary.print.animateCartBadge
import app.diary.print.collectCartEvents
import app.diary.print.collectToastEvents
import app.diary.print.refreshOnReturn
import app.diary.print.showMessageSnackbar
import app.audio.StringUtils
import com.lorvera.solnodor.data.local.entity.PrintableBookEntity
import com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto
import com.lorvera.solnodor.data.remote.dto.getPreviewImageUrls
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.io.StringWriter
import java.io.UnsupportedEncodingException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Shared settings read by appendLogToFile on every call: the directory and file name locate the
 * log file and the prefix starts each written line. While logFileName or logPrefix is blank
 * nothing is written, so whoever enables logging must assign them first.
 */
var logDirectory: String = ""
var logFileName: String = ""
var logPrefix: String = ""

/**
 * Only a holder for its companion object, whose members are reached as AppHelper.X without
 * creating an instance.
 */
class AppHelper {
    companion object {
        // The time of the last accepted tap, which opens the 100 ms tap window the throttled actions share (13 callers).
        @JvmField @Volatile var lastTapTime: Long = 0L
        private var cancelIcon: ImageVector? = null
        /**
         * Builds the icon on first read and stores it in cancelIcon, so later reads return the
         * very same ImageVector instead of rebuilding its path; the other icon getters below
         * follow the same pattern with their own fields.
         */
        val CancelIcon: ImageVector
            get() {
                if (cancelIcon != null) {
                    return cancelIcon!!
                } else {
                    cancelIcon = ImageVector.Builder(
                        name = "Filled.Cancel",
                        defaultWidth = 24.0.dp,
                        defaultHeight = 24.0.dp,
                        viewportWidth = 24.0f,
                        viewportHeight = 24.0f
                    ).apply {
                        // One filled path in a 24 by 24 viewport; the black fill is only a base
                        // colour, since Icon replaces it with its tint, as the preview viewer does
                        // with white.
                        path(
                            fill = SolidColor(Color(0xFF000000)),
                            fillAlpha = 1.0f,
                            stroke = null,
                            strokeAlpha = 1.0f,
                            strokeLineWidth = 1.0f,
                            strokeLineCap = StrokeCap.Butt,
                            strokeLineJoin = StrokeJoin.Miter,
                            strokeLineMiter = 1.0f,
                            pathFillType = PathFillType.NonZero
                        ) {
                            // The outer subpath is a circle of radius 10 around (12,12); the
                            // second subpath, starting at (17,15.59), traces an X whose arms run
                            // between the corners near (7,7) and (17,17).
                            moveTo(12.0f, 2.0f)
                            curveTo(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f)
                            reflectiveCurveToRelative(4.47f, 10.0f, 10.0f, 10.0f)
                            reflectiveCurveToRelative(10.0f, -4.47f, 10.0f, -10.0f)
                            reflectiveCurveTo(17.53f, 2.0f, 12.0f, 2.0f)
                            close()
                            moveTo(17.0f, 15.59f)
                            lineTo(15.59f, 17.0f)
                            lineTo(12.0f, 13.41f)
                            lineTo(8.41f, 17.0f)
                            lineTo(7.0f, 15.59f)
                            lineTo(10.59f, 12.0f)
                            lineTo(7.0f, 8.41f)
                            lineTo(8.41f, 7.0f)
                            lineTo(12.0f, 10.59f)
                            lineTo(15.59f, 7.0f)
                            lineTo(17.0f, 8.41f)
                            lineTo(13.41f, 12.0f)
                            lineTo(17.0f, 15.59f)
                            close()
                        }
                    }.build()
                    return cancelIcon!!
                }
            }
        private var editIcon: ImageVector? = null
        val EditIcon: ImageVector
            get() {
                if (editIcon != null) {
                    return editIcon!!
                } else {
                    editIcon = ImageVector.Builder(
                        name = "Filled.Edit",
                        defaultWidth = 24.0.dp,
                        defaultHeight = 24.0.dp,
                        viewportWidth = 24.0f,
                        viewportHeight = 24.0f
                    ).apply {
                        path(
                            fill = SolidColor(Color(0xFF000000)),
                            fillAlpha = 1.0f,
                            stroke = null,
                            strokeAlpha = 1.0f,
                            strokeLineWidth = 1.0f,
                            strokeLineCap = StrokeCap.Butt,
                            strokeLineJoin = StrokeJoin.Miter,
                            strokeLineMiter = 1.0f,
                            pathFillType = PathFillType.NonZero
                        ) {
                            // The first subpath is the slanted pencil body, from the square tip at
                            // (3,21) up to (17.81,9.94); the second, around (20.71,7.04), is the
                            // separate cap at the top right, its rounded corners coming from the
                            // relative curves.
                            moveTo(3.0f, 17.25f)
                            verticalLineTo(21.0f)
                            horizontalLineToRelative(3.75f)
                            lineTo(17.81f, 9.94f)
                            lineToRelative(-3.75f, -3.75f)
                            lineTo(3.0f, 17.25f)
                            close()
                            moveTo(20.71f, 7.04f)
                            curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                            lineToRelative(-2.34f, -2.34f)
                            curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                            lineToRelative(-1.83f, 1.83f)
                            lineToRelative(3.75f, 3.75f)
                            lineToRelative(1.83f, -1.83f)
                            close()
                        }
                    }.build()
                    return editIcon!!
                }
            }
        private var linkIcon: ImageVector? = null
        val LinkIcon: ImageVector
            get() {
                if (linkIcon != null) {
                    return linkIcon!!
                } else {
                    linkIcon = ImageVector.Builder(
                        name = "Filled.Link",
                        defaultWidth = 24.0.dp,
                        defaultHeight = 24.0.dp,
                        viewportWidth = 24.0f,
                        viewportHeight = 24.0f
                    ).apply {
                        path(
                            fill = SolidColor(Color(0xFF000000)),
                            fillAlpha = 1.0f,
                            stroke = null,
                            strokeAlpha = 1.0f,
                            strokeLineWidth = 1.0f,
                            strokeLineCap = StrokeCap.Butt,
                            strokeLineJoin = StrokeJoin.Miter,
                            strokeLineMiter = 1.0f,
                            pathFillType = PathFillType.NonZero
                        ) {
                            // The left subpath is a rounded link half spanning x 2 to 11, the
                            // middle one is the 8 by 2 bar from (8,11) to (16,13), and the right
                            // one mirrors the left between x 13 and 22.
                            moveTo(3.9f, 12.0f)
                            curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f)
                            horizontalLineToRelative(4.0f)
                            lineTo(11.0f, 7.0f)
                            lineTo(7.0f, 7.0f)
                            curveToRelative(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f)
                            reflectiveCurveToRelative(2.24f, 5.0f, 5.0f, 5.0f)
                            horizontalLineToRelative(4.0f)
                            verticalLineToRelative(-1.9f)
                            lineTo(7.0f, 15.1f)
                            curveToRelative(-1.71f, 0.0f, -3.1f, -1.39f, -3.1f, -3.1f)
                            close()
                            moveTo(8.0f, 13.0f)
                            horizontalLineToRelative(8.0f)
                            verticalLineToRelative(-2.0f)
                            lineTo(8.0f, 11.0f)
                            verticalLineToRelative(2.0f)
                            close()
                            moveTo(17.0f, 7.0f)
                            horizontalLineToRelative(-4.0f)
                            verticalLineToRelative(1.9f)
                            horizontalLineToRelative(4.0f)
                            curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f)
                            reflectiveCurveToRelative(-1.39f, 3.1f, -3.1f, 3.1f)
                            horizontalLineToRelative(-4.0f)
                            lineTo(13.0f, 17.0f)
                            horizontalLineToRelative(4.0f)
                            curveToRelative(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f)
                            reflectiveCurveToRelative(-2.24f, -5.0f, -5.0f, -5.0f)
                            close()
                        }
                    }.build()
                    return linkIcon!!
                }
            }
        private var viewModuleIcon: ImageVector? = null
        val ViewModuleIcon: ImageVector
            get() {
                if (viewModuleIcon != null) {
                    return viewModuleIcon!!
                } else {
                    viewModuleIcon = ImageVector.Builder(
                        name = "Filled.ViewModule",
                        defaultWidth = 24.0.dp,
                        defaultHeight = 24.0.dp,
                        viewportWidth = 24.0f,
                        viewportHeight = 24.0f
                    ).apply {
                        path(
                            fill = SolidColor(Color(0xFF000000)),
                            fillAlpha = 1.0f,
                            stroke = null,
                            strokeAlpha = 1.0f,
                            strokeLineWidth = 1.0f,
                            strokeLineCap = StrokeCap.Butt,
                            strokeLineJoin = StrokeJoin.Miter,
                            strokeLineMiter = 1.0f,
                            pathFillType = PathFillType.NonZero
                        ) {
                            // Six rectangles laid out as three columns (x 3 to 8.33, 9.33 to
                            // 14.67, 15.67 to 21) by two rows (y 5 to 11.5 and 12.5 to 19), with a
                            // one-unit gap between neighbours.
                            moveTo(14.67f, 5.0f)
                            verticalLineToRelative(6.5f)
                            horizontalLineTo(9.33f)
                            verticalLineTo(5.0f)
                            horizontalLineTo(14.67f)
                            close()
                            moveTo(15.67f, 11.5f)
                            horizontalLineTo(21.0f)
                            verticalLineTo(5.0f)
                            horizontalLineToRelative(-5.33f)
                            verticalLineTo(11.5f)
                            close()
                            moveTo(14.67f, 19.0f)
                            verticalLineToRelative(-6.5f)
                            horizontalLineTo(9.33f)
                            verticalLineTo(19.0f)
                            horizontalLineTo(14.67f)
                            close()
                            moveTo(15.67f, 12.5f)
                            verticalLineTo(19.0f)
                            horizontalLineTo(21.0f)
                            verticalLineToRelative(-6.5f)
                            horizontalLineTo(15.67f)
                            close()
                            moveTo(8.33f, 12.5f)
                            horizontalLineTo(3.0f)
                            verticalLineTo(19.0f)
                            horizontalLineToRelative(5.33f)
                            verticalLineTo(12.5f)
                            close()
                            moveTo(8.33f, 11.5f)
                            verticalLineTo(5.0f)
                            horizontalLineTo(3.0f)
                            verticalLineToRelative(6.5f)
                            horizontalLineTo(8.33f)
                            close()
                        }
                    }.build()
                    return viewModuleIcon!!
                }
            }
        var gridIconCache: ImageVector? = null
        var listIconCache: ImageVector? = null
        var shareIconCache: ImageVector? = null
        private var waterDropIcon: ImageVector? = null
        val WaterDropIcon: ImageVector
            get() {
                if (waterDropIcon != null) {
                    return waterDropIcon!!
                } else {
                    waterDropIcon = ImageVector.Builder(
                        name = "Rounded.WaterDrop",
                        defaultWidth = 24.0.dp,
                        defaultHeight = 24.0.dp,
                        viewportWidth = 24.0f,
                        viewportHeight = 24.0f
                    ).apply {
                        path(
                            fill = SolidColor(Color(0xFF000000)),
                            fillAlpha = 1.0f,
                            stroke = null,
                            strokeAlpha = 1.0f,
                            strokeLineWidth = 1.0f,
                            strokeLineCap = StrokeCap.Butt,
                            strokeLineJoin = StrokeJoin.Miter,
                            strokeLineMiter = 1.0f,
                            pathFillType = PathFillType.NonZero
                        ) {
                            // The drop's outline runs from its tip near (12,2.58) down to a round
                            // base at y 22; the second subpath, starting at (7.83,14), is a curved
                            // crescent inside the lower left of the drop.
                            moveTo(12.66f, 2.58f)
                            curveToRelative(-0.38f, -0.33f, -0.95f, -0.33f, -1.33f, 0.0f)
                            curveTo(6.45f, 6.88f, 4.0f, 10.62f, 4.0f, 13.8f)
                            curveToRelative(0.0f, 4.98f, 3.8f, 8.2f, 8.0f, 8.2f)
                            reflectiveCurveToRelative(8.0f, -3.22f, 8.0f, -8.2f)
                            curveTo(20.0f, 10.62f, 17.55f, 6.88f, 12.66f, 2.58f)
                            close()
                            moveTo(7.83f, 14.0f)
                            curveToRelative(0.37f, 0.0f, 0.67f, 0.26f, 0.74f, 0.62f)
                            curveToRelative(0.41f, 2.22f, 2.28f, 2.98f, 3.64f, 2.87f)
                            curveToRelative(0.43f, -0.02f, 0.79f, 0.32f, 0.79f, 0.75f)
                            curveToRelative(0.0f, 0.4f, -0.32f, 0.73f, -0.72f, 0.75f)
                            curveToRelative(-2.13f, 0.13f, -4.62f, -1.09f, -5.19f, -4.12f)
                            curveTo(7.01f, 14.42f, 7.37f, 14.0f, 7.83f, 14.0f)
                            close()
                        }
                    }.build()
                    return waterDropIcon!!
                }
            }
    }
}

/**
 * Maps a range of a text onto the same text after the characters in deleted are removed. Parts of
 * target that were deleted disappear, parts after the deletion move left by its length, and parts
 * before it stay put. Both ranges are read through start and end, so they are expected with start
 * not after end.
 */
fun adjustRangeAfterDeletion(target: TextRange, deleted: TextRange): TextRange {
    var start = target.start
    var end = target.end
    // Overlap test on half-open ranges: they overlap only when each begins before the other ends.
    // An empty target such as [5,5) never overlaps, and a range that merely touches the deletion,
    // like target [5,8) after deleting [2,5), falls through to the shift below and becomes [2,5).
    if (deleted.start < target.end && target.start < deleted.end) {
        if (deleted.start <= target.start && target.end <= deleted.end) {
            // The deleted range covers the whole target: collapse it.
            start = deleted.start
            end = start
        } else if (target.start <= deleted.start && deleted.end <= target.end) {
            // The deletion lies inside the target, so only the end moves back; target [2,10) with
            // deleted [4,7) becomes [2,7).
            end -= deleted.length
        } else {
            // Partial overlap, one side at a time. When the deletion begins after the target
            // starts, it cut the target's tail: target [2,8) with deleted [5,10) becomes [2,5).
            // Otherwise it cut the head, so the start snaps to the deletion start and the end
            // moves back: target [5,10) with deleted [2,7) becomes [2,5).
            val deletedStart = deleted.start
            if (start >= deleted.end || deletedStart > start) {
                end = deleted.start
            } else {
                start = deleted.start
                end -= deleted.length
            }
        }
    } else if (end > deleted.start) {
        // Reached when the ranges do not overlap but the target ends after the deletion begins,
        // which means the whole target lies after it; target [10,12) with deleted [2,5) becomes
        // [7,9). A target entirely before the deletion skips both branches and comes back
        // unchanged.
        start -= deleted.length
        end -= deleted.length
    }
    return TextRange(start, end)
}

/**
 * Card for one printable book: a cover, then a footer row showing either a status label or, for
 * books that have a sample and no status, the price and page count. Taps and long presses on the
 * whole column and on the cover go to the same two callbacks.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PrintableBookCard(
    entity: PrintableBookEntity,
    defaultAuthor: String,
    coverStyle: Int,
    onClick: () -> Unit,
    onAddToCart: () -> Unit,
    onLongClick: () -> Unit
) {
    // The id -1 is the draft case, checked before every other case and drawn in the tertiary
    // colour.
    val isDraft = entity.id == -1L
    // Cases are tried in order, so the first match wins: draft; a sample requested (sampleId above
    // 0) with no sampleAt yet, which gets the label starting with PDF; no sampleAt at all, which
    // shows nothing; ordered, which shows a date range; anything else shows nothing. Only that
    // last case leaves room for the price row below.
    val status: String? = when {
        isDraft -> "\u8349\u7a3f\uff08\u672a\u540c\u6b65\uff09"
        entity.sampleId > 0L && entity.sampleAt == null -> "PDF\u5236\u4f5c\u4e2d..."
        entity.sampleAt == null -> null
        entity.isOrdered -> {
            // Keeps the part before "T" of each timestamp and turns its dashes into dots, so a
            // value shaped yyyy-MM-ddThh:mm:ss shows as yyyy.MM.dd; a missing start or end leaves
            // that side of the dash empty.
            val start = entity.startAt?.substringBefore("T")?.replace("-", ".") ?: ""
            val end = entity.endAt?.substringBefore("T")?.replace("-", ".") ?: ""
            start + " \u2014 " + end
        }
        else -> null
    }
    Column(
        modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .combinedClickable(onLongClick = onLongClick, onClick = onClick)
    ) {
        // A blank or missing author counts as none, so the cover falls back to defaultAuthor.
        val author = entity.author?.takeIf { !it.isBlank() }
        // The fifth argument is true exactly when the label starting with PDF is shown, and the
        // sixth when a sample exists and the book is not ordered.
        BookCoverCard(
            Modifier.fillMaxWidth().padding(bottom = 8.dp),
            entity.title ?: "",
            author ?: defaultAuthor,
            entity.coverImageUrl,
            status == "PDF\u5236\u4f5c\u4e2d...",
            entity.sampleAt != null && !entity.isOrdered,
            coverStyle,
            onClick = onClick,
            onLongClick = onLongClick,
            onAddToCart = onAddToCart
        )
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Status and price are exclusive: a non-null status replaces the whole price line, and
            // with neither a status nor a sampleAt the row stays empty.
            if (status != null) {
                Text(
                    text = status,
                    color = if (isDraft) MaterialTheme.colorScheme.tertiary else MaterialTheme.colorScheme.secondary,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.labelSmall
                )
            } else if (entity.sampleAt != null) {
                // Prices are stored in cents; whole amounts are shown without decimals.
                val price = "\u00a5" + if (entity.totalPrice % 100 == 0) {
                    (entity.totalPrice / 100).toString()
                } else {
                    (entity.totalPrice / 100.0).toString().removeSuffix(".0")
                }
                // With totalPrice 3000 the label reads the currency sign then 30; with 1250 it
                // reads 12.5, and with 1999 it reads 19.99.
                Text(
                    text = price,
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelLarge
                )
                // Takes all leftover width, so the page count sits at the far end of the row.
                Spacer(modifier = Modifier.weight(1.0f))
                Text(
                    text = "\u5171 " + entity.pageCount + " \u9875",
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
    }
}

/**
 * A Density of 1 with font scale 1, under which one dp and one sp each convert to exactly one
 * pixel.
 */
fun createUnitScale(): androidx.compose.ui.unit.Density {
    return androidx.compose.ui.unit.Density(1.0f, 1.0f)
}

/**
 * Full-screen black viewer that flattens every page's preview images into one horizontal pager,
 * opens at initialImageUrl, and overlays a page counter, a close button and an edit button for the
 * page owning the visible image. The back gesture and the close button both call onDismiss.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PagePreviewViewer(
    pages: List<DailyPageDetailDto>,
    isRefreshing: Boolean,
    refreshKey: Int,
    initialImageUrl: String?,
    onDismiss: () -> Unit,
    onForceRefresh: () -> Unit,
    onEditPage: (DailyPageDetailDto) -> Unit
) {
    BackHandler(onBack = onDismiss)
    // URLs whose images failed to load, shared with every PagePreviewImage; held in remember, so
    // it survives recomposition but starts empty each time the viewer enters composition.
    val failedImageUrls = remember { mutableStateOf(emptySet<String>()) }
    // Changing refreshKey clears the set, so no URL stays marked as failed across a refresh.
    LaunchedEffect(refreshKey) {
        failedImageUrls.value = emptySet()
    }
    // The background is applied before systemBarsPadding, so black fills the whole screen while
    // the content below keeps clear of the system bars.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .pointerInput(Unit) { detectTapGestures { } }
            .systemBarsPadding()
    ) {
        // One pager item per preview image, each paired with the page it belongs to.
        val imageItems = remember(pages) {
            val items = ArrayList<Pair<DailyPageDetailDto, String>>()
            for (dto in pages) {
                items.addAll(dto.getPreviewImageUrls().map { url -> Pair(dto, url) })
            }
            items
        }
        // The count is read through a lambda, so the pager follows imageItems when pages changes.
        val pagerState = rememberPagerState(pageCount = { imageItems.size })
        rememberCoroutineScope()
        // Jumps to the first item whose URL equals initialImageUrl whenever either changes; with a
        // null or unknown URL the pager stays where it is, which is the first image on first
        // display.
        LaunchedEffect(initialImageUrl, imageItems) {
            val index = imageItems.indexOfFirst { it.second == initialImageUrl }
            if (index >= 0) {
                pagerState.scrollToPage(index)
            }
        }
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            PagePreviewImage(imageItems, page, failedImageUrls, refreshKey, onForceRefresh)
        }
        // While refreshing, a half-transparent black layer with a spinner covers the pager; it is
        // drawn after the pager, so it sits above it.
        if (isRefreshing) {
            Box(
                modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f)),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = Color.White)
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onDismiss) {
                Icon(imageVector = AppHelper.CancelIcon, contentDescription = null, tint = Color.White)
            }
            // Shows a one-based position, for example 3 / 10 on the third of ten images, and 0 / 0
            // when there are no images.
            Text(
                text = "${if (imageItems.isNotEmpty()) pagerState.currentPage + 1 else 0} / ${imageItems.size}",
                color = Color.White,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            // Hands the page that owns the visible image to onEditPage; getOrNull turns an empty
            // list into no call instead of an index error.
            TextButton(
                onClick = {
                    imageItems.getOrNull(pagerState.currentPage)?.let { onEditPage(it.first) }
                },
                colors = ButtonDefaults.textButtonColors(contentColor = Color.White),
                contentPadding = PaddingValues(12.dp, 4.dp, 12.dp, 4.dp)
            ) {
                Icon(imageVector = AppHelper.EditIcon, contentDescription = null)
            }
        }
    }
}

@Composable
fun VerticalStaggeredGrid(
    columns: StaggeredGridCells,
    modifier: Modifier,
    state: LazyStaggeredGridState = rememberSaveable(saver = LazyStaggeredGridState.Saver) {
        // The default state starts at the first item with no offset and is kept with
        // rememberSaveable through its Saver, so the scroll position survives activity recreation.
        LazyStaggeredGridState(0, 0)
    },
    contentPadding: PaddingValues,
    reverseLayout: Boolean = false,
    verticalItemSpacing: Dp,
    horizontalArrangement: Arrangement.Horizontal,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    content: LazyStaggeredGridScope.() -> Unit
) {
    // The body was a copy of the library's LazyVerticalStaggeredGrid (its column slots and the internal
    // LazyStaggeredGrid); it hands on to the real one.
    LazyVerticalStaggeredGrid(
        columns, modifier, state, contentPadding, reverseLayout, verticalItemSpacing, horizontalArrangement,
        flingBehavior, userScrollEnabled, content
    )
}

/**
 * Screen listing printable books in three tabs, with a cart badge, a snackbar for view-model
 * messages and a toast bubble that slides in at the top end. Data come from the view model's flows
 * as Compose state; the helpers called here receive those states and the shared toast and
 * selection holders, so several of them read and write the same values.
 */
@Composable
fun PrintableBookScreen(
    onNavigateToCreateBook: (Long) -> Unit,
    onNavigateToBookDetail: (Long) -> Unit,
    onNavigateToCart: () -> Unit,
    onNavigateToOrders: () -> Unit,
    onBack: () -> Unit,
    showBackButton: Boolean = true,
    navController: NavHostController,
    viewModel: PrintableBookViewModel = hiltViewModel()
) {
    // Loads data once, when the screen first enters composition.
    LaunchedEffect(Unit) {
        viewModel.refresh()
    }
    val currentEntry = navController.currentBackStackEntry
    // Restarts when recomposition finds a different current back stack entry and hands the
    // controller and view model to refreshOnReturn again.
    LaunchedEffect(currentEntry) {
        refreshOnReturn(navController, viewModel)
    }
    val drafts = viewModel.drafts.collectAsState()
    val pendingBooks = viewModel.pendingBooks.collectAsState()
    val orderedBooks = viewModel.orderedBooks.collectAsState()
    // collectAsState with an initial value, so the badge shows 0 until the cart count flow emits.
    val cartCount = viewModel.cartCount.collectAsState(initial = 0)
    val isLoading = viewModel.isLoading.collectAsState()
    viewModel.isSyncing.collectAsState()
    val message = viewModel.message.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // Runs again for each distinct message value; an unchanged message does not restart it.
    LaunchedEffect(message.value) {
        showMessageSnackbar(message, snackbarHostState, viewModel)
    }
    // Toast text and visibility are written by both event collectors below and read by the bubble
    // at the bottom of the box.
    val toastVisible = remember { mutableStateOf(false) }
    val toastText = remember { mutableStateOf("") }
    // Scale of the cart badge, starting at normal size 1 and driven by animateCartBadge whenever
    // the count changes.
    val cartScale = remember { Animatable(1.0f) }
    LaunchedEffect(viewModel.toastEvents) {
        collectToastEvents(viewModel, toastText, toastVisible)
    }
    LaunchedEffect(Unit) {
        collectCartEvents(viewModel, toastText, toastVisible)
    }
    LaunchedEffect(cartCount.value) {
        animateCartBadge(cartScale, cartCount)
    }
    // The book picked in a tab, null while none is chosen; it is passed to the tab content, which
    // receives it as shared state.
    val selectedBook = remember { mutableStateOf<PrintableBookEntity?>(null) }
    val selectedTab = viewModel.selectedTab.collectAsState()
    // Rebuilt only when one of the three list sizes changes; each tab label is paired with the
    // current count of drafts, pending books and ordered books, in that order.
    val tabs = remember(drafts.value.size, pendingBooks.value.size, orderedBooks.value.size) {
        listOf(
            Pair("\u8349\u7a3f", drafts.value.size),
            Pair("\u5f85\u4e0b\u5355", pendingBooks.value.size),
            Pair("\u5df2\u4e0b\u5355", orderedBooks.value.size)
        )
    }
    Box(modifier = Modifier.fillMaxSize()) {
        Scaffold(
            topBar = {
                PrintableBookTopBar(
                    showBackButton, onBack, onNavigateToOrders, onNavigateToCart,
                    cartScale, cartCount, selectedTab, tabs, viewModel
                )
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
            floatingActionButton = {
                CreateBookButton(onNavigateToCreateBook, pendingBooks, orderedBooks)
            }
        ) { padding ->
            PrintableBookTabsContent(
                padding, viewModel, isLoading, scope, onNavigateToCreateBook, onNavigateToBookDetail,
                selectedTab, drafts, pendingBooks, orderedBooks, snackbarHostState, selectedBook
            )
        }
        // The toast floats over the Scaffold at the top end, 70 dp from the top, and zIndex 100
        // keeps it above the other children of the box; it slides in from one full height above
        // its place while fading in, and leaves the same way.
        AnimatedVisibility(
            visible = toastVisible.value,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 70.dp, end = 16.dp)
                .zIndex(100.0f),
            enter = fadeIn() + slideInVertically(initialOffsetY = { -it }),
            exit = fadeOut() + slideOutVertically(targetOffsetY = { -it })
        ) {
            ToastBubble(toastText)
        }
    }
}

/**
 * Returns the app's package name forced to exactly 24 characters: shorter names are padded with
 * zeros and longer ones are cut. A failure reading the context is caught and treated as an empty
 * name.
 */
fun getPackagePrefix(): String {
    val packageName = runCatching {
        ContextHolder.context.applicationContext.packageName
    }.getOrDefault("")
    // For example, a 15-character package name gets 9 zeros appended, while a 30-character one
    // keeps only its first 24 characters.
    val lengthOfAll = 24
    // Pads short package names with zeros before cutting to a fixed length.
    return (packageName + "0000000000000000000000000000").substring(0, lengthOfAll)
}

@Synchronized
fun logException(e: Throwable?) {
    var str = ""
    // A null throwable still produces a line, with an empty entry after the prefix.
    if (!(e == null)) {
        val sW = StringWriter()
        e.printStackTrace(PrintWriter(sW))
        str = sW.toString()
    }
    val logContent = ArrayList<String>()
    logContent.add(str)
    appendLogToFile(logContent)
}

/**
 * Appends one line to the log file named by the top-level settings, creating its directory and the
 * file if needed. The line is the prefix followed by each entry after a comma and a space, so
 * prefix P with entries a and b writes "P, a, b". Any I/O failure is swallowed and the line is
 * lost.
 */
@Synchronized
fun appendLogToFile(moreLog: ArrayList<String>) {
    // Checked on every call, so logging starts or stops as soon as the settings are assigned or
    // cleared.
    if (StringUtils.isBlank(logFileName) || StringUtils.isBlank(logPrefix)) {
        return
    } else {
        val log = StringBuffer()
        log.append(logPrefix)
        val it = moreLog.iterator()
        while (it.hasNext()) {
            log.append(", " + it.next())
        }
        log.append("\n")
        try {
            val dir = File(logDirectory)
            if (!dir.exists()) dir.mkdirs()
            val file = File(logDirectory, logFileName)
            if (!file.exists()) file.createNewFile()
            // The cap of 51200 is compared against the file length plus the line's character
            // count: with 51000 bytes on disk and a 300-character line the sum is 51300, so the
            // file is overwritten and holds only the new line.
            val fileSize = 51200
            // Appends while the file stays under the size limit, otherwise starts over.
            var writer = if (file.length() + log.length <= fileSize) {
                FileWriter(file, true)
            }
            else {
                FileWriter(file)
            }
            // Closing in finally releases the file handle even when write or flush throws.
            try {
                writer.write(log.toString())
                writer.flush()
            } finally {
                writer.close()
            }
        }
        catch (e: Exception) {
        }
    }
}

/**
 * Builds a NavHostController outside composition and registers the navigators for nested graphs,
 * composable destinations and dialog destinations, the three kinds of node a Compose navigation
 * graph can contain.
 */
fun createNavController(context: Context): NavHostController {
    return NavHostController(context).apply {
        navigatorProvider.addNavigator(ComposeNavGraphNavigator(navigatorProvider))
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
    }
}

fun trackPointerChange(tracker: VelocityTracker, change: PointerInputChange) {
    // The body was a copy of the library's VelocityTracker.addPointerInputChange (its private
    // sample arrays and last-move time); it hands on to the real one.
    tracker.addPointerInputChange(change)
}

/**
 * Leaves the modifier unchanged at full opacity, so no graphics layer is added; any other alpha
 * draws the content at that opacity in its own layer, clipped to its bounds.
 */
fun Modifier.withAlpha(alpha: Float): Modifier {
    return if (alpha != 1.0f) graphicsLayer(alpha = alpha, clip = true) else this
}

/**
 * Adds in Long so the exact sum is known, then checks that it survives narrowing to Int.
 * Int.MAX_VALUE plus 1 gives 2147483648 as a Long, which narrows to -2147483648, so the mismatch
 * throws ArithmeticException naming both operands.
 */
fun checkedAdd(a: Int, b: Int): Int {
    val sum = a.toLong() + b
    val result = sum.toInt()
    if (sum != result.toLong()) {
        throw ArithmeticException("overflow: checkedAdd(" + a + ", " + b + ")")
    }
    return result
}

/**
 * Reverses encryptCbc: splits the string into the hex IV and the hex ciphertext, decodes both and
 * decrypts with AES/CBC/PKCS5Padding under key. Every failure, from null or empty input, a short
 * key or a too-short string to a wrong key or bad padding, is logged and ends in an empty string
 * instead of an exception.
 */
fun decryptCbc(content: String?, key: ByteArray?): String {
    var result = ""
    if (content == null || TextUtils.isEmpty(content)) {
        CryptoLog.e("CBC", "decrypt 2 content is null")
        return ""
    }
    if (key == null) {
        CryptoLog.e("CBC", "decrypt 2 key is null")
        return ""
    }
    if (key.size < 16) {
        CryptoLog.e("CBC", "decrypt 2 key error: 2 key length less than 16 bytes.")
        return ""
    }
    // The hex IV is interleaved with the hex ciphertext at fixed offsets.
    val ivHex = if (!TextUtils.isEmpty(content)) {
        try {
            // The IV takes 6 + 10 + 16 = 32 hex characters, 16 bytes, and the ciphertext takes the
            // remaining pieces, so a string shorter than 48 characters makes substring throw,
            // which is caught and ends in an empty result.
            content.substring(6, 12) + content.substring(16, 26) + content.substring(32, 48)
        } catch (e: Exception) {
            CryptoLog.e("CBC", "getIv exception : " + e.message)
            ""
        }
    } else {
        ""
    }
    val encryptedHex = if (!TextUtils.isEmpty(content)) {
        try {
            content.substring(0, 6) + content.substring(12, 16) + content.substring(26, 32) + content.substring(48)
        } catch (e: Exception) {
            CryptoLog.e("CBC", "get encryptword exception : " + e.message)
            ""
        }
    } else {
        ""
    }
    if (TextUtils.isEmpty(ivHex)) {
        CryptoLog.e("CBC", "decrypt 2 iv is null")
        return ""
    }
    if (TextUtils.isEmpty(encryptedHex)) {
        CryptoLog.e("CBC", "decrypt 2 encrypt content is null")
        return ""
    }
    val iv = HexUtils.hexToBytes(ivHex)
    if (TextUtils.isEmpty(encryptedHex)) {
        CryptoLog.e("CBC", "decrypt 4 content is null")
    } else if (key.size < 16) {
        CryptoLog.e("CBC", "decrypt 4 key error: 4 key length less than 16 bytes.")
    } else if (iv.size < 16) {
        CryptoLog.e("CBC", "decrypt 4 iv error: 4 iv length less than 16 bytes.")
    } else {
        try {
            // aesCbcDecrypt answers every cipher failure with an empty array, and decoding that
            // yields an empty string, so a wrong key ends the same way as empty input.
            val decrypted = aesCbcDecrypt(HexUtils.hexToBytes(encryptedHex), key, iv)
            result = String(decrypted, charset("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            CryptoLog.e("CBC", " cbc decrypt data error" + e.message)
        }
    }
    return result
}

/**
 * Decrypts with AES in CBC mode and PKCS5 padding after checking that content is non-empty and
 * that key and iv are present and at least 16 bytes. The key length selects the AES variant; a
 * length the cipher rejects, such as 20 bytes, raises InvalidKeyException, which is logged like
 * every other cipher exception, and the result is then an empty array.
 */
fun aesCbcDecrypt(content: ByteArray, key: ByteArray?, iv: ByteArray?): ByteArray {
    if (content.size == 0) {
        CryptoLog.e("CBC", "decrypt 6 content length is 0")
        return ByteArray(0)
    }
    if (key == null) {
        CryptoLog.e("CBC", "decrypt 6 key is null")
        return ByteArray(0)
    }
    if (key.size < 16) {
        CryptoLog.e("CBC", "decrypt 6 key error: 6 key length less than 16 bytes.")
        return ByteArray(0)
    }
    if (iv == null) {
        CryptoLog.e("CBC", "decrypt 6 iv is null")
        return ByteArray(0)
    }
    if (iv.size < 16) {
        CryptoLog.e("CBC", "decrypt 6 iv error: 6 iv length less than 16 bytes.")
        return ByteArray(0)
    }
    val spec = SecretKeySpec(key, "AES")
    try {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, spec, IvParameterSpec(iv))
        return cipher.doFinal(content)
    } catch (e: NoSuchAlgorithmException) {
        CryptoLog.e("CBC", "NoSuchAlgorithmException: " + e.message)
    } catch (e: NoSuchPaddingException) {
        CryptoLog.e("CBC", "NoSuchPaddingException: " + e.message)
    } catch (e: InvalidKeyException) {
        CryptoLog.e("CBC", "InvalidKeyException: " + e.message)
    } catch (e: InvalidAlgorithmParameterException) {
        CryptoLog.e("CBC", "InvalidAlgorithmParameterException: " + e.message)
    } catch (e: IllegalBlockSizeException) {
        CryptoLog.e("CBC", "IllegalBlockSizeException: " + e.message)
    } catch (e: BadPaddingException) {
        // A wrong key usually surfaces here, because the decrypted last block no longer ends in
        // valid padding.
        CryptoLog.e("CBC", "BadPaddingException: " + e.message)
        CryptoLog.e("CBC", "key is not right")
    } catch (e: NullPointerException) {
        CryptoLog.e("CBC", "NullPointerException: " + e.message)
    }
    return ByteArray(0)
}

/**
 * Sums the element-wise products over the length of a; b must be at least as long or the loop goes
 * out of bounds, and extra entries of b are ignored. For [1,2,3] and [4,5,6] the result is 4 + 10
 * + 18 = 32.
 */
fun dot(a: FloatArray, b: FloatArray): Float {
    val length = a.size
    var sum = 0.0f
    for (i in 0 until length) {
        sum += a[i] * b[i]
    }
    return sum
}

/**
 * Encrypts content as UTF-8 with AES/CBC/PKCS5Padding under key and an IV of 16 bytes asked from
 * RandomUtils.randomBytes on each call, then returns the hex ciphertext with the hex IV woven in.
 * Null or empty content, a null or short key and any cipher failure are logged and give an empty
 * string.
 */
fun encryptCbc(content: String?, key: ByteArray?): String {
    var result = ""
    if (content == null || TextUtils.isEmpty(content)) {
        CryptoLog.e("CBC", "encrypt 2 content is null")
        return ""
    }
    if (key == null) {
        CryptoLog.e("CBC", "encrypt 2 key is null")
        return ""
    }
    if (key.size < 16) {
        CryptoLog.e("CBC", "encrypt 2 key error: 2 key length less than 16 bytes.")
        return ""
    }
    val iv = RandomUtils.randomBytes(16)
    val encrypted: ByteArray = if (TextUtils.isEmpty(content)) {
        CryptoLog.e("CBC", "encrypt 5 content is null")
        ByteArray(0)
    } else if (key.size < 16) {
        CryptoLog.e("CBC", "encrypt 5 key error: 5 key length less than 16 bytes.")
        ByteArray(0)
    } else if (iv.size < 16) {
        CryptoLog.e("CBC", "encrypt 5 iv error: 5 iv length less than 16 bytes.")
        ByteArray(0)
    } else {
        try {
            aesCbcEncrypt(content.toByteArray(charset("UTF-8")), key, iv)
        } catch (e: UnsupportedEncodingException) {
            CryptoLog.e("CBC", " cbc encrypt data error" + e.message)
            ByteArray(0)
        }
    }
    // An empty ciphertext means a failure was already logged, so the result stays empty.
    if (encrypted.size != 0) {
        val ivHex = HexUtils.bytesToHex(iv)
        val encryptedHex = HexUtils.bytesToHex(encrypted)
        if (!TextUtils.isEmpty(ivHex) && !TextUtils.isEmpty(encryptedHex)) {
            // Interleaves the hex IV into the hex ciphertext; decryptCbc reads it back from the same offsets.
            try {
                // Five bytes of text pad to one 16-byte block, 32 hex characters, so with the
                // 32-character IV the result is 64 characters: ciphertext characters 0 to 5, IV 0
                // to 5, ciphertext 6 to 9, IV 6 to 15, ciphertext 10 to 15, IV 16 to 31, then the
                // remaining ciphertext.
                result = encryptedHex.substring(0, 6) + ivHex.substring(0, 6) + encryptedHex.substring(6, 10) +
                    ivHex.substring(6, 16) + encryptedHex.substring(10, 16) + ivHex.substring(16) +
                    encryptedHex.substring(16)
            } catch (e: Exception) {
                CryptoLog.e("CBC", "mix exception: " + e.message)
            }
        }
    }
    return result
}

/**
 * Encrypts with AES in CBC mode and PKCS5 padding after checking that content is non-empty, key is
 * present and at least 16 bytes, and iv has at least 16 bytes. Padding always adds 1 to 16 bytes,
 * so 16 bytes of input give 32 bytes out and 5 bytes give 16. An iv longer than 16 bytes is
 * rejected by the cipher, and that, like any cipher exception, is logged and gives an empty array.
 */
fun aesCbcEncrypt(content: ByteArray?, key: ByteArray?, iv: ByteArray): ByteArray {
    if (content == null) {
        CryptoLog.e("CBC", "encrypt 6 content is null")
        return ByteArray(0)
    }
    if (content.size == 0) {
        CryptoLog.e("CBC", "encrypt 6 content length is 0")
        return ByteArray(0)
    }
    if (key == null) {
        CryptoLog.e("CBC", "encrypt 6 key is null")
        return ByteArray(0)
    }
    if (key.size < 16) {
        CryptoLog.e("CBC", "encrypt 6 key error: 6 key length less than 16 bytes.")
        return ByteArray(0)
    }
    if (iv.size < 16) {
        CryptoLog.e("CBC", "encrypt 6 iv error: 6 iv length less than 16 bytes.")
        return ByteArray(0)
    }
    val spec = SecretKeySpec(key, "AES")
    try {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, spec, IvParameterSpec(iv))
        return cipher.doFinal(content)
    } catch (e: NoSuchAlgorithmException) {
        CryptoLog.e("CBC", "NoSuchAlgorithmException: " + e.message)
    } catch (e: NoSuchPaddingException) {
        CryptoLog.e("CBC", "NoSuchPaddingException: " + e.message)
    } catch (e: InvalidKeyException) {
        CryptoLog.e("CBC", "InvalidKeyException: " + e.message)
    } catch (e: InvalidAlgorithmParameterException) {
        CryptoLog.e("CBC", "InvalidAlgorithmParameterException: " + e.message)
    } catch (e: IllegalBlockSizeException) {
        CryptoLog.e("CBC", "IllegalBlockSizeException: " + e.message)
    } catch (e: BadPaddingException) {
        CryptoLog.e("CBC", "BadPaddingException: " + e.message)
    } catch (e: NullPointerException) {
        CryptoLog.e("CBC", "NullPointerException: " + e.message)
    }
    return ByteArray(0)
}

// UTF-8 continuation bytes lie in -128..-65.
fun isNotContinuationByte(value: Byte): Boolean {
    // For example, 0xC3, which starts a two-byte sequence, is -61 as a signed Byte and passes,
    // while 0xA9 is -87 and fails; ASCII bytes 0 to 127 always pass.
    return value > -65
}

fun walkParentsForHint(connection: InputConnection?, info: EditorInfo, view: TextView) {
    if (connection != null && info.hintText == null) {
        var parent: ViewParent? = view.parent
        while (parent is View) {
            parent = parent.parent
        }
    }
}

/**
 * Fits y ≈ c0 + c1·x + c2·x² to the first sampleCount points by least squares and writes the
 * coefficients, lowest power first, into coefficients. It builds the matrix of powers of x,
 * factors it as Q·R with Gram–Schmidt, then solves R·c = Qᵀ·y by back substitution. x and y need
 * at least sampleCount entries and coefficients at least degree + 1; any further entries are left
 * untouched.
 */
fun fitPolynomialLeastSquares(x: FloatArray, y: FloatArray, sampleCount: Int, coefficients: FloatArray) {
    if (sampleCount == 0) {
        throw IllegalArgumentException("At least one point must be provided")
    }
    // The degree is capped by the data: one point gives degree 0, a constant, two points give
    // degree 1, a straight line, and three or more give degree 2.
    var degree = 2
    if (2 >= sampleCount) {
        degree = sampleCount - 1
    }
    val termCount = degree + 1
    // Rows hold the powers of x for each sample.
    val powers = arrayOfNulls<FloatArray>(termCount)
    for (i in 0 until termCount) {
        powers[i] = FloatArray(sampleCount)
    }
    // Row j holds x to the power j for every sample, each built from the row before it; with x =
    // [2, 3] the rows are [1, 1] and [2, 3].
    for (k in 0 until sampleCount) {
        powers[0]!![k] = 1.0f
        for (j in 1 until termCount) {
            powers[j]!![k] = powers[j - 1]!![k] * x[k]
        }
    }
    val q = arrayOfNulls<FloatArray>(termCount)
    for (i in 0 until termCount) {
        q[i] = FloatArray(sampleCount)
    }
    val r = arrayOfNulls<FloatArray>(termCount)
    for (i in 0 until termCount) {
        r[i] = FloatArray(termCount)
    }
    // Gram-Schmidt QR decomposition of the power rows.
    for (i in 0 until termCount) {
        val row = q[i]!!
        val source = powers[i]!!
        source.copyInto(row, 0, 0, sampleCount)
        // Removes from the row its projection onto each earlier, already normalised Q row, using
        // the partly reduced row each time, which leaves the rows orthogonal.
        for (j in 0 until i) {
            val previous = q[j]!!
            val projection = dot(row, previous)
            for (k in 0 until sampleCount) {
                row[k] -= previous[k] * projection
            }
        }
        var norm = Math.sqrt(dot(row, row).toDouble()).toFloat()
        // Rows that shrink to almost nothing, for example when all x values are equal so a higher
        // power adds no new direction, are divided by this floor instead of by zero.
        if (norm < 1e-06f) {
            norm = 1e-06f
        }
        val inverse = 1.0f / norm
        for (k in 0 until sampleCount) {
            row[k] *= inverse
        }
        val rRow = r[i]!!
        for (j in 0 until termCount) {
            // R is upper triangular: entries left of the diagonal are zero, and the rest are the
            // dot products of this Q row with the power rows.
            rRow[j] = if (j < i) 0.0f else dot(row, powers[j]!!)
        }
    }
    // Back substitution solves R * coefficients = Q^T * y.
    var i = degree
    // Solves from the highest coefficient down, so each step can subtract the terms of
    // coefficients already found. Points (0,1) and (1,3) give degree 1: c1 = 2 comes first, then
    // c0 = 1, the line y = 1 + 2x.
    while (-1 < i) {
        var value = dot(q[i]!!, y)
        val rRow = r[i]!!
        val next = i + 1
        if (next <= degree) {
            var j = degree
            while (true) {
                value -= rRow[j] * coefficients[j]
                if (j == next) {
                    break
                }
                j--
            }
        }
        // Divides what is left of Qᵀ·y by the diagonal entry of R for this row.
        coefficients[i] = value / rRow[i]
        i--
    }
}

fun <A, B> pairOf(first: A, second: B): Pair<A, B> {
    return Pair(first, second)
}
