/*
 * Holds the Compose screens of a daily-page app together with the helpers they and other code
 * call. The screens are a navigation root that picks the start route from the user session, a page
 * list, a page card, a progress overlay and a detail screen. Every composable follows the same
 * pattern: it builds dirty flags from changed, skips or runs its body, and then stores a restart
 * object built from its arguments in the scope returned by composer.t(). The layout-constraint
 * helpers pack four bounds into one Long, and every path that produces a Long goes through
 * createConstraints and packConstraints. The remaining helpers are independent: debounced click
 * modifiers, byte escaping, navigation destination setup, step rounding, double significands, a
 * permission check and a lazily built icon.
 */
package app.chart.ui

import androidx.compose.foundation.layout.PaddingValues
import A.E_2
import androidx.compose.foundation.lazy.LazyListState
import C.e0_2
import G0.q0_2
import M1.F_2
import androidx.navigation.Navigator
import M1.*
import N1.p_2
import N1.*
import S.J6
import S.K0_2
import S.K6
import S.M0_2
import S.a3
import S.a6
import androidx.compose.material3.SnackbarHostState
import S.l4_2
import androidx.compose.foundation.Indication
import S.u4_2
import S.*
import V.J_2
import V.T0_2
import V.V_2
import V.d_2
import V.q_2
import V.*
import android.app.AppOpsManager
import android.content.Context
import android.os.Binder
import android.os.Process
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import appstate.HostLocals
import appstate.HostState
import app.diary.ui2.SearchViewModel as SharedViewModel
import b5.*
import callbacks.NoOpAction
import clicks.DebouncedClickAction
import com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto
import com.lorvera.solnodor.data.remote.payment.PaymentManager
import com.lorvera.solnodor.data.repository.PrintRepository
import com.lorvera.solnodor.data.repository.UserSessionManager
import e0.n_2
import java.util.Arrays
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import app.navigation.PageEditorContent as AppNavContent
import app.navigation.ScreenRecomposer as AppNavigationRestart
import navhost.HostStateEffect
import app.navigation.SessionExpiryCheck as LoginStateEffect
import app.navigation.NavigationState as NavActions
import navhost.PrintEventsEffect
import o0.K_2
import o0.s_2
import o0.*
import outline.ComposerSteps
import overlays.ProgressOverlayRestart
import app.diary.ui.DailyPageViewModel2 as PageListViewModel
import screenparts.BackTopBarContent
import screenparts.NavigateBackAction
import screenparts.PageCardContent
import app.recorder.ActionRunner as BackAction
import screens.CreateButtonContent
import screens.DetailBodyContent
import screens.DetailScreenRestart
import screens.PageCardRestart
import screens.PageListBody
import screens.PageListRestart
import screens.TitleBarContent
import androidx.compose.ui.graphics.vector.ImageVector
import t0.*
import androidx.compose.foundation.interaction.MutableInteractionSource
import z.m_2
import z.r_2
import z.w_2
import h0.*
import n0.*
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink

