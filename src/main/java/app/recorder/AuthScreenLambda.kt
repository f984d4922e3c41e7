/*
 * Runs one of several composable bodies from a single Function2 class, with the stored kind
 * deciding which branch of invoke executes. Each branch casts p1 to a V.q_2 composer and p2 to a
 * number, and reads the five stored fields as whatever types that branch expects. Callbacks and
 * effects are read back from the composer with K(), rebuilt only when a tracked input changed or
 * the slot holds the sentinel, and stored with e0. The branches in turn build a reset button, a
 * three-part page layout, a login button, a bottom sheet, the main screen's startup effects, and a
 * sign-up button whose enabled flag comes from validating the form.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.recorder

import androidx.compose.ui.focus.FocusRequester
import S.K0_2
import S.M0_2
import S.a3
import S.u5_2
import S.*
import androidx.compose.runtime.State
import V.l0_2
import V.*
import app.account.SignUpComposables
import com.lorvera.solnodor.data.repository.UserRepository
import app.account.screens.LoginAction
import app.account.screens.LoginComposables
import app.account.screens.LoginItem
import app.account.screens.LoginViewModel
import app.components.BottomContent
import app.components.RecordsContent
import app.diary.ui2.HomeViewModel
import app.diary.ui.PageContent
import app.solnodor.ui.RecordViewModel
import app.main.ActivityCallback
import app.main.InitEffect
import splash.SplashState as MainUiState
import app.main.ReadyEffect
import app.sheet.SheetAction
import app.sheet.SheetController
import app.viewmodel.AppViewModel
import com.lorvera.solnodor.ui.MainActivity
import z.f0_2
import a1.*
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.shape.RoundedCornerShape

/** Composable lambda bodies sharing one class; [kind] selects the body that [invoke] runs. */
class AuthScreenLambda : Function2<Any?, Any?, Any?> {
    /**
     * Kinds 0 to 4 each have their own branch in invoke, and any other value falls through to the
     * sign-up body in the else branch.
     */
    @JvmField val kind: Int
    @JvmField val owner: Any?
    @JvmField val third: Any?
    @JvmField val state: V.b0_2
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(owner: LoginViewModel, third: RecordViewModel, state: V.b0_2, first: V.b0_2, second: V.b0_2) {
        // Fixes kind 2, the login body, which later reads third as RecordViewModel and reads first
        // and second as V.b0_2.
        kind = 2
        this.owner = owner
        this.third = third
        this.state = state
        this.first = first
        this.second = second
    }

    constructor(owner: SheetController, first: State<Any?>, second: State<Any?>, state: V.b0_2, third: FocusRequester) {
        // Fixes kind 3, the sheet body; first and second are read as State and third as FocusRequester in
        // invoke.
        kind = 3
        this.owner = owner
        this.first = first
        this.second = second
        this.state = state
        this.third = third
    }

