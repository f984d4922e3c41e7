/*
 * Draws fifteen Compose content blocks behind one Function3 and picks one by caseId each time
 * invoke runs. Ids 0 through 13 have their own branch, and any other id falls through to the
 * timeline list at the end. The four untyped fields hold whatever the chosen block needs, and
 * their types change with caseId, so each block casts them back before use. p2 is cast to the
 * composer in every block, p1 is read as PaddingValues only by cases 3, 6 and 10, and p3 is read
 * as an Int change mask by the blocks that can skip. Callbacks are handed to composer.e0 and
 * reused from composer.K() until a change check is true, and each container is opened with the
 * same Y, l or h0, V.d_2.O sequence.
 */
package app.solnodor.ui

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.foundation.layout.PaddingValues
import D4.E1
import D4.F3_2
import D4.I3_2
import D4.J3_2
import D4.K3_2
import D4.M3
import D4.g1_2
import D4.q3_2
import D4.z1_2

import S.C2_2
import S.J6
import S.K6
import androidx.compose.material3.TextFieldColors
import S.M2_2
import S.R3_2
import S.Y3_2
import S.a3
import S.a6
import S.l4_2
import S.u5_2
import S.y2_2
import S.*

import android.content.Context

import androidx.compose.foundation.layout.a
import androidx.compose.ui.platform.LocalContext
import androidx.media3.exoplayer.ExoPlayer

import com.lorvera.solnodor.R
import com.lorvera.solnodor.data.local.entity.BabyEntity
import com.lorvera.solnodor.data.local.entity.PrintableBookEntity
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.repository.BackupStats
import com.lorvera.solnodor.data.repository.RecordRepository

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import kotlinx.coroutines.CoroutineScope

import app.diary.ui2.D1_2
import app.diary.ui2.P1_2
import app.diary.ui2.k2_2
import V.*
import o0.*
import t0.*
import O0.*
import t.*
import androidx.compose.runtime.MutableState
import m2.*
import h0.*
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.input.PasswordVisualTransformation

/**
 * Composable content blocks of several screens, selected by [caseId].
 */
