/*
 * Gathers static helpers for diary-style screens behind an abstract host class whose instance
 * members are hooks for subclasses. The companion holds several groups: vector icons built once
 * and kept in mutable static fields, package-manager and system queries, a password-based AES key
 * derivation and CBC decryption pair, Room query wrappers, and composable functions that follow
 * the composer's changed-bit protocol. Most of these composables build a dirty mask from changed
 * and take the composer.O() branch instead of their body when every checked slot reports unchanged
 * and composer.B() is true. They then store a lambda in the scope from composer.t() that calls the
 * same function again. deriveAesKey builds its password through shiftBytes and xorBytes and
 * returns the SecretKeySpec type that decryptWithKey takes.
 */
package app.ui.diary

import app.solnodor.ui.ScaffoldContent as j_2
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import C.*
import app.diary.ui.DistrictSelectionHandler as N
import app.diary.ui.LoadRecordCoroutine as O
import app.diary.ui.ViewModelStateObserver as P
import app.diary.ui.ModalSheetContent as Q1_2
import app.diary.ui.CheckoutContentLambda as W_2
import app.diary.ui.CheckoutUiState as Y_2
import app.diary.ui.OrderViewModel4 as j0_2
import F0.i_2
import G0.q0_2
import me.saket.telephoto.zoomable.ZoomableState
import S.K0_2
import S.M0_2
import S.a3
import androidx.compose.material3.SnackbarHostState
import S.u4_2
import S.u5_2
import S.*
import V.J_2
import V.T0_2
import V.V_2
import V.b0_2
import V.d_2
import V.l0_2
import V.p0_2
import V.q_2
import V.y_2
import V.*
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.BaseBundle
import android.os.CancellationSignal
import android.os.Environment
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.room.RoomDatabase
import c5.E_2
import com.lorvera.solnodor.data.local.entity.RecordEntity
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import java.time.LocalDate
import java.time.YearMonth
import java.util.Arrays
import java.util.Collections
import java.util.Random
import java.util.SortedMap
import java.util.UUID
import java.util.concurrent.Callable
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import androidx.compose.ui.focus.FocusManager
import o0.T_2
import o0.s_2
import o0.*
import t0.e_2
import androidx.compose.ui.graphics.vector.ImageVector
import t0.*
import app.login.A0_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import h0.*
import androidx.appcompat.view.ActionMode
import androidx.compose.foundation.gestures.FlingBehavior
import me.saket.telephoto.zoomable.ZoomSpec
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.saveable.Saver

/**
 * Instance members are abstract or open hooks, and the open ones answer false, null or nothing by
 * default. All shared state and helpers live in the companion, so calling them needs no instance.
 */
abstract class DiaryUiUtils {