    /**
     * The caller chooses kind here and must pass objects matching that branch's casts, because a
     * mismatched type only fails with ClassCastException when invoke runs.
     */
    constructor(owner: Any?, state: V.b0_2, first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.state = state
        this.first = first
        this.second = second
        this.third = third
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Sentinel that each branch compares by identity against composer.K(), so a slot that was
        // never filled gets populated on first composition.
        val empty: Any = V.l_2.a
        val state = this.state
        val owner = this.owner
        val first = this.first
        val second = this.second
        val third = this.third
        when (kind) {
            0 -> {
                val composer = p1 as V.q_2
                // When the low two bits of p2 equal 2 and composer.B() returns true, only
                // composer.O() runs and the body is skipped; otherwise the full body runs.
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    composer.U(797993748)
                    val changed = composer.f(owner as Function0<*>)
                    var action = composer.K()
                    // FormResetAction is rebuilt when composer.f reports the owner function
                    // changed, so a new owner gives a new click action even if the three states
                    // are unchanged.
                    if (changed || action === empty) {
                        action = FormResetAction(
                            owner as Function0<Unit>,
                            state,
                            first as V.b0_2,
                            second as V.b0_2,
                            third as V.b0_2
                        )
                        composer.e0(action)
                    }
                    val onClick = action as Function0<Unit>
                    composer.p(false)
                    // The cached action becomes the click handler, and the button content is the
                    // shared ComposableSingletons.lambda5.
                    a3.n(onClick, null, false, null, null, null, null, null, null, ComposableSingletons.lambda5, composer, 805306368, 510)
                }
            }
            1 -> {
                val composer = p1 as V.q_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val title = owner as String
                    // Each slot is wrapped by d0.f_2.b with its own fixed integer key, and both
                    // PageContent and BottomContent receive the same state.
                    val titleContent = d0.f_2.b(-468338601, PageContent(title, state, 0), composer)
                    val recordViewModel = first as RecordViewModel
                    val recordsContent = d0.f_2.b(917978133, RecordsContent(recordViewModel, 11), composer)
                    val homeViewModel = second as HomeViewModel
                    val map = third as Map<*, *>
                    S.F_2.b(
                        titleContent, null, recordsContent,
                        d0.f_2.b(-912941748, BottomContent(homeViewModel, map, state, 7), composer),
                        0.0f, null, null, null, composer, 3462, 242
                    )
                }
            }
            2 -> {
                val composer = p1 as V.q_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    composer.U(1040991741)
                    val loginViewModel = owner as LoginViewModel
                    val changedViewModel = composer.h(loginViewModel)
                    val recordViewModel = third as RecordViewModel
                    // The non-short-circuiting or makes both composer.h and composer.f run on
                    // every pass, so each input is checked even when the first already reports a
                    // change.
                    val changed = changedViewModel or composer.f(recordViewModel)
                    var action = composer.K()
                    if (changed || action === empty) {
                        action = LoginAction(loginViewModel, recordViewModel, state)
                        composer.e0(action)
                    }
                    val onClick = action as Function0<Unit>
                    composer.p(false)
                    // The button is selected only when the String in first equals the name of the
                    // LoginItem held in second; for example, "EMAIL" against a LoginItem named
                    // EMAIL gives true.
                    val selected = ((first as V.b0_2).value as String) == ((second as V.b0_2).value as LoginItem).name
                    val defaultPadding: f0_2 = S.M_2.a
                    a3.b(
                        onClick, null, selected, null,
                        S.M_2.a((composer.k(M0_2.a) as K0_2).w, 0L, composer, 14),
                        null, null, null, null, LoginComposables.buttonContent, composer, 805306368, 490
                    )
                }
            }
            3 -> {
                val composer = p1 as V.q_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val modifier: h0.q_2 = h0.n_2.a
                    val fillModifier: h0.q_2 = z.e_2.h(androidx.compose.foundation.layout.c_2.c)
                    composer.U(-1548548256)
                    val remembered = composer.K()
                    // The interaction source is created once through i4.a_2.s and has no change
                    // key, so the same instance is reused across recompositions and never passed
                    // to e0 here.
                    val interactionSource = (if (remembered === empty) i4.a_2.s(composer) else remembered) as MutableInteractionSource
                    composer.p(false)
                    composer.U(-1548546292)
                    val controller = owner as SheetController
                    val changed = composer.h(controller)
                    var action = composer.K()
                    // SheetAction is rebuilt only when the controller instance changes, and the
                    // fixed argument 8 goes with it.
                    if (changed || action === empty) {
                        action = SheetAction(controller, 8)
                        composer.e0(action)
                    }
                    val onClick = action as Function0<Unit>
                    composer.p(false)
                    // The cached SheetAction is the click handler on the fill modifier, using the
                    // remembered interaction source.
                    val clickable: h0.q_2 = androidx.compose.foundation.a_2.e(fillModifier, interactionSource, null, false, null, onClick, 28)
                    val measurePolicy: MeasurePolicy = z.r_2.e(h0.b_2.h, false)
                    val keyHash = composer.P
                    val locals: l0_2 = composer.m()
                    val materialized: h0.q_2 = h0.a_2.d(composer, clickable)
                    val factory: F0.i_2 = F0.j_2.b
                    composer.Y()
                    // When composer.O is true, the node is created from factory with l; otherwise
                    // h0() is called. Then the measure policy, the locals and the modifier are
                    // written in that order.
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.h0()
                    }
                    V.d_2.O(composer, measurePolicy, F0.j_2.f)
                    V.d_2.O(composer, locals, F0.j_2.e)
                    val setKeyHash: F0.h_2 = F0.j_2.g
                    // The key hash is written through setKeyHash when composer.O is set, or when
                    // the stored value differs from composer.P read earlier.
                    if (composer.O || composer.K() != keyHash) {
                        i4.a_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    V.d_2.O(composer, materialized, F0.j_2.d)
                    // The first State's Dp value is passed as the second numeric argument of the
                    // layout call, and the second State's number goes to G2.b_2.k, so both are
                    // reread on every pass.
                    val sheetModifier: h0.q_2 = G2.b_2.k(
                        androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                            0f,
                            ((first as State<*>).value as androidx.compose.ui.unit.Dp).value
                        ),
                        ((second as State<*>).value as Number).toFloat()
                    )
                    composer.U(-1393444070)
                    var sheetClick = composer.K()
                    if (sheetClick === empty) {
                        // The no-op callback captures nothing, so it is stored once and has no
                        // change check.
                        sheetClick = {}
                        composer.e0(sheetClick)
                    }
                    val onSheetClick = sheetClick as Function0<Unit>
                    composer.p(false)
                    val surfaceModifier: h0.q_2 = androidx.compose.foundation.a_2.f(sheetModifier, false, null, onSheetClick, 6)
                    val radius = 16f
                    // The radius is 16f for the first two corners and 0 for the last two.
                    val shape: RoundedCornerShape = H.e_2.c(radius, radius, 0.0f, 0.0f, 12)
                    val color: Long = (composer.k(M0_2.a) as K0_2).p
                    val focus = third as FocusRequester
                    u5_2.a(
                        surfaceModifier, shape, color, 0L, 0.0f, 0.0f, null,
                        d0.f_2.b(1214019159, ComposableContent(controller, state, focus, 16), composer),
                        composer, 12582912, 120
                    )
                    // Closes the node begun by Y() above, after the surface has been emitted
                    // inside it.
                    composer.p(true)
                }
            }
            4 -> {
                val composer = p1 as V.q_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    composer.U(703505871)
                    val appViewModel = owner as AppViewModel
                    val changedViewModel = composer.h(appViewModel)
                    var effect = composer.K()
                    if (changedViewModel || effect === empty) {
                        effect = InitEffect(appViewModel, null)
                        composer.e0(effect)
                    }
                    val initEffect = effect as Function2<Any?, Any?, Any?>
                    composer.p(false)
                    // Keyed on Unit, so InitEffect is not restarted by a change of key; only a new
                    // AppViewModel gives a new effect object.
                    V.J_2.d(composer, Unit, initEffect)
                    val isReady: Boolean = (state.value as MainUiState).isVisible
                    composer.U(703518628)
                    val changedState = composer.f(state)
                    val activity = first as MainActivity
                    // The non-short-circuiting or again makes sure both f(state) and h(activity)
                    // are called each time.
                    val changed = changedState or composer.h(activity)
                    var readyEffect = composer.K()
                    if (changed || readyEffect === empty) {
                        readyEffect = ReadyEffect(activity, state, null)
                        composer.e0(readyEffect)
                    }
                    val onReady = readyEffect as Function2<Any?, Any?, Any?>
                    composer.p(false)
                    // Keyed on isReady, so the ready effect follows changes to the visibility flag
                    // of MainUiState.
                    V.J_2.d(composer, isReady, onReady)
                    composer.U(703529166)
                    val changedActivity = composer.h(activity)
                    var callback = composer.K()
                    if (changedActivity || callback === empty) {
                        callback = ActivityCallback(activity, 0)
                        composer.e0(callback)
                    }
                    val activityCallback = callback as Function0<Unit>
                    composer.p(false)
                    V.J_2.h(activityCallback, composer)
                    // The two branches open groups with different keys, so switching visibility
                    // swaps whole groups; the hidden branch emits an empty group.
                    if (!(state.value as MainUiState).isVisible) {
                        composer.U(334675641)
                        composer.p(false)
                    } else {
                        composer.U(334763030)
                        val fill = androidx.compose.foundation.layout.c_2.c
                        val background: Long = (composer.k(M0_2.a) as K0_2).n
                        val intState = second as V.b0_2
                        val otherIntState = third as V.b0_2
                        u5_2.a(
                            fill, null, background, 0L, 0.0f, 0.0f, null,
                            d0.f_2.b(1099859918, ComposableContent(activity, intState, otherIntState, 18), composer),
                            composer, 12582918, 122
                        )
                        composer.p(false)
                    }
                }
            }
            else -> {
                val composer = p1 as V.q_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // Email needs one "@" with non-blank parts and a domain containing an inner "."
                    val email = state.value as String
                    var emailValid = false
                    if (!email.isBlank() && email.contains("@", false)) {
                        val parts = email.split("@")
                        if (parts.size == 2 && !parts[0].isBlank() && !parts[1].isBlank()) {
                            val domain = parts[1]
                            emailValid = domain.contains(".", false) &&
                                !domain.startsWith(".", false) &&
                                !domain.endsWith(".", false)
                        }
                    }
                    val passwordState = first as V.b0_2
                    val password = passwordState.value as String
                    // For example, "abc12345" passes; "abcdefgh" fails for lack of a digit, and
                    // "a1" fails the length of at least 8.
                    val passwordValid = password.length >= 8 &&
                        password.any { it.isLetter() } &&
                        password.any { it.isDigit() }
                    // Confirmation compares the password text with the String in second; empty
                    // equal values match, but the length rule already rejects them.
                    val matches = (passwordState.value as String) == ((second as V.b0_2).value as String)
                    // All three checks must hold for the button to be enabled; the click action is
                    // still built and cached even when it is disabled.
                    val enabled = emailValid && passwordValid && matches
                    composer.U(-986335142)
                    val userRepository = owner as UserRepository
                    val changed = composer.h(userRepository)
                    var action = composer.K()
                    if (changed || action === empty) {
                        // Rebuilt only when the repository changes, and it receives the email
                        // state, the password state and third, but not the confirmation state in
                        // second.
                        action = SignUpAction(userRepository, state, passwordState, third as V.b0_2)
                        composer.e0(action)
                    }
                    val onClick = action as Function0<Unit>
                    composer.p(false)
                    a3.b(onClick, null, enabled, null, null, null, null, null, null, SignUpComposables.lambda0, composer, 805306368, 506)
                }
            }
        }
        // Every branch, including the skipped path, ends here and returns Unit.
        return Unit
    }
}