// Builds the icon on first use and caches it afterwards.
fun getVideocam(): ImageVector {
    val cached = cachedVideocamIcon
    if (cached != null) {
        return cached
    }
    val builder = t0.e_2("Filled.Videocam", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val defaultFillType = t0.G_2.a
    val fill = o0.T_2(s_2.b)
    val path = T0_2(2)
    path.h(17.0f, 10.5f)
    path.k(7.0f)
    path.c(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
    path.d(4.0f)
    path.c(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
    path.l(10.0f)
    path.c(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
    path.e(12.0f)
    path.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
    path.l(-3.5f)
    path.g(4.0f, 4.0f)
    path.l(-11.0f)
    path.g(-4.0f, 4.0f)
    path.a()
    t0.e_2.a(builder, path.a, fill)
    return builder.b().also { cachedVideocamIcon = it }
}

const val DEFAULT_FLAGS_A: Int = 0
const val DEFAULT_FLAGS_B: Int = 0
const val DEFAULT_FLAGS_C: Int = 0
const val DEFAULT_FLAGS_D: Int = 0

@JvmField
var cachedIconC: ImageVector? = null
@JvmField
var cachedIconD: ImageVector? = null
@JvmField
var cachedIconE: ImageVector? = null
@JvmField
var cachedIconF: ImageVector? = null
/**
 * Filled by getVideocam on its first call. While it is null, getVideocam builds a new icon.
 */
@JvmField
var cachedVideocamIcon: ImageVector? = null
@JvmField
var cachedIconH: ImageVector? = null
@JvmField
var cachedIconI: ImageVector? = null
@JvmField
var cachedIconJ: ImageVector? = null

// Largest value the other dimension may take when one dimension needs the given size.
fun constraintsMaxSize(size: Int): Int {
    // Pairs with bitsForSize. The two field widths share 31 bits (13+18, 15+16, 16+15, 18+13), so
    // a size needing 13 bits leaves 18 for the other side. The limit is two below that power of
    // two because bounds are stored plus one. Example: size 100 needs 13 bits, so the other side
    // may be up to 262142. Sizes of 2^18 − 1 or more throw.
    return when {
        size < (1 shl 13) - 1 -> (1 shl 18) - 2
        size < (1 shl 15) - 1 -> (1 shl 16) - 2
        size < (1 shl 16) - 1 -> (1 shl 15) - 2
        size < (1 shl 18) - 1 -> (1 shl 13) - 2
        else -> throw IllegalArgumentException("Can't represent a size of $size in Constraints")
    }
}

/**
 * Each threshold is one below a power of two so that size + 1, the form packConstraints stores,
 * fits the chosen width. For example, 8190 gets 13 bits (8191 < 8192), while 8191 gets 15. The 255
 * returned for larger sizes pushes any sum past 31, so packConstraints rejects it.
 */
fun bitsForSize(size: Int): Int {
    return when {
        size < (1 shl 13) - 1 -> 13
        size < (1 shl 15) - 1 -> 15
        size < (1 shl 16) - 1 -> 16
        size < (1 shl 18) - 1 -> 18
        else -> 255
    }
}

/**
 * Reads the width from the high 32 bits of size and the height from the low 32 bits. It checks
 * k(constraints) ≤ width ≤ i(constraints) and j ≤ height ≤ h with both ends inclusive, so a size
 * equal to a bound counts as inside.
 */
fun isWithinBounds(constraints: Long, size: Long): Boolean {
    if (a1.a_2.k(constraints) <= (size shr 32).toInt() &&
        (size shr 32).toInt() <= a1.a_2.i(constraints) &&
        a1.a_2.j(constraints) <= (size and 4294967295).toInt() &&
        (size and 4294967295).toInt() <= a1.a_2.h(constraints)
    ) {
        return true
    }
    return false
}

/**
 * Adds dx to both width bounds and dy to both height bounds, clamping each at 0. A maximum of
 * Int.MAX_VALUE is left alone, so an unbounded side stays unbounded. Since min and max move
 * together and share the clamp, min never ends above max. Example: width 10..50 shifted by dx =
 * −20 gives 0..30.
 */
fun shiftConstraints(constraints: Long, dx: Int, dy: Int): Long {
    var minWidth = a1.a_2.k(constraints) + dx
    if (minWidth < 0) minWidth = 0
    var maxWidth = a1.a_2.i(constraints)
    if (maxWidth != Int.MAX_VALUE) {
        maxWidth += dx
        if (maxWidth < 0) maxWidth = 0
    }
    var minHeight = a1.a_2.j(constraints) + dy
    if (minHeight < 0) minHeight = 0
    var maxHeight = a1.a_2.h(constraints)
    if (maxHeight != Int.MAX_VALUE) {
        maxHeight += dy
        if (maxHeight < 0) maxHeight = 0
    }
    return createConstraints(minWidth, maxWidth, minHeight, maxHeight)
}

/**
 * Bit 1 of flags replaces dx with 0 and bit 2 replaces dy with 0. For example, flags = 3
 * re-encodes the constraints without shifting, whatever dx and dy are.
 */
fun shiftConstraintsDefault(dx: Int, dy: Int, flags: Int, constraints: Long): Long {
    val shiftDx = if (flags and 1 != 0) 0 else dx
    val shiftDy = if (flags and 2 != 0) 0 else dy
    return shiftConstraints(constraints, shiftDx, shiftDy)
}

// Encodes the four bounds into one long; the two low bits record how the remaining bits are split.
fun packConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
    // An unbounded maximum is sized by its minimum instead, because it is stored as 0. The layout
    // is: focus in bits 0–1, minWidth from bit 2, minHeight right after it, maxWidth+1 from bit 33
    // and maxHeight+1 right after that. Two fields of widthBits plus two of heightBits, plus the 2
    // focus bits, fill all 64 bits.
    var actualMaxHeight = maxHeight
    if (maxHeight == Int.MAX_VALUE) actualMaxHeight = minHeight
    val heightBits = bitsForSize(actualMaxHeight)
    var actualMaxWidth = maxWidth
    if (maxWidth == Int.MAX_VALUE) actualMaxWidth = minWidth
    val widthBits = bitsForSize(actualMaxWidth)
    // Example: maxWidth 100 and maxHeight 200 both need 13 bits, 26 in total, so they fit. A width
    // needing 18 bits next to a height needing 15 makes 33 and throws.
    if (heightBits + widthBits > 31) {
        throw IllegalArgumentException("Can't represent a width of $actualMaxWidth and height of $actualMaxHeight in Constraints")
    }
    // Maxima are stored plus one, and the shr 31 mask zeroes a negative sum. Int.MAX_VALUE + 1
    // wraps to Int.MIN_VALUE and becomes 0, so 0 marks an unbounded side and any bounded maximum
    // is stored as at least 1.
    val maxWidthVal = maxWidth + 1
    val resolvedMaxWidth = maxWidthVal and (maxWidthVal shr 31).inv()
    val maxHeightVal = maxHeight + 1
    val resolvedMaxHeight = maxHeightVal and (maxHeightVal shr 31).inv()
    // focus 0, 1, 2 and 3 stand for a width field of 13, 15, 16 and 18 bits. The height field gets
    // the remaining 18, 16, 15 or 13.
    val focus = when (widthBits) {
        13 -> 0
        18 -> 3
        15 -> 1
        16 -> 2
        else -> 0
    }
    // heightOffset equals widthBits − 13: focus 1 gives 0×3+2 = 2, focus 2 gives 3+0 = 3 and focus
    // 3 gives 3+2 = 5. So minHeight starts right after minWidth (bit 15, 17, 18 or 20) and
    // maxHeight right after maxWidth+1 (bit 46, 48, 49 or 51).
    val heightOffset = ((focus and 2) shr 1) * 3 + ((focus and 1) shl 1)
    return (resolvedMaxWidth.toLong() shl 33) or
        (focus.toLong() or (minWidth.toLong() shl 2)) or
        (minHeight.toLong() shl (heightOffset + 15)) or
        (resolvedMaxHeight.toLong() shl (heightOffset + 46))
}

fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
    // Each maximum must be at least its minimum, and both minimums must be non-negative. A failing
    // check passes its message to N2.c_2.N and then throws. Example: createConstraints(0, 100, 0,
    // 200) passes and packs focus 0, then 0 at bit 2, 0 at bit 15, 101 at bit 33 and 201 at bit
    // 46.
    if (maxWidth < minWidth) {
        N2.c_2.N("maxWidth($maxWidth) must be >= than minWidth($minWidth)")
        throw NullPointerException()
    }
    if (maxHeight < minHeight) {
        N2.c_2.N("maxHeight($maxHeight) must be >= than minHeight($minHeight)")
        throw NullPointerException()
    }
    if (!(minWidth >= 0 && minHeight >= 0)) {
        N2.c_2.N("minWidth($minWidth) and minHeight($minHeight) must be >= 0")
        throw NullPointerException()
    }
    return packConstraints(minWidth, maxWidth, minHeight, maxHeight)
}

fun createConstraintsWithDefaults(maxWidth: Int, maxHeight: Int, flags: Int): Long {
    // Minimums are always 0. Flag bit 2 makes maxWidth Int.MAX_VALUE and bit 8 does the same for
    // maxHeight, whatever was passed. For example, flags = 10 leaves both sides unbounded.
    val resolvedMaxWidth = if (flags and 2 != 0) Int.MAX_VALUE else maxWidth
    val resolvedMaxHeight = if (flags and 8 != 0) Int.MAX_VALUE else maxHeight
    return createConstraints(0, resolvedMaxWidth, 0, resolvedMaxHeight)
}

fun constrainSize(constraints: Long, size: Long): Long {
    // The width from the high 32 bits goes to t2.f_2.i with k and i of constraints, and the height
    // from the low 32 bits with j and h. These are the same pairs isWithinBounds checks, and
    // N2.f_2.i joins the two results.
    return N2.f_2.i(
        t2.f_2.i((size shr 32).toInt(), a1.a_2.k(constraints), a1.a_2.i(constraints)),
        t2.f_2.i((size and 4294967295).toInt(), a1.a_2.j(constraints), a1.a_2.h(constraints))
    )
}

fun clampConstraints(constraints: Long, other: Long): Long {
    // Each bound of other goes through t2.f_2.i with the matching pair from constraints: width
    // bounds against k and i, height bounds against j and h. The four results are then validated
    // and packed again by createConstraints, so a failing pair throws there.
    return createConstraints(
        t2.f_2.i(a1.a_2.k(other), a1.a_2.k(constraints), a1.a_2.i(constraints)),
        t2.f_2.i(a1.a_2.i(other), a1.a_2.k(constraints), a1.a_2.i(constraints)),
        t2.f_2.i(a1.a_2.j(other), a1.a_2.j(constraints), a1.a_2.h(constraints)),
        t2.f_2.i(a1.a_2.h(other), a1.a_2.j(constraints), a1.a_2.h(constraints))
    )
}

fun constrainWidth(width: Int, constraints: Long): Int {
    // Uses the same k/i pair as the width half of constrainSize. constrainHeight below uses j/h.
    return t2.f_2.i(
        width,
        a1.a_2.k(constraints),
        a1.a_2.i(constraints)
    )
}

fun constrainHeight(height: Int, constraints: Long): Int {
    return t2.f_2.i(
        height,
        a1.a_2.j(constraints),
        a1.a_2.h(constraints)
    )
}

fun rectContainsPoint(rect: androidx.compose.ui.geometry.Rect, x: Float, y: Float): Boolean {
    val left = rect.left
    // All four edges are inclusive, so a point exactly on the right or bottom edge counts as
    // inside. A zero-width rect still contains points on its single line.
    return x <= rect.right && left <= x && y <= rect.bottom && rect.top <= y
}

fun debouncedClickable(receiver: h0.q_2, onClick: () -> Unit): h0.q_2 {
    // onClick is wrapped in a DebouncedClickAction built with 100L and third argument 1 before it
    // reaches u.z_2. The overloads below use 0 and 2 with the same 100L.
    val clickAction = DebouncedClickAction(100L, onClick, 1)
    return h0.a_2.b(receiver, u.z_2(true, null, null, clickAction))
}

fun debouncedClickable(
    receiver: h0.q_2,
    interactionSource: MutableInteractionSource,
    indication: Indication?,
    onClick: () -> Unit
): h0.q_2 {
    // Same wrapping, with third argument 0, passed together with the caller's interactionSource
    // and indication.
    return androidx.compose.foundation.a_2.d(
        receiver, interactionSource, indication, true, null, null,
        DebouncedClickAction(100L, onClick, 0)
    )
}

fun debouncedCombinedClickable(
    receiver: h0.q_2,
    onLongClick: (() -> Unit)?,
    onClick: () -> Unit
): h0.q_2 {
    // Only onClick is wrapped; onLongClick reaches a_2.h unwrapped.
    return androidx.compose.foundation.a_2.h(receiver, onLongClick, null, DebouncedClickAction(100L, onClick, 2), 15)
}

// Escapes bytes as a quoted-string body, writing non-printable bytes as three octal digits.
fun escapeBytes(bytes: com.google.crypto.tink.shaded.protobuf.ByteString): String {
    // The initial capacity equals the byte count, so the builder grows once any escape adds
    // characters.
    val sb = StringBuilder(bytes.size())
    for (o in 0 until bytes.size()) {
        val b = bytes.byteAt(o)
        when (b) {
            7.toByte() -> sb.append("\\a")
            8.toByte() -> sb.append("\\b")
            12.toByte() -> sb.append("\\f")
            10.toByte() -> sb.append("\\n")
            13.toByte() -> sb.append("\\r")
            9.toByte() -> sb.append("\\t")
            11.toByte() -> sb.append("\\v")
            39.toByte() -> sb.append("\\'")
            34.toByte() -> sb.append("\\\"")
            92.toByte() -> sb.append("\\\\")
            else -> if (b >= 32 && b <= 126) {
                sb.append(b.toInt().toChar())
            } else {
                // Every other byte, including all negative ones, becomes a backslash and three
                // octal digits from bits 6–7, 3–5 and 0–2, where 48 is '0'. For example, 27 gives
                // \033, and −1 gives \377 because the masks keep only the low eight bits of the
                // sign-extended Int.
                sb.append('\\')
                sb.append((((b.toInt() ushr 6) and 3) + 48).toChar())
                sb.append((((b.toInt() ushr 3) and 7) + 48).toChar())
                sb.append(((b.toInt() and 7) + 48).toChar())
            }
        }
    }
    return sb.toString()
}

fun addComposableDestination(
    navGraph: androidx.navigation.NavGraphBuilder,
    route: String?,
    arguments: List<*>?,
    content: d0.a_2?,
    flags: Int
) {
    val emptyItems: Iterable<*> = c5.y_2.a
    // With flag bit 2 set, emptyItems replaces arguments. Deep links are always read from
    // emptyItems, never from a parameter.
    val resolvedArguments = if (flags and 2 != 0) emptyItems as List<*> else arguments
    val provider = navGraph.provider
    val navigator = provider.getNavigator<ComposeNavigator>(M1.f_2.c(ComposeNavigator::class.java))
    // The destination is bound to the ComposeNavigator that the graph's provider returns for that
    // class, together with route and content.
    val destination = N1.j_2(navigator, route, content)
    @Suppress("UNCHECKED_CAST")
    for (argument in resolvedArguments as List<NamedNavArgument>) {
        val name = argument.name
        val type = argument.argument
        destination.argument(name, type)
    }
    @Suppress("UNCHECKED_CAST")
    for (deepLink in emptyItems as Iterable<NavDeepLink>) {
        destination.deepLink(deepLink)
    }
    // All four transitions and sizeTransform are cleared before build, so this destination
    // supplies none of its own.
    destination.enterTransition = null
    destination.exitTransition = null
    destination.popEnterTransition = null
    destination.popExitTransition = null
    destination.sizeTransform = null
    navGraph.addDestination(destination.build())
}

fun roundToStep(start: Int, end: Int, step: Int): Int {
    // Returns the last value reached when stepping from start toward end. For step 3 from 0 to 10,
    // (10 mod 3 − 0 mod 3) mod 3 = 1, so the result is 9. The added steps keep each remainder in 0
    // until step even for negative inputs.
    if (step > 0) {
        if (start < end) {
            var mod = end % step
            if (mod < 0) mod += step
            val m2 = start % step
            val mod2 = if (m2 < 0) m2 + step else m2
            val diff = mod - mod2
            val finalDiff = diff % step
            val adjusted = if (finalDiff < 0) finalDiff + step else finalDiff
            return end - adjusted
        }
    } else if (step < 0) {
        // Mirrors the positive case. For step −3 from 10 to 0, (10 mod 3 − 0 mod 3) mod 3 = 1,
        // giving end + 1 = 1, the last value of 10, 7, 4, 1.
        if (start > end) {
            val absStep = -step
            var mod = start % absStep
            if (mod < 0) mod += absStep
            val m2 = end % absStep
            val mod2 = if (m2 < 0) m2 + absStep else m2
            val diff = mod - mod2
            val finalDiff = diff % absStep
            val adjusted = if (finalDiff < 0) finalDiff + absStep else finalDiff
            return end + adjusted
        }
    } else {
        throw IllegalArgumentException("Step is zero.")
    }
    // Reached when the range is empty for the step's direction (start ≥ end with a positive step,
    // start ≤ end with a negative one). end is then returned unchanged.
    return end
}

fun toFailure(exception: Throwable): Any = E2.ResultInternals.createFailure(exception)

fun throwFailure(o: Any?) {
    E2.ResultInternals.throwOnFailure(o)
}

fun isFiniteExponent(d: Double): Boolean {
    // Math.getExponent gives 1024 for NaN and the infinities and at most 1023 for anything else.
    // The result is therefore true exactly for finite values, zero and subnormals included.
    return Math.getExponent(d) <= 1023
}

fun getSignificand(n: Double): Long {
    // n must pass isFiniteExponent; the result and the message go to a.a_2.u.
    a.a_2.u("not a normal value", isFiniteExponent(n))
    val k = Math.getExponent(n)
    val signBit = n.toRawBits()
    // The mask is 2^52 − 1 and keeps the 52 stored fraction bits.
    val q = signBit and 4503599627370495L
    // getExponent returns −1023 for zero and subnormals, which have no hidden bit, so their
    // fraction is doubled to keep value = significand × 2^(exponent − 52). Normal values get the
    // hidden bit 2^52 added. Example: 1.0 gives 2^52 and 0.0 gives 0.
    return if (k == -1023) q shl 1 else q or 4503599627370496L
}

// Returns 0 when granted, -1 when the permission is denied and -2 when its app op is denied.
fun checkSelfPermission(context: Context, permission: String): Int {
    val myPid = Process.myPid()
    val myUid = Process.myUid()
    var packageName: String? = context.packageName
    val checkPermission = context.checkPermission(permission, myPid, myUid)
    var result = -1
    // A checkPermission result of −1 skips all app-op checks, and −1 is returned.
    if (checkPermission != -1) {
        val op = AppOpsManager.permissionToOp(permission)
        // A permission with no app op is granted on checkPermission alone and falls through to 0.
        if (op != null) {
            // When context has no package name, the first package listed for the uid is used. An
            // empty or missing list returns −1.
            if (packageName == null) {
                val packages = context.packageManager.getPackagesForUid(myUid)
                if (packages == null || packages.size <= 0) {
                    return result
                }
                packageName = packages[0]
            }
            val currentUid = Process.myUid()
            val currentPackageName = context.packageName
            var mode: Int
            // currentUid and myUid both come from Process.myUid(), so this test turns on the
            // package name. It matches when packageName came from context, and fails when it was
            // taken from the uid's package list.
            if (currentUid == myUid && Objects.equals(currentPackageName, packageName)) {
                val appOpsService = context.getSystemService(AppOpsManager::class.java)
                val callingUid = Binder.getCallingUid()
                // A missing AppOpsManager counts as mode 1. Any non-zero mode ends in −2.
                mode = if (appOpsService == null) {
                    1
                } else {
                    appOpsService.checkOpNoThrow(op, callingUid, packageName)
                }
                // Only if the op is allowed (0) for the Binder calling uid is it checked again for
                // this uid and opPackageName. Both checks must give 0.
                if (mode == 0) {
                    val opPackageName = context.opPackageName
                    mode = if (appOpsService != null) appOpsService.checkOpNoThrow(op, myUid, opPackageName) else 1
                }
            } else {
                mode = context.getSystemService(AppOpsManager::class.java)!!
                    .noteProxyOpNoThrow(op, packageName)
            }
            if (mode != 0) {
                return -2
            }
        }
        // Reached both when every app-op check gave 0 and when the permission has no op.
        result = 0
    }
    return result
}

// Root screen: picks the start route from the session and hosts the navigation content.
fun AppNavigation(
    navController: F_2?,
    userSessionManager: UserSessionManager,
    paymentManager: PaymentManager,
    onEvent: ((Any?) -> Unit)?,
    primaryVisible: Boolean,
    onPrimaryAction: (() -> Unit)?,
    secondaryVisible: Boolean,
    onSecondaryAction: (() -> Unit)?,
    printRepository: PrintRepository?,
    composer: q_2,
    changed: Int
) {
    // Resolves a navigation controller and creates a snackbar host, NavActions and a HostState. It
    // runs effects for print events, the login state and the host state, then picks the start
    // route. Everything is handed to AppNavContent along with localHostState.a(hostState).
    composer.W(-1404046779)
    // For each parameter whose bits in changed are zero, dirty gets one of two flags from
    // composer.h or composer.g. The larger flag (32, 2048, 16384…) is chosen when that call
    // returns true.
    var dirty = if ((changed and 6) == 0) changed or 2 else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(userSessionManager)) 32 else 16)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(onEvent)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.g(primaryVisible)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.h(onPrimaryAction)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.g(secondaryVisible)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.h(onSecondaryAction)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composer.h(printRepository)) 67108864 else 33554432)
    }
    val resolvedNavController: F_2?
    if ((dirty and 0x2492413) == 38347794 && composer.B()) {
        composer.O()
        resolvedNavController = navController
    } else {
        composer.Q()
        val empty = V.l_2.a
        // The passed navController is kept only when bit 0 of changed is set and composer.z() is
        // false. Otherwise a controller comes from a2.a_2.U with a saver made from p_2.a and E_2,
        // and a creator e0_2 that is rebuilt only when contextChanged is true or the stored value
        // is empty.
        if ((changed and 1) != 0 && !composer.z()) {
            composer.O()
            resolvedNavController = navController
        } else {
            val navigators = arrayOf<Navigator<*>>()
            val localContext = composer.k(LocalContext) as Context
            val inputs = Arrays.copyOf(navigators, 0)
            val navigatorSaver = p_2.a
            val restoreController = E_2(29, localContext)
            val autoSaver = n_2.a
            val saver = I2.a_2(navigatorSaver, restoreController, 17)
            val contextChanged = composer.h(localContext)
            var createController = composer.K()
            if (contextChanged || createController === empty) {
                createController = e0_2(28, localContext)
                composer.e0(createController)
            }
            resolvedNavController =
                a2.a_2.U(inputs, saver, null, createController as () -> Unit, composer, 0, 4) as F_2
        }
        composer.q()
        val context = composer.k(LocalContext) as Context
        // activity is null whenever LocalContext is not a ComponentActivity. The shared view model
        // below is created only when it is not null.
        val activity: ComponentActivity? = if (context is ComponentActivity) context else null
        composer.U(-378648122)
        var snackbarValue = composer.K()
        // SnackbarHostState is created only when the stored value is the empty marker and is
        // reused after that. NavActions and HostState follow the same pattern below.
        if (snackbarValue === empty) {
            snackbarValue = SnackbarHostState()
            composer.e0(snackbarValue)
        }
        val snackbarState = snackbarValue as SnackbarHostState
        composer.p(false)
        val unit = b5.q_2.a
        composer.U(-378644218)
        val printChanged = composer.h(printRepository) or composer.h(resolvedNavController)
        var printValue = composer.K()
        // PrintEventsEffect is rebuilt whenever printChanged reports that printRepository or
        // resolvedNavController changed. It receives the snackbar state so it can post to the host
        // added just below.
        if (printChanged || printValue === empty) {
            printValue = PrintEventsEffect(printRepository, snackbarState, resolvedNavController, null)
            composer.e0(printValue)
        }
        val printBlock = printValue as (Any?, Any?) -> Any?
        composer.p(false)
        J_2.d(composer, unit, printBlock)
        a3.m(snackbarState, null, null, composer, 6)
        composer.U(-378599167)
        var actionsValue = composer.K()
        // NavActions is built once from the controller of that pass and is not rebuilt if
        // resolvedNavController changes later, unlike popBack, which is rebuilt when navChanged is
        // true.
        if (actionsValue === empty) {
            actionsValue = NavActions(resolvedNavController!!)
            composer.e0(actionsValue)
        }
        val navActions = actionsValue as NavActions
        val navChanged = ComposerSteps.endGroupAndStartChanged(composer, false, -378595509, resolvedNavController)
        var popBackValue = composer.K()
        if (navChanged || popBackValue === empty) {
            popBackValue = NavigateBackAction(resolvedNavController, 3)
            composer.e0(popBackValue)
        }
        val popBack = popBackValue as () -> Unit
        composer.p(false)
        // backAction combines navActions and popBack and is created anew on every run of the body.
        val backAction = BackAction(navActions, popBack, 15)
        val localHostState = HostLocals.localHostState
        composer.U(914734159)
        composer.U(-1032198751)
        var hostValue = composer.K()
        if (hostValue === empty) {
            hostValue = HostState()
            composer.e0(hostValue)
        }
        val hostState = hostValue as HostState
        composer.p(false)
        composer.p(false)
        val loggedInState = d_2.q(userSessionManager.isLoggedIn, composer)
        val loggedIn = loggedInState.getValue() as Boolean
        composer.U(-378586231)
        // LoginStateEffect is rebuilt when loggedInState, the controller or the context changes.
        // J_2.d then runs it keyed on the current loggedIn value.
        val loginChanged = composer.f(loggedInState) or composer.h(resolvedNavController) or composer.h(context)
        var loginValue = composer.K()
        if (loginChanged || loginValue === empty) {
            loginValue = LoginStateEffect(resolvedNavController, context, loggedInState, null)
            composer.e0(loginValue)
        }
        val loginBlock = loginValue as (Any?, Any?) -> Any?
        composer.p(false)
        J_2.d(composer, loggedIn, loginBlock)
        composer.U(-378560380)
        val sharedViewModel: SharedViewModel?
        if (activity == null) {
            sharedViewModel = null
        } else {
            composer.V(1890788296)
            val viewModelStore = a2.a_2.z(activity, composer)
            composer.V(1729797275)
            // The view model is taken from the activity's store with the activity's
            // defaultViewModelCreationExtras, so every screen given this activity gets the same
            // instance.
            val viewModel = c5.E_2.C(SharedViewModel::class.java, activity, viewModelStore, activity.defaultViewModelCreationExtras, composer)
            composer.p(false)
            composer.p(false)
            sharedViewModel = viewModel as SharedViewModel
        }
        composer.p(false)
        composer.U(-378555401)
        val hostChanged = composer.f(hostState)
        var hostEffectValue = composer.K()
        if (hostChanged || hostEffectValue === empty) {
            hostEffectValue = HostStateEffect(hostState, null)
            composer.e0(hostEffectValue)
        }
        val hostBlock = hostEffectValue as (Any?, Any?) -> Any?
        composer.p(false)
        J_2.d(composer, hostState, hostBlock)
        val startDestination: String
        // The start route reads isUserLoggedIn() directly rather than the collected loggedIn
        // value. A logged-in new user starts at "onboarding" and everyone else logged in at
        // "main".
        if (userSessionManager.isUserLoggedIn()) {
            var newUser: Boolean
            try {
                newUser = userSessionManager.isNewUser()
            } catch (e: Exception) {
                e.message
                newUser = false
            }
            if (newUser) {
                startDestination = "onboarding"
            } else {
                userSessionManager.getAuthToken()
                userSessionManager.getAccessToken()
                startDestination = "main"
            }
        } else {
            startDestination = "login"
        }
        // onPrimaryAction, onSecondaryAction, onEvent, sharedViewModel and the controller are all
        // read with !!, so each must be non-null whenever the body runs.
        d_2.a(
            localHostState.a(hostState),
            d0.f_2.b(
                1827784453,
                AppNavContent(
                    hostState, resolvedNavController!!, startDestination, backAction, primaryVisible,
                    userSessionManager, onPrimaryAction!! as () -> Unit, secondaryVisible, onSecondaryAction!! as () -> Unit, onEvent!! as (Any?) -> Unit,
                    context, sharedViewModel!!
                ),
                composer
            ),
            composer,
            56
        )
    }
    // This runs whether or not the body was skipped. AppNavigationRestart receives every argument
    // and the original changed flags, with resolvedNavController in place of navController.
    val scope = composer.t()
    if (scope != null) {
        scope.d = AppNavigationRestart(
            resolvedNavController, userSessionManager, paymentManager, onEvent, primaryVisible,
            onPrimaryAction, secondaryVisible, onSecondaryAction, printRepository, changed
        )
    }
}

