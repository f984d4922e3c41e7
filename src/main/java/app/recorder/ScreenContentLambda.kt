/*
 * Supplies the click-driven composable content blocks for several screens, with value choosing one
 * body and onClick the callback that body wires up. Most branches hand onClick and a prebuilt
 * content lambda from another holder object to a3.n, a3.j or x2_2.b. Branches 12, 14 and 18 wrap
 * onClick in a SwitchedAction or ThrottledAction and keep it in the composer's slot between
 * composer.U and composer.p(false). That wrapper is rebuilt only when composer.f(onClick) is true
 * or the slot still holds the empty sentinel. Branches 11 and 13 set up a container by hand in a
 * fixed order (measure policy, local map, key hash, modifier) before emitting children and closing
 * with composer.p(true).
 */
package app.recorder

import androidx.compose.ui.graphics.vector.ImageVector
import S.C2_2
import S.J6
import S.K0_2
import S.K6
import S.M0_2
import S.a3
import S.a6
import S.u5_2
import S.x2_2
import S.*
import V.l0_2
import V.*
import app.archive.ShapeKeys
import app.solnodor.ui.SwitchedAction
import app.chart.ui.PageScreenKt
import app.diary.ui.ElevationTokens
import app.diary.ui.ShareAction
import app.diary.ui.SpacingTokens
import app.diary.ui.TypographyTokens
import app.diary.ui2.BubbleShape
import app.diary.ui2.VisibilityUpdater
import app.editor.TextStyles
import app.editor.ThrottledAction
import app.mediaviewer.ComposableLambdaHolder as FeedbackIcons
import app.mediaviewer.ComposableLambdaHolder
import app.vip.SettingsIcons
import app.vip.VipScreenSlots
import z.f0_2
import z.j0_2
import androidx.compose.ui.layout.MeasurePolicy
import s.*
import androidx.compose.runtime.MutableState

