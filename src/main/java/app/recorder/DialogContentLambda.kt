/*
 * Renders the contents of a date picker dialog inside a ColumnScope, driven by the shared
 * datePickerState that every branch passes on to S1_2.b. Each branch runs the same skip check
 * first: when it passes, composer.O() runs and nothing else does. Branches 0 to 4, 6 and the else
 * branch make the same S1_2.b call, with every optional argument null and masks 0 and 126. Only
 * branch 5 differs, because it also supplies editDateIcon.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.recorder

import androidx.compose.foundation.layout.ColumnScope
import S.S1_2
import androidx.compose.material3.DatePickerState
import S.*
import app.mediaviewer.ComposableLambdaHolder
import V.*

// One class backs several date picker dialog contents; [value] selects which body runs.
class DialogContentLambda(val datePickerState: DatePickerState, val value: Int) : (ColumnScope, V.q_2, Int) -> Unit {
  override fun invoke(
    `$this$DatePickerDialog`: ColumnScope,
    composer: V.q_2,
    changed: Int,
  ) {
    when (value) {
      0 -> {
        // The mask test is true only when bit 0x10 is set and bit 0x01 is clear. For example,
        // changed = 16 gives 16 and can skip, while changed = 17 gives 17 and always renders. Even
        // when it matches, composer.B() must also return true before the body is skipped.
        if ((changed and 0x11) == 16 && composer.B()) {
          composer.O()
        } else {
          S1_2.b(datePickerState, null, null, null, null, false, null, composer, 0, 126)
        }
      }
      1 -> {
        if ((changed and 0x11) == 16 && composer.B()) {
          composer.O()
        } else {
          S1_2.b(datePickerState, null, null, null, null, false, null, composer, 0, 126)
        }
      }
      2 -> {
        if ((changed and 0x11) == 16 && composer.B()) {
          composer.O()
        } else {
          S1_2.b(datePickerState, null, null, null, null, false, null, composer, 0, 126)
        }
      }
      3 -> {
        if ((changed and 0x11) == 16 && composer.B()) {
          composer.O()
        } else {
          S1_2.b(datePickerState, null, null, null, null, false, null, composer, 0, 126)
        }
      }
      4 -> {
        if ((changed and 0x11) == 16 && composer.B()) {
          composer.O()
        } else {
          S1_2.b(datePickerState, null, null, null, null, false, null, composer, 0, 126)
        }
      }
      5 -> {
        if ((changed and 0x11) == 16 && composer.B()) {
          composer.O()
        } else {
          // This is the one argument that differs from the other branches. It fills the fourth
          // slot, so the last mask drops from 126 to 118, clearing only bit 8, and the flags
          // change from 0 to 3072.
          val title: d0.a_2 = ComposableLambdaHolder.editDateIcon
          S1_2.b(datePickerState, null, null, title, null, false, null, composer, 3072, 118)
        }
      }
      6 -> {
        if ((changed and 0x11) == 16 && composer.B()) {
          composer.O()
        } else {
          S1_2.b(datePickerState, null, null, null, null, false, null, composer, 0, 126)
        }
      }
      else -> {
        // Any value outside 0 to 6 renders the same body as the default branches.
        if ((changed and 0x11) == 16 && composer.B()) {
          composer.O()
        } else {
          S1_2.b(datePickerState, null, null, null, null, false, null, composer, 0, 126)
        }
      }
    }
  }
}