fun PageListScreen(
    viewModel: PageListViewModel?,
    onCreateNew: () -> Unit,
    onEditPage: (Any?) -> Unit,
    onBack: BackAction?,
    composer: q_2,
    changed: Int
) {
    // The viewModel argument is used only on the skip path or when bit 0 of changed is set and
    // composer.z() is false. Otherwise a PageListViewModel is obtained from the current
    // ViewModelStoreOwner. Its pages feed a PageListBody under a BackTopBarContent bar and a
    // CreateButtonContent button.
    composer.W(1657390855)
    var dirty = if ((changed and 6) == 0) changed or 2 else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onCreateNew)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onEditPage)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(onBack)) 2048 else 1024)
    }
    val resolvedViewModel: PageListViewModel?
    if ((dirty and 0x493) == 1170 && composer.B()) {
        composer.O()
        resolvedViewModel = viewModel
    } else {
        composer.Q()
        if ((changed and 1) != 0 && !composer.z()) {
            composer.O()
            resolvedViewModel = viewModel
        } else {
            composer.V(1890788296)
            val owner = I1.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val viewModelStore = a2.a_2.z(owner, composer)
            composer.V(1729797275)
            // Owners without HasDefaultViewModelProviderFactory fall back to H1.a_2.b as extras.
            val extras: androidx.lifecycle.viewmodel.CreationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else H1.a_2.b
            val created = c5.E_2.C(PageListViewModel::class.java, owner, viewModelStore, extras, composer)
            composer.p(false)
            composer.p(false)
            resolvedViewModel = created as PageListViewModel
        }
        composer.q()
        // pages is collected through d_2.q and passed to PageListBody along with onEditPage and
        // onCreateNew. onCreateNew also drives the create button, so both paths start the same
        // action.
        val pagesState = d_2.q(resolvedViewModel!!.pages, composer)
        u4_2.a(
            null,
            d0.f_2.b(-1294464565, BackTopBarContent(onBack, 9), composer),
            null,
            null,
            d0.f_2.b(-805507506, CreateButtonContent(onCreateNew, 7), composer),
            0,
            0L,
            0L,
            null,
            d0.f_2.b(-639590634, PageListBody(pagesState, onEditPage, onCreateNew), composer),
            composer,
            805330992,
            493
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = PageListRestart(resolvedViewModel, onCreateNew, onEditPage, onBack, changed, 7)
    }
}