// One class backs several composable lambdas; [value] selects which body runs.
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda(val onClick: () -> Unit, val value: Int) : (V.q_2, Int) -> Unit {
  /**
   * Every branch first applies the same skip test: composer.O() runs instead of the body only when
   * (changed and 3) == 2 and composer.B() returns true. For example, changed = 2 can skip, but
   * changed = 3 gives 3 and always renders.
   */
  override fun invoke(composer: V.q_2, changed: Int) {
    // This sentinel is compared by identity (===) with what composer.K() returns. A match means no
    // value has been stored yet, so the branch builds one and stores it with composer.e0.
    val empty: Any = V.l_2.a
    // Base modifier that branches 5, 10, 11, 12, 13 and 14 chain their sizing, padding and click
    // handling onto.
    val modifier: h0.q_2 = h0.n_2.a
    when (value) {
      0 -> {
        if ((changed and 3) == 2 && composer.B()) {
          composer.O()
        } else {
          val content: d0.a_2 = ComposableLambdaConstantsExtra.`lambda-44$app_fullRelease`
          // Branches 1, 2, 4, 9, 15, 16, 17 and the else branch have exactly this shape and change
          // only the content lambda they pass.
          a3.n(onClick, null, false, null, null, null, null, null, null, content, composer, 805306368, 510)
        }
      }
      1 -> {
        if ((changed and 3) == 2 && composer.B()) {
          composer.O()
        } else {
          val content: d0.a_2 = ComposableLambdaConstantsExtra.`lambda-45$app_fullRelease`
          a3.n(onClick, null, false, null, null, null, null, null, null, content, composer, 805306368, 510)
        }
      }
      2 -> {
        if ((changed and 3) == 2 && composer.B()) {
          composer.O()
        } else {
          val content: d0.a_2 = BabyStateOwner.`lambda-9$lib_chart_release`
          a3.n(onClick, null, false, null, null, null, null, null, null, content, composer, 805306368, 510)
        }
      }
      3 -> {
        if ((changed and 3) == 2 && composer.B()) {
          composer.O()
        } else {
          val defaults: f0_2 = S.M_2.a
          // The colors come from S.M_2.f, fed the w field of the value read from
          // composer.k(M0_2.a) and cast to K0_2. Because colors fills the fifth slot, the last
          // mask becomes 494, which is 510 with bit 16 cleared.
          val colors: androidx.compose.material3.ButtonColors = S.M_2.f(0L, (composer.k(M0_2.a) as K0_2).w, composer, 13)
          val content: d0.a_2 = BabyStateOwner.`lambda-8$lib_chart_release`
          a3.n(onClick, null, false, null, colors, null, null, null, null, content, composer, 805306368, 494)
        }
      }
      4 -> {
        if ((changed and 3) == 2 && composer.B()) {
          composer.O()
        } else {
          val content: d0.a_2 = BabyStateOwner.`lambda-11$lib_chart_release`
          a3.n(onClick, null, false, null, null, null, null, null, null, content, composer, 805306368, 510)
        }
      }
      5 -> {
        if ((changed and 3) == 2 && composer.B()) {
          composer.O()
        } else {
          // The width modifier fills the second slot. That is why the flags gain 48 (805306416
          // rather than 805306368) and the last mask loses bit 2 (508 rather than 510).
          val fullWidth: h0.q_2 = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F)
          val content: d0.a_2 = SpacingTokens.`lambda-4$app_fullRelease`
          a3.n(onClick, fullWidth, false, null, null, null, null, null, null, content, composer, 805306416, 508)
        }
      }
      6 -> {
        if ((changed and 3) == 2 && composer.B()) {
          composer.O()
        } else {
          val content: d0.a_2 = TypographyTokens.`lambda-33$app_fullRelease`
          a3.n(onClick, null, false, null, null, null, null, null, null, content, composer, 805306368, 510)
        }
      }
      7 -> {
        if ((changed and 3) == 2 && composer.B()) {
          composer.O()
        } else {
          val content: d0.a_2 = ElevationTokens.`lambda-1$app_fullRelease`
          // Branch 7 uses x2_2.b rather than a3.n, with its own masks 12582912 and 126.
          x2_2.b(onClick, null, null, 0L, 0L, null, null, content, composer, 12582912, 126)
        }
      }
      8 -> {
        if ((changed and 3) == 2 && composer.B()) {
          composer.O()
        } else {
          val content: d0.a_2 = ShareAction.`lambda-3$app_fullRelease`
          a3.j(onClick, null, false, null, null, content, composer, 196608, 30)
        }
      }
      9 -> {
        if ((changed and 3) == 2 && composer.B()) {
          composer.O()
        } else {
          val content: d0.a_2 = ComposableLambdaHolder.`lambda-1$app_noAmapRelease`
          a3.n(onClick, null, false, null, null, null, null, null, null, content, composer, 805306368, 510)
        }
      }
      10 -> {
        if ((changed and 3) == 2 && composer.B()) {
          composer.O()
        } else {
          // Same arrangement as branch 5: a full-width modifier in the second slot and the
          // matching masks, with only the content lambda changed.
          val fullWidth: h0.q_2 = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F)
          val content: d0.a_2 = SettingsIcons.`lambda-2$app_fullRelease`
          a3.n(onClick, fullWidth, false, null, null, null, null, null, null, content, composer, 805306416, 508)
        }
      }
      11 -> {
        if ((changed and 3) == 2 && composer.B()) {
          composer.O()
        } else {
          val fullWidth: h0.q_2 = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F)
          val padding = 8f
          // The 8f value is passed for both padding arguments of the full-width modifier.
          val padded: h0.q_2 = androidx.compose.foundation.layout.a_2.m(fullWidth, padding, padding)
          val verticalAlignment: androidx.compose.ui.Alignment.Vertical = h0.b_2.k
          val measurePolicy: MeasurePolicy = j0_2.b(z.m_2.a, verticalAlignment, composer, 48)
          // The hash is read before the container starts so it can be compared with the stored
          // value below.
          val compositeKeyHash = composer.P
          val localMap: l0_2 = composer.m()
          val materialized: h0.q_2 = h0.a_2.d(composer, padded)
          val factory: F0.i_2 = F0.j_2.b
          // The factory is passed to composer.l only when composer.O is true; otherwise
          // composer.h0() is called instead.
          composer.Y()
          if (composer.O) {
            composer.l(factory)
          } else {
            composer.h0()
          }
          // The measure policy, local map and materialized modifier are each written through
          // V.d_2.O under their own F0.j_2 key. The hash is written in between, but only when
          // composer.O is true or the stored value differs from compositeKeyHash.
          V.d_2.O(composer, measurePolicy, F0.j_2.f)
          V.d_2.O(composer, localMap, F0.j_2.e)
          val setCompositeKeyHash: F0.h_2 = F0.j_2.g
          if (composer.O || composer.K() != compositeKeyHash) {
            i4.a_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
          }
          V.d_2.O(composer, materialized, F0.j_2.d)
          val content: d0.a_2 = FeedbackIcons.`lambda-10$app_noAmapRelease`
          // Both children sit inside this container: the a3.j call with onClick comes first, then
          // the a6.b text call.
          a3.j(onClick, null, false, null, null, content, composer, 196608, 30)
          val titleStyle: O0.L_2 = (composer.k(K6.a) as J6).h
          // The text is a fixed literal, styled by the h field of the value read from
          // composer.k(K6.a) and cast to J6, with T0.k.e in the sixth slot.
          a6.b("\u5bf9\u8bdd\u8be6\u60c5", null, 0L, 0L, null, T0.k.e, null, 0L, null, null, 0L, 0, false,
              0, 0, null, titleStyle, composer, 196614, 0, 65502)
          // Called after both children, matching the composer.Y() that began this container.
          composer.p(true)
        }
      }
      12 -> {
        if ((changed and 3) == 2 && composer.B()) {
          composer.O()
        } else {
          val icon: ImageVector = a.a_2.E()
          val sized: h0.q_2 = androidx.compose.foundation.layout.c_2.o(modifier, 16f)
          composer.U(-1094549663)
          // A new SwitchedAction(onClick, 17) is built only when composer.f(onClick) is true or
          // the slot still holds the sentinel. Otherwise the stored instance is reused, so the
          // clickable modifier keeps receiving the same action.
          val onClickChanged = composer.f(onClick)
          var remembered = composer.K()
          if (onClickChanged || remembered === empty) {
            remembered = SwitchedAction(onClick, 17)
            composer.e0(remembered)
          }
          val action = remembered as () -> Unit
          composer.p(false)
          // The icon is drawn inside a 16f-sized modifier made clickable with the remembered
          // action, and carries the label "Delete".
          C2_2.a(48, 8, 0L, composer, PageScreenKt.clickable(sized, action), "Delete", icon)
        }
      }
      13 -> {
        if ((changed and 3) == 2 && composer.B()) {
          composer.O()
        } else {
          // The container is built the same way as in branch 11, but from z.w_2.a with z.m_2.c and
          // h0.b_2.m, and with no padding.
          val measurePolicy: MeasurePolicy = z.w_2.a(z.m_2.c, h0.b_2.m, composer, 0)
          val compositeKeyHash = composer.P
          val localMap: l0_2 = composer.m()
          val materialized: h0.q_2 = h0.a_2.d(composer, modifier)
          val factory: F0.i_2 = F0.j_2.b
          composer.Y()
          if (composer.O) {
            composer.l(factory)
          } else {
            composer.h0()
          }
          V.d_2.O(composer, measurePolicy, F0.j_2.f)
          V.d_2.O(composer, localMap, F0.j_2.e)
          val setCompositeKeyHash: F0.h_2 = F0.j_2.g
          if (composer.O || composer.K() != compositeKeyHash) {
            i4.a_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
          }
          V.d_2.O(composer, materialized, F0.j_2.d)
          composer.U(-135316247)
          var rememberedState = composer.K()
          // The state is created once with the initial value false. It has no key besides the
          // sentinel check, so later recompositions keep the same instance.
          if (rememberedState === empty) {
            rememberedState = V.d_2.G(false, V.V_2.f)
            composer.e0(rememberedState)
          }
          val visible = rememberedState as MutableState<Boolean>
          var rememberedEffect = i4.a_2.j(-135313063, composer, false)
          // The effect object captures visible the first time the slot is empty and is reused
          // afterwards.
          if (rememberedEffect === empty) {
            rememberedEffect = VisibilityUpdater(visible, null)
            composer.e0(rememberedEffect)
          }
          val effect = rememberedEffect as Function2<Any?, Any?, Any?>
          composer.p(false)
          // Unit is passed as the key, and that key never changes between recompositions.
          V.J_2.d(composer, Unit, effect)
          // The first argument is visible.value. The third argument combines two specs built from
          // t.d_2.r(500, ...) using .a, the fourth uses t.d_2.r(300, ...), and the content is
          // VipScreenSlots(onClick, 2).
          androidx.compose.animation.a_2.d(visible.value as Boolean, null,
              s.z_2.c(t.d_2.r(500, 0, null, 6), 0.0F, 2)
                  .a(s.z_2.b(t.d_2.r(500, 0, null, 6), h0.b_2.j, 12)),
              s.z_2.d(t.d_2.r(300, 0, null, 6), 2), null, d0.f_2.b(-317383470, VipScreenSlots(onClick, 2), composer),
              composer, 1600518, 18)
          composer.p(true)
        }
      }
      14 -> {
        if ((changed and 3) == 2 && composer.B()) {
          composer.O()
        } else {
          // Applies 24f of padding through a_2.n, with 0.0F as the second value.
          val padded: h0.q_2 = androidx.compose.foundation.layout.a_2.n(modifier, 24f, 0.0F, 2)
          composer.U(-1882634414)
          val onClickChanged = composer.f(onClick)
          var remembered = composer.K()
          if (onClickChanged || remembered === empty) {
            // Same remember pattern as branch 12, but the wrapper is SwitchedAction(onClick, 23).
            remembered = SwitchedAction(onClick, 23)
            composer.e0(remembered)
          }
          val action = remembered as () -> Unit
          composer.p(false)
          val clickableModifier: h0.q_2 = PageScreenKt.clickable(padded, action)
          val color: Long = (composer.k(M0_2.a) as K0_2).c
          // This one value feeds both BubbleShape and the sixth argument of u5_2.a, so the shape
          // and the surface receive the same elevation figure.
          val shadowElevation = 8f
          u5_2.a(clickableModifier, BubbleShape(12, shadowElevation, 1), color, 0L, 6f, shadowElevation, null,
              ShapeKeys.`lambda-6$app_noAmapRelease`, composer, 12804096, 72)
        }
      }
      15 -> {
        if ((changed and 3) == 2 && composer.B()) {
          composer.O()
        } else {
          val content: d0.a_2 = ShapeKeys.`lambda-5$app_noAmapRelease`
          a3.n(onClick, null, false, null, null, null, null, null, null, content, composer, 805306368, 510)
        }
      }
      16 -> {
        if ((changed and 3) == 2 && composer.B()) {
          composer.O()
        } else {
          val content: d0.a_2 = TextStyles.`lambda-13$app_fullRelease`
          a3.n(onClick, null, false, null, null, null, null, null, null, content, composer, 805306368, 510)
        }
      }
      17 -> {
        if ((changed and 3) == 2 && composer.B()) {
          composer.O()
        } else {
          val content: d0.a_2 = TextStyles.`lambda-14$app_fullRelease`
          a3.n(onClick, null, false, null, null, null, null, null, null, content, composer, 805306368, 510)
        }
      }
      18 -> {
        if ((changed and 3) == 2 && composer.B()) {
          composer.O()
        } else {
          composer.U(-1208228603)
          val onClickChanged = composer.f(onClick)
          var remembered = composer.K()
          if (onClickChanged || remembered === empty) {
            // Same remember pattern as branch 12, with ThrottledAction(onClick, 2). The remembered
            // wrapper, not the raw onClick, is what a3.j receives.
            remembered = ThrottledAction(onClick, 2)
            composer.e0(remembered)
          }
          val action = remembered as () -> Unit
          composer.p(false)
          a3.j(action, null, false, null, null, TextStyles.`lambda-2$app_fullRelease`, composer, 196608, 30)
        }
      }
      else -> {
        // Any value outside 0 to 18 falls through to this plain a3.n call.
        if ((changed and 3) == 2 && composer.B()) {
          composer.O()
        } else {
          val content: d0.a_2 = TextStyles.`lambda-3$app_fullRelease`
          a3.n(onClick, null, false, null, null, null, null, null, null, content, composer, 805306368, 510)
        }
      }
    }
  }
}