    companion object {
        /**
         * Stays null until the first getAegisPreferences call. That call stores the preferences
         * here, and later calls return this same object.
         */
        @JvmField
        var aegisPreferences: SharedPreferences? = null
        const val zeroFlagB: Int = 0
        /**
         * Filled on the first createArrowBackIcon call; later calls return the stored ImageVector
         * instead of building the path again.
         */
        @JvmField
        var arrowBackIcon: ImageVector? = null
        @JvmField
        var extraIconCache: ImageVector? = null
        @JvmField
        var backupIconCache: ImageVector? = null
        @JvmField
        var otherIconCache: ImageVector? = null
        /**
         * Filled on the first createPersonIcon call and returned unchanged afterwards.
         */
        @JvmField
        var personIcon: ImageVector? = null
        /**
         * Filled on the first createSupportIcon call and returned unchanged afterwards.
         */
        @JvmField
        var supportIcon: ImageVector? = null
        @JvmField
        var auxiliaryIconCache: ImageVector? = null
        @JvmField
        var reserveIconCache: ImageVector? = null
        const val zeroFlagK: Int = 0
        const val zeroFlagL: Int = 0

        /**
         * Finds where an item with key obj sits now, using i as the index it was last seen at.
         * Example: with ten items and key "a" still at 3, indexOfItem(3, set, "a") returns 3
         * without a lookup. If "a" moved to 7, it returns 7; if set.getIndex gives -1, it returns
         * 3. An i of 10 or more skips the hint check and goes straight to getIndex.
         */
        @JvmStatic
        @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
        fun indexOfItem(
            i: Int,
            set: LazyLayoutItemProvider,
            obj: Any?,
        ): Int {
            // A null obj or a zero set.itemCount returns i unchanged.
            if (obj != null && set.itemCount != 0) {
                // A matching hint at position i avoids the lookup through set.getIndex.
                if (i < set.itemCount && obj == set.getKey(i)) {
                    return i
                }
                val found = set.getIndex(obj)
                // -1 from set.getIndex means no match, and the hint i is then returned as is.
                if (found != -1) {
                    return found
                }
            }
            return i
        }

        /**
         * Builds the vector once and caches it in arrowBackIcon. The builder gets the name string
         * and four 24f sizes, and passes true in the eighth position where the two other icon
         * builders pass false. The path calls that follow take their coordinates in that 24-unit
         * space.
         */
        @JvmStatic
        fun createArrowBackIcon(): ImageVector {
            val cached = arrowBackIcon
            if (cached != null) {
                return cached
            }
            val builder = e_2("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
            val fill = T_2(s_2.b)
            val pathBuilder = T0_2(2)

            pathBuilder.h(20.0f, 11.0f)
            pathBuilder.d(7.83f)
            pathBuilder.g(5.59f, -5.59f)
            pathBuilder.f(12.0f, 4.0f)
            pathBuilder.g(-8.0f, 8.0f)
            pathBuilder.g(8.0f, 8.0f)
            pathBuilder.g(1.41f, -1.41f)
            pathBuilder.f(7.83f, 13.0f)
            pathBuilder.d(20.0f)
            pathBuilder.l(-2.0f)
            pathBuilder.a()

            // The path list gathered in pathBuilder.a is attached with the fill before builder.b()
            // produces the ImageVector. Path calls made after this point would not reach the built
            // icon.
            e_2.a(
                builder,
                pathBuilder.a,
                fill,
            )

            val built = builder.b()
            arrowBackIcon = built
            return built
        }

        /**
         * Uses the same build-once pattern as createArrowBackIcon and caches the result in
         * personIcon. The path has two pieces, each ended by a pathBuilder.a() call. The first
         * piece starts from B.a_2.f(12, 12) and the second from the point (12, 14).
         */
        @JvmStatic
        fun createPersonIcon(): ImageVector {
            val cached = personIcon
            if (cached != null) {
                return cached
            }
            val builder = e_2("Filled.Person", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = T_2(s_2.b)
            val pathBuilder = B.a_2.f(12.0f, 12.0f)

            pathBuilder.c(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f)
            pathBuilder.j(-1.79f, -4.0f, -4.0f, -4.0f)
            pathBuilder.j(-4.0f, 1.79f, -4.0f, 4.0f)
            pathBuilder.j(1.79f, 4.0f, 4.0f, 4.0f)
            pathBuilder.a()

            // Second piece of the same path. It is attached in the same e_2.a call as the first,
            // so both share the one fill.
            pathBuilder.h(12.0f, 14.0f)
            pathBuilder.c(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f)
            pathBuilder.l(2.0f)
            pathBuilder.e(16.0f)
            pathBuilder.l(-2.0f)
            pathBuilder.c(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f)
            pathBuilder.a()

            e_2.a(
                builder,
                pathBuilder.a,
                fill,
            )

            val built = builder.b()
            personIcon = built
            return built
        }

        /**
         * Appends each int as one char, so an empty array gives an empty string and {72, 105}
         * gives "Hi".
         */
        @JvmStatic
        fun codePointsToString(codePoints: IntArray): String {
            val sb = StringBuilder()
            for (codePoint in codePoints) {
                sb.append(codePoint.toChar())
            }
            return sb.toString()
        }

        /**
         * Uses the build-once pattern again and caches the result in supportIcon. The calls start
         * from B.a_2.f(12, 2), call B.a_2.u four times with pathBuilder and four numbers, and call
         * pathBuilder.a() twice. All pieces are attached in one e_2.a call with a single fill.
         */
        @JvmStatic
        fun createSupportIcon(): ImageVector {
            val cached = supportIcon
            if (cached != null) {
                return cached
            }
            val builder = e_2("Filled.Support", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = T_2(s_2.b)
            val pathBuilder = B.a_2.f(12.0f, 2.0f)

            pathBuilder.b(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
            pathBuilder.c(0.0f, 5.52f, 4.48f, 10.0f, 10.0f, 10.0f)
            pathBuilder.j(10.0f, -4.48f, 10.0f, -10.0f)
            pathBuilder.b(22.0f, 6.48f, 17.52f, 2.0f, 12.0f, 2.0f)
            B.a_2.u(pathBuilder, 19.46f, 9.12f, -2.78f, 1.15f)
            pathBuilder.c(-0.51f, -1.36f, -1.58f, -2.44f, -2.95f, -2.94f)
            pathBuilder.g(1.15f, -2.78f)
            pathBuilder.b(16.98f, 5.35f, 18.65f, 7.02f, 19.46f, 9.12f)
            pathBuilder.a()

            pathBuilder.h(12.0f, 15.0f)
            pathBuilder.c(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f)
            pathBuilder.j(1.34f, -3.0f, 3.0f, -3.0f)
            pathBuilder.j(3.0f, 1.34f, 3.0f, 3.0f)
            pathBuilder.i(13.66f, 15.0f, 12.0f, 15.0f)

            B.a_2.u(pathBuilder, 9.13f, 4.54f, 1.17f, 2.78f)
            pathBuilder.c(-1.38f, 0.5f, -2.47f, 1.59f, -2.98f, 2.97f)
            pathBuilder.f(4.54f, 9.13f)
            pathBuilder.b(5.35f, 7.02f, 7.02f, 5.35f, 9.13f, 4.54f)
            B.a_2.u(pathBuilder, 4.54f, 14.87f, 2.78f, -1.15f)
            pathBuilder.c(0.51f, 1.38f, 1.59f, 2.46f, 2.97f, 2.96f)
            pathBuilder.g(-1.17f, 2.78f)
            pathBuilder.b(7.02f, 18.65f, 5.35f, 16.98f, 4.54f, 14.87f)

            B.a_2.u(pathBuilder, 14.88f, 19.46f, -1.15f, -2.78f)
            pathBuilder.c(1.37f, -0.51f, 2.45f, -1.59f, 2.95f, -2.97f)
            pathBuilder.g(2.78f, 1.17f)
            pathBuilder.b(18.65f, 16.98f, 16.98f, 18.65f, 14.88f, 19.46f)
            pathBuilder.a()

            e_2.a(
                builder,
                pathBuilder.a,
                fill,
            )

            val built = builder.b()
            supportIcon = built
            return built
        }

        /**
         * Returns the versionCode from the package info, looked up with flags 0. Any exception,
         * including a missing package, yields 0, so callers cannot tell an absent package from one
         * whose version code is 0.
         */
        @JvmStatic
        fun getAppVersionCode(context: Context, packageName: String): Int {
            return try {
                context.packageManager.getPackageInfo(packageName, 0).versionCode
            } catch (ex: Exception) {
                ex.message
                0
            }
        }

        /**
         * Returns true when getPackageInfo succeeds with flags 1 (PackageManager.GET_ACTIVITIES).
         * Only NameNotFoundException becomes false, after its message goes to r5.a_2.D; other
         * exceptions reach the caller.
         */
        @JvmStatic
        fun isPackageInstalled(context: Context, packageName: String): Boolean {
            return try {
                context.packageManager.getPackageInfo(packageName, 1)
                true
            } catch (ex: PackageManager.NameNotFoundException) {
                r5.a_2.D("isExistPackage NameNotFoundException:" + ex.message)
                false
            }
        }

        /**
         * Reads the application meta-data bundle of packageName and returns its boolean under key.
         * The result is false when the key is absent or there is no meta-data. A missing package
         * also gives false, because the try catches only NameNotFoundException.
         */
        @JvmStatic
        fun isPushSupported(context: Context, packageName: String, key: String): Boolean {
            return try {
                val applicationInfo = context.packageManager
                    .getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                val metaData: BaseBundle? = applicationInfo?.metaData
                metaData != null && metaData.getBoolean(key, false)
            } catch (e2: PackageManager.NameNotFoundException) {
                r5.a_2.D("isSupportPush NameNotFoundException:" + e2.message)
                false
            }
        }

        /**
         * Wraps element in Collections.singletonList, a fixed one-element list that rejects add
         * and remove and accepts null as its element.
         */
        @JvmStatic
        fun singletonListOf(element: Any?): List<Any?> {
            return Collections.singletonList(element)
        }

        /**
         * Null and "" skip parsing and return -1. Unparsable text also returns -1, after r5.a_2.D
         * gets the message. Examples: "42" gives 42, while " 42" and "4x" give -1. "-1" also gives
         * -1, so -1 cannot separate bad input from a real -1.
         */
        @JvmStatic
        fun parseIntOrNegative(text: String?): Int {
            if (!TextUtils.isEmpty(text)) {
                try {
                    return Integer.parseInt(text)
                } catch (ex: NumberFormatException) {
                    r5.a_2.D("parseInt--NumberFormatException" + ex.message)
                }
            }
            return -1
        }

        /**
         * Returns the ZoomableState from rememberZoomableState for the resolved spec. Bit value 2
         * of default becomes the boolean second argument, so default = 3 uses a fresh ZoomSpec()
         * and passes true. A null firstDayOfWeek without bit 1 also falls back to ZoomSpec() in
         * the call below.
         */
        @JvmStatic
        fun rememberCalendarState(
            firstDayOfWeek: ZoomSpec?,
            locale: Any?,
            composer: q_2,
            changed: Int,
            default: Int,
        ): ZoomableState {
            composer.V(1456098696)
            var resolvedFirstDayOfWeek = firstDayOfWeek
            // Bit 1 of default replaces firstDayOfWeek with ZoomSpec(0.0f, 3), and bit 4 replaces
            // locale with n_2(3).
            if ((default and 1) != 0) {
                resolvedFirstDayOfWeek = ZoomSpec()
            }
            val initialFlag = (default and 2) != 0
            var resolvedLocale = locale
            if ((default and 4) != 0) {
                resolvedLocale = null
            }
            // The body copied telephoto's rememberZoomableState (RealZoomableState, its Saver and its
            // internal state fields); the served telephoto 0.7.1 makes them internal and has no
            // hardware-shortcuts spec, so the public call builds, saves and updates the state.
            val calendarState = invokeComposable(composer) {
                me.saket.telephoto.zoomable.rememberZoomableState(resolvedFirstDayOfWeek ?: ZoomSpec(), initialFlag)
            }
            composer.p(false)
            return calendarState
        }

        /**
         * Reads the Context from LocalContext through the composer and returns the string for
         * resId from its resources. An unknown id makes the Resources lookup throw
         * Resources.NotFoundException.
         */
        @JvmStatic
        fun getStringResource(resId: Int, composer: q_2): String {
            // subscribes to the composition local without using its value
            composer.k(LocalConfiguration)
            return (composer.k(LocalContext) as Context).resources.getString(resId)
        }

        /**
         * Sets array[idx] to null only when idx is below the size, so an index at or past the end
         * is ignored. A negative idx still indexes the array and throws
         * ArrayIndexOutOfBoundsException.
         */
        @JvmStatic
        fun clearArrayElement(idx: Int, array: Array<Any?>) {
            if (idx < array.size) {
                array[idx] = null
            }
        }

        /**
         * Screen for the j0_2 and AddressViewModel pair. It resolves both view models and starts
         * three keyed effects: load by onOrderDetail, one keyed by the state's isSuccess, and one
         * keyed by its error text. It keeps a SnackbarHostState and a Boolean state that opens
         * AddressPickerDialog, then passes bar and content lambdas to u4_2.a.
         */
        @JvmStatic
        fun OrdersScreen(
            onOrderDetail: Long,
            onAddOrder: app.recorder.ActionRunner,
            onNavigateToOrders: () -> Unit,
            ordersVm: j0_2?,
            detailVm: app.diary.ui.AddressViewModel?,
            composer: q_2,
            changed: Int,
        ) {
            composer.W(438000104)
            // Each parameter has a three-bit slot in changed: 0x6 for onOrderDetail, 0x30 for
            // onAddOrder, 0x180 for onNavigateToOrders, and 0xc00 and 0x6000 for the two view
            // models. A slot the caller left at 0 is filled from the composer check: 4 or 2 here,
            // and 32 or 16 for onAddOrder.
            var dirty = if ((changed and 6) == 0) (if (composer.e(onOrderDetail)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onAddOrder)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onNavigateToOrders)) 256 else 128)
            }
            // The two view-model slots are set to 0x400 and 0x2000 without any check, so they
            // always count as unchanged in the skip test below.
            if ((changed and 0xc00) == 0) {
                dirty = dirty or 0x400
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or 0x2000
            }
            var ordersModel: j0_2? = ordersVm
            var detailModel: app.diary.ui.AddressViewModel? = detailVm
            // 9362 is 0x2492, the sum 2 + 16 + 128 + 1024 + 8192, one value per slot. The test
            // holds only when all five slots carry those values and bit 0 is clear; only then,
            // with composer.B() true, is the body left out.
            if ((dirty and 0x2493) == 9362 && composer.B()) {
                composer.O()
            } else {
                composer.Q()
                val dirtyAfterDefaults: Int
                // When bit 0 of changed is set and composer.z() is false, the passed-in view
                // models are kept; otherwise both are obtained below. Either way, 0xfc00.inv()
                // clears bits 10 to 15, the two view-model slots, before the mask is used for the
                // effect keys.
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.O()
                    dirtyAfterDefaults = dirty and 0xfc00.inv()
                } else {
                    composer.V(1890788296)
                    // Each view model is resolved in the same steps: a ViewModelStoreOwner from
                    // I1.b_2.a (or an IllegalStateException when there is none), a factory from
                    // a2.a_2.z, creation extras, then E_2.C with the class. The second lookup
                    // repeats these steps for AddressViewModel with its own owner.
                    val owner: ViewModelStoreOwner = I1.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory: ViewModelProvider.Factory? = a2.a_2.z(owner, composer)
                    composer.V(1729797275)
                    // Extras come from the owner only when it is a HasDefaultViewModelProviderFactory;
                    // otherwise H1.a_2.b is used.
                    val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else H1.a_2.b
                    val ordersCreated: ViewModel = E_2.C(j0_2::class.java, owner, factory, extras, composer)
                    composer.p(false)
                    composer.p(false)
                    ordersModel = ordersCreated as j0_2
                    composer.V(1890788296)
                    val detailOwner: ViewModelStoreOwner = I1.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val detailFactory: ViewModelProvider.Factory? = a2.a_2.z(detailOwner, composer)
                    composer.V(1729797275)
                    val detailExtras: CreationExtras =
                        if (detailOwner is HasDefaultViewModelProviderFactory) detailOwner.defaultViewModelCreationExtras else H1.a_2.b
                    val detailCreated: ViewModel = E_2.C(app.diary.ui.AddressViewModel::class.java, detailOwner, detailFactory, detailExtras, composer)
                    composer.p(false)
                    composer.p(false)
                    detailModel = detailCreated as app.diary.ui.AddressViewModel
                    dirtyAfterDefaults = dirty and 0xfc00.inv()
                }
                composer.q()
                // From here on, both models are dereferenced with !!. The restart lambda at the
                // end passes these same objects back in.
                val screenModel = ordersModel!!
                val screenDetail = detailModel!!
                val localContext = composer.k(LocalContext) as Context
                val loadKey: Long = onOrderDetail
                composer.U(-622559314)
                // The load block is rebuilt when the onOrderDetail slot in dirtyAfterDefaults is 4
                // or composer.h(screenModel) is true. Example: a slot value of 4 gives (4 and 0xe)
                // == 4, so the block is rebuilt. A slot value of 2 leaves the stored O instance in
                // place.
                val invalidLoad = ((dirtyAfterDefaults and 0xe) == 4) or composer.h(screenModel)
                var loadEffect = composer.K()
                val empty: Any = V.l_2.a
                // The value from composer.K() is compared with V.l_2.a. On a match, or when
                // invalidLoad holds, a new O is built and handed to composer.e0. The same read,
                // compare and store sequence recurs for each remembered value below.
                if (invalidLoad || loadEffect == empty) {
                    loadEffect = O(screenModel, onOrderDetail)
                    composer.e0(loadEffect)
                }
                val loadBlock = loadEffect as (Any?, Any?) -> Any?
                composer.p(false)
                // J_2.d receives loadKey along with the block, so a new onOrderDetail value
                // reaches the load together with a fresh O(screenModel, onOrderDetail).
                J_2.d(composer, loadKey, loadBlock)
                // uiState wraps screenModel.uiStateFlow through d_2.q. Its getValue() is cast to
                // Y_2 to read isSuccess and error below.
                val uiState: b0_2 = d_2.q(screenModel.uiStateFlow, composer)
                composer.U(-622555416)
                var snackbarObj = composer.K()
                // Only the V.l_2.a check guards this slot, so one SnackbarHostState is kept for
                // the screen. The error effect and the snackbar lambda of u4_2.a both use it.
                if (snackbarObj == empty) {
                    snackbarObj = SnackbarHostState()
                    composer.e0(snackbarObj)
                }
                val snackbarHostState = snackbarObj as SnackbarHostState
                composer.p(false)
                val focusManager = composer.k(q0_2.g) as FocusManager
                // The state's isSuccess, which may be null, is the key for the second effect.
                // P(uiState, null) is rebuilt whenever composer.f(uiState) is true.
                val hasError: Boolean? = (uiState.getValue() as Y_2).isSuccess
                composer.U(-622551426)
                val changedState = composer.f(uiState)
                var errorEffect = composer.K()
                if (changedState || errorEffect == empty) {
                    errorEffect = P(uiState, null)
                    composer.e0(errorEffect)
                }
                val errorBlock = errorEffect as (Any?, Any?) -> Any?
                composer.p(false)
                J_2.d(composer, hasError, errorBlock)
                val message: String? = (uiState.getValue() as Y_2).error
                composer.U(-622545496)
                val changedMessage = composer.f(uiState) or composer.h(screenModel)
                var messageEffect = composer.K()
                if (changedMessage || messageEffect == empty) {
                    // The error text keys the third effect. CheckoutErrorSnackbar gets the state,
                    // the shared SnackbarHostState and the model, and is rebuilt when either the
                    // state check or the model check reports a change.
                    messageEffect = CheckoutErrorSnackbar(uiState, snackbarHostState, screenModel)
                    composer.e0(messageEffect)
                }
                val messageBlock = messageEffect as (Any?, Any?) -> Any?
                composer.p(false)
                J_2.d(composer, message, messageBlock)
                composer.U(-622540502)
                var menuObj = composer.K()
                if (menuObj == empty) {
                    // showMenu starts as false. It is created by d_2.G with V_2.f and kept for the
                    // screen, and both the confirm action and the content lambda receive it.
                    menuObj = d_2.G(java.lang.Boolean.FALSE, V_2.f)
                    composer.e0(menuObj)
                }
                val showMenu = menuObj as b0_2
                // i4.a_2.k yields the current showMenu value. While it is true,
                // AddressPickerDialog is composed with an action from BooleanStateSetter(12,
                // showMenu) and a confirm action N(screenModel, showMenu, 0) that takes three
                // DistrictEntity values.
                if (i4.a_2.k(composer, false, -622538938, showMenu) as Boolean) {
                    composer.U(-622536763)
                    var closeObj = composer.K()
                    if (closeObj == empty) {
                        closeObj = app.archive.BooleanStateSetter(12, showMenu)
                        composer.e0(closeObj)
                    }
                    val closeMenuAction = closeObj as () -> Unit
                    composer.p(false)
                    composer.U(-622534662)
                    val changedModel = composer.h(screenModel)
                    var confirmObj = composer.K()
                    if (changedModel || confirmObj == empty) {
                        // Rebuilt when composer.h(screenModel) is true, so the confirm action
                        // never holds an older model.
                        confirmObj = N(screenModel, showMenu, 0)
                        composer.e0(confirmObj)
                    }
                    val confirmAction = confirmObj as (Any?, Any?, Any?) -> Any?
                    composer.p(false)
                    invokeComposable(composer) { AddressPickerDialog(closeMenuAction, confirmAction as (com.lorvera.solnodor.data.local.entity.DistrictEntity, com.lorvera.solnodor.data.local.entity.DistrictEntity, com.lorvera.solnodor.data.local.entity.DistrictEntity) -> Unit, screenDetail) }
                }
                composer.p(false)
                val scrollState: ScrollState = A0_2.e(composer)
                // u4_2.a receives four lambdas, each wrapped by d0.f_2.b. CheckoutTopBar gets
                // onAddOrder, and CheckoutBottomBar gets the model, navigation callback, state and
                // context. j_2 gets the snackbar state. W_2 gets the scroll state, state, detail
                // model, focus manager, model and showMenu, and serves as the one-parameter
                // content.
                u4_2.a(
                    null,
                    d0.f_2.b(-914054484, @androidx.compose.runtime.Composable { CheckoutTopBar(onAddOrder) }, composer),
                    d0.f_2.b(1278459309, @androidx.compose.runtime.Composable { CheckoutBottomBar(screenModel, onNavigateToOrders, uiState as androidx.compose.runtime.State<Y_2>, localContext) }, composer),
                    d0.f_2.b(-823994194, j_2(snackbarHostState, 2), composer),
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    d0.f_2.b(86151287, W_2(scrollState, uiState, screenDetail, focusManager, screenModel, showMenu).let { c -> @androidx.compose.runtime.Composable { p: Any? -> c(p) } }, composer),
                    composer,
                    805309872,
                    497,
                )
            }
            // When composer.t() gives a scope, its d field gets a lambda that calls OrdersScreen
            // again with changed or 1. Setting bit 0 and passing the resolved models lets the next
            // run keep them through the branch above instead of creating them again.
            val scope: p0_2? = composer.t()
            if (scope != null) {
                scope.d = { c: q_2, _: Int -> OrdersScreen(onOrderDetail, onAddOrder, onNavigateToOrders, ordersModel, detailModel, c, d_2.S(changed or 1)) }
            }
        }

        /**
         * Maps 1 to "Clip", 2 to "Ellipsis" and 3 to "Visible", comparing through modeEquals.
         * Anything else, such as 0 or 4, maps to "Invalid".
         */
        @JvmStatic
        fun clipModeName(clipMode: Int): String {
            if (modeEquals(clipMode, 1)) {
                return "Clip"
            }
            if (modeEquals(clipMode, 2)) {
                return "Ellipsis"
            }
            return if (modeEquals(clipMode, 3)) "Visible" else "Invalid"
        }

        /**
         * Shows content inside androidx.compose.ui.window.Dialog. Bit value 2 of default marks
         * properties as not supplied, and the body then uses a fresh DialogProperties(). A null
         * properties also gets a fresh one.
         */
        @JvmStatic
        fun WindowDialog(
            onDismissRequest: () -> Unit,
            properties: e1.q_2?,
            content: d0.a_2,
            composer: q_2,
            changed: Int,
            default: Int,
        ) {
            composer.W(-2032877254)
            var dirty = if ((changed and 6) == 0) (if (composer.h(onDismissRequest)) 4 else 2) or changed else changed
            val propertiesDefault = default and 2
            var dialogProperties = properties
            if (propertiesDefault != 0) {
                // A defaulted properties argument sets its slot to 0x30, so it never blocks the
                // skip. Otherwise the slot becomes 32 or 16 from composer.f(properties).
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(properties)) 32 else 16)
            }
            val dirty2 = if ((changed and 0x180) == 0) dirty or (if (composer.h(content)) 256 else 128) else dirty
            // 146 is 0x92, that is 2 + 16 + 128: onDismissRequest, properties and content all
            // report unchanged, and bit 0 is clear.
            if ((dirty2 and 0x93) == 146 && composer.B()) {
                composer.O()
            } else {
                if (propertiesDefault != 0) {
                    dialogProperties = androidx.compose.ui.window.DialogProperties()
                }
                // The real public Dialog (its DialogWrapper host is internal to compose-ui).
                invokeComposable(composer) {
                    androidx.compose.ui.window.Dialog(onDismissRequest as () -> Unit, dialogProperties ?: androidx.compose.ui.window.DialogProperties(), content as @androidx.compose.runtime.Composable () -> Unit)
                }
            }
            val scope: p0_2? = composer.t()
            if (scope != null) {
                // The restart lambda passes dialogProperties and the original default mask. With
                // bit 2 set, the properties are replaced by a fresh DialogProperties() again on
                // the next run.
                scope.d = { c: q_2, _: Int -> WindowDialog(onDismissRequest, dialogProperties, content, c, d_2.S(changed or 1), default) }
            }
        }

        /**
         * Shows one record as a full-width clickable surface from u5_2.a with a 16 rounded shape,
         * and RecordCardContent(entity, date) as its content. The skip test and restart follow the
         * same slot pattern as WindowDialog, testing 0x93 against 146.
         */
        @JvmStatic
        fun RecordCard(
            entity: RecordEntity,
            date: LocalDate,
            onClick: () -> Unit,
            composer: q_2,
            changed: Int,
        ) {
            composer.W(-1953474915)
            var dirty = if ((changed and 6) == 0) (if (composer.h(entity)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(date)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.B()) {
                composer.O()
            } else {
                val fillWidth: h0.q_2 = androidx.compose.foundation.layout.c_2.e(h0.n_2.a, 1.0f)
                composer.U(-781357956)
                // True only when the onClick slot is 256, and then a new ThrottledAction(onClick,
                // 5) is stored, so the wrapper follows the latest onClick. When the slot is 128
                // and a wrapper is already stored, that wrapper stays.
                val changedClick = (dirty and 0x380) == 256
                var clickObj = composer.K()
                if (changedClick || clickObj == V.l_2.a) {
                    clickObj = app.editor.ThrottledAction(onClick, 5)
                    composer.e0(clickObj)
                }
                val clickHandler = clickObj as () -> Unit
                composer.p(false)
                // The clickable modifier wraps fillWidth with clickHandler. The colour comes from
                // s_2.b with 0.4f and field r of the K0_2 read from M0_2.a.
                u5_2.a(
                    androidx.compose.foundation.a_2.f(fillWidth, false, null, clickHandler, 7),
                    H.e_2.a(16),
                    s_2.b(0.4f, (composer.k(M0_2.a) as K0_2).r),
                    0L,
                    2.0f,
                    0.0f,
                    null,
                    d0.f_2.b(130256376, @androidx.compose.runtime.Composable { RecordCardContent(entity, date) }, composer),
                    composer,
                    12607488,
                    104,
                )
            }
            val scope: p0_2? = composer.t()
            if (scope != null) {
                scope.d = { c: q_2, _: Int -> RecordCard(entity, date, onClick, c, d_2.S(changed or 1)) }
            }
        }

        /**
         * Resolves GrowthRecordsViewModel the same way OrdersScreen does, unless bit 0 of changed
         * is set and composer.z() is false. It then passes uiState to the top-bar lambda from
         * GrowthScreenLambda and to the Q1_2 content, which also receives onDelete cast to (Long?,
         * Int) -> Unit.
         */
        @JvmStatic
        fun DiaryDetailScreen(
            onBack: app.recorder.ActionRunner,
            onDelete: (Any?, Any?) -> Any?,
            detailVm: app.diary.stats.GrowthRecordsViewModel?,
            composer: q_2,
            changed: Int,
        ) {
            composer.W(-1965012861)
            var dirty = if ((changed and 6) == 0) (if (composer.h(onBack)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onDelete)) 32 else 16)
            }
            val detailModel: app.diary.stats.GrowthRecordsViewModel?
            if (((if ((changed and 0x180) == 0) dirty or 0x80 else dirty) and 0x93) == 146 && composer.B()) {
                composer.O()
                detailModel = detailVm
            } else {
                composer.Q()
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.O()
                    detailModel = detailVm
                } else {
                    composer.V(1890788296)
                    val owner: ViewModelStoreOwner = I1.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory: ViewModelProvider.Factory? = a2.a_2.z(owner, composer)
                    composer.V(1729797275)
                    val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else H1.a_2.b
                    val created: ViewModel = E_2.C(app.diary.stats.GrowthRecordsViewModel::class.java, owner, factory, extras, composer)
                    composer.p(false)
                    composer.p(false)
                    detailModel = created as app.diary.stats.GrowthRecordsViewModel
                }
                composer.q()
                val screenModel = detailModel!!
                // a2.a_2.x turns screenModel.uiState into the state object. That object is cast to
                // State for one lambda and to MutableState for the other.
                val uiState: b0_2 = a2.a_2.x(screenModel.uiState, composer)
                u4_2.a(
                    null,
                    d0.f_2.b(-1870080193, app.diary.stats.GrowthScreenLambda(onBack, uiState as androidx.compose.runtime.State<app.diary.stats.GrowthRecordsListUiState>, screenModel, 1).content, composer),
                    null,
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    d0.f_2.b(1071678484, Q1_2(uiState as androidx.compose.runtime.MutableState<app.diary.stats.GrowthRecordsListUiState>, onDelete as (Long?, Int) -> Unit).let { c -> @androidx.compose.runtime.Composable { p: androidx.compose.foundation.layout.PaddingValues -> c(p) } }, composer),
                    composer,
                    805306416,
                    509,
                )
            }
            val scope: p0_2? = composer.t()
            if (scope != null) {
                scope.d = { c: q_2, _: Int -> DiaryDetailScreen(onBack, onDelete, detailModel, c, d_2.S(changed or 1)) }
            }
        }

        /**
         * Passes every argument to B.LazyGrid.LazyGrid in the same order, inserting true after
         * userScrollEnabled and adding a trailing 0. Nothing is read or changed here.
         */
        @JvmStatic
        fun LazyRecordList(
            state: h0.q_2,
            contentPadding: LazyGridState,
            reverseLayout: Any,
            flingBehavior: PaddingValues,
            userScrollEnabled: Boolean,
            horizontalAlignment: FlingBehavior,
            mirrorVertically: Boolean,
            isCompact: Arrangement.Vertical,
            contentType: Arrangement.Horizontal,
            content: (Any?) -> Unit,
            composer: q_2,
            changed: Int,
            changed2: Int,
        ) {
            // The body was a copy of the library's LazyGrid (LazyGridKt), isVertical fixed to true; it hands on
            // to the real one. The parameters keep their recovered names: state is the modifier, contentPadding
            // the grid state, reverseLayout the slots, flingBehavior the padding, and so on in LazyGrid's order.
            B.LazyGrid.LazyGrid(
                state, contentPadding, reverseLayout, flingBehavior, userScrollEnabled, true, horizontalAlignment,
                mirrorVertically, isCompact, contentType, content, composer, changed, changed2, 0
            )
        }

        /**
         * Groups monthEntries by year and opens WindowDialog with usePlatformDefaultWidth = false.
         * Inside it, MonthPickerContent gets its own fixed title literal, the grouped map, the
         * month and both callbacks. The title slot is forced to 0x180. When the body runs,
         * resolvedTitle takes that literal, and the restart lambda passes it on.
         */
        @JvmStatic
        fun MonthPickerDialog(
            monthEntries: List<*>,
            month: YearMonth?,
            title: String?,
            onMonthSelected: (Any?) -> Unit,
            onDismiss: () -> Unit,
            composer: q_2,
            changed: Int,
        ) {
            composer.W(508813839)
            val dirty = if ((changed and 6) == 0) (if (composer.h(monthEntries)) 4 else 2) or changed else changed
            var dirty2 = (if ((changed and 0x30) == 0) dirty or (if (composer.h(month)) 32 else 16) else dirty) or 0x180
            if ((changed and 0xc00) == 0) {
                dirty2 = dirty2 or (if (composer.h(onMonthSelected)) 2048 else 1024)
            }
            val dirty3 = if ((changed and 0x6000) == 0) dirty2 or (if (composer.h(onDismiss)) 16384 else 8192) else dirty2
            val resolvedTitle: String?
            if ((dirty3 and 0x2493) == 9362 && composer.B()) {
                composer.O()
                resolvedTitle = title
            } else {
                composer.U(1671238974)
                val changedEntries = composer.f(monthEntries)
                var grouped = composer.K()
                // The grouping is redone only when composer.f(monthEntries) is true or nothing is
                // stored yet. Example: entries for 2023-11, 2024-01 and 2023-05 give {2023: [Nov,
                // May], 2024: [Jan]}, keeping list order within a year. E_2.B then gets that map
                // with Collections.reverseOrder(), and its result is used as a SortedMap.
                if (changedEntries || grouped == V.l_2.a) {
                    // entries grouped by year, years sorted by the comparator
                    val byYear = LinkedHashMap<Any?, Any?>()
                    for (entry in monthEntries) {
                        // Each element must be a MonthEntry; any other type throws
                        // ClassCastException here. Years become boxed Int keys.
                        val year: Int = (entry as app.ui.diary2.MonthEntry).yearMonth.getYear()
                        var bucket = byYear[year]
                        if (bucket == null) {
                            bucket = ArrayList<Any?>()
                            byYear[year] = bucket
                        }
                        @Suppress("UNCHECKED_CAST")
                        (bucket as MutableList<Any?>).add(entry)
                    }
                    grouped = E_2.B(byYear, Collections.reverseOrder<Any?>())
                    composer.e0(grouped)
                }
                val monthsByYear = grouped as SortedMap<*, *>
                composer.p(false)
                // The changed value moves the onDismiss slot into WindowDialog's first slot: 16384
                // shr 12 gives 4, and 8192 gives 2. 0x1b0 sets the properties and content slots to
                // 0x30 and 0x180, so WindowDialog runs no checks for them. default 0 keeps the
                // properties passed here.
                WindowDialog(
                    onDismiss,
                    androidx.compose.ui.window.DialogProperties(usePlatformDefaultWidth = false),
                    d0.f_2.b(
                        1268581272,
                        @androidx.compose.runtime.Composable { MonthPickerContent("\u8df3\u8f6c\u5230\u6708\u4efd", monthsByYear, month, onMonthSelected, onDismiss) },
                        composer,
                    ),
                    composer,
                    ((dirty3 shr 12) and 0xe) or 0x1b0,
                    0,
                )
                resolvedTitle = "\u8df3\u8f6c\u5230\u6708\u4efd"
            }
            val scope: p0_2? = composer.t()
            if (scope != null) {
                scope.d = { c: q_2, _: Int -> MonthPickerDialog(monthEntries, month, resolvedTitle, onMonthSelected, onDismiss, c, d_2.S(changed or 1)) }
            }
        }

        /**
         * Selected cards get a border 2 wide in tint; other cards get width 0 and colour s_2.j.
         * The border modifier from u.s_2.i and the surface of u5_2.c both use the 12 corner shape,
         * and the content is OptionCardContent.
         */
        @JvmStatic
        fun OptionCard(
            label: String,
            icon: ImageVector,
            tint: Long,
            selected: Boolean,
            onClick: () -> Unit,
            composer: q_2,
            changed: Int,
        ) {
            composer.W(867221547)
            val selectedBorderWidth = 2
            var dirty = if ((changed and 6) == 0) (if (composer.f(label)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(icon)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.e(tint)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(selected)) 2048 else 1024)
            }
            val dirty2 = if ((changed and 0x6000) == 0) dirty or (if (composer.h(onClick)) 16384 else 8192) else dirty
            if ((dirty2 and 0x2493) == 9362 && composer.B()) {
                composer.O()
            } else {
                val fillWidth: h0.q_2 = androidx.compose.foundation.layout.c_2.e(h0.n_2.a, 1.0f)
                val borderWidth: Float = if (!selected) 0f else selectedBorderWidth.toFloat()
                val borderColor: Long = if (selected) tint else s_2.j
                val cornerRadius = 12f
                // onClick goes first. (dirty2 shr 12) and 0xe moves its slot from 0x6000 to the
                // first slot, so 16384 becomes 4 and 8192 becomes 2.
                u5_2.c(
                    onClick,
                    u.s_2.i(fillWidth, borderWidth, borderColor, H.e_2.a(cornerRadius)),
                    false,
                    H.e_2.a(cornerRadius),
                    s_2.b(0.5f, (composer.k(M0_2.a) as K0_2).r),
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    null,
                    d0.f_2.b(-407803914, @androidx.compose.runtime.Composable { OptionCardContent(icon, tint, label, selected, onClick) }, composer),
                    composer,
                    (dirty2 shr 12) and 0xe,
                    996,
                )
            }
            val scope: p0_2? = composer.t()
            if (scope != null) {
                scope.d = { c: q_2, _: Int -> OptionCard(label, icon, tint, selected, onClick, c, d_2.S(changed or 1)) }
            }
        }

        /**
         * Calls a3.a with onDismiss, a ResultDialogButton lambda, a ResultDialogText lambda that
         * gets isSuccess and message, and a 16 rounded shape. The colour is field p of the K0_2
         * from M0_2.a.
         */
        @JvmStatic
        fun ResultDialog(
            isSuccess: Boolean,
            message: String?,
            onDismiss: () -> Unit,
            composer: q_2,
            changed: Int,
        ) {
            composer.W(-1546613092)
            var dirty = if ((changed and 6) == 0) (if (composer.g(isSuccess)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(message)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onDismiss)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.B()) {
                composer.O()
            } else {
                val containerColor = (composer.k(M0_2.a) as K0_2).p
                val shape: RoundedCornerShape = H.e_2.a(16)
                // ((dirty shr 6) and 0xe) carries the onDismiss slot into position one: 256
                // becomes 4 and 128 becomes 2. The rest of 0x1b0030 is fixed.
                a3.a(
                    onDismiss,
                    d0.f_2.b(1422180180, @androidx.compose.runtime.Composable { ResultDialogButton(onDismiss) }, composer),
                    null,
                    null,
                    null,
                    null,
                    d0.f_2.b(319418287, @androidx.compose.runtime.Composable { ResultDialogText(isSuccess, message) }, composer),
                    shape,
                    containerColor,
                    0L,
                    0L,
                    0L,
                    0.0f,
                    null,
                    composer,
                    ((dirty shr 6) and 0xe) or 0x1b0030,
                    0,
                    15900,
                )
            }
            val scope: p0_2? = composer.t()
            if (scope != null) {
                scope.d = { c: q_2, _: Int -> ResultDialog(isSuccess, message, onDismiss, c, d_2.S(changed or 1)) }
            }
        }

        /**
         * Tries two system-property keys through i3.f_2.l, then a reflective static getCloudUUID
         * call; if the reflection fails, uuid stays "". When V2.b_2.b(uuid) is true, a 16-byte
         * value is built and encoded by a2.a_2.v instead. Bytes 0 to 3 come from the current
         * seconds, 4 to 7 from System.nanoTime(), and 8 to 15 from two Random ints, each converted
         * through b_2.l.
         */
        @JvmStatic
        fun getCloudUuid(): String? {
            var uuid: String? = i3.f_2.l("ro.aliyun.clouduuid")
            if (TextUtils.isEmpty(uuid)) {
                uuid = i3.f_2.l("ro.sys.aliyun.clouduuid")
            }
            if (TextUtils.isEmpty(uuid)) {
                uuid = ""
                try {
                    uuid = Class.forName("com.yunos.baseservice.clouduuid.CloudUUID").getMethod("getCloudUUID")
                        .invoke(null) as String?
                } catch (ex: Exception) {
                    // the cloud UUID service is not available on this device
                }
            }
            if (V2.b_2.b(uuid)) {
                // toInt() keeps only the low 32 bits of the seconds count and of nanoTime.
                val seconds = (System.currentTimeMillis() / 1000L).toInt()
                val nanos = System.nanoTime().toInt()
                val firstRandom = Random().nextInt()
                val secondRandom = Random().nextInt()
                val secondsBytes = android.support.v4.media.session.b_2.l(seconds)
                val nanosBytes = android.support.v4.media.session.b_2.l(nanos)
                val firstRandomBytes = android.support.v4.media.session.b_2.l(firstRandom)
                val secondRandomBytes = android.support.v4.media.session.b_2.l(secondRandom)
                val bytes = ByteArray(16)
                System.arraycopy(secondsBytes, 0, bytes, 0, 4)
                System.arraycopy(nanosBytes, 0, bytes, 4, 4)
                System.arraycopy(firstRandomBytes, 0, bytes, 8, 4)
                System.arraycopy(secondRandomBytes, 0, bytes, 12, 4)
                uuid = a2.a_2.v(bytes)
            }
            return uuid
        }

        /**
         * Checks the material before deriving a key. All four strings must be non-empty, the three
         * parts equal in length, and thirdPart exactly keyLength * 2 characters, e.g. 32 hex
         * characters for keyLength 16. iterations must be 0 or more and algorithm non-empty. Any
         * failed check ends in IllegalArgumentException.
         */
        @JvmStatic
        @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
        fun deriveAesKey(material: app.crypto.KeyMaterial): SecretKeySpec {
            val firstPart = material.firstPart
            val secondPart = material.secondPart
            val thirdPart = material.thirdPart
            val salt = material.salt
            if (!TextUtils.isEmpty(firstPart) && !TextUtils.isEmpty(secondPart) && !TextUtils.isEmpty(thirdPart) &&
                !TextUtils.isEmpty(salt) && firstPart.length == secondPart.length &&
                secondPart.length == thirdPart.length
            ) {
                val keyLength = material.keyLength
                if (thirdPart.length == keyLength * 2) {
                    val iterations = material.iterations
                    if (iterations >= 0) {
                        val algorithm = material.algorithm
                        if (!TextUtils.isEmpty(algorithm)) {
                            // Password mixing: firstPart's bytes each shift left by 4 and are
                            // XORed with secondPart. The result shifts right by 6 per byte and is
                            // XORed with thirdPart, and the hex text of that is the password. The
                            // equal-length check above keeps xorBytes from throwing.
                            val firstBytes = app.crypto.HexUtils.hexToBytes(firstPart)
                            val secondBytes = app.crypto.HexUtils.hexToBytes(secondPart)
                            val thirdBytes = app.crypto.HexUtils.hexToBytes(thirdPart)
                            shiftBytes(firstBytes, -4)
                            val mixed = xorBytes(firstBytes, secondBytes)
                            shiftBytes(mixed, 6)
                            val password = app.crypto.HexUtils.bytesToHex(xorBytes(mixed, thirdBytes))
                            // The SecretKeyFactory for algorithm takes the password, the salt
                            // bytes and iterations and produces keyLength * 8 bits, e.g. 128 for
                            // keyLength 16. Only the encoded bytes are kept, wrapped as an AES
                            // key.
                            val key: Key = SecretKeyFactory.getInstance(algorithm)
                                .generateSecret(PBEKeySpec(password.toCharArray(), app.crypto.HexUtils.hexToBytes(salt), iterations, keyLength * 8))
                            return SecretKeySpec(key.encoded, "AES")
                        }
                    }
                }
            }
            throw IllegalArgumentException("invalid data for generating the key.")
        }

        /**
         * Shifts every byte in place. A negative shift moves left by -shift and keeps the low 8
         * bits: 0x35 with -4 gives 0x50. A positive shift is arithmetic on the sign-extended
         * value: 0x90 (-112) with 6 gives -2, stored as 0xFE. A shift of 0 leaves the bytes as
         * they are.
         */
        @JvmStatic
        fun shiftBytes(bytes: ByteArray, shift: Int) {
            for (index in bytes.indices) {
                if (shift < 0) {
                    bytes[index] = (bytes[index].toInt() shl -shift).toByte()
                } else {
                    bytes[index] = (bytes[index].toInt() shr shift).toByte()
                }
            }
        }

        /**
         * Storage counts as ready when the state is "mounted" or "mounted_ro"
         * (Environment.MEDIA_MOUNTED and MEDIA_MOUNTED_READ_ONLY) and
         * getExternalStorageDirectory() is non-null. Read-only storage therefore counts as ready.
         */
        @JvmStatic
        fun isExternalStorageReady(): Boolean {
            val externalStorageState = Environment.getExternalStorageState()
            return externalStorageState != null && externalStorageState.length > 0 &&
                (externalStorageState == "mounted" || externalStorageState == "mounted_ro") &&
                Environment.getExternalStorageDirectory() != null
        }

        @JvmStatic
        @Throws(
            InvalidAlgorithmParameterException::class,
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class,
        )
        /**
         * Decrypts with AES in CBC mode with PKCS5 padding. Example: a 49-byte input uses bytes 1
         * to 16 as the IV and decrypts the 32 bytes from offset 17. A null key throws
         * NullPointerException before any cipher work. Padding or length errors surface as the
         * declared exceptions.
         */
        fun decryptWithKey(key: SecretKeySpec?, cipherText: ByteArray): ByteArray {
            if (key == null) {
                throw NullPointerException("key or cipherText must not be null.")
            }
            // byte 0 is skipped, bytes 1..16 hold the IV, the rest is the encrypted payload
            val iv = Arrays.copyOfRange(cipherText, 1, 17)
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))
            return cipher.doFinal(cipherText, iv.size + 1, cipherText.size - iv.size - 1)
        }

        /**
         * Returns a new array holding left XOR right, byte by byte. Unequal sizes throw
         * IllegalArgumentException, and two empty arrays give an empty one. Example: 0x0F with
         * 0xF0 gives 0xFF.
         */
        @JvmStatic
        fun xorBytes(left: ByteArray, right: ByteArray): ByteArray {
            if (left.size != right.size) {
                throw IllegalArgumentException("left and right must be the same length.")
            }
            val result = ByteArray(left.size)
            for (index in left.indices) {
                result[index] = (left[index].toInt() xor right[index].toInt()).toByte()
            }
            return result
        }

        /**
         * Lays content out as one node, using the measure policy from layout.BoxPolicies with
         * TopStart and false. In order, the node gets its measure policy, the composition-local
         * map from composer.m(), the composite key hash and the modifier materialized by h0.a_2.d.
         * Only then is the content invoked.
         */
        @JvmStatic
        fun PopupContentLayout(modifier: h0.q_2, content: d0.a_2, composer: q_2, changed: Int) {
            composer.W(-1177876616)
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(content)) 32 else 16)
            }
            // 18 is 0x12, that is 2 + 16: modifier and content are unchanged and bit 0 is clear.
            if ((dirty and 0x13) == 18 && composer.B()) {
                composer.O()
            } else {
                val measurePolicy = layout.BoxPolicies.measurePolicy(androidx.compose.ui.Alignment.TopStart, false)
                val compositeKeyHash = composer.P
                val localMap: l0_2 = composer.m()
                val materialized: h0.q_2 = h0.a_2.d(composer, modifier)
                val nodeFactory: i_2 = F0.j_2.b
                // Moves the content slot into the slot that i4.a_2.v reads. Example: dirty 0x22
                // (modifier 2, content 32) gives 0x106, and (0x106 shr 6) and 0xe is 4. A content
                // value of 16 gives 2 the same way.
                val contentChanged =
                    (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6
                composer.Y()
                // composer.l(nodeFactory) runs when composer.O is true, and composer.h0() runs
                // otherwise. The same flag also forces the key-hash update below.
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                d_2.O(composer, measurePolicy, F0.j_2.f)
                d_2.O(composer, localMap, F0.j_2.e)
                val setCompositeKeyHash: F0.h_2 = F0.j_2.g
                // The key hash goes through i4.a_2.u when composer.O is true or the value from
                // composer.K() differs from it.
                if (composer.O || composer.K() != compositeKeyHash) {
                    i4.a_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                d_2.O(composer, materialized, F0.j_2.d)
                i4.a_2.v((contentChanged shr 6) and 0xe, composer, content, true)
            }
            val scope: p0_2? = composer.t()
            if (scope != null) {
                scope.d = { c: q_2, _: Int -> PopupContentLayout(modifier, content, c, d_2.S(changed or 1)) }
            }
        }

        @JvmStatic
        @Synchronized
        fun getAegisPreferences(context: Context): SharedPreferences {
            val cached = aegisPreferences
            if (cached != null) {
                return cached
            }
            val created = context.createDeviceProtectedStorageContext().getSharedPreferences("aegis", 0)
            aegisPreferences = created
            return created
        }

        /**
         * The argument must be a d5.b_2, as made by newListBuilder; any other List throws
         * ClassCastException on the cast.
         */
        @JvmStatic
        @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
        fun finishListBuilder(builder: List<*>): List<Any?> {
            val list = builder as d5.b_2
            // ListBuilder.build() (kotlin-stdlib; its members are private): marks the builder read-only and
            // gives the shared empty list for an empty builder.
            return build(list)
        }

        /**
         * Throws NullPointerException carrying message, which may itself be null, when value is
         * null. Otherwise it returns without effect.
         */
        @JvmStatic
        fun throwIfNull(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        /**
         * Delegates to CoroutinesRoom.createFlow. The returned Flow runs callable when collected
         * and again after the listed tables are invalidated, and inTransaction chooses whether
         * each run happens inside a transaction.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun createQueryFlow(
            db: RoomDatabase,
            inTransaction: Boolean,
            tableNames: Array<String>,
            callable: Callable<*>,
        ): Flow<Any?> {
            return androidx.room.CoroutinesRoom.createFlow(db, inTransaction, tableNames, callable as Callable<Any?>)
        }

        /**
         * Makes the d5.b_2 that finishListBuilder expects, passing 10 to its constructor.
         */
        @JvmStatic
        fun newListBuilder(): d5.b_2 {
            return d5.b_2(10)
        }

        /**
         * Plain Int equality, used by clipModeName for each mode.
         */
        @JvmStatic
        fun modeEquals(value: Int, other: Int): Boolean {
            return value == other
        }

        /**
         * Always passes true for inTransaction, so callable runs inside a database transaction.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun runQuery(db: RoomDatabase, callable: Callable<*>): Any? {
            // When the database is open and already in a transaction, the callable runs inline
            // with no context switch.
            // Room's CoroutinesRoom.execute (room-runtime 2.6.1) runs it inline inside an open transaction, else on the
            // enclosing transaction's context or the transaction dispatcher (TransactionElement is internal).
            return androidx.room.CoroutinesRoom.execute(db, true, callable as Callable<Any?>)
        }

        /**
         * Unlike runQuery, the caller chooses inTransaction, and the CancellationSignal is handed
         * to CoroutinesRoom.execute.
         */
        @OptIn(DelicateCoroutinesApi::class)
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun runCancellableQuery(
            db: RoomDatabase,
            inTransaction: Boolean,
            signal: CancellationSignal?,
            callable: Callable<*>,
        ): Any? {
            // When the database is open and already in a transaction, the callable runs inline on
            // the calling thread and the signal is never consulted.
            // Room's CoroutinesRoom.execute with a CancellationSignal (room-runtime 2.6.1): the same inline,
            // transaction-context and dispatcher rules, the query job cancelled together with the signal.
            return androidx.room.CoroutinesRoom.execute(db, inTransaction, signal, callable as Callable<Any?>)
        }
    }

    /**
     * Subclasses supply the options value, the Context, refresh, update, the shortcut handler, the
     * enabled and animation switches, the window title, closeMenu and the visibility callback. The
     * open members below have defaults.
     */
    abstract fun getOptions(): Int

    abstract fun getContext(): Context

    /**
     * By default nothing is invalidated and false is returned. openMenu, collapse and
     * onMenuKeyEvent share the same false default.
     */
    open fun invalidateMenu(): Boolean {
        return false
    }

    abstract fun refresh()

    /**
     * Does nothing by default; subclasses may override it.
     */
    open fun release() {}

    abstract fun onKeyShortcut(keyCode: Int, event: KeyEvent): Boolean

    open fun onMenuKeyEvent(event: KeyEvent): Boolean {
        return false
    }

    open fun openMenu(): Boolean {
        return false
    }

    abstract fun setDefaultEnabled(enabled: Boolean)

    abstract fun update()

    abstract fun setAnimationEnabled(enabled: Boolean)

    abstract fun setWindowTitle(title: CharSequence)

    /**
     * Returns null by default, so no ActionMode is started for the Saver passed as callback.
     */
    open fun startMode(callback: Saver<Any?, Any>): ActionMode? {
        return null
    }

    open fun collapse(): Boolean {
        return false
    }

    abstract fun closeMenu(): Boolean

    abstract fun onVisibilityChanged(visible: Boolean)
}