fun PageCard(page: DailyPageDetailDto, onClick: () -> Unit, composer: q_2, changed: Int) {
    // page is compared with composer.f and onClick with composer.h. The body is skipped when the
    // masked dirty is 18 = 2+16.
    composer.W(-1893830859)
    val dirty = if ((changed and 6) == 0) (if (composer.f(page)) 4 else 2) or changed else changed
    if (((if ((changed and 0x30) == 0) dirty or (if (composer.h(onClick)) 32 else 16) else dirty) and 0x13) == 18 &&
        composer.B()
    ) {
        composer.O()
    } else {
        // A full-width card, shaped with H.e_2.a(8), whose whole surface calls onClick.
        // PageCardContent renders page inside it.
        a3.c(
            N2.e_2.N(
                androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.c_2.e(h0.n_2.a, 1.0f), false, null, onClick, 7
                ),
                4, H.e_2.a(8), 0L, 0L, 28
            ),
            null,
            a3.p(s_2.f, 0L, composer, 6, 14),
            null,
            null,
            d0.f_2.b(-1134464601, PageCardContent(1, page), composer),
            composer,
            196608,
            26
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = PageCardRestart(page, onClick, changed, 4)
    }
}

// Dimmed full-screen overlay with a spinner, shown while saving or generating a preview.
fun ProgressOverlay(isSaving: Boolean, isGeneratingPreview: Boolean, composer: q_2, changed: Int) {
    // Emits nothing unless isSaving or isGeneratingPreview is true. Then a full-size box tinted
    // with s_2.b at 0.5 alpha centres a column holding l4_2.a, a spacer of 16 and the status text.
    composer.W(-1470839660)
    val dirty = if ((changed and 6) == 0) (if (composer.g(isSaving)) 4 else 2) or changed else changed
    if (((if ((changed and 0x30) == 0) dirty or (if (composer.g(isGeneratingPreview)) 32 else 16) else dirty) and 0x13) == 18 &&
        composer.B()
    ) {
        composer.O()
    } else if (isSaving || isGeneratingPreview) {
        val modifier = h0.n_2.a
        val backgroundModifier = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.c_2.c, s_2.b(0.5f, s_2.b), K_2.a
        )
        composer.U(-2124910)
        val remembered = composer.K()
        val empty = V.l_2.a
        // The interactionSource comes from rememberInteractionSource on the first pass and from
        // the stored value afterwards.
        val interactionSource =
            (if (remembered === empty) ComposerSteps.rememberInteractionSource(composer) else remembered) as MutableInteractionSource
        var clickValue = ComposerSteps.endGroupAndStartRemembered(-2127643, composer, false)
        if (clickValue === empty) {
            // NoOpAction is stored once and serves as the click handler of the tinted box.
            clickValue = NoOpAction(3)
            composer.e0(clickValue)
        }
        val onOverlayClick = clickValue as () -> Unit
        composer.p(false)
        val overlayModifier = androidx.compose.foundation.a_2.e(
            backgroundModifier, interactionSource, null, true, null, onOverlayClick, 24
        )
        val boxMeasurePolicy = r_2.e(h0.b_2.e, false)
        val boxKeyHash = composer.P
        val boxLocals = composer.m()
        val boxModifier = h0.a_2.d(composer, overlayModifier)
        val constructor = F0.j_2.b
        // The box is set up in this order: start the node, set the measure policy and the locals,
        // update the key hash only when composer.O is true or the stored hash differs, and set the
        // modifier last. The column below repeats the same order.
        composer.Y()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.h0()
        }
        val setMeasurePolicy = F0.j_2.f
        d_2.O(composer, boxMeasurePolicy, setMeasurePolicy)
        val setLocals = F0.j_2.e
        d_2.O(composer, boxLocals, setLocals)
        val setKeyHash = F0.j_2.g
        if (composer.O || composer.K() != boxKeyHash) {
            ComposerSteps.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        val setModifier = F0.j_2.d
        d_2.O(composer, boxModifier, setModifier)
        val horizontalCenter = h0.b_2.n
        val verticalCenter = m_2.e
        // The inner card gets the s_2.f background with H.e_2.a(8) and padding 24, applied after
        // the background.
        val cardModifier = androidx.compose.foundation.layout.a_2.l(
            androidx.compose.foundation.a_2.b(modifier, s_2.f, H.e_2.a(8)), 24
        )
        val columnMeasurePolicy = w_2.a(verticalCenter, horizontalCenter, composer, 54)
        val columnKeyHash = composer.P
        val columnLocals = composer.m()
        val columnModifier = h0.a_2.d(composer, cardModifier)
        composer.Y()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.h0()
        }
        d_2.O(composer, columnMeasurePolicy, setMeasurePolicy)
        d_2.O(composer, columnLocals, setLocals)
        if (composer.O || composer.K() != columnKeyHash) {
            ComposerSteps.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        d_2.O(composer, columnModifier, setModifier)
        val colorScheme = M0_2.a
        l4_2.a(null, (composer.k(colorScheme) as K0_2).a, 0.0f, 0L, 0, composer, 0, 29)
        z.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 16))
        // isSaving picks the text whenever it is true, even if isGeneratingPreview is true as
        // well.
        a6.b(
            if (isSaving) "\u6b63\u5728\u4fdd\u5b58..." else "\u6b63\u5728\u751f\u6210\u9884\u89c8...",
            null,
            (composer.k(colorScheme) as K0_2).q,
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.k(K6.a) as J6).k,
            composer,
            0,
            0,
            65530
        )
        // One closing call for the column and one for the box, in the reverse of the order they
        // were opened.
        composer.p(true)
        composer.p(true)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = ProgressOverlayRestart(isSaving, isGeneratingPreview, changed)
    }
}