class ScreenLambda(
    val state: Any?,
    val owner: Any?,
    val extra: Any?,
    val value: Any?,
    val caseId: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Builds the case 1 block, the edit and sample buttons. onAction goes to state, bookState to
     * owner, dialogState to extra and sheetState to value. Case 1 casts the fields back in exactly
     * this order: state becomes Function1, owner and extra become MutableState for the book and
     * the dialog, and value becomes the sheet state. Changing the argument order here without
     * changing case 1 makes those casts fail.
     */
    constructor(
        screen: D4.B_2,
        onAction: Function1<*, *>,
        bookState: MutableState<*>,
        dialogState: MutableState<*>,
        sheetState: MutableState<*>,
    ) : this(onAction, bookState, dialogState, sheetState, 1)

    /**
     * Builds the case 2 cart row. onRemove goes to state, book to owner, cartItem to extra and
     * onQuantityChange to value. book may be null. Case 2 treats a null book as not loaded yet: it
     * shows the placeholder cover, a title built from the cart item id, a fixed summary and an
     * empty price, while the stepper still works from cartItem alone.
     */
    constructor(
        book: PrintableBookEntity?,
        cartItem: D4.C_2,
        onRemove: Function0<*>,
        onQuantityChange: Function1<*, *>,
    ) : this(onRemove, book, cartItem, onQuantityChange, 2)

    /**
     * Builds the case 8 follow card. onDismiss goes to state, scope to owner, savingState to extra
     * and context to value. renderFollowCard reads scope and context together to build the save
     * action, and reads savingState both to disable the save button and to feed the button's
     * content.
     */
    constructor(
        scope: CoroutineScope,
        context: Context,
        onDismiss: Function0<*>,
        savingState: MutableState<*>,
    ) : this(onDismiss, scope, savingState, context, 8)

    /**
     * Builds the case 9 baby card. onEditClick goes to state, profileState to owner, baby to extra
     * and ageText to value. renderBabyCard reads photoUrl, name and birth from baby, and reads the
     * counts map and backup stats from profileState. An empty ageText hides the age badge.
     */
    constructor(
        profileState: s4.y_2,
        onEditClick: Function0<*>,
        baby: BabyEntity,
        ageText: String,
    ) : this(onEditClick, profileState, baby, ageText, 9)

    /**
     * Chooses a branch from caseId. Cases 5, 6 and 8 to 13 go to private helpers and the rest run
     * inline. Most blocks first test the change mask from p3. When its bits under 0x11 equal
     * exactly 16 and composer.B() is true, only composer.O() runs. For example, p3 = 16 gives 16
     * and 0x11 = 16, so the block can skip, while p3 = 17 gives 17 and always draws. Cases 0, 12
     * and 13 never read p3 and run their body on every call.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (caseId) {
            // Case 0 is a full-screen media view with a close button. state is the close callback,
            // owner is a Q holding the e flag and the b source, extra is a nullable ExoPlayer, and
            // value is a Context. Nothing here reads p3, so there is no skip check.
            0 -> {
                val composer = p2 as V.q_2
                val modifier = h0.n_2.a
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                val background = androidx.compose.foundation.a_2.b(fillMaxSize, o0.s_2.b, o0.K_2.a)
                composer.U(-91910985)
                val onClose = state as Function0<*>
                val closeChanged = composer.f(onClose)
                var onBackgroundClick = composer.K()
                val empty = V.l_2.a
                // onBackgroundClick is rebuilt only when composer.f(onClose) reports a change or
                // the read returns the V.l_2.a sentinel. Otherwise the object from composer.K() is
                // reused. The click on the background and the close button both end in the same
                // onClose callback.
                if (closeChanged || onBackgroundClick === empty) {
                    onBackgroundClick = E_2(onClose, 1)
                    composer.e0(onBackgroundClick)
                }
                composer.p(false)
                val clickableModifier = androidx.compose.foundation.a_2.f(
                    background, false, null, onBackgroundClick as Function0<*>, 7
                )
                val boxPolicy = z.r_2.e(h0.b_2.e, false)
                // The composite key, the local map and the materialized modifier are all read
                // before composer.Y(). The three V.d_2.O calls after the l or h0 branch then write
                // those earlier values with F0.j_2.f, e and d. i4.a_2.u runs only when composer.O
                // is true or composer.K() differs from the key. The same sequence opens every
                // container in this class, so keep the reads ahead of Y() in any copy.
                val compositeKey = composer.P
                val localMap = composer.m()
                val materialized = h0.a_2.d(composer, clickableModifier)
                val nodeFactory = F0.j_2.b
                composer.Y()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                V.d_2.O(composer, boxPolicy, F0.j_2.f)
                V.d_2.O(composer, localMap, F0.j_2.e)
                val setCompositeKey = F0.j_2.g
                if (composer.O || composer.K() != compositeKey) {
                    i4.a_2.u(compositeKey, composer, compositeKey, setCompositeKey)
                }
                V.d_2.O(composer, materialized, F0.j_2.d)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val media = owner as Q
                // player is non-null only when media.e is true and extra really holds a player. If
                // media.e is false, extra is ignored even when it holds a player. If media.e is
                // true but extra is null, the else branch runs and value must then be a Context.
                val player = if (media.e) extra as ExoPlayer? else null
                if (player != null) {
                    composer.U(-2109495026)
                    composer.U(-1453518721)
                    val playerChanged = composer.h(player)
                    var viewFactory = composer.K()
                    // The view factory f0_2(player, 1) is rebuilt only when composer.h(player) is
                    // true or the slot holds the sentinel. A new ExoPlayer instance therefore gets
                    // a new factory, while the same player reuses the old one.
                    if (playerChanged || viewFactory === empty) {
                        viewFactory = f0_2(player, 1)
                        composer.e0(viewFactory)
                    }
                    composer.p(false)
                    androidx.compose.ui.viewinterop.a_2.a(viewFactory as Function1<*, *>, fillMaxSize, null, composer, 48)
                    composer.p(false)
                } else {
                    composer.U(-2108786986)
                    val context = value as Context
                    // This branch builds a request from the context, sets its c to media.b, calls
                    // b(true), and passes request.a() to c2.p_2.b with the full-size modifier and
                    // D0.j_2.c. value is cast to Context only here, so the player branch never
                    // needs it.
                    val request = m2.h_2(context)
                    request.c = media.b
                    request.b(true)
                    c2.p_2.b(request.a(), null, fillMaxSize, null, D0.j_2.c, 0.0f, composer, 1573296, 4024)
                    composer.p(false)
                }
                val alignedModifier = boxScope.a(modifier, h0.b_2.c)
                val edgePadding = 16f
                // The close button is placed with boxScope.a at h0.b_2.c on top of the media.
                // edgePadding 16f fills the second and third of the four float arguments, and the
                // first and fourth stay 0. The button calls the same state callback as the
                // background click.
                val closeModifier = z.e_2.k(
                    androidx.compose.foundation.layout.a_2.p(alignedModifier, 0.0f, edgePadding, edgePadding, 0.0f, 9)
                )
                val closeIcon = x_2.o
                a3.j(state as Function0<*>, closeModifier, false, null, null, closeIcon, composer, 196608, 28)
                composer.p(true)
            }
            1 -> {
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                // Case 1 draws the edit button, and the sample button when a sample URL exists,
                // for the book held in owner. When bookState.value is null, nothing at all is
                // drawn.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val bookState = owner as MutableState<*>
                    if ((bookState.value as PrintableBookEntity?) != null) {
                        val book = (bookState.value as PrintableBookEntity?)!!
                        // lockState is decided in a fixed order. isLocked wins first, then
                        // isOrdered with its date check, and otherwise the sample check. A book
                        // that is both locked and ordered is HARD_LOCKED without reading bookAt.
                        val lockState: D4.u_2
                        if (book.isLocked) {
                            lockState = D4.u_2.HARD_LOCKED
                        } else if (book.isOrdered) {
                            val bookAt = book.bookAt
                            // An ordered book with a null or empty bookAt is HARD_LOCKED without
                            // any parsing.
                            if (bookAt != null && bookAt.length != 0) {
                                // bookAt is passed through x5.s_2.m with " " and "T", then through
                                // x5.l_2.Z with 10, and then into LocalDate.parse. Any exception
                                // in that chain gives HARD_LOCKED. Today before the parsed day
                                // plus one month gives HARD_LOCKED; from that day on, it gives
                                // SOFT_LOCKED. For example, twenty days after the parsed day the
                                // result is HARD_LOCKED, and one month after it the result is
                                // SOFT_LOCKED.
                                lockState = try {
                                    // Ordered books may still be edited until one month after ordering.
                                    val unlockDate = LocalDate.parse(
                                        x5.l_2.Z(10, x5.s_2.m(bookAt, " ", "T", false))
                                    ).plusMonths(1L)
                                    if (LocalDate.now().isBefore(unlockDate)) D4.u_2.HARD_LOCKED else D4.u_2.SOFT_LOCKED
                                } catch (e: Exception) {
                                    D4.u_2.HARD_LOCKED
                                }
                            } else {
                                lockState = D4.u_2.HARD_LOCKED
                            }
                        } else {
                            val sampleAt = book.sampleAt
                            // A book that is neither locked nor ordered is SOFT_LOCKED when
                            // sampleAt has text, and DRAFT when sampleAt is null or empty.
                            lockState = if (sampleAt != null && sampleAt.length != 0) {
                                D4.u_2.SOFT_LOCKED
                            } else {
                                D4.u_2.DRAFT
                            }
                        }
                        // Only HARD_LOCKED gets the first label. SOFT_LOCKED and DRAFT share the
                        // second label. The label and lockState are both passed to A4.W_2, which
                        // builds the button content.
                        val actionLabel = when (lockState) {
                            D4.u_2.HARD_LOCKED -> "\u91cd\u65b0\u5236\u4f5c"
                            else -> "\u4fee\u6539"
                        }
                        composer.U(473516008)
                        // The checks use the non-short-circuit or, so composer.f runs for
                        // lockState, for the action and for the book on every pass, even after one
                        // of them has already returned true.
                        val editChanged = composer.f(lockState) or composer.f(state as Function1<*, *>) or composer.f(book)
                        var onEditClick = composer.K()
                        val empty = V.l_2.a
                        if (editChanged || onEditClick === empty) {
                            val dialogState = extra as MutableState<*>
                            val sheetState = value as MutableState<*>
                            val onAction = state as Function1<*, *>
                            // The edit action receives lockState, the action callback, the book,
                            // the dialog state and the sheet state. Only the first three are
                            // compared, so extra and value are read only when the action is
                            // rebuilt.
                            val editAction = A4.l_2(lockState, onAction, book, dialogState, sheetState)
                            composer.e0(editAction)
                            onEditClick = editAction
                        }
                        composer.p(false)
                        a3.n(
                            onEditClick as Function0<*>, null, false, null, null, null, null, null, null,
                            d0.f_2.b(1165089715, A4.W_2(lockState, actionLabel, 3), composer), composer, 805306368, 510
                        )
                        val sampleUrl = book.sampleUrl
                        // The sample button is drawn only when sampleUrl is non-null and
                        // non-empty. LocalContext is read only inside this branch. The action
                        // A4.G_2(book, context, 3) is rebuilt when composer.f(book) or
                        // composer.h(context) is true.
                        if (sampleUrl != null && sampleUrl.length != 0) {
                            val context = composer.k(LocalContext) as Context
                            composer.U(473552799)
                            val sampleChanged = composer.f(book) or composer.h(context)
                            var onSampleClick = composer.K()
                            if (sampleChanged || onSampleClick === empty) {
                                onSampleClick = A4.G_2(book, context, 3)
                                composer.e0(onSampleClick)
                            }
                            composer.p(false)
                            a3.n(
                                onSampleClick as Function0<*>, null, false, null, null, null, null, null, null,
                                D4.n0_2.i, composer, 805306368, 510
                            )
                        }
                    }
                }
            }
            2 -> {
                // Case 2 is one cart row: a cover, a column of title, summary and price, and a
                // column holding the remove button and the quantity stepper. The start arrangement
                // and the vertical centering are reused later for the stepper row.
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val modifier = h0.n_2.a
                    val spacing = 12f
                    val rowModifier = androidx.compose.foundation.layout.a_2.l(modifier, spacing)
                    val centerVertically = h0.b_2.k
                    val startArrangement = z.m_2.a
                    val rowPolicy = z.j0_2.b(startArrangement, centerVertically, composer, 48)
                    val compositeKey = composer.P
                    val localMap = composer.m()
                    val materialized = h0.a_2.d(composer, rowModifier)
                    val nodeFactory = F0.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = F0.j_2.f
                    V.d_2.O(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = F0.j_2.e
                    V.d_2.O(composer, localMap, setLocalMap)
                    val setCompositeKey = F0.j_2.g
                    if (composer.O || composer.K() != compositeKey) {
                        i4.a_2.u(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    val setModifier = F0.j_2.d
                    V.d_2.O(composer, materialized, setModifier)
                    val book = owner as PrintableBookEntity?
                    val coverImageUrl: String? = if (book != null) {
                        book.coverImageUrl
                    } else {
                        null
                    }
                    val contentScaleCrop = D0.j_2.b
                    val empty = V.l_2.a
                    val rectangleShape = o0.K_2.a
                    if (coverImageUrl != null && coverImageUrl.length != 0) {
                        composer.U(1294749465)
                        // book is non-null here because coverImageUrl came from it. The resolved
                        // URL is recomputed with util.resolveMediaUrl only when
                        // composer.f(currentCoverUrl) reports a change or the slot is empty.
                        // Otherwise the earlier resolved string is reused.
                        val currentCoverUrl = book!!.coverImageUrl
                        composer.U(1427239976)
                        val coverChanged = composer.f(currentCoverUrl)
                        var resolvedUrl = composer.K()
                        if (coverChanged || resolvedUrl === empty) {
                            resolvedUrl = util.resolveMediaUrl(book.coverImageUrl)
                            composer.e0(resolvedUrl)
                        }
                        val imageUrl = resolvedUrl as String
                        composer.p(false)
                        val context = composer.k(LocalContext) as Context
                        val request = m2.h_2(context)
                        request.c = imageUrl
                        request.b(true)
                        // The cover and the placeholder get the same modifier chain: size 80,
                        // shape H.e_2.a(8f), and a background from colour scheme entry r. That way
                        // both take the same box in the row.
                        c2.p_2.b(
                            request.a(), null,
                            androidx.compose.foundation.a_2.b(
                                N2.b_2.p(androidx.compose.foundation.layout.c_2.o(modifier, 80f), H.e_2.a(8f)),
                                (composer.k(S.M0_2.a) as S.K0_2).r, rectangleShape
                            ),
                            null, contentScaleCrop, 0.0f, composer, 1572912, 4024
                        )
                        composer.p(false)
                    } else {
                        composer.U(1294220140)
                        u.e0_2.a(
                            android.support.v4.media.session.b_2.y(R.drawable.book_cover_placeholder, composer), null,
                            androidx.compose.foundation.a_2.b(
                                N2.b_2.p(androidx.compose.foundation.layout.c_2.o(modifier, 80f), H.e_2.a(8f)),
                                (composer.k(S.M0_2.a) as S.K0_2).r, rectangleShape
                            ),
                            null, contentScaleCrop, 0.0f, null, composer, 24624, 104
                        )
                        composer.p(false)
                    }
                    // The fixed-width spacer uses the same 12f as the row's outer spacing. The
                    // info column after it gets weight 1.0f and so takes the remaining width
                    // between the cover and the actions column.
                    z.e_2.b(composer, androidx.compose.foundation.layout.c_2.s(modifier, spacing))
                    val infoModifier = layout.Weights.weight(modifier, 1.0f)
                    val topArrangement = z.m_2.c
                    val infoPolicy = z.w_2.a(topArrangement, h0.b_2.m, composer, 0)
                    val infoKey = composer.P
                    val infoLocalMap = composer.m()
                    val infoMaterialized = h0.a_2.d(composer, infoModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    V.d_2.O(composer, infoPolicy, setMeasurePolicy)
                    V.d_2.O(composer, infoLocalMap, setLocalMap)
                    if (composer.O || composer.K() != infoKey) {
                        i4.a_2.u(infoKey, composer, infoKey, setCompositeKey)
                    }
                    V.d_2.O(composer, infoMaterialized, setModifier)
                    val cartItem = extra as D4.C_2
                    // When book is null, the title comes from i4.a_2.m with a fixed prefix and
                    // cartItem.a.printableBookId. This lets the row show an id-based title before
                    // the book has loaded.
                    val title = book?.title ?: i4.a_2.m("\u6210\u957f\u4e66 #", cartItem.a.printableBookId)
                    val typography = K6.a
                    val titleStyle = (composer.k(typography) as J6).i
                    val bold = T0.k.g
                    a6.b(
                        title, null, 0L, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 1, 0, null, titleStyle,
                        composer, 196608, 3072, 57310
                    )
                    // A loaded book puts pageCount and photoCount into fixed text, in that order,
                    // separated by " | ". For example, 24 and 60 show as 24 and 60 with their
                    // fixed suffixes. A null book shows a fixed text ending in "...".
                    val summary = if (book != null) {
                        "${book.pageCount}\u9875 | ${book.photoCount}\u5f20\u7167\u7247"
                    } else {
                        "\u6b63\u5728\u52a0\u8f7d..."
                    }
                    val summaryStyle = (composer.k(typography) as J6).l
                    val colorScheme = S.M0_2.a
                    a6.b(
                        summary, null, (composer.k(colorScheme) as S.K0_2).s, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, summaryStyle, composer, 0, 0, 65530
                    )
                    // Prices are stored in cents.
                    val price = if (book != null) "\u00a5" + String.format(java.util.Locale.ROOT, "%.2f", book.totalPrice / 100.0) else ""
                    // Shown with two decimals, so totalPrice 12900 shows as ¥129.00 and 12950
                    // as ¥129.50. A null book gives an empty price text.
                    val priceStyle = (composer.k(typography) as J6).h
                    val primaryColor = (composer.k(colorScheme) as S.K0_2).a
                    a6.b(
                        price, androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 4f, 0.0f, 0.0f, 13),
                        primaryColor, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, priceStyle,
                        composer, 196656, 0, 65496
                    )
                    composer.p(true)
                    // The actions column uses alignment h0.b_2.o and holds, from top to bottom,
                    // the 24-size remove button (state), a 12f spacer, and the stepper row with a
                    // rounded background of radius 16.
                    val actionsPolicy = z.w_2.a(topArrangement, h0.b_2.o, composer, 48)
                    val actionsKey = composer.P
                    val actionsLocalMap = composer.m()
                    val actionsMaterialized = h0.a_2.d(composer, modifier)
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    V.d_2.O(composer, actionsPolicy, setMeasurePolicy)
                    V.d_2.O(composer, actionsLocalMap, setLocalMap)
                    if (composer.O || composer.K() != actionsKey) {
                        i4.a_2.u(actionsKey, composer, actionsKey, setCompositeKey)
                    }
                    V.d_2.O(composer, actionsMaterialized, setModifier)
                    val removeModifier = androidx.compose.foundation.layout.c_2.o(modifier, 24f)
                    val removeIcon = D4.o0_2.e
                    a3.j(state as Function0<*>, removeModifier, false, null, null, removeIcon, composer, 196656, 28)
                    z.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, spacing))
                    val stepperModifier = androidx.compose.foundation.a_2.b(
                        N2.b_2.p(modifier, H.e_2.a(16f)), (composer.k(colorScheme) as S.K0_2).r, rectangleShape
                    )
                    val stepperPolicy = z.j0_2.b(startArrangement, centerVertically, composer, 48)
                    val stepperKey = composer.P
                    val stepperLocalMap = composer.m()
                    val stepperMaterialized = h0.a_2.d(composer, stepperModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    V.d_2.O(composer, stepperPolicy, setMeasurePolicy)
                    V.d_2.O(composer, stepperLocalMap, setLocalMap)
                    if (composer.O || composer.K() != stepperKey) {
                        i4.a_2.u(stepperKey, composer, stepperKey, setCompositeKey)
                    }
                    V.d_2.O(composer, stepperMaterialized, setModifier)
                    composer.U(-1848618083)
                    // The decrease action is rebuilt when composer.f(cartItem) or
                    // composer.f(onQuantityChange) is true. Both stepper actions are D4.D_2 built
                    // from the same two values in opposite order. Because the values differ in
                    // type, the order picks a different D4.D_2 constructor, so swapping them
                    // changes which action a button gets.
                    val itemChanged = composer.f(cartItem)
                    val onQuantityChange = value as Function1<*, *>
                    val decreaseChanged = itemChanged or composer.f(onQuantityChange)
                    var onDecrease = composer.K()
                    if (decreaseChanged || onDecrease === empty) {
                        onDecrease = D4.D_2(cartItem, onQuantityChange)
                        composer.e0(onDecrease)
                    }
                    composer.p(false)
                    val stepButtonSize = 32f
                    a3.j(
                        onDecrease as Function0<*>, androidx.compose.foundation.layout.c_2.o(modifier, stepButtonSize),
                        false, null, null, D4.o0_2.f, composer, 196656, 28
                    )
                    // The count text is the plain toString of cartItem.a.quantity, so 3 shows as
                    // "3". Both stepper buttons are 32 in size.
                    val quantity = cartItem.a.quantity.toString()
                    val quantityStyle = (composer.k(typography) as J6).k
                    a6.b(
                        quantity, androidx.compose.foundation.layout.a_2.n(modifier, 8f, 0.0f, 2), 0L, 0L, null, bold,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, quantityStyle, composer, 196656, 0, 65500
                    )
                    composer.U(-1848599619)
                    val increaseChanged = composer.f(onQuantityChange) or composer.f(cartItem)
                    var onIncrease = composer.K()
                    if (increaseChanged || onIncrease === empty) {
                        onIncrease = D4.D_2(onQuantityChange, cartItem)
                        composer.e0(onIncrease)
                    }
                    composer.p(false)
                    a3.j(
                        onIncrease as Function0<*>, androidx.compose.foundation.layout.c_2.o(modifier, stepButtonSize),
                        false, null, null, D4.o0_2.g, composer, 196656, 28
                    )
                    B.a_2.p(composer, true, true, true)
                }
            }
            3 -> {
                val innerPadding = p1 as PaddingValues
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                // This is the dirty mask. If bits 6 of changed are clear, 4 is added when
                // composer.f(innerPadding) is true, and 2 otherwise. The result masked with 0x13
                // must equal 18 before skipping is possible. For example, changed 16 with
                // unchanged padding gives 18, so the block can skip. Changed 16 with changed
                // padding gives 20, which masks to 16, so the block draws. Changed 0 gives 2, so
                // it draws.
                if (((if ((changed and 6) == 0) changed or (if (composer.f(innerPadding)) 4 else 2) else changed) and 0x13) == 18 &&
                    composer.B()
                ) {
                    composer.O()
                } else {
                    // Case 3 is the cart screen body. state is the cart state whose D4.G_2 value
                    // holds the item list a, owner is a D4.K_2, extra is the checkout callback,
                    // and value is the browse action shown on the empty screen.
                    val cartState = state as MutableState<*>
                    val isEmpty = (cartState.value as D4.G_2).a.isEmpty()
                    val modifier = h0.n_2.a
                    // An empty list draws a centered column with fixed text, an 8f spacer and one
                    // button whose click is value cast to A4.G_2. A non-empty list draws the lazy
                    // list instead. The two groups have different keys, so switching between them
                    // replaces one group with the other.
                    if (isEmpty) {
                        composer.U(789656778)
                        val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                        val boxPolicy = z.r_2.e(h0.b_2.e, false)
                        val compositeKey = composer.P
                        val localMap = composer.m()
                        val materialized = h0.a_2.d(composer, fillMaxSize)
                        val nodeFactory = F0.j_2.b
                        composer.Y()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.h0()
                        }
                        val setMeasurePolicy = F0.j_2.f
                        V.d_2.O(composer, boxPolicy, setMeasurePolicy)
                        val setLocalMap = F0.j_2.e
                        V.d_2.O(composer, localMap, setLocalMap)
                        val setCompositeKey = F0.j_2.g
                        if (composer.O || composer.K() != compositeKey) {
                            i4.a_2.u(compositeKey, composer, compositeKey, setCompositeKey)
                        }
                        val setModifier = F0.j_2.d
                        V.d_2.O(composer, materialized, setModifier)
                        val centerHorizontally = h0.b_2.n
                        val columnPolicy = z.w_2.a(z.m_2.c, centerHorizontally, composer, 48)
                        val columnKey = composer.P
                        val columnLocalMap = composer.m()
                        val columnMaterialized = h0.a_2.d(composer, modifier)
                        composer.Y()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.h0()
                        }
                        V.d_2.O(composer, columnPolicy, setMeasurePolicy)
                        V.d_2.O(composer, columnLocalMap, setLocalMap)
                        if (composer.O || composer.K() != columnKey) {
                            i4.a_2.u(columnKey, composer, columnKey, setCompositeKey)
                        }
                        V.d_2.O(composer, columnMaterialized, setModifier)
                        a6.b(
                            "\u8d2d\u7269\u8f66\u662f\u7a7a\u7684", null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, (composer.k(K6.a) as J6).h, composer, 6, 0, 65534
                        )
                        z.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 8f))
                        val browseLabel = D4.o0_2.d
                        a3.n(
                            value as A4.G_2, null, false, null, null, null, null, null, null, browseLabel, composer,
                            805306368, 510
                        )
                        B.a_2.p(composer, true, true, false)
                    } else {
                        composer.U(790106185)
                        // The list takes innerPadding first and then full size. It then adds 16f
                        // content padding on all four sides and 16f spacing between items. Its
                        // content D4.E_2 is rebuilt when the cart state, the view model or the
                        // checkout callback changes.
                        val listModifier = androidx.compose.foundation.layout.a_2.k(modifier, innerPadding)
                            .g(androidx.compose.foundation.layout.c_2.c)
                        val spacing = 16f
                        val contentPadding = z.f0_2(spacing, spacing, spacing, spacing)
                        val arrangement = z.m_2.h(spacing)
                        composer.U(856778533)
                        val stateChanged = composer.f(cartState)
                        val viewModel = owner as D4.K_2
                        val viewModelChanged = stateChanged or composer.h(viewModel)
                        val onCheckout = extra as Function1<*, *>
                        val contentChanged = viewModelChanged or composer.f(onCheckout)
                        var listContent = composer.K()
                        if (contentChanged || listContent === V.l_2.a) {
                            listContent = D4.E_2(cartState, viewModel, onCheckout, 0)
                            composer.e0(listContent)
                        }
                        composer.p(false)
                        E2.a_2.o(
                            listModifier, null, contentPadding, false, arrangement, null, null, false,
                            listContent as Function1<*, *>, composer, 24960, 234
                        )
                        composer.p(false)
                    }
                }
            }
            4 -> {
                // Case 4 is the date range sheet. state is a nullable book id, owner is the z1_2
                // view model, extra holds the D4.c1 range, and value is a sheet state that only
                // the confirm action uses.
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val modifier = h0.n_2.a
                    val columnModifier = z.e_2.j(androidx.compose.foundation.layout.a_2.l(modifier, 16f))
                    val spacing = 12f
                    val columnPolicy = z.w_2.a(z.m_2.h(spacing), h0.b_2.m, composer, 6)
                    val compositeKey = composer.P
                    val localMap = composer.m()
                    val materialized = h0.a_2.d(composer, columnModifier)
                    val nodeFactory = F0.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = F0.j_2.f
                    V.d_2.O(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = F0.j_2.e
                    V.d_2.O(composer, localMap, setLocalMap)
                    val setCompositeKey = F0.j_2.g
                    if (composer.O || composer.K() != compositeKey) {
                        i4.a_2.u(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    val setModifier = F0.j_2.d
                    V.d_2.O(composer, materialized, setModifier)
                    val typography = K6.a
                    val titleStyle = (composer.k(typography) as J6).g
                    a6.b(
                        "\u65f6\u95f4\u8303\u56f4", null, 0L, 0L, null, T0.k.g, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, titleStyle, composer, 196614, 0, 65502
                    )
                    val hintStyle = (composer.k(typography) as J6).l
                    val colorScheme = S.M0_2.a
                    a6.b(
                        "\u9009\u62e9\u8981\u6536\u5f55\u8fdb\u6210\u957f\u4e66\u7684\u65e5\u671f\u533a\u95f4",
                        null, (composer.k(colorScheme) as S.K0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, hintStyle, composer, 6, 0, 65530
                    )
                    z.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 4f))
                    val rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val rowPolicy = z.j0_2.b(z.m_2.h(spacing), h0.b_2.j, composer, 6)
                    val rowKey = composer.P
                    val rowLocalMap = composer.m()
                    val rowMaterialized = h0.a_2.d(composer, rowModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    V.d_2.O(composer, rowPolicy, setMeasurePolicy)
                    V.d_2.O(composer, rowLocalMap, setLocalMap)
                    if (composer.O || composer.K() != rowKey) {
                        i4.a_2.u(rowKey, composer, rowKey, setCompositeKey)
                    }
                    V.d_2.O(composer, rowMaterialized, setModifier)
                    val rangeState = extra as MutableState<*>
                    // Both dates are formatted with the pattern yyyy-MM-dd, taken from fields b
                    // and c of the same D4.c1 value. The formatter is created again for each field
                    // on every pass through this block.
                    val startDate = (rangeState.value as D4.c1).b.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                    composer.U(723840807)
                    val viewModel = owner as z1_2
                    val startChanged = composer.h(viewModel)
                    var onStartClick = composer.K()
                    val empty = V.l_2.a
                    if (startChanged || onStartClick === empty) {
                        // The start and end actions are both D4.F0_2 built on the view model. They
                        // differ only in the selector, 11 for start and 12 for end. Each depends
                        // only on composer.h(viewModel), so a new range value does not rebuild
                        // them.
                        onStartClick = D4.F0_2(viewModel, 11)
                        composer.e0(onStartClick)
                    }
                    composer.p(false)
                    r5.a_2.g(
                        "\u5f00\u59cb\u65e5\u671f", startDate, onStartClick as Function0<*>,
                        layout.Weights.weight(modifier, 1.0f), composer, 6
                    )
                    val endDate = (rangeState.value as D4.c1).c.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                    composer.U(723850981)
                    val endChanged = composer.h(viewModel)
                    var onEndClick = composer.K()
                    if (endChanged || onEndClick === empty) {
                        onEndClick = D4.F0_2(viewModel, 12)
                        composer.e0(onEndClick)
                    }
                    composer.p(false)
                    r5.a_2.g(
                        "\u7ed3\u675f\u65e5\u671f", endDate, onEndClick as Function0<*>,
                        layout.Weights.weight(modifier, 1.0f), composer, 6
                    )
                    // The tinted surface appears only when v is false on the D4.c1 that i4.a_2.k
                    // returns and b() on the current range is above 0. A b() of 0 or less hides
                    // it. Its background is colour scheme entry c at 0.4 alpha, and its content
                    // A4.o_2(13, rangeState) reads the same state.
                    if (!(i4.a_2.k(composer, true, -1539332975, rangeState) as D4.c1).v &&
                        (rangeState.value as D4.c1).b() > 0
                    ) {
                        u5_2.a(
                            null, H.e_2.a(10f), o0.s_2.b(0.4f, (composer.k(colorScheme) as S.K0_2).c), 0L, 0.0f, 0.0f,
                            null, d0.f_2.b(1006085127, A4.o_2(13, rangeState), composer), composer, 12582912, 121
                        )
                    }
                    composer.p(false)
                    val smallSpacing = 8f
                    z.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, smallSpacing))
                    composer.U(-1539263745)
                    // The confirm action n_2(bookId, viewModel, sheetState, 3) is compared only on
                    // bookId and viewModel. value is cast to the sheet state only at the moment
                    // the action is rebuilt. A null bookId is passed through as it is.
                    val bookId = state as Long?
                    val confirmChanged = composer.f(bookId) or composer.h(viewModel)
                    var onConfirm = composer.K()
                    if (confirmChanged || onConfirm === empty) {
                        val sheetState = value as MutableState<*>
                        onConfirm = n_2(bookId, viewModel, sheetState, 3)
                        composer.e0(onConfirm)
                    }
                    composer.p(false)
                    // The confirm button spans the full width at height 48, with shape
                    // H.e_2.a(24f). Equal 8f spacers sit above and below it, so the sheet ends
                    // with the same gap it uses before the button.
                    a3.b(
                        onConfirm as Function0<*>,
                        androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 48f
                        ),
                        false, H.e_2.a(24f), null, null, null, null, null, D4.r0_2.f, composer, 805306416, 500
                    )
                    z.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, smallSpacing))
                    composer.p(true)
                }
            }
            5 -> renderEditCoverSheet(p1, p2, p3)
            6 -> renderRecordList(p1, p2, p3)
            // Case 7 draws a back text button and a cart icon with a badge. state is the back
            // callback, owner is the cart icon callback, extra is a t.c_2 whose d() feeds the
            // badge modifier, and value holds the item count.
            7 -> {
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val backLabel = D4.D0_2.c
                    a3.n(state as Function0<*>, null, false, null, null, null, null, null, null, backLabel, composer, 805306368, 510)
                    val topEnd = h0.b_2.c
                    val modifier = h0.n_2.a
                    val boxPolicy = z.r_2.e(topEnd, false)
                    val compositeKey = composer.P
                    val localMap = composer.m()
                    val materialized = h0.a_2.d(composer, modifier)
                    val nodeFactory = F0.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    V.d_2.O(composer, boxPolicy, F0.j_2.f)
                    V.d_2.O(composer, localMap, F0.j_2.e)
                    val setCompositeKey = F0.j_2.g
                    if (composer.O || composer.K() != compositeKey) {
                        i4.a_2.u(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    V.d_2.O(composer, materialized, F0.j_2.d)
                    val cartIcon = D4.D0_2.d
                    a3.j(owner as Function0<*>, null, false, null, null, cartIcon, composer, 196608, 30)
                    composer.U(1825716172)
                    val countState = value as MutableState<*>
                    // The badge is drawn only for counts above 0. A count of 0 hides it and 3
                    // shows it. The badge is size 16, offset by 4f on the second and third padding
                    // arguments, and its content h_2(7, countState) reads the same count state.
                    if ((countState.value as Number).toInt() > 0) {
                        val badgeOffset = 4f
                        S.H_2.a(
                            N2.d_2.C(
                                androidx.compose.foundation.layout.c_2.o(
                                    androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, badgeOffset, badgeOffset, 0.0f, 9),
                                    16f
                                ),
                                ((extra as t.c_2).d() as Number).toFloat()
                            ),
                            (composer.k(S.M0_2.a) as S.K0_2).w, 0L,
                            d0.f_2.b(1102834563, h_2(7, countState), composer), composer, 3072
                        )
                    }
                    composer.p(false)
                    composer.p(true)
                }
            }
            8 -> renderFollowCard(p1, p2, p3)
            9 -> renderBabyCard(p1, p2, p3)
            10 -> renderItemList(p1, p2, p3)
            11 -> renderPlaybackSettingsSheet(p1, p2, p3)
            12 -> renderPasswordField(p1, p2, p3)
            13 -> renderAnimatedSection(p1, p2, p3)
            else -> {
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val timelineState = state as MutableState<*>
                    val items = (timelineState.value as app.editor.N).o
                    composer.U(1031056865)
                    val stateChanged = composer.f(timelineState)
                    val babyId = owner as Long?
                    val idChanged = stateChanged or composer.f(babyId)
                    val navController = extra as M1.F_2
                    val loadMoreChanged = idChanged or composer.h(navController)
                    var onLoadMore = composer.K()
                    val empty = V.l_2.a
                    // The load-more action z4.w_2 is rebuilt when the timeline state, the baby id
                    // or the navigation object changes. The item click G4.N(navController, 21)
                    // depends only on the navigation object, through the flag that i4.a_2.D
                    // returns.
                    if (loadMoreChanged || onLoadMore === empty) {
                        onLoadMore = z4.w_2(babyId, navController, timelineState)
                        composer.e0(onLoadMore)
                    }
                    val navigateChanged = i4.a_2.D(composer, false, 1031070087, navController)
                    var onItemClick = composer.K()
                    if (navigateChanged || onItemClick === empty) {
                        onItemClick = G4.N(navController, 21)
                        composer.e0(onItemClick)
                    }
                    composer.p(false)
                    val isLoading = (timelineState.value as app.editor.N).s
                    val highlightId = (timelineState.value as app.editor.N).t_3
                    composer.U(1031079827)
                    val viewModel = value as z4.j0_2
                    val viewModelChanged = composer.h(viewModel)
                    var onHighlightConsumed = composer.K()
                    // The method reference to onHighlightIdConsumed is rebuilt only when
                    // composer.h(viewModel) is true. The list receives the items o, the loading
                    // flag s and the highlight id t_3 from the same N snapshot as this callback.
                    if (viewModelChanged || onHighlightConsumed === empty) {
                        onHighlightConsumed = viewModel::onHighlightIdConsumed
                        composer.e0(onHighlightConsumed)
                    }
                    composer.p(false)
                    u.w_2.o(
                        items, onLoadMore as Function0<*>, null, onItemClick as Function1<*, *>, isLoading,
                        highlightId, onHighlightConsumed as Function0<*>, composer, 384
                    )
                }
            }
        }
    }

    /**
     * Case 5 is the cover edit sheet. state is the z1_2 view model, owner is the image picker
     * launcher, extra holds the D4.c1 whose a and h fields fill the two text fields, and value is
     * a MutableState handed to the save action. Case 4 reads fields b, c and v from this same
     * D4.c1 type.
     */
    private fun renderEditCoverSheet(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as V.q_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            val modifier = h0.n_2.a
            val spacing = 16f
            val columnModifier = z.e_2.h(z.e_2.j(androidx.compose.foundation.layout.a_2.l(modifier, spacing)))
            val columnPolicy = z.w_2.a(z.m_2.c, h0.b_2.m, composer, 0)
            val compositeKey = composer.P
            val localMap = composer.m()
            val materialized = h0.a_2.d(composer, columnModifier)
            val nodeFactory = F0.j_2.b
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            V.d_2.O(composer, columnPolicy, F0.j_2.f)
            V.d_2.O(composer, localMap, F0.j_2.e)
            val setCompositeKey = F0.j_2.g
            if (composer.O || composer.K() != compositeKey) {
                i4.a_2.u(compositeKey, composer, compositeKey, setCompositeKey)
            }
            V.d_2.O(composer, materialized, F0.j_2.d)
            val titleStyle = (composer.k(K6.a) as J6).g
            a6.b(
                "\u7f16\u8f91\u5c01\u9762\u5185\u5bb9", null, 0L, 0L, null, T0.k.g, null, 0L, null, null, 0L, 0, false,
                0, 0, null, titleStyle, composer, 196614, 0, 65502
            )
            z.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, spacing))
            val editState = extra as MutableState<*>
            val coverTitle = (editState.value as D4.c1).a
            val titleModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            composer.U(-1539158401)
            val viewModel = state as z1_2
            val titleChanged = composer.h(viewModel)
            var onTitleChange = composer.K()
            val empty = V.l_2.a
            // The title and subtitle handlers are both D4.E0_2 on the view model, with selectors 3
            // and 4. They depend only on the view model, so typing never rebuilds them. The text
            // values come from the state snapshot read above them.
            if (titleChanged || onTitleChange === empty) {
                onTitleChange = D4.E0_2(viewModel, 3)
                composer.e0(onTitleChange)
            }
            composer.p(false)
            Y3_2.b(
                coverTitle, onTitleChange as Function1<*, *>, titleModifier, false, false, null, D4.r0_2.m, null, null,
                null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573248,
                12582912, 0, 8257464
            )
            z.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 12f))
            val coverSubtitle = (editState.value as D4.c1).h
            val subtitleModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            composer.U(-1539146336)
            val subtitleChanged = composer.h(viewModel)
            var onSubtitleChange = composer.K()
            if (subtitleChanged || onSubtitleChange === empty) {
                onSubtitleChange = D4.E0_2(viewModel, 4)
                composer.e0(onSubtitleChange)
            }
            composer.p(false)
            Y3_2.b(
                coverSubtitle, onSubtitleChange as Function1<*, *>, subtitleModifier, false, false, null, D4.r0_2.n,
                null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer,
                1573248, 12582912, 0, 8257464
            )
            z.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 24f))
            composer.U(-1539135996)
            val imagePicker = owner as androidx.activity.result.ActivityResultLauncher<*>
            val pickerChanged = composer.h(imagePicker)
            var onPickImage = composer.K()
            if (pickerChanged || onPickImage === empty) {
                // The pick action A4.j_2(imagePicker, 1) is rebuilt only when
                // composer.h(imagePicker) is true. Its button is full width at height 50, with
                // colors from S.M_2.a built on colour scheme entry f.
                onPickImage = A4.j_2(imagePicker, 1)
                composer.e0(onPickImage)
            }
            composer.p(false)
            val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            val buttonHeight = 50f
            val pickButtonModifier = androidx.compose.foundation.layout.c_2.g(fullWidth, buttonHeight)
            val buttonContentPadding = S.M_2.a
            a3.b(
                onPickImage as Function0<*>, pickButtonModifier, false, null,
                S.M_2.a((composer.k(S.M0_2.a) as S.K0_2).f, 0L, composer, 14), null, null, null, null,
                D4.r0_2.o, composer, 805306416, 492
            )
            z.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, spacing))
            composer.U(-1539116902)
            val saveChanged = composer.h(viewModel)
            var onSave = composer.K()
            if (saveChanged || onSave === empty) {
                // The save action D4.W0_2(viewModel, value, 0) is compared only on the view model,
                // and value is cast only while rebuilding. The save button has the same full width
                // and 50 height as the pick button. The sheet ends with a 16f spacer.
                onSave = D4.W0_2(viewModel, value as MutableState<*>, 0)
                composer.e0(onSave)
            }
            composer.p(false)
            a3.b(
                onSave as Function0<*>,
                androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), buttonHeight),
                false, null, null, null, null, null, null, D4.r0_2.p, composer, 805306416, 508
            )
            z.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, spacing))
            composer.p(true)
        }
    }

    /**
     * Case 6 is the record list with an edit dialog. state holds a q3_2 with the flag d and the
     * list z, owner is a Function2 passed into the list content, extra is a LocalDate, and value
     * is an F3_2. The dirty mask works as in case 3, for example changed 16 with unchanged padding
     * gives 18.
     */
    private fun renderRecordList(p1: Any?, p2: Any?, p3: Any?) {
        val padding = p1 as PaddingValues
        val composer = p2 as V.q_2
        val changed = (p3 as Number).toInt()
        val dirty = (if ((changed and 6) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed) and 0x13
        if (dirty == 18 && composer.B()) {
            composer.O()
        } else {
            val recordsState = state as MutableState<*>
            // While d is true and the list is empty, only l4_2.a is drawn, centered in a full-size
            // box. If d is true but records already exist, the list is still drawn.
            if ((recordsState.value as q3_2).d && (recordsState.value as q3_2).z.isEmpty()) {
                composer.U(-415897095)
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                val boxPolicy = z.r_2.e(h0.b_2.e, false)
                val compositeKey = composer.P
                val localMap = composer.m()
                val materialized = h0.a_2.d(composer, fillMaxSize)
                val nodeFactory = F0.j_2.b
                composer.Y()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                V.d_2.O(composer, boxPolicy, F0.j_2.f)
                V.d_2.O(composer, localMap, F0.j_2.e)
                val setCompositeKey = F0.j_2.g
                if (composer.O || composer.K() != compositeKey) {
                    i4.a_2.u(compositeKey, composer, compositeKey, setCompositeKey)
                }
                V.d_2.O(composer, materialized, F0.j_2.d)
                l4_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                composer.p(true)
                composer.p(false)
            } else {
                composer.U(-415208771)
                // Records of type 10 are listed separately from all other records.
                val allRecords = (recordsState.value as q3_2).z as Iterable<*>
                val typeTenRecords = ArrayList<Any?>()
                for (record in allRecords) {
                    if ((record as RecordEntity).recordTypeId == 10) {
                        typeTenRecords.add(record)
                    }
                }
                val sortedTypeTen = c5.p_2.U0(typeTenRecords, g1_2(9))
                val recordsAgain = (recordsState.value as q3_2).z as Iterable<*>
                val otherRecords = ArrayList<Any?>()
                for (record in recordsAgain) {
                    if ((record as RecordEntity).recordTypeId != 10) {
                        otherRecords.add(record)
                    }
                }
                val sortedOthers = c5.p_2.U0(otherRecords, g1_2(10))
                composer.U(402246246)
                var selectedRemembered = composer.K()
                val empty = V.l_2.a
                val structuralPolicy = V.V_2.f
                // The selected record starts as null and the edit text starts as "". No change
                // check guards either state, so each is created only when the read returns
                // V.l_2.a. Later passes reuse the same state objects.
                if (selectedRemembered === empty) {
                    selectedRemembered = V.d_2.G(null, structuralPolicy)
                    composer.e0(selectedRemembered)
                }
                val selectedRecord = selectedRemembered as MutableState<*>
                var textRemembered = i4.a_2.j(402248917, composer, false)
                if (textRemembered === empty) {
                    textRemembered = V.d_2.G("", structuralPolicy)
                    composer.e0(textRemembered)
                }
                val editText = textRemembered as MutableState<*>
                composer.p(false)
                val current = selectedRecord.value as RecordEntity?
                composer.U(402254130)
                var selectionEffect = composer.K()
                if (selectionEffect === empty) {
                    // The J3_2 effect receives both states and is passed to V.J_2.d with the
                    // current record as its key. A different selected record therefore leads to a
                    // new call with that record.
                    selectionEffect = J3_2(selectedRecord, editText, null)
                    composer.e0(selectionEffect)
                }
                composer.p(false)
                V.J_2.d(composer, current, selectionEffect as Function2<*, *, *>)
                val dialogRecord = selectedRecord.value as RecordEntity?
                composer.U(402269172)
                // The dialog is built only while a record is selected. Its focus requester and
                // visible flag are created once inside this group, and visible starts as false.
                // The K3_2 effect is keyed on Unit and receives visible.
                if (dialogRecord != null) {
                    composer.U(148766098)
                    var focusRemembered = composer.K()
                    if (focusRemembered === empty) {
                        focusRemembered = FocusRequester()
                        composer.e0(focusRemembered)
                    }
                    val focusRequester = focusRemembered as FocusRequester
                    var visibleRemembered = i4.a_2.j(148768119, composer, false)
                    if (visibleRemembered === empty) {
                        visibleRemembered = V.d_2.G(false, structuralPolicy)
                        composer.e0(visibleRemembered)
                    }
                    val visible = visibleRemembered as MutableState<*>
                    var showEffect = i4.a_2.j(148770527, composer, false)
                    if (showEffect === empty) {
                        showEffect = K3_2(visible, null)
                        composer.e0(showEffect)
                    }
                    composer.p(false)
                    V.J_2.d(composer, Unit, showEffect as Function2<*, *, *>)
                    // Alpha targets 1.0 when visible is true and 0.0 otherwise, with 200 as the
                    // first argument of t.d_2.r. OffsetY targets 0 or 200 with 300 and t.A_2.b.
                    // Both animated values go into M3 along with the date, the F3_2, the record,
                    // both states and the focus requester.
                    val alpha = t.g.b(
                        if (visible.value as Boolean) 1.0f else 0.0f,
                        t.d_2.r(200, 0, null, 6), "alpha", composer, 3120, 20
                    )
                    val offsetY = t.g.a(
                        if (visible.value as Boolean) 0f else 200f,
                        t.d_2.r(300, 0, t.A_2.b, 2), "offsetY", composer, 384, 8
                    )
                    composer.U(148797556)
                    var onDismissRemembered = composer.K()
                    if (onDismissRemembered === empty) {
                        // The dismiss action I3_2(0, selectedRecord) is built once and reused. It
                        // is the first argument to c4.c_2.b, next to e1.q_2(5) and the M3 content.
                        onDismissRemembered = I3_2(0, selectedRecord)
                        composer.e0(onDismissRemembered)
                    }
                    val onDismiss = onDismissRemembered as Function0<*>
                    composer.p(false)
                    c4.c_2.b(
                        onDismiss, e1.q_2(5),
                        d0.f_2.b(
                            1326502861,
                            M3(offsetY, alpha, extra as LocalDate, value as F3_2, dialogRecord, selectedRecord, editText, focusRequester),
                            composer
                        ),
                        composer, 438, 0
                    )
                }
                composer.p(false)
                // The list fills the screen, takes the scaffold padding, and has a fixed
                // background colour. It adds 16f content padding and 16f item spacing. E1 is
                // rebuilt when the records state, either sorted list or the owner callback
                // changes, and it receives selectedRecord, so the list and the dialog share that
                // state.
                val listModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c, padding),
                    o0.K_2.e(4294309365L), o0.K_2.a
                )
                val spacing = 16f
                val contentPadding = z.f0_2(spacing, spacing, spacing, spacing)
                val arrangement = z.m_2.h(spacing)
                composer.U(402525977)
                val contentChanged = composer.f(recordsState) or composer.h(sortedTypeTen) or composer.h(sortedOthers) or
                    composer.f(owner as Function2<*, *, *>)
                var listContent = composer.K()
                if (contentChanged || listContent === empty) {
                    listContent = E1(sortedOthers, state as MutableState<*>, sortedTypeTen, selectedRecord, owner as Function2<*, *, *>)
                    composer.e0(listContent)
                }
                composer.p(false)
                E2.a_2.o(
                    listModifier, null, contentPadding, false, arrangement, null, null, false,
                    listContent as Function1<*, *>, composer, 24960, 234
                )
                composer.p(false)
            }
        }
    }

    /**
     * Case 8 shows a centered column: a title, a body text with Z0.i_2(3), an image of
     * R.drawable.wechat_qr_code at a fixed aspect argument, a save button, and a close button that
     * calls state.
     */
    private fun renderFollowCard(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as V.q_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            val modifier = h0.n_2.a
            val columnModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 24f
            )
            val centerHorizontally = h0.b_2.n
            val columnPolicy = z.w_2.a(z.m_2.c, centerHorizontally, composer, 48)
            val compositeKey = composer.P
            val localMap = composer.m()
            val materialized = h0.a_2.d(composer, columnModifier)
            val nodeFactory = F0.j_2.b
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            V.d_2.O(composer, columnPolicy, F0.j_2.f)
            V.d_2.O(composer, localMap, F0.j_2.e)
            val setCompositeKey = F0.j_2.g
            if (composer.O || composer.K() != compositeKey) {
                i4.a_2.u(compositeKey, composer, compositeKey, setCompositeKey)
            }
            V.d_2.O(composer, materialized, F0.j_2.d)
            val typography = K6.a
            val titleStyle = (composer.k(typography) as J6).g
            a6.b(
                "\u5173\u6ce8\u5fae\u4fe1\u670d\u52a1\u53f7", null, 0L, 0L, null, T0.k.g, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, titleStyle, composer, 196614, 0, 65502
            )
            val smallSpacing = 8f
            z.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, smallSpacing))
            val bodyStyle = (composer.k(typography) as J6).k
            a6.b(
                "\u626b\u63cf\u4e0b\u65b9\u4e8c\u7ef4\u7801\u5173\u6ce8\u300c\u5b9d\u5b9d\u6210\u957f\u8bb0\u300d\n\u83b7\u53d6\u66f4\u591a\u529f\u80fd\u548c\u5728\u7ebf\u5ba2\u670d\u652f\u6301",
                null, (composer.k(S.M0_2.a) as S.K0_2).s, 0L, null, null, null, 0L, null, Z0.i_2(3), 0L, 0, false, 0,
                0, null, bodyStyle, composer, 6, 0, 65018
            )
            val largeSpacing = 20f
            z.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, largeSpacing))
            u.e0_2.a(
                android.support.v4.media.session.b_2.y(R.drawable.wechat_qr_code, composer),
                "\u5fae\u4fe1\u670d\u52a1\u53f7\u4e8c\u7ef4\u7801",
                androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 2.3813953f),
                null, null, 0.0f, null, composer, 432, 120
            )
            z.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, largeSpacing))
            composer.U(-1970739066)
            val scope = owner as CoroutineScope
            val scopeChanged = composer.h(scope)
            val context = value as Context
            val saveChanged = scopeChanged or composer.h(context)
            var onSaveQrCode = composer.K()
            val savingState = extra as MutableState<*>
            if (saveChanged || onSaveQrCode === V.l_2.a) {
                // The save action n_2(scope, context, savingState, 14) is rebuilt when
                // composer.h(scope) or composer.h(context) is true. savingState is not compared,
                // although it is captured.
                onSaveQrCode = n_2(scope, context, savingState, 14)
                composer.e0(onSaveQrCode)
            }
            composer.p(false)
            val saveModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            // The save button is disabled while savingState holds true. Its content h_2(18,
            // savingState) reads the same state, so the button changes as soon as that value
            // changes.
            val saveEnabled = !(savingState.value as Boolean)
            val buttonContentPadding = S.M_2.a
            a3.b(
                onSaveQrCode as Function0<*>, saveModifier, saveEnabled, null,
                S.M_2.a(o0.K_2.e(4278698336L), 0L, composer, 14), null, null, null, null,
                d0.f_2.b(1385689890, h_2(18, savingState), composer), composer, 805306416, 488
            )
            z.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, smallSpacing))
            val closeModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            val closeLabel = o4.k.a
            a3.n(state as Function0<*>, closeModifier, false, null, null, null, null, null, null, closeLabel, composer, 805306416, 508)
            composer.p(true)
        }
    }

    /**
     * Case 9 is the baby card: a header row with avatar, info column and edit button, then a stats
     * row, then an optional backup panel. state is the edit callback, owner is the s4.y_2 profile
     * state, extra is the BabyEntity, and value is the age text.
     */
    private fun renderBabyCard(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as V.q_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            val modifier = h0.n_2.a
            val cardModifier = androidx.compose.foundation.layout.a_2.l(modifier, 20f)
            val topArrangement = z.m_2.c
            val start = h0.b_2.m
            val columnPolicy = z.w_2.a(topArrangement, start, composer, 0)
            val compositeKey = composer.P
            val localMap = composer.m()
            val materialized = h0.a_2.d(composer, cardModifier)
            val nodeFactory = F0.j_2.b
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            val setMeasurePolicy = F0.j_2.f
            V.d_2.O(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = F0.j_2.e
            V.d_2.O(composer, localMap, setLocalMap)
            val setCompositeKey = F0.j_2.g
            if (composer.O || composer.K() != compositeKey) {
                i4.a_2.u(compositeKey, composer, compositeKey, setCompositeKey)
            }
            val setModifier = F0.j_2.d
            V.d_2.O(composer, materialized, setModifier)
            val centerVertically = h0.b_2.k
            val headerModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            val headerPolicy = z.j0_2.b(z.m_2.a, centerVertically, composer, 48)
            val headerKey = composer.P
            val headerLocalMap = composer.m()
            val headerMaterialized = h0.a_2.d(composer, headerModifier)
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            V.d_2.O(composer, headerPolicy, setMeasurePolicy)
            V.d_2.O(composer, headerLocalMap, setLocalMap)
            if (composer.O || composer.K() != headerKey) {
                i4.a_2.u(headerKey, composer, headerKey, setCompositeKey)
            }
            V.d_2.O(composer, headerMaterialized, setModifier)
            val avatarSize = androidx.compose.foundation.layout.c_2.o(modifier, 56f)
            val circleShape = H.e_2.a
            val avatarModifier = androidx.compose.foundation.a_2.b(N2.b_2.p(avatarSize, circleShape), a3.v(composer).c, o0.K_2.a)
            val avatarPolicy = z.r_2.e(h0.b_2.e, false)
            val avatarKey = composer.P
            val avatarLocalMap = composer.m()
            val avatarMaterialized = h0.a_2.d(composer, avatarModifier)
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            V.d_2.O(composer, avatarPolicy, setMeasurePolicy)
            V.d_2.O(composer, avatarLocalMap, setLocalMap)
            if (composer.O || composer.K() != avatarKey) {
                i4.a_2.u(avatarKey, composer, avatarKey, setCompositeKey)
            }
            V.d_2.O(composer, avatarMaterialized, setModifier)
            val baby = extra as BabyEntity
            val photoUrl = baby.photoUrl
            // A non-empty photoUrl goes to c2.p_2.b, clipped to the full-size circle shape and
            // using D0.j_2.b. A null or empty URL draws N2.g.V() at size 28, tinted with colour
            // scheme entry a. Both sit in the 56-size circle with background entry c.
            if (photoUrl != null && photoUrl.length != 0) {
                composer.U(386789729)
                c2.p_2.b(
                    photoUrl, "\u5b9d\u5b9d\u5934\u50cf",
                    N2.b_2.p(androidx.compose.foundation.layout.c_2.c, circleShape), null, D0.j_2.b, 0.0f, composer,
                    1572912, 4024
                )
                composer.p(false)
            } else {
                composer.U(387191365)
                val defaultAvatar = N2.g.V()
                val iconModifier = androidx.compose.foundation.layout.c_2.o(modifier, 28f)
                C2_2.a(432, 0, a3.v(composer).a, composer, iconModifier, "\u9ed8\u8ba4\u5934\u50cf", defaultAvatar)
                composer.p(false)
            }
            composer.p(true)
            val spacing = 16f
            z.e_2.b(composer, androidx.compose.foundation.layout.c_2.s(modifier, spacing))
            val infoModifier = layout.Weights.weight(modifier, 1.0f)
            val infoPolicy = z.w_2.a(topArrangement, start, composer, 0)
            val infoKey = composer.P
            val infoLocalMap = composer.m()
            val infoMaterialized = h0.a_2.d(composer, infoModifier)
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            V.d_2.O(composer, infoPolicy, setMeasurePolicy)
            V.d_2.O(composer, infoLocalMap, setLocalMap)
            if (composer.O || composer.K() != infoKey) {
                i4.a_2.u(infoKey, composer, infoKey, setCompositeKey)
            }
            V.d_2.O(composer, infoMaterialized, setModifier)
            val name = baby.name
            val nameStyle = O0.L_2.a(a3.y(composer).h, 0L, 0L, T0.k.g, null, 0L, 0, 0L, null, null, 16777211)
            a6.b(
                name, null, a3.v(composer).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle,
                composer, 0, 0, 65530
            )
            composer.U(1120896456)
            val birth = baby.birth
            // The birth line is skipped when birth is null. Otherwise it is shown as
            // birth.toString() in the l style and colour s.
            if (birth != null) {
                val birthText = birth.toString()
                val birthStyle = a3.y(composer).l
                a6.b(
                    birthText, null, a3.v(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    birthStyle, composer, 0, 0, 65530
                )
            }
            composer.p(false)
            composer.U(1120907623)
            val ageText = value as String
            // An empty ageText hides the badge. Non-empty text is drawn by A4.O(ageText, 11)
            // inside a surface with radius 6 and entry a at 0.1 alpha, placed 4f below the name
            // column.
            if (ageText.length > 0) {
                val ageShape = H.e_2.a(6f)
                val ageBackground = o0.s_2.b(0.1f, a3.v(composer).a)
                u5_2.a(
                    androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 4f, 0.0f, 0.0f, 13), ageShape, ageBackground,
                    0L, 0.0f, 0.0f, null, d0.f_2.b(1285070774, A4.O(ageText, 11), composer), composer, 12582918, 120
                )
            }
            composer.p(false)
            composer.p(true)
            val editModifier = androidx.compose.foundation.layout.c_2.o(modifier, 36f)
            val editContainerColor = o0.s_2.b(0.5f, a3.v(composer).c)
            val editContentColor = S.M0_2.b(editContainerColor, composer)
            val unspecified = o0.s_2.k
            val colorScheme = composer.k(S.M0_2.a) as S.K0_2
            // The default icon button colors are built only when colorScheme.W is null, from
            // entries 32 and 18 with fixed alphas, and are then stored back on W. Later calls
            // reuse that stored object. The edit colors override the container with entry c at 0.5
            // alpha and the content with its matching color.
            var defaultIconButtonColors = colorScheme.W
            if (defaultIconButtonColors == null) {
                val iconButtonTokens = U.p_2.a
                val containerColor = S.M0_2.c(colorScheme, 32)
                val contentColor = S.M0_2.a(colorScheme, S.M0_2.c(colorScheme, 32))
                val disabledContainerColor = o0.s_2.b(0.12f, S.M0_2.c(colorScheme, 18))
                val disabledContentColor = o0.s_2.b(0.38f, S.M0_2.c(colorScheme, 18))
                defaultIconButtonColors = y2_2(containerColor, contentColor, disabledContainerColor, disabledContentColor)
                colorScheme.W = defaultIconButtonColors
            }
            val editColors = defaultIconButtonColors.a(editContainerColor, editContentColor, unspecified, unspecified)
            val editIcon = app.diary.ui2.C_2.a
            a3.h(state as Function0<*>, editModifier, false, null, editColors, null, editIcon, composer, 1572912)
            composer.p(true)
            z.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, spacing))
            val statsModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            val statsPolicy = z.j0_2.b(z.m_2.f, h0.b_2.j, composer, 6)
            val statsKey = composer.P
            val statsLocalMap = composer.m()
            val statsMaterialized = h0.a_2.d(composer, statsModifier)
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            V.d_2.O(composer, statsPolicy, setMeasurePolicy)
            V.d_2.O(composer, statsLocalMap, setLocalMap)
            if (composer.O || composer.K() != statsKey) {
                i4.a_2.u(statsKey, composer, statsKey, setCompositeKey)
            }
            V.d_2.O(composer, statsMaterialized, setModifier)
            val profileState = owner as s4.y_2
            // Each count reads the map c, and a missing key counts as 0. For example, c holding 1
            // to 12, 18 to 3, 9 to 4 and 10 to 6 shows 12 photos, 3 videos and 10 for the third
            // tile, because keys 9 and 10 are added together.
            val photoCountValue = profileState.c[1] as Int?
            val photoCount = photoCountValue ?: 0
            var cameraIcon = c5.E_2.h
            // The camera vector is built once, from the lens circle and the body outline, and
            // stored in c5.E_2.h. Each later pass reads the stored vector and skips the builder.
            if (cameraIcon == null) {
                val builder = t0.e_2("Filled.PhotoCamera", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val defaultFillType = t0.G_2.a
                val black = o0.s_2.b
                val lensFill = o0.T_2(black)
                val lensNodes = ArrayList<Any?>(32)
                lensNodes.add(PathNode.MoveTo(12.0f, 12.0f))
                lensNodes.add(PathNode.RelativeMoveTo(-3.2f, 0.0f))
                lensNodes.add(PathNode.RelativeArcTo(3.2f, 3.2f, 0.0f, true, true, 6.4f, 0.0f))
                lensNodes.add(PathNode.RelativeArcTo(3.2f, 3.2f, 0.0f, true, true, -6.4f, 0.0f))
                t0.e_2.a(builder, lensNodes, lensFill)
                val bodyFill = o0.T_2(black)
                val bodyPath = B.a_2.g(9.0f, 2.0f, 7.17f, 4.0f)
                bodyPath.f(4.0f, 4.0f)
                bodyPath.c(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                bodyPath.l(12.0f)
                bodyPath.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                bodyPath.e(16.0f)
                bodyPath.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                bodyPath.f(22.0f, 6.0f)
                bodyPath.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                bodyPath.e(-3.17f)
                bodyPath.f(15.0f, 2.0f)
                bodyPath.f(9.0f, 2.0f)
                bodyPath.a()
                bodyPath.h(12.0f, 17.0f)
                bodyPath.c(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
                bodyPath.j(2.24f, -5.0f, 5.0f, -5.0f)
                bodyPath.j(5.0f, 2.24f, 5.0f, 5.0f)
                bodyPath.j(-2.24f, 5.0f, -5.0f, 5.0f)
                bodyPath.a()
                t0.e_2.a(builder, bodyPath.a, bodyFill)
                cameraIcon = builder.b()
                c5.E_2.h = cameraIcon
            }
            i3.f_2.f(photoCount, "\u7167\u7247", cameraIcon, o0.K_2.e(4283215696L), composer, 3120)
            val videoTypeId = 18
            val counts = profileState.c
            val videoCountValue = counts[videoTypeId] as Int?
            i3.f_2.f(
                videoCountValue ?: 0, "\u89c6\u9891", E2.b_2.z(), o0.K_2.e(4280391411L), composer,
                3120
            )
            val diaryCountValue = counts[9] as Int?
            val diaryCount = diaryCountValue ?: 0
            val noteCountValue = counts[10] as Int?
            i3.f_2.f(
                (noteCountValue ?: 0) + diaryCount, "\u65e5\u8bb0", N2.b_2.A(),
                o0.K_2.e(4294940672L), composer, 3120
            )
            composer.p(true)
            composer.U(1752371203)
            val stats: BackupStats? = profileState.d
            // The backup panel needs non-null stats and more than zero totalRecords, which also
            // keeps the division well defined. For example, 30 of 40 gives progress 0.75 and not
            // fully synced. Synced 40 of 40, or a higher synced count than the total, counts as
            // fully synced and hides the progress bar.
            if (stats != null && stats.totalRecords > 0) {
                z.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 12f))
                val fullySynced = stats.syncedRecords >= stats.totalRecords
                val progress = stats.syncedRecords.toFloat() / stats.totalRecords
                val backupShape = H.e_2.a(10f)
                composer.U(1752382092)
                // A fully synced panel uses a fixed colour at 0.08 alpha. Otherwise it uses colour
                // scheme entry y at 0.3 alpha. The panel content n4.p_2(3, stats, fullySynced)
                // gets the same flag, so the colour and the content match.
                val backupBackground = if (fullySynced) {
                    o0.s_2.b(0.08f, o0.K_2.e(4283215696L))
                } else {
                    o0.s_2.b(0.3f, a3.v(composer).y)
                }
                composer.p(false)
                u5_2.a(
                    androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), backupShape, backupBackground, 0L, 0.0f,
                    0.0f, null, d0.f_2.b(2034353509, n4.p_2(3, stats, fullySynced), composer), composer, 12582918, 120
                )
                if (!fullySynced) {
                    z.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 4f))
                    composer.U(1752441182)
                    val progressChanged = composer.c(progress)
                    var progressProvider = composer.K()
                    if (progressChanged || progressProvider === V.l_2.a) {
                        // The progress lambda holds the computed ratio and is rebuilt when
                        // composer.c(progress) reports a new value. The bar is full width, 3 high,
                        // rounded by 2, and drawn with entries a and r.
                        progressProvider = { progress }
                        composer.e0(progressProvider)
                    }
                    composer.p(false)
                    l4_2.b(
                        progressProvider as Function0<*>,
                        N2.b_2.p(
                            androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 3f),
                            H.e_2.a(2f)
                        ),
                        a3.v(composer).a, a3.v(composer).r, 0, 0.0f, null, composer, 0, 112
                    )
                }
            }
            composer.p(false)
            composer.p(true)
        }
    }

    /**
     * Case 10 is a list screen below an indicator. state holds an s4.n_2 with the flag c, owner is
     * the s4.x_2 view model, extra is the action callback, and value is a MutableState passed into
     * the list content. The dirty mask works as in case 3.
     */
    private fun renderItemList(p1: Any?, p2: Any?, p3: Any?) {
        val padding = p1 as PaddingValues
        val composer = p2 as V.q_2
        val changed = (p3 as Number).toInt()
        if (((if ((changed and 6) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed) and 0x13) == 18 &&
            composer.B()
        ) {
            composer.O()
        } else {
            val refreshModifier = androidx.compose.foundation.layout.a_2.k(h0.n_2.a, padding)
            val uiState = state as MutableState<*>
            // a2.a_2.c receives the padded modifier and the c flag on every pass. The list is
            // drawn only while c is false, so while c is true the indicator is all that appears.
            a2.a_2.c(refreshModifier, (uiState.value as s4.n_2).c, null, 0L, 0L, composer, 0, 28)
            if (!(uiState.value as s4.n_2).c) {
                val listModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c, padding)
                val horizontal = 20f
                val vertical = 16f
                // The content padding is 20 on the left and right and 16 on the top and bottom.
                // Item spacing reuses the 20 value. I0_2 is rebuilt when uiState, the view model
                // or the action callback changes, and value is cast only then.
                val contentPadding = z.f0_2(horizontal, vertical, horizontal, vertical)
                val arrangement = z.m_2.h(horizontal)
                composer.U(-1771225179)
                val stateChanged = composer.f(uiState)
                val viewModel = owner as s4.x_2
                val viewModelChanged = stateChanged or composer.h(viewModel)
                val onAction = extra as Function1<*, *>
                val contentChanged = viewModelChanged or composer.f(onAction)
                var listContent = composer.K()
                if (contentChanged || listContent === V.l_2.a) {
                    listContent = I0_2(uiState, viewModel, value as MutableState<*>, onAction)
                    composer.e0(listContent)
                }
                composer.p(false)
                E2.a_2.o(
                    listModifier, null, contentPadding, false, arrangement, null, null, false,
                    listContent as Function1<*, *>, composer, 24960, 234
                )
            }
        }
    }

    /**
     * Case 11 is the playback settings sheet. state is the app.audio.M_2 controller, owner is a
     * MutableState passed to the option actions, extra holds a t4.b_2 player state, and value is a
     * MutableState used by the third row only. The column has 24 horizontal padding and 32 at the
     * bottom.
     */
    private fun renderPlaybackSettingsSheet(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as V.q_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            val modifier = h0.n_2.a
            val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            val horizontalPadding = 24f
            val columnModifier = androidx.compose.foundation.layout.a_2.p(fullWidth, horizontalPadding, 0.0f, horizontalPadding, 32f, 2)
            val columnPolicy = z.w_2.a(z.m_2.c, h0.b_2.m, composer, 0)
            val compositeKey = composer.P
            val localMap = composer.m()
            val materialized = h0.a_2.d(composer, columnModifier)
            val nodeFactory = F0.j_2.b
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            V.d_2.O(composer, columnPolicy, F0.j_2.f)
            V.d_2.O(composer, localMap, F0.j_2.e)
            val setCompositeKey = F0.j_2.g
            if (composer.O || composer.K() != compositeKey) {
                i4.a_2.u(compositeKey, composer, compositeKey, setCompositeKey)
            }
            V.d_2.O(composer, materialized, F0.j_2.d)
            val typography = K6.a
            val titleStyle = O0.L_2.a((composer.k(typography) as J6).h, 0L, 0L, T0.k.g, null, 0L, 0, 0L, null, null, 16777211)
            val titleModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 0.0f, 0.0f, 16f, 7)
            a6.b(
                "\u64ad\u653e\u8bbe\u7f6e\u4e0e\u9009\u9879", titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, titleStyle, composer, 54, 0, 65532
            )
            val sectionStyle = (composer.k(typography) as J6).n
            val primaryColor = (composer.k(S.M0_2.a) as S.K0_2).a
            a6.b(
                "\u64ad\u653e\u8d77\u70b9\u9009\u62e9", androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 8f, 1),
                primaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sectionStyle, composer,
                54, 0, 65528
            )
            composer.U(1044517820)
            val controller = state as app.audio.M_2
            val firstChanged = composer.h(controller)
            var onFirstOption = composer.K()
            val empty = V.l_2.a
            val sheetVisible = owner as MutableState<*>
            if (firstChanged || onFirstOption === empty) {
                // Four rows call t4.q_2 with the controller and owner, using indexes 0, 1, 2 and 3
                // in display order, and skipping the third row. Each is rebuilt only when
                // composer.h(controller) is true.
                onFirstOption = t4.q_2(controller, sheetVisible, 0)
                composer.e0(onFirstOption)
            }
            composer.p(false)
            val firstModifier = androidx.compose.foundation.a_2.f(modifier, false, null, onFirstOption as Function0<*>, 7)
            val playerState = extra as MutableState<*>
            val firstHeadline = d0.f_2.b(-1276649323, F4.k(13, playerState), composer)
            val firstLeading = app.audio.S_2.u
            M2_2.a(firstHeadline, firstModifier, null, null, firstLeading, null, null, 0.0f, 0.0f, composer, 24582, 492)
            composer.U(1044530679)
            val secondChanged = composer.h(controller)
            var onSecondOption = composer.K()
            if (secondChanged || onSecondOption === empty) {
                onSecondOption = t4.q_2(controller, sheetVisible, 1)
                composer.e0(onSecondOption)
            }
            composer.p(false)
            val secondModifier = androidx.compose.foundation.a_2.f(modifier, false, null, onSecondOption as Function0<*>, 7)
            M2_2.a(app.audio.S_2.v, secondModifier, null, null, app.audio.S_2.w, null, null, 0.0f, 0.0f, composer, 24582, 492)
            composer.U(1044543582)
            var onThirdOption = composer.K()
            // The third row's action s4.j_2(14, value) has no change check. It is created once
            // from the value present on the first pass and reused after that.
            if (onThirdOption === empty) {
                onThirdOption = s4.j_2(14, value as MutableState<*>)
                composer.e0(onThirdOption)
            }
            composer.p(false)
            val thirdModifier = androidx.compose.foundation.a_2.f(modifier, false, null, onThirdOption as Function0<*>, 7)
            M2_2.a(app.audio.S_2.x, thirdModifier, null, null, app.audio.S_2.y, null, null, 0.0f, 0.0f, composer, 24582, 492)
            val dividerPadding = 12f
            a3.i(androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, dividerPadding, 1), 0.0f, 0L, composer, 6, 6)
            // The switch row counts as checked only when the o field equals 1. Both 0 and 2 read
            // as unchecked. checked goes to both D4.R0_2 slots, with selectors 5 and 6, and to
            // n4.p_2 with the controller. The toggle action t4.k(controller, 17) is rebuilt only
            // when the controller changes.
            val checked = (playerState.value as t4.b_2).o == 1
            composer.U(1044573701)
            val toggleChanged = composer.h(controller)
            var onToggle = composer.K()
            if (toggleChanged || onToggle === empty) {
                onToggle = t4.k(controller, 17)
                composer.e0(onToggle)
            }
            composer.p(false)
            val toggleModifier = androidx.compose.foundation.a_2.f(modifier, false, null, onToggle as Function0<*>, 7)
            M2_2.a(
                app.audio.S_2.z, toggleModifier, null, d0.f_2.b(-814679015, D4.R0_2(checked, 5), composer),
                d0.f_2.b(192002232, D4.R0_2(checked, 6), composer), d0.f_2.b(1198683479, n4.p_2(4, controller, checked), composer),
                null, 0.0f, 0.0f, composer, 224262, 452
            )
            a3.i(androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, dividerPadding, 1), 0.0f, 0L, composer, 6, 6)
            composer.U(1044590787)
            val fourthChanged = composer.h(controller)
            var onFourthOption = composer.K()
            if (fourthChanged || onFourthOption === empty) {
                onFourthOption = t4.q_2(controller, sheetVisible, 2)
                composer.e0(onFourthOption)
            }
            composer.p(false)
            val fourthModifier = androidx.compose.foundation.a_2.f(modifier, false, null, onFourthOption as Function0<*>, 7)
            M2_2.a(app.audio.S_2.A, fourthModifier, null, app.audio.S_2.B, app.audio.S_2.C, null, null, 0.0f, 0.0f, composer, 27654, 484)
            composer.U(1044606941)
            val fifthChanged = composer.h(controller)
            var onFifthOption = composer.K()
            if (fifthChanged || onFifthOption === empty) {
                onFifthOption = t4.q_2(controller, sheetVisible, 3)
                composer.e0(onFifthOption)
            }
            composer.p(false)
            val fifthModifier = androidx.compose.foundation.a_2.f(modifier, false, null, onFifthOption as Function0<*>, 7)
            M2_2.a(app.audio.S_2.D, fifthModifier, null, app.audio.S_2.E, app.audio.S_2.F, null, null, 0.0f, 0.0f, composer, 27654, 484)
            composer.p(true)
        }
    }

    /**
     * Case 12 is a password field in a column after a 12f spacer. state is a v4.h_2 whose c field
     * is the text, owner is the v4.p_2 view model, extra is the FocusManager, and value holds the
     * visibility flag. There is no skip check, so this runs on every call.
     */
    private fun renderPasswordField(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as V.q_2
        val modifier = h0.n_2.a
        val columnPolicy = z.w_2.a(z.m_2.c, h0.b_2.m, composer, 0)
        val compositeKey = composer.P
        val localMap = composer.m()
        val materialized = h0.a_2.d(composer, modifier)
        val nodeFactory = F0.j_2.b
        composer.Y()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.h0()
        }
        V.d_2.O(composer, columnPolicy, F0.j_2.f)
        V.d_2.O(composer, localMap, F0.j_2.e)
        val setCompositeKey = F0.j_2.g
        if (composer.O || composer.K() != compositeKey) {
            i4.a_2.u(compositeKey, composer, compositeKey, setCompositeKey)
        }
        V.d_2.O(composer, materialized, F0.j_2.d)
        val spacing = 12f
        z.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, spacing))
        val confirmPassword = (state as v4.h_2).c
        composer.U(338965525)
        val viewModel = owner as v4.p_2
        val viewModelChanged = composer.h(viewModel)
        var onConfirmChange = composer.K()
        val empty = V.l_2.a
        if (viewModelChanged || onConfirmChange === empty) {
            // The change handler is a method reference to updateConfirmPassword, rebuilt only when
            // composer.h(viewModel) is true. The done action A4.b_2(focusManager, viewModel, 22)
            // is rebuilt when either of those two objects changes.
            onConfirmChange = viewModel::updateConfirmPassword
            composer.e0(onConfirmChange)
        }
        composer.p(false)
        val fieldModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
        val passwordVisible = value as MutableState<*>
        // When visibility is true, VisualTransformation.None is used. Otherwise a new PasswordVisualTransformation is created on each
        // draw.
        val visualTransformation: VisualTransformation = if (passwordVisible.value as Boolean) VisualTransformation.None else PasswordVisualTransformation()
        val keyboardOptions = I.k0_2(null, 7, 7, 115)
        composer.U(339005016)
        val focusManager = extra as FocusManager
        val doneChanged = composer.h(focusManager) or composer.h(viewModel)
        var onDone = composer.K()
        if (doneChanged || onDone === empty) {
            onDone = A4.b_2(focusManager, viewModel, 22)
            composer.e0(onDone)
        }
        composer.p(false)
        val keyboardActions = I.j0_2(onDone as Function1<*, *>, null, 62)
        val textFieldDefaults = R3_2.a
        val unfocusedBorder = o0.K_2.e(4292924872L)
        val focusedBorder = o0.K_2.e(4278698336L)
        val unfocusedContainer = o0.K_2.e(4294637813L)
        // The colors use fixed values for the two containers and the two borders. The field shape
        // reuses spacing, so the corners match the 12f gap above. The trailing slot F4.k(23,
        // passwordVisible) reads the same state that picks the transformation.
        val colors: TextFieldColors = R3_2.c(0L, o0.K_2.e(4294637813L), unfocusedContainer, focusedBorder, unfocusedBorder, 0L, 0L, 0L, composer, 2147477455)
        val shape = H.e_2.a(spacing)
        Y3_2.b(
            confirmPassword, onConfirmChange as Function1<*, *>, fieldModifier, false, false, null, null, v4.c_2.h, v4.c_2.i,
            d0.f_2.b(-361973213, F4.k(23, passwordVisible), composer), null, null, null, false, visualTransformation,
            keyboardOptions, keyboardActions, true, 0, 0, null, shape, colors, composer, 918552960, 12779520, 0, 1850488
        )
        composer.p(true)
    }

    /**
     * Case 13 draws nothing while the selected app.archive.A_2 is null. Otherwise it passes the
     * selection, the nullable Y0_2 detail from value, the list a from owner's j state, and the g
     * and a members of D1_2 to u4.e0_2.a. The close action u4.f0_2(10, selectedState) is created
     * once and reused.
     */
    private fun renderAnimatedSection(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as V.q_2
        val selectedState = state as MutableState<*>
        val selected = selectedState.value as app.archive.A_2?
        if (selected != null) {
            val detail = (value as MutableState<*>).value as app.diary.ui2.Y0_2?
            val items = ((owner as k2_2).j.value as P1_2).a
            val dependencies = extra as D1_2
            composer.U(-533203998)
            var onClose = composer.K()
            if (onClose === V.l_2.a) {
                onClose = u4.f0_2(10, selectedState)
                composer.e0(onClose)
            }
            composer.p(false)
            val repository: RecordRepository = dependencies.a
            u4.e0_2.a(selected, detail, items, dependencies.g, repository, onClose as Function0<*>, composer, 196608)
        }
    }
}