fun LazyListLayout(
    modifier: h0.q_2,
    state: LazyListState,
    contentPadding: PaddingValues,
    reverseLayout: Boolean,
    isVertical: Boolean,
    flingBehavior: FlingBehavior,
    userScrollEnabled: Boolean,
    beyondBoundsItemCount: Int,
    horizontalAlignment: androidx.compose.ui.Alignment.Horizontal?,
    verticalArrangement: Arrangement.Vertical?,
    verticalAlignment: androidx.compose.ui.Alignment.Vertical?,
    horizontalArrangement: Arrangement.Horizontal?,
    content: ((Any?) -> Unit)?,
    composer: q_2,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    // The body was a copy of the library's LazyList (LazyListKt); it hands on to the real one.
    A.LazyList.LazyList(
        modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled,
        beyondBoundsItemCount, horizontalAlignment, verticalArrangement, verticalAlignment, horizontalArrangement,
        content, composer, changed, changed1, defaults
    )
}

fun DetailScreen(content: String?, title: String?, onBack: BackAction?, composer: q_2, changed: Int) {
    // Lays out u4_2.a with TitleBarContent for title and onBack, and DetailBodyContent given
    // content, LocalContext and false. 146 = 0x92 = 2+16+128 marks all three parameters as
    // unchanged.
    composer.W(-535621835)
    var dirty = if ((changed and 6) == 0) (if (composer.f(content)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(title)) 32 else 16)
    }
    if (((if ((changed and 0x180) == 0) dirty or (if (composer.h(onBack)) 256 else 128) else dirty) and 0x93) == 146 &&
        composer.B()
    ) {
        composer.O()
    } else {
        val context = composer.k(LocalContext) as Context
        u4_2.a(
            null,
            d0.f_2.b(841010929, TitleBarContent(title, onBack, 1), composer),
            null,
            null,
            null,
            0,
            0L,
            0L,
            null,
            d0.f_2.b(149696134, DetailBodyContent(2, content, context, false), composer),
            composer,
            805306416,
            509
        )
    }
    val scope = composer.t()
    if (scope != null) {
        // DetailScreenRestart takes changed and 4 before the three arguments, whereas the other
        // restarts in this file take the arguments first.
        scope.d = DetailScreenRestart(changed, 4, content, title, onBack)
    }
}
